/*
 * Represents a Silver `||` expression as a node with three children: a left Expr, the `||` token
 * and a right Expr. Its only synthesized equation is unparse, which yields the two operands'
 * unparse joined by " || ". All other meaning comes by forwarding to the application
 * silver:core:disj(e1, e2). In that forward, the arguments wrap this node's own decorated children
 * rather than copies, and getChildDecSite maps each child to its slot in the forward. The
 * Prodleton rebuilds nodes from reflected ASTs and the Factory builds them from argument arrays;
 * both feed the same constructors.
 */
package silver.compiler.definition.core;

import common.BaseTypeRep;
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.TypeRep;
import common.Util;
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

public final class Por extends NExpr  {

/**
 * Child positions, shared by childNames, childTypes, the child switches and
 * childInheritedAttributes; e1 and e2 are the operands, _G_1 is the token.
 */
public static final int i_e1 = 0;
public static final int i__G_1 = 1;
public static final int i_e2 = 2;
/**
 * Indexed by the i_ constants above; the token position has a null type entry, unlike the two Expr
 * operands.
 */
public static final String[] childNames = {"e1","_G_1","e2"};
public static final String[] childTypes = {"silver:compiler:definition:core:Expr",null,"silver:compiler:definition:core:Expr"};
/**
 * The count comes from Init, and occurs_local gets one slot per local; its entries start out null.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_or;
public static final String[] occurs_local = new String[num_local_attrs];

/**
 * Each child is held as Object so that it may stay an unevaluated thunk until a getter demands it.
 */
private Object child_e1;
private Object child__G_1;
private Object child_e2;


/**
 * Every other constructor delegates here, defaulting origin to null and isUniqueInvocation to
 * false.
 */
public Por(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_e1, final Object c__G_1, final Object c_e2) {
  super(origin,isUniqueInvocation);
  child_e1 = c_e1;
  child__G_1 = c__G_1;
  child_e2 = c_e2;
}
public Por(final NOriginInfo origin, final Object c_e1, final Object c__G_1, final Object c_e2) {
  this(origin, false, c_e1, c__G_1, c_e2);
}
public Por(final boolean isUniqueInvocation, final Object c_e1, final Object c__G_1, final Object c_e2) {
  this(null, isUniqueInvocation, c_e1, c__G_1, c_e2);
}
public Por(final Object c_e1, final Object c__G_1, final Object c_e2) {
  this(null, c_e1, c__G_1, c_e2);
}
/**
 * Forces the stored child, then writes the result back so later calls work on the value rather
 * than re-demanding the thunk; the cast fails if the child is not an NExpr.
 */
public final NExpr getChild_e1() {
  final NExpr result = (NExpr) Util.demand(child_e1);
  child_e1 = result;
  return result;
}
public final TOr_t getChild__G_1() {
  final TOr_t result = (TOr_t) Util.demand(child__G_1);
  child__G_1 = result;
  return result;
}
public final NExpr getChild_e2() {
  final NExpr result = (NExpr) Util.demand(child_e2);
  child_e2 = result;
  return result;
}
@Override
public boolean isChildDecorable(final int index) {
  switch (index) {
    case i_e1:
      return true;
    case i__G_1:
      return false;
    case i_e2:
      return true;
    default:
      return false;
  }
}
@Override
public Object getChild(final int index) {
  switch (index) {
    case i_e1:
      return getChild_e1();
    case i__G_1:
      return getChild__G_1();
    case i_e2:
      return getChild_e2();
    default:
      return null;
  }
}
@Override
public Object getChildLazy(final int index) {
  switch (index) {
    case i_e1:
      return child_e1;
    case i__G_1:
      return child__G_1;
    case i_e2:
      return child_e2;
    default:
      return null;
  }
}
// The children are decorated at their positions inside the forward's argument list.
@Override
public Lazy getChildDecSite(final int index) {
  switch (index) {
    case i_e1:
      return new Lazy() {
        @Override
        public Object eval(final DecoratedNode context) {
          // Path into the forward: child i_e2 (2) of the application is its argument list, a snoc
          // node; its child 0 is the single-argument list, then the first present argument, then
          // the wrapper around e1. Any change to doForwardTranslation's shape must change this
          // path.
          return context.forward().childDecorated(i_e2).childDecorated(0).childDecorated(0).childDecorated(0);
        }
      };
    case i_e2:
      return new Lazy() {
        @Override
        public Object eval(final DecoratedNode context) {
          // Child 2 of the snoc argument list is the second present argument (child 1 is the
          // comma), and its child 0 is the wrapper around e2.
          return context.forward().childDecorated(i_e2).childDecorated(2).childDecorated(0);
        }
      };
    // The token is never decorated, so it has no decoration site.
    default:
      return null;
  }
}
@Override
public final int getNumberOfChildren() {
  return 3;
}
public static final RTTIManager.Prodleton<Por> prodleton = new Prodleton();
/**
 * Rebuilds `||` nodes from reflected ASTs and describes the production by name, signature and
 * child metadata.
 */
public static final class Prodleton extends RTTIManager.Prodleton<Por> {
  @Override
  public Por reify(final NAST origAST, final common.ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
    // The checks below run in order: result type, child count, annotations. For example, two child
    // ASTs fail with "expected 3 child(ren), but got 2."
    assert(annotationNames.length == annotationASTs.length);
    final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
    // The requested result type must unify with Expr; otherwise reify stops before touching any
    // child.
    if (!TypeRep.unify(resultType,givenType)) {
      throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:or AST.");
    }
    if (childASTs.length != 3) {
      throw new SilverError("Production silver:compiler:definition:core:or expected 3 child(ren), but got " + childASTs.length + ".");
    }
    // The production has no annotations, so any non-empty annotationNames array fails.
    String[] expectedAnnotationNames = new String[0];
    if (!Arrays.equals(annotationNames,expectedAnnotationNames)) {
      throw new SilverError("Production silver:compiler:definition:core:or expected " + Util.namesToString(expectedAnnotationNames,"no") + " annotation(s), but got " + Util.namesToString(annotationNames,"none") + ".");
    }
  Object c_e1 = null;
  try {
    // Each child is reified against its expected type. A failure is rethrown with the production
    // name, child name, child count and position, so the error points at the exact child.
    c_e1 = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[0]);
  } catch(SilverException e) {
    throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:or", "e1", 3, 0, e);
  }
  Object c__G_1 = null;
  try {
    c__G_1 = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Or_t"), childASTs[1]);
  } catch(SilverException e) {
    throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:or", "_G_1", 3, 1, e);
  }
  Object c_e2 = null;
  try {
    c_e2 = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[2]);
  } catch(SilverException e) {
    throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:or", "e2", 3, 2, e);
  }

