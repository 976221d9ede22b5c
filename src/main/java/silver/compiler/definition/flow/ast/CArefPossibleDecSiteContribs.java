/*
 * Only hands the given index to the CollectionAttribute constructor.
 */
package silver.compiler.definition.flow.ast;

public class CArefPossibleDecSiteContribs extends common.CollectionAttribute {
	public CArefPossibleDecSiteContribs(final int index) {
		super(index);
	}
}
