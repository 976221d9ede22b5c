/*
 * Describes one kind of attribute declaration record: a synthesized Boolean attribute tied to
 * three name strings, inh, synPartial and syn, plus sourceGrammar and sourceLocation annotations.
 * Instances are built positionally by Factory or constructDirect, or rebuilt from an AST by
 * Prodleton.reify. Children are held as possibly lazy values that the getters force and cache.
 * initProductionAttributeDefinitions fills the static synthesizedAttributes table, so every
 * instance answers attribute queries through the same Lazy entries, each reading children from the
 * DecoratedNode it is given. isEqual checks the inherited compareTo node field by field, and
 * propagateDispatcher hands inh and syn to PpropagateBiequalitySynPartial.
 */
package silver.compiler.extension.autoattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.DispatchNodeFactory;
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

import silver.compiler.definition.core.PaccessBounceDecorate;
import silver.compiler.definition.core.PdefaultAttributionDcl;
import silver.compiler.definition.core.PsynDataAccessHandler;
import silver.compiler.definition.core.PsynDecoratedAccessHandler;
import silver.compiler.definition.core.PsynthesizedAttributeDef;
import silver.compiler.definition.env.NAttributeDclInfo;
import silver.compiler.definition.type.PboolType;
import silver.compiler.definition.type.PmonoType;
import silver.core.Isilver_core_Eq_String;
import silver.core.Isilver_core_HeytingAlgebra_Boolean;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Ploc;

/**
 * Production node with no forward and no decorable children. Beyond its three child slots it keeps
 * no per-instance state; attribute behaviour comes from the static tables declared below.
 */
public final class PbiequalityPartialDcl extends NAttributeDclInfo  {

  /**
   * Child indices used by childAsIs and by the pattern match in isEqual. They must stay in step
   * with childNames and with the constructor's argument order.
   */
  public static final int i_inh = 0;
  public static final int i_synPartial = 1;
  public static final int i_syn = 2;
  public static final String[] childNames = { "inh", "synPartial", "syn"};
  /**
   * All entries are null. reify does not read this array; it names the String type for each child
   * itself.
   */
  public static final String[] childTypes = { null, null, null};
  /**
   * Sizes every per-local array below, so these arrays all share one length taken from Init.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_biequalityPartialDcl;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by the attribute slot numbers from the env, core and autoattr Init classes and shared
   * by all instances. Only initProductionAttributeDefinitions writes to it, so any slot it does
   * not set stays null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NAttributeDclInfo.num_syn_attrs];
  /**
   * One row per child. Rows are never assigned in this class because no child is decorable.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * Sized to the parent's inherited-attribute count, even though this production never forwards.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NAttributeDclInfo.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[] {-1,-1,-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Each slot holds either the value passed in, which may be a thunk, or the forced StringCatter
   * once a getter has run.
   */
  private Object child_inh;
  private Object child_synPartial;
  private Object child_syn;

