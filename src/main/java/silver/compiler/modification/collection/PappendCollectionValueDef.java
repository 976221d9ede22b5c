/*
 * Represents a production statement written `val <- e`, where val arrives already decorated as a
 * QName and e is an Expr. The node stores its two children as lazy values and forces and caches
 * each one on first access. It reads its attribute equations from static tables that every
 * instance shares. Its meaning comes from forwarding: decoration builds a local value definition
 * over the same val and e, and the child decoration sites point into that forward. Only the
 * unparse equation is filled in here, and nodes are built through the factory, direct construction
 * or reification of an AST.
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

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.NProductionStmt;
import silver.compiler.definition.core.NQName;
import silver.compiler.definition.core.PlocalValueDef;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PappendCollectionValueDef extends NProductionStmt {
	/**
	 * Child slot indexes used by getChild, getChildLazy, getChildDecSite and the
	 * inherited-attribute table below.
	 */
	public static final int i_val = 0;
	public static final int i_e = 1;
public static final String[] childNames = { "val", "e" };
public static final String[] childTypes = { null, "silver:compiler:definition:core:Expr" };
/**
 * Every per-local table below is sized by this count, so a local index is valid for all of them at
 * once.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_collection_appendCollectionValueDef;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * Indexed by synthesized attribute slot; initProductionAttributeDefinitions fills the unparse
 * slot, and a slot left null has no equation on this production.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
public static final int[] childInhContextTypeVars = {
-1
,-1
};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
static {
// Each child's inherited-attribute table is sized by its own nonterminal's inherited count, QName
// for val and Expr for e.
childInheritedAttributes[0] = new Lazy[NQName.num_inh_attrs]; // silver:compiler:definition:core:QName
childInheritedAttributes[1] = new Lazy[NExpr.num_inh_attrs]; // silver:compiler:definition:core:Expr
}
	/**
	 * Holds either the unforced value passed in or, after the first getChild call, the forced
	 * result that replaces it.
	 */
	private Object childVal;
	private Object childE;


/**
 * All other constructors delegate here; the three-argument form defaults isUniqueInvocation to
 * false, and the forms without origin pass null.
 */
public PappendCollectionValueDef(final NOriginInfo origin, final boolean isUniqueInvocation, final Object childVal, final Object childE) {
super(origin, isUniqueInvocation);
this.childVal = childVal;
this.childE = childE;
}
public PappendCollectionValueDef(final NOriginInfo origin, final Object childVal, final Object childE) {
this(origin, false, childVal, childE);
}
public PappendCollectionValueDef(final boolean isUniqueInvocation, final Object childVal, final Object childE) {
this(null, isUniqueInvocation, childVal, childE);
}
public PappendCollectionValueDef(final Object childVal, final Object childE) {
this(null, childVal, childE);
}
/**
 * Forces the stored value and keeps the result, so later calls skip the demand; the cast requires
 * val to already be a decorated node, never a bare QName.
 */
public final DecoratedNode getChild_val() {
DecoratedNode result = (DecoratedNode) Util.demand(childVal);
childVal = result;
return result;
}
public final NExpr getChild_e() {
NExpr result = (NExpr) Util.demand(childE);
childE = result;
return result;
}
@Override
public boolean isChildDecorable(final int i) {
switch(i) {
case 0 : return true;
case 1 : return true;
default: return false;
}
}
@Override
public Object getChild(final int i) {
switch(i) {
case 0 : return getChild_val();
case 1 : return getChild_e();
default: return null;
}
}
/**
 * Returns the stored object as is without forcing it, which lets duplication and origin updates
 * pass a child along unevaluated.
 */
@Override
public Object getChildLazy(final int i) {
switch(i) {
case 0 : return childVal;
case 1 : return childE;
default: return null;
}
}
/**
 * Both children are decorated through the forward's children 0 and 1, which are the same val and e
 * handed to the local value definition, so the two productions share one decoration of each child.
 */
@Override
public Lazy getChildDecSite(final int i) {
switch(i) {
case 0 : return (context) -> context.forward().childDecorated(0);
case 1 : return (context) -> context.forward().childDecorated(1);
default: return null;
}
}
public final int getNumberOfChildren() {
return 2;
}
@Override
public Lazy getSynthesized(final int i) {
return synthesizedAttributes[i];
}
@Override
public Lazy[] getLocalInheritedAttributes(final int prodOccurringIndex) {
return localInheritedAttributes[prodOccurringIndex];
}
@Override
public Lazy[] getChildInheritedAttributes(final int childIndex) {
return childInheritedAttributes[childIndex];
}
@Override
public Node evalUndecorate(final DecoratedNode context) {
return context.getForwardParent().undecorate();
}
@Override
public boolean hasForward() {
return true;
}
/**
 * Builds a local value definition from val as lazy decorated child 0 and e wrapped as a decoration
 * site over decorated child 1. The wrapper sits inside a thunk, so e is decorated only when the
 * forward first needs it. The result is then duplicated for forwarding, with this node recorded as
 * the redex.
 */
@Override
public Node evalForward(final DecoratedNode context) {
return new PlocalValueDef(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, context.childDecoratedLazy(0), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new NExpr.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(1)); }})).duplicateForForwarding(context.getNode(), "Collection.sv:264:14");
}
@Override
public Lazy[] getForwardInheritedAttributes() {
return forwardInheritedAttributes;
}
@Override
public boolean getLocalIsForward(final int localIndex) {
return localIsForward[localIndex];
}
@Override
public boolean isLocalDecorable(final int localIndex) {
return localDecorable[localIndex];
}
@Override
public Lazy getLocal(final int localIndex) {
return localAttributes[localIndex];
}
@Override
public Lazy getLocalDecSite(final int localIndex) {
return localDecSites[localIndex];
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
return "silver:compiler:modification:collection:appendCollectionValueDef";
}
/**
 * With a redex, the new origin records both this node and the redex; otherwise it records only
 * this node. val is reused unforced, while e is forced and duplicated with the same notes.
 */
