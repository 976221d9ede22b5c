/*
 * Builds an Expr node from two decorated children, an expression e and a QNameAttrOccur q, and
 * defines two synthesized attributes for it: unparse, which joins the children's unparse strings
 * with a dot, and typerep, which is always an error type. The node does not forward, so every
 * attribute it answers must come from the shared static tables below.
 * initProductionAttributeDefinitions fills those tables once, and every instance reads from them
 * by attribute index. Children are stored lazily and swapped for their decorated node on first
 * demand. Prodleton rebuilds the node from an AST with type, arity and annotation checks, while
 * Factory builds it from a plain argument array.
 */
package silver.compiler.definition.core;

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
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.type.PerrorType;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PunknownDclAccessHandler extends NExpr {

	/**
	 * Child indices. The same order (e then q) is used by getChild, getChildLazy, childNames and
	 * the rows of childInheritedAttributes, so they must stay in step.
	 */
	public static final int i_e = 0;
	public static final int i_q = 1;
	public static final String [] childNames = { "e", "q", };
	public static final String [] childTypes = { null, null, };

	/**
	 * Sizes every local-attribute array below. All of these tables are static and shared by every
	 * instance of this production.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_unknownDclAccessHandler;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by NExpr's synthesized attribute index. Slots not set by
	 * initProductionAttributeDefinitions stay null, and getSynthesized returns that null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];
	/**
	 * One row per child, each sized by that child's own nonterminal in the static block below.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = {-1,-1,};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// Row 0 is sized for Expr's inherited attributes because child e is an Expr. Row 1 is
		// sized for QNameAttrOccur because child q is one.
		childInheritedAttributes[0] = new Lazy[NExpr.num_inh_attrs];
		childInheritedAttributes[1] = new Lazy[NQNameAttrOccur.num_inh_attrs];
	}

	/**
	 * Each field holds either an unevaluated value or, after the matching getChild_ call, the
	 * decorated node itself.
	 */
	private Object childE;
	private Object childQ;

	/**
	 * Full constructor. The shorter overloads delegate here, passing a null origin and/or false
	 * for isUniqueInvocation.
	 */
	public PunknownDclAccessHandler(final NOriginInfo origin, final boolean isUniqueInvocation, final Object childE, final Object childQ) {
		super(origin, isUniqueInvocation);
		this.childE = childE;
		this.childQ = childQ;
	}
	public PunknownDclAccessHandler(final NOriginInfo origin, final Object childE, final Object childQ) {
		this(origin, false, childE, childQ);
	}
	public PunknownDclAccessHandler(final boolean isUniqueInvocation, final Object childE, final Object childQ) {
		this(null, isUniqueInvocation, childE, childQ);
	}
	public PunknownDclAccessHandler(final Object childE, final Object childQ) {
		this(null, childE, childQ);
	}

	/**
	 * Util.demand evaluates the stored value, and the result is written back so later calls return
	 * the same DecoratedNode without evaluating again.
	 */
	public final DecoratedNode getChild_e() {
		DecoratedNode result = (DecoratedNode) Util.demand(childE);
		childE = result;
		return result;
	}

	public final DecoratedNode getChild_q() {
		DecoratedNode result = (DecoratedNode) Util.demand(childQ);
		childQ = result;
		return result;
	}

	@Override
	public boolean isChildDecorable(final int indx) {
		// Both children are declared decorated (the @ in the signature), so both report decorable.
		// Any other index reports false.
		switch (indx) {
			case 0: return true;
			case 1: return true;
			default: return false;
		}
	}

	@Override
	public Object getChild(final int indx) {
		switch (indx) {
			case 0: return getChild_e();
			case 1: return getChild_q();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int indx) {
		switch (indx) {
			case 0: return childE;
			case 1: return childQ;
			default: return null;
		}
	}

	@Override
	public Lazy getChildDecSite(final int indx) {
		switch (indx) {
			default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 2;
	}

	@Override
	public Lazy getSynthesized(final int indx) {
		return synthesizedAttributes[indx];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int indx) {
		return localInheritedAttributes[indx];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int indx) {
		return childInheritedAttributes[indx];
	}

	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return context.getForwardParent().undecorate();
	}

	@Override
	public boolean hasForward() {
		return false;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:definition:core:unknownDclAccessHandler erroneously claimed to forward");
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	@Override
	public boolean getLocalIsForward(final int indx) {
		return localIsForward[indx];
	}

	@Override
	public boolean isLocalDecorable(final int indx) {
		return localDecorable[indx];
	}

	@Override
	public Lazy getLocal(final int indx) {
		return localAttributes[indx];
	}

	@Override
	public Lazy getLocalDecSite(final int indx) {
		return localDecSites[indx];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int indx) {
		return occurs_local[indx];
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:unknownDclAccessHandler";
	}

	@Override
	public NExpr duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi;
		if(redex != null) {
			oi = new PoriginAndRedexOriginInfo((Object)this, redex, notes, (Object)(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo((Object)this, (Object)(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PunknownDclAccessHandler((oi), this.childE, this.childQ);
	}

	@Override
	public NExpr updateOriginInfo(final NOriginInfo p_common_OriginInfo_originInfo) {
		return new PunknownDclAccessHandler((p_common_OriginInfo_originInfo), this.childE, this.childQ);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:Expr");
	}

	/**
	 * Fills the shared synthesizedAttributes slots. Until this runs, those slots are null.
	 */
	static void initProductionAttributeDefinitions() {
		// unparse is e's unparse appended to ("." appended to q's unparse). For example, if e
		// unparses to "x" and q to "a", the result is "x.a". The inner append is wrapped in a
		// Thunk, so it runs only when the outer append demands it.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), new Thunk<Object>(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new StringCatter("."), context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameAttrOccur) }, null);
					}
				})}, null);
			}
			// Reports where the defining equation sits in the grammar source, as line and column
			// start/end plus character offsets.
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/Expr.sv", (626), (16), (626), (45), (21420), (21449));
			}
		};
		// typerep ignores both children and always yields an error type.
		synthesizedAttributes[Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new PerrorType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), (false));
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/Expr.sv", (628), (16), (628), (27), (21468), (21479));
			}
		};
	}
	/**
	 * Single shared prodleton returned by getProdleton for every instance.
	 */
	public static final RTTIManager.Prodleton<PunknownDclAccessHandler> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PunknownDclAccessHandler> {
		@Override
		public PunknownDclAccessHandler reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:unknownDclAccessHandler AST.");
			}
			if (childASTs.length != 2) {
				throw new SilverError("Production silver:compiler:definition:core:unknownDclAccessHandler expected " + Integer.toString(2) + " child(ren), but got " + Integer.toString(childASTs.length) + ".");
			}
			// The expected list is empty, so any supplied annotation name makes Arrays.equals
			// fail.
			final String[] expectedAnnotationNames = {};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:core:unknownDclAccessHandler expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object childE = null;
			try {
				childE = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:Expr")), childASTs[0]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:unknownDclAccessHandler", "e", 2, 0, e);
			}
			Object childQ = null;
			try {
				childQ = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur")), childASTs[1]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:unknownDclAccessHandler", "q", 2, 1, e);
			}
			// The origin records the source AST and rules, marked with SET_FROM_REIFICATION_OIT.
			return new PunknownDclAccessHandler(new PoriginOriginInfo(origAST, (Object)(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), childE, childQ);
		}
		@Override
		public PunknownDclAccessHandler constructDirect(final Object[] children, final Object[] annos)             {
			int counter = 0;
			final Object childE = children[counter];
			counter++;
			final Object childQ = children[counter];
			counter++;
			counter = 0;
			return new PunknownDclAccessHandler(childE, childQ);
		}
		@Override
		public String getName() {
			return "silver:compiler:definition:core:unknownDclAccessHandler";
		}
		@Override
		public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
			return NExpr.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			// Signature as text. The @ marks both children as decorated, matching
			// isChildDecorable.
			return "top::Expr ::= @e::Expr @q::QNameAttrOccur ";
		}
		@Override
		public int getChildCount() {
			return 2;
		}
		@Override
		public int getAnnoCount() {
			return 0;
		}
		public String[] getOccursInh() {
			return occurs_inh;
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

	@Override
	public RTTIManager.Prodleton<PunknownDclAccessHandler> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NExpr> factory = new Factory();

	/**
	 * Builds nodes from call arguments, taking the origin from the caller's OriginContext. Only
	 * children[0] and children[1] are read, and annotations are ignored.
	 */
	public static final class Factory extends NodeFactory<NExpr> {
		@Override
		public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PunknownDclAccessHandler(originCtx.makeNewConstructionOrigin(true), children[0], children[1]);
		}
		@Override
		public final AppTypeRep getType() {
			// A function type of two arguments, a decorated Expr and then a decorated
			// QNameAttrOccur, returning Expr. It is built by applying FunctionTypeRep to each
			// argument type in turn and then to the result type.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] { }), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:Expr"))), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur"))), new BaseTypeRep("silver:compiler:definition:core:Expr"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:definition:core:unknownDclAccessHandler";
		}
	}
}
