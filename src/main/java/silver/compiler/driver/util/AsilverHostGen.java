/*
 * Gives the silverHostGen annotation as a cons list; NBuildEnv implements it.
 */
package silver.compiler.driver.util;

/** Annotation silverHostGen: the directories searched for interface files. */
public interface AsilverHostGen {
	common.ConsCell getAnno_silver_compiler_driver_util_silverHostGen();
}
