/*
 * Defines no behavior; the constructor only forwards the index upward.
 */
package silver.compiler.definition.flow.ast;

public class CAsigShareContribs extends common.CollectionAttribute {
	public CAsigShareContribs(final int index) {
		super(index);
	}
}
