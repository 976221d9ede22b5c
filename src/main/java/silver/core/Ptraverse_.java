/*
 * Runs an applicative action for each list element for its effects only, yielding a wrapped Unit.
 * It maps f over the list and folds through Pfoldr with applySecond from the dictionary's Apply
 * superclass, starting from pure of a Unit value. Each element's action is thus sequenced before
 * the rest, and its own result is dropped.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TopNode;
import common.Util;
import common.VarTypeRep;

public final class Ptraverse_ {
	public static Object invoke(final OriginContext originCtx, final CApplicative d_silver_core_Applicative_a0, final Object c_f, final Object c_lst) {
		final DecoratedNode context = TopNode.singleton;
		try {
			// The applySecond factory is passed directly rather than in a thunk, so it is built as
			// soon as invoke runs. Example: for [x,y] the fold gives applySecond(f(x),
			// applySecond(f(y), pure(unit))).
			return Pfoldr.invoke(originCtx, PapplySecond.getFactory(d_silver_core_Applicative_a0.getSuper_silver_core_Apply()), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
				@Override
				public Object eval() {
					return ((NodeFactory<?>)Util.uncheckedCast(d_silver_core_Applicative_a0.getMember_pure())).invoke(originCtx, new Object[] {new Punit(false)}, null);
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
			throw new common.exceptions.TraceException("Error while evaluating function silver:core:traverse_", t);
			}
	}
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
			return Ptraverse_.invoke(originCtx, d_silver_core_Applicative_a0, children[0], children[1]);
		}

		@Override
		public final AppTypeRep getType() {
			final VarTypeRep elemType = new VarTypeRep();
			final VarTypeRep resultType = new VarTypeRep();
			// Each f result and the final value share resultType applied to Unit.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), elemType), new AppTypeRep(resultType, new BaseTypeRep("silver:core:Unit")))), new AppTypeRep(new BaseTypeRep("[]"), elemType)), new AppTypeRep(resultType, new BaseTypeRep("silver:core:Unit")));
		}

		@Override
		public final String toString() {
			return "silver:core:traverse_";
		}
	}

}
