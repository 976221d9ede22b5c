/*
 * Builds and evaluates a value-environment node for a production declaration, with three children
 * (a named signature `ns`, an optional `dispatch` signature and a `hasForward` flag) and two
 * annotations (source grammar and source location). Children are stored lazily; the typed getters
 * force a child the first time and then keep the forced value in its field.
 * initProductionAttributeDefinitions fills a static synthesized-attribute table that every
 * instance shares, so it must run before getSynthesized is used, or the entries read are null.
 * Most equations in that table just expose a child, while typeScheme is derived from both
 * signatures by a pattern match on the dispatch child. Prodleton rebuilds nodes from reflected
 * ASTs after checking result type, child count and annotation names, and Factory builds them from
 * positional argument arrays.
 */
package silver.compiler.definition.env;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.type.NPolyType;
import silver.compiler.definition.type.PconstraintType;
import silver.compiler.definition.type.PdispatchType;
import silver.compiler.definition.type.PfunctionType;
import silver.compiler.definition.type.PmonoType;
import silver.compiler.definition.type.PpolyType;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Eq_Integer;
import silver.core.Isilver_core_Length_List_a0;
import silver.core.Isilver_core_Ring_Integer;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.Pdrop;
import silver.core.Perror;
import silver.core.Pjust;
import silver.core.Ploc;
import silver.core.Pnothing;
import silver.core.Pnull;

public final  class PprodDcl extends NValueDclInfo {
	/**
	 * Positions of the three children. getChild, getChildLazy, childNames, childTypes and the
	 * reified child ASTs all follow this order: ns is 0, dispatch is 1, hasForward is 2.
	 */
	public static final int i_ns = 0;
	public static final int i_dispatch = 1;
	public static final int i_hasForward = 2;
	/**
	 * Parallel to the indices above, so entry i names child i.
	 */
	public static final String[] childNames = {"ns","dispatch","hasForward"};
	/**
	 * Declared types, parallel to childNames; only the ns child records a type name here, and the
	 * Maybe and Boolean children hold null.
	 */
	public static final String[] childTypes = {"silver:compiler:definition:env:NamedSignature",null,null};
/**
 * The local count comes from the shared Init tables; every local-attribute array below is sized by
 * it, so any key passed to the local getters must stay below this count.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_env_prodDcl;
  public static final String[] occurs_local = new String[PprodDcl.num_local_attrs];
  /**
   * Indexed by the ValueDclInfo attribute ids in Init; initProductionAttributeDefinitions puts the
   * equations in, and all instances read the same array.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NValueDclInfo.num_syn_attrs];
  /**
   * One row per child, indexed by the child positions above; Java starts every row as null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  public static final boolean[] localDecorable = new boolean[PprodDcl.num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[PprodDcl.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[PprodDcl.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[PprodDcl.num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NValueDclInfo.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[PprodDcl.num_local_attrs];
  /**
   * Holds -1 for each of the three children.
   */
  public static final int[] childInhContextTypeVars = {-1,-1,-1};
  public static final int[] localInhContextTypeVars = new int[PprodDcl.num_local_attrs];

	/**
	 * Each child field holds either an unforced value or the value already forced from it; the
	 * typed getters replace the former with the latter.
	 */
	private Object child_ns;
	private Object child_dispatch;
	private Object child_hasForward;

