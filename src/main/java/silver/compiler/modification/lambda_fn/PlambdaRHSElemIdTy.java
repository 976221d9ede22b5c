/*
 * Implements the LambdaRHSElem production for an identifier with a type annotation. It has three
 * children: a Name, the '::' terminal and a TypeExpr. The structure matches the cons production:
 * children stored lazily and forced by typed getters, static attribute tables shared by all
 * instances, no forwarding, and the same construction routes. Child 1 is the case to watch. As a
 * terminal it is not decorable, has a null childType and no inherited-attribute row, and is
 * carried through undecoration unchanged, while children 0 and 2 are decorated.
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
 * Production silver:compiler:modification:lambda_fn:lambdaRHSElemIdTy (top::LambdaRHSElem ::= id::Name '::' t::TypeExpr ).
 */
public final class PlambdaRHSElemIdTy extends silver.compiler.modification.lambda_fn.NLambdaRHSElem {

/**
 * These indexes line up with childNames, childTypes, childInheritedAttributes and every switch
 * below, including the terminal at 1.
 */
public static final int i_id = 0;
public static final int i__G_1 = 1;
public static final int i_t = 2;
public static final String[] childNames = {"id", "_G_1", "t"};
/**
 * Entry 1 is null because the terminal child has no nonterminal type. Code reading childTypes must
 * allow for that.
 */
public static final String[] childTypes = {"silver:compiler:definition:core:Name", null, "silver:compiler:definition:type:syntax:TypeExpr"};
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_lambda_fn_lambdaRHSElemIdTy;
public static final String[] occurs_local = new String[num_local_attrs];
public static final Lazy[] synthesizedAttributes = new Lazy[silver.compiler.modification.lambda_fn.NLambdaRHSElem.num_syn_attrs];
/**
 * Three rows, one per child, but the static block fills only 0 and 2.
 * getChildInheritedAttributes(1) therefore returns null.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[silver.compiler.modification.lambda_fn.NLambdaRHSElem.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
/**
 * One entry per child, the terminal included.
 */
public static final int[] childInhContextTypeVars = {-1, -1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
static {
	// The Name row is sized by Name's inherited count and the TypeExpr row by TypeExpr's. Row 1
	// stays null.
	childInheritedAttributes[0] = new Lazy[silver.compiler.definition.core.NName.num_inh_attrs];
	childInheritedAttributes[2] = new Lazy[silver.compiler.definition.type.syntax.NTypeExpr.num_inh_attrs];
}
/**
 * Each holds the constructor argument until its getter runs, and the forced value afterwards.
 */
private Object child_id;
private Object child__G_1;
private Object child_t;

public PlambdaRHSElemIdTy(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_id, final Object c__G_1, final Object c_t) {
	super(origin, isUniqueInvocation);
	this.child_id = c_id;
	this.child__G_1 = c__G_1;
	this.child_t = c_t;
}
public PlambdaRHSElemIdTy(final NOriginInfo origin, final Object c_id, final Object c__G_1, final Object c_t) {
	this(origin, false, c_id, c__G_1, c_t);
}
public PlambdaRHSElemIdTy(final boolean isUniqueInvocation, final Object c_id, final Object c__G_1, final Object c_t) {
	this(null, isUniqueInvocation, c_id, c__G_1, c_t);
}
public PlambdaRHSElemIdTy(final Object c_id, final Object c__G_1, final Object c_t) {
	this(null, c_id, c__G_1, c_t);
}
public final silver.compiler.definition.core.NName getChild_id() {
	// Forces the Name child and stores the result back. A wrong type fails with
	// ClassCastException.
	final silver.compiler.definition.core.NName result = (silver.compiler.definition.core.NName)Util.demand(this.child_id);
	this.child_id = result;
	return result;
}
public final silver.compiler.definition.core.TColonColon_t getChild__G_1() {
	// The terminal is demanded, cast to TColonColon_t and cached the same way as the nonterminal
	// children.
	final silver.compiler.definition.core.TColonColon_t result = (silver.compiler.definition.core.TColonColon_t)Util.demand(this.child__G_1);
	this.child__G_1 = result;
	return result;
}
public final silver.compiler.definition.type.syntax.NTypeExpr getChild_t() {
	final silver.compiler.definition.type.syntax.NTypeExpr result = (silver.compiler.definition.type.syntax.NTypeExpr)Util.demand(this.child_t);
	this.child_t = result;
	return result;
}
@Override
public boolean isChildDecorable(final int index) {
	// Only the Name and the TypeExpr can be decorated. Index 1, the terminal, and any out-of-range
	// index return false.
	switch(index) {
	case 0: return true;
	case 2: return true;
	default: return false;
	}
}
@Override
public Object getChild(final int index) {
	switch(index) {
	// Forces through the typed getters. Indexes outside 0..2 return null.
	case 0: return getChild_id();
	case 1: return getChild__G_1();
	case 2: return getChild_t();
	default: return null;
	}
}
@Override
public Object getChildLazy(final int index) {
	switch(index) {
	// Returns stored fields without forcing them, so values may still be unevaluated.
	case 0: return this.child_id;
	case 1: return this.child__G_1;
	case 2: return this.child_t;
	default: return null;
	}
}
@Override
public Lazy getChildDecSite(final int index) {
	// No child has a decoration site, so every index gives null.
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
public Lazy[] getLocalInheritedAttributes(final int key) {
	return localInheritedAttributes[key];
}
@Override
public Lazy[] getChildInheritedAttributes(final int key) {
	return childInheritedAttributes[key];
}
@Override
public Node evalUndecorate(final DecoratedNode context) {
	// Children 0 and 2 come from the context's undecorated copies, but the terminal is passed from
	// this node's own field because it was never decorated. The origin is reused.
	return new PlambdaRHSElemIdTy(this.origin, context.childUndecoratedLazy(0), this.child__G_1, context.childUndecoratedLazy(2));
}
@Override
public boolean hasForward() {
	// Always false, so evalForward throws SilverInternalError if it is called.
	return false;
}
@Override
public Node evalForward(final DecoratedNode context) {
	throw new SilverInternalError("Production silver:compiler:modification:lambda_fn:lambdaRHSElemIdTy erroneously claimed to forward");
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
public static final String prod_name = "silver:compiler:modification:lambda_fn:lambdaRHSElemIdTy";
@Override
public String getName() {
	return prod_name;
}
@Override
public silver.compiler.modification.lambda_fn.NLambdaRHSElem duplicate(final Node redex, final ConsCell notes) {
	final NOriginInfo oi;
	// With a redex, the new origin records this node and the redex. Without one, it records this
	// node only. Both carry the notes and SET_AT_NEW_OIT.
	if(redex != null)
		oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
	else
		oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
	// All three child objects, the terminal included, are shared with the copy.
	return new PlambdaRHSElemIdTy(oi, this.child_id, this.child__G_1, this.child_t);
}
@Override
public silver.compiler.modification.lambda_fn.NLambdaRHSElem updateOriginInfo(final NOriginInfo oi) {
	// Keeps the children and swaps only the origin.
	return new PlambdaRHSElemIdTy(oi, this.child_id, this.child__G_1, this.child_t);
}
@Override
public final TypeRep getType() {
	return new BaseTypeRep("silver:compiler:modification:lambda_fn:LambdaRHSElem");
}
/** This production defines no attribute equations of its own. */
static void initProductionAttributeDefinitions() {
}
public static final RTTIManager.Prodleton<PlambdaRHSElemIdTy> prodleton = new Prodleton();
public static final class Prodleton extends RTTIManager.Prodleton<PlambdaRHSElemIdTy> {
	@Override
	public PlambdaRHSElemIdTy reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
		// Failing checks throw in order: annotation array lengths (only with assertions enabled),
		// then result type, then child count (3 expected, so two ASTs give a message reporting 2),
		// then annotation names.
		assert (annotationNames.length == annotationASTs.length);
		final TypeRep givenType = new BaseTypeRep("silver:compiler:modification:lambda_fn:LambdaRHSElem");
		if(!TypeRep.unify(resultType, givenType))
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:lambda_fn:lambdaRHSElemIdTy AST.");
		if(childASTs.length != 3)
			throw new SilverError("Production silver:compiler:modification:lambda_fn:lambdaRHSElemIdTy expected 3 child(ren), but got " + childASTs.length + ".");
		// An empty expected list means any supplied annotation name makes Arrays.equals false and
		// raises SilverError.
		final String[] expectedAnnotationNames = new String[]{};
		if(!Arrays.equals(annotationNames, expectedAnnotationNames))
			throw new SilverError("Production silver:compiler:modification:lambda_fn:lambdaRHSElemIdTy expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
		Object c_id = null;
		try {
			// The Name is reified first. A failure carries child name id, count 3 and index 0.
			c_id = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[0]);
		} catch(SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:modification:lambda_fn:lambdaRHSElemIdTy", "id", 3, 0, e);
		}
		Object c__G_1 = null;
		try {
			// The terminal is reified against ColonColon_t even though childTypes lists null at
			// this index. A failure there reports index 1.
			c__G_1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:ColonColon_t"), childASTs[1]);
		} catch(SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:modification:lambda_fn:lambdaRHSElemIdTy", "_G_1", 3, 1, e);
		}
		Object c_t = null;
		try {
			// The TypeExpr is reified last. A failure carries index 2.
			c_t = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[2]);
		} catch(SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:modification:lambda_fn:lambdaRHSElemIdTy", "t", 3, 2, e);
		}
		// The origin records origAST and rules with SET_FROM_REIFICATION_OIT.
		return new PlambdaRHSElemIdTy(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_id, c__G_1, c_t);
	}
	@Override
	public PlambdaRHSElemIdTy constructDirect(final Object[] children, final Object[] annos) {
		// Takes the three children by position with no origin and ignores annos.
		return new PlambdaRHSElemIdTy(children[0], children[1], children[2]);
	}
	@Override
	public String getName() { return prod_name; }
	@Override
	public RTTIManager.Nonterminalton<silver.compiler.modification.lambda_fn.NLambdaRHSElem> getNonterminalton() { return silver.compiler.modification.lambda_fn.NLambdaRHSElem.nonterminalton; }
	@Override
	public String getTypeUnparse() { return "top::LambdaRHSElem ::= id::Name '::' t::TypeExpr "; }
	@Override
	public int getChildCount() { return 3; }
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
public RTTIManager.Prodleton<PlambdaRHSElemIdTy> getProdleton() { return prodleton; }
public static final NodeFactory<silver.compiler.modification.lambda_fn.NLambdaRHSElem> factory = new Factory();
public static final class Factory extends NodeFactory<silver.compiler.modification.lambda_fn.NLambdaRHSElem> {
	@Override
	public final silver.compiler.modification.lambda_fn.NLambdaRHSElem invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		// The origin comes from originCtx.makeNewConstructionOrigin(true). Annotations are ignored
		// and children are taken by position.
		return new PlambdaRHSElemIdTy(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2]);
	}
	@Override
	public final AppTypeRep getType() {
		// Curried type. The three-parameter FunctionTypeRep is applied to Name, ColonColon_t and
		// TypeExpr in child order, then to LambdaRHSElem as the result.
		return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:definition:core:ColonColon_t")), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new BaseTypeRep("silver:compiler:modification:lambda_fn:LambdaRHSElem"));
	}
	@Override
	public final String toString() {
		return prod_name;
	}
}
}
