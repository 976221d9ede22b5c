/*
 * Represents one 'implements' clause: a node of the ProductionImplements tree with a keyword child
 * and a QName child. Both children are stored unevaluated and are forced on first access, and the
 * forced value replaces the stored one. The static tables of synthesized, inherited and local
 * attributes are shared by every instance and are filled by initProductionAttributeDefinitions,
 * which defines the unparse, implementsSig and errors equations over the looked-up QName.
 * Prodleton rebuilds nodes from reflected ASTs or from a plain children array, and Factory builds
 * them from call arguments with a construction origin.
 */
package silver.compiler.definition.core;

public final class PproductionImplementsSome extends NProductionImplements {

	/**
	 * Child indices used by getChild, getChildLazy, isChildDecorable and the childNames/childTypes
	 * arrays; index 0 is the keyword and index 1 is the name.
	 */
	public final static int i__G_1 = 0;
	public final static int i_id = 1;

	/**
	 * Holds either an unevaluated child or its forced value; the getters below overwrite it with
	 * the forced value.
	 */
	private Object child_kwd;
	private Object child_id;

	public final TImplements_kwd getChild__G_1() {
		// The demanded value is written back into the field so later calls return it directly
		// instead of demanding again.
		TImplements_kwd result = (TImplements_kwd)common.Util.demand(child_kwd);
		child_kwd = result;
		return result;
	}

	public final NQName getChild_id() {
		NQName result = (NQName)common.Util.demand(child_id);
		child_id = result;
		return result;
	}

	/**
	 * Index-aligned with the child index constants above: childNames[1] is "id", matching i_id.
	 */
	public static final String[] childNames =
	{"_G_1", "id"};

	/**
	 * The keyword child has no type-name entry (null); only the QName child records its
	 * nonterminal name.
	 */
	public static final String[] childTypes =
	{null, "silver:compiler:definition:core:QName"};

	/**
	 * Every local-attribute array below is sized by this count, so all of them share one index
	 * space.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_productionImplementsSome;
	public static final String[] occurs_local = new String[num_local_attrs];

	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * One slot per child; only slot 1 is filled in the static block, so slot 0 (the non-decorable
	 * keyword) stays null.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Both children carry -1, one entry per child in index order.
	 */
	public static final int[] childInhContextTypeVars = new int[]{-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// Sized by QName's inherited-attribute count because child 1 is decorated as a QName.
		childInheritedAttributes[1] = new common.Lazy[NQName.num_inh_attrs];
	}

	/**
	 * Children are kept as given, possibly unevaluated; nothing is forced here.
	 */
	public PproductionImplementsSome(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final  Object c_kwd, final  Object c_id) {
		super(origin, isUniqueInvocation);
		this.child_kwd = c_kwd;
		this.child_id = c_id;
	}

	/**
	 * Shorthand that passes false for isUniqueInvocation.
	 */
	public PproductionImplementsSome(final silver.core.NOriginInfo origin, final  Object c_kwd, final  Object c_id) {
		this(origin, false, c_kwd, c_id);
	}

	/**
	 * Shorthand that passes a null origin.
	 */
	public PproductionImplementsSome(final boolean isUniqueInvocation, final  Object c_kwd, final  Object c_id) {
		this(null, isUniqueInvocation, c_kwd, c_id);
	}

	/**
	 * Shorthand with a null origin and isUniqueInvocation false.
	 */
	public PproductionImplementsSome(final  Object c_kwd, final  Object c_id) {
		this(null, c_kwd, c_id);
	}

	@Override
	public boolean isChildDecorable(final int i) {
		// Only the QName child is decorated; the keyword and any out-of-range index report false
		// rather than throwing.
		switch(i) {
		case 0: return false;
		case 1: return true;
		default: return false;
		}
	}

