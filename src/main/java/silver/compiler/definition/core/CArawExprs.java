/*
 * The constructor forwards the index; everything else comes from common.CollectionAttribute.
 */
package silver.compiler.definition.core;

/** Collection attribute silver:compiler:definition:core:rawExprs: its base then its pieces, appended in order. */
public class CArawExprs extends common.CollectionAttribute {
	public CArawExprs(final int index) {
		super(index);
	}
}
