/*
 * Describes one occurrence of attribute fnat, with type atty, tied to the instance declaration
 * baseDcl. initProductionAttributeDefinitions installs three synthesized attributes: fullName is
 * read through the decorated baseDcl, attrOccurring returns fnat, and typeScheme wraps atty. atty
 * and baseDcl are decorable children, so the static block allocates their inherited-attribute
 * rows, while fnat is a plain string. Children are stored unforced and cached by typed getters;
 * reify validates an AST before construction, and Factory builds a node from arrays.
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

public final class PoccursSuperDcl extends NOccursDclInfo {
	public static final int i_fnat = 0;
	public static final int i_atty = 1;
	public static final int i_baseDcl = 2;
	/**
	 * fnat is a plain string and gets null; atty and baseDcl carry their nonterminal names because
	 * both are decorated.
	 */
	public static final String[] childTypes = { null, "silver:compiler:definition:type:Type", "silver:compiler:definition:env:InstDclInfo" };
	public static final String[] childNames = { "fnat", "atty", "baseDcl" };
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_env_occursSuperDcl;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NOccursDclInfo.num_syn_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NOccursDclInfo.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// These rows are sized by the inherited-attribute counts of Type and InstDclInfo; fnat's
		// row stays null.
		childInheritedAttributes[i_atty] = new common.Lazy[silver.compiler.definition.type.NType.num_inh_attrs];
		childInheritedAttributes[i_baseDcl] = new common.Lazy[silver.compiler.definition.env.NInstDclInfo.num_inh_attrs];
	}
	/**
	 * Each field holds its child as given until the matching getter demands it and stores the
	 * result back.
	 */
	private Object child_fnat;
	private Object child_atty;
	private Object child_baseDcl;
	/**
	 * Annotations go to NOccursDclInfo, and children are stored without being checked or forced.
	 */
	public PoccursSuperDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_fnat, final Object c_atty, final Object c_baseDcl, final Object a_sourceGrammar, final Object a_sourceLocation) {
		super(origin, isUniqueInvocation, a_sourceGrammar, a_sourceLocation);
		this.child_fnat = c_fnat;
		this.child_atty = c_atty;
		this.child_baseDcl = c_baseDcl;
	}
	public PoccursSuperDcl(final NOriginInfo origin, final Object c_fnat, final Object c_atty, final Object c_baseDcl, final Object a_sourceGrammar, final Object a_sourceLocation) {
		this(origin, false, c_fnat, c_atty, c_baseDcl, a_sourceGrammar, a_sourceLocation);
	}
	public PoccursSuperDcl(final boolean isUniqueInvocation, final Object c_fnat, final Object c_atty, final Object c_baseDcl, final Object a_sourceGrammar, final Object a_sourceLocation) {
		this(null, isUniqueInvocation, c_fnat, c_atty, c_baseDcl, a_sourceGrammar, a_sourceLocation);
	}
	public PoccursSuperDcl(final Object c_fnat, final Object c_atty, final Object c_baseDcl, final Object a_sourceGrammar, final Object a_sourceLocation) {
		this((NOriginInfo) null, c_fnat, c_atty, c_baseDcl, a_sourceGrammar, a_sourceLocation);
	}
	public final common.StringCatter getChild_fnat() {
		final common.StringCatter result = (common.StringCatter) Util.demand(child_fnat);
		child_fnat = result;
		return result;
	}
	/**
	 * Returns the undecorated Type; a value of another type fails at the cast.
	 */
	public final silver.compiler.definition.type.NType getChild_atty() {
		final silver.compiler.definition.type.NType result = (silver.compiler.definition.type.NType) Util.demand(child_atty);
		child_atty = result;
		return result;
	}
	public final silver.compiler.definition.env.NInstDclInfo getChild_baseDcl() {
		final silver.compiler.definition.env.NInstDclInfo result = (silver.compiler.definition.env.NInstDclInfo) Util.demand(child_baseDcl);
		child_baseDcl = result;
		return result;
	}
	/**
	 * atty and baseDcl are decorable; fnat and any out-of-range index are not.
	 */
	public boolean isChildDecorable(final int index) {
		switch(index) {
		case 0: return false;
		case 1: return true;
		case 2: return true;
		default: return false;
		}
	}
	/**
	 * Forces through the typed getters; an out-of-range index gives null.
	 */
	public Object getChild(final int index) {
		switch(index) {
		case 0: return getChild_fnat();
		case 1: return getChild_atty();
		case 2: return getChild_baseDcl();
		default: return null;
		}
	}
	/**
	 * Does not force, so this may return an unevaluated value until a getter has run.
	 */
	public Object getChildLazy(final int index) {
		switch(index) {
		case 0: return child_fnat;
		case 1: return child_atty;
		case 2: return child_baseDcl;
		default: return null;
		}
	}
	public common.Lazy getChildDecSite(final int index) {
		return null;
	}
	public final int getNumberOfChildren() {
		return 3;
	}
	/**
	 * These are array-backed lookups, so a bad index throws instead of returning null.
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
		return "silver:compiler:definition:env:occursSuperDcl";
	}
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:env:OccursDclInfo");
	}
	/**
	 * Installs three entries into synthesizedAttributes; each lambda runs per node when that
	 * attribute is demanded.
	 */
	static void initProductionAttributeDefinitions() {
		// Attribute fnat occurs with type atty on the type of the instance baseDcl, under that type's name.
		synthesizedAttributes[Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_OccursDclInfo] = (context) -> ((common.Node) ((common.Node) context.childDecorated(i_baseDcl).synthesized(Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_InstDclInfo)).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_PolyType)).synthesized(Init.silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type);
		// attrOccurring is fnat exactly as stored, with no lookup.
		synthesizedAttributes[Init.silver_compiler_definition_env_attrOccurring__ON__silver_compiler_definition_env_OccursDclInfo] = (context) -> context.childAsIs(i_fnat);
		// Builds a new PmonoType around atty, passed lazily, so atty is not demanded when the
		// scheme is built; each run of the lambda constructs a fresh node.
		synthesizedAttributes[Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_OccursDclInfo] = (context) -> new silver.compiler.definition.type.PmonoType(context.childAsIsLazy(i_atty));
	}
	public static final RTTIManager.Prodleton<PoccursSuperDcl> prodleton = new Prodleton();
	public RTTIManager.Prodleton<PoccursSuperDcl> getProdleton() {
		return prodleton;
	}
	public static final class Prodleton extends RTTIManager.Prodleton<PoccursSuperDcl> {
		public Prodleton() {}
		/**
		 * Checks that resultType unifies with OccursDclInfo, that there are exactly 3 child ASTs,
		 * and that the annotation names are sourceGrammar then sourceLocation in that order, all
		 * before anything is reified.
		 */
		public PoccursSuperDcl reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:env:OccursDclInfo");
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:env:occursSuperDcl AST.");
			}
			if (childASTs.length != 3) {
				throw new SilverError("Production silver:compiler:definition:env:occursSuperDcl expected 3 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] { "silver:compiler:definition:env:sourceGrammar", "silver:compiler:definition:env:sourceLocation" };
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:env:occursSuperDcl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_fnat = null;
			try {
				// fnat is reified as a String, atty as a Type and baseDcl as an InstDclInfo. Each
				// failure is wrapped with the child name, the arity 3 and the child's index, and
				// the first failure stops the rest.
				c_fnat = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:env:occursSuperDcl", "fnat", 3, 0, e);
			}
			Object c_atty = null;
			try {
				c_atty = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[1]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:env:occursSuperDcl", "atty", 3, 1, e);
			}
			Object c_baseDcl = null;
			try {
				c_baseDcl = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:env:InstDclInfo"), childASTs[2]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:env:occursSuperDcl", "baseDcl", 3, 2, e);
			}
			Object a_sourceGrammar = null;
			try {
				// annotationASTs is read by position, which is valid only because the name check
				// has fixed sourceGrammar at index 0 and sourceLocation at index 1.
				a_sourceGrammar = common.Reflection.reify(rules, new common.BaseTypeRep("String"), annotationASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:definition:env:occursSuperDcl", "silver:compiler:definition:env:sourceGrammar", e);
			}
			Object a_sourceLocation = null;
			try {
				a_sourceLocation = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[1]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:definition:env:occursSuperDcl", "silver:compiler:definition:env:sourceLocation", e);
			}
			// The rebuilt node has a null origin and is not a unique invocation.
			return new PoccursSuperDcl((NOriginInfo) null, false, c_fnat, c_atty, c_baseDcl, a_sourceGrammar, a_sourceLocation);
		}
		public PoccursSuperDcl constructDirect(final Object[] children, final Object[] annos) {
			// Performs none of reify's checks: children must be fnat, atty, baseDcl in order, and
			// annos must be sourceGrammar, sourceLocation.
			return new PoccursSuperDcl((NOriginInfo) null, false, children[0], children[1], children[2], annos[0], annos[1]);
		}
		public final String getName() {
			return "silver:compiler:definition:env:occursSuperDcl";
		}
		public final RTTIManager.Nonterminalton<NOccursDclInfo> getNonterminalton() {
			return NOccursDclInfo.nonterminalton;
		}
		public final String getTypeUnparse() {
			return "top::OccursDclInfo ::= fnat::String atty::Type baseDcl::InstDclInfo ";
		}
		public int getChildCount() {
			return 3;
		}
		public int getAnnoCount() {
			return 2;
		}
		public String[] getOccursInh() {
			return PoccursSuperDcl.occurs_inh;
		}
		public String[] getChildNames() {
			return PoccursSuperDcl.childNames;
		}
		public String[] getChildTypes() {
			return PoccursSuperDcl.childTypes;
		}
		public common.Lazy[][] getChildInheritedAttributes() {
			return PoccursSuperDcl.childInheritedAttributes;
		}
	}
	public static final common.NodeFactory<NOccursDclInfo> factory = new Factory();
	public static final class Factory extends common.NodeFactory<NOccursDclInfo> {
		public Factory() {}
		/**
		 * originCtx is ignored and nothing is validated, so a misordered array is detected only
		 * when a getter casts.
		 */
		public final NOccursDclInfo invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PoccursSuperDcl((NOriginInfo) null, false, children[0], children[1], children[2], annotations[0], annotations[1]);
		}
		public final common.TypeRep getType() {
			// Curried type: a 3-child function type carrying sourceGrammar and sourceLocation is
			// applied to String, Type and InstDclInfo, then to String and Location for the
			// annotations, with OccursDclInfo as the result.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[] { "sourceGrammar", "sourceLocation" }), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("silver:compiler:definition:env:InstDclInfo")), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("silver:compiler:definition:env:OccursDclInfo"));
		}
		public final String toString() {
			return "silver:compiler:definition:env:occursSuperDcl";
		}
	}
}
