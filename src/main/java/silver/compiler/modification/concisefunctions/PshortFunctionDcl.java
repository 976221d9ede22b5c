/*
 * A tree node for a declaration of the form 'fun' id ns '=' e ';'. Three of its six children are
 * tokens, which are never decorated. The equations installed once by
 * initProductionAttributeDefinitions do three things: they build a qualified name from the grammar
 * name and id, export a single value definition built from the signature, and give the body e an
 * environment that puts the signature's parameter definitions in a new scope over the enclosing
 * env. Children stay lazy until their getters demand them. The Prodleton rebuilds the node from a
 * reflected AST, the Factory builds it from a child array, and the node never forwards.
 */
package silver.compiler.modification.concisefunctions;

import java.util.Arrays;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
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
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Production silver:compiler:modification:concisefunctions:shortFunctionDcl (top::AGDcl ::= 'fun' id::Name ns::FunctionSignature '=' e::Expr ';' ); its local slots are set up by this grammar's Init.
 */
public final class PshortFunctionDcl extends silver.compiler.definition.core.NAGDcl {

/**
 * The tokens sit at positions 0, 3 and 5, and the decorable children at 1, 2 and 4. The
 * child-inherited table and isChildDecorable depend on these positions.
 */
public static final int i__G_0 = 0;
public static final int i_id = 1;
public static final int i_ns = 2;
public static final int i__G_3 = 3;
public static final int i_e = 4;
public static final int i__G_5 = 5;
public static final String[] childNames = {"_G_0", "id", "ns", "_G_3", "e", "_G_5"};
/**
 * The three token children have null type names.
 */
public static final String[] childTypes = {null, "silver:compiler:definition:core:Name", "silver:compiler:definition:core:FunctionSignature", null, "silver:compiler:definition:core:Expr", null};
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl;
public static final String[] occurs_local = new String[num_local_attrs];
public static final Lazy[] synthesizedAttributes = new Lazy[silver.compiler.definition.core.NAGDcl.num_syn_attrs];
/**
 * There are six rows, but the static block allocates only rows 1, 2 and 4. The token rows stay
 * null, so writing an equation into one of them would throw.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[6][];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[silver.compiler.definition.core.NAGDcl.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
public static final int[] childInhContextTypeVars = {-1, -1, -1, -1, -1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
static {
	// Each row is sized by the inherited-attribute count of that child's nonterminal.
	childInheritedAttributes[1] = new Lazy[silver.compiler.definition.core.NName.num_inh_attrs];
	childInheritedAttributes[2] = new Lazy[silver.compiler.definition.core.NFunctionSignature.num_inh_attrs];
	childInheritedAttributes[4] = new Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
}
/**
 * Like the other child fields, these hold the constructor argument until a getter replaces it with
 * the forced value.
 */
private Object child__G_0;
private Object child_id;
private Object child_ns;
private Object child__G_3;
private Object child_e;
private Object child__G_5;

public PshortFunctionDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c__G_0, final Object c_id, final Object c_ns, final Object c__G_3, final Object c_e, final Object c__G_5) {
	super(origin, isUniqueInvocation);
	this.child__G_0 = c__G_0;
	this.child_id = c_id;
	this.child_ns = c_ns;
	this.child__G_3 = c__G_3;
	this.child_e = c_e;
	this.child__G_5 = c__G_5;
}
public PshortFunctionDcl(final NOriginInfo origin, final Object c__G_0, final Object c_id, final Object c_ns, final Object c__G_3, final Object c_e, final Object c__G_5) {
	this(origin, false, c__G_0, c_id, c_ns, c__G_3, c_e, c__G_5);
}
public PshortFunctionDcl(final boolean isUniqueInvocation, final Object c__G_0, final Object c_id, final Object c_ns, final Object c__G_3, final Object c_e, final Object c__G_5) {
	this(null, isUniqueInvocation, c__G_0, c_id, c_ns, c__G_3, c_e, c__G_5);
}
public PshortFunctionDcl(final Object c__G_0, final Object c_id, final Object c_ns, final Object c__G_3, final Object c_e, final Object c__G_5) {
	this(null, c__G_0, c_id, c_ns, c__G_3, c_e, c__G_5);
}
/**
 * The token getters cast to terminal classes, so a value of the wrong kind fails here, the first
 * time it is demanded.
 */
