/*
 * Finds the signature-sharing sites recorded for one child of a production. It forces the FlowEnv,
 * takes its sigShareTree and looks up the key that crossnames builds from the production and child
 * names. The Env argument is part of the signature and the factory type but plays no part in the
 * lookup.
 */
package silver.compiler.definition.flow.env;

import common.DecoratedNode;
import common.OriginContext;
import common.TopNode;
import common.Util;
import common.exceptions.TraceException;

public final class PlookupAllSigShareSites {
	/**
	 * Key order matters: prod comes first and sigName second. Entries under the same pair in other
	 * trees are unrelated, since each lookup picks its own tree.
	 */
	public static common.ConsCell invoke(final OriginContext originCtx, final Object c_prod, final Object c_sigName, final Object c_e, final Object c_realEnv) {
		final DecoratedNode context = TopNode.singleton;
		try {
			// The sites (sourceProd, source vertex) that share child sigName of prod, under the key
			// sigShareSite contributes. realEnv is not read.
			return silver.util.treemap.Plookup.invoke(originCtx, silver.compiler.definition.flow.ast.Pcrossnames.invoke(originCtx, c_prod, c_sigName),
				((NFlowEnv) Util.demand(c_e)).synthesized(Init.silver_compiler_definition_flow_env_sigShareTree__ON__silver_compiler_definition_flow_env_FlowEnv));
		} catch (final Throwable t) {
			// Wraps any failure in a TraceException naming this function, keeping the original as
			// cause.
			throw new TraceException("Error while evaluating function silver:compiler:definition:flow:env:lookupAllSigShareSites", t);
		}
	}

	public static final common.NodeFactory<common.ConsCell> factory = new Factory();

	public static final class Factory extends common.NodeFactory<common.ConsCell> {
		public Factory() {}
		@Override
		public final common.ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// children[3] is forwarded as realEnv even though the lookup ignores it, so callers
			// must still supply four elements.
			return PlookupAllSigShareSites.invoke(originCtx, children[0], children[1], children[2], children[3]);
		}
		@Override
		public final common.TypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[] {}), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:flow:env:FlowEnv")), new common.BaseTypeRep("silver:compiler:definition:env:Env")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.VarTypeRep()));
		}
		@Override
		public final String toString() {
			return "silver:compiler:definition:flow:env:lookupAllSigShareSites";
		}
	}
}
