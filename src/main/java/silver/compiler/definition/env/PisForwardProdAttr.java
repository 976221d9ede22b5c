/*
 * Reports whether name a is a forward production attribute in environment e. It collects the value
 * declarations for a with getValueDclAll and reads the hasForward synthesized attribute of the
 * first one. It is a static function with no node of its own, so the shared top node serves as the
 * decoration parent. An empty declaration list yields false rather than an error.
 */
package silver.compiler.definition.env;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.Util;

import silver.core.Perror;

public final class PisForwardProdAttr {
	public static Boolean invoke(final OriginContext originCtx, final Object c_a, final Object c_e) {
		// The shared top node is the parent context when the found declaration is decorated below.
		final DecoratedNode context = common.TopNode.singleton;
		try {
			return ((Thunk<Boolean>)(new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
				public final Boolean eval() {
					// Case expression
					Thunk<ConsCell> matchExpr = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
						public final ConsCell eval() {
							// Both arguments go to getValueDclAll exactly as received, so this
							// function forces neither the name nor the environment itself.
							ConsCell dcls = PgetValueDclAll.invoke(originCtx, c_a, c_e);
							return dcls;
						}
					});
					return ((Thunk<Boolean>)(new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
						public final Boolean eval() {
							// No declaration found: not a forward production attribute
							final Thunk<Boolean> matchFail = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
								public final Boolean eval() {
									new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
										public final Boolean eval() {
											return Util.<Boolean>uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:definition:env:Env.sv:361:2\n")));
										}
									});
									return false;
								}
							});
							return new PatternLazy<ConsCell, Boolean>() {
								public final Boolean eval(DecoratedNode context, ConsCell scrutineeIter) {
									final ConsCell scrutinee = scrutineeIter;
									// Cases
									if (!(scrutineeIter.nil())) {
										final Thunk<NValueDclInfo> dValue = (new Thunk<NValueDclInfo>(new Thunk.Evaluable<NValueDclInfo>() {
											public final NValueDclInfo eval() {
												return (NValueDclInfo)scrutinee.head();
											}
										}));
										new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
											public final ConsCell eval() {
												return scrutinee.tail();
											}
										});
										return ((Thunk<Boolean>)(new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
											public final Boolean eval() {
												final Thunk<Boolean> innerFail = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
													public final Boolean eval() {
														return matchFail.eval();
													}
												});
												return ((Thunk<Boolean>)(new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
													public final Boolean eval() {
														new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
															public final Boolean eval() {
																return innerFail.eval();
															}
														});
														return ((Thunk<Boolean>)(new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
															public final Boolean eval() {
																// The head is then decorated with no inherited
																// attributes and no decoration site, and only its
																// hasForward synthesized attribute is read from it.
																final Thunk<NValueDclInfo> d = (new Thunk<NValueDclInfo>(new Thunk.Evaluable<NValueDclInfo>() {
																	public final NValueDclInfo eval() {
																		NValueDclInfo sd = dValue.eval();
																		return sd;
																	}
																}));
																// Access of synthesized attribute
																return (Boolean)d.eval().decorate(context, (Lazy[])null, (Lazy)null).synthesized(Init.silver_compiler_definition_env_hasForward__ON__silver_compiler_definition_env_ValueDclInfo);
															}
														}))).eval();
													}
												}))).eval();
											}
										}))).eval();
									}
									// Reached only when the list is nil, which gives false.
									Boolean ret = (matchFail.eval());
									return ret;
								}
							}.eval(context, (ConsCell)(matchExpr.eval()));
						}
					}))).eval();
				}
			}))).eval();
		} catch (final Throwable t) {
			// Any failure, including one from getValueDclAll or from decoration, is rethrown
			// wrapped with this function's name.
			throw new common.exceptions.TraceException("Error while evaluating function " + "silver:compiler:definition:env:isForwardProdAttr", t);
		}
	}
	public static final NodeFactory<Boolean> factory = new Factory();
	public static final class Factory extends NodeFactory<Boolean> {
		public final Boolean invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// children[0] is the name String and children[1] the Env, both passed on unchanged.
			return PisForwardProdAttr.invoke(originCtx, children[0], children[1]);
		}
		public final AppTypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:env:Env")), new BaseTypeRep("Boolean")); }
		public final String toString() { return "silver:compiler:definition:env:isForwardProdAttr"; }
	}
}
