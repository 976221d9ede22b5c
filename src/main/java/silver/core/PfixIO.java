/*
 * Builds an IO value as a fixed point: it holds one child, a function from a value to an IO, and
 * defines a local IO by applying that function to a lazy reference to the local's own result
 * value. The local takes this node's stateIn, and this node's stateOut and stateVal are read
 * straight from the local. initProductionAttributeDefinitions fills the static equation tables
 * that the accessors index by attribute number, so it has to run before any node is decorated.
 * Prodleton rebuilds a node from an AST after checking its type, child count and annotations,
 * while Factory builds one directly from a child array.
 */
package silver.core;

public final class PfixIO extends NIO {

	// Production fields
	
	public static final int i_fn = 0;
	
	public static final String[] childNames = 
		new String[] { "fn" };
	
	public static final String[] childTypes = new String[] {
		null,
	};
	
	/**
	 * All per-local arrays below are sized by this count and indexed by the slot constants in
	 * Init, such as the slot of the local IO used in initProductionAttributeDefinitions.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_core_fixIO;
	public static final String[] occurs_local = new String[num_local_attrs];
	
	// Attribute occurrence signatures
	
	public static final common.Lazy[] synthesizedAttributes              = new common.Lazy[NIO.num_syn_attrs];
	/**
	 * One row per child; the only row, for fn, is never filled here, so lookups for it yield null.
	 */
	public static final common.Lazy[][] childInheritedAttributes        = new common.Lazy[1][];
	
	
	// Attribute defs for the production's local attributes
	
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[]    localAttributes         = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites            = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	
	// Attribute defs for the production's forward attributes
	
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NIO.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	
	public static final int[] childInhContextTypeVars = new int[] { -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	
	/**
	 * Holds either the unevaluated child as passed in or, after getChild_fn runs, the demanded
	 * NodeFactory that replaces it.
	 */
	private Object fn;
	
	public PfixIO(final NOriginInfo origin, boolean isUniqueInvocation, final Object fn) {
		super(isUniqueInvocation);
		this.fn = fn;
	}
	
	public PfixIO(final NOriginInfo origin, final Object fn) {
		this(origin, false, fn);
	}
	
	public PfixIO(boolean isUniqueInvocation, final Object fn) {
		this(null, isUniqueInvocation, fn);
	}
	
	public PfixIO(final Object fn) {
		this(null, fn);
	}
	
	/**
	 * Demands the child and writes the result back into fn, so later calls return the cached
	 * factory without evaluating again; the cast requires the child to evaluate to a
	 * NodeFactory<NIO>.
	 */
	public final common.NodeFactory<NIO> getChild_fn() {
		final common.NodeFactory<NIO> result = (common.NodeFactory<NIO>) common.Util.demand(this.fn);
		this.fn = result;
		return result;
	}
	
	/**
	 * The child is a function value, so it is never decorable, at index 0 or any other index.
	 */
	public boolean isChildDecorable(final int index_) {
		switch (index_) {
		
			case 0:
				return false;
			default: return false;
		}
	}
	
	public Object getChild(final int index_) {
		switch (index_) {
		
			case 0: return this.getChild_fn();
			default: return null;
		}
	}
	
	/**
	 * Unlike getChild, this returns fn as currently stored, which may still be unevaluated.
	 */
	public Object getChildLazy(final int index_) {
		switch (index_) {
		
			case 0: return this.fn;
			default: return null;
		}
	}
	public common.Lazy getChildDecSite(final int index_) {
		switch (index_) {
		
			default: return null;
		}
	}
	
	public final int getNumberOfChildren() {
		return 1;
	}
	/**
	 * Only the stateOut and stateVal slots get equations in initProductionAttributeDefinitions;
	 * any other attribute number returns null.
	 */
	public common.Lazy getSynthesized(final int attrNum_) {
		return synthesizedAttributes[attrNum_];
	}
	public common.Lazy[] getLocalInheritedAttributes(final int dcl) {
		return localInheritedAttributes[dcl];
	}
	public common.Lazy[] getChildInheritedAttributes(final int dcl) {
		return childInheritedAttributes[dcl];
	}
	
	/**
	 * With no forward, undecorating this node gives the node itself.
	 */
	public common.Node evalUndecorate(final common.DecoratedNode context) { return this; }
	
	public boolean hasForward() {
		return false;
	}
	/**
	 * hasForward returns false, so reaching this method means a caller ignored that answer.
	 */
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:core:fixIO erroneously claimed to forward");
	}
	
