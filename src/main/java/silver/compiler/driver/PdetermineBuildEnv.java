/*
 * Builds the compiler's build environment from process environment variables and parsed
 * command-line options, then validates it, yielding either that environment or a run error inside
 * IO. SILVER_HOME is read first, and a default home is computed when it is empty. GRAMMAR_PATH,
 * SILVER_HOST_GEN, SILVER_GEN and the resolved home are combined applicatively through a curried
 * lambda that calls fromArgsAndEnv with three attributes of the decorated command arguments. That
 * IO is lifted into EitherT and passed to checkEnvironment, and the chain fails if the check
 * reports any error strings. Arguments are passed as Thunks, so each value is computed only when
 * demanded.
 */
package silver.compiler.driver;

// function determineBuildEnv
// top::EitherT<RunError IO BuildEnv> ::= cmdArgs::Decorated CmdArgs
public final class PdetermineBuildEnv {

	/**
	 * cmdArgs arrives untyped and is demanded and cast to DecoratedNode only inside the thunks
	 * that read its attributes, so it must evaluate to a decorated CmdArgs by the time the IO
	 * chain runs.
	 */
	public static silver.core.NEitherT invoke(final common.OriginContext originCtx, final Object cmdArgs) {
		common.DecoratedNode context = common.TopNode.singleton;
		try {
			// Outer EitherT bind: the first argument is the lifted IO that produces a BuildEnv,
			// and the second is the continuation that receives that environment and validates it.
			return (silver.core.NEitherT)((common.NodeFactory)common.Util.<common.NodeFactory<silver.core.NEitherT>>uncheckedCast(
			new silver.core.Isilver_core_Bind_silver_core_EitherT_a0_a1(new silver.core.Isilver_core_Monad_silver_core_IO()).getMember_bind())).invoke(originCtx, new Object[]{(new common.Thunk<Object>(new common.Thunk.Evaluable() {
			public final Object eval() {
				// lift turns the plain IO BuildEnv into an EitherT computation that cannot fail,
				// so a RunError can only come from the later environment check.
				return ((common.NodeFactory)common.Util.<common.NodeFactory<silver.core.NEitherT>>uncheckedCast(new silver.core.Isilver_core_MonadTrans_silver_core_EitherT_a0().getMember_lift(new silver.core.Isilver_core_Monad_silver_core_IO()))).invoke(originCtx, new Object[]{(new common.Thunk<Object>(new common.Thunk.Evaluable() {
				public final Object eval() {
					// IO bind runs the SILVER_HOME lookup first and passes its string to the
					// continuation as silverHomeValArgs[0], since whether the default home is
					// needed depends on that value.
					return new silver.core.Isilver_core_Bind_silver_core_IO().getMember_bind().invoke(originCtx, new Object[]{(new silver.core.PenvVar(false, new common.StringCatter("SILVER_HOME"))), (new common.NodeFactory<silver.core.NIO>(){
					public final silver.core.NIO invoke(final common.OriginContext originCtx, final Object[] silverHomeValArgs, final Object[] namedArgs) {
						// This outermost ap feeds the resolved home as the last curried argument;
						// the nested map and ap calls inside it feed GRAMMAR_PATH, then
						// SILVER_HOST_GEN, then SILVER_GEN.
						return (silver.core.NIO)new silver.core.Isilver_core_Apply_silver_core_IO().getMember_ap().invoke(originCtx, new Object[]{(new common.Thunk<Object>(new common.Thunk.Evaluable() {
						public final Object eval() {
							return new silver.core.Isilver_core_Apply_silver_core_IO().getMember_ap().invoke(originCtx, new Object[]{(new common.Thunk<Object>(new common.Thunk.Evaluable() {
							public final Object eval() {
								return new silver.core.Isilver_core_Apply_silver_core_IO().getMember_ap().invoke(originCtx, new Object[]{(new common.Thunk<Object>(new common.Thunk.Evaluable() {
								public final Object eval() {
									// map applies the curried lambda to the GRAMMAR_PATH value,
									// and each enclosing ap supplies one more IO result. The
									// parameter order is grammarPath, silverHostGen, silverGen,
									// silverHome, which is the order the values are supplied and
									// differs from fromArgsAndEnv's argument order.
									return new silver.core.Isilver_core_Functor_silver_core_IO().getMember_map().invoke(originCtx, new Object[]{(new common.NodeFactory<common.NodeFactory<? extends common.NodeFactory<? extends common.NodeFactory<silver.compiler.driver.util.NBuildEnv>>>>(){
									public final common.NodeFactory<? extends common.NodeFactory<? extends common.NodeFactory<silver.compiler.driver.util.NBuildEnv>>> invoke(final common.OriginContext originCtx, final Object[] grammarPathArgs, final Object[] namedArgs) {
										return new common.NodeFactory<common.NodeFactory<? extends common.NodeFactory<silver.compiler.driver.util.NBuildEnv>>>(){
										public final common.NodeFactory<? extends common.NodeFactory<silver.compiler.driver.util.NBuildEnv>> invoke(final common.OriginContext originCtx, final Object[] silverHostGenArgs, final Object[] namedArgs) {
											return new common.NodeFactory<common.NodeFactory<silver.compiler.driver.util.NBuildEnv>>(){
											public final common.NodeFactory<silver.compiler.driver.util.NBuildEnv> invoke(final common.OriginContext originCtx, final Object[] silverGenArgs, final Object[] namedArgs) {
												return new common.NodeFactory<silver.compiler.driver.util.NBuildEnv>(){
												// Innermost lambda, reached once all four
												// environment values have been supplied; each
												// earlier level only captures its argument array.
												public final silver.compiler.driver.util.NBuildEnv invoke(final common.OriginContext originCtx, final Object[] silverHomeArgs, final Object[] namedArgs) {
													// fromArgsAndEnv receives home, gen, then the
													// grammar path and host gen split on ':', then
													// silverHomeOption, genLocation and searchPath from
													// cmdArgs; for example GRAMMAR_PATH "a:b" is passed
													// as the list ["a", "b"].
													return silver.compiler.driver.util.PfromArgsAndEnv.invoke(originCtx, (new common.Thunk<Object>(new common.Thunk.Evaluable() {
														public final Object eval() {
															// demandIndex forces the captured argument only when
															// fromArgsAndEnv demands it.
															return common.Util.demandIndex(silverHomeArgs, 0);
														}
													})), (new common.Thunk<Object>(new common.Thunk.Evaluable() {
														public final Object eval() {
															return common.Util.demandIndex(silverGenArgs, 0);
														}
													})), (new common.Thunk<Object>(new common.Thunk.Evaluable() {
														public final Object eval() {
															// Splitting happens lazily inside a thunk, so a path
															// variable is only exploded if fromArgsAndEnv uses
															// it.
															return silver.core.Pexplode.invoke(originCtx, new common.StringCatter(":"), (new common.Thunk<Object>(new common.Thunk.Evaluable() {
															public final Object eval() {
																return common.Util.demandIndex(grammarPathArgs, 0);
															}
															})));
														}
													})), (new common.Thunk<Object>(new common.Thunk.Evaluable() {
														public final Object eval() {
															return silver.core.Pexplode.invoke(originCtx, new common.StringCatter(":"), (new common.Thunk<Object>(new common.Thunk.Evaluable() {
															public final Object eval() {
																return common.Util.demandIndex(silverHostGenArgs, 0);
															}
															})));
														}
													})), (new common.Thunk<Object>(new common.Thunk.Evaluable() {
														public final Object eval() {
															// The next three values come from the decorated
															// command arguments rather than the environment,
															// each read as a synthesized attribute of the same
															// cmdArgs node.
															return ((common.DecoratedNode)common.Util.demand(cmdArgs)).synthesized(Init.silver_compiler_driver_silverHomeOption__ON__silver_util_cmdargs_CmdArgs);
														}
													})), (new common.Thunk<Object>(new common.Thunk.Evaluable() {
														public final Object eval() {
															return ((common.DecoratedNode)common.Util.demand(cmdArgs)).synthesized(Init.silver_compiler_driver_genLocation__ON__silver_util_cmdargs_CmdArgs);
														}
													})), (new common.Thunk<Object>(new common.Thunk.Evaluable() {
														public final Object eval() {
															return ((common.DecoratedNode)common.Util.demand(cmdArgs)).synthesized(Init.silver_compiler_driver_searchPath__ON__silver_util_cmdargs_CmdArgs);
														}
													})));
												}
												// Describes this innermost lambda as String ->
												// BuildEnv; each enclosing lambda's getType wraps
												// one more String parameter around it, reaching four
												// at the map call.
												public common.TypeRep getType() {
													return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:driver:util:BuildEnv"));
												}
												public final String toString() {
													// All four nested lambdas report this same source
													// location.
													return "lambda at silver:compiler:driver:Command.sv:195:6";
												}
												};
											}
											public common.TypeRep getType() {
												return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:driver:util:BuildEnv")));
											}
											public final String toString() {
												return "lambda at silver:compiler:driver:Command.sv:195:6";
											}
											};
										}
										public common.TypeRep getType() {
											return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:driver:util:BuildEnv"))));
										}
										public final String toString() {
											return "lambda at silver:compiler:driver:Command.sv:195:6";
										}
										};
									}
									public common.TypeRep getType() {
										return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:driver:util:BuildEnv")))));
									}
									public final String toString() {
										return "lambda at silver:compiler:driver:Command.sv:195:6";
									}
									}), (new silver.core.PenvVar(false, new common.StringCatter("GRAMMAR_PATH")))}, null);
								}
								})), (new silver.core.PenvVar(false, new common.StringCatter("SILVER_HOST_GEN")))}, null);
							}
							})), (new silver.core.PenvVar(false, new common.StringCatter("SILVER_GEN")))}, null);
						}
						})), (new common.Thunk<Object>(new common.Thunk.Evaluable() {
						// Second argument of the outer ap: the IO that yields the home directory
						// to use.
						public final Object eval() {
							// an empty SILVER_HOME falls back to the default location
							return ((java.lang.Boolean)new silver.core.Isilver_core_Eq_String().getMember_eq().invoke(originCtx, new Object[]{(new common.Thunk<Object>(new common.Thunk.Evaluable() {
							public final Object eval() {
								return common.Util.demandIndex(silverHomeValArgs, 0);
							}
							})), (new common.StringCatter(""))}, null)).booleanValue() ? new silver.core.PstateIO(false, silver.compiler.driver.PdetermineDefaultSilverHome.factory) : (silver.core.NIO)new silver.core.Isilver_core_Applicative_silver_core_IO().getMember_pure().invoke(originCtx, new Object[]{(new common.Thunk<Object>(new common.Thunk.Evaluable() {
							public final Object eval() {
								return common.Util.demandIndex(silverHomeValArgs, 0);
							}
							}))}, null);
						}
						}))}, null);
					}
					// Type of the bind continuation: String -> IO BuildEnv.
					public common.TypeRep getType() {
						return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.BaseTypeRep("silver:core:IO"), new common.BaseTypeRep("silver:compiler:driver:util:BuildEnv")));
					}
					public final String toString() {
						return "lambda at silver:compiler:driver:Command.sv:194:6";
					}
					})}, null);
				}
				}))}, null);
			}
			})), (new common.NodeFactory<silver.core.NEitherT>(){
			// Continuation of the outer bind with the constructed environment in envArgs[0];
			// binding again makes validation run only after construction has finished.
			public final silver.core.NEitherT invoke(final common.OriginContext originCtx, final Object[] envArgs, final Object[] namedArgs) {
				return (silver.core.NEitherT)((common.NodeFactory)common.Util.<common.NodeFactory<silver.core.NEitherT>>uncheckedCast(
				new silver.core.Isilver_core_Bind_silver_core_EitherT_a0_a1(new silver.core.Isilver_core_Monad_silver_core_IO()).getMember_bind())).invoke(originCtx, new Object[]{(new common.Thunk<Object>(new common.Thunk.Evaluable() {
				public final Object eval() {
					// checkEnvironment's IO is lifted just like construction, so it reports
					// problems as a list of strings, per this lambda's getType, rather than as a
					// RunError.
					return ((common.NodeFactory)common.Util.<common.NodeFactory<silver.core.NEitherT>>uncheckedCast(new silver.core.Isilver_core_MonadTrans_silver_core_EitherT_a0().getMember_lift(new silver.core.Isilver_core_Monad_silver_core_IO()))).invoke(originCtx, new Object[]{(new common.Thunk<Object>(new common.Thunk.Evaluable() {
					public final Object eval() {
						// The environment is passed as a thunk, so checkEnvironment demands it
						// from envArgs only when it needs it.
						return silver.compiler.driver.PcheckEnvironment.invoke(originCtx, (new common.Thunk<Object>(new common.Thunk.Evaluable() {
						public final Object eval() {
							return common.Util.demandIndex(envArgs, 0);
						}
						})));
					}
					}))}, null);
				}
				})), (new common.NodeFactory<silver.core.NEitherT>(){
				// Receives the list of error strings from checkEnvironment as errorsArgs[0].
				public final silver.core.NEitherT invoke(final common.OriginContext originCtx, final Object[] errorsArgs, final Object[] namedArgs) {
					// EitherT map replaces the Unit result of unless with the environment from the
					// enclosing scope, so success returns exactly the BuildEnv that was checked.
					return (silver.core.NEitherT)((common.NodeFactory)common.Util.<common.NodeFactory<silver.core.NEitherT>>uncheckedCast(
					new silver.core.Isilver_core_Functor_silver_core_EitherT_a0_a1(new silver.core.Isilver_core_Functor_silver_core_IO()).getMember_map())).invoke(originCtx, new Object[]{(new common.NodeFactory<silver.compiler.driver.util.NBuildEnv>(){
					public final silver.compiler.driver.util.NBuildEnv invoke(final common.OriginContext originCtx, final Object[] unitArgs, final Object[] namedArgs) {
						// envArgs is captured from the outer continuation, so the value returned
						// here is the same one given to checkEnvironment.
						return (silver.compiler.driver.util.NBuildEnv)common.Util.demandIndex(envArgs, 0);
					}
					// Type String is not involved here: the lambda is Unit -> BuildEnv, ignoring
					// its argument.
					public common.TypeRep getType() {
						return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("silver:core:Unit")), new common.BaseTypeRep("silver:compiler:driver:util:BuildEnv"));
					}
					public final String toString() {
						return "lambda at silver:compiler:driver:Command.sv:214:4";
					}
					}), (new common.Thunk<Object>(new common.Thunk.Evaluable() {
					public final Object eval() {
						// fail with all environment errors joined, if there are any
						return common.Util.<silver.core.NEitherT>uncheckedCast(silver.core.Punless.invoke(originCtx, new silver.core.Isilver_core_Applicative_silver_core_EitherT_a0_a1(new silver.core.Isilver_core_Monad_silver_core_IO()), (new common.Thunk<Object>(new common.Thunk.Evaluable() {
						public final Object eval() {
							// null decides the branch, so an empty error list never reaches
							// implode or throwRunError.
							return silver.core.Pnull.invoke(originCtx, (new common.Thunk<Object>(new common.Thunk.Evaluable() {
							public final Object eval() {
								return common.Util.demandIndex(errorsArgs, 0);
							}
							})));
						}
						})), (new common.Thunk<Object>(new common.Thunk.Evaluable() {
						public final Object eval() {
							return silver.compiler.driver.PthrowRunError.invoke(originCtx, 1, (new common.Thunk<Object>(new common.Thunk.Evaluable() {
							public final Object eval() {
								// implode joins the messages with newlines in list order, one
								// message per line.
								return silver.core.Pimplode.invoke(originCtx, new common.StringCatter("\n"), (new common.Thunk<Object>(new common.Thunk.Evaluable() {
								public final Object eval() {
									return common.Util.demandIndex(errorsArgs, 0);
								}
								})));
							}
							})));
						}
						}))));
					}
					}))}, null);
				}
				// Type of the error-handling continuation: [String] -> EitherT RunError IO
				// BuildEnv.
				public common.TypeRep getType() {
					return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String"))), new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:EitherT"), new common.BaseTypeRep("silver:compiler:driver:RunError")), new common.BaseTypeRep("silver:core:IO")), new common.BaseTypeRep("silver:compiler:driver:util:BuildEnv")));
				}
				public final String toString() {
					return "lambda at silver:compiler:driver:Command.sv:213:4";
				}
				})}, null);
			}
			// Type of the outer bind continuation: BuildEnv -> EitherT RunError IO BuildEnv.
			public common.TypeRep getType() {
				return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("silver:compiler:driver:util:BuildEnv")), new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:EitherT"), new common.BaseTypeRep("silver:compiler:driver:RunError")), new common.BaseTypeRep("silver:core:IO")), new common.BaseTypeRep("silver:compiler:driver:util:BuildEnv")));
			}
			public final String toString() {
				return "lambda at silver:compiler:driver:Command.sv:192:4";
			}
			})}, null);
		} catch (java.lang.Throwable __t) {
			// Wraps any Throwable raised while the chain is built, adding the function's name;
			// thunks forced later run outside this try, so their failures are not wrapped here.
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:driver:determineBuildEnv", __t);
		}
	}


	/**
	 * Shared factory instance so the function can be passed and applied as a first-class value.
	 */
	public static final common.NodeFactory<silver.core.NEitherT> factory = new Factory();

	public static final class Factory extends common.NodeFactory<silver.core.NEitherT> {
		public Factory() {}
		/**
		 * Only children[0] is read and forwarded as cmdArgs; named arguments are not accepted.
		 */
		public final silver.core.NEitherT invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {return PdetermineBuildEnv.invoke(originCtx, children[0]); }
		public final common.AppTypeRep getType() {
			// Type Decorated CmdArgs -> EitherT RunError IO BuildEnv, matching invoke's result.
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:util:cmdargs:CmdArgs"))), new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:EitherT"), new common.BaseTypeRep("silver:compiler:driver:RunError")), new common.BaseTypeRep("silver:core:IO")), new common.BaseTypeRep("silver:compiler:driver:util:BuildEnv")));
		}
		public final java.lang.String toString() {
			// The fully qualified function name, the same name used in the wrapped error message.
			return "silver:compiler:driver:determineBuildEnv";
		}
	}
}
