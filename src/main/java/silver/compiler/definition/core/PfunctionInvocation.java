/*
 * Holds one function-call expression node with three children: the called expression, its
 * positional arguments and its named arguments. Each child is kept as a lazy value and is forced
 * and cached on first access. Attribute equations live in static tables indexed by attribute
 * number and are shared by every instance; initProductionAttributeDefinitions fills the unparse
 * string, a local type and the typerep. The typerep is read from the output type of the called
 * expression's substituted type. Prodleton rebuilds a node from an AST or from a child array, and
 * Factory builds one from an origin context.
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

/**
 * The node never forwards, so every attribute it answers comes from the static tables declared
 * below.
 */
public final class PfunctionInvocation  extends NExpr {

/**
 * Child indices; they match the order in childNames, the constructor arguments and the cases of
 * getChild and getChildLazy.
 */
public static final int i_e = 0;
public static final int i_es = 1;
public static final int i_anns = 2;

public static final String[] childNames = { "e","es","anns" };
public static final String[] childTypes = { null,null,null };
/**
 * The local-attribute count comes from Init and sizes every per-local table below, so these tables
 * must agree on their length.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_functionInvocation;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * Shared by all instances and indexed by synthesized-attribute number; any slot no equation fills
 * stays null.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
static {
		// Child 0 is an Expr, so its table is sized with this class's own inherited-attribute
		// count, while the other two use their nonterminals' counts.
		childInheritedAttributes[0] = new Lazy[num_inh_attrs];
		childInheritedAttributes[1] = new Lazy[silver.compiler.definition.core.NAppExprs.num_inh_attrs];
		childInheritedAttributes[2] = new Lazy[silver.compiler.definition.core.NAnnoAppExprs.num_inh_attrs];
}
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
/**
 * Rows stay null unless some code assigns an inherited table for that local.
 */
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];;
public static final boolean[] localIsForward = new boolean[num_local_attrs];
/**
 * One -1 per child; all three children have the same entry.
 */
