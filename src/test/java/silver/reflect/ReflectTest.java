/*
 * Tests for the reflection runtime. They turn values into AST form and back, read synthesized
 * attributes by name, and apply reflected constructors to positional and named arguments. They
 * also round-trip values through text serialization and byte serialization. Each test calls
 * generated invoke entry points with the shared context and unpacks the returned either value
 * through the right and left helpers, which fail the test when the result is on the other side.
 */
package silver.reflect;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.OriginContext;
import common.StringCatter;
import common.TypeRep;
import common.Util;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import silver.core.NEither;

class ReflectTest {
	@BeforeAll static void init() { silver.compiler.Main.initAll(); }

	/**
	 * One context, built with null for both arguments, is passed to every invoke call in the
	 * tests.
	 */
	private static final OriginContext ctx = new OriginContext(null, null);

	/**
	 * The message supplier runs only after the assertion has failed, and reports the left's child
	 * value. On success, the demanded child of the right is returned.
	 */
	private static Object right(final NEither e) {
		assertTrue(e instanceof silver.core.Pright, () -> "expected right, got left: " + ((silver.core.Pleft) e).getChild_value());
		return Util.demand(((silver.core.Pright) e).getChild_value());
	}

	/**
	 * The error is returned as text so that tests can check position prefixes such as "f:1:53".
	 */
	private static String left(final NEither e) {
		assertTrue(e instanceof silver.core.Pleft, "expected left");
		return Util.demand(((silver.core.Pleft) e).getChild_value()).toString();
	}

