/*
 * Builds the list of all sublists of a list by structural recursion. For a non-empty list, the
 * result is the sublists of its tail, followed by those same sublists with the head consed on. The
 * empty list gives a single empty sublist. The match is written as nested thunks that are each
 * evaluated immediately, so the nesting only binds names such as h, t and rest. Factory exposes
 * the same entry for positional calls.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.Util;
import common.VarTypeRep;
import common.exceptions.TraceException;

public final class PpowerSet {
	public static ConsCell invoke(final OriginContext originCtx, final Object child_xs) {
		// A plain function needs no decoration, so the shared top node serves as its context.
		final DecoratedNode context = TopNode.singleton;
		try {
			return (ConsCell) new Thunk<>(new Thunk.Evaluable<ConsCell>() {
				@Override
				public final ConsCell eval() {
					Thunk<ConsCell> matchExpr = new Thunk<>(new Thunk.Evaluable<ConsCell>() {
						@Override
						public final ConsCell eval() { return (ConsCell) Util.demand(child_xs); }
					});
					return (ConsCell) new Thunk<>(new Thunk.Evaluable<ConsCell>() {
						@Override
						public final ConsCell eval() {
							Thunk<ConsCell> matchFail = new Thunk<>(new Thunk.Evaluable<ConsCell>() {
								@Override
								public final ConsCell eval() { return (ConsCell) Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:core:List.sv:488:2\n"))); }
							});
							// h :: t yields powerSet(t) ++ map(cons(h, _), powerSet(t)); [] yields [[]]
							return new PatternLazy<ConsCell, ConsCell>() {
								@Override
								public final ConsCell eval(final DecoratedNode context, final ConsCell scrutineeIter) {
									final ConsCell scrutinee = scrutineeIter;
									if (!scrutineeIter.nil()) {
										// Head and tail are read from the scrutinee only when
										// these thunks are evaluated.
										Thunk<Object> matchedHead = new Thunk<>(new Thunk.Evaluable<Object>() {
											@Override
											public final Object eval() { return scrutinee.head(); }
										});
										Thunk<ConsCell> matchedTail = new Thunk<>(new Thunk.Evaluable<ConsCell>() {
											@Override
											public final ConsCell eval() { return scrutinee.tail(); }
										});
										return (ConsCell) new Thunk<>(new Thunk.Evaluable<ConsCell>() {
											@Override
											public final ConsCell eval() {
												Thunk<ConsCell> matchFailAlt = new Thunk<>(new Thunk.Evaluable<ConsCell>() {
													@Override
													public final ConsCell eval() { return (ConsCell) matchFail.eval(); }
												});
												return (ConsCell) new Thunk<>(new Thunk.Evaluable<ConsCell>() {
													@Override
													public final ConsCell eval() {
														new Thunk<>(new Thunk.Evaluable<ConsCell>() {
															@Override
															public final ConsCell eval() { return (ConsCell) matchFailAlt.eval(); }
														});
														return (ConsCell) new Thunk<>(new Thunk.Evaluable<ConsCell>() {
															@Override
															public final ConsCell eval() {
																Thunk<ConsCell> t = new Thunk<>(new Thunk.Evaluable<ConsCell>() {
																	@Override
																	public final ConsCell eval() { return (ConsCell) matchedTail.eval(); }
																});
																return (ConsCell) new Thunk<>(new Thunk.Evaluable<ConsCell>() {
																	@Override
																	public final ConsCell eval() {
																		Thunk<Object> h = new Thunk<>(new Thunk.Evaluable<Object>() {
																			@Override
																			public final Object eval() { return matchedHead.eval(); }
																		});
																		return (ConsCell) new Thunk<>(new Thunk.Evaluable<ConsCell>() {
																			@Override
																			public final ConsCell eval() {
																				// The one thunk for the recursive result is passed
																				// to both append and map, so both halves come from
																				// the same tail result; the recursion goes down one
																				// level per element, so [1, 2] recurses on [2] and
																				// then on [].
																				Thunk<ConsCell> rest = new Thunk<>(new Thunk.Evaluable<ConsCell>() {
																					@Override
																					public final ConsCell eval() { return PpowerSet.invoke(originCtx, t); }
																				});
																				// For [1, 2]: powerSet([]) = [[]], powerSet([2]) =
																				// [[]] ++ [[2]] = [[], [2]], and powerSet([1, 2]) =
																				// [[], [2]] ++ [[1], [1, 2]]. The length doubles
																				// with each element, giving 2^n sublists in all.
																				return (ConsCell) ((NodeFactory) Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(originCtx, new Object[] { rest, new Thunk<>(new Thunk.Evaluable<Object>() {
																					@Override
																					public final Object eval() {
																						return new Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[] { new Thunk<>(new Thunk.Evaluable<Object>() {
																							@Override
																							public final Object eval() { return Pcons.factory.invokePartial(new int[] { 0 }, new Object[] { h }); }
																						}), rest }, null);
																					}
																				}) }, null);
																			}
																		}).eval();
																	}
																}).eval();
															}
														}).eval();
													}
												}).eval();
											}
										}).eval();
									}
									if (scrutinee.nil()) {
										// A one-element list whose only element is the empty list;
										// the doubling starts from this base case.
										return new ConsCell(ConsCell.nil, ConsCell.nil);
									}
									return (ConsCell) matchFail.eval();
								}
							}.eval(context, (ConsCell) matchExpr.eval());
						}
					}).eval();
				}
			}).eval();
		} catch (Throwable t) {
			// Each recursive call has its own catch, so a failure deep in the recursion can arrive
			// wrapped in several TraceExceptions.
			throw new TraceException("Error while evaluating function silver:core:powerSet", t);
		}
	}

	public static final NodeFactory<ConsCell> factory = new Factory();

	public static final class Factory extends NodeFactory<ConsCell> {
		@Override
		public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Only children[0] is used, and annotations are ignored.
			return PpowerSet.invoke(originCtx, children[0]);
		}

		@Override
		public final AppTypeRep getType() {
			final VarTypeRep elemType = new VarTypeRep();
			// Type [a] -> [[a]], with one VarTypeRep shared between the input's elements and the
			// inner lists' elements.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), elemType)), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new BaseTypeRep("[]"), elemType)));
		}

		@Override
		public final String toString() { return "silver:core:powerSet"; }
	}
}
