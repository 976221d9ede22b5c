/*
 * Exercises declarations that appear in parser action code: lexer classes and action children.
 * Each test hand-builds nodes, fills only the inherited attributes that the checked synthesized
 * attributes read (frame for an expression, boundVariables for a type, env for a name), then reads
 * results by their Init indices. The first test ties a lexer class declaration to the reference
 * node it produces, to the error that reference reports outside an action block, and to the list
 * type it has. The second shows that an action child's reference and its assignment target both
 * take the declared Integer type.
 */
package silver.compiler.modification.copper;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;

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
import silver.compiler.definition.core.NDefLHS;
import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.NQName;
import silver.compiler.definition.core.PglobalExprContext;
import silver.compiler.definition.env.NEnv;
import silver.compiler.definition.env.PdefaultEnvItem;
import silver.compiler.definition.env.PemptyEnv;
import silver.compiler.definition.env.PnewScopeEnv;
import silver.compiler.definition.env.PvalueDef;
import silver.compiler.definition.type.PappType;
import silver.compiler.definition.type.PgoodSubst;
import silver.compiler.definition.type.PintType;
import silver.compiler.definition.type.PperformSubstitution;
import silver.compiler.definition.type.PprettyType;
import silver.compiler.definition.type.PstarKind;
import silver.compiler.definition.type.PterminalIdType;
import silver.compiler.definition.type.PtyVar;
import silver.compiler.definition.type.PvarType;
import silver.compiler.modification.copper_mda.PrunMdaAction;
import silver.compiler.modification.list.PlistCtrType;
import silver.compiler.modification.list.PlistType;
import silver.core.Ploc;
import silver.core.Ppair;
import silver.langutil.Perr;

class CopperDclTest {
	@BeforeAll
	static void init() {
		silver.compiler.Main.initAll();
	}

