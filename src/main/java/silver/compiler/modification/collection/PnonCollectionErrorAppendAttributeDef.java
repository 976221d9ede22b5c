/*
 * Defines a Silver production statement for applying the '<-' contribution operator to an
 * attribute that is not a collection. It has no equations of its own and forwards to an
 * errorAttributeDef. That forward receives a one-element list holding a lazily built error
 * message, plus the decorated dl and attr children and a wrapper around the decorated e child. The
 * static tables are shared by every instance and indexed by attribute number. The nested Prodleton
 * and Factory classes let the runtime build instances from an AST by reification, from raw child
 * arrays, or through a curried function value.
 */
package silver.compiler.modification.collection;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.core.NDefLHS;
import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.NProductionStmt;
import silver.compiler.definition.core.NQNameAttrOccur;
import silver.compiler.definition.core.PerrorAttributeDef;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.PerrFromOrigin;

public final class PnonCollectionErrorAppendAttributeDef extends NProductionStmt {
	/**
	 * Child slot indexes used by reify's error traces and by the per-child inherited-attribute
	 * tables below; they match the order of the constructor arguments.
	 */
	public static final int i_dl = 0;
	public static final int i_attr = 1;
	public static final int i_e = 2;
	public static final String[] childNames = new String[]{"dl", "attr", "e"};
	/**
	 * The dl and attr entries are null and only e records a nonterminal name; reify rebuilds dl
	 * and attr as decorated types instead.
	 */
	public static final String[] childTypes = new String[]{null, null, "silver:compiler:definition:core:Expr"};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_collection_nonCollectionErrorAppendAttributeDef;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One inherited-attribute table per child, sized from each child's nonterminal so that any
	 * attribute index valid for that nonterminal fits.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	static {
		childInheritedAttributes[i_dl] = new Lazy[NDefLHS.num_inh_attrs];
		childInheritedAttributes[i_attr] = new Lazy[NQNameAttrOccur.num_inh_attrs];
		childInheritedAttributes[i_e] = new Lazy[NExpr.num_inh_attrs];
	}

	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public final static int[] childInhContextTypeVars = new int[] {-1, -1, -1};
	public final static int[] localInhContextTypeVars = new int[num_local_attrs];


	/**
	 * Children are held as Object so each can be either an unevaluated thunk or an already
	 * computed value until first demanded.
	 */
	private Object child_dl;
	private Object child_attr;
	private Object child_e;


	public PnonCollectionErrorAppendAttributeDef(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_dl, final Object c_attr, final Object c_e) {
		super(origin, isUniqueInvocation);

		this.child_dl = c_dl;
		this.child_attr = c_attr;
		this.child_e = c_e;
	}
	public PnonCollectionErrorAppendAttributeDef(final NOriginInfo origin, final Object c_dl, final Object c_attr, final Object c_e) {
		this(origin, false, c_dl, c_attr, c_e);
	}
	public PnonCollectionErrorAppendAttributeDef(final boolean isUniqueInvocation, final Object c_dl, final Object c_attr, final Object c_e) {
		this(null, isUniqueInvocation, c_dl, c_attr, c_e);
	}
	public PnonCollectionErrorAppendAttributeDef(final Object c_dl, final Object c_attr, final Object c_e) {
		this(null, c_dl, c_attr, c_e);
	}


	public final DecoratedNode getChild_dl() {
		// Util.demand forces a thunk if one is stored, and writing the result back means later
		// calls return the cached node without evaluating again.
		final DecoratedNode result = Util.<DecoratedNode>demand(child_dl);
		child_dl = result;
		return result;
	}

	public final DecoratedNode getChild_attr() {
		final DecoratedNode result = Util.<DecoratedNode>demand(child_attr);
		child_attr = result;
		return result;
	}

	public final NExpr getChild_e() {
		final NExpr result = Util.<NExpr>demand(child_e);
		child_e = result;
		return result;
	}

	@Override
	public boolean isChildDecorable(final int index) {
		// All three children report decorable, matching dl and attr being decorated references and
		// e being an Expr; an index outside 0..2 falls through to false.
		switch(index) {
			case 0: return true;
			case 1: return true;
			case 2: return true;
		}
		return false;
	}

	@Override
	public Object getChild(final int index) {
		// Forces the child via its getter; an out-of-range index yields null rather than throwing.
		switch(index) {
			case 0: return getChild_dl();
			case 1: return getChild_attr();
			case 2: return getChild_e();
		}
		return null;
	}

