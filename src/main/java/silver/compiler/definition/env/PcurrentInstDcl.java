/*
 * Represents an instance declaration record that holds a class name string fn and a Type ty, plus
 * the source-grammar and source-location annotations passed up to NInstDclInfo. Children are
 * stored unevaluated and are forced on first access through the typed getters, which cache the
 * forced value back into the field. The attribute equations live in static tables shared by every
 * node of this production. initProductionAttributeDefinitions fills those tables; until it runs,
 * the fullName and typeScheme slots are null. Nodes are built through the constructors, through
 * the Factory, or from an AST by the Prodleton's reify, which checks shape and types before
 * building.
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

public final class PcurrentInstDcl extends NInstDclInfo {
	/**
	 * Child indices for the fn and ty slots in the child tables and in context.childAsIs. They
	 * must match the order of childNames, childTypes and the constructor arguments.
	 */
	public static final int i_fn = 0;
	public static final int i_ty = 1;
	/**
	 * fn has a null type entry because it is a String, not a nonterminal, and only ty names a
	 * nonterminal type. This matches isChildDecorable, which reports only index 1 as decorable.
	 */
	public static final String[] childTypes = { null, "silver:compiler:definition:type:Type" };
	public static final String[] childNames = { "fn", "ty" };
	/**
	 * Init supplies the local attribute count, which sizes every local table below. Each of those
	 * arrays is shared by all nodes of this production.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_env_currentInstDcl;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * One equation slot per synthesized attribute of InstDclInfo, indexed by the Init attribute
	 * numbers. Slots not assigned in initProductionAttributeDefinitions stay null.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NInstDclInfo.num_syn_attrs];
	/**
	 * The outer array has one entry per child, but only the ty entry gets an inner table, in the
	 * static block. The fn entry stays null because a String child takes no inherited attributes.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NInstDclInfo.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] { -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// Sized by the number of inherited attributes Type declares, so inherited equations for ty
		// can be stored by Type's own attribute index.
		childInheritedAttributes[i_ty] = new common.Lazy[silver.compiler.definition.type.NType.num_inh_attrs];
	}
	/**
	 * Holds the unevaluated child passed to the constructor until getChild_fn runs, and the forced
	 * StringCatter after that.
	 */
	private Object child_fn;
	private Object child_ty;
	/**
	 * Primary constructor. The other three only default origin to null and/or isUniqueInvocation
	 * to false, and none of them forces the children.
	 */
	public PcurrentInstDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_fn, final Object c_ty, final Object a_sourceGrammar, final Object a_sourceLocation) {
		super(origin, isUniqueInvocation, a_sourceGrammar, a_sourceLocation);
		this.child_fn = c_fn;
		this.child_ty = c_ty;
	}
	public PcurrentInstDcl(final NOriginInfo origin, final Object c_fn, final Object c_ty, final Object a_sourceGrammar, final Object a_sourceLocation) {
		this(origin, false, c_fn, c_ty, a_sourceGrammar, a_sourceLocation);
	}
	public PcurrentInstDcl(final boolean isUniqueInvocation, final Object c_fn, final Object c_ty, final Object a_sourceGrammar, final Object a_sourceLocation) {
		this(null, isUniqueInvocation, c_fn, c_ty, a_sourceGrammar, a_sourceLocation);
	}
	public PcurrentInstDcl(final Object c_fn, final Object c_ty, final Object a_sourceGrammar, final Object a_sourceLocation) {
		this((NOriginInfo) null, c_fn, c_ty, a_sourceGrammar, a_sourceLocation);
	}
	/**
	 * Forces the stored child with Util.demand, casts it to StringCatter and writes it back. Later
	 * calls and getChildLazy then see the forced value instead of demanding again. If the demanded
	 * value is not a StringCatter, the cast throws ClassCastException.
	 */
	public final common.StringCatter getChild_fn() {
		final common.StringCatter result = (common.StringCatter) Util.demand(child_fn);
		child_fn = result;
		return result;
	}
	/**
	 * Same force-and-cache pattern as getChild_fn, with the value cast to NType.
	 */
	public final silver.compiler.definition.type.NType getChild_ty() {
		final silver.compiler.definition.type.NType result = (silver.compiler.definition.type.NType) Util.demand(child_ty);
		child_ty = result;
		return result;
	}
	/**
	 * Index 1 (ty) is a nonterminal and may be decorated. Index 0 is a plain string, and any other
	 * index also reports false.
	 */
	public boolean isChildDecorable(final int index) {
		switch(index) {
		case 0: return false;
		case 1: return true;
		default: return false;
		}
	}
	/**
	 * Goes through the typed getters, so this call also caches the forced child. An out-of-range
	 * index gives null instead of throwing.
	 */
	public Object getChild(final int index) {
		switch(index) {
		case 0: return getChild_fn();
		case 1: return getChild_ty();
		default: return null;
		}
	}
	/**
	 * Returns the field as stored, which is still a thunk if that child has not been demanded yet.
	 */
	public Object getChildLazy(final int index) {
		switch(index) {
		case 0: return child_fn;
		case 1: return child_ty;
		default: return null;
		}
	}
	/**
	 * Always null, because neither child of this production has a decoration site.
	 */
	public common.Lazy getChildDecSite(final int index) {
		return null;
	}
	public final int getNumberOfChildren() {
		return 2;
	}
	/**
	 * These table lookups rely on plain array indexing. An index outside the table throws
	 * ArrayIndexOutOfBoundsException rather than returning null as getChild does.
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
		return "silver:compiler:definition:env:currentInstDcl";
	}
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:env:InstDclInfo");
	}
	/**
	 * Installs the two synthesized equations into the shared table. This must run before any node
	 * of this production is asked for fullName or typeScheme, or those slots are still null.
	 */
	static void initProductionAttributeDefinitions() {
		// The instance of class fn being defined, for the type ty alone.
		synthesizedAttributes[Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_InstDclInfo] = (context) -> context.childAsIs(i_fn);
		// Passes ty unforced, via childAsIsLazy, into PmonoType, so building the scheme does not
		// itself evaluate ty.
		synthesizedAttributes[Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_InstDclInfo] = (context) -> new silver.compiler.definition.type.PmonoType(context.childAsIsLazy(i_ty));
	}
	public static final RTTIManager.Prodleton<PcurrentInstDcl> prodleton = new Prodleton();
	public RTTIManager.Prodleton<PcurrentInstDcl> getProdleton() {
		return prodleton;
	}
	public static final class Prodleton extends RTTIManager.Prodleton<PcurrentInstDcl> {
		public Prodleton() {}
		/**
		 * Rebuilds a node from an AST. The result type must unify with InstDclInfo, there must be
		 * exactly 2 child ASTs, and the annotation names must match sourceGrammar then
		 * sourceLocation. Each part is then reified against String, Type, String and Location in
		 * that order. A failure is rethrown naming this production and the child or annotation
		 * that failed.
		 */
		public PcurrentInstDcl reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:env:InstDclInfo");
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:env:currentInstDcl AST.");
			}
			if (childASTs.length != 2) {
				throw new SilverError("Production silver:compiler:definition:env:currentInstDcl expected 2 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] { "silver:compiler:definition:env:sourceGrammar", "silver:compiler:definition:env:sourceLocation" };
			// Arrays.equals is order-sensitive. For example, annotations given as sourceLocation
			// then sourceGrammar fail here even though both are present.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:env:currentInstDcl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_fn = null;
			try {
				c_fn = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				// The child name, total count 2 and index 0 go into the trace so the failing child
				// can be located in the AST.
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:env:currentInstDcl", "fn", 2, 0, e);
			}
			Object c_ty = null;
			try {
				c_ty = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[1]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:env:currentInstDcl", "ty", 2, 1, e);
			}
			Object a_sourceGrammar = null;
			try {
				// annotationASTs is read by position, which lines up with the names only because
				// the name check above has already passed.
				a_sourceGrammar = common.Reflection.reify(rules, new common.BaseTypeRep("String"), annotationASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:definition:env:currentInstDcl", "silver:compiler:definition:env:sourceGrammar", e);
			}
			Object a_sourceLocation = null;
			try {
				a_sourceLocation = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[1]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:definition:env:currentInstDcl", "silver:compiler:definition:env:sourceLocation", e);
			}
			// Reified nodes carry no origin and are never marked as unique invocations.
			return new PcurrentInstDcl((NOriginInfo) null, false, c_fn, c_ty, a_sourceGrammar, a_sourceLocation);
		}
		/**
		 * Performs no checks. children must hold fn then ty, and annos must hold sourceGrammar
		 * then sourceLocation.
		 */
		public PcurrentInstDcl constructDirect(final Object[] children, final Object[] annos) {
			return new PcurrentInstDcl((NOriginInfo) null, false, children[0], children[1], annos[0], annos[1]);
		}
		public final String getName() {
			return "silver:compiler:definition:env:currentInstDcl";
		}
		public final RTTIManager.Nonterminalton<NInstDclInfo> getNonterminalton() {
			return NInstDclInfo.nonterminalton;
		}
		public final String getTypeUnparse() {
			return "top::InstDclInfo ::= fn::String ty::Type ";
		}
		public int getChildCount() {
			return 2;
		}
		public int getAnnoCount() {
			return 2;
		}
		public String[] getOccursInh() {
			return PcurrentInstDcl.occurs_inh;
		}
		public String[] getChildNames() {
			return PcurrentInstDcl.childNames;
		}
		public String[] getChildTypes() {
			return PcurrentInstDcl.childTypes;
		}
		public common.Lazy[][] getChildInheritedAttributes() {
			return PcurrentInstDcl.childInheritedAttributes;
		}
	}
	public static final common.NodeFactory<NInstDclInfo> factory = new Factory();
	public static final class Factory extends common.NodeFactory<NInstDclInfo> {
		public Factory() {}
		/**
		 * originCtx is not consulted and the origin is always null. Both arrays are read by
		 * position, exactly as in constructDirect.
		 */
		public final NInstDclInfo invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PcurrentInstDcl((NOriginInfo) null, false, children[0], children[1], annotations[0], annotations[1]);
		}
		public final common.TypeRep getType() {
			// Curried type: the function constructor, with 2 positional parameters and the two
			// annotation names, is applied in turn to String, Type, String and Location, with
			// InstDclInfo as the result.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] { "sourceGrammar", "sourceLocation" }), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("silver:compiler:definition:env:InstDclInfo"));
		}
		public final String toString() {
			return "silver:compiler:definition:env:currentInstDcl";
		}
	}
}
