/*
 * Adds no behaviour: it only hands its index to CollectionAttribute.
 */
package silver.compiler.extension.doc.core;

// Collection attribute silver:compiler:extension:doc:core:docErrors.
public class CAdocErrors extends common.CollectionAttribute {
	public CAdocErrors(final int index) {
		super(index);
	}
}
