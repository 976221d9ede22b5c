/*
 * No behavior of its own; the constructor only passes the index upward.
 */
package silver.compiler.definition.flow.ast;

public class CAhostSynTreeContribs extends common.CollectionAttribute {
	public CAhostSynTreeContribs(final int index) {
		super(index);
	}
}
