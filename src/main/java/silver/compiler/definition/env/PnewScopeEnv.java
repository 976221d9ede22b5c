/*
 * Implements the newScopeEnv production of Env, which layers a list of Def values (child ds) over
 * an enclosing Env (child e). initProductionAttributeDefinitions installs lazy equations: a local
 * d folds ds into a Defs node. Most tree attributes build a tree from one of d's lists and place
 * it in front of e's matching attribute, so the new scope comes first and the outer scopes stay
 * behind it. occursTree is taken from e unchanged, and the two declaration lists are d's list
 * appended before e's. Children are stored as given and replaced by their demanded values on first
 * access; Prodleton and Factory build nodes from ASTs or argument arrays.
 */
package silver.compiler.definition.env;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.Decorable;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Thunk;
import common.Util;

import silver.compiler.definition.type.NType;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.NPair;
import silver.core.Pfoldr;
import silver.core.Ploc;
import silver.core.Ppair;

/**
 * Production 'silver:compiler:definition:env:newScopeEnv'
 */
@SuppressWarnings("unused")
public final class PnewScopeEnv extends NEnv {

	// Child indices
	public static final int i_ds = 0;
	/**
	 * Index of the enclosing-environment child; every equation below that reads the outer scope
	 * passes it to childAsIs.
	 */
	public static final int i_e = 1;

	// Production fields
	public static final String[] childNames = {"ds", "e"};
	/**
	 * Parallel to childNames; the ds entry is null here, while reify below reifies ds against the
	 * type [Def].
	 */
	public static final String[] childTypes = {null, "silver:compiler:definition:env:Env"};

