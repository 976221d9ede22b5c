/*
 * Builds an IO action wrapped in MaybeT. When run, the action tries each search path in order,
 * joined by string concatenation with the grammar path. It yields just the first joined string
 * that names an existing directory, or nothing if none does.
 */
package silver.compiler.driver;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.TraceException;

/** The directory of a grammar: the first search path under which the grammar path is a directory. */
public final class PfindGrammarLocation {
	public static silver.core.NMaybeT invoke(final OriginContext originCtx, final Object gramPath, final Object searchPaths) {
		try {
			// PmaybeT wraps an IO whose value is a Maybe, which gives the MaybeT IO String type
			// declared below.
			return new silver.core.PmaybeT(false, IOPrimitive.of(() -> {
				for (final Object path : IOPrimitive.fromList((common.ConsCell) Util.demand(searchPaths))) {
					// No separator is inserted, so "grammars/" plus "silver/core" gives
					// "grammars/silver/core", while a search path without a trailing slash glues
					// the two names together.
					final String location = path.toString() + Util.demand(gramPath).toString();
					// The first match wins, so later search paths are never examined; a regular
					// file with that name does not count.
					if (new java.io.File(location).isDirectory()) {
						return new silver.core.Pjust(false, new StringCatter(location));
					}
				}
				// This is also the result when searchPaths is empty.
				return new silver.core.Pnothing(false);
			}));
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:driver:findGrammarLocation", t);
		}
	}

	public static final NodeFactory<silver.core.NMaybeT> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.core.NMaybeT> {
		@Override
		public final silver.core.NMaybeT invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PfindGrammarLocation.invoke(originCtx, children[0], children[1]);
		}

		@Override
		public final TypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:MaybeT"), new BaseTypeRep("silver:core:IO")), new BaseTypeRep("String")));
		}

		@Override
		public final String toString() {
			return "silver:compiler:driver:findGrammarLocation";
		}
	}
}
