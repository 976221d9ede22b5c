/*
 * Another collection attribute that keeps only the index given to its superclass.
 */
package silver.compiler.definition.flow.syntax;

public class CArefList extends common.CollectionAttribute {
	public CArefList(final int index) {
		super(index);
	}
}
