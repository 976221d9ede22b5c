/*
 * Decides equality and inequality of two Pair values by comparing them element by element, using
 * the element comparers supplied at construction. eq joins the first-element test, the
 * second-element test and a check that both arguments are Ppair with conj, and neq mirrors this
 * with the elements' neq results joined by disj. Every operand is wrapped in a Thunk, so nothing
 * is computed until the combining call demands it. A first argument that is not a Ppair goes to
 * Perror rather than yielding a Boolean.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;

/**
 * Each instance is tied to one pair of element comparers, set in the constructor and never
 * reassigned, which both returned functions capture.
 */
public class Isilver_core_Eq_silver_core_Pair_a0_a1 implements CEq {
	/**
	 * Shared top-level node handed to the outer constructor match; the matches only pass it on to
	 * the inner match.
	 */
	static final DecoratedNode context = TopNode.singleton;
	/**
	 * Comparer for the first components; both eq and neq read its matching member on the values
	 * from getAnno_silver_core_fst.
	 */
	public final CEq d_silver_core_Eq_a0;
	/**
	 * Comparer for the second components, applied to the values from getAnno_silver_core_snd.
	 */
	public final CEq d_silver_core_Eq_a1;
	public Isilver_core_Eq_silver_core_Pair_a0_a1(final CEq d_silver_core_Eq_a0, final CEq d_silver_core_Eq_a1) {
		super();
		this.d_silver_core_Eq_a0 = d_silver_core_Eq_a0;
		this.d_silver_core_Eq_a1 = d_silver_core_Eq_a1;
	}
	/**
	 * Returns a new two-argument function on each call; args[0] and args[1] are the two pairs, and
	 * namedArgs is not read.
	 */
	public  NodeFactory<Boolean> getMember_eq() {
		return new NodeFactory<Boolean>() { public final Boolean invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// Folds three tests with conj as first AND (second AND same-constructor); for
				// (1,2) against (1,3) the first test compares 1 with 1 and the second compares 2
				// with 3.
				return (Boolean) new Isilver_core_HeytingAlgebra_Boolean().getMember_conj().
					invoke(originCtx,
						new Object[] {
							new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
									return ((NodeFactory)Util.<NodeFactory>uncheckedCast(d_silver_core_Eq_a0.getMember_eq())).
													invoke(originCtx,
														new Object[] {
															new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
																	// Both args entries are cast to Afst, so each
																	// argument must carry the fst annotation or a
																	// ClassCastException follows.
																	return ((Afst)Util.demandIndex(args, 0)).getAnno_silver_core_fst();
																}})
															, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
																	return ((Afst)Util.demandIndex(args, 1)).getAnno_silver_core_fst();
																}})
														}, null)
															;
								}})
							, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
									return new Isilver_core_HeytingAlgebra_Boolean().getMember_conj().
													invoke(originCtx,
														new Object[] {
															new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
																	return ((NodeFactory)Util.<NodeFactory>uncheckedCast(d_silver_core_Eq_a1.getMember_eq())).
																					invoke(originCtx,
																						new Object[] {
																							new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
																									return ((Asnd)Util.demandIndex(args, 0)).getAnno_silver_core_snd();
																								}})
																							, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
																									return ((Asnd)Util.demandIndex(args, 1)).getAnno_silver_core_snd();
																								}})
																						}, null)
																							;
																}})
															, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
																	// Matches the first argument, then the second: true
																	// only when both are Ppair, false when only the
																	// first is.
																	return new PatternLazy<NPair, Boolean> () {
				public final Boolean eval(final DecoratedNode context, final NPair scrutineeIter) {
					final NPair scrutineeNode = scrutineeIter;
					if (scrutineeNode instanceof Ppair) {
						return new PatternLazy<NPair, Boolean> () {
				public final Boolean eval(final DecoratedNode context, final NPair scrutineeIter) {
					final NPair scrutineeNode = scrutineeIter;
					if (scrutineeNode instanceof Ppair) {
						return true;
					} else {
						return false;
					}
				}}
	.eval(context, (NPair)Util.demandIndex(args, 1));
					} else {
						// A first argument that is not a Ppair yields an error from Perror instead
						// of a Boolean.
						return (Boolean) (Object) Util.<Boolean>uncheckedCast(Perror.invoke(originCtx, new StringCatter("Unexpected production in derived Eq instance!")));
					}
				}}
	.eval(Isilver_core_Eq_silver_core_Pair_a0_a1.context, (NPair)Util.demandIndex(args, 0));
																}})
														}, null);
								}})
						}, null);
			}

			// Describes the function as taking two arguments of type Pair a b and returning
			// Boolean.
			public final TypeRep getType() {
			final VarTypeRep firstType = new VarTypeRep();
			final VarTypeRep secondType = new VarTypeRep();
			// The same two VarTypeRep objects appear in both argument types, so both pairs must
			// share the same component types.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), firstType), secondType)), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), firstType), secondType)), new BaseTypeRep("Boolean"));
		}

			// Fixed label for the function, identical to the one neq returns.
			public final String toString() {
		return "lambda at silver:core:Pair.sv:11:0";
		}};
	}
	/**
	 * Mirror of eq: each test uses neq and the results are joined with disj, so any differing part
	 * gives true.
	 */
	public  NodeFactory<Boolean> getMember_neq() {
		return new NodeFactory<Boolean>() { public final Boolean invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// For (1,2) against (1,3) the first operand compares 1 with 1 and the nested one
				// compares 2 with 3; either one differing is enough for disj.
				return (Boolean) new Isilver_core_HeytingAlgebra_Boolean().getMember_disj().
					invoke(originCtx,
						new Object[] {
							new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
									return ((NodeFactory)Util.<NodeFactory>uncheckedCast(d_silver_core_Eq_a0.getMember_neq())).
													invoke(originCtx,
														new Object[] {
															new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
																	return ((Afst)Util.demandIndex(args, 0)).getAnno_silver_core_fst();
																}})
															, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
																	return ((Afst)Util.demandIndex(args, 1)).getAnno_silver_core_fst();
																}})
														}, null)
															;
								}})
							, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
									return new Isilver_core_HeytingAlgebra_Boolean().getMember_disj().
													invoke(originCtx,
														new Object[] {
															new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
																	return ((NodeFactory)Util.<NodeFactory>uncheckedCast(d_silver_core_Eq_a1.getMember_neq())).
																					invoke(originCtx,
																						new Object[] {
																							new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
																									return ((Asnd)Util.demandIndex(args, 0)).getAnno_silver_core_snd();
																								}})
																							, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
																									return ((Asnd)Util.demandIndex(args, 1)).getAnno_silver_core_snd();
																								}})
																						}, null)
																							;
																}})
															, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
																	// Inverted constructor check: two Ppair values add
																	// false, and a Ppair first argument paired with
																	// anything else adds true.
																	return new PatternLazy<NPair, Boolean> () {
				public final Boolean eval(final DecoratedNode context, final NPair scrutineeIter) {
					final NPair scrutineeNode = scrutineeIter;
					if (scrutineeNode instanceof Ppair) {
						return new PatternLazy<NPair, Boolean> () {
				public final Boolean eval(final DecoratedNode context, final NPair scrutineeIter) {
					final NPair scrutineeNode = scrutineeIter;
					if (scrutineeNode instanceof Ppair) {
						return false;
					} else {
						return true;
					}
				}}
	.eval(context, (NPair)Util.demandIndex(args, 1));
					} else {
						// As in eq, a first argument that is not a Ppair goes to Perror.
						return (Boolean) (Object) Util.<Boolean>uncheckedCast(Perror.invoke(originCtx, new StringCatter("Unexpected production in derived Eq instance!")));
					}
				}}
	.eval(Isilver_core_Eq_silver_core_Pair_a0_a1.context, (NPair)Util.demandIndex(args, 0));
																}})
														}, null);
								}})
						}, null);
			}

			public final TypeRep getType() {
			final VarTypeRep firstType = new VarTypeRep();
			final VarTypeRep secondType = new VarTypeRep();
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), firstType), secondType)), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), firstType), secondType)), new BaseTypeRep("Boolean"));
		}

			public final String toString() {
		return "lambda at silver:core:Pair.sv:11:0";
		}};
	}
}
