/*
 * Builds the tree node for an expression that refers to an action child through one decorated
 * QName child, q. The child is stored lazily and is forced and cached on first access through
 * getChild_q. Equation tables are static arrays indexed by attribute number and shared by every
 * instance. initProductionAttributeDefinitions fills them, and the getters only index into them.
 * The node never forwards. The Prodleton rebuilds it from an AST by reflection, and the Factory
 * builds it from a runtime children array with a construction origin.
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
 * Production silver:compiler:modification:copper:actionChildReference (top::Expr ::= @q::QName ).
 */
public final class PactionChildReference extends silver.compiler.definition.core.NExpr {

/**
 * i_q is the index used by getChild, getChildLazy and the attribute equations. childNames,
 * childTypes and childInhContextTypeVars each hold exactly one entry, at this index.
 */
public static final int i_q = 0;
public static final String[] childNames = {"q"};
public static final String[] childTypes = {null};
/**
 * This count sizes every per-local array below, so any key passed to getLocal, isLocalDecorable or
 * similar must be below it. If the count is zero, those arrays are empty and every key throws
 * ArrayIndexOutOfBoundsException.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_copper_actionChildReference;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * Sized by NExpr's count of synthesized attributes and indexed by NExpr's attribute numbers. Slots
 * that initProductionAttributeDefinitions leaves null have no equation on this production.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[silver.compiler.definition.core.NExpr.num_syn_attrs];
/**
 * There is one row, for q, and it starts out null. getChildInheritedAttributes returns whatever is
 * stored in that row.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
/**
 * Sized by NExpr's inherited attribute count and returned by getForwardInheritedAttributes, even
 * though hasForward is false.
 */
public static final Lazy[] forwardInheritedAttributes = new Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
public static final int[] childInhContextTypeVars = {-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * Holds either an unevaluated value or, after the first getChild_q call, the DecoratedNode itself.
 * getChildLazy returns whichever form is stored at the moment.
 */
private Object child_q;

/**
 * Primary constructor; the other three delegate here. For example, new PactionChildReference(q)
 * calls this(null, q), which calls this(null, false, q), giving a null origin and
 * isUniqueInvocation false.
 */
public PactionChildReference(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_q) {
	super(origin, isUniqueInvocation);
	this.child_q = c_q;
}
public PactionChildReference(final NOriginInfo origin, final Object c_q) {
	this(origin, false, c_q);
}
public PactionChildReference(final boolean isUniqueInvocation, final Object c_q) {
	this(null, isUniqueInvocation, c_q);
}
public PactionChildReference(final Object c_q) {
	this(null, c_q);
}
/**
 * Util.demand forces the stored value. Writing the result back means later calls skip the forcing.
 * If the forced value is not a DecoratedNode, the cast throws ClassCastException.
 */
public final DecoratedNode getChild_q() {
	final DecoratedNode result = (DecoratedNode)Util.demand(this.child_q);
	this.child_q = result;
	return result;
}
@Override
public boolean isChildDecorable(final int index) {
	switch(index) {
	case 0: return true;
	default: return false;
	}
}
/**
 * Index 0 forces and caches q through getChild_q. Any other index returns null instead of
 * throwing.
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
 * Returns null for every index.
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
 * Returns this same instance, with no copy made.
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
 * hasForward is false, so callers must check it first. Reaching this method always throws
 * SilverInternalError.
 */
@Override
public Node evalForward(final DecoratedNode context) {
	throw new SilverInternalError("Production silver:compiler:modification:copper:actionChildReference erroneously claimed to forward");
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
 * These local accessors index the static arrays by key with no range check of their own.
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
public static final String prod_name = "silver:compiler:modification:copper:actionChildReference";
@Override
public String getName() {
	return prod_name;
}
@Override
public silver.compiler.definition.core.NExpr duplicate(final Node redex, final ConsCell notes) {
	final NOriginInfo oi;
	if(redex != null)
		oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
	else
		oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
	return new PactionChildReference(oi, this.child_q);
}
@Override
public silver.compiler.definition.core.NExpr updateOriginInfo(final NOriginInfo oi) {
	return new PactionChildReference(oi, this.child_q);
}
@Override
public final TypeRep getType() {
	return new BaseTypeRep("silver:compiler:definition:core:Expr");
}
/**
 * Like the other name references: unparse is q's, the free variables are q's name, no errors of its own, the type is
 * the action child's declared type, and nothing is unified.
 */
static void initProductionAttributeDefinitions() {
	// Unparse reads the QName unparse from the decorated child q.
	synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = context -> context.childDecorated(i_q).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName);
	// The slot may already hold a collection attribute registered elsewhere, so one is created
	// only when the slot is null, and then its base is set. For example, if q's name is "x", the
	// base is the tree set built from the list ["x"] and ordered by the String Ord instance. The
	// name is read lazily, so it is not forced until the set is built.
	if(synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr] == null)
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr] = new silver.compiler.definition.core.CAfreeVars(silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr);
	((common.CollectionAttribute) synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr]).setBase(context -> silver.util.treeset.PfromList.invoke(new OriginContext(context.getNode(), null), new silver.core.Isilver_core_Ord_String(), new ConsCell(context.childDecoratedSynthesizedLazy(i_q, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), ConsCell.nil)));
	// Same create-if-missing pattern as freeVars. The base is the empty list, so any errors come
	// only from contributions added to the collection.
	if(synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr] == null)
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr] = new silver.langutil.CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr);
	((common.CollectionAttribute) synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr]).setBase(context -> common.ConsCell.nil);
	// Chain: q's lookupValue is cast to QNameLookup, its typeScheme is cast to PolyType and
	// decorated with no inherited attributes, and monoType is read from it. If either value has
	// another type, the casts throw ClassCastException.
	synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr] = context -> ((silver.compiler.definition.type.NPolyType) ((silver.compiler.definition.core.NQNameLookup) context.childDecorated(i_q).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_core_QNameLookup)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_monoType__ON__silver_compiler_definition_type_PolyType);
	// upSubst passes downSubst through unchanged.
	synthesizedAttributes[silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_definition_core_Expr] = context -> context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_Expr);
}
public static final RTTIManager.Prodleton<PactionChildReference> prodleton = new Prodleton();
public static final class Prodleton extends RTTIManager.Prodleton<PactionChildReference> {
	@Override
	public PactionChildReference reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
		// This assert only runs when assertions are enabled. Otherwise mismatched annotation
		// arrays get past this point.
		assert (annotationNames.length == annotationASTs.length);
		final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
		if(!TypeRep.unify(resultType, givenType))
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:copper:actionChildReference AST.");
		if(childASTs.length != 1)
			throw new SilverError("Production silver:compiler:modification:copper:actionChildReference expected 1 child(ren), but got " + childASTs.length + ".");
		final String[] expectedAnnotationNames = new String[]{};
		// The comparison is against an empty array, so any non-empty annotationNames array fails
		// here and reports the names it got.
		if(!Arrays.equals(annotationNames, expectedAnnotationNames))
			throw new SilverError("Production silver:compiler:modification:copper:actionChildReference expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
		Object c_q = null;
		try {
			c_q = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName")), childASTs[0]);
		} catch(SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:modification:copper:actionChildReference", "q", 1, 0, e);
		}
		// The origin records the original AST and the rules, tagged SET_FROM_REIFICATION_OIT.
		return new PactionChildReference(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_q);
	}
	@Override
	public PactionChildReference constructDirect(final Object[] children, final Object[] annos) {
		return new PactionChildReference(children[0]);
	}
	@Override
	public String getName() { return prod_name; }
	@Override
	public RTTIManager.Nonterminalton<silver.compiler.definition.core.NExpr> getNonterminalton() { return silver.compiler.definition.core.NExpr.nonterminalton; }
	@Override
	public String getTypeUnparse() { return "top::Expr ::= @q::QName "; }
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
public RTTIManager.Prodleton<PactionChildReference> getProdleton() { return prodleton; }
public static final NodeFactory<silver.compiler.definition.core.NExpr> factory = new Factory();
public static final class Factory extends NodeFactory<silver.compiler.definition.core.NExpr> {
	@Override
	public final silver.compiler.definition.core.NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		// Takes its origin from originCtx.makeNewConstructionOrigin(true) and uses children[0] as
		// q. Annotations are ignored.
		return new PactionChildReference(originCtx.makeNewConstructionOrigin(true), children[0]);
	}
	@Override
	public final AppTypeRep getType() {
		// Encodes the same signature as getTypeUnparse: one Decorated QName argument applied to a
		// function type, with Expr as the result.
		return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName"))), new BaseTypeRep("silver:compiler:definition:core:Expr"));
	}
	@Override
	public final String toString() {
		return prod_name;
	}
}
}
