/*
 * Represents a source expression `e1 >= e2` as a tree node with two lazily held Expr children and
 * the `>=` token between them. Its meaning comes from forwarding: evalForward builds the call
 * `silver:core:gte(e1, e2)` and passes it the already decorated operands, and getChildDecSite
 * finds those operands again inside that forward tree. The unparse equation set in
 * initProductionAttributeDefinitions rebuilds the text from the children's own unparse. The nested
 * Prodleton and Factory let runtime reflection and generic construction build the node from an AST
 * or a plain child array.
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
 * Children are indexed 0 = e1, 1 = op, 2 = e2, and the switch methods, static tables and
 * reflection helpers all rely on that order.
 */
public final class PgteOp extends NExpr {
  public static final int i_e1 = 0;
  public static final int i_op = 1;
  public static final int i_e2 = 2;
  public static final String[] childNames = {
    "e1",
    "op",
    "e2"
  };
  /**
   * The op slot holds null because it is a token rather than a nonterminal, matching
   * isChildDecorable(1) returning false.
   */
  public static final String[] childTypes = {
    "silver:compiler:definition:core:Expr",
    null,
    "silver:compiler:definition:core:Expr"
  };
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_gteOp;
  /**
   * The local attribute tables are all sized by the same count from Init, so any key below
   * num_local_attrs is valid in every one of them.
   */
  public static final String[] occurs_local = new String[PgteOp.num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  public static final boolean[] localDecorable = new boolean[PgteOp.num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[PgteOp.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[PgteOp.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[PgteOp.num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];
  static {
    // Only e1 and e2 get inherited-attribute rows, so getChildInheritedAttributes(i_op) returns
    // null.
    childInheritedAttributes[i_e1] = new Lazy[NExpr.num_inh_attrs];
    childInheritedAttributes[i_e2] = new Lazy[NExpr.num_inh_attrs];
  }
  public static final boolean[] localIsForward = new boolean[PgteOp.num_local_attrs];

  public static final int[] childInhContextTypeVars = {-1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[PgteOp.num_local_attrs];

  /**
   * Each child field starts as whatever was passed in, possibly an unevaluated thunk, and its
   * getter replaces it with the forced value.
   */
  private Object child_e1;
  private Object child_op;
  private Object child_e2;
  public PgteOp(final NOriginInfo origin,final boolean isUniqueInvocation,final Object c_e1,final Object c_op,final Object c_e2) {
    super(origin, isUniqueInvocation);
    child_e1 = c_e1;
    child_op = c_op;
    child_e2 = c_e2;
  }
  /**
   * The shorter constructors default isUniqueInvocation to false and the origin to null, and all
   * of them delegate to the full constructor.
   */
  public PgteOp(final NOriginInfo origin,final Object c_e1,final Object c_op,final Object c_e2) {
    this(origin,false, c_e1, c_op, c_e2);
  }
  public PgteOp(boolean isUniqueInvocation,final Object c_e1,final Object c_op,final Object c_e2) {
    this(null,isUniqueInvocation, c_e1, c_op, c_e2);
  }
  public PgteOp(final Object c_e1,final Object c_op,final Object c_e2) {
    this(null, c_e1, c_op, c_e2);
  }

  /**
   * Util.demand forces the stored value and writes the result back, so later calls skip
   * re-evaluation; the cast fails if the child is not an NExpr.
   */
  public final NExpr getChild_e1() {
    NExpr result = (NExpr)Util.demand(child_e1);
    child_e1 = result;
    return result;

  }
  public final TGTEQ_t getChild_op() {
    TGTEQ_t result = (TGTEQ_t)Util.demand(child_op);
    child_op = result;
    return result;

  }
  public final NExpr getChild_e2() {
    NExpr result = (NExpr)Util.demand(child_e2);
    child_e2 = result;
    return result;

  }
  /**
   * Only the two operand expressions are decorated; the token child is passed through as a plain
   * value.
   */
  @Override
  public boolean isChildDecorable(final int index) {
    switch(index) {
    case 0:
      return true;
    case 1:
      return false;
    case 2:
      return true;
    default: return false;
    }

  }
  /**
   * Out-of-range indices yield null instead of throwing, in this method and in getChildLazy below.
   */
  @Override
  public Object getChild(final int index) {
    switch(index) {
    case 0:
      return getChild_e1();
    case 1:
      return getChild_op();
    case 2:
      return getChild_e2();
    default: return null;
    }

  }
  /**
   * Unlike getChild, this returns the raw field without forcing it, so a pending thunk may come
   * back.
   */
  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
    case 0:
      return child_e1;
    case 1:
      return child_op;
    case 2:
      return child_e2;
    default: return null;
    }

  }
  /**
   * Operands are not decorated by this node itself but at their place in the forward tree: forward
   * child 2 is the argument list, whose child 0 is the one-argument list holding e1's present
   * argument and whose child 2 is e2's present argument; each present argument's child 0 is the
   * decorated operand.
   */
  @Override
  public Lazy getChildDecSite(final int index) {
    switch(index) {
    case 0:
      return new Lazy() {
        @Override
        public final Object eval(DecoratedNode context) {
          return context.forward().childDecorated(2).childDecorated(0).childDecorated(0).childDecorated(0);
        }
      };
    // For e2 the path is shorter because the second argument sits directly in the snoc node:
    // forward, then child 2, child 2, child 0.
    case 2:
      return new Lazy() {
        @Override
        public final Object eval(DecoratedNode context) {
          return context.forward().childDecorated(2).childDecorated(2).childDecorated(0);
        }
      };
    // The op token has no decoration site, and neither does any other index.
    default: return null;
    }

  }
  @Override
  public final int getNumberOfChildren() {
    return 3;
  }
  @Override
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  /**
   * Rebuilds the node from the undecorated forms of both operands and reuses the same op token,
   * keeping the origin.
   */
  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    return new PgteOp(origin, context.childUndecoratedLazy(0), child_op, context.childUndecoratedLazy(2));
  }
  @Override
  public boolean hasForward() {
    return true;
  }
  /**
   * Always true: this node has no semantics of its own and relies on its forward tree.
   */
  @Override
  public Node evalForward(final DecoratedNode context) {
    // Builds `silver:core:gte(e1, e2)` as an application whose base expression is the qualified
    // name silver, core, gte joined by colon tokens, followed by a parenthesised two-argument
    // list; the finished tree goes through duplicateForForwarding with this node before being
    // returned.
    return new PapplicationExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
      public final Object eval() {
        // Each synthesized token takes its location from the ambient origin's parsed location when
        // one exists, and otherwise falls back to the fixed Ploc given as the fromMaybe default.
        return new TIdLower_t(new StringCatter("silver"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Expr.sv"), 773, 28, 773, 34, 24807, 24813), new Thunk<Object>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
          }
        }))));
      }
    })), new Thunk(new Thunk.Evaluable<Object>() {
      public final Object eval() {
        return new TColon_t(new StringCatter(":"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Expr.sv"), 773, 34, 773, 35, 24813, 24814), new Thunk<Object>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
          }
        }))));
      }
    }), new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
      public final Object eval() {
        return new TIdLower_t(new StringCatter("core"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Expr.sv"), 773, 35, 773, 39, 24814, 24818), new Thunk<Object>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
          }
        }))));
      }
    })), new Thunk(new Thunk.Evaluable<Object>() {
      public final Object eval() {
        return new TColon_t(new StringCatter(":"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Expr.sv"), 773, 39, 773, 40, 24818, 24819), new Thunk<Object>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
          }
        }))));
      }
    }), new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
      public final Object eval() {
        return new TIdLower_t(new StringCatter("gte"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Expr.sv"), 773, 40, 773, 43, 24819, 24822), new Thunk<Object>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
          }
        }))));
      }
    })))))), new Thunk(new Thunk.Evaluable<Object>() {
      public final Object eval() {
        return new TLParen_t(new StringCatter("("), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Expr.sv"), 773, 43, 773, 44, 24822, 24823), new Thunk<Object>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
          }
        }))));
      }
    }), new PsnocAppExprs(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new PoneAppExprs(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new PpresentAppExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new Thunk(new Thunk.Evaluable<Object>() {
      public final Object eval() {
        // Wrapping the already decorated operand instead of the undecorated child means e1 is
        // decorated once, at this site, matching the path in getChildDecSite.
        return new NExpr.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(0));
      }
    }))), new Thunk(new Thunk.Evaluable<Object>() {
      public final Object eval() {
        return new TComma_t(new StringCatter(","), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Expr.sv"), 773, 54, 773, 55, 24833, 24834), new Thunk<Object>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
          }
        }))));
      }
    }), new PpresentAppExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new Thunk(new Thunk.Evaluable<Object>() {
      public final Object eval() {
        // The second argument wraps e2's decorated form in the same way, which is why
        // getChildDecSite can reach it through the forward tree.
        return new NExpr.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(2));
      }
    }))), new Thunk(new Thunk.Evaluable<Object>() {
      public final Object eval() {
        return new TRParen_t(new StringCatter(")"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Expr.sv"), 773, 66, 773, 67, 24845, 24846), new Thunk<Object>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
          }
        }))));
      }
    })).duplicateForForwarding(context.getNode(), "Expr.sv:773:14");
  }
  @Override
  public Lazy[] getForwardInheritedAttributes() {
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
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  @Override
  public Lazy getLocalDecSite(final int key) {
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
    return "silver:compiler:definition:core:gteOp";
  }
  /**
   * Produces a deep copy whose origin points back to this node and, when a redex is given, to that
   * redex as well, both carrying the supplied notes.
   */
  @Override
  public NExpr duplicate(final Node redex, final ConsCell notes) {
    final NOriginInfo oi;
    // A non-null redex selects the origin-and-redex form; otherwise only this node is recorded as
    // the origin.
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    // Operands are copied recursively with no redex, while the op token object is shared between
    // the original and the copy.
    return new PgteOp(oi, getChild_e1().duplicate(null,notes), child_op, getChild_e2().duplicate(null,notes));
  }
  /**
   * Keeps the child fields exactly as stored, so unforced thunks stay unforced in the new node.
   */
  @Override
  public NExpr updateOriginInfo(final NOriginInfo oi) {
    return new PgteOp(oi, child_e1, child_op, child_e2);
  }
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:core:Expr");
  }
  /**
   * Installs this node's only equation, unparse, into the shared synthesized table at the slot
   * Init assigns to it.
   */
  final static void initProductionAttributeDefinitions() {
    PgteOp.synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // The result is append(e1.unparse, append(" >= ", e2.unparse)); for operands unparsing to
        // "x" and "1" it yields "x >= 1". The inner append sits in a Thunk, so it is evaluated
        // only when the whole string is demanded.
        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), new Thunk<Object>(new Thunk.Evaluable<Object>() {
      public final Object eval() {
        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter(" >= "), context.childDecoratedSynthesizedLazy(2, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr)}, null);
      }
    })}, null);
      }
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/Expr.sv", 771, 16, 771, 50, 24742, 24776);
      }
    };
  }
  /**
   * A single shared Prodleton instance, which getProdleton returns to every node of this kind.
   */
  public final static RTTIManager.Prodleton<PgteOp> prodleton = new PgteOp.Prodleton();
  public final static class Prodleton extends RTTIManager.Prodleton<PgteOp> {
    @Override
    public PgteOp reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // The result type must unify with Expr, and there must be exactly three children and no
      // annotations; each check throws a SilverError describing the mismatch.
      assert annotationNames.length == annotationASTs.length;
      TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:gteOp AST.");

      if (childASTs.length != 3) {
        throw new SilverError("Production silver:compiler:definition:core:gteOp expected 3 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[] {};
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:definition:core:gteOp expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }

      // Each child is reified against its expected type, Expr for e1 and e2 and GTEQ_t for op. A
      // failure is rethrown as a ChildReifyTraceException naming the child, the child count and
      // the failing index, so nested errors can be traced to the child that caused them.
      Object c_e1 = null;
      try {
        c_e1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:gteOp", "e1", 3, 0, e);
      }

      Object c_op = null;
      try {
        c_op = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:GTEQ_t"), childASTs[1]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:gteOp", "op", 3, 1, e);
      }

      Object c_e2 = null;
      try {
        c_e2 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[2]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:gteOp", "e2", 3, 2, e);
      }

      // The origin info records the source AST and the reification rules, marked as coming from
      // reification.
      NOriginInfo originInfo = new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT);
      return new PgteOp(originInfo, c_e1, c_op, c_e2);
    }
    /**
     * Reads the first three entries of children in order e1, op, e2 and ignores annos; an array
     * shorter than three throws ArrayIndexOutOfBoundsException, and extra entries are ignored. The
     * node is built with a null origin.
     */
    @Override
    public PgteOp constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      Object c_e1 = children[counter];
      counter++;
      Object c_op = children[counter];
      counter++;
      Object c_e2 = children[counter];
      counter++;
      counter = 0;
      return new PgteOp(c_e1, c_op, c_e2);
    }
    @Override
    public String getName() {
      return "silver:compiler:definition:core:gteOp";
    }
    @Override
    public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
      return NExpr.nonterminalton;
    }
    @Override
    public String getTypeUnparse() {
      return "top::Expr ::= e1::Expr op::'>=' e2::Expr ";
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
      return PgteOp.occurs_inh;
    }
    @Override
    public String[] getChildNames() {
      return PgteOp.childNames;
    }
    @Override
    public String[] getChildTypes() {
      return PgteOp.childTypes;
    }
    @Override
    public Lazy[][] getChildInheritedAttributes() {
      return PgteOp.childInheritedAttributes;
    }
  }
  @Override
  public RTTIManager.Prodleton<PgteOp> getProdleton() {
    return prodleton;
  }
  public final static NodeFactory<NExpr> factory = new Factory();
  /**
   * Constructs nodes from positional arguments with an origin taken from the supplied context,
   * ignoring annotations.
   */
  public final static class Factory extends NodeFactory<NExpr> {
    public Factory() {}
    @Override
    public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PgteOp(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2]);
    }
    /**
     * Builds the curried type Expr -> GTEQ_t -> Expr -> Expr by applying a three-argument function
     * type to each parameter type in child order and then to the Expr result.
     */
    @Override
    public final AppTypeRep getType() {
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {}), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:GTEQ_t")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:Expr"));
    }
    @Override
    public final String toString() {
      return "silver:compiler:definition:core:gteOp";
    }
  }
}
