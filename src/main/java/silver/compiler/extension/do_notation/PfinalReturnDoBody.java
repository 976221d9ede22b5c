/*
 * Represents the final `return e;` statement of a do body: a return keyword, an expression and a
 * semicolon. Only e is decorated, and the node defines all its attributes directly rather than
 * forwarding. Its equations give the base case for DoBody's attributes. Unparse prints the
 * statement back; transform wraps e in a call to pure. The applicative flag is true, e is the
 * applicative result, and the binding lists and free-variable set are all empty. Children are
 * forced lazily and cached by the getters. Equations sit in static tables that
 * initProductionAttributeDefinitions must fill before evaluation.
 */
package silver.compiler.extension.do_notation;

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

// Production silver:compiler:extension:do_notation:finalReturnDoBody :: silver:compiler:extension:do_notation:DoBody.
public final class PfinalReturnDoBody extends silver.compiler.extension.do_notation.NDoBody {
	/**
	 * Child indices match the constructor order, childNames and the switch statements below;
	 * changing one means changing all of them.
	 */
	public static final int i_ret = 0;
	public static final int i_e = 1;
	public static final int i_semi = 2;
	public static final String[] childNames = { "ret", "e", "semi" };
	/**
	 * Only e has a nonterminal type recorded; the two terminals carry null.
	 */
	public static final String[] childTypes = { null, "silver:compiler:definition:core:Expr", null };
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_do_notation_finalReturnDoBody;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * There is one row per child, but only e (index 1) gets an array. The terminal rows stay null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	static {
		// Sized by Expr's inherited-attribute count, so it holds the inherited equations that e
		// needs from this production. No equation here fills it, so its slots stay null.
		childInheritedAttributes[i_e] = new Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
	}

	/**
	 * Each field holds a thunk until its getter forces it and stores the value back.
	 */
	private Object child_ret;
	private Object child_e;
	private Object child_semi;

	public PfinalReturnDoBody(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_ret, final Object c_e, final Object c_semi) {
		super(origin, isUniqueInvocation);
		this.child_ret = c_ret;
		this.child_e = c_e;
		this.child_semi = c_semi;
	}

	public PfinalReturnDoBody(final NOriginInfo origin, final Object c_ret, final Object c_e, final Object c_semi) {
		this(origin, false, c_ret, c_e, c_semi);
	}

	public final silver.compiler.definition.core.TReturn_kwd getChild_ret() {
		// Util.demand evaluates the lazy child once; the write-back makes later calls return the
		// cached value.
		final silver.compiler.definition.core.TReturn_kwd result = (silver.compiler.definition.core.TReturn_kwd) Util.demand(child_ret);
		child_ret = result;
		return result;
	}
	public final silver.compiler.definition.core.NExpr getChild_e() {
		final silver.compiler.definition.core.NExpr result = (silver.compiler.definition.core.NExpr) Util.demand(child_e);
		child_e = result;
		return result;
	}
	public final silver.compiler.definition.core.TSemi_t getChild_semi() {
		final silver.compiler.definition.core.TSemi_t result = (silver.compiler.definition.core.TSemi_t) Util.demand(child_semi);
		child_semi = result;
		return result;
	}

	@Override
	public boolean isChildDecorable(final int i) {
		// Only the expression is decorated; the keyword and semicolon are terminals.
		switch(i) {
			case 0: return false;
			case 1: return true;
			case 2: return false;
			default: return false;
		}
	}

	@Override
	public Object getChild(final int i) {
		// Forces and caches the child; an index outside 0 to 2 gives null.
		switch(i) {
			case 0: return getChild_ret();
			case 1: return getChild_e();
			case 2: return getChild_semi();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int i) {
		// Returns the stored value as it is, which may still be unevaluated.
		switch(i) {
			case 0: return child_ret;
			case 1: return child_e;
			case 2: return child_semi;
			default: return null;
		}
	}

	@Override
	public Lazy getChildDecSite(final int i) {
		// No child of this production has a decoration site.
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
		// Copies the node with the same origin and terminals, but takes e from the context's
		// undecorated lazy view, so the copy carries no decoration.
		return new PfinalReturnDoBody(this.origin, this.child_ret, context.childUndecoratedLazy(i_e), this.child_semi);
	}

	@Override
	public boolean hasForward() {
		// This production defines every attribute itself, so it has no forward.
		return false;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		// Reached only if a caller asks for a forward despite hasForward being false, so it throws
		// an internal error.
		throw new SilverInternalError("Production silver:compiler:extension:do_notation:finalReturnDoBody erroneously claimed to forward");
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
		return "silver:compiler:extension:do_notation:finalReturnDoBody";
	}

	@Override
	public silver.compiler.extension.do_notation.NDoBody duplicate(final Node redex, final ConsCell notes) {
		// The new origin records this node, plus the redex when one is given.
		final NOriginInfo oi = redex != null
			? new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT)
			: new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		// Only e is duplicated deeply, with a null redex so that only the top node records it. The
		// terminals are shared.
		return new PfinalReturnDoBody(oi, this.child_ret, this.getChild_e().duplicate(null, notes), this.child_semi);
	}

	@Override
	public silver.compiler.extension.do_notation.NDoBody updateOriginInfo(final NOriginInfo oi) {
		// Shallow copy: the children are shared and only the origin is replaced.
		return new PfinalReturnDoBody(oi, this.child_ret, this.child_e, this.child_semi);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:extension:do_notation:DoBody");
	}

