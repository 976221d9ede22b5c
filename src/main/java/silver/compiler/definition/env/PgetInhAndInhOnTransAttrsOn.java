/*
 * Lists a nonterminal's inherited attributes together with those reachable through its translation
 * attributes. It does this by calling PgetInhAttrsOn.inhAttrsOn with trans set, and the Factory
 * exposes it through the node-factory interface.
 */
package silver.compiler.definition.env;

import common.DecoratedNode;
import common.OriginContext;
import common.TopNode;
import common.Util;
import common.exceptions.TraceException;

public final class PgetInhAndInhOnTransAttrsOn {
	public static common.ConsCell invoke(final OriginContext originCtx, final Object c_n, final Object c_e) {
		final DecoratedNode context = TopNode.singleton;
		try {
			// The inherited attributes on n, then for each translation attribute t on n the inherited
			// attributes on t's type, named "t.i".
			return PgetInhAttrsOn.inhAttrsOn(originCtx, c_n, c_e, true);
		} catch (final Throwable t) {
			// Failures from the nested occurs and declaration lookups also end up here, wrapped
			// with this function's name.
			throw new TraceException("Error while evaluating function silver:compiler:definition:env:getInhAndInhOnTransAttrsOn", t);
		}
	}

	public static final common.NodeFactory<common.ConsCell> factory = new Factory();

	public static final class Factory extends common.NodeFactory<common.ConsCell> {
		public Factory() {}
		@Override
		public final common.ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PgetInhAndInhOnTransAttrsOn.invoke(originCtx, children[0], children[1]);
		}
		@Override
		public final common.TypeRep getType() {
			// Type String -> Env -> [String]: the result holds attribute names, not declarations.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {}), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:env:Env")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String")));
		}
		@Override
		public final String toString() {
			return "silver:compiler:definition:env:getInhAndInhOnTransAttrsOn";
		}
	}
}
