/*
 * Supplies the Arbitrary dictionary for Boolean by reusing the Random<Boolean> generator.
 */
package silver.util.random;

public class Isilver_util_random_Arbitrary_Boolean implements silver.util.random.CArbitrary {
  final static common.DecoratedNode context = common.TopNode.singleton;
// instance of silver:util:random:Arbitrary<Boolean>
// function genArb
  @java.lang.Override
  public common.NodeFactory<silver.core.NRandomGen> getMember_genArb() {
    return new common.NodeFactory<silver.core.NRandomGen>() {
      @java.lang.Override
      public final silver.core.NRandomGen invoke(final common.OriginContext originCtx, final java.lang.Object[] args, final java.lang.Object[] namedArgs) {
        // The size argument args[0] is never read, so every size yields the same generator; a new
        // Random<Boolean> dictionary is built on each call.
        return new Isilver_util_random_Random_Boolean().getMember_random();
      }
      @java.lang.Override
      public final common.TypeRep getType() {
        // Records the runtime type Integer -> RandomGen<Boolean>: one positional argument and no
        // named ones.
        return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new java.lang.String[0]), new common.BaseTypeRep("Integer")), new common.AppTypeRep(new common.BaseTypeRep("silver:core:RandomGen"), new common.BaseTypeRep("Boolean")));
      }
      @java.lang.Override
      public final java.lang.String toString() {
        return "lambda at silver:util:random:Arbitrary.sv:22:11";
      }
    };
  }
}
