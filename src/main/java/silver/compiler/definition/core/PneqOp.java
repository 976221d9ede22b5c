/*
 * Defines the `!=` expression node of the Expr tree, holding a left operand, the `!=` token and a
 * right operand. The only attribute equation given here is unparse, built as the left unparse,
 * then " != ", then the right unparse. Every other question goes through forwarding to a call of
 * silver:core:neq applied to both operands. That call does not copy the operands: each argument
 * wraps the already decorated child, and getChildDecSite walks back down the forward tree to find
 * them. The nested Prodleton and Factory let the runtime rebuild the node from an AST or from a
 * child array.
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

// production silver:compiler:definition:core:neqOp
public final class PneqOp extends NExpr {

  // CONSTANTS
  public static final int i_e1 = 0;
  /**
   * Index 1 is the `!=` terminal. It is a token rather than a tree, so it gets no
   * inherited-attribute slots and is reported as not decorable.
   */
  public static final int i_op = 1;
  public static final int i_e2 = 2;

  // CHILDREN INFORMATION
  public static final String[] childNames = { "e1", "op", "e2" };
  /**
   * The null entry marks the terminal child, which has no nonterminal type name. The order must
   * match the i_ indices above.
   */
  public static final String[] childTypes = { "silver:compiler:definition:core:Expr", null, "silver:compiler:definition:core:Expr" };

  // LOCAL ATTRIBUTE INFORMATION
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_neqOp;

  // occurs tracking
  @SuppressWarnings("unchecked")
  public static final Lazy[] synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];

  /**
   * Indexed by child position. Only the two Expr children get arrays sized to Expr's
   * inherited-attribute count, so slot i_op stays null here.
   */
  public static final Lazy[][] childInheritedAttributes;
  static {
    // Three slots, one per child, so any child index 0 to 2 can be looked up without going out of
    // bounds.
    childInheritedAttributes = new Lazy[3][];
    childInheritedAttributes[i_e1] = new Lazy[NExpr.num_inh_attrs];
    childInheritedAttributes[i_e2] = new Lazy[NExpr.num_inh_attrs];
  }

  /**
   * All local tables are sized by the local count from Init. getLocal, getLocalDecSite,
   * isLocalDecorable and getNameOfLocalAttr index them directly, so a key at or past that count
   * throws.
   */
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  // forward inherited attributes
  @SuppressWarnings("unchecked")
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];

  // context tracking
  public static final int[] childInhContextTypeVars = { -1, -1, -1 };
  /**
   * Sized like the other local tables, and Java leaves every entry at zero until something assigns
   * it.
   */
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];


  // CONSTRUCTOR
  public PneqOp(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_e1, final Object c_op, final Object c_e2) {
    // Children are stored as given, possibly as unevaluated thunks. The typed getters force and
    // cache them on first access.
    super(origin, isUniqueInvocation);
    child_e1 = c_e1;
    child_op = c_op;
    child_e2 = c_e2;
  }

  /**
   * The shorter constructors default isUniqueInvocation to false and origin to null, so the
   * three-argument form builds a node with no origin information.
   */
  public PneqOp(final NOriginInfo origin, final Object c_e1, final Object c_op, final Object c_e2) {
    this(origin, false, c_e1, c_op, c_e2);
  }

  public PneqOp(final boolean isUniqueInvocation, final Object c_e1, final Object c_op, final Object c_e2) {
    this(null, isUniqueInvocation, c_e1, c_op, c_e2);
  }

  public PneqOp(final Object c_e1, final Object c_op, final Object c_e2) {
    this(null, c_e1, c_op, c_e2);
  }

  // CHILDREN and ANNOTATIONS
  private Object child_e1;

  public final NExpr getChild_e1() {
    // Forces the stored value if it is still a thunk, then overwrites the field with the result so
    // later calls skip evaluation. A value of another type fails at this cast.
    NExpr result = (NExpr)Util.demand(child_e1);
    child_e1 = result;
    return result;
  }

  private Object child_op;

  public final silver.compiler.definition.core.TNEQ_t getChild_op() {
    // The terminal is forced and cached the same way as the Expr children.
    silver.compiler.definition.core.TNEQ_t result = (silver.compiler.definition.core.TNEQ_t)Util.demand(child_op);
    child_op = result;
    return result;
  }

  private Object child_e2;

  public final NExpr getChild_e2() {
    NExpr result = (NExpr)Util.demand(child_e2);
    child_e2 = result;
    return result;
  }

  // CHILD DECORABILITY
  public boolean isChildDecorable(final int index) {
    // Only the two Expr children can be decorated. The terminal and any out-of-range index report
    // false.
    switch (index) {
      case 0: return true;
      case 1: return false;
      case 2: return true;
      default: return false;
    }
  }



  // CHILD ACCESS
  public Object getChild(final int index) {
    // This accessor forces the child, and an unknown index gives null instead of throwing.
    switch (index) {
      case 0: return getChild_e1();
      case 1: return getChild_op();
      case 2: return getChild_e2();
      default: return null;
    }
  }
  /**
   * Returns the raw stored value without forcing it, so callers can pass a thunk along still
   * unevaluated. updateOriginInfo reads the same raw fields.
   */
  public Object getChildLazy(final int index) {
    switch (index) {
      case 0: return child_e1;
      case 1: return child_op;
      case 2: return child_e2;
      default: return null;
    }
  }
  /**
   * The operands are decorated inside the forward, so this returns paths into the forward tree.
   * For e1 the path is: the forward (applicationExpr), its child 2 (the snocAppExprs argument
   * list), that list's child 0 (oneAppExprs), its child 0 (presentAppExpr), and finally that
   * node's child 0, the wrapper around e1. These indices must track the shape built in
   * evalForward, and changing that tree's layout breaks both paths.
   */
  public Lazy getChildDecSite(final int index) {
    switch (index) {
      case 0: return new Lazy() {
        @Override
        public Object eval(final DecoratedNode context) {
          return context
            .forward()
            .childDecorated(2)
            .childDecorated(0)
            .childDecorated(0)
            .childDecorated(0);
        }
      };
      // For e2, forward child 2 is the snocAppExprs, whose child 2 is the second presentAppExpr,
      // whose child 0 wraps e2. The comma token sits at child 1, which is why index 1 is skipped.
      case 2: return new Lazy() {
        @Override
        public Object eval(final DecoratedNode context) {
          return context
            .forward()
            .childDecorated(2)
            .childDecorated(2)
            .childDecorated(0);
        }
      };
      // The terminal and any other index have no decoration site.
      default: return null;
    }
  }

  // CHILD COUNT
  public final int getNumberOfChildren() {
    return 3;
  }

  // ATTRIBUTE ACCESS
  // synthesized attributes
  public Lazy getSynthesized(final int key) {
    // Indexed by an attribute key from Init; initProductionAttributeDefinitions below fills the
    // unparse slot.
    return synthesizedAttributes[key];
  }

  // local attribute support
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  // child inherited attributes
  public Lazy[] getChildInheritedAttributes(final int key) {
    // The key is a child index, and i_op returns null because the terminal has no slot array.
    return childInheritedAttributes[key];
  }

  public Node evalUndecorate(final DecoratedNode context) {
    // Rebuilds the node from each operand's undecorated form, taken lazily from the decorated
    // context. The origin and the terminal are reused unchanged.
    return new PneqOp(origin, context.childUndecoratedLazy(i_e1), child_op, context.childUndecoratedLazy(i_e2));
  }

  public boolean hasForward() {
    // This production forwards, so any attribute without its own equation here is answered by the
    // tree that evalForward builds.
    return true;
  }

  public Node evalForward(final DecoratedNode context) {
    // Builds silver:core:neq(e1, e2) as an application expression. The function part is the
    // qualified name silver : core : neq built from nested qName nodes, followed by a left paren,
    // the two-argument list, and a right paren. The tokens are thunks, so they are only created
    // when inspected. The finished tree is passed to duplicateForForwarding with this node and a
    // location label, which marks it as this node's forward.
    return (Node)
      new PapplicationExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true,
        new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
          new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
            new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
              new Thunk(
                new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    // Each token's location comes from fromMaybe. It uses the ambient origin's
                    // parsed location when getParsedOriginLocation yields one, otherwise it uses
                    // the fixed Ploc literal.
                    return new TIdLower_t(
                      new StringCatter("silver")
                    , (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null)
                        , new Ploc(false, new StringCatter("Expr.sv"), Integer.valueOf(797), Integer.valueOf(28), Integer.valueOf(797), Integer.valueOf(34), Integer.valueOf(25393), Integer.valueOf(25399))
                        , new Thunk<Object>(new Thunk.Evaluable<Object>() {
                            public final Object eval() {
                              return PgetParsedOriginLocation.invoke(
                                new OriginContext(context.getNode(), null)
                              , new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                            }
                          }
                        )
                      ))
                    );
                  }
                }
              ))
            , new Thunk(
                new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    // This is the colon separating the name parts, and it gets its location the
                    // same way as the identifier tokens.
                    return new TColon_t(
                      new StringCatter(":")
                    , (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null)
                        , new Ploc(false, new StringCatter("Expr.sv"), Integer.valueOf(797), Integer.valueOf(34), Integer.valueOf(797), Integer.valueOf(35), Integer.valueOf(25399), Integer.valueOf(25400))
                        , new Thunk<Object>(new Thunk.Evaluable<Object>() {
                            public final Object eval() {
                              return PgetParsedOriginLocation.invoke(
                                new OriginContext(context.getNode(), null)
                              , new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                            }
                          }
                        )
                      ))
                    );
                  }
                }
              )
            , new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
                new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
                  new Thunk(
                    new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        // This is the second name part, which qNameCons chains to the final part
                        // below.
                        return new TIdLower_t(
                          new StringCatter("core")
                        , (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null)
                            , new Ploc(false, new StringCatter("Expr.sv"), Integer.valueOf(797), Integer.valueOf(35), Integer.valueOf(797), Integer.valueOf(39), Integer.valueOf(25400), Integer.valueOf(25404))
                            , new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                public final Object eval() {
                                  return PgetParsedOriginLocation.invoke(
                                    new OriginContext(context.getNode(), null)
                                  , new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                                }
                              }
                            )
                          ))
                        );
                      }
                    }
                  ))
                , new Thunk(
                    new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return new TColon_t(
                          new StringCatter(":")
                        , (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null)
                            , new Ploc(false, new StringCatter("Expr.sv"), Integer.valueOf(797), Integer.valueOf(39), Integer.valueOf(797), Integer.valueOf(40), Integer.valueOf(25404), Integer.valueOf(25405))
                            , new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                public final Object eval() {
                                  return PgetParsedOriginLocation.invoke(
                                    new OriginContext(context.getNode(), null)
                                  , new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                                }
                              }
                            )
                          ))
                        );
                      }
                    }
                  )
                , new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
                    new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
                      new Thunk(
                        new Thunk.Evaluable<Object>() {
                          public final Object eval() {
                            // The last part sits in qNameId rather than qNameCons, which ends the
                            // qualified-name chain.
                            return new TIdLower_t(
                              new StringCatter("neq")
                            , (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null)
                                , new Ploc(false, new StringCatter("Expr.sv"), Integer.valueOf(797), Integer.valueOf(40), Integer.valueOf(797), Integer.valueOf(43), Integer.valueOf(25405), Integer.valueOf(25408))
                                , new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                    public final Object eval() {
                                      return PgetParsedOriginLocation.invoke(
                                        new OriginContext(context.getNode(), null)
                                      , new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                                    }
                                  }
                                )
                              ))
                            );
                          }
                        }
                      ))
                    )
                  )
              )
          )
        , new Thunk(
            new Thunk.Evaluable<Object>() {
              public final Object eval() {
                // This is the opening paren, at child 1 of applicationExpr, just before the
                // argument list at child 2.
                return new TLParen_t(
                  new StringCatter("(")
                , (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null)
                    , new Ploc(false, new StringCatter("Expr.sv"), Integer.valueOf(797), Integer.valueOf(43), Integer.valueOf(797), Integer.valueOf(44), Integer.valueOf(25408), Integer.valueOf(25409))
                    , new Thunk<Object>(new Thunk.Evaluable<Object>() {
                        public final Object eval() {
                          return PgetParsedOriginLocation.invoke(
                            new OriginContext(context.getNode(), null)
                          , new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                        }
                      }
                    )
                  ))
                );
              }
            }
          )
        , new PsnocAppExprs(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true,
            new PoneAppExprs(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true,
              new PpresentAppExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true,
                new Thunk(
                  new Thunk.Evaluable<Object>() {
                    public final Object eval() {
                      // Wraps the already decorated e1 instead of a fresh copy, so the operand is
                      // decorated once, in this node's context, and the forward reuses it.
                      // getChildDecSite for index 0 leads back to this wrapper.
                      return new DecorationSiteWrapper(
                        new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true)
                      , context.childDecorated(0)
                      );
                    }
                  }
                ))
              )
          , new Thunk(
              new Thunk.Evaluable<Object>() {
                public final Object eval() {
                  // This comma is child 1 of snocAppExprs, which is why e2's decoration path goes
                  // to index 2.
                  return new TComma_t(
                    new StringCatter(",")
                  , (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null)
                      , new Ploc(false, new StringCatter("Expr.sv"), Integer.valueOf(797), Integer.valueOf(54), Integer.valueOf(797), Integer.valueOf(55), Integer.valueOf(25419), Integer.valueOf(25420))
                      , new Thunk<Object>(new Thunk.Evaluable<Object>() {
                          public final Object eval() {
                            return PgetParsedOriginLocation.invoke(
                              new OriginContext(context.getNode(), null)
                            , new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                          }
                        }
                      )
                    ))
                  );
                }
              }
            )
          , new PpresentAppExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true,
              new Thunk(
                new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    // The same wrapping is applied to the decorated e2, placed as the last
                    // argument.
                    return new DecorationSiteWrapper(
                      new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true)
                    , context.childDecorated(2)
                    );
                  }
                }
              ))
          )
        , new Thunk(
            new Thunk.Evaluable<Object>() {
              public final Object eval() {
                // This is the closing paren, at child 3 of applicationExpr after the argument
                // list.
                return new TRParen_t(
                  new StringCatter(")")
                , (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null)
                    , new Ploc(false, new StringCatter("Expr.sv"), Integer.valueOf(797), Integer.valueOf(66), Integer.valueOf(797), Integer.valueOf(67), Integer.valueOf(25431), Integer.valueOf(25432))
                    , new Thunk<Object>(new Thunk.Evaluable<Object>() {
                        public final Object eval() {
                          return PgetParsedOriginLocation.invoke(
                            new OriginContext(context.getNode(), null)
                          , new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                        }
                      }
                    )
                  ))
                );
              }
            }
          )
        )
      .duplicateForForwarding(context.getNode(), "Expr.sv:797:14");
  }

  // FORWARD ATTRIBUTES
  public Lazy[] getForwardInheritedAttributes() {
    // A static table shared by every instance of this production.
    return forwardInheritedAttributes;
  }
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }

  // local attribute names
  public static final String[] occurs_local = new String[num_local_attrs];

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

  // getNumberOfLocalAttrs
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  // getNameOfLocalAttr
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }


  // getName
  public String getName() { return "silver:compiler:definition:core:neqOp"; }

  // DUPLICATION

  public NExpr duplicate(Node redex, final ConsCell notes) {
    // The copy records this node as its origin. When a redex is given, the redex and the notes are
    // recorded as well.
    NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    // The operands are duplicated recursively with no redex of their own, while the terminal
    // object is passed along as is. Calling the getters forces any operand thunks that are still
    // pending.
    return new PneqOp(oi, getChild_e1().duplicate(null, notes), child_op, getChild_e2().duplicate(null, notes));
  }

  @Override
  public NExpr updateOriginInfo(final NOriginInfo oi) {
    // Keeps the raw child fields, so unforced thunks stay unforced in the copy and only the origin
    // changes.
    return new PneqOp(oi, child_e1, child_op, child_e2);
  }

  // TRANSLATION
  // getType
  public final TypeRep getType() {
    // Every instance has the same fixed type, Expr.
    return new BaseTypeRep("silver:compiler:definition:core:Expr");
  }

  // init methods
  static void initProductionAttributeDefinitions() {
    // Defines unparse as e1.unparse, then " != ", then e2.unparse, using the String semigroup
    // append. For operands that unparse to "x" and "y", the result is "x != y".
    synthesizedAttributes[
      Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr
    ] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // The second argument is a thunk, so the right-hand append and e2's unparse are evaluated
        // only when the outer append forces them.
        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(
            i_e1,
            Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr
          ),
          new Thunk<Object>(
            new Thunk.Evaluable<Object>() {
              public final Object eval() {
                // The inner append puts the spaced operator before e2's unparse, and the outer
                // append then adds e1's unparse in front.
                return new Isilver_core_Semigroup_String().getMember_append().invoke(
                  new OriginContext(context.getNode(), null)
                , new Object[] { 
                  new StringCatter(" != ")
                , context.childDecoratedSynthesizedLazy(
                    i_e2,
                    Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr
                  )
                }, null);
              }
            }
          )
        }, null);
      }

      @Override
      public final NLocation getSourceLocation() {
        // Gives the position of this equation in the grammar source, for errors raised while
        // evaluating it.
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/Expr.sv", Integer.valueOf(795), Integer.valueOf(16), Integer.valueOf(795), Integer.valueOf(50), Integer.valueOf(25328), Integer.valueOf(25362));
      }
    };
  }

  /**
   * Runtime type information for the production, used to reify the node from a generic AST and to
   * build it from a positional child array.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PneqOp> {
    public Prodleton() { }

    @Override
    public String getName() { return "silver:compiler:definition:core:neqOp"; }

    @Override
    public PneqOp reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Annotation names and annotation ASTs must pair up one to one. This check runs only when
      // Java assertions are enabled.
      assert annotationNames.length == annotationASTs.length;

      // Check the result type, and unify.
      TypeRep t = new BaseTypeRep("silver:compiler:definition:core:Expr");
      // Unification can bind type variables in the requested type. If the request cannot be an
      // Expr, reify fails with both types in the message.
      if (!TypeRep.unify(resultType, t)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + t.toString() + " production silver:compiler:definition:core:neqOp AST.");

      // Ensure the children match:
      if (!(childASTs.length == 3)) throw new SilverError("Production silver:compiler:definition:core:neqOp expected 3 child(ren), but got " + childASTs.length + ".");

      final String[] expectedAnnotationNames = new String[] {  };
      // The expected list is empty, so any annotation name at all makes the arrays differ, and
      // reify fails.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production silver:compiler:definition:core:neqOp expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");



      // Reify the childASTs, and then construct:
      Object [] c = new Object[3];

      try {
        // Children are reified against their declared types in order. A failure is rewrapped with
        // the production name, child name, child count and index, so the trace shows which child
        // broke.
        c[PneqOp.i_e1] = (Object)Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[PneqOp.i_e1]);
      } catch (SilverException s) {
        // Wrap the SilverException in order to trace construction origins:
        throw new ChildReifyTraceException("silver:compiler:definition:core:neqOp", "e1", 3, PneqOp.i_e1, s);
      }

      try {
        // The terminal child is reified as an NEQ_t token.
        c[PneqOp.i_op] = (Object)Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:NEQ_t"), childASTs[PneqOp.i_op]);
      } catch (SilverException s) {
        // Wrap the SilverException in order to trace construction origins:
        throw new ChildReifyTraceException("silver:compiler:definition:core:neqOp", "op", 3, PneqOp.i_op, s);
      }

      try {
        c[PneqOp.i_e2] = (Object)Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[PneqOp.i_e2]);
      } catch (SilverException s) {
        // Wrap the SilverException in order to trace construction origins:
        throw new ChildReifyTraceException("silver:compiler:definition:core:neqOp", "e2", 3, PneqOp.i_e2, s);
      }

      // The new node's origin records the source AST and the rules, tagged as coming from
      // reification.
      return new PneqOp(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c[0], c[1], c[2]);
    }

    @Override
    public PneqOp constructDirect(final Object[] child, final Object[] anno) {
      // Children are read positionally as e1, op and e2, and the annotations are ignored. The node
      // gets no origin info because the three-argument constructor passes null.
      int counter = 0;
      Object c0 = (Object)child[counter++];
      Object c1 = (Object)child[counter++];
      Object c2 = (Object)child[counter++];
      counter = 0;
      return new PneqOp(c0, c1, c2);
    }

    /**
     * The signature text shown for this production, matching childNames and childTypes.
     */
    @Override
    public String getTypeUnparse() { return "top::Expr ::= e1::Expr op::\'!=\' e2::Expr ";
    }

    @SuppressWarnings("unchecked")
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }

    @Override
    public RTTIManager.Nonterminalton<NExpr> getNonterminalton() { return NExpr.nonterminalton; }

    // getChildCount
    @Override
    public int getChildCount() { return 3; }
    // getAnnoCount
    @Override
    public int getAnnoCount() { return 0; }

    public String[] getOccursInh() { return occurs_inh; }

    @Override
    public String[] getChildNames() { return childNames; }
    @Override
    public String[] getChildTypes() { return childTypes; }
  }
  @Override
  public RTTIManager.Prodleton<PneqOp> getProdleton() { return prodleton; }

  /**
   * The single shared instance that getProdleton returns.
   */
  public static final RTTIManager.Prodleton<PneqOp> prodleton = new Prodleton();

  public static final NodeFactory<NExpr> factory = new Factory();

  public static final class Factory extends NodeFactory<NExpr> {
    public Factory() {}

    @Override
    public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Unlike constructDirect, the factory builds an origin from the caller's origin context.
      // Children are taken by position and are not type-checked until a getter casts them.
      return new PneqOp(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2]);
    }

    @Override
    public final AppTypeRep getType() {
      // The curried type Expr -> NEQ_t -> Expr -> Expr, written as a three-parameter function type
      // applied in turn to each parameter type and then to the result type.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:NEQ_t")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:Expr"));
    }

    @Override
    public final String toString() { return "silver:compiler:definition:core:neqOp"; }
  }


}
