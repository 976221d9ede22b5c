/*
 * Represents a flow definition node with three children: a production name string, an attribute
 * name string and a list of flow vertices. It also supplies the node's synthesized attribute
 * equations. Children are stored unforced and evaluated on first typed access. The Prodleton
 * rebuilds a node from an AST after checking type, arity and annotations, and the Factory builds
 * one from a positional array. initProductionAttributeDefinitions fills the static
 * synthesizedAttributes table, which every instance reads through getSynthesized, so it must run
 * before any attribute of a decorated instance is demanded.
 */
package silver.compiler.definition.flow.ast;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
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
import common.TypeRep;
import common.Util;

import java.util.Arrays;

import silver.core.Isilver_core_Functor_List;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.Ppair;

public final class PfwdInhEq extends NFlowDef {
	/**
	 * Child slot indices used by getChild, getChildLazy and the equations' context.childAsIsLazy
	 * calls; they must match the order of childNames and of the constructor parameters.
	 */
	public static final int i_prod = 0;
	public static final int i_attr = 1;
	public static final int i_deps = 2;
	public static final String[] childNames = {"prod", "attr", "deps"};
	public static final String[] childTypes = {null, null, null};
	/**
	 * Forces the child through its typed getter; an index outside 0..2 yields null rather than
	 * throwing.
	 */
	public final Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_prod();
			case 1: return getChild_attr();
			case 2: return getChild_deps();
			default: return null;
		}
	}
	/**
	 * Returns the stored object without forcing it, so the result may still be an unevaluated
	 * thunk unless a typed getter has already cached the value.
	 */
	public final Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_prod;
			case 1: return child_attr;
			case 2: return child_deps;
			default: return null;
		}
	}
	/**
	 * No child has a decoration site, so every index yields null.
	 */
	public final Lazy getChildDecSite(final int index) {
		switch (index) {
			default: return null;
		}
	}
	public final int getNumberOfChildren() {
		return 3;
	}
	/**
	 * The count comes from Init; every local-attribute table below is sized with it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_ast_fwdInhEq;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Shared by all instances and indexed by NFlowDef's synthesized attribute slots; entries stay
	 * null until initProductionAttributeDefinitions assigns them.
	 */
	public final static Lazy[] synthesizedAttributes = new Lazy[NFlowDef.num_syn_attrs];
	public final Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	public final static Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public final Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
	/**
	 * One row per child; the rows themselves are left null here.
	 */
	public final static Lazy[][] childInheritedAttributes = new Lazy[3][];
	public static final int[] childInhContextTypeVars =
 new int[3];
