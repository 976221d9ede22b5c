/*
 * Models one member of a type-class body written as `name :: constraints => type;`, keeping six
 * children: the name, the '::' token, the constraint list, the '=>' token, the type expression and
 * the ';' token. Attribute equations sit in static arrays indexed by attribute numbers from Init.
 * initProductionAttributeDefinitions fills those arrays, and a DecoratedNode reads them through
 * the getters here when an attribute is demanded. Two locals drive the rest: fName is the member's
 * full name, and boundVars is the union of free type variables from the class head, the
 * constraints and the type. These feed classMembers, defs, the constraint position passed to the
 * list, and a duplicate-name error. Prodleton rebuilds nodes from reflected ASTs, and Factory
 * builds them from child arrays.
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
import silver.compiler.definition.env.PclassMemberDef;
import silver.compiler.definition.env.PgetValueDclAll;
import silver.compiler.definition.type.NContext;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PinstContext;
import silver.compiler.definition.type.PsetUnionTyVarsAll;
import silver.compiler.definition.type.syntax.NConstraintList;
import silver.compiler.definition.type.syntax.NConstraintPosition;
import silver.compiler.definition.type.syntax.NTypeExpr;
import silver.compiler.definition.type.syntax.PclassMemberPos;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Length_List_a0;
import silver.core.Isilver_core_Ord_Integer;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.core.Ppair;
import silver.langutil.CAerrors;
import silver.langutil.PerrFromOrigin;

/**
 * The production never forwards, and all of its equations live in shared static tables, so each
 * instance holds only its origin and its six child slots.
 */
public final class PconstraintClassBodyItem extends NClassBodyItem {

	// Child indices and names
	public static final int i_id = 0;
	/**
	 * Indices 1, 3 and 5 are the '::', '=>' and ';' terminal children; names such as _G_4 stand
	 * for these tokens in childNames and the reify error traces.
	 */
	public static final int i__G_4 = 1;
	public static final int i_cl = 2;
	public static final int i__G_2 = 3;
	public static final int i_ty = 4;
	public static final int i__G_0 = 5;
	/**
	 * Order must match the index constants and the getChild switch, because reflection and
	 * ChildReifyTraceException look children up by position in this array.
	 */
	public static final String[] childNames = { "id", "_G_4", "cl", "_G_2", "ty", "_G_0" };
	/**
	 * Terminal children have no nonterminal type name, so their entries are null.
	 */
	public static final String[] childTypes = { "silver:compiler:definition:core:Name", null, "silver:compiler:definition:type:syntax:ConstraintList", null, "silver:compiler:definition:type:syntax:TypeExpr", null };

	// Local attribute indices and names
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_constraintClassBodyItem;
	/**
	 * Sized from the Init count of this production's locals; this file never fills it in, so
	 * getNameOfLocalAttr depends on it being populated before use.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];

	// Attribute value storage
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child, but only the decorable children (id, cl, ty) get an array below; the rows
	 * for the three terminals stay null, and getChildInheritedAttributes returns that null for
	 * them.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[6][];
	static {
		// Each row is sized by the child nonterminal's own inherited-attribute count, so the
		// equations for cl and ty below can index straight into these rows.
		childInheritedAttributes[i_id] = new Lazy[NName.num_inh_attrs];
		childInheritedAttributes[i_cl] = new Lazy[NConstraintList.num_inh_attrs];
		childInheritedAttributes[i_ty] = new Lazy[NTypeExpr.num_inh_attrs];
	}
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * Returned by getForwardInheritedAttributes, although hasForward is false for this production.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	// Attribute flow control data
	public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1, -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	// Children
	private Object child_id;
	/**
	 * Each child slot starts as whatever the caller passed, which may be an unevaluated thunk, and
	 * the matching getter overwrites it with the demanded value.
	 */
	private Object child_colonColon;
	private Object child_cl;
	private Object child_ctxArrow;
	private Object child_ty;
	private Object child_semi;

