/*
 * Defines the runtime node for an AST expression that conses a head expression h onto a tail
 * expression t, both of type ASTExpr. Children are stored lazily and forced on first access, while
 * static per-production tables hold the attribute definitions that decorated nodes look up by
 * index. The Factory and Prodleton build instances from child arrays or from reified ASTs,
 * checking the type, the child count and the annotations on the reflective path.
 * initProductionAttributeDefinitions fills two synthesized attributes: a pretty-print that renders
 * "(h :: t)", and a value that needs t's value to be a listAST and returns a new listAST with h's
 * value consed onto its items, raising an error otherwise.
 */
package silver.rewrite;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.PatternLazy;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PconsAST;
import silver.core.Perror;
import silver.core.PlistAST;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.Ptext;

public final class PconsListASTExpr extends NASTExpr {
	/**
	 * Child indices used by every switch below and by the attribute code, where child 0 is h and
	 * child 1 is t; childNames and childTypes list entries in this same order.
	 */
	public static final int i_h = 0;
	public static final int i_t = 1;
	public static final String[] childNames = { "h", "t" };
	public static final String[] childTypes = { "silver:rewrite:ASTExpr", "silver:rewrite:ASTExpr" };
	/**
	 * The local-attribute count comes from Init, so every local table below is sized to match it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_consListASTExpr;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by the Init attribute indices; the slots stay null until
	 * initProductionAttributeDefinitions stores its definitions, so getSynthesized returns null
	 * for them before that call.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	@SuppressWarnings("unchecked")
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	@SuppressWarnings("unchecked")
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	/**
	 * Both entries are -1, one for each child.
	 */
	public static final int[] childInhContextTypeVars = { -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// Rows are allocated eagerly so getChildInheritedAttributes never hands out a null row for
		// child 0 or 1.
		childInheritedAttributes[0] = new Lazy[num_inh_attrs];
		childInheritedAttributes[1] = new Lazy[num_inh_attrs];
	}

	/**
	 * Holds either an unevaluated value or, after the first getter call, the demanded NASTExpr,
	 * which replaces it so later calls skip re-evaluation.
	 */
	private Object child_h;
	private Object child_t;
	public static final RTTIManager.Prodleton<PconsListASTExpr> prodleton = new Prodleton();

	public static final NodeFactory<NASTExpr> factory = new Factory();

