/*
 * Lets a node with a kind annotation expose it as an NKind.
 */
package silver.compiler.definition.type;

/** Annotation silver:compiler:definition:type:kind. */
public interface Akind {
	NKind getAnno_silver_compiler_definition_type_kind();
}
