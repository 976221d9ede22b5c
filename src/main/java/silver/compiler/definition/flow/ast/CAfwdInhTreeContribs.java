/*
 * A CollectionAttribute subclass whose only behavior is forwarding the given index.
 */
package silver.compiler.definition.flow.ast;

public class CAfwdInhTreeContribs extends common.CollectionAttribute {
	public CAfwdInhTreeContribs(final int index) {
		super(index);
	}
}
