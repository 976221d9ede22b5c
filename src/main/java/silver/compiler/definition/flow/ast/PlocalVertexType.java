/*
 * Defines the localVertexType production of VertexType, which holds one String child, fName, and
 * gives it the attribute equations that turn a local's name into flow-graph vertices.
 * initProductionAttributeDefinitions fills the shared synthesized table. vertexName and
 * isInhDefVertex are direct values, synVertex and inhVertex are one-argument functions that build
 * PlocalSynVertex and PlocalInhVertex nodes, fwdVertex reuses synVertex, and eqVertex is a
 * one-element list. These equations hand fName on lazily, so the name is forced only when a built
 * vertex reads it. As in the vertex productions, nodes are built directly, through the Factory, or
 * by Prodleton.reify.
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

public final class PlocalVertexType extends NVertexType {
	/**
	 * The only child index. fName is at position 0 in childNames, getChild and childASTs.
	 */
	public static final int i_fName = 0;
	public static final String[] childTypes = { null };
	public static final String[] childNames = { "fName" };
	/**
	 * The count from Init sizes the static local tables, which all nodes of this production share.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_ast_localVertexType;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Filled by initProductionAttributeDefinitions and indexed by VertexType attribute numbers
	 * from Init. Slots it does not set stay null.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NVertexType.num_syn_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NVertexType.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] { -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Holds the constructor's value, which may be unevaluated, until getChild_fName replaces it
	 * with the forced StringCatter.
	 */
	private Object child_fName;
	/**
	 * Main constructor. The shorter overloads pass a null origin and false for isUniqueInvocation.
	 */
	public PlocalVertexType(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_fName) {
		super(origin, isUniqueInvocation);
		this.child_fName = c_fName;
	}
	public PlocalVertexType(final NOriginInfo origin, final Object c_fName) {
		this(origin, false, c_fName);
	}
	public PlocalVertexType(final boolean isUniqueInvocation, final Object c_fName) {
		this(null, isUniqueInvocation, c_fName);
	}
	public PlocalVertexType(final Object c_fName) {
		this((NOriginInfo) null, c_fName);
	}
	/**
	 * Demands the child, casts it to StringCatter and caches it back into the field, so evaluation
	 * happens at most once per node.
	 */
	public final common.StringCatter getChild_fName() {
		final common.StringCatter result = (common.StringCatter) Util.demand(child_fName);
		child_fName = result;
		return result;
	}
	/**
	 * Always false, so fName is never decorable.
	 */
	public boolean isChildDecorable(final int index) {
		switch(index) {
		case 0: return false;
		default: return false;
		}
	}
	/**
	 * Index 0 forces fName. Any other index returns null.
	 */
	public Object getChild(final int index) {
		switch(index) {
		case 0: return getChild_fName();
		default: return null;
		}
	}
	/**
	 * Returns fName as stored, with no forcing.
	 */
	public Object getChildLazy(final int index) {
		switch(index) {
		case 0: return child_fName;
		default: return null;
		}
	}
	public common.Lazy getChildDecSite(final int index) {
		return null;
	}
	public final int getNumberOfChildren() {
		return 1;
	}
	/**
	 * Reads the shared table directly. An out-of-range index throws, and an unset slot returns
	 * null.
	 */
	public common.Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	public common.Lazy[] getChildInheritedAttributes(final int index) {
		return childInheritedAttributes[index];
	}
	/**
	 * These local lookups use tables of length num_local_attrs. When that is 0, every index
	 * throws.
	 */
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
		return "silver:compiler:definition:flow:ast:localVertexType";
	}
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:flow:ast:VertexType");
	}
	/**
	 * Stores one lambda per VertexType attribute. Each lambda receives the node's context and
	 * reads fName through it, so the same equations serve every localVertexType node.
	 */
	static void initProductionAttributeDefinitions() {
		// A local (or production attribute) named fName; its equation vertex is the local's own.
		synthesizedAttributes[Init.silver_compiler_definition_flow_ast_vertexName__ON__silver_compiler_definition_flow_ast_VertexType] = context -> context.childAsIs(i_fName);
		// A constant true for every node of this production, whatever fName is.
		synthesizedAttributes[Init.silver_compiler_definition_flow_ast_isInhDefVertex__ON__silver_compiler_definition_flow_ast_VertexType] = context -> true;
		// Yields a function, not a vertex. Invoking it pairs this node's fName, passed lazily,
		// with the attribute name in args[0]. For example, a local named x invoked with a gives
		// localSynVertex("x", "a").
		synthesizedAttributes[Init.silver_compiler_definition_flow_ast_synVertex__ON__silver_compiler_definition_flow_ast_VertexType] = context -> new common.NodeFactory<NFlowVertex>() {
			@Override
			public final NFlowVertex invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// Only args[0] is read, so at least one argument is required. originCtx and
				// namedArgs are ignored.
				return new PlocalSynVertex(false, context.childAsIsLazy(i_fName), args[0]);
			}
			@Override
			public final common.TypeRep getType() {
				// The function's type, String -> FlowVertex, as a one-argument function type with
				// no named parameters applied to String and then to the result.
				return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex"));
			}
			@Override
			public final String toString() {
				return "synVertex of localVertexType";
			}
		};
		// Mirrors synVertex but builds PlocalInhVertex. For example, a local x invoked with a
		// gives localInhVertex("x", "a").
		synthesizedAttributes[Init.silver_compiler_definition_flow_ast_inhVertex__ON__silver_compiler_definition_flow_ast_VertexType] = context -> new common.NodeFactory<NFlowVertex>() {
			@Override
			public final NFlowVertex invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// As in synVertex, fName is passed unforced, and only the first positional
				// argument becomes attrName.
				return new PlocalInhVertex(false, context.childAsIsLazy(i_fName), args[0]);
			}
			@Override
			public final common.TypeRep getType() {
				return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex"));
			}
			@Override
			public final String toString() {
				return "inhVertex of localVertexType";
			}
		};
		// Demands this node's own synVertex equation through context.synthesized and calls it with
		// "forward". A local x therefore gets localSynVertex("x", "forward"). Any change to the
		// synVertex equation also changes this result. The null namedArgs argument is not read by
		// that factory.
		synthesizedAttributes[Init.silver_compiler_definition_flow_ast_fwdVertex__ON__silver_compiler_definition_flow_ast_VertexType] = context -> ((common.NodeFactory<NFlowVertex>) context.synthesized(Init.silver_compiler_definition_flow_ast_synVertex__ON__silver_compiler_definition_flow_ast_VertexType)).invoke(context.originCtx, new Object[] {new common.StringCatter("forward")}, null);
		// A one-element list, a single PlocalEqVertex for fName followed by ConsCell.nil, with
		// fName passed unforced.
		synthesizedAttributes[Init.silver_compiler_definition_flow_ast_eqVertex__ON__silver_compiler_definition_flow_ast_VertexType] = context -> new common.ConsCell(new PlocalEqVertex(false, context.childAsIsLazy(i_fName)), common.ConsCell.nil);
	}
	public static final RTTIManager.Prodleton<PlocalVertexType> prodleton = new Prodleton();
	public RTTIManager.Prodleton<PlocalVertexType> getProdleton() {
		return prodleton;
	}
	public static final class Prodleton extends RTTIManager.Prodleton<PlocalVertexType> {
		public Prodleton() {}
		public PlocalVertexType reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:flow:ast:VertexType");
			// The requested type must unify with VertexType before any child is examined.
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:flow:ast:localVertexType AST.");
			}
			// Exactly one child AST is required.
			if (childASTs.length != 1) {
				throw new SilverError("Production silver:compiler:definition:flow:ast:localVertexType expected 1 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {  };
			// Only an empty annotation list matches. A null array also fails Arrays.equals against
			// the empty array.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:flow:ast:localVertexType expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_fName = null;
			try {
				// Reifies the single child as a String. A failure is rethrown as a
				// ChildReifyTraceException naming fName, a count of 1 and index 0.
				c_fName = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:ast:localVertexType", "fName", 1, 0, e);
			}
			// Always built with a null origin and isUniqueInvocation false.
			return new PlocalVertexType((NOriginInfo) null, false, c_fName);
		}
		public PlocalVertexType constructDirect(final Object[] children, final Object[] annos) {
			// Uses children[0] only and ignores annos. An empty array throws.
			return new PlocalVertexType((NOriginInfo) null, false, children[0]);
		}
		public final String getName() {
			return "silver:compiler:definition:flow:ast:localVertexType";
		}
		public final RTTIManager.Nonterminalton<NVertexType> getNonterminalton() {
			return NVertexType.nonterminalton;
		}
		public final String getTypeUnparse() {
			return "top::VertexType ::= fName::String ";
		}
		public int getChildCount() {
			return 1;
		}
		public int getAnnoCount() {
			return 0;
		}
		public String[] getOccursInh() {
			return PlocalVertexType.occurs_inh;
		}
		public String[] getChildNames() {
			return PlocalVertexType.childNames;
		}
		public String[] getChildTypes() {
			return PlocalVertexType.childTypes;
		}
		public common.Lazy[][] getChildInheritedAttributes() {
			return PlocalVertexType.childInheritedAttributes;
		}
	}
	public static final common.NodeFactory<NVertexType> factory = new Factory();
	public static final class Factory extends common.NodeFactory<NVertexType> {
		public Factory() {}
		public final NVertexType invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Ignores originCtx and annotations and gives the node a null origin.
			return new PlocalVertexType((NOriginInfo) null, false, children[0]);
		}
		public final common.TypeRep getType() {
			// The constructor's type, String -> VertexType, as a one-argument function type with
			// no named parameters applied to String and then to VertexType.
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {  }), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:flow:ast:VertexType"));
		}
		public final String toString() {
			return "silver:compiler:definition:flow:ast:localVertexType";
		}
	}
}
