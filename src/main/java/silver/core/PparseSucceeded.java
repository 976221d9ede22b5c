/*
 * Models a successful parse as a tree node with two children, the parse tree t and the terminals
 * list, and answers the ParseResult attributes for it. The per-production tables are static and
 * shared by every instance. initProductionAttributeDefinitions fills the synthesized slots, and
 * the node accessors read those tables by index. Children are stored as given and may be
 * unevaluated; the typed getters demand them and cache the result. The nested Prodleton rebuilds a
 * node from an AST after checking type, child count and annotations, while Factory and
 * constructDirect build one straight from a positional argument array.
 */
package silver.core;


import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import common.exceptions.TraceException;

import java.util.Arrays;

public final class PparseSucceeded extends NParseResult {

	/**
	 * Child indexes used by getChild, getChildLazy and context.childAsIs; childNames and
	 * childTypes list the children in this same order.
	 */
	public static final int i_t = 0;
	public static final int i_terminals = 1;
	public static final String[] childNames = new String[] {"t", "terminals"};
	public static final String[] childTypes = new String[] {null, null};
	/**
	 * The local-attribute count comes from Init, and every local table below is sized by it, so an
	 * index valid for one local table is valid for all of them.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_core_parseSucceeded;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Sized to the ParseResult nonterminal's synthesized count and indexed by Init constants; any
	 * slot that is never assigned stays null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NParseResult.num_syn_attrs];
	/**
	 * One row per child; both rows start out null here.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[] {-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Each field holds whatever the caller passed, possibly a deferred value, until a typed getter
	 * demands it.
	 */
	private Object child_t;
	private Object child_terminals;

	/**
	 * Every other constructor funnels into this one; the shorter ones pass a null origin and false
	 * for isUniqueInvocation.
	 */
	public PparseSucceeded(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_t, final Object c_terminals) {
		super(origin, isUniqueInvocation);
		this.child_t = c_t;
		this.child_terminals = c_terminals;
	}

	public PparseSucceeded(final NOriginInfo origin, final Object c_t, final Object c_terminals) {
		this(origin, false, c_t, c_terminals);
	}

	public PparseSucceeded(final boolean isUniqueInvocation, final Object c_t, final Object c_terminals) {
		this((NOriginInfo) null, isUniqueInvocation, c_t, c_terminals);
	}

	public PparseSucceeded(final Object c_t, final Object c_terminals) {
		this((NOriginInfo) null, c_t, c_terminals);
	}

	/**
	 * Demands the child and writes the result back into the field, so later calls and getChildLazy
	 * see the evaluated value instead of demanding again.
	 */
	public final Object getChild_t() {
		final Object result = (Object) Util.demand(this.child_t);
		this.child_t = result;
		return result;
	}

	/**
	 * The cast means a terminals child that is not a ConsCell fails here with ClassCastException
	 * the first time it is demanded.
	 */
	public final ConsCell getChild_terminals() {
		final ConsCell result = (ConsCell) Util.demand(this.child_terminals);
		this.child_terminals = result;
		return result;
	}

