/*
 * Checks unionMutuallyExclusiveRefs on lists of (name, site) pairs. Name a comes from the first
 * list with site s1, which hides the second list's a, while b is added from the second list,
 * giving "as1 bs3 ".
 */
package silver.compiler.analysis.uniqueness;

import static org.junit.jupiter.api.Assertions.assertEquals;

import common.ConsCell;
import common.OriginContext;
import common.StringCatter;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The refs of the first list, then those of the second whose names the first lacks. */
class UnionMutuallyExclusiveRefsTest {
	@BeforeAll static void init() { silver.compiler.Main.initAll(); }

	/**
	 * The leading false is passed straight to the Ppair constructor, ahead of the name and site
	 * strings.
	 */
	private static Object ref(final String name, final String site) {
		return new silver.core.Ppair(false, new StringCatter(name), new StringCatter(site));
	}

	@Test void firstListWins() {
		final ConsCell r = PunionMutuallyExclusiveRefs.invoke(new OriginContext(null, null),
			new ConsCell(ref("a", "s1"), ConsCell.nil), new ConsCell(ref("a", "s2"), new ConsCell(ref("b", "s3"), ConsCell.nil)));
		final StringBuilder s = new StringBuilder();
		for (ConsCell l = r; !l.nil(); l = l.tail()) {
			final silver.core.Ppair p = (silver.core.Ppair) common.Util.demand(l.head());
			s.append(common.Util.demand(p.getAnno_silver_core_fst()).toString()).append(common.Util.demand(p.getAnno_silver_core_snd()).toString()).append(" ");
		}
		assertEquals("as1 bs3 ", s.toString());
	}
}
