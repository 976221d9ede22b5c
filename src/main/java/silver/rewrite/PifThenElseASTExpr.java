/*
 * Defines the if-then-else production of the rewrite ASTExpr nonterminal, with three ASTExpr
 * children c, t and e stored lazily. Static per-production tables, shared by all instances, hold
 * the attribute equations. initProductionAttributeDefinitions fills only the pp and value slots,
 * and until it runs those slots are null. Instances are built directly, through Factory from an
 * argument array, or by Prodleton.reify from a reflected AST after checking the type, the child
 * count and the annotations. The value attribute decorates c's value, follows forwards until it
 * reaches a booleanAST, and then yields the value of t or of e.
 */
package silver.rewrite;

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
import common.PatternLazy;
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

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PbooleanAST;
import silver.core.Perror;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.Ptext;

public final class PifThenElseASTExpr extends NASTExpr  {

/**
 * Child positions shared by getChild, getChildLazy, childNames, childTypes and the children arrays
 * read by Factory and constructDirect; reordering one without the others would mismatch children.
 */
public static final int i_c = 0;
public static final int i_t = 1;
public static final int i_e = 2;

public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_ifThenElseASTExpr;

/**
 * Each child field holds either an unevaluated thunk or an already computed node; the getters
 * below overwrite a thunk with its result.
 */
private Object child_c;
private Object child_t;
private Object child_e;

public PifThenElseASTExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_c, final Object c_t, final Object c_e) {
	super(origin, isUniqueInvocation);
	this.child_c = c_c;
	this.child_t = c_t;
	this.child_e = c_e;
}
public PifThenElseASTExpr(final NOriginInfo origin, final Object c_c, final Object c_t, final Object c_e) {
	this(origin, false, c_c, c_t, c_e);
}
public PifThenElseASTExpr(final boolean isUniqueInvocation, final Object c_c, final Object c_t, final Object c_e) {
	this((NOriginInfo)null, isUniqueInvocation, c_c, c_t, c_e);
}
public PifThenElseASTExpr(final Object c_c, final Object c_t, final Object c_e) {
	this((NOriginInfo)null, c_c, c_t, c_e);
}
public static final String[] childNames = {
		"c",
		"t",
		"e"
	};
public static final String[] childTypes = {
		"silver:rewrite:ASTExpr",
		"silver:rewrite:ASTExpr",
		"silver:rewrite:ASTExpr"
	};
/**
 * Util.demand forces the stored object, and storing the result back means later calls return the
 * node without evaluating again; getChildLazy still sees whichever form is currently stored.
 */
public final NASTExpr getChild_c() {
	final NASTExpr result = (NASTExpr)Util.demand(child_c);
	child_c = result;
	return result;
}
public final NASTExpr getChild_t() {
	final NASTExpr result = (NASTExpr)Util.demand(child_t);
	child_t = result;
	return result;
}
public final NASTExpr getChild_e() {
	final NASTExpr result = (NASTExpr)Util.demand(child_e);
	child_e = result;
	return result;
}
/**
 * Every child is an ASTExpr, so indices 0 to 2 are decorable and any other index reports false.
 */
public boolean isChildDecorable(int i) {
	switch(i) {
		case 0:
		return true;
		case 1:
		return true;
		case 2:
		return true;
		default:
			return false;
	}
}
/**
 * Forces the child; an index outside 0 to 2 returns null instead of throwing.
 */
public Object getChild(int i) {
	switch(i) {
		case 0:
		return getChild_c();
		case 1:
		return getChild_t();
		case 2:
		return getChild_e();
		default:
			return null;
	}
}
/**
 * Returns the raw stored object, which is a thunk if the child was never demanded, so callers must
 * not assume a node.
 */
public Object getChildLazy(int i) {
	switch(i) {
		case 0:
		return child_c;
		case 1:
		return child_t;
		case 2:
		return child_e;
		default:
			return null;
	}
}
/**
 * No child has a decoration site, so every index yields null.
 */
public Lazy getChildDecSite(int i) {
	switch(i) {
		default:
			return null;
	}
}
@Override
public final int getNumberOfChildren() {
	return 3;
}

/**
 * Indexed by the nonterminal's synthesized attribute numbers; only the pp and value slots are
 * assigned, so getSynthesized returns null for any other index.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[NASTExpr.num_syn_attrs];

@Override
public Lazy getSynthesized(final int index) {
	return synthesizedAttributes[index];
}

/**
 * Sized by num_local_attrs, as are the local tables below; no entries are assigned here.
 */
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

