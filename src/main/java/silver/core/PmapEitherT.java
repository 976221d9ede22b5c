/*
 * Transforms an EitherT by applying a function to its run attribute and wrapping the function's
 * result in a fresh eitherT node. Every step is deferred inside thunks: building the result forces
 * neither the function nor the input. The Factory exposes the operation as a two-argument function
 * value together with its polymorphic type.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.TopNode;
import common.Util;
import common.VarTypeRep;
import common.exceptions.TraceException;

/**
 * <p>Applies a function to the run attribute of an EitherT and wraps the result in a new eitherT.</p>
 */
public final class PmapEitherT {

	/**
	 * Returns at once with a node whose child is a thunk. Only when that child is demanded are fn
	 * forced, applied to a thunk of the input's run attribute, and the eitherT argument forced. A
	 * function that ignores its argument therefore never forces the input.
	 */
	public static NEitherT invoke(final OriginContext originCtx, final Object fn, final Object eitherT) {
		final DecoratedNode context = TopNode.singleton;
		try {
			return new PeitherT(false, new Thunk<Object>(new Thunk.Evaluable<Object>() {

						public final Object eval() {
							return ((NodeFactory)Util.demand(fn)).invoke(originCtx, new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {

													public final Object eval() {
														return originCtx.attrAccessCopyPoly(((NEitherT)Util.demand(eitherT)).synthesized(Init.silver_core_run__ON__silver_core_EitherT));
													}

												})}, null);
						}

					}));
		} catch (Throwable t) {
			// Only failures raised while building the node surface here. Failures inside the
			// thunks appear later, when the child is evaluated.
			throw new TraceException("Error while evaluating function silver:core:mapEitherT", t);
		}
	}

	public static final NodeFactory<NEitherT> factory = new Factory();

	public static final class Factory extends NodeFactory<NEitherT> {

		public Factory() { super(); }

		public final NEitherT invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return PmapEitherT.invoke(originCtx, children[0], children[1]);
		}

		public final AppTypeRep getType() {
			VarTypeRep __pp__ty_silver_core_m = new VarTypeRep();
			VarTypeRep __pp__ty_silver_core_a = new VarTypeRep();
			VarTypeRep __pp__ty_silver_core_b = new VarTypeRep();
			VarTypeRep __pp__ty_silver_core_m_ = new VarTypeRep();
			VarTypeRep __pp__ty_silver_core_a_ = new VarTypeRep();
			VarTypeRep __pp__ty_silver_core_b_ = new VarTypeRep();
			// Type (m<Either<a, b>> -> m_<Either<a_, b_>>) -> EitherT<a, m, b> -> EitherT<a_, m_,
			// b_>. The three primed variables are independent of the unprimed ones, so the
			// function may change the monad and both Either parameters.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new AppTypeRep(__pp__ty_silver_core_m, new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Either"), __pp__ty_silver_core_a), __pp__ty_silver_core_b))), new AppTypeRep(__pp__ty_silver_core_m_, new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Either"), __pp__ty_silver_core_a_), __pp__ty_silver_core_b_)))), new AppTypeRep(new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:EitherT"), __pp__ty_silver_core_a), __pp__ty_silver_core_m), __pp__ty_silver_core_b)), new AppTypeRep(new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:EitherT"), __pp__ty_silver_core_a_), __pp__ty_silver_core_m_), __pp__ty_silver_core_b_));
		}

		public final String toString() {
			return "silver:core:mapEitherT";
		}

	}

}
