/*
 * Represents the declaration of a type class in the environment. Its five children are stored
 * unevaluated, forced on first typed access and then cached in place; none of them is decorated.
 * Attribute equations live in static arrays that all instances share, filled once by
 * initProductionAttributeDefinitions. The node reports itself as a class, exposes its kind and
 * member list directly, and computes its superclass contexts by substituting the inherited given
 * instance type for its type variable. The Prodleton rebuilds a node from an AST with shape and
 * type checks, while the Factory and constructDirect build one from positional arrays.
 */
package silver.compiler.definition.env;

import common.OriginContext;
import common.RTTIManager;
import common.Util;
import common.exceptions.SilverError;

import silver.core.NAST;
import silver.core.NOriginInfo;

/** The declaration of type class fn: its superclass contexts over tv, its kind k and its members (name, has a default). */
public final class PclsDcl extends NTypeDclInfo {
	/**
	 * These are child positions, and they must match the order of childNames, of the reify type
	 * list and of the constructor parameters.
	 */
	public static final int i_fn = 0;
	public static final int i_supers = 1;
	public static final int i_tv = 2;
	public static final int i_k = 3;
	public static final int i_members = 4;
	/**
	 * All entries are null, so no child type names are recorded here; reify uses its own list of
	 * types instead.
	 */
	public static final String[] childTypes = { null, null, null, null, null };
	public static final String[] childNames = { "fn", "supers", "tv", "k", "members" };
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_env_clsDcl;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by TypeDclInfo's synthesized-attribute slots from Init. Any slot that
	 * initProductionAttributeDefinitions does not set stays null.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NTypeDclInfo.num_syn_attrs];
	/**
	 * One entry per child, all left null because no child is decorated.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[5][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NTypeDclInfo.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Each child field holds either the value as it was passed, which may be an unevaluated thunk,
	 * or the forced result once the typed getter has been called.
	 */
	private Object child_fn;
	private Object child_supers;
	private Object child_tv;
	private Object child_k;
	private Object child_members;
	/**
	 * The source grammar and location go to the superclass as annotations. Children are stored
	 * without being forced, so building a node never evaluates its arguments.
	 */
	public PclsDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_fn, final Object c_supers, final Object c_tv, final Object c_k, final Object c_members, final Object a_sourceGrammar, final Object a_sourceLocation) {
		super(origin, isUniqueInvocation, a_sourceGrammar, a_sourceLocation);
		this.child_fn = c_fn;
		this.child_supers = c_supers;
		this.child_tv = c_tv;
		this.child_k = c_k;
		this.child_members = c_members;
	}
	public PclsDcl(final Object c_fn, final Object c_supers, final Object c_tv, final Object c_k, final Object c_members, final Object a_sourceGrammar, final Object a_sourceLocation) {
		this((NOriginInfo) null, false, c_fn, c_supers, c_tv, c_k, c_members, a_sourceGrammar, a_sourceLocation);
	}
	public final common.StringCatter getChild_fn() {
		// Demands the value and writes the result back, so later calls, including getChildLazy,
		// see the forced value instead of evaluating it again.
		final common.StringCatter result = (common.StringCatter) Util.demand(child_fn);
		child_fn = result;
		return result;
	}
	public final common.ConsCell getChild_supers() {
		final common.ConsCell result = (common.ConsCell) Util.demand(child_supers);
		child_supers = result;
		return result;
	}
	public final silver.compiler.definition.type.NTyVar getChild_tv() {
		final silver.compiler.definition.type.NTyVar result = (silver.compiler.definition.type.NTyVar) Util.demand(child_tv);
		child_tv = result;
		return result;
	}
	public final silver.compiler.definition.type.NKind getChild_k() {
		final silver.compiler.definition.type.NKind result = (silver.compiler.definition.type.NKind) Util.demand(child_k);
		child_k = result;
		return result;
	}
	public final common.ConsCell getChild_members() {
		final common.ConsCell result = (common.ConsCell) Util.demand(child_members);
		child_members = result;
		return result;
	}
	/**
	 * No child is decorated, so every index, valid or not, answers false.
	 */
	public boolean isChildDecorable(final int index) {
		return false;
	}
	/**
	 * Indexes outside 0 to 4 return null rather than throwing.
	 */
	public Object getChild(final int index) {
		switch(index) {
		case 0: return getChild_fn();
		case 1: return getChild_supers();
		case 2: return getChild_tv();
		case 3: return getChild_k();
		case 4: return getChild_members();
		default: return null;
		}
	}
	/**
	 * Returns the field as stored, which may still be unevaluated; unlike getChild, it never
	 * forces or caches anything.
	 */
	public Object getChildLazy(final int index) {
		switch(index) {
		case 0: return child_fn;
		case 1: return child_supers;
		case 2: return child_tv;
		case 3: return child_k;
		case 4: return child_members;
		default: return null;
		}
	}
	public common.Lazy getChildDecSite(final int index) {
		return null;
	}
	public final int getNumberOfChildren() {
		return 5;
	}
	/**
	 * The index is an Init attribute slot, not a child position, and unset slots give null.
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
		return "silver:compiler:definition:env:clsDcl";
	}
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:env:TypeDclInfo");
	}
	/**
	 * Runs once to fill the shared equation table. For superContexts, map applies
	 * performContextSubstitution to each context in supers, with that function's second argument
	 * fixed to a substitution that zips the one-element lists [tv] and [givenInstanceType]. The
	 * substitution is a thunk, so it is built only when forced. For example, supers [Eq a] with tv
	 * a and a given instance type Integer gives [Eq Integer]. Forcing the thunk reads the
	 * inherited givenInstanceType, so whoever decorates the node must supply it.
	 */
	static void initProductionAttributeDefinitions() {
		// A class, of kind k, with its members.
		synthesizedAttributes[Init.silver_compiler_definition_env_isClass__ON__silver_compiler_definition_env_TypeDclInfo] = (context) -> true;
		synthesizedAttributes[Init.silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_env_TypeDclInfo] = (context) -> context.childAsIs(i_k);
		synthesizedAttributes[Init.silver_compiler_definition_env_classMembers__ON__silver_compiler_definition_env_TypeDclInfo] = (context) -> context.childAsIs(i_members);
		// The superclass contexts, with the instance type given for tv.
		synthesizedAttributes[Init.silver_compiler_definition_env_superContexts__ON__silver_compiler_definition_env_TypeDclInfo] = (context) -> new silver.core.Isilver_core_Functor_List().getMember_map().invoke(context.originCtx, new Object[] {
			silver.compiler.definition.type.PperformContextSubstitution.factory.invokePartial(new int[] {1}, new Object[] {new common.Thunk<Object>(() -> silver.compiler.definition.type.PzipVarsAndTypesIntoSubstitution.invoke(context.originCtx,
				new common.ConsCell(context.childAsIsLazy(i_tv), common.ConsCell.nil), new common.ConsCell(context.contextInheritedLazy(Init.silver_compiler_definition_env_givenInstanceType__ON__silver_compiler_definition_env_TypeDclInfo), common.ConsCell.nil)))}),
			context.childAsIsLazy(i_supers)}, null);
	}
	public static final RTTIManager.Prodleton<PclsDcl> prodleton = new Prodleton();
	public RTTIManager.Prodleton<PclsDcl> getProdleton() {
		return prodleton;
	}
	public static final class Prodleton extends RTTIManager.Prodleton<PclsDcl> {
		public Prodleton() {}
		/**
		 * Rebuilds a node from an AST in three checked stages. The requested type must unify with
		 * TypeDclInfo, there must be exactly five children, and the annotations must be
		 * sourceGrammar then sourceLocation in that order, because Arrays.equals compares position
		 * by position.
		 */
		public PclsDcl reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:env:TypeDclInfo");
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:env:clsDcl AST.");
			}
			// For example, an AST with four children fails here with "expected 5 child(ren), but
			// got 4."
			if (childASTs.length != 5) {
				throw new SilverError("Production silver:compiler:definition:env:clsDcl expected 5 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] { "silver:compiler:definition:env:sourceGrammar", "silver:compiler:definition:env:sourceLocation" };
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:env:clsDcl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			final Object[] c = new Object[5];
			// Expected child types in childNames order: String, [Context], TyVar, Kind and
			// [Pair<String Boolean>].
			final common.TypeRep[] types = { new common.BaseTypeRep("String"), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:type:Context")), new common.BaseTypeRep("silver:compiler:definition:type:TyVar"), new common.BaseTypeRep("silver:compiler:definition:type:Kind"), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")), new common.BaseTypeRep("Boolean"))) };
			for (int i = 0; i < 5; i++) {
				try {
					// A failure is rethrown with the production name, the child's name and its
					// index out of five, so the message points at the bad child. Later children
					// are not attempted.
					c[i] = common.Reflection.reify(rules, types[i], childASTs[i]);
				} catch (final common.exceptions.SilverException e) {
					throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:env:clsDcl", childNames[i], 5, i, e);
				}
			}
			Object a_sourceGrammar = null;
			try {
				// Annotations are reified only after all five children succeed, in the same order
				// as the expected names.
				a_sourceGrammar = common.Reflection.reify(rules, new common.BaseTypeRep("String"), annotationASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:definition:env:clsDcl", "silver:compiler:definition:env:sourceGrammar", e);
			}
			Object a_sourceLocation = null;
			try {
				a_sourceLocation = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[1]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:definition:env:clsDcl", "silver:compiler:definition:env:sourceLocation", e);
			}
			// This path always records a null origin, and origAST is not kept.
			return new PclsDcl(c[0], c[1], c[2], c[3], c[4], a_sourceGrammar, a_sourceLocation);
		}
		/**
		 * Reads both arrays by position with no type or length check: five children, then grammar
		 * and location.
		 */
		public PclsDcl constructDirect(final Object[] children, final Object[] annos) {
			return new PclsDcl(children[0], children[1], children[2], children[3], children[4], annos[0], annos[1]);
		}
		public final String getName() {
			return "silver:compiler:definition:env:clsDcl";
		}
		public final RTTIManager.Nonterminalton<NTypeDclInfo> getNonterminalton() {
			return NTypeDclInfo.nonterminalton;
		}
		public final String getTypeUnparse() {
			return "top::TypeDclInfo ::= fn::String supers::[Context] tv::TyVar k::Kind members::[Pair<String Boolean>] ";
		}
		public int getChildCount() {
			return 5;
		}
		public int getAnnoCount() {
			return 2;
		}
		public String[] getOccursInh() {
			return PclsDcl.occurs_inh;
		}
		public String[] getChildNames() {
			return PclsDcl.childNames;
		}
		public String[] getChildTypes() {
			return PclsDcl.childTypes;
		}
		public common.Lazy[][] getChildInheritedAttributes() {
			return PclsDcl.childInheritedAttributes;
		}
	}
	public static final common.NodeFactory<NTypeDclInfo> factory = new Factory();
	public static final class Factory extends common.NodeFactory<NTypeDclInfo> {
		public Factory() {}
		/**
		 * Ignores originCtx; annotations[0] and annotations[1] become sourceGrammar and
		 * sourceLocation.
		 */
		public final NTypeDclInfo invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PclsDcl(children[0], children[1], children[2], children[3], children[4], annotations[0], annotations[1]);
		}
		public final common.TypeRep getType() {
			// Five positional parameters plus the named sourceGrammar (String) and sourceLocation
			// (Location), returning TypeDclInfo.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(5, new String[] { "sourceGrammar", "sourceLocation" }), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:type:Context"))), new common.BaseTypeRep("silver:compiler:definition:type:TyVar")), new common.BaseTypeRep("silver:compiler:definition:type:Kind")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")), new common.BaseTypeRep("Boolean")))), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("silver:compiler:definition:env:TypeDclInfo"));
		}
		public final String toString() {
			return "silver:compiler:definition:env:clsDcl";
		}
	}
}
