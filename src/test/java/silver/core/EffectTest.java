/*
 * Drives the effectful and reflective parts of silver.core: State and IO actions, random
 * generators, origin notes and locations, reification, and copies of decorated nodes. State-like
 * nodes are run by decorating them through run with only the stateIn slot set, then reading
 * stateOut and stateVal. The stub class Note supplies a fixed pretty-print value, so the origin
 * helpers can be checked without any parsed tree.
 */
package silver.core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static silver.core.ListTest.ctx;
import static silver.core.ListTest.fn;
import static silver.core.ListTest.i;
import static silver.core.ListTest.list;

import common.DecoratedNode;
import common.IOToken;
import common.Lazy;
import common.NodeFactory;
import common.StringCatter;
import common.TopNode;
import common.Util;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** IO and State, random generators, origins, reification, decorated references. */
class EffectTest {
	@BeforeAll static void init() { silver.compiler.Main.initAll(); }

	/**
	 * Decorates n with every inherited slot empty except stateIn, whose lazy value returns value;
	 * the decorated node then yields the synthesized outputs.
	 */
	static DecoratedNode run(final common.Node n, final int stateIn, final Object value) {
		return n.decorate(TopNode.singleton, Util.populateInh(n.getNumberOfInhAttrs(), new int[] {stateIn}, new Lazy[] {c -> value}), null);
	}

	@Test void ioAndState() {
		// The state starts at 4 and modifyState adds 1.
		final DecoratedNode s = run(new PmodifyState(false, fn(a -> i(a[0]) + 1)), Init.silver_core_stateIn__ON__silver_core_State, 4);
		assertEquals(5, (Integer) s.synthesized(Init.silver_core_stateOut__ON__silver_core_State));
		// modifyState's value is unit.
		assertTrue(s.synthesized(Init.silver_core_stateVal__ON__silver_core_State) instanceof Punit);
		// fixIO: the action's value is the value the function receives
		final NodeFactory<NIO> f = fn(a -> new Isilver_core_Applicative_silver_core_IO().getMember_pure().invoke(ctx, new Object[] {7}, null));
		// The IO action starts from the shared IO token.
		final DecoratedNode io = run(new PfixIO(false, f), Init.silver_core_stateIn__ON__silver_core_IO, IOToken.singleton);
		assertEquals(7, (Integer) io.synthesized(Init.silver_core_stateVal__ON__silver_core_IO));
	}

	@Test void randomGenPrograms() {
		final NRandomGen g = new PmapRandomGen(false, fn(a -> i(a[0]) * 2), new PpureRandomGen(false, 3));
		// pure 3 mapped by doubling gives 6.
		assertEquals(6, common.RandomGen.runRandomGen(ctx, 1, g));
	}

	/** A note whose notepp is the given Maybe. */
	static final class Note extends NOriginNote {
		/**
		 * The Maybe handed back for every synthesized attribute.
		 */
		final NMaybe pp;
		Note(final NMaybe pp) { this.pp = pp; }
		/**
		 * Whatever the index, each synthesized attribute returns pp, so notepp reads the given
		 * Maybe.
		 */
		@Override public Lazy getSynthesized(final int i) { return c -> pp; }
		/**
		 * The note has no children and no locals, so the remaining accessors return zero, false or
		 * null.
		 */
		@Override public int getNumberOfChildren() { return 0; }
		@Override public boolean isChildDecorable(final int i) { return false; }
		@Override public Object getChild(final int i) { return null; }
		@Override public Object getChildLazy(final int i) { return null; }
		@Override public Lazy getChildDecSite(final int i) { return null; }
		@Override public Lazy[] getChildInheritedAttributes(final int i) { return null; }
		@Override public int getNumberOfLocalAttrs() { return 0; }
		@Override public String getNameOfLocalAttr(final int i) { return null; }
		@Override public Lazy getLocal(final int i) { return null; }
		@Override public boolean isLocalDecorable(final int i) { return false; }
		@Override public Lazy getLocalDecSite(final int i) { return null; }
		@Override public Lazy[] getLocalInheritedAttributes(final int i) { return null; }
		@Override public String getName() { return "note"; }
	}

