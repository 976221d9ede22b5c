/*
 * Represents a value declaration built from a single NamedSignature child, with the source-grammar
 * and source-location annotations held by NValueDclInfo. The child is stored unevaluated and is
 * forced and cached on first typed access. This production installs no synthesized equations of
 * its own, so its static attribute tables stay as allocated unless other code fills them. Nodes
 * come from the constructors, from the Factory, or from the Prodleton's reify, which validates the
 * AST before building.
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

public final class PdispatchDcl extends NValueDclInfo {
	/**
	 * The only child index, used for both child tables. It must stay 0 to match childNames,
	 * childTypes and the switch cases below.
	 */
	public static final int i_ns = 0;
	public static final String[] childTypes = { "silver:compiler:definition:env:NamedSignature" };
	public static final String[] childNames = { "ns" };
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_env_dispatchDcl;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NValueDclInfo.num_syn_attrs];
	/**
	 * One entry, for ns. The static block gives it a table sized to NamedSignature's inherited
	 * attributes, so equations for the child are stored by that nonterminal's attribute index.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NValueDclInfo.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] { -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		childInheritedAttributes[i_ns] = new common.Lazy[silver.compiler.definition.env.NNamedSignature.num_inh_attrs];
	}
	/**
	 * Holds the unevaluated child until getChild_ns runs, and the forced NNamedSignature after
	 * that.
	 */
	private Object child_ns;
	/**
	 * Primary constructor. The others only default origin to null and/or isUniqueInvocation to
	 * false, and none of them forces ns.
	 */
	public PdispatchDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_ns, final Object a_sourceGrammar, final Object a_sourceLocation) {
		super(origin, isUniqueInvocation, a_sourceGrammar, a_sourceLocation);
		this.child_ns = c_ns;
	}
	public PdispatchDcl(final NOriginInfo origin, final Object c_ns, final Object a_sourceGrammar, final Object a_sourceLocation) {
		this(origin, false, c_ns, a_sourceGrammar, a_sourceLocation);
	}
	public PdispatchDcl(final boolean isUniqueInvocation, final Object c_ns, final Object a_sourceGrammar, final Object a_sourceLocation) {
		this(null, isUniqueInvocation, c_ns, a_sourceGrammar, a_sourceLocation);
	}
	public PdispatchDcl(final Object c_ns, final Object a_sourceGrammar, final Object a_sourceLocation) {
		this((NOriginInfo) null, c_ns, a_sourceGrammar, a_sourceLocation);
	}
	/**
	 * Forces child_ns, casts it to NNamedSignature and stores it back. Repeat calls skip the
	 * demand, and getChildLazy returns the forced node.
	 */
	public final silver.compiler.definition.env.NNamedSignature getChild_ns() {
		final silver.compiler.definition.env.NNamedSignature result = (silver.compiler.definition.env.NNamedSignature) Util.demand(child_ns);
		child_ns = result;
		return result;
	}
	/**
	 * ns is a nonterminal and so is decorable. No other index exists, so everything else reports
	 * false.
	 */
	public boolean isChildDecorable(final int index) {
		switch(index) {
		case 0: return true;
		default: return false;
		}
	}
	/**
	 * An out-of-range index yields null rather than an exception.
	 */
	public Object getChild(final int index) {
		switch(index) {
		case 0: return getChild_ns();
		default: return null;
		}
	}
	public Object getChildLazy(final int index) {
		switch(index) {
		case 0: return child_ns;
		default: return null;
		}
	}
	/**
	 * No child has a decoration site, so this is always null.
	 */
	public common.Lazy getChildDecSite(final int index) {
		return null;
	}
	public final int getNumberOfChildren() {
		return 1;
	}
	/**
	 * Plain array indexing: an index at or past NValueDclInfo.num_syn_attrs throws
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
		return "silver:compiler:definition:env:dispatchDcl";
	}
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:env:ValueDclInfo");
	}
	/**
	 * Empty: this method assigns no entries in synthesizedAttributes, so every slot is null unless
	 * set elsewhere.
	 */
	static void initProductionAttributeDefinitions() {
	}
	public static final RTTIManager.Prodleton<PdispatchDcl> prodleton = new Prodleton();
	public RTTIManager.Prodleton<PdispatchDcl> getProdleton() {
		return prodleton;
	}
	public static final class Prodleton extends RTTIManager.Prodleton<PdispatchDcl> {
		public Prodleton() {}
		/**
		 * Checks, in order, that the requested type unifies with ValueDclInfo, that exactly one
		 * child AST is given, and that the annotation names are exactly sourceGrammar then
		 * sourceLocation. It then reifies ns, sourceGrammar and sourceLocation against
		 * NamedSignature, String and Location. Any reify failure is rethrown with this
		 * production's name and the part that failed.
		 */
		public PdispatchDcl reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:env:ValueDclInfo");
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:env:dispatchDcl AST.");
			}
			if (childASTs.length != 1) {
				throw new SilverError("Production silver:compiler:definition:env:dispatchDcl expected 1 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] { "silver:compiler:definition:env:sourceGrammar", "silver:compiler:definition:env:sourceLocation" };
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:env:dispatchDcl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_ns = null;
			try {
				c_ns = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:env:NamedSignature"), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				// Count 1 and index 0 identify the failing child in the trace.
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:env:dispatchDcl", "ns", 1, 0, e);
			}
			Object a_sourceGrammar = null;
			try {
				a_sourceGrammar = common.Reflection.reify(rules, new common.BaseTypeRep("String"), annotationASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:definition:env:dispatchDcl", "silver:compiler:definition:env:sourceGrammar", e);
			}
			Object a_sourceLocation = null;
			try {
				// annotationASTs is indexed by position, which is valid only because the name
				// check above has already passed.
				a_sourceLocation = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[1]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:definition:env:dispatchDcl", "silver:compiler:definition:env:sourceLocation", e);
			}
			// Rebuilt nodes have no origin and are not marked as unique invocations.
			return new PdispatchDcl((NOriginInfo) null, false, c_ns, a_sourceGrammar, a_sourceLocation);
		}
		/**
		 * Performs no checks. children[0] must be the signature, and annos must hold sourceGrammar
		 * then sourceLocation.
		 */
		public PdispatchDcl constructDirect(final Object[] children, final Object[] annos) {
			return new PdispatchDcl((NOriginInfo) null, false, children[0], annos[0], annos[1]);
		}
		public final String getName() {
			return "silver:compiler:definition:env:dispatchDcl";
		}
		public final RTTIManager.Nonterminalton<NValueDclInfo> getNonterminalton() {
			return NValueDclInfo.nonterminalton;
		}
		public final String getTypeUnparse() {
			return "top::ValueDclInfo ::= ns::NamedSignature ";
		}
		public int getChildCount() {
			return 1;
		}
		public int getAnnoCount() {
			return 2;
		}
		public String[] getOccursInh() {
			return PdispatchDcl.occurs_inh;
		}
		public String[] getChildNames() {
			return PdispatchDcl.childNames;
		}
		public String[] getChildTypes() {
			return PdispatchDcl.childTypes;
		}
		public common.Lazy[][] getChildInheritedAttributes() {
			return PdispatchDcl.childInheritedAttributes;
		}
	}
	public static final common.NodeFactory<NValueDclInfo> factory = new Factory();
	public static final class Factory extends common.NodeFactory<NValueDclInfo> {
		public Factory() {}
		/**
		 * originCtx is not consulted, and the origin is always null.
		 */
		public final NValueDclInfo invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PdispatchDcl((NOriginInfo) null, false, children[0], annotations[0], annotations[1]);
		}
		public final common.TypeRep getType() {
			// One positional NamedSignature argument, followed by the String and Location
			// annotations, returning ValueDclInfo.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] { "sourceGrammar", "sourceLocation" }), new common.BaseTypeRep("silver:compiler:definition:env:NamedSignature")), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("silver:compiler:definition:env:ValueDclInfo"));
		}
		public final String toString() {
			return "silver:compiler:definition:env:dispatchDcl";
		}
	}
}
