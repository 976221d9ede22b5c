/*
 * Its constructor only forwards the slot index to CollectionAttribute.
 */
package silver.compiler.definition.flow.ast;

public class CAprodTreeContribs extends common.CollectionAttribute {
	public CAprodTreeContribs(final int index) {
		super(index);
	}
}
