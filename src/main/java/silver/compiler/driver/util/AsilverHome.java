/*
 * Gives the silverHome annotation as a string; NBuildEnv implements it.
 */
package silver.compiler.driver.util;

/** Annotation silverHome: the installation directory. */
public interface AsilverHome {
	common.StringCatter getAnno_silver_compiler_driver_util_silverHome();
}
