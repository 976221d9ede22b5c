/*
 * Defines the production statement for an equation written as `dl.transAttr.attr = e;`, holding
 * eight children: four nonterminals at even slots and four tokens at odd slots. Each child is
 * stored as passed, possibly unevaluated, and is forced and cached by its getter on first access.
 * The unparse text is built directly, and slot 0 receives the statement's env, grammarName and
 * config. hasForward reports true, and evalForward rewrites the statement into an attributeDef
 * whose left side is a transAttrDefLHS built from the name under dl and from transAttr. Static
 * tables indexed by attribute numbers hold the equations, which initProductionAttributeDefinitions
 * fills, and the nested Prodleton and Factory build instances from ASTs and from child arrays.
 */
package silver.compiler.definition.core;

public final class PtransInhAttributeDef extends NProductionStmt {
/**
 * Positions of the eight children in constructor order. Even indices are nonterminals and odd
 * indices, the _G_ names, are tokens, matching childNames and childTypes below.
 */
public static final int i_dl = 0;public static final int i__G_6 = 1;public static final int i_transAttr = 2;public static final int i__G_4 = 3;public static final int i_attr = 4;public static final int i__G_2 = 5;public static final int i_e = 6;public static final int i__G_0 = 7;
public static final String[] childNames = {"dl", "_G_6", "transAttr", "_G_4", "attr", "_G_2", "e", "_G_0"};
/**
 * Token slots carry null here, so only the four nonterminal slots name a type; reify uses its own
 * type names for the token children.
 */
public static final String[] childTypes = {"silver:compiler:definition:core:DefLHS", null, "silver:compiler:definition:core:QNameAttrOccur", null, "silver:compiler:definition:core:QNameAttrOccur", null, "silver:compiler:definition:core:Expr", null};
/**
 * Count of local attributes read from Init. Every local table below is sized by it, so all of them
 * are empty arrays when it is zero.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_transInhAttributeDef;
/**
 * Local attribute names, returned by getNameOfLocalAttr for an index.
 */
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * Synthesized equations indexed by the Init attribute numbers. Entries stay null until
 * initProductionAttributeDefinitions sets them, and getSynthesized hands back that null for any
 * attribute without an equation here.
 */
public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.definition.core.NProductionStmt.num_syn_attrs];
/**
 * One inherited-equation table per child. Only slots 0, 2, 4 and 6 get an array, sized by that
 * child's nonterminal, so getChildInheritedAttributes returns null for token slots 1, 3, 5 and 7.
 */
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[8][]; static {
childInheritedAttributes[0] = new common.Lazy[silver.compiler.definition.core.NDefLHS.num_inh_attrs];
childInheritedAttributes[2] = new common.Lazy[silver.compiler.definition.core.NQNameAttrOccur.num_inh_attrs];
childInheritedAttributes[4] = new common.Lazy[silver.compiler.definition.core.NQNameAttrOccur.num_inh_attrs];
childInheritedAttributes[6] = new common.Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
} public static final boolean[] localDecorable = new boolean[num_local_attrs];
/**
 * Local tables are all indexed by local attribute number, from 0 up to num_local_attrs minus one.
 */
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
/**
 * Inherited equations supplied to the forward; this class sets none of its entries.
 */
public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.definition.core.NProductionStmt.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
/**
 * One entry per child, -1 for all eight.
 */
