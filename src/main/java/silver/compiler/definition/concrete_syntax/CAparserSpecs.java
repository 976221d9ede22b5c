/*
 * Collection attribute with no eval override, so it folds exactly as common.CollectionAttribute
 * does.
 */
package silver.compiler.definition.concrete_syntax;

public class CAparserSpecs extends common.CollectionAttribute {
	public CAparserSpecs(final int index) {
		super(index);
	}
}
