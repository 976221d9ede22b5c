/*
 * Holds one documentation comment item as four plain children: three strings (forName, unparse,
 * grammarName) and a body of any type. None of the children are decorable. Children are stored
 * unforced, and the typed getters demand and cache them; getChild_body expects the forced body to
 * be a DecoratedNode. The production defines no attribute equations and never forwards, so the
 * node mainly carries data. Prodleton reifies it from ASTs, checking the strings against String
 * and the body against a fresh type variable, and Factory builds it from an argument array.
 */
package silver.compiler.extension.doc.core;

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

// Production silver:compiler:extension:doc:core:dclCommentItem :: silver:compiler:extension:doc:core:CommentItem.
public final class PdclCommentItem extends silver.compiler.extension.doc.core.NCommentItem {
	/**
	 * Child indices in constructor order; they must match childNames and the getChild and
	 * getChildLazy switches.
	 */
	public static final int i_forName = 0;
	public static final int i_unparse = 1;
	public static final int i_grammarName = 2;
	public static final int i_body = 3;
	public static final String[] childNames = { "forName", "unparse", "grammarName", "body" };
	/**
	 * All entries are null because none of the children is a nonterminal to be decorated.
	 */
	public static final String[] childTypes = { null, null, null, null };
	/**
	 * Sizes the per-local arrays below. This class never fills them, so local lookups return null
	 * or default false.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_doc_core_dclCommentItem;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * This array is never written, because initProductionAttributeDefinitions is empty. Every
	 * getSynthesized call on this production therefore returns null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * The static block is empty, so all four rows stay null. That agrees with isChildDecorable
	 * being false for every child.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
	static {
	}

	/**
	 * Each field holds either the original, possibly unforced, argument or the forced value once
	 * its getter has run.
	 */
	private Object child_forName;
	private Object child_unparse;
	private Object child_grammarName;
	private Object child_body;

	/**
	 * Stores all four children without forcing them and passes isUniqueInvocation to the
	 * NCommentItem constructor.
	 */
	public PdclCommentItem(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_forName, final Object c_unparse, final Object c_grammarName, final Object c_body) {
		super(origin, isUniqueInvocation);
		this.child_forName = c_forName;
		this.child_unparse = c_unparse;
		this.child_grammarName = c_grammarName;
		this.child_body = c_body;
	}

	/**
	 * Convenience form with isUniqueInvocation set to false.
	 */
	public PdclCommentItem(final NOriginInfo origin, final Object c_forName, final Object c_unparse, final Object c_grammarName, final Object c_body) {
		this(origin, false, c_forName, c_unparse, c_grammarName, c_body);
	}

	public final common.StringCatter getChild_forName() {
		// Forces the child, casts it to StringCatter and caches it. A value of another type throws
		// ClassCastException.
		final common.StringCatter result = (common.StringCatter) Util.demand(child_forName);
		child_forName = result;
		return result;
	}
	public final common.StringCatter getChild_unparse() {
		final common.StringCatter result = (common.StringCatter) Util.demand(child_unparse);
		child_unparse = result;
		return result;
	}
	public final common.StringCatter getChild_grammarName() {
		final common.StringCatter result = (common.StringCatter) Util.demand(child_grammarName);
		child_grammarName = result;
		return result;
	}
	public final common.DecoratedNode getChild_body() {
		// The body is reified against an unconstrained type variable, but this getter casts the
		// forced value to DecoratedNode. Whatever is stored must be a decorated node, or the cast
		// throws ClassCastException.
		final common.DecoratedNode result = (common.DecoratedNode) Util.demand(child_body);
		child_body = result;
		return result;
	}

	/**
	 * Every case returns false, so no child is ever decorated by this production.
	 */
	@Override
	public boolean isChildDecorable(final int i) {
		switch(i) {
			case 0: return false;
			case 1: return false;
			case 2: return false;
			case 3: return false;
			default: return false;
		}
	}

	/**
	 * Forces and caches the child through its typed getter. An index outside 0 to 3 returns null.
	 */
	@Override
	public Object getChild(final int i) {
		switch(i) {
			case 0: return getChild_forName();
			case 1: return getChild_unparse();
			case 2: return getChild_grammarName();
			case 3: return getChild_body();
			default: return null;
		}
	}

	/**
	 * Returns the field as stored, which may still be an unforced thunk if no getter has run.
	 */
	@Override
	public Object getChildLazy(final int i) {
		switch(i) {
			case 0: return child_forName;
			case 1: return child_unparse;
			case 2: return child_grammarName;
			case 3: return child_body;
			default: return null;
		}
	}

