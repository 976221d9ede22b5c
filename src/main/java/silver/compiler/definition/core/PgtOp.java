/*
 * Models the expression form e1 > e2 as a tree node that gets its meaning by forwarding:
 * evalForward rebuilds it as an application of the qualified name silver:core:gt to the two
 * operands. The operands are decorated inside that forward tree rather than directly, so their
 * inherited attributes come from the forward. Children are stored as thunks or values and replaced
 * in their fields once demanded. Static tables, indexed by attribute numbers from Init, hold the
 * attribute equations; initProductionAttributeDefinitions fills the unparse entry, and
 * getSynthesized returns null for it until that has run. The nested Prodleton and Factory build
 * instances from a reified AST or from a plain argument array.
 */
package silver.compiler.definition.core;

import common.DecoratedNode;
import common.Node;
import common.RTTIManager;
import common.exceptions.SilverError;

import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Child order is fixed as e1, op, e2; every switch, index constant and array below uses positions
 * 0, 1 and 2 in that order.
 */
public final class PgtOp extends NExpr {
public static final int i_e1 = 0;
public static final int i_op = 1;
public static final int i_e2 = 2;
public static final String[] childNames = { "e1", "op", "e2" };
/**
 * The op slot has no type name because it holds the '>' terminal, not a nonterminal tree.
 */
public static final String[] childTypes = { "silver:compiler:definition:core:Expr", null, "silver:compiler:definition:core:Expr" };
/**
 * Local attribute count comes from Init, and the local tables below are all sized from it, so each
 * one is indexed by the same local key.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_gtOp;
public static final String[] occurs_local = new String[PgtOp.num_local_attrs];
/**
 * Indexed by the Expr synthesized attribute numbers; entries stay null until
 * initProductionAttributeDefinitions assigns them, and only the unparse entry is assigned here.
 */
public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NExpr.num_syn_attrs];
/**
 * One slot per child; only the two Expr children get arrays, so slot 1 for the terminal stays
 * null, matching isChildDecorable returning false for index 1.
 */
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
static {
childInheritedAttributes[0] = new common.Lazy[NExpr.num_inh_attrs];
childInheritedAttributes[2] = new common.Lazy[NExpr.num_inh_attrs];
}
public static final boolean[] localDecorable = new boolean [PgtOp.num_local_attrs];
public static final common.Lazy[] localAttributes = new common.Lazy[PgtOp.num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[PgtOp.num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[PgtOp.num_local_attrs][];
/**
 * Inherited attribute equations supplied to the forwarded tree, indexed by the Expr inherited
 * attribute numbers.
 */
public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NExpr.num_inh_attrs];
public static final boolean[] localIsForward = new boolean [PgtOp.num_local_attrs];

/**
 * One entry per child, in the same e1, op, e2 order as childNames.
 */
public static final int[] childInhContextTypeVars = {
-1, 
-1, 
-1, 
};

public static final int[] localInhContextTypeVars = new int[PgtOp.num_local_attrs];


  /**
   * Each child field holds either an unevaluated thunk or its value; the getters below overwrite
   * the thunk with the value after the first demand.
   */
  private Object child_e1;
  private Object child_op;
  private Object child_e2;

  /**
   * Shared runtime type descriptor used for reification and reflective construction; getProdleton
   * hands out this single instance.
   */
  public static final RTTIManager.Prodleton<PgtOp> prodleton = new Prodleton();


/**
 * Primary constructor; the others delegate here, defaulting the origin to null and
 * isUniqueInvocation to false when omitted.
 */
public PgtOp(final NOriginInfo __origin, final boolean isUniqueInvocation, final Object c_e1, final Object c_op, final Object c_e2) {
super(__origin, isUniqueInvocation);

  this.child_e1 = c_e1;
  this.child_op = c_op;
  this.child_e2 = c_e2;
}
public PgtOp(final NOriginInfo __origin, final Object c_e1, final Object c_op, final Object c_e2) {
  this(__origin, false, c_e1, c_op, c_e2);
}
public PgtOp(final boolean isUniqueInvocation, final Object c_e1, final Object c_op, final Object c_e2) {
  this(null, isUniqueInvocation, c_e1, c_op, c_e2);
}
public PgtOp(final Object c_e1, final Object c_op, final Object c_e2) {
  this(null, c_e1, c_op, c_e2);
}


  /**
   * Forces child 0 and caches it, so later calls and getChildLazy see the value rather than the
   * thunk; the cast fails at this point if the thunk did not yield an Expr.
   */
  public final silver.compiler.definition.core.NExpr getChild_e1() {
    final silver.compiler.definition.core.NExpr result = (silver.compiler.definition.core.NExpr) common.Util.demand(child_e1);
    child_e1 = result; // Store the demanded value in place of the thunk.
    return result;
  }

  /**
   * Forces and caches the '>' terminal, which is stored undecorated.
   */
  public final TGT_t getChild_op() {
    final TGT_t result = (TGT_t) common.Util.demand(child_op);
    child_op = result; // Store the demanded value in place of the thunk.
    return result;
  }

  public final silver.compiler.definition.core.NExpr getChild_e2() {
    final silver.compiler.definition.core.NExpr result = (silver.compiler.definition.core.NExpr) common.Util.demand(child_e2);
    child_e2 = result; // Store the demanded value in place of the thunk.
    return result;
  }

  

  

  

/**
 * Only the two Expr operands are decorable; the terminal and any index outside 0 to 2 report
 * false.
 */
@Override
public boolean isChildDecorable(final int index) {
  switch(index) {
    case 0: return true;
    case 1: return false;
    case 2: return true;
    
  default: return false;
  }
}

/**
 * Unlike getChildLazy, this demands the child and caches it through the typed getters; any index
 * outside 0 to 2 yields null.
 */
@Override
public Object getChild(final int index) {
  switch(index) {
    case 0: return this.getChild_e1();
    case 1: return this.getChild_op();
    case 2: return this.getChild_e2();
    
  default: return null;
  }
}

/**
 * Returns the raw field without forcing it, so a caller may receive either a thunk or an already
 * demanded value.
 */
@Override
public Object getChildLazy(final int index) {
  switch(index) {
    case 0: return child_e1;
    case 1: return child_op;
    case 2: return child_e2;
    
  default: return null;
  }
}

/**
 * Points each operand at where it is actually decorated inside the forward tree built by
 * evalForward, so the operands are not decorated twice.
 */
@Override
public common.Lazy getChildDecSite(final int index) {
  switch(index) {
    // Trace for e1: forward child 2 is the snocAppExprs argument list, its child 0 is oneAppExprs,
    // that one's child 0 is the presentAppExpr for e1, and its child 0 is the wrapper around e1.
    case 0: return new common.Lazy() { public Object eval(final DecoratedNode context) { return context.forward().childDecorated(2).childDecorated(0).childDecorated(0).childDecorated(0); } };
    // Trace for e2: forward child 2 is the snocAppExprs list, its child 2 is the presentAppExpr
    // for e2, and that one's child 0 is the wrapper around e2.
    case 2: return new common.Lazy() { public Object eval(final DecoratedNode context) { return context.forward().childDecorated(2).childDecorated(2).childDecorated(0); } };
    
  default: return null;
  }
}

  @Override
  public final int getNumberOfChildren() {
    return 3;
  }

  

/**
 * Looks up the equation by attribute index; an index with no equation assigned yields null.
 */
@Override
public common.Lazy getSynthesized(final int index) {
  return synthesizedAttributes[index];
}


@Override
public common.Lazy[] getLocalInheritedAttributes(final int key) {
  return localInheritedAttributes[key];
}

@Override
public common.Lazy[] getChildInheritedAttributes(final int key) {
  return childInheritedAttributes[key];
}

/**
 * Rebuilds the node from the undecorated forms of both operands, taken lazily from the context,
 * while reusing the terminal field as stored.
 */
@Override
public Node evalUndecorate(DecoratedNode context) {
  return new PgtOp(origin, context.childUndecoratedLazy(0), child_op, context.childUndecoratedLazy(2));
}


// Forwards to the application silver:core:gt(e1, e2).
@Override
public boolean hasForward() {
  return true;
}

/**
 * Builds the tree applicationExpr(baseExpr(qualified name), '(', argument list, ')'); the
 * qualified name is qNameCons "silver" ':' qNameCons "core" ':' qNameId "gt".
 */
@Override
public Node evalForward(final DecoratedNode context) {
  // Each new node takes a fresh construction origin made from the current node, so origin tracking
  // records this node as its source.
  return (Node)(new PapplicationExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, (new PbaseExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, (new PqNameCons(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, (new PnameIdLower(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, (new common.Thunk(new common.Thunk.Evaluable(){
public final Object eval() {
// For each synthesized terminal the literal Ploc is the fromMaybe default, used only when the
// ambient origin yields no parsed location; otherwise that parsed location wins.
return (new TIdLower_t(new common.StringCatter("silver"), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("Expr.sv"), java.lang.Integer.valueOf(757), java.lang.Integer.valueOf(28), java.lang.Integer.valueOf(757), java.lang.Integer.valueOf(34), java.lang.Integer.valueOf(24420), java.lang.Integer.valueOf(24426)), new common.Thunk(new common.Thunk.Evaluable(){
public final Object eval() {
return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
}}
))))); }}
)))), (new common.Thunk(new common.Thunk.Evaluable(){
public final Object eval() {
// The colon terminals are built the same way, with their own fallback spans, and each is delayed
// in a thunk until demanded.
return (new TColon_t(new common.StringCatter(":"), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("Expr.sv"), java.lang.Integer.valueOf(757), java.lang.Integer.valueOf(34), java.lang.Integer.valueOf(757), java.lang.Integer.valueOf(35), java.lang.Integer.valueOf(24426), java.lang.Integer.valueOf(24427)), new common.Thunk(new common.Thunk.Evaluable(){
public final Object eval() {
return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
}}
))))); }}
)), (new PqNameCons(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, (new PnameIdLower(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, (new common.Thunk(new common.Thunk.Evaluable(){
public final Object eval() {
return (new TIdLower_t(new common.StringCatter("core"), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("Expr.sv"), java.lang.Integer.valueOf(757), java.lang.Integer.valueOf(35), java.lang.Integer.valueOf(757), java.lang.Integer.valueOf(39), java.lang.Integer.valueOf(24427), java.lang.Integer.valueOf(24431)), new common.Thunk(new common.Thunk.Evaluable(){
public final Object eval() {
return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
}}
))))); }}
)))), (new common.Thunk(new common.Thunk.Evaluable(){
public final Object eval() {
return (new TColon_t(new common.StringCatter(":"), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("Expr.sv"), java.lang.Integer.valueOf(757), java.lang.Integer.valueOf(39), java.lang.Integer.valueOf(757), java.lang.Integer.valueOf(40), java.lang.Integer.valueOf(24431), java.lang.Integer.valueOf(24432)), new common.Thunk(new common.Thunk.Evaluable(){
public final Object eval() {
return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
}}
))))); }}
)), (new PqNameId(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, (new PnameIdLower(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, (new common.Thunk(new common.Thunk.Evaluable(){
public final Object eval() {
return (new TIdLower_t(new common.StringCatter("gt"), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("Expr.sv"), java.lang.Integer.valueOf(757), java.lang.Integer.valueOf(40), java.lang.Integer.valueOf(757), java.lang.Integer.valueOf(42), java.lang.Integer.valueOf(24432), java.lang.Integer.valueOf(24434)), new common.Thunk(new common.Thunk.Evaluable(){
public final Object eval() {
return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
}}
))))); }}
)))))))))))), (new common.Thunk(new common.Thunk.Evaluable(){
public final Object eval() {
// Opening parenthesis of the call, built lazily with the same location fallback rule as the name
// terminals.
return (new TLParen_t(new common.StringCatter("("), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("Expr.sv"), java.lang.Integer.valueOf(757), java.lang.Integer.valueOf(42), java.lang.Integer.valueOf(757), java.lang.Integer.valueOf(43), java.lang.Integer.valueOf(24434), java.lang.Integer.valueOf(24435)), new common.Thunk(new common.Thunk.Evaluable(){
public final Object eval() {
return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
}}
))))); }}
)), (new PsnocAppExprs(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, (new PoneAppExprs(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, (new PpresentAppExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, (new common.Thunk(new common.Thunk.Evaluable(){
public final Object eval() {
// Wraps the already decorated operand instead of the raw child, so the call argument reuses this
// node's decoration of e1.
return new silver.compiler.definition.core.NExpr.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(0));
}}
)))))), (new common.Thunk(new common.Thunk.Evaluable(){
public final Object eval() {
// Comma separating the two arguments, with its own fallback location.
return (new TComma_t(new common.StringCatter(","), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("Expr.sv"), java.lang.Integer.valueOf(757), java.lang.Integer.valueOf(53), java.lang.Integer.valueOf(757), java.lang.Integer.valueOf(54), java.lang.Integer.valueOf(24445), java.lang.Integer.valueOf(24446)), new common.Thunk(new common.Thunk.Evaluable(){
public final Object eval() {
return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
}}
))))); }}
)), (new PpresentAppExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, (new common.Thunk(new common.Thunk.Evaluable(){
public final Object eval() {
// Same wrapping for the second operand, reading decorated child 2.
return new silver.compiler.definition.core.NExpr.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(2));
}}
)))))), (new common.Thunk(new common.Thunk.Evaluable(){
public final Object eval() {
// Closing parenthesis; after it, the finished tree is passed with this node to
// duplicateForForwarding before being returned.
return (new TRParen_t(new common.StringCatter(")"), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("Expr.sv"), java.lang.Integer.valueOf(757), java.lang.Integer.valueOf(65), java.lang.Integer.valueOf(757), java.lang.Integer.valueOf(66), java.lang.Integer.valueOf(24457), java.lang.Integer.valueOf(24458)), new common.Thunk(new common.Thunk.Evaluable(){
public final Object eval() {
return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
}}
))))); }}
))).duplicateForForwarding(context.getNode(), "Expr.sv:757:14"));
}

