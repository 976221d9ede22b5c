/*
 * Declares the Arbitrary type class, whose one member yields a node factory building RandomGen
 * values.
 */
package silver.util.random;

/** Type class Arbitrary: genArb(depth) is a generator of arbitrary values of the type. */
public interface CArbitrary {
  public default CArbitrary currentInstance() {
    return this;
  }

  public abstract common.NodeFactory<silver.core.NRandomGen> getMember_genArb();
}
