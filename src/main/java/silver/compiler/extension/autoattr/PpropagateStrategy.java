/*
 * Represents a propagate statement for one strategy attribute, as a node with two children: a
 * Boolean includeShared flag and the attribute name attr, whose type is only a type variable.
 * Neither child is decorable, so childInheritedAttributes stays all null and the static block
 * installs nothing. Children are stored lazily and are forced and cached by the getters. The
 * Prodleton rebuilds the node from an AST, the Factory builds it with a fresh construction origin,
 * and unparse is the only equation installed here.
 */
package silver.compiler.extension.autoattr;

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

// Production silver:compiler:extension:autoattr:propagateStrategy :: silver:compiler:definition:core:ProductionStmt.
public final class PpropagateStrategy extends silver.compiler.definition.core.NProductionStmt {
	/**
	 * Child positions. These must stay in step with childNames, the constructor argument order and
	 * the switches below.
	 */
	public static final int i_includeShared = 0;
	public static final int i_attr = 1;
	public static final String[] childNames = { "includeShared", "attr" };
	/**
	 * Neither child records a nonterminal type name: one is a Boolean and the other is untyped.
	 */
	public static final String[] childTypes = { null, null };
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_propagateStrategy;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Two slots, one per child, and both stay null because no child is decorable.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	static {
	}

	/**
	 * Each child field holds either a thunk or the forced value, and the getters replace a thunk
	 * with its value on first use.
	 */
	private Object child_includeShared;
	private Object child_attr;

	public PpropagateStrategy(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_includeShared, final Object c_attr) {
		super(origin, isUniqueInvocation);
		this.child_includeShared = c_includeShared;
		this.child_attr = c_attr;
	}

	public PpropagateStrategy(final NOriginInfo origin, final Object c_includeShared, final Object c_attr) {
		// A convenience constructor that passes false for isUniqueInvocation.
		this(origin, false, c_includeShared, c_attr);
	}

	public final Boolean getChild_includeShared() {
		// The cast throws ClassCastException if the forced value is not a Boolean.
		final Boolean result = (Boolean) Util.demand(child_includeShared);
		child_includeShared = result;
		return result;
	}
	public final Object getChild_attr() {
		// attr has no static type, so this cast to Object never fails; callers must cast the
		// result themselves.
		final Object result = (Object) Util.demand(child_attr);
		child_attr = result;
		return result;
	}

	@Override
	public boolean isChildDecorable(final int i) {
		switch(i) {
			case 0: return false;
			case 1: return false;
			default: return false;
		}
	}

	@Override
	public Object getChild(final int i) {
		switch(i) {
			case 0: return getChild_includeShared();
			case 1: return getChild_attr();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int i) {
		switch(i) {
			case 0: return child_includeShared;
			case 1: return child_attr;
			default: return null;
		}
	}

	@Override
	public Lazy getChildDecSite(final int i) {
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
	public Lazy[] getLocalInheritedAttributes(final int index) {
		return localInheritedAttributes[index];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int index) {
		return childInheritedAttributes[index];
	}

	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return new PpropagateStrategy(this.origin, this.child_includeShared, this.child_attr);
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
		return "silver:compiler:extension:autoattr:propagateStrategy";
	}

	@Override
	public silver.compiler.definition.core.NProductionStmt duplicate(final Node redex, final ConsCell notes) {
		// With a redex, the new origin records both this node and the redex; without one, it
		// records only this node.
		final NOriginInfo oi = redex != null
			? new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT)
			: new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		// Unlike a deep copy, both children are shared unchanged and only the origin is new.
		return new PpropagateStrategy(oi, this.child_includeShared, this.child_attr);
	}

	@Override
	public silver.compiler.definition.core.NProductionStmt updateOriginInfo(final NOriginInfo oi) {
		// Both child fields are shared unforced, so any thunks stay lazy.
		return new PpropagateStrategy(oi, this.child_includeShared, this.child_attr);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
	}

	@Override
	public final RTTIManager.Prodleton<PpropagateStrategy> getProdleton() {
		return prodleton;
	}

	public static final RTTIManager.Prodleton<PpropagateStrategy> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PpropagateStrategy> {
		@Override
		public PpropagateStrategy reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
			// The checks run in order: the result type must unify with ProductionStmt, there must
			// be exactly 2 child ASTs, and there must be no annotations. Each failure throws
			// SilverError before any child is reified.
			if (!TypeRep.unify(resultType, givenType)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:propagateStrategy AST.");
			if (childASTs.length != 2) throw new SilverError("Production silver:compiler:extension:autoattr:propagateStrategy expected 2 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[] {  };
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production silver:compiler:extension:autoattr:propagateStrategy expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			final Object[] c = new Object[2];
			try {
				// includeShared must reify as a Boolean. A failure is reported as child 0 of 2.
				c[0] = Reflection.reify(rules, new BaseTypeRep("Boolean"), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:propagateStrategy", "includeShared", 2, 0, e);
			}
			try {
				// attr is reified against a fresh type variable, so this step places no type
				// constraint on the AST.
				c[1] = Reflection.reify(rules, new VarTypeRep(), childASTs[1]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:propagateStrategy", "attr", 2, 1, e);
			}
			final Object[] an = new Object[0];
			// The origin is marked as coming from reification and carries the rules.
			final NOriginInfo oi = new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT);
			return new PpropagateStrategy(oi, c[0], c[1]);
		}

		@Override
		public PpropagateStrategy constructDirect(final Object[] children, final Object[] annos) {
			// Builds with a null origin and takes the children as given, without checking their
			// types.
			return new PpropagateStrategy(null, children[0], children[1]);
		}

		@Override
		public String getName() {
			return "silver:compiler:extension:autoattr:propagateStrategy";
		}

		@Override
		public RTTIManager.Nonterminalton<silver.compiler.definition.core.NProductionStmt> getNonterminalton() {
			return silver.compiler.definition.core.NProductionStmt.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			// The `a` in this text matches the type variable used for attr.
			return "top::ProductionStmt ::= includeShared::Boolean attr::a";
		}

		@Override
		public int getChildCount() {
			return 2;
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

	public static final NodeFactory<silver.compiler.definition.core.NProductionStmt> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.compiler.definition.core.NProductionStmt> {
		@Override
		public final silver.compiler.definition.core.NProductionStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Reads children 0 and 1 and ignores annotations.
			return new PpropagateStrategy(originCtx.makeNewConstructionOrigin(true), children[0], children[1]);
		}

		@Override
		public final TypeRep getType() {
			// A curried type, Boolean -> a -> ProductionStmt, where a is a fresh type variable.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] { }), new BaseTypeRep("Boolean")), new VarTypeRep()), new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:autoattr:propagateStrategy";
		}
	}

	/**
	 * childAsIs returns includeShared raw and casts it to Boolean, so a non-Boolean value throws
	 * ClassCastException and null throws NullPointerException when it is unboxed.
	 */
	static void initProductionAttributeDefinitions() {
		// Unparses as `propagate attr;`, or `propagate @attr;` when includeShared is true, as the other propagate statements do.
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmt] = context -> new common.StringCatter("propagate " + ((Boolean) context.childAsIs(i_includeShared) ? "@" : "")
			+ context.childDecorated(i_attr).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName) + ";");
	}
}
