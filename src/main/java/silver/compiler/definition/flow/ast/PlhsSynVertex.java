/*
 * Represents a graph vertex that carries one string child, attrName, and gives the runtime the
 * uniform child, attribute and reflection views of it under the FlowVertex type. The child is kept
 * as supplied, possibly still unevaluated, and is forced and cached the first time a typed getter
 * asks for it. The attribute tables are static and shared by every instance.
 * initProductionAttributeDefinitions is empty here, so this production adds no equations of its
 * own. Nodes come from the constructors, from Factory.invoke with a child array, or from
 * Prodleton.reify, which first checks an AST.
 */
package silver.compiler.definition.flow.ast;

import common.DecoratedNode;
import common.OriginContext;
import common.RTTIManager;
import common.Util;
import common.exceptions.SilverError;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;

public final class PlhsSynVertex extends NFlowVertex {
	public static final int i_attrName = 0;
	public static final String[] childTypes = { null };
	public static final String[] childNames = { "attrName" };
	/**
	 * Sets the size of every local-attribute array below; each of those tables is held once per
	 * production, not per node.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_ast_lhsSynVertex;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NFlowVertex.num_syn_attrs];
	/**
	 * One row per child, so it has one row for attrName; getChildInheritedAttributes indexes it
	 * directly.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NFlowVertex.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] { -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Holds either the forced StringCatter or a value not yet evaluated; getChild_attrName
	 * overwrites it with the forced result.
	 */
	private Object child_attrName;
	public PlhsSynVertex(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_attrName) {
		super(origin, isUniqueInvocation);
		this.child_attrName = c_attrName;
	}
	public PlhsSynVertex(final NOriginInfo origin, final Object c_attrName) {
		this(origin, false, c_attrName);
	}
	public PlhsSynVertex(final boolean isUniqueInvocation, final Object c_attrName) {
		this(null, isUniqueInvocation, c_attrName);
	}
	public PlhsSynVertex(final Object c_attrName) {
		this((NOriginInfo) null, c_attrName);
	}
	/**
	 * Forces the stored child through Util.demand and writes the result back, so later calls
	 * return the cached value without forcing again. A forced value that is not a StringCatter
	 * fails the cast with ClassCastException.
	 */
	public final common.StringCatter getChild_attrName() {
		final common.StringCatter result = (common.StringCatter) Util.demand(child_attrName);
		child_attrName = result;
		return result;
	}
	/**
	 * The string child is never decorable, so index 0 and every other index give false.
	 */
	public boolean isChildDecorable(final int index) {
		switch(index) {
		case 0: return false;
		default: return false;
		}
	}
	/**
	 * Forcing view: index 0 goes through getChild_attrName and so also caches the value. Any other
	 * index returns null instead of throwing.
	 */
	public Object getChild(final int index) {
		switch(index) {
		case 0: return getChild_attrName();
		default: return null;
		}
	}
	/**
	 * Non-forcing view: returns the stored object as is, which may still be unevaluated if
	 * getChild_attrName has not run yet.
	 */
	public Object getChildLazy(final int index) {
		switch(index) {
		case 0: return child_attrName;
		default: return null;
		}
	}
	/**
	 * No child has a decoration site, so this is null for every index.
	 */
	public common.Lazy getChildDecSite(final int index) {
		return null;
	}
	public final int getNumberOfChildren() {
		return 1;
	}
	/**
	 * These are plain lookups into the shared static tables. An index past the table size throws
	 * ArrayIndexOutOfBoundsException, and a slot that no equation has filled is null.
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
		return "silver:compiler:definition:flow:ast:lhsSynVertex";
	}
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex");
	}
	static void initProductionAttributeDefinitions() {
	}
	public static final RTTIManager.Prodleton<PlhsSynVertex> prodleton = new Prodleton();
	public RTTIManager.Prodleton<PlhsSynVertex> getProdleton() {
		return prodleton;
	}
	public static final class Prodleton extends RTTIManager.Prodleton<PlhsSynVertex> {
		public Prodleton() {}
		/**
		 * Rejects the AST unless the requested type unifies with FlowVertex, there is exactly one
		 * child, and the annotation list equals an empty array. Because of that Arrays.equals
		 * check, a null annotationNames also fails. The child is then reified as a String, and any
		 * SilverException is rethrown as a ChildReifyTraceException that names attrName as child 0
		 * of 1.
		 */
		public PlhsSynVertex reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex");
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:flow:ast:lhsSynVertex AST.");
			}
			if (childASTs.length != 1) {
				throw new SilverError("Production silver:compiler:definition:flow:ast:lhsSynVertex expected 1 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {  };
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:flow:ast:lhsSynVertex expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_attrName = null;
			try {
				c_attrName = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:ast:lhsSynVertex", "attrName", 1, 0, e);
			}
			// Reified nodes always get no origin and isUniqueInvocation false.
			return new PlhsSynVertex((NOriginInfo) null, false, c_attrName);
		}
		/**
		 * Reads only children[0], so an empty array throws ArrayIndexOutOfBoundsException; annos
		 * does not affect the result.
		 */
		public PlhsSynVertex constructDirect(final Object[] children, final Object[] annos) {
			return new PlhsSynVertex((NOriginInfo) null, false, children[0]);
		}
		public final String getName() {
			return "silver:compiler:definition:flow:ast:lhsSynVertex";
		}
		public final RTTIManager.Nonterminalton<NFlowVertex> getNonterminalton() {
			return NFlowVertex.nonterminalton;
		}
		public final String getTypeUnparse() {
			return "top::FlowVertex ::= attrName::String ";
		}
		public int getChildCount() {
			return 1;
		}
		public int getAnnoCount() {
			return 0;
		}
		public String[] getOccursInh() {
			return PlhsSynVertex.occurs_inh;
		}
		public String[] getChildNames() {
			return PlhsSynVertex.childNames;
		}
		public String[] getChildTypes() {
			return PlhsSynVertex.childTypes;
		}
		public common.Lazy[][] getChildInheritedAttributes() {
			return PlhsSynVertex.childInheritedAttributes;
		}
	}
	public static final common.NodeFactory<NFlowVertex> factory = new Factory();
	public static final class Factory extends common.NodeFactory<NFlowVertex> {
		public Factory() {}
		/**
		 * Same construction as constructDirect: the node takes children[0] unforced and always
		 * gets a null origin.
		 */
		public final NFlowVertex invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PlhsSynVertex((NOriginInfo) null, false, children[0]);
		}
		/**
		 * Reports a one-argument function from String to FlowVertex: FunctionTypeRep(1) is applied
		 * first to String and then to the FlowVertex result.
		 */
		public final common.TypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {  }), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex"));
		}
		public final String toString() {
			return "silver:compiler:definition:flow:ast:lhsSynVertex";
		}
	}
}
