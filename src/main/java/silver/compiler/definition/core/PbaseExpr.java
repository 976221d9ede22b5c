/*
 * Models an expression made of one qualified name (the child q), whose real meaning comes from
 * forwarding rather than from its own equations. All instances share static tables of attribute
 * equations, and initProductionAttributeDefinitions must fill them before any node is decorated.
 * Decoration supplies unparse, the freeVars base and the child's env from those tables.
 * evalForward reads the declarations found for the name. If there are none it forwards to an error
 * reference; otherwise it forwards to whatever the declaration's refDispatcher builds. Prodleton
 * and Factory let reflective and generic code rebuild or construct the node.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.core.Isilver_core_Ord_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.Pnull;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.util.treeset.PfromList;

public final class PbaseExpr extends NExpr {
  public static final int i_q = 0;
  public static final String[] childNames = {"q"};
  public static final String[] childTypes = {"silver:compiler:definition:core:QName"};
  /**
   * Sizes every per-local table below, so all of them share the same index range.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_baseExpr;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by NExpr's synthesized-attribute indices and shared by all instances; slots are filled
   * by initProductionAttributeDefinitions.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];
  /**
   * One row per child; row 0 is allocated in the static block, sized to QName's inherited
   * attributes.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[]{-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Holds either an unevaluated thunk or, once getChild_q has run, the forced NQName itself.
   */
  private Object child_q;
  public static final RTTIManager.Prodleton<PbaseExpr> prodleton;
  /**
   * Main constructor; the others below fill in false for _uniqueDecoratedChildren and/or null for
   * _origin.
   */
  public PbaseExpr(final NOriginInfo _origin, final boolean _uniqueDecoratedChildren, final Object _child_q) {
    super(_origin, _uniqueDecoratedChildren);
    this.child_q = _child_q;
  }
  public PbaseExpr(final NOriginInfo _origin, final Object _child_q) {
    this(_origin, false, _child_q);
  }
  public PbaseExpr(final boolean _uniqueDecoratedChildren, final Object _child_q) {
    this(null, _uniqueDecoratedChildren, _child_q);
  }
  public PbaseExpr(final Object _child_q) {
    this(null, _child_q);
  }
  @SuppressWarnings("unchecked")
  public final NQName getChild_q() {
    // Util.demand forces the thunk, and storing the result back means later calls skip
    // re-evaluation and getChildLazy then sees the forced node.
    final NQName result = (NQName) Util.demand(this.child_q);
    this.child_q = result;
    return result;
  }
  @Override
  public boolean isChildDecorable(final int i) {
    // Only index i_q (0) names a decorable child; every other index reports false.
    switch (i) {
      case i_q:
        return true;
      default:
        return false;
    }
  }
  @Override
  public Object getChild(final int i) {
    // Forces the child; any index other than 0 yields null instead of throwing.
    switch (i) {
      case i_q:
        return this.getChild_q();
      default:
        return null;
    }
  }
  @Override
  public Object getChildLazy(final int i) {
    // Returns the stored value without forcing it, so it may be a thunk or the cached NQName.
    switch (i) {
      case i_q:
        return this.child_q;
      default:
        return null;
    }
  }
  @Override
  public Lazy getChildDecSite(final int i) {
    // No child has a decoration site, so every index yields null.
    switch (i) {
      default:
        return null;
    }
  }
  @Override
  public final int getNumberOfChildren() {
    return 1;
  }
  @Override
  public Lazy getSynthesized(final int i) {
    // No bounds check, so an index at or beyond NExpr.num_syn_attrs throws
    // ArrayIndexOutOfBoundsException.
    return PbaseExpr.synthesizedAttributes[i];
  }
  @Override
  public Lazy[] getLocalInheritedAttributes(final int i) {
    return PbaseExpr.localInheritedAttributes[i];
  }
  @Override
  public Lazy[] getChildInheritedAttributes(final int i) {
    return PbaseExpr.childInheritedAttributes[i];
  }
  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    // Keeps this node's origin but takes the child from the decorated context as an undecorated
    // lazy value.
    return new PbaseExpr(this.origin, context.childUndecoratedLazy(i_q));
  }
  @Override
  public boolean hasForward() {
    // Always true, so decoration falls back to evalForward for any attribute this production does
    // not define.
    return true;
  }
  @Override
  public Node evalForward(final DecoratedNode context) {
    // No declarations found: forward to an error reference; otherwise to what the declaration's dispatcher builds.
    return (Node) (((Boolean) Pnull.invoke((new OriginContext(context.getNode(), null)), new Thunk<Object>(
        new Thunk.Evaluable<Object>() {
          // Wrapping the dcls access in a thunk lets Pnull demand it only when it tests the list.
          public final Object eval() {
            // Each branch rebuilds the lookupValue access from the decorated child instead of
            // sharing one value.
            final OriginContext originCtx = (new OriginContext(context.getNode(), null));
            return originCtx.attrAccessCopy((NQNameLookup) context
                .childDecorated(i_q)
                .synthesized(Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName))
                .synthesized(Init.silver_compiler_definition_core_dcls__ON__silver_compiler_definition_core_QNameLookup);
          }
        })))
        .booleanValue()
            ? new PerrorReference((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), true,
                new Thunk(
                    new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        final OriginContext originCtx = (new OriginContext(context.getNode(), null));
                        // The errors are inside a thunk, so they are computed only if the error
                        // reference actually demands them.
                        return originCtx.attrAccessCopy((NQNameLookup) context.childDecorated(i_q).synthesized(Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName))
                                .synthesized(Init.silver_langutil_errors__ON__silver_compiler_definition_core_QNameLookup);
                      }
                    }),
                context.childDecoratedLazy(i_q))
            : (NExpr) ((NodeFactory) ((Decorable) (new OriginContext(context.getNode(), null))
                .attrAccessCopy((NQNameLookup) context.childDecorated(i_q)
                .synthesized(Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName))
                .synthesized(Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup))
                .decorate(context, (Lazy[]) null, (Lazy) null)
                .synthesized(Init.silver_compiler_definition_core_refDispatcher__ON__silver_compiler_definition_env_ValueDclInfo))
                .invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedLazy(i_q)}, null))
        .duplicateForForwarding(context.getNode(), "Expr.sv:95:14");
  }
  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return PbaseExpr.forwardInheritedAttributes;
  }
  @Override
  public boolean getLocalIsForward(final int i) {
    return PbaseExpr.localIsForward[i];
  }
  @Override
  public boolean isLocalDecorable(final int i) {
    return PbaseExpr.localDecorable[i];
  }
  @Override
  public Lazy getLocal(final int i) {
    return PbaseExpr.localAttributes[i];
  }
  @Override
  public Lazy getLocalDecSite(final int i) {
    return PbaseExpr.localDecSites[i];
  }
  @Override
  public final int getNumberOfLocalAttrs() {
    return PbaseExpr.num_local_attrs;
  }
  @Override
  public final String getNameOfLocalAttr(final int attr) {
    return PbaseExpr.occurs_local[attr];
  }
  @Override
  public String getName() {
    return "silver:compiler:definition:core:baseExpr";
  }
  @Override
  public NExpr duplicate(final Node redex, final ConsCell oi_notes) {
    final NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, oi_notes, true, oi_notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, true, oi_notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    // The child is duplicated with a null redex, so only the root copy records the redex.
    return new PbaseExpr(oi, this.getChild_q().duplicate(null, oi_notes));
  }
  @Override
  public NExpr updateOriginInfo(final NOriginInfo oi) {
    // Reuses the same child_q value, forced or not, instead of duplicating the child.
    return new PbaseExpr(oi, this.child_q);
  }
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:core:Expr");
  }
  @Override
  public RTTIManager.Prodleton<PbaseExpr> getProdleton() {
    return PbaseExpr.prodleton;
  }
  public static final class Prodleton extends RTTIManager.Prodleton<PbaseExpr> {
    @Override
    public PbaseExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType,
                           final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
      assert annoNames.length == annoASTs.length;
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
      // Checks run in order: type, child count, annotations. A resultType that cannot unify with
      // Expr fails first, before any child is examined.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError(
            (("reify is constructing " + resultType.toString()) + ", but found ") + givenType.toString()
                + " production silver:compiler:definition:core:baseExpr AST.");
      }
      // Exactly one child is accepted; for example, two child ASTs give the message "expected 1
      // child(ren), but got 2."
      if (childASTs.length != 1) {
        throw new SilverError(
            (("Production silver:compiler:definition:core:baseExpr expected 1 child(ren), but got "
                + childASTs.length) + "."));
      }
      final String[] expectedAnnoNames = new String[]{};
      // The expected list is empty, so any non-empty annoNames fails this Arrays.equals
      // comparison.
      if (!Arrays.equals(annoNames, expectedAnnoNames)) {
        throw new SilverError(
            (((("Production silver:compiler:definition:core:baseExpr expected "
                + Util.namesToString(expectedAnnoNames, "no")) + " annotation(s)"
                + ", but got ") + Util.namesToString(annoNames, "none")) + "."));
      }
      Object c_q = null;
      try {
        // A failure while reifying the QName is rethrown with the production name, child name "q",
        // the child count and index 0, so the trace shows where it occurred.
        c_q = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[i_q]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:baseExpr", "q", 1, i_q, e);
      }
      // The origin marks the node as produced by reification and records the source AST and rules.
      return new PbaseExpr(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_q);
    }
    @Override
    public PbaseExpr constructDirect(final Object[] $children, final Object[] $annotations) {
      int $i = 0;
      final Object c_q = $children[$i];
      $i++;
      $i = 0;
      return new PbaseExpr(c_q);
    }
    @Override
    public String getName() {
      return "silver:compiler:definition:core:baseExpr";
    }
    @Override
    public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
      return NExpr.nonterminalton;
    }
    @Override
    public String getTypeUnparse() {
      return "top::Expr ::= q::QName ";
    }
    @Override
    public int getChildCount() {
      return 1;
    }
    @Override
    public int getAnnoCount() {
      return 0;
    }
    public String[] getOccursInh() {
      return PbaseExpr.occurs_inh;
    }
    @Override
    public String[] getChildNames() {
      return PbaseExpr.childNames;
    }
    @Override
    public String[] getChildTypes() {
      return PbaseExpr.childTypes;
    }
    @Override
    public Lazy[][] getChildInheritedAttributes() {
      return PbaseExpr.childInheritedAttributes;
    }
  }
  public static final class Factory extends NodeFactory<NExpr> {
    @Override

    public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The origin comes from the caller's OriginContext; only the slot at i_q is read from
      // children.
      return new PbaseExpr(originCtx.makeNewConstructionOrigin(true), children[PbaseExpr.i_q]);
    }

    @Override

    public final AppTypeRep getType() {
      // Builds the type QName -> Expr: a one-parameter function type with no named parameters,
      // applied first to QName and then to Expr.
      return new AppTypeRep(
          new AppTypeRep(new FunctionTypeRep(1, new String[]{}),
              new BaseTypeRep("silver:compiler:definition:core:QName")),
          new BaseTypeRep("silver:compiler:definition:core:Expr"));
    }

    @Override

    public final String toString() {
      return "silver:compiler:definition:core:baseExpr";
    }
  }
  /**
   * A single shared factory, for example the kind of value a refDispatcher returns and evalForward
   * invokes.
   */
  public static final NodeFactory<NExpr> factory = new Factory();
  static {
    // Runs at class load, so the row for q exists before initProductionAttributeDefinitions writes
    // its env slot.
    PbaseExpr.childInheritedAttributes[0] = new Lazy[NQName.num_inh_attrs];
    prodleton = new Prodleton();
  }
  /**
   * Installs this production's equations into the shared static tables; decoration reads them from
   * there.
   */
  static void initProductionAttributeDefinitions() {
    // The expression's unparse is exactly the QName's unparse.
    PbaseExpr.synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      final public Object eval(final DecoratedNode context) {
        {
          final OriginContext originCtx = (context.originCtx);
          return context.childDecorated(i_q).synthesized(
              Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName);
        }
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/Expr.sv",
                91, 16, 91, 25, 3845, 3854);
      }
    };
    // The collection object is created only while the slot is still empty, so an object already
    // stored there is kept and receives the base below.
    if (PbaseExpr.synthesizedAttributes[Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr] == null) {
      PbaseExpr.synthesizedAttributes[Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr] = new CAfreeVars(Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr);
    }
    ((CollectionAttribute) PbaseExpr.synthesizedAttributes[Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr]).setBase(new Lazy() {
      // The base is a string-ordered tree set built from a one-element list holding the name; a
      // name x gives the set {x}, and the name is passed lazily.
      final public Object eval(final DecoratedNode context) {
        {
          final OriginContext originCtx = (context.originCtx);
          return PfromList.invoke(new OriginContext(context.getNode(), null), new Isilver_core_Ord_String(),
              new ConsCell(context
              .childDecoratedSynthesizedLazy(i_q, Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName),
              ConsCell.nil));
        }
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/Expr.sv",
                92, 18, 92, 39, 3874, 3895);
      }
    });
    // The environment given to this expression is passed on to q unchanged.
    PbaseExpr.childInheritedAttributes[i_q][Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QName] = new Lazy() {
      final public Object eval(final DecoratedNode context) {
        {
          final OriginContext originCtx = (context.originCtx);
          return context.inherited(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr);
        }
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/Expr.sv",
                93, 2, 93, 16, 3899, 3913);
      }
    };
  }
}
