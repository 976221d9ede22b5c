/*
 * Represents the final link of a match-rule list, holding a single rule m. Like the cons link, it
 * keeps its child as given and forces it on first access through getChild_m. It never forwards and
 * registers no attribute definitions. Its Prodleton checks type, arity and annotations before
 * rebuilding the node from an AST, and its Factory builds it with a new construction origin.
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

// Production silver:compiler:extension:patternmatching:mRuleList_one :: silver:compiler:extension:patternmatching:MRuleList.
public final class PmRuleList_one extends silver.compiler.extension.patternmatching.NMRuleList {
	/**
	 * The only child position; childNames, childTypes and childInheritedAttributes all have length
	 * one to match.
	 */
	public static final int i_m = 0;
	public static final String[] childNames = { "m" };
	public static final String[] childTypes = { "silver:compiler:extension:patternmatching:MatchRule" };
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_patternmatching_mRuleList_one;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Shared by all nodes of this production and indexed by MRuleList's attribute numbers.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	static {
		// The row for m is sized by NMatchRule's inherited-attribute count.
		childInheritedAttributes[i_m] = new Lazy[silver.compiler.extension.patternmatching.NMatchRule.num_inh_attrs];
	}

	private Object child_m;

	/**
	 * isUniqueInvocation goes to NMRuleList unchanged; the two-argument constructor passes false.
	 */
	public PmRuleList_one(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_m) {
		super(origin, isUniqueInvocation);
		this.child_m = c_m;
	}

	public PmRuleList_one(final NOriginInfo origin, final Object c_m) {
		this(origin, false, c_m);
	}

	/**
	 * Forces m and stores the result in child_m, so a second call does not force it again; a value
	 * that is not an NMatchRule fails the cast.
	 */
	public final silver.compiler.extension.patternmatching.NMatchRule getChild_m() {
		final silver.compiler.extension.patternmatching.NMatchRule result = (silver.compiler.extension.patternmatching.NMatchRule) Util.demand(child_m);
		child_m = result;
		return result;
	}

	@Override
	public boolean isChildDecorable(final int i) {
		// Only position 0 is a child; any other index gives false here and null in getChild and
		// getChildLazy.
		switch(i) {
			case 0: return true;
			default: return false;
		}
	}

	@Override
	public Object getChild(final int i) {
		switch(i) {
			case 0: return getChild_m();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int i) {
		switch(i) {
			// Returns child_m as stored, possibly still unforced.
			case 0: return child_m;
			default: return null;
		}
	}

	@Override
	public Lazy getChildDecSite(final int i) {
		return null;
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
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
		// Builds a fresh node that keeps this node's origin, with m taken from the context's
		// undecorated child.
		return new PmRuleList_one(this.origin, context.childUndecoratedLazy(i_m));
	}

	@Override
	public boolean hasForward() {
		// False, so evalForward below only throws.
		return false;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:extension:patternmatching:mRuleList_one erroneously claimed to forward");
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
		return "silver:compiler:extension:patternmatching:mRuleList_one";
	}

	@Override
	public silver.compiler.extension.patternmatching.NMRuleList duplicate(final Node redex, final ConsCell notes) {
		// A redex, when given, is recorded in the new origin alongside this node.
		final NOriginInfo oi = redex != null
			? new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT)
			: new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		// m is forced and duplicated with no redex.
		return new PmRuleList_one(oi, this.getChild_m().duplicate(null, notes));
	}

	@Override
	public silver.compiler.extension.patternmatching.NMRuleList updateOriginInfo(final NOriginInfo oi) {
		// child_m is reused as stored, forced or not.
		return new PmRuleList_one(oi, this.child_m);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:extension:patternmatching:MRuleList");
	}

	@Override
	public final RTTIManager.Prodleton<PmRuleList_one> getProdleton() {
		return prodleton;
	}

	public static final RTTIManager.Prodleton<PmRuleList_one> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PmRuleList_one> {
		@Override
		public PmRuleList_one reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Rejects, each with SilverError, a requested type that does not unify with MRuleList,
			// any child count other than one, and any annotations.
			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:patternmatching:MRuleList");
			if (!TypeRep.unify(resultType, givenType)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:patternmatching:mRuleList_one AST.");
			if (childASTs.length != 1) throw new SilverError("Production silver:compiler:extension:patternmatching:mRuleList_one expected 1 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[] {  };
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production silver:compiler:extension:patternmatching:mRuleList_one expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			final Object[] c = new Object[1];
			// A failure while reifying m is rethrown with the child's name and its position, 0 of
			// 1.
			try {
				c[0] = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:patternmatching:MatchRule"), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:patternmatching:mRuleList_one", "m", 1, 0, e);
			}
			final Object[] an = new Object[0];
			// The origin records the source AST and marks the node as built by reification.
			final NOriginInfo oi = new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT);
			return new PmRuleList_one(oi, c[0]);
		}

		@Override
		public PmRuleList_one constructDirect(final Object[] children, final Object[] annos) {
			// No origin is recorded, and only children[0] is used.
			return new PmRuleList_one(null, children[0]);
		}

		@Override
		public String getName() {
			return "silver:compiler:extension:patternmatching:mRuleList_one";
		}

		@Override
		public RTTIManager.Nonterminalton<silver.compiler.extension.patternmatching.NMRuleList> getNonterminalton() {
			return silver.compiler.extension.patternmatching.NMRuleList.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "top::MRuleList ::= m::MatchRule";
		}

		@Override
		public int getChildCount() {
			return 1;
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
			// Uses only children[0] and takes a new construction origin from originCtx.
			return new PmRuleList_one(originCtx.makeNewConstructionOrigin(true), children[0]);
		}

		@Override
		public final TypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { }), new BaseTypeRep("silver:compiler:extension:patternmatching:MatchRule")), new BaseTypeRep("silver:compiler:extension:patternmatching:MRuleList"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:patternmatching:mRuleList_one";
		}
	}

	/**
	 * Registers nothing for this production.
	 */
	static void initProductionAttributeDefinitions() {
	}
}