/**
 * Returns the shared table of inherited equations that the forward tree receives.
 */
@Override
public common.Lazy[] getForwardInheritedAttributes() {
return forwardInheritedAttributes;
}

/**
 * Reports whether a local is the forward, by local key from the shared table.
 */
@Override
public boolean getLocalIsForward(final int key) {
return localIsForward[key];
}


@Override
public boolean isLocalDecorable(final int key) {
  return localDecorable[key];
}

@Override
public common.Lazy getLocal(final int key) {
  return localAttributes[key];
}

@Override
public common.Lazy getLocalDecSite(final int key) {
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
  return "silver:compiler:definition:core:gtOp";
}

/**
 * Copies the node with new origin information, recording redex and notes when a redex is given and
 * only this node as origin when it is null.
 */
@Override
public silver.compiler.definition.core.NExpr duplicate(final common.Node redex, final common.ConsCell notes) {
  final NOriginInfo oi;
  if (redex != null) {
    oi = new PoriginAndRedexOriginInfo(this, redex, notes, java.lang.Boolean.valueOf(true), notes,
    common.OriginsUtil.SET_AT_NEW_OIT);
  } else {
    oi = new PoriginOriginInfo(this, java.lang.Boolean.valueOf(true), notes,
    common.OriginsUtil.SET_AT_NEW_OIT);
  }
  // Operands are duplicated recursively with a null redex, so only the top copy records the redex;
  // demanding them here forces any pending thunks, while the terminal is passed through as stored.
  return new PgtOp(oi, (this.getChild_e1()).duplicate(null, notes), child_op, (this.getChild_e2()).duplicate(null, notes));
}


