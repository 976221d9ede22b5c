/*
 * Represents a TyVar node: a String child n, plus the kind and varId annotations held through the
 * NTyVar constructor. The child is stored as given, possibly unevaluated, and getChild_n or
 * getChild(0) demands it and caches the result in the field. The per-production tables are static
 * and shared by every instance, sized from counts in Init and the NTyVar totals, and the
 * index-based getters read them directly. Nodes come from the four constructors, from the
 * Prodleton when an AST is reified, or from the Factory, which alone takes its origin from an
 * OriginContext. duplicate and updateOriginInfo copy a node under new origin info.
 */
package silver.compiler.definition.type;

import java.util.Arrays;

/**
 * Production silver:compiler:definition:type:tyVarNamed.
 */
public final class PtyVarNamed extends silver.compiler.definition.type.NTyVar {
	/**
	 * Position of the only child, n; getChild, getChildLazy and reify all use position 0 for it.
	 */
	public static final int i_n = 0;
	/**
	 * childNames and childTypes run parallel to the child positions; reify reads childTypes[0] as
	 * the type to reify the child AST at, here String.
	 */
	public static final String[] childNames = new String[]{"n"};
	public static final String[] childTypes = new String[]{"String"};
	/**
	 * Every per-local array below is created with this length, so an index valid for one is valid
	 * for all; an index at or past it makes the getters throw ArrayIndexOutOfBoundsException.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_tyVarNamed;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by NTyVar's synthesized-attribute numbers and shared by all instances; this
	 * production's own initProductionAttributeDefinitions stores nothing into it.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.definition.type.NTyVar.num_syn_attrs];
	/**
	 * One slot per child; the inner array is not created here, so getChildInheritedAttributes(0)
	 * returns whatever the slot holds, null as created.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	/**
	 * Sized by NTyVar's inherited-attribute count rather than by this production's locals.
	 */
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.definition.type.NTyVar.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[]{-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
	}

	/**
	 * Holds the child as passed in, possibly unevaluated, until getChild_n overwrites it with the
	 * demanded value.
	 */
	private Object child_n;

	/**
	 * Full constructor: the annotations go on to NTyVar's constructor, and the child is stored
	 * without being demanded.
	 */
	public PtyVarNamed(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_n, final Object anno_silver_compiler_definition_type_kind, final Object anno_silver_compiler_definition_type_varId) {
		super(origin, isUniqueInvocation, anno_silver_compiler_definition_type_kind, anno_silver_compiler_definition_type_varId);
		this.child_n = c_n;
	}

	/**
	 * The shorter constructors fill in false for isUniqueInvocation and, where no origin is given,
	 * a null origin.
	 */
	public PtyVarNamed(final silver.core.NOriginInfo origin, final Object c_n, final Object anno_silver_compiler_definition_type_kind, final Object anno_silver_compiler_definition_type_varId) {
		this(origin, false, c_n, anno_silver_compiler_definition_type_kind, anno_silver_compiler_definition_type_varId);
	}

	public PtyVarNamed(final boolean isUniqueInvocation, final Object c_n, final Object anno_silver_compiler_definition_type_kind, final Object anno_silver_compiler_definition_type_varId) {
		this((silver.core.NOriginInfo) null, isUniqueInvocation, c_n, anno_silver_compiler_definition_type_kind, anno_silver_compiler_definition_type_varId);
	}

	public PtyVarNamed(final Object c_n, final Object anno_silver_compiler_definition_type_kind, final Object anno_silver_compiler_definition_type_varId) {
		this((silver.core.NOriginInfo) null, c_n, anno_silver_compiler_definition_type_kind, anno_silver_compiler_definition_type_varId);
	}

	/**
	 * Demands the stored child, casts it to StringCatter and writes the result back over the
	 * field, so later calls and getChildLazy see the demanded value; a child that demands to any
	 * other class throws ClassCastException here.
	 */
	public final common.StringCatter getChild_n() {
		final common.StringCatter result = (common.StringCatter) common.Util.demand(this.child_n);
		this.child_n = result;
		return result;
	}

	/**
	 * Both branches return false, so no index, valid or not, marks a decorable child.
	 */
	@Override
	public boolean isChildDecorable(final int i) {
		switch (i) {
			case 0: return false;
			default: return false;
		}
	}

	/**
	 * Only index 0 exists and it is demanded through getChild_n; any other index gives null rather
	 * than an exception.
	 */
	@Override
	public Object getChild(final int i) {
		switch (i) {
			case 0: return getChild_n();
			default: return null;
		}
	}

	/**
	 * Returns the field without demanding it, so the caller gets the original unevaluated child,
	 * or the cached value if getChild_n has already run.
	 */
	@Override
	public Object getChildLazy(final int i) {
		switch (i) {
			case 0: return this.child_n;
			default: return null;
		}
	}

	/**
	 * No child has a decoration site, so this is null for every index.
	 */
	@Override
	public common.Lazy getChildDecSite(final int i) {
		return null;
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	/**
	 * Reads the shared static table, so the result is null for an attribute with no equation
	 * there, and an out-of-range index throws.
	 */
	@Override
	public common.Lazy getSynthesized(final int i) {
		return synthesizedAttributes[i];
	}

	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int i) {
		return localInheritedAttributes[i];
	}

	@Override
	public common.Lazy[] getChildInheritedAttributes(final int i) {
		return childInheritedAttributes[i];
	}

