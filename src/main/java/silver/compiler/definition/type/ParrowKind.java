/*
 * Represents the kind of a type constructor that takes an argument of kind a and then behaves as
 * kind b. Static tables, sized from Init and from the Kind nonterminal, hold this production's
 * attribute equations. initProductionAttributeDefinitions fills three of those equations, and
 * decorated nodes read them back through getSynthesized. Children are stored lazily and forced on
 * first access. Prodleton rebuilds a node from an AST after checking its shape, and Factory builds
 * one from runtime arguments with a new construction origin. duplicate and updateOriginInfo both
 * copy a node with different origin information.
 */
package silver.compiler.definition.type;

import java.util.Arrays;

/**
 * Production silver:compiler:definition:type:arrowKind.
 */
public final class ParrowKind extends silver.compiler.definition.type.NKind {
	/**
	 * Child indexes. They must agree with the switches in getChild, getChildLazy and
	 * isChildDecorable, and with the order of childNames and childTypes.
	 */
	public static final int i_a = 0;
	public static final int i_b = 1;
	public static final String[] childNames = new String[]{"a", "b"};
	/**
	 * Reify uses these entries as the target type for each child, so both children are reified as
	 * Kinds.
	 */
	public static final String[] childTypes = new String[]{"silver:compiler:definition:type:Kind", "silver:compiler:definition:type:Kind"};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_arrowKind;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.definition.type.NKind.num_syn_attrs];
	/**
	 * Only the outer dimension is set here; the static block then gives each child its own
	 * inherited-attribute table.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.definition.type.NKind.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[]{-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// Each child's table is sized to Kind's inherited attributes. Without these assignments,
		// getChildInheritedAttributes would return null for both children.
		childInheritedAttributes[i_a] = new common.Lazy[silver.compiler.definition.type.NKind.num_inh_attrs];
		childInheritedAttributes[i_b] = new common.Lazy[silver.compiler.definition.type.NKind.num_inh_attrs];
	}

	private Object child_a;
	private Object child_b;

	/**
	 * Children are stored exactly as given, possibly unevaluated, and are forced only by the
	 * getters.
	 */
	public ParrowKind(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_a, final Object c_b) {
		super(origin, isUniqueInvocation);
		this.child_a = c_a;
		this.child_b = c_b;
	}

	public ParrowKind(final silver.core.NOriginInfo origin, final Object c_a, final Object c_b) {
		this(origin, false, c_a, c_b);
	}

	public ParrowKind(final boolean isUniqueInvocation, final Object c_a, final Object c_b) {
		this((silver.core.NOriginInfo) null, isUniqueInvocation, c_a, c_b);
	}

	/**
	 * Shortest form: no origin, and isUniqueInvocation is false.
	 */
	public ParrowKind(final Object c_a, final Object c_b) {
		this((silver.core.NOriginInfo) null, c_a, c_b);
	}

	public final silver.compiler.definition.type.NKind getChild_a() {
		// Forces the stored value and writes the result back, so the thunk is replaced by the
		// NKind on first use. A value that is not a Kind fails the cast.
		final silver.compiler.definition.type.NKind result = (silver.compiler.definition.type.NKind) common.Util.demand(this.child_a);
		this.child_a = result;
		return result;
	}

	public final silver.compiler.definition.type.NKind getChild_b() {
		final silver.compiler.definition.type.NKind result = (silver.compiler.definition.type.NKind) common.Util.demand(this.child_b);
		this.child_b = result;
		return result;
	}

	@Override
	public boolean isChildDecorable(final int i) {
		switch (i) {
			// Both children are Kinds, and both are marked decorable, so their inherited
			// attributes come from childInheritedAttributes.
			case 0: return true;
			case 1: return true;
			default: return false;
		}
	}

	@Override
	public Object getChild(final int i) {
		switch (i) {
			case 0: return getChild_a();
			case 1: return getChild_b();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int i) {
		switch (i) {
			// Returns the stored value without forcing it, so callers may get either a thunk or an
			// already forced NKind.
			case 0: return this.child_a;
			case 1: return this.child_b;
			default: return null;
		}
	}

	@Override
	public common.Lazy getChildDecSite(final int i) {
		// Neither child has a decoration site, so every index gives null.
		return null;
	}

	@Override
	public final int getNumberOfChildren() {
		return 2;
	}

	@Override
	public common.Lazy getSynthesized(final int i) {
		return synthesizedAttributes[i];
	}

	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int i) {
		return localInheritedAttributes[i];
	}

	@Override
	public common.Lazy[] getChildInheritedAttributes(final int i) {
		return childInheritedAttributes[i];
	}

	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		// Rebuilds an undecorated arrowKind from the decorated node's children while keeping this
		// node's origin.
		return new ParrowKind(this.origin, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1));
	}

	@Override
	public boolean isLocalDecorable(final int i) {
		return localDecorable[i];
	}

	@Override
	public common.Lazy getLocal(final int i) {
		return localAttributes[i];
	}

	@Override
	public common.Lazy getLocalDecSite(final int i) {
		return localDecSites[i];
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
		return "silver:compiler:definition:type:arrowKind";
	}

	@Override
	public silver.compiler.definition.type.NKind duplicate(final common.Node redex, final common.ConsCell notes) {
		// When a redex is given, the new origin records both this node and the redex; otherwise it
		// records only this node. The notes are attached in both cases.
		final silver.core.NOriginInfo oi = (redex != null) ? new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT) : new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		// Children that are Tracked are duplicated too, without a redex, so the whole kind tree
		// gets new origins; other children are reused. Each getter call also forces the child.
		return new ParrowKind(oi, (this.getChild_a() instanceof common.Tracked ? ((common.Tracked) this.getChild_a()).duplicate(null, notes) : this.getChild_a()), (this.getChild_b() instanceof common.Tracked ? ((common.Tracked) this.getChild_b()).duplicate(null, notes) : this.getChild_b()));
	}

	@Override
	public silver.compiler.definition.type.NKind updateOriginInfo(final silver.core.NOriginInfo oi) {
		// Keeps the stored children as they are, without forcing them, and changes only the
		// origin.
		return new ParrowKind(oi, this.child_a, this.child_b);
	}

	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:type:Kind");
	}

	/**
	 * Until this method runs, getSynthesized returns null for the three attributes it defines.
	 */
	static void initProductionAttributeDefinitions() {
		// a -> b takes an argument of kind a and then b's arguments; an arrow on its left is bracketed.
		synthesizedAttributes[Init.silver_compiler_definition_type_typepp__ON__silver_compiler_definition_type_Kind] = context -> new common.StringCatter((context.childAsIs(i_a) instanceof ParrowKind ? "(" + context.childDecorated(i_a).synthesized(Init.silver_compiler_definition_type_typepp__ON__silver_compiler_definition_type_Kind) + ")" : context.childDecorated(i_a).synthesized(Init.silver_compiler_definition_type_typepp__ON__silver_compiler_definition_type_Kind).toString()) + " -> " + context.childDecorated(i_b).synthesized(Init.silver_compiler_definition_type_typepp__ON__silver_compiler_definition_type_Kind));
		// argKinds is child a followed by child b's argKinds, which are taken lazily. So a -> b ->
		// c lists a, then b, then whatever c contributes.
		synthesizedAttributes[Init.silver_compiler_definition_type_argKinds__ON__silver_compiler_definition_type_Kind] = context -> new common.ConsCell(context.childAsIs(i_a), context.childDecoratedSynthesizedLazy(i_b, Init.silver_compiler_definition_type_argKinds__ON__silver_compiler_definition_type_Kind));
		// Undecorates this node and the node supplied as the inherited compareTo, then compares
		// the two with NKind.equal. compareTo must be supplied as a DecoratedNode, or the cast
		// fails.
		synthesizedAttributes[Init.silver_core_isEqual__ON__silver_compiler_definition_type_Kind] = context -> NKind.equal(context.undecorate(), ((common.DecoratedNode) context.inherited(Init.silver_core_compareTo__ON__silver_compiler_definition_type_Kind)).undecorate());
	}

	/**
	 * Rebuilds an arrowKind from an AST. It first checks that the expected type unifies with Kind,
	 * that there are exactly two children, and that there are no annotations. It then reifies each
	 * child as a Kind.
	 */
	public static final class Prodleton extends common.RTTIManager.Prodleton<ParrowKind> {
		@Override
		public ParrowKind reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:type:Kind");
			// A type mismatch is reported before any child is reified.
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:arrowKind AST.");
			if (childASTs.length != 2)
				throw new common.exceptions.SilverError("Production silver:compiler:definition:type:arrowKind expected 2 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[]{};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:compiler:definition:type:arrowKind expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			Object c_a = null;
			try {
				// Both childTypes entries are non-null here, so the Object fallback is never taken
				// for this production.
				c_a = common.Reflection.reify(rules, new common.BaseTypeRep(childTypes[0] == null ? "Object" : childTypes[0]), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				// Wraps the child's failure with the production name, the child name, the child
				// count and its position, which is 0 for a.
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:type:arrowKind", "a", 2, 0, e);
			}
			Object c_b = null;
			try {
				c_b = common.Reflection.reify(rules, new common.BaseTypeRep(childTypes[1] == null ? "Object" : childTypes[1]), childASTs[1]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:type:arrowKind", "b", 2, 1, e);
			}
			// The origin records the source AST and the rules, and marks the node as built by
			// reification.
			return new ParrowKind(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_a, c_b);
		}

		@Override
		public ParrowKind constructDirect(final Object[] children, final Object[] annos) {
			// Builds the node with no origin and ignores annos, because the production has no
			// annotations.
			return new ParrowKind((silver.core.NOriginInfo) null, children[0], children[1]);
		}

		@Override public String getName() { return "silver:compiler:definition:type:arrowKind"; }
		@Override public common.RTTIManager.Nonterminalton<silver.compiler.definition.type.NKind> getNonterminalton() { return silver.compiler.definition.type.NKind.nonterminalton; }
		/**
		 * The production signature: a Kind built from two Kind children.
		 */
		@Override public String getTypeUnparse() { return "top::Kind ::= a::Kind b::Kind "; }
		@Override public int getChildCount() { return 2; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildNames() { return childNames; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	public static final common.RTTIManager.Prodleton<ParrowKind> prodleton = new Prodleton();

	@Override
	public common.RTTIManager.Prodleton<ParrowKind> getProdleton() {
		return prodleton;
	}

	/**
	 * The single factory used when arrowKind is called as a function value.
	 */
	public static final common.NodeFactory<silver.compiler.definition.type.NKind> factory = new Factory();

	public static final class Factory extends common.NodeFactory<silver.compiler.definition.type.NKind> {
		@Override
		public final silver.compiler.definition.type.NKind invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// makeNewConstructionOrigin gives the node an origin taken from the calling context.
			// The annotations array is ignored.
			return new ParrowKind(originCtx.makeNewConstructionOrigin(true), children[0], children[1]);
		}

		@Override
		public final common.TypeRep getType() {
			// A curried type: a two-argument function applied to Kind and then Kind, with Kind as
			// the result.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[]{}), new common.BaseTypeRep("silver:compiler:definition:type:Kind")), new common.BaseTypeRep("silver:compiler:definition:type:Kind")), new common.BaseTypeRep("silver:compiler:definition:type:Kind"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:type:arrowKind";
		}
	}
}
