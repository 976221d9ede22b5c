/*
 * Builds the syntax-tree node for a type-argument list that starts with an underscore placeholder
 * followed by the rest of the list. It also defines how that node computes its attributes from its
 * list child. Most attributes, such as types and freeVariables, are passed up unchanged from the
 * list child; unparse adds an underscore in front and missingCount adds one. The list child
 * receives the tail of the parent's appArgKinds. An error is raised when real type arguments
 * follow the placeholder. The attribute tables are static and shared by every instance, are filled
 * once by initProductionAttributeDefinitions, and are indexed by the slot numbers in Init; the
 * Factory and Prodleton build instances from child values or from reified ASTs.
 */
package silver.compiler.definition.type.syntax;

import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.Util;

import silver.compiler.definition.core.TUnderScore_t;
import silver.compiler.definition.type.NKind;
import silver.core.Isilver_core_Length_List_a0;
import silver.core.Isilver_core_Ord_Integer;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.Isilver_core_Semiring_Integer;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;
import silver.langutil.Perr;

/**
 * Holds two children: the underscore token as _G_1 and the remaining argument list as list. Each
 * is stored as an object that may still be unevaluated until a getter forces it.
 */
public final class PtypeListConsMissing extends NTypeExprs {
	/**
	 * Child indices used by getChild, getChildLazy and isChildDecorable; they must match the order
	 * of childNames and childTypes.
	 */
	public static final int i__G_1 = 0;
	public static final int i_list = 1;
	public static final String[] childNames = { "_G_1", "list" };
	/**
	 * The null entry marks _G_1 as a terminal token rather than a nonterminal, so it has no
	 * nonterminal type name.
	 */
	public static final String[] childTypes = { null, "silver:compiler:definition:type:syntax:TypeExprs" };

	/**
	 * Size of every per-local array below; all of them are indexed by the same local-attribute
	 * slot numbers.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_syntax_typeListConsMissing;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Shared by all instances: slot i holds the equation for synthesized attribute i, or null if
	 * this production does not define it.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * One row per child; row 0 stays null because the token child is never decorated, and row 1 is
	 * allocated in the static block.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * -1 for both children, so neither child is tied to an inherited-context type variable.
	 */
	public static final int[] childInhContextTypeVars = { -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// Must run before initProductionAttributeDefinitions stores the appArgKinds equation into
		// this row; it does, because calling that static method first initializes the class.
		childInheritedAttributes[1] = new common.Lazy[num_inh_attrs];
	}

	/**
	 * Either a thunk or an already evaluated value; the getter below replaces it with the
	 * evaluated value.
	 */
	private Object child__G_1;
	private Object child_list;

	/**
	 * Main constructor; the shorter overloads below pass null origin info and/or false for
	 * __unique$$Invocation.
	 */
	public PtypeListConsMissing(final NOriginInfo __origin, final boolean __unique$$Invocation, final Object c__G_1, final Object c_list) {
		super(__origin, __unique$$Invocation);
		this.child__G_1 = c__G_1;
		this.child_list = c_list;
	}

	public PtypeListConsMissing(final NOriginInfo __origin, final Object c__G_1, final Object c_list) {
		this(__origin, false, c__G_1, c_list);
	}
	public PtypeListConsMissing(final boolean __unique$$Invocation, final Object c__G_1, final Object c_list) {
		this(null, __unique$$Invocation, c__G_1, c_list);
	}
	public PtypeListConsMissing(final Object c__G_1, final Object c_list) {
		this(null, c__G_1, c_list);
	}

	
	
	/**
	 * Demands the stored child and writes the result back into the field, so later calls return
	 * the value that was already computed instead of demanding it again.
	 */
	public final silver.compiler.definition.core.TUnderScore_t getChild__G_1() {
		silver.compiler.definition.core.TUnderScore_t result = (silver.compiler.definition.core.TUnderScore_t)common.Util.demand(child__G_1);
		child__G_1 = result;
		return result;
	}

