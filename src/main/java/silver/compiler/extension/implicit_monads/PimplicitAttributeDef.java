/*
 * Represents the production-body statement `implicit dl.attr = e;` as a tree node with seven
 * children: four tokens kept undecorated, and dl, attr and e, which get decorated. Static tables
 * filled by initProductionAttributeDefinitions hold the statement's synthesized equations, the
 * inherited values passed to each decorable child, and one local: an error list that checks
 * whether the attribute's declaration is an implicit inherited or implicit synthesized one.
 * evalForward reads that local and attr's found flag to pick a forward target, which is one of the
 * attribute's own definition dispatcher, a plain attribute definition or an error definition.
 * Prodleton and Factory build instances from reified ASTs or from child arrays in slot order.
 */
package silver.compiler.extension.implicit_monads;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.Decorable;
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

import java.util.Arrays;

import silver.compiler.definition.core.CAforwardExpr;
import silver.compiler.definition.core.CAproductionAttributes;
import silver.compiler.definition.core.CAreturnExpr;
import silver.compiler.definition.core.NDefLHS;
import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.NProductionStmt;
import silver.compiler.definition.core.NQNameAttrOccur;
import silver.compiler.definition.core.PattributeDef;
import silver.compiler.definition.core.PerrorAttributeDef;
import silver.compiler.definition.core.TDot_t;
import silver.compiler.definition.core.TEqual_t;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.env.CAdefs;
import silver.compiler.definition.env.NAttributeDclInfo;
import silver.compiler.definition.type.NType;
import silver.core.Isilver_core_HeytingAlgebra_Boolean;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PbogusLoc;
import silver.core.Perror;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Ploc;
import silver.core.Pnew;
import silver.core.Pnull;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.PerrFromOrigin;

/**
 * Child slots are addressed by the i_ constants below. The even slots hold the keyword, dot,
 * equals and semicolon tokens, and the odd slots hold dl, attr and e. Every method that switches
 * on a child index follows this split, including isChildDecorable, getChild, evalUndecorate and
 * duplicate.
 */
public final class PimplicitAttributeDef extends NProductionStmt {
	/**
	 * Child indices in source order. The token slots keep the underscore names used in childNames,
	 * while slots 1, 3 and 5 are the named children read by the equations and by evalForward.
	 */
	public static final int i__G_6 = 0;
	public static final int i_dl = 1;
	public static final int i__G_4 = 2;
	public static final int i_attr = 3;
	public static final int i__G_2 = 4;
	public static final int i_e = 5;
	public static final int i__G_0 = 6;
	/**
	 * Parallel to the index constants. childTypes is null at each token slot and holds a
	 * nonterminal name only at the three decorable slots.
	 */
	public static final String[] childNames = { "_G_6", "dl", "_G_4", "attr", "_G_2", "e", "_G_0" };
	public static final String[] childTypes = { null, "silver:compiler:definition:core:DefLHS", null, "silver:compiler:definition:core:QNameAttrOccur", null, "silver:compiler:definition:core:Expr", null };

	/**
	 * Number of local attribute slots for this production. It sizes every per-local table below,
	 * so all of those tables share the same local ids, including the error-list local used by
	 * evalForward.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_implicit_monads_implicitAttributeDef;
	/**
	 * Names of the locals, one per local id, returned by getNameOfLocalAttr. This class allocates
	 * the array but does not fill it.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * Indexed by ProductionStmt synthesized-attribute id and shared by all instances. A slot with
	 * no equation stays null, and getSynthesized then returns null for it.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

	/**
	 * One row per child. Only the decorable children get a row, so rows 0, 2, 4 and 6 stay null
	 * and getChildInheritedAttributes returns null for any token slot.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[7][];
	static {
		// These rows must exist before initProductionAttributeDefinitions stores equations into
		// them; without this block each of those stores would fail on a null row.
		childInheritedAttributes[1] = new Lazy[NDefLHS.num_inh_attrs];
		childInheritedAttributes[3] = new Lazy[NQNameAttrOccur.num_inh_attrs];
		childInheritedAttributes[5] = new Lazy[NExpr.num_inh_attrs];
	}

	public static final boolean[] localDecorable = new boolean[num_local_attrs];

	/**
	 * Local equations by local id. initProductionAttributeDefinitions stores the error-list
	 * equation here, and evalForward reads it through context.localAsIsLazy.
	 */
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	/**
	 * Sized by the inherited-attribute count of ProductionStmt and returned as is by
	 * getForwardInheritedAttributes.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NProductionStmt.num_inh_attrs];

	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	public static final int[] childInhContextTypeVars = { -1, -1, -1, -1, -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Each child field first holds whatever the constructor received, which may be an unevaluated
	 * thunk. The matching getter replaces it with the forced value.
	 */
	private Object childImplicitKwd;
	private Object child_dl;
	private Object childDot;
	private Object child_attr;
	private Object childEqual;
	private Object child_e;
	private Object childSemi;

	/**
	 * Shared singletons through which runtime reflection (Prodleton) and function-style
	 * construction (Factory) reach this production.
	 */
	public static final RTTIManager.Prodleton<PimplicitAttributeDef> prodleton = new PimplicitAttributeDef.Prodleton();
	public static final NodeFactory<NProductionStmt> factory = new PimplicitAttributeDef.Factory();

