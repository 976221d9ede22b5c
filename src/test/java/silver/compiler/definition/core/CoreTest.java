/*
 * Tests core-grammar Expr, QName, InstanceBody, AGDcl and ProductionStmt productions by building
 * small syntax trees by hand. Each tree is decorated at the top node with only the inherited
 * attributes a check needs. The tests then read synthesized attributes, inherited attributes of
 * children, and forwards through the index constants in Init. Helpers make an env item for a value
 * or binary function in grammar m, decorate an expression with env, grammarName and both
 * substitutions, and collect an instance body's error messages. The compiler's startup runs once
 * before any test.
 */
package silver.compiler.definition.core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.StringCatter;
import common.TopNode;
import common.Util;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class CoreTest {
	/**
	 * Runs the compiler's startup once for the whole class, before any test builds a tree.
	 */
	@BeforeAll static void init() { silver.compiler.Main.initAll(); }


	/**
	 * Reads the unparse attribute by its index on Expr and turns the resulting value into a Java
	 * String so it can be compared with literals.
	 */
	private static String unparse(final DecoratedNode dn) {
		return dn.synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr).toString();
	}

	/** e1 + e2 and e1 && e2 unparse and forward to add/conj applied to the wrapped operands; errorReference's errors are its messages. */
	@Test
	void operatorsUnparseAndForward() {
		// A single location object is shared by every token in this test, so no check here depends
		// on where a token sits.
		final silver.core.NLocation LOC = new silver.core.Ploc(new StringCatter("t.sv"), 1, 0, 1, 4, 0, 4);
		final TTrue_kwd t = new TTrue_kwd(new StringCatter("true"), LOC);
		// Both operands are separate trueConst nodes built from one shared token. The sum is
		// decorated at the top node without any inherited attributes.
		final DecoratedNode plus = new Pplus(new PtrueConst(t), new TPlus_t(new StringCatter("+"), LOC), new PtrueConst(t)).decorate(TopNode.singleton, null, null);
		assertEquals("true + true", unparse(plus));
		// Follows the forward one step: + becomes an application of silver:core:add to its two
		// operands.
		final DecoratedNode fwd = plus.forward();
		assertTrue(fwd.getNode() instanceof PapplicationExpr);
		// Goes from the application's function child to its baseExpr's QName and reads that name's
		// fully written text.
		assertEquals("silver:core:add", fwd.childDecorated(PapplicationExpr.i_e).childDecorated(PbaseExpr.i_q).synthesized(Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName).toString());
		// The argument list is built by snoc, so its e child is the last argument. That argument
		// wraps the right operand in presentAppExpr, which unparses as true.
		assertEquals("true", unparse(fwd.childDecorated(PapplicationExpr.i_es).childDecorated(PsnocAppExprs.i_e).childDecorated(PpresentAppExpr.i_e)));

		// && is built the same way as +, and its forward names silver:core:conj instead.
		final DecoratedNode and = new Pand(new PtrueConst(t), new TAnd_t(new StringCatter("&&"), LOC), new PtrueConst(t)).decorate(TopNode.singleton, null, null);
		assertEquals("true && true", unparse(and));
		assertEquals("silver:core:conj", and.forward().childDecorated(PapplicationExpr.i_e).childDecorated(PbaseExpr.i_q).synthesized(Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName).toString());

		// Integer, String and false constants, and the forward (an application) unparse too.
		final DecoratedNode mixed = new Pplus(new PintConst(new TInt_t(new StringCatter("1"), LOC)), new TPlus_t(new StringCatter("+"), LOC), new PstringConst(new TString_t(new StringCatter("\"x\""), LOC))).decorate(TopNode.singleton, null, null);
		// Mixed operand kinds: an integer literal on the left and a string literal, quotes
		// included, on the right.
		assertEquals("1 + \"x\"", unparse(mixed));
		// An integer constant refers to no names, so its freeVars list is empty and prints as [].
		assertEquals("[]", new PintConst(new TInt_t(new StringCatter("1"), LOC)).decorate(TopNode.singleton, null, null).synthesized(Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr).toString());
		// The forward prints in call form, with the qualified function name and comma-separated
		// arguments.
		assertEquals("silver:core:add(1, \"x\")", unparse(mixed.forward()));
		// undecorate() returns the tree under mixed so it can become the left operand of &&.
		// Unparse adds no parentheses, so the nesting does not show in the text.
		assertEquals("1 + \"x\" && false", unparse(new Pand(mixed.undecorate(), new TAnd_t(new StringCatter("&&"), LOC), new PfalseConst(new TFalse_kwd(new StringCatter("false"), LOC))).decorate(TopNode.singleton, null, null)));
		final DecoratedNode append = new PplusPlus(new PstringConst(new TString_t(new StringCatter("\"a\""), LOC)), new TPlusPlus_t(new StringCatter("++"), LOC), new PstringConst(new TString_t(new StringCatter("\"b\""), LOC))).decorate(TopNode.singleton, null, null);
		assertEquals("\"a\" ++ \"b\"", unparse(append));
		// ++ forwards to a call of silver:core:append with both string operands.
		assertEquals("silver:core:append(\"a\", \"b\")", unparse(append.forward()));
		// The else branch is the ++ tree again, and it prints after else with no parentheses.
		assertEquals("if true then 1 else \"a\" ++ \"b\"", unparse(new PifThenElse(new TIf_kwd(new StringCatter("if"), LOC), new PtrueConst(t), new TThen_kwd(new StringCatter("then"), LOC),
			new PintConst(new TInt_t(new StringCatter("1"), LOC)), new TElse_kwd(new StringCatter("else"), LOC), append.undecorate()).decorate(TopNode.singleton, null, null)));

		// terminal(te, lexeme, loc) and decorate e with {inhs} unparse as written.
		final common.OriginContext ctx = new common.OriginContext(null, null);
		// A plain name reference to loc, built from its string through qName.
		final NExpr loc = new PbaseExpr(PqName.invoke(ctx, new StringCatter("loc")));
		// The nulls sit in token positions. The expected text shows that unparse prints the
		// keyword and punctuation itself.
		assertEquals("terminal(String, \"a\", loc)", unparse(new PterminalConstructor(null, null, new silver.compiler.definition.type.syntax.PstringTypeExpr((silver.core.NOriginInfo) null, null), null,
			new PstringConst(new TString_t(new StringCatter("\"a\""), LOC)), null, loc, null).decorate(TopNode.singleton, null, null)));
		assertEquals("terminal(Integer, 1 + \"x\", loc)", unparse(new PterminalConstructor(null, null, new silver.compiler.definition.type.syntax.PintegerTypeExpr((silver.core.NOriginInfo) null, null), null, mixed.undecorate(), null, loc, null).decorate(TopNode.singleton, null, null)));
		// Each ExprInh binds an attribute name to an expression. Here env is bound to the name top
		// and config to the integer 1.
		final NExprInh env = new PexprInh(new PexprLhsExpr(new PqNameAttrOccur(PqName.invoke(ctx, new StringCatter("env")))), null, new PbaseExpr(PqName.invoke(ctx, new StringCatter("top"))), null);
		final NExprInh config = new PexprInh(new PexprLhsExpr(new PqNameAttrOccur(PqName.invoke(ctx, new StringCatter("config")))), null, new PintConst(new TInt_t(new StringCatter("1"), LOC)), null);
		// A single binding prints as "{env = top;}", with the semicolon inside the braces.
		assertEquals("decorate x with {env = top;}", unparse(new PdecorateExprWith(null, new PbaseExpr(PqName.invoke(ctx, new StringCatter("x"))), null, null, new PexprInhsOne(env), null).decorate(TopNode.singleton, null, null)));
		// exprInhsCons prints each binding with its own trailing semicolon, joined by a space.
		assertEquals("decorate x with {env = top; config = 1;}", unparse(new PdecorateExprWith(null, new PbaseExpr(PqName.invoke(ctx, new StringCatter("x"))), null, null, new PexprInhsCons(env, new PexprInhsOne(config)), null).decorate(TopNode.singleton, null, null)));

		// A name nothing declares: baseExpr forwards to errorReference, which unparses as the name.
		final NQName mzz = new PqNameCons(new PnameIdLower(new TIdLower_t(new StringCatter("m"), LOC)), new TColon_t(new StringCatter(":"), LOC), new PqNameId(new PnameIdLower(new TIdLower_t(new StringCatter("zz"), LOC))));
		// Only env is supplied. It is a new scope with no items over an empty env, so the lookup
		// of m:zz finds nothing.
		final DecoratedNode undeclared = new PbaseExpr(mzz).decorate(TopNode.singleton, Util.populateInh(NExpr.num_inh_attrs,
			new int[] {Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr}, new Lazy[] {c -> new silver.compiler.definition.env.PnewScopeEnv(ConsCell.nil, new silver.compiler.definition.env.PemptyEnv(false))}), null);
		assertEquals("m:zz", unparse(undeclared));
		// The errors come through the forward and hold exactly one undeclared-value message naming
		// the full written name.
		final ConsCell undeclaredErrors = (ConsCell) undeclared.synthesized(Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr);
		assertEquals(1, undeclaredErrors.length());
		assertEquals("Undeclared value 'm:zz'.", ((silver.langutil.Perr) undeclaredErrors.head()).getChild_msg().toString());
		// A declared global: baseExpr forwards to a globalValueReference of the global's type.
		final silver.compiler.definition.env.NDef def = valueDef("m:zz", new silver.compiler.definition.type.PintType(false));
		final DecoratedNode declared = new PbaseExpr(mzz).decorate(TopNode.singleton, Util.populateInh(NExpr.num_inh_attrs,
			new int[] {Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr}, new Lazy[] {c -> new silver.compiler.definition.env.PnewScopeEnv(new ConsCell(def, ConsCell.nil), new silver.compiler.definition.env.PemptyEnv(false))}), null);
		assertTrue(declared.forward().getNode() instanceof PglobalValueReference);
		// The reference's type is read from the expression itself and is the declared Integer.
		assertTrue(declared.synthesized(Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr) instanceof silver.compiler.definition.type.PintType);

		// errorReference is built directly from a one-message list and a decorated QName.
		final ConsCell msgs = new ConsCell(new silver.langutil.Perr(LOC, new StringCatter("bad")), ConsCell.nil);
		final NQName q = new PqNameId(new PnameIdLower(new TIdLower_t(new StringCatter("x"), LOC)));
		final DecoratedNode ref = new PerrorReference(msgs, q.decorate(TopNode.singleton, null, null)).decorate(TopNode.singleton, null, null);
		assertEquals("x", unparse(ref));
		final ConsCell errors = (ConsCell) ref.synthesized(Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr);
		assertEquals(1, errors.length());
		// The reported error is the very message the production was built with.
		assertEquals(msgs.head(), errors.head());
		// freeVars lists the referenced name, so an error reference still counts x as used.
		assertEquals("[x]", ref.synthesized(Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr).toString());
	}

	/** A value of type ty declared in grammar m, as an env item. */
	private static silver.compiler.definition.env.NDef valueDef(final String name, final Object ty) {
		// Wraps a global value declaration with empty lists and grammar m in a default env item.
		// The item is keyed on the declaration's fullName, compareTo and isEqual, and then wrapped
		// in a valueDef.
		final silver.compiler.definition.env.NValueDclInfo global = new silver.compiler.definition.env.PglobalValueDcl(new StringCatter(name), ConsCell.nil, ConsCell.nil, ty, new StringCatter("m"), null);
		return new silver.compiler.definition.env.PvalueDef(silver.compiler.definition.env.PdefaultEnvItem.invoke(new common.OriginContext(null, null), silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo, silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_ValueDclInfo, silver.compiler.definition.env.Init.silver_core_isEqual__ON__silver_compiler_definition_env_ValueDclInfo, global));
	}

	/** (t ::= t t), declared as name. */
	private static silver.compiler.definition.env.NDef binaryDef(final String name, final java.util.function.Supplier<Object> t) {
		// Evaluates the global appTypes value and applies it to a function type and a list of
		// three types. t is called once per position, so no type object is shared between them.
		return valueDef(name, ((common.NodeFactory<?>) silver.compiler.definition.type.Init.global_appTypes.eval()).invoke(new common.OriginContext(null, null),
			new Object[] {new silver.compiler.definition.type.PfunctionType(2, ConsCell.nil), new ConsCell(t.get(), new ConsCell(t.get(), new ConsCell(t.get(), ConsCell.nil)))}, null));
	}

	/** e decorated as an expression of grammar m is: env over emptyEnv, downSubst and finalSubst. */
	private static DecoratedNode typed(final NExpr e, final silver.compiler.definition.env.NDef def, final Object subst) {
		// The same subst object is given as both downSubst and finalSubst. Leaf tests can then
		// compare upSubst with it by identity.
		return e.decorate(TopNode.singleton, Util.populateInh(NExpr.num_inh_attrs,
			new int[] {Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr, Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr,
				silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_Expr, silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_Expr},
			new Lazy[] {c -> new silver.compiler.definition.env.PnewScopeEnv(new ConsCell(def, ConsCell.nil), new silver.compiler.definition.env.PemptyEnv(false)), c -> new StringCatter("m"), c -> subst, c -> subst}), null);
	}

	/**
	 * Typing: application and applicationExpr forward to functionApplication, whose forward
	 * (functionInvocation) has the function's output type; constants and references hand downSubst
	 * up and report nothing; finalType is the typerep under finalSubst, which `%` reads.
	 */
	@Test
	void applicationsForwardToFunctionApplication() {
		final silver.core.NLocation LOC = new silver.core.Ploc(new StringCatter("t.sv"), 1, 0, 1, 4, 0, 4);
		// Short names for the two attribute indices that the checks below read repeatedly.
		final int TYPEREP = Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr, ERRORS = Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr;
		// One empty substitution, shared by every typed tree in this test.
		final Object subst = silver.compiler.definition.type.PemptySubst.invoke(new common.OriginContext(null, null));
		// The environment holds only silver:core:add with every position Integer, so + resolves
		// against it.
		final silver.compiler.definition.env.NDef add = binaryDef("silver:core:add", () -> new silver.compiler.definition.type.PintType(false));
		final java.util.function.Supplier<NExpr> one = () -> new PintConst(new TInt_t(new StringCatter("1"), LOC));
		// 1 + 2 is decorated with that env, grammar m and the empty substitution.
		final DecoratedNode plus = typed(new Pplus(one.get(), new TPlus_t(new StringCatter("+"), LOC), new PintConst(new TInt_t(new StringCatter("2"), LOC))), add, subst);
		// Three forward steps: + forwards to an application, that forwards to functionApplication,
		// and that forwards to functionInvocation.
		assertTrue(plus.forward().forward().getNode() instanceof PfunctionApplication);
		assertTrue(plus.forward().forward().forward().getNode() instanceof PfunctionInvocation);
		// The sum's type is the Integer result type taken from the declared function.
		assertTrue(plus.synthesized(TYPEREP) instanceof silver.compiler.definition.type.PintType);
		// application (here with no annotations) forwards the same way.
		final NExpr call = PmkFullFunctionInvocation.invoke(new common.OriginContext(null, null), new PbaseExpr(PqName.invoke(new common.OriginContext(null, null), new StringCatter("silver:core:add"))), new ConsCell(one.get(), new ConsCell(one.get(), ConsCell.nil)), ConsCell.nil);
		assertTrue(typed(call, add, subst).synthesized(TYPEREP) instanceof silver.compiler.definition.type.PintType);

		// A constant and a found reference: upSubst is downSubst, no errors, finalType Integer.
		for (final NExpr leaf : java.util.List.of(one.get(), new PbaseExpr(PqName.invoke(new common.OriginContext(null, null), new StringCatter("silver:core:add"))))) {
			final DecoratedNode d = typed(leaf, add, subst);
			// assertSame shows a leaf passes up the very downSubst object, not an equal copy.
			assertSame(subst, d.synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_definition_core_Expr));
			assertTrue(((ConsCell) d.synthesized(ERRORS)).nil());
		}
		// finalType is read separately from typerep, and for a constant it is still Integer.
		assertTrue(typed(one.get(), add, subst).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalType__ON__silver_compiler_definition_core_Expr) instanceof silver.compiler.definition.type.PintType);
		// `%` warns on the Float finalType of its forward, and not on Integer.
		final java.util.function.Supplier<NExpr> f = () -> new PfloatConst(new TFloat_t(new StringCatter("1.5"), LOC));
		// mod is declared with Float in every position here, so the forward's finalType is Float
		// and % adds a warning.
		final ConsCell floatMod = typed(new Pmodulus(f.get(), new TModulus_t(new StringCatter("%"), LOC), f.get()), binaryDef("silver:core:mod", () -> new silver.compiler.definition.type.PfloatType(false)), subst).synthesized(ERRORS);
		assertEquals("Float modulo always returns zero", ((silver.langutil.Pwrn) floatMod.head()).getChild_msg().toString());
		// With an Integer mod the same shape reports no errors or warnings at all.
		assertTrue(((ConsCell) typed(new Pmodulus(one.get(), new TModulus_t(new StringCatter("%"), LOC), one.get()), binaryDef("silver:core:mod", () -> new silver.compiler.definition.type.PintType(false)), subst).synthesized(ERRORS)).nil());
	}

	/**
	 * The error productions other productions forward to report the messages they are built with,
	 * or their own; the functions that build names and calls give trees that unparse as written.
	 */
	@Test
	void errorProductionsReportMessages() {
		// A shared location for the message built below; the checks do not read it.
		final silver.core.NLocation LOC = new silver.core.Ploc(new StringCatter("t.sv"), 1, 0, 1, 2, 0, 2);
		final ConsCell msgs = new ConsCell(new silver.langutil.Perr(LOC, new StringCatter("bad")), ConsCell.nil);
		// errorAGDcl hands back the message list it was built with. assertEquals compares the
		// list's contents, not identity.
		assertEquals(msgs, new PerrorAGDcl(msgs).decorate(TopNode.singleton, null, null).synthesized(Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl));
		// errorAttributeDef behaves the same way on ProductionStmt, with its other children left
		// null.
		assertEquals(msgs, new PerrorAttributeDef(msgs, null, null, null).decorate(TopNode.singleton, null, null).synthesized(Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt));
		// name and qName build the trees of a written name: "a:zz" is qNameCons(a, ':', qNameId(zz)).
		final DecoratedNode q = PqName.invoke(new common.OriginContext(null, null), new StringCatter("a:zz")).decorate(TopNode.singleton, null, null);
		// Decorated without an env, the QName still unparses to the text it was built from.
		assertEquals("a:zz", q.synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName).toString());
		// errorValueDef writes its own message from the name's text instead of taking a list.
		final ConsCell errors = (ConsCell) new PerrorValueDef(q, null).decorate(TopNode.singleton, null, null).synthesized(Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt);
		assertEquals("Value 'a:zz' cannot be assigned to.", ((silver.langutil.Perr) errors.head()).getChild_msg().toString());
		// mkFullFunctionInvocation builds f(args, name=arg) and it unparses as written.
		final NExpr call = PmkFullFunctionInvocation.invoke(new common.OriginContext(null, null), new PbaseExpr(PqName.invoke(new common.OriginContext(null, null), new StringCatter("f"))),
			new ConsCell(new PintConst(new TInt_t(new StringCatter("1"), LOC)), new ConsCell(new PtrueConst(new TTrue_kwd(new StringCatter("true"), LOC)), ConsCell.nil)),
			new ConsCell(new silver.core.Ppair(new StringCatter("k"), new PintConst(new TInt_t(new StringCatter("2"), LOC))), ConsCell.nil));
		// Positional arguments are joined by ", ", and the named argument follows after a bare
		// comma, giving f(1, true,k=2).
		assertEquals("f(1, true,k=2)", unparse(call.decorate(TopNode.singleton, null, null)));
	}

	/** An empty instance body reports each expected member without a default, and defines none. */
	@Test
	void nilInstanceBodyReportsMissingMembers() {
		// foo's pair holds false and bar's holds true. Only foo is reported, so true marks a
		// member with a default.
		final ConsCell expected = new ConsCell(new silver.core.Ppair(new StringCatter("foo"), false), new ConsCell(new silver.core.Ppair(new StringCatter("bar"), true), ConsCell.nil));
		// Only the expected members and the class name are supplied to the empty body.
		final DecoratedNode body = new PnilInstanceBody().decorate(TopNode.singleton, Util.populateInh(NInstanceBody.num_inh_attrs,
			new int[] {Init.silver_compiler_definition_core_expectedClassMembers__ON__silver_compiler_definition_core_InstanceBody, Init.silver_compiler_definition_core_className__ON__silver_compiler_definition_core_InstanceBody},
			new Lazy[] {c -> expected, c -> new StringCatter("Eq")}), null);
		final ConsCell errors = (ConsCell) body.synthesized(Init.silver_langutil_errors__ON__silver_compiler_definition_core_InstanceBody);
		// One message, because bar has a default and is not reported.
		assertEquals(1, errors.length());
		assertEquals("Missing instance member foo for class Eq", ((silver.langutil.Perr) errors.head()).getChild_msg().toString());
		// An empty body defines no members, so definedMembers is the empty list.
		assertTrue(((ConsCell) body.synthesized(Init.silver_compiler_definition_env_definedMembers__ON__silver_compiler_definition_core_InstanceBody)).nil());
	}

	/**
	 * A cons body defines its item's full name (found for the item's name in the environment)
	 * before the tail's members, the tail no longer expects that member, and the body's errors are
	 * its item's and its tail's.
	 */
	@Test
	void consInstanceBodyDefinesItemFullName() {
		// A global value g:f declared in grammar g, with no type given.
		final silver.compiler.definition.env.NValueDclInfo dcl = new silver.compiler.definition.env.PglobalValueDcl(new StringCatter("g:f"), ConsCell.nil, ConsCell.nil, null, new StringCatter("g"), null);
		// The env holds that single value over an empty env, so an item's name resolves only when
		// it is g:f.
		final silver.compiler.definition.env.NEnv env = new silver.compiler.definition.env.PnewScopeEnv(new ConsCell(new silver.compiler.definition.env.PvalueDef(silver.compiler.definition.env.PdefaultEnvItem.invoke(new common.OriginContext(null, null),
			silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo, silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_ValueDclInfo, silver.compiler.definition.env.Init.silver_core_isEqual__ON__silver_compiler_definition_env_ValueDclInfo, dcl)), ConsCell.nil), new silver.compiler.definition.env.PemptyEnv(false));
		// Both expected members lack defaults, so any member left unmatched is reported.
		final ConsCell expected = new ConsCell(new silver.core.Ppair(new StringCatter("g:f"), false), new ConsCell(new silver.core.Ppair(new StringCatter("g:bar"), false), ConsCell.nil));
		// Builds a one-item body over a nil tail for the given member name. It supplies the
		// expected members, the env and the class name Eq.
		final java.util.function.Function<String, DecoratedNode> bodyWith = name -> new PconsInstanceBody(new PinstanceBodyItem(PqName.invoke(new common.OriginContext(null, null), new StringCatter(name)), null, null, null), new PnilInstanceBody()).decorate(TopNode.singleton, Util.populateInh(NInstanceBody.num_inh_attrs,
			new int[] {Init.silver_compiler_definition_core_expectedClassMembers__ON__silver_compiler_definition_core_InstanceBody, Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_InstanceBody, Init.silver_compiler_definition_core_className__ON__silver_compiler_definition_core_InstanceBody},
			new Lazy[] {c -> expected, c -> env, c -> new StringCatter("Eq")}), null);
		// The item names g:f, which the env resolves.
		final DecoratedNode body = bodyWith.apply("g:f");
		final ConsCell defined = (ConsCell) body.synthesized(Init.silver_compiler_definition_env_definedMembers__ON__silver_compiler_definition_core_InstanceBody);
		// Exactly one member is defined: the item's full name, because the nil tail defines none.
		assertEquals(1, defined.length());
		assertEquals("g:f", defined.head().toString());
		// Reads the inherited attribute handed to the tail child. g:f has been removed from it,
		// leaving g:bar.
		final ConsCell tailExpected = (ConsCell) body.childDecorated(PconsInstanceBody.i_t).inherited(Init.silver_compiler_definition_core_expectedClassMembers__ON__silver_compiler_definition_core_InstanceBody);
		assertEquals(1, tailExpected.length());
		assertEquals("g:bar", ((silver.core.Ppair) tailExpected.head()).getAnno_silver_core_fst().toString());
		// The errors are the item's (none) then the tail's, which is told the class name.
		assertEquals(java.util.List.of("Missing instance member g:bar for class Eq"), messages(body));
		// A member nothing declares is reported, and the tail still expects every member.
		assertEquals(java.util.List.of("Undeclared value 'nope'.", "Missing instance member g:f for class Eq", "Missing instance member g:bar for class Eq"), messages(bodyWith.apply("nope")));
	}

	/** A qualified name (m:T, m:zz) has its last part's location as its nameLoc. */
	@Test
	void qualifiedNamesGiveNameLoc() {
		// Two distinct location objects, one for the qualifier m and one for the last part.
		// assertSame shows nameLoc returns the last part's object itself.
		final silver.core.NLocation m = new silver.core.Ploc(new StringCatter("t.sv"), 1, 0, 1, 1, 0, 1), last = new silver.core.Ploc(new StringCatter("t.sv"), 1, 2, 1, 4, 2, 4);
		assertSame(last, new PqNameTypeCons(new PnameIdLower(new TIdLower_t(new StringCatter("m"), m)), new TColon_t(new StringCatter(":"), m), new PqNameTypeId(new TIdUpper_t(new StringCatter("T"), last)))
			.decorate(TopNode.singleton, null, null).synthesized(Init.silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_QNameType));
		// The same rule holds for a value name, whose last part is a qNameId.
		assertSame(last, new PqNameCons(new PnameIdLower(new TIdLower_t(new StringCatter("m"), m)), new TColon_t(new StringCatter(":"), m), new PqNameId(new PnameIdLower(new TIdLower_t(new StringCatter("zz"), last))))
			.decorate(TopNode.singleton, null, null).synthesized(Init.silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_QName));
	}

	/** A name nothing declares has the error type as its type scheme and is reported. */
	@Test
	void undeclaredNameHasErrorType() {
		// The only inherited attribute given is an empty env, so looking up zz finds nothing.
		final DecoratedNode q = PqName.invoke(new common.OriginContext(null, null), new StringCatter("zz")).decorate(TopNode.singleton, Util.populateInh(NQName.num_inh_attrs,
			new int[] {Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QName}, new Lazy[] {c -> new silver.compiler.definition.env.PemptyEnv(false)}), null);
		// lookupValue is an undecorated node. It is decorated in q's context before its attributes
		// are read.
		final DecoratedNode lookup = ((common.Node) q.synthesized(Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)).decorate(q, (Lazy[]) null, (Lazy) null);
		// The type scheme is also a node. It is decorated in the lookup's context, and its typerep
		// is the error type.
		assertTrue(((common.Node) lookup.synthesized(Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_core_QNameLookup)).decorate(lookup, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_PolyType) instanceof silver.compiler.definition.type.PerrorType);
		// The lookup itself carries the undeclared-value message for the name.
		assertEquals("Undeclared value 'zz'.", ((silver.langutil.Perr) ((ConsCell) lookup.synthesized(Init.silver_langutil_errors__ON__silver_compiler_definition_core_QNameLookup)).head()).getChild_msg().toString());
	}

	/**
	 * Walks the body's error list from head to tail, keeping its order. It casts every item to
	 * Perr and takes its message text.
	 */
	private static java.util.List<String> messages(final DecoratedNode body) {
		final java.util.List<String> out = new java.util.ArrayList<>();
		for (ConsCell l = (ConsCell) body.synthesized(Init.silver_langutil_errors__ON__silver_compiler_definition_core_InstanceBody); !l.nil(); l = l.tail()) {
			out.add(((silver.langutil.Perr) l.head()).getChild_msg().toString());
		}
		return out;
	}
}