public static final int[] childInhContextTypeVars = {-1, -1, -1, -1, -1, -1, -1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * Each child field first holds whatever the caller passed, possibly a thunk, and its getter
 * overwrites it with the forced value. The token fields are named dot1, dot2, equal and semi,
 * while childNames and the getters use _G_6, _G_4, _G_2 and _G_0.
 */
private Object child_dl;
private Object child_dot1;
private Object child_transAttr;
private Object child_dot2;
private Object child_attr;
private Object child_equal;
private Object child_e;
private Object child_semi;
/**
 * Stores the children without forcing them, so an error in computing a child surfaces only when
 * that child is first demanded.
 */
public PtransInhAttributeDef(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation , Object c_dl, Object c_dot1, Object c_transAttr, Object c_dot2, Object c_attr, Object c_equal, Object c_e, Object c_semi) {
super(origin, isUniqueInvocation);
this.child_dl = c_dl;
this.child_dot1 = c_dot1;
this.child_transAttr = c_transAttr;
this.child_dot2 = c_dot2;
this.child_attr = c_attr;
this.child_equal = c_equal;
this.child_e = c_e;
this.child_semi = c_semi;
}
/**
 * The shorter constructors default the origin to null and isUniqueInvocation to false.
 */
public PtransInhAttributeDef(final silver.core.NOriginInfo origin, Object c_dl, Object c_dot1, Object c_transAttr, Object c_dot2, Object c_attr, Object c_equal, Object c_e, Object c_semi) {
this(origin, false, c_dl, c_dot1, c_transAttr, c_dot2, c_attr, c_equal, c_e, c_semi);
}
public PtransInhAttributeDef(final boolean isUniqueInvocation , Object c_dl, Object c_dot1, Object c_transAttr, Object c_dot2, Object c_attr, Object c_equal, Object c_e, Object c_semi) {
this(null, isUniqueInvocation, c_dl, c_dot1, c_transAttr, c_dot2, c_attr, c_equal, c_e, c_semi);
}
public PtransInhAttributeDef(Object c_dl, Object c_dot1, Object c_transAttr, Object c_dot2, Object c_attr, Object c_equal, Object c_e, Object c_semi) {
this(null, c_dl, c_dot1, c_transAttr, c_dot2, c_attr, c_equal, c_e, c_semi);
}
/**
 * Forces the stored value with common.Util.demand and writes the result back into the field, so
 * later calls and getChildLazy see the evaluated node. The cast throws ClassCastException if the
 * value is not an NDefLHS.
 */
public final silver.compiler.definition.core.NDefLHS getChild_dl() {
    silver.compiler.definition.core.NDefLHS result = (silver.compiler.definition.core.NDefLHS) common.Util.demand(this.child_dl);
    child_dl = result; // memoize result
    return result;
}
/**
 * Same force-and-cache pattern as the other getters; the token getters cast to their terminal
 * classes.
 */
public final silver.compiler.definition.core.TDot_t getChild__G_6() {
    silver.compiler.definition.core.TDot_t result = (silver.compiler.definition.core.TDot_t) common.Util.demand(this.child_dot1);
    child_dot1 = result; // memoize result
    return result;
}
public final silver.compiler.definition.core.NQNameAttrOccur getChild_transAttr() {
    silver.compiler.definition.core.NQNameAttrOccur result = (silver.compiler.definition.core.NQNameAttrOccur) common.Util.demand(this.child_transAttr);
    child_transAttr = result; // memoize result
    return result;
}
public final silver.compiler.definition.core.TDot_t getChild__G_4() {
    silver.compiler.definition.core.TDot_t result = (silver.compiler.definition.core.TDot_t) common.Util.demand(this.child_dot2);
    child_dot2 = result; // memoize result
    return result;
}
public final silver.compiler.definition.core.NQNameAttrOccur getChild_attr() {
    silver.compiler.definition.core.NQNameAttrOccur result = (silver.compiler.definition.core.NQNameAttrOccur) common.Util.demand(this.child_attr);
    child_attr = result; // memoize result
    return result;
}
public final silver.compiler.definition.core.TEqual_t getChild__G_2() {
    silver.compiler.definition.core.TEqual_t result = (silver.compiler.definition.core.TEqual_t) common.Util.demand(this.child_equal);
    child_equal = result; // memoize result
    return result;
}
public final silver.compiler.definition.core.NExpr getChild_e() {
    silver.compiler.definition.core.NExpr result = (silver.compiler.definition.core.NExpr) common.Util.demand(this.child_e);
    child_e = result; // memoize result
    return result;
}
public final silver.compiler.definition.core.TSemi_t getChild__G_0() {
    silver.compiler.definition.core.TSemi_t result = (silver.compiler.definition.core.TSemi_t) common.Util.demand(this.child_semi);
    child_semi = result; // memoize result
    return result;
}
/**
 * Follows the slot layout: even slots (nonterminals) are decorable, while odd slots (tokens) and
 * any out-of-range index are not.
 */
public boolean isChildDecorable(int index) {
switch (index) {
case 0: return true;
case 1: return false;
case 2: return true;
case 3: return false;
case 4: return true;
case 5: return false;
case 6: return true;
case 7: return false;
default: return false;
}
}
/**
 * Forces and caches the child through its getter. An out-of-range index returns null instead of
 * throwing.
 */
public final Object getChild(int index) {
switch (index) {
case 0: return getChild_dl();
case 1: return getChild__G_6();
case 2: return getChild_transAttr();
case 3: return getChild__G_4();
case 4: return getChild_attr();
case 5: return getChild__G_2();
case 6: return getChild_e();
case 7: return getChild__G_0();
default: return null;
}
}
/**
 * Returns the stored field without forcing it, so the result is still a thunk before the first
 * getter call and the evaluated value after.
 */
public Object getChildLazy(int index) {
switch (index) {
case 0: return this.child_dl;
case 1: return this.child_dot1;
case 2: return this.child_transAttr;
case 3: return this.child_dot2;
case 4: return this.child_attr;
case 5: return this.child_equal;
case 6: return this.child_e;
case 7: return this.child_semi;
default: return null;
}
}
/**
 * No child has a decoration site here; every index yields null.
 */
public common.Lazy getChildDecSite(int index) {
switch (index) {
default: return null;
}
}
public final int getNumberOfChildren() {
return 8;
}
public final common.Lazy getSynthesized(final int index) {
return synthesizedAttributes[index];
}
public final common.Lazy[] getLocalInheritedAttributes(int key) {
return localInheritedAttributes[key];
}
public final common.Lazy[] getChildInheritedAttributes(final int key) {
return childInheritedAttributes[key];
}
/**
 * Rebuilds the node with the undecorated forms of the four nonterminal children, taken from the
 * decorated context, while reusing the token fields as stored and keeping this origin.
 */
public common.Node evalUndecorate(common.DecoratedNode context) {
return new silver.compiler.definition.core.PtransInhAttributeDef(this.origin, context.childUndecoratedLazy(0), this.child_dot1, context.childUndecoratedLazy(2), this.child_dot2, context.childUndecoratedLazy(4), this.child_equal, context.childUndecoratedLazy(6), this.child_semi);
}
/**
 * Always true; the forward comes from evalForward.
 */
public boolean hasForward() {
return true;
}
/**
 * For `dl.transAttr.attr = e;` builds attributeDef(transAttrDefLHS(q, transAttr), '.', attr, '=',
 * e, ';'), where q is the name matched out of dl. The first dot token, child 1, is dropped.
 * Nonterminal children are passed undecorated and tokens as is, and duplicateForForwarding marks
 * the result against this node.
 */
public final common.Node evalForward(final common.DecoratedNode context) {
return new silver.compiler.definition.core.PattributeDef(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PtransAttrDefLHS(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk<silver.compiler.definition.core.NQName>(new common.Thunk.Evaluable() { public final silver.compiler.definition.core.NQName eval() {
// Decorated dl is the value matched below; the thunk evaluates it once when the match runs.
final common.Thunk<common.DecoratedNode> matchExpr = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable() { public final common.DecoratedNode eval() {
return context.childDecorated(0);
}});
return new common.Thunk<silver.compiler.definition.core.NQName>(new common.Thunk.Evaluable() { public final silver.compiler.definition.core.NQName eval() {
// Fallback used when dl never matches. When evaluated, it raises the error "Unexpected concrete
// DefLHS" through Perror.
final common.Thunk<silver.compiler.definition.core.NQName> matchFail = new common.Thunk<silver.compiler.definition.core.NQName>(new common.Thunk.Evaluable() { public final silver.compiler.definition.core.NQName eval() {
return new common.Thunk<silver.compiler.definition.core.NQName>(new common.Thunk.Evaluable() { public final silver.compiler.definition.core.NQName eval() {
new common.Thunk<silver.compiler.definition.core.NQName>(new common.Thunk.Evaluable() { public final silver.compiler.definition.core.NQName eval() {
return (silver.compiler.definition.core.NQName) common.Util.uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at silver:compiler:definition:core:ProductionBody.sv:366:8\n")));
}});
return (silver.compiler.definition.core.NQName) common.Util.uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Unexpected concrete DefLHS")));
}}).eval();
}});
// Matches on dl's node. If it is a concreteDefLHS, its first child, undecorated, is the name.
// Otherwise the match follows dl's forward one step at a time and retries, until it finds a match
// or reaches a node without a forward.
return new common.PatternLazy<common.DecoratedNode, silver.compiler.definition.core.NQName>() {
public final silver.compiler.definition.core.NQName eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
// Example: if dl forwards once to a concreteDefLHS, the first pass fails the instanceof test and
// moves to the forward, and the second pass returns that node's child.
while (true) {
final common.DecoratedNode scrutinee = scrutineeIter;
common.Node scrutineeNode = scrutinee.getNode();
if (scrutineeNode instanceof silver.compiler.definition.core.PconcreteDefLHS) {
final common.Thunk<common.DecoratedNode> pv = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable() { public final common.DecoratedNode eval() {
return scrutinee.childDecorated(0);
}});
return new common.Thunk<silver.compiler.definition.core.NQName>(new common.Thunk.Evaluable() { public final silver.compiler.definition.core.NQName eval() {
new common.Thunk<silver.compiler.definition.core.NQName>(new common.Thunk.Evaluable() { public final silver.compiler.definition.core.NQName eval() {
return matchFail.eval();
}});
return new common.Thunk<silver.compiler.definition.core.NQName>(new common.Thunk.Evaluable() { public final silver.compiler.definition.core.NQName eval() {
// q is the decorated first child of the matched concreteDefLHS. Undecorating it below yields the
// plain NQName given to transAttrDefLHS, and the cast assumes that child is an NQName.
final common.Thunk<common.DecoratedNode> q = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable() { public final common.DecoratedNode eval() {
return pv.eval();
}});
return (silver.compiler.definition.core.NQName) q.eval().undecorate();
}}).eval();
}}).eval();
}
// Stepping to the forward lets a DefLHS that forwards to a concreteDefLHS still match; a node
// without a forward ends in the fallback error.
if (scrutineeIter.getNode().hasForward()) {
scrutineeIter = scrutineeIter.forward();
continue;
}
return matchFail.eval();
}
}
}.eval(context, matchExpr.eval());
}}).eval();
}}), common.Thunk.transformUndecorate(context.childDecoratedLazy(2))), context.childAsIsLazy(3), common.Thunk.transformUndecorate(context.childDecoratedLazy(4)), context.childAsIsLazy(5), common.Thunk.transformUndecorate(context.childDecoratedLazy(6)), context.childAsIsLazy(7)).duplicateForForwarding(context.getNode(), "ProductionBody.sv:364:4");
}
/**
 * Returns the shared forward table described at its declaration.
 */
