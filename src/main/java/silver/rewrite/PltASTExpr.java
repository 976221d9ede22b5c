/*
 * Implements a two-child expression-tree node whose children are both ASTExpr values, and gives a
 * runtime index-based access to those children plus per-production attribute tables. The node can
 * be built in four ways: through its constructors, through the Factory, through
 * Prodleton.constructDirect, or by reifying a generic AST, which checks the type, child count and
 * annotations first. initProductionAttributeDefinitions fills two shared synthesized-attribute
 * slots. The pp slot renders the node as "(a < b)". The value slot evaluates both children's
 * values and, when both are float, integer or string literal nodes of the same kind, yields a
 * boolean AST that holds a deferred less-than comparison. Children are stored possibly unevaluated
 * and are forced on first typed access.
 */
package silver.rewrite;

public final class PltASTExpr extends NASTExpr {
	/**
	 * The index constants give the order used by every switch, the childNames and childTypes
	 * arrays and the childInheritedAttributes rows, so child a is always slot 0 and child b slot
	 * 1.
	 */
	public static final int i_a = 0;
	public static final int i_b = 1;
	/**
	 * Child names in index order, returned by Prodleton.getChildNames; reify also uses the same
	 * names in its error traces.
	 */
	public static final String childNames[] = new String[] {
		"a",
		"b"
	};
	public static final String childTypes[] = new String[] {
		"silver:rewrite:ASTExpr",
		"silver:rewrite:ASTExpr"
	};
	/**
	 * The local-attribute count comes from Init, and every local-indexed array below is sized by
	 * it, so any key passed to getLocal, isLocalDecorable, getLocalIsForward or getNameOfLocalAttr
	 * must be below this count.
	 */
	public static final int num_local_attrs = /*silver:rewrite:ltASTExpr*/Init.count_local__ON__silver_rewrite_ltASTExpr;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Static and shared by every instance, indexed by Init attribute slots; a slot stays null
	 * until initProductionAttributeDefinitions assigns it, and getSynthesized returns that null.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NASTExpr.num_syn_attrs];
	/**
	 * One row per child, each row allocated in the static block with one entry per inherited
	 * attribute of the nonterminal.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NASTExpr.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Both children carry -1, the same marker for each child slot.
	 */
	public static final int[] childInhContextTypeVars = new int[] {
		-1,
		-1
	};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// Allocating both rows here means getChildInheritedAttributes returns a non-null array for
		// keys 0 and 1; any other key indexes past the two-row array and throws.
		childInheritedAttributes[0] = new common.Lazy[NASTExpr.num_inh_attrs];
		childInheritedAttributes[1] = new common.Lazy[NASTExpr.num_inh_attrs];
	}
	/**
	 * Holds either the child value itself or a deferred computation; the typed getters replace the
	 * field with the forced value.
	 */
	private Object child_a;
	private Object child_b;
	/**
	 * Primary constructor; the other three delegate to it, defaulting the origin to null and
	 * isUniqueInvocation to false.
	 */
	public PltASTExpr(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object a, final Object b) {
		super(origin, isUniqueInvocation);
		this.child_a = a;
		this.child_b = b;
	}
	public PltASTExpr(final silver.core.NOriginInfo origin, final Object a, final Object b) {
		this(origin, false, a, b);
	}
	public PltASTExpr(final boolean isUniqueInvocation, final Object a, final Object b) {
		this(null, isUniqueInvocation, a, b);
	}
	public PltASTExpr(final Object a, final Object b) {
		this(null, a, b);
	}
	/**
	 * Forces the stored child through demand, casts it to NASTExpr and writes the result back, so
	 * later calls and getChildLazy see the already forced value instead of the deferred one.
	 */
	public final silver.rewrite.NASTExpr getChild_a() {
		final silver.rewrite.NASTExpr result = (silver.rewrite.NASTExpr)(common.Util.<silver.rewrite.NASTExpr>demand(this.child_a));
		this.child_a = result;
		return result;
	}
	public final silver.rewrite.NASTExpr getChild_b() {
		final silver.rewrite.NASTExpr result = (silver.rewrite.NASTExpr)(common.Util.<silver.rewrite.NASTExpr>demand(this.child_b));
		this.child_b = result;
		return result;
	}
	/**
	 * Both children report decorable; any index other than 0 or 1 falls to false rather than
	 * throwing.
	 */
	public boolean isChildDecorable(final int index) {
		switch(index) {
			case i_a:	return true;
			case i_b:	return true;
			default:	return false;
		}
	}
	/**
	 * Forces the requested child; an unknown index returns null instead of throwing.
	 */
	public Object getChild(final int index) {
		switch(index) {
			case i_a:	return this.getChild_a();
			case i_b:	return this.getChild_b();
			default:	return null;
		}
	}
	/**
	 * Returns the raw field without forcing it, so the result is deferred or already forced
	 * depending on whether getChild_a or getChild_b ran earlier on this node.
	 */
	@SuppressWarnings("unchecked")
	public Object getChildLazy(final int index) {
		switch(index) {
			case i_a:	return (Object)this.child_a;
			case i_b:	return (Object)this.child_b;
			default:	return null;
		}
	}
	/**
	 * No child has a decoration site, so every index yields null.
	 */
	public common.Lazy getChildDecSite(final int index) {
		switch(index) {
			default:
			  return null;
		}
	}
	public final int getNumberOfChildren() {
		return 2;
	}
	/**
	 * Index is an Init attribute slot; an unassigned slot yields null and an index at or past the
	 * nonterminal's synthesized count throws.
	 */
	public common.Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	/**
	 * Rebuilds a plain node that keeps this node's origin, taking each child from the decorated
	 * context's undecorated lazy child so neither child is forced here.
	 */
	@SuppressWarnings("unchecked")
	public common.Node evalUndecorate(common.DecoratedNode context) {
		return new silver.rewrite.PltASTExpr(this.origin, context.childUndecoratedLazy(i_a), context.childUndecoratedLazy(i_b));
	}
	/**
	 * This production never forwards; evalForward exists only to throw if a caller ignores this
	 * answer.
	 */
	public boolean hasForward() {
		return false;
	}
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:rewrite:ltASTExpr erroneously claimed to forward");
	}
	public common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}
	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}
	public common.Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	public common.Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	/**
	 * Delegates to the shared prodleton, which reports "silver:rewrite:ltASTExpr".
	 */
	public String getName() {
		return prodleton.getName();
	}
	/**
	 * Builds a copy with fresh origin info. With a non-null redex the origin records both this
	 * node and the redex; with null it records this node only. Both children are forced and
	 * duplicated recursively with a null redex, so the redex is recorded only on the top copy,
	 * while notes pass down to every copy.
	 */
	public NASTExpr duplicate(final common.Node redex, final common.ConsCell notes) {
		silver.core.NOriginInfo oi;
		if (redex != null) {
			oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new silver.core.PoriginOriginInfo(this, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PltASTExpr(oi, this.getChild_a().duplicate(null, notes), this.getChild_b().duplicate(null, notes));
	}
	/**
	 * Swaps only the origin and reuses the stored child fields as they are, so unforced children
	 * stay unforced.
	 */
	public NASTExpr updateOriginInfo(final silver.core.NOriginInfo oi) {
		return new PltASTExpr(oi, this.child_a, this.child_b);
	}
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:rewrite:ASTExpr");
	}
	/**
	 * Single shared Prodleton instance, returned by getProdleton and used by getName.
	 */
	public final static common.RTTIManager.Prodleton<PltASTExpr> prodleton = new Prodleton();
	/**
	 * Runtime description of this production: name, arity, child names and types, and reification.
	 */
	public final static class Prodleton extends common.RTTIManager.Prodleton<PltASTExpr> {
		/**
		 * Checks run in a fixed order: the result type must unify with ASTExpr, there must be
		 * exactly 2 children, and there must be no annotations. Only then are children reified, a
		 * before b. For example, three children fail with "expected 2 child(ren), but got 3."
		 * before any child is touched.
		 */
		public PltASTExpr reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] children, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			// Only checked when Java assertions are enabled; otherwise mismatched arrays reach the
			// annotation comparison unchecked.
			assert(annotationNames.length == annotationASTs.length);
			final common.TypeRep givenType = new common.BaseTypeRep("silver:rewrite:ASTExpr");
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production " + this.getName() + " AST.");
			if (children.length != 2)
				throw new common.exceptions.SilverError("Production " + this.getName() + " expected 2 child(ren), but got " + children.length + ".");
			// The expected list is empty, so Arrays.equals passes only for an empty
			// annotationNames array; any supplied name produces the error.
			final String[] expectedAnnotationNames = new String[] {
			};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production " + this.getName() + " expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			Object a = null;
			try {
				// Child a is reified against ASTExpr with the same rewrite rules; a failure is
				// rethrown below as a trace naming child "a", arity 2, index 0.
				a = common.Reflection.reify(rules, new common.BaseTypeRep("silver:rewrite:ASTExpr"), children[i_a]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:rewrite:ltASTExpr", "a", 2, 0, e);
			}
			Object b = null;
			try {
				// Same as child a but for index 1, so a failure here is reported against "b" at
				// index 1.
				b = common.Reflection.reify(rules, new common.BaseTypeRep("silver:rewrite:ASTExpr"), children[i_b]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:rewrite:ltASTExpr", "b", 2, 1, e);
			}
			// The result's origin points at the original AST and the rules, tagged as set from
			// reification.
			return new PltASTExpr(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), a, b);
		}
		/**
		 * Takes the first two entries of children in order as a and b, so the array needs at least
		 * two entries; annotations are ignored and the node gets no origin.
		 */
		public PltASTExpr constructDirect(final Object[] children, final Object[] annotations) {
			int counter = 0;
			final Object a = children[counter];
			counter++;
			final Object b = children[counter];
			counter++;
			counter = 0;
			return new PltASTExpr(a, b);
		}
		public String getName() {
			return "silver:rewrite:ltASTExpr";
		}
		public common.RTTIManager.Nonterminalton<NASTExpr> getNonterminalton() {
			return NASTExpr.nonterminalton;
		}
		public String getTypeUnparse() {
			// Signature text used when the production's type is shown, with the result named top
			// and the two children a and b.
			return "top::ASTExpr ::= a::ASTExpr b::ASTExpr ";
		}
		public int getChildCount() {
			return 2;
		}
		public int getAnnoCount() {
			return 0;
		}
		public String[] getOccursInh() {
			return occurs_inh;
		}
		public String[] getChildNames() {
			return childNames;
		}
		public String[] getChildTypes() {
			return childTypes;
		}
		public common.Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}
	/**
	 * Instance-level access to the static prodleton shared by every node of this production.
	 */
	public final common.RTTIManager.Prodleton<PltASTExpr> getProdleton() {
		return prodleton;
	}
	/**
	 * Shared factory that builds nodes from an origin context and a children array.
	 */
	public final static common.NodeFactory<NASTExpr> factory = new Factory();
	public final static class Factory extends common.NodeFactory<NASTExpr> {
		/**
		 * The origin comes from makeNewConstructionOrigin(true) on the caller's context;
		 * children[0] and children[1] become a and b, and annotations are ignored.
		 */
		public final NASTExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PltASTExpr(originCtx.makeNewConstructionOrigin(true), children[0], children[1]);
		}
		public final common.AppTypeRep getType() {
			// Describes a two-argument function type applied to ASTExpr, ASTExpr and ASTExpr,
			// matching the two ASTExpr children and the ASTExpr result; the name array passed is
			// empty.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("silver:rewrite:ASTExpr")), new common.BaseTypeRep("silver:rewrite:ASTExpr")), new common.BaseTypeRep("silver:rewrite:ASTExpr"));
		}
		public final String toString() {
			return "silver:rewrite:ltASTExpr";
		}
	}
	/**
	 * Assigns the pp and value slots in the shared synthesizedAttributes table; until this runs,
	 * getSynthesized returns null for both slots on every node of this production.
	 */
	static void initProductionAttributeDefinitions() {
		// Builds cat(cat(text "(", pp of a), cat(cat(text " < ", pp of b), text ")")). For
		// children that print as 1 and 2, the document renders "(1 < 2)". Each child's document
		// sits in a thunk, so it is computed only when the document is rendered.
		synthesizedAttributes[Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Ptext(false, new common.StringCatter("(")), new common.Thunk(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						// Converts child a's pp attribute to a document through the Show instance
						// for documents, with an origin context rooted at this node.
						return new silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new common.OriginContext(context.getNode(), null), new Object[] { (Object)(context.childDecoratedSynthesizedLazy(i_a, Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr)) }, null);
					}
				})), new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Ptext(false, new common.StringCatter(" < ")), new common.Thunk(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						// Same conversion for child b, placed between " < " and the closing
						// parenthesis.
						return new silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new common.OriginContext(context.getNode(), null), new Object[] { (Object)(context.childDecoratedSynthesizedLazy(i_b, Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr)) }, null);
					}
				})), new silver.langutil.pp.Ptext(false, new common.StringCatter(")"))));
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/rewrite/ASTExpr.sv", 177, 11, 177, 34, 4380, 4403);
			}
		};
		// The value attribute defers everything: aValue and bValue are thunks over each child's
		// value, and the pattern match below forces aValue first, then forces bValue only when a's
		// value is a float, integer or string literal node.
		synthesizedAttributes[Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
					public final silver.core.NAST eval() {
						// Reads child a's decorated value attribute and copies it through
						// attrAccessCopy using an origin context rooted at this node.
						final common.Thunk<silver.core.NAST> aValue = new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
							public final silver.core.NAST eval() {
								return new common.OriginContext(context.getNode(), null).attrAccessCopy((silver.core.NAST)(context.childDecorated(i_a).synthesized(Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr)));
							}
						});
						return new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
							public final silver.core.NAST eval() {
								// Same as aValue for child b; it is forced inside whichever inner
								// match a's literal kind selects.
								final common.Thunk<silver.core.NAST> bValue = new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
									public final silver.core.NAST eval() {
										return new common.OriginContext(context.getNode(), null).attrAccessCopy((silver.core.NAST)(context.childDecorated(i_b).synthesized(Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr)));
									}
								});
								return new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
									public final silver.core.NAST eval() {
										// Operands that are not literals of the same kind
										final common.Thunk<silver.core.NAST> noMatch = new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
											public final silver.core.NAST eval() {
												return new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
													public final silver.core.NAST eval() {
														final common.Thunk<silver.core.NAST> matchFailed = new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
															public final silver.core.NAST eval() {
																return (silver.core.NAST) common.Util.uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at silver:rewrite:ASTExpr.sv:179:4\n")));
															}
														});
														return new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
															public final silver.core.NAST eval() {
																new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
																	public final silver.core.NAST eval() {
																		return matchFailed.eval();
																	}
																});
																return new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
																	public final silver.core.NAST eval() {
																		new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
																			public final silver.core.NAST eval() {
																				return bValue.eval();
																			}
																		});
																		return new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
																			public final silver.core.NAST eval() {
																				new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
																					public final silver.core.NAST eval() {
																						return aValue.eval();
																					}
																				});
																				return (silver.core.NAST) common.Util.uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("TODO: overloaded operator")));
																			}
																		}).eval();
																	}
																}).eval();
															}
														}).eval();
													}
												}).eval();
											}
										});
										// Outer match on a's value. Each pass tests the current
										// node for float, integer and string literal productions
										// in that order. If none matches and the node forwards,
										// the loop moves to the forward and tests again; if it
										// does not forward, the match ends in noMatch.
										return new common.PatternLazy<common.DecoratedNode, silver.core.NAST>() {
											public final silver.core.NAST eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
												while (true) {
													final common.DecoratedNode scrutinee = scrutineeIter;
													final common.Node scrutineeNode = scrutinee.getNode();
													// Float case: aFloat reads child 0 of the matched
													// node as a Float, and b's value is then matched for
													// a float as well.
													if (scrutineeNode instanceof silver.core.PfloatAST) {
														final common.Thunk<Float> aFloat = new common.Thunk<Float>(new common.Thunk.Evaluable<Float>() {
															public final Float eval() {
																// scrutinee is re-bound on each pass of the loop, so
																// this thunk reads the node that actually matched,
																// not a later forward.
																return (Float) scrutinee.childAsIs(0);
															}
														});
														return new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
															public final silver.core.NAST eval() {
																// floatXFail goes straight to noMatch, and
																// floatYFail goes to floatXFail, so a b that is not
																// a float ends in the same fallback as an a that
																// matched no literal kind.
																final common.Thunk<silver.core.NAST> floatXFail = new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
																	public final silver.core.NAST eval() {
																		return noMatch.eval();
																	}
																});
																return new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
																	public final silver.core.NAST eval() {
																		final common.Thunk<silver.core.NAST> floatYFail = new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
																			public final silver.core.NAST eval() {
																				return floatXFail.eval();
																			}
																		});
																		// Inner match on b's value, run on a fresh
																		// decoration of bValue. It accepts only a float
																		// literal node and follows forwards the same way as
																		// the outer loop.
																		return new common.PatternLazy<common.DecoratedNode, silver.core.NAST>() {
																			public final silver.core.NAST eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
																				while (true) {
																					final common.DecoratedNode scrutinee = scrutineeIter;
																					final common.Node scrutineeNode = scrutinee.getNode();
																					if (scrutineeNode instanceof silver.core.PfloatAST) {
																						final common.Thunk<Float> bFloat = new common.Thunk<Float>(new common.Thunk.Evaluable<Float>() {
																							public final Float eval() {
																								return (Float) scrutinee.childAsIs(0);
																							}
																						});
																						return new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
																							public final silver.core.NAST eval() {
																								new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
																									public final silver.core.NAST eval() {
																										return floatYFail.eval();
																									}
																								});
																								return new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
																									public final silver.core.NAST eval() {
																										final common.Thunk<Float> y = new common.Thunk<Float>(new common.Thunk.Evaluable<Float>() {
																											public final Float eval() {
																												return bFloat.eval();
																											}
																										});
																										return new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
																											public final silver.core.NAST eval() {
																												final common.Thunk<Float> x = new common.Thunk<Float>(new common.Thunk.Evaluable<Float>() {
																													public final Float eval() {
																														return aFloat.eval();
																													}
																												});
																												// Result is a boolean AST with a new construction
																												// origin, whose child is a thunk of Float less-than
																												// on x and y. For a = 1.5 and b = 2.0 the child
																												// evaluates to true; the comparison runs only when
																												// that child is demanded.
																												return new silver.core.PbooleanAST(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
																													public final Object eval() {
																														return new silver.core.Isilver_core_Ord_Float().getMember_lt().invoke(new common.OriginContext(context.getNode(), null), new Object[] { x, y }, null);
																													}
																												}));
																											}
																										}).eval();
																									}
																								}).eval();
																							}
																						}).eval();
																					}
																					// If b's node does not forward, the float case gives
																					// up. For example, a float a with an integer b is
																					// not compared across kinds and ends in noMatch.
																					if (!scrutineeIter.getNode().hasForward()) {
																						return floatYFail.eval();
																					}
																					// Follows b's forward so a node that forwards to a
																					// float literal still matches.
																					scrutineeIter = scrutineeIter.forward();
																				}
																			}
																		}.eval(context, bValue.eval().decorate(context, (common.Lazy[]) null, (common.Lazy) null));
																	}
																}).eval();
															}
														}).eval();
													}
													// Integer case, tested only when a's current node is
													// not a float literal node; it mirrors the float
													// case with Integer values and the Integer Ord
													// instance.
													if (scrutineeNode instanceof silver.core.PintegerAST) {
														final common.Thunk<Integer> aInt = new common.Thunk<Integer>(new common.Thunk.Evaluable<Integer>() {
															public final Integer eval() {
																return (Integer) scrutinee.childAsIs(0);
															}
														});
														return new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
															public final silver.core.NAST eval() {
																// intXFail and intYFail chain to noMatch exactly as
																// the float fallbacks do.
																final common.Thunk<silver.core.NAST> intXFail = new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
																	public final silver.core.NAST eval() {
																		return noMatch.eval();
																	}
																});
																return new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
																	public final silver.core.NAST eval() {
																		final common.Thunk<silver.core.NAST> intYFail = new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
																			public final silver.core.NAST eval() {
																				return intXFail.eval();
																			}
																		});
																		// Inner match on b's value that accepts only an
																		// integer literal node, following forwards until one
																		// matches or none remains.
																		return new common.PatternLazy<common.DecoratedNode, silver.core.NAST>() {
																			public final silver.core.NAST eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
																				while (true) {
																					final common.DecoratedNode scrutinee = scrutineeIter;
																					final common.Node scrutineeNode = scrutinee.getNode();
																					if (scrutineeNode instanceof silver.core.PintegerAST) {
																						final common.Thunk<Integer> bInt = new common.Thunk<Integer>(new common.Thunk.Evaluable<Integer>() {
																							public final Integer eval() {
																								return (Integer) scrutinee.childAsIs(0);
																							}
																						});
																						return new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
																							public final silver.core.NAST eval() {
																								new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
																									public final silver.core.NAST eval() {
																										return intYFail.eval();
																									}
																								});
																								return new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
																									public final silver.core.NAST eval() {
																										final common.Thunk<Integer> y = new common.Thunk<Integer>(new common.Thunk.Evaluable<Integer>() {
																											public final Integer eval() {
																												return bInt.eval();
																											}
																										});
																										return new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
																											public final silver.core.NAST eval() {
																												final common.Thunk<Integer> x = new common.Thunk<Integer>(new common.Thunk.Evaluable<Integer>() {
																													public final Integer eval() {
																														return aInt.eval();
																													}
																												});
																												// For a = 3 and b = 5 the boolean AST's child
																												// evaluates Integer less-than to true; with a = 5
																												// and b = 3 it evaluates to false.
																												return new silver.core.PbooleanAST(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
																													public final Object eval() {
																														return new silver.core.Isilver_core_Ord_Integer().getMember_lt().invoke(new common.OriginContext(context.getNode(), null), new Object[] { x, y }, null);
																													}
																												}));
																											}
																										}).eval();
																									}
																								}).eval();
																							}
																						}).eval();
																					}
																					// An integer a with a non-integer b that has no
																					// further forward falls back through intYFail to
																					// noMatch.
																					if (!scrutineeIter.getNode().hasForward()) {
																						return intYFail.eval();
																					}
																					scrutineeIter = scrutineeIter.forward();
																				}
																			}
																		}.eval(context, bValue.eval().decorate(context, (common.Lazy[]) null, (common.Lazy) null));
																	}
																}).eval();
															}
														}).eval();
													}
													// String case, tested last; the literal's child is
													// read as a StringCatter and compared with the
													// String Ord instance.
													if (scrutineeNode instanceof silver.core.PstringAST) {
														final common.Thunk<common.StringCatter> aString = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
															public final common.StringCatter eval() {
																return (common.StringCatter) scrutinee.childAsIs(0);
															}
														});
														return new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
															public final silver.core.NAST eval() {
																// stringXFail and stringYFail chain to noMatch in
																// the same way as the numeric cases.
																final common.Thunk<silver.core.NAST> stringXFail = new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
																	public final silver.core.NAST eval() {
																		return noMatch.eval();
																	}
																});
																return new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
																	public final silver.core.NAST eval() {
																		final common.Thunk<silver.core.NAST> stringYFail = new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
																			public final silver.core.NAST eval() {
																				return stringXFail.eval();
																			}
																		});
																		// Inner match on b's value that accepts only a
																		// string literal node, again following forwards.
																		return new common.PatternLazy<common.DecoratedNode, silver.core.NAST>() {
																			public final silver.core.NAST eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
																				while (true) {
																					final common.DecoratedNode scrutinee = scrutineeIter;
																					final common.Node scrutineeNode = scrutinee.getNode();
																					if (scrutineeNode instanceof silver.core.PstringAST) {
																						final common.Thunk<common.StringCatter> bString = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
																							public final common.StringCatter eval() {
																								return (common.StringCatter) scrutinee.childAsIs(0);
																							}
																						});
																						return new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
																							public final silver.core.NAST eval() {
																								new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
																									public final silver.core.NAST eval() {
																										return stringYFail.eval();
																									}
																								});
																								return new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
																									public final silver.core.NAST eval() {
																										final common.Thunk<common.StringCatter> y = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
																											public final common.StringCatter eval() {
																												return bString.eval();
																											}
																										});
																										return new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
																											public final silver.core.NAST eval() {
																												final common.Thunk<common.StringCatter> x = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
																													public final common.StringCatter eval() {
																														return aString.eval();
																													}
																												});
																												// Builds the boolean AST whose child defers the
																												// String less-than of x and y until it is demanded.
																												return new silver.core.PbooleanAST(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
																													public final Object eval() {
																														return new silver.core.Isilver_core_Ord_String().getMember_lt().invoke(new common.OriginContext(context.getNode(), null), new Object[] { x, y }, null);
																													}
																												}));
																											}
																										}).eval();
																									}
																								}).eval();
																							}
																						}).eval();
																					}
																					// A string a with a non-string b that does not
																					// forward ends in noMatch through stringYFail.
																					if (!scrutineeIter.getNode().hasForward()) {
																						return stringYFail.eval();
																					}
																					scrutineeIter = scrutineeIter.forward();
																				}
																			}
																		}.eval(context, bValue.eval().decorate(context, (common.Lazy[]) null, (common.Lazy) null));
																	}
																}).eval();
															}
														}).eval();
													}
													// Reached when a's current node is none of the three
													// literal kinds; without a forward, for example a
													// boolean literal operand, the whole value attribute
													// becomes noMatch.
													if (!scrutineeIter.getNode().hasForward()) {
														return noMatch.eval();
													}
													// Follows a's forward so an operand that forwards to
													// a literal is still compared.
													scrutineeIter = scrutineeIter.forward();
												}
											}
										}.eval(context, aValue.eval().decorate(context, (common.Lazy[]) null, (common.Lazy) null));
									}
								}).eval();
							}
						}).eval();
					}
				}).eval();
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/rewrite/ASTExpr.sv", 179, 4, 184, 7, 4423, 4740);
			}
		};
	}
}
