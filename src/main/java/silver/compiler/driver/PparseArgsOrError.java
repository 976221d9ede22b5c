/*
 * Turns the outcome of parseArgs on a list of command-line strings into a decorated CmdArgs node,
 * or stops with an error. parseArgs returns an Either. A Left carries a message, which is reported
 * through error with the prefix "Failed to parse args: ". A Right carries the decorated arguments,
 * which are returned unchanged. Any other value falls through to a pattern-match error naming its
 * source position, and each error raised inside is wrapped in a TraceException naming this
 * function, so callers get either a CmdArgs node or an exception.
 */
package silver.compiler.driver;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.Util;
import common.exceptions.TraceException;

import silver.core.Isilver_core_Semigroup_String;
import silver.core.NEither;
import silver.core.Perror;
import silver.core.Pleft;
import silver.core.Pright;

public final class PparseArgsOrError {
  public static DecoratedNode invoke(final OriginContext originCtx, final Object args) {
    final DecoratedNode context = TopNode.singleton;
    try {
      return (DecoratedNode) new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>(){
      public final DecoratedNode eval(){
        // parseArgs runs through this thunk when the matcher below demands it, and both branches
        // read from that single result.
        final Thunk<NEither> parsed = new Thunk<NEither>(new Thunk.Evaluable<NEither>(){
        public final NEither eval(){{
            return PparseArgs.invoke(originCtx, args);
          }
        }
        });
        return (DecoratedNode) new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>(){
        public final DecoratedNode eval(){
          // Fallback for an Either that is neither Left nor Right. It raises an error carrying the
          // source position of the match.
          final Thunk<DecoratedNode> match = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>(){
          public final DecoratedNode eval(){{
              return (DecoratedNode) Util.uncheckedCast(
                       Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:driver:Command.sv:185:2\n"))
                    );
            }
          }
          });
          return new PatternLazy<NEither,DecoratedNode>(){
            public final DecoratedNode eval(DecoratedNode context, NEither scrutineeIter){
              final NEither scrutinee = scrutineeIter;
              // Left case: the message child is read lazily and is forced only when the error text
              // is built.
              if( scrutinee instanceof Pleft ) {
                final Thunk<StringCatter> msg = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>(){
                public final StringCatter eval(){{
                    return (StringCatter) Util.uncheckedCast(
                             ((Pleft) scrutinee).getChild_value()
                          );
                  }
                }
                });
                return (DecoratedNode) new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>(){
                public final DecoratedNode eval(){
                  new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>(){
                  public final DecoratedNode eval(){{
                      return (DecoratedNode) match.eval();
                    }
                  }
                  });
                  return (DecoratedNode) new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>(){
                  public final DecoratedNode eval(){
                    final Thunk<StringCatter> message = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>(){
                    public final StringCatter eval(){{
                        return (StringCatter) msg.eval();
                      }
                    }
                    });
                    // error receives its text lazily. For a Left holding "unknown option -x" the
                    // text is "Failed to parse args: unknown option -x". The cast only fits
                    // error's result to the declared return type.
                    return (DecoratedNode) Util.uncheckedCast(
                             Perror.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>(){
                               public final Object eval(){
                                 return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx,
                                                                                                      new Object[] {
                                                                                                       new StringCatter("Failed to parse args: "),
                                                                                                       message
                                                                                                     }, null);
                               }
                             }
                             ))
                          );
                  }
                  }).eval();
                }
                }).eval();
              }
              // Right case: the child is passed through as the DecoratedNode result with no
              // further checks. The unchecked cast relies on a Right from parseArgs holding a
              // decorated CmdArgs.
              if( scrutinee instanceof Pright ) {
                final Thunk<DecoratedNode> a = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>(){
                public final DecoratedNode eval(){{
                    return (DecoratedNode) Util.uncheckedCast(
                             ((Pright) scrutinee).getChild_value()
                          );
                  }
                }
                });
                return (DecoratedNode) new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>(){
                public final DecoratedNode eval(){
                  new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>(){
                  public final DecoratedNode eval(){{
                      return (DecoratedNode) match.eval();
                    }
                  }
                  });
                  return (DecoratedNode) new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>(){
                  public final DecoratedNode eval(){
                    final Thunk<DecoratedNode> cmdArgs = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>(){
                    public final DecoratedNode eval(){{
                        return (DecoratedNode) a.eval();
                      }
                    }
                    });
                    return cmdArgs.eval();
                  }
                  }).eval();
                }
                }).eval();
              }
              return (DecoratedNode) match.eval();
            }
          }.eval(context, (NEither) parsed.eval());
        }
        }).eval();
      }
      }).eval();
    } catch (Throwable t) {
      // Wraps any Throwable, including the error raised for a Left, with this function's qualified
      // name.
      throw new TraceException(
          "Error while evaluating function " + "silver:compiler:driver:parseArgsOrError", t);
    }
  }

  public static final NodeFactory<DecoratedNode> factory = new Factory();

  public static final class Factory extends NodeFactory<DecoratedNode> {
    public final DecoratedNode invoke(
        final OriginContext originCtx,
        final Object[] children,
        final Object[] namedNotApplicable) {
      // Only children[0], the argument list, is used; named arguments are ignored.
      return PparseArgsOrError.invoke(originCtx, children[0]);
    }
    /**
     * Type [String] -> Decorated CmdArgs, built from a one-parameter FunctionTypeRep.
     */
    public final AppTypeRep getType() {
      return
        new AppTypeRep(
          new AppTypeRep(
              new FunctionTypeRep(1, new String[0]),
          new AppTypeRep(
              new BaseTypeRep("[]"),
          new BaseTypeRep("String"))),
        new DecoratedTypeRep(
            new BaseTypeRep("silver:util:cmdargs:CmdArgs")));
    }
    public final String toString() {
      return "silver:compiler:driver:parseArgsOrError";
    }
  }
}
