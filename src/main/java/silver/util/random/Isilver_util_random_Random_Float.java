/*
 * Supplies the Random instance for Float as a primitive generator calling nextFloat on its source.
 */
package silver.util.random;

/** Random instance for Float: a generator of a uniform value in [0, 1) from the running generator's source. */
public class Isilver_util_random_Random_Float implements CRandom {
  @java.lang.Override
  public silver.core.NRandomGen getMember_random() {
    return new common.RandomGen.Primitive("Float", rng -> rng.nextFloat());
  }
}