@Override
public Lazy[] getLocalInheritedAttributes(final int key) {
	return localInheritedAttributes[key];
}

/**
 * One inherited-equation array per child, each sized num_inh_attrs; all entries stay null in this
 * class, so no child receives an equation from this production.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[3][];

static {
	childInheritedAttributes[0] = new Lazy[num_inh_attrs];
	childInheritedAttributes[1] = new Lazy[num_inh_attrs];
	childInheritedAttributes[2] = new Lazy[num_inh_attrs];
}

/**
 * One entry per child, each -1.
 */
public static final int[] childInhContextTypeVars = {-1, -1, -1};

public static final int[] localInhContextTypeVars = new int[num_local_attrs];

@Override
public Lazy[] getChildInheritedAttributes(final int key) {
	return childInheritedAttributes[key];
}

/**
 * Rebuilds the node from the context's undecorated children, keeping this node's origin.
 */
@Override
public Node evalUndecorate(DecoratedNode context) {
	return new PifThenElseASTExpr(origin, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), context.childUndecoratedLazy(2));
}

/**
 * With no forward, evalForward is never expected to run and throws an internal error if it is.
 */
@Override
public boolean hasForward() {
	return false;
}

@Override
public Node evalForward(final DecoratedNode context) {
	throw new SilverInternalError("Production silver:rewrite:ifThenElseASTExpr erroneously claimed to forward");
}

public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];

@Override
public Lazy[] getForwardInheritedAttributes() {
	return forwardInheritedAttributes;
}

public static final boolean[] localIsForward = new boolean[num_local_attrs];

@Override
public boolean getLocalIsForward(final int key) {
	return localIsForward[key];
}

public static final boolean[] localDecorable = new boolean[num_local_attrs];

@Override
public boolean isLocalDecorable(final int key) {
	return localDecorable[key];
}

public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

@Override
public Lazy getLocal(final int key) {
	return localAttributes[key];
}

public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

@Override
public Lazy getLocalDecSite(final int key) {
	return localDecSites[key];
}

@Override
public final int getNumberOfLocalAttrs() {
	return num_local_attrs;
}

public static final String[] occurs_local = new String[num_local_attrs];

@Override
public final String getNameOfLocalAttr(final int index) {
	return occurs_local[index];
}

@Override
public String getName() {
	return "silver:rewrite:ifThenElseASTExpr";
}

/**
 * Origin info names this node as the origin, and also the redex when one is given. Children are
 * duplicated with a null redex, so only the top copy records it. For example, duplicate(r, n)
 * gives a new node with PoriginAndRedexOriginInfo(this, r, ...), whose three children each carry
 * PoriginOriginInfo.
 */
@Override
public NASTExpr duplicate(final Node redex, final ConsCell notes) {
	final NOriginInfo oi;
	if (redex == null) {
		oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
	} else {
		oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
	}
	return new PifThenElseASTExpr(oi,
		getChild_c().duplicate(null, notes),
		getChild_t().duplicate(null, notes),
		getChild_e().duplicate(null, notes));
}

/**
 * Reuses the stored child objects without forcing them, so unevaluated thunks are shared between
 * the old and new node.
 */
@Override
public NASTExpr updateOriginInfo(final NOriginInfo oi) {
	return new PifThenElseASTExpr(oi, child_c, child_t, child_e);
}

/**
 * Positional constructor: children[0], [1] and [2] become c, t and e. The annotation array is not
 * read, and origin comes from originCtx.
 */
public final static class Factory extends NodeFactory<NASTExpr> {

	@Override
	public final NASTExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		return new PifThenElseASTExpr(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2]);
	}

	@Override
	public final AppTypeRep getType() {
		// Nests applications onto an arity-3 function type: three ASTExpr argument types, then the
		// ASTExpr result type, giving ASTExpr ::= ASTExpr ASTExpr ASTExpr.
		return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]),
			new BaseTypeRep("silver:rewrite:ASTExpr")), new BaseTypeRep("silver:rewrite:ASTExpr")), new BaseTypeRep("silver:rewrite:ASTExpr")), new BaseTypeRep("silver:rewrite:ASTExpr"));
	}

	@Override
	public final String toString() {
		return "silver:rewrite:ifThenElseASTExpr";
	}

}

public static final NodeFactory<NASTExpr> factory = new Factory();

public final static class Prodleton extends RTTIManager.Prodleton<PifThenElseASTExpr> {

