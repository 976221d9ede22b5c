/*
 * Adds nothing to CollectionAttribute beyond a constructor that passes its attribute index up.
 */
package silver.compiler.definition.flow.env;

public class CAspecDefs extends common.CollectionAttribute {
	public CAspecDefs(final int index) {
		super(index);
	}
}