	/**
	 * Primary constructor; the three overloads below default the origin to null and
	 * isUniqueInvocation to false.
	 */
	public PconsListASTExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_h, final Object c_t) {
		super(origin, isUniqueInvocation);
		child_h = c_h;
		child_t = c_t;
	}

	public PconsListASTExpr(final NOriginInfo origin, final Object c_h, final Object c_t) {
		this(origin, false, c_h, c_t);
	}

	public PconsListASTExpr(final boolean isUniqueInvocation, final Object c_h, final Object c_t) {
		this(null, isUniqueInvocation, c_h, c_t);
	}

	public PconsListASTExpr(final Object c_h, final Object c_t) {
		this(null, c_h, c_t);
	}

	/**
	 * Forces the stored child through Util.demand, caches the result back into the field, and
	 * casts it to NASTExpr; a child of any other type fails the cast here.
	 */
	public final NASTExpr getChild_h() {
		NASTExpr result = (NASTExpr)Util.demand(child_h);
		child_h = result;
		return result;
	}

	public final NASTExpr getChild_t() {
		NASTExpr result = (NASTExpr)Util.demand(child_t);
		child_t = result;
		return result;
	}

	/**
	 * Both children are decorable ASTExpr values; any index other than 0 or 1 reports false.
	 */
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
		case i_h: return true;
		case i_t: return true;
		default: return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		case i_h: return this.getChild_h();
		case i_t: return this.getChild_t();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case i_h: return child_h;
		case i_t: return child_t;
		default: return null;
		}
	}

	@Override
	public Lazy getChildDecSite(final int index) {
		switch (index) {
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 2;
	}

	@Override
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return new PconsListASTExpr(origin, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1));
	}

	@Override
	public boolean hasForward() {
		return false;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:rewrite:consListASTExpr erroneously claimed to forward");
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	@Override
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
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
		return "silver:rewrite:consListASTExpr";
	}

	@Override
	public NASTExpr duplicate(final Node redex, final ConsCell notes) {
		NOriginInfo oi;
		if (redex != null) { oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT); }
		else { oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT); }
		return new PconsListASTExpr(oi, getChild_h().duplicate(null, notes), getChild_t().duplicate(null, notes));
	}

	@Override
	public NASTExpr updateOriginInfo(final NOriginInfo oi) {
		return new PconsListASTExpr(oi, child_h, child_t);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:rewrite:ASTExpr");
	}

	public static final class Factory extends NodeFactory<NASTExpr> {
		@Override
		public final NASTExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PconsListASTExpr(originCtx.makeNewConstructionOrigin(true), children[0], children[1]);
		}

		@Override
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("silver:rewrite:ASTExpr")), new BaseTypeRep("silver:rewrite:ASTExpr")), new BaseTypeRep("silver:rewrite:ASTExpr"));
		}

		@Override
		public final String toString() {
			return "silver:rewrite:consListASTExpr";
		}
	}

	public static final class Prodleton extends RTTIManager.Prodleton<PconsListASTExpr> {
		@Override
		public PconsListASTExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:rewrite:ASTExpr");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " +  resultType.toString() + ", but found " + givenType.toString() + " production silver:rewrite:consListASTExpr AST.");
			}
			if (childASTs.length != 2) {
				throw new SilverError("Production silver:rewrite:consListASTExpr expected 2 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {
			};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:rewrite:consListASTExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_h = null;
			Object c_t;
			try {
				// A failure reifying a child is rethrown with the production name, the child name
				// and its index (0 of 2 here, 1 of 2 below) so the error points at the failing
				// position.
				c_h = Reflection.reify(rules, new BaseTypeRep("silver:rewrite:ASTExpr"), childASTs[0]);
				c_t = null;
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:rewrite:consListASTExpr", "h", 2, 0, e);
			}
			try {
				c_t = Reflection.reify(rules, new BaseTypeRep("silver:rewrite:ASTExpr"), childASTs[1]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:rewrite:consListASTExpr", "t", 2, 1, e);
			}
			// The origin records the source AST and the rules, and is marked as coming from
			// reification.
			return new PconsListASTExpr(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_h, c_t);
		}

		@Override
		public PconsListASTExpr constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_h = children[counter]; counter++;
			final Object c_t = children[counter]; counter++;
			counter = 0;
			return new PconsListASTExpr(c_h, c_t);
		}

		@Override
		public String getName() {
			return "silver:rewrite:consListASTExpr";
		}

		@Override
		public RTTIManager.Nonterminalton<NASTExpr> getNonterminalton() {
			return NASTExpr.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "top::ASTExpr ::= h::ASTExpr t::ASTExpr ";
		}

		@Override
		public int getChildCount() {
			return 2;
		}

		@Override
		public int getAnnoCount() {
			return 0;
		}

		public String[] getOccursInh() {
			return occurs_inh;
		}

		@Override
		public String[] getChildNames() {
			return childNames;
		}

		@Override
		public String[] getChildTypes() {
			return childTypes;
		}

		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}

	@Override
	public RTTIManager.Prodleton<PconsListASTExpr> getProdleton() {
		return prodleton;
	}

	/**
	 * Registers this production's synthesized-attribute definitions in the static table; each
	 * definition is evaluated lazily against a decorated node passed in as context.
	 */
	static void initProductionAttributeDefinitions() {
		// Pretty-print: if h prints as a and t prints as b, the document reads "(a :: b)".
		synthesizedAttributes[Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pcat(false, new Pcat(false, new Ptext(false, new StringCatter("(")), new Thunk(new Thunk.Evaluable() {
					@Override
					public final Object eval() {
						// Wraps child 0's pp document through the Show instance for Document,
						// evaluated only when this thunk is forced.
						return (Object)new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr) }, null);
					}
				})), new Pcat(false, new Pcat(false, new Ptext(false, new StringCatter(" :: ")), new Thunk(new Thunk.Evaluable() {
					@Override
					public final Object eval() {
						// Same as above, but for child 1, the tail, placed after the " :: "
						// separator.
						return (Object)new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr) }, null);
					}
				})), new Ptext(false, new StringCatter(")"))));
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/rewrite/ASTExpr.sv", (Integer)27, (Integer)11, (Integer)27, (Integer)35, (Integer)791, (Integer)815);
			}
		};
		// Value: evaluates t's value and, when it is a listAST, returns listAST(consAST(h.value,
		// items)) where items are the tail list's own items; for example, a tail value of
		// listAST(x) gives listAST(consAST(hv, x)).
		synthesizedAttributes[Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Thunk<NAST>(new Thunk.Evaluable() {
					@Override
					public final NAST eval() {
						// The scrutinee is the tail child's value, copied through attrAccessCopy
						// so it picks up an origin context from this node.
						final Thunk<NAST> matchExpr = new Thunk<NAST>(new Thunk.Evaluable() {
							@Override
							public final NAST eval() {
								return (NAST)new OriginContext(context.getNode(), null).attrAccessCopy((NAST)context.childDecorated(1).synthesized(Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr));
							}
						});
						return (NAST)new Thunk<NAST>(new Thunk.Evaluable() {
							@Override
							public final NAST eval() {
								// Reached when no node in the scrutinee's forward chain is a
								// listAST, and reports "Rewrite type error" through Perror.
								final Thunk<NAST> matchFail = new Thunk<NAST>(new Thunk.Evaluable() {
									@Override
									public final NAST eval() {
										return (NAST)new Thunk<NAST>(new Thunk.Evaluable() {
											@Override
											public final NAST eval() {
												new Thunk(new Thunk.Evaluable() {
													@Override
													public final NAST eval() {
														return (NAST)Util.<NAST>uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:rewrite:ASTExpr.sv:29:4\n")));
													}
												});
												return (NAST)Util.<NAST>uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Rewrite type error")));
											}
										}).eval();
									}
								});
								// The scrutinee is the tail value decorated with no inherited
								// attributes before matching starts.
								return (NAST)new PatternLazy<DecoratedNode, NAST>() {
									@Override
									public final NAST eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
										// Tries the match on the current node, then follows
										// forwards one step at a time until a listAST is found or
										// a node has no forward.
										while (true) {
											final DecoratedNode scrutinee = scrutineeIter;
											final Node scrutineeNode = scrutinee.getNode();
											if (scrutineeNode instanceof PlistAST) {
												final Thunk<DecoratedNode> listItems = new Thunk<DecoratedNode>(new Thunk.Evaluable() {
													@Override
													public final DecoratedNode eval() {
														// The items of the matched listAST, taken decorated
														// as its child 0 and undecorated again when placed
														// in the new cons.
														return (DecoratedNode)scrutinee.childDecorated(0);
													}
												});
												return (NAST)new Thunk<NAST>(new Thunk.Evaluable() {
													@Override
													public final NAST eval() {
														new Thunk(new Thunk.Evaluable() {
															@Override
															public final NAST eval() {
																return (NAST)matchFail.eval();
															}
														});
														return (NAST)new Thunk<NAST>(new Thunk.Evaluable() {
															@Override
															public final NAST eval() {
																final Thunk<DecoratedNode> rest = new Thunk<DecoratedNode>(new Thunk.Evaluable() {
																	@Override
																	public final DecoratedNode eval() {
																		return (DecoratedNode)listItems.eval();
																	}
																});
																// Builds the result with fresh construction origins;
																// h's value is passed as a lazy synthesized access,
																// so it is evaluated only on demand.
																return (NAST)new PlistAST(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PconsAST(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childDecoratedSynthesizedLazy(0, Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr), Thunk.<DecoratedNode>transformUndecorate(rest)));
															}
														}).eval();
													}
												}).eval();
											}
											// A non-listAST that does not forward ends the search
											// with the failure result.
											if (!scrutineeIter.getNode().hasForward()) {
												return (NAST)matchFail.eval();
											}
											// Replaces the scrutinee with its forward and loops to
											// test it against the listAST pattern again.
											scrutineeIter = scrutineeIter.forward();
										}
									}
								}.eval(context, ((NAST)matchExpr.eval()).decorate(context, (Lazy[])null, (Lazy)null));
							}
						}).eval();
					}
				}).eval();
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/rewrite/ASTExpr.sv", (Integer)29, (Integer)4, (Integer)32, (Integer)7, (Integer)835, (Integer)946);
			}
		};
	}
}
