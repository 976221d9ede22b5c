package silver.compiler.modification.primitivepattern;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.exceptions.MissingDefinitionException;
import common.exceptions.TraceException;

/**
 * Function silver:compiler:modification:primitivepattern:produceRefinement.
 */
public final class PproduceRefinement {

	public static silver.compiler.definition.type.NSubstitution invoke(final OriginContext originCtx, final Object c_scrutineeType, final Object c_expectedType) {
		try {
			throw new MissingDefinitionException("Function silver:compiler:modification:primitivepattern:produceRefinement has no body in this build");
		} catch (final Throwable __cause) {
			throw new TraceException("Error while evaluating function silver:compiler:modification:primitivepattern:produceRefinement", __cause);
		}
	}

	public static final NodeFactory<silver.compiler.definition.type.NSubstitution> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.compiler.definition.type.NSubstitution> {
		@Override
		public final silver.compiler.definition.type.NSubstitution invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return PproduceRefinement.invoke(originCtx, children[0], children[1]);
		}

		@Override
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:type:Substitution"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:modification:primitivepattern:produceRefinement";
		}
	}
}
