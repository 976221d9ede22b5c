/*
 * A node for the ASTExpr production with three children: a String terminal name, and ASTExpr
 * children for the lexeme and the location. Children are held as possibly-lazy objects; the
 * getters force them and cache the result. The nested Prodleton rebuilds a node from a reflected
 * AST after checking the result type, the child count and that there are no annotations, while the
 * nested Factory builds one from a positional child array. initProductionAttributeDefinitions
 * fills the shared attribute tables with two equations: pp renders the node as a document, and
 * value reifies the lexeme as a String and the location as a Location to build a terminal AST, or
 * else yields an error.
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
import silver.core.NEither;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.core.Pright;
import silver.core.PterminalAST;
import silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.Ptext;
import silver.reflect.util.Preify;

/**
 * Each instance holds only its three children and an origin; attribute equations live in static
 * tables shared by all instances of the production.
 */
public final class PterminalASTExpr extends NASTExpr {

		/**
		 * Child indices. These also index childNames, childInheritedAttributes and the switches
		 * below, so their order must match the constructor's parameter order.
		 */
		public static final int i_terminalName = 0;

		public static final int i_lexeme = 1;

		public static final int i_location = 2;

		/**
		 * Indexed by the i_ constants; reify uses these names in ChildReifyTraceException
		 * messages.
		 */
		public static final String[] childNames = {"terminalName","lexeme","location"};
/**
 * The String child has no nonterminal type, so its entry is null; the other two are ASTExpr.
 */
public static final String[] childTypes = { null,"silver:rewrite:ASTExpr","silver:rewrite:ASTExpr" };
public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_terminalASTExpr;
public static final String[] occurs_local = new String[num_local_attrs];
public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
/**
 * Only rows 1 and 2 are allocated, for the two decorable ASTExpr children. Row 0 stays null
 * because the String child is never decorated.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
static { childInheritedAttributes[1] = new Lazy[num_inh_attrs]; }
static { childInheritedAttributes[2] = new Lazy[num_inh_attrs]; }
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
/**
 * -1 for each of the three children.
 */
public static final int[] childInhContextTypeVars = {-1,-1,-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
		/**
		 * Each child field holds either an unforced thunk or an already-forced value. A getter
		 * overwrites the field with the forced value, so later reads skip the demand.
		 */
		private Object child_terminalName;
		private Object child_lexeme;
		private Object child_location;
	/**
	 * Every other constructor delegates here. The children are stored as given and are not forced
	 * or checked.
	 */
	public PterminalASTExpr(final NOriginInfo origin, final boolean isUniqueInvocation, Object c_terminalName, Object c_lexeme, Object c_location) {
			super(origin, isUniqueInvocation);
			this.child_terminalName = c_terminalName;
			this.child_lexeme = c_lexeme;
			this.child_location = c_location;
	}
	/**
	 * Defaults isUniqueInvocation to false.
	 */
	public PterminalASTExpr(final NOriginInfo origin, Object c_terminalName, Object c_lexeme, Object c_location) {
		this(origin, false, c_terminalName, c_lexeme, c_location);
	}
	/**
	 * Builds a node with a null origin.
	 */
	public PterminalASTExpr(final boolean isUniqueInvocation, Object c_terminalName, Object c_lexeme, Object c_location) {
		this(null, isUniqueInvocation, c_terminalName, c_lexeme, c_location);
	}
	/**
	 * Null origin and isUniqueInvocation false.
	 */
	public PterminalASTExpr(Object c_terminalName, Object c_lexeme, Object c_location) {
		this(null, c_terminalName, c_lexeme, c_location);
	}
	/**
	 * Util.demand forces the stored object; the cast fails if it is not a StringCatter. Caching
	 * the result means getChildLazy afterwards returns the forced value rather than the thunk.
	 */
	public final StringCatter getChild_terminalName() {
		final StringCatter result = (StringCatter) Util.demand(child_terminalName);
		child_terminalName = result;
		return result;
	}
	public final NASTExpr getChild_lexeme() {
		final NASTExpr result = (NASTExpr) Util.demand(child_lexeme);
		child_lexeme = result;
		return result;
	}
	public final NASTExpr getChild_location() {
		final NASTExpr result = (NASTExpr) Util.demand(child_location);
		child_location = result;
		return result;
	}
	/**
	 * Only the two ASTExpr children can be decorated; the String child and any out-of-range index
	 * give false.
	 */
	public boolean isChildDecorable(int i) {
		switch(i) {
		case i_terminalName: return false;
		case i_lexeme: return true;
		case i_location: return true;
		default: return false;
		}
	}
	/**
	 * Forces the child through its getter. An unknown index returns null instead of throwing.
	 */
	@Override public Object getChild(final int i) {
		switch(i) {
		case i_terminalName: return getChild_terminalName();
		case i_lexeme: return getChild_lexeme();
		case i_location: return getChild_location();
		default: return null;
		}
	}
	/**
	 * Returns the stored object without forcing it, which may be a thunk or a cached value.
	 */
	@Override public Object getChildLazy(final int i) {
		switch(i) {
		case i_terminalName: return child_terminalName;
		case i_lexeme: return child_lexeme;
		case i_location: return child_location;
		default: return null;
		}
	}
	/**
	 * No child of this production has a decoration site, so this always returns null.
	 */
	public Lazy getChildDecSite(final int i) {
		switch(i) {
		default: return null;
		}
	}
	@Override public final int getNumberOfChildren() { return 3; }
	/**
	 * Looks up the shared static table. Entries stay null until initProductionAttributeDefinitions
	 * has run.
	 */
	public Lazy getSynthesized(final int i) {
		return synthesizedAttributes[i];
	}
	/**
	 * The argument is used as a local-attribute index into localInheritedAttributes.
	 */
	public Lazy[] getLocalInheritedAttributes(final int prod){
		return localInheritedAttributes[prod];
	}
	public Lazy[] getChildInheritedAttributes(final int prod){
		return childInheritedAttributes[prod];
	}
	/**
	 * Keeps the same origin and the raw terminalName, and takes lazy undecorated forms of the two
	 * ASTExpr children from the decorated context.
	 */
	@Override public Node evalUndecorate(DecoratedNode context) {
		return new PterminalASTExpr( origin, child_terminalName, context.childUndecoratedLazy(i_lexeme) ,context.childUndecoratedLazy(i_location) );
	}
	/**
	 * The production never forwards, so evalForward is only reached if a caller ignores
	 * hasForward.
	 */
	@Override public boolean hasForward() { return false; }
	@Override public Node evalForward(DecoratedNode context) {
		throw new SilverInternalError("Production silver:rewrite:terminalASTExpr erroneously claimed to forward");
	}
	@Override public Lazy[] getForwardInheritedAttributes(){
		return forwardInheritedAttributes;
	}
	@Override public boolean getLocalIsForward(int i) {
		return localIsForward[i];
	}
	@Override public boolean isLocalDecorable(int i) {
		return localDecorable[i];
	}
	@Override public Lazy getLocal(int i) {
		return localAttributes[i];
	}
	@Override public Lazy getLocalDecSite(int i) {
		return localDecSites[i];
	}
	@Override public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	@Override public final String getNameOfLocalAttr(int i) { return occurs_local[i]; }
	@Override public String getName() { return "silver:rewrite:terminalASTExpr"; }
	/**
	 * The new origin points back to this node, and also to redex when one is given. The lexeme and
	 * location are duplicated recursively with a null redex, which forces both. The terminalName
	 * object is shared as is.
	 */
	@Override public NASTExpr duplicate(Node redex, ConsCell notes) {
		NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PterminalASTExpr(oi, child_terminalName, getChild_lexeme().duplicate(null, notes), getChild_location().duplicate(null, notes));
	}
	/**
	 * Copies the node with a new origin but reuses the stored child objects, so no child is
	 * forced.
	 */
	@Override public NASTExpr updateOriginInfo(final NOriginInfo oi) {
		return new PterminalASTExpr(oi, child_terminalName,child_lexeme,child_location);
	}
	public final TypeRep getType() {
		return new BaseTypeRep("silver:rewrite:ASTExpr");
	}
/**
 * Runtime type information for the production, used by reflection to rebuild nodes from generic
 * AST values.
 */
public static final class Prodleton extends RTTIManager.Prodleton<PterminalASTExpr> {
	@Override
	public PterminalASTExpr reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annoNames, NAST[] annoASTs) {
		// The names and values of annotations travel as parallel arrays.
		assert annoNames.length == annoASTs.length;
		TypeRep givenType = new BaseTypeRep("silver:rewrite:ASTExpr");
		// Rejects a request for any result type that cannot unify with ASTExpr.
		if(!TypeRep.unify(resultType, givenType)) {
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:rewrite:terminalASTExpr AST.");
		}
		// For example, two child ASTs give "expected 3 child(ren), but got 2."
		if(childASTs.length != 3) {
			throw new SilverError("Production silver:rewrite:terminalASTExpr expected 3 child(ren), but got " + childASTs.length + ".");
		}
		// The production declares no annotations, so any non-empty annoNames array fails this
		// equality check.
		final String[] expectedAnnotationTypes = new String[] { };
		if(!Arrays.equals(annoNames, expectedAnnotationTypes)) {
			throw new SilverError("Production silver:rewrite:terminalASTExpr expected " + Util.namesToString(expectedAnnotationTypes, "no") + " annotation(s), but got " + Util.namesToString(annoNames, "none") + ".");
		}
		Object c_terminalName = null;
		Object c_lexeme;
		Object c_location;
		// Children are reified in order. A failure is wrapped with the child's name, the child
		// count and its index, so the error shows which position went wrong.
		try {
			c_terminalName = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
			c_lexeme = null;
		} catch(SilverException e) {
			throw new ChildReifyTraceException("silver:rewrite:terminalASTExpr", childNames[i_terminalName], childASTs.length, 0, e);
		}
		try {
			c_lexeme = Reflection.reify(rules, new BaseTypeRep("silver:rewrite:ASTExpr"), childASTs[1]);
			c_location = null;
		} catch(SilverException e) {
			throw new ChildReifyTraceException("silver:rewrite:terminalASTExpr", childNames[i_lexeme], childASTs.length, 1, e);
		}
		try {
			c_location = Reflection.reify(rules, new BaseTypeRep("silver:rewrite:ASTExpr"), childASTs[2]);
		} catch(SilverException e) {
			throw new ChildReifyTraceException("silver:rewrite:terminalASTExpr", childNames[i_location], childASTs.length, 2, e);
		}
		// The origin records the source AST and the rewrite rules, and is marked as coming from
		// reification.
		return new PterminalASTExpr(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_terminalName, c_lexeme, c_location);
	}
	@Override
	public PterminalASTExpr constructDirect(Object[] children, Object[] annotations) {
		int counter = 0;
		Object c_terminalName = children[counter];
		counter++;
		Object c_lexeme = children[counter];
		counter++;
		Object c_location = children[counter];
		counter++;
		counter = 0;
		return new PterminalASTExpr(c_terminalName, c_lexeme, c_location);
	}
	@Override public String getName() { return "silver:rewrite:terminalASTExpr"; }
	@Override public RTTIManager.Nonterminalton<NASTExpr> getNonterminalton() { return NASTExpr.nonterminalton; }
	/**
	 * Signature text in the grammar's own notation.
	 */
	@Override public String getTypeUnparse() { return "top::ASTExpr ::= terminalName::String lexeme::ASTExpr location::ASTExpr "; }
	@Override public int getChildCount() { return 3; }
	@Override public int getAnnoCount() { return 0; }
	/**
	 * occurs_inh is inherited from NASTExpr; it is not declared in this class.
	 */
	public String[] getOccursInh() { return PterminalASTExpr.occurs_inh; }
	@Override public String[] getChildNames() { return PterminalASTExpr.childNames; }
	@Override public String[] getChildTypes() { return PterminalASTExpr.childTypes; }
	@Override public Lazy[][] getChildInheritedAttributes() { return PterminalASTExpr.childInheritedAttributes; }
}
	@Override
	public RTTIManager.Prodleton<PterminalASTExpr> getProdleton() { return prodleton; }
	/**
	 * A single shared Prodleton instance, also returned by getProdleton.
	 */
	public static final RTTIManager.Prodleton<PterminalASTExpr> prodleton = new Prodleton();
/**
 * Function-value form of the constructor, invoked with a positional argument array.
 */
public static final class Factory extends NodeFactory<NASTExpr> {
	@Override
	public final NASTExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		// Unlike constructDirect, this attaches a fresh construction origin taken from the calling
		// context.
		return new PterminalASTExpr(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2]);
	}
	@Override
	public final AppTypeRep getType() {
		// Curried shape of a three-argument function, String then ASTExpr then ASTExpr, returning
		// ASTExpr, with no named parameters.
		return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3,new String[]{}),new BaseTypeRep("String")),new BaseTypeRep("silver:rewrite:ASTExpr")),new BaseTypeRep("silver:rewrite:ASTExpr")),new BaseTypeRep("silver:rewrite:ASTExpr"));
	}
	@Override public final String toString() { return "silver:rewrite:terminalASTExpr"; }
}
/**
 * Shared factory instance.
 */
