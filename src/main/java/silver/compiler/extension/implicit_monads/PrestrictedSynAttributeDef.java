/*
 * Defines a production statement with three children (a left-hand side, an attribute occurrence
 * and an expression) that keeps only a few equations of its own and hands everything else to a
 * statement it forwards to. On decoration, the local merrors is built by PbuildExplicitAttrErrors
 * from e's notExplicitAttributes. evalForward tests that list with Pnull and builds either a
 * PsynthesizedAttributeDef or a PerrorAttributeDef that carries those errors. All equation tables
 * are static and shared by every instance, and initProductionAttributeDefinitions fills them. An
 * instance holds only its three children, which may start as lazy values and are replaced by their
 * demanded result the first time they are read. Factory and Prodleton build instances from a
 * children array or from a reified AST.
 */
package silver.compiler.extension.implicit_monads;

import silver.compiler.definition.core.NDefLHS;
import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.NProductionStmt;
import silver.compiler.definition.core.NQNameAttrOccur;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.Pnull;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PrestrictedSynAttributeDef extends NProductionStmt {
  /**
   * Child positions; getChild, getChildLazy, childNames, childTypes, the Factory's children array
   * and the Prodleton all use this same order: dl, attr, e.
   */
  public static final int i_dl = 0;
  public static final int i_attr = 1;
  public static final int i_e = 2;
  public static final String[] childNames = {"dl", "attr", "e"};
  /**
   * Only e has a type name here; dl and attr are taken as already decorated nodes
   * (DecoratedTypeRep in Factory.getType and reify), and their slots are null.
   */
  public static final String[] childTypes = {null, null, "silver:compiler:definition:core:Expr"};
  /**
   * Size of every local table below. The only local slot this file writes is merrors.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_implicit_monads_restrictedSynAttributeDef;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by ProductionStmt attribute indices from the Init classes; a slot that no equation in
   * this file fills stays null.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
  /**
   * One row per child. The static block allocates each row with the inherited-attribute count of
   * that child's nonterminal, so the rows exist before initProductionAttributeDefinitions writes
   * into the i_e row.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  /**
   * Nothing in this file assigns into this array; getForwardInheritedAttributes returns it as is.
   */
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  static {
    childInheritedAttributes[i_dl] = new common.Lazy[NDefLHS.num_inh_attrs];
    childInheritedAttributes[i_attr] = new common.Lazy[NQNameAttrOccur.num_inh_attrs];
    childInheritedAttributes[i_e] = new common.Lazy[NExpr.num_inh_attrs];
  }

  /**
   * Each child field first holds what the constructor received, which may be a thunk. The matching
   * getter overwrites it with the demanded value.
   */
  private Object child_dl;

  private Object child_attr;

  private Object child_e;

  public static final common.RTTIManager.Prodleton<PrestrictedSynAttributeDef> prodleton = new Prodleton();

  /**
   * One entry per child, all -1.
   */
  public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Stores the children without evaluating them; forcing is left to the getters and to the
   * runtime.
   */
  public PrestrictedSynAttributeDef(final NOriginInfo givenOriginInfo, final boolean givenUnique, final Object c_dl, final Object c_attr, final Object c_e) {
    super(givenOriginInfo, givenUnique);
    this.child_dl = c_dl;
    this.child_attr = c_attr;
    this.child_e = c_e;
  }

  /**
   * Defaults unique to false.
   */
  public PrestrictedSynAttributeDef(final NOriginInfo givenOriginInfo, final Object c_dl, final Object c_attr, final Object c_e) { this(givenOriginInfo, false, c_dl, c_attr, c_e); }

  /**
   * Passes a null origin.
   */
  public PrestrictedSynAttributeDef(final boolean givenUnique, final Object c_dl, final Object c_attr, final Object c_e) { this(null, givenUnique, c_dl, c_attr, c_e); }

  /**
   * Chains through the origin-only constructor, so both origin and unique take their defaults
   * (null, false).
   */
  public PrestrictedSynAttributeDef(final Object c_dl, final Object c_attr, final Object c_e) { this(null, c_dl, c_attr, c_e); }

  /**
   * Demands dl and writes the result back into the field, so later calls hand demand an already
   * evaluated value. The cast expects a DecoratedNode because dl is taken decorated.
   */
  public final common.DecoratedNode getChild_dl() {
    final common.DecoratedNode result = (common.DecoratedNode)common.Util.demand(child_dl);
    child_dl = result;
    return result;
  }

  public final common.DecoratedNode getChild_attr() {
    final common.DecoratedNode result = (common.DecoratedNode)common.Util.demand(child_attr);
    child_attr = result;
    return result;
  }

  /**
   * Unlike dl and attr, e is returned as an undecorated NExpr; the runtime decorates it through
   * this node.
   */
  public final silver.compiler.definition.core.NExpr getChild_e() {
    final silver.compiler.definition.core.NExpr result = (silver.compiler.definition.core.NExpr)common.Util.demand(child_e);
    child_e = result;
    return result;
  }

  @Override
  public boolean isChildDecorable(int i) {
    switch (i) {
    case 0:
      return true;
    case 1:
      return true;
    case 2:
      return true;
    default:
      return false;
    }
  }

  @Override
  public Object getChild(final int i) {
    switch (i) {
    case 0:
      return getChild_dl();
    case 1:
      return getChild_attr();
    case 2:
      return getChild_e();
    default:
      return null;
    }
  }

  @Override
  public Object getChildLazy(final int i) {
    switch (i) {
    case 0:
      return child_dl;
    case 1:
      return child_attr;
    case 2:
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
  public common.Lazy[] getLocalInheritedAttributes(final int index) {
    return localInheritedAttributes[index];
  }

  @Override
  public common.Lazy[] getChildInheritedAttributes(int i) {
    return childInheritedAttributes[i];
  }

  @Override
  public common.Node evalUndecorate(common.DecoratedNode context) {
    return context.getForwardParent().undecorate();
  }

  @Override
  public boolean hasForward() {
    return true;
  }

  // Forwards to a plain synthesized attribute definition when merrors is empty, otherwise to an error definition.
  @Override
  public common.Node evalForward(common.DecoratedNode context) {
    // Both branches get dl and attr as lazy decorated children. They also get a thunk that wraps
    // this node's decoration of e in NExpr.DecorationSiteWrapper, so the forward receives e
    // already decorated here and not the bare expression. The error branch also receives merrors
    // lazily. For example, an empty merrors makes Pnull true and yields
    // synthesizedAttributeDef(dl, attr, e). A one-element merrors yields
    // errorAttributeDef(merrors, dl, attr, e). The chosen node is then duplicated for forwarding
    // with this node as context.
    return (common.Node)(Pnull.invoke(new common.OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_extension_implicit_monads_ProductionBody_sv_198_8_merrors__ON__silver_compiler_extension_implicit_monads_restrictedSynAttributeDef)).booleanValue()
        ? new silver.compiler.definition.core.PsynthesizedAttributeDef(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, context.childDecoratedLazy(i_dl), context.childDecoratedLazy(i_attr), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
            // Defers building the wrapper until the forward statement first asks for its
            // expression child.
            @Override
            public final Object eval() { return new silver.compiler.definition.core.NExpr.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(i_e) );
            }}))
        : new silver.compiler.definition.core.PerrorAttributeDef(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, context.localAsIsLazy(Init.silver_compiler_extension_implicit_monads_ProductionBody_sv_198_8_merrors__ON__silver_compiler_extension_implicit_monads_restrictedSynAttributeDef),
            context.childDecoratedLazy(i_dl), context.childDecoratedLazy(i_attr), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
            // Same deferred wrapper as in the success branch, so either forward sees e in the same
            // way.
            @Override
            public final Object eval() { return new silver.compiler.definition.core.NExpr.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(i_e) );
            }}))).duplicateForForwarding(context.getNode(), "ProductionBody.sv:203:4");
  }

  @Override
  public common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  @Override
  public boolean getLocalIsForward(final int index) {
    return localIsForward[index];
  }

  @Override
  public boolean isLocalDecorable(final int i) {
    return localDecorable[i];
  }

  @Override
  public common.Lazy getLocal(final int index) {
    return localAttributes[index];
  }

  @Override
  public common.Lazy getLocalDecSite(final int index) {
    return localDecSites[index];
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
    return "silver:compiler:extension:implicit_monads:restrictedSynAttributeDef";
  }

  @Override
  public silver.compiler.definition.core.NProductionStmt duplicate(final common.Node redex, final common.ConsCell consVal) {
    final NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, consVal, true, consVal, common.OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, true, consVal, common.OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PrestrictedSynAttributeDef(oi, this.child_dl, this.child_attr, this.getChild_e().duplicate(null, consVal));
  }

  @Override
  public silver.compiler.definition.core.NProductionStmt updateOriginInfo(NOriginInfo oi) {
    return new PrestrictedSynAttributeDef(oi, this.child_dl, this.child_attr, this.child_e);
  }

  @Override
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
  }

  /**
   * Installs this production's equations into the shared static tables. Until it runs, those slots
   * are null, and lookups through getSynthesized or getLocal return nothing.
   */
  static void initProductionAttributeDefinitions() {
    // unparse: dl.unparse ++ "." ++ attr.unparse ++ " = " ++ e.unparse ++ ";"
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmt] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final Object originCtx = context.originCtx;
        // The unparse string is built as right-nested appends: dl ++ ("." ++ (attr ++ (" = " ++ (e
        // ++ ";")))). Each right operand is a thunk, so deeper parts are computed only when the
        // append needs them. For example, dl "top", attr "pp" and e "x" give "top.pp = x;".
        return (Object)(new silver.core.Isilver_core_Semigroup_String().getMember_append()).invoke(new common.OriginContext(context.getNode(), null), (Object[])new Object[] {context.childDecoratedSynthesizedLazy(i_dl, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_DefLHS), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            // Middle of the chain: the "." separator followed by the rest.
            return (Object)(new silver.core.Isilver_core_Semigroup_String().getMember_append()).invoke(new common.OriginContext(context.getNode(), null), (Object[])new Object[] {((common.StringCatter)(new common.StringCatter("."))), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                return (Object)(new silver.core.Isilver_core_Semigroup_String().getMember_append()).invoke(new common.OriginContext(context.getNode(), null), (Object[])new Object[] {context.childDecoratedSynthesizedLazy(i_attr, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameAttrOccur), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                  @Override
                  public final Object eval() {
                    // " = " separates the attribute from the expression text.
                    return (Object)(new silver.core.Isilver_core_Semigroup_String().getMember_append()).invoke(new common.OriginContext(context.getNode(), null), (Object[])new Object[] {((common.StringCatter)(new common.StringCatter(" = "))), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                      @Override
                      public final Object eval() {
                        // The innermost append ends the text with e's unparse followed by ";".
                        return (Object)(new silver.core.Isilver_core_Semigroup_String().getMember_append()).invoke(new common.OriginContext(context.getNode(), null), (Object[])new Object[] {context.childDecoratedSynthesizedLazy(i_e, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), ((common.StringCatter)(new common.StringCatter(";")))}, null); }
                    })}, null); }
                })}, null); }
            })}, null); }
        })}, null);
      }

      // Each equation also reports the span of its source equation, returned as a Ploc.
      @Override
      public final NLocation getSourceLocation() { return new Ploc("/srv/jenkins/workspace/silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv", 187, 16, 187, 78, 6501, 6563); }
    };
    
    // Inherited equations for child e
    childInheritedAttributes[i_e][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final Object originCtx = context.originCtx;
        // e's grammarName is the statement's own grammarName, passed down unchanged.
        return (Object)context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ProductionStmt);
      }

      @Override
      public final NLocation getSourceLocation() { return new Ploc("/srv/jenkins/workspace/silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv", 188, 2, 188, 83, 6567, 6648); }
    };
    
    // Like grammarName, the equations for compiledGrammars, config, frame, env, flowEnv and
    // finalSubst each copy the statement's value of the same attribute to e. All seven report one
    // shared source span.
    childInheritedAttributes[i_e][silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final Object originCtx = context.originCtx;
        return (Object)context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_ProductionStmt);
      }

      @Override
      public final NLocation getSourceLocation() { return new Ploc("/srv/jenkins/workspace/silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv", 188, 2, 188, 83, 6567, 6648); }
    };
    
    childInheritedAttributes[i_e][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final Object originCtx = context.originCtx;
        return (Object)context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_ProductionStmt);
      }

      @Override
      public final NLocation getSourceLocation() { return new Ploc("/srv/jenkins/workspace/silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv", 188, 2, 188, 83, 6567, 6648); }
    };
    
    childInheritedAttributes[i_e][silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final Object originCtx = context.originCtx;
        return (Object)context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt);
      }

      @Override
      public final NLocation getSourceLocation() { return new Ploc("/srv/jenkins/workspace/silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv", 188, 2, 188, 83, 6567, 6648); }
    };
    
    childInheritedAttributes[i_e][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final Object originCtx = context.originCtx;
        return (Object)context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt);
      }

      @Override
      public final NLocation getSourceLocation() { return new Ploc("/srv/jenkins/workspace/silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv", 188, 2, 188, 83, 6567, 6648); }
    };
    
    childInheritedAttributes[i_e][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final Object originCtx = context.originCtx;
        return (Object)context.inherited(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_ProductionStmt);
      }

      @Override
      public final NLocation getSourceLocation() { return new Ploc("/srv/jenkins/workspace/silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv", 188, 2, 188, 83, 6567, 6648); }
    };
    
    childInheritedAttributes[i_e][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final Object originCtx = context.originCtx;
        return (Object)context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_ProductionStmt);
      }

      @Override
      public final NLocation getSourceLocation() { return new Ploc("/srv/jenkins/workspace/silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv", 188, 2, 188, 83, 6567, 6648); }
    };
    
    // e's downSubst starts from the statement's own downSubst; this equation has its own source
    // span, separate from the copied group.
    childInheritedAttributes[i_e][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final Object originCtx = context.originCtx;
        return (Object)context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_ProductionStmt);
      }

      @Override
      public final NLocation getSourceLocation() { return new Ploc("/srv/jenkins/workspace/silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv", 190, 16, 190, 29, 6666, 6679); }
    };
    
    // A constant: e's alwaysDecorated is false whatever the statement inherits.
    childInheritedAttributes[i_e][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_alwaysDecorated__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final Object originCtx = context.originCtx;
        return (Boolean)(Boolean)false;
      }

      @Override
      public final NLocation getSourceLocation() { return new Ploc("/srv/jenkins/workspace/silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv", 191, 22, 191, 27, 6703, 6708); }
    };
    
    // A constant: e is always told isRoot is true.
    childInheritedAttributes[i_e][silver.compiler.definition.core.Init.silver_compiler_definition_core_isRoot__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final Object originCtx = context.originCtx;
        return (Boolean)(Boolean)true;
      }

      @Override
      public final NLocation getSourceLocation() { return new Ploc("/srv/jenkins/workspace/silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv", 192, 13, 192, 17, 6723, 6727); }
    };
    
    // This statement reports containsPluck as false without looking at its children.
    synthesizedAttributes[silver.compiler.modification.copper.Init.silver_compiler_modification_copper_containsPluck__ON__silver_compiler_definition_core_ProductionStmt] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final Object originCtx = context.originCtx;
        return (Boolean)(Boolean)false;
      }

      @Override
      public final NLocation getSourceLocation() { return new Ploc("/srv/jenkins/workspace/silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv", 194, 22, 194, 27, 6752, 6757); }
    };
    
    // Creates the forwardExpr collection only if the slot is still empty, so an object already
    // placed there is reused. setBase then makes the empty list its starting value.
    if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_forwardExpr__ON__silver_compiler_definition_core_ProductionStmt] == null) {
      synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_forwardExpr__ON__silver_compiler_definition_core_ProductionStmt] = new silver.compiler.definition.core.CAforwardExpr(silver.compiler.definition.core.Init.silver_compiler_definition_core_forwardExpr__ON__silver_compiler_definition_core_ProductionStmt);
    }
    ((common.CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_forwardExpr__ON__silver_compiler_definition_core_ProductionStmt]).setBase(new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final Object originCtx = context.originCtx;
        return common.ConsCell.nil;
      }

      @Override
      public final NLocation getSourceLocation() { return new Ploc("/srv/jenkins/workspace/silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv", 195, 21, 195, 23, 6780, 6782); }
    });
    // Same pattern for returnExpr: reuse or create the collection, then set an empty-list base.
    if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_returnExpr__ON__silver_compiler_definition_core_ProductionStmt] == null) {
      synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_returnExpr__ON__silver_compiler_definition_core_ProductionStmt] = new silver.compiler.definition.core.CAreturnExpr(silver.compiler.definition.core.Init.silver_compiler_definition_core_returnExpr__ON__silver_compiler_definition_core_ProductionStmt);
    }
    ((common.CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_returnExpr__ON__silver_compiler_definition_core_ProductionStmt]).setBase(new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final Object originCtx = context.originCtx;
        return common.ConsCell.nil;
      }

      @Override
      public final NLocation getSourceLocation() { return new Ploc("/srv/jenkins/workspace/silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv", 196, 20, 196, 22, 6804, 6806); }
    });
    
    // Local merrors: errors built from the attributes of e that are not used explicitly
    localAttributes[Init.silver_compiler_extension_implicit_monads_ProductionBody_sv_198_8_merrors__ON__silver_compiler_extension_implicit_monads_restrictedSynAttributeDef] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final Object originCtx = context.originCtx;
        // e's notExplicitAttributes is read lazily and turned into an error list. evalForward
        // tests this list for emptiness to choose its forward.
        return (silver.compiler.extension.implicit_monads.PbuildExplicitAttrErrors.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(i_e, Init.silver_compiler_extension_implicit_monads_notExplicitAttributes__ON__silver_compiler_definition_core_Expr)));
      }

      @Override
      public final NLocation getSourceLocation() { return new Ploc("/srv/jenkins/workspace/silver_feature_use-dispatch/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv", 200, 5, 200, 53, 6905, 6953); }
    };
  }

  /**
   * Builds instances from a positional children array in the order dl, attr, e, each with a fresh
   * construction origin; the annotations array is not read.
   */
  public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NProductionStmt> {
    @Override
    public final silver.compiler.definition.core.NProductionStmt invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PrestrictedSynAttributeDef(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2]);
    }

    @Override
    public final common.AppTypeRep getType() {
      // Curried type Decorated DefLHS -> Decorated QNameAttrOccur -> Expr -> ProductionStmt,
      // applied one argument at a time onto a three-argument FunctionTypeRep.
      return new common.AppTypeRep((new common.AppTypeRep((new common.AppTypeRep((new common.AppTypeRep((new common.FunctionTypeRep(3, new String[]{})), new common.DecoratedTypeRep((new common.BaseTypeRep("silver:compiler:definition:core:DefLHS"))))), new common.DecoratedTypeRep((new common.BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur"))))), (new common.BaseTypeRep("silver:compiler:definition:core:Expr")))), (new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt")));
    }

    @Override
    public final String toString() { return "silver:compiler:extension:implicit_monads:restrictedSynAttributeDef"; }
  }

  /**
   * Shared Factory instance; Factory holds no state.
   */
  public static final common.NodeFactory<silver.compiler.definition.core.NProductionStmt> factory = new Factory();

  @Override
  public common.RTTIManager.Prodleton<PrestrictedSynAttributeDef> getProdleton() { return prodleton; }

  /**
   * Runtime type information for this production: name, arity, child names and types, and
   * reconstruction from an AST.
   */
  public static final class Prodleton extends common.RTTIManager.Prodleton<PrestrictedSynAttributeDef> {
    @Override
    public PrestrictedSynAttributeDef reify(final NAST originalTree, final common.ConsCell rules, final common.TypeRep expectedType, final NAST[] children, final String[] annotationNames, final NAST[] annotationValues) {
      // Checked only when Java assertions are enabled.
      assert(annotationNames.length == annotationValues.length);
      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
      if (!common.TypeRep.unify(expectedType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + expectedType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:implicit_monads:restrictedSynAttributeDef AST.");
      }
      if (children.length != 3) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:implicit_monads:restrictedSynAttributeDef expected 3 child(ren), but got " + children.length + ".");
      }
      // The expected list is empty, so any annotation name makes Arrays.equals fail and raises an
      // error.
      final String[] expectedAnnoNames = new String[] {};
      if (!java.util.Arrays.equals(annotationNames, expectedAnnoNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:implicit_monads:restrictedSynAttributeDef expected " + common.Util.namesToString(expectedAnnoNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_dl = null;
      try {
        // dl is reified as a decorated DefLHS, matching the decorated first argument in
        // Factory.getType.
        c_dl = common.Reflection.reify(rules, new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:DefLHS")), children[0]);
      } catch (common.exceptions.SilverException e) {
        // The failure is wrapped with the child's name, the child count (3) and the child's
        // position (0), so the trace shows which child failed.
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:implicit_monads:restrictedSynAttributeDef", "dl", 3, 0, e);
      }
      Object c_attr = null;
      try {
        c_attr = common.Reflection.reify(rules, new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur")), children[1]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:implicit_monads:restrictedSynAttributeDef", "attr", 3, 1, e);
      }
      Object c_e = null;
      try {
        // e is reified as a plain Expr, not a decorated one.
        c_e = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), children[2]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:implicit_monads:restrictedSynAttributeDef", "e", 3, 2, e);
      }
      // The origin marks the node as coming from reification of the original tree.
      return new PrestrictedSynAttributeDef(new PoriginOriginInfo(originalTree, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_dl, c_attr, c_e);
    }

    @Override
    public PrestrictedSynAttributeDef constructDirect(Object[] children, Object[] anno) {
      // Reads the children by position; the node gets no origin and unique false, and anno is
      // ignored.
      int c = 0;
      Object c_dl = children[c++];
      Object c_attr = children[c++];
      Object c_e = children[c++];
      c = 0;
      return new PrestrictedSynAttributeDef(c_dl, c_attr, c_e);
    }

    @Override
    public String getName() {
      return "silver:compiler:extension:implicit_monads:restrictedSynAttributeDef";
    }

    @Override
    public String getTypeUnparse() {
      // Human-readable signature; the @ marks the two children taken as decorated.
      return "top::ProductionStmt ::= @dl::DefLHS @attr::QNameAttrOccur e::Expr ";
    }

    @Override
    public int getChildCount() {
      // Same count as getNumberOfChildren.
      return 3;
    }

    @Override
    public int getAnnoCount() {
      // No annotations, consistent with the empty expected list in reify.
      return 0;
    }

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
      // Shares the static table itself, the same one the node instances use.
      return childInheritedAttributes;
    }

    @Override
    public common.RTTIManager.Nonterminalton<silver.compiler.definition.core.NProductionStmt> getNonterminalton() {
      // Links this production to the ProductionStmt nonterminal's runtime record.
      return silver.compiler.definition.core.NProductionStmt.nonterminalton;
    }

  }

}
