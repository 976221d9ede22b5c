/*
 * Models the literal `true` expression as a node of the Expr nonterminal, with one child, the
 * `true` keyword token. The child is stored lazily and forced on first typed access. Static arrays
 * keyed by attribute and local indices are shared by every instance.
 * initProductionAttributeDefinitions fills the unparse and typerep slots, so it must run before
 * getSynthesized returns anything for them. The nested Prodleton rebuilds a node from an AST after
 * checking type, arity and annotations, and Factory builds one from a child array.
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
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.type.PboolType;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PtrueConst extends NExpr {
	/**
	 * Index of the only child; the switch statements, childNames and childInhContextTypeVars each
	 * use exactly this one position.
	 */
	public static final int i__G_0 = 0;

	public static final String[] childNames = {"_G_0"};
	public static final String[] childTypes = {null};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_trueConst;
	/**
	 * Sized by the local-attribute count from Init; these per-local arrays start with null or
	 * false entries.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by NExpr synthesized-attribute index; a slot stays null until
	 * initProductionAttributeDefinitions assigns it, and here only unparse and typerep are
	 * assigned.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];

	/**
	 * One row per child, so index 0 is the keyword token; the row itself starts null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	/**
	 * Holds -1 for the single child.
	 */
	public static final int[] childInhContextTypeVars = {
	-1
	};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];


	/**
	 * Holds either an unevaluated value or, after getChild__G_0 runs, the demanded keyword token.
	 */
	private Object child;

	public PtrueConst(final NOriginInfo origin, final boolean isUniqueInvocation, final Object child) {
		super(origin, isUniqueInvocation);
		this.child = child;
	}

	public PtrueConst(final NOriginInfo origin, final Object child) { this(origin, false, child); }
	public PtrueConst(final boolean isUniqueInvocation, final Object child) { this(null, isUniqueInvocation, child); }
	public PtrueConst(final Object child) { this(null, child); }

	public final TTrue_kwd getChild__G_0() {
		// Util.demand forces the value and the result is written back, so later calls skip
		// evaluation; the cast throws ClassCastException if the value is not a TTrue_kwd.
		TTrue_kwd result = (TTrue_kwd) Util.demand(child);
		child = result;
		return result;
	}



	@Override
	public boolean isChildDecorable(final int index) {
		// Both branches return false, so the keyword child is never decorated.
		switch(index) {
			case i__G_0:
				return false;
			default:
				return false;
				
		}
	}

	@Override
	public Object getChild(final int index) {
		switch(index) {
			case i__G_0:
				return getChild__G_0();
			default:
				// An out-of-range index yields null rather than an exception.
				return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		// Returns the stored value without forcing it, so the caller may receive an unevaluated
		// value.
		switch(index) {
			case i__G_0:
				return child;
			default:
				return null;
		}
	}

	@Override
	public Lazy getChildDecSite(final int index) {
		// No child has a decoration site, so every index yields null.
		switch(index) {
			default:
				return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	@Override
	public Lazy getSynthesized(final int index) {
   		// There is no bounds check; an index outside NExpr.num_syn_attrs throws
   		// ArrayIndexOutOfBoundsException, and an unassigned slot returns null.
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
		// There are no decorated children to strip, so the node is already its own undecorated
		// form.
		return this;
	}

	@Override
	public boolean hasForward() {
		return false;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		// hasForward returns false, so reaching this method means a caller ignored that and it
		// fails loudly.
		throw new SilverInternalError("Production silver:compiler:definition:core:trueConst erroneously claimed to forward");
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

	@Override
	public String getName() {
		return "silver:compiler:definition:core:trueConst";
	}

	@Override
	public NExpr duplicate(final Node redex, final ConsCell notes) {
		// The copy records this node as its origin, plus the redex when one is given; the child
		// reference is passed on as is, without being demanded.
		NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PtrueConst(oi, child);
	}

	@Override
	public NExpr updateOriginInfo(final NOriginInfo oi) {
		// Only the origin info changes; the new node shares the same child reference.
		return new PtrueConst(oi, child);
	}

	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:Expr");
	}

	@SuppressWarnings("unchecked")
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new Lazy() { public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			// The unparse is the fixed text "true" whatever the context.
			return new StringCatter("true");
		}              public final NLocation getSourceLocation() { return new Ploc ("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/Expr.sv", 715, 16, 715, 22, 23585, 23591); }};
		synthesizedAttributes[Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr] = new Lazy() { public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			// The type is a fresh PboolType whose origin is a construction origin built from the
			// node being decorated.
			return new PboolType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false);
		}              public final NLocation getSourceLocation() { return new Ploc ("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/Expr.sv", 717, 16, 717, 26, 23612, 23622); }};


	}

	/**
	 * One shared instance used for runtime type information and reification of this production.
	 */
	public static final RTTIManager.Prodleton<PtrueConst> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PtrueConst> {
		public PtrueConst reify (final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
			// The requested result type must unify with Expr; for example, asking for a String
			// from this AST fails here before any child is examined.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:trueConst AST.");
			}
			if (childASTs.length != 1) {
				throw new SilverError("Production silver:compiler:definition:core:trueConst expected 1 child(ren), but got " + childASTs.length + ".");
			}
			// With an empty expected list, any annotation at all fails the check; for example,
			// names {"location"} give "expected no annotation(s), but got location".
			String[] expectedAnnotationNames = {};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:core:trueConst expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object child = null;
			try {
				// The single child AST is reified as a True_kwd; a failure is rethrown with the
				// production name, the child name, the child count 1 and the child index 0.
				child = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:True_kwd"), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:trueConst", "_G_0", 1, 0, e);
			}

			// The origin records the source AST and the rules, marked as set from reification.
			return new PtrueConst(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), child);
		}

		/**
		 * Only children[0] is read and annos is ignored; the one-argument constructor leaves the
		 * origin info null.
		 */
		public PtrueConst constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			Object child = children[counter]; counter++;
			counter = 0;

			return new PtrueConst(child);
		}

		@Override public String getName() { return "silver:compiler:definition:core:trueConst"; }
		@Override public RTTIManager.Nonterminalton<NExpr> getNonterminalton() { return NExpr.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::Expr ::= 'true' "; }
		@Override public int getChildCount() { return 1; }
		@Override public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return occurs_inh; }
		@Override public String[] getChildNames() { return childNames; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; } }
	public RTTIManager.Prodleton<PtrueConst> getProdleton() { return prodleton; }

	public static final NodeFactory<NExpr> factory = new Factory();
	/**
	 * The origin comes from the caller's context as a new construction origin; the annotations
	 * array is not read.
	 */
	public static final class Factory extends NodeFactory<NExpr> { public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new PtrueConst(originCtx.makeNewConstructionOrigin(true), children[0]); }
		/**
		 * Describes a one-argument function type from True_kwd to Expr, with no named parameters.
		 */
		public final AppTypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:compiler:definition:core:True_kwd")), new BaseTypeRep("silver:compiler:definition:core:Expr")); }
	    public final String toString() { return "silver:compiler:definition:core:trueConst"; } }
}
