/*
 * Decides structural equality and inequality of DecSiteTree values, as two NodeFactory functions
 * over a pair of trees. Each function decorates its first argument under the shared top-level
 * context and follows that node's forward chain until it reaches one of seven recognised
 * productions. It then decorates the second argument and follows its forward chain looking for the
 * same production. Matching fields are read lazily through thunks and combined with the Boolean
 * conj or disj members. Nested DecSiteTree children are compared by recursive calls through
 * currentInstance(), names by the String Eq instance, and vertex types by the VertexType Eq
 * instance.
 */
package silver.compiler.definition.flow.ast;

public class Isilver_core_Eq_silver_compiler_definition_flow_ast_DecSiteTree implements silver.core.CEq {
	/**
	 * Shared decoration context for both arguments of every comparison; the eval methods below
	 * take a parameter of the same name, which shadows this field inside them.
	 */
	final static common.DecoratedNode context = common.TopNode.singleton;
	
	/**
	 * Holds no state, so any instance behaves the same, and each getMember call builds a new
	 * factory object.
	 */
	public Isilver_core_Eq_silver_compiler_definition_flow_ast_DecSiteTree() { }
	
	
	
	/**
	 * Returns the equality function; its arguments are two undecorated DecSiteTree values in
	 * args[0] and args[1], and its result is a Boolean.
	 */
	public common.NodeFactory<Boolean> getMember_eq() {
	return new common.NodeFactory<Boolean>() {
	// originCtx is passed unchanged to every nested comparison and to the error call, while
	// namedArgs is not read.
	public final Boolean invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
		// Outer match on the left tree: a PatternLazy whose eval is applied at the end of this
		// method to args[0], after args[0] is decorated with no inherited attributes.
		return new common.PatternLazy<common.DecoratedNode, Boolean>() {
			final public Boolean eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
				// Walks the left node's forward chain, so a production that forwards to one of the
				// seven cases below is compared as that case.
				while (true) {
					// Copied into a final local so that the thunks built in this iteration capture
					// the node matched here rather than a later forward.
					final common.DecoratedNode scrutinee = scrutineeIter;
					common.Node scrutineeNode = scrutinee.getNode();
					// transAttrDec case: child 0 is a name string and child 1 is a nested
					// decoration site.
					if (scrutineeNode instanceof PtransAttrDec) {
						// Built as a thunk so that the child is read only when the name comparison
						// is demanded.
						final common.Thunk<common.StringCatter> leftName = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
							public common.StringCatter eval() {
								// The name child is taken undecorated and cast to StringCatter for
								// the String Eq instance.
								return (common.StringCatter)scrutinee.childAsIs(0);
							}
						});
						final common.Thunk<common.DecoratedNode> leftSite = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
							public common.DecoratedNode eval() {
								// The site child is taken decorated, and transformUndecorate turns
								// it back before the recursive call, because eq decorates its own
								// arguments.
								return scrutinee.childDecorated(1);
							}
						});
						// Inner match on the right tree, applied to args[1] decorated under the
						// same context; it succeeds only on the same production as the left side.
						return new common.PatternLazy<common.DecoratedNode, Boolean>() {
							final public Boolean eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
								while (true) {
									final common.DecoratedNode scrutinee = scrutineeIter;
									common.Node scrutineeNode = scrutinee.getNode();
									// Only PtransAttrDec matches here, so a left transAttrDec
									// compared with any other production falls through to the
									// forward walk and ends as false.
									if (scrutineeNode instanceof PtransAttrDec) {
										final common.Thunk<common.StringCatter> rightName = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
											public common.StringCatter eval() {
												return (common.StringCatter)scrutinee.childAsIs(0);
											}
										});
										final common.Thunk<common.DecoratedNode> rightSite = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
											public common.DecoratedNode eval() {
												return scrutinee.childDecorated(1);
											}
										});
										// Computes conj(nameEq, conj(siteEq, true)), where the
										// trailing true is the identity of conj; for example,
										// equal names "x" and "x" with unequal sites give
										// conj(true, conj(false, true)), which is false.
										return (Boolean)new silver.core.Isilver_core_HeytingAlgebra_Boolean().getMember_conj().invoke(originCtx, new Object[] { new common.Thunk(new common.Thunk.Evaluable() {
											public Object eval() {
												return new silver.core.Isilver_core_Eq_String().getMember_eq().invoke(originCtx, new Object[] { leftName, rightName }, null);
											}
										}), new common.Thunk(new common.Thunk.Evaluable() {
											public Object eval() {
												return new silver.core.Isilver_core_HeytingAlgebra_Boolean().getMember_conj().invoke(originCtx, new Object[] { new common.Thunk(new common.Thunk.Evaluable() {
													public Object eval() {
														// Recursive equality on the two nested sites,
														// reached through currentInstance() so that it uses
														// the same Eq dictionary as this call.
														return ((common.NodeFactory)common.Util.uncheckedCast(currentInstance().getMember_eq())).invoke(originCtx, new Object[] { common.Thunk.transformUndecorate(leftSite), common.Thunk.transformUndecorate(rightSite) }, null);
													}
												}), true }, null);
											}
										}) }, null);
									} else {
										// If the right node is not this production and has no
										// forward, the trees differ; otherwise the loop retries on
										// the forwarded node.
										if (!scrutineeIter.getNode().hasForward()) { return false; }
										else { scrutineeIter = scrutineeIter.forward(); }
									}
								}
							}
						}.eval(context, ((common.Decorable)common.Util.demandIndex(args, 1)).decorate(context, (common.Lazy[])null, (common.Lazy)null));
					} else if (scrutineeNode instanceof PforwardDec) {
						// forwardDec has no children, so finding a forwardDec on the right,
						// directly or through forwarding, is enough for equality.
						return new common.PatternLazy<common.DecoratedNode, Boolean>() {
							final public Boolean eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
								while (true) {
									final common.DecoratedNode scrutinee = scrutineeIter;
									common.Node scrutineeNode = scrutinee.getNode();
									if (scrutineeNode instanceof PforwardDec) {
										// No fields to compare, so the match alone yields true.
										return true;
									} else {
										// A right tree that neither is nor forwards to forwardDec
										// is unequal.
										if (!scrutineeIter.getNode().hasForward()) { return false; }
										else { scrutineeIter = scrutineeIter.forward(); }
									}
								}
							}
						}.eval(context, ((common.Decorable)common.Util.demandIndex(args, 1)).decorate(context, (common.Lazy[])null, (common.Lazy)null));
					} else if (scrutineeNode instanceof PdirectDec) {
						// directDec case: child 0 is a name and child 1 is a VertexType.
						final common.Thunk<common.StringCatter> leftName = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
							public common.StringCatter eval() {
								return (common.StringCatter)scrutinee.childAsIs(0);
							}
						});
						// The vertex child is taken with childAsIs, not decorated, and is passed
						// straight to the VertexType Eq instance.
						final common.Thunk<NVertexType> leftVertex = new common.Thunk<NVertexType>(new common.Thunk.Evaluable<NVertexType>() {
							public NVertexType eval() {
								return (NVertexType)scrutinee.childAsIs(1);
							}
						});
						// Inner match for directDec on the right tree.
						return new common.PatternLazy<common.DecoratedNode, Boolean>() {
							final public Boolean eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
								while (true) {
									final common.DecoratedNode scrutinee = scrutineeIter;
									common.Node scrutineeNode = scrutinee.getNode();
									if (scrutineeNode instanceof PdirectDec) {
										final common.Thunk<common.StringCatter> rightName = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
											public common.StringCatter eval() {
												return (common.StringCatter)scrutinee.childAsIs(0);
											}
										});
										final common.Thunk<NVertexType> rightVertex = new common.Thunk<NVertexType>(new common.Thunk.Evaluable<NVertexType>() {
											public NVertexType eval() {
												return (NVertexType)scrutinee.childAsIs(1);
											}
										});
										// Same shape as the transAttrDec case: conj of the name
										// equality and of the vertex-type equality joined with
										// true.
										return (Boolean)new silver.core.Isilver_core_HeytingAlgebra_Boolean().getMember_conj().invoke(originCtx, new Object[] { new common.Thunk(new common.Thunk.Evaluable() {
											public Object eval() {
												return new silver.core.Isilver_core_Eq_String().getMember_eq().invoke(originCtx, new Object[] { leftName, rightName }, null);
											}
										}), new common.Thunk(new common.Thunk.Evaluable() {
											public Object eval() {
												return new silver.core.Isilver_core_HeytingAlgebra_Boolean().getMember_conj().invoke(originCtx, new Object[] { new common.Thunk(new common.Thunk.Evaluable() {
													public Object eval() {
														// Vertex types are compared by their own Eq instance
														// rather than by a recursive call, because they are
														// not DecSiteTree values.
														return new silver.compiler.definition.flow.ast.Isilver_core_Eq_silver_compiler_definition_flow_ast_VertexType().getMember_eq().invoke(originCtx, new Object[] { leftVertex, rightVertex }, null);
													}
												}), true }, null);
											}
										}) }, null);
									} else {
										// A right tree that neither is nor forwards to directDec
										// gives false.
										if (!scrutineeIter.getNode().hasForward()) { return false; }
										else { scrutineeIter = scrutineeIter.forward(); }
									}
								}
							}
						}.eval(context, ((common.Decorable)common.Util.demandIndex(args, 1)).decorate(context, (common.Lazy[])null, (common.Lazy)null));
					} else if (scrutineeNode instanceof PbothDec) {
						// bothDec case: both children are nested DecSiteTree values taken
						// decorated.
						final common.Thunk<common.DecoratedNode> leftFirst = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
							public common.DecoratedNode eval() {
								return scrutinee.childDecorated(0);
							}
						});
						final common.Thunk<common.DecoratedNode> leftSecond = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
							public common.DecoratedNode eval() {
								return scrutinee.childDecorated(1);
							}
						});
						// Inner match for bothDec; the right tree must reach bothDec through its
						// forward chain.
						return new common.PatternLazy<common.DecoratedNode, Boolean>() {
							final public Boolean eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
								while (true) {
									final common.DecoratedNode scrutinee = scrutineeIter;
									common.Node scrutineeNode = scrutinee.getNode();
									if (scrutineeNode instanceof PbothDec) {
										final common.Thunk<common.DecoratedNode> rightFirst = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
											public common.DecoratedNode eval() {
												return scrutinee.childDecorated(0);
											}
										});
										final common.Thunk<common.DecoratedNode> rightSecond = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
											public common.DecoratedNode eval() {
												return scrutinee.childDecorated(1);
											}
										});
										// conj of the first children's equality and the second
										// children's equality, joined with true; both comparisons
										// are recursive.
										return (Boolean)new silver.core.Isilver_core_HeytingAlgebra_Boolean().getMember_conj().invoke(originCtx, new Object[] { new common.Thunk(new common.Thunk.Evaluable() {
											public Object eval() {
												// First children are compared pairwise, left with
												// right, never crosswise, so bothDec(a, b) and
												// bothDec(b, a) are equal only if a equals b.
												return ((common.NodeFactory)common.Util.uncheckedCast(currentInstance().getMember_eq())).invoke(originCtx, new Object[] { common.Thunk.transformUndecorate(leftFirst), common.Thunk.transformUndecorate(rightFirst) }, null);
											}
										}), new common.Thunk(new common.Thunk.Evaluable() {
											public Object eval() {
												return new silver.core.Isilver_core_HeytingAlgebra_Boolean().getMember_conj().invoke(originCtx, new Object[] { new common.Thunk(new common.Thunk.Evaluable() {
													public Object eval() {
														// Second children are compared the same way, again
														// through currentInstance().
														return ((common.NodeFactory)common.Util.uncheckedCast(currentInstance().getMember_eq())).invoke(originCtx, new Object[] { common.Thunk.transformUndecorate(leftSecond), common.Thunk.transformUndecorate(rightSecond) }, null);
													}
												}), true }, null);
											}
										}) }, null);
									} else {
										// A right tree that neither is nor forwards to bothDec
										// gives false.
										if (!scrutineeIter.getNode().hasForward()) { return false; }
										else { scrutineeIter = scrutineeIter.forward(); }
									}
								}
							}
						}.eval(context, ((common.Decorable)common.Util.demandIndex(args, 1)).decorate(context, (common.Lazy[])null, (common.Lazy)null));
					} else if (scrutineeNode instanceof PaltDec) {
						// altDec case: same child layout as bothDec, but the inner match checks
						// only PaltDec, so an altDec never equals a bothDec with the same
						// children.
						final common.Thunk<common.DecoratedNode> leftFirst = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
							public common.DecoratedNode eval() {
								return scrutinee.childDecorated(0);
							}
						});
						final common.Thunk<common.DecoratedNode> leftSecond = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
							public common.DecoratedNode eval() {
								return scrutinee.childDecorated(1);
							}
						});
						// Inner match for altDec on the decorated second argument.
						return new common.PatternLazy<common.DecoratedNode, Boolean>() {
							final public Boolean eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
								while (true) {
									final common.DecoratedNode scrutinee = scrutineeIter;
									common.Node scrutineeNode = scrutinee.getNode();
									if (scrutineeNode instanceof PaltDec) {
										final common.Thunk<common.DecoratedNode> rightFirst = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
											public common.DecoratedNode eval() {
												return scrutinee.childDecorated(0);
											}
										});
										final common.Thunk<common.DecoratedNode> rightSecond = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
											public common.DecoratedNode eval() {
												return scrutinee.childDecorated(1);
											}
										});
										// conj of the pairwise recursive comparisons of both
										// children, joined with true.
										return (Boolean)new silver.core.Isilver_core_HeytingAlgebra_Boolean().getMember_conj().invoke(originCtx, new Object[] { new common.Thunk(new common.Thunk.Evaluable() {
											public Object eval() {
												// Recursion on the first children of the two altDec
												// nodes.
												return ((common.NodeFactory)common.Util.uncheckedCast(currentInstance().getMember_eq())).invoke(originCtx, new Object[] { common.Thunk.transformUndecorate(leftFirst), common.Thunk.transformUndecorate(rightFirst) }, null);
											}
										}), new common.Thunk(new common.Thunk.Evaluable() {
											public Object eval() {
												return new silver.core.Isilver_core_HeytingAlgebra_Boolean().getMember_conj().invoke(originCtx, new Object[] { new common.Thunk(new common.Thunk.Evaluable() {
													public Object eval() {
														// Recursion on the second children.
														return ((common.NodeFactory)common.Util.uncheckedCast(currentInstance().getMember_eq())).invoke(originCtx, new Object[] { common.Thunk.transformUndecorate(leftSecond), common.Thunk.transformUndecorate(rightSecond) }, null);
													}
												}), true }, null);
											}
										}) }, null);
									} else {
										// A right tree that neither is nor forwards to altDec
										// gives false.
										if (!scrutineeIter.getNode().hasForward()) { return false; }
										else { scrutineeIter = scrutineeIter.forward(); }
									}
								}
							}
						}.eval(context, ((common.Decorable)common.Util.demandIndex(args, 1)).decorate(context, (common.Lazy[])null, (common.Lazy)null));
					} else if (scrutineeNode instanceof PalwaysDec) {
						// alwaysDec has no children, so reaching alwaysDec on the right is enough
						// for equality.
						return new common.PatternLazy<common.DecoratedNode, Boolean>() {
							final public Boolean eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
								while (true) {
									final common.DecoratedNode scrutinee = scrutineeIter;
									common.Node scrutineeNode = scrutinee.getNode();
									if (scrutineeNode instanceof PalwaysDec) {
										// Equal by production alone.
										return true;
									} else {
										// No alwaysDec on the right after forwarding gives false.
										if (!scrutineeIter.getNode().hasForward()) { return false; }
										else { scrutineeIter = scrutineeIter.forward(); }
									}
								}
							}
						}.eval(context, ((common.Decorable)common.Util.demandIndex(args, 1)).decorate(context, (common.Lazy[])null, (common.Lazy)null));
					} else if (scrutineeNode instanceof PneverDec) {
						// neverDec is handled like alwaysDec: equality depends only on reaching
						// the same childless production.
						return new common.PatternLazy<common.DecoratedNode, Boolean>() {
							final public Boolean eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
								while (true) {
									final common.DecoratedNode scrutinee = scrutineeIter;
									common.Node scrutineeNode = scrutinee.getNode();
									if (scrutineeNode instanceof PneverDec) {
										// Equal by production alone.
										return true;
									} else {
										// No neverDec on the right after forwarding gives false.
										if (!scrutineeIter.getNode().hasForward()) { return false; }
										else { scrutineeIter = scrutineeIter.forward(); }
									}
								}
							}
						}.eval(context, ((common.Decorable)common.Util.demandIndex(args, 1)).decorate(context, (common.Lazy[])null, (common.Lazy)null));
					} else {
						// A left tree that reaches none of the seven productions and has no
						// forward raises the error through Perror, whose result is cast to Boolean
						// to satisfy the return type.
						if (!scrutineeIter.getNode().hasForward()) { return common.Util.<Boolean>uncheckedCast(silver.core.Perror.invoke(originCtx,new common.StringCatter("Unexpected production in derived Eq instance!"))); }
						else { scrutineeIter = scrutineeIter.forward(); }
					}
				}
			}
		}.eval(context, ((common.Decorable)common.Util.demandIndex(args, 0)).decorate(context, (common.Lazy[])null, (common.Lazy)null));
	}
	// Describes this factory as a two-argument function taking two DecSiteTree values and
	// returning Boolean.
	public final common.TypeRep getType() {
		return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {  }), new common.BaseTypeRep("silver:compiler:definition:flow:ast:DecSiteTree")), new common.BaseTypeRep("silver:compiler:definition:flow:ast:DecSiteTree")), new common.BaseTypeRep("Boolean"));
	}
	// Labels the factory with the source position of the definition it implements.
	public final String toString() {
		return "lambda at silver:compiler:definition:flow:ast:DecSiteTree.sv:104:0";
	}
	};
	}
	
	/**
	 * Returns the inequality function, built as the mirror of getMember_eq: neq replaces eq, disj
	 * replaces conj, false replaces true, and a production mismatch yields true.
	 */
	public common.NodeFactory<Boolean> getMember_neq() {
	return new common.NodeFactory<Boolean>() {
	// Takes the same two trees in args[0] and args[1] and passes originCtx to every nested call.
	public final Boolean invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
		// Outer match on the decorated left tree, following its forward chain as in getMember_eq.
		return new common.PatternLazy<common.DecoratedNode, Boolean>() {
			final public Boolean eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
				while (true) {
					final common.DecoratedNode scrutinee = scrutineeIter;
					common.Node scrutineeNode = scrutinee.getNode();
					// transAttrDec case: the name child is taken as-is, and the site child is
					// taken decorated.
					if (scrutineeNode instanceof PtransAttrDec) {
						final common.Thunk<common.StringCatter> leftName = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
							public common.StringCatter eval() {
								return (common.StringCatter)scrutinee.childAsIs(0);
							}
						});
						final common.Thunk<common.DecoratedNode> leftSite = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
							public common.DecoratedNode eval() {
								return scrutinee.childDecorated(1);
							}
						});
						// Inner match on the decorated right tree; it succeeds only on
						// PtransAttrDec.
						return new common.PatternLazy<common.DecoratedNode, Boolean>() {
							final public Boolean eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
								while (true) {
									final common.DecoratedNode scrutinee = scrutineeIter;
									common.Node scrutineeNode = scrutinee.getNode();
									if (scrutineeNode instanceof PtransAttrDec) {
										final common.Thunk<common.StringCatter> rightName = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
											public common.StringCatter eval() {
												return (common.StringCatter)scrutinee.childAsIs(0);
											}
										});
										final common.Thunk<common.DecoratedNode> rightSite = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
											public common.DecoratedNode eval() {
												return scrutinee.childDecorated(1);
											}
										});
										// Computes disj(nameNeq, disj(siteNeq, false)), where
										// false is the identity of disj; for example, names "x"
										// and "y" give true whatever the sites are.
										return (Boolean)new silver.core.Isilver_core_HeytingAlgebra_Boolean().getMember_disj().invoke(originCtx, new Object[] { new common.Thunk(new common.Thunk.Evaluable() {
											public Object eval() {
												return new silver.core.Isilver_core_Eq_String().getMember_neq().invoke(originCtx, new Object[] { leftName, rightName }, null);
											}
										}), new common.Thunk(new common.Thunk.Evaluable() {
											public Object eval() {
												return new silver.core.Isilver_core_HeytingAlgebra_Boolean().getMember_disj().invoke(originCtx, new Object[] { new common.Thunk(new common.Thunk.Evaluable() {
													public Object eval() {
														// Recursive inequality on the nested sites, through
														// currentInstance().getMember_neq().
														return ((common.NodeFactory)common.Util.uncheckedCast(currentInstance().getMember_neq())).invoke(originCtx, new Object[] { common.Thunk.transformUndecorate(leftSite), common.Thunk.transformUndecorate(rightSite) }, null);
													}
												}), false }, null);
											}
										}) }, null);
									} else {
										// A different production on the right, with no forward
										// left to follow, means the trees are unequal, so the
										// result is true.
										if (!scrutineeIter.getNode().hasForward()) { return true; }
										else { scrutineeIter = scrutineeIter.forward(); }
									}
								}
							}
						}.eval(context, ((common.Decorable)common.Util.demandIndex(args, 1)).decorate(context, (common.Lazy[])null, (common.Lazy)null));
					} else if (scrutineeNode instanceof PforwardDec) {
						// forwardDec has no fields, so neq depends only on whether the right tree
						// reaches forwardDec.
						return new common.PatternLazy<common.DecoratedNode, Boolean>() {
							final public Boolean eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
								while (true) {
									final common.DecoratedNode scrutinee = scrutineeIter;
									common.Node scrutineeNode = scrutinee.getNode();
									if (scrutineeNode instanceof PforwardDec) {
										// Same production and no fields, so the trees are not
										// unequal.
										return false;
									} else {
										// The right tree never reaches forwardDec, so the trees
										// are unequal.
										if (!scrutineeIter.getNode().hasForward()) { return true; }
										else { scrutineeIter = scrutineeIter.forward(); }
									}
								}
							}
						}.eval(context, ((common.Decorable)common.Util.demandIndex(args, 1)).decorate(context, (common.Lazy[])null, (common.Lazy)null));
					} else if (scrutineeNode instanceof PdirectDec) {
						// directDec case: the name is child 0 and the VertexType is child 1, both
						// read undecorated.
						final common.Thunk<common.StringCatter> leftName = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
							public common.StringCatter eval() {
								return (common.StringCatter)scrutinee.childAsIs(0);
							}
						});
						final common.Thunk<NVertexType> leftVertex = new common.Thunk<NVertexType>(new common.Thunk.Evaluable<NVertexType>() {
							public NVertexType eval() {
								return (NVertexType)scrutinee.childAsIs(1);
							}
						});
						// Inner match for directDec on the right tree.
						return new common.PatternLazy<common.DecoratedNode, Boolean>() {
							final public Boolean eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
								while (true) {
									final common.DecoratedNode scrutinee = scrutineeIter;
									common.Node scrutineeNode = scrutinee.getNode();
									if (scrutineeNode instanceof PdirectDec) {
										final common.Thunk<common.StringCatter> rightName = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
											public common.StringCatter eval() {
												return (common.StringCatter)scrutinee.childAsIs(0);
											}
										});
										final common.Thunk<NVertexType> rightVertex = new common.Thunk<NVertexType>(new common.Thunk.Evaluable<NVertexType>() {
											public NVertexType eval() {
												return (NVertexType)scrutinee.childAsIs(1);
											}
										});
										// True if the names differ or the vertex types differ.
										return (Boolean)new silver.core.Isilver_core_HeytingAlgebra_Boolean().getMember_disj().invoke(originCtx, new Object[] { new common.Thunk(new common.Thunk.Evaluable() {
											public Object eval() {
												return new silver.core.Isilver_core_Eq_String().getMember_neq().invoke(originCtx, new Object[] { leftName, rightName }, null);
											}
										}), new common.Thunk(new common.Thunk.Evaluable() {
											public Object eval() {
												return new silver.core.Isilver_core_HeytingAlgebra_Boolean().getMember_disj().invoke(originCtx, new Object[] { new common.Thunk(new common.Thunk.Evaluable() {
													public Object eval() {
														// Vertex types are compared by the VertexType Eq
														// instance's neq member.
														return new silver.compiler.definition.flow.ast.Isilver_core_Eq_silver_compiler_definition_flow_ast_VertexType().getMember_neq().invoke(originCtx, new Object[] { leftVertex, rightVertex }, null);
													}
												}), false }, null);
											}
										}) }, null);
									} else {
										// No directDec on the right after forwarding gives true.
										if (!scrutineeIter.getNode().hasForward()) { return true; }
										else { scrutineeIter = scrutineeIter.forward(); }
									}
								}
							}
						}.eval(context, ((common.Decorable)common.Util.demandIndex(args, 1)).decorate(context, (common.Lazy[])null, (common.Lazy)null));
					} else if (scrutineeNode instanceof PbothDec) {
						// bothDec case: both children are nested trees read decorated and
						// undecorated again for recursion.
						final common.Thunk<common.DecoratedNode> leftFirst = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
							public common.DecoratedNode eval() {
								return scrutinee.childDecorated(0);
							}
						});
						final common.Thunk<common.DecoratedNode> leftSecond = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
							public common.DecoratedNode eval() {
								return scrutinee.childDecorated(1);
							}
						});
						// Inner match for bothDec on the right tree.
						return new common.PatternLazy<common.DecoratedNode, Boolean>() {
							final public Boolean eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
								while (true) {
									final common.DecoratedNode scrutinee = scrutineeIter;
									common.Node scrutineeNode = scrutinee.getNode();
									if (scrutineeNode instanceof PbothDec) {
										final common.Thunk<common.DecoratedNode> rightFirst = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
											public common.DecoratedNode eval() {
												return scrutinee.childDecorated(0);
											}
										});
										final common.Thunk<common.DecoratedNode> rightSecond = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
											public common.DecoratedNode eval() {
												return scrutinee.childDecorated(1);
											}
										});
										// True if either pair of corresponding children is
										// unequal.
										return (Boolean)new silver.core.Isilver_core_HeytingAlgebra_Boolean().getMember_disj().invoke(originCtx, new Object[] { new common.Thunk(new common.Thunk.Evaluable() {
											public Object eval() {
												// Recursive inequality on the first children.
												return ((common.NodeFactory)common.Util.uncheckedCast(currentInstance().getMember_neq())).invoke(originCtx, new Object[] { common.Thunk.transformUndecorate(leftFirst), common.Thunk.transformUndecorate(rightFirst) }, null);
											}
										}), new common.Thunk(new common.Thunk.Evaluable() {
											public Object eval() {
												return new silver.core.Isilver_core_HeytingAlgebra_Boolean().getMember_disj().invoke(originCtx, new Object[] { new common.Thunk(new common.Thunk.Evaluable() {
													public Object eval() {
														// Recursive inequality on the second children.
														return ((common.NodeFactory)common.Util.uncheckedCast(currentInstance().getMember_neq())).invoke(originCtx, new Object[] { common.Thunk.transformUndecorate(leftSecond), common.Thunk.transformUndecorate(rightSecond) }, null);
													}
												}), false }, null);
											}
										}) }, null);
									} else {
										// No bothDec on the right after forwarding gives true.
										if (!scrutineeIter.getNode().hasForward()) { return true; }
										else { scrutineeIter = scrutineeIter.forward(); }
									}
								}
							}
						}.eval(context, ((common.Decorable)common.Util.demandIndex(args, 1)).decorate(context, (common.Lazy[])null, (common.Lazy)null));
					} else if (scrutineeNode instanceof PaltDec) {
						// altDec case: the layout is the same as bothDec, but a bothDec on the
						// right does not match here.
						final common.Thunk<common.DecoratedNode> leftFirst = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
							public common.DecoratedNode eval() {
								return scrutinee.childDecorated(0);
							}
						});
						final common.Thunk<common.DecoratedNode> leftSecond = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
							public common.DecoratedNode eval() {
								return scrutinee.childDecorated(1);
							}
						});
						// Inner match for altDec on the right tree.
						return new common.PatternLazy<common.DecoratedNode, Boolean>() {
							final public Boolean eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
								while (true) {
									final common.DecoratedNode scrutinee = scrutineeIter;
									common.Node scrutineeNode = scrutinee.getNode();
									if (scrutineeNode instanceof PaltDec) {
										final common.Thunk<common.DecoratedNode> rightFirst = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
											public common.DecoratedNode eval() {
												return scrutinee.childDecorated(0);
											}
										});
										final common.Thunk<common.DecoratedNode> rightSecond = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
											public common.DecoratedNode eval() {
												return scrutinee.childDecorated(1);
											}
										});
										// True if either pair of corresponding children is
										// unequal, decided by two recursive neq calls.
										return (Boolean)new silver.core.Isilver_core_HeytingAlgebra_Boolean().getMember_disj().invoke(originCtx, new Object[] { new common.Thunk(new common.Thunk.Evaluable() {
											public Object eval() {
												// Recursion on the first children.
												return ((common.NodeFactory)common.Util.uncheckedCast(currentInstance().getMember_neq())).invoke(originCtx, new Object[] { common.Thunk.transformUndecorate(leftFirst), common.Thunk.transformUndecorate(rightFirst) }, null);
											}
										}), new common.Thunk(new common.Thunk.Evaluable() {
											public Object eval() {
												return new silver.core.Isilver_core_HeytingAlgebra_Boolean().getMember_disj().invoke(originCtx, new Object[] { new common.Thunk(new common.Thunk.Evaluable() {
													public Object eval() {
														// Recursion on the second children.
														return ((common.NodeFactory)common.Util.uncheckedCast(currentInstance().getMember_neq())).invoke(originCtx, new Object[] { common.Thunk.transformUndecorate(leftSecond), common.Thunk.transformUndecorate(rightSecond) }, null);
													}
												}), false }, null);
											}
										}) }, null);
									} else {
										// No altDec on the right after forwarding gives true.
										if (!scrutineeIter.getNode().hasForward()) { return true; }
										else { scrutineeIter = scrutineeIter.forward(); }
									}
								}
							}
						}.eval(context, ((common.Decorable)common.Util.demandIndex(args, 1)).decorate(context, (common.Lazy[])null, (common.Lazy)null));
					} else if (scrutineeNode instanceof PalwaysDec) {
						// alwaysDec: neq is false exactly when the right tree reaches alwaysDec.
						return new common.PatternLazy<common.DecoratedNode, Boolean>() {
							final public Boolean eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
								while (true) {
									final common.DecoratedNode scrutinee = scrutineeIter;
									common.Node scrutineeNode = scrutinee.getNode();
									if (scrutineeNode instanceof PalwaysDec) {
										// Same childless production, so the result is false.
										return false;
									} else {
										// The right tree never reaches alwaysDec, so the result is
										// true.
										if (!scrutineeIter.getNode().hasForward()) { return true; }
										else { scrutineeIter = scrutineeIter.forward(); }
									}
								}
							}
						}.eval(context, ((common.Decorable)common.Util.demandIndex(args, 1)).decorate(context, (common.Lazy[])null, (common.Lazy)null));
					} else if (scrutineeNode instanceof PneverDec) {
						// neverDec: neq is false exactly when the right tree reaches neverDec.
						return new common.PatternLazy<common.DecoratedNode, Boolean>() {
							final public Boolean eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
								while (true) {
									final common.DecoratedNode scrutinee = scrutineeIter;
									common.Node scrutineeNode = scrutinee.getNode();
									if (scrutineeNode instanceof PneverDec) {
										// Same childless production, so the result is false.
										return false;
									} else {
										// The right tree never reaches neverDec, so the result is
										// true.
										if (!scrutineeIter.getNode().hasForward()) { return true; }
										else { scrutineeIter = scrutineeIter.forward(); }
									}
								}
							}
						}.eval(context, ((common.Decorable)common.Util.demandIndex(args, 1)).decorate(context, (common.Lazy[])null, (common.Lazy)null));
					} else {
						// As in eq, a left tree that reaches no recognised production and has no
						// forward raises the Perror failure instead of returning a Boolean.
						if (!scrutineeIter.getNode().hasForward()) { return common.Util.<Boolean>uncheckedCast(silver.core.Perror.invoke(originCtx,new common.StringCatter("Unexpected production in derived Eq instance!"))); }
						else { scrutineeIter = scrutineeIter.forward(); }
					}
				}
			}
		}.eval(context, ((common.Decorable)common.Util.demandIndex(args, 0)).decorate(context, (common.Lazy[])null, (common.Lazy)null));
	}
	// Gives the same function type as eq: two DecSiteTree arguments and a Boolean result.
	public final common.TypeRep getType() {
		return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {  }), new common.BaseTypeRep("silver:compiler:definition:flow:ast:DecSiteTree")), new common.BaseTypeRep("silver:compiler:definition:flow:ast:DecSiteTree")), new common.BaseTypeRep("Boolean"));
	}
	// Reports the same source-position label as the eq factory.
	public final String toString() {
		return "lambda at silver:compiler:definition:flow:ast:DecSiteTree.sv:104:0";
	}
	};
	}
	
}
