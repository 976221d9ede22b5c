/*
 * Represents one node of the inhDecoratedAccessHandler production, an Expr with two decorated
 * children, e (an Expr) and q (a QNameAttrOccur), and supplies the tables the runtime reads for
 * that production. Each child is stored as a possibly unevaluated object and forced on first
 * access through getChild_e or getChild_q, which cache the result. Static arrays indexed by
 * attribute number hold the equations; initProductionAttributeDefinitions fills only the unparse
 * and typerep slots, and it must run before those slots are read or they stay null. Prodleton
 * rebuilds nodes from an AST by reflection, while Factory and constructDirect build them from
 * children that are already in hand.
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

import silver.compiler.definition.type.NType;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PinhDecoratedAccessHandler extends NExpr {


// Constructor
	public PinhDecoratedAccessHandler(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_e, final Object c_q) {
		// The superclass keeps the origin and uniqueness flag; the children are stored exactly as
		// passed, so they may still be unevaluated thunks.
		super(origin, isUniqueInvocation);
		this.child_e = c_e;
		this.child_q = c_q;
	}
	public PinhDecoratedAccessHandler(final NOriginInfo origin, final Object c_e, final Object c_q) {
		// Defaults the uniqueness flag to false.
		this(origin, false, c_e, c_q);
	}
	public PinhDecoratedAccessHandler(final boolean isUniqueInvocation, final Object c_e, final Object c_q) {
		// Passes a null origin, so the node carries no origin information.
		this(null, isUniqueInvocation, c_e, c_q);
	}
	public PinhDecoratedAccessHandler(final Object c_e, final Object c_q) {
		this(null, c_e, c_q);
	}


// Child accessors
	public final static int i_e = 0;
	/**
	 * These indices match the switch cases in getChild, getChildLazy and isChildDecorable, and the
	 * attribute lookups in the equations below.
	 */
	public final static int i_q = 1;
	
	/**
	 * Holds either the unforced value or, after the first getChild_e call, the forced
	 * DecoratedNode.
	 */
	private Object child_e;
	public final DecoratedNode getChild_e() {
		// Util.demand forces the stored value; the cast throws ClassCastException if the result is
		// not a DecoratedNode.
		final DecoratedNode result = (DecoratedNode)Util.demand(child_e);
		// Writing the result back means later calls skip evaluation and return the same node.
		child_e = result;
		return result;
	}
	private Object child_q;
	public final DecoratedNode getChild_q() {
		final DecoratedNode result = (DecoratedNode)Util.demand(child_q);
		child_q = result;
		return result;
	}
	
	/**
	 * Both children are decorated; any index other than 0 or 1 reports false.
	 */
	public boolean isChildDecorable(int index) {
		switch(index) {
		case 0:
			return true;
		case 1:
			return true;
		default:
			return false;
		}
		
	}
	
	/**
	 * Forces and caches the child; indices outside 0..1 give null rather than an exception.
	 */
	public Object getChild(final int index) {
		switch (index) {
		case 0:
			return getChild_e();
		case 1:
			return getChild_q();
		default:
			return null;
		}
		
	}
	
	/**
	 * Returns the raw stored object without forcing it, so the result is a thunk or a node
	 * depending on whether getChild ran earlier.
	 */
	public Object getChildLazy(int index) {
		switch (index) {
		case 0:
			return child_e;
		case 1:
			return child_q;
		default:
			return null;
		}
		
	}
	
	/**
	 * No child has a decoration site, so every index yields null.
	 */
	public Lazy getChildDecSite(int i) {
		switch (i) {
		default:
			return null;
		}
		
	}
	
	public final int getNumberOfChildren() {
		return 2;
	}
	
	
// Occurs checking
	
	public Lazy getSynthesized(final int i) {
		// Slots without an equation in the static table hold null, and an index past
		// NExpr.num_syn_attrs throws ArrayIndexOutOfBoundsException.
		return synthesizedAttributes[i];
	}
	
	
	public Lazy[] getLocalInheritedAttributes(final int i) {
		return localInheritedAttributes[i];
	}
	
	public Lazy[] getChildInheritedAttributes(final int i) {
		return childInheritedAttributes[i];
	}
	
	
