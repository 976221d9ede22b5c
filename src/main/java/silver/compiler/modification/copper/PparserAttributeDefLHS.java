/*
 * Builds the tree node for a definition left-hand side that names a parser attribute through one
 * decorated QName child, q. The child is kept lazily and forced once by getChild_q, which caches
 * the decorated result. All equation tables are static arrays shared by every instance and filled
 * by initProductionAttributeDefinitions. The accessor methods just index them. No forwarding is
 * defined. The Prodleton reconstructs nodes from ASTs by reflection, and the Factory constructs
 * them from a children array at run time.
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
 * Production silver:compiler:modification:copper:parserAttributeDefLHS (top::DefLHS ::= @q::QName ).
 */
public final class PparserAttributeDefLHS extends silver.compiler.definition.core.NDefLHS {

/**
 * Index of q in getChild, getChildLazy and the equations. The one-element childNames, childTypes
 * and childInhContextTypeVars arrays line up with it.
 */
public static final int i_q = 0;
public static final String[] childNames = {"q"};
public static final String[] childTypes = {null};
/**
 * Every per-local array below has this length, so a key passed to getLocal, getLocalDecSite or
 * isLocalDecorable must be smaller. If the count is zero, any key is out of range.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_copper_parserAttributeDefLHS;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * Indexed by NDefLHS synthesized attribute numbers. Only the three slots set in
 * initProductionAttributeDefinitions hold equations here; the rest stay null.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[silver.compiler.definition.core.NDefLHS.num_syn_attrs];
/**
 * A single row for q that starts as null and is handed back unchanged by
 * getChildInheritedAttributes.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[silver.compiler.definition.core.NDefLHS.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
public static final int[] childInhContextTypeVars = {-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * Starts as whatever the caller passed and is replaced by the decorated node after the first
 * getChild_q call. getChildLazy exposes the current form.
 */
private Object child_q;

/**
 * Full constructor. The shorter ones fill in a null origin, false for isUniqueInvocation, or both.
 */
public PparserAttributeDefLHS(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_q) {
	super(origin, isUniqueInvocation);
	this.child_q = c_q;
}
public PparserAttributeDefLHS(final NOriginInfo origin, final Object c_q) {
	this(origin, false, c_q);
}
public PparserAttributeDefLHS(final boolean isUniqueInvocation, final Object c_q) {
	this(null, isUniqueInvocation, c_q);
}
public PparserAttributeDefLHS(final Object c_q) {
	this(null, c_q);
}
/**
 * Forces the child through Util.demand and stores the result back, so the work happens once. A
 * forced value that is not a DecoratedNode makes the cast throw.
 */
public final DecoratedNode getChild_q() {
	final DecoratedNode result = (DecoratedNode)Util.demand(this.child_q);
	this.child_q = result;
	return result;
}
/**
 * Only index 0 is a child, and it is decorable. Any other index gives false.
 */
@Override
public boolean isChildDecorable(final int index) {
	switch(index) {
	case 0: return true;
	default: return false;
	}
}
/**
 * Index 0 yields the decorated q. Other indexes yield null rather than an exception.
 */
@Override
public Object getChild(final int index) {
	switch(index) {
	case 0: return getChild_q();
	default: return null;
	}
}
@Override
public Object getChildLazy(final int index) {
	switch(index) {
	case 0: return this.child_q;
	default: return null;
	}
}
/**
 * No decoration site is supplied for any child index.
 */
@Override
public Lazy getChildDecSite(final int index) {
	return null;
}
@Override
public final int getNumberOfChildren() {
	return 1;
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
 * Undecoration returns this very node.
 */
@Override
public Node evalUndecorate(final DecoratedNode context) {
	return this;
}
@Override
public boolean hasForward() {
	return false;
}
/**
 * Only reachable if a caller ignores hasForward returning false; it always throws
 * SilverInternalError.
 */
@Override
public Node evalForward(final DecoratedNode context) {
	throw new SilverInternalError("Production silver:compiler:modification:copper:parserAttributeDefLHS erroneously claimed to forward");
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
/**
 * The key is used directly as an array index, so the range rule above applies.
 */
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
public static final String prod_name = "silver:compiler:modification:copper:parserAttributeDefLHS";
@Override
public String getName() {
	return prod_name;
}
@Override
public silver.compiler.definition.core.NDefLHS duplicate(final Node redex, final ConsCell notes) {
	final NOriginInfo oi;
	if(redex != null)
		oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
	else
		oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
	return new PparserAttributeDefLHS(oi, this.child_q);
}
@Override
public silver.compiler.definition.core.NDefLHS updateOriginInfo(final NOriginInfo oi) {
	return new PparserAttributeDefLHS(oi, this.child_q);
}
@Override
public final TypeRep getType() {
	return new BaseTypeRep("silver:compiler:definition:core:DefLHS");
}
/** Like the other name left-hand sides: its name and unparse are q's, its type the parser attribute's declared type. */
static void initProductionAttributeDefinitions() {
	// The name is q's QName name. Unlike the expression productions, there are no freeVars, errors
	// or substitution equations here.
	synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_DefLHS] = context -> context.childDecorated(i_q).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName);
	synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_DefLHS] = context -> context.childDecorated(i_q).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName);
	// Reads q's lookupValue as a QNameLookup, takes its typeScheme as a PolyType, decorates it
	// with no inherited attributes and returns its monoType. A value of another type makes a cast
	// throw ClassCastException.
	synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_DefLHS] = context -> ((silver.compiler.definition.type.NPolyType) ((silver.compiler.definition.core.NQNameLookup) context.childDecorated(i_q).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_core_QNameLookup)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_monoType__ON__silver_compiler_definition_type_PolyType);
}
public static final RTTIManager.Prodleton<PparserAttributeDefLHS> prodleton = new Prodleton();
public static final class Prodleton extends RTTIManager.Prodleton<PparserAttributeDefLHS> {
	@Override
	public PparserAttributeDefLHS reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
		// Checked only when assertions are enabled.
		assert (annotationNames.length == annotationASTs.length);
		final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:DefLHS");
		if(!TypeRep.unify(resultType, givenType))
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:copper:parserAttributeDefLHS AST.");
		if(childASTs.length != 1)
			throw new SilverError("Production silver:compiler:modification:copper:parserAttributeDefLHS expected 1 child(ren), but got " + childASTs.length + ".");
		final String[] expectedAnnotationNames = new String[]{};
		// Compared with an empty array, so any annotation name at all produces the error.
		if(!Arrays.equals(annotationNames, expectedAnnotationNames))
			throw new SilverError("Production silver:compiler:modification:copper:parserAttributeDefLHS expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
		Object c_q = null;
		try {
			c_q = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName")), childASTs[0]);
		} catch(SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:modification:copper:parserAttributeDefLHS", "q", 1, 0, e);
		}
		// The origin points at the source AST and rules, tagged as set from reification.
		return new PparserAttributeDefLHS(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_q);
	}
	@Override
	public PparserAttributeDefLHS constructDirect(final Object[] children, final Object[] annos) {
		return new PparserAttributeDefLHS(children[0]);
	}
	@Override
	public String getName() { return prod_name; }
	@Override
	public RTTIManager.Nonterminalton<silver.compiler.definition.core.NDefLHS> getNonterminalton() { return silver.compiler.definition.core.NDefLHS.nonterminalton; }
	@Override
	public String getTypeUnparse() { return "top::DefLHS ::= @q::QName "; }
	@Override
	public int getChildCount() { return 1; }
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
public RTTIManager.Prodleton<PparserAttributeDefLHS> getProdleton() { return prodleton; }
public static final NodeFactory<silver.compiler.definition.core.NDefLHS> factory = new Factory();
public static final class Factory extends NodeFactory<silver.compiler.definition.core.NDefLHS> {
	@Override
	public final silver.compiler.definition.core.NDefLHS invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		// The origin comes from originCtx.makeNewConstructionOrigin(true). The annotations array
		// is unused.
		return new PparserAttributeDefLHS(originCtx.makeNewConstructionOrigin(true), children[0]);
	}
	@Override
	public final AppTypeRep getType() {
		// Same shape as getTypeUnparse: a function type applied to one Decorated QName argument,
		// with DefLHS as the result.
		return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName"))), new BaseTypeRep("silver:compiler:definition:core:DefLHS"));
	}
	@Override
	public final String toString() {
		return prod_name;
	}
}
}
