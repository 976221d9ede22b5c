/*
 * Writes the s-expression forms of two values between SVDRAW2 start and end marker lines. The text
 * is passed to PprintT together with the IO token, and the token PprintT gives back is returned.
 * The string is built from right-nested String appends, each tail held in a Thunk, so the sexprify
 * calls run only when the text is demanded.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.IOToken;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.VarTypeRep;
import common.exceptions.TraceException;

public final class PprintObjectPairForOriginsViz {
	public static IOToken invoke(final OriginContext originCtx, final Object child_start, final Object child_stop, final Object child_io) {
		final DecoratedNode context = TopNode.singleton;
		try {
			// The resulting text is three newlines, the start marker, a newline, sexprify(start),
			// a newline, sexprify(stop), a newline, the end marker, and three newlines.
			return PprintT.invoke(originCtx, new Thunk<>(new Thunk.Evaluable<Object>() {
				@Override
				public final Object eval() {
					return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] { new StringCatter("\n\n\n---SVDRAW2 START---"), new Thunk<>(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] { new StringCatter("\n"), new Thunk<>(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] { new Thunk<>(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								// Each value goes to Psexprify exactly as it was received; stop is
								// handled the same way further down.
								return Psexprify.invoke(originCtx, child_start);
							}
							}), new Thunk<>(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] { new StringCatter("\n"), new Thunk<>(new Thunk.Evaluable<Object>() {
								@Override
								public final Object eval() {
									return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] { new Thunk<>(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return Psexprify.invoke(originCtx, child_stop);
									}
									}), new Thunk<>(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] { new StringCatter("\n"), new StringCatter("---SVDRAW2 END---\n\n\n") }, null);
									}
									}) }, null);
								}
								}) }, null);
							}
							}) }, null);
						}
						}) }, null);
					}
					}) }, null);
				}
			}), child_io);
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:printObjectPairForOriginsViz", t);
		}
	}

	public static final NodeFactory<IOToken> factory = new Factory();
	public static final class Factory extends NodeFactory<IOToken> {
		@Override
		public final IOToken invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Children are read in the order start, stop, io, and annotations are ignored.
			return PprintObjectPairForOriginsViz.invoke(originCtx, children[0], children[1], children[2]);
		}

		@Override
		public final AppTypeRep getType() {
			final VarTypeRep startType = new VarTypeRep();
			final VarTypeRep stopType = new VarTypeRep();
			// Two independent VarTypeReps let start and stop have unrelated types, and the result
			// is the IOToken after printing.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), startType), stopType), new BaseTypeRep("silver:core:IOToken")), new BaseTypeRep("silver:core:IOToken"));
		}

		@Override
		public final String toString() { return "silver:core:printObjectPairForOriginsViz"; }
	}
}
