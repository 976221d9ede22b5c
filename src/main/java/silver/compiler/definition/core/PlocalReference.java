/*
 * Models an expression that refers to a local by its qualified name, with one child `q` held as a
 * decorated QName. The child is stored unevaluated and forced on first access through
 * `getChild_q`. Static per-production tables hold attribute equations, and
 * `initProductionAttributeDefinitions` fills the unparse, freeVars and typerep entries, which read
 * the child through `i_q`. The nested `Prodleton` rebuilds nodes from ASTs or raw child arrays,
 * and `Factory` builds them from an origin context. `duplicate` and `updateOriginInfo` make copies
 * that share the same child reference under new origin info.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.Decorable;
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
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.env.PisDecorable;
import silver.compiler.definition.type.NPolyType;
import silver.compiler.definition.type.NType;
import silver.core.Isilver_core_Ord_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.util.treeset.PfromList;

public final class PlocalReference extends NExpr {
	/**
	 * Index of the only child; equations use it with `childDecorated` and
	 * `childDecoratedSynthesizedLazy` to reach `q`.
	 */
	public static final int i_q = 0;
	public static final String[] childNames = { "q"};
	public static final String[] childTypes = {null};
	/**
	 * Every local-attribute table below is sized by this count, so the name, decorability,
	 * equation and forward arrays line up index for index.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_localReference;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Has one row because there is one child; the static block sizes that row to the number of
	 * inherited attributes on QName.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	static {
		childInheritedAttributes[0] = new Lazy[NQName.num_inh_attrs];
	}
	public static final int[] childInhContextTypeVars = {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Holds either a not-yet-forced value or, after the first `getChild_q`, the decorated QName
	 * itself.
	 */
	private Object child_q;
	public final DecoratedNode getChild_q() {
		// The cast requires the demanded value to be a DecoratedNode; a child of any other kind
		// fails here with a ClassCastException.
		DecoratedNode tmpChild_q = (DecoratedNode) Util.demand(child_q);
		// Storing the forced result back means later calls return the same DecoratedNode instead
		// of demanding again.
		child_q = tmpChild_q;
		return tmpChild_q;
	}

	@Override
	public boolean isChildDecorable(int c) {
		// Only index 0 is a decorable child; any other index, including negatives, answers false.
		switch (c) {
			case 0: return true;
			default: return false;
		}
	}
	@Override
	public Object getChild(int c) {
		switch (c) {
			case 0: return getChild_q();
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(int c) {
		// Unlike `getChild`, returns the field as stored without forcing it, so callers may
		// receive an unevaluated value.
		switch (c) {
			case 0: return child_q;
			default: return null;
		}
	}
	@Override
	public Lazy getChildDecSite(int n) {
		// No child has a decoration site, so every index yields null.
		switch (n) {
			default: return null;
		}
	}
	public final int getNumberOfChildren() { return 1; }

	@Override
	public Lazy getSynthesized(int attrIndex) { return synthesizedAttributes[attrIndex]; }

	@Override
	public Lazy[] getLocalInheritedAttributes(int key) { return localInheritedAttributes[key]; }
	@Override
	public Lazy[] getChildInheritedAttributes(int key) { return childInheritedAttributes[key]; }

	@Override
	public Node evalUndecorate(DecoratedNode decNode) {
		// Undecorating goes through the forward parent of the decorated node rather than
		// rebuilding this production.
		return decNode.getForwardParent().undecorate();
	}

	@Override
	public boolean hasForward() { return false; }
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:definition:core:localReference erroneously claimed to forward");
	}
	@Override
	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

	@Override
	public boolean getLocalIsForward(int key) { return localIsForward[key]; }

	@Override
	public boolean isLocalDecorable(int c) { return localDecorable[c]; }
	@Override
	public Lazy getLocal(int key) { return localAttributes[key]; }
	@Override
	public Lazy getLocalDecSite(int n) { return localDecSites[n]; }

	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(int i) { return occurs_local[i]; }

	@Override
	public String getName() { return "silver:compiler:definition:core:localReference"; }
	/**
	 * Main constructor; the other three fill in a null origin and/or `isUniqueInvocation` false
	 * before delegating here.
	 */
	public PlocalReference(final NOriginInfo origin, boolean isUniqueInvocation,
		final Object c_q) {
		super(origin, isUniqueInvocation);
		this.child_q = c_q;
	}
	public PlocalReference(final NOriginInfo origin,
		final Object c_q) {
		this(origin, false, c_q);
	}
	public PlocalReference(boolean isUniqueInvocation,
		final Object c_q) {
		this(null, isUniqueInvocation, c_q);
	}
	public PlocalReference(
		final Object c_q) {
		this(null, c_q);
	}
	@Override
	public NExpr duplicate(final Node redex, final ConsCell redexTrace) {
		final NOriginInfo oi;
		// With a redex, the copy's origin records both this node and the redex with its trace;
		// without one, only this node is recorded. In both cases `child_q` is passed along
		// unchanged, whether or not it has been forced.
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, redexTrace, true, redexTrace, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, true, redexTrace, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PlocalReference(oi, child_q);
	}
	@Override
	public NExpr updateOriginInfo(final NOriginInfo oi) {
		// Same child reference, only the origin info differs.
		return new PlocalReference(oi, child_q);
	}
	public static final RTTIManager.Prodleton<PlocalReference> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PlocalReference> {
		public Prodleton() {}

		@Override
		public PlocalReference reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// The checks run in order: the requested type must unify with Expr, there must be
			// exactly one child AST, and there must be no annotations. For example, two child ASTs
			// give "expected 1 child(ren), but got 2.".
			assert(annotationNames.length == annotationASTs.length);

			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:localReference AST.");
			}
			if (childASTs.length != 1) {
				throw new SilverError("Production silver:compiler:definition:core:localReference expected 1 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = {};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:core:localReference expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}

			Object c_q = null;
			try {
				// The child is reified as a decorated QName using the same rules list passed to
				// this method.
				c_q = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName")), childASTs[0]);
			} catch (SilverException ex) {
				// Wraps a child failure so the error names this production and child `q`, keeping
				// the original exception as its cause.
				throw new ChildReifyTraceException("silver:compiler:definition:core:localReference", "q", 1, 0, ex);
			}

			// The new node's origin points at the source AST and is marked as set from
			// reification.
			return new PlocalReference(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_q);
		}

		@Override
		public PlocalReference constructDirect(final Object[] children, final Object[] anno) {
			int counter = 0;
			// Only `children[0]` is read; `anno` is ignored because this production has no
			// annotations, and the node gets no origin.
			Object c_q = children[counter];
			counter++;
			counter = 0;

			return new PlocalReference(c_q);
		}

		@Override
		public String getName() { return "silver:compiler:definition:core:localReference"; }

		@Override
		public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
			return NExpr.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			// The `@q` in this signature matches the child being typed as a decorated QName in
			// `reify` and `Factory.getType`.
			return "top::Expr ::= @q::QName ";
		}

		@Override
		public int getChildCount() { return 1; }

		@Override
		public int getAnnoCount() { return 0; }

		public String[] getOccursInh() { return occurs_inh; }

		@Override
		public String[] getChildNames() { return childNames; }

		@Override
		public String[] getChildTypes() { return childTypes; }

		@Override
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	@Override
	public RTTIManager.Prodleton<PlocalReference> getProdleton() { return prodleton; }
	public static final NodeFactory<NExpr> factory = new Factory();
	public static final class Factory extends NodeFactory<silver.compiler.definition.core.NExpr> {
		public Factory() {}
		@Override
		public final silver.compiler.definition.core.NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annos) {
			// Origin comes from the caller's context; the child is taken as given, without
			// forcing.
			return new PlocalReference(originCtx.makeNewConstructionOrigin(true),
			children[0]);
		}
		@Override
		public final AppTypeRep getType() {
			// Function type with one positional argument, a decorated QName, and no named
			// parameters, returning Expr.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName"))), new BaseTypeRep("silver:compiler:definition:core:Expr"));
		}
		@Override
		public final String toString() { return "silver:compiler:definition:core:localReference"; }
	}
	@Override
	public final TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:core:Expr"); }
	/**
	 * Fills the shared static table, so it must run before any node of this production has these
	 * attributes demanded.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Unparsing delegates entirely to the QName child's unparse.
				return context.childDecorated(i_q).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName);
			}
			@Override
			public final NLocation getSourceLocation() { return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/Expr.sv", Integer.valueOf(140), Integer.valueOf(16), Integer.valueOf(140), Integer.valueOf(25), Integer.valueOf(5133), Integer.valueOf(5142)); }
		};
		// freeVars is a collection attribute: the entry is created only if absent and then gets a
		// piece added, so a collection already installed there is kept.
		if (synthesizedAttributes[Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr] == null) synthesizedAttributes[Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr] = new CAfreeVars(Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr);
		((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr]).addPiece(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The piece is a one-element set, built from a list holding only the child's name
				// and ordered with the String ordering instance.
				return PfromList.invoke(new OriginContext(context.getNode(), null), new Isilver_core_Ord_String(), new ConsCell(context.childDecoratedSynthesizedLazy(i_q, Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), ConsCell.nil));
			}
			@Override
			public final NLocation getSourceLocation() { return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/Expr.sv", Integer.valueOf(141), Integer.valueOf(18), Integer.valueOf(141), Integer.valueOf(39), Integer.valueOf(5162), Integer.valueOf(5183)); }
		});
		// Type of the reference: the child's `lookupValue` gives a QNameLookup, its `typeScheme`
		// is decorated under this node, and `monoType` is passed with this Expr's env to
		// `isDecorable`.
		synthesizedAttributes[Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Decorable looked-up types yield their nonterminal-or-decorated form, others the plain mono type
				return PisDecorable.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return new OriginContext(context.getNode(), null).attrAccessCopy((NType)((Decorable)new OriginContext(context.getNode(), null).attrAccessCopy((NPolyType)new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)context.childDecorated(i_q).synthesized(Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName))
						.synthesized(Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_core_QNameLookup))).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_monoType__ON__silver_compiler_definition_type_PolyType));
					}
				}), context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr)).booleanValue() ? new OriginContext(context.getNode(), null).attrAccessCopy((NType)((Decorable)new OriginContext(context.getNode(), null).attrAccessCopy((NPolyType)new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)context.childDecorated(i_q).synthesized(Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName))
				.synthesized(Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_core_QNameLookup))).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_asNtOrDecType__ON__silver_compiler_definition_type_PolyType)) : (NType)new OriginContext(context.getNode(), null).attrAccessCopy((NType)((Decorable)new OriginContext(context.getNode(), null).attrAccessCopy((NPolyType)new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)context.childDecorated(i_q).synthesized(Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName))
				.synthesized(Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_core_QNameLookup))).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_monoType__ON__silver_compiler_definition_type_PolyType));
			}
			@Override
			public final NLocation getSourceLocation() { return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/Expr.sv", Integer.valueOf(143), Integer.valueOf(16), Integer.valueOf(145), Integer.valueOf(54), Integer.valueOf(5204), Integer.valueOf(5377)); }
		};
	}
}