/**
 * Swaps only the origin, passing the child fields through without forcing them.
 */
@Override
public silver.compiler.definition.core.NExpr updateOriginInfo(final NOriginInfo oi) {
  return new PgtOp(oi, child_e1, child_op, child_e2);
}

/**
 * Type is always the plain Expr nonterminal; the production has no type parameters.
 */
@Override
public final common.TypeRep getType() {
  return new common.BaseTypeRep("silver:compiler:definition:core:Expr");
}
/**
 * Fills the synthesized attribute table; getSynthesized returns null for the unparse attribute
 * until this runs.
 */
static void initProductionAttributeDefinitions() {
  synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new common.Lazy() { public Object eval(final DecoratedNode context) { common.OriginContext originCtx = context.originCtx;
// Unparse is e1's unparse appended to " > " followed by e2's unparse; for operands unparsing to x
// and 1 the result is x > 1.
return (new Isilver_core_Semigroup_String()).getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object [] { context.childDecoratedSynthesizedLazy(silver.compiler.definition.core.PgtOp.i_e1, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), (new common.Thunk(new common.Thunk.Evaluable(){
public final Object eval() {
// The inner append is wrapped in a thunk, so e2's unparse is demanded only when the outer append
// needs it.
return (new Isilver_core_Semigroup_String()).getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object [] { (new common.StringCatter(" > ")), context.childDecoratedSynthesizedLazy(silver.compiler.definition.core.PgtOp.i_e2, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr) }, null); }})) }, null); }