    // The origin records the source AST and marks the node as set from reification.
    return new Por(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_e1, c__G_1, c_e2);
  }

  @Override
  public Por constructDirect(final Object[] children, final Object[] annos) {
    // Reads e1, token and e2 from positions 0, 1 and 2; annos is ignored, and the node is built
    // with no origin.
    int counter = 0;
    final Object c_e1 = children[counter];
    counter++;
    final Object c__G_1 = children[counter];
    counter++;
    final Object c_e2 = children[counter];
    counter++;

    counter = 0;
    return new Por(c_e1, c__G_1, c_e2);
  }

  @Override
  public String getName() {
    return "silver:compiler:definition:core:or";
  }

  @Override
  public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
    return NExpr.nonterminalton;
  }

  @Override
  public String getTypeUnparse() {
    // Signature text shown for the production; it lists only the operands and the token literal.
    return "top::Expr ::= e1::Expr '||' e2::Expr ";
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
    return occurs_inh;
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
  public Lazy[][] getChildInheritedAttributes() {
    return childInheritedAttributes;
  }
}
@Override
public RTTIManager.Prodleton<Por> getProdleton() {
  return prodleton;
}
public static final NodeFactory<NExpr> factory = new Factory();
public static final class Factory extends NodeFactory<NExpr> {
  public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
    // Children positions 0, 1 and 2 become e1, token and e2. The origin is made fresh from the
    // caller's context.
    return new Por(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2]);
  }

  public final common.AppTypeRep getType() {
    // Curried form read from the inside out: a three-argument function applied to Expr, Or_t and
    // Expr in child order, with the outermost Expr as the result.
    return
      new common.AppTypeRep(
        new common.AppTypeRep(
          new common.AppTypeRep(
            new common.AppTypeRep(
              new common.FunctionTypeRep(3, new String[]{}),
              new BaseTypeRep("silver:compiler:definition:core:Expr")
            ),
            new BaseTypeRep("silver:compiler:definition:core:Or_t")
          ),
          new BaseTypeRep("silver:compiler:definition:core:Expr")
        ),
        new BaseTypeRep("silver:compiler:definition:core:Expr")
      );
  }

  @Override
  public final String toString() { return "silver:compiler:definition:core:or"; }
}
/**
 * Sized by the nonterminal's synthesized count; only the unparse slot is set, by
 * initProductionAttributeDefinitions, and the rest stay null.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
@SuppressWarnings("unchecked")
public final Lazy getSynthesized(final int index) {
  return synthesizedAttributes[index];
}
public static final int[] childInhContextTypeVars = new int[]{-1,-1,-1};
/**
 * Only the operand positions get arrays; the token slot stays null because it is not decorable.
 * Entries start null.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
static {
  childInheritedAttributes[i_e1] = new Lazy[num_inh_attrs];
  childInheritedAttributes[i_e2] = new Lazy[num_inh_attrs];
}
@Override
public final Lazy[] getChildInheritedAttributes(final int key) {
  return childInheritedAttributes[key];
}
@Override
public Node evalUndecorate(final DecoratedNode context) {
  // Keeps the same origin and the raw token, and takes each operand's undecorated form lazily from
  // the decorated context.
  return new Por(origin, context.childUndecoratedLazy(i_e1), child__G_1, context.childUndecoratedLazy(i_e2));
}
@Override
public final NExpr duplicate(final Node redex, final common.ConsCell notes) {
  // With a redex, the new origin records both this node and the redex; without one, it records
  // only this node. Both are marked as set at new.
  final NOriginInfo oi;
  if (null != redex) {
    oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
  } else {
    oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
  }
  // Operands are duplicated with no redex and the same notes; the token object is shared rather
  // than duplicated.
  return new Por(oi, getChild_e1().duplicate(null, notes), this.child__G_1, getChild_e2().duplicate(null, notes));}
@Override
public final NExpr updateOriginInfo(final NOriginInfo oi) {return new Por(oi, this.child_e1, this.child__G_1, this.child_e2);}
/**
 * Every local table is sized by num_local_attrs and indexed directly, so a key outside 0 to
 * num_local_attrs-1 throws ArrayIndexOutOfBoundsException.
 */
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public final boolean isLocalDecorable(final int key) {return localDecorable[key];}
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
@SuppressWarnings("unchecked")
public final Lazy getLocal(final int key) {
  return localAttributes[key];
}
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
@SuppressWarnings("unchecked")
public final Lazy getLocalDecSite(final int key) {
  return localDecSites[key];
}
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
@Override
public final Lazy[] getLocalInheritedAttributes(final int key) {
  return localInheritedAttributes[key];
}
@Override
public final int getNumberOfLocalAttrs() {return num_local_attrs;}
@Override
public final String getNameOfLocalAttr(final int index) {return occurs_local[index];}
@Override
public boolean hasForward() {
  return true;
}
@Override
public final Node evalForward(final DecoratedNode context) {return (Node) doForwardTranslation(context).duplicateForForwarding(context.getNode(), "Expr.sv:741:14");}
public static final boolean[] localIsForward = new boolean[num_local_attrs];
public final boolean getLocalIsForward(final int index) {return localIsForward[index];}
// Forwards to the call silver:core:disj(e1, e2).
public final PapplicationExpr doForwardTranslation(final DecoratedNode context) {
  return
    new PapplicationExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true,
      new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
        new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
          new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
            new common.Thunk(new common.Thunk.Evaluable<Object>() {
              // First segment of the qualified name silver:core:disj, which is built as
              // qNameCons(silver, :, qNameCons(core, :, qNameId(disj))).
              public final Object eval() {
                return
                  new TIdLower_t(new common.StringCatter("silver"),
                    (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new common.StringCatter("Expr.sv"), Integer.valueOf(741), Integer.valueOf(28), Integer.valueOf(741), Integer.valueOf(34), Integer.valueOf(24075), Integer.valueOf(24081)), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                      }
                    })))
                  );
              }
            })),
            new common.Thunk(new common.Thunk.Evaluable<Object>() {
              public final Object eval() {
                return
                  new TColon_t(new common.StringCatter(":"),
                    (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new common.StringCatter("Expr.sv"), Integer.valueOf(741), Integer.valueOf(34), Integer.valueOf(741), Integer.valueOf(35), Integer.valueOf(24081), Integer.valueOf(24082)), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                      }
                    })))
                  );
              }
            }),
            new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
              new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
                new common.Thunk(new common.Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return
                      new TIdLower_t(new common.StringCatter("core"),
                        (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new common.StringCatter("Expr.sv"), Integer.valueOf(741), Integer.valueOf(35), Integer.valueOf(741), Integer.valueOf(39), Integer.valueOf(24082), Integer.valueOf(24086)), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                          public final Object eval() {
                            return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                          }
                        })))
                      );
                  }
                })),
                new common.Thunk(new common.Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return
                      new TColon_t(new common.StringCatter(":"),
                        (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new common.StringCatter("Expr.sv"), Integer.valueOf(741), Integer.valueOf(39), Integer.valueOf(741), Integer.valueOf(40), Integer.valueOf(24086), Integer.valueOf(24087)), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                          public final Object eval() {
                            return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                          }
                        })))
                      );
                  }
                }),
                new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
                  new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
                    new common.Thunk(new common.Thunk.Evaluable<Object>() {
                      // Last name segment, ending the qualified name with a qNameId instead of
                      // another cons.
                      public final Object eval() {
                        return
                          new TIdLower_t(new common.StringCatter("disj"),
                            (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new common.StringCatter("Expr.sv"), Integer.valueOf(741), Integer.valueOf(40), Integer.valueOf(741), Integer.valueOf(44), Integer.valueOf(24087), Integer.valueOf(24091)), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                              public final Object eval() {
                                return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                              }
                            })))
                          );
                      }
                    }))
                  )
                )
              )
            ),
      new common.Thunk(new common.Thunk.Evaluable<Object>() {
        // Opening parenthesis of the call; it is the application's child 1, between the function
        // expression and the argument list.
        public final Object eval() {
          return
            new TLParen_t(new common.StringCatter("("),
              (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new common.StringCatter("Expr.sv"), Integer.valueOf(741), Integer.valueOf(44), Integer.valueOf(741), Integer.valueOf(45), Integer.valueOf(24091), Integer.valueOf(24092)), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                  }
                })))
            );
        }
      }),
      new PsnocAppExprs(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true,
        new PoneAppExprs(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true,
          new PpresentAppExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true,
            new common.Thunk(new common.Thunk.Evaluable<Object>() {
              public final Object eval() {
                // Wraps the already-decorated e1 from this node's context, so the forward uses
                // this decoration instead of decorating a fresh copy.
                return new DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(i_e1));
              }
            })
          )
        ),
        new common.Thunk(new common.Thunk.Evaluable<Object>() {
        public final Object eval() {
          return
            new TComma_t(new common.StringCatter(","),
              (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new common.StringCatter("Expr.sv"), Integer.valueOf(741), Integer.valueOf(55), Integer.valueOf(741), Integer.valueOf(56), Integer.valueOf(24102), Integer.valueOf(24103)), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                  }
                })))
            );
        }
      }),
      new PpresentAppExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true,
        new common.Thunk(new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
            // Same wrapping for e2, which supplies the second argument of disj.
            return new DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(i_e2));
          }
        })
      )
    ),
    new common.Thunk(new common.Thunk.Evaluable<Object>() {
      public final Object eval() {
        return
          new TRParen_t(new common.StringCatter(")"),
            (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new common.StringCatter("Expr.sv"), Integer.valueOf(741), Integer.valueOf(67), Integer.valueOf(741), Integer.valueOf(68), Integer.valueOf(24114), Integer.valueOf(24115)), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                public final Object eval() {
                  return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                }
              })))
          );
      }
    })
  );
}
/**
 * The forward gets no inherited equations from this production; every slot stays null.
 */
