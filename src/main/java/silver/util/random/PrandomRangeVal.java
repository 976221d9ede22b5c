/*
 * Models the randomRangeVal node, which has two children, `min` and `max`, and holds a RandomRange
 * dictionary for their shared element type. Its local attribute `result` passes both children and
 * the inherited `randomIn` generator to the dictionary's `randomRangeT`, which gives a pair. The
 * synthesized attributes `randomValue` and `randomOut` read the first and second parts of that
 * pair. Children are stored as given, often as thunks, and are forced and cached on first access.
 * Attribute equations sit in static tables indexed by `Init` constants, which
 * `initProductionAttributeDefinitions` fills. Nodes are built through `Factory`, because both
 * reflective construction paths of the `Prodleton` throw.
 */
package silver.util.random;

import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;

import java.util.Arrays;

import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;

public final class PrandomRangeVal extends NRandomVal {

	/**
	 * Child indices: `min` is 0 and `max` is 1, in the same order as `childNames`, the constructor
	 * parameters and the `children` array passed to `Factory.invoke`.
	 */
	public static final int i_min = 0;
	public static final int i_max = 1;
	public static final String[] childNames = { "min", "max" };
	public static final String[] childTypes = { null, null };
	/**
	 * Sizes every per-local static table below, so each local key from `Init` must be less than
	 * this count.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_util_random_randomRangeVal;

	/**
	 * May hold an unevaluated thunk until `getChild_min` or `getChild_max` forces it; after that
	 * it holds the forced value.
	 */
	private Object child_min;
	private Object child_max;
	/**
	 * RandomRange dictionary for the element type; the `result` local takes `randomRangeT` from
	 * it.
	 */
	public final CRandomRange d_silver_util_random_RandomRange_a0;

	/**
	 * Stores the children exactly as passed, without forcing them, so an expensive or failing
	 * child is only evaluated when it is demanded.
	 */
	public PrandomRangeVal(final NOriginInfo origin, final boolean isUniqueInvocation, final CRandomRange d_silver_util_random_RandomRange_a0, final Object c_min, final Object c_max) {
		super(isUniqueInvocation);

		this.child_min = c_min;
		this.child_max = c_max;

		this.d_silver_util_random_RandomRange_a0 = d_silver_util_random_RandomRange_a0;
	}
	/**
	 * Convenience form that sets `isUniqueInvocation` to false.
	 */
	public PrandomRangeVal(final NOriginInfo origin, final CRandomRange d_silver_util_random_RandomRange_a0, final Object c_min, final Object c_max) {
		this(origin, false, d_silver_util_random_RandomRange_a0, c_min, c_max);
	}
	/**
	 * Convenience form that passes a null origin.
	 */
	public PrandomRangeVal(final boolean isUniqueInvocation, final CRandomRange d_silver_util_random_RandomRange_a0, final Object c_min, final Object c_max) {
		this(null, isUniqueInvocation, d_silver_util_random_RandomRange_a0, c_min, c_max);
	}
	public PrandomRangeVal(final CRandomRange d_silver_util_random_RandomRange_a0, final Object c_min, final Object c_max) {
		this(null, d_silver_util_random_RandomRange_a0, c_min, c_max);
	}

	/**
	 * Forces the child and writes the result back into the field, so later calls and
	 * `getChildLazy` return the same value without evaluating it again.
	 */
	public final Object getChild_min() {
		final Object result = common.Util.demand(child_min);
		child_min = result;
		return result;
	}
	public final Object getChild_max() {
		final Object result = common.Util.demand(child_max);
		child_max = result;
		return result;
	}

	@Override
	public boolean isChildDecorable(final int index) {
		// Neither child is decorable; any index, including an out-of-range one, yields false.
		return (i_min == index ? false :
		(i_max == index ? false : (
		false	)));
	}

	@Override
	public Object getChild(final int index) {
		// An index other than 0 or 1 returns null rather than throwing.
		return (i_min == index ? getChild_min() :
		(i_max == index ? getChild_max() : (
		null	)));
	}

	@Override
	public Object getChildLazy(final int index) {
		// Returns the stored object without forcing it, so it may be a thunk or an already forced
		// value.
		return (i_min == index ? child_min :
		(i_max == index ? child_max : (
		null	)));
	}

	@Override
	public common.Lazy getChildDecSite(final int index) {
		// No child has a decoration site, because no child is decorated.
		return (
		null	);
	}

	@Override
	public final int getNumberOfChildren() {
		return childNames.length;
	}

	/**
	 * The tables below are static and shared by all instances; `childInheritedAttributes` has one
	 * null slot per child because children get no inherited equations.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[][] childInheritedAttributes = new Lazy[][] {null, null};

	@Override
	public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }

	@Override
	public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

	// We did not decorate the production, so undecorating just returns 'this'. 
	@Override
	public common.Node evalUndecorate(common.DecoratedNode dn) { return this; } 

	@Override
	public boolean hasForward() { return false; }

	@Override
	public Node evalForward(final DecoratedNode dn) {
		throw new common.exceptions.SilverInternalError("Production silver:util:random:randomRangeVal erroneously claimed to forward");
	}

	public static final Lazy forwardInheritedAttributes[] = new Lazy[num_inh_attrs];

	@Override
	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

	/**
	 * Java zero-initialises these, so every local is non-forwarding and non-decorable.
	 */
	public static final boolean localIsForward[] = new boolean[num_local_attrs];