	/**
	 * Primary constructor; every other constructor ends here. Children are stored without being
	 * forced, so building a node evaluates none of them.
	 */
	public PimplicitAttributeDef(final NOriginInfo origin, final boolean isUniqueInvocation, final Object __child0, final Object __child1, final Object __child2, final Object __child3, final Object __child4, final Object __child5, final Object __child6) {
		super(origin, isUniqueInvocation);
		this.childImplicitKwd = __child0;
		this.child_dl = __child1;
		this.childDot = __child2;
		this.child_attr = __child3;
		this.childEqual = __child4;
		this.child_e = __child5;
		this.childSemi = __child6;
	}

	/**
	 * Same as the primary constructor, with isUniqueInvocation fixed to false.
	 */
	public PimplicitAttributeDef(final NOriginInfo origin, final Object __child0, final Object __child1, final Object __child2, final Object __child3, final Object __child4, final Object __child5, final Object __child6) {
		this(origin, false, __child0, __child1, __child2, __child3, __child4, __child5, __child6);
	}

	/**
	 * Same as the primary constructor, with a null origin.
	 */
	public PimplicitAttributeDef(final boolean isUniqueInvocation, final Object __child0, final Object __child1, final Object __child2, final Object __child3, final Object __child4, final Object __child5, final Object __child6) {
		this((NOriginInfo) null, isUniqueInvocation, __child0, __child1, __child2, __child3, __child4, __child5, __child6);
	}

	/**
	 * Null origin and a non-unique invocation; constructDirect builds through this one.
	 */
	public PimplicitAttributeDef(final Object __child0, final Object __child1, final Object __child2, final Object __child3, final Object __child4, final Object __child5, final Object __child6) {
		this((NOriginInfo) null, __child0, __child1, __child2, __child3, __child4, __child5, __child6);
	}

	/**
	 * Forces the slot with Util.demand and writes the result back. Any thunk in the slot therefore
	 * runs at most once through the getters, and getChildLazy sees the forced value afterwards.
	 * The same pattern repeats for all seven getters.
	 */
	public final TImplicit_kwd getChild__G_6() {
		TImplicit_kwd result = (TImplicit_kwd) Util.demand(childImplicitKwd);
		childImplicitKwd = result;
		return result;
	}

	/**
	 * The cast assumes the slot holds, or evaluates to, a DefLHS; anything else throws
	 * ClassCastException on first access.
	 */
	public final NDefLHS getChild_dl() {
		NDefLHS result = (NDefLHS) Util.demand(child_dl);
		child_dl = result;
		return result;
	}

	public final TDot_t getChild__G_4() {
		TDot_t result = (TDot_t) Util.demand(childDot);
		childDot = result;
		return result;
	}

	public final NQNameAttrOccur getChild_attr() {
		NQNameAttrOccur result = (NQNameAttrOccur) Util.demand(child_attr);
		child_attr = result;
		return result;
	}

	public final TEqual_t getChild__G_2() {
		TEqual_t result = (TEqual_t) Util.demand(childEqual);
		childEqual = result;
		return result;
	}

	public final NExpr getChild_e() {
		NExpr result = (NExpr) Util.demand(child_e);
		child_e = result;
		return result;
	}

	public final TSemi_t getChild__G_0() {
		TSemi_t result = (TSemi_t) Util.demand(childSemi);
		childSemi = result;
		return result;
	}

	/**
	 * Only dl, attr and e are decorable. Indices outside 0 to 6 report false instead of throwing.
	 */
	@Override public boolean isChildDecorable(final int i) {
		switch(i) {
		case 0: return false;
		case 1: return true;
		case 2: return false;
		case 3: return true;
		case 4: return false;
		case 5: return true;
		case 6: return false;
		default: return false;
		}
	}

	/**
	 * Forces the child through its getter, so a call can run a pending thunk. Unknown indices give
	 * null.
	 */
	@Override public Object getChild(final int i) {
		switch(i) {
		case 0: return this.getChild__G_6();
		case 1: return this.getChild_dl();
		case 2: return this.getChild__G_4();
		case 3: return this.getChild_attr();
		case 4: return this.getChild__G_2();
		case 5: return this.getChild_e();
		case 6: return this.getChild__G_0();
		default: return null;
		}
	}

	/**
	 * Returns the slot as stored, without forcing. Before the matching getter has run, this may be
	 * a thunk rather than the child value.
	 */
	@Override public Object getChildLazy(final int i) {
		switch(i) {
		case 0: return childImplicitKwd;
		case 1: return child_dl;
		case 2: return childDot;
		case 3: return child_attr;
		case 4: return childEqual;
		case 5: return child_e;
		case 6: return childSemi;
		default: return null;
		}
	}

	/**
	 * No child has a decoration site, so every index gives null.
	 */
	@Override public Lazy getChildDecSite(final int i) {
		switch(i) {
		default: return null;
		}
	}

	/**
	 * Must agree with childNames, getChild, the reify length check and Prodleton.getChildCount,
	 * which all assume seven children.
	 */
	public final int getNumberOfChildren() {
		return 7;
	}

