/*
 * Represents an Expr node for `e1 == e2`, whose only child expressions are e1 and e2, with the
 * token op in between. Its meaning comes from forwarding: evalForward builds the application
 * `silver:core:eq(e1, e2)`, and getChildDecSite tells the runtime where e1 and e2 are decorated
 * inside that forward tree. Attribute behaviour lives in static tables shared by every instance,
 * indexed by numbers from Init. Only the unparse entry is filled here, by
 * initProductionAttributeDefinitions, so getSynthesized returns null for that slot until it has
 * run. The nested Prodleton rebuilds the node from a reflected AST, and Factory builds it from a
 * child array.
 */
package silver.compiler.definition.core;

import common.DecoratedNode;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;

import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PeqOp extends NExpr {

/**
 * Child slot indices; the accessors, the decoration-site paths and the Prodleton all use this
 * order, so it must not change.
 */
public static final int i_e1 = 0;
public static final int i_op = 1;
public static final int i_e2 = 2;
public static final String[] childNames = {"e1","op","e2"};
/**
 * The op slot has no type name here because it is a terminal, not a nonterminal child.
 */
public static final String[] childTypes = {"silver:compiler:definition:core:Expr",null,"silver:compiler:definition:core:Expr"};

/**
 * The tables below are static, so every PeqOp shares them; each is sized by a count from Init and
 * indexed by attribute numbers from Init.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_eqOp;
public static final String[] occurs_local = new String[num_local_attrs];
public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
public static final int[] childInhContextTypeVars = new int[] {-1,-1,-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

static {
// Only e1 and e2 get inherited-attribute arrays. The op slot stays null because isChildDecorable
// says the terminal is never decorated.
childInheritedAttributes[i_e1] = new common.Lazy[num_inh_attrs  ];
childInheritedAttributes[i_e2] = new common.Lazy[num_inh_attrs  ];
}

private Object child_e1;
/**
 * Forces the stored child, which may still be a thunk, and writes the result back so later calls
 * skip the demand step.
 */
public final NExpr getChild_e1() {
NExpr result = (NExpr) common.Util.demand(child_e1);
this.child_e1 = result;
return result;
}

private Object child_op;
/**
 * Same force-and-cache pattern as getChild_e1, cast to the == terminal type.
 */
public final TEQEQ_t getChild_op() {
TEQEQ_t result = (TEQEQ_t) common.Util.demand(child_op);
this.child_op = result;
return result;
}

private Object child_e2;
public final NExpr getChild_e2() {
NExpr result = (NExpr) common.Util.demand(child_e2);
this.child_e2 = result;
return result;
}

/**
 * Stores the children as given, possibly unevaluated; nothing is forced until a getter or the
 * runtime asks.
 */
public PeqOp(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_e1, final Object c_op, final Object c_e2) {
super(origin, isUniqueInvocation);

this.child_e1 = c_e1;
this.child_op = c_op;
this.child_e2 = c_e2;
}
/**
 * The shorter constructors default isUniqueInvocation to false and, where it is missing, origin to
 * null.
 */
public PeqOp(final NOriginInfo origin, final Object c_e1, final Object c_op, final Object c_e2) {
this(origin, false, c_e1, c_op, c_e2);

}
public PeqOp(final boolean isUniqueInvocation, final Object c_e1, final Object c_op, final Object c_e2) {
this(null, isUniqueInvocation, c_e1, c_op, c_e2);

}
public PeqOp(final Object c_e1, final Object c_op, final Object c_e2) {
this(null, c_e1, c_op, c_e2);

}
@Override
public boolean isChildDecorable(final int i) {
  switch(i) {
  case i_e1: return true;
  case i_op: return false;
  case i_e2: return true;
  default: return false;
  }
}
@Override
public Object getChild(final int i) {
  switch(i) {
  case i_e1: return getChild_e1();
  case i_op: return getChild_op();
  case i_e2: return getChild_e2();
  default: return null;
  }
}
@Override
public Object getChildLazy(final int i) {
  // Returns the field as stored, so callers may get an unforced thunk; used when a child must be
  // passed on without evaluating it.
  switch(i) {
  case i_e1: return this.child_e1;
  case i_op: return this.child_op;
  case i_e2: return this.child_e2;
  default: return null;
  }
}
// The children are decorated where they end up inside the forward tree.
public common.Lazy getChildDecSite(final int i) {
  // Each path follows argument order in evalForward. Index 2 of the forward application is the
  // snocAppExprs list, whose child 0 is the oneAppExprs holding e1's presentAppExpr; e1 is that
  // node's child 0, giving 2,0,0,0. The presentAppExpr for e2 is child 2 of the list, so e2 is
  // 2,2,0. Changing the forward's shape means updating these paths.
  switch(i) {
  case i_e1 : return context -> context.forward().childDecorated(2)
          .childDecorated(0)
          .childDecorated(0)
          .childDecorated(0);
  case i_e2 : return context -> context.forward().childDecorated(2)
          .childDecorated(2)
          .childDecorated(0);
  // Terminal op and any unknown index have no decoration site.
  default: return null;
  }
}
public final int getNumberOfChildren() {
return 3;
}
public common.Lazy getSynthesized(final int i) { return synthesizedAttributes[i]; }
public common.Lazy[] getLocalInheritedAttributes(final int i) { return localInheritedAttributes[i]; }
public common.Lazy[] getChildInheritedAttributes(final int i) { return childInheritedAttributes[i]; }
@Override
public Node evalUndecorate(DecoratedNode context) {
  // Rebuilds the node from the undecorated forms of the decorated children. The terminal is passed
  // on as stored because it is never decorated.
  return new PeqOp(
    /*buildOrigin*/origin,
    /*e1*/context.childUndecoratedLazy(i_e1),
    /*op*/child_op,
    /*e2*/context.childUndecoratedLazy(i_e2)
  );
}
@Override
public boolean hasForward() { return true;}
/**
 * Builds `silver:core:eq(e1, e2)` as a full application expression. The qualified name is nested
 * qNameCons nodes, "silver" : ("core" : eq), ending in a qNameId. Each token is built lazily with
 * a fixed location. The two arguments reuse this node's already decorated children instead of
 * copies.
 */
public Node evalForward(final common.DecoratedNode context) {
 return (Node)
new silver.compiler.definition.core.PapplicationExpr(
new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
true,
new silver.compiler.definition.core.PbaseExpr(
new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
false,
new silver.compiler.definition.core.PqNameCons(
new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
false,
new silver.compiler.definition.core.PnameIdLower(
new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
false,
new common.Thunk(
new common.Thunk.Evaluable<Object>() { public final Object eval() {
// fromMaybe uses the parsed origin location of the ambient origin when there is one, and the fixed
// location given first otherwise. Every token below uses the same pattern.
return new silver.compiler.definition.core.TIdLower_t(
new common.StringCatter("silver"),
(silver.core.NLocation) common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(
new common.OriginContext(context.getNode(), null),
new silver.core.Ploc(
false,
new common.StringCatter("Expr.sv"),
Integer.valueOf(789),
Integer.valueOf(28),
Integer.valueOf(789),
Integer.valueOf(34),
Integer.valueOf(25198),
Integer.valueOf(25204)
),
new common.Thunk<>(
new common.Thunk.Evaluable<Object>() { public final Object eval() {
// The ambient origin is looked up only if this inner thunk is forced, which happens only when
// fromMaybe needs the Maybe.
return silver.core.PgetParsedOriginLocation.invoke(
new common.OriginContext(context.getNode(), null),
new silver.core.PambientOrigin(
new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
false
));
}
})
)));
}
}
)
),
new common.Thunk(
new common.Thunk.Evaluable<Object>() { public final Object eval() {
return new silver.compiler.definition.core.TColon_t(
new common.StringCatter(":"),
(silver.core.NLocation) common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(
new common.OriginContext(context.getNode(), null),
new silver.core.Ploc(
false,
new common.StringCatter("Expr.sv"),
Integer.valueOf(789),
Integer.valueOf(34),
Integer.valueOf(789),
Integer.valueOf(35),
Integer.valueOf(25204),
Integer.valueOf(25205)
),
new common.Thunk<>(
new common.Thunk.Evaluable<Object>() { public final Object eval() {
return silver.core.PgetParsedOriginLocation.invoke(
new common.OriginContext(context.getNode(), null),
new silver.core.PambientOrigin(
new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
false
));
}
})
)));
}
}
),
new silver.compiler.definition.core.PqNameCons(
new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
false,
new silver.compiler.definition.core.PnameIdLower(
new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
false,
new common.Thunk(
new common.Thunk.Evaluable<Object>() { public final Object eval() {
return new silver.compiler.definition.core.TIdLower_t(
new common.StringCatter("core"),
(silver.core.NLocation) common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(
new common.OriginContext(context.getNode(), null),
new silver.core.Ploc(
false,
new common.StringCatter("Expr.sv"),
Integer.valueOf(789),
Integer.valueOf(35),
Integer.valueOf(789),
Integer.valueOf(39),
Integer.valueOf(25205),
Integer.valueOf(25209)
),
new common.Thunk<>(
new common.Thunk.Evaluable<Object>() { public final Object eval() {
return silver.core.PgetParsedOriginLocation.invoke(
new common.OriginContext(context.getNode(), null),
new silver.core.PambientOrigin(
new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
false
));
}
})
)));
}
}
)
),
new common.Thunk(
new common.Thunk.Evaluable<Object>() { public final Object eval() {
return new silver.compiler.definition.core.TColon_t(
new common.StringCatter(":"),
(silver.core.NLocation) common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(
new common.OriginContext(context.getNode(), null),
new silver.core.Ploc(
false,
new common.StringCatter("Expr.sv"),
Integer.valueOf(789),
Integer.valueOf(39),
Integer.valueOf(789),
Integer.valueOf(40),
Integer.valueOf(25209),
Integer.valueOf(25210)
),
new common.Thunk<>(
new common.Thunk.Evaluable<Object>() { public final Object eval() {
return silver.core.PgetParsedOriginLocation.invoke(
new common.OriginContext(context.getNode(), null),
new silver.core.PambientOrigin(
new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
false
));
}
})
)));
}
}
),
new silver.compiler.definition.core.PqNameId(
new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
false,
new silver.compiler.definition.core.PnameIdLower(
new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
false,
new common.Thunk(
new common.Thunk.Evaluable<Object>() { public final Object eval() {
return new silver.compiler.definition.core.TIdLower_t(
new common.StringCatter("eq"),
(silver.core.NLocation) common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(
new common.OriginContext(context.getNode(), null),
new silver.core.Ploc(
false,
new common.StringCatter("Expr.sv"),
Integer.valueOf(789),
Integer.valueOf(40),
Integer.valueOf(789),
Integer.valueOf(42),
Integer.valueOf(25210),
Integer.valueOf(25212)
),
new common.Thunk<>(
new common.Thunk.Evaluable<Object>() { public final Object eval() {
return silver.core.PgetParsedOriginLocation.invoke(
new common.OriginContext(context.getNode(), null),
new silver.core.PambientOrigin(
new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
false
));
}
})
)));
}
}
)
)
)
)
)
),
new common.Thunk(
new common.Thunk.Evaluable<Object>() { public final Object eval() {
// Opening parenthesis of the argument list; together with the closing one below it makes the
// forward a normal parenthesized call.
return new silver.compiler.definition.core.TLParen_t(
new common.StringCatter("("),
(silver.core.NLocation) common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(
new common.OriginContext(context.getNode(), null),
new silver.core.Ploc(
false,
new common.StringCatter("Expr.sv"),
Integer.valueOf(789),
Integer.valueOf(42),
Integer.valueOf(789),
Integer.valueOf(43),
Integer.valueOf(25212),
Integer.valueOf(25213)
),
new common.Thunk<>(
new common.Thunk.Evaluable<Object>() { public final Object eval() {
return silver.core.PgetParsedOriginLocation.invoke(
new common.OriginContext(context.getNode(), null),
new silver.core.PambientOrigin(
new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
false
));
}
})
)));
}
}
),
new silver.compiler.definition.core.PsnocAppExprs(
new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
true,
new silver.compiler.definition.core.PoneAppExprs(
new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
true,
new silver.compiler.definition.core.PpresentAppExpr(
new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
true,
new common.Thunk(
new common.Thunk.Evaluable<Object>() { public final Object eval() {
// Wraps the decorated e1 from this node's context, so the forward sees the same decoration and its
// inherited attributes come from the decoration site given by getChildDecSite.
return new NExpr.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),context.childDecorated(i_e1));
}
}
)
)
),
new common.Thunk(
new common.Thunk.Evaluable<Object>() { public final Object eval() {
return new silver.compiler.definition.core.TComma_t(
new common.StringCatter(","),
(silver.core.NLocation) common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(
new common.OriginContext(context.getNode(), null),
new silver.core.Ploc(
false,
new common.StringCatter("Expr.sv"),
Integer.valueOf(789),
Integer.valueOf(53),
Integer.valueOf(789),
Integer.valueOf(54),
Integer.valueOf(25223),
Integer.valueOf(25224)
),
new common.Thunk<>(
new common.Thunk.Evaluable<Object>() { public final Object eval() {
return silver.core.PgetParsedOriginLocation.invoke(
new common.OriginContext(context.getNode(), null),
new silver.core.PambientOrigin(
new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
false
));
}
})
)));
}
}
),
new silver.compiler.definition.core.PpresentAppExpr(
new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
true,
new common.Thunk(
new common.Thunk.Evaluable<Object>() { public final Object eval() {
// Same wrapping for e2; as with e1, building a fresh copy would break the decoration-site path for
// index i_e2.
return new NExpr.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),context.childDecorated(i_e2));
}
}
)
)
),
new common.Thunk(
new common.Thunk.Evaluable<Object>() { public final Object eval() {
return new silver.compiler.definition.core.TRParen_t(
new common.StringCatter(")"),
(silver.core.NLocation) common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(
new common.OriginContext(context.getNode(), null),
new silver.core.Ploc(
false,
new common.StringCatter("Expr.sv"),
Integer.valueOf(789),
Integer.valueOf(65),
Integer.valueOf(789),
Integer.valueOf(66),
Integer.valueOf(25235),
Integer.valueOf(25236)
),
new common.Thunk<>(
new common.Thunk.Evaluable<Object>() { public final Object eval() {
return silver.core.PgetParsedOriginLocation.invoke(
new common.OriginContext(context.getNode(), null),
new silver.core.PambientOrigin(
new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
false
));
}
})
)));
}
}
)
).duplicateForForwarding(context.getNode(), "Expr.sv:789:14");

}
/**
 * Returns the shared static table, which is not copied; changes to it affect every PeqOp.
 */