	@Override
	public boolean getLocalIsForward(final int key) { return localIsForward[key]; }

	public static final boolean localDecorable[] = new boolean[num_local_attrs];

	@Override
	public boolean isLocalDecorable(final int key) { return localDecorable[key]; }

	public static final Lazy localAttributes[] = new Lazy[num_local_attrs];

	@Override
	public Lazy getLocal(final int key) { return localAttributes[key]; }

	public static final Lazy localDecSites[] = new Lazy[num_local_attrs];

	@Override
	public common.Lazy getLocalDecSite(final int key) { return localDecSites[key]; }

	@Override
	public final int getNumberOfLocalAttrs() {
		return occurs_local.length;
	}

	@Override
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	@Override
	public String getName() {
		return "silver:util:random:randomRangeVal";
	}

	public static final int[] childInhContextTypeVars = new int[] { -1, -1 }; 

	public static final int[] localInhContextTypeVars = new int[num_local_attrs]; 

	/**
	 * Computes RandomVal<a> by unifying one fresh variable with the type of each child, which
	 * forces both children; for example, Integer and Integer give RandomVal<Integer>. A mismatch
	 * raises an error wrapped in a TraceException that names the failing child.
	 */
	@Override
	public final common.TypeRep getType() {

		// Dynamically refine the return type from the types of the children
		final common.VarTypeRep freshTypeVar_47504 = new common.VarTypeRep();

		try {
			if(!common.TypeRep.unify(freshTypeVar_47504, common.Reflection.getType(getChild_min()))) {
				throw new common.exceptions.SilverInternalError("Unification failed.");
			}
		} catch (common.exceptions.SilverException e) {
			throw new common.exceptions.TraceException("While constructing type of child 'min' of production 'silver:util:random:randomRangeVal'", e);
		}

		try {
			if(!common.TypeRep.unify(freshTypeVar_47504, common.Reflection.getType(getChild_max()))) {
				throw new common.exceptions.SilverInternalError("Unification failed.");
			}
		} catch (common.exceptions.SilverException e) {
			throw new common.exceptions.TraceException("While constructing type of child 'max' of production 'silver:util:random:randomRangeVal'", e);
		}

		return new common.AppTypeRep(new common.BaseTypeRep("silver:util:random:RandomVal"), freshTypeVar_47504);

	}

