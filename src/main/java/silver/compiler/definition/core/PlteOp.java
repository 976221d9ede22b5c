/*
 * Defines the `lteOp` production, the expression node for `e1 <= e2`, with children `e1`, an
 * operator token and `e2`. The node does not compute a comparison itself: `evalForward` rewrites
 * it into a call to `silver:core:lte(e1, e2)`, and attributes it does not define are taken from
 * that forward tree. It defines only the `unparse` attribute itself, which joins the children's
 * unparse strings around `" <= "`. Children are held lazily and forced on first access. The nested
 * `Prodleton` and `Factory` classes rebuild or construct the node at runtime, from an AST or from
 * a plain array of children.
 */
package silver.compiler.definition.core;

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
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Each child field may hold either a value or an unevaluated thunk until a getter forces it. The
 * static arrays are shared by every instance and are filled by the static initializer and by
 * `initProductionAttributeDefinitions`.
 */
public final class PlteOp extends NExpr {
	/**
	 * Child indices used by every index-based accessor below; they must match the order of
	 * `childNames` and the constructor parameters.
	 */
	public static final int i_e1 = 0;
	public static final int i_op = 1;
	public static final int i_e2 = 2;
	public static final String[] childNames = { "e1", "op", "e2" };
	/**
	 * The null entry marks the operator token as a terminal rather than a nonterminal, so it has
	 * no attribute slots and is never decorated.
	 */
	public static final String[] childTypes = { "silver:compiler:definition:core:Expr", null, "silver:compiler:definition:core:Expr" };
	/**
	 * The local-attribute count is taken from `Init`, so all local arrays are sized to the number
	 * of locals registered there for this production.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_lteOp;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by `NExpr` synthesized-attribute number; slots left null have no equation here and
	 * are resolved through the forward.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];
	/**
	 * One slot per child, but only indices 0 and 2 receive arrays in the static initializer; slot
	 * 1 stays null to match `isChildDecorable`.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Every child has -1 here, meaning no child's inherited context depends on a type variable.
	 */
	public static final int[] childInhContextTypeVars = {-1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Holds a thunk or a forced value; `getChild_e1` overwrites it with the forced `NExpr` after
	 * first use.
	 */
	private Object child_e1;
	private Object child_op;
	private Object child_e2;

	static {
		// only the decorable children (e1, e2) carry inherited attributes
		childInheritedAttributes[0] = new Lazy[NExpr.num_inh_attrs];
		childInheritedAttributes[2] = new Lazy[NExpr.num_inh_attrs];
	}
/**
 * Primary constructor. The other three constructors fill in a null origin and/or `false` for
 * `isUniqueInvocation`, then delegate here.
 */
public  PlteOp(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_e1, final Object c_op, final Object c_e2) {
		super(origin, isUniqueInvocation);
		this.child_e1 = c_e1;
		this.child_op = c_op;
		this.child_e2 = c_e2;
	}
public  PlteOp(final NOriginInfo origin, final Object c_e1, final Object c_op, final Object c_e2) {
		this(origin, false, c_e1, c_op, c_e2);
	}
public  PlteOp(final boolean isUniqueInvocation, final Object c_e1, final Object c_op, final Object c_e2) {
		this(null, isUniqueInvocation, c_e1, c_op, c_e2);
	}
public  PlteOp(final Object c_e1, final Object c_op, final Object c_e2) {
		this(null, c_e1, c_op, c_e2);
	}
/**
 * Forces the child through `Util.demand` and stores the result back into the field, so any thunk
 * is evaluated at most once per node.
 */
public final NExpr getChild_e1() {
		NExpr result = (NExpr)Util.demand(this.child_e1);
		this.child_e1 = result;
		return result;
	}
/**
 * Same force-and-cache pattern as `getChild_e1`. The cast fails if the stored value is not an
 * `LTEQ_t` token.
 */
public final TLTEQ_t getChild_op() {
		TLTEQ_t result = (TLTEQ_t)Util.demand(this.child_op);
		this.child_op = result;
		return result;
	}
public final NExpr getChild_e2() {
		NExpr result = (NExpr)Util.demand(this.child_e2);
		this.child_e2 = result;
		return result;
	}
/**
 * Only the two expression children can be decorated. Index 1 and any out-of-range index report
 * false.
 */
public boolean isChildDecorable(final int index) {
		switch(index) {
			case 0: return true;
			case 1: return false;
			case 2: return true;
		}
		return false;
	}
/**
 * Forces the child via its typed getter. Any index other than 0 to 2 yields null rather than an
 * exception.
 */
public Object getChild(final int index) {
		switch(index) {
			case 0: return this.getChild_e1();
			case 1: return this.getChild_op();
			case 2: return this.getChild_e2();
		}
		return null;
	}
/**
 * Returns the field as stored, without forcing it, so the caller may get a thunk.
 */
public Object getChildLazy(final int index) {
		switch(index) {
			case 0: return this.child_e1;
			case 1: return this.child_op;
			case 2: return this.child_e2;
		}
		return null;
	}
public Lazy getChildDecSite(final int index) {
		// children are decorated at their positions inside the forward tree
		switch(index) {
			case 0:
				// The forward is `applicationExpr(fn, '(', args, ')')`, so `childDecorated(2)` is
				// the args `snocAppExprs`. Its child 0 is `oneAppExprs`, whose child 0 is the
				// `presentAppExpr`, whose child 0 is e1. For e2, the `snocAppExprs` child 2 is the
				// second `presentAppExpr` and its child 0 is e2. The operator token has no site,
				// so index 1 gets null.
				return context -> context.forward().childDecorated(2).childDecorated(0).childDecorated(0).childDecorated(0);
			case 2:
				return context -> context.forward().childDecorated(2).childDecorated(2).childDecorated(0);
		}
		return null;
	}
public final int getNumberOfChildren() {
		return 3;
	}
public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
public Node evalUndecorate(final DecoratedNode context) {
		// Rebuilds an undecorated copy from the context's undecorated children 0 and 2. The
		// operator token is reused as is, since it is never decorated.
		return new PlteOp(origin, context.childUndecoratedLazy(0), child_op, context.childUndecoratedLazy(2));
	}
public boolean hasForward() {
		return true;
	}
public Node evalForward(final DecoratedNode context) {
		// Builds the tree for `silver:core:lte(e1, e2)`: a qualified name made of nested
		// `qNameCons`/`qNameId` nodes, parenthesized arguments built with `snocAppExprs`, and each
		// token created in its own thunk. The whole tree is then passed through
		// `duplicateForForwarding` with this node, so its origins point back to the `<=`
		// expression.
		return new PapplicationExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
			
			public final Object eval() {
			// Each token's location is `fromMaybe(fallback,
			// getParsedOriginLocation(ambientOrigin))`. A parsed location from the ambient origin
			// wins, and the fixed `Ploc` is used only when there is none.
			return new TIdLower_t(new StringCatter("silver"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Expr.sv"), Integer.valueOf(781), Integer.valueOf(28), Integer.valueOf(781), Integer.valueOf(34), Integer.valueOf(25003), Integer.valueOf(25009)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
			
			public final Object eval() {
			return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
		}
	}))));
	}
})), new Thunk(new Thunk.Evaluable<Object>() {
	
	public final Object eval() {
	return new TColon_t(new StringCatter(":"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Expr.sv"), Integer.valueOf(781), Integer.valueOf(34), Integer.valueOf(781), Integer.valueOf(35), Integer.valueOf(25009), Integer.valueOf(25010)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
		
		public final Object eval() {
		return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
	}
}))));
}
}), new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
	
	public final Object eval() {
	return new TIdLower_t(new StringCatter("core"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Expr.sv"), Integer.valueOf(781), Integer.valueOf(35), Integer.valueOf(781), Integer.valueOf(39), Integer.valueOf(25010), Integer.valueOf(25014)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
		
		public final Object eval() {
		return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
	}
}))));
}
})), new Thunk(new Thunk.Evaluable<Object>() {
	
	public final Object eval() {
	return new TColon_t(new StringCatter(":"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Expr.sv"), Integer.valueOf(781), Integer.valueOf(39), Integer.valueOf(781), Integer.valueOf(40), Integer.valueOf(25014), Integer.valueOf(25015)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
		
		public final Object eval() {
		return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
	}
}))));
}
}), new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
	
	public final Object eval() {
	return new TIdLower_t(new StringCatter("lte"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Expr.sv"), Integer.valueOf(781), Integer.valueOf(40), Integer.valueOf(781), Integer.valueOf(43), Integer.valueOf(25015), Integer.valueOf(25018)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
		
		public final Object eval() {
		return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
	}
}))));
}
})))))), new Thunk(new Thunk.Evaluable<Object>() {
	
	public final Object eval() {
	return new TLParen_t(new StringCatter("("), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Expr.sv"), Integer.valueOf(781), Integer.valueOf(43), Integer.valueOf(781), Integer.valueOf(44), Integer.valueOf(25018), Integer.valueOf(25019)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
		
		public final Object eval() {
		return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
	}
}))));
}
}), new PsnocAppExprs(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new PoneAppExprs(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new PpresentAppExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new Thunk(new Thunk.Evaluable<Object>() {
	
	public final Object eval() {
	// Wraps the already-decorated child e1 rather than the raw child, so the forward reuses e1's
	// existing decoration. This is why `getChildDecSite` points into this exact position.
	return new NExpr.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(0));
}
}))), new Thunk(new Thunk.Evaluable<Object>() {
	
	public final Object eval() {
	return new TComma_t(new StringCatter(","), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Expr.sv"), Integer.valueOf(781), Integer.valueOf(54), Integer.valueOf(781), Integer.valueOf(55), Integer.valueOf(25029), Integer.valueOf(25030)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
		
		public final Object eval() {
		return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
	}
}))));
}
}), new PpresentAppExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new Thunk(new Thunk.Evaluable<Object>() {
	
	public final Object eval() {
	return new NExpr.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(2));
}
}))), new Thunk(new Thunk.Evaluable<Object>() {
	
	public final Object eval() {
	return new TRParen_t(new StringCatter(")"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Expr.sv"), Integer.valueOf(781), Integer.valueOf(66), Integer.valueOf(781), Integer.valueOf(67), Integer.valueOf(25041), Integer.valueOf(25042)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
		
		public final Object eval() {
		return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
	}
}))));
}
})).duplicateForForwarding(context.getNode(), "Expr.sv:781:14");
	}
