/*
 * Represents one AGDcl tree node with a single QName child, along with the machinery the runtime
 * uses to build, inspect, copy and reify such nodes. The child is held as an Object that may still
 * be unevaluated. getChild_qn forces it once and caches the result back in the field. Attribute
 * equations, local slots and inherited-attribute slots live in static arrays that every instance
 * shares, sized from counts in Init, so an instance carries only its origin and its child. Nodes
 * are created through the constructors, through the Factory with a fresh construction origin, or
 * through the Prodleton, either from an AST or directly with a null origin.
 */
package silver.compiler.extension.deriving;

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
import common.TypeRep;
import common.Util;
import common.VarTypeRep;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

// Production silver:compiler:extension:deriving:deriveEqDcl :: silver:compiler:definition:core:AGDcl.
public final class PderiveEqDcl extends silver.compiler.definition.core.NAGDcl {
	/**
	 * Index of the qn child. It keys childInheritedAttributes and is the index passed to context
	 * lookups such as childUndecoratedLazy.
	 */
	public static final int i_qn = 0;
	public static final String[] childNames = { "qn" };
	public static final String[] childTypes = { "silver:compiler:definition:core:QName" };
	/**
	 * The local count comes from Init, so every per-local array below has exactly this length and
	 * a valid local index runs from 0 to num_local_attrs minus 1.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_deriving_deriveEqDcl;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Shared by all instances: slot k holds the equation for synthesized attribute k, and
	 * getSynthesized only indexes into it.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * One row per child. The static block sizes the only row to the number of inherited attributes
	 * a QName has.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	static {
		childInheritedAttributes[i_qn] = new Lazy[silver.compiler.definition.core.NQName.num_inh_attrs];
	}

	/**
	 * Holds either an unevaluated value or the QName itself; getChild_qn overwrites it with the
	 * forced result.
	 */
	private Object child_qn;

	/**
	 * isUniqueInvocation is only handed to the superclass; the two-argument constructor passes
	 * false.
	 */
	public PderiveEqDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_qn) {
		super(origin, isUniqueInvocation);
		this.child_qn = c_qn;
	}

	public PderiveEqDcl(final NOriginInfo origin, final Object c_qn) {
		this(origin, false, c_qn);
	}

	public final silver.compiler.definition.core.NQName getChild_qn() {
		// Util.demand forces a lazy value and the result is written back, so later calls skip
		// evaluation. A child that is not a QName fails at this cast.
		final silver.compiler.definition.core.NQName result = (silver.compiler.definition.core.NQName) Util.demand(child_qn);
		child_qn = result;
		return result;
	}

	@Override
	public boolean isChildDecorable(final int i) {
		switch(i) {
			// Only index 0 exists and it is decorable; any other index answers false rather than
			// throwing.
			case 0: return true;
			default: return false;
		}
	}

	@Override
	public Object getChild(final int i) {
		switch(i) {
			// Forces the child, whereas getChildLazy returns the stored value without forcing it.
			// Any index but 0 yields null.
			case 0: return getChild_qn();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int i) {
		switch(i) {
			case 0: return child_qn;
			default: return null;
		}
	}

	@Override
	public Lazy getChildDecSite(final int i) {
		// No child has a decoration site, so every index gets null.
		return null;
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	@Override
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int index) {
		return localInheritedAttributes[index];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int index) {
		return childInheritedAttributes[index];
	}

	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		// Builds an undecorated twin from the decorated context, keeping this node's origin and
		// taking the child in its undecorated, possibly unevaluated form.
		return new PderiveEqDcl(this.origin, context.childUndecoratedLazy(i_qn));
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	@Override
	public boolean getLocalIsForward(final int index) {
		return localIsForward[index];
	}

	@Override
	public boolean isLocalDecorable(final int index) {
		return localDecorable[index];
	}

	@Override
	public Lazy getLocal(final int index) {
		return localAttributes[index];
	}

	@Override
	public Lazy getLocalDecSite(final int index) {
		return localDecSites[index];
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
		return "silver:compiler:extension:deriving:deriveEqDcl";
	}

	@Override
	public silver.compiler.definition.core.NAGDcl duplicate(final Node redex, final ConsCell notes) {
		// A non-null redex adds redex information to the new origin. Both branches record this
		// node as the source and use SET_AT_NEW_OIT.
		final NOriginInfo oi = redex != null
			? new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT)
			: new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		// The child is forced and duplicated with a null redex, so only the top node of the copy
		// records the redex.
		return new PderiveEqDcl(oi, this.getChild_qn().duplicate(null, notes));
	}

	@Override
	public silver.compiler.definition.core.NAGDcl updateOriginInfo(final NOriginInfo oi) {
		// Unlike duplicate, this shares the child exactly as stored, without forcing or copying
		// it.
		return new PderiveEqDcl(oi, this.child_qn);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:AGDcl");
	}

	@Override
	public final RTTIManager.Prodleton<PderiveEqDcl> getProdleton() {
		return prodleton;
	}

	public static final RTTIManager.Prodleton<PderiveEqDcl> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PderiveEqDcl> {
		@Override
		public PderiveEqDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:AGDcl");
			// The requested type must unify with AGDcl before anything is built, so a mismatch
			// fails at once and names both types.
			if (!TypeRep.unify(resultType, givenType)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:deriving:deriveEqDcl AST.");
			if (childASTs.length != 1) throw new SilverError("Production silver:compiler:extension:deriving:deriveEqDcl expected 1 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[] {  };
			// Arrays.equals against an empty array accepts only an empty annotation list; a null
			// list also fails here.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production silver:compiler:extension:deriving:deriveEqDcl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			final Object[] c = new Object[1];
			try {
				// A failure inside the child is rewrapped with the production name, child name qn,
				// child count 1 and index 0, so the error shows where in the tree it arose.
				c[0] = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:deriving:deriveEqDcl", "qn", 1, 0, e);
			}
			final Object[] an = new Object[0];
			// The origin points at the source AST and marks the node as produced by reification.
			final NOriginInfo oi = new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT);
			return new PderiveEqDcl(oi, c[0]);
		}

		@Override
		public PderiveEqDcl constructDirect(final Object[] children, final Object[] annos) {
			// Attaches no origin and ignores annotations.
			return new PderiveEqDcl(null, children[0]);
		}

		@Override
		public String getName() {
			return "silver:compiler:extension:deriving:deriveEqDcl";
		}

		@Override
		public RTTIManager.Nonterminalton<silver.compiler.definition.core.NAGDcl> getNonterminalton() {
			return silver.compiler.definition.core.NAGDcl.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "top::AGDcl ::= qn::QName";
		}

		@Override
		public int getChildCount() {
			return 1;
		}

		@Override
		public int getAnnoCount() {
			return 0;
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

	public static final NodeFactory<silver.compiler.definition.core.NAGDcl> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.compiler.definition.core.NAGDcl> {
		@Override
		public final silver.compiler.definition.core.NAGDcl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Annotations are ignored because the production has none. The origin comes from the
			// caller's context.
			return new PderiveEqDcl(originCtx.makeNewConstructionOrigin(true), children[0]);
		}

		@Override
		public final TypeRep getType() {
			// Curried type built inside out: a one-argument function type applied to QName and
			// then to AGDcl, meaning QName to AGDcl.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { }), new BaseTypeRep("silver:compiler:definition:core:QName")), new BaseTypeRep("silver:compiler:definition:core:AGDcl"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:deriving:deriveEqDcl";
		}
	}

	static void initProductionAttributeDefinitions() {
	}
}
