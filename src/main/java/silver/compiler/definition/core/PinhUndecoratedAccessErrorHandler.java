/*
 * Builds the Expr node that stands for reading an inherited attribute off an undecorated value,
 * and reports that read as an error. The node has two decorated children, e (an Expr) and q (a
 * QNameAttrOccur). All instances share static attribute tables. initProductionAttributeDefinitions
 * fills those tables with evaluators for the unparse, typerep and errors attributes, which read
 * the children through the DecoratedNode context. The children are stored lazily and are forced
 * only on first access. The nested Prodleton rebuilds the node from an AST during reification, and
 * the nested Factory builds it from a runtime call.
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
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.type.NType;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;
import silver.langutil.PerrFromOrigin;

public final class PinhUndecoratedAccessErrorHandler extends NExpr {
	/**
	 * Child slot indices. getChild, getChildLazy and isChildDecorable switch on these, and
	 * constructDirect, reify and Factory.invoke pass children in this same order.
	 */
	public static final int i_e = 0;
	public static final int i_q = 1;
	public static final String[] childNames = {"e", "q", };
	public static final String[] childTypes = {null, null, };
	/**
	 * Every per-local array below is sized by this count, so a local key is valid only below it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_inhUndecoratedAccessErrorHandler;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * There is one row of inherited-attribute evaluators per child, filled in the static block
	 * with each child's own nonterminal count.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * This is returned by getForwardInheritedAttributes, although hasForward reports false for
	 * this node.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Both children get -1 here.
	 */
	public static final int[] childInhContextTypeVars = {-1, -1, };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// Child e is an Expr, so its row uses the same unqualified inherited count as the forward
		// table.
		childInheritedAttributes[0] = new Lazy[num_inh_attrs];
		// Child q is a QNameAttrOccur, so its row is sized by that nonterminal's
		// inherited-attribute count.
		childInheritedAttributes[1] = new Lazy[NQNameAttrOccur.num_inh_attrs];
	}
	/**
	 * This must run before any of these attributes is evaluated, because until then their slots in
	 * synthesizedAttributes are still null.
	 */
	static void initProductionAttributeDefinitions() {
		// unparse joins e's unparse, then ".", then q's unparse; for example, "x" and "a" give
		// "x.a".
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				Object[] b = new Object[2];
				b[0] = context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr);
				// The "." and q's unparse are appended inside a thunk, so that part is built only
				// when the outer append demands it.
				b[1] = new Thunk<Object>(new Thunk.Evaluable<Object>(
					) {
						public final Object eval() {
							return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter("."), context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameAttrOccur)}, null);
						}
				});
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), b, null);
			}
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/Expr.sv", Integer.valueOf(606), Integer.valueOf(16), Integer.valueOf(606), Integer.valueOf(45), Integer.valueOf(20759), Integer.valueOf(20788));
			}
		};
		// typerep takes q's typerep, decorates a copy of it with this context, and returns a copy
		// of that type's asNtOrDecType result.
		synthesizedAttributes[Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return new OriginContext(context.getNode(), null).attrAccessCopy((NType)((Decorable)new OriginContext(context.getNode(), null).attrAccessCopy((NType)context.childDecorated(1).synthesized(Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_QNameAttrOccur))).decorate(context, null, null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_asNtOrDecType__ON__silver_compiler_definition_type_Type));
			}
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/Expr.sv", Integer.valueOf(608), Integer.valueOf(16), Integer.valueOf(608), Integer.valueOf(39), Integer.valueOf(20809), Integer.valueOf(20832));
			}
		};
		// The errors slot is created only if no CAerrors object is there yet, so pieces added on
		// earlier calls are kept.
		if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr] == null) {
			synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr]).addPiece(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>(
					) {
						public final Object eval() {
							// PerrFromOrigin receives the context, so the error is tied to this
							// node's origin; the message stays a thunk until it is read.
							return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context, new Thunk<Object>(new Thunk.Evaluable<Object>(
								) {
									public final Object eval() {
										// The message takes the fullName of q's attrDcl, decorated
										// with this context. For the name foo:bar it reads "Cannot
										// access inherited attribute foo:bar from an undecorated
										// type".
										return new StringCatter(new StringCatter("Cannot access inherited attribute "), new StringCatter((StringCatter)((Decorable)context.childDecorated(1).synthesized(Init.silver_compiler_definition_core_attrDcl__ON__silver_compiler_definition_core_QNameAttrOccur)).decorate(context, null, null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo), new StringCatter(" from an undecorated type")));
									}}));
						}}), ConsCell.nil);
			}
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/Expr.sv", Integer.valueOf(610), Integer.valueOf(16), Integer.valueOf(610), Integer.valueOf(121), Integer.valueOf(20851), Integer.valueOf(20956));
			}
		});
	}

	/**
	 * Constructs a {@link PinhUndecoratedAccessErrorHandler}.
	 * 
	 * @param e  the decorated Expr child.
	 * @param q  the decorated QNameAttrOccur child.
	 */
	public PinhUndecoratedAccessErrorHandler(final NOriginInfo origin, final boolean isUniqueInvocation, final Object e, final Object q) {
		// e and q may be unevaluated thunks; they are stored as given and forced later by the
		// getters.
		super(origin, isUniqueInvocation);
		this.child_e = e;
		this.child_q = q;
	}

	/**
	 * This defaults isUniqueInvocation to false.
	 */
	public PinhUndecoratedAccessErrorHandler(final NOriginInfo origin, final Object e, final Object q) {
		this(origin, false, e, q);
	}

	/**
	 * This leaves the origin null.
	 */
	public PinhUndecoratedAccessErrorHandler(final boolean isUniqueInvocation, final Object e, final Object q) {
		this(null, isUniqueInvocation, e, q);
	}

	/**
	 * This leaves the origin null and isUniqueInvocation false.
	 */
	public PinhUndecoratedAccessErrorHandler(final Object e, final Object q) {
		this(null, e, q);
	}

	@Override
	public boolean isChildDecorable(final int childIndex) {
		switch (childIndex){
		case i_e:
			return true;
		case i_q:
			return true;
		default:
			return false;
		}
	}


	/*** Children ***/
	private Object child_e;
	public final DecoratedNode getChild_e() {
		// Util.demand forces the stored value, and the result is written back to the field, so
		// later calls reuse it instead of evaluating again.
		return (DecoratedNode)(this.child_e = Util.demand(this.child_e));
	}
	private Object child_q;
	public final DecoratedNode getChild_q() {
		return (DecoratedNode)(this.child_q = Util.demand(this.child_q));
	}

	@Override
	public Object getChild(final int index) {
		switch(index) {
		case i_e:
			return getChild_e();
		case i_q:
			return getChild_q();
		default:
			return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		// Unlike getChild, this returns the stored value without forcing it.
		switch(index) {
		case i_e:
			return this.child_e;
		case i_q:
			return this.child_q;
		default:
			return null;
		}
	}

	@Override
	public Lazy getChildDecSite(final int index) {
		// No child has a decoration site, so this returns null for every index.
		switch(index) {
		default:
			return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 2;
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
		// Undecorating returns the forward parent's undecorated node rather than a rebuilt copy of
		// this node.
		return context.getForwardParent().undecorate();
	}

	@Override
	public boolean hasForward() {
		// This node never forwards, so evalForward is not expected to be reached; it throws if it
		// is.
		return false;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:definition:core:inhUndecoratedAccessErrorHandler erroneously claimed to forward");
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
	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}

	@Override
	public String getName() { return "silver:compiler:definition:core:inhUndecoratedAccessErrorHandler"; }

	@Override
	public NExpr duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}

		return new PinhUndecoratedAccessErrorHandler(oi, this.child_e, this.child_q);
	}

	@Override
	public NExpr updateOriginInfo(final NOriginInfo oi) {
		// This builds a node with the same children and only the origin info replaced.
		return new PinhUndecoratedAccessErrorHandler(oi, this.child_e, this.child_q);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:Expr");
	}

	public static final RTTIManager.Prodleton<PinhUndecoratedAccessErrorHandler> prodleton = new Prodleton();

	@Override
	public RTTIManager.Prodleton<PinhUndecoratedAccessErrorHandler> getProdleton() {
		return prodleton;
	}

	public static final class Prodleton extends RTTIManager.Prodleton<PinhUndecoratedAccessErrorHandler> {

		@Override
		public PinhUndecoratedAccessErrorHandler constructDirect(final Object[] local_children, final Object annoForwards[]) {
			int i = 0;
			final Object e = local_children[i];
			i++;
			final Object q = local_children[i];
			i++;
			i = 0;

			return new PinhUndecoratedAccessErrorHandler(e, q);
		}

		@Override
		public PinhUndecoratedAccessErrorHandler reify(final NAST origAST, final ConsCell rules, final TypeRep expectedType, final NAST[] holeASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);

			// Type check
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");

			// The expected type must unify with plain Expr, or reify fails with a SilverError
			// naming both types.
			if (!TypeRep.unify(expectedType, givenType)) {
				throw new SilverError("reify is constructing " + expectedType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:inhUndecoratedAccessErrorHandler AST.");
			}

			// Check arity
			if (holeASTs.length != 2) {
				throw new SilverError("Production silver:compiler:definition:core:inhUndecoratedAccessErrorHandler expected " + 2 + " child(ren), but got " + holeASTs.length + ".");
			}

			// Check for exactly the annotations we expect
			final String[] expectedAnnotationNames = {};
			// The expected list is empty, so any annotation on the AST is rejected.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:core:inhUndecoratedAccessErrorHandler expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}

			// Attempt to obtain child reifications for children
			Object e = null;
			Object q = null;

			try {
				// Each child is reified as a decorated type, matching the @ children in
				// getTypeUnparse.
				e = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:Expr")), holeASTs[0]);
			} catch (SilverException sex) {
				// A child failure is wrapped with the production name, child name, arity and child
				// index, here 0.
				throw new ChildReifyTraceException("silver:compiler:definition:core:inhUndecoratedAccessErrorHandler", "e", holeASTs.length, 0, sex);
			}
			try {
				q = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur")), holeASTs[1]);
			} catch (SilverException sex) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:inhUndecoratedAccessErrorHandler", "q", holeASTs.length, 1, sex);
			}

			// The origin records the source AST and the rules, and is marked as set from
			// reification.
			return new PinhUndecoratedAccessErrorHandler(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), e, q);
		}

		@Override
		public int getAnnoCount() { return 0; }

		@Override
		public int getChildCount() { return 2; }

		@Override
		public String getName() { return "silver:compiler:definition:core:inhUndecoratedAccessErrorHandler"; }

		@Override
		public RTTIManager.Nonterminalton<NExpr> getNonterminalton() { return NExpr.nonterminalton; }

		@Override
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }

		public String[] getOccursInh() { return occurs_inh; }

		@Override
		public String[] getChildNames() { return childNames; }

		@Override
		public String[] getChildTypes() { return childTypes; }

		@Override
		public String getTypeUnparse() {
			// The @ on both children matches the DecoratedTypeRep used for them in reify and
			// Factory.getType.
			return "top::Expr ::= @e::Expr @q::QNameAttrOccur ";
		}

	}

	public static final NodeFactory<NExpr> factory = new Factory();

	public static final class Factory extends NodeFactory<NExpr> {

		@Override
		public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// children[0] becomes e and children[1] becomes q; annotations are ignored. The origin
			// comes from the calling context.
			return new PinhUndecoratedAccessErrorHandler(originCtx.makeNewConstructionOrigin(true), children[0], children[1]);
		}

		@Override
		public final AppTypeRep getType() {
			// This is the curried two-argument function type: decorated Expr, then decorated
			// QNameAttrOccur, returning an undecorated Expr.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:Expr"))), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur"))), new BaseTypeRep("silver:compiler:definition:core:Expr"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:core:inhUndecoratedAccessErrorHandler";
		}
	}
}
