/*
 * Runs a function body as a node decorated at the top, so the body reaches its arguments and
 * locals through a DecoratedNode.
 */
package common;

/** A function call as a node, so that the function's body can read its arguments and locals through a context. */
public abstract class FunctionNode extends Node {
	public FunctionNode() {
		super();
	}

	/** Decorates the call at the top, with the caller's origin context. */
	public DecoratedNode decorate(final OriginContext originCtx) {
		return new DecoratedNode(this, TopNode.singleton, null, null, originCtx);
	}
}
