/*
 * Defines the compiler's tree node for a call written as e(es, anns) that is handled by splitting
 * the positional arguments in two. The node never computes its own meaning beyond an unparse
 * string and three locals. It forwards to two nested application nodes instead. Local t is e's
 * type with e's upward substitution applied. extraArgs and dispatchArgs are two parts of es's raw
 * argument list, split by comparing es's size with the number of input types of t. The inner
 * application applies e to extraArgs. The outer one applies that result to dispatchArgs together
 * with the original annotations.
 */
package silver.compiler.definition.core;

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
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.type.PperformSubstitution;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Length_List_a0;
import silver.core.Isilver_core_Ring_Integer;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PbogusLoc;
import silver.core.Pdrop;
import silver.core.Pfoldl;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.core.Ptake;

/**
 * Node class for this production; every attribute table below is static and shared by all
 * instances, while each instance holds only its origin and its three children.
 */
public final class PcurriedDispatchApplication extends NExpr {
  /**
   * Child slot indices used by getChild, getChildLazy, getChildDecSite and the
   * childInheritedAttributes rows; 0 is e, 1 is es, 2 is anns.
   */
  public static final int i_e = 0;
  public static final int i_es = 1;
  public static final int i_anns = 2;
  public static final String[] childNames = { "e", "es", "anns" };
  /**
   * No child carries a recorded type name here; every entry is null.
   */
  public static final String[] childTypes = { null, null, null };
  /**
   * Count of locals (t, extraArgs, dispatchArgs and any others Init registers); it sizes every
   * per-local array below, so the local keys from Init must stay below this count.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_curriedDispatchApplication;
  public static final String[] occurs_local = new String[PcurriedDispatchApplication.num_local_attrs];
  /**
   * Indexed by NExpr synthesized-attribute index; initProductionAttributeDefinitions fills the
   * unparse slot, and getSynthesized reads from this array for every instance.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];
  /**
   * One row per child; each row is allocated in the static block with the inherited-attribute
   * count of that child's nonterminal.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  public static final boolean[] localDecorable = new boolean[PcurriedDispatchApplication.num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[PcurriedDispatchApplication.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[PcurriedDispatchApplication.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[PcurriedDispatchApplication.num_local_attrs][];
  /**
   * Inherited attributes the forward tree receives, indexed by NExpr's inherited-attribute
   * numbering; returned as-is by getForwardInheritedAttributes.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[PcurriedDispatchApplication.num_local_attrs];
  /**
   * -1 for each of the three children, meaning no child's inherited set is tied to a type
   * variable.
   */
  public static final int[] childInhContextTypeVars = { -1, -1, -1 };
  public static final int[] localInhContextTypeVars = new int[PcurriedDispatchApplication.num_local_attrs];
  public static final RTTIManager.Prodleton<PcurriedDispatchApplication> prodleton;
  public static final NodeFactory<NExpr> factory;
  static {
    // Rows must match each child's nonterminal (Expr, AppExprs, AnnoAppExprs), because each child
    // is decorated with inherited attributes numbered by its own nonterminal.
    PcurriedDispatchApplication.childInheritedAttributes[0] = new Lazy[NExpr.num_inh_attrs];
    PcurriedDispatchApplication.childInheritedAttributes[1] = new Lazy[NAppExprs.num_inh_attrs];
    PcurriedDispatchApplication.childInheritedAttributes[2] = new Lazy[NAnnoAppExprs.num_inh_attrs];
    // Created once at class load; getProdleton and reflective construction reuse these single
    // instances.
    prodleton = new Prodleton();
    factory = new Factory();
  }
  /**
   * Holds either an unevaluated thunk or, after the matching getter runs, the DecoratedNode it
   * produced; the getter overwrites the field so the thunk is forced at most once through that
   * path.
   */
  private Object child_e;
  private Object child_es;
  private Object child_anns;
  
