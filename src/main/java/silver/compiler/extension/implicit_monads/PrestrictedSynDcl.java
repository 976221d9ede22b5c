/*
 * Represents one attribute-declaration record as a node of the AttributeDclInfo nonterminal,
 * carrying a String fn, a list bound and a Type ty, plus sourceGrammar and sourceLocation
 * annotations held by the superclass. Child values may be unevaluated until a getter forces and
 * caches them. Only ty is a decorable tree, which shapes undecoration, duplication and the
 * inherited-attribute tables. Instances come from the Factory, from reify on an AST, or from
 * constructDirect, always with children in fn, bound, ty order, and the production never forwards.
 * Its structure matches restrictedInhDcl apart from its name.
 */
package silver.compiler.extension.implicit_monads;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

// Production silver:compiler:extension:implicit_monads:restrictedSynDcl :: silver:compiler:definition:env:AttributeDclInfo.
public final class PrestrictedSynDcl extends silver.compiler.definition.env.NAttributeDclInfo {
	/**
	 * These positions fix the child order used by the constructors, the getters by index,
	 * isChildDecorable and the positional arrays.
	 */
	public static final int i_fn = 0;
	public static final int i_bound = 1;
	public static final int i_ty = 2;
	/**
	 * Parallel to the index constants, so childNames[i_bound] is "bound".
	 */
	public static final String[] childNames = { "fn", "bound", "ty" };
	/**
	 * A type name is given only for the nonterminal child ty; the String fn and the list bound get
	 * null.
	 */
	public static final String[] childTypes = { null, null, "silver:compiler:definition:type:Type" };
	/**
	 * The number of local attributes is taken from Init, and it sizes every local table below.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_implicit_monads_restrictedSynDcl;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * The tables are static and therefore shared by all instances; the accessors index them
	 * directly, so a bad index raises ArrayIndexOutOfBoundsException. num_syn_attrs and
	 * num_inh_attrs come from the inherited nonterminal class.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Three slots, one per child; only ty's slot gets an array, sized to Type's inherited
	 * attributes, and fn and bound remain null because they are never decorated.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	static {
		childInheritedAttributes[i_ty] = new Lazy[silver.compiler.definition.type.NType.num_inh_attrs];
	}

	/**
	 * A field may hold a finished value or a pending one; Util.demand in the getters evaluates it
	 * and the result replaces the field.
	 */
	private Object child_fn;
	private Object child_bound;
	private Object child_ty;

	/**
	 * Annotations are handed to the superclass, and the children are kept as given without
	 * evaluation.
	 */
	public PrestrictedSynDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_fn, final Object c_bound, final Object c_ty, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
		super(origin, isUniqueInvocation, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
		this.child_fn = c_fn;
		this.child_bound = c_bound;
		this.child_ty = c_ty;
	}

	/**
	 * Passes false for isUniqueInvocation.
	 */
	public PrestrictedSynDcl(final NOriginInfo origin, final Object c_fn, final Object c_bound, final Object c_ty, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
		this(origin, false, c_fn, c_bound, c_ty, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
	}

	/**
	 * Evaluates fn once and caches it in the field; a forced value that is not a StringCatter
	 * fails the cast with ClassCastException.
	 */
	public final common.StringCatter getChild_fn() {
		final common.StringCatter result = (common.StringCatter) Util.demand(child_fn);
		child_fn = result;
		return result;
	}
	/**
	 * Evaluates and caches the bound list in the same way.
	 */
	public final common.ConsCell getChild_bound() {
		final common.ConsCell result = (common.ConsCell) Util.demand(child_bound);
		child_bound = result;
		return result;
	}
	/**
	 * Evaluates and caches ty; because duplicate goes through this getter, duplicating always
	 * forces the type.
	 */
	public final silver.compiler.definition.type.NType getChild_ty() {
		final silver.compiler.definition.type.NType result = (silver.compiler.definition.type.NType) Util.demand(child_ty);
		child_ty = result;
		return result;
	}

	/**
	 * Matches childTypes: index 2 is the only decorable child, and every other index, valid or
	 * not, gives false.
	 */
	@Override
	public boolean isChildDecorable(final int i) {
		switch(i) {
			case 0: return false;
			case 1: return false;
			case 2: return true;
			default: return false;
		}
	}

	/**
	 * Forces the selected child; an index outside 0 to 2 returns null instead of throwing.
	 */
	@Override
	public Object getChild(final int i) {
		switch(i) {
			case 0: return getChild_fn();
			case 1: return getChild_bound();
			case 2: return getChild_ty();
			default: return null;
		}
	}

	/**
	 * Hands back the raw field, which may still be unevaluated if the matching getter has never
	 * run.
	 */
	@Override
	public Object getChildLazy(final int i) {
		switch(i) {
			case 0: return child_fn;
			case 1: return child_bound;
			case 2: return child_ty;
			default: return null;
		}
	}

	/**
	 * No child index has a decoration site.
	 */
	@Override
	public Lazy getChildDecSite(final int i) {
		return null;
	}

	@Override
	public final int getNumberOfChildren() {
		return 3;
	}

	@Override
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int index) {
		return localInheritedAttributes[index];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int index) {
		return childInheritedAttributes[index];
	}

