/*
 * Supplies the Document monoid: the identity is an empty notext node, and the semigroup part is a
 * new cat-based instance.
 */
package silver.langutil.pp;

/** Monoid instance for Document: mempty is notext, append is cat. */
public class Isilver_core_Monoid_silver_langutil_pp_Document implements silver.core.CMonoid {
	@Override
	public silver.core.CSemigroup getSuper_silver_core_Semigroup() {
		return new Isilver_core_Semigroup_silver_langutil_pp_Document();
	}

	@Override
	public Object getMember_mempty() {
		return new Pnotext(false);
	}
}
