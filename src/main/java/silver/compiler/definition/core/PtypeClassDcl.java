/*
 * Builds and evaluates the syntax-tree node for a type class declaration of the form "class cl =>
 * id var { body }", and defines the equations for all of its attributes. Children are held lazily
 * in fields and forced on first access. The static tables, indexed by attribute number, are filled
 * once by initProductionAttributeDefinitions and shared by every instance. During decoration the
 * constraint list gets an environment scoped by headPreDefs, and the class name and type variable
 * reuse that environment. The body sees headDefs plus the constraint list's occurs-on definitions.
 * Prodleton and Factory build instances from reified ASTs or argument arrays, using the same fixed
 * child order.
 */
package silver.compiler.definition.core;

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
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.env.CAdefs;
import silver.compiler.definition.env.PclassDef;
import silver.compiler.definition.env.PcurrentInstDef;
import silver.compiler.definition.env.PgetTypeDclAll;
import silver.compiler.definition.env.PnewScopeEnv;
import silver.compiler.definition.env.PoccursEnv;
import silver.compiler.definition.type.NKind;
import silver.compiler.definition.type.NTyVar;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PinstContext;
import silver.compiler.definition.type.PstarKind;
import silver.compiler.definition.type.syntax.NConstraintList;
import silver.compiler.definition.type.syntax.NTypeExpr;
import silver.compiler.definition.type.syntax.PclassPos;
import silver.compiler.definition.type.syntax.PtransitiveSuperContexts;
import silver.core.Isilver_core_Eq_Integer;
import silver.core.Isilver_core_Eq_String;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Length_List_a0;
import silver.core.Isilver_core_Ord_Integer;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.PcatMaybes;
import silver.core.Pcontains;
import silver.core.Perror;
import silver.core.PindexOf;
import silver.core.PisLower;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.core.Psubstring;
import silver.langutil.CAerrors;
import silver.langutil.PerrFromOrigin;

/**
 * A production of AGDcl with eight children in source order. Token children sit at indices 0, 2, 5
 * and 7 and are never decorated. The nonterminal children at 1, 3, 4 and 6 receive inherited
 * attributes from the tables below.
 */
public final class PtypeClassDcl extends NAGDcl {
	/**
	 * Each constant is a child's position, and these positions index childNames, childTypes,
	 * childInheritedAttributes and the switch statements below. Reordering them without updating
	 * every table would send equations to the wrong child.
	 */
	public static final int i__G_7 = 0;
	public static final int i_cl = 1;
	public static final int i__G_5 = 2;
	public static final int i_id = 3;
	public static final int i_var = 4;
	public static final int i__G_2 = 5;
	public static final int i_body = 6;
	public static final int i__G_0 = 7;
	/**
	 * Parallel to the index constants. Reification errors use childNames to report which child
	 * failed. childTypes is null at the token positions, which have no nonterminal type.
	 */
	public static final String[] childNames = new String[] { "_G_7", "cl", "_G_5", "id", "var", "_G_2", "body", "_G_0" };
	public static final String[] childTypes = new String[] { null, "silver:compiler:definition:type:syntax:ConstraintList", null, "silver:compiler:definition:core:QNameType", "silver:compiler:definition:type:syntax:TypeExpr", null, "silver:compiler:definition:core:ClassBody", null };
	/**
	 * Sizes every per-local table below, so all local arrays share one index space, the local
	 * attribute numbers assigned in Init.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_typeClassDcl;
	
	/**
	 * Read by getNameOfLocalAttr. Entries stay null unless filled in from outside this class.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];
	
	/**
	 * One slot per synthesized attribute of AGDcl. A slot that is still null after initialization
	 * means this production supplies no equation for that attribute.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Only the rows for decorable children are allocated, and each row is sized to that child's
	 * nonterminal inherited-attribute count. Rows 0, 2, 5 and 7 remain null, which matches
	 * isChildDecorable returning false for those indices.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[8][];
	static {
		childInheritedAttributes[1] = new Lazy[NConstraintList.num_inh_attrs];
		childInheritedAttributes[3] = new Lazy[NQNameType.num_inh_attrs];
		childInheritedAttributes[4] = new Lazy[NTypeExpr.num_inh_attrs];
		childInheritedAttributes[6] = new Lazy[NClassBody.num_inh_attrs];
	}
	
	public static final boolean[] localDecorable = new boolean[num_local_attrs];

	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	/**
	 * No equations are stored here, consistent with hasForward returning false.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	
	/**
	 * One entry per child, all -1, for both token and nonterminal children.
	 */
	public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1, -1, -1, -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	
	
	/**
	 * Each child field first holds whatever the constructor received, possibly an unevaluated
	 * thunk. The typed getters overwrite it with the forced value.
	 */
	private Object child_kwClass;
	private Object child_cl;
	private Object child_arrow;
	private Object child_id;
	private Object child_var;
	private Object child_lcurly;
	private Object child_body;
	private Object child_rcurly;
	