	/**
	 * Builds the type Maybe applied to Integer, which several tests use as the target of
	 * reification and deserialization.
	 */
	private static TypeRep maybeInt() {
		return new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("Integer"));
	}

	@Test
	void reflectionUtilities() {
		// Reifying the integer AST 3 at type Integer gives a right holding 3. Asking for String
		// from the same AST on the next line gives a left.
		assertEquals((Object) 3, right(silver.reflect.util.Preify.invoke(ctx, new BaseTypeRep("Integer"), new silver.core.PintegerAST(false, 3))));
		assertTrue(silver.reflect.util.Preify.invoke(ctx, new BaseTypeRep("String"), new silver.core.PintegerAST(false, 3)) instanceof silver.core.Pleft);
		assertEquals("3", silver.reflect.util.PnativeToString.invoke(ctx, 3).toString());
		// A parse tree for the true keyword, used below to look up synthesized attributes by their
		// full name.
		final Object trueTree = new silver.reflect.concretesyntax.PtrueAST_c(new silver.reflect.concretesyntax.TTrue_kwd(new StringCatter("true"), null));
		assertEquals("true", right(silver.reflect.util.PgetSynthesized.invoke(ctx, new BaseTypeRep("String"), trueTree, new StringCatter("silver:langutil:unparse"))).toString());
		// Looking up the pp attribute on the same tree yields a left, while unparse yields "true".
		assertTrue(silver.reflect.util.PgetSynthesized.invoke(ctx, new BaseTypeRep("String"), trueTree, new StringCatter("silver:langutil:pp")) instanceof silver.core.Pleft);
		// named arguments go to their parameters by name
		final Object applied = right(silver.reflect.util.PapplyAST.invoke(ctx, silver.reflect.util.Preflect.invoke(ctx, silver.core.Ppair.factory), ConsCell.nil, new ConsCell(new silver.core.Ppair(false, new StringCatter("snd"), new silver.core.Pjust(false, new silver.core.PintegerAST(false, 2))), new ConsCell(new silver.core.Ppair(false, new StringCatter("fst"), new silver.core.Pjust(false, new silver.core.PstringAST(false, new StringCatter("a")))), ConsCell.nil))));
		// Reifies the applied result at type Pair of String and Integer. Although snd was listed
		// before fst, the annotations below come out as "a" and 2.
		final Object pair = silver.reflect.util.PreifyUnchecked.invoke(ctx, new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("Integer")), applied);
		assertEquals("a", Util.demand(((silver.core.Afst) pair).getAnno_silver_core_fst()).toString());
		assertEquals((Object) 2, Util.demand(((silver.core.Asnd) pair).getAnno_silver_core_snd()));
		// a partial application keeps its named arguments: classPos(_, [], sourceGrammar="g")
		final Object pos = right(silver.reflect.util.PapplyAST.invoke(ctx, silver.reflect.util.Preflect.invoke(ctx, silver.compiler.definition.type.syntax.PclassPos.factory), new ConsCell(new silver.core.Pnothing(false), new ConsCell(new silver.core.Pjust(false, new silver.core.PlistAST(false, new silver.core.PnilAST(false))), ConsCell.nil)), new ConsCell(new silver.core.Ppair(false, new StringCatter("sourceGrammar"), new silver.core.Pjust(false, new silver.core.PstringAST(false, new StringCatter("g")))), ConsCell.nil)));
		// The partial application is reified as a function type from String to ConstraintPosition.
		// Invoking it with the one missing argument "C" builds a node that still carries
		// sourceGrammar "g".
		final Object classPos = silver.reflect.util.PreifyUnchecked.invoke(ctx, new AppTypeRep(new AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:type:syntax:ConstraintPosition")), pos);
		assertEquals("g", ((silver.compiler.definition.type.syntax.NConstraintPosition) ((common.NodeFactory<?>) classPos).invoke(ctx, new Object[] {new StringCatter("C")}, null)).getAnno_silver_compiler_definition_env_sourceGrammar().toString());
		// Reflecting just(3) and reifying it at Maybe Integer gives back a just whose child is 3.
		final Object back = silver.reflect.util.PreifyUnchecked.invoke(ctx, maybeInt(), silver.reflect.util.Preflect.invoke(ctx, new silver.core.Pjust(false, 3)));
		assertEquals((Object) 3, Util.demand(((silver.core.Pjust) back).getChild__G_0()));
	}

	@Test
	void serialize() {
		assertEquals("silver:core:just(3)", right(Pserialize.invoke(ctx, new silver.core.Pjust(false, 3))).toString());
		assertEquals("[1, 2]", right(Pserialize.invoke(ctx, new ConsCell(1, new ConsCell(2, ConsCell.nil)))).toString());
		// A function factory has no serialized form, so the result is a left.
		assertTrue(Pserialize.invoke(ctx, silver.reflect.util.PnativeToString.factory) instanceof silver.core.Pleft);
	}

	@Test
	void deserialize() {
		final Object v = right(Pdeserialize.invoke(ctx, maybeInt(), new StringCatter("f"), new StringCatter("silver:core:just(3)")));
		assertEquals((Object) 3, Util.demand(((silver.core.Pjust) v).getChild__G_0()));
		// The same text with its closing parenthesis missing fails to parse.
		assertTrue(Pdeserialize.invoke(ctx, maybeInt(), new StringCatter("f"), new StringCatter("silver:core:just(3")) instanceof silver.core.Pleft);
		final Object terminal = new silver.reflect.concretesyntax.TQName_t(new StringCatter("x"), new silver.core.Ploc(new StringCatter("g.sv"), 1, 2, 1, 3, 4, 5));
		final Object pair = new silver.core.Ppair(false, new StringCatter("a\"b\n"), new ConsCell(terminal, ConsCell.nil));
		final StringCatter text = (StringCatter) right(Pserialize.invoke(ctx, pair));
		// The list element type is a type variable, so deserialization must infer the terminal's
		// type from the text.
		final TypeRep pairType = new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new common.VarTypeRep()));
		// Serializing, deserializing and serializing again reproduces the same text, including the
		// escaped quote and newline.
		assertEquals(text.toString(), right(Pserialize.invoke(ctx, right(Pdeserialize.invoke(ctx, pairType, new StringCatter("f"), text)))).toString());
		// a terminal whose location does not reify: reported through the tree's errors, at the location's place
		assertTrue(left(PdeserializeAST.invoke(ctx, new StringCatter("f"), new StringCatter("terminal(silver:reflect:concretesyntax:QName_t, \"x\", 3)"))).startsWith("f:1:53"));
		// malformed numbers are syntax errors at their place
		assertTrue(left(PdeserializeAST.invoke(ctx, new StringCatter("f"), new StringCatter("[1.2.3]"))).contains("f:1:1"));
		// 99999999999 is larger than the maximum int of 2147483647, so it is rejected at the start
		// of the text, column 0.
		assertTrue(left(PdeserializeAST.invoke(ctx, new StringCatter("f"), new StringCatter("99999999999"))).contains("f:1:0"));
		// Columns count from zero: in "[1, 1e]" the exponent without digits starts at index 4.
		assertTrue(left(PdeserializeAST.invoke(ctx, new StringCatter("f"), new StringCatter("[1, 1e]"))).contains("f:1:4"));
	}

	@Test
	void nativeSerialize() {
		// Byte serialization of just(7) is then read back at type Maybe Integer, which gives 7.
		final byte[] bytes = (byte[]) right(silver.reflect.nativeserialize.PnativeSerialize.invoke(ctx, new silver.core.Pjust(false, 7)));
		final Object v = right(silver.reflect.nativeserialize.PnativeDeserialize.invoke(ctx, maybeInt(), bytes));
		assertEquals((Object) 7, Util.demand(((silver.core.Pjust) v).getChild__G_0()));
	}
}
