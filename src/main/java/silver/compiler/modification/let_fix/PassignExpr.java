/*
 * Represents one node of the assignExpr production: a name, a type expression and an expression,
 * with the '::' and '=' tokens kept as children. Children arrive as plain objects. The typed
 * getters demand each child and cache the result, while getChildLazy returns whatever is currently
 * stored. Static tables sized from Init counts hold the production's attribute data and are shared
 * by every instance. Nodes come from the constructors, from duplicate and updateOriginInfo (which
 * reuse the child references), from the Prodleton's reify of an AST, and from the Factory with an
 * origin context.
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
 * Production silver:compiler:modification:let_fix:assignExpr (top::AssignExpr ::= id::Name '::' t::TypeExpr '=' e::Expr ).
 */
public final class PassignExpr extends silver.compiler.modification.let_fix.NAssignExpr {

/**
 * Child positions follow the production signature; the same numbers key childNames, childTypes,
 * childInheritedAttributes and every switch below, so reordering one means reordering all.
 */
public static final int i_id = 0;
public static final int i__G_1 = 1;
public static final int i_t = 2;
public static final int i__G_3 = 3;
public static final int i_e = 4;
public static final String[] childNames = {"id", "_G_1", "t", "_G_3", "e"};
/**
 * The null entries sit at positions 1 and 3, the two terminal children, which have no nonterminal
 * type name here.
 */
public static final String[] childTypes = {"silver:compiler:definition:core:Name", null, "silver:compiler:definition:type:syntax:TypeExpr", null, "silver:compiler:definition:core:Expr"};
/**
 * All local-attribute tables are sized by this Init count; with a count of zero every local getter
 * throws on any key.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_let_fix_assignExpr;
public static final String[] occurs_local = new String[num_local_attrs];
public static final Lazy[] synthesizedAttributes = new Lazy[silver.compiler.modification.let_fix.NAssignExpr.num_syn_attrs];
/**
 * One row per child, but the static block fills only rows 0, 2 and 4, each sized by that child's
 * inherited-attribute count; rows 1 and 3 stay null, matching isChildDecorable.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[5][];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[silver.compiler.modification.let_fix.NAssignExpr.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
public static final int[] childInhContextTypeVars = {-1, -1, -1, -1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
static {
	childInheritedAttributes[0] = new Lazy[silver.compiler.definition.core.NName.num_inh_attrs];
	childInheritedAttributes[2] = new Lazy[silver.compiler.definition.type.syntax.NTypeExpr.num_inh_attrs];
	childInheritedAttributes[4] = new Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
}
/**
 * Each field starts as the object passed to the constructor and is replaced by the demanded result
 * the first time its typed getter runs.
 */
private Object child_id;
private Object child__G_1;
private Object child_t;
private Object child__G_3;
private Object child_e;

/**
 * Stores the children without checking or forcing them; the three shorter overloads chain here,
 * defaulting origin to null and isUniqueInvocation to false.
 */
public PassignExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_id, final Object c__G_1, final Object c_t, final Object c__G_3, final Object c_e) {
	super(origin, isUniqueInvocation);
	this.child_id = c_id;
	this.child__G_1 = c__G_1;
	this.child_t = c_t;
	this.child__G_3 = c__G_3;
	this.child_e = c_e;
}
public PassignExpr(final NOriginInfo origin, final Object c_id, final Object c__G_1, final Object c_t, final Object c__G_3, final Object c_e) {
	this(origin, false, c_id, c__G_1, c_t, c__G_3, c_e);
}
public PassignExpr(final boolean isUniqueInvocation, final Object c_id, final Object c__G_1, final Object c_t, final Object c__G_3, final Object c_e) {
	this(null, isUniqueInvocation, c_id, c__G_1, c_t, c__G_3, c_e);
}
public PassignExpr(final Object c_id, final Object c__G_1, final Object c_t, final Object c__G_3, final Object c_e) {
	this(null, c_id, c__G_1, c_t, c__G_3, c_e);
}
/**
 * The cast to NName means a wrong child type shows up here as ClassCastException, not at
 * construction; writing the result back makes getChildLazy(0) return the forced node afterwards.
 */
