package silver.compiler.modification.primitivepattern;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.exceptions.MissingDefinitionException;
import common.exceptions.TraceException;

/**
 * Function silver:compiler:modification:primitivepattern:fullySkolemizeProductionType.
 */
public final class PfullySkolemizeProductionType {

	public static silver.core.NPair invoke(final OriginContext originCtx, final Object c_te) {
		try {
			throw new MissingDefinitionException("Function silver:compiler:modification:primitivepattern:fullySkolemizeProductionType has no body in this build");
		} catch (final Throwable __cause) {
			throw new TraceException("Error while evaluating function silver:compiler:modification:primitivepattern:fullySkolemizeProductionType", __cause);
		}
	}

	public static final NodeFactory<silver.core.NPair> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.core.NPair> {
		@Override
		public final silver.core.NPair invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return PfullySkolemizeProductionType.invoke(originCtx, children[0]);
		}

		@Override
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:definition:type:PolyType")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:Context"))), new BaseTypeRep("silver:compiler:definition:type:Type")));
		}

		@Override
		public final String toString() {
			return "silver:compiler:modification:primitivepattern:fullySkolemizeProductionType";
		}
	}
}
