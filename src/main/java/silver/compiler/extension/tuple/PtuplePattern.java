/*
 * Represents a tuple pattern made of an LParen_t terminal, a TuplePatternList and an RParen_t
 * terminal, with only the list child decorated. Children are held as passed, and the getChild_
 * methods cast and cache them on first access. The one attribute set here is the Pattern unparse
 * string, which wraps the list's unparse in parentheses; getSynthesized can only return it after
 * initProductionAttributeDefinitions has run. Prodleton rebuilds nodes from reflected ASTs after
 * checking type, child count and annotations, and Factory builds them from an origin context.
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

// Production silver:compiler:extension:tuple:tuplePattern :: silver:compiler:extension:patternmatching:Pattern.
public final class PtuplePattern extends silver.compiler.extension.patternmatching.NPattern {
	/**
	 * Child positions. They must match childNames, childTypes, getChild and the constructor
	 * argument order.
	 */
	public static final int i_lp = 0;
	public static final int i_p = 1;
	public static final int i_rp = 2;
	public static final String[] childNames = { "lp", "p", "rp" };
	/**
	 * Both terminal children have null entries; only index 1 names a nonterminal type.
	 */
	public static final String[] childTypes = { null, "silver:compiler:extension:tuple:TuplePatternList", null };
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_tuple_tuplePattern;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Shared by every instance and indexed by the Pattern synthesized-attribute number. Only the
	 * unparse slot is written here, in initProductionAttributeDefinitions.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Rows 0 and 2 are never allocated because those children are not decorable, so only the list
	 * child has an inherited-attribute row.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	static {
		// Sized by the inherited-attribute count of TuplePatternList, the type declared for index
		// 1.
		childInheritedAttributes[i_p] = new Lazy[silver.compiler.extension.tuple.NTuplePatternList.num_inh_attrs];
	}

	/**
	 * Each holds the constructor argument until the matching getter replaces it with the demanded,
	 * cast result.
	 */
	private Object child_lp;
	private Object child_p;
	private Object child_rp;

	public PtuplePattern(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_lp, final Object c_p, final Object c_rp) {
		super(origin, isUniqueInvocation);
		this.child_lp = c_lp;
		this.child_p = c_p;
		this.child_rp = c_rp;
	}

	public PtuplePattern(final NOriginInfo origin, final Object c_lp, final Object c_p, final Object c_rp) {
		this(origin, false, c_lp, c_p, c_rp);
	}

	public final silver.compiler.definition.core.TLParen_t getChild_lp() {
		// A value that is not a TLParen_t throws ClassCastException. The written-back result is
		// what getChildLazy returns afterwards.
		final silver.compiler.definition.core.TLParen_t result = (silver.compiler.definition.core.TLParen_t) Util.demand(child_lp);
		child_lp = result;
		return result;
	}
	public final silver.compiler.extension.tuple.NTuplePatternList getChild_p() {
		final silver.compiler.extension.tuple.NTuplePatternList result = (silver.compiler.extension.tuple.NTuplePatternList) Util.demand(child_p);
		child_p = result;
		return result;
	}
	public final silver.compiler.definition.core.TRParen_t getChild_rp() {
		final silver.compiler.definition.core.TRParen_t result = (silver.compiler.definition.core.TRParen_t) Util.demand(child_rp);
		child_rp = result;
		return result;
	}

	@Override
	public boolean isChildDecorable(final int i) {
		switch(i) {
			// Only index 1 is decorable. Terminals and out-of-range indexes report false.
			case 0: return false;
			case 1: return true;
			case 2: return false;
			default: return false;
		}
	}

	@Override
	public Object getChild(final int i) {
		// Each case demands and caches through a typed getter. Out-of-range indexes give null.
		switch(i) {
			case 0: return getChild_lp();
			case 1: return getChild_p();
			case 2: return getChild_rp();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int i) {
		// Returns the stored objects without demanding them.
		switch(i) {
			case 0: return child_lp;
			case 1: return child_p;
			case 2: return child_rp;
			default: return null;
		}
	}

	@Override
	public Lazy getChildDecSite(final int i) {
		// No child has a decoration site.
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
		// Keeps the origin and both terminals as stored. Only the list child is replaced, by its
		// undecorated form taken from the context.
		return new PtuplePattern(this.origin, this.child_lp, context.childUndecoratedLazy(i_p), this.child_rp);
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() {
		// Returns the shared static array itself, not a copy, so changes through it affect every
		// instance.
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
		return "silver:compiler:extension:tuple:tuplePattern";
	}

	@Override
	public silver.compiler.extension.patternmatching.NPattern duplicate(final Node redex, final ConsCell notes) {
		// A non-null redex gives an origin recording both this node and the redex; otherwise only
		// this node is recorded. Both forms keep the notes.
		final NOriginInfo oi = redex != null
			? new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT)
			: new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		// Only the list child is duplicated, with a null redex so that just this copy records the
		// redex. Both terminals are shared as stored, without being demanded.
		return new PtuplePattern(oi, this.child_lp, this.getChild_p().duplicate(null, notes), this.child_rp);
	}

	@Override
	public silver.compiler.extension.patternmatching.NPattern updateOriginInfo(final NOriginInfo oi) {
		// Changes only the origin; all three children are reused without being demanded.
		return new PtuplePattern(oi, this.child_lp, this.child_p, this.child_rp);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern");
	}

	@Override
	public final RTTIManager.Prodleton<PtuplePattern> getProdleton() {
		return prodleton;
	}

	public static final RTTIManager.Prodleton<PtuplePattern> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PtuplePattern> {
		@Override
		public PtuplePattern reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern");
			// The requested type must unify with Pattern before any child AST is looked at.
			if (!TypeRep.unify(resultType, givenType)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:tuple:tuplePattern AST.");
			if (childASTs.length != 3) throw new SilverError("Production silver:compiler:extension:tuple:tuplePattern expected 3 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[] {  };
			// No annotations are expected, so only an empty annotationNames array passes.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production silver:compiler:extension:tuple:tuplePattern expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			final Object[] c = new Object[3];
			// Children are reified in order, each against the type it must have. A SilverException
			// is rewrapped with the production name, the child name, the count 3 and the index,
			// and this stops the remaining children.
			try {
				c[0] = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:LParen_t"), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:tuple:tuplePattern", "lp", 3, 0, e);
			}
			try {
				c[1] = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:tuple:TuplePatternList"), childASTs[1]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:tuple:tuplePattern", "p", 3, 1, e);
			}
			try {
				c[2] = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:RParen_t"), childASTs[2]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:tuple:tuplePattern", "rp", 3, 2, e);
			}
			final Object[] an = new Object[0];
			// The origin records the source AST and rules and is marked SET_FROM_REIFICATION_OIT.
			final NOriginInfo oi = new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT);
			return new PtuplePattern(oi, c[0], c[1], c[2]);
		}

		@Override
		public PtuplePattern constructDirect(final Object[] children, final Object[] annos) {
			// Uses a null origin and ignores annos. The array must hold at least three children.
			return new PtuplePattern(null, children[0], children[1], children[2]);
		}

		@Override
		public String getName() {
			return "silver:compiler:extension:tuple:tuplePattern";
		}

		@Override
		public RTTIManager.Nonterminalton<silver.compiler.extension.patternmatching.NPattern> getNonterminalton() {
			return silver.compiler.extension.patternmatching.NPattern.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "top::Pattern ::= lp::LParen_t p::TuplePatternList rp::RParen_t";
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

	public static final NodeFactory<silver.compiler.extension.patternmatching.NPattern> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.compiler.extension.patternmatching.NPattern> {
		@Override
		public final silver.compiler.extension.patternmatching.NPattern invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from makeNewConstructionOrigin(true) on the given context.
			// Annotations are not read.
			return new PtuplePattern(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2]);
		}

		@Override
		public final TypeRep getType() {
			// A FunctionTypeRep of arity 3 with an empty name array, applied to LParen_t,
			// TuplePatternList and RParen_t and then to the Pattern result type.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] { }), new BaseTypeRep("silver:compiler:definition:core:LParen_t")), new BaseTypeRep("silver:compiler:extension:tuple:TuplePatternList")), new BaseTypeRep("silver:compiler:definition:core:RParen_t")), new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:tuple:tuplePattern";
		}
	}

	static void initProductionAttributeDefinitions() {
		// Java string concatenation turns the decorated list's unparse value into text through its
		// toString. A list unparsing to "a, b" yields "(a, b)", with no spaces added inside the
		// parentheses.
		synthesizedAttributes[silver.compiler.extension.patternmatching.Init.silver_langutil_unparse__ON__silver_compiler_extension_patternmatching_Pattern] = context -> new common.StringCatter("(" + context.childDecorated(i_p).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_tuple_TuplePatternList) + ")");
	}
}