	@Override
	public  Object getChild(final int i) {
		// Forces the child through its getter; an out-of-range index yields null.
		switch(i) {
		case 0: return this.getChild__G_1();
		case 1: return this.getChild_id();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int i) {
		switch(i) {
		// Returns the stored child without forcing it, so it may still be unevaluated.
		case 0: return this.child_kwd;
		case 1: return this.child_id;
		default: return null;
		}
	}

	@Override
	public common.Lazy getChildDecSite(final int i) {
		// No child has a decoration site, so every index yields null.
		switch(i) {
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 2;
	}

	@Override
	public common.Lazy getSynthesized(final int attr) {
		// Reads the shared static table; an index left unset by initProductionAttributeDefinitions
		// yields null.
		return synthesizedAttributes[attr];
	}

	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int attr) {
		return localInheritedAttributes[attr];
	}

	@Override
	public common.Lazy[] getChildInheritedAttributes(final int attr) {
		return childInheritedAttributes[attr];
	}

	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		// Rebuilds the node with the same origin, reusing the keyword as stored and taking the
		// undecorated form of child 1 from the decorated context.
		return new PproductionImplementsSome(this.origin, child_kwd, context.childUndecoratedLazy(1));
	}

	@Override
	public boolean hasForward() {
		// The node does not forward, so evalForward below only throws.
		return false;
	}

	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:core:productionImplementsSome erroneously claimed to forward");
	}

	// forward inh accessor
	@Override
	public common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	// forward inh declarations
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NProductionImplements.num_inh_attrs];

	// decoration accessor
	@Override
	public boolean getLocalIsForward(final int attr) {
		return localIsForward[attr];
	}

	@Override
	public boolean isLocalDecorable(final int attr) {
		return localDecorable[attr];
	}

	@Override
	public common.Lazy getLocal(final int attr) {
		return localAttributes[attr];
	}

	@Override
	public common.Lazy getLocalDecSite(final int attr) {
		return localDecSites[attr];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	@Override
	public  String getName() {
		return "silver:compiler:definition:core:productionImplementsSome";
	}

	/**
	 * Builds origin info that links back to this node; with a redex, the redex and notes are
	 * recorded too, otherwise only this node and the notes.
	 */
	@Override
	public NProductionImplements duplicate(final common.Node redex, final common.ConsCell notes) {
		final silver.core.NOriginInfo oi;
		if (redex != null) {
			oi = new silver.core.PoriginAndRedexOriginInfo(
				this,
				redex,
				notes,
				Boolean.valueOf(true),
				notes,
				common.OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new silver.core.PoriginOriginInfo(
				this,
				Boolean.valueOf(true),
				notes,
				common.OriginsUtil.SET_AT_NEW_OIT);
		}
		// The keyword is shared as stored, while the QName is deep-duplicated with a null redex,
		// so only the new root records the redex.
		return new silver.compiler.definition.core.PproductionImplementsSome(oi, this.child_kwd, this.getChild_id().duplicate(null, notes));
	}

	@Override
	public NProductionImplements updateOriginInfo(final silver.core.NOriginInfo oi) {
		// Only the origin changes; both children are shared with this node, not duplicated.
		return new silver.compiler.definition.core.PproductionImplementsSome(oi, this.child_kwd, this.child_id);
	}

	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:core:ProductionImplements");
	}

	static void initProductionAttributeDefinitions() {
		// unparse is "implements " followed by the QName child's unparse; a name unparsing to
		// "Foo" gives "implements Foo".
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionImplements] = new common.Lazy() {


			@Override
			public final  Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null),  new Object[] {new common.StringCatter("implements "), context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName) },  null);
			}

			@Override
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/ProductionDcl.sv", 103, 16, 103, 43, 4639, 4666);
			}

		};
		// implementsSig is just the found type's dispatch signature when the QName's type lookup
		// succeeds, and nothing otherwise.
		synthesizedAttributes[Init.silver_compiler_definition_core_implementsSig__ON__silver_compiler_definition_core_ProductionImplements] = new common.Lazy() {


			@Override
			public final  Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// The found test runs at once to pick just or nothing; the signature inside just
				// stays in a thunk and is computed only when demanded.
				return (((Boolean) new common.OriginContext(context.getNode(), null).attrAccessCopy(((silver.compiler.definition.core.NQNameLookup)context.childDecorated(1).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QName))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameLookup)).booleanValue()) ? new silver.core.Pjust(false, new common.Thunk(new common.Thunk.Evaluable<Object>() {

					@Override
					public final Object eval() {
						// The looked-up dcl is decorated against this node's context with no
						// inherited attributes before its dispatchSignature is read.
						return ((common.Decorable) new common.OriginContext(context.getNode(), null).attrAccessCopy(((silver.compiler.definition.core.NQNameLookup)context.childDecorated(1).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QName))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup)).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_dispatchSignature__ON__silver_compiler_definition_env_TypeDclInfo);
					}
				})) : new silver.core.Pnothing(false);
			}

			@Override
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/ProductionDcl.sv", 105, 4, 107, 18, 4694, 4786);
			}

		};
		// errors is a collection attribute: the container is created on first use, and the same
		// null check runs before each addPiece, so either piece can be added first.
		if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionImplements] == null) {
			synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionImplements] = new silver.langutil.CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionImplements);
		}
		((common.CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionImplements]).addPiece(new common.Lazy() {


			@Override
			public final  Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// First errors piece: passes through the errors reported by the QName's type
				// lookup.
				return new common.OriginContext(context.getNode(), null).attrAccessCopy(((silver.compiler.definition.core.NQNameLookup)context.childDecorated(1).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QName))).synthesized(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_QNameLookup);
			}

			@Override
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/ProductionDcl.sv", 109, 16, 109, 36, 4805, 4825);
			}

		});
		if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionImplements] == null) {
			synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionImplements] = new silver.langutil.CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionImplements);
		}
		((common.CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionImplements]).addPiece(new common.Lazy() {


			@Override
			public final  Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// Second errors piece: when the lookup did not find the type it contributes nil,
				// leaving the message to the lookup errors; otherwise it checks that the found dcl
				// is a dispatch declaration.
				return (((Boolean) new silver.core.Isilver_core_HeytingAlgebra_Boolean().getMember_not().invoke(new common.OriginContext(context.getNode(), null),  new Object[] {new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {

					@Override
					public final  Object eval() {
						return new common.OriginContext(context.getNode(), null).attrAccessCopy(((silver.compiler.definition.core.NQNameLookup)context.childDecorated(1).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QName))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameLookup);
					}
				})},  null)).booleanValue()) ? common.ConsCell.nil : new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {

					@Override
					public final common.ConsCell eval() {
						// The looked-up dcl, kept lazy until the pattern match below decorates it.
						final common.Thunk<Object> matchExpr = new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {

							@Override
							public final  Object eval() {
								return new common.OriginContext(context.getNode(), null).attrAccessCopy(((silver.compiler.definition.core.NQNameLookup)context.childDecorated(1).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QName))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup);
							}
						});
						return new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {

							@Override
							public final common.ConsCell eval() {
								// Failure result: a one-element error list attached to the QName
								// child through errFromOrigin.
								final common.Thunk<common.ConsCell> matchFail = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {

									@Override
									public final common.ConsCell eval() {
										return new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {

											@Override
											public final common.ConsCell eval() {
												final common.Thunk<common.ConsCell> thunkl___SV_TMP_LET_0__pp_GEN_7__18__6__90 = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {

													@Override
													public final common.ConsCell eval() {
														return (common.ConsCell)common.Util.<common.ConsCell>uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null),  new common.StringCatter("Error: pattern match failed at silver:compiler:definition:core:ProductionDcl.sv:111:4\n")));
													}
												});
												return new common.ConsCell(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {

													@Override
													public final  Object eval() {
														return silver.langutil.PerrFromOrigin.invoke(new common.OriginContext(context.getNode(), null),  context.childDecoratedLazy(1),  new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {

															@Override
															public final  Object eval() {
																// Message text: for a name that unparses to "Foo",
																// this yields "Type 'Foo' is not a dispatch
																// signature type."
																return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null),  new Object[] {new common.StringCatter("Type '"), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {

																	@Override
																	public final  Object eval() {
																		return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null),  new Object[] {context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName), new common.StringCatter("' is not a dispatch signature type.") },  null);
																	}
																})},  null);
															}
														}));
													}
												}), common.ConsCell.nil);
											}
										}).eval();
									}
								});
								// Matches the decorated dcl against dispatchDcl; the loop lets a
								// non-matching node be retried through its forward.
								return new common.PatternLazy<common.DecoratedNode, common.ConsCell>() {


									public final common.ConsCell eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
										while(true){
										final common.DecoratedNode scrutinee = scrutineeIter;
										common.Node scrutineeNode = scrutinee.getNode();
										// A dispatch declaration is what is wanted, so this case
										// contributes no errors.
										if (scrutineeNode instanceof silver.compiler.definition.env.PdispatchDcl) {
											final common.Thunk<silver.compiler.definition.env.NNamedSignature> thunkl_ds__ON__silver_compiler_definition_env_PdispatchDcl_0__1 = new common.Thunk<silver.compiler.definition.env.NNamedSignature>(new common.Thunk.Evaluable<silver.compiler.definition.env.NNamedSignature>() {

												@Override
												public final silver.compiler.definition.env.NNamedSignature eval() {
													return (silver.compiler.definition.env.NNamedSignature)scrutinee.childAsIs(0);
												}
											});
											return new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {

												@Override
												public final common.ConsCell eval() {
													final common.Thunk<common.ConsCell> thunkl___SV_TMP_LET_0__pp_GEN_7__18__6__90 = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {

														@Override
														public final common.ConsCell eval() {
															return (common.ConsCell)matchFail.eval();
														}
													});
													// A successful match yields the empty error list.
													return common.ConsCell.nil;
												}
											}).eval();
										} else {}
										// A node that forwards is replaced by its forward and
										// tested again, so a dcl that forwards to a dispatchDcl
										// still matches.
										if (scrutineeIter.getNode().hasForward()) {
											scrutineeIter = (common.DecoratedNode)scrutineeIter.forward();
											continue;
										}
										// No match and nothing left to forward to: the error list
										// from matchFail is returned.
										return (common.ConsCell)matchFail.eval();
									}
									}
								}.eval(context, ((silver.compiler.definition.env.NTypeDclInfo)matchExpr.eval()).decorate(context, (common.Lazy[])null, (common.Lazy)null));
							}
						}).eval();
					}
				}).eval();
			}

			@Override
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/ProductionDcl.sv", 110, 16, 114, 7, 4843, 5040);
			}

		});
	}

	/**
	 * Runtime type information for this production, used to rebuild nodes from reflected ASTs and
	 * from plain children arrays.
	 */
	public static final class Prodleton extends common.RTTIManager.Prodleton<silver.compiler.definition.core.PproductionImplementsSome> {
		@Override
		public PproductionImplementsSome reify(final silver.core.NAST originalAST, final common.ConsCell reifiedRules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			// Annotation names and AST values must pair one to one.
			assert(annotationNames.length == annotationASTs.length);
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:ProductionImplements");
			// The requested result type must unify with ProductionImplements, or reification stops
			// with an error naming both types.
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:productionImplementsSome AST.");
			// Exactly two child ASTs are required: the keyword first, then the name.
			if (childASTs.length != 2)
				throw new common.exceptions.SilverError("Production silver:compiler:definition:core:productionImplementsSome expected 2 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[] {};
			// The production takes no annotations, so any annotation name given is rejected.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:compiler:definition:core:productionImplementsSome expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			Object c_kwd = null;
			try {
				 Object reified_c_kwd;
				reified_c_kwd = null;
				// A failure while reifying the keyword is rethrown with the production name, child
				// name "_G_1", child count 2 and index 0.
				reified_c_kwd = common.Reflection.reify(reifiedRules, new common.BaseTypeRep("silver:compiler:definition:core:Implements_kwd"), childASTs[0]);
				c_kwd = reified_c_kwd;
			} catch(final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:productionImplementsSome", "_G_1", 2, 0, e);
			}
			Object c_id = null;
			try {
				 Object reified_c_id;
				reified_c_id = null;
				// A failure here is rethrown with child name "id" and index 1.
				reified_c_id = common.Reflection.reify(reifiedRules, new common.BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[1]);
				c_id = reified_c_id;
			} catch(final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:productionImplementsSome", "id", 2, 1, e);
			}
			// The new node's origin points at the source AST and the reified rules, marked as set
			// by reification.
			return new PproductionImplementsSome(
				new silver.core.PoriginOriginInfo(
					originalAST,
					Boolean.valueOf(true),
					reifiedRules,
					common.OriginsUtil.SET_FROM_REIFICATION_OIT),
				c_kwd, c_id);
		}

		@Override
		public PproductionImplementsSome constructDirect(final Object[] o_children, final Object[] o_annotations) {
			// Children are read in order, keyword then name; o_annotations is not read, and the
			// node gets a null origin.
			int i = 0;
			final Object c_kwd = o_children[i];
			i++;
			final Object c_id = o_children[i];
			i++;
			i = 0;
			return new PproductionImplementsSome(c_kwd, c_id);
		}

		@Override
		public  String getName() {
			return "silver:compiler:definition:core:productionImplementsSome";
		}

		@Override
		public common.RTTIManager.Nonterminalton<NProductionImplements> getNonterminalton() {
			return NProductionImplements.nonterminalton;
		}

		@Override
		public  String getTypeUnparse() {
			// Signature text in the source language: a keyword followed by a QName child named id.
			return "top::ProductionImplements ::= 'implements' id::QName ";
		}

		@Override
		public int getChildCount() {
			return 2;
		}

		@Override
		public int getAnnoCount() {
			return 0;
		}

		public String[] getOccursInh() {
			return occurs_inh;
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
		public common.Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}

	/**
	 * One shared Prodleton instance serves every node of this production.
	 */
	public static final common.RTTIManager.Prodleton<PproductionImplementsSome> prodleton =
			new Prodleton();

	@Override
	public  common.RTTIManager.Prodleton<PproductionImplementsSome> getProdleton() {
		return prodleton;
	}

	public static final common.NodeFactory<NProductionImplements> factory =
			new Factory();

	/**
	 * Constructs nodes when the production is applied as a function.
	 */
	public static final class Factory extends common.NodeFactory<NProductionImplements> {

		@Override
		public final NProductionImplements invoke(final common.OriginContext originCtx, final  Object[] children, final  Object[] annotations) {
			// The origin is made by the caller's origin context; children[0] is the keyword and
			// children[1] the name, and annotations are not read.
			return new silver.compiler.definition.core.PproductionImplementsSome(originCtx.makeNewConstructionOrigin(true), children[0], children[1]);
		}

		@Override
		public final common.AppTypeRep getType() {
			// Curried function type: Implements_kwd, then QName, to ProductionImplements, built on
			// a two-parameter function type with an empty name list.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {}), new common.BaseTypeRep("silver:compiler:definition:core:Implements_kwd")), new common.BaseTypeRep("silver:compiler:definition:core:QName")), new common.BaseTypeRep("silver:compiler:definition:core:ProductionImplements"));
		}

		/**
		 * Prints the production's full name.
		 */
		public final String toString() {
			return "silver:compiler:definition:core:productionImplementsSome";
		}
	}
}
