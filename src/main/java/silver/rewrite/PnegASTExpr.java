/*
 * Represents a unary negation node whose single child is another ASTExpr. The child is stored as
 * given, possibly unevaluated, and is forced and cached on first typed access. Attribute equations
 * live in static tables shared by every instance, and initProductionAttributeDefinitions must fill
 * them before any attribute of such a node is demanded. The pp equation prints a minus sign before
 * the child's document. The value equation evaluates the child and negates a float or integer
 * result. Prodleton rebuilds nodes from reflected ASTs after checking their shape, and Factory
 * builds them from call-style invocations.
 */
package silver.rewrite;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Thunk;
import common.TypeRep;
import common.Util;

import java.util.Arrays;

import silver.core.Isilver_core_Ring_Float;
import silver.core.Isilver_core_Ring_Integer;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.PfloatAST;
import silver.core.PintegerAST;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.Ptext;

public final class PnegASTExpr extends NASTExpr {

	/**
	 * Position of child a in every child-indexed array and switch below; it is the only valid
	 * child index, 0.
	 */
	public static final int i_a = 0;

	public static final String[] childNames = {"a"};

	public static final String[] childTypes = {"silver:rewrite:ASTExpr"};

	
	/**
	 * Every per-local array below is sized by this count, so indexes into them are local attribute
	 * ids.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_negASTExpr;
	public static final String[] occurs_local = new String[num_local_attrs];

		/**
		 * Indexed by synthesized attribute id; slots stay null until
		 * initProductionAttributeDefinitions assigns an equation.
		 */
		public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
		/**
		 * One row for the single child; the static block gives it a slot for each inherited
		 * attribute id.
		 */
		public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
		
		public static final boolean[] localDecorable = new boolean[num_local_attrs];
		public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
		public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
		public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
		
		public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
		
		public static final boolean[] localIsForward = new boolean[num_local_attrs];

	
		public static final int[] childInhContextTypeVars = {-1};
	
	
		public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	
	
	/**
	 * Holds either the value passed to the constructor, which may be a thunk, or the forced
	 * NASTExpr once getChild_a has run.
	 */
	private Object child_a;

	static {
		childInheritedAttributes[0] = new common.Lazy[num_inh_attrs];
	}


	/**
	 * The origin may be null, since the shorter constructors pass null when no origin is supplied.
	 */
	public PnegASTExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_a) {
		super(origin, isUniqueInvocation);
		this.child_a = c_a;
	}
	public PnegASTExpr(final NOriginInfo origin, final Object c_a) {
		this(origin, false, c_a);
	}
	public PnegASTExpr(final boolean isUniqueInvocation, final Object c_a) {
		this(null, isUniqueInvocation, c_a);
	}
	public PnegASTExpr(final Object c_a) {
		this(null, c_a);
	}

	// Forces the possibly lazy child and caches the evaluated value.
	public final NASTExpr getChild_a() { final NASTExpr result = (NASTExpr) Util.demand(this.child_a); this.child_a = result; return result; }

	/**
	 * Only child 0 is a nonterminal that can be decorated; any other index reports false.
	 */
	@Override
	public boolean isChildDecorable(int index) {
		switch (index) {
		case 0: {
			return true;
		}
		default: {
			return false;
		}
		}
	}

	@Override
	public Object getChild(final int index) {
		// Forces the child through getChild_a, so later calls return the cached node; out-of-range
		// indexes give null.
		switch (index) {
		case 0: {
			return this.getChild_a();
		}
		default: {
			return null;
		}
		}
	}

	/**
	 * Returns the stored child without forcing it, so a pending thunk stays pending.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: {
			return this.child_a;
		}
		default: {
			return null;
		}
		}
	}

	/**
	 * No child has a decoration site, so every index yields null.
	 */
	@Override
	public common.Lazy getChildDecSite(final int index) {
		switch (index) {
		default: {
			return null;
		}
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	@Override
	public common.Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	@Override
	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	/**
	 * Builds a fresh node with the same origin whose child is the decorated child's undecorated
	 * form, fetched lazily.
	 */
	@Override
	public Node evalUndecorate(final common.DecoratedNode context) {
		return new PnegASTExpr(origin, context.childUndecoratedLazy(0));
	}

	/**
	 * Because this reports false, evalForward is not expected to run, and it throws if it does.
	 */
	@Override
	public boolean hasForward() {
		return false;
	}

	@Override
	public Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:rewrite:negASTExpr"
				+ " erroneously claimed to forward");
	}

	@Override
	public common.Lazy[] getForwardInheritedAttributes() {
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
	public common.Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	@Override
	public common.Lazy getLocalDecSite(final int key) {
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

	@Override
	public String getName() {
		return "silver:rewrite:negASTExpr";
	}

	/**
	 * Deep copy: the new origin records this node, plus the redex when one is given. The child is
	 * copied with a null redex, so only the top copy carries redex information.
	 */
	@Override
	public NASTExpr duplicate(final Node redex, final common.ConsCell notes) {
		final NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PnegASTExpr(oi, this.getChild_a().duplicate(null, notes));
	}

	/**
	 * Keeps child_a exactly as stored, so a still-unevaluated child is not forced by an origin
	 * change.
	 */
	@Override
	public NASTExpr updateOriginInfo(final NOriginInfo oi) {
		return new PnegASTExpr(oi, this.child_a);
	}

	@Override
	public final TypeRep getType() {
		return new common.BaseTypeRep("silver:rewrite:ASTExpr");
	}
	

	/**
	 * Writes into the shared static tables, so it affects all instances and must run before pp or
	 * value is demanded.
	 */
	static void initProductionAttributeDefinitions() { 
// The pp result is a concatenation of the text "-" and the child's pp, rendered through the
// Document Show instance and computed lazily. A child printing as "x" yields "-x".
synthesizedAttributes[Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr] = new common.Lazy() { @Override public final Object eval(final DecoratedNode context) {	final common.OriginContext originCtx = context.originCtx;
							return new Pcat(false, new Ptext(false, new common.StringCatter("-")), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr)}, null); }}));
					} 

