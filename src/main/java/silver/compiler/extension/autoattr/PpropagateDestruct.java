/*
 * Implements a production statement that, once forwarded, expands into one attribute equation per
 * child of the enclosing production, each giving the child the matching piece of the same
 * attribute taken apart from the parent's value. evalForward reads the enclosing signature through
 * the inherited frame and pairs every input element with its position. It keeps the pairs that
 * pass a decorability, occurrence and sharing test, maps each to an equation of the shape
 * child.attr = case out.attr of prod(_, a, _) -> a | a -> error(...) end, and joins them with
 * productionStmtAppend. The numChildren local feeds both the position range and the wildcard
 * counts. The static tables hold null entries until initProductionAttributeDefinitions fills the
 * unparse and numChildren slots, and the Prodleton and Factory let the runtime reify and construct
 * nodes by child position.
 */
package silver.compiler.extension.autoattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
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

import silver.compiler.definition.core.NProductionStmt;
import silver.compiler.definition.core.NQName;
import silver.compiler.definition.core.NQNameLookup;
import silver.compiler.definition.core.Paccess;
import silver.compiler.definition.core.PapplicationExpr;
import silver.compiler.definition.core.PattributeDef;
import silver.compiler.definition.core.PbaseExpr;
import silver.compiler.definition.core.PconcreteDefLHS;
import silver.compiler.definition.core.PemptyProductionStmt;
import silver.compiler.definition.core.PexprsSingle;
import silver.compiler.definition.core.PnameIdLower;
import silver.compiler.definition.core.PoneAppExprs;
import silver.compiler.definition.core.PplusPlus;
import silver.compiler.definition.core.PpresentAppExpr;
import silver.compiler.definition.core.PproductionStmtAppend;
import silver.compiler.definition.core.PqName;
import silver.compiler.definition.core.PqNameAttrOccur;
import silver.compiler.definition.core.PqNameCons;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.core.PstringConst;
import silver.compiler.definition.core.TColon_t;
import silver.compiler.definition.core.TComma_t;
import silver.compiler.definition.core.TDot_t;
import silver.compiler.definition.core.TEnd_kwd;
import silver.compiler.definition.core.TEqual_t;
import silver.compiler.definition.core.TIdLower_t;
import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TPlusPlus_t;
import silver.compiler.definition.core.TRParen_t;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.core.TString_t;
import silver.compiler.definition.core.TUnderScore_t;
import silver.compiler.definition.env.NNamedSignature;
import silver.compiler.definition.env.PgetOccursDcl;
import silver.compiler.definition.env.PisDecorable;
import silver.compiler.definition.type.NType;
import silver.compiler.extension.patternmatching.PcaseExpr_c;
import silver.compiler.extension.patternmatching.PmRuleList_cons;
import silver.compiler.extension.patternmatching.PmRuleList_one;
import silver.compiler.extension.patternmatching.PmatchRule_c;
import silver.compiler.extension.patternmatching.PpatternList_more;
import silver.compiler.extension.patternmatching.PpatternList_nil;
import silver.compiler.extension.patternmatching.PpatternList_one;
import silver.compiler.extension.patternmatching.PprodAppPattern;
import silver.compiler.extension.patternmatching.PvarPattern;
import silver.compiler.extension.patternmatching.PwildcPattern;
import silver.compiler.extension.patternmatching.TArrow_kwd;
import silver.compiler.extension.patternmatching.TCase_kwd;
import silver.compiler.extension.patternmatching.TOf_kwd;
import silver.compiler.extension.patternmatching.TOpt_Vbar_t;
import silver.compiler.extension.patternmatching.TVbar_kwd;
import silver.compiler.metatranslation.PmakeName;
import silver.core.Afst;
import silver.core.Asnd;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_HeytingAlgebra_Boolean;
import silver.core.Isilver_core_Length_List_a0;
import silver.core.Isilver_core_Ring_Integer;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.Isilver_core_Semiring_Integer;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PbogusLoc;
import silver.core.Pfilter;
import silver.core.Pfoldr;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Ploc;
import silver.core.Pnew;
import silver.core.Pnull;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.core.Prange;
import silver.core.Prepeat;
import silver.core.Pzip;

/**
 * Node for the statement propagate [@]attr; with two children: a Boolean flag that is never
 * decorated and a QName supplied already decorated. Its own equations are unparse and the
 * numChildren local; attributes without an equation here are left to the tree returned by
 * evalForward.
 */
public final class PpropagateDestruct extends silver.compiler.definition.core.NProductionStmt {

	/**
	 * Child positions shared by getChild, getChildLazy, isChildDecorable and the
	 * childAsIs/childDecorated calls in the equations: position 0 is the flag, position 1 the
	 * attribute name.
	 */
	public static final int i_includeShared = 0;
	public static final int i_attr = 1;
	//Object array for the child names
	public static final String childNames[] =
	   { "includeShared", "attr" };
	/**
	 * Two slots that this class leaves null; the Prodleton's getChildTypes returns the array as it
	 * is.
	 */
	public static final String childTypes[] = new String[2];

/**
 * Each child field first holds whatever the constructor received, possibly an unevaluated thunk,
 * and is overwritten with the demanded value the first time its getter runs.
 */
private Object child_includeShared;
private Object child_attr;

	/**
	 * The local-attribute tables are all sized by this count from Init; within this class only
	 * localAttributes gets an entry, for numChildren, so occurs_local, localDecorable,
	 * localIsForward and the rest keep Java's default values here.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_propagateDestruct;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by the ProductionStmt synthesized-attribute numbering; within this class only the
	 * unparse slot is assigned, in initProductionAttributeDefinitions, so getSynthesized returns
	 * null for any other index.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NProductionStmt.num_syn_attrs];
	/**
	 * One row per child: row 1 is allocated in the static block for the QName child's inherited
	 * equations, while row 0 stays null because the Boolean child is never decorated.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	/**
	 * Per-local decorable flags, all false by default since this class sets none of them.
	 */
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	/**
	 * Per-local rows of inherited equations; this class allocates no row, and
	 * getLocalInheritedAttributes hands back whatever row is stored.
	 */
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * Sized to the ProductionStmt inherited-attribute count and returned whole by
	 * getForwardInheritedAttributes; this class assigns no entry in it.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NProductionStmt.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Both children get -1; the per-local counterpart keeps Java's default zeros because this
	 * class writes nothing into it.
	 */
	public static final int[] childInhContextTypeVars = {-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// Done in a static block because the row length comes from NQName's inherited-attribute
		// count; asking for row 0 still yields null.
		childInheritedAttributes[1] = new Lazy[NQName.num_inh_attrs];
	}
	
	/**
	 * Single Prodleton shared by every node of this production and returned by getProdleton, used
	 * by reify and constructDirect.
	 */
	public static final RTTIManager.Prodleton<PpropagateDestruct> prodleton = new Prodleton();

	/**
	 * Main constructor; the other three overloads fill a missing origin with null and a missing
	 * uniqueness flag with false before delegating here.
	 */
	public PpropagateDestruct(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_includeShared, final Object c_attr) {
		super(origin, isUniqueInvocation);
		this.child_includeShared = c_includeShared;
		this.child_attr = c_attr;
	}
	public PpropagateDestruct(final NOriginInfo origin, final Object c_includeShared, final Object c_attr) {
		this(origin, false, c_includeShared, c_attr);
	}
	public PpropagateDestruct(final boolean isUniqueInvocation, final Object c_includeShared, final Object c_attr) {
		this(null, isUniqueInvocation, c_includeShared, c_attr);
	}
	/**
	 * Produces a node with no origin information and the unique-invocation flag false, the form
	 * constructDirect relies on.
	 */
	public PpropagateDestruct(final Object c_includeShared, final Object c_attr) {
		this(null, c_includeShared, c_attr);
	}
	
