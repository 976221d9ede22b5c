/*
 * Builds a copy of a source Location under a new file path. invoke reads the six position fields
 * from the old location and passes them, with the path, to a fresh Ploc. Factory lets the runtime
 * call the same function with its arguments packed in an array. Any failure, including a bad cast,
 * comes out as a TraceException that names the function.
 */
package silver.compiler.langserver;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;
import common.Util;
import common.exceptions.TraceException;

import silver.core.NLocation;

/** The location with its file name replaced by path; lines, columns and offsets are kept. */
public final class PupdateLocPath {
	public static NLocation invoke(final OriginContext originCtx, final Object path, final Object loc) {
		try {
			// loc goes through Util.demand and is cast only once, so all six synthesized reads
			// below use the same NLocation; the cast throws if the value is anything else.
			final NLocation l = (NLocation) Util.demand(loc);
			return new silver.core.Ploc(false, Util.demand(path),
				l.synthesized(silver.core.Init.silver_core_line__ON__silver_core_Location),
				l.synthesized(silver.core.Init.silver_core_column__ON__silver_core_Location),
				l.synthesized(silver.core.Init.silver_core_endLine__ON__silver_core_Location),
				l.synthesized(silver.core.Init.silver_core_endColumn__ON__silver_core_Location),
				l.synthesized(silver.core.Init.silver_core_index__ON__silver_core_Location),
				l.synthesized(silver.core.Init.silver_core_endIndex__ON__silver_core_Location));
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:langserver:updateLocPath", t);
		}
	}

	public static final NodeFactory<NLocation> factory = new Factory();

	public static final class Factory extends NodeFactory<NLocation> {
		@Override
		public final NLocation invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// children[0] is the path and children[1] is the location, which matches the argument
			// order in getType.
			return PupdateLocPath.invoke(originCtx, children[0], children[1]);
		}

		@Override
		public final TypeRep getType() {
			// Curried form String -> Location -> Location for a two-argument function with no
			// named parameters.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:core:Location"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:langserver:updateLocPath";
		}
	}
}
