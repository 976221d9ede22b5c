/*
 * Models an expression node that refers to a lambda parameter through one decorated name child, q.
 * The child is kept unevaluated until getChild_q forces it and caches the decorated result. Static
 * tables, indexed by attribute constants from Init, hold the equations that
 * initProductionAttributeDefinitions installs. Unparse, type and free variables are read from q.
 * Errors get an empty base, and the substitution passes through unchanged. Factory and Prodleton
 * build nodes from a plain child array or, after type, arity and annotation checks, from a reified
 * AST.
 */
package silver.compiler.modification.lambda_fn;

import silver.compiler.definition.core.NExpr;

@SuppressWarnings("unused")
public final class PlambdaParamReference extends silver.compiler.definition.core.NExpr {
/**
 * Position of child q in every per-child table, and the index that the equations below pass to
 * childDecorated.
 */
public static final int i_q = 0;
public static final String[] childNames = { "q" };
public static final String[] childTypes = { null };
/**
 * Every local-attribute table declared below is sized by this count.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_lambda_fn_lambdaParamReference;
public static final String[] occurs_local = new String [num_local_attrs];
/**
 * Indexed by the synthesized-attribute constants of NExpr. A slot stays null until
 * initProductionAttributeDefinitions stores an equation in it, so getSynthesized returns null for
 * any index that method never fills.
 */
public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.definition.core.NExpr.num_syn_attrs];
/**
 * One row per child. The row for q is allocated in the static block below.
 */
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
public static final int[] childInhContextTypeVars = new int[]{-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
static {
	// Row 0 is sized by NQName's inherited-attribute count rather than NExpr's, because child q is
	// a QName.
	childInheritedAttributes[0] = new common.Lazy[silver.compiler.definition.core.NQName.num_inh_attrs];
}
/**
 * Holds either the value passed to the constructor or, once getChild_q has run, the DecoratedNode
 * it produced. The field is overwritten in place.
 */
private Object childQ;

public PlambdaParamReference(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object q) {
	super(origin, isUniqueInvocation);

	this.childQ = q;
}
public PlambdaParamReference(final silver.core.NOriginInfo origin, final Object q) {
	this(origin, false, q);
}
public PlambdaParamReference(final boolean isUniqueInvocation, final Object q) {
	this(null, isUniqueInvocation, q);
}
public PlambdaParamReference(final Object q) {
	this(null, q);
}
/**
 * Common.Util.demand evaluates whatever childQ holds, and the result is written back so later
 * calls reuse it. If the demanded value is not a DecoratedNode, the cast throws
 * ClassCastException.
 */
public final common.DecoratedNode getChild_q() {
	common.DecoratedNode result = (common.DecoratedNode) common.Util.demand(childQ);
	childQ = result;
	return result;
}

/**
 * Only child 0 exists, so any other index, negative ones included, reports false.
 */
public boolean isChildDecorable(final int index) {
	switch (index) {
		case 0: return true;
		default: return false;
	}
}

public Object getChild(final int index) {
	switch (index) {
		case 0: return this.getChild_q();
		default: return null;
	}
}

/**
 * Unlike getChild, this does not force the child. It returns the unevaluated value or the cached
 * decorated node, depending on whether getChild_q has already run.
 */
public Object getChildLazy(final int index) {
	switch (index) {
		case 0: return childQ;
		default: return null;
	}
}

/**
 * No child has a decoration site here, so every index yields null.
 */
public common.Lazy getChildDecSite(int index) {
	switch (index) {
		default: return null;
	}
}

public final int getNumberOfChildren() {
	return 1;
}

/**
 * Plain array access: an index outside NExpr's synthesized count throws
 * ArrayIndexOutOfBoundsException, and an unfilled slot returns null.
 */
public common.Lazy getSynthesized(final int index) {
	return synthesizedAttributes[index];
}

public common.Lazy[] getLocalInheritedAttributes(final int key) {
	return localInheritedAttributes[key];
}

public common.Lazy[] getChildInheritedAttributes(final int key) {
	return childInheritedAttributes[key];
}

/**
 * The result comes from the forward parent of the given context, not from this node's own child.
 */
public common.Node evalUndecorate(common.DecoratedNode context) {
	return context.getForwardParent().undecorate();
}

public boolean hasForward() {
	return false;
}

/**
 * Reached only if a caller ignores hasForward returning false; it always throws.
 */
public common.Node evalForward(final common.DecoratedNode context) {
	throw new common.exceptions.SilverInternalError("Production silver:compiler:modification:lambda_fn:lambdaParamReference erroneously claimed to forward");
}

public common.Lazy[] getForwardInheritedAttributes() {
	return forwardInheritedAttributes;
}

public boolean getLocalIsForward(final int key) {
	return localIsForward[key];
}

public boolean isLocalDecorable(final int key) {
	return localDecorable[key];
}

public common.Lazy getLocal(final int key) {
	return localAttributes[key];
}

public common.Lazy getLocalDecSite(final int index) {
	return localDecSites[index];
}

public final int getNumberOfLocalAttrs() {
	return num_local_attrs;
}

public final String getNameOfLocalAttr(final int index) {
	return occurs_local[index];
}

public String getName() {
	return "silver:compiler:modification:lambda_fn:lambdaParamReference";
}

/**
 * When a redex is given, the origin records both this node and the redex with the notes; otherwise
 * it records only this node. Both branches hand the same childQ reference to the new node, whether
 * or not it has been forced yet.
 */
public NExpr duplicate(final common.Node redex, final common.ConsCell notes) {
	silver.core.NOriginInfo oi;
	if (redex != null) {
		oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
	} else {
		oi = new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
	}
	return new PlambdaParamReference(oi, childQ);
}
/**
 * Builds a new node with the supplied origin around the same childQ reference and leaves this node
 * unchanged.
 */
public NExpr updateOriginInfo(final silver.core.NOriginInfo oi) {
	return new PlambdaParamReference(oi, childQ);
}

public final common.TypeRep getType() {
	return new common.BaseTypeRep("silver:compiler:definition:core:Expr");
}

/**
 * Fills the synthesized table. It has to run before these attributes are demanded on any node of
 * this production. The collection attributes are created only when their slot is still null, so an
 * existing collection object is kept and only its base is set.
 */
static void initProductionAttributeDefinitions() {
	// The unparse of this expression is exactly the unparse of name q.
	synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
			common.OriginContext originCtx = context.originCtx;
			return context.childDecorated(i_q).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/lambda_fn/Lambda.sv", 185, 16, 185, 25, 5664, 5673); }
		};
	if(synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr] == null) {
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr] = new silver.langutil.CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr);
	}
	((common.CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr]).setBase(new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
			common.OriginContext originCtx = context.originCtx;
			return common.Util.uncheckedCast(new silver.core.Isilver_core_Monoid_a0_a1(new silver.core.Isilver_core_Plus_List()).getMember_mempty());
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/lambda_fn/Attributes.sv", 31, 0, 31, 37, 647, 684); }
		});
	if(synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr] == null) {
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr] = new silver.compiler.definition.core.CAfreeVars(silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr);
	}
	((common.CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr]).setBase(new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
			common.OriginContext originCtx = context.originCtx;
			return silver.util.treeset.PfromList.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Isilver_core_Ord_String(), new common.ConsCell(context.childDecoratedSynthesizedLazy(i_q, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), common.ConsCell.nil));
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/lambda_fn/Lambda.sv", 187, 18, 187, 39, 5713, 5734); }
		});
	// The type is derived in a chain: q's lookupValue, then that lookup's typeScheme, then that
	// PolyType decorated with this context and no inherited attributes, and finally its monoType.
	synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
			common.OriginContext originCtx = context.originCtx;
			return new common.OriginContext(context.getNode(), null).<silver.compiler.definition.type.NType>attrAccessCopy(((common.Decorable) new common.OriginContext(context.getNode(), null).<silver.compiler.definition.type.NPolyType>attrAccessCopy(new common.OriginContext(context.getNode(), null).<silver.compiler.definition.core.NQNameLookup>attrAccessCopy(context.childDecorated(i_q).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_core_QNameLookup))).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_monoType__ON__silver_compiler_definition_type_PolyType));
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/lambda_fn/Lambda.sv", 189, 16, 189, 49, 5755, 5788); }
		};
	// A parameter reference adds no type constraints, so the outgoing substitution equals the
	// incoming downSubst.
	synthesizedAttributes[silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_definition_core_Expr] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
			common.OriginContext originCtx = context.originCtx;
			return context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_Expr);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/lambda_fn/Lambda.sv", 191, 2, 191, 31, 5793, 5822); }
		};
}