	@Override
	public Object getChildLazy(final int index) {
		// Returns the stored value without forcing it, so a pending thunk is handed back as is.
		switch(index) {
			case 0: return child_dl;
			case 1: return child_attr;
			case 2: return child_e;
		}
		return null;
	}

	@Override
	public Lazy getChildDecSite(final int index) {
		// Each child is decorated at the matching child of the forward.
		switch(index) {
			// The offset of one exists because the forward's child 0 is the error-message list, so
			// dl, attr and e sit at forward children 1, 2 and 3.
			case 0: return context -> context.forward().childDecorated(1);
			case 1: return context -> context.forward().childDecorated(2);
			case 2: return context -> context.forward().childDecorated(3);
		}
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
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		// Undecorating hands back the undecorated form of the node this one forwards from, not a
		// fresh copy of this production.
		return ((DecoratedNode)context.getForwardParent()).undecorate();
	}

	@Override
	public boolean hasForward() {
		return true;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		// Children 0 and 1 go in as lazy decorated references so the forward shares this node's
		// decorations, while e goes in through L_s_3; the error list is a single cons cell ending
		// in nil.
		NProductionStmt forward_ = new PerrorAttributeDef(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new ConsCell(new Thunk(new L_ds_0(context)), ConsCell.nil), context.childDecoratedLazy(0), context.childDecoratedLazy(1), new Thunk(new L_s_3(context)));
		// Duplicating for forwarding ties the new tree to this node and to the source location
		// string used in its origin information.
		return (Node) forward_.duplicateForForwarding(context.getNode(), "Collection.sv:279:14");
	}



