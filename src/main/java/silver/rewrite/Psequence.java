/*
 * Defines the sequence node of the rewrite Strategy tree, which runs child s1 on a term and then
 * runs child s2 on what s1 produced. The two children are held as possibly unevaluated values and
 * forced on first access. Static tables indexed by attribute numbers from Init hold the attribute
 * equations, and initProductionAttributeDefinitions fills them. In those equations the inherited
 * term flows to s1, s1's unwrapped result becomes s2's term, and result chains the two through
 * Maybe's bind. Nodes come from the constructors, the factory, or reify from an AST, while
 * duplicate and updateOriginInfo rebuild a node with new origin info.
 */
package silver.rewrite;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.Isilver_core_Bind_silver_core_Maybe;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.Ptext;

public final class Psequence extends NStrategy {
public static final int i_s1 = 0;
public static final int i_s2 = 1;
/**
 * Names and types are index-aligned with i_s1 and i_s2, so entry 0 describes s1 and entry 1
 * describes s2.
 */
public static final String[] childNames = new String[] { "s1",  "s2" };
public static final String[] childTypes = new String[] { "silver:rewrite:Strategy",  "silver:rewrite:Strategy" };
public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_sequence;
public static final String[] occurs_local  = new String[num_local_attrs];
public static final Lazy[] synthesizedAttributes = new Lazy[NStrategy.num_syn_attrs];
/**
 * One row per child, each sized to NStrategy's inherited attribute count by the static block
 * below.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[NStrategy.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
/**
 * Both entries are -1, so neither child has an inherited-context type variable.
 */
public static final int[] childInhContextTypeVars = new int[] { -1,  -1 };
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
static {
childInheritedAttributes[0] = new Lazy[NStrategy.num_inh_attrs];
childInheritedAttributes[1] = new Lazy[NStrategy.num_inh_attrs];
}
/**
 * The demanded value is written back into the field, so later calls reuse it instead of forcing
 * the original thunk again.
 */
private Object child_s1; public final NStrategy getChild_s1() { return (NStrategy) (child_s1 = Util.demand(child_s1)); }
private Object child_s2; public final NStrategy getChild_s2() { return (NStrategy) (child_s2 = Util.demand(child_s2)); }
/**
 * Children are stored as given, possibly as thunks, and nothing is checked or evaluated here.
 */
public Psequence(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_s1, final Object c_s2) {
super(origin, isUniqueInvocation);
this.child_s1 = c_s1; this.child_s2 = c_s2;
}
public Psequence(final NOriginInfo origin, final Object c_s1, final Object c_s2) {
this(origin, false, c_s1, c_s2);
}
public Psequence(final boolean isUniqueInvocation, final Object c_s1, final Object c_s2) {
this(null, isUniqueInvocation, c_s1, c_s2);
}
public Psequence(final Object c_s1, final Object c_s2) {
this(null, c_s1, c_s2);
}
public static final RTTIManager.Prodleton<Psequence> prodleton = new Prodleton();
public static final class Prodleton extends RTTIManager.Prodleton<Psequence> {
public Prodleton() {}
/**
 * Reify checks the result type, the child count of 2 and an empty annotation list in that order,
 * and only then reifies each child as a Strategy.
 */
@Override
public Psequence reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
assert(annotationNames.length == annotationASTs.length);
TypeRep givenType = new BaseTypeRep("silver:rewrite:Strategy");;
// Unification is tried before any child is touched, so a wrong target type fails before any
// recursive reification happens.
if (!TypeRep.unify(resultType, givenType)) throw new SilverError("reify is constructing "+resultType.toString()+", but found "+givenType.toString()+" production silver:rewrite:sequence AST.");
if(childASTs.length != 2) throw new SilverError("Production silver:rewrite:sequence expected 2 child(ren), but got "+childASTs.length+".");
{
// Because the expected array is empty, any annotation name at all makes the arrays unequal and
// raises the error.
String[] expectedAnnotationNames = new String[]{};
if(!Arrays.equals(annotationNames, expectedAnnotationNames))
	throw new SilverError("Production silver:rewrite:sequence expected " + Util.namesToString(expectedAnnotationNames,"no") + " annotation(s), but got " + Util.namesToString(annotationNames,"none") + ".");
}
Object c_s1 = null;
try {
c_s1 = Reflection.reify(rules, new BaseTypeRep("silver:rewrite:Strategy"), childASTs[0]);
} catch(SilverException e) {
// Wraps the child's failure with the production name, child name, arity 2 and position 0, so a
// nested error names the place where it occurred.
throw new ChildReifyTraceException("silver:rewrite:sequence", "s1", 2, 0, e);
}
Object c_s2 = null;
try {
c_s2 = Reflection.reify(rules, new BaseTypeRep("silver:rewrite:Strategy"), childASTs[1]);
} catch(SilverException e) {
throw new ChildReifyTraceException("silver:rewrite:sequence", "s2", 2, 1, e);
}
// The origin records the source AST, the rules and that the node was set from reification.
return new Psequence(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_s1, c_s2);
}
/**
 * Children are read in declaration order, s1 then s2, and annotations are ignored since the
 * production declares none.
 */
public Psequence constructDirect(final Object[] children, final Object[] annos) {
int counter = 0;
Object c_s1 = children[(counter++)];
Object c_s2 = children[(counter++)];
counter = 0;
return new Psequence(c_s1, c_s2);
}
public String getName() { return "silver:rewrite:sequence"; }
public RTTIManager.Nonterminalton<NStrategy> getNonterminalton() { return NStrategy.nonterminalton; }
public String getTypeUnparse() { return "top::Strategy ::= s1::Strategy s2::Strategy "; }
public int getChildCount() { return childNames.length; }
public int getAnnoCount() { return 0; }
public String[] getOccursInh() { return silver.rewrite.Psequence.occurs_inh; }
public String[] getChildNames() { return childNames; }
public String[] getChildTypes() { return childTypes; }
public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
}
@Override
public RTTIManager.Prodleton<Psequence> getProdleton() { return prodleton; }
/**
 * Both children are Strategy nodes and so can be decorated, while any index other than 0 or 1
 * reports false.
 */
