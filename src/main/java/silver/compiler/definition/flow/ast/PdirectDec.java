/*
 * Builds a DecSiteTree leaf that pairs an attribute-name string with a VertexType. Only the
 * VertexType child is a nonterminal, so only it is decorable and only it gets an
 * inherited-attribute array. Children are stored as given, possibly unevaluated, and the typed
 * getters force them and cache the result in the field. Prodleton rebuilds a node from an AST
 * after checking result type, child count and annotations, and Factory and constructDirect build
 * one from a positional array.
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

public final class PdirectDec extends NDecSiteTree {
	public static final int i_attrName = 0;
	public static final int i_vt = 1;
	/**
	 * The String child has no nonterminal type name, which is why index 0 holds null.
	 */
	public static final String[] childTypes = { null, "silver:compiler:definition:flow:ast:VertexType" };
	public static final String[] childNames = { "attrName", "vt" };
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_ast_directDec;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NDecSiteTree.num_syn_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NDecSiteTree.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] { -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// Only the i_vt slot is filled, so the attrName entry stays null, matching
		// isChildDecorable(0) answering false.
		childInheritedAttributes[i_vt] = new common.Lazy[silver.compiler.definition.flow.ast.NVertexType.num_inh_attrs];
	}
	/**
	 * Raw child values as passed; each typed getter replaces its field with the demanded result.
	 */
	private Object child_attrName;
	private Object child_vt;
	public PdirectDec(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_attrName, final Object c_vt) {
		super(origin, isUniqueInvocation);
		this.child_attrName = c_attrName;
		this.child_vt = c_vt;
	}
	public PdirectDec(final NOriginInfo origin, final Object c_attrName, final Object c_vt) {
		this(origin, false, c_attrName, c_vt);
	}
	public PdirectDec(final boolean isUniqueInvocation, final Object c_attrName, final Object c_vt) {
		this(null, isUniqueInvocation, c_attrName, c_vt);
	}
	public PdirectDec(final Object c_attrName, final Object c_vt) {
		this((NOriginInfo) null, c_attrName, c_vt);
	}
	/**
	 * Demands attrName and casts it to StringCatter; a value of another runtime type fails here
	 * with ClassCastException.
	 */
	public final common.StringCatter getChild_attrName() {
		final common.StringCatter result = (common.StringCatter) Util.demand(child_attrName);
		child_attrName = result;
		return result;
	}
	public final silver.compiler.definition.flow.ast.NVertexType getChild_vt() {
		final silver.compiler.definition.flow.ast.NVertexType result = (silver.compiler.definition.flow.ast.NVertexType) Util.demand(child_vt);
		child_vt = result;
		return result;
	}
	/**
	 * Index 0, the plain string, is not decorable, and index 1, the VertexType, is; out-of-range
	 * indexes answer false.
	 */
	public boolean isChildDecorable(final int index) {
		switch(index) {
		case 0: return false;
		case 1: return true;
		default: return false;
		}
	}
	public Object getChild(final int index) {
		switch(index) {
		case 0: return getChild_attrName();
		case 1: return getChild_vt();
		default: return null;
		}
	}
	/**
	 * Returns the field without demanding it, so the value can still be unevaluated until the
	 * matching getter has run.
	 */
	public Object getChildLazy(final int index) {
		switch(index) {
		case 0: return child_attrName;
		case 1: return child_vt;
		default: return null;
		}
	}
	/**
	 * No child has a decoration site here, so every index gives null.
	 */
	public common.Lazy getChildDecSite(final int index) {
		return null;
	}
	public final int getNumberOfChildren() {
		return 2;
	}
	public common.Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	/**
	 * Index 0 gives null, since the static block never fills that slot, and index 1 gives the
	 * VertexType's array.
	 */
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
		return "silver:compiler:definition:flow:ast:directDec";
	}
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:flow:ast:DecSiteTree");
	}
	/**
	 * This production stores no equations in the static tables.
	 */
	static void initProductionAttributeDefinitions() {
	}
	public static final RTTIManager.Prodleton<PdirectDec> prodleton = new Prodleton();
	public RTTIManager.Prodleton<PdirectDec> getProdleton() {
		return prodleton;
	}
	public static final class Prodleton extends RTTIManager.Prodleton<PdirectDec> {
		public Prodleton() {}
		/**
		 * Fails fast with SilverError in three cases: a result type that does not unify with
		 * DecSiteTree, a child count other than 2, or any annotation name. A null names array also
		 * fails, because Arrays.equals does not match it to the empty expected array.
		 */
		public PdirectDec reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:flow:ast:DecSiteTree");
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:flow:ast:directDec AST.");
			}
			if (childASTs.length != 2) {
				throw new SilverError("Production silver:compiler:definition:flow:ast:directDec expected 2 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {  };
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:flow:ast:directDec expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_attrName = null;
			try {
				// attrName is reified as a plain String. A failure is reported as
				// ChildReifyTraceException naming "attrName" at index 0 of 2, and vt is then not
				// attempted.
				c_attrName = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:ast:directDec", "attrName", 2, 0, e);
			}
			Object c_vt = null;
			try {
				c_vt = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:flow:ast:VertexType"), childASTs[1]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:ast:directDec", "vt", 2, 1, e);
			}
			// A reified node always has a null origin and isUniqueInvocation false.
			return new PdirectDec((NOriginInfo) null, false, c_attrName, c_vt);
		}
		/**
		 * Ignores annos; children[0] must be the name and children[1] the VertexType, with no
		 * length check.
		 */
		public PdirectDec constructDirect(final Object[] children, final Object[] annos) {
			return new PdirectDec((NOriginInfo) null, false, children[0], children[1]);
		}
		public final String getName() {
			return "silver:compiler:definition:flow:ast:directDec";
		}
		public final RTTIManager.Nonterminalton<NDecSiteTree> getNonterminalton() {
			return NDecSiteTree.nonterminalton;
		}
		public final String getTypeUnparse() {
			return "top::DecSiteTree ::= attrName::String vt::VertexType ";
		}
		public int getChildCount() {
			return 2;
		}
		public int getAnnoCount() {
			return 0;
		}
		/**
		 * This class declares no occurs_inh, so the name resolves to the static field inherited
		 * from NDecSiteTree.
		 */
		public String[] getOccursInh() {
			return PdirectDec.occurs_inh;
		}
		public String[] getChildNames() {
			return PdirectDec.childNames;
		}
		public String[] getChildTypes() {
			return PdirectDec.childTypes;
		}
		public common.Lazy[][] getChildInheritedAttributes() {
			return PdirectDec.childInheritedAttributes;
		}
	}
	public static final common.NodeFactory<NDecSiteTree> factory = new Factory();
	public static final class Factory extends common.NodeFactory<NDecSiteTree> {
		public Factory() {}
		/**
		 * Builds the same node as constructDirect; originCtx and annotations are not used.
		 */
		public final NDecSiteTree invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PdirectDec((NOriginInfo) null, false, children[0], children[1]);
		}
		public final common.TypeRep getType() {
			// Encodes String -> VertexType -> DecSiteTree as nested applications of a two-argument
			// function type.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {  }), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")), new common.BaseTypeRep("silver:compiler:definition:flow:ast:DecSiteTree"));
		}
		public final String toString() {
			return "silver:compiler:definition:flow:ast:directDec";
		}
	}
}
