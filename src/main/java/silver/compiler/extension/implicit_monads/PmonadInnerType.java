/*
 * Extracts the argument of an applied type, through a function node with one Type child. invoke
 * decorates the node, passes the undecorated child through dropDecorated and decorates that result
 * again. It then walks the result: an appType node yields its argument child undecorated, while
 * any other node is followed along its forward chain until an appType appears or no forward
 * remains. Running out of forwards raises an error through Perror whose text includes the
 * pretty-printed original type and the unparsed local loc. Failures of any kind are rethrown in a
 * TraceException naming the function.
 */
package silver.compiler.extension.implicit_monads;

import common.AppTypeRep;
import common.BaseTypeRep;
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
import common.exceptions.TraceException;

import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PappType;
import silver.compiler.definition.type.PprettyType;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NLocation;
import silver.core.Perror;

public final class PmonadInnerType extends FunctionNode {

	/**
	 * Index of the sole child, the type to take apart.
	 */
	public final static int i_mty = 0;

	public final static int num_local_attrs = Init.count_local__ON__silver_compiler_extension_implicit_monads_monadInnerType;
	public static final String occurs_local[] = new String[num_local_attrs];
	/**
	 * Single child slot, sized to the inherited attribute count of Type because that child is
	 * decorable.
	 */
	public static final Lazy childInheritedAttributes[][] = new Lazy[1][];
	static {
		childInheritedAttributes[0] = new Lazy[NType.num_inh_attrs];
	};
	public final static boolean localDecorable[] = new boolean[num_local_attrs];
	public final static Lazy localAttributes[] = new Lazy[num_local_attrs];
	public final static Lazy localDecSites[] = new Lazy[num_local_attrs];
	public final static Lazy localInheritedAttributes[][] = new Lazy[num_local_attrs][];

	public static final int childInhContextTypeVars[] = {-1};
	public static final int localInhContextTypeVars[] = new int[num_local_attrs];

	/**
	 * Holds the argument as passed, possibly a thunk, until getChild_mty forces and caches it.
	 */
	private Object child_mty;

	public static final NodeFactory<NType> factory = new Factory();

	public PmonadInnerType(final Object c_mty) {
		super();
		this.child_mty = c_mty;
	}

	/**
	 * Demands the child and stores the forced value back, so repeated calls evaluate it only once.
	 */
	public final NType getChild_mty() {
		NType result = (NType) common.Util.demand(this.child_mty);
		this.child_mty = result;
		return result;
	}

