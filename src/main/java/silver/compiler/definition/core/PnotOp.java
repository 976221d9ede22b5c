/*
 * Represents the prefix negation expression, written '!' followed by an operand, as a node in the
 * Expr tree. It has two children: the operator token and the operand expression. Each is stored as
 * a value that may not be evaluated yet, and it is forced and cached the first time it is read.
 * The node gets most of its meaning by forwarding: evalForward builds an application of the
 * qualified name silver:core:not to the operand and reuses the operand's existing decoration, and
 * getChildDecSite gives the path to that operand inside the forward. The unparse attribute is
 * defined here in initProductionAttributeDefinitions, and the static tables are indexed by
 * attribute numbers from Init and shared by all instances; Prodleton and Factory build instances
 * from reflected ASTs or from child arrays.
 */
package silver.compiler.definition.core;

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

import java.util.Arrays;

import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PnotOp extends NExpr {
 /**
  * Child index 0 is the operator token and index 1 is the operand; these constants index getChild,
  * getChildLazy and the context's childDecorated calls.
  */
 public static final int i__G_1 = 0; public static final int i_e = 1;
 public static final String[] childNames = new String[]{ "_G_1","e" };
 /**
  * Only child 1, the Expr operand, carries a type string; the token child at index 0 has null
  * here.
  */
 public static final String[] childTypes = new String[]{ null,"silver:compiler:definition:core:Expr" };
 /**
  * The local attribute count comes from Init, and every local table below is sized by it, so any
  * key passed to getLocal, getLocalDecSite, isLocalDecorable or getLocalIsForward must be below
  * this count.
  */
 public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_notOp;
 public static final String[] occurs_local = new String[num_local_attrs];
 /**
  * Shared by every instance of this node, indexed by Init synthesized-attribute numbers, and
  * filled by initProductionAttributeDefinitions; a slot that is never assigned stays null.
  */
 public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
 /**
  * Only slot 1 is allocated because only the operand is decorable; slot 0, for the token, stays
  * null.
  */
 public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
 static {
  childInheritedAttributes[1] = new Lazy[num_inh_attrs];
 }
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
/**
 * Both children use -1 here, so no inherited-context type variable is recorded for either one.
 */
public static final int[] childInhContextTypeVars = new int[]{-1,-1};
    public static final int[] localInhContextTypeVars = new int[num_local_attrs];

 /**
  * Holds either the token itself or a thunk for it until getChild__G_1 forces it and stores the
  * result back.
  */
 private Object child_op;
 private Object child_e;

 /**
  * Main constructor; the overloads below pass null for origin and false for isUniqueInvocation
  * when those are left out.
  */
 public PnotOp(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_op, final Object c_e) {
  super(origin, isUniqueInvocation);
  child_op = c_op;
  child_e = c_e;
 }
 public PnotOp(final NOriginInfo origin, final Object c_op, final Object c_e) {
  this(origin, false, c_op, c_e);
 }
 public PnotOp(final boolean isUniqueInvocation, final Object c_op, final Object c_e) {
  this(null, isUniqueInvocation, c_op, c_e);
 }
 public PnotOp(final Object c_op, final Object c_e) {
  this(null, c_op, c_e);
 }

 public final TNot_t getChild__G_1() {
  // Util.demand evaluates a pending thunk, and writing the result back means later reads skip that
  // work; the cast throws ClassCastException if the stored value is not a TNot_t.
  final Object result = Util.demand(child_op);
  child_op = result;
  return (TNot_t)(result);
 }

 public final NExpr getChild_e() {
  final Object result = Util.demand(child_e);
  child_e = result;
  return (NExpr)(result);
 }

 @Override
 public boolean isChildDecorable(final int index) {
  // Only the operand at index 1 is decorable; the token and any out-of-range index report false.
  switch(index) {
   case 0:
    return false;
   case 1:
    return true;
   default:
    return false;
  }
 }

 @Override
 public Object getChild(final int index) {
  // Forces the child, unlike getChildLazy, which returns the stored field as it is; any index
  // other than 0 or 1 yields null.
  switch(index) {
   case 0:
    return getChild__G_1();
   case 1:
    return getChild_e();
   default:
    return null;
  }
 }
 @Override
 public Object getChildLazy(final int index) {
  switch(index) {
   case 0:
    return child_op;
   case 1:
    return child_e;
   default:
    return null;
  }
 }
 @Override
 public Lazy getChildDecSite(final int index) {
  switch(index) {
  case 1:
   // The path mirrors evalForward: child 2 of the application is the one-argument list, its child
   // 0 is the present argument, and that node's child 0 is the wrapper around the operand, so
   // changing the forward's shape means changing this path too.
   return new Lazy() {
    @Override
    public Object eval(final DecoratedNode context) {
     // Child e is decorated inside the argument of the forward's application
     return context.forward().childDecorated(2).childDecorated(0).childDecorated(0);
    }
   };
  default:
   return null;
  }
 }

 @Override
 public final int getNumberOfChildren() {
  // Agrees with the two entries in childNames and with Prodleton.getChildCount.
  return 2;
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
  // Keeps the token as it was given but takes the operand's undecorated form lazily from the
  // context, so an operand that was never forced is not forced here.
  return new PnotOp(origin, child_op, context.childUndecoratedLazy(PnotOp.i_e));
 }
 @Override
 public boolean hasForward() { return true; }
 /**
  * Builds the tree for not(e): an application whose function is a base expression naming silver,
  * core and not through qNameCons, qNameCons and qNameId, followed by a '(' token, a single
  * present argument and a ')' token. Each token is made inside a thunk, and its location comes
  * from fromMaybe: the parsed location of the ambient origin if one exists, otherwise the fixed
  * Ploc given as the default. Every new node gets a construction origin from this node's context.
  */
 @Override
 public Node evalForward(final DecoratedNode context) {
  // Forwards to the application silver:core:not(e)
  return (Node)(new PapplicationExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
   public final Object eval() {
    // First segment of the qualified name, followed by the ':' separator token built in the next
    // thunk.
    return (Object)(new TIdLower_t(new common.StringCatter("silver"), (NLocation)(Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new common.StringCatter("Expr.sv"), Integer.valueOf(749), Integer.valueOf(28), Integer.valueOf(749), Integer.valueOf(34), Integer.valueOf(24240), Integer.valueOf(24246)), new Thunk<Object>(new Thunk.Evaluable<Object>(){public final Object eval(){return (Object)(PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)));}}))))));}})), new Thunk(new Thunk.Evaluable<Object>() {
   public final Object eval() {
    return (Object)(new TColon_t(new common.StringCatter(":"), (NLocation)(Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new common.StringCatter("Expr.sv"), Integer.valueOf(749), Integer.valueOf(34), Integer.valueOf(749), Integer.valueOf(35), Integer.valueOf(24246), Integer.valueOf(24247)), new Thunk<Object>(new Thunk.Evaluable<Object>(){public final Object eval(){return (Object)(PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)));}}))))));}}), new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
   public final Object eval() {
    // Second segment of the qualified name; qNameCons nests, so the structure reads silver, then
    // core, then the final name.
    return (Object)(new TIdLower_t(new common.StringCatter("core"), (NLocation)(Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new common.StringCatter("Expr.sv"), Integer.valueOf(749), Integer.valueOf(35), Integer.valueOf(749), Integer.valueOf(39), Integer.valueOf(24247), Integer.valueOf(24251)), new Thunk<Object>(new Thunk.Evaluable<Object>(){public final Object eval(){return (Object)(PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)));}}))))));}})), new Thunk(new Thunk.Evaluable<Object>() {
   public final Object eval() {
    return (Object)(new TColon_t(new common.StringCatter(":"), (NLocation)(Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new common.StringCatter("Expr.sv"), Integer.valueOf(749), Integer.valueOf(39), Integer.valueOf(749), Integer.valueOf(40), Integer.valueOf(24251), Integer.valueOf(24252)), new Thunk<Object>(new Thunk.Evaluable<Object>(){public final Object eval(){return (Object)(PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)));}}))))));}}), new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
   public final Object eval() {
    // qNameId ends the qualified name with the function name, and the '(' token follows it.
    return (Object)(new TIdLower_t(new common.StringCatter("not"), (NLocation)(Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new common.StringCatter("Expr.sv"), Integer.valueOf(749), Integer.valueOf(40), Integer.valueOf(749), Integer.valueOf(43), Integer.valueOf(24252), Integer.valueOf(24255)), new Thunk<Object>(new Thunk.Evaluable<Object>(){public final Object eval(){return (Object)(PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)));}}))))));}})))))), new Thunk(new Thunk.Evaluable<Object>() {
   public final Object eval() {
    return (Object)(new TLParen_t(new common.StringCatter("("), (NLocation)(Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new common.StringCatter("Expr.sv"), Integer.valueOf(749), Integer.valueOf(43), Integer.valueOf(749), Integer.valueOf(44), Integer.valueOf(24255), Integer.valueOf(24256)), new Thunk<Object>(new Thunk.Evaluable<Object>(){public final Object eval(){return (Object)(PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)));}}))))));}}), new PoneAppExprs(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new PpresentAppExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new Thunk(new Thunk.Evaluable<Object>() {
   public final Object eval() {
    // The argument wraps the operand as already decorated in this node's context instead of a
    // fresh copy, so the forward reuses that decoration; getChildDecSite points at this wrapper.
    return (Object)(new NExpr.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(PnotOp.i_e)));}}))), new Thunk(new Thunk.Evaluable<Object>() {
   public final Object eval() {
    // Closing token; duplicateForForwarding then copies the whole application so that it records
    // this node as its source, with the given label.
    return (Object)(new TRParen_t(new common.StringCatter(")"), (NLocation)(Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new common.StringCatter("Expr.sv"), Integer.valueOf(749), Integer.valueOf(53), Integer.valueOf(749), Integer.valueOf(54), Integer.valueOf(24265), Integer.valueOf(24266)), new Thunk<Object>(new Thunk.Evaluable<Object>(){public final Object eval(){return (Object)(PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)));}}))))));}}))).duplicateForForwarding(context.getNode(), "Expr.sv:749:14");
 }
 @Override
 public Lazy[] getForwardInheritedAttributes() {
  // Shared static array; it is not allocated again for each instance.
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
  return "silver:compiler:definition:core:notOp";
 }

 @Override
 public NExpr duplicate(final Node redex, final ConsCell notes) {
  final NOriginInfo oi;
  if (redex != null) {
   oi = new PoriginAndRedexOriginInfo(this, redex, (notes), true, (notes), OriginsUtil.SET_AT_NEW_OIT);
  } else {
   oi = new PoriginOriginInfo(this, true, (notes), OriginsUtil.SET_AT_NEW_OIT);
  }
  return new PnotOp(oi, child_op, getChild_e().duplicate(null, notes));
 }

 @Override
 public NExpr updateOriginInfo(final NOriginInfo oi) {
  // The children are reused as stored, even if they have not been evaluated yet; only the origin
  // changes.
  return new PnotOp(oi, child_op, child_e);
 }

 @Override
 public final TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:core:Expr"); }

 /**
  * Fills the static synthesized table; because that table is shared, running it once sets the
  * unparse attribute for every instance of this node.
  */
 static void initProductionAttributeDefinitions() {
  // Production attribute "unparse" to "silver:compiler:definition:core:Expr"
  synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new Lazy() {
   @Override
   public final Object eval(final DecoratedNode context) {
    // Uses the String Semigroup's append to join "! " with the operand's unparse, taken lazily;
    // for example, an operand that unparses to "x" gives "! x".
    OriginContext originCtx = context.originCtx; return (Object)((new silver.core.Isilver_core_Semigroup_String()).getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new common.StringCatter("! "), context.childDecoratedSynthesizedLazy(PnotOp.i_e, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr) }, null));
   }

   @Override
   public final NLocation getSourceLocation() {
    return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/Expr.sv", Integer.valueOf(747), Integer.valueOf(16), Integer.valueOf(747), Integer.valueOf(33), Integer.valueOf(24192), Integer.valueOf(24209));
   }
  };

 }

 public static final class Prodleton extends RTTIManager.Prodleton<PnotOp> {
  @Override
  public PnotOp reify(NAST origAST, ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
   // This assert runs only when assertions are enabled; otherwise a length mismatch reaches
   // Arrays.equals below.
   assert(annotationNames.length == annotationASTs.length);
   final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
   if (!TypeRep.unify(resultType, givenType)) { throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:notOp AST."); }
   if (childASTs.length != 2) { throw new SilverError("Production silver:compiler:definition:core:notOp expected 2 child(ren), but got " + childASTs.length + "."); }
   final String[] expectedAnnotationNames = new String[]{  };
   if (!Arrays.equals(annotationNames, expectedAnnotationNames)) { throw new SilverError("Production silver:compiler:definition:core:notOp expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + "."); }
   Object c_op = null;
   Object c_e = null;
   // A failure in either child is wrapped with the node name, the child name, the child count and
   // that child's index, so the error points to the position that could not be reified.
   try{c_op=(Object)Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Not_t"), childASTs[0]);}catch(SilverException e){throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:notOp", "_G_1", 2, 0, e);}
   try{c_e=(Object)Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[1]);}catch(SilverException e){throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:notOp", "e", 2, 1, e);}
   // The origin records the source AST and the rules and is marked as coming from reification.
   return new PnotOp(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_op, c_e);
  }

  @Override
  public PnotOp constructDirect(final Object[] children, final Object[] annos) {
   // Reads children[0] as the token and children[1] as the operand; annos is not read and the new
   // node has a null origin.
   int counter = 0;
   final Object c_op = children[counter];
   counter++;
   final Object c_e = children[counter];
   counter++;
   counter = 0;
   return new PnotOp(c_op, c_e);
  }

  @Override
  public String getName() {
   return "silver:compiler:definition:core:notOp";
  }

  @Override
  public RTTIManager.Nonterminalton<NExpr> getNonterminalton() { return NExpr.nonterminalton; }

  @Override
  public String getTypeUnparse() {
   // Signature text in which the operand is named e and the operator is the '!' token.
   return "top::Expr ::= '!' e::Expr ";
  }

  @Override
  public int getChildCount() {
   return 2;
  }

  @Override
  public int getAnnoCount() {
   // Agrees with the empty expectedAnnotationNames list that reify requires.
   return 0;
  }

  public String[] getOccursInh() { return occurs_inh; }
  @Override public String[] getChildNames() { return childNames; }
  @Override public String[] getChildTypes() { return childTypes; }
  @Override public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
 }

 /**
  * A single shared instance, returned by getProdleton for every node.
  */
 public static final RTTIManager.Prodleton<PnotOp> prodleton = new Prodleton();
 @Override
 public RTTIManager.Prodleton<PnotOp> getProdleton() { return prodleton; }

 public static final NodeFactory<NExpr> factory = new Factory();

 public static final class Factory extends NodeFactory<NExpr> {
  @Override
  public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
   // The origin comes from the caller's context, and the children are passed unchanged, so they
   // may still be unevaluated thunks.
   return new PnotOp(originCtx.makeNewConstructionOrigin(true), children[0], children[1]);
  }

  @Override
  public final AppTypeRep getType() {
   // Curried type built from a two-argument function type: a Not_t, then an Expr, giving an Expr.
   return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2,new String[] {}), new BaseTypeRep("silver:compiler:definition:core:Not_t")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:Expr"));
  }

  @Override
  public final String toString() {
   return "silver:compiler:definition:core:notOp";
  }
 }
}
