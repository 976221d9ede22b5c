/*
 * Represents the expression form decorate e with { } as a tree node with five children: the
 * decorate keyword, the wrapped expression e, the with keyword and the two braces. Children are
 * held as possibly-unevaluated objects, and the typed getters force each one on first access and
 * cache the result. Almost all meaning comes from forwarding: evalForward builds a
 * PdecorateExprWith node with an empty inherited-attribute list and hands it e already decorated.
 * The only equation defined here is unparse, which initProductionAttributeDefinitions must install
 * into the static table before getSynthesized can return it. Prodleton rebuilds nodes from
 * reflected ASTs, and Factory builds them from plain child arrays.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginsUtil;
import common.RTTIManager;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PdecorateExprWithEmpty extends NExpr {
  /**
   * Child slot indices used by getChild, getChildLazy and isChildDecorable. Slot 1 is the only
   * nonterminal child, e, and the other four are terminals.
   */
  public static final int i__G_4 = 0;
  public static final int i_e = 1;
  public static final int i__G_2 = 2;
  public static final int i__G_1 = 3;
  public static final int i__G_0 = 4;
  /**
   * Entries line up with the index constants above, so childNames[i_e] is "e".
   */
  public static final String[] childNames = {"_G_4", "e", "_G_2", "_G_1", "_G_0"};
  /**
   * Only e records a nonterminal type name. The terminal slots hold null.
   */
  public static final String[] childTypes = {null, "silver:compiler:definition:core:Expr", null, null, null};
  /**
   * The local-attribute count comes from Init, and it sizes every per-local table below.
   */
  public static final int num_local_attrs = silver.compiler.definition.core.Init.count_local__ON__silver_compiler_definition_core_decorateExprWithEmpty;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
  /**
   * There is one row per child. Only row 1 is allocated, in the static block, because e is the
   * only child that can receive inherited attributes.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[5][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Every child gets -1, one entry for each of the five children.
   */
  public static final int[] childInhContextTypeVars = {-1,-1,-1,-1,-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    // Sized by the inherited-attribute count, so inherited equations for e can be stored by
    // attribute index.
    childInheritedAttributes[1] = new common.Lazy[num_inh_attrs];
  }
  /**
   * Each child field first holds whatever the constructor received, which may be a thunk. A typed
   * getter overwrites it with the forced value.
   */
  private Object child_decorate;
  private Object child_e;
  private Object child_with;
  private Object child_lcurly;
  private Object child_rcurly;
  /**
   * This is the full constructor, which every other constructor delegates to. The children are
   * stored without being forced.
   */
  public PdecorateExprWithEmpty(final NOriginInfo origin, final boolean isUniqueInvocation, Object c_decorate, Object c_e, Object c_with, Object c_lcurly, Object c_rcurly) {
    super(origin, isUniqueInvocation);
    child_decorate = c_decorate;
    child_e = c_e;
    child_with = c_with;
    child_lcurly = c_lcurly;
    child_rcurly = c_rcurly;
  }
  /**
   * Defaults isUniqueInvocation to false.
   */
  public PdecorateExprWithEmpty(final NOriginInfo origin, Object c_decorate, Object c_e, Object c_with, Object c_lcurly, Object c_rcurly) {
    this(origin, false, c_decorate, c_e, c_with, c_lcurly, c_rcurly);
  }
  /**
   * Passes a null origin.
   */
  public PdecorateExprWithEmpty(final boolean isUniqueInvocation, Object c_decorate, Object c_e, Object c_with, Object c_lcurly, Object c_rcurly) {
    this(null, isUniqueInvocation, c_decorate, c_e, c_with, c_lcurly, c_rcurly);
  }
  /**
   * Uses a null origin and false for isUniqueInvocation.
   */
  public PdecorateExprWithEmpty(Object c_decorate, Object c_e, Object c_with, Object c_lcurly, Object c_rcurly) {
    this(null, c_decorate, c_e, c_with, c_lcurly, c_rcurly);
  }
  public final silver.compiler.definition.core.TDecorate_kwd getChild__G_4() {
    // Util.demand forces a thunk. Writing the value back means later calls skip forcing, and the
    // cast fails if the forced value is not a decorate keyword.
    final silver.compiler.definition.core.TDecorate_kwd tmp_child_decorate = (silver.compiler.definition.core.TDecorate_kwd) common.Util.demand(child_decorate);
    child_decorate = tmp_child_decorate;
    return tmp_child_decorate;
  }
  public final silver.compiler.definition.core.NExpr getChild_e() {
    // Forces and caches e in the same way. From then on getChildLazy(1) returns the forced NExpr
    // rather than the thunk.
    final silver.compiler.definition.core.NExpr tmp_child_e = (silver.compiler.definition.core.NExpr) common.Util.demand(child_e);
    child_e = tmp_child_e;
    return tmp_child_e;
  }
  public final silver.compiler.definition.core.TWith_kwd getChild__G_2() {
    final silver.compiler.definition.core.TWith_kwd tmp_child_with = (silver.compiler.definition.core.TWith_kwd) common.Util.demand(child_with);
    child_with = tmp_child_with;
    return tmp_child_with;
  }
  public final silver.compiler.definition.core.TLCurly_t getChild__G_1() {
    final silver.compiler.definition.core.TLCurly_t tmp_child_lcurly = (silver.compiler.definition.core.TLCurly_t) common.Util.demand(child_lcurly);
    child_lcurly = tmp_child_lcurly;
    return tmp_child_lcurly;
  }
  public final silver.compiler.definition.core.TRCurly_t getChild__G_0() {
    final silver.compiler.definition.core.TRCurly_t tmp_child_rcurly = (silver.compiler.definition.core.TRCurly_t) common.Util.demand(child_rcurly);
    child_rcurly = tmp_child_rcurly;
    return tmp_child_rcurly;
  }
  /**
   * Only index 1 (e) is decorable, and any out-of-range index also yields false.
   */
  public boolean isChildDecorable(final int index) {
    switch(index) {
      case 0: {
        return false;
      }
      case 1: {
        return true;
      }
      case 2: {
        return false;
      }
      case 3: {
        return false;
      }
      case 4: {
        return false;
      }
      default: return false;
    }
  }
  /**
   * Forces the requested child through its typed getter. Any index outside 0 to 4 returns null.
   */
  public Object getChild(final int index) {
    switch(index) {
      case 0: {
        return getChild__G_4();
      }
      case 1: {
        return getChild_e();
      }
      case 2: {
        return getChild__G_2();
      }
      case 3: {
        return getChild__G_1();
      }
      case 4: {
        return getChild__G_0();
      }
      default: return null;
    }
  }
  /**
   * Returns the raw field without forcing it. The result is a thunk or a value depending on
   * whether the matching getter has already run.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
      case 0: {
        return child_decorate;
      }
      case 1: {
        return child_e;
      }
      case 2: {
        return child_with;
      }
      case 3: {
        return child_lcurly;
      }
      case 4: {
        return child_rcurly;
      }
      default: return null;
    }
  }
  /**
   * Child e is decorated at the forward's child 1 rather than here. This node and its forward
   * therefore share a single decoration of e, which matches the wrapper built in evalForward.
   */
  public common.Lazy getChildDecSite(final int index) {
    switch(index) {
      case 1: {
        return new common.Lazy() {
          public final Object eval(final common.DecoratedNode context) {
            return context.forward().childDecorated(1);
          }
        };
      }
      default: return null;
    }
  }
  public final int getNumberOfChildren() {
    return 5;
  }
  /**
   * There is no bounds check. The slot is null unless initProductionAttributeDefinitions, or other
   * code, has filled it.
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
   * Rebuilds the node with e taken undecorated from the context and the other four children as
   * currently stored. The origin stays the same.
   */
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return (common.Node) new silver.compiler.definition.core.PdecorateExprWithEmpty(this.origin, child_decorate, context.childUndecoratedLazy(1), child_with, child_lcurly, child_rcurly);
  }
  /**
   * Returning true makes attributes without a local equation resolve through evalForward.
   */
  public boolean hasForward() {
    return true;
  }
  // Forwards to 'decorate e with { }' built with an empty inherited-attribute list.
  public common.Node evalForward(final common.DecoratedNode context) {
    // A null parent context means each OriginContext created below has no enclosing context.
    final common.OriginContext originCtx = null;
    // Arguments are passed in PdecorateExprWith's order: keyword 0, e, keyword 2, lcurly 3, a
    // fresh PexprInhsEmpty, then rcurly 4. The terminals are passed as-is without forcing. e goes
    // in as a thunk that wraps context.childDecorated(1) in a DecorationSiteWrapper, so the
    // forward reuses the decoration described by getChildDecSite instead of decorating e again.
    // The string label travels with duplicateForForwarding.
    return (common.Node) (new silver.compiler.definition.core.PdecorateExprWith(new common.OriginContext((common.Node) context.getNode(), originCtx).makeNewConstructionOrigin(true), true, context.childAsIsLazy(0), new common.Thunk(new common.Thunk.Evaluable<Object>() {
        public final Object eval() {
          return new silver.compiler.definition.core.NExpr.DecorationSiteWrapper(new common.OriginContext((common.Node) context.getNode(), originCtx).makeNewConstructionOrigin(true), context.childDecorated(1));
        }
      }), context.childAsIsLazy(2), context.childAsIsLazy(3), new silver.compiler.definition.core.PexprInhsEmpty(new common.OriginContext((common.Node) context.getNode(), originCtx).makeNewConstructionOrigin(true), false), context.childAsIsLazy(4))).duplicateForForwarding(context.getNode(), "Expr.sv:637:14");
  }
  /**
   * This table and the local tables below are shared by all instances and indexed by attribute
   * keys from Init. They are returned directly, not copied.
   */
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
  public common.Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }
  /**
   * Always equals the Init count, even when no locals are defined.
   */
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  public String getName() {
    return "silver:compiler:definition:core:decorateExprWithEmpty";
  }
  /**
   * With a non-null redex the new origin records both this node and the redex. Otherwise it
   * records only this node.
   */
  public NExpr duplicate(common.Node redex, common.ConsCell annotations) {
    final NOriginInfo oi;
    if(redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, annotations, Boolean.valueOf(true), annotations, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), annotations, OriginsUtil.SET_AT_NEW_OIT);
    }
    // e is forced and duplicated recursively with a null redex. The terminal fields are passed
    // through unchanged, so they may still be lazy.
    return new PdecorateExprWithEmpty(oi, child_decorate, getChild_e().duplicate(null, annotations), child_with, child_lcurly, child_rcurly);
  }
  /**
   * Keeps all five child references as they are, forced or not, and replaces only the origin.
   */
  public NExpr updateOriginInfo(NOriginInfo oi) {
    return new PdecorateExprWithEmpty(oi, child_decorate, child_e, child_with, child_lcurly, child_rcurly);
  }
  /**
   * Always reports the base type Expr, since the production has no type parameters.
   */
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:definition:core:Expr");
  }
  public static final class Prodleton extends common.RTTIManager.Prodleton<PdecorateExprWithEmpty> {
    /**
     * Checks run in a fixed order: result type, child count, annotations, then each child in turn.
     * The first failure throws. For example, a four-child AST fails at the count check with
     * "expected 5 child(ren), but got 4." before any child is reified.
     */
    public PdecorateExprWithEmpty reify(NAST origAST, common.ConsCell rules, common.TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
      // This assertion runs only when the JVM has assertions enabled. Otherwise mismatched arrays
      // reach the annotation check below.
      assert annotationNames.length == annotationASTs.length;
      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:Expr");
      if(!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:decorateExprWithEmpty AST.");
      }
      if(childASTs.length != 5) {
        throw new common.exceptions.SilverError("Production silver:compiler:definition:core:decorateExprWithEmpty expected 5 child(ren), but got " + childASTs.length + ".");
      }
      // The production has no annotations, so any non-empty annotationNames array is rejected.
      final String[] expectedAnnotationNames = new String[0];
      if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:definition:core:decorateExprWithEmpty expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_decorate;
      try {
        c_decorate = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Decorate_kwd"), childASTs[0]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:decorateExprWithEmpty", "_G_4", 5, 0, e);
      }
      Object c_e;
      try {
        // Reifies e against the Expr type, so an AST for another nonterminal fails here with index
        // 1.
        c_e = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[1]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:decorateExprWithEmpty", "e", 5, 1, e);
      }
      Object c_with;
      try {
        c_with = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:With_kwd"), childASTs[2]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:decorateExprWithEmpty", "_G_2", 5, 2, e);
      }
      Object c_lcurly;
      try {
        c_lcurly = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:LCurly_t"), childASTs[3]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:decorateExprWithEmpty", "_G_1", 5, 3, e);
      }
      Object c_rcurly;
      try {
        c_rcurly = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:RCurly_t"), childASTs[4]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:decorateExprWithEmpty", "_G_0", 5, 4, e);
      }
      // The origin points at the source AST and is marked as set by reification, unlike the
      // constructors, which use construction origins.
      return new PdecorateExprWithEmpty(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_decorate, c_e, c_with, c_lcurly, c_rcurly);
    }
    /**
     * Reads children 0 to 4 in order and ignores annos. An array shorter than five throws
     * ArrayIndexOutOfBoundsException.
     */
    public PdecorateExprWithEmpty constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_decorate = children[counter];
      counter++;
      final Object c_e = children[counter];
      counter++;
      final Object c_with = children[counter];
      counter++;
      final Object c_lcurly = children[counter];
      counter++;
      final Object c_rcurly = children[counter];
      counter++;
      counter = 0;
      // Uses the constructor with a null origin and isUniqueInvocation false.
      return new PdecorateExprWithEmpty(c_decorate, c_e, c_with, c_lcurly, c_rcurly);
    }
    public String getName() {
      return "silver:compiler:definition:core:decorateExprWithEmpty";
    }
    public common.RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
      return NExpr.nonterminalton;
    }
    public String getTypeUnparse() {
      // This is the production signature in surface syntax, listing e as the only named child.
      return "top::Expr ::= \'decorate\' e::Expr \'with\' \'{\' \'}\' ";
    }
    public int getChildCount() {
      return 5;
    }
    public int getAnnoCount() {
      return 0;
    }
    /**
     * occurs_inh is not declared in this class, so it is inherited.
     */
    public String[] getOccursInh() {
      return occurs_inh;
    }
    public String[] getChildNames() {
      return childNames;
    }
    public String[] getChildTypes() {
      return childTypes;
    }
    public common.Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }

  /**
   * Every instance returns the same static prodleton.
   */
  public RTTIManager.Prodleton<PdecorateExprWithEmpty> getProdleton() { return prodleton; }
  public static final RTTIManager.Prodleton<PdecorateExprWithEmpty> prodleton = new Prodleton();
  public static final NodeFactory<NExpr> factory = new Factory();
  public static final class Factory extends NodeFactory<NExpr> {
    /**
     * The origin comes from the caller's context. The annotations array is ignored, and children
     * must hold at least five entries.
     */
    public final NExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PdecorateExprWithEmpty(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2], children[3], children[4]);
    }
    public final AppTypeRep getType() {
      // This is a curried type: a five-argument function type applied in turn to the five child
      // types, with Expr as the final, result argument. The nesting order matches the child order.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[]{}), new BaseTypeRep("silver:compiler:definition:core:Decorate_kwd")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:With_kwd")), new BaseTypeRep("silver:compiler:definition:core:LCurly_t")), new BaseTypeRep("silver:compiler:definition:core:RCurly_t")), new BaseTypeRep("silver:compiler:definition:core:Expr"));
    }
    public final String toString() {
      return "silver:compiler:definition:core:decorateExprWithEmpty";
    }
  }

  /**
   * This must run before unparse is requested on any node of this production, or getSynthesized
   * returns null for that attribute.
   */
  static void initProductionAttributeDefinitions() {
    // unparse is built as "decorate " followed by e's unparse and then " with {}". For example, if
    // e unparses to x, the result is "decorate x with {}".
    silver.compiler.definition.core.PdecorateExprWithEmpty.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
        public final Object eval(final common.DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
          // The second operand is a thunk, so e's unparse is computed only when the outer append
          // demands it.
          return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext((common.Node) context.getNode(), null), new Object[] {new common.StringCatter("decorate "), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
            public final Object eval() {
              // Reads e's unparse from the decorated child 1 lazily, through the decoration shared
              // with the forward.
              return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext((common.Node) context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(1, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), new common.StringCatter(" with {}")}, null);
            }
          })}, null);
        }
        // Gives the source location recorded for this equation, as fixed line, column and offset
        // values.
        public final silver.core.NLocation getSourceLocation() { return new silver.core.Ploc((String) "/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/Expr.sv", Integer.valueOf(635), Integer.valueOf(16), Integer.valueOf(635), Integer.valueOf(54), Integer.valueOf(21593), Integer.valueOf(21631)); }
      };
  }
}
