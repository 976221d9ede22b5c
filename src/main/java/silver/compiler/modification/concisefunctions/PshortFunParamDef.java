package silver.compiler.modification.concisefunctions;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.exceptions.MissingDefinitionException;
import common.exceptions.TraceException;

/**
 * Function silver:compiler:modification:concisefunctions:shortFunParamDef.
 */
public final class PshortFunParamDef {

	public static silver.compiler.definition.env.NDef invoke(final OriginContext originCtx, final Object c_sg, final Object c_sl, final Object c_fn, final Object c_ty) {
		try {
			throw new MissingDefinitionException("Function silver:compiler:modification:concisefunctions:shortFunParamDef has no body in this build");
		} catch (final Throwable __cause) {
			throw new TraceException("Error while evaluating function silver:compiler:modification:concisefunctions:shortFunParamDef", __cause);
		}
	}

	public static final NodeFactory<silver.compiler.definition.env.NDef> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.compiler.definition.env.NDef> {
		@Override
		public final silver.compiler.definition.env.NDef invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return PshortFunParamDef.invoke(originCtx, children[0], children[1], children[2], children[3]);
		}

		@Override
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:env:Def"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:modification:concisefunctions:shortFunParamDef";
		}
	}
}
