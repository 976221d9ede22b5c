/*
 * Models the `&&` expression, with children e1 (an Expr), _G_1 (the And_t token) and e2 (an Expr).
 * Its unparse attribute joins e1's unparse, " && " and e2's unparse. Other behaviour comes from
 * forwarding to an application expression that calls silver:core:conj with both operands. Children
 * are stored as possibly lazy objects and replaced by their demanded values the first time a
 * getter reads them. Static tables sized from Init and NExpr counts hold the attribute definitions
 * that every instance shares, and the unparse slot stays null until
 * initProductionAttributeDefinitions runs.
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

/**
 * A node for one `e1 && e2` expression; most behaviour is looked up by index in the static tables
 * below rather than stored per instance.
 */
public final class Pand extends NExpr {
  /**
   * Child indices: the switch cases in getChild, getChildLazy, isChildDecorable and
   * getChildDecSite use the same 0, 1, 2 order.
   */
  public static final int i_e1 = 0;
  public static final int i__G_1 = 1;
  public static final int i_e2 = 2;
  /**
   * Names and types follow the index order above; the token child at index 1 has a null type
   * entry.
   */
  public static final String[] childNames = new String [] {"e1", "_G_1", "e2"};
  public static final String[] childTypes = new String [] {"silver:compiler:definition:core:Expr", null, "silver:compiler:definition:core:Expr"};
  /**
   * Every per-local array below is sized by this count, so any local key must lie in 0 to
   * num_local_attrs - 1.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_and;
  public static final String[] occurs_local = new String[Pand.num_local_attrs];
  /**
   * Indexed by NExpr synthesized attribute number; in this file only the unparse slot is assigned,
   * in initProductionAttributeDefinitions.
   */
  public static final Lazy[] synthesizedAttributes;
  /**
   * One row per child, but only rows 0 and 2 are allocated in the static block; row 1 stays null
   * because the token child is not decorable.
   */
  public static final Lazy[][] childInheritedAttributes;
  public static final boolean[] localDecorable = new boolean[Pand.num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[Pand.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[Pand.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[Pand.num_local_attrs][];
  /**
   * Inherited attribute definitions supplied to the forward tree, sized by NExpr.num_inh_attrs.
   */
  public static final Lazy[] forwardInheritedAttributes;
  public static final boolean[] localIsForward = new boolean[Pand.num_local_attrs];
  /**
   * One entry per child, all -1.
   */
  public static final int[] childInhContextTypeVars = new int[] {-1,-1,-1};
  public static final int[] localInhContextTypeVars = new int[Pand.num_local_attrs];

  /**
   * Each child field starts as whatever the constructor received, possibly a thunk, and is
   * overwritten with the demanded value by its getter.
   */
  private Object child_e1;
  private Object child__G_1;
  private Object child_e2;


  /**
   * Main constructor; the other three fill in a false isUniqueInvocation and/or a null origin and
   * delegate here.
   */
  public Pand(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_e1, final Object c__G_1, final Object c_e2) {
    super(origin, isUniqueInvocation);

    this.child_e1 = c_e1;
    this.child__G_1 = c__G_1;
    this.child_e2 = c_e2;
  }

  public Pand(final NOriginInfo origin, final Object c_e1, final Object c__G_1, final Object c_e2) {
    this(origin, false, c_e1, c__G_1, c_e2);
  }

  public Pand(final boolean isUniqueInvocation, final Object c_e1, final Object c__G_1, final Object c_e2) {
    this(null, isUniqueInvocation, c_e1, c__G_1, c_e2);
  }

  public Pand(final Object c_e1, final Object c__G_1, final Object c_e2) {
    this(null, c_e1, c__G_1, c_e2);
  }

  /**
   * Demands the child and writes the result back into the field, so later calls and getChildLazy
   * see the value instead of the original thunk.
   */
  public final NExpr getChild_e1() {
    final NExpr result = (NExpr) Util.demand(child_e1);
    child_e1 = result;
    return result;
  }

  /**
   * Same demand-and-cache step for the token child, cast to TAnd_t.
   */
  public final TAnd_t getChild__G_1() {
    final TAnd_t result = (TAnd_t) Util.demand(child__G_1);
    child__G_1 = result;
    return result;
  }

  public final NExpr getChild_e2() {
    final NExpr result = (NExpr) Util.demand(child_e2);
    child_e2 = result;
    return result;
  }

  /**
   * Only the two Expr operands can be decorated; the token at index 1 and any out-of-range index
   * report false.
   */
  @Override
  public boolean isChildDecorable(final int index) {
    switch (index) {
      case 0:
        return true;
      case 1:
        return false;
      case 2:
        return true;
      default:
        return false;
    }
  }

  /**
   * Forces the child through its getter; an index outside 0 to 2 gives null rather than an
   * exception.
   */
  @Override
  public Object getChild(final int index) {
    switch (index) {
      case 0:
        return this.getChild_e1();
      case 1:
        return this.getChild__G_1();
      case 2:
        return this.getChild_e2();
      default:
        return null;
    }
  }

  /**
   * Returns the stored child without demanding it, so it may be a thunk or a value depending on
   * whether a getter ran before.
   */
  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      case 0:
        return child_e1;
      case 1:
        return child__G_1;
      case 2:
        return child_e2;
      default:
        return null;
    }
  }

  /**
   * Each operand is decorated where it sits inside the forward tree, reached from
   * context.forward(). In evalForward the application's child 2 is the argument list. For e1 the
   * path is argument list, child 0 (the single-element list), child 0 (the present argument), then
   * child 0 (the wrapped expression). For e2 it is argument list, child 2 (the last present
   * argument), then child 0. If the shape built in evalForward changes, these paths must change
   * with it. The token has no site and gets null.
   */
  @Override
  public Lazy getChildDecSite(final int index) {
    switch (index) {
      case 0:
        return (Lazy) context -> (DecoratedNode) ((DecoratedNode) ((DecoratedNode) ((DecoratedNode) context.forward())
            .childDecorated(2)).childDecorated(0)).childDecorated(0)
        .childDecorated(0);
      case 2:
        return (Lazy) context -> (DecoratedNode) ((DecoratedNode) ((DecoratedNode) context.forward())
            .childDecorated(2)).childDecorated(2)
        .childDecorated(0);
      default:
        return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 3;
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
   * Rebuilds the node from the undecorated forms of both operands; the token is reused as stored,
   * since it was never decorated.
   */
  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    return new Pand(origin, context.childUndecoratedLazy(0), this.child__G_1,
        context.childUndecoratedLazy(2));
  }

  @Override
  public boolean hasForward() {
    return true;
  }

  /**
   * Builds the forward `silver:core:conj(e1, e2)`. The function name is a nested qualified name:
   * silver, then core, then conj, separated by colon tokens. The argument list wraps this node's
   * already decorated children 0 and 2. Every token is built in a thunk, so it is only made when
   * demanded. Its location is the parsed location of the ambient origin when one exists, otherwise
   * the fixed Ploc passed to PfromMaybe as the default. The finished tree is passed through
   * duplicateForForwarding with this node and a source label.
   */
  @Override
  public Node evalForward(final DecoratedNode context) {
    return (Node) new PapplicationExpr(
        new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true,
        new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
            false,
            new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                false,
                new PnameIdLower(
                    new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                    false, new Thunk(new Thunk.Evaluable<Object>() {
                  // First qualifier segment, "silver", of the called name.
                  public final Object eval() {
                    return new TIdLower_t(new StringCatter("silver"),
                        (NLocation) Util.uncheckedCast(
                            PfromMaybe.invoke(new OriginContext(context.getNode(), null),
                                new Ploc(false, new StringCatter("Expr.sv"), Integer.valueOf(733),
                                    Integer.valueOf(28), Integer.valueOf(733), Integer.valueOf(34),
                                    Integer.valueOf(23885), Integer.valueOf(23891)),
                                new Thunk(new Thunk.Evaluable<Object>() {
                                  public final Object eval() {
                                    return PgetParsedOriginLocation.invoke(
                                        new OriginContext(context.getNode(), null),
                                        new PambientOrigin(
                                            new OriginContext(context.getNode(), null)
                                                .makeNewConstructionOrigin(true),
                                            false));
                                  }
                                }))));
                  }
                })), new Thunk(new Thunk.Evaluable<Object>() {
              // Colon separating "silver" from "core".
              public final Object eval() {
                return new TColon_t(new StringCatter(":"),
                    (NLocation) Util.uncheckedCast(
                        PfromMaybe.invoke(new OriginContext(context.getNode(), null),
                            new Ploc(false, new StringCatter("Expr.sv"), Integer.valueOf(733),
                                Integer.valueOf(34), Integer.valueOf(733), Integer.valueOf(35),
                                Integer.valueOf(23891), Integer.valueOf(23892)),
                            new Thunk(new Thunk.Evaluable<Object>() {
                              public final Object eval() {
                                return PgetParsedOriginLocation.invoke(
                                    new OriginContext(context.getNode(), null),
                                    new PambientOrigin(
                                        new OriginContext(context.getNode(), null)
                                            .makeNewConstructionOrigin(true),
                                        false));
                              }
                            }))));
              }
            }),
                new PqNameCons(
                    new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                    false,
                    new PnameIdLower(
                        new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                        false, new Thunk(new Thunk.Evaluable<Object>() {
                      // Second qualifier segment, "core".
                      public final Object eval() {
                        return new TIdLower_t(new StringCatter("core"),
                            (NLocation) Util.uncheckedCast(
                                PfromMaybe.invoke(new OriginContext(context.getNode(), null),
                                    new Ploc(false, new StringCatter("Expr.sv"),
                                        Integer.valueOf(733), Integer.valueOf(35),
                                        Integer.valueOf(733), Integer.valueOf(39),
                                        Integer.valueOf(23892), Integer.valueOf(23896)),
                                    new Thunk(new Thunk.Evaluable<Object>() {
                                      public final Object eval() {
                                        return PgetParsedOriginLocation.invoke(
                                            new OriginContext(context.getNode(), null),
                                            new PambientOrigin(
                                                new OriginContext(context.getNode(), null)
                                                    .makeNewConstructionOrigin(true),
                                                false));
                                      }
                                    }))));
                      }
                    })), new Thunk(new Thunk.Evaluable<Object>() {
                  // Colon separating "core" from the final name.
                  public final Object eval() {
                    return new TColon_t(new StringCatter(":"),
                        (NLocation) Util.uncheckedCast(
                            PfromMaybe.invoke(new OriginContext(context.getNode(), null),
                                new Ploc(false, new StringCatter("Expr.sv"), Integer.valueOf(733),
                                    Integer.valueOf(39), Integer.valueOf(733), Integer.valueOf(40),
                                    Integer.valueOf(23896), Integer.valueOf(23897)),
                                new Thunk(new Thunk.Evaluable<Object>() {
                                  public final Object eval() {
                                    return PgetParsedOriginLocation.invoke(
                                        new OriginContext(context.getNode(), null),
                                        new PambientOrigin(
                                            new OriginContext(context.getNode(), null)
                                                .makeNewConstructionOrigin(true),
                                            false));
                                  }
                                }))));
                  }
                }),
                    new PqNameId(
                        new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                        false, new PnameIdLower(
                        new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                        false, new Thunk(new Thunk.Evaluable<Object>() {
                      // Final name segment, "conj", held in a PqNameId that ends the
                      // qualified-name chain.
                      public final Object eval() {
                        return new TIdLower_t(new StringCatter("conj"),
                            (NLocation) Util.uncheckedCast(
                                PfromMaybe.invoke(new OriginContext(context.getNode(), null),
                                    new Ploc(false, new StringCatter("Expr.sv"), Integer.valueOf(733),
                                        Integer.valueOf(40), Integer.valueOf(733),
                                        Integer.valueOf(44), Integer.valueOf(23897),
                                        Integer.valueOf(23901)),
                                    new Thunk(new Thunk.Evaluable<Object>() {
                                      public final Object eval() {
                                        return PgetParsedOriginLocation.invoke(
                                            new OriginContext(context.getNode(), null),
                                            new PambientOrigin(
                                                new OriginContext(context.getNode(), null)
                                                    .makeNewConstructionOrigin(true),
                                                false));
                                      }
                                    }))));
                      }
                    })))))),
        new Thunk(new Thunk.Evaluable<Object>() {
          // Opening parenthesis of the argument list.
          public final Object eval() {
            return new TLParen_t(new StringCatter("("),
                (NLocation) Util.uncheckedCast(
                    PfromMaybe.invoke(new OriginContext(context.getNode(), null),
                        new Ploc(false, new StringCatter("Expr.sv"), Integer.valueOf(733),
                            Integer.valueOf(44), Integer.valueOf(733), Integer.valueOf(45),
                            Integer.valueOf(23901), Integer.valueOf(23902)),
                        new Thunk(new Thunk.Evaluable<Object>() {
                          public final Object eval() {
                            return PgetParsedOriginLocation.invoke(
                                new OriginContext(context.getNode(), null),
                                new PambientOrigin(
                                    new OriginContext(context.getNode(), null)
                                        .makeNewConstructionOrigin(true),
                                    false));
                          }
                        }))));
          }
        }),
            new PsnocAppExprs(
                new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true,
                new PoneAppExprs(
                    new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                    true,
                    new PpresentAppExpr(
                        new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                        true, new Thunk(new Thunk.Evaluable<Object>() {
                      // Passes this node's decorated child 0 instead of a new copy, so the
                      // argument is the same decorated e1 that getChildDecSite locates through the
                      // forward tree.
                      public final Object eval() {
                        return new NExpr.DecorationSiteWrapper(
                            new OriginContext(context.getNode(), null)
                                .makeNewConstructionOrigin(true),
                            context.childDecorated(0));
                      }
                    }))),
                    new Thunk(new Thunk.Evaluable<Object>() {
                      // Comma between the two arguments.
                      public final Object eval() {
                        return new TComma_t(new StringCatter(","),
                            (NLocation) Util.uncheckedCast(
                                PfromMaybe.invoke(new OriginContext(context.getNode(), null),
                                    new Ploc(false, new StringCatter("Expr.sv"), Integer.valueOf(733),
                                        Integer.valueOf(55), Integer.valueOf(733),
                                        Integer.valueOf(56), Integer.valueOf(23912),
                                        Integer.valueOf(23913)),
                                    new Thunk(new Thunk.Evaluable<Object>() {
                                      public final Object eval() {
                                        return PgetParsedOriginLocation.invoke(
                                            new OriginContext(context.getNode(), null),
                                            new PambientOrigin(
                                                new OriginContext(context.getNode(), null)
                                                    .makeNewConstructionOrigin(true),
                                                false));
                                      }
                                    }))));
                      }
                    }),
                    new PpresentAppExpr(
                        new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                        true, new Thunk(new Thunk.Evaluable<Object>() {
                      // Second argument: this node's decorated child 2, located by getChildDecSite
                      // case 2.
                      public final Object eval() {
                        return new NExpr.DecorationSiteWrapper(
                            new OriginContext(context.getNode(), null)
                                .makeNewConstructionOrigin(true),
                            context.childDecorated(2));
                      }
                    }))),
                new Thunk(new Thunk.Evaluable<Object>() {
                  // Closing parenthesis of the argument list.
                  public final Object eval() {
                    return new TRParen_t(new StringCatter(")"),
                        (NLocation) Util.uncheckedCast(
                            PfromMaybe.invoke(new OriginContext(context.getNode(), null),
                                new Ploc(false, new StringCatter("Expr.sv"), Integer.valueOf(733),
                                    Integer.valueOf(67), Integer.valueOf(733), Integer.valueOf(68),
                                    Integer.valueOf(23924), Integer.valueOf(23925)),
                                new Thunk(new Thunk.Evaluable<Object>() {
                                  public final Object eval() {
                                    return PgetParsedOriginLocation.invoke(
                                        new OriginContext(context.getNode(), null),
                                        new PambientOrigin(
                                            new OriginContext(context.getNode(), null)
                                                .makeNewConstructionOrigin(true),
                                            false));
                                  }
                                }))));
                  }
                })).duplicateForForwarding(context.getNode(), "Expr.sv:733:14");
  }

