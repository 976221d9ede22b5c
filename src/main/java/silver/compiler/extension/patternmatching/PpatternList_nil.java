/*
 * Represents the empty pattern list as a node with no children. Every instance answers the
 * runtime's node queries from static tables that are shared across the class. Synthesized, local
 * and inherited lookups all index into class-level arrays sized from Init counts, and
 * initProductionAttributeDefinitions stores nothing in them here. Nodes come from three paths: the
 * Factory, which gives a fresh construction origin; Prodleton.reify, which rebuilds from an AST
 * after checking its type, child count and annotations; and duplicate or updateOriginInfo, which
 * return a copy carrying new origin info.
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

// Production silver:compiler:extension:patternmatching:patternList_nil :: silver:compiler:extension:patternmatching:PatternList.
public final class PpatternList_nil extends silver.compiler.extension.patternmatching.NPatternList {
	public static final String[] childNames = {  };
	public static final String[] childTypes = {  };
	/**
	 * The local-attribute count comes from Init, and every per-local array below is sized by it,
	 * so an index that is valid for one of them is valid for all.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_patternmatching_patternList_nil;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Sized by num_syn_attrs, which is not declared in this class, rather than by a per-production
	 * count, so a synthesized index names the same slot here as in the other PatternList
	 * productions.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * There are zero rows because the production has no children, so getChildInheritedAttributes
	 * throws ArrayIndexOutOfBoundsException for any index.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[0][];
	static {
	}


	/**
	 * isUniqueInvocation goes straight to the base class; the one-argument constructor below
	 * passes false.
	 */
	public PpatternList_nil(final NOriginInfo origin, final boolean isUniqueInvocation) {
		super(origin, isUniqueInvocation);
	}

	public PpatternList_nil(final NOriginInfo origin) {
		this(origin, false);
	}


	@Override
	public boolean isChildDecorable(final int i) {
		// No child exists, so every index, including negative ones, lands on the default.
		switch(i) {
			default: return false;
		}
	}

	@Override
	public Object getChild(final int i) {
		switch(i) {
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int i) {
		switch(i) {
			default: return null;
		}
	}

	@Override
	public Lazy getChildDecSite(final int i) {
		// Returns null for every index.
		return null;
	}

	@Override
	public final int getNumberOfChildren() {
		return 0;
	}

	@Override
	public Lazy getSynthesized(final int index) {
		// Returns the shared slot as it stands, which is null for any attribute that no equation
		// has assigned.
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
		// With no children to undecorate, a fresh node with the same origin is the whole result,
		// and the context is not read.
		return new PpatternList_nil(this.origin);
	}

	@Override
	public boolean hasForward() {
		// Because this answers false, evalForward below is only reached if a caller ignores it,
		// and that case is reported as an internal error rather than a user error.
		return false;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:extension:patternmatching:patternList_nil erroneously claimed to forward");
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
		return "silver:compiler:extension:patternmatching:patternList_nil";
	}

	@Override
	public silver.compiler.extension.patternmatching.NPatternList duplicate(final Node redex, final ConsCell notes) {
		// With a redex, the new origin records both this node and the redex, and the same notes
		// list fills both notes parameters; without one, only this node is recorded. Example:
		// duplicate(null, notes) yields a PoriginOriginInfo pointing at this.
		final NOriginInfo oi = redex != null
			? new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT)
			: new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		return new PpatternList_nil(oi);
	}

	@Override
	public silver.compiler.extension.patternmatching.NPatternList updateOriginInfo(final NOriginInfo oi) {
		// Builds a new node instead of changing this one, so the receiver keeps its old origin.
		return new PpatternList_nil(oi);
	}

	@Override
	public final TypeRep getType() {
		// A new BaseTypeRep is allocated on every call; nothing caches it.
		return new BaseTypeRep("silver:compiler:extension:patternmatching:PatternList");
	}

	@Override
	public final RTTIManager.Prodleton<PpatternList_nil> getProdleton() {
		return prodleton;
	}

	public static final RTTIManager.Prodleton<PpatternList_nil> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PpatternList_nil> {
		@Override
		public PpatternList_nil reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:patternmatching:PatternList");
			if (!TypeRep.unify(resultType, givenType)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:patternmatching:patternList_nil AST.");
			if (childASTs.length != 0) throw new SilverError("Production silver:compiler:extension:patternmatching:patternList_nil expected 0 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[] {  };
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production silver:compiler:extension:patternmatching:patternList_nil expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			final Object[] c = new Object[0];
			final Object[] an = new Object[0];
			// The origin records origAST and the rules, with the reification tag rather than the
			// construction tag used by duplicate.
			final NOriginInfo oi = new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT);
			return new PpatternList_nil(oi);
		}

		@Override
		public PpatternList_nil constructDirect(final Object[] children, final Object[] annos) {
			// Both arrays are ignored and the origin is left null.
			return new PpatternList_nil(null);
		}

		@Override
		public String getName() {
			return "silver:compiler:extension:patternmatching:patternList_nil";
		}

		@Override
		public RTTIManager.Nonterminalton<silver.compiler.extension.patternmatching.NPatternList> getNonterminalton() {
			return silver.compiler.extension.patternmatching.NPatternList.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "top::PatternList ::= ";
		}

		@Override
		public int getChildCount() {
			return 0;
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

	public static final NodeFactory<silver.compiler.extension.patternmatching.NPatternList> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.compiler.extension.patternmatching.NPatternList> {
		@Override
		public final silver.compiler.extension.patternmatching.NPatternList invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Children and annotations are ignored; the origin comes from the caller's
			// OriginContext.
			return new PpatternList_nil(originCtx.makeNewConstructionOrigin(true));
		}

		@Override
		public final TypeRep getType() {
			// A zero-argument function type with no named parameters, applied to the PatternList
			// result type.
			return new AppTypeRep(new FunctionTypeRep(0, new String[] { }), new BaseTypeRep("silver:compiler:extension:patternmatching:PatternList"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:patternmatching:patternList_nil";
		}
	}

	/**
	 * No attribute equations are installed for this production.
	 */
	static void initProductionAttributeDefinitions() {
	}
}
