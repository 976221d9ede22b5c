package silver.compiler.metatranslation;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.exceptions.MissingDefinitionException;
import common.exceptions.TraceException;

/**
 * Function silver:compiler:metatranslation:makeQName.
 */
public final class PmakeQName {

	public static silver.compiler.definition.core.NQName invoke(final OriginContext originCtx, final Object c_n, final Object c_l) {
		try {
			throw new MissingDefinitionException("Function silver:compiler:metatranslation:makeQName has no body in this build");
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
