/*
 * Represents a flow definition that ties one production name, prod, to a list of strings, attrs,
 * and plugs it into the flow-analysis attribute grammar. Children are stored as possibly
 * unevaluated values. The typed getters force a child on first access and cache the forced value
 * back in place. initProductionAttributeDefinitions fills the static equation tables that all
 * instances share; until it runs, getSynthesized returns null for these attributes. The nested
 * Prodleton rebuilds an instance from a reflected AST after type, arity and annotation checks,
 * while Factory and constructDirect build one straight from a child array with no checks.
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

public final class PimplicitFwdAffects extends NFlowDef {
	/**
	 * Child indices used by getChild, getChildLazy and context.childAsIsLazy. They must match the
	 * constructor argument order and the order in which reify reads childASTs: 0 for prod, 1 for
	 * attrs.
	 */
	public static final int i_prod = 0;
	public static final int i_attrs = 1;
	/**
	 * Both entries are null because neither the String nor the list child is a decorated
	 * nonterminal, in line with isChildDecorable always answering false.
	 */
	public static final String[] childTypes = { null, null };
	public static final String[] childNames = { "prod", "attrs" };
	/**
	 * Every per-local array below is sized by this count, so they stay index-aligned with
	 * getNameOfLocalAttr, getLocal and isLocalDecorable.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_ast_implicitFwdAffects;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Shared by every instance of this production and indexed by the nonterminal-wide synthesized
	 * slots from Init. Slots this production never fills stay null.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NFlowDef.num_syn_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NFlowDef.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Holds one -1 per child index, so its length must stay 2 to match getNumberOfChildren.
	 */
	public static final int[] childInhContextTypeVars = new int[] { -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Holds a pending value until getChild_prod forces it, and the forced StringCatter afterwards.
	 */
	private Object child_prod;
	private Object child_attrs;
	public PimplicitFwdAffects(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_prod, final Object c_attrs) {
		super(origin, isUniqueInvocation);
		this.child_prod = c_prod;
		this.child_attrs = c_attrs;
	}
	public PimplicitFwdAffects(final NOriginInfo origin, final Object c_prod, final Object c_attrs) {
		this(origin, false, c_prod, c_attrs);
	}
	public PimplicitFwdAffects(final boolean isUniqueInvocation, final Object c_prod, final Object c_attrs) {
		this(null, isUniqueInvocation, c_prod, c_attrs);
	}
	public PimplicitFwdAffects(final Object c_prod, final Object c_attrs) {
		this((NOriginInfo) null, c_prod, c_attrs);
	}
	/**
	 * Forces the child with Util.demand and writes the result back over the field, so the value is
	 * evaluated once and later calls return the cached value. If demand throws, the assignment
	 * never happens and the field keeps its pending value.
	 */
	public final common.StringCatter getChild_prod() {
		final common.StringCatter result = (common.StringCatter) Util.demand(child_prod);
		child_prod = result;
		return result;
	}
	public final common.ConsCell getChild_attrs() {
		final common.ConsCell result = (common.ConsCell) Util.demand(child_attrs);
		child_attrs = result;
		return result;
	}
	/**
	 * Always false, even for out-of-range indices, which fall to the default case rather than
	 * throwing.
	 */
	public boolean isChildDecorable(final int index) {
		switch(index) {
		case 0: return false;
		case 1: return false;
		default: return false;
		}
	}
	/**
	 * Goes through the typed getters, so it forces and caches the child. Any index other than 0 or
	 * 1 yields null instead of an error.
	 */
	public Object getChild(final int index) {
		switch(index) {
		case 0: return getChild_prod();
		case 1: return getChild_attrs();
		default: return null;
		}
	}
	/**
	 * Does not force anything. It returns the field as it stands, which is either a pending value
	 * or the cached result of an earlier getChild call.
	 */
	public Object getChildLazy(final int index) {
		switch(index) {
		case 0: return child_prod;
		case 1: return child_attrs;
		default: return null;
		}
	}
	/**
	 * No child has a decoration site, whatever the index.
	 */
	public common.Lazy getChildDecSite(final int index) {
		return null;
	}
	public final int getNumberOfChildren() {
		return 2;
	}
	/**
	 * The index must lie within NFlowDef.num_syn_attrs, or the array access throws. A slot with no
	 * equation returns null.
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
		return "silver:compiler:definition:flow:ast:implicitFwdAffects";
	}
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef");
	}
	/**
	 * Builds the collection object for prodGraphContribs only if it is missing, then sets its
	 * base. Calling the method again keeps the same collection object and calls setBase once more,
	 * while flowEdges is simply reassigned.
	 */
	static void initProductionAttributeDefinitions() {
		// top.prodGraphContribs := [(prod, top)]
		if (synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef] == null) {
			// Created only when the slot is empty, so an existing collection object in this slot
			// is reused rather than replaced.
			synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = new CAprodGraphContribs(Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
		}
		((common.CollectionAttribute) synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef]).setBase(context -> new common.ConsCell(new silver.core.Ppair(false, context.childAsIsLazy(i_prod), (NFlowDef) context.undecorate()), common.ConsCell.nil));
		// no edges of its own, like the other definitions that only carry facts to the graph (refDecSiteEq, sigShareSite)
		synthesizedAttributes[Init.silver_compiler_definition_flow_ast_flowEdges__ON__silver_compiler_definition_flow_ast_FlowDef] = context -> common.ConsCell.nil;
	}
	/**
	 * A single shared Prodleton for this production, handed out by getProdleton to the reflection
	 * machinery.
	 */
	public static final RTTIManager.Prodleton<PimplicitFwdAffects> prodleton = new Prodleton();
	public RTTIManager.Prodleton<PimplicitFwdAffects> getProdleton() {
		return prodleton;
	}
	public static final class Prodleton extends RTTIManager.Prodleton<PimplicitFwdAffects> {
		public Prodleton() {}
		/**
		 * Checks run in a fixed order: result type, then child count, then that no annotations
		 * were given. Any mismatch throws SilverError before a child is reified. For example, a
		 * resultType of FlowVertex fails to unify with FlowDef and throws at once.
		 */
		public PimplicitFwdAffects reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef");
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:flow:ast:implicitFwdAffects AST.");
			}
			// Exactly two child ASTs are required. With three, the message reads "expected 2
			// child(ren), but got 3".
			if (childASTs.length != 2) {
				throw new SilverError("Production silver:compiler:definition:flow:ast:implicitFwdAffects expected 2 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {  };
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:flow:ast:implicitFwdAffects expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			// prod is reified as a String. A failure is rethrown tagged with the child name, the
			// child count 2 and index 0, so the trace points at the offending child.
			Object c_prod = null;
			try {
				c_prod = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:ast:implicitFwdAffects", "prod", 2, 0, e);
			}
			Object c_attrs = null;
			try {
				// attrs must reify as a list of String. Failures are reported at index 1.
				c_attrs = common.Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String")), childASTs[1]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:ast:implicitFwdAffects", "attrs", 2, 1, e);
			}
			// A node rebuilt from an AST always gets a null origin and is never marked as a unique
			// invocation.
			return new PimplicitFwdAffects((NOriginInfo) null, false, c_prod, c_attrs);
		}
		/**
		 * Performs no type or count checks. children must hold at least two entries in constructor
		 * order, or the array access throws, and annos is ignored.
		 */
		public PimplicitFwdAffects constructDirect(final Object[] children, final Object[] annos) {
			return new PimplicitFwdAffects((NOriginInfo) null, false, children[0], children[1]);
		}
		public final String getName() {
			return "silver:compiler:definition:flow:ast:implicitFwdAffects";
		}
		public final RTTIManager.Nonterminalton<NFlowDef> getNonterminalton() {
			return NFlowDef.nonterminalton;
		}
		public final String getTypeUnparse() {
			return "top::FlowDef ::= prod::String attrs::[String] ";
		}
		public int getChildCount() {
			return 2;
		}
		public int getAnnoCount() {
			return 0;
		}
		/**
		 * occurs_inh is not declared in this class, so the reference resolves to the static field
		 * inherited from a supertype.
		 */
		public String[] getOccursInh() {
			return PimplicitFwdAffects.occurs_inh;
		}
		public String[] getChildNames() {
			return PimplicitFwdAffects.childNames;
		}
		public String[] getChildTypes() {
			return PimplicitFwdAffects.childTypes;
		}
		public common.Lazy[][] getChildInheritedAttributes() {
			return PimplicitFwdAffects.childInheritedAttributes;
		}
	}
	public static final common.NodeFactory<NFlowDef> factory = new Factory();
	public static final class Factory extends common.NodeFactory<NFlowDef> {
		public Factory() {}
		/**
		 * Ignores originCtx and annotations. Like constructDirect, it always builds the node with
		 * a null origin and isUniqueInvocation false.
		 */
		public final NFlowDef invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PimplicitFwdAffects((NOriginInfo) null, false, children[0], children[1]);
		}
		public final common.TypeRep getType() {
			// Builds the curried type String -> [String] -> FlowDef: a FunctionTypeRep of arity 2
			// with no named parameters, applied to each argument type in order and then to the
			// result type.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {  }), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String"))), new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef"));
		}
		public final String toString() {
			return "silver:compiler:definition:flow:ast:implicitFwdAffects";
		}
	}
}
