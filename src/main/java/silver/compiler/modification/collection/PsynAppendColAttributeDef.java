/*
 * Defines a production statement with three children (a decorated left-hand side, a decorated
 * attribute occurrence and an expression), written in source as "dl.attr <- e;". Its attribute
 * equations are kept in static tables indexed by attribute number and shared by every instance.
 * initProductionAttributeDefinitions fills these tables, and the evaluation runtime reads them
 * back through the getters below. Type checking passes the statement's environment down to the
 * expression and builds a local check comparing the attribute's type with the expression's type.
 * The substitution is threaded from the statement through the expression and the check, and back
 * out. The errors collection starts from the expression's errors and gains one message when the
 * check reports a mismatch.
 */
package silver.compiler.modification.collection;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.StringCatter;

import java.util.Arrays;

import silver.compiler.analysis.typechecking.core.Pcheck;
import silver.compiler.definition.core.NDefLHS;
import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.NProductionStmt;
import silver.compiler.definition.core.NQNameAttrOccur;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.PerrFromOrigin;

/**
 * A non-forwarding ProductionStmt node; it keeps no per-instance attribute state apart from its
 * three child slots.
 */
public final class PsynAppendColAttributeDef extends NProductionStmt {
	/**
	 * Child positions; getChild, getChildLazy, the childInheritedAttributes rows, reify and the
	 * Factory all use this same order.
	 */
	public static final int i_dl = 0;
	public static final int i_attr = 1;
	public static final int i_e = 2;
	/**
	 * Names reported to reflection and debugging, index-aligned with i_dl, i_attr and i_e.
	 */
	public static final String[] childNames = new String[] { "dl", "attr", "e" };
	/**
	 * Only the expression child gets a type name here; the two children taken as decorated nodes
	 * hold null.
	 */
	public static final String[] childTypes = new String[] { null, null, "silver:compiler:definition:core:Expr" };
	/**
	 * Number of local attributes this production declares; it sizes every per-local table below,
	 * so local keys must stay under it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_collection_synAppendColAttributeDef;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * One lazy equation per ProductionStmt synthesized attribute; slots stay null until
	 * initProductionAttributeDefinitions assigns them.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NProductionStmt.num_syn_attrs];
	/**
	 * One row per child, indexed first by child position and then by that child's own
	 * inherited-attribute number.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	/**
	 * Rows are left null here; a row is filled only for a local that receives inherited equations,
	 * such as the type-check local.
	 */
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NProductionStmt.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// Each row is sized by the child's own nonterminal inherited count, so that the child's
		// Init constants index it correctly.
		childInheritedAttributes[0] = new common.Lazy[NDefLHS.num_inh_attrs];
		childInheritedAttributes[1] = new common.Lazy[NQNameAttrOccur.num_inh_attrs];
		childInheritedAttributes[2] = new common.Lazy[NExpr.num_inh_attrs];
	}

	/**
	 * Children are stored as given, possibly unevaluated, and each one is forced only when its
	 * getter is first called.
	 */
	public PsynAppendColAttributeDef(final NOriginInfo origin,
			final boolean isUniqueInvocation, final Object c_dl, final Object c_attr,
			final Object c_e) {
		super(origin, isUniqueInvocation);
		this.child_dl = c_dl;
		this.child_attr = c_attr;
		this.child_e = c_e;
	}
	/**
	 * Convenience form that marks the invocation as not unique.
	 */
	public PsynAppendColAttributeDef(final NOriginInfo origin,
			final Object c_dl, final Object c_attr,
			final Object c_e) {
		this(origin, false /* isUniqueInvocation */, c_dl, c_attr, c_e);
	}
	/**
	 * Convenience form with no origin information.
	 */
	public PsynAppendColAttributeDef(final boolean isUniqueInvocation, final Object c_dl, final Object c_attr,
			final Object c_e) {
		this((NOriginInfo)null, isUniqueInvocation, c_dl, c_attr, c_e);
	}
	/**
	 * Shortest form: null origin and a non-unique invocation.
	 */
	public PsynAppendColAttributeDef(final Object c_dl, final Object c_attr,
			final Object c_e) {
		this((NOriginInfo)null, c_dl, c_attr, c_e);
	}
	private Object child_dl;
	/**
	 * common.Util.demand forces a possibly lazy child, and writing the result back means later
	 * calls skip that work; after this call getChildLazy also returns the forced node.
	 */
	public final DecoratedNode getChild_dl() {
		DecoratedNode result = (DecoratedNode)common.Util.demand(this.child_dl);
		this.child_dl = result;
		return result;
	}
	private Object child_attr;
	public final DecoratedNode getChild_attr() {
		DecoratedNode result = (DecoratedNode)common.Util.demand(this.child_attr);
		this.child_attr = result;
		return result;
	}
	private Object child_e;
	/**
	 * Same force-and-cache pattern, cast to NExpr because this child is an undecorated expression.
	 */
	public final NExpr getChild_e() {
		NExpr result = (NExpr)common.Util.demand(this.child_e);
		this.child_e = result;
		return result;
	}

	/**
	 * All three child positions report decorable, and any other index reports false.
	 */
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			case 0: return true;
			case 1: return true;
			case 2: return true;
		}
		return false;
	}
	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_dl();
			case 1: return getChild_attr();
			case 2: return getChild_e();
		}
		return null;
	}
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return this.child_dl;
			case 1: return this.child_attr;
			case 2: return this.child_e;
		}
		return null;
	}
	@Override
	public Lazy getChildDecSite(final int index) {
		switch (index) {
		}
		return null;
	}
	@Override
	public final int getNumberOfChildren() {
		return 3;
	}

	@Override
	public Lazy getSynthesized(final int key) {
		return this.synthesizedAttributes[key];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return this.localInheritedAttributes[key];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return this.childInheritedAttributes[key];
	}
	@Override
	public common.Node evalUndecorate(DecoratedNode context) {
		return context.getForwardParent().undecorate();
	}
	@Override
	public boolean hasForward() {
		return false;
	}
	@Override
	public common.Node evalForward(DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:modification:collection:synAppendColAttributeDef erroneously claimed to forward");
	}
	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return this.forwardInheritedAttributes;
	}
	@Override
	public boolean getLocalIsForward(final int key) {
		return this.localIsForward[key];
	}
	@Override
	public boolean isLocalDecorable(final int key) {
		return this.localDecorable[key];
	}
	@Override
	public Lazy getLocal(final int key) {
		return this.localAttributes[key];
	}
	@Override
	public Lazy getLocalDecSite(final int key) {
		return this.localDecSites[key];
	}
	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	@Override
	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}
	@Override
	public String getName() {
		return "silver:compiler:modification:collection:synAppendColAttributeDef";
	}
	/**
	 * Copies the node with new origin information: given a redex it records both this node and the
	 * redex, otherwise only this node. In both cases the motion list is recorded and the origin is
	 * marked as set at construction.
	 */
	@Override
	public NProductionStmt duplicate(final common.Node redex, final ConsCell motion) {
		final NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, motion, Boolean.valueOf(true), motion, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), motion, OriginsUtil.SET_AT_NEW_OIT);
		}
		// dl and attr are passed through as stored and shared with the copy; only the expression
		// is forced and duplicated recursively, with no redex and the same motion.
		return new PsynAppendColAttributeDef(oi, this.child_dl, this.child_attr, this.getChild_e().duplicate(null, motion));
	}
	@Override
	public NProductionStmt updateOriginInfo(final NOriginInfo oi) {
		return new PsynAppendColAttributeDef(oi, this.child_dl, this.child_attr, this.child_e);
	}
	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
	}

	/**
	 * Runtime type information for this production, used by reflection to rebuild nodes from ASTs
	 * and to describe the production's shape.
	 */
	public static final class Prodleton extends common.RTTIManager.Prodleton<PsynAppendColAttributeDef> {
		@Override
		public PsynAppendColAttributeDef reify(final NAST origAST, final ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Only enforced when assertions are enabled; the explicit checks below raise
			// SilverError in every case.
			assert(annotationNames.length == annotationASTs.length);

			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
			// Unification is attempted against the requested resultType, so a mismatch is reported
			// before any child is touched.
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:collection:synAppendColAttributeDef AST.");
			}
			if (childASTs.length != 3) {
				throw new common.exceptions.SilverError("Production silver:compiler:modification:collection:synAppendColAttributeDef expected 3 child(ren), but got " + childASTs.length + ".");
			}
			// The production declares no annotations, so any non-empty name array fails the
			// Arrays.equals test.
			final String[] expectedAnnotationNames = new String[] {};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:modification:collection:synAppendColAttributeDef expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			final Object c_dl;
			try {
				// dl is reified as a decorated DefLHS, matching the @ marker in getTypeUnparse and
				// the Factory's DecoratedTypeRep.
				c_dl = common.Reflection.<DecoratedNode>reify(rules,
					new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:DefLHS")),
					childASTs[0]);
			} catch (common.exceptions.SilverException e) {
				// Wraps the failure with the production name, the child name, the child count 3
				// and the failing index 0, so the trace shows which child broke.
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:collection:synAppendColAttributeDef", "dl", 3, 0, e);
			}
			final Object c_attr;
			try {
				c_attr = common.Reflection.<DecoratedNode>reify(rules,
					new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur")),
					childASTs[1]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:collection:synAppendColAttributeDef", "attr", 3, 1, e);
			}
			final Object c_e;
			try {
				// The expression is reified as an ordinary undecorated Expr.
				c_e = common.Reflection.<NExpr>reify(rules,
					new common.BaseTypeRep("silver:compiler:definition:core:Expr"),
					childASTs[2]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:collection:synAppendColAttributeDef", "e", 3, 2, e);
			}
			// The origin points at the source AST and the rules list and is flagged as set from
			// reification.
			return new PsynAppendColAttributeDef(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_dl, c_attr, c_e);
		}
		@Override
		public PsynAppendColAttributeDef constructDirect(final Object[] children, final Object[] annotations) {
			int counter = 0;
			final Object c_dl = children[counter];
			counter++;
			final Object c_attr = children[counter];
			counter++;
			final Object c_e = children[counter];
			counter++;

			counter = 0;
			return new PsynAppendColAttributeDef(c_dl, c_attr, c_e);
		}
		@Override
		public String getName() {
			return "silver:compiler:modification:collection:synAppendColAttributeDef";
		}

		@Override
		public RTTIManager.Nonterminalton<NProductionStmt> getNonterminalton() {
			return NProductionStmt.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			// The two children prefixed with @ are the ones typed as decorated in reify and in the
			// Factory's type.
			return "top::ProductionStmt ::= @dl::DefLHS @attr::QNameAttrOccur e::Expr ";
		}

		@Override
		public int getChildCount() {
			// Agrees with getNumberOfChildren and with the child-count check in reify.
			return 3;
		}

		@Override
		public int getAnnoCount() {
			return 0;
		}

		public String[] getOccursInh() {
			return PsynAppendColAttributeDef.occurs_inh;
		}

		@Override
		public String[] getChildNames() {
			return PsynAppendColAttributeDef.childNames;
		}

		@Override
		public String[] getChildTypes() {
			return PsynAppendColAttributeDef.childTypes;
		}
		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return PsynAppendColAttributeDef.childInheritedAttributes;
		}
	}
	@Override
	public RTTIManager.Prodleton<PsynAppendColAttributeDef> getProdleton() {
		return prodleton;
	}
	/**
	 * Single shared instance, returned by getProdleton for every node.
	 */
	public static final RTTIManager.Prodleton<PsynAppendColAttributeDef> prodleton = new Prodleton();
	/**
	 * Installs every attribute equation into the static tables. Until it runs, the tables hold
	 * nulls and lookups such as getSynthesized return null, so it must be called before any node
	 * of this production is evaluated.
	 */
	static void initProductionAttributeDefinitions() {
		// Unparse concatenates "\t", dl's unparse, ".", attr's unparse, " <- ", e's unparse and
		// ";". For example, with dl "top", attr "errs" and e "[]" it yields "\ttop.errs <- [];".
		PsynAppendColAttributeDef.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmt] = new common.Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
