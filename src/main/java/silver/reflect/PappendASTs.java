/*
 * Concatenates two ASTs lists lazily. invoke decorates a PappendASTs node, then matches on its
 * first child: a cons cell yields a new cons with the same head and a thunk that recursively
 * appends the tail to the second list, while a nil returns the second list undecorated. A node
 * that is neither is followed through its forwards until one matches; a node with no forward ends
 * in the core error function with a pattern-match failure message. Because the recursive call is
 * deferred, only the cells a consumer demands are rebuilt, and the second list is passed through
 * whole.
 */
package silver.reflect;

import common.DecoratedNode;

import silver.core.NASTs;
import silver.core.PconsAST;

public final class PappendASTs extends common.FunctionNode {

	public static final int i_a = 0;
	public static final int i_b = 1;
	public static final int num_local_attrs = Init.count_local__ON__silver_reflect_appendASTs;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Unlike the unparse functions, both children are decorable ASTs, so each row is sized for
	 * every inherited attribute of ASTs.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][silver.core.NASTs.num_inh_attrs];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = {-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * The children are stored in first/second fields but exposed under the indices i_a and i_b;
	 * getChild_a reads child_first and getChild_b reads child_second.
	 */
	private Object child_first;
	private Object child_second;

	public PappendASTs(final Object op_first, final Object op_second) {
		super();
		this.child_first = op_first;
		this.child_second = op_second;
	}

// Accessors for children
	public final NASTs getChild_a() {
		final Object u_g_first = common.Util.demand(this.child_first);
		// Caches the forced list so decoration and later accesses see one value.
		this.child_first = u_g_first;
		return (NASTs) u_g_first;
	}
	public final NASTs getChild_b() {
		final Object u_g_second = common.Util.demand(this.child_second);
		this.child_second = u_g_second;
		return (NASTs) u_g_second;
	}

// Children
	public boolean isChildDecorable(final int i) {
		// Both lists are decorated, because the match inspects the first child's decorated node
		// and its decorated children.
		switch(i) {
			case i_a : return true;
			case i_b : return true;
			default: return false;
		}
	}

	public Object getChild(final int i) {
		switch(i) {
			case i_a : return this.getChild_a();
			case i_b : return this.getChild_b();
			default: return null;
		}
	}

	public Object getChildLazy(final int i) {
		switch(i) {
			case i_a : return this.child_first;
			case i_b : return this.child_second;
			default: return null;
		}
	}

	public common.Lazy getChildDecSite(final int i) {
		switch(i) {
			default: return null;
		}
	}

	public final int getNumberOfChildren() { return 2; }

	public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
	public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

	public boolean isLocalDecorable(final int key) { return localDecorable[key]; }
	public common.Lazy getLocal(final int key) { return localAttributes[key]; }
	public common.Lazy getLocalDecSite(final int key) { return localDecSites[key]; }

	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }

	public String getName() { return "silver:reflect:appendASTs"; }



	/**
	 * Example: a = [x, y], b = [z] gives cons(x, append([y], [z])), which unfolds to cons(x,
	 * cons(y, append([], [z]))) and then cons(x, cons(y, [z])); an empty a returns b itself.
	 */
	public static NASTs invoke(final common.OriginContext origin_context, final Object op_first, final Object op_second) {
		try {
			final common.OriginContext originCtx = origin_context;
			final common.DecoratedNode context = new PappendASTs(op_first, op_second).decorate(originCtx);
			return (NASTs)new common.Thunk<NASTs>(new common.Thunk.Evaluable<NASTs>(){
				public final NASTs eval() {
				// The scrutinee is the first child, decorated; it is demanded only when the
				// pattern evaluation below starts.
				common.Thunk<common.DecoratedNode> matchExpr = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<DecoratedNode>() {public final common.DecoratedNode eval() { return context.childDecorated(0); }});
				return (NASTs)new common.Thunk<NASTs>(new common.Thunk.Evaluable<NASTs>() {
					public final NASTs eval() {
					common.Thunk<NASTs> matchFail = new common.Thunk<NASTs>(new common.Thunk.Evaluable<NASTs>() {
						public final NASTs eval() {
						// Reached when the first list is neither a cons nor a nil and has no
						// forward left to try.
						return (NASTs) common.Util.<NASTs>uncheckedCast(silver.core.Perror.invoke(originCtx, new common.StringCatter("Error: pattern match failed at silver:reflect:AST.sv:132:4\n")));
						}
					});
					// Loops rather than recursing, so a chain of forwarding productions is walked
					// until a cons or nil node appears.
					return new common.PatternLazy<common.DecoratedNode, NASTs>() { public final NASTs eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
					while(true) {
						final common.DecoratedNode scrutinee = scrutineeIter;
						common.Node scrutineeNode = scrutinee.getNode();
						if(scrutineeNode instanceof silver.core.PconsAST) {
							// Head and tail are the cons cell's decorated children, each deferred
							// until read.
							final common.Thunk<common.DecoratedNode> h = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {public final common.DecoratedNode eval() { return scrutinee.childDecorated(0); }});
							final common.Thunk<common.DecoratedNode> t = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {public final common.DecoratedNode eval() { return scrutinee.childDecorated(1); }});
							// These wrapper thunks are each evaluated as soon as they are built,
							// so the new cons cell is constructed right after the match succeeds;
							// only its tail is deferred.
							return (NASTs)new common.Thunk<NASTs>(new common.Thunk.Evaluable<NASTs>() {
								public final NASTs eval() {
								common.Thunk<NASTs> nestedMatchFail = new common.Thunk<NASTs>(new common.Thunk.Evaluable<NASTs>() {
									public final NASTs eval() {
									return (NASTs)matchFail.eval();
									}
								});
								return (NASTs)new common.Thunk<NASTs>(new common.Thunk.Evaluable<NASTs>() {
									public final NASTs eval() {
									new common.Thunk<NASTs>(new common.Thunk.Evaluable<NASTs>() {
										public final NASTs eval() {
										return (NASTs)nestedMatchFail.eval();
										}
									});
									return (NASTs)new common.Thunk<NASTs>(new common.Thunk.Evaluable<NASTs>() {
										public final NASTs eval() {
										common.Thunk<common.DecoratedNode> tail = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {public final common.DecoratedNode eval() { return (common.DecoratedNode)t.eval(); }});
										return (NASTs)new common.Thunk<NASTs>(new common.Thunk.Evaluable<NASTs>() {
											public final NASTs eval() {
											common.Thunk<common.DecoratedNode> head = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {public final common.DecoratedNode eval() { return (common.DecoratedNode)h.eval(); }});
											// The head is passed through transformUndecorate, so
											// the new cell stores the undecorated tree rather than
											// the node decorated in this function's context.
											return new PconsAST(originCtx.makeNewConstructionOrigin(true), false, common.Thunk.<Object>transformUndecorate(head), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>(){
												public final Object eval() {
													// The recursive append is a thunk: the rest of the
													// result is computed only when a consumer reads the
													// tail, and the second list is handed on unchanged
													// at each step.
													return PappendASTs.invoke(originCtx, common.Thunk.<Object>transformUndecorate(tail), common.Thunk.<Object>transformUndecorate(context.childDecoratedLazy(1)));
												}
											}));
											}
										}).eval();
										}
									}).eval();
									}
								}).eval();
								}
							}).eval();
						} else if(scrutineeNode instanceof silver.core.PnilAST) {
							// Base case: an empty first list makes the result the second list,
							// undecorated.
							return (NASTs)context.childDecorated(1).undecorate();
						} else {
							if(!scrutineeIter.getNode().hasForward()) return (NASTs)matchFail.eval();
							// Retries the match on the forwarded node; the loop ends only on a
							// cons, a nil, or the error call.
							scrutineeIter = scrutineeIter.forward();
						}
					}
					}
					}.eval(context, (common.DecoratedNode)matchExpr.eval());
					}
				}).eval();
				}
			}).eval();
		} catch (Throwable t) {
			// Match failures and errors from forcing either list during this call surface as a
			// TraceException naming appendASTs.
			throw new common.exceptions.TraceException("Error while evaluating function silver:reflect:appendASTs", t);
		}
	}

	public static final class Factory extends common.NodeFactory<NASTs> {
		public final NASTs invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// children[0] is the first list and children[1] the second.
			return PappendASTs.invoke(originCtx, children[0], children[1]);
		}
		public final common.AppTypeRep getType() {
			// Type ASTs -> ASTs -> ASTs.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[]{}), new common.BaseTypeRep("silver:core:ASTs")), new common.BaseTypeRep("silver:core:ASTs")), new common.BaseTypeRep("silver:core:ASTs"));
		}
		public final String toString() { return "silver:reflect:appendASTs"; }
	}

	public static final common.NodeFactory<NASTs> factory = new Factory();

}
