/*
 * Builds the DefLHS node for an equation whose left-hand side names a child, holding one child `q`
 * that is demanded as a decorated QName. Its attributes come from `q`: name, unparse and typerep
 * are read through it. The `found` attribute and the errors piece decide whether the attribute
 * being defined may be written on a child, using the inherited `defLHSattr` node. Static attribute
 * tables are shared by every instance and stay empty until `initProductionAttributeDefinitions`
 * fills them. The `Prodleton` and `Factory` build instances from a reflected AST or from a plain
 * child array.
 */
package silver.compiler.definition.core;

import common.Node;

/**
 * One production of DefLHS with a single child. All equation tables are static, so each instance
 * holds only its child and the origin passed to the superclass.
 */
public final class PchildDefLHS extends silver.compiler.definition.core.NDefLHS {
  /**
   * Index of the only child; `getChild`, `getChildLazy` and the attribute lambdas all use slot 0
   * for it.
   */
  public static final int i_q = 0;
  public static final String[] childNames = { "q" };
  public static final String[] childTypes = { null };

  /**
   * The number of local attributes comes from the shared `Init` counter, so every local table
   * below is sized once, when the class loads.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_childDefLHS;
  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * Indexed by the DefLHS synthesized-attribute ids. Slots stay null until
   * `initProductionAttributeDefinitions` runs, and `getSynthesized` returns whatever is stored
   * there.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NDefLHS.num_syn_attrs];
  /**
   * There is one row per child. The single row is sized to QName's inherited-attribute count in
   * the static block, because the child is a QName.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
  static {
    // The row is sized from `NQName.num_inh_attrs` rather than from DefLHS, since inherited
    // attributes are supplied to the child by their QName ids.
    childInheritedAttributes[0] = new common.Lazy[silver.compiler.definition.core.NQName.num_inh_attrs];
  }

  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];

  /**
   * Sized by DefLHS's inherited-attribute count. Because `hasForward` returns false, this table
   * serves only callers of `getForwardInheritedAttributes`.
   */
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NDefLHS.num_inh_attrs];

  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Holds one entry per child. The value -1 for the sole child means no inherited-context type
   * variable is tied to it.
   */
  public static final int[] childInhContextTypeVars = new int[] {
    (-1),
  };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Holds either the value passed to the constructor or, once `getChild_q` has run, the decorated
   * node it produced.
   */
  private Object child_q;
  /**
   * Forces the stored child with `Util.demand` and writes the result back over the field. Later
   * calls therefore skip re-evaluation, and `getChildLazy` or `duplicate` see the cached node.
   */
  public final common.DecoratedNode getChild_q() {
    common.DecoratedNode result = (common.DecoratedNode) common.Util.demand(child_q);
    child_q = result;
    return result;
  }

  /**
   * The primary constructor; the other three reach it with `isUniqueInvocation` false and/or a
   * null origin. The child is stored unevaluated.
   */
  public PchildDefLHS(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, Object c_q) {
    super(origin, isUniqueInvocation);

    this.child_q = c_q;
  }

  /**
   * Delegates with `isUniqueInvocation` false.
   */
  public PchildDefLHS(final silver.core.NOriginInfo origin, Object c_q) {
    this(origin, false, c_q);
  }
  /**
   * Delegates with a null origin.
   */
  public PchildDefLHS(boolean isUniqueInvocation, Object c_q) {
    this(null, isUniqueInvocation, c_q);
  }
  /**
   * Delegates with a null origin and `isUniqueInvocation` false, through the two-argument
   * constructor.
   */
  public PchildDefLHS(Object c_q) {
    this(null, c_q);
  }

  /**
   * Only index 0 is decorable; every other index gives false, which matches the single child.
   */
  public boolean isChildDecorable(final int i) {
    switch(i) {
      case 0: return true;
      default: return false;
    }
  }

  /**
   * Index 0 forces and caches the child through `getChild_q`. Any other index gives null rather
   * than throwing.
   */
  public Object getChild(final int i) {
    switch(i) {
      case 0: return getChild_q();
      default: return null;
    }
  }
  /**
   * Returns the raw field without forcing it. Depending on whether `getChild_q` has already run,
   * the result may be a thunk or a decorated node.
   */
  public Object getChildLazy(final int i) {
    switch(i) {
      case 0: return child_q;
      default: return null;
    }
  }
  /**
   * Every index falls to the default and returns null, so the child has no decoration site.
   */
  public common.Lazy getChildDecSite(final int i) {
    switch(i) {
      default: return null;
    }
  }
  public final int getNumberOfChildren() { return 1; }

  public common.Lazy getSynthesized(final int i) { return synthesizedAttributes[i]; }
  public common.Lazy[] getLocalInheritedAttributes(final int i) { return localInheritedAttributes[i]; }
  public common.Lazy[] getChildInheritedAttributes(final int i) { return childInheritedAttributes[i]; }

  /**
   * Undecorating ignores this node's own child. It asks the context's forward parent for its
   * undecorated tree and returns that node unchanged.
   */
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    final Node nw=context.getForwardParent().undecorate();
    return nw;
  }
  /**
   * Because this returns false, `evalForward` should never be reached. Callers must check here
   * before asking for a forward.
   */
  public boolean hasForward() {
    return false;
  }

  /**
   * Throws an internal error whenever it is called, because the production declares no forward.
   */
  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:core:childDefLHS erroneously claimed to forward");
  }
  public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

  public boolean getLocalIsForward(final int i) { return localIsForward[i]; }
  public boolean isLocalDecorable(final int i) { return localDecorable[i]; }

  public common.Lazy getLocal(final int i) { return localAttributes[i]; }
  public common.Lazy getLocalDecSite(final int i) { return localDecSites[i]; }
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }

  public String getName() {
    return "silver:compiler:definition:core:childDefLHS";
  }
  /**
   * Copies the node with new origin info. A non-null redex yields origin-and-redex info; a null
   * one yields plain origin info. Both set this node as the origin and pass `denv` through. The
   * child field is reused as is, whether it has been forced or not.
   */
  public NDefLHS duplicate(final common.Node redex, final common.ConsCell denv) {
    silver.core.NOriginInfo oi;
    if(redex != null)
      oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, denv, Boolean.valueOf(true), denv, common.OriginsUtil.SET_AT_NEW_OIT);
    else
      oi = new silver.core.PoriginOriginInfo(this, Boolean.valueOf(true), denv, common.OriginsUtil.SET_AT_NEW_OIT);
    return new PchildDefLHS(oi , child_q);
  }
  /**
   * Builds a new node with the given origin and the same child. The receiver is left unchanged.
   */
  public NDefLHS updateOriginInfo(final silver.core.NOriginInfo oi) {
    return new PchildDefLHS(oi, child_q);
  }
  public final common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:definition:core:DefLHS"); }

  /**
   * A single shared instance that gives runtime type information and reflective construction for
   * this production.
   */
  public final static common.RTTIManager.Prodleton<PchildDefLHS> prodleton = new Prodleton();
  public final common.RTTIManager.Prodleton<PchildDefLHS> getProdleton() { return prodleton; }
  public final static class Prodleton extends common.RTTIManager.Prodleton<PchildDefLHS> {
    public Prodleton() {}
    /**
     * Checks the AST in three steps before building anything: the result type, then the child
     * count, then the annotations. Each failure throws SilverError with a message naming the
     * production.
     */
    public PchildDefLHS reify(silver.core.NAST origAST, common.ConsCell rules, common.TypeRep resultType, silver.core.NAST vals[], String annoNames[], silver.core.NAST annoVals[]) {
      assert(annoNames.length == annoVals.length);
      common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:DefLHS");
      // Fails unless the requested type unifies with DefLHS. For example, asking for a QName here
      // throws before any child is looked at.
      if(!common.TypeRep.unify(resultType, givenType))
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:childDefLHS AST.");
      if(vals.length != 1)
        throw new common.exceptions.SilverError("Production silver:compiler:definition:core:childDefLHS expected 1 child(ren), but got " + vals.length + ".");
      // This production takes no annotations, so `Arrays.equals` passes only when `annoNames` is
      // also empty. Any annotation name gives an error.
      String expectedAnnos[] = new String[] {  };
      if(!java.util.Arrays.equals(annoNames, expectedAnnos))
        throw new common.exceptions.SilverError("Production silver:compiler:definition:core:childDefLHS expected " + common.Util.namesToString(expectedAnnos, "no") + " annotation(s), but got " + common.Util.namesToString(annoNames, "none") + ".");
      // The single child is reified as a decorated QName. A failure is rewrapped with the
      // production name, the child name `q`, the child count 1 and the index 0, so the trace shows
      // where reification broke.
      Object new_c_q = null;
      try {
        new_c_q = common.Reflection.reify(rules, new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:QName")), vals[0]);
      }
      catch(common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:childDefLHS", "q", 1, 0, e); }
      // Origin info records the source AST and the rules, marked as set during reification.
      return new PchildDefLHS(new silver.core.PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), new_c_q);
    }
    /**
     * Takes `children[0]` as the only child and ignores `annotations`. The node gets no origin,
     * through the single-argument constructor.
     */
    public PchildDefLHS constructDirect(Object children[], Object annotations[]) {
      int counter = 0;
      Object new_c_q = children[counter];
      counter++;
      counter = 0;
      return new PchildDefLHS(new_c_q);
    }
    public String getName() {
      return "silver:compiler:definition:core:childDefLHS";
    }
    public common.RTTIManager.Nonterminalton<NDefLHS> getNonterminalton() {
      return silver.compiler.definition.core.NDefLHS.nonterminalton;
    }
    public String getTypeUnparse() {
      return "top::DefLHS ::= @q::QName ";
    }
    public int getChildCount() { return 1; }
    public int getAnnoCount() { return 0; }
    public String[] getOccursInh() { return occurs_inh; }
    public String[] getChildNames() { return childNames; }
    public String[] getChildTypes() { return childTypes; }
    public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }

  /**
   * The factory used when this production is invoked as a function value.
   */
  public final static common.NodeFactory<NDefLHS> factory = new Factory();
  public final static class Factory extends common.NodeFactory<NDefLHS> {
    public final NDefLHS invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Origin comes from the calling context's `makeNewConstructionOrigin(true)`. Only
      // `children[0]` is read.
      return new PchildDefLHS(originCtx.makeNewConstructionOrigin(true), children[0]);
    }
    /**
     * A function type with one argument, a decorated QName, returning DefLHS, and with no named
     * annotation parameters.
     */
    public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]  {  }), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:QName"))), new common.BaseTypeRep("silver:compiler:definition:core:DefLHS")); }
    public final String toString() { return "silver:compiler:definition:core:childDefLHS"; }
  }

  /**
   * Fills the static tables with one lazy equation per attribute. It must run before any node of
   * this production is asked for these attributes; until then the slots are null.
   */
  static void initProductionAttributeDefinitions() {
    // `name` is passed up unchanged from the child's `name`. `getSourceLocation` reports where the
    // equation sits in the grammar source.
    synthesizedAttributes[Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_DefLHS] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      return context.childDecorated(0).synthesized(Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName);
    }
    public final silver.core.NLocation getSourceLocation() {
      return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/ProductionBody.sv", Integer.valueOf(413), Integer.valueOf(13), Integer.valueOf(413), Integer.valueOf(19), Integer.valueOf(13948), Integer.valueOf(13954));
    }
    };
    // `unparse` is likewise copied from the child's `unparse`.
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_DefLHS] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      return context.childDecorated(0).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName);
    }
    public final silver.core.NLocation getSourceLocation() {
      return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/ProductionBody.sv", Integer.valueOf(414), Integer.valueOf(16), Integer.valueOf(414), Integer.valueOf(25), Integer.valueOf(13972), Integer.valueOf(13981));
    }
    };
    // `found` is the Boolean conjunction of two thunks: the negation of the local
    // `existingProblems`, and whether the declaration reached through `defLHSattr` is inherited. A
    // lookup failure or a type error therefore makes `found` false, even for an inherited
    // attribute.
    synthesizedAttributes[Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_DefLHS] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      return new silver.core.Isilver_core_HeytingAlgebra_Boolean().getMember_conj().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
        public final Object eval() {
          return new silver.core.Isilver_core_HeytingAlgebra_Boolean().getMember_not().invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.localAsIsLazy(Init.silver_compiler_definition_core_ProductionBody_sv_417_8_existingProblems__ON__silver_compiler_definition_core_childDefLHS)}, null);
        }
      })
      , new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
        public final Object eval() {
          // Reads `attrDcl` from the inherited `defLHSattr` node, decorates it here with no
          // inherited attributes, and reads `isInherited` from the decorated declaration.
          return ((common.Decorable) ((common.DecoratedNode) context.inherited(Init.silver_compiler_definition_core_defLHSattr__ON__silver_compiler_definition_core_DefLHS)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_attrDcl__ON__silver_compiler_definition_core_QNameAttrOccur)).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_isInherited__ON__silver_compiler_definition_env_AttributeDclInfo);
        }
      })
      }
      , null);
    }
    public final silver.core.NLocation getSourceLocation() {
      return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/ProductionBody.sv", Integer.valueOf(415), Integer.valueOf(14), Integer.valueOf(415), Integer.valueOf(69), Integer.valueOf(13997), Integer.valueOf(14052));
    }
    };
    // Local `existingProblems` is the disjunction of "`defLHSattr` was not found" and "this node's
    // typerep is an error type". It lets the errors piece stay silent when the problem has already
    // been reported elsewhere.
    localAttributes[Init.silver_compiler_definition_core_ProductionBody_sv_417_8_existingProblems__ON__silver_compiler_definition_core_childDefLHS] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      return new silver.core.Isilver_core_HeytingAlgebra_Boolean().getMember_disj().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
        public final Object eval() {
          return new silver.core.Isilver_core_HeytingAlgebra_Boolean().getMember_not().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
            public final Object eval() {
              return ((common.DecoratedNode) context.inherited(Init.silver_compiler_definition_core_defLHSattr__ON__silver_compiler_definition_core_DefLHS)).synthesized(Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameAttrOccur);
            }
          })
          }, null);
        }
      })
      , new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
        public final Object eval() {
          // Copies this node's own `typerep` for attribute access, then decorates it with no
          // inherited attributes and reads `isError`.
          return ((common.Decorable) (new common.OriginContext(context.getNode(), null)).attrAccessCopy((silver.compiler.definition.type.NType) context.synthesized(Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_DefLHS))).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_isError__ON__silver_compiler_definition_type_Type);
        }
      })
      }
      , null);
    }
    public final silver.core.NLocation getSourceLocation() {
      return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/ProductionBody.sv", Integer.valueOf(417), Integer.valueOf(38), Integer.valueOf(417), Integer.valueOf(82), Integer.valueOf(14095), Integer.valueOf(14139));
    }
    };
    // The errors slot may already hold a collection. It is created only when empty, so this piece
    // is added to the existing collection rather than replacing it.
    if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_DefLHS] == null) {
      synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_DefLHS] = new silver.langutil.CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_DefLHS);
    }
    ((common.CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_DefLHS]).addPiece(new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      // The result is an empty list when `existingProblems` or `found` holds. For example, with
      // the attribute found, a good type and an inherited declaration, `found` is true and nil is
      // added. With a synthesized declaration both are false, so one error is produced.
      return ((java.lang.Boolean)(new silver.core.Isilver_core_HeytingAlgebra_Boolean().getMember_disj().invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.localAsIsLazy(Init.silver_compiler_definition_core_ProductionBody_sv_417_8_existingProblems__ON__silver_compiler_definition_core_childDefLHS), context.contextSynthesizedLazy(Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_DefLHS)}, null))).booleanValue() ? common.ConsCell.nil : new common.ConsCell(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
        public final Object eval() {
          // The error's origin is the child `q`. The message concatenates "Cannot define
          // synthesized attribute '", the name from `defLHSattr`, "' on child '", the child's
          // `name` and a closing quote. For example, attribute `a` and child `c` give "Cannot
          // define synthesized attribute 'a' on child 'c'".
          return (silver.langutil.PerrFromOrigin.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedLazy(0), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
            public final Object eval() {
              return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.StringCatter("Cannot define synthesized attribute '"),
              new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                public final Object eval() {
                  return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                    public final Object eval() {
                      return ((common.DecoratedNode) context.inherited(Init.silver_compiler_definition_core_defLHSattr__ON__silver_compiler_definition_core_DefLHS)).synthesized(Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QNameAttrOccur);
                    }
                  })
                  , new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                    public final Object eval() {
                      return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.StringCatter("' on child '"),
                      new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                        public final Object eval() {
                          return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName),
                          new common.StringCatter("'")}, null);
                        }
                      })}, null);
                    }
                  })}, null);
                }
              })}, null);
            }
          })));
        }
      }), common.ConsCell.nil);
    }
    public final silver.core.NLocation getSourceLocation() {
      return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/ProductionBody.sv", Integer.valueOf(420), Integer.valueOf(4), Integer.valueOf(421), Integer.valueOf(126), Integer.valueOf(14164), Integer.valueOf(14331));
    }
    });
    // `typerep` follows a chain: the child's `lookupValue`, then the `typeScheme` of that lookup,
    // then the type scheme decorated here, and finally its `monoType`. The result is copied before
    // it is returned.
    synthesizedAttributes[Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_DefLHS] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      // Each `attrAccessCopy` copies the value read at that step. The PolyType must be decorated
      // before `monoType` can be read.
      return (new common.OriginContext(context.getNode(), null)).attrAccessCopy((silver.compiler.definition.type.NType) ((common.Decorable) (new common.OriginContext(context.getNode(), null)).attrAccessCopy((silver.compiler.definition.type.NPolyType) (new common.OriginContext(context.getNode(), null)).attrAccessCopy((silver.compiler.definition.core.NQNameLookup) context.childDecorated(0).synthesized(Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)).synthesized(Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_core_QNameLookup))).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_monoType__ON__silver_compiler_definition_type_PolyType));
    }
    public final silver.core.NLocation getSourceLocation() {
      return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/ProductionBody.sv", Integer.valueOf(423), Integer.valueOf(16), Integer.valueOf(423), Integer.valueOf(49), Integer.valueOf(14350), Integer.valueOf(14383));
    }
    };

  }
}