public final silver.compiler.definition.core.NName getChild_id() {
	final silver.compiler.definition.core.NName result = (silver.compiler.definition.core.NName)Util.demand(this.child_id);
	this.child_id = result;
	return result;
}
public final silver.compiler.definition.core.TColonColon_t getChild__G_1() {
	final silver.compiler.definition.core.TColonColon_t result = (silver.compiler.definition.core.TColonColon_t)Util.demand(this.child__G_1);
	this.child__G_1 = result;
	return result;
}
public final silver.compiler.definition.type.syntax.NTypeExpr getChild_t() {
	final silver.compiler.definition.type.syntax.NTypeExpr result = (silver.compiler.definition.type.syntax.NTypeExpr)Util.demand(this.child_t);
	this.child_t = result;
	return result;
}
public final silver.compiler.definition.core.TEqual_t getChild__G_3() {
	final silver.compiler.definition.core.TEqual_t result = (silver.compiler.definition.core.TEqual_t)Util.demand(this.child__G_3);
	this.child__G_3 = result;
	return result;
}
public final silver.compiler.definition.core.NExpr getChild_e() {
	final silver.compiler.definition.core.NExpr result = (silver.compiler.definition.core.NExpr)Util.demand(this.child_e);
	this.child_e = result;
	return result;
}
/**
 * True for the nonterminal children 0, 2 and 4 only; the tokens at 1 and 3 and any other index
 * give false.
 */
@Override
public boolean isChildDecorable(final int index) {
	switch(index) {
	case 0: return true;
	case 2: return true;
	case 4: return true;
	default: return false;
	}
}
/**
 * Forces the child through its typed getter; an index outside 0 to 4 yields null rather than an
 * exception.
 */
@Override
public Object getChild(final int index) {
	switch(index) {
	case 0: return getChild_id();
	case 1: return getChild__G_1();
	case 2: return getChild_t();
	case 3: return getChild__G_3();
	case 4: return getChild_e();
	default: return null;
	}
}
/**
 * Returns the stored field without demanding it, so the result is either the original object or
 * the node cached by an earlier getter call.
 */
@Override
public Object getChildLazy(final int index) {
	switch(index) {
	case 0: return this.child_id;
	case 1: return this.child__G_1;
	case 2: return this.child_t;
	case 3: return this.child__G_3;
	case 4: return this.child_e;
	default: return null;
	}
}
/**
 * No child has a decoration site, so every index gives null.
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
 * Keeps this origin, takes the three decorable children from the decorated context's undecorated
 * view by position, and reuses the two stored token children unchanged.
 */
@Override
public Node evalUndecorate(final DecoratedNode context) {
	return new PassignExpr(this.origin, context.childUndecoratedLazy(0), this.child__G_1, context.childUndecoratedLazy(2), this.child__G_3, context.childUndecoratedLazy(4));
}
/**
 * Because this returns false, evalForward should not be reached; if it is, it throws
 * SilverInternalError instead of producing a node.
 */
