/*
 * Represents a `do { ... }` expression node with four children: the keyword, two braces and a
 * DoBody. It decorates only the body, and it gets its meaning by forwarding to the Expr that the
 * body synthesizes as its transform attribute. Children are held as possibly lazy values, and the
 * typed getters force them on first access and cache the result back into the field. Attribute
 * equations live in static tables indexed by attribute number, so
 * initProductionAttributeDefinitions must fill them before any node is evaluated; until then
 * getSynthesized returns null. Prodleton rebuilds a node from an AST by reflection, and Factory
 * builds one from a child array.
 */
package silver.compiler.extension.do_notation;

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

// Production silver:compiler:extension:do_notation:do_c :: silver:compiler:definition:core:Expr.
public final class Pdo_c extends silver.compiler.definition.core.NExpr {
	/**
	 * Child indices follow the constructor's argument order, childNames and childTypes. The
	 * switches below hard-code the same numbers, so all of these must change together.
	 */
	public static final int i_do = 0;
	public static final int i_lc = 1;
	public static final int i_b = 2;
	public static final int i_rc = 3;
	public static final String[] childNames = { "do", "lc", "b", "rc" };
	/**
	 * Only the body has a nonterminal type here; the terminal children carry null.
	 */
	public static final String[] childTypes = { null, null, "silver:compiler:extension:do_notation:DoBody", null };
	/**
	 * The local-attribute count comes from Init, and it sizes every per-local table below. Index i
	 * in occurs_local, localAttributes, localDecorable and the others refers to the same local.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_do_notation_do_c;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Sized by the nonterminal's synthesized-attribute count and indexed by Init attribute
	 * numbers. Slots this production gives no equation stay null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * There is one row per child, but only the decorable body gets an array. The rows for the
	 * terminal children stay null, and getChildInheritedAttributes returns that null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
	static {
		// The body's row is sized by DoBody's inherited-attribute count, so DoBody attribute
		// numbers from Init index it directly.
		childInheritedAttributes[i_b] = new Lazy[silver.compiler.extension.do_notation.NDoBody.num_inh_attrs];
	}

	/**
	 * These fields are not final because the getters replace a thunk with its forced value.
	 * getChildLazy may therefore see either form.
	 */
	private Object child_do;
	private Object child_lc;
	private Object child_b;
	private Object child_rc;

	public Pdo_c(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_do, final Object c_lc, final Object c_b, final Object c_rc) {
		super(origin, isUniqueInvocation);
		this.child_do = c_do;
		this.child_lc = c_lc;
		this.child_b = c_b;
		this.child_rc = c_rc;
	}

	public Pdo_c(final NOriginInfo origin, final Object c_do, final Object c_lc, final Object c_b, final Object c_rc) {
		this(origin, false, c_do, c_lc, c_b, c_rc);
	}

	public final silver.compiler.extension.do_notation.TDo_kwd getChild_do() {
		// Util.demand evaluates a lazy child. Storing the result back means a later call does not
		// evaluate the thunk a second time.
		final silver.compiler.extension.do_notation.TDo_kwd result = (silver.compiler.extension.do_notation.TDo_kwd) Util.demand(child_do);
		child_do = result;
		return result;
	}
	public final silver.compiler.definition.core.TLCurly_t getChild_lc() {
		final silver.compiler.definition.core.TLCurly_t result = (silver.compiler.definition.core.TLCurly_t) Util.demand(child_lc);
		child_lc = result;
		return result;
	}
	public final silver.compiler.extension.do_notation.NDoBody getChild_b() {
		final silver.compiler.extension.do_notation.NDoBody result = (silver.compiler.extension.do_notation.NDoBody) Util.demand(child_b);
		child_b = result;
		return result;
	}
	public final silver.compiler.definition.core.TRCurly_t getChild_rc() {
		final silver.compiler.definition.core.TRCurly_t result = (silver.compiler.definition.core.TRCurly_t) Util.demand(child_rc);
		child_rc = result;
		return result;
	}

