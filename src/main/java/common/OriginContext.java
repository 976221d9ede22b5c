/*
 * Carries the node and notes in force while a value is built, and turns them into origin
 * information for newly constructed nodes and for values read from attributes.
 */
package common;

import silver.core.NOriginInfo;
import silver.core.NOriginNote;

/** The origin in force where a value is built: the node whose equation builds it, and any notes. */
public class OriginContext {
	public final Node lhs;
	private final Object notes;

	/** notes: null, an NOriginNote, an NOriginNote[], a list of notes, or an OriginContext whose notes carry over. */
	public OriginContext(final Node lhs, final Object notes) {
		this.lhs = lhs;
		// Taking another context's notes means the notes never hold a nested context.
		this.notes = notes instanceof OriginContext ? ((OriginContext) notes).notes : notes;
	}

	/** Origin information for a node constructed in this context. */
	public NOriginInfo makeNewConstructionOrigin(final boolean isUnique) {
		if (lhs == null) {
			// With no left-hand side there is nothing to record, so no origin information is made.
			return null;
		}
		return new silver.core.PoriginOriginInfo(lhs, Boolean.valueOf(isUnique), rulesAsSilverList(), OriginsUtil.SET_AT_CONSTRUCTION_OIT);
	}

	/** A value read from an attribute, copied so that it records this context as its origin. */
	@SuppressWarnings("unchecked")
	public <T> T attrAccessCopy(final T v) {
		if (lhs == null || !(v instanceof Node)) {
			// Only nodes carry origins; other values, and every value when lhs is null, pass
			// through unchanged.
			return v;
		}
		return (T) ((Node) v).updateOriginInfo(new silver.core.PoriginAndRedexOriginInfo(v, lhs, rulesAsSilverList(), Boolean.FALSE, rulesAsSilverList(), OriginsUtil.SET_AT_ACCESS_OIT));
	}

	public Object attrAccessCopyPoly(final Object v) {
		return attrAccessCopy(v);
	}

	/** The notes as a list. */
	public ConsCell rulesAsSilverList() {
		if (notes instanceof ConsCell) {
			return (ConsCell) notes;
		}
		if (notes instanceof NOriginNote) {
			return new ConsCell(notes, ConsCell.nil);
		}
		ConsCell result = ConsCell.nil;
		if (notes instanceof NOriginNote[]) {
			final NOriginNote[] array = (NOriginNote[]) notes;
			// Building from the end keeps the array's order, so {n1, n2} becomes [n1, n2]; any
			// other notes value, null included, gives the empty list.
			for (int i = array.length - 1; i >= 0; i--) {
				result = new ConsCell(array[i], result);
			}
		}
		return result;
	}
}
