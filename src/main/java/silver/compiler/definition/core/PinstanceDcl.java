/*
 * Models one instance declaration, written as instance, a constraint list, an arrow, a class name,
 * a type and a braced body, as an AGDcl tree node with eight children. Of those children, the
 * constraint list, class name, type and body are decorable, and the four tokens are not. The only
 * per-node state is the eight child slots. All attribute equations live in static tables shared by
 * every node of this kind; initProductionAttributeDefinitions fills them once, and a DecoratedNode
 * supplies the per-node values when an equation runs. The equations pass the environment down from
 * the constraint list to the class name and type, then to the body in a wider scope, and gather
 * definitions, errors and orphan warnings back up. Prodleton rebuilds a node from an AST, and
 * Factory builds one from positional children.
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

import silver.compiler.definition.env.AsourceGrammar;
import silver.compiler.definition.env.CAdefs;
import silver.compiler.definition.env.PcurrentInstDef;
import silver.compiler.definition.env.PgetInstanceDcl;
import silver.compiler.definition.env.PgetTypeDcl;
import silver.compiler.definition.env.PinstDef;
import silver.compiler.definition.env.PnewScopeEnv;
import silver.compiler.definition.env.PoccursEnv;
import silver.compiler.definition.env.PsearchEnvTree;
import silver.compiler.definition.flow.driver.PconstructAnonymousGraph;
import silver.compiler.definition.type.NTyVar;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PinstContext;
import silver.compiler.definition.type.PprettyType;
import silver.compiler.definition.type.PskolemType;
import silver.compiler.definition.type.syntax.NConstraintList;
import silver.compiler.definition.type.syntax.NTypeExpr;
import silver.compiler.definition.type.syntax.PinstancePos;
import silver.compiler.driver.util.PisExportedBy;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_HeytingAlgebra_Boolean;
import silver.core.Isilver_core_Length_List_a0;
import silver.core.Isilver_core_Ord_Integer;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.PgetTermThatWasDecorated;
import silver.core.Phead;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;
import silver.langutil.PerrFromOrigin;
import silver.langutil.PwrnFromOrigin;

/**
 * Node class for one instance declaration; it extends NAGDcl, so it can stand wherever an AGDcl is
 * expected, and getType reports that base type.
 */
