/*
 * Collection attribute at a given index; all evaluation is inherited unchanged.
 */
package silver.compiler.definition.env;

public class CAfilterIncludeOnly extends common.CollectionAttribute {
	public CAfilterIncludeOnly(final int index) {
		super(index);
	}
}
