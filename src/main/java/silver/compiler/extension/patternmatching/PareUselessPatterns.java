/*
 * Decides whether a list of match rules contains a rule that can never be reached. It returns true
 * when a rule whose condition is nothing is followed by at least one more rule. Rules whose
 * condition is just are skipped by calling itself again on the rest of the list. Each rule is
 * decorated and its forwards are followed until a matchRule production is found. Any shape it does
 * not handle falls through a chain of failure thunks to one shared error. Factory exposes the same
 * function through the generic NodeFactory call path.
 */
package silver.compiler.extension.patternmatching;

public final class PareUselessPatterns {

public static Boolean invoke(final common.OriginContext originCtx, final Object c_ml) {
	// Decoration starts from the shared top node, so the rule head is decorated with no parent
	// attributes.
	final common.DecoratedNode context = common.TopNode.singleton;
	try {
		return (new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
		public final Boolean eval() {

		// c_ml may arrive as a thunk (the recursive call passes one), so Util.demand forces it
		// before it is used as a list.
		final common.Thunk<common.ConsCell> matchExpr = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() {
			return (common.ConsCell) common.Util.demand(c_ml);
		}});
		return (new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
		public final Boolean eval() {

		// Shared last-resort failure that every nested fail thunk below ends up calling; it
		// reports the failed match through Perror instead of returning a value.
		final common.Thunk<Boolean> matchFail = new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() { public final Boolean eval() {
			return (Boolean) common.Util.<Boolean>uncheckedCast(silver.core.Perror.invoke(originCtx, new common.StringCatter("Error: pattern match failed at silver:compiler:extension:patternmatching:Case.sv:1305:2\n")));
		}});

		return new common.PatternLazy<common.ConsCell, Boolean>() {
		public Boolean eval(final common.DecoratedNode context_0, final common.ConsCell rules) {

		final common.ConsCell ruleList = rules;
		// Only a non-empty list has a head rule to inspect; the empty case is handled after this
		// block.
		if(!rules.nil()) {
		final common.Thunk<silver.compiler.extension.patternmatching.NAbstractMatchRule> head = new common.Thunk<silver.compiler.extension.patternmatching.NAbstractMatchRule>(new common.Thunk.Evaluable<silver.compiler.extension.patternmatching.NAbstractMatchRule>() { public final silver.compiler.extension.patternmatching.NAbstractMatchRule eval() {
			return (silver.compiler.extension.patternmatching.NAbstractMatchRule) ruleList.head();
		}});
		final common.Thunk<common.ConsCell> tail = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() {
			return ruleList.tail();
		}});
		return (new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
		public final Boolean eval() {

		final common.Thunk<Boolean> ruleFail = new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() { public final Boolean eval() {
			return matchFail.eval();
		}});

		// The head rule is decorated with no inherited attributes and no forward parent, then
		// handed to this matcher as ruleIter.
		return new common.PatternLazy<common.DecoratedNode, Boolean>() {
		public Boolean eval(final common.DecoratedNode context_1, common.DecoratedNode ruleIter) {
			// Follow forwards until a matchRule production is reached
			while(true) {
			final common.DecoratedNode rule = ruleIter;
			common.Node ruleNode = rule.getNode();
			// Of the rule's children, only child 1, the Maybe condition, affects the result; the
			// pattern list and the expression are not examined.
			if (ruleNode instanceof silver.compiler.extension.patternmatching.PmatchRule) {
			new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() {
				return (common.ConsCell) rule.childAsIs(0);
			}});
			final common.Thunk<silver.core.NMaybe> condition = new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() { public final silver.core.NMaybe eval() {
				return (silver.core.NMaybe) rule.childAsIs(1);
			}});
			new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() { public final common.DecoratedNode eval() {
				return rule.childDecorated(2);
			}});
			return (new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
			public final Boolean eval() {

			final common.Thunk<Boolean> conditionFail = new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() { public final Boolean eval() {
				return ruleFail.eval();
			}});
			return (new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
			public final Boolean eval() {

			final common.Thunk<Boolean> conditionCaseFail = new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() { public final Boolean eval() {
				return conditionFail.eval();
			}});
			return new common.PatternLazy<silver.core.NMaybe, Boolean>() {
			public Boolean eval(final common.DecoratedNode context_2, final silver.core.NMaybe conditionValue) {

			final silver.core.NMaybe conditionNode = conditionValue;
			// A rule with a just condition can still fall through, so it cannot hide the rules
			// after it, and the answer comes from the tail alone. For [just, nothing, r], the call
			// recurses on [nothing, r], which gives true.
			if(conditionNode instanceof silver.core.Pjust) {
				new common.Thunk<silver.core.NPair>(new common.Thunk.Evaluable<silver.core.NPair>() { public final silver.core.NPair eval() {
					return (silver.core.NPair) common.Util.<silver.core.NPair>uncheckedCast(((silver.core.Pjust) conditionNode).getChild__G_0());
				}});
				return (new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
				public final Boolean eval() {

				final common.Thunk<Boolean> justFail = new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() { public final Boolean eval() {
					return conditionCaseFail.eval();
				}});
				return (new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
				public final Boolean eval() {

				final common.Thunk<Boolean> justTailFail = new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() { public final Boolean eval() {
					return justFail.eval();
				}});
				return (new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
				public final Boolean eval() {

				new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() { public final Boolean eval() {
					return justTailFail.eval();
				}});
				return (new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
				public final Boolean eval() {

				final common.Thunk<common.ConsCell> rest = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() {
					return tail.eval();
				}});
				// Recursion depth grows by one for each leading rule with a just condition, and
				// the Java stack grows with it.
				return PareUselessPatterns.invoke(originCtx, rest);
				} })).eval();
				} })).eval();
				} })).eval();
				} })).eval();
			}
			// A rule with a nothing condition matches whenever its patterns do, so any later rule
			// behind it is unreachable.
			if(conditionNode instanceof silver.core.Pnothing) {
				return (new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
				public final Boolean eval() {

				final common.Thunk<Boolean> nothingFail = new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() { public final Boolean eval() {
					return conditionCaseFail.eval();
				}});
				return (new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
				public final Boolean eval() {

				final common.Thunk<Boolean> restFail = new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() { public final Boolean eval() {
					return nothingFail.eval();
				}});
				return new common.PatternLazy<common.ConsCell, Boolean>() {
				public Boolean eval(final common.DecoratedNode context_3, final common.ConsCell restValue) {

				final common.ConsCell restList = restValue;
				// At least one rule follows the unconditional one, so the list has a useless
				// pattern.
				if(!restValue.nil()) {
					new common.Thunk<silver.compiler.extension.patternmatching.NAbstractMatchRule>(new common.Thunk.Evaluable<silver.compiler.extension.patternmatching.NAbstractMatchRule>() { public final silver.compiler.extension.patternmatching.NAbstractMatchRule eval() {
						return (silver.compiler.extension.patternmatching.NAbstractMatchRule) restList.head();
					}});
					new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() {
						return restList.tail();
					}});
					return (new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
					public final Boolean eval() {

					final common.Thunk<Boolean> restConsFail = new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() { public final Boolean eval() {
						return restFail.eval();
					}});
					return (new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
					public final Boolean eval() {

					new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() { public final Boolean eval() {
						return restConsFail.eval();
					}});
					return true;
					} })).eval();
					} })).eval();
				}
				// The unconditional rule is last, so nothing is shadowed. For example, [just,
				// nothing] gives false.
				if(restList.nil()) {
					return false;
				}
				return restFail.eval();
				}
				}.eval(context_2, tail.eval());
				} })).eval();
				} })).eval();
			}
			// A condition that is neither just nor nothing reaches matchFail and raises the error.
			return conditionCaseFail.eval();
			}
			}.eval(context_1, condition.eval());
			} })).eval();
			} })).eval();
			}
			// A node that is not a matchRule and has no forward cannot be classified, so it ends
			// in the shared error.
			if (!ruleIter.getNode().hasForward()) {
				return ruleFail.eval();
			}
			// Step to the forward and test again, which lets productions that forward to matchRule
			// be handled.
			ruleIter = ruleIter.forward();
			}
		}
		}.eval(context_0, head.eval().decorate(context_0, (common.Lazy[]) null, (common.Lazy) null));
		} })).eval();
		}
		// An empty list has no rules to shadow, so the result is false.
		if(ruleList.nil()) {
			return false;
		}
		return matchFail.eval();
		}
		}.eval(context, matchExpr.eval());
		} })).eval();
		} })).eval();
		} catch (final Throwable _e) {
			// Any throwable, including the one raised by Perror, is wrapped with the Silver
			// function name for tracing.
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:patternmatching:areUselessPatterns", _e);
		}
	}

	public static final common.NodeFactory<Boolean> factory = new Factory();

	public static final class Factory extends common.NodeFactory<Boolean> {
	public Factory() {}
	@Override
	public final Boolean invoke(final common.OriginContext originCtx, final Object[] c, final Object[] anno) {
		// Only the first child is used as the rule list; annotations are ignored.
		return PareUselessPatterns.invoke(originCtx, c[0]);
	}
	@Override
	public final common.AppTypeRep getType() {
		// Builds the runtime type of a one-argument function from a list of AbstractMatchRule to
		// Boolean.
		return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{ }), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:extension:patternmatching:AbstractMatchRule"))), new common.BaseTypeRep("Boolean"));
	}
	@Override
	public final String toString() {
		return "silver:compiler:extension:patternmatching:areUselessPatterns";
	}
	}
}