public final class PinstanceDcl extends NAGDcl {
	/**
	 * Child positions used by getChild, getChildLazy, isChildDecorable and the
	 * childInheritedAttributes table, in source order: keyword, constraints, arrow, class name,
	 * type, left brace, body, right brace.
	 */
	public static final int i__G_7 = 0;
	public static final int i_cl = 1;
	public static final int i__G_5 = 2;
	public static final int i_id = 3;
	public static final int i_ty = 4;
	public static final int i__G_2 = 5;
	public static final int i_body = 6;
	public static final int i__G_0 = 7;
	/**
	 * childNames and childTypes are parallel arrays indexed like the constants above; a null type
	 * marks a token child that carries no attributes, here positions 0, 2, 5 and 7.
	 */
	public static final String[] childNames = { "_G_7", "cl", "_G_5", "id", "ty", "_G_2", "body", "_G_0" };
	public static final String[] childTypes = { null, "silver:compiler:definition:type:syntax:ConstraintList", null, "silver:compiler:definition:core:QNameType", "silver:compiler:definition:type:syntax:TypeExpr", null, "silver:compiler:definition:core:InstanceBody", null };
	/**
	 * The local-attribute count comes from Init, and every per-local array below is sized from it,
	 * so they all share the index space of the Init constants used in the equations.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_instanceDcl;
	public static final String[] occurs_local = new String[PinstanceDcl.num_local_attrs];
	/**
	 * One equation slot per synthesized attribute of NAGDcl; the slots for collection attributes
	 * (defs, errors) hold a collection object that gathers a base and pieces added in
	 * initProductionAttributeDefinitions.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NAGDcl.num_syn_attrs];
	/**
	 * The outer index is the child position; only the decorable children get an inner array, in
	 * the static block, so the slots for the four tokens stay null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[8][];
	public static final boolean[] localDecorable = new boolean[PinstanceDcl.num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[PinstanceDcl.num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[PinstanceDcl.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[PinstanceDcl.num_local_attrs][];
	/**
	 * Sized to NAGDcl's inherited count but never used for forwarding, since hasForward always
	 * returns false for this production.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NAGDcl.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[PinstanceDcl.num_local_attrs];
	/**
	 * One entry per child, all -1; the length has to stay 8 to agree with getNumberOfChildren and
	 * childNames.
	 */
	public static final int[] childInhContextTypeVars = { -1, -1, -1, -1, -1, -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[PinstanceDcl.num_local_attrs];
	/**
	 * Each child field holds either a value not yet evaluated (for example a thunk) or the forced
	 * value; the typed getters overwrite the field with the forced result, so later reads skip
	 * evaluation.
	 */
	private Object childKeyword;
	private Object child_cl;
	private Object childArrow;
	private Object child_id;
	private Object child_ty;
	private Object childLCurly;
	private Object child_body;
	private Object childRCurly;

	static {
		// Inner tables exist only for positions 1, 3, 4 and 6, the entries isChildDecorable
		// reports true, and each is sized by that child's own nonterminal inherited-attribute
		// count.
		childInheritedAttributes[1] = new Lazy[NConstraintList.num_inh_attrs];
		childInheritedAttributes[3] = new Lazy[NQNameType.num_inh_attrs];
		childInheritedAttributes[4] = new Lazy[NTypeExpr.num_inh_attrs];
		childInheritedAttributes[6] = new Lazy[NInstanceBody.num_inh_attrs];
	}

	/**
	 * Stores the children exactly as given without forcing them, so an expensive or failing child
	 * is only evaluated when a getter or getChild first asks for it.
	 */
	public PinstanceDcl(NOriginInfo origin, boolean isUniqueInvocation, Object c__G_7, Object c_cl, Object c__G_5,
			Object c_id, Object c_ty, Object c__G_2, Object c_body, Object c__G_0) {
		super(origin, isUniqueInvocation);
		childKeyword = c__G_7;
		child_cl = c_cl;
		childArrow = c__G_5;
		child_id = c_id;
		child_ty = c_ty;
		childLCurly = c__G_2;
		child_body = c_body;
		childRCurly = c__G_0;
	}

	/**
	 * Without an explicit isUniqueInvocation flag, it defaults to false; all overloads end in the
	 * full constructor above.
	 */
	public PinstanceDcl(NOriginInfo origin, Object c__G_7, Object c_cl, Object c__G_5, Object c_id, Object c_ty,
			Object c__G_2, Object c_body, Object c__G_0) {
		this(origin, false, c__G_7, c_cl, c__G_5, c_id, c_ty, c__G_2, c_body, c__G_0);
	}

	/**
	 * Without an origin, null is stored, so nodes built this way carry no origin information.
	 */
	public PinstanceDcl(boolean isUniqueInvocation, Object c__G_7, Object c_cl, Object c__G_5, Object c_id, Object c_ty,
			Object c__G_2, Object c_body, Object c__G_0) {
		this(null, isUniqueInvocation, c__G_7, c_cl, c__G_5, c_id, c_ty, c__G_2, c_body, c__G_0);
	}

	/**
	 * Shortest form: null origin and isUniqueInvocation false, children in the same eight
	 * positions.
	 */
	public PinstanceDcl(Object c__G_7, Object c_cl, Object c__G_5, Object c_id, Object c_ty, Object c__G_2,
			Object c_body, Object c__G_0) {
		this(null, c__G_7, c_cl, c__G_5, c_id, c_ty, c__G_2, c_body, c__G_0);
	}

	/**
	 * Util.demand forces the stored child and the cast fixes its static type; writing the result
	 * back replaces a thunk with its value, so a second call returns the cached value without
	 * evaluating again.
	 */
	public final TInstance_kwd getChild__G_7() {
		final TInstance_kwd result = (TInstance_kwd) Util.demand(childKeyword);
		childKeyword = result;
		return result;
	}

	/**
	 * The constraint list getter follows the same force-then-cache step; most equations reach this
	 * child through the DecoratedNode as child 1 rather than calling this directly.
	 */
	public final NConstraintList getChild_cl() {
		final NConstraintList result = (NConstraintList) Util.demand(child_cl);
		child_cl = result;
		return result;
	}

	public final TCtxArrow_t getChild__G_5() {
		final TCtxArrow_t result = (TCtxArrow_t) Util.demand(childArrow);
		childArrow = result;
		return result;
	}

	/**
	 * Class-name child, position 3; its lookupType result feeds fName, dcl, className and several
	 * error checks.
	 */
	public final NQNameType getChild_id() {
		final NQNameType result = (NQNameType) Util.demand(child_id);
		child_id = result;
		return result;
	}

	/**
	 * Instance type child, position 4; its typerep is the type read by dcl, instanceType, the
	 * overlap check and the orphan check.
	 */
	public final NTypeExpr getChild_ty() {
		final NTypeExpr result = (NTypeExpr) Util.demand(child_ty);
		child_ty = result;
		return result;
	}

	public final TLCurly_t getChild__G_2() {
		final TLCurly_t result = (TLCurly_t) Util.demand(childLCurly);
		childLCurly = result;
		return result;
	}

	/**
	 * Body child, position 6; it receives the widened env, className, instanceType,
	 * expectedClassMembers and frameContexts from the equations below.
	 */
	public final NInstanceBody getChild_body() {
		final NInstanceBody result = (NInstanceBody) Util.demand(child_body);
		child_body = result;
		return result;
	}

	public final TRCurly_t getChild__G_0() {
		final TRCurly_t result = (TRCurly_t) Util.demand(childRCurly);
		childRCurly = result;
		return result;
	}

	/**
	 * True only for the nonterminal children 1, 3, 4 and 6; any index outside 0 to 7 is reported
	 * as not decorable rather than rejected.
	 */
	@Override
	public boolean isChildDecorable(final int i) {
		switch (i) {
			case 0: return false;
			case 1: return true;
			case 2: return false;
			case 3: return true;
			case 4: return true;
			case 5: return false;
			case 6: return true;
			case 7: return false;
			default: return false;
		}
	}

	/**
	 * Goes through the typed getters, so reading a child here forces and caches it just as the
	 * getter does; an index out of range yields null instead of throwing.
	 */
	@Override
	public Object getChild(final int i) {
		switch (i) {
			case 0: return getChild__G_7();
			case 1: return getChild_cl();
			case 2: return getChild__G_5();
			case 3: return getChild_id();
			case 4: return getChild_ty();
			case 5: return getChild__G_2();
			case 6: return getChild_body();
			case 7: return getChild__G_0();
			default: return null;
		}
	}

	/**
	 * Returns the raw field without forcing it, so the result may still be an unevaluated thunk;
	 * use this where evaluation must not be triggered.
	 */
	@Override
	public Object getChildLazy(final int i) {
		switch (i) {
			case 0: return childKeyword;
			case 1: return child_cl;
			case 2: return childArrow;
			case 3: return child_id;
			case 4: return child_ty;
			case 5: return childLCurly;
			case 6: return child_body;
			case 7: return childRCurly;
			default: return null;
		}
	}

	/**
	 * No child has its own decoration site, so every index, valid or not, returns null.
	 */
	@Override
	public Lazy getChildDecSite(final int i) {
		switch (i) {
			case 0: return null;
			case 1: return null;
			case 2: return null;
			case 3: return null;
			case 4: return null;
			case 5: return null;
			case 6: return null;
			case 7: return null;
			default: return null;
		}
	}

	/**
	 * Must agree with the eight-entry tables and with Prodleton.getChildCount and the Factory's
	 * arity.
	 */
	@Override
	public final int getNumberOfChildren() {
		return 8;
	}

	/**
	 * All nodes of this kind share these static tables; the values specific to one node come from
	 * the DecoratedNode passed to each Lazy when it is evaluated.
	 */
	@Override
	public Lazy getSynthesized(final int i) {
		return synthesizedAttributes[i];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int i) {
		return localInheritedAttributes[i];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int i) {
		return childInheritedAttributes[i];
	}

	/**
	 * Builds an undecorated copy. The decorable children 1, 3, 4 and 6 come from the context's
	 * undecorated lazies, so their decoration is dropped. The four token fields and the origin are
	 * reused unchanged.
	 */
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return new PinstanceDcl(origin, childKeyword, context.childUndecoratedLazy(1), childArrow, context.childUndecoratedLazy(3), context.childUndecoratedLazy(4), childLCurly, context.childUndecoratedLazy(6), childRCurly);
	}

	/**
	 * This production defines its attributes directly and never forwards, so decoration never asks
	 * for a forward tree.
	 */
	@Override
	public boolean hasForward() {
		return false;
	}

