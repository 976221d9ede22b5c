/*
 * Adds no behaviour: it only hands its index to CollectionAttribute.
 */
package silver.compiler.extension.doc.core;

// Collection attribute silver:compiler:extension:doc:core:upDocConfig.
public class CAupDocConfig extends common.CollectionAttribute {
	public CAupDocConfig(final int index) {
		super(index);
	}
}
