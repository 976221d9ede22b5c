/*
 * Defines the single-child node mPowerHelper, which wraps one lazily held value of any type m as
 * an MPowerHelper<m>. Static tables describe the child and the local, synthesized and inherited
 * attribute slots, and per-node accessors index into them. getType and the reflective Prodleton
 * both rebuild MPowerHelper<m> from a fresh type variable that is unified with the child's type.
 * The Factory and constructDirect both build the node from the first child only.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import common.exceptions.TraceException;

import java.util.Arrays;

/**
 * <p>Production mPowerHelper of nonterminal silver:core:MPowerHelper, with a single child.</p>
 */
public final class PmPowerHelper extends NMPowerHelper {

	/**
	 * Index of the only child in every per-child table and switch below.
	 */
	public static final int i__G_0;
	public static final String[] childNames;
	public static final String[] childTypes;
	public static final int num_local_attrs;
	public static final String[] occurs_local;
	public static final Lazy[] synthesizedAttributes;
	public static final Lazy[][] childInheritedAttributes;
	public static final boolean[] localDecorable;
	public static final Lazy[] localAttributes;
	public static final Lazy[] localDecSites;
	public static final Lazy[][] localInheritedAttributes;
	public static final int[] childInhContextTypeVars;
	public static final int[] localInhContextTypeVars;

	static {
		i__G_0 = 0;
		childNames = new String[] {
			"_G_0"
		};
		// The single entry is null because the child's type is the parameter m (see
		// getTypeUnparse), not a fixed type name.
		childTypes = new String[] {
			null
		};
		// Every local-attribute table is sized by this shared count, so a local key from Init is
		// valid in each of them.
		num_local_attrs = Init.count_local__ON__silver_core_mPowerHelper;
		occurs_local = new String[PmPowerHelper.num_local_attrs];
		// Sized by the nonterminal's synthesized count. getSynthesized reads slots directly, and a
		// slot that was never filled yields null.
		synthesizedAttributes = new Lazy[NMPowerHelper.num_syn_attrs];
		// One row per child. The row for child 0 is left null here.
		childInheritedAttributes = new Lazy[1][];
		localDecorable = new boolean[PmPowerHelper.num_local_attrs];
		localAttributes = new Lazy[PmPowerHelper.num_local_attrs];
		localDecSites = new Lazy[PmPowerHelper.num_local_attrs];
		localInheritedAttributes = new Lazy[PmPowerHelper.num_local_attrs][];
		childInhContextTypeVars = new int[] {
			-1
		};
		localInhContextTypeVars = new int[PmPowerHelper.num_local_attrs];
	}

	/**
	 * Holds either an unevaluated thunk or, once getChild__G_0 has run, the forced value itself.
	 */
	private Object childG0;

	public PmPowerHelper(final NOriginInfo origin, final boolean isUniqueInvocation, final Object childG0) {
		super();
		this.childG0 = childG0;
	}

	public PmPowerHelper(final NOriginInfo origin, final Object childG0) {
		this(origin, false, childG0);
	}

	public PmPowerHelper(final boolean isUniqueInvocation, final Object childG0) {
		this(null, isUniqueInvocation, childG0);
	}

	public PmPowerHelper(final Object childG0) {
		this(null, childG0);
	}

	/**
	 * Forces the child and stores the result back into childG0, so later calls skip re-evaluation.
	 * After the first call, getChildLazy also returns the forced value rather than the original
	 * thunk.
	 */
	public final Object getChild__G_0() {
		final Object result = Util.demand(childG0);
		childG0 = result;
		return result;
	}

	/**
	 * Both branches return false, so no index ever reports a decorable child.
	 */
	public boolean isChildDecorable(final int index) {
		switch (index) {
			case 0: return false;
			default: return false;
		}
	}

