package silver.compiler.modification.concisefunctions;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import common.ConsCell;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.TopNode;
import silver.compiler.definition.core.NAGDcl;
import silver.compiler.definition.core.NProductionStmt;
import silver.compiler.definition.core.PnameIdLower;
import silver.compiler.definition.core.TIdLower_t;
import silver.compiler.definition.env.NDef;
import silver.compiler.definition.env.NEnvItem;
import silver.compiler.definition.env.NValueDclInfo;
import silver.compiler.definition.type.PintType;
import silver.core.Ploc;

class ShortFunParamDclTest {
	@BeforeAll
	static void init() {
		silver.compiler.Main.initAll();
	}

	@Test
	void paramFullNameIsItsName() {
		// G2: shortFunParamDcl("x", ty, g, l).fullName = "x"
		final PshortFunParamDcl dcl = new PshortFunParamDcl(new StringCatter("x"), new PintType(false), new StringCatter("g"),
				new Ploc(new StringCatter("a.sv"), 1, 0, 1, 1, 0, 1));
		assertEquals("x", dcl.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo).toString());
		// A parameter cannot be assigned to.
		final Object q = silver.compiler.metatranslation.PmakeQName.invoke(new OriginContext(null, null), new StringCatter("x"), null).decorate(TopNode.singleton, null, null);
		final ConsCell errors = ((NodeFactory<NProductionStmt>) dcl.synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_defDispatcher__ON__silver_compiler_definition_env_ValueDclInfo))
				.invoke(new OriginContext(null, null), new Object[] {q, null}, null).synthesized(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt);
		assertEquals("Value 'x' cannot be assigned to.", ((Node) errors.head()).getChild(1).toString());
		// shortFunParamDef defines the value x, declared by shortFunParamDcl.
		final ConsCell values = PshortFunParamDef.invoke(new OriginContext(null, null), new StringCatter("g"), new Ploc(new StringCatter("a.sv"), 1, 0, 1, 1, 0, 1), new StringCatter("x"), new PintType(false))
				.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_valueList__ON__silver_compiler_definition_env_Def);
		final NEnvItem item = (NEnvItem) values.head();
		assertEquals("x", item.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_itemName__ON__silver_compiler_definition_env_EnvItem).toString());
		assertInstanceOf(PshortFunParamDcl.class, item.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_env_EnvItem));
		// A concise function f in grammar g defines one value, declared by shortFunDcl in g.
		final Lazy[] inh = new Lazy[NAGDcl.num_inh_attrs];
		inh[silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl] = ctx -> new StringCatter("g");
		final ConsCell defs = new PshortFunctionDcl(null, false, null, new PnameIdLower(new TIdLower_t(new StringCatter("f"), null)), null, null, null, null).decorate(TopNode.singleton, inh, null)
				.synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl);
		final NValueDclInfo fun = (NValueDclInfo) ((NEnvItem) ((NDef) defs.head()).<ConsCell>synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_valueList__ON__silver_compiler_definition_env_Def).head())
				.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_env_EnvItem);
		assertInstanceOf(PshortFunDcl.class, fun);
		assertEquals("g", fun.getAnno_silver_compiler_definition_env_sourceGrammar().toString());
		assertTrue(defs.tail().nil());
	}
}
