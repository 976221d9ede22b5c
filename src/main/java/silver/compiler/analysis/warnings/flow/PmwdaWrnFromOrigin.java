/*
 * Builds a warning located at the origin of a given tree t. The factory is created per config
 * index, so each Factory instance carries its own index into invoke.
 */
package silver.compiler.analysis.warnings.flow;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;
import common.exceptions.TraceException;

/** A flow-analysis warning located at the origin of tree t; config is the index of t's config attribute. */
public final class PmwdaWrnFromOrigin {
	public static silver.langutil.NMessage invoke(final OriginContext originCtx, final int config, final Object t, final Object msg) {
		try {
			return silver.langutil.PwrnFromOrigin.invoke(originCtx, t, msg);
		} catch (Throwable e) {
			throw new TraceException("Error while evaluating function silver:compiler:analysis:warnings:flow:mwdaWrnFromOrigin", e);
		}
	}

	/**
	 * Returns a new Factory on every call, each bound to the given config index.
	 */
	public static final NodeFactory<silver.langutil.NMessage> getFactory(final int config) {
		return new Factory(config);
	}

	public static final class Factory extends NodeFactory<silver.langutil.NMessage> {
		private final int config;

		public Factory(final int config) {
			this.config = config;
		}

		@Override
		public final silver.langutil.NMessage invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// children[0] is the tree t and children[1] the message; config comes from the field,
			// not from children.
			return PmwdaWrnFromOrigin.invoke(originCtx, config, children[0], children[1]);
		}

		@Override
		public final TypeRep getType() {
			// The first parameter is a type variable, so t may be of any type; the second is the
			// String message.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new common.VarTypeRep()), new BaseTypeRep("String")), new BaseTypeRep("silver:langutil:Message"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:analysis:warnings:flow:mwdaWrnFromOrigin";
		}
	}
}
