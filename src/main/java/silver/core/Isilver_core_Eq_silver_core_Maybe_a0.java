/*
 * Implements equality and inequality for Maybe values, given a CEq dictionary for the element
 * type. Each member matches argument 0 with a PatternLazy and then matches argument 1 in a nested
 * PatternLazy. Two nothing values settle the result directly, two just values compare their
 * payloads through the stored dictionary, and mixed productions settle it the other way. A
 * production that is neither nothing nor just reaches Perror.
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

// instance Eq<a0> => Eq<Maybe<a0>>
public class Isilver_core_Eq_silver_core_Maybe_a0 implements CEq {
	// Used for contextual bindings
	static final DecoratedNode context = TopNode.singleton;
	// Inherited class instances
	public final CEq d_silver_core_Eq_a0;
	/**
	 * The element dictionary is kept in a final field and read each time a returned factory is
	 * invoked.
	 */
	public Isilver_core_Eq_silver_core_Maybe_a0(final CEq d_silver_core_Eq_a0) {
		this.d_silver_core_Eq_a0 = d_silver_core_Eq_a0;
	}
	public NodeFactory<Boolean> getMember_eq() {
		return new NodeFactory<Boolean>() {
			public final Boolean invoke(final OriginContext originCtx, final Object[] args, final Object[] namedNotApplicable) {
				return (Boolean)(new PatternLazy<NMaybe, Boolean>() {
					public final Boolean eval(final DecoratedNode context, final NMaybe node) {
						// nothing matches only nothing: eq(nothing, nothing) is true and
						// eq(nothing, just(x)) is false, with no element comparison at all.
						if (node instanceof Pnothing) {
							return (Boolean)(new PatternLazy<NMaybe, Boolean>() {
								public final Boolean eval(final DecoratedNode context, final NMaybe node) {
									if (node instanceof Pnothing) {
										return true;
									} else {
										return false;
									}
								}
							}).eval(context, (NMaybe)Util.demandIndex(args, 1));
						} else { if (node instanceof Pjust) { final Thunk<Object> i_0_a0 = new Thunk<Object>(new Thunk.Evaluable<Object>() {
									public final Object eval() {
										return ((Pjust)node).getChild__G_0();
									}
								});
								return (Boolean)(new PatternLazy<NMaybe, Boolean>() {
									public final Boolean eval(final DecoratedNode context, final NMaybe node) {
										if (node instanceof Pjust) { final Thunk<Object> i_0_b0 = new Thunk<Object>(new Thunk.Evaluable<Object>() {
												public final Object eval() {
													return ((Pjust)node).getChild__G_0();
												}
											});
											// Element equality is handed to conj as a Thunk
											// alongside the literal true, so d_silver_core_Eq_a0
											// is reached only when conj forces it. eq(just(x),
											// just(y)) thus rests on that dictionary's eq applied
											// to x and y.
											return (Boolean)(new silver.core.Isilver_core_HeytingAlgebra_Boolean().getMember_conj()).invoke(originCtx, new Object[] { new Thunk<Object>(new Thunk.Evaluable<Object>() {
													public final Object eval() {
														return ((NodeFactory)Util.uncheckedCast(d_silver_core_Eq_a0.getMember_eq())).invoke(originCtx, new Object[] { i_0_a0, i_0_b0 }, null);
													}
												}), true }, null);
										} else {
											// just against nothing is unequal; e.g. eq(just(x),
											// nothing) is false.
											return false;
										}
									}
								}).eval(context, (NMaybe)Util.demandIndex(args, 1));
						} else { return (Boolean)(common.Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Unexpected production in derived Eq instance!")))); } }
					}
				}).eval(Isilver_core_Eq_silver_core_Maybe_a0.context, (NMaybe)Util.demandIndex(args, 0));
			}
			// Builds a function type from two Maybe arguments to Boolean. One fresh type variable
			// is used in both positions, so both arguments share one element type.
			public final TypeRep getType() {
				VarTypeRep i_5_ttv = new VarTypeRep();
				return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] { }), new common.AppTypeRep(new common.BaseTypeRep("silver:core:Maybe"), i_5_ttv)), new common.AppTypeRep(new common.BaseTypeRep("silver:core:Maybe"), i_5_ttv)), new common.BaseTypeRep("Boolean"));
			}
			public final String toString() {
				return "lambda at silver:core:Maybe.sv:10:0";
			}
		};
	}
	/**
	 * Mirror of getMember_eq with inverted results. Matching just constructors compare payloads
	 * with the dictionary's neq, combined through disj with the literal false, while mismatched
	 * constructors give true.
	 */
	public NodeFactory<Boolean> getMember_neq() {
		return new NodeFactory<Boolean>() {
			public final Boolean invoke(final OriginContext originCtx, final Object[] args, final Object[] namedNotApplicable) {
				return (Boolean)(new PatternLazy<NMaybe, Boolean>() {
					public final Boolean eval(final DecoratedNode context, final NMaybe node) {
						if (node instanceof Pnothing) {
							return (Boolean)(new PatternLazy<NMaybe, Boolean>() {
								public final Boolean eval(final DecoratedNode context, final NMaybe node) {
									if (node instanceof Pnothing) {
										// Two nothing values are never unequal, so this branch
										// gives false.
										return false;
									} else {
										return true;
									}
								}
							}).eval(context, (NMaybe)Util.demandIndex(args, 1));
						} else { if (node instanceof Pjust) { final Thunk<Object> i_6_a0 = new Thunk<Object>(new Thunk.Evaluable<Object>() {
									public final Object eval() {
										return ((Pjust)node).getChild__G_0();
									}
								});
								return (Boolean)(new PatternLazy<NMaybe, Boolean>() {
									public final Boolean eval(final DecoratedNode context, final NMaybe node) {
										if (node instanceof Pjust) { final Thunk<Object> i_6_b0 = new Thunk<Object>(new Thunk.Evaluable<Object>() {
												public final Object eval() {
													return ((Pjust)node).getChild__G_0();
												}
											});
											return (Boolean)(new silver.core.Isilver_core_HeytingAlgebra_Boolean().getMember_disj()).invoke(originCtx, new Object[] { new Thunk<Object>(new Thunk.Evaluable<Object>() {
													public final Object eval() {
														return ((NodeFactory)Util.uncheckedCast(d_silver_core_Eq_a0.getMember_neq())).invoke(originCtx, new Object[] { i_6_a0, i_6_b0 }, null);
													}
												}), false }, null);
										} else {
											// neq(just(x), nothing) is true without reading x.
											return true;
										}
									}
								}).eval(context, (NMaybe)Util.demandIndex(args, 1));
						} else { return (Boolean)(common.Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Unexpected production in derived Eq instance!")))); } }
					}
				}).eval(Isilver_core_Eq_silver_core_Maybe_a0.context, (NMaybe)Util.demandIndex(args, 0));
			}
			public final TypeRep getType() {
				VarTypeRep i_7_ttv = new VarTypeRep();
				return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] { }), new common.AppTypeRep(new common.BaseTypeRep("silver:core:Maybe"), i_7_ttv)), new common.AppTypeRep(new common.BaseTypeRep("silver:core:Maybe"), i_7_ttv)), new common.BaseTypeRep("Boolean"));
			}
			public final String toString() {
				return "lambda at silver:core:Maybe.sv:10:0";
			}
		};
	}
}
