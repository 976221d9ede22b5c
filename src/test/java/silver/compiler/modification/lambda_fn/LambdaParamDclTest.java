/*
 * Confirms that a lambda parameter declaration reports the lambda id passed to its constructor.
 */
package silver.compiler.modification.lambda_fn;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import common.StringCatter;
import silver.compiler.definition.type.PintType;
import silver.core.Ploc;

class LambdaParamDclTest {
	@BeforeAll
	static void init() {
		silver.compiler.Main.initAll();
	}

	@Test
	void lambdaIdIsTheGivenId() {
		// lambdaParamDcl("x", ty, 7, 0, g, l).lambdaId = 7
		final PlambdaParamDcl dcl = new PlambdaParamDcl(new StringCatter("x"), new PintType(false), 7, 0, new StringCatter("g"),
				new Ploc(new StringCatter("a.sv"), 1, 0, 1, 1, 0, 1));
		// The cast to Object boxes the result so assertEquals compares it with a boxed 7; the 0
		// passed beside it is not checked.
		assertEquals(7, (Object) dcl.synthesized(Init.silver_compiler_modification_lambda_fn_lambdaId__ON__silver_compiler_definition_env_ValueDclInfo));
	}
}
