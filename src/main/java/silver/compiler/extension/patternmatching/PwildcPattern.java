/*
 * Builds and evaluates a Pattern node for the underscore wildcard, whose one child is an
 * UnderScore_t terminal. The child is stored lazily and forced and cached by getChild_wildcard.
 * Unlike Name children, it is never decorated, has no child type string and no inherited-attribute
 * row. Both attributes set by initProductionAttributeDefinitions are constants: patternIsVariable
 * is true, and unparse is "_" whatever the terminal holds. The construction paths (constructors,
 * Factory, Prodleton.reify) mirror the other pattern productions, and the node never forwards.
 */
package silver.compiler.extension.patternmatching;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

// Production silver:compiler:extension:patternmatching:wildcPattern :: silver:compiler:extension:patternmatching:Pattern.
public final class PwildcPattern extends silver.compiler.extension.patternmatching.NPattern {
	/**
	 * Index of the terminal child in the per-child tables; 0 is the only valid index.
	 */
	public static final int i_wildcard = 0;
	public static final String[] childNames = { "wildcard" };
	/**
	 * The child's type entry is null; getChildTypes reports this array to callers.
	 */
	public static final String[] childTypes = { null };
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_patternmatching_wildcPattern;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Shared by all instances; the entries stay null until initProductionAttributeDefinitions
	 * fills them.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Has one row, but the empty static block never allocates it, so
	 * getChildInheritedAttributes(0) returns null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	static {
	}

	/**
	 * Holds either a thunk or the forced terminal; the getter below replaces a thunk with its
	 * value.
	 */
	private Object child_wildcard;

	public PwildcPattern(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_wildcard) {
		super(origin, isUniqueInvocation);
		this.child_wildcard = c_wildcard;
	}

	public PwildcPattern(final NOriginInfo origin, final Object c_wildcard) {
		this(origin, false, c_wildcard);
	}

	/**
	 * Forces once and writes the result back; the cast throws if the value is not a TUnderScore_t.
	 */
	public final silver.compiler.definition.core.TUnderScore_t getChild_wildcard() {
		final silver.compiler.definition.core.TUnderScore_t result = (silver.compiler.definition.core.TUnderScore_t) Util.demand(child_wildcard);
		child_wildcard = result;
		return result;
	}

	/**
	 * Both branches return false, so the terminal is never decorated, which matches its missing
	 * inherited-attribute row.
	 */
	@Override
	public boolean isChildDecorable(final int i) {
		switch(i) {
			case 0: return false;
			default: return false;
		}
	}

	/**
	 * Forces the terminal; any other index returns null.
	 */
	@Override
	public Object getChild(final int i) {
		switch(i) {
			case 0: return getChild_wildcard();
			default: return null;
		}
	}

	/**
	 * Returns the stored value without forcing it.
	 */
	@Override
	public Object getChildLazy(final int i) {
		switch(i) {
			case 0: return child_wildcard;
			default: return null;
		}
	}

	@Override
	public Lazy getChildDecSite(final int i) {
		return null;
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	@Override
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int index) {
		return localInheritedAttributes[index];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int index) {
		return childInheritedAttributes[index];
	}

	/**
	 * Reuses the stored child directly rather than asking the context, since a terminal child has
	 * no decorated form to undo.
	 */
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return new PwildcPattern(this.origin, this.child_wildcard);
	}

	@Override
	public boolean hasForward() {
		return false;
	}

	/**
	 * Reached only if the runtime ignores hasForward returning false; it always throws.
	 */
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:extension:patternmatching:wildcPattern erroneously claimed to forward");
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	@Override
	public boolean getLocalIsForward(final int index) {
		return localIsForward[index];
	}

	@Override
	public boolean isLocalDecorable(final int index) {
		return localDecorable[index];
	}

	@Override
	public Lazy getLocal(final int index) {
		return localAttributes[index];
	}

	@Override
	public Lazy getLocalDecSite(final int index) {
		return localDecSites[index];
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
		return "silver:compiler:extension:patternmatching:wildcPattern";
	}

	/**
	 * Only the new node gets a fresh origin, with the redex and notes when a redex is given. The
	 * child is shared as stored, neither forced nor duplicated.
	 */
	@Override
	public silver.compiler.extension.patternmatching.NPattern duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi = redex != null
			? new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT)
			: new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		return new PwildcPattern(oi, this.child_wildcard);
	}

	/**
	 * Keeps the same child and swaps only the origin.
	 */
	@Override
	public silver.compiler.extension.patternmatching.NPattern updateOriginInfo(final NOriginInfo oi) {
		return new PwildcPattern(oi, this.child_wildcard);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern");
	}

	@Override
	public final RTTIManager.Prodleton<PwildcPattern> getProdleton() {
		return prodleton;
	}

	public static final RTTIManager.Prodleton<PwildcPattern> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PwildcPattern> {
		/**
		 * Checks in order that resultType unifies with Pattern, that there is exactly one child
		 * AST and that there are no annotations; an empty annotationNames array is the only one
		 * that passes. The child is reified as UnderScore_t, and failures are wrapped with the
		 * child name "wildcard", the count 1 and index 0.
		 */
		@Override
		public PwildcPattern reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern");
			if (!TypeRep.unify(resultType, givenType)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:patternmatching:wildcPattern AST.");
			if (childASTs.length != 1) throw new SilverError("Production silver:compiler:extension:patternmatching:wildcPattern expected 1 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[] {  };
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production silver:compiler:extension:patternmatching:wildcPattern expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			final Object[] c = new Object[1];
			try {
				c[0] = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:UnderScore_t"), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:patternmatching:wildcPattern", "wildcard", 1, 0, e);
			}
			final Object[] an = new Object[0];
			// The origin records the source AST and rules and is marked as coming from
			// reification.
			final NOriginInfo oi = new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT);
			return new PwildcPattern(oi, c[0]);
		}

		@Override
		public PwildcPattern constructDirect(final Object[] children, final Object[] annos) {
			// Builds the node without origin info; annos are ignored.
			return new PwildcPattern(null, children[0]);
		}

		@Override
		public String getName() {
			return "silver:compiler:extension:patternmatching:wildcPattern";
		}

		@Override
		public RTTIManager.Nonterminalton<silver.compiler.extension.patternmatching.NPattern> getNonterminalton() {
			return silver.compiler.extension.patternmatching.NPattern.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "top::Pattern ::= wildcard::UnderScore_t";
		}

		@Override
		public int getChildCount() {
			return 1;
		}

		@Override
		public int getAnnoCount() {
			return 0;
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

	public static final NodeFactory<silver.compiler.extension.patternmatching.NPattern> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.compiler.extension.patternmatching.NPattern> {
		@Override
		public final silver.compiler.extension.patternmatching.NPattern invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Takes the origin from the context and stores children[0] unforced; annotations are
			// ignored.
			return new PwildcPattern(originCtx.makeNewConstructionOrigin(true), children[0]);
		}

		@Override
		public final TypeRep getType() {
			// Type UnderScore_t -> Pattern, a one-parameter function type applied to the argument
			// type and then the result type.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { }), new BaseTypeRep("silver:compiler:definition:core:UnderScore_t")), new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:patternmatching:wildcPattern";
		}
	}

	/**
	 * Fills the static table shared by all instances, so it must run before either attribute is
	 * demanded.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_compiler_extension_patternmatching_patternIsVariable__ON__silver_compiler_extension_patternmatching_Pattern] = context -> Boolean.TRUE;
		// The unparse is always the literal underscore; the terminal child is never read, so it is
		// never forced here.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_patternmatching_Pattern] = context -> new common.StringCatter("_");
	}
}
