/*
 * Node class for addOperation, an Operation production with no children, no annotations and no
 * forward. Apart from bookkeeping, its only behaviour is the isEqual equation.
 * initProductionAttributeDefinitions stores that equation in the shared synthesizedAttributes
 * table, and it tests the inherited compareTo value. New nodes come from three paths: Factory,
 * with a fresh construction origin; Prodleton.reify, with an origin from the source AST after
 * shape checks; and Prodleton.constructDirect, with no origin. duplicate and updateOriginInfo
 * rebuild the node with new origin info.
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
 * Production silver:compiler:modification:collection:addOperation (top::Operation ::= ).
 */
public final class PaddOperation extends silver.compiler.modification.collection.NOperation {

public static final String[] childNames = {};
public static final String[] childTypes = {};
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_collection_addOperation;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * Indexed by NOperation's synthesized attribute numbers; a slot stays null unless an equation is
 * stored in it, as isEqual is below.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[silver.compiler.modification.collection.NOperation.num_syn_attrs];
/**
 * Has length zero because the production has no children, so getChildInheritedAttributes throws
 * for any key.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[0][];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[silver.compiler.modification.collection.NOperation.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
public static final int[] childInhContextTypeVars = {};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

/**
 * In the constructor chain, the shorter forms default the origin to null and isUniqueInvocation to
 * false.
 */
public PaddOperation(final NOriginInfo origin, final boolean isUniqueInvocation) {
	super(origin, isUniqueInvocation);
}
public PaddOperation(final NOriginInfo origin) {
	this(origin, false);
}
public PaddOperation(final boolean isUniqueInvocation) {
	this(null, isUniqueInvocation);
}
public PaddOperation() {
	this(null);
}
@Override
public boolean isChildDecorable(final int index) {
	switch(index) {
	default: return false;
	}
}
@Override
public Object getChild(final int index) {
	switch(index) {
	default: return null;
	}
}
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
@Override
public Node evalUndecorate(final DecoratedNode context) {
	// Returning this is enough, because there are no children whose decorated forms would need
	// undoing.
	return this;
}
@Override
public boolean hasForward() {
	return false;
}
@Override
public Node evalForward(final DecoratedNode context) {
	// Reached only if a caller ignores hasForward, which always returns false here.
	throw new SilverInternalError("Production silver:compiler:modification:collection:addOperation erroneously claimed to forward");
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
public static final String prod_name = "silver:compiler:modification:collection:addOperation";
@Override
public String getName() {
	return prod_name;
}
@Override
public silver.compiler.modification.collection.NOperation duplicate(final Node redex, final ConsCell notes) {
	final NOriginInfo oi;
	// With a redex, the new origin records both this node and the redex, along with the notes;
	// without one, it records only this node. Either way the copy is marked as set at a new
	// origin.
	if(redex != null)
		oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
	else
		oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
	return new PaddOperation(oi);
}
@Override
public silver.compiler.modification.collection.NOperation updateOriginInfo(final NOriginInfo oi) {
	// There are no children to carry over, so the replacement is a fresh node that holds only the
	// new origin.
	return new PaddOperation(oi);
}
@Override
public final TypeRep getType() {
	return new BaseTypeRep("silver:compiler:modification:collection:Operation");
}
static void initProductionAttributeDefinitions() {
	// isEqual: the Operation given as compareTo is equal when it is (or forwards to) an addOperation.
	synthesizedAttributes[Init.silver_core_isEqual__ON__silver_compiler_modification_collection_Operation] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			// The inherited compareTo must hold a DecoratedNode, or the cast throws.
			DecoratedNode scrutinee = (DecoratedNode) context.inherited(Init.silver_core_compareTo__ON__silver_compiler_modification_collection_Operation);
			// Follows the forward chain until it finds an addOperation, or until a node without a
			// forward stops it. Example: if compareTo is X, X forwards to Y, and Y forwards to an
			// addOperation, the result is true after two steps. If Y had no forward and were not
			// an addOperation, the result would be false.
			while(!(scrutinee.getNode() instanceof PaddOperation)) {
				if(!scrutinee.getNode().hasForward())
					return false;
				scrutinee = scrutinee.forward();
			}
			return true;
		}
	};
}
/**
 * The shared Prodleton through which reflection builds and describes addOperation nodes;
 * getProdleton returns this same instance.
 */
public static final RTTIManager.Prodleton<PaddOperation> prodleton = new Prodleton();
public static final class Prodleton extends RTTIManager.Prodleton<PaddOperation> {
	@Override
	public PaddOperation reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
		assert (annotationNames.length == annotationASTs.length);
		final TypeRep givenType = new BaseTypeRep("silver:compiler:modification:collection:Operation");
		// The requested type must unify with Operation; otherwise reify refuses the AST before it
		// looks at any children.
		if(!TypeRep.unify(resultType, givenType))
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:collection:addOperation AST.");
		// Any child or any annotation means the AST has the wrong shape for this production.
		if(childASTs.length != 0)
			throw new SilverError("Production silver:compiler:modification:collection:addOperation expected 0 child(ren), but got " + childASTs.length + ".");
		final String[] expectedAnnotationNames = new String[]{};
		if(!Arrays.equals(annotationNames, expectedAnnotationNames))
			throw new SilverError("Production silver:compiler:modification:collection:addOperation expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
		// The origin points at the source AST and the rewrite rules, and is marked as coming from
		// reification.
		return new PaddOperation(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT));
	}
	@Override
	public PaddOperation constructDirect(final Object[] children, final Object[] annos) {
		// Both arrays are ignored, and the node gets no origin.
		return new PaddOperation();
	}
	@Override
	public String getName() { return prod_name; }
	@Override
	public RTTIManager.Nonterminalton<silver.compiler.modification.collection.NOperation> getNonterminalton() { return silver.compiler.modification.collection.NOperation.nonterminalton; }
	@Override
	public String getTypeUnparse() { return "top::Operation ::= "; }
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
public RTTIManager.Prodleton<PaddOperation> getProdleton() { return prodleton; }
public static final NodeFactory<silver.compiler.modification.collection.NOperation> factory = new Factory();
public static final class Factory extends NodeFactory<silver.compiler.modification.collection.NOperation> {
	@Override
	public final silver.compiler.modification.collection.NOperation invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		// Ignores children and annotations and gives the node a fresh construction origin.
		return new PaddOperation(originCtx.makeNewConstructionOrigin(true));
	}
	@Override
	public final AppTypeRep getType() {
		return new AppTypeRep(new FunctionTypeRep(0, new String[0]), new BaseTypeRep("silver:compiler:modification:collection:Operation"));
	}
	@Override
	public final String toString() {
		return prod_name;
	}
}
}