public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}
public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}
public Lazy getLocal(final int key) {
		return localAttributes[key];
	}
public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}
public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
public String getName() {
		return "silver:compiler:definition:core:lteOp";
	}
/**
 * A non-null `redex` records both this node and the redex in the new origin info; otherwise only
 * this node is recorded.
 */
public NExpr duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi;
		if(redex != null)
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		else
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		// The children are duplicated recursively with a null redex, so only the top node carries
		// redex info. The token is shared, not copied, and both expression children are forced
		// here.
		return new PlteOp(oi, this.getChild_e1().duplicate(null, notes), child_op, this.getChild_e2().duplicate(null, notes));
	}
public NExpr updateOriginInfo(final NOriginInfo oi) {
		// Copies the child fields unchanged, so unforced thunks remain unforced in the new node.
		return new PlteOp(oi, this.child_e1, this.child_op, this.child_e2);
	}
public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:Expr");
	}
public static final RTTIManager.Prodleton<PlteOp> prodleton = new Prodleton();
public RTTIManager.Prodleton<PlteOp> getProdleton() {
		return prodleton;
	}
public static final NodeFactory<NExpr> factory = new Factory();
/**
 * Installs the production's attribute equations into the static `synthesizedAttributes` array. It
 * must run before any decoration asks for `unparse`, or that lookup finds a null slot.
 */
