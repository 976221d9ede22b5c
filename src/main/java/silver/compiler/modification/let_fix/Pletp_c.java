/*
 * Represents a let expression node of the form let la in e end. It holds five children: two
 * nonterminals set between three keyword terminals. Each child is stored as a possibly unevaluated
 * value that its typed getter forces and caches in place. The attribute tables (synthesized,
 * inherited and local slots) are static arrays shared by every instance, and the runtime reaches
 * them by index through the overridden accessors. The node never forwards. New nodes come from the
 * constructors, from Factory with a construction origin, from Prodleton.reify when an AST is
 * turned back into a term, or from duplicate and updateOriginInfo, which copy the children
 * unchanged under a new origin.
 */
package silver.compiler.modification.let_fix;

import java.util.Arrays;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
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
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Production silver:compiler:modification:let_fix:letp_c (top::Expr ::= 'let' la::LetAssigns 'in' e::Expr 'end' ).
 */
public final class Pletp_c extends silver.compiler.definition.core.NExpr {

/**
 * Child indices. They match the order of childNames, childTypes and the cases in getChild and
 * getChildLazy, so changing one means changing all of them together.
 */
public static final int i__G_0 = 0;
public static final int i_la = 1;
public static final int i__G_2 = 2;
public static final int i_e = 3;
public static final int i__G_4 = 4;
public static final String[] childNames = {"_G_0", "la", "_G_2", "e", "_G_4"};
/**
 * The null entries mark the keyword terminals at 0, 2 and 4. Only the two nonterminal children
 * carry a type name, and they are the same two that isChildDecorable reports as true.
 */
public static final String[] childTypes = {null, "silver:compiler:modification:let_fix:LetAssigns", null, "silver:compiler:definition:core:Expr", null};
/**
 * Sized by a count taken from Init. Every local-attribute array below has this many slots, indexed
 * by the same local key.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_let_fix_letp_c;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * One lazy slot per synthesized attribute of Expr, shared by all instances of this production.
 * getSynthesized reads it by attribute index.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[silver.compiler.definition.core.NExpr.num_syn_attrs];
/**
 * One row per child, but the static block below allocates only rows 1 and 3. The rows for the
 * terminals stay null, which matches isChildDecorable returning false for them.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[5][];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
/**
 * One entry per child, in child-index order.
 */
public static final int[] childInhContextTypeVars = {-1, -1, -1, -1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
static {
	// Sized by the inherited-attribute count of LetAssigns, because the la child is a LetAssigns
	// node.
	childInheritedAttributes[1] = new Lazy[silver.compiler.modification.let_fix.NLetAssigns.num_inh_attrs];
	// Sized by the inherited-attribute count of Expr, for the body e.
	childInheritedAttributes[3] = new Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
}
/**
 * Each child field first holds whatever was passed in, which may be an unevaluated thunk. Its
 * getter later overwrites it with the forced value.
 */
private Object child__G_0;
private Object child_la;
private Object child__G_2;
private Object child_e;
private Object child__G_4;

/**
 * Primary constructor. The other three overloads supply a null origin, false for
 * isUniqueInvocation, or both, and delegate here.
 */
public Pletp_c(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c__G_0, final Object c_la, final Object c__G_2, final Object c_e, final Object c__G_4) {
	super(origin, isUniqueInvocation);
	this.child__G_0 = c__G_0;
	this.child_la = c_la;
	this.child__G_2 = c__G_2;
	this.child_e = c_e;
	this.child__G_4 = c__G_4;
}
public Pletp_c(final NOriginInfo origin, final Object c__G_0, final Object c_la, final Object c__G_2, final Object c_e, final Object c__G_4) {
	this(origin, false, c__G_0, c_la, c__G_2, c_e, c__G_4);
}
public Pletp_c(final boolean isUniqueInvocation, final Object c__G_0, final Object c_la, final Object c__G_2, final Object c_e, final Object c__G_4) {
	this(null, isUniqueInvocation, c__G_0, c_la, c__G_2, c_e, c__G_4);
}
public Pletp_c(final Object c__G_0, final Object c_la, final Object c__G_2, final Object c_e, final Object c__G_4) {
	this(null, c__G_0, c_la, c__G_2, c_e, c__G_4);
}
/**
 * Forces the stored child with Util.demand, casts it to the terminal type and caches the result in
 * the field. Later calls, and getChildLazy, then see the forced value.
 */
public final silver.compiler.modification.let_fix.TLet_kwd getChild__G_0() {
	final silver.compiler.modification.let_fix.TLet_kwd result = (silver.compiler.modification.let_fix.TLet_kwd)Util.demand(this.child__G_0);
	this.child__G_0 = result;
	return result;
}
/**
 * Same force-and-cache pattern. The cast throws ClassCastException if the demanded value is not a
 * LetAssigns.
 */
public final silver.compiler.modification.let_fix.NLetAssigns getChild_la() {
	final silver.compiler.modification.let_fix.NLetAssigns result = (silver.compiler.modification.let_fix.NLetAssigns)Util.demand(this.child_la);
	this.child_la = result;
	return result;
}
public final silver.compiler.modification.let_fix.TIn_kwd getChild__G_2() {
	final silver.compiler.modification.let_fix.TIn_kwd result = (silver.compiler.modification.let_fix.TIn_kwd)Util.demand(this.child__G_2);
	this.child__G_2 = result;
	return result;
}
/**
 * Forces and caches the body expression. After this runs, getChildLazy(3) returns the forced node
 * instead of the thunk.
 */
public final silver.compiler.definition.core.NExpr getChild_e() {
	final silver.compiler.definition.core.NExpr result = (silver.compiler.definition.core.NExpr)Util.demand(this.child_e);
	this.child_e = result;
	return result;
}
public final silver.compiler.definition.core.TEnd_kwd getChild__G_4() {
	final silver.compiler.definition.core.TEnd_kwd result = (silver.compiler.definition.core.TEnd_kwd)Util.demand(this.child__G_4);
	this.child__G_4 = result;
	return result;
}
/**
 * Only the nonterminal children la and e can be decorated. The terminals and any out-of-range
 * index return false.
 */
@Override
public boolean isChildDecorable(final int index) {
	switch(index) {
	case 1: return true;
	case 3: return true;
	default: return false;
	}
}
/**
 * Forces the child through its getter. An index outside 0 to 4 returns null rather than throwing.
 */
@Override
public Object getChild(final int index) {
	switch(index) {
	case 0: return getChild__G_0();
	case 1: return getChild_la();
	case 2: return getChild__G_2();
	case 3: return getChild_e();
	case 4: return getChild__G_4();
	default: return null;
	}
}
/**
 * Returns the field as stored, without forcing it. The result is a thunk or an already cached
 * value, depending on whether the getter has run.
 */
@Override
public Object getChildLazy(final int index) {
	switch(index) {
	case 0: return this.child__G_0;
	case 1: return this.child_la;
	case 2: return this.child__G_2;
	case 3: return this.child_e;
	case 4: return this.child__G_4;
	default: return null;
	}
}
/**
 * No child has a decoration site here, so every index gives null.
 */
@Override
public Lazy getChildDecSite(final int index) {
	return null;
}
@Override
public final int getNumberOfChildren() {
	return 5;
}
@Override
public Lazy getSynthesized(final int index) {
	return synthesizedAttributes[index];
}
@Override
public Lazy[] getLocalInheritedAttributes(final int key) {
	return localInheritedAttributes[key];
}
@Override
public Lazy[] getChildInheritedAttributes(final int key) {
	return childInheritedAttributes[key];
}
/**
 * Rebuilds the node under this node's origin. The terminals are kept as stored, and the two
 * nonterminal children are replaced by their undecorated forms taken from the decorated context.
 */
@Override
public Node evalUndecorate(final DecoratedNode context) {
	return new Pletp_c(this.origin, this.child__G_0, context.childUndecoratedLazy(1), this.child__G_2, context.childUndecoratedLazy(3), this.child__G_4);
}
/**
 * This production never forwards, so evalForward must not be called; it throws an internal error
 * if it is.
 */
@Override
public boolean hasForward() {
	return false;
}
@Override
public Node evalForward(final DecoratedNode context) {
	throw new SilverInternalError("Production silver:compiler:modification:let_fix:letp_c erroneously claimed to forward");
}
@Override
public Lazy[] getForwardInheritedAttributes() {
	return forwardInheritedAttributes;
}
@Override
public boolean getLocalIsForward(final int key) {
	return localIsForward[key];
}
@Override
public boolean isLocalDecorable(final int key) {
	return localDecorable[key];
}
@Override
public Lazy getLocal(final int key) {
	return localAttributes[key];
}
@Override
public Lazy getLocalDecSite(final int key) {
	return localDecSites[key];
}
@Override
public final int getNumberOfLocalAttrs() {
	return num_local_attrs;
}
@Override
public final String getNameOfLocalAttr(final int index) {
	return occurs_local[index];
}
public static final String prod_name = "silver:compiler:modification:let_fix:letp_c";
@Override
public String getName() {
	return prod_name;
}
/**
 * Copies the node with the same, possibly unforced, children and a new origin that points back at
 * this node. When a redex is given, the origin also records it, and notes is passed into both
 * notes positions.
 */
@Override
public silver.compiler.definition.core.NExpr duplicate(final Node redex, final ConsCell notes) {
	final NOriginInfo oi;
	if(redex != null)
		oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
	else
		oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
	return new Pletp_c(oi, this.child__G_0, this.child_la, this.child__G_2, this.child_e, this.child__G_4);
}
/**
 * Keeps the same children as stored and swaps in only the given origin.
 */
@Override
public silver.compiler.definition.core.NExpr updateOriginInfo(final NOriginInfo oi) {
	return new Pletp_c(oi, this.child__G_0, this.child_la, this.child__G_2, this.child_e, this.child__G_4);
}
@Override
public final TypeRep getType() {
	return new BaseTypeRep("silver:compiler:definition:core:Expr");
}
/** This production defines no attribute equations of its own. */
static void initProductionAttributeDefinitions() {
}
/**
 * Shared runtime descriptor for this production, used for reification and direct construction.
 */
public static final RTTIManager.Prodleton<Pletp_c> prodleton = new Prodleton();
public static final class Prodleton extends RTTIManager.Prodleton<Pletp_c> {
	@Override
	public Pletp_c reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
		// The checks run in order: result type, then child count, then annotations. Any mismatch
		// throws SilverError before any child is reified. For example, an AST with 4 children
		// fails the count check with "expected 5 child(ren), but got 4."
		assert (annotationNames.length == annotationASTs.length);
		final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
		if(!TypeRep.unify(resultType, givenType))
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:let_fix:letp_c AST.");
		if(childASTs.length != 5)
			throw new SilverError("Production silver:compiler:modification:let_fix:letp_c expected 5 child(ren), but got " + childASTs.length + ".");
		// This production takes no annotations, so only an empty annotationNames array passes the
		// comparison.
		final String[] expectedAnnotationNames = new String[]{};
		if(!Arrays.equals(annotationNames, expectedAnnotationNames))
			throw new SilverError("Production silver:compiler:modification:let_fix:letp_c expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
		// Each child is reified against its declared type, in order 0 to 4. A failure is wrapped
		// with the production name, the child name, the child count and the index, so the trace
		// shows which child failed.
		Object c__G_0 = null;
		try {
			c__G_0 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:modification:let_fix:Let_kwd"), childASTs[0]);
		} catch(SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:modification:let_fix:letp_c", "_G_0", 5, 0, e);
		}
		Object c_la = null;
		try {
			c_la = Reflection.reify(rules, new BaseTypeRep("silver:compiler:modification:let_fix:LetAssigns"), childASTs[1]);
		} catch(SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:modification:let_fix:letp_c", "la", 5, 1, e);
		}
		Object c__G_2 = null;
		try {
			c__G_2 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:modification:let_fix:In_kwd"), childASTs[2]);
		} catch(SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:modification:let_fix:letp_c", "_G_2", 5, 2, e);
		}
		Object c_e = null;
		try {
			c_e = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[3]);
		} catch(SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:modification:let_fix:letp_c", "e", 5, 3, e);
		}
		Object c__G_4 = null;
		try {
			c__G_4 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:End_kwd"), childASTs[4]);
		} catch(SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:modification:let_fix:letp_c", "_G_4", 5, 4, e);
		}
		// The rebuilt node's origin records the source AST and the rules, marked as set by
		// reification.
		return new Pletp_c(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c__G_0, c_la, c__G_2, c_e, c__G_4);
	}
	@Override
	public Pletp_c constructDirect(final Object[] children, final Object[] annos) {
		return new Pletp_c(children[0], children[1], children[2], children[3], children[4]);
	}
	@Override
	public String getName() { return prod_name; }
	@Override
	public RTTIManager.Nonterminalton<silver.compiler.definition.core.NExpr> getNonterminalton() { return silver.compiler.definition.core.NExpr.nonterminalton; }
	@Override
	public String getTypeUnparse() { return "top::Expr ::= 'let' la::LetAssigns 'in' e::Expr 'end' "; }
	@Override
	public int getChildCount() { return 5; }
	@Override
	public int getAnnoCount() { return 0; }
	@Override
	public String[] getChildNames() { return childNames; }
	@Override
	public String[] getChildTypes() { return childTypes; }
	@Override
	public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
}
@Override
public RTTIManager.Prodleton<Pletp_c> getProdleton() { return prodleton; }
/**
 * Shared factory, used when the production is invoked as a function value.
 */
public static final NodeFactory<silver.compiler.definition.core.NExpr> factory = new Factory();
public static final class Factory extends NodeFactory<silver.compiler.definition.core.NExpr> {
	@Override
	public final silver.compiler.definition.core.NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		return new Pletp_c(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2], children[3], children[4]);
	}
	@Override
	public final AppTypeRep getType() {
		return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[0]), new BaseTypeRep("silver:compiler:modification:let_fix:Let_kwd")), new BaseTypeRep("silver:compiler:modification:let_fix:LetAssigns")), new BaseTypeRep("silver:compiler:modification:let_fix:In_kwd")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:End_kwd")), new BaseTypeRep("silver:compiler:definition:core:Expr"));
	}
	@Override
	public final String toString() {
		return prod_name;
	}
}
}
