/*
 * Builds a lookup tree from layout terminal information. The function node is decorated with its
 * three list arguments, and the local attribute layoutTerms is read from that decorated node. Each
 * entry of layoutTerms pairs a name with a list of names, and each entry is expanded into one pair
 * per listed name. The concatenated list of pairs is handed to directBuildTree, whose tree is
 * returned. No child is decorable, and invoke itself never touches the children directly; it reads
 * only the local.
 */
package silver.compiler.definition.concrete_syntax.ast;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.TraceException;

import java.util.TreeMap;

import silver.compiler.definition.env.PdirectBuildTree;
import silver.core.Afst;
import silver.core.Asnd;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Monoid_a0_a1;
import silver.core.Isilver_core_Plus_List;
import silver.core.PflatMap;
import silver.core.Ppair;

public final class PbuildLayoutEnv extends FunctionNode {

	/**
	 * Child indices follow the argument order of invoke and of the Factory's args array.
	 */
	public static final int i_allTerms = 0;
	public static final int i_layoutItems = 1;
	public static final int i_layoutContribs = 2;
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_concrete_syntax_ast_buildLayoutEnv;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Three child slots, left unallocated because no child is decorable and so none takes
	 * inherited attributes.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = { -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Each child field holds the unevaluated argument until its getter forces it.
	 */
	private Object allTerms;
	private Object layoutItems;
	private Object layoutContribs;

	public PbuildLayoutEnv(final Object allTerms, final Object layoutItems, final Object layoutContribs) {
		super();
		this.allTerms = allTerms;
		this.layoutItems = layoutItems;
		this.layoutContribs = layoutContribs;
	}

	/**
	 * Forces and caches the term list. The other two children use the same demand-then-store
	 * pattern.
	 */
	public final ConsCell getChild_allTerms() {
		final ConsCell undecorated = (ConsCell) Util.demand(allTerms);
		allTerms = undecorated;
		return undecorated;
	}

	public final ConsCell getChild_layoutItems() {
		final ConsCell undecorated = (ConsCell) Util.demand(layoutItems);
		layoutItems = undecorated;
		return undecorated;
	}

	public final ConsCell getChild_layoutContribs() {
		final ConsCell undecorated = (ConsCell) Util.demand(layoutContribs);
		layoutContribs = undecorated;
		return undecorated;
	}

	/**
	 * Every child is a plain list, so every index, including unknown ones, reports not decorable.
	 */
	public boolean isChildDecorable(final int i) {
		switch (i) {
		case i_allTerms: return false;
		case i_layoutItems: return false;
		case i_layoutContribs: return false;
		default: return false;
		}
	}

	/**
	 * Unknown indices yield null rather than throwing.
	 */
	public Object getChild(final int i) {
		switch (i) {
		case i_allTerms: return getChild_allTerms();
		case i_layoutItems: return getChild_layoutItems();
		case i_layoutContribs: return getChild_layoutContribs();
		default: return null;
		}
	}

	public Object getChildLazy(final int i) {
		switch (i) {
		case i_allTerms: return allTerms;
		case i_layoutItems: return layoutItems;
		case i_layoutContribs: return layoutContribs;
		default: return null;
		}
	}

	public Lazy getChildDecSite(final int i) {
		switch (i) {
		default: return null;
		}
	}

	public final int getNumberOfChildren() {
		return 3;
	}

	public Lazy[] getLocalInheritedAttributes(final int attr) {
		return localInheritedAttributes[attr];
	}

	public Lazy[] getChildInheritedAttributes(final int child) {
		return childInheritedAttributes[child];
	}

	public boolean isLocalDecorable(final int attr) {
		return localDecorable[attr];
	}

	public Lazy getLocal(final int attr) {
		return localAttributes[attr];
	}

	public Lazy getLocalDecSite(final int attr) {
		return localDecSites[attr];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int attr) {
		return occurs_local[attr];
	}

	public String getName() {
		return "silver:compiler:definition:concrete_syntax:ast:buildLayoutEnv";
	}

	/**
	 * Decoration has to come first because layoutTerms is read from the decorated node. The whole
	 * argument to directBuildTree is a thunk, so the flatMap runs only when that call demands it.
	 */
	public static TreeMap<Object, ConsCell> invoke(final OriginContext context, final Object allTerms, final Object layoutItems, final Object layoutContribs) {
		try {
			final DecoratedNode decoratedNode = (new PbuildLayoutEnv(allTerms, layoutItems, layoutContribs)).decorate(context);
			return PdirectBuildTree.invoke(context, new Thunk<Object>(new Thunk.Evaluable<Object>() {

					@Override
					public final Object eval() {
						// flatMap gets the list monoid built from list Plus, so the per-entry
						// lists are concatenated in entry order. Example: entries ("A", ["x","y"])
						// and ("B", []) produce two pairs, both carrying "A", and nothing at all
						// for "B".
						return Util.uncheckedCast(PflatMap.invoke(context, new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()), new NodeFactory<ConsCell>() {

							@Override
							public final ConsCell invoke(final OriginContext context, final Object[] args, final Object[] namedArgs) {
								return (ConsCell) new Isilver_core_Functor_List().getMember_map().invoke(context, new Object[] { new Thunk<Object>(new Thunk.Evaluable<Object>() {

									@Override
									public final Object eval() {
										// The pair constructor is partially applied with a thunk
										// for the entry's first component. This leaves one
										// argument open, which map fills with each name from the
										// entry's list, giving one pair per name.
										return Ppair.factory.invokeNamedPartial(new int[] { 1 }, new int[] { 0 }, new Object[] { new Thunk<Object>(new Thunk.Evaluable<Object>() {

											@Override
											public final Object eval() {
												// The first component is read through the fst
												// annotation and deferred, so it is demanded only
												// when a resulting pair is inspected.
												return Util.uncheckedCast(((Afst) Util.demandIndex(args, 0)).getAnno_silver_core_fst());
											}

										}) });
									}

								}), new Thunk<Object>(new Thunk.Evaluable<Object>() {

									@Override
									public final Object eval() {
										// The entry's second component, the list being mapped
										// over. It is read through the snd annotation and cast
										// without any check on its elements.
										return Util.uncheckedCast(((Asnd) Util.demandIndex(args, 0)).getAnno_silver_core_snd());
									}

								}) }, null);
							}

							@Override
							public final TypeRep getType() {
								// Declared lambda type: Pair<String, [String]> -> [Pair<String,
								// String>].
								return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {  }),new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"),new BaseTypeRep("String")),new AppTypeRep(new BaseTypeRep("[]"),new BaseTypeRep("String")))),new AppTypeRep(new BaseTypeRep("[]"),new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"),new BaseTypeRep("String")),new BaseTypeRep("String"))));
							}

							@Override
							public final String toString() {
								return "lambda at silver:compiler:definition:concrete_syntax:ast:CstAst.sv:168:8";
							}

						}, decoratedNode.localAsIsLazy(Init.silver_compiler_definition_concrete_syntax_ast_CstAst_sv_159_8_layoutTerms__ON__silver_compiler_definition_concrete_syntax_ast_buildLayoutEnv)));
					}

			}));
		} catch (Throwable t) {
			// Wraps any failure with this function's name so the trace shows where it happened.
			throw new TraceException("Error while evaluating function silver:compiler:definition:concrete_syntax:ast:buildLayoutEnv", t);
		}
	}

	public static final NodeFactory<TreeMap<Object, ConsCell>> factory = new Factory();

	public static final class Factory extends NodeFactory<TreeMap<Object, ConsCell>> {

		public final TreeMap<Object, ConsCell> invoke(final OriginContext context, final Object[] args, final Object[] namedArgs) {
			// Passes the three positional arguments in child order; named arguments are ignored.
			return PbuildLayoutEnv.invoke(context, args[0], args[1], args[2]);
		}

		@Override
		public final AppTypeRep getType() {
			// Declared type [String] -> [String] -> [Pair<String, String>] -> Map<String, String>.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {  }),new AppTypeRep(new BaseTypeRep("[]"),new BaseTypeRep("String"))),new AppTypeRep(new BaseTypeRep("[]"),new BaseTypeRep("String"))),new AppTypeRep(new BaseTypeRep("[]"),new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"),new BaseTypeRep("String")),new BaseTypeRep("String")))),new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:util:treemap:Map"),new BaseTypeRep("String")),new BaseTypeRep("String")));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:concrete_syntax:ast:buildLayoutEnv";
		}

	}

}