	/**
	 * Stores the children without forcing any of them, so building the node evaluates no subtree.
	 * Forcing happens later through the getters or during decoration.
	 */
	public PtypeClassDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_kwClass, final Object c_cl, final Object c_arrow, final Object c_id, final Object c_var, final Object c_lcurly, final Object c_body, final Object c_rcurly) {
		super(origin,isUniqueInvocation);
		

		this.child_kwClass = c_kwClass;
		this.child_cl = c_cl;
		this.child_arrow = c_arrow;
		this.child_id = c_id;
		this.child_var = c_var;
		this.child_lcurly = c_lcurly;
		this.child_body = c_body;
		this.child_rcurly = c_rcurly;
	}
	/**
	 * Convenience form that marks the invocation as not unique.
	 */
	public PtypeClassDcl(final NOriginInfo origin, final Object c_kwClass, final Object c_cl, final Object c_arrow, final Object c_id, final Object c_var, final Object c_lcurly, final Object c_body, final Object c_rcurly) {
		this(origin,false,c_kwClass,c_cl,c_arrow,c_id,c_var,c_lcurly,c_body,c_rcurly);
	}
	/**
	 * Convenience form with no origin information.
	 */
	public PtypeClassDcl(final boolean isUniqueInvocation, final Object c_kwClass, final Object c_cl, final Object c_arrow, final Object c_id, final Object c_var, final Object c_lcurly, final Object c_body, final Object c_rcurly) {
		this(null,isUniqueInvocation,c_kwClass,c_cl,c_arrow,c_id,c_var,c_lcurly,c_body,c_rcurly);
	}
	/**
	 * Simplest form: no origin and a non-unique invocation, delegating through the origin-taking
	 * constructor.
	 */
	public PtypeClassDcl(final Object c_kwClass, final Object c_cl, final Object c_arrow, final Object c_id, final Object c_var, final Object c_lcurly, final Object c_body, final Object c_rcurly) {
		this(null,c_kwClass,c_cl,c_arrow,c_id,c_var,c_lcurly,c_body,c_rcurly);
	}

	public final TClass_kwd getChild__G_7() {
		// Util.demand forces the stored value. Writing the result back into the field means later
		// calls return the cached object instead of re-evaluating the thunk.
		final TClass_kwd result = (TClass_kwd) Util.demand(child_kwClass);
		child_kwClass = result;
		return result;
	}
	
	public final NConstraintList getChild_cl() {
		// Same force-and-cache pattern as the other getters. Each getter casts to its child's
		// expected type, so a mismatched child fails here with a ClassCastException.
		final NConstraintList result = (NConstraintList) Util.demand(child_cl);
		child_cl = result;
		return result;
	}
	
	public final TCtxArrow_t getChild__G_5() {
		final TCtxArrow_t result = (TCtxArrow_t) Util.demand(child_arrow);
		child_arrow = result;
		return result;
	}
	
	public final NQNameType getChild_id() {
		final NQNameType result = (NQNameType) Util.demand(child_id);
		child_id = result;
		return result;
	}
	
	public final NTypeExpr getChild_var() {
		final NTypeExpr result = (NTypeExpr) Util.demand(child_var);
		child_var = result;
		return result;
	}
	
	public final TLCurly_t getChild__G_2() {
		final TLCurly_t result = (TLCurly_t) Util.demand(child_lcurly);
		child_lcurly = result;
		return result;
	}
	
	public final NClassBody getChild_body() {
		final NClassBody result = (NClassBody) Util.demand(child_body);
		child_body = result;
		return result;
	}
	
	public final TRCurly_t getChild__G_0() {
		final TRCurly_t result = (TRCurly_t) Util.demand(child_rcurly);
		child_rcurly = result;
		return result;
	}
	
	@Override
	public boolean isChildDecorable(final int index) {
		// Must stay in agreement with the static block: every index that returns true has an
		// allocated childInheritedAttributes row, and every false index has none.
		switch(index) {
			case i__G_7:
				return false;
			case i_cl:
				return true;
			case i__G_5:
				return false;
			case i_id:
				return true;
			case i_var:
				return true;
			case i__G_2:
				return false;
			case i_body:
				return true;
			case i__G_0:
				return false;
			default:
				return false;
		}
	}
	
	@Override
	public Object getChild(final int index) {
		// Delegates to the typed getters, so each call forces the child and caches it. Any index
		// outside 0 to 7 yields null.
		switch(index) {
			case i__G_7:
				return getChild__G_7();
			case i_cl:
				return getChild_cl();
			case i__G_5:
				return getChild__G_5();
			case i_id:
				return getChild_id();
			case i_var:
				return getChild_var();
			case i__G_2:
				return getChild__G_2();
			case i_body:
				return getChild_body();
			case i__G_0:
				return getChild__G_0();
			default:
				return null;
		}
	}
	
	@Override
	public Object getChildLazy(final int index) {
		// Unlike getChild, this returns the field exactly as stored, which may still be an
		// unforced thunk. Callers that must not trigger evaluation use it.
		switch(index) {
			case i__G_7:
				return child_kwClass;
			case i_cl:
				return child_cl;
			case i__G_5:
				return child_arrow;
			case i_id:
				return child_id;
			case i_var:
				return child_var;
			case i__G_2:
				return child_lcurly;
			case i_body:
				return child_body;
			case i__G_0:
				return child_rcurly;
			default:
				return null;
		}
	}
	
	@Override
	public Lazy getChildDecSite(final int index) {
		// No child of this production has a decoration site, so every index yields null.
		switch(index) {
			default:
				return null;
		}
	}
	@Override
	public final int getNumberOfChildren() { return 8; }
	
	
	@Override
	public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
	@Override
	public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		// Rebuilds an undecorated copy of the node. The decorable children come from the decorated
		// context's undecorated views, while the four token children are reused unchanged.
		return new PtypeClassDcl(origin, child_kwClass, context.childUndecoratedLazy(i_cl), child_arrow, context.childUndecoratedLazy(i_id), context.childUndecoratedLazy(i_var), child_lcurly, context.childUndecoratedLazy(i_body), child_rcurly);
	}
	@Override
	public boolean hasForward() {
		return false;
	}
	@Override
	public Node evalForward(final DecoratedNode context) {
		// hasForward returns false, so reaching this means a caller ignored that answer. The
		// method throws an internal error instead of producing a node.
		throw new SilverInternalError("Production silver:compiler:definition:core:typeClassDcl erroneously claimed to forward");
	}
	@Override
	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	
	@Override
	public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
	@Override
	public boolean isLocalDecorable(final int key) { return localDecorable[key]; }
	@Override
	public Lazy getLocal(final int key) { return localAttributes[key]; }
	@Override
	public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
	
	
	@Override
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	@Override
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
	
	@Override
	public String getName() { return "silver:compiler:definition:core:typeClassDcl"; }
	
	@Override
	public NAGDcl duplicate(final Node redex, final ConsCell notes) {
		// The new origin records this node as its source, and also the redex when one is given.
		// Both branches pass the same notes list.
		NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		// Each decorable child is duplicated recursively with no redex and the same notes. The
		// token children are shared with the original rather than copied.
		return new PtypeClassDcl(oi, child_kwClass, getChild_cl().duplicate(null, notes), child_arrow, getChild_id().duplicate(null, notes), getChild_var().duplicate(null, notes), child_lcurly, getChild_body().duplicate(null, notes), child_rcurly);
	}
	
	@Override
	public NAGDcl updateOriginInfo(final NOriginInfo oi) {
		// Returns a new node with the given origin and the exact same child objects, forced or
		// not. No child is duplicated.
		return new PtypeClassDcl(oi, child_kwClass, child_cl, child_arrow, child_id, child_var, child_lcurly, child_body, child_rcurly);
	}
	
	@Override
	public final TypeRep getType() {
		// Every instance reports the base type AGDcl. Prodleton.reify checks requested result
		// types against this same type.
		return new BaseTypeRep("silver:compiler:definition:core:AGDcl");
	}
	
	/**
	 * Must run once, before any instance is decorated, because every equation lives in the static
	 * tables it fills. For the collection attributes defs and errors, each block creates the
	 * collection only if the slot is still null. Whichever production's initialization runs first
	 * therefore owns the object, and later blocks only add to it.
	 */
	static void initProductionAttributeDefinitions() {
		//top.unparse
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Concatenates the unparse strings of the constraint list, name, type and body.
				// For parts C, N, V and B, the result is "class C => N V", a newline, "{", a
				// newline, B, a newline and "}". The "=>" is always emitted, even when C is empty.
				return new StringCatter(new StringCatter("class "), new StringCatter((StringCatter) context.childDecorated(1).synthesized(silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_ConstraintList), new StringCatter(new StringCatter(" => "), new StringCatter((StringCatter) context.childDecorated(3).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameType), new StringCatter(new StringCatter(" "), new StringCatter((StringCatter) context.childDecorated(4).synthesized(silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr), new StringCatter(new StringCatter("\n{\n"), new StringCatter((StringCatter) context.childDecorated(6).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ClassBody), new StringCatter("\n}")))))))));
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/ClassDcl.sv",8,16,8,93,296,373);
			}
		};
		
		//top.fName
		localAttributes[Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_typeClassDcl] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The full class name: the inherited grammarName, then a colon, then the name
				// child's name. For grammar "a:b" and name "Eq", this gives "a:b:Eq". The inner
				// append is wrapped in a thunk, so the name child is read only when the string is
				// needed.
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.contextInheritedLazy(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl), new Thunk<Object>(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval(
							) {
						return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter(":"), context.childDecoratedSynthesizedLazy(3,Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QNameType)}, null);
					}
				})}, null);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/ClassDcl.sv",10,31,10,64,407,440);
			}
		};
		
		//top.tv
		localAttributes[Init.silver_compiler_definition_core_tv__ON__silver_compiler_definition_core_typeClassDcl] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The class's type variable. It is the first free variable of the type written
				// after the class name, or a fresh variable when that type has none.
				return new Thunk<NTyVar>(new Thunk.Evaluable<NTyVar>() {
					@Override
					public final NTyVar eval(
							) {
						final Thunk<ConsCell> matchExpr = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
							@Override
							public final ConsCell eval(
									) {
								// Decorates the type representation synthesized by var, with no
								// inherited attributes, and reads its free-variable list. The copy
								// made by attrAccessCopy is what gets decorated, not the child's
								// stored value.
								return (ConsCell) ((Decorable) new OriginContext(context.getNode(), null).attrAccessCopy((NType) context.childDecorated(4).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr))).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type);
							}
						});
						
						return (NTyVar)(new Thunk<NTyVar>(new Thunk.Evaluable<NTyVar>() {
							@Override
							public final NTyVar eval(
									) {
								//with no free variables, fall back to a fresh type variable
								final Thunk<NTyVar> matchFail = new Thunk<NTyVar>(new Thunk.Evaluable<NTyVar>() {
									@Override
									public final NTyVar eval(
											) {
										return (NTyVar)(new Thunk<NTyVar>(new Thunk.Evaluable<NTyVar>() {
											@Override
											public final NTyVar eval(
													) {
												
												
												new Thunk<NTyVar>(new Thunk.Evaluable<NTyVar>() {
													@Override
													public final NTyVar eval(
															) {
														return (NTyVar) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(),null), new StringCatter("Error: pattern match failed at silver:compiler:definition:core:ClassDcl.sv:12:4\n")));
													}
												});
												
												// The fallback result is a brand-new type variable
												// of star kind, made by the global freshTyVar
												// factory. Each evaluation of this thunk yields a
												// different variable.
												return (NTyVar) ((NodeFactory) Util.uncheckedCast(silver.compiler.definition.type.Init.global_freshTyVar.eval())).invoke(new OriginContext(context.getNode(),null), new Object[] {(new PstarKind((new OriginContext(context.getNode(),null)).makeNewConstructionOrigin(true),false))}, null);
											}
										}).eval());
									}
								});
								
								//take the first free variable
								return new PatternLazy<ConsCell, NTyVar>() {
									@Override
									public final
									NTyVar eval(final DecoratedNode context, final ConsCell scrutineeIter)
									{
										ConsCell scrutinee = scrutineeIter;
										
										// For a nonempty list, the head is the result. For "class
										// Eq a", the free variables are [a], so tv is a. With [a,
										// b], tv is still a and b is ignored.
										if (!scrutineeIter.nil()) {
											final Thunk<NTyVar> v = new Thunk<NTyVar>(new Thunk.Evaluable<NTyVar>() {
												@Override
												public final NTyVar eval(
														) {
													return (NTyVar) scrutinee.head();
												}
											});
											
											new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
												@Override
												public final ConsCell eval(
														) {
													return scrutinee.tail();
												}
												
											});
											
											return (NTyVar)(new Thunk<NTyVar>(new Thunk.Evaluable<NTyVar>(
														) {
												@Override
												public final 
												NTyVar eval(){
													final Thunk<NTyVar> matchFailAlias = new Thunk<NTyVar>(new Thunk.Evaluable<NTyVar>() {
														@Override
														public final NTyVar eval(
																) {
															return (NTyVar) matchFail.eval();
														}
													});
													
													return (NTyVar)(new Thunk<NTyVar>(new Thunk.Evaluable<NTyVar>(
																) {
														@Override
														public final 
														NTyVar eval(){
															
															new Thunk<NTyVar>(new Thunk.Evaluable<NTyVar>() {
																@Override
																public final NTyVar eval(
																		) {
																	return (NTyVar) matchFailAlias.eval();
																}
															});
															
															return (NTyVar)(new Thunk<NTyVar>(new Thunk.Evaluable<NTyVar>(
																		) {
																@Override
																public final 
																NTyVar eval(){
																	final Thunk<NTyVar> vCopy = new Thunk<NTyVar>(new Thunk.Evaluable<NTyVar>() {
																		@Override
																		public final NTyVar eval(
																				) {
																			return (NTyVar) v.eval();
																		}
																	});
																	// Evaluating the copy thunk forces v, which reads
																	// the head of the scrutinee list and casts it to a
																	// type variable.
																	return vCopy.eval();
																}
															}).eval());
														}
													}).eval());
												}
											}).eval());
										}
										// Reached only when the free-variable list is empty, for
										// example when var names a concrete type. The
										// fresh-variable fallback then supplies tv.
										return (NTyVar) matchFail.eval();
									}
								}.eval(context, (ConsCell)matchExpr.eval());
							}
						}).eval());
					}
				}).eval();
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/ClassDcl.sv",12,4,15,7,473,566);
			}
		};
		
		//top.supers
		localAttributes[Init.silver_compiler_definition_core_supers__ON__silver_compiler_definition_core_typeClassDcl] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The superclass contexts are exactly the contexts synthesized by the constraint
				// list written before "=>".
				return context.childDecorated(1).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_type_syntax_ConstraintList);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/ClassDcl.sv",16,33,16,44,601,612);
			}
		};
		
		//top.boundVars
		localAttributes[Init.silver_compiler_definition_core_boundVars__ON__silver_compiler_definition_core_typeClassDcl] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// A one-element list holding tv. localAsIsLazy keeps tv unforced until the list
				// head is demanded.
				return (ConsCell) (new ConsCell(context.localAsIsLazy(Init.silver_compiler_definition_core_tv__ON__silver_compiler_definition_core_typeClassDcl),(ConsCell.nil)));
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/ClassDcl.sv",17,34,17,38,695,699);
			}
		};
		
		//top.defs
		if (synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl] == null) { synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl] = new CAdefs(Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl); }
		((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl]).setBase(
			new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					// The base value of defs is a single class definition consed onto the body's
					// own defs. The class definition is built from the grammar name, the name's
					// location, fName, supers, tv, the kind of var's type and the body's class
					// members.
					return new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {
								@Override
								public final Object eval(
										) {
									return PclassDef.invoke(new OriginContext(context.getNode(),null),context.contextInheritedLazy(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl),context.childDecoratedSynthesizedLazy(3,Init.silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_QNameType),context.localAsIsLazy(Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_typeClassDcl),context.localAsIsLazy(Init.silver_compiler_definition_core_supers__ON__silver_compiler_definition_core_typeClassDcl),context.localAsIsLazy(Init.silver_compiler_definition_core_tv__ON__silver_compiler_definition_core_typeClassDcl),(new Thunk<Object>(new Thunk.Evaluable<Object>() {
										@Override
										public final Object eval(
												) {
											// The kind is taken by decorating var's type
											// representation and reading its kindrep. For a plain
											// type variable such as a, this is whatever kind that
											// type reports.
											return (new OriginContext(context.getNode(), null)).attrAccessCopy((NKind) ((Decorable) (new OriginContext(context.getNode(), null)).attrAccessCopy((NType) context.childDecorated(4).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr))).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_Type));
										}
									})),context.childDecoratedSynthesizedLazy(6,Init.silver_compiler_definition_env_classMembers__ON__silver_compiler_definition_core_ClassBody));
								}
							}),context.childDecoratedSynthesizedLazy(6,Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ClassBody));
				}
				@Override
				public final NLocation getSourceLocation() {
					return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/ClassDcl.sv",19,14,19,123,718,827);
				}
			}
		);
		
		//top.errors
		if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null) { synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl); }
		((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).addPiece(
			new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					// Adds no error when the name contains no colon, since indexOf returns -1. For
					// "Eq", the result is -1 and the piece is the empty list. For "foo:Eq",
					// indexOf gives 3, so one "Class name must be unqualified." error is reported
					// at the name child.
					return ((Boolean) new Isilver_core_Eq_Integer().getMember_eq().invoke(new OriginContext(context.getNode(),null), new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval(
								) {
							return PindexOf.invoke(new OriginContext(context.getNode(),null),new StringCatter(":"),context.childDecoratedSynthesizedLazy(3,Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QNameType));
						}
					}), Integer.valueOf(-1)}, null)).booleanValue() ? ConsCell.nil : new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval(
								) {
							return PerrFromOrigin.invoke(new OriginContext(context.getNode(),null), context.childDecoratedLazy(3) , new StringCatter("Class name must be unqualified."));
						}
					}), ConsCell.nil);
				}
				@Override
				public final NLocation getSourceLocation() {
					return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/ClassDcl.sv",23,4,24,63,948,1050);
				}
			}
		);
		
		//top.errors
		if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null) { synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl); }
		((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).addPiece(
			new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					// Contributes the errors that var reports about its type variables directly as
					// an errors piece, without filtering.
					return context.childDecorated(4).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_errorsTyVars__ON__silver_compiler_definition_type_syntax_TypeExpr);
				}
				@Override
				public final NLocation getSourceLocation() {
					return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/ClassDcl.sv",27,16,27,32,1129,1145);
				}
			}
		);
		
		//top.errors
		if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null) { synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl); }
		((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).addPiece(
			new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					// Looks up every type declaration bound to fName in the inherited environment
					// and reports an error when there are more than one. A count of 1, which
					// includes this declaration itself, passes. A count of 2 yields "Type 'a:b:Eq'
					// is already bound." at the name child.
					return ((Boolean) new Isilver_core_Ord_Integer().getMember_gt().invoke(new OriginContext(context.getNode(),null), new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval(
								) {
							return ((NodeFactory) Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(new OriginContext(context.getNode(),null), new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
								@Override
								public final Object eval(
										) {
									return PgetTypeDclAll.invoke(new OriginContext(context.getNode(),null), context.localAsIsLazy(Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_typeClassDcl), context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl));
								}
							})}, null);
						}
					}), Integer.valueOf(1)}, null)).booleanValue() ? (new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval(
								) {
							return PerrFromOrigin.invoke(new OriginContext(context.getNode(),null), context.childDecoratedLazy(3) , new Thunk<Object>(new Thunk.Evaluable<Object>() {
										@Override
										public final Object eval(
												) {
											return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(),null), new Object[] {new StringCatter("Type '"), new Thunk<Object>(new Thunk.Evaluable<Object>() {
												@Override
												public final Object eval(
														) {
													return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(),null), new Object[] {context.localAsIsLazy(Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_typeClassDcl), new StringCatter("' is already bound.")}, null);
												}
												
											})}, null);
										}
									}));
						}
					}), (ConsCell.nil))) : (ConsCell.nil);
				}
				@Override
				public final NLocation getSourceLocation() {
					return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/ClassDcl.sv",31,4,33,11,1207,1337);
				}
			}
		);
		
		//top.errors
		if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null) { synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl); }
		((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).addPiece(
			new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					// Reports an error when the first character of the unqualified name is
					// lowercase. For "eq", substring(0, 1) gives "e", isLower holds, and the
					// message names "eq". An uppercase first letter adds nothing.
					return (PisLower.invoke(new OriginContext(context.getNode(),null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval(
								) {
							return Psubstring.invoke(new OriginContext(context.getNode(),null), 0, 1, context.childDecoratedSynthesizedLazy(3,Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QNameType));
						}
					})).booleanValue()) ? (new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval(
								) {
							return PerrFromOrigin.invoke(new OriginContext(context.getNode(),null), context.childDecoratedLazy(3) , new Thunk<Object>(new Thunk.Evaluable<Object>() {
										@Override
										public final Object eval(
												) {
											return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(),null), new Object[] {new StringCatter("Types must be capitalized. Invalid class name "), context.childDecoratedSynthesizedLazy(3,Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QNameType)}, null);
										}
									}));
						}
					}), (ConsCell.nil))) : (ConsCell.nil);
				}
				@Override
				public final NLocation getSourceLocation() {
					return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/ClassDcl.sv",36,4,38,11,1360,1496);
				}
			}
		);
		
		//top.errors
		if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null) { synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl); }
		((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).addPiece(
			new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					// Detects superclass cycles. It collects the class names of all transitive
					// superclass contexts of this class and reports an error if fName is among
					// them. If Eq requires Ord and Ord requires Eq, then walking from Eq reaches
					// Eq's own name, so the check fires.
					return Pcontains.invoke(new OriginContext(context.getNode(),null), new Isilver_core_Eq_String(), context.localAsIsLazy(Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_typeClassDcl), new Thunk<Object>(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval(
								) {
							return PcatMaybes.invoke(new OriginContext(context.getNode(),null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
								@Override
								public final Object eval(
										) {
									return (new Isilver_core_Functor_List()).getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] {
											
											//map function
											new NodeFactory<NMaybe>() {
												@Override
												public final NMaybe invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
													// Each element is decorated with no inherited
													// attributes so that its contextClassName can be
													// read. Contexts that yield Nothing are dropped by
													// catMaybes before the containment test.
													return (NMaybe) ((Decorable) Util.demandIndex(args, 0)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_contextClassName__ON__silver_compiler_definition_type_Context);
												}
												@Override
												public final TypeRep getType() {
													return new AppTypeRep(new AppTypeRep(
															new FunctionTypeRep(1, new String[] {}),
															
															//argument
															new BaseTypeRep("silver:compiler:definition:type:Context")
														),
														
														//result
														new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("String"))
													);
												}
												@Override
												public final String toString() {
													return "lambda at silver:compiler:definition:core:ClassDcl.sv:41:37";
												}
											},
											
											//list parameter
											new Thunk<Object>(new Thunk.Evaluable<Object>() {
										@Override
										public final Object eval(
												) {
											// The walk starts from the inherited environment and
											// var's type representation, with an empty initial
											// context list, and is given fName as the class being
											// declared.
											return PtransitiveSuperContexts.invoke(new OriginContext(context.getNode(),null), context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl), context.childDecoratedSynthesizedLazy(4,silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr), ConsCell.nil,context.localAsIsLazy(Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_typeClassDcl));
										}
									})}, null);
								}
							}));
						}
					})).booleanValue() ? new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval(
								) {
							// This error is attached to the whole declaration node rather than the
							// name child, so its position covers the full class declaration.
							return PerrFromOrigin.invoke(new OriginContext(context.getNode(),null), context, new StringCatter("Cycle exists in superclass relationships."));
						}
					}), ConsCell.nil) : ConsCell.nil;
				}
				@Override
				public final NLocation getSourceLocation() {
					return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/ClassDcl.sv",41,4,43,11,1523,1723);
				}
			}
		);
		
		//top.headPreDefs
		((CollectionAttribute)localAttributes[Init.silver_compiler_definition_core_headPreDefs__ON__silver_compiler_definition_core_typeClassDcl]).setBase(
			new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					// The base of headPreDefs is empty. Any definitions placed in the constraint
					// list's scope must come from pieces added to this collection outside this
					// method.
					return (ConsCell.nil);
				}
				@Override
				public final NLocation getSourceLocation() {
					return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/ClassDcl.sv",46,17,46,19,1796,1798);
				}
			}
		);
		
		//top.headDefs
		((CollectionAttribute)localAttributes[Init.silver_compiler_definition_core_headDefs__ON__silver_compiler_definition_core_typeClassDcl]).setBase(
			new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					// Seeds headDefs with the definitions synthesized by the constraint list. The
					// body's environment therefore sees whatever the superclass constraints
					// define.
					return context.childDecorated(1).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_type_syntax_ConstraintList);
				}
				@Override
				public final NLocation getSourceLocation() {
					return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/ClassDcl.sv",49,14,49,21,1865,1872);
				}
			}
		);
		
		//top.headDefs
		((CollectionAttribute)localAttributes[Init.silver_compiler_definition_core_headDefs__ON__silver_compiler_definition_core_typeClassDcl]).addPiece(
			new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {
								@Override
								public final Object eval(
										) {
									// Adds a current-instance definition for fName applied to
									// var's type. It carries the grammar name and the name's
									// location, so the body is checked as if that instance were in
									// scope.
									return PcurrentInstDef.invoke(new OriginContext(context.getNode(),null),context.contextInheritedLazy(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl),context.childDecoratedSynthesizedLazy(3,Init.silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_QNameType),context.localAsIsLazy(Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_typeClassDcl),context.childDecoratedSynthesizedLazy(4,silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr));
								}
							}),ConsCell.nil);
				}
				@Override
				public final NLocation getSourceLocation() {
					return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/ClassDcl.sv",50,14,50,79,1888,1953);
				}
			}
		);
		
		//ConstraintList.constraintPos
		childInheritedAttributes[1][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_constraintPos__ON__silver_compiler_definition_type_syntax_ConstraintList] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Tells the constraint list it sits in a class head, supplying fName, var's free
				// variables and the grammar name.
				return new PclassPos((new OriginContext(context.getNode(),null)).makeNewConstructionOrigin(true),false,context.localAsIsLazy(Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_typeClassDcl),context.childDecoratedSynthesizedLazy(4,silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_syntax_TypeExpr),context.contextInheritedLazy(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl));
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/ClassDcl.sv",52,21,52,86,1977,2042);
			}
		};
		
		//ConstraintList.env
		childInheritedAttributes[1][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_ConstraintList] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The constraint list is resolved in a new scope built from headPreDefs and
				// layered over the inherited environment.
				return new PnewScopeEnv(false,context.localAsIsLazy(Init.silver_compiler_definition_core_headPreDefs__ON__silver_compiler_definition_core_typeClassDcl),context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl));
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/ClassDcl.sv",53,11,53,44,2055,2088);
			}
		};
		
		//QNameType.env
		childInheritedAttributes[3][Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QNameType] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The class name is resolved in exactly the same environment the constraint list
				// received, so changes to that scope also affect name lookup.
				return context.childDecorated(1).inherited(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_ConstraintList);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/ClassDcl.sv",55,11,55,17,2104,2110);
			}
		};
		
		//TypeExpr.env
		childInheritedAttributes[4][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_TypeExpr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// var's type is also checked in the constraint list's environment, the same scope
				// used for the class name.
				return context.childDecorated(1).inherited(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_ConstraintList);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/ClassDcl.sv",56,12,56,18,2124,2130);
			}
		};
		
		//ClassBody.env
		childInheritedAttributes[6][Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ClassBody] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The body's environment is built in layers. First a new scope holding headDefs
				// sits over the constraint list's environment. Then the constraint list's
				// occurs-on definitions are added on top of that.
				return new PoccursEnv(false,context.childDecoratedSynthesizedLazy(1,silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_type_syntax_ConstraintList),new PnewScopeEnv(false,context.localAsIsLazy(Init.silver_compiler_definition_core_headDefs__ON__silver_compiler_definition_core_typeClassDcl),new Thunk(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval(
								) {
							return context.childDecorated(1).inherited(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_ConstraintList);
						}
					})));
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/ClassDcl.sv",58,13,58,68,2148,2203);
			}
		};
		
		//ClassBody.constraintEnv
		childInheritedAttributes[6][Init.silver_compiler_definition_core_constraintEnv__ON__silver_compiler_definition_core_ClassBody] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The body's constraint environment is the constraint list's environment alone,
				// without headDefs or the occurs-on definitions.
				return context.childDecorated(1).inherited(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_ConstraintList);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/ClassDcl.sv",59,23,59,29,2228,2234);
			}
		};
		
		//ClassBody.classHead
		childInheritedAttributes[6][Init.silver_compiler_definition_core_classHead__ON__silver_compiler_definition_core_ClassBody] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The body learns the class head as an instance context pairing fName with var's
				// type representation.
				return new PinstContext((new OriginContext(context.getNode(),null)).makeNewConstructionOrigin(true),false,context.localAsIsLazy(Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_typeClassDcl),context.childDecoratedSynthesizedLazy(4,silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr));
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/ClassDcl.sv",60,19,60,50,2255,2286);
			}
		};
		
		//ClassBody.frameContexts
		childInheritedAttributes[6][Init.silver_compiler_definition_core_frameContexts__ON__silver_compiler_definition_core_ClassBody] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Uses the strict localAsIs, so supers is forced as soon as the body asks for
				// frameContexts.
				return context.localAsIs(Init.silver_compiler_definition_core_supers__ON__silver_compiler_definition_core_typeClassDcl);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/ClassDcl.sv",61,23,61,29,2311,2317);
			}
		};
		
	}
	/**
	 * Runtime type information for this production, used to rebuild nodes from reified ASTs and to
	 * describe the production's signature and child tables.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PtypeClassDcl> {
		@Override
		public final
		PtypeClassDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Annotation names and their ASTs must be parallel arrays. The assertion is checked
			// only when assertions are enabled.
			assert (annotationNames.length == annotationASTs.length);
			
			//test result type
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:AGDcl");
			// Fails when the requested result type cannot unify with AGDcl. The message includes
			// both types and the production name.
			if (!(TypeRep.unify(resultType, givenType)))
				throw new SilverError( "reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production " + getName() + " AST." );
			
			//test number of children
			if (childASTs.length != 8)
				throw new SilverError( "Production " + getName() + " expected 8 child(ren), but got " + childASTs.length + ".");
			
			//test annotation names
			final String[] expectedAnnotationNames = new String[] {  };
			// This production declares no annotations, so any non-empty annotationNames array is
			// rejected.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError( "Production " + getName() + " expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + "." );
			
			//init child reference
			Object c_kwClass = null;
			Object c_cl = null;
			Object c_arrow = null;
			Object c_id = null;
			Object c_var = null;
			Object c_lcurly = null;
			Object c_body = null;
			Object c_rcurly = null;
			
			//test and reify children
			try {
				// Each child is reified against its expected type in order. A failure is rethrown
				// with the production name, the child's name, the total child count of 8 and the
				// child's index, so the trace pinpoints the bad child.
				c_kwClass = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Class_kwd"), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException(getName(), childNames[0], 8, 0, e);
			}
			try {
				c_cl = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:ConstraintList"), childASTs[1]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException(getName(), childNames[1], 8, 1, e);
			}
			try {
				c_arrow = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:CtxArrow_t"), childASTs[2]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException(getName(), childNames[2], 8, 2, e);
			}
			try {
				c_id = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QNameType"), childASTs[3]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException(getName(), childNames[3], 8, 3, e);
			}
			try {
				c_var = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[4]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException(getName(), childNames[4], 8, 4, e);
			}
			try {
				c_lcurly = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:LCurly_t"), childASTs[5]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException(getName(), childNames[5], 8, 5, e);
			}
			try {
				c_body = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:ClassBody"), childASTs[6]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException(getName(), childNames[6], 8, 6, e);
			}
			try {
				c_rcurly = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:RCurly_t"), childASTs[7]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException(getName(), childNames[7], 8, 7, e);
			}
			
			//return result
			return new PtypeClassDcl(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_kwClass, c_cl, c_arrow, c_id, c_var, c_lcurly, c_body, c_rcurly);
		}
		
		@Override
		public PtypeClassDcl constructDirect(final Object[] children, final Object[] annotations) {
			// Reads the eight children positionally from the array in constructor order.
			// Annotations are not read, since this production has none.
			int counter = 0;
			final Object c_kwClass = children[counter];
			counter++;
			final Object c_cl = children[counter];
			counter++;
			final Object c_arrow = children[counter];
			counter++;
			final Object c_id = children[counter];
			counter++;
			final Object c_var = children[counter];
			counter++;
			final Object c_lcurly = children[counter];
			counter++;
			final Object c_body = children[counter];
			counter++;
			final Object c_rcurly = children[counter];
			counter++;
			counter = 0;
			// The node is built with no origin and as a non-unique invocation.
			return new PtypeClassDcl(c_kwClass, c_cl, c_arrow, c_id, c_var, c_lcurly, c_body, c_rcurly);
		}
		
		@Override
		public String getName() {
			return "silver:compiler:definition:core:typeClassDcl";
		}
		
		@Override
		public RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {
			return NAGDcl.nonterminalton;
		}
		
		@Override
		public String getTypeUnparse() {
			// The production's signature as written in the grammar, giving the child names and
			// types in index order.
			return "top::AGDcl ::= 'class' cl::ConstraintList '=>' id::QNameType var::TypeExpr '{' body::ClassBody '}' ";
		}
		
		@Override
		public int getChildCount() {
			return 8;
		}
		@Override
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
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}
	
	/**
	 * A single shared Prodleton instance, returned by getProdleton for every node.
	 */
	public static final RTTIManager.Prodleton<PtypeClassDcl> prodleton = new Prodleton();
	
	@Override
	public RTTIManager.Prodleton<PtypeClassDcl> getProdleton() {
		return prodleton;
	}
	/**
	 * A shared factory through which other code can build this production as an eight-argument
	 * function.
	 */
	public static final NodeFactory<NAGDcl> factory = new Factory();
	public static final class Factory extends NodeFactory<NAGDcl> {
		@Override
		public final NAGDcl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin is derived from the caller's origin context. Children are passed in index
			// order and annotations are ignored.
			return new PtypeClassDcl(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2], children[3], children[4], children[5], children[6], children[7]);
		}
		@Override
		public final AppTypeRep getType() {
			// A curried function type: eight argument types in child order, applied one at a time
			// to an eight-ary function constructor, producing AGDcl.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(8, new String[] {}), new BaseTypeRep("silver:compiler:definition:core:Class_kwd")), new BaseTypeRep("silver:compiler:definition:type:syntax:ConstraintList")), new BaseTypeRep("silver:compiler:definition:core:CtxArrow_t")), new BaseTypeRep("silver:compiler:definition:core:QNameType")), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new BaseTypeRep("silver:compiler:definition:core:LCurly_t")), new BaseTypeRep("silver:compiler:definition:core:ClassBody")), new BaseTypeRep("silver:compiler:definition:core:RCurly_t")), new BaseTypeRep("silver:compiler:definition:core:AGDcl"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:definition:core:typeClassDcl";
		}
	}
}