static void initProductionAttributeDefinitions() {
		 {
				synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new Lazy() {
					public final Object eval(final DecoratedNode context) {
						OriginContext originCtx = context.originCtx;
						// Computes `e1.unparse ++ (" <= " ++ e2.unparse)`. The inner append sits
						// in a thunk and e2's unparse is fetched lazily. For example, with e1
						// unparsing to `"x"` and e2 to `"3"`, the result is `"x <= 3"`.
						return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), new Thunk<Object>(new Thunk.Evaluable<Object>() {
							
							public final Object eval() {
							return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new StringCatter(" <= "), context.childDecoratedSynthesizedLazy(2, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr) }, null);
						}
					}) }, null);
				}
				public final NLocation getSourceLocation() {
					return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/Expr.sv", Integer.valueOf(779), Integer.valueOf(16), Integer.valueOf(779), Integer.valueOf(50), Integer.valueOf(24938), Integer.valueOf(24972));
				}
			};
		}
	}
public static final class Prodleton extends RTTIManager.Prodleton<PlteOp> {
/**
 * Rebuilds the node from a generic AST. It checks the requested type, the child count and the
 * annotation list in that order, then reifies each child against its expected type.
 */
public PlteOp reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
			// Unification lets a caller ask for any type compatible with `Expr`. Anything else is
			// reported as a `SilverError` naming both types.
			if(!(TypeRep.unify(resultType, givenType))) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:lteOp AST.");
			}
			if(childASTs.length != 3) {
				throw new SilverError("Production silver:compiler:definition:core:lteOp expected " + 3 + " child(ren), but got " + childASTs.length + ".");
			}
			String[] expectedAnnotationNames = {  };
			// The production takes no annotations, so any non-empty name list is rejected.
			if(!(Arrays.equals(annotationNames, expectedAnnotationNames))) {
				throw new SilverError("Production silver:compiler:definition:core:lteOp expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_e1 = null;
			Object c_op;
			try {
				// Each child is reified in its own try block so that a failure is reported with
				// the child's name and index (for example `"e1"` at 0 of 3) through
				// `ChildReifyTraceException`.
				c_e1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[0]);
				c_op = null;
			}
			catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:lteOp", "e1", 3, 0, e);
			}
			Object c_e2;
			try {
				c_op = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:LTEQ_t"), childASTs[1]);
				c_e2 = null;
			}
			catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:lteOp", "op", 3, 1, e);
			}
			try {
				c_e2 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[2]);
			}
			catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:lteOp", "e2", 3, 2, e);
			}
			// The origin is the source AST together with the rewrite rules, tagged as created by
			// reification.
			return new PlteOp(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_e1, c_op, c_e2);
		}
