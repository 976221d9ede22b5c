/*
 * Represents a qualified name that is a single Name, as a tree node with one lazily held child.
 * Its attribute tables are static and shared by every instance, and
 * initProductionAttributeDefinitions must fill synthesizedAttributes before any attribute is
 * demanded. unparse, nameLoc and name are passed straight through from the Name child. The three
 * lookup attributes build PqNameLookup nodes from environment queries on that name, so the
 * qNameCons chain bottoms out here. Prodleton and Factory build the node from an AST or from an
 * array of children.
 */
package silver.compiler.definition.core;

import java.util.Arrays;

/**
 * Production silver:compiler:definition:core:qNameId.
 */
public final class PqNameId extends silver.compiler.definition.core.NQName {
	/**
	 * The only child position, used by every index-based accessor and by the single case in each
	 * switch below.
	 */
	public static final int i_id = 0;
	public static final String[] childNames = new String[]{"id"};
	public static final String[] childTypes = new String[]{"silver:compiler:definition:core:Name"};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_qNameId;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.definition.core.NQName.num_syn_attrs];
	/**
	 * A single row, allocated in the static block with NName's inherited-attribute count.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.definition.core.NQName.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * The single child's entry is -1.
	 */
	public static final int[] childInhContextTypeVars = new int[]{-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		childInheritedAttributes[i_id] = new common.Lazy[silver.compiler.definition.core.NName.num_inh_attrs];
	}

	/**
	 * Holds either the Name or something still to be demanded, until getChild_id replaces it with
	 * the forced result.
	 */
	private Object child_id;

	/**
	 * The other constructors all delegate here.
	 */
	public PqNameId(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_id) {
		super(origin, isUniqueInvocation);
		this.child_id = c_id;
	}

	public PqNameId(final silver.core.NOriginInfo origin, final Object c_id) {
		this(origin, false, c_id);
	}

	public PqNameId(final boolean isUniqueInvocation, final Object c_id) {
		this((silver.core.NOriginInfo) null, isUniqueInvocation, c_id);
	}

	public PqNameId(final Object c_id) {
		this((silver.core.NOriginInfo) null, c_id);
	}

	/**
	 * Forces the child and stores the result, so repeated calls evaluate it at most once. A value
	 * that is not an NName makes the cast throw.
	 */
	public final silver.compiler.definition.core.NName getChild_id() {
		final silver.compiler.definition.core.NName result = (silver.compiler.definition.core.NName) common.Util.demand(this.child_id);
		this.child_id = result;
		return result;
	}

	/**
	 * Only index 0 is decorable; every other index gives false.
	 */
	@Override
	public boolean isChildDecorable(final int i) {
		switch (i) {
			case 0: return true;
			default: return false;
		}
	}

	/**
	 * Forces child 0; any other index gives null.
	 */
	@Override
	public Object getChild(final int i) {
		switch (i) {
			case 0: return getChild_id();
			default: return null;
		}
	}

	/**
	 * Returns the field without forcing it, whether it is a value or still to be demanded.
	 */
	@Override
	public Object getChildLazy(final int i) {
		switch (i) {
			case 0: return this.child_id;
			default: return null;
		}
	}

	@Override
	public common.Lazy getChildDecSite(final int i) {
		// Gives null for every index.
		return null;
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	@Override
	public common.Lazy getSynthesized(final int i) {
		// Indexes the shared table; an index past NQName's synthesized count throws.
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
		// Keeps the current origin and takes the child undecorated and lazily from the context.
		return new PqNameId(this.origin, context.childUndecoratedLazy(0));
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
		return "silver:compiler:definition:core:qNameId";
	}

	@Override
	public silver.compiler.definition.core.NQName duplicate(final common.Node redex, final common.ConsCell notes) {
		// The origin records this node, plus the redex when it is non-null, together with the
		// notes.
		final silver.core.NOriginInfo oi = (redex != null) ? new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT) : new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		// getChild_id forces the child on its first call. A Tracked child is duplicated with no
		// redex, and any other child is reused as it is.
		return new PqNameId(oi, (this.getChild_id() instanceof common.Tracked ? ((common.Tracked) this.getChild_id()).duplicate(null, notes) : this.getChild_id()));
	}

	@Override
	public silver.compiler.definition.core.NQName updateOriginInfo(final silver.core.NOriginInfo oi) {
		// Copies the raw field, so an unforced child stays unforced.
		return new PqNameId(oi, this.child_id);
	}

	@Override
	public final common.TypeRep getType() {
		// Builds a new BaseTypeRep on each call.
		return new common.BaseTypeRep("silver:compiler:definition:core:QName");
	}

	/**
	 * Fills the shared synthesized table. Slots left unset here return null from getSynthesized.
	 */
	static void initProductionAttributeDefinitions() {
		// The unparse text is the Name's own, so "a" unparses as "a".
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName] = context -> context.childDecorated(i_id).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name);
		// The location is the Name's location. This is where the nameLoc of a qNameCons chain
		// finally comes from.
		synthesizedAttributes[Init.silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_QName] = context -> context.childDecorated(i_id).synthesized(Init.silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_Name);
		// A one-part qualified name is the name itself.
		synthesizedAttributes[Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName] = context -> context.childDecorated(i_id).synthesized(Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name);
		// The value, type and attribute declarations the environment holds under this name.
		synthesizedAttributes[Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName] = context -> new PqNameLookup(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), new common.StringCatter("value"), silver.compiler.definition.env.PgetValueDcl.invoke(new common.OriginContext(context.getNode(), null), context.contextSynthesizedLazy(Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QName)), context.contextSynthesizedLazy(Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName));
		// Queries type declarations under the same name and env and tags the lookup "type". The
		// arguments are lazy, so the query runs only when the lookup's list is demanded.
		synthesizedAttributes[Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QName] = context -> new PqNameLookup(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), new common.StringCatter("type"), silver.compiler.definition.env.PgetTypeDcl.invoke(new common.OriginContext(context.getNode(), null), context.contextSynthesizedLazy(Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QName)), context.contextSynthesizedLazy(Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName));
		// Queries attribute declarations and tags the lookup "attribute", in the same pattern.
		synthesizedAttributes[Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName] = context -> new PqNameLookup(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), new common.StringCatter("attribute"), silver.compiler.definition.env.PgetAttrDcl.invoke(new common.OriginContext(context.getNode(), null), context.contextSynthesizedLazy(Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QName)), context.contextSynthesizedLazy(Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName));
	}

	/**
	 * Reflective rebuilding of qNameId from an AST.
	 */
	public static final class Prodleton extends common.RTTIManager.Prodleton<PqNameId> {
		@Override
		public PqNameId reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:QName");
			// Rejects a requested type that does not unify with QName.
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:qNameId AST.");
			// Exactly one child AST is required.
			if (childASTs.length != 1)
				throw new common.exceptions.SilverError("Production silver:compiler:definition:core:qNameId expected 1 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[]{};
			// Any annotation name at all makes the arrays unequal and raises an error.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:compiler:definition:core:qNameId expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			Object c_id = null;
			// Reifies the Name child with its declared type, and wraps any failure with the child
			// name, the count of 1 and index 0.
			try {
				c_id = common.Reflection.reify(rules, new common.BaseTypeRep(childTypes[0] == null ? "Object" : childTypes[0]), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:qNameId", "id", 1, 0, e);
			}
			// The origin is marked as coming from reification, with the source AST and the rules.
			return new PqNameId(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_id);
		}

		@Override
		public PqNameId constructDirect(final Object[] children, final Object[] annos) {
			// Performs no check on the array; an empty children array throws
			// ArrayIndexOutOfBoundsException.
			return new PqNameId((silver.core.NOriginInfo) null, children[0]);
		}

		@Override public String getName() { return "silver:compiler:definition:core:qNameId"; }
		@Override public common.RTTIManager.Nonterminalton<silver.compiler.definition.core.NQName> getNonterminalton() { return silver.compiler.definition.core.NQName.nonterminalton; }
		/**
		 * Lists the single child with its type.
		 */
		@Override public String getTypeUnparse() { return "top::QName ::= id::Name "; }
		@Override public int getChildCount() { return 1; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildNames() { return childNames; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	public static final common.RTTIManager.Prodleton<PqNameId> prodleton = new Prodleton();

	@Override
	public common.RTTIManager.Prodleton<PqNameId> getProdleton() {
		return prodleton;
	}

	public static final common.NodeFactory<silver.compiler.definition.core.NQName> factory = new Factory();

	public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NQName> {
		@Override
		public final silver.compiler.definition.core.NQName invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin is taken from the caller's context, and the annotations are ignored.
			return new PqNameId(originCtx.makeNewConstructionOrigin(true), children[0]);
		}

		@Override
		public final common.TypeRep getType() {
			// Name to QName as a one-argument function type: FunctionTypeRep(1) applied to Name
			// and then to the result type.
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), new common.BaseTypeRep("silver:compiler:definition:core:Name")), new common.BaseTypeRep("silver:compiler:definition:core:QName"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:core:qNameId";
		}
	}
}