	@Override
	public boolean isChildDecorable(final int i) {
		// Only the DoBody child (index 2) is decorated; terminals never receive inherited
		// attributes.
		switch(i) {
			case 0: return false;
			case 1: return false;
			case 2: return true;
			case 3: return false;
			default: return false;
		}
	}

	@Override
	public Object getChild(final int i) {
		// Unlike getChildLazy, this forces the child and caches the result. An out-of-range index
		// yields null rather than an exception.
		switch(i) {
			case 0: return getChild_do();
			case 1: return getChild_lc();
			case 2: return getChild_b();
			case 3: return getChild_rc();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int i) {
		// Returns the stored value without forcing it, so the result may still be a thunk.
		switch(i) {
			case 0: return child_do;
			case 1: return child_lc;
			case 2: return child_b;
			case 3: return child_rc;
			default: return null;
		}
	}

	@Override
	public Lazy getChildDecSite(final int i) {
		// No child has a decoration site, whatever the index.
		return null;
	}

	@Override
	public final int getNumberOfChildren() {
		return 4;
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

	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		// Rebuilds the node with the same origin and terminals, but takes the body from the
		// context's undecorated lazy view. The copy therefore carries no decoration.
		return new Pdo_c(this.origin, this.child_do, this.child_lc, context.childUndecoratedLazy(i_b), this.child_rc);
	}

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
		return "silver:compiler:extension:do_notation:do_c";
	}

