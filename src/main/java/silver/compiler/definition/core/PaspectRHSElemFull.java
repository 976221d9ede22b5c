/*
 * Represents an aspect right-hand-side element with three untyped children, shared, n and ty, all
 * held as plain Objects. None of the children is decorable and no inherited-attribute rows are
 * allocated for them, so the node only stores, forces and copies its children. The typed getters
 * force a child on first access and cache the result in its field, while getChildLazy exposes the
 * raw value. Nodes come from the constructors, from Factory.invoke with a construction origin, and
 * from Prodleton.reify, which reifies each child as Object. Duplicate, evalUndecorate and
 * updateOriginInfo differ only in how they set the origin.
 */
package silver.compiler.definition.core;

import java.util.Arrays;

/**
 * Production silver:compiler:definition:core:aspectRHSElemFull.
 */
public final class PaspectRHSElemFull extends silver.compiler.definition.core.NAspectRHSElem {
	/**
	 * Child indices, matching the switch cases and the order of childNames.
	 */
	public static final int i_shared = 0;
	public static final int i_n = 1;
	public static final int i_ty = 2;
	public static final String[] childNames = new String[]{"shared", "n", "ty"};
	/**
	 * All entries are null, so reify substitutes Object as each child's expected type.
	 */
	public static final String[] childTypes = new String[]{null, null, null};
	/**
	 * The local attribute count comes from Init, and every local-attribute array below uses it as
	 * its length.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_aspectRHSElemFull;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Shared by all instances and sized by the synthesized count of the AspectRHSElem nonterminal.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.definition.core.NAspectRHSElem.num_syn_attrs];
	/**
	 * Three rows, but the static block leaves them null, so getChildInheritedAttributes returns
	 * null for indices 0 to 2.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.definition.core.NAspectRHSElem.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * One entry per child; all are -1.
	 */
	public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
	}

	/**
	 * Each child field holds a value or an unforced thunk until its getter stores the forced
	 * result.
	 */
	private Object child_shared;
	private Object child_n;
	private Object child_ty;

	/**
	 * Main constructor. The others default origin to null and isUniqueInvocation to false.
	 */
	public PaspectRHSElemFull(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_shared, final Object c_n, final Object c_ty) {
		super(origin, isUniqueInvocation);
		this.child_shared = c_shared;
		this.child_n = c_n;
		this.child_ty = c_ty;
	}

	public PaspectRHSElemFull(final silver.core.NOriginInfo origin, final Object c_shared, final Object c_n, final Object c_ty) {
		this(origin, false, c_shared, c_n, c_ty);
	}

	public PaspectRHSElemFull(final boolean isUniqueInvocation, final Object c_shared, final Object c_n, final Object c_ty) {
		this((silver.core.NOriginInfo) null, isUniqueInvocation, c_shared, c_n, c_ty);
	}

	public PaspectRHSElemFull(final Object c_shared, final Object c_n, final Object c_ty) {
		this((silver.core.NOriginInfo) null, c_shared, c_n, c_ty);
	}

	public final Object getChild_shared() {
		// The cast to Object never fails, so any forced value is accepted. The write-back makes
		// later calls return the cached value.
		final Object result = (Object) common.Util.demand(this.child_shared);
		this.child_shared = result;
		return result;
	}

	public final Object getChild_n() {
		final Object result = (Object) common.Util.demand(this.child_n);
		this.child_n = result;
		return result;
	}

	public final Object getChild_ty() {
		final Object result = (Object) common.Util.demand(this.child_ty);
		this.child_ty = result;
		return result;
	}

	/**
	 * Every index, in range or not, reports false, so no child is decorated as a nonterminal.
	 */
	@Override
	public boolean isChildDecorable(final int i) {
		switch (i) {
			case 0: return false;
			case 1: return false;
			case 2: return false;
			default: return false;
		}
	}

	/**
	 * Forces the child at the given index. An index outside 0 to 2 yields null without throwing.
	 */
	@Override
	public Object getChild(final int i) {
		switch (i) {
			case 0: return getChild_shared();
			case 1: return getChild_n();
			case 2: return getChild_ty();
			default: return null;
		}
	}

	/**
	 * Raw field access, with no forcing.
	 */
	@Override
	public Object getChildLazy(final int i) {
		switch (i) {
			case 0: return this.child_shared;
			case 1: return this.child_n;
			case 2: return this.child_ty;
			default: return null;
		}
	}

	/**
	 * No decoration sites exist for these children.
	 */
	@Override
	public common.Lazy getChildDecSite(final int i) {
		return null;
	}

	@Override
	public final int getNumberOfChildren() {
		return 3;
	}

	/**
	 * Reads the shared table, so an out-of-range index throws ArrayIndexOutOfBoundsException.
	 */
	@Override
	public common.Lazy getSynthesized(final int i) {
		return synthesizedAttributes[i];
	}

	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int i) {
		return localInheritedAttributes[i];
	}

	/**
	 * Returns null for indices 0 to 2, since those rows were never allocated, and throws for any
	 * index above 2.
	 */
	@Override
	public common.Lazy[] getChildInheritedAttributes(final int i) {
		return childInheritedAttributes[i];
	}

	/**
	 * Rebuilds the node from the context's lazily undecorated children and keeps this node's
	 * origin.
	 */
	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		return new PaspectRHSElemFull(this.origin, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), context.childUndecoratedLazy(2));
	}

	@Override
	public boolean isLocalDecorable(final int i) {
		return localDecorable[i];
	}

	@Override
	public common.Lazy getLocal(final int i) {
		return localAttributes[i];
	}

	@Override
	public common.Lazy getLocalDecSite(final int i) {
		return localDecSites[i];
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
		return "silver:compiler:definition:core:aspectRHSElemFull";
	}

	/**
	 * The origin points back at this node and, when redex is non-null, at the redex too. Unlike
	 * the list cons cell, the children are passed as the raw fields. None is forced or duplicated,
	 * so the copy shares them with this node.
	 */
	@Override
	public silver.compiler.definition.core.NAspectRHSElem duplicate(final common.Node redex, final common.ConsCell notes) {
		final silver.core.NOriginInfo oi = (redex != null) ? new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT) : new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		return new PaspectRHSElemFull(oi, this.child_shared, this.child_n, this.child_ty);
	}

	/**
	 * Only the origin changes; the raw children are reused.
	 */
	@Override
	public silver.compiler.definition.core.NAspectRHSElem updateOriginInfo(final silver.core.NOriginInfo oi) {
		return new PaspectRHSElemFull(oi, this.child_shared, this.child_n, this.child_ty);
	}

	/**
	 * Creates a new type representation on every call.
	 */
	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:core:AspectRHSElem");
	}

	/**
	 * Empty, so no attribute equations are installed here.
	 */
	static void initProductionAttributeDefinitions() {
	}

	/**
	 * Runtime description used to reify this production from an AST and to report its children.
	 */
	public static final class Prodleton extends common.RTTIManager.Prodleton<PaspectRHSElemFull> {
		@Override
		public PaspectRHSElemFull reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:AspectRHSElem");
			// Rejects any expected result type that does not unify with AspectRHSElem before
			// touching the children.
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:aspectRHSElemFull AST.");
			// Exactly three child ASTs are required. For example, passing two throws here with a
			// message naming the count.
			if (childASTs.length != 3)
				throw new common.exceptions.SilverError("Production silver:compiler:definition:core:aspectRHSElemFull expected 3 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[]{};
			// Only an empty annotation array passes; a null array fails as well.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:compiler:definition:core:aspectRHSElemFull expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			Object c_shared = null;
			// Children are reified in the order shared, n, ty, each as Object because childTypes
			// holds nulls. The first failure stops the rest and is wrapped with that child's name,
			// the count 3 and its index.
			try {
				c_shared = common.Reflection.reify(rules, new common.BaseTypeRep(childTypes[0] == null ? "Object" : childTypes[0]), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:aspectRHSElemFull", "shared", 3, 0, e);
			}
			Object c_n = null;
			try {
				c_n = common.Reflection.reify(rules, new common.BaseTypeRep(childTypes[1] == null ? "Object" : childTypes[1]), childASTs[1]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:aspectRHSElemFull", "n", 3, 1, e);
			}
			Object c_ty = null;
			try {
				c_ty = common.Reflection.reify(rules, new common.BaseTypeRep(childTypes[2] == null ? "Object" : childTypes[2]), childASTs[2]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:aspectRHSElemFull", "ty", 3, 2, e);
			}
			// The origin records the AST and the rules, marked as coming from reification.
			return new PaspectRHSElemFull(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_shared, c_n, c_ty);
		}

		/**
		 * Builds the node from the children by position with no origin; annos is ignored.
		 */
		@Override
		public PaspectRHSElemFull constructDirect(final Object[] children, final Object[] annos) {
			return new PaspectRHSElemFull((silver.core.NOriginInfo) null, children[0], children[1], children[2]);
		}

		@Override public String getName() { return "silver:compiler:definition:core:aspectRHSElemFull"; }
		@Override public common.RTTIManager.Nonterminalton<silver.compiler.definition.core.NAspectRHSElem> getNonterminalton() { return silver.compiler.definition.core.NAspectRHSElem.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::AspectRHSElem ::= shared::Object ty::Object ty::Object "; }
		@Override public int getChildCount() { return 3; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildNames() { return childNames; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	/**
	 * Shared runtime description returned by getProdleton.
	 */
	public static final common.RTTIManager.Prodleton<PaspectRHSElemFull> prodleton = new Prodleton();

	@Override
	public common.RTTIManager.Prodleton<PaspectRHSElemFull> getProdleton() {
		return prodleton;
	}

	/**
	 * Shared factory instance; invoke reads only the first three entries of children.
	 */
	public static final common.NodeFactory<silver.compiler.definition.core.NAspectRHSElem> factory = new Factory();

	public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NAspectRHSElem> {
		/**
		 * Uses a construction origin from the context; annotations are ignored.
		 */
		@Override
		public final silver.compiler.definition.core.NAspectRHSElem invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PaspectRHSElemFull(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2]);
		}

		/**
		 * Curried type of a three-argument function with no named parameters, taking Object three
		 * times and yielding AspectRHSElem.
		 */
		@Override
		public final common.TypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[]{}), new common.BaseTypeRep("Object")), new common.BaseTypeRep("Object")), new common.BaseTypeRep("Object")), new common.BaseTypeRep("silver:compiler:definition:core:AspectRHSElem"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:core:aspectRHSElemFull";
		}
	}
}
