/*
 * Represents a terminal descriptor: a node with no children whose data is carried entirely as four
 * annotations, the lexeme, its lexer classes, the terminal name and the terminal's Location. Each
 * annotation sits in a field that may hold an unevaluated value; the typed getters demand it,
 * cache the result and return it, and getAnno dispatches to them by qualified name. getType checks
 * all four values against their declared types before answering. Nodes are made through the
 * constructors, the Prodleton, which rebuilds one from annotation ASTs during reification, or the
 * Factory, which takes the annotations in positional order.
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

/**
 * Implements the four annotation interfaces whose typed getters are overridden below.
 */
public final class PterminalDescriptor extends NTerminalDescriptor implements Alexeme, AlexerClasses, AterminalName, AterminalLocation {

	/**
	 * Empty because the production has no children; childInheritedAttributes and
	 * childInhContextTypeVars are empty for the same reason.
	 */
	public static final String[] childNames = new String[] {};
	public static final String[] childTypes = new String[] {};
	/**
	 * The count comes from Init and sizes every local-attribute array below, so local keys must
	 * stay below it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_core_terminalDescriptor;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NTerminalDescriptor.num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[0][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[] {};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Each annotation slot holds either the value given to the constructor, possibly pending, or,
	 * once its getter has run, the evaluated object.
	 */
	private Object anno_silver_core_lexeme;
	private Object anno_silver_core_lexerClasses;
	private Object anno_silver_core_terminalName;
	private Object anno_silver_core_terminalLocation;

	/**
	 * The order lexeme, lexerClasses, terminalName, terminalLocation is the same in every
	 * constructor, in getAnnoNames, and in reify, constructDirect and the Factory, which all index
	 * arrays by it.
	 */
	public PterminalDescriptor(final NOriginInfo origin, final boolean isUniqueInvocation, final Object a_lexeme, final Object a_lexerClasses, final Object a_terminalName, final Object a_terminalLocation) {
		super(origin, isUniqueInvocation);
		this.anno_silver_core_lexeme = a_lexeme;
		this.anno_silver_core_lexerClasses = a_lexerClasses;
		this.anno_silver_core_terminalName = a_terminalName;
		this.anno_silver_core_terminalLocation = a_terminalLocation;
	}

	public PterminalDescriptor(final NOriginInfo origin, final Object a_lexeme, final Object a_lexerClasses, final Object a_terminalName, final Object a_terminalLocation) {
		this(origin, false, a_lexeme, a_lexerClasses, a_terminalName, a_terminalLocation);
	}

	public PterminalDescriptor(final boolean isUniqueInvocation, final Object a_lexeme, final Object a_lexerClasses, final Object a_terminalName, final Object a_terminalLocation) {
		this((NOriginInfo) null, isUniqueInvocation, a_lexeme, a_lexerClasses, a_terminalName, a_terminalLocation);
	}

	public PterminalDescriptor(final Object a_lexeme, final Object a_lexerClasses, final Object a_terminalName, final Object a_terminalLocation) {
		this((NOriginInfo) null, a_lexeme, a_lexerClasses, a_terminalName, a_terminalLocation);
	}

	@Override
	public final StringCatter getAnno_silver_core_lexeme() {
		// The demanded value is written back so repeat calls skip evaluation; a value that is not
		// a StringCatter makes the cast throw ClassCastException.
		final StringCatter result = (StringCatter) Util.demand(anno_silver_core_lexeme);
		anno_silver_core_lexeme = result;
		return result;
	}

	@Override
	public final ConsCell getAnno_silver_core_lexerClasses() {
		// lexerClasses is a list of strings, so the stored value is read back as a ConsCell.
		final ConsCell result = (ConsCell) Util.demand(anno_silver_core_lexerClasses);
		anno_silver_core_lexerClasses = result;
		return result;
	}

	@Override
	public final StringCatter getAnno_silver_core_terminalName() {
		final StringCatter result = (StringCatter) Util.demand(anno_silver_core_terminalName);
		anno_silver_core_terminalName = result;
		return result;
	}

