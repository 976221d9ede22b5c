/*
 * Represents the empty case of the Maybe nonterminal: a node with no children, no annotations and
 * a single production attribute, isJust, fixed to false. The per-production tables are static
 * arrays, sized from Init counts and shared by every instance, and the instance accessors only
 * index into them. Prodleton rebuilds the node from a reflected AST after checking its type, child
 * count and annotation names. Factory builds the node from argument arrays, which it ignores.
 */
package silver.core;

import common.ConsCell;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.TypeRep;
import common.Util;
import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.VarTypeRep;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

/** Production silver:core:nothing. */
public final class Pnothing extends NMaybe {

	/**
	 * Empty because the production takes no children, so getChild and getChildLazy fall through to
	 * the default null for any index.
	 */
	public static final String[] childNames = new String[] {};
	public static final String[] childTypes = new String[] {};
	/**
	 * The count comes from Init, and every local table below is sized from it, so occurs_local and
	 * the local arrays always share this length.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_core_nothing;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Slots start null and are filled by initProductionAttributeDefinitions, which must run before
	 * getSynthesized is used.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NMaybe.num_syn_attrs];
	/**
	 * There are zero rows, so getChildInheritedAttributes throws ArrayIndexOutOfBoundsException
	 * for every key.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[0][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[] {};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];


	/**
	 * The origin goes to NMaybe unchanged; the other two constructors pass null, so nodes built
	 * through them carry no origin.
	 */
	public Pnothing(final NOriginInfo origin, final boolean isUniqueInvocation) {
		super(origin, isUniqueInvocation);
	}

	public Pnothing() {
		this(null, false);
	}

	public Pnothing(final boolean isUniqueInvocation) {
		this(null, isUniqueInvocation);
	}

	@Override
	public boolean isChildDecorable(final int index) {
		return false;
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			default: return null;
		}
	}

	@Override
	public Lazy getChildDecSite(final int index) {
		return null;
	}

	@Override
	public final int getNumberOfChildren() {
		return 0;
	}

	@Override
	public Lazy getSynthesized(final int index) {
		// The index must be a Maybe synthesized-attribute slot from Init; for example,
		// Init.silver_core_isJust__ON__silver_core_Maybe yields the Lazy that returns false.
		return synthesizedAttributes[index];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	@Override
	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}

	@Override
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	@Override
	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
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
		return "silver:core:nothing";
	}

	@Override
	public final TypeRep getType() {
		// A fresh VarTypeRep is made on each call and never bound, so the element type stays open
		// and a nothing fits Maybe of any type.
		return new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new VarTypeRep());
	}

	static void initProductionAttributeDefinitions() {
		// The Lazy ignores its context and yields false for every nothing node.
		synthesizedAttributes[Init.silver_core_isJust__ON__silver_core_Maybe] = (context) -> false;
	}

	public static final RTTIManager.Prodleton<Pnothing> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<Pnothing> {
		@Override
		public Pnothing reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			final TypeRep givenType = new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new VarTypeRep());
			// Every check throws SilverError. The requested type must unify with Maybe of a fresh
			// variable, there must be no child ASTs, and the annotation names must equal an empty
			// array. The rules and annotation ASTs are never read.
			if (!TypeRep.unify(resultType, givenType)) { throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:core:nothing AST."); }
			if (childASTs.length != 0) { throw new SilverError("Production silver:core:nothing expected 0 child(ren), but got " + childASTs.length + "."); }
			final String[] expectedAnnotationNames = new String[] {};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) { throw new SilverError("Production silver:core:nothing expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + "."); }
			// The node is built with a null origin.
			return new Pnothing();
		}

		@Override
		public Pnothing constructDirect(final Object[] children, final Object[] annos) {
			// Both arrays are ignored, since there is nothing to place.
			return new Pnothing();
		}

		@Override
		public String getName() {
			return "silver:core:nothing";
		}

		@Override
		public RTTIManager.Nonterminalton<NMaybe> getNonterminalton() {
			return NMaybe.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "top::Maybe<a> ::= ";
		}

		@Override
		public int getChildCount() {
			return 0;
		}

		@Override
		public int getAnnoCount() {
			return 0;
		}

		public String[] getOccursInh() {
			// occurs_inh is not declared in this class, so the name resolves to a static inherited
			// from the superclass.
			return Pnothing.occurs_inh;
		}

		@Override
		public String[] getChildNames() {
			return Pnothing.childNames;
		}

		@Override
		public String[] getChildTypes() {
			return Pnothing.childTypes;
		}

		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return Pnothing.childInheritedAttributes;
		}
	}

	@Override
	public RTTIManager.Prodleton<Pnothing> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NMaybe> factory = new Factory();

	public static final class Factory extends NodeFactory<NMaybe> {
		@Override
		public final NMaybe invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin context and both arrays are discarded, so the node has a null origin.
			return new Pnothing();
		}

		@Override
		public final TypeRep getType() {
			// A function type with zero positional parameters and no annotation names, applied to
			// the result type Maybe of a fresh variable.
			TypeRep t = new FunctionTypeRep(0, new String[] {});
			return new AppTypeRep(t, new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new VarTypeRep()));
		}

		@Override
		public final String toString() {
			return "silver:core:nothing";
		}
	}
}
