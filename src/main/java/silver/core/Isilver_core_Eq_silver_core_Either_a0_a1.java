/*
 * Implements structural equality and inequality for Either values, given one CEq dictionary for
 * the left payload type and one for the right payload type. Each member returns a NodeFactory
 * whose invoke first matches argument 0 with a PatternLazy. It then matches argument 1 in a nested
 * PatternLazy against the same production. Payloads are compared only when both arguments are the
 * same production: left payloads through the a0 dictionary and right payloads through the a1
 * dictionary. A constructor mismatch decides the answer without touching either payload, and any
 * other production reaches Perror.
 */
package silver.core;

import common.DecoratedNode;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;

// instance (Eq<a0>,Eq<a1>) => Eq<Either<a0 a1>>
public class Isilver_core_Eq_silver_core_Either_a0_a1 implements CEq {
	// Used for contextual bindings
	static final DecoratedNode context = TopNode.singleton;
	// Inherited class instances
	public final CEq d_silver_core_Eq_a0;
	/**
	 * Dictionary for the right payload type. eq and neq consult it only when both arguments are
	 * right values; d_silver_core_Eq_a0 plays the same part for left values.
	 */
	public final CEq d_silver_core_Eq_a1;
	public Isilver_core_Eq_silver_core_Either_a0_a1(final CEq d_silver_core_Eq_a0, final CEq d_silver_core_Eq_a1) {
		this.d_silver_core_Eq_a0 = d_silver_core_Eq_a0;
		this.d_silver_core_Eq_a1 = d_silver_core_Eq_a1;
	}
	/**
	 * Each call builds a fresh factory and nothing is cached. The factory reads this instance's
	 * dictionaries when it is invoked.
	 */
	public NodeFactory<Boolean> getMember_eq() {
		return new NodeFactory<Boolean>() {
			public final Boolean invoke(final OriginContext originCtx, final Object[] args, final Object[] namedNotApplicable) {
				// Outer match on argument 0. A production that is neither right nor left falls
				// through to the Perror call with a fixed message instead of returning a Boolean.
				return (Boolean)(new PatternLazy<NEither, Boolean>() {
					public final Boolean eval(final DecoratedNode context, final NEither node) {
						// The payload is wrapped in a Thunk, so getChild_value is reached only if
						// the element comparison is demanded.
						if (node instanceof Pright) { final Thunk<Object> i_1_rightA = new Thunk<Object>(new Thunk.Evaluable<Object>() {
								public final Object eval() {
									return ((Pright)node).getChild_value();
								}
							});
							return (Boolean)(new PatternLazy<NEither, Boolean>() {
								public final Boolean eval(final DecoratedNode context, final NEither node) {
									if (node instanceof Pright) { final Thunk<Object> i_1_rightB = new Thunk<Object>(new Thunk.Evaluable<Object>() {
											public final Object eval() {
												return ((Pright)node).getChild_value();
											}
										});
										// The element comparison is passed to conj as a Thunk,
										// with the literal true as the second operand, so
										// d_silver_core_Eq_a1 is consulted only if conj forces it.
										// Example: eq(right(x), right(y)) ends here, and its
										// result rests on the a1 dictionary applied to x and y.
										return (Boolean)(new Isilver_core_HeytingAlgebra_Boolean().getMember_conj()).invoke(originCtx, new Object[] { new Thunk<Object>(new Thunk.Evaluable<Object>() {
												public final Object eval() {
													return ((NodeFactory)Util.uncheckedCast(d_silver_core_Eq_a1.getMember_eq())).invoke(originCtx, new Object[] { i_1_rightA, i_1_rightB }, null);
												}
											}), true }, null);
									} else {
										// Right against anything but right gives false at once,
										// e.g. eq(right(x), left(y)), with neither payload read.
										return false;
									}
								}
							}).eval(context, (NEither)Util.demandIndex(args, 1));
						} else { if (node instanceof Pleft) { final Thunk<Object> i_1_leftA = new Thunk<Object>(new Thunk.Evaluable<Object>() {
									public final Object eval() {
										return ((Pleft)node).getChild_value();
									}
								});
								// Mirror of the right case: argument 1 must also be left, and the
								// two payloads go to d_silver_core_Eq_a0.
								return (Boolean)(new PatternLazy<NEither, Boolean>() {
									public final Boolean eval(final DecoratedNode context, final NEither node) {
										if (node instanceof Pleft) { final Thunk<Object> i_1_leftB = new Thunk<Object>(new Thunk.Evaluable<Object>() {
												public final Object eval() {
													return ((Pleft)node).getChild_value();
												}
											});
											return (Boolean)(new Isilver_core_HeytingAlgebra_Boolean().getMember_conj()).invoke(originCtx, new Object[] { new Thunk<Object>(new Thunk.Evaluable<Object>() {
													public final Object eval() {
														return ((NodeFactory)Util.uncheckedCast(d_silver_core_Eq_a0.getMember_eq())).invoke(originCtx, new Object[] { i_1_leftA, i_1_leftB }, null);
													}
												}), true }, null);
										} else {
											return false;
										}
									}
								}).eval(context, (NEither)Util.demandIndex(args, 1));
						} else { return (Boolean)(common.Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Unexpected production in derived Eq instance!")))); } }
					}
				}).eval(Isilver_core_Eq_silver_core_Either_a0_a1.context, (NEither)Util.demandIndex(args, 0));
			}
			// Describes the factory as a two-argument function from two Either values to Boolean.
			// The same two fresh type variables appear in both parameter positions, so both
			// arguments must share one Either type.
			public final TypeRep getType() {
				VarTypeRep i_9_ttv = new VarTypeRep();
				VarTypeRep i_9_ttv2 = new VarTypeRep();
				return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] { }), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Either"), i_9_ttv), i_9_ttv2)), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Either"), i_9_ttv), i_9_ttv2)), new common.BaseTypeRep("Boolean"));
			}
			public final String toString() {
				return "lambda at silver:core:Either.sv:20:0";
			}
		};
	}
	/**
	 * Same matching shape as getMember_eq with the outcomes inverted. The element check uses each
	 * dictionary's neq and is combined through disj with the literal false, and a constructor
	 * mismatch returns true.
	 */
	public NodeFactory<Boolean> getMember_neq() {
		return new NodeFactory<Boolean>() {
			public final Boolean invoke(final OriginContext originCtx, final Object[] args, final Object[] namedNotApplicable) {
				return (Boolean)(new PatternLazy<NEither, Boolean>() {
					public final Boolean eval(final DecoratedNode context, final NEither node) {
						if (node instanceof Pright) { final Thunk<Object> i_3_rightA = new Thunk<Object>(new Thunk.Evaluable<Object>() {
								public final Object eval() {
									return ((Pright)node).getChild_value();
								}
							});
							return (Boolean)(new PatternLazy<NEither, Boolean>() {
								public final Boolean eval(final DecoratedNode context, final NEither node) {
									if (node instanceof Pright) { final Thunk<Object> i_3_rightB = new Thunk<Object>(new Thunk.Evaluable<Object>() {
											public final Object eval() {
												return ((Pright)node).getChild_value();
											}
										});
										return (Boolean)(new Isilver_core_HeytingAlgebra_Boolean().getMember_disj()).invoke(originCtx, new Object[] { new Thunk<Object>(new Thunk.Evaluable<Object>() {
												public final Object eval() {
													return ((NodeFactory)Util.uncheckedCast(d_silver_core_Eq_a1.getMember_neq())).invoke(originCtx, new Object[] { i_3_rightA, i_3_rightB }, null);
												}
											}), false }, null);
									} else {
										// Example: neq(right(x), left(y)) is true without reading
										// either payload.
										return true;
									}
								}
							}).eval(context, (NEither)Util.demandIndex(args, 1));
						} else { if (node instanceof Pleft) { final Thunk<Object> i_3_leftA = new Thunk<Object>(new Thunk.Evaluable<Object>() {
									public final Object eval() {
										return ((Pleft)node).getChild_value();
									}
								});
								return (Boolean)(new PatternLazy<NEither, Boolean>() {
									public final Boolean eval(final DecoratedNode context, final NEither node) {
										if (node instanceof Pleft) { final Thunk<Object> i_3_leftB = new Thunk<Object>(new Thunk.Evaluable<Object>() {
												public final Object eval() {
													return ((Pleft)node).getChild_value();
												}
											});
											return (Boolean)(new Isilver_core_HeytingAlgebra_Boolean().getMember_disj()).invoke(originCtx, new Object[] { new Thunk<Object>(new Thunk.Evaluable<Object>() {
													public final Object eval() {
														return ((NodeFactory)Util.uncheckedCast(d_silver_core_Eq_a0.getMember_neq())).invoke(originCtx, new Object[] { i_3_leftA, i_3_leftB }, null);
													}
												}), false }, null);
										} else {
											return true;
										}
									}
								}).eval(context, (NEither)Util.demandIndex(args, 1));
						} else { return (Boolean)(common.Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Unexpected production in derived Eq instance!")))); } }
					}
				}).eval(Isilver_core_Eq_silver_core_Either_a0_a1.context, (NEither)Util.demandIndex(args, 0));
			}
			public final TypeRep getType() {
				VarTypeRep i_11_ttv = new VarTypeRep();
				VarTypeRep i_11_ttv2 = new VarTypeRep();
				return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] { }), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Either"), i_11_ttv), i_11_ttv2)), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Either"), i_11_ttv), i_11_ttv2)), new common.BaseTypeRep("Boolean"));
			}
			public final String toString() {
				return "lambda at silver:core:Either.sv:20:0";
			}
		};
	}
}