	// Occurs info
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_env_newScopeEnv;
	/**
	 * Local attribute names, indexed by the same keys as the other local tables;
	 * getNameOfLocalAttr reads it.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Synthesized equations indexed by Init's attribute numbers and sized by num_syn_attrs;
	 * initProductionAttributeDefinitions fills the slots this production defines.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * One slot per child (ds, e), each holding that child's inherited-attribute equations;
	 * getChildInheritedAttributes returns them by child index.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	/**
	 * Holds -1 for each of the two children.
	 */
	public static final int[] childInhContextTypeVars = { -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	// Child values
	private Object child_ds;
	/**
	 * Holds either the argument as passed or, after getChild_e runs, the demanded NEnv.
	 */
	private Object child_e;

	/**
	 * Constructs a new production node from its children.
	 * The origin and the uniqueness flag are not stored.
	 * 
	 * @param c_ds  Value for the 'ds' child
	 * @param c_e  Value for the 'e' child
	 */
	public PnewScopeEnv(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_ds, final Object c_e) {
		// origin and isUniqueInvocation are accepted but not kept, so all four overloads build the
		// same node for the same children.
		super();
		// Stored as given, possibly unevaluated; the getters below demand it later.
		this.child_ds = c_ds;
		this.child_e = c_e;
	}
	public PnewScopeEnv(final NOriginInfo origin, final Object c_ds, final Object c_e) {
		// Fills in false for isUniqueInvocation.
		this(origin, false, c_ds, c_e);
	}
	public PnewScopeEnv(final boolean isUniqueInvocation, final Object c_ds, final Object c_e) {
		// Fills in a null origin.
		this(null, isUniqueInvocation, c_ds, c_e);
	}
	public PnewScopeEnv(final Object c_ds, final Object c_e) {
		// Chains through the origin-only overload, so origin ends up null and isUniqueInvocation
		// false.
		this(null, c_ds, c_e);
	}

	/**
	 * @return Child access for child 'ds'
	 */
	@SuppressWarnings("unchecked")
	public final common.ConsCell getChild_ds() {
		// The demanded value is cast to ConsCell and written back over the field, so later calls
		// and getChildLazy see the evaluated list rather than the original argument.
		common.ConsCell result = (common.ConsCell) common.Util.demand(this.child_ds);
		this.child_ds = result;
		return result;
	}
	/**
	 * @return Child access for child 'e'
	 */
	public final NEnv getChild_e() {
		// Same demand-and-cache step as getChild_ds; the cast requires the demanded value to be an
		// NEnv.
		NEnv result = (NEnv) common.Util.demand(this.child_e);
		this.child_e = result;
		return result;
	}

	/**
	 * @param index Index of a child in the production
	 * @return 'True' if the child is decorable, 'false' otherwise.
	 */
	@Override
	public boolean isChildDecorable(final int index) {
		// Neither child is decorable, and indices outside 0 and 1 also yield false, so every input
		// returns false.
		switch (index) {
		case i_ds: return false;
		case i_e: return false;
		default: return false;
		}
	}
	/**
	 * Access a child by its index
	 * 
	 * @param index Index of the child in the production
	 * @return The child value
	 */
	@Override
	public Object getChild(final int index) {
		// Valid indices go through the getters, which cache the demanded value; any other index
		// returns null instead of throwing.
		switch (index) {
			case i_ds: return getChild_ds();
			case i_e: return getChild_e();
		default: return null;
		}
	}

	/**
	 * Returns the raw field without demanding it: the original argument before the first getter
	 * call, the cached value after.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case i_ds: return this.child_ds;
			case i_e: return this.child_e;
			default: return null;
		}
	}
	/**
	 * No child has a decoration site, so every index yields null.
	 */
	@Override
	public common.Lazy getChildDecSite(final int index) {
		switch (index) {
			default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 2;
	}
	/**
	 * The tables are static, so every PnewScopeEnv node returns the same equations; an index
	 * outside a table throws ArrayIndexOutOfBoundsException.
	 */
	@Override
	public common.Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	@Override
	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	@Override
	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}
	@Override
	public common.Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	@Override
	public common.Lazy getLocalDecSite(final int key) {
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
		return "silver:compiler:definition:env:newScopeEnv";
	}

	/**
	 * Builds a fresh BaseTypeRep on each call; this production's result type is always Env.
	 */
	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:env:Env");
	}
	/**
	 * Has to run before any node of this production is evaluated, because the accessors above only
	 * read the tables filled here. Each entry is a Lazy whose eval receives the decorated node as
	 * context.
	 */
	static void initProductionAttributeDefinitions() {
		// Local d: foldr with consDefs and an empty nilDefs turns ds into a Defs node in the same
		// order, so [d1, d2] becomes consDefs(d1, consDefs(d2, nilDefs)). ds is passed lazily
		// through childAsIsLazy.
		localAttributes[Init.silver_compiler_definition_env_d__ON__silver_compiler_definition_env_newScopeEnv] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				Object res = Util.uncheckedCast(Pfoldr.invoke(new OriginContext(context.getNode(), null), PconsDefs.factory, new PnilDefs(false), context.childAsIsLazy(PnewScopeEnv.i_ds)));
				return res;
			}

