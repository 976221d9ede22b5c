/*
 * Declares an attribute-occurrence production with four children: a decorated reference to an
 * attribute name, that attribute's optional type arguments, a nonterminal name and that
 * nonterminal's optional type arguments. It gets its meaning by forwarding to
 * PdefaultAttributionDcl, which receives a rewritten attribute type-argument list. The
 * nonterminal's type, bare or applied to its own arguments, goes first, followed by the single
 * given type or, when no type was given, by an empty inherited-set type; with two or more given
 * types the original list is kept. Child 0 is not decorated here but shared with the forward tree,
 * which decorates it. The few equations defined directly sit in static tables filled by
 * initProductionAttributeDefinitions: unparse, the empty base of moduleNames, and the grammarName,
 * env and flowEnv passed to the children.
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
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PinhSetType;
import silver.compiler.definition.type.syntax.NBracketedOptTypeExprs;
import silver.compiler.definition.type.syntax.NTypeExpr;
import silver.compiler.definition.type.syntax.PappTypeExpr;
import silver.compiler.definition.type.syntax.PbTypeList;
import silver.compiler.definition.type.syntax.PbotlNone;
import silver.compiler.definition.type.syntax.PbotlSome;
import silver.compiler.definition.type.syntax.PnominalTypeExpr;
import silver.compiler.definition.type.syntax.PtypeListCons;
import silver.compiler.definition.type.syntax.PtypeListSingle;
import silver.compiler.definition.type.syntax.PtyperepTypeExpr;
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

/**
 * AGDcl production whose behaviour comes mostly from its forward. This class itself supplies only
 * the unparse string, the moduleNames base value and the inherited attributes for children 1 to 3;
 * every other attribute is answered through evalForward.
 */
@SuppressWarnings({"unchecked", "unused"})
public final class PdestructAttributionDcl extends NAGDcl {


  // Child slot indices, in the same order as childNames, childTypes and the constructor arguments;
  // getChild, getChildLazy and isChildDecorable switch on these same numbers, so reordering
  // children means changing all of them together.
  public static final int i_at = 0;
  public static final int i_attl = 1;
  public static final int i_nt = 2;
  public static final int i_nttl = 3;

  // Names and declared types used by reflection. The first type entry is null because child 0 is
  // taken as a decorated QName, as the reify method and Factory.getType show, rather than as a
  // plain nonterminal value.
  public static final String[] childNames = {"at", "attl", "nt", "nttl"};
  public static final String[] childTypes = {null, "silver:compiler:definition:type:syntax:BracketedOptTypeExprs", "silver:compiler:definition:core:QName", "silver:compiler:definition:type:syntax:BracketedOptTypeExprs"};

  // Number of local attribute slots, read from Init; every local-attribute array below is sized
  // from it, so occurs_local, localAttributes, localDecSites and the rest share one index space.
  public static final int num_local_attrs =
    Init.count_local__ON__silver_compiler_extension_autoattr_destructAttributionDcl;

  public static final String[] occurs_local = new String[num_local_attrs];

  // Equation tables shared by all instances of this production; they are static, filled once by
  // initProductionAttributeDefinitions, and read through getSynthesized,
  // getChildInheritedAttributes and the other accessors below.
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  // One row per child, each sized by the static block to that child's nonterminal
  // inherited-attribute count; initProductionAttributeDefinitions puts no equation into row 0,
  // since that child is decorated by the forward.
  public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  // Equations for inherited attributes given to the forward; initProductionAttributeDefinitions
  // sets none of them.
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = {-1, -1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    // Row sizes must match each child's nonterminal so an inherited attribute index on QName or
    // BracketedOptTypeExprs is a valid slot; rows 0 and 2 both use QName's count because at and nt
    // are both names.
    childInheritedAttributes[0] = new Lazy[NQName.num_inh_attrs];
    childInheritedAttributes[1] = new Lazy[NBracketedOptTypeExprs.num_inh_attrs];
    childInheritedAttributes[2] = new Lazy[NQName.num_inh_attrs];
    childInheritedAttributes[3] = new Lazy[NBracketedOptTypeExprs.num_inh_attrs];
  }

  // Main constructor: children may arrive as thunks or as computed values and are stored unforced;
  // each getter forces its child only on first access, so building the node does no work on the
  // children.
  public PdestructAttributionDcl(final NOriginInfo origin, final boolean isUniqueInvocation, Object childAt, Object childAttl, Object childNt, Object childNttl) {
    super(origin, isUniqueInvocation);
    this.childAt = childAt;
    this.childAttl = childAttl;
    this.childNt = childNt;
    this.childNttl = childNttl;
  }

  // Regular Constructors
  public PdestructAttributionDcl(final NOriginInfo origin, Object childAt, Object childAttl, Object childNt, Object childNttl) {
    // Convenience form that marks the node as not a unique invocation.
    this(origin, false, childAt, childAttl, childNt, childNttl);
  }
  public PdestructAttributionDcl(final boolean isUniqueInvocation, Object childAt, Object childAttl, Object childNt, Object childNttl) {
    this(null, isUniqueInvocation, childAt, childAttl, childNt, childNttl);
  }
  public PdestructAttributionDcl(Object childAt, Object childAttl, Object childNt, Object childNttl) {
    this(null, childAt, childAttl, childNt, childNttl);
  }
  private Object childAt;
  // Forces the stored child with Util.demand and writes the result back into the field, so later
  // calls, and getChildLazy, see the computed node instead of re-evaluating the thunk.
  public final DecoratedNode getChild_at() {
    DecoratedNode result = (DecoratedNode)Util.demand(childAt);
    childAt = result;
    return result;
  }
  private Object childAttl;
  // Same force-and-cache pattern as getChild_at, for the attribute's type-argument list.
  public final NBracketedOptTypeExprs getChild_attl() {
    NBracketedOptTypeExprs result = (NBracketedOptTypeExprs)Util.demand(childAttl);
    childAttl = result;
    return result;
  }
  private Object childNt;
  // Same force-and-cache pattern, for the nonterminal name.
  public final NQName getChild_nt() {
    NQName result = (NQName)Util.demand(childNt);
    childNt = result;
    return result;
  }
  private Object childNttl;
  // Same force-and-cache pattern, for the nonterminal's type-argument list.
  public final NBracketedOptTypeExprs getChild_nttl() {
    NBracketedOptTypeExprs result = (NBracketedOptTypeExprs)Util.demand(childNttl);
    childNttl = result;
    return result;
  }

