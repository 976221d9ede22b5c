/*
 * Wraps a plain string as a Name tree. The string becomes the text of an IdLower_t terminal at the
 * given location, and that terminal becomes the only child of a nameIdLower node with a fresh
 * construction origin. Factory exposes the function as String -> Location -> Name for generic
 * calls. Any error is rethrown as a TraceException that names the function.
 */
package silver.compiler.metatranslation;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.exceptions.TraceException;

/**
 * Function silver:compiler:metatranslation:makeName.
 */
public final class PmakeName {

	/** The Name n at location l, as the parser would build it from an identifier. */
	public static silver.compiler.definition.core.NName invoke(final OriginContext originCtx, final Object c_n, final Object c_l) {
		try {
			// The text is not checked against identifier syntax: whatever string arrives becomes
			// the terminal's lexeme unchanged, and the casts require a StringCatter and an
			// NLocation.
			return new silver.compiler.definition.core.PnameIdLower(originCtx.makeNewConstructionOrigin(true), false,
				new silver.compiler.definition.core.TIdLower_t((common.StringCatter) common.Util.demand(c_n), (silver.core.NLocation) common.Util.demand(c_l)));
		} catch (final Throwable __cause) {
			throw new TraceException("Error while evaluating function silver:compiler:metatranslation:makeName", __cause);
		}
	}

	public static final NodeFactory<silver.compiler.definition.core.NName> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.compiler.definition.core.NName> {
		@Override
		public final silver.compiler.definition.core.NName invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// children[0] is the string and children[1] is the location; the annotations array is
			// not read.
			return PmakeName.invoke(originCtx, children[0], children[1]);
		}

		@Override
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:core:Name"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:metatranslation:makeName";
		}
	}
}
