/*
 * Represents a production-body statement that defines an attribute on a left-hand side from an
 * expression, and type-checks that expression against the attribute's type with implicit monad
 * handling. A node keeps its three children (a decorated left-hand side, a decorated attribute
 * reference and an undecorated expression) as lazy values, which are forced and cached on first
 * access. The static tables, indexed by attribute number, say how each synthesized attribute and
 * each inherited attribute of the expression child is computed; initProductionAttributeDefinitions
 * must fill them before any node is decorated. Evaluation is mostly done by forwarding:
 * evalForward rebuilds the statement as a plain attribute definition or an error definition,
 * depending on the expression's monad errors and on whether its monad type matches the attribute's
 * type.
 */
package silver.compiler.extension.implicit_monads;

import silver.compiler.definition.core.CAforwardExpr;
import silver.compiler.definition.core.CAreturnExpr;
import silver.compiler.definition.core.NDefLHS;
import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.NProductionStmt;
import silver.compiler.definition.core.NQNameAttrOccur;
import silver.compiler.definition.core.PapplicationExpr;
import silver.compiler.definition.core.PerrorAttributeDef;
import silver.compiler.definition.core.PoneAppExprs;
import silver.compiler.definition.core.PpresentAppExpr;
import silver.compiler.definition.core.PsynthesizedAttributeDef;
import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TRParen_t;
import silver.compiler.definition.type.NType;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Ploc;
import silver.core.Pnull;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Each instance is one statement node; all equation tables are static and shared by every
 * instance, so per-node state is only the three children and the origin passed to the superclass.
 */