	/**
	 * Demands the flag child and writes the Boolean back into the field, so later calls and
	 * getChildLazy see the evaluated value rather than the thunk; a thunk yielding anything but a
	 * Boolean fails here with a ClassCastException.
	 */
	final public Boolean getChild_includeShared() {
		final Boolean undecChild = (Boolean) Util.demand(this.child_includeShared);
		this.child_includeShared = undecChild;
		return undecChild;
	}
	
	/**
	 * Same demand-and-cache step for the attribute name; the cast requires an already decorated
	 * QName, matching the Decorated QName type used by the Factory and reify.
	 */
	final public DecoratedNode getChild_attr() {
		final DecoratedNode undecChild = (DecoratedNode) Util.demand(this.child_attr);
		this.child_attr = undecChild;
		return undecChild;
	}
	
	/**
	 * Only the QName child is reported decorable; the Boolean child and any index other than 0 or
	 * 1 answer false.
	 */
	@Override public boolean isChildDecorable(final int i) {
		switch (i) {
			case i_includeShared:
				return false;
			case i_attr:
				return true;
		}
		return false;
	}
	/**
	 * Forces a child through its caching getter; any index other than 0 or 1 returns null instead
	 * of throwing.
	 */
	@Override public Object getChild(final int i) {
		switch (i) {
			case i_includeShared:
				return this.getChild_includeShared();
			case i_attr:
				return this.getChild_attr();
		}
		return null;
	}
	
	/**
	 * Returns the raw field without forcing it, so the result may be a thunk or, after a getter
	 * ran, the evaluated child; unknown indices give null.
	 */
	@Override public Object getChildLazy(final int i) {
		switch (i) {
			case i_includeShared:
				return this.child_includeShared;
			case i_attr:
				return this.child_attr;
		}
		return null;
	}
	
	/**
	 * The switch has no cases, so every index, both children included, yields null.
	 */
	@Override public Lazy getChildDecSite(final int i) {
		switch (i) {
		}
		return null;
	}
	
	/**
	 * Fixed at two, in line with childNames, getChildCount and the child-count check in reify.
	 */
	@Override
	public final int getNumberOfChildren() {
		return 2;
	}
	
	/**
	 * Looks up an equation by ProductionStmt synthesized-attribute index; unset slots come back
	 * null and an index at or past num_syn_attrs throws ArrayIndexOutOfBoundsException.
	 */
	public Lazy getSynthesized(final int attrIndex) { return synthesizedAttributes[attrIndex]; }
	/**
	 * The argument is used as a local-attribute index into localInheritedAttributes.
	 */
	@Override
	public Lazy[] getLocalInheritedAttributes(final int prod) {
		return localInheritedAttributes[prod];
	}
	
	/**
	 * Returns the inherited-equation row for a child position: null for 0, and for 1 the array
	 * allocated in the static block.
	 */
	@Override
	public Lazy[] getChildInheritedAttributes(final int prod) {
		return childInheritedAttributes[prod];
	}
	
