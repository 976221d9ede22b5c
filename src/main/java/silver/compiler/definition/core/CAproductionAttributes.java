/*
 * Declares this collection attribute with its index and keeps the inherited evaluation and
 * combining behaviour.
 */
package silver.compiler.definition.core;

/** Collection attribute silver:compiler:definition:core:productionAttributes: its base then its pieces, appended in order. */
public class CAproductionAttributes extends common.CollectionAttribute {
	public CAproductionAttributes(final int index) {
		super(index);
	}
}