  /**
   * Full constructor; the others delegate here, filling a null origin and/or isUniqueInvocation =
   * false.
   */
  public PcurriedDispatchApplication(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_e, final Object c_es, final Object c_anns) {
    super(origin, isUniqueInvocation);
    this.child_e = c_e;
    this.child_es = c_es;
    this.child_anns = c_anns;
  }
  
  public PcurriedDispatchApplication(final NOriginInfo origin, final Object c_e, final Object c_es, final Object c_anns) {
    this(origin, false, c_e, c_es, c_anns);
  }
  
  public PcurriedDispatchApplication(final boolean isUniqueInvocation, final Object c_e, final Object c_es, final Object c_anns) {
    this(null, isUniqueInvocation, c_e, c_es, c_anns);
  }
  
  public PcurriedDispatchApplication(final Object c_e, final Object c_es, final Object c_anns) {
    this(null, c_e, c_es, c_anns);
  }
  
  /**
   * Demands the stored child and writes the result back into the field, so later calls return the
   * cached DecoratedNode; getChildLazy after this call sees the decorated node, not the thunk.
   */
  public final DecoratedNode getChild_e() {
    final DecoratedNode result = (DecoratedNode)Util.demand(this.child_e);
    this.child_e = result;
    return result;
  }
  
  public final DecoratedNode getChild_es() {
    final DecoratedNode result = (DecoratedNode)Util.demand(this.child_es);
    this.child_es = result;
    return result;
  }
  
  public final DecoratedNode getChild_anns() {
    final DecoratedNode result = (DecoratedNode)Util.demand(this.child_anns);
    this.child_anns = result;
    return result;
  }
  
  @Override
  public boolean isChildDecorable(final int index) {
    // All three children are decorable; any other index reports false.
    switch (index) {
      case 0: {
        return true;
      }
      case 1: {
        return true;
      }
      case 2: {
        return true;
      }
      default: {
        return false;
      }
    }
  }
  
  @Override
  public Object getChild(final int index) {
    // Forces the child through its getter, so reading a child here caches it in the field;
    // out-of-range indices give null instead of throwing.
    switch (index) {
      case 0: {
        return this.getChild_e();
      }
      case 1: {
        return this.getChild_es();
      }
      case 2: {
        return this.getChild_anns();
      }
      default: {
        return null;
      }
    }
  }
  
  @Override
  public Object getChildLazy(final int index) {
    // Returns the raw field without forcing, so a caller may get either the thunk or the cached
    // decorated node depending on whether a getter already ran.
    switch (index) {
      case 0: {
        return this.child_e;
      }
      case 1: {
        return this.child_es;
      }
      case 2: {
        return this.child_anns;
      }
      default: {
        return null;
      }
    }
  }
  
  @Override
  public Lazy getChildDecSite(final int index) {
    // Decoration sites point into the forward tree, so e and anns are decorated where the forward
    // places them rather than directly by this node.
    switch (index) {
      case 0: {
        return new Lazy() {
          @Override
          public final Object eval(final DecoratedNode context) {
            // Forward child 0 is the inner application, and its child 0 is the slot holding the
            // wrapper around e, so e is decorated there.
            return ((DecoratedNode)context.forward().childDecorated(0)).childDecorated(0);
          }
        };
      }
      // es as a whole does not appear in the forward tree; only its raw expressions are reused
      // through the extraArgs and dispatchArgs locals, so it has no decoration site.
      case 1: {
        return null;
      }
      case 2: {
        return new Lazy() {
          @Override
          public final Object eval(final DecoratedNode context) {
            // Index 4 of the outer application is its annotation slot, matching the argument order
            // (function, "(", args, ",", anns, ")") used in evalForward.
            return context.forward().childDecorated(4);
          }
        };
      }
      default: {
        return null;
      }
    }
  }
  
  @Override
  public final int getNumberOfChildren() {
    // Must agree with the three child fields, the switch cases above and the Prodleton's child
    // count.
    return 3;
  }
  
