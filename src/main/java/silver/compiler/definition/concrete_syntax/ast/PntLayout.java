/*
 * Represents a layout modifier on a nonterminal whose single child, terms, is a list of terminal
 * names. initProductionAttributeDefinitions fills static tables that every instance shares. It
 * defines the local termRefs, which looks up the names in the inherited cstEnv. The cstErrors base
 * zips the names with those lookups and reports each name that found nothing. The customLayout
 * base wraps the names in just. Prodleton rebuilds the node from an AST after checking its type,
 * child count and annotations, and Factory builds it from a children array.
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
import silver.core.Isilver_core_HeytingAlgebra_Boolean;
import silver.core.Isilver_core_Monoid_a0_a1;
import silver.core.Isilver_core_Plus_List;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PflatMap;
import silver.core.Pjust;
import silver.core.Ploc;
import silver.core.Pnull;
import silver.core.Pzip;

/**
 * Instances differ only in their terms child; all attribute equations sit in the static arrays
 * below and are found through indexes taken from Init.
 */
public final class PntLayout extends silver.compiler.definition.concrete_syntax.ast.NSyntaxNonterminalModifier {

	/**
	 * Index of the terms child, matching the switch case 0 in getChild, getChildLazy and
	 * isChildDecorable.
	 */
	public static final int i_terms = 0;
	public static final String[] childNames = {"terms"};
	/**
	 * The single null entry gives no recorded type name for terms; reify uses the type [String]
	 * for this child instead.
	 */
	public static final String[] childTypes = {null};

