/*
 * Models an origin-info node that records a source Location and nothing else. It keeps the same
 * kind of static per-production tables as other productions, but
 * initProductionAttributeDefinitions is empty, so it defines no synthesized attributes of its own.
 * The single child is stored as given, and the typed getter demands and caches it. Prodleton
 * rebuilds the node from an AST after checking for the OriginInfo type, one child and no
 * annotations. Factory and constructDirect build it from an argument array with a null origin.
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

public final class PparsedOriginInfo extends NOriginInfo {

	public static final int i_source = 0;
	public static final String[] childNames = new String[] {"source"};
	public static final String[] childTypes = new String[] {null};
	/**
	 * The local count from Init sizes every local table below, so one key indexes all of them.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_core_parsedOriginInfo;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Sized to OriginInfo's synthesized count; nothing in this class assigns into it, so its slots
	 * stay null unless filled elsewhere.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NOriginInfo.num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[] {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Holds the caller's value, possibly deferred, until getChild_source demands it.
	 */
	private Object child_source;

	/**
	 * The other constructors chain here, passing a null origin and false for isUniqueInvocation
	 * when they omit them.
	 */
	public PparsedOriginInfo(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_source) {
		super(origin, isUniqueInvocation);
		this.child_source = c_source;
	}

	public PparsedOriginInfo(final NOriginInfo origin, final Object c_source) {
		this(origin, false, c_source);
	}

	public PparsedOriginInfo(final boolean isUniqueInvocation, final Object c_source) {
		this((NOriginInfo) null, isUniqueInvocation, c_source);
	}

	public PparsedOriginInfo(final Object c_source) {
		this((NOriginInfo) null, c_source);
	}

	/**
	 * Casts the demanded child to NLocation, so a child of any other kind fails here. The value is
	 * written back, so later calls skip the demand.
	 */
	public final NLocation getChild_source() {
		final NLocation result = (NLocation) Util.demand(this.child_source);
		this.child_source = result;
		return result;
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			case 0: return false;
			default: return false;
		}
	}

	/**
	 * Index 0 forces the child; any other index returns null instead of throwing.
	 */
	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_source();
			default: return null;
		}
	}

	/**
	 * Returns the field as it stands, whether or not it has been demanded yet.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return this.child_source;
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
		return 1;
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
		return "silver:core:parsedOriginInfo";
	}

	/**
	 * The type is the fixed OriginInfo with no type variables, so unlike parameterised
	 * productions, nothing has to be forced to compute it.
	 */
	@Override
	public final TypeRep getType() {

		return new BaseTypeRep("silver:core:OriginInfo");
	}

	/**
	 * Left empty: with no synthesized equations here, getSynthesized returns whatever the shared
	 * table holds, null by default.
	 */
	static void initProductionAttributeDefinitions() {
	}

	public static final RTTIManager.Prodleton<PparsedOriginInfo> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PparsedOriginInfo> {
		/**
		 * Checks the result type against OriginInfo, then requires exactly one child and no
		 * annotations, each failure raising a SilverError that names the production.
		 */
		@Override
		public PparsedOriginInfo reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:core:OriginInfo");
			if (!TypeRep.unify(resultType, givenType)) { throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:core:parsedOriginInfo AST."); }
			if (childASTs.length != 1) { throw new SilverError("Production silver:core:parsedOriginInfo expected 1 child(ren), but got " + childASTs.length + "."); }
			final String[] expectedAnnotationNames = new String[] {};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) { throw new SilverError("Production silver:core:parsedOriginInfo expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + "."); }

			Object c_source = null;
			// The source child is reified against a fresh type variable, so nothing in this call
			// asks for a Location. A child of the wrong kind surfaces at the cast in
			// getChild_source.
			try { c_source = Reflection.reify(rules, new VarTypeRep(), childASTs[0]); } catch (final SilverException e) { throw new ChildReifyTraceException("silver:core:parsedOriginInfo", "source", 1, 0, e); }
			// The rebuilt node has a null origin and isUniqueInvocation false.
			return new PparsedOriginInfo(c_source);
		}

		@Override
		public PparsedOriginInfo constructDirect(final Object[] children, final Object[] annos) {
			return new PparsedOriginInfo(children[0]);
		}

		@Override
		public String getName() {
			return "silver:core:parsedOriginInfo";
		}

		@Override
		public RTTIManager.Nonterminalton<NOriginInfo> getNonterminalton() {
			return NOriginInfo.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "top::OriginInfo ::= source::Location";
		}

		@Override
		public int getChildCount() {
			return 1;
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
	public RTTIManager.Prodleton<PparsedOriginInfo> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NOriginInfo> factory = new Factory();

	public static final class Factory extends NodeFactory<NOriginInfo> {
		/**
		 * originCtx and annotations are ignored; only children[0] is used.
		 */
		@Override
		public final NOriginInfo invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PparsedOriginInfo(children[0]);
		}

		@Override
		public final TypeRep getType() {
			// A one-argument function type from an unconstrained type to OriginInfo.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new VarTypeRep()), new BaseTypeRep("silver:core:OriginInfo"));
		}

		@Override
		public final String toString() {
			return "silver:core:parsedOriginInfo";
		}
	}
}
