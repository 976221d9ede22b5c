/*
 * Wires this grammar's attribute equations into the runtime. It reserves slots for the serialize
 * and astsLength attributes on the core AST nonterminals and for two locals of deserializeAST,
 * fills those slots with lazy equations, and registers the attributes for lookup by name. Startup
 * runs in three guarded phases: initAllStatics, init and postInit. Each phase sets its flag before
 * calling the same phase of the grammars it depends on, so repeated or cyclic calls return at
 * once. serialize yields an Either: Right with a text form of the tree, or Left with a message.
 * Each equation combines its children's results with Either's map and ap, so a Left from any child
 * makes the parent's result a Left too.
 */
package silver.reflect;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.RTTIManager;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.TypeRep;

import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Apply_silver_core_Either_a0;
import silver.core.Isilver_core_ConvertiblePrim_Boolean;
import silver.core.Isilver_core_ConvertiblePrim_Float;
import silver.core.Isilver_core_ConvertiblePrim_Integer;
import silver.core.Isilver_core_Functor_silver_core_Either_a0;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.Isilver_core_Semiring_Integer;
import silver.core.NAST;
import silver.core.NASTs;
import silver.core.NEither;
import silver.core.NLocation;
import silver.core.NMaybe;
import silver.core.NNamedAST;
import silver.core.NNamedASTs;
import silver.core.NParseResult;
import silver.core.PanyAST;
import silver.core.PbooleanAST;
import silver.core.PconsAST;
import silver.core.PconsNamedAST;
import silver.core.Perror;
import silver.core.PescapeString;
import silver.core.PfloatAST;
import silver.core.Pimplode;
import silver.core.PintegerAST;
import silver.core.Pjust;
import silver.core.Pleft;
import silver.core.PlistAST;
import silver.core.Ploc;
import silver.core.PnamedAST;
import silver.core.PnilAST;
import silver.core.PnilNamedAST;
import silver.core.PnonterminalAST;
import silver.core.Pnothing;
import silver.core.Pright;
import silver.core.PstringAST;
import silver.core.PterminalAST;
import silver.reflect.concretesyntax.NAST_c;
import silver.reflect.util.PreflectTypeName;

/**
 * Holds only static state: one flag per startup phase, the slot numbers reserved for this
 * grammar's attributes, and the equations installed into the core productions' tables.
 */
public class Init {
	/**
	 * Each flag is set at the very start of its phase, before the dependency grammars run, so a
	 * chain of calls that leads back here stops at the check instead of looping.
	 */
	private static boolean preInit = false;
	private static boolean init = false;
	private static boolean postInit = false;

	public static void initAllStatics() {
		if(preInit) { return; }
		preInit = true;

		silver.langutil.reflect.Init.initAllStatics();
		silver.core.Init.initAllStatics();
		silver.langutil.Init.initAllStatics();
		silver.reflect.concretesyntax.Init.initAllStatics();
		silver.reflect.util.Init.initAllStatics();
		// Re-enters this method, but preInit is already true by now, so the call returns
		// immediately.
		initAllStatics();
	}

	public static void init() {
		if(init) {return;}
		init = true;

		// Runs first, so the attribute-name tables and the deserializeAST local slots are filled
		// before any dependency initializes. This includes the inherited-attribute array the
		// parseTree local needs before it can be decorated.
		setupInheritedAttributes();

		silver.langutil.reflect.Init.init();
		silver.core.Init.init();
		silver.langutil.Init.init();
		silver.reflect.concretesyntax.Init.init();
		silver.reflect.util.Init.init();
		// Like the matching line in initAllStatics, this re-entry returns at once because the init
		// flag is already set.
		init();

		// Equations are installed only after every dependency's init has returned, so each
		// production table written here belongs to a grammar whose init phase has finished.
		initProductionAttributeDefinitions();
	}

	public static void postInit() {
		if(postInit) { return; }
		postInit = true;

		silver.langutil.reflect.Init.postInit();
		silver.core.Init.postInit();
		silver.langutil.Init.postInit();
		silver.reflect.concretesyntax.Init.postInit();
		silver.reflect.util.Init.postInit();
		// Returns immediately because postInit is already true.
		postInit();

		// Each attribute is registered under the same full name and slot number that
		// setupInheritedAttributes stored in occurs_syn, so the name and slot tables stay in
		// agreement. The false argument is the same for all six entries.
		RTTIManager.registerOccurs("silver:core:AST","silver:reflect:serialize",false,silver_reflect_serialize__ON__silver_core_AST);
		RTTIManager.registerOccurs("silver:core:ASTs","silver:reflect:astsLength",false,silver_reflect_astsLength__ON__silver_core_ASTs);
		RTTIManager.registerOccurs("silver:core:NamedASTs","silver:reflect:astsLength",false,silver_reflect_astsLength__ON__silver_core_NamedASTs);
		RTTIManager.registerOccurs("silver:core:ASTs","silver:reflect:serialize",false,silver_reflect_serialize__ON__silver_core_ASTs);
		RTTIManager.registerOccurs("silver:core:NamedASTs","silver:reflect:serialize",false,silver_reflect_serialize__ON__silver_core_NamedASTs);
		RTTIManager.registerOccurs("silver:core:NamedAST","silver:reflect:serialize",false,silver_reflect_serialize__ON__silver_core_NamedAST);
	}

