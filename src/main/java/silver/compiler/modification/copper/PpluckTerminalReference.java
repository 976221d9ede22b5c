/*
 * Represents a single Expr tree node whose only child, q, is a decorated QName reference, and
 * gives the attribute equations for that node. The child is stored unevaluated and forced on first
 * access by getChild_q, which then keeps the decorated result. Every instance shares the static
 * attribute tables, which initProductionAttributeDefinitions fills. Those equations take the
 * unparse and free variables from q, add no errors, type the node as a terminal id, translate it
 * through makeCopperName on q's looked-up full name, and pass the type substitution through
 * unchanged. Instances come from the constructors, Factory.invoke or Prodleton.reify, and the node
 * never forwards.
 */
package silver.compiler.modification.copper;

public final class PpluckTerminalReference extends silver.compiler.definition.core.NExpr {
  @Override
public final int getNumberOfLocalAttrs() { return this.num_local_attrs; }
  @Override
public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }
  public static final int i_q = 0;
  public static final String[] childNames = new String[]{"q"};
  public static final String[] childTypes = new String[]{null};
  /**
   * Every per-local array below is sized by this count, so one local index is valid in all of them
   * at once.
   */
  public static final int num_local_attrs = silver.compiler.modification.copper.Init.count_local__ON__silver_compiler_modification_copper_pluckTerminalReference;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Shared by every instance and indexed by the Expr attribute constants in the Init classes; a
   * slot stays null until initProductionAttributeDefinitions assigns it, and getSynthesized hands
   * back that null.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.definition.core.NExpr.num_syn_attrs];
  /**
   * Holds one row because the production has exactly one child, at index i_q.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  static {
 // Child 0 is a QName, so its row of inherited-attribute equations is sized by the QName inherited
 // count, not the Expr count.
 childInheritedAttributes[0] = new common.Lazy[silver.compiler.definition.core.NQName.num_inh_attrs];

  }
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Holds one entry, -1, for the only child; the local array beside it keeps Java's default zeros.
   */
  public static final int[] childInhContextTypeVars = new int[]{-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Holds either the undemanded child value passed to a constructor or, once getChild_q has run,
   * the DecoratedNode it produced.
   */
  private Object child_q;
  public PpluckTerminalReference(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object child_q) {
    super(origin, isUniqueInvocation);
    this.child_q = child_q;
  }
  public PpluckTerminalReference(final silver.core.NOriginInfo origin, final Object child_q) {
    this(origin, false, child_q);
  }
  public PpluckTerminalReference(final boolean isUniqueInvocation, final Object child_q) {
    this(null, isUniqueInvocation, child_q);
  }
  public PpluckTerminalReference(final Object child_q) {
    this(null, child_q);
  }
  /**
   * Demands the stored value and writes the result back, so later calls skip evaluation and get
   * the same DecoratedNode. It casts to DecoratedNode, so the child must evaluate to one.
   */
  public final common.DecoratedNode getChild_q(){
    final Object undec = this.child_q;
    final common.DecoratedNode result = (common.DecoratedNode) common.Util.demand(undec);
    this.child_q = result;
    return result;
  }

  @Override
  public boolean isChildDecorable(final int index) {
    switch(index) {
    // Only index 0 exists; any other index reports false, just as getChild and getChildLazy return
    // null for it.
    case 0: return true;
    default: return false;
    }
  }

  @Override
  public Object getChild(final int index) {
    switch(index) {
    case 0: return this.getChild_q();
    default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
    case 0: return this.child_q;
    default: return null;
    }
  }

  @Override
  public common.Lazy getChildDecSite(final int index) {
    switch(index) {
    default: return null;
    }
  }

  public final int getNumberOfChildren() {
    return 1;
  }

  @Override
  public common.Lazy getSynthesized(final int i) { return synthesizedAttributes[i]; }


@Override
  public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }


  @Override
  public common.Lazy[] getChildInheritedAttributes(final int i) { return childInheritedAttributes[i]; }

  @Override
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return context.getForwardParent().undecorate();
  }
  /**
   * evalForward below throws whenever it is called, so callers must check this false result first.
   */
  public boolean hasForward() {return false; }
  @Override
  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production " + getName() + " erroneously claimed to forward");
  }

  @Override
  public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

  @Override
  public boolean getLocalIsForward(final int i) { return localIsForward[i]; }

  @Override
  public boolean isLocalDecorable(final int i) { return localDecorable[i]; }

  @Override
  public common.Lazy getLocal(final int i) { return localAttributes[i]; }

  @Override
  public common.Lazy getLocalDecSite(final int i) { return localDecSites[i]; }

  @Override
  public String getName() {
    return "silver:compiler:modification:copper:pluckTerminalReference";
  }

  @Override
  public silver.compiler.definition.core.NExpr duplicate(final common.Node forwardRHS, final common.ConsCell edgeNames) {
    final silver.core.NOriginInfo oi;
    if (forwardRHS != null) {
      oi = new silver.core.PoriginAndRedexOriginInfo(this, forwardRHS, edgeNames, true, edgeNames, common.OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new silver.core.PoriginOriginInfo(this, true, edgeNames, common.OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PpluckTerminalReference(oi
      , child_q
      );
  }

  @Override
  public silver.compiler.definition.core.NExpr updateOriginInfo(silver.core.NOriginInfo oi) {
    return new PpluckTerminalReference
      (oi
      , child_q
      );
  }

  @Override
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:definition:core:Expr");
  }

  public static final class Prodleton extends common.RTTIManager.Prodleton<PpluckTerminalReference> {
    @Override
public PpluckTerminalReference reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childs, final String[] annNames, final silver.core.NAST[] annASTs) {
      assert annNames.length == annASTs.length;
      final common.TypeRep prodType = 
        new common.BaseTypeRep("silver:compiler:definition:core:Expr");
      // If the caller asks for any type that does not unify with Expr, for example String, a
      // SilverError is thrown before the children are examined.
      if (common.TypeRep.unify(resultType, prodType) == false) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + prodType.toString() + " production silver:compiler:modification:copper:pluckTerminalReference AST.");
      }
      // Exactly one AST child is accepted; zero or two children fail with a message that gives the
      // count received.
      if (childs.length != 1) {
        throw new common.exceptions.SilverError("Production silver:compiler:modification:copper:pluckTerminalReference expected 1 child(ren), but got " + childs.length + ".");
      }
      final String[] express_annotations = {  };
      // The expected annotation list is empty, so any annotation name, even one, makes this
      // comparison fail.
      if (!java.util.Arrays.equals(annNames, express_annotations)) {
        throw new common.exceptions.SilverError("Production silver:compiler:modification:copper:pluckTerminalReference expected " + common.Util.namesToString(express_annotations, "no") + " annotation(s), but got " + common.Util.namesToString(annNames, "none") + ".");
      }
      Object child_q = null;
      // The child is reified as a decorated QName. A failure is rethrown with the production name,
      // the child name q, the child count 1 and index 0, so the trace points at this child.
      try {
        child_q = common.Reflection.reify(rules,
          new common.DecoratedTypeRep(
          new common.BaseTypeRep("silver:compiler:definition:core:QName")), childs[0]);
      } catch (common.exceptions.SilverException e1) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:copper:pluckTerminalReference", "q", 1, 0, e1);
      }
      return new PpluckTerminalReference(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), child_q);
    }
    @Override
    public PpluckTerminalReference constructDirect(final Object[] childArray, final Object[] annoArray) {
// The index counter reads childArray[0], steps forward, then resets to zero; annoArray is never
// read and the node gets no origin info.
int i = 0;
      final Object elem_q = childArray[i];
i++;
i = 0;
      return new PpluckTerminalReference(elem_q);
    }
    @Override
    public String getName() {
      return "silver:compiler:modification:copper:pluckTerminalReference";
    }

    @Override
    public common.RTTIManager.Nonterminalton<silver.compiler.definition.core.NExpr> getNonterminalton() {
      return silver.compiler.definition.core.NExpr.nonterminalton;
    }

    @Override
    public String getTypeUnparse() {
      return "top::Expr ::= @q::QName ";
    }

    @Override
    public int getChildCount() { return 1; }

    @Override
    public int getAnnoCount() { return 0; }

    public String[] getOccursInh() { return occurs_inh; }

    @Override
    public String[] getChildNames() { return childNames; }

    @Override
    public String[] getChildTypes() { return childTypes; }

    @Override
    public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }

  public static final common.RTTIManager.Prodleton<PpluckTerminalReference> prodleton;
  @Override
  public common.RTTIManager.Prodleton<PpluckTerminalReference> getProdleton() { return prodleton; }
  public final static common.NodeFactory<silver.compiler.definition.core.NExpr> factory;
  static {
    factory = new Factory();

    prodleton = new Prodleton();
  }
  public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NExpr> {
    public final silver.compiler.definition.core.NExpr invoke(final common.OriginContext originCtx, final Object[] childArray, final Object[] annoArray) {
      // Reads only childArray[0] and ignores annoArray; the origin comes from originCtx with the
      // flag set to true.
      return new PpluckTerminalReference(originCtx.makeNewConstructionOrigin(true), childArray[0]);
    }

    public final common.AppTypeRep getType() {
      // The type is a one-parameter function with no named parameters, applied to a decorated
      // QName and returning Expr, which matches the unparse string Prodleton gives.
      return new common.AppTypeRep((new common.AppTypeRep((new common.FunctionTypeRep(1, new String[]{})), (new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:QName"))))), (new common.BaseTypeRep("silver:compiler:definition:core:Expr")));
    }

    public final String toString() {
      return "silver:compiler:modification:copper:pluckTerminalReference";
    }
  }

  /**
   * Writes equations into the static synthesizedAttributes table, which every instance shares;
   * before it runs those slots are null.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // The node's unparse is exactly the child QName's unparse.
        return context.childDecorated(i_q).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName);
      }
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/copper/Expr.sv", 40, 16, 40, 25, 1113, 1122);
      }
    };
    // Free variables are a collection attribute, so the holder is created only when the slot is
    // empty; reusing an existing holder keeps contributions that are already registered, and
    // setBase then supplies this production's own value.
    if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr] == null) {
      synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr] = new silver.compiler.definition.core.CAfreeVars(silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr);
    }
    ((common.CollectionAttribute) synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr]).setBase(new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // The base is a tree set built from a one-element list holding q's name, ordered by the
        // String Ord instance. The name is passed lazily, so QName's name attribute is computed
        // only when the set needs it.
        return silver.util.treeset.PfromList.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Isilver_core_Ord_String(), new common.ConsCell(context.childDecoratedSynthesizedLazy(i_q, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), common.ConsCell.nil));
      }
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/copper/Expr.sv", 41, 18, 41, 39, 1142, 1163);
      }
    });
    // Errors are also a collection attribute and use the same create-if-empty step before the base
    // is set.
    if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr] == null) {
      synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr] = new silver.langutil.CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr);
    }
    ((common.CollectionAttribute) synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr]).setBase(new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // This production adds no errors of its own; the base is the empty list, and any other
        // contributions are combined with it.
        return common.ConsCell.nil;
      }
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/copper/Expr.sv", 43, 16, 43, 18, 1182, 1184);
      }
    });
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // The expression is typed as a terminal id, built with a fresh construction origin and the
        // flag false, whatever q refers to.
        return new silver.compiler.definition.type.PterminalIdType(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false);
      }
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/copper/Expr.sv", 46, 16, 46, 32, 1349, 1365);
      }
    };
    synthesizedAttributes[silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // The thunk delays the lookup. q's lookupValue and its fullName are evaluated only when
        // makeCopperName demands the argument, and the cast requires lookupValue to be a
        // QNameLookup.
        return silver.compiler.definition.concrete_syntax.ast.PmakeCopperName.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk(
          new common.Thunk.Evaluable<Object>() {
            public final Object eval() {
              return new common.OriginContext(context.getNode(), null).attrAccessCopy(((silver.compiler.definition.core.NQNameLookup) context.childDecorated(i_q).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup);
            }
          }
        ));
      }
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/copper/Expr.sv", 48, 20, 48, 58, 1390, 1428);
      }
    };
    synthesizedAttributes[silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_lazyTranslation__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // Reads this node's own translation attribute, so the lazy form and the strict form always
        // give the same value.
        return context.synthesized(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr);
      }
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/copper/Expr.sv", 49, 24, 49, 39, 1475, 1490);
      }
    };
    synthesizedAttributes[silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // This production adds no type constraints, so the substitution going up equals the one
        // coming down; for example, an empty downSubst comes back empty.
        return context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_Expr);
      }
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/copper/Expr.sv", 51, 16, 51, 29, 1531, 1544);
      }
    };
  }
}
