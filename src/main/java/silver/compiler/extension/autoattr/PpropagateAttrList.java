/*
 * Represents the statement `propagate attrs;` in a production body, as a node with three children:
 * the keyword terminal, an AttrNameList, and the semicolon terminal. Children are stored lazily;
 * the getChild_ accessors force a child and write the forced value back into its field. Attribute
 * equations live in static tables shared by every instance, and initProductionAttributeDefinitions
 * installs only the unparse equation. The Prodleton rebuilds the node from an AST for reflection,
 * and the Factory builds it with a fresh construction origin.
 */
package silver.compiler.extension.autoattr;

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

// Production silver:compiler:extension:autoattr:propagateAttrList :: silver:compiler:definition:core:ProductionStmt.
public final class PpropagateAttrList extends silver.compiler.definition.core.NProductionStmt {
	/**
	 * Child positions. These must stay in step with childNames, childTypes, the constructor
	 * argument order and every switch below.
	 */
	public static final int i_prop = 0;
	public static final int i_attrs = 1;
	public static final int i_semi = 2;
	public static final String[] childNames = { "prop", "attrs", "semi" };
	/**
	 * Only attrs records a nonterminal type name; the two terminal children have null here.
	 */
	public static final String[] childTypes = { null, "silver:compiler:extension:autoattr:AttrNameList", null };
	/**
	 * The count comes from Init, and every local table below is sized to it and indexed
	 * 0..num_local_attrs-1.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_propagateAttrList;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by the ProductionStmt synthesized-attribute indices, because num_syn_attrs is
	 * inherited from that nonterminal.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * One slot per child. Only attrs at index 1 gets an array, because it is the only decorable
	 * child, and the terminal slots stay null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	static {
		// The array is sized to AttrNameList's inherited count, so equations for the list's
		// inherited attributes sit at their AttrNameList indices.
		childInheritedAttributes[i_attrs] = new Lazy[silver.compiler.extension.autoattr.NAttrNameList.num_inh_attrs];
	}

	/**
	 * Each child field holds either a thunk or the forced value, and the getters replace a thunk
	 * with its value on first use.
	 */
	private Object child_prop;
	private Object child_attrs;
	private Object child_semi;

	public PpropagateAttrList(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_prop, final Object c_attrs, final Object c_semi) {
		// The isUniqueInvocation flag goes to the superclass; this class keeps only the three
		// children.
		super(origin, isUniqueInvocation);
		this.child_prop = c_prop;
		this.child_attrs = c_attrs;
		this.child_semi = c_semi;
	}

	public PpropagateAttrList(final NOriginInfo origin, final Object c_prop, final Object c_attrs, final Object c_semi) {
		// A convenience constructor that passes false for isUniqueInvocation.
		this(origin, false, c_prop, c_attrs, c_semi);
	}

