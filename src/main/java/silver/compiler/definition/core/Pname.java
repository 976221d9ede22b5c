/*
 * Turns a string into a Name node whose identifier token is placed at the ambient location. It
 * also supplies ambientLocation, the location lookup that PmkFullFunctionInvocation uses for its
 * punctuation tokens.
 */
package silver.compiler.definition.core;

/** Function silver:compiler:definition:core:name. */
public final class Pname {
	public static silver.compiler.definition.core.NName invoke(final common.OriginContext originCtx, final Object a0) {
		final common.DecoratedNode context = common.TopNode.singleton;
		try {
			// An identifier named s, placed where the code building it came from (or nowhere known).
			return new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new TIdLower_t((common.StringCatter) common.Util.demand(a0), ambientLocation(originCtx)));
		} catch (final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:core:name", t);
		}
	}

	/** The parsed location of the code that builds a tree here, else the fallback location. */
	static silver.core.NLocation ambientLocation(final common.OriginContext originCtx) {
		// Each call builds a new PambientOrigin from originCtx and lets the langutil lookup choose
		// between its parsed location and the fallback; nothing is cached between calls.
		return silver.langutil.PgetParsedOriginLocationOrFallback.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
	}

	public static final common.NodeFactory<silver.compiler.definition.core.NName> factory = new Factory();

	public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NName> {
		@Override
		public final silver.compiler.definition.core.NName invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
			// Uses args[0] as the string; namedArgs is ignored.
			return Pname.invoke(originCtx, args[0]);
		}

		@Override
		public final common.TypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), new common.VarTypeRep()), new common.VarTypeRep());
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:core:name";
		}
	}
}
