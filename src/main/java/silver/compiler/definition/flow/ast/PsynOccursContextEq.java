/*
 * Holds one flow definition made of a production name, a vertex type, an attribute name and a list
 * of dependency names. The children are stored as possibly lazy values that the accessors force
 * and cache on first use. initProductionAttributeDefinitions puts two attribute equations into
 * static tables shared by every instance. One is the base of the prodGraphContribs collection,
 * pairing the prod child with the undecorated node. The other is flowEdges, which pairs the vertex
 * from synVertex of vt applied to attr with each vertex from inhVertex of vt applied to a
 * dependency. Prodleton rebuilds nodes from reflected ASTs after type and arity checks, and
 * Factory builds them from positional child arrays.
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
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.core.Isilver_core_Functor_List;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.Ppair;

public final class PsynOccursContextEq extends NFlowDef {
	/**
	 * These indices match the order of childNames, childTypes and the switch cases in getChild and
	 * getChildLazy.
	 */
	public static final int i_prod = 0;
	public static final int i_vt = 1;
	public static final int i_attr = 2;
	public static final int i_deps = 3;
	public static final String[] childNames = { "prod", "vt", "attr", "deps" };
	/**
	 * Only vt has a named nonterminal type here; the String and list children have null entries.
	 */
	public static final String[] childTypes = { null, "silver:compiler:definition:flow:ast:VertexType", null, null };
	/**
	 * The local count comes from Init, and every per-local array below is sized by it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_ast_synOccursContextEq;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * These static tables are shared by all instances; entries stay null until
	 * initProductionAttributeDefinitions fills them.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * There is one row per child, four in all, but no inner arrays are allocated here.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	
	/**
	 * Every child has -1, matching the four children.
	 */
	public static final int[] childInhContextTypeVars = { -1, -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	/**
	 * Each field holds either an unforced value or the already forced result; the getters
	 * overwrite it with the forced result.
	 */
	private Object child_prod;
	private Object child_vt;
	private Object child_attr;
	private Object child_deps;
	
	/**
	 * origin and isUniqueInvocation are accepted but not stored, and super() takes no arguments.
	 */
	public PsynOccursContextEq(final NOriginInfo origin,  final boolean isUniqueInvocation, final Object prod, final Object vt, final Object attr, final Object deps) {
		super();
		this.child_prod = prod;
		this.child_vt = vt;
		this.child_attr = attr;
		this.child_deps = deps;
	}
	
	/**
	 * Defaults isUniqueInvocation to false.
	 */
	public PsynOccursContextEq(final NOriginInfo origin, final Object prod, final Object vt, final Object attr, final Object deps) {
		this(origin,  false, prod, vt, attr, deps);
	}
	
	/**
	 * Defaults origin to null.
	 */
	public PsynOccursContextEq(final boolean isUniqueInvocation, final Object prod, final Object vt, final Object attr, final Object deps) {
		this(null,  isUniqueInvocation, prod, vt, attr, deps);
	}
	
	/**
	 * Passes a null origin, so the chain ends in the main constructor with false for
	 * isUniqueInvocation.
	 */
	public PsynOccursContextEq(final Object prod, final Object vt, final Object attr, final Object deps) {
		this(null,  prod, vt, attr, deps);
	}
	
	public final StringCatter getChild_prod() {
		// Util.demand forces the stored value, and writing it back means later demands and
		// getChildLazy see the forced value. A child of another type fails at the cast.
		final StringCatter result = (StringCatter) Util.demand(this.child_prod);
		this.child_prod = result;
		return result;
	}
	
	public final NVertexType getChild_vt() {
		final NVertexType result = (NVertexType) Util.demand(this.child_vt);
		this.child_vt = result;
		return result;
	}
	
	public final StringCatter getChild_attr() {
		final StringCatter result = (StringCatter) Util.demand(this.child_attr);
		this.child_attr = result;
		return result;
	}
	
	public final ConsCell getChild_deps() {
		final ConsCell result = (ConsCell) Util.demand(this.child_deps);
		this.child_deps = result;
		return result;
	}
	
	@Override
	public boolean isChildDecorable(final int index) {
		// Every index, including out of range ones, gives false, so no child of this node is
		// decorated.
		switch (index) {
		case 0:
			return false;
		case 1:
			return false;
		case 2:
			return false;
		case 3:
			return false;
		default:
			return false;
		}
	}
	
	@Override
	public Object getChild(final int index) {
		// An unknown index returns null rather than throwing; known indices force the child
		// through its getter.
		switch (index) {
		case 0:
			return this.getChild_prod();
		case 1:
			return this.getChild_vt();
		case 2:
			return this.getChild_attr();
		case 3:
			return this.getChild_deps();
		default:
			return null;
		}
	}
	
	@Override
	public Object getChildLazy(final int index) {
		// Returns the stored field as is, without forcing it.
		switch (index) {
		case 0:
			return this.child_prod;
		case 1:
			return this.child_vt;
		case 2:
			return this.child_attr;
		case 3:
			return this.child_deps;
		default:
			return null;
		}
	}
	
	@Override
	public Lazy getChildDecSite(final int index) {
		// No child has a decoration site, so every index yields null.
		switch (index) {
		default:
			return null;
		}
	}
	
	@Override
	public final int getNumberOfChildren() {
		return 4;
	}
	
	@Override
	public Lazy getSynthesized(final int index) {
		// There is no bounds check: a bad index throws from the array access, and a valid one may
		// be null before initialisation.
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
		return "silver:compiler:definition:flow:ast:synOccursContextEq";
	}
	
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef");
	}
	
	static void initProductionAttributeDefinitions() {
		// Keeps any collection attribute object already in the slot, then sets its base value
		// below, so earlier contributions to the same object are not replaced.
		if (synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef] == null) {
			synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef] =
				new CAprodGraphContribs(Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
		}
		((CollectionAttribute) synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef]).setBase(new Lazy() {
			// Yields a one-element list holding a pair of the unforced prod child and the
			// undecorated node.
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new ConsCell(new Ppair(false, context.childAsIsLazy(0), (NFlowDef) context.undecorate()), ConsCell.nil);
			}
			// Gives the source span of this equation for error reporting.
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/flow/ast/Flow.sv", 
				Integer.valueOf(410), Integer.valueOf(27), Integer.valueOf(410), Integer.valueOf(40), Integer.valueOf(16637), Integer.valueOf(16650));
			}
		});
		// A plain assignment, so unlike prodGraphContribs any earlier entry in this slot is
		// replaced.
		synthesizedAttributes[Init.silver_compiler_definition_flow_ast_flowEdges__ON__silver_compiler_definition_flow_ast_FlowDef] =
			new Lazy() {
				public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
					// Maps a partially applied pair constructor over the mapped dependency
					// vertices. For example, deps ["a","b"] gives two pairs, each combining the
					// synVertex result for attr with the inhVertex result for "a" or for "b".
					return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] {
					new Thunk<Object>(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							// Fixes one argument of the pair constructor, leaving the other to be
							// filled by each element of the list being mapped.
							return Ppair.factory.invokeNamedPartial(new int[]{1},
						 new int[]{0}, new Object[] {
						new Thunk<Object>(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								// The synVertex attribute of vt is used as a NodeFactory and is
								// invoked with the attr child passed lazily.
								return ((NodeFactory) ((NVertexType) context.childAsIs(1)).synthesized(Init.silver_compiler_definition_flow_ast_synVertex__ON__silver_compiler_definition_flow_ast_VertexType)).invoke(new OriginContext(context.getNode(), null), new Object[] {
								context.childAsIsLazy(2)}, null);
							}
						})}
						);
					}
				}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] {
						new Thunk<Object>(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								// inhVertex of vt is itself the function mapped over the deps list
								// from child 3.
								return ((NVertexType) context.childAsIs(1)).synthesized(Init.silver_compiler_definition_flow_ast_inhVertex__ON__silver_compiler_definition_flow_ast_VertexType);
							}
						}),
						context.childAsIsLazy(3)}, null);
					}
				})}, null);
				}
			// Gives the source span of the flowEdges equation for error reporting.
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/flow/ast/Flow.sv", 
				Integer.valueOf(411), Integer.valueOf(18), Integer.valueOf(411), Integer.valueOf(83), Integer.valueOf(16670), Integer.valueOf(16735));
				}
			};
	}
	/**
	 * A single shared prodleton serves every instance through getProdleton.
	 */
	public static final RTTIManager.Prodleton<PsynOccursContextEq> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PsynOccursContextEq> {
		public Prodleton() {
			
		}
		
		@Override
		public PsynOccursContextEq reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// This check runs only when assertions are enabled.
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef");
			// Fails when the requested result type cannot unify with FlowDef.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:flow:ast:synOccursContextEq AST.");
			}
			// Requires exactly four child ASTs.
			if (childASTs.length != 4) {
				throw new SilverError("Production silver:compiler:definition:flow:ast:synOccursContextEq expected " + "4" + " child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[]{};
			// Accepts only an empty annotation list, so any annotation name raises an error.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:flow:ast:synOccursContextEq expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			
			Object prod = null;
			// Each child is reified against its declared type. A failure is wrapped with the
			// child's name and index, so the trace shows which child broke.
			try {
				prod = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:synOccursContextEq", "prod", 4, 0, e);
			}
			Object vt = null;
			try {
				vt = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType"), childASTs[1]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:synOccursContextEq", "vt", 4, 1, e);
			}
			Object attr = null;
			try {
				attr = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[2]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:synOccursContextEq", "attr", 4, 2, e);
			}
			Object deps = null;
			try {
				// deps is reified as a list of String.
				deps = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")), childASTs[3]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:synOccursContextEq", "deps", 4, 3, e);
			}
			return new PsynOccursContextEq(prod, vt, attr, deps);
		}
		
		@Override
		public PsynOccursContextEq constructDirect(final Object[] children, final Object[] annos) {
			// Reads the four children in order, so the array needs at least four elements. annos
			// is ignored.
			int counter = 0;
			final Object prod = children[counter];
			counter++;
			final Object vt = children[counter];
			counter++;
			final Object attr = children[counter];
			counter++;
			final Object deps = children[counter];
			counter++;
			// Resetting counter here has no effect on the result.
			counter = 0;
			return new PsynOccursContextEq(prod, vt, attr, deps);
		}
		
		@Override
		public String getName() {
			return "silver:compiler:definition:flow:ast:synOccursContextEq";
		}
		
		@Override
		public RTTIManager.Nonterminalton<NFlowDef> getNonterminalton() {
			return NFlowDef.nonterminalton;
		}
		
		@Override
		public String getTypeUnparse() {
			// Gives the signature text for this production, with the children in the same order as
			// childNames.
			return "top::FlowDef ::= prod::String vt::VertexType attr::String deps::[String] ";
		}
		
		@Override
		public int getChildCount() {
			// Matches the four children read by reify and constructDirect.
			return 4;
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
	public RTTIManager.Prodleton<PsynOccursContextEq> getProdleton() {
		return prodleton;
	}
	public static final NodeFactory<NFlowDef> factory = new Factory();
	public static final class Factory extends NodeFactory<NFlowDef> {
		public Factory() {
			
		}
		
		@Override
		public final NFlowDef invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// originCtx and annotations are ignored, and the node is built with a null origin from
			// the first four children.
			return new PsynOccursContextEq(children[0], children[1], children[2], children[3]);
		}
		
		@Override
		public final AppTypeRep getType() {
			// Builds the curried type String, VertexType, String, [String] to FlowDef by applying
			// a four-argument function type to each argument type in child order.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[]{}), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef"));
		}
		
		@Override
		public final String toString() {
			// Reports the same full production name as getName.
			return "silver:compiler:definition:flow:ast:synOccursContextEq";
		}
	}
}
