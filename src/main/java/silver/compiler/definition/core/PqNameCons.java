/*
 * Represents a qualified name made of a leading Name, a colon token and a further QName, as a tree
 * node whose three children are held lazily and forced on first access. The static arrays are
 * attribute tables shared by every instance and indexed by attribute number.
 * initProductionAttributeDefinitions fills synthesizedAttributes with lambdas that read the
 * decorated children, so it must run before any attribute of such a node is demanded. The name and
 * unparse text join the first child and the rest with a colon, while nameLoc comes only from the
 * trailing QName. The three lookup attributes wrap environment queries on the joined name in
 * PqNameLookup nodes, and Prodleton and Factory build the node from an AST or from an array of
 * children.
 */
package silver.compiler.definition.core;

import java.util.Arrays;

/**
 * Production silver:compiler:definition:core:qNameCons.
 */
public final class PqNameCons extends silver.compiler.definition.core.NQName {
	/**
	 * Child positions. These indices match the order of childNames, childTypes, the constructor
	 * parameters and the switch cases in getChild, getChildLazy and isChildDecorable, so all of
	 * them must change together.
	 */
	public static final int i_id = 0;
	public static final int i__G_1 = 1;
	public static final int i_qn = 2;
	/**
	 * Parallel to childTypes: entry k names child k, and reify uses childTypes[k] as the type it
	 * asks Reflection to rebuild child k with.
	 */
	public static final String[] childNames = new String[]{"id", "_G_1", "qn"};
	public static final String[] childTypes = new String[]{"silver:compiler:definition:core:Name", "silver:compiler:definition:core:Colon_t", "silver:compiler:definition:core:QName"};
	/**
	 * Every local-attribute table below is sized by this count, so they all stay the same length.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_qNameCons;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Shared by all instances and sized to every synthesized attribute of QName. A slot this
	 * production never defines stays null, and getSynthesized then returns null for it.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.definition.core.NQName.num_syn_attrs];
	/**
	 * One row per child. The static block allocates rows only for id and qn, so the row for the
	 * colon token stays null, which matches isChildDecorable reporting it as not decorable.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.definition.core.NQName.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Each child has the value -1 here, one entry per child.
	 */
	public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// Row sizes follow each child's own nonterminal, so the Name child gets NName's
		// inherited-attribute count and qn gets NQName's.
		childInheritedAttributes[i_id] = new common.Lazy[silver.compiler.definition.core.NName.num_inh_attrs];
		childInheritedAttributes[i_qn] = new common.Lazy[silver.compiler.definition.core.NQName.num_inh_attrs];
	}

	/**
	 * Each field holds either a value or something still to be demanded, and the getter overwrites
	 * it with the forced result.
	 */
	private Object child_id;
	private Object child__G_1;
	private Object child_qn;

	/**
	 * Every other constructor funnels here, so this is the only place the child fields are first
	 * set.
	 */
	public PqNameCons(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_id, final Object c__G_1, final Object c_qn) {
		super(origin, isUniqueInvocation);
		this.child_id = c_id;
		this.child__G_1 = c__G_1;
		this.child_qn = c_qn;
	}

	/**
	 * Leaves isUniqueInvocation false.
	 */
	public PqNameCons(final silver.core.NOriginInfo origin, final Object c_id, final Object c__G_1, final Object c_qn) {
		this(origin, false, c_id, c__G_1, c_qn);
	}

	/**
	 * Builds the node with a null origin.
	 */
	public PqNameCons(final boolean isUniqueInvocation, final Object c_id, final Object c__G_1, final Object c_qn) {
		this((silver.core.NOriginInfo) null, isUniqueInvocation, c_id, c__G_1, c_qn);
	}

	public PqNameCons(final Object c_id, final Object c__G_1, final Object c_qn) {
		this((silver.core.NOriginInfo) null, c_id, c__G_1, c_qn);
	}

	/**
	 * Forces the child and writes the result back to the field, so later calls find a plain value
	 * and skip re-evaluation. If the forced value is not an NName, the cast throws
	 * ClassCastException.
	 */
	public final silver.compiler.definition.core.NName getChild_id() {
		final silver.compiler.definition.core.NName result = (silver.compiler.definition.core.NName) common.Util.demand(this.child_id);
		this.child_id = result;
		return result;
	}

	/**
	 * The colon token is returned as a plain Object and is never decorated.
	 */
	public final Object getChild__G_1() {
		final Object result = (Object) common.Util.demand(this.child__G_1);
		this.child__G_1 = result;
		return result;
	}

	public final silver.compiler.definition.core.NQName getChild_qn() {
		final silver.compiler.definition.core.NQName result = (silver.compiler.definition.core.NQName) common.Util.demand(this.child_qn);
		this.child_qn = result;
		return result;
	}

	/**
	 * Only id (0) and qn (2) are decorable; the colon token (1) and any out-of-range index give
	 * false.
	 */
	@Override
	public boolean isChildDecorable(final int i) {
		switch (i) {
			case 0: return true;
			case 1: return false;
			case 2: return true;
			default: return false;
		}
	}

	/**
	 * Forces the child through its getter; an out-of-range index gives null rather than throwing.
	 */
	@Override
	public Object getChild(final int i) {
		switch (i) {
			case 0: return getChild_id();
			case 1: return getChild__G_1();
			case 2: return getChild_qn();
			default: return null;
		}
	}

	/**
	 * Unlike getChild, this returns the stored field without forcing it, so the caller may receive
	 * either a value or something still to be demanded.
	 */
	@Override
	public Object getChildLazy(final int i) {
		switch (i) {
			case 0: return this.child_id;
			case 1: return this.child__G_1;
			case 2: return this.child_qn;
			default: return null;
		}
	}

	/**
	 * Gives null for every index, including out-of-range ones.
	 */
	@Override
	public common.Lazy getChildDecSite(final int i) {
		return null;
	}

	@Override
	public final int getNumberOfChildren() {
		return 3;
	}

	/**
	 * Reads the shared table directly, so an index outside NQName's synthesized range throws
	 * ArrayIndexOutOfBoundsException.
	 */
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

	/**
	 * Keeps this node's origin and takes each child in undecorated form from the decorated
	 * context, lazily, so no child is evaluated here.
	 */
	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		return new PqNameCons(this.origin, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), context.childUndecoratedLazy(2));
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
		return "silver:compiler:definition:core:qNameCons";
	}

	/**
	 * The new origin records this node, plus the redex when one is given, together with the notes.
	 * id and qn are duplicated when they are Tracked and reused otherwise. The colon token is
	 * copied from the raw field without being forced. getChild_id and getChild_qn are each called
	 * up to three times, but only the first call forces anything, because the getters store the
	 * result.
	 */
	@Override
	public silver.compiler.definition.core.NQName duplicate(final common.Node redex, final common.ConsCell notes) {
		final silver.core.NOriginInfo oi = (redex != null) ? new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT) : new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		return new PqNameCons(oi, (this.getChild_id() instanceof common.Tracked ? ((common.Tracked) this.getChild_id()).duplicate(null, notes) : this.getChild_id()), this.child__G_1, (this.getChild_qn() instanceof common.Tracked ? ((common.Tracked) this.getChild_qn()).duplicate(null, notes) : this.getChild_qn()));
	}

	@Override
	public silver.compiler.definition.core.NQName updateOriginInfo(final silver.core.NOriginInfo oi) {
		// Copies the raw child fields, so children that have not been forced yet stay unforced in
		// the copy.
		return new PqNameCons(oi, this.child_id, this.child__G_1, this.child_qn);
	}

	@Override
	public final common.TypeRep getType() {
		// A new BaseTypeRep is built on every call.
		return new common.BaseTypeRep("silver:compiler:definition:core:QName");
	}

	/**
	 * Each lambda receives the decorated node as context and reads its children or its other
	 * attributes through that context.
	 */
	static void initProductionAttributeDefinitions() {
		// The unparse text is id's text, then ":", then qn's text. For example, "a" and "b:c" give
		// "a:b:c".
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName] = context -> new common.StringCatter((common.StringCatter) context.childDecorated(i_id).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name), new common.StringCatter(new common.StringCatter(":"), (common.StringCatter) context.childDecorated(i_qn).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName)));
		// The location comes only from qn. For a chain such as a:b:c that ends in qNameId, the
		// recursion reaches the location of the last Name, "c".
		synthesizedAttributes[Init.silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_QName] = context -> context.childDecorated(i_qn).synthesized(Init.silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_QName);
		// The parts are joined by colons: "silver", then ":", then the rest, e.g. "silver:core:add".
		synthesizedAttributes[Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName] = context -> new common.StringCatter((common.StringCatter) context.childDecorated(i_id).synthesized(Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name), new common.StringCatter(new common.StringCatter(":"), (common.StringCatter) context.childDecorated(i_qn).synthesized(Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName)));
		// The value, type and attribute declarations the environment holds under this name.
		synthesizedAttributes[Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName] = context -> new PqNameLookup(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), new common.StringCatter("value"), silver.compiler.definition.env.PgetValueDcl.invoke(new common.OriginContext(context.getNode(), null), context.contextSynthesizedLazy(Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QName)), context.contextSynthesizedLazy(Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName));
		// Has the same shape as the value lookup but queries type declarations and tags the lookup
		// "type". Name and env are passed lazily, so neither is computed unless PqNameLookup needs
		// it. The name is given a second time as the last child, which becomes the fallback full
		// name and the text of the error message.
		synthesizedAttributes[Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QName] = context -> new PqNameLookup(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), new common.StringCatter("type"), silver.compiler.definition.env.PgetTypeDcl.invoke(new common.OriginContext(context.getNode(), null), context.contextSynthesizedLazy(Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QName)), context.contextSynthesizedLazy(Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName));
		// The attribute-declaration counterpart, tagged "attribute".
		synthesizedAttributes[Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName] = context -> new PqNameLookup(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), new common.StringCatter("attribute"), silver.compiler.definition.env.PgetAttrDcl.invoke(new common.OriginContext(context.getNode(), null), context.contextSynthesizedLazy(Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QName)), context.contextSynthesizedLazy(Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName));
	}

	/**
	 * Rebuilds this production from a reflected AST, checking its shape before reifying any child.
	 */
	public static final class Prodleton extends common.RTTIManager.Prodleton<PqNameCons> {
		@Override
		public PqNameCons reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:QName");
			// The requested result type must unify with QName. Otherwise the call fails before any
			// child is examined.
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:qNameCons AST.");
			// Exactly three child ASTs are required.
			if (childASTs.length != 3)
				throw new common.exceptions.SilverError("Production silver:compiler:definition:core:qNameCons expected 3 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[]{};
			// The production takes no annotations, so any annotation name at all makes the arrays
			// differ and raises an error.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:compiler:definition:core:qNameCons expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			Object c_id = null;
			// Children are reified one at a time in order, so a failure in id is reported before
			// qn is tried.
			try {
				c_id = common.Reflection.reify(rules, new common.BaseTypeRep(childTypes[0] == null ? "Object" : childTypes[0]), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				// Wraps the failure with the production name, the child name, the child count and
				// this child's index.
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:qNameCons", "id", 3, 0, e);
			}
			Object c__G_1 = null;
			try {
				c__G_1 = common.Reflection.reify(rules, new common.BaseTypeRep(childTypes[1] == null ? "Object" : childTypes[1]), childASTs[1]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:qNameCons", "_G_1", 3, 1, e);
			}
			Object c_qn = null;
			try {
				c_qn = common.Reflection.reify(rules, new common.BaseTypeRep(childTypes[2] == null ? "Object" : childTypes[2]), childASTs[2]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:qNameCons", "qn", 3, 2, e);
			}
			// The origin records the source AST and the rules and marks the node as set from
			// reification.
			return new PqNameCons(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_id, c__G_1, c_qn);
		}

		@Override
		public PqNameCons constructDirect(final Object[] children, final Object[] annos) {
			// Performs no checks. A children array shorter than three throws
			// ArrayIndexOutOfBoundsException, and the annotations are ignored.
			return new PqNameCons((silver.core.NOriginInfo) null, children[0], children[1], children[2]);
		}

		@Override public String getName() { return "silver:compiler:definition:core:qNameCons"; }
		@Override public common.RTTIManager.Nonterminalton<silver.compiler.definition.core.NQName> getNonterminalton() { return silver.compiler.definition.core.NQName.nonterminalton; }
		/**
		 * The text names the three children with their types, in index order.
		 */
		@Override public String getTypeUnparse() { return "top::QName ::= id::Name _G_1::Colon_t qn::QName "; }
		@Override public int getChildCount() { return 3; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildNames() { return childNames; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	/**
	 * One shared instance, which every node returns from getProdleton.
	 */
	public static final common.RTTIManager.Prodleton<PqNameCons> prodleton = new Prodleton();

	@Override
	public common.RTTIManager.Prodleton<PqNameCons> getProdleton() {
		return prodleton;
	}

	public static final common.NodeFactory<silver.compiler.definition.core.NQName> factory = new Factory();

	public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NQName> {
		@Override
		public final silver.compiler.definition.core.NQName invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from the caller's context, and the annotations array is ignored.
			return new PqNameCons(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2]);
		}

		@Override
		public final common.TypeRep getType() {
			// Describes a curried three-argument function, Name then Colon_t then QName, returning
			// QName. It is built by applying FunctionTypeRep(3) with no named parameters to each
			// argument type in turn and then to the result type.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[]{}), new common.BaseTypeRep("silver:compiler:definition:core:Name")), new common.BaseTypeRep("silver:compiler:definition:core:Colon_t")), new common.BaseTypeRep("silver:compiler:definition:core:QName")), new common.BaseTypeRep("silver:compiler:definition:core:QName"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:core:qNameCons";
		}
	}
}
