/*
 * Implements randomRange for Integer. The factory takes lo and hi and fails on an empty range.
 * Otherwise it returns a primitive generator that adds to lo an offset below hi - lo + 1.
 */
package silver.util.random;

/** RandomRange for Integer: a uniform value from lo to hi, both included. */
public class Isilver_util_random_RandomRange_Integer implements CRandomRange {
  /**
   * Random is the superclass of RandomRange, and the plain Integer instance serves it here.
   */
  public final CRandom getSuper_silver_util_random_Random() {
    return new Isilver_util_random_Random_Integer();
  }

  @java.lang.Override
  public common.NodeFactory<silver.core.NRandomGen> getMember_randomRange() {
    return new common.NodeFactory<silver.core.NRandomGen>() {
      @java.lang.Override
      public final silver.core.NRandomGen invoke(final common.OriginContext originCtx, final java.lang.Object[] args, final java.lang.Object[] namedArgs) {
        final int lo = (java.lang.Integer) common.Util.demandIndex(args, 0);
        final int hi = (java.lang.Integer) common.Util.demandIndex(args, 1);
        // A lo above hi, e.g. [5, 3], has no values, so the call yields the error node instead of
        // a generator.
        if (lo > hi) {
          return common.Util.uncheckedCast(silver.core.Perror.invoke(originCtx, new common.StringCatter("Empty Integer range [" + lo + ", " + hi + "]")));
        }
        // The long cast comes before the subtraction, so the span cannot overflow: lo = -1, hi =
        // Integer.MAX_VALUE gives 2147483649, not a negative int.
        final long range = (long) hi - lo + 1;
        // Spans up to Integer.MAX_VALUE use nextInt with range as its bound. Larger spans, at most
        // 2^32 for the full int range, take a long with the sign bit cleared, modulo range, so the
        // offset stays in [0, range) and lo + offset fits an int before the cast.
        return new common.RandomGen.Primitive("Integer", rng -> (int) (lo + (range <= java.lang.Integer.MAX_VALUE ? rng.nextInt((int) range) : (rng.nextLong() & java.lang.Long.MAX_VALUE) % range)));
      }
      @java.lang.Override
      public final common.TypeRep getType() {
        // Type: Integer -> Integer -> RandomGen<Integer>.
        return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new java.lang.String[0]), new common.BaseTypeRep("Integer")), new common.BaseTypeRep("Integer")), new common.AppTypeRep(new common.BaseTypeRep("silver:core:RandomGen"), new common.BaseTypeRep("Integer")));
      }
      @java.lang.Override
      public final java.lang.String toString() {
        return "silver:util:random:randomRange";
      }
    };
  }
}
