/*
 * Builds the environment entry for a type-class instance by wrapping an instance declaration in
 * PtcInstDef. Factory unpacks its seven positional children into invoke. getType reports the
 * curried type String, Location, String, two lists, Type and [String] to Def, which the runtime
 * checks calls against.
 */
package silver.compiler.definition.env;

import common.DecoratedNode;
import common.OriginContext;
import common.TopNode;
import common.Util;
import common.exceptions.TraceException;

public final class PinstDef {
	/**
	 * invoke takes the source grammar and location first, but they go last to PinstDcl, after the
	 * five children. Keep this reordering if either signature changes.
	 */
	public static silver.compiler.definition.env.NDef invoke(final OriginContext originCtx, final Object c_sg, final Object c_sl, final Object c_fn, final Object c_bound, final Object c_contexts, final Object c_ty, final Object c_definedMembers) {
		final DecoratedNode context = TopNode.singleton;
		try {
			// An instance definition, found under the class's full name.
			return new PtcInstDef(new PinstDcl(c_fn, c_bound, c_contexts, c_ty, c_definedMembers, c_sg, c_sl));
		} catch (final Throwable t) {
			// Every failure, including one thrown while the nodes are built, is rethrown with this
			// function's name for tracing.
			throw new TraceException("Error while evaluating function silver:compiler:definition:env:instDef", t);
		}
	}

	public static final common.NodeFactory<silver.compiler.definition.env.NDef> factory = new Factory();

	public static final class Factory extends common.NodeFactory<silver.compiler.definition.env.NDef> {
		public Factory() {}
		@Override
		public final silver.compiler.definition.env.NDef invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Children must arrive in invoke's parameter order: grammar, location, name, bound,
			// contexts, type, members.
			return PinstDef.invoke(originCtx, children[0], children[1], children[2], children[3], children[4], children[5], children[6]);
		}
		@Override
		public final common.TypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(7, new String[] {}), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.VarTypeRep())), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.VarTypeRep())), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String"))), new common.BaseTypeRep("silver:compiler:definition:env:Def"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:definition:env:instDef";
		}
	}
}
