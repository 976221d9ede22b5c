/*
 * Builds the typeableSuperDcl production of InstDclInfo, which wraps one InstDclInfo child,
 * baseDcl, and passes its sourceGrammar and sourceLocation annotations to the NInstDclInfo
 * constructor. Every instance shares the static attribute tables. These are sized from Init counts
 * and indexed by Init constants, so the only per-node state is the child field. Nodes come from
 * the constructors, from Factory.invoke with positional children and annotations, or from
 * Prodleton.reify, which rebuilds a node from an AST after checking its shape. The one attribute
 * rule defined here gives fullName a constant value.
 */
package silver.compiler.definition.env;

import common.DecoratedNode;
import common.OriginContext;
import common.RTTIManager;
import common.Util;
import common.exceptions.SilverError;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;

public final class PtypeableSuperDcl extends NInstDclInfo {
	public static final int i_baseDcl = 0;
	public static final String[] childTypes = { "silver:compiler:definition:env:InstDclInfo" };
	public static final String[] childNames = { "baseDcl" };
	/**
	 * Every local table below has this length, so any local index must lie between 0 and
	 * num_local_attrs minus one.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_env_typeableSuperDcl;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by NInstDclInfo synthesized-attribute numbers; a slot with no rule stored holds
	 * null, and getSynthesized returns that null as is.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NInstDclInfo.num_syn_attrs];
	/**
	 * Has one row per child; the static block sizes row i_baseDcl by the inherited-attribute count
	 * of NInstDclInfo, because baseDcl is an InstDclInfo.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NInstDclInfo.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] { -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		childInheritedAttributes[i_baseDcl] = new common.Lazy[silver.compiler.definition.env.NInstDclInfo.num_inh_attrs];
	}
	/**
	 * Holds whatever the constructor received until getChild_baseDcl runs; after that it holds the
	 * demanded NInstDclInfo.
	 */
	private Object child_baseDcl;
	/**
	 * This is the main constructor; the other three fill origin with null and isUniqueInvocation
	 * with false when those arguments are left out.
	 */
	public PtypeableSuperDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_baseDcl, final Object a_sourceGrammar, final Object a_sourceLocation) {
		super(origin, isUniqueInvocation, a_sourceGrammar, a_sourceLocation);
		this.child_baseDcl = c_baseDcl;
	}
	public PtypeableSuperDcl(final NOriginInfo origin, final Object c_baseDcl, final Object a_sourceGrammar, final Object a_sourceLocation) {
		this(origin, false, c_baseDcl, a_sourceGrammar, a_sourceLocation);
	}
	public PtypeableSuperDcl(final boolean isUniqueInvocation, final Object c_baseDcl, final Object a_sourceGrammar, final Object a_sourceLocation) {
		this(null, isUniqueInvocation, c_baseDcl, a_sourceGrammar, a_sourceLocation);
	}
	public PtypeableSuperDcl(final Object c_baseDcl, final Object a_sourceGrammar, final Object a_sourceLocation) {
		// The cast ties null to the origin parameter, so the call reaches the constructor that
		// takes an origin.
		this((NOriginInfo) null, c_baseDcl, a_sourceGrammar, a_sourceLocation);
	}
	/**
	 * Passes the stored child through Util.demand and writes the result back, so later calls and
	 * getChildLazy see the demanded value. A value that is not an NInstDclInfo makes the cast
	 * throw ClassCastException.
	 */
	public final silver.compiler.definition.env.NInstDclInfo getChild_baseDcl() {
		final silver.compiler.definition.env.NInstDclInfo result = (silver.compiler.definition.env.NInstDclInfo) Util.demand(child_baseDcl);
		child_baseDcl = result;
		return result;
	}
	/**
	 * Only index 0, baseDcl, is decorable; any other index reports false instead of throwing.
	 */
	public boolean isChildDecorable(final int index) {
		switch(index) {
		case 0: return true;
		default: return false;
		}
	}
	/**
	 * Index 0 goes through getChild_baseDcl; any other index yields null rather than an exception.
	 */
	public Object getChild(final int index) {
		switch(index) {
		case 0: return getChild_baseDcl();
		default: return null;
		}
	}
	/**
	 * Returns the field as it stands, which is still the value first stored if getChild_baseDcl
	 * has not run yet.
	 */
	public Object getChildLazy(final int index) {
		switch(index) {
		case 0: return child_baseDcl;
		default: return null;
		}
	}
	/**
	 * Returns null for every index; no decoration site is recorded for this child.
	 */
	public common.Lazy getChildDecSite(final int index) {
		return null;
	}
	public final int getNumberOfChildren() {
		return 1;
	}
	/**
	 * These accessors index the shared static tables directly, so an index out of range throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public common.Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	public common.Lazy[] getChildInheritedAttributes(final int index) {
		return childInheritedAttributes[index];
	}
	public common.Lazy[] getLocalInheritedAttributes(final int index) {
		return localInheritedAttributes[index];
	}
	public boolean isLocalDecorable(final int index) {
		return localDecorable[index];
	}
	public common.Lazy getLocal(final int index) {
		return localAttributes[index];
	}
	public common.Lazy getLocalDecSite(final int index) {
		return localDecSites[index];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	public String getName() {
		return "silver:compiler:definition:env:typeableSuperDcl";
	}
	/**
	 * Builds a new type representation on every call.
	 */
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:env:InstDclInfo");
	}
	/**
	 * Stores the production's rules in the shared synthesized table; the fullName lambda ignores
	 * its context and builds a new StringCatter each time it is evaluated.
	 */
	static void initProductionAttributeDefinitions() {
		// Named "typeable", as its sibling typeablePatternConstraintDcl is.
		synthesizedAttributes[Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_InstDclInfo] = (context) -> new common.StringCatter("typeable");
	}
	public static final RTTIManager.Prodleton<PtypeableSuperDcl> prodleton = new Prodleton();
	public RTTIManager.Prodleton<PtypeableSuperDcl> getProdleton() {
		return prodleton;
	}
	/**
	 * Runtime type information for the production, used to rebuild nodes from ASTs or from arrays
	 * of children and annotations.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PtypeableSuperDcl> {
		public Prodleton() {}
		/**
		 * Checks in order that the requested type unifies with InstDclInfo, that there is exactly
		 * one child AST and that the annotation names match. Any mismatch throws SilverError
		 * before anything is reified.
		 */
		public PtypeableSuperDcl reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:env:InstDclInfo");
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:env:typeableSuperDcl AST.");
			}
			if (childASTs.length != 1) {
				throw new SilverError("Production silver:compiler:definition:env:typeableSuperDcl expected 1 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] { "silver:compiler:definition:env:sourceGrammar", "silver:compiler:definition:env:sourceLocation" };
			// Arrays.equals depends on order, so the two names reversed or one missing are
			// rejected; annotationASTs[0] and [1] are then read in that fixed order.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:env:typeableSuperDcl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_baseDcl = null;
			// Each reify failure is rethrown wrapped with the production name and the child or
			// annotation name, keeping the original exception as its cause.
			try {
				c_baseDcl = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:env:InstDclInfo"), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:env:typeableSuperDcl", "baseDcl", 1, 0, e);
			}
			Object a_sourceGrammar = null;
			try {
				a_sourceGrammar = common.Reflection.reify(rules, new common.BaseTypeRep("String"), annotationASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:definition:env:typeableSuperDcl", "silver:compiler:definition:env:sourceGrammar", e);
			}
			Object a_sourceLocation = null;
			try {
				a_sourceLocation = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[1]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:definition:env:typeableSuperDcl", "silver:compiler:definition:env:sourceLocation", e);
			}
			// A node rebuilt this way has a null origin and is not a unique invocation.
			return new PtypeableSuperDcl((NOriginInfo) null, false, c_baseDcl, a_sourceGrammar, a_sourceLocation);
		}
		/**
		 * Reads children[0], annos[0] as sourceGrammar and annos[1] as sourceLocation; shorter
		 * arrays throw ArrayIndexOutOfBoundsException.
		 */
		public PtypeableSuperDcl constructDirect(final Object[] children, final Object[] annos) {
			return new PtypeableSuperDcl((NOriginInfo) null, false, children[0], annos[0], annos[1]);
		}
		public final String getName() {
			return "silver:compiler:definition:env:typeableSuperDcl";
		}
		public final RTTIManager.Nonterminalton<NInstDclInfo> getNonterminalton() {
			return NInstDclInfo.nonterminalton;
		}
		public final String getTypeUnparse() {
			return "top::InstDclInfo ::= baseDcl::InstDclInfo ";
		}
		public int getChildCount() {
			return 1;
		}
		public int getAnnoCount() {
			return 2;
		}
		public String[] getOccursInh() {
			return PtypeableSuperDcl.occurs_inh;
		}
		public String[] getChildNames() {
			return PtypeableSuperDcl.childNames;
		}
		public String[] getChildTypes() {
			return PtypeableSuperDcl.childTypes;
		}
		public common.Lazy[][] getChildInheritedAttributes() {
			return PtypeableSuperDcl.childInheritedAttributes;
		}
	}
	/**
	 * The callable form of the production; invoke ignores originCtx, so a node built here always
	 * has a null origin.
	 */
	public static final common.NodeFactory<NInstDclInfo> factory = new Factory();
	public static final class Factory extends common.NodeFactory<NInstDclInfo> {
		public Factory() {}
		public final NInstDclInfo invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PtypeableSuperDcl((NOriginInfo) null, false, children[0], annotations[0], annotations[1]);
		}
		public final common.TypeRep getType() {
			// A function type with one positional InstDclInfo argument and named arguments
			// sourceGrammar (String) and sourceLocation (Location), returning InstDclInfo. The
			// nested AppTypeRep applies the function constructor to these types in that order.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] { "sourceGrammar", "sourceLocation" }), new common.BaseTypeRep("silver:compiler:definition:env:InstDclInfo")), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("silver:compiler:definition:env:InstDclInfo"));
		}
		public final String toString() {
			return "silver:compiler:definition:env:typeableSuperDcl";
		}
	}
}
