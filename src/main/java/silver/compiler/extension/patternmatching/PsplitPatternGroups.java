/*
 * Splits a list of match rules into groups, given an environment, and returns a list of those
 * groups. The static invoke wraps both children in a node, decorates it, and then reads that
 * node's local attributes to build the result. An empty rule list gives an empty list of groups.
 * Otherwise the first rule's pattern chooses one of four pairs of locals, a group and the
 * remaining groups, which become the head and tail of the result. The Factory exposes the same
 * call to generic callers and reports the function's type.
 */
package silver.compiler.extension.patternmatching;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.definition.env.NEnv;
import silver.core.Isilver_core_Eq_String;
import silver.core.Isilver_core_HeytingAlgebra_Boolean;
import silver.core.Pcontains;
import silver.core.Perror;

public final class PsplitPatternGroups extends FunctionNode {

	/**
	 * Child slot indexes, used by getChild, getChildLazy and context.childAsIs, so they must match
	 * the order of the constructor arguments.
	 */
	public static final int i_ml = 0;
	public static final int i_env = 1;
	/**
	 * Sizes every per-local array below; indexes into those arrays are the local ids read through
	 * context.localAsIs in invoke.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_patternmatching_splitPatternGroups;
	public static final String[] occurs_local = new String[PsplitPatternGroups.num_local_attrs];
	/**
	 * One row per child, two in all, indexed by i_ml and i_env.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final boolean[] localDecorable = new boolean[PsplitPatternGroups.num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[PsplitPatternGroups.num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[PsplitPatternGroups.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[PsplitPatternGroups.num_local_attrs][];
	/**
	 * Both children use -1, one entry per child.
	 */
	public static final int[] childInhContextTypeVars = new int[] { -1, -1 };
	public static final int[] localInhContextTypeVars = new int[PsplitPatternGroups.num_local_attrs];
	/**
	 * Each child field holds either an undemanded value or the demanded result, which its getter
	 * stores back.
	 */
	private Object child_ml;
	private Object child_env;

	public PsplitPatternGroups(final Object c_ml, final Object c_env) {
		super();
		this.child_ml = c_ml;
		this.child_env = c_env;
	}

	// access to named children
	// Children ml can only be accessed after demanding
	public final ConsCell getChild_ml() {
		// Forces the stored child and writes the result back, so later calls do not evaluate it
		// again; the cast fails if the demanded value is not a ConsCell.
		final ConsCell result = (ConsCell) Util.demand(this.child_ml);
		this.child_ml = result;
		return result;
	}

	// access to named children
	// Children env can only be accessed after demanding
	public final NEnv getChild_env() {
		final NEnv result = (NEnv) Util.demand(this.child_env);
		this.child_env = result;
		return result;
	}

	@Override
	public boolean isChildDecorable(final int i)
	{
		// Neither child is decorable, and any other index also gives false.
		switch(i) {
			case 0: return false;
			case 1: return false;
			default : return false;
		}
	}

