/*
 * Builds and evaluates the tree node for selecting one tuple component, as in t.2, from three
 * children: the tuple expression, a value a of any type, and an integer-constant token i. The node
 * defines its own unparse but forwards for everything else. evalForward picks a select node when
 * the number in i lies from 1 to the tuple's length, and an error expression otherwise. That
 * length comes from local attributes that initProductionAttributeDefinitions defines, so
 * forwarding demands the tuple child's typerep and upSubst. Reify and the factory build nodes from
 * an AST or by name.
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

// Production silver:compiler:extension:tuple:selector :: silver:compiler:definition:core:Expr.
public final class Pselector extends silver.compiler.definition.core.NExpr {
	/**
	 * Positions of the children as used by getChild, getChildLazy and childInheritedAttributes;
	 * childNames and childTypes list the children in the same order.
	 */
	public static final int i_tuple = 0;
	public static final int i_a = 1;
	public static final int i_i = 2;
	public static final String[] childNames = { "tuple", "a", "i" };
	/**
	 * Only the decorable tuple child has a type name recorded here; the entries for a and i are
	 * null.
	 */
	public static final String[] childTypes = { "silver:compiler:definition:core:Expr", null, null };
	/**
	 * Local attribute slots are numbered by Init, and every per-local table below is sized from
	 * this count.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_tuple_selector;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * These tables are static, so all selector nodes share one set of attribute definitions, and
	 * getSynthesized or getLocal return null for any slot that initProductionAttributeDefinitions
	 * has not filled.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Only the tuple child gets an inherited-attribute row, sized for Expr, because a and i are
	 * not decorable; their rows stay null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	static {
		childInheritedAttributes[i_tuple] = new Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
	}

	/**
	 * Child fields hold exactly what the constructor received; getChildLazy hands them out
	 * untouched, while the typed getters replace them with the demanded result.
	 */
	private Object child_tuple;
	private Object child_a;
	private Object child_i;

	/**
	 * isUniqueInvocation goes straight to the NExpr constructor; the four-argument form below
	 * always passes false.
	 */
	public Pselector(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_tuple, final Object c_a, final Object c_i) {
		super(origin, isUniqueInvocation);
		this.child_tuple = c_tuple;
		this.child_a = c_a;
		this.child_i = c_i;
	}

	public Pselector(final NOriginInfo origin, final Object c_tuple, final Object c_a, final Object c_i) {
		this(origin, false, c_tuple, c_a, c_i);
	}

	/**
	 * Casting after Util.demand makes a child of the wrong kind fail here with ClassCastException,
	 * and writing the result back into the field lets later calls skip the demand.
	 */
	public final silver.compiler.definition.core.NExpr getChild_tuple() {
		final silver.compiler.definition.core.NExpr result = (silver.compiler.definition.core.NExpr) Util.demand(child_tuple);
		child_tuple = result;
		return result;
	}
	public final Object getChild_a() {
		final Object result = (Object) Util.demand(child_a);
		child_a = result;
		return result;
	}
	public final silver.compiler.extension.tuple.TIntConst getChild_i() {
		final silver.compiler.extension.tuple.TIntConst result = (silver.compiler.extension.tuple.TIntConst) Util.demand(child_i);
		child_i = result;
		return result;
	}

	/**
	 * Only child 0, the tuple, gets attributes; a and i are plain values, which is why
	 * evalUndecorate and duplicate pass them through unchanged.
	 */
	@Override
	public boolean isChildDecorable(final int i) {
		switch(i) {
			case 0: return true;
			case 1: return false;
			case 2: return false;
			default: return false;
		}
	}

	@Override
	public Object getChild(final int i) {
		switch(i) {
			case 0: return getChild_tuple();
			case 1: return getChild_a();
			case 2: return getChild_i();
			default: return null;
		}
	}

	/**
	 * Unlike getChild, this neither demands nor casts, so it can return a child that has not been
	 * evaluated yet.
	 */
	@Override
	public Object getChildLazy(final int i) {
		switch(i) {
			case 0: return child_tuple;
			case 1: return child_a;
			case 2: return child_i;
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

	/**
	 * Rebuilds an undecorated node that keeps this node's origin, takes the tuple child back in
	 * undecorated form from the decorated context, and reuses a and i as stored.
	 */
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return new Pselector(this.origin, context.childUndecoratedLazy(i_tuple), this.child_a, this.child_i);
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
		return "silver:compiler:extension:tuple:selector";
	}

	/**
	 * A non-null redex yields origin info recording both this node and redex, otherwise only this
	 * node. Only the tuple child is duplicated, recursively with a null redex and the same notes;
	 * a and i are shared with the original.
	 */
	@Override
	public silver.compiler.definition.core.NExpr duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi = redex != null
			? new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT)
			: new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		return new Pselector(oi, this.getChild_tuple().duplicate(null, notes), this.child_a, this.child_i);
	}

	/**
	 * Returns a new node over the same three child fields, so only the origin differs and no child
	 * is demanded.
	 */
	@Override
	public silver.compiler.definition.core.NExpr updateOriginInfo(final NOriginInfo oi) {
		return new Pselector(oi, this.child_tuple, this.child_a, this.child_i);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:Expr");
	}

	@Override
	public final RTTIManager.Prodleton<Pselector> getProdleton() {
		return prodleton;
	}

	public static final RTTIManager.Prodleton<Pselector> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<Pselector> {
		/**
		 * Before building, resultType must unify with Expr, there must be exactly three child ASTs
		 * and no annotation names; each failure throws SilverError. A child that fails to reify is
		 * rethrown as ChildReifyTraceException carrying the child's name and its position out of
		 * 3.
		 */
		@Override
		public Pselector reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
			if (!TypeRep.unify(resultType, givenType)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:tuple:selector AST.");
			if (childASTs.length != 3) throw new SilverError("Production silver:compiler:extension:tuple:selector expected 3 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[] {  };
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production silver:compiler:extension:tuple:selector expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			final Object[] c = new Object[3];
			try {
				c[0] = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:tuple:selector", "tuple", 3, 0, e);
			}
			try {
				// A fresh VarTypeRep lets the a child reify from an AST of any type, matching the
				// type variable a in the signature.
				c[1] = Reflection.reify(rules, new VarTypeRep(), childASTs[1]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:tuple:selector", "a", 3, 1, e);
			}
			try {
				c[2] = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:tuple:IntConst"), childASTs[2]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:tuple:selector", "i", 3, 2, e);
			}
			final Object[] an = new Object[0];
			// Reified nodes are marked SET_FROM_REIFICATION_OIT and point at origAST, whereas
			// factory-built nodes take their origin from the OriginContext.
			final NOriginInfo oi = new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT);
			return new Pselector(oi, c[0], c[1], c[2]);
		}

		/**
		 * Takes children by position 0 to 2, ignores annos, and gives the node a null origin.
		 */
		@Override
		public Pselector constructDirect(final Object[] children, final Object[] annos) {
			return new Pselector(null, children[0], children[1], children[2]);
		}

		@Override
		public String getName() {
			return "silver:compiler:extension:tuple:selector";
		}

		@Override
		public RTTIManager.Nonterminalton<silver.compiler.definition.core.NExpr> getNonterminalton() {
			return silver.compiler.definition.core.NExpr.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "top::Expr ::= tuple::Expr a::a i::IntConst";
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

	public static final NodeFactory<silver.compiler.definition.core.NExpr> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.compiler.definition.core.NExpr> {
		@Override
		public final silver.compiler.definition.core.NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pselector(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2]);
		}

		/**
		 * Read inside out: a three-argument FunctionTypeRep applied to Expr, then a type variable,
		 * then IntConst, with Expr as the result, the same shape getTypeUnparse prints.
		 */
		@Override
		public final TypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] { }), new BaseTypeRep("silver:compiler:definition:core:Expr")), new VarTypeRep()), new BaseTypeRep("silver:compiler:extension:tuple:IntConst")), new BaseTypeRep("silver:compiler:definition:core:Expr"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:tuple:selector";
		}
	}


	// Forwards to component accessIndex of the tuple, or to an error when it is outside 1..len.
	@Override
	public boolean hasForward() {
		return true;
	}

	/**
	 * Both possible forward targets get their construction origin from an OriginContext built on
	 * the decorated node. Reading len here means the tuple child must already be typeable, because
	 * len is computed from its substituted type.
	 */
	@Override
	public Node evalForward(final DecoratedNode context) {
		final OriginContext originCtx = new OriginContext(context.getNode(), null);
		// The local values are boxed Integers, and these casts unbox them, so the local
		// definitions must keep producing Integer.
		final int index = (Integer) context.localAsIs(Init.silver_compiler_extension_tuple_Tuple_sv_54_8_accessIndex__ON__silver_compiler_extension_tuple_selector);
		final int len = (Integer) context.localAsIs(Init.silver_compiler_extension_tuple_Tuple_sv_59_8_len__ON__silver_compiler_extension_tuple_selector);
		// Example: if ty has three tupleElems, len is 3; t.2 gives index 2 and forwards to a
		// select node over the undecorated tuple with index 2, the constant 1 and len 3, while t.0
		// or t.4 fails the range test and becomes an error expression with one message placed at
		// i's location.
		final silver.compiler.definition.core.NExpr f = index < 1 || index > len
			? new silver.compiler.definition.core.PerrorExpr(originCtx.makeNewConstructionOrigin(true), false, new ConsCell(new silver.langutil.Perr(false, getChild_i().location, new common.StringCatter("Invalid tuple selector index.")), ConsCell.nil))
			: new Pselect(originCtx.makeNewConstructionOrigin(true), false, context.childUndecoratedLazy(i_tuple), index, 1, len);
		// The chosen node is duplicated for forwarding from this decorated node, tagged with the
		// source position "Tuple.sv:52".
		return f.duplicateForForwarding(context.getNode(), "Tuple.sv:52");
	}

	/**
	 * Fills the static tables for all selector nodes. The locals form a chain: accessIndex reads
	 * only i, ty needs the tuple child's typerep and upSubst, and len decorates ty to read its
	 * tupleElems list, so demanding len also demands ty.
	 */
	static void initProductionAttributeDefinitions() {
		// Each inherited attribute listed in Papplication.copiedInhs is handed to the tuple child
		// unchanged from this node; inheriteds outside that list get no equation here.
		for (final int inh : silver.compiler.definition.core.Papplication.copiedInhs) {
			childInheritedAttributes[i_tuple][inh] = context -> context.inherited(inh);
		}
		// Joins the tuple's unparse, a dot and i's lexeme, so a tuple that unparses as t with
		// lexeme 2 gives t.2.
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = context -> new common.StringCatter((common.StringCatter) context.childDecorated(i_tuple).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), new common.StringCatter(new common.StringCatter("."), ((silver.compiler.extension.tuple.TIntConst) context.childAsIs(i_i)).lexeme));
		// accessIndex = toInteger(i.lexeme)
		localAttributes[Init.silver_compiler_extension_tuple_Tuple_sv_54_8_accessIndex__ON__silver_compiler_extension_tuple_selector] = context -> Integer.valueOf(((silver.compiler.extension.tuple.TIntConst) context.childAsIs(i_i)).lexeme.toString());
		// ty = performSubstitution(tuple.typerep, tuple.upSubst)
		localAttributes[Init.silver_compiler_extension_tuple_Tuple_sv_58_8_ty__ON__silver_compiler_extension_tuple_selector] = context -> silver.compiler.definition.type.PperformSubstitution.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(i_tuple, silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr), context.childDecoratedSynthesizedLazy(i_tuple, silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_definition_core_Expr));
		// len = length(ty.tupleElems)
		localAttributes[Init.silver_compiler_extension_tuple_Tuple_sv_59_8_len__ON__silver_compiler_extension_tuple_selector] = context -> ((ConsCell) context.localDecorated(Init.silver_compiler_extension_tuple_Tuple_sv_58_8_ty__ON__silver_compiler_extension_tuple_selector).synthesized(Init.silver_compiler_extension_tuple_tupleElems__ON__silver_compiler_definition_type_Type)).length();
	}
}
