/*
 * A tree node for a production statement with three children: a decorated DefLHS, a decorated
 * QNameAttrOccur and an Expr that is not yet decorated. The children are held lazily and forced by
 * their getters the first time they are asked for. All attribute equations sit in static tables
 * that every instance shares, and initProductionAttributeDefinitions here installs none. The node
 * never forwards. The Prodleton rebuilds the node from a reflected AST after checking the type,
 * the child count and the annotations, and the Factory builds it from an origin context and a
 * child array.
 */
package silver.compiler.modification.collection;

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
 * Production silver:compiler:modification:collection:inhBaseColAttributeDef (top::ProductionStmt ::= @dl::DefLHS @attr::QNameAttrOccur e::Expr ).
 */
public final class PinhBaseColAttributeDef extends silver.compiler.definition.core.NProductionStmt {

/**
 * These child positions are used by getChild, getChildLazy and the childInheritedAttributes rows,
 * so changing one of them would make those lookups disagree.
 */
public static final int i_dl = 0;
public static final int i_attr = 1;
public static final int i_e = 2;
public static final String[] childNames = {"dl", "attr", "e"};
/**
 * Only e has a type name here. dl and attr are null, and they are the two children that reify and
 * the factory type treat as decorated.
 */
public static final String[] childTypes = {null, null, "silver:compiler:definition:core:Expr"};
/**
 * The number of local slots comes from Init, and every per-local array below is sized by it.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_collection_inhBaseColAttributeDef;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * The equation tables are static and are indexed by attribute indices from Init. A null slot means
 * this production gives no equation for that attribute.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[silver.compiler.definition.core.NProductionStmt.num_syn_attrs];
/**
 * There is one row per child, but only row 2 (e) is allocated in the static block. The rows for dl
 * and attr stay null.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[silver.compiler.definition.core.NProductionStmt.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
public static final int[] childInhContextTypeVars = {-1, -1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
static {
	childInheritedAttributes[2] = new Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
}
/**
 * Each child field first holds whatever the constructor received, which may be a thunk, and the
 * getter replaces it with the forced value.
 */
private Object child_dl;
private Object child_attr;
private Object child_e;

/**
 * This is the main constructor; the other three default origin to null and isUniqueInvocation to
 * false.
 */
public PinhBaseColAttributeDef(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_dl, final Object c_attr, final Object c_e) {
	super(origin, isUniqueInvocation);
	this.child_dl = c_dl;
	this.child_attr = c_attr;
	this.child_e = c_e;
}
public PinhBaseColAttributeDef(final NOriginInfo origin, final Object c_dl, final Object c_attr, final Object c_e) {
	this(origin, false, c_dl, c_attr, c_e);
}
public PinhBaseColAttributeDef(final boolean isUniqueInvocation, final Object c_dl, final Object c_attr, final Object c_e) {
	this(null, isUniqueInvocation, c_dl, c_attr, c_e);
}
public PinhBaseColAttributeDef(final Object c_dl, final Object c_attr, final Object c_e) {
	this(null, c_dl, c_attr, c_e);
}
/**
 * Util.demand forces the stored value and the result is written back, so later calls skip the
 * forcing. A child of the wrong type fails at this cast, not at construction.
 */
public final DecoratedNode getChild_dl() {
	final DecoratedNode result = (DecoratedNode)Util.demand(this.child_dl);
	this.child_dl = result;
	return result;
}
public final DecoratedNode getChild_attr() {
	final DecoratedNode result = (DecoratedNode)Util.demand(this.child_attr);
	this.child_attr = result;
	return result;
}
public final silver.compiler.definition.core.NExpr getChild_e() {
	final silver.compiler.definition.core.NExpr result = (silver.compiler.definition.core.NExpr)Util.demand(this.child_e);
	this.child_e = result;
	return result;
}
/**
 * All three children report decorable, including dl and attr, which reify already stores as
 * decorated.
 */
@Override
public boolean isChildDecorable(final int index) {
	switch(index) {
	case 0: return true;
	case 1: return true;
	case 2: return true;
	default: return false;
	}
}
@Override
public Object getChild(final int index) {
	switch(index) {
	case 0: return getChild_dl();
	case 1: return getChild_attr();
	case 2: return getChild_e();
	default: return null;
	}
}
/**
 * Returns the stored value without forcing it, so the result is a thunk or a forced value
 * depending on whether the getter has run.
 */
@Override
public Object getChildLazy(final int index) {
	switch(index) {
	case 0: return this.child_dl;
	case 1: return this.child_attr;
	case 2: return this.child_e;
	default: return null;
	}
}
@Override
public Lazy getChildDecSite(final int index) {
	return null;
}
@Override
public final int getNumberOfChildren() {
	return 3;
}
/**
 * The index is an attribute index; an index outside the table throws, and a null entry means there
 * is no equation.
 */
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
 * Builds an undecorated copy in which dl and attr are passed through as stored, while e is
 * replaced by the context's undecorated view of child 2.
 */
@Override
public Node evalUndecorate(final DecoratedNode context) {
	return new PinhBaseColAttributeDef(this.origin, this.child_dl, this.child_attr, context.childUndecoratedLazy(2));
}
@Override
public boolean hasForward() {
	return false;
}
/**
 * This cannot be reached while hasForward returns false.
 */
@Override
public Node evalForward(final DecoratedNode context) {
	throw new SilverInternalError("Production silver:compiler:modification:collection:inhBaseColAttributeDef erroneously claimed to forward");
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
public static final String prod_name = "silver:compiler:modification:collection:inhBaseColAttributeDef";
@Override
public String getName() {
	return prod_name;
}
/**
 * The copy shares the same child references and gets new origin info pointing at this node. When a
 * redex is given, the redex and the notes are recorded as well.
 */
@Override
public silver.compiler.definition.core.NProductionStmt duplicate(final Node redex, final ConsCell notes) {
	final NOriginInfo oi;
	if(redex != null)
		oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
	else
		oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
	return new PinhBaseColAttributeDef(oi, this.child_dl, this.child_attr, this.child_e);
}
/**
 * Only the origin changes; the children are shared with this node.
 */
@Override
public silver.compiler.definition.core.NProductionStmt updateOriginInfo(final NOriginInfo oi) {
	return new PinhBaseColAttributeDef(oi, this.child_dl, this.child_attr, this.child_e);
}
@Override
public final TypeRep getType() {
	return new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
}
/** This production defines no attribute equations of its own. */
static void initProductionAttributeDefinitions() {
}
public static final RTTIManager.Prodleton<PinhBaseColAttributeDef> prodleton = new Prodleton();
public static final class Prodleton extends RTTIManager.Prodleton<PinhBaseColAttributeDef> {
	@Override
	public PinhBaseColAttributeDef reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
		// The checks run in this order: the result type must unify with ProductionStmt, there must
		// be exactly 3 child ASTs, and there must be no annotations. After that each child is
		// reified in order, and the first failure aborts.
		assert (annotationNames.length == annotationASTs.length);
		final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
		if(!TypeRep.unify(resultType, givenType))
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:collection:inhBaseColAttributeDef AST.");
		if(childASTs.length != 3)
			throw new SilverError("Production silver:compiler:modification:collection:inhBaseColAttributeDef expected 3 child(ren), but got " + childASTs.length + ".");
		final String[] expectedAnnotationNames = new String[]{};
		// The expected list is empty, so any annotation name at all makes this check fail.
		if(!Arrays.equals(annotationNames, expectedAnnotationNames))
			throw new SilverError("Production silver:compiler:modification:collection:inhBaseColAttributeDef expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
		Object c_dl = null;
		// A failure is rewrapped with the production name, the child name, the child count 3 and
		// position 0, so the trace shows which child broke.
		try {
			c_dl = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:DefLHS")), childASTs[0]);
		} catch(SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:modification:collection:inhBaseColAttributeDef", "dl", 3, 0, e);
		}
		Object c_attr = null;
		try {
			c_attr = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur")), childASTs[1]);
		} catch(SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:modification:collection:inhBaseColAttributeDef", "attr", 3, 1, e);
		}
		Object c_e = null;
		try {
			// e is reified against a plain Expr, whereas dl and attr above expect decorated types.
			c_e = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[2]);
		} catch(SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:modification:collection:inhBaseColAttributeDef", "e", 3, 2, e);
		}
		// The origin records the source AST and the rules, marked as set from reification.
		return new PinhBaseColAttributeDef(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_dl, c_attr, c_e);
	}
	@Override
	public PinhBaseColAttributeDef constructDirect(final Object[] children, final Object[] annos) {
		// Uses a null origin and a non-unique invocation; annos is ignored because the production
		// has no annotations.
		return new PinhBaseColAttributeDef(children[0], children[1], children[2]);
	}
	@Override
	public String getName() { return prod_name; }
	@Override
	public RTTIManager.Nonterminalton<silver.compiler.definition.core.NProductionStmt> getNonterminalton() { return silver.compiler.definition.core.NProductionStmt.nonterminalton; }
	@Override
	public String getTypeUnparse() { return "top::ProductionStmt ::= @dl::DefLHS @attr::QNameAttrOccur e::Expr "; }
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
public RTTIManager.Prodleton<PinhBaseColAttributeDef> getProdleton() { return prodleton; }
public static final NodeFactory<silver.compiler.definition.core.NProductionStmt> factory = new Factory();
public static final class Factory extends NodeFactory<silver.compiler.definition.core.NProductionStmt> {
	@Override
	public final silver.compiler.definition.core.NProductionStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		// The origin is taken from originCtx, and annotations are ignored.
		return new PinhBaseColAttributeDef(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2]);
	}
	@Override
	public final AppTypeRep getType() {
		// The type is curried: the three child types are applied one at a time to a 3-ary function
		// type, and the last application gives the ProductionStmt result.
		return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:DefLHS"))), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur"))), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
	}
	@Override
	public final String toString() {
		return prod_name;
	}
}
}