	@Override
	public PifThenElseASTExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
		assert annotationNames.length == annotationASTs.length;

		TypeRep givenType = new BaseTypeRep("silver:rewrite:ASTExpr");
		// The requested result type must unify with ASTExpr; otherwise both types are reported in
		// a SilverError before any child is examined.
		if (!TypeRep.unify(resultType, givenType)) {
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:rewrite:ifThenElseASTExpr AST.");
		}

		// Exactly three child ASTs are required; any other count fails with the count received.
		if (childASTs.length != 3) {
			throw new SilverError("Production silver:rewrite:ifThenElseASTExpr expected 3 child(ren), but got " + childASTs.length + ".");
		}

		// The production takes no annotations, so any annotation name supplied fails the equality
		// check.
		final String[] expectedAnnotationNames = new String[] {};
		if (!Arrays.equals(annotationNames, expectedAnnotationNames))
			throw new SilverError("Production silver:rewrite:ifThenElseASTExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

		// Each child is reified as ASTExpr in order. A failure is wrapped with the production
		// name, the child name, the total of 3 and the index, so the trace shows which child
		// failed.
		final Object c_c;
		try {
				c_c = Reflection.reify(rules, new BaseTypeRep("silver:rewrite:ASTExpr"), childASTs[0]);
		} catch(SilverException s) {
			throw new ChildReifyTraceException("silver:rewrite:ifThenElseASTExpr", "c", 3, 0, s);
		}

		final Object c_t;
		try {
				c_t = Reflection.reify(rules, new BaseTypeRep("silver:rewrite:ASTExpr"), childASTs[1]);
		} catch(SilverException s) {
			throw new ChildReifyTraceException("silver:rewrite:ifThenElseASTExpr", "t", 3, 1, s);
		}

		final Object c_e;
		try {
				c_e = Reflection.reify(rules, new BaseTypeRep("silver:rewrite:ASTExpr"), childASTs[2]);
		} catch(SilverException s) {
			throw new ChildReifyTraceException("silver:rewrite:ifThenElseASTExpr", "e", 3, 2, s);
		}

		// Origin records the source AST and the rules and is marked as coming from reification.
		return new PifThenElseASTExpr(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_c, c_t, c_e);
	}

	@Override
	public String getName() {
		return "silver:rewrite:ifThenElseASTExpr";
	}

	@Override
	public RTTIManager.Nonterminalton<NASTExpr> getNonterminalton() {
		return NASTExpr.nonterminalton;
	}

	@Override
	public String getTypeUnparse() {
		return "top::ASTExpr ::= c::ASTExpr t::ASTExpr e::ASTExpr ";
	}

	@Override
	public int getChildCount() {
		return 3;
	}

	/**
	 * Reads the three children in order. The annotation array is ignored, and the node gets a null
	 * origin.
	 */
	@Override
	public PifThenElseASTExpr constructDirect(final Object[] children, final Object[] annotations) {
		int i = 0;
		final Object c_c = children[i];
		++i;
		final Object c_t = children[i];
		++i;
		final Object c_e = children[i];
		++i;

		i = 0;

		return new PifThenElseASTExpr(c_c, c_t, c_e);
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

public static final RTTIManager.Prodleton<PifThenElseASTExpr> prodleton = new Prodleton();

@Override
public RTTIManager.Prodleton<PifThenElseASTExpr> getProdleton() {
	return prodleton;
}

/**
 * Each instance reports the base type ASTExpr, the same type reify unifies against.
 */
@Override
public final TypeRep getType() {
	return new BaseTypeRep("silver:rewrite:ASTExpr");
}

/**
 * Must run before pp or value is demanded on any instance, because it assigns the shared
 * synthesized slots.
 */
static void initProductionAttributeDefinitions() {
// Builds the document "(if " c " then " t " else " e ")" from nested Pcat pieces. Each child's pp
// is wrapped in a Thunk, so it is computed only when that part is used. For example, with children
// printing x, y and z the result reads (if x then y else z).
synthesizedAttributes[Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr] = new Lazy() {
	@Override
	public final Object eval(final DecoratedNode context) {
		final OriginContext originCtx = context.originCtx;
		return new Pcat(false, new Pcat(false, new Ptext(false, new StringCatter("(if ")), new Thunk(new Thunk.Evaluable<Object>() {
	@Override
	public final Object eval() {
		return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().
			invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr) }, null);
	}
})), new Pcat(false, new Pcat(false, new Ptext(false, new StringCatter(" then ")), new Thunk(new Thunk.Evaluable<Object>() {
	@Override
	public final Object eval() {
		return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().
			invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr) }, null);
	}
})), new Pcat(false, new Pcat(false, new Ptext(false, new StringCatter(" else ")), new Thunk(new Thunk.Evaluable<Object>() {
	@Override
	public final Object eval() {
		return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().
			invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(2, Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr) }, null);
	}
})), new Ptext(false, new StringCatter(")")))));
	}

		// A fixed grammar-source span reported with errors raised while evaluating pp.
		@Override
	public final NLocation getSourceLocation() {
		return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/rewrite/ASTExpr.sv", 244, 11, 244, 53, 6771, 6813);
	}
};