	@Test
	void lexerClassReferencesAndMdaOrder() {
		// lexerClassDcl("C", s).refDispatcher = lexerClassReference's factory; runMdaAction has order 5.
		final PlexerClassDcl dcl = new PlexerClassDcl(new StringCatter("C"), ConsCell.nil, new StringCatter("g"),
				new Ploc(new StringCatter("a.sv"), 1, 0, 1, 1, 0, 1));
		// assertSame checks identity: the dispatcher is the shared factory object itself, not a
		// copy or a wrapper.
		assertSame(PlexerClassReference.factory, dcl.synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_refDispatcher__ON__silver_compiler_definition_env_ValueDclInfo));
		// A lexer class reference outside an action block (here in a global's expression) is an error.
		final Lazy[] inh = new Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
		// A global expression context for g:x in grammar g is the only frame given; its other
		// arguments are null or empty lists, and no environment slot is set.
		inh[silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr] = ctx -> new PglobalExprContext(null, false, new StringCatter("g:x"), ConsCell.nil, null, null, new StringCatter("g"));
		// The reference node has null children and is decorated with just the frame above.
		final ConsCell errors = (ConsCell) new PlexerClassReference(null, null).decorate(TopNode.singleton, inh, null)
				.synthesized(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr);
		assertEquals("References to lexer class members can only be made in action blocks", ((Perr) errors.head()).getChild(Perr.i_msg).toString());
		// Its type prints as [TerminalId] and forwards to the list type constructor applied to TerminalId.
		final Lazy[] typeInh = new Lazy[silver.compiler.definition.type.NType.num_inh_attrs];
		// typepp needs the type's bound variables; an empty list means there are no type variables
		// to name.
		typeInh[silver.compiler.definition.type.Init.silver_compiler_definition_type_boundVariables__ON__silver_compiler_definition_type_Type] = ctx -> ConsCell.nil;
		// typerep comes back as a plain Node, so it has to be decorated with typeInh before typepp
		// can be read from it.
		final DecoratedNode type = ((Node) new PlexerClassReference(null, null).decorate(TopNode.singleton, inh, null)
				.synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr)).decorate(TopNode.singleton, typeInh, null);
		assertEquals("[TerminalId]", type.synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_typepp__ON__silver_compiler_definition_type_Type).toString());
		// The forward is an application node whose constructor child is the list type constructor
		// and whose argument child is TerminalId.
		assertInstanceOf(PlistCtrType.class, type.forward().childAsIs(PappType.i_c));
		assertInstanceOf(PterminalIdType.class, type.forward().childAsIs(PappType.i_a));
		// A list type keeps its shape under substitution: [a] with a = Integer prints as [Integer].
		final OriginContext o = new OriginContext(null, null);
		// A type variable of kind star, used only in the substitution below.
		final PtyVar a = new PtyVar(new PstarKind(), -1);
		// Substitution replaces a with Integer inside list of a; the pretty printer then gives the
		// bracketed form.
		assertEquals("[Integer]", PprettyType.invoke(o, PperformSubstitution.invoke(o, new PlistType(new PvarType(a)), new PgoodSubst(new ConsCell(new Ppair(a, new PintType(false)), ConsCell.nil)))).toString());
		// order is read from a runMdaAction built with null and empty arguments; the cast to
		// Object makes assertEquals compare boxed values.
		assertEquals(5, (Object) new PrunMdaAction(null, ConsCell.nil, false).synthesized(silver.compiler.driver.util.Init.silver_compiler_driver_util_order__ON__silver_compiler_driver_util_DriverAction));
	}

	@Test
	void actionNamesAreReferencedWithTheirDeclaredTypes() {
		// In an action block the child c :: Integer is referenced (and assigned) through the dispatchers of its declaration.
		final OriginContext o = new OriginContext(null, null);
		// One location shared by the declaration and the name that refers to it.
		final Ploc l = new Ploc(new StringCatter("a.sv"), 1, 0, 1, 1, 0, 1);
		final PactionChildDcl c = new PactionChildDcl(new StringCatter("c"), new PintType(false), new StringCatter("g"), l);
		// A one-item scope over an empty environment, keyed by the declaration's fullName and
		// using ValueDclInfo's compareTo and isEqual indices.
		final NEnv env = new PnewScopeEnv(new ConsCell(new PvalueDef(PdefaultEnvItem.invoke(o, silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo,
				silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_ValueDclInfo, silver.compiler.definition.env.Init.silver_core_isEqual__ON__silver_compiler_definition_env_ValueDclInfo, c)), ConsCell.nil), new PemptyEnv(false));
		final Lazy[] qInh = new Lazy[NQName.num_inh_attrs];
		qInh[silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QName] = ctx -> env;
		// The name c is decorated with that environment, so looking it up resolves to the action
		// child declaration c.
		final Object q = silver.compiler.metatranslation.PmakeQName.invoke(o, new StringCatter("c"), l).decorate(TopNode.singleton, qInh, null);
		// refDispatcher gives a factory for the reference expression, invoked with the decorated
		// name as its only child.
		final DecoratedNode ref = ((NodeFactory<NExpr>) c.synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_refDispatcher__ON__silver_compiler_definition_env_ValueDclInfo)).invoke(o, new Object[] {q}, null).decorate(TopNode.singleton, null, null);
		assertEquals("c", ref.synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr).toString());
		assertInstanceOf(PintType.class, ref.synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr));
		// assertSame with nil means there are no errors at all, even though the reference is
		// decorated without a frame or any other inherited attribute.
		assertSame(ConsCell.nil, ref.synthesized(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr));
		// defLHSDispatcher builds the assignment target from the same decorated name.
		final DecoratedNode lhs = ((NodeFactory<NDefLHS>) c.synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_defLHSDispatcher__ON__silver_compiler_definition_env_ValueDclInfo)).invoke(o, new Object[] {q}, null).decorate(TopNode.singleton, null, null);
		assertEquals("c", lhs.synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_DefLHS).toString());
		assertInstanceOf(PintType.class, lhs.synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_DefLHS));
	}
}
