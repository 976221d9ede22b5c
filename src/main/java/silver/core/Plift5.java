/*
 * Lifts a five-argument function over an applicative-style structure by computing
 * ap(ap(ap(ap(map(curry5(f), x), y), z), p), q). Map comes from the Functor superclass of the
 * Apply dictionary. Only the outermost ap is called right away; each inner step is handed over as
 * a Thunk and runs only when the enclosing ap forces that argument. The Factory binds the
 * dictionary once and maps a six-element argument array onto invoke.
 */
package silver.core;

import common.AppTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.TopNode;
import common.Util;
import common.VarTypeRep;
import common.exceptions.TraceException;

public final class Plift5 {
	public static Object invoke(final OriginContext originCtx, final CApply apply, final Object f, final Object x, final Object y, final Object z, final Object p, final Object q) {
		final DecoratedNode context = TopNode.singleton;
		try {
			// The outermost call applies ap to a thunk of the four inner steps and to q. The
			// nesting reads inside out, so x is combined first and q last.
			return (Object)((NodeFactory)Util.<NodeFactory<? extends Object>>uncheckedCast(apply.getMember_ap())).invoke(originCtx, new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval() {
					return (Object)((NodeFactory)Util.<NodeFactory<? extends Object>>uncheckedCast(apply.getMember_ap())).invoke(originCtx, new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							return (Object)((NodeFactory)Util.<NodeFactory<? extends Object>>uncheckedCast(apply.getMember_ap())).invoke(originCtx, new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
								public final Object eval() {
									return (Object)((NodeFactory)Util.<NodeFactory<? extends Object>>uncheckedCast(apply.getMember_ap())).invoke(originCtx, new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
										public final Object eval() {
											// The innermost step maps the curried f over x, giving
											// a structure of partially applied functions that the
											// ap calls then feed with y, z, p and q in turn.
											return (Object)((NodeFactory)Util.<NodeFactory<? extends Object>>uncheckedCast(apply.getSuper_silver_core_Functor().getMember_map())).invoke(originCtx, new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
												public final Object eval() {
													return (Object)Pcurry5.invoke(originCtx, f);
												}
												;
											}), x}, null);
										}
										;
									}), y}, null);
								}
								;
							}), z}, null);
						}
						;
					}), p}, null);
				}
				;
			}), q}, null);
		}
		catch(Throwable t) {
			// Any Throwable raised while this call runs is rewrapped with the function's name. A
			// thunk that is forced after invoke returns fails outside this try.
			throw new TraceException("Error while evaluating function silver:core:lift5", t);
		}
	}
	public static final NodeFactory<? extends Object> getFactory(final CApply apply) {
		return new Factory(apply);
	}
	public static final class Factory extends NodeFactory<Object> {
		public final CApply d_silver_core_Apply_a0;
		public Factory(final CApply apply) {
			super();
			this.d_silver_core_Apply_a0 = apply;
		}
		public final Object invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Positions 0 to 5 become f, x, y, z, p and q, so children must hold at least six
			// entries; named arguments are ignored.
			return (Object)Plift5.invoke(originCtx, d_silver_core_Apply_a0, children[0], children[1], children[2], children[3], children[4], children[5]);
		}
		public final AppTypeRep getType() {
			final VarTypeRep freshTypeVar_2576 = new VarTypeRep();
			final VarTypeRep freshTypeVar_2577 = new VarTypeRep();
			final VarTypeRep freshTypeVar_2579 = new VarTypeRep();
			final VarTypeRep freshTypeVar_2581 = new VarTypeRep();
			final VarTypeRep freshTypeVar_2583 = new VarTypeRep();
			final VarTypeRep freshTypeVar_2585 = new VarTypeRep();
			final VarTypeRep freshTypeVar_2590 = new VarTypeRep();
			// Builds the type (a, b, c, d, e -> r, F a, F b, F c, F d, F e) -> F r. The
			// six-parameter function rep takes seven type arguments, the last one being the
			// result, and every call creates new type variables.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(6, new String[]{}), new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[]{}), freshTypeVar_2576), freshTypeVar_2577), freshTypeVar_2579), freshTypeVar_2581), freshTypeVar_2583), freshTypeVar_2585)), new AppTypeRep(freshTypeVar_2590, freshTypeVar_2576)), new AppTypeRep(freshTypeVar_2590, freshTypeVar_2577)), new AppTypeRep(freshTypeVar_2590, freshTypeVar_2579)), new AppTypeRep(freshTypeVar_2590, freshTypeVar_2581)), new AppTypeRep(freshTypeVar_2590, freshTypeVar_2583)), new AppTypeRep(freshTypeVar_2590, freshTypeVar_2585));
		}
		public final String toString() {
			return "silver:core:lift5";
		}
	}
}