	/**
	 * Maps each reserved slot number back to its attribute's full name in the owning nonterminal's
	 * occurs_syn table. It also names the two deserializeAST locals and sets up the extra state
	 * that the decorated local needs.
	 */
	private static void setupInheritedAttributes() {
		NAST.occurs_syn[silver_reflect_serialize__ON__silver_core_AST] = "silver:reflect:serialize";
		NASTs.occurs_syn[silver_reflect_astsLength__ON__silver_core_ASTs] = "silver:reflect:astsLength";
		NNamedASTs.occurs_syn[silver_reflect_astsLength__ON__silver_core_NamedASTs] = "silver:reflect:astsLength";
		NASTs.occurs_syn[silver_reflect_serialize__ON__silver_core_ASTs] = "silver:reflect:serialize";
		NNamedASTs.occurs_syn[silver_reflect_serialize__ON__silver_core_NamedASTs] = "silver:reflect:serialize";
		NNamedAST.occurs_syn[silver_reflect_serialize__ON__silver_core_NamedAST] = "silver:reflect:serialize";
		 // Local slot 0 of deserializeAST holds the raw parser result; this line gives it a name.
		 PdeserializeAST.occurs_local[silver_reflect_Util_sv_17_8_result__ON__silver_reflect_deserializeAST] = "silver:reflect:deserializeAST:local:silver:reflect:Util_sv:17:8:result";
		 // parseTree is decorated as a local, so it gets its own inherited-attribute array sized
		 // to the concrete AST nonterminal's inherited count. localDecorable, set two lines below,
		 // marks the slot as decorable.
		 PdeserializeAST.localInheritedAttributes[silver_reflect_Util_sv_18_8_parseTree__ON__silver_reflect_deserializeAST] = new Lazy[NAST_c.num_inh_attrs]; 
		 PdeserializeAST.occurs_local[silver_reflect_Util_sv_18_8_parseTree__ON__silver_reflect_deserializeAST] = "silver:reflect:deserializeAST:local:silver:reflect:Util_sv:18:8:parseTree";
		 PdeserializeAST.localDecorable[silver_reflect_Util_sv_18_8_parseTree__ON__silver_reflect_deserializeAST] = true;
	}

