/*
 * Holds nothing beyond the index passed to CollectionAttribute.
 */
package silver.compiler.extension.doc.core;

// Collection attribute silver:compiler:extension:doc:core:docs.
public class CAdocs extends common.CollectionAttribute {
	public CAdocs(final int index) {
		super(index);
	}
}
