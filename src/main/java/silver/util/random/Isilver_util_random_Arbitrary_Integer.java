/*
 * Supplies the Arbitrary dictionary for Integer as a fixed-range generator built from the Integer
 * RandomRange instance.
 */
package silver.util.random;

public class Isilver_util_random_Arbitrary_Integer implements silver.util.random.CArbitrary {
  final static common.DecoratedNode context = common.TopNode.singleton;
// instance of silver:util:random:Arbitrary<Integer>
// function genArb
  @java.lang.Override
  public common.NodeFactory<silver.core.NRandomGen> getMember_genArb() {
    return new common.NodeFactory<silver.core.NRandomGen>() {
      @java.lang.Override
      public final silver.core.NRandomGen invoke(final common.OriginContext originCtx, final java.lang.Object[] args, final java.lang.Object[] namedArgs) {
        // Bounds -100 and 100 are constant and args[0], the size, is never demanded, so for
        // example size 5 and size 500 give values from the same range.
        return (silver.core.NRandomGen)new silver.util.random.Isilver_util_random_RandomRange_Integer().getMember_randomRange().invoke(originCtx, new java.lang.Object[] {(java.lang.Integer)(-100), (java.lang.Integer)100}, null);
      }
      @java.lang.Override
      public final common.TypeRep getType() {
        // Runtime type Integer -> RandomGen<Integer>: a size goes in and a generator comes out.
        return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new java.lang.String[0]), new common.BaseTypeRep("Integer")), new common.AppTypeRep(new common.BaseTypeRep("silver:core:RandomGen"), new common.BaseTypeRep("Integer")));
      }
      @java.lang.Override
      public final java.lang.String toString() {
        return "lambda at silver:util:random:Arbitrary.sv:14:11";
      }
    };
  }
}
