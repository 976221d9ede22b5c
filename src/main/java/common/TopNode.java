/*
 * The shared parent of top-level decorations. It has no parent, node or attributes, and any
 * inherited attribute demanded of it fails with the index in the message.
 */
package common;

/** The root decoration context: the parent of trees decorated at the top; it supplies no attributes. */
public class TopNode extends DecoratedNode {
	public static final TopNode singleton = new TopNode();

	private TopNode() {
		super(null, null, null, null, new OriginContext(null, null));
	}

	@Override
	public Object inherited(final int attribute) {
		throw new common.exceptions.MissingDefinitionException("Inherited attribute " + attribute + " demanded at the top of a tree");
	}
}
