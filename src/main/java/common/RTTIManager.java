/*
 * Keeps global tables mapping production, nonterminal and terminal names to their runtime
 * descriptions, and nonterminal and attribute names to attribute slots. Registration fills the
 * tables and lookups only read them, so a lookup made before its entry is registered finds
 * nothing.
 */
package common;

import silver.core.NAST;
import silver.core.NLocation;

/** Registries of the productions, nonterminals, terminals and attribute occurrences, looked up by name. */
public final class RTTIManager {
	private RTTIManager() {}

	/**
	 * Keyed by each description's getName, so registering a second one with the same name replaces
	 * the first.
	 */
	private static final java.util.Map<String, Prodleton<?>> productions = new java.util.HashMap<>();
	private static final java.util.Map<String, Nonterminalton<?>> nonterminals = new java.util.HashMap<>();
	private static final java.util.Map<String, Terminalton<?>> terminals = new java.util.HashMap<>();
	/** nonterminal name -> attribute name -> index; one map for synthesized and one for inherited. */
	private static final java.util.Map<String, java.util.Map<String, Integer>> synOccurs = new java.util.HashMap<>();
	private static final java.util.Map<String, java.util.Map<String, Integer>> inhOccurs = new java.util.HashMap<>();

	public static void registerProduction(final Prodleton<?> p) {
		productions.put(p.getName(), p);
	}

	public static void registerNonterminal(final Nonterminalton<?> n) {
		nonterminals.put(n.getName(), n);
	}

	public static void registerTerminal(final Terminalton<?> t) {
		terminals.put(t.getName(), t);
	}

	/**
	 * A nonterminal's inner map is created on its first occurrence; a repeated attribute name
	 * keeps the last index given, and one name may hold separate synthesized and inherited slots.
	 */
	public static void registerOccurs(final String nt, final String attr, final boolean isInherited, final int index) {
		(isInherited ? inhOccurs : synOccurs).computeIfAbsent(nt, k -> new java.util.HashMap<>()).put(attr, index);
	}

	public static Prodleton<?> getProdleton(final String name) {
		return productions.get(name);
	}

	public static Nonterminalton<?> getNonterminalton(final String name) {
		return nonterminals.get(name);
	}

	public static Terminalton<?> getTerminalton(final String name) {
		return terminals.get(name);
	}

	/** The slot of attribute attr on nonterminal nt, or null where it does not occur. */
	public static Integer getOccursIndex(final String nt, final String attr, final boolean isInherited) {
		final java.util.Map<String, Integer> m = (isInherited ? inhOccurs : synOccurs).get(nt);
		// Null both when the nonterminal has no occurrences of that kind and when it lacks this
		// attribute, so callers cannot tell the two apart.
		return m == null ? null : m.get(attr);
	}

	/** A production's runtime description: reify from an AST, construct from children. */
	public abstract static class Prodleton<P> {
		public Prodleton() {}

		/**
		 * reify builds the production from an AST plus the AST of each child and annotation;
		 * constructDirect builds it from values, which Node.duplicate passes as children then
		 * annotation values.
		 */
		public abstract P reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs);
		public abstract P constructDirect(Object[] children, Object[] annos);
		public abstract String getName();
		public abstract String getTypeUnparse();
		public abstract Nonterminalton<?> getNonterminalton();
		public abstract int getChildCount();
		public abstract int getAnnoCount();
		public abstract String[] getChildNames();
		public abstract String[] getChildTypes();
		public abstract Lazy[][] getChildInheritedAttributes();
	}

	/** A nonterminal's runtime description. */
	public abstract static class Nonterminalton<N> {
		public abstract String getName();
		public abstract String[] getOccursInh();
		public abstract String[] getOccursSyn();
	}

	/** A terminal's runtime description. */
	public abstract static class Terminalton<T extends Terminal> {
		public abstract String getName();
		public abstract T construct(StringCatter lexeme, NLocation location);
	}
}