	@Test void origins() {
		final Object notes = list(new Note(new Pjust(false, new StringCatter("a"))), new Note(new Pnothing(false)), new Note(new Pjust(false, new StringCatter("c"))));
		// The note holding nothing is skipped and the others are joined with a comma and a space.
		assertEquals("a, c", PoriginNotesToString.invoke(ctx, notes).toString());
		final NLocation l = PbogusLoc.invoke(ctx);
		// A pair built with a parsedOriginInfo holding l reports l as its parsed location, wrapped
		// in just.
		final NMaybe found = PgetParsedOriginLocation.invoke(ctx, new Ppair(new PparsedOriginInfo(false, l), false, 1, 2));
		assertEquals(l, ((Pjust) found).getChild__G_0());
		final Ppair p = new Ppair(new PparsedOriginInfo(false, l), false, 1, new StringCatter("a"));
		// sexprify prints the production's full name and each annotation by its full name, quoting
		// the string.
		assertEquals("(silver:core:pair silver:core:fst=1 silver:core:snd=\"a\")", Psexprify.invoke(ctx, p).toString());
		// javaGetOrigin on the decorated pair returns the node's own origin field, wrapped in
		// just.
		assertEquals(p.origin, ((Pjust) PjavaGetOrigin.invoke(ctx, p.decorate(TopNode.singleton, null, null))).getChild__G_0());
		// a logical location note stands for a parsed origin
		final NLocation at = new Ploc(new StringCatter("f"), 2, 3, 2, 5, 10, 12);
		// The origin info has a unit origin and a single logical location note, and its location
		// is found through that note.
		final NOriginInfo noted = new PoriginOriginInfo(new Punit(false), false, list(new silver.langutil.PlogicalLocationNote(at)), common.OriginsUtil.SET_AT_CONSTRUCTION_OIT);
		assertEquals(at, ((Pjust) PgetParsedOriginLocation.invoke(ctx, new Ppair(noted, false, 1, 2))).getChild__G_0());
	}

	@Test void reifyThroughProdletons() {
		// reify is given two ASTs for just, which takes one child, so it throws a SilverError
		// naming the expected and actual counts.
		final Throwable t = assertThrows(common.exceptions.SilverError.class, () -> Pjust.prodleton.reify(null, common.ConsCell.nil, new common.VarTypeRep(), new NAST[2], new String[0], new NAST[0]));
		assertEquals("Production silver:core:just expected 1 child(ren), but got 2.", t.getMessage());
		// The second array supplies the annotation values 1 and 2, and snd reads back 2.
		final Ppair p = Ppair.prodleton.constructDirect(new Object[0], new Object[] {1, 2});
		assertEquals(2, p.getAnno_silver_core_snd());
		final NRandomGen ap = new PapRandomGen(false, new PpureRandomGen(false, fn(a -> i(a[0]) + 1)), new PpureRandomGen(false, 2));
		// Reflecting and then reifying keeps the applied generator working: pure (+1) applied to
		// pure 2 still gives 3.
		assertEquals(3, common.RandomGen.runRandomGen(ctx, 1, common.Reflection.reify(common.ConsCell.nil, new common.VarTypeRep(), common.Reflection.reflect(common.ConsCell.nil, ap))));
		// an ioVal reified at IOVal<Integer> checks its value against Integer
		assertTrue(common.Reflection.reifyChecked(common.ConsCell.nil, new common.AppTypeRep(new common.BaseTypeRep("silver:core:IOVal"), new common.BaseTypeRep("Integer")), common.Reflection.reflect(common.ConsCell.nil, new PioVal(IOToken.singleton, new StringCatter("x")))) instanceof Pleft);
	}

	@Test void decoratedReferences() {
		final DecoratedNode dn = new Pjust(false, 5).decorate(TopNode.singleton, null, null);
		// new on a decorated just builds an undecorated copy with the same child 5.
		final Object copy = Pnew.invoke(ctx, dn);
		assertEquals(5, ((Pjust) copy).getChild__G_0());
		// Reference inequality shows the copy is a fresh node, not the one underneath dn.
		assertTrue(copy != dn.getNode());
		// The copy's origin records, through its origin type, that it was made by new.
		assertTrue(((PoriginOriginInfo) ((common.Node) copy).origin).getAnno_silver_core_originType() instanceof PsetAtNewOIT);
	}
}