public final common.Lazy[] getForwardInheritedAttributes() {
return forwardInheritedAttributes;
}
/**
 * These local accessors index the static tables directly. An index outside 0 to num_local_attrs
 * minus one throws ArrayIndexOutOfBoundsException, so with zero locals every call throws.
 */
public final boolean getLocalIsForward(int key) {
return localIsForward[key];
}
public final boolean isLocalDecorable(final int key) {
return localDecorable[key];
}
public final common.Lazy getLocal(final int key) {
return localAttributes[key];
}
public common.Lazy getLocalDecSite(final int key) {
return localDecSites[key];
}
public final int getNumberOfLocalAttrs() {
return num_local_attrs;
}
public final String getNameOfLocalAttr(final int index) {
return occurs_local[index];
}
/**
 * Full production name, the same string that Prodleton.getName and Factory.toString return.
 */
public String getName() {
return "silver:compiler:definition:core:transInhAttributeDef";
}
/**
 * Copies the node for origin tracking. With a non-null redex the new origin records both this node
 * and the redex; otherwise it records only this node. Nonterminal children are forced and
 * duplicated recursively with no redex, while token fields are shared.
 */
public silver.compiler.definition.core.NProductionStmt duplicate(common.Node redex, common.ConsCell redexPval) {
final silver.core.NOriginInfo oi;
if (redex != null) {
oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, redexPval, true, redexPval, common.OriginsUtil.SET_AT_NEW_OIT);
} else {
oi = new silver.core.PoriginOriginInfo(this, true, redexPval, common.OriginsUtil.SET_AT_NEW_OIT);
}
return new silver.compiler.definition.core.PtransInhAttributeDef(oi, this.getChild_dl().duplicate(null, redexPval), this.child_dot1, this.getChild_transAttr().duplicate(null, redexPval), this.child_dot2, this.getChild_attr().duplicate(null, redexPval), this.child_equal, this.getChild_e().duplicate(null, redexPval), this.child_semi);
}
/**
 * Keeps the same children and changes only the origin. Children are not forced, so any unevaluated
 * thunk is shared between the old node and the new one.
 */
