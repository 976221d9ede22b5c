/*
 * Adds nothing to CollectionAttribute; the constructor only forwards its slot index.
 */
package silver.compiler.definition.flow.ast;

public class CAdefTreeContribs extends common.CollectionAttribute {
	public CAdefTreeContribs(final int index) {
		super(index);
	}
}
