/*
 * Tests the compiler's environment layer by building declaration records and scoped environments
 * straight from their constructors, then querying them through the env lookup functions. Each
 * Silver function is called through its static invoke with a fresh OriginContext holding nulls.
 * Each attribute is read by passing its Init index to synthesized. The @BeforeAll hook calls
 * Main.initAll once, before any test in the class runs. The private helpers wrap declarations as
 * definitions and flatten string lists so that results can be compared as Java text.
 */
package silver.compiler.definition.env;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import common.ConsCell;
import common.OriginContext;
import common.StringCatter;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import silver.compiler.definition.type.PappType;
import silver.compiler.definition.type.PdecoratedType;
import silver.compiler.definition.type.PinhSetType;
import silver.compiler.definition.type.PintType;
import silver.compiler.definition.type.PskolemType;
import silver.compiler.definition.type.PnonterminalType;
import silver.compiler.definition.type.PtyVar;
import silver.compiler.definition.type.PvarType;
import silver.compiler.modification.primitivepattern.PinhSubsetPatternConstraintDcl;
import silver.core.Pjust;
import silver.core.Pnothing;
import silver.core.Ppair;

class EnvTest {
	/**
	 * Runs once for the whole class, before the first test, so every test below builds nodes and
	 * reads Init indices only after this call.
	 */
	@BeforeAll static void init() { silver.compiler.Main.initAll(); }

	/**
	 * globalValueDcl("g:f", [], [], ty) has fullName "g:f"; the largest reference set of a
	 * decorated type with an explicit inherited set is that set; a new scope holding an instance
	 * finds it by its full name; a type variable has no least inherited set members; a nonterminal
	 * type is decorable, a data nonterminal (applied or not) and Integer are not; value definitions
	 * in nested scopes are found innermost first; a production declaration is named by its signature;
	 * the Typeable super instance is named "typeable".
	 */
	@Test
	void declarationInfoAndLookups() {
		// Arguments are the name, two empty lists, no type, the grammar g and no location; only
		// the full name is checked, and it comes back unchanged as g:f.
		final NValueDclInfo dcl = new PglobalValueDcl(new StringCatter("g:f"), ConsCell.nil, ConsCell.nil, null, new StringCatter("g"), null);
		assertEquals("g:f", dcl.synthesized(Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo).toString());

		final ConsCell inhs = new ConsCell(new StringCatter("a:i"), ConsCell.nil);
		// getMaxRefSet on Decorated a:Foo with the explicit set {a:i} answers with that set
		// wrapped in just, so the result is just([a:i]).
		final Object refSet = PgetMaxRefSet.invoke(new OriginContext(null, null),
			new PdecoratedType(new PnonterminalType(new StringCatter("a:Foo"), ConsCell.nil, false, false), new PinhSetType(inhs)), null);
		assertTrue(refSet instanceof Pjust);
		assertEquals("a:i", ((ConsCell) ((Pjust) refSet).getChild__G_0()).head().toString());

		final PinstDcl inst = new PinstDcl(new StringCatter("g:C"), ConsCell.nil, ConsCell.nil, new PnonterminalType(new StringCatter("a:Foo"), ConsCell.nil, false, false), ConsCell.nil, new StringCatter("g"), null);
		// A scope holding only the instance definition, with a null parent env.
		final NEnv env = new PnewScopeEnv(new ConsCell(new PtcInstDef(inst), ConsCell.nil), null);
		// searchEnvTree on the instance tree, keyed by the instance's full name g:C, returns a
		// list of matches; exactly one is expected, and it must be the same object.
		final ConsCell found = PsearchEnvTree.invoke(new OriginContext(null, null), new StringCatter("g:C"), env.synthesized(Init.silver_compiler_definition_env_instTree__ON__silver_compiler_definition_env_Env));
		assertEquals(1, found.length());
		assertSame(inst, found.head());
		// The super instance classPos gives for Typeable (here of Integer) is named "typeable", not by its class.
		final NInstDclInfo typeable = ((common.NodeFactory<NInstDclInfo>) new silver.compiler.definition.type.syntax.PclassPos(new StringCatter("g:C"), ConsCell.nil, new StringCatter("g")).decorate(common.TopNode.singleton, null, null)
			.synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_typeableInstDcl__ON__silver_compiler_definition_type_syntax_ConstraintPosition)).invoke(new OriginContext(null, null), new Object[] {new PintType(false)}, null);
		// Unlike env above, this scope ends in an empty env rather than null.
		final NEnv typeables = new PnewScopeEnv(new ConsCell(new PtcInstDef(typeable), ConsCell.nil), new PemptyEnv(false));
		assertSame(typeable, PsearchEnvTree.invoke(new OriginContext(null, null), new StringCatter("typeable"), typeables.synthesized(Init.silver_compiler_definition_env_instTree__ON__silver_compiler_definition_env_Env)).head());
		// Only the name typeable is filed for this instance, so searching by g:C, the class passed
		// to classPos, finds nothing.
		assertTrue(PsearchEnvTree.invoke(new OriginContext(null, null), new StringCatter("g:C"), typeables.synthesized(Init.silver_compiler_definition_env_instTree__ON__silver_compiler_definition_env_Env)).nil());
		// With no subset constraints in env, a plain type variable has an empty first and an empty
		// second list in the returned pair.
		final Ppair min = (Ppair) PgetMinInhSetMembers.invoke(new OriginContext(null, null), ConsCell.nil, new PvarType(new PtyVar(null, 1)), env);
		assertTrue(((ConsCell) min.getAnno_silver_core_fst()).nil() && ((ConsCell) min.getAnno_silver_core_snd()).nil());

