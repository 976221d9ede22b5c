/*
 * Implements the concrete case-expression production as an Expr node with six children: the case
 * keyword, the scrutinee Exprs, the of keyword, an optional vertical bar, the MRuleList of match
 * rules and the end keyword. Children are stored unevaluated, and the typed getters force them on
 * first access and cache the result. Only es and ml are decorable and get inherited-attribute
 * tables; the keyword tokens are carried along unchanged when the node is copied, undecorated or
 * re-originated. The nested Prodleton rebuilds the node from an AST, and Factory builds it from an
 * origin context.
 */
package silver.compiler.extension.patternmatching;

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
import common.RTTIManager;
import common.Reflection;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

// Production silver:compiler:extension:patternmatching:caseExpr_c :: silver:compiler:definition:core:Expr.
public final class PcaseExpr_c extends silver.compiler.definition.core.NExpr {
	/**
	 * Child indexes. They must match the order of childNames, childTypes, the constructor
	 * parameters and the switch cases below; for example, i_ml = 4 selects child_ml in getChild
	 * and getChildLazy.
	 */
	public static final int i_case = 0;
	public static final int i_es = 1;
	public static final int i_of = 2;
	public static final int i_o = 3;
	public static final int i_ml = 4;
	public static final int i_end = 5;
	public static final String[] childNames = { "case", "es", "of", "o", "ml", "end" };
	/**
	 * Null entries mark the terminal children. Only the Exprs and MRuleList positions carry a
	 * nonterminal type name.
	 */
	public static final String[] childTypes = { null, "silver:compiler:definition:core:Exprs", null, null, "silver:compiler:extension:patternmatching:MRuleList", null };
	/**
	 * The local attribute tables are sized by this production's Init count and allocated empty.
	 * The local getters below index them directly with no bounds check of their own.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_patternmatching_caseExpr_c;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Indexed by child position. The static block allocates rows only for es and ml, so
	 * getChildInheritedAttributes returns null for the terminal positions 0, 2, 3 and 5.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[6][];
	static {
		childInheritedAttributes[i_es] = new Lazy[silver.compiler.definition.core.NExprs.num_inh_attrs];
		childInheritedAttributes[i_ml] = new Lazy[silver.compiler.extension.patternmatching.NMRuleList.num_inh_attrs];
	}

	/**
	 * Each field may hold a value that has not been computed yet, until its getter runs.
	 * getChildLazy exposes the raw field without forcing it.
	 */
	private Object child_case;
	private Object child_es;
	private Object child_of;
	private Object child_o;
	private Object child_ml;
	private Object child_end;

	/**
	 * isUniqueInvocation is passed on to the NExpr constructor. The children are stored as given,
	 * and their types are not checked until a getter casts them.
	 */
	public PcaseExpr_c(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_case, final Object c_es, final Object c_of, final Object c_o, final Object c_ml, final Object c_end) {
		super(origin, isUniqueInvocation);
		this.child_case = c_case;
		this.child_es = c_es;
		this.child_of = c_of;
		this.child_o = c_o;
		this.child_ml = c_ml;
		this.child_end = c_end;
	}

	/**
	 * Shortcut for the common case, with isUniqueInvocation fixed to false.
	 */
	public PcaseExpr_c(final NOriginInfo origin, final Object c_case, final Object c_es, final Object c_of, final Object c_o, final Object c_ml, final Object c_end) {
		this(origin, false, c_case, c_es, c_of, c_o, c_ml, c_end);
	}

	public final silver.compiler.extension.patternmatching.TCase_kwd getChild_case() {
		// Util.demand yields the value, which is written back over the field, so a second call
		// returns the same object without demanding it again. A child of the wrong type fails here
		// with ClassCastException; the other five getters follow the same pattern.
		final silver.compiler.extension.patternmatching.TCase_kwd result = (silver.compiler.extension.patternmatching.TCase_kwd) Util.demand(child_case);
		child_case = result;
		return result;
	}
	public final silver.compiler.definition.core.NExprs getChild_es() {
		final silver.compiler.definition.core.NExprs result = (silver.compiler.definition.core.NExprs) Util.demand(child_es);
		child_es = result;
		return result;
	}
	public final silver.compiler.extension.patternmatching.TOf_kwd getChild_of() {
		final silver.compiler.extension.patternmatching.TOf_kwd result = (silver.compiler.extension.patternmatching.TOf_kwd) Util.demand(child_of);
		child_of = result;
		return result;
	}
	public final silver.compiler.extension.patternmatching.TOpt_Vbar_t getChild_o() {
		final silver.compiler.extension.patternmatching.TOpt_Vbar_t result = (silver.compiler.extension.patternmatching.TOpt_Vbar_t) Util.demand(child_o);
		child_o = result;
		return result;
	}
	public final silver.compiler.extension.patternmatching.NMRuleList getChild_ml() {
		final silver.compiler.extension.patternmatching.NMRuleList result = (silver.compiler.extension.patternmatching.NMRuleList) Util.demand(child_ml);
		child_ml = result;
		return result;
	}
	public final silver.compiler.definition.core.TEnd_kwd getChild_end() {
		final silver.compiler.definition.core.TEnd_kwd result = (silver.compiler.definition.core.TEnd_kwd) Util.demand(child_end);
		child_end = result;
		return result;
	}

	@Override
	public boolean isChildDecorable(final int i) {
		switch(i) {
			case 0: return false;
			case 1: return true;
			case 2: return false;
			case 3: return false;
			case 4: return true;
			case 5: return false;
			default: return false;
		}
	}

