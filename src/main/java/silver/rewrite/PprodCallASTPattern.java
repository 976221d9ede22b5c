/*
 * Models a rewrite pattern that matches an AST node built by a named production. It holds three
 * children: the production name string, a list of child patterns and a list of named annotation
 * patterns. Children may arrive unevaluated and are forced once through the getters, which cache
 * the result back into the field. initProductionAttributeDefinitions fills shared static equation
 * tables, which the evaluator reads through getSynthesized and getChildInheritedAttributes; each
 * equation works from the inherited matchWith AST and yields a pretty-print, a substitution, or
 * the matchWith values handed to the two pattern children. The nested Prodleton and Factory
 * classes build instances from a reified AST, a positional array or a call with an origin context.
 */
package silver.rewrite;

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
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Apply_silver_core_Maybe;
import silver.core.Isilver_core_Eq_String;
import silver.core.Isilver_core_Functor_silver_core_Maybe;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NASTs;
import silver.core.NLocation;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Pjust;
import silver.core.Ploc;
import silver.core.PnonterminalAST;
import silver.core.Pnothing;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.core.Punit;
import silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.PppImplode;
import silver.langutil.pp.Ptext;

/**
 * Extends NASTPattern, whose shared counts num_syn_attrs and num_inh_attrs size the synthesized
 * and forward equation tables declared below.
 */
public final class PprodCallASTPattern extends NASTPattern {
  /**
   * Positions of the three children; getChild, getChildLazy, isChildDecorable and getChildDecSite
   * all switch on these same values 0, 1 and 2.
   */
  public static final int i_prodName = 0;

  public static final int i_children = 1;

  public static final int i_annotations = 2;
  /**
   * Child names in the same order as the index constants, handed out by Prodleton.getChildNames
   * for reflective use.
   */
  public static final String[] childNames = {"prodName", "children", "annotations"};