	/**
	 * An unknown index yields null instead of throwing. getChildLazy below follows the same rule.
	 */
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild__G_0();
			default: return null;
		}
	}

	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return childG0;
			default: return null;
		}
	}

	/**
	 * There are no decoration sites, so every index yields null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch (index) {
			default: return null;
		}
	}

	public final int getNumberOfChildren() {
		return 1;
	}

	/**
	 * This and the table accessors below index arrays directly, so a key outside the table size
	 * throws ArrayIndexOutOfBoundsException.
	 */
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}

	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}

	public final int getNumberOfLocalAttrs() {
		return PmPowerHelper.num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
		return PmPowerHelper.occurs_local[index];
	}

	public String getName() {
		return "silver:core:mPowerHelper";
	}

	/**
	 * Forces the child to read its runtime type, then binds a fresh variable to it by unification.
	 * Example: a child holding an Integer gives MPowerHelper<Integer>. A unification failure is
	 * rethrown with the child and production names attached.
	 */
	public final TypeRep getType() {
		final VarTypeRep __pp__ty__G_0 = new VarTypeRep();
		try {
			if(!TypeRep.unify(__pp__ty__G_0, Reflection.getType(getChild__G_0()))) { throw new SilverInternalError("Unification failed."); }
		} catch(final SilverException e) {
			throw new TraceException("While constructing type of child '_G_0' of production 'silver:core:mPowerHelper'", e);
		}
		return new AppTypeRep(new BaseTypeRep("silver:core:MPowerHelper"), __pp__ty__G_0);
	}

	static void initProductionAttributeDefinitions() {
	}

	/* Runtime type information and reflective construction for this production. */
	public static final RTTIManager.Prodleton<PmPowerHelper> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PmPowerHelper> {

		/**
		 * Checks in order the requested result type, the child count (exactly 1) and the
		 * annotation names (none), then reifies the child. The first check unifies resultType with
		 * MPowerHelper<fresh>, which binds the fresh variable to the requested element type.
		 */
		public PmPowerHelper reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final VarTypeRep __pp__ty__G_0 = new VarTypeRep();
			final TypeRep __WRONG = new AppTypeRep(new BaseTypeRep("silver:core:MPowerHelper"), __pp__ty__G_0);
			// The message prints __WRONG after the attempted unification, so it shows whatever
			// bindings that attempt left.
			if(!TypeRep.unify(resultType, __WRONG)) { throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + __WRONG.toString() + " production silver:core:mPowerHelper AST."); }
			if(childASTs.length != 1) { throw new SilverError("Production silver:core:mPowerHelper expected 1 child(ren), but got " + childASTs.length + "."); }
			final String[] expectedAnnotationNames = new String[] {};
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) { throw new SilverError("Production silver:core:mPowerHelper expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + "."); }
			Object __CHILD__G_0 = null;
			try {
				// Because the earlier unification bound __pp__ty__G_0, the child AST is reified at
				// the requested element type. Example: a resultType of MPowerHelper<Integer>
				// reifies the child as an Integer.
				__CHILD__G_0 = Reflection.reify(rules, __pp__ty__G_0, childASTs[0]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:core:mPowerHelper", "_G_0", 1, 0, e);
			}
			return new PmPowerHelper(__CHILD__G_0);
		}

		/**
		 * Takes only children[0]. The annotations array is not read.
		 */
		public PmPowerHelper constructDirect(final Object[] children, final Object[] annotations) {
			int __i = 0;
			final Object __pp__value__G_0 = children[__i];
			__i++;
			__i = 0;
			return new PmPowerHelper(__pp__value__G_0);
		}

		public String getName() {
			return "silver:core:mPowerHelper";
		}

		public RTTIManager.Nonterminalton<NMPowerHelper> getNonterminalton() {
			return NMPowerHelper.nonterminalton;
		}

		public String getTypeUnparse() {
			return "top::MPowerHelper<m> ::= m ";
		}

		public int getChildCount() {
			return 1;
		}

		public int getAnnoCount() {
			return 0;
		}

		public String[] getOccursInh() {
			return PmPowerHelper.occurs_inh;
		}

		public String[] getChildNames() {
			return PmPowerHelper.childNames;
		}

		public String[] getChildTypes() {
			return PmPowerHelper.childTypes;
		}

		public Lazy[][] getChildInheritedAttributes() {
			return PmPowerHelper.childInheritedAttributes;
		}

	}

	public RTTIManager.Prodleton<PmPowerHelper> getProdleton() {
		return prodleton;
	}


	public static final NodeFactory<NMPowerHelper> factory = new Factory();

	public static final class Factory extends NodeFactory<NMPowerHelper> {

		public Factory() { super(); }

		/**
		 * Builds the node from the first child only. The origin context and annotations are not
		 * used.
		 */
		public final NMPowerHelper invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PmPowerHelper(children[0]);
		}

		public final AppTypeRep getType() {
			VarTypeRep __pp__ty__G_0 = new VarTypeRep();
			// Type m -> MPowerHelper<m>, with one variable shared by the argument and the result.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), __pp__ty__G_0), new AppTypeRep(new BaseTypeRep("silver:core:MPowerHelper"), __pp__ty__G_0));
		}

		public final String toString() {
			return "silver:core:mPowerHelper";
		}

	}

}