	/**
	 * Each entry stores a Lazy whose eval computes the attribute from the decorated node passed in
	 * as context. Nothing is computed here; a value is produced only when the attribute is
	 * demanded on a node.
	 */
	private static void initProductionAttributeDefinitions() {
		PnonterminalAST.synthesizedAttributes[silver_reflect_serialize__ON__silver_core_AST] = new Lazy() {
			@SuppressWarnings("unchecked")
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// nonterminalAST serialization. The children's serialize (child 1) and the
				// annotations' serialize (child 2) are each an Either of a string list. A curried
				// lambda is mapped over the first and then applied with ap to the second. The
				// result is Right of the final text only when both are Right.
				return ((NodeFactory<Object>)(((Isilver_core_Apply_silver_core_Either_a0)(new Isilver_core_Apply_silver_core_Either_a0())).getMember_ap())).invoke(new OriginContext(context.getNode(), null), new Object[] { new Thunk<Object>(new Thunk.Evaluable<Object>() {
					@SuppressWarnings("unchecked")
					public final Object eval() {
						// The thunk defers the map until ap demands its function argument.
						// outerArgs will hold the children's strings and innerArgs the annotation
						// strings.
						return ((NodeFactory<Object>)(((Isilver_core_Functor_silver_core_Either_a0)(new Isilver_core_Functor_silver_core_Either_a0())).getMember_map())).invoke(new OriginContext(context.getNode(), null), new Object[] { new NodeFactory<NodeFactory<StringCatter>>() {
								public final NodeFactory<StringCatter> invoke(final OriginContext originCtx, final Object[] outerArgs, final Object[] namedArgs) {
									return new NodeFactory<StringCatter>() {
											public final StringCatter invoke(final OriginContext originCtx, final Object[] innerArgs, final Object[] namedArgs) {
												// Builds the production name (child 0) followed by
												// the two lists joined with ", " inside parentheses.
												// Example: name foo, children ["1","2"] and
												// annotations ["x=3"] give foo(1, 2, x=3).
												return new StringCatter(((StringCatter)(context.childAsIs(0))), new StringCatter(new StringCatter("("), new StringCatter(((StringCatter)(Pimplode.invoke(originCtx, new StringCatter(", "), new Thunk<Object>(new Thunk.Evaluable<Object>() {
													public final Object eval() {
														// List append through the Semigroup instance puts
														// the children's strings before the annotation
														// strings, so positional arguments always come first
														// in the output.
														return ((NodeFactory<Object>)((new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List())).getMember_append())).invoke(originCtx, new Object[] { new Thunk<Object>(new Thunk.Evaluable<Object>() {
															public final Object eval() {
																return common.Util.demandIndex(outerArgs, 0);
															}
														}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
															public final Object eval() {
																return common.Util.demandIndex(innerArgs, 0);
															}
														}) }, null);
													}
												})))), new StringCatter(")"))));
											}

											// Runtime type of the inner lambda: a one-argument
											// function from a list of String to String.
											public final TypeRep getType() {
												return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { }), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new BaseTypeRep("String"));
											}

											public final String toString() {
												// Label shown when the lambda is printed.
												return "lambda at silver:reflect:AST.sv:13:6";
											}
										};
								}

								public final TypeRep getType() {
									// Type of the curried outer lambda: a list of String to a
									// function from a list of String to String.
									return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { }), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { }), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new BaseTypeRep("String")));
								}

								public final String toString() {
									return "lambda at silver:reflect:AST.sv:13:6";
								}
							}, context.childDecoratedSynthesizedLazy(1, Init.silver_reflect_serialize__ON__silver_core_ASTs) }, null);
					}
				}), context.childDecoratedSynthesizedLazy(2, Init.silver_reflect_serialize__ON__silver_core_NamedASTs) }, null);
			}

			// Reports where this equation is defined, as a location value.
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/reflect/AST.sv",Integer.valueOf(12),Integer.valueOf(4),Integer.valueOf(16),Integer.valueOf(5),Integer.valueOf(289),Integer.valueOf(507)
			);
			}
		};
		// terminalAST serialization. The location in child 2 is serialized first, and the lambda
		// is mapped over that Either. A Left from the location therefore passes through unchanged,
		// and a Right is wrapped into the terminal text.
		PterminalAST.synthesizedAttributes[silver_reflect_serialize__ON__silver_core_AST] = new Lazy() {
			@SuppressWarnings("unchecked")
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return ((NodeFactory<Object>)(((Isilver_core_Functor_silver_core_Either_a0)(new Isilver_core_Functor_silver_core_Either_a0())).getMember_map())).invoke(new OriginContext(context.getNode(), null), new Object[] { new NodeFactory<StringCatter>() {
					public final StringCatter invoke(final OriginContext originCtx, final Object[] terminalArgs, final Object[] namedArgs) {
						// Produces terminal(name, "lexeme", location), with the terminal name from
						// child 0 and the lexeme from child 1 passed through escapeString so it
						// can sit between the added double quotes.
						return new StringCatter(new StringCatter("terminal("), new StringCatter(((StringCatter)(context.childAsIs(0))), new StringCatter(new StringCatter(", \""), new StringCatter(((StringCatter)(PescapeString.invoke(originCtx, context.childAsIsLazy(1)))), new StringCatter(new StringCatter("\", "), new StringCatter(((StringCatter)(common.Util.demandIndex(terminalArgs, 0))), new StringCatter(")")))))));
					}

					public final TypeRep getType() {
						return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { }), new BaseTypeRep("String")), new BaseTypeRep("String"));
					}

					public final String toString() {
						return "lambda at silver:reflect:AST.sv:24:6";
					}
				}, new Thunk<Object>(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						// Child 2 goes through the generic serialize function, not an attribute,
						// because it is not an AST node. The thunk delays this until map demands
						// the value.
						return Pserialize.invoke(new OriginContext(context.getNode(), null), context.childAsIsLazy(2));
					}
				}) }, null);
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/reflect/AST.sv",Integer.valueOf(23),Integer.valueOf(4),Integer.valueOf(26),Integer.valueOf(5),Integer.valueOf(634),Integer.valueOf(794)
			);
			}
		};
		// listAST serialization. The items' serialize on child 0 gives an Either of a string list,
		// and map wraps a Right in brackets.
		PlistAST.synthesizedAttributes[silver_reflect_serialize__ON__silver_core_AST] = new Lazy() {
			@SuppressWarnings("unchecked")
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return ((NodeFactory<Object>)(((Isilver_core_Functor_silver_core_Either_a0)(new Isilver_core_Functor_silver_core_Either_a0())).getMember_map())).invoke(new OriginContext(context.getNode(), null), new Object[] { new NodeFactory<StringCatter>() {
					public final StringCatter invoke(final OriginContext originCtx, final Object[] listArgs, final Object[] namedArgs) {
						// Joins the items with ", " inside square brackets. Example: ["1","2"]
						// gives [1, 2].
						return new StringCatter(new StringCatter("["), new StringCatter(((StringCatter)(Pimplode.invoke(originCtx, new StringCatter(", "), new Thunk<Object>(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								return common.Util.demandIndex(listArgs, 0);
							}
						})))), new StringCatter("]")));
					}

					public final TypeRep getType() {
						return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { }), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new BaseTypeRep("String"));
					}

					public final String toString() {
						return "lambda at silver:reflect:AST.sv:34:6";
					}
				}, context.childDecoratedSynthesizedLazy(0, Init.silver_reflect_serialize__ON__silver_core_ASTs) }, null);
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/reflect/AST.sv",Integer.valueOf(33),Integer.valueOf(4),Integer.valueOf(36),Integer.valueOf(5),Integer.valueOf(874),Integer.valueOf(984)
			);
			}
		};
		// String leaves cannot fail, so the result is always Right. The text is wrapped in a thunk
		// and is built only when demanded.
		PstringAST.synthesizedAttributes[silver_reflect_serialize__ON__silver_core_AST] = new Lazy() {
			@SuppressWarnings("unchecked")
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return new Pright(false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						// Wraps the escaped string in double quotes, so a quote inside the value
						// does not end the serialized literal early.
						return new StringCatter(new StringCatter("\""), new StringCatter(((StringCatter)(PescapeString.invoke(new OriginContext(context.getNode(), null), context.childAsIsLazy(0)))), new StringCatter("\"")));
					}
				}));
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/reflect/AST.sv",Integer.valueOf(42),Integer.valueOf(18),Integer.valueOf(42),Integer.valueOf(50),Integer.valueOf(1060),Integer.valueOf(1092)
			);
			}
		};
		// Integer leaves always give Right of their decimal text, built through the Integer
		// ConvertiblePrim toString member.
		PintegerAST.synthesizedAttributes[silver_reflect_serialize__ON__silver_core_AST] = new Lazy() {
			@SuppressWarnings("unchecked")
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return new Pright(false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return ((NodeFactory<Object>)((new Isilver_core_ConvertiblePrim_Integer()).getMember_toString())).invoke(new OriginContext(context.getNode(), null), new Object[] { context.childAsIsLazy(0) }, null);
					}
				}));
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/reflect/AST.sv",Integer.valueOf(48),Integer.valueOf(18),Integer.valueOf(48),Integer.valueOf(36),Integer.valueOf(1170),Integer.valueOf(1188)
			);
			}
		};
		// Float leaves always give Right, using the Float ConvertiblePrim toString member on child
		// 0.
		PfloatAST.synthesizedAttributes[silver_reflect_serialize__ON__silver_core_AST] = new Lazy() {
			@SuppressWarnings("unchecked")
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return new Pright(false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return ((NodeFactory<Object>)((new Isilver_core_ConvertiblePrim_Float()).getMember_toString())).invoke(new OriginContext(context.getNode(), null), new Object[] { context.childAsIsLazy(0) }, null);
					}
				}));
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/reflect/AST.sv",Integer.valueOf(54),Integer.valueOf(18),Integer.valueOf(54),Integer.valueOf(36),Integer.valueOf(1262),Integer.valueOf(1280)
			);
			}
		};
		// Boolean leaves always give Right, using the Boolean ConvertiblePrim toString member on
		// child 0.
		PbooleanAST.synthesizedAttributes[silver_reflect_serialize__ON__silver_core_AST] = new Lazy() {
			@SuppressWarnings("unchecked")
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return new Pright(false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return ((NodeFactory<Object>)((new Isilver_core_ConvertiblePrim_Boolean()).getMember_toString())).invoke(new OriginContext(context.getNode(), null), new Object[] { context.childAsIsLazy(0) }, null);
					}
				}));
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/reflect/AST.sv",Integer.valueOf(60),Integer.valueOf(18),Integer.valueOf(60),Integer.valueOf(36),Integer.valueOf(1358),Integer.valueOf(1376)
			);
			}
		};
		// anyAST serialization always yields Left, since an arbitrary wrapped value has no text
		// form. The message includes the value's type name when reflection can find one.
		PanyAST.synthesizedAttributes[silver_reflect_serialize__ON__silver_core_AST] = new Lazy() {
			@SuppressWarnings("unchecked")
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return (new Thunk<NEither>(new Thunk.Evaluable<NEither>() {
					public final NEither eval() {
						Thunk<NMaybe> matchExpr = new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
							public final NMaybe eval() {
								// Asks reflectTypeName for the Maybe type name of the wrapped
								// value in child 0. This match expression is forced only when the
								// pattern below inspects it.
								return PreflectTypeName.invoke(new OriginContext(context.getNode(), null), context.childAsIsLazy(0));
							}
						});
						return ((NEither)((new Thunk<NEither>(new Thunk.Evaluable<NEither>() {
							public final NEither eval() {
								// Fallback for a scrutinee that is neither just nor nothing. It
								// raises a runtime error naming the failed match instead of
								// returning a value.
								Thunk<NEither> matchFail = new Thunk<NEither>(new Thunk.Evaluable<NEither>() {
									public final NEither eval() {
										return ((NEither)(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:reflect:AST.sv:67:4\n"))));
									}
								});
								return new PatternLazy<NMaybe,NEither>() {
									public final NEither eval(final DecoratedNode context, final NMaybe scrutineeIter) {
										NMaybe scrutineeNode = ((NMaybe)(scrutineeIter));
										// just carries the type name. Example: a type name Foo
										// gives Left("Can't serialize anyAST (type Foo)").
										if(scrutineeNode instanceof Pjust) {
											Thunk<StringCatter> justValue = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
												public final StringCatter eval() {
													return ((StringCatter)(((StringCatter)(((Pjust)(scrutineeNode)).getChild__G_0()))));
												}
											});
											return ((NEither)(new Thunk<NEither>(new Thunk.Evaluable<NEither>() {
												public final NEither eval() {
													new Thunk<NEither>(new Thunk.Evaluable<NEither>() {
														public final NEither eval() {
															return ((NEither)(matchFail.eval()));
														}
													});
													return ((NEither)(new Thunk<NEither>(new Thunk.Evaluable<NEither>() {
														public final NEither eval() {
															Thunk<StringCatter> nameValue = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
																public final StringCatter eval() {
																	return ((StringCatter)(justValue.eval()));
																}
															});
															return new Pleft(false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
																public final Object eval() {
																	return new StringCatter(new StringCatter("Can't serialize anyAST (type "), new StringCatter(((StringCatter)(nameValue.eval())), new StringCatter(")")));
																}
															}));
														}
													}).eval()));
												}
											}).eval()));
										} else if(scrutineeNode instanceof Pnothing) {
											// Without a type name, the message has no type part.
											return new Pleft(false, new StringCatter("Can't serialize anyAST"));
										} else {
											// Reached only if the Maybe is some production other
											// than just or nothing.
											return ((NEither)(matchFail.eval()));
										}
									}

								}.eval(context, ((NMaybe)(matchExpr.eval())));
							}
						}).eval())));
					}
				}).eval());
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/reflect/AST.sv",Integer.valueOf(67),Integer.valueOf(4),Integer.valueOf(70),Integer.valueOf(7),Integer.valueOf(1448),Integer.valueOf(1593)
			);
			}
		};
		// astsLength on a cons counts this element plus the tail's length from child 1. Example:
		// three elements give 1+(1+(1+0)) = 3.
		PconsAST.synthesizedAttributes[silver_reflect_astsLength__ON__silver_core_ASTs] = new Lazy() {
			@SuppressWarnings("unchecked")
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// The tail's length is passed as a lazy child attribute, so the add member forces
				// it only when the sum is needed.
				return ((NodeFactory<Object>)((new Isilver_core_Semiring_Integer()).getMember_add())).invoke(new OriginContext(context.getNode(), null), new Object[] { 1, context.childDecoratedSynthesizedLazy(1, Init.silver_reflect_astsLength__ON__silver_core_ASTs) }, null);
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/reflect/AST.sv",Integer.valueOf(79),Integer.valueOf(19),Integer.valueOf(79),Integer.valueOf(35),Integer.valueOf(1790),Integer.valueOf(1806)
			);
			}
		};
		// ASTs serialization. The head's AST serialize (child 0) and the tail's ASTs serialize
		// (child 1) are combined with map and ap into Right of the cons of both. A Left from
		// either side makes the whole list Left.
		PconsAST.synthesizedAttributes[silver_reflect_serialize__ON__silver_core_ASTs] = new Lazy() {
			@SuppressWarnings("unchecked")
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return ((NodeFactory<Object>)(((Isilver_core_Apply_silver_core_Either_a0)(new Isilver_core_Apply_silver_core_Either_a0())).getMember_ap())).invoke(new OriginContext(context.getNode(), null), new Object[] { new Thunk<Object>(new Thunk.Evaluable<Object>() {
					@SuppressWarnings("unchecked")
					public final Object eval() {
						return ((NodeFactory<Object>)(((Isilver_core_Functor_silver_core_Either_a0)(new Isilver_core_Functor_silver_core_Either_a0())).getMember_map())).invoke(new OriginContext(context.getNode(), null), new Object[] { new NodeFactory<NodeFactory<ConsCell>>() {
								public final NodeFactory<ConsCell> invoke(final OriginContext originCtx, final Object[] consHeadArgs, final Object[] namedArgs) {
									return new NodeFactory<ConsCell>() {
											public final ConsCell invoke(final OriginContext originCtx, final Object[] consTailArgs, final Object[] namedArgs) {
												// Builds a cons cell with a lazy head and tail,
												// taken from the first argument of each curried
												// call. List order is kept: the head string comes
												// before the tail strings.
												return new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {
													public final Object eval() {
														return common.Util.demandIndex(consHeadArgs, 0);
													}
												}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
													public final Object eval() {
														return common.Util.demandIndex(consTailArgs, 0);
													}
												}));
											}

											// Type of the inner lambda: a list of String to a list
											// of String.
											public final TypeRep getType() {
												return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { }), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")));
											}

											public final String toString() {
												return "lambda at silver:reflect:AST.sv:82:6";
											}
										};
								}

								public final TypeRep getType() {
									// Type of the outer lambda: String to a function from a list
									// of String to a list of String.
									return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { }), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { }), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))));
								}

								public final String toString() {
									return "lambda at silver:reflect:AST.sv:82:6";
								}
							}, context.childDecoratedSynthesizedLazy(0, Init.silver_reflect_serialize__ON__silver_core_AST) }, null);
					}
				}), context.childDecoratedSynthesizedLazy(1, Init.silver_reflect_serialize__ON__silver_core_ASTs) }, null);
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/reflect/AST.sv",Integer.valueOf(81),Integer.valueOf(4),Integer.valueOf(85),Integer.valueOf(5),Integer.valueOf(1830),Integer.valueOf(1963)
			);
			}
		};
		PnilAST.synthesizedAttributes[silver_reflect_astsLength__ON__silver_core_ASTs] = new Lazy() {
			@SuppressWarnings("unchecked")
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// An empty list has length 0. This is the base case the cons equations add 1 to.
				return 0;
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/reflect/AST.sv",Integer.valueOf(91),Integer.valueOf(19),Integer.valueOf(91),Integer.valueOf(20),Integer.valueOf(2028),Integer.valueOf(2029)
			);
			}
		};
		PnilAST.synthesizedAttributes[silver_reflect_serialize__ON__silver_core_ASTs] = new Lazy() {
			@SuppressWarnings("unchecked")
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// An empty list always serializes to Right of the empty list, so a list with no
				// failing elements ends up Right.
				return new Pright(false, ConsCell.nil);
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/reflect/AST.sv",Integer.valueOf(92),Integer.valueOf(18),Integer.valueOf(92),Integer.valueOf(27),Integer.valueOf(2049),Integer.valueOf(2058)
			);
			}
		};
		// Same counting rule as for ASTs: 1 plus the length of the tail in child 1.
		PconsNamedAST.synthesizedAttributes[silver_reflect_astsLength__ON__silver_core_NamedASTs] = new Lazy() {
			@SuppressWarnings("unchecked")
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return ((NodeFactory<Object>)((new Isilver_core_Semiring_Integer()).getMember_add())).invoke(new OriginContext(context.getNode(), null), new Object[] { 1, context.childDecoratedSynthesizedLazy(1, Init.silver_reflect_astsLength__ON__silver_core_NamedASTs) }, null);
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/reflect/AST.sv",Integer.valueOf(100),Integer.valueOf(19),Integer.valueOf(100),Integer.valueOf(35),Integer.valueOf(2211),Integer.valueOf(2227)
			);
			}
		};
		// Same combination as the ASTs cons case. The head here is a NamedAST, so its slot is the
		// NamedAST serialize index rather than the AST one.
		PconsNamedAST.synthesizedAttributes[silver_reflect_serialize__ON__silver_core_NamedASTs] = new Lazy() {
			@SuppressWarnings("unchecked")
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// ap receives the map result as a thunk and the tail's Either as a lazy child
				// attribute, so neither side is computed until ap demands it.
				return ((NodeFactory<Object>)(((Isilver_core_Apply_silver_core_Either_a0)(new Isilver_core_Apply_silver_core_Either_a0())).getMember_ap())).invoke(new OriginContext(context.getNode(), null), new Object[] { new Thunk<Object>(new Thunk.Evaluable<Object>() {
					@SuppressWarnings("unchecked")
					public final Object eval() {
						return ((NodeFactory<Object>)(((Isilver_core_Functor_silver_core_Either_a0)(new Isilver_core_Functor_silver_core_Either_a0())).getMember_map())).invoke(new OriginContext(context.getNode(), null), new Object[] { new NodeFactory<NodeFactory<ConsCell>>() {
								public final NodeFactory<ConsCell> invoke(final OriginContext originCtx, final Object[] namedHeadArgs, final Object[] namedArgs) {
									return new NodeFactory<ConsCell>() {
											public final ConsCell invoke(final OriginContext originCtx, final Object[] namedTailArgs, final Object[] namedArgs) {
												return new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {
													public final Object eval() {
														return common.Util.demandIndex(namedHeadArgs, 0);
													}
												}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
													public final Object eval() {
														return common.Util.demandIndex(namedTailArgs, 0);
													}
												}));
											}

											public final TypeRep getType() {
												return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { }), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")));
											}

											public final String toString() {
												return "lambda at silver:reflect:AST.sv:103:6";
											}
										};
								}

								public final TypeRep getType() {
									return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { }), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { }), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))));
								}

								public final String toString() {
									return "lambda at silver:reflect:AST.sv:103:6";
								}
							}, context.childDecoratedSynthesizedLazy(0, Init.silver_reflect_serialize__ON__silver_core_NamedAST) }, null);
					}
				}), context.childDecoratedSynthesizedLazy(1, Init.silver_reflect_serialize__ON__silver_core_NamedASTs) }, null);
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/reflect/AST.sv",Integer.valueOf(102),Integer.valueOf(4),Integer.valueOf(106),Integer.valueOf(5),Integer.valueOf(2251),Integer.valueOf(2384)
			);
			}
		};
		PnilNamedAST.synthesizedAttributes[silver_reflect_astsLength__ON__silver_core_NamedASTs] = new Lazy() {
			@SuppressWarnings("unchecked")
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// The base case for named lists is also 0.
				return 0;
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/reflect/AST.sv",Integer.valueOf(112),Integer.valueOf(19),Integer.valueOf(112),Integer.valueOf(20),Integer.valueOf(2459),Integer.valueOf(2460)
			);
			}
		};
		PnilNamedAST.synthesizedAttributes[silver_reflect_serialize__ON__silver_core_NamedASTs] = new Lazy() {
			@SuppressWarnings("unchecked")
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// An empty named list is Right of the empty list, matching the unnamed case.
				return new Pright(false, ConsCell.nil);
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/reflect/AST.sv",Integer.valueOf(113),Integer.valueOf(18),Integer.valueOf(113),Integer.valueOf(27),Integer.valueOf(2480),Integer.valueOf(2489)
			);
			}
		};
		// NamedAST serialization maps over the serialize of the value in child 1, so a Left from
		// the value stays a Left. A Right is prefixed with the name from child 0.
		PnamedAST.synthesizedAttributes[silver_reflect_serialize__ON__silver_core_NamedAST] = new Lazy() {
			@SuppressWarnings("unchecked")
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return ((NodeFactory<Object>)(((Isilver_core_Functor_silver_core_Either_a0)(new Isilver_core_Functor_silver_core_Either_a0())).getMember_map())).invoke(new OriginContext(context.getNode(), null), new Object[] { new NodeFactory<StringCatter>() {
					public final StringCatter invoke(final OriginContext originCtx, final Object[] suffixArgs, final Object[] namedArgs) {
						// Example: name x with value text 3 gives x=3.
						return new StringCatter(((StringCatter)(context.childAsIs(0))), new StringCatter(new StringCatter("="), ((StringCatter)(common.Util.demandIndex(suffixArgs, 0)))));
					}

					public final TypeRep getType() {
						return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { }), new BaseTypeRep("String")), new BaseTypeRep("String"));
					}

					public final String toString() {
						return "lambda at silver:reflect:AST.sv:123:6";
					}
				}, context.childDecoratedSynthesizedLazy(1, Init.silver_reflect_serialize__ON__silver_core_AST) }, null);
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/reflect/AST.sv",Integer.valueOf(122),Integer.valueOf(4),Integer.valueOf(125),Integer.valueOf(5),Integer.valueOf(2629),Integer.valueOf(2716)
			);
			}
		};
		// deserializeAST's result local runs the AST parser. Child 1 is passed first and child 0
		// second, so the argument order here is swapped relative to the child numbering.
		PdeserializeAST.localAttributes[silver_reflect_Util_sv_17_8_result__ON__silver_reflect_deserializeAST] = new Lazy() {
			@SuppressWarnings("unchecked")
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// Each local is evaluated at most once per decorated node, if the runtime caches
				// locals. Both parseTree and any later reads share this parser run.
				return (PastParser.invoke(originCtx, context.childAsIsLazy(1), context.childAsIsLazy(0)));
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/reflect/Util.sv",Integer.valueOf(17),Integer.valueOf(37),Integer.valueOf(17),Integer.valueOf(62),Integer.valueOf(369),Integer.valueOf(394)
			);
			}
		};
		// parseTree reads the parseTree attribute of the result local's ParseResult and casts it
		// to the concrete AST nonterminal.
		PdeserializeAST.localAttributes[silver_reflect_Util_sv_18_8_parseTree__ON__silver_reflect_deserializeAST] = new Lazy() {
			@SuppressWarnings("unchecked")
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// attrAccessCopy is applied to the tree read from the ParseResult, and the value
				// it returns, not the tree itself, is what is stored as the local.
				return (originCtx.attrAccessCopy((NAST_c)(((NParseResult)(context.localAsIs(Init.silver_reflect_Util_sv_17_8_result__ON__silver_reflect_deserializeAST))).synthesized(silver.core.Init.silver_core_parseTree__ON__silver_core_ParseResult))));
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/reflect/Util.sv",Integer.valueOf(18),Integer.valueOf(27),Integer.valueOf(18),Integer.valueOf(43),Integer.valueOf(423),Integer.valueOf(439)
			);
			}
		};
	}

	/**
	 * Per-production counters of local slots. They start at 0, and each local declared below takes
	 * the next value.
	 */
	public static int count_local__ON__silver_reflect_appendASTs = 0;
