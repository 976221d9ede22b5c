/*
 * Declares how a node exposes its sourceLocation annotation, typed as NLocation.
 */
package silver.compiler.definition.env;

public interface AsourceLocation {
	silver.core.NLocation getAnno_silver_compiler_definition_env_sourceLocation();
}
