/*
 * Defines the empty-body production of the InstanceBody nonterminal: a node with no children,
 * annotations or forward. Attribute behaviour lives in static arrays that are shared by every
 * instance and filled once by initProductionAttributeDefinitions, keyed by attribute indices from
 * Init. The unparse is an empty string and no members are defined. The errors collection gets one
 * piece that walks the inherited expectedClassMembers list and reports each member flagged as
 * absent. Prodleton supports runtime reflection and reify from an AST, and Factory builds nodes
 * under an origin context.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.StringCatter;
import common.TypeRep;
import common.Util;

import java.util.Arrays;

import silver.core.Afst;
import silver.core.Asnd;
import silver.core.Isilver_core_Monoid_a0_a1;
import silver.core.Isilver_core_Plus_List;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PflatMap;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;
import silver.langutil.PerrFromOrigin;

public final class PnilInstanceBody extends silver.compiler.definition.core.NInstanceBody  {
/**
 * Origin info and the uniqueness flag are both handed straight to NInstanceBody; the convenience
 * constructors below fill in null origin or a false flag.
 */
public PnilInstanceBody(final NOriginInfo __originInfo, final boolean __isUnique) {
super(__originInfo, __isUnique);

}
public PnilInstanceBody(final NOriginInfo __originInfo) {
this(__originInfo, false);
} /* Production convenience constructor. */
/**
 * Builds a node with null origin info, so no origin is tracked for it.
 */
public PnilInstanceBody(final boolean __isUnique) {
this(null, __isUnique);
} /* Production convenience constructor. */
public PnilInstanceBody() {
this(null);
}
public static final String[] childNames = new String[]{

};
public static final String[] childTypes = new String[]{

};
/**
 * With no children, the switch has only a default case, so every index answers false; the
 * accessors below return null the same way.
 */
public final boolean isChildDecorable(final int index) {
switch(index) {

default:
return false;
}
}
public final Object getChild(final int index) {
switch(index) {

default:
return null;
}
}
public final Object getChildLazy(int index) {
switch(index) {

default:
return null;
}
}
public final common.Lazy getChildDecSite(final int index) {
switch(index) {

default:
return null;
}
}

/**
 * Sizes every per-local array below, so those arrays keep the same length as the local-attribute
 * count that Init computes.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_nilInstanceBody;

public static final String[] occurs_local = new String[num_local_attrs];
/** Synthesized attribute array. */
public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.definition.core.NInstanceBody.num_syn_attrs];
/** Inherited attribute dispatch, for child attributes, by attribute. */
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[0][];

public static final boolean[] localDecorable = new boolean[num_local_attrs];

/**
 * The index is an Init attribute number; a slot no definition has filled holds null.
 */
public final common.Lazy getSynthesized(final int index) {
	return synthesizedAttributes[index];
}

public final common.Lazy[] getLocalInheritedAttributes(final int key) {
	return localInheritedAttributes[key];
}

public final common.Lazy[] getChildInheritedAttributes(final int key) {
	return childInheritedAttributes[key];
}
/**
 * A node with no children has nothing decorated inside it to strip, so the node itself is its
 * undecorated form.
 */
public final common.Node evalUndecorate(DecoratedNode context) {
return this;
}
public final boolean hasForward() {
return false;
}
/**
 * hasForward is false, so callers should not reach this; it throws an internal error rather than
 * returning a bogus forward.
 */
public final common.Node evalForward(final DecoratedNode context) {
throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:core:nilInstanceBody erroneously claimed to forward");
}
/** Inherited attributes supplied to the forward. */
public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.definition.core.NInstanceBody.num_inh_attrs];
public final common.Lazy[] getForwardInheritedAttributes() {
return forwardInheritedAttributes;
}
public static final boolean[] localIsForward = new boolean[num_local_attrs];

/**
 * Zero-length because the production has no children whose inherited context could need type
 * variables.
 */
public static final int[] childInhContextTypeVars = new int[0];
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

public final int getNumberOfChildren() {
return 0;
}
public final boolean getLocalIsForward(final int key) {
return localIsForward[key];
}
public final boolean isLocalDecorable(final int key) {
return localDecorable[key];
}

/** Local attribute array. */
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public final common.Lazy getLocal(final int key) {
return localAttributes[key];
}

/** Local decoration site array. */
public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
public final common.Lazy getLocalDecSite(final int key) {
return localDecSites[key];
}

/** Local inherited attribute dispatch, by local. */
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
public final int getNumberOfLocalAttrs() {
return num_local_attrs;
}
public final String getNameOfLocalAttr(final int index) {
return occurs_local[index];
}