OriginContext originCtx = context.originCtx;
// Each right operand is wrapped in a Thunk, so the nested appends are built right-associatively
// and a child's unparse is only computed when the string is demanded.
return (new Isilver_core_Semigroup_String()).getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter("\t"), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
return (new Isilver_core_Semigroup_String()).getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_DefLHS), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
return (new Isilver_core_Semigroup_String()).getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter("."), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
return (new Isilver_core_Semigroup_String()).getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(1, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameAttrOccur), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
return (new Isilver_core_Semigroup_String()).getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter(" <- "), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
return (new Isilver_core_Semigroup_String()).getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(2, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), new StringCatter(";")}, null); }
})}, null); }
})}, null); }
})}, null); }
})}, null); }
})}, null);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/collection/Collection.sv", Integer.valueOf(317), Integer.valueOf(16), Integer.valueOf(317), Integer.valueOf(87), Integer.valueOf(11202), Integer.valueOf(11273));
			}
		};
		// The expression child's config is copied unchanged from the statement's own inherited
		// config.
		PsynAppendColAttributeDef.childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
OriginContext originCtx = context.originCtx;
return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_ProductionStmt);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/collection/Collection.sv", Integer.valueOf(318), Integer.valueOf(2), Integer.valueOf(318), Integer.valueOf(87), Integer.valueOf(11277), Integer.valueOf(11362));
			}
		};
		// grammarName is passed straight down to the expression.
		PsynAppendColAttributeDef.childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
