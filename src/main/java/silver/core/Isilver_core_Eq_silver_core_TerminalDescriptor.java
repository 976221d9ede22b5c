/*
 * Decides equality and inequality of two TerminalDescriptor values field by field. eq compares the
 * lexeme, the lexer-class list, the terminal location and the terminal name in that order, then
 * checks that both arguments are PterminalDescriptor, nesting each pair of results in conj so that
 * all five tests must hold. neq uses the same order with each field's neq, joined by disj, so any
 * single difference makes it true. The comparers are created afresh inside each call: String
 * equality, a List comparer built over String equality, and Location equality. Each operand is a
 * Thunk and is evaluated only when the combining call demands it, and a first argument with
 * another constructor goes to Perror.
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

/**
 * Holds no per-instance state, so every instance behaves the same and the comparers for each field
 * are rebuilt on every invocation.
 */
public class Isilver_core_Eq_silver_core_TerminalDescriptor implements CEq {
	/**
	 * Shared top-level node handed to the outer constructor match, which forwards it unchanged to
	 * the inner match.
	 */
	static final DecoratedNode context = TopNode.singleton;
	/**
	 * Returns a new two-argument function on each call; args[0] and args[1] are the descriptors,
	 * and namedArgs is ignored.
	 */
	public  NodeFactory<Boolean> getMember_eq() {
		return new NodeFactory<Boolean>() { public final Boolean invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// Right-nested chain: lexeme AND (lexerClasses AND (location AND (name AND
				// same-constructor))). Two descriptors with lexeme "if" and equal classes but
				// different locations already fail at the third link.
				return (Boolean) new Isilver_core_HeytingAlgebra_Boolean().getMember_conj().
					invoke(originCtx,
						new Object[] {
							new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
									// Lexemes are compared with String equality; both args entries
									// are cast to Alexeme, so each must carry that annotation.
									return new Isilver_core_Eq_String().getMember_eq().
													invoke(originCtx,
														new Object[] {
															new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
																	return ((Alexeme)Util.demandIndex(args, 0)).getAnno_silver_core_lexeme();
																}})
															, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
																	return ((Alexeme)Util.demandIndex(args, 1)).getAnno_silver_core_lexeme();
																}})
														}, null)
															;
								}})
							, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
									return new Isilver_core_HeytingAlgebra_Boolean().getMember_conj().
													invoke(originCtx,
														new Object[] {
															new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
																	// The lexer-class lists are compared with a List
																	// comparer wrapped around String equality, so both
																	// the element strings and the list structure must
																	// match.
																	return ((NodeFactory)Util.<NodeFactory>uncheckedCast(new Isilver_core_Eq_List_a0(new Isilver_core_Eq_String()).getMember_eq())).
																					invoke(originCtx,
																						new Object[] {
																							new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
																									return ((AlexerClasses)Util.demandIndex(args, 0)).getAnno_silver_core_lexerClasses();
																								}})
																							, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
																									return ((AlexerClasses)Util.demandIndex(args, 1)).getAnno_silver_core_lexerClasses();
																								}})
																						}, null)
																							;
																}})
															, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
																	return new Isilver_core_HeytingAlgebra_Boolean().getMember_conj().
																					invoke(originCtx,
																						new Object[] {
																							new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
																									// Terminal locations are compared with Location
																									// equality after a cast to AterminalLocation.
																									return new Isilver_core_Eq_silver_core_Location().getMember_eq().
																													invoke(originCtx,
																														new Object[] {
																															new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
																																	return ((AterminalLocation)Util.demandIndex(args, 0)).getAnno_silver_core_terminalLocation();
																																}})
																															, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
																																	return ((AterminalLocation)Util.demandIndex(args, 1)).getAnno_silver_core_terminalLocation();
																																}})
																														}, null)
																															;
																				}})
																			, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
																					return new Isilver_core_HeytingAlgebra_Boolean().getMember_conj().
																									invoke(originCtx,
																										new Object[] {
																											new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
																													// Terminal names use String equality, the last field
																													// before the constructor check.
																													return new Isilver_core_Eq_String().getMember_eq().
																																	invoke(originCtx,
																																		new Object[] {
																																			new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
																																					return ((AterminalName)Util.demandIndex(args, 0)).getAnno_silver_core_terminalName();
																																				}})
																																			, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
																																					return ((AterminalName)Util.demandIndex(args, 1)).getAnno_silver_core_terminalName();
																																				}})
																																		}, null)
																																			;
																								}})
																							, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
																									// Matches the first argument, then the second: true
																									// only when both are PterminalDescriptor.
																									return new PatternLazy<NTerminalDescriptor, Boolean> () {
				public final Boolean eval(final DecoratedNode context, final NTerminalDescriptor scrutineeIter) {
					final NTerminalDescriptor scrutineeNode = scrutineeIter;
					if (scrutineeNode instanceof PterminalDescriptor) {
						return new PatternLazy<NTerminalDescriptor, Boolean> () {
				public final Boolean eval(final DecoratedNode context, final NTerminalDescriptor scrutineeIter) {
					final NTerminalDescriptor scrutineeNode = scrutineeIter;
					if (scrutineeNode instanceof PterminalDescriptor) {
						return true;
					} else {
						return false;
					}
				}}
	.eval(context, (NTerminalDescriptor)Util.demandIndex(args, 1));
					} else {
						// A first argument with any other constructor makes Perror raise an error
						// instead of a Boolean being returned.
						return (Boolean) (Object) Util.<Boolean>uncheckedCast(Perror.invoke(originCtx, new StringCatter("Unexpected production in derived Eq instance!")));
					}
				}}
	.eval(Isilver_core_Eq_silver_core_TerminalDescriptor.context, (NTerminalDescriptor)Util.demandIndex(args, 0));
																								}})
																						}, null);
																			}})
																	}, null);
														}})
												}, null);
									}})
						}, null);
			}

			// Both parameters and the result are plain base types, so no type variables are needed
			// here, unlike a parameterised comparer.
			public final TypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("silver:core:TerminalDescriptor")), new BaseTypeRep("silver:core:TerminalDescriptor")), new BaseTypeRep("Boolean"));
		}

			// Fixed label shared with the neq function below.
			public final String toString() {
		return "lambda at silver:core:TerminalDescriptor.sv:10:0";
		}};
	}
	/**
	 * Negated counterpart of eq: each field uses its neq, and disj joins the results in the same
	 * field order.
	 */
	public  NodeFactory<Boolean> getMember_neq() {
		return new NodeFactory<Boolean>() { public final Boolean invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// For descriptors that differ only in location, the lexeme and class tests give
				// false, the location test gives true, and disj returns true.
				return (Boolean) new Isilver_core_HeytingAlgebra_Boolean().getMember_disj().
					invoke(originCtx,
						new Object[] {
							new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
									return new Isilver_core_Eq_String().getMember_neq().
													invoke(originCtx,
														new Object[] {
															new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
																	return ((Alexeme)Util.demandIndex(args, 0)).getAnno_silver_core_lexeme();
																}})
															, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
																	return ((Alexeme)Util.demandIndex(args, 1)).getAnno_silver_core_lexeme();
																}})
														}, null)
															;
								}})
							, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
									return new Isilver_core_HeytingAlgebra_Boolean().getMember_disj().
													invoke(originCtx,
														new Object[] {
															new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
																	// A fresh List comparer over String is built here
																	// too, this time asking for its neq member.
																	return ((NodeFactory)Util.<NodeFactory>uncheckedCast(new Isilver_core_Eq_List_a0(new Isilver_core_Eq_String()).getMember_neq())).
																					invoke(originCtx,
																						new Object[] {
																							new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
																									return ((AlexerClasses)Util.demandIndex(args, 0)).getAnno_silver_core_lexerClasses();
																								}})
																							, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
																									return ((AlexerClasses)Util.demandIndex(args, 1)).getAnno_silver_core_lexerClasses();
																								}})
																						}, null)
																							;
																}})
															, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
																	return new Isilver_core_HeytingAlgebra_Boolean().getMember_disj().
																					invoke(originCtx,
																						new Object[] {
																							new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
																									// Location neq is fetched through an unchecked cast
																									// to NodeFactory before it is invoked, whereas the
																									// eq chain calls Location eq directly.
																									return ((NodeFactory)Util.<NodeFactory>uncheckedCast(new Isilver_core_Eq_silver_core_Location().getMember_neq())).
																													invoke(originCtx,
																														new Object[] {
																															new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
																																	return ((AterminalLocation)Util.demandIndex(args, 0)).getAnno_silver_core_terminalLocation();
																																}})
																															, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
																																	return ((AterminalLocation)Util.demandIndex(args, 1)).getAnno_silver_core_terminalLocation();
																																}})
																														}, null)
																															;
																				}})
																			, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
																					return new Isilver_core_HeytingAlgebra_Boolean().getMember_disj().
																									invoke(originCtx,
																										new Object[] {
																											new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
																													// Terminal names are compared with String neq, the
																													// last field test before the constructor check.
																													return new Isilver_core_Eq_String().getMember_neq().
																																	invoke(originCtx,
																																		new Object[] {
																																			new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
																																					return ((AterminalName)Util.demandIndex(args, 0)).getAnno_silver_core_terminalName();
																																				}})
																																			, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
																																					return ((AterminalName)Util.demandIndex(args, 1)).getAnno_silver_core_terminalName();
																																				}})
																																		}, null)
																																			;
																								}})
																							, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
																									// Inverted constructor check: two
																									// PterminalDescriptor values add false, and a
																									// mismatching second argument adds true.
																									return new PatternLazy<NTerminalDescriptor, Boolean> () {
				public final Boolean eval(final DecoratedNode context, final NTerminalDescriptor scrutineeIter) {
					final NTerminalDescriptor scrutineeNode = scrutineeIter;
					if (scrutineeNode instanceof PterminalDescriptor) {
						return new PatternLazy<NTerminalDescriptor, Boolean> () {
				public final Boolean eval(final DecoratedNode context, final NTerminalDescriptor scrutineeIter) {
					final NTerminalDescriptor scrutineeNode = scrutineeIter;
					if (scrutineeNode instanceof PterminalDescriptor) {
						return false;
					} else {
						return true;
					}
				}}
	.eval(context, (NTerminalDescriptor)Util.demandIndex(args, 1));
					} else {
						// As in eq, a first argument that is not PterminalDescriptor goes to
						// Perror.
						return (Boolean) (Object) Util.<Boolean>uncheckedCast(Perror.invoke(originCtx, new StringCatter("Unexpected production in derived Eq instance!")));
					}
				}}
	.eval(Isilver_core_Eq_silver_core_TerminalDescriptor.context, (NTerminalDescriptor)Util.demandIndex(args, 0));
																								}})
																						}, null);
																			}})
																	}, null);
														}})
												}, null);
									}})
						}, null);
			}

			// Same type as eq: two TerminalDescriptor arguments giving Boolean.
			public final TypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("silver:core:TerminalDescriptor")), new BaseTypeRep("silver:core:TerminalDescriptor")), new BaseTypeRep("Boolean"));
		}

			public final String toString() {
		return "lambda at silver:core:TerminalDescriptor.sv:10:0";
		}};
	}
}