public static final class Factory extends common.NodeFactory<NExpr> {
	/**
	 * Uses children[0] only and ignores the annotations. The origin comes from
	 * originCtx.makeNewConstructionOrigin(true).
	 */
	public final NExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
		return new PlambdaParamReference(originCtx.makeNewConstructionOrigin(true), children[0]);
	}
	public final common.AppTypeRep getType() {
		// Describes a function taking one decorated QName and returning an Expr.
		return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:QName"))), new common.BaseTypeRep("silver:compiler:definition:core:Expr"));
	}
	public final String toString() {
		return "silver:compiler:modification:lambda_fn:lambdaParamReference";
	}
}
public static final common.RTTIManager.Prodleton<PlambdaParamReference> prodleton = new Prodleton();
public static final class Prodleton extends common.RTTIManager.Prodleton<PlambdaParamReference> {
	/**
	 * Checks run in order: the requested type must unify with Expr, there must be exactly one
	 * child AST, and there must be no annotations. Only after all three pass is child 0 reified as
	 * a decorated QName. For example, two child ASTs fail with "expected 1 child(ren), but got 2."
	 */
	public PlambdaParamReference reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
		// Java asserts only run when assertions are enabled, so a length mismatch otherwise passes
		// here unchecked.
		assert annotationNames.length == annotationASTs.length;
		common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:Expr");
		if (!common.TypeRep.unify(resultType, givenType)) {
			throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:lambda_fn:lambdaParamReference AST.");
		}
		if (childASTs.length != 1) {
			throw new common.exceptions.SilverError("Production silver:compiler:modification:lambda_fn:lambdaParamReference expected 1 child(ren), but got " + childASTs.length + ".");
		}
	
