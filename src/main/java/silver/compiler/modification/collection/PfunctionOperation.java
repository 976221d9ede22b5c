/*
 * Defines one Operation tree node that holds an expression, a string and a boolean, for an
 * attribute-grammar runtime. Children are stored as given, possibly deferred, and are demanded and
 * cached when first read through their typed getters. Only the expression child is decorable and
 * gets inherited-attribute slots. Static tables, sized from generated attribute counts, hold the
 * equations that every instance shares; initProductionAttributeDefinitions fills the one
 * synthesized equation, isEqual, which pattern-matches the inherited compareTo node and compares
 * the string and boolean children. The nested Prodleton and Factory build instances from reflected
 * ASTs or positional child arrays, and the node never forwards.
 */
package silver.compiler.modification.collection;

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
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.core.NExpr;
import silver.core.Isilver_core_Eq_Boolean;
import silver.core.Isilver_core_Eq_String;
import silver.core.Isilver_core_HeytingAlgebra_Boolean;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Ploc;

/**
 * Instances differ only in their three child fields; every attribute equation lives in the static
 * tables below, which all instances share.
 */
public final class PfunctionOperation extends NOperation  {

  /**
   * Child indexes used by getChild, getChildLazy and isChildDecorable; they follow the constructor
   * argument order and the order of childNames.
   */
  public static final int i_e = 0;
  public static final int i_eTrans = 1;
  public static final int i_trackConstruction = 2;
  public static final String[] childNames = {"e","eTrans","trackConstruction"};

  /**
   * Only the Expr child has a nonterminal type name; the String and Boolean entries are null, in
   * line with isChildDecorable returning false for indexes 1 and 2.
   */
  public static final String[] childTypes = 
   {"silver:compiler:definition:core:Expr", null, null};

  /**
   * Local tables take their length from the generated count for this production; num_syn_attrs and
   * num_inh_attrs resolve through the NOperation superclass.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_collection_functionOperation;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One slot per child, but only slot 0 is allocated in the static block, so lookups for children
   * 1 and 2 return null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = {-1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Each child field holds whatever the caller passed, possibly a deferred value, until the
   * matching getter overwrites it with the demanded result.
   */
  private Object child_e;
  private Object child_eTrans;
  private Object child_trackConstruction;

  // Only the decorable child e carries inherited attributes
  static {
    // Sized to NExpr's inherited-attribute count so each inherited attribute of the expression has
    // a slot; a slot stays null until something assigns an equation to it.
    childInheritedAttributes[0] = new Lazy[NExpr.num_inh_attrs];
  }

  /**
   * Primary constructor; the other three supply a null origin and/or false for isUniqueInvocation
   * and delegate here.
   */
  public PfunctionOperation(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_e, final Object c_eTrans, final Object c_trackConstruction)  {
    super(isUniqueInvocation);
    this.child_e = c_e;
    this.child_eTrans = c_eTrans;
    this.child_trackConstruction = c_trackConstruction;
  }

  public PfunctionOperation(final NOriginInfo origin, final Object c_e, final Object c_eTrans, final Object c_trackConstruction)  {
    this(origin, false, c_e, c_eTrans, c_trackConstruction);
  }

  public PfunctionOperation(final boolean isUniqueInvocation, final Object c_e, final Object c_eTrans, final Object c_trackConstruction)  {
    this(null, isUniqueInvocation, c_e, c_eTrans, c_trackConstruction);
  }

  public PfunctionOperation(final Object c_e, final Object c_eTrans, final Object c_trackConstruction)  {
    this(null, c_e, c_eTrans, c_trackConstruction);
  }

  public final NExpr getChild_e() {
    // Util.demand yields the child's value; storing it back means later calls return it directly
    // and getChildLazy then sees the value instead of the deferred form.
    NExpr result = (NExpr) Util.demand(this.child_e);
    this.child_e = result;
    return result;
  }

  /**
   * Same demand-and-cache steps as getChild_e; the cast throws ClassCastException if the demanded
   * value is not a StringCatter.
   */
  public final StringCatter getChild_eTrans() {
    StringCatter result = (StringCatter) Util.demand(this.child_eTrans);
    this.child_eTrans = result;
    return result;
  }

