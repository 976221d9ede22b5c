/*
 * Represents one ntDcl node of the TypeDclInfo tree. It stores four undecorated children (fn, ks,
 * closed, tracked) in Object fields that may hold unevaluated values, and passes the sourceGrammar
 * and sourceLocation annotations to NTypeDclInfo. Typed getters force a child through Util.demand
 * and write the result back, while the index-based accessors serve generic tree code through the
 * fixed indices 0 to 3. The Prodleton rebuilds a node from an AST after checking its type, arity
 * and annotation names, and the Factory builds one from plain arrays; both leave origin null and
 * isUniqueInvocation false.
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

public final class PntDcl extends NTypeDclInfo {
	/**
	 * Child indices; the same order governs the getChild and getChildLazy switches, the
	 * constructor arguments, childASTs in reify and the children array in constructDirect and
	 * Factory.invoke.
	 */
	public static final int i_fn = 0;
	public static final int i_ks = 1;
	public static final int i_closed = 2;
	public static final int i_tracked = 3;
	/**
	 * All entries are null because none of the four children is decorated, which matches
	 * isChildDecorable answering false for each; in PoccursEnv, by contrast, the decorable child
	 * carries its nonterminal name.
	 */
	public static final String[] childTypes = { null, null, null, null };
	public static final String[] childNames = { "fn", "ks", "closed", "tracked" };
	/**
	 * Sets the length of every per-local table below; each table is allocated once at class load
	 * with this length, so an index at or past it throws.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_env_ntDcl;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NTypeDclInfo.num_syn_attrs];
	/**
	 * All four rows are left null because no static block allocates them, consistent with no child
	 * being decorable.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[4][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NTypeDclInfo.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Holds the child as first given, possibly unevaluated, until getChild_fn replaces it with the
	 * demanded value.
	 */
	private Object child_fn;
	private Object child_ks;
	private Object child_closed;
	private Object child_tracked;
	/**
	 * Primary constructor. The three shorter ones funnel into it, defaulting origin to null and
	 * isUniqueInvocation to false where omitted, and no argument is checked or forced here.
	 */
	public PntDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_fn, final Object c_ks, final Object c_closed, final Object c_tracked, final Object a_sourceGrammar, final Object a_sourceLocation) {
		super(origin, isUniqueInvocation, a_sourceGrammar, a_sourceLocation);
		this.child_fn = c_fn;
		this.child_ks = c_ks;
		this.child_closed = c_closed;
		this.child_tracked = c_tracked;
	}
	public PntDcl(final NOriginInfo origin, final Object c_fn, final Object c_ks, final Object c_closed, final Object c_tracked, final Object a_sourceGrammar, final Object a_sourceLocation) {
		this(origin, false, c_fn, c_ks, c_closed, c_tracked, a_sourceGrammar, a_sourceLocation);
	}
	public PntDcl(final boolean isUniqueInvocation, final Object c_fn, final Object c_ks, final Object c_closed, final Object c_tracked, final Object a_sourceGrammar, final Object a_sourceLocation) {
		this(null, isUniqueInvocation, c_fn, c_ks, c_closed, c_tracked, a_sourceGrammar, a_sourceLocation);
	}
	public PntDcl(final Object c_fn, final Object c_ks, final Object c_closed, final Object c_tracked, final Object a_sourceGrammar, final Object a_sourceLocation) {
		this((NOriginInfo) null, c_fn, c_ks, c_closed, c_tracked, a_sourceGrammar, a_sourceLocation);
	}
	/**
	 * Demands the stored value and caches it back in child_fn, so a second call returns the same
	 * object without demanding again; a value of the wrong type fails at the cast.
	 */
	public final common.StringCatter getChild_fn() {
		final common.StringCatter result = (common.StringCatter) Util.demand(child_fn);
		child_fn = result;
		return result;
	}
	public final common.ConsCell getChild_ks() {
		final common.ConsCell result = (common.ConsCell) Util.demand(child_ks);
		child_ks = result;
		return result;
	}
	public final Boolean getChild_closed() {
		final Boolean result = (Boolean) Util.demand(child_closed);
		child_closed = result;
		return result;
	}
	public final Boolean getChild_tracked() {
		final Boolean result = (Boolean) Util.demand(child_tracked);
		child_tracked = result;
		return result;
	}
	/**
	 * Every index, including out-of-range ones, answers false.
	 */
	public boolean isChildDecorable(final int index) {
		switch(index) {
		case 0: return false;
		case 1: return false;
		case 2: return false;
		case 3: return false;
		default: return false;
		}
	}
	/**
	 * Forces the child through its typed getter; an index outside 0 to 3 yields null rather than
	 * an exception.
	 */
	public Object getChild(final int index) {
		switch(index) {
		case 0: return getChild_fn();
		case 1: return getChild_ks();
		case 2: return getChild_closed();
		case 3: return getChild_tracked();
		default: return null;
		}
	}
	/**
	 * Returns the field without forcing it, so before a getter runs this may be the unevaluated
	 * value, and afterwards it is the cached result.
	 */
	public Object getChildLazy(final int index) {
		switch(index) {
		case 0: return child_fn;
		case 1: return child_ks;
		case 2: return child_closed;
		case 3: return child_tracked;
		default: return null;
		}
	}
	/**
	 * Always null, since no child has a decoration site.
	 */
	public common.Lazy getChildDecSite(final int index) {
		return null;
	}
	public final int getNumberOfChildren() {
		return 4;
	}
	/**
	 * Unlike the switch-based accessors, these array lookups throw ArrayIndexOutOfBoundsException
	 * for a bad index.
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
		return "silver:compiler:definition:env:ntDcl";
	}
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:env:TypeDclInfo");
	}
	/**
	 * Empty: this production installs nothing into synthesizedAttributes.
	 */
	static void initProductionAttributeDefinitions() {
	}
	public static final RTTIManager.Prodleton<PntDcl> prodleton = new Prodleton();
	public RTTIManager.Prodleton<PntDcl> getProdleton() {
		return prodleton;
	}
	public static final class Prodleton extends RTTIManager.Prodleton<PntDcl> {
		public Prodleton() {}
		/**
		 * Checks run before any reification: resultType must unify with TypeDclInfo, then there
		 * must be exactly 4 child ASTs, then the exact annotation name list. Only after that are
		 * children and annotations reified in order, and the first failure stops the rest.
		 */
		public PntDcl reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:env:TypeDclInfo");
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:env:ntDcl AST.");
			}
			if (childASTs.length != 4) {
				throw new SilverError("Production silver:compiler:definition:env:ntDcl expected 4 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] { "silver:compiler:definition:env:sourceGrammar", "silver:compiler:definition:env:sourceLocation" };
			// Arrays.equals compares in order, so a list naming sourceLocation before
			// sourceGrammar is rejected even though both names are present.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:env:ntDcl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_fn = null;
			try {
				// fn is reified as a String, and a failure is rethrown as ChildReifyTraceException
				// naming the production, the child, the arity 4 and index 0. The other children
				// follow the same pattern with their own type and index.
				c_fn = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:env:ntDcl", "fn", 4, 0, e);
			}
			Object c_ks = null;
			try {
				c_ks = common.Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:type:Kind")), childASTs[1]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:env:ntDcl", "ks", 4, 1, e);
			}
			Object c_closed = null;
			try {
				c_closed = common.Reflection.reify(rules, new common.BaseTypeRep("Boolean"), childASTs[2]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:env:ntDcl", "closed", 4, 2, e);
			}
			Object c_tracked = null;
			try {
				c_tracked = common.Reflection.reify(rules, new common.BaseTypeRep("Boolean"), childASTs[3]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:env:ntDcl", "tracked", 4, 3, e);
			}
			Object a_sourceGrammar = null;
			try {
				// Index 0 holds sourceGrammar and index 1 holds sourceLocation, an order the name
				// check above has already pinned.
				a_sourceGrammar = common.Reflection.reify(rules, new common.BaseTypeRep("String"), annotationASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:definition:env:ntDcl", "silver:compiler:definition:env:sourceGrammar", e);
			}
			Object a_sourceLocation = null;
			try {
				a_sourceLocation = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[1]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:definition:env:ntDcl", "silver:compiler:definition:env:sourceLocation", e);
			}
			// The rebuilt node carries no origin and is not marked as a unique invocation.
			return new PntDcl((NOriginInfo) null, false, c_fn, c_ks, c_closed, c_tracked, a_sourceGrammar, a_sourceLocation);
		}
		public PntDcl constructDirect(final Object[] children, final Object[] annos) {
			// Performs none of reify's checks. Children must be ordered fn, ks, closed, tracked
			// and annos sourceGrammar, sourceLocation, and a shorter array throws
			// ArrayIndexOutOfBoundsException.
			return new PntDcl((NOriginInfo) null, false, children[0], children[1], children[2], children[3], annos[0], annos[1]);
		}
		public final String getName() {
			return "silver:compiler:definition:env:ntDcl";
		}
		public final RTTIManager.Nonterminalton<NTypeDclInfo> getNonterminalton() {
			return NTypeDclInfo.nonterminalton;
		}
		public final String getTypeUnparse() {
			return "top::TypeDclInfo ::= fn::String ks::[Kind] closed::Boolean tracked::Boolean ";
		}
		public int getChildCount() {
			return 4;
		}
		public int getAnnoCount() {
			return 2;
		}
		public String[] getOccursInh() {
			return PntDcl.occurs_inh;
		}
		public String[] getChildNames() {
			return PntDcl.childNames;
		}
		public String[] getChildTypes() {
			return PntDcl.childTypes;
		}
		public common.Lazy[][] getChildInheritedAttributes() {
			return PntDcl.childInheritedAttributes;
		}
	}
	public static final common.NodeFactory<NTypeDclInfo> factory = new Factory();
	public static final class Factory extends common.NodeFactory<NTypeDclInfo> {
		public Factory() {}
		/**
		 * originCtx is not used, so nodes made here get a null origin, as reify's do.
		 */
		public final NTypeDclInfo invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PntDcl((NOriginInfo) null, false, children[0], children[1], children[2], children[3], annotations[0], annotations[1]);
		}
		public final common.TypeRep getType() {
			// Built curried from the inside out: a 4-child function type carrying annotations
			// sourceGrammar and sourceLocation is applied to String, [Kind], Boolean and Boolean,
			// then to the annotation types String and Location, and the last argument,
			// TypeDclInfo, is the result type.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[] { "sourceGrammar", "sourceLocation" }), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:type:Kind"))), new common.BaseTypeRep("Boolean")), new common.BaseTypeRep("Boolean")), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("silver:compiler:definition:env:TypeDclInfo"));
		}
		public final String toString() {
			return "silver:compiler:definition:env:ntDcl";
		}
	}
}
