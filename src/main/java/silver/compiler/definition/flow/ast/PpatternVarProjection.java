/*
 * Represents patternVarProjection, a node of three strings named child, typeName and patternVar.
 * None of its children is decorable, and it registers no equations of its own. Children are kept
 * as passed, possibly unevaluated. Each getter demands its value, casts it to StringCatter and
 * stores the result back, so getChildLazy returns the evaluated value once the matching getter has
 * run. Nodes are created with a null origin in three ways: through the Prodleton when reifying an
 * AST, through constructDirect, or through the Factory. Every route reads children by position as
 * child, typeName, patternVar.
 */
package silver.compiler.definition.flow.ast;

import common.DecoratedNode;
import common.OriginContext;
import common.RTTIManager;
import common.Util;
import common.exceptions.SilverError;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;

public final class PpatternVarProjection extends NPatternVarProjection {
	/**
	 * These indices are the positions of each child in childNames, in the getChild switches and in
	 * the arrays that constructDirect and the Factory read.
	 */
	public static final int i_child = 0;
	public static final int i_typeName = 1;
	public static final int i_patternVar = 2;
	/**
	 * Every entry is null because no child has a nonterminal type.
	 */
	public static final String[] childTypes = { null, null, null };
	public static final String[] childNames = { "child", "typeName", "patternVar" };
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_ast_patternVarProjection;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NPatternVarProjection.num_syn_attrs];
	/**
	 * Holds three rows, none of them allocated. getChildInheritedAttributes returns null for
	 * indices 0 to 2 and throws for 3 or higher.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NPatternVarProjection.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Each child field starts as the constructor argument and is overwritten with the demanded
	 * value the first time its getter runs.
	 */
	private Object child_child;
	private Object child_typeName;
	private Object child_patternVar;
	/**
	 * The three shorter constructors chain into this one. They default the origin to null or the
	 * unique flag to false, and keep the children in order.
	 */
	public PpatternVarProjection(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_child, final Object c_typeName, final Object c_patternVar) {
		super(origin, isUniqueInvocation);
		this.child_child = c_child;
		this.child_typeName = c_typeName;
		this.child_patternVar = c_patternVar;
	}
	public PpatternVarProjection(final NOriginInfo origin, final Object c_child, final Object c_typeName, final Object c_patternVar) {
		this(origin, false, c_child, c_typeName, c_patternVar);
	}
	public PpatternVarProjection(final boolean isUniqueInvocation, final Object c_child, final Object c_typeName, final Object c_patternVar) {
		this(null, isUniqueInvocation, c_child, c_typeName, c_patternVar);
	}
	public PpatternVarProjection(final Object c_child, final Object c_typeName, final Object c_patternVar) {
		this((NOriginInfo) null, c_child, c_typeName, c_patternVar);
	}
	public final common.StringCatter getChild_child() {
		// A value that is not a StringCatter fails here with ClassCastException.
		final common.StringCatter result = (common.StringCatter) Util.demand(child_child);
		// Storing the result back avoids demanding the original value again on later calls.
		child_child = result;
		return result;
	}
	public final common.StringCatter getChild_typeName() {
		final common.StringCatter result = (common.StringCatter) Util.demand(child_typeName);
		child_typeName = result;
		return result;
	}
	public final common.StringCatter getChild_patternVar() {
		final common.StringCatter result = (common.StringCatter) Util.demand(child_patternVar);
		child_patternVar = result;
		return result;
	}
	public boolean isChildDecorable(final int index) {
		// Every case returns false, since all three children are plain strings.
		switch(index) {
		case 0: return false;
		case 1: return false;
		case 2: return false;
		default: return false;
		}
	}
	public Object getChild(final int index) {
		// Forces the chosen child through its getter. Indices outside 0 to 2 return null.
		switch(index) {
		case 0: return getChild_child();
		case 1: return getChild_typeName();
		case 2: return getChild_patternVar();
		default: return null;
		}
	}
	public Object getChildLazy(final int index) {
		// Returns whatever the field holds right now: the original argument before the getter has
		// run, the demanded value afterwards.
		switch(index) {
		case 0: return child_child;
		case 1: return child_typeName;
		case 2: return child_patternVar;
		default: return null;
		}
	}
	public common.Lazy getChildDecSite(final int index) {
		// Always null, since no child is decorated.
		return null;
	}
	public final int getNumberOfChildren() {
		return 3;
	}
	public common.Lazy getSynthesized(final int index) {
		// Indexes the shared static table. Nothing here stores into it, so a slot holds only what
		// is put there elsewhere.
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
		return "silver:compiler:definition:flow:ast:patternVarProjection";
	}
	public final common.TypeRep getType() {
		// Builds a new BaseTypeRep for PatternVarProjection on each call.
		return new common.BaseTypeRep("silver:compiler:definition:flow:ast:PatternVarProjection");
	}
	/**
	 * Empty, so this production adds no equations to the shared synthesized table.
	 */
	static void initProductionAttributeDefinitions() {
	}
	public static final RTTIManager.Prodleton<PpatternVarProjection> prodleton = new Prodleton();
	public RTTIManager.Prodleton<PpatternVarProjection> getProdleton() {
		return prodleton;
	}
	public static final class Prodleton extends RTTIManager.Prodleton<PpatternVarProjection> {
		public Prodleton() {}
		/**
		 * Rejects the AST with SilverError unless the requested type unifies with
		 * PatternVarProjection, exactly three child ASTs are given and annotationNames is empty.
		 * Only after all three checks pass are the children reified.
		 */
		public PpatternVarProjection reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:flow:ast:PatternVarProjection");
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:flow:ast:patternVarProjection AST.");
			}
			if (childASTs.length != 3) {
				throw new SilverError("Production silver:compiler:definition:flow:ast:patternVarProjection expected 3 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {  };
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:flow:ast:patternVarProjection expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			// Each child is reified as a String in index order. A failure is wrapped in
			// ChildReifyTraceException with the production name, the child's name, the total of 3
			// and the index; a bad second AST, for example, reports "typeName" at index 1.
			Object c_child = null;
			try {
				c_child = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:ast:patternVarProjection", "child", 3, 0, e);
			}
			Object c_typeName = null;
			try {
				c_typeName = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[1]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:ast:patternVarProjection", "typeName", 3, 1, e);
			}
			Object c_patternVar = null;
			try {
				c_patternVar = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[2]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:ast:patternVarProjection", "patternVar", 3, 2, e);
			}
			// Reified values go straight into the constructor, still in child order.
			return new PpatternVarProjection((NOriginInfo) null, false, c_child, c_typeName, c_patternVar);
		}
		public PpatternVarProjection constructDirect(final Object[] children, final Object[] annos) {
			// No length check is made, so fewer than three children throws
			// ArrayIndexOutOfBoundsException. Extra children and annos are ignored.
			return new PpatternVarProjection((NOriginInfo) null, false, children[0], children[1], children[2]);
		}
		public final String getName() {
			return "silver:compiler:definition:flow:ast:patternVarProjection";
		}
		public final RTTIManager.Nonterminalton<NPatternVarProjection> getNonterminalton() {
			return NPatternVarProjection.nonterminalton;
		}
		public final String getTypeUnparse() {
			// Gives the signature with children in declaration order.
			return "top::PatternVarProjection ::= child::String typeName::String patternVar::String ";
		}
		public int getChildCount() {
			return 3;
		}
		public int getAnnoCount() {
			return 0;
		}
		public String[] getOccursInh() {
			// occurs_inh is not declared in this class, so the reference resolves to the inherited
			// static field.
			return PpatternVarProjection.occurs_inh;
		}
		public String[] getChildNames() {
			return PpatternVarProjection.childNames;
		}
		public String[] getChildTypes() {
			return PpatternVarProjection.childTypes;
		}
		public common.Lazy[][] getChildInheritedAttributes() {
			return PpatternVarProjection.childInheritedAttributes;
		}
	}
	public static final common.NodeFactory<NPatternVarProjection> factory = new Factory();
	public static final class Factory extends common.NodeFactory<NPatternVarProjection> {
		public Factory() {}
		public final NPatternVarProjection invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// originCtx and annotations are ignored, and the node is built with a null origin.
			return new PpatternVarProjection((NOriginInfo) null, false, children[0], children[1], children[2]);
		}
		public final common.TypeRep getType() {
			// Curried function type: FunctionTypeRep(3) applied to String three times, once for
			// each child in order, and then to the PatternVarProjection result.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[] {  }), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:flow:ast:PatternVarProjection"));
		}
		public final String toString() {
			return "silver:compiler:definition:flow:ast:patternVarProjection";
		}
	}
}
