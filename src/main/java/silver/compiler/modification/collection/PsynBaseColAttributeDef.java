/*
 * Models a production-body statement that unparses as `dl.attr := e;`, with three children: a
 * decorated left-hand side, a decorated attribute reference and an assigned expression. Children
 * are stored lazily and forced on first access. The equations are shared by every instance:
 * initProductionAttributeDefinitions fills static tables, and the node methods index into those
 * tables. The equations unparse the statement and pass the statement's inherited context down to
 * the expression. They also thread the type substitution from the statement through the expression
 * and a local type check and back out, and build the errors collection from the expression's
 * errors plus a mismatch message. Factory and Prodleton create instances from child values or from
 * reified ASTs.
 */
package silver.compiler.modification.collection;

import common.CollectionAttribute;

import silver.compiler.analysis.typechecking.core.Pcheck;
import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.NProductionStmt;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;
import silver.langutil.PerrFromOrigin;

/**
 * Production node for the statement. Its only instance state is the origin and the three child
 * fields; every equation table is static.
 */
public final class PsynBaseColAttributeDef extends NProductionStmt {
/**
 * Holds either an unevaluated thunk or the decorated node already demanded from it.
 */
private Object child_dl;
/**
 * Position of this child in the switches, in childNames and in the constructor's argument order;
 * these must all agree.
 */
public static final int i_dl = 0;
public final common.DecoratedNode getChild_dl() {
common.DecoratedNode result = (common.DecoratedNode)common.Util.demand(child_dl);
// Writing the forced value back means the thunk runs once, and getChildLazy afterwards returns the
// node rather than the thunk.
child_dl = result;
return result;
}
private Object child_attr;
public static final int i_attr = 1;
public final common.DecoratedNode getChild_attr() {
common.DecoratedNode result = (common.DecoratedNode)common.Util.demand(child_attr);
child_attr = result;
return result;
}
private Object child_e;
public static final int i_e = 2;
/**
 * Unlike the other two children, the expression is typed as an undecorated NExpr, and it is the
 * only child that duplicate copies deeply.
 */
public final NExpr getChild_e() {
NExpr result = (NExpr)common.Util.demand(child_e);
child_e = result;
return result;
}
/**
 * Primary constructor. Nothing is forced here, so a failing child thunk only surfaces when that
 * child is first demanded.
 */
public PsynBaseColAttributeDef(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_dl, final Object c_attr, final Object c_e) {
super(origin, isUniqueInvocation);

	this.child_dl = c_dl;
	this.child_attr = c_attr;
	this.child_e = c_e;

}
/**
 * Same as the primary constructor with isUniqueInvocation set to false.
 */
public PsynBaseColAttributeDef(final NOriginInfo origin, final Object c_dl, final Object c_attr, final Object c_e) {
this(origin, false, c_dl, c_attr, c_e);
}
/**
 * Same as the primary constructor with a null origin.
 */
public PsynBaseColAttributeDef(final boolean isUniqueInvocation, final Object c_dl, final Object c_attr, final Object c_e) {
this(null, isUniqueInvocation, c_dl, c_attr, c_e);
}
/**
 * Uses both defaults: null origin and isUniqueInvocation false.
 */
public PsynBaseColAttributeDef(final Object c_dl, final Object c_attr, final Object c_e) {
this(null, c_dl, c_attr, c_e);
}
/**
 * Returns true for each of the three child indices and false for any other index, including
 * negative ones.
 */
public boolean isChildDecorable(int i) {
    switch (i) {
case i_dl: return true;
case i_attr: return true;
case i_e: return true;
default: return false;
    }
  }
/**
 * Forces the requested child through its getter, which also caches it. An out-of-range index
 * yields null rather than throwing.
 */
public Object getChild(int i) {
    switch (i) {
case i_dl: return this.getChild_dl();
case i_attr: return this.getChild_attr();
case i_e: return this.getChild_e();
default: return null;
    }
  }
/**
 * Returns the stored field without forcing it, so the result may be a thunk or, after a getter
 * call, the demanded value.
 */
public Object getChildLazy(int i) {
    switch (i) {
case i_dl: return this.child_dl;
case i_attr: return this.child_attr;
case i_e: return this.child_e;
default: return null;
    }
  }
  /**
   * No child has a decoration site here, so every index yields null.
   */
  public common.Lazy getChildDecSite(int i) {
    switch (i) {
      default: return null;
    }
  }
public final int getNumberOfChildren() { return 3; }
/**
 * Looks up the shared equation for synthesized attribute i. An attribute without an equation here
 * yields null, and an index beyond NProductionStmt.num_syn_attrs throws
 * ArrayIndexOutOfBoundsException.
 */
public common.Lazy getSynthesized(final int i) {
    return synthesizedAttributes[i];
  }
/**
 * Sizes every per-local static array below; valid local indices run from zero to this count minus
 * one.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_collection_synBaseColAttributeDef;
  /**
   * Row c holds the inherited equations for local c; errCheck1's row supplies the finalSubst and
   * downSubst of the type check.
   */
  public common.Lazy[] getLocalInheritedAttributes(final int c) {
    return localInheritedAttributes[c];
  }