	/**
	 * Like getChild__G_1, but for the list child; this getter is also used by duplicate.
	 */
	public final silver.compiler.definition.type.syntax.NTypeExprs getChild_list() {
		silver.compiler.definition.type.syntax.NTypeExprs result = (silver.compiler.definition.type.syntax.NTypeExprs)common.Util.demand(child_list);
		child_list = result;
		return result;
	}
	
	

	
	/**
	 * Only the list child is decorable; the underscore token is used as it is, for example to read
	 * its location in the errors equation.
	 */
	@Override
	public boolean isChildDecorable(final int i) {
		switch (i) {
		case 0: return false;
		case 1: return true;
		default: return false;
		}
	}

	/**
	 * Returns the forced child value through the caching getters; any index other than 0 or 1
	 * gives null.
	 */
	@Override
	public Object getChild(final int i) {
		switch (i) {
		case 0: return getChild__G_1();
		case 1: return getChild_list();
		default: return null;
		}
	}

	/**
	 * Returns the stored field as it is, which may be an unevaluated thunk if no getter has forced
	 * it yet.
	 */
	@Override
	public Object getChildLazy(final int i) {
		switch (i) {
		case 0: return child__G_1;
		case 1: return child_list;
		default: return null;
		}
	}

	/**
	 * No child has a decoration site here, so every index gives null.
	 */
	@Override
	public common.Lazy getChildDecSite(final int i) {
		switch (i) {
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() { return 2; }

	/**
	 * Looks up the shared equation table, so the index must be a valid synthesized-attribute slot
	 * from Init.
	 */
	@Override
	public common.Lazy getSynthesized(final int i) {
		return synthesizedAttributes[i];
	}

	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int i) {
		return localInheritedAttributes[i];
	}
	
	@Override
	public common.Lazy[] getChildInheritedAttributes(final int i) {
		return childInheritedAttributes[i];
	}

	/**
	 * Rebuilds the node from the undecorated form of the list child held by the context, while
	 * reusing the stored token as it is.
	 */
	@Override
	public common.Node evalUndecorate(final common.DecoratedNode ctx) {
		return new PtypeListConsMissing(origin, this.child__G_1, ctx.childUndecoratedLazy(1));
	}

	/**
	 * This production defines all its attributes itself and never forwards, so evalForward must
	 * never be reached.
	 */
	@Override
	public boolean hasForward() { return false; }

	/**
	 * Throws instead of returning a node, because any call here means the forwarding check above
	 * was ignored.
	 */
	@Override
	public common.Node evalForward(final common.DecoratedNode ctx) { throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:type:syntax:typeListConsMissing erroneously claimed to forward"); }
	
	@Override
	public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

	@Override
	public boolean getLocalIsForward(final int i) { return localIsForward[i]; }
	
	@Override
	public boolean isLocalDecorable(final int i) {
		return localDecorable[i];
	}
	
	@Override
	public common.Lazy getLocal(final int i) {
		return localAttributes[i];
	}

	@Override
	public common.Lazy getLocalDecSite(final int i) {
		return localDecSites[i];
	}

	@Override
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }

	@Override
	public final String getNameOfLocalAttr(final int i) {return occurs_local[i];}
	
	@Override
	public String getName() { return "silver:compiler:definition:type:syntax:typeListConsMissing"; }

	/**
	 * Makes a copy that records this node as its origin, and also records the redex when one is
	 * given.
	 */
	@Override
	public NTypeExprs duplicate(final common.Node redex, final common.ConsCell notes) {
		NOriginInfo oi;
		// With a redex, the origin info records both this node and the redex; without one, it
		// records only this node.
		if(redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
		}
		// The list child is copied recursively with a null redex, while the token child is shared
		// rather than copied.
		return new PtypeListConsMissing(oi,this.child__G_1, getChild_list().duplicate(null, notes));
	}

	/**
	 * Returns a new node with the same two children and the given origin info; this node is not
	 * changed.
	 */
	@Override
	public NTypeExprs updateOriginInfo(final NOriginInfo oi) {
		return new PtypeListConsMissing(oi,this.child__G_1, this.child_list);
	}

	@Override
	public final common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExprs"); }

	/**
	 * Fills the shared attribute tables; it must run once before any instance of the production is
	 * decorated, because eval looks its equations up here.
	 */
	static void initProductionAttributeDefinitions() {
		// unparse: "_ " followed by the rest of the list
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExprs] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// Joins the literal "_ " with the list child's unparse through the String append
				// instance; for example, a child unparse of "Integer" gives "_ Integer".
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter("_ "), context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExprs)}, null);
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/type/syntax/TypeExpr.sv", Integer.valueOf(543), Integer.valueOf(16), Integer.valueOf(543), Integer.valueOf(36), Integer.valueOf(18930), Integer.valueOf(18950));
			}
		};
		// types comes straight from the list child, so the placeholder adds no entry; a list of "_
		// Integer" gives only Integer's type.
		synthesizedAttributes[Init.silver_compiler_definition_type_syntax_types__ON__silver_compiler_definition_type_syntax_TypeExprs] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return context.childDecorated(1).synthesized(Init.silver_compiler_definition_type_syntax_types__ON__silver_compiler_definition_type_syntax_TypeExprs);
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/type/syntax/TypeExpr.sv", Integer.valueOf(544), Integer.valueOf(14), Integer.valueOf(544), Integer.valueOf(24), Integer.valueOf(18966), Integer.valueOf(18976));
			}
		};
		// one more missing argument than the rest of the list
		synthesizedAttributes[Init.silver_compiler_definition_type_syntax_missingCount__ON__silver_compiler_definition_type_syntax_TypeExprs] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// The child's missingCount is passed as a lazy value and added to 1 by the Integer
				// add instance; for example, a child count of 1 gives 2.
				return new Isilver_core_Semiring_Integer().getMember_add().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_definition_type_syntax_missingCount__ON__silver_compiler_definition_type_syntax_TypeExprs), 1}, null);
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/type/syntax/TypeExpr.sv", Integer.valueOf(545), Integer.valueOf(21), Integer.valueOf(545), Integer.valueOf(42), Integer.valueOf(18999), Integer.valueOf(19020));
			}
		};
		// The placeholder adds no free type variables, so the child's set is passed up unchanged.
		synthesizedAttributes[Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_syntax_TypeExprs] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return context.childDecorated(1).synthesized(Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_syntax_TypeExprs);
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/type/syntax/TypeExpr.sv", Integer.valueOf(546), Integer.valueOf(22), Integer.valueOf(546), Integer.valueOf(40), Integer.valueOf(19044), Integer.valueOf(19062));
			}
		};
		// the list child gets the tail of appArgKinds (or nil when there are none)
		childInheritedAttributes[1][Init.silver_compiler_definition_type_syntax_appArgKinds__ON__silver_compiler_definition_type_syntax_TypeExprs] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// The nested thunks defer all work until the child's appArgKinds is demanded; the
				// parent's appArgKinds is read only at that point.
				return new Thunk<>(new Thunk.Evaluable<ConsCell>() {
					@Override
					public final ConsCell eval() {
						final Thunk<ConsCell> matchExpr = new Thunk<>(new Thunk.Evaluable<ConsCell>() {
							@Override
							public final ConsCell eval() {
								// The value being matched is this node's own inherited appArgKinds
								// list.
								return (ConsCell) context.inherited(Init.silver_compiler_definition_type_syntax_appArgKinds__ON__silver_compiler_definition_type_syntax_TypeExprs);
							}
						});
						return (ConsCell) new Thunk<>(new Thunk.Evaluable<ConsCell>() {
							@Override
							public final ConsCell eval() {
								final Thunk<ConsCell> matchFail = new Thunk<>(new Thunk.Evaluable<ConsCell>() {
									@Override
									public final ConsCell eval() {
										return (ConsCell) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:definition:type:syntax:TypeExpr.sv:549:4\n")));
									}
								});
								return new PatternLazy<ConsCell, ConsCell>() {
									@Override
									public final ConsCell eval(final DecoratedNode context, final ConsCell scrutineeIter) {
										final ConsCell scrutinee = scrutineeIter;
										// For a non-empty list the head kind is skipped, since the
										// placeholder uses it up, and the tail is returned; for
										// example, [k1, k2, k3] gives [k2, k3].
										if (!scrutineeIter.nil()) {
											new Thunk<>(new Thunk.Evaluable<NKind>() {
												@Override
												public final NKind eval() {
													return (NKind) scrutinee.head();
												}
											});
											// Reads the tail lazily from the matched cell, and the
											// chain of thunks below returns it.
											final Thunk<ConsCell> tailValue = new Thunk<>(new Thunk.Evaluable<ConsCell>() {
												@Override
												public final ConsCell eval() {
													return scrutinee.tail();
												}
											});
											return (ConsCell) new Thunk<>(new Thunk.Evaluable<ConsCell>() {
												@Override
												public final ConsCell eval() {
													final Thunk<ConsCell> innerMatchFail = new Thunk<>(new Thunk.Evaluable<ConsCell>() {
														@Override
														public final ConsCell eval() {
															return (ConsCell) matchFail.eval();
														}
													});
													return (ConsCell) new Thunk<>(new Thunk.Evaluable<ConsCell>() {
														@Override
														public final ConsCell eval() {
															new Thunk<>(new Thunk.Evaluable<ConsCell>() {
																@Override
																public final ConsCell eval() {
																	return (ConsCell) innerMatchFail.eval();
																}
															});
															return (ConsCell) new Thunk<>(new Thunk.Evaluable<ConsCell>() {
																@Override
																public final ConsCell eval() {
																	final Thunk<ConsCell> t = new Thunk<>(new Thunk.Evaluable<ConsCell>() {
																		@Override
																		public final ConsCell eval() {
																			return (ConsCell) tailValue.eval();
																		}
																	});
																	return t.eval();
																}
															}).eval();
														}
													}).eval();
												}
											}).eval();
										}
										// An empty list stays empty, so the child gets nil rather
										// than an error when there are no kinds left.
										if (scrutinee.nil()) {
											return ConsCell.nil;
										}
										return (ConsCell) matchFail.eval();
									}
								}.eval(context, (ConsCell) matchExpr.eval());
							}
						}).eval();
					}
				}).eval();
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/type/syntax/TypeExpr.sv", Integer.valueOf(549), Integer.valueOf(4), Integer.valueOf(552), Integer.valueOf(7), Integer.valueOf(19090), Integer.valueOf(19154));
			}
		};
		// Creates the collection for errors only if the slot is still empty, so a collection
		// already placed there is reused and its pieces are kept.
		if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_TypeExprs] == null) {
			synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_TypeExprs] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_TypeExprs);
		}
		// a missing argument may only be followed by other missing arguments
		((CollectionAttribute) synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_TypeExprs]).addPiece(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// Adds one error, placed at the underscore's location, when the list child's types
				// is non-empty; for example, "_ Integer" has one type and so gives the error,
				// while "_ _" passes an empty types list up and gives none.
				return ((Boolean) new Isilver_core_Ord_Integer().getMember_gt().invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk<>(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return ((NodeFactory) Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_definition_type_syntax_types__ON__silver_compiler_definition_type_syntax_TypeExprs)}, null);
					}
				}), Integer.valueOf(0)}, null)).booleanValue()
					? new ConsCell(new Perr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, ((TUnderScore_t) context.childAsIs(0)).location, new StringCatter("Missing type argument cannot be followed by a provided argument")), ConsCell.nil)
					: ConsCell.nil;
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/type/syntax/TypeExpr.sv", Integer.valueOf(555), Integer.valueOf(4), Integer.valueOf(557), Integer.valueOf(11), Integer.valueOf(19179), Integer.valueOf(19311));
			}
		});
	}

	
	/**
	 * Builds nodes from a child array, with children[0] as the token and children[1] as the list;
	 * annotations are ignored because the production has none.
	 */
	public static final class Factory extends common.NodeFactory<NTypeExprs> {
		
		public Factory() { super(); }
		
		@Override
		public final NTypeExprs invoke(final common.OriginContext __context, final Object[] children, final Object[] annotations) {
			// The origin comes from the calling context, so nodes built this way record where they
			// were constructed.
			return new PtypeListConsMissing(__context.makeNewConstructionOrigin(true), children[0], children[1]);
		}
		
		@Override
		public final common.AppTypeRep getType() {
			// Describes the production as a two-argument function that takes an UnderScore_t and a
			// TypeExprs and returns a TypeExprs.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[]{}), new common.BaseTypeRep("silver:compiler:definition:core:UnderScore_t")), new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExprs")), new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExprs"));
		}
		
		@Override
		public final String toString() { return "silver:compiler:definition:type:syntax:typeListConsMissing"; }
		
	}
	
	
	/**
	 * Gives runtime type information for the production and rebuilds instances from reified ASTs.
	 */
	public static final class Prodleton extends common.RTTIManager.Prodleton<PtypeListConsMissing> {
		public Prodleton() {}
	
		@Override
		public PtypeListConsMissing reify(NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Before it builds anything, reify checks that the requested type unifies with
			// TypeExprs, that there are exactly two child ASTs and that there are no annotations;
			// if any check fails it throws a SilverError that names this production.
			assert(annotationNames.length == annotationASTs.length);
			common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExprs");
			if(!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:syntax:typeListConsMissing AST.");
			}
			if(childASTs.length != 2) {
				throw new common.exceptions.SilverError("Production silver:compiler:definition:type:syntax:typeListConsMissing expected 2 child(ren), but got " + childASTs.length + ".");
			}
			String[] expectedAnnotationNames = new String[]{};
			if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames) ) {
				throw new common.exceptions.SilverError("Production silver:compiler:definition:type:syntax:typeListConsMissing expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			Object c__G_1 = null;
			Object c_list;
			// Each child is reified on its own, so a failure is wrapped in a
			// ChildReifyTraceException that names the child, the child count of 2 and the child
			// index.
			try {
				c__G_1 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:UnderScore_t"), childASTs[0]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:type:syntax:typeListConsMissing", "_G_1", 2, 0, e);
			}
			try {
				c_list = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExprs"), childASTs[1]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:type:syntax:typeListConsMissing", "list", 2, 1, e);
			}
			// The new node's origin points at the source AST and is marked as set by reification.
			return new PtypeListConsMissing(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c__G_1, c_list);
		}
	
		/**
		 * Takes the children in declaration order and builds the node without origin info.
		 */
		@Override
		public PtypeListConsMissing constructDirect(final Object[] children, final Object[] annotations) {
			int counter = 0;
			final Object c__G_1 = children[counter]; counter = counter + 1;
			final Object c_list = children[counter]; counter = counter + 1; counter = 0;
			return new PtypeListConsMissing(c__G_1, c_list);
		}
	
		@Override
		public String getName() { return "silver:compiler:definition:type:syntax:typeListConsMissing"; }
	
		@Override
		public common.RTTIManager.Nonterminalton<NTypeExprs> getNonterminalton() { return NTypeExprs.nonterminalton; }
		
		@Override
		public String getTypeUnparse() {
			// The production's signature as text, as shown in runtime type descriptions.
			return "top::TypeExprs ::= '_' list::TypeExprs ";
		}
	
		@Override
		public int getChildCount() { return 2; }
	
		@Override
		public int getAnnoCount() { return 0; }
	
		/**
		 * Returns the inherited-attribute occurrence names from the enclosing nonterminal class.
		 */
		public String[] getOccursInh() { return occurs_inh; }
	
		@Override
		public String[] getChildNames() { return childNames; }
	
		@Override
		public String[] getChildTypes() { return childTypes; }
		
		@Override
		public common.Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}
	
	
	
	
	/**
	 * Single shared instances, returned by getProdleton and used to construct this production by
	 * name.
	 */
	public static final common.RTTIManager.Prodleton<PtypeListConsMissing> prodleton = new Prodleton();
	public static final common.NodeFactory<NTypeExprs> factory = new Factory();
	@Override
	public common.RTTIManager.Prodleton<PtypeListConsMissing> getProdleton() { return prodleton; }

}
