/*
 * Implements an addition node of the ASTExpr tree, with two children, a and b, that are held
 * lazily. Static tables for synthesized, inherited, local and forward attributes are shared by
 * every instance and read through the getter methods; initProductionAttributeDefinitions fills the
 * pp and value slots. pp renders the node as "(a + b)" from the children's documents. value takes
 * each child's value AST, follows forwards until it reaches a float or integer literal, and builds
 * a new literal holding the sum, or calls error. Factory builds nodes from an origin context and
 * child array; Prodleton builds them from reified AST subterms after checking type, arity and
 * annotations.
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

import silver.core.Isilver_core_Semiring_Float;
import silver.core.Isilver_core_Semiring_Integer;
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

/**
 * Never forwards and declares no annotations, so its attribute values come only from the shared
 * static tables.
 */
public final class PplusASTExpr extends NASTExpr {	
	/**
	 * Positions of the two children; these index childNames, childTypes, childInheritedAttributes
	 * and the getChild switches.
	 */
	public static final int i_a = 0;
	public static final int i_b = 1;
	/**
	 * Parallel to childTypes: entry i names the child at index i and entry i of childTypes gives
	 * its nonterminal.
	 */
	public static final String[] childNames = { "a" ,  "b"  };
	public static final String[] childTypes = { "silver:rewrite:ASTExpr" ,  "silver:rewrite:ASTExpr"  };
	/**
	 * Every per-local array below is sized by this count, so local index i means the same local in
	 * each of them.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_plusASTExpr;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by the Init silver_..._ON_ASTExpr constants; in this file,
	 * initProductionAttributeDefinitions assigns only the pp and value slots.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child, two in all; each row is allocated in the static block that follows.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final  Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward   = new boolean[num_local_attrs]; 

public static final int[] childInhContextTypeVars;
public static final int[] localInhContextTypeVars;

static {
	childInhContextTypeVars = new int[] { -1,  -1 };
	localInhContextTypeVars = new int[num_local_attrs];
} // static 

static {
	// Each row has room for every inherited attribute, indexed the same way as the Init inherited
	// constants.
	childInheritedAttributes[i_a] = new Lazy[num_inh_attrs];
	childInheritedAttributes[i_b] = new Lazy[num_inh_attrs];
} // static {}
	
	/**
	 * Holds either the value as passed in or, once getChild_a has run, the demanded NASTExpr.
	 */
	private Object child_a;
	private Object child_b;
	/**
	 * Demands the stored value and writes the result back, so later calls skip the Util.demand
	 * work.
	 */
	public final NASTExpr getChild_a() { 
		NASTExpr result = (NASTExpr) Util.demand(child_a);
		child_a = result;
		return result;
	}
	public final NASTExpr getChild_b() { 
		NASTExpr result = (NASTExpr) Util.demand(child_b);
		child_b = result;
		return result;
	}
	/**
	 * Both children are decorable; any index other than 0 or 1 gives false.
	 */
	public boolean isChildDecorable(int i) {
		switch (i) {
			case i_a: return true;
			case i_b: return true;
		}
		return false;
	}
	/**
	 * Forces the child through its getter; an index outside 0 and 1 gives null.
	 */
	public Object getChild(int i) {
		switch (i) {
			case i_a: return this.getChild_a();
			case i_b: return this.getChild_b();
		}
		return null;
	}
	/**
	 * Returns the field as stored, which may still be undemanded or may already be the forced
	 * node.
	 */
	public Object getChildLazy(int i) {
		switch (i) {
			case i_a: return child_a;
			case i_b: return child_b;
		}
		return null;
	}
	/**
	 * No child has a decoration site here, so every index gives null.
	 */
	public Lazy getChildDecSite(int i) {
		switch (i) {
		}
		return null;
	}
	public final int getNumberOfChildren() { return 2; }
	
	
	public Lazy getSynthesized(int count) {
		return synthesizedAttributes[count];
	}
	public Lazy[] getLocalInheritedAttributes(int i) {
		return localInheritedAttributes[i];
	}
	public Lazy[] getChildInheritedAttributes(int i) {
		return childInheritedAttributes[i];
	}
	
	
	/**
	 * Main constructor; the other three fill in a null origin and/or false for
	 * hasUniqueInvocation.
	 */
	public PplusASTExpr(final NOriginInfo origin, boolean hasUniqueInvocation, final Object child_a, final Object child_b) {
		super(origin, hasUniqueInvocation);
		this.child_a = child_a;
		this.child_b = child_b;
	}
	public PplusASTExpr(final NOriginInfo origin, final Object child_a, final Object child_b) {
		this(origin, false, child_a, child_b);
	}
	public PplusASTExpr(final boolean hasUniqueInvocation, final Object child_a, final Object child_b) {
		this(null, hasUniqueInvocation, child_a, child_b);
	}
	public PplusASTExpr(final Object child_a, final Object child_b) {
		this(null, child_a, child_b);
	}
	/**
	 * Rebuilds an undecorated copy from the context's undecorated children 0 and 1 and keeps this
	 * node's origin.
	 */
	public Node evalUndecorate (DecoratedNode context) {
		return new PplusASTExpr(origin, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1));
	}
	public boolean hasForward() {
		return false;
	}
	/**
	 * hasForward returns false, so this is reached only if a caller ignores that answer.
	 */
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production " + getName() + " erroneously claimed to forward");
	}
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes; 
	}

	public boolean getLocalIsForward(int i) {
		return localIsForward[i];
	}
	public boolean isLocalDecorable(int i) {
		return localDecorable[i];
	}
	public Lazy getLocal(int i) {
		return localAttributes[i];
	}
	public Lazy getLocalDecSite(int i) {
		return localDecSites[i];
	}

	
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(int i) {
		return occurs_local[i];
	}

	
	public final String getName() {
		return "silver:rewrite:plusASTExpr";
	}
	/**
	 * With a redex, the new origin records both this node and the redex; without one, it records
	 * this node only. Both children are forced and duplicated recursively with a null redex, so
	 * only the top node carries redex information.
	 */
	public NASTExpr duplicate(final Node redex, final ConsCell redexNotes) {
		final NOriginInfo oi = (redex != null) ? new PoriginAndRedexOriginInfo(this, redex, redexNotes, Boolean.valueOf(true), redexNotes, OriginsUtil.SET_AT_NEW_OIT) :new PoriginOriginInfo(this, Boolean.valueOf(true), redexNotes, OriginsUtil.SET_AT_NEW_OIT);
		final PplusASTExpr dup = new PplusASTExpr(oi, this.getChild_a().duplicate(null, redexNotes), this.getChild_b().duplicate(null, redexNotes));
		return dup;
	}
	/**
	 * Unlike duplicate, this reuses the raw child fields, so children that have not been demanded
	 * stay undemanded.
	 */
	public NASTExpr updateOriginInfo(final NOriginInfo oi) {
		final PplusASTExpr dup = new PplusASTExpr(oi, this.child_a, this.child_b);
		return dup;
	}
	
	/**
	 * Gives the same base type for every instance, since the production has no type parameters.
	 */
	public final TypeRep getType() {
		return new BaseTypeRep( "silver:rewrite:ASTExpr" );
	}

	
	/**
	 * Children come from c[0] and c[1]; anno is ignored because the production declares no
	 * annotations.
	 */
	public static final class Factory extends NodeFactory<NASTExpr> {
		public final NASTExpr invoke(final OriginContext originCtx, final Object[] c, final Object[] anno) {
			final PplusASTExpr result = new PplusASTExpr(originCtx.makeNewConstructionOrigin(true), c[0], c[1]);
			return result;
		}
		public final String toString() { return "silver:rewrite:plusASTExpr"; }
		/**
		 * Curried type: the two-argument function constructor applied to ASTExpr and ASTExpr, with
		 * ASTExpr as the result.
		 */
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("silver:rewrite:ASTExpr")), new BaseTypeRep("silver:rewrite:ASTExpr")), new BaseTypeRep("silver:rewrite:ASTExpr"));
		}
	};
	
	/**
	 * Every instance returns the one static prodleton.
	 */
	public RTTIManager.Prodleton<PplusASTExpr> getProdleton() { return prodleton; }
	
	public static final class Prodleton extends RTTIManager.Prodleton<PplusASTExpr> {
		/**
		 * Checks run in this order: type unification, child count, annotation names, then each
		 * child in turn. For example, three subterms fail at the count check before any child is
		 * reified.
		 */
		public PplusASTExpr reify(final NAST nt, final ConsCell origin, final TypeRep type, final NAST[] subTerms, final String[] annotationNames, final NAST[] annotations){
			assert annotationNames.length == annotations.length;
			TypeRep prodType = new BaseTypeRep( "silver:rewrite:ASTExpr" );
			if(  ! TypeRep.unify( type, prodType )  )  {
				throw new SilverError("reify is constructing " + type.toString() + ", but found " + prodType.toString() + " production silver:rewrite:plusASTExpr AST." );
			}
			if( subTerms.length != 2 ) {
				throw new SilverError("Production silver:rewrite:plusASTExpr expected 2 child(ren), but got " + subTerms.length + "." );
			}
			// Empty, so any non-empty annotationNames array fails the Arrays.equals check.
			String[] correctFields = { };
			if( ! Arrays.equals(annotationNames, correctFields) ) {
				throw new SilverError("Production silver:rewrite:plusASTExpr expected " +  Util.namesToString(correctFields,"no")  + " annotation(s), but got " + Util.namesToString(annotationNames,"none") + ".");
			}
			Object cast_a = null;
			// A failure while reifying a child is wrapped with the production name, the child
			// name, the child count 2 and the child's index.
			try { 
				cast_a = Reflection.reify(origin, new BaseTypeRep("silver:rewrite:ASTExpr"), subTerms[0]);
			} catch(SilverException se) {
				throw new ChildReifyTraceException("silver:rewrite:plusASTExpr", "a", 2, 0, se);
			}
			Object cast_b = null;
			try { 
				cast_b = Reflection.reify(origin, new BaseTypeRep("silver:rewrite:ASTExpr"), subTerms[1]);
			} catch(SilverException se) {
				throw new ChildReifyTraceException("silver:rewrite:plusASTExpr", "b", 2, 1, se);
			}

			// The new node's origin records the source AST nt and marks it as set from
			// reification.
			final PplusASTExpr result = new PplusASTExpr(new PoriginOriginInfo(nt, Boolean.valueOf(true), origin, OriginsUtil.SET_FROM_REIFICATION_OIT), cast_a, cast_b);
			return result;
		}
		/**
		 * Reads children in declaration order; annotations are ignored and the node gets a null
		 * origin.
		 */
		public PplusASTExpr constructDirect(final Object[] children, final Object[] annotations) { 
			int i = 0;
			final Object cast_a = children[i++];
			final Object cast_b = children[i++];
			i = 0;
			return new PplusASTExpr(cast_a, cast_b);
		}
		public final String getName() {
			return "silver:rewrite:plusASTExpr";
		}
		public RTTIManager.Nonterminalton<NASTExpr> getNonterminalton() {
			return NASTExpr.nonterminalton;
		}
				public String getTypeUnparse() {
			return "top::ASTExpr ::= a::ASTExpr b::ASTExpr ";
		}
		public final int getChildCount()  {
			return 2;
		}
		public final int getAnnoCount()  {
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
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
		
	};
	public static final Prodleton prodleton = new Prodleton();

	public static final Factory factory = new Factory();

/**
 * Until this runs, the pp and value slots of synthesizedAttributes are null, so getSynthesized
 * would return null for them.
 */
static void initProductionAttributeDefinitions() {
	synthesizedAttributes[Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr] = new Lazy() {
	public final Object eval(final DecoratedNode context) {
		// Execute production attribute: pp
		final OriginContext originCtx = context.originCtx;
		// Builds cat(cat(text "(", pp a), cat(cat(text " + ", pp b), text ")")); if the children
		// render as 1 and 2, the document prints as "(1 + 2)".
		return new Pcat(false,
			new Pcat(false, new Ptext(false, new StringCatter("(")),
				new Thunk(new Thunk.Evaluable<Object>(){
					public final Object eval(){
						// Each child's pp document is fetched inside a Thunk, so it is computed
						// only when this part of the document is forced.
						return (new Isilver_langutil_pp_Show_silver_langutil_pp_Document()).getMember_pp().invoke(new OriginContext(context.getNode(), null)
							, new Object[] {
								context.childDecoratedSynthesizedLazy(i_a, Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr)
							}
							, null
						);
					}}
				)),
			new Pcat(false,
				new Pcat(false, new Ptext(false, new StringCatter(" + ")),
					new Thunk(new Thunk.Evaluable<Object>(){
						public final Object eval(){
							return (new Isilver_langutil_pp_Show_silver_langutil_pp_Document()).getMember_pp().invoke(new OriginContext(context.getNode(), null)
								, new Object[] {
									context.childDecoratedSynthesizedLazy(i_b, Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr)
								}
								, null
							);
						}}
					)),
				new Ptext(false, new StringCatter(")"))));

	}
	// Returns the source span recorded for the pp equation.
	public final NLocation getSourceLocation() {
		return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/rewrite/ASTExpr.sv",
				266,11,
				266,34,
				7399,7422);	}
}; //end new Lazy
	// Every wrapping Thunk in this equation is evaluated at once through .eval(), so the whole
	// match runs when value is demanded; only the sum itself stays lazy inside the new literal.
	synthesizedAttributes[Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr] = new Lazy() {
	public final Object eval(final DecoratedNode context) {
		// Execute production attribute: value
		final OriginContext originCtx = context.originCtx;
		return new Thunk<NAST>(new Thunk.Evaluable<NAST>(){
			public final NAST eval(){
				// The left child's value, copied through attrAccessCopy in a fresh origin context
				// for this node.
				final Thunk<NAST> leftValue = new Thunk<NAST>(new Thunk.Evaluable<NAST>(){
					public final NAST eval(){
						return new OriginContext(context.getNode(), null).attrAccessCopy((NAST) context.childDecorated(i_a).synthesized(Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr));
					}
				});
				return new Thunk<NAST>(new Thunk.Evaluable<NAST>(){
					public final NAST eval(){
						// Built inside the left match's continuation, but the right value is
						// decorated and matched only after the left operand has matched a literal.
						final Thunk<NAST> rightValue = new Thunk<NAST>(new Thunk.Evaluable<NAST>(){
							public final NAST eval(){
								return new OriginContext(context.getNode(), null).attrAccessCopy((NAST) context.childDecorated(i_b).synthesized(Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr));
							}
						});
						return new Thunk<NAST>(new Thunk.Evaluable<NAST>(){
							public final NAST eval(){
								// Reached when the operands are not both floats or both integers
								final Thunk<NAST> noMatch = new Thunk<NAST>(new Thunk.Evaluable<NAST>(){
									public final NAST eval(){
										return new Thunk<NAST>(new Thunk.Evaluable<NAST>(){
											public final NAST eval(){
												final Thunk<NAST> patternFailure = new Thunk<NAST>(new Thunk.Evaluable<NAST>(){
													public final NAST eval(){
														return (NAST) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:rewrite:ASTExpr.sv:268:4\n")));
													}
												});
												return new Thunk<NAST>(new Thunk.Evaluable<NAST>(){
													public final NAST eval(){
														new Thunk<NAST>(new Thunk.Evaluable<NAST>(){
															public final NAST eval(){
																return patternFailure.eval();
															}
														});
														return (NAST) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Invalid values")));
													}
												}).eval();
											}
										}).eval();
									}
								});
								// Match the left operand, following forwards until a production matches
								return new PatternLazy<DecoratedNode, NAST>() {
									// Decorates the left value with no inherited attributes and no
									// decoration site, then loops. Each pass tests for a float or
									// integer literal; if neither matches and the node forwards,
									// the loop retries on the forward. For example, a node that
									// forwards to integerAST 3 fails both tests on the first pass
									// and matches the integer case on the second.
									public final NAST eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
										while (true) {
											final DecoratedNode scrutinee = scrutineeIter;
											final Node scrutineeNode = scrutinee.getNode();
											// The literal's child 0 is its Float payload, read
											// as-is and only when the sum is computed.
											if (scrutineeNode instanceof PfloatAST) {
												final Thunk<Float> leftFloat = new Thunk<Float>(new Thunk.Evaluable<Float>(){
													public final Float eval(){
														return (Float) scrutinee.childAsIs(0);
													}
												});
												return new Thunk<NAST>(new Thunk.Evaluable<NAST>(){
													public final NAST eval(){
														// A right operand that is not a float falls back to
														// noMatch, so a float plus an integer gives "Invalid
														// values" rather than a converted sum.
														final Thunk<NAST> floatFail = new Thunk<NAST>(new Thunk.Evaluable<NAST>(){
															public final NAST eval(){
																return noMatch.eval();
															}
														});
														return new Thunk<NAST>(new Thunk.Evaluable<NAST>(){
															public final NAST eval(){
																final Thunk<NAST> floatRightFail = new Thunk<NAST>(new Thunk.Evaluable<NAST>(){
																	public final NAST eval(){
																		return floatFail.eval();
																	}
																});
																// The right value is decorated and matched in the
																// same way as the left: test for a float, follow
																// forwards, fail when none is left.
																return new PatternLazy<DecoratedNode, NAST>() {
																	public final NAST eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
																		while (true) {
																			final DecoratedNode scrutinee = scrutineeIter;
																			final Node scrutineeNode = scrutinee.getNode();
																			if (scrutineeNode instanceof PfloatAST) {
																				final Thunk<Float> rightFloat = new Thunk<Float>(new Thunk.Evaluable<Float>(){
																					public final Float eval(){
																						return (Float) scrutinee.childAsIs(0);
																					}
																				});
																				return new Thunk<NAST>(new Thunk.Evaluable<NAST>(){
																					public final NAST eval(){
																						new Thunk<NAST>(new Thunk.Evaluable<NAST>(){
																							public final NAST eval(){
																								return floatRightFail.eval();
																							}
																						});
																						return new Thunk<NAST>(new Thunk.Evaluable<NAST>(){
																							public final NAST eval(){
																								final Thunk<Float> y = new Thunk<Float>(new Thunk.Evaluable<Float>(){
																									public final Float eval(){
																										return rightFloat.eval();
																									}
																								});
																								return new Thunk<NAST>(new Thunk.Evaluable<NAST>(){
																									public final NAST eval(){
																										final Thunk<Float> x = new Thunk<Float>(new Thunk.Evaluable<Float>(){
																											public final Float eval(){
																												return leftFloat.eval();
																											}
																										});
																										// New float literal whose payload lazily adds x and
																										// y with the Float semiring's add; left 1.5 and
																										// right 2.0 give floatAST 3.5.
																										return new PfloatAST(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
																											new Thunk(new Thunk.Evaluable<Object>(){
																												public final Object eval(){
																													return new Isilver_core_Semiring_Float().getMember_add().invoke(new OriginContext(context.getNode(), null), new Object[] {x, y}, null);
																												}
																											}));
																									}
																								}).eval();
																							}
																						}).eval();
																					}
																				}).eval();
																			}
																			// The right node is not a float and cannot forward
																			// further, so the match fails through floatRightFail
																			// to noMatch.
																			if (!scrutineeIter.getNode().hasForward()) {
																				return floatRightFail.eval();
																			}
																			scrutineeIter = scrutineeIter.forward();
																		}
																	}
																}.eval(context, rightValue.eval().decorate(context, (Lazy[]) null, (Lazy) null));
															}
														}).eval();
													}
												}).eval();
											}
											// Reached only when the left node is not a float
											// literal; this branch mirrors the float branch for
											// integers.
											if (scrutineeNode instanceof PintegerAST) {
												final Thunk<Integer> leftInt = new Thunk<Integer>(new Thunk.Evaluable<Integer>(){
													public final Integer eval(){
														return (Integer) scrutinee.childAsIs(0);
													}
												});
												return new Thunk<NAST>(new Thunk.Evaluable<NAST>(){
													public final NAST eval(){
														// An integer left with a non-integer right ends in
														// noMatch, the same as the float case.
														final Thunk<NAST> intFail = new Thunk<NAST>(new Thunk.Evaluable<NAST>(){
															public final NAST eval(){
																return noMatch.eval();
															}
														});
														return new Thunk<NAST>(new Thunk.Evaluable<NAST>(){
															public final NAST eval(){
																final Thunk<NAST> intRightFail = new Thunk<NAST>(new Thunk.Evaluable<NAST>(){
																	public final NAST eval(){
																		return intFail.eval();
																	}
																});
																// Matches the right operand against integer
																// literals, following forwards until one matches or
																// none is left.
																return new PatternLazy<DecoratedNode, NAST>() {
																	public final NAST eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
																		while (true) {
																			final DecoratedNode scrutinee = scrutineeIter;
																			final Node scrutineeNode = scrutinee.getNode();
																			if (scrutineeNode instanceof PintegerAST) {
																				final Thunk<Integer> rightInt = new Thunk<Integer>(new Thunk.Evaluable<Integer>(){
																					public final Integer eval(){
																						return (Integer) scrutinee.childAsIs(0);
																					}
																				});
																				return new Thunk<NAST>(new Thunk.Evaluable<NAST>(){
																					public final NAST eval(){
																						new Thunk<NAST>(new Thunk.Evaluable<NAST>(){
																							public final NAST eval(){
																								return intRightFail.eval();
																							}
																						});
																						return new Thunk<NAST>(new Thunk.Evaluable<NAST>(){
																							public final NAST eval(){
																								final Thunk<Integer> y = new Thunk<Integer>(new Thunk.Evaluable<Integer>(){
																									public final Integer eval(){
																										return rightInt.eval();
																									}
																								});
																								return new Thunk<NAST>(new Thunk.Evaluable<NAST>(){
																									public final NAST eval(){
																										final Thunk<Integer> x = new Thunk<Integer>(new Thunk.Evaluable<Integer>(){
																											public final Integer eval(){
																												return leftInt.eval();
																											}
																										});
																										// New integer literal whose payload lazily adds x
																										// and y with the Integer semiring's add; left 2 and
																										// right 3 give integerAST 5.
																										return new PintegerAST(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
																											new Thunk(new Thunk.Evaluable<Object>(){
																												public final Object eval(){
																													return new Isilver_core_Semiring_Integer().getMember_add().invoke(new OriginContext(context.getNode(), null), new Object[] {x, y}, null);
																												}
																											}));
																									}
																								}).eval();
																							}
																						}).eval();
																					}
																				}).eval();
																			}
																			// The right node is not an integer and has no
																			// forward, so the integer branch fails to noMatch.
																			if (!scrutineeIter.getNode().hasForward()) {
																				return intRightFail.eval();
																			}
																			scrutineeIter = scrutineeIter.forward();
																		}
																	}
																}.eval(context, rightValue.eval().decorate(context, (Lazy[]) null, (Lazy) null));
															}
														}).eval();
													}
												}).eval();
											}
											// The left node is neither literal kind and cannot
											// forward, so the whole value equation ends in
											// noMatch.
											if (!scrutineeIter.getNode().hasForward()) {
												return noMatch.eval();
											}
											scrutineeIter = scrutineeIter.forward();
										}
									}
								}.eval(context, leftValue.eval().decorate(context, (Lazy[]) null, (Lazy) null));
							}
						}).eval();
					}
				}).eval();
			}
		}).eval();

	}
	// Returns the source span recorded for the value equation.
	public final NLocation getSourceLocation() {
		return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/rewrite/ASTExpr.sv",
				268,4,
				272,7,
				7442,7618);	}
}; //end new Lazy
}
}