		String[] expectedAnnotationNames = {};
		// The expected array is empty, so any non-empty annotationNames fails this comparison.
		if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
			throw new common.exceptions.SilverError("Production silver:compiler:modification:lambda_fn:lambdaParamReference expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
		}
	
		Object q = null;
		try {
			q = (Object) common.Reflection.reify(rules, new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:QName")), childASTs[0]);
			} catch (common.exceptions.SilverException e) {
				// A failure while reifying q is rethrown wrapped in a ChildReifyTraceException
				// that names this production and the child "q", keeping the cause.
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:lambda_fn:lambdaParamReference", "q", 1, 0, e);
			}
	
		return new PlambdaParamReference(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), q);
	}
	/**
	 * Takes children[0] as q and ignores annos. The node is built without origin info.
	 */
	public PlambdaParamReference constructDirect(final Object[] children, final Object[] annos) {
		int counter = 0;
		Object q = children[counter];
		counter++;
		counter = 0;
	
		return new PlambdaParamReference(q);
	}
	public String getName() {
		return "silver:compiler:modification:lambda_fn:lambdaParamReference";
	}
	public common.RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
		return NExpr.nonterminalton;
	}
	public String getTypeUnparse() {
		return "top::Expr ::= @q::QName ";
	}
	public int getChildCount() { return 1; }
	public int getAnnoCount() { return 0; }
	public String[] getOccursInh() { return occurs_inh; }
	public String[] getChildNames() { return childNames; }
	public String[] getChildTypes() { return childTypes; }
	public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
}
public common.RTTIManager.Prodleton<PlambdaParamReference> getProdleton() { return prodleton; }
public static final common.NodeFactory<NExpr> factory = new Factory();
}