	public common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	public boolean getLocalIsForward(final int dcl) {
		return localIsForward[dcl];
	}
	public boolean isLocalDecorable(final int dcl) {
		return localDecorable[dcl];
	}
	public common.Lazy getLocal(final int dcl) {
		return localAttributes[dcl];
	}
	public common.Lazy getLocalDecSite(final int dcl) {
		return localDecSites[dcl];
	}
	
	
	
	
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int dcl) { return occurs_local[dcl]; }
	
	public String getName() {
		return "silver:core:fixIO";
	}
	
	/**
	 * Unifies a fresh type variable a with the child's actual type against the shape (a) -> IO<a>,
	 * which binds a; for a child of type (Integer) -> IO<Integer>, a becomes Integer and the
	 * result is IO<Integer>. A mismatch is rethrown with the child and production named.
	 */
	public final common.TypeRep getType() {
		final common.VarTypeRep freshTypeVar = new common.VarTypeRep();
		try {
			if (!common.TypeRep.unify(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), freshTypeVar), new common.AppTypeRep(new common.BaseTypeRep("silver:core:IO"), freshTypeVar)), common.Reflection.getType(this.getChild_fn()))) throw new common.exceptions.SilverInternalError("Unification failed.");
		} catch (common.exceptions.SilverException ex) {
			throw new common.exceptions.TraceException("While constructing type of child 'fn' of production 'silver:core:fixIO'", ex);
		}
		return new common.AppTypeRep(new common.BaseTypeRep("silver:core:IO"), freshTypeVar);
	}
	
	/**
	 * Writes into the shared static tables, so it must run once before decoration; the equations
	 * read the node only through the DecoratedNode passed to eval.
	 */
	static void initProductionAttributeDefinitions() {{

	// Equation for the local IO: the child function is applied to one lazy argument derived from
	// this same local's stateVal and stateOut.
	localAttributes[Init.silver_core_IO_sv_44_8_st__ON__silver_core_fixIO] = new common.Lazy() {
		public final Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			// The child is taken as stored via childAsIs and invoked with a single-element
			// argument array and null annotations.
			return ((common.NodeFactory<NIO>)context.childAsIs(0))
			.invoke(new common.OriginContext(context.getNode(), null), new Object[] {
				new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
					// The argument stays a thunk because computing it needs the local's own
					// stateVal and stateOut, which exist only after the function has returned;
					// forcing it earlier would re-enter this same equation.
					return silver.core.PunsafeTrace.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
						return (new common.OriginContext(context.getNode(), null)).attrAccessCopyPoly(context.localDecorated(Init.silver_core_IO_sv_44_8_st__ON__silver_core_fixIO).synthesized(Init.silver_core_stateVal__ON__silver_core_IO));
					}
					}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
						return context.localDecorated(Init.silver_core_IO_sv_44_8_st__ON__silver_core_fixIO).synthesized(Init.silver_core_stateOut__ON__silver_core_IO);
					}
					}));
				}
				})
			}, null);
		}

		public final NLocation getSourceLocation() {
			return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/core/IO.sv", java.lang.Integer.valueOf(44), java.lang.Integer.valueOf(20), java.lang.Integer.valueOf(44), java.lang.Integer.valueOf(61), java.lang.Integer.valueOf(1389), java.lang.Integer.valueOf(1430));
		}
	};

	// The local IO receives this node's incoming state unchanged, so the state threads into the
	// function's result.
	localInheritedAttributes[Init.silver_core_IO_sv_44_8_st__ON__silver_core_fixIO][Init.silver_core_stateIn__ON__silver_core_IO] = new common.Lazy() {
		public final Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return context.inherited(Init.silver_core_stateIn__ON__silver_core_IO);
		}

		public final NLocation getSourceLocation() {
			return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/core/IO.sv", java.lang.Integer.valueOf(45), java.lang.Integer.valueOf(15), java.lang.Integer.valueOf(45), java.lang.Integer.valueOf(26), java.lang.Integer.valueOf(1447), java.lang.Integer.valueOf(1458));
		}
	};

	// This node's outgoing state is exactly the local's outgoing state.
	synthesizedAttributes[Init.silver_core_stateOut__ON__silver_core_IO] = new common.Lazy() {
		public final Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return context.localDecorated(Init.silver_core_IO_sv_44_8_st__ON__silver_core_fixIO).synthesized(Init.silver_core_stateOut__ON__silver_core_IO);
		}

		public final NLocation getSourceLocation() {
			return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/core/IO.sv", java.lang.Integer.valueOf(46), java.lang.Integer.valueOf(17), java.lang.Integer.valueOf(46), java.lang.Integer.valueOf(28), java.lang.Integer.valueOf(1477), java.lang.Integer.valueOf(1488));
		}
	};

	// This node's value is the local's stateVal, read through attrAccessCopyPoly in the same way
	// the argument thunk reads it.
	synthesizedAttributes[Init.silver_core_stateVal__ON__silver_core_IO] = new common.Lazy() {
		public final Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return (new common.OriginContext(context.getNode(), null)).attrAccessCopyPoly(context.localDecorated(Init.silver_core_IO_sv_44_8_st__ON__silver_core_fixIO).synthesized(Init.silver_core_stateVal__ON__silver_core_IO));
		}

		public final NLocation getSourceLocation() {
			return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/core/IO.sv", java.lang.Integer.valueOf(47), java.lang.Integer.valueOf(17), java.lang.Integer.valueOf(47), java.lang.Integer.valueOf(28), java.lang.Integer.valueOf(1507), java.lang.Integer.valueOf(1518));
		}
	};
	}}
	

