/*
 * Defines the origin-note node with a single location child, plus the static tables the attribute
 * evaluator indexes into. All instances share those tables. initProductionAttributeDefinitions
 * fills them and must run before any attribute of such a node is demanded. The child is stored
 * possibly unevaluated and is forced on first access by getChild_loc, which caches the value.
 * Prodleton rebuilds nodes from an AST after checking its shape. Constructors and constructDirect
 * give no origin, while Factory gives a fresh construction origin.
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

// Production silver:langutil:logicalLocationNote: silver:core:OriginNote ::= loc
public final class PlogicalLocationNote extends silver.core.NOriginNote {

	/**
	 * Index of loc in the per-child tables. For example, childInheritedAttributes[0] holds loc's
	 * inherited-attribute equations.
	 */
	public static final int i_loc = 0;
	public static final String[] childNames = new String[] {"loc"};
	public static final String[] childTypes = new String[] {"silver:core:Location"};
	/**
	 * Every local table below is sized by this count, so any local key must be below it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_langutil_logicalLocationNote;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by the nonterminal's synthesized-attribute numbers. Slots that
	 * initProductionAttributeDefinitions does not set stay null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[silver.core.NOriginNote.num_syn_attrs];
	/**
	 * One slot per child. The inner array is allocated only in initProductionAttributeDefinitions.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[] {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Holds either the unevaluated child or, once getChild_loc has run, its forced value.
	 */
	private Object child_loc;

	/**
	 * origin may be null, which is what the shorter constructors pass.
	 */
	public PlogicalLocationNote(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_loc) {
		super(origin, isUniqueInvocation);
		this.child_loc = c_loc;
	}
	public PlogicalLocationNote(final boolean isUniqueInvocation, final Object c_loc) {
		this((NOriginInfo) null, isUniqueInvocation, c_loc);
	}
	public PlogicalLocationNote(final Object c_loc) {
		this((NOriginInfo) null, false, c_loc);
	}
	public final silver.core.NLocation getChild_loc() {
		// Writing the forced value back means later calls skip the forcing, and getChildLazy then
		// returns the value itself.
		final Object result = Util.demand(this.child_loc);
		this.child_loc = result;
		return (silver.core.NLocation) result;
	}
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			// loc is decorable, which lets the notepp equation use childDecorated(i_loc) on it.
			case 0: return true;
			default: return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_loc();
			// Any other index yields null rather than throwing.
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			// Does not force the child, so this may be a thunk or, after getChild_loc, the plain
			// value.
			case 0: return this.child_loc;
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
		// Returns null for any attribute this production has no equation for.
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
		return "silver:langutil:logicalLocationNote";
	}
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:core:OriginNote");
	}
	static void initProductionAttributeDefinitions() {
		// loc's inherited-attribute slots are sized by Location's inherited count. They must exist
		// before loc is decorated.
		childInheritedAttributes[i_loc] = new Lazy[silver.core.NLocation.num_inh_attrs];
		// The note reads as its location.
		synthesizedAttributes[silver.core.Init.silver_core_notepp__ON__silver_core_OriginNote] = context -> new silver.core.Pjust(false,
			context.childDecorated(i_loc).synthesized(Init.silver_langutil_unparse__ON__silver_core_Location));
	}
	public static final RTTIManager.Prodleton<PlogicalLocationNote> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PlogicalLocationNote> {
		@Override
		public PlogicalLocationNote reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			final TypeRep givenType = new BaseTypeRep("silver:core:OriginNote");
			// Checks run in order, first type, then child count, then annotations, and the first
			// mismatch throws a SilverError.
			if (!TypeRep.unify(resultType, givenType)) { throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:langutil:logicalLocationNote AST."); }
			if (childASTs.length != 1) { throw new SilverError("Production silver:langutil:logicalLocationNote expected 1 child(ren), but got " + childASTs.length + "."); }
			final String[] expectedAnnotationNames = new String[] { };
			// Compared against an empty array, so only a zero-length names array passes. Any
			// annotation name, or a null array, fails.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) { throw new SilverError("Production silver:langutil:logicalLocationNote expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + "."); }
			Object c_loc = null;
			// A failure reifying the child is rethrown tagged with the production, the child name,
			// the child count 1 and index 0.
			try { c_loc = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), childASTs[0]); } catch (final SilverException e) { throw new ChildReifyTraceException("silver:langutil:logicalLocationNote", "loc", 1, 0, e); }
			// A reified node gets no origin and is not marked a unique invocation.
			return new PlogicalLocationNote(false, c_loc);
		}
		@Override
		public PlogicalLocationNote constructDirect(final Object[] children, final Object[] annos) {
			// No checks are made here. children must have at least one element, and its element is
			// stored unforced.
			return new PlogicalLocationNote(false, children[0]);
		}
		@Override
		public String getName() {
			return "silver:langutil:logicalLocationNote";
		}
		@Override
		public RTTIManager.Nonterminalton<silver.core.NOriginNote> getNonterminalton() {
			return silver.core.NOriginNote.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			return "top::OriginNote ::= loc::Location ";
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
			return silver.core.NOriginNote.occurs_inh;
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
	public RTTIManager.Prodleton<PlogicalLocationNote> getProdleton() {
		return prodleton;
	}
	public static final NodeFactory<silver.core.NOriginNote> factory = new Factory();
	public static final class Factory extends NodeFactory<silver.core.NOriginNote> {
		@Override
		public final silver.core.NOriginNote invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Unlike reify and constructDirect, factory nodes take a new construction origin from
			// originCtx and are marked unique invocations.
			return new PlogicalLocationNote(originCtx.makeNewConstructionOrigin(true), true, children[0]);
		}
		@Override
		public final TypeRep getType() {
			// The type is a one-argument function from Location to OriginNote.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:core:OriginNote"));
		}
		@Override
		public final String toString() {
			return "silver:langutil:logicalLocationNote";
		}
	}
}