  @Override
  public boolean isChildDecorable(final int i) {
    // All four children are decorable; any index outside 0 to 3 gives false.
    switch (i) {
      case 0: return true;
      case 1: return true;
      case 2: return true;
      case 3: return true;
      default: return false;
    }
  }
  @Override
  public Object getChild(final int i) {
    // Returns each child forced through its getter, which also caches it; an out-of-range index
    // gives null instead of throwing.
    switch (i) {
      case 0: return this.getChild_at();
      case 1: return this.getChild_attl();
      case 2: return this.getChild_nt();
      case 3: return this.getChild_nttl();
      default: return null;
    }
  }
  @Override
  public Object getChildLazy(int i) {
    // Returns the raw field without forcing, which is still a thunk unless the matching getter has
    // already run.
    switch (i) {
      case 0: return childAt;
      case 1: return childAttl;
      case 2: return childNt;
      case 3: return childNttl;
      default: return null;
    }
  }
  @Override
  public Lazy getChildDecSite(final int i) {
    // Only child 0 has a decoration site: rather than being decorated here, it is taken as child 0
    // of the decorated forward, which receives the same childDecoratedLazy(0) value in
    // evalForward. The other children return null and are decorated by this node with the
    // equations below.
    switch (i) {
      case 0: return context -> ((context.forward()).childDecorated((int)(0)));
      default: return null;
    }
  }
  @Override
  public final int getNumberOfChildren() {
    return 4;
  }

  @Override
  public Lazy getSynthesized(int index) {
    return synthesizedAttributes[index];
  }
  @Override
  public Lazy[] getLocalInheritedAttributes(int childIndex) {
    return localInheritedAttributes[childIndex];
  }
  @Override
  public Lazy[] getChildInheritedAttributes(int childIndex) {
    return childInheritedAttributes[childIndex];
  }

  @Override
  public Node evalUndecorate(DecoratedNode context) {
    return context.getForwardParent().undecorate();
  }

