/*
 * Collection attribute at a given index; all evaluation is inherited unchanged.
 */
package silver.compiler.definition.env;

public class CAmoduleNames extends common.CollectionAttribute {
	public CAmoduleNames(final int index) {
		super(index);
	}
}