	@Override
	public final RTTIManager.Prodleton<PfinalReturnDoBody> getProdleton() {
		return prodleton;
	}

	public static final RTTIManager.Prodleton<PfinalReturnDoBody> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PfinalReturnDoBody> {
		@Override
		public PfinalReturnDoBody reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:do_notation:DoBody");
			// The requested type must unify with DoBody; asking for an Expr from this AST throws
			// before any child is reified.
			if (!TypeRep.unify(resultType, givenType)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:do_notation:finalReturnDoBody AST.");
			// Exactly three child ASTs are needed, one for each of ret, e and semi.
			if (childASTs.length != 3) throw new SilverError("Production silver:compiler:extension:do_notation:finalReturnDoBody expected 3 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[] {  };
			// No annotations are declared, so any supplied annotation name fails the comparison.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production silver:compiler:extension:do_notation:finalReturnDoBody expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			final Object[] c = new Object[3];
			// Children are reified in index order against their declared types. The first failure
			// is wrapped with the production name, child name, arity 3 and index.
			try {
				c[0] = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Return_kwd"), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:do_notation:finalReturnDoBody", "ret", 3, 0, e);
			}
			try {
				c[1] = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[1]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:do_notation:finalReturnDoBody", "e", 3, 1, e);
			}
			try {
				c[2] = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[2]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:do_notation:finalReturnDoBody", "semi", 3, 2, e);
			}
			final Object[] an = new Object[0];
			// The origin is tied to the source AST and marked as coming from reification.
			final NOriginInfo oi = new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT);
			return new PfinalReturnDoBody(oi, c[0], c[1], c[2]);
		}

		@Override
		public PfinalReturnDoBody constructDirect(final Object[] children, final Object[] annos) {
			// Uses a null origin and reads the three children by position without checking the
			// array length.
			return new PfinalReturnDoBody(null, children[0], children[1], children[2]);
		}

		@Override
		public String getName() {
			return "silver:compiler:extension:do_notation:finalReturnDoBody";
		}

		@Override
		public RTTIManager.Nonterminalton<silver.compiler.extension.do_notation.NDoBody> getNonterminalton() {
			return silver.compiler.extension.do_notation.NDoBody.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "top::DoBody ::= ret::Return_kwd e::Expr semi::Semi_t";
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

	public static final NodeFactory<silver.compiler.extension.do_notation.NDoBody> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.compiler.extension.do_notation.NDoBody> {
		@Override
		public final silver.compiler.extension.do_notation.NDoBody invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from the construction context; any annotations passed in are
			// ignored.
			return new PfinalReturnDoBody(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2]);
		}

		@Override
		public final TypeRep getType() {
			// The type applies the 3-argument function constructor to Return_kwd, Expr and Semi_t
			// in order, then to DoBody as the result type.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] { }), new BaseTypeRep("silver:compiler:definition:core:Return_kwd")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:Semi_t")), new BaseTypeRep("silver:compiler:extension:do_notation:DoBody"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:do_notation:finalReturnDoBody";
		}
	}

	/**
	 * Fills the static equation tables. It must run before a node of this production is decorated,
	 * or the attribute lookups find null.
	 */
	static void initProductionAttributeDefinitions() {
		// Prints the statement back from e's unparse. For example, e unparsing to "x" gives
		// "return x;".
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_do_notation_DoBody] = context -> new common.StringCatter("return " + context.childDecorated(i_e).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr) + ";");
		// The body ends in pure(e); in the applicative form e is the result the bound values are mapped to.
		synthesizedAttributes[Init.silver_compiler_extension_do_notation_transform__ON__silver_compiler_extension_do_notation_DoBody] = context -> silver.compiler.definition.core.PmkStrFunctionInvocation.invoke(new OriginContext(context.getNode(), null), new common.StringCatter("silver:core:pure"), new ConsCell(context.childAsIs(i_e), ConsCell.nil));
		// Set to true unconditionally for this production, whatever e is.
		synthesizedAttributes[Init.silver_compiler_extension_do_notation_isApplicative__ON__silver_compiler_extension_do_notation_DoBody] = context -> Boolean.TRUE;
		// The final return adds no applicative bindings or expressions; both lists are empty.
		synthesizedAttributes[Init.silver_compiler_extension_do_notation_appBindings__ON__silver_compiler_extension_do_notation_DoBody] = context -> ConsCell.nil;
		synthesizedAttributes[Init.silver_compiler_extension_do_notation_appExprs__ON__silver_compiler_extension_do_notation_DoBody] = context -> ConsCell.nil;
		// Passes e as it is (childAsIs), the same value that transform hands to pure.
		synthesizedAttributes[Init.silver_compiler_extension_do_notation_appResult__ON__silver_compiler_extension_do_notation_DoBody] = context -> context.childAsIs(i_e);
		// Only a variable used by a later binding needs bind; the final return is no binding, so it adds none.
		synthesizedAttributes[Init.silver_compiler_extension_do_notation_bindingFreeVars__ON__silver_compiler_extension_do_notation_DoBody] = context -> silver.util.treeset.PfromList.invoke(new OriginContext(context.getNode(), null), new silver.core.Isilver_core_Ord_String(), ConsCell.nil);
		// No recursive bindings arise from a return statement, so the list is empty.
		synthesizedAttributes[Init.silver_compiler_extension_do_notation_recBindings__ON__silver_compiler_extension_do_notation_DoBody] = context -> ConsCell.nil;
	}
}
