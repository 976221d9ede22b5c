/*
 * Implements the someTraversal strategy production, whose node holds one child strategy s and a
 * genName string annotation, and installs its attribute equations into static per-production
 * tables. The nested Prodleton and Factory build instances from reflected ASTs or from runtime
 * calls. The constructors, child accessors, undecorate and duplicate methods keep the lazily
 * stored child and the origin information consistent. initProductionAttributeDefinitions must run
 * before any node is decorated, because it fills the shared Lazy arrays read by getSynthesized,
 * getLocal and getChildInheritedAttributes. Its equations name the child's attribute, find which
 * children of the enclosing production that attribute applies to, and build partial and total
 * translation expressions that refer to each other under opposite conditions.
 */
package silver.compiler.extension.strategyattr;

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
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.Paccess;
import silver.compiler.definition.core.PapplicationEmpty;
import silver.compiler.definition.core.PapplicationExpr;
import silver.compiler.definition.core.PbaseExpr;
import silver.compiler.definition.core.PfalseConst;
import silver.compiler.definition.core.PifThenElse;
import silver.compiler.definition.core.PmkFullFunctionInvocation;
import silver.compiler.definition.core.PnameIdLower;
import silver.compiler.definition.core.PoneAppExprs;
import silver.compiler.definition.core.Por;
import silver.compiler.definition.core.PpresentAppExpr;
import silver.compiler.definition.core.PqName;
import silver.compiler.definition.core.PqNameAttrOccur;
import silver.compiler.definition.core.PqNameCons;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.core.PsnocAppExprs;
import silver.compiler.definition.core.TColon_t;
import silver.compiler.definition.core.TComma_t;
import silver.compiler.definition.core.TDot_t;
import silver.compiler.definition.core.TElse_kwd;
import silver.compiler.definition.core.TFalse_kwd;
import silver.compiler.definition.core.TIdLower_t;
import silver.compiler.definition.core.TIf_kwd;
import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TOr_t;
import silver.compiler.definition.core.TRParen_t;
import silver.compiler.definition.core.TThen_kwd;
import silver.compiler.definition.env.NNamedSignature;
import silver.compiler.definition.type.NType;
import silver.compiler.extension.autoattr.PmakeAnnoArg;
import silver.compiler.metatranslation.PmakeName;
import silver.core.Afst;
import silver.core.Asnd;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_HeytingAlgebra_Boolean;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.NPair;
import silver.core.PambientOrigin;
import silver.core.PbogusLoc;
import silver.core.Pfilter;
import silver.core.Pfoldr;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.PgetTermThatWasDecorated;
import silver.core.Ploc;
import silver.core.Pnull;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.core.Ppair;

/**
 * There is a single child slot, i_s. Every switch-based child accessor below returns null or false
 * for any other index instead of throwing. The attribute tables are static, so all instances of
 * this class share one set of equations and differ only in their child, annotation and origin.
 */
