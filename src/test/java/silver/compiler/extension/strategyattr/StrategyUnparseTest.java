/*
 * Checks attributes of strategy expressions in the strategyattr extension: the unparse of
 * traversals and sequences, which parts of a nested sequence are lifted, whether a strategy
 * contains a traversal, the totality of strategy attributes looked up in an env, and wrapping a
 * partial translation in fromJust. The stub X and the helper ref build the leaves, and the string
 * G is passed wherever a constructor takes its trailing string and as the file of every location.
 * Environments are built as one new scope over the empty env.
 */
package silver.compiler.extension.strategyattr;

import static org.junit.jupiter.api.Assertions.assertEquals;

import common.Lazy;
import common.StringCatter;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class StrategyUnparseTest {
	@BeforeAll static void init() { silver.compiler.Main.initAll(); }

	/** A strategy that unparses as "x". */
	static final class X extends NStrategyExpr {
		X() { super(null, false, new StringCatter("x")); }
		/**
		 * Only the unparse index gets an answer, "x"; every other synthesized index gets a null
		 * Lazy, and X has no children or locals.
		 */
		@Override public Lazy getSynthesized(final int i) { return i == Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr ? c -> new StringCatter("x") : null; }
		@Override public int getNumberOfChildren() { return 0; }
		@Override public boolean isChildDecorable(final int i) { return false; }
		@Override public Object getChild(final int i) { return null; }
		@Override public Object getChildLazy(final int i) { return null; }
		@Override public Lazy getChildDecSite(final int i) { return null; }
		@Override public Lazy[] getChildInheritedAttributes(final int i) { return null; }
		@Override public int getNumberOfLocalAttrs() { return 0; }
		@Override public String getNameOfLocalAttr(final int i) { return null; }
		@Override public Lazy getLocal(final int i) { return null; }
		@Override public boolean isLocalDecorable(final int i) { return false; }
		@Override public Lazy getLocalDecSite(final int i) { return null; }
		@Override public Lazy[] getLocalInheritedAttributes(final int i) { return null; }
		@Override public String getName() { return "test:x"; }
	}

	static final StringCatter G = new StringCatter("g");

	/** A reference (totalRef) to the attribute named n. */
	static NStrategyExpr ref(final String n) {
		final silver.core.NLocation loc = new silver.core.Ploc(G, 1, 0, 1, 1, 0, 1);
		return new PtotalRef(new silver.compiler.definition.core.PqNameAttrOccur(new silver.compiler.definition.core.PqNameId(new silver.compiler.definition.core.PnameIdLower(new silver.compiler.definition.core.TIdLower_t(new StringCatter(n), loc)))), G);
	}

	@Test
	void sequenceOfTraversalsUnparses() {
		final NStrategyExpr s = new Psequence(new PallTraversal(new X(), G), new PsomeTraversal(new X(), G), G);
		// A sequence unparses as its two parts joined by " <* " inside parentheses, each traversal
		// as its keyword around its operand.
		assertEquals("(all(x) <* some(x))", s.synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr).toString());
		// a <* (b <* c): a reference names its attribute, the inner sequence names none and is lifted.
		assertEquals(1, ((common.ConsCell) new Psequence(ref("a"), new Psequence(ref("b"), ref("c"), G), G).synthesized(Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr)).length());
	}

	/** A traversal contains a traversal, and so does a sequence with a part that does; a reference contains none. Totality is looked up in the env. */
	@Test
	void traversalsContainATraversal() {
		// Strategies decorated in an env over emptyEnv where the plain attribute g:a is declared as a; zz is declared nowhere.
		final Object plain = new silver.compiler.definition.env.PnewScopeEnv(new common.ConsCell(new silver.compiler.definition.env.PattrDef(new silver.compiler.definition.env.PenvItem(new StringCatter("a"), new silver.compiler.extension.autoattr.PequalityDcl(new StringCatter("g:ai"), new StringCatter("g:a"), G, null))), common.ConsCell.nil), new silver.compiler.definition.env.PemptyEnv(false));
		// contains decorates a strategy with only env supplied, set to plain, and reads
		// containsTraversal from the decorated node.
		final java.util.function.Function<NStrategyExpr, Object> contains = e -> e.decorate(common.TopNode.singleton, common.Util.populateInh(NStrategyExpr.num_inh_attrs, new int[] {Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_strategyattr_StrategyExpr}, new Lazy[] {c -> plain}), null)
			.synthesized(Init.silver_compiler_extension_strategyattr_containsTraversal__ON__silver_compiler_extension_strategyattr_StrategyExpr);
		assertEquals(true, contains.apply(new PallTraversal(new X(), G)));
		assertEquals(true, contains.apply(new PsomeTraversal(new X(), G)));
		// One traversal part is enough, on either side of the sequence and however deeply it is
		// nested in further sequences.
		assertEquals(true, contains.apply(new Psequence(new PallTraversal(new X(), G), ref("a"), G)));
		assertEquals(true, contains.apply(new Psequence(ref("a"), new Psequence(ref("a"), new PsomeTraversal(new X(), G), G), G)));
		// References to a, declared by an equality declaration, contain no traversal, and neither
		// does a reference to the undeclared zz.
		assertEquals(false, contains.apply(new Psequence(ref("a"), ref("a"), G)));
		assertEquals(false, contains.apply(ref("zz")));
		// A strategy attribute declared total is total; an unknown name is not.
		final common.OriginContext o = new common.OriginContext(null, null);
		// g:s is built with its first flag true; looked up by that full name it is reported total,
		// while g:t, absent from env, is not.
		final Object s = new PstrategyDcl(new StringCatter("g:s"), true, false, common.ConsCell.nil, common.ConsCell.nil, common.ConsCell.nil, common.ConsCell.nil, common.ConsCell.nil, false, null, G, null);
		final Object env = new silver.compiler.definition.env.PnewScopeEnv(new common.ConsCell(new silver.compiler.definition.env.PattrDef(new silver.compiler.definition.env.PenvItem(new StringCatter("g:s"), s)), common.ConsCell.nil), new silver.compiler.definition.env.PemptyEnv(false));
		assertEquals(true, PattrIsTotal.invoke(o, env, new StringCatter("g:s")));
		assertEquals(false, PattrIsTotal.invoke(o, env, new StringCatter("g:t")));
		// A partial translation is made total by taking its fromJust.
		final Object t = new silver.compiler.definition.core.PtrueConst(new silver.compiler.definition.core.TTrue_kwd(new StringCatter("true"), new silver.core.Ploc(new StringCatter("t.sv"), 1, 0, 1, 4, 0, 4)));
		// asTotal wraps the expression in an access of silver:core:fromJust, which unparses as
		// true.silver:core:fromJust.
		assertEquals("true.silver:core:fromJust", PasTotal.invoke(o, null, t).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr).toString());
	}
}
