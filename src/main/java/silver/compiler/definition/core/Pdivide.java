/*
 * Represents a division expression whose meaning comes entirely from forwarding: evalForward
 * rebuilds the node as an application of the name silver:core:div to its two operand children,
 * passing their existing decorations. Children are stored possibly unevaluated and are replaced by
 * their values the first time a getter demands them. Static arrays of attribute definitions are
 * shared by every instance and indexed by Init constants; initProductionAttributeDefinitions fills
 * the unparse entry, which stays null until it runs. Prodleton builds instances from a reflected
 * AST after checking type, arity and annotations, while Factory and constructDirect build them
 * from plain child arrays.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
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

import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Node for the production with children e1, the division token, and e2; all per-production
 * attribute tables are static, so instances differ only in origin and children.
 */
public final class Pdivide extends NExpr {
  /**
   * Child indices used by getChild, getChildLazy, isChildDecorable and the reify error traces; the
   * token child sits at index 1 between the two expressions.
   */
  public static final int i_e1 = 0;
  public static final int i__G_1 = 1;
  public static final int i_e2 = 2;
  public static final String[] childNames = {"e1","_G_1","e2"};
  /**
   * The token child has no nonterminal type name, so its entry is null.
   */
  public static final String[] childTypes = {"silver:compiler:definition:core:Expr",null,"silver:compiler:definition:core:Expr"};
  /**
   * Sized from the shared Init registry, so every local-attribute array below has one slot per
   * registered local.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_divide;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by synthesized-attribute numbers from Init; only the unparse slot is filled here, so
   * other slots stay null unless set elsewhere.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One slot per child; only slots 0 and 2 get arrays, because the token child at index 1 is never
   * decorated and has no inherited attributes.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = { -1, -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Each child field holds either a finished value or something Util.demand can evaluate; the
   * getters overwrite it with the demanded value so later reads skip the evaluation step.
   */
  private Object child_e1;
  private Object child_op;
  private Object child_e2;
  static {
    // Allocates inherited-attribute tables for the two expression children only, matching
    // isChildDecorable returning true for indices 0 and 2.
    childInheritedAttributes[0] = new Lazy[num_inh_attrs];
    childInheritedAttributes[2] = new Lazy[num_inh_attrs];
  }
  /**
   * Main constructor; children are kept exactly as given, so a thunk passed here is not evaluated
   * until a getter or decoration asks for it.
   */
  public Pdivide(final NOriginInfo origin, final boolean isUniqueInvocation, final Object e1, final Object op, final Object e2) {
    super(origin, isUniqueInvocation);
    // Store children in objects, possibly as Lazy
    child_e1 = e1;
    child_op = op;
    child_e2 = e2;
  }
  /**
   * Convenience constructors default isUniqueInvocation to false and, in the later two, the origin
   * to null.
   */
  public Pdivide(final NOriginInfo origin, final Object e1, final Object op, final Object e2) {
    this(origin, false, e1, op, e2);
  }
  public Pdivide(final boolean isUniqueInvocation, final Object e1, final Object op, final Object e2) {
    this(null, isUniqueInvocation, e1, op, e2);
  }
  public Pdivide(final Object e1, final Object op, final Object e2) {
    this(null, e1, op, e2);
  }
  /**
   * Demands e1, casts it to NExpr and caches it; a child of another type fails here with a
   * ClassCastException rather than at construction.
   */
  public final NExpr getChild_e1() {
    NExpr result = (NExpr)Util.demand(child_e1);
    child_e1 = result;
    return result;
  }
  /**
   * Same caching pattern for the token, cast to TDivide_t.
   */
  public final TDivide_t getChild__G_1() {
    TDivide_t result = (TDivide_t)Util.demand(child_op);
    child_op = result;
    return result;
  }
  public final NExpr getChild_e2() {
    NExpr result = (NExpr)Util.demand(child_e2);
    child_e2 = result;
    return result;
  }
  @Override
  public boolean isChildDecorable(final int index) {
    switch(index) {
      case 0 : return true;
      case 1 : return false;
      case 2 : return true;
      default: return false;
    }
  }
  @Override
  public Object getChild(final int index) {
    switch(index) {
      case 0 : return this.getChild_e1();
      case 1 : return this.getChild__G_1();
      case 2 : return this.getChild_e2();
      default: return null;
    }
  }
  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
      case 0 : return this.child_e1;
      case 1 : return this.child_op;
      case 2 : return this.child_e2;
      default: return null;
    }
  }
  @Override
  public Lazy getChildDecSite(final int index) {
    switch(index) {
      case 0 : return (Lazy)(DecoratedNode context) -> {
        return context.forward().childDecorated(2).childDecorated(0).childDecorated(0).childDecorated(0);
      };
      case 2 : return (Lazy)(DecoratedNode context) -> {
        return context.forward().childDecorated(2).childDecorated(2).childDecorated(0);
      };
      default: return null;
    }
  }
  @Override
  public final int getNumberOfChildren() {
    return 3;
  }
  @Override
  public  Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  @Override
  public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
  @Override
  public Node evalUndecorate(DecoratedNode context) {
    // Rebuilds an undecorated copy from the context's undecorated expression children, reusing the
    // token as stored, and keeps this node's origin.
    return new Pdivide(origin, context.childUndecoratedLazy(0), child_op, context.childUndecoratedLazy(2));
  }
  @Override
  public boolean hasForward() {
    return true;
  }
  @Override
  public Node evalForward(final DecoratedNode context) {
    return
      (Node)((new PapplicationExpr(new OriginContext(context.getNode(), null)
        .makeNewConstructionOrigin(true), true, new PbaseExpr(new OriginContext(context.getNode(), null)
        .makeNewConstructionOrigin(true), false, new PqNameCons(new OriginContext(context.getNode(), null)
        .makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null)
        .makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            // First name segment, "silver", of the qualified name; its location is computed only
            // if the token is demanded.
            return
              new TIdLower_t(new StringCatter("silver"), (NLocation)(Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), 
                null), new Ploc(false, new StringCatter("Expr.sv"), Integer.valueOf(858), Integer.valueOf(28), Integer.valueOf(858), 
                Integer.valueOf(34), Integer.valueOf(26672), Integer.valueOf(26678)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                  @Override
                  public final Object eval() {
                    return
                      PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), 
                        null).makeNewConstructionOrigin(true), false));
                  }
                })))));
          }
        })), new Thunk<Object>(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            // Separator between the first and second name segments.
            return
              new TColon_t(new StringCatter(":"), (NLocation)(Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), 
                null), new Ploc(false, new StringCatter("Expr.sv"), Integer.valueOf(858), Integer.valueOf(34), Integer.valueOf(858), 
                Integer.valueOf(35), Integer.valueOf(26678), Integer.valueOf(26679)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                  @Override
                  public final Object eval() {
                    return
                      PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), 
                        null).makeNewConstructionOrigin(true), false));
                  }
                })))));
          }
        }), new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), 
        null).makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
        @Override
        public final Object eval() {
          // Middle segment "core", nested inside a second qNameCons so the name reads
          // silver:core:div.
          return
            new TIdLower_t(new StringCatter("core"), (NLocation)(Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), 
              null), new Ploc(false, new StringCatter("Expr.sv"), Integer.valueOf(858), Integer.valueOf(35), Integer.valueOf(858), 
              Integer.valueOf(39), Integer.valueOf(26679), Integer.valueOf(26683)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                  return
                    PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), 
                      null).makeNewConstructionOrigin(true), false));
                }
              })))));
        }
      })), new Thunk<Object>(new Thunk.Evaluable<Object>() {
        @Override
        public final Object eval() {
          // Separator between "core" and the final segment.
          return
            new TColon_t(new StringCatter(":"), (NLocation)(Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), 
              null), new Ploc(false, new StringCatter("Expr.sv"), Integer.valueOf(858), Integer.valueOf(39), Integer.valueOf(858), 
              Integer.valueOf(40), Integer.valueOf(26683), Integer.valueOf(26684)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                  return
                    PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), 
                      null).makeNewConstructionOrigin(true), false));
                }
              })))));
        }
      }), new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), 
        null).makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
        @Override
        public final Object eval() {
          // Final segment "div", held by qNameId, which ends the qualified name.
          return
            new TIdLower_t(new StringCatter("div"), (NLocation)(Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), 
              null), new Ploc(false, new StringCatter("Expr.sv"), Integer.valueOf(858), Integer.valueOf(40), Integer.valueOf(858), 
              Integer.valueOf(43), Integer.valueOf(26684), Integer.valueOf(26687)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                  return
                    PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), 
                      null).makeNewConstructionOrigin(true), false));
                }
              })))));
        }
      })))))), new Thunk<Object>(new Thunk.Evaluable<Object>() {
        @Override
        public final Object eval() {
          // Opening parenthesis token of the application.
          return
            new TLParen_t(new StringCatter("("), (NLocation)(Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), 
              null), new Ploc(false, new StringCatter("Expr.sv"), Integer.valueOf(858), Integer.valueOf(43), Integer.valueOf(858), 
              Integer.valueOf(44), Integer.valueOf(26687), Integer.valueOf(26688)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                  return
                    PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), 
                      null).makeNewConstructionOrigin(true), false));
                }
              })))));
        }
      }), new PsnocAppExprs(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new PoneAppExprs(new OriginContext(context.getNode(), 
        null).makeNewConstructionOrigin(true), true, new PpresentAppExpr(new OriginContext(context.getNode(), null)
        .makeNewConstructionOrigin(true), true, new Thunk<Object>(new Thunk.Evaluable<Object>() {
        @Override
        public final Object eval() {
          // Wraps the already decorated e1 from this node's context instead of a fresh copy, so
          // the forward tree reuses that decoration; this is the site getChildDecSite index 0
          // points at.
          return
            new NExpr.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(0));
        }
      }))), new Thunk<Object>(new Thunk.Evaluable<Object>() {
        @Override
        public final Object eval() {
          // Comma between the two arguments, child 1 of snocAppExprs.
          return
            new TComma_t(new StringCatter(","), (NLocation)(Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), 
              null), new Ploc(false, new StringCatter("Expr.sv"), Integer.valueOf(858), Integer.valueOf(54), Integer.valueOf(858), 
              Integer.valueOf(55), Integer.valueOf(26698), Integer.valueOf(26699)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                  return
                    PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), 
                      null).makeNewConstructionOrigin(true), false));
                }
              })))));
        }
      }), new PpresentAppExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new Thunk<Object>(new Thunk.Evaluable<Object>() {
        @Override
        public final Object eval() {
          // Wraps the decorated e2 the same way; getChildDecSite index 2 points here.
          return
            new NExpr.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(2));
        }
      }))), new Thunk<Object>(new Thunk.Evaluable<Object>() {
        @Override
        public final Object eval() {
          // Closing parenthesis token, child 3 of the application.
          return
            new TRParen_t(new StringCatter(")"), (NLocation)(Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), 
              null), new Ploc(false, new StringCatter("Expr.sv"), Integer.valueOf(858), Integer.valueOf(66), Integer.valueOf(858), 
              Integer.valueOf(67), Integer.valueOf(26710), Integer.valueOf(26711)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                  return
                    PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), 
                      null).makeNewConstructionOrigin(true), false));
                }
              })))));
        }
      }))).duplicateForForwarding(context.getNode(), "Expr.sv:858:14"));
  }
  @Override
  public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  @Override
  public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
  @Override
  public boolean isLocalDecorable(final int key) { return localDecorable[key]; }
  @Override
  public Lazy getLocal(int key) {
    return localAttributes[key];
  }
  @Override
  public Lazy getLocalDecSite(int key) {
    return localDecSites[key];
  }
  @Override
  public final int getNumberOfLocalAttrs() {
    return Pdivide.num_local_attrs;
  }
  @Override
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  @Override
  public String getName() {
    return "silver:compiler:definition:core:divide";
  }
  @Override
  public NExpr duplicate(final Node redex, final ConsCell notes) {
    NOriginInfo oi;
    if(redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    return new Pdivide(oi, getChild_e1().duplicate(null, notes), child_op, getChild_e2().duplicate(null, notes));
  }
  @Override
  public NExpr updateOriginInfo(final NOriginInfo oi) {
    return new Pdivide(oi, child_e1, child_op, child_e2);
  }
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:core:Expr");
  }
  /**
   * Single shared reflection descriptor returned by getProdleton.
   */
  public static final RTTIManager.Prodleton<Pdivide> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<Pdivide> {
    @Override
    public Pdivide reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:divide AST.");
      }
      if (childASTs.length != 3) {
        throw new SilverError("Production silver:compiler:definition:core:divide expected 3 child(ren), but got " + childASTs.length + ".");
      }
      // No annotations are declared, so only an empty annotationNames array passes the equality
      // check.
      final String[] expectedAnnotationNames = {};
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:definition:core:divide expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      Object e1 = null;
      Object op = null;
      Object e2 = null;
      try {
        e1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:divide", "e1", 3, 0, e);
      }
      try {
        op = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Divide_t"), childASTs[1]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:divide", "_G_1", 3, 1, e);
      }
      try {
        e2 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[2]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:divide", "e2", 3, 2, e);
      }
      // The origin records the source AST and rules and is marked as coming from reification.
      return new Pdivide(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), e1, op, e2);
    }
    @Override
    public Pdivide constructDirect(Object[] children, Object[] annos) {
      int counter = 0;
      Object e1 = children[counter++];
      Object op = children[counter++];
      Object e2 = children[counter++];
      counter = 0;
      return new Pdivide(e1, op, e2);
    }
    @Override
    public String getName() {
      return "silver:compiler:definition:core:divide";
    }
    @Override
    public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
      return NExpr.nonterminalton;
    }
    @Override
    public String getTypeUnparse() {
      // Source form of the production signature, used when showing its type.
      return "top::Expr ::= e1::Expr '/' e2::Expr ";
    }
    @Override
    public int getChildCount() {
      return 3;
    }
    @Override
    public int getAnnoCount() {
      return 0;
    }
    public String[] getOccursInh() {
      return Pdivide.occurs_inh;
    }
    @Override
    public String[] getChildNames() {
      return Pdivide.childNames;
    }
    @Override
    public String[] getChildTypes() {
      return Pdivide.childTypes;
    }
    @Override
    public Lazy[][] getChildInheritedAttributes() {
      return Pdivide.childInheritedAttributes;
    }
  }
  @Override
  public RTTIManager.Prodleton<Pdivide> getProdleton() {
    return prodleton;
  }
  public static final NodeFactory<NExpr> factory = new Factory();
  public static final class Factory extends NodeFactory<NExpr> {
    @Override
    public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Takes children at positions 0 to 2 and ignores annotations; the origin comes from
      // originCtx as a new construction.
      return new Pdivide(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2]);
    }
    @Override
    public final AppTypeRep getType() {
      // Curried function type built by applying a three-argument function constructor to its
      // arguments in order. Tracing the nesting: FunctionTypeRep(3) applied to Expr, then
      // Divide_t, then Expr gives the argument list, and the outer application adds Expr as the
      // result, i.e. Expr, Divide_t, Expr to Expr.
      return new AppTypeRep(
        new AppTypeRep(
          new AppTypeRep(
            new AppTypeRep(
              new FunctionTypeRep(
                3,
                new String[] {}
              ),
              new BaseTypeRep("silver:compiler:definition:core:Expr")
            ),
            new BaseTypeRep("silver:compiler:definition:core:Divide_t")
          ),
          new BaseTypeRep("silver:compiler:definition:core:Expr")
        ),
        new BaseTypeRep("silver:compiler:definition:core:Expr")
      );
    }
    @Override
    public final String toString() {
      return "silver:compiler:definition:core:divide";
    }
  }
  /**
   * Installs this production's own equations into the static tables; until it runs, getSynthesized
   * for unparse returns null.
   */
  static void initProductionAttributeDefinitions() {
    // Unparse appends e1's unparse to " / " plus e2's unparse. The right side is a thunk, so e2's
    // unparse is demanded only when the append needs it. Example: e1 unparsing to "a" and e2 to
    // "b" gives "a / b".
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return
          new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {
            context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr),
            new Thunk<Object>(new Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                return
                  new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {
                    new StringCatter(" / "),
                    context.childDecoratedSynthesizedLazy(2, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr)
                  }, null);
              }
            })
          }, null);
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/Expr.sv", 
          Integer.valueOf(856), Integer.valueOf(16), Integer.valueOf(856), Integer.valueOf(49), Integer.valueOf(26608), Integer.valueOf(26641));
      }
    }
    ;
  }
}
