/*
 * Supplies the Arbitrary instance for Location. Its genArb member is a one-argument function from
 * an Integer depth to a random generator. That generator wraps one fixed value with the RandomGen
 * applicative's pure, so the location it yields depends only on the depth. The location's text is
 * assembled inside thunks and is only computed when it is demanded.
 */
package silver.util.random;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.TypeRep;
import common.Util;

import silver.core.Isilver_core_Applicative_silver_core_RandomGen;
import silver.core.Isilver_core_ConvertiblePrim_Integer;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NRandomGen;
import silver.core.PtxtLoc;

public class Isilver_util_random_Arbitrary_silver_core_Location implements CArbitrary {

  static final DecoratedNode context = TopNode.singleton;

  public Isilver_util_random_Arbitrary_silver_core_Location() {
    // no fields to initialize
  }

  @Override
  public NodeFactory<NRandomGen> getMember_genArb() {
    class lambda__ensimeRedundantEntry___1_1_util_random_Arbitrary_sv_1_11_18_lambda extends NodeFactory<NRandomGen> {
      /**
       * args[0] is the depth, read through a thunk, so it is only forced if the location text is
       * demanded. For depth 3 the text is "arbitrary at depth " appended with the Integer
       * conversion of 3.
       */
      public final NRandomGen invoke(final OriginContext originCtx, final Object[] args, final Object[] namedNotApplicable) {
        // PtxtLoc receives false as its first argument and the lazily built text as its second.
        return (NRandomGen) new Isilver_core_Applicative_silver_core_RandomGen().getMember_pure().invoke(originCtx, new Object[] {new PtxtLoc(false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new StringCatter("arbitrary at depth "), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return new Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(originCtx, new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
                              public final Object eval() {
                                return Util.demandIndex(args, 0);
                              }
                            })}, null);
                      }
                    })}, null);
              }
            }))}, null);
      }
      /**
       * Reports the lambda as Integer -> RandomGen Location. FunctionTypeRep(1, ...) gives one
       * positional parameter with an empty name array.
       */
      public final TypeRep getType() {
        return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("Integer")), new AppTypeRep(new BaseTypeRep("silver:core:RandomGen"), new BaseTypeRep("silver:core:Location")));
      }
      public final String toString() {
        return "lambda at silver:util:random:Arbitrary.sv:36:11";
      }
    }
    return new lambda__ensimeRedundantEntry___1_1_util_random_Arbitrary_sv_1_11_18_lambda();
  }

}
