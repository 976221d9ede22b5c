/*
 * Makes an environment item from a declaration node, with the item's name read on demand from one
 * of the declaration's synthesized attributes. The Factory exposes it to the runtime as a function
 * of four positional arguments of any type.
 */
package silver.compiler.definition.env;

import common.DecoratedNode;
import common.OriginContext;
import common.TopNode;
import common.Util;
import common.exceptions.TraceException;

public final class PdefaultEnvItem {
	/**
	 * dcl is forced right away, and an error while forcing it is wrapped in a TraceException
	 * naming this function. The name, by contrast, is deferred: c_fullName is only demanded, cast
	 * to Integer and used as an attribute index on dcl when the item's name is first needed.
	 */
	public static silver.compiler.definition.env.NEnvItem invoke(final OriginContext originCtx, final Object c_fullName, final Object c_compareTo, final Object c_isEqual, final Object c_dcl) {
		final DecoratedNode context = TopNode.singleton;
		try {
			// The item is found under the declaration's full name (the first three arguments are the
			// slots of fullName, compareTo and isEqual on the declaration's nonterminal).
			final common.Node dcl = (common.Node) Util.demand(c_dcl);
			// The lambda captures the already forced dcl, so the later lookup does not demand
			// c_dcl a second time.
			return new PenvItem(new common.Thunk<Object>(() -> dcl.synthesized((Integer) Util.demand(c_fullName))), dcl);
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:definition:env:defaultEnvItem", t);
		}
	}

	public static final common.NodeFactory<silver.compiler.definition.env.NEnvItem> factory = new Factory();

	public static final class Factory extends common.NodeFactory<silver.compiler.definition.env.NEnvItem> {
		public Factory() {}
		@Override
		public final silver.compiler.definition.env.NEnvItem invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PdefaultEnvItem.invoke(originCtx, children[0], children[1], children[2], children[3]);
		}
		@Override
		public final common.TypeRep getType() {
			// All four argument types are unconstrained type variables, and only the result is
			// fixed to EnvItem.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[] {}), new common.VarTypeRep()), new common.VarTypeRep()), new common.VarTypeRep()), new common.VarTypeRep()), new common.BaseTypeRep("silver:compiler:definition:env:EnvItem"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:definition:env:defaultEnvItem";
		}
	}
}
