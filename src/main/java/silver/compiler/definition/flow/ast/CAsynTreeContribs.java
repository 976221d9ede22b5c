/*
 * Forwards its attribute index to CollectionAttribute and adds nothing else.
 */
package silver.compiler.definition.flow.ast;

public class CAsynTreeContribs extends common.CollectionAttribute {
	public CAsynTreeContribs(final int index) {
		super(index);
	}
}
