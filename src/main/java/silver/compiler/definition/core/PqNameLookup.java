/*
 * Represents the result of looking a name up: a node holding the kind of thing sought, the list of
 * declarations found and the name as written, each stored lazily. Its equations derive everything
 * from that list. found says whether it is non-empty, dcl is its head, fullName and typeScheme are
 * read from that declaration by attribute name, and errors holds one message when the list is
 * empty. The equations live in static tables shared by all instances and filled by
 * initProductionAttributeDefinitions. The Prodleton rebuilds nodes from ASTs, and the Factory
 * builds them when the production is called as a function.
 */
package silver.compiler.definition.core;

import java.util.Arrays;

/**
 * Production silver:compiler:definition:core:qNameLookup: the result of looking a QName up in the
 * environment (lookupValue, lookupType, lookupAttribute), from the declarations found for it.
 */
public final class PqNameLookup extends silver.compiler.definition.core.NQNameLookup {
	/**
	 * Child indices match the positions in childNames, childTypes, the constructor arguments and
	 * the Factory's argument array: kind 0, dcls 1, name 2.
	 */
	public static final int i_kind = 0;
	public static final int i_dcls = 1;
	public static final int i_name = 2;
	public static final String[] childNames = new String[]{"kind", "dcls", "name"};
	/**
	 * dcls has no fixed type name because it is a list of a type variable; reify treats the null
	 * entry as Object.
	 */
	public static final String[] childTypes = new String[]{"String", null, "String"};
	/**
	 * Read from Init's counter when this class is initialized; every local-attribute table below
	 * is created with this length.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_qNameLookup;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Static, so one equation table serves every qNameLookup node; slots this class does not fill
	 * stay null.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.definition.core.NQNameLookup.num_syn_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.definition.core.NQNameLookup.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Each child holds either a thunk or its forced value; getChild_dcls replaces the dcls thunk
	 * with the list once it has been demanded.
	 */
	private Object child_kind;
	private Object child_dcls;
	private Object child_name;

	public PqNameLookup(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_kind, final Object c_dcls, final Object c_name) {
		super(origin, isUniqueInvocation);
		this.child_kind = c_kind;
		this.child_dcls = c_dcls;
		this.child_name = c_name;
	}

	public PqNameLookup(final silver.core.NOriginInfo origin, final Object c_kind, final Object c_dcls, final Object c_name) {
		this(origin, false, c_kind, c_dcls, c_name);
	}

	public PqNameLookup(final boolean isUniqueInvocation, final Object c_kind, final Object c_dcls, final Object c_name) {
		this((silver.core.NOriginInfo) null, isUniqueInvocation, c_kind, c_dcls, c_name);
	}

	public PqNameLookup(final Object c_kind, final Object c_dcls, final Object c_name) {
		this((silver.core.NOriginInfo) null, c_kind, c_dcls, c_name);
	}

	/**
	 * Forces the child and writes the result back, so later calls and getChildLazy return the list
	 * itself rather than the thunk; a value that is not a ConsCell fails the cast.
	 */
	public final common.ConsCell getChild_dcls() {
		final common.ConsCell result = (common.ConsCell) common.Util.demand(this.child_dcls);
		this.child_dcls = result;
		return result;
	}

	/**
	 * No child is decorable: the children are two strings and a list.
	 */
	@Override
	public boolean isChildDecorable(final int i) {
		return false;
	}

	@Override
	public Object getChild(final int i) {
		// An index other than 0, 1 or 2 yields null rather than an exception, here and in
		// getChildLazy.
		switch (i) {
			case 0: return common.Util.demand(this.child_kind);
			case 1: return getChild_dcls();
			case 2: return common.Util.demand(this.child_name);
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int i) {
		switch (i) {
			case 0: return this.child_kind;
			case 1: return this.child_dcls;
			case 2: return this.child_name;
			default: return null;
		}
	}

	@Override
	public common.Lazy getChildDecSite(final int i) {
		return null;
	}

	@Override
	public final int getNumberOfChildren() {
		return 3;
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

	/**
	 * Builds a fresh node from the context's undecorated, still-lazy children and keeps this
	 * node's origin.
	 */
	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		return new PqNameLookup(this.origin, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), context.childUndecoratedLazy(2));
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
		return "silver:compiler:definition:core:qNameLookup";
	}