public common.Lazy[] getForwardInheritedAttributes() {
return forwardInheritedAttributes;
}
public boolean getLocalIsForward(final int i) { return localIsForward[i]; }
public boolean isLocalDecorable(final int i) { return localDecorable[i]; }
public common.Lazy getLocal(final int i) { return PeqOp.localAttributes[i]; }
public common.Lazy getLocalDecSite(final int i) { return PeqOp.localDecSites[i]; }
public final int getNumberOfLocalAttrs() {
return num_local_attrs;
}
public final String getNameOfLocalAttr(final int i) {
return occurs_local[i];
}
public String getName() {
return "silver:compiler:definition:core:eqOp";
}
/**
 * With a redex, the new origin records both this node and the redex; without one, it records only
 * this node. Both children are deep-duplicated with a null redex, while the terminal is shared
 * unchanged.
 */
public NExpr duplicate(final Node redex, final common.ConsCell notes) {

NOriginInfo oi;
if(redex != null) {
oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
} else {
oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
}

return new PeqOp(oi, getChild_e1().duplicate(null, notes), 
	child_op, getChild_e2().duplicate(null, notes)
	);
}
/**
 * Keeps the children exactly as stored, even unforced thunks, and changes only the origin
 * information.
 */
public NExpr updateOriginInfo(NOriginInfo oi) {
return new PeqOp(oi, child_e1, child_op, child_e2);
}
public final common.TypeRep getType() {
return new common.BaseTypeRep("silver:compiler:definition:core:Expr");
}
public static final class Prodleton extends common.RTTIManager.Prodleton<silver.compiler.definition.core.PeqOp> {
/**
 * Checks run in order before any child is built: result type must unify with Expr, there must be
 * exactly three child ASTs, and there must be no annotations. Any mismatch throws SilverError.
 */
public PeqOp reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
assert annotationNames.length == annotationASTs.length;



common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:Expr");
  // unify can bind type variables in resultType, so a caller asking for a polymorphic type gets it
  // fixed to Expr here.
  if(!common.TypeRep.unify(resultType, givenType)) {
    throw new common.exceptions.SilverError("reify is constructing " +
      resultType.toString() + ", but found " +
      givenType.toString() + " production silver:compiler:definition:core:eqOp AST.");
  }


if(childASTs.length != 3) {
throw new common.exceptions.SilverError("Production silver:compiler:definition:core:eqOp expected " + 3 + " child(ren), but got " + childASTs.length + ".");
}

String[] expectedAnnotationNames = {};
if(!java.util.Arrays.equals(annotationNames,expectedAnnotationNames)) {
  throw new common.exceptions.SilverError("Production silver:compiler:definition:core:eqOp expected " +
     common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
}

Object c_e1;
Object c_op;
Object c_e2;

try {
	// Each child is reified against its declared type. A failure is rethrown with the production
	// name, child name, child count and index, so a nested error shows which slot failed.
	c_e1 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[0]);
} catch(common.exceptions.SilverException e) {
	throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:eqOp", "e1", 3, 0, e);
}

try {
	c_op = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:EQEQ_t"), childASTs[1]);
} catch(common.exceptions.SilverException e) {
	throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:eqOp", "op", 3, 1, e);
}

try {
	c_e2 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[2]);
} catch(common.exceptions.SilverException e) {
	throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:eqOp", "e2", 3, 2, e);
}