public static final NodeFactory<NASTExpr> factory = new Factory();
	/**
	 * Must run before any getSynthesized call on this production; it fills the pp and value slots
	 * of the static synthesizedAttributes table.
	 */
	static void initProductionAttributeDefinitions() {
		// pp: terminal(<name>, <lexeme>, <location>)
		synthesizedAttributes[Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The document is right-nested: cat(cat("terminal(", name), cat(cat(", ", lexeme),
				// cat(cat(", ", location), ")"))). Each child part is a Thunk, so a child's pp is
				// computed only when that part is demanded.
				return new Pcat(false,
					new Pcat(false, new Ptext(false, new StringCatter("terminal(")),
						new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								// The raw name is wrapped as a text document and then passed
								// through the Document Show instance's pp, which passes the child
								// through unforced.
								return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.getNode(), null), new Object[]{new Ptext(false, context.childAsIsLazy(i_terminalName))}, null);
							}
						})),
					new Pcat(false,
						new Pcat(false, new Ptext(false, new StringCatter(", ")),
							new Thunk(new Thunk.Evaluable<Object>() {
								@Override
								public final Object eval() {
									// Uses the lexeme child's own pp attribute, so nested ASTExpr
									// values print recursively.
									return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_lexeme, Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr)}, null);
								}
							})),
						new Pcat(false,
							new Pcat(false, new Ptext(false, new StringCatter(", ")),
								new Thunk(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_location, Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr)}, null);
									}
								})),
							new Ptext(false, new StringCatter(")")))));
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/rewrite/ASTExpr.sv", 81, 11, 81, 76, 1916, 1981);
			}
		};
		// value: reify lexeme and location; both must succeed to build a terminal AST
		synthesizedAttributes[Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Thunk<>(new Thunk.Evaluable<NAST>() {
					@Override
					public final NAST eval() {
						// Reifies the lexeme child's value attribute as a String. The result is an
						// NEither, with Pright on success, and it is evaluated only when the first
						// match below runs.
						final Thunk<NEither> lexemeResult = new Thunk<>(new Thunk.Evaluable<NEither>() {
							@Override
							public final NEither eval() {
								return Preify.invoke(new OriginContext(context.getNode(), null), new BaseTypeRep("String"), context.childDecoratedSynthesizedLazy(i_lexeme, Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr));
							}
						});
						return (NAST) new Thunk<>(new Thunk.Evaluable<NAST>() {
							@Override
							public final NAST eval() {
								// The same step for the location child, targeting
								// silver:core:Location. It is forced only if the lexeme match
								// succeeded.
								final Thunk<NEither> locationResult = new Thunk<>(new Thunk.Evaluable<NEither>() {
									@Override
									public final NEither eval() {
										return Preify.invoke(new OriginContext(context.getNode(), null), new BaseTypeRep("silver:core:Location"), context.childDecoratedSynthesizedLazy(i_location, Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr));
									}
								});
								return (NAST) new Thunk<>(new Thunk.Evaluable<NAST>() {
									@Override
									public final NAST eval() {
										// Fallback shared by every failed match. On evaluation it
										// yields an error value with the message "Invalid values
										// to terminal constructor".
										final Thunk<NAST> matchFail = new Thunk<>(new Thunk.Evaluable<NAST>() {
											@Override
											public final NAST eval() {
												return (NAST) new Thunk<>(new Thunk.Evaluable<NAST>() {
													@Override
													public final NAST eval() {
														final Thunk<NAST> patternFail = new Thunk<>(new Thunk.Evaluable<NAST>() {
															@Override
															public final NAST eval() {
																return (NAST) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:rewrite:ASTExpr.sv:83:4\n")));
															}
														});
														return (NAST) new Thunk<>(new Thunk.Evaluable<NAST>() {
															@Override
															public final NAST eval() {
																new Thunk<>(new Thunk.Evaluable<NAST>() {
																	@Override
																	public final NAST eval() {
																		return (NAST) patternFail.eval();
																	}
																});
																return (NAST) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Invalid values to terminal constructor")));
															}
														}).eval();
													}
												}).eval();
											}
										});
										// First match, on the lexeme result. Only a Pright
										// continues; any other NEither falls through to matchFail.
										return new PatternLazy<NEither, NAST>() {
											@Override
											public final NAST eval(final DecoratedNode context, final NEither scrutineeIter) {
												final NEither scrutineeNode = scrutineeIter;
												if (scrutineeNode instanceof Pright) {
													// Extracts the reified String lazily from the
													// Pright's value child.
													final Thunk<StringCatter> lexemeValue = new Thunk<>(new Thunk.Evaluable<StringCatter>() {
														@Override
														public final StringCatter eval() {
															return (StringCatter) Util.uncheckedCast(((Pright) scrutineeNode).getChild_value());
														}
													});
													return (NAST) new Thunk<>(new Thunk.Evaluable<NAST>() {
														@Override
														public final NAST eval() {
															// Failure thunks chain lexemeFail to matchFail, and
															// locationFail to lexemeFail, so a failure at either
															// stage produces the same error.
															final Thunk<NAST> lexemeFail = new Thunk<>(new Thunk.Evaluable<NAST>() {
																@Override
																public final NAST eval() {
																	return (NAST) matchFail.eval();
																}
															});
															return (NAST) new Thunk<>(new Thunk.Evaluable<NAST>() {
																@Override
																public final NAST eval() {
																	final Thunk<NAST> locationFail = new Thunk<>(new Thunk.Evaluable<NAST>() {
																		@Override
																		public final NAST eval() {
																			return (NAST) lexemeFail.eval();
																		}
																	});
																	// Second match, nested inside the lexeme success
																	// branch, on the location result.
																	return new PatternLazy<NEither, NAST>() {
																		@Override
																		public final NAST eval(final DecoratedNode context, final NEither scrutineeIter) {
																			final NEither scrutineeNode = scrutineeIter;
																			if (scrutineeNode instanceof Pright) {
																				// Extracts the reified Location lazily from the
																				// Pright.
																				final Thunk<NLocation> locationValue = new Thunk<>(new Thunk.Evaluable<NLocation>() {
																					@Override
																					public final NLocation eval() {
																						return (NLocation) Util.uncheckedCast(((Pright) scrutineeNode).getChild_value());
																					}
																				});
																				return (NAST) new Thunk<>(new Thunk.Evaluable<NAST>() {
																					@Override
																					public final NAST eval() {
																						new Thunk<>(new Thunk.Evaluable<NAST>() {
																							@Override
																							public final NAST eval() {
																								return (NAST) locationFail.eval();
																							}
																						});
																						return (NAST) new Thunk<>(new Thunk.Evaluable<NAST>() {
																							@Override
																							public final NAST eval() {
																								final Thunk<NLocation> l1 = new Thunk<>(new Thunk.Evaluable<NLocation>() {
																									@Override
																									public final NLocation eval() {
																										return (NLocation) locationValue.eval();
																									}
																								});
																								return (NAST) new Thunk<>(new Thunk.Evaluable<NAST>() {
																									@Override
																									public final NAST eval() {
																										final Thunk<StringCatter> l = new Thunk<>(new Thunk.Evaluable<StringCatter>() {
																											@Override
																											public final StringCatter eval() {
																												return (StringCatter) lexemeValue.eval();
																											}
																										});
																										// For example, if the lexeme reifies to Pright("x")
																										// and the location to Pright(loc), this yields
																										// terminalAST(name, "x", loc). The name is passed
																										// unforced, and the node gets a new construction
																										// origin from this node.
																										return new PterminalAST(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childAsIsLazy(i_terminalName), l, l1);
																									}
																								}).eval();
																							}
																						}).eval();
																					}
																				}).eval();
																			}
																			// The location reified to a non-Pright, so the
																			// result is the shared error.
																			return (NAST) locationFail.eval();
																		}
																	}.eval(context, (NEither) locationResult.eval());
																}
															}).eval();
														}
													}).eval();
												}
												// The lexeme reified to a non-Pright, so the
												// location is never reified.
												return (NAST) matchFail.eval();
											}
										}.eval(context, (NEither) lexemeResult.eval());
									}
								}).eval();
							}
						}).eval();
					}
				}).eval();
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/rewrite/ASTExpr.sv", 83, 4, 86, 7, 2001, 2183);
			}
		};
	}
}