static {
 // Sets each of the three slots to -1, meaning no child has an inherited context type variable.
 for(int i=0;i<childInhContextTypeVars.length;i++) childInhContextTypeVars[i]=-1;
}
	public final Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	/**
	 * The children are plain strings and a list, so every index, including out-of-range ones,
	 * reports not decorable.
	 */
	public final boolean isChildDecorable(final int index) {
		switch(index) {
			case 0: return false;
			case 1: return false;
			case 2: return false;
			default: return false;
		}
	}
	public final boolean isLocalDecorable(final int key) { return localDecorable[key]; }
	public final static Lazy[] localAttributes = new Lazy[num_local_attrs];
	public final Lazy getLocal(final int key) { return localAttributes[key]; }
	public final static Lazy[] localDecSites = new Lazy[num_local_attrs];
	public final Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
	public final static int[] localInhContextTypeVars =
 new int[num_local_attrs];
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
	private Object child_prod;
	public final StringCatter getChild_prod() {
		// Util.demand evaluates the stored object if needed, and the cast throws if the value is
		// not a StringCatter.
		final StringCatter result = (StringCatter) Util.demand(child_prod);
		// Caching the forced value back into the field means later calls skip the evaluation.
		child_prod = result;
		return result;
	}
	private Object child_attr;
	public final StringCatter getChild_attr() {
		final StringCatter result = (StringCatter) Util.demand(child_attr);
		child_attr = result;
		return result;
	}
	private Object child_deps;
	public final ConsCell getChild_deps() {
		// The deps child is forced to a ConsCell, which is the list of flow vertices the flowEdges
		// equation maps over.
		final ConsCell result = (ConsCell) Util.demand(child_deps);
		child_deps = result;
		return result;
	}
	/**
	 * origin and isUniqueInvocation are accepted but not kept, and the children are stored as
	 * given without being forced.
	 */
	public PfwdInhEq(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_prod, final Object c_attr, final Object c_deps) {
		super();
		this.child_prod = c_prod;
		this.child_attr = c_attr;
		this.child_deps = c_deps;
		
	}
	/**
	 * The shorter constructors default origin to null and isUniqueInvocation to false, then
	 * delegate to the full one.
	 */
	public PfwdInhEq(final NOriginInfo origin, final Object c_prod, final Object c_attr, final Object c_deps) {
		this(origin, false, c_prod, c_attr, c_deps);
	}
	public PfwdInhEq(final boolean isUniqueInvocation, final Object c_prod, final Object c_attr, final Object c_deps) {
		this(null, isUniqueInvocation, c_prod, c_attr, c_deps);
	}
	public PfwdInhEq(final Object c_prod, final Object c_attr, final Object c_deps) {
		this(null, c_prod, c_attr, c_deps);
	}
	public final String getName() {
		return "silver:compiler:definition:flow:ast:fwdInhEq";
	}
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef");
	}
	public static final RTTIManager.Prodleton<PfwdInhEq> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PfwdInhEq> {
		public Prodleton() {
			super();
		}
		public final String getName() {
			return "silver:compiler:definition:flow:ast:fwdInhEq";
		}
		/**
		 * Checks that resultType unifies with FlowDef, that there are exactly three child ASTs and
		 * that no annotations are given. It then reifies each child against its expected type:
		 * String, String and a list of FlowVertex.
		 */
		public final PfwdInhEq reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef");
			if(!TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:flow:ast:fwdInhEq AST.");
			if(childASTs.length != 3)
				throw new common.exceptions.SilverError("Production silver:compiler:definition:flow:ast:fwdInhEq expected 3 child(ren), but got " + childASTs.length + ".");
			// Empty, so any non-empty annotationNames fails the Arrays.equals check below.
			final String[] expectedAnnotationNames = new String[] {  };
			if(!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:compiler:definition:flow:ast:fwdInhEq expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			Object c_prod = null;
			try {
				c_prod = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
			} catch(common.exceptions.SilverException e) {
				// Rewraps the failure with the child's name and position so the reify error points
				// to the offending child.
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:ast:fwdInhEq", "prod", childNames.length, 0, e);
			}
			Object c_attr = null;
			try {
				c_attr = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[1]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:ast:fwdInhEq", "attr", childNames.length, 1, e);
			}
			Object c_deps = null;
			try {
				c_deps = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex")), childASTs[2]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:ast:fwdInhEq", "deps", childNames.length, 2, e);
			}
			return new PfwdInhEq(c_prod, c_attr, c_deps);
		}
		/**
		 * Takes children positionally in prod, attr, deps order and ignores annos; children must
		 * hold at least three entries, or indexing throws.
		 */
		public final PfwdInhEq constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_prod = children[counter];
			counter++;
			final Object c_attr = children[counter];
			counter++;
			final Object c_deps = children[counter];
			counter++;
			counter = 0;
			return new PfwdInhEq(c_prod, c_attr, c_deps);
		}
		public final RTTIManager.Nonterminalton<NFlowDef> getNonterminalton() {
			return NFlowDef.nonterminalton;
		}
		public final String getTypeUnparse() {
			// Human-readable signature: two String children and a list of FlowVertex producing a
			// FlowDef.
			return "top::FlowDef ::= prod::String attr::String deps::[FlowVertex] ";
		}
		public final int getChildCount() {
			return 3;
		}
		public final int getAnnoCount() {
			return 0;
		}
		public final String[] getOccursInh() {
			return occurs_inh;
		}
		public final String[] getChildNames() {
			return childNames;
		}
		public final String[] getChildTypes() {
			return childTypes;
		}
		public final Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}
	public final RTTIManager.Prodleton<PfwdInhEq> getProdleton() {
		return prodleton;
	}
	public static final NodeFactory<NFlowDef> factory = new Factory();
	public static final class Factory extends NodeFactory<NFlowDef> {
		public Factory() {}
		public final NFlowDef invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// originCtx and annotations are ignored, and the children are passed through unforced.
			return new PfwdInhEq(children[0], children[1], children[2]);
		}
		public final AppTypeRep getType() {
			// Builds the curried type by nested applications: a three-argument function applied to
			// String, String and [FlowVertex], with result FlowDef.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {  }), new BaseTypeRep("String")), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex"))), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef"));
		}
		public final String toString() {
			return "silver:compiler:definition:flow:ast:fwdInhEq";
		}
	}
	/**
	 * For each collection attribute, an existing table entry is reused and only its base
	 * contribution is set; a new collection object is created only when the slot is still null.
	 */
	static void initProductionAttributeDefinitions() {
		if(null == synthesizedAttributes[Init.silver_compiler_definition_flow_ast_fwdInhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef]) {
			synthesizedAttributes[Init.silver_compiler_definition_flow_ast_fwdInhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = new CAfwdInhTreeContribs(Init.silver_compiler_definition_flow_ast_fwdInhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
		}
		((CollectionAttribute) synthesizedAttributes[Init.silver_compiler_definition_flow_ast_fwdInhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef]).setBase(new Lazy() { public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// crossnames of prod and attr is wrapped in a Thunk, so the key is computed only when
			// the pair's first component is demanded.
			return (new ConsCell(new Ppair(false, (new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
				return Pcrossnames.invoke(new OriginContext(context.getNode(), null), context.childAsIsLazy(i_prod), context.childAsIsLazy(i_attr));
			} })), ((NFlowDef) (context.undecorate()))), ConsCell.nil));
		} public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/flow/ast/Flow.sv", Integer.valueOf(269), Integer.valueOf(28), Integer.valueOf(269), Integer.valueOf(59), Integer.valueOf(10856), Integer.valueOf(10887));
		}
		} );
		if(null == synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef]) {
			synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = new CAprodGraphContribs(Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
		}
		((CollectionAttribute) synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef]).setBase(new Lazy() { public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return (new ConsCell(new Ppair(false, context.childAsIsLazy(i_prod), ((NFlowDef) (context.undecorate()))), ConsCell.nil));
		} public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/flow/ast/Flow.sv", Integer.valueOf(270), Integer.valueOf(27), Integer.valueOf(270), Integer.valueOf(40), Integer.valueOf(10916), Integer.valueOf(10929));
		}
		} );
		// flowEdges is a plain equation assigned directly, so it overwrites whatever occupied this
		// slot.
		synthesizedAttributes[Init.silver_compiler_definition_flow_ast_flowEdges__ON__silver_compiler_definition_flow_ast_FlowDef] = new Lazy() { public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// Maps over deps with a partially applied pair constructor whose supplied argument is
			// the forward-inherited vertex for attr; the result has one pair per element of deps
			// and is empty when deps is empty.
			return ((Isilver_core_Functor_List)(new Isilver_core_Functor_List())).getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] { (new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
				return Ppair.factory.invokeNamedPartial(new int[] {1}, new int[] {0}, new Object[] { (new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
					// The vertex is built lazily from the attr child, and the surrounding Thunk
					// defers it until a pair is inspected.
					return PforwardInhVertex.invoke(new OriginContext(context.getNode(), null), context.childAsIsLazy(i_attr));
				} })) });
			} })), context.childAsIsLazy(i_deps) }, null);
		} public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/flow/ast/Flow.sv", Integer.valueOf(271), Integer.valueOf(18), Integer.valueOf(271), Integer.valueOf(68), Integer.valueOf(10949), Integer.valueOf(10999));
		}
		};
	}
}
