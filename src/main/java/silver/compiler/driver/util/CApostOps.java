/*
 * Keeps CollectionAttribute's own joining for postOps and overrides nothing.
 */
package silver.compiler.driver.util;

/** Collection attribute postOps: the actions run after a build, in the order they are contributed. */
public class CApostOps extends common.CollectionAttribute {
	public CApostOps(final int index) {
		super(index);
	}
}
