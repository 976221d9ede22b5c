/*
 * Abstract base for IO nodes. Their attribute metadata lives in static arrays sized from Init's
 * counts when the class is initialized. Instances share these tables and expose them through
 * common.Node's final accessor overrides. Every constructor ends in the origin constructor; the
 * shorter forms supply a null origin. A single static Nonterminalton reports the name and returns
 * the same name arrays.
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

/** Nonterminal silver:core:IO: an action run by giving it the world token stateIn; it yields stateOut and stateVal. */
public abstract class NIO extends common.Node {
	/**
	 * Fixed at class initialization. The arrays below are sized from these counts and are never
	 * resized.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__IO;
	public static final int num_syn_attrs = Init.count_syn__ON__IO;
	/**
	 * Null until names are written into it. Lookups before then return null.
	 */
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	/**
	 * Indexed like occurs_syn. A null slot means that attribute has no default equation.
	 */
	public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];


	protected NIO(final NOriginInfo origin, final boolean isUniqueInvocation) {
		super(origin);
	}

	protected NIO(final boolean isUniqueInvocation) {
		// Passes a null origin onward, so common.Node's origin constructor runs with null.
		this(null, isUniqueInvocation);
	}

	protected NIO() {
		// Shorthand for a null origin and a false flag.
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
		// Valid indices are 0..num_inh_attrs-1. Others throw ArrayIndexOutOfBoundsException.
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

	public static final common.RTTIManager.Nonterminalton<NIO> nonterminalton = new Nonterminalton();

	public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NIO> {
		@Override
		public final String getName() {
			return "silver:core:IO";
		}

		@Override
		public final String[] getOccursInh() {
			// Returns the shared array itself, so edits made through it affect every IO node's
			// name lookups.
			return occurs_inh;
		}

		@Override
		public final String[] getOccursSyn() {
			return occurs_syn;
		}
	}
}
