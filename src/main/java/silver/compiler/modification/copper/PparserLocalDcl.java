/*
 * Defines the parserLocalDcl variant of ValueDclInfo, a declaration record that holds a name
 * string (fn) and a Type (ty), plus sourceGrammar and sourceLocation annotations. The static
 * arrays are indexed by attribute number. initProductionAttributeDefinitions fills the synthesized
 * slots with Lazy objects, and the getters serve those slots to the runtime through a
 * DecoratedNode context. The synthesized attributes give fullName as fn, typeScheme as a mono type
 * over ty, an equality test against a compareTo input, and four dispatcher factories. Prodleton
 * rebuilds instances from reflected ASTs or positional arrays, and Factory builds them from child
 * and annotation arrays in the same fixed order.
 */
package silver.compiler.modification.copper;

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
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.env.NValueDclInfo;
import silver.compiler.definition.type.Isilver_core_Eq_silver_compiler_definition_type_Type;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PmonoType;
import silver.core.Isilver_core_Eq_String;
import silver.core.Isilver_core_HeytingAlgebra_Boolean;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Ploc;

/**
 * A non-forwarding production node with exactly two children, index 0 for fn and index 1 for ty.
 * Per-production attribute tables are static and shared by every instance, while child values are
 * stored per instance.
 */
