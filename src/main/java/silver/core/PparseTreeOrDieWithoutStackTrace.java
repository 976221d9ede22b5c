/*
 * Builds a lazily evaluated call that yields the parse tree of a parse result, together with an
 * action that checks whether the parse succeeded. Both pieces are thunks handed to
 * PunsafeTrace.invoke, so c_pr is only demanded when one of them is evaluated. On failure the
 * action prints the parse errors and passes that print as the IO argument of an exit with status
 * -1; on success it is just PunsafeIO.invoke.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.Util;
import common.VarTypeRep;
import common.exceptions.TraceException;

@SuppressWarnings("unused")
public final class PparseTreeOrDieWithoutStackTrace {

	public static Object invoke(final OriginContext originCtx, final Object c_pr) {
		final DecoratedNode context = TopNode.singleton;
		try {
			return PunsafeTrace.invoke(originCtx,
				new Thunk<Object>(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return originCtx.attrAccessCopyPoly(((NParseResult)
							Util.demand(c_pr)).synthesized(Init.silver_core_parseTree__ON__silver_core_ParseResult));
					}
				}),
				new Thunk<Object>(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						// On success the plain PunsafeIO value is chosen; otherwise the PprintT
						// result is given to PexitT as its IO argument, along with the status -1.
						return ((Boolean) ((NParseResult)
							Util.demand(c_pr)).synthesized(Init.silver_core_parseSuccess__ON__silver_core_ParseResult)).booleanValue() ? PunsafeIO.invoke(originCtx) : PexitT.invoke(originCtx, Integer.valueOf(-1), new Thunk<Object>(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								return PprintT.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
									public final Object eval() {
										// The error text is appended with "\n\n" through the
										// String Semigroup instance, so errors "bad token" are
										// printed as "bad token\n\n".
										return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
											public final Object eval() {
												return ((NParseResult)
													Util.demand(c_pr)).synthesized(Init.silver_core_parseErrors__ON__silver_core_ParseResult);
											}
										}), new StringCatter("\n\n")}, null);
									}
								}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
									public final Object eval() {
										return PunsafeIO.invoke(originCtx);
									}
								}));
							}
						}));
					}
				})
			);
		} catch(Throwable __t) {
			// Any Throwable raised during this call is rethrown wrapped with the function's name,
			// so a trace shows where it failed.
			throw new TraceException("Error while evaluating function silver:core:parseTreeOrDieWithoutStackTrace", __t);
		}
	}


	public static final NodeFactory<? extends Object> factory = new Factory();

	public static final class Factory extends NodeFactory<Object> {
		public Factory() {}
		public final Object invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// The single argument is taken from position 0 of children, and named arguments are
			// ignored.
			return PparseTreeOrDieWithoutStackTrace.invoke(originCtx, children[((int)0)]);
		}
		public final AppTypeRep getType() {
			VarTypeRep freshTypeVar_8 = new VarTypeRep();
			// The type is a one-argument function from ParseResult<a> to a, and the same fresh
			// variable fills both places so the result type follows the input.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep((int)1, new String[]{}), new AppTypeRep(new BaseTypeRep("silver:core:ParseResult"), freshTypeVar_8)), freshTypeVar_8);
		}
		public final String toString() {
			return "silver:core:parseTreeOrDieWithoutStackTrace";
		}
	}

}
