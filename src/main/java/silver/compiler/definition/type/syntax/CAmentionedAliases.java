/*
 * A thin subclass that passes the given index up to common.CollectionAttribute unchanged.
 */
package silver.compiler.definition.type.syntax;

/** Collection attribute silver:compiler:definition:type:syntax:mentionedAliases: its base then its pieces, appended in order. */
public class CAmentionedAliases extends common.CollectionAttribute {
	public CAmentionedAliases(final int index) {
		super(index);
	}
}
