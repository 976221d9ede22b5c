/*
 * Builds an environment definition for one parameter of a concise function. It creates a
 * PshortFunParamDcl, wraps it in PdefaultEnvItem keyed by ValueDclInfo's fullName, compareTo and
 * isEqual attribute indices, and wraps that in PvalueDef. The Factory lets the runtime call the
 * function with a positional child array.
 */
package silver.compiler.modification.concisefunctions;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.exceptions.TraceException;

/**
 * Function silver:compiler:modification:concisefunctions:shortFunParamDef.
 */
public final class PshortFunParamDef {

	/** The definition of a concise function's parameter fn of type ty: a value found under its own name. */
	public static silver.compiler.definition.env.NDef invoke(final OriginContext originCtx, final Object c_sg, final Object c_sl, final Object c_fn, final Object c_ty) {
		try {
			// The argument order changes here: invoke takes (sg, sl, fn, ty), but
			// PshortFunParamDcl receives (fn, ty, sg, sl). Judging by the factory type, sg is a
			// String and sl is a Location.
			return new silver.compiler.definition.env.PvalueDef(originCtx.makeNewConstructionOrigin(true), false, silver.compiler.definition.env.PdefaultEnvItem.invoke(originCtx,
				silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo,
				silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_ValueDclInfo,
				silver.compiler.definition.env.Init.silver_core_isEqual__ON__silver_compiler_definition_env_ValueDclInfo,
				new PshortFunParamDcl(originCtx.makeNewConstructionOrigin(true), false, c_fn, c_ty, c_sg, c_sl)));
		} catch (final Throwable __cause) {
			// Any Throwable raised while building, including one from forcing an argument, is
			// rethrown as a TraceException that names this function, with the original as its
			// cause.
			throw new TraceException("Error while evaluating function silver:compiler:modification:concisefunctions:shortFunParamDef", __cause);
		}
	}

	public static final NodeFactory<silver.compiler.definition.env.NDef> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.compiler.definition.env.NDef> {
		@Override
		public final silver.compiler.definition.env.NDef invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// children[0..3] map to sg, sl, fn, ty in that order. For example, ["g", loc, "x", t]
			// becomes PshortFunParamDcl(x, t, g, loc).
			return PshortFunParamDef.invoke(originCtx, children[0], children[1], children[2], children[3]);
		}

		@Override
		public final AppTypeRep getType() {
			// The curried type is String, Location, String, Type, giving Def, in the same order as
			// invoke's parameters.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:env:Def"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:modification:concisefunctions:shortFunParamDef";
		}
	}
}
