/*
 * Checks the add operator of the collection modification. Decorated with Integer as
 * operatorForType, it unparses as + and reports no errors. Its operation compares equal only to
 * another addOperation; addOperationEquals builds that comparison by supplying the other
 * operation, decorated, as compareTo and reading isEqual.
 */
package silver.compiler.modification.collection;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.StringCatter;
import common.TopNode;
import silver.compiler.definition.core.TPlus_t;
import silver.compiler.definition.type.PintType;
import silver.core.Ploc;

class AddOperatorTest {
	@BeforeAll
	static void init() {
		silver.compiler.Main.initAll();
	}

	@Test
	void addOperatorOnIntegerCollections() {
		// addOperator('+') unparses as "+" and reports no errors when operatorForType is Integer.
		final TPlus_t plus = new TPlus_t(new StringCatter("+"), new Ploc(new StringCatter("a.sv"), 1, 0, 1, 1, 0, 1));
		// Only operatorForType is set; every other inherited slot of the array stays null.
		final Lazy[] inh = new Lazy[NNameOrBOperator.num_inh_attrs];
		inh[Init.silver_compiler_modification_collection_operatorForType__ON__silver_compiler_modification_collection_NameOrBOperator] = ctx -> new PintType(false);
		final DecoratedNode op = new PaddOperator(plus).decorate(TopNode.singleton, inh, null);
		assertEquals("+", op.synthesized(Init.silver_langutil_unparse__ON__silver_compiler_modification_collection_NameOrBOperator).toString());
		// assertSame demands the shared nil cell itself, not merely an empty list.
		assertSame(ConsCell.nil, op.synthesized(Init.silver_langutil_errors__ON__silver_compiler_modification_collection_NameOrBOperator));
		// Its operation, addOperation, is equal to another addOperation only.
		assertEquals(true, addOperationEquals(new PaddOperation()));
		assertEquals(false, addOperationEquals(new PfunctionOperation(null, new StringCatter("f"), false)));
	}

	private static Object addOperationEquals(final NOperation other) {
		final Lazy[] inh = new Lazy[NOperation.num_inh_attrs];
		// other is decorated with no inherited attributes before it is passed as compareTo.
		inh[Init.silver_core_compareTo__ON__silver_compiler_modification_collection_Operation] = ctx -> other.decorate(TopNode.singleton, null, null);
		return new PaddOperation().decorate(TopNode.singleton, inh, null).synthesized(Init.silver_core_isEqual__ON__silver_compiler_modification_collection_Operation);
	}
}
