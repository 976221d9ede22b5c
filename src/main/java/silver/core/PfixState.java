/*
 * Defines a State node whose single child fn takes the node's own eventual value and returns
 * another State, giving a state computation tied back onto its own result. The child is held
 * lazily and forced once through getChild_fn. The static tables below are indexed by attribute
 * number and filled by initProductionAttributeDefinitions. That method defines the local st as fn
 * applied to a thunk reading st's own stateVal, passes the incoming stateIn down to st, and copies
 * st's stateOut and stateVal up as this node's results. Prodleton rebuilds nodes from reflected
 * ASTs, and Factory builds them from child arrays.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.RTTIManager;
import common.Reflection;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import common.exceptions.TraceException;

import java.util.Arrays;

/**
 * silver:core:fixState
 */
@SuppressWarnings("unused")
public final class PfixState extends NState {

	/**
	 * Holds either the unforced value passed to a constructor or, after getChild_fn runs, the
	 * forced function value; getChildLazy exposes whichever is current.
	 */
	private // silver:core:fixState.fn
	Object child_fn;

	/**
	 * Every shorter constructor delegates here; only the uniqueness flag reaches the superclass,
	 * and fn is stored without forcing.
	 */
	public PfixState(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_fn) {
		super(isUniqueInvocation);
		this.child_fn = c_fn;
	}

	public PfixState(final NOriginInfo origin, final Object c_fn) {
		this(origin, false, c_fn);
	}

	public PfixState(final boolean isUniqueInvocation, final Object c_fn) {
		this(null, isUniqueInvocation, c_fn);
	}

	public PfixState(final Object c_fn) {
		this(null, c_fn);
	}

	/**
	 * Forces the child and writes the result back into child_fn, so later calls find an already
	 * forced value. The cast checks only that the value is a NodeFactory; its NState type argument
	 * is not checked at runtime.
	 */
	public final NodeFactory<NState> getChild_fn() {
		NodeFactory<NState> result = (NodeFactory<NState>) Util.demand(this.child_fn);
		this.child_fn = result;
		return result;
	}

	public static final int i_fn = 0;

	/**
	 * fn is a function value rather than a tree, so it is not decorated; both i_fn and any other
	 * index give false.
	 */
	@Override
	public final boolean isChildDecorable(final int index) {
		switch (index) {
		case i_fn:
			return false;
		default:
			return false;
		}
	}

	/**
	 * Forces fn for index i_fn; any other index yields null rather than throwing.
	 */
	@Override
	public final Object getChild(final int index) {
		switch (index) {
		case i_fn:
			return getChild_fn();
		default:
			return null;
		}
	}

	/**
	 * Unlike getChild, this returns the stored value without forcing it, so the result may be
	 * unforced or already forced.
	 */
	@Override
	public final Object getChildLazy(final int index) {
		switch (index) {
		case i_fn:
			return this.child_fn;
		default:
			return null;
		}
	}

	@Override
	public final Lazy getChildDecSite(final int index) {
		switch (index) {
		default:
			return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	/**
	 * childNames, childTypes and childInhContextTypeVars each have one entry, matching the single
	 * child counted by getNumberOfChildren.
	 */
	public static final String[] childNames = { "fn" };

	public static final String[] childTypes = { null };

	/**
	 * Sets the size of every per-local table below; each local attribute number from Init indexes
	 * those tables.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_core_fixState;

	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * Indexed by State's synthesized attribute numbers; initProductionAttributeDefinitions fills
	 * only the stateOut and stateVal slots, so getSynthesized returns null for the others.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NState.num_syn_attrs];

	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

	public static final boolean[] localDecorable = new boolean[num_local_attrs];

	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

	/**
	 * Rows start null, so the row for st must hold an array before
	 * initProductionAttributeDefinitions stores the stateIn equation into it.
	 */
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	public static final Lazy[] forwardInheritedAttributes = new Lazy[NState.num_inh_attrs];

	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	public static final int[] childInhContextTypeVars = { -1 };

	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	@Override
	public final Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	@Override
	public final Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	@Override
	public final Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	@Override
	public final Node evalUndecorate(final DecoratedNode context) {
		return this;
	}

	/**
	 * hasForward is false, so evalForward is not expected to be reached; reaching it is reported
	 * as an internal error.
	 */
	@Override
	public final boolean hasForward() {
		return false;
	}

	@Override
	public final Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:core:fixState erroneously claimed to forward");
	}

	@Override
	public final Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	@Override
	public final boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}

