/*
 * Represents a "propagate attrs on names excluding prods" declaration whose three children are an
 * attribute name list, a nonterminal name list and a production exclusion list. Its only own
 * equation is unparse; all other meaning comes through its forward, which splits the name list. A
 * head-and-tail list becomes an append of a single-nonterminal declaration for the head and a new
 * instance of this node for the tail. A one-name list becomes the single-nonterminal declaration
 * alone. Static tables hold the per-production attribute slots, and the Prodleton and Factory let
 * reflection and generic construction build instances.
 */
package silver.compiler.extension.autoattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.RTTIManager;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;

import java.util.Arrays;

import silver.compiler.definition.core.NAGDcl;
import silver.compiler.definition.core.NNameList;
import silver.compiler.definition.core.PappendAGDcl;
import silver.compiler.definition.core.PnameListCons;
import silver.compiler.definition.core.PnameListOne;
import silver.compiler.definition.core.TComma_t;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Production node for the list form of the declaration; every instance shares the static attribute
 * tables declared below.
 */
public final class PpropagateOnNTListDcl extends NAGDcl {
  /**
   * Child indices follow the order of childNames and childTypes, and are used by the switch
   * accessors and by context.childDecorated.
   */
  public static final int i_attrs = 0;
  public static final int i_nts = 1;
  public static final int i_ps = 2;
  /**
   * Parallel to childTypes: entry k names the child whose type is childTypes[k].
   */
  public static final String[] childNames = {"attrs","nts","ps",};
  public static final String[] childTypes = {
      "silver:compiler:extension:autoattr:AttrNameList",
      "silver:compiler:definition:core:NameList",
      "silver:compiler:extension:autoattr:ProdNameList",
      };
  /**
   * Count of local attributes taken from Init; every local-attribute array below is sized by it.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_propagateOnNTListDcl;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by synthesized attribute number; a slot left null means this production gives no
   * equation for that attribute, and the shown initialization fills only the unparse slot.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One row per child, sized in the static block to that child's nonterminal inherited-attribute
   * count.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * Inherited equations handed to the forward, indexed by inherited attribute number.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * A value of -1 for each of the three children.
   */
  public static final int
      [] childInhContextTypeVars = new int[] {-1,-1,-1,},
      localInhContextTypeVars = new int[num_local_attrs];
  static {
    // Initialization for child inh attrs
    childInheritedAttributes[0] = new Lazy[NAttrNameList.num_inh_attrs];
    // Rows must be allocated before any equation is stored into childInheritedAttributes[k][attr],
    // or the store would hit a null row.
    childInheritedAttributes[1] = new Lazy[NNameList.num_inh_attrs];
    childInheritedAttributes[2] = new Lazy[NProdNameList.num_inh_attrs];
  }
  
  
  // Constructor for `new` AST
  public PpropagateOnNTListDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object im_attrs, final Object im_nts, final Object im_ps) {
    // The superclass keeps the origin and the unique-invocation flag; children are stored as
    // given, possibly still unevaluated.
    super(origin, isUniqueInvocation);
    this.child_attrs = im_attrs;
    this.child_nts = im_nts;
    this.child_ps = im_ps;
  }
  
  /**
   * Defaults isUniqueInvocation to false.
   */
  public PpropagateOnNTListDcl(final NOriginInfo origin, final Object im_attrs, final Object im_nts, final Object im_ps) {
    this(origin, false, im_attrs, im_nts, im_ps);
  }
  
  /**
   * Builds a node with no origin information.
   */
  public PpropagateOnNTListDcl(final boolean isUniqueInvocation, final Object im_attrs, final Object im_nts, final Object im_ps) {
    this(null, isUniqueInvocation, im_attrs, im_nts, im_ps);
  }
  
  /**
   * Null origin and a false unique flag, through the two constructors above.
   */
  public PpropagateOnNTListDcl(final Object im_attrs, final Object im_nts, final Object im_ps) {
    this(null, im_attrs, im_nts, im_ps);
  }
  
  
  // Accessors for children
  private Object child_attrs;
  public final NAttrNameList getChild_attrs() {
    // demand forces a thunk if the field holds one; writing the result back means later calls skip
    // evaluation. The cast fails at run time if the child is not an NAttrNameList.
    final Object tmp = common.Util.demand(child_attrs);
    child_attrs = tmp;
    return (NAttrNameList) tmp;
  }
  
  private Object child_nts;
  public final NNameList getChild_nts() {
    // Same force-and-cache pattern as getChild_attrs, for the name list that the forward matches
    // on.
    final Object tmp = common.Util.demand(child_nts);
    child_nts = tmp;
    return (NNameList) tmp;
  }
  
  private Object child_ps;
  public final NProdNameList getChild_ps() {
    // Same force-and-cache pattern, for the production exclusion list.
    final Object tmp = common.Util.demand(child_ps);
    child_ps = tmp;
    return (NProdNameList) tmp;
  }
  
  /**
   * All three children may be decorated; any other index answers false.
   */
  public boolean isChildDecorable(int i) {
    switch (i) {
    case i_attrs: return true;
    case i_nts: return true;
    case i_ps: return true;
    default: return false;
    }
  }
  
  
  /**
   * Forces the child through its getter; an out-of-range index yields null rather than an
   * exception.
   */
  public Object getChild(final int i) {
    switch (i) {
    case i_attrs: return getChild_attrs();
    case i_nts: return getChild_nts();
    case i_ps: return getChild_ps();
    default: return null;
    }
  }
  
  /**
   * Unlike getChild, returns the stored field as is, so a thunk is not evaluated.
   */
  public Object getChildLazy(final int i) {
    switch (i) {
    case i_attrs: return child_attrs;
    case i_nts: return child_nts;
    case i_ps: return child_ps;
    default: return null;
    }
  }
  
  /**
   * No child has a separate decoration site, so every index yields null.
   */
  public common.Lazy getChildDecSite(final int i) {
    switch (i) {
    default: return null;
    }
  }
  
  
  /**
   * Must stay equal to the length of childNames and the number of cases in getChild.
   */
  public final int getNumberOfChildren() {
    return 3;
  }
  // Accessor for occurs on attributes
  public common.Lazy getSynthesized(final int index) {
    // Yields null for attributes this production defines no equation for.
    return synthesizedAttributes[index];
  }
  
  public Lazy[] getLocalInheritedAttributes(int key) {
    return localInheritedAttributes[key];
  }
  public Lazy[] getChildInheritedAttributes(int key) {
    return childInheritedAttributes[key];
  }
  
  
  /**
   * Rebuilds the node from each child's undecorated value while keeping this node's origin.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new PpropagateOnNTListDcl(this.origin, context.childUndecoratedLazy(i_attrs), context.childUndecoratedLazy(i_nts), context.childUndecoratedLazy(i_ps));
  }
  
  // Forward accessor
  public boolean  hasForward() {
    // The declaration always forwards, so any attribute without an equation here is read from the
    // tree built by evalForward.
    return true;
  }
  /**
   * Decorates the nts child and pattern-matches it. The result is passed to duplicateForForwarding
   * with this node and a position label, so the forward records where it came from. When neither
   * list shape matches, the match fails with an error naming that position.
   */
  public common.Node evalForward(final common.DecoratedNode context) {
    return (common.Node)((NAGDcl)new Thunk<NAGDcl>(new Thunk.Evaluable<NAGDcl>() {
          public final NAGDcl eval() {
            // The scrutinee is the decorated name list, built lazily so it is decorated only when
            // the match begins.
            final Thunk<common.DecoratedNode> matchExpr = new Thunk<common.DecoratedNode>(new Thunk.Evaluable<common.DecoratedNode>() {
                  public final common.DecoratedNode eval() {
                    return context .childDecorated (i_nts );
                  }
                });

            // The shared failure result: Perror aborts with the pattern-match-failed message. It
            // is reached only when the scrutinee is neither a cons nor a single-name list and has
            // no forward left to try.
            final Thunk<NAGDcl> matchFail = new Thunk<NAGDcl>(new Thunk.Evaluable<NAGDcl>() {
                  public final NAGDcl eval() {
                    return (NAGDcl) common.Util.<Object>uncheckedCast (Perror.invoke (new OriginContext(context .getNode (), null), new StringCatter ("Error: pattern match failed at silver:compiler:extension:autoattr:Propagate.sv:28:4\n")));

                  }
                });

            // The loop tests the current node against each production. If nothing matches, it
            // moves to that node's forward and tries again, so a NameList production that forwards
            // to one of these two shapes still matches.
            return (NAGDcl)new PatternLazy<common.DecoratedNode, NAGDcl>() {
              public final NAGDcl eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
                while (true) {
                  final common.DecoratedNode scrutinee = scrutineeIter;
                  final Node scrutineeNode = scrutinee.getNode();
                  // Cons shape: child 0 is the head name, child 1 the comma token, child 2 the
                  // rest of the list.
                  if (scrutineeNode instanceof PnameListCons) {
                    final Thunk<common.DecoratedNode> n = new Thunk<common.DecoratedNode>(new Thunk.Evaluable<common.DecoratedNode>() {
                          public final common.DecoratedNode eval() {
                            return scrutinee .childDecorated (0 );
                          }
                        });
                    final Thunk<TComma_t> comma_t = new Thunk<TComma_t>(new Thunk.Evaluable<TComma_t>() {
                          public final TComma_t eval() {
                            return (TComma_t) scrutinee .childAsIs (1 );
                          }
                        });
                    final Thunk<common.DecoratedNode> rest = new Thunk<common.DecoratedNode>(new Thunk.Evaluable<common.DecoratedNode>() {
                          public final common.DecoratedNode eval() {
                            return scrutinee .childDecorated (2 );
                          }
                        });

                    // These nested failure thunks each delegate one level outward to matchFail;
                    // the patterns bind only variables, so a matched cons never reaches them.
                    final Thunk<NAGDcl> matchFail2 = new Thunk<NAGDcl>(new Thunk.Evaluable<NAGDcl>() {
                          public final NAGDcl eval() {
                            return (NAGDcl) matchFail.eval();

                          }
                        });

                    return (NAGDcl)new Thunk<NAGDcl>(new Thunk.Evaluable<NAGDcl>() {
                        public final NAGDcl eval() {
                          final Thunk<NAGDcl> matchFail3 = new Thunk<NAGDcl>(new Thunk.Evaluable<NAGDcl>() {
                              public final NAGDcl eval() {
                                return (NAGDcl) matchFail2.eval();

                              }
                            });

                          return (NAGDcl)new Thunk<NAGDcl>(new Thunk.Evaluable<NAGDcl>() {
                              public final NAGDcl eval() {
                                new Thunk<NAGDcl>(new Thunk.Evaluable<NAGDcl>() {
                                    public final NAGDcl eval() {
                                      return (NAGDcl) matchFail3.eval();

                                    }
                                  });

                                return (NAGDcl)new Thunk<NAGDcl>(new Thunk.Evaluable<NAGDcl>() {
                                    public final NAGDcl eval() {
                                      final Thunk<common.DecoratedNode> restList = new Thunk<common.DecoratedNode>(new Thunk.Evaluable<common.DecoratedNode>() {
                                            public final common.DecoratedNode eval() {
                                              return (common.DecoratedNode) rest.eval();
                                            }
                                          });

                                      return (NAGDcl)new Thunk<NAGDcl>(new Thunk.Evaluable<NAGDcl>() {
                                          public final NAGDcl eval() {
                                            final Thunk<common.DecoratedNode> headNt = new Thunk<common.DecoratedNode>(new Thunk.Evaluable<common.DecoratedNode>() {
                                                  public final common.DecoratedNode eval() {
                                                    return (common.DecoratedNode) n.eval();
                                                  }
                                                });

                                            // The head gets a single-nonterminal declaration; the
                                            // tail gets a new list declaration, and the two are
                                            // joined by PappendAGDcl. Both share the same attrs
                                            // and ps children, made undecorated by
                                            // transformUndecorate so that each new node decorates
                                            // them afresh. For example, "A, B, C" forwards to
                                            // append(one(A), list(B, C)). That tail forwards to
                                            // append(one(B), list(C)), which forwards to one(C).
                                            // Each new node gets a fresh construction origin from
                                            // this node's context.
                                            return new PappendAGDcl(new OriginContext(context .getNode (), null).makeNewConstructionOrigin (true), false, new PpropagateOnOneNTDcl(new OriginContext(context .getNode (), null).makeNewConstructionOrigin (true), false, common.Thunk.transformUndecorate (context .childDecoratedLazy (i_attrs )), common.Thunk.transformUndecorate (headNt ), common.Thunk.transformUndecorate (context .childDecoratedLazy (i_ps ))), (NAGDcl) new PpropagateOnNTListDcl(new OriginContext(context .getNode (), null).makeNewConstructionOrigin (true), false, common.Thunk.transformUndecorate (context .childDecoratedLazy (i_attrs )), common.Thunk.transformUndecorate (restList ), common.Thunk.transformUndecorate (context .childDecoratedLazy (i_ps ))));

                                          }
                                        }).eval();

                                    }
                                  }).eval();

                              }
                            }).eval();

                        }
                      }).eval();
                  }
                  // Single-name shape: child 0 is the only name. The cons branch above always
                  // returns, so reaching this test means the cons test failed.
                  if (scrutineeNode instanceof PnameListOne) {
                    final Thunk<common.DecoratedNode> n = new Thunk<common.DecoratedNode>(new Thunk.Evaluable<common.DecoratedNode>() {
                          public final common.DecoratedNode eval() {
                            return scrutinee .childDecorated (0 );
                          }
                        });

                    final Thunk<NAGDcl> matchFail2 = new Thunk<NAGDcl>(new Thunk.Evaluable<NAGDcl>() {
                          public final NAGDcl eval() {
                            return (NAGDcl) matchFail.eval();

                          }
                        });

                    return (NAGDcl)new Thunk<NAGDcl>(new Thunk.Evaluable<NAGDcl>() {
                        public final NAGDcl eval() {
                          final Thunk<NAGDcl> matchFail3 = new Thunk<NAGDcl>(new Thunk.Evaluable<NAGDcl>() {
                              public final NAGDcl eval() {
                                return (NAGDcl) matchFail2.eval();

                              }
                            });

                          return (NAGDcl)new Thunk<NAGDcl>(new Thunk.Evaluable<NAGDcl>() {
                              public final NAGDcl eval() {
                                new Thunk<NAGDcl>(new Thunk.Evaluable<NAGDcl>() {
                                    public final NAGDcl eval() {
                                      return (NAGDcl) matchFail3.eval();

                                    }
                                  });

                                return (NAGDcl)new Thunk<NAGDcl>(new Thunk.Evaluable<NAGDcl>() {
                                    public final NAGDcl eval() {
                                      final Thunk<common.DecoratedNode> oneNt = new Thunk<common.DecoratedNode>(new Thunk.Evaluable<common.DecoratedNode>() {
                                            public final common.DecoratedNode eval() {
                                              return (common.DecoratedNode) n.eval();
                                            }
                                          });

                                      // With one name there is nothing to append, so the forward
                                      // is the single-nonterminal declaration over that name, with
                                      // the same attrs and ps.
                                      return new PpropagateOnOneNTDcl(new OriginContext(context .getNode (), null).makeNewConstructionOrigin (true), false, common.Thunk.transformUndecorate (context .childDecoratedLazy (i_attrs )), common.Thunk.transformUndecorate (oneNt ), common.Thunk.transformUndecorate (context .childDecoratedLazy (i_ps )));

                                    }
                                  }).eval();

                              }
                            }).eval();

                        }
                      }).eval();
                  }
                  else if (!scrutineeIter.getNode().hasForward()) {
                    // Neither shape matched and the node cannot forward any further, so the match
                    // gives up with the error above.
                    return (NAGDcl) matchFail.eval();
                  }

                  // Otherwise the loop steps to the forward and repeats both shape tests on it.
                  scrutineeIter = scrutineeIter.forward();
                }
              }
            }.eval(context, (common.DecoratedNode)matchExpr.eval());
          }
        }).eval()).duplicateForForwarding (context .getNode (), "Propagate.sv:28:4");
  }
  
  /**
   * Returns the shared static table, so it is the same array for every instance.
   */
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  
  /**
   * Reads the shared static flags; the index must be below num_local_attrs.
   */
  public boolean getLocalIsForward(final int i) {
    return localIsForward[i];
  }
  
  public boolean isLocalDecorable(final int i) {
    return localDecorable[i];
  }
  
  public Lazy getLocal(final int i) {
    return localAttributes[i];
  }
  
  public Lazy getLocalDecSite(final int i) {
    return localDecSites[i];
  }
  
  
  /**
   * Same count used to size occurs_local and the other local arrays.
   */
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  
  /**
   * Fully qualified production name; it matches Prodleton.getName and Factory.toString.
   */
  public String getName() {
    return "silver:compiler:extension:autoattr:propagateOnNTListDcl";
  }
  
  /**
   * With a redex, the copy's origin records both this node and the redex; without one, it records
   * only this node. In both cases the notes are attached.
   */
  public NAGDcl duplicate(final common.Node redex, final common.ConsCell notes) {
    NOriginInfo oi;
    if(redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
    }
    else {
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
    }
    // Children are copied in depth by their own duplicate with no redex, which forces each child
    // first.
    return new PpropagateOnNTListDcl(oi, getChild_attrs().duplicate(null, notes), getChild_nts().duplicate(null, notes), getChild_ps().duplicate(null, notes));
  }
  
  public NAGDcl updateOriginInfo(final NOriginInfo oi) {
    // Uses the raw fields, so children that are still thunks stay unforced and are shared with the
    // new node.
    return new PpropagateOnNTListDcl(oi, this.child_attrs, this.child_nts, this.child_ps);
  }
  
  public final TypeRep getType() {
    // Every instance has the base type AGDcl, with no type arguments.
    return new BaseTypeRep("silver:compiler:definition:core:AGDcl");
  }
  
  
  /**
   * Installs the unparse equation. It joins the three children's unparse strings in the order
   * "propagate", attrs, "on", nts, "excluding", ps, then ";". For example, attrs "env", nts "Expr,
   * Stmt" and ps "p" give "propagate env on Expr, Stmt excluding p;".
   */
  static void initProductionAttributeDefinitions() {
    PpropagateOnNTListDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final OriginContext originCtx = context .originCtx;
        return new StringCatter(new StringCatter("propagate "), new StringCatter((StringCatter) context .childDecorated (i_attrs ) .synthesized (silver.compiler.extension.autoattr.Init.silver_langutil_unparse__ON__silver_compiler_extension_autoattr_AttrNameList), new StringCatter(new StringCatter(" on "), new StringCatter((StringCatter) context .childDecorated (i_nts ) .synthesized (silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_NameList), new StringCatter(new StringCatter(" excluding "), new StringCatter((StringCatter) context .childDecorated (i_ps ) .synthesized (silver.compiler.extension.autoattr.Init.silver_langutil_unparse__ON__silver_compiler_extension_autoattr_ProdNameList), new StringCatter(";")))))));

      }
      // Source span reported for this equation, used when tracing errors raised while evaluating
      // it.
      public final NLocation getSourceLocation() {
        return new Ploc("/home/builder/workspace/project/grammars/silver/compiler/extension/autoattr/Propagate.sv", Integer.valueOf(25), Integer.valueOf(16), Integer.valueOf(25), Integer.valueOf(88), Integer.valueOf(773), Integer.valueOf(845));

      }
    };
  }
  
  
  /**
   * Reflection metadata for this production: it rebuilds nodes from AST values and describes the
   * children, names and types.
   */
  public static final class Prodleton extends common.RTTIManager.Prodleton<PpropagateOnNTListDcl> {
    @Override
    public PpropagateOnNTListDcl reify(final NAST origAST , final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Annotation names and their ASTs must pair up one to one.
      assert(annotationNames.length == annotationASTs.length);
      TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:AGDcl");
      // Fails when the requested result type cannot unify with AGDcl, so a node of the wrong
      // nonterminal is never built.
      if (!TypeRep.unify(resultType, givenType))
      throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:propagateOnNTListDcl AST.");
      // Exactly three child ASTs are accepted; any other count is an error.
      if (childASTs.length != 3) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:autoattr:propagateOnNTListDcl expected 3 child(ren), but got " + childASTs.length + ".");
      }
      // This production has no annotations, so any non-empty name list is rejected.
      String[] expectedAnnotationNames = new String[]{};
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:autoattr:propagateOnNTListDcl expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      // Each child is reified against its declared type. A failure is rethrown with the production
      // name, the child's name, the child count and the child's index, so the error shows which
      // child broke.
      Object child_attrs = null;
      try {
        child_attrs = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:autoattr:AttrNameList"), childASTs[i_attrs]);
      } catch(common.exceptions.SilverException ex) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:propagateOnNTListDcl", "attrs", 3, 0, ex);
      }
      Object child_nts = null;
      try {
        child_nts = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:NameList"), childASTs[i_nts]);
      } catch(common.exceptions.SilverException ex) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:propagateOnNTListDcl", "nts", 3, 1, ex);
      }
      Object child_ps = null;
      try {
        child_ps = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:autoattr:ProdNameList"), childASTs[i_ps]);
      } catch(common.exceptions.SilverException ex) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:propagateOnNTListDcl", "ps", 3, 2, ex);
      }
      // The origin points at the source AST and carries the rules, marked as set by reification.
      return new PpropagateOnNTListDcl(new PoriginOriginInfo(origAST , Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), child_attrs, child_nts, child_ps);
    }
    @Override
    public PpropagateOnNTListDcl constructDirect(Object[] directChildren, Object[] directAnnotations)
    {
    // Reads the three children by position in attrs, nts, ps order; directAnnotations is ignored,
    // since there are none.
    int counter = 0;
          Object attrs = directChildren[counter];
          counter++;
          Object nts = directChildren[counter];
          counter++;
          Object ps = directChildren[counter];
          counter++;
          counter = 0;
      return new PpropagateOnNTListDcl(attrs, nts, ps);
    }
    public String getName() { return "silver:compiler:extension:autoattr:propagateOnNTListDcl"; }
    /**
     * Reports AGDcl's shared nonterminal metadata.
     */
    public common.RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() { return NAGDcl.nonterminalton; }
    /**
     * Signature text: an AGDcl built from AttrNameList, NameList and ProdNameList children.
     */
    public String getTypeUnparse() { return "top::AGDcl ::= attrs::AttrNameList nts::NameList ps::ProdNameList ";}
    public int getChildCount() { return 3; }
    /**
     * Zero annotations, in line with the empty list checked in reify.
     */
    public int getAnnoCount() { return 0; }
    
    public String[] getOccursInh() { return occurs_inh; }
    public String[] getChildNames() { return childNames; }
    public String[] getChildTypes() { return childTypes; }
    /**
     * Exposes the same static per-child inherited tables the node uses.
     */
    public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
  
  /**
   * Every instance returns the one shared Prodleton.
   */
  public RTTIManager.Prodleton<PpropagateOnNTListDcl> getProdleton() {
    return prodleton;
  }
  
  /**
   * Single shared instance, created once when the class initializes.
   */
  public static final RTTIManager.Prodleton<PpropagateOnNTListDcl> prodleton = new Prodleton();
  
  /**
   * Generic constructor used where the production is applied as a function value.
   */
  public static final class Factory extends NodeFactory<NAGDcl> {
    public final NAGDcl invoke(final common.OriginContext originCtx,final Object[] children, final Object[] annotations)
    {
      // Children are read by the same index constants as the node's fields, and the origin is a
      // new construction origin from the caller's context.
      return new silver.compiler.extension.autoattr.PpropagateOnNTListDcl(originCtx.makeNewConstructionOrigin(true),children[i_attrs], children[i_nts], children[i_ps]);
    }
    public final AppTypeRep getType() {
      // Curried function type of three arguments, AttrNameList, NameList and ProdNameList,
      // returning AGDcl, with no named parameters.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[]{}), new BaseTypeRep("silver:compiler:extension:autoattr:AttrNameList")), new BaseTypeRep("silver:compiler:definition:core:NameList")), new BaseTypeRep("silver:compiler:extension:autoattr:ProdNameList")), new BaseTypeRep("silver:compiler:definition:core:AGDcl"));
    }
    public final String toString() {
      return "silver:compiler:extension:autoattr:propagateOnNTListDcl";
    }
  }
  /**
   * Shared factory instance, typed as a factory of AGDcl.
   */
  public static final NodeFactory<NAGDcl> factory = new Factory();

}