	// Constructors
	public PconstraintClassBodyItem(final NOriginInfo origin, final boolean isUniqueInvocation, final Object id, final Object colonColon, final Object cl, final Object ctxArrow, final Object ty, final Object semi) {
		super(origin, isUniqueInvocation);

		this.child_id = id;
		this.child_colonColon = colonColon;
		this.child_cl = cl;
		this.child_ctxArrow = ctxArrow;
		this.child_ty = ty;
		this.child_semi = semi;
	}
	/**
	 * Defaults isUniqueInvocation to false.
	 */
	public PconstraintClassBodyItem(final NOriginInfo origin, final Object id, final Object colonColon, final Object cl, final Object ctxArrow, final Object ty, final Object semi) {
		this(origin, false, id, colonColon, cl, ctxArrow, ty, semi);
	}
	/**
	 * Passes a null origin, which the duplicate path below never produces.
	 */
	public PconstraintClassBodyItem(final boolean isUniqueInvocation, final Object id, final Object colonColon, final Object cl, final Object ctxArrow, final Object ty, final Object semi) {
		this(null, isUniqueInvocation, id, colonColon, cl, ctxArrow, ty, semi);
	}
	/**
	 * Null origin and a non-unique invocation; constructDirect uses this form.
	 */
	public PconstraintClassBodyItem(final Object id, final Object colonColon, final Object cl, final Object ctxArrow, final Object ty, final Object semi) {
		this(null, id, colonColon, cl, ctxArrow, ty, semi);
	}

	// Child access by demands
	public final NName getChild_id() {
		// Util.demand forces a possible thunk, and writing the result back means later calls skip
		// re-evaluation; the cast throws ClassCastException if the slot holds another node type.
		NName result = (NName) Util.demand(child_id);
		child_id = result;
		return result;
	}
	/**
	 * The getter is named after the child index name _G_4 rather than the constructor parameter
	 * colonColon.
	 */
	public final TColonColon_t getChild__G_4() {
		TColonColon_t result = (TColonColon_t) Util.demand(child_colonColon);
		child_colonColon = result;
		return result;
	}
	public final NConstraintList getChild_cl() {
		NConstraintList result = (NConstraintList) Util.demand(child_cl);
		child_cl = result;
		return result;
	}
	public final TCtxArrow_t getChild__G_2() {
		TCtxArrow_t result = (TCtxArrow_t) Util.demand(child_ctxArrow);
		child_ctxArrow = result;
		return result;
	}
	public final NTypeExpr getChild_ty() {
		NTypeExpr result = (NTypeExpr) Util.demand(child_ty);
		child_ty = result;
		return result;
	}
	public final TSemi_t getChild__G_0() {
		TSemi_t result = (TSemi_t) Util.demand(child_semi);
		child_semi = result;
		return result;
	}

