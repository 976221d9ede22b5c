/*
 * Defines the equalityDcl production of the AttributeDclInfo nonterminal, a declaration record for
 * an attribute whose type scheme is Boolean, carrying two String children (inh and syn) plus
 * sourceGrammar and sourceLocation annotations that go to the superclass. Per-instance state is
 * only the two children, which start possibly unevaluated and are replaced by their forced values
 * on first access. Behaviour lives in static tables shared by every instance:
 * initProductionAttributeDefinitions fills synthesizedAttributes with one Lazy per attribute
 * equation, and getSynthesized merely indexes that array, so those entries are null until the
 * initializer has run. The Prodleton rebuilds nodes from an AST or from raw arrays, and Factory
 * builds them from positional children and annotations.
 */
package silver.compiler.extension.autoattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.DispatchNodeFactory;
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

import silver.compiler.definition.core.PaccessBounceDecorate;
import silver.compiler.definition.core.PdefaultAttributionDcl;
import silver.compiler.definition.core.PsynDataAccessHandler;
import silver.compiler.definition.core.PsynDecoratedAccessHandler;
import silver.compiler.definition.core.PsynthesizedAttributeDef;
import silver.compiler.definition.env.NAttributeDclInfo;
import silver.compiler.definition.type.PboolType;
import silver.compiler.definition.type.PmonoType;
import silver.core.Isilver_core_Eq_String;
import silver.core.Isilver_core_HeytingAlgebra_Boolean;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Ploc;

