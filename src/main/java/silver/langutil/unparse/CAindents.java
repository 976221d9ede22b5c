/*
 * Declares the indents collection attribute, passing only its index to the common base class.
 */
package silver.langutil.unparse;

// Collection attribute silver:langutil:unparse:indents: the base list followed by every contributed list.
public class CAindents extends common.CollectionAttribute {
	public CAindents(final int index) {
		super(index);
	}
}
