/*
 * Defines the AGDcl node for a declaration that takes an already-decorated attribute name,
 * optional attribute type arguments, a nonterminal name and that nonterminal's optional type
 * arguments. The node gives the declaration its meaning by forwarding to defaultAttributionDcl.
 * The forward reuses the decorated `at` child. When no attribute type arguments were written, the
 * forward fills them in by building a type from `nt` applied to `nttl`. Static tables of lazy
 * equations stay empty until initProductionAttributeDefinitions fills them with the unparse text,
 * an empty moduleNames base, and the grammarName, env and flowEnv passed to the last three
 * children. A nested Prodleton rebuilds nodes from reified ASTs, and a Factory builds them from
 * child arrays.
 */
package silver.compiler.extension.autoattr;

import common.ConsCell;
import common.DecoratedNode;
import common.Node;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.core.NAGDcl;
import silver.compiler.definition.core.NQName;
import silver.compiler.definition.core.TGT_t;
import silver.compiler.definition.core.TLT_t;
import silver.compiler.definition.env.CAmoduleNames;
import silver.compiler.definition.type.syntax.NBracketedOptTypeExprs;
import silver.compiler.definition.type.syntax.NTypeExpr;
import silver.compiler.definition.type.syntax.PappTypeExpr;
import silver.compiler.definition.type.syntax.PbTypeList;
import silver.compiler.definition.type.syntax.PbotlNone;
import silver.compiler.definition.type.syntax.PbotlSome;
import silver.compiler.definition.type.syntax.PnominalTypeExpr;
import silver.compiler.definition.type.syntax.PtypeListSingle;
import silver.core.Isilver_core_Length_List_a0;
import silver.core.Isilver_core_Ord_Integer;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PbogusLoc;
import silver.core.Perror;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * A concrete AGDcl production with four children. Its instance methods mostly just index into the
 * static arrays declared below, so its behaviour is driven by what those tables hold.
 */
public final class PfunctorAttributionDcl extends NAGDcl { 

	/**
	 * Child slot indices. They match the positions used by getChild, getChildLazy, the rows of
	 * childInheritedAttributes and the order in which reify rebuilds children.
	 */
	public static final int i_at = 0;
	public static final int i_attl = 1;
	public static final int i_nt = 2;
	public static final int i_nttl = 3;
	/**
	 * Names and type names, indexed by child slot. The type entry for `at` is null. That child is
	 * the one reify and the factory type treat as a Decorated QName rather than a plain tree.
	 */
	public static final String[] childNames = {"at", "attl", "nt", "nttl"};
	public static final String[] childTypes = {null, "silver:compiler:definition:type:syntax:BracketedOptTypeExprs", "silver:compiler:definition:core:QName", "silver:compiler:definition:type:syntax:BracketedOptTypeExprs"};
	/**
	 * The local attribute count comes from the package Init. Every per-local array below is sized
	 * by it, so a local key is valid only below this count.
	 */
	public static final int num_local_attrs = silver.compiler.extension.autoattr.Init.count_local__ON__silver_compiler_extension_autoattr_functorAttributionDcl;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Synthesized equations, indexed by AGDcl attribute index. Each slot stays null until
	 * initProductionAttributeDefinitions fills the ones this production defines.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * One row per child, each sized by the inherited-attribute count of that child's nonterminal.
	 * Row 0 is sized for QName, but no equation is placed in it here.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[4][];
	static {
		childInheritedAttributes[0] = new common.Lazy[NQName.num_inh_attrs];
		childInheritedAttributes[1] = new common.Lazy[NBracketedOptTypeExprs.num_inh_attrs];
		childInheritedAttributes[2] = new common.Lazy[NQName.num_inh_attrs];
		childInheritedAttributes[3] = new common.Lazy[NBracketedOptTypeExprs.num_inh_attrs];
	}
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	/**
	 * Inherited equations for the forward. getForwardInheritedAttributes hands out this shared
	 * array itself, not a copy.
	 */
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = {-1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Each child field first holds whatever the constructor received, which may be an unevaluated
	 * thunk. The typed getters overwrite the field with the demanded value, so later reads skip
	 * evaluation. getChildLazy returns the field in whichever state it currently holds.
	 */
	private Object child_at;
	private Object child_attl;
	private Object child_nt;
	private Object child_nttl;

	/**
	 * Main constructor; the other three fill in a null origin, false for isUniqueInvocation, or
	 * both. The children are stored without being evaluated.
	 */
	public PfunctorAttributionDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_at, final Object c_attl, final Object c_nt, final Object c_nttl) {
		super(origin, isUniqueInvocation);
		this.child_at = c_at;
		this.child_attl = c_attl;
		this.child_nt = c_nt;
		this.child_nttl = c_nttl;
	}

