/*
 * Collection attribute merrors; the constructor only passes its attribute index on to
 * CollectionAttribute.
 */
package silver.compiler.extension.implicit_monads;

// Collection attribute silver:compiler:extension:implicit_monads:merrors.
public class CAmerrors extends common.CollectionAttribute {
	public CAmerrors(final int index) {
		super(index);
	}
}