	/**
	 * Main constructor: the uniqueness flag and both annotations go to the superclass, and the
	 * origin argument is not stored on this node.
	 */
	public PprodDcl(final NOriginInfo origin, final boolean isUniqueInvocation ,  final Object c_ns, final Object c_dispatch, final Object c_hasForward, Object a_silver_compiler_definition_env_sourceGrammar, Object a_silver_compiler_definition_env_sourceLocation) {
		super( isUniqueInvocation, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
		this.child_ns = c_ns;
		this.child_dispatch = c_dispatch;
		this.child_hasForward = c_hasForward;
	}

	/**
	 * Chains to the main constructor with the uniqueness flag set to false.
	 */
	public PprodDcl(final NOriginInfo origin ,  final Object c_ns, final Object c_dispatch, final Object c_hasForward, Object a_silver_compiler_definition_env_sourceGrammar, Object a_silver_compiler_definition_env_sourceLocation) {
		this(origin, false, c_ns, c_dispatch, c_hasForward, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
	}

	/**
	 * Chains to the main constructor with a null origin.
	 */
	public PprodDcl(final boolean isUniqueInvocation ,  final Object c_ns, final Object c_dispatch, final Object c_hasForward, Object a_silver_compiler_definition_env_sourceGrammar, Object a_silver_compiler_definition_env_sourceLocation) {
		this(null, isUniqueInvocation, c_ns, c_dispatch, c_hasForward, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
	}

	/**
	 * Shortest form: null origin, then false for uniqueness through the origin-taking overload.
	 */
	public PprodDcl(final Object c_ns, final Object c_dispatch, final Object c_hasForward, Object a_silver_compiler_definition_env_sourceGrammar, Object a_silver_compiler_definition_env_sourceLocation) {
		this(null, c_ns, c_dispatch, c_hasForward, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
	}

	public final NNamedSignature getChild_ns() {
		// Util.demand forces the stored value; writing the result back means a second call returns
		// the cached NNamedSignature without evaluating it again.
		NNamedSignature result = (NNamedSignature) Util.demand(this.child_ns);
		this.child_ns = result;
		return result;
	}
	public final NMaybe getChild_dispatch() {
		// Same force-and-cache step as getChild_ns, cast to NMaybe.
		NMaybe result = (NMaybe) Util.demand(this.child_dispatch);
		this.child_dispatch = result;
		return result;
	}
	public final Boolean getChild_hasForward() {
		// Same force-and-cache step, cast to Boolean.
		Boolean result = (Boolean) Util.demand(this.child_hasForward);
		this.child_hasForward = result;
		return result;
	}
	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
			case i_ns: {
 				return false;
			}
			case i_dispatch: {
 				return false;
			}
			case i_hasForward: {
 				return false;
			}
			default: {
				return false;
			}
		}

	}

	@Override
	public Object getChild(final int index) {
		switch(index) {
			case i_ns: {
				return getChild_ns();
			}
			case i_dispatch: {
				return getChild_dispatch();
			}
			case i_hasForward: {
				return getChild_hasForward();
			}
			default: {
				return null;
			}
		}

	}

	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
			case i_ns: {
				return this.child_ns;
			}
			case i_dispatch: {
				return this.child_dispatch;
			}
			case i_hasForward: {
				return this.child_hasForward;
			}
			default: {
				return null;
			}
		}

	}

	@Override
	public Lazy getChildDecSite(final int index) {
		switch(index) {
			case i_ns: {
 				return null;
			}
			case i_dispatch: {
 				return null;
			}
			case i_hasForward: {
 				return null;
			}
			default: {
				return null;
			}
		}

	}

	@Override
	public final int getNumberOfChildren() {
		return 3;
	}

