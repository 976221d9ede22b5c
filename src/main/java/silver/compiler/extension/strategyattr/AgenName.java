/*
 * Gives read access to the genName annotation, typed as a StringCatter, on any node that
 * implements it.
 */
package silver.compiler.extension.strategyattr;

// Annotation silver:compiler:extension:strategyattr:genName.
public interface AgenName {
	common.StringCatter getAnno_silver_compiler_extension_strategyattr_genName();
}
