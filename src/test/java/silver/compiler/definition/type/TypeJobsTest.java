package silver.compiler.definition.type;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import common.ConsCell;
import common.DecoratedNode;
import common.OriginContext;
import common.StringCatter;
import common.TopNode;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class TypeJobsTest {
	@BeforeAll static void init() { silver.compiler.Main.initAll(); }

	private static ConsCell list(final Object... xs) {
		ConsCell l = ConsCell.nil;
		for (int k = xs.length - 1; k >= 0; k--) {
			l = new ConsCell(xs[k], l);
		}
		return l;
	}

	/** E4: appType's kind and free variables, Eq TyVar, ignoreFailure, freshTyVars and findAbbrevHelp. */
	@Test
	void typesAndSubstitutions() {
		final OriginContext ctx = new OriginContext(null, null);
		final NTyVar f = new PtyVar(new ParrowKind(new PstarKind(), new PstarKind()), 1);
		final NTyVar x = new PtyVar(new PstarKind(), 2);
		final NTyVar y = new PtyVar(new PstarKind(), 3);

		final DecoratedNode app = new PappType(new PvarType(f), new PvarType(x)).decorate(TopNode.singleton, null, null);
		assertTrue(app.synthesized(Init.silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_Type) instanceof PstarKind);
		final ConsCell free = (ConsCell) app.synthesized(Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type);
		assertEquals(2, free.length());
		assertSame(f, free.head());
		assertSame(x, free.tail().head());

		assertTrue(new Isilver_core_Eq_silver_compiler_definition_type_TyVar().getMember_eq().invoke(ctx, new Object[] {x, new PtyVar(new PstarKind(), 2)}, null));
		assertFalse(new Isilver_core_Eq_silver_compiler_definition_type_TyVar().getMember_eq().invoke(ctx, new Object[] {x, y}, null));

		final ConsCell sublst = list(new silver.core.Ppair(x, new PintType()));
		final NSubstitution good = PignoreFailure.invoke(ctx, new PbadSubst(sublst, list(new StringCatter("err"))));
		assertTrue(good instanceof PgoodSubst);
		assertSame(sublst, ((PgoodSubst) good).getChild_sublst());

		final ConsCell fresh = PfreshTyVars.invoke(ctx, list(x));
		assertEquals(1, fresh.length());
		assertTrue(((NTyVar) fresh.head()).getAnno_silver_compiler_definition_type_kind() instanceof PstarKind);
		assertNotEquals(2, ((NTyVar) fresh.head()).getAnno_silver_compiler_definition_type_varId());

		final ConsCell names = list(new StringCatter("a"), new StringCatter("b"), new StringCatter("c"));
		assertEquals("c", PfindAbbrevHelp.invoke(ctx, y, list(x, y), names, list(new StringCatter("a"))).toString());
	}

	/** E4: Eq Type holds for two equal types built apart and fails for two different ones. */
	@Test
	void eqTypeThroughUnification() {
		final OriginContext ctx = new OriginContext(null, null);
		final java.util.function.Function<NType, NType> foo = a -> new PappType(new PnonterminalType(new StringCatter("a:Foo"), list(new PstarKind()), false, false), a);
		final Isilver_core_Eq_silver_compiler_definition_type_Type eq = new Isilver_core_Eq_silver_compiler_definition_type_Type();
		assertTrue(eq.getMember_eq().invoke(ctx, new Object[] {foo.apply(new PintType()), foo.apply(new PintType())}, null));
		assertFalse(eq.getMember_eq().invoke(ctx, new Object[] {foo.apply(new PintType()), foo.apply(new PstringType())}, null));
	}
}