  /**
   * Rows follow child positions; this class fills only row 2, the expression.
   */
  public common.Lazy[] getChildInheritedAttributes(final int c) {
    return childInheritedAttributes[c];
  }
/**
 * Delegates undecoration to the forward parent of the context rather than rebuilding this
 * production from its children.
 */
public common.Node evalUndecorate(common.DecoratedNode context) {
    return context.getForwardParent().undecorate();}
/**
 * This production never forwards, so evalForward below is not meant to be reached.
 */
public boolean hasForward() {return false;}
/**
 * Throws an internal error if it is called anyway, consistent with hasForward returning false.
 */
public common.Node evalForward(common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:compiler:modification:collection:synBaseColAttributeDef erroneously claimed to forward");
  }
/**
 * The table is sized by NProductionStmt.num_inh_attrs but is not filled by this class, since there
 * is no forward.
 */
public common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
/**
 * These accessors index the per-local static arrays directly by local number, so an index outside
 * the range given by num_local_attrs throws.
 */
public boolean getLocalIsForward(final int i) { return localIsForward[i]; }
public boolean isLocalDecorable(final int i) { return localDecorable[i]; }
public common.Lazy getLocal(final int i) { return localAttributes[i]; }
public common.Lazy getLocalDecSite(final int i) { return localDecSites[i]; }
public final int getNumberOfLocalAttrs() { return num_local_attrs; }
public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }
/**
 * Fully qualified production name; the same text appears in the error messages of evalForward and
 * reify.
 */
public String getName() { return "silver:compiler:modification:collection:synBaseColAttributeDef"; }
/**
 * Builds a fresh origin that refers back to this node, and adds the redex only when one is given.
 * The dl and attr fields are copied as they stand, while only the expression is duplicated, with a
 * null redex, so only the outer node records the redex.
 */
public NProductionStmt duplicate(final common.Node redex, final common.ConsCell node) {
final NOriginInfo oi;
if (redex != null) {
oi = new PoriginAndRedexOriginInfo(this, redex, node, Boolean.valueOf(true), node, common.OriginsUtil.SET_AT_NEW_OIT);
} else {
oi = new PoriginOriginInfo(this, Boolean.valueOf(true), node, common.OriginsUtil.SET_AT_NEW_OIT);
}
return new PsynBaseColAttributeDef(oi, child_dl, child_attr, this.getChild_e().duplicate(null, node));
}
/**
 * The new node shares all three child fields, forced or not; only the origin changes.
 */
public NProductionStmt updateOriginInfo(final NOriginInfo oinew) {
return new PsynBaseColAttributeDef(oinew, child_dl, child_attr, child_e);
}
/**
 * Always the plain ProductionStmt type, whatever the children are.
 */
public final common.TypeRep getType() {
return new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
}
/**
 * Fills every static equation table of this production, so it has to run before any instance is
 * evaluated. Until then the tables hold nulls, and lookups such as getSynthesized return null.
 */
