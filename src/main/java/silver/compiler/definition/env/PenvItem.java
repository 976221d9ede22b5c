/*
 * Defines the one production of the EnvItem nonterminal, which pairs a String name with a
 * declaration of any type a, along with the runtime plumbing that lets the common runtime treat it
 * as a tree node. Children are stored as given and demanded on first access through the typed
 * getters, which then keep the demanded value. The two synthesized attributes hand back the
 * children unchanged. They are registered in the static synthesizedAttributes table by
 * initProductionAttributeDefinitions, so those two entries stay null until that method has run.
 * Instances come from the constructors, the Factory, or the Prodleton's reify, which first checks
 * the AST's type and shape.
 */
package silver.compiler.definition.env;

import common.DecoratedNode;
import common.OriginContext;
import common.RTTIManager;
import common.Util;
import common.exceptions.SilverError;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;

/**
 * Every attribute table below is static, so one set of definitions serves all instances, and a
 * write to any of them is seen by every node.
 */
public final class PenvItem extends NEnvItem {
	/**
	 * Child indices: name is 0 and dcl is 1, matching childNames, getChild and the order the
	 * constructors take them in.
	 */
	public static final int i_name = 0;
	public static final int i_dcl = 1;
	/**
	 * Neither child has a static type recorded here.
	 */
	public static final String[] childTypes = { null, null };
	public static final String[] childNames = { "name", "dcl" };
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_env_envItem;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by the Init attribute numbers for EnvItem; only the itemName and dcl slots are
	 * filled, and only by initProductionAttributeDefinitions.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NEnvItem.num_syn_attrs];
	/**
	 * One slot per child, and each inner array is left null here.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NEnvItem.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] { -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Each holds either the value given at construction or, once its getter has run, the value
	 * Util.demand returned for it.
	 */
	private Object child_name;
	private Object child_dcl;
	/**
	 * Every other constructor delegates here, filling in a null origin and/or false for
	 * isUniqueInvocation.
	 */
	public PenvItem(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_name, final Object c_dcl) {
		super(origin, isUniqueInvocation);
		this.child_name = c_name;
		this.child_dcl = c_dcl;
	}
	public PenvItem(final NOriginInfo origin, final Object c_name, final Object c_dcl) {
		this(origin, false, c_name, c_dcl);
	}
	public PenvItem(final boolean isUniqueInvocation, final Object c_name, final Object c_dcl) {
		this(null, isUniqueInvocation, c_name, c_dcl);
	}
	/**
	 * For example, new PenvItem(n, d) becomes this(null, n, d) and then this(null, false, n, d).
	 */
	public PenvItem(final Object c_name, final Object c_dcl) {
		this((NOriginInfo) null, c_name, c_dcl);
	}
	public final common.StringCatter getChild_name() {
		// The cast throws ClassCastException if the name child is not a StringCatter; writing the
		// result back means later calls skip the demand.
		final common.StringCatter result = (common.StringCatter) Util.demand(child_name);
		child_name = result;
		return result;
	}
	public final Object getChild_dcl() {
		final Object result = Util.demand(child_dcl);
		child_dcl = result;
		return result;
	}
	/**
	 * No child index is decorable, so the default branch answers for all of them.
	 */
	public boolean isChildDecorable(final int index) {
		switch(index) {
		default: return false;
		}
	}
	/**
	 * An index outside 0..1 gives null rather than throwing.
	 */
	public Object getChild(final int index) {
		switch(index) {
		case 0: return getChild_name();
		case 1: return getChild_dcl();
		default: return null;
		}
	}
	/**
	 * Returns the stored value without demanding it; after a getter has run, this is the demanded
	 * value.
	 */
	public Object getChildLazy(final int index) {
		switch(index) {
		case 0: return child_name;
		case 1: return child_dcl;
		default: return null;
		}
	}
	public common.Lazy getChildDecSite(final int index) {
		return null;
	}
	public final int getNumberOfChildren() {
		return 2;
	}
	/**
	 * An index beyond the table throws ArrayIndexOutOfBoundsException, and a slot not yet
	 * initialised returns null.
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
		return "silver:compiler:definition:env:envItem";
	}
	public final common.TypeRep getType() {
		// A fresh type variable is built on each call, so two results never share a.
		return new common.AppTypeRep(new common.BaseTypeRep("silver:compiler:definition:env:EnvItem"), new common.VarTypeRep());
	}
	/**
	 * Must run before itemName or dcl is requested from any node, or getSynthesized hands back
	 * null for them.
	 */
	static void initProductionAttributeDefinitions() {
		// An item is found under its name and gives its declaration.
		synthesizedAttributes[Init.silver_compiler_definition_env_itemName__ON__silver_compiler_definition_env_EnvItem] = (context) -> context.childAsIs(i_name);
		synthesizedAttributes[Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_env_EnvItem] = (context) -> context.childAsIs(i_dcl);
	}
	public static final RTTIManager.Prodleton<PenvItem> prodleton = new Prodleton();
	public RTTIManager.Prodleton<PenvItem> getProdleton() {
		return prodleton;
	}
	public static final class Prodleton extends RTTIManager.Prodleton<PenvItem> {
		public Prodleton() {}
		public PenvItem reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// a stands for the type of dcl: unifying resultType with EnvItem<a> ties a to the
			// requested element type, and the dcl child is then reified against that same a, so
			// the two agree.
			final common.TypeRep a = new common.VarTypeRep();
			final common.TypeRep givenType = new common.AppTypeRep(new common.BaseTypeRep("silver:compiler:definition:env:EnvItem"), a);
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:env:envItem AST.");
			}
			// The child count must be exactly 2, matching getChildCount.
			if (childASTs.length != 2) {
				throw new SilverError("Production silver:compiler:definition:env:envItem expected 2 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {  };
			// Only an empty name list passes, because the production takes no annotations; a null
			// array also fails Arrays.equals against the empty array.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:env:envItem expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_name = null;
			try {
				// The name child is always reified as String; a failure is rethrown with the
				// production name and child position 0 of 2.
				c_name = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:env:envItem", "h", 2, 0, e);
			}
			Object c_dcl = null;
			try {
				c_dcl = common.Reflection.reify(rules, a, childASTs[1]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:env:envItem", "t", 2, 1, e);
			}
			// A reified node always gets a null origin and is not a unique invocation.
			return new PenvItem((NOriginInfo) null, false, c_name, c_dcl);
		}
		public PenvItem constructDirect(final Object[] children, final Object[] annos) {
			// Annotations are ignored, and children must have at least two entries.
			return new PenvItem((NOriginInfo) null, false, children[0], children[1]);
		}
		public final String getName() {
			return "silver:compiler:definition:env:envItem";
		}
		public final RTTIManager.Nonterminalton<NEnvItem> getNonterminalton() {
			return NEnvItem.nonterminalton;
		}
		public final String getTypeUnparse() {
			return "top::EnvItem<a> ::= name::String dcl::a ";
		}
		public int getChildCount() {
			return 2;
		}
		public int getAnnoCount() {
			return 0;
		}
		public String[] getOccursInh() {
			return PenvItem.occurs_inh;
		}
		public String[] getChildNames() {
			return PenvItem.childNames;
		}
		public String[] getChildTypes() {
			return PenvItem.childTypes;
		}
		public common.Lazy[][] getChildInheritedAttributes() {
			return PenvItem.childInheritedAttributes;
		}
	}
	public static final common.NodeFactory<NEnvItem> factory = new Factory();
	public static final class Factory extends common.NodeFactory<NEnvItem> {
		public Factory() {}
		public final NEnvItem invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// originCtx and annotations are unused; the node is built the same way as in
			// constructDirect.
			return new PenvItem((NOriginInfo) null, false, children[0], children[1]);
		}
		public final common.TypeRep getType() {
			final common.TypeRep a = new common.VarTypeRep();
			// Curried type String -> a -> EnvItem<a>; using the same a object in both places links
			// the dcl argument's type to the result's.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {  }), new common.BaseTypeRep("String")), a), new common.AppTypeRep(new common.BaseTypeRep("silver:compiler:definition:env:EnvItem"), a));
		}
		public final String toString() {
			return "silver:compiler:definition:env:envItem";
		}
	}
}
