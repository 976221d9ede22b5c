/*
 * Collection attribute at a given index; all evaluation is inherited unchanged.
 */
package silver.compiler.definition.env;

public class CAoccursDefs extends common.CollectionAttribute {
	public CAoccursDefs(final int index) {
		super(index);
	}
}
