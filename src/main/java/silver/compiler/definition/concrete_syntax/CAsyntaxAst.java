/*
 * Adds nothing to common.CollectionAttribute; only the attribute index given at construction
 * differs.
 */
package silver.compiler.definition.concrete_syntax;

public class CAsyntaxAst extends common.CollectionAttribute {
	public CAsyntaxAst(final int index) {
		super(index);
	}
}
