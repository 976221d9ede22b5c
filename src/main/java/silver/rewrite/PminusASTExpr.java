/*
 * Represents a subtraction node in a tree of ASTExpr values, holding two children, a and b, that
 * may be supplied unevaluated. initProductionAttributeDefinitions defines two synthesized
 * attributes: pp renders "(a - b)" from the children's own pp documents, and value subtracts the
 * children's value ASTs when both are floats or both are integers, and raises an error otherwise.
 * The static arrays are indexed by attribute and local numbers from Init and are shared by every
 * instance; the runtime reads them through the getter methods. The nested Prodleton rebuilds a
 * node from an AST during reification, and Factory builds one from a child array with a fresh
 * construction origin.
 */
package silver.rewrite;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.OriginContext;
import common.PatternLazy;
import common.RTTIManager;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;

import silver.core.Isilver_core_Ring_Float;
import silver.core.Isilver_core_Ring_Integer;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.PfloatAST;
import silver.core.PintegerAST;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.Ptext;

public final class PminusASTExpr extends NASTExpr  {

	

	/**
	 * Child positions used by the switches in isChildDecorable, getChild and getChildLazy and as
	 * row keys of childInheritedAttributes; a is 0 and b is 1, the same order as childNames and
	 * childTypes.
	 */
	public static final int i_a = 0;
	public static final int i_b = 1;
	public static final String[] childNames = new String[] {"a", "b"};
	public static final String[] childTypes = new String[] {"silver:rewrite:ASTExpr", "silver:rewrite:ASTExpr"};
	// Local attribute occurrences
	public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_minusASTExpr; //the number of local attribute occurrences on this type
	/**
	 * Local attribute names indexed by local key; every array sized by num_local_attrs below
	 * shares this key space.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by Init's synthesized attribute numbers; the pp and value slots are filled by
	 * initProductionAttributeDefinitions, which has to run before getSynthesized is asked for
	 * them.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs]; //all the synthesized attributes
	/**
	 * One row per child, keyed by i_a and i_b; the static block below allocates both rows with
	 * num_inh_attrs slots.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][]; //child inh attributes
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	/**
	 * Returned by getForwardInheritedAttributes; it matters little here because hasForward reports
	 * false.
	 */
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs]; //forward inh attributes
	public static final boolean[] localIsForward = new boolean[num_local_attrs]; // true if a certain local is the forward, false otherwise
	public static final int[] childInhContextTypeVars = {-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static { //putting child inh attributes in array
		// Both rows must exist before inherited attribute equations for a or b are stored, or
		// getChildInheritedAttributes would hand back null.
		childInheritedAttributes[0] = new common.Lazy[num_inh_attrs];
		childInheritedAttributes[1] = new common.Lazy[num_inh_attrs];
	}

	/**
	 * May hold an unevaluated value or an NASTExpr; getChild_a replaces it with the demanded node.
	 */
	private Object child_a;
	private Object child_b;

	/**
	 * Full constructor; the three shorter ones fill in a null originInfo and/or isWrapped false.
	 */
	public PminusASTExpr(final NOriginInfo originInfo$, final boolean isWrapped$, final Object c_a, final Object c_b) {
		super(originInfo$, isWrapped$);
		this.child_a = c_a;
		this.child_b = c_b;
	}
	public PminusASTExpr(final NOriginInfo originInfo$, final Object c_a, final Object c_b) {
		this(originInfo$, false, c_a, c_b);
	}
	public PminusASTExpr(final boolean isWrapped$, final Object c_a, final Object c_b) {
		this(null, isWrapped$, c_a, c_b);
	}
	public PminusASTExpr(final Object c_a, final Object c_b) {
		this(null, c_a, c_b);
	}

	/**
	 * Forces the stored value with Util.demand and casts it to NASTExpr; a value of another type
	 * makes the cast throw.
	 */
	public final NASTExpr getChild_a() {
		final NASTExpr result = (NASTExpr) common.Util.demand(this.child_a);
		
		{this.child_a = result;}
		return result;
	}
	public final NASTExpr getChild_b() {
		final NASTExpr result = (NASTExpr) common.Util.demand(this.child_b);
		
		{this.child_b = result;}
		return result;
	}


	/**
	 * Both children can be decorated; any index other than 0 or 1 reports false.
	 */
	public boolean isChildDecorable(int index) {
		switch (index) {
		case i_a:
			return true;
		case i_b:
			return true;
		default:
			return false;
		}
	}

	/**
	 * Returns evaluated children; an index outside 0..1 yields null instead of throwing.
	 */
	public Object getChild(final int index) {
		switch (index) {
		case i_a:
			return getChild_a();
		case i_b:
			return getChild_b();
		default:
			return null;
		}
	}
	/**
	 * Returns the field as stored, which is still unevaluated until getChild or
	 * getChild_a/getChild_b has run for that child.
	 */
	public Object getChildLazy(final int index) {
		switch (index) {
		case i_a:
			return this.child_a;
		case i_b:
			return this.child_b;
		default:
			return null;
		}
	}

	/**
	 * No child has a decoration site, so every index yields null.
	 */
	public common.Lazy getChildDecSite(final int index) {
		switch (index) {
		default:
			return null;
		}
	}



	public final int getNumberOfChildren() {
		return 2;
	}



	public common.Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	public common.Lazy[] getChildInheritedAttributes(int key) {
		return childInheritedAttributes[key];
	}

	/**
	 * Rebuilds the node with this node's origin and the children taken back undecorated from
	 * positions 0 and 1 of the decorated context.
	 */
	public common.Node evalUndecorate(common.DecoratedNode context) {
		return new PminusASTExpr(origin, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1));
	}


	/**
	 * Because this is false, evalForward, which only throws, should never be reached through
	 * normal decoration.
	 */
	public boolean hasForward() {
		return false;
	}

	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:rewrite:minusASTExpr erroneously claimed to forward");
	}

	//empty forward inh map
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
		return  localDecSites[key];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final java.lang.String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	public java.lang.String getName() {
		return "silver:rewrite:minusASTExpr";
	}

	/**
	 * Deep copy: the new origin records this node and, when redex is non-null, the redex as well;
	 * children are duplicated recursively with a null redex, so only the top node carries the
	 * redex link. Both children are forced along the way.
	 */
	public NASTExpr duplicate(final common.Node redex, final common.ConsCell anns) {
		final NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, anns, true, anns, common.OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, true, anns, common.OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PminusASTExpr(oi, this.getChild_a().duplicate(null, anns), this.getChild_b().duplicate(null, anns));
	}

	/**
	 * Shallow copy with a new origin; the child fields are passed on as stored, evaluated or not.
	 */
	public NASTExpr updateOriginInfo(final NOriginInfo oi) {
		return new PminusASTExpr(oi, this.child_a, this.child_b);
	}
	@Override
	public final common.TypeRep getType() { return new common.BaseTypeRep("silver:rewrite:ASTExpr"); }
	/**
	 * Fills the pp and value slots of synthesizedAttributes; decoration that reads either
	 * attribute depends on this having run.
	 */
	static void initProductionAttributeDefinitions() {

		// Builds Pcat(Pcat("(", pp(a)), Pcat(Pcat(" - ", pp(b)), ")")); each child's pp sits in a
		// Thunk, so it is computed only when that part of the document is used. Children printing
		// 3 and 1 give "(3 - 1)".
		synthesizedAttributes[Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr] = new common.Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return 		new Pcat(false,				new Pcat(false,					new Ptext(false,new StringCatter("(")),					new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return 					new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp()											.invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr)}, null);
}}))				,				new Pcat(false,					new Pcat(false,						new Ptext(false,new StringCatter(" - ")),						new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return 						new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp()												.invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr)}, null);
}}))					,					new Ptext(false,new StringCatter(")")))				);
	}
			// Source span attached to this equation for error reporting.
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/rewrite/ASTExpr.sv", Integer.valueOf(290), Integer.valueOf(11), Integer.valueOf(290), Integer.valueOf(34), Integer.valueOf(8020), Integer.valueOf(8043));
			}};//end silver_langutil_pp

		// The nested Thunks here are each evaluated at once with eval(), so the whole subtraction
		// runs as soon as value is demanded on this node.
		synthesizedAttributes[Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr] = new common.Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Thunk<NAST>(new Thunk.Evaluable<NAST>() { public final NAST eval() {
					// Reads child 0's value attribute and copies it with attrAccessCopy; it is
					// forced only when the left match below decorates it.
					final Thunk<NAST> leftValue = new Thunk<NAST>(new Thunk.Evaluable<NAST>() { public final NAST eval() {
						return new OriginContext(context.getNode(), null).attrAccessCopy((NAST)context.childDecorated(0).synthesized(Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr));
					}});
					return new Thunk<NAST>(new Thunk.Evaluable<NAST>() { public final NAST eval() {
						// Same for child 1; forced only inside whichever right-side match is
						// entered, so a left value that is neither float nor integer never
						// evaluates the right child's value.
						final Thunk<NAST> rightValue = new Thunk<NAST>(new Thunk.Evaluable<NAST>() { public final NAST eval() {
							return new OriginContext(context.getNode(), null).attrAccessCopy((NAST)context.childDecorated(1).synthesized(Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr));
						}});
						return new Thunk<NAST>(new Thunk.Evaluable<NAST>() { public final NAST eval() {
							// fallback when neither both floats nor both integers
							final Thunk<NAST> noMatch = new Thunk<NAST>(new Thunk.Evaluable<NAST>() { public final NAST eval() {
								return new Thunk<NAST>(new Thunk.Evaluable<NAST>() { public final NAST eval() {
									final Thunk<NAST> patternFailed = new Thunk<NAST>(new Thunk.Evaluable<NAST>() { public final NAST eval() {
										return Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:rewrite:ASTExpr.sv:292:4\n")));
									}});
									return new Thunk<NAST>(new Thunk.Evaluable<NAST>() { public final NAST eval() {
										new Thunk<NAST>(new Thunk.Evaluable<NAST>() { public final NAST eval() {
											return patternFailed.eval();
										}});
										return Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Invalid values")));
									}}).eval();
								}}).eval();
							}});
							// Pattern match on the decorated left value: it tests for PfloatAST,
							// then PintegerAST, and if neither matches it follows the forward
							// chain and tests again.
							return new PatternLazy<DecoratedNode, NAST>() {
								public final NAST eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
									while (true) {
										final DecoratedNode scrutinee = scrutineeIter;
										final Node scrutineeNode = scrutinee.getNode();
										if (scrutineeNode instanceof PfloatAST) {
											// The float payload is child 0 of the matched node,
											// read as is and cast to Float when forced.
											final Thunk<Float> leftFloat = new Thunk<Float>(new Thunk.Evaluable<Float>() { public final Float eval() {
												return (Float) scrutinee.childAsIs(0);
											}});
											return new Thunk<NAST>(new Thunk.Evaluable<NAST>() { public final NAST eval() {
												final Thunk<NAST> floatFail = new Thunk<NAST>(new Thunk.Evaluable<NAST>() { public final NAST eval() {
													return noMatch.eval();
												}});
												return new Thunk<NAST>(new Thunk.Evaluable<NAST>() { public final NAST eval() {
													// Chains to floatFail and then noMatch, so a right
													// value that is not a float produces the same error
													// as any other mismatch.
													final Thunk<NAST> rightFloatFail = new Thunk<NAST>(new Thunk.Evaluable<NAST>() { public final NAST eval() {
														return floatFail.eval();
													}});
													// Inner match on the right value, using the same
													// loop shape; only a PfloatAST on the right
													// completes the float case, so mixing a float and an
													// integer fails.
													return new PatternLazy<DecoratedNode, NAST>() {
														public final NAST eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
															while (true) {
																final DecoratedNode scrutinee = scrutineeIter;
																final Node scrutineeNode = scrutinee.getNode();
																if (scrutineeNode instanceof PfloatAST) {
																	final Thunk<Float> rightFloat = new Thunk<Float>(new Thunk.Evaluable<Float>() { public final Float eval() {
																		return (Float) scrutinee.childAsIs(0);
																	}});
																	return new Thunk<NAST>(new Thunk.Evaluable<NAST>() { public final NAST eval() {
																		new Thunk<NAST>(new Thunk.Evaluable<NAST>() { public final NAST eval() {
																			return rightFloatFail.eval();
																		}});
																		return new Thunk<NAST>(new Thunk.Evaluable<NAST>() { public final NAST eval() {
																			final Thunk<Float> y = new Thunk<Float>(new Thunk.Evaluable<Float>() { public final Float eval() {
																				return rightFloat.eval();
																			}});
																			return new Thunk<NAST>(new Thunk.Evaluable<NAST>() { public final NAST eval() {
																				final Thunk<Float> x = new Thunk<Float>(new Thunk.Evaluable<Float>() { public final Float eval() {
																					return leftFloat.eval();
																				}});
																				// Produces a new PfloatAST with a fresh construction
																				// origin whose payload is Ring Float sub of x and y,
																				// left minus right; 5.5 and 2.0 give 3.5. The
																				// subtraction itself stays deferred in the payload
																				// Thunk.
																				return new PfloatAST(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
																					return new Isilver_core_Ring_Float().getMember_sub().invoke(new OriginContext(context.getNode(), null), new Object[] {x, y}, null);
																				}}));
																			}}).eval();
																		}}).eval();
																	}}).eval();
																}
																// No further forward means the right value cannot
																// match PfloatAST, so the float case gives up.
																if (!scrutineeIter.getNode().hasForward()) {
																	return rightFloatFail.eval();
																}
																// Moves to the forwarded node and retries the match
																// on it.
																scrutineeIter = scrutineeIter.forward();
															}
														}
													}.eval(context, rightValue.eval().decorate(context, (Lazy[]) null, (Lazy) null));
												}}).eval();
											}}).eval();
										}
										// Integer case: reached only when the node is not a
										// PfloatAST, and built the same way as the float case.
										if (scrutineeNode instanceof PintegerAST) {
											final Thunk<Integer> leftInteger = new Thunk<Integer>(new Thunk.Evaluable<Integer>() { public final Integer eval() {
												return (Integer) scrutinee.childAsIs(0);
											}});
											return new Thunk<NAST>(new Thunk.Evaluable<NAST>() { public final NAST eval() {
												final Thunk<NAST> integerFail = new Thunk<NAST>(new Thunk.Evaluable<NAST>() { public final NAST eval() {
													return noMatch.eval();
												}});
												return new Thunk<NAST>(new Thunk.Evaluable<NAST>() { public final NAST eval() {
													final Thunk<NAST> rightIntegerFail = new Thunk<NAST>(new Thunk.Evaluable<NAST>() { public final NAST eval() {
														return integerFail.eval();
													}});
													// Right value must also be a PintegerAST; anything
													// else, after following its forwards, ends in
													// rightIntegerFail and so in noMatch.
													return new PatternLazy<DecoratedNode, NAST>() {
														public final NAST eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
															while (true) {
																final DecoratedNode scrutinee = scrutineeIter;
																final Node scrutineeNode = scrutinee.getNode();
																if (scrutineeNode instanceof PintegerAST) {
																	final Thunk<Integer> rightInteger = new Thunk<Integer>(new Thunk.Evaluable<Integer>() { public final Integer eval() {
																		return (Integer) scrutinee.childAsIs(0);
																	}});
																	return new Thunk<NAST>(new Thunk.Evaluable<NAST>() { public final NAST eval() {
																		new Thunk<NAST>(new Thunk.Evaluable<NAST>() { public final NAST eval() {
																			return rightIntegerFail.eval();
																		}});
																		return new Thunk<NAST>(new Thunk.Evaluable<NAST>() { public final NAST eval() {
																			final Thunk<Integer> y = new Thunk<Integer>(new Thunk.Evaluable<Integer>() { public final Integer eval() {
																				return rightInteger.eval();
																			}});
																			return new Thunk<NAST>(new Thunk.Evaluable<NAST>() { public final NAST eval() {
																				final Thunk<Integer> x = new Thunk<Integer>(new Thunk.Evaluable<Integer>() { public final Integer eval() {
																					return leftInteger.eval();
																				}});
																				// Payload is Ring Integer sub of x and y, left minus
																				// right; 7 and 10 give a PintegerAST holding -3.
																				return new PintegerAST(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
																					return new Isilver_core_Ring_Integer().getMember_sub().invoke(new OriginContext(context.getNode(), null), new Object[] {x, y}, null);
																				}}));
																			}}).eval();
																		}}).eval();
																	}}).eval();
																}
																if (!scrutineeIter.getNode().hasForward()) {
																	return rightIntegerFail.eval();
																}
																scrutineeIter = scrutineeIter.forward();
															}
														}
													}.eval(context, rightValue.eval().decorate(context, (Lazy[]) null, (Lazy) null));
												}}).eval();
											}}).eval();
										}
										// Neither float nor integer at this level; with no forward
										// left, the left match ends in the shared error.
										if (!scrutineeIter.getNode().hasForward()) {
											return noMatch.eval();
										}
										scrutineeIter = scrutineeIter.forward();
									}
								}
							}.eval(context, leftValue.eval().decorate(context, (Lazy[]) null, (Lazy) null));
						}}).eval();
					}}).eval();
				}}).eval();
	}
			// Source span attached to the value equation for error reporting.
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/rewrite/ASTExpr.sv", Integer.valueOf(292), Integer.valueOf(4), Integer.valueOf(296), Integer.valueOf(7), Integer.valueOf(8063), Integer.valueOf(8239));
			}};//end silver_rewrite_value
} //end initProductionAttributeDefinitions method