	/**
	 * No child has a decoration site, so this is null for every index.
	 */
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

	/**
	 * No child is decorable, so the rebuilt node just reuses all four stored fields and the
	 * origin; context is not consulted.
	 */
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return new PdclCommentItem(this.origin, this.child_forName, this.child_unparse, this.child_grammarName, this.child_body);
	}

	@Override
	public boolean hasForward() {
		return false;
	}

	/**
	 * Always throws, because hasForward is false and a caller should never ask for a forward.
	 */
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:extension:doc:core:dclCommentItem erroneously claimed to forward");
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
		return "silver:compiler:extension:doc:core:dclCommentItem";
	}

	/**
	 * Only the origin changes: it refers to this node, plus redex when non-null. All four children
	 * are shared as stored rather than duplicated, because none is a tree this production
	 * decorates.
	 */
	@Override
	public silver.compiler.extension.doc.core.NCommentItem duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi = redex != null
			? new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT)
			: new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		return new PdclCommentItem(oi, this.child_forName, this.child_unparse, this.child_grammarName, this.child_body);
	}

	/**
	 * Copies the four child fields, unforced thunks included, under the new origin.
	 */
	@Override
	public silver.compiler.extension.doc.core.NCommentItem updateOriginInfo(final NOriginInfo oi) {
		return new PdclCommentItem(oi, this.child_forName, this.child_unparse, this.child_grammarName, this.child_body);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:extension:doc:core:CommentItem");
	}

	@Override
	public final RTTIManager.Prodleton<PdclCommentItem> getProdleton() {
		return prodleton;
	}

	public static final RTTIManager.Prodleton<PdclCommentItem> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PdclCommentItem> {
		@Override
		public PdclCommentItem reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:doc:core:CommentItem");
			if (!TypeRep.unify(resultType, givenType)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:doc:core:dclCommentItem AST.");
			// Checking the count first keeps the childASTs[k] reads in bounds and turns a wrong
			// arity into a SilverError.
			if (childASTs.length != 4) throw new SilverError("Production silver:compiler:extension:doc:core:dclCommentItem expected 4 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[] {  };
			// The expected list is empty, so any annotation at all triggers this error.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production silver:compiler:extension:doc:core:dclCommentItem expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			final Object[] c = new Object[4];
			try {
				c[0] = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:doc:core:dclCommentItem", "forName", 4, 0, e);
			}
			try {
				c[1] = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[1]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:doc:core:dclCommentItem", "unparse", 4, 1, e);
			}
			try {
				c[2] = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[2]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:doc:core:dclCommentItem", "grammarName", 4, 2, e);
			}
			try {
				c[3] = Reflection.reify(rules, new VarTypeRep(), childASTs[3]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:doc:core:dclCommentItem", "body", 4, 3, e);
			}
			final Object[] an = new Object[0];
			// Origin information records the source AST and rules with the reification origin
			// type.
			final NOriginInfo oi = new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT);
			return new PdclCommentItem(oi, c[0], c[1], c[2], c[3]);
		}

		@Override
		public PdclCommentItem constructDirect(final Object[] children, final Object[] annos) {
			return new PdclCommentItem(null, children[0], children[1], children[2], children[3]);
		}

		@Override
		public String getName() {
			return "silver:compiler:extension:doc:core:dclCommentItem";
		}

		@Override
		public RTTIManager.Nonterminalton<silver.compiler.extension.doc.core.NCommentItem> getNonterminalton() {
			return silver.compiler.extension.doc.core.NCommentItem.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			// The order here matches the index constants. The body's type is the type variable a,
			// which is why childTypes and the reify target leave it unconstrained.
			return "top::CommentItem ::= forName::String unparse::String grammarName::String body::a";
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

	public static final NodeFactory<silver.compiler.extension.doc.core.NCommentItem> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.compiler.extension.doc.core.NCommentItem> {
		@Override
		public final silver.compiler.extension.doc.core.NCommentItem invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PdclCommentItem(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2], children[3]);
		}

		@Override
		public final TypeRep getType() {
			// The curried type is a four-argument FunctionTypeRep applied to three String
			// children, then a fresh type variable for the body, then the CommentItem result. The
			// nesting must follow child order.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[] { }), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("String")), new VarTypeRep()), new BaseTypeRep("silver:compiler:extension:doc:core:CommentItem"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:doc:core:dclCommentItem";
		}
	}

	/**
	 * This production defines no equations, so the synthesized array stays entirely null.
	 */
	static void initProductionAttributeDefinitions() {
	}
}