public final silver.compiler.modification.concisefunctions.TFun_kwd getChild__G_0() {
	final silver.compiler.modification.concisefunctions.TFun_kwd result = (silver.compiler.modification.concisefunctions.TFun_kwd)Util.demand(this.child__G_0);
	this.child__G_0 = result;
	return result;
}
public final silver.compiler.definition.core.NName getChild_id() {
	final silver.compiler.definition.core.NName result = (silver.compiler.definition.core.NName)Util.demand(this.child_id);
	this.child_id = result;
	return result;
}
public final silver.compiler.definition.core.NFunctionSignature getChild_ns() {
	final silver.compiler.definition.core.NFunctionSignature result = (silver.compiler.definition.core.NFunctionSignature)Util.demand(this.child_ns);
	this.child_ns = result;
	return result;
}
public final silver.compiler.definition.core.TEqual_t getChild__G_3() {
	final silver.compiler.definition.core.TEqual_t result = (silver.compiler.definition.core.TEqual_t)Util.demand(this.child__G_3);
	this.child__G_3 = result;
	return result;
}
public final silver.compiler.definition.core.NExpr getChild_e() {
	final silver.compiler.definition.core.NExpr result = (silver.compiler.definition.core.NExpr)Util.demand(this.child_e);
	this.child_e = result;
	return result;
}
public final silver.compiler.definition.core.TSemi_t getChild__G_5() {
	final silver.compiler.definition.core.TSemi_t result = (silver.compiler.definition.core.TSemi_t)Util.demand(this.child__G_5);
	this.child__G_5 = result;
	return result;
}
/**
 * Only Name, FunctionSignature and Expr are decorable; the token positions and any other index
 * return false.
 */
