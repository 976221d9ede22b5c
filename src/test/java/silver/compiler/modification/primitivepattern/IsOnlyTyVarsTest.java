/*
 * Tests the typing helpers behind primitive pattern matching: the check that a type list holds
 * only variables, the refinement found by matching two types, skolemization of a production type,
 * and the signature and errors a production pattern takes from the declaration its name resolves
 * to. Refinements are read as the substitution list of a goodSubst, a list of pairs from type
 * variable to type. The helper sigAndErrors builds a one-item environment for the named
 * declaration, decorates a prodPatternGadt over the name, and collects the signature's full name
 * followed by the messages of one errors piece.
 */
package silver.compiler.modification.primitivepattern;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;

import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.OriginContext;
import common.StringCatter;
import common.TopNode;
import common.Util;
import silver.compiler.definition.core.NQName;
import silver.compiler.definition.core.PqName;
import silver.compiler.definition.env.NEnv;
import silver.compiler.definition.env.NNamedSignature;
import silver.compiler.definition.env.NValueDclInfo;
import silver.compiler.definition.env.PdefaultEnvItem;
import silver.compiler.definition.env.PemptyEnv;
import silver.compiler.definition.env.PglobalValueDcl;
import silver.compiler.definition.env.PnamedSignature;
import silver.compiler.definition.env.PnamedSignatureElement;
import silver.compiler.definition.env.PnewScopeEnv;
import silver.compiler.definition.env.PnilContext;
import silver.compiler.definition.env.PnilNamedSignatureElement;
import silver.compiler.definition.env.PprodDcl;
import silver.compiler.definition.env.PvalueDef;
import silver.compiler.definition.type.Isilver_core_Eq_silver_compiler_definition_type_TyVar;
import silver.compiler.definition.type.PappType;
import silver.compiler.definition.type.PboolType;
import silver.compiler.definition.type.PgoodSubst;
import silver.compiler.definition.type.PintType;
import silver.compiler.definition.type.PpolyType;
import silver.compiler.definition.type.PskolemType;
import silver.compiler.definition.type.PstarKind;
import silver.compiler.definition.type.PtyVar;
import silver.compiler.definition.type.PvarType;
import silver.compiler.modification.list.PlistCtrType;
import silver.compiler.modification.list.PlistType;
import silver.compiler.modification.lambda_fn.PlambdaParamDcl;
import silver.core.Pnothing;
import silver.core.Ppair;
import silver.langutil.Perr;

class IsOnlyTyVarsTest {
	@BeforeAll
	static void init() {
		silver.compiler.Main.initAll();
	}

	@Test
	void onlyTypeVariablesPass() {
		// isOnlyTyVars([]) = true; isOnlyTyVars([appType(c, a)]) = false
		final OriginContext ctx = new OriginContext(null, null);
		assertTrue(PisOnlyTyVars.invoke(ctx, ConsCell.nil));
		// An application of Integer to Integer is not a type variable, so this single element
		// makes the result false.
		assertFalse(PisOnlyTyVars.invoke(ctx, new ConsCell(new PappType(new PintType(false), new PintType(false)), ConsCell.nil)));
	}

