/*
 * Relies entirely on common.CollectionAttribute for evaluation, adding only its own index here.
 */
package silver.compiler.definition.core;

/** Collection attribute silver:compiler:definition:core:returnExpr: its base then its pieces, appended in order. */
public class CAreturnExpr extends common.CollectionAttribute {
	public CAreturnExpr(final int index) {
		super(index);
	}
}
