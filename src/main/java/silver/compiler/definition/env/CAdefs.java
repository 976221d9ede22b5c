/*
 * Collection attribute at a given index; all evaluation is inherited unchanged.
 */
package silver.compiler.definition.env;

public class CAdefs extends common.CollectionAttribute {
	public CAdefs(final int index) {
		super(index);
	}
}