	@Override
	public Object getChild(final int i)
	{
		// Unlike getChildLazy, each case forces the child through its getter; an index outside 0
		// and 1 gives null.
		switch(i) {
			case 0: return getChild_ml();
			case 1: return getChild_env();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int i)
	{
		switch(i) {
			// Returns the field as stored, without forcing, so callers may receive either an
			// unevaluated value or a cached result.
			case 0: return this.child_ml;
			case 1: return this.child_env;
			default: return null;
		}
	}

	@Override
	public Lazy getChildDecSite(final int i) {
		// No child has a decoration site, so every index gives null.
		switch(i) {
			default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren()
	{
		return 2;
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int i)
	{
		return PsplitPatternGroups.localInheritedAttributes[i];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int i)
	{
		return PsplitPatternGroups.childInheritedAttributes[i];
	}

	@Override
	public boolean isLocalDecorable(final int i)
	{
		return PsplitPatternGroups.localDecorable[i];
	}

	@Override
	public Lazy getLocal(final int i) {
		return PsplitPatternGroups.localAttributes[i];
	}

	@Override
	public Lazy getLocalDecSite(final int i) {
		return PsplitPatternGroups.localDecSites[i];
	}

	@Override
	public final int getNumberOfLocalAttrs()
	{
		return PsplitPatternGroups.num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int i)
	{
		return PsplitPatternGroups.occurs_local[i];
	}

	@Override
	public String getName() {
		return "silver:compiler:extension:patternmatching:splitPatternGroups";
	}

	/**
	 * Decorating comes first because every branch below reads the node's locals from context. The
	 * result is built from nested thunks that are evaluated at once, so the call returns a
	 * ConsCell rather than a deferred value.
	 */
	public static ConsCell invoke(final OriginContext originCtx, final Object c_ml, final Object c_env) {
		try {
			final PsplitPatternGroups c = new PsplitPatternGroups(c_ml, c_env);
			final DecoratedNode context = c.decorate(originCtx);
			return (ConsCell) new Thunk<>(new Thunk.Evaluable<ConsCell>() {

				@Override
				public final ConsCell eval() {
					// The scrutinee is the ml child as stored on the decorated node; it is forced
					// only when the pattern below is evaluated.
					final Thunk<ConsCell> matchExpr = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {

						@Override
						public final ConsCell eval() {
							return (ConsCell) context.childAsIs(PsplitPatternGroups.i_ml);
						}
					});

					return (ConsCell) new Thunk<>(new Thunk.Evaluable<ConsCell>() {

						@Override
						public final ConsCell eval() {
							// Despite its name, this thunk computes the result for a non-empty
							// list; it runs only after the empty case has been excluded.
							final Thunk<ConsCell> matchFail = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {

								@Override
								public final ConsCell eval() {
									return (ConsCell) new Thunk<>(new Thunk.Evaluable<ConsCell>() {

										@Override
										public final ConsCell eval() {
											new Thunk<>(new Thunk.Evaluable<ConsCell>() {

												@Override
												public final ConsCell eval() {
													return (ConsCell) Util.<ConsCell>uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:patternmatching:Case.sv:268:5\n")));
												}
											});
											// Branches are tried in order. A variable first
											// pattern gives cons(vars, varsRest). If builtType
											// equals the empty string and the pattern is not a
											// variable, the result is cons(primitives,
											// primitivesRest). If the first pattern's sort key is
											// in nonforwardingProds, the result is
											// cons(nonforwarding, nonforwardingRest). Otherwise
											// the result is cons(forwardingOnes, forwardingRest).
											// Each head and tail is passed as an unforced local.
											return ((Boolean) ((DecoratedNode) context.localAsIs(Init.silver_compiler_extension_patternmatching_Case_sv_219_8_firstPatt__ON__silver_compiler_extension_patternmatching_splitPatternGroups)).synthesized(Init.silver_compiler_extension_patternmatching_patternIsVariable__ON__silver_compiler_extension_patternmatching_Pattern)).booleanValue() ?
												new ConsCell(context.localAsIsLazy(Init.silver_compiler_extension_patternmatching_Case_sv_222_8_vars__ON__silver_compiler_extension_patternmatching_splitPatternGroups), context.localAsIsLazy(Init.silver_compiler_extension_patternmatching_Case_sv_223_8_varsRest__ON__silver_compiler_extension_patternmatching_splitPatternGroups)) : (((Boolean) new Isilver_core_HeytingAlgebra_Boolean().getMember_conj().invoke(originCtx, new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {

												@Override
												public final Object eval() {
													// String equality is wrapped in a thunk, so
													// builtType is read only when the conjunction needs
													// it.
													return new Isilver_core_Eq_String().getMember_eq().invoke(originCtx, new Object[] {context.localAsIsLazy(Init.silver_compiler_extension_patternmatching_Case_sv_227_8_builtType__ON__silver_compiler_extension_patternmatching_splitPatternGroups), new StringCatter("")}, null);
												}
											}), new Thunk<Object>(new Thunk.Evaluable<Object>() {

												@Override
												public final Object eval() {
													return new Isilver_core_HeytingAlgebra_Boolean().getMember_not().invoke(originCtx, new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {

														@Override
														public final Object eval() {
															return ((DecoratedNode) context.localAsIs(Init.silver_compiler_extension_patternmatching_Case_sv_219_8_firstPatt__ON__silver_compiler_extension_patternmatching_splitPatternGroups)).synthesized(Init.silver_compiler_extension_patternmatching_patternIsVariable__ON__silver_compiler_extension_patternmatching_Pattern);
														}
													})}, null);
												}
											})}, null))).booleanValue() ?
												new ConsCell(context.localAsIsLazy(Init.silver_compiler_extension_patternmatching_Case_sv_231_8_primitives__ON__silver_compiler_extension_patternmatching_splitPatternGroups), context.localAsIsLazy(Init.silver_compiler_extension_patternmatching_Case_sv_235_8_primitivesRest__ON__silver_compiler_extension_patternmatching_splitPatternGroups)) : (Pcontains.invoke(originCtx, new Isilver_core_Eq_String(), new Thunk<Object>(new Thunk.Evaluable<Object>() {

												@Override
												public final Object eval() {
													// The first pattern's sort key is matched against
													// nonforwardingProds using string equality.
													return ((DecoratedNode) context.localAsIs(Init.silver_compiler_extension_patternmatching_Case_sv_219_8_firstPatt__ON__silver_compiler_extension_patternmatching_splitPatternGroups)).synthesized(Init.silver_compiler_extension_patternmatching_patternSortKey__ON__silver_compiler_extension_patternmatching_Pattern);
												}
											}), context.localAsIsLazy(Init.silver_compiler_extension_patternmatching_Case_sv_242_8_nonforwardingProds__ON__silver_compiler_extension_patternmatching_splitPatternGroups))).booleanValue() ?
												new ConsCell(context.localAsIsLazy(Init.silver_compiler_extension_patternmatching_Case_sv_246_8_nonforwarding__ON__silver_compiler_extension_patternmatching_splitPatternGroups), context.localAsIsLazy(Init.silver_compiler_extension_patternmatching_Case_sv_250_8_nonforwardingRest__ON__silver_compiler_extension_patternmatching_splitPatternGroups)) : (new ConsCell(context.localAsIsLazy(Init.silver_compiler_extension_patternmatching_Case_sv_257_8_forwardingOnes__ON__silver_compiler_extension_patternmatching_splitPatternGroups), context.localAsIsLazy(Init.silver_compiler_extension_patternmatching_Case_sv_261_8_forwardingRest__ON__silver_compiler_extension_patternmatching_splitPatternGroups)));
										}
									}).eval();
								}
							});
							return new PatternLazy<ConsCell, ConsCell>() {

								@Override
								public final ConsCell eval(final DecoratedNode context, final ConsCell scrutineeIter) {
									final ConsCell scrutinee = scrutineeIter;
									// An empty rule list ends the splitting with an empty list of
									// groups.
									if (scrutinee.nil()) {
										return ConsCell.nil;
									}
									return matchFail.eval();
								}
							}.eval(context, matchExpr.eval());
						}
					}).eval();
				}
			}).eval();
		} catch(final Throwable t) {
			// Any failure, including the cast and pattern errors above, is rethrown with the
			// function's name and the original as its cause.
			throw new TraceException("Error while evaluating function silver:compiler:extension:patternmatching:splitPatternGroups", t);
		}
	}

	/**
	 * A single shared factory, for callers that invoke this function through the generic
	 * NodeFactory interface.
	 */
	public static final NodeFactory<ConsCell> factory = new Factory();

	public static final class Factory extends NodeFactory<ConsCell> {

		public Factory() {
			super();
		}

		@Override
		public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Children are passed by position, ml first and then env; annotations are not used.
			return PsplitPatternGroups.invoke(originCtx, children[0], children[1]);
		}

		@Override
		public final AppTypeRep getType() {
			// A two-argument function from a list of AbstractMatchRule and an Env to a list of
			// lists of AbstractMatchRule.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:patternmatching:AbstractMatchRule"))), new BaseTypeRep("silver:compiler:definition:env:Env")), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:patternmatching:AbstractMatchRule"))));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:patternmatching:splitPatternGroups";
		}
	}
}
