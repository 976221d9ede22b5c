/*
 * Adds no behavior; its index goes unchanged to CollectionAttribute.
 */
package silver.compiler.definition.flow.ast;

public class CAprodGraphContribs extends common.CollectionAttribute {
	public CAprodGraphContribs(final int index) {
		super(index);
	}
}
