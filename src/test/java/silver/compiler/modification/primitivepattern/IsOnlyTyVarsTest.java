package silver.compiler.modification.primitivepattern;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import common.ConsCell;
import common.OriginContext;
import silver.compiler.definition.type.Isilver_core_Eq_silver_compiler_definition_type_TyVar;
import silver.compiler.definition.type.PappType;
import silver.compiler.definition.type.PboolType;
import silver.compiler.definition.type.PintType;
import silver.compiler.definition.type.PpolyType;
import silver.compiler.definition.type.PskolemType;
import silver.compiler.definition.type.PstarKind;
import silver.compiler.definition.type.PtyVar;
import silver.compiler.definition.type.PvarType;
import silver.compiler.modification.list.PlistCtrType;
import silver.compiler.modification.list.PlistType;
import silver.core.Ppair;

class IsOnlyTyVarsTest {
	@BeforeAll
	static void init() {
		silver.compiler.Main.initAll();
	}

	@Test
	void onlyTypeVariablesPass() {
		// G5: isOnlyTyVars([]) = true; isOnlyTyVars([appType(c, a)]) = false
		final OriginContext ctx = new OriginContext(null, null);
		assertTrue(PisOnlyTyVars.invoke(ctx, ConsCell.nil));
		assertFalse(PisOnlyTyVars.invoke(ctx, new ConsCell(new PappType(new PintType(false), new PintType(false)), ConsCell.nil)));
	}

	@Test
	void prodPatternGadtSkolemizesAndRefines() {
		// Matching a scrutinee of type F<a> (a a skolem constant) against F<Integer> refines a to Integer.
		final OriginContext ctx = new OriginContext(null, null);
		final PtyVar a = new PtyVar(new PstarKind(), -1);
		final ConsCell refinement = (ConsCell) PproduceRefinement.invoke(ctx, new PappType(new PboolType(false), new PskolemType(a)), new PappType(new PboolType(false), new PintType(false))).getChild(0);
		assertSame(a, ((Ppair) refinement.head()).getAnno_silver_core_fst());
		assertInstanceOf(PintType.class, ((Ppair) refinement.head()).getAnno_silver_core_snd());
		assertTrue(refinement.tail().nil());
		// A production's type scheme forall a. F<a> is skolemized to F<b> with b a fresh skolem constant, with no contexts.
		final silver.core.NPair skolemized = PfullySkolemizeProductionType.invoke(ctx, new PpolyType(new ConsCell(a, ConsCell.nil), new PappType(new PboolType(false), new PvarType(a))));
		assertTrue(((ConsCell) skolemized.getAnno_silver_core_fst()).nil());
		final PskolemType b = (PskolemType) ((PappType) skolemized.getAnno_silver_core_snd()).getChild(1);
		assertFalse(new Isilver_core_Eq_silver_compiler_definition_type_TyVar().getMember_eq().invoke(ctx, new Object[] {a, b.getChild_tv()}, null));
		// A list type meets the list type constructor's application through its forward: [a] against [] applied to Integer.
		final ConsCell listRefinement = (ConsCell) PproduceRefinement.invoke(ctx, new PlistType(new PskolemType(a)), new PappType(new PlistCtrType(), new PintType(false))).getChild(0);
		assertSame(a, ((Ppair) listRefinement.head()).getAnno_silver_core_fst());
		// Types of different shapes refine nothing.
		assertTrue(((ConsCell) PproduceRefinement.invoke(ctx, new PboolType(false), new PintType(false)).getChild(0)).nil());
	}
}