public final NLocation getSourceLocation() { return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/rewrite/ASTExpr.sv", 326, 11, 326, 23, 8935, 8947);
			}
			};
// Negates a float or integer AST value; any other value is an error.
synthesizedAttributes[Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr] = new common.Lazy() { @Override public final Object eval(final DecoratedNode context) {	final common.OriginContext originCtx = context.originCtx;
							// matchExpr lazily reads the child's value attribute, copied under
							// this node's origin context. matchFail raises the "Invalid values"
							// error when no pattern applies.
							return (new common.Thunk<NAST>(new common.Thunk.Evaluable<NAST>() { public final NAST eval() { final Thunk<NAST> matchExpr = (new common.Thunk<NAST>(new common.Thunk.Evaluable<NAST>() { public final NAST eval() { return new common.OriginContext(context.getNode(), null).attrAccessCopy((NAST) context.childDecorated(0).synthesized(Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr));}})); return (NAST) (new common.Thunk<NAST>(new common.Thunk.Evaluable<NAST>() { public final NAST eval() { final Thunk<NAST> matchFail = (new common.Thunk<NAST>(new common.Thunk.Evaluable<NAST>() { public final NAST eval() { return (NAST) (new common.Thunk<NAST>(new common.Thunk.Evaluable<NAST>() { public final NAST eval() { new common.Thunk<NAST>(new common.Thunk.Evaluable<NAST>() { public final NAST eval() { return (NAST) Util.uncheckedCast(Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at silver:rewrite:ASTExpr.sv:328:4\n")));}}); return (NAST) Util.uncheckedCast(Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Invalid values")));}})).eval(); }}));
							// Decorates the child's value with no inherited attributes and tests
							// its production. If neither pattern matches and the node forwards,
							// the loop retries on the forward. Otherwise it ends in matchFail.
							return new common.PatternLazy<DecoratedNode, NAST>() { public final NAST eval(final DecoratedNode context, DecoratedNode scrutineeIter) {while(true) {final DecoratedNode scrutinee = scrutineeIter;
								final Node scrutineeNode = scrutinee.getNode();
								
								// Float case: wraps the lazily negated payload in a new floatAST,
								// so floatAST(2.5) becomes floatAST(-2.5).
								if (scrutineeNode instanceof PfloatAST) {
								final Thunk<Float> scrutineeFloat = (new common.Thunk<Float>(new common.Thunk.Evaluable<Float>() { public final Float eval() { return (Float) scrutinee.childAsIs(0);}}));
								return (NAST) (new common.Thunk<NAST>(new common.Thunk.Evaluable<NAST>() { public final NAST eval() { new common.Thunk<NAST>(new common.Thunk.Evaluable<NAST>() { public final NAST eval() { return (NAST) matchFail.eval();}}); return (NAST) (new common.Thunk<NAST>(new common.Thunk.Evaluable<NAST>() { public final NAST eval() { final Thunk<Float> x = (new common.Thunk<Float>(new common.Thunk.Evaluable<Float>() { public final Float eval() { return (Float) scrutineeFloat.eval();}})); return new PfloatAST(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new Isilver_core_Ring_Float().getMember_negate().invoke(new common.OriginContext(context.getNode(), null), new Object[]{x}, null); }}));}})).eval();}})).eval();}

								
								// Integer case: negates through the Integer Ring instance, so
								// integerAST(3) becomes integerAST(-3).
								if (scrutineeNode instanceof PintegerAST) {
								final Thunk<Integer> scrutineeInteger = (new common.Thunk<Integer>(new common.Thunk.Evaluable<Integer>() { public final Integer eval() { return (Integer) scrutinee.childAsIs(0);}}));
								return (NAST) (new common.Thunk<NAST>(new common.Thunk.Evaluable<NAST>() { public final NAST eval() { new common.Thunk<NAST>(new common.Thunk.Evaluable<NAST>() { public final NAST eval() { return (NAST) matchFail.eval();}}); return (NAST) (new common.Thunk<NAST>(new common.Thunk.Evaluable<NAST>() { public final NAST eval() { final Thunk<Integer> x = (new common.Thunk<Integer>(new common.Thunk.Evaluable<Integer>() { public final Integer eval() { return (Integer) scrutineeInteger.eval();}})); return new PintegerAST(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new Isilver_core_Ring_Integer().getMember_negate().invoke(new common.OriginContext(context.getNode(), null), new Object[]{x}, null); }}));}})).eval();}})).eval();}

								// The loop ends here once a node has no forward left to try.
								if (!scrutineeIter.getNode().hasForward()) {
									return (NAST) matchFail.eval();
								}

								scrutineeIter = scrutineeIter.forward();

								}}}.eval(context, matchExpr.eval().decorate(context, (Lazy[]) null, (Lazy) null));}})).eval();}})).eval();} 