	/**
	 * Undecorating this node yields whatever the forward parent of the given context undecorates
	 * to, not a rebuilt PpropagateDestruct.
	 */
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return context.getForwardParent().undecorate();
	}

	/**
	 * Fixed at true, so the runtime asks evalForward for a replacement tree for this node.
	 */
	@Override
	public boolean hasForward() {
		return true;
	}
	
	// Forwards to one equation per selected child, each matching the production and raising an error on mismatch.
	@Override
	public Node evalForward(final DecoratedNode context) {
		// Computes foldr(productionStmtAppend, emptyProductionStmt, map(makeEquation, filter(keep,
		// zip(range(0, numChildren), inputElements)))). Every OriginContext wraps
		// context.getNode(), so the built nodes record this statement as their origin. When no
		// child passes the filter the forward is a lone emptyProductionStmt;
		// duplicateForForwarding then attaches the result to this node.
		return (Node) ((NProductionStmt) Util.uncheckedCast(Pfoldr.invoke(new OriginContext(context.getNode(), null),
				new Thunk<>(new Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				// productionStmtAppend is the combining function: for kept equations e0, e1, e2
				// foldr builds append(e0, append(e1, append(e2, empty))), keeping signature order.
				return PproductionStmtAppend.factory;
			}
		}), new PemptyProductionStmt(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false),
				new Thunk<>(new Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				// Maps the NodeFactory below over the filtered pairs, giving exactly one attribute
				// definition for each kept child.
				return new Isilver_core_Functor_List().getMember_map()
						.invoke(new OriginContext(context.getNode(), null),
						new Object[]{new NodeFactory<NProductionStmt>() {
					// pairArgs[0] is a Pair whose fst is the child's zero-based position and whose
					// snd is its NamedSignatureElement; both halves are read lazily inside the
					// thunks below.
					@Override
					public final NProductionStmt invoke(final OriginContext originCtx, final Object[] pairArgs,
							final Object[] namedArgs) {
						// Left-hand side of the equation: the child's name, '.', the attribute
						// occurrence and '='; the right-hand side is the case expression built
						// next.
						return new PattributeDef(originCtx.makeNewConstructionOrigin(true), false,
								new PconcreteDefLHS(originCtx.makeNewConstructionOrigin(true), false,
								new PqNameId(originCtx.makeNewConstructionOrigin(true), false,
								new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								// makeName turns the element's name string into a Name node, with
								// the fixed location as its position.
								return PmakeName.invoke(originCtx, new Thunk<>(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										// Decorates the NamedSignatureElement in this context with
										// no inherited equations, only to read its elementName.
										return ((Decorable) Util.uncheckedCast(((Asnd) Util.demandIndex(pairArgs,
												0)).getAnno_silver_core_snd()))
												.decorate(context, (Lazy[]) null, (Lazy) null)
												.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
									}
								}), new Ploc(false, new StringCatter("Destruct.sv"), Integer.valueOf(86),
										Integer.valueOf(12), Integer.valueOf(86), Integer.valueOf(37),
										Integer.valueOf(2570), Integer.valueOf(2595)));
							}
						}))), new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								// fromMaybe uses the ambient origin's parsed location when one
								// exists and otherwise falls back to the fixed location given
								// first; the keyword and punctuation tokens below follow the same
								// pattern.
								return new TDot_t(new StringCatter("."),
										(NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
										new Ploc(false, new StringCatter("Destruct.sv"), Integer.valueOf(86),
										Integer.valueOf(37), Integer.valueOf(86), Integer.valueOf(38),
										Integer.valueOf(2595), Integer.valueOf(2596)),
										new Thunk<>(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return PgetParsedOriginLocation.invoke(originCtx,
												new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
									}
								}))));
							}
						}), new PqNameAttrOccur(originCtx.makeNewConstructionOrigin(true), false,
								new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								// new(attr) turns the decorated QName child into an undecorated
								// QName, since qNameAttrOccur is built from a plain QName; the
								// scrutinee's occurrence does the same in its own thunk.
								return Util.uncheckedCast(Pnew.invoke(originCtx, context.childDecoratedLazy(1)));
							}
						})), new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return new TEqual_t(new StringCatter("="),
										(NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
										new Ploc(false, new StringCatter("Destruct.sv"), Integer.valueOf(86),
										Integer.valueOf(56), Integer.valueOf(86), Integer.valueOf(57),
										Integer.valueOf(2614), Integer.valueOf(2615)),
										new Thunk<>(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return PgetParsedOriginLocation.invoke(originCtx,
												new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
									}
								}))));
							}
						}), new PcaseExpr_c(originCtx.makeNewConstructionOrigin(true), false,
								new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								// Starts the right-hand side: case <output>.attr of, followed by
								// two rules separated by '|' and closed by end.
								return new TCase_kwd(new StringCatter("case"),
										(NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
										new Ploc(false, new StringCatter("Destruct.sv"), Integer.valueOf(87),
										Integer.valueOf(14), Integer.valueOf(87), Integer.valueOf(18),
										Integer.valueOf(2630), Integer.valueOf(2634)),
										new Thunk<>(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return PgetParsedOriginLocation.invoke(originCtx,
												new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
									}
								}))));
							}
						}), new PexprsSingle(originCtx.makeNewConstructionOrigin(true), false,
								new Paccess(originCtx.makeNewConstructionOrigin(true), false,
								new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false,
								new PqNameId(originCtx.makeNewConstructionOrigin(true), false,
								new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								// The scrutinee names the enclosing production's output element,
								// so every equation inspects the value this same attribute has on
								// the parent.
								return PmakeName.invoke(originCtx, new Thunk<>(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										// Follows frame, then its signature, then outputElement,
										// decorating each decorable value in this context before
										// reading elementName; it depends on the frame inherited
										// attribute being supplied to this statement.
										return ((Decorable) ((NNamedSignature) ((Decorable) context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt))
												.decorate(context, (Lazy[]) null, (Lazy) null)
												.synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext))
												.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature))
												.decorate(context, (Lazy[]) null, (Lazy) null)
												.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
									}
								}), new Ploc(false, new StringCatter("Destruct.sv"), Integer.valueOf(87),
										Integer.valueOf(19), Integer.valueOf(87), Integer.valueOf(71),
										Integer.valueOf(2635), Integer.valueOf(2687)));
							}
						}))), new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return new TDot_t(new StringCatter("."),
										(NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
										new Ploc(false, new StringCatter("Destruct.sv"), Integer.valueOf(87),
										Integer.valueOf(71), Integer.valueOf(87), Integer.valueOf(72),
										Integer.valueOf(2687), Integer.valueOf(2688)),
										new Thunk<>(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return PgetParsedOriginLocation.invoke(originCtx,
												new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
									}
								}))));
							}
						}), new PqNameAttrOccur(originCtx.makeNewConstructionOrigin(true), false,
								new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								// Evaluated in its own thunk, so the scrutinee's occurrence calls
								// new(attr) separately from the left-hand side's.
								return Util.uncheckedCast(Pnew.invoke(originCtx, context.childDecoratedLazy(1)));
							}
						})))), new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return new TOf_kwd(new StringCatter("of"),
										(NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
										new Ploc(false, new StringCatter("Destruct.sv"), Integer.valueOf(87),
										Integer.valueOf(90), Integer.valueOf(87), Integer.valueOf(92),
										Integer.valueOf(2706), Integer.valueOf(2708)),
										new Thunk<>(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return PgetParsedOriginLocation.invoke(originCtx,
												new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
									}
								}))));
							}
						}), new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								// The optional leading bar before the first rule, placed at its
								// own fixed default location.
								return new TOpt_Vbar_t(new StringCatter("|"),
										(NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
										new Ploc(false, new StringCatter("Destruct.sv"), Integer.valueOf(88),
										Integer.valueOf(14), Integer.valueOf(88), Integer.valueOf(15),
										Integer.valueOf(2723), Integer.valueOf(2724)),
										new Thunk<>(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return PgetParsedOriginLocation.invoke(originCtx,
												new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
									}
								}))));
							}
						}), new PmRuleList_cons(originCtx.makeNewConstructionOrigin(true), false,
								new PmatchRule_c(originCtx.makeNewConstructionOrigin(true), false,
								new PpatternList_one(originCtx.makeNewConstructionOrigin(true), false,
								new PprodAppPattern(originCtx.makeNewConstructionOrigin(true), false,
								new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								// The first rule's pattern is the enclosing production itself,
								// named by the signature's fullName, so it matches only when the
								// parent's attribute value was built by that production; anything
								// else drops to the second rule.
								return PqName.invoke(originCtx, new Thunk<>(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										// Same frame-to-signature path as the scrutinee, this time
										// reading the signature's fullName string for qName.
										return ((NNamedSignature) ((Decorable) context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt))
												.decorate(context, (Lazy[]) null, (Lazy) null)
												.synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext))
												.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_NamedSignature);
									}
								}));
							}
						}), new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								// The generated parentheses, commas and underscores have no source
								// text of their own, so their default location is bogusLoc()
								// rather than a fixed position.
								return new TLParen_t(new StringCatter("("),
										(NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
										new Thunk<>(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return PbogusLoc.invoke(originCtx);
									}
								}), new Thunk<>(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return PgetParsedOriginLocation.invoke(originCtx,
												new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
									}
								}))));
							}
						}), new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								// Wildcards before and after the matched child, which is bound to "a"
								return Util.uncheckedCast(Pfoldr.invoke(originCtx,
										new Thunk<>(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										// Partially applies patternList_more with its argument at
										// position 1 set to a comma token; foldr supplies the
										// remaining pattern and tail, giving p0 , p1 , ... ending
										// in patternList_nil.
										return PpatternList_more.factory.invokePartial(new int[]{1},
												new Object[]{new Thunk<>(new Thunk.Evaluable<Object>() {
											@Override
											public final Object eval() {
												return new TComma_t(new StringCatter(","),
														(NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
														new Thunk<>(new Thunk.Evaluable<Object>() {
													@Override
													public final Object eval() {
														return PbogusLoc.invoke(originCtx);
													}
												}), new Thunk<>(new Thunk.Evaluable<Object>() {
													@Override
													public final Object eval() {
														return PgetParsedOriginLocation.invoke(originCtx,
																new PambientOrigin(originCtx.makeNewConstructionOrigin(true),
																false));
													}
												}))));
											}
										})});
									}
								}), new PpatternList_nil(originCtx.makeNewConstructionOrigin(true), false),
										new Thunk<>(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										// Appends three lists with the List append: fst wildcards,
										// the single variable pattern a, then the trailing
										// wildcards. For fst = 1 and numChildren = 3 this yields
										// _, a, _.
										return ((NodeFactory) Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List())
												.getMember_append()))
												.invoke(originCtx,
												new Object[]{new Thunk<>(new Thunk.Evaluable<Object>() {
											@Override
											public final Object eval() {
												// repeat(_, fst) gives one wildcard for each child
												// before the chosen one; fst = 0 gives an empty
												// list, so a comes first.
												return Prepeat.invoke(originCtx,
														new PwildcPattern(originCtx.makeNewConstructionOrigin(true),
														false, new Thunk(new Thunk.Evaluable<Object>() {
													@Override
													public final Object eval() {
														return new TUnderScore_t(new StringCatter("_"),
																(NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
																new Thunk<>(new Thunk.Evaluable<Object>() {
															@Override
															public final Object eval() {
																return PbogusLoc.invoke(originCtx);
															}
														}), new Thunk<>(new Thunk.Evaluable<Object>() {
															@Override
															public final Object eval() {
																return PgetParsedOriginLocation.invoke(originCtx,
																		new PambientOrigin(originCtx.makeNewConstructionOrigin(true),
																		false));
															}
														}))));
													}
												})), new Thunk<>(new Thunk.Evaluable<Object>() {
													@Override
													public final Object eval() {
														// fst of the mapped pair, the chosen child's
														// zero-based position in the signature.
														return Util.uncheckedCast(((Afst) Util.demandIndex(pairArgs,
																0)).getAnno_silver_core_fst());
													}
												}));
											}
										}), new ConsCell(new PvarPattern(originCtx.makeNewConstructionOrigin(true),
												false,
												new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false,
												new Thunk(new Thunk.Evaluable<Object>() {
											@Override
											public final Object eval() {
												// The variable pattern binds the chosen child's slot
												// in the parent's value; the rule body returns it
												// under the same name a.
												return new TIdLower_t(new StringCatter("a"),
														(NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
														new Ploc(false, new StringCatter("Destruct.sv"),
														Integer.valueOf(96), Integer.valueOf(39), Integer.valueOf(96),
														Integer.valueOf(40), Integer.valueOf(3068),
														Integer.valueOf(3069)),
														new Thunk<>(new Thunk.Evaluable<Object>() {
													@Override
													public final Object eval() {
														return PgetParsedOriginLocation.invoke(originCtx,
																new PambientOrigin(originCtx.makeNewConstructionOrigin(true),
																false));
													}
												}))));
											}
										}))), new Thunk<>(new Thunk.Evaluable<Object>() {
											@Override
											public final Object eval() {
												// Trailing wildcards, numbering numChildren - (fst +
												// 1), so the pattern has numChildren entries in
												// total; for 4 children and fst = 3 none are added.
												return Prepeat.invoke(originCtx,
														new PwildcPattern(originCtx.makeNewConstructionOrigin(true),
														false, new Thunk(new Thunk.Evaluable<Object>() {
													@Override
													public final Object eval() {
														return new TUnderScore_t(new StringCatter("_"),
																(NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
																new Thunk<>(new Thunk.Evaluable<Object>() {
															@Override
															public final Object eval() {
																return PbogusLoc.invoke(originCtx);
															}
														}), new Thunk<>(new Thunk.Evaluable<Object>() {
															@Override
															public final Object eval() {
																return PgetParsedOriginLocation.invoke(originCtx,
																		new PambientOrigin(originCtx.makeNewConstructionOrigin(true),
																		false));
															}
														}))));
													}
												})), new Thunk<>(new Thunk.Evaluable<Object>() {
													@Override
													public final Object eval() {
														// Integer subtraction through the Ring instance,
														// with numChildren read lazily from the local and
														// fst + 1 computed by the Semiring add. Example:
														// numChildren 3 and fst 0 give 3 - 1 = 2 trailing
														// wildcards.
														return new Isilver_core_Ring_Integer().getMember_sub()
																.invoke(originCtx,
																new Object[]{context.localAsIsLazy(Init.silver_compiler_extension_autoattr_Destruct_sv_78_8_numChildren__ON__silver_compiler_extension_autoattr_propagateDestruct),
																new Thunk<>(new Thunk.Evaluable<Object>() {
															@Override
															public final Object eval() {
																return new Isilver_core_Semiring_Integer()
																		.getMember_add()
																		.invoke(originCtx,
																		new Object[]{new Thunk<>(new Thunk.Evaluable<Object>() {
																	@Override
																	public final Object eval() {
																		return Util.uncheckedCast(((Afst) Util.demandIndex(pairArgs,
																				0)).getAnno_silver_core_fst());
																	}
																}), 1}, null);
															}
														})}, null);
													}
												}));
											}
										}))}, null);
									}
								})));
							}
						}), new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return new TRParen_t(new StringCatter(")"),
										(NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
										new Thunk<>(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return PbogusLoc.invoke(originCtx);
									}
								}), new Thunk<>(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return PgetParsedOriginLocation.invoke(originCtx,
												new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
									}
								}))));
							}
						}))), new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								// Arrow of the first rule; its body is just the bound variable, so
								// a matching value yields the chosen child's component.
								return new TArrow_kwd(new StringCatter("->"),
										(NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
										new Ploc(false, new StringCatter("Destruct.sv"), Integer.valueOf(98),
										Integer.valueOf(26), Integer.valueOf(98), Integer.valueOf(28),
										Integer.valueOf(3180), Integer.valueOf(3182)),
										new Thunk<>(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return PgetParsedOriginLocation.invoke(originCtx,
												new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
									}
								}))));
							}
						}), new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false,
								new PqNameId(originCtx.makeNewConstructionOrigin(true), false,
								new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false,
								new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								// Refers back to the a bound in the pattern, with its own fixed
								// default location.
								return new TIdLower_t(new StringCatter("a"),
										(NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
										new Ploc(false, new StringCatter("Destruct.sv"), Integer.valueOf(98),
										Integer.valueOf(29), Integer.valueOf(98), Integer.valueOf(30),
										Integer.valueOf(3183), Integer.valueOf(3184)),
										new Thunk<>(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return PgetParsedOriginLocation.invoke(originCtx,
												new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
									}
								}))));
							}
						}))))), new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								// Separator before the second rule, a bare variable pattern that
								// catches every value the first pattern rejects.
								return new TVbar_kwd(new StringCatter("|"),
										(NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
										new Ploc(false, new StringCatter("Destruct.sv"), Integer.valueOf(99),
										Integer.valueOf(14), Integer.valueOf(99), Integer.valueOf(15),
										Integer.valueOf(3199), Integer.valueOf(3200)),
										new Thunk<>(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return PgetParsedOriginLocation.invoke(originCtx,
												new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
									}
								}))));
							}
						}), new PmRuleList_one(originCtx.makeNewConstructionOrigin(true), false,
								new PmatchRule_c(originCtx.makeNewConstructionOrigin(true), false,
								new PpatternList_one(originCtx.makeNewConstructionOrigin(true), false,
								new PvarPattern(originCtx.makeNewConstructionOrigin(true), false,
								new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false,
								new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								// The catch-all binds the whole unmatched value to a, which
								// genericShow prints in the error message.
								return new TIdLower_t(new StringCatter("a"),
										(NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
										new Ploc(false, new StringCatter("Destruct.sv"), Integer.valueOf(99),
										Integer.valueOf(16), Integer.valueOf(99), Integer.valueOf(17),
										Integer.valueOf(3201), Integer.valueOf(3202)),
										new Thunk<>(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return PgetParsedOriginLocation.invoke(originCtx,
												new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
									}
								}))));
							}
						})))), new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return new TArrow_kwd(new StringCatter("->"),
										(NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
										new Ploc(false, new StringCatter("Destruct.sv"), Integer.valueOf(99),
										Integer.valueOf(18), Integer.valueOf(99), Integer.valueOf(20),
										Integer.valueOf(3203), Integer.valueOf(3205)),
										new Thunk<>(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return PgetParsedOriginLocation.invoke(originCtx,
												new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
									}
								}))));
							}
						}), new PapplicationExpr(originCtx.makeNewConstructionOrigin(true), false,
								new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false,
								new PqNameId(originCtx.makeNewConstructionOrigin(true), false,
								new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false,
								new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								// The catch-all body calls error with a message built from
								// right-nested ++ of string constants.
								return new TIdLower_t(new StringCatter("error"),
										(NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
										new Ploc(false, new StringCatter("Destruct.sv"), Integer.valueOf(100),
										Integer.valueOf(16), Integer.valueOf(100), Integer.valueOf(21),
										Integer.valueOf(3222), Integer.valueOf(3227)),
										new Thunk<>(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return PgetParsedOriginLocation.invoke(originCtx,
												new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
									}
								}))));
							}
						})))), new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return new TLParen_t(new StringCatter("("),
										(NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
										new Ploc(false, new StringCatter("Destruct.sv"), Integer.valueOf(100),
										Integer.valueOf(21), Integer.valueOf(100), Integer.valueOf(22),
										Integer.valueOf(3227), Integer.valueOf(3228)),
										new Thunk<>(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return PgetParsedOriginLocation.invoke(originCtx,
												new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
									}
								}))));
							}
						}), new PoneAppExprs(originCtx.makeNewConstructionOrigin(true), false,
								new PpresentAppExpr(originCtx.makeNewConstructionOrigin(true), false,
								new PplusPlus(originCtx.makeNewConstructionOrigin(true), false,
								new PstringConst(originCtx.makeNewConstructionOrigin(true), false,
								new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								// String-constant token texts carry their own double quotes, since
								// a Silver string literal token includes the quote characters.
								return new TString_t(new StringCatter("\"Destruct attribute \""),
										(NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
										new Ploc(false, new StringCatter("Destruct.sv"), Integer.valueOf(101),
										Integer.valueOf(18), Integer.valueOf(101), Integer.valueOf(39),
										Integer.valueOf(3247), Integer.valueOf(3268)),
										new Thunk<>(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return PgetParsedOriginLocation.invoke(originCtx,
												new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
									}
								}))));
							}
						})), new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return new TPlusPlus_t(new StringCatter("++"),
										(NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
										new Ploc(false, new StringCatter("Destruct.sv"), Integer.valueOf(101),
										Integer.valueOf(40), Integer.valueOf(101), Integer.valueOf(42),
										Integer.valueOf(3269), Integer.valueOf(3271)),
										new Thunk<>(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return PgetParsedOriginLocation.invoke(originCtx,
												new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
									}
								}))));
							}
						}), new PplusPlus(originCtx.makeNewConstructionOrigin(true), false,
								new PstringConst(originCtx.makeNewConstructionOrigin(true), false,
								new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								// Wraps the attribute's name from the attr QName in quotes to form
								// a literal, and takes the token's location from attr's nameLoc
								// rather than a fixed one.
								return new TString_t(new StringCatter(new StringCatter("\""),
										new StringCatter((StringCatter) context.childDecorated(1)
										.synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName),
										new StringCatter("\""))),
										(NLocation) context.childDecorated(1)
										.synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_QName));
							}
						})), new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return new TPlusPlus_t(new StringCatter("++"),
										(NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
										new Ploc(false, new StringCatter("Destruct.sv"), Integer.valueOf(101),
										Integer.valueOf(117), Integer.valueOf(101), Integer.valueOf(119),
										Integer.valueOf(3346), Integer.valueOf(3348)),
										new Thunk<>(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return PgetParsedOriginLocation.invoke(originCtx,
												new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
									}
								}))));
							}
						}), new PplusPlus(originCtx.makeNewConstructionOrigin(true), false,
								new PstringConst(originCtx.makeNewConstructionOrigin(true), false,
								new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								// Literal text joining the attribute name to the child's name in
								// the message.
								return new TString_t(new StringCatter("\" demanded on child \""),
										(NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
										new Ploc(false, new StringCatter("Destruct.sv"), Integer.valueOf(102),
										Integer.valueOf(18), Integer.valueOf(102), Integer.valueOf(39),
										Integer.valueOf(3367), Integer.valueOf(3388)),
										new Thunk<>(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return PgetParsedOriginLocation.invoke(originCtx,
												new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
									}
								}))));
							}
						})), new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return new TPlusPlus_t(new StringCatter("++"),
										(NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
										new Ploc(false, new StringCatter("Destruct.sv"), Integer.valueOf(102),
										Integer.valueOf(40), Integer.valueOf(102), Integer.valueOf(42),
										Integer.valueOf(3389), Integer.valueOf(3391)),
										new Thunk<>(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return PgetParsedOriginLocation.invoke(originCtx,
												new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
									}
								}))));
							}
						}), new PplusPlus(originCtx.makeNewConstructionOrigin(true), false,
								new PstringConst(originCtx.makeNewConstructionOrigin(true), false,
								new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								// Quotes the chosen child's elementName, read by decorating the
								// pair's snd in this context; like the attribute name it uses
								// attr's nameLoc.
								return new TString_t(new StringCatter(new StringCatter("\""),
										new StringCatter((StringCatter) ((Decorable) Util.uncheckedCast(((Asnd) Util.demandIndex(pairArgs,
										0)).getAnno_silver_core_snd())).decorate(context, (Lazy[]) null, (Lazy) null)
										.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement),
										new StringCatter("\""))),
										(NLocation) context.childDecorated(1)
										.synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_QName));
							}
						})), new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return new TPlusPlus_t(new StringCatter("++"),
										(NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
										new Ploc(false, new StringCatter("Destruct.sv"), Integer.valueOf(102),
										Integer.valueOf(126), Integer.valueOf(102), Integer.valueOf(128),
										Integer.valueOf(3475), Integer.valueOf(3477)),
										new Thunk<>(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return PgetParsedOriginLocation.invoke(originCtx,
												new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
									}
								}))));
							}
						}), new PplusPlus(originCtx.makeNewConstructionOrigin(true), false,
								new PstringConst(originCtx.makeNewConstructionOrigin(true), false,
								new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return new TString_t(new StringCatter("\" of production \""),
										(NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
										new Ploc(false, new StringCatter("Destruct.sv"), Integer.valueOf(103),
										Integer.valueOf(18), Integer.valueOf(103), Integer.valueOf(35),
										Integer.valueOf(3496), Integer.valueOf(3513)),
										new Thunk<>(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return PgetParsedOriginLocation.invoke(originCtx,
												new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
									}
								}))));
							}
						})), new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return new TPlusPlus_t(new StringCatter("++"),
										(NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
										new Ploc(false, new StringCatter("Destruct.sv"), Integer.valueOf(103),
										Integer.valueOf(36), Integer.valueOf(103), Integer.valueOf(38),
										Integer.valueOf(3514), Integer.valueOf(3516)),
										new Thunk<>(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return PgetParsedOriginLocation.invoke(originCtx,
												new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
									}
								}))));
							}
						}), new PplusPlus(originCtx.makeNewConstructionOrigin(true), false,
								new PstringConst(originCtx.makeNewConstructionOrigin(true), false,
								new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								// Quotes the enclosing production's full name from the signature,
								// again located at attr's nameLoc.
								return new TString_t(new StringCatter(new StringCatter("\""),
										new StringCatter((StringCatter) ((NNamedSignature) ((Decorable) context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt))
										.decorate(context, (Lazy[]) null, (Lazy) null)
										.synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext))
										.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_NamedSignature),
										new StringCatter("\""))),
										(NLocation) context.childDecorated(1)
										.synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_QName));
							}
						})), new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return new TPlusPlus_t(new StringCatter("++"),
										(NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
										new Ploc(false, new StringCatter("Destruct.sv"), Integer.valueOf(103),
										Integer.valueOf(132), Integer.valueOf(103), Integer.valueOf(134),
										Integer.valueOf(3610), Integer.valueOf(3612)),
										new Thunk<>(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return PgetParsedOriginLocation.invoke(originCtx,
												new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
									}
								}))));
							}
						}), new PplusPlus(originCtx.makeNewConstructionOrigin(true), false,
								new PstringConst(originCtx.makeNewConstructionOrigin(true), false,
								new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								// Literal text introducing the shown value of the unmatched
								// attribute.
								return new TString_t(new StringCatter("\" when given value \""),
										(NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
										new Ploc(false, new StringCatter("Destruct.sv"), Integer.valueOf(104),
										Integer.valueOf(18), Integer.valueOf(104), Integer.valueOf(38),
										Integer.valueOf(3631), Integer.valueOf(3651)),
										new Thunk<>(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return PgetParsedOriginLocation.invoke(originCtx,
												new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
									}
								}))));
							}
						})), new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return new TPlusPlus_t(new StringCatter("++"),
										(NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
										new Ploc(false, new StringCatter("Destruct.sv"), Integer.valueOf(104),
										Integer.valueOf(39), Integer.valueOf(104), Integer.valueOf(41),
										Integer.valueOf(3652), Integer.valueOf(3654)),
										new Thunk<>(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return PgetParsedOriginLocation.invoke(originCtx,
												new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
									}
								}))));
							}
						}), new PplusPlus(originCtx.makeNewConstructionOrigin(true), false,
								new PapplicationExpr(originCtx.makeNewConstructionOrigin(true), false,
								new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false,
								new PqNameCons(originCtx.makeNewConstructionOrigin(true), false,
								new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false,
								new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								// The function is written as the qNameCons chain silver : core :
								// genericShow rather than a bare name.
								return new TIdLower_t(new StringCatter("silver"),
										(NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
										new Ploc(false, new StringCatter("Destruct.sv"), Integer.valueOf(104),
										Integer.valueOf(42), Integer.valueOf(104), Integer.valueOf(48),
										Integer.valueOf(3655), Integer.valueOf(3661)),
										new Thunk<>(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return PgetParsedOriginLocation.invoke(originCtx,
												new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
									}
								}))));
							}
						})), new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return new TColon_t(new StringCatter(":"),
										(NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
										new Ploc(false, new StringCatter("Destruct.sv"), Integer.valueOf(104),
										Integer.valueOf(48), Integer.valueOf(104), Integer.valueOf(49),
										Integer.valueOf(3661), Integer.valueOf(3662)),
										new Thunk<>(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return PgetParsedOriginLocation.invoke(originCtx,
												new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
									}
								}))));
							}
						}), new PqNameCons(originCtx.makeNewConstructionOrigin(true), false,
								new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false,
								new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return new TIdLower_t(new StringCatter("core"),
										(NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
										new Ploc(false, new StringCatter("Destruct.sv"), Integer.valueOf(104),
										Integer.valueOf(49), Integer.valueOf(104), Integer.valueOf(53),
										Integer.valueOf(3662), Integer.valueOf(3666)),
										new Thunk<>(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return PgetParsedOriginLocation.invoke(originCtx,
												new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
									}
								}))));
							}
						})), new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return new TColon_t(new StringCatter(":"),
										(NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
										new Ploc(false, new StringCatter("Destruct.sv"), Integer.valueOf(104),
										Integer.valueOf(53), Integer.valueOf(104), Integer.valueOf(54),
										Integer.valueOf(3666), Integer.valueOf(3667)),
										new Thunk<>(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return PgetParsedOriginLocation.invoke(originCtx,
												new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
									}
								}))));
							}
						}), new PqNameId(originCtx.makeNewConstructionOrigin(true), false,
								new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false,
								new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								// Last segment of that qualified name, followed by a parenthesised
								// single argument.
								return new TIdLower_t(new StringCatter("genericShow"),
										(NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
										new Ploc(false, new StringCatter("Destruct.sv"), Integer.valueOf(104),
										Integer.valueOf(54), Integer.valueOf(104), Integer.valueOf(65),
										Integer.valueOf(3667), Integer.valueOf(3678)),
										new Thunk<>(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return PgetParsedOriginLocation.invoke(originCtx,
												new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
									}
								}))));
							}
						})))))), new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return new TLParen_t(new StringCatter("("),
										(NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
										new Ploc(false, new StringCatter("Destruct.sv"), Integer.valueOf(104),
										Integer.valueOf(65), Integer.valueOf(104), Integer.valueOf(66),
										Integer.valueOf(3678), Integer.valueOf(3679)),
										new Thunk<>(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return PgetParsedOriginLocation.invoke(originCtx,
												new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
									}
								}))));
							}
						}), new PoneAppExprs(originCtx.makeNewConstructionOrigin(true), false,
								new PpresentAppExpr(originCtx.makeNewConstructionOrigin(true), false,
								new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false,
								new PqNameId(originCtx.makeNewConstructionOrigin(true), false,
								new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false,
								new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								// The single argument is the value bound by the catch-all rule, so
								// the message shows the parent's actual attribute value.
								return new TIdLower_t(new StringCatter("a"),
										(NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
										new Ploc(false, new StringCatter("Destruct.sv"), Integer.valueOf(104),
										Integer.valueOf(66), Integer.valueOf(104), Integer.valueOf(67),
										Integer.valueOf(3679), Integer.valueOf(3680)),
										new Thunk<>(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return PgetParsedOriginLocation.invoke(originCtx,
												new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
									}
								}))));
							}
						})))))), new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return new TRParen_t(new StringCatter(")"),
										(NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
										new Ploc(false, new StringCatter("Destruct.sv"), Integer.valueOf(104),
										Integer.valueOf(67), Integer.valueOf(104), Integer.valueOf(68),
										Integer.valueOf(3680), Integer.valueOf(3681)),
										new Thunk<>(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return PgetParsedOriginLocation.invoke(originCtx,
												new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
									}
								}))));
							}
						})), new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return new TPlusPlus_t(new StringCatter("++"),
										(NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
										new Ploc(false, new StringCatter("Destruct.sv"), Integer.valueOf(104),
										Integer.valueOf(69), Integer.valueOf(104), Integer.valueOf(71),
										Integer.valueOf(3682), Integer.valueOf(3684)),
										new Thunk<>(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return PgetParsedOriginLocation.invoke(originCtx,
												new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
									}
								}))));
							}
						}), new PstringConst(originCtx.makeNewConstructionOrigin(true), false,
								new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								// Final piece of the message; with right nesting the text reads
								// attribute, child, production, shown value, then this suffix.
								return new TString_t(new StringCatter("\" does not match.\""),
										(NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
										new Ploc(false, new StringCatter("Destruct.sv"), Integer.valueOf(104),
										Integer.valueOf(72), Integer.valueOf(104), Integer.valueOf(90),
										Integer.valueOf(3685), Integer.valueOf(3703)),
										new Thunk<>(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return PgetParsedOriginLocation.invoke(originCtx,
												new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
									}
								}))));
							}
						})))))))))))), new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return new TRParen_t(new StringCatter(")"),
										(NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
										new Ploc(false, new StringCatter("Destruct.sv"), Integer.valueOf(104),
										Integer.valueOf(90), Integer.valueOf(104), Integer.valueOf(91),
										Integer.valueOf(3703), Integer.valueOf(3704)),
										new Thunk<>(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return PgetParsedOriginLocation.invoke(originCtx,
												new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
									}
								}))));
							}
						}))))), new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								// Closes the case expression; the semicolon that follows ends the
								// attribute definition.
								return new TEnd_kwd(new StringCatter("end"),
										(NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
										new Ploc(false, new StringCatter("Destruct.sv"), Integer.valueOf(105),
										Integer.valueOf(14), Integer.valueOf(105), Integer.valueOf(17),
										Integer.valueOf(3719), Integer.valueOf(3722)),
										new Thunk<>(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return PgetParsedOriginLocation.invoke(originCtx,
												new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
									}
								}))));
							}
						})), new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								// Terminates the generated equation so productionStmtAppend can
								// join it with the next one.
								return new TSemi_t(new StringCatter(";"),
										(NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
										new Ploc(false, new StringCatter("Destruct.sv"), Integer.valueOf(105),
										Integer.valueOf(17), Integer.valueOf(105), Integer.valueOf(18),
										Integer.valueOf(3722), Integer.valueOf(3723)),
										new Thunk<>(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return PgetParsedOriginLocation.invoke(originCtx,
												new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
									}
								}))));
							}
						}));
					}

					@Override
					public final TypeRep getType() {
						// Records the lambda's type: a one-argument function from Pair(Integer,
						// NamedSignatureElement) to ProductionStmt.
						return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]),
								new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"),
								new BaseTypeRep("Integer")),
								new BaseTypeRep("silver:compiler:definition:env:NamedSignatureElement"))),
								new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
					}

					@Override
					public final String toString() {
						// Text returned when this lambda is printed.
						return "lambda at silver:compiler:extension:autoattr:Destruct.sv:84:8";
					}
				}, new Thunk<>(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						// Keep decorable children on which the attribute occurs, skipping shared ones unless requested
						return Pfilter.invoke(new OriginContext(context.getNode(), null), new NodeFactory<Boolean>() {
							@Override
							public final Boolean invoke(final OriginContext originCtx, final Object[] elemArgs,
									final Object[] namedArgs) {
								// A pair is kept when (isDecorable and an occurrence of the
								// attribute exists on the child's type) and (includeShared or the
								// child is not shared), combined with the Boolean conj.
								return (Boolean) new Isilver_core_HeytingAlgebra_Boolean().getMember_conj()
										.invoke(originCtx, new Object[]{new Thunk<>(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return new Isilver_core_HeytingAlgebra_Boolean().getMember_conj()
												.invoke(originCtx,
												new Object[]{new Thunk<>(new Thunk.Evaluable<Object>() {
											@Override
											public final Object eval() {
												// isDecorable checks the child's declared type, read
												// through attrAccessCopy, against the env inherited
												// by this statement.
												return PisDecorable.invoke(originCtx,
														new Thunk<>(new Thunk.Evaluable<Object>() {
													@Override
													public final Object eval() {
														return originCtx.attrAccessCopy((NType) ((Decorable) Util.uncheckedCast(((Asnd) Util.demandIndex(elemArgs,
																0)).getAnno_silver_core_snd()))
																.decorate(context, (Lazy[]) null, (Lazy) null)
																.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementDclType__ON__silver_compiler_definition_env_NamedSignatureElement));
													}
												}), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt));
											}
										}), new Thunk<>(new Thunk.Evaluable<Object>() {
											@Override
											public final Object eval() {
												// not(null(...)) holds when at least one occurrence
												// declaration of the attribute exists for the
												// child's type name.
												return new Isilver_core_HeytingAlgebra_Boolean().getMember_not()
														.invoke(originCtx,
														new Object[]{new Thunk<>(new Thunk.Evaluable<Object>() {
													@Override
													public final Object eval() {
														return Pnull.invoke(originCtx,
																new Thunk<>(new Thunk.Evaluable<Object>() {
															@Override
															public final Object eval() {
																// getOccursDcl is given the attribute's full name,
																// the child's type name and the inherited env.
																return PgetOccursDcl.invoke(originCtx,
																		new Thunk<>(new Thunk.Evaluable<Object>() {
																	@Override
																	public final Object eval() {
																		// The attribute's full name comes from looking attr
																		// up as an attribute and reading fullName from the
																		// found declaration, decorated in this context.
																		return ((Decorable) ((NQNameLookup) originCtx.attrAccessCopy((NQNameLookup) context.childDecorated(1)
																				.synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName)))
																				.synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup))
																				.decorate(context, (Lazy[]) null,
																				(Lazy) null)
																				.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo);
																	}
																}), new Thunk<>(new Thunk.Evaluable<Object>() {
																	@Override
																	public final Object eval() {
																		// The child's type name is read from the element's
																		// typerep, decorated in this context, and then its
																		// typeName.
																		return ((Decorable) originCtx.attrAccessCopy((NType) ((Decorable) Util.uncheckedCast(((Asnd) Util.demandIndex(elemArgs,
																				0)).getAnno_silver_core_snd()))
																				.decorate(context, (Lazy[]) null,
																				(Lazy) null)
																				.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement)))
																				.decorate(context, (Lazy[]) null,
																				(Lazy) null)
																				.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type);
																	}
																}), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt));
															}
														}));
													}
												})}, null);
											}
										})}, null);
									}
								}), new Thunk<>(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										// disj with the includeShared child: with the flag true
										// shared children are kept too, with it false only
										// elements whose elementShared is false pass.
										return new Isilver_core_HeytingAlgebra_Boolean().getMember_disj()
												.invoke(originCtx,
												new Object[]{context.childAsIsLazy(0),
												new Thunk<>(new Thunk.Evaluable<Object>() {
											@Override
											public final Object eval() {
												return new Isilver_core_HeytingAlgebra_Boolean().getMember_not()
														.invoke(originCtx,
														new Object[]{new Thunk<>(new Thunk.Evaluable<Object>() {
													@Override
													public final Object eval() {
														// elementShared of the pair's element, negated above
														// so that shared children are dropped unless the
														// flag asks for them.
														return ((Decorable) Util.uncheckedCast(((Asnd) Util.demandIndex(elemArgs,
																0)).getAnno_silver_core_snd()))
																.decorate(context, (Lazy[]) null, (Lazy) null)
																.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementShared__ON__silver_compiler_definition_env_NamedSignatureElement);
													}
												})}, null);
											}
										})}, null);
									}
								})}, null);
							}

							@Override
							public final TypeRep getType() {
								return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]),
										new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"),
										new BaseTypeRep("Integer")),
										new BaseTypeRep("silver:compiler:definition:env:NamedSignatureElement"))),
										new BaseTypeRep("Boolean"));
							}

							@Override
							public final String toString() {
								return "lambda at silver:compiler:extension:autoattr:Destruct.sv:108:10";
							}
						}, new Thunk<>(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								// zip pairs positions from range with the signature's input
								// elements, so children x and y give [(0, x), (1, y)].
								return Pzip.invoke(new OriginContext(context.getNode(), null),
										new Thunk<>(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										// The range runs from 0 up to numChildren, read lazily
										// from the local.
										return Prange.invoke(new OriginContext(context.getNode(), null), 0,
												context.localAsIsLazy(Init.silver_compiler_extension_autoattr_Destruct_sv_78_8_numChildren__ON__silver_compiler_extension_autoattr_propagateDestruct));
									}
								}), new Thunk<>(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										// Same frame-to-signature path numChildren uses, here
										// reading inputElements directly.
										return ((NNamedSignature) ((Decorable) context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt))
												.decorate(context, (Lazy[]) null, (Lazy) null)
												.synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext))
												.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature);
									}
								}));
							}
						}));
					}
				})}, null);
			}
		})))).duplicateForForwarding(context.getNode(), "Destruct.sv:80:4");
	}

	/**
	 * Returns the shared static table; this class puts no entries in it.
	 */
	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	
	/**
	 * Reads the per-local forward flag; this class sets none, so each is false by default.
	 */
	@Override
	public boolean getLocalIsForward(final int i) {
    	return localIsForward[i];
	}

	/**
	 * Reads the per-local decorable flag from the shared static table.
	 */
	@Override
	public boolean isLocalDecorable(final int i) {
		return localDecorable[i];
	}

	/**
	 * Returns the Lazy for a local index; for numChildren it is the equation set in
	 * initProductionAttributeDefinitions, for other indices whatever the table holds.
	 */
	@Override
	public Lazy getLocal(final int i) {
		return localAttributes[i];
	}

	/**
	 * Decoration-site entries for locals; this class assigns none.
	 */
	@Override
	public Lazy getLocalDecSite(final int i) {
		return localDecSites[i];
	}

	/**
	 * Count from Init, the same value that sized every local table.
	 */
	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	/**
	 * Name lookup by local index in occurs_local.
	 */
	@Override
	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}

	/**
	 * Full name of the production; the Prodleton and Factory report the same text.
	 */
	@Override
	public String getName() {
		return "silver:compiler:extension:autoattr:propagateDestruct";
	}
	
	/**
	 * Copies this node: with a redex, the origin info records this node, the redex and the forward
	 * trace; without one, only this node and the trace.
	 */
	@Override
	public NProductionStmt duplicate(final Node redex, final ConsCell forwardTrace) {
		final NOriginInfo oi;
		// Assigned in exactly one branch, so it is definitely set before the constructor call.
		if (redex != null)
			oi = new PoriginAndRedexOriginInfo(this, redex, forwardTrace, true, forwardTrace, OriginsUtil.SET_AT_NEW_OIT);
		else
			oi = new PoriginOriginInfo(this, true, forwardTrace, OriginsUtil.SET_AT_NEW_OIT);
		// The new node gets the same child fields, thunk or value, as this one.
		return new PpropagateDestruct(oi, this.child_includeShared, this.child_attr);
	}
	
	/**
	 * Same children under the given origin info; this node itself is not changed.
	 */
	@Override
	public NProductionStmt updateOriginInfo(final NOriginInfo oi) {
		return new PpropagateDestruct(oi, this.child_includeShared, this.child_attr);
	}
	
	/**
	 * Nonterminal type of the node, the same type reify checks against.
	 */
	public final TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"); }
	
	/**
	 * Fills the unparse equation and the numChildren local; until it runs those slots in
	 * synthesizedAttributes and localAttributes stay null.
	 */
	static void initProductionAttributeDefinitions() {
		// Stores the unparse equation at its ProductionStmt index.
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
@Override public final Object eval(final DecoratedNode context) {
	
	// Builds 'propagate ' + ('@' when includeShared) + attr's unparse + ';'; includeShared true
	// with attr unparsing to foo gives propagate @foo;. The flag is read with childAsIs since that
	// child is never decorated.
	return new StringCatter(new StringCatter("propagate "), new StringCatter(((Boolean) context.childAsIs(0)).booleanValue() ? new StringCatter("@") : new StringCatter(""), new StringCatter((StringCatter) context.childDecorated(1).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName), new StringCatter(";"))));

}
// Fixed source position reported for the unparse equation.
@Override public final NLocation getSourceLocation() {
	return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/Destruct.sv", (Integer)76, (Integer)16, (Integer)76, (Integer)81, (Integer)2228, (Integer)2293);
	}
};
		// numChildren: the number of input elements in the enclosing production's signature
		localAttributes[Init.silver_compiler_extension_autoattr_Destruct_sv_78_8_numChildren__ON__silver_compiler_extension_autoattr_propagateDestruct] = new Lazy() {
@Override public final Object eval(final DecoratedNode context) {
	
	// Length of the signature's inputElements, reached through frame and signature like the
	// forward's lookups; a production with no children gives 0, and zip then has nothing to pair.
	return ((NodeFactory) Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk<>(new Thunk.Evaluable<Object>() {
	@Override
	public final Object eval() { return ((NNamedSignature) ((Decorable) context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature); } })}, null);

}
// Fixed source position reported for the numChildren equation.
@Override public final NLocation getSourceLocation() {
	return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/autoattr/Destruct.sv", (Integer)78, (Integer)31, (Integer)78, (Integer)72, (Integer)2329, (Integer)2370);
	}
};
	
	}
	
	/**
	 * Runtime descriptor for this production, used to rebuild nodes from ASTs and to construct
	 * them from child arrays.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PpropagateDestruct> {
		/**
		 * Checks that the requested type unifies with ProductionStmt, that exactly two children
		 * and no annotations were given, then reifies each child with its declared type.
		 */
		public PpropagateDestruct reify(final NAST origAST, final ConsCell givenRules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Name and AST arrays must be the same length; this is checked only when Java
			// assertions are on.
			assert(annotationNames.length == annotationASTs.length);
	//compare the givenType with the expected Type
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
			// A type that does not unify aborts with a SilverError naming both types.
			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:propagateDestruct AST.");
	//check the children counts
			if (childASTs.length != 2)
				throw new SilverError("Production silver:compiler:extension:autoattr:propagateDestruct expected 2 child(ren), but got " + childASTs.length + ".");
	//verify the annotation names
			final String[] expectedAnnotationNames = {};
			// expectedAnnotationNames is empty, so any supplied annotation makes the arrays differ
			// and reify fails.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:compiler:extension:autoattr:propagateDestruct expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			
			// Starts null and is set only if reification succeeds; the catch always throws, so
			// null never reaches the constructor.
			Object c_includeShared = null;
			// A failure while reifying a child is rethrown as ChildReifyTraceException carrying
			// the production name, child name, the child count 2 and the child's position.
			try { c_includeShared = Reflection.reify(givenRules, new BaseTypeRep("Boolean"), childASTs[0]); } catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:propagateDestruct", "includeShared", 2, 0, e); }
			
			Object c_attr = null;
			// The attr child is reified as a Decorated QName, matching the cast in getChild_attr.
			try { c_attr = Reflection.reify(givenRules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName")), childASTs[1]); } catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:propagateDestruct", "attr", 2, 1, e); }
			
			// Origin info records the source AST and the given rules with the reification origin
			// type.
			return new PpropagateDestruct(new PoriginOriginInfo(origAST, true, givenRules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_includeShared, c_attr);
		}
		
		/**
		 * Takes children positionally, flag first, then the attribute name; annotations are not
		 * read and no origin is recorded.
		 */
		@Override
		public PpropagateDestruct constructDirect(final Object[] children, final Object[] annotations) {
			int counter = 0;
			final Object c_includeShared = children[counter];
			++counter;
			final Object c_attr = children[counter];
			++counter;
			counter = 0;
			
			// Uses the two-argument constructor, so origin is null and the unique-invocation flag
			// false.
			return new PpropagateDestruct(c_includeShared, c_attr);
		}
		
		@Override
		public String getName() {
			return "silver:compiler:extension:autoattr:propagateDestruct";
		}
		
		/**
		 * Ties this production to the ProductionStmt nonterminal descriptor.
		 */
		@Override
		public RTTIManager.Nonterminalton<NProductionStmt> getNonterminalton() {
			return NProductionStmt.nonterminalton;
		}
		
		@Override
		public String getTypeUnparse() {
			// Signature text for reflection; the @ marks attr as a decorated child.
			return "top::ProductionStmt ::= includeShared::Boolean @attr::QName ";
		}
		
		@Override
		public int getChildCount() {
			// Two children, matching getNumberOfChildren and the check in reify.
			return 2;
		}
		
		@Override
		public int getAnnoCount() {
			return 0;
		}
	
		/**
		 * Inherited-attribute names from the static occurs_inh field reachable through this class.
		 */
		public String[] getOccursInh() {
			return PpropagateDestruct.occurs_inh;
		}
		
		@Override
		public String[] getChildNames() {
			return childNames;
		}
		
		@Override
		public String[] getChildTypes() {
			return childTypes;
		}
		
		/**
		 * Gives the runtime the same per-child table the node returns from
		 * getChildInheritedAttributes.
		 */
		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
		
	}
	
	/**
	 * Every node returns the one shared Prodleton.
	 */
	@Override
	public RTTIManager.Prodleton<PpropagateDestruct> getProdleton() {
		return prodleton;
	}
	
	/**
	 * Shared factory through which the production is passed as a function value, as evalForward
	 * does with productionStmtAppend.factory.
	 */
	public static final NodeFactory<NProductionStmt> factory = new Factory();
	
	/**
	 * Builds nodes from a child array when the production is applied as a function.
	 */
	public static final class Factory extends NodeFactory<NProductionStmt> {
		@Override
		public final NProductionStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Gives the node a fresh construction origin from originCtx; children come from
			// positions 0 and 1 and annotations are ignored.
			return new PpropagateDestruct(originCtx.makeNewConstructionOrigin(true), children[0], children[1]);
		}
	
		@Override
		public final AppTypeRep getType() {
			// Function type of two arguments, Boolean then Decorated QName, returning
			// ProductionStmt.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("Boolean")), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName"))), new BaseTypeRep("silver:compiler:definition:core:ProductionStmt")); }
		
		@Override
		public final String toString() { return "silver:compiler:extension:autoattr:propagateDestruct"; }
	}
}
