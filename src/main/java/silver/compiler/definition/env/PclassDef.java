/*
 * Packages a type class declaration for the environment. The arguments become a class declaration
 * node, which is wrapped first as an environment item and then as a type definition. The factory
 * forwards its seven children by position, and any failure is rethrown as a TraceException that
 * names the function.
 */
package silver.compiler.definition.env;

import common.DecoratedNode;
import common.OriginContext;
import common.TopNode;
import common.Util;
import common.exceptions.TraceException;

public final class PclassDef {
	public static silver.compiler.definition.env.NDef invoke(final OriginContext originCtx, final Object c_sg, final Object c_sl, final Object c_fn, final Object c_supers, final Object c_tv, final Object c_k, final Object c_members) {
		final DecoratedNode context = TopNode.singleton;
		// The source grammar and location come first here but are passed last to PclsDcl, where
		// they become its annotations. fn is used both as the item key and as the declaration's
		// own name.
		try {
			// A type definition of the class, found under its full name.
			return new PtypeDef(new PenvItem(c_fn, new PclsDcl(c_fn, c_supers, c_tv, c_k, c_members, c_sg, c_sl)));
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:definition:env:classDef", t);
		}
	}

	public static final common.NodeFactory<silver.compiler.definition.env.NDef> factory = new Factory();

	public static final class Factory extends common.NodeFactory<silver.compiler.definition.env.NDef> {
		public Factory() {}
		@Override
		public final silver.compiler.definition.env.NDef invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PclassDef.invoke(originCtx, children[0], children[1], children[2], children[3], children[4], children[5], children[6]);
		}
		@Override
		public final common.TypeRep getType() {
			// Seven parameters in order: String, Location, String, a list, two unconstrained types
			// and a list, returning Def.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(7, new String[] {}), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.VarTypeRep())), new common.VarTypeRep()), new common.VarTypeRep()), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.VarTypeRep())), new common.BaseTypeRep("silver:compiler:definition:env:Def"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:definition:env:classDef";
		}
	}
}
