/*
 * Implements a Silver production for a definition left-hand side that pairs a parser-attribute
 * name `q` (a decorated QName) with a translation attribute occurrence `attr` (a decorated
 * QNameAttrOccur). The production defines no equations of its own. It always forwards to a
 * PparserAttributeDefLHS built from the already-decorated `q`, so attribute queries on this node
 * are answered through that forward. Each child is held as a possibly lazy object and replaced by
 * its demanded DecoratedNode on first access. The nested Prodleton rebuilds nodes from ASTs during
 * reification or from a plain child array, and Factory builds them from an origin context; every
 * path takes children in the order `q` then `attr`.
 */
package silver.compiler.modification.copper;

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

import java.util.Arrays;

import silver.compiler.definition.core.NDefLHS;
import silver.compiler.definition.core.NQName;
import silver.compiler.definition.core.NQNameAttrOccur;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PparserAttributeTransAttrDefLHS extends NDefLHS {
public static final int i_q = 0;
public static final int i_attr = 1;
public static final String[] childNames = { "q", "attr", };
public static final String[] childTypes = { null, null, };
/**
 * The local-attribute arrays below are all sized by this count, so every local key must be below
 * it.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_copper_parserAttributeTransAttrDefLHS;
public static final String[] occurs_local = new String[num_local_attrs];
public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
/**
 * No equations are registered here, so this class leaves each slot in the synthesized, local and
 * forward-inherited tables null.
 */
static void initProductionAttributeDefinitions() {
}
static {
// Each child's table is sized by its own nonterminal's inherited-attribute count and is reached
// through the index constants `i_q` and `i_attr`.
childInheritedAttributes[0] = new Lazy[NQName.num_inh_attrs];
childInheritedAttributes[1] = new Lazy[NQNameAttrOccur.num_inh_attrs];
}
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
/**
 * Neither child has an inherited-context type variable, which -1 marks for both indices.
 */
public static final int[] childInhContextTypeVars = {	-1,	-1, };
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
public PparserAttributeTransAttrDefLHS(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_q, final Object c_attr) {
super(origin, isUniqueInvocation);
child_q = c_q;
child_attr = c_attr;
}
public PparserAttributeTransAttrDefLHS(final NOriginInfo origin, final Object c_q, final Object c_attr) {
this(origin, false, c_q, c_attr);
}
public PparserAttributeTransAttrDefLHS(final boolean isUniqueInvocation, final Object c_q, final Object c_attr) {
this(null, isUniqueInvocation, c_q, c_attr);
}
public PparserAttributeTransAttrDefLHS(final Object c_q, final Object c_attr) {
this(null, c_q, c_attr);
}
private Object child_q;
public final DecoratedNode getChild_q() {
// Util.demand forces the stored value, and writing the result back means later calls return the
// cached DecoratedNode without evaluating again.
DecoratedNode result = (DecoratedNode) Util.demand(child_q);
child_q = result;
return result;
}
private Object child_attr;
public final DecoratedNode getChild_attr() {
DecoratedNode result = (DecoratedNode) Util.demand(child_attr);
child_attr = result;
return result;
}
// child access by index (without molestation)
@Override
public boolean isChildDecorable(int index) {
// Both children are declared decorated (`@`) in the signature, so both report decorable; any other
// index gets false.
switch(index) {
case i_q: return true;
case i_attr: return true;
}
return false;
}
@Override
public Object getChild(int index) {
switch(index) {
case i_q: return getChild_q();
case i_attr: return getChild_attr();
}
// An index outside 0..1 yields null rather than an exception.
return null;
}
@Override
public Object getChildLazy(int index) {
switch(index) {
// This returns the raw stored value, which is still a thunk until getChild_q has run and the
// DecoratedNode afterwards.
case i_q: return child_q;
case i_attr: return child_attr;
}
return null;
}
// child access by index (with molestation)
@Override
public Lazy getChildDecSite(int index) {
switch(index) {
// The decoration site of `q` is the forward's decorated child at the same index, so this node and
// its forward share one decoration of `q`. `attr` has no site, so it falls through to null.
case i_q: return new Lazy() { @Override public Object eval(final common.DecoratedNode context) {
return context.forward().childDecorated(i_q);
}
};
}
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
// inherited accesses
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
// Undecorating goes through the forward parent rather than rebuilding this production.
return context.getForwardParent().undecorate();
}
@Override
public Node evalForward(final DecoratedNode context) {
// The forward is built from `q` alone and is given `childDecoratedLazy(i_q)`, which passes the
// existing decoration instead of a fresh tree; `attr` is not passed on. The string labels the
// source location recorded by duplicateForForwarding.
return (Node) new PparserAttributeDefLHS(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, context.childDecoratedLazy(i_q)).duplicateForForwarding(context.getNode(), "ProductionStmt.sv:258:14");
}
@Override
public boolean hasForward() {
return true;
}
// forward inherited accesses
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
@Override
public String getName() {
return "silver:compiler:modification:copper:parserAttributeTransAttrDefLHS";
}
@Override
public NDefLHS duplicate(final Node redex, final ConsCell notes) {
final NOriginInfo oi;
if (redex != null) {
// When a redex is given, the origin records both this node and the redex; otherwise only this node
// is recorded, together with the notes.
oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
} else {
oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
}
// The copy shares the stored children as they are, whether they are still lazy or already
// demanded.
return new PparserAttributeTransAttrDefLHS(oi, child_q, child_attr);
}
@Override
public NDefLHS updateOriginInfo(final NOriginInfo oi) {
return new PparserAttributeTransAttrDefLHS(oi, child_q, child_attr);
}
@Override
public final TypeRep getType() {
return new BaseTypeRep("silver:compiler:definition:core:DefLHS");
}
public static final class Prodleton extends common.RTTIManager.Prodleton<PparserAttributeTransAttrDefLHS> {
@Override
public PparserAttributeTransAttrDefLHS reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
// The checks below run in this order: result type, child count, then annotations, and each failure
// throws a SilverError.
assert annotationNames.length == annotationASTs.length;
// make sure that this production can indeed produce the type of node we need
final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:DefLHS");
// The requested type must unify with DefLHS. For example, asking this production for an Expr fails
// here before any child is reified.
if (!TypeRep.unify(resultType, givenType)) {
throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:copper:parserAttributeTransAttrDefLHS AST.");
}
if (childASTs.length != 2) {
throw new SilverError("Production silver:compiler:modification:copper:parserAttributeTransAttrDefLHS expected 2 child(ren), but got " + childASTs.length + ".");
}
// make sure we have the correct annotations
final String[] expectedAnnotationNames = new String[] {};
if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
throw new SilverError("Production silver:compiler:modification:copper:parserAttributeTransAttrDefLHS expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
}
// let's build the children for this production!
final Object[] children = new Object[2];
try {
// Each child is reified as a Decorated type. A failure is rethrown with the production name, the
// child name, the child count 2 and the child index.
children[0] = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName")), childASTs[0]);
} catch (final SilverException e) {
throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:copper:parserAttributeTransAttrDefLHS", "q", 2, 0, e);
}
try {
children[1] = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur")), childASTs[1]);
} catch (final SilverException e) {
throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:copper:parserAttributeTransAttrDefLHS", "attr", 2, 1, e);
}
// all that's left is to build the node up!
return new PparserAttributeTransAttrDefLHS(new PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), children[0], children[1]);
}
@Override
public PparserAttributeTransAttrDefLHS constructDirect(final Object[] children, final Object[] annos) {
// The counter walks the children in signature order, 0 for `q` and 1 for `attr`. The `annos` array
// is not read, since the production has none.
int counter = 0;
final Object c_q = children[counter];
counter++;
final Object c_attr = children[counter];
counter++;
counter = 0;
// The two-argument constructor chain leaves the origin null and isUniqueInvocation false.
return new PparserAttributeTransAttrDefLHS(c_q, c_attr);
}
@Override
public String getName() {
return "silver:compiler:modification:copper:parserAttributeTransAttrDefLHS";
}
@Override
public common.RTTIManager.Nonterminalton<NDefLHS> getNonterminalton() {
return NDefLHS.nonterminalton;
}
@Override
public String getTypeUnparse() {
// `@` marks both children as decorated, matching the DecoratedTypeRep used for them in reify and
// in Factory.getType.
return "top::DefLHS ::= @q::QName @attr::QNameAttrOccur ";
}
@Override
public int getChildCount() {
return 2;
}
@Override
public int getAnnoCount() {
return 0;
}
public String[] getOccursInh() {
return PparserAttributeTransAttrDefLHS.occurs_inh;
}
@Override
public String[] getChildNames() {
return PparserAttributeTransAttrDefLHS.childNames;
}
@Override
public String[] getChildTypes() {
return PparserAttributeTransAttrDefLHS.childTypes;
}
@Override
public Lazy[][] getChildInheritedAttributes() {
return PparserAttributeTransAttrDefLHS.childInheritedAttributes;
}
}
public static final Prodleton prodleton = new Prodleton();
@Override
public common.RTTIManager.Prodleton<PparserAttributeTransAttrDefLHS> getProdleton() {
return prodleton;
}
public static final NodeFactory<NDefLHS> factory = new Factory();
public static final class Factory extends NodeFactory<NDefLHS> {
public Factory() {}
@Override
public final NDefLHS invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
// `children[0]` must be `q` and `children[1]` must be `attr`. The origin is derived from the
// caller's origin context.
return new PparserAttributeTransAttrDefLHS(originCtx.makeNewConstructionOrigin(true), children[0], children[1]);
}
@Override
public final AppTypeRep getType() {
// The type is curried: a two-argument function with no named parameters, applied first to
// Decorated QName and then to Decorated QNameAttrOccur, yielding DefLHS.
return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}),
new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName"))),
new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur"))),
new BaseTypeRep("silver:compiler:definition:core:DefLHS"));
}
@Override
public final String toString() {
return "silver:compiler:modification:copper:parserAttributeTransAttrDefLHS";
}
}
}
