/*
 * Represents one link of a comma-separated tuple pattern list: a leading pattern p1, the comma
 * token, and the remaining list p2. Unlike the empty-tuple productions, it does not forward. Its
 * single defined attribute is unparse, which joins the unparse of p1 and of p2 with a comma and
 * space, so a chain of these links renders the whole list. The two nonterminal children are
 * decorable and get inherited-attribute arrays, while the comma is a plain token. duplicate copies
 * the node recursively, whereas updateOriginInfo only swaps the origin info.
 */
package silver.compiler.extension.tuple;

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

// Production silver:compiler:extension:tuple:patternTuple_more :: silver:compiler:extension:tuple:TuplePatternList.
public final class PpatternTuple_more extends silver.compiler.extension.tuple.NTuplePatternList {
	/**
	 * Child positions used by the attribute definitions and undecoration; they must match
	 * childNames, childTypes and the switch cases.
	 */
	public static final int i_p1 = 0;
	public static final int i_comma = 1;
	public static final int i_p2 = 2;
	public static final String[] childNames = { "p1", "comma", "p2" };
	/**
	 * The comma's entry is null because it is a token; the other two entries name the nonterminals
	 * Pattern and TuplePatternList.
	 */
	public static final String[] childTypes = { "silver:compiler:extension:patternmatching:Pattern", null, "silver:compiler:extension:tuple:TuplePatternList" };
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_tuple_patternTuple_more;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by TuplePatternList's attribute numbers; only the unparse slot is set, in
	 * initProductionAttributeDefinitions.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * One outer slot per child; the static block fills only p1 and p2 and leaves the comma's slot
	 * null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	static {
		// Sized by each child's own nonterminal inherited-attribute count, so index numbers for p1
		// come from Pattern and those for p2 from TuplePatternList. The entries start null until
		// an equation assigns them.
		childInheritedAttributes[i_p1] = new Lazy[silver.compiler.extension.patternmatching.NPattern.num_inh_attrs];
		childInheritedAttributes[i_p2] = new Lazy[silver.compiler.extension.tuple.NTuplePatternList.num_inh_attrs];
	}

	/**
	 * Each field may hold a deferred value; the getters force it and store the result back.
	 */
	private Object child_p1;
	private Object child_comma;
	private Object child_p2;

	public PpatternTuple_more(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_p1, final Object c_comma, final Object c_p2) {
		super(origin, isUniqueInvocation);
		this.child_p1 = c_p1;
		this.child_comma = c_comma;
		this.child_p2 = c_p2;
	}

	public PpatternTuple_more(final NOriginInfo origin, final Object c_p1, final Object c_comma, final Object c_p2) {
		this(origin, false, c_p1, c_comma, c_p2);
	}

	public final silver.compiler.extension.patternmatching.NPattern getChild_p1() {
		// Util.demand evaluates a deferred child, and caching it in the field keeps repeated calls
		// from recomputing it. The cast fails if the value is not a Pattern.
		final silver.compiler.extension.patternmatching.NPattern result = (silver.compiler.extension.patternmatching.NPattern) Util.demand(child_p1);
		child_p1 = result;
		return result;
	}
	public final silver.compiler.definition.core.TComma_t getChild_comma() {
		final silver.compiler.definition.core.TComma_t result = (silver.compiler.definition.core.TComma_t) Util.demand(child_comma);
		child_comma = result;
		return result;
	}
	public final silver.compiler.extension.tuple.NTuplePatternList getChild_p2() {
		// The same force-and-cache step for the remaining list, with a cast to TuplePatternList.
		final silver.compiler.extension.tuple.NTuplePatternList result = (silver.compiler.extension.tuple.NTuplePatternList) Util.demand(child_p2);
		child_p2 = result;
		return result;
	}

	/**
	 * p1 and p2 are decorated nonterminals and the comma token is not; unknown indexes report
	 * false.
	 */
	@Override
	public boolean isChildDecorable(final int i) {
		switch(i) {
			case 0: return true;
			case 1: return false;
			case 2: return true;
			default: return false;
		}
	}

	@Override
	public Object getChild(final int i) {
		switch(i) {
			case 0: return getChild_p1();
			case 1: return getChild_comma();
			case 2: return getChild_p2();
			default: return null;
		}
	}

	/**
	 * Returns the stored objects without forcing them, unlike getChild, which goes through the
	 * getters.
	 */
	@Override
	public Object getChildLazy(final int i) {
		switch(i) {
			case 0: return child_p1;
			case 1: return child_comma;
			case 2: return child_p2;
			default: return null;
		}
	}

	/**
	 * No child has a decoration site, even though p1 and p2 are decorable.
	 */
	@Override
	public Lazy getChildDecSite(final int i) {
		return null;
	}

	@Override
	public final int getNumberOfChildren() {
		return 3;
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

	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		// The decorable children are fetched undecorated and lazily from the decorated context,
		// while the comma token is reused as stored; the origin is kept.
		return new PpatternTuple_more(this.origin, context.childUndecoratedLazy(i_p1), this.child_comma, context.childUndecoratedLazy(i_p2));
	}