  /**
   * Same demand-and-cache steps; the cast throws ClassCastException if the demanded value is not a
   * Boolean.
   */
  public final Boolean getChild_trackConstruction() {
    Boolean result = (Boolean) Util.demand(this.child_trackConstruction);
    this.child_trackConstruction = result;
    return result;
  }

// Accessor for children
  @Override
  public boolean isChildDecorable(final int index) {
    // Only index 0, the expression, is decorable; any other index, including an out-of-range one,
    // gives false rather than throwing.
    switch(index) {
    case 0:
      return true;
    case 1:
      return false;
    case 2:
      return false;
    default:
      return false;
    }
  }

// Accessor for children
  @Override
  public Object getChild(final int index) {
    // Goes through the typed getters, so this can trigger evaluation of a deferred child; an
    // unknown index returns null.
    switch(index) {
    case 0:
      return getChild_e();
    case 1:
      return getChild_eTrans();
    case 2:
      return getChild_trackConstruction();
    default:
      return null;
    }
  }

// Accessor for children
  @Override
  public Object getChildLazy(final int index) {
    // Returns the raw field without demanding it: the deferred form if no getter has run yet,
    // otherwise the cached value.
    switch(index) {
    case 0:
      return child_e;
    case 1:
      return child_eTrans;
    case 2:
      return child_trackConstruction;
    default:
      return null;
    }
  }

// Accessor for children
  @Override
  public Lazy getChildDecSite(final int index) {
    // The switch has only a default case, so every child index gets a null decoration site.
    switch(index) {
    default:
      return null;
    }
  }

// Accessor for children
  @Override
  public final int getNumberOfChildren() {
    return 3;
  }

// Accessor for synthesized attributes
  @Override
  public Lazy getSynthesized(final int index) {
    // A slot is null until initProductionAttributeDefinitions has filled it, and that method fills
    // only the isEqual slot.
    return this.synthesizedAttributes[index];
  }

// Accessor for local inherited attributes
  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

// Accessor for child inherited attributes
  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
    // For keys 1 and 2 this returns null, because only slot 0 was allocated.
    return childInheritedAttributes[key];
  }

// Accessor for undecorating
  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    // Rebuilds the node from the undecorated form of child 0, taken from the decorated context,
    // and reuses the stored eTrans and trackConstruction fields as they stand. The three-argument
    // constructor leaves origin null.
    return new PfunctionOperation(context.childUndecoratedLazy(0),this.child_eTrans,this.child_trackConstruction);
  }

  @Override
  public boolean hasForward() {
    // Because this is false, a caller that checks hasForward before calling evalForward never
    // reaches the throw below.
    return false;
  }

// accessor for forward
  @Override
  public Node evalForward(final DecoratedNode context) {
    // Reaching this means evalForward was called even though hasForward reported no forward.
    throw new SilverInternalError("Production silver:compiler:modification:collection:functionOperation erroneously claimed to forward");
  }

// accessor for inherited attributes on forwards
  @Override
  public Lazy[] getForwardInheritedAttributes() {
    // Returned as is; nothing in this class fills its slots, because the node never forwards.
    return forwardInheritedAttributes;
  }

// accessor for whether local attributes are also forward equations
  @Override
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }

// is this local decorable?
  @Override
  public boolean isLocalDecorable(final int key) {
	return localDecorable[key];
  }

// Accessor for local attributes
  @Override
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }

// get the decoration site of the origin for the equation which defined this attribute
// otherwise null.
  @Override
  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }

// Accessor for number of local attributes
  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

// Accessor for names of local attributes
  @Override
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