	public PfunctorAttributionDcl(final NOriginInfo origin, final Object c_at, final Object c_attl, final Object c_nt, final Object c_nttl) {
		this(origin, false, c_at, c_attl, c_nt, c_nttl);
	}

	public PfunctorAttributionDcl(final boolean isUniqueInvocation, final Object c_at, final Object c_attl, final Object c_nt, final Object c_nttl) {
		this(null, isUniqueInvocation, c_at, c_attl, c_nt, c_nttl);
	}

	public PfunctorAttributionDcl(final Object c_at, final Object c_attl, final Object c_nt, final Object c_nttl) {
		this(null, c_at, c_attl, c_nt, c_nttl);
	}

	/**
	 * Util.demand forces the stored value, and writing the result back caches it. The cast expects
	 * `at` to be already decorated, matching the Decorated QName type that reify gives this child.
	 */
	public final DecoratedNode getChild_at() {
		DecoratedNode result = (DecoratedNode) common.Util.demand(child_at);
		child_at = result;
		return result;
	}

	/**
	 * Same demand-and-cache pattern as getChild_at, except that this child is an undecorated
	 * BracketedOptTypeExprs tree.
	 */
	public final NBracketedOptTypeExprs getChild_attl() {
		NBracketedOptTypeExprs result = (NBracketedOptTypeExprs) common.Util.demand(child_attl);
		child_attl = result;
		return result;
	}

	public final NQName getChild_nt() {
		NQName result = (NQName) common.Util.demand(child_nt);
		child_nt = result;
		return result;
	}

	public final NBracketedOptTypeExprs getChild_nttl() {
		NBracketedOptTypeExprs result = (NBracketedOptTypeExprs) common.Util.demand(child_nttl);
		child_nttl = result;
		return result;
	}

