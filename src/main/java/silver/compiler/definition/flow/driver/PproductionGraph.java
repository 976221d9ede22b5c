/*
 * Represents the productionGraph production of ProductionGraph, which has six children. They are
 * production and left-hand-side names, a FlowVertex list, a graph typed by the variable a, a list
 * of suspect edges, and a list of StitchPoints. Children are stored as passed and demanded on
 * first typed access, with the demanded value written back. No child is decorable, so no
 * inherited-attribute rows exist, and attribute lookups index static tables shared by every
 * instance. The Prodleton rebuilds a node from an AST after type, child-count and annotation
 * checks, and constructDirect and the Factory build one from a positional array.
 */
package silver.compiler.definition.flow.driver;

import common.DecoratedNode;
import common.OriginContext;
import common.RTTIManager;
import common.Util;
import common.exceptions.SilverError;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;

public final class PproductionGraph extends NProductionGraph {
	/**
	 * Child positions 0 to 5; every switch, constructor argument list, childNames entry and reify
	 * index uses this same order.
	 */
	public static final int i_prod = 0;
	public static final int i_lhsNt = 1;
	public static final int i_flowTypeVertexes = 2;
	public static final int i_graph = 3;
	public static final int i_suspectEdges = 4;
	public static final int i_stitchPoints = 5;
	/**
	 * All six entries are null, including for the lists and the graph, consistent with
	 * isChildDecorable returning false everywhere.
	 */
	public static final String[] childTypes = { null, null, null, null, null, null };
	public static final String[] childNames = { "prod", "lhsNt", "flowTypeVertexes", "graph", "suspectEdges", "stitchPoints" };
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_driver_productionGraph;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NProductionGraph.num_syn_attrs];
	/**
	 * Six rows and none allocated, since no static block fills them, so
	 * getChildInheritedAttributes returns null for every child.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[6][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NProductionGraph.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * One -1 per child, keeping the length at 6, the child count.
	 */
	public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1, -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Each holds the constructor argument until the matching getter demands it and stores the
	 * result back.
	 */
	private Object child_prod;
	private Object child_lhsNt;
	private Object child_flowTypeVertexes;
	private Object child_graph;
	private Object child_suspectEdges;
	private Object child_stitchPoints;
	/**
	 * Base constructor; the other three delegate here, supplying null for a missing origin and
	 * false for a missing flag.
	 */
	public PproductionGraph(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_prod, final Object c_lhsNt, final Object c_flowTypeVertexes, final Object c_graph, final Object c_suspectEdges, final Object c_stitchPoints) {
		super(origin, isUniqueInvocation);
		this.child_prod = c_prod;
		this.child_lhsNt = c_lhsNt;
		this.child_flowTypeVertexes = c_flowTypeVertexes;
		this.child_graph = c_graph;
		this.child_suspectEdges = c_suspectEdges;
		this.child_stitchPoints = c_stitchPoints;
	}
	public PproductionGraph(final NOriginInfo origin, final Object c_prod, final Object c_lhsNt, final Object c_flowTypeVertexes, final Object c_graph, final Object c_suspectEdges, final Object c_stitchPoints) {
		this(origin, false, c_prod, c_lhsNt, c_flowTypeVertexes, c_graph, c_suspectEdges, c_stitchPoints);
	}
	public PproductionGraph(final boolean isUniqueInvocation, final Object c_prod, final Object c_lhsNt, final Object c_flowTypeVertexes, final Object c_graph, final Object c_suspectEdges, final Object c_stitchPoints) {
		this(null, isUniqueInvocation, c_prod, c_lhsNt, c_flowTypeVertexes, c_graph, c_suspectEdges, c_stitchPoints);
	}
	public PproductionGraph(final Object c_prod, final Object c_lhsNt, final Object c_flowTypeVertexes, final Object c_graph, final Object c_suspectEdges, final Object c_stitchPoints) {
		this((NOriginInfo) null, c_prod, c_lhsNt, c_flowTypeVertexes, c_graph, c_suspectEdges, c_stitchPoints);
	}
	public final common.StringCatter getChild_prod() {
		final common.StringCatter result = (common.StringCatter) Util.demand(child_prod);
		child_prod = result;
		return result;
	}
	public final common.StringCatter getChild_lhsNt() {
		final common.StringCatter result = (common.StringCatter) Util.demand(child_lhsNt);
		child_lhsNt = result;
		return result;
	}
	/**
	 * The three list children come back as ConsCell; a demanded value of another class throws
	 * ClassCastException here.
	 */
	public final common.ConsCell getChild_flowTypeVertexes() {
		final common.ConsCell result = (common.ConsCell) Util.demand(child_flowTypeVertexes);
		child_flowTypeVertexes = result;
		return result;
	}
	/**
	 * The graph's type is the variable a, so this getter returns plain Object and its cast cannot
	 * fail.
	 */
	public final Object getChild_graph() {
		final Object result = (Object) Util.demand(child_graph);
		child_graph = result;
		return result;
	}
	public final common.ConsCell getChild_suspectEdges() {
		final common.ConsCell result = (common.ConsCell) Util.demand(child_suspectEdges);
		child_suspectEdges = result;
		return result;
	}
	public final common.ConsCell getChild_stitchPoints() {
		final common.ConsCell result = (common.ConsCell) Util.demand(child_stitchPoints);
		child_stitchPoints = result;
		return result;
	}
	/**
	 * Every child, and any out-of-range index, reports false, so no child of this production is
	 * decorable.
	 */
	public boolean isChildDecorable(final int index) {
		switch(index) {
		case 0: return false;
		case 1: return false;
		case 2: return false;
		case 3: return false;
		case 4: return false;
		case 5: return false;
		default: return false;
		}
	}
	/**
	 * Each case goes through the typed getter, so reading a child here also caches its demanded
	 * value; an unknown index returns null.
	 */
	public Object getChild(final int index) {
		switch(index) {
		case 0: return getChild_prod();
		case 1: return getChild_lhsNt();
		case 2: return getChild_flowTypeVertexes();
		case 3: return getChild_graph();
		case 4: return getChild_suspectEdges();
		case 5: return getChild_stitchPoints();
		default: return null;
		}
	}
	/**
	 * Returns the stored form with no demand, which is the raw argument until the matching getter
	 * has run.
	 */
	public Object getChildLazy(final int index) {
		switch(index) {
		case 0: return child_prod;
		case 1: return child_lhsNt;
		case 2: return child_flowTypeVertexes;
		case 3: return child_graph;
		case 4: return child_suspectEdges;
		case 5: return child_stitchPoints;
		default: return null;
		}
	}
	/**
	 * Always null, for any index.
	 */
	public common.Lazy getChildDecSite(final int index) {
		return null;
	}
	public final int getNumberOfChildren() {
		return 6;
	}
	/**
	 * Reads the static tables directly: all nodes of this production share them, and a bad index
	 * throws ArrayIndexOutOfBoundsException.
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
	/**
	 * num_local_attrs comes from Init, and all the local tables above are allocated at this same
	 * length.
	 */
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	public String getName() {
		return "silver:compiler:definition:flow:driver:productionGraph";
	}
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:flow:driver:ProductionGraph");
	}
	/**
	 * Has an empty body, so calling it stores nothing into the static tables.
	 */
	static void initProductionAttributeDefinitions() {
	}
	public static final RTTIManager.Prodleton<PproductionGraph> prodleton = new Prodleton();
	public RTTIManager.Prodleton<PproductionGraph> getProdleton() {
		return prodleton;
	}
	public static final class Prodleton extends RTTIManager.Prodleton<PproductionGraph> {
		public Prodleton() {}
		/**
		 * Validation runs in order: the result type must unify with ProductionGraph, there must be
		 * exactly six child ASTs, and the annotation list must be empty. Any failure throws
		 * SilverError before a child is reified. For instance, five child ASTs produce "expected 6
		 * child(ren), but got 5.".
		 */
		public PproductionGraph reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:flow:driver:ProductionGraph");
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:flow:driver:productionGraph AST.");
			}
			if (childASTs.length != 6) {
				throw new SilverError("Production silver:compiler:definition:flow:driver:productionGraph expected 6 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {  };
			// Only a zero-length annotationNames matches the empty expected array; null also
			// fails.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:flow:driver:productionGraph expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_prod = null;
			try {
				c_prod = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				// The failure is wrapped with the production name, child name, total 6 and index
				// 0, so it is traced to this child; the other five blocks do the same with their
				// own name and index.
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:driver:productionGraph", "prod", 6, 0, e);
			}
			Object c_lhsNt = null;
			try {
				c_lhsNt = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[1]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:driver:productionGraph", "lhsNt", 6, 1, e);
			}
			Object c_flowTypeVertexes = null;
			try {
				// The expected type applies the list constructor "[]" to FlowVertex, giving
				// [FlowVertex].
				c_flowTypeVertexes = common.Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex")), childASTs[2]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:driver:productionGraph", "flowTypeVertexes", 6, 2, e);
			}
			Object c_graph = null;
			try {
				// The graph's expected type is a VarTypeRep, standing for graph::a in the
				// signature rather than a concrete type.
				c_graph = common.Reflection.reify(rules, new common.VarTypeRep(), childASTs[3]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:driver:productionGraph", "graph", 6, 3, e);
			}
			Object c_suspectEdges = null;
			try {
				// Suspect edges are expected as a list whose element type is a VarTypeRep, the [a]
				// of the signature; this is a separate VarTypeRep instance from the one built for
				// the graph.
				c_suspectEdges = common.Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.VarTypeRep()), childASTs[4]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:driver:productionGraph", "suspectEdges", 6, 4, e);
			}
			Object c_stitchPoints = null;
			try {
				// Expected as [StitchPoint], the list of the nonterminal declared in NStitchPoint.
				c_stitchPoints = common.Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:flow:driver:StitchPoint")), childASTs[5]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:driver:productionGraph", "stitchPoints", 6, 5, e);
			}
			// The rebuilt node carries no origin information and has the flag set to false.
			return new PproductionGraph((NOriginInfo) null, false, c_prod, c_lhsNt, c_flowTypeVertexes, c_graph, c_suspectEdges, c_stitchPoints);
		}
		/**
		 * Reads children[0] through children[5] by position without a length check, so fewer than
		 * six entries throws ArrayIndexOutOfBoundsException.
		 */
		public PproductionGraph constructDirect(final Object[] children, final Object[] annos) {
			return new PproductionGraph((NOriginInfo) null, false, children[0], children[1], children[2], children[3], children[4], children[5]);
		}
		public final String getName() {
			return "silver:compiler:definition:flow:driver:productionGraph";
		}
		public final RTTIManager.Nonterminalton<NProductionGraph> getNonterminalton() {
			return NProductionGraph.nonterminalton;
		}
		public final String getTypeUnparse() {
			// The same a appears on graph and suspectEdges, tying their types together in this
			// printed signature.
			return "top::ProductionGraph ::= prod::String lhsNt::String flowTypeVertexes::[FlowVertex] graph::a suspectEdges::[a] stitchPoints::[StitchPoint] ";
		}
		public int getChildCount() {
			return 6;
		}
		public int getAnnoCount() {
			return 0;
		}
		public String[] getOccursInh() {
			return PproductionGraph.occurs_inh;
		}
		public String[] getChildNames() {
			return PproductionGraph.childNames;
		}
		public String[] getChildTypes() {
			return PproductionGraph.childTypes;
		}
		/**
		 * Returns the shared static table itself, whose six rows are all null.
		 */
		public common.Lazy[][] getChildInheritedAttributes() {
			return PproductionGraph.childInheritedAttributes;
		}
	}
	public static final common.NodeFactory<NProductionGraph> factory = new Factory();
	public static final class Factory extends common.NodeFactory<NProductionGraph> {
		public Factory() {}
		/**
		 * Builds the node the same way as constructDirect: positional children, no origin, flag
		 * false.
		 */
		public final NProductionGraph invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PproductionGraph((NOriginInfo) null, false, children[0], children[1], children[2], children[3], children[4], children[5]);
		}
		public final common.TypeRep getType() {
			// Read from the innermost term out: FunctionTypeRep(6, no names) is applied in turn to
			// String, String, [FlowVertex], a type variable, a list of a type variable and
			// [StitchPoint], and last to ProductionGraph as the result. That gives six parameters
			// followed by the result type.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(6, new String[] {  }), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex"))), new common.VarTypeRep()), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.VarTypeRep())), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:flow:driver:StitchPoint"))), new common.BaseTypeRep("silver:compiler:definition:flow:driver:ProductionGraph"));
		}
		public final String toString() {
			return "silver:compiler:definition:flow:driver:productionGraph";
		}
	}
}
