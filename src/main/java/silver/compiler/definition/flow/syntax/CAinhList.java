/*
 * A collection attribute whose only state is the index passed to its superclass.
 */
package silver.compiler.definition.flow.syntax;

public class CAinhList extends common.CollectionAttribute {
	public CAinhList(final int index) {
		super(index);
	}
}