	@Override
	public final NLocation getAnno_silver_core_terminalLocation() {
		final NLocation result = (NLocation) Util.demand(anno_silver_core_terminalLocation);
		anno_silver_core_terminalLocation = result;
		return result;
	}

	@Override
	public String[] getAnnoNames() {
		// A new array is built on every call, and its order matches the annotation indices used by
		// reify and the Factory.
		return new String[] {"silver:core:lexeme", "silver:core:lexerClasses", "silver:core:terminalName", "silver:core:terminalLocation"};
	}

	/**
	 * Names must be fully qualified: for example "lexeme" without the silver:core: prefix falls
	 * through every test and yields null. A null name throws NullPointerException from equals.
	 */
	@Override
	public Object getAnno(final String name) {
		if (name.equals("silver:core:lexeme")) {
			return getAnno_silver_core_lexeme();
		}
		if (name.equals("silver:core:lexerClasses")) {
			return getAnno_silver_core_lexerClasses();
		}
		if (name.equals("silver:core:terminalName")) {
			return getAnno_silver_core_terminalName();
		}
		if (name.equals("silver:core:terminalLocation")) {
			return getAnno_silver_core_terminalLocation();
		}
		return null;
	}

	@Override
	public boolean isChildDecorable(final int index) {
		// Only the default branch exists, so every index yields false, matching the zero child
		// count.
		switch (index) {
			default: return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		// With no children, every index yields null; getChildLazy and getChildDecSite behave the
		// same.
		switch (index) {
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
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
		return 0;
	}

	@Override
	public Lazy getSynthesized(final int index) {
		// Indexed by synthesized attribute number, below NTerminalDescriptor.num_syn_attrs.
		return synthesizedAttributes[index];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		// The array has length 0, so any key throws ArrayIndexOutOfBoundsException.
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
		return "silver:core:terminalDescriptor";
	}

	/**
	 * Demands all four annotations and unifies each runtime type with its declared type, in order:
	 * String, list of String, String, Location. A failed unification throws SilverInternalError; a
	 * SilverException raised while obtaining a type is rewrapped in a TraceException naming that
	 * annotation. Only when all four pass is the TerminalDescriptor type returned.
	 */
	@Override
	public final TypeRep getType() {

		try {
			if (!TypeRep.unify(new BaseTypeRep("String"), Reflection.getType(getAnno_silver_core_lexeme()))) { throw new SilverInternalError("Unification failed."); }
		} catch (final SilverException e) {
			throw new TraceException("While constructing type of annotation 'silver:core:lexeme' of production 'silver:core:terminalDescriptor'", e);
		}
		try {
			// The list type is written as the [] constructor applied to String.
			if (!TypeRep.unify(new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")), Reflection.getType(getAnno_silver_core_lexerClasses()))) { throw new SilverInternalError("Unification failed."); }
		} catch (final SilverException e) {
			throw new TraceException("While constructing type of annotation 'silver:core:lexerClasses' of production 'silver:core:terminalDescriptor'", e);
		}
		try {
			if (!TypeRep.unify(new BaseTypeRep("String"), Reflection.getType(getAnno_silver_core_terminalName()))) { throw new SilverInternalError("Unification failed."); }
		} catch (final SilverException e) {
			throw new TraceException("While constructing type of annotation 'silver:core:terminalName' of production 'silver:core:terminalDescriptor'", e);
		}
		try {
			if (!TypeRep.unify(new BaseTypeRep("silver:core:Location"), Reflection.getType(getAnno_silver_core_terminalLocation()))) { throw new SilverInternalError("Unification failed."); }
		} catch (final SilverException e) {
			throw new TraceException("While constructing type of annotation 'silver:core:terminalLocation' of production 'silver:core:terminalDescriptor'", e);
		}
		return new BaseTypeRep("silver:core:TerminalDescriptor");
	}

	/**
	 * Empty: no attribute equations are registered for this production here.
	 */
	static void initProductionAttributeDefinitions() {
	}

	public static final RTTIManager.Prodleton<PterminalDescriptor> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PterminalDescriptor> {
		/**
		 * Validates before reifying anything: the result type must unify with TerminalDescriptor,
		 * there must be no child ASTs, and the annotation names must equal the expected array
		 * exactly and in the same order, so reordered, missing or extra names fail with
		 * SilverError.
		 */
		@Override
		public PterminalDescriptor reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Checked only when assertions are enabled; annotationASTs is read by the same
			// positions as annotationNames.
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:core:TerminalDescriptor");
			if (!TypeRep.unify(resultType, givenType)) { throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:core:terminalDescriptor AST."); }
			if (childASTs.length != 0) { throw new SilverError("Production silver:core:terminalDescriptor expected 0 child(ren), but got " + childASTs.length + "."); }
			final String[] expectedAnnotationNames = new String[] {"silver:core:lexeme", "silver:core:lexerClasses", "silver:core:terminalName", "silver:core:terminalLocation"};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) { throw new SilverError("Production silver:core:terminalDescriptor expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + "."); }

			Object a_lexeme = null;
			// Each annotation is reified against its declared type, and a failure is wrapped in
			// AnnotationReifyTraceException naming that annotation.
			try { a_lexeme = Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[0]); } catch (final SilverException e) { throw new AnnotationReifyTraceException("silver:core:terminalDescriptor", "silver:core:lexeme", e); }
			Object a_lexerClasses = null;
			try { a_lexerClasses = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")), annotationASTs[1]); } catch (final SilverException e) { throw new AnnotationReifyTraceException("silver:core:terminalDescriptor", "silver:core:lexerClasses", e); }
			Object a_terminalName = null;
			try { a_terminalName = Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[2]); } catch (final SilverException e) { throw new AnnotationReifyTraceException("silver:core:terminalDescriptor", "silver:core:terminalName", e); }
			Object a_terminalLocation = null;
			try { a_terminalLocation = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[3]); } catch (final SilverException e) { throw new AnnotationReifyTraceException("silver:core:terminalDescriptor", "silver:core:terminalLocation", e); }
			// Built through the four-argument constructor, so the node gets a null origin and is
			// not marked as a unique invocation.
			return new PterminalDescriptor(a_lexeme, a_lexerClasses, a_terminalName, a_terminalLocation);
		}

		@Override
		public PterminalDescriptor constructDirect(final Object[] children, final Object[] annos) {
			// Children are ignored; annos must hold the four values in lexeme, lexerClasses,
			// terminalName, terminalLocation order.
			return new PterminalDescriptor(annos[0], annos[1], annos[2], annos[3]);
		}

		@Override
		public String getName() {
			return "silver:core:terminalDescriptor";
		}

		@Override
		public RTTIManager.Nonterminalton<NTerminalDescriptor> getNonterminalton() {
			return NTerminalDescriptor.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			// Nothing follows ::= because the production takes only annotations.
			return "top::TerminalDescriptor ::= ";
		}

		@Override
		public int getChildCount() {
			return 0;
		}

		@Override
		public int getAnnoCount() {
			// Four annotations and zero children, matching getAnnoNames and childNames.
			return 4;
		}

		public String[] getOccursInh() {
			return NTerminalDescriptor.occurs_inh;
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
	public RTTIManager.Prodleton<PterminalDescriptor> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NTerminalDescriptor> factory = new Factory();

	public static final class Factory extends NodeFactory<NTerminalDescriptor> {
		@Override
		public final NTerminalDescriptor invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Neither originCtx nor children is used, so the node gets a null origin; annotations
			// must be positional, in the order shared with getAnnoNames.
			return new PterminalDescriptor(annotations[0], annotations[1], annotations[2], annotations[3]);
		}

		@Override
		public final TypeRep getType() {
			// A zero-arity function type whose named parameters are the four annotations, applied
			// to the result type TerminalDescriptor.
			return new AppTypeRep(new FunctionTypeRep(0, new String[] {"silver:core:lexeme", "silver:core:lexerClasses", "silver:core:terminalName", "silver:core:terminalLocation"}), new BaseTypeRep("silver:core:TerminalDescriptor"));
		}

		@Override
		public final String toString() {
			return "silver:core:terminalDescriptor";
		}
	}
}