	@Override
	public Object getChild(final int i) {
		switch(i) {
			case 0: return getChild_case();
			case 1: return getChild_es();
			case 2: return getChild_of();
			case 3: return getChild_o();
			case 4: return getChild_ml();
			case 5: return getChild_end();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int i) {
		switch(i) {
			case 0: return child_case;
			case 1: return child_es;
			case 2: return child_of;
			case 3: return child_o;
			case 4: return child_ml;
			case 5: return child_end;
			default: return null;
		}
	}

	@Override
	public Lazy getChildDecSite(final int i) {
		return null;
	}

	@Override
	public final int getNumberOfChildren() {
		return 6;
	}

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

	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return new PcaseExpr_c(this.origin, this.child_case, context.childUndecoratedLazy(i_es), this.child_of, this.child_o, context.childUndecoratedLazy(i_ml), this.child_end);
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	@Override
	public boolean getLocalIsForward(final int index) {
		return localIsForward[index];
	}

	@Override
	public boolean isLocalDecorable(final int index) {
		return localDecorable[index];
	}

	@Override
	public Lazy getLocal(final int index) {
		return localAttributes[index];
	}

	@Override
	public Lazy getLocalDecSite(final int index) {
		return localDecSites[index];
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
		return "silver:compiler:extension:patternmatching:caseExpr_c";
	}

	@Override
	public silver.compiler.definition.core.NExpr duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi = redex != null
			? new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT)
			: new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		return new PcaseExpr_c(oi, this.child_case, this.getChild_es().duplicate(null, notes), this.child_of, this.child_o, this.getChild_ml().duplicate(null, notes), this.child_end);
	}

	@Override
	public silver.compiler.definition.core.NExpr updateOriginInfo(final NOriginInfo oi) {
		return new PcaseExpr_c(oi, this.child_case, this.child_es, this.child_of, this.child_o, this.child_ml, this.child_end);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:Expr");
	}

	@Override
	public final RTTIManager.Prodleton<PcaseExpr_c> getProdleton() {
		return prodleton;
	}

	public static final RTTIManager.Prodleton<PcaseExpr_c> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PcaseExpr_c> {
		@Override
		public PcaseExpr_c reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
			if (!TypeRep.unify(resultType, givenType)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:patternmatching:caseExpr_c AST.");
			if (childASTs.length != 6) throw new SilverError("Production silver:compiler:extension:patternmatching:caseExpr_c expected 6 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[] {  };
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production silver:compiler:extension:patternmatching:caseExpr_c expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			final Object[] c = new Object[6];
			try {
				c[0] = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:patternmatching:Case_kwd"), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:patternmatching:caseExpr_c", "case", 6, 0, e);
			}
			try {
				c[1] = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Exprs"), childASTs[1]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:patternmatching:caseExpr_c", "es", 6, 1, e);
			}
			try {
				c[2] = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:patternmatching:Of_kwd"), childASTs[2]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:patternmatching:caseExpr_c", "of", 6, 2, e);
			}
			try {
				c[3] = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:patternmatching:Opt_Vbar_t"), childASTs[3]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:patternmatching:caseExpr_c", "o", 6, 3, e);
			}
			try {
				c[4] = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:patternmatching:MRuleList"), childASTs[4]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:patternmatching:caseExpr_c", "ml", 6, 4, e);
			}
			try {
				c[5] = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:End_kwd"), childASTs[5]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:patternmatching:caseExpr_c", "end", 6, 5, e);
			}
			final Object[] an = new Object[0];
			// The origin points at the source AST and marks the node as set from reification.
			final NOriginInfo oi = new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT);
			return new PcaseExpr_c(oi, c[0], c[1], c[2], c[3], c[4], c[5]);
		}

		@Override
		public PcaseExpr_c constructDirect(final Object[] children, final Object[] annos) {
			return new PcaseExpr_c(null, children[0], children[1], children[2], children[3], children[4], children[5]);
		}

		@Override
		public String getName() {
			return "silver:compiler:extension:patternmatching:caseExpr_c";
		}

		@Override
		public RTTIManager.Nonterminalton<silver.compiler.definition.core.NExpr> getNonterminalton() {
			return silver.compiler.definition.core.NExpr.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "top::Expr ::= case::Case_kwd es::Exprs of::Of_kwd o::Opt_Vbar_t ml::MRuleList end::End_kwd";
		}

		@Override
		public int getChildCount() {
			return 6;
		}

		@Override
		public int getAnnoCount() {
			return 0;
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

	public static final NodeFactory<silver.compiler.definition.core.NExpr> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.compiler.definition.core.NExpr> {
		@Override
		public final silver.compiler.definition.core.NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PcaseExpr_c(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2], children[3], children[4], children[5]);
		}

		@Override
		public final TypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(6, new String[] { }), new BaseTypeRep("silver:compiler:extension:patternmatching:Case_kwd")), new BaseTypeRep("silver:compiler:definition:core:Exprs")), new BaseTypeRep("silver:compiler:extension:patternmatching:Of_kwd")), new BaseTypeRep("silver:compiler:extension:patternmatching:Opt_Vbar_t")), new BaseTypeRep("silver:compiler:extension:patternmatching:MRuleList")), new BaseTypeRep("silver:compiler:definition:core:End_kwd")), new BaseTypeRep("silver:compiler:definition:core:Expr"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:patternmatching:caseExpr_c";
		}
	}

	/**
	 * Empty, so this method adds no attribute equations for this production.
	 */
	static void initProductionAttributeDefinitions() {
	}
}
