/*
 * Holds a flow vertex made of two strings, a signature name and an attribute name; the inhVertex
 * equation of PrhsVertexType builds one from its own sigName and the attribute name it is handed.
 * Instances come from the constructors, from the static factory, or from the Prodleton, whose
 * constructDirect and reify paths both leave the origin null and the unique-invocation flag false.
 * The only per-node state is the two child fields, each replaced by its demanded StringCatter on
 * first typed access. Every attribute table is static and shared by all instances, and this
 * production puts no equations into them.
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

public final class PrhsInhVertex extends NFlowVertex {
	public static final int i_sigName = 0;
	public static final int i_attrName = 1;
	public static final String[] childTypes = { null, null };
	public static final String[] childNames = { "sigName", "attrName" };
	/**
	 * Every local-attribute table below is sized from this count, so when it is zero they are all
	 * empty and any index passed to the local accessors throws ArrayIndexOutOfBoundsException.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_ast_rhsInhVertex;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by the synthesized-attribute slot numbers kept in Init;
	 * initProductionAttributeDefinitions here is empty, so this class stores nothing in it and
	 * getSynthesized returns whatever the slot already holds.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NFlowVertex.num_syn_attrs];
	/**
	 * The outer array has one slot per child, but no inner array is allocated here because neither
	 * String child is decorated, so getChildInheritedAttributes returns null for both indices.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NFlowVertex.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] { -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Holds the value given to the constructor until getChild_sigName runs, then the demanded
	 * StringCatter.
	 */
	private Object child_sigName;
	private Object child_attrName;
	public PrhsInhVertex(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_sigName, final Object c_attrName) {
		super(origin, isUniqueInvocation);
		this.child_sigName = c_sigName;
		this.child_attrName = c_attrName;
	}
	public PrhsInhVertex(final NOriginInfo origin, final Object c_sigName, final Object c_attrName) {
		this(origin, false, c_sigName, c_attrName);
	}
	public PrhsInhVertex(final boolean isUniqueInvocation, final Object c_sigName, final Object c_attrName) {
		this(null, isUniqueInvocation, c_sigName, c_attrName);
	}
	public PrhsInhVertex(final Object c_sigName, final Object c_attrName) {
		this((NOriginInfo) null, c_sigName, c_attrName);
	}
	/**
	 * Passes the stored value through Util.demand, casts it to StringCatter and writes it back, so
	 * later calls and getChildLazy see that result rather than the original object; a value of any
	 * other type throws ClassCastException.
	 */
	public final common.StringCatter getChild_sigName() {
		final common.StringCatter result = (common.StringCatter) Util.demand(child_sigName);
		child_sigName = result;
		return result;
	}
	public final common.StringCatter getChild_attrName() {
		final common.StringCatter result = (common.StringCatter) Util.demand(child_attrName);
		child_attrName = result;
		return result;
	}
	public boolean isChildDecorable(final int index) {
		switch(index) {
		case 0: return false;
		case 1: return false;
		default: return false;
		}
	}
	/**
	 * Goes through the typed accessors, so reading a child here also caches its demanded value;
	 * indices other than 0 and 1 give null.
	 */
	public Object getChild(final int index) {
		switch(index) {
		case 0: return getChild_sigName();
		case 1: return getChild_attrName();
		default: return null;
		}
	}
	/**
	 * Returns the raw field without demanding it, so what comes back depends on whether getChild
	 * or a typed accessor has already run.
	 */
	public Object getChildLazy(final int index) {
		switch(index) {
		case 0: return child_sigName;
		case 1: return child_attrName;
		default: return null;
		}
	}
	public common.Lazy getChildDecSite(final int index) {
		return null;
	}
	public final int getNumberOfChildren() {
		return 2;
	}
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
		return "silver:compiler:definition:flow:ast:rhsInhVertex";
	}
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex");
	}
	static void initProductionAttributeDefinitions() {
	}
	public static final RTTIManager.Prodleton<PrhsInhVertex> prodleton = new Prodleton();
	public RTTIManager.Prodleton<PrhsInhVertex> getProdleton() {
		return prodleton;
	}
	public static final class Prodleton extends RTTIManager.Prodleton<PrhsInhVertex> {
		public Prodleton() {}
		/**
		 * Checks run in order: the requested type must unify with FlowVertex, exactly two child
		 * ASTs must be present, and the annotation list must be empty; only then is each child
		 * reified as a String.
		 */
		public PrhsInhVertex reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex");
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:flow:ast:rhsInhVertex AST.");
			}
			if (childASTs.length != 2) {
				throw new SilverError("Production silver:compiler:definition:flow:ast:rhsInhVertex expected 2 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {  };
			// Compared with an empty array, so any annotation name fails, and a null
			// annotationNames array fails too because Arrays.equals treats null and empty as
			// unequal.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:flow:ast:rhsInhVertex expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_sigName = null;
			try {
				// A reify failure is rethrown with the production name, the child name, the child
				// count 2 and index 0, so the error points at the failing child.
				c_sigName = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:ast:rhsInhVertex", "sigName", 2, 0, e);
			}
			Object c_attrName = null;
			try {
				c_attrName = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[1]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:ast:rhsInhVertex", "attrName", 2, 1, e);
			}
			return new PrhsInhVertex((NOriginInfo) null, false, c_sigName, c_attrName);
		}
		/**
		 * Takes the first two entries of children and ignores annos; a shorter array throws
		 * ArrayIndexOutOfBoundsException.
		 */
		public PrhsInhVertex constructDirect(final Object[] children, final Object[] annos) {
			return new PrhsInhVertex((NOriginInfo) null, false, children[0], children[1]);
		}
		public final String getName() {
			return "silver:compiler:definition:flow:ast:rhsInhVertex";
		}
		public final RTTIManager.Nonterminalton<NFlowVertex> getNonterminalton() {
			return NFlowVertex.nonterminalton;
		}
		public final String getTypeUnparse() {
			return "top::FlowVertex ::= sigName::String attrName::String ";
		}
		public int getChildCount() {
			return 2;
		}
		public int getAnnoCount() {
			return 0;
		}
		public String[] getOccursInh() {
			return PrhsInhVertex.occurs_inh;
		}
		public String[] getChildNames() {
			return PrhsInhVertex.childNames;
		}
		public String[] getChildTypes() {
			return PrhsInhVertex.childTypes;
		}
		public common.Lazy[][] getChildInheritedAttributes() {
			return PrhsInhVertex.childInheritedAttributes;
		}
	}
	public static final common.NodeFactory<NFlowVertex> factory = new Factory();
	public static final class Factory extends common.NodeFactory<NFlowVertex> {
		public Factory() {}
		/**
		 * originCtx and annotations are not read, so nodes built through the factory never carry
		 * origin information.
		 */
		public final NFlowVertex invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PrhsInhVertex((NOriginInfo) null, false, children[0], children[1]);
		}
		public final common.TypeRep getType() {
			// Nests AppTypeRep in parameter order: a two-argument function type applied to String,
			// then String, with FlowVertex as the result.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {  }), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex"));
		}
		public final String toString() {
			return "silver:compiler:definition:flow:ast:rhsInhVertex";
		}
	}
}
