/*
 * Forwards its index to common.CollectionAttribute and defines no behavior of its own.
 */
package silver.compiler.definition.flow.ast;

public class CAfwdTreeContribs extends common.CollectionAttribute {
	public CAfwdTreeContribs(final int index) {
		super(index);
	}
}
