/*
 * Builds the tree node for a multiplication expression with children e1, the '*' token _G_1, and
 * e2, and gives it meaning by forwarding to a call of the qualified name silver:core:mul applied
 * to e1 and e2. Attribute equations sit in static tables that all instances share, indexed by
 * attribute number; initProductionAttributeDefinitions fills in the unparse equation. Children are
 * stored either as thunks or as values, and the typed getters force and cache them. The nested
 * Prodleton rebuilds nodes from ASTs (reify) or from a child array (constructDirect), and Factory
 * builds them from an origin context.
 */
package silver.compiler.definition.core;

import common.ConsCell;
import common.DecoratedNode;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.StringCatter;
import common.Thunk;
import common.Util;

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

public final class Pmultiply extends NExpr {
	/**
	 * Child positions 0, 1 and 2 index childNames, childTypes and the per-child switches below, so
	 * all of them must keep this order.
	 */
	public static final int i_e1 = 0;
	public static final int i__G_1 = 1;
	public static final int i_e2 = 2;
	/**
	 * The null type entry belongs to the token child _G_1, which is the only child with no
	 * nonterminal type.
	 */
	public static final String[] childNames = { "e1", "_G_1", "e2" };
	public static final String[] childTypes = { "silver:compiler:definition:core:Expr", null, "silver:compiler:definition:core:Expr" };
	/**
	 * Every local-attribute table below is sized by this count from Init.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_multiply;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Shared by all instances and indexed by synthesized attribute number; entries are filled in
	 * initProductionAttributeDefinitions.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * The outer length is 3, one slot per child; only the slots for e1 and e2 get inner arrays, so
	 * slot 1 for the token stays null.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	
	/**
	 * Each of the three children gets -1 here.
	 */
	public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	static {
		// This allocates inherited-attribute tables only for the two Expr children, matching
		// isChildDecorable.
		childInheritedAttributes[0] = new common.Lazy[num_inh_attrs];
		childInheritedAttributes[2] = new common.Lazy[num_inh_attrs];
	}
	/**
	 * Each field holds either an unevaluated thunk or the value it produced; the typed getters
	 * overwrite it with the demanded value.
	 */
	private Object child_e1;
	private Object child__G_1;
	private Object child_e2;
	
	/**
	 * The three children are stored as given, and nothing is forced at construction time.
	 */
	public Pmultiply(final NOriginInfo origin, final boolean isUniqueInvocation, Object c_e1, Object c__G_1, Object c_e2) {
		super(origin, isUniqueInvocation);
		child_e1 = c_e1;
		child__G_1 = c__G_1;
		child_e2 = c_e2;
		
	}
	/**
	 * These overloads default a missing origin to null and isUniqueInvocation to false.
	 */
	public Pmultiply(final NOriginInfo origin, Object c_e1, Object c__G_1, Object c_e2) { this(origin, false, c_e1, c__G_1, c_e2); }
	public Pmultiply(final boolean isUniqueInvocation, Object c_e1, Object c__G_1, Object c_e2) { this(null, isUniqueInvocation, c_e1, c__G_1, c_e2); }
	public Pmultiply(Object c_e1, Object c__G_1, Object c_e2) { this(null, c_e1, c__G_1, c_e2); }
	
	// Children are demanded once and the evaluated value is cached in place of the thunk
	public final NExpr getChild_e1() { NExpr result = (NExpr) Util.demand(child_e1); child_e1 = result; return result; }
	/**
	 * The cast assumes the demanded child really is a TMultiply_t token; any other value throws
	 * ClassCastException here.
	 */
	public final TMultiply_t getChild__G_1() { TMultiply_t result = (TMultiply_t) Util.demand(child__G_1); child__G_1 = result; return result; }
	public final NExpr getChild_e2() { NExpr result = (NExpr) Util.demand(child_e2); child_e2 = result; return result; }

