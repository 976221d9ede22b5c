/*
 * Splits a colon-separated string into a QName tree with one Name per segment, all at the same
 * location. invoke takes the text before the first colon as a Name, adds a colon terminal, and
 * recurses on the rest. The recursion ends with a qNameId for the last segment. Factory exposes
 * the function as String -> Location -> QName. Errors are rethrown as TraceException, so a failure
 * deep in the recursion arrives wrapped once for each level.
 */
package silver.compiler.metatranslation;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.exceptions.TraceException;

/**
 * Function silver:compiler:metatranslation:makeQName.
 */
public final class PmakeQName {

	/** The QName n at location l: its colon-separated parts, as the parser would build them. */
	public static silver.compiler.definition.core.NQName invoke(final OriginContext originCtx, final Object c_n, final Object c_l) {
		try {
			final common.StringCatter n = (common.StringCatter) common.Util.demand(c_n);
			// Only the first colon is split here; the remainder goes to the recursive call. For
			// "a:b:c" the colon is at 1, which gives qNameCons(Name "a", ":", makeQName("b:c")),
			// and that in turn gives qNameCons(Name "b", ":", qNameId(Name "c")).
			final int colon = n.toString().indexOf(':');
			// A string with no colon, including the empty string, ends the recursion as a
			// single-segment qNameId. So a trailing colon, as in "a:", ends in a Name with empty
			// text, and "a::b" gives an empty middle segment.
			if(colon < 0)
				return new silver.compiler.definition.core.PqNameId(originCtx.makeNewConstructionOrigin(true), false, PmakeName.invoke(originCtx, n, c_l));
			return new silver.compiler.definition.core.PqNameCons(originCtx.makeNewConstructionOrigin(true), false,
				PmakeName.invoke(originCtx, new common.StringCatter(n.toString().substring(0, colon)), c_l),
				new silver.compiler.definition.core.TColon_t(new common.StringCatter(":"), (silver.core.NLocation) common.Util.demand(c_l)),
				invoke(originCtx, new common.StringCatter(n.toString().substring(colon + 1)), c_l));
		} catch (final Throwable __cause) {
			throw new TraceException("Error while evaluating function silver:compiler:metatranslation:makeQName", __cause);
		}
	}

	public static final NodeFactory<silver.compiler.definition.core.NQName> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.compiler.definition.core.NQName> {
		@Override
		public final silver.compiler.definition.core.NQName invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return PmakeQName.invoke(originCtx, children[0], children[1]);
		}

		@Override
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:core:QName"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:metatranslation:makeQName";
		}
	}
}
