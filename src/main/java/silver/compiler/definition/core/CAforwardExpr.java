/*
 * No override here, so this attribute folds its values exactly as common.CollectionAttribute does.
 */
package silver.compiler.definition.core;

/** Collection attribute silver:compiler:definition:core:forwardExpr: its base then its pieces, appended in order. */
public class CAforwardExpr extends common.CollectionAttribute {
	public CAforwardExpr(final int index) {
		super(index);
	}
}
