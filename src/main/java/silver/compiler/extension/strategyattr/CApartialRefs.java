/*
 * Declares the partialRefs collection attribute at the given index, with no behaviour beyond
 * common.CollectionAttribute.
 */
package silver.compiler.extension.strategyattr;

// Collection attribute silver:compiler:extension:strategyattr:partialRefs.
public class CApartialRefs extends common.CollectionAttribute {
	public CApartialRefs(final int index) {
		super(index);
	}
}
