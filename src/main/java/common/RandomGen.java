/*
 * Runs random-generator trees against one shared java.util.Random, so a seed fixes every draw.
 * runRandomGen walks the tree recursively. A Primitive calls its draw function, pure returns its
 * stored value, and map, ap and bind run their sub-generators in a fixed order on the same source.
 * evalRandomTokenOp runs one drawing operation on a source seeded by a token and returns the next
 * token, so calls can be chained. Primitive is a childless node that carries its draw function and
 * reports its type as RandomGen applied to its type name.
 */
package common;

import silver.core.NPair;
import silver.core.NRandomGen;
import silver.core.PapRandomGen;
import silver.core.PbindRandomGen;
import silver.core.PmapRandomGen;
import silver.core.PpureRandomGen;

/**
 * Runs random-generator programs. A generator is run against one source of randomness: pure
 * gives its value, map applies its function to the value of its generator, ap runs the function's
 * generator and then the argument's, bind runs its generator and then the generator its function
 * makes of the value, and a primitive draws from the source. The same seed (or token) therefore
 * gives the same value.
 */
public final class RandomGen {
	private RandomGen() {}

	public static Object runRandomGen(final OriginContext originCtx, final int seed, final NRandomGen gen) {
		// The int seed becomes a fresh Random, so two calls with the same seed and generator draw
		// the same sequence.
		return runRandomGen(originCtx, new java.util.Random(seed), gen);
	}

	public static Object runRandomGen(final OriginContext originCtx, final java.util.Random rng, final NRandomGen gen) {
		// Only this branch consumes randomness directly; every other case just passes the shared
		// rng down to its sub-generators.
		if (gen instanceof Primitive) {
			return ((Primitive) gen).draw.apply(rng);
		} else if (gen instanceof PpureRandomGen) {
			return ((PpureRandomGen) gen).getChild__G_0();
		} else if (gen instanceof PmapRandomGen) {
			final Object value = runRandomGen(originCtx, rng, ((PmapRandomGen) gen).getChild__G_0());
			return ((PmapRandomGen) gen).getChild__G_1().invoke(originCtx, new Object[] {value}, null);
		} else if (gen instanceof PapRandomGen) {
			// The function generator (child 1) runs before the argument generator (child 0);
			// swapping these lines would change which draws each one gets, and so the result for a
			// given seed.
			final NodeFactory<?> f = (NodeFactory<?>) runRandomGen(originCtx, rng, ((PapRandomGen) gen).getChild__G_1());
			final Object value = runRandomGen(originCtx, rng, ((PapRandomGen) gen).getChild__G_0());
			return f.invoke(originCtx, new Object[] {value}, null);
		} else if (gen instanceof PbindRandomGen) {
			// The second generator is made from the first one's value at run time and continues on
			// the same rng rather than reseeding it.
			final Object value = runRandomGen(originCtx, rng, ((PbindRandomGen) gen).getChild__G_1());
			return runRandomGen(originCtx, rng, ((PbindRandomGen) gen).getChild__G_0().invoke(originCtx, new Object[] {value}, null));
		}
		// Reached for any NRandomGen kind not matched above; its getName goes into the message.
		throw new common.exceptions.SilverInternalError("Unknown random generator " + gen.getName());
	}

	/** Runs op on a source seeded by the token; the result pairs its value with the next token. */
	public static NPair evalRandomTokenOp(final long token, final java.util.function.Function<java.util.Random, Object> op) {
		final java.util.Random rng = new java.util.Random(token);
		final Object value = op.apply(rng);
		// The next token is drawn after op, from the same source, so it depends on how many draws
		// op made; passing it to another call gives a new but reproducible source.
		return new silver.core.Ppair(false, value, rng.nextLong());
	}

	/** A generator of primitive values (Integer, Float, Boolean) drawn straight from the source. */
	public static final class Primitive extends NRandomGen {
		private final String typeName;
		/**
		 * Package-private, so the runner's first branch can call it without an accessor.
		 */
		final java.util.function.Function<java.util.Random, Object> draw;

		public Primitive(final String typeName, final java.util.function.Function<java.util.Random, Object> draw) {
			super();
			this.typeName = typeName;
			this.draw = draw;
		}

		@Override public int getNumberOfChildren() { return 0; }
		@Override public boolean isChildDecorable(final int index) { return false; }
		@Override public Object getChild(final int index) { return null; }
		@Override public Object getChildLazy(final int index) { return null; }
		@Override public Lazy getChildDecSite(final int index) { return null; }
		@Override public Lazy[] getChildInheritedAttributes(final int index) { return null; }
		@Override public int getNumberOfLocalAttrs() { return 0; }
		@Override public String getNameOfLocalAttr(final int index) { return null; }
		@Override public Lazy getLocal(final int index) { return null; }
		@Override public boolean isLocalDecorable(final int index) { return false; }
		@Override public Lazy getLocalDecSite(final int index) { return null; }
		@Override public Lazy[] getLocalInheritedAttributes(final int index) { return null; }
		@Override public String getName() { return "random " + typeName; }
		/**
		 * The type is RandomGen applied to typeName, e.g. a generator built with "Integer" has
		 * type RandomGen of Integer.
		 */
		@Override public TypeRep getType() { return new AppTypeRep(new BaseTypeRep("silver:core:RandomGen"), new BaseTypeRep(typeName)); }
	}
}
