/*
 * Abstract base for silver:core:ParseResult productions. It carries static tables, sized from the
 * Init counts, that name this nonterminal's inherited and synthesized attributes and hold its
 * default synthesized equations. All constructors go through the origin-taking one. The final
 * getters and the nested Nonterminalton expose these tables to the runtime by index and by
 * qualified name.
 */
package silver.core;


import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import common.exceptions.TraceException;

import java.util.Arrays;

/** Nonterminal silver:core:ParseResult: parseSuccess, parseErrors and parseTree. */
public abstract class NParseResult extends common.Node {
	public static final int num_inh_attrs = Init.count_inh__ON__ParseResult;
	public static final int num_syn_attrs = Init.count_syn__ON__ParseResult;
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	/**
	 * Indexed by synthesized-attribute number, like occurs_syn; getDefaultSynthesized returns the
	 * slot as it is, null included.
	 */
	public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];


	/**
	 * The single constructor that reaches common.Node; isUniqueInvocation is not passed further.
	 */
	protected NParseResult(final NOriginInfo origin, final boolean isUniqueInvocation) {
		super(origin);
	}

	/**
	 * Supplies a null origin, so the node records none.
	 */
	protected NParseResult(final boolean isUniqueInvocation) {
		this(null, isUniqueInvocation);
	}

	/**
	 * Shorthand for a null origin and isUniqueInvocation false, through the constructor above.
	 */
	protected NParseResult() {
		this(null, false);
	}

	@Override
	public final int getNumberOfInhAttrs() {
		return num_inh_attrs;
	}

	@Override
	public final int getNumberOfSynAttrs() {
		return num_syn_attrs;
	}

	@Override
	public final String getNameOfInhAttr(final int index) {
		return occurs_inh[index];
	}

	@Override
	public final String getNameOfSynAttr(final int index) {
		return occurs_syn[index];
	}

	@Override
	public final common.Lazy getDefaultSynthesized(final int index) {
		return defaultSynthesizedAttributes[index];
	}

	/**
	 * One descriptor shared across the program, through which RTTIManager learns the name
	 * silver:core:ParseResult and its occurs arrays.
	 */
	public static final common.RTTIManager.Nonterminalton<NParseResult> nonterminalton = new Nonterminalton();

	public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NParseResult> {
		@Override
		public final String getName() {
			return "silver:core:ParseResult";
		}

		@Override
		public final String[] getOccursInh() {
			return occurs_inh;
		}

		@Override
		public final String[] getOccursSyn() {
			return occurs_syn;
		}
	}
}
