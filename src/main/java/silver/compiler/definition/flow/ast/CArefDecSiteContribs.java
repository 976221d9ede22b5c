/*
 * Adds nothing to CollectionAttribute beyond passing the index up.
 */
package silver.compiler.definition.flow.ast;

public class CArefDecSiteContribs extends common.CollectionAttribute {
	public CArefDecSiteContribs(final int index) {
		super(index);
	}
}
