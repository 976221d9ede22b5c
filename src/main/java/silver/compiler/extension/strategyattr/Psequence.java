/*
 * Implements the sequence strategy node, whose text form is "(s1 <* s2)": s1 runs first, and s2
 * runs on the term s1 produces. Runtime reflection uses the nested Prodleton to rebuild it from an
 * AST, and the Factory builds it from function-style calls. The attribute equations are stored in
 * the static tables below by initProductionAttributeDefinitions, which must run before any
 * instance is decorated. Those equations name s2 as an attribute (s2Name), check in the
 * environment whether that attribute is total (s2Total), lift s2 out as a new strategy when it is
 * not already an attribute reference, and build Silver expression trees. The trees decorate s1's
 * result with every inherited attribute of the enclosing nonterminal and then read s2Name. Each
 * instance keeps only its two children and the genName annotation; all per-production tables are
 * static and shared.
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
import common.PatternLazy;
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
import silver.compiler.definition.core.NExprInh;
import silver.compiler.definition.core.Paccess;
import silver.compiler.definition.core.PapplicationExpr;
import silver.compiler.definition.core.PbaseExpr;
import silver.compiler.definition.core.PdecorateExprWith;
import silver.compiler.definition.core.PexprInh;
import silver.compiler.definition.core.PexprInhsCons;
import silver.compiler.definition.core.PexprInhsEmpty;
import silver.compiler.definition.core.PexprLhsExpr;
import silver.compiler.definition.core.PnameIdLower;
import silver.compiler.definition.core.PoneAppExprs;
import silver.compiler.definition.core.PpresentAppExpr;
import silver.compiler.definition.core.PqNameAttrOccur;
import silver.compiler.definition.core.PqNameCons;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.core.PsnocAppExprs;
import silver.compiler.definition.core.TColonColon_t;
import silver.compiler.definition.core.TColon_t;
import silver.compiler.definition.core.TComma_t;
import silver.compiler.definition.core.TDecorate_kwd;
import silver.compiler.definition.core.TDot_t;
import silver.compiler.definition.core.TEqual_t;
import silver.compiler.definition.core.TIdLower_t;
import silver.compiler.definition.core.TLCurly_t;
import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TRCurly_t;
import silver.compiler.definition.core.TRParen_t;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.core.TWith_kwd;
import silver.compiler.definition.env.NNamedSignature;
import silver.compiler.definition.env.PgetInhAttrsOn;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.syntax.PtyperepTypeExpr;
import silver.compiler.metatranslation.PmakeName;
import silver.compiler.modification.lambda_fn.PlambdaRHSCons;
import silver.compiler.modification.lambda_fn.PlambdaRHSElemIdTy;
import silver.compiler.modification.lambda_fn.PlambdaRHSNil;
import silver.compiler.modification.lambda_fn.Plambda_c;
import silver.compiler.modification.lambda_fn.TArrow_t;
import silver.compiler.modification.lambda_fn.TLambda_kwd;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_HeytingAlgebra_Boolean;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.Perror;
import silver.core.Pfoldr;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.PgetTermThatWasDecorated;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.core.Ppair;

/**
 * One node of the StrategyExpr tree with exactly two decorable children and no forward. The
 * children are held as Object so they can stay unevaluated thunks until first demanded. The
 * genName annotation is passed up to the NStrategyExpr constructor and read back through
 * anno_silver_compiler_extension_strategyattr_genName. Every attribute equation for this node
 * lives in the static tables, so instances differ only in their children, annotation and origin.
 */
public final class Psequence extends NStrategyExpr {