	/**
	 * Builds a fresh node from the decorated context: child 0 is taken lazily from context, the
	 * origin and both annotations are reused, and isUniqueInvocation falls back to false.
	 */
	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		return new PtyVarNamed(this.origin, context.childUndecoratedLazy(0), this.anno_silver_compiler_definition_type_kind, this.anno_silver_compiler_definition_type_varId);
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
		return "silver:compiler:definition:type:tyVarNamed";
	}

	/**
	 * With a redex, the new origin info records this node, the redex and the notes; without one,
	 * only this node and the notes. The child field is passed as it stands, so the copy shares it,
	 * forced or not.
	 */
	@Override
	public silver.compiler.definition.type.NTyVar duplicate(final common.Node redex, final common.ConsCell notes) {
		final silver.core.NOriginInfo oi = (redex != null) ? new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT) : new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		return new PtyVarNamed(oi, this.child_n, this.anno_silver_compiler_definition_type_kind, this.anno_silver_compiler_definition_type_varId);
	}

	/**
	 * Keeps the child and both annotations and changes only the origin info.
	 */
	@Override
	public silver.compiler.definition.type.NTyVar updateOriginInfo(final silver.core.NOriginInfo oi) {
		return new PtyVarNamed(oi, this.child_n, this.anno_silver_compiler_definition_type_kind, this.anno_silver_compiler_definition_type_varId);
	}

	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:type:TyVar");
	}

	/**
	 * Empty, so this production adds no equations to the shared attribute tables.
	 */
	static void initProductionAttributeDefinitions() {
	}

	/**
	 * Rebuilds a node from a generic AST after checking that the AST's shape fits this production.
	 */
	public static final class Prodleton extends common.RTTIManager.Prodleton<PtyVarNamed> {
		@Override
		public PtyVarNamed reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:type:TyVar");
			// The requested result type must unify with TyVar; otherwise a SilverError names both
			// types.
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:tyVarNamed AST.");
			if (childASTs.length != 1)
				throw new common.exceptions.SilverError("Production silver:compiler:definition:type:tyVarNamed expected 1 child(ren), but got " + childASTs.length + ".");
			// Arrays.equals compares in order, so the names must be exactly kind then varId; for
			// example {varId, kind} fails even though both are present. Fixing this order is what
			// allows annotationASTs[0] to be read as the kind and annotationASTs[1] as the varId
			// below.
			final String[] expectedAnnotationNames = new String[]{"silver:compiler:definition:type:kind", "silver:compiler:definition:type:varId"};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:compiler:definition:type:tyVarNamed expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			Object c_n = null;
			// A failure while reifying the child is rethrown wrapped with the production and child
			// name, so the error shows where in the AST it arose.
			try {
				c_n = common.Reflection.reify(rules, new common.BaseTypeRep(childTypes[0] == null ? "Object" : childTypes[0]), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:type:tyVarNamed", "n", 1, 0, e);
			}
			Object anno_silver_compiler_definition_type_kind = null;
			try {
				anno_silver_compiler_definition_type_kind = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:Kind"), annotationASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:definition:type:tyVarNamed", "silver:compiler:definition:type:kind", e);
			}
			Object anno_silver_compiler_definition_type_varId = null;
			try {
				anno_silver_compiler_definition_type_varId = common.Reflection.reify(rules, new common.BaseTypeRep("Integer"), annotationASTs[1]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:definition:type:tyVarNamed", "silver:compiler:definition:type:varId", e);
			}
			// The origin records the source AST and the rules and marks the node as built by
			// reification.
			return new PtyVarNamed(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_n, anno_silver_compiler_definition_type_kind, anno_silver_compiler_definition_type_varId);
		}

		/**
		 * Builds straight from the arrays with a null origin: children[0] is n, annos[0] the kind
		 * and annos[1] the varId, with no check of lengths or types.
		 */
		@Override
		public PtyVarNamed constructDirect(final Object[] children, final Object[] annos) {
			return new PtyVarNamed((silver.core.NOriginInfo) null, children[0], annos[0], annos[1]);
		}

		@Override public String getName() { return "silver:compiler:definition:type:tyVarNamed"; }
		@Override public common.RTTIManager.Nonterminalton<silver.compiler.definition.type.NTyVar> getNonterminalton() { return silver.compiler.definition.type.NTyVar.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::TyVar ::= n::String "; }
		@Override public int getChildCount() { return 1; }
		@Override public int getAnnoCount() { return 2; }
		@Override public String[] getChildNames() { return childNames; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	/**
	 * One shared Prodleton, which getProdleton returns for every node of this production.
	 */
	public static final common.RTTIManager.Prodleton<PtyVarNamed> prodleton = new Prodleton();

	@Override
	public common.RTTIManager.Prodleton<PtyVarNamed> getProdleton() {
		return prodleton;
	}

	public static final common.NodeFactory<silver.compiler.definition.type.NTyVar> factory = new Factory();

	public static final class Factory extends common.NodeFactory<silver.compiler.definition.type.NTyVar> {
		/**
		 * Unlike constructDirect, the origin comes from originCtx.makeNewConstructionOrigin(true);
		 * the argument positions are the same as in constructDirect.
		 */
		@Override
		public final silver.compiler.definition.type.NTyVar invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PtyVarNamed(originCtx.makeNewConstructionOrigin(true), children[0], annotations[0], annotations[1]);
		}

		/**
		 * A curried type naming the kind and varId annotations, applied in turn to String, Kind
		 * and Integer with TyVar as the result, the same order as the constructor's arguments.
		 */
		@Override
		public final common.TypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{"silver:compiler:definition:type:kind", "silver:compiler:definition:type:varId"}), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:type:Kind")), new common.BaseTypeRep("Integer")), new common.BaseTypeRep("silver:compiler:definition:type:TyVar"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:type:tyVarNamed";
		}
	}
}
