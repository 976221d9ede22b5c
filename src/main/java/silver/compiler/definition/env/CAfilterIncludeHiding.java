/*
 * Collection attribute at a given index; all evaluation is inherited unchanged.
 */
package silver.compiler.definition.env;

public class CAfilterIncludeHiding extends common.CollectionAttribute {
	public CAfilterIncludeHiding(final int index) {
		super(index);
	}
}
