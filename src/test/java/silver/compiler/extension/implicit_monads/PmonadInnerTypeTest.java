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
		final Object inner = PmonadInnerType.invoke(new OriginContext(null, null), new PappType(new PstringType(), new PintType()));
		assertTrue(inner instanceof PintType);
		// The monad of a type is its constructor; a type that is no application is its own monad.
		assertTrue(PmonadOfType.invoke(new OriginContext(null, null), new PappType(new PstringType(), new PintType()), null) instanceof PstringType);
		assertTrue(PmonadOfType.invoke(new OriginContext(null, null), new PintType(), null) instanceof PintType);
		// A type that is no application is refused with the function's own message, naming the type and place.
		final Throwable t = assertThrows(Throwable.class, () -> PmonadInnerType.invoke(new OriginContext(null, null), new PintType()));
		Throwable c = t;
		while (c.getCause() != null) c = c.getCause();
		assertEquals("The monadInnerType function should only be called once a type has been verified to be a monad (Integer at ??:-1:-1)", c.getMessage());
		// Two monadic types match when their constructors unify.
		final Object none = silver.compiler.definition.type.PemptySubst.invoke(new OriginContext(null, null));
		assertEquals(true, PmonadsMatch.invoke(new OriginContext(null, null), new PappType(new PstringType(), new PintType()), new PappType(new PstringType(), new silver.compiler.definition.type.PboolType()), none).getAnno_silver_core_fst());
		// A type is a monad when its constructor has a Monad instance in the env; no MonadFail instance there.
		final silver.compiler.definition.type.PnonterminalType m = new silver.compiler.definition.type.PnonterminalType(new common.StringCatter("a:M"), new common.ConsCell(new silver.compiler.definition.type.PstarKind(false), common.ConsCell.nil), false, false);
		final silver.compiler.definition.env.NEnv env = new silver.compiler.definition.env.PnewScopeEnv(new common.ConsCell(new silver.compiler.definition.env.PtcInstDef(new silver.compiler.definition.env.PinstDcl(new common.StringCatter("silver:core:Monad"), common.ConsCell.nil, common.ConsCell.nil, m, common.ConsCell.nil, new common.StringCatter("g"), null)), common.ConsCell.nil), new silver.compiler.definition.env.PemptyEnv(false));
		assertEquals(true, PisMonad.invoke(new OriginContext(null, null), new PappType(m, new PintType()), env));
		assertEquals(false, PisMonad.invoke(new OriginContext(null, null), new PintType(), env));
		assertEquals(false, PisMonadFail.invoke(new OriginContext(null, null), new PappType(m, new PintType()), env));
		assertEquals(false, PmonadsMatch.invoke(new OriginContext(null, null), new PappType(new PstringType(), new PintType()), new PappType(new PintType(), new PintType()), none).getAnno_silver_core_fst());
	}
}