public final NLocation getSourceLocation() { return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/rewrite/ASTExpr.sv", 328, 4, 332, 7, 8967, 9097);
			}
			};
	}





	/**
	 * Reflection support: reports this production's name, shape and child metadata, and rebuilds
	 * nodes from AST values.
	 */
	public static final class Prodleton extends common.RTTIManager.Prodleton<PnegASTExpr> {

		@Override
		public PnegASTExpr reify(final NAST origAST, final common.ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;

			final TypeRep givenType = new common.BaseTypeRep("silver:rewrite:ASTExpr");
			// The requested result type must unify with ASTExpr; otherwise reification fails
			// before any child is examined.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:rewrite:negASTExpr AST.");
			}

			// Exactly one child AST is accepted, matching the single child a.
			if (childASTs.length != 1) {
				throw new common.exceptions.SilverError("Production silver:rewrite:negASTExpr expected 1 child(ren), but got " + childASTs.length + ".");
			}

			// The production has no annotations, so any nonempty annotationNames array is
			// rejected.
			final String[] expectedAnnotationNames = {  };
			if (! Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:rewrite:negASTExpr expected " +  Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}


			Object c_a = null;
			// The child is reified as an ASTExpr. A failure is rethrown with the production name,
			// child name, child count 1 and index 0, so the error trace points at this child.
			try {
				c_a = common.Reflection.reify(rules, new common.BaseTypeRep("silver:rewrite:ASTExpr"), childASTs[0]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:rewrite:negASTExpr", "a", 1, 0, e);
			}
	

			// The origin marks the node as produced by reification from origAST under the given
			// rules.
			return new PnegASTExpr(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_a);
		}

		
		/**
		 * Reads only children[0] and ignores annos, building the node with no origin.
		 */
		@Override
		public PnegASTExpr constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			Object c_a = children[counter];
			counter++;
			
			counter = 0;
			return new PnegASTExpr(c_a);
		}

		@Override
		public final String getName() {
			return "silver:rewrite:negASTExpr";
		}

		@Override
		public final RTTIManager.Nonterminalton<silver.rewrite.NASTExpr> getNonterminalton() {
			return nonterminalton;
		}

		@Override
		public final String getTypeUnparse() {
			return "top::ASTExpr ::= a::ASTExpr ";
		}

		@Override
		public final int getChildCount() {
			return 1;
		}

		@Override
		public final int getAnnoCount() {
			return 0;
		}
		
		public final String[] getOccursInh() {
			return PnegASTExpr.occurs_inh;
		}
		
		public final String[] getChildNames() {
			return childNames;
		}

		@Override
		public final String[] getChildTypes() {
			return childTypes;
		}

		
		
		
		@Override
		public final Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}

	}

	@Override
	public final RTTIManager.Prodleton<PnegASTExpr> getProdleton() {
		return prodleton;
	}

	public static final RTTIManager.Prodleton<PnegASTExpr> prodleton = new Prodleton();

	/**
	 * Call-style constructor: the origin comes from the caller's origin context, and children[0]
	 * is passed through unforced.
	 */
	public static final class Factory extends NodeFactory<NASTExpr> {

		@Override
		public final NASTExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PnegASTExpr(originCtx.makeNewConstructionOrigin(true), children[0]);
		}

		@Override
		public final AppTypeRep getType() {
			// Describes a one-argument function from ASTExpr to ASTExpr with no named parameters.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("silver:rewrite:ASTExpr")), new BaseTypeRep("silver:rewrite:ASTExpr"));
		}

		@Override
		public final String toString() { return "silver:rewrite:negASTExpr"; }
	}

	/**
	 * Single shared factory instance; it holds no state, so reuse across calls is fine.
	 */
	public static final NodeFactory<NASTExpr> factory = new Factory();
}
