/*
 * Looks up a grammar's saved interface file and turns it into a root spec, as a MaybeT over IO so
 * that the failures it checks for give an empty result instead of a value. invoke decorates a node
 * holding the grammar name and the list of host generation paths, which yields the local gramPath.
 * It then asks PfindInterfaceLocation for a location, builds the file path from it, reports that
 * path on stderr, reads the bytes and deserializes them as InterfaceItems. A deserialization
 * failure, or a non-empty list of interface errors, prints a message and ends in empty; otherwise
 * the items and the location become a PinterfaceRootSpec. The static tables and child accessors
 * serve the node protocol that decoration uses, and Factory lets the function be called with an
 * argument array.
 */
package silver.compiler.driver;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.driver.util.NInterfaceItems;
import silver.compiler.driver.util.PinterfaceRootSpec;
import silver.core.Isilver_core_Applicative_silver_core_MaybeT_a0;
import silver.core.Isilver_core_Apply_silver_core_MaybeT_a0;
import silver.core.Isilver_core_Bind_silver_core_MaybeT_a0;
import silver.core.Isilver_core_HeytingAlgebra_Boolean;
import silver.core.Isilver_core_MonadTrans_silver_core_MaybeT;
import silver.core.Isilver_core_Monad_silver_core_IO;
import silver.core.Isilver_core_Plus_silver_core_MaybeT_a0;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NEither;
import silver.core.NMaybeT;
import silver.core.PapplySecond;
import silver.core.Peprintln;
import silver.core.Perror;
import silver.core.Pimplode;
import silver.core.Pleft;
import silver.core.Pnull;
import silver.core.PreadBinaryFile;
import silver.core.Pright;
import silver.reflect.nativeserialize.PnativeDeserialize;

public final class PcompileInterface extends FunctionNode {

