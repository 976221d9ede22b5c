/*
 * Defines an expression node whose children are an already decorated expression e and an
 * attribute-occurrence name q. Apart from its unparse string, it computes nothing itself and
 * forwards to another Expr instead. evalForward reads q's found attribute and builds either an
 * unknown-declaration handler or whatever the attribute declaration's own undecoratedAccessHandler
 * factory makes from e and q. Equations sit in static tables shared by every instance, and the
 * accessor overrides only index into them. Factory and Prodleton let the runtime build the node
 * from a child array or reify it from an AST.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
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

import java.util.Arrays;

import silver.core.Isilver_core_HeytingAlgebra_Boolean;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PundecoratedAccessHandler extends NExpr {
		/**
		 * Child indices used by childNames, childInheritedAttributes and the getChild switches;
		 * they must match the order children are passed to the constructors.
		 */
		public static final int i_e = 0;
		public static final int i_q = 1;
	public static final String[] childNames = new String[] {"e", "q"};
	/**
	 * The local attribute count comes from Init and sizes every per-local table below, so all of
	 * them share one index space.
	 */
	public static final String[] childTypes = new String[] {null, null};public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_undecoratedAccessHandler;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by Expr's synthesized attribute ids; this class fills only the unparse slot in
	 * initProductionAttributeDefinitions.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];
	/**
	 * One inherited-equation table per child, each sized by that child's own nonterminal: Expr for
	 * e, QNameAttrOccur for q.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	static {
		childInheritedAttributes[i_e] = new Lazy[NExpr.num_inh_attrs];
		childInheritedAttributes[i_q] = new Lazy[NQNameAttrOccur.num_inh_attrs];
	}

	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * Inherited equations handed to the forwarded tree; this class puts nothing into it.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];

	public static final boolean localIsForward[] = new boolean[num_local_attrs];
	/**
	 * -1 for both children marks that neither has an inherited-context type variable.
	 */
	public static final int[] childInhContextTypeVars = new int[] { -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

		/**
		 * Each field holds whatever the constructor was given, possibly a thunk, until the first
		 * getChild_ call replaces it with the demanded node.
		 */
		private Object child_e;
		private Object child_q;

	/**
	 * The other constructors fall through to this one, defaulting origin to null and
	 * isUniqueGraphRoot to false.
	 */
	public PundecoratedAccessHandler(final NOriginInfo origin, final boolean isUniqueGraphRoot, final Object c_e, final Object c_q) {
		super(origin, isUniqueGraphRoot);
			this.child_e = c_e;
			this.child_q = c_q;
	}

	public PundecoratedAccessHandler(final NOriginInfo origin, final Object c_e, final Object c_q) {
		this(origin, false, c_e, c_q);
	}

	public PundecoratedAccessHandler(final boolean isUniqueGraphRoot, final Object c_e, final Object c_q) {
		this(null, isUniqueGraphRoot, c_e, c_q);
	}

	public PundecoratedAccessHandler(final Object c_e, final Object c_q) {
		this(null, c_e, c_q);
	}

		public final DecoratedNode getChild_e() {
			// Util.demand forces the child, and the write-back lets later calls and getChildLazy
			// return the evaluated node instead of re-running a thunk; the cast fails if the child
			// is not a DecoratedNode.
			final DecoratedNode result = (DecoratedNode)Util.demand(child_e);
			child_e = result;
			return result;
	}

		public final DecoratedNode getChild_q() {
			final DecoratedNode result = (DecoratedNode)Util.demand(child_q);
			child_q = result;
			return result;
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
			case i_e:	return true;
			case i_q:	return true;
			default: return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch(index) {
			case i_e:	return getChild_e();
			case i_q:	return getChild_q();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
			case i_e:	return child_e;
			case i_q:	return child_q;
			default: return null;
		}
	}

	@Override
	public Lazy getChildDecSite(final int index) {
		// No child has a decoration site here, so every index, valid or not, yields null.
		switch(index) {
			default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		// Must agree with the two index constants and with the Prodleton's child count.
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
		// Undecorating yields the undecoration of the node this one is forwarded from, not a
		// rebuilt copy of this production.
		return context.getForwardParent().undecorate();
	}

	@Override
	public boolean hasForward() {
		return true;
	}

	/**
	 * Both branches receive e and q as lazy decorated children, so neither child is forced just to
	 * build the forward. In the found branch, q's attrDcl is decorated under this context with no
	 * inherited attributes, and its undecoratedAccessHandler must be a NodeFactory, invoked with
	 * the array of e then q. The chosen node then goes through duplicateForForwarding with the
	 * current node, so its origin records where the forward came from.
	 */
	@Override
	public Node evalForward(final DecoratedNode context) {
		// Unknown attributes get the unknown handler; otherwise the attribute's own undecorated access handler is used.
		return (((Boolean)new Isilver_core_HeytingAlgebra_Boolean().getMember_not().invoke(new OriginContext(context.getNode(), null),
				new Object[] {context.childDecoratedSynthesizedLazy(i_q, Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameAttrOccur)}, null)).booleanValue() ?
		( new PunknownDclAccessHandler(
			new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true,
			context.childDecoratedLazy(i_e), context.childDecoratedLazy(i_q)) ) :
		( (NExpr)((NodeFactory<?>)((Decorable)context.childDecorated(i_q).synthesized(Init.silver_compiler_definition_core_attrDcl__ON__silver_compiler_definition_core_QNameAttrOccur))
			.decorate(context, (Lazy[])null, (Lazy)null)
			.synthesized(Init.silver_compiler_definition_core_undecoratedAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo)).invoke(new OriginContext(context.getNode(), null),
			new Object[] {
				context.childDecoratedLazy(i_e),
				context.childDecoratedLazy(i_q)}, null)
		)).duplicateForForwarding(context.getNode(), "Expr.sv:492:14");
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

	public final static class Factory extends NodeFactory<NExpr> {
		public Factory() { super(); }

		@Override
		public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PundecoratedAccessHandler(
				originCtx.makeNewConstructionOrigin(true),
				children[0], children[1]);
		}

		@Override
		public final AppTypeRep getType() { return
			new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {
			}), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:Expr"))), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur"))), new BaseTypeRep("silver:compiler:definition:core:Expr"));
		}

		@Override
		public final String toString() { return "silver:compiler:definition:core:undecoratedAccessHandler"; }
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:undecoratedAccessHandler";
	}

	@Override
	public NExpr duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi;
		if(redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PundecoratedAccessHandler(oi, child_e, child_q);
	}

	@Override
	public NExpr updateOriginInfo(final NOriginInfo oi) {
		// Keeps the same children and replaces only the origin information.
		return new PundecoratedAccessHandler(oi, child_e, child_q);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:Expr");
	}

	
	/**
	 * One shared instance per production, returned by getProdleton for runtime type lookups.
	 */
	public static final RTTIManager.Prodleton<PundecoratedAccessHandler> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PundecoratedAccessHandler> {

		public Prodleton() {  }

		//Exactly two children.
		@Override
		public PundecoratedAccessHandler reify(final NAST origAST, final ConsCell rules, final TypeRep resultType,
				final NAST[] childASTs, final String[] annotationNames,
				final NAST[] annotationASTs) {

			// Names and ASTs are paired by position, so their lengths must agree; this is checked
			// only when assertions are enabled.
			assert annotationNames.length == annotationASTs.length;

			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
			// For example, a requested result type of String does not unify with Expr, so
			// reification stops here before any child is read.
			if(!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString()
						+ ", but found " + givenType.toString() + " production silver:compiler:definition:core:undecoratedAccessHandler AST.");
			if(childASTs.length != 2)
				throw new SilverError("Production silver:compiler:definition:core:undecoratedAccessHandler expected 2 child(ren), but got " + childASTs.length + ".");

			final String[] expectedAnnotationNames = new String[] {};
			// The expected list is empty, so any annotation at all makes the arrays unequal and
			// throws.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:compiler:definition:core:undecoratedAccessHandler expected "
						+ Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " +
						Util.namesToString(annotationNames, "none") + ".");

			Object c_e = null;
			// e is reified as a Decorated Expr, matching the @e child in the type unparse.
			try {
				c_e = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:Expr")), childASTs[0]);
			}
			catch(SilverException e) {
				// The wrapper names the child e, the child count 2 and position 0, so a failure
				// deep in the AST traces back to this child.
				throw new ChildReifyTraceException("silver:compiler:definition:core:undecoratedAccessHandler", "e", 2, 0, e);
			}

			Object c_q = null;
			try {
				c_q = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur")), childASTs[1]);
			}
			catch(SilverException e) {
				// Same wrapping for q at position 1.
				throw new ChildReifyTraceException("silver:compiler:definition:core:undecoratedAccessHandler", "q", 2, 1, e);
			}

			// The origin points at the source AST together with the reification rules, marked as
			// set by reification.
			return new PundecoratedAccessHandler(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_e, c_q);
		}

		@Override
		public PundecoratedAccessHandler constructDirect(final Object[] children, final Object[] annotations) {
			// Children are read by position: extra entries are ignored, fewer than two throws an
			// index exception, and annotations are unused.
			int counter = 0;

			final Object c_e = children[counter];
			counter++;

			final Object c_q = children[counter];
			counter++;

			counter = 0;
			return new PundecoratedAccessHandler(c_e, c_q);
		}

		@Override
		public String getName() {
			return "silver:compiler:definition:core:undecoratedAccessHandler";
		}

		@Override
		public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
			return NExpr.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			// The @ markers show that both children are taken already decorated, matching the
			// DecoratedTypeRep child types used in reify.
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
			return PundecoratedAccessHandler.occurs_inh;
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
	public RTTIManager.Prodleton<PundecoratedAccessHandler> getProdleton() {
		return prodleton;
	}

	
	/**
	 * Shared Factory instance used wherever this production is passed as a function value.
	 */
	public final static NodeFactory<NExpr> factory = new Factory();

	/**
	 * Installs the unparse equation into the shared synthesized table, so it affects every
	 * instance of this production.
	 */
	static void initProductionAttributeDefinitions() {

		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Appends e's unparse to the delayed rest; for example, unparse "x" for e and "a"
				// for q gives "x.a".
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null),
					new Object[] {
					context.childDecoratedSynthesizedLazy(i_e, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr),
					new Thunk<Object>(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							// Held in a Thunk, so the "." and q's unparse are computed only when
							// the outer append demands them.
							return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null),
								new Object[] {
								new StringCatter("."),
								context.childDecoratedSynthesizedLazy(i_q, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameAttrOccur)}, null);
						}
					})}, null);
			}
			@Override
			public final NLocation getSourceLocation() {
				// Gives the span of the unparse equation in the grammar source, for use in error
				// traces.
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/Expr.sv", 489, 16, 489, 45, 17085, 17114);
			}
		};
	}

	
}