static void initProductionAttributeDefinitions() {
// The tail of each append is a thunk, so each piece is computed only when append demands it. For
// example, if dl unparses as "top", attr as "errors" and e as "[]", the result is "\ttop.errors :=
// [];" with a leading tab.
synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmt] = new common.Lazy() {
public final Object eval(final common.DecoratedNode context) {
common.OriginContext originCtx = context.originCtx;
return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.StringCatter("\t"),new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { @Override
public final Object eval() {
return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_dl, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_DefLHS),new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { @Override
public final Object eval() {
return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.StringCatter("."),new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { @Override
public final Object eval() {
return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_attr, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameAttrOccur),new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { @Override
public final Object eval() {
return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.StringCatter(" := "),new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { @Override
public final Object eval() {
return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_e, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr),new common.StringCatter(";")}, null);
}
})}, null);
}
})}, null);
}
})}, null);
}
})}, null);
}
})}, null);
}
// Each equation object reports the grammar source span it came from through this method.
public final NLocation getSourceLocation() {
return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/collection/Collection.sv", Integer.valueOf(297), Integer.valueOf(16), Integer.valueOf(297), Integer.valueOf(87), Integer.valueOf(10427), Integer.valueOf(10498));
}
};
// Most inherited attributes of the expression copy the statement's own value: config here, then
// grammarName, compiledGrammars, frame, env, finalSubst and originRules below. isRoot is the
// exception.
childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
public final Object eval(final common.DecoratedNode context) {
common.OriginContext originCtx = context.originCtx;
return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_ProductionStmt);
}public final NLocation getSourceLocation() {
return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/collection/Collection.sv", Integer.valueOf(298), Integer.valueOf(2), Integer.valueOf(298), Integer.valueOf(87), Integer.valueOf(10502), Integer.valueOf(10587));
}
};
childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
public final Object eval(final common.DecoratedNode context) {
common.OriginContext originCtx = context.originCtx;
return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ProductionStmt);
}public final NLocation getSourceLocation() {
return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/collection/Collection.sv", Integer.valueOf(298), Integer.valueOf(2), Integer.valueOf(298), Integer.valueOf(87), Integer.valueOf(10502), Integer.valueOf(10587));
}
};
childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
public final Object eval(final common.DecoratedNode context) {
common.OriginContext originCtx = context.originCtx;
return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_ProductionStmt);
}public final NLocation getSourceLocation() {
return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/collection/Collection.sv", Integer.valueOf(298), Integer.valueOf(2), Integer.valueOf(298), Integer.valueOf(87), Integer.valueOf(10502), Integer.valueOf(10587));
}
};
childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
public final Object eval(final common.DecoratedNode context) {
common.OriginContext originCtx = context.originCtx;
return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt);
}public final NLocation getSourceLocation() {
return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/collection/Collection.sv", Integer.valueOf(298), Integer.valueOf(2), Integer.valueOf(298), Integer.valueOf(87), Integer.valueOf(10502), Integer.valueOf(10587));
}
};
childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
public final Object eval(final common.DecoratedNode context) {
common.OriginContext originCtx = context.originCtx;
return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt);
}public final NLocation getSourceLocation() {
return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/collection/Collection.sv", Integer.valueOf(298), Integer.valueOf(2), Integer.valueOf(298), Integer.valueOf(87), Integer.valueOf(10502), Integer.valueOf(10587));
}
};
// The expression gets the statement's finalSubst unchanged, the same value errCheck1 receives, so
// both work from one final substitution.
childInheritedAttributes[2][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
public final Object eval(final common.DecoratedNode context) {
common.OriginContext originCtx = context.originCtx;
return context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_ProductionStmt);
}public final NLocation getSourceLocation() {
return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/collection/Collection.sv", Integer.valueOf(298), Integer.valueOf(2), Integer.valueOf(298), Integer.valueOf(87), Integer.valueOf(10502), Integer.valueOf(10587));
}
};
childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_core_originRules__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
public final Object eval(final common.DecoratedNode context) {
common.OriginContext originCtx = context.originCtx;
return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_originRules__ON__silver_compiler_definition_core_ProductionStmt);
}public final NLocation getSourceLocation() {
return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/collection/Collection.sv", Integer.valueOf(298), Integer.valueOf(2), Integer.valueOf(298), Integer.valueOf(87), Integer.valueOf(10502), Integer.valueOf(10587));
}
};
// The errors slot is shared with the later block in this method, so it is created only while still
// empty; replacing it would discard a base or piece registered earlier.
if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt] == null) {
synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt] = new CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt);
}
// the errors of the assigned expression form the base of the errors collection
((CollectionAttribute)(synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt])).setBase(new common.Lazy() {
public final Object eval(final common.DecoratedNode context) {
common.OriginContext originCtx = context.originCtx;
return ((common.DecoratedNode)(context.childDecorated(i_e))).synthesized(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr);
}public final NLocation getSourceLocation() {
return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/collection/Collection.sv", Integer.valueOf(300), Integer.valueOf(16), Integer.valueOf(300), Integer.valueOf(24), Integer.valueOf(10605), Integer.valueOf(10613));
}
});
// Rather than copying the statement's value, the expression is given a constant false.
childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_core_isRoot__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
public final Object eval(final common.DecoratedNode context) {
common.OriginContext originCtx = context.originCtx;
return false;
}public final NLocation getSourceLocation() {
return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/collection/Collection.sv", Integer.valueOf(306), Integer.valueOf(13), Integer.valueOf(306), Integer.valueOf(18), Integer.valueOf(10767), Integer.valueOf(10772));
}
};
// errCheck1 takes its finalSubst from the statement, matching what the expression receives.
localInheritedAttributes[Init.silver_compiler_modification_collection_Collection_sv_302_18_errCheck1__ON__silver_compiler_modification_collection_synBaseColAttributeDef][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck] = new common.Lazy() {
public final Object eval(final common.DecoratedNode context) {
common.OriginContext originCtx = context.originCtx;
return context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_ProductionStmt);
}public final NLocation getSourceLocation() {
return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/collection/Collection.sv", Integer.valueOf(302), Integer.valueOf(65), Integer.valueOf(302), Integer.valueOf(79), Integer.valueOf(10681), Integer.valueOf(10695));
}
};
// First link of the substitution chain: the statement's downSubst enters the expression. The
// expression's upSubst then enters errCheck1, and errCheck1's upSubst becomes the statement's
// upSubst. Each link depends on the one before, so the three must change together.
childInheritedAttributes[2][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
public final Object eval(final common.DecoratedNode context) {
common.OriginContext originCtx = context.originCtx;
return context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_ProductionStmt);
}public final NLocation getSourceLocation() {
return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/collection/Collection.sv", Integer.valueOf(304), Integer.valueOf(2), Integer.valueOf(304), Integer.valueOf(54), Integer.valueOf(10700), Integer.valueOf(10752));
}
};
// Second link: the check starts from the substitution the expression produced, so unifications
// made while typing e are visible when the two types are compared.
localInheritedAttributes[Init.silver_compiler_modification_collection_Collection_sv_302_18_errCheck1__ON__silver_compiler_modification_collection_synBaseColAttributeDef][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck] = new common.Lazy() {
public final Object eval(final common.DecoratedNode context) {
common.OriginContext originCtx = context.originCtx;
return ((common.DecoratedNode)(context.childDecorated(i_e))).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_definition_core_Expr);
}public final NLocation getSourceLocation() {
return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/collection/Collection.sv", Integer.valueOf(304), Integer.valueOf(2), Integer.valueOf(304), Integer.valueOf(54), Integer.valueOf(10700), Integer.valueOf(10752));
}
};
// Last link: the statement reports errCheck1's resulting substitution outward as its own upSubst,
// which covers both e and the check.
synthesizedAttributes[silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_definition_core_ProductionStmt] = new common.Lazy() {
public final Object eval(final common.DecoratedNode context) {
common.OriginContext originCtx = context.originCtx;
return ((common.DecoratedNode)(context.localDecorated(Init.silver_compiler_modification_collection_Collection_sv_302_18_errCheck1__ON__silver_compiler_modification_collection_synBaseColAttributeDef))).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck);
}public final NLocation getSourceLocation() {
return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/collection/Collection.sv", Integer.valueOf(304), Integer.valueOf(2), Integer.valueOf(304), Integer.valueOf(54), Integer.valueOf(10700), Integer.valueOf(10752));
}
};
// type check comparing the attribute's type with the assigned expression's type
localAttributes[Init.silver_compiler_modification_collection_Collection_sv_302_18_errCheck1__ON__silver_compiler_modification_collection_synBaseColAttributeDef] = new common.Lazy() {
public final Object eval(final common.DecoratedNode context) {
common.OriginContext originCtx = context.originCtx;
// The attribute's type is passed first and the expression's type second. That order is why leftpp
// describes the attribute and rightpp describes the expression in the message below.
return new Pcheck(false, context.childDecoratedSynthesizedLazy(i_attr, silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_QNameAttrOccur), context.childDecoratedSynthesizedLazy(i_e, silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr));
}public final NLocation getSourceLocation() {
return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/collection/Collection.sv", Integer.valueOf(308), Integer.valueOf(14), Integer.valueOf(308), Integer.valueOf(44), Integer.valueOf(10789), Integer.valueOf(10819));
}
};
// Same guard as before: whichever block runs first creates the collection and the other reuses it,
// so the base and the piece end up in one object.
if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt] == null) {
synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt] = new CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt);
}
// adds a type mismatch error when the check fails
((CollectionAttribute)(synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt])).addPiece(new common.Lazy() {
public final Object eval(final common.DecoratedNode context) {
common.OriginContext originCtx = context.originCtx;
// When typeerror is true, the piece is a one-element list holding an error built from this
// statement's origin; otherwise it is the empty list, so a well-typed statement adds nothing
// beyond e's errors. For example, attr named "errors" with leftpp "[Message]" and rightpp "String"
// gives "Attribute errors has type [Message] but the expression being assigned to it has type
// String".
return ((Boolean)((common.DecoratedNode)(context.localDecorated(Init.silver_compiler_modification_collection_Collection_sv_302_18_errCheck1__ON__silver_compiler_modification_collection_synBaseColAttributeDef))).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_typeerror__ON__silver_compiler_analysis_typechecking_core_TypeCheck)).booleanValue() ? new common.ConsCell(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { @Override
public final Object eval() {
return PerrFromOrigin.invoke(new common.OriginContext(context.getNode(), null), context, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { @Override
public final Object eval() {
return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.StringCatter("Attribute "),new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { @Override
public final Object eval() {
return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_attr, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QNameAttrOccur),new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { @Override
public final Object eval() {
return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.StringCatter(" has type "),new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { @Override
public final Object eval() {
return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { @Override
public final Object eval() {
return ((common.DecoratedNode)(context.localDecorated(Init.silver_compiler_modification_collection_Collection_sv_302_18_errCheck1__ON__silver_compiler_modification_collection_synBaseColAttributeDef))).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_leftpp__ON__silver_compiler_analysis_typechecking_core_TypeCheck);
}
}),new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { @Override
public final Object eval() {
return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.StringCatter(" but the expression being assigned to it has type "),new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { @Override
public final Object eval() {
return ((common.DecoratedNode)(context.localDecorated(Init.silver_compiler_modification_collection_Collection_sv_302_18_errCheck1__ON__silver_compiler_modification_collection_synBaseColAttributeDef))).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_rightpp__ON__silver_compiler_analysis_typechecking_core_TypeCheck);
}
})}, null);
}
})}, null);
}
})}, null);
}
})}, null);
}
})}, null);
}
}));
}
}), common.ConsCell.nil) : common.ConsCell.nil;}
public final NLocation getSourceLocation() {
return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/collection/Collection.sv", Integer.valueOf(310), Integer.valueOf(4), Integer.valueOf(312), Integer.valueOf(11), Integer.valueOf(10841), Integer.valueOf(11045));
}
});
}
/**
 * One slot per ProductionStmt synthesized attribute; this class sets unparse, upSubst and errors,
 * and the other slots stay null.
 */