public NProductionStmt duplicate(final Node redex, final ConsCell notes) {
NOriginInfo oi;
if(redex != null) oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT); else oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
return new PappendCollectionValueDef(oi, childVal, getChild_e().duplicate(null, notes));
}
/**
 * Reuses both stored children without forcing them and changes only the origin.
 */
public NProductionStmt updateOriginInfo(final NOriginInfo oi) {
return new PappendCollectionValueDef(oi, childVal, childE);
}
public final common.TypeRep getType() {
return new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
}
/**
 * Has to run before unparse is demanded on any instance, since getSynthesized only reads the
 * shared table that this fills.
 */
static void initProductionAttributeDefinitions() {
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        // Joins four parts with right-nested string appends, each tail deferred in a thunk: a tab,
        // val's unparse, " <- ", and e's unparse followed by ";". If val unparses to x and e to y,
        // the result is a tab, then x <- y;.
        OriginContext originCtx = context.originCtx; return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] { new StringCatter("\t"), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(0,silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] { new StringCatter(" <- "), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(1,silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), new StringCatter(";") }, null);}}) }, null);}}) }, null);}}) }, null);
      }
      @Override
      public final NLocation getSourceLocation() {
        // Gives the span of the unparse equation for error reports made while evaluating it.
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/collection/Collection.sv", Integer.valueOf(261),  Integer.valueOf(16),  Integer.valueOf(261),  Integer.valueOf(65), Integer.valueOf(9001), Integer.valueOf(9050));
    }
    };;
	}
	/**
	 * Builds nodes from positional children in val, e order, with a fresh construction origin
	 * taken from the caller's context.
	 */
	public final static class Factory extends NodeFactory<NProductionStmt> {
	public final NProductionStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		return new PappendCollectionValueDef
			(originCtx.makeNewConstructionOrigin(true), children[0], children[1]);
	}
	public final common.AppTypeRep getType() {
		// Describes a two-argument function from a decorated QName and an Expr to a
		// ProductionStmt, which matches the reify check on child 0.
		return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new java.lang.String[]{}), new common.DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName"))), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
	}
	public final String toString() {
		return "silver:compiler:modification:collection:appendCollectionValueDef";
	}
	}
	public static final RTTIManager.Prodleton<PappendCollectionValueDef> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PappendCollectionValueDef> {
		@Override
		public PappendCollectionValueDef constructDirect(final Object[] children, final Object[] annos) {
			// Reads children in declaration order, val first and e second; no origin is passed, so
			// the two-argument constructor sets it to null.
			int counter = 0;
			final Object childVal = children[counter++];
			final Object childE = children[counter++];
			counter = 0;
			return new PappendCollectionValueDef(childVal, childE);
		}


		@Override
		public String getName() {
			return "silver:compiler:modification:collection:appendCollectionValueDef";
		}

		@Override
		public String getTypeUnparse() {
			return "top::ProductionStmt ::= @val::QName e::Expr ";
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
			return PappendCollectionValueDef.occurs_inh;
		}

		@Override
		public String[] getChildNames() {
			return PappendCollectionValueDef.childNames;
		}

		@Override
		public String[] getChildTypes() {
			return PappendCollectionValueDef.childTypes;
		}

		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return PappendCollectionValueDef.childInheritedAttributes;
		}

		@Override
		public RTTIManager.Nonterminalton<NProductionStmt> getNonterminalton() {
			return NProductionStmt.nonterminalton;
		}

		@Override
		public PappendCollectionValueDef reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Names and ASTs are paired by position, so the two arrays must have the same length.
			assert annotationNames.length == annotationASTs.length;

			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
			// Rejects the request when the expected result type cannot unify with ProductionStmt,
			// before any child is reified.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:collection:appendCollectionValueDef AST.");
			}

			// Exactly two child ASTs are accepted; any other count fails with the count in the
			// message.
			if (childASTs.length != 2) {
				throw new SilverError("Production silver:compiler:modification:collection:appendCollectionValueDef expected 2 child(ren), but got " + childASTs.length + ".");
			}

			final String[] expectedAnnotationNames = {};
			// The expected list is empty, so any annotation name at all makes this comparison
			// fail.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:modification:collection:appendCollectionValueDef expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}

			final Object childVal;
			// A failure inside val's reification is rethrown with the production name, the child
			// name val, the child count 2 and index 0, so the trace shows which child broke.
			try {
				childVal = Reflection.reify(rules, new common.DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName")), childASTs[0]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:modification:collection:appendCollectionValueDef", "val", 2, 0, e);
			}
			final Object childE;
			try {
				// Reified as a plain Expr, unlike val, which must come back decorated.
				childE = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[1]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:modification:collection:appendCollectionValueDef", "e", 2, 1, e);
			}
			// The origin marks the node as coming from reification of origAST under the given
			// rules.
			return new PappendCollectionValueDef(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), childVal, childE);
		}

	}
	@Override
	public RTTIManager.Prodleton<PappendCollectionValueDef> getProdleton() {
		return prodleton;
	}

	/**
	 * One shared factory instance serves all callers, since Factory keeps no state.
	 */
	public static final NodeFactory<NProductionStmt> factory = new Factory();
}
