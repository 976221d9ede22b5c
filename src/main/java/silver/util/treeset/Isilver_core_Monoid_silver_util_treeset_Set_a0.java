/*
 * Gives Set its Monoid instance for a chosen Ord instance. mempty builds a new empty set on each
 * call, ordered by that instance. The superclass is the union Semigroup.
 */
package silver.util.treeset;

import common.ConsCell;
import common.OriginContext;

/** Monoid instance for Set: mempty is the empty set of the Ord instance, append is union. */
public class Isilver_core_Monoid_silver_util_treeset_Set_a0 implements silver.core.CMonoid {
	private final silver.core.COrd ord;

	public Isilver_core_Monoid_silver_util_treeset_Set_a0(final silver.core.COrd ord) {
		this.ord = ord;
	}

	@Override
	public silver.core.CSemigroup getSuper_silver_core_Semigroup() {
		return new Isilver_core_Semigroup_silver_util_treeset_Set_a0();
	}

	@Override
	public Object getMember_mempty() {
		return PfromList.invoke(new OriginContext(null, null), ord, ConsCell.nil);
	}
}
