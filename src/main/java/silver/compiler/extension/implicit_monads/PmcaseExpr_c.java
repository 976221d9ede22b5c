/*
 * Defines the case_any expression node of the implicit-monad extension: two keyword tokens, an
 * expression list es, an optional bar token and a match-rule list ml. Its ordinary forward is
 * always an error expression, and its monadic translation is exposed through the monadRewritten
 * attribute. Static tables indexed by attribute number hold every equation;
 * initProductionAttributeDefinitions fills them once, and the getSynthesized, getLocal and
 * getChildInheritedAttributes overrides read them back. The translation is a chain of lazy locals:
 * fresh names per scrutinee, one single-rule case per rule, each wrapped in a lambda, rewritten,
 * applied, lifted with return where needed, folded with mplus, then bound by mcaseBindsApps. The
 * nested Prodleton and Factory build instances from reflected ASTs and from child arrays.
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

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.NExprs;
import silver.compiler.definition.core.PapplicationExpr;
import silver.compiler.definition.core.PbaseExpr;
import silver.compiler.definition.core.PerrorExpr;
import silver.compiler.definition.core.PoneAppExprs;
import silver.compiler.definition.core.PpresentAppExpr;
import silver.compiler.definition.core.PqName;
import silver.compiler.definition.core.PsnocAppExprs;
import silver.compiler.definition.core.TComma_t;
import silver.compiler.definition.core.TEnd_kwd;
import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TRParen_t;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PfreshType;
import silver.compiler.extension.patternmatching.NMRuleList;
import silver.compiler.extension.patternmatching.PcaseExpr;
import silver.compiler.extension.patternmatching.TOf_kwd;
import silver.compiler.extension.patternmatching.TOpt_Vbar_t;
import silver.core.Isilver_core_ConvertiblePrim_Integer;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_HeytingAlgebra_Boolean;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.Pfoldl;
import silver.core.PfromMaybe;
import silver.core.PgenInt;
import silver.core.PgetParsedOriginLocation;
import silver.core.Phead;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.core.Ptail;
import silver.core.Pzip;
import silver.langutil.PerrFromOrigin;

/**
 * One case_any node. The only per-instance state is the origin and the six child fields, which the
 * getters overwrite with forced values. Every attribute equation lives in the shared static tables
 * below. Each equation receives the node through a DecoratedNode context, so one decoration cannot
 * see another's results through the instance.
 */
