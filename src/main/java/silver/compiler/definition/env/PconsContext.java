/*
 * Represents one cell of a list of type contexts: a head Context and a tail Contexts, both kept as
 * whatever object was passed in until first access forces and caches them. Attribute equations
 * live in static tables shared by every node of this production and indexed by numbers from Init.
 * initProductionAttributeDefinitions fills those tables, and generic accessors such as
 * getSynthesized just index into them. Prodleton rebuilds a node from an AST after checking its
 * type, child count and annotations, while Factory builds one directly from an array of two
 * children. Neither path records an origin.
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

public final class PconsContext extends NContexts {
	/**
	 * Positions of the head and tail children. getChild, getChildLazy and isChildDecorable switch
	 * on the literals 0 and 1, so these constants must stay equal to them, and childTypes and
	 * childNames list their entries in the same order.
	 */
	public static final int i_h = 0;
	public static final int i_t = 1;
	public static final String[] childTypes = { "silver:compiler:definition:type:Context", "silver:compiler:definition:env:Contexts" };
	public static final String[] childNames = { "h", "t" };
	/**
	 * Sizes every per-local table below; with a count of zero they are all empty and any local
	 * index throws ArrayIndexOutOfBoundsException.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_env_consContext;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * One slot per synthesized attribute of Contexts; a slot stays null until
	 * initProductionAttributeDefinitions stores an equation for it.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NContexts.num_syn_attrs];
	/**
	 * One row per child; the static block sizes each row by the inherited attribute count of that
	 * child's own nonterminal, so the head row uses Context's count, not Contexts'.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NContexts.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] { -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		childInheritedAttributes[i_h] = new common.Lazy[silver.compiler.definition.type.NContext.num_inh_attrs];
		childInheritedAttributes[i_t] = new common.Lazy[silver.compiler.definition.env.NContexts.num_inh_attrs];
	}
	/**
	 * Holds the value given to the constructor until getChild_h forces it, then the forced node
	 * itself.
	 */
	private Object child_h;
	private Object child_t;
	public PconsContext(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_h, final Object c_t) {
		super(origin, isUniqueInvocation);
		this.child_h = c_h;
		this.child_t = c_t;
	}
	public PconsContext(final NOriginInfo origin, final Object c_h, final Object c_t) {
		this(origin, false, c_h, c_t);
	}
	public PconsContext(final boolean isUniqueInvocation, final Object c_h, final Object c_t) {
		this(null, isUniqueInvocation, c_h, c_t);
	}
	public PconsContext(final Object c_h, final Object c_t) {
		this((NOriginInfo) null, c_h, c_t);
	}
	public final silver.compiler.definition.type.NContext getChild_h() {
		// Util.demand forces the stored value, and writing the result back means later calls skip
		// the forcing; a value that is not a Context fails the cast with ClassCastException.
		final silver.compiler.definition.type.NContext result = (silver.compiler.definition.type.NContext) Util.demand(child_h);
		child_h = result;
		return result;
	}
	public final silver.compiler.definition.env.NContexts getChild_t() {
		final silver.compiler.definition.env.NContexts result = (silver.compiler.definition.env.NContexts) Util.demand(child_t);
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
	 * Returns the raw field: the unforced value before any getChild call, the forced node after
	 * one.
	 */
	public Object getChildLazy(final int index) {
		switch(index) {
		case 0: return child_h;
		case 1: return child_t;
		default: return null;
		}
	}
	/**
	 * Every index, valid or not, yields null.
	 */
	public common.Lazy getChildDecSite(final int index) {
		return null;
	}
	public final int getNumberOfChildren() {
		return 2;
	}
	/**
	 * A null result means no equation was installed for that attribute; an index at or past
	 * NContexts.num_syn_attrs throws instead of returning null.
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
		return "silver:compiler:definition:env:consContext";
	}
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:env:Contexts");
	}
	/**
	 * Must run before any node of this production has these attributes demanded, since the lambdas
	 * enter the shared table only here. For contexts the head is consed on undecorated while only
	 * the tail is decorated, so cons(c1, cons(c2, rest)) yields c1, c2, then rest's contexts.
	 */
	static void initProductionAttributeDefinitions() {
		// The head context, then the tail's; a type error if either is one.
		synthesizedAttributes[Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_env_Contexts] = (context) -> new common.ConsCell(context.childUndecoratedLazy(i_h),
			context.childDecorated(i_t).synthesized(Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_env_Contexts));
		// Java's || short-circuits, so when the head reports a type error the tail is not asked
		// for this attribute; a false head with a true tail still gives true.
		synthesizedAttributes[Init.silver_compiler_definition_env_isTypeError__ON__silver_compiler_definition_env_Contexts] = (context) -> (Boolean) context.childDecorated(i_h).synthesized(Init.silver_compiler_definition_env_isTypeError__ON__silver_compiler_definition_type_Context)
			|| (Boolean) context.childDecorated(i_t).synthesized(Init.silver_compiler_definition_env_isTypeError__ON__silver_compiler_definition_env_Contexts);
	}
	public static final RTTIManager.Prodleton<PconsContext> prodleton = new Prodleton();
	public RTTIManager.Prodleton<PconsContext> getProdleton() {
		return prodleton;
	}
	public static final class Prodleton extends RTTIManager.Prodleton<PconsContext> {
		public Prodleton() {}
		/**
		 * Checks run in a fixed order: result type, then child count, then annotations, and only
		 * then are the children reified, head before tail, so a wrong arity is reported before any
		 * child is touched.
		 */
		public PconsContext reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:env:Contexts");
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:env:consContext AST.");
			}
			if (childASTs.length != 2) {
				throw new SilverError("Production silver:compiler:definition:env:consContext expected 2 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {  };
			// The expected list is empty, so any annotation name, or a null array, makes
			// Arrays.equals false and raises the error.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:env:consContext expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_h = null;
			try {
				c_h = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:Context"), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				// Wraps the child's failure with the production name, child name, child count 2
				// and index 0, so the trace shows which argument failed; the tail's wrapper uses
				// index 1.
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:env:consContext", "h", 2, 0, e);
			}
			Object c_t = null;
			try {
				c_t = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:env:Contexts"), childASTs[1]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:env:consContext", "t", 2, 1, e);
			}
			// The rebuilt node carries no origin and is not marked as a unique invocation,
			// whatever origAST held.
			return new PconsContext((NOriginInfo) null, false, c_h, c_t);
		}
		public PconsContext constructDirect(final Object[] children, final Object[] annos) {
			// Annotations are ignored; children needs at least two entries or this throws
			// ArrayIndexOutOfBoundsException, and extra entries are dropped.
			return new PconsContext((NOriginInfo) null, false, children[0], children[1]);
		}
		public final String getName() {
			return "silver:compiler:definition:env:consContext";
		}
		public final RTTIManager.Nonterminalton<NContexts> getNonterminalton() {
			return NContexts.nonterminalton;
		}
		public final String getTypeUnparse() {
			return "top::Contexts ::= h::Context t::Contexts ";
		}
		public int getChildCount() {
			return 2;
		}
		public int getAnnoCount() {
			return 0;
		}
		public String[] getOccursInh() {
			return PconsContext.occurs_inh;
		}
		public String[] getChildNames() {
			return PconsContext.childNames;
		}
		public String[] getChildTypes() {
			return PconsContext.childTypes;
		}
		public common.Lazy[][] getChildInheritedAttributes() {
			return PconsContext.childInheritedAttributes;
		}
	}
	public static final common.NodeFactory<NContexts> factory = new Factory();
	public static final class Factory extends common.NodeFactory<NContexts> {
		public Factory() {}
		/**
		 * Like constructDirect, ignores originCtx and the annotations and reads only children[0]
		 * and children[1].
		 */
		public final NContexts invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PconsContext((NOriginInfo) null, false, children[0], children[1]);
		}
		public final common.TypeRep getType() {
			// Curried form: a two-argument function type applied to the head type Context, the
			// tail type Contexts and the result type Contexts.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {  }), new common.BaseTypeRep("silver:compiler:definition:type:Context")), new common.BaseTypeRep("silver:compiler:definition:env:Contexts")), new common.BaseTypeRep("silver:compiler:definition:env:Contexts"));
		}
		public final String toString() {
			return "silver:compiler:definition:env:consContext";
		}
	}
}
