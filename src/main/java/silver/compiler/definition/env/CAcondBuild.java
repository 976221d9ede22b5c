/*
 * Collection attribute at a given index; all evaluation is inherited unchanged.
 */
package silver.compiler.definition.env;

public class CAcondBuild extends common.CollectionAttribute {
	public CAcondBuild(final int index) {
		super(index);
	}
}
