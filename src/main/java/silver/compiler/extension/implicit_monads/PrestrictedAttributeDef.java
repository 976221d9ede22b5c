/*
 * Models the production-body statement `restricted dl.attr = e;` as a ProductionStmt tree node
 * with seven children: the keyword, the left-hand side, the dot, the attribute reference, the
 * equals sign, the expression and the semicolon. Children are held lazily and cached once
 * demanded. initProductionAttributeDefinitions fills static tables shared by every instance: the
 * environment is copied down to children 1, 3 and 5, the unparse string is built, and an errors
 * local checks that the attribute's declaration is a restricted inherited or synthesized one.
 * evalForward then rewrites the node into the attribute's own dispatcher result, a plain
 * attributeDef or an errorAttributeDef. Prodleton and Factory build instances from ASTs and from
 * child arrays.
 */
package silver.compiler.extension.implicit_monads;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.PatternLazy;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.core.CAforwardExpr;
import silver.compiler.definition.core.CAproductionAttributes;
import silver.compiler.definition.core.CAreturnExpr;
import silver.compiler.definition.core.NDefLHS;
import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.NProductionStmt;
import silver.compiler.definition.core.NQNameAttrOccur;
import silver.compiler.definition.core.PattributeDef;
import silver.compiler.definition.core.PerrorAttributeDef;
import silver.compiler.definition.core.TDot_t;
import silver.compiler.definition.core.TEqual_t;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.env.CAdefs;
import silver.compiler.definition.env.NAttributeDclInfo;
import silver.compiler.definition.type.NType;
import silver.core.Isilver_core_HeytingAlgebra_Boolean;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PbogusLoc;
import silver.core.Perror;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Ploc;
import silver.core.Pnew;
import silver.core.Pnull;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.PerrFromOrigin;

/**
 * The node carries only its origin and seven child slots per instance. Every attribute equation
 * sits in static arrays, so all instances share one set of definitions. Anything those arrays lack
 * is answered through the forward built in evalForward.
 */