	/**
	 * Only index 0 exists, and it is decorable; getChild and getChildLazy likewise return null for
	 * any other index.
	 */
	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
		case i_mty:
			return true;
		default:
			return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch(index) {
		case i_mty:
			return this.getChild_mty();
		default:
			return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
		case i_mty:
			return this.child_mty;
		default:
			return null;
		}
	}

	/**
	 * No decoration site is defined for any child.
	 */
	@Override
	public Lazy getChildDecSite(final int index) {
		switch(index) {
		default:
			return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	/**
	 * These accessors index the static tables by key, so a key outside 0 to num_local_attrs - 1
	 * throws ArrayIndexOutOfBoundsException.
	 */
	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	@Override
	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}

	@Override
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	@Override
	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	@Override
	public String getName() {
		return "silver:compiler:extension:implicit_monads:monadInnerType";
	}

	/**
	 * Both the scrutinee and the error text are built lazily, so prettyType and loc are evaluated
	 * only when the match fails.
	 */
	public static NType invoke(final OriginContext originCtx, final Object c_mty) {
		try {
			final DecoratedNode context = new PmonadInnerType(c_mty).decorate(originCtx);
			// Matches appType(c, a) on the undecorated type and returns a; any other type is an error.
			return (NType) new Thunk<>(new Thunk.Evaluable<NType>() {
				@Override
				public final NType eval() {
					final Thunk<NType> matchExpr = new Thunk<>(new Thunk.Evaluable<NType>() {
						@Override
						public final NType eval() {
							// transformUndecorate turns the decorated child thunk into an
							// undecorated one, so dropDecorated receives a plain Type.
							return PdropDecorated.invoke(originCtx, Thunk.transformUndecorate(context.childDecoratedLazy(0)));
						}
					});
					return (NType) new Thunk<>(new Thunk.Evaluable<NType>() {
						@Override
						public final NType eval() {
							// Failure path: it builds the message through nested Semigroup String
							// appends, each right operand a thunk, and raises it with Perror.
							final Thunk<NType> matchFail = new Thunk<>(new Thunk.Evaluable<NType>() {
								@Override
								public final NType eval() {
									return (NType) new Thunk<>(new Thunk.Evaluable<NType>() {
										@Override
										public final NType eval() {
											new Thunk<>(new Thunk.Evaluable<NType>() {
												@Override
												public final NType eval() {
													return (NType) Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:implicit_monads:Util.sv:101:9\n")));
												}
											});
											// The message joins the fixed text, the pretty-printed
											// original child (not the dropDecorated result), " at
											// ", the unparse of the local loc, and a closing
											// parenthesis.
											return (NType) Util.uncheckedCast(Perror.invoke(originCtx, new Thunk<>(new Thunk.Evaluable<Object>() {
												@Override
												public final Object eval() {
													return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new StringCatter("The monadInnerType function should only be called "), new Thunk<>(new Thunk.Evaluable<Object>() {
														@Override
														public final Object eval() {
															return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new StringCatter("once a type has been verified to be a monad ("), new Thunk<>(new Thunk.Evaluable<Object>() {
																@Override
																public final Object eval() {
																	return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new Thunk<>(new Thunk.Evaluable<Object>() {
																		@Override
																		public final Object eval() {
																			// Pretty-prints this node's own child 0, the type as
																			// it was given.
																			return PprettyType.invoke(originCtx, Thunk.transformUndecorate(context.childDecoratedLazy(0)));
																		}
																	}), new Thunk<>(new Thunk.Evaluable<Object>() {
																		@Override
																		public final Object eval() {
																			return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new StringCatter(" at "), new Thunk<>(new Thunk.Evaluable<Object>() {
																				@Override
																				public final Object eval() {
																					return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new Thunk<>(new Thunk.Evaluable<Object>() {
																						@Override
																						public final Object eval() {
																							// loc is a local of this node holding a Location;
																							// its unparse attribute supplies the position text.
																							return ((NLocation) context.localAsIs(Init.silver_compiler_extension_implicit_monads_Util_sv_100_8_loc__ON__silver_compiler_extension_implicit_monads_monadInnerType))
																									.synthesized(silver.langutil.Init.silver_langutil_unparse__ON__silver_core_Location);
																						}
																					}), new StringCatter(")")}, null);
																				}
																			})}, null);
																		}
																	})}, null);
																}
															})}, null);
														}
													})}, null);
												}
											})));
										}
									}).eval();
								}
							});
							// The matcher receives the dropDecorated result, decorated with this
							// node as parent and with no inherited attributes or decoration site.
							return new PatternLazy<DecoratedNode, NType>() {
								@Override
								public final NType eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
									// Loop over the forwarding chain: each pass tests the current
									// node and, if it is not appType, moves one forward step.
									while (true) {
										final DecoratedNode scrutinee = scrutineeIter;
										final Node scrutineeNode = scrutinee.getNode();
										// appType's child 0 is the constructor part and child 1
										// the argument; only the argument is returned, so a type
										// matching appType(c, Integer) yields Integer.
										if (scrutineeNode instanceof PappType) {
											final Thunk<DecoratedNode> childC = new Thunk<>(new Thunk.Evaluable<DecoratedNode>() {
												@Override
												public final DecoratedNode eval() {
													return scrutinee.childDecorated(0);
												}
											});
											final Thunk<DecoratedNode> childA = new Thunk<>(new Thunk.Evaluable<DecoratedNode>() {
												@Override
												public final DecoratedNode eval() {
													return scrutinee.childDecorated(1);
												}
											});
											return (NType) new Thunk<>(new Thunk.Evaluable<NType>() {
												@Override
												public final NType eval() {
													final Thunk<NType> appMatchFail = new Thunk<>(new Thunk.Evaluable<NType>() {
														@Override
														public final NType eval() {
															return (NType) matchFail.eval();
														}
													});
													return (NType) new Thunk<>(new Thunk.Evaluable<NType>() {
														@Override
														public final NType eval() {
															new Thunk<>(new Thunk.Evaluable<NType>() {
																@Override
																public final NType eval() {
																	return (NType) appMatchFail.eval();
																}
															});
															return (NType) new Thunk<>(new Thunk.Evaluable<NType>() {
																@Override
																public final NType eval() {
																	final Thunk<DecoratedNode> a = new Thunk<>(new Thunk.Evaluable<DecoratedNode>() {
																		@Override
																		public final DecoratedNode eval() {
																			return (DecoratedNode) childA.eval();
																		}
																	});
																	return (NType) new Thunk<>(new Thunk.Evaluable<NType>() {
																		@Override
																		public final NType eval() {
																			new Thunk<>(new Thunk.Evaluable<DecoratedNode>() {
																				@Override
																				public final DecoratedNode eval() {
																					return (DecoratedNode) childC.eval();
																				}
																			});
																			// Undecorates the argument so the caller gets a
																			// plain Type that does not depend on this node's
																			// decoration.
																			return (NType) ((DecoratedNode) a.eval()).undecorate();
																		}
																	}).eval();
																}
															}).eval();
														}
													}).eval();
												}
											}).eval();
										}
										// A node that is not appType and does not forward ends the
										// search with the error built above.
										if (!scrutineeIter.getNode().hasForward()) {
											return (NType) matchFail.eval();
										}
										// Moves to the forwarded node; the loop ends only when the
										// chain reaches an appType or a node that does not
										// forward.
										scrutineeIter = scrutineeIter.forward();
									}
								}
							}.eval(context, ((NType) matchExpr.eval()).decorate(context, (Lazy[]) null, (Lazy) null));
						}
					}).eval();
				}
			}).eval();
		} catch(Throwable e) {
			// Wraps any Throwable, including the Perror failure, so the trace names this function.
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:implicit_monads:monadInnerType", e);
		}
	}

	public static final class Factory extends NodeFactory<NType> {

		@Override
		public final NType invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Reads only children[0]; annotations are ignored.
			return PmonadInnerType.invoke(originCtx, children[0]);
		}
		@Override
		public final AppTypeRep getType() {
			// Function type Type -> Type: the one-argument function constructor applied to the
			// parameter type and then to the result type.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { }), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:type:Type"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:extension:implicit_monads:monadInnerType";
		}
	}

}