// The origin marks the node as coming from reification of origAST, carrying the rewrite rules
// along.
return new PeqOp(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT),
                                         c_e1, c_op, c_e2);
}

/**
 * Reads the three children in slot order and ignores annotations; the node gets a null origin and
 * isUniqueInvocation false through the shortest constructor.
 */
public PeqOp constructDirect(final Object[] children, final Object[] annotations) {
int counter=0;

    Object c_e1 = children[counter]; counter += 1;

    Object c_op = children[counter]; counter += 1;

    Object c_e2 = children[counter]; counter += 1;

counter=0;


return new PeqOp(c_e1,
            c_op,
            c_e2);
}

public String getName() {
return "silver:compiler:definition:core:eqOp";
}

public common.RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
return NExpr.nonterminalton;
}

public String getTypeUnparse() {
  return "top::Expr ::= e1::Expr op::'==' e2::Expr ";
}

public int getChildCount() { return 3; }
public int getAnnoCount () { return 0; }


  public String[] getOccursInh() {
    return occurs_inh;
  }

public String[] getChildNames() { return childNames; }
public String[] getChildTypes() { return childTypes; }
public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
}
/**
 * Every instance returns the same static Prodleton.
 */
public RTTIManager.Prodleton<PeqOp> getProdleton() {
return prodleton;
}
public static final RTTIManager.Prodleton<PeqOp> prodleton = new Prodleton();
public static final NodeFactory<NExpr> factory = new Factory();
public static final class Factory extends NodeFactory<NExpr> {
  /**
   * Children are taken positionally as e1, op, e2; annotations are not read. The origin comes from
   * the caller's origin context, with the construction flag set to true.
   */
  public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
    return new PeqOp(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2]);
  }
  public final common.AppTypeRep getType() {
    // Curried form of the production's signature: a three-parameter function type, applied in turn
    // to Expr, EQEQ_t and Expr, with Expr as the result.
    return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[]{}), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:compiler:definition:core:EQEQ_t")), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:compiler:definition:core:Expr"));
  }
  public final String toString() {
    return "silver:compiler:definition:core:eqOp";
  }
}
/**
 * Must run before the unparse attribute is demanded on any PeqOp, since it is the only code shown
 * that fills that slot of the shared table.
 */