  @Override
  public Lazy getSynthesized(final int index) {
    // Lookup is by NExpr synthesized index; a slot never filled in
    // initProductionAttributeDefinitions stays null.
    return PcurriedDispatchApplication.synthesizedAttributes[index];
  }
  
  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return PcurriedDispatchApplication.localInheritedAttributes[key];
  }
  
  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
    return PcurriedDispatchApplication.childInheritedAttributes[key];
  }
  
  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    // Undecorating this node yields the undecorated form of its forward parent, not a fresh node
    // built from the three children.
    return context.getForwardParent().undecorate();
  }
  
  @Override
  public boolean hasForward() {
    // Always true, so attribute requests not defined on this node are answered by the tree built
    // in evalForward.
    return true;
  }
  
  // Forwards to e applied to the extra arguments, with that result applied to the dispatch arguments and anns.
  @Override
  public Node evalForward(final DecoratedNode context) {
    // Builds the outer Papplication whose function is an inner Papplication; every token and child
    // is wrapped in a thunk so nothing is evaluated until the forward is decorated, and the result
    // is marked with duplicateForForwarding against this node so origins point back here.
    return (Node)new Papplication(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, (Object)new Papplication(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, (Object)new Thunk((Thunk.Evaluable)new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        // Wraps the already-decorated e rather than a copy, which is why getChildDecSite(0)
        // resolves to this slot inside the inner application.
        return new DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(0));
      }
    }), (Object)new Thunk((Thunk.Evaluable)new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        // Synthetic "(" token; its location is the parsed origin location of the ambient origin
        // when one exists, otherwise bogusLoc, and every synthetic token below uses the same
        // fallback.
        return new TLParen_t(new StringCatter("("), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), (Object)new Thunk((Thunk.Evaluable<Object>)new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
          }
        }), (Object)new Thunk((Thunk.Evaluable<Object>)new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), (Object)new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
          }
        }))));
      }
    }), (Object)new Thunk((Thunk.Evaluable)new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        // Folds from emptyAppExprs, adding one presentAppExpr per element of extraArgs, so three
        // extra arguments give a three-element AppExprs and an empty extraArgs leaves
        // emptyAppExprs.
        return Util.uncheckedCast(Pfoldl.invoke(new OriginContext(context.getNode(), null), new Thunk((Thunk.Evaluable<Object>)new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            // Partially applies snocAppExprs with only argument index 1 supplied (a synthetic
            // comma token), leaving the remaining arguments for foldl to fill on each step.
            return PsnocAppExprs.factory.invokePartial(new int[] { 1 }, new Object[] { new Thunk((Thunk.Evaluable<Object>)new Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                  return new TComma_t(new StringCatter(","), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), (Object)new Thunk((Thunk.Evaluable<Object>)new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                      return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
                    }
                  }), (Object)new Thunk((Thunk.Evaluable<Object>)new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                      return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), (Object)new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                    }
                  }))));
                }
              }) });
          }
        }), new PemptyAppExprs(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false), (Object)new Thunk((Thunk.Evaluable)new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            // Maps presentAppExpr over the extraArgs local, read as-is through localAsIsLazy,
            // turning each raw expression into an argument node.
            return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] { PpresentAppExpr.factory, context.localAsIsLazy(Init.silver_compiler_definition_core_Expr_sv_378_8_extraArgs__ON__silver_compiler_definition_core_curriedDispatchApplication) }, null);
          }
        })));
      }
    }), (Object)new Thunk((Thunk.Evaluable)new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        // The inner call still needs a comma token and an annotation list even though it has no
        // annotations; it gets an empty one, so all user annotations go to the outer call.
        return new TComma_t(new StringCatter(","), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), (Object)new Thunk((Thunk.Evaluable<Object>)new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
          }
        }), (Object)new Thunk((Thunk.Evaluable<Object>)new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), (Object)new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
          }
        }))));
      }
    }), (Object)new PemptyAnnoAppExprs(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false), (Object)new Thunk((Thunk.Evaluable)new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        // Closing token of the inner application, with the same location fallback as the other
        // synthetic tokens.
        return new TRParen_t(new StringCatter(")"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), (Object)new Thunk((Thunk.Evaluable<Object>)new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
          }
        }), (Object)new Thunk((Thunk.Evaluable<Object>)new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), (Object)new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
          }
        }))));
      }
    })), (Object)new Thunk((Thunk.Evaluable)new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        // Opening token of the outer application, whose function is the inner application built
        // above.
        return new TLParen_t(new StringCatter("("), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), (Object)new Thunk((Thunk.Evaluable<Object>)new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
          }
        }), (Object)new Thunk((Thunk.Evaluable<Object>)new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), (Object)new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
          }
        }))));
      }
    }), (Object)new Thunk((Thunk.Evaluable)new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        // Same fold as for the inner call, but over dispatchArgs, so the outer call's positional
        // arguments are exactly the dispatchArgs elements in list order.
        return Util.uncheckedCast(Pfoldl.invoke(new OriginContext(context.getNode(), null), new Thunk((Thunk.Evaluable<Object>)new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return PsnocAppExprs.factory.invokePartial(new int[] { 1 }, new Object[] { new Thunk((Thunk.Evaluable<Object>)new Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                  return new TComma_t(new StringCatter(","), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), (Object)new Thunk((Thunk.Evaluable<Object>)new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                      return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
                    }
                  }), (Object)new Thunk((Thunk.Evaluable<Object>)new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                      return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), (Object)new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                    }
                  }))));
                }
              }) });
          }
        }), new PemptyAppExprs(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false), (Object)new Thunk((Thunk.Evaluable)new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            // dispatchArgs is the take-side of the same split that gives extraArgs, so the two
            // locals share one split point computed from es and t.
            return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] { PpresentAppExpr.factory, context.localAsIsLazy(Init.silver_compiler_definition_core_Expr_sv_379_8_dispatchArgs__ON__silver_compiler_definition_core_curriedDispatchApplication) }, null);
          }
        })));
      }
    }), (Object)new Thunk((Thunk.Evaluable)new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        // Comma token separating positional arguments from the annotation slot of the outer call.
        return new TComma_t(new StringCatter(","), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), (Object)new Thunk((Thunk.Evaluable<Object>)new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
          }
        }), (Object)new Thunk((Thunk.Evaluable<Object>)new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), (Object)new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
          }
        }))));
      }
    }), (Object)new Thunk((Thunk.Evaluable)new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        // Reuses the original decorated anns, which is why getChildDecSite(2) points at index 4 of
        // the forward.
        return new NAnnoAppExprs.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(2));
      }
    }), (Object)new Thunk((Thunk.Evaluable)new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        return new TRParen_t(new StringCatter(")"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), (Object)new Thunk((Thunk.Evaluable<Object>)new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
          }
        }), (Object)new Thunk((Thunk.Evaluable<Object>)new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), (Object)new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
          }
        }))));
      }
    })).duplicateForForwarding(context.getNode(), "Expr.sv:381:14");
  }
  
  @Override
  public Lazy[] getForwardInheritedAttributes() {
    // These accessors only index the static tables; keys come from Init and must be within
    // num_local_attrs.
    return PcurriedDispatchApplication.forwardInheritedAttributes;
  }
  
  @Override
  public boolean getLocalIsForward(final int key) {
    return PcurriedDispatchApplication.localIsForward[key];
  }
  
  @Override
  public boolean isLocalDecorable(final int key) {
    return PcurriedDispatchApplication.localDecorable[key];
  }
  
  @Override
  public Lazy getLocal(final int key) {
    return PcurriedDispatchApplication.localAttributes[key];
  }
  
  @Override
  public Lazy getLocalDecSite(final int key) {
    return PcurriedDispatchApplication.localDecSites[key];
  }
  
  @Override
  public final int getNumberOfLocalAttrs() {
    return PcurriedDispatchApplication.num_local_attrs;
  }
  
  @Override
  public final String getNameOfLocalAttr(final int index) {
    return PcurriedDispatchApplication.occurs_local[index];
  }
  
  @Override
  public String getName() {
    // Fully qualified production name; the same string appears in the Prodleton and the Factory's
    // toString and is used in reify error messages.
    return "silver:compiler:definition:core:curriedDispatchApplication";
  }
  
  @Override
  public NExpr duplicate(final Node redex, final ConsCell notes) {
    final NOriginInfo oi;
    // With a redex, the origin info also records the redex and notes; without one, only this node
    // and the notes are kept.
    if (redex != null) {
      oi = (NOriginInfo)new PoriginAndRedexOriginInfo((Node)this, redex, notes, Boolean.valueOf(true), (Object)notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    else {
      oi = (NOriginInfo)new PoriginOriginInfo((Node)this, Boolean.valueOf(true), (Object)notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PcurriedDispatchApplication(oi, this.child_e, this.child_es, this.child_anns);
  }
  
  @Override
  public NExpr updateOriginInfo(final NOriginInfo oi) {
    // Copies only the origin; children are shared with this node.
    return new PcurriedDispatchApplication(oi, this.child_e, this.child_es, this.child_anns);
  }
  
  @Override
  public final TypeRep getType() {
    // Every instance of this production has type Expr, independent of its children.
    return new BaseTypeRep("silver:compiler:definition:core:Expr");
  }
  
  static void initProductionAttributeDefinitions() {
    // unparse is e.unparse ++ "(" ++ es.unparse ++ "," ++ anns.unparse ++ ")"; for example, with e
    // as "f", es as "a" and anns empty, the result is "f(a,)", since the comma is emitted even
    // when anns is empty.
    PcurriedDispatchApplication.synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), new Thunk((Thunk.Evaluable)new Thunk.Evaluable<Object>() {
            @Override
            public final Object eval() {
              return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new StringCatter("("), new Thunk((Thunk.Evaluable<Object>)new Thunk.Evaluable<Object>() {
                  @Override
                  public final Object eval() {
                    return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AppExprs), new Thunk((Thunk.Evaluable<Object>)new Thunk.Evaluable<Object>() {
                        @Override
                        public final Object eval() {
                          return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new StringCatter(","), new Thunk((Thunk.Evaluable<Object>)new Thunk.Evaluable<Object>() {
                              @Override
                              public final Object eval() {
                                return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(2, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AnnoAppExprs), new StringCatter(")") }, null);
                              }
                            }) }, null);
                        }
                      }) }, null);
                  }
                }) }, null);
            }
          }) }, null);
      }
      
      @Override
      public final NLocation getSourceLocation() {
        // Each attribute reports the span of its defining equation in the grammar source, used
        // when errors in evaluating it are reported.
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/Expr.sv", 375, 16, 375, 76, 13437, 13497);
      }
    };
    // Local t: e's typerep with e's upward substitution applied, so type variables solved during
    // checking of e are resolved before input types are counted.
    PcurriedDispatchApplication.localAttributes[Init.silver_compiler_definition_core_Expr_sv_377_8_t__ON__silver_compiler_definition_core_curriedDispatchApplication] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // Both arguments are lazy synthesized attributes of child 0, so t forces typechecking of e
        // only when t is demanded.
        return PperformSubstitution.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr), context.childDecoratedSynthesizedLazy(0, silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_definition_core_Expr));
      }
      
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/Expr.sv", 377, 20, 377, 61, 13520, 13561);
      }
    };
    // extraArgs drops the first n raw expressions of es, where n = es.appExprSize -
    // length(t.inputTypes); with 5 arguments and t having 2 input types, n = 5 - 2 = 3 and the
    // last 2 expressions remain.
    PcurriedDispatchApplication.localAttributes[Init.silver_compiler_definition_core_Expr_sv_378_8_extraArgs__ON__silver_compiler_definition_core_curriedDispatchApplication] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return Pdrop.invoke(new OriginContext(context.getNode(), null), new Thunk((Thunk.Evaluable<Object>)new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            // Split point n: es's argument count minus the number of input types of t; this
            // subtraction is repeated identically in dispatchArgs, and the two must stay the same
            // for the lists to cover es between them.
            return new Isilver_core_Ring_Integer().getMember_sub().invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_definition_core_appExprSize__ON__silver_compiler_definition_core_AppExprs), new Thunk((Thunk.Evaluable<Object>)new Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                  return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(new OriginContext(context.getNode(), null), new Object[] { new Thunk((Thunk.Evaluable<Object>)new Thunk.Evaluable<Object>() {
                      @Override
                      public final Object eval() {
                        // Reads inputTypes from the decorated local t, so this local depends on t
                        // and through it on e's typechecking.
                        return ((DecoratedNode)context.localDecorated(Init.silver_compiler_definition_core_Expr_sv_377_8_t__ON__silver_compiler_definition_core_curriedDispatchApplication)).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_inputTypes__ON__silver_compiler_definition_type_Type);
                      }
                    }) }, null);
                }
              }) }, null);
          }
        }), context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_definition_core_rawExprs__ON__silver_compiler_definition_core_AppExprs));
      }
      
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/Expr.sv", 378, 28, 378, 84, 13591, 13647);
      }
    };
    // dispatchArgs takes the first n raw expressions of es with the same n as extraArgs; with 5
    // arguments and 2 input types in t, it keeps the first 3.
    PcurriedDispatchApplication.localAttributes[Init.silver_compiler_definition_core_Expr_sv_379_8_dispatchArgs__ON__silver_compiler_definition_core_curriedDispatchApplication] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // take is given the count n and es's rawExprs, the list from which extraArgs is dropped,
        // so together they partition that list at n.
        return Ptake.invoke(new OriginContext(context.getNode(), null), new Thunk((Thunk.Evaluable<Object>)new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return new Isilver_core_Ring_Integer().getMember_sub().invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_definition_core_appExprSize__ON__silver_compiler_definition_core_AppExprs), new Thunk((Thunk.Evaluable<Object>)new Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                  return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(new OriginContext(context.getNode(), null), new Object[] { new Thunk((Thunk.Evaluable<Object>)new Thunk.Evaluable<Object>() {
                      @Override
                      public final Object eval() {
                        return ((DecoratedNode)context.localDecorated(Init.silver_compiler_definition_core_Expr_sv_377_8_t__ON__silver_compiler_definition_core_curriedDispatchApplication)).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_inputTypes__ON__silver_compiler_definition_type_Type);
                      }
                    }) }, null);
                }
              }) }, null);
          }
        }), context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_definition_core_rawExprs__ON__silver_compiler_definition_core_AppExprs));
      }
      
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/Expr.sv", 379, 31, 379, 87, 13680, 13736);
      }
    };
  }
  
  /**
   * Reflection support: rebuilds this production from an AST and describes its signature to the
   * runtime type system.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PcurriedDispatchApplication> {
    @Override
    public PcurriedDispatchApplication reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Checked before anything else, since annotation names and ASTs are read as parallel arrays.
      assert annotationNames.length == annotationASTs.length;
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
      // The requested result type must unify with Expr; otherwise reification fails before any
      // child is touched.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production " + "silver:compiler:definition:core:curriedDispatchApplication" + " AST.");
      }
      // Exactly three child ASTs are required, one per child slot.
      if (childASTs.length != 3) {
        throw new SilverError("Production " + "silver:compiler:definition:core:curriedDispatchApplication" + " expected " + 3 + " child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[0];
      // This production takes no annotations, so any annotation name given is rejected.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production " + "silver:compiler:definition:core:curriedDispatchApplication" + " expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      Object child_e = null;
      Object child_es = null;
      Object child_anns = null;
      try {
        // Each child is reified as a Decorated type in slot order; a failure in one child stops
        // reification and later children are not attempted.
        child_e = Reflection.reify(rules, (TypeRep)new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:Expr")), childASTs[0]);
      }
      catch (SilverException e) {
        // Wraps the failure with the production name, child name, child count and slot index so
        // the error points at the failing child.
        throw new ChildReifyTraceException("silver:compiler:definition:core:curriedDispatchApplication", "e", 3, 0, e);
      }
      try {
        child_es = Reflection.reify(rules, (TypeRep)new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:AppExprs")), childASTs[1]);
      }
      catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:curriedDispatchApplication", "es", 3, 1, e);
      }
      try {
        child_anns = Reflection.reify(rules, (TypeRep)new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:AnnoAppExprs")), childASTs[2]);
      }
      catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:curriedDispatchApplication", "anns", 3, 2, e);
      }
      // The origin records the source AST and the rewrite rules, tagged as set during reification.
      final NOriginInfo oi = (NOriginInfo)new PoriginOriginInfo((Node)origAST, Boolean.valueOf(true), (Object)rules, OriginsUtil.SET_FROM_REIFICATION_OIT);
      return new PcurriedDispatchApplication(oi, child_e, child_es, child_anns);
    }
    
    @Override
    public PcurriedDispatchApplication constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object child_e = children[counter];
      ++counter;
      final Object child_es = children[counter];
      ++counter;
      final Object child_anns = children[counter];
      ++counter;
      counter = 0;
      return new PcurriedDispatchApplication(child_e, child_es, child_anns);
    }
    
    @Override
    public String getName() {
      return "silver:compiler:definition:core:curriedDispatchApplication";
    }
    
    @Override
    public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
      return NExpr.nonterminalton;
    }
    
    @Override
    public String getTypeUnparse() {
      // Signature text shows all three children are taken decorated (@), matching the
      // DecoratedTypeRep children in reify and in Factory.getType.
      return "top::Expr ::= @e::Expr @es::AppExprs @anns::AnnoAppExprs ";
    }
    
    @Override
    public int getChildCount() {
      return 3;
    }
    
    @Override
    public int getAnnoCount() {
      // Zero, consistent with reify rejecting any annotation names.
      return 0;
    }
    
    public String[] getOccursInh() {
      return PcurriedDispatchApplication.occurs_inh;
    }
    
    @Override
    public String[] getChildNames() {
      return PcurriedDispatchApplication.childNames;
    }
    
    @Override
    public String[] getChildTypes() {
      return PcurriedDispatchApplication.childTypes;
    }
    
    @Override
    public Lazy[][] getChildInheritedAttributes() {
      return PcurriedDispatchApplication.childInheritedAttributes;
    }
  }
  
  @Override
  public RTTIManager.Prodleton<PcurriedDispatchApplication> getProdleton() {
    return PcurriedDispatchApplication.prodleton;
  }
  
  public static final class Factory extends NodeFactory<NExpr> {
    @Override
    public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Children are passed through unchanged; the origin comes from the calling context as a new
      // construction origin.
      return new PcurriedDispatchApplication(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2]);
    }
    
    @Override
    public final AppTypeRep getType() {
      // Curried function type of arity 3: Decorated Expr, then Decorated AppExprs, then Decorated
      // AnnoAppExprs, returning Expr; the nesting applies each argument type in that order.
      return new AppTypeRep((TypeRep)new AppTypeRep((TypeRep)new AppTypeRep((TypeRep)new AppTypeRep((TypeRep)new FunctionTypeRep(3, new String[0]), (TypeRep)new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:Expr"))), (TypeRep)new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:AppExprs"))), (TypeRep)new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:AnnoAppExprs"))), (TypeRep)new BaseTypeRep("silver:compiler:definition:core:Expr"));
    }
    
    @Override
    public final String toString() {
      return "silver:compiler:definition:core:curriedDispatchApplication";
    }
  }
}
