/*
 * Builds an OriginInfo node with two children, an origin value of any type and a Boolean
 * newlyConstructed, plus two annotations, originNotes and originType, which are handed to the
 * NOriginInfo constructor. Children are stored as possibly unevaluated objects; the getChild_
 * methods force them on first access and overwrite the field with the forced value. The production
 * defines no attributes of its own. Prodleton reifies the children and annotations from AST arrays
 * in a fixed order, while Factory and constructDirect map positional arrays onto the same
 * constructor.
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

/** Production silver:core:originOriginInfo. */
public final class PoriginOriginInfo extends NOriginInfo {

	/**
	 * Child positions, used by the getChild and getChildLazy switches; they match the order of
	 * childNames and of childASTs in reify.
	 */
	public static final int i_origin = 0;
	public static final int i_newlyConstructed = 1;
	public static final String[] childNames = new String[] {"origin", "newlyConstructed"};
	/**
	 * Both entries are null, so no type string is recorded for either child.
	 */
	public static final String[] childTypes = new String[] {null, null};
	public static final int num_local_attrs = Init.count_local__ON__silver_core_originOriginInfo;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NOriginInfo.num_syn_attrs];
	/**
	 * One row per child; initProductionAttributeDefinitions fills none of them, so both rows stay
	 * null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[] {-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Holds the value as passed in, possibly unevaluated, until getChild_origin replaces it with
	 * the forced result.
	 */
	private Object child_origin;
	private Object child_newlyConstructed;

	public PoriginOriginInfo(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_origin, final Object c_newlyConstructed, final Object a_silver_core_originNotes, final Object a_silver_core_originType) {
		// Only the two annotation values reach the superclass; the children are stored unforced.
		super(a_silver_core_originNotes, a_silver_core_originType);
		this.child_origin = c_origin;
		this.child_newlyConstructed = c_newlyConstructed;
	}

	public PoriginOriginInfo(final Object c_origin, final Object c_newlyConstructed, final Object a_silver_core_originNotes, final Object a_silver_core_originType) {
		// Convenience form with a null origin and isUniqueInvocation false.
		this(null, false, c_origin, c_newlyConstructed, a_silver_core_originNotes, a_silver_core_originType);
	}

	public final Object getChild_origin() {
		// Util.demand forces the stored value, and writing the result back means later calls
		// return it without forcing again.
		final Object result = (Object) Util.demand(this.child_origin);
		this.child_origin = result;
		return result;
	}

	public final Boolean getChild_newlyConstructed() {
		// The forced value is cast to Boolean, so a child of any other type throws
		// ClassCastException here rather than at construction.
		final Boolean result = (Boolean) Util.demand(this.child_newlyConstructed);
		this.child_newlyConstructed = result;
		return result;
	}

	@Override
	public boolean isChildDecorable(final int index) {
		return false;
	}

	@Override
	public Object getChild(final int index) {
		// Forces the requested child: 0 gives origin, 1 gives newlyConstructed, and any other
		// index gives null.
		switch (index) {
			case i_origin: return getChild_origin();
			case i_newlyConstructed: return getChild_newlyConstructed();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			// Returns the field without forcing. It may still be unevaluated, or already forced if
			// getChild ran earlier.
			case i_origin: return child_origin;
			case i_newlyConstructed: return child_newlyConstructed;
			default: return null;
		}
	}

	@Override
	public Lazy getChildDecSite(final int index) {
		// Always null; isChildDecorable reports false for both children, so no decoration site
		// exists.
		return null;
	}

	@Override
	public final int getNumberOfChildren() {
		return 2;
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
		return "silver:core:originOriginInfo";
	}

	@Override
	public final TypeRep getType() {
		// The type has no parameters, so it is the same base type whatever type the origin child
		// holds.
		return new BaseTypeRep("silver:core:OriginInfo");
	}

	/**
	 * Registers no synthesized attributes, so every slot of synthesizedAttributes stays null for
	 * this production.
	 */
	static void initProductionAttributeDefinitions() {
	}

	public static final RTTIManager.Prodleton<PoriginOriginInfo> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PoriginOriginInfo> {
		@Override
		public PoriginOriginInfo reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			final TypeRep givenType = new BaseTypeRep("silver:core:OriginInfo");
			// Checks happen before any reification. The type must unify with OriginInfo, there
			// must be exactly 2 child ASTs, and the names must be originNotes then originType in
			// that exact order; the same names reversed fail Arrays.equals.
			if (!TypeRep.unify(resultType, givenType)) { throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:core:originOriginInfo AST."); }
			if (childASTs.length != 2) { throw new SilverError("Production silver:core:originOriginInfo expected 2 child(ren), but got " + childASTs.length + "."); }
			final String[] expectedAnnotationNames = new String[] {"silver:core:originNotes", "silver:core:originType"};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) { throw new SilverError("Production silver:core:originOriginInfo expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + "."); }
			Object c_origin = null;
			// The origin is reified against a fresh type variable, so any type is accepted. A
			// failure is rewrapped with the production name, the child name, the arity 2 and the
			// position 0.
			try { c_origin = Reflection.reify(rules, new VarTypeRep(), childASTs[0]); } catch (final SilverException e) { throw new ChildReifyTraceException("silver:core:originOriginInfo", "origin", 2, 0, e); }
			Object c_newlyConstructed = null;
			// Unlike origin, this child must reify as Boolean.
			try { c_newlyConstructed = Reflection.reify(rules, new BaseTypeRep("Boolean"), childASTs[1]); } catch (final SilverException e) { throw new ChildReifyTraceException("silver:core:originOriginInfo", "newlyConstructed", 2, 1, e); }
			Object a_silver_core_originNotes = null;
			// The annotation ASTs are read by position. Index 0 is originNotes only because the
			// name check above fixed the order.
			try { a_silver_core_originNotes = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:core:OriginNote")), annotationASTs[0]); } catch (final SilverException e) { throw new AnnotationReifyTraceException("silver:core:originOriginInfo", "silver:core:originNotes", e); }
			Object a_silver_core_originType = null;
			try { a_silver_core_originType = Reflection.reify(rules, new BaseTypeRep("silver:core:OriginInfoType"), annotationASTs[1]); } catch (final SilverException e) { throw new AnnotationReifyTraceException("silver:core:originOriginInfo", "silver:core:originType", e); }
			// Uses the four-argument constructor, so the rebuilt node has a null origin.
			return new PoriginOriginInfo(c_origin, c_newlyConstructed, a_silver_core_originNotes, a_silver_core_originType);
		}

		@Override
		public PoriginOriginInfo constructDirect(final Object[] children, final Object[] annos) {
			// Positional mapping: children[0] is origin, children[1] is newlyConstructed, annos[0]
			// is the notes and annos[1] is the type. Each array needs at least two entries.
			return new PoriginOriginInfo(children[0], children[1], annos[0], annos[1]);
		}

		@Override
		public String getName() {
			return "silver:core:originOriginInfo";
		}

		@Override
		public RTTIManager.Nonterminalton<NOriginInfo> getNonterminalton() {
			return NOriginInfo.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "top::OriginInfo ::= origin::a newlyConstructed::Boolean ";
		}

		@Override
		public int getChildCount() {
			return 2;
		}

		@Override
		public int getAnnoCount() {
			return 2;
		}

		public String[] getOccursInh() {
			// occurs_inh is not declared here, so the name resolves to an inherited static.
			return PoriginOriginInfo.occurs_inh;
		}

		@Override
		public String[] getChildNames() {
			return PoriginOriginInfo.childNames;
		}

		@Override
		public String[] getChildTypes() {
			return PoriginOriginInfo.childTypes;
		}

		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return PoriginOriginInfo.childInheritedAttributes;
		}
	}

	@Override
	public RTTIManager.Prodleton<PoriginOriginInfo> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NOriginInfo> factory = new Factory();

	public static final class Factory extends NodeFactory<NOriginInfo> {
		@Override
		public final NOriginInfo invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PoriginOriginInfo(children[0], children[1], annotations[0], annotations[1]);
		}

		@Override
		public final TypeRep getType() {
			// Builds a curried type one layer at a time. It starts from a two-parameter function
			// type that names both annotations, then applies a, Boolean, the OriginNote list and
			// OriginInfoType in that order, and finally the OriginInfo result.
			TypeRep t = new FunctionTypeRep(2, new String[] {"silver:core:originNotes", "silver:core:originType"});
			t = new AppTypeRep(t, new VarTypeRep());
			t = new AppTypeRep(t, new BaseTypeRep("Boolean"));
			t = new AppTypeRep(t, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:core:OriginNote")));
			t = new AppTypeRep(t, new BaseTypeRep("silver:core:OriginInfoType"));
			return new AppTypeRep(t, new BaseTypeRep("silver:core:OriginInfo"));
		}

		@Override
		public final String toString() {
			return "silver:core:originOriginInfo";
		}
	}
}