static void initProductionAttributeDefinitions() {
  // Joins e1's unparse with the result of joining " == " and e2's unparse. For e1 unparsing to "x"
  // and e2 to "1", this yields "x == 1". Both children are read lazily, and the inner join is a
  // thunk, so e2 is not unparsed until the append needs it.
  PeqOp.synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
  common.OriginContext originCtx = context.originCtx;
  return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(
                                                  new common.OriginContext(
                                                  context.getNode(),
                                                  null),
                                                  new Object[] {
                                                  	context.childDecoratedSynthesizedLazy(i_e1,Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr),
                                                  	new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
                                                return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(
                                                  new common.OriginContext(context.getNode(),
                                                  null),
                                                  new Object[] {
                                                  	(Object)new common.StringCatter(" == "), 	context.childDecoratedSynthesizedLazy(i_e2,Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr),
                                                  }, null);
                                          }
}
)
                                                  	}, null);}
// Reports where this attribute equation is defined, not where the node was parsed.
public final silver.core.NLocation getSourceLocation() {
  return new silver.core.Ploc(
                      "/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/Expr.sv",
                      Integer.valueOf(787), Integer.valueOf(16), Integer.valueOf(787), Integer.valueOf(50), Integer.valueOf(25133), Integer.valueOf(25167));
}
};

}
}