public silver.compiler.definition.core.NProductionStmt updateOriginInfo(silver.core.NOriginInfo newOrigin) {
return new silver.compiler.definition.core.PtransInhAttributeDef(newOrigin, this.child_dl, this.child_dot1, this.child_transAttr, this.child_dot2, this.child_attr, this.child_equal, this.child_e, this.child_semi);
}
/**
 * The nonterminal type every instance reports, the same name reify unifies against.
 */
public final common.TypeRep getType() {
return new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
}
/**
 * Fills the equation tables. Until it runs, the unparse entry and child 0's env, grammarName and
 * config entries are null.
 */
static void initProductionAttributeDefinitions() {
synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmt] = new common.Lazy() { 
public final Object eval(final common.DecoratedNode context) {
common.OriginContext originCtx = context.originCtx;
return
new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.StringCatter("\t"), new common.Thunk<Object>(new common.Thunk.Evaluable() { public final Object eval() {
return
new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(silver.compiler.definition.core.PtransInhAttributeDef.i_dl, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_DefLHS), new common.Thunk<Object>(new common.Thunk.Evaluable() { public final Object eval() {
return
new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.StringCatter("."), new common.Thunk<Object>(new common.Thunk.Evaluable() { public final Object eval() {
return
new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(silver.compiler.definition.core.PtransInhAttributeDef.i_transAttr, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameAttrOccur), new common.Thunk<Object>(new common.Thunk.Evaluable() { public final Object eval() {
return
new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.StringCatter("."), new common.Thunk<Object>(new common.Thunk.Evaluable() { public final Object eval() {
return
new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(silver.compiler.definition.core.PtransInhAttributeDef.i_attr, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameAttrOccur), new common.Thunk<Object>(new common.Thunk.Evaluable() { public final Object eval() {
return
new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.StringCatter(" = "), new common.Thunk<Object>(new common.Thunk.Evaluable() { public final Object eval() {
return
new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(silver.compiler.definition.core.PtransInhAttributeDef.i_e, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), new common.StringCatter(";")}, null);
}})}, null);
}})}, null);
}})}, null);
}})}, null);
}})}, null);
}})}, null);
}})}, null);
}
// Fixed source span attached to this equation.
public final silver.core.NLocation getSourceLocation() {
return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/ProductionBody.sv",359,16,359,114,12562,12660);
}
};
// dl receives this statement's own inherited env unchanged; transAttr, attr and e get no equations
// in this method.
silver.compiler.definition.core.PtransInhAttributeDef.childInheritedAttributes[0][Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_DefLHS] = new common.Lazy() { 
public final Object eval(final common.DecoratedNode context) {
common.OriginContext originCtx = context.originCtx;
return
context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt);
}
public final silver.core.NLocation getSourceLocation() {
return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/ProductionBody.sv",360,11,360,18,12673,12680);
}
};
// grammarName is passed down to dl the same way, copied from this statement's inherited value.
silver.compiler.definition.core.PtransInhAttributeDef.childInheritedAttributes[0][Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_DefLHS] = new common.Lazy() { 
public final Object eval(final common.DecoratedNode context) {
common.OriginContext originCtx = context.originCtx;
return
context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ProductionStmt);
}
public final silver.core.NLocation getSourceLocation() {
return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/ProductionBody.sv",361,19,361,34,12701,12716);
}
};
// config is also copied from the statement to dl.
silver.compiler.definition.core.PtransInhAttributeDef.childInheritedAttributes[0][Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_DefLHS] = new common.Lazy() { 
public final Object eval(final common.DecoratedNode context) {
common.OriginContext originCtx = context.originCtx;
return
context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_ProductionStmt);
}
public final silver.core.NLocation getSourceLocation() {
return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/ProductionBody.sv",362,14,362,24,12732,12742);
}
};
}
/**
 * Runtime type information for this production: it builds instances from ASTs or from child arrays
 * and reports names, child types and counts.
 */