public static final int[] childInhContextTypeVars = new int[]{-1,-1,-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

/**
 * Each child field first holds whatever was passed in, possibly a thunk, and is overwritten with
 * the forced DecoratedNode by its getter.
 */
private Object child_e;
private Object child_es;
private Object child_anns;
public static final RTTIManager.Prodleton<PfunctionInvocation> prodleton = new Prodleton();
public static final NodeFactory<silver.compiler.definition.core.NExpr> factory = new Factory();

/**
 * The main constructor; the other three delegate here and use a null origin, a false unique flag,
 * or both, when those are omitted.
 */
public PfunctionInvocation(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_e, final Object c_es, final Object c_anns) {
	super(origin, isUniqueInvocation);
	this.child_e = c_e;
	this.child_es = c_es;
	this.child_anns = c_anns;
}

public PfunctionInvocation(final NOriginInfo origin, final Object c_e, final Object c_es, final Object c_anns) {
	this(origin, false, c_e, c_es, c_anns);
}

@SuppressWarnings("unchecked")
public PfunctionInvocation(final boolean isUniqueInvocation, final Object c_e, final Object c_es, final Object c_anns) {
	this(null, isUniqueInvocation, c_e, c_es, c_anns);
}

@SuppressWarnings("unchecked")
public PfunctionInvocation(final Object c_e, final Object c_es, final Object c_anns) {
	this(null, c_e, c_es, c_anns);
}

/**
 * Util.demand forces the stored value, and writing the result back means later calls return the
 * cached node without forcing again.
 */
public final DecoratedNode getChild_e() {
	final DecoratedNode result = (DecoratedNode) Util.demand(this.child_e);
	this.child_e = result;
	return result;
}

public final DecoratedNode getChild_es() {
	final DecoratedNode result = (DecoratedNode) Util.demand(this.child_es);
	this.child_es = result;
	return result;
}

public final DecoratedNode getChild_anns() {
	final DecoratedNode result = (DecoratedNode) Util.demand(this.child_anns);
	this.child_anns = result;
	return result;
}

/**
 * All three children are decorable; any other index answers false.
 */
@Override
public boolean isChildDecorable(final int i) {
	switch (i) {
	case 0: return true;
	case 1: return true;
	case 2: return true;
	default: return false;
	}
}

/**
 * Forces the child through its getter; an index outside 0 to 2 returns null instead of throwing.
 */
@Override
public Object getChild(final int i) {
	switch (i) {
	case 0: return getChild_e();
	case 1: return getChild_es();
	case 2: return getChild_anns();
	default: return null;
	}
}

/**
 * Returns the raw field without forcing, so the result may be an unevaluated thunk or an already
 * cached DecoratedNode.
 */
@Override
public Object getChildLazy(final int i) {
	switch (i) {
	case 0: return this.child_e;
	case 1: return this.child_es;
	case 2: return this.child_anns;
	default: return null;
	}
}

/**
 * No child has a decoration site, so every index gives null.
 */
@Override
public Lazy getChildDecSite(final int i) {
	switch (i) {
	default: return null;
	}
}

@Override
public final int getNumberOfChildren() {
	return 3;
}

/**
 * Direct array lookup: an unfilled slot returns null, and an index at or beyond num_syn_attrs
 * throws ArrayIndexOutOfBoundsException.
 */
@Override
public Lazy getSynthesized(final int i) {
	return PfunctionInvocation.synthesizedAttributes[i];
}

@Override
public Lazy[] getLocalInheritedAttributes(final int i) {
	return PfunctionInvocation.localInheritedAttributes[i];
}

@Override
public Lazy[] getChildInheritedAttributes(final int i) {
	return PfunctionInvocation.childInheritedAttributes[i];
}

/**
 * Undecorating is delegated to the forward parent's node rather than rebuilt from this node's
 * children.
 */
@Override
@SuppressWarnings("unchecked")
public Node evalUndecorate(final DecoratedNode context) {
	return context.getForwardParent().undecorate();
}

@Override
public boolean hasForward() {
	return false;
}

@Override
public Node evalForward(final DecoratedNode context) {
	// Reached only if a caller ignores hasForward returning false.
	throw new SilverInternalError("Production silver:compiler:definition:core:functionInvocation erroneously claimed to forward");
}

@Override
public Lazy[] getForwardInheritedAttributes() {
	return PfunctionInvocation.forwardInheritedAttributes;
}

@Override
public boolean getLocalIsForward(final int i) {
	return PfunctionInvocation.localIsForward[i];
}

@Override
public boolean isLocalDecorable(final int i) {
	return PfunctionInvocation.localDecorable[i];
}

@Override
public Lazy getLocal(final int i) {
	return PfunctionInvocation.localAttributes[i];
}

@Override
public Lazy getLocalDecSite(final int i) {
	return PfunctionInvocation.localDecSites[i];
}

@Override
public final int getNumberOfLocalAttrs() {
	return PfunctionInvocation.num_local_attrs;
}

@Override
public final String getNameOfLocalAttr(final int index) {
	return PfunctionInvocation.occurs_local[index];
}

@Override
public String getName() {
	return "silver:compiler:definition:core:functionInvocation";
}

/**
 * With a redex the new origin records both this node and the redex, with annos passed in both
 * annotation slots; without one it records only this node. The same child objects are passed on
 * unchanged.
 */
@Override
@SuppressWarnings("unchecked")
public silver.compiler.definition.core.NExpr duplicate(final Node redex, final ConsCell annos) {
	final NOriginInfo oi;
	if (redex != null) {
		oi = new PoriginAndRedexOriginInfo(this, redex, annos, Boolean.valueOf(true), annos, OriginsUtil.SET_AT_NEW_OIT);
	} else {
		oi = new PoriginOriginInfo(this, Boolean.valueOf(true), annos, OriginsUtil.SET_AT_NEW_OIT);
	}
	return new PfunctionInvocation(oi, this.child_e, this.child_es, this.child_anns);
}

@Override
public silver.compiler.definition.core.NExpr updateOriginInfo(final NOriginInfo oi) {
	// Keeps the same child objects and swaps only the origin info.
	return new PfunctionInvocation(oi, this.child_e, this.child_es, this.child_anns);
}

@Override
public final TypeRep getType() {
	return new BaseTypeRep("silver:compiler:definition:core:Expr");
}

/**
 * Installs the three equations into the shared tables; until it runs, those slots are null for
 * every instance.
 */
static void initProductionAttributeDefinitions() {
	// Builds e.unparse ++ "(" ++ es.unparse ++ "," ++ anns.unparse ++ ")" by nesting String append
	// calls, each right operand wrapped in a Thunk so it is built only when append forces it; for
	// example, child unparses "f", "x" and "k=1" give "f(x,k=1)".
	PfunctionInvocation.synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new Lazy() {
		
		@Override
		public final Object eval(final DecoratedNode context) {
			
			OriginContext originCtx = context.originCtx;
			
			return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(0,silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), new Thunk<Object>(new Thunk.Evaluable<Object>() {

			@Override
			public final Object eval() {
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new StringCatter("("), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				
				@Override
				public final Object eval() {
					return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(1,silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AppExprs), new Thunk<Object>(new Thunk.Evaluable<Object>() {

				@Override
				public final Object eval() {
					return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new StringCatter(","), new Thunk<Object>(new Thunk.Evaluable<Object>() {

					@Override
					public final Object eval() {
						return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(2,silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AnnoAppExprs), new StringCatter(")") }, null);
					}

					})}, null);
				}

				})}, null);
				}

				})}, null);
			}

		})}, null);}

		@Override
		public final NLocation getSourceLocation() {
			
			return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/Expr.sv", Integer.valueOf(352), Integer.valueOf(16), Integer.valueOf(352), Integer.valueOf(76), Integer.valueOf(12599), Integer.valueOf(12659));
			
		}
	
	};
	// Local type: the called expression's typerep with that expression's upSubst substitution
	// applied, so type variables resolved while checking e are filled in.
	PfunctionInvocation.localAttributes[Init.silver_compiler_definition_core_Expr_sv_354_8_ety__ON__silver_compiler_definition_core_functionInvocation] = new Lazy() {
		
		@Override
		public final Object eval(final DecoratedNode context) {
			
			OriginContext originCtx = context.originCtx;
			
			return silver.compiler.definition.type.PperformSubstitution.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(0,silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr), context.childDecoratedSynthesizedLazy(0,silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_definition_core_Expr));
			
		}

		@Override
		public final NLocation getSourceLocation() {
			
			return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/Expr.sv", Integer.valueOf(354), Integer.valueOf(22), Integer.valueOf(354), Integer.valueOf(63), Integer.valueOf(12684), Integer.valueOf(12725));
			
		}
	
	};
	// The typerep is the outputType attribute of the decorated local type from the previous
	// equation, copied through attrAccessCopy so the value carries this node's origin context.
	PfunctionInvocation.synthesizedAttributes[Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr] = new Lazy() {
		
		@Override
		public final Object eval(final DecoratedNode context) {
			
			OriginContext originCtx = context.originCtx;
			
			return (new OriginContext(context.getNode(), null)).attrAccessCopy((NType)context.localDecorated(Init.silver_compiler_definition_core_Expr_sv_354_8_ety__ON__silver_compiler_definition_core_functionInvocation).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_outputType__ON__silver_compiler_definition_type_Type));
			
		}

		@Override
		public final NLocation getSourceLocation() {
			
			return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/Expr.sv", Integer.valueOf(356), Integer.valueOf(16), Integer.valueOf(356), Integer.valueOf(30), Integer.valueOf(12744), Integer.valueOf(12758));
			
		}
	
	};
}