// Accessor for the name of this production
  @Override
  public String getName() {
    return "silver:compiler:modification:collection:functionOperation";
  }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:modification:collection:Operation");
  }

  static void initProductionAttributeDefinitions() {
    // isEqual is true only when the inherited compareTo node, or some node reached by following
    // its forwards, is a functionOperation whose eTrans and trackConstruction equal this node's
    // own. Any other shape gives false.
    synthesizedAttributes[Init.silver_core_isEqual__ON__silver_compiler_modification_collection_Operation] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
          @Override
          public final Boolean eval() {

            // The comparison target is the inherited compareTo attribute, wrapped in a thunk so it
            // is demanded only when the match actually runs.
            final Thunk<DecoratedNode> matchExpr = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
            @Override
            public final DecoratedNode eval() {
              return (DecoratedNode) context.inherited(Init.silver_core_compareTo__ON__silver_compiler_modification_collection_Operation);
            }
          });
            return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
              @Override
              public final Boolean eval() {
                // Fallback for a scrutinee that never becomes a functionOperation: it returns
                // false, so isEqual evaluates to false instead of raising an error.
                final Thunk<Boolean> matchFail1 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                  @Override
                  public final Boolean eval() {
                    return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                      @Override
                      public final Boolean eval() {
                        new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                          @Override
                          public final Boolean eval() {
                            return (Boolean) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:modification:collection:Collection.sv:125:4\n")));
                          }
                        });
                        return false;
                      }
                    }).eval();
                  }
                });
                // Match loop: if the current node is a PfunctionOperation, its children are
                // compared; otherwise the loop moves to that node's forward and tries again, until
                // it reaches a node without a forward and falls back to matchFail1.
                return new PatternLazy<DecoratedNode, Boolean>() {
                  @Override
                  public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                    while (true) {
                    final DecoratedNode scrutinee = scrutineeIter;
                    final Node scrutineeNode = scrutinee.getNode();
                    // Example: compareTo is a functionOperation with eTrans "x" and
                    // trackConstruction true, and this node also has "x" and true, so both
                    // equalities hold and isEqual is true. If this node's trackConstruction were
                    // false, the conjunction would give false.
                    if (scrutineeNode instanceof PfunctionOperation) {
                      new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                        @Override
                        public final DecoratedNode eval() {
                          return scrutinee.childDecorated(0);
                        }
                      });
                      // The other node's String and Boolean children are read as-is, without
                      // decoration, and stay deferred until the comparison needs them.
                      final Thunk<StringCatter> etPv = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                        @Override
                        public final StringCatter eval() {
                          return (StringCatter) scrutinee.childAsIs(1);
                        }
                      });
                      final Thunk<Boolean> tcPv = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                        @Override
                        public final Boolean eval() {
                          return (Boolean) scrutinee.childAsIs(2);
                        }
                      });
                      return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                        @Override
                        public final Boolean eval() {
                          // Each nested fallback only delegates outward, ending at matchFail1; the
                          // plain variable patterns below always bind, so these layers only pass
                          // values along.
                          final Thunk<Boolean> matchFail2 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                            @Override
                            public final Boolean eval() {
                              return (Boolean) matchFail1.eval();
                            }
                          });
                          return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                            @Override
                            public final Boolean eval() {
                              final Thunk<Boolean> matchFail3 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                @Override
                                public final Boolean eval() {
                                  return (Boolean) matchFail2.eval();
                                }
                              });
                              return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                @Override
                                public final Boolean eval() {
                                  new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                    @Override
                                    public final Boolean eval() {
                                      return (Boolean) matchFail3.eval();
                                    }
                                  });
                                  return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                    @Override
                                    public final Boolean eval() {
                                      // tc and et rebind the other node's trackConstruction and
                                      // eTrans so they can be passed to the equality members as
                                      // deferred arguments.
                                      final Thunk<Boolean> tc = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                      @Override
                                      public final Boolean eval() {
                                        return (Boolean) tcPv.eval();
                                      }
                                    });
                                      return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                        @Override
                                        public final Boolean eval() {
                                          final Thunk<StringCatter> et = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                                          @Override
                                          public final StringCatter eval() {
                                            return (StringCatter) etPv.eval();
                                          }
                                        });
                                          // Conjunction of two equalities, each passed as a thunk:
                                          // the other node's eTrans against this node's child 1,
                                          // and its trackConstruction against this node's child 2.
                                          // The expression child e takes no part in the
                                          // comparison.
                                          return (Boolean) new Isilver_core_HeytingAlgebra_Boolean().getMember_conj().invoke(new OriginContext(context.getNode(), null),
                                                 new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                                 @Override
                                                                 public final Object eval() {
                                                                   return new Isilver_core_Eq_String().getMember_eq().invoke(new OriginContext(context.getNode(), null), new Object[] {et, context.childAsIsLazy(1)}, null
                                                                   );
                                                                 }
                                                               }
                                                               ), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                               @Override
                                                               public final Object eval() {
                                                                 return new Isilver_core_Eq_Boolean().getMember_eq().invoke(new OriginContext(context.getNode(), null), new Object[] {tc, context.childAsIsLazy(2)}, null
                                                                 );
                                                               }
                                                             }
                                                             )}, null
                                                 );
                                        }
                                      }
                                      ).eval();

                                    }
                                  }
                                  ).eval();
                                }
                              }
                              ).eval();
                            }
                          }
                          ).eval();
                        }
                      }
                      ).eval();
                    }
                    // A non-matching node that has a forward is retried as that forward; one
                    // without a forward ends the match with the false fallback.
                    if (!(scrutineeIter.getNode().hasForward()))
                      return (Boolean) matchFail1.eval();
                    scrutineeIter = scrutineeIter.forward();
                  }
                }
                  }.eval(context, (DecoratedNode)matchExpr.eval());
              }
            }
            ).eval();
          }
        }
        ).eval();
      }

      @Override
      public final NLocation getSourceLocation() {
        // Fixed source span that this equation reports as its location.
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/collection/Collection.sv", Integer.valueOf(125), Integer.valueOf(4), Integer.valueOf(128), Integer.valueOf(7), Integer.valueOf(4403), Integer.valueOf(4527));
      }
    }
    ;
  }

  /**
   * Shared reflection descriptor for this production, returned by getProdleton on every instance.
   */
  public static final RTTIManager.Prodleton<PfunctionOperation> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PfunctionOperation>  {

// Method for reifying new nodes of this type
    @Override
    public PfunctionOperation reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Precondition: annotation names and annotation ASTs come in matching pairs. Java checks
      // this only when assertions are enabled.
      assert annotationNames.length == annotationASTs.length;
      final TypeRep givenType = new BaseTypeRep("silver:compiler:modification:collection:Operation");
      // A request for any type that does not unify with Operation is rejected before any child is
      // examined.
      if (!TypeRep.unify(resultType, givenType)) {
          throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:collection:functionOperation AST.");
      }
      // Exactly three child ASTs are required, in the order e, eTrans, trackConstruction.
      if (childASTs.length != 3)
        throw new SilverError("Production silver:compiler:modification:collection:functionOperation expected 3 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = new String[] {
          };
      // The expected list is empty, so an empty annotationNames array passes and any annotation at
      // all raises SilverError.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:modification:collection:functionOperation expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      final Object c_e;
      Object c_eTrans = null;
      Object c_trackConstruction = null;
      try {
        // Each child is reified against its declared type. A failure is rethrown with the
        // production name, child name, child count and child index, so the error identifies which
        // child went wrong.
        c_e = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[0]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:modification:collection:functionOperation", "e", 3, 0, e);
        
      }
      try {
        c_eTrans = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[1]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:modification:collection:functionOperation", "eTrans", 3, 1, e);
        
      }
      try {
        c_trackConstruction = Reflection.reify(rules, new BaseTypeRep("Boolean"), childASTs[2]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:modification:collection:functionOperation", "trackConstruction", 3, 2, e);
        
      }
      // Uses the three-argument constructor, so origin is null and isUniqueInvocation is false.
      return new PfunctionOperation(c_e,c_eTrans,c_trackConstruction);
    }

// Method for directly constructing new nodes of this type
    @Override
    public PfunctionOperation constructDirect(final Object[] children, final Object[] annos) {
      // children is read by position as e, eTrans, trackConstruction, and annos is ignored,
      // matching getAnnoCount of zero. An array shorter than three throws
      // ArrayIndexOutOfBoundsException.
      int counter = 0;
      final Object c_e = children[counter];
      counter++;
      final Object c_eTrans = children[counter];
      counter++;
      final Object c_trackConstruction = children[counter];
      counter++;
      counter = 0;
      return new PfunctionOperation(c_e,c_eTrans,c_trackConstruction);
    }

// Accessor for the name of this production
    @Override
    public String getName() {
      return "silver:compiler:modification:collection:functionOperation";
    }

// Accessor for the nonterminalton for the LHS
    @Override
    public RTTIManager.Nonterminalton<NOperation> getNonterminalton() {
      return NOperation.nonterminalton;
    }

// Accessor for the type name
    @Override
    public String getTypeUnparse() {
      // Human-readable signature; the child names and order here match childNames and the
      // constructor.
      return "top::Operation ::= e::Expr eTrans::String trackConstruction::Boolean ";
    }

// Accessor for the number of children
    @Override
    public int getChildCount() {
      // Must agree with getNumberOfChildren and with the length check in reify.
      return 3;
    }

// Accessor for the number of annotations
    @Override
    public int getAnnoCount() {
      return 0;
    }

// accessor for the occurs-on-inh data
    public String[] getOccursInh() {
      // occurs_inh is reached through the class hierarchy, as a static table on the superclass
      // side.
      return PfunctionOperation.occurs_inh;
    }

// Accessor for child names
    @Override
    public String[] getChildNames() {
      return childNames;
    }

// Accessor for child types
    @Override
    public String[] getChildTypes() {
      return childTypes;
    }

// Accessor for the child inherited attribute definitions
    @Override
    public Lazy[][] getChildInheritedAttributes() {
      // The same static table the instances use, so anything written through it affects every node
      // of this production.
      return childInheritedAttributes;
    }

  }

  @Override
  public RTTIManager.Prodleton<PfunctionOperation> getProdleton() {
    return prodleton;
  }

  /**
   * Shared factory for callers that build nodes from a positional child array.
   */
  public static final NodeFactory<NOperation> factory = new Factory();
  public static final class Factory extends NodeFactory<NOperation> {
    @Override
    public final NOperation invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The origin context and annotations are ignored; children must hold at least three entries,
      // in constructor order.
      return new PfunctionOperation(children[0], children[1], children[2]);
    }

    @Override
    public final AppTypeRep getType() {
      // Curried type: an arity-3 function type with an empty name list, applied in turn to Expr,
      // String and Boolean, giving Operation.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {}), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("String")), new BaseTypeRep("Boolean")), new BaseTypeRep("silver:compiler:modification:collection:Operation"));
    }

	@Override
    public final String toString() {
      return "silver:compiler:modification:collection:functionOperation";
    }
  }

}
