/*
 * Checks the value declarations a concise function brings into scope: a lone parameter
 * declaration, the definition that wraps one, and a whole fun declaration decorated with a grammar
 * name and an empty environment. The test builds nodes directly, reads their synthesized
 * attributes and locals through the numeric indices in the generated Init classes, and casts the
 * results to the expected node types. The grammar name and environment go into the
 * inherited-attribute array before decorate is called, because decoration reads them through those
 * slots. Main.initAll runs once, before any attribute lookup.
 */
package silver.compiler.modification.concisefunctions;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.TopNode;
import silver.compiler.definition.core.NAGDcl;
import silver.compiler.definition.core.NProductionStmt;
import silver.compiler.definition.core.NProductionRHS;
import silver.compiler.definition.core.PfunctionSignature;
import silver.compiler.definition.core.PnameIdLower;
import silver.compiler.definition.core.PproductionRHSCons;
import silver.compiler.definition.core.PproductionRHSElem;
import silver.compiler.definition.core.PproductionRHSElemType;
import silver.compiler.definition.core.PproductionRHSNil;
import silver.compiler.definition.core.PqNameTypeId;
import silver.compiler.definition.core.PtrueConst;
import silver.compiler.definition.core.TIdLower_t;
import silver.compiler.definition.core.TIdUpper_t;
import silver.compiler.definition.env.NDef;
import silver.compiler.definition.env.NEnv;
import silver.compiler.definition.env.NEnvItem;
import silver.compiler.definition.env.NValueDclInfo;
import silver.compiler.definition.env.PemptyEnv;
import silver.compiler.definition.env.PgetValueDcl;
import silver.compiler.definition.type.NPolyType;
import silver.compiler.definition.type.PerrorType;
import silver.compiler.definition.type.PintType;
import silver.compiler.definition.type.syntax.PintegerTypeExpr;
import silver.compiler.definition.type.syntax.PnominalTypeExpr;
import silver.compiler.definition.type.syntax.PstringTypeExpr;
import silver.core.Ploc;

class ShortFunParamDclTest {
	@BeforeAll
	static void init() {
		silver.compiler.Main.initAll();
	}