public static int count_local__ON__silver_reflect_astParser = 0;
public static int count_local__ON__silver_reflect_deserializeAST = 0;
/**
 * Java initializes static fields in textual order, so the counter is 0 here. result gets slot 0,
 * parseTree gets slot 1, and the counter ends at 2.
 */
public static final int silver_reflect_Util_sv_17_8_result__ON__silver_reflect_deserializeAST = (count_local__ON__silver_reflect_deserializeAST++);
public static final int silver_reflect_Util_sv_18_8_parseTree__ON__silver_reflect_deserializeAST = (count_local__ON__silver_reflect_deserializeAST++);


	// Synthesized attribute indexes
	public static final int silver_reflect_serialize__ON__silver_core_AST;
/**
 * Like the line above, this holds a slot number into the owning nonterminal's
 * synthesized-attribute arrays. It is assigned once in the static block.
 */
public static final int silver_reflect_astsLength__ON__silver_core_ASTs;
public static final int silver_reflect_astsLength__ON__silver_core_NamedASTs;
public static final int silver_reflect_serialize__ON__silver_core_ASTs;
public static final int silver_reflect_serialize__ON__silver_core_NamedASTs;
public static final int silver_reflect_serialize__ON__silver_core_NamedAST;

	static {
		// Each index is taken from the core grammar's shared counter for its nonterminal, so
		// attributes from different grammars on the same nonterminal get distinct slots. Example:
		// the two ASTs attributes take consecutive counter values, astsLength first and serialize
		// second.
		silver_reflect_serialize__ON__silver_core_AST = silver.core.Init.count_syn__ON__AST++;
		silver_reflect_astsLength__ON__silver_core_ASTs = silver.core.Init.count_syn__ON__ASTs++;
		silver_reflect_astsLength__ON__silver_core_NamedASTs = silver.core.Init.count_syn__ON__NamedASTs++;
		silver_reflect_serialize__ON__silver_core_ASTs = silver.core.Init.count_syn__ON__ASTs++;
		silver_reflect_serialize__ON__silver_core_NamedASTs = silver.core.Init.count_syn__ON__NamedASTs++;
		silver_reflect_serialize__ON__silver_core_NamedAST = silver.core.Init.count_syn__ON__NamedAST++;
	}

	/**
	 * The top node singleton, typed as a decorated node. The equations above use their own context
	 * parameters, which hide this field inside those methods.
	 */
	static final DecoratedNode context = (DecoratedNode) TopNode.singleton;
}
