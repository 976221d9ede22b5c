/*
 * Defines the syntax-tree node for a binary subtraction expression, with children e1, a minus
 * token and e2. Attributes are looked up in static tables shared by every instance, and
 * initProductionAttributeDefinitions fills the unparse entry. Any other behaviour comes by
 * forwarding to a call tree for sub qualified by silver:core, which reuses the already-decorated
 * e1 and e2 through DecorationSiteWrapper. getChildDecSite points back into that same forward
 * tree. Prodleton rebuilds nodes from reflected ASTs or a raw child array, and Factory builds them
 * from an origin context.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.Util;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Ploc;
import silver.core.PoriginOriginInfo;

/**
 * A node keeps its children in fields that may hold unevaluated thunks until a getter forces them.
 * All attribute tables are static, so every instance shares them.
 */
public final class Pminus extends silver.compiler.definition.core.NExpr {

	/**
	 * Child indexes 0, 1 and 2 match the positions used by getChild, the switch methods, the reify
	 * child checks and the Factory children array.
	 */
	public static final int i_e1 = 0; 
	public static final int i__G_1 = 1; 
	public static final int i_e2 = 2; 
	/**
	 * childNames and childTypes run parallel to the child indexes. The token child has a null type
	 * entry because it is not a nonterminal.
	 */
	public static final String[] childNames = {"e1", "_G_1", "e2"};
	public static final String[] childTypes = {"silver:compiler:definition:core:Expr", null, "silver:compiler:definition:core:Expr"};
	/**
	 * The local-attribute arrays below are all sized by this count, so a local key is only valid
	 * below it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_minus;
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * Indexed by the Expr synthesized-attribute index. Entries stay null until
	 * initProductionAttributeDefinitions sets them, so getSynthesized returns null for any
	 * attribute this production leaves undefined.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.definition.core.NExpr.num_syn_attrs];
	/**
	 * Only slots 0 and 2 get inherited-attribute arrays. Slot 1, the token, stays null, so
	 * getChildInheritedAttributes(1) returns null.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
	static {
		childInheritedAttributes[0] = new common.Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs]; 
		childInheritedAttributes[2] = new common.Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs]; 
	}
	public static final boolean[] localDecorable = new boolean[num_local_attrs]; 
	public static final common.Lazy[] localAttributes	= new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites	= new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes	= new common.Lazy[num_local_attrs][];
	/**
	 * Holds the inherited attributes supplied to the forward tree built by evalForward, indexed by
	 * the Expr inherited-attribute index.
	 */
	public static final common.Lazy[] forwardInheritedAttributes	= new common.Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	public static final int[] childInhContextTypeVars = {-1,-1,-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Each child field holds either the value itself or a thunk. The matching getter replaces a
	 * thunk with its forced value.
	 */
	private Object child_e1;
	private Object child__G_1;
	private Object child_e2;

	/**
	 * The origin may be null: the constructors without one pass null here. isUniqueInvocation is
	 * handed unchanged to NExpr.
	 */
	public Pminus(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_e1, final Object c__G_1, final Object c_e2){
		super(origin, isUniqueInvocation);
		this.child_e1 = c_e1;
		this.child__G_1 = c__G_1;
		this.child_e2 = c_e2;
	}

	/**
	 * Treats the node as not a unique invocation.
	 */
	public Pminus(final NOriginInfo origin, final Object c_e1, final Object c__G_1, final Object c_e2) {
		this(origin, false, c_e1, c__G_1, c_e2);
	}

	public Pminus(final boolean isUniqueInvocation, final Object c_e1, final Object c__G_1, final Object c_e2) {
		this(null, isUniqueInvocation, c_e1, c__G_1, c_e2);
	}

	/**
	 * Builds with no origin and not as a unique invocation, as constructDirect does.
	 */
	public Pminus(final Object c_e1, final Object c__G_1, final Object c_e2) {
		this(null, c_e1, c__G_1, c_e2);
	}

	/**
	 * Forces the child through Util.demand, casts it to NExpr and stores the result back in the
	 * field. Later calls and getChildLazy then see the forced value and skip evaluating again.
	 */
	public final silver.compiler.definition.core.NExpr getChild_e1() {
		final silver.compiler.definition.core.NExpr result = (silver.compiler.definition.core.NExpr) common.Util.demand(this.child_e1);
		this.child_e1 = result;
		return result;
	}

	/**
	 * Same force-and-cache step as getChild_e1, but it casts to the minus token type.
	 */
	public final silver.compiler.definition.core.TMinus_t getChild__G_1() {
		final silver.compiler.definition.core.TMinus_t result = (silver.compiler.definition.core.TMinus_t) common.Util.demand(this.child__G_1);
		this.child__G_1 = result;
		return result;
	}

	public final silver.compiler.definition.core.NExpr getChild_e2() {
		final silver.compiler.definition.core.NExpr result = (silver.compiler.definition.core.NExpr) common.Util.demand(this.child_e2);
		this.child_e2 = result;
		return result;
	}

	/**
	 * Only the two Expr children can be decorated. The token at index 1 and any index past 2
	 * report false.
	 */
	@Override
	public boolean isChildDecorable(final int i) {
		switch (i) {
		case 0: return true;
		case 1: return false;
		case 2: return true;
		default: return false;
		}
	}

	/**
	 * Forces the requested child. An index outside 0 to 2 gives null rather than an exception.
	 */
	@Override
	public Object getChild(final int i) {
		switch (i) {
		case 0: return this.getChild_e1();
		case 1: return this.getChild__G_1();
		case 2: return this.getChild_e2();
		default: return null;
		}
	}

	/**
	 * Returns the stored field without forcing it, so the result may be a thunk or, after a getter
	 * has run, the forced value.
	 */
	@Override
	public Object getChildLazy(final int i) {
		switch (i) {
		case 0: return this.child_e1;
		case 1: return this.child__G_1;
		case 2: return this.child_e2;
		default: return null;
		}
	}

	/**
	 * Points each Expr child's decoration site into the forward tree, so each child is decorated
	 * once, as part of the forward. For example, child 0 follows forward child 2 (the snoc list),
	 * its child 0 (the one-element list), its child 0 (the present argument) and that node's child
	 * 0, which is the wrapper around e1.
	 */
	@Override
	public common.Lazy getChildDecSite(final int i) {
		switch (i) {
		case 0: return new common.Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				return
					context.forward().childDecorated(2).childDecorated(0).childDecorated(0).childDecorated(0);
			}};
		// e2 sits one level shallower: forward child 2, then that list's child 2 (the second
		// present argument), then its child 0, the wrapper around e2.
		case 2: return new common.Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				return
					context.forward().childDecorated(2).childDecorated(2).childDecorated(0);
			}};
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 3;
	}

	@Override
	public common.Lazy getSynthesized(final int i) {
		return this.synthesizedAttributes[i];
	}

	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return this.localInheritedAttributes[key];
	}

	@Override
	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return this.childInheritedAttributes[key];
	}

	/**
	 * Rebuilds the node from each decorated child's undecorated form, read lazily. The token and
	 * the origin are kept as they are.
	 */
	@Override
	public common.Node evalUndecorate(final DecoratedNode context) {
		return new Pminus(
			this.origin,
			context.childUndecoratedLazy(0),
			this.child__G_1,
			context.childUndecoratedLazy(2)
		);
	}

	@Override
	public boolean hasForward() {
		return true;
	}

	/**
	 * Builds the forward as an application of the qualified name silver:core:sub to the two
	 * operands. The tree is applicationExpr(baseExpr(qNameCons("silver", ":", qNameCons("core",
	 * ":", qNameId("sub")))), "(", snocAppExprs(oneAppExprs(e1), ",", e2), ")"). getChildDecSite
	 * depends on this exact shape, so changing the nesting means changing those paths too.
	 */
	@Override
	public common.Node evalForward(final DecoratedNode context) {
		// Each constructed node gets a new construction origin that refers to this node. The
		// finished tree is then marked by duplicateForForwarding with this node and a location
		// label.
		return new PapplicationExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true,
				new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
						new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
								new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
										new Thunk(new Thunk.Evaluable<Object>() {
											// Each token's location comes from fromMaybe. It uses
											// the location parsed from the ambient origin when
											// there is one, and the fixed Ploc default otherwise.
											// The thunk delays that lookup until the location is
											// needed.
											public final Object eval() {
												return new TIdLower_t(new StringCatter("silver"),
														(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),
																new Ploc(false, new StringCatter("Expr.sv"), 842, 28, 842, 34, 26288, 26294),
																new common.Thunk<>(new common.Thunk.Evaluable<Object>() {
																	public final Object eval() {
																		return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
																				new PambientOrigin(
																						new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
																						false));
																	}
																}))));
											}
										})),
						new Thunk(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								return new TColon_t(new StringCatter(":"),
										(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),
												new Ploc(false, new StringCatter("Expr.sv"), 842, 34, 842, 35, 26294, 26295),
												new common.Thunk<>(new common.Thunk.Evaluable<Object>() {
													public final Object eval() {
														return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
																new PambientOrigin(
																		new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
																		false));
													}
												}))));
							}
						}),
						new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
								new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
										new Thunk(new Thunk.Evaluable<Object>() {
											public final Object eval() {
												return new TIdLower_t(new StringCatter("core"),
														(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),
																new Ploc(false, new StringCatter("Expr.sv"), 842, 35, 842, 39, 26295, 26299),
																new common.Thunk<>(new common.Thunk.Evaluable<Object>() {
																	public final Object eval() {
																		return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
																				new PambientOrigin(
																						new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
																						false));
																	}
																}))));
											}
										})),
						new Thunk(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								return new TColon_t(new StringCatter(":"),
										(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),
												new Ploc(false, new StringCatter("Expr.sv"), 842, 39, 842, 40, 26299, 26300),
												new common.Thunk<>(new common.Thunk.Evaluable<Object>() {
													public final Object eval() {
														return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
																new PambientOrigin(
																		new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
																		false));
													}
												}))));
							}
						}),
						new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
								new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
										new Thunk(new Thunk.Evaluable<Object>() {
											public final Object eval() {
												return new TIdLower_t(new StringCatter("sub"),
														(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),
																new Ploc(false, new StringCatter("Expr.sv"), 842, 40, 842, 43, 26300, 26303),
																new common.Thunk<>(new common.Thunk.Evaluable<Object>() {
																	public final Object eval() {
																		return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
																				new PambientOrigin(
																						new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
																						false));
																	}
																}))));
											}
										})))))),
				new Thunk(new Thunk.Evaluable<Object>() {
					// Parentheses and the comma are built lazily with the same location fallback
					// as the name tokens.
					public final Object eval() {
						return new TLParen_t(new StringCatter("("),
								(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),
										new Ploc(false, new StringCatter("Expr.sv"), 842, 43, 842, 44, 26303, 26304),
										new common.Thunk<>(new common.Thunk.Evaluable<Object>() {
											public final Object eval() {
												return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
														new PambientOrigin(
																new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
																false));
											}
										}))));
					}
				}),
				new PsnocAppExprs(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true,
						new PoneAppExprs(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true,
								new PpresentAppExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true,
										new Thunk(new Thunk.Evaluable<Object>() {
											// Wraps the already-decorated e1 rather than a fresh
											// copy. The forward therefore shares e1's decoration,
											// which matches getChildDecSite's path to this
											// wrapper.
											public final Object eval() {
												return new DecorationSiteWrapper(
														new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
														context.childDecorated(0));
											}
										}))),
						new Thunk(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								return new TComma_t(new StringCatter(","),
										(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),
												new Ploc(false, new StringCatter("Expr.sv"), 842, 54, 842, 55, 26314, 26315),
												new common.Thunk<>(new common.Thunk.Evaluable<Object>() {
													public final Object eval() {
														return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
																new PambientOrigin(
																		new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
																		false));
													}
												}))));
							}
						}),
						new PpresentAppExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true,
								new Thunk(new Thunk.Evaluable<Object>() {
									// Wraps the decorated e2 in the same way, as the second
									// argument.
									public final Object eval() {
										return new DecorationSiteWrapper(
												new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
												context.childDecorated(2));
									}
								}))),
				new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return new TRParen_t(new StringCatter(")"),
								(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),
										new Ploc(false, new StringCatter("Expr.sv"), 842, 66, 842, 67, 26326, 26327),
										new common.Thunk<>(new common.Thunk.Evaluable<Object>() {
											public final Object eval() {
												return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
														new PambientOrigin(
																new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
																false));
											}
										}))));
					}
				})).duplicateForForwarding(context.getNode(), "Expr.sv:842:14");
	}

	@Override
	public common.Lazy[] getForwardInheritedAttributes() {
		return this.forwardInheritedAttributes;
	}

	@Override
	public boolean getLocalIsForward(final int key) {
		return this.localIsForward[key];
	}

	@Override
	public boolean isLocalDecorable(final int key) {
		return this.localDecorable[key];
	}

	/**
	 * Local lookups index the shared tables directly, so a key at or above num_local_attrs throws
	 * ArrayIndexOutOfBoundsException.
	 */
	@Override
	public common.Lazy getLocal(final int i) {
		return this.localAttributes[i];
	}

	@Override
	public common.Lazy getLocalDecSite(final int i) {
		return this.localDecSites[i];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return this.num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int i) {
		return this.occurs_local[i];
	}

	public String getName() {
		return "silver:compiler:definition:core:minus";
	}

	/**
	 * Copies the node and both Expr children. The copies get origin info that records this node,
	 * plus the redex when one is given. The children are duplicated with a null redex and the same
	 * notes, and the token object is shared rather than copied.
	 */
	@Override
	public silver.compiler.definition.core.NExpr duplicate(final common.Node redex, final common.ConsCell notes) {
		silver.core.NOriginInfo oi;
		if (redex != null) {
			oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		}
		return new Pminus(oi,
			this.getChild_e1().duplicate(null, notes),
			this.child__G_1,
			this.getChild_e2().duplicate(null, notes)
		);
	}

	/**
	 * Builds a new node with the given origin over the same child fields. Nothing is forced, so
	 * thunks stay unevaluated.
	 */
	@Override
	public silver.compiler.definition.core.NExpr updateOriginInfo(final silver.core.NOriginInfo oi) {
		return new Pminus(oi, this.child_e1, this.child__G_1, this.child_e2);
	}

	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:core:Expr");
	}

	/**
	 * Must run before any unparse of a minus node, since until then the synthesized table slot is
	 * null.
	 */
	static void initProductionAttributeDefinitions() {
		// unparse is e1's unparse joined with " - " and e2's unparse, using the String semigroup's
		// append. For example, e1 unparsing to "x" and e2 to "1" gives "x - 1".
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			public final Object eval(final DecoratedNode context) {
				return new silver.core.Isilver_core_Semigroup_String()
					.getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {
					context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr),
					new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
						// The right half is a thunk, so e2's unparse is requested only when the
						// outer append forces it.
						public final Object eval() {
							return
								new silver.core.Isilver_core_Semigroup_String()
									.getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {
									new StringCatter(" - "),
									context.childDecoratedSynthesizedLazy(2, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr)
								}, null);
						}
					})
				}, null);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(
					"/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/Expr.sv",
					840,16,840,49,26224,26257);
			}
		};
	}

	/**
	 * Provides reflection support for this production: it reifies a node from AST children,
	 * constructs one directly, and reports its name, signature and counts.
	 */
	public static final class Prodleton extends common.RTTIManager.Prodleton<Pminus> {

		public Prodleton() {
		}

		/**
		 * Checks run in order: the result type must unify with Expr, there must be exactly 3
		 * children, and there must be no annotations. Only then are the children reified.
		 */
		@Override
		public Pminus reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			// Type-check the class of the AST against the expected nonterminal type.
			common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:Expr");
			// A resultType that cannot unify with Expr is reported as a SilverError naming both
			// types.
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:minus AST.");
			}
			// Check that the number of children match
			if (childASTs.length != 3) {
				throw new common.exceptions.SilverError("Production silver:compiler:definition:core:minus expected 3 child(ren), but got " + childASTs.length + ".");
			}
			// Check that the annotation names are correct
			String[] expectedAnnotationNames = new String[] {};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:definition:core:minus expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			// Construct each child with its expected type.
			Object c_e1, c__G_1, c_e2;
			// Construct "e1"
			try {
				// A failure while reifying a child is wrapped in a ChildReifyTraceException. It
				// carries the production name, the child's name, the child count and the child's
				// index, so the failing position can be traced.
				c_e1 = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[0]);
				c__G_1 = null;
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:minus", "e1", 3, 0, e);
			}
			// Construct "_G_1"
			try {
				// The token child is reified against the Minus_t terminal type rather than Expr.
				c__G_1 = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Minus_t"), childASTs[1]);
				c_e2 = null;
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:minus", "_G_1", 3, 1, e);
			}
			// Construct "e2"
			try {
				c_e2 = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[2]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:minus", "e2", 3, 2, e);
			}
			// The origin records the source AST and the rules, and it is marked as coming from
			// reification.
			return new Pminus(new PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT),
				c_e1, c__G_1, c_e2);
		}

		/**
		 * Reads exactly three children in order from the array and ignores annos. The node gets a
		 * null origin.
		 */
		@Override
		public Pminus constructDirect(Object[] children, Object[] annos) {
			int counter = 0;
			Object c_e1 = children[counter]; counter++;
			Object c__G_1 = children[counter]; counter++;
			Object c_e2 = children[counter]; counter++;
			counter = 0;
			return new Pminus(c_e1, c__G_1, c_e2);
		}

		@Override
		public String getName() {
			return "silver:compiler:definition:core:minus";
		}

		@Override
		public RTTIManager.Nonterminalton<silver.compiler.definition.core.NExpr> getNonterminalton() {
			return silver.compiler.definition.core.NExpr.nonterminalton;
		}

		/**
		 * Gives the production's signature for display: an Expr built from two Expr children
		 * around a '-' token.
		 */
		@Override
		public String getTypeUnparse() {
			return "top::Expr ::= e1::Expr '-' e2::Expr ";
		}

		@Override
		public int getChildCount() {
			return 3;
		}

		@Override
		public int getAnnoCount() {
			return 0;
		}

		public String[] getOccursInh() {
			return silver.compiler.definition.core.Pminus.occurs_inh;
		}

	/**
	 * Exposes the shared static name, type and inherited-attribute tables. Callers get the arrays
	 * themselves, so writing to them changes them for every node.
	 */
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

	/**
	 * Every node returns the same shared Prodleton instance.
	 */
	@Override
	public RTTIManager.Prodleton<Pminus> getProdleton() {
		return Pminus.prodleton;
	}
	public static final RTTIManager.Prodleton<Pminus> prodleton = new Pminus.Prodleton();

	public static final NodeFactory<NExpr> factory = new Factory();

	/**
	 * Builds minus nodes when the production is invoked as a function value. Children arrive in
	 * the order e1, token, e2.
	 */
	public static final class Factory extends NodeFactory<NExpr> {

		public Factory() {}

		/**
		 * The origin comes from the caller's context. Annotations are ignored, and the children
		 * are stored without being forced.
		 */
		public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new silver.compiler.definition.core.Pminus(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2]);
		}

		/**
		 * The type is a curried three-argument function type with no annotation names, applied in
		 * turn to Expr, Minus_t and Expr, with Expr as the result.
		 */
		public final AppTypeRep getType() {
			return new AppTypeRep(
				new AppTypeRep(
					new AppTypeRep(
						new AppTypeRep(
							new FunctionTypeRep(3, new String[] {}),
							new common.BaseTypeRep("silver:compiler:definition:core:Expr")
						),
						new common.BaseTypeRep("silver:compiler:definition:core:Minus_t")
					),
					new common.BaseTypeRep("silver:compiler:definition:core:Expr")
				),
				new common.BaseTypeRep("silver:compiler:definition:core:Expr")
			);
		}

		public final String toString() {
			return "silver:compiler:definition:core:minus";
		}

	}

}
