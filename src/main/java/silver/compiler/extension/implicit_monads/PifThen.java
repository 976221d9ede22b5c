/*
 * Models an `if e1 then e2 end` expression node with five children: three keyword tokens around
 * two Expr children, which are stored as given and demanded and cached on first access. The
 * equations installed by initProductionAttributeDefinitions go into static tables that all
 * instances share. They pass environment values down unchanged, thread two substitution chains
 * from e1 to e2, decide whether the condition is used monadically, and add monad errors. The
 * forward rewrites the node into a core if-then-else whose else branch is the result of
 * PmonadFail, so attributes without an equation here are answered by that tree. Prodleton and
 * Factory build instances from reflected ASTs, raw child arrays or an origin context.
 */
package silver.compiler.extension.implicit_monads;

import silver.compiler.definition.core.NExpr;

/**
 * Instances hold only their five children and origin data; every attribute table below is static,
 * so the equations are written once and shared by every ifThen node.
 */
public final class PifThen extends NExpr {
	/**
	 * Child indexes follow syntactic order: keywords at 0, 2 and 4, the Expr children at 1 and 3.
	 * The switches, childNames, childTypes, reify and Factory.invoke all assume this numbering, so
	 * changing one means changing them all.
	 */
	public static final int i__G_4 = 0;

	/**
	 * Index of the condition expression; equations read it through context.childDecorated(1) and
	 * childDecoratedSynthesizedLazy(1, ...).
	 */
	public static final int i_e1 = 1;

	/**
	 * Index of the `then` keyword child, which is never decorated.
	 */
	public static final int i__G_2 = 2;

	/**
	 * Index of the branch expression; its inherited substitutions come from e1's synthesized ones,
	 * so it is decorated after e1 in data order.
	 */
	public static final int i_e2 = 3;

	/**
	 * Index of the `end` keyword child; evalForward drops it and builds a fresh else keyword
	 * instead.
	 */
	public static final int i__G_0 = 4;

	/**
	 * Child names in index order; getChildNames hands this array to reflection code, and
	 * ChildReifyTraceException uses the same names for its messages.
	 */
	public static final String[] childNames = new String[] { "_G_4", "e1", "_G_2", "e2", "_G_0" };

	/**
	 * Declared child types in index order. The three keyword positions hold null, so only the two
	 * Expr children carry a type name here.
	 */
	public static final String[] childTypes = new String[] { null, "silver:compiler:definition:core:Expr", null, "silver:compiler:definition:core:Expr", null };

	/**
	 * Number of production-local attributes, taken from Init. It sizes every local table below, so
	 * the local index used in the equations must be below it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_implicit_monads_ifThen;

	/**
	 * Names of locals by local index; getNameOfLocalAttr reads straight from this array, with no
	 * bounds check beyond the one Java does.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * Synthesized-attribute equations indexed by NExpr's synthesized numbering. A null slot means
	 * this production gives no equation, and the forward has to answer for that attribute.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NExpr.num_syn_attrs];

	/**
	 * Per-child inherited equations. The outer length of 5 matches the child count, but only rows
	 * 1 and 3 get inner arrays in the static block, so rows 0, 2 and 4 stay null for the keyword
	 * children.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[5][];

	/**
	 * Per-local flag telling the runtime whether a local can be decorated; entries default to
	 * false.
	 */
	public static final boolean[] localDecorable = new boolean[num_local_attrs];

