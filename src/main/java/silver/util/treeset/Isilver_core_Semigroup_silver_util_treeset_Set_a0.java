/*
 * Gives Set its Semigroup instance, whose append is the shared union factory.
 */
package silver.util.treeset;

/** Semigroup instance for Set: append is union. */
public class Isilver_core_Semigroup_silver_util_treeset_Set_a0 implements silver.core.CSemigroup {
	@Override
	public common.NodeFactory<java.util.TreeSet<Object>> getMember_append() {
		return Punion.factory;
	}
}