		final OriginContext o = new OriginContext(null, null);
		// a:Foo with both flags false is decorable, while a:Pair with its third argument true,
		// applied to Integer, is not; neither is Integer.
		assertTrue(PisDecorable.invoke(o, new PnonterminalType(new StringCatter("a:Foo"), ConsCell.nil, false, false), env));
		assertFalse(PisDecorable.invoke(o, new PappType(new PnonterminalType(new StringCatter("a:Pair"), ConsCell.nil, true, false), new PintType(false)), env));
		assertFalse(PisDecorable.invoke(o, new PintType(false), env));

		// Scopes over value definitions answer innermost first and end in the empty env; a global
		// does not forward; a production is named by its signature, whose inputs are found by name.
		final PnonterminalType foo = new PnonterminalType(new StringCatter("a:Foo"), ConsCell.nil, false, false);
		final NValueDclInfo inner = new PglobalValueDcl(new StringCatter("g:f"), ConsCell.nil, ConsCell.nil, foo, new StringCatter("g"), null);
		final NValueDclInfo outer = new PglobalValueDcl(new StringCatter("g:f"), ConsCell.nil, ConsCell.nil, new PintType(false), new StringCatter("h"), null);
		final NEnv scopes = new PnewScopeEnv(new ConsCell(valueDef(inner), ConsCell.nil), new PnewScopeEnv(new ConsCell(valueDef(outer), ConsCell.nil), new PemptyEnv(false)));
		// Both scopes define g:f: getValueDcl puts the inner scope's declaration at the head, and
		// getValueDclAll collects both, one from each scope.
		assertSame(inner, PgetValueDcl.invoke(o, new StringCatter("g:f"), scopes).head());
		assertEquals(2, PgetValueDclAll.invoke(o, new StringCatter("g:f"), scopes).length());
		// An empty scope over the empty env finds nothing for the same name.
		assertTrue(PgetValueDcl.invoke(o, new StringCatter("g:f"), new PnewScopeEnv(ConsCell.nil, new PemptyEnv(false))).nil());
		// g:f is filed as a value only, so the type lookup comes back empty.
		assertTrue(PgetTypeDcl.invoke(o, new StringCatter("g:f"), scopes).nil());
		assertFalse(PisForwardProdAttr.invoke(o, new StringCatter("g:f"), scopes));

