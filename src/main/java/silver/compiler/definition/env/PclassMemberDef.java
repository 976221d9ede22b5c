/*
 * Packages a type class member for the environment as a value definition. The arguments become a
 * class member declaration node. PdefaultEnvItem wraps that node using the ValueDclInfo attribute
 * slots for fullName, compareTo and isEqual, so the item's key and ordering are read from the
 * declaration itself rather than from a separate name argument. Any failure is rethrown as a
 * TraceException that names the function.
 */
package silver.compiler.definition.env;

import common.DecoratedNode;
import common.OriginContext;
import common.TopNode;
import common.Util;
import common.exceptions.TraceException;

public final class PclassMemberDef {
	public static silver.compiler.definition.env.NDef invoke(final OriginContext originCtx, final Object c_sg, final Object c_sl, final Object c_fn, final Object c_bound, final Object c_head, final Object c_contexts, final Object c_ty) {
		final DecoratedNode context = TopNode.singleton;
		// The grammar and location arrive first but are handed to PclassMemberDcl last, as its
		// annotations; the other five arguments keep their order.
		try {
			// A value definition of the class member, found under its full name.
			return new PvalueDef(PdefaultEnvItem.invoke(originCtx, Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo, Init.silver_core_compareTo__ON__silver_compiler_definition_env_ValueDclInfo, Init.silver_core_isEqual__ON__silver_compiler_definition_env_ValueDclInfo,
				new PclassMemberDcl(c_fn, c_bound, c_head, c_contexts, c_ty, c_sg, c_sl)));
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:definition:env:classMemberDef", t);
		}
	}

	public static final common.NodeFactory<silver.compiler.definition.env.NDef> factory = new Factory();

	public static final class Factory extends common.NodeFactory<silver.compiler.definition.env.NDef> {
		public Factory() {}
		@Override
		public final silver.compiler.definition.env.NDef invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Child positions 0 to 6 map one to one onto the parameters sg through ty.
			return PclassMemberDef.invoke(originCtx, children[0], children[1], children[2], children[3], children[4], children[5], children[6]);
		}
		@Override
		public final common.TypeRep getType() {
			// Seven parameters: String, Location, String, a list, a free type, a list and a Type,
			// returning Def.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(7, new String[] {}), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.VarTypeRep())), new common.VarTypeRep()), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.VarTypeRep())), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("silver:compiler:definition:env:Def"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:definition:env:classMemberDef";
		}
	}
}
