/*
 * Collection attribute that only forwards its index to CollectionAttribute; all evaluation is
 * inherited.
 */
package silver.compiler.definition.flow.env;

public class CArefDefs extends common.CollectionAttribute {
	public CArefDefs(final int index) {
		super(index);
	}
}