	public final silver.compiler.extension.autoattr.TPropagate_kwd getChild_prop() {
		// Util.demand forces a thunk. The cast throws ClassCastException if the child is not a
		// Propagate_kwd terminal.
		final silver.compiler.extension.autoattr.TPropagate_kwd result = (silver.compiler.extension.autoattr.TPropagate_kwd) Util.demand(child_prop);
		child_prop = result;
		return result;
	}
	public final silver.compiler.extension.autoattr.NAttrNameList getChild_attrs() {
		final silver.compiler.extension.autoattr.NAttrNameList result = (silver.compiler.extension.autoattr.NAttrNameList) Util.demand(child_attrs);
		child_attrs = result;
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
			case 0: return false;
			case 1: return true;
			case 2: return false;
			default: return false;
		}
	}

	@Override
	public Object getChild(final int i) {
		switch(i) {
			case 0: return getChild_prop();
			case 1: return getChild_attrs();
			case 2: return getChild_semi();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int i) {
		switch(i) {
			case 0: return child_prop;
			case 1: return child_attrs;
			case 2: return child_semi;
			default: return null;
		}
	}

	@Override
	public Lazy getChildDecSite(final int i) {
		// No child has a decoration site, so this always returns null.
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
		// The terminals are kept as they are, and attrs is taken from the context's undecorated
		// child, so the rebuilt node holds no decorated subtree.
		return new PpropagateAttrList(this.origin, this.child_prop, context.childUndecoratedLazy(i_attrs), this.child_semi);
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
		return "silver:compiler:extension:autoattr:propagateAttrList";
	}

	@Override
	public silver.compiler.definition.core.NProductionStmt duplicate(final Node redex, final ConsCell notes) {
		// With a redex, the new origin records both this node and the redex; without one, it
		// records only this node. The notes are attached in both cases.
		final NOriginInfo oi = redex != null
			? new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT)
			: new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		// Only attrs is duplicated, with no redex and the same notes; the prop and semi fields are
		// shared by reference.
		return new PpropagateAttrList(oi, this.child_prop, this.getChild_attrs().duplicate(null, notes), this.child_semi);
	}

	@Override
	public silver.compiler.definition.core.NProductionStmt updateOriginInfo(final NOriginInfo oi) {
		// All three child fields are shared unforced, so any thunks stay lazy and only the origin
		// changes.
		return new PpropagateAttrList(oi, this.child_prop, this.child_attrs, this.child_semi);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
	}

	@Override
	public final RTTIManager.Prodleton<PpropagateAttrList> getProdleton() {
		return prodleton;
	}

	public static final RTTIManager.Prodleton<PpropagateAttrList> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PpropagateAttrList> {
		@Override
		public PpropagateAttrList reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
			// The checks run in order: the result type must unify with ProductionStmt, there must
			// be exactly 3 child ASTs, and there must be no annotations. Each failure throws
			// SilverError before any child is reified.
			if (!TypeRep.unify(resultType, givenType)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:propagateAttrList AST.");
			if (childASTs.length != 3) throw new SilverError("Production silver:compiler:extension:autoattr:propagateAttrList expected 3 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[] {  };
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production silver:compiler:extension:autoattr:propagateAttrList expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			final Object[] c = new Object[3];
			// Each child is reified in its own try block, so a failure is reported with the
			// production, the child's name and its index out of 3, and the cause is kept.
			try {
				c[0] = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:autoattr:Propagate_kwd"), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:propagateAttrList", "prop", 3, 0, e);
			}
			try {
				c[1] = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:autoattr:AttrNameList"), childASTs[1]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:propagateAttrList", "attrs", 3, 1, e);
			}
			try {
				c[2] = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[2]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:propagateAttrList", "semi", 3, 2, e);
			}
			final Object[] an = new Object[0];
			// The origin is marked as coming from reification and carries the rules.
			final NOriginInfo oi = new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT);
			return new PpropagateAttrList(oi, c[0], c[1], c[2]);
		}

		@Override
		public PpropagateAttrList constructDirect(final Object[] children, final Object[] annos) {
			// Builds with a null origin and takes the children as given, without the type checks
			// that reify performs.
			return new PpropagateAttrList(null, children[0], children[1], children[2]);
		}

		@Override
		public String getName() {
			return "silver:compiler:extension:autoattr:propagateAttrList";
		}

		@Override
		public RTTIManager.Nonterminalton<silver.compiler.definition.core.NProductionStmt> getNonterminalton() {
			return silver.compiler.definition.core.NProductionStmt.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "top::ProductionStmt ::= prop::Propagate_kwd attrs::AttrNameList semi::Semi_t";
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

	public static final NodeFactory<silver.compiler.definition.core.NProductionStmt> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.compiler.definition.core.NProductionStmt> {
		@Override
		public final silver.compiler.definition.core.NProductionStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Reads children 0..2 and ignores annotations.
			return new PpropagateAttrList(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2]);
		}

		@Override
		public final TypeRep getType() {
			// A curried type, Propagate_kwd -> AttrNameList -> Semi_t -> ProductionStmt.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] { }), new BaseTypeRep("silver:compiler:extension:autoattr:Propagate_kwd")), new BaseTypeRep("silver:compiler:extension:autoattr:AttrNameList")), new BaseTypeRep("silver:compiler:definition:core:Semi_t")), new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:autoattr:propagateAttrList";
		}
	}

	static void initProductionAttributeDefinitions() {
		// Joins the keyword lexeme, one space, the list's unparse and the semicolon lexeme. For
		// example, "propagate" with a list that unparses as "env, errors" and ";" gives "propagate
		// env, errors;". Reading the unparse decorates attrs with the equations stored in
		// childInheritedAttributes[i_attrs].
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmt] = context -> new common.StringCatter(((common.Terminal) context.childAsIs(i_prop)).lexeme + " "
			+ context.childDecorated(i_attrs).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_autoattr_AttrNameList) + ((common.Terminal) context.childAsIs(i_semi)).lexeme);
	}
}
