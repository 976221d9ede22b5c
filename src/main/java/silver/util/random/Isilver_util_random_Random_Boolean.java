/*
 * Supplies the Random instance for Boolean as a primitive generator calling nextBoolean on its
 * source.
 */
package silver.util.random;

/** Random instance for Boolean: a generator drawing from the running generator's source. */
public class Isilver_util_random_Random_Boolean implements CRandom {
  @java.lang.Override
  public silver.core.NRandomGen getMember_random() {
    return new common.RandomGen.Primitive("Boolean", rng -> rng.nextBoolean());
  }
}
