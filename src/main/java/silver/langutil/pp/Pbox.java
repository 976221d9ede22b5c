/*
 * Represents box, a Document production with one Document child d, and registers how to build it.
 * The child is held lazily: getChild_d demands and caches it, while getChildLazy returns whatever
 * is currently stored. The attribute tables are static and shared by all Pbox instances, sized
 * from Init and from NDocument's counts. Nodes come from the Factory, which records an origin and
 * the unique flag, from Prodleton.reify, which checks the AST first, or from constructDirect,
 * which checks nothing.
 */
package silver.langutil.pp;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

// Production silver:langutil:pp:box: silver:langutil:pp:Document ::= d
public final class Pbox extends NDocument {

	/**
	 * Slot of the single child d; it indexes childInheritedAttributes and matches case 0 in the
	 * child accessors.
	 */
	public static final int i_d = 0;
	public static final String[] childNames = new String[] {"d"};
	public static final String[] childTypes = new String[] {"silver:langutil:pp:Document"};
	public static final int num_local_attrs = Init.count_local__ON__silver_langutil_pp_box;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NDocument.num_syn_attrs];
	/**
	 * One row per child; the row for d is allocated only by initProductionAttributeDefinitions, so
	 * it is null until that runs.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[] {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Holds the constructor's argument until getChild_d replaces it with the demanded NDocument.
	 */
	private Object child_d;

	public Pbox(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_d) {
		super(origin, isUniqueInvocation);
		this.child_d = c_d;
	}
	public Pbox(final boolean isUniqueInvocation, final Object c_d) {
		this((NOriginInfo) null, isUniqueInvocation, c_d);
	}
	public Pbox(final Object c_d) {
		this((NOriginInfo) null, false, c_d);
	}
	public final NDocument getChild_d() {
		// Writing the demanded result back means later calls, and getChildLazy, see the demanded
		// value rather than the original; the cast throws ClassCastException if it is not an
		// NDocument.
		final Object result = Util.demand(this.child_d);
		this.child_d = result;
		return (NDocument) result;
	}
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			case 0: return true;
			default: return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_d();
			default: return null;
		}
	}
	/**
	 * Returns the field without demanding it, so callers may get an unevaluated value; any index
	 * other than 0 gives null.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return this.child_d;
			default: return null;
		}
	}
	/**
	 * box defines no decoration site for its child, so this is null for every index.
	 */
	@Override
	public Lazy getChildDecSite(final int index) {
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
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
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
		return "silver:langutil:pp:box";
	}
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:langutil:pp:Document");
	}
	static void initProductionAttributeDefinitions() {
		// Must run before anything reads childInheritedAttributes[i_d]; the new row has one null
		// slot per inherited attribute of Document.
		childInheritedAttributes[i_d] = new Lazy[NDocument.num_inh_attrs];
	}
	public static final RTTIManager.Prodleton<Pbox> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<Pbox> {
		@Override
		public Pbox reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			final TypeRep givenType = new BaseTypeRep("silver:langutil:pp:Document");
			// Checks the requested type against Document before looking at any children, so a
			// mismatched AST fails early with both types in the message.
			if (!TypeRep.unify(resultType, givenType)) { throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:langutil:pp:box AST."); }
			if (childASTs.length != 1) { throw new SilverError("Production silver:langutil:pp:box expected 1 child(ren), but got " + childASTs.length + "."); }
			final String[] expectedAnnotationNames = new String[] { };
			// box takes no annotations, so annotationNames must be an empty array; a null array
			// also makes Arrays.equals false and raises this error.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) { throw new SilverError("Production silver:langutil:pp:box expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + "."); }
			Object c_d = null;
			// A SilverException while reifying d is rethrown tagged with the production name, the
			// child name d and the numbers 1 and 0, which match the child count and d's slot.
			try { c_d = Reflection.reify(rules, new BaseTypeRep("silver:langutil:pp:Document"), childASTs[0]); } catch (final SilverException e) { throw new ChildReifyTraceException("silver:langutil:pp:box", "d", 1, 0, e); }
			return new Pbox(false, c_d);
		}
		@Override
		public Pbox constructDirect(final Object[] children, final Object[] annos) {
			// Takes children[0] as given, with no type or length check; an empty array throws
			// ArrayIndexOutOfBoundsException, and a wrong type shows up only when getChild_d
			// casts.
			return new Pbox(false, children[0]);
		}
		@Override
		public String getName() {
			return "silver:langutil:pp:box";
		}
		@Override
		public RTTIManager.Nonterminalton<NDocument> getNonterminalton() {
			return NDocument.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			return "top::Document ::= d::Document ";
		}
		@Override
		public int getChildCount() {
			return 1;
		}
		@Override
		public int getAnnoCount() {
			return 0;
		}
		public String[] getOccursInh() {
			return NDocument.occurs_inh;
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
	@Override
	public RTTIManager.Prodleton<Pbox> getProdleton() {
		return prodleton;
	}
	public static final NodeFactory<NDocument> factory = new Factory();
	public static final class Factory extends NodeFactory<NDocument> {
		@Override
		public final NDocument invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Unlike reify and constructDirect, which pass a null origin and false, this path
			// records a construction origin from originCtx and sets isUniqueInvocation to true;
			// annotations are ignored.
			return new Pbox(originCtx.makeNewConstructionOrigin(true), true, children[0]);
		}
		@Override
		public final TypeRep getType() {
			// Curried type Document -> Document: a one-parameter function type applied to the
			// argument type and then to the result type.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:langutil:pp:Document")), new BaseTypeRep("silver:langutil:pp:Document"));
		}
		@Override
		public final String toString() {
			return "silver:langutil:pp:box";
		}
	}
}
