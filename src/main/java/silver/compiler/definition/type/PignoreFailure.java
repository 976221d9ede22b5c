/*
 * Turns any Substitution into a successful one. A bad substitution is rebuilt as a good
 * substitution over the same list, with its errors dropped, and a good substitution is returned as
 * is. invoke demands the argument inside a deferred match expression and tests the concrete
 * production with instanceof. Any other production falls through to a match-failure thunk that
 * raises a runtime error. Factory exposes the same function as a one-argument node factory, and
 * any throwable raised during evaluation is rethrown wrapped with the function's name.
 */
package silver.compiler.definition.type;

import common.Thunk;

public final class PignoreFailure {
	public static final common.NodeFactory<silver.compiler.definition.type.NSubstitution> factory = new Factory();

	/**
	 * Each nested Thunk is built and then evaluated at once with eval, so invoke returns a fully
	 * matched Substitution rather than a deferred one.
	 */
	public static silver.compiler.definition.type.NSubstitution invoke(final common.OriginContext originCtx, final Object s) {
		// The match below runs against the shared top-node singleton, not against a node of an
		// enclosing tree.
		final common.DecoratedNode context = common.TopNode.singleton;
		try {
			return new Thunk<silver.compiler.definition.type.NSubstitution>(new Thunk.Evaluable<silver.compiler.definition.type.NSubstitution>() {
				public final silver.compiler.definition.type.NSubstitution eval() {
					final Thunk<silver.compiler.definition.type.NSubstitution> matchExpr = new Thunk<silver.compiler.definition.type.NSubstitution>(new Thunk.Evaluable<silver.compiler.definition.type.NSubstitution>() {
						public final silver.compiler.definition.type.NSubstitution eval() {
							return (silver.compiler.definition.type.NSubstitution) common.Util.demand(s);
						}
					});
					return new Thunk<silver.compiler.definition.type.NSubstitution>(new Thunk.Evaluable<silver.compiler.definition.type.NSubstitution>() {
						public final silver.compiler.definition.type.NSubstitution eval() {
							// matchFail is shared by every path that falls through. It is only
							// evaluated when no production matches, so the error is not raised on
							// a successful match.
							final Thunk<silver.compiler.definition.type.NSubstitution> matchFail = new Thunk<silver.compiler.definition.type.NSubstitution>(new Thunk.Evaluable<silver.compiler.definition.type.NSubstitution>() {
								public final silver.compiler.definition.type.NSubstitution eval() {
									return (silver.compiler.definition.type.NSubstitution) common.Util.<silver.compiler.definition.type.NSubstitution>uncheckedCast(silver.core.Perror.invoke(originCtx, new common.StringCatter("Error: pattern match failed at silver:compiler:definition:type:Substitutions.sv:49:2\n")));
								}
							});
							return new common.PatternLazy<silver.compiler.definition.type.NSubstitution,silver.compiler.definition.type.NSubstitution>() {
								public final silver.compiler.definition.type.NSubstitution eval(final common.DecoratedNode context, final silver.compiler.definition.type.NSubstitution scrutineeIter) {
									final silver.compiler.definition.type.NSubstitution scrutineeNode = scrutineeIter;
									// Example: a bad substitution with list L and errors E gives a
									// new good substitution whose list is L. E is not carried
									// over.
									if (scrutineeNode instanceof silver.compiler.definition.type.PbadSubst) {
										// sublst defers reading the child, so the list is not
										// demanded while the match runs.
										final Thunk<common.ConsCell> sublst = new Thunk<common.ConsCell>(new Thunk.Evaluable<common.ConsCell>() {
											public final common.ConsCell eval() {
												return ((silver.compiler.definition.type.PbadSubst) scrutineeNode).getChild_sublst();
											}
										});
										final Thunk<common.ConsCell> errs = new Thunk<common.ConsCell>(new Thunk.Evaluable<common.ConsCell>() {
											public final common.ConsCell eval() {
												return ((silver.compiler.definition.type.PbadSubst) scrutineeNode).getChild_errs();
											}
										});
										return new Thunk<silver.compiler.definition.type.NSubstitution>(new Thunk.Evaluable<silver.compiler.definition.type.NSubstitution>() {
											public final silver.compiler.definition.type.NSubstitution eval() {
												final Thunk<silver.compiler.definition.type.NSubstitution> innerMatchFail = new Thunk<silver.compiler.definition.type.NSubstitution>(new Thunk.Evaluable<silver.compiler.definition.type.NSubstitution>() {
													public final silver.compiler.definition.type.NSubstitution eval() {
														return (silver.compiler.definition.type.NSubstitution) matchFail.eval();
													}
												});
												return new Thunk<silver.compiler.definition.type.NSubstitution>(new Thunk.Evaluable<silver.compiler.definition.type.NSubstitution>() {
													public final silver.compiler.definition.type.NSubstitution eval() {
														final Thunk<silver.compiler.definition.type.NSubstitution> nestedMatchFail = new Thunk<silver.compiler.definition.type.NSubstitution>(new Thunk.Evaluable<silver.compiler.definition.type.NSubstitution>() {
															public final silver.compiler.definition.type.NSubstitution eval() {
																return (silver.compiler.definition.type.NSubstitution) innerMatchFail.eval();
															}
														});
														return new Thunk<silver.compiler.definition.type.NSubstitution>(new Thunk.Evaluable<silver.compiler.definition.type.NSubstitution>() {
															public final silver.compiler.definition.type.NSubstitution eval() {
																final Thunk<common.ConsCell> sublstCopy = new Thunk<common.ConsCell>(new Thunk.Evaluable<common.ConsCell>() {
																	public final common.ConsCell eval() {
																		return (common.ConsCell) sublst.eval();
																	}
																});
																// The new node receives the list through another
																// thunk wrapping sublst, so L is still not forced
																// here and errs is never read on this path.
																return new silver.compiler.definition.type.PgoodSubst(false, sublstCopy);
															}
														}).eval();
													}
												}).eval();
											}
										}).eval();
									}
									// A good substitution needs no change. This branch returns the
									// result of demanding s again rather than building a new node.
									if (scrutineeNode instanceof silver.compiler.definition.type.PgoodSubst) {
										final Thunk<common.ConsCell> sublst = new Thunk<common.ConsCell>(new Thunk.Evaluable<common.ConsCell>() {
											public final common.ConsCell eval() {
												return ((silver.compiler.definition.type.PgoodSubst) scrutineeNode).getChild_sublst();
											}
										});
										return new Thunk<silver.compiler.definition.type.NSubstitution>(new Thunk.Evaluable<silver.compiler.definition.type.NSubstitution>() {
											public final silver.compiler.definition.type.NSubstitution eval() {
												final Thunk<silver.compiler.definition.type.NSubstitution> subFail = new Thunk<silver.compiler.definition.type.NSubstitution>(new Thunk.Evaluable<silver.compiler.definition.type.NSubstitution>() {
													public final silver.compiler.definition.type.NSubstitution eval() {
														return (silver.compiler.definition.type.NSubstitution) matchFail.eval();
													}
												});
												return (silver.compiler.definition.type.NSubstitution) common.Util.demand(s);
											}
										}).eval();
									}
									// Reached only when the scrutinee is neither production.
									// Evaluating matchFail calls Perror with a
									// pattern-match-failure message, so no Substitution is
									// returned normally.
									return (silver.compiler.definition.type.NSubstitution) matchFail.eval();
								}
							}.eval(context, (silver.compiler.definition.type.NSubstitution) matchExpr.eval());
						}
					}).eval();
				}
			}).eval();
		} catch (Throwable t) {
			// Any throwable from the match is rethrown as a TraceException naming this function,
			// with the original as its cause.
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:type:ignoreFailure", t);
		}
	}
	public static final class Factory extends common.NodeFactory<silver.compiler.definition.type.NSubstitution> {
		public Factory() {}
		/**
		 * args[0] is the only positional argument; namedNotApplicable is ignored.
		 */
		public final silver.compiler.definition.type.NSubstitution invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedNotApplicable) {
			return silver.compiler.definition.type.PignoreFailure.invoke(originCtx, args[0]);
		}
		public final common.AppTypeRep getType() {
			// Reads as a curried one-argument function: FunctionTypeRep(1, no named parameters)
			// applied to the Substitution argument type and then to the Substitution result type.
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.BaseTypeRep("silver:compiler:definition:type:Substitution")), new common.BaseTypeRep("silver:compiler:definition:type:Substitution"));
		}
		public final String toString() {
			return "silver:compiler:definition:type:ignoreFailure";
		}
	}
}