OriginContext originCtx = context.originCtx;
return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ProductionStmt);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/collection/Collection.sv", Integer.valueOf(318), Integer.valueOf(2), Integer.valueOf(318), Integer.valueOf(87), Integer.valueOf(11277), Integer.valueOf(11362));
			}
		};
		// The expression sees the same set of compiled grammars as the statement.
		PsynAppendColAttributeDef.childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
OriginContext originCtx = context.originCtx;
return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_ProductionStmt);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/collection/Collection.sv", Integer.valueOf(318), Integer.valueOf(2), Integer.valueOf(318), Integer.valueOf(87), Integer.valueOf(11277), Integer.valueOf(11362));
			}
		};
		// The expression inherits the statement's frame, the same way as the other environment
		// values.
		PsynAppendColAttributeDef.childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
OriginContext originCtx = context.originCtx;
return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/collection/Collection.sv", Integer.valueOf(318), Integer.valueOf(2), Integer.valueOf(318), Integer.valueOf(87), Integer.valueOf(11277), Integer.valueOf(11362));
			}
		};
		// The expression is checked in the same environment as the enclosing statement.
		PsynAppendColAttributeDef.childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
OriginContext originCtx = context.originCtx;
return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/collection/Collection.sv", Integer.valueOf(318), Integer.valueOf(2), Integer.valueOf(318), Integer.valueOf(87), Integer.valueOf(11277), Integer.valueOf(11362));
			}
		};
		// The final substitution reaches the expression unchanged, so type variables resolved
		// anywhere in the statement's scope apply inside it.
		PsynAppendColAttributeDef.childInheritedAttributes[2][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
OriginContext originCtx = context.originCtx;
return context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_ProductionStmt);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/collection/Collection.sv", Integer.valueOf(318), Integer.valueOf(2), Integer.valueOf(318), Integer.valueOf(87), Integer.valueOf(11277), Integer.valueOf(11362));
			}
		};
		// originRules is forwarded like the other environment attributes.
		PsynAppendColAttributeDef.childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_core_originRules__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
