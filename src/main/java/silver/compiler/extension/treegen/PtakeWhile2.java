/*
 * Takes the longest prefix of a list in which each adjacent pair satisfies a two-argument
 * predicate, and also keeps the element where the run ends. The static invoke first tests the list
 * for emptiness, then for a single element, then applies f to the first two elements. It builds
 * the result lazily: the tail is a thunk that recurses on the rest of xs only when demanded.
 * Factory exposes the function with type (a -> a -> Boolean) -> [a] -> [a].
 */
package silver.compiler.extension.treegen;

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

import silver.core.Phead;
import silver.core.Pnull;
import silver.core.Ptail;

public final class PtakeWhile2 {

	/**
	 * Example with f as less-than and xs = [1,2,3,2,5]: f(1,2) is true, so 1 is consed onto the
	 * recursion on [2,3,2,5]. f(2,3) is true and adds 2, then f(3,2) is false and ends with [3],
	 * giving [1,2,3]. An empty list gives nil, and a one-element list is returned as is.
	 */
	public static ConsCell invoke(final OriginContext originCtx,
		final Object f, final Object xs) {
	
		final DecoratedNode context = TopNode.singleton;
		try {

		// The empty check has to come first, because the single-element check that follows takes
		// the tail of xs.
		return (Pnull.invoke(originCtx, xs))
       		? ConsCell.nil
       		: (Pnull.invoke(originCtx, new Thunk<Object>(
             new Thunk.Evaluable<Object>() {
                public final Object eval() {
                   return Ptail.invoke(originCtx, xs);
                }
             })))
         	? (ConsCell) Util.demand(xs)
         	: (((Boolean) ((NodeFactory) Util.demand(f))
            	.invoke(originCtx, new Object[]
                	{ new Thunk<Object>(new Thunk.Evaluable<Object>() {
                		// f receives the first and second elements as separate thunks, in that
                		// order.
                		public final Object eval() {
                   			return Phead.invoke(originCtx, xs);
                		}
             		}),
             		new Thunk<Object>(new Thunk.Evaluable<Object>() {
                		public final Object eval() {
                   			return Phead.invoke(originCtx,
                      			new Thunk<Object>(new Thunk.Evaluable<Object>() {
                         		public final Object eval() {
                            		return Ptail.invoke(originCtx, xs);
                         		}
                      			}));
                		}
             		})
            	}, null)))
            	? (ConsCell) new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {
                  	public final Object eval() {
                     	return Phead.invoke(originCtx, xs);
                  	}
               	}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                  	// The recursive call sits inside the tail thunk, so each further pair is
                  	// tested only when that part of the result is demanded.
                  	public final Object eval() {
                     	return PtakeWhile2.invoke(originCtx, f,
                        	new Thunk<Object>(new Thunk.Evaluable<Object>() {
                           	public final Object eval() {
                              return Ptail.invoke(originCtx, xs);
                           	}
                        	}));
                  		}
               		}))
            	: (new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {
                  // When f is false, the element that ended the run is still kept, returned as a
                  // one-element list.
                  public final Object eval() {
                     return Phead.invoke(originCtx, xs);
                  }
               }), ConsCell.nil));
		} catch (final Throwable $t) {
			throw new TraceException("Error while evaluating function "+
				"silver:compiler:extension:treegen:takeWhile2", $t);
		}
	}

	public static final NodeFactory<ConsCell> factory = new Factory();

	public static final class Factory extends NodeFactory<ConsCell> {

		/**
		 * args[0] is f and args[1] is xs. Named arguments are ignored.
		 */
		public final ConsCell invoke(final OriginContext originCtx, final Object[] args, final Object[] netsNotApplicable) {
			return PtakeWhile2.invoke(
				originCtx, args[0], args[1]);
		}

		public final AppTypeRep getType() {
			// One VarTypeRep instance is reused in every position, so the predicate's arguments
			// and both list types share a single type variable.
			final VarTypeRep elemType = new VarTypeRep();
			return new AppTypeRep(
				new AppTypeRep(
					new AppTypeRep(
						new FunctionTypeRep(2, new String[]{}),
						new AppTypeRep(
							new AppTypeRep(
								new AppTypeRep(
									new FunctionTypeRep(2, new String[]{}),
									elemType),
								elemType),
							new BaseTypeRep("Boolean"))),
					new AppTypeRep(
						new BaseTypeRep("[]"),
						elemType)),
				new AppTypeRep(
					new BaseTypeRep("[]"),
					elemType));
		}

		public final String toString() {
			return "silver:compiler:extension:treegen:takeWhile2";
		}
	}

}