	/**
	 * Equations for locals, indexed by local number; initProductionAttributeDefinitions fills the
	 * ec slot.
	 */
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];

	/**
	 * Decoration sites for locals. No entry is written in this class, so lookups return null
	 * unless filled elsewhere.
	 */
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];

	/**
	 * Inherited equations for locals, indexed by local number then attribute number; the ec row
	 * receives its finalSubst and downSubst equations in initProductionAttributeDefinitions.
	 */
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];

	/**
	 * Inherited equations to give the forwarded tree. Nothing is written here, so the forward gets
	 * its inherited values by the runtime's default handling.
	 */
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NExpr.num_inh_attrs];

	/**
	 * Per-local flag marking a local as the forward; entries stay at the Java default of false.
	 */
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	/**
	 * One entry per child, all -1, meaning no child's inherited context is tied to a type
	 * variable.
	 */
	public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1, -1, -1 };

	/**
	 * Per-local counterpart of childInhContextTypeVars; entries keep the Java default of 0.
	 */
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// Allocates inner arrays only for the Expr children, sized to NExpr's inherited-attribute
		// count. Static initialisation runs at class load, before
		// initProductionAttributeDefinitions can be called, so the writes into rows 1 and 3 always
		// find an array.
		childInheritedAttributes[1] = new common.Lazy[NExpr.num_inh_attrs];
		childInheritedAttributes[3] = new common.Lazy[NExpr.num_inh_attrs];
	}

	/**
	 * Holds either an unevaluated thunk or the demanded token; getChild__G_4 replaces the thunk
	 * with its value on first access.
	 */
	private Object child_ifKwd;

	/**
	 * Condition expression, possibly still a thunk; getChild_e1 caches the demanded NExpr back
	 * into this field.
	 */
	private Object child_e1;

	/**
	 * The `then` token or a thunk producing it; cached the same way by getChild__G_2.
	 */
	private Object child_thenKwd;

	/**
	 * Branch expression or a thunk for it; getChild_e2 caches the demanded value.
	 */
	private Object child_e2;

	/**
	 * The `end` token or a thunk for it; cached by getChild__G_0.
	 */
	private Object child_endKwd;

	/**
	 * Main constructor; every other constructor delegates here. Children are stored as passed, so
	 * thunks stay unevaluated until a getter or the runtime demands them.
	 */
	public PifThen(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_ifKwd, final Object c_e1, final Object c_thenKwd, final Object c_e2, final Object c_endKwd) {
		super(origin, isUniqueInvocation);
		this.child_ifKwd = c_ifKwd;
		this.child_e1 = c_e1;
		this.child_thenKwd = c_thenKwd;
		this.child_e2 = c_e2;
		this.child_endKwd = c_endKwd;
	}

	/**
	 * Uses false for isUniqueInvocation and keeps the given origin.
	 */
	public PifThen(final silver.core.NOriginInfo origin, final Object c_ifKwd, final Object c_e1, final Object c_thenKwd, final Object c_e2, final Object c_endKwd) {
		this(origin, false, c_ifKwd, c_e1, c_thenKwd, c_e2, c_endKwd);
	}

	/**
	 * Passes a null origin through to the main constructor, keeping the given uniqueness flag.
	 */
	public PifThen(final boolean isUniqueInvocation, final Object c_ifKwd, final Object c_e1, final Object c_thenKwd, final Object c_e2, final Object c_endKwd) {
		this(null, isUniqueInvocation, c_ifKwd, c_e1, c_thenKwd, c_e2, c_endKwd);
	}

	/**
	 * Shortest form, used by constructDirect: null origin and isUniqueInvocation false, by way of
	 * the origin-taking overload.
	 */
	public PifThen(final Object c_ifKwd, final Object c_e1, final Object c_thenKwd, final Object c_e2, final Object c_endKwd) {
		this(null, c_ifKwd, c_e1, c_thenKwd, c_e2, c_endKwd);
	}

	/**
	 * Demands the stored value, casts it to the keyword type and writes the result back into the
	 * field, so a second call skips evaluation and getChildLazy afterwards returns the plain
	 * token. A value of the wrong type fails here with a ClassCastException.
	 */
	public final silver.compiler.definition.core.TIf_kwd getChild__G_4() {
		silver.compiler.definition.core.TIf_kwd result = (silver.compiler.definition.core.TIf_kwd) common.Util.demand(child_ifKwd);
		child_ifKwd = result;
		return result;
	}

	/**
	 * Same demand-then-cache steps as the keyword getters, cast to NExpr; getChild(1) and
	 * duplicate both go through this.
	 */
	public final silver.compiler.definition.core.NExpr getChild_e1() {
		silver.compiler.definition.core.NExpr result = (silver.compiler.definition.core.NExpr) common.Util.demand(child_e1);
		child_e1 = result;
		return result;
	}

	/**
	 * Demands and caches the `then` token; the same cache rule applies.
	 */
	public final silver.compiler.definition.core.TThen_kwd getChild__G_2() {
		silver.compiler.definition.core.TThen_kwd result = (silver.compiler.definition.core.TThen_kwd) common.Util.demand(child_thenKwd);
		child_thenKwd = result;
		return result;
	}

	/**
	 * Demands and caches the branch expression; duplicate calls this to copy e2.
	 */
	public final silver.compiler.definition.core.NExpr getChild_e2() {
		silver.compiler.definition.core.NExpr result = (silver.compiler.definition.core.NExpr) common.Util.demand(child_e2);
		child_e2 = result;
		return result;
	}

	/**
	 * Demands and caches the `end` token.
	 */
	public final silver.compiler.definition.core.TEnd_kwd getChild__G_0() {
		silver.compiler.definition.core.TEnd_kwd result = (silver.compiler.definition.core.TEnd_kwd) common.Util.demand(child_endKwd);
		child_endKwd = result;
		return result;
	}

	@Override()
	public final boolean isChildDecorable(final int index) {
		// Only indexes 1 and 3 (the Expr children) are decorable; keywords and any out-of-range
		// index report false, so the runtime never decorates a token.
		switch (index) {
		case 0 /* _G_4 */:
			return false;
		case 1 /* e1 */:
			return true;
		case 2 /* _G_2 */:
			return false;
		case 3 /* e2 */:
			return true;
		case 4 /* _G_0 */:
			return false;
		default:
			return false;
		}
	}

	@Override()
	public final Object getChild(final int index) {
		// Forces the child through its typed getter, which also caches it. Any index outside 0..4
		// yields null rather than throwing.
		switch (index) {
		case 0 /* _G_4 */:
			return getChild__G_4();
		case 1 /* e1 */:
			return getChild_e1();
		case 2 /* _G_2 */:
			return getChild__G_2();
		case 3 /* e2 */:
			return getChild_e2();
		case 4 /* _G_0 */:
			return getChild__G_0();
		default:
			return null;
		}
	}

	@Override()
	public final Object getChildLazy(final int index) {
		// Returns the raw field without forcing it: a thunk if the child has not been demanded
		// yet, or the cached value if it has. Unknown indexes give null.
		switch (index) {
		case 0 /* _G_4 */:
			return child_ifKwd;
		case 1 /* e1 */:
			return child_e1;
		case 2 /* _G_2 */:
			return child_thenKwd;
		case 3 /* e2 */:
			return child_e2;
		case 4 /* _G_0 */:
			return child_endKwd;
		default:
			return null;
		}
	}

	@Override()
	public final common.Lazy getChildDecSite(final int index) {
		// Has no cases, so every index yields null; none of the five children has a decoration
		// site.
		switch (index) {
		default:
			return null;
		}
	}

	@Override()
	public final int getNumberOfChildren() {
		// Fixed at five, which must agree with childNames, childInheritedAttributes' outer length
		// and the count checked in reify.
		return 5;
	}

	@Override()
	public final common.Lazy getSynthesized(final int index) {
		// Reads the shared static table directly: null means no equation here, and an index
		// outside NExpr's synthesized count throws ArrayIndexOutOfBoundsException.
		return synthesizedAttributes[index];
	}

	@Override()
	public final common.Lazy[] getLocalInheritedAttributes(final int key) {
		// Returns the row for one local, which may be null if that local has no inherited
		// equations.
		return localInheritedAttributes[key];
	}

	@Override()
	public final common.Lazy[] getChildInheritedAttributes(final int key) {
		// Returns a child's inherited-equation row; keys 0, 2 and 4 give null because the static
		// block allocates only rows 1 and 3.
		return childInheritedAttributes[key];
	}

	@Override()
	public final common.Node evalUndecorate(final common.DecoratedNode context) {
		// Rebuilds an undecorated copy: e1 and e2 come from the decorated context's undecorated
		// lazies at 1 and 3, while the keyword fields and origin are reused as stored.
		return new PifThen(origin, child_ifKwd, context.childUndecoratedLazy(1), child_thenKwd, context.childUndecoratedLazy(3), child_endKwd);
	}

	@Override()
	public final boolean hasForward() {
		// Always true, so any attribute with no equation in the tables is evaluated on the tree
		// from evalForward.
		return true;
	}

	@Override()
	public final common.Node evalForward(final common.DecoratedNode context) {
		// Forwards to a core if-then-else with a fresh origin. The condition and then-branch are
		// e1 and e2 taken from the decorated context and undecorated, so they are not re-decorated
		// under this node. The if, then and else keywords are new tokens, and the else branch is
		// the result of PmonadFail. duplicateForForwarding then ties the new tree to this node
		// with the given label.
		return new silver.compiler.definition.core.PifThenElse(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
			public final Object eval() {
				// Builds a fresh `if` token whose location is PfromMaybe with a lazy PbogusLoc
				// fallback and PgetParsedOriginLocation of the ambient origin. The fallback thunk
				// is only demanded if no parsed origin location is available.
				return new silver.compiler.definition.core.TIf_kwd(new common.StringCatter("if"), (silver.core.NLocation) common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						// Fallback location used when the ambient origin yields no parsed
						// location.
						return silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null));
					}
				}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						// Looks up a parsed location from a newly made ambient-origin node; its
						// Maybe result decides between this location and the fallback.
						return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
					}
				}))));
			}
		}), common.Thunk.transformUndecorate(context.childDecoratedLazy(1)), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
			public final Object eval() {
				// Builds the `then` token in the same way as the `if` token, with the same
				// fallback and lookup order.
				return new silver.compiler.definition.core.TThen_kwd(new common.StringCatter("then"), (silver.core.NLocation) common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						return silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null));
					}
				}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
					}
				}))));
			}
		}), common.Thunk.transformUndecorate(context.childDecoratedLazy(3)), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
			public final Object eval() {
				// Builds a new `else` token with the same location rule. The `end` child of this
				// node has no counterpart in the forward.
				return new silver.compiler.definition.core.TElse_kwd(new common.StringCatter("else"), (silver.core.NLocation) common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						return silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null));
					}
				}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
					}
				}))));
			}
		}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
			public final Object eval() {
				// Else branch of the forward: whatever PmonadFail yields for this node's origin
				// context. The second merrors piece reports an error when the expected monad does
				// not pass PisMonadFail.
				return silver.compiler.extension.implicit_monads.PmonadFail.invoke(new common.OriginContext(context.getNode(), null));
			}
		})).duplicateForForwarding(context.getNode(), "Expr.sv:1487:14");
	}

	@Override()
	public final common.Lazy[] getForwardInheritedAttributes() {
		// Returns the shared array, which this class leaves empty.
		return forwardInheritedAttributes;
	}

	@Override()
	public final boolean getLocalIsForward(final int key) {
		// Reads the static flag for the given local; an invalid key throws
		// ArrayIndexOutOfBoundsException.
		return localIsForward[key];
	}

	@Override()
	public final boolean isLocalDecorable(final int key) {
		// Reads the static decorable flag for the given local.
		return localDecorable[key];
	}

	@Override()
	public final common.Lazy getLocal(final int key) {
		// Returns the local's equation, which for the ec local is the Pcheck-building thunk set in
		// initProductionAttributeDefinitions.
		return localAttributes[key];
	}

	@Override()
	public final common.Lazy getLocalDecSite(final int key) {
		// Returns the local's decoration site; null when nothing was stored.
		return localDecSites[key];
	}

	@Override()
	public final int getNumberOfLocalAttrs() {
		// Same count that sized every local table.
		return num_local_attrs;
	}

	@Override()
	public final String getNameOfLocalAttr(final int index) {
		// Name lookup by local index straight into occurs_local.
		return occurs_local[index];
	}

	@Override()
	public final String getName() {
		// Fully qualified production name, the same string used by Prodleton.getName,
		// Factory.toString and every reify error message.
		return "silver:compiler:extension:implicit_monads:ifThen";
	}

	@Override()
	public final silver.compiler.definition.core.NExpr duplicate(final common.Node redex, final common.ConsCell notes) {
		silver.core.NOriginInfo oi;
		// With a redex, the new origin records both this node and the redex; without one, it
		// records only this node. Both variants pass true and SET_AT_NEW_OIT with the given notes.
		if (redex != null) {
			oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new silver.core.PoriginOriginInfo(this, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
		}
		// Only the Expr children are duplicated, each with a null redex and the same notes, which
		// forces e1 and e2 through their getters. The keyword fields are passed as stored,
		// including any thunk not yet demanded.
		return new PifThen(oi, child_ifKwd, getChild_e1().duplicate(null, notes), child_thenKwd, getChild_e2().duplicate(null, notes), child_endKwd);
	}

	@Override()
	public final silver.compiler.definition.core.NExpr updateOriginInfo(final silver.core.NOriginInfo oi) {
		// Copies the node with a new origin; all five children are passed as stored, so no thunk
		// is forced.
		return new PifThen(oi, child_ifKwd, child_e1, child_thenKwd, child_e2, child_endKwd);
	}

	@Override()
	public final common.TypeRep getType() {
		// Runtime type of every ifThen node: the base Expr nonterminal.
		return new common.BaseTypeRep("silver:compiler:definition:core:Expr");
	}

	/**
	 * Single shared reflection helper, returned by getProdleton.
	 */
	public static final common.RTTIManager.Prodleton<PifThen> prodleton = new Prodleton();

	/**
	 * Reflection support for this production: it builds nodes from ASTs or from child arrays and
	 * reports names, counts and types.
	 */
	public static final class Prodleton extends common.RTTIManager.Prodleton<PifThen> {
		public Prodleton() {
			super();
		}

		@Override()
		public final PifThen reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			// Annotation names and ASTs must pair up one to one; this is only checked when Java
			// assertions are enabled.
			assert annotationNames.length == annotationASTs.length;
			common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:Expr");
			// The requested result type has to unify with Expr; otherwise reification stops before
			// any child is touched.
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:implicit_monads:ifThen AST.");
			}
			// Rejects any AST whose child count is not exactly five, so the indexed reads below
			// cannot run past the array.
			if (childASTs.length != 5) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:implicit_monads:ifThen expected 5 child(ren), but got " + childASTs.length + ".");
			}
			// This production takes no annotations, so any non-empty annotationNames array is
			// rejected with a message naming what was found.
			String[] expectedAnnotationNames = new String[] { };
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:implicit_monads:ifThen expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_ifKwd = null;
			Object c_e1 = null;
			Object c_thenKwd = null;
			Object c_e2 = null;
			Object c_endKwd = null;
			// Each child is reified against its declared type in index order. A failure is wrapped
			// with the child's name, the total of 5 and its index, so an error in the third child
			// reports `_G_2` at index 2.
			try {
				c_ifKwd = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:If_kwd"), childASTs[0]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:implicit_monads:ifThen", "_G_4", 5, 0, e);
			}
			try {
				c_e1 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[1]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:implicit_monads:ifThen", "e1", 5, 1, e);
			}
			try {
				c_thenKwd = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Then_kwd"), childASTs[2]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:implicit_monads:ifThen", "_G_2", 5, 2, e);
			}
			try {
				c_e2 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[3]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:implicit_monads:ifThen", "e2", 5, 3, e);
			}
			try {
				c_endKwd = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:End_kwd"), childASTs[4]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:implicit_monads:ifThen", "_G_0", 5, 4, e);
			}
			// The new node's origin records the source AST and the rules, marked as set from
			// reification.
			return new PifThen(new silver.core.PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_ifKwd, c_e1, c_thenKwd, c_e2, c_endKwd);
		}

		@Override()
		public final PifThen constructDirect(final Object[] children, final Object[] annos) {
			// Reads children 0 to 4 in order with a running counter; annos is ignored, and the
			// node gets a null origin through the shortest constructor. An array shorter than five
			// throws ArrayIndexOutOfBoundsException.
			int counter = 0;
			Object c_ifKwd = children[counter];
			++counter;
			Object c_e1 = children[counter];
			++counter;
			Object c_thenKwd = children[counter];
			++counter;
			Object c_e2 = children[counter];
			++counter;
			Object c_endKwd = children[counter];
			++counter;
			// Resets the counter once all five children have been read; nothing reads it
			// afterwards.
			counter = 0;
			return new PifThen(c_ifKwd, c_e1, c_thenKwd, c_e2, c_endKwd);
		}

		@Override()
		public final String getName() {
			return "silver:compiler:extension:implicit_monads:ifThen";
		}

		@Override()
		public final common.RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
			return NExpr.nonterminalton;
		}

		@Override()
		public final String getTypeUnparse() {
			// Signature text shown by reflection: the three keyword tokens, the two Expr children
			// and the Expr result.
			return "top::Expr ::= 'if' e1::Expr 'then' e2::Expr 'end' ";
		}

		@Override()
		public final int getChildCount() {
			return 5;
		}

		@Override()
		public final int getAnnoCount() {
			return 0;
		}

		/**
		 * Exposes the occurs_inh array that this class can see, unchanged.
		 */
		public final String[] getOccursInh() {
			return occurs_inh;
		}

		public final String[] getChildNames() {
			return childNames;
		}

		/**
		 * Returns childTypes, whose keyword positions are null.
		 */
		public final String[] getChildTypes() {
			return childTypes;
		}

		@Override()
		public final common.Lazy[][] getChildInheritedAttributes() {
			// Returns the same static table the node instances use, so any change a caller makes
			// is visible to every instance.
			return childInheritedAttributes;
		}

	}

	@Override()
	public final common.RTTIManager.Prodleton<PifThen> getProdleton() {
		return prodleton;
	}

	/**
	 * Shared factory for building ifThen nodes from an origin context and a child array.
	 */
	public static final common.NodeFactory<silver.compiler.definition.core.NExpr> factory = new Factory();

	public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NExpr> {
		public Factory() {
			super();
		}

		@Override()
		public final silver.compiler.definition.core.NExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Children are taken positionally from the array, indexes 0 to 4, and annotations are
			// ignored. The origin is made from the caller's origin context.
			return new PifThen(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2], children[3], children[4]);
		}

		@Override()
		public final common.AppTypeRep getType() {
			// Builds the curried function type by applying a five-argument function type to
			// If_kwd, Expr, Then_kwd, Expr and End_kwd in turn, with Expr as the final result. The
			// innermost AppTypeRep holds the first parameter.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(5, new String[] { }), new common.BaseTypeRep("silver:compiler:definition:core:If_kwd")), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:compiler:definition:core:Then_kwd")), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:compiler:definition:core:End_kwd")), new common.BaseTypeRep("silver:compiler:definition:core:Expr"));
		}

		@Override()
		public final String toString() {
			return "silver:compiler:extension:implicit_monads:ifThen";
		}

	}

	/**
	 * Installs every equation into the shared static tables; it must run before any ifThen node is
	 * evaluated. The merrors pieces are appended to a collection, so a second call would add each
	 * piece again.
	 */
	static void initProductionAttributeDefinitions() {
		// Unparse is built lazily as "if " + e1.unparse + " then " + e2.unparse + " end". For
		// example, child unparses "x" and "y" give "if x then y end".
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				// Each append pairs one fixed piece with a thunk for the rest, so a child's
				// unparse is not demanded until the string itself is.
				return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] { new common.StringCatter("if "), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(1, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
							public final Object eval() {
								return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] { new common.StringCatter(" then "), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
									public final Object eval() {
										return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(3, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), new common.StringCatter(" end") }, null);
									}
								}) }, null);
							}
						}) }, null);
					}
				}) }, null);
			}

			// Returns a fixed location record (a file name and six integer positions) tied to this
			// equation; the other getSourceLocation methods follow the same pattern.
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/Expr.sv", Integer.valueOf(1438), Integer.valueOf(16), Integer.valueOf(1438), Integer.valueOf(72), Integer.valueOf(56938), Integer.valueOf(56994));
			}

		};
		// The condition receives the parent's config unchanged. The equations that follow do the
		// same for grammarName, compiledGrammars, frame, env, flowEnv and finalSubst, on both e1
		// and e2.
		childInheritedAttributes[1][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr);
			}

			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/Expr.sv", Integer.valueOf(1439), Integer.valueOf(2), Integer.valueOf(1439), Integer.valueOf(83), Integer.valueOf(56998), Integer.valueOf(57079));
			}

		};
		// The branch receives the parent's config unchanged, just like the condition.
		childInheritedAttributes[3][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr);
			}

			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/Expr.sv", Integer.valueOf(1439), Integer.valueOf(2), Integer.valueOf(1439), Integer.valueOf(83), Integer.valueOf(56998), Integer.valueOf(57079));
			}

		};
		childInheritedAttributes[1][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr);
			}

			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/Expr.sv", Integer.valueOf(1439), Integer.valueOf(2), Integer.valueOf(1439), Integer.valueOf(83), Integer.valueOf(56998), Integer.valueOf(57079));
			}

		};
		childInheritedAttributes[3][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr);
			}

			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/Expr.sv", Integer.valueOf(1439), Integer.valueOf(2), Integer.valueOf(1439), Integer.valueOf(83), Integer.valueOf(56998), Integer.valueOf(57079));
			}

		};
		childInheritedAttributes[1][silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_Expr);
			}

			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/Expr.sv", Integer.valueOf(1439), Integer.valueOf(2), Integer.valueOf(1439), Integer.valueOf(83), Integer.valueOf(56998), Integer.valueOf(57079));
			}

		};
		childInheritedAttributes[3][silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_Expr);
			}

			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/Expr.sv", Integer.valueOf(1439), Integer.valueOf(2), Integer.valueOf(1439), Integer.valueOf(83), Integer.valueOf(56998), Integer.valueOf(57079));
			}

		};
		childInheritedAttributes[1][silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr);
			}

			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/Expr.sv", Integer.valueOf(1439), Integer.valueOf(2), Integer.valueOf(1439), Integer.valueOf(83), Integer.valueOf(56998), Integer.valueOf(57079));
			}

		};
		childInheritedAttributes[3][silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr);
			}

			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/Expr.sv", Integer.valueOf(1439), Integer.valueOf(2), Integer.valueOf(1439), Integer.valueOf(83), Integer.valueOf(56998), Integer.valueOf(57079));
			}

		};
		childInheritedAttributes[1][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr);
			}

			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/Expr.sv", Integer.valueOf(1439), Integer.valueOf(2), Integer.valueOf(1439), Integer.valueOf(83), Integer.valueOf(56998), Integer.valueOf(57079));
			}

		};
		childInheritedAttributes[3][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr);
			}

			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/Expr.sv", Integer.valueOf(1439), Integer.valueOf(2), Integer.valueOf(1439), Integer.valueOf(83), Integer.valueOf(56998), Integer.valueOf(57079));
			}

		};
		// flowEnv comes from a different Init class than the core attributes, but it is passed
		// down to e1 and e2 in the same way.
		childInheritedAttributes[1][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_Expr);
			}

			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/Expr.sv", Integer.valueOf(1439), Integer.valueOf(2), Integer.valueOf(1439), Integer.valueOf(83), Integer.valueOf(56998), Integer.valueOf(57079));
			}

		};
		childInheritedAttributes[3][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_Expr);
			}

			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/Expr.sv", Integer.valueOf(1439), Integer.valueOf(2), Integer.valueOf(1439), Integer.valueOf(83), Integer.valueOf(56998), Integer.valueOf(57079));
			}

		};
		// finalSubst passes to both children unchanged; the ec local also reads the parent's
		// finalSubst.
		childInheritedAttributes[1][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_Expr);
			}

			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/Expr.sv", Integer.valueOf(1439), Integer.valueOf(2), Integer.valueOf(1439), Integer.valueOf(83), Integer.valueOf(56998), Integer.valueOf(57079));
			}

		};
		childInheritedAttributes[3][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_Expr);
			}

			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/Expr.sv", Integer.valueOf(1439), Integer.valueOf(2), Integer.valueOf(1439), Integer.valueOf(83), Integer.valueOf(56998), Integer.valueOf(57079));
			}

		};
		// The merrors slot holds a collection that gathers pieces. It is created only when empty,
		// so this piece and the one below append to the same collection instead of replacing each
		// other.
		if (synthesizedAttributes[silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_merrors__ON__silver_compiler_definition_core_Expr] == null) {
			synthesizedAttributes[silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_merrors__ON__silver_compiler_definition_core_Expr] = new silver.compiler.extension.implicit_monads.CAmerrors(silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_merrors__ON__silver_compiler_definition_core_Expr);
		}
		((common.CollectionAttribute) synthesizedAttributes[silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_merrors__ON__silver_compiler_definition_core_Expr]).addPiece(new common.Lazy() {
			// line 1442, /melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/Expr.sv
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				// First piece: an error is produced only when e1's mtyperep passes PisMonad under
				// env and PmonadsMatch of the expected monad, e1's mtyperep and mDownSubst has a
				// false first component. In every other case the piece is the empty list.
				return (((Boolean) new silver.core.Isilver_core_HeytingAlgebra_Boolean().getMember_conj().invoke(new common.OriginContext(context.getNode(), null), new Object[] { new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						return silver.compiler.extension.implicit_monads.PisMonad.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(1, silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_mtyperep__ON__silver_compiler_definition_core_Expr), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr));
					}
				}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						return !((Boolean) common.Util.uncheckedCast(silver.compiler.extension.implicit_monads.PmonadsMatch.invoke(new common.OriginContext(context.getNode(), null), context.contextInheritedLazy(silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_expectedMonad__ON__silver_compiler_definition_core_Expr), context.childDecoratedSynthesizedLazy(1, silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_mtyperep__ON__silver_compiler_definition_core_Expr), context.contextInheritedLazy(silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_mDownSubst__ON__silver_compiler_definition_core_Expr)).getAnno_silver_core_fst())).booleanValue();
					}
				}) }, null)).booleanValue()) ? ((((Boolean) common.Util.uncheckedCast(silver.compiler.extension.implicit_monads.PmonadsMatch.invoke(new common.OriginContext(context.getNode(), null), context.contextInheritedLazy(silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_expectedMonad__ON__silver_compiler_definition_core_Expr), context.childDecoratedSynthesizedLazy(1, silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_mtyperep__ON__silver_compiler_definition_core_Expr), context.contextInheritedLazy(silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_mDownSubst__ON__silver_compiler_definition_core_Expr)).getAnno_silver_core_fst())).booleanValue()) ? ((common.ConsCell) common.ConsCell.nil) : new common.ConsCell(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						// The error uses this node's context for its origin. Its message reads
						// "Can only use <expected> implicitly in this 'if-then', not <e1's
						// monad>", with both parts rendered by PmonadToString.
						return silver.langutil.PerrFromOrigin.invoke(new common.OriginContext(context.getNode(), null), context, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
							public final Object eval() {
								return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] { new common.StringCatter("Can only use "), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
									public final Object eval() {
										return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] { new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
											public final Object eval() {
												return silver.compiler.extension.implicit_monads.PmonadToString.invoke(new common.OriginContext(context.getNode(), null), context.contextInheritedLazy(silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_expectedMonad__ON__silver_compiler_definition_core_Expr));
											}
										}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
											public final Object eval() {
												return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] { new common.StringCatter(" implicitly in this 'if-then', not "), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
													public final Object eval() {
														return silver.compiler.extension.implicit_monads.PmonadToString.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(1, silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_mtyperep__ON__silver_compiler_definition_core_Expr));
													}
												}) }, null);
											}
										}) }, null);
									}
								}) }, null);
							}
						}));
					}
				}), common.ConsCell.nil)) : ((common.ConsCell) common.ConsCell.nil);
			}

			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/Expr.sv", Integer.valueOf(1442), Integer.valueOf(6), Integer.valueOf(1447), Integer.valueOf(13), Integer.valueOf(57104), Integer.valueOf(57502));
			}

		});
		// Same create-if-absent guard as above; by this point the collection exists, so only the
		// append takes effect.
		if (synthesizedAttributes[silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_merrors__ON__silver_compiler_definition_core_Expr] == null) {
			synthesizedAttributes[silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_merrors__ON__silver_compiler_definition_core_Expr] = new silver.compiler.extension.implicit_monads.CAmerrors(silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_merrors__ON__silver_compiler_definition_core_Expr);
		}
		((common.CollectionAttribute) synthesizedAttributes[silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_merrors__ON__silver_compiler_definition_core_Expr]).addPiece(new common.Lazy() {
			// line 1449, /melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/Expr.sv
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				// Second piece: when PisMonadFail accepts the inherited expected monad under env,
				// it adds nothing. Otherwise it adds one error naming that monad and saying it is
				// not an instance of MonadFail.
				return silver.compiler.extension.implicit_monads.PisMonadFail.invoke(new common.OriginContext(context.getNode(), null), context.contextInheritedLazy(silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_expectedMonad__ON__silver_compiler_definition_core_Expr), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr)).booleanValue() ? ((common.ConsCell) common.ConsCell.nil) : new common.ConsCell(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						return silver.langutil.PerrFromOrigin.invoke(new common.OriginContext(context.getNode(), null), context, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
							public final Object eval() {
								return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] { new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
									public final Object eval() {
										return silver.compiler.extension.implicit_monads.PmonadToString.invoke(new common.OriginContext(context.getNode(), null), context.contextInheritedLazy(silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_expectedMonad__ON__silver_compiler_definition_core_Expr));
									}
								}), new common.StringCatter(" is not an instance of MonadFail and cannot be used with if-then") }, null);
							}
						}));
					}
				}), common.ConsCell.nil);
			}

			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/Expr.sv", Integer.valueOf(1449), Integer.valueOf(6), Integer.valueOf(1452), Integer.valueOf(84), Integer.valueOf(57527), Integer.valueOf(57735));
			}

		});
		// The ec local type-checks the condition. If e1 is a monad that matches the expected one,
		// it checks PmonadInnerType of e1's mtyperep against Bool; otherwise it checks e1's
		// mtyperep itself against Bool. For example, a matching monad of Bool passes through its
		// inner type.
		localAttributes[silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_Expr_sv_1454_8_ec__ON__silver_compiler_extension_implicit_monads_ifThen] = new common.Lazy() {
			// line 1454, /melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/Expr.sv
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				// The same two-part test (PisMonad and the first component of PmonadsMatch) recurs
				// in merrors, mtyperep, monadicallyUsed and expectedMonad. Changing its meaning
				// here without changing it there would make those attributes disagree.
				return ((Boolean) new silver.core.Isilver_core_HeytingAlgebra_Boolean().getMember_conj().invoke(new common.OriginContext(context.getNode(), null), new Object[] { new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						return silver.compiler.extension.implicit_monads.PisMonad.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(1, silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_mtyperep__ON__silver_compiler_definition_core_Expr), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr));
					}
				}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						return common.Util.uncheckedCast(silver.compiler.extension.implicit_monads.PmonadsMatch.invoke(new common.OriginContext(context.getNode(), null), context.contextInheritedLazy(silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_expectedMonad__ON__silver_compiler_definition_core_Expr), context.childDecoratedSynthesizedLazy(1, silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_mtyperep__ON__silver_compiler_definition_core_Expr), context.contextInheritedLazy(silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_mDownSubst__ON__silver_compiler_definition_core_Expr)).getAnno_silver_core_fst());
					}
				}) }, null)).booleanValue() ? new silver.compiler.analysis.typechecking.core.Pcheck(false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						return silver.compiler.extension.implicit_monads.PmonadInnerType.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(1, silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_mtyperep__ON__silver_compiler_definition_core_Expr));
					}
				}), new silver.compiler.definition.type.PboolType(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)) : new silver.compiler.analysis.typechecking.core.Pcheck(false, context.childDecoratedSynthesizedLazy(1, silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_mtyperep__ON__silver_compiler_definition_core_Expr), new silver.compiler.definition.type.PboolType(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
			}

			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/Expr.sv", Integer.valueOf(1454), Integer.valueOf(24), Integer.valueOf(1456), Integer.valueOf(59), Integer.valueOf(57762), Integer.valueOf(57997));
			}

		};
		// The ec check reads the parent's finalSubst, the same value given to e1 and e2.
		localInheritedAttributes[silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_Expr_sv_1454_8_ec__ON__silver_compiler_extension_implicit_monads_ifThen][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck] = new common.Lazy() {
			// line 1457, /melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/Expr.sv
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_Expr);
			}

			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/Expr.sv", Integer.valueOf(1457), Integer.valueOf(18), Integer.valueOf(1457), Integer.valueOf(32), Integer.valueOf(58017), Integer.valueOf(58031));
			}

		};
		// Start of the monadic substitution chain: e1 receives the parent's mDownSubst unchanged.
		childInheritedAttributes[1][silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_mDownSubst__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			// line 1458, /melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/Expr.sv
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_mDownSubst__ON__silver_compiler_definition_core_Expr);
			}

			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/Expr.sv", Integer.valueOf(1458), Integer.valueOf(18), Integer.valueOf(1458), Integer.valueOf(32), Integer.valueOf(58051), Integer.valueOf(58065));
			}

		};
		// e2's mDownSubst is e1's mUpSubst, so e2 is checked under whatever e1 added and e1 has to
		// be evaluated first.
		childInheritedAttributes[3][silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_mDownSubst__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			// line 1459, /melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/Expr.sv
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return context.childDecorated(1).synthesized(silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_mUpSubst__ON__silver_compiler_definition_core_Expr);
			}

			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/Expr.sv", Integer.valueOf(1459), Integer.valueOf(18), Integer.valueOf(1459), Integer.valueOf(29), Integer.valueOf(58085), Integer.valueOf(58096));
			}

		};
		// The ec check starts from e2's mUpSubst, so its Bool check sees both children's monadic
		// substitutions.
		localInheritedAttributes[silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_Expr_sv_1454_8_ec__ON__silver_compiler_extension_implicit_monads_ifThen][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck] = new common.Lazy() {
			// line 1460, /melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/Expr.sv
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return context.childDecorated(3).synthesized(silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_mUpSubst__ON__silver_compiler_definition_core_Expr);
			}

			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/Expr.sv", Integer.valueOf(1460), Integer.valueOf(17), Integer.valueOf(1460), Integer.valueOf(28), Integer.valueOf(58115), Integer.valueOf(58126));
			}

		};
		// End of the monadic chain: parent mDownSubst, then e1, then e2, then ec, and the ec's
		// upSubst becomes this node's mUpSubst.
		synthesizedAttributes[silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_mUpSubst__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			// line 1461, /melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/Expr.sv
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return context.localDecorated(silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_Expr_sv_1454_8_ec__ON__silver_compiler_extension_implicit_monads_ifThen).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck);
			}

			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/Expr.sv", Integer.valueOf(1461), Integer.valueOf(17), Integer.valueOf(1461), Integer.valueOf(27), Integer.valueOf(58145), Integer.valueOf(58155));
			}

		};
		// The ordinary downSubst chain starts at e1 with the parent's value. Unlike the monadic
		// chain, it does not pass through the ec local.
		childInheritedAttributes[1][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			// line 1463, /melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/Expr.sv
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_Expr);
			}

			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/Expr.sv", Integer.valueOf(1463), Integer.valueOf(17), Integer.valueOf(1463), Integer.valueOf(30), Integer.valueOf(58175), Integer.valueOf(58188));
			}

		};
		// e2 continues the ordinary chain from e1's upSubst.
		childInheritedAttributes[3][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			// line 1464, /melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/Expr.sv
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return context.childDecorated(1).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_definition_core_Expr);
			}

			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/Expr.sv", Integer.valueOf(1464), Integer.valueOf(17), Integer.valueOf(1464), Integer.valueOf(27), Integer.valueOf(58207), Integer.valueOf(58217));
			}

		};
		// This node's upSubst is e2's upSubst, which closes the ordinary chain from parent to e1
		// to e2.
		synthesizedAttributes[silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			// line 1465, /melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/Expr.sv
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return context.childDecorated(3).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_definition_core_Expr);
			}

			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/Expr.sv", Integer.valueOf(1465), Integer.valueOf(16), Integer.valueOf(1465), Integer.valueOf(26), Integer.valueOf(58235), Integer.valueOf(58245));
			}

		};
		// Three cases, tried in order. If e2 is a matching monad, e2's mtyperep is returned as is.
		// Otherwise, if e1 is a matching monad, the result is PmonadOfType of e1's type and e2's
		// type. Otherwise it is PmonadOfType of the expected monad and e2's type. For example, a
		// matching monadic condition with a plain branch falls into the second case.
		synthesizedAttributes[silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_mtyperep__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			// line 1467, /melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/Expr.sv
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return ((Boolean) new silver.core.Isilver_core_HeytingAlgebra_Boolean().getMember_conj().invoke(new common.OriginContext(context.getNode(), null), new Object[] { new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						return silver.compiler.extension.implicit_monads.PisMonad.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(3, silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_mtyperep__ON__silver_compiler_definition_core_Expr), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr));
					}
				}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						return common.Util.uncheckedCast(silver.compiler.extension.implicit_monads.PmonadsMatch.invoke(new common.OriginContext(context.getNode(), null), context.contextInheritedLazy(silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_expectedMonad__ON__silver_compiler_definition_core_Expr), context.childDecoratedSynthesizedLazy(3, silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_mtyperep__ON__silver_compiler_definition_core_Expr), context.contextInheritedLazy(silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_mDownSubst__ON__silver_compiler_definition_core_Expr)).getAnno_silver_core_fst());
					}
				}) }, null)).booleanValue() ? new common.OriginContext(context.getNode(), null).attrAccessCopy((silver.compiler.definition.type.NType) context.childDecorated(3).synthesized(silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_mtyperep__ON__silver_compiler_definition_core_Expr)) : ((Boolean) new silver.core.Isilver_core_HeytingAlgebra_Boolean().getMember_conj().invoke(new common.OriginContext(context.getNode(), null), new Object[] { new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						return silver.compiler.extension.implicit_monads.PisMonad.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(1, silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_mtyperep__ON__silver_compiler_definition_core_Expr), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr));
					}
				}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						return common.Util.uncheckedCast(silver.compiler.extension.implicit_monads.PmonadsMatch.invoke(new common.OriginContext(context.getNode(), null), context.contextInheritedLazy(silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_expectedMonad__ON__silver_compiler_definition_core_Expr), context.childDecoratedSynthesizedLazy(1, silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_mtyperep__ON__silver_compiler_definition_core_Expr), context.contextInheritedLazy(silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_mDownSubst__ON__silver_compiler_definition_core_Expr)).getAnno_silver_core_fst());
					}
				}) }, null)).booleanValue() ? silver.compiler.extension.implicit_monads.PmonadOfType.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(1, silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_mtyperep__ON__silver_compiler_definition_core_Expr), context.childDecoratedSynthesizedLazy(3, silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_mtyperep__ON__silver_compiler_definition_core_Expr)) : silver.compiler.extension.implicit_monads.PmonadOfType.invoke(new common.OriginContext(context.getNode(), null), context.contextInheritedLazy(silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_expectedMonad__ON__silver_compiler_definition_core_Expr), context.childDecoratedSynthesizedLazy(3, silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_mtyperep__ON__silver_compiler_definition_core_Expr));
			}

			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/Expr.sv", Integer.valueOf(1467), Integer.valueOf(17), Integer.valueOf(1471), Integer.valueOf(70), Integer.valueOf(58265), Integer.valueOf(58656));
			}

		};
		// e1 counts as monadically used exactly when it passes the same PisMonad and PmonadsMatch
		// test used by the ec local.
		childInheritedAttributes[1][silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_monadicallyUsed__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			// line 1473, /melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/Expr.sv
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return new silver.core.Isilver_core_HeytingAlgebra_Boolean().getMember_conj().invoke(new common.OriginContext(context.getNode(), null), new Object[] { new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						return silver.compiler.extension.implicit_monads.PisMonad.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(1, silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_mtyperep__ON__silver_compiler_definition_core_Expr), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr));
					}
				}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						return common.Util.uncheckedCast(silver.compiler.extension.implicit_monads.PmonadsMatch.invoke(new common.OriginContext(context.getNode(), null), context.contextInheritedLazy(silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_expectedMonad__ON__silver_compiler_definition_core_Expr), context.childDecoratedSynthesizedLazy(1, silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_mtyperep__ON__silver_compiler_definition_core_Expr), context.contextInheritedLazy(silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_mDownSubst__ON__silver_compiler_definition_core_Expr)).getAnno_silver_core_fst());
					}
				}) }, null);
			}

			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/Expr.sv", Integer.valueOf(1473), Integer.valueOf(23), Integer.valueOf(1473), Integer.valueOf(119), Integer.valueOf(58682), Integer.valueOf(58778));
			}

		};
		// The branch is never marked as monadically used, whatever its type.
		childInheritedAttributes[3][silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_monadicallyUsed__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			// line 1474, /melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/Expr.sv
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return false;
			}

			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/Expr.sv", Integer.valueOf(1474), Integer.valueOf(23), Integer.valueOf(1474), Integer.valueOf(28), Integer.valueOf(58803), Integer.valueOf(58808));
			}

		};
		// Lists e1's monadicNames followed by e2's, joined with the list semigroup's append; for
		// example, [a] and [b] give [a, b].
		synthesizedAttributes[silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_monadicNames__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			// line 1475, /melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/Expr.sv
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return ((common.NodeFactory<Object>) common.Util.uncheckedCast(new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append())).invoke(new common.OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(1, silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_monadicNames__ON__silver_compiler_definition_core_Expr), context.childDecoratedSynthesizedLazy(3, silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_monadicNames__ON__silver_compiler_definition_core_Expr) }, null);
			}

			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/Expr.sv", Integer.valueOf(1475), Integer.valueOf(21), Integer.valueOf(1475), Integer.valueOf(55), Integer.valueOf(58831), Integer.valueOf(58865));
			}

		};
		// The condition expects the parent's expected monad, passed through attrAccessCopy.
		childInheritedAttributes[1][silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_expectedMonad__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			// line 1477, /melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/Expr.sv
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return new common.OriginContext(context.getNode(), null).attrAccessCopy((silver.compiler.definition.type.NType) context.inherited(silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_expectedMonad__ON__silver_compiler_definition_core_Expr));
			}

			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/Expr.sv", Integer.valueOf(1477), Integer.valueOf(21), Integer.valueOf(1477), Integer.valueOf(38), Integer.valueOf(58889), Integer.valueOf(58906));
			}

		};
		// If e1 is a matching monad, e2 expects e1's own mtyperep; otherwise e2 gets the parent's
		// expected monad, so both children are checked against the same monad.
		childInheritedAttributes[3][silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_expectedMonad__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			// line 1478, /melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/Expr.sv
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return ((Boolean) new silver.core.Isilver_core_HeytingAlgebra_Boolean().getMember_conj().invoke(new common.OriginContext(context.getNode(), null), new Object[] { new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						return silver.compiler.extension.implicit_monads.PisMonad.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(1, silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_mtyperep__ON__silver_compiler_definition_core_Expr), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr));
					}
				}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						return common.Util.uncheckedCast(silver.compiler.extension.implicit_monads.PmonadsMatch.invoke(new common.OriginContext(context.getNode(), null), context.contextInheritedLazy(silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_expectedMonad__ON__silver_compiler_definition_core_Expr), context.childDecoratedSynthesizedLazy(1, silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_mtyperep__ON__silver_compiler_definition_core_Expr), context.contextInheritedLazy(silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_mDownSubst__ON__silver_compiler_definition_core_Expr)).getAnno_silver_core_fst());
					}
				}) }, null)).booleanValue() ? new common.OriginContext(context.getNode(), null).attrAccessCopy((silver.compiler.definition.type.NType) context.childDecorated(1).synthesized(silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_mtyperep__ON__silver_compiler_definition_core_Expr)) : (silver.compiler.definition.type.NType) new common.OriginContext(context.getNode(), null).attrAccessCopy((silver.compiler.definition.type.NType) context.inherited(silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_expectedMonad__ON__silver_compiler_definition_core_Expr));
			}

			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/Expr.sv", Integer.valueOf(1478), Integer.valueOf(21), Integer.valueOf(1480), Integer.valueOf(43), Integer.valueOf(58929), Integer.valueOf(59110));
			}

		};
		// Neither child is marked as always decorated; both are set to false.
		childInheritedAttributes[1][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_alwaysDecorated__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			// line 1482, /melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/Expr.sv
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return false;
			}

			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/Expr.sv", Integer.valueOf(1482), Integer.valueOf(23), Integer.valueOf(1482), Integer.valueOf(28), Integer.valueOf(59138), Integer.valueOf(59143));
			}

		};
		childInheritedAttributes[3][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_alwaysDecorated__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			// line 1483, /melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/Expr.sv
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return false;
			}

			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/Expr.sv", Integer.valueOf(1483), Integer.valueOf(23), Integer.valueOf(1483), Integer.valueOf(28), Integer.valueOf(59168), Integer.valueOf(59173));
			}

		};
		// Neither child is a root expression; both are set to false.
		childInheritedAttributes[1][silver.compiler.definition.core.Init.silver_compiler_definition_core_isRoot__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			// line 1484, /melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/Expr.sv
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return false;
			}

			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/Expr.sv", Integer.valueOf(1484), Integer.valueOf(14), Integer.valueOf(1484), Integer.valueOf(19), Integer.valueOf(59189), Integer.valueOf(59194));
			}

		};
		childInheritedAttributes[3][silver.compiler.definition.core.Init.silver_compiler_definition_core_isRoot__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			// line 1485, /melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/Expr.sv
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return false;
			}

			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/Expr.sv", Integer.valueOf(1485), Integer.valueOf(14), Integer.valueOf(1485), Integer.valueOf(19), Integer.valueOf(59210), Integer.valueOf(59215));
			}

		};
	}

}