	/**
	 * Gives runtime reflection over this production: its name, signature, child metadata, and ways
	 * to rebuild instances.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<Pmultiply> {
		
		public Prodleton() {
			super();
		}
		
		@Override public String getName() { return "silver:compiler:definition:core:multiply"; }
		@Override public RTTIManager.Nonterminalton<NExpr> getNonterminalton() { return nonterminalton; }
		@Override public String getTypeUnparse() { return "top::Expr ::= e1::Expr '*' e2::Expr "; }
		@Override public int getChildCount() { return 3; }
		@Override public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return occurs_inh; }
		@Override
		public String[] getChildNames() { return childNames; }
		@Override
		public String[] getChildTypes() { return childTypes; }
		@Override
		public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		@Override
		public Pmultiply reify(NAST origAST, common.ConsCell rules, common.TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
			
			// Annotation names and ASTs are parallel arrays, so their lengths must agree.
			assert (annotationNames.length == annotationASTs.length);
			
			// Try to unify requested type with the type this prod represents
			common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:Expr");
			// Reification is refused unless the requested type unifies with Expr.
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " +
						resultType.toString() + ", but found " + givenType.toString() +
						" production silver:compiler:definition:core:multiply AST.");
			}
			
			// Verify arity
			if (childASTs.length != 3) {
				// All three children must be present, the '*' token included.
				throw new common.exceptions.SilverError("Production silver:compiler:definition:core:multiply expected 3 child(ren), but got " + childASTs.length + ".");
			}
			
			// Verify annotation names
			String[] expectedAnnotationNames = new String[] {  };
			// The expected list is empty, so only an empty annotationNames array passes; any
			// annotation name at all raises an error.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:definition:core:multiply expected " +
						common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + 
						common.Util.namesToString(annotationNames, "none") + ".");
			}
			
			// Now we need to reify children
			Object c_e1 = null;
			Object c__G_1 = null;
			Object c_e2 = null;
			// Each child is reified on its own so a failure names the child and its position; a
			// failure on e2, for example, reports child index 2 of 3.
			try {
				c_e1 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[0]);
			} catch ( common.exceptions.SilverException sv_e ) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:multiply", "e1", 3, 0, sv_e);
			}
			try {
				c__G_1 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Multiply_t"), childASTs[1]);
			} catch ( common.exceptions.SilverException sv_e ) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:multiply", "_G_1", 3, 1, sv_e);
			}
			try {
				c_e2 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[2]);
			} catch ( common.exceptions.SilverException sv_e ) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:multiply", "e2", 3, 2, sv_e);
			}
			// The rebuilt node's origin records the source AST and is tagged as set from
			// reification.
			return new Pmultiply(new PoriginOriginInfo(
				origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_e1, c__G_1, c_e2);
			
		}
		@Override
		public Pmultiply constructDirect(Object[] children, Object[] annos){
			// Children are read in the order e1, _G_1, e2, and the annos array is ignored because
			// the production has no annotations.
			int counter = 0;
			Object c_e1 = children[counter];
			counter++;
			Object c__G_1 = children[counter];
			counter++;
			Object c_e2 = children[counter];
			counter++;
			
			counter = 0;
			return new Pmultiply(c_e1, c__G_1, c_e2);
		}
		
	}
	
	@Override
	public boolean isChildDecorable(final int index) {
		// Only the two Expr children can be decorated; the token and any out-of-range index give
		// false.
		switch (index) {
			case i_e1: return true; // e1
			case i__G_1: return false; // _G_1
			case i_e2: return true; // e2
			default: return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		// Forces and caches the child through its typed getter, and returns null for an unknown
		// index.
		switch (index) {
			case i_e1: return getChild_e1(); // e1
			case i__G_1: return getChild__G_1(); // _G_1
			case i_e2: return getChild_e2(); // e2
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			// Returns the stored field as it is, thunk or value, without forcing or caching it.
			case i_e1: return child_e1; // e1
			case i__G_1: return child__G_1; // _G_1
			case i_e2: return child_e2; // e2
			default: return null;
		}
	}
	@Override
	public common.Lazy getChildDecSite(final int index) {
		// The paths follow the shape built in evalForward: forward child 2 is the snocAppExprs;
		// its child 2 is presentAppExpr(e2), whose child 0 is e2; its child 0 is oneAppExprs,
		// whose child 0 is presentAppExpr(e1), whose child 0 is e1. Changing the forward's shape
		// breaks these paths.
		switch (index) {
			// Children are decorated where they appear inside the forward tree
			case i_e1: return context -> context.forward().childDecorated(2).childDecorated(0).childDecorated(0).childDecorated(0);
			case i_e2: return context -> context.forward().childDecorated(2).childDecorated(2).childDecorated(0);
			// The token child has no decoration site.
			default: return null;
		}
	}
	
	@Override
	public final int getNumberOfChildren() { return 3; }
	@Override
	public common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int key) { return Pmultiply.localInheritedAttributes[key]; }
	@Override
	public common.Lazy[] getChildInheritedAttributes(final int key) { return Pmultiply.childInheritedAttributes[key]; }
	
	// Abstract methods specific to productions
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		// Rebuilds the node from the undecorated forms of e1 and e2 taken from the context, and
		// reuses the stored token child unchanged.
		return new Pmultiply(origin, context.childUndecoratedLazy(Pmultiply.i_e1), this.child__G_1, context.childUndecoratedLazy(Pmultiply.i_e2));
	}
	@Override
	public boolean hasForward() { return true; }
	@Override
	public Node evalForward(final DecoratedNode context) {
		// Builds the forward applicationExpr(baseExpr(silver:core:mul), '(',
		// snocAppExprs(oneAppExprs(e1), ',', e2), ')'). Each synthetic token's location comes from
		// PfromMaybe: the fixed Ploc is the fallback, and the lazily computed parsed location of
		// the ambient origin is the optional value. duplicateForForwarding at the end links the
		// copy to this node under the given label.
		return (Node) new PapplicationExpr (
		new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
		true,
		new PbaseExpr (
		new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
		false,
		new PqNameCons (
		new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
		false,
		new PnameIdLower (
		new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
		false,
		new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {;
					// This is the first qualifier segment of the called name; the Thunk delays
					// both the token and its location lookup until the name is used.
					return new TIdLower_t ( new StringCatter("silver"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),new Ploc(false, new StringCatter("Expr.sv"), Integer.valueOf(850), Integer.valueOf(28), Integer.valueOf(850), Integer.valueOf(34), Integer.valueOf(26481), Integer.valueOf(26487)),new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {;
					return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin (
					new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
					false
					))
    ;
					}})
				))
    );
					}
				})
),
new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {;
					// This is the separator between the "silver" and "core" segments.
					return new TColon_t ( new StringCatter(":"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),new Ploc(false, new StringCatter("Expr.sv"), Integer.valueOf(850), Integer.valueOf(34), Integer.valueOf(850), Integer.valueOf(35), Integer.valueOf(26487), Integer.valueOf(26488)),new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {;
					return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin (
					new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
					false
					))
    ;
					}})
				))
    );
					}
				}),
new PqNameCons (
new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
false,
new PnameIdLower (
new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
false,
new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {;
					// This is the second qualifier segment, nested in the PqNameCons that
					// continues the name.
					return new TIdLower_t ( new StringCatter("core"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),new Ploc(false, new StringCatter("Expr.sv"), Integer.valueOf(850), Integer.valueOf(35), Integer.valueOf(850), Integer.valueOf(39), Integer.valueOf(26488), Integer.valueOf(26492)),new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {;
					return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin (
					new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
					false
					))
    ;
					}})
				))
    );
					}
				})
),
new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {;
					// This is the separator before the final segment.
					return new TColon_t ( new StringCatter(":"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),new Ploc(false, new StringCatter("Expr.sv"), Integer.valueOf(850), Integer.valueOf(39), Integer.valueOf(850), Integer.valueOf(40), Integer.valueOf(26492), Integer.valueOf(26493)),new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {;
					return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin (
					new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
					false
					))
    ;
					}})
				))
    );
					}
				}),
new PqNameId (
new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
false,
new PnameIdLower (
new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
false,
new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {;
					// The last segment sits under PqNameId, which ends the qualified name.
					return new TIdLower_t ( new StringCatter("mul"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),new Ploc(false, new StringCatter("Expr.sv"), Integer.valueOf(850), Integer.valueOf(40), Integer.valueOf(850), Integer.valueOf(43), Integer.valueOf(26493), Integer.valueOf(26496)),new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {;
					return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin (
					new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
					false
					))
    ;
					}})
				))
    );
					}
				})
)
)
)
)
),
new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {;
					// This is the opening parenthesis of the argument list.
					return new TLParen_t ( new StringCatter("("), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),new Ploc(false, new StringCatter("Expr.sv"), Integer.valueOf(850), Integer.valueOf(43), Integer.valueOf(850), Integer.valueOf(44), Integer.valueOf(26496), Integer.valueOf(26497)),new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {;
					return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin (
					new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
					false
					))
    ;
					}})
				))
    );
					}
				}),
new PsnocAppExprs (
new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
true,
new PoneAppExprs (
new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
true,
new PpresentAppExpr (
new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
true,
new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {;
					// This wraps the already decorated e1 from the context instead of a fresh
					// copy; getChildDecSite points back to exactly this position.
					return new NExpr.DecorationSiteWrapper((new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true)), context.childDecorated(Pmultiply.i_e1));
					}
				})
)
),
new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {;
					// This comma sits between the two arguments, at child 1 of snocAppExprs.
					return new TComma_t ( new StringCatter(","), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),new Ploc(false, new StringCatter("Expr.sv"), Integer.valueOf(850), Integer.valueOf(54), Integer.valueOf(850), Integer.valueOf(55), Integer.valueOf(26507), Integer.valueOf(26508)),new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {;
					return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin (
					new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
					false
					))
    ;
					}})
				))
    );
					}
				}),
new PpresentAppExpr (
new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
true,
new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {;
					// The second argument wraps the decorated e2 in the same way, at the path
					// getChildDecSite gives for e2.
					return new NExpr.DecorationSiteWrapper((new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true)), context.childDecorated(Pmultiply.i_e2));
					}
				})
)
),
new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {;
					// This is the closing parenthesis, forward child 3.
					return new TRParen_t ( new StringCatter(")"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),new Ploc(false, new StringCatter("Expr.sv"), Integer.valueOf(850), Integer.valueOf(66), Integer.valueOf(850), Integer.valueOf(67), Integer.valueOf(26519), Integer.valueOf(26520)),new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {;
					return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin (
					new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
					false
					))
    ;
					}})
				))
    );
					}
				})
).duplicateForForwarding(context.getNode(), "Expr.sv:850:14")
;
	}
	@Override
	public common.Lazy[] getForwardInheritedAttributes() { return Pmultiply.forwardInheritedAttributes; }
	@Override
	public boolean getLocalIsForward(final int key) { return Pmultiply.localIsForward[key]; }
	
	@Override
	public boolean isLocalDecorable(final int key) { return Pmultiply.localDecorable[key]; }
	/**
	 * The key is a local attribute number bounded by num_local_attrs; getNameOfLocalAttr maps the
	 * same key to its name.
	 */
	@Override
	public common.Lazy getLocal(final int key) { return localAttributes[key]; }
	@Override
	public common.Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
	@Override
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	@Override
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
	
