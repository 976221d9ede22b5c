/*
 * Looks up a name in a list of scopes by passing the demanded key to Plookup for each scope in
 * turn. It returns the first non-empty result list, or the empty list if no scope matches. The
 * Factory exposes the same lookup as a two-argument function value with arguments in the order
 * name, then scopes.
 */
package silver.compiler.definition.env;

import common.DecoratedNode;
import common.OriginContext;
import common.TopNode;
import common.Util;
import common.exceptions.TraceException;

public final class PsearchEnvTree {
	public static common.ConsCell invoke(final OriginContext originCtx, final Object c_n, final Object c_t) {
		final DecoratedNode context = TopNode.singleton;
		try {
			// Scopes are searched innermost first; the first scope that holds the name gives the result.
			final Object key = Util.demand(c_n);
			for (common.ConsCell scopes = (common.ConsCell) Util.demand(c_t); !scopes.nil(); scopes = scopes.tail()) {
				final common.ConsCell found = silver.util.treemap.Plookup.invoke(originCtx, key, scopes.head());
				if (!found.nil()) {
					return found;
				}
			}
			// An empty scope list, or one where no scope holds the key, ends here with nil.
			return common.ConsCell.nil;
		} catch (final Throwable t) {
			// Any failure is rethrown with the function's name attached, so the trace shows where
			// it arose. That includes failing to demand either argument, a cast error, or an error
			// inside Plookup.
			throw new TraceException("Error while evaluating function silver:compiler:definition:env:searchEnvTree", t);
		}
	}

	public static final common.NodeFactory<common.ConsCell> factory = new Factory();

	public static final class Factory extends common.NodeFactory<common.ConsCell> {
		public Factory() {}
		@Override
		public final common.ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PsearchEnvTree.invoke(originCtx, children[0], children[1]);
		}
		@Override
		public final common.TypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {}), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.VarTypeRep())), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.VarTypeRep()));
		}
		@Override
		public final String toString() {
			return "silver:compiler:definition:env:searchEnvTree";
		}
	}
}