OriginContext originCtx = context.originCtx;
return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_originRules__ON__silver_compiler_definition_core_ProductionStmt);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/collection/Collection.sv", Integer.valueOf(318), Integer.valueOf(2), Integer.valueOf(318), Integer.valueOf(87), Integer.valueOf(11277), Integer.valueOf(11362));
			}
		};
		// Creates the errors collection on first use; the same test is repeated before addPiece,
		// so the base and the piece can be registered in either order.
		if (PsynAppendColAttributeDef.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt] == null) {
			PsynAppendColAttributeDef.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt] = new silver.langutil.CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt);
		}
		((common.CollectionAttribute)PsynAppendColAttributeDef.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt]).setBase(new common.Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
OriginContext originCtx = context.originCtx;
return context.childDecorated(2).synthesized(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/collection/Collection.sv", Integer.valueOf(320), Integer.valueOf(16), Integer.valueOf(320), Integer.valueOf(24), Integer.valueOf(11380), Integer.valueOf(11388));
			}
		});
		// The local type-check node receives the statement's finalSubst, matching what the
		// expression child gets.
		PsynAppendColAttributeDef.localInheritedAttributes[Init.silver_compiler_modification_collection_Collection_sv_322_18_errCheck1__ON__silver_compiler_modification_collection_synAppendColAttributeDef][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck] = new common.Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