		/**
		 * The local-attribute tables below are all sized by this count, so every key passed to
		 * getLocal, isLocalDecorable and the like must be below it.
		 */
		public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_concrete_syntax_ast_ntLayout;
	public static final String[] occurs_local = new String[num_local_attrs];
		/**
		 * Shared by all instances and filled once by initProductionAttributeDefinitions; a slot
		 * that no equation sets stays null.
		 */
		public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row for the one child; a row that is not filled stays null, so
	 * getChildInheritedAttributes(0) can return null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * The -1 entry stands for the terms child.
	 */
	public static final int[] childInhContextTypeVars = {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Holds either a thunk or the already-forced list; getChild_terms replaces the thunk with its
	 * value on first demand.
	 */
	private Object terms;

	/**
	 * The origin argument is not stored, so the other constructors can pass null for it.
	 */
	public PntLayout(final NOriginInfo origin, final boolean isUniqueInvocation, final Object terms) {
		super(isUniqueInvocation);
		this.terms = terms;
	}

	public PntLayout(final NOriginInfo origin, final Object terms) {
		this(origin, false, terms);
	}

	public PntLayout(final boolean isUniqueInvocation, final Object terms) {
		this(null, isUniqueInvocation, terms);
	}

	public PntLayout(final Object terms) {
		this(null, terms);
	}

	/**
	 * Forces terms and writes the result back into the field, so the thunk is evaluated at most
	 * once and later calls return the same ConsCell; a value that is not a ConsCell fails here
	 * with a ClassCastException.
	 */
	public final ConsCell getChild_terms() {
		final ConsCell result = (ConsCell)Util.demand(terms);
		terms = result;
		return result;
	}

	/**
	 * The list child is never decorated, so every index, valid or not, gives false.
	 */
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
		case 0:
			return false;
		default:
			return false;
		}
	}

	/**
	 * Forces the child through getChild_terms; any index other than 0 gives null.
	 */
	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0:
			return getChild_terms();
		default:
			return null;
		}
	}

	/**
	 * Returns the field as it stands, which is an unevaluated thunk before the first
	 * getChild_terms call and the forced list afterwards.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0:
			return terms;
		default:
			return null;
		}
	}

	/**
	 * No child has a decoration site, so every index gives null.
	 */
	@Override
	public Lazy getChildDecSite(final int index) {
		switch (index) {
		default:
			return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	/**
	 * The index must be a synthesized-attribute slot from Init below num_syn_attrs; an unset slot
	 * returns null.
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
	 * The node keeps no decoration state of its own, so undecorating returns the same object.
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
	 * Reached only if a caller ignores hasForward, which always returns false here.
	 */
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:definition:concrete_syntax:ast:ntLayout erroneously claimed to forward");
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

	@Override
	public String getName() {
		return "silver:compiler:definition:concrete_syntax:ast:ntLayout";
	}

	/**
	 * Builds a new type object on each call instead of caching one.
	 */
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxNonterminalModifier");
	}

	/**
	 * Must run before any instance is decorated, because the equation tables stay empty until
	 * then.
	 */
	static void initProductionAttributeDefinitions() {
		// termRefs passes the terms child and the inherited cstEnv to PlookupStrings, both lazily,
		// so the lookup runs only when a reader demands termRefs.
		localAttributes[Init.silver_compiler_definition_concrete_syntax_ast_NonterminalModifiers_sv_42_8_termRefs__ON__silver_compiler_definition_concrete_syntax_ast_ntLayout] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return PlookupStrings.invoke(new OriginContext(context.getNode(), null), context.childAsIsLazy(0), context.contextInheritedLazy(Init.silver_compiler_definition_concrete_syntax_ast_cstEnv__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxNonterminalModifier));
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/concrete_syntax/ast/NonterminalModifiers.sv", Integer.valueOf(42), Integer.valueOf(46), Integer.valueOf(42), Integer.valueOf(78), Integer.valueOf(1123), Integer.valueOf(1155));
			}
		};
		// An existing collection object in the cstErrors slot is reused, so setBase only supplies
		// its base value and does not replace the object.
		if(synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_cstErrors__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxNonterminalModifier] == null) {
			synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_cstErrors__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxNonterminalModifier] = new CAcstErrors(Init.silver_compiler_definition_concrete_syntax_ast_cstErrors__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxNonterminalModifier);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_cstErrors__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxNonterminalModifier]).setBase(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// flatMap applies the lambda to each name and lookup pair and joins the resulting
				// lists. For example, terms ["Spaces","Comment"] with lookups [[d1],[]] gives a
				// single message, about Comment.
				return Util.uncheckedCast(PflatMap.invoke(new OriginContext(context.getNode(), null), new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()), new NodeFactory<ConsCell>() {
					@Override
					public final ConsCell invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
						// The list is empty when the pair's snd, the lookup result, is non-empty.
						// Otherwise the lambda returns a one-element list holding the message.
						return ((Boolean)new Isilver_core_HeytingAlgebra_Boolean().getMember_not().invoke(originCtx, new Object[] {new Thunk<>(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return Pnull.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return Util.uncheckedCast(((Asnd)Util.demandIndex(args, 0)).getAnno_silver_core_snd());
									}}));
							}})}, null)).booleanValue() ? ConsCell.nil : new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								// The message is built by nested appends: "Terminal ", the name
								// from fst, the fixed wording, and the inherited nonterminalName
								// followed by ")".
								return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new StringCatter("Terminal "), new Thunk<Object>(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return (new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
											@Override
											public final Object eval() {
												return Util.uncheckedCast(((Afst)Util.demandIndex(args, 0)).getAnno_silver_core_fst());
											}}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
											@Override
											public final Object eval() {
												return (new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new StringCatter(" was referenced but "), new Thunk<Object>(new Thunk.Evaluable<Object>() {
													@Override
													public final Object eval() {
														return (new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new StringCatter("this grammar was not included in this parser. (Referenced from layout clause on nonterminal "), new Thunk<Object>(new Thunk.Evaluable<Object>() {
															@Override
															public final Object eval() {
																return (new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {context.contextInheritedLazy(Init.silver_compiler_definition_core_nonterminalName__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxNonterminalModifier), new StringCatter(")")}, null));
															}})}, null));
													}})}, null));
											}})}, null));
									}})}, null);
							}}), ConsCell.nil);
					}
					@Override
					public final TypeRep getType() {
						// Describes the lambda as a function from a Pair of String and a list of
						// decorated SyntaxDcl to a list of String.
						return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxDcl"))))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")));
					}
					@Override
					public final String toString() {
						return "lambda at silver:compiler:definition:concrete_syntax:ast:NonterminalModifiers.sv:44:27";
					}
				}, new Thunk<Object>(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						// Pairs each term name with the matching termRefs entry; termRefs is read
						// through the local table, so it is shared with the local defined above
						// rather than looked up again.
						return (((Object)Pzip.invoke(new OriginContext(context.getNode(), null), context.childAsIsLazy(0), context.localAsIsLazy(Init.silver_compiler_definition_concrete_syntax_ast_NonterminalModifiers_sv_42_8_termRefs__ON__silver_compiler_definition_concrete_syntax_ast_ntLayout))));
					}})));
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/concrete_syntax/ast/NonterminalModifiers.sv", Integer.valueOf(44), Integer.valueOf(19), Integer.valueOf(48), Integer.valueOf(40), Integer.valueOf(1177), Integer.valueOf(1544));
			}
		});
		// Same reuse rule as for cstErrors: the collection object is created only if the slot is
		// empty.
		if(synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_customLayout__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxNonterminalModifier] == null) {
			synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_customLayout__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxNonterminalModifier] = new CAcustomLayout(Init.silver_compiler_definition_concrete_syntax_ast_customLayout__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxNonterminalModifier);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_customLayout__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxNonterminalModifier]).setBase(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The base value is just(terms), with terms still unevaluated, so reading
				// customLayout does not force the list.
				return (((Object)new Pjust(false, context.childAsIsLazy(0))));
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/concrete_syntax/ast/NonterminalModifiers.sv", Integer.valueOf(50), Integer.valueOf(22), Integer.valueOf(50), Integer.valueOf(33), Integer.valueOf(1569), Integer.valueOf(1580));
			}
		});
	}

	/**
	 * A single shared Prodleton handles runtime type information and reflection for this
	 * production.
	 */
	public static final RTTIManager.Prodleton<PntLayout> prodleton = new PntLayout.Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PntLayout> {

		public Prodleton() {}

		@Override
		public PntLayout reify(final NAST origAST, ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;

			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxNonterminalModifier");
			// Unify accepts a resultType that is the SyntaxNonterminalModifier type or a type that
			// can be unified with it.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:concrete_syntax:ast:ntLayout AST.");
			}

			if (childASTs.length != 1) {
				throw new SilverError("Production silver:compiler:definition:concrete_syntax:ast:ntLayout expected 1 child(ren), but got " + childASTs.length + ".");
			}

			// The production takes no annotations, so any non-empty annotationNames array fails
			// this comparison.
			final String[] expectedAnnotationNames = new String[] {};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:concrete_syntax:ast:ntLayout expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}

			Object terms = null;
			try {
				// The child AST is reified as [String]. A SilverException is wrapped with the
				// production name, child name "terms", the child count 1 and the index 0.
				terms = (Object)Reflection.reify(rules, new AppTypeRep (new BaseTypeRep ("[]"), new BaseTypeRep ("String")), childASTs[0]);
			} catch (final SilverException e) {
				throw (new ChildReifyTraceException("silver:compiler:definition:concrete_syntax:ast:ntLayout", "terms", 1, 0, e));
			}

			return new PntLayout(terms);
		}

		@Override
		public PntLayout constructDirect(final Object[] children, final Object[] annos) {
			// Reads children[0] as terms; the annos array is ignored and the counter does not
			// affect the result.
			int counter = 0;
			final Object terms = (children[counter]);
			counter++;
			counter = 0;
			return new PntLayout(terms);
		}

		@Override
		public String getName() {
			return "silver:compiler:definition:concrete_syntax:ast:ntLayout";
		}

		@Override
		public RTTIManager.Nonterminalton<NSyntaxNonterminalModifier> getNonterminalton() {
			return NSyntaxNonterminalModifier.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "top::SyntaxNonterminalModifier ::= terms::[String] ";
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
			return PntLayout.occurs_inh;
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
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}

	}

	@Override
	public RTTIManager.Prodleton<PntLayout> getProdleton() {
		return prodleton;
	}

			/**
			 * A shared factory that builds the node from a children array.
			 */
			public static final NodeFactory<NSyntaxNonterminalModifier> factory = new Factory();

	public static final class Factory extends NodeFactory<NSyntaxNonterminalModifier> {
		public Factory() {}
		@Override
		public final NSyntaxNonterminalModifier invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PntLayout(children[0]);
		}
		@Override
		public final AppTypeRep getType() {
			// Describes a one-argument function from [String] to SyntaxNonterminalModifier,
			// matching the child type used in reify.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxNonterminalModifier"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:definition:concrete_syntax:ast:ntLayout";
		}
	}
}