/**
 * Takes children positionally from indices 0, 1 and 2 with no type checks, ignores `annos`, and
 * builds the node with a null origin.
 */
public PlteOp constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			Object c_e1 = children[counter];
			counter += 1;
			Object c_op = children[counter];
			counter += 1;
			Object c_e2 = children[counter];
			counter += 1;
			counter = 0;
			return new PlteOp(c_e1, c_op, c_e2);
		}
public String getName() {
			return "silver:compiler:definition:core:lteOp";
		}
public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
			return NExpr.nonterminalton;
		}
public String getTypeUnparse() {
			// Human-readable signature used for runtime type reporting; the operator child is
			// shown as its literal `'<='` terminal.
			return "top::Expr ::= e1::Expr op::'<=' e2::Expr ";
		}
public int getChildCount() {
			return 3;
		}
public int getAnnoCount() {
			return 0;
		}
public String[] getOccursInh() {
			return PlteOp.occurs_inh;
		}
public String[] getChildNames() {
			return PlteOp.childNames;
		}
public String[] getChildTypes() {
			return PlteOp.childTypes;
		}
public Lazy[][] getChildInheritedAttributes() {
			return PlteOp.childInheritedAttributes;
		}
	}
public static final class Factory extends NodeFactory<NExpr> {
/**
 * Annotations are ignored. The origin comes from the calling context, and children are passed
 * through unforced.
 */
public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PlteOp(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2]);
		}
public final AppTypeRep getType() {
			// Encodes the curried type `Expr -> LTEQ_t -> Expr -> Expr` as nested type
			// applications over a three-parameter function type with no named parameters.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {  }), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:LTEQ_t")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:Expr"));
		}
public final String toString() {
			return "silver:compiler:definition:core:lteOp";
		}
	}
}