/**
 * Runtime type information for this production, plus reification of an AST back into a node.
 */
public static final class Prodleton extends RTTIManager.Prodleton<PminusASTExpr> {
	@Override
	public PminusASTExpr reify(
			final NAST origAST, final common.ConsCell rules,
			final TypeRep resultType,
			final NAST[] childASTs,
			final java.lang.String[] annotationNames,
			final NAST[] annotationASTs) {
		// Each annotation name has to pair with exactly one annotation AST.
		assert (annotationNames.length == annotationASTs.length);
		final TypeRep givenType = new BaseTypeRep("silver:rewrite:ASTExpr");
		// Fails when the requested result type cannot unify with ASTExpr, for example when another
		// nonterminal type is being reified.
		if (!TypeRep.unify(resultType, givenType)) {
			throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:rewrite:minusASTExpr AST.");
		}
		// Exactly two child ASTs are required, one for a and one for b.
		if (childASTs.length != 2) {
			throw new common.exceptions.SilverError("Production silver:rewrite:minusASTExpr expected 2 child(ren), but got " + childASTs.length + ".");
		}
		// Empty, so any annotation name at all makes the comparison below unequal and throws.
		final java.lang.String[] expectedAnnotationNames = new java.lang.String[] {
		};
		if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
			throw new common.exceptions.SilverError("Production silver:rewrite:minusASTExpr expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
		}

		Object c_a = null;
		Object c_b = null;


		try {
			// Each child is reified as an ASTExpr; a failure is rethrown as
			// ChildReifyTraceException naming the child and its position out of the 2 children.
			c_a = common.Reflection.reify(rules, new common.BaseTypeRep("silver:rewrite:ASTExpr"), childASTs[0]);
		} catch (common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("silver:rewrite:minusASTExpr", "a", 2, 0, e);
		}

		try {
			c_b = common.Reflection.reify(rules, new common.BaseTypeRep("silver:rewrite:ASTExpr"), childASTs[1]);
		} catch (common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("silver:rewrite:minusASTExpr", "b", 2, 1, e);
		}



		// The origin records the source AST and the rules and is flagged as set by reification.
		return new PminusASTExpr(new PoriginOriginInfo(origAST, true, rules,
				common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_a, c_b);
	}
	@Override
	public PminusASTExpr constructDirect(Object[] children, final Object[] annos) {
		// Takes children[0] as a and children[1] as b, in declaration order; entries past index 1
		// are not read.
		int counter = 0;
		final Object c_a = children[counter];
		counter++;
		final Object c_b = children[counter];
		counter++;
		counter = 0;
		// Uses the constructor that leaves the origin null and isWrapped false.
		return new PminusASTExpr(c_a, c_b);
	}
	public java.lang.String getName() {
		return "silver:rewrite:minusASTExpr";
	}
	public common.RTTIManager.Nonterminalton<NASTExpr> getNonterminalton() {
		return NASTExpr.nonterminalton;
	}
	public java.lang.String getTypeUnparse() {
		// Production signature in display form.
		return "top::ASTExpr ::= a::ASTExpr b::ASTExpr ";
	}
	public int getChildCount() { return 2; }
	public int getAnnoCount() { return 0; }
	public String[] getOccursInh() { return PminusASTExpr.occurs_inh; }
	public String[] getChildNames() { return PminusASTExpr.childNames; }
	public String[] getChildTypes() { return PminusASTExpr.childTypes; }
	public common.Lazy[][] getChildInheritedAttributes() { return PminusASTExpr.childInheritedAttributes; }
}

/**
 * Every instance returns the one shared Prodleton held in prodleton.
 */
@Override public common.RTTIManager.Prodleton<PminusASTExpr> getProdleton() { return prodleton; }
public static final common.RTTIManager.Prodleton<PminusASTExpr> prodleton = new Prodleton();

public static final common.NodeFactory<NASTExpr> factory = new Factory();

public static final class Factory extends common.NodeFactory<NASTExpr> {
	public final NASTExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		// Uses children 0 and 1 with an origin made from the caller's context; extra entries are
		// not read.
		return new PminusASTExpr(originCtx.makeNewConstructionOrigin(true), children[0], children[1]);
	}
	/**
	 * Curried type: a two-parameter function type applied to ASTExpr, ASTExpr and then ASTExpr as
	 * the result, matching the signature given by getTypeUnparse.
	 */
	public final AppTypeRep getType() {
		return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {
		}), new BaseTypeRep("silver:rewrite:ASTExpr")), new BaseTypeRep("silver:rewrite:ASTExpr")), new BaseTypeRep("silver:rewrite:ASTExpr"));
	}
	public final java.lang.String toString() {
		return "silver:rewrite:minusASTExpr";
	}
}
}