	/**
	 * Fills the static equation tables; until it runs, `getLocal` and `getSynthesized` return null
	 * for these slots.
	 */
	static void initProductionAttributeDefinitions() {
		// Looks up `randomRangeT` in the node's own dictionary and calls it with both children and
		// the context's inherited `randomIn`, all passed lazily, so a child is forced only if the
		// range function needs it.
		localAttributes[Init.silver_util_random_result__ON__silver_util_random_randomRangeVal] = new common.Lazy() {

			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;

				return ((common.NodeFactory<Object>) common.Util.uncheckedCast(((silver.util.random.PrandomRangeVal) context.getNode()).d_silver_util_random_RandomRange_a0.getMember_randomRangeT())).invoke(new common.OriginContext(context.getNode(), null), new Object[] { context.childAsIsLazy(PrandomRangeVal.i_min), context.childAsIsLazy(PrandomRangeVal.i_max), context.contextInheritedLazy(Init.silver_util_random_randomIn__ON__silver_util_random_RandomVal) }, null);

			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/util/random/Util.sv", 65, 40, 65, 76, 2287, 2323);
			}
		};
		// `randomValue` is the first component of the `result` pair, the value drawn within the
		// range.
		synthesizedAttributes[Init.silver_util_random_randomValue__ON__silver_util_random_RandomVal] = new common.Lazy() {

			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;

				return ((silver.core.Afst) context.localAsIs(Init.silver_util_random_result__ON__silver_util_random_randomRangeVal)).getAnno_silver_core_fst();

			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/util/random/Util.sv", 66, 20, 66, 28, 2345, 2353);
			}
		};
		// `randomOut` is the second component of the same pair; it is the generator passed on to
		// whatever draws next.
		synthesizedAttributes[Init.silver_util_random_randomOut__ON__silver_util_random_RandomVal] = new common.Lazy() {

			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;

				return ((silver.core.Asnd) context.localAsIs(Init.silver_util_random_result__ON__silver_util_random_randomRangeVal)).getAnno_silver_core_snd();

			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/util/random/Util.sv", 67, 18, 67, 26, 2373, 2381);
			}
		};
	}

	/**
	 * Shared runtime type information singleton for this production.
	 */
	public static final common.RTTIManager.Prodleton<silver.util.random.PrandomRangeVal> prodleton = new Prodleton();

	public static final class Prodleton extends common.RTTIManager.Prodleton<silver.util.random.PrandomRangeVal> {

		@Override
		public PrandomRangeVal reify(final silver.core.NAST origAST,
				final ConsCell rules,
				final common.TypeRep resultType,
				final silver.core.NAST[] childASTs,
				final String[] annotationNames,
				final silver.core.NAST[] annotationASTs) {

			// Each annotation name must be paired with exactly one annotation AST.
			assert(annotationNames.length == annotationASTs.length);

			// Context type variable declared by the production 
			final common.VarTypeRep freshTypeVar_47504 = new common.VarTypeRep();

			// Determine the context for this 
			// production and unify it with the result type expected.
			final common.TypeRep givenType = new common.AppTypeRep(new common.BaseTypeRep("silver:util:random:RandomVal"), freshTypeVar_47504);
			// Unifying the expected result type with RandomVal<a> binds the fresh variable, so
			// both children are then reified at the element type.
			if(!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:util:random:randomRangeVal AST.");
			}

			// Requires exactly two child ASTs and no annotations.
			if(childASTs.length != 2) {
				throw new common.exceptions.SilverError("Production silver:util:random:randomRangeVal expected 2 child(ren), but got " + childASTs.length + ".");
			}

			final String[] expectedAnnotationNames = new String[]{};
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:util:random:randomRangeVal expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}

			final Object c_min;
			try {
				// Both children are reified against the same type variable, so they must share one
				// element type; a failure is reported with the child name and its index, 0 or 1.
				c_min = common.Reflection.reify(rules, freshTypeVar_47504, childASTs[PrandomRangeVal.i_min]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:util:random:randomRangeVal", "min", 2, 0, e);
			}

			final Object c_max;
			try {
				c_max = common.Reflection.reify(rules, freshTypeVar_47504, childASTs[PrandomRangeVal.i_max]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:util:random:randomRangeVal", "max", 2, 1, e);
			}

			// Once both children are reified without error, construction still throws: an AST
			// carries no RandomRange instance to supply to the constructor.
			throw new common.exceptions.SilverError("Can't construct production " + this.getName() + " because context silver:util:random:RandomRange a cannot be resolved at runtime");
		}

		@Override
		public PrandomRangeVal constructDirect(final java.lang.Object[] children, final java.lang.Object[] annos) {
			int counter = 0;
			final Object c_min = children[counter];
			counter++;
			final Object c_max = children[counter];
			counter++;

			counter = 0;

			// Direct construction ends the same way, because the required RandomRange instance is
			// not available here either.
			throw new common.exceptions.SilverError("Can't construct production " + this.getName() + " because context silver:util:random:RandomRange a cannot be resolved at runtime");
		}

		@Override
		public String getName() {
			return "silver:util:random:randomRangeVal";
		}

		@Override
		public common.RTTIManager.Nonterminalton<silver.util.random.NRandomVal> getNonterminalton() {
			return NRandomVal.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "RandomRange a => top::RandomVal<a> ::= min::a max::a ";
		}

		@Override
		public int getChildCount() {
			return childNames.length;
		}

		@Override
		public int getAnnoCount() {
			// The production takes no annotations.
			return 0;
		}

		public String[] getOccursInh() {
			return PrandomRangeVal.occurs_inh;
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
	public common.RTTIManager.Prodleton<silver.util.random.PrandomRangeVal> getProdleton() {
		return prodleton;
	}

	/**
	 * Captures a RandomRange dictionary so that nodes can be built from plain child arrays;
	 * `invoke` ignores `originCtx` and `annotations` and takes `min` from `children[0]` and `max`
	 * from `children[1]`.
	 */
	public static final class Factory extends NodeFactory<NRandomVal> {

		public final CRandomRange d_silver_util_random_RandomRange_a0;
		public Factory(final CRandomRange d_silver_util_random_RandomRange_a0) {
			this.d_silver_util_random_RandomRange_a0 = d_silver_util_random_RandomRange_a0;
		}

		@Override
		public final NRandomVal invoke(final OriginContext originCtx, final java.lang.Object[] children, final java.lang.Object[] annotations) {
			return new PrandomRangeVal(d_silver_util_random_RandomRange_a0, children[0], children[1]);
		}

		@Override
		public final common.AppTypeRep getType() {
			// Builds the function type a -> a -> RandomVal<a>: a two-argument function applied to
			// the same fresh variable twice, with RandomVal<a> as the result.
			final common.VarTypeRep freshTypeVar_47504 = new common.VarTypeRep();

			return  new common.AppTypeRep(
					new common.AppTypeRep(
					new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), freshTypeVar_47504),
			freshTypeVar_47504),
			new common.AppTypeRep(new common.BaseTypeRep("silver:util:random:RandomVal"), freshTypeVar_47504));
		}

		@Override
		public final String toString() {
			return "silver:util:random:randomRangeVal";
		}
	}
}
