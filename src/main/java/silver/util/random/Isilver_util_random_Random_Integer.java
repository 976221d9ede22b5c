/*
 * Supplies the Random instance for Integer as a primitive generator taking any int through
 * nextInt().
 */
package silver.util.random;

/** Random instance for Integer: a generator drawing from the running generator's source. */
public class Isilver_util_random_Random_Integer implements CRandom {
  @java.lang.Override
  public silver.core.NRandomGen getMember_random() {
    return new common.RandomGen.Primitive("Integer", rng -> rng.nextInt());
  }
}