public final  class PmcaseExpr_c extends NExpr {
	/**
	 * Child positions in declaration order: 0 is the case_any token, 1 es, 2 the of token, 3 vbar,
	 * 4 ml, 5 the end token. The equations address children by the literal numbers 1 and 4 rather
	 * than by these constants. Reordering children therefore means updating those literals, the
	 * switch statements, childNames, childTypes and the Prodleton together.
	 */
	public static final int i__G_5 = 0;
	public static final int i_es = 1;
	public static final int i__G_3 = 2;
	public static final int i_vbar = 3;
	public static final int i_ml = 4;
	public static final int i__G_0 = 5;
	/**
	 * Parallel to the index constants: entry i names and types child i. The token children use the
	 * names _G_5, _G_3 and _G_0 and a null type entry. Only es and ml, the two nonterminal
	 * children, carry a nonterminal type name.
	 */
	public static final String[] childNames = new String[] { "_G_5", "es", "_G_3", "vbar", "ml", "_G_0" };
	public static final String[] childTypes = new String[] { null, "silver:compiler:definition:core:Exprs", null, null, "silver:compiler:extension:patternmatching:MRuleList", null };
	/**
	 * Number of local attributes for this production. It sizes every per-local array below, so
	 * each local key written in initProductionAttributeDefinitions has to be smaller than it, or
	 * the store throws ArrayIndexOutOfBoundsException during initialization.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_implicit_monads_mcaseExpr_c;
	public static final String[] occurs_local = new String[PmcaseExpr_c.num_local_attrs];
	/**
	 * Equation table for synthesized attributes, indexed by NExpr synthesized-attribute numbers
	 * and shared by all instances. A slot left null means this class supplies no equation for that
	 * attribute.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];
	/**
	 * One row per child. The static block allocates only rows 1 and 4, sized for Exprs and
	 * MRuleList inherited attributes. Rows 0, 2, 3 and 5 stay null, so getChildInheritedAttributes
	 * returns null for the token positions.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[6][];
	public static final boolean[] localDecorable = new boolean[PmcaseExpr_c.num_local_attrs];
	/**
	 * Equation for each local, indexed by the local keys from Init. localDecorable, localDecSites,
	 * localInheritedAttributes and localIsForward are parallel arrays over the same keys and are
	 * read back through the matching lookup overrides.
	 */
	public static final Lazy[] localAttributes = new Lazy[PmcaseExpr_c.num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[PmcaseExpr_c.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[PmcaseExpr_c.num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];

	public static final boolean[] localIsForward = new boolean[PmcaseExpr_c.num_local_attrs];

	public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[PmcaseExpr_c.num_local_attrs];
	static {
		// The rows for es and ml have to exist before initProductionAttributeDefinitions stores
		// into childInheritedAttributes[1] and [4]. The static initializer runs when the class is
		// initialized, ahead of that method; without it those stores would throw
		// NullPointerException.
		PmcaseExpr_c.childInheritedAttributes[1] = new Lazy[NExprs.num_inh_attrs];
		PmcaseExpr_c.childInheritedAttributes[4] = new Lazy[NMRuleList.num_inh_attrs];
	}

	/**
	 * Each field starts as whatever the constructor was given, possibly not yet evaluated. The
	 * first call to its getter replaces it with the forced child. getChildLazy, evalUndecorate and
	 * updateOriginInfo read these fields directly and may see either form.
	 */
	private Object child_case;
	private Object child_es;
	private Object child_of;
	private Object child_vbar;
	private Object child_ml;
	private Object child_end;

	public static final RTTIManager.Prodleton<PmcaseExpr_c> prodleton = new PmcaseExpr_c.Prodleton();
	public static final NodeFactory<NExpr> factory = new PmcaseExpr_c.Factory();

	/**
	 * Stores the six children without forcing any of them, so building a node never evaluates its
	 * subtrees. origin may be null, and the shorter constructors pass null.
	 */
	public PmcaseExpr_c(final NOriginInfo origin,final boolean isUniqueInvocation, final Object c_case, final Object c_es, final Object c_of, final Object c_vbar, final Object c_ml, final Object c_end) {
		super(origin, isUniqueInvocation);
		this.child_case = c_case;
		this.child_es = c_es;
		this.child_of = c_of;
		this.child_vbar = c_vbar;
		this.child_ml = c_ml;
		this.child_end = c_end;
	}

	/**
	 * Delegates with isUniqueInvocation false.
	 */
	public PmcaseExpr_c(final NOriginInfo origin, final Object c_case, final Object c_es, final Object c_of, final Object c_vbar, final Object c_ml, final Object c_end) {
		this(origin, false, c_case, c_es, c_of, c_vbar, c_ml, c_end);
	}

	/**
	 * Delegates with a null origin.
	 */
	public PmcaseExpr_c(final boolean isUniqueInvocation, final Object c_case, final Object c_es, final Object c_of, final Object c_vbar, final Object c_ml, final Object c_end) {
		this(null, isUniqueInvocation, c_case, c_es, c_of, c_vbar, c_ml, c_end);
	}

	/**
	 * Delegates with a null origin and isUniqueInvocation false. constructDirect builds nodes
	 * through this form.
	 */
	public PmcaseExpr_c(final Object c_case, final Object c_es, final Object c_of, final Object c_vbar, final Object c_ml, final Object c_end) {
		this(null, c_case, c_es, c_of, c_vbar, c_ml, c_end);
	}

	/**
	 * Forces the stored case_any token, casts it, and writes it back into child_case, so later
	 * calls return the cached token without forcing again. The cast throws ClassCastException if
	 * the stored child is not a TMCase_kwd.
	 */
	public final TMCase_kwd getChild__G_5() {
		TMCase_kwd result = (TMCase_kwd)Util.demand(this.child_case);
		this.child_case = result;
		return result;
	}

	/**
	 * Same force-and-cache pattern for the expression list. The attribute equations reach es
	 * through the DecoratedNode context instead. getChild and duplicate call this getter directly.
	 */
	public final NExprs getChild_es() {
		NExprs result = (NExprs)Util.demand(this.child_es);
		this.child_es = result;
		return result;
	}

	public final TOf_kwd getChild__G_3() {
		TOf_kwd result = (TOf_kwd)Util.demand(this.child_of);
		this.child_of = result;
		return result;
	}

	public final TOpt_Vbar_t getChild_vbar() {
		TOpt_Vbar_t result = (TOpt_Vbar_t)Util.demand(this.child_vbar);
		this.child_vbar = result;
		return result;
	}

	/**
	 * Forces and caches the match-rule list. duplicate calls this, so after a duplicate the field
	 * child_ml holds the forced list rather than an unevaluated one.
	 */
	public final NMRuleList getChild_ml() {
		NMRuleList result = (NMRuleList)Util.demand(this.child_ml);
		this.child_ml = result;
		return result;
	}

	/**
	 * Forces and caches the end token at index 5.
	 */
	public final TEnd_kwd getChild__G_0() {
		TEnd_kwd result = (TEnd_kwd)Util.demand(this.child_end);
		this.child_end = result;
		return result;
	}

	/**
	 * Only es (1) and ml (4) receive inherited attributes. The four token positions, and any
	 * out-of-range index, report false, which agrees with the null rows in
	 * childInheritedAttributes.
	 */
	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
		case 0:
			return false;
		case 1:
			return true;
		case 2:
			return false;
		case 3:
			return false;
		case 4:
			return true;
		case 5:
			return false;
		default:
			return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch(index) {
		case 0:
			return this.getChild__G_5();
		case 1:
			return this.getChild_es();
		case 2:
			return this.getChild__G_3();
		case 3:
			return this.getChild_vbar();
		case 4:
			return this.getChild_ml();
		case 5:
			return this.getChild__G_0();
		default:
			return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
		case 0:
			return this.child_case;
		case 1:
			return this.child_es;
		case 2:
			return this.child_of;
		case 3:
			return this.child_vbar;
		case 4:
			return this.child_ml;
		case 5:
			return this.child_end;
		default:
			return null;
		}
	}

	@Override
	public Lazy getChildDecSite(final int index) {
		switch(index) {
		default:
			return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 6;
	}

	@Override
	public Lazy getSynthesized(final int index) {
		return PmcaseExpr_c.synthesizedAttributes[index];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return PmcaseExpr_c.localInheritedAttributes[key];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return PmcaseExpr_c.childInheritedAttributes[key];
	}

	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return new PmcaseExpr_c(this.origin, this.child_case, context.childUndecoratedLazy(1), this.child_of, this.child_vbar, context.childUndecoratedLazy(4), this.child_end);
	}

	@Override
	public boolean hasForward() {
		return true;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		return (Node)(new PerrorExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new ConsCell(new Thunk(new Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
			return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context, new StringCatter("Can only use case_any in implicit equations"));
		}
		}), ConsCell.nil))).duplicateForForwarding(context.getNode(), "Case.sv:452:14");
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return PmcaseExpr_c.forwardInheritedAttributes;
	}

	@Override
	public boolean getLocalIsForward(final int key) {
		return PmcaseExpr_c.localIsForward[key];
	}

	@Override
	public boolean isLocalDecorable(final int key) {
		return PmcaseExpr_c.localDecorable[key];
	}

	@Override
	public Lazy getLocal(final int key) {
		return PmcaseExpr_c.localAttributes[key];
	}

	@Override
	public Lazy getLocalDecSite(final int key) {
		return PmcaseExpr_c.localDecSites[key];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return PmcaseExpr_c.num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int index) {
		return PmcaseExpr_c.occurs_local[index];
	}

	@Override
	public String getName() {
		return "silver:compiler:extension:implicit_monads:mcaseExpr_c";
	}

	@Override
	public NExpr duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi;
		if (null != redex) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PmcaseExpr_c(oi, this.child_case, this.getChild_es().duplicate(null, notes), this.child_of, this.child_vbar, this.getChild_ml().duplicate(null, notes), this.child_end);
	}

	@Override
	public NExpr updateOriginInfo(final NOriginInfo oi) {
		return new PmcaseExpr_c(oi, this.child_case, this.child_es, this.child_of, this.child_vbar, this.child_ml, this.child_end);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:Expr");
	}

	/**
	 * Fills the static equation tables. It has to run after the static block and before any
	 * instance is decorated; otherwise the lookups above return null slots. Equations refer to one
	 * another only through local and attribute keys, so the order of the assignments below does
	 * not matter. The merrors container is created by whichever of its two blocks runs first.
	 */
	static void initProductionAttributeDefinitions() {
		// unparse joins four pieces with right-nested String appends: "case_any ", es's unparse, "
		// of " followed by ml's unparse, and " end". If es unparses to "x, y" and ml to "a -> 1",
		// the result is "case_any x, y of a -> 1 end". The vbar child is never printed. Each
		// nested append sits in a Thunk, so a child is unparsed only when its part of the string
		// is demanded.
		PmcaseExpr_c.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return (new Isilver_core_Semigroup_String())
						.getMember_append()
						.invoke(
								new OriginContext(context.getNode(), null),
								new Object[] {
										new StringCatter("case_any "),
										new Thunk<Object>(
												new Thunk.Evaluable<Object>() {
													@Override
													public final Object eval() {
														return (new Isilver_core_Semigroup_String()).getMember_append().invoke(new OriginContext(context
																.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(1,
																silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Exprs),
																new Thunk<Object>(new Thunk.Evaluable<Object>() {
																	@Override
																	public final Object eval() {
																		return (new Isilver_core_Semigroup_String()).getMember_append().invoke(new OriginContext(
																				context.getNode(), null), new Object[] { new StringCatter(" of "), new Thunk<Object>(
																				new Thunk.Evaluable<Object>() {
																					@Override
																					public final Object eval() {
																						return (new Isilver_core_Semigroup_String()).getMember_append()
																								.invoke(
																										new OriginContext(context.getNode(), null),
																										new Object[] {
																												context.childDecoratedSynthesizedLazy(
																														4,
																														silver.compiler.extension.patternmatching.Init.silver_langutil_unparse__ON__silver_compiler_extension_patternmatching_MRuleList),
																												new StringCatter(" end") }, null);
																					}
																				}) }, null);
																	}
																}) }, null);
													}
												}) }, null);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(
						"/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/Case.sv",
						365, 16, 365, 75, 16565, 16624);
			}
		};
		// es inherits config unchanged from this Expr's own config. The next blocks copy config to
		// ml and frame and env to both children. As a result, es and ml see exactly the parent's
		// configuration, frame and environment.
		PmcaseExpr_c.childInheritedAttributes[1][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Exprs] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(
						"/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/Case.sv",
						366, 2, 366, 31, 16628, 16657);
			}
		};
		// Copies config to ml. It reports the same source span as the es copy because both come
		// from one equation in the grammar.
		PmcaseExpr_c.childInheritedAttributes[4][silver.compiler.extension.patternmatching.Init.silver_compiler_definition_env_config__ON__silver_compiler_extension_patternmatching_MRuleList] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context
						.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(
						"/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/Case.sv",
						366, 2, 366, 31, 16628, 16657);
			}
		};
		// frame passes through unchanged to es, and in the next block to ml.
		PmcaseExpr_c.childInheritedAttributes[1][silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Exprs] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(
						"/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/Case.sv",
						366, 2, 366, 31, 16628, 16657);
			}
		};
		PmcaseExpr_c.childInheritedAttributes[4][silver.compiler.extension.patternmatching.Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_patternmatching_MRuleList] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context
						.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(
						"/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/Case.sv",
						366, 2, 366, 31, 16628, 16657);
			}
		};
		// env passes through unchanged to es, and in the next block to ml.
		PmcaseExpr_c.childInheritedAttributes[1][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Exprs] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(
						"/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/Case.sv",
						366, 2, 366, 31, 16628, 16657);
			}
		};
		PmcaseExpr_c.childInheritedAttributes[4][silver.compiler.extension.patternmatching.Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_patternmatching_MRuleList] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(
						"/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/Case.sv",
						366, 2, 366, 31, 16628, 16657);
			}
		};
		// merrors is a collection attribute. This guard creates its CAmerrors container only if
		// the slot is still empty. setBase below and addPiece further down then reach the same
		// object, whichever runs first.
		if (null == PmcaseExpr_c.synthesizedAttributes[Init.silver_compiler_extension_implicit_monads_merrors__ON__silver_compiler_definition_core_Expr]) {
			PmcaseExpr_c.synthesizedAttributes[Init.silver_compiler_extension_implicit_monads_merrors__ON__silver_compiler_definition_core_Expr] = new CAmerrors(
					Init.silver_compiler_extension_implicit_monads_merrors__ON__silver_compiler_definition_core_Expr);
		}
		((CollectionAttribute)PmcaseExpr_c.synthesizedAttributes[Init.silver_compiler_extension_implicit_monads_merrors__ON__silver_compiler_definition_core_Expr]).setBase(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ConsCell.nil;
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(
						"/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/Case.sv",
						368, 17, 368, 19, 16676, 16678);
			}
		});
		// Repeats the guard because each contribution is written as an independent block. Here it
		// finds the container from the block above and creates nothing.
		if (null == PmcaseExpr_c.synthesizedAttributes[Init.silver_compiler_extension_implicit_monads_merrors__ON__silver_compiler_definition_core_Expr]) {
			PmcaseExpr_c.synthesizedAttributes[Init.silver_compiler_extension_implicit_monads_merrors__ON__silver_compiler_definition_core_Expr] = new CAmerrors(
					Init.silver_compiler_extension_implicit_monads_merrors__ON__silver_compiler_definition_core_Expr);
		}
		((CollectionAttribute)PmcaseExpr_c.synthesizedAttributes[Init.silver_compiler_extension_implicit_monads_merrors__ON__silver_compiler_definition_core_Expr])
				.addPiece(new Lazy() {
					@Override
					public final Object eval(final DecoratedNode context) {
						final OriginContext originCtx = context.originCtx;
						// The piece is the empty list when isMonadPlus_instance is true. Otherwise
						// it is a one-element list holding an error built from this node's origin
						// with the notMonadPlus text. For example, if the expected monad prints as
						// M and is not a MonadPlus instance, merrors gains one error reading "M is
						// not an instance of MonadPlus and cannot be used with case_any".
						return ((Boolean)context
								.localAsIs(Init.silver_compiler_extension_implicit_monads_Case_sv_380_8_isMonadPlus_instance__ON__silver_compiler_extension_implicit_monads_mcaseExpr_c)).booleanValue() ? ConsCell.nil
								: new ConsCell(
										new Thunk<Object>(
												new Thunk.Evaluable<Object>() {
													@Override
													public final Object eval() {
														return PerrFromOrigin
																.invoke(new OriginContext(context.getNode(), null), context,
																		context
																				.localAsIsLazy(Init.silver_compiler_extension_implicit_monads_Case_sv_381_8_notMonadPlus__ON__silver_compiler_extension_implicit_monads_mcaseExpr_c));
													}
												}), ConsCell.nil);
					}
					@Override
					public final NLocation getSourceLocation() {
						return new Ploc(
								"/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/Case.sv",
								369, 17, 369, 88, 16697, 16768);
					}
				});
		// ml receives mDownSubst copied from this Expr's own inherited mDownSubst. This class
		// gives es no mDownSubst equation.
		PmcaseExpr_c.childInheritedAttributes[4][Init.silver_compiler_extension_implicit_monads_mDownSubst__ON__silver_compiler_extension_patternmatching_MRuleList] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(Init.silver_compiler_extension_implicit_monads_mDownSubst__ON__silver_compiler_definition_core_Expr);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(
						"/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/Case.sv",
						371, 18, 371, 32, 16789, 16803);
			}
		};
		// monadInExprs calls monadicallyUsedExpr with the raw expressions of es, ml's mUpSubst, a
		// final false, and this Expr's env, frame, grammarName, compiledGrammars, config, flowEnv
		// and expectedMonad. Every argument is passed lazily, so an input is computed only if that
		// function demands it.
		PmcaseExpr_c.localAttributes[Init.silver_compiler_extension_implicit_monads_Case_sv_372_8_monadInExprs__ON__silver_compiler_extension_implicit_monads_mcaseExpr_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return PmonadicallyUsedExpr
						.invoke(
								new OriginContext(context.getNode(), null),
								context
										.childDecoratedSynthesizedLazy(
												1,
												silver.compiler.definition.core.Init.silver_compiler_definition_core_rawExprs__ON__silver_compiler_definition_core_Exprs),
								context
										.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr),
								context.childDecoratedSynthesizedLazy(
										4,
										Init.silver_compiler_extension_implicit_monads_mUpSubst__ON__silver_compiler_extension_patternmatching_MRuleList),
								context
										.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr),
								context
										.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr),
								context
										.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_Expr),
								context
										.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr),
								context
										.contextInheritedLazy(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_Expr),
								context
										.contextInheritedLazy(Init.silver_compiler_extension_implicit_monads_expectedMonad__ON__silver_compiler_definition_core_Expr),
								false);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(
						"/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/Case.sv",
						373, 8, 375, 53, 16845, 17056);
			}
		};
		// mplus is built by monadPlus from the origin context alone. It becomes the function in
		// every application that mplused builds.
		PmcaseExpr_c.localAttributes[Init.silver_compiler_extension_implicit_monads_Case_sv_377_8_mplus__ON__silver_compiler_extension_implicit_monads_mcaseExpr_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return PmonadPlus.invoke(new OriginContext(context.getNode(), null));
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(
						"/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/Case.sv",
						377, 22, 377, 33, 17081, 17092);
			}
		};
		// mzero is built by monadZero from the origin context alone. It is handed, undecorated, to
		// every single-rule case built in caseExprs.
		PmcaseExpr_c.localAttributes[Init.silver_compiler_extension_implicit_monads_Case_sv_378_8_mzero__ON__silver_compiler_extension_implicit_monads_mcaseExpr_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return PmonadZero.invoke(new OriginContext(context.getNode(), null));
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(
						"/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/Case.sv",
						378, 22, 378, 33, 17116, 17127);
			}
		};
		// isMonadPlus_instance tests the expected monad against the environment. Its Boolean
		// decides whether merrors gains an error.
		PmcaseExpr_c.localAttributes[Init.silver_compiler_extension_implicit_monads_Case_sv_380_8_isMonadPlus_instance__ON__silver_compiler_extension_implicit_monads_mcaseExpr_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return PisMonadPlus
						.invoke(
								new OriginContext(context.getNode(), null),
								context
										.contextInheritedLazy(Init.silver_compiler_extension_implicit_monads_expectedMonad__ON__silver_compiler_definition_core_Expr),
								context
										.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr));
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(
						"/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/Case.sv",
						380, 40, 380, 79, 17170, 17209);
			}
		};
		// notMonadPlus is the error text: the expected monad rendered by monadToString, then " is
		// not an instance of " and "MonadPlus and cannot be used with case_any". The second append
		// joins two literals, so only the leading part varies with the input.
		PmcaseExpr_c.localAttributes[Init.silver_compiler_extension_implicit_monads_Case_sv_381_8_notMonadPlus__ON__silver_compiler_extension_implicit_monads_mcaseExpr_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return (new Isilver_core_Semigroup_String())
						.getMember_append()
						.invoke(
								new OriginContext(context.getNode(), null),
								new Object[] {
										new Thunk<Object>(
												new Thunk.Evaluable<Object>() {
													@Override
													public final Object eval() {
														return PmonadToString
																.invoke(
																		new OriginContext(context.getNode(), null),
																		context
																				.contextInheritedLazy(Init.silver_compiler_extension_implicit_monads_expectedMonad__ON__silver_compiler_definition_core_Expr));
													}
												}),
										new Thunk<Object>(
												new Thunk.Evaluable<Object>() {
													@Override
													public final Object eval() {
														return (new Isilver_core_Semigroup_String())
																.getMember_append()
																.invoke(
																		new OriginContext(context.getNode(), null),
																		new Object[] {
																				new StringCatter(" is not an instance of "),
																				new StringCatter(
																						"MonadPlus and cannot be used with case_any") }, null);
													}
												}) }, null);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(
						"/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/Case.sv",
						382, 8, 383, 52, 17250, 17367);
			}
		};
		// newNames maps each raw expression of es to "__sv_mcase_var_" followed by the decimal
		// form of a genInt result, with one genInt call per element. The lambda never reads its
		// argument, so the list has exactly one name per scrutinee, in order. With two scrutinees
		// whose genInt calls return 7 and 8, the list is ["__sv_mcase_var_7", "__sv_mcase_var_8"].
		PmcaseExpr_c.localAttributes[Init.silver_compiler_extension_implicit_monads_Case_sv_386_8_newNames__ON__silver_compiler_extension_implicit_monads_mcaseExpr_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return (new Isilver_core_Functor_List())
						.getMember_map()
						.invoke(
								new OriginContext(context.getNode(), null),
								new Object[] {
										new NodeFactory<StringCatter>() {
											@Override
											public final StringCatter invoke(final OriginContext originCtx, final Object[] lambdaArgs, final Object[] namedArgs) {
												return (StringCatter)((new Isilver_core_Semigroup_String())
														.getMember_append()
														.invoke(
																originCtx,
																new Object[] {
																		new StringCatter("__sv_mcase_var_"),
																		new Thunk<Object>(
																				new Thunk.Evaluable<Object>() {
																					@Override
																					public final Object eval() {
																						return (new Isilver_core_ConvertiblePrim_Integer())
																								.getMember_toString()
																								.invoke(
																										originCtx,
																										new Object[] { new Thunk<Object>(new Thunk.Evaluable<Object>() {
																											@Override
																											public final Object eval() {
																												return PgenInt
																														.invoke(originCtx);
																											}
																										}) }, null);
																					}
																				}) }, null));
											}
											@Override
											public final TypeRep getType() {
												return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep(
														"silver:compiler:definition:core:Expr")), new BaseTypeRep("String"));
											}
											@Override
											public final String toString() {
												return "lambda at silver:compiler:extension:implicit_monads:Case.sv:386:33";
											}
										},
										context.childDecoratedSynthesizedLazy(
												1,
												silver.compiler.definition.core.Init.silver_compiler_definition_core_rawExprs__ON__silver_compiler_definition_core_Exprs) },
								null);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(
						"/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/Case.sv",
						386, 29, 386, 99, 17506, 17576);
			}
		};
		// params zips newNames with ml's patternTypeList, pairing the i-th fresh name with the
		// i-th pattern type. rewrittenCaseExprs passes this list to buildMultiLambda as the lambda
		// parameters.
		PmcaseExpr_c.localAttributes[Init.silver_compiler_extension_implicit_monads_Case_sv_387_8_params__ON__silver_compiler_extension_implicit_monads_mcaseExpr_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return Pzip
						.invoke(
								new OriginContext(context.getNode(), null),
								context
										.localAsIsLazy(Init.silver_compiler_extension_implicit_monads_Case_sv_386_8_newNames__ON__silver_compiler_extension_implicit_monads_mcaseExpr_c),
								context
										.childDecoratedSynthesizedLazy(
												4,
												Init.silver_compiler_extension_implicit_monads_patternTypeList__ON__silver_compiler_extension_patternmatching_MRuleList));
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(
						"/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/Case.sv",
						387, 38, 387, 71, 17616, 17649);
			}
		};
		// nameExprs turns each fresh name into a name expression, baseExpr over qName of that
		// name, keeping the order. The same list serves as the scrutinees of every single-rule
		// case and as the arguments in appliedCaseExprs, so both refer to the same fresh
		// variables.
		PmcaseExpr_c.localAttributes[Init.silver_compiler_extension_implicit_monads_Case_sv_388_8_nameExprs__ON__silver_compiler_extension_implicit_monads_mcaseExpr_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return (new Isilver_core_Functor_List())
						.getMember_map()
						.invoke(
								new OriginContext(context.getNode(), null),
								new Object[] {
										new NodeFactory<NExpr>() {
											@Override
											public final NExpr invoke(final OriginContext originCtx, final Object[] lambdaArgs, final Object[] namedArgs) {
												// Each name expression gets a new construction
												// origin. The name itself is read from the lambda's
												// first argument only when the qName is forced.
												return new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, new Thunk((new Thunk.Evaluable<Object>() {
													@Override
													public final Object eval() {
														return PqName.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
															@Override
															public final Object eval() {
																return Util.demandIndex(lambdaArgs, 0);
															}
														}));
													}
												})));
											}
											@Override
											public final TypeRep getType() {
												return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("String")), new BaseTypeRep(
														"silver:compiler:definition:core:Expr"));
											}
											@Override
											public final String toString() {
												return "lambda at silver:compiler:extension:implicit_monads:Case.sv:388:32";
											}
										},
										context
												.localAsIsLazy(Init.silver_compiler_extension_implicit_monads_Case_sv_386_8_newNames__ON__silver_compiler_extension_implicit_monads_mcaseExpr_c) },
								null);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(
						"/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/Case.sv",
						388, 28, 389, 41, 17679, 17758);
			}
		};
		// caseExprs builds one ordinary case expression per element of ml's matchRuleList. Each
		// matches all of nameExprs against a list holding only that rule. Each also receives
		// false, the undecorated mzero and this node's own mtyperep. With three rules the result
		// is three case expressions, each with a single rule.
		PmcaseExpr_c.localAttributes[Init.silver_compiler_extension_implicit_monads_Case_sv_392_8_caseExprs__ON__silver_compiler_extension_implicit_monads_mcaseExpr_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return (new Isilver_core_Functor_List())
						.getMember_map()
						.invoke(
								new OriginContext(context.getNode(), null),
								new Object[] {
										new NodeFactory<NExpr>() {
											@Override
											public final NExpr invoke(final OriginContext originCtx, final Object[] lambdaArgs, final Object[] namedArgs) {
												// The rule comes from the lambda's first argument
												// inside a Thunk, so it is forced only when the case
												// expression needs it.
												return new PcaseExpr(originCtx.makeNewConstructionOrigin(true), false, context
														.localAsIsLazy(Init.silver_compiler_extension_implicit_monads_Case_sv_388_8_nameExprs__ON__silver_compiler_extension_implicit_monads_mcaseExpr_c),
														new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {
															@Override
															public final Object eval() {
																return Util.demandIndex(lambdaArgs, 0);
															}
														}), ConsCell.nil), Boolean.valueOf(false), Thunk.transformUndecorate(context
																.localDecoratedLazy(Init.silver_compiler_extension_implicit_monads_Case_sv_378_8_mzero__ON__silver_compiler_extension_implicit_monads_mcaseExpr_c)),
														context
																.contextSynthesizedLazy(Init.silver_compiler_extension_implicit_monads_mtyperep__ON__silver_compiler_definition_core_Expr));
											}
											@Override
											public final TypeRep getType() {
												return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep(
														"silver:compiler:extension:patternmatching:AbstractMatchRule")), new BaseTypeRep(
														"silver:compiler:definition:core:Expr"));
											}
											@Override
											public final String toString() {
												return "lambda at silver:compiler:extension:implicit_monads:Case.sv:393:12";
											}
										},
										context
												.childDecoratedSynthesizedLazy(
														4,
														silver.compiler.extension.patternmatching.Init.silver_compiler_extension_patternmatching_matchRuleList__ON__silver_compiler_extension_patternmatching_MRuleList) },
								null);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(
						"/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/Case.sv",
						393, 8, 395, 29, 17880, 18006);
			}
		};
		// rewrittenCaseExprs wraps each single-rule case in buildMultiLambda over params. It
		// decorates that lambda with twelve inherited attributes taken from this Expr and keeps
		// the monadRewritten result. The result is extracted from the decorated lambda through
		// attrAccessCopy.
		PmcaseExpr_c.localAttributes[Init.silver_compiler_extension_implicit_monads_Case_sv_397_8_rewrittenCaseExprs__ON__silver_compiler_extension_implicit_monads_mcaseExpr_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return (new Isilver_core_Functor_List())
						.getMember_map()
						.invoke(
								new OriginContext(context.getNode(), null),
								new Object[] {
										new NodeFactory<NExpr>() {
											@Override
											public final NExpr invoke(final OriginContext originCtx, final Object[] lambdaArgs, final Object[] namedArgs) {
												return originCtx
														.attrAccessCopy(
																(NExpr)PbuildMultiLambda
																		.invoke(
																				originCtx,
																				context
																						.localAsIsLazy(Init.silver_compiler_extension_implicit_monads_Case_sv_387_8_params__ON__silver_compiler_extension_implicit_monads_mcaseExpr_c),
																				new Thunk<Object>(new Thunk.Evaluable<Object>() {
																					@Override
																					public final Object eval() {
																						return Util.demandIndex(lambdaArgs, 0);
																					}
																				})).decorate(
																		context,
																		Util.populateInh(
																				NExpr.num_inh_attrs,
																				new int[] {
																						Init.silver_compiler_extension_implicit_monads_mDownSubst__ON__silver_compiler_definition_core_Expr,
																						silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr,
																						silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr,
																						silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_Expr,
																						silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr,
																						silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr,
																						silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_Expr,
																						silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_Expr,
																						silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_Expr,
																						Init.silver_compiler_extension_implicit_monads_expectedMonad__ON__silver_compiler_definition_core_Expr,
																						silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_alwaysDecorated__ON__silver_compiler_definition_core_Expr,
																						silver.compiler.definition.core.Init.silver_compiler_definition_core_isRoot__ON__silver_compiler_definition_core_Expr },
																				new Lazy[] {
																						new Lazy() {
																							// The key array and this Lazy array are positional:
																							// the i-th Lazy supplies the i-th attribute number.
																							// Their order is mDownSubst, frame, grammarName,
																							// compiledGrammars, config, env, flowEnv, downSubst,
																							// finalSubst, expectedMonad, alwaysDecorated and
																							// isRoot. This first entry copies mDownSubst.
																							@Override
																							public final Object eval(final DecoratedNode context) {
																								final OriginContext originCtx = context.originCtx;
																								return context
																										.inherited(Init.silver_compiler_extension_implicit_monads_mDownSubst__ON__silver_compiler_definition_core_Expr);
																							}
																							@Override
																							public final NLocation getSourceLocation() {
																								return new Ploc(
																										"/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/Case.sv",
																										400, 31, 400, 45, 18233, 18247);
																							}
																						},
																						new Lazy() {
																							@Override
																							public final Object eval(final DecoratedNode context) {
																								final OriginContext originCtx = context.originCtx;
																								return context
																										.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr);
																							}
																							@Override
																							public final NLocation getSourceLocation() {
																								return new Ploc(
																										"/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/Case.sv",
																										401, 26, 401, 35, 18275, 18284);
																							}
																						},
																						new Lazy() {
																							@Override
																							public final Object eval(final DecoratedNode context) {
																								final OriginContext originCtx = context.originCtx;
																								return context
																										.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr);
																							}
																							@Override
																							public final NLocation getSourceLocation() {
																								return new Ploc(
																										"/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/Case.sv",
																										402, 32, 402, 47, 18318, 18333);
																							}
																						},
																						new Lazy() {
																							@Override
																							public final Object eval(final DecoratedNode context) {
																								final OriginContext originCtx = context.originCtx;
																								return context
																										.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_Expr);
																							}
																							@Override
																							public final NLocation getSourceLocation() {
																								return new Ploc(
																										"/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/Case.sv",
																										403, 37, 403, 57, 18372, 18392);
																							}
																						},
																						new Lazy() {
																							@Override
																							public final Object eval(final DecoratedNode context) {
																								final OriginContext originCtx = context.originCtx;
																								return context
																										.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr);
																							}
																							@Override
																							public final NLocation getSourceLocation() {
																								return new Ploc(
																										"/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/Case.sv",
																										404, 27, 404, 37, 18421, 18431);
																							}
																						},
																						new Lazy() {
																							@Override
																							public final Object eval(final DecoratedNode context) {
																								final OriginContext originCtx = context.originCtx;
																								return context
																										.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr);
																							}
																							@Override
																							public final NLocation getSourceLocation() {
																								return new Ploc(
																										"/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/Case.sv",
																										405, 24, 405, 31, 18457, 18464);
																							}
																						},
																						new Lazy() {
																							@Override
																							public final Object eval(final DecoratedNode context) {
																								final OriginContext originCtx = context.originCtx;
																								return context
																										.inherited(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_Expr);
																							}
																							@Override
																							public final NLocation getSourceLocation() {
																								return new Ploc(
																										"/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/Case.sv",
																										406, 28, 406, 39, 18494, 18505);
																							}
																						},
																						new Lazy() {
																							// This entry and the next fill the downSubst and
																							// finalSubst positions, and both are fed from this
																							// Expr's mDownSubst. The lambda is therefore checked
																							// against the same substitution in both roles.
																							@Override
																							public final Object eval(final DecoratedNode context) {
																								final OriginContext originCtx = context.originCtx;
																								return context
																										.inherited(Init.silver_compiler_extension_implicit_monads_mDownSubst__ON__silver_compiler_definition_core_Expr);
																							}
																							@Override
																							public final NLocation getSourceLocation() {
																								return new Ploc(
																										"/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/Case.sv",
																										407, 30, 407, 44, 18537, 18551);
																							}
																						},
																						new Lazy() {
																							@Override
																							public final Object eval(final DecoratedNode context) {
																								final OriginContext originCtx = context.originCtx;
																								return context
																										.inherited(Init.silver_compiler_extension_implicit_monads_mDownSubst__ON__silver_compiler_definition_core_Expr);
																							}
																							@Override
																							public final NLocation getSourceLocation() {
																								return new Ploc(
																										"/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/Case.sv",
																										408, 31, 408, 45, 18584, 18598);
																							}
																						},
																						new Lazy() {
																							@Override
																							public final Object eval(final DecoratedNode context) {
																								final OriginContext originCtx = context.originCtx;
																								// expectedMonad is passed as an attrAccessCopy of
																								// the inherited type.
																								return originCtx
																										.attrAccessCopy((NType)context
																												.inherited(Init.silver_compiler_extension_implicit_monads_expectedMonad__ON__silver_compiler_definition_core_Expr));
																							}
																							@Override
																							public final NLocation getSourceLocation() {
																								return new Ploc(
																										"/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/Case.sv",
																										409, 34, 409, 51, 18634, 18651);
																							}
																						},
																						new Lazy() {
																							@Override
																							public final Object eval(final DecoratedNode context) {
																								final OriginContext originCtx = context.originCtx;
																								// alwaysDecorated is false for the lambda, whatever
																								// this node itself inherits.
																								return false;
																							}
																							@Override
																							public final NLocation getSourceLocation() {
																								return new Ploc(
																										"/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/Case.sv",
																										410, 36, 410, 41, 18689, 18694);
																							}
																						},
																						new Lazy() {
																							@Override
																							public final Object eval(final DecoratedNode context) {
																								final OriginContext originCtx = context.originCtx;
																								// isRoot passes through unchanged.
																								return context
																										.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_isRoot__ON__silver_compiler_definition_core_Expr);
																							}
																							@Override
																							public final NLocation getSourceLocation() {
																								return new Ploc(
																										"/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/Case.sv",
																										411, 27, 411, 37, 18723, 18733);
																							}
																						} }), (Lazy)null).synthesized(Init.silver_compiler_extension_implicit_monads_monadRewritten__ON__silver_compiler_definition_core_Expr));
											}
											@Override
											public final TypeRep getType() {
												return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep(
														"silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:Expr"));
											}
											@Override
											public final String toString() {
												return "lambda at silver:compiler:extension:implicit_monads:Case.sv:398:13";
											}
										},
										context
												.localAsIsLazy(Init.silver_compiler_extension_implicit_monads_Case_sv_392_8_caseExprs__ON__silver_compiler_extension_implicit_monads_mcaseExpr_c) },
								null);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(
						"/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/Case.sv",
						398, 9, 413, 23, 18128, 18793);
			}
		};
		// appliedCaseExprs keeps the order of rewrittenCaseExprs. Each element is buildApplication
		// of one rewritten lambda to nameExprs, so with lambdas f1 and f2 the list holds f1
		// applied to the fresh names, then f2 applied to them.
		PmcaseExpr_c.localAttributes[Init.silver_compiler_extension_implicit_monads_Case_sv_415_8_appliedCaseExprs__ON__silver_compiler_extension_implicit_monads_mcaseExpr_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return (new Isilver_core_Functor_List())
						.getMember_map()
						.invoke(
								new OriginContext(context.getNode(), null),
								new Object[] {
										new NodeFactory<NExpr>() {
											@Override
											public final NExpr invoke(final OriginContext originCtx, final Object[] lambdaArgs, final Object[] namedArgs) {
												return PbuildApplication
														.invoke(
																originCtx,
																new Thunk<Object>(new Thunk.Evaluable<Object>() {
																	@Override
																	public final Object eval() {
																		return Util.demandIndex(lambdaArgs, 0);
																	}
																}),
																context
																		.localAsIsLazy(Init.silver_compiler_extension_implicit_monads_Case_sv_388_8_nameExprs__ON__silver_compiler_extension_implicit_monads_mcaseExpr_c));
											}
											@Override
											public final TypeRep getType() {
												return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep(
														"silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:Expr"));
											}
											@Override
											public final String toString() {
												return "lambda at silver:compiler:extension:implicit_monads:Case.sv:416:12";
											}
										},
										context
												.localAsIsLazy(Init.silver_compiler_extension_implicit_monads_Case_sv_397_8_rewrittenCaseExprs__ON__silver_compiler_extension_implicit_monads_mcaseExpr_c) },
								null);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(
						"/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/Case.sv",
						416, 8, 417, 31, 18934, 19014);
			}
		};
		// typecheckedCaseExprs decorates each applied expression with this Expr's inherited
		// context and reads its typerep. An element is kept unchanged when that type is a monad
		// and matches the expected monad under mDownSubst. Any other element is wrapped as
		// monadReturn applied to it. Elements not already in the expected monad are therefore
		// lifted before mplused combines them.
		PmcaseExpr_c.localAttributes[Init.silver_compiler_extension_implicit_monads_Case_sv_419_8_typecheckedCaseExprs__ON__silver_compiler_extension_implicit_monads_mcaseExpr_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return (new Isilver_core_Functor_List())
						.getMember_map()
						.invoke(
								new OriginContext(context.getNode(), null),
								new Object[] {
										new NodeFactory<NExpr>() {
											@Override
											public final NExpr invoke(final OriginContext originCtx, final Object[] lambdaArgs, final Object[] namedArgs) {
												// The Thunk is built and evaluated at once, so the
												// map function still returns a plain NExpr. It
												// serves only to give localTy a scope.
												return new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() {
													@Override
													public final NExpr eval() {
														// localTy decorates the applied expression with nine
														// inherited attributes and extracts its typerep. As
														// in rewrittenCaseExprs, downSubst and finalSubst
														// are both fed from mDownSubst. A single Thunk holds
														// it, and both tests below read that same Thunk.
														final Thunk<NType> localTy = new Thunk<NType>(new Thunk.Evaluable<NType>() {
															@Override
															public final NType eval() {
																return originCtx.attrAccessCopy((NType)((Decorable)Util.demandIndex(lambdaArgs, 0))
																		.decorate(
																				context,
																				Util.populateInh(
																						NExpr.num_inh_attrs,
																						new int[] {
																								silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_Expr,
																								silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr,
																								silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr,
																								silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_Expr,
																								silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr,
																								silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr,
																								silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_Expr,
																								silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_Expr,
																								silver.compiler.definition.core.Init.silver_compiler_definition_core_isRoot__ON__silver_compiler_definition_core_Expr },
																						new Lazy[] {
																								new Lazy() {
																									// The positions are again matched to the key array:
																									// flowEnv, env, config, compiledGrammars,
																									// grammarName, frame, downSubst, finalSubst and
																									// isRoot.
																									@Override
																									public final Object eval(final DecoratedNode context) {
																										final OriginContext originCtx = context.originCtx;
																										return context
																												.inherited(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_Expr);
																									}
																									@Override
																									public final NLocation getSourceLocation() {
																										return new Ploc(
																												"/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/Case.sv",
																												422, 40, 422, 51, 19256, 19267);
																									}
																								},
																								new Lazy() {
																									@Override
																									public final Object eval(final DecoratedNode context) {
																										final OriginContext originCtx = context.originCtx;
																										return context
																												.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr);
																									}
																									@Override
																									public final NLocation getSourceLocation() {
																										return new Ploc(
																												"/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/Case.sv",
																												422, 59, 422, 66, 19275, 19282);
																									}
																								},
																								new Lazy() {
																									@Override
																									public final Object eval(final DecoratedNode context) {
																										final OriginContext originCtx = context.originCtx;
																										return context
																												.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr);
																									}
																									@Override
																									public final NLocation getSourceLocation() {
																										return new Ploc(
																												"/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/Case.sv",
																												422, 75, 422, 85, 19291, 19301);
																									}
																								},
																								new Lazy() {
																									@Override
																									public final Object eval(final DecoratedNode context) {
																										final OriginContext originCtx = context.originCtx;
																										return context
																												.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_Expr);
																									}
																									@Override
																									public final NLocation getSourceLocation() {
																										return new Ploc(
																												"/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/Case.sv",
																												423, 47, 423, 67, 19350, 19370);
																									}
																								},
																								new Lazy() {
																									@Override
																									public final Object eval(final DecoratedNode context) {
																										final OriginContext originCtx = context.originCtx;
																										return context
																												.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr);
																									}
																									@Override
																									public final NLocation getSourceLocation() {
																										return new Ploc(
																												"/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/Case.sv",
																												423, 81, 423, 96, 19384, 19399);
																									}
																								},
																								new Lazy() {
																									@Override
																									public final Object eval(final DecoratedNode context) {
																										final OriginContext originCtx = context.originCtx;
																										return context
																												.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr);
																									}
																									@Override
																									public final NLocation getSourceLocation() {
																										return new Ploc(
																												"/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/Case.sv",
																												424, 36, 424, 45, 19437, 19446);
																									}
																								},
																								new Lazy() {
																									@Override
																									public final Object eval(final DecoratedNode context) {
																										final OriginContext originCtx = context.originCtx;
																										return context
																												.inherited(Init.silver_compiler_extension_implicit_monads_mDownSubst__ON__silver_compiler_definition_core_Expr);
																									}
																									@Override
																									public final NLocation getSourceLocation() {
																										return new Ploc(
																												"/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/Case.sv",
																												424, 57, 424, 71, 19458, 19472);
																									}
																								},
																								new Lazy() {
																									@Override
																									public final Object eval(final DecoratedNode context) {
																										final OriginContext originCtx = context.originCtx;
																										return context
																												.inherited(Init.silver_compiler_extension_implicit_monads_mDownSubst__ON__silver_compiler_definition_core_Expr);
																									}
																									@Override
																									public final NLocation getSourceLocation() {
																										return new Ploc(
																												"/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/Case.sv",
																												424, 84, 424, 98, 19485, 19499);
																									}
																								},
																								new Lazy() {
																									@Override
																									public final Object eval(final DecoratedNode context) {
																										final OriginContext originCtx = context.originCtx;
																										return context
																												.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_isRoot__ON__silver_compiler_definition_core_Expr);
																									}
																									@Override
																									public final NLocation getSourceLocation() {
																										return new Ploc(
																												"/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/Case.sv",
																												425, 37, 425, 47, 19538, 19548);
																									}
																								} }), (Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr));
															}
														});
														// The test is conj of isMonad(localTy, env) and the
														// first component of monadsMatch(localTy,
														// expectedMonad, mDownSubst). When it is true, the
														// applied expression is returned as is. When it is
														// false, the expression goes to the monadReturn
														// branch below.
														return ((Boolean)(new Isilver_core_HeytingAlgebra_Boolean())
																.getMember_conj()
																.invoke(
																		originCtx,
																		new Object[] {
																				new Thunk<Object>(
																						new Thunk.Evaluable<Object>() {
																							@Override
																							public final Object eval() {
																								return PisMonad
																										.invoke(originCtx, localTy,
																												context
																														.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr));
																							}
																						}),
																				new Thunk<Object>(
																						new Thunk.Evaluable<Object>() {
																							@Override
																							public final Object eval() {
																								return Util
																										.uncheckedCast(PmonadsMatch
																												.invoke(originCtx, localTy, context
																														.contextInheritedLazy(Init.silver_compiler_extension_implicit_monads_expectedMonad__ON__silver_compiler_definition_core_Expr),
																														context
																																.contextInheritedLazy(Init.silver_compiler_extension_implicit_monads_mDownSubst__ON__silver_compiler_definition_core_Expr))
																												.getAnno_silver_core_fst());
																							}
																						}) }, null)).booleanValue() ? (NExpr)Util
																.demandIndex(lambdaArgs, 0) : PbuildApplication
																.invoke(
																		originCtx,
																		new Thunk<Object>(new Thunk.Evaluable<Object>() {
																			@Override
																			public final Object eval() {
																				// The lifted form is buildApplication of monadReturn
																				// to a one-element argument list holding the
																				// original expression.
																				return PmonadReturn.invoke(originCtx);
																			}
																		}), new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {
																			@Override
																			public final Object eval() {
																				return Util.demandIndex(lambdaArgs, 0);
																			}
																		}), ConsCell.nil));
													}
												}).eval();
											}
											@Override
											public final TypeRep getType() {
												return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep(
														"silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:Expr"));
											}
											@Override
											public final String toString() {
												return "lambda at silver:compiler:extension:implicit_monads:Case.sv:420:12";
											}
										},
										context
												.localAsIsLazy(Init.silver_compiler_extension_implicit_monads_Case_sv_415_8_appliedCaseExprs__ON__silver_compiler_extension_implicit_monads_mcaseExpr_c) },
								null);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(
						"/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/Case.sv",
						420, 8, 432, 29, 19154, 19833);
			}
		};
		// mplused left-folds typecheckedCaseExprs, starting from its head and folding in its tail.
		// The fold function builds mplus(acc, next). For elements c1, c2 and c3 the result is
		// mplus(mplus(c1, c2), c3). With one element the result is that element unchanged. Taking
		// the head assumes ml produced at least one case expression.
		PmcaseExpr_c.localAttributes[Init.silver_compiler_extension_implicit_monads_Case_sv_434_8_mplused__ON__silver_compiler_extension_implicit_monads_mcaseExpr_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return Util
						.uncheckedCast(Pfoldl
								.invoke(
										new OriginContext(context.getNode(), null),
										new NodeFactory<NExpr>() {
											@Override
											public final NExpr invoke(final OriginContext originCtx, final Object[] lambdaArgs, final Object[] namedArgs) {
												// The application is assembled node by node: the
												// undecorated mplus as function, a '(' token,
												// snocAppExprs of oneAppExprs(acc), a ',' token and
												// presentAppExpr(next), then a ')' token. lambdaArgs
												// 0 is the accumulator and lambdaArgs 1 the next
												// element, matching foldl's argument order.
												return new PapplicationExpr(originCtx.makeNewConstructionOrigin(true), false, Thunk.transformUndecorate(context
														.localDecoratedLazy(Init.silver_compiler_extension_implicit_monads_Case_sv_377_8_mplus__ON__silver_compiler_extension_implicit_monads_mcaseExpr_c)),
														new Thunk((new Thunk.Evaluable<Object>() {
															@Override
															public final Object eval() {
																// Each synthetic token takes its location from
																// getParsedOriginLocation of the ambient origin when
																// that yields a value. Otherwise fromMaybe supplies
																// the fixed default location written beside it.
																return new TLParen_t(
																		new StringCatter("("),
																		Util.uncheckedCast(PfromMaybe
																				.invoke(originCtx, new Ploc(false, new StringCatter("Case.sv"), 436, 45, 436, 46,
																						20046, 20047),
																						new Thunk<Object>(new Thunk.Evaluable<Object>() {
																							@Override
																							public final Object eval() {
																								return PgetParsedOriginLocation.invoke(originCtx,
																										new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
																							}
																						}))));
															}
														})), new PsnocAppExprs(originCtx.makeNewConstructionOrigin(true), false, new PoneAppExprs(originCtx
																.makeNewConstructionOrigin(true), false, new PpresentAppExpr(originCtx.makeNewConstructionOrigin(true),
																false, new Thunk((new Thunk.Evaluable<Object>() {
																	@Override
																	public final Object eval() {
																		return Util.demandIndex(lambdaArgs, 0);
																	}
																})))), new Thunk((new Thunk.Evaluable<Object>() {
															@Override
															public final Object eval() {
																return new TComma_t(new StringCatter(","), Util.uncheckedCast(PfromMaybe.invoke(originCtx,
																		new Ploc(false, new StringCatter("Case.sv"), 436, 57, 436, 58, 20058, 20059), new Thunk<Object>(
																				new Thunk.Evaluable<Object>() {
																					@Override
																					public final Object eval() {
																						return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(
																								originCtx.makeNewConstructionOrigin(true), false));
																					}
																				}))));
															}
														})), new PpresentAppExpr(originCtx.makeNewConstructionOrigin(true), false, new Thunk((new Thunk.Evaluable<Object>() {
															@Override
															public final Object eval() {
																return Util.demandIndex(lambdaArgs, 1);
															}
														})))), new Thunk((new Thunk.Evaluable<Object>() {
													@Override
													public final Object eval() {
														return new TRParen_t(new StringCatter(")"), Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false,
																new StringCatter("Case.sv"), 436, 73, 436, 74, 20074, 20075), new Thunk<Object>(
																new Thunk.Evaluable<Object>() {
																	@Override
																	public final Object eval() {
																		return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx
																				.makeNewConstructionOrigin(true), false));
																	}
																}))));
													}
												})));
											}
											@Override
											public final TypeRep getType() {
												return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep(
														"silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep(
														"silver:compiler:definition:core:Expr"));
											}
											@Override
											public final String toString() {
												return "lambda at silver:compiler:extension:implicit_monads:Case.sv:434:30";
											}
										},
										new Thunk<Object>(new Thunk.Evaluable<Object>() {
											@Override
											public final Object eval() {
												// The fold's initial value is the first typechecked
												// case expression.
												return Util
														.uncheckedCast(Phead
																.invoke(
																		new OriginContext(context.getNode(), null),
																		context
																				.localAsIsLazy(Init.silver_compiler_extension_implicit_monads_Case_sv_419_8_typecheckedCaseExprs__ON__silver_compiler_extension_implicit_monads_mcaseExpr_c)));
											}
										}),
										new Thunk<Object>(new Thunk.Evaluable<Object>() {
											@Override
											public final Object eval() {
												// The remaining typechecked case expressions are
												// folded into it one at a time, left to right.
												return Ptail
														.invoke(
																new OriginContext(context.getNode(), null),
																context
																		.localAsIsLazy(Init.silver_compiler_extension_implicit_monads_Case_sv_419_8_typecheckedCaseExprs__ON__silver_compiler_extension_implicit_monads_mcaseExpr_c));
											}
										})));
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(
						"/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/Case.sv",
						434, 24, 438, 85, 19921, 20195);
			}
		};
		// applied hands mcaseBindsApps the raw scrutinee expressions, newNames, the undecorated
		// mplused expression and ml's mUpSubst. It also passes this Expr's env, frame,
		// grammarName, compiledGrammars, config, flowEnv, expectedMonad and isRoot. newNames was
		// mapped from that same rawExprs list, so the two lists have equal length and matching
		// order.
		PmcaseExpr_c.localAttributes[Init.silver_compiler_extension_implicit_monads_Case_sv_440_8_applied__ON__silver_compiler_extension_implicit_monads_mcaseExpr_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return PmcaseBindsApps
						.invoke(
								new OriginContext(context.getNode(), null),
								context
										.childDecoratedSynthesizedLazy(
												1,
												silver.compiler.definition.core.Init.silver_compiler_definition_core_rawExprs__ON__silver_compiler_definition_core_Exprs),
								context
										.localAsIsLazy(Init.silver_compiler_extension_implicit_monads_Case_sv_386_8_newNames__ON__silver_compiler_extension_implicit_monads_mcaseExpr_c),
								Thunk.transformUndecorate(context
										.localDecoratedLazy(Init.silver_compiler_extension_implicit_monads_Case_sv_434_8_mplused__ON__silver_compiler_extension_implicit_monads_mcaseExpr_c)),
								context
										.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr),
								context
										.childDecoratedSynthesizedLazy(
												4,
												Init.silver_compiler_extension_implicit_monads_mUpSubst__ON__silver_compiler_extension_patternmatching_MRuleList),
								context
										.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr),
								context
										.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr),
								context
										.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_Expr),
								context
										.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr),
								context
										.contextInheritedLazy(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_Expr),
								context
										.contextInheritedLazy(Init.silver_compiler_extension_implicit_monads_expectedMonad__ON__silver_compiler_definition_core_Expr),
								context
										.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_isRoot__ON__silver_compiler_definition_core_Expr));
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(
						"/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/Case.sv",
						441, 8, 444, 53, 20330, 20573);
			}
		};
		// monadRewritten is the decorated applied local, undecorated. Demanding it pulls in
		// applied, then mplused, typecheckedCaseExprs, appliedCaseExprs, rewrittenCaseExprs,
		// caseExprs and the name locals in turn.
		PmcaseExpr_c.synthesizedAttributes[Init.silver_compiler_extension_implicit_monads_monadRewritten__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return (NExpr)context
						.localDecorated(Init.silver_compiler_extension_implicit_monads_Case_sv_440_8_applied__ON__silver_compiler_extension_implicit_monads_mcaseExpr_c).undecorate();
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(
						"/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/Case.sv",
						446, 23, 446, 30, 20599, 20606);
			}
		};
		// This Expr's mUpSubst is ml's mUpSubst, read from the decorated child. This equation does
		// not use es.
		PmcaseExpr_c.synthesizedAttributes[Init.silver_compiler_extension_implicit_monads_mUpSubst__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context
						.childDecorated(4)
						.synthesized(Init.silver_compiler_extension_implicit_monads_mUpSubst__ON__silver_compiler_extension_patternmatching_MRuleList);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(
						"/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/Case.sv",
						447, 17, 447, 28, 20625, 20636);
			}
		};
		// mtyperep is monadOfType applied to the expected monad and a fresh type from freshType.
		// Each evaluation of this equation creates a new fresh type. caseExprs reads this value
		// for every single-rule case it builds.
		PmcaseExpr_c.synthesizedAttributes[Init.silver_compiler_extension_implicit_monads_mtyperep__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return PmonadOfType
						.invoke(
								new OriginContext(context.getNode(), null),
								context
										.contextInheritedLazy(Init.silver_compiler_extension_implicit_monads_expectedMonad__ON__silver_compiler_definition_core_Expr),
								new Thunk<Object>(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return PfreshType.invoke(new OriginContext(context.getNode(), null));
									}
								}));
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(
						"/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/Case.sv",
						448, 17, 448, 60, 20655, 20698);
			}
		};
	}

	/**
	 * Reflection descriptor for this production. It reifies nodes from a generic AST, builds them
	 * from a child array, and answers queries for name, signature, child count, child names and
	 * child types.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PmcaseExpr_c> {
		public Prodleton() {
			super();
		}

		@Override
		public PmcaseExpr_c reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// annotationNames and annotationASTs are parallel arrays. This assert is checked only
			// when Java assertions are enabled.
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:implicit_monads:mcaseExpr_c AST.");
			}
			if(childASTs.length != 6) {
				throw new SilverError("Production silver:compiler:extension:implicit_monads:mcaseExpr_c expected 6 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {  };
			// The expected list is empty, so any annotation name at all makes the arrays unequal
			// and reification fails.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:implicit_monads:mcaseExpr_c expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_case = null;
			Object c_es;
			try {
			// Each child is reified inside its own try block, so the trace names exactly the child
			// whose AST failed.
			c_case = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:implicit_monads:MCase_kwd"), childASTs[0]);
			c_es = null;
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:implicit_monads:mcaseExpr_c", "_G_5", 6, 0, e);
			}
			Object c_of;
			try {
			c_es = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Exprs"), childASTs[1]);
			c_of = null;
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:implicit_monads:mcaseExpr_c", "es", 6, 1, e);
			}
			Object c_vbar;
			try {
			c_of = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:patternmatching:Of_kwd"), childASTs[2]);
			c_vbar = null;
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:implicit_monads:mcaseExpr_c", "_G_3", 6, 2, e);
			}
			Object c_ml;
			try {
			c_vbar = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:patternmatching:Opt_Vbar_t"), childASTs[3]);
			c_ml = null;
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:implicit_monads:mcaseExpr_c", "vbar", 6, 3, e);
			}
			Object c_end;
			try {
			c_ml = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:patternmatching:MRuleList"), childASTs[4]);
			c_end = null;
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:implicit_monads:mcaseExpr_c", "ml", 6, 4, e);
			}
			try {
			c_end = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:End_kwd"), childASTs[5]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:implicit_monads:mcaseExpr_c", "_G_0", 6, 5, e);
			}
			// The reified node records the source AST and rules as its origin, tagged as set by
			// reification. The children are passed through without further checks.
			return new PmcaseExpr_c(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_case, c_es, c_of, c_vbar, c_ml, c_end);
		}

		@Override
		public PmcaseExpr_c constructDirect(final Object[] children, final Object[] annos) {
			int counter=0;
			final Object c_case = children[counter];
			++counter;
			final Object c_es = children[counter];
			++counter;
			final Object c_of = children[counter];
			++counter;
			final Object c_vbar = children[counter];
			++counter;
			final Object c_ml = children[counter];
			++counter;
			final Object c_end = children[counter];
			++counter;
			counter=0;
			return new PmcaseExpr_c(c_case, c_es, c_of, c_vbar, c_ml, c_end);
		}

		@Override
		public String getName() {
			return "silver:compiler:extension:implicit_monads:mcaseExpr_c";
		}

		@Override
		public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
			return NExpr.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			// Textual production signature listing the six children in index order. Token children
			// appear as quoted keywords or as their token type.
			return "top::Expr ::= 'case_any' es::Exprs 'of' vbar::Opt_Vbar_t ml::MRuleList 'end' ";
		}

		@Override
		public int getChildCount() {
			// Agrees with getNumberOfChildren and with the six-child checks in reify and
			// constructDirect.
			return 6;
		}

		@Override
		public int getAnnoCount() {
			return 0;
		}

		public String[] getOccursInh() {
			return PmcaseExpr_c.occurs_inh;
		}

		@Override
		public String[] getChildNames() {
			return PmcaseExpr_c.childNames;
		}

		@Override
		public String[] getChildTypes() {
			return PmcaseExpr_c.childTypes;
		}

		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return PmcaseExpr_c.childInheritedAttributes;
		}
	}

	@Override
	public RTTIManager.Prodleton<PmcaseExpr_c> getProdleton() {
		return PmcaseExpr_c.prodleton;
	}

	/**
	 * Function-value form of the production, so it can be applied like any other function of six
	 * arguments that returns an Expr.
	 */
	public static final class Factory extends NodeFactory<NExpr> {
		public Factory() {
			super();
		}

		@Override
		public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PmcaseExpr_c(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2], children[3], children[4], children[5]);
		}

		@Override
		public final AppTypeRep getType() {
			// Curried type: a six-argument function type applied to the six child types in index
			// order, then to the Expr result type.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(6, new String[] {}), new BaseTypeRep("silver:compiler:extension:implicit_monads:MCase_kwd")), new BaseTypeRep("silver:compiler:definition:core:Exprs")), new BaseTypeRep("silver:compiler:extension:patternmatching:Of_kwd")), new BaseTypeRep("silver:compiler:extension:patternmatching:Opt_Vbar_t")), new BaseTypeRep("silver:compiler:extension:patternmatching:MRuleList")), new BaseTypeRep("silver:compiler:definition:core:End_kwd")), new BaseTypeRep("silver:compiler:definition:core:Expr"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:implicit_monads:mcaseExpr_c";
		}
	}
}
