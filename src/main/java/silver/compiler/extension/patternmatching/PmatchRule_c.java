/*
 * Models one match rule as a node with three children: a pattern list, an arrow token and a result
 * expression. Each child may arrive unevaluated; the typed accessors read it through Util.demand
 * and store the result back, and getChild and getChildLazy expose the same three slots by index
 * for generic tree walking. Static tables, sized from Init and the superclass attribute counts,
 * hold per-index attribute slots that all instances share, and initProductionAttributeDefinitions
 * adds nothing to them. Prodleton rebuilds a node from AST values after checking type, arity and
 * annotations, and Factory builds one from an origin context.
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

// Production silver:compiler:extension:patternmatching:matchRule_c :: silver:compiler:extension:patternmatching:MatchRule.
public final class PmatchRule_c extends silver.compiler.extension.patternmatching.NMatchRule {
	/**
	 * These indexes fix the child order used by the constructor, getChild, getChildLazy,
	 * childNames and childTypes, so they must stay in step.
	 */
	public static final int i_pt = 0;
	public static final int i_arr = 1;
	public static final int i_e = 2;
	public static final String[] childNames = { "pt", "arr", "e" };
	/**
	 * The arrow token has no type name here, which matches isChildDecorable returning false for
	 * index 1.
	 */
	public static final String[] childTypes = { "silver:compiler:extension:patternmatching:PatternList", null, "silver:compiler:definition:core:Expr" };
	/**
	 * Sets the length of every local-attribute table below, so any local index must fall in
	 * 0..num_local_attrs-1.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_patternmatching_matchRule_c;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * One inherited-attribute slot array per child. Only pt and e get arrays in the static block,
	 * so the entry for the arrow token stays null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	static {
		childInheritedAttributes[i_pt] = new Lazy[silver.compiler.extension.patternmatching.NPatternList.num_inh_attrs];
		childInheritedAttributes[i_e] = new Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
	}

	/**
	 * Each field first holds the constructor argument as given, possibly unevaluated, and is
	 * overwritten with the demanded value on its first typed read.
	 */
	private Object child_pt;
	private Object child_arr;
	private Object child_e;

	/**
	 * The four-argument constructor passes false for isUniqueInvocation.
	 */
	public PmatchRule_c(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_pt, final Object c_arr, final Object c_e) {
		super(origin, isUniqueInvocation);
		this.child_pt = c_pt;
		this.child_arr = c_arr;
		this.child_e = c_e;
	}

	public PmatchRule_c(final NOriginInfo origin, final Object c_pt, final Object c_arr, final Object c_e) {
		this(origin, false, c_pt, c_arr, c_e);
	}

	/**
	 * Stores the demanded value back into child_pt, so later calls reuse the stored object. The
	 * cast throws ClassCastException if the child is not an NPatternList.
	 */
	public final silver.compiler.extension.patternmatching.NPatternList getChild_pt() {
		final silver.compiler.extension.patternmatching.NPatternList result = (silver.compiler.extension.patternmatching.NPatternList) Util.demand(child_pt);
		child_pt = result;
		return result;
	}
	public final silver.compiler.extension.patternmatching.TArrow_kwd getChild_arr() {
		final silver.compiler.extension.patternmatching.TArrow_kwd result = (silver.compiler.extension.patternmatching.TArrow_kwd) Util.demand(child_arr);
		child_arr = result;
		return result;
	}
	public final silver.compiler.definition.core.NExpr getChild_e() {
		final silver.compiler.definition.core.NExpr result = (silver.compiler.definition.core.NExpr) Util.demand(child_e);
		child_e = result;
		return result;
	}

	/**
	 * Only pt (0) and e (2) are decorable. The arrow token and any out-of-range index report
	 * false.
	 */
	@Override
	public boolean isChildDecorable(final int i) {
		switch(i) {
			case 0: return true;
			case 1: return false;
			case 2: return true;
			default: return false;
		}
	}

	/**
	 * Forces the child through its accessor. An unknown index returns null rather than throwing.
	 */
	@Override
	public Object getChild(final int i) {
		switch(i) {
			case 0: return getChild_pt();
			case 1: return getChild_arr();
			case 2: return getChild_e();
			default: return null;
		}
	}

	/**
	 * Returns the raw field without forcing it, so the value may still be unevaluated.
	 */
	@Override
	public Object getChildLazy(final int i) {
		switch(i) {
			case 0: return child_pt;
			case 1: return child_arr;
			case 2: return child_e;
			default: return null;
		}
	}

	/**
	 * Always null, because no child of this node has a decoration site.
	 */
	@Override
	public Lazy getChildDecSite(final int i) {
		return null;
	}

	@Override
	public final int getNumberOfChildren() {
		return 3;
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

	/**
	 * Rebuilds the node with the same origin. It takes the undecorated forms of pt and e from the
	 * decorated context and reuses the token field as it is.
	 */
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return new PmatchRule_c(this.origin, context.childUndecoratedLazy(i_pt), this.child_arr, context.childUndecoratedLazy(i_e));
	}

	/**
	 * Because this reports false, evalForward must never be reached; if it is, it throws an
	 * internal error.
	 */
	@Override
	public boolean hasForward() {
		return false;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:extension:patternmatching:matchRule_c erroneously claimed to forward");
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
		return "silver:compiler:extension:patternmatching:matchRule_c";
	}

	/**
	 * With a redex, the new origin records both this node and the redex; without one, it records
	 * only this node. pt and e are duplicated recursively with a null redex and the same notes,
	 * while the token is shared. For example, duplicate(r, n) yields a node whose pt is
	 * pt.duplicate(null, n).
	 */
	@Override
	public silver.compiler.extension.patternmatching.NMatchRule duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi = redex != null
			? new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT)
			: new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		return new PmatchRule_c(oi, this.getChild_pt().duplicate(null, notes), this.child_arr, this.getChild_e().duplicate(null, notes));
	}

	/**
	 * Swaps only the origin and passes the child fields along whether or not they have been
	 * forced.
	 */
	@Override
	public silver.compiler.extension.patternmatching.NMatchRule updateOriginInfo(final NOriginInfo oi) {
		return new PmatchRule_c(oi, this.child_pt, this.child_arr, this.child_e);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:extension:patternmatching:MatchRule");
	}

	@Override
	public final RTTIManager.Prodleton<PmatchRule_c> getProdleton() {
		return prodleton;
	}

	/**
	 * The single shared instance that getProdleton returns.
	 */
	public static final RTTIManager.Prodleton<PmatchRule_c> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PmatchRule_c> {
		@Override
		public PmatchRule_c reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:patternmatching:MatchRule");
			if (!TypeRep.unify(resultType, givenType)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:patternmatching:matchRule_c AST.");
			if (childASTs.length != 3) throw new SilverError("Production silver:compiler:extension:patternmatching:matchRule_c expected 3 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[] {  };
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production silver:compiler:extension:patternmatching:matchRule_c expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			final Object[] c = new Object[3];
			try {
				c[0] = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:patternmatching:PatternList"), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:patternmatching:matchRule_c", "pt", 3, 0, e);
			}
			try {
				c[1] = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:patternmatching:Arrow_kwd"), childASTs[1]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:patternmatching:matchRule_c", "arr", 3, 1, e);
			}
			try {
				c[2] = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[2]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:patternmatching:matchRule_c", "e", 3, 2, e);
			}
			final Object[] an = new Object[0];
			// The origin of the reified node points at the source AST rather than at a live node.
			final NOriginInfo oi = new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT);
			return new PmatchRule_c(oi, c[0], c[1], c[2]);
		}

		@Override
		public PmatchRule_c constructDirect(final Object[] children, final Object[] annos) {
			return new PmatchRule_c(null, children[0], children[1], children[2]);
		}

		@Override
		public String getName() {
			return "silver:compiler:extension:patternmatching:matchRule_c";
		}

		@Override
		public RTTIManager.Nonterminalton<silver.compiler.extension.patternmatching.NMatchRule> getNonterminalton() {
			return silver.compiler.extension.patternmatching.NMatchRule.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "top::MatchRule ::= pt::PatternList arr::Arrow_kwd e::Expr";
		}

		@Override
		public int getChildCount() {
			return 3;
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

	public static final NodeFactory<silver.compiler.extension.patternmatching.NMatchRule> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.compiler.extension.patternmatching.NMatchRule> {
		@Override
		public final silver.compiler.extension.patternmatching.NMatchRule invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PmatchRule_c(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2]);
		}

		@Override
		public final TypeRep getType() {
			// Builds a curried function type by applying it in turn to the three child types and
			// then the result: PatternList, Arrow_kwd, Expr to MatchRule.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] { }), new BaseTypeRep("silver:compiler:extension:patternmatching:PatternList")), new BaseTypeRep("silver:compiler:extension:patternmatching:Arrow_kwd")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:extension:patternmatching:MatchRule"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:patternmatching:matchRule_c";
		}
	}

	static void initProductionAttributeDefinitions() {
	}
}
