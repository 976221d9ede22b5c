/*
 * The silver:core:ambientOrigin production of OriginInfo, which has no children and declares no
 * annotations. Every construction path ends in the origin-taking constructor, whose NOriginInfo
 * super sets empty notes and the set-at-construction origin type. The static arrays give the
 * runtime empty child tables and local-attribute tables sized from the Init count. The Prodleton
 * rebuilds a node from an AST after checking the result type, the child count and the annotation
 * names, and the Factory builds one when the production is applied as a function.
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

public final class PambientOrigin extends NOriginInfo {

	public static final String[] childNames = new String[] {};
	public static final String[] childTypes = new String[] {};
	public static final int num_local_attrs = Init.count_local__ON__silver_core_ambientOrigin;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by OriginInfo's synthesized-attribute numbers, so getSynthesized accepts any
	 * attribute of the nonterminal. initProductionAttributeDefinitions is empty, so nothing in
	 * this class fills a slot.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NOriginInfo.num_syn_attrs];
	/**
	 * Has zero rows because the production has no children; any getChildInheritedAttributes call
	 * therefore throws ArrayIndexOutOfBoundsException.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[0][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[] {};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];


	/**
	 * Reaches the NOriginInfo constructor that sets originNotes to nil and originType to the
	 * set-at-construction value, so every ambientOrigin node carries the same annotation values.
	 */
	public PambientOrigin(final NOriginInfo origin, final boolean isUniqueInvocation) {
		super(origin, isUniqueInvocation);
	}

	public PambientOrigin(final NOriginInfo origin) {
		this(origin, false);
	}

	public PambientOrigin(final boolean isUniqueInvocation) {
		this((NOriginInfo) null, isUniqueInvocation);
	}

	public PambientOrigin() {
		this((NOriginInfo) null);
	}

	@Override
	public boolean isChildDecorable(final int index) {
		// There are no case labels, so every index takes the default and no child is ever
		// decorable.
		switch (index) {
			default: return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
			// With zero children, every index yields null instead of throwing.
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
		return "silver:core:ambientOrigin";
	}

	@Override
	public final TypeRep getType() {

		// A fresh BaseTypeRep is built on every call; the production's type has no type
		// parameters.
		return new BaseTypeRep("silver:core:OriginInfo");
	}

	static void initProductionAttributeDefinitions() {
	}

	public static final RTTIManager.Prodleton<PambientOrigin> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PambientOrigin> {
		@Override
		public PambientOrigin reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Names and ASTs are paired by position, so the two arrays must be the same length;
			// this is checked only when assertions are enabled.
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:core:OriginInfo");
			// Unification fails when the caller asks for a type other than OriginInfo, for example
			// a Pair from this production's AST, and the SilverError then names both types.
			if (!TypeRep.unify(resultType, givenType)) { throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:core:ambientOrigin AST."); }
			if (childASTs.length != 0) { throw new SilverError("Production silver:core:ambientOrigin expected 0 child(ren), but got " + childASTs.length + "."); }
			final String[] expectedAnnotationNames = new String[] {};
			// Arrays.equals against an empty array passes only when no annotation names are given;
			// any name supplied is listed in the error through Util.namesToString.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) { throw new SilverError("Production silver:core:ambientOrigin expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + "."); }

			// The production has no child or annotation ASTs to read, so the node is built fresh
			// with a null origin.
			return new PambientOrigin(false);
		}

		@Override
		public PambientOrigin constructDirect(final Object[] children, final Object[] annos) {
			// With no children or annotations to apply, the arrays are not consulted.
			return new PambientOrigin(false);
		}

		@Override
		public String getName() {
			return "silver:core:ambientOrigin";
		}

		@Override
		public RTTIManager.Nonterminalton<NOriginInfo> getNonterminalton() {
			return NOriginInfo.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "top::OriginInfo ::= ";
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
			return NOriginInfo.occurs_inh;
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
	public RTTIManager.Prodleton<PambientOrigin> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NOriginInfo> factory = new Factory();

	public static final class Factory extends NodeFactory<NOriginInfo> {
		@Override
		public final NOriginInfo invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Builds the node from nothing passed in, so neither originCtx nor the argument arrays
			// affect it, and no origin is recorded.
			return new PambientOrigin(false);
		}

		@Override
		public final TypeRep getType() {
			return new BaseTypeRep("silver:core:OriginInfo");
		}

		@Override
		public final String toString() {
			return "silver:core:ambientOrigin";
		}
	}
}
