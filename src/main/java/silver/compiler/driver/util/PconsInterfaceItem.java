/*
 * Represents the non-empty case of an InterfaceItems list: a head item h and a tail list t, both
 * decorated by the node. Each list-level attribute listed in Init.interfaceItemsAttributes is
 * computed by joining the head item's matching attribute with the same attribute of the tail,
 * through Init.joinInterfaceItems. The value for the whole list therefore builds up recursively
 * down the tail. The Prodleton and Factory rebuild a node from an AST or from positional children.
 */
package silver.compiler.driver.util;

public final class PconsInterfaceItem extends NInterfaceItems {
	/**
	 * Positions 0 and 1 must agree with childNames, the switches, the rows of
	 * childInheritedAttributes and the order of childASTs in reify.
	 */
	public static final int i_h = 0;
	public static final int i_t = 1;

	public static final String[] childNames = new String[] {"h", "t"};
	public static final String[] childTypes = new String[] {null, null};

	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_driver_util_consInterfaceItem;
	public static final String[] occurs_local = new String[num_local_attrs];

	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NInterfaceItems.num_syn_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];

	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NInterfaceItems.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	public static final int[] childInhContextTypeVars = new int[] {-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// The head row is sized for InterfaceItem's inherited attributes and the tail row for
		// InterfaceItems', because the two children are different nonterminals. Every slot starts
		// null.
		childInheritedAttributes[i_h] = new common.Lazy[NInterfaceItem.num_inh_attrs];
		childInheritedAttributes[i_t] = new common.Lazy[NInterfaceItems.num_inh_attrs];
	}

	private Object child_h;
	private Object child_t;

	public PconsInterfaceItem(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_h, final Object c_t) {
		super(origin, isUniqueInvocation);
		this.child_h = c_h;
		this.child_t = c_t;
	}

	public PconsInterfaceItem(final boolean isUniqueInvocation, final Object c_h, final Object c_t) {
		this(null, isUniqueInvocation, c_h, c_t);
	}

	public PconsInterfaceItem(final Object c_h, final Object c_t) {
		this(false, c_h, c_t);
	}

	/**
	 * This demands the stored head, casts it and writes it back, so getChildLazy afterwards
	 * returns the demanded item. Anything that is not an NInterfaceItem throws ClassCastException.
	 */
	public final NInterfaceItem getChild_h() {
		final NInterfaceItem result = (NInterfaceItem) common.Util.demand(child_h);
		child_h = result;
		return result;
	}

	/**
	 * The tail accessor works the same way, casting to NInterfaceItems.
	 */
	public final NInterfaceItems getChild_t() {
		final NInterfaceItems result = (NInterfaceItems) common.Util.demand(child_t);
		child_t = result;
		return result;
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
		// Both children are decorable, matching the childDecorated calls the attribute equations
		// make on h and t.
		case 0: return true;
		case 1: return true;
		default: return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0: return getChild_h();
		case 1: return getChild_t();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_h;
		case 1: return child_t;
		default: return null;
		}
	}

	@Override
	public common.Lazy getChildDecSite(final int index) {
		return null;
	}

	@Override
	public final int getNumberOfChildren() {
		return 2;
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
		return "silver:compiler:driver:util:consInterfaceItem";
	}

	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:driver:util:InterfaceItems");
	}

	static void initProductionAttributeDefinitions() {
		// Each item attribute of the list: the head's value joined with the rest's.
		for (final int[] a : Init.interfaceItemsAttributes) {
			// The loop variable is final per iteration, so each lambda keeps its own triple. For
			// example, for a list x then y whose tail ends in some other production, attribute
			// a[1] is join(a[2], x's a[0], join(a[2], y's a[0], that last tail's a[1])).
			synthesizedAttributes[a[1]] = (context) -> Init.joinInterfaceItems(a[2], context.childDecorated(i_h).synthesized(a[0]), context.childDecorated(i_t).synthesized(a[1]));
		}
	}

	/**
	 * A single shared Prodleton serves every node of this production, and getProdleton returns it.
	 */
	public static final common.RTTIManager.Prodleton<PconsInterfaceItem> prodleton = new Prodleton();

	@Override
	public common.RTTIManager.Prodleton<PconsInterfaceItem> getProdleton() {
		return prodleton;
	}

	public static final class Prodleton extends common.RTTIManager.Prodleton<PconsInterfaceItem> {
		@Override
		public PconsInterfaceItem reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:driver:util:InterfaceItems");
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:driver:util:consInterfaceItem AST.");
			}
			// Any AST without exactly two children, or with any annotations, is rejected before
			// either child is reified.
			if (childASTs.length != 2) {
				throw new common.exceptions.SilverError("Production silver:compiler:driver:util:consInterfaceItem expected 2 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:driver:util:consInterfaceItem expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_h = null;
			try {
				// The head must reify as an InterfaceItem and the tail as an InterfaceItems, so a
				// longer list nests another consInterfaceItem AST in the second child. Failures
				// become a ChildReifyTraceException carrying child count 2 and the failing index.
				c_h = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:driver:util:InterfaceItem"), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:driver:util:consInterfaceItem", "h", 2, 0, e);
			}
			Object c_t = null;
			try {
				c_t = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:driver:util:InterfaceItems"), childASTs[1]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:driver:util:consInterfaceItem", "t", 2, 1, e);
			}
			return new PconsInterfaceItem(c_h, c_t);
		}

		@Override
		public PconsInterfaceItem constructDirect(final Object[] children, final Object[] annos) {
			// children[0] is the head and children[1] the tail. annos is ignored.
			final Object c_h = children[0];
			final Object c_t = children[1];
			return new PconsInterfaceItem(c_h, c_t);
		}

		@Override
		public String getName() {
			return "silver:compiler:driver:util:consInterfaceItem";
		}

		@Override
		public String getTypeUnparse() {
			return "top::InterfaceItems ::= h::InterfaceItem t::InterfaceItems";
		}

		@Override
		public common.RTTIManager.Nonterminalton<NInterfaceItems> getNonterminalton() {
			return NInterfaceItems.nonterminalton;
		}

		@Override
		public int getChildCount() {
			return 2;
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
			// originCtx and annotations are ignored, giving a null origin and isUniqueInvocation
			// false.
			return new PconsInterfaceItem(children[0], children[1]);
		}

		@Override
		public final common.TypeRep getType() {
			// This is a function of two positional children and no annotations, applied to
			// InterfaceItem and InterfaceItems, and producing InterfaceItems.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {}), new common.BaseTypeRep("silver:compiler:driver:util:InterfaceItem")), new common.BaseTypeRep("silver:compiler:driver:util:InterfaceItems")), new common.BaseTypeRep("silver:compiler:driver:util:InterfaceItems"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:driver:util:consInterfaceItem";
		}
	}
}