public final boolean isChildDecorable(final int i) {
switch(i) {
case 0: return true;
case 1: return true;
default: return false;
}
}
/**
 * Forces the child through its getter, while getChildLazy below returns the stored field
 * untouched, which may still be a thunk; out-of-range indices give null in both.
 */
public final Object getChild(final int i) {
switch(i) {
case 0: return getChild_s1();
case 1: return getChild_s2();
default: return null;
}
}
public final Object getChildLazy(final int i) {
switch(i) {
case 0: return child_s1;
case 1: return child_s2;
default: return null;
}
}
/**
 * Neither child has a decoration site, so every index yields null.
 */
public final Lazy getChildDecSite(final int i) {
switch(i) {
default: return null;
}
}
public final int getNumberOfChildren() { return 2; }
public final Lazy getSynthesized(final int i) { return synthesizedAttributes[i]; }
@Override
public final Lazy[] getLocalInheritedAttributes(final int i) {return localInheritedAttributes[i];}
@Override
public final Lazy[] getChildInheritedAttributes(final int i) {return childInheritedAttributes[i];}
/**
 * Rebuilds the node with the same origin from the context's undecorated children, taken lazily so
 * they are not forced here.
 */
@Override
public Node evalUndecorate(final DecoratedNode context) {
return new Psequence(origin,
context.childUndecoratedLazy(i_s1),
context.childUndecoratedLazy(i_s2)
);
}
@Override
public boolean hasForward() { return false; }
@Override
public Node evalForward(final DecoratedNode context) {
// Reaching this means a caller ignored hasForward, which always reports false for this production.
throw new SilverInternalError("Production " + getName() +
" erroneously claimed to forward");
}
public final Lazy[] getForwardInheritedAttributes() {
return forwardInheritedAttributes;
}
@Override
public final boolean getLocalIsForward(final int i) {return localIsForward[i];}
@Override
public final boolean isLocalDecorable(final int i) {return localDecorable[i];}
@Override
public final Lazy getLocal(final int i) {return localAttributes[i];}
@Override
public final Lazy getLocalDecSite(final int i) {return localDecSites[i];}
public final int getNumberOfLocalAttrs() { return num_local_attrs; }
public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }
public final String getName() { return "silver:rewrite:sequence"; }
/**
 * Only the top copy records the redex, because each child is duplicated with a null redex and the
 * same notes.
 */
@Override
public final NStrategy duplicate(final Node redex, final ConsCell notes) {
NOriginInfo oi;
if (redex != null) {
oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
} else {
oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
}
return new Psequence(oi, getChild_s1().duplicate(null, notes), getChild_s2().duplicate(null, notes));
}
/**
 * Children are passed as stored, so a thunk is shared rather than forced.
 */
@Override
public final NStrategy updateOriginInfo(final NOriginInfo oi) {
return new Psequence(oi, child_s1, child_s2);
}
public static final NodeFactory<NStrategy> factory = new Factory();
public static final class Factory extends NodeFactory<NStrategy> {
public Factory() {}
/**
 * The origin comes from the context's new-construction origin, and annotations are ignored.
 */
public final NStrategy invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
return new Psequence(originCtx.makeNewConstructionOrigin(true) , children[0], children[1]);
}
public final AppTypeRep getType() {
// Encodes a two-argument function type, Strategy and Strategy to Strategy, as nested applications
// onto a two-parameter function constructor.
return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), new BaseTypeRep("silver:rewrite:Strategy")), new BaseTypeRep("silver:rewrite:Strategy")), new BaseTypeRep("silver:rewrite:Strategy"));
}
public final String toString() {
return "silver:rewrite:sequence";
}
}
public final TypeRep getType() {
return new BaseTypeRep("silver:rewrite:Strategy");
}
/**
 * Until this runs, the equation slots below stay null, so getSynthesized and the child inherited
 * tables return null for them.
 */