	@Override
	public silver.compiler.definition.core.NQNameLookup duplicate(final common.Node redex, final common.ConsCell notes) {
		// With a redex the new origin records both this node and the redex, otherwise only this
		// node; either way the children are passed on as stored, without being forced.
		final silver.core.NOriginInfo oi = (redex != null) ? new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT) : new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		return new PqNameLookup(oi, this.child_kind, this.child_dcls, this.child_name);
	}

	@Override
	public silver.compiler.definition.core.NQNameLookup updateOriginInfo(final silver.core.NOriginInfo oi) {
		// Shares the stored children unforced and replaces only the origin info.
		return new PqNameLookup(oi, this.child_kind, this.child_dcls, this.child_name);
	}

	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:core:QNameLookup");
	}

	/**
	 * The synthesized attribute named attr of the first declaration found. The declarations are of
	 * whichever kind the lookup searched (values, types or attributes), so the attribute is found by
	 * its name among the ones that occur on that declaration's nonterminal.
	 */
	private static Object dclAttribute(final common.DecoratedNode context, final String attr) {
		// Both callers check found first, since dcl is the head of dcls and an empty list has no
		// declaration to read from.
		final common.Node dcl = context.synthesized(Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup);
		// Scans the declaration's synthesized attribute names in index order and returns the first
		// exact match; for example, with the typeScheme name at index 3, indices 0 to 2 are
		// compared and skipped and the value at 3 is returned.
		for (int k = 0; k < dcl.getNumberOfSynAttrs(); k++) {
			if (attr.equals(dcl.getNameOfSynAttr(k))) {
				return dcl.synthesized(k);
			}
		}
		// Reached only when no attribute of that name occurs on the declaration's nonterminal; the
		// message names the attribute and the declaration's production.
		throw new common.exceptions.MissingDefinitionException("Attribute '" + attr + "' does not occur on declaration " + dcl.getName());
	}

	/**
	 * The equations are stored as lambdas and run only when an attribute is demanded, so their
	 * order here does not matter; each reads the others through context.synthesized, so demanding
	 * errors evaluates found, which evaluates dcls.
	 */
	static void initProductionAttributeDefinitions() {
		// Every declaration found, innermost scope first.
		synthesizedAttributes[Init.silver_compiler_definition_core_dcls__ON__silver_compiler_definition_core_QNameLookup] = context -> ((PqNameLookup) context.getNode()).getChild_dcls();
		// found is true exactly when dcls is non-empty; a lookup with no declarations gives false,
		// which switches fullName, typeScheme and errors to their not-found branches.
		synthesizedAttributes[Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameLookup] = context -> !((common.ConsCell) context.synthesized(Init.silver_compiler_definition_core_dcls__ON__silver_compiler_definition_core_QNameLookup)).nil();
		// The declaration the name refers to is the first one found.
		synthesizedAttributes[Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup] = context -> ((common.ConsCell) context.synthesized(Init.silver_compiler_definition_core_dcls__ON__silver_compiler_definition_core_QNameLookup)).head();
		// The found declaration's full name; for a name nothing declares (reported in errors), the name as written.
		synthesizedAttributes[Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup] = context -> ((Boolean) context.synthesized(Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameLookup)) ? dclAttribute(context, "silver:compiler:definition:env:fullName") : context.childAsIs(i_name);
		// The found declaration's type scheme; for a name nothing declares, the error type.
		synthesizedAttributes[Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_core_QNameLookup] = context -> ((Boolean) context.synthesized(Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameLookup)) ? dclAttribute(context, "silver:compiler:definition:env:typeScheme") : new silver.compiler.definition.type.PmonoType(new silver.compiler.definition.type.PerrorType());
		// A name nothing declares, e.g. "Undeclared value 'zz'.", at the place the lookup came from.
		synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_QNameLookup] = context -> ((Boolean) context.synthesized(Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameLookup)) ? common.ConsCell.nil
			: new common.ConsCell(silver.langutil.PerrFromOrigin.invoke(new common.OriginContext(context.getNode(), null), context, new common.StringCatter("Undeclared " + context.childAsIs(i_kind) + " '" + context.childAsIs(i_name) + "'.")), common.ConsCell.nil);
	}

	/**
	 * Rebuilds a qNameLookup node from its AST form. It first checks that the requested result
	 * type unifies with QNameLookup, that exactly three children are given and that there are no
	 * annotations.
	 */
	public static final class Prodleton extends common.RTTIManager.Prodleton<PqNameLookup> {
		@Override
		public PqNameLookup reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:QNameLookup");
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:qNameLookup AST.");
			if (childASTs.length != 3)
				throw new common.exceptions.SilverError("Production silver:compiler:definition:core:qNameLookup expected 3 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[]{};
			// The production has no annotations, so annotationNames must be an empty array; any
			// name at all is reported as an error.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:compiler:definition:core:qNameLookup expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			final Object[] c = new Object[3];
			// Each child is reified against its declared type, with Object for dcls; a failure is
			// rethrown naming the production, the child and its position among the three.
			for (int k = 0; k < 3; k++) {
				try {
					c[k] = common.Reflection.reify(rules, new common.BaseTypeRep(childTypes[k] == null ? "Object" : childTypes[k]), childASTs[k]);
				} catch (final common.exceptions.SilverException e) {
					throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:qNameLookup", childNames[k], 3, k, e);
				}
			}
			// The origin records the AST the node came from and marks it as set by reification.
			return new PqNameLookup(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c[0], c[1], c[2]);
		}

		/**
		 * Takes the children by position and does not read annos; the node gets no origin.
		 */
		@Override
		public PqNameLookup constructDirect(final Object[] children, final Object[] annos) {
			return new PqNameLookup((silver.core.NOriginInfo) null, children[0], children[1], children[2]);
		}

		@Override public String getName() { return "silver:compiler:definition:core:qNameLookup"; }
		@Override public common.RTTIManager.Nonterminalton<silver.compiler.definition.core.NQNameLookup> getNonterminalton() { return silver.compiler.definition.core.NQNameLookup.nonterminalton; }
		/**
		 * The text form of the signature gives dcls the type [a], matching the
		 * list-of-type-variable argument in the Factory's type.
		 */
		@Override public String getTypeUnparse() { return "top::QNameLookup ::= kind::String dcls::[a] name::String "; }
		@Override public int getChildCount() { return 3; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildNames() { return childNames; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	public static final common.RTTIManager.Prodleton<PqNameLookup> prodleton = new Prodleton();

	@Override
	public common.RTTIManager.Prodleton<PqNameLookup> getProdleton() {
		return prodleton;
	}

	/**
	 * Shared function value for calling the production with positional arguments kind, dcls and
	 * name, in that order.
	 */
	public static final common.NodeFactory<silver.compiler.definition.core.NQNameLookup> factory = new Factory();

	public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NQNameLookup> {
		@Override
		public final silver.compiler.definition.core.NQNameLookup invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from the call's OriginContext; the annotations array is not read.
			return new PqNameLookup(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2]);
		}

		@Override
		public final common.TypeRep getType() {
			// Builds FunctionTypeRep(3) applied in turn to String, a list of a fresh type
			// variable, String, and lastly the result QNameLookup. NodeFactory.spine unwinds it
			// into those five parts, head first, and dropParameters with positions {1} gives arity
			// 2 applied to String, String and QNameLookup. Each call makes a new type variable.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[]{}), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.VarTypeRep())), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:core:QNameLookup"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:core:qNameLookup";
		}
	}
}