	@Test
	void prodPatternGadtSkolemizesAndRefines() {
		// Matching a scrutinee of type F<a> (a a skolem constant) against F<Integer> refines a to Integer.
		final OriginContext ctx = new OriginContext(null, null);
		// The type variable shared by the refinement and skolemization checks below.
		final PtyVar a = new PtyVar(new PstarKind(), -1);
		// Both sides apply Bool; the scrutinee's argument is the skolem of a and the pattern's is
		// Integer, so the only difference pairs a with Integer.
		final ConsCell refinement = (ConsCell) PproduceRefinement.invoke(ctx, new PappType(new PboolType(false), new PskolemType(a)), new PappType(new PboolType(false), new PintType(false))).getChild(PgoodSubst.i_sublst);
		// assertSame checks the pair holds the very variable a, not an equal copy.
		assertSame(a, ((Ppair) refinement.head()).getAnno_silver_core_fst());
		assertInstanceOf(PintType.class, ((Ppair) refinement.head()).getAnno_silver_core_snd());
		assertTrue(refinement.tail().nil());
		// A production's type scheme forall a. F<a> is skolemized to F<b> with b a fresh skolem constant, with no contexts.
		final silver.core.NPair skolemized = PfullySkolemizeProductionType.invoke(ctx, new PpolyType(new ConsCell(a, ConsCell.nil), new PappType(new PboolType(false), new PvarType(a))));
		// An empty first component means no contexts came from the scheme.
		assertTrue(((ConsCell) skolemized.getAnno_silver_core_fst()).nil());
		// The skolem that replaced a sits in the argument child of the application.
		final PskolemType b = (PskolemType) ((PappType) skolemized.getAnno_silver_core_snd()).getChild(PappType.i_a);
		// The TyVar Eq instance finds a and the new skolem's variable unequal, so skolemization
		// made a fresh variable rather than reusing a.
		assertFalse(new Isilver_core_Eq_silver_compiler_definition_type_TyVar().getMember_eq().invoke(ctx, new Object[] {a, b.getChild_tv()}, null));
		// A list type meets the list type constructor's application through its forward: [a] against [] applied to Integer.
		final ConsCell listRefinement = (ConsCell) PproduceRefinement.invoke(ctx, new PlistType(new PskolemType(a)), new PappType(new PlistCtrType(), new PintType(false))).getChild(PgoodSubst.i_sublst);
		assertSame(a, ((Ppair) listRefinement.head()).getAnno_silver_core_fst());
		// Types of different shapes refine nothing.
		assertTrue(((ConsCell) PproduceRefinement.invoke(ctx, new PboolType(false), new PintType(false)).getChild(PgoodSubst.i_sublst)).nil());

		// A pattern naming a value that is not a production (a lambda parameter, a global) has the bogus
		// signature and reports "... is not a production."; a production has its own signature and no such error.
		final NNamedSignature ns = new PnamedSignature(new StringCatter("g:p"), new PnilContext(false), new PnilNamedSignatureElement(false),
			new PnamedSignatureElement(new StringCatter("top"), new PintType(false), false), new PnilNamedSignatureElement(false));
		// The first entry is the signature name, the rest are error messages; a lambda parameter,
		// whose location is null, yields both.
		assertEquals(List.of("", "x is not a production."), sigAndErrors("x", new PlambdaParamDcl(new StringCatter("x"), new PintType(false), 7, 0, new StringCatter("g"), null)));
		assertEquals(List.of("", "g:f is not a production."), sigAndErrors("g:f", new PglobalValueDcl(new StringCatter("g:f"), ConsCell.nil, ConsCell.nil, new PintType(false), new StringCatter("g"), null)));
		// A production yields only its signature name, so the list has a single element.
		assertEquals(List.of("g:p"), sigAndErrors("g:p", new PprodDcl(ns, new Pnothing(false), false, new StringCatter("g"), null)));
	}

	/** The signature name of qn(...) -> ... with name found as dcl, then its "not a production" errors. */
	private static List<String> sigAndErrors(final String name, final NValueDclInfo dcl) {
		final OriginContext ctx = new OriginContext(null, null);
		// The declaration is the sole item of a new scope over an empty environment, keyed by its
		// fullName.
		final NEnv env = new PnewScopeEnv(new ConsCell(new PvalueDef(PdefaultEnvItem.invoke(ctx, silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo,
			silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_ValueDclInfo, silver.compiler.definition.env.Init.silver_core_isEqual__ON__silver_compiler_definition_env_ValueDclInfo, dcl)), ConsCell.nil), new PemptyEnv(false));
		// populateInh builds an inherited array of NQName's size with only the env slot set,
		// pointing at the scope above.
		final DecoratedNode qn = PqName.invoke(ctx, new StringCatter(name)).decorate(TopNode.singleton, Util.populateInh(NQName.num_inh_attrs,
			new int[] {silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QName}, new Lazy[] {c -> env}), null);
		// The pattern's other children are null and it is decorated without inherited attributes;
		// only the signature local and one errors piece are read from it.
		final DecoratedNode pattern = new PprodPatternGadt(qn, null, null).decorate(TopNode.singleton, null, null);
		final List<String> result = new ArrayList<>();
		// The signature is a local with a generated name, read as is and then asked for its
		// fullName.
		result.add(((NNamedSignature) pattern.localAsIs(Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_308_8_sig__ON__silver_compiler_modification_primitivepattern_prodPatternGadt))
			.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_NamedSignature).toString());
		// The errors piece that checks the declaration found is a production (the others need binders, which have no production).
		final Lazy notProduction = ((CollectionAttribute) PprodPatternGadt.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_PrimPattern]).getPieces().get(1);
		// Each piece yields a cons list whose heads may be lazy; Util.demand forces each head
		// before its message is read.
		for (ConsCell c = (ConsCell) notProduction.eval(pattern); !c.nil(); c = c.tail()) {
			result.add(((Perr) Util.demand(c.head())).getChild_msg().toString());
		}
		return result;
	}
}
