/*
 * Builds one cell of a FlowDefs list: the node holds a head FlowDef and a tail FlowDefs as
 * children. Both children are stored as passed, possibly unevaluated, and the typed getters force
 * them on first access and cache the result. The static tables hold this production's attribute
 * slots, which the runtime reads through the index-based getters, and the static block sizes each
 * child's inherited-attribute array from that child's nonterminal. Prodleton rebuilds a node from
 * an AST by checking type, arity and annotations before reifying each child in order, while
 * Factory and constructDirect build one straight from a positional array of children.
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

public final class PconsFlow extends NFlowDefs {
	public static final int i_h = 0;
	public static final int i_t = 1;
	public static final String[] childTypes = { "silver:compiler:definition:flow:ast:FlowDef", "silver:compiler:definition:flow:ast:FlowDefs" };
	public static final String[] childNames = { "h", "t" };
	/**
	 * The local-attribute count comes from Init, and every per-local array below is sized by it,
	 * so any index into them must be below this count.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_ast_consFlow;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by the synthesized-attribute numbers of NFlowDefs; a slot stays null until something
	 * stores an equation in it, and this production's init step stores none.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NFlowDefs.num_syn_attrs];
	/**
	 * Holds one inner array per child, filled in the static block below; each inner array is sized
	 * by the inherited-attribute count of that child's nonterminal, so h and t get arrays of
	 * different lengths when NFlowDef and NFlowDefs declare different counts.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NFlowDefs.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] { -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		childInheritedAttributes[i_h] = new common.Lazy[silver.compiler.definition.flow.ast.NFlowDef.num_inh_attrs];
		childInheritedAttributes[i_t] = new common.Lazy[silver.compiler.definition.flow.ast.NFlowDefs.num_inh_attrs];
	}
	/**
	 * Holds the child exactly as passed, which may still be unevaluated; the first getChild_h call
	 * swaps it for the demanded value.
	 */
	private Object child_h;
	private Object child_t;
	/**
	 * Full constructor; the shorter constructors below default origin to null and
	 * isUniqueInvocation to false.
	 */
	public PconsFlow(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_h, final Object c_t) {
		super(origin, isUniqueInvocation);
		this.child_h = c_h;
		this.child_t = c_t;
	}
	public PconsFlow(final NOriginInfo origin, final Object c_h, final Object c_t) {
		this(origin, false, c_h, c_t);
	}
	public PconsFlow(final boolean isUniqueInvocation, final Object c_h, final Object c_t) {
		this(null, isUniqueInvocation, c_h, c_t);
	}
	public PconsFlow(final Object c_h, final Object c_t) {
		this((NOriginInfo) null, c_h, c_t);
	}
	/**
	 * Demands the stored child, casts it to NFlowDef and writes it back, so later calls pass the
	 * already computed object to Util.demand; a child of another runtime type fails here with
	 * ClassCastException.
	 */
	public final silver.compiler.definition.flow.ast.NFlowDef getChild_h() {
		final silver.compiler.definition.flow.ast.NFlowDef result = (silver.compiler.definition.flow.ast.NFlowDef) Util.demand(child_h);
		child_h = result;
		return result;
	}
	public final silver.compiler.definition.flow.ast.NFlowDefs getChild_t() {
		final silver.compiler.definition.flow.ast.NFlowDefs result = (silver.compiler.definition.flow.ast.NFlowDefs) Util.demand(child_t);
		child_t = result;
		return result;
	}
	/**
	 * Both children are nonterminals and so both are decorable; any index other than 0 or 1
	 * answers false rather than throwing.
	 */
	public boolean isChildDecorable(final int index) {
		switch(index) {
		case 0: return true;
		case 1: return true;
		default: return false;
		}
	}
	/**
	 * Index 0 gives the demanded head and index 1 the demanded tail; any other index returns null.
	 */
	public Object getChild(final int index) {
		switch(index) {
		case 0: return getChild_h();
		case 1: return getChild_t();
		default: return null;
		}
	}
	/**
	 * Unlike getChild, this returns the field without demanding it, so index 0 can yield an
	 * unevaluated value until getChild_h has run once.
	 */
	public Object getChildLazy(final int index) {
		switch(index) {
		case 0: return child_h;
		case 1: return child_t;
		default: return null;
		}
	}
	/**
	 * No child of this production has a decoration site, so every index gives null.
	 */
	public common.Lazy getChildDecSite(final int index) {
		return null;
	}
	public final int getNumberOfChildren() {
		return 2;
	}
	/**
	 * Plain array lookup with no range check: an index beyond the table throws
	 * ArrayIndexOutOfBoundsException, and an empty slot gives null.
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
		return "silver:compiler:definition:flow:ast:consFlow";
	}
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowDefs");
	}
	/**
	 * Stores no equations, so this production's init step leaves the static attribute tables
	 * unchanged.
	 */
	static void initProductionAttributeDefinitions() {
	}
	public static final RTTIManager.Prodleton<PconsFlow> prodleton = new Prodleton();
	public RTTIManager.Prodleton<PconsFlow> getProdleton() {
		return prodleton;
	}
	public static final class Prodleton extends RTTIManager.Prodleton<PconsFlow> {
		public Prodleton() {}
		/**
		 * Runs its checks in a fixed order: the result type must unify with FlowDefs, there must
		 * be exactly two children, and there must be no annotations. Each mismatch throws
		 * SilverError before any child is reified, and a null annotation-name array also fails,
		 * because Arrays.equals does not match it to the empty expected array.
		 */
		public PconsFlow reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowDefs");
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:flow:ast:consFlow AST.");
			}
			if (childASTs.length != 2) {
				throw new SilverError("Production silver:compiler:definition:flow:ast:consFlow expected 2 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {  };
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:flow:ast:consFlow expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_h = null;
			try {
				// Children are reified one at a time. A failure in h is wrapped as
				// ChildReifyTraceException with child name "h", arity 2 and index 0, and t is then
				// never attempted.
				c_h = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef"), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:ast:consFlow", "h", 2, 0, e);
			}
			Object c_t = null;
			try {
				c_t = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowDefs"), childASTs[1]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:ast:consFlow", "t", 2, 1, e);
			}
			// A reified node always gets a null origin and isUniqueInvocation false.
			return new PconsFlow((NOriginInfo) null, false, c_h, c_t);
		}
		/**
		 * Ignores annos; children must hold at least two entries, read by position as h then t.
		 */
		public PconsFlow constructDirect(final Object[] children, final Object[] annos) {
			return new PconsFlow((NOriginInfo) null, false, children[0], children[1]);
		}
		public final String getName() {
			return "silver:compiler:definition:flow:ast:consFlow";
		}
		public final RTTIManager.Nonterminalton<NFlowDefs> getNonterminalton() {
			return NFlowDefs.nonterminalton;
		}
		public final String getTypeUnparse() {
			return "top::FlowDefs ::= h::FlowDef t::FlowDefs ";
		}
		public int getChildCount() {
			return 2;
		}
		public int getAnnoCount() {
			return 0;
		}
		/**
		 * No occurs_inh is declared in this class, so by Java's static lookup the name resolves to
		 * the field inherited from NFlowDefs.
		 */
		public String[] getOccursInh() {
			return PconsFlow.occurs_inh;
		}
		public String[] getChildNames() {
			return PconsFlow.childNames;
		}
		public String[] getChildTypes() {
			return PconsFlow.childTypes;
		}
		public common.Lazy[][] getChildInheritedAttributes() {
			return PconsFlow.childInheritedAttributes;
		}
	}
	public static final common.NodeFactory<NFlowDefs> factory = new Factory();
	public static final class Factory extends common.NodeFactory<NFlowDefs> {
		public Factory() {}
		/**
		 * Ignores originCtx and annotations, so the new node has a null origin whatever the caller
		 * passes.
		 */
		public final NFlowDefs invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PconsFlow((NOriginInfo) null, false, children[0], children[1]);
		}
		public final common.TypeRep getType() {
			// Curried type rep: a two-argument function applied to FlowDef and then to FlowDefs,
			// with FlowDefs as the result, i.e. FlowDef -> FlowDefs -> FlowDefs.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {  }), new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef")), new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowDefs")), new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowDefs"));
		}
		public final String toString() {
			return "silver:compiler:definition:flow:ast:consFlow";
		}
	}
}
