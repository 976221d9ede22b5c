/*
 * Declares the errors collection attribute at a given index; all behaviour comes from
 * CollectionAttribute.
 */
package silver.langutil;

// Collection attribute silver:langutil:errors: the base list followed by every contributed list.
public class CAerrors extends common.CollectionAttribute {
	public CAerrors(final int index) {
		super(index);
	}
}