@Override
public boolean hasForward() {
	return false;
}
@Override
public Node evalForward(final DecoratedNode context) {
	throw new SilverInternalError("Production silver:compiler:modification:let_fix:assignExpr erroneously claimed to forward");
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
public static final String prod_name = "silver:compiler:modification:let_fix:assignExpr";
@Override
public String getName() {
	return prod_name;
}
/**
 * New origin info points back at this node, with the redex added only when non-null, plus the
 * notes; the five child references are shared with the original.
 */
@Override
public silver.compiler.modification.let_fix.NAssignExpr duplicate(final Node redex, final ConsCell notes) {
	final NOriginInfo oi;
	if(redex != null)
		oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
	else
		oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
	return new PassignExpr(oi, this.child_id, this.child__G_1, this.child_t, this.child__G_3, this.child_e);
}
/**
 * Shares the children just as duplicate does, but the caller supplies the origin info directly.
 */
@Override
public silver.compiler.modification.let_fix.NAssignExpr updateOriginInfo(final NOriginInfo oi) {
	return new PassignExpr(oi, this.child_id, this.child__G_1, this.child_t, this.child__G_3, this.child_e);
}
@Override
public final TypeRep getType() {
	return new BaseTypeRep("silver:compiler:modification:let_fix:AssignExpr");
}
/** This production defines no attribute equations of its own. */
static void initProductionAttributeDefinitions() {
}
/**
 * The shared descriptor rebuilds this production from an AST and reports its shape: name,
 * signature text, 5 children, no annotations and the static child tables.
 */
public static final RTTIManager.Prodleton<PassignExpr> prodleton = new Prodleton();
public static final class Prodleton extends RTTIManager.Prodleton<PassignExpr> {
	@Override
	public PassignExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
		assert (annotationNames.length == annotationASTs.length);
		final TypeRep givenType = new BaseTypeRep("silver:compiler:modification:let_fix:AssignExpr");
		// A requested result type that does not unify with AssignExpr is rejected before any child
		// is looked at.
		if(!TypeRep.unify(resultType, givenType))
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:let_fix:assignExpr AST.");
		// For example, an AST with 4 children fails here with "expected 5 child(ren), but got 4."
		// and none of them is reified.
		if(childASTs.length != 5)
			throw new SilverError("Production silver:compiler:modification:let_fix:assignExpr expected 5 child(ren), but got " + childASTs.length + ".");
		// The expected list is empty, so any annotation name at all makes Arrays.equals false and
		// reify fails.
		final String[] expectedAnnotationNames = new String[]{};
		if(!Arrays.equals(annotationNames, expectedAnnotationNames))
			throw new SilverError("Production silver:compiler:modification:let_fix:assignExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
		// Children are reified in order against their declared types; a failure at child k is
		// rethrown as ChildReifyTraceException with the production name, child name, count 5 and
		// index k, so later children are not tried.
		Object c_id = null;
		try {
			c_id = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[0]);
		} catch(SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:modification:let_fix:assignExpr", "id", 5, 0, e);
		}
		Object c__G_1 = null;
		try {
			c__G_1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:ColonColon_t"), childASTs[1]);
		} catch(SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:modification:let_fix:assignExpr", "_G_1", 5, 1, e);
		}
		Object c_t = null;
		try {
			c_t = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[2]);
		} catch(SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:modification:let_fix:assignExpr", "t", 5, 2, e);
		}
		Object c__G_3 = null;
		try {
			c__G_3 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Equal_t"), childASTs[3]);
		} catch(SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:modification:let_fix:assignExpr", "_G_3", 5, 3, e);
		}
		Object c_e = null;
		try {
			c_e = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[4]);
		} catch(SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:modification:let_fix:assignExpr", "e", 5, 4, e);
		}
		// The origin records the source AST and the rules with the reification marker, where
		// duplicate uses the new-construction marker.
		return new PassignExpr(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_id, c__G_1, c_t, c__G_3, c_e);
	}
	/**
	 * Ignores annos and uses the shortest constructor, so the node gets a null origin.
	 */
	@Override
	public PassignExpr constructDirect(final Object[] children, final Object[] annos) {
		return new PassignExpr(children[0], children[1], children[2], children[3], children[4]);
	}
	@Override
	public String getName() { return prod_name; }
	@Override
	public RTTIManager.Nonterminalton<silver.compiler.modification.let_fix.NAssignExpr> getNonterminalton() { return silver.compiler.modification.let_fix.NAssignExpr.nonterminalton; }
	@Override
	public String getTypeUnparse() { return "top::AssignExpr ::= id::Name '::' t::TypeExpr '=' e::Expr "; }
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
public RTTIManager.Prodleton<PassignExpr> getProdleton() { return prodleton; }
/**
 * Builds nodes from a positional child array with origin info taken from the given OriginContext;
 * the annotations argument is never read.
 */
public static final NodeFactory<silver.compiler.modification.let_fix.NAssignExpr> factory = new Factory();
public static final class Factory extends NodeFactory<silver.compiler.modification.let_fix.NAssignExpr> {
	@Override
	public final silver.compiler.modification.let_fix.NAssignExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		return new PassignExpr(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2], children[3], children[4]);
	}
	@Override
	public final AppTypeRep getType() {
		// Encodes Name -> ColonColon_t -> TypeExpr -> Equal_t -> Expr -> AssignExpr: a 5-argument
		// FunctionTypeRep is applied in turn to the five argument types, innermost first, and
		// finally to AssignExpr.
		return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[0]), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:definition:core:ColonColon_t")), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new BaseTypeRep("silver:compiler:definition:core:Equal_t")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:modification:let_fix:AssignExpr"));
	}
	@Override
	public final String toString() {
		return prod_name;
	}
}
}
