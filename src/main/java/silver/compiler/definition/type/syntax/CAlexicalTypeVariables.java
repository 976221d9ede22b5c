/*
 * Only hands its attribute index to common.CollectionAttribute, which supplies all the behaviour
 * of this attribute.
 */
package silver.compiler.definition.type.syntax;

/** Collection attribute silver:compiler:definition:type:syntax:lexicalTypeVariables: its base then its pieces, appended in order. */
public class CAlexicalTypeVariables extends common.CollectionAttribute {
	public CAlexicalTypeVariables(final int index) {
		super(index);
	}
}