/**
 * Runtime descriptor used to rebuild or describe this node kind by name, child count and child
 * types.
 */
public static final class Prodleton extends RTTIManager.Prodleton<silver.compiler.definition.core.PfunctionInvocation> {
	@Override
	public silver.compiler.definition.core.PfunctionInvocation reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
		assert annoNames.length == annoASTs.length;
		final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
		if (!TypeRep.unify(resultType, givenType)) {
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " +  givenType.toString() + " production silver:compiler:definition:core:functionInvocation AST.");
		} else if (childASTs.length != 3) {
			throw new SilverError("Production silver:compiler:definition:core:functionInvocation expected " + Integer.toString(3) + " child(ren), but got " + childASTs.length  + ".");
		}
		// No annotations are expected, so any non-empty annoNames array fails the equality check
		// below.
		final String[] expectedAnnoNames = new String[]{
		};
		if (!Arrays.equals(annoNames, expectedAnnoNames)) {
			throw new SilverError("Production silver:compiler:definition:core:functionInvocation expected " + Util.namesToString(expectedAnnoNames, "no") + " annotation(s), but got " + Util.namesToString(annoNames, "none") + ".");
		}
		Object c_e;
		Object c_es;
		Object c_anns;
		// Each child is reified in its own try so a failure names the child that broke; a failure
		// in the second child, for example, raises ChildReifyTraceException with "es", 3 and 1.
		try {
			c_e = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:Expr")), childASTs[0]);
			c_es = null;
			c_anns = null;
		} catch (final SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:functionInvocation", "e", 3, 0, e);
		}
		try {
			c_es = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:AppExprs")), childASTs[1]);
			c_anns = null;
		} catch (final SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:functionInvocation", "es", 3, 1, e);
		}
		try {
			c_anns = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:AnnoAppExprs")), childASTs[2]);
		} catch (final SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:functionInvocation", "anns", 3, 2, e);
		}
		// The origin records the source AST and the rules with the reification flag, unlike
		// Factory, which asks the context for a construction origin.
		return new silver.compiler.definition.core.PfunctionInvocation(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_e, c_es, c_anns);
	}
	@Override
	public silver.compiler.definition.core.PfunctionInvocation constructDirect(final Object[] children, final Object[] annotations) {
		int counter = 0;
		final Object c_e = children[counter];
		counter += 1;
		final Object c_es = children[counter];
		counter += 1;
		final Object c_anns = children[counter];
		counter += 1;
		counter = 0;
		return new silver.compiler.definition.core.PfunctionInvocation(c_e, c_es, c_anns);
	}
	@Override
	public String getName() {
		return "silver:compiler:definition:core:functionInvocation";
	}
	@Override
	public RTTIManager.Nonterminalton<silver.compiler.definition.core.NExpr> getNonterminalton() {
		return silver.compiler.definition.core.NExpr.nonterminalton;
	}
	@Override
	public String getTypeUnparse() {
		return "top::Expr ::= @e::Expr @es::AppExprs @anns::AnnoAppExprs ";
	}
	@Override
	public int getChildCount() {
		return 3;
	}
	@Override
	public int getAnnoCount() {
		// Zero annotations, matching the empty expectedAnnoNames that reify enforces.
		return 0;
	}
	public String[] getOccursInh() {
		return silver.compiler.definition.core.PfunctionInvocation.occurs_inh;
	}
	@Override
	public String[] getChildNames() {
		return silver.compiler.definition.core.PfunctionInvocation.childNames;
	}
	@Override
	public String[] getChildTypes() {
		return silver.compiler.definition.core.PfunctionInvocation.childTypes;
	}
	@Override
	public Lazy[][] getChildInheritedAttributes() {
		return silver.compiler.definition.core.PfunctionInvocation.childInheritedAttributes;
	}
}
@Override
public RTTIManager.Prodleton<PfunctionInvocation> getProdleton() {
	return prodleton;
}
/**
 * Builds nodes from a positional child array, taking the origin from
 * originCtx.makeNewConstructionOrigin(true); annotations are ignored.
 */
public static final class Factory extends NodeFactory<silver.compiler.definition.core.NExpr> {
	@Override
	public final silver.compiler.definition.core.NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		return new silver.compiler.definition.core.PfunctionInvocation(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2]);
	}
	@Override
	public final AppTypeRep getType() {
		// Curried type: a three-parameter function applied in turn to decorated Expr, decorated
		// AppExprs and decorated AnnoAppExprs, giving an undecorated Expr.
		return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[]{}), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:Expr"))), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:AppExprs"))), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:AnnoAppExprs"))), new BaseTypeRep("silver:compiler:definition:core:Expr"));
	}
	@Override
	public final String toString() {
		return "silver:compiler:definition:core:functionInvocation";
	}
}
}
