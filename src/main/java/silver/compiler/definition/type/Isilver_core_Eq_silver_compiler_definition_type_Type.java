/*
 * Supplies the Eq instance for Type values. eq passes the two operands to PunifyDirectional and
 * reads the failure attribute of the Substitution it returns. That flag is then inverted through
 * the Boolean HeytingAlgebra not member. The operands and the unification are each wrapped in a
 * Thunk, so unification runs only when not demands its argument. getType reports Type -> Type ->
 * Boolean.
 */
package silver.compiler.definition.type;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.TopNode;
import common.TypeRep;
import common.Util;

import silver.core.CEq;
import silver.core.Isilver_core_HeytingAlgebra_Boolean;

public class Isilver_core_Eq_silver_compiler_definition_type_Type implements CEq{

	static final DecoratedNode context = TopNode.singleton;
	
	@Override
	public NodeFactory<Boolean> getMember_eq() {
		return new NodeFactory<Boolean>() {
      @Override
      public final Boolean invoke(final OriginContext originCtx, final Object[] args, final Object[] namedargs) {
        // Two types are equal when directional unification between them does not fail
        return new Isilver_core_HeytingAlgebra_Boolean().getMember_not().invoke(originCtx,
            new Object[] {
              new Thunk(new Thunk.Evaluable() {
                @Override
                public final Object eval() {
                	// args[0] goes in as the first operand and args[1] as the second, so eq(a, b)
                	// keeps whatever argument order PunifyDirectional treats as significant.
                	return PunifyDirectional.invoke(originCtx, new Thunk(new Thunk.Evaluable() {
                							public final Object eval(){
                								return Util.demandIndex(args, 0);
                							}
                      				}
                      			), new Thunk(new Thunk.Evaluable() {
          										public final Object eval(){
          											return Util.demandIndex(args, 1);
          										}
            								}
            					)
                			).synthesized(Init.silver_compiler_definition_type_failure__ON__silver_compiler_definition_type_Substitution);
                }
              })
            },
            null);
      }

      @Override
      public final TypeRep getType() {
        // The curried form applies a two-parameter function constructor to Type twice and then to
        // the Boolean result.
        return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]),
            new BaseTypeRep("silver:compiler:definition:type:Type")),
            new BaseTypeRep("silver:compiler:definition:type:Type")),
                new BaseTypeRep("Boolean"));
      }

      @Override
      public final String toString() {
        return "lambda at silver:compiler:definition:type:Util.sv:269:7";
      }
    };
	}
}
