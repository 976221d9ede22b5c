/*
 * Collection attribute at a given index; all evaluation is inherited unchanged.
 */
package silver.compiler.definition.env;

public class CAoptionalGrammars extends common.CollectionAttribute {
	public CAoptionalGrammars(final int index) {
		super(index);
	}
}