public final String getName() {
return "silver:compiler:definition:core:nilInstanceBody";
}
/**
 * With a redex, the copy records both this node and the redex as origins with the given contexts;
 * with no redex, only this node is recorded.
 */
public final silver.compiler.definition.core.NInstanceBody duplicate(final Node redex, final ConsCell contexts) {
NOriginInfo oi;
if (redex != null) {
  oi = new PoriginAndRedexOriginInfo(this, redex, contexts, true, contexts, OriginsUtil.SET_AT_NEW_OIT);
} else {
  oi = new PoriginOriginInfo(this, true, contexts, OriginsUtil.SET_AT_NEW_OIT);
}

return new silver.compiler.definition.core.PnilInstanceBody(oi);
}
/**
 * A new node is built with the supplied origin, and this one is left unchanged.
 */
public final silver.compiler.definition.core.NInstanceBody updateOriginInfo(NOriginInfo origin) {
return new silver.compiler.definition.core.PnilInstanceBody(origin);
}
public final common.TypeRep getType() {
  return new BaseTypeRep("silver:compiler:definition:core:InstanceBody");
}
/** Initialize production dispatch tree. */
static void initProductionAttributeDefinitions() {

// Syn attr definition @SourceGrammar=silver:compiler:definition:core at [114:16 - 114:18]: unparse
// From fragment /melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/InstanceDcl.sv [114:16 - 114:18] (4911, 4913)
synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_InstanceBody] = new common.Lazy() {
// The empty body unparses to the empty string, so a surrounding instance declaration prints no
// members.
public final Object eval(final DecoratedNode context) { OriginContext originCtx = context.originCtx;
 return new StringCatter(""); }
public final NLocation getSourceLocation() { return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/InstanceDcl.sv", Integer.valueOf(114), Integer.valueOf(16), Integer.valueOf(114), Integer.valueOf(18), Integer.valueOf(4911), Integer.valueOf(4913)); }
};

// Syn attr definition @SourceGrammar=silver:compiler:definition:core at [115:23 - 115:25]: definedMembers
// From fragment /melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/InstanceDcl.sv [115:23 - 115:25] (4938, 4940)
synthesizedAttributes[Init.silver_compiler_definition_env_definedMembers__ON__silver_compiler_definition_core_InstanceBody] = new common.Lazy() {
// An empty body contributes no member definitions to the environment.
public final Object eval(final DecoratedNode context) { OriginContext originCtx = context.originCtx;
 return ConsCell.nil; }
public final NLocation getSourceLocation() { return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/InstanceDcl.sv", Integer.valueOf(115), Integer.valueOf(23), Integer.valueOf(115), Integer.valueOf(25), Integer.valueOf(4938), Integer.valueOf(4940)); }
};
// The collection is created only when the slot is still empty, so pieces added to it by other
// initialisation code are kept rather than thrown away by a fresh collection.
if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_InstanceBody] == null) { synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_InstanceBody] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_InstanceBody); }