	// Child access by index
	@Override
	public boolean isChildDecorable(final int index) {
		// Only the three nonterminal children are decorated; terminal tokens and unknown indices
		// report false.
		switch (index) {
		case i_id:
			return true;
		case i_cl:
			return true;
		case i_ty:
			return true;
		default:
			return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		// Forces and caches the child through its getter; an index outside 0..5 yields null
		// instead of an exception.
		switch (index) {
		case i_id:
			return this.getChild_id();
		case i__G_4:
			return this.getChild__G_4();
		case i_cl:
			return this.getChild_cl();
		case i__G_2:
			return this.getChild__G_2();
		case i_ty:
			return this.getChild_ty();
		case i__G_0:
			return this.getChild__G_0();
		default:
			return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		// Returns the raw slot without forcing it, so the caller may get a thunk; evalUndecorate
		// and duplicate reuse terminal slots this way.
		switch (index) {
		case i_id:
			return child_id;
		case i__G_4:
			return child_colonColon;
		case i_cl:
			return child_cl;
		case i__G_2:
			return child_ctxArrow;
		case i_ty:
			return child_ty;
		case i__G_0:
			return child_semi;
		default:
			return null;
		}
	}
	@Override
	public Lazy getChildDecSite(final int index) {
		// No child has a decoration site, so every index gives null.
		switch (index) {
		default:
			return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		// The count includes the three terminal tokens, matching childNames and reify's length
		// check.
		return 6;
	}

	// Synthesized attribute access
	@Override
	public Lazy getSynthesized(final int index) {
		// Looks up the shared equation for this attribute index; an index with no equation
		// installed returns null.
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

	// Misc. access
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		// Rebuilds an undecorated copy: nonterminal children come from the context's undecorated
		// values, while terminal slots are reused as stored, and the origin is kept.
		return new PconstraintClassBodyItem(origin, context.childUndecoratedLazy(i_id), child_colonColon, context.childUndecoratedLazy(i_cl), child_ctxArrow, context.childUndecoratedLazy(i_ty), child_semi);
	}
	@Override
	public boolean hasForward() {
		// With this false, evalForward should never be reached; it throws if it is.
		return false;
	}
	@Override
	public Node evalForward(final DecoratedNode context) {
		// Raised only if a caller ignores hasForward and asks for a forward anyway.
		throw new SilverInternalError("Production silver:compiler:definition:core:constraintClassBodyItem erroneously claimed to forward");
	}
	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	@Override
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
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
		return "silver:compiler:definition:core:constraintClassBodyItem";
	}

	// Duplication and update
	@Override
	public NClassBodyItem duplicate(final Node redex, final ConsCell notes) {
		// The new origin records this node as its source, and also the redex when one is given,
		// with notes attached in both cases.
		final NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		// Nonterminal children are duplicated recursively with no redex, while the terminal tokens
		// are shared with the original node.
		return new PconstraintClassBodyItem(oi, this.getChild_id().duplicate(null, notes), this.child_colonColon, this.getChild_cl().duplicate(null, notes), this.child_ctxArrow, this.getChild_ty().duplicate(null, notes), this.child_semi);
	}

	@Override
	public NClassBodyItem updateOriginInfo(final NOriginInfo oi) {
		// Keeps every child slot as is, forced or not, and swaps in only the origin.
		return new PconstraintClassBodyItem(oi, this.child_id, this.child_colonColon, this.child_cl, this.child_ctxArrow, this.child_ty, this.child_semi);
	}
	@Override
	public final TypeRep getType() {
	  // Every instance reports the nonterminal ClassBodyItem as its type.
	  return new BaseTypeRep("silver:compiler:definition:core:ClassBodyItem");
	}
	/**
	 * One prodleton is shared by all instances and returned from getProdleton.
	 */
	public static final RTTIManager.Prodleton<PconstraintClassBodyItem> prodleton = new Prodleton();

	// Attribute equations
	static void initProductionAttributeDefinitions() {
		// Unparse joins the name, " :: ", the constraint list's unparse, " => ", the type's
		// unparse and ";"; for name foo, constraints `Eq a` and type `a` it yields "foo :: Eq a =>
		// a;".
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ClassBodyItem] = new Lazy() { 
			@SuppressWarnings("unchecked")
			@Override
			public final Object eval(final DecoratedNode context) {
						final OriginContext originCtx = context.originCtx;

				return new StringCatter(((StringCatter)context.childDecorated(i_id).synthesized(Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name)), new StringCatter(new StringCatter(" :: "), new StringCatter(((StringCatter)context.childDecorated(i_cl).synthesized(silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_ConstraintList)), new StringCatter(new StringCatter(" => "), new StringCatter(((StringCatter)context.childDecorated(i_ty).synthesized(silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr)), new StringCatter(";"))))));
			}
			@Override
			public final NLocation getSourceLocation() {
				// Reports the source span of this equation for error tracing.
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/ClassDcl.sv", Integer.valueOf(114), Integer.valueOf(16), Integer.valueOf(114), Integer.valueOf(64), Integer.valueOf(4191), Integer.valueOf(4239));
			}
		};
		// fName is grammarName followed by ":" and the member name; for grammar "a:b" and name "x"
		// the outer append gives "a:b" + ":x" = "a:b:x".
		localAttributes[Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_constraintClassBodyItem] = new Lazy() { 
			@SuppressWarnings("unchecked")
			@Override
			public final Object eval(final DecoratedNode context) {
						final OriginContext originCtx = context.originCtx;

				// The inner append sits in a Thunk, so ":" + name is built only when the outer
				// append demands its second argument.
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.contextInheritedLazy(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ClassBodyItem), new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter(":"), context.childDecoratedSynthesizedLazy(i_id, Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name)}, null);
					}
				})}, null);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/ClassDcl.sv", Integer.valueOf(116), Integer.valueOf(31), Integer.valueOf(116), Integer.valueOf(64), Integer.valueOf(4275), Integer.valueOf(4308));
			}
		};
		// boundVars passes setUnionTyVarsAll a list of type-variable lists: the class head's free
		// variables, then one list per constraint, then the type's free variables.
		localAttributes[Init.silver_compiler_definition_core_boundVars__ON__silver_compiler_definition_core_constraintClassBodyItem] = new Lazy() { 
			@SuppressWarnings("unchecked")
			@Override
			public final Object eval(final DecoratedNode context) {
						final OriginContext originCtx = context.originCtx;

				return silver.compiler.definition.type.PsetUnionTyVarsAll.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						// The append joins a one-element list holding the class head's variables
						// followed by the mapped constraint lists, with a one-element list holding
						// the type's variables; for two constraints, four lists go to the union.
						return ((NodeFactory<?>)new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append()).invoke(new OriginContext(context.getNode(), null), new Object[]{new ConsCell(new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								// The inherited class head is copied through attrAccessCopy and
								// then decorated with this node as parent and no inherited
								// attributes, so freeVariables can be read from it.
								return ((Decorable)new OriginContext(context.getNode(), null).attrAccessCopy((NContext)context.inherited(Init.silver_compiler_definition_core_classHead__ON__silver_compiler_definition_core_ClassBodyItem))).decorate(context, null, null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Context);
							}
						}), new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								// Maps over the constraint list's contexts attribute, decorating
								// each context the same way and taking its freeVariables list.
								return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[]{new NodeFactory<ConsCell>() {
									@Override
									public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
	
										return (ConsCell)((Decorable)Util.demandIndex(children, 0)).decorate(context, null, null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Context);
									}
	
									// NodeFactory methods
	
									@Override
									public final TypeRep getType() {
										// Declares the lambda as a one-argument function from
										// Context to a list of TyVar.
										return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("silver:compiler:definition:type:Context")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:TyVar")));
									}
									@Override
									public final String toString() {
										return "lambda at silver:compiler:definition:core:ClassDcl.sv:118:57";
									}
								}, context.childDecoratedSynthesizedLazy(i_cl, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_type_syntax_ConstraintList)}, null);
							}
						})), new ConsCell(new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								// Reads ty's typerep, copies it and decorates it, then takes its
								// free variables; typerep here is the Type the expression denotes,
								// not the syntax node.
								return ((Decorable)new OriginContext(context.getNode(), null).attrAccessCopy((NType)context.childDecorated(i_ty).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr))).decorate(context, null, null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type);
							}
						}), ConsCell.nil)}, null);
					}
				}));
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/ClassDcl.sv", Integer.valueOf(118), Integer.valueOf(4), Integer.valueOf(118), Integer.valueOf(118), Integer.valueOf(4350), Integer.valueOf(4464));
			}
		};
		// classMembers is a one-element list pairing fName with the Boolean false.
		synthesizedAttributes[Init.silver_compiler_definition_env_classMembers__ON__silver_compiler_definition_core_ClassBodyItem] = new Lazy() { 
			@SuppressWarnings("unchecked")
			@Override
			public final Object eval(final DecoratedNode context) {
						final OriginContext originCtx = context.originCtx;

				// fName is passed as an unevaluated local, so building the pair does not force it.
				return new ConsCell(new Ppair(false, context.localAsIsLazy(Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_constraintClassBodyItem), Boolean.valueOf(false)), ConsCell.nil);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/ClassDcl.sv", Integer.valueOf(119), Integer.valueOf(21), Integer.valueOf(119), Integer.valueOf(37), Integer.valueOf(4487), Integer.valueOf(4503));
			}
		};
		// constraintPos for cl matches the inherited class head: when it is an instContext, the
		// list is told it sits in a class member of that class; any other head raises "Class head
		// is not an instContext".
		childInheritedAttributes[i_cl][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_constraintPos__ON__silver_compiler_definition_type_syntax_ConstraintList] = new Lazy() { 
			@SuppressWarnings("unchecked")
			@Override
			public final Object eval(final DecoratedNode context) {
						final OriginContext originCtx = context.originCtx;

				return new Thunk<NConstraintPosition>(new Thunk.Evaluable<NConstraintPosition>() {
					@Override
					public final NConstraintPosition eval() {
						// The scrutinee is the inherited class head, copied through
						// attrAccessCopy; it is decorated only when the pattern code below
						// evaluates it.
						final Thunk<NContext> matchExpr = new Thunk<NContext>(new Thunk.Evaluable<NContext>() {
							@Override
							public final NContext eval() {
								return new OriginContext(context.getNode(), null).attrAccessCopy((NContext)context.inherited(Init.silver_compiler_definition_core_classHead__ON__silver_compiler_definition_core_ClassBodyItem));
							}
						});
						return (NConstraintPosition)new Thunk<NConstraintPosition>(new Thunk.Evaluable<NConstraintPosition>() {
							@Override
							public final NConstraintPosition eval() {
								// matchFail is the fallback shared by both failure paths, a
								// scrutinee of the wrong shape and a forwarding chain that ends
								// without a match.
								final Thunk<NConstraintPosition> matchFail = new Thunk<NConstraintPosition>(new Thunk.Evaluable<NConstraintPosition>() {
									@Override
									public final NConstraintPosition eval() {
										return (NConstraintPosition)new Thunk<NConstraintPosition>(new Thunk.Evaluable<NConstraintPosition>() {
											@Override
											public final NConstraintPosition eval() {
												new Thunk<NConstraintPosition>(new Thunk.Evaluable<NConstraintPosition>() {
													@Override
													public final NConstraintPosition eval() {
														return (NConstraintPosition)Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:definition:core:ClassDcl.sv:122:4\n")));
													}
												});
												// Perror aborts evaluation with this message, so the
												// cast never runs on a real value.
												return (NConstraintPosition)Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Class head is not an instContext")));
											}
										}).eval();
									}
								});
								return new PatternLazy<DecoratedNode,NConstraintPosition>() {
									@Override
									public final NConstraintPosition eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
										// Each pass tests the current node; when it is not an
										// instContext but forwards, the loop moves to its forward
										// and tries again, so a head that forwards to an
										// instContext still matches.
										while (true) {
											final DecoratedNode scrutinee = scrutineeIter;
											final Node scrutineeNode = scrutinee.getNode();
											if (scrutineeNode instanceof PinstContext) {
												final Thunk<StringCatter> pvCls = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
													@Override
													public final StringCatter eval() {
														// The class name is the instContext's first child,
														// taken as-is with no decoration.
														return (StringCatter)scrutinee.childAsIs(0);
													}
												});
												new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
													@Override
													public final DecoratedNode eval() {
														return scrutinee.childDecorated(1);
													}
												});
												return (NConstraintPosition)new Thunk<NConstraintPosition>(new Thunk.Evaluable<NConstraintPosition>() {
													@Override
													public final NConstraintPosition eval() {
														// matchFail2 only delegates to matchFail, so a
														// failure here gives the same error.
														final Thunk<NConstraintPosition> matchFail2 = new Thunk<NConstraintPosition>(new Thunk.Evaluable<NConstraintPosition>() {
															@Override
															public final NConstraintPosition eval() {
																return (NConstraintPosition)matchFail.eval();
															}
														});
														return (NConstraintPosition)new Thunk<NConstraintPosition>(new Thunk.Evaluable<NConstraintPosition>() {
															@Override
															public final NConstraintPosition eval() {
																new Thunk<NConstraintPosition>(new Thunk.Evaluable<NConstraintPosition>() {
																	@Override
																	public final NConstraintPosition eval() {
																		return (NConstraintPosition)matchFail2.eval();
																	}
																});
																return (NConstraintPosition)new Thunk<NConstraintPosition>(new Thunk.Evaluable<NConstraintPosition>() {
																	@Override
																	public final NConstraintPosition eval() {
																		final Thunk<StringCatter> cls = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
																			@Override
																			public final StringCatter eval() {
																				// cls wraps pvCls in a further thunk, so the class
																				// name is read only when PclassMemberPos demands it.
																				return (StringCatter)pvCls.eval();
																			}
																		});
																		// The position records the class name, this member's
																		// boundVars and grammarName, all passed lazily,
																		// under a fresh construction origin.
																		return new PclassMemberPos(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, cls, context.localAsIsLazy(Init.silver_compiler_definition_core_boundVars__ON__silver_compiler_definition_core_constraintClassBodyItem), context.contextInheritedLazy(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ClassBodyItem));
																	}
																}).eval();
															}
														}).eval();
													}
												}).eval();
											}
											// A non-instContext node with no forward ends the
											// search, and matchFail raises the error.
											if (!scrutineeIter.getNode().hasForward()) {
												return (NConstraintPosition)matchFail.eval();
											}
											// Moving to the forward keeps the scrutinee decorated,
											// so the next pass can read its children.
											scrutineeIter = scrutineeIter.forward();
										}
									}
								}.eval(context, ((NContext)matchExpr.eval()).decorate(context, null, null));
							}
						}).eval();
					}
				}).eval();
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/ClassDcl.sv", Integer.valueOf(122), Integer.valueOf(4), Integer.valueOf(125), Integer.valueOf(7), Integer.valueOf(4533), Integer.valueOf(4706));
			}
		};
		// The constraint list is resolved in constraintEnv, not in the ordinary env used for the
		// type below.
		childInheritedAttributes[i_cl][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_ConstraintList] = new Lazy() { 
			@SuppressWarnings("unchecked")
			@Override
			public final Object eval(final DecoratedNode context) {
						final OriginContext originCtx = context.originCtx;

				return context.inherited(Init.silver_compiler_definition_core_constraintEnv__ON__silver_compiler_definition_core_ClassBodyItem);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/ClassDcl.sv", Integer.valueOf(126), Integer.valueOf(11), Integer.valueOf(126), Integer.valueOf(28), Integer.valueOf(4719), Integer.valueOf(4736));
			}
		};
		// The type expression takes the member's plain inherited env.
		childInheritedAttributes[i_ty][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_TypeExpr] = new Lazy() { 
			@SuppressWarnings("unchecked")
			@Override
			public final Object eval(final DecoratedNode context) {
						final OriginContext originCtx = context.originCtx;

				return context.inherited(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ClassBodyItem);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/ClassDcl.sv", Integer.valueOf(128), Integer.valueOf(11), Integer.valueOf(128), Integer.valueOf(18), Integer.valueOf(4750), Integer.valueOf(4757));
			}
		};
		// defs is a collection attribute shared with other productions of the nonterminal, so it
		// is created here only if no one has installed it yet, which lets the setup calls run in
		// any order.
		if (synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ClassBodyItem] == null) {
			synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ClassBodyItem] = new CAdefs(Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ClassBodyItem);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ClassBodyItem]).setBase(new Lazy() { 
			@SuppressWarnings("unchecked")
			@Override
			public final Object eval(final DecoratedNode context) {
						final OriginContext originCtx = context.originCtx;

				return new ConsCell(new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						// The definition takes grammarName, the name's location, fName, boundVars,
						// the class head, the constraint contexts and the type's typerep, all
						// passed lazily.
						return PclassMemberDef.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ClassBodyItem), context.childDecoratedSynthesizedLazy(i_id, Init.silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_Name), context.localAsIsLazy(Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_constraintClassBodyItem), context.localAsIsLazy(Init.silver_compiler_definition_core_boundVars__ON__silver_compiler_definition_core_constraintClassBodyItem), context.contextInheritedLazy(Init.silver_compiler_definition_core_classHead__ON__silver_compiler_definition_core_ClassBodyItem), context.childDecoratedSynthesizedLazy(i_cl, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_type_syntax_ConstraintList), context.childDecoratedSynthesizedLazy(i_ty, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr));
					}
				}), ConsCell.nil);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/ClassDcl.sv", Integer.valueOf(130), Integer.valueOf(14), Integer.valueOf(130), Integer.valueOf(117), Integer.valueOf(4776), Integer.valueOf(4879));
			}
		});
		// As with defs, the errors collection is created only when missing, and this production
		// adds a piece rather than replacing it.
		if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_ClassBodyItem] == null) {
			synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_ClassBodyItem] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_ClassBodyItem);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_ClassBodyItem]).addPiece(new Lazy() { 
			@SuppressWarnings("unchecked")
			@Override
			public final Object eval(final DecoratedNode context) {
						final OriginContext originCtx = context.originCtx;

				// An error is emitted only when looking up fName in env returns more than one
				// declaration; one hit (this member alone) gives 1 > 1 false and an empty list,
				// while two hits give 2 > 1 and one error.
				return ((Boolean)new Isilver_core_Ord_Integer().getMember_gt().invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return ((NodeFactory<?>)new Isilver_core_Length_List_a0().getMember_length()).invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								// getValueDclAll returns every value declaration bound to fName in
								// the inherited env, and only the length of that list is used.
								return silver.compiler.definition.env.PgetValueDclAll.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_constraintClassBodyItem), context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ClassBodyItem));
							}
						})}, null);
					}
				}), Integer.valueOf(1)}, null)).booleanValue() ? new ConsCell(new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						// The error takes its location from the id child's origin, so it points at
						// the member name.
						return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(i_id), new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								// For fName "a:b:x" the message reads "Value 'a:b:x' is already
								// bound."
								return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter("Value '"), new Thunk(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.localAsIsLazy(Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_constraintClassBodyItem), new StringCatter("' is already bound.")}, null);
									}
								})}, null);
							}
						}));
					}
				}), ConsCell.nil) : ConsCell.nil;
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/ClassDcl.sv", Integer.valueOf(133), Integer.valueOf(4), Integer.valueOf(135), Integer.valueOf(11), Integer.valueOf(4902), Integer.valueOf(5033));
			}
		});
	}

	// Prodleton
	public static final class Prodleton extends RTTIManager.Prodleton<PconstraintClassBodyItem> {

		@Override
		public final PconstraintClassBodyItem reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// This check runs only when Java assertions are enabled; otherwise a length mismatch
			// goes unnoticed here.
			assert annotationNames.length == annotationASTs.length;

			// Check reify root type
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ClassBodyItem");
			// The requested result type must unify with ClassBodyItem, or reify stops before it
			// reads any child.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:constraintClassBodyItem AST.");
			}

			// Check child and annotation count
			if (childASTs.length != 6) {
				// The reflected AST must carry exactly six children, terminals included.
				throw new SilverError("Production silver:compiler:definition:core:constraintClassBodyItem expected 6 child(ren), but got " + childASTs.length + ".");
			}
			// An empty expected list means any annotation name at all is rejected.
			final String[] expectedAnnotationNames = new String[0];
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:core:constraintClassBodyItem expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}

			// Reify children
			Object id = null;
			Object colonColon = null;
			Object cl = null;
			Object ctxArrow = null;
			Object ty = null;
			Object semi = null;
			// Each child is reified against its declared type, and a SilverException is wrapped
			// with the production name, child name, child count 6 and child index.
			try { id = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[0]); } catch (SilverException e) { throw new ChildReifyTraceException("silver:compiler:definition:core:constraintClassBodyItem", "id", 6, 0, e); }
			try { colonColon = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:ColonColon_t"), childASTs[1]); } catch (SilverException e) { throw new ChildReifyTraceException("silver:compiler:definition:core:constraintClassBodyItem", "_G_4", 6, 1, e); }
			try { cl = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:ConstraintList"), childASTs[2]); } catch (SilverException e) { throw new ChildReifyTraceException("silver:compiler:definition:core:constraintClassBodyItem", "cl", 6, 2, e); }
			try { ctxArrow = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:CtxArrow_t"), childASTs[3]); } catch (SilverException e) { throw new ChildReifyTraceException("silver:compiler:definition:core:constraintClassBodyItem", "_G_2", 6, 3, e); }
			try { ty = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[4]); } catch (SilverException e) { throw new ChildReifyTraceException("silver:compiler:definition:core:constraintClassBodyItem", "ty", 6, 4, e); }
			try { semi = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[5]); } catch (SilverException e) { throw new ChildReifyTraceException("silver:compiler:definition:core:constraintClassBodyItem", "_G_0", 6, 5, e); }

			// Build node
			return new PconstraintClassBodyItem(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), id, colonColon, cl, ctxArrow, ty, semi);
		}

		@Override
		public final PconstraintClassBodyItem constructDirect(final Object[] children, final Object[] annos) {
			// Children are read in declaration order from the array; fewer than six entries throws
			// ArrayIndexOutOfBoundsException, and annos is ignored.
			int counter = 0;
			final Object id = children[counter++];
			final Object colonColon = children[counter++];
			final Object cl = children[counter++];
			final Object ctxArrow = children[counter++];
			final Object ty = children[counter++];
			final Object semi = children[counter++];
			counter = 0;

			// Builds the node with no origin and a non-unique invocation.
			return new PconstraintClassBodyItem(id, colonColon, cl, ctxArrow, ty, semi);
		}

		// Type reps
		@Override
		public final String getName() {
			return "silver:compiler:definition:core:constraintClassBodyItem";
		}
		@Override
		public final RTTIManager.Nonterminalton<NClassBodyItem> getNonterminalton() {
			// Links this production to the shared ClassBodyItem nonterminal descriptor.
			return NClassBodyItem.nonterminalton;
		}

		// Info from grammar
		@Override
		public final String getTypeUnparse() {
			// Gives the production's signature as written in the grammar, with the terminal tokens
			// quoted.
			return "top::ClassBodyItem ::= id::Name '::' cl::ConstraintList '=>' ty::TypeExpr ';' ";
		}
		@Override
		public final int getChildCount() {
			return 6;
		}
		@Override
		public final int getAnnoCount() {
			return 0;
		}
		/**
		 * Returns the inherited-attribute names that occur on the nonterminal, taken from the
		 * inherited occurs_inh field.
		 */
		public final String[] getOccursInh() {
			return occurs_inh;
		}
		@Override
		public final String[] getChildNames() {
			return childNames;
		}
		@Override
		public final String[] getChildTypes() {
			return childTypes;
		}
		@Override
		public final Lazy[][] getChildInheritedAttributes() {
			// Hands out the static equation table itself, so anything written through it changes
			// every instance.
			return childInheritedAttributes;
		}
	}

	// getProdleton
	@Override
	public RTTIManager.Prodleton<PconstraintClassBodyItem> getProdleton() {
		// Returns the shared singleton rather than a new object.
		return prodleton;
	}

	// Factory
	public static final NodeFactory<NClassBodyItem> factory = new Factory();
	/**
	 * The Factory's invoke takes its origin from the caller's OriginContext as a new construction
	 * origin and ignores annotations.
	 */
	public static final class Factory extends NodeFactory<NClassBodyItem> {

		@Override
		public final NClassBodyItem invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {

			// Reads exactly six children by position, with no length or type check before
			// construction.
			return new PconstraintClassBodyItem(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2], children[3], children[4], children[5]);
		}

		// NodeFactory methods

		@Override
		public final AppTypeRep getType() {
			// The curried type takes the six children in order, from Name through Semi_t, and
			// yields ClassBodyItem; FunctionTypeRep gets arity 6 and no named annotations.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(6, new String[]{}), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:definition:core:ColonColon_t")), new BaseTypeRep("silver:compiler:definition:type:syntax:ConstraintList")), new BaseTypeRep("silver:compiler:definition:core:CtxArrow_t")), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new BaseTypeRep("silver:compiler:definition:core:Semi_t")), new BaseTypeRep("silver:compiler:definition:core:ClassBodyItem"));
		}
		@Override
		public final String toString() {
			// Identifies the factory by the production's full name.
			return "silver:compiler:definition:core:constraintClassBodyItem";
		}
	}
}
