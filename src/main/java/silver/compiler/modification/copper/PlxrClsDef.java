/*
 * Defines the lxrClsDef production of the Def nonterminal: a node with one child d of type
 * EnvItem<ValueDclInfo> that adds that item to both the lexer-class list and the value list. The
 * attribute equations live in static per-production tables that initProductionAttributeDefinitions
 * fills once, and a DecoratedNode reads them through getSynthesized, getChildInheritedAttributes
 * and the local getters. Filtering, renaming and prefix inputs pass unchanged from the Def down to
 * the child. The renamed and prepended results rebuild a new lxrClsDef around the child's result.
 * Nodes come from the constructors, from factory, or from an AST through the Prodleton's reify.
 */
package silver.compiler.modification.copper;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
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
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.env.CAfilterIncludeHiding;
import silver.compiler.definition.env.CAfilterIncludeOnly;
import silver.compiler.definition.env.NDef;
import silver.compiler.definition.env.NEnvItem;
import silver.core.Isilver_core_HeytingAlgebra_Boolean;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.PgenericShow;
import silver.core.Ploc;

/**
 * A production with no forward and no annotations; every equation sits in static tables, so all
 * instances share one set of rules and differ only in their child value.
 */
public final class PlxrClsDef extends NDef {
	/**
	 * Index of child d; it is the 0 used in getChild, childDecorated(0) and the
	 * childInheritedAttributes table.
	 */
	public static final int i_d = 0;

	/**
	 * Parallel by index to childTypes; the Prodleton hands both arrays to reflection.
	 */
	public static final String[] childNames = {
		"d"
	};

	/**
	 * The entry for d is null, so no type string is kept here; reify names EnvItem<ValueDclInfo>
	 * for the child itself.
	 */
	public static final String[] childTypes = {
		null
	};

	/**
	 * Every per-local array below is sized by this count, so any local key passed to the local
	 * getters must be below it or an ArrayIndexOutOfBoundsException follows.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_copper_lxrClsDef;
	public static final String[] occurs_local = new String[num_local_attrs];

	/** Synthesized attribute occurrence storage on lxrClsDef. */

	public static final Lazy[] synthesizedAttributes =
		new Lazy[NDef.num_syn_attrs];

	/** Inherited attribute occurrence storage on lxrClsDef's children. */
	public static final Lazy[][] childInheritedAttributes =
		new Lazy[1][];
	static {
		// Slot 0 is child d, and its array is sized by EnvItem's inherited count because the keys
		// stored into it in initProductionAttributeDefinitions are EnvItem keys, not Def keys.
		childInheritedAttributes[0] = new Lazy[NEnvItem.num_inh_attrs];
	}

	/** Local attribute occurrence storage for lxrClsDef. */

	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	/**
	 * A null entry means this production has no equation for that local, and getLocal hands that
	 * null back unchanged.
	 */
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes =
		new Lazy[num_local_attrs][];