public final class PrestrictedAttributeDef extends NProductionStmt {
	/**
	 * Child indices follow the constructor argument order and the getChild switch. The token
	 * children sit at 0, 2, 4 and 6 and are never decorated. The nonterminal children dl, attr and
	 * e sit at 1, 3 and 5. These are the indices passed to childDecorated and used to pick a row
	 * of childInheritedAttributes.
	 */
	public static final int i__G_6 = 0;
	public static final int i_dl = 1;
	public static final int i__G_4 = 2;
	public static final int i_attr = 3;
	public static final int i__G_2 = 4;
	public static final int i_e = 5;
	public static final int i__G_0 = 6;
	/**
	 * Parallel to the index constants and used for reflection. The keyword and punctuation
	 * children keep the underscore-prefixed names that their getters also use.
	 */
	public static final String[] childNames = {"_G_6", "dl", "_G_4", "attr", "_G_2", "e", "_G_0"};
	/**
	 * Only the three nonterminal children carry a type name. Token positions hold null, matching
	 * isChildDecorable, which reports them as not decorable.
	 */
	public static final String[] childTypes = {null, "silver:compiler:definition:core:DefLHS", null, "silver:compiler:definition:core:QNameAttrOccur", null, "silver:compiler:definition:core:Expr", null};
	/**
	 * Every per-local array below is sized from this count, and local keys such as the errors
	 * local index into those arrays directly.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_implicit_monads_restrictedAttributeDef;
	public static final String[] occurs_local = new String[PrestrictedAttributeDef.num_local_attrs];
	/**
	 * Indexed by ProductionStmt synthesized-attribute number. Slots stay null until
	 * initProductionAttributeDefinitions assigns them. getSynthesized returns a slot as is, so an
	 * unset slot yields null rather than an equation.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NProductionStmt.num_syn_attrs];
	/**
	 * One row per child, but the static block below allocates rows only for indices 1, 3 and 5.
	 * The four token rows stay null, and getChildInheritedAttributes returns null for them.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[7][];
	public static final boolean[] localDecorable = new boolean[PrestrictedAttributeDef.num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[PrestrictedAttributeDef.num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[PrestrictedAttributeDef.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[PrestrictedAttributeDef.num_local_attrs][];
	/**
	 * Sized for every ProductionStmt inherited attribute. No code in this class writes an entry,
	 * so every slot stays null.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NProductionStmt.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[PrestrictedAttributeDef.num_local_attrs];
	/**
	 * Holds one -1 entry for each of the seven children.
	 */
	public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1, -1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[PrestrictedAttributeDef.num_local_attrs];
	static {
		// Each row is sized by the child's own nonterminal inherited-attribute count, because the
		// equations below index it with that nonterminal's attribute numbers rather than
		// ProductionStmt's.
		childInheritedAttributes[1] = new Lazy[NDefLHS.num_inh_attrs];
		childInheritedAttributes[3] = new Lazy[NQNameAttrOccur.num_inh_attrs];
		childInheritedAttributes[5] = new Lazy[NExpr.num_inh_attrs];
	}
	/**
	 * Each child field starts as whatever the constructor received, either a thunk or an
	 * already-built value. Its getter overwrites the field with the demanded result, so later
	 * reads skip evaluation. getChildLazy returns whichever of the two the field currently holds.
	 */
	private Object childRestricted;
	private Object child_dl;
	private Object childDot;
	private Object child_attr;
	private Object childEqual;
	private Object child_e;
	private Object childSemi;
	/**
	 * Shared singletons: prodleton serves reflection and reification, and factory serves callers
	 * that build the node from an origin context and a child array.
	 */
	public static final RTTIManager.Prodleton<PrestrictedAttributeDef> prodleton = new Prodleton();
	public static final NodeFactory<NProductionStmt> factory = new Factory();
	/**
	 * Full constructor that the other three delegate to. origin may be null, as the origin-less
	 * overloads pass null. The children are stored unforced.
	 */
	public PrestrictedAttributeDef(final NOriginInfo origin, final boolean isUniqueInvocation, final Object cRestricted, final Object c_dl, final Object cDot, final Object c_attr, final Object cEqual, final Object c_e, final Object cSemi) {
		super(origin, isUniqueInvocation);
		this.childRestricted = cRestricted;
		this.child_dl = c_dl;
		this.childDot = cDot;
		this.child_attr = c_attr;
		this.childEqual = cEqual;
		this.child_e = c_e;
		this.childSemi = cSemi;
	}
	/**
	 * Convenience overloads: this one fixes isUniqueInvocation to false, and the two that follow
	 * pass a null origin.
	 */
	public PrestrictedAttributeDef(final NOriginInfo origin, final Object cRestricted, final Object c_dl, final Object cDot, final Object c_attr, final Object cEqual, final Object c_e, final Object cSemi) {
		this(origin, false, cRestricted, c_dl, cDot, c_attr, cEqual, c_e, cSemi);
	}
	public PrestrictedAttributeDef(final boolean isUniqueInvocation, final Object cRestricted, final Object c_dl, final Object cDot, final Object c_attr, final Object cEqual, final Object c_e, final Object cSemi) {
		this(null, isUniqueInvocation, cRestricted, c_dl, cDot, c_attr, cEqual, c_e, cSemi);
	}
	public PrestrictedAttributeDef(final Object cRestricted, final Object c_dl, final Object cDot, final Object c_attr, final Object cEqual, final Object c_e, final Object cSemi) {
		this(null, cRestricted, c_dl, cDot, c_attr, cEqual, c_e, cSemi);
	}
	/**
	 * Util.demand forces the stored value, and the result is cast to the keyword terminal type and
	 * cached back into the field. The cast throws ClassCastException if the slot holds anything
	 * else. The six getters that follow work the same way for their own child.
	 */
	public final TRestricted_kwd getChild__G_6() {
		final TRestricted_kwd result = (TRestricted_kwd)Util.demand(this.childRestricted);
		this.childRestricted = result;
		return result;
	}
	/**
	 * Returns the left-hand side, forced and cached. Node-wide methods such as duplicate and
	 * getChild reach the child through here.
	 */
	public final NDefLHS getChild_dl() {
		final NDefLHS result = (NDefLHS)Util.demand(this.child_dl);
		this.child_dl = result;
		return result;
	}
	public final TDot_t getChild__G_4() {
		final TDot_t result = (TDot_t)Util.demand(this.childDot);
		this.childDot = result;
		return result;
	}
	/**
	 * Returns the attribute reference, forced and cached.
	 */
	public final NQNameAttrOccur getChild_attr() {
		final NQNameAttrOccur result = (NQNameAttrOccur)Util.demand(this.child_attr);
		this.child_attr = result;
		return result;
	}
	public final TEqual_t getChild__G_2() {
		final TEqual_t result = (TEqual_t)Util.demand(this.childEqual);
		this.childEqual = result;
		return result;
	}
	/**
	 * Returns the right-hand expression, forced and cached.
	 */
	public final NExpr getChild_e() {
		final NExpr result = (NExpr)Util.demand(this.child_e);
		this.child_e = result;
		return result;
	}
	public final TSemi_t getChild__G_0() {
		final TSemi_t result = (TSemi_t)Util.demand(this.childSemi);
		this.childSemi = result;
		return result;
	}
	/**
	 * Only the three nonterminal children, at 1, 3 and 5, are decorable. Any other index,
	 * including an out-of-range one, returns false instead of throwing.
	 */
	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
			case 0: {
				return false;
			}
			case 1: {
				return true;
			}
			case 2: {
				return false;
			}
			case 3: {
				return true;
			}
			case 4: {
				return false;
			}
			case 5: {
				return true;
			}
			case 6: {
				return false;
			}
			default: {
				return false;
			}
		}
	}
	/**
	 * Forces the child through its typed getter, which also caches it. An index outside 0 to 6
	 * returns null.
	 */
	@Override
	public Object getChild(final int index) {
		switch(index) {
			case 0: {
				return this.getChild__G_6();
			}
			case 1: {
				return this.getChild_dl();
			}
			case 2: {
				return this.getChild__G_4();
			}
			case 3: {
				return this.getChild_attr();
			}
			case 4: {
				return this.getChild__G_2();
			}
			case 5: {
				return this.getChild_e();
			}
			case 6: {
				return this.getChild__G_0();
			}
			default: {
				return null;
			}
		}
	}
	/**
	 * Returns the raw field without forcing it. Before the matching getter has run, this may be
	 * the unevaluated thunk; afterwards it is the cached value.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
			case 0: {
				return this.childRestricted;
			}
			case 1: {
				return this.child_dl;
			}
			case 2: {
				return this.childDot;
			}
			case 3: {
				return this.child_attr;
			}
			case 4: {
				return this.childEqual;
			}
			case 5: {
				return this.child_e;
			}
			case 6: {
				return this.childSemi;
			}
			default: {
				return null;
			}
		}
	}
	/**
	 * No child has a decoration site, so every index yields null.
	 */
	@Override
	public Lazy getChildDecSite(final int index) {
		switch(index) {
			default: {
				return null;
			}
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 7;
	}
	/**
	 * Direct array lookup with no bounds check beyond Java's own: a number outside the table
	 * throws ArrayIndexOutOfBoundsException, and an unset slot returns null.
	 */
	@Override
	public Lazy getSynthesized(final int index) {
		return PrestrictedAttributeDef.synthesizedAttributes[index];
	}
	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return PrestrictedAttributeDef.localInheritedAttributes[key];
	}
	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return PrestrictedAttributeDef.childInheritedAttributes[key];
	}
	/**
	 * Rebuilds the node with its original origin. The tokens are reused from the stored fields.
	 * The three nonterminal children are taken in undecorated form from the decorated context, so
	 * any rewriting applied during decoration is dropped.
	 */
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return new PrestrictedAttributeDef(this.origin, this.childRestricted, context.childUndecoratedLazy(1), this.childDot, context.childUndecoratedLazy(3), this.childEqual, context.childUndecoratedLazy(5), this.childSemi);
	}
	/**
	 * Always true, so attributes with no equation in the static tables are looked up on the tree
	 * built by evalForward.
	 */
	@Override
	public boolean hasForward() {
		return true;
	}
	/**
	 * The errors local is tested first. An empty list leads to a second test on the attribute
	 * reference's found flag. When found, the attribute declaration is decorated with no inherited
	 * attributes, its attrDefDispatcher is taken as a NodeFactory, and that factory is invoked on
	 * dl, attr and the wrapped expression. When not found, a PattributeDef is built instead.
	 * Whatever tree is chosen, duplicateForForwarding tags it with this node and a fixed label
	 * string.
	 */
	@Override
	public Node evalForward(final DecoratedNode context) {
		// Without errors, use the attribute's own dispatcher (or a plain attribute definition if it was not found); otherwise forward to an error definition.
		return (Node)((Pnull.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_extension_implicit_monads_ProductionBody_sv_104_8_merrors__ON__silver_compiler_extension_implicit_monads_restrictedAttributeDef)).booleanValue()) ? (((Boolean)context.childDecorated(3).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameAttrOccur)).booleanValue() ? ((NProductionStmt)((NodeFactory)((Decorable)context.childDecorated(3).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_attrDcl__ON__silver_compiler_definition_core_QNameAttrOccur)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_attrDefDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo)).invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedLazy(1), context.childDecoratedLazy(3), new Thunk<Object>(new Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				// Gives the dispatcher the already-decorated expression child, wrapped with a
				// fresh construction origin, rather than an undecorated copy.
				return new NExpr.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(5));
			}
		})}, null)) : new PattributeDef(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new Thunk<Object>(new Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				// PattributeDef needs an undecorated left-hand side, so the decorated dl passes
				// through Pnew to become a plain node again.
				return Util.uncheckedCast(Pnew.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(1)));
			}
		}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				// Builds a synthetic "." token. PfromMaybe takes the parsed location of the
				// ambient origin when there is one, and otherwise falls back to PbogusLoc. Both
				// candidates are thunks, so only the one that is chosen gets evaluated.
				return new TDot_t(new StringCatter("."), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
					}
				}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
					}
				}))));
			}
		}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				// The attribute reference is likewise turned back into a plain node for the new
				// PattributeDef.
				return Util.uncheckedCast(Pnew.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(3)));
			}
		}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				// Synthetic "=" token. Its location is resolved the same way as the dot token's:
				// the parsed ambient origin location when present, otherwise the bogus location.
				return new TEqual_t(new StringCatter("="), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
					}
				}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
					}
				}))));
			}
		}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				// The plain attribute definition also reuses the decorated expression through a
				// decoration-site wrapper.
				return new NExpr.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(5));
			}
		}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				// Synthetic ";" token, located the same way as the dot and equals tokens.
				return new TSemi_t(new StringCatter(";"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
					}
				}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
					}
				}))));
			}
		}))) : new PerrorAttributeDef(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, context.localAsIsLazy(Init.silver_compiler_extension_implicit_monads_ProductionBody_sv_104_8_merrors__ON__silver_compiler_extension_implicit_monads_restrictedAttributeDef), context.childDecoratedLazy(1), context.childDecoratedLazy(3), new Thunk<Object>(new Thunk.Evaluable<Object>() {
			// Error branch: PerrorAttributeDef receives the errors local itself, the decorated dl
			// and attr, and this wrapped expression, so the collected messages travel with the
			// forward.
			@Override
			public final Object eval() {
				return new NExpr.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(5));
			}
		}))).duplicateForForwarding(context.getNode(), "ProductionBody.sv:119:10");
	}
	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return PrestrictedAttributeDef.forwardInheritedAttributes;
	}
	/**
	 * Lookups into the shared per-local tables. None of these arrays are written in this class
	 * except localAttributes, which holds the errors local.
	 */
	@Override
	public boolean getLocalIsForward(final int key) {
		return PrestrictedAttributeDef.localIsForward[key];
	}
	@Override
	public boolean isLocalDecorable(final int key) {
		return PrestrictedAttributeDef.localDecorable[key];
	}
	/**
	 * Returns the shared equation for the local with this key. For the errors local, that is the
	 * restricted-declaration check set up in initProductionAttributeDefinitions.
	 */
	@Override
	public Lazy getLocal(final int key) {
		return PrestrictedAttributeDef.localAttributes[key];
	}
	@Override
	public Lazy getLocalDecSite(final int key) {
		return PrestrictedAttributeDef.localDecSites[key];
	}
	@Override
	public final int getNumberOfLocalAttrs() {
		return PrestrictedAttributeDef.num_local_attrs;
	}
	@Override
	public final String getNameOfLocalAttr(final int index) {
		return PrestrictedAttributeDef.occurs_local[index];
	}
	/**
	 * The fully qualified production name. Prodleton.getName and Factory.toString return the same
	 * string.
	 */
	@Override
	public String getName() {
		return "silver:compiler:extension:implicit_monads:restrictedAttributeDef";
	}
	/**
	 * Records this node as origin, plus the redex when one is given. The notes go into both note
	 * slots of the redex form. dl, attr and e are forced and duplicated with a null redex, while
	 * the four tokens are shared as stored.
	 */
	@Override
	public NProductionStmt duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi;
		if(redex != null)
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		else
			oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		return new PrestrictedAttributeDef(oi, this.childRestricted, this.getChild_dl().duplicate(null, notes), this.childDot, this.getChild_attr().duplicate(null, notes), this.childEqual, this.getChild_e().duplicate(null, notes), this.childSemi);
	}
	/**
	 * Swaps only the origin: every child field, forced or not, is shared with the new node
	 * unchanged.
	 */
	@Override
	public NProductionStmt updateOriginInfo(final NOriginInfo oi) {
		return new PrestrictedAttributeDef(oi, this.childRestricted, this.child_dl, this.childDot, this.child_attr, this.childEqual, this.child_e, this.childSemi);
	}
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
	}
	/**
	 * Fills every static equation table. Until it runs, the synthesized, child-inherited and local
	 * slots are all null, so no instance can be decorated meaningfully before this call. Plain
	 * slots are overwritten on each call, while collection slots are created only when empty.
	 */
	static void initProductionAttributeDefinitions() {
		// downSubst goes only to the expression child and is copied unchanged from the statement,
		// so e sees the same substitution as the statement that encloses it.
		PrestrictedAttributeDef.childInheritedAttributes[5][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_ProductionStmt);
			}
			// Returns a fixed source position, used when reporting problems with this equation.
			// The other equations in this method each return their own position in the same way.
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv", Integer.valueOf(93), Integer.valueOf(16), Integer.valueOf(93), Integer.valueOf(29), Integer.valueOf(3174), Integer.valueOf(3187));
			}
		};
		// Builds the statement's text through right-nested string appends: a tab-prefixed keyword,
		// dl's unparse, a dot, attr's unparse, then a fixed trailing string. Each append takes its
		// right operand as a thunk, so the inner pieces are built only when the outer string is
		// forced.
		PrestrictedAttributeDef.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter("\trestricted"), new Thunk<Object>(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(1, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_DefLHS), new Thunk<Object>(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter("."), new Thunk<Object>(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(3, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameAttrOccur), new StringCatter(" = ;")}, null);
									}
								})}, null);
							}
						})}, null);
					}
				})}, null);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv", Integer.valueOf(94), Integer.valueOf(16), Integer.valueOf(94), Integer.valueOf(77), Integer.valueOf(3205), Integer.valueOf(3266));
			}
		};
		// The next entries copy environment attributes from the statement to its children
		// unchanged. grammarName, config and env go to all three children. compiledGrammars, frame
		// and flowEnv go only to dl and e, and the attribute reference never receives them here.
		PrestrictedAttributeDef.childInheritedAttributes[1][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_DefLHS] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ProductionStmt);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv", Integer.valueOf(95), Integer.valueOf(2), Integer.valueOf(95), Integer.valueOf(71), Integer.valueOf(3270), Integer.valueOf(3339));
			}
		};
		PrestrictedAttributeDef.childInheritedAttributes[3][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_QNameAttrOccur] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ProductionStmt);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv", Integer.valueOf(95), Integer.valueOf(2), Integer.valueOf(95), Integer.valueOf(71), Integer.valueOf(3270), Integer.valueOf(3339));
			}
		};
		PrestrictedAttributeDef.childInheritedAttributes[5][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ProductionStmt);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv", Integer.valueOf(95), Integer.valueOf(2), Integer.valueOf(95), Integer.valueOf(71), Integer.valueOf(3270), Integer.valueOf(3339));
			}
		};
		// compiledGrammars goes only to the left-hand side and the expression, both of which read
		// it from the statement as is.
		PrestrictedAttributeDef.childInheritedAttributes[1][silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_DefLHS] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_ProductionStmt);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv", Integer.valueOf(95), Integer.valueOf(2), Integer.valueOf(95), Integer.valueOf(71), Integer.valueOf(3270), Integer.valueOf(3339));
			}
		};
		PrestrictedAttributeDef.childInheritedAttributes[5][silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_ProductionStmt);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv", Integer.valueOf(95), Integer.valueOf(2), Integer.valueOf(95), Integer.valueOf(71), Integer.valueOf(3270), Integer.valueOf(3339));
			}
		};
		// config goes to all three decorable children.
		PrestrictedAttributeDef.childInheritedAttributes[1][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_DefLHS] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_ProductionStmt);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv", Integer.valueOf(95), Integer.valueOf(2), Integer.valueOf(95), Integer.valueOf(71), Integer.valueOf(3270), Integer.valueOf(3339));
			}
		};
		PrestrictedAttributeDef.childInheritedAttributes[3][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_QNameAttrOccur] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_ProductionStmt);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv", Integer.valueOf(95), Integer.valueOf(2), Integer.valueOf(95), Integer.valueOf(71), Integer.valueOf(3270), Integer.valueOf(3339));
			}
		};
		PrestrictedAttributeDef.childInheritedAttributes[5][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_ProductionStmt);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv", Integer.valueOf(95), Integer.valueOf(2), Integer.valueOf(95), Integer.valueOf(71), Integer.valueOf(3270), Integer.valueOf(3339));
			}
		};
		// frame is given to dl and e only.
		PrestrictedAttributeDef.childInheritedAttributes[1][silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_DefLHS] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv", Integer.valueOf(95), Integer.valueOf(2), Integer.valueOf(95), Integer.valueOf(71), Integer.valueOf(3270), Integer.valueOf(3339));
			}
		};
		PrestrictedAttributeDef.childInheritedAttributes[5][silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv", Integer.valueOf(95), Integer.valueOf(2), Integer.valueOf(95), Integer.valueOf(71), Integer.valueOf(3270), Integer.valueOf(3339));
			}
		};
		// env goes to all three children, so attr looks up its name in the same environment as the
		// statement.
		PrestrictedAttributeDef.childInheritedAttributes[1][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_DefLHS] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv", Integer.valueOf(95), Integer.valueOf(2), Integer.valueOf(95), Integer.valueOf(71), Integer.valueOf(3270), Integer.valueOf(3339));
			}
		};
		PrestrictedAttributeDef.childInheritedAttributes[3][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QNameAttrOccur] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv", Integer.valueOf(95), Integer.valueOf(2), Integer.valueOf(95), Integer.valueOf(71), Integer.valueOf(3270), Integer.valueOf(3339));
			}
		};
		PrestrictedAttributeDef.childInheritedAttributes[5][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv", Integer.valueOf(95), Integer.valueOf(2), Integer.valueOf(95), Integer.valueOf(71), Integer.valueOf(3270), Integer.valueOf(3339));
			}
		};
		// flowEnv goes to dl and e only.
		PrestrictedAttributeDef.childInheritedAttributes[1][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_DefLHS] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_ProductionStmt);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv", Integer.valueOf(95), Integer.valueOf(2), Integer.valueOf(95), Integer.valueOf(71), Integer.valueOf(3270), Integer.valueOf(3339));
			}
		};
		PrestrictedAttributeDef.childInheritedAttributes[5][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_ProductionStmt);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv", Integer.valueOf(95), Integer.valueOf(2), Integer.valueOf(95), Integer.valueOf(71), Integer.valueOf(3270), Integer.valueOf(3339));
			}
		};
		// The collection attribute object is created only when its slot is still empty, so an
		// object already placed there is kept. setBase then gives it an empty-list base, and this
		// statement contributes no production attributes of its own.
		if(PrestrictedAttributeDef.synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_productionAttributes__ON__silver_compiler_definition_core_ProductionStmt] == null)
			PrestrictedAttributeDef.synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_productionAttributes__ON__silver_compiler_definition_core_ProductionStmt] = new CAproductionAttributes(silver.compiler.definition.core.Init.silver_compiler_definition_core_productionAttributes__ON__silver_compiler_definition_core_ProductionStmt);
		((CollectionAttribute)PrestrictedAttributeDef.synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_productionAttributes__ON__silver_compiler_definition_core_ProductionStmt]).setBase(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ConsCell.nil;
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv", Integer.valueOf(97), Integer.valueOf(30), Integer.valueOf(97), Integer.valueOf(32), Integer.valueOf(3371), Integer.valueOf(3373));
			}
		});
		// Same pattern for defs: the collection object is made only if absent and its base is nil,
		// so this statement adds no definitions.
		if(PrestrictedAttributeDef.synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ProductionStmt] == null)
			PrestrictedAttributeDef.synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ProductionStmt] = new CAdefs(silver.compiler.definition.core.Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ProductionStmt);
		((CollectionAttribute)PrestrictedAttributeDef.synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ProductionStmt]).setBase(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ConsCell.nil;
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv", Integer.valueOf(98), Integer.valueOf(14), Integer.valueOf(98), Integer.valueOf(16), Integer.valueOf(3389), Integer.valueOf(3391));
			}
		});
		// forwardExpr gets an empty base, because this statement is not a forward clause.
		if(PrestrictedAttributeDef.synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_forwardExpr__ON__silver_compiler_definition_core_ProductionStmt] == null)
			PrestrictedAttributeDef.synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_forwardExpr__ON__silver_compiler_definition_core_ProductionStmt] = new CAforwardExpr(silver.compiler.definition.core.Init.silver_compiler_definition_core_forwardExpr__ON__silver_compiler_definition_core_ProductionStmt);
		((CollectionAttribute)PrestrictedAttributeDef.synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_forwardExpr__ON__silver_compiler_definition_core_ProductionStmt]).setBase(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ConsCell.nil;
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv", Integer.valueOf(99), Integer.valueOf(21), Integer.valueOf(99), Integer.valueOf(23), Integer.valueOf(3414), Integer.valueOf(3416));
			}
		});
		// returnExpr gets an empty base as well.
		if(PrestrictedAttributeDef.synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_returnExpr__ON__silver_compiler_definition_core_ProductionStmt] == null)
			PrestrictedAttributeDef.synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_returnExpr__ON__silver_compiler_definition_core_ProductionStmt] = new CAreturnExpr(silver.compiler.definition.core.Init.silver_compiler_definition_core_returnExpr__ON__silver_compiler_definition_core_ProductionStmt);
		((CollectionAttribute)PrestrictedAttributeDef.synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_returnExpr__ON__silver_compiler_definition_core_ProductionStmt]).setBase(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ConsCell.nil;
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv", Integer.valueOf(100), Integer.valueOf(20), Integer.valueOf(100), Integer.valueOf(22), Integer.valueOf(3438), Integer.valueOf(3440));
			}
		});
		// A constant false, with no inspection of the children.
		PrestrictedAttributeDef.synthesizedAttributes[silver.compiler.modification.copper.Init.silver_compiler_modification_copper_containsPluck__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return false;
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv", Integer.valueOf(102), Integer.valueOf(22), Integer.valueOf(102), Integer.valueOf(27), Integer.valueOf(3465), Integer.valueOf(3470));
			}
		};
		// Errors are reported only when the attribute is found but not declared restricted.
		PrestrictedAttributeDef.localAttributes[Init.silver_compiler_extension_implicit_monads_ProductionBody_sv_104_8_merrors__ON__silver_compiler_extension_implicit_monads_restrictedAttributeDef] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ((Boolean)new Isilver_core_HeytingAlgebra_Boolean().getMember_conj().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(3, silver.compiler.definition.core.Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameAttrOccur), context.childDecoratedSynthesizedLazy(1, silver.compiler.definition.core.Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_DefLHS)}, null)).booleanValue() ? new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
					@Override
					public final ConsCell eval() {
						// Reads attrDcl only after both found flags are true, so an unresolved
						// name never reaches the declaration.
						final Thunk<NAttributeDclInfo> matchExpr = new Thunk<NAttributeDclInfo>(new Thunk.Evaluable<NAttributeDclInfo>() {
							@Override
							public final NAttributeDclInfo eval() {
								return (NAttributeDclInfo)context.childDecorated(3).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_attrDcl__ON__silver_compiler_definition_core_QNameAttrOccur);
							}
						});
						return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
							@Override
							public final ConsCell eval() {
								// Failure result: a one-element list holding an error placed at
								// this node's origin. For an attribute reference that unparses as
								// foo, the message ends with "; foo is not restricted".
								final Thunk<ConsCell> matchFail = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
									@Override
									public final ConsCell eval() {
										return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
											@Override
											public final ConsCell eval() {
												new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
													@Override
													public final ConsCell eval() {
														return (ConsCell)Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:extension:implicit_monads:ProductionBody.sv:106:9\n")));
													}
												});
												return new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {
													@Override
													public final Object eval() {
														// PerrFromOrigin gets this node's decorated context,
														// so the message points at the restricted statement
														// rather than at the expression.
														return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context, new Thunk<Object>(new Thunk.Evaluable<Object>() {
															@Override
															public final Object eval() {
																return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter("Restricted equations can only be used for "), new Thunk<Object>(new Thunk.Evaluable<Object>() {
																	@Override
																	public final Object eval() {
																		return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter("attributes declared to be restricted; "), new Thunk<Object>(new Thunk.Evaluable<Object>() {
																			@Override
																			public final Object eval() {
																				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(3, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameAttrOccur), new StringCatter(" is not restricted")}, null);
																			}
																		})}, null);
																	}
																})}, null);
															}
														}));
													}
												}), ConsCell.nil);
											}
										}).eval();
									}
								});
								// Match loop over the declaration. If the current node is a
								// restrictedInhDcl or a restrictedSynDcl, the result is nil.
								// Otherwise, if the node forwards, the loop moves to its forward
								// and tests again, so a declaration that forwards to a restricted
								// one is also accepted. When the chain reaches a node with no
								// forward, matchFail supplies the error list.
								return new PatternLazy<DecoratedNode, ConsCell>() {
									@Override
									public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
										while(true) {
											final DecoratedNode scrutinee = scrutineeIter;
											final Node scrutineeNode = scrutinee.getNode();
											// Restricted inherited declaration: the nested thunks
											// end in nil and the failure thunk is never forced, so
											// no error is produced.
											if(scrutineeNode instanceof PrestrictedInhDcl) {
												new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
													@Override
													public final StringCatter eval() {
														return (StringCatter)scrutinee.childAsIs(0);
													}
												});
												new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
													@Override
													public final ConsCell eval() {
														return (ConsCell)scrutinee.childAsIs(1);
													}
												});
												new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
													@Override
													public final DecoratedNode eval() {
														return scrutinee.childDecorated(2);
													}
												});
												return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
													@Override
													public final ConsCell eval() {
														final Thunk<ConsCell> inhMatchFail = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
															@Override
															public final ConsCell eval() {
																return (ConsCell)matchFail.eval();
															}
														});
														return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
															@Override
															public final ConsCell eval() {
																final Thunk<ConsCell> inhMatchFailInner = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
																	@Override
																	public final ConsCell eval() {
																		return (ConsCell)inhMatchFail.eval();
																	}
																});
																return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
																	@Override
																	public final ConsCell eval() {
																		new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
																			@Override
																			public final ConsCell eval() {
																				return (ConsCell)inhMatchFailInner.eval();
																			}
																		});
																		return ConsCell.nil;
																	}
																}).eval();
															}
														}).eval();
													}
												}).eval();
											}
											// Restricted synthesized declaration: same outcome,
											// nil with no error.
											if(scrutineeNode instanceof PrestrictedSynDcl) {
												new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
													@Override
													public final StringCatter eval() {
														return (StringCatter)scrutinee.childAsIs(0);
													}
												});
												new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
													@Override
													public final ConsCell eval() {
														return (ConsCell)scrutinee.childAsIs(1);
													}
												});
												new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
													@Override
													public final DecoratedNode eval() {
														return scrutinee.childDecorated(2);
													}
												});
												return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
													@Override
													public final ConsCell eval() {
														final Thunk<ConsCell> synMatchFail = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
															@Override
															public final ConsCell eval() {
																return (ConsCell)matchFail.eval();
															}
														});
														return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
															@Override
															public final ConsCell eval() {
																final Thunk<ConsCell> synMatchFailInner = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
																	@Override
																	public final ConsCell eval() {
																		return (ConsCell)synMatchFail.eval();
																	}
																});
																return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
																	@Override
																	public final ConsCell eval() {
																		new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
																			@Override
																			public final ConsCell eval() {
																				return (ConsCell)synMatchFailInner.eval();
																			}
																		});
																		return ConsCell.nil;
																	}
																}).eval();
															}
														}).eval();
													}
												}).eval();
											}
											// End of the forward chain without a match: the error
											// list is built only now.
											if(!scrutineeIter.getNode().hasForward()) {
												return (ConsCell)matchFail.eval();
											}
											// Steps to the forwarded tree. Each pass through the
											// loop tests one more level of the chain.
											scrutineeIter = scrutineeIter.forward();
										}
									}
								}.eval(context, ((NAttributeDclInfo)matchExpr.eval()).decorate(context, (Lazy[])null, (Lazy)null));
							}
						}).eval();
					}
				}).eval() : ConsCell.nil;
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv", Integer.valueOf(105), Integer.valueOf(4), Integer.valueOf(113), Integer.valueOf(11), Integer.valueOf(3506), Integer.valueOf(3909));
			}
		};
		// dl receives the decorated attribute reference as defLHSattr, so the left-hand side can
		// see which attribute is being defined.
		PrestrictedAttributeDef.childInheritedAttributes[1][silver.compiler.definition.core.Init.silver_compiler_definition_core_defLHSattr__ON__silver_compiler_definition_core_DefLHS] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(3);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv", Integer.valueOf(115), Integer.valueOf(18), Integer.valueOf(115), Integer.valueOf(22), Integer.valueOf(3930), Integer.valueOf(3934));
			}
		};
		// attr receives dl's typerep through attrAccessCopy as its attrFor, so the attribute is
		// resolved against the left-hand side's type. With defLHSattr, this means dl and attr each
		// read from the other; both reads are lazy and happen only on demand.
		PrestrictedAttributeDef.childInheritedAttributes[3][silver.compiler.definition.core.Init.silver_compiler_definition_core_attrFor__ON__silver_compiler_definition_core_QNameAttrOccur] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new OriginContext(context.getNode(), null).attrAccessCopy((NType)context.childDecorated(1).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_DefLHS));
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv", Integer.valueOf(116), Integer.valueOf(17), Integer.valueOf(116), Integer.valueOf(27), Integer.valueOf(3953), Integer.valueOf(3963));
			}
		};
	}
	/**
	 * Reflective constructor used by RTTIManager: reify builds the node from AST children, and
	 * constructDirect builds it from a raw child array.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PrestrictedAttributeDef> {
		@Override
		public PrestrictedAttributeDef reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Checked only when assertions are enabled. Below this point the two annotation arrays
			// are treated as parallel.
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
			// The requested result type must unify with ProductionStmt. On a mismatch, the error
			// names both types and this production.
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:implicit_monads:restrictedAttributeDef AST.");
			}
			// Exactly seven child ASTs are accepted. For example, six yields an error stating that
			// seven were expected.
			if(childASTs.length != 7) {
				throw new SilverError("Production silver:compiler:extension:implicit_monads:restrictedAttributeDef expected 7 child(ren), but got " + childASTs.length + ".");
			}
			// The expected list is empty, so any annotation name at all makes Arrays.equals fail
			// and raises the error.
			final String[] expectedAnnotationNames = new String[0];
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:implicit_monads:restrictedAttributeDef expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object cRestricted = null;
			Object c_dl;
			try {
				// Children are reified in order, each against its declared type. A SilverException
				// from any child is rethrown as ChildReifyTraceException carrying the production
				// name, the child's name, the child count and the child's index, so a failure deep
				// in the tree reports its path.
				cRestricted = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:implicit_monads:Restricted_kwd"), childASTs[0]);
				c_dl = null;
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:implicit_monads:restrictedAttributeDef", "_G_6", 7, 0, e);
			}
			Object cDot;
			try {
				c_dl = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:DefLHS"), childASTs[1]);
				cDot = null;
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:implicit_monads:restrictedAttributeDef", "dl", 7, 1, e);
			}
			Object c_attr;
			try {
				cDot = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Dot_t"), childASTs[2]);
				c_attr = null;
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:implicit_monads:restrictedAttributeDef", "_G_4", 7, 2, e);
			}
			Object cEqual;
			try {
				c_attr = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur"), childASTs[3]);
				cEqual = null;
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:implicit_monads:restrictedAttributeDef", "attr", 7, 3, e);
			}
			Object c_e;
			try {
				cEqual = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Equal_t"), childASTs[4]);
				c_e = null;
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:implicit_monads:restrictedAttributeDef", "_G_2", 7, 4, e);
			}
			Object cSemi;
			try {
				c_e = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[5]);
				cSemi = null;
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:implicit_monads:restrictedAttributeDef", "e", 7, 5, e);
			}
			try {
				cSemi = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[6]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:implicit_monads:restrictedAttributeDef", "_G_0", 7, 6, e);
			}
			// The origin records the source AST and the rules with the reification marker. The
			// children are stored as reified, without forcing.
			return new PrestrictedAttributeDef(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), cRestricted, c_dl, cDot, c_attr, cEqual, c_e, cSemi);
		}
		/**
		 * Reads the seven children in order and ignores annos. The node gets no origin, and an
		 * array shorter than seven throws ArrayIndexOutOfBoundsException.
		 */
		@Override
		public PrestrictedAttributeDef constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object cRestricted = children[counter];
			counter++;
			final Object c_dl = children[counter];
			counter++;
			final Object cDot = children[counter];
			counter++;
			final Object c_attr = children[counter];
			counter++;
			final Object cEqual = children[counter];
			counter++;
			final Object c_e = children[counter];
			counter++;
			final Object cSemi = children[counter];
			counter++;
			counter = 0;
			return new PrestrictedAttributeDef(cRestricted, c_dl, cDot, c_attr, cEqual, c_e, cSemi);
		}
		@Override
		public String getName() {
			return "silver:compiler:extension:implicit_monads:restrictedAttributeDef";
		}
		@Override
		public RTTIManager.Nonterminalton<NProductionStmt> getNonterminalton() {
			return NProductionStmt.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			// Human-readable signature that matches the seven child types and the ProductionStmt
			// result.
			return "top::ProductionStmt ::= 'restricted' dl::DefLHS '.' attr::QNameAttrOccur '=' e::Expr ';' ";
		}
		@Override
		public int getChildCount() {
			return 7;
		}
		@Override
		public int getAnnoCount() {
			return 0;
		}
		public String[] getOccursInh() {
			return PrestrictedAttributeDef.occurs_inh;
		}
		@Override
		public String[] getChildNames() {
			return PrestrictedAttributeDef.childNames;
		}
		@Override
		public String[] getChildTypes() {
			return PrestrictedAttributeDef.childTypes;
		}
		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return PrestrictedAttributeDef.childInheritedAttributes;
		}
	}
	@Override
	public RTTIManager.Prodleton<PrestrictedAttributeDef> getProdleton() {
		return PrestrictedAttributeDef.prodleton;
	}
	/**
	 * Builds the node with a new construction origin taken from originCtx. children must hold at
	 * least seven entries, in constructor order, and annotations are ignored.
	 */
	public static final class Factory extends NodeFactory<NProductionStmt> {
		@Override
		public final NProductionStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PrestrictedAttributeDef(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2], children[3], children[4], children[5], children[6]);
		}
		@Override
		public final AppTypeRep getType() {
			// Curried function type: a seven-argument FunctionTypeRep with no named parameters,
			// applied in order to the keyword, DefLHS, Dot_t, QNameAttrOccur, Equal_t, Expr and
			// Semi_t types, and finally to the ProductionStmt result type.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(7, new String[0]), new BaseTypeRep("silver:compiler:extension:implicit_monads:Restricted_kwd")), new BaseTypeRep("silver:compiler:definition:core:DefLHS")), new BaseTypeRep("silver:compiler:definition:core:Dot_t")), new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur")), new BaseTypeRep("silver:compiler:definition:core:Equal_t")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:Semi_t")), new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:extension:implicit_monads:restrictedAttributeDef";
		}
	}
}