OriginContext originCtx = context.originCtx;
return context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_ProductionStmt);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/collection/Collection.sv", Integer.valueOf(322), Integer.valueOf(65), Integer.valueOf(322), Integer.valueOf(79), Integer.valueOf(11456), Integer.valueOf(11470));
			}
		};
		// First link of the substitution chain: the statement's downSubst flows into the
		// expression. The chain continues from e's upSubst to the check's downSubst, then from the
		// check's upSubst to the statement's upSubst.
		PsynAppendColAttributeDef.childInheritedAttributes[2][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
OriginContext originCtx = context.originCtx;
return context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_ProductionStmt);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/collection/Collection.sv", Integer.valueOf(324), Integer.valueOf(2), Integer.valueOf(324), Integer.valueOf(54), Integer.valueOf(11475), Integer.valueOf(11527));
			}
		};
		// Feeding e's upSubst into the check means type variables solved while typing the
		// expression are already applied when the two types are compared.
		PsynAppendColAttributeDef.localInheritedAttributes[Init.silver_compiler_modification_collection_Collection_sv_322_18_errCheck1__ON__silver_compiler_modification_collection_synAppendColAttributeDef][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck] = new common.Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
OriginContext originCtx = context.originCtx;
return context.childDecorated(2).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_definition_core_Expr);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/collection/Collection.sv", Integer.valueOf(324), Integer.valueOf(2), Integer.valueOf(324), Integer.valueOf(54), Integer.valueOf(11475), Integer.valueOf(11527));
			}
		};
		// Last link of the chain: the statement's upSubst is the check's upSubst, so constraints
		// from the comparison become visible to later statements.
		PsynAppendColAttributeDef.synthesizedAttributes[silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_definition_core_ProductionStmt] = new common.Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
OriginContext originCtx = context.originCtx;
return context.localDecorated(Init.silver_compiler_modification_collection_Collection_sv_322_18_errCheck1__ON__silver_compiler_modification_collection_synAppendColAttributeDef).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/collection/Collection.sv", Integer.valueOf(324), Integer.valueOf(2), Integer.valueOf(324), Integer.valueOf(54), Integer.valueOf(11475), Integer.valueOf(11527));
			}
		};
		// The expression child is always told it is not a root.
		PsynAppendColAttributeDef.childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_core_isRoot__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
OriginContext originCtx = context.originCtx;
return Boolean.valueOf(false);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/collection/Collection.sv", Integer.valueOf(326), Integer.valueOf(13), Integer.valueOf(326), Integer.valueOf(18), Integer.valueOf(11542), Integer.valueOf(11547));
			}
		};
		// The local check is a Pcheck over attr's typerep and e's typerep, both passed lazily. It
		// is decorated through localDecorated with the finalSubst and downSubst equations set
		// above.
		PsynAppendColAttributeDef.localAttributes[Init.silver_compiler_modification_collection_Collection_sv_322_18_errCheck1__ON__silver_compiler_modification_collection_synAppendColAttributeDef] = new common.Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