	/** Forward inherited attribute occurrence storage on lxrClsDef. */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NDef.num_inh_attrs];
	/**
	 * Indexed by local key and read only through getLocalIsForward.
	 */
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	/** Type variables for detecting dependent attribute contexts */
	public static final int[] childInhContextTypeVars = new int[]{-1};
	/**
	 * One entry per child, in childNames order; the locals get their own array sized by
	 * num_local_attrs.
	 */
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];


	/*
	 * Child values
	 */

	/** Child d. */
	private Object child_d;

	/**
	 * Forces the child if it is still a thunk and casts it to NEnvItem; a value of any other type
	 * fails here with ClassCastException. Once the first call has stored the value, later calls
	 * skip the demand.
	 */
	public final NEnvItem getChild_d() {
		final NEnvItem result = (NEnvItem)(Util.demand(child_d));
		child_d = result; /* Keep the demanded value instead of the thunk. */
		return result;
	}




	/**
	 * Only isUniqueInvocation reaches NDef; d is stored as given, possibly an unevaluated thunk,
	 * and is not forced until getChild_d runs.
	 */
	public PlxrClsDef(NOriginInfo origin, boolean isUniqueInvocation, Object d) {
		super(isUniqueInvocation);
			child_d = d;
	}
	/**
	 * Defaults isUniqueInvocation to false.
	 */
	public PlxrClsDef(NOriginInfo origin, Object d) {
		this(origin, false, d);
	}

	/**
	 * Passes a null origin.
	 */
	public PlxrClsDef(boolean isUniqueInvocation, Object d) {
		this(null, isUniqueInvocation, d);
	}
	/**
	 * Uses a null origin and isUniqueInvocation false; evalUndecorate, the factory, reify and
	 * constructDirect all build nodes through this form.
	 */
	public PlxrClsDef(Object d) {
		this(null, d);
	}



	/**
	 * Only child 0 is decorable; any other index answers false instead of failing.
	 */
	public boolean isChildDecorable(int index) {
		switch(index) {
		case 0: return true;
		default: return false;
		}
	}

	/**
	 * Unlike getChildLazy, this forces the child. An index other than 0 yields null instead of an
	 * exception.
	 */
	public Object getChild(final int index) {
		switch (index) {
		case 0: return getChild_d();
		default: return null;
		}
	}

	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_d;
		default: return null;
		}
	}

	/**
	 * No child has a decoration site on this production, so every index yields null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch (index) {
		default: return null;
		}
	}

	public final int getNumberOfChildren() {
		return 1;
	}

	/**
	 * The key is a Def synthesized-attribute index, and a null slot means no equation here. A key
	 * at or above NDef.num_syn_attrs throws ArrayIndexOutOfBoundsException.
	 */
	public Lazy getSynthesized(final int key) {
		return synthesizedAttributes[key];
	}

	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	/**
	 * Only key 0 exists; key 1 or above throws ArrayIndexOutOfBoundsException.
	 */
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	/**
	 * Builds an undecorated copy from the context's lazy child 0 without forcing it, so
	 * undecorating does not evaluate the child.
	 */
	public Node evalUndecorate(DecoratedNode context) {
		return new PlxrClsDef(context.childUndecoratedLazy(0));
	}

	/**
	 * Because this is false, the pattern-match loops below stop at this node instead of calling
	 * forward().
	 */
	public boolean hasForward() {
		return false;
	}

	/**
	 * Reachable only if a caller skips the hasForward check, which always answers false here.
	 */
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:modification:copper:lxrClsDef erroneously claimed to forward");
	}

	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	public boolean getLocalIsForward(int i) {
		return localIsForward[i];
	}

	/**
	 * The local getters index the static arrays directly with the caller's key, and none of them
	 * checks bounds.
	 */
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

	public final String getNameOfLocalAttr(int index) {
		return occurs_local[index];
	}

	/**
	 * Prodleton.getName and Factory.toString return this same string, so all three must change
	 * together.
	 */
	public String getName() {
		return "silver:compiler:modification:copper:lxrClsDef";
	}

	/**
	 * The type is the Def nonterminal, matching NDef and the result type checked in reify.
	 */
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:env:Def");
	}

	/**
	 * A shared descriptor that reflection uses to look up and rebuild this production.
	 */
	public static final RTTIManager.Prodleton<PlxrClsDef> prodleton = new Prodleton();

	public RTTIManager.Prodleton<PlxrClsDef> getProdleton() {
		return prodleton;
	}

	public static final class Prodleton extends RTTIManager.Prodleton<PlxrClsDef> {
		public Prodleton() { }

		/**
		 * Rebuilds a node from an AST in four steps. It checks that the requested result type
		 * unifies with Def, that there is exactly one child AST and that no annotations are given,
		 * and each failure raises a SilverError naming the production. It then reifies the child
		 * AST as EnvItem<ValueDclInfo> with the same rules. Any SilverException from that child is
		 * rethrown wrapped with the production name and child d, so a nested failure shows its
		 * path.
		 */
		@Override
		public PlxrClsDef reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Checked only when assertions are enabled; the name and AST arrays are parallel by
			// index.
			assert(annotationNames.length == annotationASTs.length);
			{
				final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:env:Def");
				if (!TypeRep.unify(resultType, givenType)) {
					throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:copper:lxrClsDef AST.");
				}
			}
			// Example: an AST with two children gives the message "expected 1 child(ren), but got
			// 2."
			if (childASTs.length != 1) { throw new SilverError("Production silver:compiler:modification:copper:lxrClsDef expected 1 child(ren), but got " + childASTs.length + "."); }

			// Arrays.equals against an empty array means that even one supplied annotation name
			// makes the comparison fail and raises the error.
			final String[] expectedAnnotationNames = new String[] { };
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:modification:copper:lxrClsDef expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}

			// Starts as null only for definite assignment: either the try sets it or an exception
			// leaves the method.
			Object d = null;
			try {
			d = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("silver:compiler:definition:env:EnvItem"), new BaseTypeRep("silver:compiler:definition:env:ValueDclInfo")), childASTs[0]);
			}
			catch (SilverException e) { throw new ChildReifyTraceException("silver:compiler:modification:copper:lxrClsDef", "d", 1,  0, e); }

			return new PlxrClsDef(d);
		}

		/**
		 * Takes children[0] as d without checking its type and ignores annos, since the production
		 * declares none.
		 */
		@Override
		public PlxrClsDef constructDirect(Object[] children, Object[] annos) {
			int counter = 0;
			Object d = children[counter];
			counter += 1;
			counter = 0;
			return new PlxrClsDef(d);
		}

		@Override
		public String getName() {
			return "silver:compiler:modification:copper:lxrClsDef";
		}

		@Override
		public RTTIManager.Nonterminalton<NDef> getNonterminalton() {
			return NDef.nonterminalton;
		}

		/**
		 * Signature text for display: one child d of EnvItem<ValueDclInfo> that yields a Def.
		 */
		@Override
		public String getTypeUnparse() {
			return "top::Def ::= d::EnvItem<ValueDclInfo> ";
		}

		@Override
		public int getChildCount() {
			// Must agree with childNames' length and with the single-child check in reify.
			return 1;
		}

		@Override
		public int getAnnoCount() {
			// Zero, in line with the empty expected-annotation list in reify.
			return 0;
		}

		public String[] getOccursInh() {
			return PlxrClsDef.occurs_inh;
		}

		@Override
		public String[] getChildNames() {
			return PlxrClsDef.childNames;
		}

		@Override
		public String[] getChildTypes() {
			return PlxrClsDef.childTypes;
		}

		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return PlxrClsDef.childInheritedAttributes;
		}
	}

	/**
	 * Stores every equation of this production into the static tables. It must run before any node
	 * of this production is decorated, because until then each slot a DecoratedNode reads is null.
	 * Inherited equations go into childInheritedAttributes[0] under EnvItem keys, and synthesized
	 * ones go into synthesizedAttributes under Def keys. Each Lazy also reports a Ploc, the source
	 * span of its equation, for diagnostics.
	 */
	static void initProductionAttributeDefinitions() {
		// Copies the Def's inherited filterItems to child d unchanged.
		childInheritedAttributes[0][silver.compiler.definition.env.Init.silver_compiler_definition_env_filterItems__ON__silver_compiler_definition_env_EnvItem] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return (Object)context.inherited(silver.compiler.definition.env.Init.silver_compiler_definition_env_filterItems__ON__silver_compiler_definition_env_Def);
			}
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/copper/Env.sv", 29, 2, 29, 122, 569, 689);
			}
		};
		// The collection object is created only when the slot is still null, so an object already
		// present is kept, and setBase then gives it this production's base value.
		if (synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_filterIncludeOnly__ON__silver_compiler_definition_env_Def] == null) {
			synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_filterIncludeOnly__ON__silver_compiler_definition_env_Def] =
				new CAfilterIncludeOnly(silver.compiler.definition.env.Init.silver_compiler_definition_env_filterIncludeOnly__ON__silver_compiler_definition_env_Def);
		}
		((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_filterIncludeOnly__ON__silver_compiler_definition_env_Def]).setBase(new Lazy() {
			// The base value is child d's own filterIncludeOnly result.
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return (Object)context.childDecorated(0).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_filterIncludeOnly__ON__silver_compiler_definition_env_EnvItem);
			}
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/copper/Env.sv", 29, 2, 29, 122, 569, 689);
			}
		});
		// Set up like filterIncludeOnly: create the collection slot only if it is empty, then base
		// it on the child's filterIncludeHiding.
		if (synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_filterIncludeHiding__ON__silver_compiler_definition_env_Def] == null) {
			synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_filterIncludeHiding__ON__silver_compiler_definition_env_Def] =
				new CAfilterIncludeHiding(silver.compiler.definition.env.Init.silver_compiler_definition_env_filterIncludeHiding__ON__silver_compiler_definition_env_Def);
		}
		((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_filterIncludeHiding__ON__silver_compiler_definition_env_Def]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return (Object)context.childDecorated(0).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_filterIncludeHiding__ON__silver_compiler_definition_env_EnvItem);
			}
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/copper/Env.sv", 29, 2, 29, 122, 569, 689);
			}
		});
		// Hands the Def's withRenames to child d.
		childInheritedAttributes[0][silver.compiler.definition.env.Init.silver_compiler_definition_env_withRenames__ON__silver_compiler_definition_env_EnvItem] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return (Object)context.inherited(silver.compiler.definition.env.Init.silver_compiler_definition_env_withRenames__ON__silver_compiler_definition_env_Def);
			}
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/copper/Env.sv", 29, 2, 29, 122, 569, 689);
			}
		};
		// Renaming yields a fresh lxrClsDef whose child is a lazy reference to the child's renamed
		// item, so the renaming itself is not computed until that new node's child is demanded.
		synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_renamed__ON__silver_compiler_definition_env_Def] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return (Object)new PlxrClsDef(false, (Object)context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.env.Init.silver_compiler_definition_env_renamed__ON__silver_compiler_definition_env_EnvItem));
			}
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/copper/Env.sv", 29, 2, 29, 122, 569, 689);
			}
		};
		// Hands the prefix pfx from the Def to child d.
		childInheritedAttributes[0][silver.compiler.definition.env.Init.silver_compiler_definition_env_pfx__ON__silver_compiler_definition_env_EnvItem] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return (Object)context.inherited(silver.compiler.definition.env.Init.silver_compiler_definition_env_pfx__ON__silver_compiler_definition_env_Def);
			}
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/copper/Env.sv", 29, 2, 29, 122, 569, 689);
			}
		};
		// Built the same way as renamed, but wrapping the child's prepended item.
		synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_prepended__ON__silver_compiler_definition_env_Def] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return (Object)new PlxrClsDef(false, (Object)context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.env.Init.silver_compiler_definition_env_prepended__ON__silver_compiler_definition_env_EnvItem));
			}
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/copper/Env.sv", 29, 2, 29, 122, 569, 689);
			}
		};
		// Gives child d its compareTo input. The Def's inherited compareTo, a decorated Def, is
		// matched against this production. If it is an lxrClsDef, reached directly or by following
		// its forward chain, the result is that node's decorated child 0, so the two items are
		// compared child to child. If no match is found, Perror is invoked with a message naming
		// the attribute, the child, the production and a generic show of the given value.
		childInheritedAttributes[0][silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_EnvItem] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Thunk<>(new Thunk.Evaluable<DecoratedNode>() {
					public final DecoratedNode eval() {
						// Defers reading the Def's compareTo until the match below needs it as the
						// scrutinee.
						final Thunk<DecoratedNode> matchExpr = new Thunk<>(new Thunk.Evaluable<DecoratedNode>() {
							public final DecoratedNode eval() {
								return (DecoratedNode)context.inherited(silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_Def);
							}
						});
						return (DecoratedNode)new Thunk<>(new Thunk.Evaluable<DecoratedNode>() {
							public final DecoratedNode eval() {
								// The failure path, built as a thunk so that it runs only when no
								// lxrClsDef is found.
								final Thunk<DecoratedNode> matchFail = new Thunk<>(new Thunk.Evaluable<DecoratedNode>() {
									public final DecoratedNode eval() {
										return (DecoratedNode)new Thunk<>(new Thunk.Evaluable<DecoratedNode>() {
											public final DecoratedNode eval() {
												new Thunk<>(new Thunk.Evaluable<DecoratedNode>() {
													public final DecoratedNode eval() {
														return (DecoratedNode)Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:modification:copper:Env.sv:29:2\n")));
													}
												});
												return (DecoratedNode)new Thunk<>(new Thunk.Evaluable<DecoratedNode>() {
													public final DecoratedNode eval() {
														// Reads matchExpr rather than the loop variable, so
														// the value shown in the message is the original
														// scrutinee before any forward steps.
														final Thunk<DecoratedNode> givenValue = new Thunk<>(new Thunk.Evaluable<DecoratedNode>() {
															public final DecoratedNode eval() {
																return (DecoratedNode)matchExpr.eval();
															}
														});
														// "Destruct attribute compareTo demanded on child d of production ... when given value ... does not match."
														return (DecoratedNode)Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new Thunk<>(new Thunk.Evaluable<Object>() {
															public final Object eval() {
																return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter("Destruct attribute "), new Thunk<>(new Thunk.Evaluable<Object>() {
																	public final Object eval() {
																		return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter("compareTo"), new Thunk<>(new Thunk.Evaluable<Object>() {
																			public final Object eval() {
																				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter(" demanded on child "), new Thunk<>(new Thunk.Evaluable<Object>() {
																					public final Object eval() {
																						return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter("d"), new Thunk<>(new Thunk.Evaluable<Object>() {
																							public final Object eval() {
																								return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter(" of production "), new Thunk<>(new Thunk.Evaluable<Object>() {
																									public final Object eval() {
																										return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter("silver:compiler:modification:copper:lxrClsDef"), new Thunk<>(new Thunk.Evaluable<Object>() {
																											public final Object eval() {
																												return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter(" when given value "), new Thunk<>(new Thunk.Evaluable<Object>() {
																													public final Object eval() {
																														return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk<>(new Thunk.Evaluable<Object>() {
																															public final Object eval() {
																																return PgenericShow.invoke(new OriginContext(context.getNode(), null), givenValue);
																															}
																														}), new StringCatter(" does not match.")}, null);
																													}
																												})}, null);
																											}
																										})}, null);
																									}
																								})}, null);
																							}
																						})}, null);
																					}
																				})}, null);
																			}
																		})}, null);
																	}
																})}, null);
															}
														})));
													}
												}).eval();
											}
										}).eval();
									}
								});
								// Tests the scrutinee's node and, on a miss, steps to its forward
								// only while hasForward is true. A node of another production that
								// does not forward therefore ends in matchFail instead of looping.
								return new PatternLazy<DecoratedNode, DecoratedNode>() {
									public final DecoratedNode eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
										while (true) {
											final DecoratedNode scrutinee = scrutineeIter;
											final Node scrutineeNode = scrutinee.getNode();
											// pv defers childDecorated(0) of the matched node, and
											// that decorated child becomes the result.
											if (scrutineeNode instanceof PlxrClsDef) {
												final Thunk<DecoratedNode> pv = new Thunk<>(new Thunk.Evaluable<DecoratedNode>() {
													public final DecoratedNode eval() {
														return scrutinee.childDecorated(0);
													}
												});
												return (DecoratedNode)new Thunk<>(new Thunk.Evaluable<DecoratedNode>() {
													public final DecoratedNode eval() {
														new Thunk<>(new Thunk.Evaluable<DecoratedNode>() {
															public final DecoratedNode eval() {
																return (DecoratedNode)matchFail.eval();
															}
														});
														return (DecoratedNode)new Thunk<>(new Thunk.Evaluable<DecoratedNode>() {
															public final DecoratedNode eval() {
																final Thunk<DecoratedNode> result = new Thunk<>(new Thunk.Evaluable<DecoratedNode>() {
																	public final DecoratedNode eval() {
																		return (DecoratedNode)pv.eval();
																	}
																});
																return result.eval();
															}
														}).eval();
													}
												}).eval();
											}
											// Trace: a Def that forwards to an lxrClsDef matches
											// on the second pass, while a Def that neither is one
											// nor forwards to one fails on the first.
											if (!scrutineeIter.getNode().hasForward()) {
												return (DecoratedNode)matchFail.eval();
											}
											scrutineeIter = scrutineeIter.forward();
										}
									}
								}.eval(context, (DecoratedNode)matchExpr.eval());
							}
						}).eval();
					}
				}).eval();
			}
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/copper/Env.sv", 29, 2, 29, 122, 569, 689);
			}
		};
		// Matches the same compareTo scrutinee as the child equation above. On a match the answer
		// is the child's isEqual conjoined with true, which leaves the child's value as it is.
		// When no match is found the answer is false.
		synthesizedAttributes[silver.compiler.definition.env.Init.silver_core_isEqual__ON__silver_compiler_definition_env_Def] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Thunk<>(new Thunk.Evaluable<Boolean>() {
					public final Boolean eval() {
						final Thunk<DecoratedNode> matchExpr = new Thunk<>(new Thunk.Evaluable<DecoratedNode>() {
							public final DecoratedNode eval() {
								return (DecoratedNode)context.inherited(silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_Def);
							}
						});
						return (Boolean)new Thunk<>(new Thunk.Evaluable<Boolean>() {
							public final Boolean eval() {
								// Failure here yields false rather than an error, so comparing
								// against a Def of another production reports inequality instead
								// of aborting.
								final Thunk<Boolean> matchFail = new Thunk<>(new Thunk.Evaluable<Boolean>() {
									public final Boolean eval() {
										return (Boolean)new Thunk<>(new Thunk.Evaluable<Boolean>() {
											public final Boolean eval() {
												new Thunk<>(new Thunk.Evaluable<Boolean>() {
													public final Boolean eval() {
														return (Boolean)Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:modification:copper:Env.sv:29:2\n")));
													}
												});
												return false;
											}
										}).eval();
									}
								});
								return new PatternLazy<DecoratedNode, Boolean>() {
									public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
										while (true) {
											final DecoratedNode scrutinee = scrutineeIter;
											final Node scrutineeNode = scrutinee.getNode();
											if (scrutineeNode instanceof PlxrClsDef) {
												final Thunk<DecoratedNode> pv = new Thunk<>(new Thunk.Evaluable<DecoratedNode>() {
													public final DecoratedNode eval() {
														return scrutinee.childDecorated(0);
													}
												});
												return (Boolean)new Thunk<>(new Thunk.Evaluable<Boolean>() {
													public final Boolean eval() {
														new Thunk<>(new Thunk.Evaluable<Boolean>() {
															public final Boolean eval() {
																return (Boolean)matchFail.eval();
															}
														});
														return (Boolean)new Thunk<>(new Thunk.Evaluable<Boolean>() {
															public final Boolean eval() {
																new Thunk<>(new Thunk.Evaluable<DecoratedNode>() {
																	public final DecoratedNode eval() {
																		return (DecoratedNode)pv.eval();
																	}
																});
																// Example: if the child's isEqual is true, the
																// result is true conj true, which is true; if it is
																// false, the result is false.
																return (Boolean)new Isilver_core_HeytingAlgebra_Boolean().getMember_conj().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.env.Init.silver_core_isEqual__ON__silver_compiler_definition_env_EnvItem), (Boolean)true}, null);
															}
														}).eval();
													}
												}).eval();
											}
											// The same forward walk as in compareTo, but a final
											// miss returns false through matchFail.
											if (!scrutineeIter.getNode().hasForward()) {
												return (Boolean)matchFail.eval();
											}
											scrutineeIter = scrutineeIter.forward();
										}
									}
								}.eval(context, (DecoratedNode)matchExpr.eval());
							}
						}).eval();
					}
				}).eval();
			}
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/copper/Env.sv", 29, 2, 29, 122, 569, 689);
			}
		};
		// A one-element list holding child d undecorated, so each lxrClsDef contributes exactly
		// its one item; transformUndecorate keeps that element lazy.
		synthesizedAttributes[Init.silver_compiler_modification_copper_lexerClassList__ON__silver_compiler_definition_env_Def] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return (Object)new ConsCell(Thunk.transformUndecorate(context.childDecoratedLazy(0)), ConsCell.nil);
			}
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/copper/Env.sv", 30, 23, 30, 26, 713, 716);
			}
		};
		// The same singleton list as lexerClassList, so the item also appears among the Def's
		// values.
		synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_valueList__ON__silver_compiler_definition_env_Def] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return (Object)new ConsCell(Thunk.transformUndecorate(context.childDecoratedLazy(0)), ConsCell.nil);
			}
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/copper/Env.sv", 31, 18, 31, 21, 736, 739);
			}
		};
	}

	/**
	 * The callable form of the production: invoke takes children[0] as d and ignores originCtx and
	 * the annotations.
	 */
	public static final NodeFactory<NDef> factory = new Factory();

	public static final class Factory extends NodeFactory<NDef> {
		public Factory() {}
		public final NDef invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PlxrClsDef(children[0]);
		}

		public final AppTypeRep getType() {
			// Reads as a one-argument function with no named parameters, from
			// EnvItem<ValueDclInfo> to Def; it must agree with getTypeUnparse and with the type
			// used in reify.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new AppTypeRep(new BaseTypeRep("silver:compiler:definition:env:EnvItem"), new BaseTypeRep("silver:compiler:definition:env:ValueDclInfo"))), new BaseTypeRep("silver:compiler:definition:env:Def"));
		}

		public final String toString() {
			return "silver:compiler:modification:copper:lxrClsDef";
		}

	}

}
