/*
 * Implements the cons production of LambdaRHS: a node holding a head LambdaRHSElem and a tail
 * LambdaRHS. Children are stored as given, possibly unevaluated, and are forced on first access by
 * the typed getters. Attribute equations live in static tables shared by every instance, indexed
 * by attribute or local key. The node never forwards. New instances come from the constructors,
 * from duplicate and updateOriginInfo, from the Prodleton's reify and constructDirect, and from
 * the Factory; these routes differ mainly in how the origin is set.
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
 * Production silver:compiler:modification:lambda_fn:lambdaRHSCons (top::LambdaRHS ::= h::LambdaRHSElem t::LambdaRHS ).
 */
public final class PlambdaRHSCons extends silver.compiler.modification.lambda_fn.NLambdaRHS {

/**
 * These indexes match the positions in childNames, childTypes, childInheritedAttributes and the
 * getChild switches. Changing one means changing all of them.
 */
public static final int i_h = 0;
public static final int i_t = 1;
public static final String[] childNames = {"h", "t"};
public static final String[] childTypes = {"silver:compiler:modification:lambda_fn:LambdaRHSElem", "silver:compiler:modification:lambda_fn:LambdaRHS"};
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_lambda_fn_lambdaRHSCons;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * Production-wide tables shared by all instances: synthesized equations by synthesized attribute
 * number, local tables by local key, and forwardInheritedAttributes by inherited attribute number.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[silver.compiler.modification.lambda_fn.NLambdaRHS.num_syn_attrs];
public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[silver.compiler.modification.lambda_fn.NLambdaRHS.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
public static final int[] childInhContextTypeVars = {-1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
static {
	// Each row is sized by that child's own nonterminal. The head uses LambdaRHSElem's inherited
	// count, and the tail uses LambdaRHS's count because the list recurses.
	childInheritedAttributes[0] = new Lazy[silver.compiler.modification.lambda_fn.NLambdaRHSElem.num_inh_attrs];
	childInheritedAttributes[1] = new Lazy[silver.compiler.modification.lambda_fn.NLambdaRHS.num_inh_attrs];
}
/**
 * Each child field holds the value passed in until a getter runs, and the demanded result
 * afterwards.
 */
private Object child_h;
private Object child_t;

public PlambdaRHSCons(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_h, final Object c_t) {
	super(origin, isUniqueInvocation);
	this.child_h = c_h;
	this.child_t = c_t;
}
public PlambdaRHSCons(final NOriginInfo origin, final Object c_h, final Object c_t) {
	this(origin, false, c_h, c_t);
}
public PlambdaRHSCons(final boolean isUniqueInvocation, final Object c_h, final Object c_t) {
	this(null, isUniqueInvocation, c_h, c_t);
}
public PlambdaRHSCons(final Object c_h, final Object c_t) {
	this(null, c_h, c_t);
}
public final silver.compiler.modification.lambda_fn.NLambdaRHSElem getChild_h() {
	// Forces the stored child and writes the result back, so later calls, getChildLazy and
	// duplicate all see the evaluated object. A value that is not a LambdaRHSElem fails here with
	// ClassCastException.
	final silver.compiler.modification.lambda_fn.NLambdaRHSElem result = (silver.compiler.modification.lambda_fn.NLambdaRHSElem)Util.demand(this.child_h);
	this.child_h = result;
	return result;
}
public final silver.compiler.modification.lambda_fn.NLambdaRHS getChild_t() {
	final silver.compiler.modification.lambda_fn.NLambdaRHS result = (silver.compiler.modification.lambda_fn.NLambdaRHS)Util.demand(this.child_t);
	this.child_t = result;
	return result;
}
@Override
public boolean isChildDecorable(final int index) {
	switch(index) {
	case 0: return true;
	case 1: return true;
	default: return false;
	}
}
@Override
public Object getChild(final int index) {
	switch(index) {
	case 0: return getChild_h();
	case 1: return getChild_t();
	default: return null;
	}
}
@Override
public Object getChildLazy(final int index) {
	// Returns the field without forcing it, so the result may still be unevaluated if no getter
	// has run yet.
	switch(index) {
	case 0: return this.child_h;
	case 1: return this.child_t;
	default: return null;
	}
}
@Override
public Lazy getChildDecSite(final int index) {
	// Neither child has a decoration site, so every index gives null.
	return null;
}
@Override
public final int getNumberOfChildren() {
	return 2;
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
	// Rebuilds the node from the decorated context's undecorated children, left lazy, and reuses
	// this node's origin instead of making a new one.
	return new PlambdaRHSCons(this.origin, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1));
}
@Override
public boolean hasForward() {
	// Always false, so evalForward has nothing to build and throws SilverInternalError if it is
	// called.
	return false;
}
@Override
public Node evalForward(final DecoratedNode context) {
	throw new SilverInternalError("Production silver:compiler:modification:lambda_fn:lambdaRHSCons erroneously claimed to forward");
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
public static final String prod_name = "silver:compiler:modification:lambda_fn:lambdaRHSCons";
@Override
public String getName() {
	return prod_name;
}
@Override
public silver.compiler.modification.lambda_fn.NLambdaRHS duplicate(final Node redex, final ConsCell notes) {
	final NOriginInfo oi;
	// With a redex, the copy's origin records both this node and the redex. Without one, it
	// records only this node. Both forms carry the notes and SET_AT_NEW_OIT.
	if(redex != null)
		oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
	else
		oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
	// The copy shares the same child objects; none are copied.
	return new PlambdaRHSCons(oi, this.child_h, this.child_t);
}
@Override
public silver.compiler.modification.lambda_fn.NLambdaRHS updateOriginInfo(final NOriginInfo oi) {
	// Keeps the same children and replaces only the origin.
	return new PlambdaRHSCons(oi, this.child_h, this.child_t);
}
@Override
public final TypeRep getType() {
	return new BaseTypeRep("silver:compiler:modification:lambda_fn:LambdaRHS");
}
/** This production defines no attribute equations of its own. */
static void initProductionAttributeDefinitions() {
}
public static final RTTIManager.Prodleton<PlambdaRHSCons> prodleton = new Prodleton();
public static final class Prodleton extends RTTIManager.Prodleton<PlambdaRHSCons> {
	@Override
	public PlambdaRHSCons reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
		// The checks run in order and the first failure throws: annotation arrays of equal length
		// (checked only when assertions are enabled), then result type unification, then child
		// count, then annotation names.
		assert (annotationNames.length == annotationASTs.length);
		final TypeRep givenType = new BaseTypeRep("silver:compiler:modification:lambda_fn:LambdaRHS");
		if(!TypeRep.unify(resultType, givenType))
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:lambda_fn:lambdaRHSCons AST.");
		if(childASTs.length != 2)
			throw new SilverError("Production silver:compiler:modification:lambda_fn:lambdaRHSCons expected 2 child(ren), but got " + childASTs.length + ".");
		// No annotations are expected, so any non-empty annotationNames fails Arrays.equals and
		// raises SilverError.
		final String[] expectedAnnotationNames = new String[]{};
		if(!Arrays.equals(annotationNames, expectedAnnotationNames))
			throw new SilverError("Production silver:compiler:modification:lambda_fn:lambdaRHSCons expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
		Object c_h = null;
		try {
			// The head is reified first, against LambdaRHSElem. A failure is rewrapped with child
			// name h, child count 2 and index 0 so the trace points at this position.
			c_h = Reflection.reify(rules, new BaseTypeRep("silver:compiler:modification:lambda_fn:LambdaRHSElem"), childASTs[0]);
		} catch(SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:modification:lambda_fn:lambdaRHSCons", "h", 2, 0, e);
		}
		Object c_t = null;
		try {
			// The tail is reified against LambdaRHS, which recurses down the list. A failure there
			// carries index 1.
			c_t = Reflection.reify(rules, new BaseTypeRep("silver:compiler:modification:lambda_fn:LambdaRHS"), childASTs[1]);
		} catch(SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:modification:lambda_fn:lambdaRHSCons", "t", 2, 1, e);
		}
		// The reified node's origin records origAST and rules with SET_FROM_REIFICATION_OIT.
		return new PlambdaRHSCons(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_h, c_t);
	}
	@Override
	public PlambdaRHSCons constructDirect(final Object[] children, final Object[] annos) {
		// Builds the node with no origin and ignores annos; children are taken by position.
		return new PlambdaRHSCons(children[0], children[1]);
	}
	@Override
	public String getName() { return prod_name; }
	@Override
	public RTTIManager.Nonterminalton<silver.compiler.modification.lambda_fn.NLambdaRHS> getNonterminalton() { return silver.compiler.modification.lambda_fn.NLambdaRHS.nonterminalton; }
	@Override
	public String getTypeUnparse() { return "top::LambdaRHS ::= h::LambdaRHSElem t::LambdaRHS "; }
	@Override
	public int getChildCount() { return 2; }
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
public RTTIManager.Prodleton<PlambdaRHSCons> getProdleton() { return prodleton; }
public static final NodeFactory<silver.compiler.modification.lambda_fn.NLambdaRHS> factory = new Factory();
public static final class Factory extends NodeFactory<silver.compiler.modification.lambda_fn.NLambdaRHS> {
	@Override
	public final silver.compiler.modification.lambda_fn.NLambdaRHS invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		// Ordinary construction path. The origin comes from
		// originCtx.makeNewConstructionOrigin(true), and annotations are ignored.
		return new PlambdaRHSCons(originCtx.makeNewConstructionOrigin(true), children[0], children[1]);
	}
	@Override
	public final AppTypeRep getType() {
		// Curried type. The two-parameter FunctionTypeRep is applied to LambdaRHSElem, then
		// LambdaRHS, then LambdaRHS again as the result, matching h, t and top.
		return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("silver:compiler:modification:lambda_fn:LambdaRHSElem")), new BaseTypeRep("silver:compiler:modification:lambda_fn:LambdaRHS")), new BaseTypeRep("silver:compiler:modification:lambda_fn:LambdaRHS"));
	}
	@Override
	public final String toString() {
		return prod_name;
	}
}
}