/**
 * Single shared instance used for reflection-based construction of this production.
 */
public static final common.RTTIManager.Prodleton<PfixIO> prodleton = new Prodleton();

public static final class Prodleton extends common.RTTIManager.Prodleton<PfixIO> {
	public Prodleton() { super(); }
	
	/**
	 * Checks run in order: resultType must unify with IO<a>, exactly one child AST is accepted,
	 * and no annotations are accepted. The child is then reified at (a) -> IO<a> with the same a,
	 * so the requested result type fixes the child's type; for resultType IO<String>, the child is
	 * reified as (String) -> IO<String>.
	 */
	public PfixIO reify(NAST origAST, common.ConsCell rules, common.TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
		assert annotationNames.length == annotationASTs.length;
		final common.VarTypeRep freshTypeVar = new common.VarTypeRep();
		final common.TypeRep givenType = new common.AppTypeRep(new common.BaseTypeRep("silver:core:IO"), freshTypeVar);
		if (!common.TypeRep.unify(resultType, givenType)) {
			throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:core:fixIO AST.");
		}
		if (childASTs.length != 1) {
			throw new common.exceptions.SilverError("Production silver:core:fixIO expected 1 child(ren), but got " + childASTs.length + ".");
		}
		final String[] expectedAnnotationNames = new String[] {  };
		if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
			throw new common.exceptions.SilverError("Production silver:core:fixIO expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
		}
		Object fn = null;
		try {
			fn = common.Reflection.reify(rules, new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), freshTypeVar), new common.AppTypeRep(new common.BaseTypeRep("silver:core:IO"), freshTypeVar)), childASTs[0]);
		} catch (common.exceptions.SilverException ex) {
			// Child reify failures are wrapped with the production name, child name "fn", child
			// count 1 and index 0.
			throw new common.exceptions.ChildReifyTraceException("silver:core:fixIO", "fn", 1, 0, ex);
		}
		return new PfixIO(fn);
	}
	/**
	 * Takes the first element of children as fn; annos is not read, since the production has no
	 * annotations.
	 */
	public PfixIO constructDirect(Object[] children, Object[] annos) {
		int counter = 0;
		final Object fn = children[counter]; counter++;
		counter = 0;
		return new PfixIO(fn);
	}

	@Override
	public String getName() {
		return "silver:core:fixIO";
	}

	@Override
	public common.RTTIManager.Nonterminalton<NIO> getNonterminalton() {
		return NIO.nonterminalton;
	}

	@Override
	public String getTypeUnparse() {
		// Human-readable signature matching the types built in getType and reify.
		return "top::IO<a> ::= fn::(IO<a> ::= a) ";
	}
	
	@Override
	public int getChildCount() {
		return 1;
	}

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
	public common.Lazy[][] getChildInheritedAttributes() {
		return childInheritedAttributes;
	}
}

public common.RTTIManager.Prodleton<PfixIO> getProdleton() {
	return prodleton;
}

/**
 * Shared factory instance through which callers build fixIO nodes as a function value.
 */
public static final common.NodeFactory<NIO> factory = new Factory();

public static final class Factory extends common.NodeFactory<NIO> {
	public Factory() {}
	/**
	 * Uses only children[0]; the origin context and annotations are not passed on to the node.
	 */
	public final NIO invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
		return new PfixIO(children[0]);
	}

	public final common.AppTypeRep getType() {
		final common.VarTypeRep freshTypeVar = new common.VarTypeRep();
		// Builds the function type ((a) -> IO<a>) -> IO<a>, with one fresh variable a shared by
		// the argument and the result.
		return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), freshTypeVar), new common.AppTypeRep(new common.BaseTypeRep("silver:core:IO"), freshTypeVar))), new common.AppTypeRep(new common.BaseTypeRep("silver:core:IO"), freshTypeVar));
	}
	
	public final String toString() {
		return "silver:core:fixIO";
	}
	
}}
