/*
 * Declares the totalRefs collection attribute at the given index, with no behaviour beyond
 * common.CollectionAttribute.
 */
package silver.compiler.extension.strategyattr;

// Collection attribute silver:compiler:extension:strategyattr:totalRefs.
public class CAtotalRefs extends common.CollectionAttribute {
	public CAtotalRefs(final int index) {
		super(index);
	}
}