public static final class Prodleton extends common.RTTIManager.Prodleton<silver.compiler.definition.core.PtransInhAttributeDef> {
/**
 * Checks, in order, that the result type unifies with ProductionStmt, that there are exactly eight
 * child ASTs and that there are no annotations. It then reifies each child against its expected
 * type from left to right and stops at the first failure. Example: seven child ASTs raise
 * "expected 8 child(ren), but got 7.".
 */
public silver.compiler.definition.core.PtransInhAttributeDef reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final java.lang.String[] annotationNames, final silver.core.NAST[] annotationASTs) {
// This check runs only when the JVM has assertions enabled.
assert (annotationNames.length == annotationASTs.length);
final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
if (!common.TypeRep.unify(resultType, givenType))
throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:transInhAttributeDef AST.");
if (childASTs.length != 8)
throw new common.exceptions.SilverError("Production silver:compiler:definition:core:transInhAttributeDef expected 8 child(ren), but got " + childASTs.length + ".");
final java.lang.String[] expectedAnnotationNames = {};
if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
throw new common.exceptions.SilverError("Production silver:compiler:definition:core:transInhAttributeDef expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
Object c_dl = null;
// Each child failure is wrapped with the production name, the child's name, the child count and
// the index. For example, a failure on attr reports index 4.
try {
c_dl = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:DefLHS"), childASTs[0]);
} catch (final common.exceptions.SilverException e) {
throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:transInhAttributeDef", "dl", 8, 0, e);
}
Object c_dot1 = null;
try {
c_dot1 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Dot_t"), childASTs[1]);
} catch (final common.exceptions.SilverException e) {
throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:transInhAttributeDef", "_G_6", 8, 1, e);
}
Object c_transAttr = null;
try {
c_transAttr = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur"), childASTs[2]);
} catch (final common.exceptions.SilverException e) {
throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:transInhAttributeDef", "transAttr", 8, 2, e);
}
Object c_dot2 = null;
try {
c_dot2 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Dot_t"), childASTs[3]);
} catch (final common.exceptions.SilverException e) {
throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:transInhAttributeDef", "_G_4", 8, 3, e);
}
Object c_attr = null;
try {
c_attr = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur"), childASTs[4]);
} catch (final common.exceptions.SilverException e) {
throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:transInhAttributeDef", "attr", 8, 4, e);
}
Object c_equal = null;
try {
c_equal = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Equal_t"), childASTs[5]);
} catch (final common.exceptions.SilverException e) {
throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:transInhAttributeDef", "_G_2", 8, 5, e);
}
Object c_e = null;
try {
c_e = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[6]);
} catch (final common.exceptions.SilverException e) {
throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:transInhAttributeDef", "e", 8, 6, e);
}
Object c_semi = null;
try {
c_semi = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[7]);
} catch (final common.exceptions.SilverException e) {
throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:transInhAttributeDef", "_G_0", 8, 7, e);
}
// The origin records the source AST and the rules and is marked as set from reification.
return new silver.compiler.definition.core.PtransInhAttributeDef(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_dl, c_dot1, c_transAttr, c_dot2, c_attr, c_equal, c_e, c_semi);
}
/**
 * Reads eight children by position and ignores annos; the no-origin constructor leaves the origin
 * null. Fewer than eight children throw ArrayIndexOutOfBoundsException.
 */