	/**
	 * Child slot indexes. Every child array and switch in this class assumes s1 is slot 0 and s2
	 * is slot 1, and the reflection code trusts the same order.
	 */
	public static final int i_s1 = 0;
	public static final int i_s2 = 1;
	/**
	 * Names of the children, in slot order, handed out through the Prodleton for reflection and
	 * error messages; they must stay in step with i_s1 and i_s2.
	 */
	public static final String[] childNames = { "s1" , "s2" };
	/**
	 * Full nonterminal names of the children, in slot order. Both are StrategyExpr, which matches
	 * the type that reify asks for when it rebuilds each child.
	 */
	public static final String[] childTypes = { "silver:compiler:extension:strategyattr:StrategyExpr" , "silver:compiler:extension:strategyattr:StrategyExpr" };
	/**
	 * Number of local attributes of this production, read from the shared Init table. It sizes
	 * every local-attribute array below, so all of them are indexed by the same Init constants.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_sequence;
	/**
	 * Names of the locals, indexed like localAttributes and filled in by code outside this class;
	 * getNameOfLocalAttr reads from it.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Equation table for synthesized attributes, indexed by the Init constants of StrategyExpr
	 * attributes. A slot left null means this production gives no equation here;
	 * initProductionAttributeDefinitions fills the others.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One inherited-attribute table per child, indexed first by child slot and then by attribute.
	 * The static block allocates both rows, and only the isOutermost entries get set below.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	/**
	 * Flags, per local, that tell the runtime whether the local's value is a node to be decorated.
	 * allInhs and totalTrans are read through localDecoratedLazy or localDecorated, which relies
	 * on these flags.
	 */
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	/**
	 * Inherited attributes to supply to a decorable local, indexed by local; rows stay null unless
	 * set by code outside this class.
	 */
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * Inherited equations for a forward. This production never forwards, so the runtime should
	 * never read this table for it.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	/**
	 * Marks locals that act as forwards; read through getLocalIsForward.
	 */
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Context type-variable index for each child's inherited attributes; -1 for both children, one
	 * entry per child slot.
	 */
	public static final int[] childInhContextTypeVars = new int[] { -1, -1 };
	/**
	 * Same per-local table as the child one above, sized by the number of locals.
	 */
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// The outer child array only holds references, so each child's row of inherited equations
		// must be allocated here before initProductionAttributeDefinitions writes into it; writing
		// first would throw a NullPointerException.
		childInheritedAttributes[0] = new Lazy[num_inh_attrs];
		childInheritedAttributes[1] = new Lazy[num_inh_attrs];
	}

	/**
	 * Child slots that start as whatever the constructor got, often a lazy thunk. The getters
	 * overwrite them with the demanded value so each child is evaluated at most once.
	 */
	private Object child_s1;
	private Object child_s2;

	/**
	 * Single shared runtime descriptor for this production, returned by getProdleton and used by
	 * reflection to reify and inspect nodes.
	 */
	public static final RTTIManager.Prodleton<Psequence> prodleton = new Prodleton();

	/**
	 * Reflection support: rebuilds a Psequence from an AST, builds one directly from value arrays,
	 * and reports the production's name, arity, child metadata and inherited tables to the
	 * runtime.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<Psequence> {
		@Override
		public Psequence reify(final silver.core.NAST origAST, final common.ConsCell rules,
			final common.TypeRep resultType,
			final silver.core.NAST[] childASTs,
			final String[] annotationNames, final silver.core.NAST[] annotationASTs
		) {
			// The two annotation arrays are parallel, name i paired with AST i. The assert only
			// fires when assertions are enabled.
			assert annotationNames.length == annotationASTs.length;
			// Holds the reified genName value; it is set to null early only so Java sees it as
			// definitely assigned before the real value is reified.
			Object a_silver_compiler_extension_strategyattr_genName;
			{
				// Refuses to build a StrategyExpr when the caller asked for another type. For
				// example, a request for String fails to unify and throws a SilverError that names
				// both types.
				final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
				if (!common.TypeRep.unify(resultType, givenType)) {
					throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:sequence AST.");
				}
			}
			// The AST must carry exactly the two children s1 and s2; any other count throws before
			// reification starts.
			if (childASTs.length != 2) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:strategyattr:sequence expected 2 child(ren), but got " + childASTs.length + ".");
			}
			// check annotation names
			{
				// Annotation names are compared as an exact ordered array, so the only accepted
				// list is genName alone. A missing, extra or renamed annotation throws a
				// SilverError listing both name sets.
				final String[] expectedAnnotationNames = new String[] {"silver:compiler:extension:strategyattr:genName"};
				if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
					throw new common.exceptions.SilverError("Production silver:compiler:extension:strategyattr:sequence expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
				}
			}

			// Children are reified one at a time so a failure can be tagged with the child that
			// caused it.
			final Object c_s1;
			Object c_s2;
			// Any SilverException from reifying s1 is wrapped in a ChildReifyTraceException
			// carrying the child name, the arity 2 and the index 0, so nested failures build a
			// trace down the AST.
			try {
				c_s1 = (Object) common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"), childASTs[0]);
				c_s2 = null;
			} catch (common.exceptions.SilverException e_) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:sequence", "s1", 2, 0, e_);
			}
			// Same as for s1 but with index 1; s2 is only attempted after s1 has succeeded.
			try {
				c_s2 = (Object) common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"), childASTs[1]);
				a_silver_compiler_extension_strategyattr_genName = null;
			} catch (common.exceptions.SilverException e_) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:sequence", "s2", 2, 1, e_);
			}

			// genName is reified as a String; a failure is wrapped with both the production name
			// and the annotation name.
			try {
				a_silver_compiler_extension_strategyattr_genName = (Object) common.Reflection.reify(rules, new common.BaseTypeRep("String"), annotationASTs[0]);
			} catch (common.exceptions.SilverException e_) {
				throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:strategyattr:sequence","silver:compiler:extension:strategyattr:genName", e_);
			}

			// The new node's origin records the source AST and the rules list and is marked as set
			// by reification, so origin tracking can tell reified nodes from nodes built any other
			// way.
			return new Psequence(new silver.core.PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_s1, c_s2, a_silver_compiler_extension_strategyattr_genName);
		}

		@Override
		public Psequence constructDirect(Object[] children, Object[] annos) {
			// Children are read in slot order, s1 and then s2; the caller must pass them in that
			// order, since no names are checked.
			int counter = 0;
			final Object c_s1 = children[counter++];
			final Object c_s2 = children[counter++];
			// The counter is reset because annotations have their own array; genName is its first
			// and only entry.
			counter = 0;
			final Object a_silver_compiler_extension_strategyattr_genName = annos[counter++];

			return new Psequence(c_s1, c_s2, a_silver_compiler_extension_strategyattr_genName);
		}

		@Override
		public String getName() { return "silver:compiler:extension:strategyattr:sequence"; }
		
		@Override
		public common.RTTIManager.Nonterminalton<NStrategyExpr> getNonterminalton() { return NStrategyExpr.nonterminalton; }
		
		@Override
		public String getTypeUnparse() {
			// Signature text shown to users: the result and both children are StrategyExpr.
			// genName, being an annotation, is not part of it.
			return "top::StrategyExpr ::= s1::StrategyExpr s2::StrategyExpr ";
		}

		@Override
		public int getChildCount()  { return 2; }

		@Override
		public int getAnnoCount()  { return 1; }

		/**
		 * Hands reflection the inherited attributes that occur on the nonterminal, taken from the
		 * inherited static occurs_inh table.
		 */
		public String[] getOccursInh() {
			return Psequence.occurs_inh;
		}

		@Override
		public String[] getChildNames() { return childNames; }

		@Override
		public String[] getChildTypes() { return childTypes; }

		/**
		 * Returns the shared per-child tables, the same ones that
		 * initProductionAttributeDefinitions fills.
		 */
		@Override
		public common.Lazy[][] getChildInheritedAttributes() { return Psequence.childInheritedAttributes; }
	}

	@Override
	public common.RTTIManager.Prodleton<Psequence> getProdleton() {
		return prodleton;
	}

	/**
	 * Builds a node that is not marked as a unique invocation; it delegates to the full
	 * constructor.
	 */
	public Psequence(silver.core.NOriginInfo origin, final Object c_s1, final Object c_s2, final Object a_silver_compiler_extension_strategyattr_genName) {
		this(origin, false, c_s1, c_s2, a_silver_compiler_extension_strategyattr_genName);
	}
	/**
	 * Full constructor: the origin and the uniqueness flag go to the parent together with genName,
	 * and the children are stored unevaluated until a getter demands them.
	 */
	public Psequence(silver.core.NOriginInfo origin, boolean isUniqueInvocation, final Object c_s1, final Object c_s2, final Object a_silver_compiler_extension_strategyattr_genName) {
		// genName is kept by NStrategyExpr, which is why this class has no field for it.
		super(origin,isUniqueInvocation, a_silver_compiler_extension_strategyattr_genName);
		this.child_s1 = c_s1;
		this.child_s2 = c_s2;
	}

	/**
	 * Builds a node with no origin information; for example, constructDirect uses this form.
	 */
	public Psequence(final Object c_s1, final Object c_s2, final Object a_silver_compiler_extension_strategyattr_genName) {
		this(null,c_s1, c_s2, a_silver_compiler_extension_strategyattr_genName);
	}
	/**
	 * No origin, but the caller picks the uniqueness flag.
	 */
	public Psequence(boolean isUniqueInvocation, final Object c_s1, final Object c_s2, final Object a_silver_compiler_extension_strategyattr_genName) {
		this(null, isUniqueInvocation, c_s1, c_s2, a_silver_compiler_extension_strategyattr_genName);
	}

	/**
	 * Forces s1 if it is still a thunk and casts it to NStrategyExpr; a ClassCastException here
	 * means the stored value was not a StrategyExpr.
	 */
	public final NStrategyExpr getChild_s1() {
		final NStrategyExpr result = (NStrategyExpr) Util.demand(child_s1);
		// Stores the forced value back so later calls skip Util.demand. This holds because a
		// forced thunk's value never changes.
		child_s1 = result;
		return result;
	}

	/**
	 * Same forcing and caching as for s1, for the second child.
	 */
	public final NStrategyExpr getChild_s2() {
		final NStrategyExpr result = (NStrategyExpr) Util.demand(child_s2);
		child_s2 = result;
		return result;
	}

	@Override
	public boolean isChildDecorable(int index) {
		switch (index) {
		case 0: return true;
		case 1: return true;
		default: return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0: return getChild_s1();
		case 1: return getChild_s2();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_s1;
		case 1: return child_s2;
		default: return null;
		}
	}

	@Override
	public common.Lazy getChildDecSite(final int index) {
		switch (index) {
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() { return 2; }

	/**
	 * Reads the shared equation table; a null result means this production has no equation for
	 * that synthesized attribute.
	 */
	@Override
	public common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int key) { return Psequence.localInheritedAttributes[key]; }

	@Override
	public common.Lazy[] getChildInheritedAttributes(final int key) { return Psequence.childInheritedAttributes[key]; }
	
	@Override
	public Node evalUndecorate(common.DecoratedNode context) {
		return new Psequence(origin,
			context.childUndecoratedLazy(i_s1),
			context.childUndecoratedLazy(i_s2),
			anno_silver_compiler_extension_strategyattr_genName);
	}

	@Override
	public boolean hasForward() { return false; }

	@Override
	public Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production " + getName() + " erroneously claimed to forward");
	}

	/**
	 * Returns the shared forward table, which is never filled here because the node does not
	 * forward.
	 */
	@Override
	public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

	/**
	 * The next four getters read the shared local tables by Init index; an index outside
	 * num_local_attrs throws ArrayIndexOutOfBoundsException.
	 */
	@Override
	public boolean getLocalIsForward(final int key) { return localIsForward[key]; }

	@Override
	public boolean isLocalDecorable(final int key) { return localDecorable[key]; }

	/**
	 * Returns the equation for a local such as s2Name, s2Total, allInhs or totalTrans, once
	 * initProductionAttributeDefinitions has stored it.
	 */
	@Override
	public common.Lazy getLocal(final int key) { return localAttributes[key]; }

	@Override
	public common.Lazy getLocalDecSite(final int key) { return localDecSites[key]; }

	@Override
	public final int getNumberOfLocalAttrs() { return Psequence.num_local_attrs; }

	@Override
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

	@Override
	public String getName() { return "silver:compiler:extension:strategyattr:sequence"; }

	@Override
	public NStrategyExpr duplicate(final Node redex, final common.ConsCell notes) {
		final silver.core.NOriginInfo oi;
		// With a redex the origin records both this node and the redex; without one, only this
		// node. Both are marked as set at creation.
		if (redex != null) {
			oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes,
				common.OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new silver.core.PoriginOriginInfo(this, Boolean.valueOf(true), notes,
				common.OriginsUtil.SET_AT_NEW_OIT);
		}
		// Children are duplicated with a null redex, so only the top copy records the redex, while
		// the notes go down the whole tree.
		return new Psequence(oi,
			this.getChild_s1().duplicate(null, notes),
			this.getChild_s2().duplicate(null, notes),
			anno_silver_compiler_extension_strategyattr_genName);
	}

	@Override
	public NStrategyExpr updateOriginInfo(final silver.core.NOriginInfo oi) {
		return new Psequence(oi, this.child_s1, this.child_s2, anno_silver_compiler_extension_strategyattr_genName);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
	}

	/**
	 * Shared factory that builds sequence nodes when the production is called as a function value.
	 */
	public static final NodeFactory<NStrategyExpr> factory = new Factory();

	/**
	 * Function-value form of the production: two positional StrategyExpr children and the named
	 * genName String.
	 */
	public static final class Factory extends NodeFactory<NStrategyExpr> {
		@Override
		public final NStrategyExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Builds the node with an origin made from the caller's context, takes the children by
			// slot index and uses annotations[0] as genName. Callers must pass annotations in that
			// order.
			return new Psequence(originCtx.makeNewConstructionOrigin(true), children[i_s1], children[i_s2], annotations[0]);
		}
		@Override
		public final common.AppTypeRep getType() {
			// Function type built inside-out: a two-argument function with the named genName,
			// applied in turn to StrategyExpr, StrategyExpr and String, returning StrategyExpr.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {
			"genName"}), new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr")), new common.BaseTypeRep(
			"silver:compiler:extension:strategyattr:StrategyExpr")), new common.BaseTypeRep("String")), new common.BaseTypeRep(
			"silver:compiler:extension:strategyattr:StrategyExpr"));
		}
		@Override
		public final String toString() { return "silver:compiler:extension:strategyattr:sequence"; }
	}

	/**
	 * Fills the static equation tables. It must run once, before any node of this production is
	 * decorated; an equation read earlier is still null. Most equations return their results
	 * lazily and reach s1 and s2 through the decorated context, not through the fields.
	 */
	static void initProductionAttributeDefinitions() {
		// unparse: for example, with s1 unparsing to "a" and s2 to "b", the result is "(a <* b)".
		// The parentheses keep nested sequences unambiguous.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
			@Override
			public final Object eval(DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// Joins the pieces as a tree of StringCatter nodes, without concatenating strings
				// at each step; each child's unparse is demanded when this equation runs.
				return new StringCatter(new StringCatter("("),
						new StringCatter((StringCatter) context.childDecorated(i_s1)
						.synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr),
						new StringCatter(new StringCatter(" <* "),
						new StringCatter((StringCatter) context.childDecorated(i_s2)
						.synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr),
						new StringCatter(")")))));
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv",
						Integer.valueOf(211), Integer.valueOf(16), Integer.valueOf(211), Integer.valueOf(51),
						Integer.valueOf(10148), Integer.valueOf(10183));
			}
		};
		// Local s2Name: the attribute name used for s2. If s2 already names an attribute (its
		// attrRefName is a just), that name is used; otherwise the name is genName followed by
		// "_snd". For example, genName "g" with attrRefName nothing gives "g_snd", and attrRefName
		// just("rw") gives "rw".
		localAttributes[Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_213_8_s2Name__ON__silver_compiler_extension_strategyattr_sequence] = new Lazy() {
			@Override
			public final Object eval(DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// fromMaybe takes the default first and the Maybe second; both are passed as
				// thunks, so the default string is built only when s2 has no attribute name.
				return Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),
						new Thunk<>(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return new Isilver_core_Semigroup_String().getMember_append()
								.invoke(new OriginContext(context.getNode(), null),
								new Object[]{new Thunk<>(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								// genName is read from the term that was decorated, cast to the
								// annotation-bearing interface, rather than from a field, because
								// the equation only has the decorated context.
								return ((AgenName) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(),
										null), context))).getAnno_silver_compiler_extension_strategyattr_genName();
							}
						}), new StringCatter("_snd")}, null);
					}
				}), context.childDecoratedSynthesizedLazy(i_s2,
						Init.silver_compiler_extension_strategyattr_attrRefName__ON__silver_compiler_extension_strategyattr_StrategyExpr)));
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv",
						Integer.valueOf(213), Integer.valueOf(25), Integer.valueOf(213), Integer.valueOf(73),
						Integer.valueOf(10213), Integer.valueOf(10261));
			}
		};
		// Local s2Total: asks the environment whether the attribute called s2Name is total. It
		// relies on the attribute's declaration, not on s2's own isTotal, so the translations
		// below branch on this value.
		localAttributes[Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_214_8_s2Total__ON__silver_compiler_extension_strategyattr_sequence] = new Lazy() {
			@Override
			public final Object eval(DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// Both arguments are passed lazily, and s2Name is read as-is from the local, so
				// the name is computed at most once per decorated node.
				return PattrIsTotal.invoke(new OriginContext(context.getNode(), null),
						context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_strategyattr_StrategyExpr),
						context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_213_8_s2Name__ON__silver_compiler_extension_strategyattr_sequence));
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv",
						Integer.valueOf(214), Integer.valueOf(27), Integer.valueOf(214), Integer.valueOf(55),
						Integer.valueOf(10290), Integer.valueOf(10318));
			}
		};
		// liftedStrategies is a collection attribute that other code can also add to. If no
		// production has created its object yet, one is created here; an existing object is
		// reused, and this production only sets the base value.
		if (synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr]
				== null) {
			synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new CAliftedStrategies(Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr);
		}
		((CollectionAttribute) synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr])
				.setBase(new Lazy() {
			@Override
			public final Object eval(DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// Joins the two lists with the List instance of append; the second list is a
				// thunk, so s2's attrRefName is only checked when the list tail is needed.
				return ((NodeFactory) Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List())
						.getMember_append()))
						.invoke(new OriginContext(context.getNode(), null),
						new Object[]{context.childDecoratedSynthesizedLazy(i_s1,
						Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr),
						new Thunk<>(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						// When s2 already refers to an attribute, nothing is lifted for it,
						// because that attribute already exists. Only an inline s2 becomes a new
						// named strategy called s2Name.
						return ((Boolean) ((NMaybe) context.childDecorated(i_s2)
								.synthesized(Init.silver_compiler_extension_strategyattr_attrRefName__ON__silver_compiler_extension_strategyattr_StrategyExpr))
								.synthesized(silver.core.Init.silver_core_isJust__ON__silver_core_Maybe)).booleanValue()
								? ConsCell.nil
								: new ConsCell(new Ppair(false,
								context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_213_8_s2Name__ON__silver_compiler_extension_strategyattr_sequence),
								context.childDecoratedLazy(i_s2)), ConsCell.nil);
					}
				})}, null);
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv",
						Integer.valueOf(216), Integer.valueOf(4), Integer.valueOf(219), Integer.valueOf(23),
						Integer.valueOf(10408), Integer.valueOf(10495));
			}
		});
		// containsTraversal: a sequence contains a traversal when s1 or s2 does (the traversals
		// contribute true, a reference contributes nothing).
		if (synthesizedAttributes[Init.silver_compiler_extension_strategyattr_containsTraversal__ON__silver_compiler_extension_strategyattr_StrategyExpr] == null) {
			// Same create-or-reuse step as for liftedStrategies. The base equation below unboxes
			// both children's Boolean values; Java's || does not evaluate s2's value when s1's is
			// already true.
			synthesizedAttributes[Init.silver_compiler_extension_strategyattr_containsTraversal__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new CAcontainsTraversal(Init.silver_compiler_extension_strategyattr_containsTraversal__ON__silver_compiler_extension_strategyattr_StrategyExpr);
		}
		((CollectionAttribute) synthesizedAttributes[Init.silver_compiler_extension_strategyattr_containsTraversal__ON__silver_compiler_extension_strategyattr_StrategyExpr])
				.setBase(context -> (Boolean) context.childDecorated(i_s1).synthesized(Init.silver_compiler_extension_strategyattr_containsTraversal__ON__silver_compiler_extension_strategyattr_StrategyExpr)
						|| (Boolean) context.childDecorated(i_s2).synthesized(Init.silver_compiler_extension_strategyattr_containsTraversal__ON__silver_compiler_extension_strategyattr_StrategyExpr));
		// isTotal: the sequence is total only when both parts are. For example, s1 total and s2
		// partial gives false. The Boolean conj is called with both values lazy.
		synthesizedAttributes[Init.silver_compiler_extension_strategyattr_isTotal__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
			@Override
			public final Object eval(DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// The HeytingAlgebra conj for Boolean receives the two child attributes as thunks,
				// not as values, so they are evaluated as that function demands them.
				return new Isilver_core_HeytingAlgebra_Boolean().getMember_conj()
						.invoke(new OriginContext(context.getNode(), null),
						new Object[]{context.childDecoratedSynthesizedLazy(i_s1,
						Init.silver_compiler_extension_strategyattr_isTotal__ON__silver_compiler_extension_strategyattr_StrategyExpr),
						context.childDecoratedSynthesizedLazy(i_s2,
						Init.silver_compiler_extension_strategyattr_isTotal__ON__silver_compiler_extension_strategyattr_StrategyExpr)},
						null);
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv",
						Integer.valueOf(220), Integer.valueOf(16), Integer.valueOf(220), Integer.valueOf(40),
						Integer.valueOf(10513), Integer.valueOf(10537));
			}
		};
		// isTotalNoEnv: the same conjunction over the children's isTotalNoEnv, the totality
		// measure that does not consult the environment.
		synthesizedAttributes[Init.silver_compiler_extension_strategyattr_isTotalNoEnv__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
			@Override
			public final Object eval(DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return new Isilver_core_HeytingAlgebra_Boolean().getMember_conj()
						.invoke(new OriginContext(context.getNode(), null),
						new Object[]{context.childDecoratedSynthesizedLazy(i_s1,
						Init.silver_compiler_extension_strategyattr_isTotalNoEnv__ON__silver_compiler_extension_strategyattr_StrategyExpr),
						context.childDecoratedSynthesizedLazy(i_s2,
						Init.silver_compiler_extension_strategyattr_isTotalNoEnv__ON__silver_compiler_extension_strategyattr_StrategyExpr)},
						null);
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv",
						Integer.valueOf(221), Integer.valueOf(21), Integer.valueOf(221), Integer.valueOf(55),
						Integer.valueOf(10560), Integer.valueOf(10594));
			}
		};
		// Neither child is outermost: inside a sequence, each part sits under this node, so both
		// get isOutermost false whatever this node received.
		childInheritedAttributes[i_s1][Init.silver_compiler_extension_strategyattr_isOutermost__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
			@Override
			public final Object eval(DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// A plain constant; no inherited attribute of this node is read.
				return false;
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv",
						Integer.valueOf(223), Integer.valueOf(19), Integer.valueOf(223), Integer.valueOf(24),
						Integer.valueOf(10618), Integer.valueOf(10623));
			}
		};
		// Same constant equation for the second child.
		childInheritedAttributes[i_s2][Init.silver_compiler_extension_strategyattr_isOutermost__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
			@Override
			public final Object eval(DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return false;
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv",
						Integer.valueOf(224), Integer.valueOf(19), Integer.valueOf(224), Integer.valueOf(24),
						Integer.valueOf(10644), Integer.valueOf(10649));
			}
		};
		// Local allInhs: builds the inherited-attribute list "a = out.a;" for every inherited
		// attribute a of the enclosing nonterminal, where out is the name of the signature's
		// output element. For example, with inherited attributes env and frame and output name
		// "top", it is "env = top.env; frame = top.frame;". The translations place this list in
		// every decorate ... with { } they build.
		localAttributes[Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_231_8_allInhs__ON__silver_compiler_extension_strategyattr_sequence] = new Lazy() {
			@Override
			public final Object eval(DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// foldr with exprInhsCons and an empty exprInhs turns the mapped list into a cons
				// list in the same order; an empty attribute list gives just the empty exprInhs.
				return Util.uncheckedCast(Pfoldr.invoke(new OriginContext(context.getNode(), null),
						new Thunk<>(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						// The cons constructor is passed as a factory value so foldr can apply it
						// to each element and the accumulated tail.
						return PexprInhsCons.factory;
					}
				}), new PexprInhsEmpty(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
						false), new Thunk<>(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						// Maps the lambda below over the attribute names from getInhAttrsOn,
						// producing one ExprInh per name.
						return new Isilver_core_Functor_List().getMember_map()
								.invoke(new OriginContext(context.getNode(), null),
								new Object[]{new NodeFactory<NExprInh>() {
							@Override
							public final NExprInh invoke(OriginContext originCtx, Object[] lambdaArgs,
									Object[] namedArgs) {
								// Builds the tree for "name = outName.name;". The left side and
								// the attribute after the dot are both built from the same lambda
								// argument.
								return new PexprInh(originCtx.makeNewConstructionOrigin(true), false,
										new PexprLhsExpr(originCtx.makeNewConstructionOrigin(true), false,
										new PqNameAttrOccur(originCtx.makeNewConstructionOrigin(true), false,
										new PqNameId(originCtx.makeNewConstructionOrigin(true), false,
										new Thunk(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return PmakeName.invoke(originCtx, new Thunk<>(new Thunk.Evaluable<Object>() {
											@Override
											public final Object eval() {
												// Forces the lambda's single argument; the name is
												// turned into a Name node with a fixed source span.
												return Util.demandIndex(lambdaArgs, 0);
											}
										}), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(239),
												Integer.valueOf(12), Integer.valueOf(239), Integer.valueOf(23),
												Integer.valueOf(11215), Integer.valueOf(11226)));
									}
								})))), new Thunk(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										// Each token takes its location from the ambient origin
										// when that origin has a parsed location, and otherwise
										// falls back to the fixed span given first. The same rule
										// holds for every token built below.
										return new TEqual_t(new StringCatter("="),
												(NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
												new Ploc(false, new StringCatter("StrategyExpr.sv"),
												Integer.valueOf(239), Integer.valueOf(24), Integer.valueOf(239),
												Integer.valueOf(25), Integer.valueOf(11227), Integer.valueOf(11228)),
												new Thunk<>(new Thunk.Evaluable<Object>() {
											@Override
											public final Object eval() {
												return PgetParsedOriginLocation.invoke(originCtx,
														new PambientOrigin(originCtx.makeNewConstructionOrigin(true),
														false));
											}
										}))));
									}
								}), new Paccess(originCtx.makeNewConstructionOrigin(true), false,
										new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false,
										new PqNameId(originCtx.makeNewConstructionOrigin(true), false,
										new Thunk(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return PmakeName.invoke(originCtx, new Thunk<>(new Thunk.Evaluable<Object>() {
											@Override
											public final Object eval() {
												// The name on the right of "=" is the output
												// element's name from the frame's signature, reached
												// by decorating the frame and the output element
												// with no inherited attributes.
												return ((Decorable) ((NNamedSignature) ((Decorable) context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr))
														.decorate(context, (Lazy[]) null, (Lazy) null)
														.synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext))
														.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature))
														.decorate(context, (Lazy[]) null, (Lazy) null)
														.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
											}
										}), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(239),
												Integer.valueOf(26), Integer.valueOf(239), Integer.valueOf(78),
												Integer.valueOf(11229), Integer.valueOf(11281)));
									}
								}))), new Thunk(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return new TDot_t(new StringCatter("."),
												(NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
												new Ploc(false, new StringCatter("StrategyExpr.sv"),
												Integer.valueOf(239), Integer.valueOf(78), Integer.valueOf(239),
												Integer.valueOf(79), Integer.valueOf(11281), Integer.valueOf(11282)),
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
										return PmakeName.invoke(originCtx, new Thunk<>(new Thunk.Evaluable<Object>() {
											@Override
											public final Object eval() {
												return Util.demandIndex(lambdaArgs, 0);
											}
										}), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(239),
												Integer.valueOf(79), Integer.valueOf(239), Integer.valueOf(90),
												Integer.valueOf(11282), Integer.valueOf(11293)));
									}
								})))), new Thunk(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return new TSemi_t(new StringCatter(";"),
												(NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
												new Ploc(false, new StringCatter("StrategyExpr.sv"),
												Integer.valueOf(239), Integer.valueOf(90), Integer.valueOf(239),
												Integer.valueOf(91), Integer.valueOf(11293), Integer.valueOf(11294)),
												new Thunk<>(new Thunk.Evaluable<Object>() {
											@Override
											public final Object eval() {
												return PgetParsedOriginLocation.invoke(originCtx,
														new PambientOrigin(originCtx.makeNewConstructionOrigin(true),
														false));
											}
										}))));
									}
								}));
							}

							// Type of the lambda: a one-argument function from String to ExprInh,
							// with no named parameters.
							@Override
							public final TypeRep getType() {
								return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]),
										new BaseTypeRep("String")),
										new BaseTypeRep("silver:compiler:definition:core:ExprInh"));
							}

							@Override
							public final String toString() {
								// Label shown when this function value is printed.
								return "lambda at silver:compiler:extension:strategyattr:StrategyExpr.sv:236:8";
							}
						}, new Thunk<>(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								// Looks up, in the inherited env, the inherited attributes that
								// occur on the nonterminal whose production is being defined; the
								// lhs nonterminal name comes from the frame.
								return PgetInhAttrsOn.invoke(new OriginContext(context.getNode(), null),
										new Thunk<>(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										// The frame is decorated with no inherited attributes just
										// to read lhsNtName; the lookup thunk is forced only when
										// map needs its list.
										return ((Decorable) context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr))
												.decorate(context, (Lazy[]) null, (Lazy) null)
												.synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lhsNtName__ON__silver_compiler_definition_core_BlockContext);
									}
								}), context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_strategyattr_StrategyExpr));
							}
						})}, null);
					}
				})));
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv",
						Integer.valueOf(232), Integer.valueOf(4), Integer.valueOf(241), Integer.valueOf(53),
						Integer.valueOf(11040), Integer.valueOf(11361));
			}
		};
		// Pattern match on whether s1 and s2 are total
		synthesizedAttributes[Init.silver_compiler_extension_strategyattr_partialTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
			@Override
			public final Object eval(DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// The nested thunks are each evaluated at once, so the equation returns the built
				// expression rather than a thunk.
				return new Thunk<>(new Thunk.Evaluable<NExpr>() {
					@Override
					public final NExpr eval() {
						// First value matched: s1's own isTotal.
						Thunk<Boolean> isTotalMatch = new Thunk<>(new Thunk.Evaluable<Boolean>() {
							@Override
							public final Boolean eval() {
								return (Boolean) context.childDecorated(i_s1)
										.synthesized(Init.silver_compiler_extension_strategyattr_isTotal__ON__silver_compiler_extension_strategyattr_StrategyExpr);
							}
						});
						return (NExpr) new Thunk<>(new Thunk.Evaluable<NExpr>() {
							@Override
							public final NExpr eval() {
								// Second value matched: the s2Total local, which looks up the
								// s2Name attribute in the environment, not s2's isTotal.
								Thunk<Boolean> s2TotalMatch = new Thunk<>(new Thunk.Evaluable<Boolean>() {
									@Override
									public final Boolean eval() {
										return (Boolean) context.localAsIs(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_214_8_s2Total__ON__silver_compiler_extension_strategyattr_sequence);
									}
								});
								return (NExpr) new Thunk<>(new Thunk.Evaluable<NExpr>() {
									@Override
									public final NExpr eval() {
										// Fallback when no case applies: an error expression that
										// reports the failed pattern match. The inner fallbacks
										// all lead back to this one.
										Thunk<NExpr> matchFail1 = new Thunk<>(new Thunk.Evaluable<NExpr>() {
											@Override
											public final NExpr eval() {
												return (NExpr) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(),
														null),
														new StringCatter("Error: pattern match failed at silver:compiler:extension:strategyattr:StrategyExpr.sv:245:4\n")));
											}
										});
										// Matches on s1's totality; the false case comes first,
										// then the true case, then the fallback.
										return new PatternLazy<Boolean, NExpr>() {
											@Override
											public final NExpr eval(DecoratedNode context, Boolean scrutineeIter) {
												Boolean scrutinee = scrutineeIter;
												// s1 may fail, so its partialTranslation (a Maybe)
												// is used, and the second match picks between bind
												// and map.
												if (!scrutinee) {
													return (NExpr) new Thunk<>(new Thunk.Evaluable<NExpr>() {
														@Override
														public final NExpr eval() {
															// Inner fallback for this branch; it just evaluates
															// the outer fallback.
															Thunk<NExpr> matchFail2 = new Thunk<>(new Thunk.Evaluable<NExpr>() {
																@Override
																public final NExpr eval() {
																	return (NExpr) matchFail1.eval();
																}
															});
															return new PatternLazy<Boolean, NExpr>() {
																@Override
																public final NExpr eval(DecoratedNode context,
																		Boolean scrutineeIter) {
																	Boolean scrutinee = scrutineeIter;
																	// Both may fail: the translation chains s1's Maybe
																	// result into s2's Maybe result with bind, so a
																	// failure in either yields nothing.
																	if (!scrutinee) {
																		// The call expression is built as a tree: a
																		// qualified function name, parentheses and an
																		// argument list of s1's partialTranslation and then
																		// the lambda.
																		return new PapplicationExpr(new OriginContext(context.getNode(),
																				null).makeNewConstructionOrigin(true),
																				false,
																				new PbaseExpr(new OriginContext(context.getNode(),
																				null).makeNewConstructionOrigin(true),
																				false,
																				new PqNameCons(new OriginContext(context.getNode(),
																				null).makeNewConstructionOrigin(true),
																				false,
																				new PnameIdLower(new OriginContext(context.getNode(),
																				null).makeNewConstructionOrigin(true),
																				false,
																				new Thunk(new Thunk.Evaluable<Object>() {
																			@Override
																			public final Object eval() {
																				// The qualified name is built one part at a time:
																				// "silver", ":", "core", ":", and the last part,
																				// "bind" here. Each token gets its own location by
																				// the ambient-origin rule.
																				return new TIdLower_t(new StringCatter("silver"),
																						(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
																						null),
																						new Ploc(false,
																						new StringCatter("StrategyExpr.sv"),
																						Integer.valueOf(263),
																						Integer.valueOf(8),
																						Integer.valueOf(263),
																						Integer.valueOf(14),
																						Integer.valueOf(12144),
																						Integer.valueOf(12150)),
																						new Thunk<>(new Thunk.Evaluable<Object>() {
																					@Override
																					public final Object eval() {
																						return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(),
																								null),
																								new PambientOrigin(new OriginContext(context.getNode(),
																								null).makeNewConstructionOrigin(true),
																								false));
																					}
																				}))));
																			}
																		})), new Thunk(new Thunk.Evaluable<Object>() {
																			@Override
																			public final Object eval() {
																				return new TColon_t(new StringCatter(":"),
																						(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
																						null),
																						new Ploc(false,
																						new StringCatter("StrategyExpr.sv"),
																						Integer.valueOf(263),
																						Integer.valueOf(14),
																						Integer.valueOf(263),
																						Integer.valueOf(15),
																						Integer.valueOf(12150),
																						Integer.valueOf(12151)),
																						new Thunk<>(new Thunk.Evaluable<Object>() {
																					@Override
																					public final Object eval() {
																						return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(),
																								null),
																								new PambientOrigin(new OriginContext(context.getNode(),
																								null).makeNewConstructionOrigin(true),
																								false));
																					}
																				}))));
																			}
																		}), new PqNameCons(new OriginContext(context.getNode(),
																				null).makeNewConstructionOrigin(true),
																				false,
																				new PnameIdLower(new OriginContext(context.getNode(),
																				null).makeNewConstructionOrigin(true),
																				false,
																				new Thunk(new Thunk.Evaluable<Object>() {
																			@Override
																			public final Object eval() {
																				return new TIdLower_t(new StringCatter("core"),
																						(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
																						null),
																						new Ploc(false,
																						new StringCatter("StrategyExpr.sv"),
																						Integer.valueOf(263),
																						Integer.valueOf(15),
																						Integer.valueOf(263),
																						Integer.valueOf(19),
																						Integer.valueOf(12151),
																						Integer.valueOf(12155)),
																						new Thunk<>(new Thunk.Evaluable<Object>() {
																					@Override
																					public final Object eval() {
																						return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(),
																								null),
																								new PambientOrigin(new OriginContext(context.getNode(),
																								null).makeNewConstructionOrigin(true),
																								false));
																					}
																				}))));
																			}
																		})), new Thunk(new Thunk.Evaluable<Object>() {
																			@Override
																			public final Object eval() {
																				return new TColon_t(new StringCatter(":"),
																						(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
																						null),
																						new Ploc(false,
																						new StringCatter("StrategyExpr.sv"),
																						Integer.valueOf(263),
																						Integer.valueOf(19),
																						Integer.valueOf(263),
																						Integer.valueOf(20),
																						Integer.valueOf(12155),
																						Integer.valueOf(12156)),
																						new Thunk<>(new Thunk.Evaluable<Object>() {
																					@Override
																					public final Object eval() {
																						return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(),
																								null),
																								new PambientOrigin(new OriginContext(context.getNode(),
																								null).makeNewConstructionOrigin(true),
																								false));
																					}
																				}))));
																			}
																		}), new PqNameId(new OriginContext(context.getNode(),
																				null).makeNewConstructionOrigin(true),
																				false,
																				new PnameIdLower(new OriginContext(context.getNode(),
																				null).makeNewConstructionOrigin(true),
																				false,
																				new Thunk(new Thunk.Evaluable<Object>() {
																			@Override
																			public final Object eval() {
																				return new TIdLower_t(new StringCatter("bind"),
																						(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
																						null),
																						new Ploc(false,
																						new StringCatter("StrategyExpr.sv"),
																						Integer.valueOf(263),
																						Integer.valueOf(20),
																						Integer.valueOf(263),
																						Integer.valueOf(24),
																						Integer.valueOf(12156),
																						Integer.valueOf(12160)),
																						new Thunk<>(new Thunk.Evaluable<Object>() {
																					@Override
																					public final Object eval() {
																						return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(),
																								null),
																								new PambientOrigin(new OriginContext(context.getNode(),
																								null).makeNewConstructionOrigin(true),
																								false));
																					}
																				}))));
																			}
																		})))))), new Thunk(new Thunk.Evaluable<Object>() {
																			@Override
																			public final Object eval() {
																				return new TLParen_t(new StringCatter("("),
																						(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
																						null),
																						new Ploc(false,
																						new StringCatter("StrategyExpr.sv"),
																						Integer.valueOf(263),
																						Integer.valueOf(24),
																						Integer.valueOf(263),
																						Integer.valueOf(25),
																						Integer.valueOf(12160),
																						Integer.valueOf(12161)),
																						new Thunk<>(new Thunk.Evaluable<Object>() {
																					@Override
																					public final Object eval() {
																						return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(),
																								null),
																								new PambientOrigin(new OriginContext(context.getNode(),
																								null).makeNewConstructionOrigin(true),
																								false));
																					}
																				}))));
																			}
																		}), new PsnocAppExprs(new OriginContext(context.getNode(),
																				null).makeNewConstructionOrigin(true),
																				false,
																				new PoneAppExprs(new OriginContext(context.getNode(),
																				null).makeNewConstructionOrigin(true),
																				false,
																				new PpresentAppExpr(new OriginContext(context.getNode(),
																				null).makeNewConstructionOrigin(true),
																				false,
																				context.childDecoratedSynthesizedLazy(i_s1,
																				Init.silver_compiler_extension_strategyattr_partialTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr))),
																				new Thunk(new Thunk.Evaluable<Object>() {
																			// The comma between the two arguments; with bind,
																			// s1's partial result comes first and the lambda
																			// second.
																			@Override
																			public final Object eval() {
																				return new TComma_t(new StringCatter(","),
																						(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
																						null),
																						new Ploc(false,
																						new StringCatter("StrategyExpr.sv"),
																						Integer.valueOf(264),
																						Integer.valueOf(38),
																						Integer.valueOf(264),
																						Integer.valueOf(39),
																						Integer.valueOf(12200),
																						Integer.valueOf(12201)),
																						new Thunk<>(new Thunk.Evaluable<Object>() {
																					@Override
																					public final Object eval() {
																						return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(),
																								null),
																								new PambientOrigin(new OriginContext(context.getNode(),
																								null).makeNewConstructionOrigin(true),
																								false));
																					}
																				}))));
																			}
																		}), new PpresentAppExpr(new OriginContext(context.getNode(),
																				null).makeNewConstructionOrigin(true),
																				false,
																				new Plambda_c(new OriginContext(context.getNode(),
																				null).makeNewConstructionOrigin(true),
																				false,
																				new Thunk(new Thunk.Evaluable<Object>() {
																			// The lambda receives s1's successful result under
																			// the name res, typed with the frame's output type.
																			@Override
																			public final Object eval() {
																				return new TLambda_kwd(new StringCatter("\\"),
																						(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
																						null),
																						new Ploc(false,
																						new StringCatter("StrategyExpr.sv"),
																						Integer.valueOf(265),
																						Integer.valueOf(10),
																						Integer.valueOf(265),
																						Integer.valueOf(11),
																						Integer.valueOf(12212),
																						Integer.valueOf(12213)),
																						new Thunk<>(new Thunk.Evaluable<Object>() {
																					@Override
																					public final Object eval() {
																						return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(),
																								null),
																								new PambientOrigin(new OriginContext(context.getNode(),
																								null).makeNewConstructionOrigin(true),
																								false));
																					}
																				}))));
																			}
																		}), new PlambdaRHSCons(new OriginContext(context.getNode(),
																				null).makeNewConstructionOrigin(true),
																				false,
																				new PlambdaRHSElemIdTy(new OriginContext(context.getNode(),
																				null).makeNewConstructionOrigin(true),
																				false,
																				new PnameIdLower(new OriginContext(context.getNode(),
																				null).makeNewConstructionOrigin(true),
																				false,
																				new Thunk(new Thunk.Evaluable<Object>() {
																			@Override
																			public final Object eval() {
																				// The parameter is named res; the body below refers
																				// to res by the same name, so both strings must stay
																				// equal.
																				return new TIdLower_t(new StringCatter("res"),
																						(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
																						null),
																						new Ploc(false,
																						new StringCatter("StrategyExpr.sv"),
																						Integer.valueOf(265),
																						Integer.valueOf(12),
																						Integer.valueOf(265),
																						Integer.valueOf(15),
																						Integer.valueOf(12214),
																						Integer.valueOf(12217)),
																						new Thunk<>(new Thunk.Evaluable<Object>() {
																					@Override
																					public final Object eval() {
																						return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(),
																								null),
																								new PambientOrigin(new OriginContext(context.getNode(),
																								null).makeNewConstructionOrigin(true),
																								false));
																					}
																				}))));
																			}
																		})), new Thunk(new Thunk.Evaluable<Object>() {
																			@Override
																			public final Object eval() {
																				return new TColonColon_t(new StringCatter("::"),
																						(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
																						null),
																						new Ploc(false,
																						new StringCatter("StrategyExpr.sv"),
																						Integer.valueOf(265),
																						Integer.valueOf(15),
																						Integer.valueOf(265),
																						Integer.valueOf(17),
																						Integer.valueOf(12217),
																						Integer.valueOf(12219)),
																						new Thunk<>(new Thunk.Evaluable<Object>() {
																					@Override
																					public final Object eval() {
																						return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(),
																								null),
																								new PambientOrigin(new OriginContext(context.getNode(),
																								null).makeNewConstructionOrigin(true),
																								false));
																					}
																				}))));
																			}
																		}), new PtyperepTypeExpr(new OriginContext(context.getNode(),
																				null).makeNewConstructionOrigin(true),
																				false,
																				new Thunk(new Thunk.Evaluable<Object>() {
																			@Override
																			public final Object eval() {
																				// The parameter type is the typerep of the
																				// signature's output element, copied for attribute
																				// access, so the lambda accepts a term of the
																				// nonterminal being defined.
																				return new OriginContext(context.getNode(),
																						null)
																						.attrAccessCopy((NType) ((Decorable) ((NNamedSignature) ((Decorable) context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr))
																						.decorate(context, (Lazy[]) null,
																						(Lazy) null)
																						.synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext))
																						.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature))
																						.decorate(context, (Lazy[]) null,
																						(Lazy) null)
																						.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement));
																			}
																		}))), new PlambdaRHSNil(new OriginContext(context.getNode(),
																				null).makeNewConstructionOrigin(true),
																				false)),
																				new Thunk(new Thunk.Evaluable<Object>() {
																			@Override
																			public final Object eval() {
																				return new TArrow_t(new StringCatter("->"),
																						(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
																						null),
																						new Ploc(false,
																						new StringCatter("StrategyExpr.sv"),
																						Integer.valueOf(265),
																						Integer.valueOf(87),
																						Integer.valueOf(265),
																						Integer.valueOf(89),
																						Integer.valueOf(12289),
																						Integer.valueOf(12291)),
																						new Thunk<>(new Thunk.Evaluable<Object>() {
																					@Override
																					public final Object eval() {
																						return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(),
																								null),
																								new PambientOrigin(new OriginContext(context.getNode(),
																								null).makeNewConstructionOrigin(true),
																								false));
																					}
																				}))));
																			}
																		}), new Paccess(new OriginContext(context.getNode(),
																				null).makeNewConstructionOrigin(true),
																				false,
																				new PdecorateExprWith(new OriginContext(context.getNode(),
																				null).makeNewConstructionOrigin(true),
																				false,
																				new Thunk(new Thunk.Evaluable<Object>() {
																			@Override
																			public final Object eval() {
																				// The lambda body decorates res with allInhs and
																				// then reads the s2Name attribute. Under bind, s2's
																				// Maybe result becomes the overall result.
																				return new TDecorate_kwd(new StringCatter("decorate"),
																						(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
																						null),
																						new Ploc(false,
																						new StringCatter("StrategyExpr.sv"),
																						Integer.valueOf(266),
																						Integer.valueOf(12),
																						Integer.valueOf(266),
																						Integer.valueOf(20),
																						Integer.valueOf(12304),
																						Integer.valueOf(12312)),
																						new Thunk<>(new Thunk.Evaluable<Object>() {
																					@Override
																					public final Object eval() {
																						return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(),
																								null),
																								new PambientOrigin(new OriginContext(context.getNode(),
																								null).makeNewConstructionOrigin(true),
																								false));
																					}
																				}))));
																			}
																		}), new PbaseExpr(new OriginContext(context.getNode(),
																				null).makeNewConstructionOrigin(true),
																				false,
																				new PqNameId(new OriginContext(context.getNode(),
																				null).makeNewConstructionOrigin(true),
																				false,
																				new PnameIdLower(new OriginContext(context.getNode(),
																				null).makeNewConstructionOrigin(true),
																				false,
																				new Thunk(new Thunk.Evaluable<Object>() {
																			@Override
																			public final Object eval() {
																				return new TIdLower_t(new StringCatter("res"),
																						(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
																						null),
																						new Ploc(false,
																						new StringCatter("StrategyExpr.sv"),
																						Integer.valueOf(266),
																						Integer.valueOf(21),
																						Integer.valueOf(266),
																						Integer.valueOf(24),
																						Integer.valueOf(12313),
																						Integer.valueOf(12316)),
																						new Thunk<>(new Thunk.Evaluable<Object>() {
																					@Override
																					public final Object eval() {
																						return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(),
																								null),
																								new PambientOrigin(new OriginContext(context.getNode(),
																								null).makeNewConstructionOrigin(true),
																								false));
																					}
																				}))));
																			}
																		})))), new Thunk(new Thunk.Evaluable<Object>() {
																			@Override
																			public final Object eval() {
																				return new TWith_kwd(new StringCatter("with"),
																						(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
																						null),
																						new Ploc(false,
																						new StringCatter("StrategyExpr.sv"),
																						Integer.valueOf(266),
																						Integer.valueOf(25),
																						Integer.valueOf(266),
																						Integer.valueOf(29),
																						Integer.valueOf(12317),
																						Integer.valueOf(12321)),
																						new Thunk<>(new Thunk.Evaluable<Object>() {
																					@Override
																					public final Object eval() {
																						return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(),
																								null),
																								new PambientOrigin(new OriginContext(context.getNode(),
																								null).makeNewConstructionOrigin(true),
																								false));
																					}
																				}))));
																			}
																		}), new Thunk(new Thunk.Evaluable<Object>() {
																			@Override
																			public final Object eval() {
																				// Braces around the inherited list. allInhs is used
																				// undecorated, so its decorated form is turned back
																				// into plain syntax before it is placed in the tree.
																				return new TLCurly_t(new StringCatter("{"),
																						(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
																						null),
																						new Ploc(false,
																						new StringCatter("StrategyExpr.sv"),
																						Integer.valueOf(266),
																						Integer.valueOf(30),
																						Integer.valueOf(266),
																						Integer.valueOf(31),
																						Integer.valueOf(12322),
																						Integer.valueOf(12323)),
																						new Thunk<>(new Thunk.Evaluable<Object>() {
																					@Override
																					public final Object eval() {
																						return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(),
																								null),
																								new PambientOrigin(new OriginContext(context.getNode(),
																								null).makeNewConstructionOrigin(true),
																								false));
																					}
																				}))));
																			}
																		}), Thunk.transformUndecorate(context.localDecoratedLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_231_8_allInhs__ON__silver_compiler_extension_strategyattr_sequence)),
																				new Thunk(new Thunk.Evaluable<Object>() {
																			@Override
																			public final Object eval() {
																				return new TRCurly_t(new StringCatter("}"),
																						(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
																						null),
																						new Ploc(false,
																						new StringCatter("StrategyExpr.sv"),
																						Integer.valueOf(266),
																						Integer.valueOf(51),
																						Integer.valueOf(266),
																						Integer.valueOf(52),
																						Integer.valueOf(12343),
																						Integer.valueOf(12344)),
																						new Thunk<>(new Thunk.Evaluable<Object>() {
																					@Override
																					public final Object eval() {
																						return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(),
																								null),
																								new PambientOrigin(new OriginContext(context.getNode(),
																								null).makeNewConstructionOrigin(true),
																								false));
																					}
																				}))));
																			}
																		})), new Thunk(new Thunk.Evaluable<Object>() {
																			@Override
																			public final Object eval() {
																				return new TDot_t(new StringCatter("."),
																						(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
																						null),
																						new Ploc(false,
																						new StringCatter("StrategyExpr.sv"),
																						Integer.valueOf(266),
																						Integer.valueOf(52),
																						Integer.valueOf(266),
																						Integer.valueOf(53),
																						Integer.valueOf(12344),
																						Integer.valueOf(12345)),
																						new Thunk<>(new Thunk.Evaluable<Object>() {
																					@Override
																					public final Object eval() {
																						return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(),
																								null),
																								new PambientOrigin(new OriginContext(context.getNode(),
																								null).makeNewConstructionOrigin(true),
																								false));
																					}
																				}))));
																			}
																		}), new PqNameAttrOccur(new OriginContext(context.getNode(),
																				null).makeNewConstructionOrigin(true),
																				false,
																				new PqNameId(new OriginContext(context.getNode(),
																				null).makeNewConstructionOrigin(true),
																				false,
																				new Thunk(new Thunk.Evaluable<Object>() {
																			@Override
																			public final Object eval() {
																				// The attribute read after the dot is s2Name.
																				// Because of the s2Name rule, this is s2's own
																				// attribute name when s2 was a reference, or genName
																				// plus "_snd" when s2 was lifted.
																				return PmakeName.invoke(new OriginContext(context.getNode(),
																						null),
																						context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_213_8_s2Name__ON__silver_compiler_extension_strategyattr_sequence),
																						new Ploc(false,
																						new StringCatter("StrategyExpr.sv"),
																						Integer.valueOf(266),
																						Integer.valueOf(53),
																						Integer.valueOf(266),
																						Integer.valueOf(66),
																						Integer.valueOf(12345),
																						Integer.valueOf(12358)));
																			}
																		}))))))),
																				new Thunk(new Thunk.Evaluable<Object>() {
																			@Override
																			public final Object eval() {
																				return new TRParen_t(new StringCatter(")"),
																						(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
																						null),
																						new Ploc(false,
																						new StringCatter("StrategyExpr.sv"),
																						Integer.valueOf(266),
																						Integer.valueOf(66),
																						Integer.valueOf(266),
																						Integer.valueOf(67),
																						Integer.valueOf(12358),
																						Integer.valueOf(12359)),
																						new Thunk<>(new Thunk.Evaluable<Object>() {
																					@Override
																					public final Object eval() {
																						return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(),
																								null),
																								new PambientOrigin(new OriginContext(context.getNode(),
																								null).makeNewConstructionOrigin(true),
																								false));
																					}
																				}))));
																			}
																		}));
																	}
																	// s1 may fail but the s2 attribute is total: map
																	// applies s2 only to a successful result and keeps
																	// the Maybe shape, so no extra wrapping is needed.
																	if (scrutinee) {
																		return new PapplicationExpr(new OriginContext(context.getNode(),
																				null).makeNewConstructionOrigin(true),
																				false,
																				new PbaseExpr(new OriginContext(context.getNode(),
																				null).makeNewConstructionOrigin(true),
																				false,
																				new PqNameCons(new OriginContext(context.getNode(),
																				null).makeNewConstructionOrigin(true),
																				false,
																				new PnameIdLower(new OriginContext(context.getNode(),
																				null).makeNewConstructionOrigin(true),
																				false,
																				new Thunk(new Thunk.Evaluable<Object>() {
																			@Override
																			public final Object eval() {
																				return new TIdLower_t(new StringCatter("silver"),
																						(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
																						null),
																						new Ploc(false,
																						new StringCatter("StrategyExpr.sv"),
																						Integer.valueOf(256),
																						Integer.valueOf(8),
																						Integer.valueOf(256),
																						Integer.valueOf(14),
																						Integer.valueOf(11871),
																						Integer.valueOf(11877)),
																						new Thunk<>(new Thunk.Evaluable<Object>() {
																					@Override
																					public final Object eval() {
																						return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(),
																								null),
																								new PambientOrigin(new OriginContext(context.getNode(),
																								null).makeNewConstructionOrigin(true),
																								false));
																					}
																				}))));
																			}
																		})), new Thunk(new Thunk.Evaluable<Object>() {
																			@Override
																			public final Object eval() {
																				return new TColon_t(new StringCatter(":"),
																						(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
																						null),
																						new Ploc(false,
																						new StringCatter("StrategyExpr.sv"),
																						Integer.valueOf(256),
																						Integer.valueOf(14),
																						Integer.valueOf(256),
																						Integer.valueOf(15),
																						Integer.valueOf(11877),
																						Integer.valueOf(11878)),
																						new Thunk<>(new Thunk.Evaluable<Object>() {
																					@Override
																					public final Object eval() {
																						return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(),
																								null),
																								new PambientOrigin(new OriginContext(context.getNode(),
																								null).makeNewConstructionOrigin(true),
																								false));
																					}
																				}))));
																			}
																		}), new PqNameCons(new OriginContext(context.getNode(),
																				null).makeNewConstructionOrigin(true),
																				false,
																				new PnameIdLower(new OriginContext(context.getNode(),
																				null).makeNewConstructionOrigin(true),
																				false,
																				new Thunk(new Thunk.Evaluable<Object>() {
																			@Override
																			public final Object eval() {
																				return new TIdLower_t(new StringCatter("core"),
																						(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
																						null),
																						new Ploc(false,
																						new StringCatter("StrategyExpr.sv"),
																						Integer.valueOf(256),
																						Integer.valueOf(15),
																						Integer.valueOf(256),
																						Integer.valueOf(19),
																						Integer.valueOf(11878),
																						Integer.valueOf(11882)),
																						new Thunk<>(new Thunk.Evaluable<Object>() {
																					@Override
																					public final Object eval() {
																						return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(),
																								null),
																								new PambientOrigin(new OriginContext(context.getNode(),
																								null).makeNewConstructionOrigin(true),
																								false));
																					}
																				}))));
																			}
																		})), new Thunk(new Thunk.Evaluable<Object>() {
																			@Override
																			public final Object eval() {
																				return new TColon_t(new StringCatter(":"),
																						(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
																						null),
																						new Ploc(false,
																						new StringCatter("StrategyExpr.sv"),
																						Integer.valueOf(256),
																						Integer.valueOf(19),
																						Integer.valueOf(256),
																						Integer.valueOf(20),
																						Integer.valueOf(11882),
																						Integer.valueOf(11883)),
																						new Thunk<>(new Thunk.Evaluable<Object>() {
																					@Override
																					public final Object eval() {
																						return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(),
																								null),
																								new PambientOrigin(new OriginContext(context.getNode(),
																								null).makeNewConstructionOrigin(true),
																								false));
																					}
																				}))));
																			}
																		}), new PqNameId(new OriginContext(context.getNode(),
																				null).makeNewConstructionOrigin(true),
																				false,
																				new PnameIdLower(new OriginContext(context.getNode(),
																				null).makeNewConstructionOrigin(true),
																				false,
																				new Thunk(new Thunk.Evaluable<Object>() {
																			@Override
																			public final Object eval() {
																				// Last part of the qualified name silver:core:map;
																				// the rest of the prefix is built as in the bind
																				// case.
																				return new TIdLower_t(new StringCatter("map"),
																						(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
																						null),
																						new Ploc(false,
																						new StringCatter("StrategyExpr.sv"),
																						Integer.valueOf(256),
																						Integer.valueOf(20),
																						Integer.valueOf(256),
																						Integer.valueOf(23),
																						Integer.valueOf(11883),
																						Integer.valueOf(11886)),
																						new Thunk<>(new Thunk.Evaluable<Object>() {
																					@Override
																					public final Object eval() {
																						return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(),
																								null),
																								new PambientOrigin(new OriginContext(context.getNode(),
																								null).makeNewConstructionOrigin(true),
																								false));
																					}
																				}))));
																			}
																		})))))), new Thunk(new Thunk.Evaluable<Object>() {
																			@Override
																			public final Object eval() {
																				return new TLParen_t(new StringCatter("("),
																						(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
																						null),
																						new Ploc(false,
																						new StringCatter("StrategyExpr.sv"),
																						Integer.valueOf(256),
																						Integer.valueOf(23),
																						Integer.valueOf(256),
																						Integer.valueOf(24),
																						Integer.valueOf(11886),
																						Integer.valueOf(11887)),
																						new Thunk<>(new Thunk.Evaluable<Object>() {
																					@Override
																					public final Object eval() {
																						return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(),
																								null),
																								new PambientOrigin(new OriginContext(context.getNode(),
																								null).makeNewConstructionOrigin(true),
																								false));
																					}
																				}))));
																			}
																		}), new PsnocAppExprs(new OriginContext(context.getNode(),
																				null).makeNewConstructionOrigin(true),
																				false,
																				new PoneAppExprs(new OriginContext(context.getNode(),
																				null).makeNewConstructionOrigin(true),
																				false,
																				new PpresentAppExpr(new OriginContext(context.getNode(),
																				null).makeNewConstructionOrigin(true),
																				false,
																				new Plambda_c(new OriginContext(context.getNode(),
																				null).makeNewConstructionOrigin(true),
																				false,
																				new Thunk(new Thunk.Evaluable<Object>() {
																			// The same res lambda as in the bind case, but here
																			// it is the first argument, as map expects.
																			@Override
																			public final Object eval() {
																				return new TLambda_kwd(new StringCatter("\\"),
																						(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
																						null),
																						new Ploc(false,
																						new StringCatter("StrategyExpr.sv"),
																						Integer.valueOf(257),
																						Integer.valueOf(10),
																						Integer.valueOf(257),
																						Integer.valueOf(11),
																						Integer.valueOf(11898),
																						Integer.valueOf(11899)),
																						new Thunk<>(new Thunk.Evaluable<Object>() {
																					@Override
																					public final Object eval() {
																						return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(),
																								null),
																								new PambientOrigin(new OriginContext(context.getNode(),
																								null).makeNewConstructionOrigin(true),
																								false));
																					}
																				}))));
																			}
																		}), new PlambdaRHSCons(new OriginContext(context.getNode(),
																				null).makeNewConstructionOrigin(true),
																				false,
																				new PlambdaRHSElemIdTy(new OriginContext(context.getNode(),
																				null).makeNewConstructionOrigin(true),
																				false,
																				new PnameIdLower(new OriginContext(context.getNode(),
																				null).makeNewConstructionOrigin(true),
																				false,
																				new Thunk(new Thunk.Evaluable<Object>() {
																			@Override
																			public final Object eval() {
																				return new TIdLower_t(new StringCatter("res"),
																						(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
																						null),
																						new Ploc(false,
																						new StringCatter("StrategyExpr.sv"),
																						Integer.valueOf(257),
																						Integer.valueOf(12),
																						Integer.valueOf(257),
																						Integer.valueOf(15),
																						Integer.valueOf(11900),
																						Integer.valueOf(11903)),
																						new Thunk<>(new Thunk.Evaluable<Object>() {
																					@Override
																					public final Object eval() {
																						return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(),
																								null),
																								new PambientOrigin(new OriginContext(context.getNode(),
																								null).makeNewConstructionOrigin(true),
																								false));
																					}
																				}))));
																			}
																		})), new Thunk(new Thunk.Evaluable<Object>() {
																			@Override
																			public final Object eval() {
																				return new TColonColon_t(new StringCatter("::"),
																						(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
																						null),
																						new Ploc(false,
																						new StringCatter("StrategyExpr.sv"),
																						Integer.valueOf(257),
																						Integer.valueOf(15),
																						Integer.valueOf(257),
																						Integer.valueOf(17),
																						Integer.valueOf(11903),
																						Integer.valueOf(11905)),
																						new Thunk<>(new Thunk.Evaluable<Object>() {
																					@Override
																					public final Object eval() {
																						return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(),
																								null),
																								new PambientOrigin(new OriginContext(context.getNode(),
																								null).makeNewConstructionOrigin(true),
																								false));
																					}
																				}))));
																			}
																		}), new PtyperepTypeExpr(new OriginContext(context.getNode(),
																				null).makeNewConstructionOrigin(true),
																				false,
																				new Thunk(new Thunk.Evaluable<Object>() {
																			@Override
																			public final Object eval() {
																				return new OriginContext(context.getNode(),
																						null)
																						.attrAccessCopy((NType) ((Decorable) ((NNamedSignature) ((Decorable) context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr))
																						.decorate(context, (Lazy[]) null,
																						(Lazy) null)
																						.synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext))
																						.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature))
																						.decorate(context, (Lazy[]) null,
																						(Lazy) null)
																						.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement));
																			}
																		}))), new PlambdaRHSNil(new OriginContext(context.getNode(),
																				null).makeNewConstructionOrigin(true),
																				false)),
																				new Thunk(new Thunk.Evaluable<Object>() {
																			@Override
																			public final Object eval() {
																				return new TArrow_t(new StringCatter("->"),
																						(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
																						null),
																						new Ploc(false,
																						new StringCatter("StrategyExpr.sv"),
																						Integer.valueOf(257),
																						Integer.valueOf(87),
																						Integer.valueOf(257),
																						Integer.valueOf(89),
																						Integer.valueOf(11975),
																						Integer.valueOf(11977)),
																						new Thunk<>(new Thunk.Evaluable<Object>() {
																					@Override
																					public final Object eval() {
																						return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(),
																								null),
																								new PambientOrigin(new OriginContext(context.getNode(),
																								null).makeNewConstructionOrigin(true),
																								false));
																					}
																				}))));
																			}
																		}), new Paccess(new OriginContext(context.getNode(),
																				null).makeNewConstructionOrigin(true),
																				false,
																				new PdecorateExprWith(new OriginContext(context.getNode(),
																				null).makeNewConstructionOrigin(true),
																				false,
																				new Thunk(new Thunk.Evaluable<Object>() {
																			@Override
																			public final Object eval() {
																				return new TDecorate_kwd(new StringCatter("decorate"),
																						(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
																						null),
																						new Ploc(false,
																						new StringCatter("StrategyExpr.sv"),
																						Integer.valueOf(258),
																						Integer.valueOf(12),
																						Integer.valueOf(258),
																						Integer.valueOf(20),
																						Integer.valueOf(11990),
																						Integer.valueOf(11998)),
																						new Thunk<>(new Thunk.Evaluable<Object>() {
																					@Override
																					public final Object eval() {
																						return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(),
																								null),
																								new PambientOrigin(new OriginContext(context.getNode(),
																								null).makeNewConstructionOrigin(true),
																								false));
																					}
																				}))));
																			}
																		}), new PbaseExpr(new OriginContext(context.getNode(),
																				null).makeNewConstructionOrigin(true),
																				false,
																				new PqNameId(new OriginContext(context.getNode(),
																				null).makeNewConstructionOrigin(true),
																				false,
																				new PnameIdLower(new OriginContext(context.getNode(),
																				null).makeNewConstructionOrigin(true),
																				false,
																				new Thunk(new Thunk.Evaluable<Object>() {
																			@Override
																			public final Object eval() {
																				return new TIdLower_t(new StringCatter("res"),
																						(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
																						null),
																						new Ploc(false,
																						new StringCatter("StrategyExpr.sv"),
																						Integer.valueOf(258),
																						Integer.valueOf(21),
																						Integer.valueOf(258),
																						Integer.valueOf(24),
																						Integer.valueOf(11999),
																						Integer.valueOf(12002)),
																						new Thunk<>(new Thunk.Evaluable<Object>() {
																					@Override
																					public final Object eval() {
																						return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(),
																								null),
																								new PambientOrigin(new OriginContext(context.getNode(),
																								null).makeNewConstructionOrigin(true),
																								false));
																					}
																				}))));
																			}
																		})))), new Thunk(new Thunk.Evaluable<Object>() {
																			@Override
																			public final Object eval() {
																				return new TWith_kwd(new StringCatter("with"),
																						(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
																						null),
																						new Ploc(false,
																						new StringCatter("StrategyExpr.sv"),
																						Integer.valueOf(258),
																						Integer.valueOf(25),
																						Integer.valueOf(258),
																						Integer.valueOf(29),
																						Integer.valueOf(12003),
																						Integer.valueOf(12007)),
																						new Thunk<>(new Thunk.Evaluable<Object>() {
																					@Override
																					public final Object eval() {
																						return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(),
																								null),
																								new PambientOrigin(new OriginContext(context.getNode(),
																								null).makeNewConstructionOrigin(true),
																								false));
																					}
																				}))));
																			}
																		}), new Thunk(new Thunk.Evaluable<Object>() {
																			@Override
																			public final Object eval() {
																				return new TLCurly_t(new StringCatter("{"),
																						(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
																						null),
																						new Ploc(false,
																						new StringCatter("StrategyExpr.sv"),
																						Integer.valueOf(258),
																						Integer.valueOf(30),
																						Integer.valueOf(258),
																						Integer.valueOf(31),
																						Integer.valueOf(12008),
																						Integer.valueOf(12009)),
																						new Thunk<>(new Thunk.Evaluable<Object>() {
																					@Override
																					public final Object eval() {
																						return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(),
																								null),
																								new PambientOrigin(new OriginContext(context.getNode(),
																								null).makeNewConstructionOrigin(true),
																								false));
																					}
																				}))));
																			}
																		}), Thunk.transformUndecorate(context.localDecoratedLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_231_8_allInhs__ON__silver_compiler_extension_strategyattr_sequence)),
																				new Thunk(new Thunk.Evaluable<Object>() {
																			@Override
																			public final Object eval() {
																				return new TRCurly_t(new StringCatter("}"),
																						(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
																						null),
																						new Ploc(false,
																						new StringCatter("StrategyExpr.sv"),
																						Integer.valueOf(258),
																						Integer.valueOf(51),
																						Integer.valueOf(258),
																						Integer.valueOf(52),
																						Integer.valueOf(12029),
																						Integer.valueOf(12030)),
																						new Thunk<>(new Thunk.Evaluable<Object>() {
																					@Override
																					public final Object eval() {
																						return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(),
																								null),
																								new PambientOrigin(new OriginContext(context.getNode(),
																								null).makeNewConstructionOrigin(true),
																								false));
																					}
																				}))));
																			}
																		})), new Thunk(new Thunk.Evaluable<Object>() {
																			@Override
																			public final Object eval() {
																				return new TDot_t(new StringCatter("."),
																						(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
																						null),
																						new Ploc(false,
																						new StringCatter("StrategyExpr.sv"),
																						Integer.valueOf(258),
																						Integer.valueOf(52),
																						Integer.valueOf(258),
																						Integer.valueOf(53),
																						Integer.valueOf(12030),
																						Integer.valueOf(12031)),
																						new Thunk<>(new Thunk.Evaluable<Object>() {
																					@Override
																					public final Object eval() {
																						return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(),
																								null),
																								new PambientOrigin(new OriginContext(context.getNode(),
																								null).makeNewConstructionOrigin(true),
																								false));
																					}
																				}))));
																			}
																		}), new PqNameAttrOccur(new OriginContext(context.getNode(),
																				null).makeNewConstructionOrigin(true),
																				false,
																				new PqNameId(new OriginContext(context.getNode(),
																				null).makeNewConstructionOrigin(true),
																				false,
																				new Thunk(new Thunk.Evaluable<Object>() {
																			@Override
																			public final Object eval() {
																				return PmakeName.invoke(new OriginContext(context.getNode(),
																						null),
																						context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_213_8_s2Name__ON__silver_compiler_extension_strategyattr_sequence),
																						new Ploc(false,
																						new StringCatter("StrategyExpr.sv"),
																						Integer.valueOf(258),
																						Integer.valueOf(53),
																						Integer.valueOf(258),
																						Integer.valueOf(66),
																						Integer.valueOf(12031),
																						Integer.valueOf(12044)));
																			}
																		}))))))),
																				new Thunk(new Thunk.Evaluable<Object>() {
																			@Override
																			public final Object eval() {
																				// With map the argument order is reversed: the
																				// lambda first, then s1's partialTranslation.
																				return new TComma_t(new StringCatter(","),
																						(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
																						null),
																						new Ploc(false,
																						new StringCatter("StrategyExpr.sv"),
																						Integer.valueOf(258),
																						Integer.valueOf(66),
																						Integer.valueOf(258),
																						Integer.valueOf(67),
																						Integer.valueOf(12044),
																						Integer.valueOf(12045)),
																						new Thunk<>(new Thunk.Evaluable<Object>() {
																					@Override
																					public final Object eval() {
																						return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(),
																								null),
																								new PambientOrigin(new OriginContext(context.getNode(),
																								null).makeNewConstructionOrigin(true),
																								false));
																					}
																				}))));
																			}
																		}), new PpresentAppExpr(new OriginContext(context.getNode(),
																				null).makeNewConstructionOrigin(true),
																				false,
																				context.childDecoratedSynthesizedLazy(i_s1,
																				Init.silver_compiler_extension_strategyattr_partialTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr))),
																				new Thunk(new Thunk.Evaluable<Object>() {
																			@Override
																			public final Object eval() {
																				return new TRParen_t(new StringCatter(")"),
																						(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
																						null),
																						new Ploc(false,
																						new StringCatter("StrategyExpr.sv"),
																						Integer.valueOf(259),
																						Integer.valueOf(38),
																						Integer.valueOf(259),
																						Integer.valueOf(39),
																						Integer.valueOf(12084),
																						Integer.valueOf(12085)),
																						new Thunk<>(new Thunk.Evaluable<Object>() {
																					@Override
																					public final Object eval() {
																						return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(),
																								null),
																								new PambientOrigin(new OriginContext(context.getNode(),
																								null).makeNewConstructionOrigin(true),
																								false));
																					}
																				}))));
																			}
																		}));
																	}
																	// Reached only when neither s2Total case matched; it
																	// falls through to the shared error.
																	return (NExpr) matchFail2.eval();
																}
															}.eval(context,
																	(Boolean) s2TotalMatch.eval());
														}
													}).eval();
												}
												// s1 cannot fail, so its totalTranslation is used
												// directly and only s2's totality decides the shape
												// of the result.
												if (scrutinee) {
													return (NExpr) new Thunk<>(new Thunk.Evaluable<NExpr>() {
														@Override
														public final NExpr eval() {
															Thunk<NExpr> matchFail3 = new Thunk<>(new Thunk.Evaluable<NExpr>() {
																@Override
																public final NExpr eval() {
																	return (NExpr) matchFail1.eval();
																}
															});
															return new PatternLazy<Boolean, NExpr>() {
																@Override
																public final NExpr eval(DecoratedNode context,
																		Boolean scrutineeIter) {
																	Boolean scrutinee = scrutineeIter;
																	// s1 total and s2 partial: s2's attribute already
																	// gives a Maybe, so decorating s1's total result and
																	// reading s2Name is the whole partial translation.
																	if (!scrutinee) {
																		// Builds "decorate s1.total with {allInhs}.s2Name",
																		// the same shape the totalTrans local builds.
																		return new Paccess(new OriginContext(context.getNode(),
																				null).makeNewConstructionOrigin(true),
																				false,
																				new PdecorateExprWith(new OriginContext(context.getNode(),
																				null).makeNewConstructionOrigin(true),
																				false,
																				new Thunk(new Thunk.Evaluable<Object>() {
																			@Override
																			public final Object eval() {
																				return new TDecorate_kwd(new StringCatter("decorate"),
																						(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
																						null),
																						new Ploc(false,
																						new StringCatter("StrategyExpr.sv"),
																						Integer.valueOf(252),
																						Integer.valueOf(8),
																						Integer.valueOf(252),
																						Integer.valueOf(16),
																						Integer.valueOf(11736),
																						Integer.valueOf(11744)),
																						new Thunk<>(new Thunk.Evaluable<Object>() {
																					@Override
																					public final Object eval() {
																						return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(),
																								null),
																								new PambientOrigin(new OriginContext(context.getNode(),
																								null).makeNewConstructionOrigin(true),
																								false));
																					}
																				}))));
																			}
																		}), context.childDecoratedSynthesizedLazy(i_s1,
																				Init.silver_compiler_extension_strategyattr_totalTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr),
																				new Thunk(new Thunk.Evaluable<Object>() {
																			@Override
																			public final Object eval() {
																				return new TWith_kwd(new StringCatter("with"),
																						(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
																						null),
																						new Ploc(false,
																						new StringCatter("StrategyExpr.sv"),
																						Integer.valueOf(252),
																						Integer.valueOf(44),
																						Integer.valueOf(252),
																						Integer.valueOf(48),
																						Integer.valueOf(11772),
																						Integer.valueOf(11776)),
																						new Thunk<>(new Thunk.Evaluable<Object>() {
																					@Override
																					public final Object eval() {
																						return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(),
																								null),
																								new PambientOrigin(new OriginContext(context.getNode(),
																								null).makeNewConstructionOrigin(true),
																								false));
																					}
																				}))));
																			}
																		}), new Thunk(new Thunk.Evaluable<Object>() {
																			@Override
																			public final Object eval() {
																				return new TLCurly_t(new StringCatter("{"),
																						(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
																						null),
																						new Ploc(false,
																						new StringCatter("StrategyExpr.sv"),
																						Integer.valueOf(252),
																						Integer.valueOf(49),
																						Integer.valueOf(252),
																						Integer.valueOf(50),
																						Integer.valueOf(11777),
																						Integer.valueOf(11778)),
																						new Thunk<>(new Thunk.Evaluable<Object>() {
																					@Override
																					public final Object eval() {
																						return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(),
																								null),
																								new PambientOrigin(new OriginContext(context.getNode(),
																								null).makeNewConstructionOrigin(true),
																								false));
																					}
																				}))));
																			}
																		}), Thunk.transformUndecorate(context.localDecoratedLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_231_8_allInhs__ON__silver_compiler_extension_strategyattr_sequence)),
																				new Thunk(new Thunk.Evaluable<Object>() {
																			@Override
																			public final Object eval() {
																				return new TRCurly_t(new StringCatter("}"),
																						(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
																						null),
																						new Ploc(false,
																						new StringCatter("StrategyExpr.sv"),
																						Integer.valueOf(252),
																						Integer.valueOf(70),
																						Integer.valueOf(252),
																						Integer.valueOf(71),
																						Integer.valueOf(11798),
																						Integer.valueOf(11799)),
																						new Thunk<>(new Thunk.Evaluable<Object>() {
																					@Override
																					public final Object eval() {
																						return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(),
																								null),
																								new PambientOrigin(new OriginContext(context.getNode(),
																								null).makeNewConstructionOrigin(true),
																								false));
																					}
																				}))));
																			}
																		})), new Thunk(new Thunk.Evaluable<Object>() {
																			@Override
																			public final Object eval() {
																				return new TDot_t(new StringCatter("."),
																						(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
																						null),
																						new Ploc(false,
																						new StringCatter("StrategyExpr.sv"),
																						Integer.valueOf(252),
																						Integer.valueOf(71),
																						Integer.valueOf(252),
																						Integer.valueOf(72),
																						Integer.valueOf(11799),
																						Integer.valueOf(11800)),
																						new Thunk<>(new Thunk.Evaluable<Object>() {
																					@Override
																					public final Object eval() {
																						return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(),
																								null),
																								new PambientOrigin(new OriginContext(context.getNode(),
																								null).makeNewConstructionOrigin(true),
																								false));
																					}
																				}))));
																			}
																		}), new PqNameAttrOccur(new OriginContext(context.getNode(),
																				null).makeNewConstructionOrigin(true),
																				false,
																				new PqNameId(new OriginContext(context.getNode(),
																				null).makeNewConstructionOrigin(true),
																				false,
																				new Thunk(new Thunk.Evaluable<Object>() {
																			@Override
																			public final Object eval() {
																				// The attribute name after the dot comes from the
																				// s2Name local, as in the other branches.
																				return PmakeName.invoke(new OriginContext(context.getNode(),
																						null),
																						context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_213_8_s2Name__ON__silver_compiler_extension_strategyattr_sequence),
																						new Ploc(false,
																						new StringCatter("StrategyExpr.sv"),
																						Integer.valueOf(252),
																						Integer.valueOf(72),
																						Integer.valueOf(252),
																						Integer.valueOf(85),
																						Integer.valueOf(11800),
																						Integer.valueOf(11813)));
																			}
																		}))));
																	}
																	// Both total: the same expression cannot fail, so it
																	// is wrapped in silver:core:just to give the Maybe
																	// that partialTranslation requires.
																	if (scrutinee) {
																		return new PapplicationExpr(new OriginContext(context.getNode(),
																				null).makeNewConstructionOrigin(true),
																				false,
																				new PbaseExpr(new OriginContext(context.getNode(),
																				null).makeNewConstructionOrigin(true),
																				false,
																				new PqNameCons(new OriginContext(context.getNode(),
																				null).makeNewConstructionOrigin(true),
																				false,
																				new PnameIdLower(new OriginContext(context.getNode(),
																				null).makeNewConstructionOrigin(true),
																				false,
																				new Thunk(new Thunk.Evaluable<Object>() {
																			@Override
																			public final Object eval() {
																				return new TIdLower_t(new StringCatter("silver"),
																						(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
																						null),
																						new Ploc(false,
																						new StringCatter("StrategyExpr.sv"),
																						Integer.valueOf(248),
																						Integer.valueOf(8),
																						Integer.valueOf(248),
																						Integer.valueOf(14),
																						Integer.valueOf(11583),
																						Integer.valueOf(11589)),
																						new Thunk<>(new Thunk.Evaluable<Object>() {
																					@Override
																					public final Object eval() {
																						return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(),
																								null),
																								new PambientOrigin(new OriginContext(context.getNode(),
																								null).makeNewConstructionOrigin(true),
																								false));
																					}
																				}))));
																			}
																		})), new Thunk(new Thunk.Evaluable<Object>() {
																			@Override
																			public final Object eval() {
																				return new TColon_t(new StringCatter(":"),
																						(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
																						null),
																						new Ploc(false,
																						new StringCatter("StrategyExpr.sv"),
																						Integer.valueOf(248),
																						Integer.valueOf(14),
																						Integer.valueOf(248),
																						Integer.valueOf(15),
																						Integer.valueOf(11589),
																						Integer.valueOf(11590)),
																						new Thunk<>(new Thunk.Evaluable<Object>() {
																					@Override
																					public final Object eval() {
																						return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(),
																								null),
																								new PambientOrigin(new OriginContext(context.getNode(),
																								null).makeNewConstructionOrigin(true),
																								false));
																					}
																				}))));
																			}
																		}), new PqNameCons(new OriginContext(context.getNode(),
																				null).makeNewConstructionOrigin(true),
																				false,
																				new PnameIdLower(new OriginContext(context.getNode(),
																				null).makeNewConstructionOrigin(true),
																				false,
																				new Thunk(new Thunk.Evaluable<Object>() {
																			@Override
																			public final Object eval() {
																				return new TIdLower_t(new StringCatter("core"),
																						(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
																						null),
																						new Ploc(false,
																						new StringCatter("StrategyExpr.sv"),
																						Integer.valueOf(248),
																						Integer.valueOf(15),
																						Integer.valueOf(248),
																						Integer.valueOf(19),
																						Integer.valueOf(11590),
																						Integer.valueOf(11594)),
																						new Thunk<>(new Thunk.Evaluable<Object>() {
																					@Override
																					public final Object eval() {
																						return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(),
																								null),
																								new PambientOrigin(new OriginContext(context.getNode(),
																								null).makeNewConstructionOrigin(true),
																								false));
																					}
																				}))));
																			}
																		})), new Thunk(new Thunk.Evaluable<Object>() {
																			@Override
																			public final Object eval() {
																				return new TColon_t(new StringCatter(":"),
																						(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
																						null),
																						new Ploc(false,
																						new StringCatter("StrategyExpr.sv"),
																						Integer.valueOf(248),
																						Integer.valueOf(19),
																						Integer.valueOf(248),
																						Integer.valueOf(20),
																						Integer.valueOf(11594),
																						Integer.valueOf(11595)),
																						new Thunk<>(new Thunk.Evaluable<Object>() {
																					@Override
																					public final Object eval() {
																						return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(),
																								null),
																								new PambientOrigin(new OriginContext(context.getNode(),
																								null).makeNewConstructionOrigin(true),
																								false));
																					}
																				}))));
																			}
																		}), new PqNameId(new OriginContext(context.getNode(),
																				null).makeNewConstructionOrigin(true),
																				false,
																				new PnameIdLower(new OriginContext(context.getNode(),
																				null).makeNewConstructionOrigin(true),
																				false,
																				new Thunk(new Thunk.Evaluable<Object>() {
																			@Override
																			public final Object eval() {
																				// Last part of the qualified name silver:core:just.
																				return new TIdLower_t(new StringCatter("just"),
																						(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
																						null),
																						new Ploc(false,
																						new StringCatter("StrategyExpr.sv"),
																						Integer.valueOf(248),
																						Integer.valueOf(20),
																						Integer.valueOf(248),
																						Integer.valueOf(24),
																						Integer.valueOf(11595),
																						Integer.valueOf(11599)),
																						new Thunk<>(new Thunk.Evaluable<Object>() {
																					@Override
																					public final Object eval() {
																						return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(),
																								null),
																								new PambientOrigin(new OriginContext(context.getNode(),
																								null).makeNewConstructionOrigin(true),
																								false));
																					}
																				}))));
																			}
																		})))))), new Thunk(new Thunk.Evaluable<Object>() {
																			@Override
																			public final Object eval() {
																				return new TLParen_t(new StringCatter("("),
																						(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
																						null),
																						new Ploc(false,
																						new StringCatter("StrategyExpr.sv"),
																						Integer.valueOf(248),
																						Integer.valueOf(24),
																						Integer.valueOf(248),
																						Integer.valueOf(25),
																						Integer.valueOf(11599),
																						Integer.valueOf(11600)),
																						new Thunk<>(new Thunk.Evaluable<Object>() {
																					@Override
																					public final Object eval() {
																						return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(),
																								null),
																								new PambientOrigin(new OriginContext(context.getNode(),
																								null).makeNewConstructionOrigin(true),
																								false));
																					}
																				}))));
																			}
																		}), new PoneAppExprs(new OriginContext(context.getNode(),
																				null).makeNewConstructionOrigin(true),
																				false,
																				new PpresentAppExpr(new OriginContext(context.getNode(),
																				null).makeNewConstructionOrigin(true),
																				false,
																				new Paccess(new OriginContext(context.getNode(),
																				null).makeNewConstructionOrigin(true),
																				false,
																				new PdecorateExprWith(new OriginContext(context.getNode(),
																				null).makeNewConstructionOrigin(true),
																				false,
																				new Thunk(new Thunk.Evaluable<Object>() {
																			@Override
																			public final Object eval() {
																				// The single argument of just is the
																				// decorate-and-access expression on s1's
																				// totalTranslation.
																				return new TDecorate_kwd(new StringCatter("decorate"),
																						(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
																						null),
																						new Ploc(false,
																						new StringCatter("StrategyExpr.sv"),
																						Integer.valueOf(248),
																						Integer.valueOf(25),
																						Integer.valueOf(248),
																						Integer.valueOf(33),
																						Integer.valueOf(11600),
																						Integer.valueOf(11608)),
																						new Thunk<>(new Thunk.Evaluable<Object>() {
																					@Override
																					public final Object eval() {
																						return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(),
																								null),
																								new PambientOrigin(new OriginContext(context.getNode(),
																								null).makeNewConstructionOrigin(true),
																								false));
																					}
																				}))));
																			}
																		}), context.childDecoratedSynthesizedLazy(i_s1,
																				Init.silver_compiler_extension_strategyattr_totalTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr),
																				new Thunk(new Thunk.Evaluable<Object>() {
																			@Override
																			public final Object eval() {
																				return new TWith_kwd(new StringCatter("with"),
																						(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
																						null),
																						new Ploc(false,
																						new StringCatter("StrategyExpr.sv"),
																						Integer.valueOf(248),
																						Integer.valueOf(61),
																						Integer.valueOf(248),
																						Integer.valueOf(65),
																						Integer.valueOf(11636),
																						Integer.valueOf(11640)),
																						new Thunk<>(new Thunk.Evaluable<Object>() {
																					@Override
																					public final Object eval() {
																						return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(),
																								null),
																								new PambientOrigin(new OriginContext(context.getNode(),
																								null).makeNewConstructionOrigin(true),
																								false));
																					}
																				}))));
																			}
																		}), new Thunk(new Thunk.Evaluable<Object>() {
																			@Override
																			public final Object eval() {
																				return new TLCurly_t(new StringCatter("{"),
																						(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
																						null),
																						new Ploc(false,
																						new StringCatter("StrategyExpr.sv"),
																						Integer.valueOf(248),
																						Integer.valueOf(66),
																						Integer.valueOf(248),
																						Integer.valueOf(67),
																						Integer.valueOf(11641),
																						Integer.valueOf(11642)),
																						new Thunk<>(new Thunk.Evaluable<Object>() {
																					@Override
																					public final Object eval() {
																						return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(),
																								null),
																								new PambientOrigin(new OriginContext(context.getNode(),
																								null).makeNewConstructionOrigin(true),
																								false));
																					}
																				}))));
																			}
																		}), Thunk.transformUndecorate(context.localDecoratedLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_231_8_allInhs__ON__silver_compiler_extension_strategyattr_sequence)),
																				new Thunk(new Thunk.Evaluable<Object>() {
																			@Override
																			public final Object eval() {
																				return new TRCurly_t(new StringCatter("}"),
																						(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
																						null),
																						new Ploc(false,
																						new StringCatter("StrategyExpr.sv"),
																						Integer.valueOf(248),
																						Integer.valueOf(87),
																						Integer.valueOf(248),
																						Integer.valueOf(88),
																						Integer.valueOf(11662),
																						Integer.valueOf(11663)),
																						new Thunk<>(new Thunk.Evaluable<Object>() {
																					@Override
																					public final Object eval() {
																						return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(),
																								null),
																								new PambientOrigin(new OriginContext(context.getNode(),
																								null).makeNewConstructionOrigin(true),
																								false));
																					}
																				}))));
																			}
																		})), new Thunk(new Thunk.Evaluable<Object>() {
																			@Override
																			public final Object eval() {
																				return new TDot_t(new StringCatter("."),
																						(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
																						null),
																						new Ploc(false,
																						new StringCatter("StrategyExpr.sv"),
																						Integer.valueOf(248),
																						Integer.valueOf(88),
																						Integer.valueOf(248),
																						Integer.valueOf(89),
																						Integer.valueOf(11663),
																						Integer.valueOf(11664)),
																						new Thunk<>(new Thunk.Evaluable<Object>() {
																					@Override
																					public final Object eval() {
																						return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(),
																								null),
																								new PambientOrigin(new OriginContext(context.getNode(),
																								null).makeNewConstructionOrigin(true),
																								false));
																					}
																				}))));
																			}
																		}), new PqNameAttrOccur(new OriginContext(context.getNode(),
																				null).makeNewConstructionOrigin(true),
																				false,
																				new PqNameId(new OriginContext(context.getNode(),
																				null).makeNewConstructionOrigin(true),
																				false,
																				new Thunk(new Thunk.Evaluable<Object>() {
																			@Override
																			public final Object eval() {
																				return PmakeName.invoke(new OriginContext(context.getNode(),
																						null),
																						context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_213_8_s2Name__ON__silver_compiler_extension_strategyattr_sequence),
																						new Ploc(false,
																						new StringCatter("StrategyExpr.sv"),
																						Integer.valueOf(248),
																						Integer.valueOf(89),
																						Integer.valueOf(248),
																						Integer.valueOf(102),
																						Integer.valueOf(11664),
																						Integer.valueOf(11677)));
																			}
																		})))))), new Thunk(new Thunk.Evaluable<Object>() {
																			@Override
																			public final Object eval() {
																				return new TRParen_t(new StringCatter(")"),
																						(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
																						null),
																						new Ploc(false,
																						new StringCatter("StrategyExpr.sv"),
																						Integer.valueOf(248),
																						Integer.valueOf(102),
																						Integer.valueOf(248),
																						Integer.valueOf(103),
																						Integer.valueOf(11677),
																						Integer.valueOf(11678)),
																						new Thunk<>(new Thunk.Evaluable<Object>() {
																					@Override
																					public final Object eval() {
																						return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(),
																								null),
																								new PambientOrigin(new OriginContext(context.getNode(),
																								null).makeNewConstructionOrigin(true),
																								false));
																					}
																				}))));
																			}
																		}));
																	}
																	// Fallback for the s1-total branch when no s2Total
																	// case matched.
																	return (NExpr) matchFail3.eval();
																}
															}.eval(context,
																	(Boolean) s2TotalMatch.eval());
														}
													}).eval();
												}
												// Reached only if the s1 match finds no case.
												return (NExpr) matchFail1.eval();
											}
										}.eval(context, (Boolean) isTotalMatch.eval());
									}
								}).eval();
							}
						}).eval();
					}
				}).eval();
			}

			@Override
			public final NLocation getSourceLocation() {
				// Source span covering the whole pattern match, reported if this equation fails.
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv",
						Integer.valueOf(245), Integer.valueOf(4), Integer.valueOf(268), Integer.valueOf(7),
						Integer.valueOf(11507), Integer.valueOf(12375));
			}
		};
		// Local totalTrans: "decorate s1.total with {allInhs}.s2Name". It gives a plain value when
		// the s2 attribute is total, and a Maybe otherwise, which totalTranslation then adjusts.
		localAttributes[Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_269_8_totalTrans__ON__silver_compiler_extension_strategyattr_sequence] = new Lazy() {
			@Override
			public final Object eval(DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// The access node wraps the decorate node, the dot and the qualified attribute
				// name, with each token located by the ambient-origin rule.
				return new Paccess(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
						new PdecorateExprWith(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
						false, new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return new TDecorate_kwd(new StringCatter("decorate"),
								(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
								null),
								new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(271),
								Integer.valueOf(6), Integer.valueOf(271), Integer.valueOf(14), Integer.valueOf(12428),
								Integer.valueOf(12436)), new Thunk<>(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
										new PambientOrigin(new OriginContext(context.getNode(), null)
										.makeNewConstructionOrigin(true), false));
							}
						}))));
					}
				}), context.childDecoratedSynthesizedLazy(i_s1,
						Init.silver_compiler_extension_strategyattr_totalTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr),
						new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return new TWith_kwd(new StringCatter("with"),
								(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
								null),
								new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(271),
								Integer.valueOf(42), Integer.valueOf(271), Integer.valueOf(46), Integer.valueOf(12464),
								Integer.valueOf(12468)), new Thunk<>(new Thunk.Evaluable<Object>() {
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
						return new TLCurly_t(new StringCatter("{"),
								(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
								null),
								new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(271),
								Integer.valueOf(47), Integer.valueOf(271), Integer.valueOf(48), Integer.valueOf(12469),
								Integer.valueOf(12470)), new Thunk<>(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
										new PambientOrigin(new OriginContext(context.getNode(), null)
										.makeNewConstructionOrigin(true), false));
							}
						}))));
					}
				}), Thunk.transformUndecorate(context.localDecoratedLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_231_8_allInhs__ON__silver_compiler_extension_strategyattr_sequence)),
						new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return new TRCurly_t(new StringCatter("}"),
								(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
								null),
								new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(271),
								Integer.valueOf(68), Integer.valueOf(271), Integer.valueOf(69), Integer.valueOf(12490),
								Integer.valueOf(12491)), new Thunk<>(new Thunk.Evaluable<Object>() {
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
						return new TDot_t(new StringCatter("."),
								(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
								null),
								new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(271),
								Integer.valueOf(69), Integer.valueOf(271), Integer.valueOf(70), Integer.valueOf(12491),
								Integer.valueOf(12492)), new Thunk<>(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
										new PambientOrigin(new OriginContext(context.getNode(), null)
										.makeNewConstructionOrigin(true), false));
							}
						}))));
					}
				}), new PqNameAttrOccur(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
						false,
						new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
						new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						// The attribute read is again the s2Name local, so lifted and referenced
						// forms of s2 are both handled through that one name.
						return PmakeName.invoke(new OriginContext(context.getNode(), null),
								context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_213_8_s2Name__ON__silver_compiler_extension_strategyattr_sequence),
								new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(271),
								Integer.valueOf(70), Integer.valueOf(271), Integer.valueOf(83), Integer.valueOf(12492),
								Integer.valueOf(12505)));
					}
				}))));
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv",
						Integer.valueOf(270), Integer.valueOf(4), Integer.valueOf(272), Integer.valueOf(5),
						Integer.valueOf(12408), Integer.valueOf(12511));
			}
		};
		// totalTranslation: when s2Total holds, totalTrans is already a plain value and is used as
		// is. Otherwise totalTrans yields a Maybe, and asTotal, given the output type T, turns it
		// into a total expression. For example, a partial s2 gives asTotal(T, decorate s1.total
		// with {allInhs}.s2Name).
		synthesizedAttributes[Init.silver_compiler_extension_strategyattr_totalTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
			@Override
			public final Object eval(DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// Both branches use the decorated totalTrans local turned back into syntax; only
				// the partial branch wraps it.
				return ((Boolean) context.localAsIs(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_214_8_s2Total__ON__silver_compiler_extension_strategyattr_sequence))
						.booleanValue()
						? (NExpr) context.localDecorated(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_269_8_totalTrans__ON__silver_compiler_extension_strategyattr_sequence)
						.undecorate()
						: PasTotal.invoke(new OriginContext(context.getNode(), null),
						new Thunk<>(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						// Same output type as the lambdas in partialTranslation, read from the
						// frame's signature, passed lazily to asTotal.
						return new OriginContext(context.getNode(), null)
								.attrAccessCopy((NType) ((Decorable) ((NNamedSignature) ((Decorable) context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr))
								.decorate(context, (Lazy[]) null, (Lazy) null)
								.synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext))
								.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature))
								.decorate(context, (Lazy[]) null, (Lazy) null)
								.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement));
					}
				}), Thunk.transformUndecorate(context.localDecoratedLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_269_8_totalTrans__ON__silver_compiler_extension_strategyattr_sequence)));
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv",
						Integer.valueOf(273), Integer.valueOf(25), Integer.valueOf(273), Integer.valueOf(119),
						Integer.valueOf(12538), Integer.valueOf(12632));
			}
		};
	}
}