  /**
   * Main constructor. It passes the two annotations to the NAttributeDclInfo superclass and stores
   * the three children exactly as given, without forcing them.
   */
  public PbiequalityPartialDcl(final NOriginInfo origin, 
         final boolean isUniqueInvocation, final Object c_inh, final Object c_synPartial, final Object c_syn, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
    super(isUniqueInvocation, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
    child_inh = c_inh;
    child_synPartial = c_synPartial;
    child_syn = c_syn;
  }

  /**
   * These overloads chain into the main constructor. When an argument is left out, origin defaults
   * to null and isUniqueInvocation defaults to false.
   */
  public PbiequalityPartialDcl(final NOriginInfo origin, final Object c_inh, final Object c_synPartial, final Object c_syn, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
    this(origin,false, c_inh, c_synPartial, c_syn, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
  }
  public PbiequalityPartialDcl(final boolean isUniqueInvocation, final Object c_inh, final Object c_synPartial, final Object c_syn, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
    this(null,isUniqueInvocation, c_inh, c_synPartial, c_syn, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
  }
  public PbiequalityPartialDcl(final Object c_inh, final Object c_synPartial, final Object c_syn, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
    this(null, c_inh, c_synPartial, c_syn, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
  }

  /**
   * Forces the stored child through Util.demand and writes the result back, so later calls and
   * getChildLazy see the forced value. The cast throws ClassCastException if the child is not a
   * StringCatter.
   */
  public final StringCatter getChild_inh() {
    final StringCatter result = (StringCatter) Util.demand(child_inh);
    child_inh = result;
    return result;
  }

  public final StringCatter getChild_synPartial() {
    final StringCatter result = (StringCatter) Util.demand(child_synPartial);
    child_synPartial = result;
    return result;
  }

  public final StringCatter getChild_syn() {
    final StringCatter result = (StringCatter) Util.demand(child_syn);
    child_syn = result;
    return result;
  }

  /**
   * Every index, including out-of-range ones, reports the child as not decorable, because all
   * three children are plain strings.
   */
  @Override
  public boolean isChildDecorable(int index) {
    switch (index) {
    case 0:
      return false;
    case 1:
      return false;
    case 2:
      return false;
    default:
      return false;
    }
  }
  /**
   * Forces the child and caches it through the typed getter. An index outside 0 to 2 returns null
   * instead of throwing.
   */
  @Override public Object getChild(final int index) {
    switch (index) {
    case 0:
      return getChild_inh();
    case 1:
      return getChild_synPartial();
    case 2:
      return getChild_syn();
    default:
      return null;
    }
  }
  /**
   * Returns the slot without forcing it. The result is still a thunk unless getChild or a typed
   * getter has already run for that index.
   */
  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
    case 0:
      return child_inh;
    case 1:
      return child_synPartial;
    case 2:
      return child_syn;
    default:
      return null;
    }
  }

  /**
   * No child has a decoration site, so every index returns null.
   */
  @Override
  public Lazy getChildDecSite(final int index) {
    switch (index) {
    default:
      return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 3;
  }
  /**
   * A plain array lookup. An index at or past num_syn_attrs throws ArrayIndexOutOfBoundsException,
   * and a slot that was never filled returns null.
   */
  @Override
  public Lazy getSynthesized(final int index) {
    return PbiequalityPartialDcl.synthesizedAttributes[index];
  }
  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return PbiequalityPartialDcl.localInheritedAttributes[key];
  }
  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
    return PbiequalityPartialDcl.childInheritedAttributes[key];
  }

  /**
   * The node is already undecorated, so it returns itself unchanged.
   */
  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    return this;
  }

  @Override
  public boolean hasForward() {
    return false;
  }

  /**
   * Can only be reached if a caller ignores hasForward returning false.
   */
  @Override
  public Node evalForward(final DecoratedNode context) { 
    throw new SilverInternalError("Production silver:compiler:extension:autoattr:biequalityPartialDcl erroneously claimed to forward");
  }

