/*
 * Represents one statement of a do-block followed by the remaining statements, and defines how
 * that pair is unparsed, analysed and translated. Sets and lists are built bottom-up from the
 * binding child b and the remainder child rest, while the inherited sets boundVarEnv, recVars and
 * allBoundVars flow from this node down into rest. There are three translations. transform builds
 * an applicative map/ap chain when no bound variable is used later, and otherwise uses the
 * binding's own transform. recBody and recRes collect the statements of a recursive segment,
 * ending in a return of a nested pair. mdoTransform replaces that segment with a bind to an mfix
 * call plus let-bindings that unpack the pair. The equations live in static tables that stay null
 * until initProductionAttributeDefinitions fills them; Prodleton and Factory build nodes by
 * reflection or as a function value.
 */
package silver.compiler.extension.do_notation;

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
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.PannoExpr;
import silver.compiler.definition.core.PapplicationAnno;
import silver.compiler.definition.core.PapplicationExpr;
import silver.compiler.definition.core.PbaseExpr;
import silver.compiler.definition.core.PmkStrFunctionInvocation;
import silver.compiler.definition.core.Pname;
import silver.compiler.definition.core.PnameIdLower;
import silver.compiler.definition.core.PoneAnnoAppExprs;
import silver.compiler.definition.core.PoneAppExprs;
import silver.compiler.definition.core.PpresentAppExpr;
import silver.compiler.definition.core.PqNameCons;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.core.PqNameTypeCons;
import silver.compiler.definition.core.PqNameTypeId;
import silver.compiler.definition.core.PsnocAnnoAppExprs;
import silver.compiler.definition.core.TColonColon_t;
import silver.compiler.definition.core.TColon_t;
import silver.compiler.definition.core.TComma_t;
import silver.compiler.definition.core.TEqual_t;
import silver.compiler.definition.core.TGT_t;
import silver.compiler.definition.core.TIdLower_t;
import silver.compiler.definition.core.TIdUpper_t;
import silver.compiler.definition.core.TLCurly_t;
import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TLT_t;
import silver.compiler.definition.core.TRCurly_t;
import silver.compiler.definition.core.TRParen_t;
import silver.compiler.definition.core.TReturn_kwd;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.type.syntax.NTypeExpr;
import silver.compiler.definition.type.syntax.PappTypeExpr;
import silver.compiler.definition.type.syntax.PbTypeList;
import silver.compiler.definition.type.syntax.PnominalTypeExpr;
import silver.compiler.definition.type.syntax.PtypeListCons;
import silver.compiler.definition.type.syntax.PtypeListSingle;
import silver.compiler.extension.tuple.Pselect;
import silver.compiler.metatranslation.PmakeName;
import silver.compiler.modification.lambda_fn.PlambdaRHSCons;
import silver.compiler.modification.lambda_fn.PlambdaRHSElemIdTy;
import silver.compiler.modification.lambda_fn.PlambdaRHSNil;
import silver.compiler.modification.lambda_fn.Plambda_c;
import silver.compiler.modification.lambda_fn.Plambdap;
import silver.compiler.modification.lambda_fn.TArrow_t;
import silver.compiler.modification.lambda_fn.TLambda_kwd;
import silver.compiler.modification.let_fix.TLet_kwd;
import silver.core.Afst;
import silver.core.Asnd;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_ConvertiblePrim_Integer;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_HeytingAlgebra_Boolean;
import silver.core.Isilver_core_Length_List_a0;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.Isilver_core_Semiring_Integer;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PbogusLoc;
import silver.core.Pfoldl;
import silver.core.Pfoldr;
import silver.core.Pfoldr1;
import silver.core.PfromMaybe;
import silver.core.PgenInt;
import silver.core.PgetParsedOriginLocation;
import silver.core.Phead;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.core.Prange;
import silver.core.Ptail;
import silver.core.PzipWith;
import silver.util.treeset.Isilver_core_Semigroup_silver_util_treeset_Set_a0;
import silver.util.treeset.Pdifference;
import silver.util.treeset.Pintersect;
import silver.util.treeset.PisEmpty;
import silver.util.treeset.Punion;

public final class PconsDoBody extends NDoBody {
	/**
	 * Child index constants; they match the case labels 0 and 1 used by getChild, getChildLazy and
	 * the childDecorated(0) and childDecorated(1) calls in the equations.
	 */
	public static final int i_b = 0;
	public static final int i_rest = 1;
	public static final String[] childNames = { "b", "rest" };
	public static final String[] childTypes = { "silver:compiler:extension:do_notation:DoBinding", "silver:compiler:extension:do_notation:DoBody" };
	/**
	 * Sizes every per-local table below; this production defines equations for five locals:
	 * newRecVars, allRecVars, recVarName, recVarType and wrapUnpackRecBindings.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_do_notation_consDoBody;
	public static final String[] occurs_local = new String[PconsDoBody.num_local_attrs];
	/**
	 * Equation tables are static and shared by every instance, because each Lazy receives the
	 * decorated node as its context argument instead of capturing a particular node.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NDoBody.num_syn_attrs];
	/**
	 * One row per child: row 0 holds the inherited equations given to b and row 1 those given to
	 * rest. The static block sizes each row by its child's own nonterminal.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final boolean[] localDecorable = new boolean[PconsDoBody.num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[PconsDoBody.num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[PconsDoBody.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[PconsDoBody.num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NDoBody.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[PconsDoBody.num_local_attrs];
	public static final int[] childInhContextTypeVars = { -1 , -1  };
	public static final int[] localInhContextTypeVars = new int[PconsDoBody.num_local_attrs];


	static {
		// The rows must be allocated here before initProductionAttributeDefinitions writes into
		// them, since that method indexes into these arrays directly.
		PconsDoBody.childInheritedAttributes[0] = new Lazy[NDoBinding.num_inh_attrs];
		PconsDoBody.childInheritedAttributes[1] = new Lazy[NDoBody.num_inh_attrs];
	}
/**
 * Holds either an unforced thunk or the already demanded DoBinding. The getter stores the forced
 * result back, so later calls skip the Util.demand step.
 */
private Object child_b;
	public final NDoBinding getChild_b() {
		NDoBinding result = (NDoBinding) Util.demand(this.child_b);
		this.child_b = result;
		return result;
	}
/**
 * Same lazy-then-cached storage as child_b, for the remaining statements of the block.
 */
private Object child_rest;
	public final NDoBody getChild_rest() {
		NDoBody result = (NDoBody) Util.demand(this.child_rest);
		this.child_rest = result;
		return result;
	}
	/**
	 * Both children can be decorated; any index other than 0 or 1 reports false rather than
	 * throwing.
	 */
	public final boolean isChildDecorable(final int index) {
		switch(index) {
		case 0: return true;
		case 1: return true;
		default: return false;
		}
	}
	/**
	 * Forces the child through its caching getter, while getChildLazy below returns the stored
	 * field as is, possibly still a thunk.
	 */
	public final Object getChild(final int index) {
		switch(index) {
		case 0: return (NDoBinding) this.getChild_b();
		case 1: return (NDoBody) this.getChild_rest();
		default: return null;
		}
	}
	public final Object getChildLazy(final int index) {
		switch (index) {
		case 0: return this.child_b;
		case 1: return this.child_rest;
		default: return null;
		}
	}
	/**
	 * This production declares no decoration sites for its children, so every index yields null.
	 */
	public final Lazy getChildDecSite(final int index) {
		switch(index) {
		default: return null;
		}
	}
	public final int getNumberOfChildren() {
		return 2;
	}
	public final Lazy getSynthesized(final int index) {
		return PconsDoBody.synthesizedAttributes[index];
	}
	public final Lazy[] getLocalInheritedAttributes(final int key) {
		return PconsDoBody.localInheritedAttributes[key];
	}
	public final Lazy[] getChildInheritedAttributes(final int key) {
		return PconsDoBody.childInheritedAttributes[key];
	}
	/**
	 * Rebuilds an undecorated copy that keeps this node's origin and takes each child lazily from
	 * the decorated context, so neither child is forced here.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return new PconsDoBody(this.origin, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1));
	}
	/**
	 * No forwarding: every attribute this production answers is defined by its own equations, so
	 * evalForward must never be reached.
	 */
	public final boolean hasForward() {
		return false;
	}
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:extension:do_notation:consDoBody erroneously claimed to forward");
	}

	public final Lazy[] getForwardInheritedAttributes() {
		return PconsDoBody.forwardInheritedAttributes;
	}
	public final boolean getLocalIsForward(final int key) {
		return PconsDoBody.localIsForward[key];
	}
	public final boolean isLocalDecorable(final int key) {
		return PconsDoBody.localDecorable[key];
	}
	public final Lazy getLocal(final int key) {
		return PconsDoBody.localAttributes[key];
	}
	public final Lazy getLocalDecSite(final int key) {
		return PconsDoBody.localDecSites[key];
	}
	public final int getNumberOfLocalAttrs() {
		return PconsDoBody.num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int index) {
		return PconsDoBody.occurs_local[index];
	}

	/**
	 * Primary constructor. The other three fill in a false uniqueness flag, a null origin, or
	 * both, and delegate here.
	 */
	public PconsDoBody(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_b, final Object c_rest) {
		super(origin, isUniqueInvocation);
		this.child_b = c_b;
		this.child_rest = c_rest;
	}
	public PconsDoBody(final NOriginInfo origin, final Object c_b, final Object c_rest) {
		this(origin, false, c_b, c_rest);
	}
	public PconsDoBody(final boolean isUniqueInvocation, final Object c_b, final Object c_rest) {
		this(null, isUniqueInvocation, c_b, c_rest);
	}
	public PconsDoBody(final Object c_b, final Object c_rest) {
		this(null, c_b, c_rest);
	}

	public final String getName() { return "silver:compiler:extension:do_notation:consDoBody"; }
	/**
	 * Deep copy. The new node's origin records this node, plus the redex and notes when a redex is
	 * given. Both children are forced and duplicated with a null redex, so only the root of the
	 * copy carries redex information.
	 */
	public NDoBody duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PconsDoBody(oi, this.getChild_b().duplicate(null, notes), this.getChild_rest().duplicate(null, notes));
	}
	@Override
	public NDoBody updateOriginInfo(final NOriginInfo oi) {
		return new PconsDoBody(oi, this.child_b, this.child_rest);
	}
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:extension:do_notation:DoBody");
	}

