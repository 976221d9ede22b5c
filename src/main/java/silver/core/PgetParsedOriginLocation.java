/*
 * Finds a parsed source location for a value by first building its chain of origin info with
 * PgetOriginInfoChain. It then delegates the search over that chain to
 * PgetParsedOriginLocationFromChain.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.VarTypeRep;

public final class PgetParsedOriginLocation {

	public static NMaybe invoke(final common.OriginContext originCtx, final Object arg) {
		final common.DecoratedNode context = common.TopNode.singleton;
		try {

	// The chain is wrapped in a thunk, so it is built only when the chain search forces its
	// argument.
	return PgetParsedOriginLocationFromChain.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>()  { public final Object eval() { 
		return PgetOriginInfoChain.invoke(originCtx, arg);
	 } }));
		} catch (final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:core:getParsedOriginLocation", t);
		}
	}

	public static final NodeFactory<NMaybe> factory = new Factory();

	public static final class Factory extends NodeFactory<NMaybe> {
		@Override
		public final NMaybe invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PgetParsedOriginLocation.invoke(originCtx, children[0]);
		}

		@Override
		public final AppTypeRep getType() {
			final VarTypeRep typeVar = new VarTypeRep();
			// The type is a function from any type to Maybe Location.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), typeVar), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("silver:core:Location")));
		}
		
		@Override
		public final String toString() {
			return "silver:core:getParsedOriginLocation";
		}
	}
}
