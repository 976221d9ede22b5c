/*
 * A collection attribute that only passes its index to common.CollectionAttribute.
 */
package silver.compiler.modification.concisefunctions;

/** Collection attribute silver:compiler:modification:concisefunctions:shortFunctionDefs: base ++ pieces, in order. */
public class CAshortFunctionDefs extends common.CollectionAttribute {
	public CAshortFunctionDefs(final int index) {
		super(index);
	}
}