/**
 * Singletons used by reflection (prodleton) and wherever the production is needed as a function
 * value (factory), such as the foldr in wrapUnpackRecBindings.
 */
public static final RTTIManager.Prodleton<PconsDoBody> prodleton = new Prodleton();

public static final NodeFactory<NDoBody> factory = new Factory();

public static final class Prodleton extends RTTIManager.Prodleton<PconsDoBody> {
	@Override
	@SuppressWarnings("unchecked")
	public final PconsDoBody reify(
			final NAST origAST, final ConsCell rules, final TypeRep resultType,
			final NAST[] childASTs,
			final String[] annotationNames, final NAST[] annotationASTs) {
		// Validates before building anything, in this order: the requested type must unify with
		// DoBody, exactly two child ASTs must be given, and no annotations may be present. Only
		// then are the children reified.
		assert(annotationNames.length == annotationASTs.length);

		final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:do_notation:DoBody");
		if (!TypeRep.unify(resultType, givenType)) {
			throw new SilverError("reify is constructing " + resultType.toString()
				+ ", but found " + givenType.toString()
				+ " production silver:compiler:extension:do_notation:consDoBody AST.");
		}

		if (childASTs.length != 2) {
			throw new SilverError("Production silver:compiler:extension:do_notation:consDoBody expected 2 child(ren), but got "
				+ childASTs.length + ".");
		}

		// The production has no annotations, so Arrays.equals against an empty array accepts only
		// an empty annotationNames list.
		final String[] expectedAnnotationNames = new String[]{};

		if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
			throw new SilverError("Production silver:compiler:extension:do_notation:consDoBody expected "
				+ Util.namesToString(expectedAnnotationNames, "no")
				+ " annotation(s), but got "
				+ Util.namesToString(annotationNames, "none") + ".");
		}

		// Each child is reified against its own expected nonterminal type. A SilverException is
		// rewrapped with the child name and its position (0 or 1 of 2) so a failure deep in the
		// AST can be traced back through this node.
		final Object c_b;
		try {
			c_b = Reflection.reify(
				rules,
				new BaseTypeRep("silver:compiler:extension:do_notation:DoBinding"),
				childASTs[0]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:extension:do_notation:consDoBody", "b", 2, 0, e);
		}
		final Object c_rest;
		try {
			c_rest = Reflection.reify(
				rules,
				new BaseTypeRep("silver:compiler:extension:do_notation:DoBody"),
				childASTs[1]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:extension:do_notation:consDoBody", "rest", 2, 1, e);
		}

		// The rebuilt node's origin points at the source AST and the rules, tagged as coming from
		// reification.
		return new PconsDoBody(
			// Reification/trace origin:
			new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT),
			c_b,
			c_rest);
	}

	@Override
	public PconsDoBody constructDirect(final Object[] children, final Object[] annotations) {
		// Children are read positionally, b then rest. The annotations argument is not read,
		// because the production declares none.
		int counter = 0;
		final Object c_b = children[counter];
		counter++;
		final Object c_rest = children[counter];
		counter++;
		counter = 0;
		return new PconsDoBody(c_b, c_rest);
	}

	@Override
	public final String getName() { return "silver:compiler:extension:do_notation:consDoBody"; }

	@Override
	public final RTTIManager.Nonterminalton<NDoBody> getNonterminalton() {
		return NDoBody.nonterminalton;
	}

	@Override
	public final String getTypeUnparse() { return "top::DoBody ::= b::DoBinding rest::DoBody "; }

	@Override
	public final int getChildCount() { return 2; }

	@Override
	public final int getAnnoCount() { return 0; }

	public String[] getOccursInh() { return PconsDoBody.occurs_inh; }

	@Override
	public String[] getChildNames() { return PconsDoBody.childNames; }

	@Override
	public String[] getChildTypes() { return PconsDoBody.childTypes; }

	@Override
	public Lazy[][] getChildInheritedAttributes() { return PconsDoBody.childInheritedAttributes; }
}

public final RTTIManager.Prodleton<PconsDoBody> getProdleton() { return PconsDoBody.prodleton; }

/**
 * Registers every attribute equation of this production into the static tables. Each entry is a
 * Lazy evaluated against the decorated node; getSourceLocation reports the grammar span that the
 * equation was written at.
 */