		// Signature g:p with one input a::Integer, output top::Foo and no named inputs.
		final NNamedSignature ns = new PnamedSignature(new StringCatter("g:p"), new PnilContext(false),
			new PconsNamedSignatureElement(new PnamedSignatureElement(new StringCatter("a"), new PintType(false), false), new PnilNamedSignatureElement(false)),
			new PnamedSignatureElement(new StringCatter("top"), foo, false), new PnilNamedSignatureElement(false));
		final NValueDclInfo prod = new PprodDcl(ns, new Pnothing(false), false, new StringCatter("g"), null);
		// The production's full name comes from its signature's name, g:p.
		assertEquals("g:p", prod.synthesized(Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo).toString());
		assertEquals("a", PlookupSignatureInputElem.invoke(o, new StringCatter("a"), ns).synthesized(Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement).toString());
		// An input name that is not in the signature gives the bogus element, not an empty result
		// or an error.
		assertTrue(PlookupSignatureInputElem.invoke(o, new StringCatter("b"), ns) instanceof PbogusNamedSignatureElement);

		// Subset instances bound the inherited sets: "a subset {x}" gives a at most x; "{y} subset b"
		// gives b at least y; an explicit set is its own least members.
		final PskolemType a = new PskolemType(new PtyVar(null, 11));
		final PskolemType b = new PskolemType(new PtyVar(null, 12));
		// One scope with two subset instances: a subset {x}, and {y} subset b.
		final NEnv subsets = new PnewScopeEnv(new ConsCell(subset(a, new PinhSetType(new ConsCell(new StringCatter("x"), ConsCell.nil))),
			new ConsCell(subset(new PinhSetType(new ConsCell(new StringCatter("y"), ConsCell.nil)), b), ConsCell.nil)), new PemptyEnv(false));
		// The first component of the returned pair holds the upper bound in a just; for a that is
		// [x].
		final Ppair maxA = (Ppair) PgetMaxInhSetMembers.invoke(o, ConsCell.nil, a, subsets);
		assertEquals("x", ((ConsCell) ((Pjust) maxA.getAnno_silver_core_fst()).getChild__G_0()).head().toString());
		// Nothing bounds b from above, so the first component is nothing.
		assertTrue(((Ppair) PgetMaxInhSetMembers.invoke(o, ConsCell.nil, b, subsets)).getAnno_silver_core_fst() instanceof Pnothing);
		assertEquals("[y]", strings(((Ppair) PgetMinInhSetMembers.invoke(o, ConsCell.nil, b, subsets)).getAnno_silver_core_fst()));
		// With no constraints in scope, the explicit set's own names are its least members; given
		// as env, config, they come back as [config, env].
		assertEquals("[config, env]", strings(((Ppair) PgetMinInhSetMembers.invoke(o, ConsCell.nil,
			new PinhSetType(new ConsCell(new StringCatter("env"), new ConsCell(new StringCatter("config"), ConsCell.nil))), new PemptyEnv(false))).getAnno_silver_core_fst()));
	}

	/**
	 * Wraps the constraint sub subset sup as a subset-pattern constraint declaration inside an
	 * instance definition, in grammar g with no location.
	 */
	private static NDef subset(final Object sub, final Object sup) {
		return new PtcInstDef(new PinhSubsetPatternConstraintDcl(sub, sup, null, ConsCell.nil, new StringCatter(""), new StringCatter("g"), null));
	}

	/**
	 * Walks the Silver list, demands each head before calling toString, and returns the Java list
	 * text, for example [y].
	 */
	private static String strings(final Object l) {
		final java.util.List<String> r = new java.util.ArrayList<>();
		for (ConsCell c = (ConsCell) l; !c.nil(); c = c.tail()) {
			r.add(common.Util.demand(c.head()).toString());
		}
		return r.toString();
	}

	/**
	 * Wraps a value declaration as a value definition via defaultEnvItem, keyed by its fullName
	 * attribute, with the ValueDclInfo compareTo and isEqual indices passed along.
	 */
	private static NDef valueDef(final NValueDclInfo d) {
		return new PvalueDef(PdefaultEnvItem.invoke(new OriginContext(null, null), Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo, Init.silver_core_compareTo__ON__silver_compiler_definition_env_ValueDclInfo, Init.silver_core_isEqual__ON__silver_compiler_definition_env_ValueDclInfo, d));
	}
}
