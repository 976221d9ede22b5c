/*
 * Holds the attribute tables shared by Context productions and provides a structural equality for
 * contexts and type schemes. The method equal forces both values and then chooses a rule by their
 * runtime classes. Node cases recurse child by child through equal itself. Type children go
 * through the Eq Type instance, so each nested type is compared by that instance's rule. Anything
 * unmatched falls back to Objects.equals.
 */
package silver.compiler.definition.type;

/** Nonterminal silver:compiler:definition:type:Context: the attribute tables its productions share. */
public abstract class NContext extends common.Node {
	public static final int num_inh_attrs = Init.count_inh__ON__Context;
	public static final int num_syn_attrs = Init.count_syn__ON__Context;
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];

	/**
	 * Whether two contexts (or type schemes) are the same: built by the same production from equal
	 * children, types compared by Eq Type, type variables by their kinds, lists element by element,
	 * and names by equality.
	 */
	public static boolean equal(final Object c1, final Object c2) {
		// Either argument may be a thunk; demand forces it so that the instanceof tests below see
		// the real object.
		final Object a = common.Util.demand(c1);
		final Object b = common.Util.demand(c2);
		if (a instanceof NType && b instanceof NType) {
			return new Isilver_core_Eq_silver_compiler_definition_type_Type().getMember_eq().invoke(common.TopNode.singleton.originCtx, new Object[]{a, b}, null);
		}
		if (a instanceof common.ConsCell && b instanceof common.ConsCell) {
			common.ConsCell l = (common.ConsCell) a;
			common.ConsCell r = (common.ConsCell) b;
			for (; !l.nil() && !r.nil(); l = l.tail(), r = r.tail()) {
				if (!equal(l.head(), r.head())) {
					return false;
				}
			}
			// Lists of different lengths fail here, because the loop stops when one list runs out
			// and the other is then not nil. For example, [t] against [t, u] gives false.
			return l.nil() && r.nil();
		}
		if (a instanceof NTyVar && b instanceof NTyVar) {
			// Two type variables with the same kind count as equal even when their varIds differ,
			// because only the kind annotation is compared.
			return NKind.equal(((NTyVar) a).getAnno_silver_compiler_definition_type_kind(), ((NTyVar) b).getAnno_silver_compiler_definition_type_kind());
		}
		// A mixed pair, such as a Context against a PolyType, fails this test and falls through to
		// Objects.equals.
		if (a instanceof NContext && b instanceof NContext || a instanceof NPolyType && b instanceof NPolyType) {
			final common.Node x = (common.Node) a;
			final common.Node y = (common.Node) b;
			if (!x.getName().equals(y.getName())) {
				return false;
			}
			// Only x's child count bounds the loop. A matching production name is relied on to
			// mean that y has the same children.
			for (int i = 0; i < x.getNumberOfChildren(); i++) {
				if (!equal(x.getChild(i), y.getChild(i))) {
					return false;
				}
			}
			return true;
		}
		// Every other value, such as a string, an integer, or a type variable paired with a type,
		// is compared with Objects.equals; two nulls are equal here.
		return java.util.Objects.equals(a, b);
	}

	protected NContext() {
		super();
	}

	protected NContext(final boolean isUniqueInvocation) {
		super();
	}

	protected NContext(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation) {
		super(origin);
	}

	@Override
	public final int getNumberOfInhAttrs() {
		return num_inh_attrs;
	}

	@Override
	public final int getNumberOfSynAttrs() {
		return num_syn_attrs;
	}

	@Override
	public final String getNameOfInhAttr(final int index) {
		return occurs_inh[index];
	}

	@Override
	public final String getNameOfSynAttr(final int index) {
		return occurs_syn[index];
	}

	@Override
	public final common.Lazy getDefaultSynthesized(final int index) {
		return defaultSynthesizedAttributes[index];
	}

	public static final common.RTTIManager.Nonterminalton<NContext> nonterminalton = new Nonterminalton();

	public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NContext> {
		@Override
		public final String getName() {
			return "silver:compiler:definition:type:Context";
		}

		@Override
		public final String[] getOccursInh() {
			return occurs_inh;
		}

		@Override
		public final String[] getOccursSyn() {
			return occurs_syn;
		}
	}
}
