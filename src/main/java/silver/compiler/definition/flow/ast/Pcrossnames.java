/*
 * Joins two strings with a slash between them after demanding each argument, so "x" and "y" give
 * "x/y". Factory lets the function be passed around as a value of type String -> String -> String.
 */
package silver.compiler.definition.flow.ast;

import common.DecoratedNode;
import common.OriginContext;
import common.TopNode;
import common.Util;
import common.exceptions.TraceException;

public final class Pcrossnames {
	public static common.StringCatter invoke(final OriginContext originCtx, final Object c_a, final Object c_b) {
		final DecoratedNode context = TopNode.singleton;
		try {
			// Joins two names into one key of the flow trees; the equations and the lookups of the flow
			// env build their keys through this same function.
			return new common.StringCatter((common.StringCatter) Util.demand(c_a), new common.StringCatter(new common.StringCatter("/"), (common.StringCatter) Util.demand(c_b)));
		} catch (final Throwable t) {
			// Any Throwable raised while demanding either argument or building the result is
			// rethrown, wrapped with this function's name.
			throw new TraceException("Error while evaluating function silver:compiler:definition:flow:ast:crossnames", t);
		}
	}

	public static final common.NodeFactory<common.StringCatter> factory = new Factory();

	public static final class Factory extends common.NodeFactory<common.StringCatter> {
		public Factory() {}
		@Override
		public final common.StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Passes on the two positional arguments and ignores any named ones.
			return Pcrossnames.invoke(originCtx, children[0], children[1]);
		}
		@Override
		public final common.TypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {}), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")), new common.BaseTypeRep("String"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:definition:flow:ast:crossnames";
		}
	}
}
