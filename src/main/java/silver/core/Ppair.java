/*
 * Represents a pair whose two values, fst and snd, are annotations rather than children, so every
 * child accessor reports none. The annotations are stored possibly unevaluated;
 * getAnno_silver_core_fst and getAnno_silver_core_snd force and cache them, and they also back
 * getAnno by name and getType. getType infers both type parameters from the runtime types of the
 * forced annotations, so calling it forces both values. Prodleton reifies the annotations against
 * type variables tied to the requested result type, while Factory and constructDirect read the
 * values from the annotation array.
 */
package silver.core;


import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import common.exceptions.TraceException;

import java.util.Arrays;

public final class Ppair extends NPair implements Afst, Asnd {

	public static final String[] childNames = new String[] {};
	public static final String[] childTypes = new String[] {};
	public static final int num_local_attrs = Init.count_local__ON__silver_core_pair;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NPair.num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[0][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[] {};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Each field holds the value as passed in until its getter replaces it with the forced result.
	 */
	private Object anno_silver_core_fst;
	private Object anno_silver_core_snd;

	public Ppair(final NOriginInfo origin, final boolean isUniqueInvocation, final Object a_fst, final Object a_snd) {
		// The origin and isUniqueInvocation go to NPair; the pair values are stored unforced.
		super(origin, isUniqueInvocation);
		this.anno_silver_core_fst = a_fst;
		this.anno_silver_core_snd = a_snd;
	}

	public Ppair(final NOriginInfo origin, final Object a_fst, final Object a_snd) {
		this(origin, false, a_fst, a_snd);
	}

	public Ppair(final boolean isUniqueInvocation, final Object a_fst, final Object a_snd) {
		// Delegates to the four-argument constructor with a null origin.
		this((NOriginInfo) null, isUniqueInvocation, a_fst, a_snd);
	}

	public Ppair(final Object a_fst, final Object a_snd) {
		// Resolves to the three-argument origin constructor, so the node has a null origin and
		// isUniqueInvocation false.
		this((NOriginInfo) null, a_fst, a_snd);
	}

	@Override
	public final Object getAnno_silver_core_fst() {
		// Forces the stored value once and writes it back, so later calls, including those from
		// getAnno and getType, return the cached result.
		final Object result = (Object) Util.demand(anno_silver_core_fst);
		anno_silver_core_fst = result;
		return result;
	}

	@Override
	public final Object getAnno_silver_core_snd() {
		final Object result = (Object) Util.demand(anno_silver_core_snd);
		anno_silver_core_snd = result;
		return result;
	}

	@Override
	public String[] getAnnoNames() {
		// A new array is built on each call. Its order matches the names reify expects and the
		// positions in the annotations array.
		return new String[] {"silver:core:fst", "silver:core:snd"};
	}

	@Override
	public Object getAnno(final String name) {
		// Names are matched exactly, and any other name returns null. A null name throws
		// NullPointerException because equals is called on it.
		if (name.equals("silver:core:fst")) {
			return getAnno_silver_core_fst();
		}
		if (name.equals("silver:core:snd")) {
			return getAnno_silver_core_snd();
		}
		return null;
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			default: return false;
		}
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
		switch (index) {
			default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 0;
	}

	@Override
	public Lazy getSynthesized(final int index) {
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
		return "silver:core:pair";
	}

	@Override
	public final TypeRep getType() {
		final VarTypeRep tv_a = new VarTypeRep();
		final VarTypeRep tv_b = new VarTypeRep();

		try {
			// Forcing fst and unifying its reflected type binds tv_a. For example, if fst reflects
			// as Integer and snd as String, the result is Pair applied to Integer and then String.
			// Any SilverException raised here is rewrapped to name the annotation involved.
			if (!TypeRep.unify(tv_a, Reflection.getType(getAnno_silver_core_fst()))) { throw new SilverInternalError("Unification failed."); }
		} catch (final SilverException e) {
			throw new TraceException("While constructing type of annotation 'silver:core:fst' of production 'silver:core:pair'", e);
		}
		try {
			if (!TypeRep.unify(tv_b, Reflection.getType(getAnno_silver_core_snd()))) { throw new SilverInternalError("Unification failed."); }
		} catch (final SilverException e) {
			throw new TraceException("While constructing type of annotation 'silver:core:snd' of production 'silver:core:pair'", e);
		}
		// Pair is applied first to tv_a and then to tv_b, so the order of the type arguments
		// follows fst then snd.
		return new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), tv_a), tv_b);
	}

	/**
	 * Registers nothing, so all synthesized slots stay null for this production.
	 */
	static void initProductionAttributeDefinitions() {
	}

	public static final RTTIManager.Prodleton<Ppair> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<Ppair> {
		@Override
		public Ppair reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Checked only when Java assertions are enabled.
			assert(annotationNames.length == annotationASTs.length);
			final VarTypeRep tv_a = new VarTypeRep();
			final VarTypeRep tv_b = new VarTypeRep();
			final TypeRep givenType = new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), tv_a), tv_b);
			// The same tv_a and tv_b appear in givenType and as the expected types below, so
			// unifying resultType first constrains the annotations. For example, a requested Pair
			// of Integer and String binds tv_a to Integer, so the fst AST must reify as Integer.
			if (!TypeRep.unify(resultType, givenType)) { throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:core:pair AST."); }
			if (childASTs.length != 0) { throw new SilverError("Production silver:core:pair expected 0 child(ren), but got " + childASTs.length + "."); }
			final String[] expectedAnnotationNames = new String[] {"silver:core:fst", "silver:core:snd"};
			// Both names are required in fst, snd order; missing, extra or reordered names fail
			// here.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) { throw new SilverError("Production silver:core:pair expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + "."); }

			Object a_fst = null;
			try { a_fst = Reflection.reify(rules, tv_a, annotationASTs[0]); } catch (final SilverException e) { throw new AnnotationReifyTraceException("silver:core:pair", "silver:core:fst", e); }
			Object a_snd = null;
			try { a_snd = Reflection.reify(rules, tv_b, annotationASTs[1]); } catch (final SilverException e) { throw new AnnotationReifyTraceException("silver:core:pair", "silver:core:snd", e); }
			// The pair is built with a null origin.
			return new Ppair(a_fst, a_snd);
		}

		@Override
		public Ppair constructDirect(final Object[] children, final Object[] annos) {
			// The children array is ignored; annos[0] is fst and annos[1] is snd.
			return new Ppair(annos[0], annos[1]);
		}

		@Override
		public String getName() {
			return "silver:core:pair";
		}

		@Override
		public RTTIManager.Nonterminalton<NPair> getNonterminalton() {
			return NPair.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "top::Pair<a b> ::= fst::a snd::b";
		}

		@Override
		public int getChildCount() {
			return 0;
		}

		@Override
		public int getAnnoCount() {
			return 2;
		}

		public String[] getOccursInh() {
			// Returns NPair's inherited-attribute names; the pair itself adds none.
			return NPair.occurs_inh;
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

	@Override
	public RTTIManager.Prodleton<Ppair> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NPair> factory = new Factory();

	public static final class Factory extends NodeFactory<NPair> {
		@Override
		public final NPair invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The children and origin context are ignored, and the node gets a null origin.
			return new Ppair(annotations[0], annotations[1]);
		}

		@Override
		public final TypeRep getType() {
			final VarTypeRep tv_a = new VarTypeRep();
			final VarTypeRep tv_b = new VarTypeRep();
			// A function type with no positional parameters and the two annotation names, whose
			// result is Pair over fresh variables created on each call.
			return new AppTypeRep(new FunctionTypeRep(0, new String[] {"silver:core:fst", "silver:core:snd"}), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), tv_a), tv_b));
		}

		@Override
		public final String toString() {
			return "silver:core:pair";
		}
	}
}
