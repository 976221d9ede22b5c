/*
 * Stands for the world in IO actions and owns one random generator that every random run through
 * this token shares.
 */
package common;

/** The world token threaded through IO actions: each action takes one and gives the next. */
public class IOToken {
	public static final IOToken singleton = new IOToken();

	private final java.util.Random rng = new java.util.Random();

	/** Runs a random generator with the world's generator; the value with the next token. */
	public silver.core.NIOVal runRandomGen(final OriginContext originCtx, final silver.core.NRandomGen gen) {
		// The returned value carries this same token, not a new one.
		return new silver.core.PioVal(this, RandomGen.runRandomGen(originCtx, rng, gen));
	}
}
