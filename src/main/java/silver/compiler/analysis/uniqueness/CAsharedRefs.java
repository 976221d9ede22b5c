/*
 * Declares sharedRefs with the combining behaviour of common.CollectionAttribute, which this class
 * leaves unchanged.
 */
package silver.compiler.analysis.uniqueness;

/** Collection attribute sharedRefs: the shared references the interface items give, appended. */
public class CAsharedRefs extends common.CollectionAttribute {
	public CAsharedRefs(final int index) {
		super(index);
	}
}