public final class PequalityDcl extends NAttributeDclInfo {
	/**
	 * Positions of the two children; getChild, getChildLazy, childAsIs and the pattern match in
	 * isEqual all address the children by these indices.
	 */
	public final static int i_inh = 0;
	public final static int i_syn = 1;
	public final static String childNames[] = new String[]{"inh", "syn", };
	/**
	 * Both entries are null, and getChildTypes hands this array out as it stands.
	 */
	public final static String childTypes[] = new String[]{null, null, };
	public final static int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_equalityDcl;
	public final static String occurs_local[] = new String[num_local_attrs];
	/**
	 * Sized by the nonterminal's synthesized-attribute count and indexed by attribute ids; slots
	 * with no equation in initProductionAttributeDefinitions stay null.
	 */
	public final static Lazy synthesizedAttributes[] = new Lazy[NAttributeDclInfo.num_syn_attrs];
	/**
	 * Two rows, one per child; nothing in this class fills them, so each row stays null.
	 */
	public final static Lazy[] childInheritedAttributes[] = new Lazy[2][];
	public final static boolean localDecorable[] = new boolean[num_local_attrs];
	public final static Lazy localAttributes[] = new Lazy[num_local_attrs];
	public final static Lazy localDecSites[] = new Lazy[num_local_attrs];
	public final static Lazy[] localInheritedAttributes[] = new Lazy[num_local_attrs][];
	public final static Lazy forwardInheritedAttributes[] = new Lazy[NAttributeDclInfo.num_inh_attrs];
	public final static boolean localIsForward[] = new boolean[num_local_attrs];
	public final static int childInhContextTypeVars[] = new int[]{-1, -1, };
	public final static int localInhContextTypeVars[] = new int[num_local_attrs];
	/**
	 * Holds either an unevaluated value or, after getChild_inh has run, the forced StringCatter.
	 */
	private Object inh;
	private Object syn;
	/**
	 * The origin argument is not stored or passed to the superclass; only isUniqueInvocation and
	 * the two annotations reach it.
	 */
	public PequalityDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object inh, final Object syn , final Object sourceGrammar, final Object sourceLocation) {
		super(isUniqueInvocation,sourceGrammar,sourceLocation);
		this.inh = inh;
		this.syn = syn;
	}
	/**
	 * Overloads fill in isUniqueInvocation as false and origin as null, all ending in the primary
	 * constructor.
	 */
	public PequalityDcl(final NOriginInfo origin,final Object inh, final Object syn,final Object sourceGrammar, final Object sourceLocation) {
		this(origin,false,inh, syn,sourceGrammar,sourceLocation);
	}
	public PequalityDcl(boolean isUniqueInvocation,final Object inh, final Object syn,final Object sourceGrammar, final Object sourceLocation) {
		this(null,isUniqueInvocation,inh, syn,sourceGrammar,sourceLocation);
	}
	public PequalityDcl(final Object inh, final Object syn,final Object sourceGrammar, final Object sourceLocation) {
		this(null,inh, syn,sourceGrammar,sourceLocation);
	}
	/**
	 * Util.demand forces the stored value, and writing it back means later calls skip the forcing;
	 * a value that is not a StringCatter fails here with ClassCastException.
	 */
	public final StringCatter getChild_inh() {
		final StringCatter tmp = (StringCatter)Util.demand(inh);
		inh = tmp;
		return tmp;
	}
	public final StringCatter getChild_syn() {
		final StringCatter tmp = (StringCatter)Util.demand(syn);
		syn = tmp;
		return tmp;
	}
	/**
	 * Both children are plain Strings, so no index is decorable; indices outside 0 and 1 also give
	 * false.
	 */
	public boolean isChildDecorable(int i) {
		switch(i) {
		case 0: return false;
		case 1: return false;
		default: return false;
		}
	}

	/**
	 * Forces the child through its getter; any index other than 0 or 1 gives null rather than an
	 * exception.
	 */
	public Object getChild(final int i) {
		switch(i) {
		case 0: return getChild_inh();
		case 1: return getChild_syn();
		default: return null;
		}
	}

	/**
	 * Unlike getChild, returns the stored value without forcing it, so callers may get a thunk or
	 * the cached string depending on whether a getter ran first.
	 */
	public Object getChildLazy(final int i) {
		switch(i) {
		case 0: return inh;
		case 1: return syn;
		default: return null;
		}
	}

	/**
	 * There are no decorable children, so no index has a decoration site and every call returns
	 * null.
	 */
	public Lazy getChildDecSite(final int i) {
		switch(i) {
		default: return null;
		}
	}

	public final int getNumberOfChildren() {
		return 2;
	}

	/**
	 * Returns the shared static entry for the attribute id; index must lie within
	 * NAttributeDclInfo.num_syn_attrs or the array access throws.
	 */
	@Override
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	@Override
	public Node evalUndecorate(DecoratedNode context) {
		return this;
	}

	/**
	 * Callers must check hasForward first; since it is false, evalForward is never reached on a
	 * well-behaved path and throws SilverInternalError if it is.
	 */
	public boolean hasForward() { return false; }
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:extension:autoattr:equalityDcl erroneously claimed to forward");
	}
	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	/**
	 * The accessors below read the static local-attribute tables; key must be below
	 * num_local_attrs, which comes from Init.
	 */
	public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	public String getName() {
		return "silver:compiler:extension:autoattr:equalityDcl";
	}
	/**
	 * A fresh BaseTypeRep naming AttributeDclInfo is built on every call rather than cached.
	 */
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo");
	}
	/**
	 * Must run once before any node of this production is evaluated, because it is the only code
	 * here that fills synthesizedAttributes; each Lazy receives the decorated node as context and
	 * reads its children through that context.
	 */
	static void initProductionAttributeDefinitions() {
		// fullName is the syn child taken as is, so a declaration built with syn "s" reports the
		// full name "s" and the inh name plays no part.
		synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// {syn}
				return context.childAsIs(1);
			}
			// Every getSourceLocation here returns a fixed Ploc with start and end line, column
			// and offset of the equation that its Lazy implements.
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/DclInfo.sv", Integer.valueOf(87), Integer.valueOf(17), Integer.valueOf(87), Integer.valueOf(20), Integer.valueOf(2992), Integer.valueOf(2995));
			}
		};
		// compareKey is the constant production name, so two equalityDcl declarations share a key
		// and differ only through isEqual.
		synthesizedAttributes[silver.compiler.definition.env.Init.silver_core_compareKey__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// {"silver:compiler:extension:autoattr:equalityDcl"}
				return new StringCatter("silver:compiler:extension:autoattr:equalityDcl");
			}
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/DclInfo.sv", Integer.valueOf(88), Integer.valueOf(2), Integer.valueOf(88), Integer.valueOf(32), Integer.valueOf(2999), Integer.valueOf(3029));
			}
		};
		// isEqual reads the compareTo inherited attribute and yields true only when it is, or
		// forwards to, an equalityDcl whose inh and syn both equal this node's children.
		synthesizedAttributes[silver.compiler.definition.env.Init.silver_core_isEqual__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// top::AttributeDclInfo ::= inh::String syn::String 
				// top.isEqual = top.compareTo.inh == inh && top.compareTo.syn == syn
				return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
					public final Boolean eval() {
						// The compareTo node is fetched lazily inside a thunk and forced once,
						// just before the pattern loop starts.
						final Thunk<DecoratedNode> matchExpr = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
							public final DecoratedNode eval() {
								return (DecoratedNode)context.inherited(silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_AttributeDclInfo);
							}
						});
						return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
							public final Boolean eval() {
								// Fallback result for when no node along the forwarding chain is
								// an equalityDcl; it evaluates to false.
								final Thunk<Boolean> matchFail = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
									public final Boolean eval() {
										return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
											public final Boolean eval() {
												// the error thunk is never forced, so a failed match yields false
												new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
													public final Boolean eval() {
														return (Boolean)Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:extension:autoattr:DclInfo.sv:88:2\n")));
													}
												});
												return false;
											}
										}).eval();
									}
								});
								return new PatternLazy<DecoratedNode, Boolean>() {
									// Walks the forwarding chain: each pass tests the current
									// node's production, and if it does not match, either stops
									// with matchFail when there is no forward or moves to the
									// forward and tests again.
									public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
										while (true) {
											final DecoratedNode scrutinee = scrutineeIter;
											// The production test is on the undecorated node's
											// Java class, so only this exact production matches;
											// other AttributeDclInfo productions fall through to
											// the forward step.
											if (scrutinee.getNode() instanceof silver.compiler.extension.autoattr.PequalityDcl) {
												// The scrutinee's children are wrapped in thunks so
												// they are read only if the comparison below demands
												// them.
												final Thunk<StringCatter> scrutineeInh = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
													public final StringCatter eval() {
														return (StringCatter)scrutinee.childAsIs(silver.compiler.extension.autoattr.PequalityDcl.i_inh); 
													}
												});
												final Thunk<StringCatter> scrutineeSyn = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
													public final StringCatter eval() {
														return (StringCatter)scrutinee.childAsIs(silver.compiler.extension.autoattr.PequalityDcl.i_syn); 
													}
												});
												return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
													public final Boolean eval() {
														// Passes any failure inside this branch on to the
														// outer matchFail, so it too ends in false.
														final Thunk<Boolean> innerMatchFail = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
															public final Boolean eval() {
																return matchFail.eval();
															}
														});
														return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
															public final Boolean eval() {
																new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																	public final Boolean eval() {
																		return innerMatchFail.eval();
																	}
																});
																return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																	public final Boolean eval() {
																		// top::AttributeDclInfo ::= inh::String syn::String
																		// ^syn::String
																		final Thunk<StringCatter> syn = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
																			public final StringCatter eval() {
																				return scrutineeSyn.eval();
																			}
																		});
																		return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																			public final Boolean eval() {
																				// top::AttributeDclInfo ::= inh::String syn::String
																				// ^inh::String
																				final Thunk<StringCatter> inh = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
																					public final StringCatter eval() {
																						return scrutineeInh.eval();
																					}
																				});
																				// Computes eq(this.inh, other.inh) conj
																				// (eq(this.syn, other.syn) conj true) with the
																				// Boolean Heyting-algebra conjunction over thunks.
																				// Example: this node ("i","s") against compareTo
																				// ("i","t") gives true conj (false conj true), which
																				// is false; against ("i","s") it gives true.
																				return ((Boolean)(new Isilver_core_HeytingAlgebra_Boolean().getMember_conj().invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
																					public final Object eval() {
																						// context.childAsIsLazy(i_inh) is this node's own
																						// inh child, while inh here is the matched node's
																						// child bound just above.
																						return new Isilver_core_Eq_String().getMember_eq().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childAsIsLazy(i_inh), inh}, null);
																					}
																				}) ,new Thunk<Object>(new Thunk.Evaluable<Object>() {
																					public final Object eval() {
																						return new Isilver_core_HeytingAlgebra_Boolean().getMember_conj().invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
																						public final Object eval() {
																							return new Isilver_core_Eq_String().getMember_eq().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childAsIsLazy(i_syn), syn}, null);
																						}
																					}) ,true}, null);
																					}
																				})}, null)));
																			}
																		}).eval();
																	}
																}).eval();
															}
														}).eval();
													}
												}).eval();
											}
											// No forward means the chain is exhausted without a
											// match, so the result is matchFail's false.
											if (!scrutineeIter.getNode().hasForward())
												return ((Boolean)(matchFail.eval()));
											scrutineeIter = scrutineeIter.forward();
										}
									}
								}.eval(context, ((DecoratedNode)(matchExpr.eval())));
							}
						}).eval();
					}
				}).eval();
			}
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/DclInfo.sv", Integer.valueOf(88), Integer.valueOf(2), Integer.valueOf(88), Integer.valueOf(32), Integer.valueOf(2999), Integer.valueOf(3029));
			}
		};
		// typeScheme is always a monotype of Boolean, built fresh on each evaluation with a new
		// construction origin tied to this node.
		synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// {monoType(boolType())}
				return  new PmonoType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PboolType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
			}
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/DclInfo.sv", Integer.valueOf(90), Integer.valueOf(19), Integer.valueOf(90), Integer.valueOf(39), Integer.valueOf(3050), Integer.valueOf(3070));
			}
		};
		// Marks the declared attribute as synthesized, which matches the synthesized-style
		// handlers chosen below.
		synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_isSynthesized__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// {true}
				return true;
			}
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/DclInfo.sv", Integer.valueOf(91), Integer.valueOf(22), Integer.valueOf(91), Integer.valueOf(26), Integer.valueOf(3094), Integer.valueOf(3098));
			}
		};
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_decoratedAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// {synDecoratedAccessHandler}
				return PsynDecoratedAccessHandler.factory;
			}
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/DclInfo.sv", Integer.valueOf(93), Integer.valueOf(31), Integer.valueOf(93), Integer.valueOf(56), Integer.valueOf(3134), Integer.valueOf(3159));
			}
		};
		// Partially applies accessBounceDecorate with synDecoratedAccessHandler as its first
		// argument, leaving the remaining arguments open as the equation shows; the access site
		// supplies them.
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_undecoratedAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// {accessBounceDecorate(synDecoratedAccessHandler, _, _, _)}
				return new DispatchNodeFactory<>(PaccessBounceDecorate.factory, 2).invoke(new OriginContext(context.getNode(), null), new Object[]{PsynDecoratedAccessHandler.factory}, null);
			}
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/DclInfo.sv", Integer.valueOf(94), Integer.valueOf(33), Integer.valueOf(94), Integer.valueOf(80), Integer.valueOf(3194), Integer.valueOf(3241));
			}
		};
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_dataAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// {synDataAccessHandler}
				return PsynDataAccessHandler.factory;
			}
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/DclInfo.sv", Integer.valueOf(95), Integer.valueOf(26), Integer.valueOf(95), Integer.valueOf(46), Integer.valueOf(3269), Integer.valueOf(3289));
			}
		};
		// Definitions and attribution of this attribute go through the same dispatchers used for
		// ordinary synthesized attributes.
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_attrDefDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// {synthesizedAttributeDef}
				return PsynthesizedAttributeDef.factory;
			}
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/DclInfo.sv", Integer.valueOf(96), Integer.valueOf(26), Integer.valueOf(96), Integer.valueOf(49), Integer.valueOf(3317), Integer.valueOf(3340));
			}
		};
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_attributionDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// {defaultAttributionDcl}
				return PdefaultAttributionDcl.factory;
			}
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/DclInfo.sv", Integer.valueOf(97), Integer.valueOf(30), Integer.valueOf(97), Integer.valueOf(51), Integer.valueOf(3402), Integer.valueOf(3423));
			}
		};
		// Partially applies propagateEquality with this declaration's inh child, passed lazily, so
		// propagation uses the inh name recorded here.
		synthesizedAttributes[Init.silver_compiler_extension_autoattr_propagateDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// {propagateEquality(inh, _, _)}
				return new DispatchNodeFactory<>(PpropagateEquality.factory, 2).invoke(new OriginContext(context.getNode(), null), new Object[]{context.childAsIsLazy(i_inh)}, null);
			}
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/DclInfo.sv", Integer.valueOf(98), Integer.valueOf(28), Integer.valueOf(98), Integer.valueOf(50), Integer.valueOf(3453), Integer.valueOf(3475));
			}
		};
	}
	public static final RTTIManager.Prodleton<PequalityDcl> prodleton = new Prodleton();
	/**
	 * Runtime entry point for rebuilding equalityDcl nodes, either from a reflected AST or from
	 * arrays of already evaluated values.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PequalityDcl> {
		/**
		 * Checks happen in order (result type unifies with AttributeDclInfo, exactly two children,
		 * annotation names exactly sourceGrammar then sourceLocation), and each mismatch throws
		 * SilverError before any child is reified. For example, an AST with three children fails
		 * with the message expecting 2 children.
		 */
		public PequalityDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final int sourceGrammarIndex = 0;
			final int sourceLocationIndex = 1;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo");
			if(!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:equalityDcl AST.");
			if(childASTs.length != 2)
				throw new SilverError("Production silver:compiler:extension:autoattr:equalityDcl expected 2 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[]{"silver:compiler:definition:env:sourceGrammar", "silver:compiler:definition:env:sourceLocation", };
			// Arrays.equals compares element by element in order, so the right names in swapped
			// order are also rejected.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:compiler:extension:autoattr:equalityDcl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			Object trans_inh = null;
			Object trans_syn = null;
			Object trans_sourceGrammar = null;
			Object trans_sourceLocation = null;
			try {
				// Each child and annotation is reified against its declared type; a failure is
				// rethrown wrapped with the production name and the child's name and index (0 for
				// inh, 1 for syn), or with the annotation's name, so the trace shows which part
				// broke.
				trans_inh = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:equalityDcl", "inh", 2, 0, e);
			}
			try {
				trans_syn = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[1]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:equalityDcl", "syn", 2, 1, e);
			}
			try {
				trans_sourceGrammar = Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[0]);
			} catch (SilverException e) {
				throw new AnnotationReifyTraceException("silver:compiler:extension:autoattr:equalityDcl", "silver:compiler:definition:env:sourceGrammar", e);
			}
			try {
				trans_sourceLocation = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[1]);
			} catch (SilverException e) {
				throw new AnnotationReifyTraceException("silver:compiler:extension:autoattr:equalityDcl", "silver:compiler:definition:env:sourceLocation", e);
			}
			// Uses the four-argument constructor, so the rebuilt node has isUniqueInvocation false
			// and a null origin.
			return new PequalityDcl(trans_inh, trans_syn, trans_sourceGrammar, trans_sourceLocation);
		}
		/**
		 * Takes values positionally with no type or length checks: children[0] is inh, children[1]
		 * is syn, then the counter restarts at 0 for annotations[0] (sourceGrammar) and
		 * annotations[1] (sourceLocation). Either array holding fewer than two entries raises
		 * ArrayIndexOutOfBoundsException.
		 */
		public PequalityDcl constructDirect(final Object[] children, final Object[] annotations) {
			Object trans_inh = null;
			Object trans_syn = null;
			Object trans_sourceGrammar = null;
			Object trans_sourceLocation = null;
			int counter = 0;
			trans_inh = children[counter];
			counter++;
			trans_syn = children[counter];
			counter++;
			counter = 0;
			trans_sourceGrammar = annotations[counter];
			counter++;
			trans_sourceLocation = annotations[counter];
			counter++;
			return new PequalityDcl(trans_inh, trans_syn, trans_sourceGrammar, trans_sourceLocation);
		}
		public String getName() {
			return "silver:compiler:extension:autoattr:equalityDcl";
		}
		public RTTIManager.Nonterminalton<NAttributeDclInfo> getNonterminalton() {
			return NAttributeDclInfo.nonterminalton;
		}
		public String getTypeUnparse() {
			return "top::AttributeDclInfo ::= inh::String syn::String ";
		}
		public int getChildCount() {
			return 2;
		}
		public int getAnnoCount() {
			return 2;
		}
		/**
		 * occurs_inh is not declared in this class, so the reference resolves to the static
		 * inherited from NAttributeDclInfo.
		 */
		public String[] getOccursInh() {
			return PequalityDcl.occurs_inh;
		}
		@Override
		public String[] getChildNames() {
			return PequalityDcl.childNames;
		}
		@Override
		public String[] getChildTypes() {
			return PequalityDcl.childTypes;
		}
		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return PequalityDcl.childInheritedAttributes;
		}
	}
	public RTTIManager.Prodleton<PequalityDcl> getProdleton() {
		return prodleton;
	}
	/**
	 * Shared factory used wherever this production is invoked as a function, as the dispatch
	 * equations do for other productions.
	 */
	public static final NodeFactory<NAttributeDclInfo> factory = new Factory();

	public static final class Factory extends NodeFactory<NAttributeDclInfo> {
		/**
		 * The origin context is ignored; the children and annotations are read by position, in the
		 * same order as constructDirect, without length checks.
		 */
		public final NAttributeDclInfo invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PequalityDcl(children[0],children[1],annotations[0],annotations[1]);
		}
		/**
		 * Builds the curried type from inside out: the two positional String children, then the
		 * sourceGrammar String and sourceLocation Location annotations named in the
		 * FunctionTypeRep, giving an AttributeDclInfo.
		 */
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{"sourceGrammar", "sourceLocation", }), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo"));
		}
		public final String toString() { return "silver:compiler:extension:autoattr:equalityDcl"; }
	}
}
