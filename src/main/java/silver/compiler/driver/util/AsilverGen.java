/*
 * Gives the silverGen annotation as a string; NBuildEnv implements it.
 */
package silver.compiler.driver.util;

/** Annotation silverGen: the directory generated files go to. */
public interface AsilverGen {
	common.StringCatter getAnno_silver_compiler_driver_util_silverGen();
}