	/**
	 * Neither child is decorable, and out-of-range indexes also answer false.
	 */
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			case 0: return false;
			case 1: return false;
			default: return false;
		}
	}

	/**
	 * Forces the child through its typed getter; an unknown index yields null rather than an
	 * exception.
	 */
	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_t();
			case 1: return getChild_terminals();
			default: return null;
		}
	}

	/**
	 * Returns the stored child without demanding it; once a getter has run, this is the evaluated
	 * value.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return this.child_t;
			case 1: return this.child_terminals;
			default: return null;
		}
	}

	/**
	 * No child has a decoration site, so every index yields null.
	 */
	@Override
	public Lazy getChildDecSite(final int index) {
		switch (index) {
			default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 2;
	}

	/**
	 * Reads the shared table directly: an index past its end throws
	 * ArrayIndexOutOfBoundsException, and an unset slot returns null.
	 */
	@Override
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	@Override
	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}

	@Override
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	@Override
	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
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
		return "silver:core:parseSucceeded";
	}

	/**
	 * Builds ParseResult applied to a fresh type variable, then unifies that variable with the
	 * runtime type of t, so the result reflects the actual tree type; computing the type therefore
	 * forces t.
	 */
	@Override
	public final TypeRep getType() {
		final VarTypeRep tv_a = new VarTypeRep();

		try {
			// A false unification becomes an internal error, and any Silver exception raised here
			// is wrapped with the production and child name.
			if (!TypeRep.unify(tv_a, Reflection.getType(getChild_t()))) { throw new SilverInternalError("Unification failed."); }
		} catch (final SilverException e) {
			throw new TraceException("While constructing type of child 't' of production 'silver:core:parseSucceeded'", e);
		}
		return new AppTypeRep(new BaseTypeRep("silver:core:ParseResult"), tv_a);
	}

	/**
	 * Fills the three ParseResult synthesized slots. It must run before any node is evaluated, or
	 * getSynthesized returns null for them.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_core_parseSuccess__ON__silver_core_ParseResult] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// parseSuccess is the constant true for this production.
				return true;
			}
		};
		synthesizedAttributes[Init.silver_core_parseTree__ON__silver_core_ParseResult] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// parseTree hands back child t as stored, without decorating it.
				return context.childAsIs(i_t);
			}
		};
		synthesizedAttributes[Init.silver_core_parseErrors__ON__silver_core_ParseResult] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// parseErrors yields no list here: evaluating it invokes Perror with a message and
				// an origin context built from this node.
				return Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("parseErrors accessed on a successful parse"));
			}
		};
	}

	/**
	 * The single shared Prodleton instance, also returned by getProdleton.
	 */
	public static final RTTIManager.Prodleton<PparseSucceeded> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PparseSucceeded> {
		/**
		 * The checks run in order: result type, then child count, then annotations. Only after all
		 * three pass are the children reified.
		 */
		@Override
		public PparseSucceeded reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			// tv_a links the expected result type to child t. Unifying resultType with ParseResult
			// tv_a binds tv_a, and t is then reified against that same variable.
			final VarTypeRep tv_a = new VarTypeRep();
			final TypeRep givenType = new AppTypeRep(new BaseTypeRep("silver:core:ParseResult"), tv_a);
			if (!TypeRep.unify(resultType, givenType)) { throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:core:parseSucceeded AST."); }
			if (childASTs.length != 2) { throw new SilverError("Production silver:core:parseSucceeded expected 2 child(ren), but got " + childASTs.length + "."); }
			// No annotations are accepted, so any non-empty annotationNames fails the
			// Arrays.equals check.
			final String[] expectedAnnotationNames = new String[] {};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) { throw new SilverError("Production silver:core:parseSucceeded expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + "."); }

			Object c_t = null;
			// Reifying t against tv_a makes its type agree with the ParseResult parameter. A
			// failure is rewrapped with the child name, child count 2 and index 0.
			try { c_t = Reflection.reify(rules, tv_a, childASTs[0]); } catch (final SilverException e) { throw new ChildReifyTraceException("silver:core:parseSucceeded", "t", 2, 0, e); }
			Object c_terminals = null;
			// terminals is reified against a fresh type variable, so the result type places no
			// constraint on it.
			try { c_terminals = Reflection.reify(rules, new VarTypeRep(), childASTs[1]); } catch (final SilverException e) { throw new ChildReifyTraceException("silver:core:parseSucceeded", "terminals", 2, 1, e); }
			// The rebuilt node has a null origin and isUniqueInvocation false.
			return new PparseSucceeded(c_t, c_terminals);
		}

		@Override
		public PparseSucceeded constructDirect(final Object[] children, final Object[] annos) {
			// Annotations are ignored, and children are taken by position: t first, then
			// terminals.
			return new PparseSucceeded(children[0], children[1]);
		}

		@Override
		public String getName() {
			return "silver:core:parseSucceeded";
		}

		@Override
		public RTTIManager.Nonterminalton<NParseResult> getNonterminalton() {
			return NParseResult.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "top::ParseResult ::= t::Object terminals::ConsCell";
		}

		@Override
		public int getChildCount() {
			return 2;
		}

		@Override
		public int getAnnoCount() {
			return 0;
		}

		public String[] getOccursInh() {
			return NParseResult.occurs_inh;
		}

		@Override
		public String[] getChildNames() {
			return childNames;
		}

		@Override
		public String[] getChildTypes() {
			return childTypes;
		}

		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}

	@Override
	public RTTIManager.Prodleton<PparseSucceeded> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NParseResult> factory = new Factory();

	public static final class Factory extends NodeFactory<NParseResult> {
		/**
		 * originCtx and annotations are unused, so the node gets a null origin.
		 */
		@Override
		public final NParseResult invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PparseSucceeded(children[0], children[1]);
		}

		@Override
		public final TypeRep getType() {
			final VarTypeRep tv_a = new VarTypeRep();
			// A curried two-argument function type. tv_a is reused in the result, so applying it
			// to a value of type X gives ParseResult X; the second argument stays unconstrained.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), tv_a), new VarTypeRep()), new AppTypeRep(new BaseTypeRep("silver:core:ParseResult"), tv_a));
		}

		@Override
		public final String toString() {
			return "silver:core:parseSucceeded";
		}
	}
}