  @Override
  public boolean hasForward() {
    return true;
  }
  @Override
  @SuppressWarnings("unchecked")
  public Node evalForward(final DecoratedNode context) {
    // Builds the forward: a PdefaultAttributionDcl whose first child is this node's child 0,
    // lazily decorated, whose second is a recomputed type-argument list, and whose third and
    // fourth are nt and nttl undecorated. The new node is then duplicated for forwarding with this
    // node, so its origin points back here. Example: one attribute type T and no nttl give a
    // second child of the form Foo then T, where Foo is the nonterminal type.
    return new PdefaultAttributionDcl(new OriginContext(context.getNode(), (null)).makeNewConstructionOrigin(true),true,context.childDecoratedLazy((int)(0)),new Thunk(new Thunk.Evaluable<NBracketedOptTypeExprs>() {
      @Override
      public final NBracketedOptTypeExprs eval() {
        // The list of Type values that child 1 synthesizes, in source order; forcing it decorates
        // child 1 using the grammarName, env and flowEnv equations defined further down.
        final Thunk<ConsCell> attlTypeList = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
          @Override
          public final ConsCell eval() {
            return ((ConsCell)((context.childDecorated((int)(1))).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_types__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs)));
          }
        });
        return ((NBracketedOptTypeExprs)(new Thunk<NBracketedOptTypeExprs>(new Thunk.Evaluable<NBracketedOptTypeExprs>() {
          @Override
          public final NBracketedOptTypeExprs eval() {
            // Fallback when the types list has more than one element: the forward receives the
            // attribute's type-argument list as written, unchanged.
            final Thunk<NBracketedOptTypeExprs> matchFail1 = new Thunk<NBracketedOptTypeExprs>(new Thunk.Evaluable<NBracketedOptTypeExprs>() {
              @Override
              public final NBracketedOptTypeExprs eval() {
                return ((NBracketedOptTypeExprs)(new Thunk<NBracketedOptTypeExprs>(new Thunk.Evaluable<NBracketedOptTypeExprs>() {
                  @Override
                  public final NBracketedOptTypeExprs eval() {
                    new Thunk<NBracketedOptTypeExprs>(new Thunk.Evaluable<NBracketedOptTypeExprs>() {
                      @Override
                      public final NBracketedOptTypeExprs eval() {
                        return ((NBracketedOptTypeExprs)(Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), (null)), new StringCatter("Error: pattern match failed at silver:compiler:extension:autoattr:Destruct.sv:33:6\n")))));
                      }
                    });
                    // Takes child 1 undecorated, so the forward gets the original syntax tree and
                    // decorates it itself.
                    return ((NBracketedOptTypeExprs)((context.childDecorated((int)(1))).undecorate()));
                  }
                }).eval()));
              }
            });
            // First match, on the types list: a non-empty list is split into head and tail and
            // passed to a second match on the tail, while an empty list has its own branch further
            // down.
            return new PatternLazy<ConsCell, NBracketedOptTypeExprs>() {
              @Override
              public final NBracketedOptTypeExprs eval(DecoratedNode context, ConsCell scrutineeIter) {
                final ConsCell scrutinee = scrutineeIter;
                // Non-empty case. headType and tailTypes are thunks, so the head is read only if
                // the single-type branch actually builds its list.
                if(!(scrutineeIter.nil())) {
                  final Thunk<NType> headType = new Thunk<NType>(new Thunk.Evaluable<NType>() {
                    @Override
                    public final NType eval() {
                      return ((NType)((scrutinee).head()));
                    }
                  });
                  final Thunk<ConsCell> tailTypes = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                    @Override
                    public final ConsCell eval() {
                      return ((scrutinee).tail());
                    }
                  });
                  return ((NBracketedOptTypeExprs)(new Thunk<NBracketedOptTypeExprs>(new Thunk.Evaluable<NBracketedOptTypeExprs>() {
                    @Override
                    public final NBracketedOptTypeExprs eval() {
                      // matchFail2 and matchFail3 only chain back to matchFail1, so any failed
                      // inner match ends in the same fallback as the outer one.
                      final Thunk<NBracketedOptTypeExprs> matchFail2 = new Thunk<NBracketedOptTypeExprs>(new Thunk.Evaluable<NBracketedOptTypeExprs>() {
                        @Override
                        public final NBracketedOptTypeExprs eval() {
                          return ((NBracketedOptTypeExprs)((matchFail1).eval()));
                        }
                      });
                      return ((NBracketedOptTypeExprs)(new Thunk<NBracketedOptTypeExprs>(new Thunk.Evaluable<NBracketedOptTypeExprs>() {
                        @Override
                        public final NBracketedOptTypeExprs eval() {
                          final Thunk<NBracketedOptTypeExprs> matchFail3 = new Thunk<NBracketedOptTypeExprs>(new Thunk.Evaluable<NBracketedOptTypeExprs>() {
                            @Override
                            public final NBracketedOptTypeExprs eval() {
                              return ((NBracketedOptTypeExprs)((matchFail2).eval()));
                            }
                          });
                          // Second match, on the tail: only an empty tail, meaning exactly one
                          // attribute type, builds a new list; any longer list falls through to
                          // matchFail3 and keeps the attribute list unchanged.
                          return new PatternLazy<ConsCell, NBracketedOptTypeExprs>() {
                            @Override
                            public final NBracketedOptTypeExprs eval(DecoratedNode context, ConsCell scrutineeIter) {
                              final ConsCell scrutinee = scrutineeIter;
                              if((scrutinee).nil()) {
                                return ((NBracketedOptTypeExprs)(new Thunk<NBracketedOptTypeExprs>(new Thunk.Evaluable<NBracketedOptTypeExprs>() {
                                  @Override
                                  public final NBracketedOptTypeExprs eval() {
                                    // Alias of the single attribute type; it becomes the second
                                    // list element through PtyperepTypeExpr, which wraps an
                                    // already computed Type rather than type syntax.
                                    final Thunk<NType> innerType = new Thunk<NType>(new Thunk.Evaluable<NType>() {
                                      @Override
                                      public final NType eval() {
                                        return ((NType)((headType).eval()));
                                      }
                                    });
                                    // Assembles the bracketed list: PbotlSome around PbTypeList,
                                    // with a '<' terminal, a two-element type list of the
                                    // nonterminal type followed by innerType, and a '>' terminal.
                                    // Example: attribute type String on nonterminal Foo with no
                                    // nttl yields the list Foo then String.
                                    return new PbotlSome(new OriginContext(context.getNode(), (null)).makeNewConstructionOrigin(true),false,new PbTypeList(new OriginContext(context.getNode(), (null)).makeNewConstructionOrigin(true),false,new Thunk(new Thunk.Evaluable<Object>() {
                                      @Override
                                      public final Object eval() {
                                        // The '<' terminal needs a location: the parsed location
                                        // of the ambient origin when one is available, otherwise
                                        // the bogus location given as the PfromMaybe default.
                                        return new TLT_t(new StringCatter("<"),((NLocation)(Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), (null)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                          @Override
                                          public final Object eval() {
                                            return PbogusLoc.invoke(new OriginContext(context.getNode(), (null)));
                                          }
                                        }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                          @Override
                                          public final Object eval() {
                                            return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), (null)), new PambientOrigin(new OriginContext(context.getNode(), (null)).makeNewConstructionOrigin(true),false));
                                          }
                                        }))))));
                                      }
                                    }),new PtypeListCons(new OriginContext(context.getNode(), (null)).makeNewConstructionOrigin(true),false,new Thunk(new Thunk.Evaluable<NTypeExpr>() {
                                      @Override
                                      public final NTypeExpr eval() {
                                        // Decorated nttl child; its shape decides whether the
                                        // nonterminal type is a bare name or that name applied to
                                        // its own type arguments.
                                        final Thunk<DecoratedNode> nttlTree = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                                          @Override
                                          public final DecoratedNode eval() {
                                            return ((context.childDecorated((int)(3))));
                                          }
                                        });
                                        return ((NTypeExpr)(new Thunk<NTypeExpr>(new Thunk.Evaluable<NTypeExpr>() {
                                          @Override
                                          public final NTypeExpr eval() {
                                            // matchFail4 tries the no-arguments shape once the
                                            // bracketed match below fails, and matchFail5 is the
                                            // error reached when neither shape matches.
                                            final Thunk<NTypeExpr> matchFail4 = new Thunk<NTypeExpr>(new Thunk.Evaluable<NTypeExpr>() {
                                              @Override
                                              public final NTypeExpr eval() {
                                                return ((NTypeExpr)(new Thunk<NTypeExpr>(new Thunk.Evaluable<NTypeExpr>() {
                                                  @Override
                                                  public final NTypeExpr eval() {
                                                    final Thunk<NTypeExpr> matchFail5 = new Thunk<NTypeExpr>(new Thunk.Evaluable<NTypeExpr>() {
                                                      @Override
                                                      public final NTypeExpr eval() {
                                                        // Raises a pattern-match failure when nttl is
                                                        // neither PbotlSome nor PbotlNone after every
                                                        // forward has been followed.
                                                        return ((NTypeExpr)(Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), (null)), new StringCatter("Error: pattern match failed at silver:compiler:extension:autoattr:Destruct.sv:54:14\n")))));
                                                      }
                                                    });
                                                    return new PatternLazy<DecoratedNode, NTypeExpr>() {
                                                      @Override
                                                      public final NTypeExpr eval(DecoratedNode context, DecoratedNode scrutineeIter) {
                                                        // Walks the forward chain of the scrutinee until its
                                                        // node is PbotlNone or no forward remains, so a
                                                        // production that forwards to PbotlNone also counts
                                                        // as a match.
                                                        while (true) {
                                                        final DecoratedNode scrutinee = scrutineeIter;
                                                        final Node scrutineeNode = scrutinee.getNode();
                                                        if(scrutineeNode instanceof PbotlNone) {
                                                          // No nonterminal type arguments: the type expression
                                                          // is just the name, built lazily from the qNameType
                                                          // that child 2 synthesizes.
                                                          return new PnominalTypeExpr(new OriginContext(context.getNode(), (null)).makeNewConstructionOrigin(true),false,context.childDecoratedSynthesizedLazy((int)(2),silver.compiler.definition.core.Init.silver_compiler_definition_core_qNameType__ON__silver_compiler_definition_core_QName));
                                                        }
                                                        if(!(scrutineeIter.getNode().hasForward())) {
                                                          return ((NTypeExpr)((matchFail5).eval()));
                                                        }
                                                        scrutineeIter = scrutineeIter.forward();
                                                        }
                                                      }
                                                    }.eval(context, ((DecoratedNode)(nttlTree).eval()));
                                                  }
                                                }).eval()));
                                              }
                                            });
                                            // Tried first: nttl with brackets, again following
                                            // forwards until a PbotlSome is found or none remain.
                                            return new PatternLazy<DecoratedNode, NTypeExpr>() {
                                              @Override
                                              public final NTypeExpr eval(DecoratedNode context, DecoratedNode scrutineeIter) {
                                                while (true) {
                                                final DecoratedNode scrutinee = scrutineeIter;
                                                final Node scrutineeNode = scrutinee.getNode();
                                                // Bracketed nttl: child 0 of the PbotlSome, the
                                                // inner type list, is taken decorated and
                                                // undecorated again so it can be reused as fresh
                                                // syntax in the application below.
                                                if(scrutineeNode instanceof PbotlSome) {
                                                  final Thunk<DecoratedNode> tailNode = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                                                    @Override
                                                    public final DecoratedNode eval() {
                                                      return ((scrutinee).childDecorated((int)(0)));
                                                    }
                                                  });
                                                  return ((NTypeExpr)(new Thunk<NTypeExpr>(new Thunk.Evaluable<NTypeExpr>() {
                                                    @Override
                                                    public final NTypeExpr eval() {
                                                      new Thunk<NTypeExpr>(new Thunk.Evaluable<NTypeExpr>() {
                                                        @Override
                                                        public final NTypeExpr eval() {
                                                          return ((NTypeExpr)((matchFail4).eval()));
                                                        }
                                                      });
                                                      return ((NTypeExpr)(new Thunk<NTypeExpr>(new Thunk.Evaluable<NTypeExpr>() {
                                                        @Override
                                                        public final NTypeExpr eval() {
                                                          final Thunk<DecoratedNode> tlCopy = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                                                            @Override
                                                            public final DecoratedNode eval() {
                                                              return ((DecoratedNode)((tailNode).eval()));
                                                            }
                                                          });
                                                          // Applies the nonterminal type to nttl's inner list.
                                                          // Example: nt Pair with nttl of a and b gives the
                                                          // application of Pair to a and b, which becomes the
                                                          // first element of the new list.
                                                          return new PappTypeExpr(new OriginContext(context.getNode(), (null)).makeNewConstructionOrigin(true),false,new PnominalTypeExpr(new OriginContext(context.getNode(), (null)).makeNewConstructionOrigin(true),false,context.childDecoratedSynthesizedLazy((int)(2),silver.compiler.definition.core.Init.silver_compiler_definition_core_qNameType__ON__silver_compiler_definition_core_QName)),Thunk.transformUndecorate(tlCopy));
                                                        }
                                                      }).eval()));
                                                    }
                                                  }).eval()));
                                                }
                                                // With no forward left, the bracketed shape cannot
                                                // match, so matchFail4 tries the PbotlNone shape
                                                // before any error.
                                                if(!(scrutineeIter.getNode().hasForward())) {
                                                  return ((NTypeExpr)((matchFail4).eval()));
                                                }
                                                // Moves to the scrutinee's forward and retries the
                                                // same check.
                                                scrutineeIter = scrutineeIter.forward();
                                                }
                                              }
                                            }.eval(context, ((DecoratedNode)(nttlTree).eval()));
                                          }
                                        }).eval()));
                                      }
                                    }),new PtypeListSingle(new OriginContext(context.getNode(), (null)).makeNewConstructionOrigin(true),false,new PtyperepTypeExpr(new OriginContext(context.getNode(), (null)).makeNewConstructionOrigin(true),false,innerType))),new Thunk(new Thunk.Evaluable<Object>() {
                                      @Override
                                      public final Object eval() {
                                        // The '>' terminal gets its location the same way as '<',
                                        // falling back to the bogus location.
                                        return new TGT_t(new StringCatter(">"),((NLocation)(Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), (null)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                          @Override
                                          public final Object eval() {
                                            return PbogusLoc.invoke(new OriginContext(context.getNode(), (null)));
                                          }
                                        }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                          @Override
                                          public final Object eval() {
                                            return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), (null)), new PambientOrigin(new OriginContext(context.getNode(), (null)).makeNewConstructionOrigin(true),false));
                                          }
                                        }))))));
                                      }
                                    })));
                                  }
                                }).eval()));
                              }
                              // The tail was not empty, so the attribute had more than one type
                              // argument and the fallback keeps its list unchanged.
                              return ((NBracketedOptTypeExprs)((matchFail3).eval()));
                            }
                          }.eval(context, ((ConsCell)(tailTypes).eval()));
                        }
                      }).eval()));
                    }
                  }).eval()));
                }
                // Taken when child 1 synthesizes an empty types list.
                if((scrutinee).nil()) {
                  // No attribute type arguments: pass an empty inherited set as the reference set
                  return new PbotlSome(new OriginContext(context.getNode(), (null)).makeNewConstructionOrigin(true),false,new PbTypeList(new OriginContext(context.getNode(), (null)).makeNewConstructionOrigin(true),false,new Thunk(new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                      return new TLT_t(new StringCatter("<"),((NLocation)(Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), (null)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                        @Override
                        public final Object eval() {
                          return PbogusLoc.invoke(new OriginContext(context.getNode(), (null)));
                        }
                      }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                        @Override
                        public final Object eval() {
                          return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), (null)), new PambientOrigin(new OriginContext(context.getNode(), (null)).makeNewConstructionOrigin(true),false));
                        }
                      }))))));
                    }
                  }),new PtypeListCons(new OriginContext(context.getNode(), (null)).makeNewConstructionOrigin(true),false,new Thunk(new Thunk.Evaluable<NTypeExpr>() {
                    @Override
                    public final NTypeExpr eval() {
                      // The nttl match repeated for this branch: bracketed nttl gives an applied
                      // nonterminal type, PbotlNone gives the bare name, and any other shape
                      // raises an error.
                      final Thunk<DecoratedNode> emptyNttlTree = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                        @Override
                        public final DecoratedNode eval() {
                          return ((context.childDecorated((int)(3))));
                        }
                      });
                      return ((NTypeExpr)(new Thunk<NTypeExpr>(new Thunk.Evaluable<NTypeExpr>() {
                        @Override
                        public final NTypeExpr eval() {
                          // As in the single-type branch, matchFail6 tries PbotlNone after the
                          // bracketed match fails, and matchFail7 holds the final error.
                          final Thunk<NTypeExpr> matchFail6 = new Thunk<NTypeExpr>(new Thunk.Evaluable<NTypeExpr>() {
                            @Override
                            public final NTypeExpr eval() {
                              return ((NTypeExpr)(new Thunk<NTypeExpr>(new Thunk.Evaluable<NTypeExpr>() {
                                @Override
                                public final NTypeExpr eval() {
                                  final Thunk<NTypeExpr> matchFail7 = new Thunk<NTypeExpr>(new Thunk.Evaluable<NTypeExpr>() {
                                    @Override
                                    public final NTypeExpr eval() {
                                      // Raises a pattern-match failure when nttl has neither shape
                                      // after all forwards.
                                      return ((NTypeExpr)(Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), (null)), new StringCatter("Error: pattern match failed at silver:compiler:extension:autoattr:Destruct.sv:39:14\n")))));
                                    }
                                  });
                                  return new PatternLazy<DecoratedNode, NTypeExpr>() {
                                    @Override
                                    public final NTypeExpr eval(DecoratedNode context, DecoratedNode scrutineeIter) {
                                      // Follows forwards until PbotlNone is found or no forward
                                      // remains.
                                      while (true) {
                                      final DecoratedNode scrutinee = scrutineeIter;
                                      final Node scrutineeNode = scrutinee.getNode();
                                      if(scrutineeNode instanceof PbotlNone) {
                                        // Bare nonterminal name, from child 2's qNameType.
                                        return new PnominalTypeExpr(new OriginContext(context.getNode(), (null)).makeNewConstructionOrigin(true),false,context.childDecoratedSynthesizedLazy((int)(2),silver.compiler.definition.core.Init.silver_compiler_definition_core_qNameType__ON__silver_compiler_definition_core_QName));
                                      }
                                      if(!(scrutineeIter.getNode().hasForward())) {
                                        return ((NTypeExpr)((matchFail7).eval()));
                                      }
                                      scrutineeIter = scrutineeIter.forward();
                                      }
                                    }
                                  }.eval(context, ((DecoratedNode)(emptyNttlTree).eval()));
                                }
                              }).eval()));
                            }
                          });
                          return new PatternLazy<DecoratedNode, NTypeExpr>() {
                            @Override
                            public final NTypeExpr eval(DecoratedNode context, DecoratedNode scrutineeIter) {
                              // Checks for brackets first, following forwards in the same way.
                              while (true) {
                              final DecoratedNode scrutinee = scrutineeIter;
                              final Node scrutineeNode = scrutinee.getNode();
                              // Bracketed nttl: the nonterminal is applied to nttl's inner list,
                              // taken from child 0 of the PbotlSome.
                              if(scrutineeNode instanceof PbotlSome) {
                                final Thunk<DecoratedNode> emptyTailNode = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                                  @Override
                                  public final DecoratedNode eval() {
                                    return ((scrutinee).childDecorated((int)(0)));
                                  }
                                });
                                return ((NTypeExpr)(new Thunk<NTypeExpr>(new Thunk.Evaluable<NTypeExpr>() {
                                  @Override
                                  public final NTypeExpr eval() {
                                    new Thunk<NTypeExpr>(new Thunk.Evaluable<NTypeExpr>() {
                                      @Override
                                      public final NTypeExpr eval() {
                                        return ((NTypeExpr)((matchFail6).eval()));
                                      }
                                    });
                                    return ((NTypeExpr)(new Thunk<NTypeExpr>(new Thunk.Evaluable<NTypeExpr>() {
                                      @Override
                                      public final NTypeExpr eval() {
                                        final Thunk<DecoratedNode> emptyTlCopy = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                                          @Override
                                          public final DecoratedNode eval() {
                                            return ((DecoratedNode)((emptyTailNode).eval()));
                                          }
                                        });
                                        // Example: nt Pair with nttl of a and b gives the
                                        // application of Pair to a and b as the list's first
                                        // element.
                                        return new PappTypeExpr(new OriginContext(context.getNode(), (null)).makeNewConstructionOrigin(true),false,new PnominalTypeExpr(new OriginContext(context.getNode(), (null)).makeNewConstructionOrigin(true),false,context.childDecoratedSynthesizedLazy((int)(2),silver.compiler.definition.core.Init.silver_compiler_definition_core_qNameType__ON__silver_compiler_definition_core_QName)),Thunk.transformUndecorate(emptyTlCopy));
                                      }
                                    }).eval()));
                                  }
                                }).eval()));
                              }
                              // No forward remains, so the PbotlNone match is tried next.
                              if(!(scrutineeIter.getNode().hasForward())) {
                                return ((NTypeExpr)((matchFail6).eval()));
                              }
                              // Advances to the forward and retries.
                              scrutineeIter = scrutineeIter.forward();
                              }
                            }
                          }.eval(context, ((DecoratedNode)(emptyNttlTree).eval()));
                        }
                      }).eval()));
                    }
                  }),new PtypeListSingle(new OriginContext(context.getNode(), (null)).makeNewConstructionOrigin(true),false,new PtyperepTypeExpr(new OriginContext(context.getNode(), (null)).makeNewConstructionOrigin(true),false,new PinhSetType(new OriginContext(context.getNode(), (null)).makeNewConstructionOrigin(true),false,ConsCell.nil)))),new Thunk(new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                      // The '>' terminal, located like the '<' one in this branch.
                      return new TGT_t(new StringCatter(">"),((NLocation)(Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), (null)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                        @Override
                        public final Object eval() {
                          return PbogusLoc.invoke(new OriginContext(context.getNode(), (null)));
                        }
                      }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                        @Override
                        public final Object eval() {
                          return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), (null)), new PambientOrigin(new OriginContext(context.getNode(), (null)).makeNewConstructionOrigin(true),false));
                        }
                      }))))));
                    }
                  })));
                }
                return ((NBracketedOptTypeExprs)((matchFail1).eval()));
              }
            }.eval(context, ((ConsCell)(attlTypeList).eval()));
          }
        }).eval()));
      }
    }),Thunk.transformUndecorate(context.childDecoratedLazy((int)(2))),Thunk.transformUndecorate(context.childDecoratedLazy((int)(3)))).duplicateForForwarding(context.getNode(), "Destruct.sv:31:4");
  }


  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  // Indexed by local attribute slot, from 0 up to num_local_attrs.
  @Override
  public boolean getLocalIsForward(int index) {
    return localIsForward[index];
  }
  @Override
  public boolean isLocalDecorable(int index) {
    return localDecorable[index];
  }
  @Override
  public Lazy getLocal(int index) {
    return localAttributes[index];
  }
  @Override
  public Lazy getLocalDecSite(int index) {
    return localDecSites[index];
  }
  // Count from Init, equal to the length of every local array above.
  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  // Name of local slot i, as held in occurs_local.
  @Override
  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }

  // Full production name, the same string the Prodleton and Factory report.
  @Override
  public String getName() {
    return "silver:compiler:extension:autoattr:destructAttributionDcl";
  }

  @Override
  public NAGDcl duplicate(final Node redex, final ConsCell notes) {
    NOriginInfo oi;
    if(redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PdestructAttributionDcl(oi, childAt, getChild_attl().duplicate(null, notes), getChild_nt().duplicate(null, notes), getChild_nttl().duplicate(null, notes));
  }

  @Override
  public NAGDcl updateOriginInfo(final NOriginInfo oi) {
    // Keeps all four child fields as they are, forced or not, and replaces only the origin.
    return new PdestructAttributionDcl(oi, childAt, childAttl, childNt, childNttl);
  }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:core:AGDcl");
  }

  // Fills the static equation tables. The accessors only read these arrays, so the equations here
  // stay unset until this has run.
  static void initProductionAttributeDefinitions() {
    // unparse: text of the declaration as 'attribute ', then at, attl, ' occurs on ', nt, nttl and
    // ';', appended right-nested. Example: if the children unparse as x, <T>, Foo and an empty
    // string, the result is 'attribute x<T> occurs on Foo;'.
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        final Object localRhs;
        // Each append takes its right operand as a thunk, so the later parts are unparsed only
        // when the whole string is demanded.
        localRhs = new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), (null)), new Object[]{new StringCatter("attribute "),new Thunk<Object>(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), (null)), new Object[]{context.childDecoratedSynthesizedLazy((int)(0),silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName),new Thunk<Object>(new Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), (null)), new Object[]{context.childDecoratedSynthesizedLazy((int)(1),silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs),new Thunk<Object>(new Thunk.Evaluable<Object>() {
                  @Override
                  public final Object eval() {
                    return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), (null)), new Object[]{new StringCatter(" occurs on "),new Thunk<Object>(new Thunk.Evaluable<Object>() {
                      @Override
                      public final Object eval() {
                        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), (null)), new Object[]{context.childDecoratedSynthesizedLazy((int)(2),silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName),new Thunk<Object>(new Thunk.Evaluable<Object>() {
                          @Override
                          public final Object eval() {
                            return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), (null)), new Object[]{context.childDecoratedSynthesizedLazy((int)(3),silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs),new StringCatter(";")}, null);
                          }
                        })}, null);
                      }
                    })}, null);
                  }
                })}, null);
              }
            })}, null);
          }
        })}, null);
        return localRhs;
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/Destruct.sv", (java.lang.Integer)(Integer.valueOf(25)), (java.lang.Integer)(Integer.valueOf(16)), (java.lang.Integer)(Integer.valueOf(25)), (java.lang.Integer)(Integer.valueOf(112)), (java.lang.Integer)(Integer.valueOf(809)), (java.lang.Integer)(Integer.valueOf(905)));
      }
    };
    // The collection slot is created only if it is still empty, so a collection object already
    // present is not replaced.
    if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl] == null) {
      synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl] = new CAmoduleNames(silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl);
    }
    ((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl]).setBase(new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        final Object localRhs;
        localRhs = ((common.ConsCell)(common.ConsCell.nil));
        return localRhs;
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/Destruct.sv", (java.lang.Integer)(Integer.valueOf(26)), (java.lang.Integer)(Integer.valueOf(21)), (java.lang.Integer)(Integer.valueOf(26)), (java.lang.Integer)(Integer.valueOf(23)), (java.lang.Integer)(Integer.valueOf(928)), (java.lang.Integer)(Integer.valueOf(930)));
      }
    });
    // attl receives grammarName unchanged from this declaration's inherited grammarName; the next
    // two equations do the same for nt and nttl.
    childInheritedAttributes[1][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        final Object localRhs;
        localRhs = context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
        return localRhs;
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/Destruct.sv", (java.lang.Integer)(Integer.valueOf(28)), (java.lang.Integer)(Integer.valueOf(2)), (java.lang.Integer)(Integer.valueOf(28)), (java.lang.Integer)(Integer.valueOf(38)), (java.lang.Integer)(Integer.valueOf(935)), (java.lang.Integer)(Integer.valueOf(971)));
      }
    };
    childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_QName] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        final Object localRhs;
        localRhs = context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
        return localRhs;
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/Destruct.sv", (java.lang.Integer)(Integer.valueOf(28)), (java.lang.Integer)(Integer.valueOf(2)), (java.lang.Integer)(Integer.valueOf(28)), (java.lang.Integer)(Integer.valueOf(38)), (java.lang.Integer)(Integer.valueOf(935)), (java.lang.Integer)(Integer.valueOf(971)));
      }
    };
    childInheritedAttributes[3][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        final Object localRhs;
        localRhs = context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
        return localRhs;
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/Destruct.sv", (java.lang.Integer)(Integer.valueOf(28)), (java.lang.Integer)(Integer.valueOf(2)), (java.lang.Integer)(Integer.valueOf(28)), (java.lang.Integer)(Integer.valueOf(38)), (java.lang.Integer)(Integer.valueOf(935)), (java.lang.Integer)(Integer.valueOf(971)));
      }
    };
    // env is likewise copied unchanged from the declaration to children 1, 2 and 3.
    childInheritedAttributes[1][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        final Object localRhs;
        localRhs = context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl);
        return localRhs;
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/Destruct.sv", (java.lang.Integer)(Integer.valueOf(28)), (java.lang.Integer)(Integer.valueOf(2)), (java.lang.Integer)(Integer.valueOf(28)), (java.lang.Integer)(Integer.valueOf(38)), (java.lang.Integer)(Integer.valueOf(935)), (java.lang.Integer)(Integer.valueOf(971)));
      }
    };
    childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QName] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        final Object localRhs;
        localRhs = context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl);
        return localRhs;
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/Destruct.sv", (java.lang.Integer)(Integer.valueOf(28)), (java.lang.Integer)(Integer.valueOf(2)), (java.lang.Integer)(Integer.valueOf(28)), (java.lang.Integer)(Integer.valueOf(38)), (java.lang.Integer)(Integer.valueOf(935)), (java.lang.Integer)(Integer.valueOf(971)));
      }
    };
    childInheritedAttributes[3][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        final Object localRhs;
        localRhs = context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl);
        return localRhs;
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/Destruct.sv", (java.lang.Integer)(Integer.valueOf(28)), (java.lang.Integer)(Integer.valueOf(2)), (java.lang.Integer)(Integer.valueOf(28)), (java.lang.Integer)(Integer.valueOf(38)), (java.lang.Integer)(Integer.valueOf(935)), (java.lang.Integer)(Integer.valueOf(971)));
      }
    };
    // flowEnv goes only to the two type-argument lists, children 1 and 3; nt receives no flowEnv
    // equation here.
    childInheritedAttributes[1][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        final Object localRhs;
        localRhs = context.inherited(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_AGDcl);
        return localRhs;
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/Destruct.sv", (java.lang.Integer)(Integer.valueOf(28)), (java.lang.Integer)(Integer.valueOf(2)), (java.lang.Integer)(Integer.valueOf(28)), (java.lang.Integer)(Integer.valueOf(38)), (java.lang.Integer)(Integer.valueOf(935)), (java.lang.Integer)(Integer.valueOf(971)));
      }
    };
    childInheritedAttributes[3][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        final Object localRhs;
        localRhs = context.inherited(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_AGDcl);
        return localRhs;
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/Destruct.sv", (java.lang.Integer)(Integer.valueOf(28)), (java.lang.Integer)(Integer.valueOf(2)), (java.lang.Integer)(Integer.valueOf(28)), (java.lang.Integer)(Integer.valueOf(38)), (java.lang.Integer)(Integer.valueOf(935)), (java.lang.Integer)(Integer.valueOf(971)));
      }
    };
  }


  // Shared runtime-type descriptor for this production, created once when the class loads.
  public static final RTTIManager.Prodleton<PdestructAttributionDcl> prodleton;
  static {
    prodleton = new Prodleton();
  }

  // Reflection support: rebuilds instances from ASTs and reports names, child count, child types
  // and tables.
  public final static class Prodleton extends RTTIManager.Prodleton<PdestructAttributionDcl> {

    /**
     * Rebuilds a node from an AST. It checks that the requested result type unifies with AGDcl,
     * that exactly four children and no annotations are given, then reifies the children in order;
     * a child that fails is rethrown with its name and index so the error shows where reification
     * stopped.
     */
    public PdestructAttributionDcl reify(NAST origAST, ConsCell rules, common.TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      common.TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:AGDcl");
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:destructAttributionDcl AST.");
      }
      if (childASTs.length != 4) {
        throw new SilverError("Production silver:compiler:extension:autoattr:destructAttributionDcl expected 4 child(ren), but got " + childASTs.length + ".");
      }
      String[] expectedAnnotationNames = new String[] {};
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:extension:autoattr:destructAttributionDcl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      Object tmpChildAt = null;
      try {
        // Child 0 is reified as a decorated QName, matching the '@at' child in the type signature.
        tmpChildAt = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName")), childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:autoattr:destructAttributionDcl", "at", 4, 0, e);
      }
      Object tmpChildAttl = null;
      try {
        tmpChildAttl = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs"), childASTs[1]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:autoattr:destructAttributionDcl", "attl", 4, 1, e);
      }
      Object tmpChildNt = null;
      try {
        tmpChildNt = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[2]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:autoattr:destructAttributionDcl", "nt", 4, 2, e);
      }
      Object tmpChildNttl = null;
      try {
        tmpChildNttl = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs"), childASTs[3]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:autoattr:destructAttributionDcl", "nttl", 4, 3, e);
      }
      // The new node's origin records the source AST and rules and is marked as set by
      // reification.
      return new PdestructAttributionDcl(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), tmpChildAt, tmpChildAttl, tmpChildNt, tmpChildNttl);
    }

    /**
     * Takes the four children positionally from the array; annos is not read and the node is built
     * without origin information.
     */
    public PdestructAttributionDcl constructDirect(Object[] children, Object[] annos) {
      int index = 0;
      Object tmpChildAt = children[index];
      index += 1;
      Object tmpChildAttl = children[index];
      index += 1;
      Object tmpChildNt = children[index];
      index += 1;
      Object tmpChildNttl = children[index];
      index += 1;
      index = 0;
      return new PdestructAttributionDcl(tmpChildAt, tmpChildAttl, tmpChildNt, tmpChildNttl);
    }

    public String getName() {
      return "silver:compiler:extension:autoattr:destructAttributionDcl";
    }

    public RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {
      return NAGDcl.nonterminalton;
    }

    public String getTypeUnparse() {
      // Signature text; '@at' marks child 0 as a decorated reference.
      return "top::AGDcl ::= @at::QName attl::BracketedOptTypeExprs nt::QName nttl::BracketedOptTypeExprs ";
    }

    public int getChildCount() {
      return 4;
    }

    public int getAnnoCount() {
      return 0;
    }

    public String[] getOccursInh() {
      // occurs_inh is not declared in this class, so this reads the inherited static field.
      return PdestructAttributionDcl.occurs_inh;
    }

    public String[] getChildNames() {
      return childNames;
    }

    public String[] getChildTypes() {
      return childTypes;
    }

    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }

  }

  public RTTIManager.Prodleton<PdestructAttributionDcl> getProdleton() {
    return prodleton;
  }
  // Shared factory instance for building this production from a children array.
  public static final NodeFactory<NAGDcl> factory = new Factory();

  public static final class Factory extends NodeFactory<NAGDcl> {
    public final NAGDcl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The origin comes from the caller's context; annotations are ignored because the production
      // has none.
      return new PdestructAttributionDcl(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2], children[3]);
    }

    @Override
    public final AppTypeRep getType() {
      // Curried function type: FunctionTypeRep of arity 4 with no named annotations, applied in
      // turn to Decorated QName, BracketedOptTypeExprs, QName and BracketedOptTypeExprs, then to
      // the AGDcl result.
      return new AppTypeRep( new AppTypeRep( new AppTypeRep( new AppTypeRep( new AppTypeRep( new FunctionTypeRep( 4, new String[]{  } ), new DecoratedTypeRep( new BaseTypeRep("silver:compiler:definition:core:QName") ) ), new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs") ), new BaseTypeRep("silver:compiler:definition:core:QName") ), new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs") ), new BaseTypeRep("silver:compiler:definition:core:AGDcl") );
    }

    @Override
    public final String toString() {
      return "silver:compiler:extension:autoattr:destructAttributionDcl";
    }
  }
}
