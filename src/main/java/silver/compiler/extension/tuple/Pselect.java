/*
 * Selects component a of a tuple expression built from nested pairs, entirely by forwarding. The
 * tuple child is the only decorable child. a, i and len are plain Integers that track the target
 * position, the current position and the last position. Each evalForward step yields one of three
 * things: the tuple itself, an access to its fst, or a new select over its snd with i advanced by
 * one. The forward therefore unfolds as a chain of select nodes ending in an access. The
 * reflection and factory plumbing mirrors the other tuple productions.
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

// Production silver:compiler:extension:tuple:select :: silver:compiler:definition:core:Expr.
public final class Pselect extends silver.compiler.definition.core.NExpr {
	/**
	 * Child positions. They must agree with childNames, childTypes, the switch cases and the order
	 * in which reify fills its array.
	 */
	public static final int i_tuple = 0;
	public static final int i_a = 1;
	public static final int i_i = 2;
	public static final int i_len = 3;
	public static final String[] childNames = { "tuple", "a", "i", "len" };
	/**
	 * Only the tuple child has a nonterminal type. The three Integer children have null type names
	 * and are never decorated.
	 */
	public static final String[] childTypes = { "silver:compiler:definition:core:Expr", null, null, null };
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_tuple_select;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * There are four rows, but only the tuple row is allocated, so rows for a, i and len stay
	 * null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
	static {
		childInheritedAttributes[i_tuple] = new Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
	}

	/**
	 * Each field may hold a thunk until its getter stores the demanded value in its place.
	 */
	private Object child_tuple;
	private Object child_a;
	private Object child_i;
	private Object child_len;

	public Pselect(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_tuple, final Object c_a, final Object c_i, final Object c_len) {
		super(origin, isUniqueInvocation);
		this.child_tuple = c_tuple;
		this.child_a = c_a;
		this.child_i = c_i;
		this.child_len = c_len;
	}

	public Pselect(final NOriginInfo origin, final Object c_tuple, final Object c_a, final Object c_i, final Object c_len) {
		this(origin, false, c_tuple, c_a, c_i, c_len);
	}

	public final silver.compiler.definition.core.NExpr getChild_tuple() {
		final silver.compiler.definition.core.NExpr result = (silver.compiler.definition.core.NExpr) Util.demand(child_tuple);
		child_tuple = result;
		return result;
	}
	/**
	 * The Integer getters force and cache just like getChild_tuple. The cast throws
	 * ClassCastException if the demanded value is not an Integer.
	 */
	public final Integer getChild_a() {
		final Integer result = (Integer) Util.demand(child_a);
		child_a = result;
		return result;
	}
	public final Integer getChild_i() {
		final Integer result = (Integer) Util.demand(child_i);
		child_i = result;
		return result;
	}
	public final Integer getChild_len() {
		final Integer result = (Integer) Util.demand(child_len);
		child_len = result;
		return result;
	}

	/**
	 * Only the tuple expression is decorable. The three Integers and any out-of-range index give
	 * false.
	 */
	@Override
	public boolean isChildDecorable(final int i) {
		switch(i) {
			case 0: return true;
			case 1: return false;
			case 2: return false;
			case 3: return false;
			default: return false;
		}
	}

	@Override
	public Object getChild(final int i) {
		switch(i) {
			case 0: return getChild_tuple();
			case 1: return getChild_a();
			case 2: return getChild_i();
			case 3: return getChild_len();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int i) {
		switch(i) {
			case 0: return child_tuple;
			case 1: return child_a;
			case 2: return child_i;
			case 3: return child_len;
			default: return null;
		}
	}

	@Override
	public Lazy getChildDecSite(final int i) {
		return null;
	}

	@Override
	public final int getNumberOfChildren() {
		return 4;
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
		// Only the tuple child is undecorated. The Integer children are immutable values, so they
		// are reused as-is, and the origin is kept.
		return new Pselect(this.origin, context.childUndecoratedLazy(i_tuple), this.child_a, this.child_i, this.child_len);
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
		return "silver:compiler:extension:tuple:select";
	}

	@Override
	public silver.compiler.definition.core.NExpr duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi = redex != null
			? new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT)
			: new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		// Forces and duplicates only the tuple expression, with no redex. The three Integer fields
		// are shared with the copy.
		return new Pselect(oi, this.getChild_tuple().duplicate(null, notes), this.child_a, this.child_i, this.child_len);
	}

	@Override
	public silver.compiler.definition.core.NExpr updateOriginInfo(final NOriginInfo oi) {
		// Only the origin changes. The children are passed through without being forced.
		return new Pselect(oi, this.child_tuple, this.child_a, this.child_i, this.child_len);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:Expr");
	}

	@Override
	public final RTTIManager.Prodleton<Pselect> getProdleton() {
		return prodleton;
	}

	public static final RTTIManager.Prodleton<Pselect> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<Pselect> {
		@Override
		public Pselect reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
			if (!TypeRep.unify(resultType, givenType)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:tuple:select AST.");
			if (childASTs.length != 4) throw new SilverError("Production silver:compiler:extension:tuple:select expected 4 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[] {  };
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production silver:compiler:extension:tuple:select expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			final Object[] c = new Object[4];
			try {
				c[0] = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:tuple:select", "tuple", 4, 0, e);
			}
			try {
				c[1] = Reflection.reify(rules, new BaseTypeRep("Integer"), childASTs[1]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:tuple:select", "a", 4, 1, e);
			}
			try {
				c[2] = Reflection.reify(rules, new BaseTypeRep("Integer"), childASTs[2]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:tuple:select", "i", 4, 2, e);
			}
			try {
				c[3] = Reflection.reify(rules, new BaseTypeRep("Integer"), childASTs[3]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:tuple:select", "len", 4, 3, e);
			}
			final Object[] an = new Object[0];
			final NOriginInfo oi = new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT);
			return new Pselect(oi, c[0], c[1], c[2], c[3]);
		}

		@Override
		public Pselect constructDirect(final Object[] children, final Object[] annos) {
			// No origin and no checks. Fewer than four children throws
			// ArrayIndexOutOfBoundsException, and annos are ignored.
			return new Pselect(null, children[0], children[1], children[2], children[3]);
		}

		@Override
		public String getName() {
			return "silver:compiler:extension:tuple:select";
		}

		@Override
		public RTTIManager.Nonterminalton<silver.compiler.definition.core.NExpr> getNonterminalton() {
			return silver.compiler.definition.core.NExpr.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "top::Expr ::= tuple::Expr a::Integer i::Integer len::Integer";
		}

		@Override
		public int getChildCount() {
			return 4;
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

	public static final NodeFactory<silver.compiler.definition.core.NExpr> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.compiler.definition.core.NExpr> {
		@Override
		public final silver.compiler.definition.core.NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Annotations are ignored, and the origin comes from the caller's context.
			return new Pselect(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2], children[3]);
		}

		@Override
		public final TypeRep getType() {
			// A curried four-argument function type: Expr, then three Integers, giving an Expr.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[] { }), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("Integer")), new BaseTypeRep("Integer")), new BaseTypeRep("Integer")), new BaseTypeRep("silver:compiler:definition:core:Expr"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:tuple:select";
		}
	}

	// Component a of a tuple whose components i..len remain: the tuple itself at the last
	// position, its fst at position a, else component a of its snd at position i + 1.
	@Override
	public boolean hasForward() {
		return true;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		// Every node built during this step takes its construction origin from this context, which
		// is rooted at the node being forwarded.
		final OriginContext originCtx = new OriginContext(context.getNode(), null);
		// childAsIs reads the children without decorating them. Unboxing throws
		// NullPointerException if an Integer child is null.
		final int a = (Integer) context.childAsIs(i_a), i = (Integer) context.childAsIs(i_i), len = (Integer) context.childAsIs(i_len);
		final silver.compiler.definition.core.NExpr t = (silver.compiler.definition.core.NExpr) context.childAsIs(i_tuple);
		// i == len is tested before i == a, so when a equals len the remaining tail itself is
		// returned rather than its fst. Trace a=2, i=0, len=2 over (x,(y,z)): the first step gives
		// select(t.snd,2,1,2), the second gives select(t.snd.snd,2,2,2), and the third hits i ==
		// len and returns z. If a lies outside i..len it never matches, and the chain ends at len
		// and yields that tail.
		final silver.compiler.definition.core.NExpr f = i == len ? t
			: i == a ? component(originCtx, t, "silver:core:fst")
			: new Pselect(originCtx.makeNewConstructionOrigin(true), false, component(originCtx, t, "silver:core:snd"), a, i + 1, len);
		// The chosen expression is duplicated for forwarding against the current node, with the
		// location string attached to the forward.
		return f.duplicateForForwarding(context.getNode(), "Tuple.sv:80");
	}

	// t.n, for the pair annotation n.
	static silver.compiler.definition.core.NExpr component(final OriginContext originCtx, final silver.compiler.definition.core.NExpr t, final String n) {
		return new silver.compiler.definition.core.Paccess(originCtx.makeNewConstructionOrigin(true), false, t, new silver.compiler.definition.core.TDot_t(new common.StringCatter("."), silver.core.PbogusLoc.invoke(originCtx)),
			new silver.compiler.definition.core.PqNameAttrOccur(originCtx.makeNewConstructionOrigin(true), false, new common.Thunk<Object>(() -> silver.compiler.definition.core.PqName.invoke(originCtx, new common.StringCatter(n)))));
	}

	/**
	 * Assigns no equations, so every slot of synthesizedAttributes stays null. Attribute values
	 * for this node come through its forward.
	 */
	static void initProductionAttributeDefinitions() {
	}
}
