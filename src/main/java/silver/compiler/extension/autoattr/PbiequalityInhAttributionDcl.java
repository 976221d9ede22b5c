/*
 * Builds a declaration node with four children: an already-decorated attribute name, that
 * attribute's bracketed type list, a nonterminal name and the nonterminal's bracketed type list.
 * The node's own unparse text is derived here, and everything else it means comes from forwarding
 * to a PdefaultAttributionDcl. That forward passes the attribute's type list through when it has
 * at least one type. Otherwise it fills the list with a single type built from the nonterminal and
 * its arguments. Children are held lazily and cached once forced. The static tables, filled by
 * initProductionAttributeDefinitions, hand grammarName, env and flowEnv down to three children,
 * and Prodleton and Factory construct nodes from reified ASTs or plain argument arrays.
 */
package silver.compiler.extension.autoattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.PatternLazy;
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

import silver.compiler.definition.core.NAGDcl;
import silver.compiler.definition.core.NQName;
import silver.compiler.definition.core.PdefaultAttributionDcl;
import silver.compiler.definition.core.TGT_t;
import silver.compiler.definition.core.TLT_t;
import silver.compiler.definition.env.CAmoduleNames;
import silver.compiler.definition.type.syntax.NBracketedOptTypeExprs;
import silver.compiler.definition.type.syntax.NTypeExpr;
import silver.compiler.definition.type.syntax.PappTypeExpr;
import silver.compiler.definition.type.syntax.PbTypeList;
import silver.compiler.definition.type.syntax.PbotlNone;
import silver.compiler.definition.type.syntax.PbotlSome;
import silver.compiler.definition.type.syntax.PnominalTypeExpr;
import silver.compiler.definition.type.syntax.PtypeListSingle;
import silver.core.Isilver_core_Length_List_a0;
import silver.core.Isilver_core_Ord_Integer;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PbogusLoc;
import silver.core.Perror;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PbiequalityInhAttributionDcl extends NAGDcl {

  /**
   * Positions of the four children; these indices key getChild, the childInheritedAttributes rows
   * and the childDecorated calls in the attribute equations.
   */
  public static final int i_at = 0;
  public static final int i_attl = 1;
  public static final int i_nt = 2;
  public static final int i_nttl = 3;

  /**
   * Parallel to the child indices. The `at` entry of childTypes is null, while the other three
   * give the full nonterminal names that reflection uses.
   */
  public static final String[] childNames = {"at", "attl", "nt", "nttl"};
  public static final String[] childTypes = {null, "silver:compiler:definition:type:syntax:BracketedOptTypeExprs", "silver:compiler:definition:core:QName", "silver:compiler:definition:type:syntax:BracketedOptTypeExprs"};

  // OCCURS DATA
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_biequalityInhAttributionDcl;
  /**
   * Local-attribute tables are all sized by the same count, so an index into one is valid for
   * every other.
   */
  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * Equations indexed by synthesized-attribute number; slots stay null until
   * initProductionAttributeDefinitions assigns them.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

  /**
   * One equation table per child, each sized by the inherited-attribute count of that child's
   * nonterminal in the static block below.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[4][];

  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];

  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  static {
    childInheritedAttributes[0] = new Lazy[NQName.num_inh_attrs];
    childInheritedAttributes[1] = new Lazy[NBracketedOptTypeExprs.num_inh_attrs];
    childInheritedAttributes[2] = new Lazy[NQName.num_inh_attrs];
    childInheritedAttributes[3] = new Lazy[NBracketedOptTypeExprs.num_inh_attrs];
  }

  /**
   * Every child has -1 here, the same value for all four.
   */
  public static final int[] childInhContextTypeVars = {-1, -1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];


  /**
   * Each field holds either a not-yet-forced thunk or, after its getter runs, the forced value
   * itself.
   */
  private Object child_at;
  private Object child_attl;
  private Object child_nt;
  private Object child_nttl;

  /**
   * Stores the children without forcing them; isUniqueInvocation goes only to the superclass
   * constructor.
   */
  public PbiequalityInhAttributionDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_at, final Object c_attl, final Object c_nt, final Object c_nttl) {
    super(origin, isUniqueInvocation);

    child_at = c_at;
    child_attl = c_attl;
    child_nt = c_nt;
    child_nttl = c_nttl;
  }

  /**
   * The shorter constructors fill in a false unique flag and/or a null origin, then delegate to
   * the full constructor.
   */
  public PbiequalityInhAttributionDcl(final NOriginInfo origin, final Object c_at, final Object c_attl, final Object c_nt, final Object c_nttl) {
    this(origin, false, c_at, c_attl, c_nt, c_nttl);
  }
  public PbiequalityInhAttributionDcl(final boolean isUniqueInvocation, final Object c_at, final Object c_attl, final Object c_nt, final Object c_nttl) {
    this(null, isUniqueInvocation, c_at, c_attl, c_nt, c_nttl);
  }
  public PbiequalityInhAttributionDcl(final Object c_at, final Object c_attl, final Object c_nt, final Object c_nttl) {
    this(null, c_at, c_attl, c_nt, c_nttl);
  }

  /**
   * Util.demand forces the stored value, and writing it back to the field means later calls skip
   * re-evaluation. The same pattern holds for the other three getters. This child is cast to
   * DecoratedNode because the attribute name arrives already decorated.
   */
  public final DecoratedNode getChild_at() {
    final DecoratedNode result = (DecoratedNode) Util.demand(child_at);
    child_at = result;
    return result;
  }

  public final NBracketedOptTypeExprs getChild_attl() {
    final NBracketedOptTypeExprs result = (NBracketedOptTypeExprs) Util.demand(child_attl);
    child_attl = result;
    return result;
  }

  public final NQName getChild_nt() {
    final NQName result = (NQName) Util.demand(child_nt);
    child_nt = result;
    return result;
  }

  public final NBracketedOptTypeExprs getChild_nttl() {
    final NBracketedOptTypeExprs result = (NBracketedOptTypeExprs) Util.demand(child_nttl);
    child_nttl = result;
    return result;
  }

  /**
   * All four children report as decorable; any other index is rejected.
   */
  @Override
  public boolean isChildDecorable(final int i) {
    switch(i) {
    case 0: return true;
    case 1: return true;
    case 2: return true;
    case 3: return true;
    default: return false;
    }
  }

  @Override
  public Object getChild(final int i) {
    // Forces the requested child through its caching getter; an out-of-range index yields null
    // rather than throwing.
    switch(i) {
    case 0: return getChild_at();
    case 1: return getChild_attl();
    case 2: return getChild_nt();
    case 3: return getChild_nttl();
    default: return null;
    }
  }

  /**
   * Returns the raw field without forcing it, so the result may still be a thunk.
   */
  @Override
  public Object getChildLazy(final int i) {
    switch(i) {
    case 0: return child_at;
    case 1: return child_attl;
    case 2: return child_nt;
    case 3: return child_nttl;
    default: return null;
    }
  }

  /**
   * The decorated `at` child is decorated at child 0 of this node's forward, which receives it
   * through childDecoratedLazy in evalForward. The other children have no such site here.
   */
  @Override
  public Lazy getChildDecSite(final int i) {
    switch(i) {
    case 0: return (final DecoratedNode context) -> ((DecoratedNode) context.forward()).childDecorated(0);
    default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 4;
  }

  @Override
  public Lazy getSynthesized(final int i) {
    return synthesizedAttributes[i];
  }

  @Override
  public Lazy[] getLocalInheritedAttributes(final int i) {
    return localInheritedAttributes[i];
  }

  @Override
  public Lazy[] getChildInheritedAttributes(final int i) {
    return childInheritedAttributes[i];
  }

  /**
   * Asks context for its forward parent and returns that node's undecorated form.
   */
  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    return context.getForwardParent().undecorate();
  }

  /**
   * Always true: this production has no equations of its own for the attributes the forward
   * supplies.
   */
  @Override
  public boolean hasForward() {
    return true;
  }

  /**
   * Builds a PdefaultAttributionDcl from the same `at`, the undecorated `nt` and `nttl`, and an
   * attribute type list chosen below. duplicateForForwarding then ties the result to this node.
   */
  @Override
  public Node evalForward(final DecoratedNode context) {
    return (Node) (new PdefaultAttributionDcl(
    new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true,
    context.childDecoratedLazy(i_at),
    new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        // Chooses the attribute type list by testing whether the number of types in attl is
        // greater than 0. For `attribute eq<Expr> occurs on Expr` the length is 1, so attl is
        // reused undecorated. For `attribute eq occurs on Expr` the length is 0, so a one-element
        // list `<Expr>` is built from the nonterminal instead.
        return ((Boolean) new Isilver_core_Ord_Integer().getMember_gt()
          .invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return ((NodeFactory) Util.uncheckedCast(
              (new Isilver_core_Length_List_a0().getMember_length())))
              .invoke(new OriginContext(context.getNode(), null), new Object[]{
                context.childDecoratedSynthesizedLazy(i_attl,
                                                      silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_types__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs)}, null);
          }
        }),
          Integer.valueOf(0)},
          null)).booleanValue() ? ((NBracketedOptTypeExprs) context.childDecorated(i_attl).undecorate()) : (new PbotlSome(
          new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, (new PbTypeList(
          new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, (new Thunk(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            // Synthesized opening bracket token. Its location is the parsed location of the
            // ambient origin when fromMaybe finds one, and bogusLoc otherwise.
            return new TLT_t(new StringCatter("<"), ((NLocation) Util.uncheckedCast(PfromMaybe.invoke(
            new OriginContext(context.getNode(), null),
            new Thunk<Object>(new Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
              }
            }),
            new Thunk<Object>(new Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(
                  new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
              }
            })))));
          }
        })), new PtypeListSingle(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
        false, (new Thunk(new Thunk.Evaluable<NTypeExpr>() {
          // The single type in the synthesized list depends on the shape of nttl, found by the
          // nested pattern matches that follow.
          @Override
          public final NTypeExpr eval() {
            // Scrutinee for both matches. It is wrapped in a thunk so the decorated nttl is
            // fetched only when a match actually runs.
            final Thunk<DecoratedNode> matchExpr = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
              @Override
              public final DecoratedNode eval() {
                return (DecoratedNode) context.childDecorated(i_nttl);
              }
            });

            return (NTypeExpr) (new Thunk<NTypeExpr>(new Thunk.Evaluable<NTypeExpr>() {
              @Override
              public final NTypeExpr eval() {
                // Falls back to the botlNone case when the botlSome case does not match
                final Thunk<NTypeExpr> matchFail = new Thunk<NTypeExpr>(new Thunk.Evaluable<NTypeExpr>() {
                  // Evaluated only when the botlSome match below fails; it then tries botlNone
                  // against the same scrutinee.
                  @Override
                  public final NTypeExpr eval() {
                    return (NTypeExpr) (new Thunk<NTypeExpr>(new Thunk.Evaluable<NTypeExpr>() {
                      @Override
                      public final NTypeExpr eval() {
                        final Thunk<NTypeExpr> matchFailInner = new Thunk<NTypeExpr>(new Thunk.Evaluable<NTypeExpr>() {
                          @Override
                          public final NTypeExpr eval() {
                            // When nttl is neither botlSome nor botlNone, even after every forward
                            // has been followed, evaluation stops with a pattern-match-failure
                            // error.
                            return (NTypeExpr) Util.uncheckedCast(
                              (Perror.invoke(
                              new OriginContext(context.getNode(), null),
                              new StringCatter("Error: pattern match failed at silver:compiler:extension:autoattr:BiEquality.sv:51:14\n"))));
                          }
                        });

                        return (new PatternLazy<DecoratedNode, NTypeExpr>() {
                          @Override
                          public final NTypeExpr eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                            // Tests the current node's constructor and, on a mismatch, steps to
                            // its forward and retries. The loop ends at the first node that
                            // matches or that has no forward.
                            while (true) {
                              final DecoratedNode scrutinee = (DecoratedNode) scrutineeIter;
                              final Node scrutineeNode = scrutinee.getNode();
                              if (scrutineeNode instanceof PbotlNone) {
                                // With no nonterminal type arguments the type is just the
                                // nonterminal's qNameType: `occurs on Expr` yields `Expr`.
                                return new PnominalTypeExpr(
                                new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
                                context.childDecoratedSynthesizedLazy(i_nt,
                                                                      silver.compiler.definition.core.Init.silver_compiler_definition_core_qNameType__ON__silver_compiler_definition_core_QName));
                              }
                              // A node without a forward cannot match by forwarding, so control
                              // moves to the failure branch.
                              if (!scrutineeIter.getNode().hasForward()) {
                                return (NTypeExpr) matchFailInner.eval();
                              }
                              scrutineeIter = scrutineeIter.forward();
                            }
                          }
                        }.eval(context, (DecoratedNode) matchExpr.eval()));
                      }
                    })).eval();
                  }
                });

                // The first match tried, for a nonterminal that has bracketed type arguments.
                return (new PatternLazy<DecoratedNode, NTypeExpr>() {
                  @Override
                  public final NTypeExpr eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                    while (true) {
                      final DecoratedNode scrutinee = (DecoratedNode) scrutineeIter;
                      final Node scrutineeNode = scrutinee.getNode();
                      // Child 0 of botlSome is the inner type list, bound lazily as pvTl.
                      if (scrutineeNode instanceof PbotlSome) {
                        final Thunk<DecoratedNode> pvTl = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                          @Override
                          public final DecoratedNode eval() {
                            return (DecoratedNode) scrutinee.childDecorated(0);
                          }
                        });
                        return (NTypeExpr) (new Thunk<NTypeExpr>(new Thunk.Evaluable<NTypeExpr>() {
                          @Override
                          public final NTypeExpr eval() {
                            new Thunk<NTypeExpr>(new Thunk.Evaluable<NTypeExpr>() {
                              @Override
                              public final NTypeExpr eval() {
                                return (NTypeExpr) matchFail.eval();
                              }
                            });

                            return (NTypeExpr) (new Thunk<NTypeExpr>(new Thunk.Evaluable<NTypeExpr>() {
                              @Override
                              public final NTypeExpr eval() {
                                final Thunk<DecoratedNode> tl = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                                  @Override
                                  public final DecoratedNode eval() {
                                    return (DecoratedNode) pvTl.eval();
                                  }
                                });

                                // Applies the nominal nonterminal type to its argument list:
                                // `occurs on Pair<a b>` yields `Pair<a b>`, giving the attribute
                                // list `<Pair<a b>>`. transformUndecorate hands over the list
                                // undecorated without forcing it yet.
                                return new PappTypeExpr(
                                new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
                                (new PnominalTypeExpr(
                                new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
                                context.childDecoratedSynthesizedLazy(i_nt,
                                                                      silver.compiler.definition.core.Init.silver_compiler_definition_core_qNameType__ON__silver_compiler_definition_core_QName))),
                                Thunk.transformUndecorate(tl)
                                );
                              }
                            })).eval();
                          }
                        })).eval();
                      }
                      // When no forward is left, control falls through to matchFail, which tries
                      // the botlNone case next.
                      if (!scrutineeIter.getNode().hasForward()) {
                        return (NTypeExpr) matchFail.eval();
                      }
                      scrutineeIter = scrutineeIter.forward();
                    }
                  }
                }.eval(context, (DecoratedNode) matchExpr.eval()));
              }
            })).eval();
          }
        }))),

          new Thunk(new Thunk.Evaluable<Object>() {
            @Override
            public final Object eval() {
              // Synthesized closing bracket token, located the same way as the opening one:
              // ambient parsed location if present, otherwise bogusLoc.
              return new TGT_t(new StringCatter(">"), ((NLocation) Util.uncheckedCast(PfromMaybe.invoke(
              new OriginContext(context.getNode(), null),
              new Thunk<Object>(new Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                  return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
                }
              }),
              new Thunk<Object>(new Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                  return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(
                    new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                }
              })))));
            }
          })))));
      }
    }),

    Thunk.transformUndecorate(context.childDecoratedLazy(i_nt)),

    Thunk.transformUndecorate(context.childDecoratedLazy(i_nttl))

    )).duplicateForForwarding(context.getNode(), "BiEquality.sv:42:4");
  }

  /**
   * These accessors read the static tables directly by index; an index out of range throws
   * ArrayIndexOutOfBoundsException.
   */
  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  @Override
  public boolean getLocalIsForward(final int i) {
    return localIsForward[i];
  }

  @Override
  public boolean isLocalDecorable(final int i) {
    return localDecorable[i];
  }

  @Override
  public Lazy getLocal(final int i) {
    return localAttributes[i];
  }

  @Override
  public Lazy getLocalDecSite(final int i) {
    return localDecSites[i];
  }

  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }

  @Override
  public String getName() {
    // Same full production name as the Prodleton's getName and the Factory's toString.
    return "silver:compiler:extension:autoattr:biequalityInhAttributionDcl";
  }

  /**
   * Copies the node with origin info that points back to this node. child_at is passed through as
   * is because it holds a decorated node, while the three undecorated children are forced and
   * duplicated with the same notes.
   */
  @Override
  public NAGDcl duplicate(final Node redex, final ConsCell notes) {
    NOriginInfo oi;
    // With a redex, the origin records both this node and the redex; without one, it records only
    // this node.
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PbiequalityInhAttributionDcl(oi, child_at, getChild_attl().duplicate(null, notes), getChild_nt().duplicate(null, notes), getChild_nttl().duplicate(null, notes));
  }

  @Override
  public NAGDcl updateOriginInfo(final NOriginInfo newOI) {
    // Keeps the child fields exactly as stored, so unforced thunks stay unforced and are shared
    // with the copy.
    return new PbiequalityInhAttributionDcl(newOI, child_at, child_attl, child_nt, child_nttl);
  }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:core:AGDcl");
  }

  /**
   * Fills the equation tables; until it runs every slot is null, so getSynthesized and
   * getChildInheritedAttributes would return null for these attributes.
   */
  static void initProductionAttributeDefinitions() {
    // Concatenates the unparse texts left to right with string append. When both type lists
    // unparse to empty text, the result is `attribute eq occurs on Expr;`. There is no space
    // between the attribute name and its type list.
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new Isilver_core_Semigroup_String().getMember_append()
          .invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter(
        "attribute "), new Thunk(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return new Isilver_core_Semigroup_String().getMember_append()
              .invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(
              i_at, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName),
              new Thunk(new Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                  return new Isilver_core_Semigroup_String().getMember_append()
                    .invoke(new OriginContext(context.getNode(), null), new Object[]{
                      context.childDecoratedSynthesizedLazy(i_attl, silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs),
                      new Thunk(new Thunk.Evaluable<Object>() {
                        @Override
                        public final Object eval() {
                          return new Isilver_core_Semigroup_String().getMember_append()
                            .invoke(new OriginContext(context.getNode(), null), new Object[]{
                              new StringCatter(" occurs on "),
                              new Thunk(new Thunk.Evaluable<Object>() {
                                @Override
                                public final Object eval() {
                                  return new Isilver_core_Semigroup_String().getMember_append()
                                    .invoke(new OriginContext(context.getNode(), null), new Object[]{
                                      context.childDecoratedSynthesizedLazy(i_nt, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName),
                                      new Thunk(new Thunk.Evaluable<Object>() {
                                        @Override
                                        public final Object eval() {
                                          return new Isilver_core_Semigroup_String().getMember_append()
                                            .invoke(new OriginContext(context.getNode(), null), new Object[]{
                                              context.childDecoratedSynthesizedLazy(i_nttl, silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs),
                                              new StringCatter(";")},
                                              null);
                                        }
                                      })},
                                      null);
                                }
                              })},
                              null);
                        }
                      })},
                      null);
                }
              })},
              null);
          }
        })},
        null);
      }

      // Source span attached to this equation, used when reporting errors raised while evaluating
      // it.
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/BiEquality.sv",
                        Integer.valueOf(36), Integer.valueOf(16),
                        Integer.valueOf(36), Integer.valueOf(112),
                        Integer.valueOf(1500), Integer.valueOf(1596));
      }
    };

    // The collection attribute is created only when no equation object sits in the slot yet. Its
    // base value is then set either way.
    if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl] == null) {
      synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl] = new CAmoduleNames(silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl);
    }
    ((CollectionAttribute) synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl]).setBase(new Lazy() {
      // This node's own base contribution to moduleNames is the empty list.
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return ConsCell.nil;
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/BiEquality.sv",
                        Integer.valueOf(37), Integer.valueOf(21),
                        Integer.valueOf(37), Integer.valueOf(23),
                        Integer.valueOf(1619), Integer.valueOf(1621));
      }
    });

    // grammarName for the attribute type list is copied from this node's inherited grammarName;
    // the next two equations do the same for nt and nttl.
    childInheritedAttributes[1][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/BiEquality.sv",
                        Integer.valueOf(39), Integer.valueOf(2),
                        Integer.valueOf(39), Integer.valueOf(38),
                        Integer.valueOf(1626), Integer.valueOf(1662));
      }
    };

    childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_QName] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/BiEquality.sv",
                        Integer.valueOf(39), Integer.valueOf(2),
                        Integer.valueOf(39), Integer.valueOf(38),
                        Integer.valueOf(1626), Integer.valueOf(1662));
      }
    };

    childInheritedAttributes[3][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/BiEquality.sv",
                        Integer.valueOf(39), Integer.valueOf(2),
                        Integer.valueOf(39), Integer.valueOf(38),
                        Integer.valueOf(1626), Integer.valueOf(1662));
      }
    };

    // env for attl, nt and nttl, copied unchanged from this node's inherited env.
    childInheritedAttributes[1][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl);
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/BiEquality.sv",
                        Integer.valueOf(39), Integer.valueOf(2),
                        Integer.valueOf(39), Integer.valueOf(38),
                        Integer.valueOf(1626), Integer.valueOf(1662));
      }
    };

    childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QName] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl);
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/BiEquality.sv",
                        Integer.valueOf(39), Integer.valueOf(2),
                        Integer.valueOf(39), Integer.valueOf(38),
                        Integer.valueOf(1626), Integer.valueOf(1662));
      }
    };

    childInheritedAttributes[3][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl);
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/BiEquality.sv",
                        Integer.valueOf(39), Integer.valueOf(2),
                        Integer.valueOf(39), Integer.valueOf(38),
                        Integer.valueOf(1626), Integer.valueOf(1662));
      }
    };

    // flowEnv is supplied only to the two type lists, attl and nttl; no equation here gives it to
    // nt.
    childInheritedAttributes[1][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_AGDcl);
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/BiEquality.sv",
                        Integer.valueOf(39), Integer.valueOf(2),
                        Integer.valueOf(39), Integer.valueOf(38),
                        Integer.valueOf(1626), Integer.valueOf(1662));
      }
    };

    childInheritedAttributes[3][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_AGDcl);
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/BiEquality.sv",
                        Integer.valueOf(39), Integer.valueOf(2),
                        Integer.valueOf(39), Integer.valueOf(38),
                        Integer.valueOf(1626), Integer.valueOf(1662));
      }
    };

  }

  /**
   * Single shared instance used by reflection to reify and construct this production.
   */
  public static final RTTIManager.Prodleton<PbiequalityInhAttributionDcl> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PbiequalityInhAttributionDcl> {

    @Override
    public PbiequalityInhAttributionDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Checked only when Java assertions are enabled.
      assert(annotationNames.length == annotationASTs.length);
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:AGDcl");
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:biequalityInhAttributionDcl AST.");
      }
      if (childASTs.length != 4) {
        throw new SilverError("Production silver:compiler:extension:autoattr:biequalityInhAttributionDcl expected " + 4 + " child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[]{};
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:extension:autoattr:biequalityInhAttributionDcl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_at = null;
      Object c_attl = null;
      Object c_nt = null;
      Object c_nttl = null;
      try {
        // Child 0 is reified as a decorated QName, matching the `@at` form in the signature.
        c_at = Reflection.<DecoratedNode>reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName")), childASTs[0]);
      } catch(SilverException e) {
        // Wraps a child failure with the production name, the child's name, the child count and
        // the child's index, so the trace shows which child failed.
        throw new ChildReifyTraceException("silver:compiler:extension:autoattr:biequalityInhAttributionDcl", "at", 4, 0, e);
      }
      try {
        c_attl = Reflection.<NBracketedOptTypeExprs>reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs"), childASTs[1]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:autoattr:biequalityInhAttributionDcl", "attl", 4, 1, e);
      }
      try {
        c_nt = Reflection.<NQName>reify(rules, new BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[2]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:autoattr:biequalityInhAttributionDcl", "nt", 4, 2, e);
      }
      try {
        c_nttl = Reflection.<NBracketedOptTypeExprs>reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs"), childASTs[3]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:autoattr:biequalityInhAttributionDcl", "nttl", 4, 3, e);
      }
      // The origin records the AST it came from and marks the node as set from reification.
      return new PbiequalityInhAttributionDcl(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_at, c_attl, c_nt, c_nttl);
    }

    @Override
    public PbiequalityInhAttributionDcl constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      Object c_at = children[counter];
      counter++;
      Object c_attl = children[counter];
      counter++;
      Object c_nt = children[counter];
      counter++;
      Object c_nttl = children[counter];
      counter++;

      counter = 0;
      return new PbiequalityInhAttributionDcl(c_at, c_attl, c_nt, c_nttl);
    }

    @Override
    public String getName() {
      return "silver:compiler:extension:autoattr:biequalityInhAttributionDcl";
    }

    @Override
    public RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {
      return NAGDcl.nonterminalton;
    }

    @Override
    public String getTypeUnparse() {
      // Signature text: the `@` before at::QName marks the child that is passed in already
      // decorated.
      return "top::AGDcl ::= @at::QName attl::BracketedOptTypeExprs nt::QName nttl::BracketedOptTypeExprs ";
    }

    @Override
    public int getChildCount() {
      return 4;
    }

    @Override
    public int getAnnoCount() {
      return 0;
    }

    public String[] getOccursInh() {
      return PbiequalityInhAttributionDcl.occurs_inh;
    }

    @Override
    public String[] getChildNames() {
      return PbiequalityInhAttributionDcl.childNames;
    }

    @Override
    public String[] getChildTypes() {
      return PbiequalityInhAttributionDcl.childTypes;
    }

    @Override
    public Lazy[][] getChildInheritedAttributes() {
      return PbiequalityInhAttributionDcl.childInheritedAttributes;
    }
  }

  @Override
  public RTTIManager.Prodleton<PbiequalityInhAttributionDcl> getProdleton() {
    return prodleton;
  }

  /**
   * Builds nodes from an argument array, deriving the origin from the caller's OriginContext.
   */
  public static final NodeFactory<NAGDcl> factory = new Factory();

  public static final class Factory extends NodeFactory<NAGDcl> {

    @Override
    public final NAGDcl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PbiequalityInhAttributionDcl(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2], children[3]);
    }

    @Override
    public final AppTypeRep getType() {
      // Curried type: a 4-argument function taking a decorated QName, a BracketedOptTypeExprs, a
      // QName and a BracketedOptTypeExprs, and returning AGDcl.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[]{}), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName"))), new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs")), new BaseTypeRep("silver:compiler:definition:core:QName")), new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs")), new BaseTypeRep("silver:compiler:definition:core:AGDcl"));
    }

    @Override
    public final String toString() {
      return "silver:compiler:extension:autoattr:biequalityInhAttributionDcl";
    }
  }
}