// Collection piece @SourceGrammar=silver:compiler:definition:core
// From fragment /melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/InstanceDcl.sv [118:4 - 121:31] (4963, 5154)
((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_InstanceBody]).addPiece(new common.Lazy() {
// Builds one list of error messages from the expected class members; errors from other pieces of
// the collection are combined with it.
public final Object eval(final DecoratedNode context) { OriginContext originCtx = context.originCtx;
 // flatMap under the list Monoid concatenates each member's message list; it maps over the lazily
 // supplied inherited expectedClassMembers, whose elements are (name, present) pairs.
 return Util.uncheckedCast(PflatMap.invoke(new OriginContext(context.getNode(), null), new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()), new common.NodeFactory<common.ConsCell>() {
public final common.ConsCell invoke(final OriginContext originCtx, final Object[] lambdaArgs, final Object[] namedLambdaArgs) {
// A member whose second component is true yields the empty list; otherwise it yields one message.
// For example, [("show", false), ("eq", true)] in class C gives just "Missing instance member show
// for class C".
return ((Boolean)Util.uncheckedCast(((Asnd)Util.demandIndex(lambdaArgs, 0)).getAnno_silver_core_snd())).booleanValue() ? ConsCell.nil : new common.ConsCell(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
 // The error is placed at the origin of this node through the lambda's origin context and the
 // decorated context.
 return PerrFromOrigin.invoke(originCtx, context, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
 // The class name comes from the inherited className attribute of this InstanceBody, so the parent
 // must supply it before errors are demanded.
 return new StringCatter(new StringCatter("Missing instance member "), new StringCatter((StringCatter)Util.uncheckedCast(((Afst)Util.demandIndex(lambdaArgs, 0)).getAnno_silver_core_fst()), new StringCatter(new StringCatter(" for class "), (StringCatter)context.inherited(Init.silver_compiler_definition_core_className__ON__silver_compiler_definition_core_InstanceBody))));
}
}));
}
}), ConsCell.nil);
}
public final common.TypeRep getType()   {
 // Describes the lambda as a one-argument function from Pair(String, Boolean) to a list of
 // Message.
 return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}),new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"),new BaseTypeRep("String")),new BaseTypeRep("Boolean"))), new AppTypeRep(new BaseTypeRep("[]"),new BaseTypeRep("silver:langutil:Message")));
}
public final String toString()   {
 return "lambda at silver:compiler:definition:core:InstanceDcl.sv:119:6";
}
}, context.contextInheritedLazy(Init.silver_compiler_definition_core_expectedClassMembers__ON__silver_compiler_definition_core_InstanceBody)));
}
// Points the whole errors piece at its source span for diagnostics.
public final NLocation getSourceLocation() { return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/InstanceDcl.sv", Integer.valueOf(118), Integer.valueOf(4), Integer.valueOf(121), Integer.valueOf(31), Integer.valueOf(4963), Integer.valueOf(5154)); }
});

}
/** Production nodetype representative */
public static final RTTIManager.Prodleton<PnilInstanceBody> prodleton = new Prodleton();
/** Production nodetype representative class. */
public static final class Prodleton extends RTTIManager.Prodleton<PnilInstanceBody> {
public Prodleton() { /* Do nothing */ }
public final RTTIManager.Nonterminalton<silver.compiler.definition.core.NInstanceBody> getNonterminalton() { return silver.compiler.definition.core.NInstanceBody.nonterminalton; }
public final String getName() { return "silver:compiler:definition:core:nilInstanceBody"; }
/**
 * The production's signature shows an InstanceBody built from nothing.
 */
public final String getTypeUnparse() { return "top::InstanceBody ::= ";}
public final int getAnnoCount() { return 0; }
public final int getChildCount() { return 0; }
public final String[] getChildNames() { return childNames; }
public final String[] getChildTypes() { return childTypes; }
public final common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
public final String[] getOccursInh() { return occurs_inh; }
/**
 * Rebuilds a node from an AST after checking that the requested type matches, that there are no
 * child ASTs and that there are no annotations; any mismatch throws SilverError.
 */
public final PnilInstanceBody reify(final NAST origAST, final ConsCell syntheticRules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
  assert annotationNames.length == annotationASTs.length;

TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:InstanceBody");
// Unification lets a type variable in resultType take InstanceBody, while a different concrete
// nonterminal fails here.
if (!TypeRep.unify(resultType, givenType)) throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:nilInstanceBody AST.");
// For example, one child AST gives "expected 0 child(ren), but got 1."
if (childASTs.length != 0) throw new common.exceptions.SilverError("Production silver:compiler:definition:core:nilInstanceBody expected 0 child(ren), but got " + childASTs.length + ".");

String[] expectedAnnotationNames = new String[0];
// The expected name array is empty, so any annotation name at all makes the arrays differ and
// throws.
if (!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new common.exceptions.SilverError("Production silver:compiler:definition:core:nilInstanceBody expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");



// The origin records the source AST and the synthetic rules, and it is marked as set by
// reification.
return new PnilInstanceBody(new PoriginOriginInfo(origAST, true, syntheticRules, OriginsUtil.SET_FROM_REIFICATION_OIT));
}
/**
 * Builds a fresh node with null origin info; the production takes no children or annotations to
 * read from the arrays.
 */
public final PnilInstanceBody constructDirect(final Object[] children, final Object[] annos) {
  int counter = 0;
  int anno_counter = 0;

return new PnilInstanceBody();
}
}
public final RTTIManager.Prodleton<PnilInstanceBody> getProdleton() { return prodleton; } /** Production nodetype representative */
/** Production node factory */
public static final NodeFactory<silver.compiler.definition.core.NInstanceBody> factory = new Factory();
/** Factory class for production nodetype. */
public static final class Factory extends NodeFactory<silver.compiler.definition.core.NInstanceBody> {
public Factory() { /* Do nothing */ }

/**
 * A zero-argument function type whose result is InstanceBody.
 */
public final AppTypeRep getType() { return new common.AppTypeRep(new common.FunctionTypeRep(0, new String[] {}), new common.BaseTypeRep("silver:compiler:definition:core:InstanceBody")); }
public final silver.compiler.definition.core.NInstanceBody invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
  // The origin comes from the caller's origin context rather than from any argument, since the
  // children and annotation arrays carry nothing for this production.
  return new PnilInstanceBody(originCtx.makeNewConstructionOrigin(true));
}
public final String toString()   {
 return "silver:compiler:definition:core:nilInstanceBody";
}
}
}
