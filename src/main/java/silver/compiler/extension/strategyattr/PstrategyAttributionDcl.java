/*
 * Builds the compiler node for an attribution that declares a strategy attribute (at) to occur on
 * a nonterminal (nt), with optional type argument lists for each (attl, nttl). The node forwards
 * to an extra-default attribution. That attribution is given the decorated attribute name, a
 * single type argument built from nt applied to nttl, and a folded list of ordinary attribution
 * declarations, one for each strategy name lifted out of the attribute's declaration. Before
 * anything is forwarded, a local error collection checks the type lists and the nonterminal
 * lookup. It also checks that every total strategy referenced by the attribute occurs on nt. The
 * synthesized errors attribute reports those local errors when there are any, and only otherwise
 * asks the forward. The Prodleton and Factory nested classes build instances from reified ASTs or
 * from child arrays, using the same child order of at, attl, nt, nttl.
 */
package silver.compiler.extension.strategyattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.DispatchNodeFactory;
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
import silver.compiler.definition.core.NQNameLookup;
import silver.compiler.definition.core.PappendAGDcl;
import silver.compiler.definition.core.PattributionDcl;
import silver.compiler.definition.core.PemptyAGDcl;
import silver.compiler.definition.core.PextraDefaultAttributionDcl;
import silver.compiler.definition.core.PqName;
import silver.compiler.definition.core.TAttribute_kwd;
import silver.compiler.definition.core.TGT_t;
import silver.compiler.definition.core.TLT_t;
import silver.compiler.definition.core.TOccurs_kwd;
import silver.compiler.definition.core.TOn_kwd;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.env.PgetOccursDcl;
import silver.compiler.definition.type.syntax.NBracketedOptTypeExprs;
import silver.compiler.definition.type.syntax.NTypeExpr;
import silver.compiler.definition.type.syntax.PappTypeExpr;
import silver.compiler.definition.type.syntax.PbTypeList;
import silver.compiler.definition.type.syntax.PbotlNone;
import silver.compiler.definition.type.syntax.PbotlSome;
import silver.compiler.definition.type.syntax.PnominalTypeExpr;
import silver.compiler.definition.type.syntax.PtypeListSingle;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Eq_String;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_HeytingAlgebra_Boolean;
import silver.core.Isilver_core_Length_List_a0;
import silver.core.Isilver_core_Monoid_a0_a1;
import silver.core.Isilver_core_Ord_Integer;
import silver.core.Isilver_core_Plus_List;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PbogusLoc;
import silver.core.Perror;
import silver.core.PflatMap;
import silver.core.Pfoldr;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Ploc;
import silver.core.Pnub;
import silver.core.Pnull;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;
import silver.langutil.PerrFromOrigin;

/**
 * Production with four children, held lazily and forced on first access. Its meaning is given
 * mostly by forwarding; its own equations cover inherited attributes for attl and the error
 * checks.
 */
public final class PstrategyAttributionDcl extends NAGDcl {

  /**
   * Child index constants; these positions match getChild, the Factory's children array and the
   * childASTs order used in reify.
   */
  public static final int i_at = 0;
  public static final int i_attl = 1;
  public static final int i_nt = 2;
  public static final int i_nttl = 3;
  /**
   * Entry 0 of childTypes is null, which matches at being declared with @ in the type unparse and
   * being reified as a decorated QName rather than a plain one.
   */
  public static final String[] childNames = {"at","attl","nt","nttl"};
  public static final String[] childTypes = {null,"silver:compiler:definition:type:syntax:BracketedOptTypeExprs","silver:compiler:definition:core:QName","silver:compiler:definition:type:syntax:BracketedOptTypeExprs"};
  /**
   * Local attribute slots are indexed by this count, and each per-local array below is sized by
   * it.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_strategyAttributionDcl;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
  /**
   * Outer index is the child index (0..3); each inner array is sized by the inherited attribute
   * count of that child's nonterminal in the static block below.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[4][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * One entry per child, all -1.
   */
  public static final int[] childInhContextTypeVars = {-1,-1,-1,-1};
  public static final int[] localInhContextTypeVars  = new int[num_local_attrs];
  static {
    // Child 0 is the attribute name and children 2 and 3 mirror the nt/nttl types, so slots 0 and
    // 2 use the QName count and slots 1 and 3 the BracketedOptTypeExprs count.
    childInheritedAttributes[0] = new common.Lazy[NQName.num_inh_attrs];
    childInheritedAttributes[1] = new common.Lazy[NBracketedOptTypeExprs.num_inh_attrs];
    childInheritedAttributes[2] = new common.Lazy[NQName.num_inh_attrs];
    childInheritedAttributes[3] = new common.Lazy[NBracketedOptTypeExprs.num_inh_attrs];
  }

