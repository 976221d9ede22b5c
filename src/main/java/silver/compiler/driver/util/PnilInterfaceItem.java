/*
 * Represents the empty InterfaceItems list: a production with no children whose synthesized
 * attributes are all copied from a default table when initProductionAttributeDefinitions runs. Its
 * attribute tables are static arrays shared by all instances. The Prodleton reifies it from an
 * AST, and the Factory lets it be called as a zero-argument function. Every child accessor falls
 * back to its default answer, because no child index exists.
 */
package silver.compiler.driver.util;

public final class PnilInterfaceItem extends NInterfaceItems {

	/**
	 * Empty name and type arrays match the zero children reported everywhere else.
	 */
	public static final String[] childNames = new String[] {};
	public static final String[] childTypes = new String[] {};

	/**
	 * Init supplies the local count, and every local table below is sized by it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_driver_util_nilInterfaceItem;
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * Indexed by InterfaceItems synthesized attribute number.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NInterfaceItems.num_syn_attrs];
	/**
	 * Zero-length, so getChildInheritedAttributes throws ArrayIndexOutOfBoundsException for any
	 * index.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[0][];

	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NInterfaceItems.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	public static final int[] childInhContextTypeVars = new int[] {};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
	}


	/**
	 * origin may be null; the shorter constructors pass null, and the no-argument one also passes
	 * false.
	 */
	public PnilInterfaceItem(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation) {
		super(origin, isUniqueInvocation);
	}

	public PnilInterfaceItem(final boolean isUniqueInvocation) {
		this(null, isUniqueInvocation);
	}

	public PnilInterfaceItem() {
		this(false);
	}

	@Override
	public boolean isChildDecorable(final int index) {
		// With no children, every index takes the default branch.
		switch (index) {
		default: return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		// getChild and getChildLazy give null for any index.
		switch (index) {
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		default: return null;
		}
	}

	@Override
	public common.Lazy getChildDecSite(final int index) {
		return null;
	}

	@Override
	public final int getNumberOfChildren() {
		return 0;
	}

	@Override
	public common.Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	@Override
	public common.Lazy[] getChildInheritedAttributes(final int index) {
		return childInheritedAttributes[index];
	}

	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int index) {
		return localInheritedAttributes[index];
	}

	@Override
	public common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	@Override
	public boolean getLocalIsForward(final int index) {
		return localIsForward[index];
	}

	@Override
	public boolean isLocalDecorable(final int index) {
		return localDecorable[index];
	}

	@Override
	public common.Lazy getLocal(final int index) {
		return localAttributes[index];
	}

	@Override
	public common.Lazy getLocalDecSite(final int index) {
		return localDecSites[index];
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
		return "silver:compiler:driver:util:nilInterfaceItem";
	}

	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:driver:util:InterfaceItems");
	}

	/**
	 * Fills only the synthesized slots named in Init.interfaceItemsAttributes; any other slot
	 * stays null.
	 */
	static void initProductionAttributeDefinitions() {
		// Each entry is a pair of indices. a[0] picks the entry in
		// NInterfaceItem.defaultSynthesizedAttributes and a[1] picks the slot it is stored in
		// here. The same Lazy object is referenced by both tables.
		for (final int[] a : Init.interfaceItemsAttributes) {
			synthesizedAttributes[a[1]] = NInterfaceItem.defaultSynthesizedAttributes[a[0]];
		}
	}

	public static final common.RTTIManager.Prodleton<PnilInterfaceItem> prodleton = new Prodleton();

	@Override
	public common.RTTIManager.Prodleton<PnilInterfaceItem> getProdleton() {
		return prodleton;
	}

	public static final class Prodleton extends common.RTTIManager.Prodleton<PnilInterfaceItem> {
		@Override
		public PnilInterfaceItem reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			// reify requires a type that unifies with InterfaceItems, no child ASTs and no
			// annotations. Any mismatch throws SilverError, and origAST and rules are not used.
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:driver:util:InterfaceItems");
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:driver:util:nilInterfaceItem AST.");
			}
			if (childASTs.length != 0) {
				throw new common.exceptions.SilverError("Production silver:compiler:driver:util:nilInterfaceItem expected 0 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:driver:util:nilInterfaceItem expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			// Each call returns a new node; no empty instance is shared.
			return new PnilInterfaceItem();
		}

		@Override
		public PnilInterfaceItem constructDirect(final Object[] children, final Object[] annos) {
			// constructDirect ignores both arrays.
			return new PnilInterfaceItem();
		}

		@Override
		public String getName() {
			return "silver:compiler:driver:util:nilInterfaceItem";
		}

		@Override
		public String getTypeUnparse() {
			// The unparse shows the production's empty right-hand side.
			return "top::InterfaceItems ::= ";
		}

		@Override
		public common.RTTIManager.Nonterminalton<NInterfaceItems> getNonterminalton() {
			return NInterfaceItems.nonterminalton;
		}

		@Override
		public int getChildCount() {
			return 0;
		}

		@Override
		public int getAnnoCount() {
			return 0;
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
		public common.Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}

	public static final common.NodeFactory<NInterfaceItems> factory = new Factory();

	public static final class Factory extends common.NodeFactory<NInterfaceItems> {
		@Override
		public final NInterfaceItems invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Ignores originCtx, children and annotations.
			return new PnilInterfaceItem();
		}

		@Override
		public final common.TypeRep getType() {
			// A function of zero arguments whose result is InterfaceItems.
			return new common.AppTypeRep(new common.FunctionTypeRep(0, new String[] {}), new common.BaseTypeRep("silver:compiler:driver:util:InterfaceItems"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:driver:util:nilInterfaceItem";
		}
	}
}
