/*
 * Represents an expression that refers to a global value named by a single decorated QName child,
 * and supplies that expression's attribute equations. The equations are not stored per node:
 * initProductionAttributeDefinitions writes them as Lazy objects into static tables, and each one
 * is evaluated against a DecoratedNode context when the attribute is demanded. unparse comes
 * straight from the child, and freeVars adds a one-name set. typerep and the contexts local both
 * read a local typeScheme taken from the child's lookupValue. Nodes are made by the constructors,
 * by the Factory, by duplicate/updateOriginInfo, or by Prodleton.reify from an AST.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Thunk;
import common.TypeRep;
import common.Util;

import java.util.Arrays;

import silver.compiler.definition.type.NPolyType;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PperformContextSubstitution;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Ord_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.util.treeset.PfromList;

/**
 * A non-forwarding Expr production with exactly one child; hasForward returns false, so every
 * attribute it answers must come from the tables filled in below.
 */
public final class PglobalValueReference extends NExpr {
/**
 * Position of the q child, used by childDecorated, childDecoratedSynthesizedLazy and the child
 * accessors below.
 */
public static final int i_q = 0;
public static final String[] childNames = { "q"};
public static final String[] childTypes = { null};
/**
 * The local-attribute tables below are static and shared by every instance, sized from the Init
 * count for this production; entries are indexed by Init keys, not by position in any list.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_globalValueReference;
public static final String[] occurs_local = new String [PglobalValueReference.num_local_attrs];
public static final Lazy[] synthesizedAttributes = new Lazy [NExpr.num_syn_attrs];
/**
 * One row per child; the single row for q is sized to QName's inherited-attribute count, and this
 * class installs no equations into it.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
static { childInheritedAttributes[0] = new Lazy[NQName.num_inh_attrs]; }
public static final boolean[] localDecorable = new boolean[PglobalValueReference.num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[PglobalValueReference.num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[PglobalValueReference.num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[PglobalValueReference.num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[PglobalValueReference.num_local_attrs];
/**
 * One entry per child, here -1 for q.
 */
public static final int[] childInhContextTypeVars = new int []{ -1};
public static final int[] localInhContextTypeVars = new int[PglobalValueReference.num_local_attrs];
/**
 * Holds either an undemanded value or, after getChild_q runs once, the DecoratedNode it produced.
 */
private Object child_q;
/**
 * All other constructors funnel here; a null origin and a false isUniqueInvocation are the
 * defaults they pass.
 */
public PglobalValueReference(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_q) {
super(origin, isUniqueInvocation);
child_q = c_q;
}
public PglobalValueReference(final NOriginInfo origin, final Object c_q) {
this(origin, false, c_q);
}
public PglobalValueReference(final boolean isUniqueInvocation, final Object c_q) {
this(null, isUniqueInvocation, c_q);
}
public PglobalValueReference(final Object c_q) {
this(null, c_q);
}
public final DecoratedNode getChild_q() {
  // Forces the stored value and writes the result back, so later calls skip the demand and
  // getChildLazy afterwards returns the DecoratedNode itself.
  final DecoratedNode result = (DecoratedNode)Util.demand(child_q);
  child_q = result;
  return result;
}
@Override public final boolean isChildDecorable(final int index) {
switch (index) {
// Only index 0 exists, and it is decorable because q is declared as a decorated QName (see
// getTypeUnparse).
case 0: return true;
default: return false;
}
}
@Override public final Object getChild(final int index) {
switch (index) {
case 0: return getChild_q();
default: return null;
}
}
@Override public final Object getChildLazy(final int index) {
switch (index) {
// Unlike getChild, this returns the field as it stands, without forcing it.
case 0: return child_q;
default: return null;
}
}
@Override public final Lazy getChildDecSite(final int index) {
// No child has a decoration site, so every index yields null.
switch (index) {
default: return null;
}
}
@Override
public final int getNumberOfChildren() {
return 1;
}
@Override
public final Lazy getSynthesized(final int index) {
return synthesizedAttributes[index];
}
@Override
public final Lazy[] getLocalInheritedAttributes(final int key) {
return localInheritedAttributes[key];
}
@Override
public final Lazy[] getChildInheritedAttributes(final int key) {
return childInheritedAttributes[key];
}
@Override
public final common.Node evalUndecorate(final DecoratedNode context) {
{
  common.Node tm = null;
  // Undecorating goes through the forward parent of the given context rather than this node's own
  // child.
  final DecoratedNode e_d_0 = context.getForwardParent();
  tm = e_d_0.undecorate();
  return tm;
}
}
@Override
public final boolean hasForward() {
return false;
}
@Override
public final common.Node evalForward(final DecoratedNode context) {
  // Reached only if a caller ignores hasForward, which is false for this production.
  throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:core:globalValueReference erroneously claimed to forward");
}
@Override
public final Lazy[] getForwardInheritedAttributes() {
return forwardInheritedAttributes;
}
@Override
public final boolean getLocalIsForward(final int key) {
return localIsForward[key];
}
@Override
public final boolean isLocalDecorable(final int key) {
return localDecorable[key];
}
@Override
public final Lazy getLocal(final int key) {
return localAttributes[key];
}
@Override
public final Lazy getLocalDecSite(final int key) {
return localDecSites[key];
}
@Override
public final int getNumberOfLocalAttrs() {
return PglobalValueReference.num_local_attrs;
}
@Override
public final String getNameOfLocalAttr(final int index) {
return PglobalValueReference.occurs_local[index];
}
@Override
public final String getName() {
return "silver:compiler:definition:core:globalValueReference";
}
@Override
public final NExpr duplicate(final common.Node redex, final common.ConsCell notes) {
final NOriginInfo oi;
if (redex != null) {
  oi = (NOriginInfo)
    (new PoriginAndRedexOriginInfo(this, redex, notes,
      Boolean.valueOf(true), notes,
      common.OriginsUtil.SET_AT_NEW_OIT));
} else {
  oi = (NOriginInfo)
    (new PoriginOriginInfo(this, Boolean.valueOf(true), notes,
      common.OriginsUtil.SET_AT_NEW_OIT));
}
return new PglobalValueReference(oi, child_q);
}
/**
 * Same child, only the origin info replaced.
 */
@Override public final NExpr updateOriginInfo(final NOriginInfo oi) {
return new PglobalValueReference(oi, child_q);
}
@Override
public final common.TypeRep getType() {
return new common.BaseTypeRep("silver:compiler:definition:core:Expr");
}
/**
 * Fills the static tables; until this runs, getSynthesized and getLocal return null for these
 * attributes.
 */
static void initProductionAttributeDefinitions() {
PglobalValueReference.synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new Lazy() {
  @Override public final Object eval(final DecoratedNode context) {
  final OriginContext originCtx = context.originCtx;
  {
  final NOriginInfo oi = (NOriginInfo)null;
    {
      // unparse is the child's own unparse with nothing added, so for q written as x the result is
      // the same text x.
      return context.childDecorated(i_q).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName);
    }
  }
  }
  @Override public final NLocation getSourceLocation() { return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/Expr.sv", Integer.valueOf(231), Integer.valueOf(16), Integer.valueOf(231), Integer.valueOf(25), Integer.valueOf(8087), Integer.valueOf(8096)); }
};
// freeVars is a collection attribute: the holder is created only if the slot is still empty, so
// pieces added to an existing holder are kept and this production's piece is added to them.
if (PglobalValueReference.synthesizedAttributes[Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr] == null) {
  PglobalValueReference.synthesizedAttributes[Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr] = new CAfreeVars(Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr);
}
((CollectionAttribute)PglobalValueReference.synthesizedAttributes[Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr]).addPiece(new Lazy() {
  @Override public final Object eval(final DecoratedNode context) {
  final OriginContext originCtx = context.originCtx;
  {
  final NOriginInfo oi = (NOriginInfo)null;
    {
      // Builds a set through fromList with string ordering over a one-element list holding the
      // child's name lazily; for a name x the piece contributes the set containing x.
      return PfromList.invoke(new OriginContext(context.getNode(), oi), new Isilver_core_Ord_String(), new ConsCell(context.childDecoratedSynthesizedLazy(i_q, Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), common.ConsCell.nil));
    }
  }
  }
  @Override public final NLocation getSourceLocation() { return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/Expr.sv", Integer.valueOf(232), Integer.valueOf(18), Integer.valueOf(232), Integer.valueOf(39), Integer.valueOf(8116), Integer.valueOf(8137)); }
});
// typeScheme local: the child's lookupValue result is copied, its typeScheme is read, and that
// PolyType is copied again so this node's use does not share the decorated lookup result.
PglobalValueReference.localAttributes[Init.silver_compiler_definition_core_typeScheme__ON__silver_compiler_definition_core_globalValueReference] = new Lazy() {
  @Override public final Object eval(final DecoratedNode context) {
  final OriginContext originCtx = context.originCtx;
  {
  final NOriginInfo oi = (NOriginInfo)null;
    {
      // Both attrAccessCopy calls use a fresh OriginContext built on this node with null origin
      // info.
      return new OriginContext(context.getNode(), oi).attrAccessCopy((NPolyType)new OriginContext(context.getNode(), oi).attrAccessCopy((NQNameLookup)context.childDecorated(i_q).synthesized(Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)).synthesized(Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_core_QNameLookup));
    }
  }
  }
  @Override public final NLocation getSourceLocation() { return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/Expr.sv", Integer.valueOf(235), Integer.valueOf(36), Integer.valueOf(235), Integer.valueOf(60), Integer.valueOf(8196), Integer.valueOf(8220)); }
};
// typerep is read from the decorated typeScheme local, so demanding it evaluates the lookup above
// once per decorated node and reuses it.
PglobalValueReference.synthesizedAttributes[Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr] = new Lazy() {
  @Override public final Object eval(final DecoratedNode context) {
  final OriginContext originCtx = context.originCtx;
  {
  final NOriginInfo oi = (NOriginInfo)null;
    {
      return new OriginContext(context.getNode(), oi).attrAccessCopy((NType)context.localDecorated(Init.silver_compiler_definition_core_typeScheme__ON__silver_compiler_definition_core_globalValueReference).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_PolyType));
    }
  }
  }
  @Override public final NLocation getSourceLocation() { return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/Expr.sv", Integer.valueOf(236), Integer.valueOf(16), Integer.valueOf(236), Integer.valueOf(34), Integer.valueOf(8238), Integer.valueOf(8256)); }
};
// contexts local: maps performContextSubstitution over typeScheme's contexts and folds the
// resulting list with foldContexts.
PglobalValueReference.localAttributes[Init.silver_compiler_definition_core_contexts__ON__silver_compiler_definition_core_globalValueReference] = new Lazy() {
  @Override public final Object eval(final DecoratedNode context) {
  final OriginContext originCtx = context.originCtx;
  {
  final NOriginInfo oi = (NOriginInfo)null;
    {
      // The argument is wrapped in a Thunk, so the map and substitution run only when foldContexts
      // demands its argument.
      return (((NodeFactory)Util.uncheckedCast(silver.compiler.definition.env.Init.global_foldContexts.eval()))).invoke(new OriginContext(context.getNode(), oi), new Object[] {new Thunk<>(new Thunk.Evaluable<Object>() {
        @Override public final Object eval() {
          return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), oi), new Object[] {new Thunk<>(new Thunk.Evaluable<Object>() {
            @Override public final Object eval() {
              // invokePartial with index 1 fixes the second argument to this Expr's inherited
              // finalSubst, leaving the first open for each context the map supplies.
              return PperformContextSubstitution.factory.invokePartial(new int[] {1}, new Object[] {context.contextInheritedLazy(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_Expr)});
            }
          }), new Thunk<>(new Thunk.Evaluable<Object>() {
            @Override public final Object eval() {
              // The list being mapped is the contexts attribute of the decorated typeScheme local.
              return context.localDecorated(Init.silver_compiler_definition_core_typeScheme__ON__silver_compiler_definition_core_globalValueReference).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_type_PolyType);
            }
          })}, null);
        }
      })}, null);
    }
  }
  }
  @Override public final NLocation getSourceLocation() { return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/Expr.sv", Integer.valueOf(241), Integer.valueOf(4), Integer.valueOf(241), Integer.valueOf(89), Integer.valueOf(8375), Integer.valueOf(8460)); }
};
// The contexts local is decorated with env taken unchanged from this Expr's inherited env; the
// next four equations do the same for frame, config, grammarName and compiledGrammars.
PglobalValueReference.localInheritedAttributes[Init.silver_compiler_definition_core_contexts__ON__silver_compiler_definition_core_globalValueReference][silver.compiler.definition.env.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_env_Contexts] = new Lazy() {
  @Override public final Object eval(final DecoratedNode context) {
  final OriginContext originCtx = context.originCtx;
  {
  final NOriginInfo oi = (NOriginInfo)null;
    {
      return context.inherited(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr);
    }
  }
  }
  @Override public final NLocation getSourceLocation() { return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/Expr.sv", Integer.valueOf(242), Integer.valueOf(17), Integer.valueOf(242), Integer.valueOf(24), Integer.valueOf(8479), Integer.valueOf(8486)); }
};
PglobalValueReference.localInheritedAttributes[Init.silver_compiler_definition_core_contexts__ON__silver_compiler_definition_core_globalValueReference][Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_env_Contexts] = new Lazy() {
  @Override public final Object eval(final DecoratedNode context) {
  final OriginContext originCtx = context.originCtx;
  {
  final NOriginInfo oi = (NOriginInfo)null;
    {
      // frame is passed down unchanged.
      return context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr);
    }
  }
  }
  @Override public final NLocation getSourceLocation() { return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/Expr.sv", Integer.valueOf(243), Integer.valueOf(19), Integer.valueOf(243), Integer.valueOf(28), Integer.valueOf(8507), Integer.valueOf(8516)); }
};
PglobalValueReference.localInheritedAttributes[Init.silver_compiler_definition_core_contexts__ON__silver_compiler_definition_core_globalValueReference][silver.compiler.definition.env.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_env_Contexts] = new Lazy() {
  @Override public final Object eval(final DecoratedNode context) {
  final OriginContext originCtx = context.originCtx;
  {
  final NOriginInfo oi = (NOriginInfo)null;
    {
      // config is passed down unchanged.
      return context.inherited(Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr);
    }
  }
  }
  @Override public final NLocation getSourceLocation() { return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/Expr.sv", Integer.valueOf(244), Integer.valueOf(20), Integer.valueOf(244), Integer.valueOf(30), Integer.valueOf(8538), Integer.valueOf(8548)); }
};
PglobalValueReference.localInheritedAttributes[Init.silver_compiler_definition_core_contexts__ON__silver_compiler_definition_core_globalValueReference][Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_env_Contexts] = new Lazy() {
  @Override public final Object eval(final DecoratedNode context) {
  final OriginContext originCtx = context.originCtx;
  {
  final NOriginInfo oi = (NOriginInfo)null;
    {
      // grammarName is passed down unchanged.
      return context.inherited(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr);
    }
  }
  }
  @Override public final NLocation getSourceLocation() { return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/Expr.sv", Integer.valueOf(245), Integer.valueOf(25), Integer.valueOf(245), Integer.valueOf(40), Integer.valueOf(8575), Integer.valueOf(8590)); }
};
PglobalValueReference.localInheritedAttributes[Init.silver_compiler_definition_core_contexts__ON__silver_compiler_definition_core_globalValueReference][silver.compiler.definition.env.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_env_Contexts] = new Lazy() {
  @Override public final Object eval(final DecoratedNode context) {
  final OriginContext originCtx = context.originCtx;
  {
  final NOriginInfo oi = (NOriginInfo)null;
    {
      // compiledGrammars is passed down unchanged.
      return context.inherited(Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_Expr);
    }
  }
  }
  @Override public final NLocation getSourceLocation() { return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/Expr.sv", Integer.valueOf(246), Integer.valueOf(30), Integer.valueOf(246), Integer.valueOf(50), Integer.valueOf(8622), Integer.valueOf(8642)); }
};
}
/**
 * Runtime type information for this production, used to rebuild a node from an AST and to
 * construct one from raw children.
 */
public static final class Prodleton extends RTTIManager.Prodleton<PglobalValueReference> {
@Override public final PglobalValueReference reify(final NAST origAST, final common.ConsCell rules,
  final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
// Names and annotation ASTs are paired by position, so the two arrays must have equal length.
assert(annotationNames.length == annotationASTs.length);
final TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:Expr");
// Fails unless the requested type unifies with Expr, for example when an AST of this production
// appears where another nonterminal is expected.
if (!common.TypeRep.unify(resultType, givenType)) {
  throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:globalValueReference AST.");
}
// Exactly one child AST is accepted; zero or two raise an error naming the counts.
if (childASTs.length != 1) {
  throw new common.exceptions.SilverError("Production silver:compiler:definition:core:globalValueReference" + " expected " + 1 + " child(ren), but got " + childASTs.length + ".");
}
final String[] expectedAnnotationNames = new String[0];
// The production takes no annotations, so any non-empty name array is rejected.
if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
  throw new common.exceptions.SilverError("Production silver:compiler:definition:core:globalValueReference" + " expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
}
Object c_q = null;
try {
  // The child is rebuilt as a decorated QName; a failure is rethrown with the production name, the
  // child name q, the child count 1 and index 0.
  c_q = common.Reflection.reify(rules, new DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:QName")), childASTs[0]);
} catch (common.exceptions.SilverException e) {
  throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:globalValueReference", "q", 1, 0, e);
}
// The origin records the source AST and the rules and marks the node as coming from reification.
return new PglobalValueReference((NOriginInfo)(new PoriginOriginInfo(origAST,
  Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT)), c_q);
}
@Override public final PglobalValueReference constructDirect(final Object[] children, final Object[] annos) {
// Children are read in order through counter; annotations are not read because the count is zero.
int counter = 0;
final Object c_q = children[counter];
counter++;
counter = 0;
// Builds the node with no origin info.
return new PglobalValueReference(c_q);
}
public final String getName() { return "silver:compiler:definition:core:globalValueReference"; }
@Override
public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
  return silver.compiler.definition.core.NExpr.nonterminalton;
}

@Override
public String getTypeUnparse() { return "top::Expr ::= @q::QName "; }
public final int getChildCount() { return 1; }
public final int getAnnoCount() { return 0; }
public final String[] getOccursInh() { return occurs_inh; }
public final String[] getChildNames() { return PglobalValueReference.childNames; }
public final String[] getChildTypes() { return PglobalValueReference.childTypes; }
public final Lazy[][] getChildInheritedAttributes() { return PglobalValueReference.childInheritedAttributes; }
}
public static final RTTIManager.Prodleton<PglobalValueReference> prodleton = new Prodleton();
@Override
public final RTTIManager.Prodleton<PglobalValueReference> getProdleton() { return prodleton; }
/**
 * Shared factory used wherever this production is applied as a function value.
 */
public static final NodeFactory<NExpr> factory = new Factory();
public static final class Factory extends NodeFactory<NExpr> {
public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
// Takes only the first child and ignores annotations; the origin is a new construction origin from
// the caller's context.
return new PglobalValueReference(originCtx.makeNewConstructionOrigin(true), children[0]);
}
public final AppTypeRep getType() {
// Function of one decorated QName argument returning Expr, with no annotation names.
return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{ }), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName"))), new BaseTypeRep("silver:compiler:definition:core:Expr"));
}
public final String toString() { return "silver:compiler:definition:core:globalValueReference"; }
}
}
