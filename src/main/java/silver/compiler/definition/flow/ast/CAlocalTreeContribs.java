/*
 * Defines nothing beyond CollectionAttribute; the constructor only forwards the index.
 */
package silver.compiler.definition.flow.ast;

public class CAlocalTreeContribs extends common.CollectionAttribute {
	public CAlocalTreeContribs(final int index) {
		super(index);
	}
}
