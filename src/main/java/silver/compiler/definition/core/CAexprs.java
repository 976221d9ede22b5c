/*
 * Inherits eval unchanged from common.CollectionAttribute; the constructor only passes its index
 * through.
 */
package silver.compiler.definition.core;

/** Collection attribute silver:compiler:definition:core:exprs: its base then its pieces, appended in order. */
public class CAexprs extends common.CollectionAttribute {
	public CAexprs(final int index) {
		super(index);
	}
}
