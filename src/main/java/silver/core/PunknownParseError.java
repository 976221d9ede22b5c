/*
 * Represents a parse error that carries only a diagnostic string and a file name as its children.
 * Both children arrive possibly unevaluated and are forced and cached by their getters on first
 * access. getChild and getChildLazy dispatch on index 0 or 1. This production's own init defines
 * no attributes, so its part of the shared synthesized table stays empty unless it is filled
 * elsewhere. The Prodleton rebuilds a node from an AST after checking type, child count and
 * annotations, and the Factory builds one directly from two arguments.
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

public final class PunknownParseError extends NParseError {

	/**
	 * Child indices: diagnosticString is 0 and file is 1. This is the order used by every switch,
	 * by the constructors and by the argument arrays.
	 */
	public static final int i_diagnosticString = 0;
	public static final int i_file = 1;
	public static final String[] childNames = new String[] {"diagnosticString", "file"};
	public static final String[] childTypes = new String[] {null, null};
	/**
	 * All the local-attribute arrays below are sized from this count, so local keys must stay
	 * below it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_core_unknownParseError;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NParseError.num_syn_attrs];
	/**
	 * One row per child, two in all; the rows are left null here.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[] {-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Holds the raw argument until getChild_diagnosticString forces it, and the resulting
	 * StringCatter after that.
	 */
	private Object child_diagnosticString;
	private Object child_file;

	public PunknownParseError(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_diagnosticString, final Object c_file) {
		super(origin, isUniqueInvocation);
		this.child_diagnosticString = c_diagnosticString;
		this.child_file = c_file;
	}

	public PunknownParseError(final NOriginInfo origin, final Object c_diagnosticString, final Object c_file) {
		this(origin, false, c_diagnosticString, c_file);
	}

	public PunknownParseError(final boolean isUniqueInvocation, final Object c_diagnosticString, final Object c_file) {
		this((NOriginInfo) null, isUniqueInvocation, c_diagnosticString, c_file);
	}

	public PunknownParseError(final Object c_diagnosticString, final Object c_file) {
		this((NOriginInfo) null, c_diagnosticString, c_file);
	}

	public final StringCatter getChild_diagnosticString() {
		// Writing the forced value back means the child is evaluated at most once, and
		// getChildLazy then returns the string.
		final StringCatter result = (StringCatter) Util.demand(this.child_diagnosticString);
		this.child_diagnosticString = result;
		return result;
	}

	public final StringCatter getChild_file() {
		// Uses the same force-and-cache pattern for the file child.
		final StringCatter result = (StringCatter) Util.demand(this.child_file);
		this.child_file = result;
		return result;
	}

	@Override
	public boolean isChildDecorable(final int index) {
		// Both children are plain strings, so every index reports not decorable.
		switch (index) {
			case 0: return false;
			case 1: return false;
			default: return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		// Index 0 or 1 forces the matching child; any other index returns null rather than
		// throwing.
		switch (index) {
			case 0: return getChild_diagnosticString();
			case 1: return getChild_file();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		// Returns whatever is stored, forced or not, without evaluating it.
		switch (index) {
			case 0: return this.child_diagnosticString;
			case 1: return this.child_file;
			default: return null;
		}
	}

	@Override
	public Lazy getChildDecSite(final int index) {
		switch (index) {
			default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 2;
	}

	@Override
	public Lazy getSynthesized(final int index) {
		// Indexes the shared static table by attribute number; an index at or past
		// NParseError.num_syn_attrs throws.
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
		return "silver:core:unknownParseError";
	}

	@Override
	public final TypeRep getType() {

		return new BaseTypeRep("silver:core:ParseError");
	}

	/**
	 * Empty because this production supplies no equations of its own.
	 */
	static void initProductionAttributeDefinitions() {
	}

	public static final RTTIManager.Prodleton<PunknownParseError> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PunknownParseError> {
		@Override
		public PunknownParseError reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:core:ParseError");
			if (!TypeRep.unify(resultType, givenType)) { throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:core:unknownParseError AST."); }
			if (childASTs.length != 2) { throw new SilverError("Production silver:core:unknownParseError expected 2 child(ren), but got " + childASTs.length + "."); }
			final String[] expectedAnnotationNames = new String[] {};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) { throw new SilverError("Production silver:core:unknownParseError expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + "."); }

			Object c_diagnosticString = null;
			// Children are reified in order against fresh type variables. If the first fails, the
			// second is never tried, and the error records child count 2 and the failing index.
			try { c_diagnosticString = Reflection.reify(rules, new VarTypeRep(), childASTs[0]); } catch (final SilverException e) { throw new ChildReifyTraceException("silver:core:unknownParseError", "diagnosticString", 2, 0, e); }
			Object c_file = null;
			try { c_file = Reflection.reify(rules, new VarTypeRep(), childASTs[1]); } catch (final SilverException e) { throw new ChildReifyTraceException("silver:core:unknownParseError", "file", 2, 1, e); }
			// The node is built without origin information.
			return new PunknownParseError(c_diagnosticString, c_file);
		}

		@Override
		public PunknownParseError constructDirect(final Object[] children, final Object[] annos) {
			// Reads children[0] as the diagnostic and children[1] as the file; annos is not used.
			return new PunknownParseError(children[0], children[1]);
		}

		@Override
		public String getName() {
			return "silver:core:unknownParseError";
		}

		@Override
		public RTTIManager.Nonterminalton<NParseError> getNonterminalton() {
			return NParseError.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			// Text form of the production's signature, as reported to the reflection machinery.
			return "top::ParseError ::= diagnosticString::StringCatter file::StringCatter";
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
			return NParseError.occurs_inh;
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
	public RTTIManager.Prodleton<PunknownParseError> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NParseError> factory = new Factory();

	public static final class Factory extends NodeFactory<NParseError> {
		@Override
		public final NParseError invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// originCtx and annotations are not consulted, so nodes built by the factory carry no
			// origin.
			return new PunknownParseError(children[0], children[1]);
		}

		@Override
		public final TypeRep getType() {
			// A two-argument function type with a fresh type variable for each argument, returning
			// ParseError.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new VarTypeRep()), new VarTypeRep()), new BaseTypeRep("silver:core:ParseError"));
		}

		@Override
		public final String toString() {
			return "silver:core:unknownParseError";
		}
	}
}