@Override
public boolean isChildDecorable(final int index) {
	switch(index) {
	case 1: return true;
	case 2: return true;
	case 4: return true;
	default: return false;
	}
}
@Override
public Object getChild(final int index) {
	switch(index) {
	case 0: return getChild__G_0();
	case 1: return getChild_id();
	case 2: return getChild_ns();
	case 3: return getChild__G_3();
	case 4: return getChild_e();
	case 5: return getChild__G_5();
	default: return null;
	}
}
@Override
public Object getChildLazy(final int index) {
	switch(index) {
	case 0: return this.child__G_0;
	case 1: return this.child_id;
	case 2: return this.child_ns;
	case 3: return this.child__G_3;
	case 4: return this.child_e;
	case 5: return this.child__G_5;
	default: return null;
	}
}
@Override
public Lazy getChildDecSite(final int index) {
	return null;
}
@Override
public final int getNumberOfChildren() {
	return 6;
}
@Override
public Lazy getSynthesized(final int index) {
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
@Override
public Node evalUndecorate(final DecoratedNode context) {
	// The tokens are passed through as stored, while children 1, 2 and 4 are replaced by the
	// context's undecorated views.
	return new PshortFunctionDcl(this.origin, this.child__G_0, context.childUndecoratedLazy(1), context.childUndecoratedLazy(2), this.child__G_3, context.childUndecoratedLazy(4), this.child__G_5);
}
@Override
public boolean hasForward() {
	return false;
}
@Override
public Node evalForward(final DecoratedNode context) {
	throw new SilverInternalError("Production silver:compiler:modification:concisefunctions:shortFunctionDcl erroneously claimed to forward");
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
public static final String prod_name = "silver:compiler:modification:concisefunctions:shortFunctionDcl";
@Override
public String getName() {
	return prod_name;
}
@Override
public silver.compiler.definition.core.NAGDcl duplicate(final Node redex, final ConsCell notes) {
	final NOriginInfo oi;
	if(redex != null)
		oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
	else
		oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
	// The copy shares all six child references, and only the origin info, which points at this
	// node, is new.
	return new PshortFunctionDcl(oi, this.child__G_0, this.child_id, this.child_ns, this.child__G_3, this.child_e, this.child__G_5);
}
@Override
public silver.compiler.definition.core.NAGDcl updateOriginInfo(final NOriginInfo oi) {
	// Only the origin changes; the children are shared.
	return new PshortFunctionDcl(oi, this.child__G_0, this.child_id, this.child_ns, this.child__G_3, this.child_e, this.child__G_5);
}
@Override
public final TypeRep getType() {
	return new BaseTypeRep("silver:compiler:definition:core:AGDcl");
}
/**
 * The function is a value declared by shortFunDcl over its signature; its parameters (sigDefs)
 * are in scope in the body e.
 */
static void initProductionAttributeDefinitions() {
	// These are the indices of AGDcl's grammarName and env inherited attributes, kept in locals
	// because several equations below read them.
	final int core_AGDcl_grammarName = silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl;
	final int core_AGDcl_env = silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl;
	// local fName = top.grammarName ++ ":" ++ id.name
	localAttributes[Init.silver_compiler_modification_concisefunctions_fName__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl] = context -> new common.StringCatter((common.StringCatter) context.inherited(core_AGDcl_grammarName),
			new common.StringCatter(new common.StringCatter(":"), (common.StringCatter) context.childDecorated(i_id).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name)));
	// namedSig is read straight from ns's namedSignature. The statement that follows seeds the
	// sigDefs collection with ns's shortFunctionDefs as its base. That step requires Init to have
	// already put a CollectionAttribute in the sigDefs slot; otherwise the cast or the setBase
	// call fails.
	localAttributes[Init.silver_compiler_modification_concisefunctions_namedSig__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl] = context -> context.childDecorated(i_ns).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_namedSignature__ON__silver_compiler_definition_core_FunctionSignature);
	((common.CollectionAttribute) localAttributes[Init.silver_compiler_modification_concisefunctions_sigDefs__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl]).setBase(context -> context.childDecorated(i_ns).synthesized(Init.silver_compiler_modification_concisefunctions_shortFunctionDefs__ON__silver_compiler_definition_core_FunctionSignature));
	// defs is a one-element list: a PvalueDef over a PshortFunDcl built from the namedSig local,
	// the inherited grammarName and id's nameLoc. All three are passed lazily, so none of them is
	// computed until the declaration is inspected.
	synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl] = context -> new ConsCell(new silver.compiler.definition.env.PvalueDef(context.originCtx.makeNewConstructionOrigin(true), false, silver.compiler.definition.env.PdefaultEnvItem.invoke(context.originCtx,
			silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo,
			silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_ValueDclInfo,
			silver.compiler.definition.env.Init.silver_core_isEqual__ON__silver_compiler_definition_env_ValueDclInfo,
			new PshortFunDcl(context.originCtx.makeNewConstructionOrigin(true), false, context.localAsIsLazy(Init.silver_compiler_modification_concisefunctions_namedSig__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl),
				context.contextInheritedLazy(core_AGDcl_grammarName), context.childDecoratedSynthesizedLazy(i_id, silver.compiler.definition.core.Init.silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_Name)))), ConsCell.nil);
	// The signature receives the declaration's grammarName and env unchanged.
	childInheritedAttributes[i_ns][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_FunctionSignature] = context -> context.inherited(core_AGDcl_grammarName);
	childInheritedAttributes[i_ns][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_FunctionSignature] = context -> context.inherited(core_AGDcl_env);
	// The body receives grammarName, config and compiledGrammars unchanged from this AGDcl.
	childInheritedAttributes[i_e][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr] = context -> context.inherited(core_AGDcl_grammarName);
	childInheritedAttributes[i_e][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr] = context -> context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_AGDcl);
	childInheritedAttributes[i_e][silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_Expr] = context -> context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_AGDcl);
	// The body's env is a PnewScopeEnv made of the sigDefs collection and the enclosing env, both
	// passed lazily, so the parameters are layered over the outer names for e.
	childInheritedAttributes[i_e][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr] = context -> new silver.compiler.definition.env.PnewScopeEnv(context.originCtx.makeNewConstructionOrigin(true), false,
			context.localAsIsLazy(Init.silver_compiler_modification_concisefunctions_sigDefs__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl), context.contextInheritedLazy(core_AGDcl_env));
}
public static final RTTIManager.Prodleton<PshortFunctionDcl> prodleton = new Prodleton();
public static final class Prodleton extends RTTIManager.Prodleton<PshortFunctionDcl> {
	@Override
	public PshortFunctionDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
		// The checks run in this order: the result type must unify with AGDcl, there must be
		// exactly 6 child ASTs, and there must be no annotations. After that the children are
		// reified from 0 to 5, and the first failure stops the rest.
		assert (annotationNames.length == annotationASTs.length);
		final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:AGDcl");
		if(!TypeRep.unify(resultType, givenType))
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:concisefunctions:shortFunctionDcl AST.");
		if(childASTs.length != 6)
			throw new SilverError("Production silver:compiler:modification:concisefunctions:shortFunctionDcl expected 6 child(ren), but got " + childASTs.length + ".");
		final String[] expectedAnnotationNames = new String[]{};
		if(!Arrays.equals(annotationNames, expectedAnnotationNames))
			throw new SilverError("Production silver:compiler:modification:concisefunctions:shortFunctionDcl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
		Object c__G_0 = null;
		try {
			// Each token child is reified against its terminal type, and each nonterminal child
			// against its plain type.
			c__G_0 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:modification:concisefunctions:Fun_kwd"), childASTs[0]);
		} catch(SilverException e) {
			// The exception carries the child name, the child count 6 and the position, so a
			// failure at the '=' token, for example, reports _G_3 at position 3.
			throw new ChildReifyTraceException("silver:compiler:modification:concisefunctions:shortFunctionDcl", "_G_0", 6, 0, e);
		}
		Object c_id = null;
		try {
			c_id = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[1]);
		} catch(SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:modification:concisefunctions:shortFunctionDcl", "id", 6, 1, e);
		}
		Object c_ns = null;
		try {
			c_ns = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:FunctionSignature"), childASTs[2]);
		} catch(SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:modification:concisefunctions:shortFunctionDcl", "ns", 6, 2, e);
		}
		Object c__G_3 = null;
		try {
			c__G_3 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Equal_t"), childASTs[3]);
		} catch(SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:modification:concisefunctions:shortFunctionDcl", "_G_3", 6, 3, e);
		}
		Object c_e = null;
		try {
			c_e = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[4]);
		} catch(SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:modification:concisefunctions:shortFunctionDcl", "e", 6, 4, e);
		}
		Object c__G_5 = null;
		try {
			c__G_5 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[5]);
		} catch(SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:modification:concisefunctions:shortFunctionDcl", "_G_5", 6, 5, e);
		}
		// The origin records the source AST and the rules, marked as set from reification.
		return new PshortFunctionDcl(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c__G_0, c_id, c_ns, c__G_3, c_e, c__G_5);
	}
	@Override
	public PshortFunctionDcl constructDirect(final Object[] children, final Object[] annos) {
		// Uses a null origin and a non-unique invocation; annos is ignored.
		return new PshortFunctionDcl(children[0], children[1], children[2], children[3], children[4], children[5]);
	}
	@Override
	public String getName() { return prod_name; }
	@Override
	public RTTIManager.Nonterminalton<silver.compiler.definition.core.NAGDcl> getNonterminalton() { return silver.compiler.definition.core.NAGDcl.nonterminalton; }
	@Override
	public String getTypeUnparse() { return "top::AGDcl ::= 'fun' id::Name ns::FunctionSignature '=' e::Expr ';' "; }
	@Override
	public int getChildCount() { return 6; }
	@Override
	public int getAnnoCount() { return 0; }
	@Override
	public String[] getChildNames() { return childNames; }
	@Override
	public String[] getChildTypes() { return childTypes; }
	@Override
	public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
}
@Override
public RTTIManager.Prodleton<PshortFunctionDcl> getProdleton() { return prodleton; }
public static final NodeFactory<silver.compiler.definition.core.NAGDcl> factory = new Factory();
public static final class Factory extends NodeFactory<silver.compiler.definition.core.NAGDcl> {
	@Override
	public final silver.compiler.definition.core.NAGDcl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		// The origin comes from originCtx, and annotations are ignored.
		return new PshortFunctionDcl(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2], children[3], children[4], children[5]);
	}
	@Override
	public final AppTypeRep getType() {
		// The six child types are applied in order to a 6-ary function type, and the last
		// application gives the AGDcl result.
		return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(6, new String[0]), new BaseTypeRep("silver:compiler:modification:concisefunctions:Fun_kwd")), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:definition:core:FunctionSignature")), new BaseTypeRep("silver:compiler:definition:core:Equal_t")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:Semi_t")), new BaseTypeRep("silver:compiler:definition:core:AGDcl"));
	}
	@Override
	public final String toString() {
		return prod_name;
	}
}
}