public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NProductionStmt.num_syn_attrs];
	/**
	 * Three rows, one per child in i_dl, i_attr, i_e order; the static block sizes each row by the
	 * inherited attribute count of that child's nonterminal.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy [3][];
static {
	childInheritedAttributes[0] = new common.Lazy [silver.compiler.definition.core.NDefLHS.num_inh_attrs];
	childInheritedAttributes[1] = new common.Lazy [silver.compiler.definition.core.NQNameAttrOccur.num_inh_attrs];
	childInheritedAttributes[2] = new common.Lazy [silver.compiler.definition.core.NExpr.num_inh_attrs];
}
/**
 * One entry per child, and all three are -1.
 */
public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1};
public static final String[] occurs_local = new String[num_local_attrs];
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy [num_local_attrs][];
/**
 * Parallel to the i_ constants. childTypes has null for the two decorated children and the Expr
 * type name for e.
 */
public static final String[] childNames = new String[] {"dl", "attr", "e"};
public static final String[] childTypes = new String[] {null, null, "silver:compiler:definition:core:Expr"};
public static final boolean[] localIsForward = new boolean[num_local_attrs];
public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NProductionStmt.num_inh_attrs];
/**
 * Builds instances from positional child arrays; the annotations array is ignored because the
 * production declares none.
 */