  /**
   * Declared type per child, in index order. The prodName slot is null, which lines up with
   * isChildDecorable returning false for index 0, while the other two name the pattern list
   * nonterminals that receive inherited equations.
   */
  public static final String[] childTypes = {
      null,
      "silver:rewrite:ASTPatterns",
      "silver:rewrite:NamedASTPatterns"
    };
  /**
   * Number of local attributes, taken from Init; it sizes every per-local array below and is what
   * getNumberOfLocalAttrs reports.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_prodCallASTPattern;
  /**
   * Local attribute names indexed like localAttributes; getNameOfLocalAttr reads it directly, so
   * an index at or past num_local_attrs throws ArrayIndexOutOfBoundsException.
   */
  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * Synthesized equations shared by every instance and indexed by Init attribute slots; this file
   * fills only the pp and substitution slots, inside initProductionAttributeDefinitions.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NASTPattern.num_syn_attrs];

  /**
   * Inherited equations per child: the outer index is the child position, and the inner arrays are
   * allocated in the static block for children 1 and 2 only, so slot 0 stays null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  /**
   * Per-local flags; this file only sizes localDecorable, localIsForward and
   * localInhContextTypeVars, so they hold the Java defaults false and 0 as far as this code goes.
   */
  public static final boolean[] localDecorable = new boolean[num_local_attrs];

  /**
   * Local equations and decoration sites, indexed like occurs_local and read through getLocal and
   * getLocalDecSite.
   */
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

  /**
   * Inherited equations supplied to each local, one inner array per local index.
   */
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * Inherited equations for a forward; since hasForward is false for this production, the array is
   * only sized and returned by getForwardInheritedAttributes.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NASTPattern.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * One entry per child, each -1.
   */
  public static final int[] childInhContextTypeVars = {-1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  static {
    // Sizes each child's equation array by that child nonterminal's inherited attribute count, so
    // equations can be stored at their Init slot index. Static initialization runs before any
    // static method of the class, so these arrays exist by the time
    // initProductionAttributeDefinitions writes into them.
    childInheritedAttributes[1] = new Lazy[NASTPatterns.num_inh_attrs];
    childInheritedAttributes[2] = new Lazy[NNamedASTPatterns.num_inh_attrs];
  }

  /**
   * Child values as passed to the constructor; each may be a thunk until its getter forces it and
   * stores the evaluated value back here.
   */
  private Object child_prodName;
  private Object child_children;
  private Object child_annotations;

  /**
   * Main constructor that the other three delegate to; they default the origin to null and
   * isUniqueInvocation to false when omitted.
   */
  public PprodCallASTPattern(final NOriginInfo origin, 
      final boolean isUniqueInvocation, Object prodName, Object children, Object annotations) {
    super(origin, isUniqueInvocation);
    this.child_prodName = prodName;
    this.child_children = children;
    this.child_annotations = annotations;
  }
  public PprodCallASTPattern(final NOriginInfo origin, 
      Object prodName, Object children, Object annotations) {
    this(origin, false,  prodName, children, annotations);
  }
  public PprodCallASTPattern(final boolean isUniqueInvocation, 
      Object prodName, Object children, Object annotations) {
    this(null,  isUniqueInvocation,  prodName, children, annotations);
  }
  public PprodCallASTPattern(Object prodName, 
      Object children, Object annotations) {
    this(null,  prodName, children, annotations);
  }

  /**
   * Forces the stored value with Util.demand and overwrites the field with the result, so later
   * calls and getChildLazy see the evaluated StringCatter; a value of another type makes the cast
   * throw ClassCastException.
   */
  public final StringCatter getChild_prodName() {
   StringCatter result = (StringCatter) Util.demand(child_prodName);
   child_prodName = result;
   return result;
  }



  /**
   * Same force-and-cache step for the child pattern list, returning the undecorated NASTPatterns
   * node.
   */
  public final NASTPatterns getChild_children() {
   NASTPatterns result = (NASTPatterns) Util.demand(child_children);
   child_children = result;
   return result;
  }


  /**
   * Same force-and-cache step for the annotation pattern list.
   */
  public final NNamedASTPatterns getChild_annotations() {
   NNamedASTPatterns result = (NNamedASTPatterns) Util.demand(child_annotations);
   child_annotations = result;
   return result;
  }

  /**
   * Only the two pattern-list children are decorated; prodName is a plain string value, and any
   * index outside 0 to 2 also yields false.
   */
  @Override
  public boolean isChildDecorable(final int i) {
    switch (i) {
      case 0: return false;
      case 1: return true;
      case 2: return true;
      default: return false;
    }
  }

  /**
   * Returns forced children through the caching getters, so calling this also replaces any stored
   * thunk; an unknown index yields null rather than an exception.
   */
  @Override
  public Object getChild(final int i) {
    switch (i) {
      case 0: return getChild_prodName();
      case 1: return getChild_children();
      case 2: return getChild_annotations();
      default: return null;
    }
  }
  /**
   * Returns the stored child without forcing it, so the result is a thunk or, once a getter has
   * run, the evaluated value.
   */
  @Override
  public Object getChildLazy(final int i) {
    switch (i) {
      case 0: return child_prodName;
      case 1: return child_children;
      case 2: return child_annotations;
      default: return null;
    }
  }

  /**
   * No child has a decoration site; every index, known or not, returns null.
   */
  @Override public Lazy getChildDecSite(final int i) {
     switch (i) {
      case 0: return null;
      case 1: return null;
      case 2: return null;
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 3;
  }

  /**
   * Reads the shared table directly; a slot this production never fills returns null, and an index
   * past num_syn_attrs throws.
   */
  @Override
  public Lazy getSynthesized(final int i) {
    return synthesizedAttributes[i];
  }

  @Override
  public Lazy[] getLocalInheritedAttributes(final int i) {
    return localInheritedAttributes[i];
  }

  
  /**
   * Index 0 returns null because only children 1 and 2 were given equation arrays in the static
   * block.
   */
  @Override 
  public Lazy[] getChildInheritedAttributes(final int i) {
    return childInheritedAttributes[i];
  }

  /**
   * Rebuilds an undecorated node with the same origin. prodName is reused exactly as stored, since
   * it is never decorated, while children 1 and 2 come from the decorated context's undecorated
   * views instead of this node's fields.
   */
  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    return new PprodCallASTPattern(this.origin,  this
          .child_prodName, context
          .childUndecoratedLazy(1), context
          .childUndecoratedLazy(2));
  }

  /**
   * This production never forwards, which keeps evalForward from being reached through the usual
   * hasForward check.
   */
  @Override
  public boolean hasForward() {
    return false;
  }

  @Override
  public  Node evalForward(final DecoratedNode context) {
    // Reaching this anyway is an internal error rather than a user-facing one.
    throw new SilverInternalError("Production silver:rewrite:prodCallASTPattern erroneously claimed to forward");
  }

  @Override
  public  Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  /**
   * The local accessors below index the static arrays directly; valid indices run from 0 to
   * num_local_attrs minus 1.
   */
  @Override
  public boolean getLocalIsForward(final int i) { return localIsForward[i]; }

  @Override
  public boolean isLocalDecorable(final int i) { return localDecorable[i]; }

  @Override
  public Lazy getLocal(final int i) { return localAttributes[i]; }

  @Override
  public Lazy getLocalDecSite(final int i) { return localDecSites[i]; }


  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  /**
   * Fully qualified production name; the same string appears in Prodleton.getName, the Factory's
   * toString and the error messages of evalForward and reify.
   */
  @Override
  public String getName() {
    return "silver:rewrite:prodCallASTPattern";
  }

  /**
   * Copies this node under new origin info that records this node as the origin, plus the redex
   * when one is given. Children and annotations are forced and duplicated recursively with a null
   * redex and the same notes, while prodName is shared as stored.
   */
  @Override
  public NASTPattern duplicate(final Node redex, final ConsCell notes) {
    NOriginInfo oi;
      // A non-null redex selects the origin-and-redex variant; otherwise only this node and the
      // notes are recorded.
      if (redex != null) {
        oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
      } else {
        oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
      }
      return new PprodCallASTPattern(oi,  this.child_prodName, 
             this.getChild_children().duplicate(null, notes), 
             this.getChild_annotations().duplicate(null, notes));
  }

  /**
   * Returns a new node with the given origin info and the same three child fields, left unforced,
   * so any thunk is shared by both nodes instead of evaluated here.
   */
  @Override
  public NASTPattern updateOriginInfo(final NOriginInfo oi) {
    return new PprodCallASTPattern(oi,  this.child_prodName, this.child_children, this.child_annotations);
  }

  /**
   * Every instance reports the ASTPattern nonterminal type; a fresh BaseTypeRep is built on each
   * call.
   */
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:rewrite:ASTPattern");
  }

  /**
   * Installs this production's equations into the shared static tables; until it has run, the pp,
   * substitution and the two matchWith slots hold null. Each equation reads the decorated node
   * through its context argument and builds its result from thunks, so nothing is computed until
   * demanded.
   */
  static void initProductionAttributeDefinitions() {
    
    // Pretty-prints the pattern as the production name followed by a parenthesised list of the
    // children's pps and then the annotations' pps, joined by commas. For example, prodName "foo"
    // with child pps x and y and no annotation pps renders as foo(x, y).
    synthesizedAttributes[Init.silver_langutil_pp__ON__silver_rewrite_ASTPattern] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return new Pcat(false, new Thunk(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            // The name is wrapped as text from the raw child 0 value, since prodName is not
            // decorated, and passed through the Document show instance's pp.
            return new Isilver_langutil_pp_Show_silver_langutil_pp_Document()
                .getMember_pp()
                .invoke(
                    new OriginContext(context.getNode(), null),
                    new Object[] {new Ptext(false, context.childAsIsLazy(0))},
                    null);
          }
        }), new Pcat(false, new Pcat(false, new Ptext(false, new StringCatter("(")), new Thunk(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            // The bracketed part is "(" concatenated with the pp of the joined list, and the
            // closing ")" is appended by the outer Pcat.
            return new Isilver_langutil_pp_Show_silver_langutil_pp_Document()
                .getMember_pp()
                .invoke(
                    new OriginContext(context.getNode(), null),
                    new Object[] {new Thunk<>(new Thunk.Evaluable<Object>() {
                      @Override
                      public final Object eval() {
                        // Joins the combined list of documents with the text ", " between entries.
                        return PppImplode
                            .invoke(
                                new OriginContext(context.getNode(), null),
                                new Ptext(false, new StringCatter(", ")),
                                new Thunk<>(new Thunk.Evaluable<Object>() {
                                  @Override
                                  public final Object eval() {
                                    // Child pattern pps come first and annotation pps after,
                                    // concatenated with the list Semigroup append; both are read
                                    // lazily as synthesized pps of the decorated children 1 and 2.
                                    return ((NodeFactory)((NodeFactory)Util.<NodeFactory>uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List())
                                        .getMember_append())))
                                        .invoke(
                                            new OriginContext(context.getNode(), null),
                                            new Object[] {context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_pps__ON__silver_rewrite_ASTPatterns), context.childDecoratedSynthesizedLazy(2, Init.silver_langutil_pps__ON__silver_rewrite_NamedASTPatterns)},
                                            null);
                                  }
                                }));
                      }
                    })},
                    null);
          }
        })), new Ptext(false, new StringCatter(")"))));
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/rewrite/ASTPattern.sv", Integer.valueOf(12), Integer.valueOf(11), Integer.valueOf(12), Integer.valueOf(87), Integer.valueOf(358), Integer.valueOf(434));
      }
    };
    
    
    // Supplies the AST list that the child patterns are matched against. The inherited matchWith
    // AST of this pattern is decorated, and if its node is a nonterminalAST, the undecorated child
    // 1 of that node is returned. A node of another production is followed through its forwards,
    // and if none of them is a nonterminalAST, evaluation raises the error "not nonterminalAST".
    childInheritedAttributes[1][Init.silver_rewrite_matchWith__ON__silver_rewrite_ASTPatterns] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return new Thunk<>(new Thunk.Evaluable<NASTs>() {
          @Override
          public final NASTs eval() {
            // The inherited matchWith value is copied through attrAccessCopy and only evaluated
            // once the match needs its decorated form.
            final Thunk<NAST> matchExpr = new Thunk<>(new Thunk.Evaluable<NAST>() {
              @Override
              public final NAST eval() {
                return new OriginContext(context.getNode(), null).attrAccessCopy(((NAST)context.inherited(Init.silver_rewrite_matchWith__ON__silver_rewrite_ASTPattern)));
              }
            });
            return ((NASTs)new Thunk<>(new Thunk.Evaluable<NASTs>() {
              @Override
              public final NASTs eval() {
                // Fallback for the loop below; reaching it calls Perror with "not nonterminalAST",
                // so a non-matching AST stops evaluation instead of producing a list.
                final Thunk<NASTs> matchFail = new Thunk<>(new Thunk.Evaluable<NASTs>() {
                  @Override
                  public final NASTs eval() {
                    return ((NASTs)new Thunk<>(new Thunk.Evaluable<NASTs>() {
                      @Override
                      public final NASTs eval() {
                        new Thunk<>(new Thunk.Evaluable<NASTs>() {
                          @Override
                          public final NASTs eval() {
                            return ((NASTs)Util.<NASTs>uncheckedCast(Perror
                                .invoke(
                                    new OriginContext(context.getNode(), null),
                                    new StringCatter("Error: pattern match failed at silver:rewrite:ASTPattern.sv:14:23\n"))));
                          }
                        });
                        return ((NASTs)Util.<NASTs>uncheckedCast(Perror
                            .invoke(
                                new OriginContext(context.getNode(), null),
                                new StringCatter("not nonterminalAST"))));
                      }
                    }).eval());
                  }
                });
                // Loops over the scrutinee and its forward chain, returning on the first
                // nonterminalAST. The scrutinee is matchWith decorated against this context with
                // no inherited attributes supplied.
                return new PatternLazy<DecoratedNode, NASTs>() {
                  @Override
                  final public NASTs eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                    while (true) {
                      final DecoratedNode scrutinee = scrutineeIter;

                      Node subject_node = scrutinee.getNode();
                      // In a nonterminalAST the child ASTs sit at position 1, between the
                      // production name at 0 and the annotations at 2.
                      if (subject_node instanceof PnonterminalAST) {
                        new Thunk<>(new Thunk.Evaluable<StringCatter>() {
                          @Override
                          public final StringCatter eval() {
                            return ((StringCatter)scrutinee.childAsIs(0));
                          }
                        });
                        final Thunk<DecoratedNode> c = new Thunk<>(new Thunk.Evaluable<DecoratedNode>() {
                          @Override
                          public final DecoratedNode eval() {
                            return ((DecoratedNode)scrutinee.childDecorated(1));
                          }
                        });
                        new Thunk<>(new Thunk.Evaluable<DecoratedNode>() {
                          @Override
                          public final DecoratedNode eval() {
                            return ((DecoratedNode)scrutinee.childDecorated(2));
                          }
                        });
                        // This branch always ends by undecorating child 1; the nested fallbacks
                        // only defer to matchFail.
                        return ((NASTs)new Thunk<>(new Thunk.Evaluable<NASTs>() {
                          @Override
                          public final NASTs eval() {
                            final Thunk<NASTs> matchFail2 = new Thunk<>(new Thunk.Evaluable<NASTs>() {
                              @Override
                              public final NASTs eval() {
                                return ((NASTs)matchFail.eval());
                              }
                            });
                            return ((NASTs)new Thunk<>(new Thunk.Evaluable<NASTs>() {
                              @Override
                              public final NASTs eval() {
                                final Thunk<NASTs> matchFail3 = new Thunk<>(new Thunk.Evaluable<NASTs>() {
                                  @Override
                                  public final NASTs eval() {
                                    return ((NASTs)matchFail2.eval());
                                  }
                                });
                                return ((NASTs)new Thunk<>(new Thunk.Evaluable<NASTs>() {
                                  @Override
                                  public final NASTs eval() {
                                    new Thunk<>(new Thunk.Evaluable<NASTs>() {
                                      @Override
                                      public final NASTs eval() {
                                        return ((NASTs)matchFail3.eval());
                                      }
                                    });
                                    return ((NASTs)new Thunk<>(new Thunk.Evaluable<NASTs>() {
                                      @Override
                                      public final NASTs eval() {
                                        final Thunk<DecoratedNode> cCopy = new Thunk<>(new Thunk.Evaluable<DecoratedNode>() {
                                          @Override
                                          public final DecoratedNode eval() {
                                            return ((DecoratedNode)c.eval());
                                          }
                                        });
                                        // undecorate turns the decorated child list back into the
                                        // plain NASTs node that the child patterns receive as
                                        // their matchWith.
                                        return ((NASTs)cCopy.eval().undecorate());
                                      }
                                    }).eval());
                                  }
                                }).eval());
                              }
                            }).eval());
                          }
                        }).eval());
                      }

                      // Following forwards lets a node that forwards to a nonterminalAST still
                      // match on a later pass; once the chain ends without one, the fallback error
                      // is raised.
                      if (scrutineeIter.getNode().hasForward()) {
                        scrutineeIter = scrutineeIter.forward();
                      } else {
                        return ((NASTs)matchFail.eval());
                      }
                    }
                  }
                }.eval(context, ((NAST)matchExpr.eval()).decorate(context, (Lazy[])null, (Lazy)null));
              }
            }).eval());
          }
        }).eval();
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/rewrite/ASTPattern.sv", Integer.valueOf(14), Integer.valueOf(23), Integer.valueOf(14), Integer.valueOf(112), Integer.valueOf(462), Integer.valueOf(551));
      }
    };
    
    
    // Supplies what the annotation patterns are matched against, using the same match on the
    // inherited matchWith AST as the children equation. On a nonterminalAST it yields the bindings
    // synthesized by the decorated child 2; otherwise it follows forwards and raises "not
    // nonterminalAST" when the chain ends.
    childInheritedAttributes[2][Init.silver_rewrite_matchWith__ON__silver_rewrite_NamedASTPatterns] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return new Thunk<>(new Thunk.Evaluable<ConsCell>() {
          @Override
          public final ConsCell eval() {
            // Reads and copies the inherited matchWith AST lazily, exactly as the children
            // equation does.
            final Thunk<NAST> matchExpr = new Thunk<>(new Thunk.Evaluable<NAST>() {
              @Override
              public final NAST eval() {
                return new OriginContext(context.getNode(), null).attrAccessCopy(((NAST)context.inherited(Init.silver_rewrite_matchWith__ON__silver_rewrite_ASTPattern)));
              }
            });
            return ((ConsCell)new Thunk<>(new Thunk.Evaluable<ConsCell>() {
              @Override
              public final ConsCell eval() {
                // Failure path; reaching it calls Perror with "not nonterminalAST" instead of
                // returning a list.
                final Thunk<ConsCell> matchFail = new Thunk<>(new Thunk.Evaluable<ConsCell>() {
                  @Override
                  public final ConsCell eval() {
                    return ((ConsCell)new Thunk<>(new Thunk.Evaluable<ConsCell>() {
                      @Override
                      public final ConsCell eval() {
                        new Thunk<>(new Thunk.Evaluable<ConsCell>() {
                          @Override
                          public final ConsCell eval() {
                            return ((ConsCell)Util.<ConsCell>uncheckedCast(Perror
                                .invoke(
                                    new OriginContext(context.getNode(), null),
                                    new StringCatter("Error: pattern match failed at silver:rewrite:ASTPattern.sv:15:26\n"))));
                          }
                        });
                        return ((ConsCell)Util.<ConsCell>uncheckedCast(Perror
                            .invoke(
                                new OriginContext(context.getNode(), null),
                                new StringCatter("not nonterminalAST"))));
                      }
                    }).eval());
                  }
                });
                // Same forward-following loop over the decorated matchWith AST as the children
                // equation, but producing a ConsCell of bindings.
                return new PatternLazy<DecoratedNode, ConsCell>() {
                  @Override
                  final public ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                    while (true) {
                      final DecoratedNode scrutinee = scrutineeIter;

                      Node subject_node = scrutinee.getNode();
                      // For a nonterminalAST, the named annotation ASTs are at position 2.
                      if (subject_node instanceof PnonterminalAST) {
                        new Thunk<>(new Thunk.Evaluable<StringCatter>() {
                          @Override
                          public final StringCatter eval() {
                            return ((StringCatter)scrutinee.childAsIs(0));
                          }
                        });
                        new Thunk<>(new Thunk.Evaluable<DecoratedNode>() {
                          @Override
                          public final DecoratedNode eval() {
                            return ((DecoratedNode)scrutinee.childDecorated(1));
                          }
                        });
                        // Decorated child 2 of the matched node; its bindings attribute is the
                        // value handed to the annotation patterns.
                        final Thunk<DecoratedNode> a = new Thunk<>(new Thunk.Evaluable<DecoratedNode>() {
                          @Override
                          public final DecoratedNode eval() {
                            return ((DecoratedNode)scrutinee.childDecorated(2));
                          }
                        });
                        return ((ConsCell)new Thunk<>(new Thunk.Evaluable<ConsCell>() {
                          @Override
                          public final ConsCell eval() {
                            final Thunk<ConsCell> matchFail2 = new Thunk<>(new Thunk.Evaluable<ConsCell>() {
                              @Override
                              public final ConsCell eval() {
                                return ((ConsCell)matchFail.eval());
                              }
                            });
                            return ((ConsCell)new Thunk<>(new Thunk.Evaluable<ConsCell>() {
                              @Override
                              public final ConsCell eval() {
                                final Thunk<ConsCell> matchFail3 = new Thunk<>(new Thunk.Evaluable<ConsCell>() {
                                  @Override
                                  public final ConsCell eval() {
                                    return ((ConsCell)matchFail2.eval());
                                  }
                                });
                                return ((ConsCell)new Thunk<>(new Thunk.Evaluable<ConsCell>() {
                                  @Override
                                  public final ConsCell eval() {
                                    new Thunk<>(new Thunk.Evaluable<ConsCell>() {
                                      @Override
                                      public final ConsCell eval() {
                                        return ((ConsCell)matchFail3.eval());
                                      }
                                    });
                                    return ((ConsCell)new Thunk<>(new Thunk.Evaluable<ConsCell>() {
                                      @Override
                                      public final ConsCell eval() {
                                        final Thunk<DecoratedNode> aDecorated = new Thunk<>(new Thunk.Evaluable<DecoratedNode>() {
                                          @Override
                                          public final DecoratedNode eval() {
                                            return ((DecoratedNode)a.eval());
                                          }
                                        });
                                        // Reads the bindings synthesized on the decorated
                                        // NamedASTs child, which is already a list, so no
                                        // undecorate step is needed here.
                                        return ((ConsCell)aDecorated.eval().synthesized(Init.silver_rewrite_bindings__ON__silver_core_NamedASTs));
                                      }
                                    }).eval());
                                  }
                                }).eval());
                              }
                            }).eval());
                          }
                        }).eval());
                      }

                      // A node with no forward ends the chain and takes the error fallback.
                      if (scrutineeIter.getNode().hasForward()) {
                        scrutineeIter = scrutineeIter.forward();
                      } else {
                        return ((ConsCell)matchFail.eval());
                      }
                    }
                  }
                }.eval(context, ((NAST)matchExpr.eval()).decorate(context, (Lazy[])null, (Lazy)null));
              }
            }).eval());
          }
        }).eval();
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/rewrite/ASTPattern.sv", Integer.valueOf(15), Integer.valueOf(26), Integer.valueOf(15), Integer.valueOf(124), Integer.valueOf(579), Integer.valueOf(677));
      }
    };
    
    
    // Computes the bindings this pattern yields as a Maybe list. It is just the children's
    // bindings followed by the annotations' bindings only when matchWith is a nonterminalAST whose
    // name equals prodName and both child substitutions are just; in every other case it is
    // nothing.
    synthesizedAttributes[Init.silver_rewrite_substitution__ON__silver_rewrite_ASTPattern] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // Appends the children's and annotations' bindings when the production name matches
        return new Isilver_core_Apply_silver_core_Maybe()
            .getMember_ap()
            .invoke(
                new OriginContext(context.getNode(), null),
                new Object[] {new Thunk<>(new Thunk.Evaluable<Object>() {
                  // The name check is mapped to a curried append function, applied by the inner ap
                  // to the children's substitution and by the outer ap to the annotations'
                  // substitution; a nothing at any step gives nothing. Example: names match,
                  // children give just [("x", a)], annotations give just [] and the result is just
                  // [("x", a)].
                  @Override
                  public final Object eval() {
                    // Inner application of the mapped function to the children's substitution,
                    // read lazily from decorated child 1.
                    return new Isilver_core_Apply_silver_core_Maybe()
                        .getMember_ap()
                        .invoke(
                            new OriginContext(context.getNode(), null),
                            new Object[] {new Thunk<>(new Thunk.Evaluable<Object>() {
                              @Override
                              public final Object eval() {
                                // map replaces the unit inside a successful name check with the
                                // curried lambda, so a failed check stays nothing and both ap
                                // calls pass it through.
                                return new Isilver_core_Functor_silver_core_Maybe()
                                    .getMember_map()
                                    .invoke(
                                        new OriginContext(context.getNode(), null),
                                        new Object[] {new NodeFactory<NodeFactory<? extends NodeFactory<ConsCell>>>() {
                                          // The outer layer takes the unit from the name check and
                                          // does not use it; the two inner layers receive the
                                          // children's and annotations' binding lists, in that
                                          // order.
                                          @Override
                                          public final NodeFactory<? extends NodeFactory<ConsCell>> invoke(final OriginContext originCtx, final Object[] outer_args, final Object[] anno_args) {
                                            return new NodeFactory<NodeFactory<ConsCell>>() {
                                              @Override
                                              public final NodeFactory<ConsCell> invoke(final OriginContext originCtx, final Object[] inner_args, final Object[] anno_args) {
                                                return new NodeFactory<ConsCell>() {
                                                  @Override
                                                  public final ConsCell invoke(final OriginContext originCtx, final Object[] inner_inner_args, final Object[] anno_args) {
                                                    // Appends inner_args[0] before inner_inner_args[0]
                                                    // with the list Semigroup, forcing each only when
                                                    // append demands it; e.g. [("x", a)] and [("y", b)]
                                                    // give [("x", a), ("y", b)].
                                                    return ((ConsCell)((NodeFactory)Util.<NodeFactory>uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List())
                                                        .getMember_append()))
                                                        .invoke(
                                                            originCtx,
                                                            new Object[] {new Thunk<>(new Thunk.Evaluable<Object>() {
                                                              @Override
                                                              public final Object eval() {
                                                                return Util.demandIndex(inner_args, 0);
                                                              }
                                                            }), new Thunk<>(new Thunk.Evaluable<Object>() {
                                                              @Override
                                                              public final Object eval() {
                                                                return Util.demandIndex(inner_inner_args, 0);
                                                              }
                                                            })},
                                                            null));
                                                  }

                                                  @Override
                                                  public final TypeRep getType() {
                                                    // Runtime type of the innermost layer: a list of
                                                    // String and AST pairs to another such list.
                                                    return new AppTypeRep(new AppTypeRep((TypeRep)new FunctionTypeRep(1, new String[]{}), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:core:AST")))), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:core:AST"))));
                                                  }

                                                  @Override
                                                  public final String toString() {
                                                    return "lambda at silver:rewrite:ASTPattern.sv:18:6";
                                                  }
                                                };
                                              }

                                              @Override
                                              public final TypeRep getType() {
                                                // Runtime type of the middle layer: takes the first
                                                // list and returns the innermost function.
                                                return new AppTypeRep(new AppTypeRep((TypeRep)new FunctionTypeRep(1, new String[]{}), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:core:AST")))), new AppTypeRep(new AppTypeRep((TypeRep)new FunctionTypeRep(1, new String[]{}), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:core:AST")))), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:core:AST")))));
                                              }

                                              @Override
                                              public final String toString() {
                                                return "lambda at silver:rewrite:ASTPattern.sv:18:6";
                                              }
                                            };
                                          }

                                          @Override
                                          public final TypeRep getType() {
                                            // Runtime type of the outer layer: Unit to the
                                            // two-list function.
                                            return new AppTypeRep(new AppTypeRep((TypeRep)new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("silver:core:Unit")), new AppTypeRep(new AppTypeRep((TypeRep)new FunctionTypeRep(1, new String[]{}), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:core:AST")))), new AppTypeRep(new AppTypeRep((TypeRep)new FunctionTypeRep(1, new String[]{}), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:core:AST")))), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:core:AST"))))));
                                          }

                                          @Override
                                          public final String toString() {
                                            return "lambda at silver:rewrite:ASTPattern.sv:18:6";
                                          }
                                        }, new Thunk<>(new Thunk.Evaluable<NMaybe>() {
                                          @Override
                                          public final NMaybe eval() {
                                            // Reads and copies matchWith again for the name check,
                                            // independently of the two matchWith equations above.
                                            final Thunk<NAST> matchExpr2 = new Thunk<>(new Thunk.Evaluable<NAST>() {
                                              @Override
                                              public final NAST eval() {
                                                return new OriginContext(context.getNode(), null).attrAccessCopy(((NAST)context.inherited(Init.silver_rewrite_matchWith__ON__silver_rewrite_ASTPattern)));
                                              }
                                            });
                                            return ((NMaybe)new Thunk<>(new Thunk.Evaluable<NMaybe>() {
                                              @Override
                                              public final NMaybe eval() {
                                                // Fallback for every failed name check; it returns
                                                // nothing rather than raising, so a mismatch turns
                                                // the whole substitution into nothing.
                                                final Thunk<NMaybe> matchFail2 = new Thunk<>(new Thunk.Evaluable<NMaybe>() {
                                                  @Override
                                                  public final NMaybe eval() {
                                                    return ((NMaybe)new Thunk<>(new Thunk.Evaluable<NMaybe>() {
                                                      @Override
                                                      public final NMaybe eval() {
                                                        new Thunk<>(new Thunk.Evaluable<NMaybe>() {
                                                          @Override
                                                          public final NMaybe eval() {
                                                            return ((NMaybe)Util.<NMaybe>uncheckedCast(Perror
                                                                .invoke(
                                                                    new OriginContext(context.getNode(), null),
                                                                    new StringCatter("Error: pattern match failed at silver:rewrite:ASTPattern.sv:18:6\n"))));
                                                          }
                                                        });
                                                        return new Pnothing(false);
                                                      }
                                                    }).eval());
                                                  }
                                                });
                                                // Same forward-following loop, producing just(unit)
                                                // or nothing.
                                                return new PatternLazy<DecoratedNode, NMaybe>() {
                                                  @Override
                                                  final public NMaybe eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                                                    while (true) {
                                                      final DecoratedNode scrutinee = scrutineeIter;

                                                      Node subject_node = scrutinee.getNode();
                                                      if (subject_node instanceof PnonterminalAST) {
                                                        // otherProdName is the matched node's production
                                                        // name, taken as is from its child 0.
                                                        final Thunk<StringCatter> otherProdName = new Thunk<>(new Thunk.Evaluable<StringCatter>() {
                                                          @Override
                                                          public final StringCatter eval() {
                                                            return ((StringCatter)scrutinee.childAsIs(0));
                                                          }
                                                        });
                                                        new Thunk<>(new Thunk.Evaluable<DecoratedNode>() {
                                                          @Override
                                                          public final DecoratedNode eval() {
                                                            return ((DecoratedNode)scrutinee.childDecorated(1));
                                                          }
                                                        });
                                                        new Thunk<>(new Thunk.Evaluable<DecoratedNode>() {
                                                          @Override
                                                          public final DecoratedNode eval() {
                                                            return ((DecoratedNode)scrutinee.childDecorated(2));
                                                          }
                                                        });
                                                        // The chained fallbacks matchFail3 to matchFail5 all
                                                        // defer to matchFail2, so every failure in this
                                                        // branch gives nothing.
                                                        return ((NMaybe)new Thunk<>(new Thunk.Evaluable<NMaybe>() {
                                                          @Override
                                                          public final NMaybe eval() {
                                                            final Thunk<NMaybe> matchFail3 = new Thunk<>(new Thunk.Evaluable<NMaybe>() {
                                                              @Override
                                                              public final NMaybe eval() {
                                                                return ((NMaybe)matchFail2.eval());
                                                              }
                                                            });
                                                            return ((NMaybe)new Thunk<>(new Thunk.Evaluable<NMaybe>() {
                                                              @Override
                                                              public final NMaybe eval() {
                                                                final Thunk<NMaybe> matchFail4 = new Thunk<>(new Thunk.Evaluable<NMaybe>() {
                                                                  @Override
                                                                  public final NMaybe eval() {
                                                                    return ((NMaybe)matchFail3.eval());
                                                                  }
                                                                });
                                                                return ((NMaybe)new Thunk<>(new Thunk.Evaluable<NMaybe>() {
                                                                  @Override
                                                                  public final NMaybe eval() {
                                                                    final Thunk<NMaybe> matchFail5 = new Thunk<>(new Thunk.Evaluable<NMaybe>() {
                                                                      @Override
                                                                      public final NMaybe eval() {
                                                                        return ((NMaybe)matchFail4.eval());
                                                                      }
                                                                    });
                                                                    // Compares this pattern's prodName with the
                                                                    // scrutinee's name through the String Eq instance;
                                                                    // true yields just(unit), and false goes through
                                                                    // matchFail5 down to matchFail2 and gives nothing.
                                                                    // Example: "foo" against "foo" gives just, "foo"
                                                                    // against "bar" gives nothing. A nonterminalAST with
                                                                    // another name returns here and is not followed
                                                                    // through forwards.
                                                                    return ((NMaybe)(((boolean)new Thunk<>(new Thunk.Evaluable<Boolean>() {
                                                                      @Override
                                                                      public final Boolean eval() {
                                                                        final Thunk<StringCatter> nameThunk = new Thunk<>(new Thunk.Evaluable<StringCatter>() {
                                                                          @Override
                                                                          public final StringCatter eval() {
                                                                            return ((StringCatter)otherProdName.eval());
                                                                          }
                                                                        });
                                                                        // Child 0 is passed lazily as is, and the scrutinee
                                                                        // name through its own thunk, so neither is forced
                                                                        // until the comparison needs it.
                                                                        return ((Boolean)new Isilver_core_Eq_String()
                                                                            .getMember_eq()
                                                                            .invoke(
                                                                                new OriginContext(context.getNode(), null),
                                                                                new Object[] {context.childAsIsLazy(0), nameThunk},
                                                                                null));
                                                                      }
                                                                    }).eval()) ? new Thunk<>(new Thunk.Evaluable<NMaybe>() {
                                                                      @Override
                                                                      public final NMaybe eval() {
                                                                        new Thunk<>(new Thunk.Evaluable<StringCatter>() {
                                                                          @Override
                                                                          public final StringCatter eval() {
                                                                            return ((StringCatter)otherProdName.eval());
                                                                          }
                                                                        });
                                                                        // A match carries no data of its own; the unit is
                                                                        // only a marker that map replaces with the append
                                                                        // function.
                                                                        return new Pjust(false, new Punit(false));
                                                                      }
                                                                    }).eval() : matchFail5.eval()));
                                                                  }
                                                                }).eval());
                                                              }
                                                            }).eval());
                                                          }
                                                        }).eval());
                                                      }

                                                      // Only nodes that are not nonterminalAST reach this
                                                      // point; without a forward the result is nothing.
                                                      if (scrutineeIter.getNode().hasForward()) {
                                                        scrutineeIter = scrutineeIter.forward();
                                                      } else {
                                                        return ((NMaybe)matchFail2.eval());
                                                      }
                                                    }
                                                  }
                                                }.eval(context, ((NAST)matchExpr2.eval()).decorate(context, (Lazy[])null, (Lazy)null));
                                              }
                                            }).eval());
                                          }
                                        })},
                                        null);
                              }
                            }), context.childDecoratedSynthesizedLazy(1, Init.silver_rewrite_substitution__ON__silver_rewrite_ASTPatterns)},
                            null);
                  }
                }), context.childDecoratedSynthesizedLazy(2, Init.silver_rewrite_substitution__ON__silver_rewrite_NamedASTPatterns)},
                null);
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/rewrite/ASTPattern.sv", Integer.valueOf(17), Integer.valueOf(4), Integer.valueOf(25), Integer.valueOf(5), Integer.valueOf(704), Integer.valueOf(1081));
      }
    };
  }


  /**
   * Runtime descriptor for this production, used to reify it from an AST, construct it from an
   * array and report its child names, types and counts.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PprodCallASTPattern> {
    public Prodleton(){}

    /**
     * Rebuilds the pattern from a reflected AST: it checks the requested type, exactly three child
     * ASTs and no annotations, then reifies each child with its expected type and records the
     * source AST and rules as the origin.
     */
    @Override
    public PprodCallASTPattern reify(final NAST origAST, 
        final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, 
        final String[] annotationNames, final NAST[] annotationASTs) {
      // Checked only when Java assertions are enabled; the two annotation arrays must pair up one
      // to one.
      assert(annotationNames.length == annotationASTs.length);
      final TypeRep givenType = new BaseTypeRep("silver:rewrite:ASTPattern");
      // The requested resultType must unify with ASTPattern; otherwise a SilverError names both
      // types.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:rewrite:prodCallASTPattern AST.");
      }
      final int industry_numChildren = childASTs.length;
      Object industry_prodName;
      Object industry_children;
      Object industry_annotations;
      // Example: two child ASTs produce the message "expected 3 child(ren), but got 2.".
      if (industry_numChildren != 3) {
        throw new SilverError("Production " + "silver:rewrite:prodCallASTPattern" + " expected " + "3" + " child(ren), but got " +
            industry_numChildren + ".");
      }
      // With an empty expected list, any annotation name at all makes the Arrays.equals check fail
      // and raises the error.
      final String[] expectedAnnotationNames = new String[0];
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:rewrite:prodCallASTPattern"  + " expected " + Util.namesToString(expectedAnnotationNames, "no")  + " annotation(s), but got " + Util.namesToString(annotationNames, "none")  + ".");
      }
      // Children are reified in order 0, 1, 2; each failure is rethrown with the production name,
      // child name, child count and index, so the trace shows which child failed.
      try {
          industry_prodName =  Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
      } catch (SilverException silver_ex) {
          throw new ChildReifyTraceException("silver:rewrite:prodCallASTPattern", "prodName", 3, 0, silver_ex);
      }
      try {
          industry_children =  Reflection.reify(rules, new BaseTypeRep("silver:rewrite:ASTPatterns"), childASTs[1]);
      } catch (SilverException silver_ex) {
          throw new ChildReifyTraceException("silver:rewrite:prodCallASTPattern", "children", 3, 1, silver_ex);
      }
      try {
          industry_annotations =  Reflection.reify(rules, new BaseTypeRep("silver:rewrite:NamedASTPatterns"), childASTs[2]);
      } catch (SilverException silver_ex) {
          throw new ChildReifyTraceException("silver:rewrite:prodCallASTPattern", "annotations", 3, 2, silver_ex);
      }
      // The origin is the source AST together with the rules, marked as set from reification.
      return new PprodCallASTPattern(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT),  industry_prodName,  industry_children,  industry_annotations);
    }

    /**
     * Reads the children positionally at 0, 1 and 2 and does not use annos; the node gets a null
     * origin and isUniqueInvocation false, and fewer than three entries throw
     * ArrayIndexOutOfBoundsException.
     */
    @Override
    public PprodCallASTPattern constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object _prodName =  children[counter];
      counter++;
      final Object _children =  children[counter];
      counter++;
      final Object _annotations =  children[counter];
      counter++;
      counter = 0;
      return new PprodCallASTPattern(_prodName, _children, _annotations);
    }

    @Override public String getName() { return "silver:rewrite:prodCallASTPattern"; }

    @Override public RTTIManager.Nonterminalton<NASTPattern> getNonterminalton() { return NASTPattern.nonterminalton; }

    /**
     * Signature text listing the children in the same order and with the same types as childNames
     * and childTypes.
     */
    @Override public String getTypeUnparse() { return "top::ASTPattern ::= prodName::String children::ASTPatterns annotations::NamedASTPatterns "; }

    /**
     * These counts agree with reify's checks: three children and no annotations.
     */
    @Override public int getChildCount() { return 3; }

    @Override public int getAnnoCount() { return 0; }

    public String[] getOccursInh() { return PprodCallASTPattern.occurs_inh; }

    @Override public String[] getChildNames() { return PprodCallASTPattern.childNames; }

    @Override public String[] getChildTypes() { return PprodCallASTPattern.childTypes; }

    /**
     * Returns the same static table that instances use through getChildInheritedAttributes.
     */
    @Override public Lazy[][] getChildInheritedAttributes() { return PprodCallASTPattern.childInheritedAttributes; }

  }
  /**
   * Single descriptor shared by every instance, returned by getProdleton.
   */
  public static final RTTIManager.Prodleton<PprodCallASTPattern> prodleton = new PprodCallASTPattern.Prodleton();

  @Override public RTTIManager.Prodleton<PprodCallASTPattern> getProdleton() { return prodleton; }

  /**
   * Shared factory; invoking it with three positional arguments builds a node.
   */
  public static final NodeFactory<NASTPattern> factory = new Factory();

  public static final class Factory extends NodeFactory<NASTPattern> {
  /**
   * The origin comes from the caller's context through makeNewConstructionOrigin(true); children
   * are taken positionally and may be unevaluated values that the getters force later, and
   * anno_args is not read.
   */
  @Override
  public final NASTPattern invoke(final OriginContext originCtx, final Object[] children, final Object[] anno_args) {
   return new PprodCallASTPattern(originCtx.makeNewConstructionOrigin(true), 
          children[0], children[1], children[2]); }
  @Override
  public final AppTypeRep getType() {
    // Curried function type taking String, ASTPatterns and NamedASTPatterns and returning
    // ASTPattern.
    return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep((TypeRep)new FunctionTypeRep(3, new String[]{}), new BaseTypeRep("String")), new BaseTypeRep("silver:rewrite:ASTPatterns")), new BaseTypeRep("silver:rewrite:NamedASTPatterns")), new BaseTypeRep("silver:rewrite:ASTPattern"));
  }

  @Override
  public final String toString() { return "silver:rewrite:prodCallASTPattern"; }
  }
}
