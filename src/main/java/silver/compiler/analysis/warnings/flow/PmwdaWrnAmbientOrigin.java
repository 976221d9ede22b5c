/*
 * Builds a warning whose location is the tree currently being constructed, taken from the origin
 * context rather than from an argument.
 */
package silver.compiler.analysis.warnings.flow;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;
import common.exceptions.TraceException;

/** A flow-analysis warning located at the origin of the tree being built where it is raised. */
public final class PmwdaWrnAmbientOrigin {
	public static silver.langutil.NMessage invoke(final OriginContext originCtx, final Object config, final Object msg) {
		try {
			// The location passed to PwrnFromOrigin is originCtx.lhs, the left-hand side of the
			// current origin context.
			return silver.langutil.PwrnFromOrigin.invoke(originCtx, originCtx.lhs, msg);
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:analysis:warnings:flow:mwdaWrnAmbientOrigin", t);
		}
	}

	public static final NodeFactory<silver.langutil.NMessage> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.langutil.NMessage> {
		@Override
		public final silver.langutil.NMessage invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// children[0] is the config and children[1] is the message text.
			return PmwdaWrnAmbientOrigin.invoke(originCtx, children[0], children[1]);
		}

		@Override
		public final TypeRep getType() {
			// Type: Decorated CmdArgs -> String -> Message.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new DecoratedTypeRep(new BaseTypeRep("silver:util:cmdargs:CmdArgs"))), new BaseTypeRep("String")), new BaseTypeRep("silver:langutil:Message"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:analysis:warnings:flow:mwdaWrnAmbientOrigin";
		}
	}
}
