/*
 * Converts serialized text into a value of a type chosen at run time. invoke binds the Either
 * result of deserializeAST on the file name and text to a reify function obtained for typep, so
 * the target type comes from the TypeRep argument rather than from a decorated node.
 */
package silver.reflect;

import silver.core.NEither;
import silver.reflect.util.Preify;

public final class Pdeserialize {





	/**
	 * Under Either's bind, a left result from deserializeAST is returned as is, and reify runs
	 * only on a right result.
	 */
	public static NEither invoke(final common.OriginContext origin_context, final common.TypeRep typep, final Object op_fileName, final Object op_text) {
		common.DecoratedNode context = common.TopNode.singleton;
		try {
			final common.OriginContext originCtx = origin_context;
			return (NEither)((common.NodeFactory)common.Util.uncheckedCast(new silver.core.Isilver_core_Bind_silver_core_Either_a0().getMember_bind())).invoke(originCtx, new Object[]{ 
				new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						return PdeserializeAST.invoke(originCtx, op_fileName, op_text);
					}
				}), 
				Preify.<Object>getFactory(new common.Typed() {public common.TypeRep getType(){ common.VarTypeRep freshVar = new common.VarTypeRep(); return typep;}}.getType())
			}, null);
		} catch (Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:reflect:deserialize", t);
		}
	}

	/**
	 * Each call makes a new factory fixed to one target type.
	 */
	public static final common.NodeFactory<NEither> getFactory(final common.TypeRep typep) { return new Factory(typep); }

	public static final class Factory extends common.NodeFactory<NEither> {
		public final common.TypeRep typeRep_a0;
		public Factory(common.TypeRep t) { typeRep_a0 = t; }
		public final NEither invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return Pdeserialize.invoke(originCtx, typeRep_a0, children[0], children[1]);
		}
		public final common.AppTypeRep getType() {
			common.VarTypeRep tv = new common.VarTypeRep();
			// Type String -> String -> Either String a, with a fresh tv standing for the result
			// type.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[]{}), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Either"), new common.BaseTypeRep("String")), tv));
		}
		public final String toString() { return "silver:reflect:deserialize"; }
	}

}
