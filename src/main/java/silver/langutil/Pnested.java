/*
 * Defines the message node that groups a location, a text and a list of further messages, together
 * with the shared static tables the attribute evaluator reads. initProductionAttributeDefinitions
 * fills those tables once and must run before severity or output is demanded. The severity
 * equation walks the others list and keeps the largest child severity. The output equation prints
 * its own line and then each child's output, indented two spaces per nesting level. Children are
 * stored possibly unevaluated and are forced and cached by their getters. Prodleton reifies nodes
 * from ASTs, and Factory builds them with a fresh construction origin.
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

// Production silver:langutil:nested: silver:langutil:Message ::= loc msg others
public final class Pnested extends NMessage {

	public static final int i_loc = 0;
	public static final int i_msg = 1;
	public static final int i_others = 2;
	public static final String[] childNames = new String[] {"loc", "msg", "others"};
	/**
	 * Only loc has a nonterminal type name here, matching that only loc is decorable.
	 */
	public static final String[] childTypes = new String[] {"silver:core:Location", null, null};
	public static final int num_local_attrs = Init.count_local__ON__silver_langutil_nested;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NMessage.num_syn_attrs];
	/**
	 * Three slots, one per child, but only loc's is ever allocated, in
	 * initProductionAttributeDefinitions.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Each child field holds either a thunk or, once its getter has run, the forced value.
	 */
	private Object child_loc;
	private Object child_msg;
	private Object child_others;

	public Pnested(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_loc, final Object c_msg, final Object c_others) {
		super(origin, isUniqueInvocation);
		this.child_loc = c_loc;
		this.child_msg = c_msg;
		this.child_others = c_others;
	}
	public Pnested(final boolean isUniqueInvocation, final Object c_loc, final Object c_msg, final Object c_others) {
		this((NOriginInfo) null, isUniqueInvocation, c_loc, c_msg, c_others);
	}
	public Pnested(final Object c_loc, final Object c_msg, final Object c_others) {
		this((NOriginInfo) null, false, c_loc, c_msg, c_others);
	}
	public final silver.core.NLocation getChild_loc() {
		final Object result = Util.demand(this.child_loc);
		this.child_loc = result;
		return (silver.core.NLocation) result;
	}
	/**
	 * Forces msg and casts it to StringCatter. A demanded value of another type makes the cast
	 * throw ClassCastException.
	 */
	public final common.StringCatter getChild_msg() {
		final Object result = Util.demand(this.child_msg);
		this.child_msg = result;
		return (common.StringCatter) result;
	}
	/**
	 * others is forced only to its first cell. The rest of the list is walked lazily by the
	 * equations.
	 */
	public final ConsCell getChild_others() {
		final Object result = Util.demand(this.child_others);
		this.child_others = result;
		return (ConsCell) result;
	}
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			case 0: return true;
			// msg and others are not decorable, so the equations read them with childAsIs.
			case 1: return false;
			case 2: return false;
			default: return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_loc();
			case 1: return getChild_msg();
			case 2: return getChild_others();
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return this.child_loc;
			case 1: return this.child_msg;
			// Returns the stored object unforced, unless a getter has already replaced it with its
			// value.
			case 2: return this.child_others;
			default: return null;
		}
	}
	@Override
	public Lazy getChildDecSite(final int index) {
		return null;
	}
	@Override
	public final int getNumberOfChildren() {
		return 3;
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
		return "silver:langutil:nested";
	}
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:langutil:Message");
	}
	static void initProductionAttributeDefinitions() {
		// Only loc needs inherited-attribute slots, because only loc is decorated.
		childInheritedAttributes[i_loc] = new Lazy[silver.core.NLocation.num_inh_attrs];
		// A nested message is as severe as the worst message it holds; its output lists them
		// below its own line, indented.
		synthesizedAttributes[Init.silver_langutil_severity__ON__silver_langutil_Message] = context -> {
			// Starting at 0 means an empty others list gives severity 0. The node's own message
			// adds nothing, so child severities 1 and 2 give 2.
			int max = 0;
			for (ConsCell l = (ConsCell) context.childAsIs(i_others); !l.nil(); l = l.tail()) {
				// Each child's severity is demanded from the child message directly and unboxed as
				// an Integer.
				max = Math.max(max, (Integer) ((NMessage) l.head()).synthesized(Init.silver_langutil_severity__ON__silver_langutil_Message));
			}
			return max;
		};
		synthesizedAttributes[Init.silver_langutil_output__ON__silver_langutil_Message] = context -> {
			// The first line is the unparsed location, ": ", then msg. Unlike a warning, no
			// severity word is printed.
			final StringBuilder out = new StringBuilder(context.childDecorated(i_loc).synthesized(Init.silver_langutil_unparse__ON__silver_core_Location) + ": " + context.childAsIs(i_msg));
			for (ConsCell l = (ConsCell) context.childAsIs(i_others); !l.nil(); l = l.tail()) {
				// Every newline in the child's output gains two spaces after it, and
				// replaceFirst("^") prepends two more at its start. So "A: x\n  B: y" becomes "
				// A: x\n    B: y", which puts grandchildren at four spaces.
				out.append("\n").append(((NMessage) l.head()).synthesized(Init.silver_langutil_output__ON__silver_langutil_Message).toString().replace("\n", "\n  ").replaceFirst("^", "  "));
			}
			return new common.StringCatter(out.toString());
		};
	}
	public static final RTTIManager.Prodleton<Pnested> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<Pnested> {
		@Override
		public Pnested reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			final TypeRep givenType = new BaseTypeRep("silver:langutil:Message");
			if (!TypeRep.unify(resultType, givenType)) { throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:langutil:nested AST."); }
			// Rejects any AST whose child count is not exactly three before any child is reified.
			if (childASTs.length != 3) { throw new SilverError("Production silver:langutil:nested expected 3 child(ren), but got " + childASTs.length + "."); }
			final String[] expectedAnnotationNames = new String[] { };
			// Only an empty annotation-name array passes. A null array or any name throws.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) { throw new SilverError("Production silver:langutil:nested expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + "."); }
			Object c_loc = null;
			// Each child is reified on its own. The first failure is wrapped with the child's
			// name, the count 3 and its index.
			try { c_loc = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), childASTs[0]); } catch (final SilverException e) { throw new ChildReifyTraceException("silver:langutil:nested", "loc", 3, 0, e); }
			Object c_msg = null;
			// msg is reified as a String and others as a list of Message, mirroring the factory's
			// type.
			try { c_msg = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[1]); } catch (final SilverException e) { throw new ChildReifyTraceException("silver:langutil:nested", "msg", 3, 1, e); }
			Object c_others = null;
			try { c_others = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:langutil:Message")), childASTs[2]); } catch (final SilverException e) { throw new ChildReifyTraceException("silver:langutil:nested", "others", 3, 2, e); }
			return new Pnested(false, c_loc, c_msg, c_others);
		}
		@Override
		public Pnested constructDirect(final Object[] children, final Object[] annos) {
			// No arity or type checks are made here. The children array must hold at least three
			// entries.
			return new Pnested(false, children[0], children[1], children[2]);
		}
		@Override
		public String getName() {
			return "silver:langutil:nested";
		}
		@Override
		public RTTIManager.Nonterminalton<NMessage> getNonterminalton() {
			return NMessage.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			return "top::Message ::= loc::Location msg::String others::[Message] ";
		}
		@Override
		public int getChildCount() {
			return 3;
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
	public RTTIManager.Prodleton<Pnested> getProdleton() {
		return prodleton;
	}
	public static final NodeFactory<NMessage> factory = new Factory();
	public static final class Factory extends NodeFactory<NMessage> {
		@Override
		public final NMessage invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Factory nodes take a new construction origin and are marked unique invocations,
			// unlike reified or direct ones.
			return new Pnested(originCtx.makeNewConstructionOrigin(true), true, children[0], children[1], children[2]);
		}
		@Override
		public final TypeRep getType() {
			// The curried type takes Location, then String, then [Message], and yields Message.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:langutil:Message"))), new BaseTypeRep("silver:langutil:Message"));
		}
		@Override
		public final String toString() {
			return "silver:langutil:nested";
		}
	}
}
