/*
 * Builds a compiler message node from a source location and a text, and defines its attributes:
 * severity is the constant 2, and output joins the location's unparse with the text. The location
 * child is decorated so its unparse attribute can be read, while the message stays a plain string.
 * initProductionAttributeDefinitions fills the shared static tables that getSynthesized and
 * getChildInheritedAttributes read. Prodleton rebuilds nodes from reflected ASTs with type checks,
 * and Factory builds them from argument arrays with a fresh construction origin.
 */
package silver.langutil;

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

// Production silver:langutil:err: silver:langutil:Message ::= loc msg
public final class Perr extends NMessage {

	public static final int i_loc = 0;
	public static final int i_msg = 1;
	public static final String[] childNames = new String[] {"loc", "msg"};
	public static final String[] childTypes = new String[] {"silver:core:Location", null};
	public static final int num_local_attrs = Init.count_local__ON__silver_langutil_err;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NMessage.num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[] {-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	private Object child_loc;
	private Object child_msg;

	public Perr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_loc, final Object c_msg) {
		super(origin, isUniqueInvocation);
		this.child_loc = c_loc;
		this.child_msg = c_msg;
	}
	public Perr(final boolean isUniqueInvocation, final Object c_loc, final Object c_msg) {
		this((NOriginInfo) null, isUniqueInvocation, c_loc, c_msg);
	}
	public Perr(final Object c_loc, final Object c_msg) {
		this((NOriginInfo) null, false, c_loc, c_msg);
	}
	/**
	 * Demands loc once and caches it in the field, so later getChild(0) calls return the same
	 * NLocation.
	 */
	public final silver.core.NLocation getChild_loc() {
		final Object result = Util.demand(this.child_loc);
		this.child_loc = result;
		return (silver.core.NLocation) result;
	}
	public final common.StringCatter getChild_msg() {
		final Object result = Util.demand(this.child_msg);
		this.child_msg = result;
		return (common.StringCatter) result;
	}
	/**
	 * loc reports true because output reads a synthesized attribute of the decorated loc child;
	 * msg is never decorated.
	 */
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			case 0: return true;
			case 1: return false;
			default: return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_loc();
			case 1: return getChild_msg();
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return this.child_loc;
			case 1: return this.child_msg;
			default: return null;
		}
	}
	/**
	 * Neither child has a decoration site, whatever the index.
	 */
	@Override
	public Lazy getChildDecSite(final int index) {
		return null;
	}
	@Override
	public final int getNumberOfChildren() {
		return 2;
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
		return "silver:langutil:err";
	}
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:langutil:Message");
	}
	static void initProductionAttributeDefinitions() {
		// Allocates loc's inherited-attribute table, sized to Location's inherited count; its
		// slots stay null because none are supplied here.
		childInheritedAttributes[i_loc] = new Lazy[silver.core.NLocation.num_inh_attrs];
		// Severity is fixed at 2 for every err node, whatever the location or text.
		synthesizedAttributes[Init.silver_langutil_severity__ON__silver_langutil_Message] = context -> 2;
		// Concatenates the location's unparse, the literal ": error: " and the message. For
		// example, unparse "a.sv:3:4" and message "bad name" give "a.sv:3:4: error: bad name".
		synthesizedAttributes[Init.silver_langutil_output__ON__silver_langutil_Message] = context -> new common.StringCatter(
			context.childDecorated(i_loc).synthesized(Init.silver_langutil_unparse__ON__silver_core_Location) + ": error: " + context.childAsIs(i_msg));
	}
	public static final RTTIManager.Prodleton<Perr> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<Perr> {
		@Override
		public Perr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			final TypeRep givenType = new BaseTypeRep("silver:langutil:Message");
			// Rejects the AST before reifying any child when the requested type cannot unify with
			// Message.
			if (!TypeRep.unify(resultType, givenType)) { throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:langutil:err AST."); }
			if (childASTs.length != 2) { throw new SilverError("Production silver:langutil:err expected 2 child(ren), but got " + childASTs.length + "."); }
			final String[] expectedAnnotationNames = new String[] { };
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) { throw new SilverError("Production silver:langutil:err expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + "."); }
			Object c_loc = null;
			// Children are reified at their declared types, Location and then String, and a
			// failure names the child and its index.
			try { c_loc = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), childASTs[0]); } catch (final SilverException e) { throw new ChildReifyTraceException("silver:langutil:err", "loc", 2, 0, e); }
			Object c_msg = null;
			try { c_msg = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[1]); } catch (final SilverException e) { throw new ChildReifyTraceException("silver:langutil:err", "msg", 2, 1, e); }
			// Reified nodes are built without an origin and marked as not unique.
			return new Perr(false, c_loc, c_msg);
		}
		@Override
		public Perr constructDirect(final Object[] children, final Object[] annos) {
			return new Perr(false, children[0], children[1]);
		}
		@Override
		public String getName() {
			return "silver:langutil:err";
		}
		@Override
		public RTTIManager.Nonterminalton<NMessage> getNonterminalton() {
			return NMessage.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			return "top::Message ::= loc::Location msg::String ";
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
			return NMessage.occurs_inh;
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
	public RTTIManager.Prodleton<Perr> getProdleton() {
		return prodleton;
	}
	public static final NodeFactory<NMessage> factory = new Factory();
	public static final class Factory extends NodeFactory<NMessage> {
		@Override
		public final NMessage invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Unlike constructDirect, this records a new construction origin from originCtx and
			// marks the node as a unique invocation.
			return new Perr(originCtx.makeNewConstructionOrigin(true), true, children[0], children[1]);
		}
		@Override
		public final TypeRep getType() {
			// The constructor's type as a curried function: Location and String in, Message out.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("String")), new BaseTypeRep("silver:langutil:Message"));
		}
		@Override
		public final String toString() {
			return "silver:langutil:err";
		}
	}
}