public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
public final Lazy[] getForwardInheritedAttributes() {return forwardInheritedAttributes;}
/**
 * Builds a new Expr type each call rather than returning a shared instance.
 */
public final TypeRep getType() {
  return new common.BaseTypeRep("silver:compiler:definition:core:Expr");
}
@Override
public final String getName() {return "silver:compiler:definition:core:or";}

/**
 * Installs the unparse equation in its slot of synthesizedAttributes; until this runs,
 * getSynthesized returns null for it.
 */
static void initProductionAttributeDefinitions() {
  synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
    @Override
    public final Object eval(final DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
      // Appends e1's unparse to a delayed thunk that appends " || " to e2's unparse. For example,
      // operands unparsing to "a" and "b" give "a || b", and e2's unparse is demanded only when
      // the append needs it.
      return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_e1, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), new common.Thunk(new common.Thunk.Evaluable<Object>() {
        public final Object eval() {
          return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new common.StringCatter(" || "), context.childDecoratedSynthesizedLazy(i_e2, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr)}, null);
        }
      })}, null);
    }

    // Fixed location of this equation's definition, reported for diagnostics about the unparse
    // attribute.
    @Override
    public final silver.core.NLocation getSourceLocation() { return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/Expr.sv", Integer.valueOf(739),Integer.valueOf(16),Integer.valueOf(739),Integer.valueOf(50),Integer.valueOf(24010),Integer.valueOf(24044)); }
  };
}
}
