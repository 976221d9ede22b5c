/*
 * Represents the list type [ty] as a Type node with one decorable child, the element type. It
 * forwards to an application of the list type constructor (PlistCtrType) to that same element, so
 * wherever the forward is used it behaves as that application. It also defines some equations
 * directly. typepp prints the element inside brackets. substituted and flatRenamed rebuild a list
 * around the child's corresponding results. The child is held lazily and is forced and cached on
 * first access.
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
 * Production silver:compiler:modification:list:listType (top::Type ::= ty::Type ).
 */
public final class PlistType extends silver.compiler.definition.type.NType {

/**
 * Index of the element-type child. getChild, the forward and the attribute equations below all use
 * it.
 */
public static final int i_ty = 0;
public static final String[] childNames = {"ty"};
public static final String[] childTypes = {"silver:compiler:definition:type:Type"};
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_list_listType;
public static final String[] occurs_local = new String[num_local_attrs];
public static final Lazy[] synthesizedAttributes = new Lazy[silver.compiler.definition.type.NType.num_syn_attrs];
public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[silver.compiler.definition.type.NType.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
/**
 * One entry, for the single child.
 */
public static final int[] childInhContextTypeVars = {-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
static {
	// Sized by the inherited-attribute count of Type, since the child is itself a Type.
	childInheritedAttributes[0] = new Lazy[silver.compiler.definition.type.NType.num_inh_attrs];
}
/**
 * Holds the element as passed in, possibly unevaluated, until getChild_ty replaces it with the
 * forced value.
 */
private Object child_ty;

public PlistType(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_ty) {
	super(origin, isUniqueInvocation);
	this.child_ty = c_ty;
}
public PlistType(final NOriginInfo origin, final Object c_ty) {
	this(origin, false, c_ty);
}
public PlistType(final boolean isUniqueInvocation, final Object c_ty) {
	this(null, isUniqueInvocation, c_ty);
}
public PlistType(final Object c_ty) {
	this(null, c_ty);
}
/**
 * Forces the stored child with Util.demand, casts it to Type and caches it, so later reads skip
 * the demand.
 */
public final silver.compiler.definition.type.NType getChild_ty() {
	final silver.compiler.definition.type.NType result = (silver.compiler.definition.type.NType)Util.demand(this.child_ty);
	this.child_ty = result;
	return result;
}
/**
 * The sole child is decorable; any other index is not.
 */
@Override
public boolean isChildDecorable(final int index) {
	switch(index) {
	case 0: return true;
	default: return false;
	}
}
@Override
public Object getChild(final int index) {
	switch(index) {
	case 0: return getChild_ty();
	default: return null;
	}
}
/**
 * Returns the child unforced, or the cached value once getChild_ty has run.
 */
@Override
public Object getChildLazy(final int index) {
	switch(index) {
	case 0: return this.child_ty;
	default: return null;
	}
}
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
 * Keeps this node's origin and replaces the child with its undecorated form taken from the
 * decorated context.
 */
@Override
public Node evalUndecorate(final DecoratedNode context) {
	return new PlistType(this.origin, context.childUndecoratedLazy(0));
}
/**
 * Always forwards, unlike PlistCtrType, so evalForward is the path taken when the forward is
 * needed.
 */
@Override
public boolean hasForward() {
	return true;
}
/** [ty] forwards to the list type constructor applied to ty. */
@Override
public Node evalForward(final DecoratedNode context) {
	// The application and the inner constructor each get their own construction origin. The
	// element is passed as-is and lazily, so the forward wraps the same undecorated child rather
	// than this node's decorated one.
	return new silver.compiler.definition.type.PappType(context.originCtx.makeNewConstructionOrigin(true), false, new PlistCtrType(context.originCtx.makeNewConstructionOrigin(true), false), context.childAsIsLazy(i_ty));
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
public static final String prod_name = "silver:compiler:modification:list:listType";
@Override
public String getName() {
	return prod_name;
}
/**
 * The copy shares the child as stored, forced or not, and gets an origin that points back at this
 * node and also at the redex when one is given.
 */
@Override
public silver.compiler.definition.type.NType duplicate(final Node redex, final ConsCell notes) {
	final NOriginInfo oi;
	if(redex != null)
		oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
	else
		oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
	return new PlistType(oi, this.child_ty);
}
@Override
public silver.compiler.definition.type.NType updateOriginInfo(final NOriginInfo oi) {
	return new PlistType(oi, this.child_ty);
}
@Override
public final TypeRep getType() {
	return new BaseTypeRep("silver:compiler:definition:type:Type");
}
static void initProductionAttributeDefinitions() {
	// typepp: "[" ty "]", ty printed with the bound variables this type inherits.
	synthesizedAttributes[silver.compiler.definition.type.Init.silver_compiler_definition_type_typepp__ON__silver_compiler_definition_type_Type] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			// Prints the child through prettyTypeWith using this node's inherited boundVariables,
			// then wraps it in brackets. An element that prints as a gives [a].
			return new common.StringCatter(new common.StringCatter("["), new common.StringCatter(silver.compiler.definition.type.PprettyTypeWith.invoke(new OriginContext(context.getNode(), null), context.childAsIsLazy(i_ty), context.contextInheritedLazy(silver.compiler.definition.type.Init.silver_compiler_definition_type_boundVariables__ON__silver_compiler_definition_type_Type)), new common.StringCatter("]")));
		}
	};
	// Substitution and renaming apply to the element, keeping the list shape (as tuple types keep theirs).
	final int substitution = silver.compiler.definition.type.Init.silver_compiler_definition_type_substitution__ON__silver_compiler_definition_type_Type;
	// The element receives exactly the substitution this node inherits, so its substituted result
	// uses the same mapping as the list.
	childInheritedAttributes[i_ty][substitution] = context -> context.inherited(substitution);
	// Decorates the child, reads its substituted type lazily and wraps it in a new list type. For
	// example, if the element substitutes to Integer, the result is a listType over Integer.
	synthesizedAttributes[silver.compiler.definition.type.Init.silver_compiler_definition_type_substituted__ON__silver_compiler_definition_type_Type] = context -> new PlistType(context.originCtx.makeNewConstructionOrigin(true), false,
			context.childDecoratedSynthesizedLazy(i_ty, silver.compiler.definition.type.Init.silver_compiler_definition_type_substituted__ON__silver_compiler_definition_type_Type));
	// Same rebuild for flatRenamed. The element's renamed type is read lazily, so nothing is
	// computed until the new node's child is demanded.
	synthesizedAttributes[silver.compiler.definition.type.Init.silver_compiler_definition_type_flatRenamed__ON__silver_compiler_definition_type_Type] = context -> new PlistType(context.originCtx.makeNewConstructionOrigin(true), false,
			context.childDecoratedSynthesizedLazy(i_ty, silver.compiler.definition.type.Init.silver_compiler_definition_type_flatRenamed__ON__silver_compiler_definition_type_Type));
}
public static final RTTIManager.Prodleton<PlistType> prodleton = new Prodleton();
public static final class Prodleton extends RTTIManager.Prodleton<PlistType> {
	@Override
	public PlistType reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
		// Checks the type, then that there is exactly one child, then that there are no
		// annotations, before reifying the element. A two-child AST fails with "expected 1
		// child(ren), but got 2."
		assert (annotationNames.length == annotationASTs.length);
		final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:type:Type");
		if(!TypeRep.unify(resultType, givenType))
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:list:listType AST.");
		if(childASTs.length != 1)
			throw new SilverError("Production silver:compiler:modification:list:listType expected 1 child(ren), but got " + childASTs.length + ".");
		final String[] expectedAnnotationNames = new String[]{};
		if(!Arrays.equals(annotationNames, expectedAnnotationNames))
			throw new SilverError("Production silver:compiler:modification:list:listType expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
		Object c_ty = null;
		try {
			// The element must reify as a Type. A failure is rethrown tagged with the child name
			// ty, a child count of 1 and index 0.
			c_ty = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[0]);
		} catch(SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:modification:list:listType", "ty", 1, 0, e);
		}
		// The rebuilt node's origin records the source AST and the rules, marked as set by
		// reification.
		return new PlistType(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_ty);
	}
	@Override
	public PlistType constructDirect(final Object[] children, final Object[] annos) {
		return new PlistType(children[0]);
	}
	@Override
	public String getName() { return prod_name; }
	@Override
	public RTTIManager.Nonterminalton<silver.compiler.definition.type.NType> getNonterminalton() { return silver.compiler.definition.type.NType.nonterminalton; }
	@Override
	public String getTypeUnparse() { return "top::Type ::= ty::Type "; }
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
public RTTIManager.Prodleton<PlistType> getProdleton() { return prodleton; }
public static final NodeFactory<silver.compiler.definition.type.NType> factory = new Factory();
public static final class Factory extends NodeFactory<silver.compiler.definition.type.NType> {
	@Override
	public final silver.compiler.definition.type.NType invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		return new PlistType(originCtx.makeNewConstructionOrigin(true), children[0]);
	}
	@Override
	public final AppTypeRep getType() {
		return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:type:Type"));
	}
	@Override
	public final String toString() {
		return prod_name;
	}
}
}