  /**
   * Shared table of inherited attribute definitions for the forward tree, not a per-instance copy.
   */
  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  /**
   * Keys index arrays of length num_local_attrs, so a key outside that range throws
   * ArrayIndexOutOfBoundsException; the same holds for the local accessors below.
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

  /**
   * Full production name, also reported by Factory.toString and Prodleton.getName.
   */
  @Override
  public String getName() {
    return "silver:compiler:definition:core:and";
  }

  /**
   * Records this node as the origin, adding the redex when one is given, with the same notes in
   * both places. Both operands are demanded and duplicated with a null redex, so only the top node
   * records the redex. The token is shared rather than copied.
   */
  @Override
  public NExpr duplicate(final Node redex, final ConsCell notes) {
    final NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes,
          OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    return new Pand(oi, this.getChild_e1().duplicate(null, notes), this.child__G_1,
        this.getChild_e2().duplicate(null, notes));
  }

  /**
   * Copies the node with new origin info, passing the child fields as stored, so no child is
   * demanded and thunks remain thunks.
   */
  @Override
  public NExpr updateOriginInfo(final NOriginInfo oi) {
    return new Pand(oi, this.child_e1, this.child__G_1, this.child_e2);
  }

  /**
   * The node's own type is the base type Expr.
   */
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:core:Expr");
  }

  static {
    // Row 1 of childInheritedAttributes is not allocated, which matches the token child being
    // non-decorable.
    synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];
    childInheritedAttributes = new Lazy[3][];
    childInheritedAttributes[0] = new Lazy[NExpr.num_inh_attrs];
    childInheritedAttributes[2] = new Lazy[NExpr.num_inh_attrs];
    forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];
  }

  /**
   * Fills the unparse slot with e1.unparse ++ (" && " ++ e2.unparse), using the String Semigroup
   * append. The inner append is wrapped in a thunk, so e2's unparse is not requested until the
   * outer append needs it. For example, unparses "a" and "b" give "a && b".
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new Isilver_core_Semigroup_String().getMember_append()
            .invoke(new OriginContext(context.getNode(), null),
                new Object[] { context.childDecoratedSynthesizedLazy(0,
                Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr),
                new Thunk(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return new Isilver_core_Semigroup_String()
                        .getMember_append().invoke(
                            new OriginContext(context.getNode(), null),
                            new Object[] { new StringCatter(" && "),
                            context.childDecoratedSynthesizedLazy(2,
                                Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr) },
                            null);
                  }
                }) }, null);
      }

      // Returns a fixed Ploc for this attribute definition.
      public final NLocation getSourceLocation() {
        return new Ploc(
            "/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/Expr.sv",
            Integer.valueOf(731), Integer.valueOf(16), Integer.valueOf(731), Integer.valueOf(50),
            Integer.valueOf(23820), Integer.valueOf(23854));
      }
    };
  }

  /**
   * Builds nodes from a positional child array: children[0] is e1, children[1] the token and
   * children[2] e2. The annotations array is not read, and the origin comes from originCtx.
   */
  public final static class Factory extends NodeFactory<NExpr> {

    @Override
    public final NExpr invoke(final OriginContext originCtx, final Object[] children,
        final Object[] annotations) {
      return new Pand(originCtx.makeNewConstructionOrigin(true), children[0], children[1],
          children[2]);
    }

    @Override
    public final AppTypeRep getType() {
      // A three-argument function type, applied innermost first to Expr, And_t, Expr and Expr,
      // which covers the three children and the Expr result.
      return new AppTypeRep(
          new AppTypeRep(
              new AppTypeRep(
                  new AppTypeRep(new FunctionTypeRep(3, new String[0]),
                      new BaseTypeRep("silver:compiler:definition:core:Expr")),
                  new BaseTypeRep("silver:compiler:definition:core:And_t")),
              new BaseTypeRep("silver:compiler:definition:core:Expr")),
          new BaseTypeRep("silver:compiler:definition:core:Expr"));
    }

    @Override
    public final String toString() {
      return "silver:compiler:definition:core:and";
    }
  }

  /**
   * Shared singletons, returned by getProdleton and used to build instances without knowing the
   * concrete class.
   */
  public final static RTTIManager.Prodleton<Pand> prodleton = new Prodleton();
  public final static NodeFactory<NExpr> factory = new Factory();

  @Override
  public RTTIManager.Prodleton<Pand> getProdleton() {
    return Pand.prodleton;
  }

  public final static class Prodleton extends RTTIManager.Prodleton<Pand> {

    /**
     * Checks that the requested result type unifies with Expr, that exactly three child ASTs are
     * given and that no annotations are present, throwing a SilverError otherwise. For example,
     * two child ASTs give "expected 3 child(ren), but got 2.". It then reifies the children in
     * order e1, _G_1, e2 and stops at the first failure.
     */
    @Override
    public Pand reify(final NAST origAST, final ConsCell rules, final TypeRep resultType,
        final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // This check only runs when Java assertions are enabled; the annotation name check below
      // still runs without them.
      assert annotationNames.length == annotationASTs.length;
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found "
            + givenType.toString() + " production silver:compiler:definition:core:and AST.");
      }
      if (childASTs.length != 3) {
        throw new SilverError(
            "Production silver:compiler:definition:core:and expected 3 child(ren), but got "
                + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[0];
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError(
            "Production silver:compiler:definition:core:and expected "
                + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got "
                + Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_e1 = null;
      Object c__G_1;
      try {
        c_e1 = Reflection.<NExpr>reify(rules,
            new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[0]);
        c__G_1 = null;
      } catch (final SilverException e) {
        // Wraps the failure with the production name, the child's name, the child count 3 and the
        // failing index, here 0.
        throw new ChildReifyTraceException("silver:compiler:definition:core:and", "e1", 3, 0, e);
      }
      Object c_e2;
      try {
        c__G_1 = Reflection.<TAnd_t>reify(rules,
            new BaseTypeRep("silver:compiler:definition:core:And_t"), childASTs[1]);
        c_e2 = null;
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:and", "_G_1", 3, 1, e);
      }
      try {
        c_e2 = Reflection.<NExpr>reify(rules,
            new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[2]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:and", "e2", 3, 2, e);
      }
      // The origin records the source AST and the rules, marked as set from reification.
      return new Pand(
          new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules,
              OriginsUtil.SET_FROM_REIFICATION_OIT),
          c_e1, c__G_1, c_e2);
    }

    /**
     * Takes the first three entries in order as e1, token and e2, with no origin info; annos is
     * not read, and fewer than three children throws ArrayIndexOutOfBoundsException.
     */
    @Override
    public Pand constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_e1 = children[counter++];
      final Object c__G_1 = children[counter++];
      final Object c_e2 = children[counter++];
      counter = 0;
      return new Pand(c_e1, c__G_1, c_e2);
    }

    @Override
    public String getName() {
      return "silver:compiler:definition:core:and";
    }

    @Override
    public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
      return NExpr.nonterminalton;
    }

    @Override
    public String getTypeUnparse() {
      // Human-readable signature of the production, with '&&' standing for the token child.
      return "top::Expr ::= e1::Expr '&&' e2::Expr ";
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
      return Pand.occurs_inh;
    }

    @Override
    public String[] getChildNames() {
      return Pand.childNames;
    }

    @Override
    public String[] getChildTypes() {
      return Pand.childTypes;
    }

    @Override
    public Lazy[][] getChildInheritedAttributes() {
      return Pand.childInheritedAttributes;
    }
  }

}
