/*
 * Collection attribute keeping the inherited folding; the constructor only forwards its index.
 */
package silver.compiler.definition.concrete_syntax.ast;

public class CAcstErrors extends common.CollectionAttribute {
	public CAcstErrors(final int index) {
		super(index);
	}
}
