/*
 * Computes an optional display string for a regex. The function node is decorated so that its one
 * regex child can supply its asLiteral synthesized attribute. That Maybe value is then mapped with
 * a lambda that wraps the string in single quotes. The static tables describe local attributes and
 * child inherited attributes to the runtime, and the Factory lets the function be passed around
 * and called as a value.
 */
package silver.compiler.definition.concrete_syntax.ast;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.TraceException;

import silver.core.Isilver_core_Functor_silver_core_Maybe;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NMaybe;
import silver.regex.NRegex;

public final class PasPrettyName extends FunctionNode {

	/**
	 * Index of the only child, used both by the switch methods and when asking the decorated node
	 * for the child's synthesized attribute.
	 */
	public static final int i_r = 0;
	/**
	 * Length of every per-local table below. The count comes from Init, so all of these arrays
	 * share one size and are indexed by the same attribute numbers.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_concrete_syntax_ast_asPrettyName;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	static {
		// The regex child is decorable, so it gets a slot array sized to the regex nonterminal's
		// inherited attributes and indexed by inherited attribute number.
		childInheritedAttributes[i_r] = new Lazy[NRegex.num_inh_attrs];
	}
	public static final int[] childInhContextTypeVars = { -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Holds either the unevaluated argument or, once getChild_r has run, the forced regex.
	 */
	private Object r;

	public PasPrettyName(final Object r) {
		super();
		this.r = r;
	}

	/**
	 * Forces the stored argument and writes the result back, so later calls return the same object
	 * without evaluating it again.
	 */
	public final NRegex getChild_r() {
		final NRegex undecorated = (NRegex) Util.demand(r);
		r = undecorated;
		return undecorated;
	}

	public boolean isChildDecorable(final int i) {
		switch (i) {
		case i_r: return true;
		default: return false;
		}
	}

	public Object getChild(final int i) {
		switch (i) {
		case i_r: return getChild_r();
		default: return null;
		}
	}

	/**
	 * Returns the field exactly as stored, which may still be unforced.
	 */
	public Object getChildLazy(final int i) {
		switch (i) {
		case i_r: return r;
		default: return null;
		}
	}

	/**
	 * No child has a decoration site here, so every index yields null.
	 */
	public Lazy getChildDecSite(final int i) {
		switch (i) {
		default: return null;
		}
	}

	public final int getNumberOfChildren() {
		return 1;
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
		return "silver:compiler:definition:concrete_syntax:ast:asPrettyName";
	}

	/**
	 * Decorates a fresh node around r so the child's asLiteral can be read lazily, and nothing is
	 * computed until the map forces it. Example: if asLiteral is just("ab"), the result is
	 * just("'ab'"). If it is nothing, the lambda never runs and nothing is returned.
	 */
	public static NMaybe invoke(final OriginContext context, final Object r) {
		try {
			final DecoratedNode decoratedNode = (new PasPrettyName(r)).decorate(context);
			return (NMaybe) new Isilver_core_Functor_silver_core_Maybe().getMember_map().invoke(context, new Object[] { new NodeFactory<StringCatter>() {

				@Override
				public final StringCatter invoke(final OriginContext context, final Object[] args, final Object[] namedArgs) {
					// Builds the quoted string as "'" appended to (argument appended to "'"). The
					// inner append sits in a thunk, so the argument is demanded only when the
					// string itself is used.
					return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(context, new Object[] { new StringCatter("'"), new Thunk<Object>(new Thunk.Evaluable<Object>() {

						@Override
						public final Object eval() {
							return new Isilver_core_Semigroup_String().getMember_append().invoke(context, new Object[] { new Thunk<Object>(new Thunk.Evaluable<Object>() {

								@Override
								public final Object eval() {
									return Util.demandIndex(args, 0);
								}

							}), new StringCatter("'") }, null);
						}
					}) }, null);
				}

				@Override
				public final TypeRep getType() {
					// Runtime type of the lambda: a one-argument function from String to String.
					return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {  }),new BaseTypeRep("String")),new BaseTypeRep("String"));
				}

				@Override
				public final String toString() {
					return "lambda at silver:compiler:definition:concrete_syntax:ast:PrettyNames.sv:6:13";
				}

			}, decoratedNode.childDecoratedSynthesizedLazy(PasPrettyName.i_r, Init.silver_compiler_definition_concrete_syntax_ast_asLiteral__ON__silver_regex_Regex) }, null);
		} catch (Throwable t) {
			// Any failure, including one raised during decoration, is rethrown with this
			// function's name attached, so the trace shows where evaluation failed.
			throw new TraceException("Error while evaluating function silver:compiler:definition:concrete_syntax:ast:asPrettyName", t);
		}
	}

	public static final NodeFactory<NMaybe> factory = new Factory();

	public static final class Factory extends NodeFactory<NMaybe> {

		/**
		 * Takes the single positional argument; named arguments are ignored.
		 */
		public final NMaybe invoke(final OriginContext context, final Object[] args, final Object[] namedArgs) {
			return PasPrettyName.invoke(context, args[0]);
		}

		@Override
		public final AppTypeRep getType() {
			// Declared type Regex -> Maybe<String>, matching what invoke returns.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {  }),new BaseTypeRep("silver:regex:Regex")),new AppTypeRep(new BaseTypeRep("silver:core:Maybe"),new BaseTypeRep("String")));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:concrete_syntax:ast:asPrettyName";
		}

	}

}
