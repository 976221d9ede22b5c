/*
 * Adds nothing to common.CollectionAttribute except passing the attribute index to its
 * constructor.
 */
package silver.compiler.definition.type.syntax;

/** Collection attribute silver:compiler:definition:type:syntax:lexicalTyVarKinds: its base then its pieces, appended in order. */
public class CAlexicalTyVarKinds extends common.CollectionAttribute {
	public CAlexicalTyVarKinds(final int index) {
		super(index);
	}
}