	@Test
	void paramFullNameIsItsName() {
		// shortFunParamDcl("x", ty, g, l).fullName = "x"
		final PshortFunParamDcl dcl = new PshortFunParamDcl(new StringCatter("x"), new PintType(false), new StringCatter("g"),
				new Ploc(new StringCatter("a.sv"), 1, 0, 1, 1, 0, 1));
		// The fullName attribute is read by its index in the env Init class; toString turns the
		// StringCatter result into a plain String for the comparison.
		assertEquals("x", dcl.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo).toString());
		// A parameter cannot be assigned to.
		final Object q = silver.compiler.metatranslation.PmakeQName.invoke(new OriginContext(null, null), new StringCatter("x"), null).decorate(TopNode.singleton, null, null);
		// defDispatcher yields a factory for an assignment statement; it is invoked with the
		// decorated name and a null second child, and only the statement's errors are read from
		// the result.
		final ConsCell errors = ((NodeFactory<NProductionStmt>) dcl.synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_defDispatcher__ON__silver_compiler_definition_env_ValueDclInfo))
				.invoke(new OriginContext(null, null), new Object[] {q, null}, null).synthesized(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt);
		// The first error's message is read through Perr's child index for msg.
		assertEquals("Value 'x' cannot be assigned to.", ((Node) errors.head()).getChild(silver.langutil.Perr.i_msg).toString());
		// shortFunParamDef defines the value x, declared by shortFunParamDcl.
		final ConsCell values = PshortFunParamDef.invoke(new OriginContext(null, null), new StringCatter("g"), new Ploc(new StringCatter("a.sv"), 1, 0, 1, 1, 0, 1), new StringCatter("x"), new PintType(false))
				.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_valueList__ON__silver_compiler_definition_env_Def);
		// Only the head of the definition's value list is inspected.
		final NEnvItem item = (NEnvItem) values.head();
		assertEquals("x", item.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_itemName__ON__silver_compiler_definition_env_EnvItem).toString());
		assertInstanceOf(PshortFunParamDcl.class, item.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_env_EnvItem));
		// fun f Integer ::= x::Integer String y::Foo = true; in grammar g, with Foo undeclared (a harmless mistake), defines one value,
		// declared by shortFunDcl in g; the body sees x and y (shortFunParamDcls in g), not f.
		final NProductionRHS rhs = new PproductionRHSCons(new PproductionRHSElem(null, name("x"), null, new PintegerTypeExpr(null)),
				new PproductionRHSCons(new PproductionRHSElemType(null, new PstringTypeExpr(null)),
						new PproductionRHSCons(new PproductionRHSElem(null, name("y"), null, new PnominalTypeExpr(new PqNameTypeId(new TIdUpper_t(new StringCatter("Foo"), null)))),
								new PproductionRHSNil())));
		// Sized by NAGDcl.num_inh_attrs so every inherited slot of an AGDcl has a place; slots not
		// set below stay null.
		final Lazy[] inh = new Lazy[NAGDcl.num_inh_attrs];
		inh[silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl] = ctx -> new StringCatter("g");
		// The environment is empty, so no type such as Foo can be found when the parameters are
		// typed.
		inh[silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl] = ctx -> new PemptyEnv(false);
		// The signature's other parts, the origin pieces around the body and the trailing child
		// are null; the body is the constant true and the right-hand side is the three-element
		// list built above.
		final DecoratedNode fun = new PshortFunctionDcl(null, name("f"), new PfunctionSignature(null, null, null, null, rhs), null, new PtrueConst(null), null).decorate(TopNode.singleton, inh, null);
		final ConsCell defs = fun.synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl);
		// Digs out the first Def, the first item of its value list, and that item's declaration.
		final NValueDclInfo f = (NValueDclInfo) ((NEnvItem) ((NDef) defs.head()).<ConsCell>synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_valueList__ON__silver_compiler_definition_env_Def).head())
				.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_env_EnvItem);
		assertInstanceOf(PshortFunDcl.class, f);
		assertEquals("g", f.getAnno_silver_compiler_definition_env_sourceGrammar().toString());
		// The defs list has exactly one element, so neither x nor y is exported as a def of the
		// function.
		assertTrue(defs.tail().nil());
		// Its local fName is grammarName ++ ":" ++ id.name, in g and, for fun h ::= = true;, in a:b.
		final int fName = Init.silver_compiler_modification_concisefunctions_fName__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl;
		// localAsIs reads the local fName directly: g ++ ":" ++ f gives g:f.
		assertEquals("g:f", fun.localAsIs(fName).toString());
		// The same array is reused with grammarName a:b for a second function h with an empty
		// right-hand side: a:b ++ ":" ++ h gives a:b:h.
		inh[silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl] = ctx -> new StringCatter("a:b");
		assertEquals("a:b:h", new PshortFunctionDcl(null, name("h"), new PfunctionSignature(null, null, null, null, new PproductionRHSNil()), null, new PtrueConst(null), null)
				.decorate(TopNode.singleton, inh, null).localAsIs(fName).toString());
		// The environment the body expression inherits from the function, in which the parameter
		// declarations are looked up.
		final NEnv env = (NEnv) fun.childDecorated(PshortFunctionDcl.i_e).inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr);
		final OriginContext o = new OriginContext(null, null);
		// getValueDcl returns a list of matches; its head is the declaration x resolves to.
		final NValueDclInfo x = (NValueDclInfo) PgetValueDcl.invoke(o, new StringCatter("x"), env).head();
		assertEquals("x", x.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo).toString());
		assertEquals("g", x.getAnno_silver_compiler_definition_env_sourceGrammar().toString());
		final int typeScheme = silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_ValueDclInfo;
		final int monoType = silver.compiler.definition.type.Init.silver_compiler_definition_type_monoType__ON__silver_compiler_definition_type_PolyType;
		// x's type scheme is monomorphic, and its type is Integer, taken from the parameter's type
		// expression.
		assertInstanceOf(PintType.class, x.<NPolyType>synthesized(typeScheme).synthesized(monoType));
		final NValueDclInfo y = (NValueDclInfo) PgetValueDcl.invoke(o, new StringCatter("y"), env).head();
		assertInstanceOf(PshortFunParamDcl.class, y);
		// Foo is not declared in the empty environment, so y still gets a declaration, but its
		// type is the error type.
		assertInstanceOf(PerrorType.class, y.<NPolyType>synthesized(typeScheme).synthesized(monoType));
		// An empty result shows f itself is not in the body's scope.
		assertTrue(PgetValueDcl.invoke(o, new StringCatter("f"), env).nil());
	}

	/**
	 * Builds a lower-case name token for the given text, with the fixed location used throughout
	 * this test.
	 */
	private static PnameIdLower name(final String n) {
		return new PnameIdLower(new TIdLower_t(new StringCatter(n), new Ploc(new StringCatter("a.sv"), 1, 0, 1, 1, 0, 1)));
	}
}
