/*
 * Represents a production-statement node with four untyped children (msg, dl, attr, e). Its only
 * attribute definition sets the errors attribute to msg, returned as is. Children are stored as
 * given, possibly unevaluated. The getChild_* accessors force a child and cache the result in its
 * field, while getChildLazy returns whatever is stored. All attribute tables are static arrays
 * shared by every instance, and initProductionAttributeDefinitions fills the errors slot. Nodes
 * come from the constructors, from the Factory (which adds a construction origin), or from the
 * Prodleton's reify, which checks an AST's shape before rebuilding a node.
 */
package silver.compiler.definition.core;

import java.util.Arrays;

/**
 * Production silver:compiler:definition:core:errorAttributeDef.
 */
public final class PerrorAttributeDef extends silver.compiler.definition.core.NProductionStmt {
	/**
	 * Positions of the four children. They match the order of childNames, of the constructor
	 * arguments and of the cases in getChild and getChildLazy. The errors definition reads index
	 * i_msg.
	 */
	public static final int i_msg = 0;
	public static final int i_dl = 1;
	public static final int i_attr = 2;
	public static final int i_e = 3;
	public static final String[] childNames = new String[]{"msg", "dl", "attr", "e"};
	/**
	 * All null, so reify asks for the type Object for every child. getChildTypes exposes this same
	 * array.
	 */
	public static final String[] childTypes = new String[]{null, null, null, null};
	/**
	 * The local count comes from Init, and every local table below is sized by it. If the count is
	 * zero, any getLocal, isLocalDecorable or getNameOfLocalAttr call throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_errorAttributeDef;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * One slot per ProductionStmt synthesized attribute, indexed by Init constants. A slot stays
	 * null until something assigns it, and getSynthesized returns that null unchanged.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.definition.core.NProductionStmt.num_syn_attrs];
	/**
	 * The outer length equals the child count. The static block never fills an inner array, which
	 * agrees with isChildDecorable being false for all four children.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[4][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.definition.core.NProductionStmt.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * One entry per child, in childNames order.
	 */
	public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
	}

	/**
	 * Each field holds what the constructor received, possibly a thunk, until its getter forces it
	 * and writes the result back.
	 */
	private Object child_msg;
	private Object child_dl;
	private Object child_attr;
	private Object child_e;

	/**
	 * Main constructor. The other three supply a null origin and/or false for isUniqueInvocation
	 * and delegate here. No child is evaluated on construction.
	 */
	public PerrorAttributeDef(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_msg, final Object c_dl, final Object c_attr, final Object c_e) {
		super(origin, isUniqueInvocation);
		this.child_msg = c_msg;
		this.child_dl = c_dl;
		this.child_attr = c_attr;
		this.child_e = c_e;
	}

	public PerrorAttributeDef(final silver.core.NOriginInfo origin, final Object c_msg, final Object c_dl, final Object c_attr, final Object c_e) {
		this(origin, false, c_msg, c_dl, c_attr, c_e);
	}

	public PerrorAttributeDef(final boolean isUniqueInvocation, final Object c_msg, final Object c_dl, final Object c_attr, final Object c_e) {
		this((silver.core.NOriginInfo) null, isUniqueInvocation, c_msg, c_dl, c_attr, c_e);
	}

	public PerrorAttributeDef(final Object c_msg, final Object c_dl, final Object c_attr, final Object c_e) {
		this((silver.core.NOriginInfo) null, c_msg, c_dl, c_attr, c_e);
	}

	/**
	 * Forces the child through Util.demand and overwrites the field with the result. Later calls,
	 * and getChildLazy, then see the evaluated value, so the work is done once.
	 */
	public final Object getChild_msg() {
		final Object result = (Object) common.Util.demand(this.child_msg);
		this.child_msg = result;
		return result;
	}

	public final Object getChild_dl() {
		final Object result = (Object) common.Util.demand(this.child_dl);
		this.child_dl = result;
		return result;
	}

	public final Object getChild_attr() {
		final Object result = (Object) common.Util.demand(this.child_attr);
		this.child_attr = result;
		return result;
	}

	public final Object getChild_e() {
		final Object result = (Object) common.Util.demand(this.child_e);
		this.child_e = result;
		return result;
	}

	@Override
	public boolean isChildDecorable(final int i) {
		// Every index, valid or not, answers false: none of the four children is decorated by this
		// node.
		switch (i) {
			case 0: return false;
			case 1: return false;
			case 2: return false;
			case 3: return false;
			default: return false;
		}
	}

	@Override
	public Object getChild(final int i) {
		// Forces the child at index i. An index outside 0 to 3, such as 4, yields null rather than
		// throwing.
		switch (i) {
			case 0: return getChild_msg();
			case 1: return getChild_dl();
			case 2: return getChild_attr();
			case 3: return getChild_e();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int i) {
		// Unlike getChild, returns the field as it stands. It may still be a thunk if no getter
		// has run.
		switch (i) {
			case 0: return this.child_msg;
			case 1: return this.child_dl;
			case 2: return this.child_attr;
			case 3: return this.child_e;
			default: return null;
		}
	}

	@Override
	public common.Lazy getChildDecSite(final int i) {
		return null;
	}

	@Override
	public final int getNumberOfChildren() {
		// Fixed at four, agreeing with childNames and with the Prodleton's getChildCount.
		return 4;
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
		// Rebuilds a plain node with this node's origin, taking each child's undecorated form from
		// the decorated context by index.
		return new PerrorAttributeDef(this.origin, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), context.childUndecoratedLazy(2), context.childUndecoratedLazy(3));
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
		return "silver:compiler:definition:core:errorAttributeDef";
	}

	@Override
	public silver.compiler.definition.core.NProductionStmt duplicate(final common.Node redex, final common.ConsCell notes) {
		// The new origin records this node, plus the redex when one is given. The four child
		// fields are passed on unforced, so the copy shares them.
		final silver.core.NOriginInfo oi = (redex != null) ? new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT) : new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		return new PerrorAttributeDef(oi, this.child_msg, this.child_dl, this.child_attr, this.child_e);
	}

	@Override
	public silver.compiler.definition.core.NProductionStmt updateOriginInfo(final silver.core.NOriginInfo oi) {
		// Same children, still unforced, under the given origin. This node itself is not altered.
		return new PerrorAttributeDef(oi, this.child_msg, this.child_dl, this.child_attr, this.child_e);
	}

	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
	}

	/**
	 * Fills the shared static table once for all instances. Until it runs, getSynthesized at the
	 * errors index returns null.
	 */
	static void initProductionAttributeDefinitions() {
		// The messages it was built with; callers put in them the parts' errors they want reported.
		synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt] = context -> context.childAsIs(i_msg);
	}

	public static final class Prodleton extends common.RTTIManager.Prodleton<PerrorAttributeDef> {
		@Override
		public PerrorAttributeDef reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			// Checks run in order: the result type must unify with ProductionStmt, there must be
			// exactly four child ASTs, and there must be no annotations. The first check that
			// fails throws SilverError.
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:errorAttributeDef AST.");
			if (childASTs.length != 4)
				throw new common.exceptions.SilverError("Production silver:compiler:definition:core:errorAttributeDef expected 4 child(ren), but got " + childASTs.length + ".");
			// Compared with Arrays.equals, so any annotation name, or a null array, fails the
			// check.
			final String[] expectedAnnotationNames = new String[]{};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:compiler:definition:core:errorAttributeDef expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			// Children are reified in index order at their childTypes entry, with null read as
			// Object. A SilverException is wrapped in ChildReifyTraceException naming the
			// production, the child, the count 4 and the child's index. For example, a bad attr
			// AST reports index 2, and child e is never attempted.
			Object c_msg = null;
			try {
				c_msg = common.Reflection.reify(rules, new common.BaseTypeRep(childTypes[0] == null ? "Object" : childTypes[0]), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:errorAttributeDef", "msg", 4, 0, e);
			}
			Object c_dl = null;
			try {
				c_dl = common.Reflection.reify(rules, new common.BaseTypeRep(childTypes[1] == null ? "Object" : childTypes[1]), childASTs[1]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:errorAttributeDef", "dl", 4, 1, e);
			}
			Object c_attr = null;
			try {
				c_attr = common.Reflection.reify(rules, new common.BaseTypeRep(childTypes[2] == null ? "Object" : childTypes[2]), childASTs[2]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:errorAttributeDef", "attr", 4, 2, e);
			}
			Object c_e = null;
			try {
				c_e = common.Reflection.reify(rules, new common.BaseTypeRep(childTypes[3] == null ? "Object" : childTypes[3]), childASTs[3]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:errorAttributeDef", "e", 4, 3, e);
			}
			// The origin comes from the source AST and the rules, marked as set by reification.
			return new PerrorAttributeDef(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_msg, c_dl, c_attr, c_e);
		}

		@Override
		public PerrorAttributeDef constructDirect(final Object[] children, final Object[] annos) {
			// Reads the first four entries of children and gives a null origin. annos is ignored,
			// since the production has no annotations.
			return new PerrorAttributeDef((silver.core.NOriginInfo) null, children[0], children[1], children[2], children[3]);
		}

		@Override public String getName() { return "silver:compiler:definition:core:errorAttributeDef"; }
		@Override public common.RTTIManager.Nonterminalton<silver.compiler.definition.core.NProductionStmt> getNonterminalton() { return silver.compiler.definition.core.NProductionStmt.nonterminalton; }
		/**
		 * Signature text for this production, with all four children typed Object.
		 */
		@Override public String getTypeUnparse() { return "top::ProductionStmt ::= msg::Object dl::Object attr::Object e::Object "; }
		@Override public int getChildCount() { return 4; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildNames() { return childNames; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	/**
	 * A single Prodleton, returned by getProdleton for every instance.
	 */
	public static final common.RTTIManager.Prodleton<PerrorAttributeDef> prodleton = new Prodleton();

	@Override
	public common.RTTIManager.Prodleton<PerrorAttributeDef> getProdleton() {
		return prodleton;
	}

	public static final common.NodeFactory<silver.compiler.definition.core.NProductionStmt> factory = new Factory();

	public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NProductionStmt> {
		@Override
		public final silver.compiler.definition.core.NProductionStmt invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Unlike constructDirect, attaches a construction origin from the caller's
			// OriginContext. The annotations argument is ignored.
			return new PerrorAttributeDef(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2], children[3]);
		}

		@Override
		public final common.TypeRep getType() {
			// A curried function type built innermost first. A four-argument function is applied
			// to Object four times, and the result is ProductionStmt.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[]{}), new common.BaseTypeRep("Object")), new common.BaseTypeRep("Object")), new common.BaseTypeRep("Object")), new common.BaseTypeRep("Object")), new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:core:errorAttributeDef";
		}
	}
}
