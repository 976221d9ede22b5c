/*
 * Gives the grammarPath annotation as a cons list; NBuildEnv implements it.
 */
package silver.compiler.driver.util;

/** Annotation grammarPath: the directories searched for grammar sources. */
public interface AgrammarPath {
	common.ConsCell getAnno_silver_compiler_driver_util_grammarPath();
}