public silver.compiler.definition.core.PtransInhAttributeDef constructDirect(final Object[] children, final Object[] annos) {
int counter = 0;
Object c_dl = children[counter];
counter++;
Object c_dot1 = children[counter];
counter++;
Object c_transAttr = children[counter];
counter++;
Object c_dot2 = children[counter];
counter++;
Object c_attr = children[counter];
counter++;
Object c_equal = children[counter];
counter++;
Object c_e = children[counter];
counter++;
Object c_semi = children[counter];
counter++;
counter = 0;
return
new silver.compiler.definition.core.PtransInhAttributeDef(c_dl, c_dot1, c_transAttr, c_dot2, c_attr, c_equal, c_e, c_semi);
}
public java.lang.String getName() {
return
"silver:compiler:definition:core:transInhAttributeDef";
}
public common.RTTIManager.Nonterminalton<silver.compiler.definition.core.NProductionStmt> getNonterminalton() {
return
silver.compiler.definition.core.NProductionStmt.nonterminalton;
}
/**
 * Signature text listing the eight children with their types, tokens shown as quoted symbols.
 */
public java.lang.String getTypeUnparse() {
return
"top::ProductionStmt ::= dl::DefLHS '.' transAttr::QNameAttrOccur '.' attr::QNameAttrOccur '=' e::Expr ';' ";
}
/**
 * Always 8, the length of childNames.
 */