	private static final class L_s_3 implements Thunk.Evaluable<Object> {
		private final DecoratedNode context;
		L_s_3(final DecoratedNode context_p) {
			context = context_p;
		}
		@Override
		public final Object eval() {
			// Wraps the already decorated child 2 in an Expr node so the forward receives e at its
			// existing decoration site.
			return new silver.compiler.definition.core.NExpr.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(2));
		}
	}

	// The error message is built as a chain of lazy string appends.
	private static final class L_ds_0 implements Thunk.Evaluable<Object> {
		private final DecoratedNode context;
		L_ds_0(final DecoratedNode context_p) {
			context = context_p;
		}
		@Override
		public final Object eval() {
			// errFromOrigin takes this node's decorated context as the origin of the message, with
			// the text supplied by the L_ds_1 thunk.
			return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context, new Thunk(new L_ds_1(context)));
		}
	}

	private static final class L_ds_1 implements Thunk.Evaluable<Object> {
		private final DecoratedNode context;
		L_ds_1(final DecoratedNode context_p) {
			context = context_p;
		}
		@Override
		public final Object eval() {
			return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter("The '<-' operator can only be used for collections. "), new Thunk(new L_ds_2(context))}, null);
		}
	}

	private static final class L_ds_2 implements Thunk.Evaluable<Object> {
		private final DecoratedNode context;
		L_ds_2(final DecoratedNode context_p) {
			context = context_p;
		}
		@Override
		public final Object eval() {
			// Reads the unparse synthesized attribute of the decorated dl child lazily, so the
			// child is only unparsed when this append is forced.
			return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_DefLHS), new Thunk(new L_ds_3(context))}, null);
		}
	}

	private static final class L_ds_3 implements Thunk.Evaluable<Object> {
		private final DecoratedNode context;
		L_ds_3(final DecoratedNode context_p) {
			context = context_p;
		}
		@Override
		public final Object eval() {
			return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter("."), new Thunk(new L_ds_4(context))}, null);
		}
	}

	private static final class L_ds_4 implements Thunk.Evaluable<Object> {
		private final DecoratedNode context;
		L_ds_4(final DecoratedNode context_p) {
			context = context_p;
		}
		@Override
		public final Object eval() {
			// Final link of the right-nested chain: attr's unparse text followed by the fixed
			// closing sentence, with no further thunk.
			return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(1, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameAttrOccur), new StringCatter(" is not a collection.")}, null);
		}
	}


	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	@Override
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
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

	/**
	 * Empty because this production installs no equations of its own; its attribute values come
	 * through the forward.
	 */
	static void initProductionAttributeDefinitions() { }

	@Override
	public String getName() {
		return "silver:compiler:modification:collection:nonCollectionErrorAppendAttributeDef";
	}

	@Override
	public NProductionStmt duplicate(final Node redex, final ConsCell notes) {
		// With a redex the origin records both this node and the redex; without one it records
		// only this node. Both carry the notes.
		final NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}

		// Only e is forced and deep-duplicated. The dl and attr references are shared as stored,
		// whether still thunks or already forced.
		return new PnonCollectionErrorAppendAttributeDef(oi, this.child_dl, this.child_attr, this.getChild_e().duplicate(null, notes));

	}

	@Override
	public NProductionStmt updateOriginInfo(final NOriginInfo oi) {
		// Keeps all three children exactly as stored, forced or not, and changes only the origin
		// information.
		return new PnonCollectionErrorAppendAttributeDef(oi, this.child_dl, this.child_attr, this.child_e);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
	}
	public final static class Prodleton extends RTTIManager.Prodleton<PnonCollectionErrorAppendAttributeDef> {
		@Override public String getName(){return "silver:compiler:modification:collection:nonCollectionErrorAppendAttributeDef";}


		@Override public RTTIManager.Nonterminalton<NProductionStmt> getNonterminalton(){return NProductionStmt.nonterminalton;}


		@Override public String getTypeUnparse(){ return "top::ProductionStmt ::= @dl::DefLHS @attr::QNameAttrOccur e::Expr ";}

		@Override public int getChildCount(){ return 3;}
		@Override public int getAnnoCount(){ return 0;}
		public String[] getOccursInh() { return occurs_inh; }
		@Override public String[] getChildNames() { return childNames; }
		@Override public String[] getChildTypes() { return childTypes; }

		@Override public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }

		@Override
		public PnonCollectionErrorAppendAttributeDef reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Rejects a ProductionStmt result type mismatch, a child count other than 3, and any
			// annotation at all, before reifying any child.
			assert(annotationNames.length == annotationASTs.length);

			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:collection:nonCollectionErrorAppendAttributeDef AST.");
			}

			if (childASTs.length != 3) {
				throw new SilverError("Production silver:compiler:modification:collection:nonCollectionErrorAppendAttributeDef expected 3 child(ren), but got " + childASTs.length + ".");
			}


			final String[] expectedAnnotationNames = new String []{};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:modification:collection:nonCollectionErrorAppendAttributeDef expected " +
						Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " +
						Util.namesToString(annotationNames, "none") + ".");
			}


			Object c_dl = null, c_attr = null, c_e = null;
			try {
				// dl and attr are reified as decorated types and e as a plain Expr; a failure in
				// any child is rethrown with the production name, child name, child count and slot
				// index for tracing.
				c_dl = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:DefLHS")), childASTs[0]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:modification:collection:nonCollectionErrorAppendAttributeDef", "dl", 3, i_dl, e);
			}
			try {
				c_attr = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur")), childASTs[1]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:modification:collection:nonCollectionErrorAppendAttributeDef", "attr", 3, i_attr, e);
			}
			try {
				c_e = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[2]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:modification:collection:nonCollectionErrorAppendAttributeDef", "e", 3, i_e, e);
			}
			// The origin marks the node as built by reification from origAST under the given
			// rules.
			return new PnonCollectionErrorAppendAttributeDef(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_dl, c_attr, c_e);
		}

		@Override
		public PnonCollectionErrorAppendAttributeDef constructDirect(final Object[] children, final Object[] annos) {
			// Reads the children positionally in dl, attr, e order; annos is ignored and the node
			// gets no origin information.
			int counter = 0;
			final Object c_dl = children[counter];
			counter++;
			final Object c_attr = children[counter];
			counter++;
			final Object c_e = children[counter];
			counter++;
			counter = 0;
			return new PnonCollectionErrorAppendAttributeDef(c_dl, c_attr, c_e);
		}



	}

	public static final RTTIManager.Prodleton<PnonCollectionErrorAppendAttributeDef> prodleton = new Prodleton();

	@Override
	public RTTIManager.Prodleton<PnonCollectionErrorAppendAttributeDef> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NProductionStmt> factory = new Factory();

	public final static class Factory extends NodeFactory<NProductionStmt> {
		@Override
		public final NProductionStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Unlike constructDirect, this path derives a construction origin from the supplied
			// context.
			return new PnonCollectionErrorAppendAttributeDef(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2]);
		}

		@Override
		public final AppTypeRep getType() {
			// Builds the curried type Decorated DefLHS -> Decorated QNameAttrOccur -> Expr ->
			// ProductionStmt by applying a three-argument function type to each child type and
			// then the result type.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:DefLHS"))), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur"))), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:modification:collection:nonCollectionErrorAppendAttributeDef";
		}
	}
}