OriginContext originCtx = context.originCtx;
return new Pcheck(false, context.childDecoratedSynthesizedLazy(1, silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_QNameAttrOccur), context.childDecoratedSynthesizedLazy(2, silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr));
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/collection/Collection.sv", Integer.valueOf(328), Integer.valueOf(14), Integer.valueOf(328), Integer.valueOf(44), Integer.valueOf(11564), Integer.valueOf(11594));
			}
		};
		if (PsynAppendColAttributeDef.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt] == null) {
			PsynAppendColAttributeDef.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt] = new silver.langutil.CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt);
		}
		((common.CollectionAttribute)PsynAppendColAttributeDef.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt]).addPiece(new common.Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
OriginContext originCtx = context.originCtx;
// Adds a one-element error list when the check's typeerror is true and the empty list otherwise.
// The message reads "Attribute " + attr's name + " has type " + the check's leftpp + " but the
// expression being assigned to it has type " + its rightpp. For instance, name errs with leftpp
// [Message] and rightpp String gives "Attribute errs has type [Message] but the expression being
// assigned to it has type String".
return (((Boolean)context.localDecorated(Init.silver_compiler_modification_collection_Collection_sv_322_18_errCheck1__ON__silver_compiler_modification_collection_synAppendColAttributeDef).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_typeerror__ON__silver_compiler_analysis_typechecking_core_TypeCheck)).booleanValue()) ? (new ConsCell((new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
// The error is placed using this statement's decorated context as its origin.
return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context, (new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
return (new Isilver_core_Semigroup_String()).getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter("Attribute "), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
return (new Isilver_core_Semigroup_String()).getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(1, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QNameAttrOccur), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
return (new Isilver_core_Semigroup_String()).getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter(" has type "), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
return (new Isilver_core_Semigroup_String()).getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
return context.localDecorated(Init.silver_compiler_modification_collection_Collection_sv_322_18_errCheck1__ON__silver_compiler_modification_collection_synAppendColAttributeDef).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_leftpp__ON__silver_compiler_analysis_typechecking_core_TypeCheck);
}
}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
return (new Isilver_core_Semigroup_String()).getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter(" but the expression being assigned to it has type "), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
return context.localDecorated(Init.silver_compiler_modification_collection_Collection_sv_322_18_errCheck1__ON__silver_compiler_modification_collection_synAppendColAttributeDef).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_rightpp__ON__silver_compiler_analysis_typechecking_core_TypeCheck);
}
})}, null); }
})}, null); }
})}, null); }
})}, null); }
})}, null); }
}))); }
})), ConsCell.nil)) : (ConsCell.nil);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/collection/Collection.sv", Integer.valueOf(330), Integer.valueOf(4), Integer.valueOf(332), Integer.valueOf(11), Integer.valueOf(11616), Integer.valueOf(11820));
			}
		});
	}

	/**
	 * Shared factory used to build this production from Silver code at run time.
	 */
	public static final NodeFactory<NProductionStmt> factory = new Factory();

	public static final class Factory extends NodeFactory<NProductionStmt> {
		public Factory() {}
		@Override
		public final NProductionStmt invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Children are taken by position in the same order as the constructors; annotations
			// are ignored, and the origin comes from the calling context's new construction
			// origin.
			return new PsynAppendColAttributeDef(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2]);
		}
		@Override
		public final AppTypeRep getType() {
			// A curried three-argument function type: decorated DefLHS, then decorated
			// QNameAttrOccur, then Expr, returning ProductionStmt. It has no named parameters.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:DefLHS"))), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur"))), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:modification:collection:synAppendColAttributeDef";
		}
	}
}