public int getChildCount() {
return silver.compiler.definition.core.PtransInhAttributeDef.childNames.length;
}
/**
 * No annotations, matching the empty expected list that reify checks.
 */
public int getAnnoCount() {
return 0;
}
public java.lang.String[] getOccursInh() {
return silver.compiler.definition.core.PtransInhAttributeDef.occurs_inh;
}
public java.lang.String[] getChildNames() {
return silver.compiler.definition.core.PtransInhAttributeDef.childNames;
}
public java.lang.String[] getChildTypes() {
return silver.compiler.definition.core.PtransInhAttributeDef.childTypes;
}
public common.Lazy[][] getChildInheritedAttributes() {
return silver.compiler.definition.core.PtransInhAttributeDef.childInheritedAttributes;
}
}
/**
 * Every instance returns the same static Prodleton.
 */
public final common.RTTIManager.Prodleton<silver.compiler.definition.core.PtransInhAttributeDef> getProdleton() { return prodleton; }
public static final common.RTTIManager.Prodleton<silver.compiler.definition.core.PtransInhAttributeDef> prodleton = new silver.compiler.definition.core.PtransInhAttributeDef.Prodleton();
/**
 * Shared factory used to build this production from a child array.
 */
public static final common.NodeFactory<silver.compiler.definition.core.NProductionStmt> factory = new Factory();
public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NProductionStmt> {
/**
 * Takes the origin from originCtx and ignores annotations. children must hold at least eight
 * entries in constructor order.
 */
public final silver.compiler.definition.core.NProductionStmt invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
return new silver.compiler.definition.core.PtransInhAttributeDef(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2], children[3], children[4], children[5], children[6], children[7]);
}
/**
 * Curried type: the innermost FunctionTypeRep for eight arguments is applied to the eight child
 * types in constructor order, and ProductionStmt, applied last, is the result type.
 */
public final common.AppTypeRep getType() { return
new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(8, new String[0]), new common.BaseTypeRep("silver:compiler:definition:core:DefLHS")), new common.BaseTypeRep("silver:compiler:definition:core:Dot_t")), new common.BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur")), new common.BaseTypeRep("silver:compiler:definition:core:Dot_t")), new common.BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur")), new common.BaseTypeRep("silver:compiler:definition:core:Equal_t")), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:compiler:definition:core:Semi_t")), new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
}
/**
 * Same production name that getName returns.
 */
public final java.lang.String toString() { return
"silver:compiler:definition:core:transInhAttributeDef";
}
}
}