  /**
   * Each child field holds either an unevaluated thunk or, after its getter runs, the forced
   * value, so the getters overwrite these fields in place.
   */
  private Object child_at;
  private Object child_attl;
  private Object child_nt;
  private Object child_nttl;
  /**
   * Main constructor; the other three overloads all end here, defaulting origin to null and
   * isUniqueInvocation to false when not given.
   */
  public PstrategyAttributionDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_at, final Object c_attl, final Object c_nt, final Object c_nttl) {
    super(origin, isUniqueInvocation);
    child_at = c_at;
    child_attl = c_attl;
    child_nt = c_nt;
    child_nttl = c_nttl;
  }
  public PstrategyAttributionDcl(final NOriginInfo origin, final Object c_at, final Object c_attl, final Object c_nt, final Object c_nttl) {
    this(origin, false, c_at, c_attl, c_nt, c_nttl);
  }
  public PstrategyAttributionDcl(final boolean isUniqueInvocation, final Object c_at, final Object c_attl, final Object c_nt, final Object c_nttl) {
    this(null, isUniqueInvocation, c_at, c_attl, c_nt, c_nttl);
  }
  /**
   * Creates a node with no origin info and isUniqueInvocation false, as used by constructDirect.
   */
  public PstrategyAttributionDcl(final Object c_at, final Object c_attl, final Object c_nt, final Object c_nttl) {
    this(null, c_at, c_attl, c_nt, c_nttl);
  }

  @SuppressWarnings("unchecked")
  public final common.DecoratedNode getChild_at() {
    // at is held as an already-decorated QName, so forcing it yields a DecoratedNode rather than
    // an undecorated NQName; storing the result back means later calls skip re-evaluating the
    // thunk.
    common.DecoratedNode result = (common.DecoratedNode) Util.demand(child_at);
    child_at = result;
    return result;
  }
  @SuppressWarnings("unchecked")
  public final NBracketedOptTypeExprs getChild_attl() {
    // Forces the attl thunk once and caches the value in the field, the same demand-and-store
    // pattern used by the other three getters.
    NBracketedOptTypeExprs result = (NBracketedOptTypeExprs) Util.demand(child_attl);
    child_attl = result;
    return result;
  }
  @SuppressWarnings("unchecked")
  public final NQName getChild_nt() {
    NQName result = (NQName) Util.demand(child_nt);
    child_nt = result;
    return result;
  }
  @SuppressWarnings("unchecked")
  public final NBracketedOptTypeExprs getChild_nttl() {
    NBracketedOptTypeExprs result = (NBracketedOptTypeExprs) Util.demand(child_nttl);
    child_nttl = result;
    return result;
  }

  /**
   * Every one of the four child indices reports decorable; any other index returns false.
   */
  public final boolean isChildDecorable(final int index) {
    switch (index) {
    case 0: return true;
    case 1: return true;
    case 2: return true;
    case 3: return true;
    default: return false;
    }
  }
  /**
   * getChild forces and caches the child, while getChildLazy below returns the stored field as is,
   * which may still be an unevaluated thunk.
   */
  public final Object getChild(final int index) {
    switch (index) {
    case 0: return getChild_at();
    case 1: return getChild_attl();
    case 2: return getChild_nt();
    case 3: return getChild_nttl();
    default: return null;
    }
  }
  public final Object getChildLazy(final int index) {
    switch (index) {
    case 0: return child_at;
    case 1: return child_attl;
    case 2: return child_nt;
    case 3: return child_nttl;
    default: return null;
    }
  }
  /**
   * The decoration site for at, nt and nttl is the forward's child at the same index, matching the
   * positions at which evalForward passes them to the forward. attl has no site because the
   * forward's index 1 receives a freshly built type list, and attl is only used undecorated inside
   * the lifted declarations.
   */
  public final common.Lazy getChildDecSite(final int index) {
    switch (index) {
    case 0: return context -> context.forward().childDecorated(0);
    case 2: return context -> context.forward().childDecorated(2);
    case 3: return context -> context.forward().childDecorated(3);
    default: return null;
    }
  }

  public final int getNumberOfChildren() {
    return 4;
  }

  /**
   * Synthesized equations are static and shared by every instance, so the index selects the same
   * Lazy regardless of which node asks.
   */
  public final common.Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  public final common.Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  public final common.Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  /**
   * Undecorating this node returns the undecoration of the node from getForwardParent instead of
   * rebuilding a tree from this node's children.
   */
  public final common.Node evalUndecorate(final common.DecoratedNode context) {
    return context.getForwardParent().undecorate();
  }
  /**
   * Always forwards; evalForward below supplies the tree, and the errors equation falls back to
   * the forward's errors when no local error is found.
   */
  public final boolean hasForward() {
    return true;
  }
  /**
   * The forward is built lazily from this node's decorated children, and the whole tree is passed
   * through duplicateForForwarding with this node, so origins point back here.
   */
  public final common.Node evalForward(final common.DecoratedNode context) {
    // The dispatch factory is first applied to the folded declarations and the result is then
    // applied to four arguments: the decorated at, a bracketed list holding one type, and wrapped
    // decoration sites for nt and nttl. For example, with lifted names s1 and s2, foldr
    // appendAGDcl emptyAGDcl over the mapped list gives append(attribution s1, append(attribution
    // s2, empty)), while an empty name list gives just the empty AGDcl.
    return (Node) ((NAGDcl) new DispatchNodeFactory<>(PextraDefaultAttributionDcl.factory, 4).invoke(new OriginContext(context.getNode(), null), new Object[] {
        // one attribute declaration per lifted strategy name, folded into a single AGDcl
        new Thunk<>(new Thunk.Evaluable<Object>() { @Override public final Object eval() { return
            Util.uncheckedCast(Pfoldr.invoke(new OriginContext(context.getNode(), null), PappendAGDcl.factory, new PemptyAGDcl(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false), new Thunk<>(new Thunk.Evaluable<Object>() { @Override public final Object eval() { return
                new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] {
                    new NodeFactory<NAGDcl>() {
                      @Override
                      public final NAGDcl invoke(final OriginContext originCtx, final Object[] lambdaArgs, final Object[] namedArgs) {
                        // Builds one plain attribution from a lifted name, shaped as attribute
                        // name attl occurs on nt nttl; each keyword token takes the parsed
                        // location of the ambient origin if there is one, else a bogus location
                        // via fromMaybe.
                        return new PattributionDcl(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() { @Override public final Object eval() { return
                            new TAttribute_kwd(new StringCatter("attribute"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Thunk<>(new Thunk.Evaluable<Object>() { @Override public final Object eval() { return
                                PbogusLoc.invoke(originCtx);
                              }
                            }), new Thunk<>(new Thunk.Evaluable<Object>() { @Override public final Object eval() { return
                                PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                              }
                            }))));
                          }
                        }), new Thunk(new Thunk.Evaluable<Object>() { @Override public final Object eval() { return
                            PqName.invoke(originCtx, new Thunk<>(new Thunk.Evaluable<Object>() { @Override public final Object eval() { return
                                Util.demandIndex(lambdaArgs, 0);
                              }
                            }));
                          }
                        }), Thunk.transformUndecorate(context.childDecoratedLazy(1)), new Thunk(new Thunk.Evaluable<Object>() { @Override public final Object eval() { return
                            new TOccurs_kwd(new StringCatter("occurs"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Thunk<>(new Thunk.Evaluable<Object>() { @Override public final Object eval() { return
                                PbogusLoc.invoke(originCtx);
                              }
                            }), new Thunk<>(new Thunk.Evaluable<Object>() { @Override public final Object eval() { return
                                PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                              }
                            }))));
                          }
                        }), new Thunk(new Thunk.Evaluable<Object>() { @Override public final Object eval() { return
                            new TOn_kwd(new StringCatter("on"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Thunk<>(new Thunk.Evaluable<Object>() { @Override public final Object eval() { return
                                PbogusLoc.invoke(originCtx);
                              }
                            }), new Thunk<>(new Thunk.Evaluable<Object>() { @Override public final Object eval() { return
                                PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                              }
                            }))));
                          }
                        }), Thunk.transformUndecorate(context.childDecoratedLazy(2)), Thunk.transformUndecorate(context.childDecoratedLazy(3)), new Thunk(new Thunk.Evaluable<Object>() { @Override public final Object eval() { return
                            new TSemi_t(new StringCatter(";"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Thunk<>(new Thunk.Evaluable<Object>() { @Override public final Object eval() { return
                                PbogusLoc.invoke(originCtx);
                              }
                            }), new Thunk<>(new Thunk.Evaluable<Object>() { @Override public final Object eval() { return
                                PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                              }
                            }))));
                          }
                        }));
                      }
                      @Override
                      public final TypeRep getType() {
                        // Runtime type of the mapped lambda: a one-argument function from String
                        // to AGDcl, matching a lifted strategy name going in and one attribution
                        // declaration coming out.
                        return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:core:AGDcl"));
                      }
                      @Override
                      public final String toString() {
                        return "lambda at silver:compiler:extension:strategyattr:Strategy.sv:90:10";
                      }
                    }
                    , new Thunk<>(new Thunk.Evaluable<Object>() { @Override public final Object eval() { return
                        ((Decorable) new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup) context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(Init.silver_compiler_extension_strategyattr_liftedStrategyNames__ON__silver_compiler_definition_env_AttributeDclInfo);
                      }
                    })}, null);
              }
            })));
          }
        })}, null).invoke(new OriginContext(context.getNode(), null), new Object[] {
        // at::QName
        context.childDecoratedLazy(0),
        // <nt nttl> as the type arguments
        new PbotlSome(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PbTypeList(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() { @Override public final Object eval() { return
            new TLT_t(new StringCatter("<"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk<>(new Thunk.Evaluable<Object>() { @Override public final Object eval() { return
                PbogusLoc.invoke(new OriginContext(context.getNode(), null));
              }
            }), new Thunk<>(new Thunk.Evaluable<Object>() { @Override public final Object eval() { return
                PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
              }
            }))));
          }
        }), new PtypeListSingle(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<NTypeExpr>() { @Override public final NTypeExpr eval() {
            // The scrutinee for both pattern matches below is the decorated nttl child, shared
            // through one thunk so it is decorated only once.
            final Thunk<DecoratedNode> matchExpr = new Thunk<>(new Thunk.Evaluable<DecoratedNode>() { @Override public final DecoratedNode eval() { return
                context.childDecorated(3);
              }
            });
            // Chooses the single type argument for the forward: with nt = Pair and nttl = <a b> it
            // is Pair applied to the list a b, and with an empty nttl it is just Pair, so the
            // forward gets <Pair<a b>> or <Pair>.
            return (NTypeExpr) new Thunk<>(new Thunk.Evaluable<NTypeExpr>() { @Override public final NTypeExpr eval() {
                // Fallback run when the scrutinee is not PbotlSome anywhere along its forward
                // chain; it then tries the PbotlNone case on the same scrutinee.
                final Thunk<NTypeExpr> matchFail = new Thunk<>(new Thunk.Evaluable<NTypeExpr>() { @Override public final NTypeExpr eval() { return
                    (NTypeExpr) new Thunk<>(new Thunk.Evaluable<NTypeExpr>() { @Override public final NTypeExpr eval() {
                        // Reached only when neither PbotlSome nor PbotlNone matched; it raises a
                        // Silver error with a pattern-match-failed message.
                        final Thunk<NTypeExpr> noneMatchFail = new Thunk<>(new Thunk.Evaluable<NTypeExpr>() { @Override public final NTypeExpr eval() { return
                            (NTypeExpr) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:extension:strategyattr:Strategy.sv:99:12\n")));
                          }
                        });
                        // Matcher for the empty case; it walks the scrutinee's forward chain until
                        // it finds PbotlNone or reaches a node that does not forward.
                        return new PatternLazy<DecoratedNode, NTypeExpr>() {
                          @Override
                          public final NTypeExpr eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                            while (true) {
                              final DecoratedNode scrutinee = scrutineeIter;
                              final Node scrutineeNode = scrutinee.getNode();
                              // No type arguments on nt, so the type is just the nominal type
                              // named by nt's qNameType, evaluated lazily.
                              if (scrutineeNode instanceof PbotlNone) {
                                return new PnominalTypeExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childDecoratedSynthesizedLazy(2, silver.compiler.definition.core.Init.silver_compiler_definition_core_qNameType__ON__silver_compiler_definition_core_QName));
                              }
                              // A node that does not forward cannot become PbotlNone later, so the
                              // match fails here instead of looping.
                              if (!scrutineeIter.getNode().hasForward()) {
                                return (NTypeExpr) noneMatchFail.eval();
                              }
                              // Retrying on the forward lets a production that forwards to
                              // PbotlNone still match this case.
                              scrutineeIter = scrutineeIter.forward();
                            }
                          }
                        }.eval(context, (DecoratedNode) matchExpr.eval());
                      }
                    }).eval();
                  }
                });
                // Primary matcher; it tests PbotlSome first and falls back to matchFail, so a list
                // with arguments is handled before the empty case is tried.
                return new PatternLazy<DecoratedNode, NTypeExpr>() {
                  @Override
                  public final NTypeExpr eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                    while (true) {
                      final DecoratedNode scrutinee = scrutineeIter;
                      final Node scrutineeNode = scrutinee.getNode();
                      // Some type arguments: child 0 of the PbotlSome node is the type list that
                      // nt is applied to.
                      if (scrutineeNode instanceof PbotlSome) {
                        final Thunk<DecoratedNode> patternTl = new Thunk<>(new Thunk.Evaluable<DecoratedNode>() { @Override public final DecoratedNode eval() { return
                            scrutinee.childDecorated(0);
                          }
                        });
                        return (NTypeExpr) new Thunk<>(new Thunk.Evaluable<NTypeExpr>() { @Override public final NTypeExpr eval() {
                            new Thunk<>(new Thunk.Evaluable<NTypeExpr>() { @Override public final NTypeExpr eval() { return
                                (NTypeExpr) matchFail.eval();
                              }
                            });
                            return (NTypeExpr) new Thunk<>(new Thunk.Evaluable<NTypeExpr>() { @Override public final NTypeExpr eval() {
                                final Thunk<DecoratedNode> tl = new Thunk<>(new Thunk.Evaluable<DecoratedNode>() { @Override public final DecoratedNode eval() { return
                                    (DecoratedNode) patternTl.eval();
                                  }
                                });
                                // Forms the application of nt's nominal type to the undecorated
                                // argument list tl, keeping each piece lazy until demanded.
                                return new PappTypeExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnominalTypeExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childDecoratedSynthesizedLazy(2, silver.compiler.definition.core.Init.silver_compiler_definition_core_qNameType__ON__silver_compiler_definition_core_QName)), Thunk.transformUndecorate(tl));
                              }
                            }).eval();
                          }
                        }).eval();
                      }
                      // No PbotlSome found at this node or further down its forward chain, so
                      // control passes to the empty-case matcher.
                      if (!scrutineeIter.getNode().hasForward()) {
                        return (NTypeExpr) matchFail.eval();
                      }
                      scrutineeIter = scrutineeIter.forward();
                    }
                  }
                }.eval(context, (DecoratedNode) matchExpr.eval());
              }
            }).eval();
          }
        })), new Thunk(new Thunk.Evaluable<Object>() { @Override public final Object eval() { return
            new TGT_t(new StringCatter(">"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk<>(new Thunk.Evaluable<Object>() { @Override public final Object eval() { return
                PbogusLoc.invoke(new OriginContext(context.getNode(), null));
              }
            }), new Thunk<>(new Thunk.Evaluable<Object>() { @Override public final Object eval() { return
                PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
              }
            }))));
          }
        }))), new Thunk<>(new Thunk.Evaluable<Object>() { @Override public final Object eval() { return
            new NQName.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(2));
          }
        }), new Thunk<>(new Thunk.Evaluable<Object>() { @Override public final Object eval() { return
            new NBracketedOptTypeExprs.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(3));
          }
        })}, null)).duplicateForForwarding(context.getNode(), "Strategy.sv:87:4");
  }
  public final common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  public final boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }
  public final boolean isLocalDecorable(final int key) {
    return localDecorable[key];
  }
  public final common.Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  public final common.Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }
  public final int getNumberOfLocalAttrs() {
    return PstrategyAttributionDcl.num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  public final String getName() {
    return "silver:compiler:extension:strategyattr:strategyAttributionDcl";
  }
  /**
   * Copies the node with fresh origin info: it records the redex when one is given, else only this
   * node as origin. attl, nt and nttl are duplicated with the same notes, while at is reused as is
   * because it holds a decorated reference.
   */
  public final NAGDcl duplicate(final common.Node redex, final common.ConsCell notes) {
    final NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
    }
    // getChild_attl and the other getters force those children before duplicating them, so calling
    // duplicate evaluates the attl, nt and nttl thunks.
    return new PstrategyAttributionDcl(oi, child_at, getChild_attl().duplicate(null, notes), getChild_nt().duplicate(null, notes), getChild_nttl().duplicate(null, notes));
  }
  /**
   * Only the origin changes; the new node shares all four child fields, including any
   * still-unevaluated thunks, with this one.
   */
  public final NAGDcl updateOriginInfo(final NOriginInfo oi) {
    return new PstrategyAttributionDcl(oi, child_at, child_attl, child_nt, child_nttl);
  }
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:definition:core:AGDcl");
  }

  /**
   * Installs the static equations: the inherited attributes for attl, the pieces of the
   * localErrors collection, and the errors synthesized attribute, all shared by every instance.
   */
  static void initProductionAttributeDefinitions() {
    // attl receives grammarName, env and flowEnv by copying the same attributes inherited by this
    // AGDcl, so its type expressions are checked in the declaration's own environment.
    childInheritedAttributes[1][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);}
        @Override
        public final NLocation getSourceLocation() {
          return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/strategyattr/Strategy.sv", 61, 21, 61, 36, 2331, 2346);
        }
    };

    childInheritedAttributes[1][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl);}
        @Override
        public final NLocation getSourceLocation() {
          return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/strategyattr/Strategy.sv", 62, 13, 62, 20, 2361, 2368);
        }
    };

    childInheritedAttributes[1][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_AGDcl);}
        @Override
        public final NLocation getSourceLocation() {
          return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/strategyattr/Strategy.sv", 63, 17, 63, 28, 2387, 2398);
        }
    };

    ((CollectionAttribute)localAttributes[Init.silver_compiler_extension_strategyattr_localErrors__ON__silver_compiler_extension_strategyattr_strategyAttributionDcl]).setBase(new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) {
        // Base value of localErrors is the concatenation, in order, of attl's errors and
        // type-variable errors, the errors of looking up nt as a type, and nttl's errors and
        // type-variable errors.
        final OriginContext originCtx = context.originCtx;
        return ((NodeFactory) Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[] {
            context.childDecoratedSynthesizedLazy(1, silver.compiler.definition.type.syntax.Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs)
            ,
            new Thunk<>(new Thunk.Evaluable<Object>() { @Override public final Object eval() { return
                ((NodeFactory) Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[] {
                    context.childDecoratedSynthesizedLazy(1, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_errorsTyVars__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs)
                    ,
                    new Thunk<>(new Thunk.Evaluable<Object>() { @Override public final Object eval() { return
                        ((NodeFactory) Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[] {
                            new Thunk<>(new Thunk.Evaluable<Object>() { @Override public final Object eval() { return
                                new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup) context.childDecorated(2).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_QNameLookup);
                              }
                            })
                            ,
                            new Thunk<>(new Thunk.Evaluable<Object>() { @Override public final Object eval() { return
                                ((NodeFactory) Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[] {
                                    context.childDecoratedSynthesizedLazy(3, silver.compiler.definition.type.syntax.Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs)
                                    ,
                                    context.childDecoratedSynthesizedLazy(3, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_errorsTyVars__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs)}, null);
                              }
                            })}, null);
                      }
                    })}, null);
              }
            })}, null);
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/strategyattr/Strategy.sv", 67, 4, 67, 96, 2477, 2569);
      }
    });
    ((CollectionAttribute)localAttributes[Init.silver_compiler_extension_strategyattr_localErrors__ON__silver_compiler_extension_strategyattr_strategyAttributionDcl]).addPiece(new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) {
        // Adds one message when attl has a nonzero number of types, for example one for <a> and
        // none for an empty list; the message is located at attl's origin.
        final OriginContext originCtx = context.originCtx;
        return ((Boolean)new Isilver_core_Ord_Integer().getMember_gt().invoke(new OriginContext(context.getNode(), null), new Object[] {
            new Thunk<>(new Thunk.Evaluable<Object>() { @Override public final Object eval() { return
                ((NodeFactory) Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(new OriginContext(context.getNode(), null), new Object[] {
                    context.childDecoratedSynthesizedLazy(1, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_types__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs)}, null);
              }
            })
            ,
            Integer.valueOf(0)}, null)).booleanValue()?new ConsCell(new Thunk<>(new Thunk.Evaluable<Object>() { @Override public final Object eval() { return
              PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(1), new StringCatter("Explicit type arguments are not allowed for strategy attributes"));
            }
          })
          , ConsCell.nil
          ):ConsCell.nil
          ;
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/strategyattr/Strategy.sv", 69, 4, 71, 11, 2592, 2727);
      }
    });
    ((CollectionAttribute)localAttributes[Init.silver_compiler_extension_strategyattr_localErrors__ON__silver_compiler_extension_strategyattr_strategyAttributionDcl]).addPiece(new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // For each distinct total strategy name from the attribute's declaration, emits an error
        // when getOccursDcl finds no occurrence of that name on nt's full name in the current env.
        return Util.uncheckedCast(PflatMap.invoke(new OriginContext(context.getNode(), null), new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()), new NodeFactory<ConsCell>() {
          @Override
          public final ConsCell invoke(final OriginContext originCtx, final Object[] lambdaArgs, final Object[] namedArgs) {
            // Pnull on the occurs lookup result decides between a one-message list and an empty
            // one, so flatMap contributes at most one error per name.
            return Pnull.invoke(originCtx, new Thunk<>(new Thunk.Evaluable<Object>() { @Override public final Object eval() { return
                PgetOccursDcl.invoke(originCtx, new Thunk<>(new Thunk.Evaluable<Object>() { @Override public final Object eval() { return
                      Util.demandIndex(lambdaArgs, 0);
                    }
                  }), new Thunk<>(new Thunk.Evaluable<Object>() { @Override public final Object eval() { return
                      originCtx.attrAccessCopy((NQNameLookup) context.childDecorated(2).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup);
                    }
                  }), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl));
              }
            })).booleanValue()?new ConsCell(new Thunk<>(new Thunk.Evaluable<Object>() { @Override public final Object eval() { return
                PerrFromOrigin.invoke(originCtx, context, new Thunk<>(new Thunk.Evaluable<Object>() { @Override public final Object eval() { return
                    new StringCatter(new StringCatter("Total strategy attribute "), new StringCatter((StringCatter) Util.demandIndex(lambdaArgs, 0), new StringCatter(new StringCatter(" referenced by "), new StringCatter((StringCatter) context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), new StringCatter(new StringCatter(" does not occur on "), (StringCatter) context.childDecorated(2).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName))))));
                  }
                }));
              }
            }), ConsCell.nil):ConsCell.nil;
          }
          @Override
          public final TypeRep getType() {
            return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:langutil:Message")));
          }
          @Override
          public final String toString() {
            return "lambda at silver:compiler:extension:strategyattr:Strategy.sv:76:6";
          }
        }, new Thunk<>(new Thunk.Evaluable<Object>() { @Override public final Object eval() { return
            Pnub.invoke(new OriginContext(context.getNode(), null), new Isilver_core_Eq_String(), new Thunk<>(new Thunk.Evaluable<Object>() { @Override public final Object eval() { return
                ((Decorable) new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup) context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(Init.silver_compiler_extension_strategyattr_totalRefs__ON__silver_compiler_definition_env_AttributeDclInfo);
              }
            }));
          }
        })));
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/strategyattr/Strategy.sv", 75, 4, 80, 44, 2849, 3152);
      }
    });

    {
      // The errors collection is created only if no equation has already created it, so setBase
      // below targets a single shared CAerrors instance.
      if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null) { synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl); }
      ((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).setBase(new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          // Local errors take priority: if localErrors is nonempty they are returned alone and the
          // forward is not consulted. With no local errors, the forward's errors are used instead,
          // which keeps errors from the generated declarations from piling onto local ones.
          return (((Boolean)new Isilver_core_HeytingAlgebra_Boolean().getMember_not().invoke(new OriginContext(context.getNode(), null), new Object[] {
              new Thunk<>(new Thunk.Evaluable<Object>() { @Override public final Object eval() { return
                  Pnull.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_localErrors__ON__silver_compiler_extension_strategyattr_strategyAttributionDcl));
                }
              })}, null)).booleanValue()?context.localAsIs(Init.silver_compiler_extension_strategyattr_localErrors__ON__silver_compiler_extension_strategyattr_strategyAttributionDcl):((ConsCell)context.forward().synthesized(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl)));}
          @Override
          public final NLocation getSourceLocation() {
            return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/strategyattr/Strategy.sv", 84, 16, 84, 74, 3253, 3311);
          }
      });
    }
  }

  /**
   * Runtime descriptor used to reify this production from an AST and to expose its static metadata
   * (name, child names and types, inherited attribute tables).
   */
  public static final class Prodleton extends common.RTTIManager.Prodleton<PstrategyAttributionDcl> {
    @SuppressWarnings("unchecked")
    public final PstrategyAttributionDcl reify(final NAST origAST, final ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:AGDcl");
      // The requested result type must unify with AGDcl, otherwise reification stops with a
      // SilverError naming both types.
      if (!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:strategyAttributionDcl AST.");
      }
      // Exactly four child ASTs are required, one per child in the order at, attl, nt, nttl.
      if (childASTs.length != 4) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:strategyattr:strategyAttributionDcl expected 4 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = {};
      // The production has no annotations, so any annotation name at all is rejected.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:strategyattr:strategyAttributionDcl expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_at = null;
      // Each child is reified against its declared type, with at expected as a decorated QName. A
      // failure is rethrown as ChildReifyTraceException carrying the child's name, the child count
      // 4 and its index, so the trace shows which child failed.
      try {
        c_at = Reflection.reify(rules, new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:QName")), childASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:strategyAttributionDcl", "at", 4, 0, e);
      }
      Object c_attl = null;
      try {
        c_attl = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs"), childASTs[1]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:strategyAttributionDcl", "attl", 4, 1, e);
      }
      Object c_nt = null;
      try {
        c_nt = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[2]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:strategyAttributionDcl", "nt", 4, 2, e);
      }
      Object c_nttl = null;
      try {
        c_nttl = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs"), childASTs[3]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:strategyAttributionDcl", "nttl", 4, 3, e);
      }
      // The origin marks the node as coming from reification of origAST under the given rules.
      return new PstrategyAttributionDcl(new PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_at, c_attl, c_nt, c_nttl);
    }
    /**
     * Reads the four children positionally in the order at, attl, nt, nttl, ignores annos, and
     * builds the node with no origin info.
     */
    public final PstrategyAttributionDcl constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_at = children[counter];
      counter++;
      final Object c_attl = children[counter];
      counter++;
      final Object c_nt = children[counter];
      counter++;
      final Object c_nttl = children[counter];
      counter++;
      counter = 0;
      return new PstrategyAttributionDcl(c_at, c_attl, c_nt, c_nttl);
    }
    public final String getName() {
      return "silver:compiler:extension:strategyattr:strategyAttributionDcl";
    }
    public final String getTypeUnparse() {
      // Readable signature of the production; the @ on at marks the child that is passed in
      // already decorated.
      return "top::AGDcl ::= @at::QName attl::BracketedOptTypeExprs nt::QName nttl::BracketedOptTypeExprs ";
    }
    public final int getChildCount() {
      return 4;
    }
    public final int getAnnoCount() {
      return 0;
    }
    public final String[] getOccursInh() {
      return PstrategyAttributionDcl.occurs_inh;
    }
    public final String[] getChildNames() {
      return PstrategyAttributionDcl.childNames;
    }
    public final String[] getChildTypes() {
      return PstrategyAttributionDcl.childTypes;
    }
    public final common.Lazy[][] getChildInheritedAttributes() {
      return PstrategyAttributionDcl.childInheritedAttributes;
    }
    public final common.RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {
      return NAGDcl.nonterminalton;
    }
  }
  public final common.RTTIManager.Prodleton<PstrategyAttributionDcl> getProdleton() {
    return prodleton;
  }
  /**
   * Single shared descriptor instance returned by getProdleton for every node of this production.
   */
  public static final common.RTTIManager.Prodleton<PstrategyAttributionDcl> prodleton = new Prodleton();

  /**
   * Builds nodes from a children array in the order at, attl, nt, nttl, taking the origin from the
   * caller's origin context.
   */
  public static final class Factory extends common.NodeFactory<NAGDcl> {
    public final NAGDcl invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PstrategyAttributionDcl(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2], children[3]);
    }
    public final common.AppTypeRep getType() {
      // Curried function type of four arguments, Decorated QName, BracketedOptTypeExprs, QName and
      // BracketedOptTypeExprs, producing an AGDcl.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[0]), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:QName"))), new common.BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs")), new common.BaseTypeRep("silver:compiler:definition:core:QName")), new common.BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs")), new common.BaseTypeRep("silver:compiler:definition:core:AGDcl"));
    }
    public final String toString() {
      return "silver:compiler:extension:strategyattr:strategyAttributionDcl";
    }
  }

  /**
   * Shared factory instance used when this production is applied as a function value.
   */
  public static final NodeFactory<NAGDcl> factory = new Factory();

}
