/*
 * Collection attribute at a given index; all evaluation is inherited unchanged.
 */
package silver.compiler.definition.env;

public class CAexportedGrammars extends common.CollectionAttribute {
	public CAexportedGrammars(final int index) {
		super(index);
	}
}