static void initProductionAttributeDefinitions() {
		// Joins the two unparses with one space. For example, if b unparses as "x <- e;" and rest
		// as "return x;", the result is "x <- e; return x;".
		PconsDoBody.synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_do_notation_DoBody] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return
					new StringCatter(((StringCatter)context.childDecorated(0).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_do_notation_DoBinding)), 
						new StringCatter(new StringCatter(" "), 
							((StringCatter)context.childDecorated(1).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_do_notation_DoBody))));
			}
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/do_notation/Syntax.sv",Integer.valueOf(107),Integer.valueOf(16),Integer.valueOf(107),Integer.valueOf(47),Integer.valueOf(3588),Integer.valueOf(3619));
			}
		};
		// Free variables of the whole binding chain: b's free variables, united with those of rest
		// that b does not itself bind. Example: b is `x <- f(y);` with freeVars {f, y} and
		// boundVars {x}, and rest.bindingFreeVars is {x, z}; the result is {f, y} ∪ {z} = {f, y,
		// z}. The difference is wrapped in a thunk, so rest's attribute is computed only when the
		// union demands it.
		PconsDoBody.synthesizedAttributes[Init.silver_compiler_extension_do_notation_bindingFreeVars__ON__silver_compiler_extension_do_notation_DoBody] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_silver_util_treeset_Set_a0().getMember_append())).invoke(new OriginContext(context.getNode(),null), new Object[] {
				context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_extension_do_notation_DoBinding), 
				new Thunk<Object>(new Thunk.Evaluable<Object>() {
						public Object eval() {

							return Pdifference.invoke(new OriginContext(context.getNode(),null), context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_extension_do_notation_bindingFreeVars__ON__silver_compiler_extension_do_notation_DoBody), context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_extension_do_notation_boundVars__ON__silver_compiler_extension_do_notation_DoBinding));

						}
						}
					)}, null);
			}
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/do_notation/Syntax.sv",Integer.valueOf(108),Integer.valueOf(24),Integer.valueOf(108),Integer.valueOf(86),Integer.valueOf(3645),Integer.valueOf(3707));
			}
		};
		// The chain is applicative only if b is, no variable bound by b is used anywhere later,
		// and rest is applicative. Example: `x <- e1; y <- e2(x);` gives b.boundVars {x}, which
		// intersects rest's free variables {e2, x}, so the result is false. The conjunctions take
		// thunks, so later operands are evaluated only when needed.
		PconsDoBody.synthesizedAttributes[Init.silver_compiler_extension_do_notation_isApplicative__ON__silver_compiler_extension_do_notation_DoBody] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return((NodeFactory)Util.uncheckedCast(new Isilver_core_HeytingAlgebra_Boolean().getMember_conj())).invoke(new OriginContext(context.getNode(),null), new Object[] {
				new Thunk<Object>(new Thunk.Evaluable<Object>() {
						public Object eval() {

							// The inner conjunction pairs b's own flag with the independence test;
							// the outer one then adds rest.isApplicative.
							return((NodeFactory)Util.uncheckedCast(new Isilver_core_HeytingAlgebra_Boolean().getMember_conj())).invoke(new OriginContext(context.getNode(),null), new Object[] {
							context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_extension_do_notation_isApplicative__ON__silver_compiler_extension_do_notation_DoBinding), 
							new Thunk<Object>(new Thunk.Evaluable<Object>() {
									public Object eval() {

										return PisEmpty.invoke(new OriginContext(context.getNode(),null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
												public Object eval() {

													return Pintersect.invoke(new OriginContext(context.getNode(),null), context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_extension_do_notation_boundVars__ON__silver_compiler_extension_do_notation_DoBinding), context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_extension_do_notation_bindingFreeVars__ON__silver_compiler_extension_do_notation_DoBody));

												}
												}
											));

									}
									}
								)}, null);

						}
						}
					), 
				context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_extension_do_notation_isApplicative__ON__silver_compiler_extension_do_notation_DoBody)}, null);
			}
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/do_notation/Syntax.sv",Integer.valueOf(110),Integer.valueOf(4),Integer.valueOf(111),Integer.valueOf(22),Integer.valueOf(3735),Integer.valueOf(3839));
			}
		};
		// Concatenates bindings in statement order, b's first; the transform equation turns this
		// list into nested lambda parameters.
		PconsDoBody.synthesizedAttributes[Init.silver_compiler_extension_do_notation_appBindings__ON__silver_compiler_extension_do_notation_DoBody] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(),null), new Object[] {
				context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_extension_do_notation_appBindings__ON__silver_compiler_extension_do_notation_DoBinding), 
				context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_extension_do_notation_appBindings__ON__silver_compiler_extension_do_notation_DoBody)}, null);
			}
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/do_notation/Syntax.sv",Integer.valueOf(112),Integer.valueOf(20),Integer.valueOf(112),Integer.valueOf(53),Integer.valueOf(3861),Integer.valueOf(3894));
			}
		};
		// Concatenated in the same statement order as appBindings. The transform equation pairs
		// the first expression with the outermost lambda through map and feeds the rest in through
		// ap, relying on that order.
		PconsDoBody.synthesizedAttributes[Init.silver_compiler_extension_do_notation_appExprs__ON__silver_compiler_extension_do_notation_DoBody] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(),null), new Object[] {
				context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_extension_do_notation_appExprs__ON__silver_compiler_extension_do_notation_DoBinding), 
				context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_extension_do_notation_appExprs__ON__silver_compiler_extension_do_notation_DoBody)}, null);
			}
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/do_notation/Syntax.sv",Integer.valueOf(113),Integer.valueOf(17),Integer.valueOf(113),Integer.valueOf(44),Integer.valueOf(3913),Integer.valueOf(3940));
			}
		};
		// The result expression is taken unchanged from rest, so it is ultimately supplied by
		// whichever production ends the chain.
		PconsDoBody.synthesizedAttributes[Init.silver_compiler_extension_do_notation_appResult__ON__silver_compiler_extension_do_notation_DoBody] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return(new OriginContext(context.getNode(),null)).attrAccessCopy(((NExpr)context.childDecorated(1).synthesized(Init.silver_compiler_extension_do_notation_appResult__ON__silver_compiler_extension_do_notation_DoBody)));
			}
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/do_notation/Syntax.sv",Integer.valueOf(114),Integer.valueOf(18),Integer.valueOf(114),Integer.valueOf(32),Integer.valueOf(3960),Integer.valueOf(3974));
			}
		};
		// Variables already in scope when rest starts are those b binds plus everything in scope
		// before this statement. Example: with {a} inherited and b binding {x}, rest receives {a,
		// x}. newRecVars depends on this set to tell a forward reference from a backward one.
		PconsDoBody.childInheritedAttributes[1][Init.silver_compiler_extension_do_notation_boundVarEnv__ON__silver_compiler_extension_do_notation_DoBody] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return Punion.invoke(new OriginContext(context.getNode(),null), context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_extension_do_notation_boundVars__ON__silver_compiler_extension_do_notation_DoBinding), context.contextInheritedLazy(Init.silver_compiler_extension_do_notation_boundVarEnv__ON__silver_compiler_extension_do_notation_DoBody));
			}
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/do_notation/Syntax.sv",Integer.valueOf(116),Integer.valueOf(21),Integer.valueOf(116),Integer.valueOf(59),Integer.valueOf(3998),Integer.valueOf(4036));
			}
		};
		// The set of every variable bound anywhere in the block is passed down unchanged, so each
		// statement sees the same whole-block set.
		PconsDoBody.childInheritedAttributes[1][Init.silver_compiler_extension_do_notation_allBoundVars__ON__silver_compiler_extension_do_notation_DoBody] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(Init.silver_compiler_extension_do_notation_allBoundVars__ON__silver_compiler_extension_do_notation_DoBody);
			}
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/do_notation/Syntax.sv",Integer.valueOf(117),Integer.valueOf(22),Integer.valueOf(117),Integer.valueOf(38),Integer.valueOf(4060),Integer.valueOf(4076));
			}
		};
		// b's translation is given the translation of everything after it, so a non-applicative
		// chain is built from the last statement backwards, each binding wrapping its successor.
		PconsDoBody.childInheritedAttributes[0][Init.silver_compiler_extension_do_notation_transformIn__ON__silver_compiler_extension_do_notation_DoBinding] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return(new OriginContext(context.getNode(),null)).attrAccessCopy(((NExpr)context.childDecorated(1).synthesized(Init.silver_compiler_extension_do_notation_transform__ON__silver_compiler_extension_do_notation_DoBody)));
			}
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/do_notation/Syntax.sv",Integer.valueOf(119),Integer.valueOf(18),Integer.valueOf(119),Integer.valueOf(32),Integer.valueOf(4097),Integer.valueOf(4111));
			}
		};
		// Applicative case: folds the bindings into one curried lambda over appResult, maps it
		// over the first expression, then applies it to each later expression with ap. Example:
		// appBindings [x, y], appExprs [e1, e2] and appResult r give ap(map(\x -> \y -> r, e1),
		// e2). Otherwise b's transform is used, which already contains rest's through transformIn.
		PconsDoBody.synthesizedAttributes[Init.silver_compiler_extension_do_notation_transform__ON__silver_compiler_extension_do_notation_DoBody] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The foldl step takes the accumulated expression and the next expression and
				// builds a call to silver:core:ap on them, so [e2, e3] after a seed s yields
				// ap(ap(s, e2), e3).
				return((Boolean)context.synthesized(Init.silver_compiler_extension_do_notation_isApplicative__ON__silver_compiler_extension_do_notation_DoBody)).booleanValue() ? Util.uncheckedCast(Pfoldl.invoke(new OriginContext(context.getNode(),null), new NodeFactory<NExpr>() {
				public final NExpr invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				return PmkStrFunctionInvocation.invoke(originCtx, new StringCatter("silver:core:ap"), new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval() {

				return Util.demandIndex(args, 0);
				}
				}), new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval() {

				return Util.demandIndex(args, 1);
				}
				}), ConsCell.nil)));
				}
				public final TypeRep getType() {return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:Expr"));}
				public final String toString() {return "lambda at " + "silver:compiler:extension:do_notation:Syntax.sv" + ":" + "124" + ":" + "8";}
				},
				new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval() {

				// The fold's seed is a call to silver:core:map whose arguments are the nested
				// lambda and the head of appExprs.
				return PmkStrFunctionInvocation.invoke(new OriginContext(context.getNode(),null), new StringCatter("silver:core:map"), new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval() {

				// foldr makes each binding a one-parameter lambda around the fold of the later
				// ones, so [x, y, z] over r yields \x -> \y -> \z -> r, keeping the first binding
				// outermost to match the first mapped expression.
				return Util.uncheckedCast(Pfoldr.invoke(new OriginContext(context.getNode(),null), new NodeFactory<NExpr>() {
				public final NExpr invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				return new Plambdap(
				(originCtx).makeNewConstructionOrigin(true), false, 
				new PlambdaRHSCons(
				(originCtx).makeNewConstructionOrigin(true), false, 
				new Thunk(new Thunk.Evaluable<Object>() {
				public final Object eval() {

				return Util.demandIndex(args, 0);
				}
				}), 
				new PlambdaRHSNil(
				(originCtx).makeNewConstructionOrigin(true), false)
				), 
				new Thunk(new Thunk.Evaluable<Object>() {
				public final Object eval() {

				return Util.demandIndex(args, 1);
				}
				})
				);
				}
				public final TypeRep getType() {return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("silver:compiler:modification:lambda_fn:LambdaRHSElem")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:Expr"));}
				public final String toString() {return "lambda at " + "silver:compiler:extension:do_notation:Syntax.sv" + ":" + "127" + ":" + "12";}
				}, context.contextSynthesizedLazy(Init.silver_compiler_extension_do_notation_appResult__ON__silver_compiler_extension_do_notation_DoBody), context.contextSynthesizedLazy(Init.silver_compiler_extension_do_notation_appBindings__ON__silver_compiler_extension_do_notation_DoBody))
				);

				}
				}
				), new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval() {

				// head of appExprs seeds the chain; this branch therefore relies on appExprs
				// holding at least one expression whenever isApplicative is true.
				return Util.uncheckedCast(Phead.invoke(new OriginContext(context.getNode(),null), context.contextSynthesizedLazy(Init.silver_compiler_extension_do_notation_appExprs__ON__silver_compiler_extension_do_notation_DoBody)));
				}
				}), ConsCell.nil))
				);

				}
				}
				), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval() {

				// The remaining expressions, in order, become the successive ap arguments.
				return Ptail.invoke(new OriginContext(context.getNode(),null), context.contextSynthesizedLazy(Init.silver_compiler_extension_do_notation_appExprs__ON__silver_compiler_extension_do_notation_DoBody));
				}
				}
				)))
				 : (NExpr)(new OriginContext(context.getNode(),null)).attrAccessCopy(((NExpr)context.childDecorated(0).synthesized(Init.silver_compiler_extension_do_notation_transform__ON__silver_compiler_extension_do_notation_DoBinding)));
			}
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/do_notation/Syntax.sv",Integer.valueOf(121),Integer.valueOf(4),Integer.valueOf(133),Integer.valueOf(20),Integer.valueOf(4135),Integer.valueOf(4590));
			}
		};
		// Forward references introduced at this statement: variables b uses that are bound
		// somewhere in the block but not yet in scope. Example: for `a <- f(b); b <- g(a);` at the
		// first statement, freeVars {f, b} ∩ allBoundVars {a, b} = {b}, minus boundVarEnv {}
		// leaves {b}. At the second, {g, a} ∩ {a, b} = {a}, minus {a} leaves {}.
		PconsDoBody.localAttributes[Init.silver_compiler_extension_do_notation_Syntax_sv_136_8_newRecVars__ON__silver_compiler_extension_do_notation_consDoBody] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return Pdifference.invoke(new OriginContext(context.getNode(),null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
						public Object eval() {

							return Pintersect.invoke(new OriginContext(context.getNode(),null), context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_extension_do_notation_DoBinding), context.contextInheritedLazy(Init.silver_compiler_extension_do_notation_allBoundVars__ON__silver_compiler_extension_do_notation_DoBody));

						}
						}
					), context.contextInheritedLazy(Init.silver_compiler_extension_do_notation_boundVarEnv__ON__silver_compiler_extension_do_notation_DoBody));
			}
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/do_notation/Syntax.sv",Integer.valueOf(137),Integer.valueOf(4),Integer.valueOf(137),Integer.valueOf(78),Integer.valueOf(4723),Integer.valueOf(4797));
			}
		};
		// Forward-referenced variables still waiting to be bound: those inherited from earlier
		// statements plus the new ones found here.
		PconsDoBody.localAttributes[Init.silver_compiler_extension_do_notation_Syntax_sv_139_8_allRecVars__ON__silver_compiler_extension_do_notation_consDoBody] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_silver_util_treeset_Set_a0().getMember_append())).invoke(new OriginContext(context.getNode(),null), new Object[] {
				context.contextInheritedLazy(Init.silver_compiler_extension_do_notation_recVars__ON__silver_compiler_extension_do_notation_DoBody), 
				context.localAsIsLazy(Init.silver_compiler_extension_do_notation_Syntax_sv_136_8_newRecVars__ON__silver_compiler_extension_do_notation_consDoBody)}, null);
			}
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/do_notation/Syntax.sv",Integer.valueOf(139),Integer.valueOf(37),Integer.valueOf(139),Integer.valueOf(62),Integer.valueOf(4901),Integer.valueOf(4926));
			}
		};
		// A variable stops being pending once the statement that binds it is passed. Continuing
		// the example, at the first statement allRecVars {b} minus boundVars {a} sends {b} to
		// rest; at the second, {b} minus {b} sends {}, which ends the recursive segment after that
		// statement.
		PconsDoBody.childInheritedAttributes[1][Init.silver_compiler_extension_do_notation_recVars__ON__silver_compiler_extension_do_notation_DoBody] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return Pdifference.invoke(new OriginContext(context.getNode(),null), context.localAsIsLazy(Init.silver_compiler_extension_do_notation_Syntax_sv_139_8_allRecVars__ON__silver_compiler_extension_do_notation_consDoBody), context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_extension_do_notation_boundVars__ON__silver_compiler_extension_do_notation_DoBinding));
			}
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/do_notation/Syntax.sv",Integer.valueOf(140),Integer.valueOf(17),Integer.valueOf(140),Integer.valueOf(55),Integer.valueOf(4945),Integer.valueOf(4983));
			}
		};
		// Collects the bindings of a recursive segment: b's own, then rest's only while the
		// segment continues past b, that is while the recVars handed to rest is non-empty. Once it
		// empties, the list stops at b.
		PconsDoBody.synthesizedAttributes[Init.silver_compiler_extension_do_notation_recBindings__ON__silver_compiler_extension_do_notation_DoBody] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(),null), new Object[] {
				context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_extension_do_notation_recBindings__ON__silver_compiler_extension_do_notation_DoBinding), 
				new Thunk<Object>(new Thunk.Evaluable<Object>() {
						public Object eval() {

							return PisEmpty.invoke(new OriginContext(context.getNode(),null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
									public Object eval() {

										// Reads the recVars value this node itself supplies to
										// rest through the equation defined earlier, not a value
										// from an ancestor.
										return context.childDecorated(1).inherited(Init.silver_compiler_extension_do_notation_recVars__ON__silver_compiler_extension_do_notation_DoBody);

									}
									}
								)).booleanValue() ? ConsCell.nil : ((ConsCell)context.childDecorated(1).synthesized(Init.silver_compiler_extension_do_notation_recBindings__ON__silver_compiler_extension_do_notation_DoBody));

						}
						}
					)}, null);
			}
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/do_notation/Syntax.sv",Integer.valueOf(143),Integer.valueOf(4),Integer.valueOf(144),Integer.valueOf(61),Integer.valueOf(5010),Integer.valueOf(5088));
			}
		};
		// rest is told what the segment's closing statement should be. A new segment starts here
		// when nothing is pending from above but this statement introduces forward references;
		// then the closing statement is `return <pair of the segment's variables>;`. Otherwise the
		// value inherited from above is passed through unchanged, so every statement of one
		// segment shares the same return.
		PconsDoBody.childInheritedAttributes[1][Init.silver_compiler_extension_do_notation_recRes__ON__silver_compiler_extension_do_notation_DoBody] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return((Boolean)((NodeFactory)Util.uncheckedCast(new Isilver_core_HeytingAlgebra_Boolean().getMember_conj())).invoke(new OriginContext(context.getNode(),null), new Object[] {
				new Thunk<Object>(new Thunk.Evaluable<Object>() {
						public Object eval() {

							return PisEmpty.invoke(new OriginContext(context.getNode(),null), context.contextInheritedLazy(Init.silver_compiler_extension_do_notation_recVars__ON__silver_compiler_extension_do_notation_DoBody));

						}
						}
					), 
				new Thunk<Object>(new Thunk.Evaluable<Object>() {
						public Object eval() {

							return((NodeFactory)Util.uncheckedCast(new Isilver_core_HeytingAlgebra_Boolean().getMember_not())).invoke(new OriginContext(context.getNode(),null), new Object[] {
							new Thunk<Object>(new Thunk.Evaluable<Object>() {
									public Object eval() {

										return PisEmpty.invoke(new OriginContext(context.getNode(),null), context.localAsIsLazy(Init.silver_compiler_extension_do_notation_Syntax_sv_136_8_newRecVars__ON__silver_compiler_extension_do_notation_consDoBody));

									}
									}
								)}, null);

						}
						}
					)}, null)).booleanValue() ? new PfinalReturnDoBody(
				(new OriginContext(context.getNode(),null)).makeNewConstructionOrigin(true), false, 
				new Thunk(new Thunk.Evaluable<Object>() {
				public final Object eval() {

				// The return keyword takes the parsed origin location when one exists; fromMaybe
				// falls back to bogusLoc otherwise. The other synthesized tokens use the same
				// fallback scheme.
				return 
				new TReturn_kwd(new StringCatter("return"),
				((NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public Object eval() {

				return PbogusLoc.invoke(new OriginContext(context.getNode(),null));

				}
				}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public Object eval() {

				return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(),null), new PambientOrigin((new OriginContext(context.getNode(),null)).makeNewConstructionOrigin(true), false));

				}
				}))))
				); 
				}
				})
				, 
				new Thunk(new Thunk.Evaluable<Object>() {
				public final Object eval() {

				// foldr1 nests the variables into right-leaning pairs: [a, b, c] yields
				// pair(fst=a, snd=pair(fst=b, snd=c)), and a single variable stays bare. foldr1
				// has no seed, so it needs a non-empty recBindings.
				return Util.uncheckedCast(Pfoldr1.invoke(new OriginContext(context.getNode(),null), new NodeFactory<NExpr>() {
				public final NExpr invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// Builds the call silver:core:pair(fst=..., snd=...) token by token as annotated
				// application syntax. Each token's fixed location is used only when the ambient
				// origin carries no parsed location.
				return new PapplicationAnno(
				(originCtx).makeNewConstructionOrigin(true), false, 
				new PbaseExpr(
				(originCtx).makeNewConstructionOrigin(true), false, 
				new PqNameCons(
				(originCtx).makeNewConstructionOrigin(true), false, 
				new PnameIdLower(
				(originCtx).makeNewConstructionOrigin(true), false, 
				new Thunk(new Thunk.Evaluable<Object>() {
				public final Object eval() {

				return new TIdLower_t(new StringCatter("silver"),
				((NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx,new Ploc(false, new StringCatter("Syntax.sv"),Integer.valueOf(151),Integer.valueOf(47),Integer.valueOf(151),Integer.valueOf(53),Integer.valueOf(5271),Integer.valueOf(5277)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public Object eval() {

				return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));

				}
				}))))
				); 
				}
				})
				), 
				new Thunk(new Thunk.Evaluable<Object>() {
				public final Object eval() {

				return 
				new TColon_t(new StringCatter(":"),
				((NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx,new Ploc(false, new StringCatter("Syntax.sv"),Integer.valueOf(151),Integer.valueOf(53),Integer.valueOf(151),Integer.valueOf(54),Integer.valueOf(5277),Integer.valueOf(5278)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public Object eval() {

				return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));

				}
				}))))
				); 
				}
				})
				, 
				new PqNameCons(
				(originCtx).makeNewConstructionOrigin(true), false, 
				new PnameIdLower(
				(originCtx).makeNewConstructionOrigin(true), false, 
				new Thunk(new Thunk.Evaluable<Object>() {
				public final Object eval() {

				return new TIdLower_t(new StringCatter("core"),
				((NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx,new Ploc(false, new StringCatter("Syntax.sv"),Integer.valueOf(151),Integer.valueOf(54),Integer.valueOf(151),Integer.valueOf(58),Integer.valueOf(5278),Integer.valueOf(5282)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public Object eval() {

				return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));

				}
				}))))
				); 
				}
				})
				), 
				new Thunk(new Thunk.Evaluable<Object>() {
				public final Object eval() {

				return 
				new TColon_t(new StringCatter(":"),
				((NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx,new Ploc(false, new StringCatter("Syntax.sv"),Integer.valueOf(151),Integer.valueOf(58),Integer.valueOf(151),Integer.valueOf(59),Integer.valueOf(5282),Integer.valueOf(5283)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public Object eval() {

				return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));

				}
				}))))
				); 
				}
				})
				, 
				new PqNameId(
				(originCtx).makeNewConstructionOrigin(true), false, 
				new PnameIdLower(
				(originCtx).makeNewConstructionOrigin(true), false, 
				new Thunk(new Thunk.Evaluable<Object>() {
				public final Object eval() {

				return new TIdLower_t(new StringCatter("pair"),
				((NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx,new Ploc(false, new StringCatter("Syntax.sv"),Integer.valueOf(151),Integer.valueOf(59),Integer.valueOf(151),Integer.valueOf(63),Integer.valueOf(5283),Integer.valueOf(5287)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public Object eval() {

				return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));

				}
				}))))
				); 
				}
				})
				))))), 
				new Thunk(new Thunk.Evaluable<Object>() {
				public final Object eval() {

				return 
				new TLParen_t(new StringCatter("("),
				((NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx,new Ploc(false, new StringCatter("Syntax.sv"),Integer.valueOf(151),Integer.valueOf(63),Integer.valueOf(151),Integer.valueOf(64),Integer.valueOf(5287),Integer.valueOf(5288)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public Object eval() {

				return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));

				}
				}))))
				); 
				}
				})
				, 
				new PsnocAnnoAppExprs(
				(originCtx).makeNewConstructionOrigin(true), false, 
				new PoneAnnoAppExprs(
				(originCtx).makeNewConstructionOrigin(true), false, 
				new PannoExpr(
				(originCtx).makeNewConstructionOrigin(true), false, 
				new PqNameId(
				(originCtx).makeNewConstructionOrigin(true), false, 
				new PnameIdLower(
				(originCtx).makeNewConstructionOrigin(true), false, 
				new Thunk(new Thunk.Evaluable<Object>() {
				public final Object eval() {

				return new TIdLower_t(new StringCatter("fst"),
				((NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx,new Ploc(false, new StringCatter("Syntax.sv"),Integer.valueOf(151),Integer.valueOf(64),Integer.valueOf(151),Integer.valueOf(67),Integer.valueOf(5288),Integer.valueOf(5291)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public Object eval() {

				return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));

				}
				}))))
				); 
				}
				})
				)), 
				new Thunk(new Thunk.Evaluable<Object>() {
				public final Object eval() {

				return 
				new TEqual_t(new StringCatter("="),
				((NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx,new Ploc(false, new StringCatter("Syntax.sv"),Integer.valueOf(151),Integer.valueOf(67),Integer.valueOf(151),Integer.valueOf(68),Integer.valueOf(5291),Integer.valueOf(5292)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public Object eval() {

				return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));

				}
				}))))
				); 
				}
				})
				, 
				new PpresentAppExpr(
				(originCtx).makeNewConstructionOrigin(true), false, 
				new Thunk(new Thunk.Evaluable<Object>() {
				public final Object eval() {

				return Util.demandIndex(args, 0);
				}
				}))
				)), 
				new Thunk(new Thunk.Evaluable<Object>() {
				public final Object eval() {

				return 
				new TComma_t(new StringCatter(","),
				((NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx,new Ploc(false, new StringCatter("Syntax.sv"),Integer.valueOf(151),Integer.valueOf(77),Integer.valueOf(151),Integer.valueOf(78),Integer.valueOf(5301),Integer.valueOf(5302)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public Object eval() {

				return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));

				}
				}))))
				); 
				}
				})
				, 
				new PannoExpr(
				(originCtx).makeNewConstructionOrigin(true), false, 
				new PqNameId(
				(originCtx).makeNewConstructionOrigin(true), false, 
				new PnameIdLower(
				(originCtx).makeNewConstructionOrigin(true), false, 
				new Thunk(new Thunk.Evaluable<Object>() {
				public final Object eval() {

				return new TIdLower_t(new StringCatter("snd"),
				((NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx,new Ploc(false, new StringCatter("Syntax.sv"),Integer.valueOf(151),Integer.valueOf(79),Integer.valueOf(151),Integer.valueOf(82),Integer.valueOf(5303),Integer.valueOf(5306)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public Object eval() {

				return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));

				}
				}))))
				); 
				}
				})
				)), 
				new Thunk(new Thunk.Evaluable<Object>() {
				public final Object eval() {

				return 
				new TEqual_t(new StringCatter("="),
				((NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx,new Ploc(false, new StringCatter("Syntax.sv"),Integer.valueOf(151),Integer.valueOf(82),Integer.valueOf(151),Integer.valueOf(83),Integer.valueOf(5306),Integer.valueOf(5307)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public Object eval() {

				return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));

				}
				}))))
				); 
				}
				})
				, 
				new PpresentAppExpr(
				(originCtx).makeNewConstructionOrigin(true), false, 
				new Thunk(new Thunk.Evaluable<Object>() {
				public final Object eval() {

				return Util.demandIndex(args, 1);
				}
				}))
				)), 
				new Thunk(new Thunk.Evaluable<Object>() {
				public final Object eval() {

				return 
				new TRParen_t(new StringCatter(")"),
				((NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx,new Ploc(false, new StringCatter("Syntax.sv"),Integer.valueOf(151),Integer.valueOf(92),Integer.valueOf(151),Integer.valueOf(93),Integer.valueOf(5316),Integer.valueOf(5317)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public Object eval() {

				return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));

				}
				}))))
				); 
				}
				})
				); 
				}
				public final TypeRep getType() {return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:Expr"));}
				public final String toString() {return "lambda at " + "silver:compiler:extension:do_notation:Syntax.sv" + ":" + "151" + ":" + "10";}
				}, new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval() {

				return 
				((NodeFactory)Util.uncheckedCast(new Isilver_core_Functor_List().getMember_map())).invoke(new OriginContext(context.getNode(),null), new Object[] { new NodeFactory<NExpr>() {
				public final NExpr invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				return new PbaseExpr(
				(originCtx).makeNewConstructionOrigin(true), false, 
				new PqNameId(
				(originCtx).makeNewConstructionOrigin(true), false, 
				new Thunk(new Thunk.Evaluable<Object>() {
				public final Object eval() {

				return PmakeName.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public Object eval() {

				return (Util.uncheckedCast(((Afst)Util.demandIndex(args, 0)).getAnno_silver_core_fst()));

				}
				}), new Ploc(false, new StringCatter("Syntax.sv"),Integer.valueOf(152),Integer.valueOf(58),Integer.valueOf(152),Integer.valueOf(71),Integer.valueOf(5379),Integer.valueOf(5392)));
				}
				})
				)
				); 
				}
				public final TypeRep getType() {return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"))), new BaseTypeRep("silver:compiler:definition:core:Expr"));}
				public final String toString() {return "lambda at " + "silver:compiler:extension:do_notation:Syntax.sv" + ":" + "152" + ":" + "14";}
				}, context.contextSynthesizedLazy(Init.silver_compiler_extension_do_notation_recBindings__ON__silver_compiler_extension_do_notation_DoBody)}, null);

				}
				}
				)));
				}
				}), 
				new Thunk(new Thunk.Evaluable<Object>() {
				public final Object eval() {

				return 
				new TSemi_t(new StringCatter(";"),
				((NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public Object eval() {

				return PbogusLoc.invoke(new OriginContext(context.getNode(),null));

				}
				}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public Object eval() {

				return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(),null), new PambientOrigin((new OriginContext(context.getNode(),null)).makeNewConstructionOrigin(true), false));

				}
				}))))
				); 
				}
				})
				) : (NDoBody)(new OriginContext(context.getNode(),null)).attrAccessCopy(((NDoBody)context.inherited(Init.silver_compiler_extension_do_notation_recRes__ON__silver_compiler_extension_do_notation_DoBody)));
			}
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/do_notation/Syntax.sv",Integer.valueOf(147),Integer.valueOf(4),Integer.valueOf(154),Integer.valueOf(19),Integer.valueOf(5111),Integer.valueOf(5447));
			}
		};
		// The statements of a recursive segment, starting here: this statement followed either by
		// rest.recRes, when the segment ends right after it, or by rest's own recBody. With the
		// example above, the body is both statements followed by the return that rest.recRes
		// supplies.
		PconsDoBody.synthesizedAttributes[Init.silver_compiler_extension_do_notation_recBody__ON__silver_compiler_extension_do_notation_DoBody] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return(new PconsDoBody(
				(new OriginContext(context.getNode(),null)).makeNewConstructionOrigin(true), false, 
				(Object)Thunk.transformUndecorate(context.childDecoratedLazy(0)), 
				new Thunk(new Thunk.Evaluable<Object>() {
				public final Object eval() {

				return PisEmpty.invoke(new OriginContext(context.getNode(),null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
						public Object eval() {

							// Same test as in recBindings: an empty recVars handed to rest means b
							// was the segment's last statement, so the return comes next.
							return context.childDecorated(1).inherited(Init.silver_compiler_extension_do_notation_recVars__ON__silver_compiler_extension_do_notation_DoBody);

						}
						}
					)).booleanValue() ? (new OriginContext(context.getNode(),null)).attrAccessCopy(((NDoBody)context.childDecorated(1).inherited(Init.silver_compiler_extension_do_notation_recRes__ON__silver_compiler_extension_do_notation_DoBody))) : (NDoBody)(new OriginContext(context.getNode(),null)).attrAccessCopy(((NDoBody)context.childDecorated(1).synthesized(Init.silver_compiler_extension_do_notation_recBody__ON__silver_compiler_extension_do_notation_DoBody)));
				}
				})
				));
			}
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/do_notation/Syntax.sv",Integer.valueOf(156),Integer.valueOf(16),Integer.valueOf(159),Integer.valueOf(22),Integer.valueOf(5466),Integer.valueOf(5555));
			}
		};
		// Fresh variable name: "_rec_items_" followed by the decimal form of genInt's result, for
		// example "_rec_items_7" when genInt yields 7. The bind pattern, the lambda parameter and
		// each unpacking select all read this local, so they must all see the same name.
		PconsDoBody.localAttributes[Init.silver_compiler_extension_do_notation_Syntax_sv_161_8_recVarName__ON__silver_compiler_extension_do_notation_consDoBody] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return 
				new StringCatter(new StringCatter("_rec_items_"), 
					((StringCatter)((NodeFactory)Util.uncheckedCast(new Isilver_core_ConvertiblePrim_Integer().getMember_toString())).invoke(new OriginContext(context.getNode(),null), new Object[] {
					new Thunk<Object>(new Thunk.Evaluable<Object>() {
							public Object eval() {

								return PgenInt.invoke(new OriginContext(context.getNode(),null));

							}
							}
						)}, null)));
			}
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/do_notation/Syntax.sv",Integer.valueOf(161),Integer.valueOf(29),Integer.valueOf(161),Integer.valueOf(64),Integer.valueOf(5587),Integer.valueOf(5622));
			}
		};
		PconsDoBody.localAttributes[Init.silver_compiler_extension_do_notation_Syntax_sv_162_8_recVarType__ON__silver_compiler_extension_do_notation_consDoBody] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Pair type matching the value built by recRes: foldr1 over the types of
				// recBindings, so [T1, T2, T3] yields Pair<T1 Pair<T2 T3>>, and a single type
				// stays bare.
				return Util.uncheckedCast(Pfoldr1.invoke(new OriginContext(context.getNode(),null), new NodeFactory<NTypeExpr>() {
				public final NTypeExpr invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				return new PappTypeExpr(
				(originCtx).makeNewConstructionOrigin(true), false, 
				new PnominalTypeExpr(
				(originCtx).makeNewConstructionOrigin(true), false, 
				new PqNameTypeCons(
				(originCtx).makeNewConstructionOrigin(true), false, 
				new PnameIdLower(
				(originCtx).makeNewConstructionOrigin(true), false, 
				new Thunk(new Thunk.Evaluable<Object>() {
				public final Object eval() {

				return new TIdLower_t(new StringCatter("silver"),
				((NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx,new Ploc(false, new StringCatter("Syntax.sv"),Integer.valueOf(165),Integer.valueOf(26),Integer.valueOf(165),Integer.valueOf(32),Integer.valueOf(5730),Integer.valueOf(5736)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public Object eval() {

				return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));

				}
				}))))
				); 
				}
				})
				), 
				new Thunk(new Thunk.Evaluable<Object>() {
				public final Object eval() {

				return 
				new TColon_t(new StringCatter(":"),
				((NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx,new Ploc(false, new StringCatter("Syntax.sv"),Integer.valueOf(165),Integer.valueOf(32),Integer.valueOf(165),Integer.valueOf(33),Integer.valueOf(5736),Integer.valueOf(5737)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public Object eval() {

				return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));

				}
				}))))
				); 
				}
				})
				, 
				new PqNameTypeCons(
				(originCtx).makeNewConstructionOrigin(true), false, 
				new PnameIdLower(
				(originCtx).makeNewConstructionOrigin(true), false, 
				new Thunk(new Thunk.Evaluable<Object>() {
				public final Object eval() {

				return new TIdLower_t(new StringCatter("core"),
				((NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx,new Ploc(false, new StringCatter("Syntax.sv"),Integer.valueOf(165),Integer.valueOf(33),Integer.valueOf(165),Integer.valueOf(37),Integer.valueOf(5737),Integer.valueOf(5741)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public Object eval() {

				return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));

				}
				}))))
				); 
				}
				})
				), 
				new Thunk(new Thunk.Evaluable<Object>() {
				public final Object eval() {

				return 
				new TColon_t(new StringCatter(":"),
				((NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx,new Ploc(false, new StringCatter("Syntax.sv"),Integer.valueOf(165),Integer.valueOf(37),Integer.valueOf(165),Integer.valueOf(38),Integer.valueOf(5741),Integer.valueOf(5742)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public Object eval() {

				return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));

				}
				}))))
				); 
				}
				})
				, 
				new PqNameTypeId(
				(originCtx).makeNewConstructionOrigin(true), false, 
				new Thunk(new Thunk.Evaluable<Object>() {
				public final Object eval() {

				return new TIdUpper_t(new StringCatter("Pair"),
				((NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx,new Ploc(false, new StringCatter("Syntax.sv"),Integer.valueOf(165),Integer.valueOf(38),Integer.valueOf(165),Integer.valueOf(42),Integer.valueOf(5742),Integer.valueOf(5746)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public Object eval() {

				return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));

				}
				}))))
				); 
				}
				})
				)))), 
				new PbTypeList(
				(originCtx).makeNewConstructionOrigin(true), false, 
				new Thunk(new Thunk.Evaluable<Object>() {
				public final Object eval() {

				return 
				new TLT_t(new StringCatter("<"),
				((NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx,new Ploc(false, new StringCatter("Syntax.sv"),Integer.valueOf(165),Integer.valueOf(42),Integer.valueOf(165),Integer.valueOf(43),Integer.valueOf(5746),Integer.valueOf(5747)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public Object eval() {

				return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));

				}
				}))))
				); 
				}
				})
				, 
				new PtypeListCons(
				(originCtx).makeNewConstructionOrigin(true), false, 
				new Thunk(new Thunk.Evaluable<Object>() {
				public final Object eval() {

				return Util.demandIndex(args, 0);
				}
				}), 
				new PtypeListSingle(
				(originCtx).makeNewConstructionOrigin(true), false, 
				new Thunk(new Thunk.Evaluable<Object>() {
				public final Object eval() {

				return Util.demandIndex(args, 1);
				}
				}))
				), 
				new Thunk(new Thunk.Evaluable<Object>() {
				public final Object eval() {

				return 
				new TGT_t(new StringCatter(">"),
				((NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx,new Ploc(false, new StringCatter("Syntax.sv"),Integer.valueOf(165),Integer.valueOf(70),Integer.valueOf(165),Integer.valueOf(71),Integer.valueOf(5774),Integer.valueOf(5775)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public Object eval() {

				return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));

				}
				}))))
				); 
				}
				})
				)
				); 
				}
				public final TypeRep getType() {return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"));}
				public final String toString() {return "lambda at " + "silver:compiler:extension:do_notation:Syntax.sv" + ":" + "164" + ":" + "6";}
				}, new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval() {

				// The types are the second components of the (name, type) pairs in recBindings,
				// taken in the same order as the names used by recRes.
				return 
				((NodeFactory)Util.uncheckedCast(new Isilver_core_Functor_List().getMember_map())).invoke(new OriginContext(context.getNode(),null), new Object[] { silver.core.Init.global_snd, context.contextSynthesizedLazy(Init.silver_compiler_extension_do_notation_recBindings__ON__silver_compiler_extension_do_notation_DoBody)}, null);
				}
				})
				));
			}
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/do_notation/Syntax.sv",Integer.valueOf(163),Integer.valueOf(4),Integer.valueOf(166),Integer.valueOf(32),Integer.valueOf(5659),Integer.valueOf(5811));
			}
		};
		PconsDoBody.localAttributes[Init.silver_compiler_extension_do_notation_Syntax_sv_167_8_wrapUnpackRecBindings__ON__silver_compiler_extension_do_notation_consDoBody] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Partially applied foldr: the body to wrap is supplied later as the middle argument
				return ((NodeFactory)Util.uncheckedCast(Pfoldr.factory)).invokePartial(new int[] {0, 2}, new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public Object eval() {

				return PconsDoBody.factory;
				}
				}), 
				new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public Object eval() {

				// One let statement per segment variable. zipWith pairs each zero-based index from
				// range with its (name, type) binding, and the let declares that name with that
				// type, equal to a select on the tuple variable named by recVarName.
				return PzipWith.invoke(new OriginContext(context.getNode(),null), new NodeFactory<NDoBinding>() {
				public final NDoBinding invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				return new PletDoBinding(
				(originCtx).makeNewConstructionOrigin(true), false, 
				new Thunk(new Thunk.Evaluable<Object>() {
				public final Object eval() {

				return 
				new TLet_kwd(new StringCatter("let"),
				((NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public Object eval() {

				return PbogusLoc.invoke(originCtx);

				}
				}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public Object eval() {

				return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));

				}
				}))))
				); 
				}
				})
				, 
				new Thunk(new Thunk.Evaluable<Object>() {
				public final Object eval() {

				return Pname.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public Object eval() {

				// The let's name comes from the binding's first component and its declared type
				// from the second component below.
				return (Util.uncheckedCast(((Afst)Util.demandIndex(args, 1)).getAnno_silver_core_fst()));

				}
				}));
				}
				})
				, 
				new Thunk(new Thunk.Evaluable<Object>() {
				public final Object eval() {

				return 
				new TDoDoubleColon_t(new StringCatter("::"),
				((NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public Object eval() {

				return PbogusLoc.invoke(originCtx);

				}
				}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public Object eval() {

				return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));

				}
				}))))
				); 
				}
				})
				, 
				new Thunk(new Thunk.Evaluable<Object>() {
				public final Object eval() {

				return (Util.uncheckedCast(((Asnd)Util.demandIndex(args, 1)).getAnno_silver_core_snd()));
				}
				})
				, 
				new Thunk(new Thunk.Evaluable<Object>() {
				public final Object eval() {

				return 
				new TEqual_t(new StringCatter("="),
				((NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public Object eval() {

				return PbogusLoc.invoke(originCtx);

				}
				}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public Object eval() {

				return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));

				}
				}))))
				); 
				}
				})
				, 
				new Pselect(
				(originCtx).makeNewConstructionOrigin(true), false, 
				new PbaseExpr(
				(originCtx).makeNewConstructionOrigin(true), false, 
				new PqNameId(
				(originCtx).makeNewConstructionOrigin(true), false, 
				new Thunk(new Thunk.Evaluable<Object>() {
				public final Object eval() {

				return PmakeName.invoke(originCtx, context.localAsIsLazy(Init.silver_compiler_extension_do_notation_Syntax_sv_161_8_recVarName__ON__silver_compiler_extension_do_notation_consDoBody), new Ploc(false, new StringCatter("Syntax.sv"),Integer.valueOf(175),Integer.valueOf(33),Integer.valueOf(175),Integer.valueOf(50),Integer.valueOf(6083),Integer.valueOf(6100)));
				}
				})
				)), 
				Integer.valueOf(1), 
				new Thunk(new Thunk.Evaluable<Object>() {
				public final Object eval() {

				// The index is shifted up by one before it is passed to select, so the first
				// binding, at index 0, is passed position 1.
				return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semiring_Integer().getMember_add())).invoke(originCtx, new Object[] { new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public Object eval() {

				return Util.demandIndex(args, 0);

				}
				}), Integer.valueOf(1)}, null);
				}
				})
				, 
				new Thunk(new Thunk.Evaluable<Object>() {
				public final Object eval() {

				// The segment's binding count n is passed alongside the position, so select is
				// told the full tuple length.
				return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(originCtx, new Object[] { context.contextSynthesizedLazy(Init.silver_compiler_extension_do_notation_recBindings__ON__silver_compiler_extension_do_notation_DoBody)}, null);
				}
				})
				)
				, 
				new Thunk(new Thunk.Evaluable<Object>() {
				public final Object eval() {

				return 
				new TSemi_t(new StringCatter(";"),
				((NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public Object eval() {

				return PbogusLoc.invoke(originCtx);

				}
				}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public Object eval() {

				return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));

				}
				}))))
				); 
				}
				})
				); 
				}
				public final TypeRep getType() {return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("Integer")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"))), new BaseTypeRep("silver:compiler:extension:do_notation:DoBinding"));}
				public final String toString() {return "lambda at " + "silver:compiler:extension:do_notation:Syntax.sv" + ":" + "172" + ":" + "8";}
				}, new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval() {

				// Indices 0, 1, ... paired position by position with recBindings; zipWith stops at
				// the shorter of the two lists.
				return 
				Prange.invoke(new OriginContext(context.getNode(),null), Integer.valueOf(0), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public Object eval() {

				return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(new OriginContext(context.getNode(),null), new Object[] { context.contextSynthesizedLazy(Init.silver_compiler_extension_do_notation_recBindings__ON__silver_compiler_extension_do_notation_DoBody)}, null);

				}
				}));
				}
				}
				), context.contextSynthesizedLazy(Init.silver_compiler_extension_do_notation_recBindings__ON__silver_compiler_extension_do_notation_DoBody));
				}
				})})
				; 
			}
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/do_notation/Syntax.sv",Integer.valueOf(168),Integer.valueOf(4),Integer.valueOf(177),Integer.valueOf(25),Integer.valueOf(5870),Integer.valueOf(6214));
			}
		};
		// Translation for recursive do. Three cases: inside an already open segment, this
		// statement is skipped, since the segment's first statement emits it; at a segment start,
		// the segment becomes one bind to an mfix call; otherwise b is kept as is and rest is
		// translated.
		PconsDoBody.synthesizedAttributes[Init.silver_compiler_extension_do_notation_mdoTransform__ON__silver_compiler_extension_do_notation_DoBody] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Non-empty recVars means an earlier statement opened the segment and already
				// placed b inside its recBody, so only rest's translation is returned.
				return((Boolean)((NodeFactory)Util.uncheckedCast(new Isilver_core_HeytingAlgebra_Boolean().getMember_not())).invoke(new OriginContext(context.getNode(),null), new Object[] {
				new Thunk<Object>(new Thunk.Evaluable<Object>() {
						public Object eval() {

							return PisEmpty.invoke(new OriginContext(context.getNode(),null), context.contextInheritedLazy(Init.silver_compiler_extension_do_notation_recVars__ON__silver_compiler_extension_do_notation_DoBody));

						}
						}
					)}, null)).booleanValue() ? (new OriginContext(context.getNode(),null)).attrAccessCopy(((NDoBody)context.childDecorated(1).synthesized(Init.silver_compiler_extension_do_notation_mdoTransform__ON__silver_compiler_extension_do_notation_DoBody))) : (((Boolean)((NodeFactory)Util.uncheckedCast(new Isilver_core_HeytingAlgebra_Boolean().getMember_not())).invoke(new OriginContext(context.getNode(),null), new Object[] {
				new Thunk<Object>(new Thunk.Evaluable<Object>() {
						public Object eval() {

							return PisEmpty.invoke(new OriginContext(context.getNode(),null), context.localAsIsLazy(Init.silver_compiler_extension_do_notation_Syntax_sv_136_8_newRecVars__ON__silver_compiler_extension_do_notation_consDoBody));

						}
						}
					)}, null)).booleanValue() ? new PconsDoBody(
				(new OriginContext(context.getNode(),null)).makeNewConstructionOrigin(true), false, 
				new PbindDoBinding(
				(new OriginContext(context.getNode(),null)).makeNewConstructionOrigin(true), false, 
				new Thunk(new Thunk.Evaluable<Object>() {
				public final Object eval() {

				return Pname.invoke(new OriginContext(context.getNode(),null), context.localAsIsLazy(Init.silver_compiler_extension_do_notation_Syntax_sv_161_8_recVarName__ON__silver_compiler_extension_do_notation_consDoBody));
				}
				})
				, 
				new Thunk(new Thunk.Evaluable<Object>() {
				public final Object eval() {

				return 
				new TDoDoubleColon_t(new StringCatter("::"),
				((NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public Object eval() {

				return PbogusLoc.invoke(new OriginContext(context.getNode(),null));

				}
				}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public Object eval() {

				return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(),null), new PambientOrigin((new OriginContext(context.getNode(),null)).makeNewConstructionOrigin(true), false));

				}
				}))))
				); 
				}
				})
				, Thunk.transformUndecorate(context.localDecoratedLazy(Init.silver_compiler_extension_do_notation_Syntax_sv_162_8_recVarType__ON__silver_compiler_extension_do_notation_consDoBody)), 
				new Thunk(new Thunk.Evaluable<Object>() {
				public final Object eval() {

				return 
				new TLArrow_t(new StringCatter("<-"),
				((NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public Object eval() {

				return PbogusLoc.invoke(new OriginContext(context.getNode(),null));

				}
				}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public Object eval() {

				return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(),null), new PambientOrigin((new OriginContext(context.getNode(),null)).makeNewConstructionOrigin(true), false));

				}
				}))))
				); 
				}
				})
				, 
				new PapplicationExpr(
				(new OriginContext(context.getNode(),null)).makeNewConstructionOrigin(true), false, 
				new PbaseExpr(
				(new OriginContext(context.getNode(),null)).makeNewConstructionOrigin(true), false, 
				new PqNameId(
				(new OriginContext(context.getNode(),null)).makeNewConstructionOrigin(true), false, 
				new PnameIdLower(
				(new OriginContext(context.getNode(),null)).makeNewConstructionOrigin(true), false, 
				new Thunk(new Thunk.Evaluable<Object>() {
				public final Object eval() {

				return new TIdLower_t(new StringCatter("mfix"),
				((NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),null),new Ploc(false, new StringCatter("Syntax.sv"),Integer.valueOf(186),Integer.valueOf(10),Integer.valueOf(186),Integer.valueOf(14),Integer.valueOf(6456),Integer.valueOf(6460)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public Object eval() {

				return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(),null), new PambientOrigin((new OriginContext(context.getNode(),null)).makeNewConstructionOrigin(true), false));

				}
				}))))
				); 
				}
				})
				))), 
				new Thunk(new Thunk.Evaluable<Object>() {
				public final Object eval() {

				return 
				new TLParen_t(new StringCatter("("),
				((NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),null),new Ploc(false, new StringCatter("Syntax.sv"),Integer.valueOf(186),Integer.valueOf(14),Integer.valueOf(186),Integer.valueOf(15),Integer.valueOf(6460),Integer.valueOf(6461)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public Object eval() {

				return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(),null), new PambientOrigin((new OriginContext(context.getNode(),null)).makeNewConstructionOrigin(true), false));

				}
				}))))
				); 
				}
				})
				, 
				new PoneAppExprs(
				(new OriginContext(context.getNode(),null)).makeNewConstructionOrigin(true), false, 
				new PpresentAppExpr(
				(new OriginContext(context.getNode(),null)).makeNewConstructionOrigin(true), false, 
				new Plambda_c(
				(new OriginContext(context.getNode(),null)).makeNewConstructionOrigin(true), false, 
				new Thunk(new Thunk.Evaluable<Object>() {
				public final Object eval() {

				return 
				new TLambda_kwd(new StringCatter("\\"),
				((NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),null),new Ploc(false, new StringCatter("Syntax.sv"),Integer.valueOf(187),Integer.valueOf(12),Integer.valueOf(187),Integer.valueOf(13),Integer.valueOf(6474),Integer.valueOf(6475)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public Object eval() {

				return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(),null), new PambientOrigin((new OriginContext(context.getNode(),null)).makeNewConstructionOrigin(true), false));

				}
				}))))
				); 
				}
				})
				, 
				new PlambdaRHSCons(
				(new OriginContext(context.getNode(),null)).makeNewConstructionOrigin(true), false, 
				new PlambdaRHSElemIdTy(
				(new OriginContext(context.getNode(),null)).makeNewConstructionOrigin(true), false, 
				new Thunk(new Thunk.Evaluable<Object>() {
				public final Object eval() {

				return PmakeName.invoke(new OriginContext(context.getNode(),null), context.localAsIsLazy(Init.silver_compiler_extension_do_notation_Syntax_sv_161_8_recVarName__ON__silver_compiler_extension_do_notation_consDoBody), new Ploc(false, new StringCatter("Syntax.sv"),Integer.valueOf(187),Integer.valueOf(14),Integer.valueOf(187),Integer.valueOf(31),Integer.valueOf(6476),Integer.valueOf(6493)));
				}
				})
				, 
				new Thunk(new Thunk.Evaluable<Object>() {
				public final Object eval() {

				return 
				new TColonColon_t(new StringCatter("::"),
				((NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),null),new Ploc(false, new StringCatter("Syntax.sv"),Integer.valueOf(187),Integer.valueOf(31),Integer.valueOf(187),Integer.valueOf(33),Integer.valueOf(6493),Integer.valueOf(6495)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public Object eval() {

				return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(),null), new PambientOrigin((new OriginContext(context.getNode(),null)).makeNewConstructionOrigin(true), false));

				}
				}))))
				); 
				}
				})
				, Thunk.transformUndecorate(context.localDecoratedLazy(Init.silver_compiler_extension_do_notation_Syntax_sv_162_8_recVarType__ON__silver_compiler_extension_do_notation_consDoBody))), 
				new PlambdaRHSNil(
				(new OriginContext(context.getNode(),null)).makeNewConstructionOrigin(true), false)), 
				new Thunk(new Thunk.Evaluable<Object>() {
				public final Object eval() {

				return 
				new TArrow_t(new StringCatter("->"),
				((NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),null),new Ploc(false, new StringCatter("Syntax.sv"),Integer.valueOf(187),Integer.valueOf(55),Integer.valueOf(187),Integer.valueOf(57),Integer.valueOf(6517),Integer.valueOf(6519)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public Object eval() {

				return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(),null), new PambientOrigin((new OriginContext(context.getNode(),null)).makeNewConstructionOrigin(true), false));

				}
				}))))
				); 
				}
				})
				, 
				new Pdo_c(
				(new OriginContext(context.getNode(),null)).makeNewConstructionOrigin(true), false, 
				new Thunk(new Thunk.Evaluable<Object>() {
				public final Object eval() {

				return 
				new TDo_kwd(new StringCatter("do"),
				((NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public Object eval() {

				return PbogusLoc.invoke(new OriginContext(context.getNode(),null));

				}
				}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public Object eval() {

				return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(),null), new PambientOrigin((new OriginContext(context.getNode(),null)).makeNewConstructionOrigin(true), false));

				}
				}))))
				); 
				}
				})
				, 
				new Thunk(new Thunk.Evaluable<Object>() {
				public final Object eval() {

				return 
				new TLCurly_t(new StringCatter("{"),
				((NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public Object eval() {

				return PbogusLoc.invoke(new OriginContext(context.getNode(),null));

				}
				}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public Object eval() {

				return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(),null), new PambientOrigin((new OriginContext(context.getNode(),null)).makeNewConstructionOrigin(true), false));

				}
				}))))
				); 
				}
				})
				, 
				new Thunk(new Thunk.Evaluable<Object>() {
				public final Object eval() {

				// The lambda's do-block: the unpacking lets wrapped around this node's recBody, so
				// forward references inside the segment resolve to components of the parameter.
				return ((NodeFactory)context.localAsIs(Init.silver_compiler_extension_do_notation_Syntax_sv_167_8_wrapUnpackRecBindings__ON__silver_compiler_extension_do_notation_consDoBody)).invoke(new OriginContext(context.getNode(),null), new Object[] {context.contextSynthesizedLazy(Init.silver_compiler_extension_do_notation_recBody__ON__silver_compiler_extension_do_notation_DoBody)}, null);
				}
				})
				, 
				new Thunk(new Thunk.Evaluable<Object>() {
				public final Object eval() {

				return 
				new TRCurly_t(new StringCatter("}"),
				((NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public Object eval() {

				return PbogusLoc.invoke(new OriginContext(context.getNode(),null));

				}
				}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public Object eval() {

				return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(),null), new PambientOrigin((new OriginContext(context.getNode(),null)).makeNewConstructionOrigin(true), false));

				}
				}))))
				); 
				}
				})
				)))), 
				new Thunk(new Thunk.Evaluable<Object>() {
				public final Object eval() {

				return 
				new TRParen_t(new StringCatter(")"),
				((NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),null),new Ploc(false, new StringCatter("Syntax.sv"),Integer.valueOf(190),Integer.valueOf(15),Integer.valueOf(190),Integer.valueOf(16),Integer.valueOf(6629),Integer.valueOf(6630)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public Object eval() {

				return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(),null), new PambientOrigin((new OriginContext(context.getNode(),null)).makeNewConstructionOrigin(true), false));

				}
				}))))
				); 
				}
				})
				), 
				new Thunk(new Thunk.Evaluable<Object>() {
				public final Object eval() {

				return 
				new TSemi_t(new StringCatter(";"),
				((NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public Object eval() {

				return PbogusLoc.invoke(new OriginContext(context.getNode(),null));

				}
				}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public Object eval() {

				return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(),null), new PambientOrigin((new OriginContext(context.getNode(),null)).makeNewConstructionOrigin(true), false));

				}
				}))))
				); 
				}
				})
				)
				, 
				new Thunk(new Thunk.Evaluable<Object>() {
				public final Object eval() {

				// After the bind, the tuple is unpacked again so the statements after the segment
				// see each variable. rest.mdoTransform yields nothing for the segment's other
				// statements, because each sees a non-empty recVars and defers to its own rest.
				return ((NodeFactory)context.localAsIs(Init.silver_compiler_extension_do_notation_Syntax_sv_167_8_wrapUnpackRecBindings__ON__silver_compiler_extension_do_notation_consDoBody)).invoke(new OriginContext(context.getNode(),null), new Object[] {context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_extension_do_notation_mdoTransform__ON__silver_compiler_extension_do_notation_DoBody)}, null);
				}
				})
				) : new PconsDoBody(
				(new OriginContext(context.getNode(),null)).makeNewConstructionOrigin(true), false, 
				(Object)Thunk.transformUndecorate(context.childDecoratedLazy(0)), 
				context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_extension_do_notation_mdoTransform__ON__silver_compiler_extension_do_notation_DoBody)
				)
				);
			}
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/do_notation/Syntax.sv",Integer.valueOf(179),Integer.valueOf(4),Integer.valueOf(193),Integer.valueOf(41),Integer.valueOf(6241),Integer.valueOf(6737));
			}
		};



	}

/**
 * Function-value constructor: children arrive positionally as b then rest, the origin is a fresh
 * construction origin from the caller's context, and annotations are not read.
 */
public static final class Factory extends NodeFactory<NDoBody> {
	@Override
	public final NDoBody invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		return new PconsDoBody(originCtx.makeNewConstructionOrigin(true), children[0], children[1]);
	}

	@Override
	public final AppTypeRep getType() {
		// Type DoBinding -> DoBody -> DoBody, which lets this factory serve as the step function
		// of the foldr in wrapUnpackRecBindings.
		return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("silver:compiler:extension:do_notation:DoBinding")), new BaseTypeRep("silver:compiler:extension:do_notation:DoBody")), new BaseTypeRep("silver:compiler:extension:do_notation:DoBody"));
	}

	@Override
	public final String toString() {
		return "silver:compiler:extension:do_notation:consDoBody";
	}
}
}