	@Override
	public boolean hasForward() {
		// Never forwards, so attributes are resolved on this production and not through a forward.
		return false;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		// Reached only if a caller ignores hasForward returning false, and then it throws
		// SilverInternalError.
		throw new SilverInternalError("Production silver:compiler:extension:tuple:patternTuple_more erroneously claimed to forward");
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
		return "silver:compiler:extension:tuple:patternTuple_more";
	}

	@Override
	public silver.compiler.extension.tuple.NTuplePatternList duplicate(final Node redex, final ConsCell notes) {
		// Unlike the token-only productions, this copy is deep. p1 and p2 are forced through their
		// getters and each is duplicated with a null redex but the same notes, so only the top
		// node records the redex. The comma token is shared.
		final NOriginInfo oi = redex != null
			? new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT)
			: new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		return new PpatternTuple_more(oi, this.getChild_p1().duplicate(null, notes), this.child_comma, this.getChild_p2().duplicate(null, notes));
	}

	@Override
	public silver.compiler.extension.tuple.NTuplePatternList updateOriginInfo(final NOriginInfo oi) {
		// Shallow: all three stored fields, deferred or not, are reused without forcing, and only
		// the origin changes.
		return new PpatternTuple_more(oi, this.child_p1, this.child_comma, this.child_p2);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:extension:tuple:TuplePatternList");
	}

	@Override
	public final RTTIManager.Prodleton<PpatternTuple_more> getProdleton() {
		return prodleton;
	}

	public static final RTTIManager.Prodleton<PpatternTuple_more> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PpatternTuple_more> {
		@Override
		public PpatternTuple_more reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// The result type must unify with TuplePatternList, exactly three child ASTs must be
			// given, and no annotations are allowed. Children are then reified in order as
			// Pattern, Comma_t and TuplePatternList. A failure in the third, for example, is
			// rethrown as a ChildReifyTraceException naming p2 at index 2 of 3.
			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:tuple:TuplePatternList");
			if (!TypeRep.unify(resultType, givenType)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:tuple:patternTuple_more AST.");
			if (childASTs.length != 3) throw new SilverError("Production silver:compiler:extension:tuple:patternTuple_more expected 3 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[] {  };
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production silver:compiler:extension:tuple:patternTuple_more expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			final Object[] c = new Object[3];
			try {
				c[0] = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern"), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:tuple:patternTuple_more", "p1", 3, 0, e);
			}
			try {
				c[1] = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Comma_t"), childASTs[1]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:tuple:patternTuple_more", "comma", 3, 1, e);
			}
			try {
				c[2] = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:tuple:TuplePatternList"), childASTs[2]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:tuple:patternTuple_more", "p2", 3, 2, e);
			}
			final Object[] an = new Object[0];
			// Origin info references the source AST and the rules and is tagged as set by
			// reification.
			final NOriginInfo oi = new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT);
			return new PpatternTuple_more(oi, c[0], c[1], c[2]);
		}

		@Override
		public PpatternTuple_more constructDirect(final Object[] children, final Object[] annos) {
			// Children are taken positionally as p1, comma, p2, with no origin.
			return new PpatternTuple_more(null, children[0], children[1], children[2]);
		}

		@Override
		public String getName() {
			return "silver:compiler:extension:tuple:patternTuple_more";
		}

		@Override
		public RTTIManager.Nonterminalton<silver.compiler.extension.tuple.NTuplePatternList> getNonterminalton() {
			return silver.compiler.extension.tuple.NTuplePatternList.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "top::TuplePatternList ::= p1::Pattern comma::Comma_t p2::TuplePatternList";
		}

		@Override
		public int getChildCount() {
			return 3;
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

	public static final NodeFactory<silver.compiler.extension.tuple.NTuplePatternList> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.compiler.extension.tuple.NTuplePatternList> {
		@Override
		public final silver.compiler.extension.tuple.NTuplePatternList invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from the caller's context, and the children array must hold p1,
			// comma and p2 in that order.
			return new PpatternTuple_more(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2]);
		}

		@Override
		public final TypeRep getType() {
			// Curried type: a three-argument function applied in turn to Pattern, Comma_t and
			// TuplePatternList, returning TuplePatternList.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] { }), new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern")), new BaseTypeRep("silver:compiler:definition:core:Comma_t")), new BaseTypeRep("silver:compiler:extension:tuple:TuplePatternList")), new BaseTypeRep("silver:compiler:extension:tuple:TuplePatternList"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:tuple:patternTuple_more";
		}
	}

	static void initProductionAttributeDefinitions() {
		// Decorates both nonterminal children and joins their unparse strings with ", " between
		// them. For example, if p1 unparses to "x" and p2 to "y, z", the result is "x, y, z". The
		// comma token's own text is never read.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_tuple_TuplePatternList] = context -> new common.StringCatter(context.childDecorated(i_p1).synthesized(silver.compiler.extension.patternmatching.Init.silver_langutil_unparse__ON__silver_compiler_extension_patternmatching_Pattern) + ", " + context.childDecorated(i_p2).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_tuple_TuplePatternList));
	}
}