	/**
	 * Answers from the shared static table, so every instance uses the same equations.
	 */
	@Override
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int index) {
		return localInheritedAttributes[index];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int index) {
		return childInheritedAttributes[index];
	}

	/**
	 * Rebuilds an undecorated copy with the same origin. dl, attr and e are taken lazily in
	 * undecorated form from the decorated context, and the token slots are reused exactly as
	 * stored.
	 */
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return new PimplicitAttributeDef(origin, this.childImplicitKwd, context.childUndecoratedLazy(1), this.childDot, context.childUndecoratedLazy(3), this.childEqual, context.childUndecoratedLazy(5), this.childSemi);
	}

	/**
	 * Always forwards; evalForward chooses the target.
	 */
	@Override public boolean hasForward() { return true; }
	/**
	 * Picks one of three targets. If the error list is empty and attr was found, attr's
	 * declaration is decorated and its attrDefDispatcher factory is called with decorated dl,
	 * decorated attr and e. If the list is empty but attr was not found, a plain attributeDef is
	 * rebuilt. If the list is non-empty, errorAttributeDef receives it. Example: attr found but dl
	 * not found gives an empty list, because the check requires both found flags, so the
	 * dispatcher path is taken. The result is duplicated for forwarding from this node.
	 */
	@Override public Node evalForward(final DecoratedNode context) {
		return (Node)(Pnull.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_extension_implicit_monads_ProductionBody_sv_64_8_merrors__ON__silver_compiler_extension_implicit_monads_implicitAttributeDef)).booleanValue() ? 
				((Boolean)context.childDecorated(i_attr).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameAttrOccur)).booleanValue() ? 
					(NProductionStmt)((NodeFactory)((Decorable)context.childDecorated(i_attr).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_attrDcl__ON__silver_compiler_definition_core_QNameAttrOccur)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_attrDefDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo)).invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedLazy(i_dl), context.childDecoratedLazy(i_attr), new Thunk<Object>(
					new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							// e is passed as a wrapper around its already decorated form, not as a
							// fresh undecorated tree.
							return new NExpr.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(i_e));
						}
					}) }, null) : 
					new PattributeDef(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, 
												new Thunk(new Thunk.Evaluable<Object>() {
													@Override
													public final Object eval() {
														// dl is handed over through Pnew, so attributeDef
														// receives dl in undecorated form rather than the
														// decorated child.
														return Pnew.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(i_dl));
													}
												}), 
												new Thunk(new Thunk.Evaluable<Object>() {
													@Override
													public final Object eval() {
														// The dot token is rebuilt with fixed text.
														// fromMaybe uses the parsed location of the ambient
														// origin when there is one and falls back to a bogus
														// location otherwise. The equals and semicolon
														// tokens below follow the same rule.
														return new TDot_t(new StringCatter("."), (NLocation)PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(
																new Thunk.Evaluable<Object>() {
																	@Override
																	public final Object eval() {
																		return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
																	}
																}), new Thunk<Object>(
																new Thunk.Evaluable<Object>() {
																	@Override
																	public final Object eval() {
																		return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
																	}
																})));
													}
												}), 
												new Thunk(new Thunk.Evaluable<Object>() {
													@Override
													public final Object eval() {
														// attr is also passed through Pnew, like dl above.
														return Pnew.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(i_attr));
													}
												}), 
												new Thunk(new Thunk.Evaluable<Object>() {
													@Override
													public final Object eval() {
														return new TEqual_t(new StringCatter("="), (NLocation)PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(
																new Thunk.Evaluable<Object>() {
																	@Override
																	public final Object eval() {
																		return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
																	}
																}), new Thunk<Object>(
																new Thunk.Evaluable<Object>() {
																	@Override
																	public final Object eval() {
																		return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
																	}
																})));
													}
												}), 
												new Thunk(new Thunk.Evaluable<Object>() {
													@Override
													public final Object eval() {
														// Same wrapping of the decorated e as on the
														// dispatcher path.
														return new NExpr.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(i_e));
													}
												}), 
												new Thunk(new Thunk.Evaluable<Object>() {
													@Override
													public final Object eval() {
														return new TSemi_t(new StringCatter(";"), (NLocation)PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(
																new Thunk.Evaluable<Object>() {
																	@Override
																	public final Object eval() {
																		return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
																	}
																}), new Thunk<Object>(
																new Thunk.Evaluable<Object>() {
																	@Override
																	public final Object eval() {
																		return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
																	}
																})));
													}
												})) : new PerrorAttributeDef(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, context.localAsIsLazy(Init.silver_compiler_extension_implicit_monads_ProductionBody_sv_64_8_merrors__ON__silver_compiler_extension_implicit_monads_implicitAttributeDef), context.childDecoratedLazy(i_dl), context.childDecoratedLazy(i_attr), new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						// Error path: the error list is passed unevaluated together with decorated
						// dl, decorated attr and the wrapped e, so errorAttributeDef has both the
						// messages and the children.
						return new NExpr.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(i_e));
					}
				}))).duplicateForForwarding(context.getNode(), "ProductionBody.sv:79:10");
	}

	/**
	 * Shared static array, identical for every instance.
	 */
	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	/**
	 * The local tables are static and indexed by local id; an index at or beyond num_local_attrs
	 * throws ArrayIndexOutOfBoundsException.
	 */
	@Override
	public boolean getLocalIsForward(final int index) {
		return localIsForward[index];
	}

	@Override
	public boolean isLocalDecorable(int index) {
		return localDecorable[index];
	}

	@Override
	public Lazy getLocal(int index) {
		return localAttributes[index];
	}

	@Override
	public Lazy getLocalDecSite(int index) {
		return localDecSites[index];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}

	/**
	 * Fully qualified production name, the same string used by Prodleton and Factory.
	 */
	public String getName() {
		return "silver:compiler:extension:implicit_monads:implicitAttributeDef";
	}

	/**
	 * The origin info records this node as the origin and, when a redex is given, the redex as
	 * well, with the forward stack in both roles. dl, attr and e are forced and duplicated with a
	 * null redex, while token slots are copied without being forced.
	 */
	@Override public NProductionStmt duplicate(Node redex, final ConsCell forwardStack) {
		NOriginInfo oi;
		if(redex != null) oi = (new PoriginAndRedexOriginInfo(this, redex, forwardStack, Boolean.valueOf(true), forwardStack, OriginsUtil.SET_AT_NEW_OIT)); else oi = (new PoriginOriginInfo(this, Boolean.valueOf(true), forwardStack, OriginsUtil.SET_AT_NEW_OIT));

		return new PimplicitAttributeDef(oi, this.childImplicitKwd, this.getChild_dl().duplicate(null, forwardStack), this.childDot, this.getChild_attr().duplicate(null, forwardStack), this.childEqual, this.getChild_e().duplicate(null, forwardStack), this.childSemi);
	}

	/**
	 * Copies the node under new origin info without forcing anything. Unlike duplicate, the same
	 * child references are reused rather than duplicated.
	 */
	@Override public NProductionStmt updateOriginInfo(final NOriginInfo oi) {
		return new PimplicitAttributeDef(oi, this.childImplicitKwd, this.child_dl, this.childDot, this.child_attr, this.childEqual, this.child_e, this.childSemi);
	}

	/**
	 * Always the base ProductionStmt type, matching the type that reify unifies against.
	 */
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
	}

	/**
	 * Fills the static equation tables. The child rows allocated in the static block must already
	 * exist. Until this runs, the tables hold nulls, so lookups through getSynthesized, getLocal
	 * and getChildInheritedAttributes would find no equation.
	 */
	static void initProductionAttributeDefinitions() {
		// Builds the unparse through nested right-associated Semigroup appends: a tab and the
		// keyword, dl's unparse, a dot, attr's unparse, then the fixed suffix " = ;". Each tail is
		// a thunk, so later pieces are only computed when the append needs them.
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter("\timplicit"), new Thunk<Object>(
					new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_dl, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_DefLHS), new Thunk<Object>(
								new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter("."), new Thunk<Object>(
											new Thunk.Evaluable<Object>() {
												@Override
												public final Object eval() {
													return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_attr, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameAttrOccur), new StringCatter(" = ;")}, null);
												}
											})}, null);
									}
								})}, null);
						}
					})}, null);
			}

			// Each getSourceLocation points back to the grammar source of its equation, which
			// error reports can use.
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv", Integer.valueOf(54), Integer.valueOf(16), Integer.valueOf(54), Integer.valueOf(75), Integer.valueOf(1906), Integer.valueOf(1965));
			}
		};
		// The next group copies the statement's own inherited values down unchanged. grammarName,
		// config and env reach dl, attr and e, while compiledGrammars, frame and flowEnv reach
		// only dl and e.
		childInheritedAttributes[1][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_DefLHS] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ProductionStmt);
			}

			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv", Integer.valueOf(55), Integer.valueOf(2), Integer.valueOf(55), Integer.valueOf(71), Integer.valueOf(1969), Integer.valueOf(2038));
			}
		};
		childInheritedAttributes[3][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_QNameAttrOccur] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ProductionStmt);
			}

			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv", Integer.valueOf(55), Integer.valueOf(2), Integer.valueOf(55), Integer.valueOf(71), Integer.valueOf(1969), Integer.valueOf(2038));
			}
		};
		childInheritedAttributes[5][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ProductionStmt);
			}

			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv", Integer.valueOf(55), Integer.valueOf(2), Integer.valueOf(55), Integer.valueOf(71), Integer.valueOf(1969), Integer.valueOf(2038));
			}
		};
		// compiledGrammars has equations for dl and e only; attr gets none here.
		childInheritedAttributes[1][silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_DefLHS] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_ProductionStmt);
			}

			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv", Integer.valueOf(55), Integer.valueOf(2), Integer.valueOf(55), Integer.valueOf(71), Integer.valueOf(1969), Integer.valueOf(2038));
			}
		};
		childInheritedAttributes[5][silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_ProductionStmt);
			}

			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv", Integer.valueOf(55), Integer.valueOf(2), Integer.valueOf(55), Integer.valueOf(71), Integer.valueOf(1969), Integer.valueOf(2038));
			}
		};
		childInheritedAttributes[1][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_DefLHS] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_ProductionStmt);
			}

			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv", Integer.valueOf(55), Integer.valueOf(2), Integer.valueOf(55), Integer.valueOf(71), Integer.valueOf(1969), Integer.valueOf(2038));
			}
		};
		childInheritedAttributes[3][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_QNameAttrOccur] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_ProductionStmt);
			}

			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv", Integer.valueOf(55), Integer.valueOf(2), Integer.valueOf(55), Integer.valueOf(71), Integer.valueOf(1969), Integer.valueOf(2038));
			}
		};
		childInheritedAttributes[5][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_ProductionStmt);
			}

			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv", Integer.valueOf(55), Integer.valueOf(2), Integer.valueOf(55), Integer.valueOf(71), Integer.valueOf(1969), Integer.valueOf(2038));
			}
		};
		// frame is passed to dl and e but not to attr.
		childInheritedAttributes[1][silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_DefLHS] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt);
			}

			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv", Integer.valueOf(55), Integer.valueOf(2), Integer.valueOf(55), Integer.valueOf(71), Integer.valueOf(1969), Integer.valueOf(2038));
			}
		};
		childInheritedAttributes[5][silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt);
			}

			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv", Integer.valueOf(55), Integer.valueOf(2), Integer.valueOf(55), Integer.valueOf(71), Integer.valueOf(1969), Integer.valueOf(2038));
			}
		};
		childInheritedAttributes[1][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_DefLHS] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt);
			}

			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv", Integer.valueOf(55), Integer.valueOf(2), Integer.valueOf(55), Integer.valueOf(71), Integer.valueOf(1969), Integer.valueOf(2038));
			}
		};
		childInheritedAttributes[3][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QNameAttrOccur] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt);
			}

			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv", Integer.valueOf(55), Integer.valueOf(2), Integer.valueOf(55), Integer.valueOf(71), Integer.valueOf(1969), Integer.valueOf(2038));
			}
		};
		childInheritedAttributes[5][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt);
			}

			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv", Integer.valueOf(55), Integer.valueOf(2), Integer.valueOf(55), Integer.valueOf(71), Integer.valueOf(1969), Integer.valueOf(2038));
			}
		};
		// flowEnv ids come from the flow environment's Init rather than the core one; it goes to
		// dl and e only.
		childInheritedAttributes[1][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_DefLHS] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_ProductionStmt);
			}

			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv", Integer.valueOf(55), Integer.valueOf(2), Integer.valueOf(55), Integer.valueOf(71), Integer.valueOf(1969), Integer.valueOf(2038));
			}
		};
		childInheritedAttributes[5][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_ProductionStmt);
			}

			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv", Integer.valueOf(55), Integer.valueOf(2), Integer.valueOf(55), Integer.valueOf(71), Integer.valueOf(1969), Integer.valueOf(2038));
			}
		};
		// The collection object is created only when the slot is empty, so an object already there
		// is kept and only its base value is set. Its base is the empty list.
		if(synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_productionAttributes__ON__silver_compiler_definition_core_ProductionStmt] == null)
			synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_productionAttributes__ON__silver_compiler_definition_core_ProductionStmt] = new CAproductionAttributes(silver.compiler.definition.core.Init.silver_compiler_definition_core_productionAttributes__ON__silver_compiler_definition_core_ProductionStmt);
		((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_productionAttributes__ON__silver_compiler_definition_core_ProductionStmt]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return ConsCell.nil;
			}

			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv", Integer.valueOf(57), Integer.valueOf(30), Integer.valueOf(57), Integer.valueOf(32), Integer.valueOf(2070), Integer.valueOf(2072));
			}
		});
		// Same create-if-absent rule. The statement's own base for defs is the empty list.
		if(synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ProductionStmt] == null)
			synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ProductionStmt] = new CAdefs(silver.compiler.definition.core.Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ProductionStmt);
		((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ProductionStmt]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return ConsCell.nil;
			}

			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv", Integer.valueOf(58), Integer.valueOf(14), Integer.valueOf(58), Integer.valueOf(16), Integer.valueOf(2088), Integer.valueOf(2090));
			}
		});
		// Same create-if-absent rule for forwardExpr, with an empty base.
		if(synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_forwardExpr__ON__silver_compiler_definition_core_ProductionStmt] == null)
			synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_forwardExpr__ON__silver_compiler_definition_core_ProductionStmt] = new CAforwardExpr(silver.compiler.definition.core.Init.silver_compiler_definition_core_forwardExpr__ON__silver_compiler_definition_core_ProductionStmt);
		((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_forwardExpr__ON__silver_compiler_definition_core_ProductionStmt]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return ConsCell.nil;
			}

			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv", Integer.valueOf(59), Integer.valueOf(21), Integer.valueOf(59), Integer.valueOf(23), Integer.valueOf(2113), Integer.valueOf(2115));
			}
		});
		// Same create-if-absent rule for returnExpr, with an empty base.
		if(synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_returnExpr__ON__silver_compiler_definition_core_ProductionStmt] == null)
			synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_returnExpr__ON__silver_compiler_definition_core_ProductionStmt] = new CAreturnExpr(silver.compiler.definition.core.Init.silver_compiler_definition_core_returnExpr__ON__silver_compiler_definition_core_ProductionStmt);
		((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_returnExpr__ON__silver_compiler_definition_core_ProductionStmt]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return ConsCell.nil;
			}

			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv", Integer.valueOf(60), Integer.valueOf(20), Integer.valueOf(60), Integer.valueOf(22), Integer.valueOf(2137), Integer.valueOf(2139));
			}
		});
		// This statement always reports false for containsPluck.
		synthesizedAttributes[silver.compiler.modification.copper.Init.silver_compiler_modification_copper_containsPluck__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return false;
			}

			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv", Integer.valueOf(62), Integer.valueOf(22), Integer.valueOf(62), Integer.valueOf(27), Integer.valueOf(2164), Integer.valueOf(2169));
			}
		};
		// Error list read by evalForward. The check runs only when both attr and dl report found
		// (combined with the Boolean conj); otherwise the list is empty. When the check runs,
		// attr's declaration is decorated and matched. An implicit inherited or implicit
		// synthesized declaration gives the empty list, and any other declaration gives one error.
		localAttributes[Init.silver_compiler_extension_implicit_monads_ProductionBody_sv_64_8_merrors__ON__silver_compiler_extension_implicit_monads_implicitAttributeDef] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return ((Boolean)new Isilver_core_HeytingAlgebra_Boolean().getMember_conj().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_attr, silver.compiler.definition.core.Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameAttrOccur), context.childDecoratedSynthesizedLazy(i_dl, silver.compiler.definition.core.Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_DefLHS)}, null)).booleanValue() ? new Thunk<ConsCell>(
					new Thunk.Evaluable<ConsCell>() {
						@Override
						public final ConsCell eval() {
							// The declaration is fetched lazily, so it is only read when both
							// found flags are true.
							final Thunk<NAttributeDclInfo> matchExpr = new Thunk<NAttributeDclInfo>(
									new Thunk.Evaluable<NAttributeDclInfo>() {
										@Override
										public final NAttributeDclInfo eval() {
											return (NAttributeDclInfo)context.childDecorated(i_attr).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_attrDcl__ON__silver_compiler_definition_core_QNameAttrOccur);
										}
									});
							return new Thunk<ConsCell>(
									new Thunk.Evaluable<ConsCell>() {
										@Override
										public final ConsCell eval() {
											// Fallback for a failed match: a one-element list
											// holding a single error.
											final Thunk<ConsCell> matchFail = new Thunk<ConsCell>(
													new Thunk.Evaluable<ConsCell>() {
														@Override
														public final ConsCell eval() {
															return new Thunk<ConsCell>(
																	new Thunk.Evaluable<ConsCell>() {
																		@Override
																		public final ConsCell eval() {
																			new Thunk<ConsCell>(
																					new Thunk.Evaluable<ConsCell>() {
																						@Override
																						public final ConsCell eval() {
																							return (ConsCell)Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:extension:implicit_monads:ProductionBody.sv:66:12\n"));
																						}
																					});
																			// The error is placed at this node's origin through
																			// errFromOrigin. Its text is three appended pieces.
																			// For example, if attr unparses as foo, the message
																			// ends "attributes declared to be implicit; foo is
																			// not implicit".
																			return new ConsCell(new Thunk<>(new Thunk.Evaluable<Object>() {
																				@Override
																				public Object eval() {
																					return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context, new Thunk(new Thunk.Evaluable<Object>() {
																						@Override
																						public final Object eval() {
																							return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter("Implicit equations can only be used for "), new Thunk(new Thunk.Evaluable<Object>() {
																								@Override
																								public final Object eval() {
																									return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter("attributes declared to be implicit; "), new Thunk(new Thunk.Evaluable<Object>() {
																										@Override
																										public final Object eval() {
																											return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_attr, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameAttrOccur), new StringCatter(" is not implicit")}, null);
																										}
																									})}, null);
																								}
																							})}, null);
																						}
																					}));
																				}
																			}), ConsCell.nil);
																		}
																	}).eval();
														}
													});
											// Walks the decorated declaration and then its
											// forwards. The first node that is an implicit
											// inherited or implicit synthesized declaration ends
											// the walk with the empty list, and a node without a
											// forward ends it with matchFail.
											return new PatternLazy<DecoratedNode, ConsCell>() {
												@Override
												public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
													// Each pass tests one node. The loop ends because
													// every pass either returns or moves to that node's
													// forward.
													while(true) {
														final DecoratedNode scrutinee = scrutineeIter;
														Node scrutineeNode = scrutinee.getNode();
														// Implicit inherited declaration: the match
														// succeeds.
														if(scrutineeNode instanceof PimplicitInhDcl) {
															new Thunk<StringCatter>(
																	new Thunk.Evaluable<StringCatter>() {
																		@Override
																		public final StringCatter eval() {
																			return (StringCatter)scrutinee.childAsIs(0);
																		}
																	});
															new Thunk<ConsCell>(
																	new Thunk.Evaluable<ConsCell>() {
																		@Override
																		public final ConsCell eval() {
																			return (ConsCell)scrutinee.childAsIs(1);
																		}
																	});
															new Thunk<DecoratedNode>(
																	new Thunk.Evaluable<DecoratedNode>() {
																		@Override
																		public final DecoratedNode eval() {
																			return scrutinee.childDecorated(2);
																		}
																	});
															// This branch always evaluates to the empty list, so
															// a matching declaration adds no error.
															return new Thunk<ConsCell>(
																	new Thunk.Evaluable<ConsCell>() {
																		@Override
																		public final ConsCell eval() {
																			final Thunk<ConsCell> matchFailInh = new Thunk<ConsCell>(
																					new Thunk.Evaluable<ConsCell>() {
																						@Override
																						public final ConsCell eval() {
																							return (ConsCell)matchFail.eval();
																						}
																					});
																			return new Thunk<ConsCell>(
																					new Thunk.Evaluable<ConsCell>() {
																						@Override
																						public final ConsCell eval() {
																							final Thunk<ConsCell> matchFailInh2 = new Thunk<ConsCell>(
																									new Thunk.Evaluable<ConsCell>() {
																										@Override
																										public final ConsCell eval() {
																											return (ConsCell)matchFailInh.eval();
																										}
																									});
																							return new Thunk<ConsCell>(
																									new Thunk.Evaluable<ConsCell>() {
																										@Override
																										public final ConsCell eval() {
																											new Thunk<ConsCell>(
																													new Thunk.Evaluable<ConsCell>() {
																														@Override
																														public final ConsCell eval() {
																															return (ConsCell)matchFailInh2.eval();
																														}
																													});
																											return ConsCell.nil;
																										}
																									}).eval();
																						}
																					}).eval();
																		}
																	}).eval();
														}
														// Implicit synthesized declaration: the same success
														// result, the empty list.
														if(scrutineeNode instanceof PimplicitSynDcl) {
															new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
																@Override
																public final StringCatter eval() {
																	return (StringCatter)scrutinee.childAsIs(0);
																}
															});
															new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
																@Override
																public final ConsCell eval() {
																	return (ConsCell)scrutinee.childAsIs(1);
																}
															});
															new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
																@Override
																public final DecoratedNode eval() {
																	return scrutinee.childDecorated(2);
																}
															});
															// As with the inherited case, this branch always
															// yields the empty list.
															return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
																@Override
																public final ConsCell eval() {
																	final Thunk<ConsCell> matchFailSyn = new Thunk<ConsCell>(
																			new Thunk.Evaluable<ConsCell>() {
																				@Override
																				public final ConsCell eval() {
																					return (ConsCell)matchFail.eval();
																				}
																			});
																	return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
																		@Override
																		public final ConsCell eval() {
																			final Thunk<ConsCell> matchFailSyn2 = new Thunk<ConsCell>(
																					new Thunk.Evaluable<ConsCell>() {
																						@Override
																						public final ConsCell eval() {
																							return (ConsCell)matchFailSyn.eval();
																						}
																					});
																			return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
																				@Override
																				public final ConsCell eval() {
																					new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
																						@Override
																						public final ConsCell eval() {
																							return (ConsCell)matchFailSyn2.eval();
																						}
																					});
																					return ConsCell.nil;
																				}
																			}).eval();
																		}
																	}).eval();
																}
															}).eval();
														}
														// The forward is followed only after both tests fail
														// on the current node. Example: a declaration that
														// forwards to an implicit synthesized declaration is
														// accepted on the second pass, while one with no
														// forward at all yields the error.
														if(!scrutineeIter.getNode().hasForward()) { return (ConsCell)matchFail.eval(); }
														scrutineeIter = scrutineeIter.forward();
													}
												}
											}.eval(context, ((NAttributeDclInfo)matchExpr.eval()).decorate(context, (Lazy[])null, (Lazy)null));
										}
									}).eval();
						}
					}).eval() : 
					ConsCell.nil;
			}

			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv", Integer.valueOf(65), Integer.valueOf(7), Integer.valueOf(73), Integer.valueOf(14), Integer.valueOf(2208), Integer.valueOf(2625));
			}
		};
		// dl receives decorated attr as its defLHSattr.
		childInheritedAttributes[1][silver.compiler.definition.core.Init.silver_compiler_definition_core_defLHSattr__ON__silver_compiler_definition_core_DefLHS] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return context.childDecorated(i_attr);
			}

			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv", Integer.valueOf(75), Integer.valueOf(18), Integer.valueOf(75), Integer.valueOf(22), Integer.valueOf(2646), Integer.valueOf(2650));
			}
		};
		// attr receives dl's typerep as attrFor, taken through attrAccessCopy on this node's
		// origin context. Its lookup therefore depends on dl being decorated first.
		childInheritedAttributes[3][silver.compiler.definition.core.Init.silver_compiler_definition_core_attrFor__ON__silver_compiler_definition_core_QNameAttrOccur] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return new OriginContext(context.getNode(), null).attrAccessCopy((NType)context.childDecorated(i_dl).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_DefLHS));
			}

			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv", Integer.valueOf(76), Integer.valueOf(17), Integer.valueOf(76), Integer.valueOf(27), Integer.valueOf(2669), Integer.valueOf(2679));
			}
		};
	}

	/**
	 * Reflection entry point used to rebuild this production from an AST or from a plain child
	 * array.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PimplicitAttributeDef> {
		/**
		 * Checks run in order: the requested type must unify with ProductionStmt, there must be
		 * exactly seven child ASTs, and there must be no annotations. Any mismatch throws
		 * SilverError before a child is reified.
		 */
		@Override
		public PimplicitAttributeDef reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Names and ASTs of annotations are expected to pair up one to one.
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
			if(!TypeRep.unify(resultType, givenType))	{
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:implicit_monads:implicitAttributeDef AST.");
			}
			if(childASTs.length != 7)	{
				throw new SilverError("Production silver:compiler:extension:implicit_monads:implicitAttributeDef expected 7 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] { };
			if(!Arrays.equals(annotationNames, expectedAnnotationNames))	{
				throw new SilverError("Production silver:compiler:extension:implicit_monads:implicitAttributeDef expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			// Each child is reified against its declared type in slot order. A failure is rethrown
			// wrapped with the production name, the child name, the child count and the index, so
			// the trace points at the failing child.
			Object c0 = null, c1 = null, c2 = null, c3 = null, c4 = null, c5 = null, c6 = null;
			try {  c0 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:implicit_monads:Implicit_kwd"), childASTs[0]); }
			catch(SilverException e) { throw new ChildReifyTraceException("silver:compiler:extension:implicit_monads:implicitAttributeDef", "_G_6", 7, 0, e); }
			try {  c1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:DefLHS"), childASTs[1]); }
			catch(SilverException e) { throw new ChildReifyTraceException("silver:compiler:extension:implicit_monads:implicitAttributeDef", "dl", 7, 1, e); }
			try {  c2 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Dot_t"), childASTs[2]); }
			catch(SilverException e) { throw new ChildReifyTraceException("silver:compiler:extension:implicit_monads:implicitAttributeDef", "_G_4", 7, 2, e); }
			try {  c3 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur"), childASTs[3]); }
			catch(SilverException e) { throw new ChildReifyTraceException("silver:compiler:extension:implicit_monads:implicitAttributeDef", "attr", 7, 3, e); }
			try {  c4 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Equal_t"), childASTs[4]); }
			catch(SilverException e) { throw new ChildReifyTraceException("silver:compiler:extension:implicit_monads:implicitAttributeDef", "_G_2", 7, 4, e); }
			try {  c5 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[5]); }
			catch(SilverException e) { throw new ChildReifyTraceException("silver:compiler:extension:implicit_monads:implicitAttributeDef", "e", 7, 5, e); }
			try {  c6 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[6]); }
			catch(SilverException e) { throw new ChildReifyTraceException("silver:compiler:extension:implicit_monads:implicitAttributeDef", "_G_0", 7, 6, e); }
			// The origin records the source AST and rules, marked as coming from reification.
			return new PimplicitAttributeDef(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c0, c1, c2, c3, c4, c5, c6);
		}

		/**
		 * Reads the first seven entries in slot order and ignores annos. An array with fewer than
		 * seven entries throws ArrayIndexOutOfBoundsException.
		 */
		@Override
		public PimplicitAttributeDef constructDirect(Object[] children, Object[] annos) {
			Object c0, c1, c2, c3, c4, c5, c6;
			int counter = 0;
			c0 = children[counter];
			counter++;
			c1 = children[counter];
			counter++;
			c2 = children[counter];
			counter++;
			c3 = children[counter];
			counter++;
			c4 = children[counter];
			counter++;
			c5 = children[counter];
			counter++;
			c6 = children[counter];
			counter++;
			counter = 0;
			return new PimplicitAttributeDef(c0, c1, c2, c3, c4, c5, c6);
		}
		@Override
		public String getName() {
			return "silver:compiler:extension:implicit_monads:implicitAttributeDef";
		}
		@Override
		public RTTIManager.Nonterminalton<NProductionStmt> getNonterminalton() {
			return NProductionStmt.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			// Signature text describing the seven children in slot order.
			return "top::ProductionStmt ::= 'implicit' dl::DefLHS '.' attr::QNameAttrOccur '=' e::Expr ';' ";
		}
		@Override
		public int getChildCount() {
			return 7;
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

	/**
	 * Instance access to the shared static prodleton.
	 */
	public RTTIManager.Prodleton<PimplicitAttributeDef> getProdleton()	{
		return this.prodleton;
	}

	/**
	 * Called with children in slot order 0 to 6. Annotations are ignored, and the origin is a new
	 * construction origin made from the caller's context.
	 */
	public static final class Factory extends NodeFactory<NProductionStmt>	{
		public final NProductionStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PimplicitAttributeDef(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2], children[3], children[4], children[5], children[6]);
		}
		/**
		 * Curried type: a seven-argument function type applied in turn to each child type in slot
		 * order, with a final application to ProductionStmt as the result type.
		 */
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(7, new String[]{}), new BaseTypeRep("silver:compiler:extension:implicit_monads:Implicit_kwd")), new BaseTypeRep("silver:compiler:definition:core:DefLHS")), new BaseTypeRep("silver:compiler:definition:core:Dot_t")), new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur")), new BaseTypeRep("silver:compiler:definition:core:Equal_t")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:Semi_t")), new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
		}
		/**
		 * Prints the fully qualified production name.
		 */
		public final String toString() {
			return "silver:compiler:extension:implicit_monads:implicitAttributeDef";
		}
	}

}
