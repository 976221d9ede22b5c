/*
 * Supplies the Eq instance for TyVar values. Its eq member is a two-argument function value that
 * compares two type variables by handing their varId annotations to the Integer Eq instance. Each
 * operand's id is wrapped in a Thunk, so reading it is deferred until the Integer comparison
 * demands it. getType describes the function as TyVar -> TyVar -> Boolean.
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
import silver.core.Isilver_core_Eq_Integer;

public class Isilver_core_Eq_silver_compiler_definition_type_TyVar implements CEq {

	static final DecoratedNode context = TopNode.singleton;
	
	@Override
	public NodeFactory<Boolean> getMember_eq() {
		// A new function object is built on every call to getMember_eq, and it keeps no state
		// between invocations.
		return new NodeFactory<Boolean>() {
        @Override
        public final Boolean invoke(final OriginContext originCtx, final Object[] args, final Object[] namedargs) {
          // Two type variables are equal when their variable ids are equal
          return new Isilver_core_Eq_Integer().getMember_eq().invoke(originCtx,
              new Object[] {
                    new Thunk(new Thunk.Evaluable() {
                                public final Object eval(){
                                  // Both arguments are cast to AvarId before their varId is read,
                                  // so an argument of any other TyVar form raises
                                  // ClassCastException when the Thunk is forced.
                                  return ((AvarId)Util.demandIndex(args, 0)).getAnno_silver_compiler_definition_type_varId();
                                }
                              }
                            ),
                    new Thunk(new Thunk.Evaluable() {
                                public final Object eval(){
                                  return ((AvarId)Util.demandIndex(args, 1)).getAnno_silver_compiler_definition_type_varId();
                                }
                              }
                            ),
              },
              null);
        }

        @Override
        public final TypeRep getType() {
            // The type is built curried: a two-parameter function constructor is applied to TyVar,
            // then TyVar again, and finally to the Boolean result.
            return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]),
                new BaseTypeRep("silver:compiler:definition:type:TyVar")),
                new BaseTypeRep("silver:compiler:definition:type:TyVar")),
                    new BaseTypeRep("Boolean"));
        }

        @Override
        public final String toString() {
            return "lambda at silver:compiler:definition:type:Type.sv:343:7";
        }
		  };
		
	}
}