public final class PsomeTraversal extends NStrategyExpr {
	/**
	 * This is the index of the sole child. It keys childNames, childTypes and the first dimension
	 * of childInheritedAttributes, so those arrays must keep this order.
	 */
	public static final int i_s = 0;
	/**
	 * The child name and type are parallel arrays indexed by i_s. getChildNames and getChildTypes
	 * hand out these same arrays, not copies.
	 */
	public static final String[] childNames = {"s"};
	public static final String[] childTypes = {"silver:compiler:extension:strategyattr:StrategyExpr"};
	/**
	 * The local-attribute count comes from the shared Init counters and sizes occurs_local and
	 * every per-local table below. Equations stored under Init local indices must fall inside this
	 * range.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_someTraversal;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * initProductionAttributeDefinitions fills these slots by attribute index. getSynthesized
	 * reads them without a bounds check, so a slot that was never filled yields null and an index
	 * at or above num_syn_attrs throws.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * The outer dimension has one row per child. The static block allocates the only row, for
	 * child s, so that equations can be stored into it.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	/**
	 * Local equations are stored here by Init local index and served through getLocal. Of these
	 * tables, the code in this class writes only this one, so the others keep their default null
	 * or false entries.
	 */
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	/**
	 * getLocalInheritedAttributes hands out rows of this table. No row is allocated in this class,
	 * so every row stays null.
	 */
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * getForwardInheritedAttributes returns this table. No entry is written in this class, which
	 * matches hasForward returning false.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// Allocates the inherited-equation row for child s during class initialisation.
		// initProductionAttributeDefinitions later stores the isOutermost equation at index 0 of
		// this row, and that store would throw NullPointerException if the row were missing.
		childInheritedAttributes[0] = new Lazy[num_inh_attrs];
	}
	/**
	 * Holds either a thunk or an already evaluated NStrategyExpr. getChild_s forces the value and
	 * overwrites this field with the result. getChildLazy and updateOriginInfo pass the field on
	 * without forcing it.
	 */
	private Object child_s;
	/**
	 * A single shared runtime descriptor. getProdleton returns it, and it is used to reify or
	 * directly construct this production.
	 */
	public static final RTTIManager.Prodleton<PsomeTraversal> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PsomeTraversal> {
		/**
		 * Rebuilds a node from an AST, checking three things in order: the requested result type
		 * unifies with StrategyExpr, exactly one child AST is supplied, and the annotation names
		 * are exactly the single genName. Only then does it reify the child as a StrategyExpr and
		 * the annotation as a String. A failed check raises SilverError. A failure inside
		 * reification is wrapped in a trace exception that names the production and the offending
		 * child or annotation, so nested errors show where in the tree they arose.
		 */
		@Override
		public PsomeTraversal reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs,
				String[] annotationNames, NAST[] annotationASTs) {
			// Names and values are paired by position, so the two arrays must have the same
			// length. This check runs only when assertions are enabled.
			assert annotationNames.length == annotationASTs.length;
			int ia_silver_compiler_extension_strategyattr_genName = 0;
			TypeRep givenType = new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
			// The caller's expected type must unify with StrategyExpr. For example, reifying into
			// a String slot fails here, before any child AST is touched.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found "
						+ givenType.toString() + " production silver:compiler:extension:strategyattr:someTraversal AST.");
			}
			// Exactly one child is accepted. Both zero children and two children fail here with
			// the actual count in the message.
			if (childASTs.length != 1) {
				throw new SilverError("Production silver:compiler:extension:strategyattr:someTraversal expected 1 child(ren), but got "
						+ childASTs.length + ".");
			}
			String[] expectedAnnotationNames = {"silver:compiler:extension:strategyattr:genName"};
			// Arrays.equals compares both length and order. A missing genName, any extra
			// annotation or a differently named one therefore fails, and the message lists the
			// expected names and the names received.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:strategyattr:someTraversal expected "
						+ Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got "
						+ Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_s = null;
			Object a_silver_compiler_extension_strategyattr_genName;
			// Child reification has its own try block, so its failures become a child trace for s
			// and are kept apart from annotation failures.
			try {
				c_s = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"),
						childASTs[0]);
				a_silver_compiler_extension_strategyattr_genName = null;
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:someTraversal", "s", 1, 0, e);
			}
			// The annotation AST is reified as a String. A failure here is reported as an
			// annotation trace for genName rather than a child trace.
			try {
				a_silver_compiler_extension_strategyattr_genName = Reflection.reify(rules, new BaseTypeRep("String"),
						annotationASTs[0]);
			} catch (SilverException e) {
				throw new AnnotationReifyTraceException("silver:compiler:extension:strategyattr:someTraversal",
						"silver:compiler:extension:strategyattr:genName", e);
			}
			// The new node's origin records origAST and rules, tagged with
			// OriginsUtil.SET_FROM_REIFICATION_OIT. Later origin queries can then distinguish this
			// node from one built by ordinary construction.
			return new PsomeTraversal(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules,
					OriginsUtil.SET_FROM_REIFICATION_OIT), c_s, a_silver_compiler_extension_strategyattr_genName);
		}

		@Override
		public PsomeTraversal constructDirect(Object[] children, Object[] annos) {
			int counter = 0;
			Object c_s = children[counter];
			counter++;
			// Children and annotations are read from separate arrays, so the counter restarts at
			// zero before annos is read.
			counter = 0;
			Object a_silver_compiler_extension_strategyattr_genName = annos[counter];
			counter++;
			// No origin is given, so the node ends up with a null origin and isUniqueInvocation
			// false through the constructor chain.
			return new PsomeTraversal(c_s, a_silver_compiler_extension_strategyattr_genName);
		}

		@Override
		public String getName() {
			return "silver:compiler:extension:strategyattr:someTraversal";
		}

		@Override
		public RTTIManager.Nonterminalton<NStrategyExpr> getNonterminalton() {
			return NStrategyExpr.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			// The signature text shows one child, s, of type StrategyExpr. The genName annotation
			// does not appear in it; it is reported through getAnnoCount instead.
			return "top::StrategyExpr ::= s::StrategyExpr ";
		}

		@Override
		public int getChildCount() {
			return 1;
		}

		@Override
		public int getAnnoCount() {
			return 1;
		}

		/**
		 * Exposes the occurs_inh table that this class inherits from its supertype, since the
		 * field is not declared here.
		 */
		public String[] getOccursInh() {
			return PsomeTraversal.occurs_inh;
		}

		@Override
		public String[] getChildNames() {
			return PsomeTraversal.childNames;
		}

		@Override
		public String[] getChildTypes() {
			return PsomeTraversal.childTypes;
		}

		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return PsomeTraversal.childInheritedAttributes;
		}
	}
	
	// Factory for this class	
	public static final NodeFactory<NStrategyExpr> factory = new Factory();
	public static final class Factory extends NodeFactory<NStrategyExpr> {
		/**
		 * This is the path used when the production is applied as a function value. Positional
		 * argument 0 becomes child s and annotation argument 0 becomes genName. The origin is a
		 * fresh construction origin from the caller's OriginContext, with isUniqueInvocation true.
		 */
		@Override public final NStrategyExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PsomeTraversal(originCtx.makeNewConstructionOrigin(true), children[0], annotations[0]);
		}
		@Override public final AppTypeRep getType() {
			// Describes the function type as one positional StrategyExpr parameter plus the named
			// genName parameter of type String, returning StrategyExpr. The function type
			// constructor is applied first to the positional parameter type, then to the named
			// parameter's type, then to the result type.
			return new AppTypeRep (
					new AppTypeRep(
						new AppTypeRep (	new FunctionTypeRep (1, new String[]{"genName"}),
												new BaseTypeRep ("silver:compiler:extension:strategyattr:StrategyExpr")	),
						new BaseTypeRep ("String") ),
					new BaseTypeRep ("silver:compiler:extension:strategyattr:StrategyExpr")	);
		}
		@Override public final String toString() {
			return "silver:compiler:extension:strategyattr:someTraversal";
		}
	}
	/**
	 * This is the primary constructor. genName is passed to NStrategyExpr, which owns the
	 * annotation field that evalUndecorate, duplicate and updateOriginInfo later read. The child
	 * is stored exactly as given and is first forced by getChild_s.
	 */
	public PsomeTraversal(final NOriginInfo origin, final boolean isUniqueInvocation, final Object child_s, final Object anno_silver_compiler_extension_strategyattr_genName) {
		super(origin, isUniqueInvocation, anno_silver_compiler_extension_strategyattr_genName);
		this.child_s = child_s;
	}
	/**
	 * The shorter constructors fill in the missing pieces and delegate toward the four-argument
	 * form: isUniqueInvocation defaults to false and origin defaults to null.
	 */
	public PsomeTraversal(final NOriginInfo origin, final Object child_s, final Object anno_silver_compiler_extension_strategyattr_genName) {
		this(origin, false, child_s, anno_silver_compiler_extension_strategyattr_genName);
	}
	public PsomeTraversal(final boolean isUniqueInvocation, final Object child_s, final Object anno_silver_compiler_extension_strategyattr_genName) {
		this((NOriginInfo)null, isUniqueInvocation, child_s, anno_silver_compiler_extension_strategyattr_genName);
	}
	/**
	 * Used by constructDirect. Two delegations give a node with a null origin and
	 * isUniqueInvocation false.
	 */
	public PsomeTraversal(final Object child_s, final Object anno_silver_compiler_extension_strategyattr_genName) {
		this((NOriginInfo)null, child_s, anno_silver_compiler_extension_strategyattr_genName);
	}
	@Override
	public final int getNumberOfChildren() {
		return 1;
	}
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			case i_s: return true;
			default: return false;
		}
	}
	/**
	 * Forces the stored child and caches the result in child_s, so repeated calls evaluate the
	 * thunk at most once. If the value is not a strategy expression, the cast throws
	 * ClassCastException.
	 */
	public final NStrategyExpr getChild_s() {
		final NStrategyExpr result = (NStrategyExpr)Util.demand(this.child_s); // it should be safe to clobber these; they are "caching" lazy values
		this.child_s = result;
		return result;
	}
	@Override
	public Object getChild(final int index) {
		switch (index) {
			case i_s: return this.getChild_s();
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case i_s: return this.child_s;
			default: return null;
		}
	}
	@Override
	public Lazy getChildDecSite(final int index) {
		switch (index) {
			default: return null;
		}
	}
	/**
	 * getSynthesized, getLocalInheritedAttributes and getChildInheritedAttributes all index the
	 * static tables directly. Every instance therefore sees the same equations, and a key outside
	 * a table's range throws.
	 */
	@Override
	public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
	@Override
	public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		// Rebuilds a plain node from a decorated one. The child comes back undecorated from the
		// decoration context, while the origin and genName are reused from this node unchanged.
		return new PsomeTraversal(this.origin, context.childUndecoratedLazy(i_s), this.anno_silver_compiler_extension_strategyattr_genName);
	}
	@Override
	public boolean hasForward() { return false; }
	@Override
	public Node evalForward(final DecoratedNode context) { throw new SilverInternalError("Production " + this.getName() + " erroneously claimed to forward"); }
	@Override
	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	@Override
	public boolean getLocalIsForward(final int i) { return localIsForward[i]; }
	@Override
	public boolean isLocalDecorable(final int key) { return localDecorable[key]; }
	@Override
	public Lazy getLocal(final int i) { return localAttributes[i]; }
	@Override
	public Lazy getLocalDecSite(final int i) { return localDecSites[i]; }
	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	@Override
	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}
	@Override
	public String getName() { return "silver:compiler:extension:strategyattr:someTraversal"; }
	@Override
	public NStrategyExpr duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PsomeTraversal(oi, this.getChild_s().duplicate(null, notes), this.anno_silver_compiler_extension_strategyattr_genName);
	}
	@Override
	public NStrategyExpr updateOriginInfo(final NOriginInfo oi) {
		// Replaces only the origin. child_s is passed on as stored, so an unevaluated child stays
		// unevaluated in the copy.
		return new PsomeTraversal(oi, this.child_s, this.anno_silver_compiler_extension_strategyattr_genName);
	}
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep ("silver:compiler:extension:strategyattr:StrategyExpr");
	}
	/**
	 * Installs every attribute equation into the static tables, and must run before any node of
	 * this production is decorated. Plain attributes overwrite their slot. For the two collection
	 * attributes, a collection object is created only if the slot is still empty, and then a base
	 * or a piece is added, so an existing collection object in the slot is kept rather than
	 * replaced.
	 */
	static void initProductionAttributeDefinitions() {
		// Synthesized attribute: unparse
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr] = 
			new Lazy() {
				@Override public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					// unparse wraps the child's unparse in some( and ). For example, a child that
					// unparses to s1 gives some(s1). The child's value must be a StringCatter, or
					// the cast fails.
					return new StringCatter(new StringCatter("some("), new StringCatter( (StringCatter)context.childDecorated(i_s).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr ), new StringCatter(")") ));
				}
				@Override
				public final NLocation getSourceLocation() {
					return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv", Integer.valueOf(391), Integer.valueOf(16), Integer.valueOf(391), Integer.valueOf(37), Integer.valueOf(16734), Integer.valueOf(16755));
				}
			};
		// Local attribute: sName
		localAttributes[Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_393_8_sName__ON__silver_compiler_extension_strategyattr_someTraversal] = 
			new Lazy() {
				@Override public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					// sName picks the attribute name used for the child strategy. It is the
					// child's attrRefName when that Maybe is just, and otherwise genName followed
					// by _some_arg. For example, genName g1 with no attrRefName gives g1_some_arg.
					// The default is wrapped in a thunk, so genName need not be read when the
					// child already supplies a name.
					return Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),
							new Thunk<>(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							// String Semigroup append joins the genName value and the literal
							// suffix, with genName first.
							return new Isilver_core_Semigroup_String().getMember_append()
									.invoke(new OriginContext(context.getNode(), null),
									new Object[]{new Thunk<>(new Thunk.Evaluable<Object>() {
								@Override
								public final Object eval() {
									// genName is read from the undecorated term behind this
									// decorated node, cast to AgenName, because the annotation
									// sits on the term rather than being an attribute of the
									// decorated node.
									return ((AgenName) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(),
											null), context))).getAnno_silver_compiler_extension_strategyattr_genName();
								}
							}), new StringCatter("_some_arg")}, null);
						}
					}), context.childDecoratedSynthesizedLazy(i_s,
							Init.silver_compiler_extension_strategyattr_attrRefName__ON__silver_compiler_extension_strategyattr_StrategyExpr)));
				}
				@Override
				public final NLocation getSourceLocation() {
					return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv", Integer.valueOf(393), Integer.valueOf(24), Integer.valueOf(393), Integer.valueOf(76), Integer.valueOf(16784), Integer.valueOf(16836));
				}
			};
		// Local attribute: sTotal
		localAttributes[Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_394_8_sTotal__ON__silver_compiler_extension_strategyattr_someTraversal] = 
			new Lazy() {
				@Override public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					// sTotal asks PattrIsTotal, given the inherited env and sName, whether the
					// attribute named sName is total. Its answer steers both translations between
					// the direct rebuild and the Maybe-guarded rebuild.
					return PattrIsTotal.invoke(new OriginContext(context.getNode(), null),
							context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_strategyattr_StrategyExpr),
							context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_393_8_sName__ON__silver_compiler_extension_strategyattr_someTraversal));
				}
				@Override
				public final NLocation getSourceLocation() {
					return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv", Integer.valueOf(394), Integer.valueOf(26), Integer.valueOf(394), Integer.valueOf(53), Integer.valueOf(16864), Integer.valueOf(16891));
				}
			};
		// Synthesized attribute: liftedStrategies
		if (synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr] == null) {
			// liftedStrategies is a collection attribute. Its slot is created only while still
			// empty, and this production then sets the base value on it.
			synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new CAliftedStrategies (Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr);
		}((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr]).setBase(
			new Lazy() {
				@Override public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					// The child is lifted into its own attribute only when it has no attrRefName.
					// In that case the base is a single pair of sName and the decorated child, for
					// example (g1_some_arg, s). A child that already names an attribute
					// contributes the empty list, because sName then just reuses that name.
					return ((Boolean) ((NMaybe) context.childDecorated(i_s)
							.synthesized(Init.silver_compiler_extension_strategyattr_attrRefName__ON__silver_compiler_extension_strategyattr_StrategyExpr))
							.synthesized(silver.core.Init.silver_core_isJust__ON__silver_core_Maybe)).booleanValue()
							? ConsCell.nil
							: new ConsCell(new Ppair(false,
							context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_393_8_sName__ON__silver_compiler_extension_strategyattr_someTraversal),
							context.childDecoratedLazy(i_s)), ConsCell.nil);
				}
				@Override
				public final NLocation getSourceLocation() {
					return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv", Integer.valueOf(396), Integer.valueOf(4), Integer.valueOf(398), Integer.valueOf(21), Integer.valueOf(16980), Integer.valueOf(17037));
				}
			});
		// Synthesized attribute: silver:compiler:extension:strategyattr:containsTraversal
		if (synthesizedAttributes[Init.silver_compiler_extension_strategyattr_containsTraversal__ON__silver_compiler_extension_strategyattr_StrategyExpr] == null) {
			// containsTraversal is also a collection attribute. It is created on first use, and
			// this production adds one piece to it.
			synthesizedAttributes[Init.silver_compiler_extension_strategyattr_containsTraversal__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new CAcontainsTraversal (Init.silver_compiler_extension_strategyattr_containsTraversal__ON__silver_compiler_extension_strategyattr_StrategyExpr);
		}((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_extension_strategyattr_containsTraversal__ON__silver_compiler_extension_strategyattr_StrategyExpr]).addPiece(
			new Lazy() {
				@Override public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					// The piece is true for every someTraversal node, whatever its child contains.
					return true;
				}
				@Override
				public final NLocation getSourceLocation() {
					return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv", Integer.valueOf(400), Integer.valueOf(27), Integer.valueOf(400), Integer.valueOf(31), Integer.valueOf(17069), Integer.valueOf(17073));
				}
			});
		// Inherited attribute: silver:compiler:extension:strategyattr:isOutermost
		childInheritedAttributes[0][Init.silver_compiler_extension_strategyattr_isOutermost__ON__silver_compiler_extension_strategyattr_StrategyExpr] = 
			new Lazy() {
				@Override public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					// The child is told isOutermost is false, regardless of what this node
					// receives.
					return false;
				}
				@Override
				public final NLocation getSourceLocation() {
					return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv", Integer.valueOf(402), Integer.valueOf(18), Integer.valueOf(402), Integer.valueOf(23), Integer.valueOf(17094), Integer.valueOf(17099));
				}
			};
		// Local attribute: silver:compiler:extension:strategyattr:childAccesses
		localAttributes[Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_405_8_childAccesses__ON__silver_compiler_extension_strategyattr_someTraversal] = 
			new Lazy() {
				@Override public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					// childAccesses maps over the input elements of the enclosing production's
					// signature, taken from the inherited frame. Each element's name is paired
					// with PattrMatchesFrame's verdict on that element's type for the attribute
					// sName. For example, if the verdict is true for input a and false for input
					// b, the list is [(a,true),(b,false)], in signature order.
					return new Isilver_core_Functor_List().getMember_map()
							.invoke(new OriginContext(context.getNode(), null), new Object[]{new NodeFactory<NPair>() {
						@Override
						public final NPair invoke(final OriginContext originCtx, final Object[] lambdaArgs, final Object[] namedArgs) {
							return new Ppair(false, new Thunk(new Thunk.Evaluable<Object>() {
								@Override
								public final Object eval() {
									// Each signature element is decorated in this node's context
									// with no inherited attributes, only so that its elementName
									// can be read.
									return ((Decorable) Util.demandIndex(lambdaArgs, 0))
											.decorate(context, (Lazy[]) null, (Lazy) null)
											.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
								}
							}), new Thunk(new Thunk.Evaluable<Object>() {
								@Override
								public final Object eval() {
									// The match test receives env, sName and the element's
									// typerep. The type is read from the decorated element and
									// passed through originCtx.attrAccessCopy first.
									return PattrMatchesFrame.invoke(originCtx,
											context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_strategyattr_StrategyExpr),
											context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_393_8_sName__ON__silver_compiler_extension_strategyattr_someTraversal),
											new Thunk<>(new Thunk.Evaluable<Object>() {
										@Override
										public final Object eval() {
											return originCtx.attrAccessCopy((NType) ((Decorable) Util.demandIndex(lambdaArgs,
													0)).decorate(context, (Lazy[]) null, (Lazy) null)
													.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement));
										}
									}));
								}
							}));
						}
						@Override
						public final TypeRep getType() {
							// Declares the lambda's type as NamedSignatureElement to Pair of
							// String and Boolean, which is the element shape stored in
							// childAccesses.
							return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:definition:env:NamedSignatureElement")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("Boolean")));
						}
						@Override
						public final String toString() {
							return "lambda at silver:compiler:extension:strategyattr:StrategyExpr.sv:407:6";
						}
					}, new Thunk<>(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							// Input elements come from decorating frame without inherited
							// attributes and reading its signature. Because map keeps order,
							// childAccesses follows the signature order, and the translations rely
							// on this when they pass arguments by position.
							return ((NNamedSignature) ((Decorable) context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr))
									.decorate(context, (Lazy[]) null, (Lazy) null)
									.synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext))
									.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature);
						}
					})}, null);
				}
				@Override
				public final NLocation getSourceLocation() {
					return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv", Integer.valueOf(406), Integer.valueOf(4), Integer.valueOf(409), Integer.valueOf(40), Integer.valueOf(17196), Integer.valueOf(17347));
				}
			};
		// Local attribute: silver:compiler:extension:strategyattr:matchingChildren
		localAttributes[Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_410_8_matchingChildren__ON__silver_compiler_extension_strategyattr_someTraversal] = 
			new Lazy() {
				@Override public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					// matchingChildren keeps only the names whose flag is true, by filtering on
					// snd and then mapping fst. For example, [(a,true),(b,false),(c,true)] gives
					// [a,c]. With no matches the list is empty, and the translations then produce
					// nothing() or an if whose test is false.
					return new Isilver_core_Functor_List().getMember_map()
							.invoke(new OriginContext(context.getNode(), null),
							new Object[]{silver.core.Init.global_fst, new Thunk<>(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							return Pfilter.invoke(new OriginContext(context.getNode(), null), silver.core.Init.global_snd,
									context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_405_8_childAccesses__ON__silver_compiler_extension_strategyattr_someTraversal));
						}
					})}, null);
				}
				@Override
				public final NLocation getSourceLocation() {
					return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv", Integer.valueOf(410), Integer.valueOf(37), Integer.valueOf(410), Integer.valueOf(73), Integer.valueOf(17386), Integer.valueOf(17422));
				}
			};
		// Synthesized attribute: silver:compiler:extension:strategyattr:partialTranslation
		synthesizedAttributes[Init.silver_compiler_extension_strategyattr_partialTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr] = 
			new Lazy() {
				@Override public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					// partialTranslation has three cases. If sTotal holds and some child matches,
					// it is asPartial applied to this node's totalTranslation. If sTotal holds but
					// no child matches, it is silver:core:nothing(). Otherwise it builds an if
					// expression: if any matching child's sName value isJust, the result is
					// silver:core:just(rebuilt production), and otherwise silver:core:nothing().
					return ((Boolean) context.localAsIs(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_394_8_sTotal__ON__silver_compiler_extension_strategyattr_someTraversal))
							.booleanValue()
							? ((Boolean) new Isilver_core_HeytingAlgebra_Boolean().getMember_not()
							.invoke(new OriginContext(context.getNode(), null),
							new Object[]{new Thunk<>(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							// Negating null on matchingChildren chooses between the asPartial form
							// and the nothing() form while sTotal holds.
							return Pnull.invoke(new OriginContext(context.getNode(), null),
									context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_410_8_matchingChildren__ON__silver_compiler_extension_strategyattr_someTraversal));
						}
					})}, null)).booleanValue()
							? PasPartial.invoke(new OriginContext(context.getNode(), null),
							context.contextSynthesizedLazy(Init.silver_compiler_extension_strategyattr_totalTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr))
							: new PapplicationEmpty(new OriginContext(context.getNode(), null)
							.makeNewConstructionOrigin(true), false,
							new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
							new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
							false,
							new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
							false, new Thunk(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							// Tokens of silver:core:nothing take their location from the ambient
							// origin's parsed location when there is one, and otherwise fall back
							// to the fixed Ploc given first. Every token built in this method
							// follows the same pattern.
							return new TIdLower_t(new StringCatter("silver"),
									(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
									null),
									new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(416),
									Integer.valueOf(25), Integer.valueOf(416), Integer.valueOf(31), Integer.valueOf(17575),
									Integer.valueOf(17581)), new Thunk<>(new Thunk.Evaluable<Object>() {
								@Override
								public final Object eval() {
									return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
											new PambientOrigin(new OriginContext(context.getNode(), null)
											.makeNewConstructionOrigin(true), false));
								}
							}))));
						}
					})), new Thunk(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							return new TColon_t(new StringCatter(":"),
									(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
									null),
									new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(416),
									Integer.valueOf(31), Integer.valueOf(416), Integer.valueOf(32), Integer.valueOf(17581),
									Integer.valueOf(17582)), new Thunk<>(new Thunk.Evaluable<Object>() {
								@Override
								public final Object eval() {
									return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
											new PambientOrigin(new OriginContext(context.getNode(), null)
											.makeNewConstructionOrigin(true), false));
								}
							}))));
						}
					}), new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
							new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
							false, new Thunk(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							return new TIdLower_t(new StringCatter("core"),
									(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
									null),
									new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(416),
									Integer.valueOf(32), Integer.valueOf(416), Integer.valueOf(36), Integer.valueOf(17582),
									Integer.valueOf(17586)), new Thunk<>(new Thunk.Evaluable<Object>() {
								@Override
								public final Object eval() {
									return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
											new PambientOrigin(new OriginContext(context.getNode(), null)
											.makeNewConstructionOrigin(true), false));
								}
							}))));
						}
					})), new Thunk(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							return new TColon_t(new StringCatter(":"),
									(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
									null),
									new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(416),
									Integer.valueOf(36), Integer.valueOf(416), Integer.valueOf(37), Integer.valueOf(17586),
									Integer.valueOf(17587)), new Thunk<>(new Thunk.Evaluable<Object>() {
								@Override
								public final Object eval() {
									return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
											new PambientOrigin(new OriginContext(context.getNode(), null)
											.makeNewConstructionOrigin(true), false));
								}
							}))));
						}
					}), new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
							new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
							false, new Thunk(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							return new TIdLower_t(new StringCatter("nothing"),
									(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
									null),
									new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(416),
									Integer.valueOf(37), Integer.valueOf(416), Integer.valueOf(44), Integer.valueOf(17587),
									Integer.valueOf(17594)), new Thunk<>(new Thunk.Evaluable<Object>() {
								@Override
								public final Object eval() {
									return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
											new PambientOrigin(new OriginContext(context.getNode(), null)
											.makeNewConstructionOrigin(true), false));
								}
							}))));
						}
					})))))), new Thunk(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							return new TLParen_t(new StringCatter("("),
									(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
									null),
									new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(416),
									Integer.valueOf(44), Integer.valueOf(416), Integer.valueOf(45), Integer.valueOf(17594),
									Integer.valueOf(17595)), new Thunk<>(new Thunk.Evaluable<Object>() {
								@Override
								public final Object eval() {
									return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
											new PambientOrigin(new OriginContext(context.getNode(), null)
											.makeNewConstructionOrigin(true), false));
								}
							}))));
						}
					}), new Thunk(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							return new TRParen_t(new StringCatter(")"),
									(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
									null),
									new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(416),
									Integer.valueOf(45), Integer.valueOf(416), Integer.valueOf(46), Integer.valueOf(17595),
									Integer.valueOf(17596)), new Thunk<>(new Thunk.Evaluable<Object>() {
								@Override
								public final Object eval() {
									return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
											new PambientOrigin(new OriginContext(context.getNode(), null)
											.makeNewConstructionOrigin(true), false));
								}
							}))));
						}
					})) : new PifThenElse(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
							new Thunk(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							// This starts the branch used when sName is not total: an if-then-else
							// expression whose tokens use the same location fallback.
							return new TIf_kwd(new StringCatter("if"),
									(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
									null),
									new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(424),
									Integer.valueOf(8), Integer.valueOf(424), Integer.valueOf(10), Integer.valueOf(17906),
									Integer.valueOf(17908)), new Thunk<>(new Thunk.Evaluable<Object>() {
								@Override
								public final Object eval() {
									return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
											new PambientOrigin(new OriginContext(context.getNode(), null)
											.makeNewConstructionOrigin(true), false));
								}
							}))));
						}
					}), new Thunk(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							// The condition folds matchingChildren into a chain of || operators,
							// using foldr with Por as the combining function and a false literal
							// as the seed. For example, [a,c] gives a.g1_some_arg.isJust ||
							// (c.g1_some_arg.isJust || false). An empty list gives just false, so
							// the else branch is chosen.
							return Util.uncheckedCast(Pfoldr.invoke(new OriginContext(context.getNode(), null),
									new Thunk<>(new Thunk.Evaluable<Object>() {
								@Override
								public final Object eval() {
									// invokePartial fills only argument slot 1, the || token. The
									// two operand slots are left for foldr to supply on each step.
									return Por.factory.invokePartial(new int[]{1},
											new Object[]{new Thunk<>(new Thunk.Evaluable<Object>() {
										@Override
										public final Object eval() {
											// When no parsed origin location exists, the || token
											// and the false literal fall back to PbogusLoc rather
											// than to a fixed Ploc.
											return new TOr_t(new StringCatter("||"),
													(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
													null), new Thunk<>(new Thunk.Evaluable<Object>() {
												@Override
												public final Object eval() {
													return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
												}
											}), new Thunk<>(new Thunk.Evaluable<Object>() {
												@Override
												public final Object eval() {
													return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(),
															null),
															new PambientOrigin(new OriginContext(context.getNode(), null)
															.makeNewConstructionOrigin(true), false));
												}
											}))));
										}
									})});
								}
							}), new PfalseConst(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
									false, new Thunk(new Thunk.Evaluable<Object>() {
								@Override
								public final Object eval() {
									return new TFalse_kwd(new StringCatter("false"),
											(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
											null), new Thunk<>(new Thunk.Evaluable<Object>() {
										@Override
										public final Object eval() {
											return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
										}
									}), new Thunk<>(new Thunk.Evaluable<Object>() {
										@Override
										public final Object eval() {
											return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(),
													null),
													new PambientOrigin(new OriginContext(context.getNode(), null)
													.makeNewConstructionOrigin(true), false));
										}
									}))));
								}
							})), new Thunk<>(new Thunk.Evaluable<Object>() {
								@Override
								public final Object eval() {
									return new Isilver_core_Functor_List().getMember_map()
											.invoke(new OriginContext(context.getNode(), null),
											new Object[]{new NodeFactory<NExpr>() {
										@Override
										public final NExpr invoke(final OriginContext originCtx, final Object[] lambdaArgs,
												final Object[] namedArgs) {
											// Each matching child name becomes two nested
											// accesses: the child name, then the attribute named
											// by sName, then isJust. With sName g1_some_arg and
											// child a, this gives a.g1_some_arg.isJust.
											return new Paccess(originCtx.makeNewConstructionOrigin(true), false,
													new Paccess(originCtx.makeNewConstructionOrigin(true), false,
													new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false,
													new PqNameId(originCtx.makeNewConstructionOrigin(true), false,
													new Thunk(new Thunk.Evaluable<Object>() {
												@Override
												public final Object eval() {
													// PmakeName turns the child name string from the
													// lambda argument into a name node, placed at a
													// single fixed location.
													return PmakeName.invoke(originCtx,
															new Thunk<>(new Thunk.Evaluable<Object>() {
														@Override
														public final Object eval() {
															return Util.demandIndex(lambdaArgs, 0);
														}
													}), new Ploc(false, new StringCatter("StrategyExpr.sv"),
															Integer.valueOf(424), Integer.valueOf(11), Integer.valueOf(430),
															Integer.valueOf(33), Integer.valueOf(17909),
															Integer.valueOf(18119)));
												}
											}))), new Thunk(new Thunk.Evaluable<Object>() {
												@Override
												public final Object eval() {
													return new TDot_t(new StringCatter("."),
															(NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
															new Ploc(false, new StringCatter("StrategyExpr.sv"),
															Integer.valueOf(429), Integer.valueOf(51), Integer.valueOf(429),
															Integer.valueOf(52), Integer.valueOf(18062),
															Integer.valueOf(18063)),
															new Thunk<>(new Thunk.Evaluable<Object>() {
														@Override
														public final Object eval() {
															return PgetParsedOriginLocation.invoke(originCtx,
																	new PambientOrigin(originCtx.makeNewConstructionOrigin(true),
																	false));
														}
													}))));
												}
											}), new PqNameAttrOccur(originCtx.makeNewConstructionOrigin(true), false,
													new PqNameId(originCtx.makeNewConstructionOrigin(true), false,
													new Thunk(new Thunk.Evaluable<Object>() {
												@Override
												public final Object eval() {
													// The middle access is the attribute named by the
													// sName local, read lazily through this node's
													// context.
													return PmakeName.invoke(originCtx,
															context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_393_8_sName__ON__silver_compiler_extension_strategyattr_someTraversal),
															new Ploc(false, new StringCatter("StrategyExpr.sv"),
															Integer.valueOf(424), Integer.valueOf(11), Integer.valueOf(430),
															Integer.valueOf(33), Integer.valueOf(17909),
															Integer.valueOf(18119)));
												}
											})))), new Thunk(new Thunk.Evaluable<Object>() {
												@Override
												public final Object eval() {
													return new TDot_t(new StringCatter("."),
															(NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
															new Ploc(false, new StringCatter("StrategyExpr.sv"),
															Integer.valueOf(429), Integer.valueOf(64), Integer.valueOf(429),
															Integer.valueOf(65), Integer.valueOf(18075),
															Integer.valueOf(18076)),
															new Thunk<>(new Thunk.Evaluable<Object>() {
														@Override
														public final Object eval() {
															return PgetParsedOriginLocation.invoke(originCtx,
																	new PambientOrigin(originCtx.makeNewConstructionOrigin(true),
																	false));
														}
													}))));
												}
											}), new PqNameAttrOccur(originCtx.makeNewConstructionOrigin(true), false,
													new PqNameId(originCtx.makeNewConstructionOrigin(true), false,
													new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false,
													new Thunk(new Thunk.Evaluable<Object>() {
												@Override
												public final Object eval() {
													// isJust is written as an ordinary attribute
													// occurrence on the Maybe value that the sName
													// access produces.
													return new TIdLower_t(new StringCatter("isJust"),
															(NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
															new Ploc(false, new StringCatter("StrategyExpr.sv"),
															Integer.valueOf(429), Integer.valueOf(65), Integer.valueOf(429),
															Integer.valueOf(71), Integer.valueOf(18076),
															Integer.valueOf(18082)),
															new Thunk<>(new Thunk.Evaluable<Object>() {
														@Override
														public final Object eval() {
															return PgetParsedOriginLocation.invoke(originCtx,
																	new PambientOrigin(originCtx.makeNewConstructionOrigin(true),
																	false));
														}
													}))));
												}
											})))));
										}

										@Override
										public final TypeRep getType() {
											// Declares the lambda as a one-argument function from
											// String to Expr, matching how map applies it to each
											// name in matchingChildren.
											return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]),
													new BaseTypeRep("String")),
													new BaseTypeRep("silver:compiler:definition:core:Expr"));
										}

										@Override
										public final String toString() {
											return "lambda at silver:compiler:extension:strategyattr:StrategyExpr.sv:424:11";
										}
									}, context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_410_8_matchingChildren__ON__silver_compiler_extension_strategyattr_someTraversal)},
											null);
								}
							})));
						}
					}), new Thunk(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							// The then branch is silver:core:just applied to one argument: a full
							// invocation of the enclosing production built from childAccesses.
							return new TThen_kwd(new StringCatter("then"),
									(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
									null),
									new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(431),
									Integer.valueOf(8), Integer.valueOf(431), Integer.valueOf(12), Integer.valueOf(18128),
									Integer.valueOf(18132)), new Thunk<>(new Thunk.Evaluable<Object>() {
								@Override
								public final Object eval() {
									return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
											new PambientOrigin(new OriginContext(context.getNode(), null)
											.makeNewConstructionOrigin(true), false));
								}
							}))));
						}
					}), new PapplicationExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
							false,
							new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
							new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
							false,
							new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
							false, new Thunk(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							return new TIdLower_t(new StringCatter("silver"),
									(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
									null),
									new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(432),
									Integer.valueOf(10), Integer.valueOf(432), Integer.valueOf(16), Integer.valueOf(18143),
									Integer.valueOf(18149)), new Thunk<>(new Thunk.Evaluable<Object>() {
								@Override
								public final Object eval() {
									return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
											new PambientOrigin(new OriginContext(context.getNode(), null)
											.makeNewConstructionOrigin(true), false));
								}
							}))));
						}
					})), new Thunk(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							return new TColon_t(new StringCatter(":"),
									(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
									null),
									new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(432),
									Integer.valueOf(16), Integer.valueOf(432), Integer.valueOf(17), Integer.valueOf(18149),
									Integer.valueOf(18150)), new Thunk<>(new Thunk.Evaluable<Object>() {
								@Override
								public final Object eval() {
									return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
											new PambientOrigin(new OriginContext(context.getNode(), null)
											.makeNewConstructionOrigin(true), false));
								}
							}))));
						}
					}), new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
							new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
							false, new Thunk(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							return new TIdLower_t(new StringCatter("core"),
									(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
									null),
									new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(432),
									Integer.valueOf(17), Integer.valueOf(432), Integer.valueOf(21), Integer.valueOf(18150),
									Integer.valueOf(18154)), new Thunk<>(new Thunk.Evaluable<Object>() {
								@Override
								public final Object eval() {
									return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
											new PambientOrigin(new OriginContext(context.getNode(), null)
											.makeNewConstructionOrigin(true), false));
								}
							}))));
						}
					})), new Thunk(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							return new TColon_t(new StringCatter(":"),
									(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
									null),
									new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(432),
									Integer.valueOf(21), Integer.valueOf(432), Integer.valueOf(22), Integer.valueOf(18154),
									Integer.valueOf(18155)), new Thunk<>(new Thunk.Evaluable<Object>() {
								@Override
								public final Object eval() {
									return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
											new PambientOrigin(new OriginContext(context.getNode(), null)
											.makeNewConstructionOrigin(true), false));
								}
							}))));
						}
					}), new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
							new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
							false, new Thunk(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							return new TIdLower_t(new StringCatter("just"),
									(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
									null),
									new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(432),
									Integer.valueOf(22), Integer.valueOf(432), Integer.valueOf(26), Integer.valueOf(18155),
									Integer.valueOf(18159)), new Thunk<>(new Thunk.Evaluable<Object>() {
								@Override
								public final Object eval() {
									return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
											new PambientOrigin(new OriginContext(context.getNode(), null)
											.makeNewConstructionOrigin(true), false));
								}
							}))));
						}
					})))))), new Thunk(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							return new TLParen_t(new StringCatter("("),
									(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
									null),
									new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(432),
									Integer.valueOf(26), Integer.valueOf(432), Integer.valueOf(27), Integer.valueOf(18159),
									Integer.valueOf(18160)), new Thunk<>(new Thunk.Evaluable<Object>() {
								@Override
								public final Object eval() {
									return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
											new PambientOrigin(new OriginContext(context.getNode(), null)
											.makeNewConstructionOrigin(true), false));
								}
							}))));
						}
					}), new PoneAppExprs(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
							new PpresentAppExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
							false, new Thunk(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							// PmkFullFunctionInvocation calls the enclosing production, named by
							// frame's fullName. It passes one positional argument per signature
							// input, in childAccesses order, and the named arguments built further
							// below.
							return PmkFullFunctionInvocation.invoke(new OriginContext(context.getNode(), null),
									new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
									false, new Thunk(new Thunk.Evaluable<Object>() {
								@Override
								public final Object eval() {
									return PqName.invoke(new OriginContext(context.getNode(), null),
											new Thunk<>(new Thunk.Evaluable<Object>() {
										@Override
										public final Object eval() {
											// The production name is frame's fullName. frame is
											// decorated with no inherited attributes just to read
											// it.
											return ((Decorable) context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr))
													.decorate(context, (Lazy[]) null, (Lazy) null)
													.synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_BlockContext);
										}
									}));
								}
							})), new Thunk<>(new Thunk.Evaluable<Object>() {
								@Override
								public final Object eval() {
									return new Isilver_core_Functor_List().getMember_map()
											.invoke(new OriginContext(context.getNode(), null),
											new Object[]{new NodeFactory<NExpr>() {
										@Override
										public final NExpr invoke(final OriginContext originCtx, final Object[] lambdaArgs,
												final Object[] namedArgs) {
											// For a matching child n, the argument is
											// silver:core:fromMaybe(n, n.sName), so the old child
											// is kept when the strategy fails on it. A
											// non-matching child is passed as plain n. For
											// example, [(a,true),(b,false)] gives fromMaybe(a,
											// a.g1_some_arg), b.
											return ((Boolean) Util.uncheckedCast(((Asnd) Util.demandIndex(lambdaArgs,
													0)).getAnno_silver_core_snd())).booleanValue()
													? new PapplicationExpr(originCtx.makeNewConstructionOrigin(true), false,
													new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false,
													new PqNameCons(originCtx.makeNewConstructionOrigin(true), false,
													new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false,
													new Thunk(new Thunk.Evaluable<Object>() {
												@Override
												public final Object eval() {
													return new TIdLower_t(new StringCatter("silver"),
															(NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
															new Ploc(false, new StringCatter("StrategyExpr.sv"),
															Integer.valueOf(439), Integer.valueOf(39), Integer.valueOf(439),
															Integer.valueOf(45), Integer.valueOf(18409),
															Integer.valueOf(18415)),
															new Thunk<>(new Thunk.Evaluable<Object>() {
														@Override
														public final Object eval() {
															return PgetParsedOriginLocation.invoke(originCtx,
																	new PambientOrigin(originCtx.makeNewConstructionOrigin(true),
																	false));
														}
													}))));
												}
											})), new Thunk(new Thunk.Evaluable<Object>() {
												@Override
												public final Object eval() {
													return new TColon_t(new StringCatter(":"),
															(NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
															new Ploc(false, new StringCatter("StrategyExpr.sv"),
															Integer.valueOf(439), Integer.valueOf(45), Integer.valueOf(439),
															Integer.valueOf(46), Integer.valueOf(18415),
															Integer.valueOf(18416)),
															new Thunk<>(new Thunk.Evaluable<Object>() {
														@Override
														public final Object eval() {
															return PgetParsedOriginLocation.invoke(originCtx,
																	new PambientOrigin(originCtx.makeNewConstructionOrigin(true),
																	false));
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
															new Ploc(false, new StringCatter("StrategyExpr.sv"),
															Integer.valueOf(439), Integer.valueOf(46), Integer.valueOf(439),
															Integer.valueOf(50), Integer.valueOf(18416),
															Integer.valueOf(18420)),
															new Thunk<>(new Thunk.Evaluable<Object>() {
														@Override
														public final Object eval() {
															return PgetParsedOriginLocation.invoke(originCtx,
																	new PambientOrigin(originCtx.makeNewConstructionOrigin(true),
																	false));
														}
													}))));
												}
											})), new Thunk(new Thunk.Evaluable<Object>() {
												@Override
												public final Object eval() {
													return new TColon_t(new StringCatter(":"),
															(NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
															new Ploc(false, new StringCatter("StrategyExpr.sv"),
															Integer.valueOf(439), Integer.valueOf(50), Integer.valueOf(439),
															Integer.valueOf(51), Integer.valueOf(18420),
															Integer.valueOf(18421)),
															new Thunk<>(new Thunk.Evaluable<Object>() {
														@Override
														public final Object eval() {
															return PgetParsedOriginLocation.invoke(originCtx,
																	new PambientOrigin(originCtx.makeNewConstructionOrigin(true),
																	false));
														}
													}))));
												}
											}), new PqNameId(originCtx.makeNewConstructionOrigin(true), false,
													new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false,
													new Thunk(new Thunk.Evaluable<Object>() {
												@Override
												public final Object eval() {
													return new TIdLower_t(new StringCatter("fromMaybe"),
															(NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
															new Ploc(false, new StringCatter("StrategyExpr.sv"),
															Integer.valueOf(439), Integer.valueOf(51), Integer.valueOf(439),
															Integer.valueOf(60), Integer.valueOf(18421),
															Integer.valueOf(18430)),
															new Thunk<>(new Thunk.Evaluable<Object>() {
														@Override
														public final Object eval() {
															return PgetParsedOriginLocation.invoke(originCtx,
																	new PambientOrigin(originCtx.makeNewConstructionOrigin(true),
																	false));
														}
													}))));
												}
											})))))), new Thunk(new Thunk.Evaluable<Object>() {
												@Override
												public final Object eval() {
													return new TLParen_t(new StringCatter("("),
															(NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
															new Ploc(false, new StringCatter("StrategyExpr.sv"),
															Integer.valueOf(439), Integer.valueOf(60), Integer.valueOf(439),
															Integer.valueOf(61), Integer.valueOf(18430),
															Integer.valueOf(18431)),
															new Thunk<>(new Thunk.Evaluable<Object>() {
														@Override
														public final Object eval() {
															return PgetParsedOriginLocation.invoke(originCtx,
																	new PambientOrigin(originCtx.makeNewConstructionOrigin(true),
																	false));
														}
													}))));
												}
											}), new PsnocAppExprs(originCtx.makeNewConstructionOrigin(true), false,
													new PoneAppExprs(originCtx.makeNewConstructionOrigin(true), false,
													new PpresentAppExpr(originCtx.makeNewConstructionOrigin(true), false,
													new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false,
													new PqNameId(originCtx.makeNewConstructionOrigin(true), false,
													new Thunk(new Thunk.Evaluable<Object>() {
												@Override
												public final Object eval() {
													// The child name from the pair's fst becomes the
													// first fromMaybe argument, the default value.
													return PmakeName.invoke(originCtx,
															new Thunk<>(new Thunk.Evaluable<Object>() {
														@Override
														public final Object eval() {
															return Util.uncheckedCast(((Afst) Util.demandIndex(lambdaArgs,
																	0)).getAnno_silver_core_fst());
														}
													}), new Ploc(false, new StringCatter("StrategyExpr.sv"),
															Integer.valueOf(433), Integer.valueOf(12), Integer.valueOf(444),
															Integer.valueOf(59), Integer.valueOf(18173),
															Integer.valueOf(18724)));
												}
											}))))), new Thunk(new Thunk.Evaluable<Object>() {
												@Override
												public final Object eval() {
													return new TComma_t(new StringCatter(","),
															(NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
															new Ploc(false, new StringCatter("StrategyExpr.sv"),
															Integer.valueOf(439), Integer.valueOf(73), Integer.valueOf(439),
															Integer.valueOf(74), Integer.valueOf(18443),
															Integer.valueOf(18444)),
															new Thunk<>(new Thunk.Evaluable<Object>() {
														@Override
														public final Object eval() {
															return PgetParsedOriginLocation.invoke(originCtx,
																	new PambientOrigin(originCtx.makeNewConstructionOrigin(true),
																	false));
														}
													}))));
												}
											}), new PpresentAppExpr(originCtx.makeNewConstructionOrigin(true), false,
													new Paccess(originCtx.makeNewConstructionOrigin(true), false,
													new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false,
													new PqNameId(originCtx.makeNewConstructionOrigin(true), false,
													new Thunk(new Thunk.Evaluable<Object>() {
												@Override
												public final Object eval() {
													// The same child name appears again, this time as
													// the receiver of the sName access inside the second
													// fromMaybe argument.
													return PmakeName.invoke(originCtx,
															new Thunk<>(new Thunk.Evaluable<Object>() {
														@Override
														public final Object eval() {
															return Util.uncheckedCast(((Afst) Util.demandIndex(lambdaArgs,
																	0)).getAnno_silver_core_fst());
														}
													}), new Ploc(false, new StringCatter("StrategyExpr.sv"),
															Integer.valueOf(433), Integer.valueOf(12), Integer.valueOf(444),
															Integer.valueOf(59), Integer.valueOf(18173),
															Integer.valueOf(18724)));
												}
											}))), new Thunk(new Thunk.Evaluable<Object>() {
												@Override
												public final Object eval() {
													return new TDot_t(new StringCatter("."),
															(NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
															new Ploc(false, new StringCatter("StrategyExpr.sv"),
															Integer.valueOf(439), Integer.valueOf(87), Integer.valueOf(439),
															Integer.valueOf(88), Integer.valueOf(18457),
															Integer.valueOf(18458)),
															new Thunk<>(new Thunk.Evaluable<Object>() {
														@Override
														public final Object eval() {
															return PgetParsedOriginLocation.invoke(originCtx,
																	new PambientOrigin(originCtx.makeNewConstructionOrigin(true),
																	false));
														}
													}))));
												}
											}), new PqNameAttrOccur(originCtx.makeNewConstructionOrigin(true), false,
													new PqNameId(originCtx.makeNewConstructionOrigin(true), false,
													new Thunk(new Thunk.Evaluable<Object>() {
												@Override
												public final Object eval() {
													// sName gives the attribute accessed on the child,
													// so fromMaybe unwraps that attribute's Maybe
													// result.
													return PmakeName.invoke(originCtx,
															context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_393_8_sName__ON__silver_compiler_extension_strategyattr_someTraversal),
															new Ploc(false, new StringCatter("StrategyExpr.sv"),
															Integer.valueOf(433), Integer.valueOf(12), Integer.valueOf(444),
															Integer.valueOf(59), Integer.valueOf(18173),
															Integer.valueOf(18724)));
												}
											})))))), new Thunk(new Thunk.Evaluable<Object>() {
												@Override
												public final Object eval() {
													return new TRParen_t(new StringCatter(")"),
															(NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
															new Ploc(false, new StringCatter("StrategyExpr.sv"),
															Integer.valueOf(439), Integer.valueOf(100),
															Integer.valueOf(439), Integer.valueOf(101),
															Integer.valueOf(18470), Integer.valueOf(18471)),
															new Thunk<>(new Thunk.Evaluable<Object>() {
														@Override
														public final Object eval() {
															return PgetParsedOriginLocation.invoke(originCtx,
																	new PambientOrigin(originCtx.makeNewConstructionOrigin(true),
																	false));
														}
													}))));
												}
											})) : new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false,
													new PqNameId(originCtx.makeNewConstructionOrigin(true), false,
													new Thunk(new Thunk.Evaluable<Object>() {
												@Override
												public final Object eval() {
													// A child whose flag is false is passed through
													// unchanged, by name only.
													return PmakeName.invoke(originCtx,
															new Thunk<>(new Thunk.Evaluable<Object>() {
														@Override
														public final Object eval() {
															return Util.uncheckedCast(((Afst) Util.demandIndex(lambdaArgs,
																	0)).getAnno_silver_core_fst());
														}
													}), new Ploc(false, new StringCatter("StrategyExpr.sv"),
															Integer.valueOf(433), Integer.valueOf(12), Integer.valueOf(444),
															Integer.valueOf(59), Integer.valueOf(18173),
															Integer.valueOf(18724)));
												}
											})));
										}

										@Override
										public final TypeRep getType() {
											// Declares the lambda as a function from Pair of
											// String and Boolean to Expr, which lets it map
											// directly over childAccesses.
											return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]),
													new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"),
													new BaseTypeRep("String")), new BaseTypeRep("Boolean"))),
													new BaseTypeRep("silver:compiler:definition:core:Expr"));
										}

										@Override
										public final String toString() {
											return "lambda at silver:compiler:extension:strategyattr:StrategyExpr.sv:433:12";
										}
									}, context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_405_8_childAccesses__ON__silver_compiler_extension_strategyattr_someTraversal)},
											null);
								}
							}), new Thunk<>(new Thunk.Evaluable<Object>() {
								@Override
								public final Object eval() {
									return new Isilver_core_Functor_List().getMember_map()
											.invoke(new OriginContext(context.getNode(), null),
											new Object[]{new Thunk<>(new Thunk.Evaluable<Object>() {
										@Override
										public final Object eval() {
											// Named arguments come from PmakeAnnoArg with its
											// argument slot 0 fixed to the output element's name,
											// mapped over the signature's named input elements.
											// This yields one argument per named input element.
											return PmakeAnnoArg.factory.invokePartial(new int[]{0},
													new Object[]{new Thunk<>(new Thunk.Evaluable<Object>() {
												@Override
												public final Object eval() {
													return ((Decorable) ((NNamedSignature) ((Decorable) context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr))
															.decorate(context, (Lazy[]) null, (Lazy) null)
															.synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext))
															.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature))
															.decorate(context, (Lazy[]) null, (Lazy) null)
															.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
												}
											})});
										}
									}), new Thunk<>(new Thunk.Evaluable<Object>() {
										@Override
										public final Object eval() {
											// The named input elements come from frame's
											// signature, read the same way as the positional
											// inputs.
											return ((NNamedSignature) ((Decorable) context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr))
													.decorate(context, (Lazy[]) null, (Lazy) null)
													.synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext))
													.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_namedInputElements__ON__silver_compiler_definition_env_NamedSignature);
										}
									})}, null);
								}
							}));
						}
					}))), new Thunk(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							return new TRParen_t(new StringCatter(")"),
									(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
									null),
									new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(444),
									Integer.valueOf(59), Integer.valueOf(444), Integer.valueOf(60), Integer.valueOf(18724),
									Integer.valueOf(18725)), new Thunk<>(new Thunk.Evaluable<Object>() {
								@Override
								public final Object eval() {
									return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
											new PambientOrigin(new OriginContext(context.getNode(), null)
											.makeNewConstructionOrigin(true), false));
								}
							}))));
						}
					})), new Thunk(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							// The else branch is silver:core:nothing(), taken when no matching
							// child's attribute isJust, including when matchingChildren is empty.
							return new TElse_kwd(new StringCatter("else"),
									(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
									null),
									new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(445),
									Integer.valueOf(8), Integer.valueOf(445), Integer.valueOf(12), Integer.valueOf(18734),
									Integer.valueOf(18738)), new Thunk<>(new Thunk.Evaluable<Object>() {
								@Override
								public final Object eval() {
									return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
											new PambientOrigin(new OriginContext(context.getNode(), null)
											.makeNewConstructionOrigin(true), false));
								}
							}))));
						}
					}), new PapplicationEmpty(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
							false,
							new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
							new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
							false,
							new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
							false, new Thunk(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							return new TIdLower_t(new StringCatter("silver"),
									(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
									null),
									new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(445),
									Integer.valueOf(13), Integer.valueOf(445), Integer.valueOf(19), Integer.valueOf(18739),
									Integer.valueOf(18745)), new Thunk<>(new Thunk.Evaluable<Object>() {
								@Override
								public final Object eval() {
									return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
											new PambientOrigin(new OriginContext(context.getNode(), null)
											.makeNewConstructionOrigin(true), false));
								}
							}))));
						}
					})), new Thunk(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							return new TColon_t(new StringCatter(":"),
									(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
									null),
									new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(445),
									Integer.valueOf(19), Integer.valueOf(445), Integer.valueOf(20), Integer.valueOf(18745),
									Integer.valueOf(18746)), new Thunk<>(new Thunk.Evaluable<Object>() {
								@Override
								public final Object eval() {
									return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
											new PambientOrigin(new OriginContext(context.getNode(), null)
											.makeNewConstructionOrigin(true), false));
								}
							}))));
						}
					}), new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
							new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
							false, new Thunk(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							return new TIdLower_t(new StringCatter("core"),
									(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
									null),
									new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(445),
									Integer.valueOf(20), Integer.valueOf(445), Integer.valueOf(24), Integer.valueOf(18746),
									Integer.valueOf(18750)), new Thunk<>(new Thunk.Evaluable<Object>() {
								@Override
								public final Object eval() {
									return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
											new PambientOrigin(new OriginContext(context.getNode(), null)
											.makeNewConstructionOrigin(true), false));
								}
							}))));
						}
					})), new Thunk(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							return new TColon_t(new StringCatter(":"),
									(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
									null),
									new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(445),
									Integer.valueOf(24), Integer.valueOf(445), Integer.valueOf(25), Integer.valueOf(18750),
									Integer.valueOf(18751)), new Thunk<>(new Thunk.Evaluable<Object>() {
								@Override
								public final Object eval() {
									return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
											new PambientOrigin(new OriginContext(context.getNode(), null)
											.makeNewConstructionOrigin(true), false));
								}
							}))));
						}
					}), new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
							new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
							false, new Thunk(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							return new TIdLower_t(new StringCatter("nothing"),
									(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
									null),
									new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(445),
									Integer.valueOf(25), Integer.valueOf(445), Integer.valueOf(32), Integer.valueOf(18751),
									Integer.valueOf(18758)), new Thunk<>(new Thunk.Evaluable<Object>() {
								@Override
								public final Object eval() {
									return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
											new PambientOrigin(new OriginContext(context.getNode(), null)
											.makeNewConstructionOrigin(true), false));
								}
							}))));
						}
					})))))), new Thunk(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							return new TLParen_t(new StringCatter("("),
									(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
									null),
									new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(445),
									Integer.valueOf(32), Integer.valueOf(445), Integer.valueOf(33), Integer.valueOf(18758),
									Integer.valueOf(18759)), new Thunk<>(new Thunk.Evaluable<Object>() {
								@Override
								public final Object eval() {
									return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
											new PambientOrigin(new OriginContext(context.getNode(), null)
											.makeNewConstructionOrigin(true), false));
								}
							}))));
						}
					}), new Thunk(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							return new TRParen_t(new StringCatter(")"),
									(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
									null),
									new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(445),
									Integer.valueOf(33), Integer.valueOf(445), Integer.valueOf(34), Integer.valueOf(18759),
									Integer.valueOf(18760)), new Thunk<>(new Thunk.Evaluable<Object>() {
								@Override
								public final Object eval() {
									return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
											new PambientOrigin(new OriginContext(context.getNode(), null)
											.makeNewConstructionOrigin(true), false));
								}
							}))));
						}
					})));
				}
				@Override
				public final NLocation getSourceLocation() {
					return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv", Integer.valueOf(412), Integer.valueOf(4), Integer.valueOf(446), Integer.valueOf(7), Integer.valueOf(17455), Integer.valueOf(18768));
				}
			};
		// Synthesized attribute: silver:compiler:extension:strategyattr:totalTranslation
		synthesizedAttributes[Init.silver_compiler_extension_strategyattr_totalTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr] = 
			new Lazy() {
				@Override public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					// totalTranslation uses the direct rebuild only when sTotal holds and
					// matchingChildren is non-empty. Otherwise it is asTotal applied to the output
					// element's type and partialTranslation. These conditions are the exact
					// opposite of the ones under which partialTranslation refers back here, so the
					// two equations never demand each other in a loop.
					return ((Boolean) new Isilver_core_HeytingAlgebra_Boolean().getMember_conj()
							.invoke(new OriginContext(context.getNode(), null),
							new Object[]{context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_394_8_sTotal__ON__silver_compiler_extension_strategyattr_someTraversal),
							new Thunk<>(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							return new Isilver_core_HeytingAlgebra_Boolean().getMember_not()
									.invoke(new OriginContext(context.getNode(), null),
									new Object[]{new Thunk<>(new Thunk.Evaluable<Object>() {
								@Override
								public final Object eval() {
									return Pnull.invoke(new OriginContext(context.getNode(), null),
											context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_410_8_matchingChildren__ON__silver_compiler_extension_strategyattr_someTraversal));
								}
							})}, null);
						}
					})}, null)).booleanValue()
							? PmkFullFunctionInvocation.invoke(new OriginContext(context.getNode(), null),
							new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
							new Thunk(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							// The invoked production is frame's fullName wrapped by PqName, the
							// same target as in partialTranslation.
							return PqName.invoke(new OriginContext(context.getNode(), null),
									new Thunk<>(new Thunk.Evaluable<Object>() {
								@Override
								public final Object eval() {
									return ((Decorable) context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr))
											.decorate(context, (Lazy[]) null, (Lazy) null)
											.synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_BlockContext);
								}
							}));
						}
					})), new Thunk<>(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							return new Isilver_core_Functor_List().getMember_map()
									.invoke(new OriginContext(context.getNode(), null),
									new Object[]{new NodeFactory<NExpr>() {
								@Override
								public final NExpr invoke(final OriginContext originCtx, final Object[] lambdaArgs,
										final Object[] namedArgs) {
									// For a matching child n, the argument is n.sName, so the
									// total strategy's result replaces the child outright. Other
									// children pass as n. For example, [(a,true),(b,false)] gives
									// a.g1_some_arg, b.
									return ((Boolean) Util.uncheckedCast(((Asnd) Util.demandIndex(lambdaArgs, 0))
											.getAnno_silver_core_snd())).booleanValue()
											? new Paccess(originCtx.makeNewConstructionOrigin(true), false,
											new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false,
											new PqNameId(originCtx.makeNewConstructionOrigin(true), false,
											new Thunk(new Thunk.Evaluable<Object>() {
										@Override
										public final Object eval() {
											return PmakeName.invoke(originCtx, new Thunk<>(new Thunk.Evaluable<Object>() {
												@Override
												public final Object eval() {
													return Util.uncheckedCast(((Afst) Util.demandIndex(lambdaArgs,
															0)).getAnno_silver_core_fst());
												}
											}), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(457),
													Integer.valueOf(32), Integer.valueOf(457), Integer.valueOf(44),
													Integer.valueOf(19168), Integer.valueOf(19180)));
										}
									}))), new Thunk(new Thunk.Evaluable<Object>() {
										@Override
										public final Object eval() {
											return new TDot_t(new StringCatter("."),
													(NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
													new Ploc(false, new StringCatter("StrategyExpr.sv"),
													Integer.valueOf(457), Integer.valueOf(44), Integer.valueOf(457),
													Integer.valueOf(45), Integer.valueOf(19180), Integer.valueOf(19181)),
													new Thunk<>(new Thunk.Evaluable<Object>() {
												@Override
												public final Object eval() {
													return PgetParsedOriginLocation.invoke(originCtx,
															new PambientOrigin(originCtx.makeNewConstructionOrigin(true),
															false));
												}
											}))));
										}
									}), new PqNameAttrOccur(originCtx.makeNewConstructionOrigin(true), false,
											new PqNameId(originCtx.makeNewConstructionOrigin(true), false,
											new Thunk(new Thunk.Evaluable<Object>() {
										@Override
										public final Object eval() {
											// sName names the attribute read from each matching
											// child, so this is where the child's own strategy
											// result is used.
											return PmakeName.invoke(originCtx,
													context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_393_8_sName__ON__silver_compiler_extension_strategyattr_someTraversal),
													new Ploc(false, new StringCatter("StrategyExpr.sv"),
													Integer.valueOf(457), Integer.valueOf(45), Integer.valueOf(457),
													Integer.valueOf(57), Integer.valueOf(19181), Integer.valueOf(19193)));
										}
									})))) : new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false,
											new PqNameId(originCtx.makeNewConstructionOrigin(true), false,
											new Thunk(new Thunk.Evaluable<Object>() {
										@Override
										public final Object eval() {
											// A child whose flag is false is passed through by
											// name, keeping its position in the argument list.
											return PmakeName.invoke(originCtx, new Thunk<>(new Thunk.Evaluable<Object>() {
												@Override
												public final Object eval() {
													return Util.uncheckedCast(((Afst) Util.demandIndex(lambdaArgs,
															0)).getAnno_silver_core_fst());
												}
											}), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(458),
													Integer.valueOf(32), Integer.valueOf(458), Integer.valueOf(44),
													Integer.valueOf(19228), Integer.valueOf(19240)));
										}
									})));
								}

								@Override
								public final TypeRep getType() {
									return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]),
											new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"),
											new BaseTypeRep("String")), new BaseTypeRep("Boolean"))),
											new BaseTypeRep("silver:compiler:definition:core:Expr"));
								}

								@Override
								public final String toString() {
									return "lambda at silver:compiler:extension:strategyattr:StrategyExpr.sv:455:11";
								}
							}, context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_405_8_childAccesses__ON__silver_compiler_extension_strategyattr_someTraversal)},
									null);
						}
					}), new Thunk<>(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							return new Isilver_core_Functor_List().getMember_map()
									.invoke(new OriginContext(context.getNode(), null),
									new Object[]{new Thunk<>(new Thunk.Evaluable<Object>() {
								@Override
								public final Object eval() {
									// Named arguments are built exactly as in partialTranslation's
									// just branch: PmakeAnnoArg fixed to the output element's
									// name, mapped over the named inputs.
									return PmakeAnnoArg.factory.invokePartial(new int[]{0},
											new Object[]{new Thunk<>(new Thunk.Evaluable<Object>() {
										@Override
										public final Object eval() {
											return ((Decorable) ((NNamedSignature) ((Decorable) context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr))
													.decorate(context, (Lazy[]) null, (Lazy) null)
													.synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext))
													.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature))
													.decorate(context, (Lazy[]) null, (Lazy) null)
													.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
										}
									})});
								}
							}), new Thunk<>(new Thunk.Evaluable<Object>() {
								@Override
								public final Object eval() {
									return ((NNamedSignature) ((Decorable) context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr))
											.decorate(context, (Lazy[]) null, (Lazy) null)
											.synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext))
											.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_namedInputElements__ON__silver_compiler_definition_env_NamedSignature);
								}
							})}, null);
						}
					})) : PasTotal.invoke(new OriginContext(context.getNode(), null),
							new Thunk<>(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							// Fallback case: asTotal receives the output element's typerep, read
							// through the decorated signature and passed through attrAccessCopy,
							// together with a lazy reference to partialTranslation.
							return new OriginContext(context.getNode(), null)
									.attrAccessCopy((NType) ((Decorable) ((NNamedSignature) ((Decorable) context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr))
									.decorate(context, (Lazy[]) null, (Lazy) null)
									.synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext))
									.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature))
									.decorate(context, (Lazy[]) null, (Lazy) null)
									.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement));
						}
					}), context.contextSynthesizedLazy(Init.silver_compiler_extension_strategyattr_partialTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr));
				}
				@Override
				public final NLocation getSourceLocation() {
					return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv", Integer.valueOf(448), Integer.valueOf(4), Integer.valueOf(463), Integer.valueOf(83), Integer.valueOf(18799), Integer.valueOf(19494));
				}
			};
	}
	/**
	 * Returns the shared static descriptor, which is the same object for every instance.
	 */
	@Override
	public RTTIManager.Prodleton<PsomeTraversal> getProdleton() {
		return prodleton;
	}
}
