/*
 * Holds the concrete form of a lambda expression as four children: the keyword token, the
 * parameter list, the arrow token and the body. It defines no equations of its own and instead
 * forwards, so evalForward builds a Plambdap from the parameter and body children and attribute
 * demands are answered by that node. Children are stored as objects that may still be unevaluated.
 * The typed getters force and cache them, while getChildLazy hands back whatever is stored. Only
 * the parameter list and the body are decorable; the two tokens are carried unchanged when the
 * node is undecorated, duplicated or given a new origin.
 */
package silver.compiler.modification.lambda_fn;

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
 * Production silver:compiler:modification:lambda_fn:lambda_c (top::Expr ::= '\\' params::LambdaRHS '->' e::Expr ).
 */
public final class Plambda_c extends silver.compiler.definition.core.NExpr {

/**
 * These positions match the order of childNames, childTypes, the switch cases and the reify loop.
 * evalForward uses i_params and i_e to select the two children it passes on.
 */
public static final int i__G_0 = 0;
public static final int i_params = 1;
public static final int i__G_2 = 2;
public static final int i_e = 3;
public static final String[] childNames = {"_G_0", "params", "_G_2", "e"};
/**
 * The token children at 0 and 2 have null entries; only the parameter list and the body carry
 * nonterminal type names.
 */
public static final String[] childTypes = {null, "silver:compiler:modification:lambda_fn:LambdaRHS", null, "silver:compiler:definition:core:Expr"};
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_lambda_fn_lambda_c;
public static final String[] occurs_local = new String[num_local_attrs];
public static final Lazy[] synthesizedAttributes = new Lazy[silver.compiler.definition.core.NExpr.num_syn_attrs];
/**
 * Four slots, one per child; only slots 1 and 3 receive arrays in the static block, so the token
 * slots stay null.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
public static final int[] childInhContextTypeVars = {-1, -1, -1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
static {
	// Each array is sized by the inherited-attribute count of that child's own nonterminal,
	// LambdaRHS for params and Expr for the body.
	childInheritedAttributes[1] = new Lazy[silver.compiler.modification.lambda_fn.NLambdaRHS.num_inh_attrs];
	childInheritedAttributes[3] = new Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
}
/**
 * Each field holds either a finished value or an unevaluated object until its getter demands it.
 */
private Object child__G_0;
private Object child_params;
private Object child__G_2;
private Object child_e;

public Plambda_c(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c__G_0, final Object c_params, final Object c__G_2, final Object c_e) {
	super(origin, isUniqueInvocation);
	this.child__G_0 = c__G_0;
	this.child_params = c_params;
	this.child__G_2 = c__G_2;
	this.child_e = c_e;
}
public Plambda_c(final NOriginInfo origin, final Object c__G_0, final Object c_params, final Object c__G_2, final Object c_e) {
	this(origin, false, c__G_0, c_params, c__G_2, c_e);
}
public Plambda_c(final boolean isUniqueInvocation, final Object c__G_0, final Object c_params, final Object c__G_2, final Object c_e) {
	this(null, isUniqueInvocation, c__G_0, c_params, c__G_2, c_e);
}
public Plambda_c(final Object c__G_0, final Object c_params, final Object c__G_2, final Object c_e) {
	this(null, c__G_0, c_params, c__G_2, c_e);
}
public final silver.compiler.modification.lambda_fn.TLambda_kwd getChild__G_0() {
	// Util.demand forces the stored object, and the cast fails with ClassCastException if the
	// result is not the keyword token type.
	final silver.compiler.modification.lambda_fn.TLambda_kwd result = (silver.compiler.modification.lambda_fn.TLambda_kwd)Util.demand(this.child__G_0);
	// Storing the forced result back means later calls skip evaluation and getChildLazy then
	// returns the value itself.
	this.child__G_0 = result;
	return result;
}
public final silver.compiler.modification.lambda_fn.NLambdaRHS getChild_params() {
	// Forces and caches the parameter list the same way; the cast requires an NLambdaRHS.
	final silver.compiler.modification.lambda_fn.NLambdaRHS result = (silver.compiler.modification.lambda_fn.NLambdaRHS)Util.demand(this.child_params);
	this.child_params = result;
	return result;
}
public final silver.compiler.modification.lambda_fn.TArrow_t getChild__G_2() {
	// Forces and caches the arrow token; the cast requires a TArrow_t.
	final silver.compiler.modification.lambda_fn.TArrow_t result = (silver.compiler.modification.lambda_fn.TArrow_t)Util.demand(this.child__G_2);
	this.child__G_2 = result;
	return result;
}
public final silver.compiler.definition.core.NExpr getChild_e() {
	// Forces and caches the body; the cast requires an NExpr.
	final silver.compiler.definition.core.NExpr result = (silver.compiler.definition.core.NExpr)Util.demand(this.child_e);
	this.child_e = result;
	return result;
}
@Override
public boolean isChildDecorable(final int index) {
	// Only params (1) and the body (3) can be decorated; the tokens at 0 and 2 fall to false.
	switch(index) {
	case 1: return true;
	case 3: return true;
	default: return false;
	}
}
@Override
public Object getChild(final int index) {
	switch(index) {
	// Goes through the typed getters, so asking for a child forces and caches it; for example
	// index 1 yields the NLambdaRHS. An index outside 0–3 gives null.
	case 0: return getChild__G_0();
	case 1: return getChild_params();
	case 2: return getChild__G_2();
	case 3: return getChild_e();
	default: return null;
	}
}
@Override
public Object getChildLazy(final int index) {
	switch(index) {
	// Returns the stored field as is, without forcing it.
	case 0: return this.child__G_0;
	case 1: return this.child_params;
	case 2: return this.child__G_2;
	case 3: return this.child_e;
	default: return null;
	}
}
@Override
public Lazy getChildDecSite(final int index) {
	// Always null for every child.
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
public Lazy[] getLocalInheritedAttributes(final int key) {
	return localInheritedAttributes[key];
}
@Override
public Lazy[] getChildInheritedAttributes(final int key) {
	return childInheritedAttributes[key];
}
@Override
public Node evalUndecorate(final DecoratedNode context) {
	// Keeps this node's origin and both tokens, but takes the undecorated forms of children 1 and
	// 3 from the decorated context.
	return new Plambda_c(this.origin, this.child__G_0, context.childUndecoratedLazy(1), this.child__G_2, context.childUndecoratedLazy(3));
}
@Override
public boolean hasForward() {
	// Because this returns true, evalForward below is used to obtain the node that answers
	// attribute demands.
	return true;
}
/** The concrete lambda forwards to the abstract one over the same parameters and body. */
@Override
public Node evalForward(final DecoratedNode context) {
	// Uses childAsIsLazy, so params and body reach the Plambdap without being forced here. The new
	// origin comes from the context's origin context, and isUniqueInvocation is false.
	return new Plambdap(context.originCtx.makeNewConstructionOrigin(true), false, context.childAsIsLazy(i_params), context.childAsIsLazy(i_e));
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
public static final String prod_name = "silver:compiler:modification:lambda_fn:lambda_c";
@Override
public String getName() {
	return prod_name;
}
@Override
public silver.compiler.definition.core.NExpr duplicate(final Node redex, final ConsCell notes) {
	final NOriginInfo oi;
	// A non-null redex is recorded together with this node; otherwise only this node and the notes
	// are kept.
	if(redex != null)
		oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
	else
		oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
	// The copy shares the four stored child objects, forced or not, rather than rebuilding them.
	return new Plambda_c(oi, this.child__G_0, this.child_params, this.child__G_2, this.child_e);
}
@Override
public silver.compiler.definition.core.NExpr updateOriginInfo(final NOriginInfo oi) {
	// Returns a new node with the same four stored children; this node keeps its old origin.
	return new Plambda_c(oi, this.child__G_0, this.child_params, this.child__G_2, this.child_e);
}
@Override
public final TypeRep getType() {
	return new BaseTypeRep("silver:compiler:definition:core:Expr");
}
/** This production defines no attribute equations of its own. */
static void initProductionAttributeDefinitions() {
}
public static final RTTIManager.Prodleton<Plambda_c> prodleton = new Prodleton();
public static final class Prodleton extends RTTIManager.Prodleton<Plambda_c> {
	@Override
	public Plambda_c reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
		assert (annotationNames.length == annotationASTs.length);
		final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
		// Fails with a SilverError naming both types when the expected result type does not unify
		// with Expr.
		if(!TypeRep.unify(resultType, givenType))
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:lambda_fn:lambda_c AST.");
		// Exactly four child ASTs are required, one per grammar symbol including the two tokens.
		if(childASTs.length != 4)
			throw new SilverError("Production silver:compiler:modification:lambda_fn:lambda_c expected 4 child(ren), but got " + childASTs.length + ".");
		final String[] expectedAnnotationNames = new String[]{};
		// The expected list is empty, so any annotation name causes an error.
		if(!Arrays.equals(annotationNames, expectedAnnotationNames))
			throw new SilverError("Production silver:compiler:modification:lambda_fn:lambda_c expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
		// Children are reified in order 0 to 3, each against the type it must have. The first
		// failure stops the process and is wrapped with the production name, child name, child
		// count 4 and position; for example a bad arrow AST is reported as "_G_2" at index 2.
		Object c__G_0 = null;
		try {
			c__G_0 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:modification:lambda_fn:Lambda_kwd"), childASTs[0]);
		} catch(SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:modification:lambda_fn:lambda_c", "_G_0", 4, 0, e);
		}
		Object c_params = null;
		try {
			c_params = Reflection.reify(rules, new BaseTypeRep("silver:compiler:modification:lambda_fn:LambdaRHS"), childASTs[1]);
		} catch(SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:modification:lambda_fn:lambda_c", "params", 4, 1, e);
		}
		Object c__G_2 = null;
		try {
			c__G_2 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:modification:lambda_fn:Arrow_t"), childASTs[2]);
		} catch(SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:modification:lambda_fn:lambda_c", "_G_2", 4, 2, e);
		}
		Object c_e = null;
		try {
			c_e = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[3]);
		} catch(SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:modification:lambda_fn:lambda_c", "e", 4, 3, e);
		}
		// The origin records the source AST and the rules, tagged SET_FROM_REIFICATION_OIT.
		return new Plambda_c(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c__G_0, c_params, c__G_2, c_e);
	}
	@Override
	public Plambda_c constructDirect(final Object[] children, final Object[] annos) {
		// Takes the children positionally, ignores annos and gives the node a null origin.
		return new Plambda_c(children[0], children[1], children[2], children[3]);
	}
	@Override
	public String getName() { return prod_name; }
	@Override
	public RTTIManager.Nonterminalton<silver.compiler.definition.core.NExpr> getNonterminalton() { return silver.compiler.definition.core.NExpr.nonterminalton; }
	/**
	 * The backslashes are escaped so the returned text reads '\\', matching the grammar signature.
	 */
	@Override
	public String getTypeUnparse() { return "top::Expr ::= '\\\\' params::LambdaRHS '->' e::Expr "; }
	@Override
	public int getChildCount() { return 4; }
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
public RTTIManager.Prodleton<Plambda_c> getProdleton() { return prodleton; }
public static final NodeFactory<silver.compiler.definition.core.NExpr> factory = new Factory();
public static final class Factory extends NodeFactory<silver.compiler.definition.core.NExpr> {
	@Override
	public final silver.compiler.definition.core.NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		// Passes the four children through in order; the annotations array is not read.
		return new Plambda_c(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2], children[3]);
	}
	@Override
	public final AppTypeRep getType() {
		// A curried function type: the four-argument function is applied in child order to
		// keyword, LambdaRHS, arrow and Expr, and the outermost application gives the Expr result.
		return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[0]), new BaseTypeRep("silver:compiler:modification:lambda_fn:Lambda_kwd")), new BaseTypeRep("silver:compiler:modification:lambda_fn:LambdaRHS")), new BaseTypeRep("silver:compiler:modification:lambda_fn:Arrow_t")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:Expr"));
	}
	@Override
	public final String toString() {
		return prod_name;
	}
}
}
