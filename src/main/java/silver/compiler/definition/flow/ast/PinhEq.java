/*
 * Represents a flow definition that, for production prod, records an entry identified by sigName
 * and attr together with a list of dependency vertices, deps, and a Boolean flag,
 * mayAffectFlowType. Children stay lazy until a typed getter forces them and caches the forced
 * value. initProductionAttributeDefinitions installs three equations in the static table shared by
 * all instances: a keyed entry for inhTreeContribs, a production-keyed entry for
 * prodGraphContribs, and flowEdges, which pairs one vertex built from sigName and attr with each
 * dependency. The Prodleton rebuilds instances from reflected ASTs with checks, while Factory and
 * constructDirect build directly from a child array.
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

public final class PinhEq extends NFlowDef {
	/**
	 * Child indices 0 to 4 follow constructor order. reify, constructDirect, Factory.invoke,
	 * getChild and the childAsIsLazy calls all depend on this order.
	 */
	public static final int i_prod = 0;
	public static final int i_sigName = 1;
	public static final int i_attr = 2;
	public static final int i_deps = 3;
	public static final int i_mayAffectFlowType = 4;
	/**
	 * All five entries are null because no child is a decorated nonterminal, which matches
	 * isChildDecorable.
	 */
	public static final String[] childTypes = { null, null, null, null, null };
	public static final String[] childNames = { "prod", "sigName", "attr", "deps", "mayAffectFlowType" };
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_ast_inhEq;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Shared by every inhEq instance and filled by initProductionAttributeDefinitions. Until then,
	 * every slot reads as null.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NFlowDef.num_syn_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[5][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NFlowDef.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Holds one -1 per child, so its length must stay 5 to match getNumberOfChildren.
	 */
	public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Each child field holds a pending value until its getter forces it, and the forced value
	 * afterwards.
	 */
	private Object child_prod;
	private Object child_sigName;
	private Object child_attr;
	private Object child_deps;
	private Object child_mayAffectFlowType;
	public PinhEq(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_prod, final Object c_sigName, final Object c_attr, final Object c_deps, final Object c_mayAffectFlowType) {
		super(origin, isUniqueInvocation);
		this.child_prod = c_prod;
		this.child_sigName = c_sigName;
		this.child_attr = c_attr;
		this.child_deps = c_deps;
		this.child_mayAffectFlowType = c_mayAffectFlowType;
	}
	public PinhEq(final NOriginInfo origin, final Object c_prod, final Object c_sigName, final Object c_attr, final Object c_deps, final Object c_mayAffectFlowType) {
		this(origin, false, c_prod, c_sigName, c_attr, c_deps, c_mayAffectFlowType);
	}
	public PinhEq(final boolean isUniqueInvocation, final Object c_prod, final Object c_sigName, final Object c_attr, final Object c_deps, final Object c_mayAffectFlowType) {
		this(null, isUniqueInvocation, c_prod, c_sigName, c_attr, c_deps, c_mayAffectFlowType);
	}
	public PinhEq(final Object c_prod, final Object c_sigName, final Object c_attr, final Object c_deps, final Object c_mayAffectFlowType) {
		this((NOriginInfo) null, c_prod, c_sigName, c_attr, c_deps, c_mayAffectFlowType);
	}
	/**
	 * Forces the child with Util.demand and stores the result back, so it is evaluated at most
	 * once. The same force-and-cache pattern holds for every getter below.
	 */
	public final common.StringCatter getChild_prod() {
		final common.StringCatter result = (common.StringCatter) Util.demand(child_prod);
		child_prod = result;
		return result;
	}
	public final common.StringCatter getChild_sigName() {
		final common.StringCatter result = (common.StringCatter) Util.demand(child_sigName);
		child_sigName = result;
		return result;
	}
	public final common.StringCatter getChild_attr() {
		final common.StringCatter result = (common.StringCatter) Util.demand(child_attr);
		child_attr = result;
		return result;
	}
	/**
	 * deps is a cons list of FlowVertex. An empty list is valid and leads to an empty flowEdges
	 * result.
	 */
	public final common.ConsCell getChild_deps() {
		final common.ConsCell result = (common.ConsCell) Util.demand(child_deps);
		child_deps = result;
		return result;
	}
	/**
	 * Returned boxed as Boolean because the field is typed as Object.
	 */
	public final Boolean getChild_mayAffectFlowType() {
		final Boolean result = (Boolean) Util.demand(child_mayAffectFlowType);
		child_mayAffectFlowType = result;
		return result;
	}
	/**
	 * False for every index, including out-of-range ones, which fall to the default case.
	 */
	public boolean isChildDecorable(final int index) {
		switch(index) {
		case 0: return false;
		case 1: return false;
		case 2: return false;
		case 3: return false;
		case 4: return false;
		default: return false;
		}
	}
	/**
	 * Forces and caches through the typed getters. Index 4 yields the boxed Boolean, and indices
	 * outside 0 to 4 return null instead of throwing.
	 */
	public Object getChild(final int index) {
		switch(index) {
		case 0: return getChild_prod();
		case 1: return getChild_sigName();
		case 2: return getChild_attr();
		case 3: return getChild_deps();
		case 4: return getChild_mayAffectFlowType();
		default: return null;
		}
	}
	/**
	 * Does not force. It returns whatever the field holds at that moment, either a pending value
	 * or the cached result.
	 */
	public Object getChildLazy(final int index) {
		switch(index) {
		case 0: return child_prod;
		case 1: return child_sigName;
		case 2: return child_attr;
		case 3: return child_deps;
		case 4: return child_mayAffectFlowType;
		default: return null;
		}
	}
	/**
	 * No child has a decoration site, for any index.
	 */
	public common.Lazy getChildDecSite(final int index) {
		return null;
	}
	public final int getNumberOfChildren() {
		return 5;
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
		return "silver:compiler:definition:flow:ast:inhEq";
	}
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef");
	}
	/**
	 * Until this runs, getSynthesized returns null for inhTreeContribs, prodGraphContribs and
	 * flowEdges on inhEq nodes. Both crossnames calls in the inhTreeContribs key are wrapped in
	 * thunks, so the key is only computed when the pair's first component is demanded. The
	 * children are passed through childAsIsLazy, so none of them is forced just by installing or
	 * building these values.
	 */
	static void initProductionAttributeDefinitions() {
		// top.inhTreeContribs := [(crossnames(prod, crossnames(sigName, attr)), top)], the key lookupInh reads
		if (synthesizedAttributes[Init.silver_compiler_definition_flow_ast_inhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef] == null) {
			// Created only when the slot is empty, so a repeated call reuses the existing
			// collection object and only sets its base again.
			synthesizedAttributes[Init.silver_compiler_definition_flow_ast_inhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = new CAinhTreeContribs(Init.silver_compiler_definition_flow_ast_inhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
		}
		((common.CollectionAttribute) synthesizedAttributes[Init.silver_compiler_definition_flow_ast_inhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef]).setBase(context -> new common.ConsCell(new silver.core.Ppair(false, new common.Thunk<Object>(() -> Pcrossnames.invoke(new OriginContext(context.getNode(), null), context.childAsIsLazy(i_prod), new common.Thunk<Object>(() -> Pcrossnames.invoke(new OriginContext(context.getNode(), null), context.childAsIsLazy(i_sigName), context.childAsIsLazy(i_attr))))), (NFlowDef) context.undecorate()), common.ConsCell.nil));
		// top.prodGraphContribs := [(prod, top)]
		if (synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef] == null) {
			// The same reuse rule applies as for inhTreeContribs: an existing collection object is
			// kept.
			synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = new CAprodGraphContribs(Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
		}
		((common.CollectionAttribute) synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef]).setBase(context -> new common.ConsCell(new silver.core.Ppair(false, context.childAsIsLazy(i_prod), (NFlowDef) context.undecorate()), common.ConsCell.nil));
		// each dependency of the child's inherited vertex for attr
		synthesizedAttributes[Init.silver_compiler_definition_flow_ast_flowEdges__ON__silver_compiler_definition_flow_ast_FlowDef] = context -> new silver.core.Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] {
			silver.core.Ppair.factory.invokeNamedPartial(new int[] {1}, new int[] {0}, new Object[] {new PrhsInhVertex(false, context.childAsIsLazy(i_sigName), context.childAsIsLazy(i_attr))}), context.childAsIsLazy(i_deps)}, null);
	}
	/**
	 * A single shared Prodleton for inhEq, handed out by getProdleton to the reflection machinery.
	 */
	public static final RTTIManager.Prodleton<PinhEq> prodleton = new Prodleton();
	public RTTIManager.Prodleton<PinhEq> getProdleton() {
		return prodleton;
	}
	public static final class Prodleton extends RTTIManager.Prodleton<PinhEq> {
		public Prodleton() {}
		/**
		 * Checks the result type, then the child count of 5, then that no annotations were given.
		 * It then reifies each child against its declared type in index order, and the first
		 * failing child aborts the rest.
		 */
		public PinhEq reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef");
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:flow:ast:inhEq AST.");
			}
			// For example, four child ASTs throw here with "expected 5 child(ren), but got 4".
			if (childASTs.length != 5) {
				throw new SilverError("Production silver:compiler:definition:flow:ast:inhEq expected 5 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {  };
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:flow:ast:inhEq expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			// Each reify failure is rethrown with the child name, the count 5 and the child's
			// index, so a bad deps AST is reported at index 3.
			Object c_prod = null;
			try {
				c_prod = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:ast:inhEq", "prod", 5, 0, e);
			}
			Object c_sigName = null;
			try {
				c_sigName = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[1]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:ast:inhEq", "sigName", 5, 1, e);
			}
			Object c_attr = null;
			try {
				c_attr = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[2]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:ast:inhEq", "attr", 5, 2, e);
			}
			Object c_deps = null;
			try {
				// deps must reify as a list of FlowVertex values. Any other list element type
				// fails here.
				c_deps = common.Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex")), childASTs[3]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:ast:inhEq", "deps", 5, 3, e);
			}
			Object c_mayAffectFlowType = null;
			try {
				// mayAffectFlowType must reify as a Boolean.
				c_mayAffectFlowType = common.Reflection.reify(rules, new common.BaseTypeRep("Boolean"), childASTs[4]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:ast:inhEq", "mayAffectFlowType", 5, 4, e);
			}
			// An instance rebuilt from an AST always has a null origin and isUniqueInvocation set
			// to false.
			return new PinhEq((NOriginInfo) null, false, c_prod, c_sigName, c_attr, c_deps, c_mayAffectFlowType);
		}
		/**
		 * Performs no checks. children needs at least five entries in constructor order, and annos
		 * is ignored.
		 */
		public PinhEq constructDirect(final Object[] children, final Object[] annos) {
			return new PinhEq((NOriginInfo) null, false, children[0], children[1], children[2], children[3], children[4]);
		}
		public final String getName() {
			return "silver:compiler:definition:flow:ast:inhEq";
		}
		public final RTTIManager.Nonterminalton<NFlowDef> getNonterminalton() {
			return NFlowDef.nonterminalton;
		}
		public final String getTypeUnparse() {
			return "top::FlowDef ::= prod::String sigName::String attr::String deps::[FlowVertex] mayAffectFlowType::Boolean ";
		}
		public int getChildCount() {
			return 5;
		}
		public int getAnnoCount() {
			return 0;
		}
		/**
		 * occurs_inh is not declared in PinhEq, so the reference resolves to the static field
		 * inherited from a supertype.
		 */
		public String[] getOccursInh() {
			return PinhEq.occurs_inh;
		}
		public String[] getChildNames() {
			return PinhEq.childNames;
		}
		public String[] getChildTypes() {
			return PinhEq.childTypes;
		}
		public common.Lazy[][] getChildInheritedAttributes() {
			return PinhEq.childInheritedAttributes;
		}
	}
	public static final common.NodeFactory<NFlowDef> factory = new Factory();
	public static final class Factory extends common.NodeFactory<NFlowDef> {
		public Factory() {}
		/**
		 * Ignores originCtx and annotations and always passes a null origin, the same as
		 * constructDirect.
		 */
		public final NFlowDef invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PinhEq((NOriginInfo) null, false, children[0], children[1], children[2], children[3], children[4]);
		}
		public final common.TypeRep getType() {
			// Builds the curried type String -> String -> String -> [FlowVertex] -> Boolean ->
			// FlowDef: a FunctionTypeRep of arity 5 applied to each argument type in order and
			// then to the result type.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(5, new String[] {  }), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex"))), new common.BaseTypeRep("Boolean")), new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef"));
		}
		public final String toString() {
			return "silver:compiler:definition:flow:ast:inhEq";
		}
	}
}
