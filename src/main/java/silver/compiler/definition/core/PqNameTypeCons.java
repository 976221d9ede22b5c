/*
 * Represents a qualified type name written as an identifier, a colon and a further qualified type
 * name. A chain such as a:b:T is therefore a right-nested series of nodes, and the last part is
 * another QNameType production. Children may arrive unevaluated; each getter passes its child
 * through common.Util.demand and stores the result back, so the work happens at most once per
 * node. Attribute equations live in static arrays shared by every instance.
 * initProductionAttributeDefinitions fills those arrays and must run before getSynthesized returns
 * anything but null. Nodes come from the constructors, from the Factory given an origin context,
 * or from the Prodleton rebuilding a reflected AST.
 */
package silver.compiler.definition.core;

import java.util.Arrays;

/**
 * Production silver:compiler:definition:core:qNameTypeCons.
 */
public final class PqNameTypeCons extends silver.compiler.definition.core.NQNameType {
	/**
	 * Child indices; they must match the order of childNames, childTypes and the cases in every
	 * switch below, so changing one means changing all.
	 */
	public static final int i_id = 0;
	public static final int i__G_1 = 1;
	public static final int i_qn = 2;
	public static final String[] childNames = new String[]{"id", "_G_1", "qn"};
	public static final String[] childTypes = new String[]{"silver:compiler:definition:core:Name", "silver:compiler:definition:core:Colon_t", "silver:compiler:definition:core:QNameType"};
	/**
	 * Local attribute count is taken from Init and sizes every per-local array below, so those
	 * arrays are empty when Init reports zero.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_qNameTypeCons;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Equation table shared by all instances and indexed by QNameType's synthesized attribute
	 * numbers; any slot this production does not set stays null.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.definition.core.NQNameType.num_syn_attrs];
	/**
	 * One inner array per child, but the static block fills only slots 0 and 2; slot 1, for the
	 * colon terminal, stays null because that child is never decorated.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.definition.core.NQNameType.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// Each array is sized by the inherited attribute count of that child's own nonterminal
		// (Name for id), not by QNameType's count.
		childInheritedAttributes[i_id] = new common.Lazy[silver.compiler.definition.core.NName.num_inh_attrs];
		childInheritedAttributes[i_qn] = new common.Lazy[silver.compiler.definition.core.NQNameType.num_inh_attrs];
	}

	/**
	 * Each field holds the supplied child object until its getter replaces it with the value
	 * returned by common.Util.demand.
	 */
	private Object child_id;
	private Object child__G_1;
	private Object child_qn;

	/**
	 * Main constructor; the other three only supply false for isUniqueInvocation, a null origin,
	 * or both.
	 */
	public PqNameTypeCons(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_id, final Object c__G_1, final Object c_qn) {
		super(origin, isUniqueInvocation);
		this.child_id = c_id;
		this.child__G_1 = c__G_1;
		this.child_qn = c_qn;
	}

	public PqNameTypeCons(final silver.core.NOriginInfo origin, final Object c_id, final Object c__G_1, final Object c_qn) {
		this(origin, false, c_id, c__G_1, c_qn);
	}

	public PqNameTypeCons(final boolean isUniqueInvocation, final Object c_id, final Object c__G_1, final Object c_qn) {
		this((silver.core.NOriginInfo) null, isUniqueInvocation, c_id, c__G_1, c_qn);
	}

	public PqNameTypeCons(final Object c_id, final Object c__G_1, final Object c_qn) {
		this((silver.core.NOriginInfo) null, c_id, c__G_1, c_qn);
	}

	/**
	 * Writes the demanded value back, so repeated calls, such as the several in duplicate, reuse
	 * it; the cast throws ClassCastException if the child is not a Name.
	 */
	public final silver.compiler.definition.core.NName getChild_id() {
		final silver.compiler.definition.core.NName result = (silver.compiler.definition.core.NName) common.Util.demand(this.child_id);
		this.child_id = result;
		return result;
	}

	/**
	 * The colon terminal is kept as a plain Object, since no equation in this class reads anything
	 * from it.
	 */
	public final Object getChild__G_1() {
		final Object result = (Object) common.Util.demand(this.child__G_1);
		this.child__G_1 = result;
		return result;
	}

	public final silver.compiler.definition.core.NQNameType getChild_qn() {
		final silver.compiler.definition.core.NQNameType result = (silver.compiler.definition.core.NQNameType) common.Util.demand(this.child_qn);
		this.child_qn = result;
		return result;
	}

