/*
 * Represents a type-expression list of three or more elements: a head TypeExpr, a comma token, and
 * a tail that is itself a ListOfTypeExprs, so longer lists nest to the right. Node layout, lazy
 * child caching, undecoration, duplication, reification and factory construction work as in
 * PtupleTypeExpr2, differing only in the tail's type. The translation recurses through the tail:
 * it reads the tail's own translation and pairs the head with it using PtupleTypeExpr2.pairType,
 * and a tail built by PtupleTypeExpr2 stops the recursion. Attribute definitions take effect only
 * once initProductionAttributeDefinitions fills the shared table.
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

// Production silver:compiler:extension:tuple:tupleTypeExprn :: silver:compiler:extension:tuple:ListOfTypeExprs.
public final class PtupleTypeExprn extends silver.compiler.extension.tuple.NListOfTypeExprs {
	public static final int i_fst = 0;
	public static final int i_comma = 1;
	public static final int i_snd = 2;
	public static final String[] childNames = { "fst", "comma", "snd" };
	/**
	 * The third child is typed as a ListOfTypeExprs rather than a TypeExpr, which makes the list
	 * recursive.
	 */
	public static final String[] childTypes = { "silver:compiler:definition:type:syntax:TypeExpr", null, "silver:compiler:extension:tuple:ListOfTypeExprs" };
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_tuple_tupleTypeExprn;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Slot 2's array is sized for ListOfTypeExprs rather than TypeExpr, and the comma's slot stays
	 * null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	static {
		childInheritedAttributes[i_fst] = new Lazy[silver.compiler.definition.type.syntax.NTypeExpr.num_inh_attrs];
		childInheritedAttributes[i_snd] = new Lazy[silver.compiler.extension.tuple.NListOfTypeExprs.num_inh_attrs];
	}

	/**
	 * A child may hold a thunk until its getter forces it and caches the result.
	 */
	private Object child_fst;
	private Object child_comma;
	private Object child_snd;

	public PtupleTypeExprn(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_fst, final Object c_comma, final Object c_snd) {
		super(origin, isUniqueInvocation);
		this.child_fst = c_fst;
		this.child_comma = c_comma;
		this.child_snd = c_snd;
	}

	public PtupleTypeExprn(final NOriginInfo origin, final Object c_fst, final Object c_comma, final Object c_snd) {
		this(origin, false, c_fst, c_comma, c_snd);
	}

	public final silver.compiler.definition.type.syntax.NTypeExpr getChild_fst() {
		final silver.compiler.definition.type.syntax.NTypeExpr result = (silver.compiler.definition.type.syntax.NTypeExpr) Util.demand(child_fst);
		child_fst = result;
		return result;
	}
	public final silver.compiler.definition.core.TComma_t getChild_comma() {
		final silver.compiler.definition.core.TComma_t result = (silver.compiler.definition.core.TComma_t) Util.demand(child_comma);
		child_comma = result;
		return result;
	}
	/**
	 * The cast throws ClassCastException if the tail forces to anything but a ListOfTypeExprs.
	 */
	public final silver.compiler.extension.tuple.NListOfTypeExprs getChild_snd() {
		final silver.compiler.extension.tuple.NListOfTypeExprs result = (silver.compiler.extension.tuple.NListOfTypeExprs) Util.demand(child_snd);
		child_snd = result;
		return result;
	}

	@Override
	public boolean isChildDecorable(final int i) {
		// Both the head and the tail list are decorable; the comma and out-of-range indices are
		// not.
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
			case 0: return getChild_fst();
			case 1: return getChild_comma();
			case 2: return getChild_snd();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int i) {
		// Returns the stored fields without forcing them, so an undemanded tail comes back as its
		// thunk.
		switch(i) {
			case 0: return child_fst;
			case 1: return child_comma;
			case 2: return child_snd;
			default: return null;
		}
	}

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
		// The tail goes through childUndecoratedLazy just like the head, the comma is reused
		// untouched, and the original origin is kept.
		return new PtupleTypeExprn(this.origin, context.childUndecoratedLazy(i_fst), this.child_comma, context.childUndecoratedLazy(i_snd));
	}

	@Override
	public boolean hasForward() {
		return false;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		// This is reached only if a caller ignores hasForward returning false.
		throw new SilverInternalError("Production silver:compiler:extension:tuple:tupleTypeExprn erroneously claimed to forward");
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
		return "silver:compiler:extension:tuple:tupleTypeExprn";
	}

	@Override
	public silver.compiler.extension.tuple.NListOfTypeExprs duplicate(final Node redex, final ConsCell notes) {
		// The redex is recorded in the origin only when one is given.
		final NOriginInfo oi = redex != null
			? new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT)
			: new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		// The tail's own duplicate is called with no redex, so the whole remaining list is copied
		// recursively while only the top copy records the redex.
		return new PtupleTypeExprn(oi, this.getChild_fst().duplicate(null, notes), this.child_comma, this.getChild_snd().duplicate(null, notes));
	}

	@Override
	public silver.compiler.extension.tuple.NListOfTypeExprs updateOriginInfo(final NOriginInfo oi) {
		// The children, thunks included, are kept as they are; only the origin changes.
		return new PtupleTypeExprn(oi, this.child_fst, this.child_comma, this.child_snd);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:extension:tuple:ListOfTypeExprs");
	}

	@Override
	public final RTTIManager.Prodleton<PtupleTypeExprn> getProdleton() {
		return prodleton;
	}

	public static final RTTIManager.Prodleton<PtupleTypeExprn> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PtupleTypeExprn> {
		@Override
		public PtupleTypeExprn reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:tuple:ListOfTypeExprs");
			// The shape checks come before any child is reified, so a malformed node fails before
			// any child is built.
			if (!TypeRep.unify(resultType, givenType)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:tuple:tupleTypeExprn AST.");
			if (childASTs.length != 3) throw new SilverError("Production silver:compiler:extension:tuple:tupleTypeExprn expected 3 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[] {  };
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production silver:compiler:extension:tuple:tupleTypeExprn expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			final Object[] c = new Object[3];
			try {
				c[0] = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:tuple:tupleTypeExprn", "fst", 3, 0, e);
			}
			try {
				c[1] = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Comma_t"), childASTs[1]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:tuple:tupleTypeExprn", "comma", 3, 1, e);
			}
			try {
				// The tail is reified as a ListOfTypeExprs, recursing into whatever production its
				// AST names. A failure deeper down is wrapped again here as snd at index 2.
				c[2] = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:tuple:ListOfTypeExprs"), childASTs[2]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:tuple:tupleTypeExprn", "snd", 3, 2, e);
			}
			final Object[] an = new Object[0];
			final NOriginInfo oi = new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT);
			return new PtupleTypeExprn(oi, c[0], c[1], c[2]);
		}

		@Override
		public PtupleTypeExprn constructDirect(final Object[] children, final Object[] annos) {
			// The node built here has a null origin.
			return new PtupleTypeExprn(null, children[0], children[1], children[2]);
		}

		@Override
		public String getName() {
			return "silver:compiler:extension:tuple:tupleTypeExprn";
		}

		@Override
		public RTTIManager.Nonterminalton<silver.compiler.extension.tuple.NListOfTypeExprs> getNonterminalton() {
			return silver.compiler.extension.tuple.NListOfTypeExprs.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "top::ListOfTypeExprs ::= fst::TypeExpr comma::Comma_t snd::ListOfTypeExprs";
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

	public static final NodeFactory<silver.compiler.extension.tuple.NListOfTypeExprs> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.compiler.extension.tuple.NListOfTypeExprs> {
		@Override
		public final silver.compiler.extension.tuple.NListOfTypeExprs invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Every node gets a fresh construction origin, and the annotations array is not read.
			return new PtupleTypeExprn(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2]);
		}

		@Override
		public final TypeRep getType() {
			// This is the curried type TypeExpr, then Comma_t, then ListOfTypeExprs, giving
			// ListOfTypeExprs; only the third argument differs from the two-element factory.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] { }), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new BaseTypeRep("silver:compiler:definition:core:Comma_t")), new BaseTypeRep("silver:compiler:extension:tuple:ListOfTypeExprs")), new BaseTypeRep("silver:compiler:extension:tuple:ListOfTypeExprs"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:tuple:tupleTypeExprn";
		}
	}

	/**
	 * Fills this production's two slots in the shared synthesized table.
	 */
	static void initProductionAttributeDefinitions() {
		// unparse recurses through the tail's own unparse. A head unparsing to Integer over a tail
		// unparsing to "String, Boolean" yields "Integer, String, Boolean".
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_tuple_ListOfTypeExprs] = context -> new common.StringCatter(context.childDecorated(i_fst).synthesized(silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr) + ", " + context.childDecorated(i_snd).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_tuple_ListOfTypeExprs));
		// te_translation nests to the right. With head A and a tail built by PtupleTypeExpr2 over
		// B and C, the tail translates to Pair<B, C>, so the result is Pair<A, Pair<B, C>>. The
		// head is passed as it is, but the tail is decorated so that its own translation can be
		// read.
		synthesizedAttributes[Init.silver_compiler_extension_tuple_te_translation__ON__silver_compiler_extension_tuple_ListOfTypeExprs] = context -> PtupleTypeExpr2.pairType(new OriginContext(context.getNode(), null), context.childAsIs(i_fst), context.childDecorated(i_snd).synthesized(Init.silver_compiler_extension_tuple_te_translation__ON__silver_compiler_extension_tuple_ListOfTypeExprs));
	}
}
