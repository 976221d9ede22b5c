package silver.compiler.definition.core;

/** Collection attribute silver:compiler:definition:core:freeVars: its base then its pieces, appended in order. */
public class CAfreeVars extends common.CollectionAttribute {
	public CAfreeVars(final int index) {
		super(index);
	}
}
