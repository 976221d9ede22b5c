/*
 * Implements the deque cons operation as a lazily evaluated function node. Given an element and a
 * deque, it decorates itself and looks for the deque's underlying Pdeque constructor, following
 * forwards if needed. It then builds the result by passing four values to Pcheck: a left length
 * one larger, the element prepended to the left list, and the unchanged right length and right
 * list. Children are held as possibly unevaluated values and forced on demand, and the static
 * arrays describe the node's attribute layout to the runtime. If no Pdeque is reached the call
 * ends in Perror, and any throwable is rethrown as a TraceException naming the function.
 */
package silver.util.deque;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.Util;
import common.VarTypeRep;
import common.exceptions.TraceException;

import silver.core.Isilver_core_Semiring_Integer;
import silver.core.Perror;

/**
 * Function node with two children: child 0 is the element and child 1 is the deque, matching the
 * index constants below and the switch cases in the child accessors.
 */
public final class Pcons extends FunctionNode {

	final public static int i_e = 0;
	final public static int i_q = 1;
	/**
	 * The local attribute count comes from the Init class; the per-local arrays below are all
	 * sized by it and indexed by the same local index.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_util_deque_cons;
	public static final String[] occurs_local =
		new String[Pcons.num_local_attrs];
	/**
	 * The outer index is the child index. Only the deque child gets an inner array, filled in the
	 * static block, while the element child's entry stays null.
	 */
	public static final Lazy[][] childInheritedAttributes =
		new Lazy[2][];
	public static final boolean[] localDecorable =
		new boolean[Pcons.num_local_attrs];
	public static final Lazy[] localAttributes =
		new Lazy[Pcons.num_local_attrs];
	public static final Lazy[] localDecSites =
		new Lazy[Pcons.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes =
		new Lazy[Pcons.num_local_attrs][];
	public static final int[] childInhContextTypeVars =
		new int[]{-1, -1};
	public static final int[] localInhContextTypeVars =
		new int[Pcons.num_local_attrs];
	static {
	// Sized by the deque nonterminal's inherited attribute count, so each slot can hold a lazy
	// equation for one of its inherited attributes.
	childInheritedAttributes[1] = new Lazy[NDeque.num_inh_attrs];
	}
	/**
	 * Each child field may hold either an unevaluated value or its forced result, and the getters
	 * overwrite it with the forced value.
	 */
	private Object child_e;
	private Object child_q;
	public Pcons(final Object c_e, final Object c_q) {
		super();
		child_e = c_e;
		child_q = c_q;
	}
	/**
	 * Forces the element through Util.demand and writes the result back into the field. A later
	 * call therefore passes the already forced value, and getChildLazy returns it too.
	 */
	public final Object getChild_e() {
		final Object  tmpResult = Util.demand(child_e);
		child_e = tmpResult;
		return  tmpResult;
	}
	/**
	 * Same as the element getter, plus a cast to NDeque, so a value of another type fails here
	 * with ClassCastException.
	 */
	public final NDeque getChild_q() {
		final NDeque tmpResult  = (NDeque)Util.demand(child_q);
		child_q = tmpResult;
		return  tmpResult;
	}
	/**
	 * Only the deque child is decorable, which matches it being the only child with an
	 * inherited-attribute array. Unknown indices answer false.
	 */
	@Override
	public boolean isChildDecorable(final int i) {
		 switch (i) {
		case 0: return false;
		case 1: return true;
		default: return false;
		}
	}
	/**
	 * getChild forces the child, while getChildLazy below returns the stored field as it is. Both
	 * return null for indices other than 0 and 1.
	 */
	@Override
	public Object getChild(final int i) {
		 switch (i) {
		case 0: return getChild_e();
		case 1: return getChild_q();
		default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int i) {
		 switch (i) {
		case 0: return child_e;
		case 1: return child_q;
		default: return null;
		}
	}
	/**
	 * No child has a decoration site, so every index yields null.
	 */
	@Override
	public Lazy getChildDecSite(final int i) {
		 switch (i) {
		}
		return null;
	}
	@Override
	public final int getNumberOfChildren() {
		return 2;
	}
	/**
	 * These accessors index the static arrays directly, so an index outside 0 to num_local_attrs
	 * minus one throws ArrayIndexOutOfBoundsException. For the child array, only 0 and 1 are
	 * valid.
	 */
	@Override
	public Lazy[] getLocalInheritedAttributes(final int i) {
		return localInheritedAttributes[i];
	}
	@Override
	public Lazy[] getChildInheritedAttributes(final int i) {
		return childInheritedAttributes[i];
	}
	@Override
	public boolean isLocalDecorable(final int i) {
		return localDecorable[i];
	}
	@Override
	public Lazy getLocal(final int i) {
		return localAttributes[i];
	}
	@Override
	public Lazy getLocalDecSite(final int i) {
		return localDecSites[i];
	}
	@Override
	public final int getNumberOfLocalAttrs() {
		return Pcons.num_local_attrs;
	}
	@Override
	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}
	@Override
	public  String getName() {
		return "silver:util:deque:cons";
	}
	/**
	 * Shared factory that lets callers build this function from an array of children instead of
	 * positional arguments.
	 */
	public final static NodeFactory<NDeque> factory = new Factory();
	public static final class Factory extends NodeFactory<NDeque> {
		public Factory() {}
		/**
		 * Uses children[0] as the element and children[1] as the deque and ignores annotations. An
		 * array with fewer than two entries throws.
		 */
		@Override
		public final NDeque invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		return Pcons.invoke(originCtx, children[0], children[1]);
	}
	@Override
		public final AppTypeRep getType() {
		// One type variable instance is reused for the element, the argument deque and the result
		// deque. Applied step by step to a two-argument function type, this gives a -> Deque a ->
		// Deque a.
		final VarTypeRep g__5 = new VarTypeRep();
		return new AppTypeRep(
			new AppTypeRep(
				new AppTypeRep(
					new FunctionTypeRep(2, new String[]{
					}),
					g__5),
				new AppTypeRep(
					new BaseTypeRep("silver:util:deque:Deque"),
					g__5)),
			new AppTypeRep(
				new BaseTypeRep("silver:util:deque:Deque"),
				g__5));
	}
	@Override
	public String toString() {
		return "silver:util:deque:cons";
	}
	}
	/**
	 * Forces the outer thunk before returning, so the match runs now. The element itself is not
	 * forced and enters the new list lazily.
	 */
	public static NDeque invoke(final OriginContext originCtx, final Object e, final Object q) {
		try {
		final DecoratedNode context;
		// Decorating yields the DecoratedNode whose decorated child 1 is matched and whose child 0
		// supplies the element.
		context = new Pcons(e, q).decorate(originCtx);
		final NDeque rhs84;
		rhs84 = (new Thunk<NDeque>(new Thunk.Evaluable<NDeque>() {
			@Override public final NDeque eval() {
			final Thunk<DecoratedNode> matchExpr;
			// The scrutinee is the decorated deque child, produced only when the pattern matcher
			// forces this thunk.
			matchExpr = (new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
				@Override public final DecoratedNode eval() {
				final DecoratedNode rhs85;
				rhs85 = context.childDecorated(1);
				return (DecoratedNode)rhs85;
				}
			}));
			final Thunk<NDeque> matchFail;
			// Reached when no Pdeque is found, and calls Perror with a pattern-match failure
			// message.
			matchFail = (new Thunk<NDeque>(new Thunk.Evaluable<NDeque>() {
				@Override public final NDeque eval() {
				final NDeque rhs86;
				rhs86 = (NDeque)Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:util:deque:Deque.sv:18:9\n")));
				return (NDeque)rhs86;
				}
			}));
			final NDeque rhsTopPat;
			rhsTopPat = (new PatternLazy<DecoratedNode,NDeque>() {
				@Override
				public final NDeque eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
					// Walks the forwarding chain: each pass tests the current node and then
					// matches, fails, or moves on to its forward.
					while (true) {
						final DecoratedNode scrutinee = scrutineeIter;
						final Node scrutineeNode = scrutinee.getNode();
						// Binds the four Pdeque children lazily and as-is: child 0 is the left
						// length, 1 the left list, 2 the right length and 3 the right list.
						if (scrutineeNode instanceof Pdeque) {
							final Thunk<Integer> pvLn;
							pvLn = (new Thunk<Integer>(new Thunk.Evaluable<Integer>() {
								@Override public final Integer eval() {
								final Integer rhs87;
								rhs87 = (Integer)scrutinee.childAsIs(0);
								return (Integer)rhs87;
								}
							}));
							final Thunk<ConsCell> pvL;
							pvL = (new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
								@Override public final ConsCell eval() {
								final ConsCell rhs88;
								rhs88 = (ConsCell)scrutinee.childAsIs(1);
								return (ConsCell)rhs88;
								}
							}));
							final Thunk<Integer> pvRn;
							pvRn = (new Thunk<Integer>(new Thunk.Evaluable<Integer>() {
								@Override public final Integer eval() {
								final Integer rhs89;
								rhs89 = (Integer)scrutinee.childAsIs(2);
								return (Integer)rhs89;
								}
							}));
							final Thunk<ConsCell> pvR;
							pvR = (new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
								@Override public final ConsCell eval() {
								final ConsCell rhs90;
								rhs90 = (ConsCell)scrutinee.childAsIs(3);
								return (ConsCell)rhs90;
								}
							}));
							final NDeque rhs91;
							rhs91 = (new Thunk<NDeque>(new Thunk.Evaluable<NDeque>() {
								@Override public final NDeque eval() {
								// Each numbered failure thunk delegates to the one before it,
								// ending at matchFail, so all of them evaluate to matchFail's
								// result.
								final Thunk<NDeque> matchFail1;
								matchFail1 = (new Thunk<NDeque>(new Thunk.Evaluable<NDeque>() {
									@Override public final NDeque eval() {
									final NDeque rhs92;
									rhs92 = (NDeque)matchFail.eval();
									return (NDeque)rhs92;
									}
								}));
								final NDeque rhs93;
								rhs93 = (new Thunk<NDeque>(new Thunk.Evaluable<NDeque>() {
									@Override public final NDeque eval() {
									final Thunk<NDeque> matchFail2;
									matchFail2 = (new Thunk<NDeque>(new Thunk.Evaluable<NDeque>() {
										@Override public final NDeque eval() {
										final NDeque rhs94;
										rhs94 = (NDeque)matchFail1.eval();
										return (NDeque)rhs94;
										}
									}));
									final NDeque rhs95;
									rhs95 = (new Thunk<NDeque>(new Thunk.Evaluable<NDeque>() {
										@Override public final NDeque eval() {
										final Thunk<NDeque> matchFail3;
										matchFail3 = (new Thunk<NDeque>(new Thunk.Evaluable<NDeque>() {
											@Override public final NDeque eval() {
											final NDeque rhs96;
											rhs96 = (NDeque)matchFail2.eval();
											return (NDeque)rhs96;
											}
										}));
										final NDeque rhs97;
										rhs97 = (new Thunk<NDeque>(new Thunk.Evaluable<NDeque>() {
											@Override public final NDeque eval() {
											// fallback thunk that is built but never forced
											new Thunk<NDeque>(new Thunk.Evaluable<NDeque>() {
												@Override public final NDeque eval() {
												final NDeque rhs98;
												rhs98 = (NDeque)matchFail3.eval();
												return (NDeque)rhs98;
												}
											});
											final NDeque rhs99;
											rhs99 = (new Thunk<NDeque>(new Thunk.Evaluable<NDeque>() {
												@Override public final NDeque eval() {
												// The r, rn, l and ln thunks rebind the pattern
												// variables under shorter names without forcing
												// them.
												final Thunk<ConsCell> r;
												r = (new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
													@Override public final ConsCell eval() {
													final ConsCell rhs101;
													rhs101 = (ConsCell)pvR.eval();
													return (ConsCell)rhs101;
													}
												}));
												final NDeque rhs102;
												rhs102 = (new Thunk<NDeque>(new Thunk.Evaluable<NDeque>() {
													@Override public final NDeque eval() {
													final Thunk<Integer> rn;
													rn = (new Thunk<Integer>(new Thunk.Evaluable<Integer>() {
														@Override public final Integer eval() {
														final Integer rhs103;
														rhs103 = (Integer)pvRn.eval();
														return (Integer)rhs103;
														}
													}));
													final NDeque rhs104;
													rhs104 = (new Thunk<NDeque>(new Thunk.Evaluable<NDeque>() {
														@Override public final NDeque eval() {
														final Thunk<ConsCell> l;
														l = (new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
															@Override public final ConsCell eval() {
															final ConsCell rhs105;
															rhs105 = (ConsCell)pvL.eval();
															return (ConsCell)rhs105;
															}
														}));
														final NDeque rhs106;
														rhs106 = (new Thunk<NDeque>(new Thunk.Evaluable<NDeque>() {
															@Override public final NDeque eval() {
															final Thunk<Integer> ln;
															ln = (new Thunk<Integer>(new Thunk.Evaluable<Integer>() {
																@Override public final Integer eval() {
																final Integer rhs107;
																rhs107 = (Integer)pvLn.eval();
																return (Integer)rhs107;
																}
															}));
															final NDeque rhs108;
															// Worked example: a deque with left length 2, left
															// list [a, b], right length 1 and right list [c],
															// consed with x, calls Pcheck with 3, [x, a, b], 1
															// and [c].
															rhs108 = (Pcheck.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
																@Override public final Object eval() {
																final Object eachAns;
																// Adds 1 to the left length through the Integer
																// Semiring add member. It passes the ln thunk
																// itself, so the length is forced only when the sum
																// is needed.
																eachAns = new Isilver_core_Semiring_Integer().getMember_add().invoke(originCtx, new Object[]{ln, 1}, null);
																return (Object)eachAns;
																}
															}), new ConsCell(context.childAsIsLazy(0), l), rn, r));
															return (NDeque)rhs108;
															}
														})).eval();
														return (NDeque)rhs106;
														}
													})).eval();
													return (NDeque)rhs104;
													}
												})).eval();
												return (NDeque)rhs102;
												}
											})).eval();
											return (NDeque)rhs99;
											}
										})).eval();
										return (NDeque)rhs97;
										}
									})).eval();
									return (NDeque)rhs95;
									}
								})).eval();
								return (NDeque)rhs93;
								}
							})).eval();
							return (NDeque)rhs91;
						}
						// A node that is not Pdeque and has no forward ends the match with the
						// error. Otherwise matching retries on the forwarded node.
						if (!scrutineeIter.getNode().hasForward()) {
							return (NDeque)matchFail.eval();
						} else {
							scrutineeIter = scrutineeIter.forward();
						}
					}
				}
			}).eval(context, (DecoratedNode)matchExpr.eval());
			return (NDeque)rhsTopPat;
			}
		})).eval();
		return (NDeque)rhs84;
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function " + "silver:util:deque:cons", t);
		}
	}
	
}