public NLocation getSourceLocation() { return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/Expr.sv", java.lang.Integer.valueOf(755),java.lang.Integer.valueOf(16),java.lang.Integer.valueOf(755),java.lang.Integer.valueOf(49),java.lang.Integer.valueOf(24356),java.lang.Integer.valueOf(24389)); }
};
}


  /**
   * Reflective descriptor for this production: validates and rebuilds instances from ASTs and
   * reports names, arity and child types.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PgtOp> {
    @Override
    public PgtOp reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Annotation names and ASTs are parallel arrays and must have equal length.
      assert annotationNames.length == annotationASTs.length;
      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:Expr");
      // Rejects a request for a result type that does not unify with Expr, before any child is
      // examined.
      if (!common.TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:gtOp AST.");
      }

      // The AST must carry exactly three children, matching e1, op and e2.
      if (childASTs.length != 3) {
        throw new SilverError("Production silver:compiler:definition:core:gtOp expected 3 child(ren), but got " + childASTs.length + ".");
      }

      // This production takes no annotations, so any non-empty name list is rejected.
      final String[] expectedAnnotationNames = new String[] {  };
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:definition:core:gtOp expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }

      // Children are reified one at a time in order; a failure is rethrown with the production
      // name, child name, child count and failing index, for example index 1 for op.
      final Object c_e1, c_op, c_e2;
      try {
        c_e1 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[PgtOp.i_e1]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:gtOp", "e1", 3, 0, e);
      }
      try {
        // The middle child is reified as the '>' terminal type rather than as an Expr.
        c_op = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:GT_t"), childASTs[PgtOp.i_op]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:gtOp", "op", 3, 1, e);
      }
      try {
        c_e2 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[PgtOp.i_e2]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:gtOp", "e2", 3, 2, e);
      }

      // The result's origin records the source AST and rules and is marked as set by reification.
      return new PgtOp(new PoriginOriginInfo(origAST, java.lang.Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_e1, c_op, c_e2);
    }

    /**
     * Takes the first three array entries as e1, op and e2 in that order and ignores annotations;
     * the node is built with no origin.
     */
    @Override
    public PgtOp constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_e1 = children[counter];
      counter++;
      final Object c_op = children[counter];
      counter++;
      final Object c_e2 = children[counter];
      counter++;

      counter = 0;
      return new PgtOp(c_e1, c_op, c_e2);
    }

    @Override
    public String getName() {
      return "silver:compiler:definition:core:gtOp";
    }

    @Override
    public common.RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
      return NExpr.nonterminalton;
    }

    @Override
    public String getTypeUnparse() {
      return "top::Expr ::= e1::Expr op::'>' e2::Expr ";
    }

    @Override
    public int getChildCount() {
      return 3;
    }

    @Override
    public int getAnnoCount() {
      return 0;
    }

    public String[] getOccursInh() {
      return PgtOp.occurs_inh;
    }

    @Override
    public String[] getChildNames() {
      return childNames;
    }

    @Override
    public String[] getChildTypes() {
      return childTypes;
    }

    @Override
    public common.Lazy[][] getChildInheritedAttributes() {
      return PgtOp.childInheritedAttributes;
    }
  }

  @Override
  public common.RTTIManager.Prodleton<PgtOp> getProdleton() {
    return PgtOp.prodleton;
  }

  public static final common.NodeFactory<NExpr> factory = new Factory();

  /**
   * Function-value view of the production, used when it is applied to an argument array.
   */
  public static final class Factory extends common.NodeFactory<NExpr> {
    @Override
    public final NExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Arguments are taken positionally as e1, op, e2, with a construction origin made from the
      // caller's context.
      return new PgtOp(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2]);
    }

    @Override
    public final common.AppTypeRep getType() {
      // Curried type Expr then '>' then Expr giving Expr: the innermost application pairs a
      // three-argument function with the result type, and each outer layer adds one parameter
      // type.
      return new common.AppTypeRep(
               new common.AppTypeRep(
                 new common.AppTypeRep(
                   new common.AppTypeRep(
                     new common.FunctionTypeRep(3, new String[]{}),
                     new common.BaseTypeRep("silver:compiler:definition:core:Expr")
                   ),
                   new common.BaseTypeRep("silver:compiler:definition:core:GT_t")
                 ),
                 new common.BaseTypeRep("silver:compiler:definition:core:Expr")
               ),
               new common.BaseTypeRep("silver:compiler:definition:core:Expr")
             );
    }

    @Override
    public final String toString() {
      return "silver:compiler:definition:core:gtOp";
    }
  }

}
