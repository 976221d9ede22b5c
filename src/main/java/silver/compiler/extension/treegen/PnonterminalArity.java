/*
 * Counts how many of a type's input types are nonterminal types. The static invoke wraps its
 * argument in a PnonterminalArity node and decorates it, which gives a decorated context for
 * reading child 0's inputTypes attribute lazily. Pfilter keeps the elements whose isNonterminal
 * attribute is true, decorating each one under that context with no inherited attributes. The List
 * length member then counts what remains. The static arrays describe the node's shape to the
 * runtime: one child, t, plus a number of local attributes fixed by Init.
 */
package silver.compiler.extension.treegen;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.Decorable;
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

import silver.compiler.definition.type.NType;
import silver.core.Isilver_core_Length_List_a0;
import silver.core.Pfilter;

public final class PnonterminalArity extends FunctionNode {

	/**
	 * Index of the child t, matched by case 0 in every child accessor below.
	 */
	public static final int i_t = 0;

	public static final int num_local_attrs = 
		Init.count_local__ON__silver_compiler_extension_treegen_nonterminalArity;
	public static final String[] occurs_local =
		new String[PnonterminalArity.num_local_attrs];
	/**
	 * Holds one slot per child. Slot 0 is filled in the static block with an array sized to
	 * NType's inherited attributes.
	 */
	public static final Lazy[][] childInheritedAttributes =
		new Lazy[1][];
	public static final boolean[] localDecorable =
		new boolean[PnonterminalArity.num_local_attrs];
	public static final Lazy[] localAttributes =
		new Lazy[PnonterminalArity.num_local_attrs];
	public static final Lazy[] localDecSites =
		new Lazy[PnonterminalArity.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes =
		new Lazy[PnonterminalArity.num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[]
		{-1};
	public static final int[] localInhContextTypeVars =
		new int[PnonterminalArity.num_local_attrs];

	/**
	 * Holds either an unforced thunk or the NType once getChild_t has forced it.
	 */
	private Object t;
	static {
		childInheritedAttributes[0] = new Lazy[NType.num_inh_attrs];
	}

	public PnonterminalArity(final Object t) {
		this.t = t;
		
	}

	/**
	 * Forces t and writes the result back into the field, so later calls return the cached value
	 * without evaluating again.
	 */
	public final NType getChild_t() {
		final NType result = (NType) Util.demand(this.t);
		this.t = result;
		return result;
	}

	/**
	 * Only child 0 exists, and it is decorable. Any other index gives false here, just as the
	 * other child accessors give null.
	 */
	public boolean isChildDecorable(final int i) {
		switch (i) {
		case 0: return true;
		default: return false;
		}
	}

	public Object getChild(final int i) {
		switch (i) {
		case 0: return this.getChild_t();
		default: return null;
		}
	}

	/**
	 * Returns the field as it stands, which may still be a thunk if getChild_t has not yet run.
	 */
	public Object getChildLazy(final int i) {
		switch (i) {
		case 0: return this.t;
		default: return null;
		}
	}

	/**
	 * No child has a decoration site, so every index yields null.
	 */
	public Lazy getChildDecSite(final int i) {
		switch (i) {
		default: return null;
		}
	}

	public final int getNumberOfChildren() {
		return 1;
	}

	/**
	 * The local accessors index arrays sized by num_local_attrs. An index outside that range
	 * throws ArrayIndexOutOfBoundsException.
	 */
	public Lazy[] getLocalInheritedAttributes(final int i) {
		return PnonterminalArity.localInheritedAttributes[i];
	}

	public Lazy[] getChildInheritedAttributes(final int i) {
		return PnonterminalArity.childInheritedAttributes[i];
	}

	public boolean isLocalDecorable(final int i) {
		return PnonterminalArity.localDecorable[i];
	}

	public Lazy getLocal(final int i) {
		return PnonterminalArity.localAttributes[i];
	}

	public Lazy getLocalDecSite(final int i) {
		return PnonterminalArity.localDecSites[i];
	}

	public final int getNumberOfLocalAttrs() {
		return PnonterminalArity.num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int i) {
		return PnonterminalArity.occurs_local[i];
	}

	public String getName() {
		return "silver:compiler:extension:treegen:nonterminalArity";
	}

	public static Integer invoke(final OriginContext originCtx, final Object t) {

	
		try {
		// Decorating the node makes child 0 available as a decorated Type, so its inputTypes can
		// be requested below.
		final DecoratedNode context = (DecoratedNode) new PnonterminalArity(
			t).decorate(originCtx);
		// The length member comes from the List Length instance and is cast to NodeFactory; its
		// single argument is the filtered list as a thunk. Example: if inputTypes gives three
		// types and two report isNonterminal true, the filter keeps two and the result is 2. A
		// type with no input types gives 0.
		return (Integer) ((NodeFactory) Util
			.uncheckedCast(
				new Isilver_core_Length_List_a0()
					.getMember_length())
			).invoke(
			originCtx, new Object[] { new Thunk<Object>(
				new Thunk.Evaluable<Object>() {
					public final Object eval() {
						// The list being filtered is child 0's inputTypes synthesized attribute,
						// fetched lazily from the decorated node.
						return Pfilter.invoke(originCtx,
							new NodeFactory<Boolean>() {
								public final Boolean invoke
									(final OriginContext originCtx,
										final Object[] args,
										final Object[] localNotApplicable) {
									// Each list element must be Decorable. It is decorated under
									// context with null inherited attributes and a null decoration
									// site before isNonterminal is read.
									return (Boolean) ((Decorable) Util
										.demandIndex(args, 0)).decorate(
										context, (Lazy[]) null, (Lazy) null)
										.synthesized(
											silver.compiler.definition.type.Init.silver_compiler_definition_type_isNonterminal__ON__silver_compiler_definition_type_Type
											);
								}

								public final TypeRep getType() {
									return new AppTypeRep(
										new AppTypeRep(
											new FunctionTypeRep(
												1,
												new String[] {}),
											new BaseTypeRep(
												"silver:compiler:definition:type:Type")),
										new BaseTypeRep(
											"Boolean"));
								}

								public final String toString() {
									return "lambda at silver:compiler:extension:treegen:Arbitrary.sv:170:23";
								}
							},
							context
								.childDecoratedSynthesizedLazy(
									0,
									silver.compiler.definition.type.Init.silver_compiler_definition_type_inputTypes__ON__silver_compiler_definition_type_Type));
					}
				})
			}, null);
		} catch(final Throwable $t) {
			// Any failure inside the call is rethrown with the function's qualified name attached
			// for the trace.
			throw new TraceException("Error while evaluating function silver:compiler:extension:treegen:nonterminalArity", $t);
		}
	}

	public static final class Factory extends NodeFactory<Integer> {

		/**
		 * args[0] is the Type. Other entries and named arguments are ignored.
		 */
		public final Integer invoke(final OriginContext originCtx, final Object[] args, final Object[] netsNotApplicable) {
			return PnonterminalArity.invoke(
				originCtx, args[0]);
		}

		public final AppTypeRep getType() {
			return new AppTypeRep(
				new AppTypeRep(
					new FunctionTypeRep(
						1,
						new String[] {}),
					new BaseTypeRep("silver:compiler:definition:type:Type")),
				new BaseTypeRep("Integer"));
		}

		public final String toString() {
			return "silver:compiler:extension:treegen:nonterminalArity";
		}
	}

	/**
	 * A single stateless instance is used wherever this function is passed as a value.
	 */
	public static final NodeFactory<Integer> factory = new Factory();
}
