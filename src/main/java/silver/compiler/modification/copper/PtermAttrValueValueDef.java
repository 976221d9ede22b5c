/*
 * Represents one termAttrValueValueDef statement, a ProductionStmt with a decorated QName child
 * (val) and an Expr child (e), matching parserAttributeValueDef in shape but registered under its
 * own name. Children are stored possibly unevaluated and forced once by their getters. Runtime
 * queries are answered from static tables shared by all instances and sized from counts in Init,
 * NProductionStmt and NExpr. Since initProductionAttributeDefinitions installs nothing, every
 * synthesized slot stays null here. Nodes come from the constructors, Factory.invoke,
 * Prodleton.constructDirect, or Prodleton.reify, which validates the AST before reifying both
 * children.
 */
package silver.compiler.modification.copper;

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
 * Production silver:compiler:modification:copper:termAttrValueValueDef (top::ProductionStmt ::= @val::QName e::Expr ).
 */
public final class PtermAttrValueValueDef extends silver.compiler.definition.core.NProductionStmt {

/**
 * Child positions: val is 0 and e is 1, shared by the child accessors and the
 * childInheritedAttributes rows.
 */
public static final int i_val = 0;
public static final int i_e = 1;
public static final String[] childNames = {"val", "e"};
/**
 * val has a null entry; its decorated QName type appears in reify and Factory.getType instead.
 */
public static final String[] childTypes = {null, "silver:compiler:definition:core:Expr"};
/**
 * Every per-local table below has this length, so one local key means the same slot in each.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_copper_termAttrValueValueDef;
public static final String[] occurs_local = new String[num_local_attrs];
public static final Lazy[] synthesizedAttributes = new Lazy[silver.compiler.definition.core.NProductionStmt.num_syn_attrs];
/**
 * Has one row per child; the static block allocates only row 1, for e.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[silver.compiler.definition.core.NProductionStmt.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
public static final int[] childInhContextTypeVars = {-1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
static {
	// Sizes e's row for Expr's inherited attributes; val's row stays null, and getChild_val
	// returns that child as an already decorated node.
	childInheritedAttributes[1] = new Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
}
/**
 * Holds either an unevaluated value or its forced result.
 */
private Object child_val;
private Object child_e;

public PtermAttrValueValueDef(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_val, final Object c_e) {
	super(origin, isUniqueInvocation);
	this.child_val = c_val;
	this.child_e = c_e;
}
public PtermAttrValueValueDef(final NOriginInfo origin, final Object c_val, final Object c_e) {
	this(origin, false, c_val, c_e);
}
public PtermAttrValueValueDef(final boolean isUniqueInvocation, final Object c_val, final Object c_e) {
	this(null, isUniqueInvocation, c_val, c_e);
}
public PtermAttrValueValueDef(final Object c_val, final Object c_e) {
	this(null, c_val, c_e);
}
public final DecoratedNode getChild_val() {
	// Demands the value once and keeps the result, so later calls and getChildLazy return the
	// evaluated node; a non-DecoratedNode value fails the cast.
	final DecoratedNode result = (DecoratedNode)Util.demand(this.child_val);
	this.child_val = result;
	return result;
}
public final silver.compiler.definition.core.NExpr getChild_e() {
	// The same force-and-store step, with the result cast to NExpr.
	final silver.compiler.definition.core.NExpr result = (silver.compiler.definition.core.NExpr)Util.demand(this.child_e);
	this.child_e = result;
	return result;
}
@Override
public boolean isChildDecorable(final int index) {
	// Indices 0 and 1 are decorable, and any other index is not.
	switch(index) {
	case 0: return true;
	case 1: return true;
	default: return false;
	}
}
@Override
public Object getChild(final int index) {
	// Forces the child; an unknown index gives null.
	switch(index) {
	case 0: return getChild_val();
	case 1: return getChild_e();
	default: return null;
	}
}
@Override
public Object getChildLazy(final int index) {
	// Returns the stored object without forcing it.
	switch(index) {
	case 0: return this.child_val;
	case 1: return this.child_e;
	default: return null;
	}
}
@Override
public Lazy getChildDecSite(final int index) {
	// Returns null for every index, so no child has its own decoration site.
	return null;
}
@Override
public final int getNumberOfChildren() {
	return 2;
}
@Override
public Lazy getSynthesized(final int index) {
	// Nothing in this class assigns these slots, so each read returns null unless set elsewhere;
	// out-of-range indices throw.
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
	// Keeps the origin and val as stored, and takes e lazily from child 1 of the decorated context
	// as an undecorated tree.
	return new PtermAttrValueValueDef(this.origin, this.child_val, context.childUndecoratedLazy(1));
}
@Override
public boolean hasForward() {
	// Reports no forward, so evalForward must never run; it throws SilverInternalError if it does.
	return false;
}
@Override
public Node evalForward(final DecoratedNode context) {
	throw new SilverInternalError("Production silver:compiler:modification:copper:termAttrValueValueDef erroneously claimed to forward");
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
public static final String prod_name = "silver:compiler:modification:copper:termAttrValueValueDef";
@Override
public String getName() {
	return prod_name;
}
@Override
public silver.compiler.definition.core.NProductionStmt duplicate(final Node redex, final ConsCell notes) {
	final NOriginInfo oi;
	// With a non-null redex, both this node and the redex go into the origin, together with the
	// notes; otherwise only this node and the notes do, both marked SET_AT_NEW_OIT.
	if(redex != null)
		oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
	else
		oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
	// Both children are shared with the copy, not rebuilt.
	return new PtermAttrValueValueDef(oi, this.child_val, this.child_e);
}
@Override
public silver.compiler.definition.core.NProductionStmt updateOriginInfo(final NOriginInfo oi) {
	return new PtermAttrValueValueDef(oi, this.child_val, this.child_e);
}
@Override
public final TypeRep getType() {
	// Allocates a new type value on each call.
	return new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
}
/** This production defines no attribute equations of its own. */
static void initProductionAttributeDefinitions() {
}
public static final RTTIManager.Prodleton<PtermAttrValueValueDef> prodleton = new Prodleton();
public static final class Prodleton extends RTTIManager.Prodleton<PtermAttrValueValueDef> {
	@Override
	public PtermAttrValueValueDef reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
		// Has effect only with assertions enabled.
		assert (annotationNames.length == annotationASTs.length);
		final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
		// Fails with SilverError, naming both types, when the requested result type does not unify
		// with ProductionStmt.
		if(!TypeRep.unify(resultType, givenType))
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:copper:termAttrValueValueDef AST.");
		// Exactly two child ASTs are required; for example, one gives "expected 2 child(ren), but
		// got 1."
		if(childASTs.length != 2)
			throw new SilverError("Production silver:compiler:modification:copper:termAttrValueValueDef expected 2 child(ren), but got " + childASTs.length + ".");
		final String[] expectedAnnotationNames = new String[]{};
		// The expected list is empty, so any annotation name at all causes a SilverError.
		if(!Arrays.equals(annotationNames, expectedAnnotationNames))
			throw new SilverError("Production silver:compiler:modification:copper:termAttrValueValueDef expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
		Object c_val = null;
		try {
			// Reifies val at type Decorated QName, and wraps failures with child name val, arity 2
			// and position 0.
			c_val = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName")), childASTs[0]);
		} catch(SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:modification:copper:termAttrValueValueDef", "val", 2, 0, e);
		}
		Object c_e = null;
		try {
			// Reifies e at Expr type, and wraps failures with position 1.
			c_e = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[1]);
		} catch(SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:modification:copper:termAttrValueValueDef", "e", 2, 1, e);
		}
		// The origin records origAST and rules, marked SET_FROM_REIFICATION_OIT.
		return new PtermAttrValueValueDef(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_val, c_e);
	}
	@Override
	public PtermAttrValueValueDef constructDirect(final Object[] children, final Object[] annos) {
		// Builds the node with a null origin and ignores annos.
		return new PtermAttrValueValueDef(children[0], children[1]);
	}
	@Override
	public String getName() { return prod_name; }
	@Override
	public RTTIManager.Nonterminalton<silver.compiler.definition.core.NProductionStmt> getNonterminalton() { return silver.compiler.definition.core.NProductionStmt.nonterminalton; }
	@Override
	public String getTypeUnparse() { return "top::ProductionStmt ::= @val::QName e::Expr "; }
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
public RTTIManager.Prodleton<PtermAttrValueValueDef> getProdleton() { return prodleton; }
public static final NodeFactory<silver.compiler.definition.core.NProductionStmt> factory = new Factory();
public static final class Factory extends NodeFactory<silver.compiler.definition.core.NProductionStmt> {
	@Override
	public final silver.compiler.definition.core.NProductionStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		// The origin comes from originCtx.makeNewConstructionOrigin(true), and any annotations are
		// dropped.
		return new PtermAttrValueValueDef(originCtx.makeNewConstructionOrigin(true), children[0], children[1]);
	}
	@Override
	public final AppTypeRep getType() {
		// Encodes Decorated QName -> Expr -> ProductionStmt by applying a two-argument function
		// type to each argument and then to the result.
		return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName"))), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
	}
	@Override
	public final String toString() {
		return prod_name;
	}
}
}
