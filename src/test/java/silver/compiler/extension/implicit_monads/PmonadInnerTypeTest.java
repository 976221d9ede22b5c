package silver.compiler.extension.implicit_monads;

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
	}
}