// Equation attributes
	public Node evalUndecorate(final DecoratedNode context) {
		// Undecorating delegates to the forward parent of the context, not to this node's own
		// children.
		return context.getForwardParent().undecorate();
	}
	
	public boolean hasForward() {
		return false;
	}
	
	public Node evalForward(final DecoratedNode context) {
		// Reached only if a caller ignores hasForward returning false.
		throw new SilverInternalError("Production silver:compiler:definition:core:inhDecoratedAccessHandler erroneously claimed to forward");
	}
	
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	
	
// Local accessors
	public boolean getLocalIsForward(final int i) {
		return localIsForward[i];
	}
	
	public boolean isLocalDecorable(int i) {
		return localDecorable[i];
	}
	
	public Lazy getLocal(final int i) {
		return localAttributes[i];
	}
	
	public Lazy getLocalDecSite(final int i) {
		return localDecSites[i];
	}
	
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	
	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}
	
// to String methods
	public String getName() {
		return "silver:compiler:definition:core:inhDecoratedAccessHandler";
	}
	
	/**
	 * The copy reuses child_e and child_q as stored, so it shares any forced or unforced children
	 * with this node, and its uniqueness flag is false.
	 */
	public NExpr duplicate(final Node redex, final ConsCell forwardRules) {
		// the copy's origin points back at this node, and at the redex if there is one
		final NOriginInfo oi;
		// When a redex exists, forwardRules is passed twice: once with the redex and once as the
		// rule list of the new origin.
		if (redex != null) {
			oi = (NOriginInfo)new PoriginAndRedexOriginInfo(this,
					(Object)redex, (Object)forwardRules,
					Boolean.valueOf((boolean)true),
					(Object)forwardRules, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = (NOriginInfo)new PoriginOriginInfo(this,
					Boolean.valueOf((boolean)true),
					(Object)forwardRules, OriginsUtil.SET_AT_NEW_OIT);
		}
		
		// invoke the constructor
		return new PinhDecoratedAccessHandler(oi, this.child_e, this.child_q);
	}
	
	public NExpr updateOriginInfo(NOriginInfo oi) {
		// Only the origin changes; the children are shared with this node.
		return new PinhDecoratedAccessHandler(oi, this.child_e, this.child_q);
	}
	
	
	public final TypeRep getType() {
		// Builds a new BaseTypeRep on each call instead of caching one.
		return new BaseTypeRep("silver:compiler:definition:core:Expr");
	}
	
	
	public final static String[] childNames = { "e", "q", };
	
	/**
	 * One null entry per child, in the same order as childNames.
	 */
	public final static String[] childTypes = { null, null, };
	
	/**
	 * This count sizes every per-local table below, so they all share the same length.
	 */
	public final static int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_inhDecoratedAccessHandler;
	public final static String[] occurs_local = new String[num_local_attrs];
	
	/**
	 * Indexed by the attribute numbers in Init; a slot left null has no equation in this
	 * production.
	 */
	public final static Lazy[] synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];
	static void initProductionAttributeDefinitions() {
	// Unparse joins e's unparse, a ".", and q's unparse with the String semigroup append. For
	// example, "x" and "a" give "x.a". The inner append is wrapped in a Thunk, so q's unparse is
	// evaluated only when the outer append demands it.
	synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			
			return (Object)((Isilver_core_Semigroup_String)(new Isilver_core_Semigroup_String())).getMember_append().invoke(new OriginContext(context.getNode(), null),new Object[]{context.childDecoratedSynthesizedLazy(i_e, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr),new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return (Object)((Isilver_core_Semigroup_String)(new Isilver_core_Semigroup_String())).getMember_append().invoke(new OriginContext(context.getNode(), null),new Object[]{new StringCatter("."),context.childDecoratedSynthesizedLazy(i_q, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameAttrOccur)},null);}})},null);		}
		
		// Reports where this equation is defined in the grammar source, as start and end
		// line/column plus character offsets.
		public final NLocation getSourceLocation() {
			return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/Expr.sv", 571,16,571,45,19886,19915);
		}
	};
	
	
	
	synthesizedAttributes[Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			
			// The type of the whole expression is a copy of q's typerep made by attrAccessCopy.
			// Child e is not consulted here.
			return (Object)new OriginContext(context.getNode(), null).attrAccessCopy((NType)context.childDecorated(i_q).synthesized(Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_QNameAttrOccur));		}
		
		public final NLocation getSourceLocation() {
			return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/Expr.sv", 573,16,573,25,19936,19945);
		}
	};
	
	
	};
	
	/**
	 * Each child gets its own inherited-equation table, sized by that child's nonterminal; the
	 * slots are left empty here.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	static {
		childInheritedAttributes[0] = new Lazy[NExpr.num_inh_attrs];
		childInheritedAttributes[1] = new Lazy[NQNameAttrOccur.num_inh_attrs];
	};
	  
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];
	
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	
	
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	
	/**
	 * -1 for each child, meaning no inherited-context type variable is associated with it.
	 */
	public final static int[] childInhContextTypeVars = { -1, -1, };
	public final static int[] localInhContextTypeVars = new int[num_local_attrs];
	
	public final static class Prodleton extends RTTIManager.Prodleton<PinhDecoratedAccessHandler> {
		
		public PinhDecoratedAccessHandler reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Checked only when Java assertions are enabled.
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
			// The requested result type must unify with Expr; otherwise reification stops with a
			// SilverError.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:inhDecoratedAccessHandler AST.");
			}
			
			// Check for proper numbers of children and annotations
			if (childASTs.length != 2) {
				throw new SilverError("Production silver:compiler:definition:core:inhDecoratedAccessHandler expected 2 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = { };
			// This production takes no annotations, so any annotation name at all is rejected.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:core:inhDecoratedAccessHandler expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			
			// The many reifications.
			Object c_e = null;
			// Reifies child 0 as a decorated Expr. A failure is wrapped with the production name,
			// child name, child count 2 and index 0, so the error trace shows which child failed.
			try { c_e = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:Expr")), childASTs[0]);; } catch (SilverException e) { throw new ChildReifyTraceException("silver:compiler:definition:core:inhDecoratedAccessHandler", "e", 2, 0, e); }
			Object c_q;
			try { c_q = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur")), childASTs[1]);; } catch (SilverException e) { throw new ChildReifyTraceException("silver:compiler:definition:core:inhDecoratedAccessHandler", "q", 2, 1, e); }
			
			// The origin records the source AST and marks the node as coming from reification.
			return new PinhDecoratedAccessHandler(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), (Object)c_e, (Object)c_q);		}
		
		public PinhDecoratedAccessHandler constructDirect(final Object[] children, final Object[] annotations) {
			// Takes the first two elements in order; extra elements and the annotations array are
			// ignored.
			int counter = 0;
			final Object c_e = children[counter];
			counter++;
			final Object c_q = children[counter];
			counter++;
			counter = 0;
			// Built with no origin and with the uniqueness flag false.
			return new PinhDecoratedAccessHandler ((Object)c_e, (Object)c_q);
		}
		
		public String getName() {
			return "silver:compiler:definition:core:inhDecoratedAccessHandler";
		}
		
		public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
			return NExpr.nonterminalton;
		}
		
		public String getTypeUnparse() {
			// The @ marks on e and q match the DecoratedTypeRep children declared by reify and
			// Factory.getType.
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
	
	public RTTIManager.Prodleton<PinhDecoratedAccessHandler> getProdleton() {
		return prodleton;
	}
	
	/**
	 * One shared Prodleton serves every instance through getProdleton.
	 */
	public final static RTTIManager.Prodleton<PinhDecoratedAccessHandler> prodleton = new Prodleton();
	
	
	
	public final static NodeFactory<NExpr> factory = new Factory();
	
	public final static class Factory extends NodeFactory<NExpr> {
	
		public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from the calling context, and children[0] and children[1] are
			// passed on unforced.
			return new PinhDecoratedAccessHandler(originCtx.makeNewConstructionOrigin(true), children[0], children[1]);
		}
	
		public final AppTypeRep getType() {
			// Curried function type: a two-parameter function applied to Decorated Expr, then
			// Decorated QNameAttrOccur, producing Expr.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}),new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:Expr"))),new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur"))),new BaseTypeRep("silver:compiler:definition:core:Expr"));
		}
	
		public final String toString() {
			return "silver:compiler:definition:core:inhDecoratedAccessHandler";
		}
	
	}
	
}
