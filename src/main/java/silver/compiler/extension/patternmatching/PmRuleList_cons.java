/*
 * Represents one non-final link of a match-rule list: a rule h, the vbar token and the rest of the
 * list t. The node stores its children as given and forces each one only when a getter asks,
 * keeping the forced value. It never forwards, and initProductionAttributeDefinitions registers
 * nothing, so its shared static tables stay as allocated unless they are filled elsewhere. The
 * Prodleton rebuilds the node from an AST after checking type and arity, and the Factory builds it
 * with a fresh construction origin.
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

// Production silver:compiler:extension:patternmatching:mRuleList_cons :: silver:compiler:extension:patternmatching:MRuleList.
public final class PmRuleList_cons extends silver.compiler.extension.patternmatching.NMRuleList {
	/**
	 * Child positions; getChild, isChildDecorable, getChildLazy and the reify order all rely on h
	 * = 0, vbar = 1, t = 2.
	 */
	public static final int i_h = 0;
	public static final int i_vbar = 1;
	public static final int i_t = 2;
	public static final String[] childNames = { "h", "vbar", "t" };
	/**
	 * The vbar entry is null, matching the token child that is never decorated.
	 */
	public static final String[] childTypes = { "silver:compiler:extension:patternmatching:MatchRule", null, "silver:compiler:extension:patternmatching:MRuleList" };
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_patternmatching_mRuleList_cons;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * These tables are static, so every node of this production shares them; they are indexed by
	 * MRuleList's attribute numbers.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * One row per child; only h and t get arrays below, sized by their nonterminal's
	 * inherited-attribute count, while the vbar row stays null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	static {
		childInheritedAttributes[i_h] = new Lazy[silver.compiler.extension.patternmatching.NMatchRule.num_inh_attrs];
		childInheritedAttributes[i_t] = new Lazy[silver.compiler.extension.patternmatching.NMRuleList.num_inh_attrs];
	}

	/**
	 * Each field holds either a pending value or, once its getter has run, the forced value.
	 */
	private Object child_h;
	private Object child_vbar;
	private Object child_t;

	/**
	 * isUniqueInvocation is passed straight to NMRuleList; the shorter constructor below sets it
	 * to false.
	 */
	public PmRuleList_cons(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_h, final Object c_vbar, final Object c_t) {
		super(origin, isUniqueInvocation);
		this.child_h = c_h;
		this.child_vbar = c_vbar;
		this.child_t = c_t;
	}

	public PmRuleList_cons(final NOriginInfo origin, final Object c_h, final Object c_vbar, final Object c_t) {
		this(origin, false, c_h, c_vbar, c_t);
	}

	/**
	 * Forces the child with Util.demand and writes the result back, so later calls skip the
	 * forcing; a child that is not an NMatchRule fails the cast.
	 */
	public final silver.compiler.extension.patternmatching.NMatchRule getChild_h() {
		final silver.compiler.extension.patternmatching.NMatchRule result = (silver.compiler.extension.patternmatching.NMatchRule) Util.demand(child_h);
		child_h = result;
		return result;
	}
	public final silver.compiler.extension.patternmatching.TVbar_kwd getChild_vbar() {
		final silver.compiler.extension.patternmatching.TVbar_kwd result = (silver.compiler.extension.patternmatching.TVbar_kwd) Util.demand(child_vbar);
		child_vbar = result;
		return result;
	}
	public final silver.compiler.extension.patternmatching.NMRuleList getChild_t() {
		final silver.compiler.extension.patternmatching.NMRuleList result = (silver.compiler.extension.patternmatching.NMRuleList) Util.demand(child_t);
		child_t = result;
		return result;
	}

	@Override
	public boolean isChildDecorable(final int i) {
		// The vbar token is not decorable, and positions outside 0..2 also give false.
		switch(i) {
			case 0: return true;
			case 1: return false;
			case 2: return true;
			default: return false;
		}
	}

	@Override
	public Object getChild(final int i) {
		// Forces the requested child; an out-of-range position gives null rather than an
		// exception.
		switch(i) {
			case 0: return getChild_h();
			case 1: return getChild_vbar();
			case 2: return getChild_t();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int i) {
		// Returns the stored field without forcing it, so the result may still be an unforced
		// value.
		switch(i) {
			case 0: return child_h;
			case 1: return child_vbar;
			case 2: return child_t;
			default: return null;
		}
	}

	@Override
	public Lazy getChildDecSite(final int i) {
		// No child of this production carries a decoration site.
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

	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		// Rebuilds the node from the undecorated forms of h and t held by the decorated context,
		// keeping this node's origin; vbar is reused as stored because it was never decorated.
		return new PmRuleList_cons(this.origin, context.childUndecoratedLazy(i_h), this.child_vbar, context.childUndecoratedLazy(i_t));
	}

	@Override
	public boolean hasForward() {
		// Because this is false, evalForward below is not expected to run, and it throws if it
		// does.
		return false;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:extension:patternmatching:mRuleList_cons erroneously claimed to forward");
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
		return "silver:compiler:extension:patternmatching:mRuleList_cons";
	}

	@Override
	public silver.compiler.extension.patternmatching.NMRuleList duplicate(final Node redex, final ConsCell notes) {
		// With a redex, the new origin records both this node and the redex; without one, only
		// this node. Both mark the origin as set at a new node.
		final NOriginInfo oi = redex != null
			? new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT)
			: new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		// h and t are forced and duplicated recursively with no redex, so only the top node
		// records one; the token is shared with this node.
		return new PmRuleList_cons(oi, this.getChild_h().duplicate(null, notes), this.child_vbar, this.getChild_t().duplicate(null, notes));
	}

	@Override
	public silver.compiler.extension.patternmatching.NMRuleList updateOriginInfo(final NOriginInfo oi) {
		// Keeps the children as stored, forced or not, and swaps in only the origin.
		return new PmRuleList_cons(oi, this.child_h, this.child_vbar, this.child_t);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:extension:patternmatching:MRuleList");
	}

	@Override
	public final RTTIManager.Prodleton<PmRuleList_cons> getProdleton() {
		return prodleton;
	}

	public static final RTTIManager.Prodleton<PmRuleList_cons> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PmRuleList_cons> {
		@Override
		public PmRuleList_cons reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// reify checks, in this order, that the requested type unifies with MRuleList, that
			// there are exactly three child ASTs and that there are no annotations; any failure
			// throws SilverError.
			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:patternmatching:MRuleList");
			if (!TypeRep.unify(resultType, givenType)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:patternmatching:mRuleList_cons AST.");
			if (childASTs.length != 3) throw new SilverError("Production silver:compiler:extension:patternmatching:mRuleList_cons expected 3 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[] {  };
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production silver:compiler:extension:patternmatching:mRuleList_cons expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			final Object[] c = new Object[3];
			// Each child is reified against its declared type. A failure is rethrown with the
			// production name, child name, child count and position, so the trace shows which
			// child broke.
			try {
				c[0] = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:patternmatching:MatchRule"), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:patternmatching:mRuleList_cons", "h", 3, 0, e);
			}
			try {
				c[1] = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:patternmatching:Vbar_kwd"), childASTs[1]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:patternmatching:mRuleList_cons", "vbar", 3, 1, e);
			}
			try {
				c[2] = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:patternmatching:MRuleList"), childASTs[2]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:patternmatching:mRuleList_cons", "t", 3, 2, e);
			}
			final Object[] an = new Object[0];
			// The origin points at the AST the node came from and marks it as set by reification.
			final NOriginInfo oi = new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT);
			return new PmRuleList_cons(oi, c[0], c[1], c[2]);
		}

		@Override
		public PmRuleList_cons constructDirect(final Object[] children, final Object[] annos) {
			// Builds with a null origin from the first three entries of children; annos is not
			// used.
			return new PmRuleList_cons(null, children[0], children[1], children[2]);
		}

		@Override
		public String getName() {
			return "silver:compiler:extension:patternmatching:mRuleList_cons";
		}

		@Override
		public RTTIManager.Nonterminalton<silver.compiler.extension.patternmatching.NMRuleList> getNonterminalton() {
			return silver.compiler.extension.patternmatching.NMRuleList.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "top::MRuleList ::= h::MatchRule vbar::Vbar_kwd t::MRuleList";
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

	public static final NodeFactory<silver.compiler.extension.patternmatching.NMRuleList> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.compiler.extension.patternmatching.NMRuleList> {
		@Override
		public final silver.compiler.extension.patternmatching.NMRuleList invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// children must be in the order h, vbar, t; annotations is ignored.
			return new PmRuleList_cons(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2]);
		}

		@Override
		public final TypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] { }), new BaseTypeRep("silver:compiler:extension:patternmatching:MatchRule")), new BaseTypeRep("silver:compiler:extension:patternmatching:Vbar_kwd")), new BaseTypeRep("silver:compiler:extension:patternmatching:MRuleList")), new BaseTypeRep("silver:compiler:extension:patternmatching:MRuleList"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:patternmatching:mRuleList_cons";
		}
	}

	/**
	 * Registers nothing, so this production's attribute tables are not filled here.
	 */
	static void initProductionAttributeDefinitions() {
	}
}
