/*
 * Values that can be copied with a new redex and notes as origin information.
 */
package common;

/** A value whose origin is tracked: it can be copied with new origin information. */
public interface Tracked {
	Object duplicate(Node redex, ConsCell notes);
}