public final class PimplicitInhAttributeDef extends NProductionStmt {
  /**
   * Child positions used by getChild, getChildLazy, isChildDecorable and the per-child tables;
   * they must agree with the order of the constructor arguments and the Factory argument array.
   */
  public static final int i_dl = 0;
  public static final int i_attr = 1;
  public static final int i_e = 2;
  /**
   * Reflection metadata returned by the Prodleton; only the expression child has a type string,
   * and the other two entries are null.
   */
  public static final String[] childNames = {"dl", "attr", "e"};
  public static final String[] childTypes = {null, null, "silver:compiler:definition:core:Expr"};
  /**
   * The count of locals comes from the grammar-wide Init class, so every local table below is
   * sized from it.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_implicit_monads_implicitInhAttributeDef;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * One slot per synthesized attribute of the statement nonterminal, sized by num_syn_attrs from
   * the superclass; slots left null by initProductionAttributeDefinitions have no equation in this
   * production.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
  /**
   * One inner array per child, each sized by the inherited-attribute count of that child's
   * nonterminal; only index 2 (the expression) gets entries in this file.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
  static {
    childInheritedAttributes[0] = new common.Lazy[NDefLHS.num_inh_attrs];
    childInheritedAttributes[1] = new common.Lazy[NQNameAttrOccur.num_inh_attrs];
    childInheritedAttributes[2] = new common.Lazy[NExpr.num_inh_attrs];
  }
  /**
   * The local tables are parallel arrays indexed by local number, all of length num_local_attrs.
   */
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  /**
   * Sized by num_inh_attrs, but no slot is filled here, so the forwarded tree gets no inherited
   * equations from these entries.
   */
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * -1 for each of the three children, matching childInhContextTypeVars' length to
   * getNumberOfChildren.
   */
  public static final int[] childInhContextTypeVars = {-1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Each child field holds either an unevaluated value or, after its getter has run once, the
   * demanded result, which replaces the original value.
   */
  private Object child_dl;
  private Object child_attr;
  private Object child_e;

  /**
   * All other constructors delegate here; isUniqueInvocation is passed straight to the superclass
   * with the origin.
   */
  public PimplicitInhAttributeDef(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_dl, final Object c_attr, final Object c_e) {
    super(origin, isUniqueInvocation);

    child_dl = c_dl;
    child_attr = c_attr;
    child_e = c_e;

  }

  /**
   * Defaults isUniqueInvocation to false.
   */
  public PimplicitInhAttributeDef(final NOriginInfo origin, final Object c_dl, final Object c_attr, final Object c_e) {
    this(origin, false, c_dl, c_attr, c_e);
  }

  /**
   * Builds a node with no origin information.
   */
  public PimplicitInhAttributeDef(final boolean isUniqueInvocation, final Object c_dl, final Object c_attr, final Object c_e) {
    this(null, isUniqueInvocation, c_dl, c_attr, c_e);
  }

  /**
   * Builds a node with no origin and isUniqueInvocation false, as used by constructDirect.
   */
  public PimplicitInhAttributeDef(final Object c_dl, final Object c_attr, final Object c_e) {
    this(null, c_dl, c_attr, c_e);
  }

  /**
   * Forces the stored value with Util.demand, casts it to a decorated node and writes it back, so
   * later calls skip the demand; a value of another type fails at the cast.
   */
  public final common.DecoratedNode getChild_dl() {
    common.DecoratedNode result = (common.DecoratedNode) common.Util.demand(child_dl);
    child_dl = result;
    return result;
  }

  /**
   * Same demand-and-cache pattern as getChild_dl, for the attribute reference child.
   */
  public final common.DecoratedNode getChild_attr() {
    common.DecoratedNode result = (common.DecoratedNode) common.Util.demand(child_attr);
    child_attr = result;
    return result;
  }

  /**
   * The expression child is cached as an undecorated NExpr, unlike the other two, which are
   * already decorated.
   */
  public final NExpr getChild_e() {
    NExpr result = (NExpr) common.Util.demand(child_e);
    child_e = result;
    return result;
  }

  @Override
  public boolean isChildDecorable(final int index) {
    switch (index) {
    case i_dl:
      return true;
    case i_attr:
      return true;
    case i_e:
      return true;
    default:
      return false;
    }
  }

  @Override
  public Object getChild(final int index) {
    switch (index) {
    case i_dl:
      return getChild_dl();
    case i_attr:
      return getChild_attr();
    case i_e:
      return getChild_e();
    default:
      return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
    case i_dl:
      return child_dl;
    case i_attr:
      return child_attr;
    case i_e:
      return child_e;
    default:
      return null;
    }
  }

  @Override
  public common.Lazy getChildDecSite(final int index) {
    switch (index) {
    default:
      return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 3;
  }

  @Override
  public common.Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  @Override
  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  @Override
  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  @Override
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return context.getForwardParent().undecorate();
  }

  @Override
  public boolean hasForward() {
    return true;
  }

  @Override
  public common.Node evalForward(final common.DecoratedNode context) {
    return ((Pnull.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(2, Init.silver_compiler_extension_implicit_monads_merrors__ON__silver_compiler_definition_core_Expr)).booleanValue()) ? (((Boolean)((common.NodeFactory)common.Util.<common.NodeFactory>uncheckedCast(silver.core.Init.global_fst.eval())).invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
  @Override
  public final Object eval() {
    // Compares the attribute's type with the expression's monadic type under the expression's
    // monadic output substitution; only the first element of the result pair is used, as a
    // Boolean.
    return PmonadsMatch.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(1, silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_QNameAttrOccur), context.childDecoratedSynthesizedLazy(2, Init.silver_compiler_extension_implicit_monads_mtyperep__ON__silver_compiler_definition_core_Expr), context.childDecoratedSynthesizedLazy(2, Init.silver_compiler_extension_implicit_monads_mUpSubst__ON__silver_compiler_definition_core_Expr));
  }
})}, null)).booleanValue() ? new PsynthesizedAttributeDef(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, context.childDecoratedLazy(0), context.childDecoratedLazy(1), context.childDecoratedSynthesizedLazy(2, Init.silver_compiler_extension_implicit_monads_monadRewritten__ON__silver_compiler_definition_core_Expr)) : new PsynthesizedAttributeDef(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, context.childDecoratedLazy(0), context.childDecoratedLazy(1), new PapplicationExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
  @Override
  public final Object eval() {
    // The function part of the wrapping application, so the rewritten expression e becomes the
    // equivalent of return(e).
    return PmonadReturn.invoke(new common.OriginContext(context.getNode(), null));
  }
}), new common.Thunk(new common.Thunk.Evaluable<Object>() {
  @Override
  public final Object eval() {
    // The opening parenthesis takes its location from the ambient origin's parsed location when
    // one is present, and from the fixed location given as the first argument of fromMaybe
    // otherwise.
    return new TLParen_t(new common.StringCatter("("), ((silver.core.NLocation)common.Util.<silver.core.NLocation>uncheckedCast(PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new Ploc(false, new common.StringCatter("ProductionBody.sv"), Integer.valueOf(291), Integer.valueOf(56), Integer.valueOf(291), Integer.valueOf(57), Integer.valueOf(9905), Integer.valueOf(9906)), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
  @Override
  public final Object eval() {
    // Built in a thunk, so the ambient origin is looked up only if the token's location is
    // demanded.
    return PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
  }
})))));
  }
}), new PoneAppExprs(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PpresentAppExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childDecoratedSynthesizedLazy(2, Init.silver_compiler_extension_implicit_monads_monadRewritten__ON__silver_compiler_definition_core_Expr))), new common.Thunk(new common.Thunk.Evaluable<Object>() {
  @Override
  public final Object eval() {
    // The closing parenthesis uses the same fromMaybe fallback as the opening one, with its own
    // fixed default location.
    return new TRParen_t(new common.StringCatter(")"), ((silver.core.NLocation)common.Util.<silver.core.NLocation>uncheckedCast(PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new Ploc(false, new common.StringCatter("ProductionBody.sv"), Integer.valueOf(291), Integer.valueOf(81), Integer.valueOf(291), Integer.valueOf(82), Integer.valueOf(9930), Integer.valueOf(9931)), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
  @Override
  public final Object eval() {
    return PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
  }
})))));
  }
})))) : new PerrorAttributeDef(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, context.childDecoratedSynthesizedLazy(2, Init.silver_compiler_extension_implicit_monads_merrors__ON__silver_compiler_definition_core_Expr), context.childDecoratedLazy(0), context.childDecoratedLazy(1), context.childDecoratedSynthesizedLazy(2, Init.silver_compiler_extension_implicit_monads_monadRewritten__ON__silver_compiler_definition_core_Expr))).duplicateForForwarding(context.getNode(), "ProductionBody.sv:286:9");
  }

  @Override
  public common.Lazy[] getForwardInheritedAttributes() {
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
  public common.Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  @Override
  public common.Lazy getLocalDecSite(final int key) {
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

  @Override
  public String getName() {
    return "silver:compiler:extension:implicit_monads:implicitInhAttributeDef";
  }

  @Override
  public NProductionStmt duplicate(final common.Node redex, final common.ConsCell notes) {
    NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PimplicitInhAttributeDef(oi, child_dl, child_attr, getChild_e().duplicate(null, notes));
  }

  @Override
  public NProductionStmt updateOriginInfo(final NOriginInfo oi) {
    return new PimplicitInhAttributeDef(oi, child_dl, child_attr, child_e);
  }

  @Override
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
  }

  /**
   * Builds nodes from a positional argument array in the order dl, attr, e; the annotation array
   * is ignored, and the new origin is made from the caller's origin context.
   */
  public static final class Factory extends common.NodeFactory<NProductionStmt> {
    @Override
    public final NProductionStmt invoke(final common.OriginContext _oc, final Object[] _c, final Object[] _a) {
      return new PimplicitInhAttributeDef(_oc.makeNewConstructionOrigin(true), _c[0], _c[1], _c[2]);
    }

    @Override
    public final common.AppTypeRep getType() {
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[0]), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:DefLHS"))), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur"))), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
    }

    @Override
    public final String toString() {
      return "silver:compiler:extension:implicit_monads:implicitInhAttributeDef";
    }
  }

  /**
   * Single shared instance returned by getProdleton.
   */
  public static final common.RTTIManager.Prodleton<PimplicitInhAttributeDef> prodleton = new Prodleton();

  /**
   * Reflection support: rebuilds nodes from AST values and describes the production's shape.
   */
  public static final class Prodleton extends common.RTTIManager.Prodleton<PimplicitInhAttributeDef> {
    @Override
    public PimplicitInhAttributeDef reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final java.lang.String[] annotationNames, final NAST[] annotationASTs) {
      // Only checked when Java assertions are enabled; otherwise mismatched array lengths reach
      // the annotation comparison below.
      assert(annotationNames.length == annotationASTs.length);

      common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
      if (!common.TypeRep.unify(resultType, givenType))
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:implicit_monads:implicitInhAttributeDef AST.");
      if (childASTs.length != 3)
        throw new common.exceptions.SilverError("Production silver:compiler:extension:implicit_monads:implicitInhAttributeDef expected 3 child(ren), but got " + childASTs.length + ".");
      final java.lang.String[] expectedAnnotationNames = {};
      // The expected list is empty, so any annotation name at all fails this comparison.
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new common.exceptions.SilverError("Production silver:compiler:extension:implicit_monads:implicitInhAttributeDef expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      Object c_dl = null;
      try {
        // The first two children are reified as decorated types, matching the Factory's type; the
        // expression is reified as an undecorated type.
        c_dl = common.Reflection.reify(rules, new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:DefLHS")), childASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:implicit_monads:implicitInhAttributeDef", "dl", 3, 0, e);
      }
      Object c_attr = null;
      try {
        c_attr = common.Reflection.reify(rules, new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur")), childASTs[1]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:implicit_monads:implicitInhAttributeDef", "attr", 3, 1, e);
      }
      Object c_e = null;
      try {
        c_e = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[2]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:implicit_monads:implicitInhAttributeDef", "e", 3, 2, e);
      }
      // The origin records the source AST and marks the node as made by reification.
      return new PimplicitInhAttributeDef(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_dl, c_attr, c_e);
    }

    @Override
    public PimplicitInhAttributeDef constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      Object c_dl = children[counter];
      counter++;
      Object c_attr = children[counter];
      counter++;
      Object c_e = children[counter];
      counter++;

      counter = 0;
      return new PimplicitInhAttributeDef(c_dl, c_attr, c_e);
    }

    @Override
    public String getName() {
      return "silver:compiler:extension:implicit_monads:implicitInhAttributeDef";
    }

    @Override
    public common.RTTIManager.Nonterminalton<NProductionStmt> getNonterminalton() {
      return NProductionStmt.nonterminalton;
    }

    @Override
    public String getTypeUnparse() {
      return "top::ProductionStmt ::= @dl::DefLHS @attr::QNameAttrOccur e::Expr ";
    }

    @Override
    public int getChildCount() {
      return 3;
    }

    @Override
    public int getAnnoCount() {
      return 0;
    }

    /**
     * Returns occurs_inh, which this class inherits rather than declares.
     */
    public String[] getOccursInh() {
      return occurs_inh;
    }

    @Override
    public String[] getChildNames() {
      return childNames;
    }

    @Override
    public String[] getChildTypes() {
      return childTypes;
    }

    @Override
    public common.Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }

  @Override
  public common.RTTIManager.Prodleton<PimplicitInhAttributeDef> getProdleton() {
    return prodleton;
  }

  public static final common.NodeFactory<NProductionStmt> factory = new Factory();

  /**
   * Fills the shared equation tables; it must run before any node of this production is decorated,
   * or lookups find null slots. For the two collection attributes it reuses an existing collection
   * object when one is already present and only sets the base value.
   */
  static void initProductionAttributeDefinitions() {
    // Unparse joins the parts by right-nested string appends, each tail wrapped in a thunk:
    // dl.unparse, ".", attr.unparse, " = ", e.unparse, ";". For example, with unparse values top,
    // env and x for the three children, the result is "top.env = x;".
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmt] = new common.Lazy() {
    @Override
    public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_DefLHS), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
  @Override
  public final Object eval() {
    return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.StringCatter("."), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(1, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameAttrOccur), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.StringCatter(" = "), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(2, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), new common.StringCatter(";")}, null);
              }
            })}, null);
          }
        })}, null);
      }
    })}, null);
  }
})}, null);
    }

    // The source location reported for this equation, separate from the node's own origin.
    @Override
    public final silver.core.NLocation getSourceLocation() {
      return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv", Integer.valueOf(270), Integer.valueOf(16), Integer.valueOf(270), Integer.valueOf(78), Integer.valueOf(9130), Integer.valueOf(9192));
    }
    };
    // This equation and the five after it pass the statement's own inherited values (grammarName,
    // compiledGrammars, config, frame, env, flowEnv) to the expression unchanged.
    childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
    @Override
    public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ProductionStmt);
    }

    @Override
    public final silver.core.NLocation getSourceLocation() {
      return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv", Integer.valueOf(271), Integer.valueOf(2), Integer.valueOf(271), Integer.valueOf(71), Integer.valueOf(9196), Integer.valueOf(9265));
    }
    };
    childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
    @Override
    public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_ProductionStmt);
    }

    @Override
    public final silver.core.NLocation getSourceLocation() {
      return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv", Integer.valueOf(271), Integer.valueOf(2), Integer.valueOf(271), Integer.valueOf(71), Integer.valueOf(9196), Integer.valueOf(9265));
    }
    };
    childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
    @Override
    public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_ProductionStmt);
    }

    @Override
    public final silver.core.NLocation getSourceLocation() {
      return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv", Integer.valueOf(271), Integer.valueOf(2), Integer.valueOf(271), Integer.valueOf(71), Integer.valueOf(9196), Integer.valueOf(9265));
    }
    };
    childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
    @Override
    public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt);
    }

    @Override
    public final silver.core.NLocation getSourceLocation() {
      return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv", Integer.valueOf(271), Integer.valueOf(2), Integer.valueOf(271), Integer.valueOf(71), Integer.valueOf(9196), Integer.valueOf(9265));
    }
    };
    childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
    @Override
    public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt);
    }

    @Override
    public final silver.core.NLocation getSourceLocation() {
      return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv", Integer.valueOf(271), Integer.valueOf(2), Integer.valueOf(271), Integer.valueOf(71), Integer.valueOf(9196), Integer.valueOf(9265));
    }
    };
    childInheritedAttributes[2][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
    @Override
    public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      return context.inherited(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_ProductionStmt);
    }

    @Override
    public final silver.core.NLocation getSourceLocation() {
      return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv", Integer.valueOf(271), Integer.valueOf(2), Integer.valueOf(271), Integer.valueOf(71), Integer.valueOf(9196), Integer.valueOf(9265));
    }
    };
    // The expression's ordinary type-checking starts from the substitution the statement itself
    // inherits.
    childInheritedAttributes[2][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
    @Override
    public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      return context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_ProductionStmt);
    }

    @Override
    public final silver.core.NLocation getSourceLocation() {
      return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv", Integer.valueOf(273), Integer.valueOf(16), Integer.valueOf(273), Integer.valueOf(29), Integer.valueOf(9283), Integer.valueOf(9296));
    }
    };
    // The monadic pass is seeded with the parent's ordinary downSubst, not a monadic one, so both
    // passes over the expression start from the same substitution.
    childInheritedAttributes[2][Init.silver_compiler_extension_implicit_monads_mDownSubst__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
    @Override
    public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      return context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_ProductionStmt);
    }

    @Override
    public final silver.core.NLocation getSourceLocation() {
      return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv", Integer.valueOf(274), Integer.valueOf(17), Integer.valueOf(274), Integer.valueOf(30), Integer.valueOf(9315), Integer.valueOf(9328));
    }
    };
    // The expression's final substitution is its own monadic output substitution, so it depends on
    // e.mUpSubst and never on a finalSubst the statement receives.
    childInheritedAttributes[2][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
    @Override
    public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      return context.childDecorated(2).synthesized(Init.silver_compiler_extension_implicit_monads_mUpSubst__ON__silver_compiler_definition_core_Expr);
    }

    @Override
    public final silver.core.NLocation getSourceLocation() {
      return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv", Integer.valueOf(275), Integer.valueOf(17), Integer.valueOf(275), Integer.valueOf(27), Integer.valueOf(9347), Integer.valueOf(9357));
    }
    };
    // A constant false, independent of the context.
    childInheritedAttributes[2][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_alwaysDecorated__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
    @Override
    public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      return false;
    }

    @Override
    public final silver.core.NLocation getSourceLocation() {
      return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv", Integer.valueOf(276), Integer.valueOf(22), Integer.valueOf(276), Integer.valueOf(27), Integer.valueOf(9381), Integer.valueOf(9386));
    }
    };
    // A constant true, so the expression is decorated as the root of its expression tree.
    childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_core_isRoot__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
    @Override
    public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      return true;
    }

    @Override
    public final silver.core.NLocation getSourceLocation() {
      return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv", Integer.valueOf(277), Integer.valueOf(13), Integer.valueOf(277), Integer.valueOf(17), Integer.valueOf(9401), Integer.valueOf(9405));
    }
    };
    // The monad the expression is checked against is the attribute's type, read from child 1 and
    // copied with attrAccessCopy before it is handed down.
    childInheritedAttributes[2][Init.silver_compiler_extension_implicit_monads_expectedMonad__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
    @Override
    public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      return new common.OriginContext(context.getNode(), null).attrAccessCopy(((NType)context.childDecorated(1).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_QNameAttrOccur)));
    }

    @Override
    public final silver.core.NLocation getSourceLocation() {
      return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv", Integer.valueOf(279), Integer.valueOf(20), Integer.valueOf(279), Integer.valueOf(32), Integer.valueOf(9428), Integer.valueOf(9440));
    }
    };
    // This statement always reports that it contains no pluck.
    synthesizedAttributes[silver.compiler.modification.copper.Init.silver_compiler_modification_copper_containsPluck__ON__silver_compiler_definition_core_ProductionStmt] = new common.Lazy() {
    @Override
    public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      return false;
    }

    @Override
    public final silver.core.NLocation getSourceLocation() {
      return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv", Integer.valueOf(281), Integer.valueOf(22), Integer.valueOf(281), Integer.valueOf(27), Integer.valueOf(9465), Integer.valueOf(9470));
    }
    };
    // The collection object is created only if the slot is empty, so an existing collection is
    // kept; its base value is then set to the empty list.
    if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_forwardExpr__ON__silver_compiler_definition_core_ProductionStmt] == null) {
      synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_forwardExpr__ON__silver_compiler_definition_core_ProductionStmt] = new CAforwardExpr(silver.compiler.definition.core.Init.silver_compiler_definition_core_forwardExpr__ON__silver_compiler_definition_core_ProductionStmt);
    }
    ((common.CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_forwardExpr__ON__silver_compiler_definition_core_ProductionStmt]).setBase(new common.Lazy() {
    @Override
    public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      return common.ConsCell.nil;
    }

    @Override
    public final silver.core.NLocation getSourceLocation() {
      return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv", Integer.valueOf(282), Integer.valueOf(21), Integer.valueOf(282), Integer.valueOf(23), Integer.valueOf(9493), Integer.valueOf(9495));
    }
    });
    // Same pattern as forwardExpr: create the collection if absent, then give it an empty-list
    // base, so this statement contributes no return expressions of its own.
    if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_returnExpr__ON__silver_compiler_definition_core_ProductionStmt] == null) {
      synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_returnExpr__ON__silver_compiler_definition_core_ProductionStmt] = new CAreturnExpr(silver.compiler.definition.core.Init.silver_compiler_definition_core_returnExpr__ON__silver_compiler_definition_core_ProductionStmt);
    }
    ((common.CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_returnExpr__ON__silver_compiler_definition_core_ProductionStmt]).setBase(new common.Lazy() {
    @Override
    public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      return common.ConsCell.nil;
    }

    @Override
    public final silver.core.NLocation getSourceLocation() {
      return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv", Integer.valueOf(283), Integer.valueOf(20), Integer.valueOf(283), Integer.valueOf(22), Integer.valueOf(9517), Integer.valueOf(9519));
    }
    });
  }
}
