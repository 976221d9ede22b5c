/*
 * Builds Silver type values directly as generated node objects and checks what the type library
 * computes from them. It reads synthesized attributes through the `Init` index constants and calls
 * library functions through their static `invoke` methods, always passing the same
 * `OriginContext`. The checks cover kinds, free variables, printing, unification and substitution,
 * the `Eq` instances, type schemes and superclass context expansion. The single test shares the
 * type variables `f`, `x` and `y` across its sections, and `list` builds the cons lists those
 * calls take.
 */
package silver.compiler.definition.type;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import common.ConsCell;
import common.DecoratedNode;
import common.OriginContext;
import common.StringCatter;
import common.TopNode;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class TypeTest {
	/**
	 * Runs once before the test, so the generated `Init` indices and the attribute definitions
	 * read below are set up before any node is decorated or queried.
	 */
	@BeforeAll static void init() { silver.compiler.Main.initAll(); }

	/**
	 * Builds a cons list in argument order by consing from the last argument back to the first, so
	 * `list(a, b)` is `cons(a, cons(b, nil))` and `list()` is `ConsCell.nil`.
	 */
	private static ConsCell list(final Object... xs) {
		ConsCell l = ConsCell.nil;
		for (int k = xs.length - 1; k >= 0; k--) {
			l = new ConsCell(xs[k], l);
		}
		return l;
	}

	/**
	 * Attribute indices for reading a Type's kind and its free variables through `synthesized`,
	 * used throughout the test.
	 */
	private static final int KIND = Init.silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_Type;
	private static final int FREE = Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type;

	/**
	 * Kinds, free variables and printing of types, Eq TyVar / Eq Type, substitutions and
	 * unification, fresh types and type schemes, ignoreFailure, freshTyVars and findAbbrevHelp.
	 */
	@Test
	void typesAndSubstitutions() {
		// One context with null parts, passed as the first argument to every `invoke` call below.
		final OriginContext ctx = new OriginContext(null, null);
		// `f` has kind `* -> *`, so applying it to `x` of kind `*` gives kind `*`; the ids 1001 to
		// 1003 keep the three variables apart.
		final NTyVar f = new PtyVar(new ParrowKind(new PstarKind(), new PstarKind()), 1001);
		final NTyVar x = new PtyVar(new PstarKind(), 1002);
		final NTyVar y = new PtyVar(new PstarKind(), 1003);

		// Decorated at the top with no inherited attributes; its free variables come out in order
		// of appearance, `f` then `x`.
		final DecoratedNode app = new PappType(new PvarType(f), new PvarType(x)).decorate(TopNode.singleton, null, null);
		assertTrue(app.synthesized(KIND) instanceof PstarKind);
		final ConsCell free = (ConsCell) app.synthesized(FREE);
		assertEquals(2, free.length());
		assertSame(f, free.head());
		assertSame(x, free.tail().head());

		// Map<k, Integer>: Map takes two types; the application has kind * and the one free variable k.
		final NType map = new PnonterminalType(new StringCatter("p:Map"), list(new PstarKind(), new PstarKind()), false, false);
		// `map` has two star parameters, so its kind `* -> * -> *` takes two arguments, `y` and
		// Integer, leaving kind `*`.
		final NType mapKInt = new PappType(new PappType(map, new PvarType(y)), new PintType());
		// Arrow kinds print right-nested without parentheses; a left-hand arrow is bracketed, as
		// the next line checks.
		assertEquals("* -> * -> *", PprettyKind.invoke(ctx, map.synthesized(KIND)).toString());
		assertEquals("(* -> *) -> *", PprettyKind.invoke(ctx, new ParrowKind(new ParrowKind(new PstarKind(), new PstarKind()), new PstarKind())).toString());
		assertTrue(mapKInt.synthesized(KIND) instanceof PstarKind);
		// `Eq` over Kind, built from the Kind `compareTo` and `isEqual` attribute indices; it
		// finds `map`'s kind equal to a freshly built `* -> (* -> *)`.
		final silver.core.Isilver_core_Eq_a0 eqKind = new silver.core.Isilver_core_Eq_a0(Init.silver_core_compareTo__ON__silver_compiler_definition_type_Kind, Init.silver_core_isEqual__ON__silver_compiler_definition_type_Kind);
		assertTrue(eqKind.getMember_eq().invoke(ctx, new Object[] {map.synthesized(KIND), new ParrowKind(new PstarKind(), new ParrowKind(new PstarKind(), new PstarKind()))}, null));
		assertFalse(eqKind.getMember_eq().invoke(ctx, new Object[] {map.synthesized(KIND), new PstarKind()}, null));
		assertSame(y, ((ConsCell) mapKInt.synthesized(FREE)).head());
		// The free variable `y` prints as `a`, not by its id.
		assertEquals("p:Map<a, Integer>", PprettyType.invoke(ctx, mapKInt).toString());
		assertTrue(new PintType().synthesized(KIND) instanceof PstarKind);
		assertTrue(((ConsCell) new PintType().synthesized(FREE)).nil());
		assertSame(x, ((ConsCell) new PskolemType(x).synthesized(FREE)).head());
		// With an empty name list, `prettyTypeWith` prints the skolem as `V_` followed by its
		// variable's id.
		assertEquals("V_1002", PprettyTypeWith.invoke(ctx, new PskolemType(x), ConsCell.nil).toString());

		// A function type applied to its input, its named input and its result.
		final NType fn = (NType) ((common.NodeFactory<?>) Init.global_appTypes.eval()).invoke(ctx, new Object[] {new PfunctionType(1, list(new StringCatter("n"))), list(new PintType(), new PboolType(), new PstringType())}, null);
		// `appTypes` applies a function type with one positional input and the named input `n` to
		// Integer, Boolean and String. These fill the positional input, the named input and the
		// result in that order. Arity counts only the positional input, so it is 1.
		assertEquals("(String ::= Integer; n::Boolean)", PprettyType.invoke(ctx, fn).toString());
		assertEquals(1, (int) fn.synthesized(Init.silver_compiler_definition_type_arity__ON__silver_compiler_definition_type_Type));
		assertTrue(fn.synthesized(Init.silver_compiler_definition_type_outputType__ON__silver_compiler_definition_type_Type) instanceof PstringType);
		// Applied to fewer type arguments than it takes, it has no inputs, as it has no output.
		assertEquals(0, (int) new PappType(new PfunctionType(1, ConsCell.nil), new PintType()).synthesized(Init.silver_compiler_definition_type_arity__ON__silver_compiler_definition_type_Type));

		// Unifying y with String binds it, and substitution puts String for y in types and contexts.
		final NSubstitution s = Punify.invoke(ctx, new PvarType(y), new PstringType());
		// Kept as `s` and reused for the substitutions into `mapKInt` and the `Eq y` context.
		assertTrue(s instanceof PgoodSubst);
		assertEquals("p:Map<String, Integer>", PprettyType.invoke(ctx, PperformSubstitution.invoke(ctx, mapKInt, s)).toString());
		// Integer with String fails; composing the empty substitution with that failure still
		// gives a `badSubst`.
		assertTrue(PcomposeSubst.invoke(ctx, PemptySubst.invoke(ctx), Punify.invoke(ctx, new PintType(), new PstringType())) instanceof PbadSubst);
		// The error type (of what was already reported wrong) unifies with any type.
		assertTrue(Punify.invoke(ctx, new PerrorType(), new PintType()) instanceof PgoodSubst);
		// Pair<x, y> with Pair<y, x> binds one variable to the other, not each to the other.
		final NType pair = new PnonterminalType(new StringCatter("p:Pair"), list(new PstarKind(), new PstarKind()), true, false);
		// Unifying `Pair<x, y>` with `Pair<y, x>`.
		final NSubstitution swap = Punify.invoke(ctx, new PappType(new PappType(pair, new PvarType(x)), new PvarType(y)), new PappType(new PappType(pair, new PvarType(y)), new PvarType(x)));
		// After the substitution only one free variable is left, because one variable was bound to
		// the other.
		assertEquals(1, PperformSubstitution.invoke(ctx, new PappType(new PappType(pair, new PvarType(x)), new PvarType(y)), swap).<ConsCell>synthesized(FREE).length());
		// Context substitution reaches into `Eq y`, so its type becomes String.
		final NContext eqY = PperformContextSubstitution.invoke(ctx, new PinstContext(new StringCatter("Eq"), new PvarType(y)), s);
		assertTrue(((PinstContext) eqY).getChild_t() instanceof PstringType);
		// The zipped substitution maps `x` to a skolem over `y`, so applying it to `x` gives
		// `PskolemType(y)`.
		final NType skolemized = PperformSubstitution.invoke(ctx, new PvarType(x), PzipVarsIntoSkolemizedSubstitution.invoke(ctx, list(x), list(y)));
		assertSame(y, ((PskolemType) skolemized).getChild_tv());
		// The union drops duplicates: `{x}` with `{y, x}` gives two variables.
		assertEquals(2, PsetUnionTyVarsAll.invoke(ctx, list(list(x), list(y, x))).length());
		// `Eq` is already in the visited list, so starting from it yields no contexts even with a
		// null environment.
		assertTrue(silver.compiler.definition.type.syntax.PtransitiveSuperContexts.invoke(ctx, null, new PintType(), list(new StringCatter("Eq")), new StringCatter("Eq")).nil());
		// Class p:D has superclass p:C, whose superclass context is that attribute p:a (of type String) occurs on its type
		// and that p:D is a superclass again. An instance of p:D for Integer implies one of p:C and that p:a occurs on Integer.
		// The superclass cycle stops at a class already visited.
		final NTyVar c = new PtyVar(new PstarKind(), 1004);
		// An environment holding classes `p:C` and `p:D`, both over the star variable `c`, each
		// naming the other as a superclass.
		final silver.compiler.definition.env.NEnv classes = new silver.compiler.definition.env.PnewScopeEnv(list(
			silver.compiler.definition.env.PclassDef.invoke(ctx, new StringCatter("p"), null, new StringCatter("p:C"), list(new PsynOccursContext(new StringCatter("p:a"), ConsCell.nil, new PstringType(), new PinhSetType(ConsCell.nil), new PvarType(c)), new PinstContext(new StringCatter("p:D"), new PvarType(c))), c, new PstarKind(), ConsCell.nil),
			silver.compiler.definition.env.PclassDef.invoke(ctx, new StringCatter("p"), null, new StringCatter("p:D"), list(new PinstContext(new StringCatter("p:C"), new PvarType(c))), c, new PstarKind(), ConsCell.nil)), new silver.compiler.definition.env.PemptyEnv(false));
		// An instance of `p:D` for Integer, the starting point of the superclass expansion below.
		final silver.compiler.definition.env.NInstDclInfo instD = new silver.compiler.definition.env.PcurrentInstDcl(new StringCatter("p:D"), new PintType(), new StringCatter("p"), null);
		// Three contexts: `p:C` from `p:D`, then `p:C`'s two, the occurs of `p:a` and `p:D`. `p:D`
		// is not expanded again.
		assertEquals(3, silver.compiler.definition.type.syntax.PtransitiveSuperContexts.invoke(ctx, classes, new PintType(), ConsCell.nil, new StringCatter("p:D")).length());
		final ConsCell superDefs = silver.compiler.definition.type.syntax.PtransitiveSuperDefs.invoke(ctx, classes, new PintType(), ConsCell.nil, instD);
		assertEquals(2, superDefs.length()); // p:C, then p:D again from p:C, where the visited p:D stops it
		// The first def is for `p:C`; its instance list's head is the implied instance.
		final silver.compiler.definition.env.NInstDclInfo instC = (silver.compiler.definition.env.NInstDclInfo) ((ConsCell) ((common.Node) superDefs.head()).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_instList__ON__silver_compiler_definition_env_Def)).head();
		assertEquals("p:C", instC.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_InstDclInfo).toString());
		// The implied instance's scheme has `c` replaced by Integer.
		assertTrue(((NPolyType) instC.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_InstDclInfo)).synthesized(Init.silver_compiler_definition_type_monoType__ON__silver_compiler_definition_type_PolyType) instanceof PintType);
		// Only `p:C` carries an occurs context, so one occurs def comes back.
		final ConsCell superOccurs = silver.compiler.definition.type.syntax.PtransitiveSuperOccursDefs.invoke(ctx, classes, new PintType(), ConsCell.nil, instD);
		assertEquals(1, superOccurs.length());
		final common.Node occ = (common.Node) superOccurs.head();
		assertEquals("p:a", occ.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_attrOccurring__ON__silver_compiler_definition_env_OccursDclInfo).toString());
		// The occurs def names the instance type Integer, while its scheme holds the attribute's
		// type, String.
		assertEquals("Integer", occ.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_OccursDclInfo).toString());
		assertTrue(((NPolyType) occ.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_OccursDclInfo)).synthesized(Init.silver_compiler_definition_type_monoType__ON__silver_compiler_definition_type_PolyType) instanceof PstringType);

		// A reference's type, nt or nt decorated, becomes the one of the two it is unified with.
		final NType foo = new PnonterminalType(new StringCatter("p:Foo"), ConsCell.nil, false, false);
		// `asNtOrDecType` gives a type that can still become either the plain or the decorated
		// nonterminal.
		final NType ntOrDec = foo.synthesized(Init.silver_compiler_definition_type_asNtOrDecType__ON__silver_compiler_definition_type_Type);
		// Unified with plain `p:Foo`, it prints as `p:Foo`; unified with the decorated form, it
		// becomes a `decoratedType`.
		assertEquals("p:Foo", PprettyType.invoke(ctx, PperformSubstitution.invoke(ctx, ntOrDec, Punify.invoke(ctx, ntOrDec, foo))).toString());
		final NType decorated = foo.synthesized(Init.silver_compiler_definition_type_decoratedType__ON__silver_compiler_definition_type_Type);
		assertTrue(PperformSubstitution.invoke(ctx, ntOrDec, Punify.invoke(ctx, decorated, ntOrDec)) instanceof PdecoratedType);

		// A type scheme takes fresh variables when decorated; its typerep is renamed to them.
		final DecoratedNode scheme = new PpolyType(list(x), new PappType(map, new PvarType(x))).decorate(TopNode.singleton, null, null);
		// The bound variable is fresh, so its id is not `x`'s 1002.
		final NTyVar bound = (NTyVar) ((ConsCell) scheme.synthesized(Init.silver_compiler_definition_type_boundVars__ON__silver_compiler_definition_type_PolyType)).head();
		assertNotEquals(1002, bound.getAnno_silver_compiler_definition_type_varId());
		// The typerep's free variable is the very same object as the fresh bound variable.
		assertSame(bound, ((ConsCell) ((NType) scheme.synthesized(Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_PolyType)).synthesized(FREE)).head());
		assertTrue(new PmonoType(new PintType()).synthesized(Init.silver_compiler_definition_type_monoType__ON__silver_compiler_definition_type_PolyType) instanceof PintType);
		// A fresh inh-set type has the InhSet kind, not `*`.
		assertTrue(PfreshInhSet.invoke(ctx).synthesized(KIND) instanceof PinhSetKind);

		// A separately built TyVar with the same kind and id 1002 equals `x`; `x` and `y` differ.
		assertTrue(new Isilver_core_Eq_silver_compiler_definition_type_TyVar().getMember_eq().invoke(ctx, new Object[] {x, new PtyVar(new PstarKind(), 1002)}, null));
		assertFalse(new Isilver_core_Eq_silver_compiler_definition_type_TyVar().getMember_eq().invoke(ctx, new Object[] {x, y}, null));
		final Isilver_core_Eq_silver_compiler_definition_type_Type eq = new Isilver_core_Eq_silver_compiler_definition_type_Type();
		// Type equality is structural: separately built `Map<y, Integer>` values are equal, while
		// `Map<Integer>` and `Map<String>` are not.
		assertTrue(eq.getMember_eq().invoke(ctx, new Object[] {mapKInt, new PappType(new PappType(map, new PvarType(y)), new PintType())}, null));
		assertFalse(eq.getMember_eq().invoke(ctx, new Object[] {new PappType(map, new PintType()), new PappType(map, new PstringType())}, null));
		// A scheme read from an interface keeps an earlier run's ids: x's fresh variable takes old's id.
		// Its skolem context on x is renamed to x's fresh variable, as its typerep is (once, not on to old's).
		final NTyVar old = new PtyVar(new PstarKind(), silver.core.PgenInt.invoke(ctx) + 1);
		final DecoratedNode cscheme = new PconstraintType(list(x, old), list(new PinstContext(new StringCatter("Eq"), new PskolemType(x))), new PappType(map, new PskolemType(x))).decorate(TopNode.singleton, null, null);
		final Isilver_core_Eq_silver_compiler_definition_type_TyVar eqTv = new Isilver_core_Eq_silver_compiler_definition_type_TyVar();
		// The first bound variable of the decorated scheme equals `old` by `Eq` TyVar.
		assertTrue(eqTv.getMember_eq().invoke(ctx, new Object[] {old, ((ConsCell) cscheme.synthesized(Init.silver_compiler_definition_type_boundVars__ON__silver_compiler_definition_type_PolyType)).head()}, null));
		final NType cty = ((PinstContext) ((ConsCell) cscheme.synthesized(Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_type_PolyType)).head()).getChild_t();
		// The context's skolem became a plain variable, equal to the typerep's free variable.
		assertTrue(eqTv.getMember_eq().invoke(ctx, new Object[] {((ConsCell) ((NType) cscheme.synthesized(Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_PolyType)).synthesized(FREE)).head(), ((PvarType) cty).getChild_tv()}, null));

		// `Eq` over Context, built from the Context attribute indices like the Kind instance; the
		// same class on the same type is equal, but `Eq` and `Ord` differ.
		final silver.core.Isilver_core_Eq_a0 eqContext = new silver.core.Isilver_core_Eq_a0(Init.silver_core_compareTo__ON__silver_compiler_definition_type_Context, Init.silver_core_isEqual__ON__silver_compiler_definition_type_Context);
		assertTrue(eqContext.getMember_eq().invoke(ctx, new Object[] {new PinstContext(new StringCatter("Eq"), new PintType()), new PinstContext(new StringCatter("Eq"), new PintType())}, null));
		assertFalse(eqContext.getMember_eq().invoke(ctx, new Object[] {new PinstContext(new StringCatter("Eq"), new PintType()), new PinstContext(new StringCatter("Ord"), new PintType())}, null));
		final silver.core.Isilver_core_Eq_a0 eqScheme = new silver.core.Isilver_core_Eq_a0(Init.silver_core_compareTo__ON__silver_compiler_definition_type_PolyType, Init.silver_core_isEqual__ON__silver_compiler_definition_type_PolyType);
		// Schemes equal up to renaming of their bound variables: `forall x. x` equals `forall y.
		// y`.
		assertTrue(eqScheme.getMember_eq().invoke(ctx, new Object[] {new PpolyType(list(x), new PvarType(x)), new PpolyType(list(y), new PvarType(y))}, null));
		assertFalse(eqScheme.getMember_eq().invoke(ctx, new Object[] {new PmonoType(new PintType()), new PmonoType(new PstringType())}, null));

		final ConsCell sublst = list(new silver.core.Ppair(x, new PintType()));
		// `ignoreFailure` turns the failing substitution into a `goodSubst` that keeps the very
		// same `sublst`, dropping the errors.
		final NSubstitution good = PignoreFailure.invoke(ctx, new PbadSubst(sublst, list(new StringCatter("err"))));
		assertTrue(good instanceof PgoodSubst);
		assertSame(sublst, ((PgoodSubst) good).getChild_sublst());

		// One fresh variable per input, keeping the input's kind `*` but taking a new id.
		final ConsCell fresh = PfreshTyVars.invoke(ctx, list(x));
		assertEquals(1, fresh.length());
		assertTrue(((NTyVar) fresh.head()).getAnno_silver_compiler_definition_type_kind() instanceof PstarKind);
		assertNotEquals(1002, ((NTyVar) fresh.head()).getAnno_silver_compiler_definition_type_varId());

		final ConsCell names = list(new StringCatter("a"), new StringCatter("b"), new StringCatter("c"));
		// With `a` already used, the remaining names `b` and `c` go to `x` and `y` in order, so
		// `y` gets `c`.
		assertEquals("c", PfindAbbrevHelp.invoke(ctx, y, list(x, y), names, list(new StringCatter("a"))).toString());
	}
}
