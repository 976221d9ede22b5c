/*
 * Represents a block context that carries five untyped children: fn, ctxs, ty, thisDcl and
 * sourceGrammar. No child is decorable, no inherited-attribute row is allocated, and
 * initProductionAttributeDefinitions adds nothing, so the children act as plain stored values.
 * Each getChild_ accessor demands its child once and caches it in the field. duplicate and
 * updateOriginInfo both share all five children exactly as stored and change only the origin.
 * Nodes are built by the constructors, the Factory, reify or constructDirect, all taking children
 * in index order.
 */
package silver.compiler.definition.core;

import java.util.Arrays;

/**
 * Production silver:compiler:definition:core:globalExprContext.
 */
public final class PglobalExprContext extends silver.compiler.definition.core.NBlockContext {
	/**
	 * Child indexes 0 to 4; their order must match childNames, childTypes, the switch cases, the
	 * constructor parameters and the childASTs order in reify.
	 */
	public static final int i_fn = 0;
	public static final int i_ctxs = 1;
	public static final int i_ty = 2;
	public static final int i_thisDcl = 3;
	public static final int i_sourceGrammar = 4;
	public static final String[] childNames = new String[]{"fn", "ctxs", "ty", "thisDcl", "sourceGrammar"};
	/**
	 * Every child is untyped, so reify uses "Object" for each one and getTypeUnparse lists each as
	 * Object.
	 */
	public static final String[] childTypes = new String[]{null, null, null, null, null};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_globalExprContext;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.definition.core.NBlockContext.num_syn_attrs];
	/**
	 * Five rows, none allocated here, so getChildInheritedAttributes returns null for every valid
	 * index.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[5][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.definition.core.NBlockContext.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * One entry per child, so its length must follow the child count.
	 */
	public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
	}

	/**
	 * Holds the constructor's value until getChild_fn replaces it with the demanded one; the other
	 * four fields follow the same pattern.
	 */
	private Object child_fn;
	private Object child_ctxs;
	private Object child_ty;
	private Object child_thisDcl;
	private Object child_sourceGrammar;

	/**
	 * Stores the five children without demanding them, so an unevaluated argument is evaluated
	 * only when its getter is first called.
	 */
	public PglobalExprContext(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_fn, final Object c_ctxs, final Object c_ty, final Object c_thisDcl, final Object c_sourceGrammar) {
		super(origin, isUniqueInvocation);
		this.child_fn = c_fn;
		this.child_ctxs = c_ctxs;
		this.child_ty = c_ty;
		this.child_thisDcl = c_thisDcl;
		this.child_sourceGrammar = c_sourceGrammar;
	}

	public PglobalExprContext(final silver.core.NOriginInfo origin, final Object c_fn, final Object c_ctxs, final Object c_ty, final Object c_thisDcl, final Object c_sourceGrammar) {
		this(origin, false, c_fn, c_ctxs, c_ty, c_thisDcl, c_sourceGrammar);
	}

	public PglobalExprContext(final boolean isUniqueInvocation, final Object c_fn, final Object c_ctxs, final Object c_ty, final Object c_thisDcl, final Object c_sourceGrammar) {
		this((silver.core.NOriginInfo) null, isUniqueInvocation, c_fn, c_ctxs, c_ty, c_thisDcl, c_sourceGrammar);
	}

	public PglobalExprContext(final Object c_fn, final Object c_ctxs, final Object c_ty, final Object c_thisDcl, final Object c_sourceGrammar) {
		this((silver.core.NOriginInfo) null, c_fn, c_ctxs, c_ty, c_thisDcl, c_sourceGrammar);
	}

	public final Object getChild_fn() {
		// Casting to Object cannot fail, so any demanded value is accepted and cached.
		final Object result = (Object) common.Util.demand(this.child_fn);
		this.child_fn = result;
		return result;
	}

	public final Object getChild_ctxs() {
		final Object result = (Object) common.Util.demand(this.child_ctxs);
		this.child_ctxs = result;
		return result;
	}

	public final Object getChild_ty() {
		final Object result = (Object) common.Util.demand(this.child_ty);
		this.child_ty = result;
		return result;
	}

	public final Object getChild_thisDcl() {
		final Object result = (Object) common.Util.demand(this.child_thisDcl);
		this.child_thisDcl = result;
		return result;
	}

	public final Object getChild_sourceGrammar() {
		final Object result = (Object) common.Util.demand(this.child_sourceGrammar);
		this.child_sourceGrammar = result;
		return result;
	}

	@Override
	public boolean isChildDecorable(final int i) {
		switch (i) {
			// Every child answers false, which matches childInheritedAttributes having no
			// allocated row.
			case 0: return false;
			case 1: return false;
			case 2: return false;
			case 3: return false;
			case 4: return false;
			default: return false;
		}
	}

	@Override
	public Object getChild(final int i) {
		switch (i) {
			case 0: return getChild_fn();
			case 1: return getChild_ctxs();
			case 2: return getChild_ty();
			case 3: return getChild_thisDcl();
			case 4: return getChild_sourceGrammar();
			// An out-of-range index gives null instead of throwing.
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int i) {
		switch (i) {
			case 0: return this.child_fn;
			case 1: return this.child_ctxs;
			case 2: return this.child_ty;
			case 3: return this.child_thisDcl;
			case 4: return this.child_sourceGrammar;
			// Returns the stored field without demanding it; it is the cached value only if the
			// matching getter has already run.
			default: return null;
		}
	}

	@Override
	public common.Lazy getChildDecSite(final int i) {
		// No child has a decoration site, whatever the index.
		return null;
	}

	@Override
	public final int getNumberOfChildren() {
		return 5;
	}

	@Override
	public common.Lazy getSynthesized(final int i) {
		// Indexed by BlockContext's synthesized attribute index; a slot with no stored entry
		// yields null.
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

	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		// Keeps this node's origin and takes all five children in undecorated, lazy form from the
		// decorated context.
		return new PglobalExprContext(this.origin, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), context.childUndecoratedLazy(2), context.childUndecoratedLazy(3), context.childUndecoratedLazy(4));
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
		return "silver:compiler:definition:core:globalExprContext";
	}

	@Override
	public silver.compiler.definition.core.NBlockContext duplicate(final common.Node redex, final common.ConsCell notes) {
		// With a redex the new origin records both this node and the redex; otherwise only this
		// node. Notes are carried in both cases.
		final silver.core.NOriginInfo oi = (redex != null) ? new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT) : new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		// Unlike the productions with decorable children, no child is demanded or checked for
		// Tracked; all five are shared undemanded.
		return new PglobalExprContext(oi, this.child_fn, this.child_ctxs, this.child_ty, this.child_thisDcl, this.child_sourceGrammar);
	}

	@Override
	public silver.compiler.definition.core.NBlockContext updateOriginInfo(final silver.core.NOriginInfo oi) {
		// Builds the same node as duplicate's constructor call but with the supplied origin in
		// place of a new one.
		return new PglobalExprContext(oi, this.child_fn, this.child_ctxs, this.child_ty, this.child_thisDcl, this.child_sourceGrammar);
	}

	@Override
	public final common.TypeRep getType() {
		// Always the fixed BlockContext type, whatever the children hold.
		return new common.BaseTypeRep("silver:compiler:definition:core:BlockContext");
	}

	/**
	 * Empty: no child or local receives attribute equations from this production.
	 */
	static void initProductionAttributeDefinitions() {
	}

	public static final class Prodleton extends common.RTTIManager.Prodleton<PglobalExprContext> {
		@Override
		public PglobalExprContext reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:BlockContext");
			// The requested type must unify with BlockContext, or reify throws before reifying any
			// child.
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:globalExprContext AST.");
			// Exactly five child ASTs are accepted; any other count throws with the count
			// received.
			if (childASTs.length != 5)
				throw new common.exceptions.SilverError("Production silver:compiler:definition:core:globalExprContext expected 5 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[]{};
			// Only an empty annotation array passes; a null array or any name fails.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:compiler:definition:core:globalExprContext expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			Object c_fn = null;
			try {
				// childTypes[0] is null, so fn is reified against BaseTypeRep("Object"); the same
				// fallback applies to all five children.
				c_fn = common.Reflection.reify(rules, new common.BaseTypeRep(childTypes[0] == null ? "Object" : childTypes[0]), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				// Reports production name, child name fn, total 5 and index 0; later children
				// report indexes 1 to 4.
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:globalExprContext", "fn", 5, 0, e);
			}
			Object c_ctxs = null;
			try {
				c_ctxs = common.Reflection.reify(rules, new common.BaseTypeRep(childTypes[1] == null ? "Object" : childTypes[1]), childASTs[1]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:globalExprContext", "ctxs", 5, 1, e);
			}
			Object c_ty = null;
			try {
				c_ty = common.Reflection.reify(rules, new common.BaseTypeRep(childTypes[2] == null ? "Object" : childTypes[2]), childASTs[2]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:globalExprContext", "ty", 5, 2, e);
			}
			Object c_thisDcl = null;
			try {
				c_thisDcl = common.Reflection.reify(rules, new common.BaseTypeRep(childTypes[3] == null ? "Object" : childTypes[3]), childASTs[3]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:globalExprContext", "thisDcl", 5, 3, e);
			}
			Object c_sourceGrammar = null;
			try {
				c_sourceGrammar = common.Reflection.reify(rules, new common.BaseTypeRep(childTypes[4] == null ? "Object" : childTypes[4]), childASTs[4]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:globalExprContext", "sourceGrammar", 5, 4, e);
			}
			// The origin refers to the source AST and is marked as set by reification.
			return new PglobalExprContext(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_fn, c_ctxs, c_ty, c_thisDcl, c_sourceGrammar);
		}

		@Override
		public PglobalExprContext constructDirect(final Object[] children, final Object[] annos) {
			// Skips all checks and origin tracking; the five children are used as given and annos
			// is ignored.
			return new PglobalExprContext((silver.core.NOriginInfo) null, children[0], children[1], children[2], children[3], children[4]);
		}

		@Override public String getName() { return "silver:compiler:definition:core:globalExprContext"; }
		@Override public common.RTTIManager.Nonterminalton<silver.compiler.definition.core.NBlockContext> getNonterminalton() { return silver.compiler.definition.core.NBlockContext.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::BlockContext ::= fn::Object ctxs::Object ty::Object thisDcl::Object sourceGrammar::Object "; }
		@Override public int getChildCount() { return 5; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildNames() { return childNames; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	/**
	 * Single shared descriptor returned by getProdleton for every instance.
	 */
	public static final common.RTTIManager.Prodleton<PglobalExprContext> prodleton = new Prodleton();

	@Override
	public common.RTTIManager.Prodleton<PglobalExprContext> getProdleton() {
		return prodleton;
	}

	public static final common.NodeFactory<silver.compiler.definition.core.NBlockContext> factory = new Factory();

	public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NBlockContext> {
		@Override
		public final silver.compiler.definition.core.NBlockContext invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Each call makes a new construction origin; the annotations array is unused.
			return new PglobalExprContext(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2], children[3], children[4]);
		}

		@Override
		public final common.TypeRep getType() {
			// A five-argument function type whose parameters are all Object, with BlockContext as
			// the result.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(5, new String[]{}), new common.BaseTypeRep("Object")), new common.BaseTypeRep("Object")), new common.BaseTypeRep("Object")), new common.BaseTypeRep("Object")), new common.BaseTypeRep("Object")), new common.BaseTypeRep("silver:compiler:definition:core:BlockContext"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:core:globalExprContext";
		}
	}
}
