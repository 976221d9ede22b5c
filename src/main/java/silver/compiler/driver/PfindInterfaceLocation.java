/*
 * Searches an ordered list of directories for the first one that holds a grammar's interface file,
 * and returns the result as a MaybeT over IO. For each directory the code builds directory +
 * "src/" + gramPath + "Silver.svi", lifts an isFile check on that path into MaybeT, and binds the
 * check's Boolean to a continuation. True yields the directory through pure; false recurses on the
 * remaining directories. An empty list yields MaybeT's empty value, so a search that finds nothing
 * gives an absent result rather than an error. The nested Factory exposes the same function as a
 * two-argument node factory for generic application.
 */
package silver.compiler.driver;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.TypeRep;
import common.Util;
import common.exceptions.TraceException;

import silver.core.Isilver_core_Applicative_silver_core_MaybeT_a0;
import silver.core.Isilver_core_Bind_silver_core_MaybeT_a0;
import silver.core.Isilver_core_MonadTrans_silver_core_MaybeT;
import silver.core.Isilver_core_Monad_silver_core_IO;
import silver.core.Isilver_core_Plus_silver_core_MaybeT_a0;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NMaybeT;
import silver.core.Perror;
import silver.core.PisFile;

public final class PfindInterfaceLocation {
  /**
   * searchPaths is demanded once, to get the list cell the matcher inspects. The tail is read
   * through its own thunk, and only when the recursive call for the next directory needs it.
   */
  public static NMaybeT invoke(final OriginContext originCtx, final Object gramPath, final Object searchPaths) {
    final DecoratedNode context = TopNode.singleton;
    try {
      return (NMaybeT) new Thunk<NMaybeT>(new Thunk.Evaluable<NMaybeT>(){
      public final NMaybeT eval(){
        final Thunk<ConsCell> searchPathsMatch = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>(){
        public final ConsCell eval(){{
            return (ConsCell) Util.demand(searchPaths);
          }
        }
        });
        return (NMaybeT) new Thunk<NMaybeT>(new Thunk.Evaluable<NMaybeT>(){
        public final NMaybeT eval(){
          // Fallback for a list value that is neither a non-empty cell nor nil. It reports a
          // pattern-match failure with the source position of the match instead of returning a
          // result.
          final Thunk<NMaybeT> match = new Thunk<NMaybeT>(new Thunk.Evaluable<NMaybeT>(){
          public final NMaybeT eval(){{
              return (NMaybeT) Util.uncheckedCast(
                       Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:driver:CompileInterface.sv:52:2\n"))
                    );
            }
          }
          });
          // The matcher tests the non-empty case first and nil second, and each branch returns.
          // The trailing fallback runs only if neither test succeeds.
          return new PatternLazy<ConsCell,NMaybeT>(){
            public final NMaybeT eval(DecoratedNode context, ConsCell scrutineeIter){
              final ConsCell scrutinee = scrutineeIter;
              if( !scrutineeIter.nil() ) {
                // head and tail are read lazily from the matched cell. head becomes path, the
                // directory being tried, and tail becomes rest, the directories still to try.
                final Thunk<StringCatter> head = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>(){
                public final StringCatter eval(){{
                    return (StringCatter) scrutinee.head();
                  }
                }
                });
                final Thunk<ConsCell> tail = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>(){
                public final ConsCell eval(){{
                    return (ConsCell) scrutinee.tail();
                  }
                }
                });
                return (NMaybeT) new Thunk<NMaybeT>(new Thunk.Evaluable<NMaybeT>(){
                public final NMaybeT eval(){
                  final Thunk<NMaybeT> consMatch = new Thunk<NMaybeT>(new Thunk.Evaluable<NMaybeT>(){
                  public final NMaybeT eval(){{
                      return (NMaybeT) match.eval();
                    }
                  }
                  });
                  return (NMaybeT) new Thunk<NMaybeT>(new Thunk.Evaluable<NMaybeT>(){
                  public final NMaybeT eval(){
                    new Thunk<NMaybeT>(new Thunk.Evaluable<NMaybeT>(){
                    public final NMaybeT eval(){{
                        return (NMaybeT) consMatch.eval();
                      }
                    }
                    });
                    return (NMaybeT) new Thunk<NMaybeT>(new Thunk.Evaluable<NMaybeT>(){
                    public final NMaybeT eval(){{
                        final Thunk<ConsCell> rest = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>(){
                        public final ConsCell eval(){{
                            return (ConsCell) tail.eval();
                          }
                        }
                        });
                        return (NMaybeT) new Thunk<NMaybeT>(new Thunk.Evaluable<NMaybeT>(){
                        public final NMaybeT eval(){{
                            final Thunk<StringCatter> path = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>(){
                            public final StringCatter eval(){{
                                return (StringCatter) head.eval();
                              }
                            }
                            });
                            // Sequences two steps with MaybeT's bind over IO. The lifted file test
                            // runs first, then the continuation below, which receives the test's
                            // Boolean as its only child.
                            return (NMaybeT)
                                     ((NodeFactory)
                                     Util.uncheckedCast(
                                        new Isilver_core_Bind_silver_core_MaybeT_a0(new Isilver_core_Monad_silver_core_IO()).getMember_bind()
                                     )).invoke(originCtx, new Object[] {
                                      new Thunk<Object>(new Thunk.Evaluable<Object>(){
                                        public final Object eval(){
                                          // lift turns the IO Boolean from isFile into a MaybeT
                                          // action, so the file test can be bound in the same
                                          // MaybeT chain as the search result.
                                          return new Isilver_core_MonadTrans_silver_core_MaybeT().getMember_lift(new Isilver_core_Monad_silver_core_IO()).invoke(originCtx, new Object [] {
                                            new PisFile(false,
                                              new Thunk<Object>(new Thunk.Evaluable<Object>(){
                                                  public final Object eval(){
                                                    // Builds the candidate path from the right: gramPath
                                                    // + "Silver.svi", then "src/" in front of it, then
                                                    // the directory in front of that. For example,
                                                    // directory "lib/" and gramPath "silver/core/" give
                                                    // "lib/src/silver/core/Silver.svi". No separator is
                                                    // inserted, so both parts are used exactly as given;
                                                    // a directory "lib" would give
                                                    // "libsrc/silver/core/Silver.svi".
                                                    return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {
                                                    path,
                                                      new Thunk<Object>(new Thunk.Evaluable<Object>(){
                                                          public final Object eval(){
                                                            return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {
                                                             new StringCatter("src/"),
                                                              new Thunk<Object>(new Thunk.Evaluable<Object>(){
                                                                  public final Object eval(){
                                                                    return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {
                                                                    gramPath,
                                                                      new StringCatter("Silver.svi")
                                                                    }, null);
                                                                  }
                                                                })
                                                             }, null);
                                                          }
                                                        })
                                                     }, null);
                                                  }
                                                })
                                              )
                                          }, null);
                                        }
                                      }),
                                       new NodeFactory<NMaybeT>() {
                                        // children[0] is the Boolean from the file test. On
                                        // success the result is the directory from the search
                                        // list, not the full file path, so a caller that needs the
                                        // file must rebuild its path. On failure the recursion
                                        // receives the lazy rest. This makes the search a linear
                                        // scan in list order in which the first matching directory
                                        // wins, even when later directories also hold the file.
                                        public final NMaybeT invoke(final OriginContext originCtx, final Object[] children, final Object[] namedArgs){
                                          // The interface file exists under this path: yield it; otherwise search the remaining paths
                                          return ((Boolean) Util.demandIndex(children,0)).booleanValue() ?
                                                                     (NMaybeT)
                                                                        ((NodeFactory)
                                                                        Util.uncheckedCast(
                                                                           new Isilver_core_Applicative_silver_core_MaybeT_a0(new Isilver_core_Monad_silver_core_IO()).getMember_pure()
                                                                        )).invoke(originCtx, new Object[] {
                                                                         path
                                                                          }, null)
                                                            : PfindInterfaceLocation.invoke(originCtx, gramPath, rest)
                                                         ;
                                        }

                                        // Reports the lambda's type as Boolean -> MaybeT IO
                                        // String, which matches the Boolean child it reads and the
                                        // MaybeT it returns.
                                        public final TypeRep getType() {
                                          return
                                            new AppTypeRep(
                                              new AppTypeRep(
                                                  new FunctionTypeRep(1, new String[0]),
                                              new BaseTypeRep("Boolean")),
                                            new AppTypeRep(
                                                new AppTypeRep(
                                                    new BaseTypeRep("silver:core:MaybeT"),
                                                new BaseTypeRep("silver:core:IO")),
                                            new BaseTypeRep("String")));
                                        }
                                        public final String toString() {
                                          return "lambda at silver:compiler:driver:CompileInterface.sv:55:6";
                                        }
                                      }
                                     }, null);
                          }
                        }
                        }).eval();
                      }
                    }
                    }).eval();
                  }
                }).eval();
              }
              }).eval();
              }
              // An empty search list ends the scan with MaybeT's empty value, which serves as the
              // not-found result. Reaching this point after recursion means no listed directory
              // held the interface file.
              if( scrutinee.nil() ) {
                return (NMaybeT) Util.uncheckedCast(
                         new Isilver_core_Plus_silver_core_MaybeT_a0(new Isilver_core_Monad_silver_core_IO()).getMember_empty()
                      );
              }
              return (NMaybeT) match.eval();
            }
          }.eval(context, (ConsCell) searchPathsMatch.eval());
        }
        }).eval();
      }
      }).eval();
    } catch (Throwable t) {
      // Any Throwable raised while the result is built, including the pattern-match error, is
      // rethrown wrapped with the function's qualified name so a trace shows where it occurred.
      throw new TraceException(
          "Error while evaluating function " + "silver:compiler:driver:findInterfaceLocation", t);
    }
  }

  /**
   * Shared factory instance, used to apply this function through the generic NodeFactory
   * interface.
   */
  public static final NodeFactory<NMaybeT> factory = new Factory();

  public static final class Factory extends NodeFactory<NMaybeT> {
    public final NMaybeT invoke(
        final OriginContext originCtx,
        final Object[] children,
        final Object[] namedNotApplicable) {
      // Children are positional: index 0 is the grammar path and index 1 the list of search paths.
      // Named arguments are not used.
      return PfindInterfaceLocation.invoke(originCtx, children[0], children[1]);
    }
    /**
     * Type (String, [String]) -> MaybeT IO String, where FunctionTypeRep(2, ...) stands for the
     * two positional parameters.
     */
    public final AppTypeRep getType() {
      return
        new AppTypeRep(
          new AppTypeRep(
            new AppTypeRep(
                new FunctionTypeRep(2, new String[0]),
            new BaseTypeRep("String")),
          new AppTypeRep(
              new BaseTypeRep("[]"),
          new BaseTypeRep("String"))),
        new AppTypeRep(
            new AppTypeRep(
                new BaseTypeRep("silver:core:MaybeT"),
            new BaseTypeRep("silver:core:IO")),
        new BaseTypeRep("String")));
    }
    public final String toString() {
      return "silver:compiler:driver:findInterfaceLocation";
    }
  }
}