	@Override
	public boolean isChildDecorable(final int i) {
		// Only the two nonterminal children can be decorated; the colon and any out-of-range index
		// give false.
		switch (i) {
			case 0: return true;
			case 1: return false;
			case 2: return true;
			default: return false;
		}
	}

	@Override
	public Object getChild(final int i) {
		// Demands the child through its typed getter; an index outside 0 to 2 yields null rather
		// than an exception.
		switch (i) {
			case 0: return getChild_id();
			case 1: return getChild__G_1();
			case 2: return getChild_qn();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int i) {
		// Returns the field as stored, without demanding it, so the caller may get an unevaluated
		// child.
		switch (i) {
			case 0: return this.child_id;
			case 1: return this.child__G_1;
			case 2: return this.child_qn;
			default: return null;
		}
	}

	@Override
	public common.Lazy getChildDecSite(final int i) {
		// No child has its own decoration site in this production, so every index gives null.
		return null;
	}

	@Override
	public final int getNumberOfChildren() {
		return 3;
	}

	@Override
	public common.Lazy getSynthesized(final int i) {
		// Reads the shared static table, so the result is null until
		// initProductionAttributeDefinitions has set that index.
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
		// Builds an undecorated copy that keeps this node's origin, with children taken lazily
		// from the decorated context; the four-argument constructor resets isUniqueInvocation to
		// false.
		return new PqNameTypeCons(this.origin, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), context.childUndecoratedLazy(2));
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
		return "silver:compiler:definition:core:qNameTypeCons";
	}

