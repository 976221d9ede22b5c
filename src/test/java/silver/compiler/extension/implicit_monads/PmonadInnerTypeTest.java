/*
 * Exercises the implicit-monads helpers on hand-built types, each called directly with an
 * OriginContext of nulls. A monadic type is built as PappType(constructor, argument), and the
 * helpers take it apart, decide whether its constructor has a Monad instance in an env, and match
 * two such types by unifying their constructors. The last part decorates a real if-then over a
 * stub expression and reads back its merrors list. The runtime is initialised once, in init,
 * before any helper runs.
 */
package silver.compiler.extension.implicit_monads;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import common.OriginContext;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import silver.compiler.definition.type.PappType;
import silver.compiler.definition.type.PintType;
import silver.compiler.definition.type.PstringType;

class PmonadInnerTypeTest {
	@BeforeAll static void init() { silver.compiler.Main.initAll(); }

	@Test
	void innerTypeOfAnApplicationIsItsArgument() {
		// String here is only the constructor of the application and Integer its argument; whether
		// String is really a monad does not matter to monadInnerType.
		final Object inner = PmonadInnerType.invoke(new OriginContext(null, null), new PappType(new PstringType(), new PintType()));
		assertTrue(inner instanceof PintType);
		// The monad of a type is its constructor; a type that is no application is its own monad.
		assertTrue(PmonadOfType.invoke(new OriginContext(null, null), new PappType(new PstringType(), new PintType()), null) instanceof PstringType);
		assertTrue(PmonadOfType.invoke(new OriginContext(null, null), new PintType(), null) instanceof PintType);
		// A type that is no application is refused with the function's own message, naming the type and place.
		final Throwable t = assertThrows(Throwable.class, () -> PmonadInnerType.invoke(new OriginContext(null, null), new PintType()));
		// The refusal may arrive wrapped in other throwables, so the loop follows getCause down to
		// the innermost one, whose message holds the text; with no origin given, the place prints
		// as ??:-1:-1.
		Throwable c = t;
		while (c.getCause() != null) c = c.getCause();
		assertEquals("The monadInnerType function should only be called once a type has been verified to be a monad (Integer at ??:-1:-1)", c.getMessage());
		// Two monadic types match when their constructors unify.
		final Object none = silver.compiler.definition.type.PemptySubst.invoke(new OriginContext(null, null));
		// Both constructors are String, so they unify even though the arguments, Integer and
		// Boolean, differ.
		assertEquals(true, PmonadsMatch.invoke(new OriginContext(null, null), new PappType(new PstringType(), new PintType()), new PappType(new PstringType(), new silver.compiler.definition.type.PboolType()), none).getAnno_silver_core_fst());
		// A type is a monad when its constructor has a Monad instance in the env; no MonadFail instance there.
		final silver.compiler.definition.type.PnonterminalType m = new silver.compiler.definition.type.PnonterminalType(new common.StringCatter("a:M"), new common.ConsCell(new silver.compiler.definition.type.PstarKind(false), common.ConsCell.nil), false, false);
		// One scope over the empty env holding a single instance of silver:core:Monad for a:M; no
		// MonadFail instance exists anywhere in it, which is why isMonadFail answers false below.
		final silver.compiler.definition.env.NEnv env = new silver.compiler.definition.env.PnewScopeEnv(new common.ConsCell(new silver.compiler.definition.env.PtcInstDef(new silver.compiler.definition.env.PinstDcl(new common.StringCatter("silver:core:Monad"), common.ConsCell.nil, common.ConsCell.nil, m, common.ConsCell.nil, new common.StringCatter("g"), null)), common.ConsCell.nil), new silver.compiler.definition.env.PemptyEnv(false));
		assertEquals(true, PisMonad.invoke(new OriginContext(null, null), new PappType(m, new PintType()), env));
		// Integer is no application, so its own constructor is Integer, which has no Monad
		// instance in env.
		assertEquals(false, PisMonad.invoke(new OriginContext(null, null), new PintType(), env));
		assertEquals(false, PisMonadFail.invoke(new OriginContext(null, null), new PappType(m, new PintType()), env));
		// Constructors String and Integer do not unify, so there is no match.
		assertEquals(false, PmonadsMatch.invoke(new OriginContext(null, null), new PappType(new PstringType(), new PintType()), new PappType(new PintType(), new PintType()), none).getAnno_silver_core_fst());
		// An if-then whose condition is in M where String is expected reports the mismatch (and that String is no MonadFail).
		final silver.compiler.definition.core.NExpr e1 = new silver.compiler.definition.core.NExpr() {
			@Override public common.Lazy getSynthesized(final int i) { return x -> new PappType(m, new silver.compiler.definition.type.PboolType()); }
			@Override public int getNumberOfChildren() { return 0; }
			@Override public boolean isChildDecorable(final int i) { return false; }
			@Override public Object getChild(final int i) { return null; }
			@Override public Object getChildLazy(final int i) { return null; }
			@Override public common.Lazy getChildDecSite(final int i) { return null; }
			@Override public common.Lazy[] getChildInheritedAttributes(final int i) { return null; }
			@Override public int getNumberOfLocalAttrs() { return 0; }
			@Override public String getNameOfLocalAttr(final int i) { return null; }
			@Override public common.Lazy getLocal(final int i) { return null; }
			@Override public boolean isLocalDecorable(final int i) { return false; }
			@Override public common.Lazy getLocalDecSite(final int i) { return null; }
			@Override public common.Lazy[] getLocalInheritedAttributes(final int i) { return null; }
			@Override public String getName() { return "test:e1"; }
		};
		// The if-then is given exactly three inherited attributes: the env holding the Monad
		// instance, an expected monad of String applied to Integer, and the empty substitution.
		// Its merrors list then holds two messages, the first naming the expected String and the
		// actual a:M.
		final common.ConsCell errs = (common.ConsCell) new PifThen(null, e1, null, e1, null).decorate(common.TopNode.singleton, common.Util.populateInh(silver.compiler.definition.core.NExpr.num_inh_attrs,
			new int[] {silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr, Init.silver_compiler_extension_implicit_monads_expectedMonad__ON__silver_compiler_definition_core_Expr, Init.silver_compiler_extension_implicit_monads_mDownSubst__ON__silver_compiler_definition_core_Expr},
			new common.Lazy[] {x -> env, x -> new PappType(new PstringType(), new PintType()), x -> none}), null).synthesized(Init.silver_compiler_extension_implicit_monads_merrors__ON__silver_compiler_definition_core_Expr);
		assertEquals(2, errs.length());
		assertEquals("Can only use String implicitly in this 'if-then', not a:M", ((silver.langutil.Perr) errs.head()).getChild_msg().toString());
	}
}