public final class PparserLocalDcl extends NValueDclInfo {
  public static final int i_fn = 0;
  public static final int i_ty = 1;
  /**
   * Parallel to the child indices above; the null type entry for fn matches fn being a plain,
   * undecorable String child.
   */
  public static final String[] childNames = { "fn","ty"};
  public static final String[] childTypes = { null, "silver:compiler:definition:type:Type"};
  /**
   * Every local-attribute table below is sized by this count taken from Init, so keys passed to
   * the local getters must lie in the range 0 to num_local_attrs minus 1.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_copper_parserLocalDcl;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by NValueDclInfo's synthesized-attribute numbers; each slot stays null until
   * initProductionAttributeDefinitions assigns it.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NValueDclInfo.num_syn_attrs];
  /**
   * One slot per child. Only slot 1 (ty) gets an array in the static block; slot 0 stays null
   * because fn is not decorable.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NValueDclInfo.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Both entries are -1, one for each child.
   */
  public static final int[] childInhContextTypeVars = { -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  public static final RTTIManager.Prodleton<PparserLocalDcl> prodleton;
  public static final NodeFactory<NValueDclInfo> factory;

  static {
    // Sized by NType's inherited-attribute count because child 1 is decorated as a Type.
    childInheritedAttributes[1] = new Lazy[NType.num_inh_attrs];
    prodleton = new Prodleton();
    factory = new Factory();
  }

  /**
   * Main constructor, and the only one that stores the children. The annotations and the
   * unique-invocation flag go to the NValueDclInfo constructor. c_fn and c_ty may be unevaluated
   * values that the getters force later.
   */
  public PparserLocalDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_fn, final Object c_ty, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
    super(isUniqueInvocation, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
    this.child_fn = c_fn;
    this.child_ty = c_ty;
  }
  /**
   * Delegates with isUniqueInvocation set to false.
   */
  public PparserLocalDcl(final NOriginInfo origin, final Object c_fn, final Object c_ty, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
    this(origin, false, c_fn, c_ty, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
  }
  /**
   * Delegates with a null origin.
   */
  public PparserLocalDcl(final boolean isUniqueInvocation, final Object c_fn, final Object c_ty, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
    this(null, isUniqueInvocation, c_fn, c_ty, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
  }
  /**
   * Shortest form, used by reify, constructDirect, evalUndecorate and Factory: origin null and
   * isUniqueInvocation false.
   */
  public PparserLocalDcl(final Object c_fn, final Object c_ty, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
    this(null, c_fn, c_ty, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
  }

  private Object child_fn;
  public final StringCatter getChild_fn() {
    // The value returned by Util.demand is cast to StringCatter and written back to the field.
    // Later calls, and getChildLazy(0), then see the stored result instead of the original
    // argument.
    final StringCatter result = (StringCatter) Util.demand(this.child_fn);
    this.child_fn = result;
    return result;
  }
  private Object child_ty;
  public final NType getChild_ty() {
    // Same write-back as for fn; a value that is not an NType fails here with a
    // ClassCastException.
    final NType result = (NType) Util.demand(this.child_ty);
    this.child_ty = result;
    return result;
  }

  @Override
  public boolean isChildDecorable(final int index) {
    // Only index 1 (ty) is decorable; fn and any out-of-range index report false.
    switch(index) {
      case 0: return false;
      case 1: return true;
      default: return false;
    }
  }

  @Override
  public Object getChild(final int index) {
    // Forces and caches the child through its getter; unknown indices give null instead of
    // throwing.
    switch(index) {
      case 0: return this.getChild_fn();
      case 1: return this.getChild_ty();
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    // Returns the stored field as is, which is the raw argument before the first getter call and
    // the cached value after it.
    switch(index) {
      case 0: return this.child_fn;
      case 1: return this.child_ty;
      default: return null;
    }
  }

  @Override
  public Lazy getChildDecSite(final int index) {
    // No child has a decoration site, so every index yields null.
    switch(index) {
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 2;
  }

  @Override
  public Lazy getSynthesized(final int index) {
    // No bounds check: an index outside NValueDclInfo.num_syn_attrs throws, and a valid index
    // whose slot was never set returns null.
    return synthesizedAttributes[index];
  }

  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
    // Key 0 returns null (fn has no inherited table); key 1 returns the NType-sized array.
    return childInheritedAttributes[key];
  }

  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    // Keeps the fn value as stored and the annotations, but takes ty from the context's
    // undecorated child 1, so the new node carries no decoration state. It uses the shortest
    // constructor, which makes the copy non-unique.
    return new PparserLocalDcl(this.child_fn, context.childUndecoratedLazy(1), this.anno_silver_compiler_definition_env_sourceGrammar, this.anno_silver_compiler_definition_env_sourceLocation);
  }

  @Override
  public boolean hasForward() {
    // Because this is false, the isEqual match loop stops at this production instead of following
    // a forward.
    return false;
  }

  @Override
  public Node evalForward(final DecoratedNode context) {
    // Callers must test hasForward first; reaching this always throws.
    throw new SilverInternalError("Production silver:compiler:modification:copper:parserLocalDcl erroneously claimed to forward");
  }

  @Override
  public Lazy[] getForwardInheritedAttributes() {
    // The array is shared static state sized for NValueDclInfo's inherited attributes, and this
    // class never writes to it.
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
    return "silver:compiler:modification:copper:parserLocalDcl";
  }

  @Override public final TypeRep getType() {
    // Builds a new BaseTypeRep on every call; the type is the nonterminal, not the production.
    return new BaseTypeRep("silver:compiler:definition:env:ValueDclInfo");
  }

  /**
   * Fills seven synthesized-attribute slots, each with an anonymous Lazy. It has to run before
   * getSynthesized is used for those indices, or the runtime sees null. Each Lazy also returns a
   * new Ploc per getSourceLocation call.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // fullName is child 0 taken as is, so a declaration built with fn "x" has fullName "x",
        // with no prefix added.
        return context.childAsIs(0);
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/copper/DclInfo.sv" ,Integer.valueOf(107) ,Integer.valueOf(17) ,Integer.valueOf(107) ,Integer.valueOf(19) ,Integer.valueOf(2995) ,Integer.valueOf(2997));
      }
    };
    // isEqual compares this node with the node supplied in the inherited compareTo attribute. It
    // reads true only when the other node is, or forwards to, a parserLocalDcl with an equal fn
    // and an equal ty.
    synthesizedAttributes[silver.compiler.definition.env.Init.silver_core_isEqual__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new Thunk<>(new Thunk.Evaluable<java.lang.Boolean>() {
          public final java.lang.Boolean eval() {
            // The compareTo input is read lazily and cast to DecoratedNode; a value of any other
            // kind fails the cast once the match forces it.
            final Thunk<DecoratedNode> matchExpr = new Thunk<>(new Thunk.Evaluable<DecoratedNode>() {
              public final DecoratedNode eval() {
                return (DecoratedNode)context.inherited(silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_ValueDclInfo);
              }
            });
            return (java.lang.Boolean) new Thunk<>(new Thunk.Evaluable<java.lang.Boolean>() {
              public final java.lang.Boolean eval() {
                // Fallback for a scrutinee that is not this production and has no forward. It
                // evaluates to false instead of raising a match error.
                final Thunk<java.lang.Boolean> matchFail = new Thunk<>(new Thunk.Evaluable<java.lang.Boolean>() {
                  public final java.lang.Boolean eval() {
                    return (java.lang.Boolean) new Thunk<>(new Thunk.Evaluable<java.lang.Boolean>() {
                      public final java.lang.Boolean eval() {
                        // The error thunk is built but never forced, so a failed match yields false.
                        new Thunk<>(new Thunk.Evaluable<java.lang.Boolean>() {
                          public final java.lang.Boolean eval() {
                            return (java.lang.Boolean)Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:modification:copper:DclInfo.sv:108:2\n")));
                          }
                        });
                        return false;
                      }
                    }).eval();
                  }
                });
                return new PatternLazy<DecoratedNode, java.lang.Boolean>() {
                  @Override
                  public final java.lang.Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                    // Walks the forwarding chain. Each step either matches a PparserLocalDcl and
                    // returns the comparison, or moves to the forward. A node with no forward ends
                    // the walk at matchFail, so the loop ends when the chain does.
                    while(true)  {
                      final DecoratedNode scrutinee = scrutineeIter;
                      final Node scrutineeNode = scrutinee.getNode();
                      // A plain instanceof test, so only this exact production class matches. Any
                      // other ValueDclInfo variant can match only through its forward.
                      if(scrutineeNode instanceof PparserLocalDcl) {
                        // The other node's fn is taken as is from child 0, since fn is never
                        // decorated.
                        final Thunk<StringCatter> scrutineeFn = new Thunk<>(new Thunk.Evaluable<StringCatter>() {
                          public final StringCatter eval() {
                            return (StringCatter)scrutinee.childAsIs(0);
                          }
                        });
                        // The other node's ty is taken decorated from child 1, and is undecorated
                        // again before the Type comparison.
                        final Thunk<DecoratedNode> scrutineeTy = new Thunk<>(new Thunk.Evaluable<DecoratedNode>() {
                          public final DecoratedNode eval() {
                            return scrutinee.childDecorated(1);
                          }
                        });
                        return (java.lang.Boolean) new Thunk<>(new Thunk.Evaluable<java.lang.Boolean>() {
                          public final java.lang.Boolean eval() {
                            // Wraps matchFail for this branch. The thunk built next, which would
                            // force it, is discarded, so a matched PparserLocalDcl never falls
                            // back to false this way.
                            final Thunk<java.lang.Boolean> innerMatchFail = new Thunk<>(new Thunk.Evaluable<java.lang.Boolean>() {
                              public final java.lang.Boolean eval() {
                                return (java.lang.Boolean)matchFail.eval();
                              }
                            });
                            return (java.lang.Boolean) new Thunk<>(new Thunk.Evaluable<java.lang.Boolean>() {
                              public final java.lang.Boolean eval() {
                                new Thunk<>(new Thunk.Evaluable<java.lang.Boolean>() {
                                  public final java.lang.Boolean eval() {
                                    return (java.lang.Boolean)innerMatchFail.eval();
                                  }
                                });
                                return (java.lang.Boolean) new Thunk<>(new Thunk.Evaluable<java.lang.Boolean>() {
                                  public final java.lang.Boolean eval() {
                                    final Thunk<DecoratedNode> ty = new Thunk<>(new Thunk.Evaluable<DecoratedNode>() {
                                      public final DecoratedNode eval() {
                                        return (DecoratedNode)scrutineeTy.eval();
                                      }
                                    });
                                    return (java.lang.Boolean) new Thunk<>(new Thunk.Evaluable<java.lang.Boolean>() {
                                      public final java.lang.Boolean eval() {
                                        final Thunk<StringCatter> fn = new Thunk<>(new Thunk.Evaluable<StringCatter>() {
                                          public final StringCatter eval() {
                                            return (StringCatter)scrutineeFn.eval();
                                          }
                                        });
                                        // Combines two thunks with the conj member of the Boolean
                                        // HeytingAlgebra instance. The first tests fn equality
                                        // with String Eq; the second is a further conj of Type
                                        // equality and the literal true. Example: this node ("x",
                                        // T) against ("x", T) gives eq true and eq true, so true;
                                        // against ("y", T) the String test is false.
                                        return (java.lang.Boolean)new Isilver_core_HeytingAlgebra_Boolean().getMember_conj().invoke(new OriginContext(context.getNode(), null), new Object[] {
                                          new Thunk<>(new Thunk.Evaluable<Object>() {
                                            public final Object eval() {
                                              // Compares this node's own fn, read lazily from
                                              // context, with the scrutinee's fn.
                                              return new Isilver_core_Eq_String().getMember_eq().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childAsIsLazy(0),fn},null);
                                            }
                                          }),
                                          new Thunk<>(new Thunk.Evaluable<Object>() {
                                            public final Object eval() {
                                              return new Isilver_core_HeytingAlgebra_Boolean().getMember_conj().invoke(new OriginContext(context.getNode(), null), new Object[] {
                                                new Thunk<>(new Thunk.Evaluable<Object>() {
                                                  public final Object eval() {
                                                    // Both sides are undecorated before Type Eq is
                                                    // applied, so the comparison sees plain Type terms
                                                    // rather than decorated nodes.
                                                    return new Isilver_core_Eq_silver_compiler_definition_type_Type().getMember_eq().invoke(new OriginContext(context.getNode(), null), new Object[] {Thunk.transformUndecorate(context.childDecoratedLazy(1)),Thunk.transformUndecorate(ty)},null);
                                                  }
                                                }),
                                                true
                                              },null);
                                            }
                                          })
                                        },null);
                                      }
                                    }).eval();
                                  }
                                }).eval();
                              }
                            }).eval();
                          }
                        }).eval();
                      }
                      // The class test failed for this link; follow a forward if one exists,
                      // otherwise report no match.
                      if(!scrutineeIter.getNode().hasForward()) {
                        return (java.lang.Boolean)matchFail.eval();
                      }
                      // The walk restarts on the forwarded node, so a variant that forwards to
                      // parserLocalDcl is compared by its forward's children.
                      scrutineeIter = scrutineeIter.forward();
                    }
                  }
                }.eval(context, (DecoratedNode)matchExpr.eval());
              }
            }).eval();
          }
        }).eval();
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/copper/DclInfo.sv" ,Integer.valueOf(108) ,Integer.valueOf(2) ,Integer.valueOf(108) ,Integer.valueOf(20) ,Integer.valueOf(3001) ,Integer.valueOf(3019));
      }
    };
    synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // Wraps the undecorated ty child in a PmonoType, giving a type scheme with no quantified
        // variables over exactly that Type.
        return  new PmonoType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, Thunk.transformUndecorate(context.childDecoratedLazy(1)));
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/copper/DclInfo.sv" ,Integer.valueOf(110) ,Integer.valueOf(19) ,Integer.valueOf(110) ,Integer.valueOf(31) ,Integer.valueOf(3040) ,Integer.valueOf(3052));
      }
    };
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_refDispatcher__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // The attribute value is the factory object itself, not a built node; callers receive
        // PparserAttributeReference.factory and construct from it.
        return  PparserAttributeReference.factory;
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/copper/DclInfo.sv" ,Integer.valueOf(113) ,Integer.valueOf(22) ,Integer.valueOf(113) ,Integer.valueOf(46) ,Integer.valueOf(3145) ,Integer.valueOf(3169));
      }
    };
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_defDispatcher__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // Same pattern: returns PparserAttributeValueDef.factory unapplied.
        return  PparserAttributeValueDef.factory;
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/copper/DclInfo.sv" ,Integer.valueOf(114) ,Integer.valueOf(22) ,Integer.valueOf(114) ,Integer.valueOf(45) ,Integer.valueOf(3193) ,Integer.valueOf(3216));
      }
    };
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_defLHSDispatcher__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // Same pattern: returns PparserAttributeDefLHS.factory unapplied.
        return  PparserAttributeDefLHS.factory;
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/copper/DclInfo.sv" ,Integer.valueOf(115) ,Integer.valueOf(25) ,Integer.valueOf(115) ,Integer.valueOf(46) ,Integer.valueOf(3243) ,Integer.valueOf(3264));
      }
    };
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_transDefLHSDispatcher__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // Same pattern: returns PparserAttributeTransAttrDefLHS.factory unapplied.
        return  PparserAttributeTransAttrDefLHS.factory;
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/copper/DclInfo.sv" ,Integer.valueOf(116) ,Integer.valueOf(30) ,Integer.valueOf(116) ,Integer.valueOf(60) ,Integer.valueOf(3296) ,Integer.valueOf(3326));
      }
    };
  }
  /**
   * Runtime descriptor for this production. It rebuilds nodes from ASTs or arrays and reports the
   * child and annotation metadata held in the class's static tables.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PparserLocalDcl> {
    @Override
    public PparserLocalDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Active only when Java assertions are enabled; otherwise mismatched arrays reach the checks
      // below or fail on indexing.
      assert(annotationNames.length == annotationASTs.length);
      final int ia_silver_compiler_definition_env_sourceGrammar = 0;
      final int ia_silver_compiler_definition_env_sourceLocation = 1;
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:env:ValueDclInfo");
      // The requested result type must unify with ValueDclInfo; for example, asking for a String
      // from this AST throws a SilverError naming both types.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:copper:parserLocalDcl AST.");
      }
      // Exactly two child ASTs are required; one or three both throw before any child is reified.
      if (childASTs.length != 2) {
        throw new SilverError("Production silver:compiler:modification:copper:parserLocalDcl expected 2 child(ren), but got " + childASTs.length + ".");
      }
      String[] expectedAnnotationNames = {"silver:compiler:definition:env:sourceGrammar", "silver:compiler:definition:env:sourceLocation"};
      // Arrays.equals is order-sensitive, so both annotations must appear in exactly this order.
      // An AST listing sourceLocation before sourceGrammar is rejected even though both are
      // present.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:modification:copper:parserLocalDcl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      final Object c_fn;
      try {
        // Children are reified in index order, fn as String and then ty as Type. A failure is
        // wrapped with the production name, child name, child count 2 and child index, so the
        // trace shows which child broke.
        c_fn = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:modification:copper:parserLocalDcl", "fn", 2, 0, e);
      }
      final Object c_ty;
      try {
        c_ty = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[1]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:modification:copper:parserLocalDcl", "ty", 2, 1, e);
      }
      final Object a_silver_compiler_definition_env_sourceGrammar;
      try {
        // Annotation values are reified after both children, sourceGrammar as String and
        // sourceLocation as silver:core:Location; each failure is wrapped with the annotation's
        // full name.
        a_silver_compiler_definition_env_sourceGrammar = Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[ia_silver_compiler_definition_env_sourceGrammar]);
      } catch (SilverException e) {
        throw new AnnotationReifyTraceException("silver:compiler:modification:copper:parserLocalDcl", "silver:compiler:definition:env:sourceGrammar", e);
      }
      final Object a_silver_compiler_definition_env_sourceLocation;
      try {
        a_silver_compiler_definition_env_sourceLocation = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[ia_silver_compiler_definition_env_sourceLocation]);
      } catch (SilverException e) {
        throw new AnnotationReifyTraceException("silver:compiler:modification:copper:parserLocalDcl", "silver:compiler:definition:env:sourceLocation", e);
      }
      // Reaching here means every check and reification succeeded; the node is built with a null
      // origin and as non-unique.
      return new PparserLocalDcl(c_fn, c_ty, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
    }
    @Override
    public PparserLocalDcl constructDirect(final Object[] children, final Object[] annos) {
      // Reads arguments by position with no length checks: children must hold fn then ty, and
      // annos must hold sourceGrammar then sourceLocation. A shorter array throws
      // ArrayIndexOutOfBoundsException.
      int counter = 0;
      final Object c_fn = children[counter];
      ++counter;
      final Object c_ty = children[counter];
      ++counter;
      // The counter is reset so annotation reading starts at index 0 of annos rather than
      // continuing from the children count.
      counter = 0;
      final Object a_silver_compiler_definition_env_sourceGrammar = annos[counter];
      ++counter;
      final Object a_silver_compiler_definition_env_sourceLocation = annos[counter];
      ++counter;
      return new PparserLocalDcl(c_fn, c_ty, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
    }
    @Override
    public String getName() {
      return "silver:compiler:modification:copper:parserLocalDcl";
    }
    @Override
    public RTTIManager.Nonterminalton<NValueDclInfo> getNonterminalton() {
      return NValueDclInfo.nonterminalton;
    }
    @Override
    public String getTypeUnparse() {
      // Signature text of the production: a ValueDclInfo result built from a String child named fn
      // and a Type child named ty.
      return "top::ValueDclInfo ::= fn::String ty::Type ";
    }
    @Override
    public int getChildCount() {
      return 2;
    }
    @Override
    public int getAnnoCount() {
      return 2;
    }
    /**
     * occurs_inh is not declared in this class, so the name resolves to a static field inherited
     * from a supertype.
     */
    public String[] getOccursInh() {
      return PparserLocalDcl.occurs_inh;
    }
    @Override
    public String[] getChildNames() {
      return PparserLocalDcl.childNames;
    }
    @Override
    public String[] getChildTypes() {
      return PparserLocalDcl.childTypes;
    }
    @Override
    public Lazy[][] getChildInheritedAttributes() {
      return PparserLocalDcl.childInheritedAttributes;
    }
  }
  @Override
  public RTTIManager.Prodleton<PparserLocalDcl> getProdleton() {
    return prodleton;
  }

  /**
   * Callable form of the production, as returned by other productions' dispatcher attributes. It
   * builds nodes from positional arrays.
   */
  public static final class Factory extends NodeFactory<NValueDclInfo> {
    @Override
    public final NValueDclInfo invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // originCtx is not used; children are taken as fn and ty, and annotations as sourceGrammar
      // and sourceLocation, in that order.
      return new PparserLocalDcl(children[0], children[1], annotations[0], annotations[1]);
    }
    @Override
    public final AppTypeRep getType() {
      // Nested applications, read from the innermost one outward, give a function type with two
      // positional parameters and the named annotations sourceGrammar and sourceLocation. Its
      // arguments are String, then Type, then String, then Location, and the result is
      // ValueDclInfo. This matches the order Factory.invoke reads its arrays.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{"sourceGrammar", "sourceLocation"}), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:env:ValueDclInfo"));
    }

    @Override
    public final String toString() {
      return "silver:compiler:modification:copper:parserLocalDcl";
    }
  }
}
