/*
 * Adds no behavior; the constructor only forwards the index to CollectionAttribute.
 */
package silver.compiler.definition.flow.ast;

public class CAinhTreeContribs extends common.CollectionAttribute {
	public CAinhTreeContribs(final int index) {
		super(index);
	}
}
