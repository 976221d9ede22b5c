/*
 * Implemented by values that can report their own runtime TypeRep.
 */
package common;

/** Anything that can tell its runtime type. */
public interface Typed {
	TypeRep getType();
}
