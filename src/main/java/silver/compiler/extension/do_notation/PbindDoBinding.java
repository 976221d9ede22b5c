/*
 * Models one do-notation statement of the form n::t <- e; as a node with six children: the bound
 * Name, the TypeExpr, the Expr, and terminals for the double colon, the arrow and the semicolon.
 * Its equations describe the statement. unparse rebuilds the source text, and freeVars and
 * boundVars report variable use. appBindings and appExprs supply a matching lambda parameter and
 * expression, and transform rewrites the statement into a call to silver:core:bind whose lambda
 * body is the inherited transformIn. Nonterminal children are stored as possibly unevaluated
 * Objects and forced by their getters, while terminal children are passed around unchanged. The
 * node never forwards.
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

// Production silver:compiler:extension:do_notation:bindDoBinding :: silver:compiler:extension:do_notation:DoBinding.
public final class PbindDoBinding extends silver.compiler.extension.do_notation.NDoBinding {
	/**
	 * Child indices follow source order. The equations reach the children through the decorated
	 * context using i_n, i_dc, i_t and i_e.
	 */
	public static final int i_n = 0;
	public static final int i_dc = 1;
	public static final int i_t = 2;
	public static final int i_arr = 3;
	public static final int i_e = 4;
	public static final int i_semi = 5;
	public static final String[] childNames = { "n", "dc", "t", "arr", "e", "semi" };
	/**
	 * Terminal children get a null type entry, matching their null rows in
	 * childInheritedAttributes.
	 */
	public static final String[] childTypes = { "silver:compiler:definition:core:Name", null, "silver:compiler:definition:type:syntax:TypeExpr", null, "silver:compiler:definition:core:Expr", null };
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_do_notation_bindDoBinding;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Six rows exist, but the static block fills only those for n, t and e. The terminal rows stay
	 * null because terminals take no inherited attributes.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[6][];
	static {
		childInheritedAttributes[i_n] = new Lazy[silver.compiler.definition.core.NName.num_inh_attrs];
		childInheritedAttributes[i_t] = new Lazy[silver.compiler.definition.type.syntax.NTypeExpr.num_inh_attrs];
		childInheritedAttributes[i_e] = new Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
	}

	/**
	 * Each field holds either an unevaluated value or the forced child; the matching getter
	 * replaces the former with the latter.
	 */
	private Object child_n;
	private Object child_dc;
	private Object child_t;
	private Object child_arr;
	private Object child_e;
	private Object child_semi;

	public PbindDoBinding(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_n, final Object c_dc, final Object c_t, final Object c_arr, final Object c_e, final Object c_semi) {
		super(origin, isUniqueInvocation);
		this.child_n = c_n;
		this.child_dc = c_dc;
		this.child_t = c_t;
		this.child_arr = c_arr;
		this.child_e = c_e;
		this.child_semi = c_semi;
	}

	public PbindDoBinding(final NOriginInfo origin, final Object c_n, final Object c_dc, final Object c_t, final Object c_arr, final Object c_e, final Object c_semi) {
		this(origin, false, c_n, c_dc, c_t, c_arr, c_e, c_semi);
	}

	/**
	 * Every getter forces its child with Util.demand and stores the result back, so each child is
	 * evaluated at most once per node, and a child of the wrong type fails at the cast.
	 */
	public final silver.compiler.definition.core.NName getChild_n() {
		final silver.compiler.definition.core.NName result = (silver.compiler.definition.core.NName) Util.demand(child_n);
		child_n = result;
		return result;
	}
	public final silver.compiler.extension.do_notation.TDoDoubleColon_t getChild_dc() {
		final silver.compiler.extension.do_notation.TDoDoubleColon_t result = (silver.compiler.extension.do_notation.TDoDoubleColon_t) Util.demand(child_dc);
		child_dc = result;
		return result;
	}
	public final silver.compiler.definition.type.syntax.NTypeExpr getChild_t() {
		final silver.compiler.definition.type.syntax.NTypeExpr result = (silver.compiler.definition.type.syntax.NTypeExpr) Util.demand(child_t);
		child_t = result;
		return result;
	}
	public final silver.compiler.extension.do_notation.TLArrow_t getChild_arr() {
		final silver.compiler.extension.do_notation.TLArrow_t result = (silver.compiler.extension.do_notation.TLArrow_t) Util.demand(child_arr);
		child_arr = result;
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
		switch(i) {
			// Only the nonterminal children n, t and e (indices 0, 2 and 4) are decorable.
			// Terminals and out-of-range indices answer false.
			case 0: return true;
			case 1: return false;
			case 2: return true;
			case 3: return false;
			case 4: return true;
			case 5: return false;
			default: return false;
		}
	}

	@Override
	public Object getChild(final int i) {
		switch(i) {
			// Forces the requested child; getChildLazy returns the stored value untouched. Indices
			// outside 0 to 5 give null.
			case 0: return getChild_n();
			case 1: return getChild_dc();
			case 2: return getChild_t();
			case 3: return getChild_arr();
			case 4: return getChild_e();
			case 5: return getChild_semi();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int i) {
		switch(i) {
			case 0: return child_n;
			case 1: return child_dc;
			case 2: return child_t;
			case 3: return child_arr;
			case 4: return child_e;
			case 5: return child_semi;
			default: return null;
		}
	}

	@Override
	public Lazy getChildDecSite(final int i) {
		return null;
	}

	@Override
	public final int getNumberOfChildren() {
		return 6;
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
		// Nonterminal children come back undecorated from the context, while the three terminals
		// are reused as stored because they are never decorated.
		return new PbindDoBinding(this.origin, context.childUndecoratedLazy(i_n), this.child_dc, context.childUndecoratedLazy(i_t), this.child_arr, context.childUndecoratedLazy(i_e), this.child_semi);
	}

	@Override
	public boolean hasForward() {
		// There is no forward, so evalForward below is not expected to run and throws if it ever
		// does.
		return false;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:extension:do_notation:bindDoBinding erroneously claimed to forward");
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
		return "silver:compiler:extension:do_notation:bindDoBinding";
	}

	@Override
	public silver.compiler.extension.do_notation.NDoBinding duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi = redex != null
			? new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT)
			: new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		// Only n, t and e are deep-copied, each with a null redex. The terminals are shared
		// between the original and the copy.
		return new PbindDoBinding(oi, this.getChild_n().duplicate(null, notes), this.child_dc, this.getChild_t().duplicate(null, notes), this.child_arr, this.getChild_e().duplicate(null, notes), this.child_semi);
	}

	@Override
	public silver.compiler.extension.do_notation.NDoBinding updateOriginInfo(final NOriginInfo oi) {
		// Swaps only the origin and shares all six children as stored, without forcing any of
		// them.
		return new PbindDoBinding(oi, this.child_n, this.child_dc, this.child_t, this.child_arr, this.child_e, this.child_semi);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:extension:do_notation:DoBinding");
	}

	@Override
	public final RTTIManager.Prodleton<PbindDoBinding> getProdleton() {
		return prodleton;
	}

	public static final RTTIManager.Prodleton<PbindDoBinding> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PbindDoBinding> {
		@Override
		public PbindDoBinding reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:do_notation:DoBinding");
			// The target type must unify with DoBinding before any child is reified.
			if (!TypeRep.unify(resultType, givenType)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:do_notation:bindDoBinding AST.");
			if (childASTs.length != 6) throw new SilverError("Production silver:compiler:extension:do_notation:bindDoBinding expected 6 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[] {  };
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production silver:compiler:extension:do_notation:bindDoBinding expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			// Each child is reified in its own try block so that a failure names the exact child
			// and index. For example, a bad Expr AST raises a trace carrying e, 6 children and
			// index 4.
			final Object[] c = new Object[6];
			try {
				c[0] = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:do_notation:bindDoBinding", "n", 6, 0, e);
			}
			try {
				// Terminal children are reified by their terminal type names, so a mismatched
				// token AST fails here rather than at a getter's cast.
				c[1] = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:do_notation:DoDoubleColon_t"), childASTs[1]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:do_notation:bindDoBinding", "dc", 6, 1, e);
			}
			try {
				c[2] = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[2]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:do_notation:bindDoBinding", "t", 6, 2, e);
			}
			try {
				c[3] = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:do_notation:LArrow_t"), childASTs[3]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:do_notation:bindDoBinding", "arr", 6, 3, e);
			}
			try {
				c[4] = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[4]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:do_notation:bindDoBinding", "e", 6, 4, e);
			}
			try {
				c[5] = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[5]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:do_notation:bindDoBinding", "semi", 6, 5, e);
			}
			final Object[] an = new Object[0];
			// The origin records the source AST and marks the node as created by reification.
			final NOriginInfo oi = new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT);
			return new PbindDoBinding(oi, c[0], c[1], c[2], c[3], c[4], c[5]);
		}

		@Override
		public PbindDoBinding constructDirect(final Object[] children, final Object[] annos) {
			// Children must arrive in the same six-slot order as childNames. No origin is attached
			// and annotations are ignored.
			return new PbindDoBinding(null, children[0], children[1], children[2], children[3], children[4], children[5]);
		}

		@Override
		public String getName() {
			return "silver:compiler:extension:do_notation:bindDoBinding";
		}

		@Override
		public RTTIManager.Nonterminalton<silver.compiler.extension.do_notation.NDoBinding> getNonterminalton() {
			return silver.compiler.extension.do_notation.NDoBinding.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "top::DoBinding ::= n::Name dc::DoDoubleColon_t t::TypeExpr arr::LArrow_t e::Expr semi::Semi_t";
		}

		@Override
		public int getChildCount() {
			return 6;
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

	public static final NodeFactory<silver.compiler.extension.do_notation.NDoBinding> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.compiler.extension.do_notation.NDoBinding> {
		@Override
		public final silver.compiler.extension.do_notation.NDoBinding invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin is made from the caller's context. Children are taken positionally, and
			// the annotations argument is unused because the production has none.
			return new PbindDoBinding(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2], children[3], children[4], children[5]);
		}

		@Override
		public final TypeRep getType() {
			// Built inside out: a six-argument function type applied in turn to Name,
			// DoDoubleColon_t, TypeExpr, LArrow_t, Expr and Semi_t, with DoBinding as the result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(6, new String[] { }), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:extension:do_notation:DoDoubleColon_t")), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new BaseTypeRep("silver:compiler:extension:do_notation:LArrow_t")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:Semi_t")), new BaseTypeRep("silver:compiler:extension:do_notation:DoBinding"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:do_notation:bindDoBinding";
		}
	}

	// The lambda parameter n :: t the bound value is passed to.
	static Object param(final DecoratedNode context) {
		// Name and type are taken undecorated. The do-specific double colon is replaced by a fresh
		// core ColonColon_t with text "::" that carries the original terminal's location. The cast
		// assumes child dc is a terminal, as its getter's type implies.
		return new silver.compiler.modification.lambda_fn.PlambdaRHSElemIdTy(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childUndecoratedLazy(i_n),
			new silver.compiler.definition.core.TColonColon_t(new common.StringCatter("::"), ((common.Terminal) context.childAsIs(i_dc)).location), context.childUndecoratedLazy(i_t));
	}

	/**
	 * Fills this production's slots in the shared synthesizedAttributes table; each lambda
	 * receives the decorated node it is evaluated on.
	 */
	static void initProductionAttributeDefinitions() {
		// Joins the children's unparse strings as n::t <- e; so "x", "Integer" and "f()" give
		// "x::Integer <- f();", with no spaces around the double colon and one on each side of the
		// arrow.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_do_notation_DoBinding] = context -> new common.StringCatter(context.childDecorated(i_n).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name) + "::"
			+ context.childDecorated(i_t).synthesized(silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr) + " <- " + context.childDecorated(i_e).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr) + ";");
		// Free variables come from e alone, and n is not removed, because transform places e
		// outside the lambda that binds n.
		synthesizedAttributes[Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_extension_do_notation_DoBinding] = context -> context.childDecorated(i_e).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr);
		// A one-element tree set holding the name of n, ordered by the String Ord instance.
		synthesizedAttributes[Init.silver_compiler_extension_do_notation_boundVars__ON__silver_compiler_extension_do_notation_DoBinding] = context -> silver.util.treeset.PfromList.invoke(new OriginContext(context.getNode(), null), new silver.core.Isilver_core_Ord_String(), new ConsCell(context.childDecorated(i_n).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name), ConsCell.nil));
		// True for this production regardless of its children.
		synthesizedAttributes[Init.silver_compiler_extension_do_notation_isApplicative__ON__silver_compiler_extension_do_notation_DoBinding] = context -> Boolean.TRUE;
		// Parallel to appExprs: both are one-element lists, so the parameter at position 0
		// receives the value of the expression at position 0.
		synthesizedAttributes[Init.silver_compiler_extension_do_notation_appBindings__ON__silver_compiler_extension_do_notation_DoBinding] = context -> new ConsCell(param(context), ConsCell.nil);
		// e is taken as is from the context, not decorated here.
		synthesizedAttributes[Init.silver_compiler_extension_do_notation_appExprs__ON__silver_compiler_extension_do_notation_DoBinding] = context -> new ConsCell(context.childAsIs(i_e), ConsCell.nil);
		// bind(e, \n :: t -> <the rest>)
		synthesizedAttributes[Init.silver_compiler_extension_do_notation_transform__ON__silver_compiler_extension_do_notation_DoBinding] = context -> {
			// A single origin context built from this node serves every node created in the
			// rewrite.
			final OriginContext originCtx = new OriginContext(context.getNode(), null);
			// Example: x::Integer <- e; with transformIn R becomes silver:core:bind(e, \x::Integer
			// -> R). The parameter list is one PlambdaRHSCons ended by PlambdaRHSNil. The body is
			// the inherited transformIn, so the parent must supply it before transform is
			// demanded.
			return silver.compiler.definition.core.PmkStrFunctionInvocation.invoke(originCtx, new common.StringCatter("silver:core:bind"), new ConsCell(context.childAsIs(i_e), new ConsCell(
				new silver.compiler.modification.lambda_fn.Plambdap(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.modification.lambda_fn.PlambdaRHSCons(originCtx.makeNewConstructionOrigin(true), false, param(context),
					new silver.compiler.modification.lambda_fn.PlambdaRHSNil(originCtx.makeNewConstructionOrigin(true), false)), context.inherited(Init.silver_compiler_extension_do_notation_transformIn__ON__silver_compiler_extension_do_notation_DoBinding)), ConsCell.nil)));
		};
	}
}