  public Lazy[] getForwardInheritedAttributes() {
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
  public String getName()
  {
    return "silver:compiler:extension:autoattr:biequalityPartialDcl";
  }

  /**
   * Builds a fresh BaseTypeRep on every call instead of reusing one.
   */
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo");
  }
  /**
   * Must run before any instance is decorated, since getSynthesized reads these entries directly.
   * Each entry computes from the DecoratedNode passed to eval and never from a stored instance.
   */
  static void initProductionAttributeDefinitions() {
    // fullName is child 1 (synPartial), read with childAsIs from the decorated context.
    synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return context.childAsIs(i_synPartial);
      }
      // Each entry's getSourceLocation returns a Ploc giving the position of that equation's
      // definition.
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/DclInfo.sv", Integer.valueOf(138), Integer.valueOf(17), Integer.valueOf(138), Integer.valueOf(27), Integer.valueOf(4800), Integer.valueOf(4810));
      }
    };
    // compareKey is the same constant for every instance whatever its children. So two such
    // declarations with different names share a key, and only isEqual tells them apart.
    synthesizedAttributes[silver.compiler.definition.env.Init.silver_core_compareKey__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return new StringCatter("silver:compiler:extension:autoattr:biequalityPartialDcl");
      }
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/DclInfo.sv", Integer.valueOf(139), Integer.valueOf(2), Integer.valueOf(139), Integer.valueOf(32), Integer.valueOf(4814), Integer.valueOf(4844));
      }
    };
    // isEqual is true only when the inherited compareTo node is, or forwards to, a
    // biequalityPartialDcl whose inh, synPartial and syn each equal this node's. Every wrapping
    // Thunk is evaluated as soon as it is built, so the result is a plain Boolean.
    synthesizedAttributes[silver.compiler.definition.env.Init.silver_core_isEqual__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return new Thunk(
          new Thunk.Evaluable() {
            public final Object eval() {
              // The compareTo node is fetched lazily and forced only when the pattern match below
              // starts on it.
              final Thunk matchExpr = new Thunk(new Thunk.Evaluable() {
                public final Object eval() {
                  return (DecoratedNode) context.inherited(silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_AttributeDclInfo);
                }
              });
              return (Boolean) new Thunk(new Thunk.Evaluable() {
                public final Object eval() {
                  // Fallback for a scrutinee that never matches. Its value is false.
                  final Thunk matchFail = new Thunk(new Thunk.Evaluable() {
                    public final Object eval() {
                      return (Boolean) new Thunk(new Thunk.Evaluable() {
                        public final Object eval() {
                          new Thunk(new Thunk.Evaluable() {
                            public final Object eval() {
                              return (Boolean) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:extension:autoattr:DclInfo.sv:139:2\n")));
                            }
                          });
                          return false;
                        }
                      }).eval();
                    }
                  });
                  // Loops over the scrutinee and its forward chain. A node of this production
                  // binds its three children and decides the result. Any other node moves on to
                  // its forward, and a node with no forward ends with the fallback. Example: a
                  // compareTo node of some other production that forwards to a
                  // biequalityPartialDcl matches on the second pass.
                  return new PatternLazy < DecoratedNode, Boolean > () {
                    @Override
                    public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                      while (true) {
                        final DecoratedNode scrutinee = scrutineeIter;
                        final Node scrutineeNode = scrutinee.getNode();
                        if (scrutineeNode instanceof PbiequalityPartialDcl) {
                          // Pattern variables read the other node's children lazily, so each
                          // string is forced only when its comparison needs it.
                          final Thunk pvInh = new Thunk(new Thunk.Evaluable() {
                            public final Object eval() {
                              return (StringCatter) scrutinee.childAsIs(PbiequalityPartialDcl.i_inh);
                            }
                          });
                          final Thunk pvSynPartial = new Thunk(new Thunk.Evaluable() {
                            public final Object eval() {
                              return (StringCatter) scrutinee.childAsIs(PbiequalityPartialDcl.i_synPartial);
                            }
                          });
                          final Thunk pvSyn = new Thunk(new Thunk.Evaluable() {
                            public final Object eval() {
                              return (StringCatter) scrutinee.childAsIs(PbiequalityPartialDcl.i_syn);
                            }
                          });
                          return (Boolean) new Thunk(new Thunk.Evaluable() {
                            public final Object eval() {
                              // matchFail2 and matchFail3 only delegate back to matchFail. As a
                              // result, any nested failure also gives false.
                              final Thunk matchFail2 = new Thunk(new Thunk.Evaluable() {
                                public final Object eval() {
                                  return (Boolean) matchFail.eval();
                                }
                              });
                              return (Boolean) new Thunk(new Thunk.Evaluable() {
                                public final Object eval() {
                                  final Thunk matchFail3 = new Thunk(new Thunk.Evaluable() {
                                    public final Object eval() {
                                      return (Boolean) matchFail2.eval();
                                    }
                                  });
                                  return (Boolean) new Thunk(new Thunk.Evaluable() {
                                    public final Object eval() {
                                      new Thunk(new Thunk.Evaluable() {
                                        public final Object eval() {
                                          return (Boolean) matchFail3.eval();
                                        }
                                      });
                                      return (Boolean) new Thunk(new Thunk.Evaluable() {
                                        public final Object eval() {
                                          // Binds syn, synPartial and inh from the other node's
                                          // pattern variables before the conjunction uses them.
                                          final Thunk syn = new Thunk(new Thunk.Evaluable() {
                                            public final Object eval() {
                                              return (StringCatter) pvSyn.eval();
                                            }
                                          });
                                          return (Boolean) new Thunk(new Thunk.Evaluable() {
                                            public final Object eval() {
                                              final Thunk synPartial = new Thunk(new Thunk.Evaluable() {
                                                public final Object eval() {
                                                  return (StringCatter) pvSynPartial.eval();
                                                }
                                              });
                                              return (Boolean) new Thunk(new Thunk.Evaluable() {
                                                public final Object eval() {
                                                  final Thunk inh = new Thunk(new Thunk.Evaluable() {
                                                    public final Object eval() {
                                                      return (StringCatter) pvInh.eval();
                                                    }
                                                  });
                                                  // Builds conj(eq(inh), conj(eq(synPartial),
                                                  // conj(eq(syn), true))), with each operand wrapped
                                                  // in a Thunk. Example: this node ("a","b","c")
                                                  // against ("a","x","c") gives true conj (false conj
                                                  // ...), which is false.
                                                  return new Isilver_core_HeytingAlgebra_Boolean().getMember_conj().invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk(new Thunk.Evaluable() {
                                                    public final Object eval() {
                                                      // childAsIsLazy(0) is this node's own inh, compared
                                                      // with the other node's inh through the String Eq
                                                      // instance.
                                                      return new Isilver_core_Eq_String().getMember_eq().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childAsIsLazy(0),inh}, null);
                                                    }
                                                  }), new Thunk(new Thunk.Evaluable() {
                                                    public final Object eval() {
                                                      return new Isilver_core_HeytingAlgebra_Boolean().getMember_conj().invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk(new Thunk.Evaluable() {
                                                        public final Object eval() {
                                                          return new Isilver_core_Eq_String().getMember_eq().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childAsIsLazy(1),synPartial}, null);
                                                        }
                                                      }), new Thunk(new Thunk.Evaluable() {
                                                        public final Object eval() {
                                                          return new Isilver_core_HeytingAlgebra_Boolean().getMember_conj().invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk(new Thunk.Evaluable() {
                                                            public final Object eval() {
                                                              // The last conjunct is the constant true, which
                                                              // closes the chain so that three equal pairs give
                                                              // true.
                                                              return new Isilver_core_Eq_String().getMember_eq().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childAsIsLazy(2),syn}, null);
                                                            }
                                                          }), true}, null);
                                                        }
                                                      })}, null);
                                                    }
                                                  })}, null);
                                                }
                                              }).eval();
                                            }
                                          }).eval();
                                        }
                                      }).eval();
                                    }
                                  }).eval();
                                }
                              }).eval();
                            }
                          }).eval();
                        }
                        // If this node does not match and has no forward, the search ends with the
                        // fallback result.
                        if (!scrutineeIter.getNode().hasForward()) {
                          return (Boolean) matchFail.eval();
                        }
                        // Otherwise the loop retries the match on the forwarded decorated node.
                        scrutineeIter = (DecoratedNode) scrutineeIter.forward();
                      }
                    }
                  }.eval(context, (DecoratedNode) matchExpr.eval());
                }
              }).eval();
            }
          }).eval();
      }
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/DclInfo.sv", Integer.valueOf(139), Integer.valueOf(2), Integer.valueOf(139), Integer.valueOf(32), Integer.valueOf(4814), Integer.valueOf(4844));
      }
    };
    // typeScheme is a monomorphic Bool type, so every declaration of this kind has type Boolean.
    synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return new PmonoType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PboolType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
      }
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/DclInfo.sv", Integer.valueOf(141), Integer.valueOf(19), Integer.valueOf(141), Integer.valueOf(39), Integer.valueOf(4865), Integer.valueOf(4885));
      }
    };
    // Constant true for every instance, whatever its children.
    synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_isSynthesized__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return true;
      }
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/DclInfo.sv", Integer.valueOf(142), Integer.valueOf(22), Integer.valueOf(142), Integer.valueOf(26), Integer.valueOf(4909), Integer.valueOf(4913));
      }
    };
    // Decorated access uses the synthesized-attribute decorated access handler.
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_decoratedAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return PsynDecoratedAccessHandler.factory;
      }
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/DclInfo.sv", Integer.valueOf(144), Integer.valueOf(31), Integer.valueOf(144), Integer.valueOf(56), Integer.valueOf(4949), Integer.valueOf(4974));
      }
    };
    // Undecorated access goes through PaccessBounceDecorate, wrapped as a DispatchNodeFactory of
    // arity 2. It is given only PsynDecoratedAccessHandler.factory here, one of its two arguments.
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_undecoratedAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return new DispatchNodeFactory<>(PaccessBounceDecorate.factory, 2).invoke(new OriginContext(context.getNode(), null), new Object[] {PsynDecoratedAccessHandler.factory}, null);
      }
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/DclInfo.sv", Integer.valueOf(145), Integer.valueOf(33), Integer.valueOf(145), Integer.valueOf(80), Integer.valueOf(5009), Integer.valueOf(5056));
      }
    };
    // Data access uses the synthesized-attribute data handler.
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_dataAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return PsynDataAccessHandler.factory;
      }
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/DclInfo.sv", Integer.valueOf(146), Integer.valueOf(26), Integer.valueOf(146), Integer.valueOf(46), Integer.valueOf(5084), Integer.valueOf(5104));
      }
    };
    // Attribute equations for this declaration are dispatched to PsynthesizedAttributeDef.
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_attrDefDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return PsynthesizedAttributeDef.factory;
      }
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/DclInfo.sv", Integer.valueOf(147), Integer.valueOf(26), Integer.valueOf(147), Integer.valueOf(49), Integer.valueOf(5132), Integer.valueOf(5155));
      }
    };
    // Attribution uses the default attribution production.
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_attributionDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return PdefaultAttributionDcl.factory;
      }
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/DclInfo.sv", Integer.valueOf(148), Integer.valueOf(30), Integer.valueOf(148), Integer.valueOf(51), Integer.valueOf(5217), Integer.valueOf(5238));
      }
    };
    // Passes children 0 and 2 (inh and syn) lazily to PpropagateBiequalitySynPartial through an
    // arity-2 DispatchNodeFactory. synPartial is not among the arguments given here.
    synthesizedAttributes[Init.silver_compiler_extension_autoattr_propagateDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return new DispatchNodeFactory<>(PpropagateBiequalitySynPartial.factory, 2).invoke(new OriginContext(context.getNode(), null), new Object[] {context.childAsIsLazy(0),context.childAsIsLazy(2)}, null);
      }
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/DclInfo.sv", Integer.valueOf(149), Integer.valueOf(28), Integer.valueOf(149), Integer.valueOf(67), Integer.valueOf(5268), Integer.valueOf(5307));
      }
    };
  }

  // Prodleton
  public static final RTTIManager.Prodleton<PbiequalityPartialDcl> prodleton = new Prodleton();

  /**
   * Runtime type support for this production: rebuilding from an AST, positional construction, and
   * the metadata queried about children and annotations.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PbiequalityPartialDcl> {
    @Override
    public PbiequalityPartialDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Checked only when Java assertions are enabled. Without them, a length mismatch surfaces
      // later, when annotationASTs is indexed.
      assert(annotationNames.length == annotationASTs.length);
      // Positions of the two annotations within annotationASTs. The Arrays.equals check below
      // guarantees this order.
      int ia_silver_compiler_definition_env_sourceGrammar = 0;
      int ia_silver_compiler_definition_env_sourceLocation = 1;
      TypeRep givenType = new BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo");
      // Fails when the requested type cannot unify with AttributeDclInfo, for example when reify
      // is asked to produce a String.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:biequalityPartialDcl AST.");
      }
      if (childASTs.length != 3) {
        throw new SilverError("Production silver:compiler:extension:autoattr:biequalityPartialDcl expected 3 child(ren), but got " + childASTs.length + ".");
      }
      String[] expectedAnnotationNames = new String[] { "silver:compiler:definition:env:sourceGrammar", "silver:compiler:definition:env:sourceLocation" };
      // Arrays.equals compares in order. The list must be exactly sourceGrammar then
      // sourceLocation; a reversed list or a missing name is rejected.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:extension:autoattr:biequalityPartialDcl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_inh = null;
      try {
        c_inh = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:autoattr:biequalityPartialDcl", "inh", 3, 0, e);
      }
      Object c_synPartial = null;
      try {
        c_synPartial = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[1]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:autoattr:biequalityPartialDcl", "synPartial", 3, 1, e);
      }
      Object c_syn = null;
      try {
        c_syn = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[2]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:autoattr:biequalityPartialDcl", "syn", 3, 2, e);
      }
      Object a_silver_compiler_definition_env_sourceGrammar = null;
      try {
        a_silver_compiler_definition_env_sourceGrammar = Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[0]);
      } catch (SilverException e) {
        throw new AnnotationReifyTraceException("silver:compiler:extension:autoattr:biequalityPartialDcl", "silver:compiler:definition:env:sourceGrammar", e);
      }
      Object a_silver_compiler_definition_env_sourceLocation = null;
      try {
        a_silver_compiler_definition_env_sourceLocation = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[1]);
      } catch (SilverException e) {
        throw new AnnotationReifyTraceException("silver:compiler:extension:autoattr:biequalityPartialDcl", "silver:compiler:definition:env:sourceLocation", e);
      }
      // Uses the short constructor, so the rebuilt node has a null origin and isUniqueInvocation
      // false.
      return new PbiequalityPartialDcl(c_inh, c_synPartial, c_syn, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
    }
    /**
     * Purely positional. children[0], [1] and [2] are inh, synPartial and syn; annos[0] and [1]
     * are sourceGrammar and sourceLocation. Nothing checks lengths or types, so a short array
     * throws ArrayIndexOutOfBoundsException.
     */
    public PbiequalityPartialDcl constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_inh = children[counter];
      counter++;
      final Object c_synPartial = children[counter];
      counter++;
      final Object c_syn = children[counter];
      counter++;
      // The counter restarts at 0 because annotations come from the separate annos array.
      counter = 0;
      final Object a_silver_compiler_definition_env_sourceGrammar = annos[counter];
      counter++;
      final Object a_silver_compiler_definition_env_sourceLocation = annos[counter];
      counter++;
      return new PbiequalityPartialDcl(c_inh, c_synPartial, c_syn, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
    }
    @Override
    public String getName() {
      return "silver:compiler:extension:autoattr:biequalityPartialDcl";
    }
    @Override
    public RTTIManager.Nonterminalton<NAttributeDclInfo> getNonterminalton() {
      return NAttributeDclInfo.nonterminalton;
    }
    @Override
    public String getTypeUnparse() {
      // Human-readable signature with the three String children in constructor order. The
      // annotations are not listed.
      return "top::AttributeDclInfo ::= inh::String synPartial::String syn::String ";
    }
    @Override
    public int getChildCount() {
      return 3;
    }
    @Override
    public int getAnnoCount() {
      return 2;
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
      return PbiequalityPartialDcl.childTypes;
    }
    @Override
    public Lazy[][] getChildInheritedAttributes() {
      return PbiequalityPartialDcl.childInheritedAttributes;
    }
  }

  @Override
  public RTTIManager.Prodleton<PbiequalityPartialDcl> getProdleton() {
    return prodleton;
  }

  // Factory
  public static final NodeFactory<NAttributeDclInfo> factory = new Factory();

  /**
   * Builds nodes from positional arrays in the same order as constructDirect. It calls the short
   * constructor, so the passed originCtx does not reach the node.
   */
  public static final class Factory extends NodeFactory<NAttributeDclInfo> {
    public final NAttributeDclInfo invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PbiequalityPartialDcl(children[0], children[1], children[2], annotations[0], annotations[1]);
    }
    @Override
    public final AppTypeRep getType() {
      // Curried type, read from the innermost part outward. It is a function of 3 positional
      // arguments plus the named annotations sourceGrammar and sourceLocation. It is applied to
      // String, String, String for the children, then String and Location for the annotations,
      // with AttributeDclInfo as the result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] { "sourceGrammar", "sourceLocation" }), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo"));
    }
    @Override
    public final String toString() {
      return "silver:compiler:extension:autoattr:biequalityPartialDcl";
    }
  }
}
