/*
 * Passes its slot index to CollectionAttribute and does nothing else.
 */
package silver.compiler.definition.flow.ast;

public class CAlocalInhTreeContribs extends common.CollectionAttribute {
	public CAlocalInhTreeContribs(final int index) {
		super(index);
	}
}
