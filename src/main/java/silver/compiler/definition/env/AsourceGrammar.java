/*
 * Declares how a node exposes its sourceGrammar annotation, typed as StringCatter.
 */
package silver.compiler.definition.env;

public interface AsourceGrammar {
	common.StringCatter getAnno_silver_compiler_definition_env_sourceGrammar();
}