	@Override
	public silver.compiler.definition.core.NExpr duplicate(final Node redex, final ConsCell notes) {
		// With a redex, the new origin records both this node and the redex; without one, it
		// records only this node.
		final NOriginInfo oi = redex != null
			? new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT)
			: new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		// Only the top node gets the redex. The body is duplicated recursively with a null redex,
		// and the terminals are shared, not copied.
		return new Pdo_c(oi, this.child_do, this.child_lc, this.getChild_b().duplicate(null, notes), this.child_rc);
	}

	@Override
	public silver.compiler.definition.core.NExpr updateOriginInfo(final NOriginInfo oi) {
		// Shallow copy: all four children are shared and only the origin changes.
		return new Pdo_c(oi, this.child_do, this.child_lc, this.child_b, this.child_rc);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:Expr");
	}

	@Override
	public final RTTIManager.Prodleton<Pdo_c> getProdleton() {
		return prodleton;
	}

	public static final RTTIManager.Prodleton<Pdo_c> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<Pdo_c> {
		@Override
		public Pdo_c reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
			// The requested result type must unify with Expr. For example, asking for a DoBody
			// from this production's AST fails here, before any child is touched.
			if (!TypeRep.unify(resultType, givenType)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:do_notation:do_c AST.");
			// The checks run in order: type, then arity, then annotations. The first mismatch
			// throws and stops the reify.
			if (childASTs.length != 4) throw new SilverError("Production silver:compiler:extension:do_notation:do_c expected 4 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[] {  };
			// This production declares no annotations, so any annotation name makes the arrays
			// differ and triggers the error.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production silver:compiler:extension:do_notation:do_c expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			final Object[] c = new Object[4];
			// Each child is reified against its declared type. A failure is rethrown with the
			// production name, child name, arity 4 and child index so the failing path can be
			// traced.
			try {
				c[0] = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:do_notation:Do_kwd"), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:do_notation:do_c", "do", 4, 0, e);
			}
			try {
				c[1] = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:LCurly_t"), childASTs[1]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:do_notation:do_c", "lc", 4, 1, e);
			}
			try {
				c[2] = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:do_notation:DoBody"), childASTs[2]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:do_notation:do_c", "b", 4, 2, e);
			}
			try {
				c[3] = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:RCurly_t"), childASTs[3]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:do_notation:do_c", "rc", 4, 3, e);
			}
			final Object[] an = new Object[0];
			// The origin points at the source AST and is flagged as set by reification.
			final NOriginInfo oi = new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT);
			return new Pdo_c(oi, c[0], c[1], c[2], c[3]);
		}

		@Override
		public Pdo_c constructDirect(final Object[] children, final Object[] annos) {
			// Builds the node with a null origin and takes children in index order, without
			// checking the array length.
			return new Pdo_c(null, children[0], children[1], children[2], children[3]);
		}

		@Override
		public String getName() {
			return "silver:compiler:extension:do_notation:do_c";
		}

		@Override
		public RTTIManager.Nonterminalton<silver.compiler.definition.core.NExpr> getNonterminalton() {
			return silver.compiler.definition.core.NExpr.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "top::Expr ::= do::Do_kwd lc::LCurly_t b::DoBody rc::RCurly_t";
		}

		@Override
		public int getChildCount() {
			return 4;
		}

		@Override
		public int getAnnoCount() {
			return 0;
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

	public static final NodeFactory<silver.compiler.definition.core.NExpr> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.compiler.definition.core.NExpr> {
		@Override
		public final silver.compiler.definition.core.NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Annotations are ignored. The origin comes from the caller's context through
			// makeNewConstructionOrigin(true).
			return new Pdo_c(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2], children[3]);
		}

		@Override
		public final TypeRep getType() {
			// The type is built by applying the 4-argument function constructor to each child type
			// in order, then to Expr as the result. It reads as Do_kwd, LCurly_t, DoBody, RCurly_t
			// to Expr.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[] { }), new BaseTypeRep("silver:compiler:extension:do_notation:Do_kwd")), new BaseTypeRep("silver:compiler:definition:core:LCurly_t")), new BaseTypeRep("silver:compiler:extension:do_notation:DoBody")), new BaseTypeRep("silver:compiler:definition:core:RCurly_t")), new BaseTypeRep("silver:compiler:definition:core:Expr"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:do_notation:do_c";
		}
	}

	// Forwards to the body's desugaring: a plain do binds no variable recursively.
	@Override
	public boolean hasForward() {
		return true;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		// Decorates the body, reads its transform Expr and duplicates it for forwarding, with this
		// node and "Syntax.sv" recorded in the copy. Demanding the transform needs the body's
		// inherited attributes set below.
		return ((silver.compiler.definition.core.NExpr) context.childDecorated(i_b).synthesized(Init.silver_compiler_extension_do_notation_transform__ON__silver_compiler_extension_do_notation_DoBody)).duplicateForForwarding(context.getNode(), "Syntax.sv");
	}

	/**
	 * Fills the static equation tables. It must run before any Pdo_c is decorated, or lookups find
	 * null slots.
	 */
	static void initProductionAttributeDefinitions() {
		// Wraps the body's unparse in braces. For example, a body that unparses to "return x;"
		// gives "do {return x;}".
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = context -> new common.StringCatter("do {" + context.childDecorated(i_b).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_do_notation_DoBody) + "}");
		// The body starts from an empty string set built with the String ordering. The next two
		// lines seed allBoundVars and recVars empty in the same way, so the top of a do has no
		// names already bound.
		childInheritedAttributes[i_b][Init.silver_compiler_extension_do_notation_boundVarEnv__ON__silver_compiler_extension_do_notation_DoBody] = context -> silver.util.treeset.PfromList.invoke(new OriginContext(context.getNode(), null), new silver.core.Isilver_core_Ord_String(), ConsCell.nil);
		childInheritedAttributes[i_b][Init.silver_compiler_extension_do_notation_allBoundVars__ON__silver_compiler_extension_do_notation_DoBody] = context -> silver.util.treeset.PfromList.invoke(new OriginContext(context.getNode(), null), new silver.core.Isilver_core_Ord_String(), ConsCell.nil);
		childInheritedAttributes[i_b][Init.silver_compiler_extension_do_notation_recVars__ON__silver_compiler_extension_do_notation_DoBody] = context -> silver.util.treeset.PfromList.invoke(new OriginContext(context.getNode(), null), new silver.core.Isilver_core_Ord_String(), ConsCell.nil);
	}
}
