/*
 * Represents the list type constructor as a childless Type node. It never forwards and defines
 * only its pretty-printed form. It is meant to be the function part of a type application, which
 * is how PlistType builds a list over an element type. With no children, the child tables are
 * empty and every child accessor falls to its default case. Reification accepts only an AST with
 * no children and no annotations.
 */
package silver.compiler.modification.list;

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
 * Production silver:compiler:modification:list:listCtrType (top::Type ::= ).
 */
public final class PlistCtrType extends silver.compiler.definition.type.NType {

/**
 * Empty because the production has no children. childInheritedAttributes below is likewise a
 * zero-row array.
 */
public static final String[] childNames = {};
public static final String[] childTypes = {};
/**
 * All local-attribute arrays below are sized by this count and indexed by the same key.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_list_listCtrType;
public static final String[] occurs_local = new String[num_local_attrs];
public static final Lazy[] synthesizedAttributes = new Lazy[silver.compiler.definition.type.NType.num_syn_attrs];
public static final Lazy[][] childInheritedAttributes = new Lazy[0][];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[silver.compiler.definition.type.NType.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
public static final int[] childInhContextTypeVars = {};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

/**
 * Primary constructor. The three overloads supply a null origin, false for isUniqueInvocation, or
 * both.
 */
public PlistCtrType(final NOriginInfo origin, final boolean isUniqueInvocation) {
	super(origin, isUniqueInvocation);
}
public PlistCtrType(final NOriginInfo origin) {
	this(origin, false);
}
public PlistCtrType(final boolean isUniqueInvocation) {
	this(null, isUniqueInvocation);
}
public PlistCtrType() {
	this(null);
}
/**
 * With no children, every index falls to the default, so no index is decorable.
 */
@Override
public boolean isChildDecorable(final int index) {
	switch(index) {
	default: return false;
	}
}
/**
 * Always null, since there is no child at any index.
 */
@Override
public Object getChild(final int index) {
	switch(index) {
	default: return null;
	}
}
/**
 * Also always null: there is no stored child, forced or unforced.
 */
@Override
public Object getChildLazy(final int index) {
	switch(index) {
	default: return null;
	}
}
@Override
public Lazy getChildDecSite(final int index) {
	return null;
}
@Override
public final int getNumberOfChildren() {
	return 0;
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
 * Returns the node itself. With no children there is nothing decorated inside it to strip, so no
 * copy is needed.
 */
@Override
public Node evalUndecorate(final DecoratedNode context) {
	return this;
}
/**
 * Never forwards, so evalForward throws if it is called.
 */
@Override
public boolean hasForward() {
	return false;
}
@Override
public Node evalForward(final DecoratedNode context) {
	throw new SilverInternalError("Production silver:compiler:modification:list:listCtrType erroneously claimed to forward");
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
public static final String prod_name = "silver:compiler:modification:list:listCtrType";
@Override
public String getName() {
	return prod_name;
}
/**
 * The copy differs only in its origin, which points back at this node and also at the redex when
 * one is given.
 */
@Override
public silver.compiler.definition.type.NType duplicate(final Node redex, final ConsCell notes) {
	final NOriginInfo oi;
	if(redex != null)
		oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
	else
		oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
	return new PlistCtrType(oi);
}
@Override
public silver.compiler.definition.type.NType updateOriginInfo(final NOriginInfo oi) {
	return new PlistCtrType(oi);
}
@Override
public final TypeRep getType() {
	return new BaseTypeRep("silver:compiler:definition:type:Type");
}
/**
 * Sets only the typepp slot. The value is a fixed string that does not read the context at all.
 */
static void initProductionAttributeDefinitions() {
	// The list type constructor is named [] (as list types are at run time).
	synthesizedAttributes[silver.compiler.definition.type.Init.silver_compiler_definition_type_typepp__ON__silver_compiler_definition_type_Type] = context -> new common.StringCatter("[]");
}
public static final RTTIManager.Prodleton<PlistCtrType> prodleton = new Prodleton();
public static final class Prodleton extends RTTIManager.Prodleton<PlistCtrType> {
	@Override
	public PlistCtrType reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
		// Checks the type, then that there are zero children, then that there are no annotations.
		// An AST with even one child is rejected with "expected 0 child(ren), but got 1."
		assert (annotationNames.length == annotationASTs.length);
		final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:type:Type");
		if(!TypeRep.unify(resultType, givenType))
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:list:listCtrType AST.");
		if(childASTs.length != 0)
			throw new SilverError("Production silver:compiler:modification:list:listCtrType expected 0 child(ren), but got " + childASTs.length + ".");
		final String[] expectedAnnotationNames = new String[]{};
		if(!Arrays.equals(annotationNames, expectedAnnotationNames))
			throw new SilverError("Production silver:compiler:modification:list:listCtrType expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
		// There is nothing below this node to reify, so it is built directly from the AST origin
		// and the rules.
		return new PlistCtrType(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT));
	}
	@Override
	public PlistCtrType constructDirect(final Object[] children, final Object[] annos) {
		return new PlistCtrType();
	}
	@Override
	public String getName() { return prod_name; }
	@Override
	public RTTIManager.Nonterminalton<silver.compiler.definition.type.NType> getNonterminalton() { return silver.compiler.definition.type.NType.nonterminalton; }
	@Override
	public String getTypeUnparse() { return "top::Type ::= "; }
	@Override
	public int getChildCount() { return 0; }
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
public RTTIManager.Prodleton<PlistCtrType> getProdleton() { return prodleton; }
public static final NodeFactory<silver.compiler.definition.type.NType> factory = new Factory();
public static final class Factory extends NodeFactory<silver.compiler.definition.type.NType> {
	@Override
	public final silver.compiler.definition.type.NType invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		return new PlistCtrType(originCtx.makeNewConstructionOrigin(true));
	}
	@Override
	public final AppTypeRep getType() {
		return new AppTypeRep(new FunctionTypeRep(0, new String[0]), new BaseTypeRep("silver:compiler:definition:type:Type"));
	}
	@Override
	public final String toString() {
		return prod_name;
	}
}
}