	/**
	 * Reached only if a caller ignores hasForward; it throws an internal error rather than
	 * returning a node.
	 */
	@Override
	public Node evalForward(DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:definition:core:instanceDcl erroneously claimed to forward");
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	/**
	 * Per-local lookups index the static tables by the local's Init position; an index at or
	 * beyond num_local_attrs throws ArrayIndexOutOfBoundsException.
	 */
	@Override
	public boolean getLocalIsForward(int index) {
		return localIsForward[index];
	}

	@Override
	public boolean isLocalDecorable(int index) {
		return localDecorable[index];
	}

	@Override
	public Lazy getLocal(final int i) {
		return localAttributes[i];
	}

	@Override
	public Lazy getLocalDecSite(final int i) {
		return localDecSites[i];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	/**
	 * occurs_local is allocated with num_local_attrs slots; this returns whatever name has been
	 * stored at position i.
	 */
	@Override
	public final String getNameOfLocalAttr(int i) {
		return occurs_local[i];
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:instanceDcl";
	}

	/**
	 * With a redex, the origin records both this node and the redex; without one, only this node
	 * is recorded. Each decorable child is forced and duplicated with a null redex and the same
	 * notes, while token children are shared as stored.
	 */
	@Override
	public NAGDcl duplicate(final Node redex, final ConsCell notes) {
		NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PinstanceDcl(oi, childKeyword, this.getChild_cl().duplicate(null, notes), childArrow, this.getChild_id().duplicate(null, notes), this.getChild_ty().duplicate(null, notes), childLCurly, this.getChild_body().duplicate(null, notes), childRCurly);
	}

	/**
	 * Shallow copy that swaps only the origin; the children are passed as stored, so unforced
	 * thunks stay unforced and are shared by both nodes.
	 */
	@Override
	public NAGDcl updateOriginInfo(final NOriginInfo oi) {
		return new PinstanceDcl(oi, childKeyword, child_cl, childArrow, child_id, child_ty, childLCurly, child_body, childRCurly);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:AGDcl");
	}

	/**
	 * Installs every equation of this production into the static tables; it has to run before any
	 * node of this kind is decorated, because the tables start empty. Each collection attribute is
	 * created if absent before its base or piece is added, so the blocks work in any order.
	 */
	static void initProductionAttributeDefinitions() {
		// Joins the children's unparse strings around the fixed text. For a constraint list Eq a,
		// class Eq, type [a] and body x, the result is instance Eq a => Eq [a], a newline, an
		// opening brace, a newline, x, a newline and a closing brace.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new StringCatter(new StringCatter("instance "), new StringCatter((StringCatter) context.childDecorated(1).synthesized(silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_ConstraintList), new StringCatter(new StringCatter(" => "), new StringCatter((StringCatter) context.childDecorated(3).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameType), new StringCatter(new StringCatter(" "), new StringCatter((StringCatter) context.childDecorated(4).synthesized(silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr), new StringCatter(new StringCatter("\n{\n"), new StringCatter((StringCatter) context.childDecorated(6).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_InstanceBody), new StringCatter("\n}")))))))));
			}

			// Each equation's getSourceLocation returns a fixed location record for where that
			// equation is defined; the numbers are constants and do not depend on the node being
			// decorated.
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/InstanceDcl.sv", Integer.valueOf(8), Integer.valueOf(16), Integer.valueOf(8), Integer.valueOf(95), Integer.valueOf(300), Integer.valueOf(379));
			}
		};