public static final class Factory extends common.NodeFactory<NProductionStmt> {
public final NProductionStmt invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
// The origin comes from the calling context's construction origin, and the children are passed
// unforced in dl, attr, e order.
return new PsynBaseColAttributeDef(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2]);
}
/**
 * Curried function type of three arguments, decorated DefLHS, decorated QNameAttrOccur and plain
 * Expr, yielding ProductionStmt; the count 3 matches getNumberOfChildren.
 */
public final common.AppTypeRep getType() {
return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[]{}), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:DefLHS"))), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur"))), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
}
public final String toString() {
return "silver:compiler:modification:collection:synBaseColAttributeDef";
}
}
public static final common.NodeFactory<NProductionStmt> factory = new Factory();
/**
 * Runtime type information for this production: rebuilding it from an AST and describing its
 * children and signature.
 */
public static final class Prodleton extends common.RTTIManager.Prodleton<PsynBaseColAttributeDef> {
/**
 * Checks run before any child is reified: result type first, then child count, then annotation
 * names. Each failure throws a SilverError naming what was expected and what was found.
 */
public PsynBaseColAttributeDef reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
assert annotationNames.length == annotationASTs.length;
final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
// Uses unify rather than equality, so a requested type that can be made equal to ProductionStmt
// passes, not only an identical one.
if (!common.TypeRep.unify(resultType, givenType)) {
throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:collection:synBaseColAttributeDef AST.");
}
if (childASTs.length != 3) {
throw new common.exceptions.SilverError("Production silver:compiler:modification:collection:synBaseColAttributeDef expected 3 child(ren), but got " + childASTs.length + ".");
}
final String[] expectedAnnotationNames = new String[] {};
// The expected list is empty, so a single annotation name is enough to fail the check.
if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
throw new common.exceptions.SilverError("Production silver:compiler:modification:collection:synBaseColAttributeDef expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
}
Object c_dl = null;
Object c_attr;
try {
// Each child is reified against its type in getType: decorated DefLHS and QNameAttrOccur for the
// first two, plain Expr for the third.
c_dl = common.Reflection.reify(rules, new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:DefLHS")), childASTs[0]);
} catch(common.exceptions.SilverException e) {
// Wraps the failure with the production name, child name, child count and index, so a nested error
// shows which child of which production failed.
throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:collection:synBaseColAttributeDef", "dl", 3, 0, e);
}
c_attr = null;
Object c_e;
try {
c_attr = common.Reflection.reify(rules, new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur")), childASTs[1]);
} catch(common.exceptions.SilverException e) {
throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:collection:synBaseColAttributeDef", "attr", 3, 1, e);
}
c_e = null;
try {
c_e = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[2]);
} catch(common.exceptions.SilverException e) {
throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:collection:synBaseColAttributeDef", "e", 3, 2, e);
}

// The origin marks the node as built by reification and refers to the source AST and the rules.
return new PsynBaseColAttributeDef(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_dl, c_attr, c_e);
}
/**
 * Unlike reify, it performs no checks and attaches no origin; children must hold at least three
 * entries in dl, attr, e order, and annos is ignored.
 */
public PsynBaseColAttributeDef constructDirect(Object[] children, Object[] annos) {
int counter = 0;
Object c_dl = (children[counter]);
counter++;
Object c_attr = (children[counter]);
counter++;
Object c_e = (children[counter]);
counter++;
counter = 0;

return new PsynBaseColAttributeDef(c_dl, c_attr, c_e);
}
public String getName() {return "silver:compiler:modification:collection:synBaseColAttributeDef";}
public common.RTTIManager.Nonterminalton<silver.compiler.definition.core.NProductionStmt> getNonterminalton() {return silver.compiler.definition.core.NProductionStmt.nonterminalton;}
/**
 * Signature in grammar form; @ marks the two decorated children.
 */
public String getTypeUnparse() {return "top::ProductionStmt ::= @dl::DefLHS @attr::QNameAttrOccur e::Expr ";}
public int getChildCount() {return 3;}
public int getAnnoCount() {return 0;}
public String[] getOccursInh() { return PsynBaseColAttributeDef.occurs_inh; }
public String[] getChildNames() { return PsynBaseColAttributeDef.childNames; }
public String[] getChildTypes() { return PsynBaseColAttributeDef.childTypes; }
public common.Lazy[][] getChildInheritedAttributes() { return PsynBaseColAttributeDef.childInheritedAttributes; }
}
/**
 * Single shared instance, returned by getProdleton for every node of this production.
 */
public static final common.RTTIManager.Prodleton<PsynBaseColAttributeDef> prodleton = new Prodleton();
public common.RTTIManager.Prodleton<silver.compiler.modification.collection.PsynBaseColAttributeDef> getProdleton() { return prodleton; }
}
