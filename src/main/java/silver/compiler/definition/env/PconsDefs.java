/*
 * Represents one cell of a list of definitions: a head Def and a tail Defs that are forced and
 * cached on first access. Its attribute equations sit in static tables indexed by Init numbers and
 * are installed by initProductionAttributeDefinitions. They turn the whole list into seven flat
 * lists, one per kind of definition, each made by appending the head's list to the tail's.
 * Prodleton rebuilds a node from an AST after checking type, arity and annotations, and Factory
 * builds one from a two-element child array. Both leave the origin null.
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

public final class PconsDefs extends NDefs {
	/**
	 * Child positions. The switches in getChild, getChildLazy and isChildDecorable use the
	 * literals 0 and 1, and childTypes and childNames follow the same order, so all of these must
	 * agree.
	 */
	public static final int i_h = 0;
	public static final int i_t = 1;
	public static final String[] childTypes = { "silver:compiler:definition:env:Def", "silver:compiler:definition:env:Defs" };
	public static final String[] childNames = { "h", "t" };
	/**
	 * Length of every local table in this class; a count of zero makes them all empty.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_env_consDefs;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by Defs attribute numbers; only the seven slots set in
	 * initProductionAttributeDefinitions get an equation, the rest stay null.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NDefs.num_syn_attrs];
	/**
	 * The static block sizes row i_h by Def's inherited attribute count and row i_t by Defs'.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NDefs.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] { -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		childInheritedAttributes[i_h] = new common.Lazy[silver.compiler.definition.env.NDef.num_inh_attrs];
		childInheritedAttributes[i_t] = new common.Lazy[silver.compiler.definition.env.NDefs.num_inh_attrs];
	}
	/**
	 * Unforced value until getChild_h runs, then the forced Def.
	 */
	private Object child_h;
	private Object child_t;
	public PconsDefs(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_h, final Object c_t) {
		super(origin, isUniqueInvocation);
		this.child_h = c_h;
		this.child_t = c_t;
	}
	public PconsDefs(final NOriginInfo origin, final Object c_h, final Object c_t) {
		this(origin, false, c_h, c_t);
	}
	public PconsDefs(final boolean isUniqueInvocation, final Object c_h, final Object c_t) {
		this(null, isUniqueInvocation, c_h, c_t);
	}
	public PconsDefs(final Object c_h, final Object c_t) {
		this((NOriginInfo) null, c_h, c_t);
	}
	public final silver.compiler.definition.env.NDef getChild_h() {
		// Forcing once and storing the result back means later calls do not force again; a value
		// that is not a Def fails the cast with ClassCastException.
		final silver.compiler.definition.env.NDef result = (silver.compiler.definition.env.NDef) Util.demand(child_h);
		child_h = result;
		return result;
	}
	public final silver.compiler.definition.env.NDefs getChild_t() {
		final silver.compiler.definition.env.NDefs result = (silver.compiler.definition.env.NDefs) Util.demand(child_t);
		child_t = result;
		return result;
	}
	public boolean isChildDecorable(final int index) {
		switch(index) {
		case 0: return true;
		case 1: return true;
		default: return false;
		}
	}
	public Object getChild(final int index) {
		switch(index) {
		case 0: return getChild_h();
		case 1: return getChild_t();
		default: return null;
		}
	}
	/**
	 * Raw field, forced or not depending on whether getChild has already run for this index.
	 */
	public Object getChildLazy(final int index) {
		switch(index) {
		case 0: return child_h;
		case 1: return child_t;
		default: return null;
		}
	}
	/**
	 * No child has a decoration site here; null comes back for every index.
	 */
	public common.Lazy getChildDecSite(final int index) {
		return null;
	}
	public final int getNumberOfChildren() {
		return 2;
	}
	/**
	 * Null when no equation exists for the index; an index past NDefs.num_syn_attrs throws.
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
		return "silver:compiler:definition:env:consDefs";
	}
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:env:Defs");
	}
	/**
	 * Both children are decorated for every list attribute, and each result is cast to ConsCell,
	 * so a child whose attribute is not a list fails with ClassCastException. Example: a head
	 * valueList [x] and a tail valueList [y, z] give [x, y, z].
	 */
	static void initProductionAttributeDefinitions() {
		// The head's definitions, then the tail's.
		synthesizedAttributes[Init.silver_compiler_definition_env_valueList__ON__silver_compiler_definition_env_Defs] = (context) -> common.AppendCell.append(
			(common.ConsCell) context.childDecorated(i_h).synthesized(Init.silver_compiler_definition_env_valueList__ON__silver_compiler_definition_env_Def),
			(common.ConsCell) context.childDecorated(i_t).synthesized(Init.silver_compiler_definition_env_valueList__ON__silver_compiler_definition_env_Defs));
		// instList keeps the same head-then-tail order as valueList.
		synthesizedAttributes[Init.silver_compiler_definition_env_instList__ON__silver_compiler_definition_env_Defs] = (context) -> common.AppendCell.append(
			(common.ConsCell) context.childDecorated(i_h).synthesized(Init.silver_compiler_definition_env_instList__ON__silver_compiler_definition_env_Def),
			(common.ConsCell) context.childDecorated(i_t).synthesized(Init.silver_compiler_definition_env_instList__ON__silver_compiler_definition_env_Defs));
		// Each row pairs an attribute's number on Def, a[0], with the same attribute's number on
		// Defs, a[1]. a[1] also picks the slot in this table, because the tail and this node share
		// the Defs numbering.
		for (final int[] a : new int[][] {
				{ Init.silver_compiler_definition_env_typeList__ON__silver_compiler_definition_env_Def, Init.silver_compiler_definition_env_typeList__ON__silver_compiler_definition_env_Defs },
				{ Init.silver_compiler_definition_env_attrList__ON__silver_compiler_definition_env_Def, Init.silver_compiler_definition_env_attrList__ON__silver_compiler_definition_env_Defs },
				{ Init.silver_compiler_definition_env_prodOccursList__ON__silver_compiler_definition_env_Def, Init.silver_compiler_definition_env_prodOccursList__ON__silver_compiler_definition_env_Defs },
				{ Init.silver_compiler_definition_env_prodDclList__ON__silver_compiler_definition_env_Def, Init.silver_compiler_definition_env_prodDclList__ON__silver_compiler_definition_env_Defs },
				{ Init.silver_compiler_definition_env_dispatchDclList__ON__silver_compiler_definition_env_Def, Init.silver_compiler_definition_env_dispatchDclList__ON__silver_compiler_definition_env_Defs } }) {
			// Each pass creates a new int[] row and a is final per iteration, so every lambda
			// keeps its own pair. The tail is asked for a[1], the very attribute this equation
			// defines, which recurses down the list.
			synthesizedAttributes[a[1]] = (context) -> common.AppendCell.append((common.ConsCell) context.childDecorated(i_h).synthesized(a[0]), (common.ConsCell) context.childDecorated(i_t).synthesized(a[1]));
		}
	}
	public static final RTTIManager.Prodleton<PconsDefs> prodleton = new Prodleton();
	public RTTIManager.Prodleton<PconsDefs> getProdleton() {
		return prodleton;
	}
	public static final class Prodleton extends RTTIManager.Prodleton<PconsDefs> {
		public Prodleton() {}
		/**
		 * Checks run in order: type unification, then exactly two child ASTs, then no annotations,
		 * then the head is reified as Def and the tail as Defs; the first failure stops the rest.
		 */
		public PconsDefs reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:env:Defs");
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:env:consDefs AST.");
			}
			if (childASTs.length != 2) {
				throw new SilverError("Production silver:compiler:definition:env:consDefs expected 2 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {  };
			// The expected list is empty, so any annotation name, or a null name array, fails this
			// check.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:env:consDefs expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_h = null;
			try {
				c_h = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:env:Def"), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				// Reports the production, child name h, arity 2 and index 0 together with the
				// cause; the tail's wrapper uses index 1.
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:env:consDefs", "h", 2, 0, e);
			}
			Object c_t = null;
			try {
				c_t = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:env:Defs"), childASTs[1]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:env:consDefs", "t", 2, 1, e);
			}
			// The origin is always null and isUniqueInvocation false, whatever origAST held.
			return new PconsDefs((NOriginInfo) null, false, c_h, c_t);
		}
		public PconsDefs constructDirect(final Object[] children, final Object[] annos) {
			// Reads only the first two children and ignores annos; fewer than two children throws
			// ArrayIndexOutOfBoundsException.
			return new PconsDefs((NOriginInfo) null, false, children[0], children[1]);
		}
		public final String getName() {
			return "silver:compiler:definition:env:consDefs";
		}
		public final RTTIManager.Nonterminalton<NDefs> getNonterminalton() {
			return NDefs.nonterminalton;
		}
		public final String getTypeUnparse() {
			return "top::Defs ::= h::Def t::Defs ";
		}
		public int getChildCount() {
			return 2;
		}
		public int getAnnoCount() {
			return 0;
		}
		public String[] getOccursInh() {
			return PconsDefs.occurs_inh;
		}
		public String[] getChildNames() {
			return PconsDefs.childNames;
		}
		public String[] getChildTypes() {
			return PconsDefs.childTypes;
		}
		public common.Lazy[][] getChildInheritedAttributes() {
			return PconsDefs.childInheritedAttributes;
		}
	}
	public static final common.NodeFactory<NDefs> factory = new Factory();
	public static final class Factory extends common.NodeFactory<NDefs> {
		public Factory() {}
		/**
		 * Ignores originCtx and annotations and has the same two-child requirement as
		 * constructDirect.
		 */
		public final NDefs invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PconsDefs((NOriginInfo) null, false, children[0], children[1]);
		}
		public final common.TypeRep getType() {
			// Curried form: a two-argument function type applied to Def, then Defs, then the
			// result Defs.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {  }), new common.BaseTypeRep("silver:compiler:definition:env:Def")), new common.BaseTypeRep("silver:compiler:definition:env:Defs")), new common.BaseTypeRep("silver:compiler:definition:env:Defs"));
		}
		public final String toString() {
			return "silver:compiler:definition:env:consDefs";
		}
	}
}
