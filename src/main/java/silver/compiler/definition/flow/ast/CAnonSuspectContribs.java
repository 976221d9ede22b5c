/*
 * Only forwards the given index to the CollectionAttribute superclass.
 */
package silver.compiler.definition.flow.ast;

public class CAnonSuspectContribs extends common.CollectionAttribute {
	public CAnonSuspectContribs(final int index) {
		super(index);
	}
}