// Nested thunks delay all work until value is demanded. The whole computation runs in the final
// eval calls, so a result comes back rather than a thunk.
synthesizedAttributes[Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr] = new Lazy() {
	@Override
	public final Object eval(final DecoratedNode context) {
		final OriginContext originCtx = context.originCtx;
		return new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
	@Override
	public final NAST eval() {
		// A copy of child c's value, taken through attrAccessCopy so the result carries origin
		// info tied to this node.
		final Thunk<NAST> matchExpr = new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
	@Override
	public final NAST eval() {
		return new OriginContext(context.getNode(), null).attrAccessCopy((NAST) context.childDecorated(0).synthesized(Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr));
	}
});

		return (NAST)new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
	@Override
	public final NAST eval() {
		// Evaluating this raises a Perror with "Invalid values". It is used when the scrutinee
		// neither is nor forwards to a booleanAST.
		final Thunk<NAST> matchFail = new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
	@Override
	public final NAST eval() {
		return (NAST)new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
	@Override
	public final NAST eval() {
		new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
	@Override
	public final NAST eval() {
		return (NAST)Util.<NAST>uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:rewrite:ASTExpr.sv:246:4\n")));
	}
});
		return (NAST)Util.<NAST>uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Invalid values")));
	}
}).eval();
	}
});
		return new PatternLazy<DecoratedNode, NAST>(){

			@Override
			public final NAST eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
				// Follow forwards until a booleanAST is reached
				while (true) {
				// Each pass examines the current node. A booleanAST ends the loop, a forwarding
				// node advances to its forward, and anything else fails.
				final DecoratedNode scrutinee = scrutineeIter;
				final Node scrutineeNode = scrutinee.getNode();

				if (scrutineeNode instanceof PbooleanAST) {
					// Reads the booleanAST's single child as a Boolean, lazily.
					final Thunk<Boolean> boolValue = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
	@Override
	public final Boolean eval() {
		return Boolean.class.cast(scrutinee.childAsIs(0));
	}
});
					return (NAST)new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
	@Override
	public final NAST eval() {
		final Thunk<NAST> matchFailInner = new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
	@Override
	public final NAST eval() {
		return matchFail.eval();
	}
});

		return new PatternLazy<Boolean, NAST>(){

			@Override
			public final NAST eval(final DecoratedNode context, final Boolean scrutinee) {
				// False selects child e (index 2) and true selects child t (index 1). For example,
				// if c's value is booleanAST(true), the result is a copy of t's value and e is
				// never evaluated.
				if (scrutinee.equals(false)) {
					return new OriginContext(context.getNode(), null).attrAccessCopy((NAST) context.childDecorated(2).synthesized(Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr));
				} else if (scrutinee.equals(true)) {
					return new OriginContext(context.getNode(), null).attrAccessCopy((NAST) context.childDecorated(1).synthesized(Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr));
				} else {
					return matchFailInner.eval();
				}
			}
		}.eval(context, boolValue.eval());
	}
  }).eval();
				} else if (scrutineeNode.hasForward()) {
					// Follows the forward. The loop repeats until a booleanAST or a non-forwarding
					// node is reached.
					scrutineeIter = scrutineeIter.forward();
				} else {
					// A non-boolean node with no forward cannot be matched, so matching fails.
					return matchFail.eval();
				}
				}
			}
		}.eval(context, matchExpr.eval().decorate(context, (Lazy[])null, (Lazy)null));
	}
  }).eval();
	}
}).eval();
	}

		// A fixed grammar-source span reported with errors raised while evaluating value.
		@Override
	public final NLocation getSourceLocation() {
		return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/rewrite/ASTExpr.sv", 246, 4, 250, 7, 6833, 6960);
	}
};

}

}
