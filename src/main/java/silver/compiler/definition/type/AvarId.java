/*
 * Lets a node expose its varId annotation as a boxed Integer.
 */
package silver.compiler.definition.type;

/** Annotation silver:compiler:definition:type:varId. */
public interface AvarId {
	Integer getAnno_silver_compiler_definition_type_varId();
}
