/*
 * Models an expression node with two children, `e` (an `Expr`) and `q` (a `QNameAttrOccur`), both
 * decorable. The node defines only `unparse` itself and gets every other attribute by forwarding.
 * When forwarding, it reads `q`'s `found` attribute. If that is false, it forwards to a
 * `PunknownDclAccessHandler` built from both children. Otherwise it decorates `q`'s `attrDcl`,
 * takes that declaration's `decoratedAccessHandler` factory, and lets the factory build the
 * forward from the same two children. Attribute slots live in static tables shared by every
 * instance and filled by `initProductionAttributeDefinitions`, while `Prodleton` and `Factory`
 * build instances from an AST or from a child array.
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

public final class PdecoratedAccessHandler extends NExpr {

	// Child indices
	public static final int i_e = 0;
	public static final int i_q = 1;

	// Children
	private Object child_e;
	private Object child_q;

	// Child Access
	public final DecoratedNode getChild_e() {
		// Forces the stored child, which may still be lazy, and writes the result back so later
		// reads reuse the forced node instead of evaluating again.
		DecoratedNode result = (DecoratedNode)Util.demand(child_e);
		child_e = result;
		return result;
	}
	public final DecoratedNode getChild_q() {
		DecoratedNode result = (DecoratedNode)Util.demand(child_q);
		child_q = result;
		return result;
	}

	@Override
	public boolean isChildDecorable(final int child) {
		// Both children are decorable; any index other than 0 or 1 falls through to false.
		switch (child) {
			case 0:
				return true;
			case 1:
				return true;
		}
		return false;
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0:
				return getChild_e();
			case 1:
				return getChild_q();
		}
		// An out-of-range index yields null rather than an exception.
		return null;
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0:
				// Returns the raw field, which holds the forced node rather than the constructor
				// argument once `getChild_e` has run.
				return this.child_e;
			case 1:
				return this.child_q;
		}
		return null;
	}

	@Override
	public Lazy getChildDecSite(final int index) {
		// The switch has no cases, so no child has a decoration site and every index returns null.
		switch (index) {
		}
		return null;
	}

	@Override
	public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override
	public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override
	public Lazy[] getLocalInheritedAttributes(final int index) { return localInheritedAttributes[index]; }

	// Child Count
	@Override
	public final int getNumberOfChildren() {
		return 2;
	}

	public static final String[] childNames = {"e", "q"};
	public static final String[] childTypes = {null, null};

	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_decoratedAccessHandler;

	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * There is one row per child, and each row is sized by the inherited-attribute count of that
	 * child's nonterminal. Row 0 uses the `Expr` count that `num_inh_attrs` gives here, and row 1
	 * uses `NQNameAttrOccur`'s count.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	static {
		childInheritedAttributes[0] = new Lazy[num_inh_attrs];
		childInheritedAttributes[1] = new Lazy[silver.compiler.definition.core.NQNameAttrOccur.num_inh_attrs];
	}
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	// Inherited contexts
	public static final int[] childInhContextTypeVars = {-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Stores the children unforced; they are demanded only when a getter or the decorated context
	 * asks for them.
	 */
	public PdecoratedAccessHandler(final NOriginInfo origin, final boolean isUnique, final Object c_e, final Object c_q) {
		super(origin, isUnique);

		child_e = c_e;
		child_q = c_q;
	}

	public PdecoratedAccessHandler(final NOriginInfo origin, final Object c_e, final Object c_q) {
		// Defaults `isUnique` to false; the two shorter constructors below also pass a null
		// origin.
		this(origin, false, c_e, c_q);
	}

	public PdecoratedAccessHandler(final boolean isUnique, final Object c_e, final Object c_q) {
		this(null, isUnique, c_e, c_q);
	}

	public PdecoratedAccessHandler(final Object c_e, final Object c_q) {
		this(null, c_e, c_q);
	}

	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		// Undecorating follows the forward parent, so the node this one was forwarded from is what
		// gets undecorated.
		return context.getForwardParent().undecorate();
	}

	@Override
	public boolean hasForward() {
		return true;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		// The `not` of `q`'s `found` picks the branch. If `found` is false, `not` gives true and
		// an unknown-declaration handler is built. If `found` is true, `q`'s `attrDcl` is
		// decorated with this context, and its `decoratedAccessHandler` factory is invoked on the
		// same lazy children. Either result goes through `duplicateForForwarding` with this node
		// as the redex.
		return ((Boolean)(((new Isilver_core_HeytingAlgebra_Boolean()).getMember_not()).invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameAttrOccur)}, null))).booleanValue() ? ((new PunknownDclAccessHandler(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, context.childDecoratedLazy(0), context.childDecoratedLazy(1))).duplicateForForwarding(context.getNode(), "Expr.sv:552:14")) : (((NExpr)(((NodeFactory)(((Decorable)(context.childDecorated(1).synthesized(Init.silver_compiler_definition_core_attrDcl__ON__silver_compiler_definition_core_QNameAttrOccur))).decorate(context, (Lazy[])(null), (Lazy)(null)).synthesized(Init.silver_compiler_definition_core_decoratedAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo))).invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedLazy(0), context.childDecoratedLazy(1)}, null))).duplicateForForwarding(context.getNode(), "Expr.sv:552:14"));
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return PdecoratedAccessHandler.forwardInheritedAttributes;
	}

	@Override
	public boolean getLocalIsForward(final int i) {
		return PdecoratedAccessHandler.localIsForward[i];
	}

	@Override
	public boolean isLocalDecorable(final int i) {
		return PdecoratedAccessHandler.localDecorable[i];
	}

	@Override
	public Lazy getLocal(final int i) {
		return PdecoratedAccessHandler.localAttributes[i];
	}

	@Override
	public Lazy getLocalDecSite(final int i) {
		return PdecoratedAccessHandler.localDecSites[i];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return PdecoratedAccessHandler.num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:decoratedAccessHandler";
	}

	@Override
	public NExpr duplicate(final Node redexContainer, final ConsCell redexNotes) {
		final NOriginInfo oi;
		// With a redex container the new origin records both this node and the container plus
		// notes; without one it records only this node.
		if (redexContainer != null)
			oi = new PoriginAndRedexOriginInfo(this, redexContainer, redexNotes, Boolean.valueOf(true), redexNotes, OriginsUtil.SET_AT_NEW_OIT);
		else
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), redexNotes, OriginsUtil.SET_AT_NEW_OIT);
		// The copy takes the current child fields, which may already hold forced decorated nodes.
		return new PdecoratedAccessHandler(oi, this.child_e, this.child_q);
	}

	@Override
	public NExpr updateOriginInfo(final NOriginInfo oi) {
		// Only the origin changes; both children carry over unchanged.
		return new PdecoratedAccessHandler(oi, this.child_e, this.child_q);
	}

	// Type Management
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:Expr");
	}

	static void initProductionAttributeDefinitions() {
		// Builds `e`'s unparse, then a dot, then `q`'s unparse. For example, "x" and "pp" give
		// "x.pp". The dot-and-`q` part sits in a `Thunk`, so it is evaluated only when `append`
		// demands its second argument.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return (((new Isilver_core_Semigroup_String()).getMember_append()).invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr),new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return (((new Isilver_core_Semigroup_String()).getMember_append()).invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter("."),context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameAttrOccur)}, null)); } })}, null));
			}

			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/Expr.sv", Integer.valueOf(549), Integer.valueOf(16), Integer.valueOf(549), Integer.valueOf(45), Integer.valueOf(19179), Integer.valueOf(19208));
			}
		};
	}

	// RTTI management
	public static final RTTIManager.Prodleton<PdecoratedAccessHandler> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PdecoratedAccessHandler> {
		public PdecoratedAccessHandler reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// This check runs only when assertions are enabled; the named checks below always run.
			assert annotationNames.length == annotationASTs.length;

			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
			// Fails unless the requested result type unifies with `Expr`.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() +
										", but found " + givenType.toString() + " production silver:compiler:definition:core:decoratedAccessHandler AST.");
	 		}

			// Exactly two child ASTs are accepted; any other count raises a `SilverError`
			// reporting the count found.
			if (childASTs.length != 2) {
				throw new SilverError("Production silver:compiler:definition:core:decoratedAccessHandler expected " + 2 + " child(ren), but got " + childASTs.length + ".");
			}
			// Compares against an empty array, so any supplied annotation name makes the check
			// fail.
			final String[] expectedAnnotationNames = new String[0];
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:core:decoratedAccessHandler expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}

			Object c_e = null;
			// Each child is reified as a decorated type. A failure is wrapped with the child's
			// name, the child count 2 and that child's index, so the trace shows which child
			// broke.
			try {
				c_e = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:Expr")), childASTs[0]);
			} catch (SilverException se) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:decoratedAccessHandler", "e", 2, 0, se);
			}
			Object c_q = null;
			try {
				c_q = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur")), childASTs[1]);
			} catch (SilverException se) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:decoratedAccessHandler", "q", 2, 1, se);
			}

			// The origin is marked as coming from reification and keeps the original AST and
			// rules.
			return new PdecoratedAccessHandler(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_e, c_q);
		}
		public PdecoratedAccessHandler constructDirect(final Object[] children, final Object[] annotations) {
			int counter = 0;

			// Takes children in order, index 0 as `e` and index 1 as `q`; annotations are not
			// read.
			final Object c_e = children[counter];
			counter++;
			final Object c_q = children[counter];
			counter++;
			counter = 0;

			return new PdecoratedAccessHandler(c_e, c_q);
		}

		public String getName() {
			return "silver:compiler:definition:core:decoratedAccessHandler";
		}

		public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
			return NExpr.nonterminalton;
		}
		public String getTypeUnparse() {
			// The `@` marks show that both children are taken already decorated, matching the
			// decorated child types used in reify and in `Factory.getType`.
			return "top::Expr ::= @e::Expr @q::QNameAttrOccur ";
		}

 		public int getChildCount() {
 			return 2;
 		}
		public int getAnnoCount() {
 			return 0;
 		}

		public String[] getOccursInh() {
			return occurs_inh;
		}

 		public String[] getChildNames() {
 			return childNames;
 		}
 		public String[] getChildTypes() {
 			return childTypes;
 		}

 		public Lazy[][] getChildInheritedAttributes() {
 			return childInheritedAttributes;
 		}
	}

	@Override
	public RTTIManager.Prodleton<PdecoratedAccessHandler> getProdleton() {
		return prodleton;
	}

	// Node factory
	public static final NodeFactory<NExpr> factory = new Factory();
	public static final class Factory extends NodeFactory<NExpr> {
		public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Reads children 0 and 1 as `e` and `q`, with an origin made from the calling context.
			return new PdecoratedAccessHandler(originCtx.makeNewConstructionOrigin(true), children[0], children[1]);
		}
		public final AppTypeRep getType() {
			// Curried function type: decorated `Expr`, then decorated `QNameAttrOccur`, giving
			// `Expr`.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:Expr"))), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur"))), new BaseTypeRep("silver:compiler:definition:core:Expr"));
		}
		public final String toString() {
			return "silver:compiler:definition:core:decoratedAccessHandler";
		}
	}
}