	/**
	 * All four children report decorable, including the already-decorated `at`. Any other index
	 * gets false.
	 */
	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
		case 0 : return true;
		case 1 : return true;
		case 2 : return true;
		case 3 : return true;
		default: return false;
		}
	}

	/**
	 * Forces and caches each child through its typed getter. An out-of-range index returns null
	 * instead of throwing.
	 */
	@Override
	public Object getChild(final int index) {
		switch(index) {
		case 0 : return getChild_at();
		case 1 : return getChild_attl();
		case 2 : return getChild_nt();
		case 3 : return getChild_nttl();
		default: return null;
		}
	}

	/**
	 * Returns the raw field without forcing it. A caller may therefore see either the thunk or the
	 * cached value, depending on whether a getter ran earlier.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
		case 0 : return child_at;
		case 1 : return child_attl;
		case 2 : return child_nt;
		case 3 : return child_nttl;
		default: return null;
		}
	}

	/**
	 * Only `at` has a decoration site. It is taken from the forward's decoration of the same
	 * child, because evalForward hands that child to the forward through childDecoratedLazy. The
	 * other indices get null.
	 */
	@Override
	public common.Lazy getChildDecSite(final int index) {
		switch(index) {
		case 0 : return new common.Lazy() {
	@Override
	public Object eval(final DecoratedNode context) {
		// Calling forward() here means that reaching `at` through this site first requires the
		// forward tree to be built.
		return context.forward().childDecorated(i_at);
	}};
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 4;
	}

	/**
	 * Reads the shared static table directly. A null entry means this production gives no equation
	 * at that index.
	 */
	@Override
	public common.Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	@Override
	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	/**
	 * Undecorating goes through the forward parent and returns its undecorated tree, rather than
	 * rebuilding this node from its own children.
	 */
	@Override
	public common.Node evalUndecorate(final DecoratedNode context) {
		return context.getForwardParent().undecorate();
	}

	/**
	 * This node always forwards; the target tree is built by evalForward.
	 */
	@Override
	public boolean hasForward() {
		return true;
	}

	/**
	 * Builds the forward as defaultAttributionDcl from four pieces: the shared decorated `at`, a
	 * lazily chosen attribute type list, and the undecorated attl and nttl. The type list is attl
	 * itself when the length of attl's `types` is greater than 0. Otherwise it is a new bracketed
	 * list holding one type: nt's type, applied to nttl's list when nttl is bracketed.
	 * duplicateForForwarding then marks the result as forwarded from this node.
	 */
	@Override
	public Node evalForward(final DecoratedNode context) {
		// The second argument is a thunk, so the length test and any list construction run only
		// when defaultAttributionDcl demands that child. For example, with empty attl, nt naming T
		// and nttl `<a b>`, it yields `<T<a b>>`. With attl `<x>`, the length is 1 and attl is
		// reused as it stands.
		return (common.Node) new silver.compiler.definition.core.PdefaultAttributionDcl(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, context.childDecoratedLazy(i_at), new common.Thunk(new common.Thunk.Evaluable<Object>() {

			public final Object eval() {
				// Ord Integer's gt compares length(attl.types) against 0. True means at least one
				// attribute type argument was written, so attl is undecorated and passed through
				// unchanged.
				return ((Boolean) new Isilver_core_Ord_Integer().getMember_gt().invoke(new OriginContext(context.getNode(), null), new Object[] {new common.Thunk(new common.Thunk.Evaluable<Object>() {

					public final Object eval() {
						// Length is the List instance's member, applied lazily to attl's `types`
						// synthesized attribute. The uncheckedCast only retypes the function
						// object so it can be invoked.
						return ((common.NodeFactory) (Object) common.Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_attl, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_types__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs)}, null);
					}
				}), 0}, null)).booleanValue() ? 
					(NBracketedOptTypeExprs) context.childDecorated(i_attl).undecorate() :
					new PbotlSome(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PbTypeList(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() {

						public final Object eval() {
							// The new `<` token needs a location. fromMaybe takes bogusLoc as its
							// default and the parsed origin location of the ambient origin as the
							// Maybe. Synthesized brackets therefore point at the parsed origin
							// when one exists.
							return new TLT_t(new common.StringCatter("<"), (silver.core.NLocation) common.Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable<Object>() {

								public final Object eval() {
									// Fallback location, used when getParsedOriginLocation yields
									// nothing.
									return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
								}
							}), new common.Thunk(new common.Thunk.Evaluable<Object>() {

								public final Object eval() {
									return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
								}
							}))));
						}
					}), new PtypeListSingle(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<NTypeExpr>() {

						// The single type in the list is the result of a case analysis on nttl.
						// matchExpr defers decorating nttl until one of the matchers asks for it.
						public final NTypeExpr eval() {
							final common.Thunk<DecoratedNode> matchExpr = new common.Thunk(new common.Thunk.Evaluable<DecoratedNode>() {

								public final DecoratedNode eval() {
									return context.childDecorated(i_nttl);
								}
							});
							// This thunk is built and evaluated on the spot, so it wraps the match
							// without deferring it. The same holds for the wrapper at the start of
							// outer_dflt.
							return (NTypeExpr) new common.Thunk(new common.Thunk.Evaluable<NTypeExpr>() {

								public final NTypeExpr eval() {
									// outer_dflt is the fallback used when nttl is not botlSome.
									// It runs a second match that accepts botlNone and yields
									// nominalTypeExpr over nt's qNameType alone. If that also
									// fails, it calls error with a pattern-match failure message.
									final common.Thunk<NTypeExpr> outer_dflt = new common.Thunk(new common.Thunk.Evaluable<NTypeExpr>() {

										public final NTypeExpr eval() {
											return (NTypeExpr) new common.Thunk(new common.Thunk.Evaluable<NTypeExpr>() {

												public final NTypeExpr eval() {
													final common.Thunk<NTypeExpr> inner_dflt = new common.Thunk(new common.Thunk.Evaluable<NTypeExpr>() {

														public final NTypeExpr eval() {
															// Reached only when nttl, after following its whole
															// forward chain, is neither botlSome nor botlNone.
															return (NTypeExpr) common.Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at silver:compiler:extension:autoattr:Functor.sv:40:14\n")));
														}
													});
													return new common.PatternLazy<DecoratedNode, NTypeExpr>() {

														// Each matcher walks the forwarding chain. It tests
														// the current node's production; if there is no
														// match and the node forwards, it retries on the
														// forward. A node with no forward drops to the
														// fallback. So an nttl production that forwards to
														// botlNone still matches here.
														public final NTypeExpr eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
															while (true) {
																final DecoratedNode scrutinee = scrutineeIter;
																final Node scrutineeNode = scrutinee.getNode();
																if (scrutineeNode instanceof PbotlNone) {
																	// The botlNone case: the type is just the nominal
																	// type named by nt, with no arguments applied.
																	return new PnominalTypeExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childDecoratedSynthesizedLazy(i_nt, silver.compiler.definition.core.Init.silver_compiler_definition_core_qNameType__ON__silver_compiler_definition_core_QName));
																}
																if (!scrutineeIter.getNode().hasForward()) {
																	return (NTypeExpr) inner_dflt.eval();
																}
																scrutineeIter = scrutineeIter.forward();
															}
														}
													}.eval(context, (DecoratedNode) matchExpr.eval());
												}}).eval();
										}
									});
									// Primary case: botlSome, whose child 0, the inner type list,
									// is bound lazily as patternTl.
									common.PatternLazy<DecoratedNode, NTypeExpr> matcher = new common.PatternLazy<DecoratedNode, NTypeExpr>() {

										public final NTypeExpr eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
											while (true) {
												final DecoratedNode scrutinee = scrutineeIter;
												final Node scrutineeNode = scrutinee.getNode();
												if (scrutineeNode instanceof PbotlSome) {
													final common.Thunk<DecoratedNode> patternTl = new common.Thunk(new common.Thunk.Evaluable<DecoratedNode>() {

														public final DecoratedNode eval() {
															return scrutinee.childDecorated(0);
														}
													});
													return (NTypeExpr) new common.Thunk(new common.Thunk.Evaluable<NTypeExpr>() {

														public final NTypeExpr eval() {
															new common.Thunk(new common.Thunk.Evaluable<NTypeExpr>() {

																public final NTypeExpr eval() {
																	return (NTypeExpr) outer_dflt.eval();
																}});
															return (NTypeExpr) new common.Thunk(new common.Thunk.Evaluable<NTypeExpr>() {

																public final NTypeExpr eval() {
																	final common.Thunk<DecoratedNode> tl = new common.Thunk(new common.Thunk.Evaluable<DecoratedNode>() {

																		public final DecoratedNode eval() {
																			return (DecoratedNode) patternTl.eval();
																		}
																	});
																	// Builds appTypeExpr(nominalTypeExpr(nt.qNameType),
																	// tl), with tl undecorated by transformUndecorate.
																	// For nt naming T and nttl `<a>`, this is T<a>.
																	return new PappTypeExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnominalTypeExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childDecoratedSynthesizedLazy(i_nt, silver.compiler.definition.core.Init.silver_compiler_definition_core_qNameType__ON__silver_compiler_definition_core_QName)), common.Thunk.transformUndecorate(tl));
																}}).eval();
														}}).eval();
												}
												// Not botlSome and no further forward, so control
												// passes to outer_dflt, which tries botlNone.
												if (!scrutineeIter.getNode().hasForward()) {
													return (NTypeExpr) outer_dflt.eval();
												}
												scrutineeIter = scrutineeIter.forward();
											}
										}
									};
									// Starts the primary match on the decorated nttl. Only if it
									// fails does the botlNone match in outer_dflt run.
									return matcher.eval(context, (DecoratedNode) matchExpr.eval());
								}}).eval();
						}
					})), new common.Thunk(new common.Thunk.Evaluable<Object>() {

						public final Object eval() {
							// Closing `>` token, located the same way as the opening `<`.
							return new TGT_t(new common.StringCatter(">"), (silver.core.NLocation) common.Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable<Object>() {

								public final Object eval() {
									return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
								}
							}), new common.Thunk(new common.Thunk.Evaluable<Object>() {

								public final Object eval() {
									return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
								}
							}))));
						}
					})));
			}
		}), common.Thunk.transformUndecorate(context.childDecoratedLazy(i_attl)), common.Thunk.transformUndecorate(context.childDecoratedLazy(i_nttl))).duplicateForForwarding(context.getNode(), "Functor.sv:31:4");
	}

	/**
	 * Returns the shared static array itself, so changes to it affect every node of this
	 * production.
	 */
	@Override
	public common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	@Override
	public boolean getLocalIsForward(int key) {
		return localIsForward[key];
	}

	@Override
	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}

	/**
	 * Local lookups index the static tables directly, so a key at or above num_local_attrs makes
	 * the array access throw.
	 */
	@Override
	public common.Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	@Override
	public common.Lazy getLocalDecSite(final int key) {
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

	/**
	 * Full production name; the Prodleton and the Factory report the same string.
	 */
	@Override
	public String getName() {
		return "silver:compiler:extension:autoattr:functorAttributionDcl";
	}

	/**
	 * Copies this node with a new origin that records this node, plus the redex when one is given,
	 * and the notes. `at` is passed on as the same reference. The other three children are forced
	 * and each duplicated with no redex.
	 */
	@Override
	public NAGDcl duplicate(final Node redex, final ConsCell notes) {
		NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
		} else {
			 oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PfunctorAttributionDcl(oi, child_at, getChild_attl().duplicate(null, notes), getChild_nt().duplicate(null, notes), getChild_nttl().duplicate(null, notes));
	}

	/**
	 * Keeps the children exactly as stored, thunks included, and only swaps the origin.
	 */
	@Override
	public NAGDcl updateOriginInfo(final NOriginInfo oi) {
		return new PfunctorAttributionDcl(oi, child_at, child_attl, child_nt, child_nttl);
	}

	/**
	 * The runtime type is AGDcl, the nonterminal this production builds.
	 */
	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:core:AGDcl");
	}

	/**
	 * Fills the static equation tables; before it runs, these entries read as null. It sets the
	 * unparse equation, the moduleNames collection base, and the grammarName, env and flowEnv
	 * equations for the children.
	 */
	static void initProductionAttributeDefinitions() {
		// unparse is built by right-nested String Semigroup appends in this order: `attribute `,
		// at's unparse, attl's, ` occurs on `, nt's, nttl's, then `;`. Each child's text is
		// inserted as is, so any spacing around the type lists comes from those children.
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new common.Lazy() {
	public final Object eval(final DecoratedNode context) {
		final common.OriginContext originCtx = context.originCtx;
		return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.StringCatter("attribute "), new common.Thunk(new common.Thunk.Evaluable<Object>() {

			public final Object eval() {
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_at, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName), new common.Thunk(new common.Thunk.Evaluable<Object>() {

					public final Object eval() {
						return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_attl, silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs), new common.Thunk(new common.Thunk.Evaluable<Object>() {

							public final Object eval() {
								return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.StringCatter(" occurs on "), new common.Thunk(new common.Thunk.Evaluable<Object>() {

									public final Object eval() {
										return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_nt, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName), new common.Thunk(new common.Thunk.Evaluable<Object>() {

											public final Object eval() {
												return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_nttl, silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs), new common.StringCatter(";")}, null);
											}
										})}, null);
									}
								})}, null);
							}
						})}, null);
					}
				})}, null);
			}
		})}, null);
	}

	// Reports the source location recorded for this equation.
	public final silver.core.NLocation getSourceLocation() {
		return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/Functor.sv", Integer.valueOf(25), Integer.valueOf(16), Integer.valueOf(25), Integer.valueOf(112), Integer.valueOf(785), Integer.valueOf(881));
	 }
};

