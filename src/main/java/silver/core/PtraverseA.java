/*
 * Runs an applicative action for each list element and collects the results, in order, into one
 * list inside the applicative. It maps f over the list, then folds the actions through Pfoldr. The
 * fold is seeded with pure(nil) from the Applicative dictionary and combines with lift2 of list
 * cons from the dictionary's Apply superclass.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TopNode;
import common.Util;
import common.VarTypeRep;

public final class PtraverseA {
	public static Object invoke(final OriginContext originCtx, final CApplicative d_silver_core_Applicative_a0, final Object c_f, final Object c_lst) {
		final DecoratedNode context = TopNode.singleton;
		try {
			return Pfoldr.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
				@Override
				public Object eval() {
					// lift2 is partially applied at position 0 with Pcons.factory. This leaves a
					// two-argument function that combines an element action and an accumulated
					// list action into one list action. Example: for [x,y] the fold yields
					// lift2(cons, f(x), lift2(cons, f(y), pure([]))).
					return Plift2.getFactory(d_silver_core_Applicative_a0.getSuper_silver_core_Apply()).invokePartial(new int[] {0}, new Object[] {Pcons.factory});
				}
			}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
				@Override
				public Object eval() {
					return ((NodeFactory<?>)Util.uncheckedCast(d_silver_core_Applicative_a0.getMember_pure())).invoke(originCtx, new Object[] {ConsCell.nil}, null);
				}
			}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
				@Override
				public Object eval() {
					return new Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[] {
						c_f,
						c_lst
					}, null);
				}
			}));
		} catch(final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:core:traverseA", t);
			}
	}
	/**
	 * Each call builds a new Factory bound to the given dictionary, so the instance choice is
	 * fixed for each factory.
	 */
	public static final NodeFactory<? extends Object> getFactory(final CApplicative d_silver_core_Applicative_a0) {
		return new Factory(d_silver_core_Applicative_a0);
	}
	public static final class Factory extends NodeFactory<Object> {
		public final CApplicative d_silver_core_Applicative_a0;
		public Factory(final CApplicative d_silver_core_Applicative_a0) {
			super();
			this.d_silver_core_Applicative_a0 = d_silver_core_Applicative_a0;
		}
		@Override
		public final Object invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PtraverseA.invoke(originCtx, d_silver_core_Applicative_a0, children[0], children[1]);
		}

		@Override
		public final AppTypeRep getType() {
			final VarTypeRep inType = new VarTypeRep();
			final VarTypeRep containerType = new VarTypeRep();
			final VarTypeRep resultType = new VarTypeRep();
			// containerType is applied to other types, standing for the applicative wrapper around
			// each f result and around the final list.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), inType), new AppTypeRep(containerType, resultType))), new AppTypeRep(new BaseTypeRep("[]"), inType)), new AppTypeRep(containerType, new AppTypeRep(new BaseTypeRep("[]"), resultType)));
		}

		@Override
		public final String toString() {
			return "silver:core:traverseA";
		}
	}

}
