/*
 * Collection attribute at a given index; all evaluation is inherited unchanged.
 */
package silver.compiler.definition.env;

public class CAallGrammarDependencies extends common.CollectionAttribute {
	public CAallGrammarDependencies(final int index) {
		super(index);
	}
}
