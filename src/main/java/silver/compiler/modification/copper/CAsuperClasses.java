/*
 * Declares a collection attribute whose constructor only passes its attribute index on to
 * common.CollectionAttribute.
 */
package silver.compiler.modification.copper;

/** Collection attribute silver:compiler:modification:copper:superClasses: base ++ pieces, in order. */
public class CAsuperClasses extends common.CollectionAttribute {
	public CAsuperClasses(final int index) {
		super(index);
	}
}
