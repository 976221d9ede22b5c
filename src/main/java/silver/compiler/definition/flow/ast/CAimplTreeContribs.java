/*
 * Only hands its attribute index to the CollectionAttribute constructor.
 */
package silver.compiler.definition.flow.ast;

public class CAimplTreeContribs extends common.CollectionAttribute {
	public CAimplTreeContribs(final int index) {
		super(index);
	}
}
