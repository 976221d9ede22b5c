/*
 * Returns the left-most declaration inside a decorated AGDcl tree. When the node is a
 * PappendAGDcl, it descends into child 0 by calling invoke again; otherwise it follows the node's
 * forward chain looking for such an append. If a node that is not an append has no forward, the
 * result is the declaration that was passed in, not the last node reached along the chain. The
 * argument is forced with Util.demand, and any failure is rethrown as a TraceException naming this
 * function.
 */
package silver.compiler.extension.doc.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionTypeRep;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.Thunk.Evaluable;
import common.TopNode;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.definition.core.PappendAGDcl;
import silver.core.Perror;

public final class PgetFirstAGDcl {
	/**
	 * Accepts Object so that the recursive call can pass the left child as a Thunk.
	 */
	public static DecoratedNode invoke(final OriginContext originCtx, final Object dcl) {
		final DecoratedNode context = TopNode.singleton;
		try {
			return (DecoratedNode) new Thunk<DecoratedNode>(new Evaluable<DecoratedNode>() {
				@Override
				public final DecoratedNode eval() {
					final Thunk<DecoratedNode> matchExpr = new Thunk<DecoratedNode>(new Evaluable<DecoratedNode>() {
						@Override
						public final DecoratedNode eval() {
							return (DecoratedNode)Util.demand(dcl);
						}
					});
					return (DecoratedNode) new Thunk<DecoratedNode>(new Evaluable<DecoratedNode>() {
						@Override
						public final DecoratedNode eval() {
							// Default result: it evaluates matchExpr again, so it yields the input
							// decoration itself even after the loop below has moved along
							// forwards.
							final Thunk<DecoratedNode> matchFail = new Thunk<DecoratedNode>(new Evaluable<DecoratedNode>() {
								@Override
								public final DecoratedNode eval() {
									return (DecoratedNode) new Thunk<DecoratedNode>(new Evaluable<DecoratedNode>() {
										@Override
										public final DecoratedNode eval() {
											new Thunk<DecoratedNode>(new Evaluable<DecoratedNode>() {
												@Override
												public final DecoratedNode eval() {
													return (DecoratedNode) Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:doc:core:DocumentedAGDcl.sv:33:2\n")));
												}
											});
											return (DecoratedNode) new Thunk<DecoratedNode>(new Evaluable<DecoratedNode>() {
												@Override
												public final DecoratedNode eval() {
													final Thunk<DecoratedNode> x = new Thunk<DecoratedNode>(new Evaluable<DecoratedNode>() {
														@Override
														public final DecoratedNode eval() {
															return (DecoratedNode)matchExpr.eval();
														}
													});
													return (DecoratedNode)x.eval();
												}
											}).eval();
										}
									}).eval();
								}
							});
							return new PatternLazy<DecoratedNode, DecoratedNode>() {
								@Override
								public final DecoratedNode eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
									// Loops instead of recursing over forwards: each pass tests
									// the current node and either returns or replaces
									// scrutineeIter with its forward.
									while (true) {
										final DecoratedNode scrutinee = scrutineeIter;
										final Node scrutineeNode = scrutinee.getNode();
										// Only the append production is matched directly; any
										// other production leads to a result from an append only
										// if something along its forward chain is one.
										if (scrutineeNode instanceof PappendAGDcl) {
											final Thunk<DecoratedNode> firstChild = new Thunk<DecoratedNode>(new Evaluable<DecoratedNode>() {
												@Override
												public final DecoratedNode eval() {
													// childDecorated(0) is the left operand of the
													// append, and the result is taken only from this
													// side, so later declarations do not affect it.
													return (DecoratedNode)scrutinee.childDecorated(0);
												}
											});
											new Thunk<DecoratedNode>(new Evaluable<DecoratedNode>() {
												@Override
												public final DecoratedNode eval() {
													return (DecoratedNode)scrutinee.childDecorated(1);
												}
											});
											return (DecoratedNode) new Thunk<DecoratedNode>(new Evaluable<DecoratedNode>() {
												@Override
												public final DecoratedNode eval() {
													final Thunk<DecoratedNode> matchFailInner = new Thunk<DecoratedNode>(new Evaluable<DecoratedNode>() {
														@Override
														public final DecoratedNode eval() {
															return (DecoratedNode)matchFail.eval();
														}
													});
													return (DecoratedNode) new Thunk<DecoratedNode>(new Evaluable<DecoratedNode>() {
														@Override
														public final DecoratedNode eval() {
															new Thunk<DecoratedNode>(new Evaluable<DecoratedNode>() {
																@Override
																public final DecoratedNode eval() {
																	return (DecoratedNode)matchFailInner.eval();
																}
															});
															return (DecoratedNode) new Thunk<DecoratedNode>(new Evaluable<DecoratedNode>() {
																@Override
																public final DecoratedNode eval() {
																	final Thunk<DecoratedNode> firstDcl = new Thunk<DecoratedNode>(new Evaluable<DecoratedNode>() {
																		@Override
																		public final DecoratedNode eval() {
																			return (DecoratedNode)firstChild.eval();
																		}
																	});
																	// Worked example: for append(append(a, b), c), the
																	// recursion reaches append(a, b) and then a; if a is
																	// not an append and has no forward, a is returned.
																	return (DecoratedNode)PgetFirstAGDcl.invoke(originCtx, firstDcl);
																}
															}).eval();
														}
													}).eval();
												}
											}).eval();
										}
										// With no forward left, no append was found on this chain,
										// so the default result from matchFail is returned.
										if (!scrutineeIter.getNode().hasForward()) {
											return (DecoratedNode)matchFail.eval();
										}
										// Example: if d forwards to append(p, q), the next pass
										// matches the append and the result comes from p.
										scrutineeIter = scrutineeIter.forward();
									}
								}
							}.eval(context, (DecoratedNode)matchExpr.eval());
						}
					}).eval();
				}
			}).eval();
		}
		catch (Throwable t) {
			// Wraps any Throwable, including failed casts, so the trace names this function; each
			// recursive call into child 0 adds its own wrapper.
			throw new TraceException("Error while evaluating function silver:compiler:extension:doc:core:getFirstAGDcl", t);
		}
	}
	
	public static final NodeFactory<DecoratedNode> factory = new Factory();
	
	public static final class Factory extends NodeFactory<DecoratedNode> {
		@Override
		public final DecoratedNode invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Only the first positional child is used; named arguments are ignored.
			return PgetFirstAGDcl.invoke(originCtx, children[0]);
		}
	
		@Override
		public final AppTypeRep getType() {
			// Describes the type as a one-argument function from a decorated AGDcl to a decorated
			// AGDcl.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:AGDcl"))), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:AGDcl")));
		}
	
		@Override
		public final String toString() {
			return "silver:compiler:extension:doc:core:getFirstAGDcl";
		}
	}
}
