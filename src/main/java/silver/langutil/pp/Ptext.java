/*
 * Wraps a single string child as a Document node. The child is stored as given, possibly
 * unevaluated, and is forced on first access through getChild_s, which then stores the forced
 * result. getChild goes through that path, while getChildLazy hands back the stored field as it
 * is. Attribute tables are static and shared by all nodes of the production. The nested Prodleton
 * and Factory build nodes from reflected ASTs, from plain arrays, or from calls.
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

// Production silver:langutil:pp:text: silver:langutil:pp:Document ::= s
public final class Ptext extends NDocument {

	/**
	 * This is the position of s in childNames and in the child accessors' switch statements.
	 */
	public static final int i_s = 0;
	public static final String[] childNames = new String[] {"s"};
	public static final String[] childTypes = new String[] {null};
	public static final int num_local_attrs = Init.count_local__ON__silver_langutil_pp_text;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NDocument.num_syn_attrs];
	/**
	 * This table has one row because the production has one child, so 0 is the only valid key for
	 * getChildInheritedAttributes.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[] {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Holds an unevaluated value until getChild_s runs, and the forced string after that.
	 */
	private Object child_s;

	public Ptext(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_s) {
		super(origin, isUniqueInvocation);
		this.child_s = c_s;
	}
	public Ptext(final boolean isUniqueInvocation, final Object c_s) {
		this((NOriginInfo) null, isUniqueInvocation, c_s);
	}
	public Ptext(final Object c_s) {
		// Shorthand for a non-unique invocation with no origin.
		this((NOriginInfo) null, false, c_s);
	}
	public final common.StringCatter getChild_s() {
		// Forces the child and writes the result back, so later calls and getChildLazy see the
		// evaluated value instead of forcing it again. The cast assumes that the forced value is a
		// StringCatter.
		final Object result = Util.demand(this.child_s);
		this.child_s = result;
		return (common.StringCatter) result;
	}
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			// The string child is never decorable: case 0 and the default case both give false.
			case 0: return false;
			default: return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_s();
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			// Returns the field without forcing it, so before any call to getChild_s this may
			// still be unevaluated.
			case 0: return this.child_s;
			default: return null;
		}
	}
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
		return "silver:langutil:pp:text";
	}
	@Override
	public final TypeRep getType() {
		// Builds a fresh type representation naming Document on each call.
		return new BaseTypeRep("silver:langutil:pp:Document");
	}
	static void initProductionAttributeDefinitions() {
	}
	public static final RTTIManager.Prodleton<Ptext> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<Ptext> {
		@Override
		public Ptext reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			final TypeRep givenType = new BaseTypeRep("silver:langutil:pp:Document");
			if (!TypeRep.unify(resultType, givenType)) { throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:langutil:pp:text AST."); }
			// Checks run in order: the result type must unify with Document, then there must be
			// exactly one child AST, then there must be no annotation names. The first failure
			// raises SilverError.
			if (childASTs.length != 1) { throw new SilverError("Production silver:langutil:pp:text expected 1 child(ren), but got " + childASTs.length + "."); }
			final String[] expectedAnnotationNames = new String[] { };
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) { throw new SilverError("Production silver:langutil:pp:text expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + "."); }
			Object c_s = null;
			// Reifies the only child AST as a String. A failure is rethrown as
			// ChildReifyTraceException naming the production and the child s, so the error points
			// at the child that failed.
			try { c_s = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]); } catch (final SilverException e) { throw new ChildReifyTraceException("silver:langutil:pp:text", "s", 1, 0, e); }
			return new Ptext(false, c_s);
		}
		@Override
		public Ptext constructDirect(final Object[] children, final Object[] annos) {
			// Takes children[0] as s without checking the array length or the type of the value.
			return new Ptext(false, children[0]);
		}
		@Override
		public String getName() {
			return "silver:langutil:pp:text";
		}
		@Override
		public RTTIManager.Nonterminalton<NDocument> getNonterminalton() {
			return NDocument.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			return "top::Document ::= s::String ";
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
	public RTTIManager.Prodleton<Ptext> getProdleton() {
		return prodleton;
	}
	public static final NodeFactory<NDocument> factory = new Factory();
	public static final class Factory extends NodeFactory<NDocument> {
		@Override
		public final NDocument invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Passes children[0] on unevaluated. The origin comes from the caller's context, and
			// the unique-invocation flag is set.
			return new Ptext(originCtx.makeNewConstructionOrigin(true), true, children[0]);
		}
		@Override
		public final TypeRep getType() {
			// The type is a one-argument function from String to Document.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("silver:langutil:pp:Document"));
		}
		@Override
		public final String toString() {
			return "silver:langutil:pp:text";
		}
	}
}
