/*
 * Defines the tree node for a terminal's "dominates" modifier, whose single child is a list of
 * names. When the node is decorated, the allDoms local adds whatever lookupStrings returns for
 * those names against the inherited subClasses. The domRefs local looks that combined list up in
 * the inherited cstEnv, and the two collection attributes read domRefs. cstErrors pairs each name
 * with its lookup result and reports the names that found nothing, while dominates_ keeps the
 * first declaration found for each name. The nested Prodleton and Factory classes build instances
 * from a reflected AST or from a plain child array.
 */
package silver.compiler.definition.concrete_syntax.ast;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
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

import silver.core.Afst;
import silver.core.Asnd;
import silver.core.Isilver_core_Eq_String;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_HeytingAlgebra_Boolean;
import silver.core.Isilver_core_Monoid_a0_a1;
import silver.core.Isilver_core_Plus_List;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PflatMap;
import silver.core.Phead;
import silver.core.Ploc;
import silver.core.Pnull;
import silver.core.Punions;
import silver.core.Pzip;

/**
 * The one child is held in child_dom, which may start out as an unevaluated thunk; all attribute
 * equations live in the static tables below and are shared by every instance.
 */
public final class PtermDominates extends NSyntaxTerminalModifier {
	/**
	 * The origin argument is accepted so every constructor has the same shape, but only
	 * isUniqueInvocation and the child reach the object.
	 */
	public PtermDominates(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_dom) {
		super(isUniqueInvocation);
		this.child_dom = c_dom;
	}
	public PtermDominates(final NOriginInfo origin, final Object c_dom) {
		this(origin, false, c_dom);
	}
	public PtermDominates(final boolean isUniqueInvocation, final Object c_dom) {
		this(null, isUniqueInvocation, c_dom);
	}
	public PtermDominates(final Object c_dom) {
		this(null, c_dom);
	}
	/**
	 * Index of the dom child, used by getChild, getChildLazy and childAsIsLazy(0) in the
	 * equations.
	 */
	public static final int i_dom = 0;
	/**
	 * Forces the child through Util.demand, then stores the forced list back into child_dom, so
	 * later calls return the cached ConsCell without evaluating the thunk again.
	 */
	public final ConsCell getChild_dom() {
		final ConsCell result = (ConsCell)Util.demand(child_dom);
		child_dom = result;
		return result;
	}
	/**
	 * Every index answers false, because the child is a plain list of strings and not a
	 * nonterminal that could carry attributes.
	 */
	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
		case 0:
			return false;
		default:
			return false;
		}
	}
	/**
	 * Parallel to childTypes: entry 0 names the only child, matching i_dom.
	 */
	public static final String[] childNames = {"dom"};
	/**
	 * The single entry is null, so no type string is recorded for the dom child here, even though
	 * reify treats it as [String].
	 */
	public static final String[] childTypes = {null};
	private Object child_dom;
	/**
	 * Goes through getChild_dom, so reading child 0 forces and caches it; out-of-range indices
	 * yield null rather than throwing.
	 */
	@Override
	public Object getChild(final int index) {
		switch(index) {
		case 0:
			return getChild_dom();
		default:
			return null;
		}
	}
	/**
	 * Returns the stored field as is, possibly still a thunk, so callers can pass the child on
	 * without forcing it.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
		case 0:
			return child_dom;
		default:
			return null;
		}
	}
	/**
	 * The default branch covers every index, so no child has a decoration site.
	 */
	@Override
	public Lazy getChildDecSite(final int index) {
		switch(index) {
		default:
			return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 1;
	}
	/**
	 * Indexed by the shared synthesized-attribute numbering of SyntaxTerminalModifier; a slot is
	 * null unless initProductionAttributeDefinitions filled it.
	 */
	@Override
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	/**
	 * The node is never changed by decoration, so undecorating it yields the same instance.
	 */
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return this;
	}
	@Override
	public boolean hasForward() {
		return false;
	}
	/**
	 * Only reached if hasForward were true; since it returns false, reaching this is an internal
	 * error.
	 */
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production " + "silver:compiler:definition:concrete_syntax:ast:termDominates" + " erroneously claimed to forward");
	}
	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	@Override
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}
	@Override
	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}
	@Override
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	@Override
	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}
	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	@Override
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	/**
	 * The local count comes from the shared Init numbering, and every per-local array below is
	 * sized by it, so an Init key is a valid index into all of them.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_concrete_syntax_ast_termDominates;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * These tables are static, so they are filled once per class, not once per node, and they hold
	 * equations rather than values.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child; the row for dom is never assigned here, which matches the child not being
	 * decorable.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * -1 marks that the dom child has no inherited-context type variable.
	 */
	public static final int[] childInhContextTypeVars = {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	@Override
	public String getName() {
		return "silver:compiler:definition:concrete_syntax:ast:termDominates";
	}
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxTerminalModifier");
	}
	/**
	 * Fills the local and synthesized equation tables and must run before any node of this
	 * production is decorated. The two locals are installed first, and the collection bases read
	 * them lazily through context.localAsIsLazy.
	 */
	static void initProductionAttributeDefinitions() {
		// allDoms cons the raw dom list onto the list that lookupStrings produces from dom and
		// subClasses. It then merges every element of that list with punions using String
		// equality, so the names named directly and those reached through subClasses end up in one
		// list.
		localAttributes[Init.silver_compiler_definition_concrete_syntax_ast_allDoms__ON__silver_compiler_definition_concrete_syntax_ast_termDominates] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return Punions.invoke(new OriginContext(context.getNode(), null), new Isilver_core_Eq_String(), new ConsCell(context.childAsIsLazy(0), new Thunk<Object>(
				new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						// Wrapped in a Thunk so the subClasses lookup only runs when punions walks
						// past the head of the list.
						return PlookupStrings.invoke(new OriginContext(context.getNode(), null), context.childAsIsLazy(0), context.contextInheritedLazy(
						Init.silver_compiler_definition_concrete_syntax_ast_subClasses__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifier));
					}
				})));
			}
			// Reports where in the grammar source this equation was written, for use in error
			// traces; the numbers are positions in that source.
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/concrete_syntax/ast/TerminalModifiers.sv", Integer.valueOf(161), Integer.valueOf(
				35), Integer.valueOf(161), Integer.valueOf(84), Integer.valueOf(5897), Integer.valueOf(5946));
			}
		};
		// domRefs looks up every name in allDoms in the inherited cstEnv and yields one result
		// list per name, which both collection attributes below consume.
		localAttributes[Init.silver_compiler_definition_concrete_syntax_ast_domRefs__ON__silver_compiler_definition_concrete_syntax_ast_termDominates] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return PlookupStrings.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_definition_concrete_syntax_ast_allDoms__ON__silver_compiler_definition_concrete_syntax_ast_termDominates),
					context.contextInheritedLazy(Init.silver_compiler_definition_concrete_syntax_ast_cstEnv__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifier));
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/concrete_syntax/ast/TerminalModifiers.sv", Integer.valueOf(162), Integer.valueOf(
				50), Integer.valueOf(162), Integer.valueOf(84), Integer.valueOf(5998), Integer.valueOf(6032));
			}
		};
		// The collection object for cstErrors is created only when its slot is still empty, so an
		// object already in this shared slot is kept and only this production's base contribution
		// is set on it.
		if(synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_cstErrors__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifier] == null) {
			synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_cstErrors__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifier] = new CAcstErrors(
			Init.silver_compiler_definition_concrete_syntax_ast_cstErrors__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifier);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_cstErrors__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifier]).setBase(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// flatMap applies the lambda to each (name, lookup result) pair from the zip below
				// and concatenates the lists it returns, using the list Plus instance as the
				// Monoid. A pair therefore contributes either nothing or exactly one message.
				return Util.<ConsCell>uncheckedCast(PflatMap.invoke(new OriginContext(context.getNode(), null), new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()), new NodeFactory<ConsCell>() {
					@Override
					public final ConsCell invoke(final OriginContext originCtx, final Object[] lambdaArgs, final Object[] namedArgs) {
						// The test is not(null(snd)): a non-empty lookup result selects
						// ConsCell.nil, and an empty one selects a singleton list holding the
						// error text.
						return ((Boolean)new Isilver_core_HeytingAlgebra_Boolean().getMember_not().invoke(originCtx, new Object[] {new Thunk<Object>(
						new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return Pnull.invoke(originCtx, new Thunk<Object>(
								new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										// The pair's second component is the list of declarations
										// found for the name; it is demanded lazily, only when the
										// emptiness test runs.
										return Util.uncheckedCast(((Asnd)Util.<Object>demandIndex(lambdaArgs, 0)).getAnno_silver_core_snd());
									}
								}));
							}
						})}, null)).booleanValue() ? ConsCell.nil : new ConsCell(new Thunk<Object>(
						new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								// Builds the message from right-nested String appends: the fixed
								// prefix, the pair's first component, the middle text, then the
								// terminalName inherited by this node and a closing parenthesis.
								return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new StringCatter("Terminal / Lexer Class "), new Thunk<Object>(
								new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new Thunk<Object>(
										new Thunk.Evaluable<Object>() {
											@Override
											public final Object eval() {
												return Util.uncheckedCast(((Afst)Util.<Object>demandIndex(lambdaArgs, 0)).getAnno_silver_core_fst());
											}
										}), new Thunk<Object>(
										new Thunk.Evaluable<Object>() {
											@Override
											public final Object eval() {
												return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new StringCatter(
												" was referenced but "), new Thunk<Object>(
												new Thunk.Evaluable<Object>() {
													@Override
													public final Object eval() {
														return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new StringCatter(
														"this grammar was not included in this parser. (Referenced from dominates clause on terminal "), new Thunk<Object>(
														new Thunk.Evaluable<Object>() {
															@Override
															public final Object eval() {
																return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {context.contextInheritedLazy(
																Init.silver_compiler_definition_concrete_syntax_ast_terminalName__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifier),
																new StringCatter(")")}, null);
															}
														})}, null);
													}
												})}, null);
											}
										})}, null);
									}
								})}, null);
							}
						}), ConsCell.nil);
					}
					// Reports the lambda's type as a function from Pair String [Decorated
					// SyntaxDcl] to [String], matching what the body reads from each pair and
					// returns.
					@Override
					public final TypeRep getType() {
						return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep(
						"String")), new AppTypeRep(new BaseTypeRep("[]"), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxDcl"))))), new AppTypeRep(new BaseTypeRep(
						"[]"), new BaseTypeRep("String")));
					}
					// This text stands in for the lambda when it is printed, for example in a
					// trace, pointing at where it was written.
					@Override
					public final String toString() {
						return "lambda at silver:compiler:definition:concrete_syntax:ast:TerminalModifiers.sv:164:27";
					}
				}, new Thunk<Object>(
				new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						// zip pairs the i-th name of the raw dom child with the i-th entry of
						// domRefs. For example, if dom is ["A","B"] and the first two domRefs
						// entries are [d] and [], the pairs are ("A",[d]) and ("B",[]), and only B
						// yields a message.
						return Pzip.invoke(new OriginContext(context.getNode(), null), context.childAsIsLazy(0), context.localAsIsLazy(
						Init.silver_compiler_definition_concrete_syntax_ast_domRefs__ON__silver_compiler_definition_concrete_syntax_ast_termDominates));
					}
				})));
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/concrete_syntax/ast/TerminalModifiers.sv", Integer.valueOf(164), Integer.valueOf(
				19), Integer.valueOf(168), Integer.valueOf(37), Integer.valueOf(6054), Integer.valueOf(6429));
			}
		});
		// Same create-if-absent step as for cstErrors, here for the dominates_ collection.
		if(synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_dominates___ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifier] == null) {
			synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_dominates___ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifier] = new CAdominates_(
			Init.silver_compiler_definition_concrete_syntax_ast_dominates___ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifier);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_dominates___ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifier]).setBase(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Maps head over domRefs, keeping the first declaration found for each name. For
				// example, domRefs [[d1,d2],[d3]] gives [d1,d3].
				return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] {Phead.factory, context.localAsIsLazy(
				Init.silver_compiler_definition_concrete_syntax_ast_domRefs__ON__silver_compiler_definition_concrete_syntax_ast_termDominates)}, null);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/concrete_syntax/ast/TerminalModifiers.sv", Integer.valueOf(169), Integer.valueOf(
				20), Integer.valueOf(169), Integer.valueOf(38), Integer.valueOf(6452), Integer.valueOf(6470));
			}
		});
	}
	/**
	 * The shared factory that builds this production from an argument array; see Factory below.
	 */
	public static final NodeFactory<NSyntaxTerminalModifier> factory = new Factory();
	/**
	 * The single runtime descriptor for this production, also returned by getProdleton.
	 */
	public static final RTTIManager.Prodleton<PtermDominates> prodleton = new Prodleton();
	/**
	 * Describes the production's shape for reflection and rebuilds nodes from ASTs; its checks
	 * match the single [String] child and the absence of annotations.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PtermDominates> {
		/**
		 * Checks run in a fixed order before any child is touched: result type, then child count,
		 * then annotation names. The first one that fails throws a SilverError naming this
		 * production.
		 */
		@Override
		public PtermDominates reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxTerminalModifier");
			// unify must succeed between the requested type and SyntaxTerminalModifier; otherwise
			// the caller asked for a node of an unrelated type.
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production " + "silver:compiler:definition:concrete_syntax:ast:termDominates" +
				" AST.");
			}
			// Exactly one child AST is required; for example, two children produce "expected 1
			// child(ren), but got 2."
			if(childASTs.length != 1) {
				throw new SilverError("Production " + "silver:compiler:definition:concrete_syntax:ast:termDominates" + " expected 1 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {};
			// The expected name array is empty, so any annotation name at all makes the arrays
			// differ and raises an error.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production " + "silver:compiler:definition:concrete_syntax:ast:termDominates" + " expected " + Util.namesToString(expectedAnnotationNames, "no") +
				" annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			// Child 0: [String]
			Object c_dom = null;
			try {
				// The child AST is reified as [String], the same shape the dom child is read as
				// elsewhere.
				c_dom = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")), childASTs[0]);
			} catch(final SilverException e) {
				// Wraps the failure with the production name, the child name, the child count of 1
				// and the index 0, so the trace shows which child could not be rebuilt.
				throw new ChildReifyTraceException("silver:compiler:definition:concrete_syntax:ast:termDominates", "dom", 1, 0, e);
			}
			return new PtermDominates(c_dom);
		}
		/**
		 * Uses only children[0] as the dom child and ignores annos, since the production declares
		 * no annotations.
		 */
		@Override
		public PtermDominates constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_dom = children[counter];
			counter++;
			counter = 0;
			return new PtermDominates(c_dom);
		}
		@Override
		public String getName() {
			return "silver:compiler:definition:concrete_syntax:ast:termDominates";
		}
		@Override
		public RTTIManager.Nonterminalton<NSyntaxTerminalModifier> getNonterminalton() {
			return NSyntaxTerminalModifier.nonterminalton;
		}
		/**
		 * Gives the production's signature in the grammar's own notation, the same shape reify
		 * checks.
		 */
		@Override
		public String getTypeUnparse() {
			return "top::SyntaxTerminalModifier ::= dom::[String] ";
		}
		@Override
		public int getChildCount() {
			return 1;
		}
		@Override
		public int getAnnoCount() {
			return 0;
		}
		public String[] getOccursInh() {
			return PtermDominates.occurs_inh;
		}
		@Override
		public String[] getChildNames() {
			return PtermDominates.childNames;
		}
		@Override
		public String[] getChildTypes() {
			return PtermDominates.childTypes;
		}
		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return PtermDominates.childInheritedAttributes;
		}
	}
	@Override
	public RTTIManager.Prodleton<PtermDominates> getProdleton() {
		return prodleton;
	}
	/**
	 * Builds nodes when the production is applied as a function value; its reported type is
	 * [String] -> SyntaxTerminalModifier.
	 */
	public static final class Factory extends NodeFactory<NSyntaxTerminalModifier> {
		/**
		 * Only children[0] is used, and the origin context and annotations are not passed to the
		 * new node.
		 */
		@Override
		public final NSyntaxTerminalModifier invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PtermDominates(children[0]);
		}
		@Override
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new BaseTypeRep(
			"silver:compiler:definition:concrete_syntax:ast:SyntaxTerminalModifier"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:definition:concrete_syntax:ast:termDominates";
		}
	}
}