	/**
	 * Makes a new node whose ty is the context's undecorated child. fn, bound, the origin and the
	 * annotations are copied across as they are, without forcing.
	 */
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return new PrestrictedSynDcl(this.origin, this.child_fn, this.child_bound, context.childUndecoratedLazy(i_ty), this.anno_silver_compiler_definition_env_sourceGrammar, this.anno_silver_compiler_definition_env_sourceLocation);
	}

	/**
	 * Answers false, so evalForward is not expected to run; reaching it raises
	 * SilverInternalError.
	 */
	@Override
	public boolean hasForward() {
		return false;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:extension:implicit_monads:restrictedSynDcl erroneously claimed to forward");
	}

	/**
	 * Returns the shared table even though the production has no forward.
	 */
	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	@Override
	public boolean getLocalIsForward(final int index) {
		return localIsForward[index];
	}

	@Override
	public boolean isLocalDecorable(final int index) {
		return localDecorable[index];
	}

	@Override
	public Lazy getLocal(final int index) {
		return localAttributes[index];
	}

	@Override
	public Lazy getLocalDecSite(final int index) {
		return localDecSites[index];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	@Override
	public String getName() {
		return "silver:compiler:extension:implicit_monads:restrictedSynDcl";
	}

	/**
	 * The new origin refers back to this node, and includes the redex and notes when a redex is
	 * supplied.
	 */
	@Override
	public silver.compiler.definition.env.NAttributeDclInfo duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi = redex != null
			? new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT)
			: new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		// Only ty is deep-duplicated, with a null redex; fn, bound and the annotations are shared
		// with this node.
		return new PrestrictedSynDcl(oi, this.child_fn, this.child_bound, this.getChild_ty().duplicate(null, notes), this.anno_silver_compiler_definition_env_sourceGrammar, this.anno_silver_compiler_definition_env_sourceLocation);
	}

	/**
	 * Changes only the origin; the stored children, forced or not, are reused directly.
	 */
	@Override
	public silver.compiler.definition.env.NAttributeDclInfo updateOriginInfo(final NOriginInfo oi) {
		return new PrestrictedSynDcl(oi, this.child_fn, this.child_bound, this.child_ty, this.anno_silver_compiler_definition_env_sourceGrammar, this.anno_silver_compiler_definition_env_sourceLocation);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo");
	}

	@Override
	public final RTTIManager.Prodleton<PrestrictedSynDcl> getProdleton() {
		return prodleton;
	}

	/**
	 * The one shared runtime-type descriptor for this production, returned by getProdleton.
	 */
	public static final RTTIManager.Prodleton<PrestrictedSynDcl> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PrestrictedSynDcl> {
		/**
		 * Reconstructs a node from an AST, first requiring that the requested type unify with
		 * AttributeDclInfo, that exactly 3 child ASTs are present and that the annotation names
		 * match.
		 */
		@Override
		public PrestrictedSynDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo");
			if (!TypeRep.unify(resultType, givenType)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:implicit_monads:restrictedSynDcl AST.");
			if (childASTs.length != 3) throw new SilverError("Production silver:compiler:extension:implicit_monads:restrictedSynDcl expected 3 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[] { "silver:compiler:definition:env:sourceGrammar", "silver:compiler:definition:env:sourceLocation" };
			// The comparison is order-sensitive: sourceGrammar must come before sourceLocation,
			// because the annotation ASTs are consumed by index further down, and any other
			// arrangement raises SilverError.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production silver:compiler:extension:implicit_monads:restrictedSynDcl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			// Children are reified one at a time against their declared types, and any failure is
			// wrapped in ChildReifyTraceException with the child's name and its position out of 3.
			final Object[] c = new Object[3];
			try {
				c[0] = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:implicit_monads:restrictedSynDcl", "fn", 3, 0, e);
			}
			try {
				// The expected type of bound is a list of a fresh type variable, so lists of any
				// element type are accepted.
				c[1] = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new VarTypeRep()), childASTs[1]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:implicit_monads:restrictedSynDcl", "bound", 3, 1, e);
			}
			try {
				c[2] = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[2]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:implicit_monads:restrictedSynDcl", "ty", 3, 2, e);
			}
			// Index 0 is reified as the String sourceGrammar and index 1 as the Location
			// sourceLocation, relying on the order checked above.
			final Object[] an = new Object[2];
			try {
				an[0] = Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[0]);
			} catch (SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:implicit_monads:restrictedSynDcl", "silver:compiler:definition:env:sourceGrammar", e);
			}
			try {
				an[1] = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[1]);
			} catch (SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:implicit_monads:restrictedSynDcl", "silver:compiler:definition:env:sourceLocation", e);
			}
			// The origin ties the node to the source AST and is flagged as coming from
			// reification.
			final NOriginInfo oi = new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT);
			return new PrestrictedSynDcl(oi, c[0], c[1], c[2], an[0], an[1]);
		}

		/**
		 * Builds the node with no checks and a null origin; the caller must supply children and
		 * annotations already in declared order.
		 */
		@Override
		public PrestrictedSynDcl constructDirect(final Object[] children, final Object[] annos) {
			return new PrestrictedSynDcl(null, children[0], children[1], children[2], annos[0], annos[1]);
		}

		@Override
		public String getName() {
			return "silver:compiler:extension:implicit_monads:restrictedSynDcl";
		}

		@Override
		public RTTIManager.Nonterminalton<silver.compiler.definition.env.NAttributeDclInfo> getNonterminalton() {
			return silver.compiler.definition.env.NAttributeDclInfo.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			// The element type a of bound is unconstrained, as with the fresh type variable in
			// reify and getType.
			return "top::AttributeDclInfo ::= fn::String bound::[a] ty::Type";
		}

		@Override
		public int getChildCount() {
			return 3;
		}

		@Override
		public int getAnnoCount() {
			return 2;
		}

		@Override
		public String[] getChildNames() {
			return childNames;
		}

		@Override
		public String[] getChildTypes() {
			return childTypes;
		}

		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}

	public static final NodeFactory<silver.compiler.definition.env.NAttributeDclInfo> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.compiler.definition.env.NAttributeDclInfo> {
		/**
		 * Uses the calling context's construction origin and takes the children and annotations by
		 * position, without checking array lengths.
		 */
		@Override
		public final silver.compiler.definition.env.NAttributeDclInfo invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PrestrictedSynDcl(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2], annotations[0], annotations[1]);
		}

		@Override
		public final TypeRep getType() {
			// Three parameters (String, [a] and Type) applied to FunctionTypeRep(3), with
			// AttributeDclInfo as the fourth application, the result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] { }), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new VarTypeRep())), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:implicit_monads:restrictedSynDcl";
		}
	}

	/**
	 * No attribute equations are installed for this production here.
	 */
	static void initProductionAttributeDefinitions() {
	}
}