  /**
   * Child indices used by the accessors below and by context.childAsIsLazy: 0 is the grammar name
   * and 1 is the host generation list.
   */
  public static final int i_grammarName = 0;
  public static final int i_silverHostGen = 1;
  /**
   * Holds either an unevaluated value or, once demanded, the StringCatter itself.
   */
  private Object child_grammarName;
  /**
   * Forces the stored value with Util.demand and writes the result back, so later calls reuse it
   * instead of forcing again.
   */
  public final StringCatter getChild_grammarName() {
    StringCatter result = (StringCatter)common.Util.demand(child_grammarName);
    child_grammarName = result;
    return result;
  }
  private Object child_silverHostGen;
  /**
   * Uses the same demand-and-cache pattern for the list of host generation paths; the cast fails
   * if the demanded value is not a ConsCell.
   */
  public final ConsCell getChild_silverHostGen() {
    ConsCell result = (ConsCell)common.Util.demand(child_silverHostGen);
    child_silverHostGen = result;
    return result;
  }
  /**
   * Number of local attributes, taken from Init. It sizes every per-local table below, so a key
   * into them must lie in 0..num_local_attrs-1.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_driver_compileInterface;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * One slot per child; the inner arrays are left null here.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  /**
   * Filled by initProductionAttributeDefinitions. Until that runs, each slot is null and getLocal
   * returns null.
   */
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  /**
   * Per-local arrays of inherited attribute definitions, returned as they stand by
   * getLocalInheritedAttributes.
   */
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * Holds -1 for both children, one entry per child.
   */
  public static final int[] childInhContextTypeVars = new int[]{-1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Stores the arguments as given, forced or not; nothing is evaluated until a getter or
   * decoration demands it.
   */
  public PcompileInterface(Object c_grammarName, Object c_silverHostGen) {
    super();
    this.child_grammarName = c_grammarName;
    this.child_silverHostGen = c_silverHostGen;
  }
  /**
   * Every index, valid or not, answers false, so neither child is reported as decorable.
   */
  @Override
  public boolean isChildDecorable(int index) {
    switch (index) {
      case 0: return false;
      case 1: return false;
      default: return false;
    }
}
/**
 * Returns the forced child through the caching getters; an index other than 0 or 1 gives null
 * rather than an exception.
 */
@Override
public Object getChild(int index) {
 switch (index) {
     case 0: return getChild_grammarName();
     case 1: return getChild_silverHostGen();
   default: return null;
 }
}
/**
 * Returns the stored field without forcing it, which may be a thunk or a value already cached by a
 * getter.
 */
@Override
public Object getChildLazy(int index) {
 switch (index) {
     case 0: return child_grammarName;
     case 1: return child_silverHostGen;
   default: return null;
 }
}
/**
 * No child has a decoration site, so every index yields null.
 */
@Override
public Lazy getChildDecSite(int index) {
 switch (index) {
   default: return null;
 }
}
/**
 * Must agree with the child indices above and with the outer size of childInheritedAttributes.
 */
@Override
public final int getNumberOfChildren() {
        return 2;
}
  /**
   * Plain lookups into the static tables; a key outside 0..num_local_attrs-1 throws
   * ArrayIndexOutOfBoundsException.
   */
  @Override
  public Lazy[] getLocalInheritedAttributes(int key) {
    return localInheritedAttributes[key];
  }
  @Override
  public Lazy[] getChildInheritedAttributes(int key) {
    return childInheritedAttributes[key];
  }
  @Override
  public boolean isLocalDecorable(int key) {
    return localDecorable[key];
  }
  @Override
  public Lazy getLocal(int key) {
    return localAttributes[key];
  }
  @Override
  public Lazy getLocalDecSite(int key) {
    return localDecSites[key];
  }
  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  @Override
  public final String getNameOfLocalAttr(int index) {
    return occurs_local[index];
  }

  /**
   * Full grammar-qualified name; the same text appears in Factory.toString and in the
   * TraceException message.
   */
  @Override
  public String getName() {
    return "silver:compiler:driver:compileInterface";
  }
  /**
   * Stores the gramPath definition in localAttributes. It must run before any node reads gramPath,
   * since getLocal only returns what is stored here; the definition passes child 0 unforced to
   * PgrammarToPath.
   */
  static void initProductionAttributeDefinitions() {
    // local gramPath: the grammar's directory below a search path, e.g. "a/b/" for a:b
    localAttributes[Init.silver_compiler_driver_CompileInterface_sv_15_8_gramPath__ON__silver_compiler_driver_compileInterface] = (context) -> silver.compiler.driver.util.PgrammarToPath.invoke(context.originCtx, context.childAsIsLazy(i_grammarName));
  }
// Finds the grammar's interface file and deserializes it; on failure it reports and yields an empty result so the grammar gets parsed instead.
public static NMaybeT invoke(final OriginContext originCtx, Object c_grammarName, Object c_silverHostGen) {
// Decorating with the caller's origin context yields the context through which the lambdas below
// read the gramPath local and both children. Only errors raised before invoke returns fall inside
// this try; thunks the caller forces later are outside it.
try {  final DecoratedNode context =  new PcompileInterface(c_grammarName, c_silverHostGen).decorate(originCtx);
// bind for MaybeT over IO: the first argument is the location lookup and the second is the
// continuation that receives the found location. If the lookup yields empty, the continuation is
// skipped and the whole result is empty, with no message printed and no file read.
return     (NMaybeT)((NodeFactory)(new Isilver_core_Bind_silver_core_MaybeT_a0(new Isilver_core_Monad_silver_core_IO())).getMember_bind()).invoke(originCtx, new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        // Passes the gramPath local and the host generation list, child 1, unevaluated, so
        // PfindInterfaceLocation decides when to force them.
        return
            PfindInterfaceLocation.invoke(originCtx, context.localAsIsLazy(Init.silver_compiler_driver_CompileInterface_sv_15_8_gramPath__ON__silver_compiler_driver_compileInterface), context.childAsIsLazy(1));
      }
    }), new NodeFactory<NMaybeT>(){
    // Continuation of the outer bind; locationArgs[0] is the location string the lookup produced,
    // typed String by getType below.
    @Override
    public final NMaybeT invoke(final common.OriginContext originCtx, final Object[] locationArgs, final Object[] namedNotApplicable) {
      return     (NMaybeT)new Thunk<NMaybeT>(new Thunk.Evaluable<NMaybeT>() {
        public final NMaybeT eval() {
          // file is location ++ "src/" ++ gramPath ++ "Silver.svi", nested from the right. For
          // location "/gen/" and grammar a:b this traces to "/gen/src/a/b/Silver.svi". No
          // separator is inserted before "src/", so the location must already end with one.
          final Thunk<StringCatter> file = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
            public final StringCatter eval() {
              return
                  (StringCatter)(new Isilver_core_Semigroup_String()).getMember_append().invoke(originCtx, new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
                      @Override
                      public final Object eval() {
                        // Util.demandIndex forces the first continuation argument, the location
                        // string.
                        return Util.demandIndex(locationArgs, 0);
                      }
                    }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                      @Override
                      public final Object eval() {
                        return
                            (new Isilver_core_Semigroup_String()).getMember_append().invoke(originCtx, new Object[]{new StringCatter("src/"), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                @Override
                                public final Object eval() {
                                  return
                                      (new Isilver_core_Semigroup_String()).getMember_append().invoke(originCtx, new Object[]{context.localAsIsLazy(Init.silver_compiler_driver_CompileInterface_sv_15_8_gramPath__ON__silver_compiler_driver_compileInterface), new StringCatter("Silver.svi")}, null);
                                }
                              })}, null);
                      }
                    })}, null);
            }
          });
        // applySecond runs the first action for its effect, discards its value and returns the
        // second action's result, so the report line is printed before the file is read.
        return (NMaybeT)Util.uncheckedCast(PapplySecond.invoke(originCtx, (new Isilver_core_Apply_silver_core_MaybeT_a0(new Isilver_core_Monad_silver_core_IO())), new Thunk<Object>(new Thunk.Evaluable<Object>() {
            @Override
            public final Object eval() {
              // lift wraps the IO print so it fits MaybeT; a lifted action yields a value rather
              // than empty, so the chain goes on to the read.
              return
                  (new Isilver_core_MonadTrans_silver_core_MaybeT()).getMember_lift(new Isilver_core_Monad_silver_core_IO()).invoke(originCtx, new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
                      @Override
                      public final Object eval() {
                        return
                            Peprintln.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                @Override
                                public final Object eval() {
                                  // Builds "Found " ++ grammarName ++ newline and tab ++ "[" ++
                                  // file ++ "]". For grammar a:b this prints "Found a:b", then an
                                  // indented line "[/gen/src/a/b/Silver.svi]".
                                  return
                                      (new Isilver_core_Semigroup_String()).getMember_append().invoke(originCtx, new Object[]{new StringCatter("Found "), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                          @Override
                                          public final Object eval() {
                                            return
                                                (new Isilver_core_Semigroup_String()).getMember_append().invoke(originCtx, new Object[]{context.childAsIsLazy(0), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                    @Override
                                                    public final Object eval() {
                                                      return
                                                          (new Isilver_core_Semigroup_String()).getMember_append().invoke(originCtx, new Object[]{new StringCatter("\n\t["), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                              @Override
                                                              public final Object eval() {
                                                                return
                                                                    (new Isilver_core_Semigroup_String()).getMember_append().invoke(originCtx, new Object[]{file, new StringCatter("]")}, null);
                                                              }
                                                            })}, null);
                                                    }
                                                  })}, null);
                                          }
                                        })}, null);
                                }
                              }));
                      }
                    })}, null);
            }
          }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
            @Override
            public final Object eval() {
              // Second bind: read the file's bytes, then hand them to the deserializing
              // continuation.
              return
                  ((NodeFactory)(new Isilver_core_Bind_silver_core_MaybeT_a0(new Isilver_core_Monad_silver_core_IO())).getMember_bind()).invoke(originCtx, new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
                      @Override
                      public final Object eval() {
                        // The read is lifted into MaybeT, so only the checks in the continuation
                        // below can end this path in empty.
                        return
                            (new Isilver_core_MonadTrans_silver_core_MaybeT()).getMember_lift(new Isilver_core_Monad_silver_core_IO()).invoke(originCtx, new Object[]{new PreadBinaryFile(false, file)}, null);
                      }
                    }), new NodeFactory<NMaybeT>(){
                    @Override
                    public final NMaybeT invoke(final common.OriginContext originCtx, final Object[] bytesArgs, final Object[] namedNotApplicable) {
                      return     (NMaybeT)new Thunk<NMaybeT>(new Thunk.Evaluable<NMaybeT>() {
                        public final NMaybeT eval() {
                          // ir asks PnativeDeserialize to rebuild an InterfaceItems value from the
                          // bytes. Its Either result carries error text on the left or the items
                          // on the right.
                          final Thunk<NEither> ir = new Thunk<NEither>(new Thunk.Evaluable<NEither>() {
                            public final NEither eval() {
                              return
                                  PnativeDeserialize.invoke(originCtx, new BaseTypeRep("silver:compiler:driver:util:InterfaceItems"), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                      @Override
                                      public final Object eval() {
                                        // The bytes stay lazy until the deserializer forces them.
                                        return Util.demandIndex(bytesArgs, 0);
                                      }
                                    }));
                            }
                          });
                        return (NMaybeT)new Thunk<NMaybeT>(new Thunk.Evaluable<NMaybeT>() {
                          public final NMaybeT eval() {
                            // matchExpr is the scrutinee of the case below; it simply forwards to
                            // ir.
                            final Thunk<NEither> matchExpr = new Thunk<NEither>(new Thunk.Evaluable<NEither>() {
                              public final NEither eval() {
                                return (NEither)ir.eval();
                              }
                            });
                          return (NMaybeT)new Thunk<NMaybeT>(new Thunk.Evaluable<NMaybeT>() {
                            public final NMaybeT eval() {
                              // Fallback for a value that is neither Pleft nor Pright: it calls
                              // Perror with a message naming the failed match instead of returning
                              // a result.
                              final Thunk<NMaybeT> matchFail = new Thunk<NMaybeT>(new Thunk.Evaluable<NMaybeT>() {
                                public final NMaybeT eval() {
                                  return (NMaybeT)Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:driver:CompileInterface.sv:28:4\n")));
                                }
                              });
                            // The match tests the scrutinee's concrete class, Pleft first and then
                            // Pright, and falls through to matchFail after both.
                            return new PatternLazy<NEither, NMaybeT>(){
                              public final NMaybeT eval(final DecoratedNode context, NEither scrutineeIter) {
                                final NEither scrutineeNode = scrutineeIter;
                                // Left case: deserialization failed and the node's value is the
                                // error text.
                                if (scrutineeNode instanceof Pleft) {
                                final Thunk<common.StringCatter> msg = new Thunk<common.StringCatter>(new Thunk.Evaluable<common.StringCatter>() {
                                  public final common.StringCatter eval() {
                                    return (common.StringCatter)Util.uncheckedCast(((Pleft)scrutineeNode).getChild_value());
                                  }
                                });
                                  return (NMaybeT)new Thunk<NMaybeT>(new Thunk.Evaluable<NMaybeT>() {
                                    public final NMaybeT eval() {
                                    new Thunk<NMaybeT>(new Thunk.Evaluable<NMaybeT>() {
                                      public final NMaybeT eval() {
                                        return matchFail.eval();
                                      }
                                    });
                                  return (NMaybeT)new Thunk<NMaybeT>(new Thunk.Evaluable<NMaybeT>() {
                                    public final NMaybeT eval() {
                                      // errorMsg forwards to msg for the message built below.
                                      final Thunk<StringCatter> errorMsg = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                                        public final StringCatter eval() {
                                          return (StringCatter)msg.eval();
                                        }
                                      });
                                    // applySecond again: the message is printed first, and then
                                    // empty becomes the result of the whole chain.
                                    return (NMaybeT)Util.uncheckedCast(PapplySecond.invoke(originCtx, (new Isilver_core_Apply_silver_core_MaybeT_a0(new Isilver_core_Monad_silver_core_IO())), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                        @Override
                                        public final Object eval() {
                                          return
                                              (new Isilver_core_MonadTrans_silver_core_MaybeT()).getMember_lift(new Isilver_core_Monad_silver_core_IO()).invoke(originCtx, new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                  @Override
                                                  public final Object eval() {
                                                    return
                                                        Peprintln.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                            @Override
                                                            public final Object eval() {
                                                              // Prints an indented "Failed to deserialize
                                                              // interface file!" line, then the error text
                                                              // starting at column zero on the next line, then an
                                                              // indented recovery notice. The leading newline sets
                                                              // the message apart from the Found line.
                                                              return
                                                                  (new Isilver_core_Semigroup_String()).getMember_append().invoke(originCtx, new Object[]{new StringCatter("\n\tFailed to deserialize interface file!\n"), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                                      @Override
                                                                      public final Object eval() {
                                                                        return
                                                                            (new Isilver_core_Semigroup_String()).getMember_append().invoke(originCtx, new Object[]{errorMsg, new StringCatter("\n\tRecovering by parsing grammar....")}, null);
                                                                      }
                                                                    })}, null);
                                                            }
                                                          }));
                                                  }
                                                })}, null);
                                        }
                                      }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                        @Override
                                        public final Object eval() {
                                          // The Plus instance's empty member for MaybeT is the
                                          // empty result, so no RootSpec comes out of this branch.
                                          return
                                              Util.uncheckedCast((new Isilver_core_Plus_silver_core_MaybeT_a0(new Isilver_core_Monad_silver_core_IO())).getMember_empty());
                                        }
                                      })));
                                    }
                                  }).eval();
                                  }
                                  }).eval();
                              }
                                // Right case: the bytes decoded to InterfaceItems, which may still
                                // report errors of their own.
                                if (scrutineeNode instanceof Pright) {
                                final Thunk<silver.compiler.driver.util.NInterfaceItems> matchedItems = new Thunk<silver.compiler.driver.util.NInterfaceItems>(new Thunk.Evaluable<silver.compiler.driver.util.NInterfaceItems>() {
                                  public final silver.compiler.driver.util.NInterfaceItems eval() {
                                    return (silver.compiler.driver.util.NInterfaceItems)Util.uncheckedCast(((Pright)scrutineeNode).getChild_value());
                                  }
                                });
                                  return (NMaybeT)new Thunk<NMaybeT>(new Thunk.Evaluable<NMaybeT>() {
                                    public final NMaybeT eval() {
                                    new Thunk<NMaybeT>(new Thunk.Evaluable<NMaybeT>() {
                                      public final NMaybeT eval() {
                                        return matchFail.eval();
                                      }
                                    });
                                  // The condition is not(null(errors)), which is true when the
                                  // decoded items list at least one interface error.
                                  return (boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                    public final Boolean eval() {
                                      final Thunk<NInterfaceItems> items = new Thunk<NInterfaceItems>(new Thunk.Evaluable<NInterfaceItems>() {
                                        public final NInterfaceItems eval() {
                                          return matchedItems.eval();
                                        }
                                      });
                                    return (Boolean)(new Isilver_core_HeytingAlgebra_Boolean()).getMember_not().invoke(originCtx, new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                        @Override
                                        public final Object eval() {
                                          return
                                              Pnull.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                  @Override
                                                  public final Object eval() {
                                                    // Decorates the items with no inherited attributes,
                                                    // using this function's context as parent, and reads
                                                    // the synthesized interfaceErrors list.
                                                    return
                                                        items.eval().decorate(context, (Lazy[])null, (Lazy)null).<common.ConsCell>synthesized(silver.compiler.driver.util.Init.silver_compiler_driver_util_interfaceErrors__ON__silver_compiler_driver_util_InterfaceItems);
                                                  }
                                                }));
                                        }
                                      })}, null);
                                  }
                                  }).eval() ? (NMaybeT)new Thunk<NMaybeT>(new Thunk.Evaluable<NMaybeT>() {
                                    // Error branch: print the errors, then yield empty, as in the
                                    // Left case.
                                    public final NMaybeT eval() {
                                      final Thunk<NInterfaceItems> items = new Thunk<NInterfaceItems>(new Thunk.Evaluable<NInterfaceItems>() {
                                        public final NInterfaceItems eval() {
                                          return matchedItems.eval();
                                        }
                                      });
                                    return (NMaybeT)Util.uncheckedCast(PapplySecond.invoke(originCtx, (new Isilver_core_Apply_silver_core_MaybeT_a0(new Isilver_core_Monad_silver_core_IO())), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                        @Override
                                        public final Object eval() {
                                          return
                                              (new Isilver_core_MonadTrans_silver_core_MaybeT()).getMember_lift(new Isilver_core_Monad_silver_core_IO()).invoke(originCtx, new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                  @Override
                                                  public final Object eval() {
                                                    return
                                                        Peprintln.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                            @Override
                                                            public final Object eval() {
                                                              // Joins the errors with a newline plus two spaces.
                                                              // Two errors e1 and e2 print as "Errors unpacking
                                                              // interface file:", then "  e1" and "  e2" on
                                                              // separate lines, followed by the recovery notice.
                                                              return
                                                                  (new Isilver_core_Semigroup_String()).getMember_append().invoke(originCtx, new Object[]{new StringCatter("\n\tErrors unpacking interface file:\n  "), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                                      @Override
                                                                      public final Object eval() {
                                                                        return
                                                                            (new Isilver_core_Semigroup_String()).getMember_append().invoke(originCtx, new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                                                @Override
                                                                                public final Object eval() {
                                                                                  return
                                                                                      Pimplode.invoke(originCtx, new StringCatter("\n  "), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                                                          @Override
                                                                                          public final Object eval() {
                                                                                            // Uses the same decoration and attribute as the
                                                                                            // condition; the list is read again here for
                                                                                            // printing.
                                                                                            return
                                                                                                items.eval().decorate(context, (Lazy[])null, (Lazy)null).<common.ConsCell>synthesized(silver.compiler.driver.util.Init.silver_compiler_driver_util_interfaceErrors__ON__silver_compiler_driver_util_InterfaceItems);
                                                                                          }
                                                                                        }));
                                                                                }
                                                                              }), new StringCatter("\n\tRecovering by parsing grammar....")}, null);
                                                                      }
                                                                    })}, null);
                                                            }
                                                          }));
                                                  }
                                                })}, null);
                                        }
                                      }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                        @Override
                                        public final Object eval() {
                                          return
                                              Util.uncheckedCast((new Isilver_core_Plus_silver_core_MaybeT_a0(new Isilver_core_Monad_silver_core_IO())).getMember_empty());
                                        }
                                      })));
                                    }
                                  }).eval() : (NMaybeT)new Thunk<NMaybeT>(new Thunk.Evaluable<NMaybeT>() {
                                    // Success branch: with no errors, the items are paired with
                                    // the location in a root spec.
                                    public final NMaybeT eval() {
                                      final Thunk<NInterfaceItems> items = new Thunk<NInterfaceItems>(new Thunk.Evaluable<NInterfaceItems>() {
                                        public final NInterfaceItems eval() {
                                          return matchedItems.eval();
                                        }
                                      });
                                    // pure lifts the PinterfaceRootSpec into a non-empty MaybeT
                                    // result; the items and the location both reach it
                                    // unevaluated.
                                    return (NMaybeT)((NodeFactory)Util.uncheckedCast((new Isilver_core_Applicative_silver_core_MaybeT_a0(new Isilver_core_Monad_silver_core_IO())).getMember_pure())).invoke(originCtx, new Object[]{new PinterfaceRootSpec(false, items, new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                        @Override
                                        public final Object eval() {
                                          // Reuses the location from the outer continuation, the
                                          // prefix the file path was built from, not the full
                                          // path.
                                          return
                                              Util.demandIndex(locationArgs, 0);
                                        }
                                      }))}, null);
                                    }
                                  }).eval();
                                  }
                                  }).eval();
                              }
                                // Reached only when the scrutinee matched neither case.
                                return matchFail.eval();
                              }}.eval(context, (NEither)matchExpr.eval());
                            }
                          }).eval();
                          }
                          }).eval();
                        }
                      }).eval();
                    }
                    // Reports the lambda's type as ByteArray -> MaybeT IO RootSpec, built as
                    // nested type applications on a one-argument function type.
                    @Override
                    public final TypeRep getType() {
                      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{ }), new BaseTypeRep("silver:core:ByteArray")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:MaybeT"), new BaseTypeRep("silver:core:IO")), new BaseTypeRep("silver:compiler:driver:util:RootSpec")));
                    }
                    @Override
                    public final String toString() {
                      // A label naming where the lambda is defined, shown when the value is
                      // printed.
                      return "lambda at silver:compiler:driver:CompileInterface.sv:24:4";
                    }
                  }}, null);
            }
          })));
        }
      }).eval();
      }
      @Override
      public final TypeRep getType() {
        // Type of the outer continuation: String -> MaybeT IO RootSpec.
        return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{ }), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:MaybeT"), new BaseTypeRep("silver:core:IO")), new BaseTypeRep("silver:compiler:driver:util:RootSpec")));
      }
      @Override
      public final String toString() {
        return "lambda at silver:compiler:driver:CompileInterface.sv:19:4";
      }
    }}, null);  } catch(Throwable t) {
    // Wraps the Throwable so the error trace names this function.
    throw new TraceException("Error while evaluating function silver:compiler:driver:compileInterface", t);
}
}

/**
 * Shared factory instance for callers that invoke the function through a NodeFactory.
 */
public static final NodeFactory<NMaybeT> factory = new Factory();

/**
 * Adapts invoke to the NodeFactory calling convention, which passes arguments in an array.
 */
public static final class Factory extends common.NodeFactory<NMaybeT> {
  public Factory() {}
      @Override
      public final NMaybeT invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
        // Expects at least two positional arguments, in order; fewer throws
        // ArrayIndexOutOfBoundsException, and the named argument array is ignored.
        return PcompileInterface.invoke(originCtx, children[0], children[1]);
      }
  @Override
  public final AppTypeRep getType() {
    // Two-argument function type String, [String] -> MaybeT IO RootSpec, matching the two
    // children.
    return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{ }), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:MaybeT"), new BaseTypeRep("silver:core:IO")), new BaseTypeRep("silver:compiler:driver:util:RootSpec")));
  }
  @Override
  public final String toString() {
    // Matches getName, so both report the same qualified name.
    return "silver:compiler:driver:compileInterface";
  }
}
}
