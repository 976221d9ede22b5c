/*
 * Lazily filters a list by a predicate, keeping the elements for which the predicate returns true.
 * invoke checks for the empty list, tests the head, and either builds a cons cell whose tail is a
 * deferred recursive call or recurses straight into the tail. The Factory exposes the same call as
 * a two-argument function value.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.TopNode;
import common.Util;
import common.VarTypeRep;
import common.exceptions.TraceException;

// function silver:core:filter
public final class Pfilter  {
  /**
   * Example with an is-even predicate on [1,2,3]: 1 fails, so it recurses at once on [2,3]; 2
   * passes, giving cons(2, thunk of filter on [3]), and 3 is examined only when that tail is
   * demanded. Runs of rejected elements recurse eagerly on the Java stack, and the head thunk
   * given to f is separate from the one stored in the cell, so the head is computed twice.
   */
  public static ConsCell invoke(final OriginContext originCtx, final Object f, final Object lst) {
    final DecoratedNode context = TopNode.singleton;
    try
    {
      return Pnull.invoke(originCtx, lst).booleanValue()? ConsCell.nil :
          ((Boolean)((NodeFactory)Util.demand(f)).invoke(originCtx, new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
            public final Object eval() {
              return Phead.invoke(originCtx, lst);
            }
          })}, null)).booleanValue()?
          new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {
            public final Object eval() {
              return Phead.invoke(originCtx, lst);
            }
          }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
            public final Object eval() {
              return Pfilter.invoke(originCtx, f, new Thunk<Object>(new Thunk.Evaluable<Object>() {
                public final Object eval() {
                  return Ptail.invoke(originCtx, lst);
                }
              }));
            }
          })) :
          Pfilter.invoke(originCtx, f, new Thunk<Object>(new Thunk.Evaluable<Object>() {
            public final Object eval() {
              return Ptail.invoke(originCtx, lst);
            }
          }));
    }
    catch(final Throwable t) {
      // Every failure, including ones from nested recursive calls, is wrapped again, so traces
      // stack one layer per level.
      throw new TraceException("Error while evaluating function silver:core:filter", t);
    }
    
  }
  public static final NodeFactory<ConsCell> factory = new Factory();
  public static final class Factory extends NodeFactory<ConsCell> {
    /**
     * children[0] is the predicate and children[1] is the list.
     */
    public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      return Pfilter.invoke(originCtx, children[0], children[1]);
    }
    public final AppTypeRep getType() {
      final VarTypeRep freshTypeVar_897 = new VarTypeRep();
      // Encodes (a -> Boolean) -> [a] -> [a], with the same fresh variable shared by the
      // predicate's argument and both lists.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), freshTypeVar_897), new BaseTypeRep("Boolean"))), new AppTypeRep(new BaseTypeRep("[]"), freshTypeVar_897)), new AppTypeRep(new BaseTypeRep("[]"), freshTypeVar_897));
    }
    public final String toString() {
      return "silver:core:filter";
    }
  }
  
  
}