	@Override
	public String getName() {
		return "silver:compiler:definition:core:multiply";
	}
	
	/**
	 * With a redex the new origin records both this node and the redex, and otherwise only this
	 * node. Both Expr children are forced and duplicated with a null redex, while the token child
	 * is shared as stored.
	 */
	@Override
	public NExpr duplicate(Node redex, ConsCell notes) 
	{
			NOriginInfo oi;
			if (redex != null) {
				oi = new PoriginAndRedexOriginInfo(this,redex,notes,true,notes,common.OriginsUtil.SET_AT_NEW_OIT);
			} else {
				oi = new PoriginOriginInfo(this,true,notes,common.OriginsUtil.SET_AT_NEW_OIT);
			}
			return new Pmultiply(oi,this.getChild_e1().duplicate(null, notes),this.child__G_1,this.getChild_e2().duplicate(null, notes));
	}
	
	/** Same as duplicate, just with new Origin Info. */
	@Override
	public NExpr updateOriginInfo(NOriginInfo oi)
	{	
			// Unlike duplicate, this keeps the stored child fields, so no child is forced or
			// copied.
			return new Pmultiply(oi,this.child_e1,this.child__G_1,this.child_e2);
	}
	
	@Override
	public final common.TypeRep getType() {
		// The result type is always Expr, whatever the children are.
		return new common.BaseTypeRep("silver:compiler:definition:core:Expr");
	}
	