// moduleNames is a collection attribute. A CAmoduleNames holder is created only when the slot is
// still empty, so a holder already put there is kept, and this production then sets its base.
if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl] == null) {
	synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl] = new CAmoduleNames(silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl);
}
((common.CollectionAttribute) synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl]).setBase(new common.Lazy() {
	// The base value is the empty list, so this production adds no module names of its own.
	public final Object eval(final DecoratedNode context) {
		final common.OriginContext originCtx = context.originCtx;
		return common.ConsCell.nil;
	}

	public final silver.core.NLocation getSourceLocation() {
		return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/Functor.sv", Integer.valueOf(26), Integer.valueOf(21), Integer.valueOf(26), Integer.valueOf(23), Integer.valueOf(904), Integer.valueOf(906));
	 }
});


// attl, nt and nttl (rows 1 to 3) receive grammarName copied unchanged from this AGDcl's own
// inherited value. Row 0 gets nothing, because `at` arrives already decorated and is reached
// through its decoration site.
childInheritedAttributes[1][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new common.Lazy() {
	public final Object eval(final DecoratedNode context) {
		final common.OriginContext originCtx = context.originCtx;
		return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
	}

	public final silver.core.NLocation getSourceLocation() {
		return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/Functor.sv", Integer.valueOf(28), Integer.valueOf(2), Integer.valueOf(28), Integer.valueOf(38), Integer.valueOf(911), Integer.valueOf(947));
	 }
};
childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_QName] = new common.Lazy() {
	public final Object eval(final DecoratedNode context) {
		final common.OriginContext originCtx = context.originCtx;
		return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
	}

	public final silver.core.NLocation getSourceLocation() {
		return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/Functor.sv", Integer.valueOf(28), Integer.valueOf(2), Integer.valueOf(28), Integer.valueOf(38), Integer.valueOf(911), Integer.valueOf(947));
	 }
};
childInheritedAttributes[3][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new common.Lazy() {
	public final Object eval(final DecoratedNode context) {
		final common.OriginContext originCtx = context.originCtx;
		return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
	}

	public final silver.core.NLocation getSourceLocation() {
		return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/Functor.sv", Integer.valueOf(28), Integer.valueOf(2), Integer.valueOf(28), Integer.valueOf(38), Integer.valueOf(911), Integer.valueOf(947));
	 }
};
// env is passed down to the same three children in the same way, copied unchanged from this AGDcl.
childInheritedAttributes[1][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new common.Lazy() {
	public final Object eval(final DecoratedNode context) {
		final common.OriginContext originCtx = context.originCtx;
		return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl);
	}

	public final silver.core.NLocation getSourceLocation() {
		return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/Functor.sv", Integer.valueOf(28), Integer.valueOf(2), Integer.valueOf(28), Integer.valueOf(38), Integer.valueOf(911), Integer.valueOf(947));
	 }
};
childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QName] = new common.Lazy() {
	public final Object eval(final DecoratedNode context) {
		final common.OriginContext originCtx = context.originCtx;
		return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl);
	}

	public final silver.core.NLocation getSourceLocation() {
		return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/Functor.sv", Integer.valueOf(28), Integer.valueOf(2), Integer.valueOf(28), Integer.valueOf(38), Integer.valueOf(911), Integer.valueOf(947));
	 }
};
childInheritedAttributes[3][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new common.Lazy() {
	public final Object eval(final DecoratedNode context) {
		final common.OriginContext originCtx = context.originCtx;
		return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl);
	}

	public final silver.core.NLocation getSourceLocation() {
		return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/Functor.sv", Integer.valueOf(28), Integer.valueOf(2), Integer.valueOf(28), Integer.valueOf(38), Integer.valueOf(911), Integer.valueOf(947));
	 }
};
// flowEnv goes only to the two BracketedOptTypeExprs children, attl and nttl; nt receives no
// flowEnv equation here.
childInheritedAttributes[1][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new common.Lazy() {
	public final Object eval(final DecoratedNode context) {
		final common.OriginContext originCtx = context.originCtx;
		return context.inherited(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_AGDcl);
	}

	public final silver.core.NLocation getSourceLocation() {
		return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/Functor.sv", Integer.valueOf(28), Integer.valueOf(2), Integer.valueOf(28), Integer.valueOf(38), Integer.valueOf(911), Integer.valueOf(947));
	 }
};
childInheritedAttributes[3][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new common.Lazy() {
	public final Object eval(final DecoratedNode context) {
		final common.OriginContext originCtx = context.originCtx;
		return context.inherited(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_AGDcl);
	}

	public final silver.core.NLocation getSourceLocation() {
		return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/Functor.sv", Integer.valueOf(28), Integer.valueOf(2), Integer.valueOf(28), Integer.valueOf(38), Integer.valueOf(911), Integer.valueOf(947));
	 }
};


	}

	/**
	 * Returns the single static Prodleton shared by every node of this production.
	 */
	@Override
	public RTTIManager.Prodleton<PfunctorAttributionDcl> getProdleton() { return prodleton; }

	public static final RTTIManager.Prodleton<PfunctorAttributionDcl> prodleton = new Prodleton();
	/**
	 * Runtime description of this production. It rebuilds nodes from reified ASTs, builds them
	 * directly from child arrays, and reports the production's name, signature, child names, child
	 * types and child inherited tables.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PfunctorAttributionDcl> {
		public Prodleton() {}

		/**
		 * The checks run in order: the result type must unify with AGDcl, there must be exactly 4
		 * children, and there must be no annotations. Any mismatch throws SilverError before any
		 * child is reified.
		 */
		@Override
		public PfunctorAttributionDcl reify(final NAST origAST, final ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:AGDcl");
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:functorAttributionDcl AST.");
			}
			if (childASTs.length != 4) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:autoattr:functorAttributionDcl expected 4 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[0];
			// Comparing against an empty array means any annotation at all is rejected.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:autoattr:functorAttributionDcl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_at = null;
			// `at` is reified as a Decorated QName, whereas nt, the other QName, is reified
			// undecorated further down.
			try {
			c_at = Reflection.reify(rules, new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:QName")), childASTs[0]);
			} catch (SilverException silver_reify_exception_intermediate) {
				// A child failure is wrapped with the production name, child name, child count 4
				// and the child's index, and the original exception is passed along.
				throw new ChildReifyTraceException(
					"silver:compiler:extension:autoattr:functorAttributionDcl",
					"at",
					4,
					i_at,
					silver_reify_exception_intermediate
				);
			}
			Object c_attl = null;
			try {
			c_attl = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs"), childASTs[1]);
			} catch (SilverException silver_reify_exception_intermediate) {
				throw new ChildReifyTraceException(
					"silver:compiler:extension:autoattr:functorAttributionDcl",
					"attl",
					4,
					i_attl,
					silver_reify_exception_intermediate
				);
			}
			Object c_nt = null;
			try {
			c_nt = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[2]);
			} catch (SilverException silver_reify_exception_intermediate) {
				throw new ChildReifyTraceException(
					"silver:compiler:extension:autoattr:functorAttributionDcl",
					"nt",
					4,
					i_nt,
					silver_reify_exception_intermediate
				);
			}
			Object c_nttl = null;
			try {
			c_nttl = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs"), childASTs[3]);
			} catch (SilverException silver_reify_exception_intermediate) {
				throw new ChildReifyTraceException(
					"silver:compiler:extension:autoattr:functorAttributionDcl",
					"nttl",
					4,
					i_nttl,
					silver_reify_exception_intermediate
				);
			}
			// The origin records the source AST and the rules, marked as set from reification.
			final PfunctorAttributionDcl result = new PfunctorAttributionDcl(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_at, c_attl, c_nt, c_nttl);
			return result;
		}
		/**
		 * Performs no checks. Children are taken by position from an array that must hold at least
		 * 4 entries; annotations are ignored and the origin is null.
		 */
		@Override
		public PfunctorAttributionDcl constructDirect(final Object[] children, final Object[] annos) {
			Object c_at = children[0];
			Object c_attl = children[1];
			Object c_nt = children[2];
			Object c_nttl = children[3];
			final PfunctorAttributionDcl result = new PfunctorAttributionDcl(c_at, c_attl, c_nt, c_nttl);
			return result;
		}

		@Override
		public String getName() {
			return "silver:compiler:extension:autoattr:functorAttributionDcl";
		}
		
		@Override
		public RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {
			return NAGDcl.nonterminalton;
		}

		@Override
		public String getTypeUnparse() { return "top::AGDcl ::= @at::QName attl::BracketedOptTypeExprs nt::QName nttl::BracketedOptTypeExprs "; }

		@Override
		public int getChildCount() { return 4; }

		@Override
		public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return occurs_inh; }
		@Override
		public String[] getChildNames() { return childNames; }
		@Override
		public String[] getChildTypes() { return childTypes; }
		@Override
		public common.Lazy[][] getChildInheritedAttributes() {return childInheritedAttributes;}
	}

	/**
	 * Shared factory instance. Each node it builds gets a fresh construction origin made from the
	 * caller's context.
	 */
	public static final common.NodeFactory<NAGDcl> factory = new Factory();

	public static final class Factory extends common.NodeFactory<NAGDcl> {
		public Factory() {}

		/**
		 * Children are passed through unevaluated, by position; the annotations array is ignored.
		 */
		public final NAGDcl invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PfunctorAttributionDcl(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2], children[3]);
		}

		/**
		 * Curried type: a 4-argument function type with no named parameters, applied in turn to
		 * Decorated QName, BracketedOptTypeExprs, QName and BracketedOptTypeExprs, and finally to
		 * the AGDcl result.
		 */
		public final common.AppTypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[] {}), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:QName"))), new common.BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs")), new common.BaseTypeRep("silver:compiler:definition:core:QName")), new common.BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs")), new common.BaseTypeRep("silver:compiler:definition:core:AGDcl"));
		}

		public final String toString() {
			return "silver:compiler:extension:autoattr:functorAttributionDcl";
		}
	}
}
