/*
 * A VertexType production with three children: a parent VertexType and two strings, prodName and
 * sigName. Its synthesized attributes turn one node into flow vertices. synVertex and inhVertex
 * are one-argument functions that pass this node's three children, unforced, plus a given
 * attribute name into subtermSynVertex or subtermInhVertex. fwdVertex reuses synVertex with the
 * name "forward", so the two always agree, and eqVertex is an empty list. Children are cached on
 * first demand, and Prodleton and Factory rebuild nodes from an AST or a positional array.
 */
package silver.compiler.definition.flow.ast;

import common.DecoratedNode;
import common.OriginContext;
import common.RTTIManager;
import common.Util;
import common.exceptions.SilverError;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;

public final class PsubtermVertexType extends NVertexType {
	public static final int i_parent = 0;
	public static final int i_prodName = 1;
	public static final int i_sigName = 2;
	/**
	 * The parent is the only nonterminal-typed child, and the two String children are null here.
	 */
	public static final String[] childTypes = { "silver:compiler:definition:flow:ast:VertexType", null, null };
	public static final String[] childNames = { "parent", "prodName", "sigName" };
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_ast_subtermVertexType;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NVertexType.num_syn_attrs];
	/**
	 * Three rows for three children. Only the parent row gets slots, in the static block below.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NVertexType.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// The parent is itself a VertexType, so its inherited slots use this nonterminal's own
		// inherited-attribute count; the tree can nest subtermVertexType nodes as parents.
		childInheritedAttributes[i_parent] = new common.Lazy[silver.compiler.definition.flow.ast.NVertexType.num_inh_attrs];
	}
	/**
	 * Until a getter runs, these fields may hold unevaluated values; afterwards they hold the
	 * forced results.
	 */
	private Object child_parent;
	private Object child_prodName;
	private Object child_sigName;
	public PsubtermVertexType(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_parent, final Object c_prodName, final Object c_sigName) {
		super(origin, isUniqueInvocation);
		this.child_parent = c_parent;
		this.child_prodName = c_prodName;
		this.child_sigName = c_sigName;
	}
	public PsubtermVertexType(final NOriginInfo origin, final Object c_parent, final Object c_prodName, final Object c_sigName) {
		this(origin, false, c_parent, c_prodName, c_sigName);
	}
	public PsubtermVertexType(final boolean isUniqueInvocation, final Object c_parent, final Object c_prodName, final Object c_sigName) {
		this(null, isUniqueInvocation, c_parent, c_prodName, c_sigName);
	}
	public PsubtermVertexType(final Object c_parent, final Object c_prodName, final Object c_sigName) {
		this((NOriginInfo) null, c_parent, c_prodName, c_sigName);
	}
	/**
	 * Util.demand evaluates the parent at most once, and the result is stored back into the field
	 * before it is returned.
	 */
	public final silver.compiler.definition.flow.ast.NVertexType getChild_parent() {
		final silver.compiler.definition.flow.ast.NVertexType result = (silver.compiler.definition.flow.ast.NVertexType) Util.demand(child_parent);
		child_parent = result;
		return result;
	}
	public final common.StringCatter getChild_prodName() {
		final common.StringCatter result = (common.StringCatter) Util.demand(child_prodName);
		child_prodName = result;
		return result;
	}
	public final common.StringCatter getChild_sigName() {
		final common.StringCatter result = (common.StringCatter) Util.demand(child_sigName);
		child_sigName = result;
		return result;
	}
	/**
	 * Index 0 is decorable and the two strings are not; any other index returns false.
	 */
	public boolean isChildDecorable(final int index) {
		switch(index) {
		case 0: return true;
		case 1: return false;
		case 2: return false;
		default: return false;
		}
	}
	public Object getChild(final int index) {
		switch(index) {
		case 0: return getChild_parent();
		case 1: return getChild_prodName();
		case 2: return getChild_sigName();
		default: return null;
		}
	}
	/**
	 * Returns the fields without forcing. synVertex and inhVertex instead go through
	 * context.childAsIsLazy, which keeps the children unforced when passed on.
	 */
	public Object getChildLazy(final int index) {
		switch(index) {
		case 0: return child_parent;
		case 1: return child_prodName;
		case 2: return child_sigName;
		default: return null;
		}
	}
	/**
	 * Decoration sites are null for every child.
	 */
	public common.Lazy getChildDecSite(final int index) {
		return null;
	}
	public final int getNumberOfChildren() {
		return 3;
	}
	public common.Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	public common.Lazy[] getChildInheritedAttributes(final int index) {
		return childInheritedAttributes[index];
	}
	public common.Lazy[] getLocalInheritedAttributes(final int index) {
		return localInheritedAttributes[index];
	}
	public boolean isLocalDecorable(final int index) {
		return localDecorable[index];
	}
	public common.Lazy getLocal(final int index) {
		return localAttributes[index];
	}
	public common.Lazy getLocalDecSite(final int index) {
		return localDecSites[index];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	public String getName() {
		return "silver:compiler:definition:flow:ast:subtermVertexType";
	}
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:flow:ast:VertexType");
	}
	/**
	 * Fills the shared synthesized table with this production's equations. Each entry is a lambda
	 * over the decorated context, run when that attribute is demanded. isInhDefVertex is always
	 * true and eqVertex is always the empty list. synVertex and inhVertex yield function values
	 * rather than vertices, and fwdVertex depends on synVertex, so the synVertex entry must exist
	 * before fwdVertex is demanded.
	 */
	static void initProductionAttributeDefinitions() {
		// The child sigName of a prodName tree built under the vertex type parent.
		synthesizedAttributes[Init.silver_compiler_definition_flow_ast_isInhDefVertex__ON__silver_compiler_definition_flow_ast_VertexType] = context -> true;
		// The attribute value is a one-argument function. Calling it with an attribute name builds
		// a new subtermSynVertex each time, and it is not cached.
		synthesizedAttributes[Init.silver_compiler_definition_flow_ast_synVertex__ON__silver_compiler_definition_flow_ast_VertexType] = context -> new common.NodeFactory<NFlowVertex>() {
			@Override
			public final NFlowVertex invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// The three children are passed as-is and unforced, in the same order, with
				// args[0] as the attribute name. For a node built as subtermVertexType(p, "prodA",
				// "sigB"), calling it with "x" gives subtermSynVertex(p, "prodA", "sigB", "x").
				return new PsubtermSynVertex(false, context.childAsIsLazy(i_parent), context.childAsIsLazy(i_prodName), context.childAsIsLazy(i_sigName), args[0]);
			}
			@Override
			public final common.TypeRep getType() {
				// Declares the function's type as String -> FlowVertex.
				return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex"));
			}
			@Override
			public final String toString() {
				return "synVertex of subtermVertexType";
			}
		};
		// Mirrors synVertex but builds subtermInhVertex, so the two differ only in which vertex
		// production is created.
		synthesizedAttributes[Init.silver_compiler_definition_flow_ast_inhVertex__ON__silver_compiler_definition_flow_ast_VertexType] = context -> new common.NodeFactory<NFlowVertex>() {
			@Override
			public final NFlowVertex invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// Uses the same unforced parent, prodName and sigName with args[0] as attrName.
				// With "y" the result is subtermInhVertex(p, "prodA", "sigB", "y").
				return new PsubtermInhVertex(false, context.childAsIsLazy(i_parent), context.childAsIsLazy(i_prodName), context.childAsIsLazy(i_sigName), args[0]);
			}
			@Override
			public final common.TypeRep getType() {
				return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex"));
			}
			@Override
			public final String toString() {
				return "inhVertex of subtermVertexType";
			}
		};
		// Demands synVertex through the context and applies it to "forward", with null named
		// arguments. For subtermVertexType(p, "prodA", "sigB") this yields subtermSynVertex(p,
		// "prodA", "sigB", "forward"). Changing synVertex therefore changes this result too.
		synthesizedAttributes[Init.silver_compiler_definition_flow_ast_fwdVertex__ON__silver_compiler_definition_flow_ast_VertexType] = context -> ((common.NodeFactory<NFlowVertex>) context.synthesized(Init.silver_compiler_definition_flow_ast_synVertex__ON__silver_compiler_definition_flow_ast_VertexType)).invoke(context.originCtx, new Object[] {new common.StringCatter("forward")}, null);
		// This production contributes no equation vertices, so the list is always empty.
		synthesizedAttributes[Init.silver_compiler_definition_flow_ast_eqVertex__ON__silver_compiler_definition_flow_ast_VertexType] = context -> common.ConsCell.nil;
	}
	public static final RTTIManager.Prodleton<PsubtermVertexType> prodleton = new Prodleton();
	public RTTIManager.Prodleton<PsubtermVertexType> getProdleton() {
		return prodleton;
	}
	public static final class Prodleton extends RTTIManager.Prodleton<PsubtermVertexType> {
		public Prodleton() {}
		/**
		 * Checks that the requested type unifies with VertexType, that there are exactly three
		 * children and that there are no annotations, then reifies parent, prodName and sigName in
		 * that order.
		 */
		public PsubtermVertexType reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:flow:ast:VertexType");
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:flow:ast:subtermVertexType AST.");
			}
			// Three child ASTs are required here, not four as in the vertex productions.
			if (childASTs.length != 3) {
				throw new SilverError("Production silver:compiler:definition:flow:ast:subtermVertexType expected 3 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {  };
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:flow:ast:subtermVertexType expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			// Each child failure is wrapped with the production name, the child name, the total of
			// 3 and its index, which pinpoints the bad child.
			Object c_parent = null;
			try {
				c_parent = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:flow:ast:VertexType"), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:ast:subtermVertexType", "parent", 3, 0, e);
			}
			Object c_prodName = null;
			try {
				c_prodName = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[1]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:ast:subtermVertexType", "prodName", 3, 1, e);
			}
			Object c_sigName = null;
			try {
				c_sigName = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[2]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:ast:subtermVertexType", "sigName", 3, 2, e);
			}
			// The new node always has a null origin and isUniqueInvocation false.
			return new PsubtermVertexType((NOriginInfo) null, false, c_parent, c_prodName, c_sigName);
		}
		/**
		 * Uses children[0] to children[2] and ignores annos; fewer than three entries throws.
		 */
		public PsubtermVertexType constructDirect(final Object[] children, final Object[] annos) {
			return new PsubtermVertexType((NOriginInfo) null, false, children[0], children[1], children[2]);
		}
		public final String getName() {
			return "silver:compiler:definition:flow:ast:subtermVertexType";
		}
		public final RTTIManager.Nonterminalton<NVertexType> getNonterminalton() {
			return NVertexType.nonterminalton;
		}
		public final String getTypeUnparse() {
			// The child order and types here match childNames and childTypes.
			return "top::VertexType ::= parent::VertexType prodName::String sigName::String ";
		}
		public int getChildCount() {
			return 3;
		}
		public int getAnnoCount() {
			return 0;
		}
		public String[] getOccursInh() {
			return PsubtermVertexType.occurs_inh;
		}
		public String[] getChildNames() {
			return PsubtermVertexType.childNames;
		}
		public String[] getChildTypes() {
			return PsubtermVertexType.childTypes;
		}
		public common.Lazy[][] getChildInheritedAttributes() {
			return PsubtermVertexType.childInheritedAttributes;
		}
	}
	public static final common.NodeFactory<NVertexType> factory = new Factory();
	public static final class Factory extends common.NodeFactory<NVertexType> {
		public Factory() {}
		/**
		 * The origin context and annotations are not used; only the first three children are read.
		 */
		public final NVertexType invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PsubtermVertexType((NOriginInfo) null, false, children[0], children[1], children[2]);
		}
		public final common.TypeRep getType() {
			// The curried type VertexType -> String -> String -> VertexType, built from a
			// three-argument function type applied to each type in turn.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[] {  }), new common.BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:flow:ast:VertexType"));
		}
		public final String toString() {
			return "silver:compiler:definition:flow:ast:subtermVertexType";
		}
	}
}
