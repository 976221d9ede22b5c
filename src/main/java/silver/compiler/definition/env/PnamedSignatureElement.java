/*
 * Defines a tree node with three children (a name string, a Type and a Boolean sharing flag) and
 * exposes them to the attribute-evaluation runtime through index-based accessors and static
 * per-production tables. Children are kept in Object fields exactly as passed. They are forced on
 * first typed access, and the forced value is written back. initProductionAttributeDefinitions
 * fills synthesizedAttributes so that elementName, typerep and elementShared each return their
 * child unchanged; until it runs, getSynthesized returns null for those indices, since a new Java
 * array holds nulls. The nested Prodleton rebuilds a node from an AST after checking type, arity
 * and annotations, while Factory builds one from a plain children array.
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

public final class PnamedSignatureElement extends NNamedSignatureElement {
	/**
	 * Child indices. They match the order of childNames, childTypes, the constructor parameters
	 * and the cases in getChild and getChildLazy.
	 */
	public static final int i_elementName = 0;
	public static final int i_typerep = 1;
	public static final int i_elementShared = 2;
	/**
	 * Only the typerep slot names a nonterminal type. The String and Boolean slots hold null, in
	 * line with isChildDecorable returning false for indices 0 and 2.
	 */
	public static final String[] childTypes = { null, "silver:compiler:definition:type:Type", null };
	public static final String[] childNames = { "elementName", "typerep", "elementShared" };
	/**
	 * These tables are static, so every instance of this production shares them and writing an
	 * entry changes behaviour for all such nodes; their sizes come from counts held in Init.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_env_namedSignatureElement;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NNamedSignatureElement.num_syn_attrs];
	/**
	 * One row per child. Only the typerep row is allocated, in the static block below, sized to
	 * NType's inherited-attribute count; the rows for the two non-decorable children stay null.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NNamedSignatureElement.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		childInheritedAttributes[i_typerep] = new common.Lazy[silver.compiler.definition.type.NType.num_inh_attrs];
	}
	/**
	 * Each field starts as whatever the caller passed, possibly a deferred value, and is replaced
	 * by its getter with the result of Util.demand.
	 */
	private Object child_elementName;
	private Object child_typerep;
	private Object child_elementShared;
	/**
	 * Stores the children without forcing or checking them. The shorter constructors fill in a
	 * null origin and/or false for isUniqueInvocation.
	 */
	public PnamedSignatureElement(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_elementName, final Object c_typerep, final Object c_elementShared) {
		super(origin, isUniqueInvocation);
		this.child_elementName = c_elementName;
		this.child_typerep = c_typerep;
		this.child_elementShared = c_elementShared;
	}
	public PnamedSignatureElement(final NOriginInfo origin, final Object c_elementName, final Object c_typerep, final Object c_elementShared) {
		this(origin, false, c_elementName, c_typerep, c_elementShared);
	}
	public PnamedSignatureElement(final boolean isUniqueInvocation, final Object c_elementName, final Object c_typerep, final Object c_elementShared) {
		this(null, isUniqueInvocation, c_elementName, c_typerep, c_elementShared);
	}
	public PnamedSignatureElement(final Object c_elementName, final Object c_typerep, final Object c_elementShared) {
		this((NOriginInfo) null, c_elementName, c_typerep, c_elementShared);
	}
	/**
	 * The cast happens only here, so a child that does not yield a StringCatter fails with a
	 * ClassCastException on first access, not at construction; writing the result back makes later
	 * calls skip Util.demand's work on the original value.
	 */
	public final common.StringCatter getChild_elementName() {
		final common.StringCatter result = (common.StringCatter) Util.demand(child_elementName);
		child_elementName = result;
		return result;
	}
	public final silver.compiler.definition.type.NType getChild_typerep() {
		final silver.compiler.definition.type.NType result = (silver.compiler.definition.type.NType) Util.demand(child_typerep);
		child_typerep = result;
		return result;
	}
	public final Boolean getChild_elementShared() {
		final Boolean result = (Boolean) Util.demand(child_elementShared);
		child_elementShared = result;
		return result;
	}
	/**
	 * Only index 1, the Type child, is decorable. Out-of-range indices fall to the default and
	 * report false instead of throwing.
	 */
	public boolean isChildDecorable(final int index) {
		switch(index) {
		case 0: return false;
		case 1: return true;
		case 2: return false;
		default: return false;
		}
	}
	/**
	 * Goes through the typed getters, so reading a child here forces and caches it; getChildLazy
	 * below returns the field as currently stored. Unknown indices yield null.
	 */
	public Object getChild(final int index) {
		switch(index) {
		case 0: return getChild_elementName();
		case 1: return getChild_typerep();
		case 2: return getChild_elementShared();
		default: return null;
		}
	}
	public Object getChildLazy(final int index) {
		switch(index) {
		case 0: return child_elementName;
		case 1: return child_typerep;
		case 2: return child_elementShared;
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
	 * Indexes the shared static table directly: an index past NNamedSignatureElement.num_syn_attrs
	 * throws ArrayIndexOutOfBoundsException, and an entry never assigned comes back as null.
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
		return "silver:compiler:definition:env:namedSignatureElement";
	}
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:env:NamedSignatureElement");
	}
	static void initProductionAttributeDefinitions() {
		// Each attribute returns its child via context.childAsIs; for example a node built from
		// ("x", t, true) reports elementName "x", typerep t and elementShared true.
		synthesizedAttributes[Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement] = (context) -> context.childAsIs(i_elementName);
		synthesizedAttributes[Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement] = (context) -> context.childAsIs(i_typerep);
		synthesizedAttributes[Init.silver_compiler_definition_env_elementShared__ON__silver_compiler_definition_env_NamedSignatureElement] = (context) -> context.childAsIs(i_elementShared);
	}
	public static final RTTIManager.Prodleton<PnamedSignatureElement> prodleton = new Prodleton();
	public RTTIManager.Prodleton<PnamedSignatureElement> getProdleton() {
		return prodleton;
	}
	public static final class Prodleton extends RTTIManager.Prodleton<PnamedSignatureElement> {
		public Prodleton() {}
		/**
		 * Checks run in a fixed order: the result type must unify with NamedSignatureElement,
		 * there must be exactly three child ASTs, and there must be no annotations, since the
		 * expected list is empty and any name makes Arrays.equals fail. Each child is then reified
		 * against its declared type, left to right. A failure is rewrapped with the production
		 * name, child name, child count 3 and position, so the trace identifies the failing child.
		 * The built node always has a null origin.
		 */
		public PnamedSignatureElement reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:env:NamedSignatureElement");
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:env:namedSignatureElement AST.");
			}
			if (childASTs.length != 3) {
				throw new SilverError("Production silver:compiler:definition:env:namedSignatureElement expected 3 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {  };
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:env:namedSignatureElement expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_elementName = null;
			try {
				c_elementName = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:env:namedSignatureElement", "elementName", 3, 0, e);
			}
			Object c_typerep = null;
			try {
				c_typerep = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[1]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:env:namedSignatureElement", "typerep", 3, 1, e);
			}
			Object c_elementShared = null;
			try {
				c_elementShared = common.Reflection.reify(rules, new common.BaseTypeRep("Boolean"), childASTs[2]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:env:namedSignatureElement", "elementShared", 3, 2, e);
			}
			return new PnamedSignatureElement((NOriginInfo) null, false, c_elementName, c_typerep, c_elementShared);
		}
		/**
		 * Takes children[0], [1] and [2] positionally with no length or type check; a shorter
		 * array throws ArrayIndexOutOfBoundsException, and wrong types surface only when a typed
		 * getter later casts them.
		 */
		public PnamedSignatureElement constructDirect(final Object[] children, final Object[] annos) {
			return new PnamedSignatureElement((NOriginInfo) null, false, children[0], children[1], children[2]);
		}
		public final String getName() {
			return "silver:compiler:definition:env:namedSignatureElement";
		}
		public final RTTIManager.Nonterminalton<NNamedSignatureElement> getNonterminalton() {
			return NNamedSignatureElement.nonterminalton;
		}
		public final String getTypeUnparse() {
			// Production signature as text; its child order must stay in step with childNames,
			// childTypes and the i_ constants.
			return "top::NamedSignatureElement ::= elementName::String typerep::Type elementShared::Boolean ";
		}
		public int getChildCount() {
			return 3;
		}
		public int getAnnoCount() {
			return 0;
		}
		public String[] getOccursInh() {
			return PnamedSignatureElement.occurs_inh;
		}
		public String[] getChildNames() {
			return PnamedSignatureElement.childNames;
		}
		public String[] getChildTypes() {
			return PnamedSignatureElement.childTypes;
		}
		public common.Lazy[][] getChildInheritedAttributes() {
			return PnamedSignatureElement.childInheritedAttributes;
		}
	}
	public static final common.NodeFactory<NNamedSignatureElement> factory = new Factory();
	public static final class Factory extends common.NodeFactory<NNamedSignatureElement> {
		public Factory() {}
		/**
		 * Builds a node with a null origin from the first three entries of children; the origin
		 * context and the annotations array play no part.
		 */
		public final NNamedSignatureElement invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PnamedSignatureElement((NOriginInfo) null, false, children[0], children[1], children[2]);
		}
		public final common.TypeRep getType() {
			// Builds the curried type String -> Type -> Boolean -> NamedSignatureElement by
			// applying a three-argument function type to each argument type in turn and then to
			// the result type.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[] {  }), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("Boolean")), new common.BaseTypeRep("silver:compiler:definition:env:NamedSignatureElement"));
		}
		public final String toString() {
			return "silver:compiler:definition:env:namedSignatureElement";
		}
	}
}