	@Override
	public silver.compiler.definition.core.NQNameType duplicate(final common.Node redex, final common.ConsCell notes) {
		// Origin info records this node, and also the redex when one is given; the notes fill both
		// notes positions of the redex variant.
		final silver.core.NOriginInfo oi = (redex != null) ? new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT) : new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		// Tracked children are duplicated recursively with a null redex and the same notes, while
		// other children are shared; the colon is passed as the raw field without demanding it.
		return new PqNameTypeCons(oi, (this.getChild_id() instanceof common.Tracked ? ((common.Tracked) this.getChild_id()).duplicate(null, notes) : this.getChild_id()), this.child__G_1, (this.getChild_qn() instanceof common.Tracked ? ((common.Tracked) this.getChild_qn()).duplicate(null, notes) : this.getChild_qn()));
	}

	@Override
	public silver.compiler.definition.core.NQNameType updateOriginInfo(final silver.core.NOriginInfo oi) {
		// Only the origin changes; the child fields are shared exactly as stored, demanded or not.
		return new PqNameTypeCons(oi, this.child_id, this.child__G_1, this.child_qn);
	}

	@Override
	public final common.TypeRep getType() {
		// A new BaseTypeRep is built on every call.
		return new common.BaseTypeRep("silver:compiler:definition:core:QNameType");
	}

	/**
	 * Fills this production's slots of synthesizedAttributes, so it must run before any attribute
	 * is read. For name, id named a and qn named B give a:B, and a further level gives a:b:T. The
	 * casts require both children's name values to be StringCatter. lookupType looks up this
	 * node's own name in the inherited env and wraps the result in a qNameLookup tagged with the
	 * string type.
	 */
	static void initProductionAttributeDefinitions() {
		// The parts are joined by colons, as for QName.
		synthesizedAttributes[Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QNameType] = context -> new common.StringCatter((common.StringCatter) context.childDecorated(i_id).synthesized(Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name), new common.StringCatter(new common.StringCatter(":"), (common.StringCatter) context.childDecorated(i_qn).synthesized(Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QNameType)));
		// Built the same way as name but from the children's unparse values, so id unparsing to a
		// and qn to B give a:B.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameType] = context -> new common.StringCatter((common.StringCatter) context.childDecorated(i_id).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name), new common.StringCatter(new common.StringCatter(":"), (common.StringCatter) context.childDecorated(i_qn).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameType)));
		// The location comes from qn alone, so for a:b:T it recurses to whatever location the last
		// part reports, not the location of a.
		synthesizedAttributes[Init.silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_QNameType] = context -> context.childDecorated(i_qn).synthesized(Init.silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_QNameType);
		// The type declarations the environment holds under this name.
		synthesizedAttributes[Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QNameType] = context -> new PqNameLookup(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), new common.StringCatter("type"), silver.compiler.definition.env.PgetTypeDcl.invoke(new common.OriginContext(context.getNode(), null), context.contextSynthesizedLazy(Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QNameType), context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QNameType)), context.contextSynthesizedLazy(Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QNameType));
	}

	/**
	 * Runtime description of this production; reify rebuilds a node from a reflected AST after
	 * checking its shape, and constructDirect builds one from ready children.
	 */
	public static final class Prodleton extends common.RTTIManager.Prodleton<PqNameTypeCons> {
		@Override
		public PqNameTypeCons reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:QNameType");
			// The requested result type must unify with QNameType, otherwise reify throws before
			// touching any child.
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:qNameTypeCons AST.");
			// Exactly three child ASTs are required, one per child slot.
			if (childASTs.length != 3)
				throw new common.exceptions.SilverError("Production silver:compiler:definition:core:qNameTypeCons expected 3 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[]{};
			// The production has no annotations, so any annotation name makes Arrays.equals false
			// and reify throw; a null annotationNames array fails the same way.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:compiler:definition:core:qNameTypeCons expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			Object c_id = null;
			// Children are reified in index order against their entries in childTypes; a failure
			// is rethrown as ChildReifyTraceException carrying the production name, child name,
			// child count 3 and index, and later children are not attempted.
			try {
				c_id = common.Reflection.reify(rules, new common.BaseTypeRep(childTypes[0] == null ? "Object" : childTypes[0]), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:qNameTypeCons", "id", 3, 0, e);
			}
			Object c__G_1 = null;
			try {
				c__G_1 = common.Reflection.reify(rules, new common.BaseTypeRep(childTypes[1] == null ? "Object" : childTypes[1]), childASTs[1]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:qNameTypeCons", "_G_1", 3, 1, e);
			}
			Object c_qn = null;
			try {
				c_qn = common.Reflection.reify(rules, new common.BaseTypeRep(childTypes[2] == null ? "Object" : childTypes[2]), childASTs[2]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:qNameTypeCons", "qn", 3, 2, e);
			}
			// The origin records the source AST and rules and marks the node as set from
			// reification.
			return new PqNameTypeCons(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_id, c__G_1, c_qn);
		}

		@Override
		public PqNameTypeCons constructDirect(final Object[] children, final Object[] annos) {
			// Performs no checks: children must hold at least three entries in child order, and
			// the node gets a null origin.
			return new PqNameTypeCons((silver.core.NOriginInfo) null, children[0], children[1], children[2]);
		}

		@Override public String getName() { return "silver:compiler:definition:core:qNameTypeCons"; }
		@Override public common.RTTIManager.Nonterminalton<silver.compiler.definition.core.NQNameType> getNonterminalton() { return silver.compiler.definition.core.NQNameType.nonterminalton; }
		/**
		 * Signature text listing the children in index order, with the generated colon name _G_1.
		 */
		@Override public String getTypeUnparse() { return "top::QNameType ::= id::Name _G_1::Colon_t qn::QNameType "; }
		@Override public int getChildCount() { return 3; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildNames() { return childNames; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	/**
	 * Single shared instance, returned by getProdleton.
	 */
	public static final common.RTTIManager.Prodleton<PqNameTypeCons> prodleton = new Prodleton();

	@Override
	public common.RTTIManager.Prodleton<PqNameTypeCons> getProdleton() {
		return prodleton;
	}

	/**
	 * Factory used when this production is invoked as a function value.
	 */
	public static final common.NodeFactory<silver.compiler.definition.core.NQNameType> factory = new Factory();

	public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NQNameType> {
		@Override
		public final silver.compiler.definition.core.NQNameType invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from the caller's context; annotations are not read, since the
			// production has none.
			return new PqNameTypeCons(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2]);
		}

		@Override
		public final common.TypeRep getType() {
			// Curried type built from the inside out: a three-argument function applied to Name,
			// Colon_t and QNameType in child order, then to the result type QNameType.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[]{}), new common.BaseTypeRep("silver:compiler:definition:core:Name")), new common.BaseTypeRep("silver:compiler:definition:core:Colon_t")), new common.BaseTypeRep("silver:compiler:definition:core:QNameType")), new common.BaseTypeRep("silver:compiler:definition:core:QNameType"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:core:qNameTypeCons";
		}
	}
}