	@Override
	public RTTIManager.Prodleton<Pmultiply> getProdleton() {
		return prodleton;
	}
	
	public static final class Factory extends NodeFactory<NExpr> {
		@Override
		public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Children are read by the i_ constants, and annotations are ignored.
			return new Pmultiply(originCtx.makeNewConstructionOrigin(true),children[i_e1],children[i__G_1],children[i_e2]);
		}
		@Override
		public final common.AppTypeRep getType() {
			// This is the curried signature Expr -> Multiply_t -> Expr -> Expr: FunctionTypeRep(3)
			// is applied to the three argument types in order, then to the result type.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[] { }), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:compiler:definition:core:Multiply_t")), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:compiler:definition:core:Expr"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:definition:core:multiply";
		}
	}
	
	/**
	 * These singletons are what getProdleton returns and what callers use to build nodes through
	 * the factory.
	 */
	public static final RTTIManager.Prodleton<Pmultiply> prodleton = new Prodleton();
	public static final NodeFactory<NExpr> factory = new Factory();
	/**
	 * Installs unparse as e1.unparse appended to (" * " appended to e2.unparse) through the String
	 * semigroup. The inner append is a Thunk, so it is built only when demanded; for example,
	 * children that unparse to "a" and "b" give "a * b".
	 */
	static void initProductionAttributeDefinitions() { { Pmultiply.synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
		@Override public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;	return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), 
	new Object[] {
	context.childDecoratedSynthesizedLazy(Pmultiply.i_e1, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr)
,
	new Thunk(new common.Thunk.Evaluable<Object>() {
	@Override
	public final Object eval() {;
	return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), 
	new Object[] {
	new StringCatter(" * ")
,
	context.childDecoratedSynthesizedLazy(Pmultiply.i_e2, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr)
	}, null);
			}}
)
	}, null);
		}
		// Reports the source position of this unparse equation, which helps locate it when
		// evaluation fails.
		@Override public final NLocation getSourceLocation() { return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/Expr.sv", Integer.valueOf(848), Integer.valueOf(16), Integer.valueOf(848), Integer.valueOf(49), Integer.valueOf(26417), Integer.valueOf(26450)); }
	}
	; } }
}
