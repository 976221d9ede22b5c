/*
 * Matches a scrutinee against a named production, binds that production's children to pattern
 * variables and type-checks the branch body, refining types from what the match reveals. Each
 * instance holds three children: an already-decorated name, the variable binders and the body
 * expression. The attribute equations live in static tables that
 * initProductionAttributeDefinitions fills; a decorated node reads them by index. The equations
 * resolve the name to a declaration and skolemize its type to get the production's contexts and
 * signature type. They then feed binder types, names and an extended environment to the binders,
 * and give the body a new scope holding both the binders and instances built from the contexts.
 * Two local type checks thread their substitutions only inside this node, errors arrive as four
 * pieces of one collection, and the translation emits a Java instanceof branch; Prodleton and
 * Factory rebuild nodes from an AST or a child array.
 */
package silver.compiler.modification.primitivepattern;

import common.Lazy;

import silver.compiler.definition.core.NExpr;
import silver.core.NOriginInfo;

/**
 * An instance carries only its origin and three children. All per-production behaviour sits in the
 * static arrays below, which every instance shares, so changing an equation changes it for every
 * node of this kind at once.
 */
public final class PprodPatternGadt extends NPrimPattern {
  /**
   * Child positions used by getChild, getChildLazy, the childInheritedAttributes rows and
   * Factory.invoke; qn is 0, ns is 1 and e is 2, and each constructor takes its children in that
   * same order.
   */
  public static final int i_qn = 0;
  public static final int i_ns = 1;
  public static final int i_e = 2;
  /**
   * Names indexed by the child positions above, returned through the Prodleton for reflection and
   * error messages.
   */
  public static final String[] childNames = { "qn", "ns", "e" };
  /**
   * qn's entry is null while ns and e name their nonterminals; the name child is handed over
   * already decorated, and its expected type appears instead as a Decorated QName in reify and
   * Factory.getType.
   */
  public static final String[] childTypes = { null, "silver:compiler:modification:primitivepattern:VarBinders", "silver:compiler:definition:core:Expr" };
  /**
   * Size of every per-local table below; the keys used to index them come from Init, so adding a
   * local means adding a key there as well.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_primitivepattern_prodPatternGadt;
  /**
   * Local attribute names by key, read back through getNameOfLocalAttr.
   */
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Synthesized equations by attribute index for the PrimPattern nonterminal; num_syn_attrs comes
   * from the superclass, and initProductionAttributeDefinitions fills the slots this production
   * defines.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
  /**
   * Only ns and e receive a row sized to their nonterminal's inherited attributes; qn's row stays
   * null because the name arrives decorated and this node supplies it nothing.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
  static { childInheritedAttributes[i_ns] = new common.Lazy[NVarBinders.num_inh_attrs]; }
  static { childInheritedAttributes[i_e] = new common.Lazy[NExpr.num_inh_attrs]; }
  /**
   * Per-local flags and equation tables, all indexed by the same local keys from Init; getLocal,
   * getLocalDecSite, isLocalDecorable and getLocalInheritedAttributes read them directly.
   */
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  /**
   * Rows are indexed by local key and then by the inherited attribute index of the local's own
   * type; initProductionAttributeDefinitions writes finalSubst and downSubst for the two TypeCheck
   * locals errCheck1 and errCheck2.
   */
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  
  /**
   * Returned by getForwardInheritedAttributes; since hasForward answers false, no forward is ever
   * decorated with it.
   */
  public static final Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * One entry per child, each -1; localInhContextTypeVars below has one entry per local key.
   */
  public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Each child field holds either an unforced thunk or the forced value; the getters force it once
   * and store the result back, so later reads skip the thunk.
   */
  private Object/*common.DecoratedNode*/ child_qn;
  private Object/*NVarBinders*/ child_ns;
  private Object/*NExpr*/ child_e;
  /**
   * Primary constructor; the other three overloads fill in a null origin and/or a false
   * _uniqueInvocation and then call this one.
   */
  public PprodPatternGadt(final NOriginInfo _origin, final boolean _uniqueInvocation, final Object a_qn, final Object a_ns, final Object a_e) {
    // The superclass keeps the origin and the unique-invocation flag; the children are stored as
    // given, still lazy.
    super(_origin, _uniqueInvocation);
    this.child_qn = a_qn;
    this.child_ns = a_ns;
    this.child_e = a_e;
  }
  /**
   * Same as the primary constructor with _uniqueInvocation set to false.
   */
  public PprodPatternGadt(final NOriginInfo _origin, final Object a_qn, final Object a_ns, final Object a_e) {
    this(_origin, false, a_qn, a_ns, a_e);
  }
  /**
   * Same as the primary constructor with a null origin.
   */
  public PprodPatternGadt(final boolean _uniqueInvocation, final Object a_qn, final Object a_ns, final Object a_e) {
    this(null, _uniqueInvocation, a_qn, a_ns, a_e);
  }
  /**
   * Children only: origin null and _uniqueInvocation false, through the two overloads above;
   * constructDirect uses this form.
   */
  public PprodPatternGadt(final Object a_qn, final Object a_ns, final Object a_e) {
    this(null, a_qn, a_ns, a_e);
  }
  /**
   * Forces the stored value with common.Util.demand, casts it to a decorated node and writes it
   * back into child_qn so the next call returns it directly.
   */
  public final common.DecoratedNode getChild_qn() {
    common.DecoratedNode result = (common.DecoratedNode)common.Util.demand(child_qn);
    child_qn = result;
    return result;
  }
  /**
   * Forces the binders child and caches it the same way; duplicate calls this before copying the
   * binders.
   */
  public final NVarBinders getChild_ns() {
    NVarBinders result = (NVarBinders)common.Util.demand(child_ns);
    child_ns = result;
    return result;
  }
  /**
   * Forces the body expression and caches it in child_e.
   */
  public final NExpr getChild_e() {
    NExpr result = (NExpr)common.Util.demand(child_e);
    child_e = result;
    return result;
  }
  /**
   * Index 0 answers false because the name is already decorated; 1 and 2 answer true so the
   * runtime decorates the binders and body with their childInheritedAttributes rows, and any other
   * index answers false.
   */
  public boolean isChildDecorable(final int index) {
    switch(index) {
    case 0: return false;
    case 1: return true;
    case 2: return true;
    default: return false;
    }
  }
  /**
   * Forces and returns the child at the index via its getter; an index outside 0 to 2 yields null
   * rather than throwing.
   */
  public Object getChild(final int index) {
    switch(index) {
    case 0: return this.getChild_qn();
    case 1: return this.getChild_ns();
    case 2: return this.getChild_e();
    default: return null;
    }
  }
  /**
   * Returns the raw field without forcing, so the caller may get a thunk; indexes outside 0 to 2
   * yield null.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
    case 0: return this.child_qn;
    case 1: return this.child_ns;
    case 2: return this.child_e;
    default: return null;
    }
  }
  /**
   * No child has a decoration site of its own, so every index answers null.
   */
  public common.Lazy getChildDecSite(final int index) {
    switch(index) {
    default: return null;
    }
  }
  /**
   * Fixed at 3, matching childNames, getChildCount and the check in reify.
   */
  public final int getNumberOfChildren() {
    return 3;
  }
  /**
   * Index is a synthesized attribute index on PrimPattern; a slot this production never fills
   * returns null.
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
   * Rebuilds an undecorated copy from a decorated context. The name child is taken in decorated
   * form, since its type is Decorated QName, while the binders and body are taken undecorated; the
   * origin is reused unchanged.
   */
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return new PprodPatternGadt(this.origin, context.childDecoratedLazy(0), context.childUndecoratedLazy(1), context.childUndecoratedLazy(2));
  }
  /**
   * This production has no forward, so the runtime never calls evalForward on it.
   */
  public boolean hasForward() {
    return false;
  }
  /**
   * Reached only if something asks for a forward despite hasForward being false; it throws instead
   * of returning a node.
   */
  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:compiler:modification:primitivepattern:prodPatternGadt erroneously claimed to forward");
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
  public common.Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  public String getName() {
    return "silver:compiler:modification:primitivepattern:prodPatternGadt";
  }
  /**
   * Copies the node with a new origin that records this node as the source, plus the redex when
   * one is given. The name child is passed on as the same stored value, while the binders and body
   * are forced and duplicated with the same notes and no redex.
   */
  public NPrimPattern duplicate(final common.Node redex, final common.ConsCell notes) {
    final NOriginInfo oi;
    // With a redex, PoriginAndRedexOriginInfo records both this node and the redex; without one,
    // only this node is recorded.
    if (redex != null) {
      oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PprodPatternGadt(oi, child_qn, getChild_ns().duplicate(null, notes), getChild_e().duplicate(null, notes));
  }
  /**
   * Keeps all three children exactly as stored, forced or not, and replaces only the origin info.
   */
  public NPrimPattern updateOriginInfo(NOriginInfo oi) {
    return new PprodPatternGadt(oi, child_qn, child_ns, child_e);
  }
  /**
   * Every node of this production reports the PrimPattern nonterminal as its type.
   */
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:modification:primitivepattern:PrimPattern");
  }
  /**
   * Registers every equation of this production in the static tables; it must run before any node
   * is decorated, since decoration reads those tables by index. Collection attributes are created
   * on first use and then extended, so the order of pieces within a collection depends on the
   * order of the registrations below.
   */
  static void initProductionAttributeDefinitions() {
    // unparse joins four parts: the name's unparse, "(", the binders' unparse, and ") -> "
    // followed by the body's unparse. For a name that unparses as cons, binders that unparse as h,
    // t and a body that unparses as x, the result is cons(h, t) -> x.
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_modification_primitivepattern_PrimPattern] = new common.Lazy() {
    public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] { context.childAsIsSynthesizedLazy(i_qn, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName), new common.Thunk(new common.Thunk.Evaluable<Object>() {
        public final Object eval() {
          return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] { new common.StringCatter("("), new common.Thunk(new common.Thunk.Evaluable<Object>() {
            public final Object eval() {
              return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(i_ns, Init.silver_langutil_unparse__ON__silver_compiler_modification_primitivepattern_VarBinders), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                public final Object eval() {
                  return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] { new common.StringCatter(") -> "), context.childDecoratedSynthesizedLazy(i_e, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr) }, null);
                }
              }) }, null);
            }
          }) }, null);
        }
      }) }, null);
    }
    // Points error traces at the definition this equation came from: the file, the start line and
    // column, the end line and column, then the start and end character offsets.
    public final silver.core.NLocation getSourceLocation() {
      return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv", Integer.valueOf(292), Integer.valueOf(16), Integer.valueOf(292), Integer.valueOf(71), Integer.valueOf(12700), Integer.valueOf(12755));
    }
    };
    // freeVars is a collection attribute; it is created only if no earlier registration made it,
    // and this production then sets its base value.
    if (synthesizedAttributes[Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_modification_primitivepattern_PrimPattern] == null) { // CAfreeVars
      synthesizedAttributes[Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_modification_primitivepattern_PrimPattern] = new silver.compiler.definition.core.CAfreeVars(Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_modification_primitivepattern_PrimPattern);
    }
    ((common.CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_modification_primitivepattern_PrimPattern]).setBase(
    new common.Lazy() {
    // Removes the names bound by the binders from the body's free variables. If the body uses h, t
    // and y and the binders bind h and t, then only y is free in the pattern.
    public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      return silver.util.treeset.PremoveAll.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(i_ns, Init.silver_compiler_modification_primitivepattern_boundNames__ON__silver_compiler_modification_primitivepattern_VarBinders), context.childDecoratedSynthesizedLazy(i_e, silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr));
    }
    public final silver.core.NLocation getSourceLocation() {
      return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv", Integer.valueOf(294), Integer.valueOf(18), Integer.valueOf(294), Integer.valueOf(57), Integer.valueOf(12778), Integer.valueOf(12817));
    }
    });
    // chk holds the arity error. It is empty when the name lookup found no declarations or when
    // the binder count equals the arity of prod_type; otherwise it holds one error at the name.
    // With no declarations the lookup's own errors speak instead, so no second error is added.
    localAttributes[Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_296_8_chk__ON__silver_compiler_modification_primitivepattern_prodPatternGadt] = new common.Lazy() {
    public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      // The disjunction takes both operands as thunks: the first tests whether the lookup's dcls
      // list is empty, the second compares varBinderCount with the arity of the skolemized
      // production type.
      return (((Boolean)new silver.core.Isilver_core_HeytingAlgebra_Boolean().getMember_disj().invoke(new common.OriginContext(context.getNode(), null), new Object[] { new common.Thunk(new common.Thunk.Evaluable<Object>() {
        public final Object eval() {
          return silver.core.Pnull.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable<Object>() {
            public final Object eval() {
              return new common.OriginContext(context.getNode(), null).attrAccessCopy(
              (silver.compiler.definition.core.NQNameLookup)((common.DecoratedNode)context.childAsIs(i_qn)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)
              ).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_dcls__ON__silver_compiler_definition_core_QNameLookup);
            }
          }));
        }
      }), new common.Thunk(new common.Thunk.Evaluable<Object>() {
        public final Object eval() {
          return new silver.core.Isilver_core_Eq_Integer().getMember_eq().invoke(new common.OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(i_ns, Init.silver_compiler_modification_primitivepattern_varBinderCount__ON__silver_compiler_modification_primitivepattern_VarBinders), new common.Thunk(new common.Thunk.Evaluable<Object>() {
            public final Object eval() {
              return context.localDecorated(Init.silver_compiler_modification_primitivepattern_prod_type__ON__silver_compiler_modification_primitivepattern_prodPatternGadt).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_arity__ON__silver_compiler_definition_type_Type);
            }
          }) }, null);
        }
      }) }, null))).booleanValue() ? common.ConsCell.nil : new common.ConsCell(new common.Thunk(new common.Thunk.Evaluable<Object>() {
        // The message reads name, " has ", arity, " parameters but ", count, " patterns were
        // provided"; a production cons of arity 2 matched with three binders gives "cons has 2
        // parameters but 3 patterns were provided".
        public final Object eval() {
          return silver.langutil.PerrFromOrigin.invoke(new common.OriginContext(context.getNode(), null), context.childAsIsLazy(i_qn), new common.Thunk(new common.Thunk.Evaluable<Object>() {
            public final Object eval() {
              return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] { context.childAsIsSynthesizedLazy(i_qn, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                public final Object eval() {
                  return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] { new common.StringCatter(" has "), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                    public final Object eval() {
                      return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] { new common.Thunk(new common.Thunk.Evaluable<Object>() {
                        public final Object eval() {
                          return new silver.core.Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(new common.OriginContext(context.getNode(), null), new Object[] { new common.Thunk(new common.Thunk.Evaluable<Object>() {
                            public final Object eval() {
                              return context.localDecorated(Init.silver_compiler_modification_primitivepattern_prod_type__ON__silver_compiler_modification_primitivepattern_prodPatternGadt).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_arity__ON__silver_compiler_definition_type_Type);
                            }
                          }) }, null);
                        }
                      }), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                        public final Object eval() {
                          return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] { new common.StringCatter(" parameters but "), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                            public final Object eval() {
                              return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] { new common.Thunk(new common.Thunk.Evaluable<Object>() {
                                public final Object eval() {
                                  return new silver.core.Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(new common.OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(i_ns, Init.silver_compiler_modification_primitivepattern_varBinderCount__ON__silver_compiler_modification_primitivepattern_VarBinders) }, null);
                                }
                              }), new common.StringCatter(" patterns were provided") }, null);
                            }
                          }) }, null);
                        }
                      }) }, null);
                    }
                  }) }, null);
                }
              }) }, null);
            }
          }));
        }
      }), common.ConsCell.nil);
    }
    public final silver.core.NLocation getSourceLocation() {
      return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv", Integer.valueOf(297), Integer.valueOf(4), Integer.valueOf(298), Integer.valueOf(159), Integer.valueOf(12853), Integer.valueOf(13089));
    }
    };
    // First errors piece. The collection is created here only if no earlier registration made it,
    // and each addPiece appends one contribution; this production adds four pieces in total.
    if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_PrimPattern] == null) { // CAerrors
      synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_PrimPattern] = new silver.langutil.CAerrors(Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_PrimPattern);
    }
    ((common.CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_PrimPattern]).addPiece(
    new common.Lazy() {
    // Reads the lookup's errors from qn's lookupValue and appends the chk local's list, so an
    // unknown name and a wrong binder count can both be reported.
    public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      // The lookup's errors, then chk's arity error.
      return common.AppendCell.append((common.ConsCell)new common.OriginContext(context.getNode(), null).attrAccessCopy(
      (silver.compiler.definition.core.NQNameLookup)((common.DecoratedNode)context.childAsIs(i_qn)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)
      ).synthesized(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_QNameLookup), (common.ConsCell)context.localAsIs(Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_296_8_chk__ON__silver_compiler_modification_primitivepattern_prodPatternGadt));
    }
    public final silver.core.NLocation getSourceLocation() {
      return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv", Integer.valueOf(300), Integer.valueOf(16), Integer.valueOf(300), Integer.valueOf(37), Integer.valueOf(13110), Integer.valueOf(13131));
    }
    });
    // Second errors piece: reports when the name resolves to something that is not a production
    // declaration.
    if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_PrimPattern] == null) { // CAerrors
      synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_PrimPattern] = new silver.langutil.CAerrors(Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_PrimPattern);
    }
    ((common.CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_PrimPattern]).addPiece(
    new common.Lazy() {
    // Takes the dcls list from the lookup. An empty list gives no error, since the first piece
    // already carries the lookup's errors; otherwise only the first declaration is examined.
    public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      return new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
        public final common.ConsCell eval() {
          final common.Thunk<common.ConsCell> matchExpr = new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
            public final common.ConsCell eval() {
              return (common.ConsCell)new common.OriginContext(context.getNode(), null).attrAccessCopy(
              (silver.compiler.definition.core.NQNameLookup)((common.DecoratedNode)context.childAsIs(i_qn)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)
              ).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_dcls__ON__silver_compiler_definition_core_QNameLookup);
            }
          });
          // matchFail builds the single error "<name> is not a production." at the name child;
          // every failing path below ends here through the matchFail2 to matchFail5 chain.
          final common.Thunk<common.ConsCell> matchFail = new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
            public final common.ConsCell eval() {
              return (common.ConsCell)new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
                public final common.ConsCell eval() {
                  new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
                    public final common.ConsCell eval() {
                      return (common.ConsCell)common.Util.<common.ConsCell>uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at silver:compiler:modification:primitivepattern:PrimitiveMatch.sv:302:4\n")));
                    }
                  });
                  return new common.ConsCell(new common.Thunk(new common.Thunk.Evaluable<Object>() {
                    public final Object eval() {
                      return silver.langutil.PerrFromOrigin.invoke(new common.OriginContext(context.getNode(), null), context.childAsIsLazy(i_qn), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                        public final Object eval() {
                          return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] { context.childAsIsSynthesizedLazy(i_qn, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), new common.StringCatter(" is not a production.") }, null);
                        }
                      }));
                    }
                  }), common.ConsCell.nil);
                }
              }).eval();
            }
          });
          // Matches on the list of declarations: a non-empty list goes on to test its head, and an
          // empty list returns nil.
          return (common.ConsCell)new common.PatternLazy<common.ConsCell,common.ConsCell>() {
          public common.ConsCell eval(final common.DecoratedNode context, common.ConsCell scrutineeIter) {
            final common.ConsCell scrutinee = scrutineeIter;
            if (!scrutinee.nil()) {
              // The head declaration is decorated with no inherited attributes before its
              // production is tested.
              final common.Thunk<silver.compiler.definition.env.NValueDclInfo> tmpPv = new common.Thunk(new common.Thunk.Evaluable<silver.compiler.definition.env.NValueDclInfo>() {
                public final silver.compiler.definition.env.NValueDclInfo eval() {
                  return (silver.compiler.definition.env.NValueDclInfo)scrutinee.head();
                }
              });
              new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
                public final common.ConsCell eval() {
                  return (common.ConsCell)scrutinee.tail();
                }
              });
              return (common.ConsCell)new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
                public final common.ConsCell eval() {
                  final common.Thunk<common.ConsCell> matchFail2 = new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
                    public final common.ConsCell eval() {
                      return (common.ConsCell)matchFail.eval();
                    }
                  });
                  // Tests the decorated declaration. A production declaration yields nil; anything
                  // else falls back to matchFail2 and so produces the error.
                  return (common.ConsCell)new common.PatternLazy<common.DecoratedNode,common.ConsCell>() {
                  public common.ConsCell eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
                    // Follow forwards until a production declaration is found or none remain
                    while (true) {
                      final common.DecoratedNode scrutinee = scrutineeIter;
                      final common.Node scrutineeNode = scrutinee.getNode();
                      // A PprodDcl at any point of the forward chain counts as a match, and the
                      // piece then contributes nothing.
                      if (scrutineeNode instanceof silver.compiler.definition.env.PprodDcl) {
                        new common.Thunk(new common.Thunk.Evaluable<silver.compiler.definition.env.NNamedSignature>() {
                          public final silver.compiler.definition.env.NNamedSignature eval() {
                            return (silver.compiler.definition.env.NNamedSignature)scrutinee.childAsIs(0);
                          }
                        });
                        new common.Thunk(new common.Thunk.Evaluable<silver.core.NMaybe>() {
                          public final silver.core.NMaybe eval() {
                            return (silver.core.NMaybe)scrutinee.childAsIs(1);
                          }
                        });
                        new common.Thunk(new common.Thunk.Evaluable<Boolean>() {
                          public final Boolean eval() {
                            return (Boolean)scrutinee.childAsIs(2);
                          }
                        });
                        return (common.ConsCell)new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
                          public final common.ConsCell eval() {
                            final common.Thunk<common.ConsCell> matchFail3 = new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
                              public final common.ConsCell eval() {
                                return (common.ConsCell)matchFail2.eval();
                              }
                            });
                            return (common.ConsCell)new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
                              public final common.ConsCell eval() {
                                final common.Thunk<common.ConsCell> matchFail4 = new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
                                  public final common.ConsCell eval() {
                                    return (common.ConsCell)matchFail3.eval();
                                  }
                                });
                                return (common.ConsCell)new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
                                  public final common.ConsCell eval() {
                                    final common.Thunk<common.ConsCell> matchFail5 = new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
                                      public final common.ConsCell eval() {
                                        return (common.ConsCell)matchFail4.eval();
                                      }
                                    });
                                    return (common.ConsCell)new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
                                      public final common.ConsCell eval() {
                                        new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
                                          public final common.ConsCell eval() {
                                            return (common.ConsCell)matchFail5.eval();
                                          }
                                        });
                                        return common.ConsCell.nil;
                                      }
                                    }).eval();
                                  }
                                }).eval();
                              }
                            }).eval();
                          }
                        }).eval();
                      }
                      // When the current node forwards, the loop retries on the forwarded node, so
                      // a declaration that forwards to a production declaration still matches.
                      if (scrutineeIter.getNode().hasForward()) {
                        scrutineeIter = scrutineeIter.forward();
                        continue;
                      }
                      // Neither a production declaration nor a forward: the chain of fallbacks
                      // ends in the "is not a production." error.
                      return (common.ConsCell)matchFail2.eval();
                    }
                  }
                  }.eval(context, tmpPv.eval().decorate(context, (common.Lazy[])null, (common.Lazy)null));
                }
              }).eval();
            }
            // An empty list means the name resolved to nothing; this piece then adds no error of
            // its own.
            if (scrutinee.nil()) {
              return common.ConsCell.nil;
            }
            return (common.ConsCell)matchFail.eval();
          }
          }.eval(context, (common.ConsCell)matchExpr.eval());
        }
      }).eval();
    }
    public final silver.core.NLocation getSourceLocation() {
      return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv", Integer.valueOf(302), Integer.valueOf(4), Integer.valueOf(306), Integer.valueOf(7), Integer.valueOf(13153), Integer.valueOf(13305));
    }
    });
    // sig is the named signature of the declaration when the lookup's found flag is true;
    // otherwise it is a bogus signature, so the later locals that read sig still get a value for
    // an unknown name.
    localAttributes[Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_308_8_sig__ON__silver_compiler_modification_primitivepattern_prodPatternGadt] = new common.Lazy() {
    public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      return ((Boolean)new common.OriginContext(context.getNode(), null).attrAccessCopy(
      (silver.compiler.definition.core.NQNameLookup)((common.DecoratedNode)context.childAsIs(i_qn)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)
      ).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameLookup)).booleanValue() ? ((common.Decorable)new common.OriginContext(context.getNode(), null).attrAccessCopy(
      (silver.compiler.definition.core.NQNameLookup)((common.DecoratedNode)context.childAsIs(i_qn)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)
      ).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup)).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_namedSignature__ON__silver_compiler_definition_env_ValueDclInfo) : silver.compiler.definition.env.PbogusNamedSignature.invoke(new common.OriginContext(context.getNode(), null));
    }
    public final silver.core.NLocation getSourceLocation() {
      return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv", Integer.valueOf(309), Integer.valueOf(4), Integer.valueOf(311), Integer.valueOf(30), Integer.valueOf(13344), Integer.valueOf(13441));
    }
    };
    // Skolemizes the type scheme of sig and yields a pair: the first part holds the production's
    // contexts and the second part holds its type, which are split into prod_contexts and
    // prod_type below.
    localAttributes[Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_313_8_prod_contexts_type__ON__silver_compiler_modification_primitivepattern_prodPatternGadt] = new common.Lazy() {
    public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      return PfullySkolemizeProductionType.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable<Object>() {
        public final Object eval() {
          return new common.OriginContext(context.getNode(), null).attrAccessCopy(
          (silver.compiler.definition.type.NPolyType)((silver.compiler.definition.env.NNamedSignature)context.localAsIs(Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_308_8_sig__ON__silver_compiler_modification_primitivepattern_prodPatternGadt)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_NamedSignature)
          );
        }
      }));
    }
    public final silver.core.NLocation getSourceLocation() {
      return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv", Integer.valueOf(313), Integer.valueOf(53), Integer.valueOf(313), Integer.valueOf(97), Integer.valueOf(13497), Integer.valueOf(13541));
    }
    };
    // prod_contexts is the first part of the skolemized pair; contextOccursDefs, contextDefs and
    // the translation all walk this list.
    localAttributes[Init.silver_compiler_modification_primitivepattern_prod_contexts__ON__silver_compiler_modification_primitivepattern_prodPatternGadt] = new common.Lazy() {
    public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      return common.Util.uncheckedCast(((silver.core.Afst)context.localAsIs(Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_313_8_prod_contexts_type__ON__silver_compiler_modification_primitivepattern_prodPatternGadt)).getAnno_silver_core_fst());
    }
    public final silver.core.NLocation getSourceLocation() {
      return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv", Integer.valueOf(314), Integer.valueOf(42), Integer.valueOf(314), Integer.valueOf(64), Integer.valueOf(13640), Integer.valueOf(13662));
    }
    };
    // prod_type is the second part of the pair; its arity, input types and output type feed chk,
    // bindingTypes and expectedScrutineeType.
    localAttributes[Init.silver_compiler_modification_primitivepattern_prod_type__ON__silver_compiler_modification_primitivepattern_prodPatternGadt] = new common.Lazy() {
    public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      return common.Util.uncheckedCast(((silver.core.Asnd)context.localAsIs(Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_313_8_prod_contexts_type__ON__silver_compiler_modification_primitivepattern_prodPatternGadt)).getAnno_silver_core_snd());
    }
    public final silver.core.NLocation getSourceLocation() {
      return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv", Integer.valueOf(315), Integer.valueOf(33), Integer.valueOf(315), Integer.valueOf(55), Integer.valueOf(13697), Integer.valueOf(13719));
    }
    };
    // bindingTypes zips the signature's input elements with prod_type's input types. An element
    // marked shared gets its type wrapped as decorated; any other element keeps the plain type.
    // For inputs (shared a::Expr, n::Integer) the binders see a decorated Expr and Integer.
    childInheritedAttributes[i_ns][Init.silver_compiler_modification_primitivepattern_bindingTypes__ON__silver_compiler_modification_primitivepattern_VarBinders] =
    new common.Lazy() {
    public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      return silver.core.PzipWith.invoke(new common.OriginContext(context.getNode(), null), 
      new common.NodeFactory<silver.compiler.definition.type.NType>() {
          // args[0] is a NamedSignatureElement and args[1] its skolemized Type; both are decorated
          // with no inherited attributes only in order to read elementShared and decoratedType.
          public final silver.compiler.definition.type.NType invoke(common.OriginContext originCtx, Object[] args, Object[] namedNodes) {
            return
              (
                ((Boolean)((common.Decorable)common.Util.demandIndex(args, 0)).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementShared__ON__silver_compiler_definition_env_NamedSignatureElement)).booleanValue() ? 
                    originCtx.attrAccessCopy((silver.compiler.definition.type.NType)((common.Decorable)common.Util.demandIndex(args, 1)).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_decoratedType__ON__silver_compiler_definition_type_Type)) :
                    (silver.compiler.definition.type.NType)common.Util.demandIndex(args, 1)
              );
          }
          public final common.TypeRep getType() {
            return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("silver:compiler:definition:env:NamedSignatureElement")), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("silver:compiler:definition:type:Type"));
          }
          public final String toString() {
            return "lambda at silver:compiler:modification:primitivepattern:PrimitiveMatch.sv:318:4";
          }
        }, new common.Thunk(new common.Thunk.Evaluable<Object>() {
        public final Object eval() {
          return ((silver.compiler.definition.env.NNamedSignature)context.localAsIs(Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_308_8_sig__ON__silver_compiler_modification_primitivepattern_prodPatternGadt)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature);
        }
      }), new common.Thunk(new common.Thunk.Evaluable<Object>() {
        public final Object eval() {
          return context.localDecorated(Init.silver_compiler_modification_primitivepattern_prod_type__ON__silver_compiler_modification_primitivepattern_prodPatternGadt).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_inputTypes__ON__silver_compiler_definition_type_Type);
        }
      }));
    }
    public final silver.core.NLocation getSourceLocation() {
      return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv", Integer.valueOf(317), Integer.valueOf(20), Integer.valueOf(319), Integer.valueOf(44), Integer.valueOf(13744), Integer.valueOf(13889));
    }
    };
    // The first binder gets index 0; the binders themselves carry the count onward for the
    // children after it.
    childInheritedAttributes[i_ns][Init.silver_compiler_modification_primitivepattern_bindingIndex__ON__silver_compiler_modification_primitivepattern_VarBinders] =
    new common.Lazy() {
    public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      return
        0
        ;
    }
    public final silver.core.NLocation getSourceLocation() {
      return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv", Integer.valueOf(320), Integer.valueOf(20), Integer.valueOf(320), Integer.valueOf(21), Integer.valueOf(13911), Integer.valueOf(13912));
    }
    };
    // With no declarations the binders get an empty name list; otherwise they get the
    // declaration's input names. These are read from the lookup's dcl directly, not from sig, so
    // this path never sees the bogus signature.
    childInheritedAttributes[i_ns][Init.silver_compiler_modification_primitivepattern_bindingNames__ON__silver_compiler_modification_primitivepattern_VarBinders] =
    new common.Lazy() {
    public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      return
        silver.core.Pnull.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable<Object>() {
        public final Object eval() {
          return new common.OriginContext(context.getNode(), null).attrAccessCopy(
          (silver.compiler.definition.core.NQNameLookup)((common.DecoratedNode)context.childAsIs(i_qn)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)
          ).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_dcls__ON__silver_compiler_definition_core_QNameLookup);
        }
      })).booleanValue() ? common.ConsCell.nil :
        ((silver.compiler.definition.env.NNamedSignature)(
        (common.Decorable)new common.OriginContext(context.getNode(), null).attrAccessCopy(
        (silver.compiler.definition.core.NQNameLookup)((common.DecoratedNode)context.childAsIs(i_qn)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)
        ).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup)
          ).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_namedSignature__ON__silver_compiler_definition_env_ValueDclInfo)).synthesized(
        silver.compiler.definition.env.Init.silver_compiler_definition_env_inputNames__ON__silver_compiler_definition_env_NamedSignature
        )
        ;
    }
    public final silver.core.NLocation getSourceLocation() {
      return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv", Integer.valueOf(321), Integer.valueOf(20), Integer.valueOf(321), Integer.valueOf(106), Integer.valueOf(13934), Integer.valueOf(14020));
    }
    };
    // nothing when the lookup found no declarations, otherwise just the declaration, so the
    // binders know which production they are matched against.
    childInheritedAttributes[i_ns][Init.silver_compiler_modification_primitivepattern_matchingAgainst__ON__silver_compiler_modification_primitivepattern_VarBinders] =
    new common.Lazy() {
    public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      return
        silver.core.Pnull.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable<Object>() {
        public final Object eval() {
          return new common.OriginContext(context.getNode(), null).attrAccessCopy(
          (silver.compiler.definition.core.NQNameLookup)((common.DecoratedNode)context.childAsIs(i_qn)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)
          ).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_dcls__ON__silver_compiler_definition_core_QNameLookup);
        }
      })).booleanValue() ? new silver.core.Pnothing(false) :
        new silver.core.Pjust(false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
        public final Object eval() {
          return new common.OriginContext(context.getNode(), null).attrAccessCopy(
          (silver.compiler.definition.core.NQNameLookup)((common.DecoratedNode)context.childAsIs(i_qn)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)
          ).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup);
        }
      }))
        ;
    }
    public final silver.core.NLocation getSourceLocation() {
      return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv", Integer.valueOf(322), Integer.valueOf(23), Integer.valueOf(322), Integer.valueOf(96), Integer.valueOf(14045), Integer.valueOf(14118));
    }
    };
    // contextOccursDefs concatenates, over paired contexts, the occurs definitions each skolemized
    // context produces. The skolemized contexts come from prod_contexts and are paired with the
    // declared signature's contexts, or with an empty list when the lookup found nothing.
    localAttributes[Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_325_8_contextOccursDefs__ON__silver_compiler_modification_primitivepattern_prodPatternGadt] = new common.Lazy() {
    public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      return ((common.NodeFactory)common.Util.uncheckedCast(new silver.core.Isilver_core_Monoid_a0_a1(new silver.core.Isilver_core_Plus_List()).getMember_concat())).invoke(new common.OriginContext(context.getNode(), null), new Object[] { new common.Thunk(new common.Thunk.Evaluable<Object>() {
        public final Object eval() {
          return silver.core.PzipWith.invoke(new common.OriginContext(context.getNode(), null), new common.NodeFactory<common.ConsCell>() {
            // Decorates the skolemized context with no inherited attributes and calls its
            // contextPatternOccursDefs function with the declared context, the signature's free
            // variables, the scrutinee name, the name's location and the grammar name.
            public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedNodes) {
              return (common.ConsCell)((common.NodeFactory)((common.Decorable)common.Util.demandIndex(args, 0)).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(Init.silver_compiler_modification_primitivepattern_contextPatternOccursDefs__ON__silver_compiler_definition_type_Context)).invoke(originCtx, new Object[] { new common.Thunk(new common.Thunk.Evaluable<Object>() {
                public final Object eval() {
                  return common.Util.demandIndex(args, 1);
                }
              }), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                public final Object eval() {
                  return silver.core.Pnull.invoke(originCtx, new common.Thunk(new common.Thunk.Evaluable<Object>() {
                    public final Object eval() {
                      return ((silver.compiler.definition.core.NQNameLookup)originCtx.attrAccessCopy(
                      (silver.compiler.definition.core.NQNameLookup)((common.DecoratedNode)context.childAsIs(i_qn)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)
                      )).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_dcls__ON__silver_compiler_definition_core_QNameLookup);
                    }
                  })).booleanValue() ? common.ConsCell.nil : ((silver.compiler.definition.env.NNamedSignature)(
                  (common.Decorable)originCtx.attrAccessCopy(
                  (silver.compiler.definition.core.NQNameLookup)((common.DecoratedNode)context.childAsIs(i_qn)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)
                  ).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup))
                    .decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_namedSignature__ON__silver_compiler_definition_env_ValueDclInfo)).synthesized(
                  silver.compiler.definition.type.Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_env_NamedSignature
                  );
                }
              }), context.localAsIsLazy(Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_370_8_scrutineeName__ON__silver_compiler_modification_primitivepattern_prodPatternGadt), context.childAsIsSynthesizedLazy(i_qn, silver.compiler.definition.core.Init.silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_QName), context.contextInheritedLazy(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_modification_primitivepattern_PrimPattern) }, null);
            }
            public final common.TypeRep getType() {
              return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("silver:compiler:definition:type:Context")), new common.BaseTypeRep("silver:compiler:definition:type:Context")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:env:OccursDclInfo")));
            }
            public final String toString() {
              return "lambda at silver:compiler:modification:primitivepattern:PrimitiveMatch.sv:327:6";
            }
          }, context.localAsIsLazy(Init.silver_compiler_modification_primitivepattern_prod_contexts__ON__silver_compiler_modification_primitivepattern_prodPatternGadt), new common.Thunk(new common.Thunk.Evaluable<Object>() {
            public final Object eval() {
              return silver.core.Pnull.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                public final Object eval() {
                  return new common.OriginContext(context.getNode(), null).attrAccessCopy(
                  (silver.compiler.definition.core.NQNameLookup)((common.DecoratedNode)context.childAsIs(i_qn)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)
                  ).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_dcls__ON__silver_compiler_definition_core_QNameLookup);
                }
              })).booleanValue() ? common.ConsCell.nil : ((silver.compiler.definition.env.NNamedSignature)(
              (common.Decorable)new common.OriginContext(context.getNode(), null).attrAccessCopy(
              (silver.compiler.definition.core.NQNameLookup)((common.DecoratedNode)context.childAsIs(i_qn)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)
              ).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup))
                .decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_namedSignature__ON__silver_compiler_definition_env_ValueDclInfo)).synthesized(
              silver.compiler.definition.type.Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_env_NamedSignature
              );
            }
          }) );
        }
      }) }, null);
    }
    public final silver.core.NLocation getSourceLocation() {
      return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv", Integer.valueOf(325), Integer.valueOf(45), Integer.valueOf(332), Integer.valueOf(107), Integer.valueOf(14266), Integer.valueOf(14634));
    }
    };
    // The binders see an environment in which contextOccursDefs is added as occurs information
    // over this pattern's inherited env.
    childInheritedAttributes[i_ns][Init.silver_compiler_definition_env_env__ON__silver_compiler_modification_primitivepattern_VarBinders] = new common.Lazy() {
    public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      return new silver.compiler.definition.env.PoccursEnv(false, context.localAsIsLazy(Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_325_8_contextOccursDefs__ON__silver_compiler_modification_primitivepattern_prodPatternGadt), context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_modification_primitivepattern_PrimPattern));
    }
    public final silver.core.NLocation getSourceLocation() {
      return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv", Integer.valueOf(333), Integer.valueOf(11), Integer.valueOf(333), Integer.valueOf(48), Integer.valueOf(14647), Integer.valueOf(14684));
    }
    };
    // expectedScrutineeType is the production's output type when that type answers isData;
    // otherwise it is the decorated form of that type with a fresh inherited-attribute set, since
    // a non-data scrutinee is matched as a decorated node.
    localAttributes[Init.silver_compiler_modification_primitivepattern_expectedScrutineeType__ON__silver_compiler_modification_primitivepattern_prodPatternGadt] = new common.Lazy() {
    public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      return ((Boolean)((common.Decorable)new common.OriginContext(context.getNode(), null).attrAccessCopy(
      (silver.compiler.definition.type.NType)context.localDecorated(Init.silver_compiler_modification_primitivepattern_prod_type__ON__silver_compiler_modification_primitivepattern_prodPatternGadt).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_outputType__ON__silver_compiler_definition_type_Type)
      )).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_isData__ON__silver_compiler_definition_type_Type)).booleanValue() ? new common.OriginContext(context.getNode(), null).attrAccessCopy(
      (silver.compiler.definition.type.NType)context.localDecorated(Init.silver_compiler_modification_primitivepattern_prod_type__ON__silver_compiler_modification_primitivepattern_prodPatternGadt).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_outputType__ON__silver_compiler_definition_type_Type)
      ) : new silver.compiler.definition.type.PdecoratedType(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
        public final Object eval() {
          return new common.OriginContext(context.getNode(), null).attrAccessCopy(
          (silver.compiler.definition.type.NType)context.localDecorated(Init.silver_compiler_modification_primitivepattern_prod_type__ON__silver_compiler_modification_primitivepattern_prodPatternGadt).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_outputType__ON__silver_compiler_definition_type_Type)
          );
        }
      }), new common.Thunk(new common.Thunk.Evaluable<Object>() {
        public final Object eval() {
          return silver.compiler.definition.type.PfreshInhSet.invoke(new common.OriginContext(context.getNode(), null));
        }
      }));
    }
    public final silver.core.NLocation getSourceLocation() {
      return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv", Integer.valueOf(336), Integer.valueOf(4), Integer.valueOf(338), Integer.valueOf(59), Integer.valueOf(14736), Integer.valueOf(14856));
    }
    };
    // finalSubst for errCheck1 is errCheck2's upSubst composed with this pattern's finalSubst, so
    // the check sees what the body's check learned.
    localInheritedAttributes[Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_340_18_errCheck1__ON__silver_compiler_modification_primitivepattern_prodPatternGadt][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck] = new common.Lazy() {
    public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      return silver.compiler.definition.type.PcomposeSubst.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable<Object>() {
        public final Object eval() {
          return context.localDecorated(Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_341_18_errCheck2__ON__silver_compiler_modification_primitivepattern_prodPatternGadt).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck);
        }
      }), context.contextInheritedLazy(Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_modification_primitivepattern_PrimPattern));
    }
    public final silver.core.NLocation getSourceLocation() {
      return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv", Integer.valueOf(340), Integer.valueOf(65), Integer.valueOf(340), Integer.valueOf(112), Integer.valueOf(14924), Integer.valueOf(14971));
    }
    };
    // errCheck2 gets the same composition as errCheck1, built from its own upSubst and this
    // pattern's finalSubst.
    localInheritedAttributes[Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_341_18_errCheck2__ON__silver_compiler_modification_primitivepattern_prodPatternGadt][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck] = new common.Lazy() {
    public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      return silver.compiler.definition.type.PcomposeSubst.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable<Object>() {
        public final Object eval() {
          return context.localDecorated(Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_341_18_errCheck2__ON__silver_compiler_modification_primitivepattern_prodPatternGadt).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck);
        }
      }), context.contextInheritedLazy(Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_modification_primitivepattern_PrimPattern));
    }
    public final silver.core.NLocation getSourceLocation() {
      return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv", Integer.valueOf(341), Integer.valueOf(65), Integer.valueOf(341), Integer.valueOf(112), Integer.valueOf(15053), Integer.valueOf(15100));
    }
    };
    // errCheck1 compares the expected scrutinee type, undecorated from its local, with the
    // scrutineeType this pattern inherits; its typeerror drives the third errors piece.
    localAttributes[Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_340_18_errCheck1__ON__silver_compiler_modification_primitivepattern_prodPatternGadt] = new common.Lazy() {
    public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      return new silver.compiler.analysis.typechecking.core.Pcheck(false, common.Thunk.transformUndecorate(
      context.localDecoratedLazy(Init.silver_compiler_modification_primitivepattern_expectedScrutineeType__ON__silver_compiler_modification_primitivepattern_prodPatternGadt)
      ), context.contextInheritedLazy(Init.silver_compiler_modification_primitivepattern_scrutineeType__ON__silver_compiler_modification_primitivepattern_PrimPattern));
    }
    public final silver.core.NLocation getSourceLocation() {
      return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv", Integer.valueOf(343), Integer.valueOf(14), Integer.valueOf(343), Integer.valueOf(61), Integer.valueOf(15137), Integer.valueOf(15184));
    }
    };
    // Third errors piece: one error at this pattern when errCheck1 reports a type error, and none
    // otherwise.
    if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_PrimPattern] == null) { // CAerrors
      synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_PrimPattern] = new silver.langutil.CAerrors(Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_PrimPattern);
    }
    ((common.CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_PrimPattern]).addPiece(
    new common.Lazy() {
    public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      // Message: name, " has type ", errCheck1's left pretty-print, which is the expected
      // scrutinee type, then " but we're trying to match against " and the right one, the
      // inherited scrutinee type.
      return ((Boolean)context.localDecorated(Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_340_18_errCheck1__ON__silver_compiler_modification_primitivepattern_prodPatternGadt).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_typeerror__ON__silver_compiler_analysis_typechecking_core_TypeCheck)).booleanValue() ? new common.ConsCell(new common.Thunk(new common.Thunk.Evaluable<Object>() {
      public final Object eval() {
        return silver.langutil.PerrFromOrigin.invoke(new common.OriginContext(context.getNode(), null), context, new common.Thunk(new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
            return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] { context.childAsIsSynthesizedLazy(i_qn, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), new common.Thunk(new common.Thunk.Evaluable<Object>() {
              public final Object eval() {
                return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] { new common.StringCatter(" has type "), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] { new common.Thunk(new common.Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return context.localDecorated(Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_340_18_errCheck1__ON__silver_compiler_modification_primitivepattern_prodPatternGadt).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_leftpp__ON__silver_compiler_analysis_typechecking_core_TypeCheck);
                      }
                    }), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] { new common.StringCatter(" but we're trying to match against "), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                          public final Object eval() {
                            return context.localDecorated(Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_340_18_errCheck1__ON__silver_compiler_modification_primitivepattern_prodPatternGadt).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_rightpp__ON__silver_compiler_analysis_typechecking_core_TypeCheck);
                          }
                        }) }, null);
                      }
                    }) }, null);
                  }
                }) }, null);
              }
            }) }, null);
          }
        }));
      }
    }), common.ConsCell.nil) : common.ConsCell.nil;
    }
    public final silver.core.NLocation getSourceLocation() {
      return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv", Integer.valueOf(344), Integer.valueOf(16), Integer.valueOf(346), Integer.valueOf(23), Integer.valueOf(15202), Integer.valueOf(15397));
    }
    });
    // errCheck2 compares the body's typerep with the returnType this pattern inherits.
    localAttributes[Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_341_18_errCheck2__ON__silver_compiler_modification_primitivepattern_prodPatternGadt] = new common.Lazy() {
    public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      return new silver.compiler.analysis.typechecking.core.Pcheck(false, context.childDecoratedSynthesizedLazy(i_e, silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr), context.contextInheritedLazy(Init.silver_compiler_modification_primitivepattern_returnType__ON__silver_compiler_modification_primitivepattern_PrimPattern));
    }
    public final silver.core.NLocation getSourceLocation() {
      return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv", Integer.valueOf(348), Integer.valueOf(14), Integer.valueOf(348), Integer.valueOf(46), Integer.valueOf(15416), Integer.valueOf(15448));
    }
    };
    // Fourth errors piece: one error at the body expression when errCheck2 reports a type error.
    if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_PrimPattern] == null) { // CAerrors
      synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_PrimPattern] = new silver.langutil.CAerrors(Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_PrimPattern);
    }
    ((common.CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_PrimPattern]).addPiece(
    new common.Lazy() {
    public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      return ((Boolean)context.localDecorated(Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_341_18_errCheck2__ON__silver_compiler_modification_primitivepattern_prodPatternGadt).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_typeerror__ON__silver_compiler_analysis_typechecking_core_TypeCheck)).booleanValue() ? new common.ConsCell(new common.Thunk(new common.Thunk.Evaluable<Object>() {
      public final Object eval() {
        // The message is placed on the decorated body rather than on the whole pattern; it names
        // errCheck2's right side, the expected return type, before its left side, the body's type.
        return silver.langutil.PerrFromOrigin.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedLazy(i_e), new common.Thunk(new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
            return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] { new common.StringCatter("pattern expression should have type "), new common.Thunk(new common.Thunk.Evaluable<Object>() {
              public final Object eval() {
                return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] { new common.Thunk(new common.Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return context.localDecorated(Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_341_18_errCheck2__ON__silver_compiler_modification_primitivepattern_prodPatternGadt).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_rightpp__ON__silver_compiler_analysis_typechecking_core_TypeCheck);
                  }
                }), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] { new common.StringCatter(" instead it has type "), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return context.localDecorated(Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_341_18_errCheck2__ON__silver_compiler_modification_primitivepattern_prodPatternGadt).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_leftpp__ON__silver_compiler_analysis_typechecking_core_TypeCheck);
                      }
                    }) }, null);
                  }
                }) }, null);
              }
            }) }, null);
          }
        }));
      }
    }), common.ConsCell.nil) : common.ConsCell.nil;
    }
    public final silver.core.NLocation getSourceLocation() {
      return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv", Integer.valueOf(349), Integer.valueOf(16), Integer.valueOf(351), Integer.valueOf(23), Integer.valueOf(15466), Integer.valueOf(15660));
    }
    });
    // upSubst hands back downSubst unchanged, so the refinement and the checks below, which start
    // from finalSubst instead, never leak substitutions out of this branch.
    synthesizedAttributes[Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_modification_primitivepattern_PrimPattern] = new common.Lazy() {
    public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      return context.inherited(Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_modification_primitivepattern_PrimPattern);
    }
    public final silver.core.NLocation getSourceLocation() {
      return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv", Integer.valueOf(357), Integer.valueOf(16), Integer.valueOf(357), Integer.valueOf(29), Integer.valueOf(15940), Integer.valueOf(15953));
    }
    };
    // The binders receive this pattern's finalSubst as it is, not the locally refined substitution
    // that the body works with.
    childInheritedAttributes[i_ns][Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_modification_primitivepattern_VarBinders] = new common.Lazy() {
    public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      return context.inherited(Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_modification_primitivepattern_PrimPattern);
    }
    public final silver.core.NLocation getSourceLocation() {
      return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv", Integer.valueOf(358), Integer.valueOf(18), Integer.valueOf(358), Integer.valueOf(32), Integer.valueOf(15973), Integer.valueOf(15987));
    }
    };
    // The chain of checks starts from finalSubst composed with the refinement that
    // produceRefinement derives from the inherited scrutinee type and the expected scrutinee type;
    // nothing here depends on this pattern's downSubst.
    localInheritedAttributes[Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_340_18_errCheck1__ON__silver_compiler_modification_primitivepattern_prodPatternGadt][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck] = new common.Lazy() {
    public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      return silver.compiler.definition.type.PcomposeSubst.invoke(new common.OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_modification_primitivepattern_PrimPattern), new common.Thunk(new common.Thunk.Evaluable<Object>() {
        public final Object eval() {
          return PproduceRefinement.invoke(new common.OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_compiler_modification_primitivepattern_scrutineeType__ON__silver_compiler_modification_primitivepattern_PrimPattern), common.Thunk.transformUndecorate(
          context.localDecoratedLazy(Init.silver_compiler_modification_primitivepattern_expectedScrutineeType__ON__silver_compiler_modification_primitivepattern_prodPatternGadt)
          ));
        }
      }));
    }
    public final silver.core.NLocation getSourceLocation() {
      return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv", Integer.valueOf(361), Integer.valueOf(24), Integer.valueOf(361), Integer.valueOf(113), Integer.valueOf(16154), Integer.valueOf(16243));
    }
    };
    // Order of threading: errCheck1, then the body, then errCheck2. The body starts from
    // errCheck1's upSubst.
    childInheritedAttributes[i_e][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
    public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      return context.localDecorated(Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_340_18_errCheck1__ON__silver_compiler_modification_primitivepattern_prodPatternGadt).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck);
    }
    public final silver.core.NLocation getSourceLocation() {
      return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv", Integer.valueOf(362), Integer.valueOf(16), Integer.valueOf(362), Integer.valueOf(33), Integer.valueOf(16261), Integer.valueOf(16278));
    }
    };
    // errCheck2 continues from the body's upSubst, so its unification sees everything learned
    // while checking the body.
    localInheritedAttributes[Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_341_18_errCheck2__ON__silver_compiler_modification_primitivepattern_prodPatternGadt][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck] = new common.Lazy() {
    public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      return context.childDecorated(i_e).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_definition_core_Expr);
    }
    public final silver.core.NLocation getSourceLocation() {
      return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv", Integer.valueOf(363), Integer.valueOf(24), Integer.valueOf(363), Integer.valueOf(33), Integer.valueOf(16304), Integer.valueOf(16313));
    }
    };
    // The body's finalSubst is errCheck2's upSubst, the end of the local chain, and contextDefs
    // reads it back to substitute into each context.
    childInheritedAttributes[i_e][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
    public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      return context.localDecorated(Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_341_18_errCheck2__ON__silver_compiler_modification_primitivepattern_prodPatternGadt).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck);
    }
    public final silver.core.NLocation getSourceLocation() {
      return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv", Integer.valueOf(365), Integer.valueOf(17), Integer.valueOf(365), Integer.valueOf(34), Integer.valueOf(16373), Integer.valueOf(16390));
    }
    };
    // Builds a name as "__scrutinee_" followed by an integer from genInt; for 42 it gives
    // __scrutinee_42. contextOccursDefs, contextDefs and the translation all read this local, so
    // the variable the translation declares is the one the context definitions name.
    localAttributes[Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_370_8_scrutineeName__ON__silver_compiler_modification_primitivepattern_prodPatternGadt] = new common.Lazy() {
    public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] { new common.StringCatter("__scrutinee_"), new common.Thunk(new common.Thunk.Evaluable<Object>() {
        public final Object eval() {
          return new silver.core.Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(new common.OriginContext(context.getNode(), null), new Object[] { new common.Thunk(new common.Thunk.Evaluable<Object>() {
            public final Object eval() {
              return silver.core.PgenInt.invoke(new common.OriginContext(context.getNode(), null));
            }
          }) }, null);
        }
      }) }, null);
    }
    public final silver.core.NLocation getSourceLocation() {
      return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv", Integer.valueOf(370), Integer.valueOf(32), Integer.valueOf(370), Integer.valueOf(68), Integer.valueOf(16591), Integer.valueOf(16627));
    }
    };
    // contextDefs concatenates, over each skolemized context paired with the declared signature's
    // context, the definitions that context makes available in the body. The declared side is
    // empty when the lookup found nothing.
    localAttributes[Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_371_8_contextDefs__ON__silver_compiler_modification_primitivepattern_prodPatternGadt] = new common.Lazy() {
    public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      return ((common.NodeFactory)common.Util.uncheckedCast(new silver.core.Isilver_core_Monoid_a0_a1(new silver.core.Isilver_core_Plus_List()).getMember_concat())).invoke(new common.OriginContext(context.getNode(), null), new Object[] { new common.Thunk(new common.Thunk.Evaluable<Object>() {
        public final Object eval() {
          return silver.core.PzipWith.invoke(new common.OriginContext(context.getNode(), null), new common.NodeFactory<common.ConsCell>() {
            public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedNodes) {
              // Before its definitions are asked for, each skolemized context has the body's
              // finalSubst applied, so instances in the body use the refined types.
              return (common.ConsCell)((common.NodeFactory)silver.compiler.definition.type.PperformContextSubstitution.invoke(originCtx, new common.Thunk(new common.Thunk.Evaluable<Object>() {
                public final Object eval() {
                  return common.Util.demandIndex(args, 0);
                }
              }), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                public final Object eval() {
                  return context.childDecorated(i_e).inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_Expr);
                }
              })).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(Init.silver_compiler_modification_primitivepattern_contextPatternDefs__ON__silver_compiler_definition_type_Context)).invoke(originCtx, new Object[] { new common.Thunk(new common.Thunk.Evaluable<Object>() {
                public final Object eval() {
                  return common.Util.demandIndex(args, 1);
                }
              }), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                public final Object eval() {
                  return silver.core.Pnull.invoke(originCtx, new common.Thunk(new common.Thunk.Evaluable<Object>() {
                    public final Object eval() {
                      return ((silver.compiler.definition.core.NQNameLookup)originCtx.attrAccessCopy(
                      (silver.compiler.definition.core.NQNameLookup)((common.DecoratedNode)context.childAsIs(i_qn)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)
                      )).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_dcls__ON__silver_compiler_definition_core_QNameLookup);
                    }
                  })).booleanValue() ? common.ConsCell.nil : ((silver.compiler.definition.env.NNamedSignature)(
                  (common.Decorable)originCtx.attrAccessCopy(
                  (silver.compiler.definition.core.NQNameLookup)((common.DecoratedNode)context.childAsIs(i_qn)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)
                  ).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup))
                    .decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_namedSignature__ON__silver_compiler_definition_env_ValueDclInfo)).synthesized(
                  silver.compiler.definition.type.Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_env_NamedSignature
                  );
                }
              }), context.localAsIsLazy(Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_370_8_scrutineeName__ON__silver_compiler_modification_primitivepattern_prodPatternGadt), context.childAsIsSynthesizedLazy(i_qn, silver.compiler.definition.core.Init.silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_QName), context.contextInheritedLazy(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_modification_primitivepattern_PrimPattern) }, null);
            }
            public final common.TypeRep getType() {
              return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("silver:compiler:definition:type:Context")), new common.BaseTypeRep("silver:compiler:definition:type:Context")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:env:Def")));
            }
            public final String toString() {
              return "lambda at silver:compiler:modification:primitivepattern:PrimitiveMatch.sv:373:6";
            }
          }, context.localAsIsLazy(Init.silver_compiler_modification_primitivepattern_prod_contexts__ON__silver_compiler_modification_primitivepattern_prodPatternGadt), new common.Thunk(new common.Thunk.Evaluable<Object>() {
            public final Object eval() {
              return silver.core.Pnull.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                public final Object eval() {
                  return new common.OriginContext(context.getNode(), null).attrAccessCopy(
                  (silver.compiler.definition.core.NQNameLookup)((common.DecoratedNode)context.childAsIs(i_qn)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)
                  ).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_dcls__ON__silver_compiler_definition_core_QNameLookup);
                }
              })).booleanValue() ? common.ConsCell.nil : ((silver.compiler.definition.env.NNamedSignature)(
              (common.Decorable)new common.OriginContext(context.getNode(), null).attrAccessCopy(
              (silver.compiler.definition.core.NQNameLookup)((common.DecoratedNode)context.childAsIs(i_qn)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)
              ).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup))
                .decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_namedSignature__ON__silver_compiler_definition_env_ValueDclInfo)).synthesized(
              silver.compiler.definition.type.Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_env_NamedSignature
              );
            }
          }) );
        }
      }) }, null);
    }
    public final silver.core.NLocation getSourceLocation() {
      return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv", Integer.valueOf(371), Integer.valueOf(29), Integer.valueOf(378), Integer.valueOf(107), Integer.valueOf(16658), Integer.valueOf(17062));
    }
    };
    // The body gets a new scope containing contextDefs followed by the binders' defs, layered over
    // the environment given to the binders, which already includes the occurs information from
    // contextOccursDefs.
    childInheritedAttributes[i_e][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
    public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      return new silver.compiler.definition.env.PnewScopeEnv(false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
        public final Object eval() {
          return ((common.NodeFactory)common.Util.uncheckedCast(new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append())).invoke(new common.OriginContext(context.getNode(), null), new Object[] { context.localAsIsLazy(Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_371_8_contextDefs__ON__silver_compiler_modification_primitivepattern_prodPatternGadt), context.childDecoratedSynthesizedLazy(i_ns, Init.silver_compiler_definition_env_defs__ON__silver_compiler_modification_primitivepattern_VarBinders) }, null);
        }
      }), new common.Thunk(new common.Thunk.Evaluable<Object>() {
        public final Object eval() {
          return context.childDecorated(i_ns).inherited(Init.silver_compiler_definition_env_env__ON__silver_compiler_modification_primitivepattern_VarBinders);
        }
      }));
    }
    public final silver.core.NLocation getSourceLocation() {
      return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv", Integer.valueOf(379), Integer.valueOf(10), Integer.valueOf(379), Integer.valueOf(53), Integer.valueOf(17074), Integer.valueOf(17117));
    }
    };
     {
    // The body is never the root expression of its definition.
    childInheritedAttributes[i_e][silver.compiler.definition.core.Init.silver_compiler_definition_core_isRoot__ON__silver_compiler_definition_core_Expr] =
    new common.Lazy() {
    public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      return
        false
        ;
    }
    public final silver.core.NLocation getSourceLocation() {
      return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv", Integer.valueOf(381), Integer.valueOf(13), Integer.valueOf(381), Integer.valueOf(18), Integer.valueOf(17133), Integer.valueOf(17138));
    }
    };}
    // Emits Java of the shape "if(scrutineeNode instanceof P) { ... return (T)<body>; }", where P
    // comes from makeProdName applied to the resolved full name. For example, with contexts and
    // scrutinee name __scrutinee_7: if(scrutineeNode instanceof P) { final P __scrutinee_7 =
    // (P)scrutineeNode; <binders> return (T)<body>; }.
    synthesizedAttributes[Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_modification_primitivepattern_PrimPattern] = new common.Lazy() {
    public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] { new common.StringCatter("if(scrutineeNode instanceof "), new common.Thunk(new common.Thunk.Evaluable<Object>() {
        public final Object eval() {
          return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] { new common.Thunk(new common.Thunk.Evaluable<Object>() {
            public final Object eval() {
              return silver.compiler.translation.java.core.PmakeProdName.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                public final Object eval() {
                  return new common.OriginContext(context.getNode(), null).attrAccessCopy(
                  (silver.compiler.definition.core.NQNameLookup)((common.DecoratedNode)context.childAsIs(i_qn)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)
                  ).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup);
                }
              }));
            }
          }), new common.Thunk(new common.Thunk.Evaluable<Object>() {
            public final Object eval() {
              return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] { new common.StringCatter(") { "), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                public final Object eval() {
                  return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] { new common.Thunk(new common.Thunk.Evaluable<Object>() {
                    public final Object eval() {
                      // The typed scrutinee variable is declared only when prod_contexts is
                      // non-empty; with no contexts the empty string is used and no cast is
                      // emitted.
                      return silver.core.Pnull.invoke(new common.OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_modification_primitivepattern_prod_contexts__ON__silver_compiler_modification_primitivepattern_prodPatternGadt)).booleanValue() ? new common.StringCatter("") : new common.StringCatter(new common.StringCatter("final "), new common.StringCatter(silver.compiler.translation.java.core.PmakeProdName.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                        public final Object eval() {
                          return new common.OriginContext(context.getNode(), null).attrAccessCopy(
                          (silver.compiler.definition.core.NQNameLookup)((common.DecoratedNode)context.childAsIs(i_qn)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)
                          ).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup);
                        }
                      })), new common.StringCatter(new common.StringCatter(" "), new common.StringCatter((common.StringCatter)context.localAsIs(Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_370_8_scrutineeName__ON__silver_compiler_modification_primitivepattern_prodPatternGadt), new common.StringCatter(new common.StringCatter(" = ("), new common.StringCatter(silver.compiler.translation.java.core.PmakeProdName.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                        public final Object eval() {
                          return new common.OriginContext(context.getNode(), null).attrAccessCopy(
                          (silver.compiler.definition.core.NQNameLookup)((common.DecoratedNode)context.childAsIs(i_qn)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)
                          ).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup);
                        }
                      })), new common.StringCatter(")scrutineeNode; ")))))));
                    }
                  }), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                    public final Object eval() {
                      return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(i_ns, Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_modification_primitivepattern_VarBinders), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                        public final Object eval() {
                          return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] { new common.StringCatter(" return ("), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                            public final Object eval() {
                              return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] { new common.Thunk(new common.Thunk.Evaluable<Object>() {
                                public final Object eval() {
                                  // The cast type T is the inherited returnType after applying
                                  // finalSubst, translated to its Java type.
                                  return silver.compiler.definition.type.PperformSubstitution.invoke(new common.OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_compiler_modification_primitivepattern_returnType__ON__silver_compiler_modification_primitivepattern_PrimPattern), context.contextInheritedLazy(Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_modification_primitivepattern_PrimPattern)).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transType__ON__silver_compiler_definition_type_Type);
                                }
                              }), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                                public final Object eval() {
                                  return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] { new common.StringCatter(")"), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                                    public final Object eval() {
                                      return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(i_e, silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr), new common.StringCatter("; }") }, null);
                                    }
                                  }) }, null);
                                }
                              }) }, null);
                            }
                          }) }, null);
                        }
                      }) }, null);
                    }
                  }) }, null);
                }
              }) }, null);
            }
          }) }, null);
        }
      }) }, null);
    }
    public final silver.core.NLocation getSourceLocation() {
      return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv", Integer.valueOf(383), Integer.valueOf(20), Integer.valueOf(385), Integer.valueOf(131), Integer.valueOf(17163), Integer.valueOf(17551));
    }
    };
  }
  /**
   * Reflection hooks for this production: rebuilding a node from an AST, building directly from an
   * array of children, and reporting names, types and counts.
   */
  public static final class Prodleton extends common.RTTIManager.Prodleton<PprodPatternGadt> {
    /**
     * Rebuilds a node from an AST. It checks the requested type, the child count and the
     * annotation names, then reifies each child against its expected type; the origin records the
     * AST and the rules.
     */
    public PprodPatternGadt reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:modification:primitivepattern:PrimPattern");
      // The requested result type must unify with PrimPattern; otherwise a SilverError names both
      // types.
      if (!common.TypeRep.unify(resultType, givenType))
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:primitivepattern:prodPatternGadt AST.");
      final Object c_qn;
      final Object c_ns;
      final Object c_e;
      // Exactly three child ASTs are required, one for each of qn, ns and e.
      if (childASTs.length != 3)
        throw new common.exceptions.SilverError("Production silver:compiler:modification:primitivepattern:prodPatternGadt expected 3 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = new String[0];
      // This production takes no annotations, so any annotation name at all is rejected.
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new common.exceptions.SilverError("Production silver:compiler:modification:primitivepattern:prodPatternGadt expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      try {
        // The name child is reified as a Decorated QName, matching how the name is held; a failure
        // is wrapped with the production name, the child name, the child count and the index so
        // the trace shows which child broke.
        c_qn = common.Reflection.reify(rules, new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:QName")), childASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:primitivepattern:prodPatternGadt", "qn", 3, 0, e);
      }
      try {
        c_ns = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:modification:primitivepattern:VarBinders"), childASTs[1]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:primitivepattern:prodPatternGadt", "ns", 3, 1, e);
      }
      try {
        c_e = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[2]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:primitivepattern:prodPatternGadt", "e", 3, 2, e);
      }
      // The node's origin is marked as set from reification and carries the source AST together
      // with the rules.
      return new PprodPatternGadt(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_qn, c_ns, c_e);
    }
    /**
     * Takes the children in positional order qn, ns, e and ignores annos; the node gets a null
     * origin and a false unique-invocation flag through the three-argument constructor.
     */
    public PprodPatternGadt constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_qn = children[counter];
      counter++;
      final Object c_ns = children[counter];
      counter++;
      final Object c_e = children[counter];
      counter++;
      counter = 0;
      return new PprodPatternGadt(c_qn, c_ns, c_e);
    }
    public String getName() { return "silver:compiler:modification:primitivepattern:prodPatternGadt"; }
    public common.RTTIManager.Nonterminalton<NPrimPattern> getNonterminalton() { return NPrimPattern.nonterminalton; }
    /**
     * Signature text for display: a decorated QName, VarBinders and an Expr producing a
     * PrimPattern.
     */
    public String getTypeUnparse() { return "top::PrimPattern ::= qn::Decorated QName ns::VarBinders e::Expr "; }
    public int getChildCount() { return 3; }
    public int getAnnoCount() { return 0; }
    /**
     * occurs_inh is not declared here; it is read as a static member inherited from the
     * superclass.
     */
    public String[] getOccursInh() { return PprodPatternGadt.occurs_inh; }
    public String[] getChildNames() { return PprodPatternGadt.childNames; }
    public String[] getChildTypes() { return PprodPatternGadt.childTypes; }
    public common.Lazy[][] getChildInheritedAttributes() { return PprodPatternGadt.childInheritedAttributes; }
  }
  public common.RTTIManager.Prodleton<PprodPatternGadt> getProdleton() { return prodleton; }
  /**
   * A single shared Prodleton, returned by getProdleton for every instance.
   */
  public static final common.RTTIManager.Prodleton<PprodPatternGadt> prodleton = new Prodleton();
  /**
   * Function value for constructing this production; children are read by the i_qn, i_ns and i_e
   * positions.
   */
  public static final class Factory extends common.NodeFactory<NPrimPattern> {
    /**
     * The origin comes from the calling context as a new construction origin; annotations are
     * ignored because the production declares none.
     */
    public final NPrimPattern invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PprodPatternGadt(originCtx.makeNewConstructionOrigin(true), children[i_qn], children[i_ns], children[i_e]);
    }
    public final common.AppTypeRep getType() {
      // Function type of three arguments: a Decorated QName, VarBinders and Expr, giving
      // PrimPattern.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[0]), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:QName"))), new common.BaseTypeRep("silver:compiler:modification:primitivepattern:VarBinders")), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:compiler:modification:primitivepattern:PrimPattern"));
    }
    public final String toString() {
      return "silver:compiler:modification:primitivepattern:prodPatternGadt";
    }
  }
  /**
   * Shared factory instance used wherever this production is applied as a function value.
   */
  public static final common.NodeFactory<NPrimPattern> factory = new Factory();
}