static void initProductionAttributeDefinitions() {
silver.rewrite.Psequence.synthesizedAttributes[silver.rewrite.Init.silver_langutil_pp__ON__silver_rewrite_Strategy] = new Lazy() {
public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
// Builds "(", s1's pp, " <* ", s2's pp and ")" as nested concatenations, so children printing "a"
// and "b" give "(a <* b)".
return new Pcat(false, 
new Pcat(false, new Ptext(false, new StringCatter("(")), 
new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval()
{ return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(0, silver.rewrite.Init.silver_langutil_pp__ON__silver_rewrite_Strategy)}, null); }})), new Pcat(false, 
new Pcat(false, new Ptext(false, new StringCatter(" <* ")), 
new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval()
{ return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(1, silver.rewrite.Init.silver_langutil_pp__ON__silver_rewrite_Strategy)}, null); }})), new Ptext(false, new StringCatter(")"))));
}
// Reports the source span of the pp equation.
public final NLocation getSourceLocation() {
return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/rewrite/Strategy.sv", Integer.valueOf(35), Integer.valueOf(11), Integer.valueOf(35), Integer.valueOf(37), Integer.valueOf(877), Integer.valueOf(903));
}};
// s1 receives the parent's inherited term unchanged, through an attribute-access copy.
childInheritedAttributes[i_s1][silver.rewrite.Init.silver_rewrite_term__ON__silver_rewrite_Strategy] = new Lazy() {
public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
return new OriginContext(context.getNode(), null).attrAccessCopy(((NAST)(context.inherited(silver.rewrite.Init.silver_rewrite_term__ON__silver_rewrite_Strategy))));
}
public final NLocation getSourceLocation() {
return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/rewrite/Strategy.sv", Integer.valueOf(36), Integer.valueOf(12), Integer.valueOf(36), Integer.valueOf(20), Integer.valueOf(917), Integer.valueOf(925));
}};
childInheritedAttributes[i_s2][silver.rewrite.Init.silver_rewrite_term__ON__silver_rewrite_Strategy] = new Lazy() {
public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
// s2's term is s1's result unwrapped with fromJust, so s2 works on s1's output; being lazy, it is
// computed only when s2 demands its term.
return new OriginContext(context.getNode(), null).attrAccessCopy(((NAST)(((NMaybe)(context.childDecorated(i_s1).synthesized(silver.rewrite.Init.silver_rewrite_result__ON__silver_rewrite_Strategy))).synthesized(silver.core.Init.silver_core_fromJust__ON__silver_core_Maybe))));
}
public final NLocation getSourceLocation() {
return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/rewrite/Strategy.sv", Integer.valueOf(37), Integer.valueOf(12), Integer.valueOf(37), Integer.valueOf(30), Integer.valueOf(939), Integer.valueOf(957));
}};
// result binds s1's Maybe result to a lambda that ignores its argument and returns s2's result,
// which already sees s1's output as its term.
silver.rewrite.Psequence.synthesizedAttributes[silver.rewrite.Init.silver_rewrite_result__ON__silver_rewrite_Strategy] = new Lazy() {
public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
// With Maybe's bind, if s1 yields Just t1 the lambda runs, s2 gets t1 as its term and yields, say,
// Just t2, which becomes this result; if s1 yields Nothing, the result is Nothing.
return new Isilver_core_Bind_silver_core_Maybe().getMember_bind().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_s1, silver.rewrite.Init.silver_rewrite_result__ON__silver_rewrite_Strategy),(new NodeFactory<NMaybe>() {
public final NMaybe invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
// Reads s2's result from the decorated child rather than from the bound value, which is why s2's
// term equation above unwraps s1's result itself.
return (NMaybe)context.childDecorated(i_s2).synthesized(silver.rewrite.Init.silver_rewrite_result__ON__silver_rewrite_Strategy);}
public final AppTypeRep getType() {
// Declares the lambda's type as AST to Maybe AST, which matches the function argument that bind
// expects.
return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("silver:core:AST")), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("silver:core:AST")));
}
public final String toString() {
return "lambda at silver:rewrite:Strategy.sv:38:31";
}
})}, null);
}
// Reports the source span of the result equation.
public final NLocation getSourceLocation() {
return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/rewrite/Strategy.sv", Integer.valueOf(38), Integer.valueOf(15), Integer.valueOf(38), Integer.valueOf(50), Integer.valueOf(974), Integer.valueOf(1009));
}};
}
}
