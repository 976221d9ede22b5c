/*
 * Declares the liftedStrategies collection attribute at a given index. It adds no eval of its own
 * and relies entirely on common.CollectionAttribute.
 */
package silver.compiler.extension.strategyattr;

// Collection attribute silver:compiler:extension:strategyattr:liftedStrategies.
public class CAliftedStrategies extends common.CollectionAttribute {
	public CAliftedStrategies(final int index) {
		super(index);
	}
}