			@Override
			public final NLocation getSourceLocation() {
				// Grammar source span of this equation, reported through getSourceLocation.
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/env/Env.sv", 87, 23, 87, 53, 3198, 3228);
			}
		};
		// typeTree is a list of trees with the innermost scope first. The head is buildTree over
		// d's typeList and the tail is e's typeTree; if e's typeTree is [t1], the result is
		// [buildTree(d.typeList), t1]. Both parts are thunks, so neither is computed until the
		// list is taken apart.
		synthesizedAttributes[Init.silver_compiler_definition_env_typeTree__ON__silver_compiler_definition_env_Env] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				// The inner thunk demands d through localDecorated, so d is decorated only when
				// this tree's head is forced.
				Object res = new ConsCell(new Thunk<>(new Thunk.Evaluable<Object>() { public final Object eval() { return PbuildTree.invoke(new OriginContext(context.getNode(), null), new Thunk<>(new Thunk.Evaluable<Object>() { public final Object eval() { return context.localDecorated(Init.silver_compiler_definition_env_d__ON__silver_compiler_definition_env_newScopeEnv).synthesized(Init.silver_compiler_definition_env_typeList__ON__silver_compiler_definition_env_Defs); } })); } }), new Thunk<>(new Thunk.Evaluable<Object>() { public final Object eval() { return ((NEnv) context.childAsIs(PnewScopeEnv.i_e)).synthesized(Init.silver_compiler_definition_env_typeTree__ON__silver_compiler_definition_env_Env); } }));
				return res;
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/env/Env.sv", 88, 17, 88, 52, 3247, 3282);
			}
		};
		// valueTree follows the same pattern as typeTree, using d's valueList and e's valueTree.
		synthesizedAttributes[Init.silver_compiler_definition_env_valueTree__ON__silver_compiler_definition_env_Env] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				Object res = new ConsCell(new Thunk<>(new Thunk.Evaluable<Object>() { public final Object eval() { return PbuildTree.invoke(new OriginContext(context.getNode(), null), new Thunk<>(new Thunk.Evaluable<Object>() { public final Object eval() { return context.localDecorated(Init.silver_compiler_definition_env_d__ON__silver_compiler_definition_env_newScopeEnv).synthesized(Init.silver_compiler_definition_env_valueList__ON__silver_compiler_definition_env_Defs); } })); } }), new Thunk<>(new Thunk.Evaluable<Object>() { public final Object eval() { return ((NEnv) context.childAsIs(PnewScopeEnv.i_e)).synthesized(Init.silver_compiler_definition_env_valueTree__ON__silver_compiler_definition_env_Env); } }));
				return res;
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/env/Env.sv", 89, 18, 89, 55, 3302, 3339);
			}
		};
		// attrTree follows the same pattern, using d's attrList and e's attrTree.
		synthesizedAttributes[Init.silver_compiler_definition_env_attrTree__ON__silver_compiler_definition_env_Env] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				Object res = new ConsCell(new Thunk<>(new Thunk.Evaluable<Object>() { public final Object eval() { return PbuildTree.invoke(new OriginContext(context.getNode(), null), new Thunk<>(new Thunk.Evaluable<Object>() { public final Object eval() { return context.localDecorated(Init.silver_compiler_definition_env_d__ON__silver_compiler_definition_env_newScopeEnv).synthesized(Init.silver_compiler_definition_env_attrList__ON__silver_compiler_definition_env_Defs); } })); } }), new Thunk<>(new Thunk.Evaluable<Object>() { public final Object eval() { return ((NEnv) context.childAsIs(PnewScopeEnv.i_e)).synthesized(Init.silver_compiler_definition_env_attrTree__ON__silver_compiler_definition_env_Env); } }));
				return res;
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/env/Env.sv", 90, 17, 90, 52, 3358, 3393);
			}
		};
		// Unlike the three trees above, this joins the parts with consEnvTree instead of a bare
		// ConsCell. d's instList first goes through mapFullnameDcls, which is built from
		// InstDclInfo's fullName, compareTo and isEqual attributes.
		synthesizedAttributes[Init.silver_compiler_definition_env_instTree__ON__silver_compiler_definition_env_Env] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				// global_mapFullnameDcls(...).eval() yields a function value, which is then
				// invoked with d's instList thunk as its only argument.
				Object res = PconsEnvTree.invoke(new OriginContext(context.getNode(), null), new Thunk<>(new Thunk.Evaluable<Object>() { public final Object eval() { return ((NodeFactory) Util.uncheckedCast(Init.global_mapFullnameDcls(Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_InstDclInfo, Init.silver_core_compareTo__ON__silver_compiler_definition_env_InstDclInfo, Init.silver_core_isEqual__ON__silver_compiler_definition_env_InstDclInfo).eval())).invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk<>(new Thunk.Evaluable<Object>() { public final Object eval() { return context.localDecorated(Init.silver_compiler_definition_env_d__ON__silver_compiler_definition_env_newScopeEnv).synthesized(Init.silver_compiler_definition_env_instList__ON__silver_compiler_definition_env_Defs); } })}, null); } }), new Thunk<>(new Thunk.Evaluable<Object>() { public final Object eval() { return ((NEnv) context.childAsIs(PnewScopeEnv.i_e)).synthesized(Init.silver_compiler_definition_env_instTree__ON__silver_compiler_definition_env_Env); } }));
				return res;
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/env/Env.sv", 92, 17, 92, 69, 3413, 3465);
			}
		};
		// Same shape as instTree, but over d's prodOccursList with the ProductionAttrDclInfo
		// fullName, compareTo and isEqual attributes, and e's prodOccursTree as the rest.
		synthesizedAttributes[Init.silver_compiler_definition_env_prodOccursTree__ON__silver_compiler_definition_env_Env] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				Object res = PconsEnvTree.invoke(new OriginContext(context.getNode(), null), new Thunk<>(new Thunk.Evaluable<Object>() { public final Object eval() { return ((NodeFactory) Util.uncheckedCast(Init.global_mapFullnameDcls(Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ProductionAttrDclInfo, Init.silver_core_compareTo__ON__silver_compiler_definition_env_ProductionAttrDclInfo, Init.silver_core_isEqual__ON__silver_compiler_definition_env_ProductionAttrDclInfo).eval())).invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk<>(new Thunk.Evaluable<Object>() { public final Object eval() { return context.localDecorated(Init.silver_compiler_definition_env_d__ON__silver_compiler_definition_env_newScopeEnv).synthesized(Init.silver_compiler_definition_env_prodOccursList__ON__silver_compiler_definition_env_Defs); } })}, null); } }), new Thunk<>(new Thunk.Evaluable<Object>() { public final Object eval() { return ((NEnv) context.childAsIs(PnewScopeEnv.i_e)).synthesized(Init.silver_compiler_definition_env_prodOccursTree__ON__silver_compiler_definition_env_Env); } }));
				return res;
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/env/Env.sv", 93, 23, 93, 87, 3490, 3554);
			}
		};
		// Taken unchanged from e, so the Defs of this scope add nothing to occursTree and its
		// entries come only from enclosing environments.
		synthesizedAttributes[Init.silver_compiler_definition_env_occursTree__ON__silver_compiler_definition_env_Env] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				Object res = ((NEnv) context.childAsIs(PnewScopeEnv.i_e)).synthesized(Init.silver_compiler_definition_env_occursTree__ON__silver_compiler_definition_env_Env);
				return res;
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/env/Env.sv", 94, 19, 94, 31, 3575, 3587);
			}
		};
		// Maps each production declaration in d's prodDclList to pair(typeName of its output type,
		// declaration) and builds a tree from those pairs with directBuildTree. That tree is
		// consed ahead of e's prodsForNtTree; for example, a declaration whose output has type T
		// is keyed by T's typeName.
		synthesizedAttributes[Init.silver_compiler_definition_env_prodsForNtTree__ON__silver_compiler_definition_env_Env] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				// Inside the lambda each step decorates with this node as context and no inherited
				// attributes: the ValueDclInfo gives namedSignature, its outputElement gives
				// typerep, and that Type gives typeName. The second pair component is the argument
				// itself.
				Object res = new ConsCell(new Thunk<>(new Thunk.Evaluable<Object>() { public final Object eval() { return PdirectBuildTree.invoke(new OriginContext(context.getNode(), null), new Thunk<>(new Thunk.Evaluable<Object>() { public final Object eval() { return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[]{new NodeFactory<NPair>() { public final NPair invoke(final OriginContext fnctx, final Object[] args, final Object[] anno) { return new Ppair(false, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return ((Decorable) fnctx.attrAccessCopy((NType) ((Decorable) ((NNamedSignature) ((Decorable) Util.demandIndex(args, 0)).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(Init.silver_compiler_definition_env_namedSignature__ON__silver_compiler_definition_env_ValueDclInfo)).synthesized(Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature)).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement))).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(Init.silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type); } }), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return Util.demandIndex(args, 0); } })); } public final common.TypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("silver:compiler:definition:env:ValueDclInfo")), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:env:ValueDclInfo"))); } public final String toString() { return "lambda at silver:compiler:definition:env:Env.sv:97:24"; } }, new Thunk<>(new Thunk.Evaluable<Object>() { public final Object eval() { return context.localDecorated(Init.silver_compiler_definition_env_d__ON__silver_compiler_definition_env_newScopeEnv).synthesized(Init.silver_compiler_definition_env_prodDclList__ON__silver_compiler_definition_env_Defs); } })}, null); } })); } }), new Thunk<>(new Thunk.Evaluable<Object>() { public final Object eval() { return ((NEnv) context.childAsIs(PnewScopeEnv.i_e)).synthesized(Init.silver_compiler_definition_env_prodsForNtTree__ON__silver_compiler_definition_env_Env); } }));
				return res;
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/env/Env.sv", 97, 4, 98, 20, 3617, 3754);
			}
		};
		// Unlike the trees, this is one flat list: d's prodDclList appended before e's through the
		// list Semigroup append. For example, [p1] and [p2, p3] give [p1, p2, p3], so this scope's
		// productions come first.
		synthesizedAttributes[Init.silver_compiler_definition_env_prodDclList__ON__silver_compiler_definition_env_Env] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				Object res = ((NodeFactory) Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk<>(new Thunk.Evaluable<Object>() { public final Object eval() { return context.localDecorated(Init.silver_compiler_definition_env_d__ON__silver_compiler_definition_env_newScopeEnv).synthesized(Init.silver_compiler_definition_env_prodDclList__ON__silver_compiler_definition_env_Defs); } }), new Thunk<>(new Thunk.Evaluable<Object>() { public final Object eval() { return ((NEnv) context.childAsIs(PnewScopeEnv.i_e)).synthesized(Init.silver_compiler_definition_env_prodDclList__ON__silver_compiler_definition_env_Env); } })}, null);
				return res;
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/env/Env.sv", 100, 20, 100, 50, 3777, 3807);
			}
		};
		// Same append as prodDclList, using d's dispatchDclList ahead of e's dispatchDclList.
		synthesizedAttributes[Init.silver_compiler_definition_env_dispatchDclList__ON__silver_compiler_definition_env_Env] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				Object res = ((NodeFactory) Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk<>(new Thunk.Evaluable<Object>() { public final Object eval() { return context.localDecorated(Init.silver_compiler_definition_env_d__ON__silver_compiler_definition_env_newScopeEnv).synthesized(Init.silver_compiler_definition_env_dispatchDclList__ON__silver_compiler_definition_env_Defs); } }), new Thunk<>(new Thunk.Evaluable<Object>() { public final Object eval() { return ((NEnv) context.childAsIs(PnewScopeEnv.i_e)).synthesized(Init.silver_compiler_definition_env_dispatchDclList__ON__silver_compiler_definition_env_Env); } })}, null);
				return res;
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/env/Env.sv", 101, 24, 101, 62, 3833, 3871);
			}
		};
	}

	/**
	 * The Prodleton holds the runtime type information for this production.
	 */
	public static final RTTIManager.Prodleton<PnewScopeEnv> prodleton =
			new Prodleton() ;

	/**
	 * Runtime type information and reification for this production.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PnewScopeEnv> {
		/**
		 * Checks run in order (result type, child count, annotations) before any child is reified,
		 * so a shape mismatch fails before the child ASTs' contents are read.
		 */
		@Override
		public PnewScopeEnv reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Checked only when assertions are enabled; the two annotation arrays must line up
			// pairwise.
			assert annotationNames.length == annotationASTs.length;
			
			common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:env:Env");
			// Fails when the requested type cannot unify with Env; the message names both types.
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:env:newScopeEnv AST.");
			}
			// Exactly two child ASTs are required, one for ds and one for e.
			if (childASTs.length!= 2) {
				throw new common.exceptions.SilverError("Production silver:compiler:definition:env:newScopeEnv expected 2 child(ren), but got " + childASTs.length + ".");
			}
			
			// This production declares no annotations, so any supplied annotation name makes the
			// arrays differ and raises an error.
			final String[] expectedAnnotationNames = new String[]{};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:definition:env:newScopeEnv expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			// Each child is reified against its declared type: [Def] for ds here, Env for e below.
			final Object c_ds;
			try {
				c_ds = common.Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:env:Def")), childASTs[0]);
			} catch(common.exceptions.SilverException e) {
				// The failure is rewrapped with the production name, child name and index 0, so
				// the trace shows which child could not be reified.
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:env:newScopeEnv", "ds", childASTs.length, 0, e);
			}
			
			final Object c_e;
			try {
				c_e = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:env:Env"), childASTs[1]);
			} catch(common.exceptions.SilverException e) {
				// Same rewrapping for child e at index 1.
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:env:newScopeEnv", "e", childASTs.length, 1, e);
			}
			
			
			// Uses the two-argument constructor, so origin is null.
			return new PnewScopeEnv(c_ds, c_e);
		}

		/**
		 * Construct an instance of {@link PnewScopeEnv}.
		 * 
		 * @param children  An array of this production's children.
		 * @param annotations  An array of the annotation values (unused; this production has none)
		 * @return A new instance of this production applied to the provided children.
		 */
		@Override
		public PnewScopeEnv constructDirect(final Object[] children, final Object[] annotations) {
			// Children are read by position: index 0 is ds and index 1 is e; an array shorter than
			// two throws, and annotations are ignored.
			int counter = 0;
			final Object c_ds = children[counter];
			++counter;
			final Object c_e = children[counter];
			++counter;
			counter = 0; // reset it.
			return new PnewScopeEnv(c_ds, c_e);
		}

		public String getName() {
			return "silver:compiler:definition:env:newScopeEnv";
		}
		public RTTIManager.Nonterminalton<NEnv> getNonterminalton() {
			return NEnv.nonterminalton;
		}
		public String getTypeUnparse() {
			// Signature of the production, with ds as a Def list and e as the outer Env.
			return "top::Env ::= ds::[Def] e::Env ";
		}
		@Override
		public int getChildCount() {
			return 2;
		}
		@Override
		public int getAnnoCount() {
			return 0;
		}
		/**
		 * Returns NEnv's occurs_inh array rather than a table of this production.
		 */
		public String[] getOccursInh() {
			return NEnv.occurs_inh;
		}
		public String[] getChildNames() {
			return PnewScopeEnv.childNames;
		}
		public String[] getChildTypes() {
			return PnewScopeEnv.childTypes;
		}
		/**
		 * Returns the static table itself, so callers see the same array the nodes read.
		 */
		public common.Lazy[][] getChildInheritedAttributes() {
			return PnewScopeEnv.childInheritedAttributes;
		}
	}

	/**
	 * Every node returns the one shared prodleton instance.
	 */
	@Override
	public RTTIManager.Prodleton<PnewScopeEnv> getProdleton() {
		return prodleton;
	}

	/**
	 * NodeFactory (function) for the 'silver:compiler:definition:env:newScopeEnv' production
	 */
	public static final NodeFactory<NEnv> factory = new Factory();

	/**
	 * Factory that constructs this production from an argument array.
	 */
	public static final class Factory extends NodeFactory<NEnv> {

		/**
		 * Construct an instance of {@link PnewScopeEnv}.
		 * 
		 * @param originCtx  The origin context (unused)
		 * @param undecorates  The children of the new node, in order
		 * @param annotations  The annotation values (unused)
		 * @return A new instance of this production applied to the provided children.
		 */
		@Override
		public final NEnv invoke(final OriginContext originCtx, final Object[] undecorates, final Object[] annotations) {
			// Looks children up by i_ds and i_e, so undecorates must hold ds at 0 and e at 1;
			// originCtx and annotations are dropped.
			return new PnewScopeEnv(undecorates[i_ds], undecorates[i_e]);
		}
		@Override
		public final AppTypeRep getType() {
			// Curried function type of arity 2, taking [Def] and Env and yielding Env, matching
			// getTypeUnparse.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:env:Def"))), new BaseTypeRep("silver:compiler:definition:env:Env")), new BaseTypeRep("silver:compiler:definition:env:Env"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:definition:env:newScopeEnv";
		}
	}
}
