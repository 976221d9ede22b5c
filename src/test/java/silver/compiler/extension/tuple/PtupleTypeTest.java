package silver.compiler.extension.tuple;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import common.ConsCell;
import common.Node;
import common.TopNode;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.Paccess;
import silver.compiler.definition.core.PerrorExpr;

class PtupleTypeTest {
	@BeforeAll static void init() { silver.compiler.Main.initAll(); }

	@Test
	void emptyTupleTypePrintsAsUnit() {
		final Object pp = new PtupleType(ConsCell.nil).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_typepp__ON__silver_compiler_definition_type_Type);
		assertEquals("()", pp.toString());
	}

	private static Node forward(final Node n) {
		return n.decorate(TopNode.singleton, null, null).forward().getNode();
	}

	/** select(t, a, i, len): the tuple itself at the last position, its fst at position a, else a select on its snd one position on. */
	@Test
	void selectionWalksTheNestedPairs() {
		final NExpr t = new PerrorExpr(ConsCell.nil);
		assertTrue(forward(new Pselect(null, t, 3, 3, 3)) instanceof PerrorExpr);
		assertTrue(forward(new Pselect(null, t, 1, 1, 3)) instanceof Paccess);
		final Node next = forward(new Pselect(null, t, 3, 1, 3));
		assertTrue(next instanceof Pselect);
		assertEquals(2, next.getChild(Pselect.i_i));
		assertTrue(next.getChild(Pselect.i_tuple) instanceof Paccess);
	}
}