	@Override
	public final boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}

	@Override
	public final Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	@Override
	public final Lazy getLocalDecSite(final int key) {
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
	public final String getName() {
		return "silver:core:fixState";
	}

	/**
	 * Builds State<s a> from two fresh type variables s and a. It then unifies the function type a
	 * -> State<s a> with the runtime type of the forced fn child, so s and a take the child's
	 * actual types. For example, a child typed Integer -> State<String Integer> binds s to String
	 * and a to Integer, and the returned type reads State<String Integer>. A failed unification,
	 * or any SilverException raised while forcing or typing fn, is rethrown as a TraceException
	 * naming child fn.
	 */
	@Override
	public final TypeRep getType() {
		final VarTypeRep freshTypeVar_2650 = new VarTypeRep();
		final VarTypeRep freshTypeVar_2649 = new VarTypeRep();
		try {
			if (!TypeRep.unify(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), freshTypeVar_2650),
					new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:State"), freshTypeVar_2649), freshTypeVar_2650)),
					Reflection.getType(this.getChild_fn()))) {
						throw new SilverInternalError("Unification failed.");
					}
		} catch (final SilverException s) {
			throw new TraceException("While constructing type of child 'fn' of production 'silver:core:fixState'", s);
		}
		return new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:State"), freshTypeVar_2649), freshTypeVar_2650);
	}

	/**
	 * Fills the static equation tables shared by all fixState nodes. Each Lazy is evaluated later
	 * against the decorated node passed to it as context.
	 */
	static void initProductionAttributeDefinitions() {

		// Local st is the result of invoking fn on a single thunk argument, and that thunk reads
		// st's own stateVal, which ties st to itself. Because the thunk is deferred, invoking fn
		// does not demand st; st is demanded only when something forces that argument. A fn whose
		// stateVal strictly depends on its argument therefore makes st depend on itself.
		localAttributes[Init.silver_core_State_sv_51_8_st__ON__silver_core_fixState] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return ((NodeFactory<Object>) context.childAsIs(PfixState.i_fn)).invoke(new common.OriginContext(context.getNode(), null), new Object[] {
						new common.Thunk<>(new common.Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return new common.OriginContext(context.getNode(), null).attrAccessCopyPoly(
										context.localDecorated(Init.silver_core_State_sv_51_8_st__ON__silver_core_fixState).synthesized(
												Init.silver_core_stateVal__ON__silver_core_State));
							}
						}), }, null);
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/core/State.sv", 51, 25, 51,
						40, 1061, 1076);
			}

		};
		// Passes this node's inherited stateIn unchanged to st, so the state given to fixState is
		// the state the inner computation starts from.
		localInheritedAttributes[Init.silver_core_State_sv_51_8_st__ON__silver_core_fixState][Init.silver_core_stateIn__ON__silver_core_State] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.OriginContext(context.getNode(), null).attrAccessCopyPoly(context.inherited(Init.silver_core_stateIn__ON__silver_core_State));
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/core/State.sv", 52, 15, 52,
						26, 1093, 1104);
			}

		};

		// stateOut is read from st, so the final state is whatever fn's result produces after
		// starting from stateIn.
		synthesizedAttributes[Init.silver_core_stateOut__ON__silver_core_State] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				{
					final common.OriginContext originCtx = context.originCtx;

					return new common.OriginContext(context.getNode(), null)
							.attrAccessCopyPoly(context.localDecorated(Init.silver_core_State_sv_51_8_st__ON__silver_core_fixState).synthesized(
									Init.silver_core_stateOut__ON__silver_core_State));
				}
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/core/State.sv", 53, 17, 53,
						28, 1123, 1134);
			}

		};
		// stateVal also comes from st; it is the same value that the thunk in st's equation hands
		// back to fn.
		synthesizedAttributes[Init.silver_core_stateVal__ON__silver_core_State] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				{
					final common.OriginContext originCtx = context.originCtx;

					return new common.OriginContext(context.getNode(), null).attrAccessCopyPoly(context
							.localDecorated(Init.silver_core_State_sv_51_8_st__ON__silver_core_fixState).synthesized(Init.silver_core_stateVal__ON__silver_core_State));
				}
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/core/State.sv", 54, 17, 54,
						28, 1153, 1164);
			}

		};
	}

	public static final RTTIManager.Prodleton<PfixState> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PfixState> {

		/**
		 * Rebuilds a node from a reflected AST. The requested result type must unify with State<s
		 * a>, and there must be exactly one child and no annotations; each failed check raises a
		 * SilverError. The child AST is then reified at type a -> State<s a> using the same s and
		 * a, so a child whose type disagrees with the result fails at that step. Errors from that
		 * step are rethrown as ChildReifyTraceException naming the production and child fn.
		 */
		@Override
		public final PfixState reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs,
				final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final VarTypeRep freshTypeVar_2650 = new VarTypeRep();
			final VarTypeRep freshTypeVar_2649 = new VarTypeRep();
			final TypeRep givenType = new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:State"), freshTypeVar_2649), freshTypeVar_2650);
			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString()
						+ " production silver:core:fixState AST.");
			if (childASTs.length != 1)
				throw new SilverError("Production silver:core:fixState expected " + "1" + " child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[] {};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:core:fixState expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got "
						+ Util.namesToString(annotationNames, "none") + ".");
			Object c_fn = null;
			try {
				c_fn = Reflection.reify(rules,
						new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), freshTypeVar_2650),
								new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:State"), freshTypeVar_2649), freshTypeVar_2650)),
						childASTs[0]);
			} catch (final SilverException s) {
				throw new ChildReifyTraceException("silver:core:fixState", "fn", 1, 0, s);
			}
			final PfixState result = new PfixState(c_fn);
			return result;
		}

		/**
		 * Takes the first element of children as fn and ignores annos; the counter is reset
		 * because no annotations are read.
		 */
		@Override
		public final PfixState constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_fn = children[counter];
			counter++;
			counter = 0; // Didn't use annotations

			final PfixState result = new PfixState(c_fn);
			return result;
		}

		@Override
		public final String getName() {
			return "silver:core:fixState";
		}

		@Override
		public final RTTIManager.Nonterminalton<NState> getNonterminalton() {
			return NState.nonterminalton;
		}

		@Override
		public final String getTypeUnparse() {
			return "top::State<s a> ::= fn::(State<s a> ::= a) ";
		}

		@Override
		public final int getChildCount() {
			return 1;
		}

		@Override
		public final int getAnnoCount() {
			return 0;
		}

		public final String[] getOccursInh() {
			return occurs_inh;
		}

		@Override
		public final String[] getChildNames() {
			return childNames;
		}

		@Override
		public final String[] getChildTypes() {
			return childTypes;
		}

		@Override
		public final Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}

	}

	@Override
	public final RTTIManager.Prodleton<PfixState> getProdleton() {
		return prodleton;
	}

	/**
	 * Function value that builds fixState nodes; its invoke uses children[0] as fn and does not
	 * use originCtx or the annotations.
	 */
	public static final NodeFactory<NState> factory = new Factory();

	public static final class Factory extends NodeFactory<NState> {

		@Override
		public final NState invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PfixState(children[0]);
		}

		/**
		 * Type of the constructor itself: a one-argument function from a -> State<s a> to State<s
		 * a>. Each call creates fresh s and a, so separate uses do not share bindings.
		 */
		@Override
		public final AppTypeRep getType() {
			final VarTypeRep freshTypeVar_2650 = new VarTypeRep();
			final VarTypeRep freshTypeVar_2649 = new VarTypeRep();
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), freshTypeVar_2650),
					new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:State"), freshTypeVar_2649), freshTypeVar_2650))),
					new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:State"), freshTypeVar_2649), freshTypeVar_2650));
		}

		@Override
		public final String toString() {
			return "silver:core:fixState";
		}

	}

}
