/*
 * Defines one flow-definition node with five children, prod and nt strings, ref and decSite vertex
 * types, and an alwaysDec flag. Each child is stored as passed, possibly unevaluated, and the
 * typed getters replace it with the value returned by demand. initProductionAttributeDefinitions
 * fills the static synthesizedAttributes table that every instance reads through getSynthesized.
 * It gives an empty flowEdges and single-pair contributions to prodGraphContribs and
 * refPossibleDecSiteContribs. refDecSiteContribs repeats refPossibleDecSiteContribs only when
 * alwaysDec is true. The nested Prodleton rebuilds nodes from an AST or a child array, and Factory
 * builds them from a five-entry array.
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
import common.Thunk;
import common.TypeRep;
import common.exceptions.SilverError;

import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.Ppair;

// Production
public final class PrefDecSiteEq extends NFlowDef {

	/**
	 * Child positions in constructor order, used by getChild, getChildLazy and the childAsIs calls
	 * in the equations below, where 0 is prod, 2 is ref, 3 is decSite and 4 is alwaysDec.
	 */
	public static final int i_prod = 0;
	public static final int i_nt = 1;
	public static final int i_ref = 2;
	public static final int i_decSite = 3;
	public static final int i_alwaysDec = 4;
	/**
	 * Child names in index order, handed out by the prodleton's getChildNames.
	 */
	public static final String[] childNames = new String[] {
		"prod",
		"nt",
		"ref",
		"decSite",
		"alwaysDec"
	};
	/**
	 * Declared type per child in index order: null for prod, nt and alwaysDec, which reify treats
	 * as String and Boolean, and the VertexType name for ref and decSite.
	 */
	public static final String[] childTypes = new String[] {
		null,
		null,
		"silver:compiler:definition:flow:ast:VertexType",
		"silver:compiler:definition:flow:ast:VertexType",
		null
	};

	/**
	 * Every local-attribute table below is sized by this count from Init, and all of them share
	 * the same key.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_ast_refDecSiteEq;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Static, so one table serves every instance; it is filled by
	 * initProductionAttributeDefinitions and indexed by the attribute numbers held in Init.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NFlowDef.num_syn_attrs];
	/**
	 * One row per child, five in all, indexed by the child constants above.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[5][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = {
		-1,
		-1,
		-1,
		-1,
		-1
	};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Each field first holds the constructor argument and, after its getter runs once, the value
	 * that demand returned.
	 */
	private Object child_prod;
	private Object child_nt;
	private Object child_ref;
	private Object child_decSite;
	private Object child_alwaysDec;

	/**
	 * Only stores the five children and evaluates none of them. The other three constructors all
	 * end here, passing null for origin and false for isUniqueInvocation when those are not given.
	 */
	public PrefDecSiteEq(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_prod, final Object c_nt, final Object c_ref, final Object c_decSite, final Object c_alwaysDec) {
		super();
		this.child_prod = c_prod;
		this.child_nt = c_nt;
		this.child_ref = c_ref;
		this.child_decSite = c_decSite;
		this.child_alwaysDec = c_alwaysDec;
		;
	}
	/**
	 * Same as the primary constructor with isUniqueInvocation false.
	 */
	public PrefDecSiteEq(final NOriginInfo origin, final Object c_prod, final Object c_nt, final Object c_ref, final Object c_decSite, final Object c_alwaysDec) {
		this(origin, false, c_prod, c_nt, c_ref, c_decSite, c_alwaysDec);
	}
	/**
	 * Same as the primary constructor with a null origin.
	 */
	public PrefDecSiteEq(final boolean isUniqueInvocation, final Object c_prod, final Object c_nt, final Object c_ref, final Object c_decSite, final Object c_alwaysDec) {
		this(null, isUniqueInvocation, c_prod, c_nt, c_ref, c_decSite, c_alwaysDec);
	}
	/**
	 * Null origin and false flag. reify, constructDirect and Factory build nodes through this
	 * form.
	 */
	public PrefDecSiteEq(final Object c_prod, final Object c_nt, final Object c_ref, final Object c_decSite, final Object c_alwaysDec) {
		this(null, c_prod, c_nt, c_ref, c_decSite, c_alwaysDec);
	}
	/**
	 * The value from demand is written back into the field. Later calls and getChildLazy then see
	 * that value, and the cast throws ClassCastException if it is not a StringCatter.
	 */
	public final common.StringCatter getChild_prod() {
		final common.StringCatter result = (common.StringCatter) common.Util.<common.StringCatter>demand(this.child_prod);
		this.child_prod = result;
		return result;
	}
	public final common.StringCatter getChild_nt() {
		final common.StringCatter result = (common.StringCatter) common.Util.<common.StringCatter>demand(this.child_nt);
		this.child_nt = result;
		return result;
	}
	/**
	 * Same write-back as the other getters, cast to NVertexType.
	 */
	public final silver.compiler.definition.flow.ast.NVertexType getChild_ref() {
		final silver.compiler.definition.flow.ast.NVertexType result = (silver.compiler.definition.flow.ast.NVertexType) common.Util.<silver.compiler.definition.flow.ast.NVertexType>demand(this.child_ref);
		this.child_ref = result;
		return result;
	}
	public final silver.compiler.definition.flow.ast.NVertexType getChild_decSite() {
		final silver.compiler.definition.flow.ast.NVertexType result = (silver.compiler.definition.flow.ast.NVertexType) common.Util.<silver.compiler.definition.flow.ast.NVertexType>demand(this.child_decSite);
		this.child_decSite = result;
		return result;
	}
	/**
	 * Yields a boxed Boolean. The refDecSiteContribs equation unboxes it, so a null here would
	 * throw there.
	 */
	public final Boolean getChild_alwaysDec() {
		final Boolean result = (Boolean) common.Util.<Boolean>demand(this.child_alwaysDec);
		this.child_alwaysDec = result;
		return result;
	}
	/**
	 * Every index, including ones outside 0..4, answers false.
	 */
	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
			case 0:
				return false;
			case 1:
				return false;
			case 2:
				return false;
			case 3:
				return false;
			case 4:
				return false;
			default:
				return false;
		}
	}
	/**
	 * Goes through the getters, so asking for a child also caches its demanded value. Indexes
	 * outside 0..4 give null.
	 */
	@Override
	public Object getChild(final int index) {
		switch(index) {
			case 0:
				return this.getChild_prod();
			case 1:
				return this.getChild_nt();
			case 2:
				return this.getChild_ref();
			case 3:
				return this.getChild_decSite();
			case 4:
				return this.getChild_alwaysDec();
			default: return null;
		}
	}
	/**
	 * Returns the field as it stands without demanding it. It holds the evaluated value only if
	 * the matching getter has already run.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
			case 0:
				return this.child_prod;
			case 1:
				return this.child_nt;
			case 2:
				return this.child_ref;
			case 3:
				return this.child_decSite;
			case 4:
				return this.child_alwaysDec;
			default: return null;
		}
	}
	/**
	 * No index has a declaration site, so every call returns null.
	 */
	@Override
	public Lazy getChildDecSite(final int index) {
		switch(index) {
			default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 5;
	}
	/**
	 * The index must be a valid NFlowDef synthesized slot, or the array access throws. Slots this
	 * class never fills give null.
	 */
	@Override
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	/**
	 * Key must lie in 0..num_local_attrs-1, like every local-table accessor below.
	 */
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
	/**
	 * Reports refDecSiteEq, without the class's P prefix. The prodleton and the factory report the
	 * same string.
	 */
	@Override
	public String getName() {
		return "silver:compiler:definition:flow:ast:refDecSiteEq";
	}

	/**
	 * Builds a fresh BaseTypeRep for FlowDef on each call.
	 */
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef");
	}
	/**
	 * Must run before any node of this class is asked for these attributes, because getSynthesized
	 * only reads the table. Three of the four attributes are collections: a collection object is
	 * created only when its slot is empty, and then setBase receives this production's own
	 * contribution.
	 */
	static void initProductionAttributeDefinitions() {
		// An object already in this slot is kept and reused rather than replaced.
		if(synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef] == null) {
			synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = new CAprodGraphContribs(Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				
				// The one contribution is a pair of false, the prod child still unevaluated, and
				// the undecorated node itself.
				return new ConsCell(new Ppair(false, context.childAsIsLazy(0), (NFlowDef)(context.undecorate())), ConsCell.nil);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/flow/ast/Flow.sv", Integer.valueOf(457), Integer.valueOf(27), Integer.valueOf(457), Integer.valueOf(40), Integer.valueOf(18497), Integer.valueOf(18510));
			}

		});
		// Assigned outright rather than as a collection base. The production adds no flow edges,
		// so the value is the empty list.
		synthesizedAttributes[Init.silver_compiler_definition_flow_ast_flowEdges__ON__silver_compiler_definition_flow_ast_FlowDef] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				
				return ConsCell.nil;
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/flow/ast/Flow.sv", Integer.valueOf(458), Integer.valueOf(18), Integer.valueOf(458), Integer.valueOf(20), Integer.valueOf(18530), Integer.valueOf(18532));
			}

		};
		if(synthesizedAttributes[Init.silver_compiler_definition_flow_ast_refPossibleDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDef] == null) {
			synthesizedAttributes[Init.silver_compiler_definition_flow_ast_refPossibleDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = new CArefPossibleDecSiteContribs(Init.silver_compiler_definition_flow_ast_refPossibleDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_flow_ast_refPossibleDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDef]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				
				// The single pair holds false, a thunk that builds a name only when demanded, and
				// the decSite child left unevaluated.
				return new ConsCell(new Ppair(false, new Thunk(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							// Joins prod, a colon and ref's vertexName. For example, prod "p" and
							// a ref whose vertexName is "v" give "p:v".
							return new common.StringCatter(((common.StringCatter)(context.childAsIs(0))), new common.StringCatter(new common.StringCatter(":"), (common.StringCatter)(((silver.compiler.definition.flow.ast.NVertexType)(context.childAsIs(2))).synthesized(Init.silver_compiler_definition_flow_ast_vertexName__ON__silver_compiler_definition_flow_ast_VertexType))));
						}
					}

				), context.childAsIsLazy(3)), ConsCell.nil);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/flow/ast/Flow.sv", Integer.valueOf(459), Integer.valueOf(36), Integer.valueOf(459), Integer.valueOf(77), Integer.valueOf(18664), Integer.valueOf(18705));
			}

		});
		if(synthesizedAttributes[Init.silver_compiler_definition_flow_ast_refDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDef] == null) {
			synthesizedAttributes[Init.silver_compiler_definition_flow_ast_refDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = new CArefDecSiteContribs(Init.silver_compiler_definition_flow_ast_refDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_flow_ast_refDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDef]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				
				// When alwaysDec is true the result is the refPossibleDecSiteContribs value of the
				// undecorated node, here one pair. When it is false the result is the empty list.
				return ((((Boolean)(context.childAsIs(4))).booleanValue()) ? (((NFlowDef)(context.undecorate())).synthesized(Init.silver_compiler_definition_flow_ast_refPossibleDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDef)) : ConsCell.nil);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/flow/ast/Flow.sv", Integer.valueOf(460), Integer.valueOf(28), Integer.valueOf(460), Integer.valueOf(84), Integer.valueOf(18735), Integer.valueOf(18791));
			}

		});
	}
	// Reflective prodleton

	public static final common.RTTIManager.Prodleton<PrefDecSiteEq> prodleton = new Prodleton();
	/**
	 * Rebuilds refDecSiteEq nodes reflectively, either from ASTs or from an already evaluated
	 * child array.
	 */
	public static final class Prodleton extends common.RTTIManager.Prodleton<PrefDecSiteEq> {
		@Override
		public PrefDecSiteEq reify(final silver.core.NAST origAST, final common.ConsCell anyInh, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annoNames, final silver.core.NAST[] annoASTs) {
			// annoNames and annoASTs must pair up. This is checked only when JVM assertions are
			// enabled.
			assert annoNames.length == annoASTs.length;
			final TypeRep givenType = (TypeRep) new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef");
			// Rejects a requested type that cannot unify with FlowDef.
			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:flow:ast:refDecSiteEq AST.");
			// Exactly five child ASTs are required, one per constructor argument.
			if (childASTs.length != 5)
				throw new SilverError("Production silver:compiler:definition:flow:ast:refDecSiteEq expected 5 child(ren), but got " + childASTs.length + ".");
			// The production declares no annotations, so only an empty annoNames passes the
			// equality check below.
			final String[] originAnnotations = new String[] {
			};
			if (!java.util.Arrays.equals(annoNames, originAnnotations))
				throw new SilverError("Production silver:compiler:definition:flow:ast:refDecSiteEq expected " + common.Util.namesToString(originAnnotations, "no") + " annotation(s), but got " + common.Util.namesToString(annoNames, "none") + ".");
			Object c_prod = null;
			// Each child is reified against its declared type in index order. A failure is
			// rethrown with the production name, the child name, the count 5 and the index, so the
			// failing child can be located.
			try { c_prod = common.Reflection.reify(anyInh, new BaseTypeRep("String"), childASTs[0]); } catch (common.exceptions.SilverException se) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:ast:refDecSiteEq", "prod", 5, 0, se); }
			Object c_nt = null;
			try { c_nt = common.Reflection.reify(anyInh, new BaseTypeRep("String"), childASTs[1]); } catch (common.exceptions.SilverException se) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:ast:refDecSiteEq", "nt", 5, 1, se); }
			Object c_ref = null;
			try { c_ref = common.Reflection.reify(anyInh, new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType"), childASTs[2]); } catch (common.exceptions.SilverException se) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:ast:refDecSiteEq", "ref", 5, 2, se); }
			Object c_decSite = null;
			try { c_decSite = common.Reflection.reify(anyInh, new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType"), childASTs[3]); } catch (common.exceptions.SilverException se) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:ast:refDecSiteEq", "decSite", 5, 3, se); }
			Object c_alwaysDec = null;
			try { c_alwaysDec = common.Reflection.reify(anyInh, new BaseTypeRep("Boolean"), childASTs[4]); } catch (common.exceptions.SilverException se) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:ast:refDecSiteEq", "alwaysDec", 5, 4, se); }
			// Uses the null-origin constructor, so the rebuilt node has no origin.
			return new PrefDecSiteEq(c_prod, c_nt, c_ref, c_decSite, c_alwaysDec);
		}
		@Override
		public PrefDecSiteEq constructDirect(final Object[] children, final Object[] annos) {
			// Takes the children by position 0..4 in constructor order, so the array needs at
			// least five entries. annos is not read, since there are no annotations.
			int counter = 0;
			Object c_prod = children[counter]; counter++;
			Object c_nt = children[counter]; counter++;
			Object c_ref = children[counter]; counter++;
			Object c_decSite = children[counter]; counter++;
			Object c_alwaysDec = children[counter]; counter++;
			counter = 0;
			return new PrefDecSiteEq(c_prod, c_nt, c_ref, c_decSite, c_alwaysDec);
		}
		@Override
		public String getName() {
			return "silver:compiler:definition:flow:ast:refDecSiteEq";
		}
		@Override
		public common.RTTIManager.Nonterminalton<NFlowDef> getNonterminalton() {
			return NFlowDef.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			// Signature text in the grammar's notation, listing the result first and then the
			// children in index order.
			return "top::FlowDef ::= prod::String nt::String ref::VertexType decSite::VertexType alwaysDec::Boolean ";
		}
		@Override
		public int getChildCount() {
			// Matches getNumberOfChildren and the length check in reify.
			return 5;
		}
		@Override
		public int getAnnoCount() {
			return 0;
		}
		public String[] getOccursInh() {
			return occurs_inh;
		}
		@Override
		public String[] getChildNames() {
			return PrefDecSiteEq.childNames;
		}
		@Override
		public String[] getChildTypes() {
			return PrefDecSiteEq.childTypes;
		}
		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}
	@Override
	public common.RTTIManager.Prodleton<PrefDecSiteEq> getProdleton() { return prodleton; }

	/**
	 * One shared factory instance for this production.
	 */
	public static final NodeFactory<NFlowDef> factory = new Factory();

	public static final class Factory extends NodeFactory<NFlowDef> {
		/**
		 * Uses entries 0..4 in child order. An array shorter than five throws
		 * ArrayIndexOutOfBoundsException.
		 */
		public final NFlowDef invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PrefDecSiteEq(children[0], children[1], children[2], children[3], children[4]);
		}
		public final AppTypeRep getType() {
			// Curried shape: a five-argument function applied in turn to String, String,
			// VertexType, VertexType and Boolean, with FlowDef as the last type.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[] {
			}
			), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")), new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")), new BaseTypeRep("Boolean")), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef"));
		}
		public final String toString() {
			return "silver:compiler:definition:flow:ast:refDecSiteEq";
		}
	}
}
