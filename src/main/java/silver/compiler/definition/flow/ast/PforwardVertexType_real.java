/*
 * A childless VertexType whose equations all point at the local named "forward".
 * initProductionAttributeDefinitions fills the shared synthesized table with a constant vertex
 * name, always-true isInhDefVertex, and function values that build local synthesized and inherited
 * vertices. It also fills fwdVertex, which is derived by calling this node's own synVertex, and
 * eqVertex, which is a one-element list holding the forward equation vertex. The Prodleton and
 * Factory build the same empty node with a null origin, and reify first validates the AST shape.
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

public final class PforwardVertexType_real extends NVertexType {
	public static final String[] childTypes = {  };
	public static final String[] childNames = {  };
	/**
	 * All local tables are sized from this count, so a local's index means the same slot in each
	 * one.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_ast_forwardVertexType_real;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * The synthesized equations are stored per production, not per instance, and are indexed by
	 * Init's VertexType attribute indices.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NVertexType.num_syn_attrs];
	/**
	 * The outer array has zero length, so any index passed to getChildInheritedAttributes throws.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[0][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NVertexType.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] {  };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * This is the main constructor; the overloads fill in a null origin or a false
	 * isUniqueInvocation.
	 */
	public PforwardVertexType_real(final NOriginInfo origin, final boolean isUniqueInvocation) {
		super(origin, isUniqueInvocation);
	}
	public PforwardVertexType_real(final NOriginInfo origin) {
		this(origin, false);
	}
	public PforwardVertexType_real(final boolean isUniqueInvocation) {
		this(null, isUniqueInvocation);
	}
	public boolean isChildDecorable(final int index) {
		switch(index) {
		default: return false;
		}
	}
	/**
	 * There are no children, so every index returns null.
	 */
	public Object getChild(final int index) {
		switch(index) {
		default: return null;
		}
	}
	public Object getChildLazy(final int index) {
		switch(index) {
		default: return null;
		}
	}
	public common.Lazy getChildDecSite(final int index) {
		return null;
	}
	public final int getNumberOfChildren() {
		return 0;
	}
	public common.Lazy getSynthesized(final int index) {
		// This returns the equation from the shared table, which is null until
		// initProductionAttributeDefinitions has filled that slot.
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
		return "silver:compiler:definition:flow:ast:forwardVertexType_real";
	}
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:flow:ast:VertexType");
	}
	/**
	 * This writes into the static table shared by every instance, so it must run before any node
	 * of this production is asked for these attributes.
	 */
	static void initProductionAttributeDefinitions() {
		// The forward tree is the local named "forward": its vertices are that local's, its equation vertex is forwardEqVertex.
		synthesizedAttributes[Init.silver_compiler_definition_flow_ast_vertexName__ON__silver_compiler_definition_flow_ast_VertexType] = context -> new common.StringCatter("forward");
		// This is a constant true for this production and does not depend on the node.
		synthesizedAttributes[Init.silver_compiler_definition_flow_ast_isInhDefVertex__ON__silver_compiler_definition_flow_ast_VertexType] = context -> true;
		// The attribute's value is a function: given an attribute name in args[0], passed through
		// unevaluated, it returns the local synthesized vertex of "forward". For example, invoking
		// it with "env" yields PlocalSynVertex(false, "forward", "env"). Named arguments are not
		// read.
		synthesizedAttributes[Init.silver_compiler_definition_flow_ast_synVertex__ON__silver_compiler_definition_flow_ast_VertexType] = context -> new common.NodeFactory<NFlowVertex>() {
			@Override
			public final NFlowVertex invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				return new PlocalSynVertex(false, new common.StringCatter("forward"), args[0]);
			}
			@Override
			public final common.TypeRep getType() {
				return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex"));
			}
			@Override
			public final String toString() {
				return "synVertex of forwardVertexType_real";
			}
		};
		// This mirrors synVertex but builds inherited vertices. For example, "env" yields
		// PlocalInhVertex(false, "forward", "env").
		synthesizedAttributes[Init.silver_compiler_definition_flow_ast_inhVertex__ON__silver_compiler_definition_flow_ast_VertexType] = context -> new common.NodeFactory<NFlowVertex>() {
			@Override
			public final NFlowVertex invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				return new PlocalInhVertex(false, new common.StringCatter("forward"), args[0]);
			}
			@Override
			public final common.TypeRep getType() {
				return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex"));
			}
			@Override
			public final String toString() {
				return "inhVertex of forwardVertexType_real";
			}
		};
		// This goes through context.synthesized on synVertex instead of building the vertex
		// directly, so it follows whatever synVertex equation sits in the table. With the one
		// above, the result is PlocalSynVertex(false, "forward", "forward"). Null is passed for
		// the named arguments, which the synVertex function above never reads.
		synthesizedAttributes[Init.silver_compiler_definition_flow_ast_fwdVertex__ON__silver_compiler_definition_flow_ast_VertexType] = context -> ((common.NodeFactory<NFlowVertex>) context.synthesized(Init.silver_compiler_definition_flow_ast_synVertex__ON__silver_compiler_definition_flow_ast_VertexType)).invoke(context.originCtx, new Object[] {new common.StringCatter("forward")}, null);
		// Each evaluation builds a fresh one-element list, but its element is the single shared
		// forwardEqVertex value.
		synthesizedAttributes[Init.silver_compiler_definition_flow_ast_eqVertex__ON__silver_compiler_definition_flow_ast_VertexType] = context -> new common.ConsCell(Init.global_forwardEqVertex_singleton, common.ConsCell.nil);
	}
	public static final RTTIManager.Prodleton<PforwardVertexType_real> prodleton = new Prodleton();
	public RTTIManager.Prodleton<PforwardVertexType_real> getProdleton() {
		return prodleton;
	}
	public static final class Prodleton extends RTTIManager.Prodleton<PforwardVertexType_real> {
		public Prodleton() {}
		/**
		 * The checks run in order: resultType must unify with VertexType, there must be no child
		 * ASTs, and the annotation list must be empty. The first failure throws SilverError, and
		 * the built node has a null origin.
		 */
		public PforwardVertexType_real reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:flow:ast:VertexType");
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:flow:ast:forwardVertexType_real AST.");
			}
			if (childASTs.length != 0) {
				throw new SilverError("Production silver:compiler:definition:flow:ast:forwardVertexType_real expected 0 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {  };
			// Only a non-null, zero-length annotationNames array passes this comparison.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:flow:ast:forwardVertexType_real expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			return new PforwardVertexType_real((NOriginInfo) null, false);
		}
		/**
		 * The children and annos arrays are not read.
		 */
		public PforwardVertexType_real constructDirect(final Object[] children, final Object[] annos) {
			return new PforwardVertexType_real((NOriginInfo) null, false);
		}
		public final String getName() {
			return "silver:compiler:definition:flow:ast:forwardVertexType_real";
		}
		public final RTTIManager.Nonterminalton<NVertexType> getNonterminalton() {
			return NVertexType.nonterminalton;
		}
		public final String getTypeUnparse() {
			return "top::VertexType ::= ";
		}
		public int getChildCount() {
			return 0;
		}
		public int getAnnoCount() {
			return 0;
		}
		public String[] getOccursInh() {
			return PforwardVertexType_real.occurs_inh;
		}
		public String[] getChildNames() {
			return PforwardVertexType_real.childNames;
		}
		public String[] getChildTypes() {
			return PforwardVertexType_real.childTypes;
		}
		public common.Lazy[][] getChildInheritedAttributes() {
			return PforwardVertexType_real.childInheritedAttributes;
		}
	}
	public static final common.NodeFactory<NVertexType> factory = new Factory();
	public static final class Factory extends common.NodeFactory<NVertexType> {
		public Factory() {}
		/**
		 * The origin context and both arrays are ignored, and the result always has a null origin.
		 */
		public final NVertexType invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PforwardVertexType_real((NOriginInfo) null, false);
		}
		public final common.TypeRep getType() {
			// The type is a function of zero parameters that yields VertexType.
			return new common.AppTypeRep(new common.FunctionTypeRep(0, new String[] {  }), new common.BaseTypeRep("silver:compiler:definition:flow:ast:VertexType"));
		}
		public final String toString() {
			return "silver:compiler:definition:flow:ast:forwardVertexType_real";
		}
	}
}