	@Override
	public Lazy getSynthesized(final int index) {
		return PprodDcl.synthesizedAttributes[index];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return PprodDcl.localInheritedAttributes[key];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return PprodDcl.childInheritedAttributes[key];
	}

	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return this;
	}

	@Override
	public boolean hasForward() {
		return false;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:definition:env:prodDcl erroneously claimed to forward");
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return PprodDcl.forwardInheritedAttributes;
	}

	@Override
	public boolean getLocalIsForward(final int key) {
		return PprodDcl.localIsForward[key];
	}

	@Override
	public boolean isLocalDecorable(final int key) {
		return PprodDcl.localDecorable[key];
	}

	@Override
	public Lazy getLocal(final int key) {
		return PprodDcl.localAttributes[key];
	}
	@Override
	public Lazy getLocalDecSite(final int key) {
		return PprodDcl.localDecSites[key];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return PprodDcl.num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int index) {
		return PprodDcl.occurs_local[index];
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:env:prodDcl";
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:env:ValueDclInfo");
	}

	/**
	 * Each equation reads children with childAsIs, which matches isChildDecorable returning false
	 * for all of them.
	 */
	static void initProductionAttributeDefinitions() {
		// fullName is taken from the fullName attribute of the ns child.
		PprodDcl.synthesizedAttributes[Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return ((NNamedSignature) context.childAsIs(i_ns)).synthesized(Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_NamedSignature);
			}

			// Reports the span in the grammar source where this equation is written.
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/env/DclInfo.sv", Integer.valueOf(113), Integer.valueOf(17), Integer.valueOf(113), Integer.valueOf(28), Integer.valueOf(3820), Integer.valueOf(3831));
			}
		};
		// namedSignature is the ns child itself, not a copy built from it.
		PprodDcl.synthesizedAttributes[Init.silver_compiler_definition_env_namedSignature__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return context.childAsIs(i_ns);
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/env/DclInfo.sv", Integer.valueOf(115), Integer.valueOf(23), Integer.valueOf(115), Integer.valueOf(25), Integer.valueOf(3859), Integer.valueOf(3861));
			}
		};
		// typeScheme: a nothing dispatch reuses the signature's own scheme, and a just dispatch
		// builds a type whose final piece is a dispatch type over that signature.
		PprodDcl.synthesizedAttributes[Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// The equation returns an unforced thunk, so none of the matching below runs until
				// the type scheme is demanded.
				return new Thunk<NPolyType>(new Thunk.Evaluable<NPolyType>() {
					@Override
					public final NPolyType eval() {
						// The scrutinee is the dispatch child, read as-is and evaluated lazily.
						final Thunk<NMaybe> matchExpr = new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
							@Override
							public final NMaybe eval() {
								return (NMaybe) context.childAsIs(i_dispatch);
							}
						});
						return (NPolyType) new Thunk<NPolyType>(new Thunk.Evaluable<NPolyType>() {
							@Override
							public final NPolyType eval() {
								// Shared failure value: calls Perror with a message naming the
								// match location, reached when the scrutinee is neither just nor
								// nothing.
								final Thunk<NPolyType> matchFail = new Thunk<NPolyType>(new Thunk.Evaluable<NPolyType>() {
									@Override
									public final NPolyType eval() {
										return (NPolyType) Util.<NPolyType>uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:definition:env:DclInfo.sv:117:4\n")));
									}
								});
								return (new PatternLazy<NMaybe,NPolyType>() {
							@Override
							public final NPolyType eval(final DecoratedNode context, final NMaybe scrutineeIter) {
								NMaybe scrutineeNode = scrutineeIter;
								// The just case binds dSig to the payload of the dispatch child.
								if (scrutineeNode instanceof Pjust) {
									Thunk<NNamedSignature> p_dSig = new Thunk<NNamedSignature>(new Thunk.Evaluable<NNamedSignature>() {
										@Override
										public final NNamedSignature eval() {
											// Reads the single child of the Pjust, which is the
											// dispatch NamedSignature.
											return Util.<NNamedSignature>uncheckedCast(((Pjust) scrutineeNode).getChild__G_0());
										}
									});
									return (NPolyType) new Thunk<NPolyType>(new Thunk.Evaluable<NPolyType>() {
										@Override
										public final NPolyType eval() {
											new Thunk<NPolyType>(new Thunk.Evaluable<NPolyType>() {
												@Override
												public final NPolyType eval() {
													return (NPolyType) matchFail.eval();
												}
											});
											return (NPolyType) new Thunk<NPolyType>(new Thunk.Evaluable<NPolyType>() {
												@Override
												public final NPolyType eval() {
													// Lazy alias of dSig used by every branch of the
													// comparison below.
													Thunk<NNamedSignature> h_dSig = new Thunk<NNamedSignature>(new Thunk.Evaluable<NNamedSignature>() {
														@Override
														public final NNamedSignature eval() {
															return (NNamedSignature) p_dSig.eval();
														}
													});
													// A dispatch signature with as many inputs as this production gives a plain dispatch type
													return ((Boolean) new Isilver_core_Eq_Integer().getMember_eq().invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
														@Override
														public final Object eval() {
															return ((NodeFactory) Util.<NodeFactory>uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
																@Override
																public final Object eval() {
																	return ((NNamedSignature) context.childAsIs(i_ns)).synthesized(Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature);
																}
															})}, null);
														}
													}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
														@Override
														public final Object eval() {
															return ((NodeFactory) Util.<NodeFactory>uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
																@Override
																public final Object eval() {
																	return ((NNamedSignature) h_dSig.eval()).synthesized(Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature);
																}
															})}, null);
														}
													})}, null)).booleanValue() ? new PmonoType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PdispatchType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, h_dSig)) : (NPolyType) (Pnull.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
														@Override
														public final Object eval() {
															return ((NNamedSignature) context.childAsIs(i_ns)).synthesized(Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_env_NamedSignature);
														}
													})).booleanValue() ? PpolyType.factory : PconstraintType.factory.invokePartial(new int[] {1}, new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
														@Override
														public final Object eval() {
															return ((NNamedSignature) context.childAsIs(i_ns)).synthesized(Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_env_NamedSignature);
														}
													})})).invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
														@Override
														public final Object eval() {
															// Both scheme constructors quantify over the free
															// variables of the ns signature.
															return ((NNamedSignature) context.childAsIs(i_ns)).synthesized(Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_env_NamedSignature);
														}
													}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
														@Override
														public final Object eval() {
															// Example: ns inputs of types [a, b, c] and a dSig
															// with one input give a function type of arity 3 - 1
															// = 2, applied by appTypes to drop(1, [a, b, c]) ++
															// [dispatch dSig] = [b, c, dispatch dSig].
															return ((NodeFactory) Util.<NodeFactory>uncheckedCast(silver.compiler.definition.type.Init.global_appTypes.eval())).invoke(new OriginContext(context.getNode(), null), new Object[] {new PfunctionType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
																@Override
																public final Object eval() {
																	// Arity is the number of ns inputs minus the number
																	// of dSig inputs.
																	return new Isilver_core_Ring_Integer().getMember_sub().invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
																		@Override
																		public final Object eval() {
																			return ((NodeFactory) Util.<NodeFactory>uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
																				@Override
																				public final Object eval() {
																					return ((NNamedSignature) context.childAsIs(i_ns)).synthesized(Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature);
																				}
																			})}, null);
																		}
																	}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
																		@Override
																		public final Object eval() {
																			return ((NodeFactory) Util.<NodeFactory>uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
																				@Override
																				public final Object eval() {
																					return ((NNamedSignature) h_dSig.eval()).synthesized(Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature);
																				}
																			})}, null);
																		}
																	})}, null);
																}
															}), ConsCell.nil), new Thunk<Object>(new Thunk.Evaluable<Object>() {
																@Override
																public final Object eval() {
																	// Joins the remaining input types with a one-element
																	// list holding the dispatch type, which therefore
																	// comes last.
																	return ((NodeFactory) Util.<NodeFactory>uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
																		@Override
																		public final Object eval() {
																			// Drops as many leading ns input types as dSig has
																			// inputs, keeping only the ones the dispatch
																			// signature does not cover.
																			return Pdrop.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
																				@Override
																				public final Object eval() {
																					return ((NodeFactory) Util.<NodeFactory>uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
																						@Override
																						public final Object eval() {
																							return ((NNamedSignature) h_dSig.eval()).synthesized(Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature);
																						}
																					})}, null);
																				}
																			}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
																				@Override
																				public final Object eval() {
																					return ((NNamedSignature) context.childAsIs(i_ns)).synthesized(Init.silver_compiler_definition_type_inputTypes__ON__silver_compiler_definition_env_NamedSignature);
																				}
																			}));
																		}
																	}), new ConsCell(new PdispatchType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, h_dSig), ConsCell.nil)}, null);
																}
															})}, null);
														}
													})}, null);
												}
											}).eval();
										}
									}).eval();
								}
								// The nothing case returns the typeScheme of the ns signature,
								// passed through attrAccessCopy on a fresh origin context.
								if (scrutineeNode instanceof Pnothing) {
									return new OriginContext(context.getNode(), null).attrAccessCopy((NPolyType) ((NNamedSignature) context.childAsIs(i_ns)).synthesized(Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_NamedSignature));
								}
								// Any other constructor falls to the Perror value built by
								// matchFail.
								return (NPolyType) matchFail.eval();
							}
								}.eval(context, (NMaybe) matchExpr.eval()));
									}
								}).eval();
							}
						}).eval();
					}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/env/DclInfo.sv", Integer.valueOf(117), Integer.valueOf(4), Integer.valueOf(128), Integer.valueOf(7), Integer.valueOf(3886), Integer.valueOf(4374));
			}
		};
		// implementedSignature is the dispatch child unchanged, so it is nothing exactly when the
		// dispatch child is nothing.
		PprodDcl.synthesizedAttributes[Init.silver_compiler_definition_env_implementedSignature__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return context.childAsIs(i_dispatch);
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/env/DclInfo.sv", Integer.valueOf(129), Integer.valueOf(29), Integer.valueOf(129), Integer.valueOf(37), Integer.valueOf(4405), Integer.valueOf(4413));
			}
		};
		// The hasForward attribute is the Boolean child, independent of the hasForward() method,
		// which returns false.
		PprodDcl.synthesizedAttributes[Init.silver_compiler_definition_env_hasForward__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return context.childAsIs(i_hasForward);
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/env/DclInfo.sv", Integer.valueOf(130), Integer.valueOf(19), Integer.valueOf(130), Integer.valueOf(29), Integer.valueOf(4434), Integer.valueOf(4444));
			}
		};
	}

	/**
	 * One shared instance, returned by getProdleton for every node.
	 */
	public static final RTTIManager.Prodleton<PprodDcl> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PprodDcl> {
		@Override
		public PprodDcl reify(final silver.core.NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Only checked when JVM assertions are enabled; the annotation name check below runs
			// in every case.
			assert(annotationNames.length == annotationASTs.length);
			final int ia_silver_compiler_definition_env_sourceGrammar = 0;
			final int ia_silver_compiler_definition_env_sourceLocation = 1;
			TypeRep givenType = new BaseTypeRep("silver:compiler:definition:env:ValueDclInfo");
			// The requested result type must unify with ValueDclInfo, or reify fails before
			// reading any child.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:env:prodDcl AST.");
			}
			// Exactly three child ASTs are required, in the order ns, dispatch, hasForward.
			if (childASTs.length != 3) {
				throw new SilverError("Production silver:compiler:definition:env:prodDcl expected 3 child(ren), but got " + childASTs.length + ".");
			}
			String[] expectedAnnotationNames = new String[] {"silver:compiler:definition:env:sourceGrammar", "silver:compiler:definition:env:sourceLocation"};
			// Arrays.equals compares in order, so the two annotation names in swapped order fail
			// here even though both are present.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:env:prodDcl expected " +
					Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " +
					Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_ns = null;
			Object c_dispatch = null;
			Object c_hasForward = null;
			Object a_silver_compiler_definition_env_sourceGrammar = null;
			Object a_silver_compiler_definition_env_sourceLocation = null;
			// Each child is reified against its declared type; a failure is rewrapped with the
			// production name, the child name, the child count 3 and its index, so a trace shows
			// which child failed.
			try {
				c_ns = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:env:NamedSignature"), childASTs[0]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:env:prodDcl", "ns", 3, 0, e);
			}
			try {
				c_dispatch = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("silver:compiler:definition:env:NamedSignature")), childASTs[1]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:env:prodDcl", "dispatch", 3, 1, e);
			}
			try {
				c_hasForward = Reflection.reify(rules, new BaseTypeRep("Boolean"), childASTs[2]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:env:prodDcl", "hasForward", 3, 2, e);
			}
			// Annotations are reified the same way, sourceGrammar as a String and sourceLocation
			// as a Location, with the annotation name in the wrapping exception.
			try {
				a_silver_compiler_definition_env_sourceGrammar = Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[0]);
			} catch(SilverException e) {
				throw new AnnotationReifyTraceException("silver:compiler:definition:env:prodDcl", "silver:compiler:definition:env:sourceGrammar", e);
			}
			try {
				a_silver_compiler_definition_env_sourceLocation = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[1]);
			} catch(SilverException e) {
				throw new AnnotationReifyTraceException("silver:compiler:definition:env:prodDcl", "silver:compiler:definition:env:sourceLocation", e);
			}
			// Uses the five-argument constructor, so the rebuilt node has a null origin and is not
			// a unique invocation.
			return new PprodDcl(c_ns, c_dispatch, c_hasForward, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
		}

		@Override
		public PprodDcl constructDirect(final Object[] children, final Object[] annos) {
			// Children are read by position, and counter is reset to 0 before the annotations
			// because they sit in a separate array.
			int counter = 0;
			Object c_ns = children[counter];
			counter++;
			Object c_dispatch = children[counter];
			counter++;
			Object c_hasForward = children[counter];
			counter++;
			counter = 0;
			Object a_silver_compiler_definition_env_sourceGrammar = annos[counter];
			counter++;
			Object a_silver_compiler_definition_env_sourceLocation = annos[counter];
			counter++;
			return new PprodDcl(c_ns, c_dispatch, c_hasForward, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
		}

		@Override
		public String getName() {
			return "silver:compiler:definition:env:prodDcl";
		}

		@Override
		public RTTIManager.Nonterminalton<silver.compiler.definition.env.NValueDclInfo> getNonterminalton() {
			return NValueDclInfo.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			// Text form of the production signature, naming its children and their types.
			return "top::ValueDclInfo ::= ns::NamedSignature dispatch::Maybe<NamedSignature> hasForward::Boolean ";
		}

		/**
		 * Matches the number of children reify and constructDirect read.
		 */
		public int getChildCount() {
			return 3;
		}

		/**
		 * Matches the two annotations, sourceGrammar and sourceLocation.
		 */
		public int getAnnoCount() {
			return 2;
		}

		public String[] getOccursInh() {
			return occurs_inh;
		}

		public String[] getChildNames() {
			return PprodDcl.childNames;
		}

		public String[] getChildTypes() {
			return PprodDcl.childTypes;
		}

		public Lazy[][] getChildInheritedAttributes() {
			return PprodDcl.childInheritedAttributes;
		}

	}

	@Override
	public RTTIManager.Prodleton<PprodDcl> getProdleton() {
		return PprodDcl.prodleton;
	}

	public static final NodeFactory<NValueDclInfo> factory = new Factory();

	public static final class Factory extends NodeFactory<NValueDclInfo> {
		@Override
		public final NValueDclInfo invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin context is ignored; children fill positions 0 to 2 and annotations
			// positions 0 and 1, so a shorter array throws ArrayIndexOutOfBoundsException.
			return new PprodDcl(children[0], children[1], children[2], annotations[0], annotations[1]);
		}

		@Override
		public final AppTypeRep getType() {
			// A curried application: a function type with 3 positional parameters and the named
			// sourceGrammar and sourceLocation, applied in order to the three child types, the two
			// annotation types, then the ValueDclInfo result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[]{"sourceGrammar", "sourceLocation"}), new BaseTypeRep("silver:compiler:definition:env:NamedSignature")), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("silver:compiler:definition:env:NamedSignature"))), new BaseTypeRep("Boolean")), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:env:ValueDclInfo"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:env:prodDcl";
		}
	}

}
