package common;

import silver.core.NPair;
import silver.core.NRandomGen;

/** Runs random-generator programs. */
public final class RandomGen {
	private RandomGen() {}

	public static Object runRandomGen(final OriginContext originCtx, final int seed, final NRandomGen gen) {
		return runRandomGen(originCtx, new java.util.Random(seed), gen);
	}

	public static Object runRandomGen(final OriginContext originCtx, final java.util.Random rng, final NRandomGen gen) {
		throw new UnsupportedOperationException("RandomGen.runRandomGen: written in the random-generation issue");
	}

	public static NPair evalRandomTokenOp(final long token, final java.util.function.Function<java.util.Random, Object> op) {
		throw new UnsupportedOperationException("RandomGen.evalRandomTokenOp: written in the random-generation issue");
	}
}
