/*
 * Represents a parsed `typeError "msg"` constraint as a tree node and defines its attributes. Its
 * two children, a keyword token and a string literal token, are stored unevaluated and forced on
 * first access. `initProductionAttributeDefinitions` fills the shared static tables with
 * evaluators for three attributes. `unparse` rebuilds the source text. `contexts` yields one
 * type-error context holding the literal's unquoted, unescaped text. `errors` reports a misuse
 * unless the inherited constraint position is an instance. The nested `Prodleton` and `Factory`
 * classes build new nodes, either from reified ASTs or from plain child arrays.
 */
package silver.compiler.definition.type.syntax;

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
import common.OriginsUtil;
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

import silver.compiler.definition.core.TString_t;
import silver.compiler.definition.type.PtypeErrorContext;
import silver.core.Isilver_core_Length_String;
import silver.core.Isilver_core_Ring_Integer;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.core.Psubstring;
import silver.core.PunescapeString;
import silver.langutil.CAerrors;
import silver.langutil.PerrFromOrigin;

/**
 * Prod: typeErrorConstraint
 */
public final class PtypeErrorConstraint extends NConstraint {
	/**
	 * Child slot indices, used by `getChild`, `getChildLazy` and the reify error traces; `i_msg`
	 * also picks the string token inside the attribute evaluators.
	 */
	public static final int i__G_1 = 0;
	public static final int i_msg = 1;
	/**
	 * Both arrays are indexed by the slot constants above. `childTypes` holds null for both slots.
	 */
	public static final String[] childNames = new String[] { "_G_1", "msg" };
	public static final String[] childTypes = new String[] { null, null };
	/**
	 * Every local-attribute table below is sized by this count, so all of them share one index
	 * space.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_syntax_typeErrorConstraint;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Shared across all instances and indexed by the `Constraint` attribute numbers from `Init`.
	 * Its entries stay empty until `initProductionAttributeDefinitions` stores the evaluators.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NConstraint.num_syn_attrs];
	/**
	 * Has one outer entry per child, matching the two slots.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NConstraint.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Each entry is -1, one per child.
	 */
	public static final int[] childInhContextTypeVars = new int[] { -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Each field holds either an unforced value or, after the first getter call, the forced token
	 * that replaces it.
	 */
	private Object child__G_1;
	private Object child_msg;
	/**
	 * Main constructor; the three shorter overloads below all delegate here.
	 */
	public PtypeErrorConstraint(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c__G_1, final Object c_msg) {
		super(origin, isUniqueInvocation);
		this.child__G_1 = c__G_1;
		this.child_msg = c_msg;
	}
	/**
	 * Uses false for `isUniqueInvocation` and keeps the given origin.
	 */
	public PtypeErrorConstraint(final NOriginInfo origin, final Object c__G_1, final Object c_msg) {
		this(origin, false, c__G_1, c_msg);
	}
	/**
	 * Builds the node with no origin info (null).
	 */
	public PtypeErrorConstraint(final boolean isUniqueInvocation, final Object c__G_1, final Object c_msg) {
		this(null, isUniqueInvocation, c__G_1, c_msg);
	}
	/**
	 * Has neither origin info nor the uniqueness flag; the `Prodleton`'s `constructDirect` uses
	 * this form.
	 */
	public PtypeErrorConstraint(final Object c__G_1, final Object c_msg) {
		this(null, c__G_1, c_msg);
	}
	/**
	 * Forces the stored value with `Util.demand`, casts it to the keyword token type, then writes
	 * it back so later calls skip the demand. The cast fails if the slot holds anything else.
	 */
	public final TTypeError_kwd getChild__G_1() {
		final TTypeError_kwd result = (TTypeError_kwd) Util.demand(child__G_1);
		child__G_1 = result;
		return result;
	}
	/**
	 * Same force-and-cache pattern as the keyword getter, for the string literal token that the
	 * attribute evaluators read as `lexeme`.
	 */
	public final TString_t getChild_msg() {
		final TString_t result = (TString_t) Util.demand(child_msg);
		child_msg = result;
		return result;
	}
	/**
	 * Neither child slot, nor any other index, is treated as decorable.
	 */
	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
		case i__G_1: return false;
		case i_msg: return false;
		default: return false;
		}
	}
	/**
	 * Forces and returns the child; an unknown index returns null instead of throwing.
	 */
	@Override
	public Object getChild(final int index) {
		switch(index) {
		case i__G_1: return getChild__G_1();
		case i_msg: return getChild_msg();
		default: return null;
		}
	}
	/**
	 * Returns the raw field without forcing it, so the result may be an unevaluated value or an
	 * already-cached token.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
		case i__G_1: return child__G_1;
		case i_msg: return child_msg;
		default: return null;
		}
	}
	/**
	 * The switch has only a default branch, so every index returns null.
	 */
	@Override
	public Lazy getChildDecSite(final int index) {
		switch(index) {
		default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 2;
	}
	@Override
	public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
	@Override
	public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
	/**
	 * A node of this production has nothing to strip, so it returns itself.
	 */
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return this;
	}
	/**
	 * Because this is false, `evalForward` below should never be reached; if it is, it throws an
	 * internal error.
	 */
	@Override
	public boolean hasForward() { return false; }
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:definition:type:syntax:typeErrorConstraint erroneously claimed to forward");
	}
	@Override
	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	@Override
	public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
	@Override
	public boolean isLocalDecorable(final int key) { return localDecorable[key]; }
	@Override
	public Lazy getLocal(final int key) { return localAttributes[key]; }
	@Override
	public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
	@Override
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	@Override
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
	@Override
	public String getName() {
		return "silver:compiler:definition:type:syntax:typeErrorConstraint";
	}
	/**
	 * Copies the node with its two child fields as they are, evaluated or not. The new origin info
	 * points back at this node, with the given notes.
	 */
	@Override
	public NConstraint duplicate(final Node redex, final ConsCell notes) {
		NOriginInfo oi;
		// If a redex is supplied, both the origin and the redex are recorded; otherwise only the
		// origin is.
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PtypeErrorConstraint(oi, child__G_1, child_msg);
	}
	/**
	 * Keeps the same child fields and swaps only the origin info.
	 */
	@Override
	public NConstraint updateOriginInfo(final NOriginInfo oi) {
		return new PtypeErrorConstraint(oi, child__G_1, child_msg);
	}
	@Override
	public final TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:type:syntax:Constraint"); }
	/**
	 * Fills the static `synthesizedAttributes` table; it must run before any node of this
	 * production is asked for these attributes.
	 */
	static void initProductionAttributeDefinitions() {
			// `unparse` is the literal text "typeError " joined with the raw lexeme, quotes kept;
			// for a lexeme of `"bad"` this gives `typeError "bad"`.
			synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_Constraint] = new Lazy() {
				@Override
		public final Object eval(final DecoratedNode context) {
					OriginContext originCtx = context.originCtx;
					return ((Isilver_core_Semigroup_String)
						new Isilver_core_Semigroup_String()).getMember_append().
						invoke(new OriginContext(context.getNode(), null), new Object[] { new StringCatter("typeError "), ((TString_t)context.childAsIs(PtypeErrorConstraint.i_msg)).lexeme}, null);
				}
				@Override
				public final NLocation getSourceLocation() {
					return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/type/syntax/Constraint.sv", 293, 16, 293, 42, 11773, 11799);
				}
			};
			// `contexts` is a one-element list holding a type-error context. Its message stays
			// unevaluated until it is demanded.
			synthesizedAttributes[Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_type_syntax_Constraint] = new Lazy() {
				@Override
		public final Object eval(final DecoratedNode context) {
					OriginContext originCtx = context.originCtx;
					return new ConsCell(
						new PtypeErrorContext(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
							@Override
		public final Object eval() {
								// Strips the surrounding quotes, then unescapes. For the lexeme
								// `"a\nb"`, 6 characters long, substring(1, 5) gives `a\nb`, which
								// unescapes to a, newline, b.
								return PunescapeString.
									invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
										@Override
		public final Object eval() {
											return Psubstring.
												invoke(new OriginContext(context.getNode(), null), 1, new Thunk(new Thunk.Evaluable<Object>() {
													@Override
		public final Object eval() {
														// End index is the lexeme length minus 1, which
														// excludes the closing quote; the start index of 1
														// skips the opening one.
														return ((Isilver_core_Ring_Integer)
															new Isilver_core_Ring_Integer()).getMember_sub().
															invoke(new OriginContext(context.getNode(), null), new Object[] {
																(new Thunk<Object>(new Thunk.Evaluable<Object>() {
																	@Override
		public final Object eval() {
																		return ((Isilver_core_Length_String)
																			new Isilver_core_Length_String()).getMember_length().
																			invoke(new OriginContext(context.getNode(), null), new Object[] { ((TString_t)context.childAsIs(PtypeErrorConstraint.i_msg)).lexeme}, null);
																	}
																})),
																1}, null);
													}
												}), ((TString_t)context.childAsIs(PtypeErrorConstraint.i_msg)).lexeme);
										}
									}));
							}
						})),
						ConsCell.nil);
				}
				@Override
				public final NLocation getSourceLocation() {
					return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/type/syntax/Constraint.sv", 294, 17, 294, 101, 11818, 11902);
				}
			};
		// Reuses an existing `errors` collection if one is already installed, so pieces added
		// earlier are not lost. A new collection is created only when the slot is empty.
		if(synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint] == null) {
			synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint]
				 = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint]).addPiece(new Lazy() {
			@Override
		public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return new Thunk<>(new Thunk.Evaluable<ConsCell>() {
					@Override
		public final ConsCell eval() {
						// Reads the inherited `constraintPos` through `attrAccessCopy`. This is
						// wrapped in a thunk, so the lookup happens only when the match runs.
						final Thunk<NConstraintPosition> matchExpr = new Thunk<>(new Thunk.Evaluable<NConstraintPosition>() {
							@Override
		public final NConstraintPosition eval() {
								return new OriginContext(context.getNode(), null).attrAccessCopy((NConstraintPosition)context.inherited(Init.silver_compiler_definition_type_syntax_constraintPos__ON__silver_compiler_definition_type_syntax_Constraint));
							}
						});
						return (ConsCell) new Thunk<>(new Thunk.Evaluable<ConsCell>() {
							@Override
		public final ConsCell eval() {
								// Taken when the constraint is not on an instance
								final Thunk<ConsCell> matchFail = new Thunk<>(new Thunk.Evaluable<ConsCell>() {
									@Override
		public final ConsCell eval() {
										return (ConsCell) new Thunk<>(new Thunk.Evaluable<ConsCell>() {
											@Override
		public final ConsCell eval() {
												new Thunk<>(new Thunk.Evaluable<ConsCell>() {
													@Override
		public final ConsCell eval() {
														return (ConsCell) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:definition:type:syntax:Constraint.sv:297:4\n")));
													}
												});
												// The fallback result is a single error built from
												// the node's origin. It is used for every position
												// that is not an instance position.
												return new ConsCell(
													new Thunk<>(new Thunk.Evaluable<Object>() {
														@Override
		public final Object eval() {
															return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context, new StringCatter("typeError constraint is only permitted on instances"));
														}
													}),
													ConsCell.nil);
											}
										}).eval();
									}
								});
								// Matches on the evaluated position. An instance position yields
								// an empty error list; any other position falls through to
								// `matchFail`.
								return new PatternLazy<NConstraintPosition, ConsCell>() {
											@Override
		public final ConsCell eval(final DecoratedNode context, final NConstraintPosition scrutineeIter) {
												final NConstraintPosition scrutineeNode = scrutineeIter;
												// Only an instance position passes. This is the rule
												// the error message states: a `typeError` constraint
												// is allowed only on instances.
												if (scrutineeNode instanceof PinstancePos) {
													new Thunk<>(new Thunk.Evaluable<Object>() {
														@Override
		public final Object eval() {
															return ((PinstancePos)scrutineeNode).getChild_instHead();
														}
													});
													new Thunk<>(new Thunk.Evaluable<ConsCell>() {
														@Override
		public final ConsCell eval() {
															return ((PinstancePos)scrutineeNode).getChild_tvs();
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
																	// A successful match contributes no errors.
																	return ConsCell.nil;
																}
															}).eval();
														}
													}).eval();
												}
												// Reached for every non-instance position, which
												// yields the one-element error list.
												return (ConsCell) matchFail.eval();
											}
										}.eval(context, (NConstraintPosition) matchExpr.eval());
							}
						}).eval();
					}
				}).eval();
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/type/syntax/Constraint.sv", 297, 4, 300, 7, 11925, 12075);
			}
		});
	}
	/**
	 * Shared singleton used for runtime reflection; `getProdleton` returns it.
	 */
	public static final RTTIManager.Prodleton<PtypeErrorConstraint> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PtypeErrorConstraint> {
		@Override
		public PtypeErrorConstraint reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Annotation names and ASTs must pair one-to-one. The check runs only when Java
			// assertions are enabled.
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:type:syntax:Constraint");
			// The requested result type must unify with `Constraint`; otherwise reification stops
			// with a `SilverError` naming both types.
			if (!TypeRep.unify(resultType, givenType)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:syntax:typeErrorConstraint AST.");
			// Exactly two child ASTs are required, matching the keyword-and-string signature.
			if (childASTs.length != 2) throw new SilverError("Production silver:compiler:definition:type:syntax:typeErrorConstraint expected 2 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[] {};
			// This production takes no annotations, so any non-empty name array is rejected.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production silver:compiler:definition:type:syntax:typeErrorConstraint expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			Object c__G_1 = null;
			Object c_msg = null;
			// Each child is reified against its own expected type. A failure is rewrapped with the
			// production name, child name, child count and slot index, so the trace shows which
			// child broke.
			try { c__G_1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:TypeError_kwd"), childASTs[0]); } catch (SilverException e) { throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:typeErrorConstraint", "_G_1", 2, PtypeErrorConstraint.i__G_1, e); }
			try { c_msg = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:String_t"), childASTs[1]); } catch (SilverException e) { throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:typeErrorConstraint", "msg", 2, PtypeErrorConstraint.i_msg, e); }
			// Records the source AST and rules as the origin, marking this node as made by
			// reification.
			return new PtypeErrorConstraint(
							new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT),
					c__G_1,
					c_msg);
		}
		/**
		 * Takes children in slot order and ignores the annotation array, since the production has
		 * none.
		 */
		@Override
		public PtypeErrorConstraint constructDirect(final Object[] children, final Object[] annos) {
			int counter;
			// Assigns and reads slot 0 in one step; the pre-increment on the next line then
			// reaches slot 1.
			final Object c__G_1 = children[counter=PtypeErrorConstraint.i__G_1];
			final Object c_msg = children[++counter];
			// Resets `counter` after both children are read; the value is not used afterwards.
			counter=-1;
			return new PtypeErrorConstraint(
					c__G_1,
					c_msg);
		}
		@Override
		public String getName() {
			return "silver:compiler:definition:type:syntax:typeErrorConstraint";
		}
		@Override
		public RTTIManager.Nonterminalton<NConstraint> getNonterminalton() {
			return NConstraint.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			return "top::Constraint ::= 'typeError' msg::String_t ";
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
			return PtypeErrorConstraint.occurs_inh;
		}
		@Override
		public String[] getChildNames() {
			return PtypeErrorConstraint.childNames;
		}
		@Override
		public String[] getChildTypes() {
			return PtypeErrorConstraint.childTypes;
		}
		@Override
		public Lazy[][] getChildInheritedAttributes() { return PtypeErrorConstraint.childInheritedAttributes; }
	}
	@Override
	public RTTIManager.Prodleton<PtypeErrorConstraint> getProdleton() { return prodleton; }
	/**
	 * A callable constructor for the production, with a function type that can be checked at
	 * runtime.
	 */
	public static final NodeFactory<NConstraint> factory = new Factory();
	public static final class Factory extends NodeFactory<NConstraint> {
		@Override
		public final NConstraint invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Builds the node with a fresh construction origin taken from the caller's context.
			// `children` must hold at least two entries, in slot order.
			return new PtypeErrorConstraint(originCtx.makeNewConstructionOrigin(true), children[0], children[1]);
		}
		@Override
		public final AppTypeRep getType() {
			// Describes a two-argument function, keyword token then string token, with no named
			// annotations, returning `Constraint`.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeError_kwd")), new BaseTypeRep("silver:compiler:definition:core:String_t")), new BaseTypeRep("silver:compiler:definition:type:syntax:Constraint"));
		}
		@Override
		public final String toString() { return "silver:compiler:definition:type:syntax:typeErrorConstraint"; }
	}
}