		// Full name of the class as resolved by the class-name child's lookupType; the definition,
		// the constraint position, the frame and the orphan warnings all read this local.
		localAttributes[Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_instanceDcl] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup) context.childDecorated(3).synthesized(Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QNameType)).synthesized(Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup);
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/InstanceDcl.sv", Integer.valueOf(10), Integer.valueOf(31), Integer.valueOf(10), Integer.valueOf(53), Integer.valueOf(414), Integer.valueOf(436));
			}
		};

		// The free type variables of the instance type; they are handed on as the variables bound
		// by this instance, to the instance definition and to the constraint list's position.
		localAttributes[Init.silver_compiler_definition_core_boundVars__ON__silver_compiler_definition_core_instanceDcl] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(4).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_syntax_TypeExpr);
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/InstanceDcl.sv", Integer.valueOf(11), Integer.valueOf(34), Integer.valueOf(11), Integer.valueOf(50), Integer.valueOf(472), Integer.valueOf(488));
			}
		};

		// The declaration found by the class-name lookup, kept as a decorated local so that it can
		// receive the inherited givenInstanceType set just below before isClass, superContexts or
		// classMembers are read from it.
		localAttributes[Init.silver_compiler_definition_core_dcl__ON__silver_compiler_definition_core_instanceDcl] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup) context.childDecorated(3).synthesized(Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QNameType)).synthesized(Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup);
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/InstanceDcl.sv", Integer.valueOf(12), Integer.valueOf(32), Integer.valueOf(12), Integer.valueOf(49), Integer.valueOf(522), Integer.valueOf(539));
			}
		};
		// The declaration is told which type this instance is for, namely the instance type
		// child's typerep, copied for attribute access.
		localInheritedAttributes[Init.silver_compiler_definition_core_dcl__ON__silver_compiler_definition_core_instanceDcl][silver.compiler.definition.env.Init.silver_compiler_definition_env_givenInstanceType__ON__silver_compiler_definition_env_TypeDclInfo] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new OriginContext(context.getNode(), null).attrAccessCopy((NType) context.childDecorated(4).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr));
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/InstanceDcl.sv", Integer.valueOf(13), Integer.valueOf(26), Integer.valueOf(13), Integer.valueOf(36), Integer.valueOf(567), Integer.valueOf(577));
			}
		};

		// Superclass contexts are only taken when the class was found and the instance's own constraints have no type error.
		localAttributes[Init.silver_compiler_definition_core_superContexts__ON__silver_compiler_definition_core_instanceDcl] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// superContexts folds the chosen list with foldContexts. The guard is found AND
				// NOT isTypeError, where isTypeError is read from folding the constraint list's
				// own contexts. Example: found true and no type error select dcl's superContexts;
				// an unknown class or an ill-typed constraint selects the empty list instead.
				return ((NodeFactory) Util.uncheckedCast(silver.compiler.definition.env.Init.global_foldContexts.eval())).invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk<>(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							return ((Boolean) new Isilver_core_HeytingAlgebra_Boolean().getMember_conj().invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk<>(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup) context.childDecorated(3).synthesized(Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QNameType)).synthesized(Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameLookup);
									}
								}), new Thunk<>(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return new Isilver_core_HeytingAlgebra_Boolean().getMember_not().invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk<>(new Thunk.Evaluable<Object>() {
												@Override
												public final Object eval() {
													// The constraint list's contexts are folded and
													// decorated here with no inherited attributes, only
													// to read isTypeError; this is a separate tree from
													// the superContexts local itself.
													return ((Decorable) ((NodeFactory) Util.uncheckedCast(silver.compiler.definition.env.Init.global_foldContexts.eval())).invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(1, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_type_syntax_ConstraintList)}, null)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_isTypeError__ON__silver_compiler_definition_env_Contexts);
												}
											})}, null);
									}
								})}, null)).booleanValue()
									? context.localDecorated(Init.silver_compiler_definition_core_dcl__ON__silver_compiler_definition_core_instanceDcl).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_superContexts__ON__silver_compiler_definition_env_TypeDclInfo)
									: ConsCell.nil;
						}
					})}, null);
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/InstanceDcl.sv", Integer.valueOf(16), Integer.valueOf(4), Integer.valueOf(16), Integer.valueOf(113), Integer.valueOf(625), Integer.valueOf(734));
			}
		};
		// The superclass contexts are checked in the body's environment, read from child 6's
		// inherited env, and not in the declaration's own env.
		localInheritedAttributes[Init.silver_compiler_definition_core_superContexts__ON__silver_compiler_definition_core_instanceDcl][silver.compiler.definition.env.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_env_Contexts] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(6).inherited(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_InstanceBody);
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/InstanceDcl.sv", Integer.valueOf(17), Integer.valueOf(22), Integer.valueOf(17), Integer.valueOf(30), Integer.valueOf(758), Integer.valueOf(766));
			}
		};
		// config is passed straight through from this declaration to the superContexts local.
		localInheritedAttributes[Init.silver_compiler_definition_core_superContexts__ON__silver_compiler_definition_core_instanceDcl][silver.compiler.definition.env.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_env_Contexts] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_AGDcl);
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/InstanceDcl.sv", Integer.valueOf(18), Integer.valueOf(25), Integer.valueOf(18), Integer.valueOf(35), Integer.valueOf(793), Integer.valueOf(803));
			}
		};
		// The grammar name is passed through unchanged so the superclass contexts know which
		// grammar they belong to.
		localInheritedAttributes[Init.silver_compiler_definition_core_superContexts__ON__silver_compiler_definition_core_instanceDcl][Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_env_Contexts] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/InstanceDcl.sv", Integer.valueOf(19), Integer.valueOf(30), Integer.valueOf(19), Integer.valueOf(45), Integer.valueOf(835), Integer.valueOf(850));
			}
		};
		// compiledGrammars is passed through unchanged from the declaration.
		localInheritedAttributes[Init.silver_compiler_definition_core_superContexts__ON__silver_compiler_definition_core_instanceDcl][silver.compiler.definition.env.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_env_Contexts] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_AGDcl);
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/InstanceDcl.sv", Integer.valueOf(20), Integer.valueOf(35), Integer.valueOf(20), Integer.valueOf(55), Integer.valueOf(887), Integer.valueOf(907));
			}
		};

		localAttributes[Init.silver_compiler_definition_core_InstanceDcl_sv_23_8_myFlow__ON__silver_compiler_definition_core_instanceDcl] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Searches the compiled-grammar tree for this grammar's name, takes the first
				// result and reads its grammarFlowTypes; it relies on the search returning at
				// least one root.
				return ((DecoratedNode) Util.uncheckedCast(Phead.invoke(new OriginContext(context.getNode(), null), new Thunk<>(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							return PsearchEnvTree.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl), context.contextInheritedLazy(Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_AGDcl));
						}
					})))).inherited(silver.compiler.driver.util.Init.silver_compiler_definition_env_grammarFlowTypes__ON__silver_compiler_driver_util_RootSpec);
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/InstanceDcl.sv", Integer.valueOf(23), Integer.valueOf(38), Integer.valueOf(23), Integer.valueOf(113), Integer.valueOf(966), Integer.valueOf(1041));
			}
		};

		localAttributes[Init.silver_compiler_definition_core_InstanceDcl_sv_24_8_myProds__ON__silver_compiler_definition_core_instanceDcl] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Same search as myFlow, repeated here, but this reads the root's
				// productionFlowGraphs instead of its flow types.
				return ((DecoratedNode) Util.uncheckedCast(Phead.invoke(new OriginContext(context.getNode(), null), new Thunk<>(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							return PsearchEnvTree.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl), context.contextInheritedLazy(Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_AGDcl));
						}
					})))).inherited(silver.compiler.driver.util.Init.silver_compiler_definition_env_productionFlowGraphs__ON__silver_compiler_driver_util_RootSpec);
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/InstanceDcl.sv", Integer.valueOf(24), Integer.valueOf(46), Integer.valueOf(24), Integer.valueOf(125), Integer.valueOf(1089), Integer.valueOf(1168));
			}
		};

		localAttributes[Init.silver_compiler_definition_core_InstanceDcl_sv_26_8_myFlowGraph__ON__silver_compiler_definition_core_instanceDcl] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Builds a standalone flow graph from the body's flowDefs, the declaration's env,
				// myProds and myFlow. The locals are passed as lazies, so the grammar searches
				// only run if this graph is actually demanded.
				return PconstructAnonymousGraph.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(6, silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowDefs__ON__silver_compiler_definition_core_InstanceBody), context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl), context.localAsIsLazy(Init.silver_compiler_definition_core_InstanceDcl_sv_24_8_myProds__ON__silver_compiler_definition_core_instanceDcl), context.localAsIsLazy(Init.silver_compiler_definition_core_InstanceDcl_sv_23_8_myFlow__ON__silver_compiler_definition_core_instanceDcl));
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/InstanceDcl.sv", Integer.valueOf(26), Integer.valueOf(41), Integer.valueOf(26), Integer.valueOf(105), Integer.valueOf(1212), Integer.valueOf(1276));
			}
		};
		localInheritedAttributes[Init.silver_compiler_definition_core_superContexts__ON__silver_compiler_definition_core_instanceDcl][Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_env_Contexts] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The frame for the superclass contexts is a global expression context built from
				// fName, the folded body frameContexts, the instance type, myFlowGraph and the
				// grammar name. The body's frameContexts in turn include this local's own
				// contexts, so the context list is wrapped in a Thunk and built only when needed.
				return new PglobalExprContext(false, context.localAsIsLazy(Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_instanceDcl), new Thunk(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							return ((NodeFactory) Util.uncheckedCast(silver.compiler.definition.env.Init.global_foldContexts.eval())).invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk<>(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return context.childDecorated(6).inherited(Init.silver_compiler_definition_core_frameContexts__ON__silver_compiler_definition_core_InstanceBody);
									}
								})}, null);
						}
					}), context.childDecoratedSynthesizedLazy(4, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr), context.localAsIsLazy(Init.silver_compiler_definition_core_InstanceDcl_sv_26_8_myFlowGraph__ON__silver_compiler_definition_core_instanceDcl), context.contextInheritedLazy(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl));
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/InstanceDcl.sv", Integer.valueOf(27), Integer.valueOf(24), Integer.valueOf(27), Integer.valueOf(138), Integer.valueOf(1302), Integer.valueOf(1416));
			}
		};

		// The shared defs collection is created on first use, then its base is set, which makes
		// this production's contribution a one-element list.
		if (synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl] == null) {
			synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl] = new CAdefs(Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl);
		}
		((CollectionAttribute) synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl]).setBase(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The single definition records the grammar name, the class name's location,
				// fName, boundVars, the constraint list's contexts, the instance type and the
				// body's definedMembers, each passed lazily so nothing is evaluated until the
				// definition is inspected.
				return new ConsCell(new Thunk<>(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							return PinstDef.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl), context.childDecoratedSynthesizedLazy(3, Init.silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_QNameType), context.localAsIsLazy(Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_instanceDcl), context.localAsIsLazy(Init.silver_compiler_definition_core_boundVars__ON__silver_compiler_definition_core_instanceDcl), context.childDecoratedSynthesizedLazy(1, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_type_syntax_ConstraintList), context.childDecoratedSynthesizedLazy(4, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr), context.childDecoratedSynthesizedLazy(6, Init.silver_compiler_definition_env_definedMembers__ON__silver_compiler_definition_core_InstanceBody));
						}
					}), ConsCell.nil);
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/InstanceDcl.sv", Integer.valueOf(29), Integer.valueOf(14), Integer.valueOf(29), Integer.valueOf(116), Integer.valueOf(1433), Integer.valueOf(1535));
			}
		});

		// Every errors piece below repeats this create-if-null guard, so whichever block runs
		// first creates the collection and each later block only appends its piece.
		if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null) {
			synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
		}
		((CollectionAttribute) synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).addPiece(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// First errors piece: the errors synthesized by the class-name lookup are passed
				// through unchanged.
				return new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup) context.childDecorated(3).synthesized(Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QNameType)).synthesized(Init.silver_langutil_errors__ON__silver_compiler_definition_core_QNameLookup);
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/InstanceDcl.sv", Integer.valueOf(31), Integer.valueOf(16), Integer.valueOf(31), Integer.valueOf(36), Integer.valueOf(1554), Integer.valueOf(1574));
			}
		});

		if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null) {
			synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
		}
		((CollectionAttribute) synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).addPiece(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// No error when the name was not found, which the lookup piece already covers, or
				// when the found declaration is a class. Example: found true and isClass false
				// make the disjunction false, so one error is attached to the class-name child,
				// reading the name followed by is not a type class.
				return ((Boolean) new Isilver_core_HeytingAlgebra_Boolean().getMember_disj().invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk<>(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return new Isilver_core_HeytingAlgebra_Boolean().getMember_not().invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk<>(new Thunk.Evaluable<Object>() {
										@Override
										public final Object eval() {
											return new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup) context.childDecorated(3).synthesized(Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QNameType)).synthesized(Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameLookup);
										}
									})}, null);
							}
						}), new Thunk<>(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return context.localDecorated(Init.silver_compiler_definition_core_dcl__ON__silver_compiler_definition_core_instanceDcl).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_isClass__ON__silver_compiler_definition_env_TypeDclInfo);
							}
						})}, null)).booleanValue() ? ConsCell.nil : new ConsCell(new Thunk<>(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(3), new Thunk<>(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(3, Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QNameType), new StringCatter(" is not a type class.")}, null);
									}
								}));
						}
					}), ConsCell.nil);
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/InstanceDcl.sv", Integer.valueOf(33), Integer.valueOf(4), Integer.valueOf(34), Integer.valueOf(64), Integer.valueOf(1596), Integer.valueOf(1707));
			}
		});

		if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null) {
			synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
		}
		// More than one matching instance for a well-typed instance type means overlapping instances.
		((CollectionAttribute) synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).addPiece(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Both conditions must hold: the instance type is not an error type, and
				// getInstanceDcl finds more than 1 match for fName and that type in the
				// declaration's env. Example: 0 or 1 matches give the empty list, while 2 give one
				// error on the class-name child naming the unparsed class and type separated by a
				// space.
				return ((Boolean) new Isilver_core_HeytingAlgebra_Boolean().getMember_conj().invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk<>(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return new Isilver_core_HeytingAlgebra_Boolean().getMember_not().invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk<>(new Thunk.Evaluable<Object>() {
										@Override
										public final Object eval() {
											// The typerep is copied and decorated with no
											// inherited attributes only to read isError, so an
											// ill-typed instance skips the overlap check.
											return ((Decorable) new OriginContext(context.getNode(), null).attrAccessCopy((NType) context.childDecorated(4).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr))).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_isError__ON__silver_compiler_definition_type_Type);
										}
									})}, null);
							}
						}), new Thunk<>(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return new Isilver_core_Ord_Integer().getMember_gt().invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk<>(new Thunk.Evaluable<Object>() {
										@Override
										public final Object eval() {
											return ((NodeFactory) Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk<>(new Thunk.Evaluable<Object>() {
													@Override
													public final Object eval() {
														// The count is taken over whatever getInstanceDcl
														// returns for this class name and type in the
														// declaration's env, with length applied to that
														// list.
														return PgetInstanceDcl.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_instanceDcl), context.childDecoratedSynthesizedLazy(4, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr), context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl));
													}
												})}, null);
										}
									}), 1}, null);
							}
						})}, null)).booleanValue() ? new ConsCell(new Thunk<>(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(3), new Thunk<>(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter("Overlapping instances exist for "), new Thunk<>(new Thunk.Evaluable<Object>() {
												@Override
												public final Object eval() {
													return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(3, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameType), new Thunk<>(new Thunk.Evaluable<Object>() {
															@Override
															public final Object eval() {
																return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter(" "), context.childDecoratedSynthesizedLazy(4, silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr)}, null);
															}
														})}, null);
												}
											})}, null);
									}
								}));
						}
					}), ConsCell.nil) : ConsCell.nil;
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/InstanceDcl.sv", Integer.valueOf(36), Integer.valueOf(4), Integer.valueOf(38), Integer.valueOf(11), Integer.valueOf(1729), Integer.valueOf(1921));
			}
		});

		if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null) {
			synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
		}
		// Orphaned instance warnings: a skolem instance type is a default instance, anything else is checked against the type's grammar too.
		((CollectionAttribute) synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).addPiece(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// matchExpr holds the instance type. The pattern code below decorates it and walks
				// its forwards looking for a skolem type; any other shape falls back to matchFail,
				// the general orphan check.
				return new Thunk<>(new Thunk.Evaluable<ConsCell>() {
					@Override
					public final ConsCell eval() {
						final Thunk<NType> matchExpr = new Thunk<>(new Thunk.Evaluable<NType>() {
							@Override
							public final NType eval() {
								return new OriginContext(context.getNode(), null).attrAccessCopy((NType) context.childDecorated(4).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr));
							}
						});
						return (ConsCell) new Thunk<>(new Thunk.Evaluable<ConsCell>() {
							@Override
							public final ConsCell eval() {
								// General orphan check: warn when the class was found and the
								// current grammar is not exported by the grammar list made of the
								// class declaration's source grammar followed by the source
								// grammars of the type declarations getTypeDcl finds for the
								// instance type's typeName. Otherwise, the empty list.
								final Thunk<ConsCell> matchFail = new Thunk<>(new Thunk.Evaluable<ConsCell>() {
									@Override
									public final ConsCell eval() {
										return (ConsCell) new Thunk<>(new Thunk.Evaluable<ConsCell>() {
											@Override
											public final ConsCell eval() {
												new Thunk<>(new Thunk.Evaluable<ConsCell>() {
													@Override
													public final ConsCell eval() {
														return (ConsCell) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:definition:core:InstanceDcl.sv:40:4\n")));
													}
												});
												return ((Boolean) new Thunk<>(new Thunk.Evaluable<Boolean>() {
													@Override
													public final Boolean eval() {
														final Thunk<NType> matchType = new Thunk<>(new Thunk.Evaluable<NType>() {
															@Override
															public final NType eval() {
																return (NType) matchExpr.eval();
															}
														});
														// found guards the check, so an unknown class name
														// never produces an orphan warning; only the lookup
														// error from the first piece reports it.
														return (Boolean) new Isilver_core_HeytingAlgebra_Boolean().getMember_conj().invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk<>(new Thunk.Evaluable<Object>() {
																@Override
																public final Object eval() {
																	return ((NQNameLookup) new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup) context.childDecorated(3).synthesized(Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QNameType))).synthesized(Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameLookup);
																}
															}), new Thunk<>(new Thunk.Evaluable<Object>() {
																@Override
																public final Object eval() {
																	return new Isilver_core_HeytingAlgebra_Boolean().getMember_not().invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk<>(new Thunk.Evaluable<Object>() {
																			@Override
																			public final Object eval() {
																				return PisExportedBy.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl), new ConsCell(new Thunk<>(new Thunk.Evaluable<Object>() {
																						@Override
																						public final Object eval() {
																							// dcl is turned back into the undecorated term so
																							// that its sourceGrammar annotation can be read;
																							// this grammar heads the list passed to
																							// isExportedBy.
																							return ((AsourceGrammar) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context.localDecoratedLazy(Init.silver_compiler_definition_core_dcl__ON__silver_compiler_definition_core_instanceDcl)))).getAnno_silver_compiler_definition_env_sourceGrammar();
																						}
																					}), new Thunk<>(new Thunk.Evaluable<Object>() {
																						@Override
																						public final Object eval() {
																							// map turns each type declaration into its source
																							// grammar. If getTypeDcl finds nothing, the list
																							// holds only the class's grammar, so the check then
																							// depends on that grammar alone.
																							return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] {new NodeFactory<StringCatter>() {
																									@Override
																									public final StringCatter invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
																										return ((AsourceGrammar) Util.demandIndex(args, 0)).getAnno_silver_compiler_definition_env_sourceGrammar();
																									}

																									@Override
																									public final TypeRep getType() {
																										return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:definition:env:TypeDclInfo")), new BaseTypeRep("String"));
																									}

																									@Override
																									public final String toString() {
																										return "lambda at silver:compiler:definition:core:InstanceDcl.sv:48:35";
																									}
																								}, new Thunk<>(new Thunk.Evaluable<Object>() {
																									@Override
																									public final Object eval() {
																										return PgetTypeDcl.invoke(new OriginContext(context.getNode(), null), new Thunk<>(new Thunk.Evaluable<Object>() {
																												@Override
																												public final Object eval() {
																													// The type name used for the declaration lookup
																													// comes from decorating the matched type with no
																													// inherited attributes and reading typeName.
																													return ((NType) matchType.eval()).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type);
																												}
																											}), context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl));
																									}
																								})}, null);
																						}
																					})), context.contextInheritedLazy(Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_AGDcl));
																			}
																		})}, null);
																}
															})}, null);
													}
												}).eval()).booleanValue() ? (ConsCell) new Thunk<>(new Thunk.Evaluable<ConsCell>() {
													@Override
													public final ConsCell eval() {
														final Thunk<NType> matchType = new Thunk<>(new Thunk.Evaluable<NType>() {
															@Override
															public final NType eval() {
																return (NType) matchExpr.eval();
															}
														});
														return new ConsCell(new Thunk<>(new Thunk.Evaluable<Object>() {
															@Override
															public final Object eval() {
																// The warning is attached to the whole declaration,
																// not to the class-name child as the errors are. Its
																// message is Orphaned instance declaration for, then
																// fName, a space and the pretty-printed instance
																// type.
																return PwrnFromOrigin.invoke(new OriginContext(context.getNode(), null), context, new Thunk<>(new Thunk.Evaluable<Object>() {
																		@Override
																		public final Object eval() {
																			return new StringCatter(new StringCatter("Orphaned instance declaration for "), new StringCatter((StringCatter) context.localAsIs(Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_instanceDcl), new StringCatter(new StringCatter(" "), PprettyType.invoke(new OriginContext(context.getNode(), null), matchType))));
																		}
																	}));
															}
														}), ConsCell.nil);
													}
												}).eval() : ConsCell.nil;
											}
										}).eval();
									}
								});
								// Loop over the decorated instance type. A skolem type takes the
								// default-instance branch. A node with a forward is replaced by
								// its forward and tested again, and a node without one ends in
								// matchFail. Each pass either returns or moves one forward step,
								// so a finite forward chain always ends the loop.
								return new PatternLazy<DecoratedNode, ConsCell>() {
									@Override
									public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
										while (true) {
											final DecoratedNode scrutinee = scrutineeIter;
											final Node scrutineeNode = scrutinee.getNode();
											// Default-instance case: warn when the class was found
											// and the current grammar is not exported by the
											// class's source grammar alone. If that test is false,
											// matchFail runs instead, so a skolem instance can
											// still get the ordinary orphan warning.
											if (scrutineeNode instanceof PskolemType) {
												new Thunk<>(new Thunk.Evaluable<NTyVar>() {
													@Override
													public final NTyVar eval() {
														return (NTyVar) scrutinee.childAsIs(0);
													}
												});
												return (ConsCell) new Thunk<>(new Thunk.Evaluable<ConsCell>() {
													@Override
													public final ConsCell eval() {
														final Thunk<ConsCell> skolemMatchFail = new Thunk<>(new Thunk.Evaluable<ConsCell>() {
															@Override
															public final ConsCell eval() {
																return (ConsCell) matchFail.eval();
															}
														});
														return ((Boolean) new Isilver_core_HeytingAlgebra_Boolean().getMember_conj().invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk<>(new Thunk.Evaluable<Object>() {
																@Override
																public final Object eval() {
																	return new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup) context.childDecorated(3).synthesized(Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QNameType)).synthesized(Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameLookup);
																}
															}), new Thunk<>(new Thunk.Evaluable<Object>() {
																@Override
																public final Object eval() {
																	return new Isilver_core_HeytingAlgebra_Boolean().getMember_not().invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk<>(new Thunk.Evaluable<Object>() {
																			@Override
																			public final Object eval() {
																				// Unlike the general check, the grammar list here
																				// holds only the class declaration's source grammar,
																				// with no grammars taken from the type.
																				return PisExportedBy.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl), new ConsCell(new Thunk<>(new Thunk.Evaluable<Object>() {
																						@Override
																						public final Object eval() {
																							return ((AsourceGrammar) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context.localDecoratedLazy(Init.silver_compiler_definition_core_dcl__ON__silver_compiler_definition_core_instanceDcl)))).getAnno_silver_compiler_definition_env_sourceGrammar();
																						}
																					}), ConsCell.nil), context.contextInheritedLazy(Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_AGDcl));
																			}
																		})}, null);
																}
															})}, null)).booleanValue() ? new ConsCell(new Thunk<>(new Thunk.Evaluable<Object>() {
																@Override
																public final Object eval() {
																	// The default-instance message is Orphaned default
																	// instance declaration for, followed by fName, with
																	// no type text after it.
																	return PwrnFromOrigin.invoke(new OriginContext(context.getNode(), null), context, new Thunk<>(new Thunk.Evaluable<Object>() {
																			@Override
																			public final Object eval() {
																				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter("Orphaned default instance declaration for "), context.localAsIsLazy(Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_instanceDcl)}, null);
																			}
																		}));
																}
															}), ConsCell.nil) : skolemMatchFail.eval();
													}
												}).eval();
											}
											// Only non-skolem nodes reach here; a node that does
											// not forward cannot become a skolem type, so the
											// general check decides the result.
											if (!scrutineeIter.getNode().hasForward()) {
												return (ConsCell) matchFail.eval();
											}
											// Step to the forwarded node and retry the skolem test
											// on it.
											scrutineeIter = scrutineeIter.forward();
										}
									}
								}.eval(context, ((NType) matchExpr.eval()).decorate(context, (Lazy[]) null, (Lazy) null));
							}
						}).eval();
					}
				}).eval();
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/InstanceDcl.sv", Integer.valueOf(40), Integer.valueOf(4), Integer.valueOf(52), Integer.valueOf(7), Integer.valueOf(1943), Integer.valueOf(2650));
			}
		});

		childInheritedAttributes[1][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_constraintPos__ON__silver_compiler_definition_type_syntax_ConstraintList] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Tells the constraint list it sits on an instance: an instance context made of
				// fName and the instance type, plus boundVars and the grammar name. Both
				// constructed nodes get a new construction origin.
				return new PinstancePos(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PinstContext(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.localAsIsLazy(Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_instanceDcl), context.childDecoratedSynthesizedLazy(4, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr)), context.localAsIsLazy(Init.silver_compiler_definition_core_boundVars__ON__silver_compiler_definition_core_instanceDcl), context.contextInheritedLazy(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl));
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/InstanceDcl.sv", Integer.valueOf(54), Integer.valueOf(21), Integer.valueOf(54), Integer.valueOf(106), Integer.valueOf(2676), Integer.valueOf(2761));
			}
		};

		((CollectionAttribute) localAttributes[Init.silver_compiler_definition_core_headPreDefs__ON__silver_compiler_definition_core_instanceDcl]).setBase(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The base of headPreDefs is the empty list; this collection forms the new scope
				// placed over the declaration's env for the constraint list.
				return ConsCell.nil;
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/InstanceDcl.sv", Integer.valueOf(57), Integer.valueOf(17), Integer.valueOf(57), Integer.valueOf(19), Integer.valueOf(2834), Integer.valueOf(2836));
			}
		});

		((CollectionAttribute) localAttributes[Init.silver_compiler_definition_core_headDefs__ON__silver_compiler_definition_core_instanceDcl]).setBase(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// headDefs starts from the constraint list's defs, so names introduced by the
				// constraints become visible in the scope the body receives.
				return context.childDecorated(1).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_type_syntax_ConstraintList);
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/InstanceDcl.sv", Integer.valueOf(60), Integer.valueOf(14), Integer.valueOf(60), Integer.valueOf(21), Integer.valueOf(2903), Integer.valueOf(2910));
			}
		});

		((CollectionAttribute) localAttributes[Init.silver_compiler_definition_core_headDefs__ON__silver_compiler_definition_core_instanceDcl]).addPiece(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// headDefs also gains a current-instance definition from the grammar name, the
				// class name's location, fName and the instance type, appended after the
				// constraint list's defs.
				return new ConsCell(new Thunk<>(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							return PcurrentInstDef.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl), context.childDecoratedSynthesizedLazy(3, Init.silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_QNameType), context.localAsIsLazy(Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_instanceDcl), context.childDecoratedSynthesizedLazy(4, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr));
						}
					}), ConsCell.nil);
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/InstanceDcl.sv", Integer.valueOf(61), Integer.valueOf(14), Integer.valueOf(61), Integer.valueOf(78), Integer.valueOf(2926), Integer.valueOf(2990));
			}
		});

		childInheritedAttributes[1][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_ConstraintList] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The constraint list's env is a new scope of headPreDefs over the declaration's
				// env; the class name and type read this same env back from child 1.
				return new PnewScopeEnv(false, context.localAsIsLazy(Init.silver_compiler_definition_core_headPreDefs__ON__silver_compiler_definition_core_instanceDcl), context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl));
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/InstanceDcl.sv", Integer.valueOf(63), Integer.valueOf(11), Integer.valueOf(63), Integer.valueOf(44), Integer.valueOf(3006), Integer.valueOf(3039));
			}
		};

		childInheritedAttributes[3][Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QNameType] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The class name is resolved in the env the constraint list received, read back
				// from child 1 rather than rebuilt, so the header parts share one scope.
				return context.childDecorated(1).inherited(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_ConstraintList);
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/InstanceDcl.sv", Integer.valueOf(64), Integer.valueOf(11), Integer.valueOf(64), Integer.valueOf(17), Integer.valueOf(3052), Integer.valueOf(3058));
			}
		};

		childInheritedAttributes[4][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_TypeExpr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The instance type expression gets the same env as the class name, read back from
				// the constraint list.
				return context.childDecorated(1).inherited(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_ConstraintList);
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/InstanceDcl.sv", Integer.valueOf(65), Integer.valueOf(11), Integer.valueOf(65), Integer.valueOf(17), Integer.valueOf(3071), Integer.valueOf(3077));
			}
		};

		childInheritedAttributes[6][Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_InstanceBody] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The body's env has three layers: the constraint list's occursDefs outermost,
				// then a new scope of headDefs, over the constraint list's env. So the body sees
				// the constraints' defs and the current instance on top of everything the header
				// saw.
				return new PoccursEnv(false, context.childDecoratedSynthesizedLazy(1, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_type_syntax_ConstraintList), new PnewScopeEnv(false, context.localAsIsLazy(Init.silver_compiler_definition_core_headDefs__ON__silver_compiler_definition_core_instanceDcl), new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return context.childDecorated(1).inherited(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_ConstraintList);
							}
						})));
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/InstanceDcl.sv", Integer.valueOf(67), Integer.valueOf(13), Integer.valueOf(67), Integer.valueOf(68), Integer.valueOf(3095), Integer.valueOf(3150));
			}
		};

		childInheritedAttributes[6][Init.silver_compiler_definition_core_className__ON__silver_compiler_definition_core_InstanceBody] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// className is computed directly from the lookup with the same expression as the
				// fName local, so both hold the same full name.
				return new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup) context.childDecorated(3).synthesized(Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QNameType)).synthesized(Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup);
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/InstanceDcl.sv", Integer.valueOf(68), Integer.valueOf(19), Integer.valueOf(68), Integer.valueOf(41), Integer.valueOf(3171), Integer.valueOf(3193));
			}
		};

		childInheritedAttributes[6][Init.silver_compiler_definition_core_instanceType__ON__silver_compiler_definition_core_InstanceBody] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The body is told the instance type as the type expression's typerep, copied for
				// attribute access.
				return new OriginContext(context.getNode(), null).attrAccessCopy((NType) context.childDecorated(4).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr));
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/InstanceDcl.sv", Integer.valueOf(69), Integer.valueOf(22), Integer.valueOf(69), Integer.valueOf(32), Integer.valueOf(3217), Integer.valueOf(3227));
			}
		};

		childInheritedAttributes[6][Init.silver_compiler_definition_core_expectedClassMembers__ON__silver_compiler_definition_core_InstanceBody] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The class's members come from dcl only when the lookup found the name. Otherwise
				// the list is empty, so an unknown class expects no members and dcl is not read.
				return ((Boolean) new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup) context.childDecorated(3).synthesized(Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QNameType)).synthesized(Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameLookup)).booleanValue() ? context.localDecorated(Init.silver_compiler_definition_core_dcl__ON__silver_compiler_definition_core_instanceDcl).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_classMembers__ON__silver_compiler_definition_env_TypeDclInfo) : ConsCell.nil;
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/InstanceDcl.sv", Integer.valueOf(70), Integer.valueOf(30), Integer.valueOf(70), Integer.valueOf(82), Integer.valueOf(3260), Integer.valueOf(3312));
			}
		};

		childInheritedAttributes[6][Init.silver_compiler_definition_core_frameContexts__ON__silver_compiler_definition_core_InstanceBody] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The body's frame contexts are superContexts' contexts followed by the constraint
				// list's contexts. Example: one superclass context S and constraints C1 and C2
				// give S, C1, C2, in that order.
				return ((NodeFactory) Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk<>(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							return context.localDecorated(Init.silver_compiler_definition_core_superContexts__ON__silver_compiler_definition_core_instanceDcl).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_env_Contexts);
						}
					}), context.childDecoratedSynthesizedLazy(1, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_type_syntax_ConstraintList)}, null);
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/InstanceDcl.sv", Integer.valueOf(71), Integer.valueOf(23), Integer.valueOf(71), Integer.valueOf(60), Integer.valueOf(3337), Integer.valueOf(3374));
			}
		};
	}

	/**
	 * Runtime descriptor for this production, used to rebuild nodes from an AST or a positional
	 * array and to report the production's name, signature, child count and child tables.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PinstanceDcl> {
		@Override
		public PinstanceDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Only enforced when Java assertions are enabled; the explicit name check below runs
			// in every case.
			assert annotationNames.length == annotationASTs.length;

			// Checks run in order: the requested type must unify with AGDcl, there must be exactly
			// 8 child ASTs, and there must be no annotations. The first mismatch throws
			// SilverError before any child is reified.
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:AGDcl");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:instanceDcl AST.");
			}
			if (childASTs.length != 8) {
				throw new SilverError("Production silver:compiler:definition:core:instanceDcl expected 8 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] { };
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:core:instanceDcl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			// Each child is reified against its declared type in child order. A failure is
			// rethrown as ChildReifyTraceException carrying the production name, child name, child
			// count and index; for example, a bad type expression reports ty at index 4.
			Object child1 = null;
			try {
				child1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Instance_kwd"), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:instanceDcl", "_G_7", 8, 0, e);
			}
			Object child2 = null;
			try {
				child2 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:ConstraintList"), childASTs[1]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:instanceDcl", "cl", 8, 1, e);
			}
			Object child3 = null;
			try {
				child3 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:CtxArrow_t"), childASTs[2]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:instanceDcl", "_G_5", 8, 2, e);
			}
			Object child4 = null;
			try {
				child4 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QNameType"), childASTs[3]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:instanceDcl", "id", 8, 3, e);
			}
			Object child5 = null;
			try {
				child5 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[4]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:instanceDcl", "ty", 8, 4, e);
			}
			Object child6 = null;
			try {
				child6 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:LCurly_t"), childASTs[5]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:instanceDcl", "_G_2", 8, 5, e);
			}
			Object child7 = null;
			try {
				child7 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:InstanceBody"), childASTs[6]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:instanceDcl", "body", 8, 6, e);
			}
			Object child8 = null;
			try {
				child8 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:RCurly_t"), childASTs[7]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:instanceDcl", "_G_0", 8, 7, e);
			}
			// The origin marks the node as built by reification and records the source AST and the
			// rules used.
			return new PinstanceDcl(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), child1, child2, child3, child4, child5, child6, child7, child8);
		}

		@Override
		public PinstanceDcl constructDirect(final Object[] children, final Object[] annos) {
			// Takes the children strictly by position 0 to 7 and ignores annos. An array shorter
			// than 8 throws ArrayIndexOutOfBoundsException, and the node gets a null origin and
			// isUniqueInvocation false.
			int counter = 0;
			final Object child1 = children[counter];
			counter++;
			final Object child2 = children[counter];
			counter++;
			final Object child3 = children[counter];
			counter++;
			final Object child4 = children[counter];
			counter++;
			final Object child5 = children[counter];
			counter++;
			final Object child6 = children[counter];
			counter++;
			final Object child7 = children[counter];
			counter++;
			final Object child8 = children[counter];
			counter++;
			counter = 0;
			return new PinstanceDcl(child1, child2, child3, child4, child5, child6, child7, child8);
		}

		@Override
		public String getName() {
			return "silver:compiler:definition:core:instanceDcl";
		}

		@Override
		public RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {
			return NAGDcl.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			// Signature text for diagnostics, showing the children in the same order as the
			// constructor parameters and child indices.
			return "top::AGDcl ::= 'instance' cl::ConstraintList '=>' id::QNameType ty::TypeExpr '{' body::InstanceBody '}' ";
		}

		@Override
		public int getChildCount() {
			// Must stay 8, the same as getNumberOfChildren and the length check in reify.
			return 8;
		}

		@Override
		public int getAnnoCount() {
			// The production takes no annotations, which matches the empty expected list in reify.
			return 0;
		}

		public String[] getOccursInh() {
			return PinstanceDcl.occurs_inh;
		}

		@Override
		public String[] getChildNames() {
			return PinstanceDcl.childNames;
		}

		@Override
		public String[] getChildTypes() {
			return PinstanceDcl.childTypes;
		}

		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return PinstanceDcl.childInheritedAttributes;
		}
	}

	@Override
	public RTTIManager.Prodleton<PinstanceDcl> getProdleton() {
		return prodleton;
	}

	/**
	 * A single shared descriptor returned by getProdleton for every node.
	 */
	public static final RTTIManager.Prodleton<PinstanceDcl> prodleton = new Prodleton();

	/**
	 * A shared factory for building nodes of this production by position through the NodeFactory
	 * interface.
	 */
	public static final NodeFactory<NAGDcl> factory = new Factory();

	public static final class Factory extends NodeFactory<NAGDcl> {
		@Override
		public final NAGDcl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Builds from positional children 0 to 7, with a fresh construction origin derived
			// from the caller's origin context; annotations are ignored.
			return new PinstanceDcl(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2], children[3], children[4], children[5], children[6], children[7]);
		}

		@Override
		public final AppTypeRep getType() {
			// Curried function type: FunctionTypeRep of arity 8 applied to the eight child types
			// in child order, then to AGDcl as the result. The order has to match the
			// constructor's parameters.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(8, new String[0]), new BaseTypeRep("silver:compiler:definition:core:Instance_kwd")), new BaseTypeRep("silver:compiler:definition:type:syntax:ConstraintList")), new BaseTypeRep("silver:compiler:definition:core:CtxArrow_t")), new BaseTypeRep("silver:compiler:definition:core:QNameType")), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new BaseTypeRep("silver:compiler:definition:core:LCurly_t")), new BaseTypeRep("silver:compiler:definition:core:InstanceBody")), new BaseTypeRep("silver:compiler:definition:core:RCurly_t")), new BaseTypeRep("silver:compiler:definition:core:AGDcl"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:core:instanceDcl";
		}
	}
}
