/*
 * Implements a Silver Expr production with three children: an already-decorated Expr, an
 * already-decorated QNameAttrOccur, and an Access node factory. It reports a forward and builds it
 * in evalForward. The forward is an accessBouncer whose first argument is a decorateExprWithEmpty
 * expression built around the decorated Expr, with made-up keyword tokens. Its other two arguments
 * are the decorated qualifier and the untouched target. Children stay as thunks until first
 * demanded, and then the evaluated value replaces the thunk in its field. The nested Prodleton and
 * Factory rebuild the node from an AST or from a child array; only the AST path checks types and
 * counts.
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

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PbogusLoc;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PaccessBounceDecorate extends NExpr {
  /**
   * Child positions used by getChild, getChildLazy, getChildDecSite and the
   * childInheritedAttributes rows; e is 0, q is 1, target is 2.
   */
  public static final int i_e = 0;
  public static final int i_q = 1;
  public static final int i_target = 2;
  public static final String[] childNames = { "e", "q", "target" };
  /**
   * Every entry is null, so no declared type string is given for any child here.
   */
  public static final String[] childTypes = { null, null, null };
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_accessBounceDecorate;
  /**
   * The local-attribute tables below all share the length num_local_attrs, so one index addresses
   * the same local in each of them.
   */
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Each child gets -1, so none of the three children is tied to an inherited-context type
   * variable.
   */
  public static final int[] childInhContextTypeVars = {
    -1,
    -1,
    -1
  };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    // Row 0 is sized by the Expr inherited-attribute count and row 1 by the QNameAttrOccur count.
    // Row 2 stays null because target is not decorable.
    childInheritedAttributes[0] = new Lazy[num_inh_attrs];
    childInheritedAttributes[1] = new Lazy[NQNameAttrOccur.num_inh_attrs];
  }
  /**
   * Each child field holds either the thunk passed in or, after its getter runs once, the demanded
   * value itself.
   */
  private Object child_e;
  private Object child_q;
  private Object child_target;
  public PaccessBounceDecorate(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_e, final Object c_q, final Object c_target) {
    super(origin, isUniqueInvocation);
    child_e = c_e;
    child_q = c_q;
    child_target = c_target;
  }
  public PaccessBounceDecorate(final NOriginInfo origin, final Object c_e, final Object c_q, final Object c_target) {
    this(origin, false, c_e, c_q, c_target);
  }
  public PaccessBounceDecorate(final boolean isUniqueInvocation, final Object c_e, final Object c_q, final Object c_target) {
    this(null, isUniqueInvocation, c_e, c_q, c_target);
  }
  public PaccessBounceDecorate(final Object c_e, final Object c_q, final Object c_target) {
    this(null, c_e, c_q, c_target);
  }
  public final DecoratedNode getChild_e() {
    // Util.demand forces the thunk; storing the result back means later calls return the cached
    // value instead of evaluating again.
    DecoratedNode result = (DecoratedNode) Util.demand(child_e);
    child_e = result;
    return result;
  }
  public final DecoratedNode getChild_q() {
    DecoratedNode result = (DecoratedNode) Util.demand(child_q);
    child_q = result;
    return result;
  }
  public final NodeFactory<NExpr> getChild_target() {
    // Target is returned as a NodeFactory rather than a DecoratedNode, matching its non-decorable
    // slot.
    NodeFactory<NExpr> result = (NodeFactory<NExpr>) Util.demand(child_target);
    child_target = result;
    return result;
  }
  @Override
  public boolean isChildDecorable(final int i) {
    switch (i) {
      case 0:
        return true;
      case 1:
        return true;
      case 2:
        return false;
      default:
        return false;
    }
  }
  @Override
  public Object getChild(final int i) {
    switch (i) {
      case 0:
        return getChild_e();
      case 1:
        return getChild_q();
      case 2:
        return getChild_target();
      default:
        return null;
    }
  }
  @Override
  public Object getChildLazy(final int i) {
    switch (i) {
      case 0:
        return child_e;
      case 1:
        return child_q;
      case 2:
        return child_target;
      default:
        return null;
    }
  }
  @Override
  public Lazy getChildDecSite(final int i) {
    switch (i) {
      case 0:
        return new Lazy() {
          public Object eval(final DecoratedNode context) {
            // Forward child 0 is the decorateExprWithEmpty node, and its child 1 is the
            // DecorationSiteWrapper around e. That wrapper is therefore where e is decorated.
            return context.forward().childDecorated(0).childDecorated(1);
          }
        };
      case 1:
        return new Lazy() {
          public Object eval(final DecoratedNode context) {
            // Q is passed to the forward as its child 1 through childDecoratedLazy(1), so its dec
            // site is that forward child.
            return context.forward().childDecorated(1);
          }
        };
      default:
        return null;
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
  public Lazy[] getLocalInheritedAttributes(final int attr) {
    return localInheritedAttributes[attr];
  }
  @Override
  public Lazy[] getChildInheritedAttributes(final int child) {
    return childInheritedAttributes[child];
  }
  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    // Undecorating goes through the node this one forwards from, not through this node's own
    // children.
    return context.getForwardParent().undecorate();
  }
  @Override
  public boolean hasForward() {
    return true;
  }
  @Override
  public Node evalForward(final DecoratedNode context) {
    // The forward is accessBouncer(decorateExprWithEmpty(decorate, e-wrapper, with, {, }), q,
    // target). q is passed still decorated and target is passed as is, both lazily.
    // duplicateForForwarding then ties the result to this node and records the source position as
    // a note.
    return (Node) new PaccessBouncer(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new PdecorateExprWithEmpty(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new Thunk<Object>(new Thunk.Evaluable<Object>() {
      public final Object eval() {
        return new TDecorate_kwd(
          new StringCatter("decorate"),
          (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk<>(
          new Thunk.Evaluable<Object>() {
            public final Object eval() {
              return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
            }
          }), new Thunk<>(
          new Thunk.Evaluable<Object>() {
            public final Object eval() {
              return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
            }
          }))));
      }
    }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
      public final Object eval() {
        // Child 0 is wrapped as already decorated, so the inner decorate expression does not
        // re-decorate it from scratch.
        return new NExpr.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(0));
      }
    }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
      public final Object eval() {
        return new TWith_kwd(
          new StringCatter("with"),
          (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk<>(
          new Thunk.Evaluable<Object>() {
            public final Object eval() {
              return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
            }
          }), new Thunk<>(
          new Thunk.Evaluable<Object>() {
            public final Object eval() {
              return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
            }
          }))));
      }
    }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
      public final Object eval() {
        return new TLCurly_t(
          new StringCatter("{"),
          (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk<>(
          new Thunk.Evaluable<Object>() {
            public final Object eval() {
              return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
            }
          }), new Thunk<>(
          new Thunk.Evaluable<Object>() {
            public final Object eval() {
              return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
            }
          }))));
      }
    }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
      public final Object eval() {
        return new TRCurly_t(
          new StringCatter("}"),
          (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk<>(
          new Thunk.Evaluable<Object>() {
            public final Object eval() {
              return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
            }
          }), new Thunk<>(
          new Thunk.Evaluable<Object>() {
            public final Object eval() {
              return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
            }
          }))));
      }
    })), context.childDecoratedLazy(1), context.childAsIsLazy(2)).duplicateForForwarding(context.getNode(), "Expr.sv:531:4");
  }
  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  @Override
  public boolean getLocalIsForward(final int attr) {
    return localIsForward[attr];
  }
  @Override
  public boolean isLocalDecorable(final int attr) {
    return localDecorable[attr];
  }
  @Override
  public Lazy getLocal(final int index) {
    return localAttributes[index];
  }
  @Override
  public Lazy getLocalDecSite(final int attr) {
    return localDecSites[attr];
  }
  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  @Override
  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }
  @Override
  public String getName() {
    return "silver:compiler:definition:core:accessBounceDecorate";
  }
  @Override
  public NExpr duplicate(final Node redex, final ConsCell notes) {
    final NOriginInfo oi;
    // With a redex the new origin records both this node and the redex; without one it records
    // only this node. Both use the same notes and the SET_AT_NEW_OIT marker.
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    // The copy reuses the child fields as they stand, thunks or demanded values, so children are
    // not re-evaluated.
    return new PaccessBounceDecorate(oi, this.child_e, this.child_q, this.child_target);
  }
  @Override
  public NExpr updateOriginInfo(final NOriginInfo oi) {
    // Builds a fresh node with only the origin info replaced; children are carried over unchanged.
    return new PaccessBounceDecorate(oi, this.child_e, this.child_q, this.child_target);
  }
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:core:Expr");
  }
  static void initProductionAttributeDefinitions() {
  }
  public static final RTTIManager.Prodleton<PaccessBounceDecorate> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PaccessBounceDecorate> {
    @Override
    public PaccessBounceDecorate reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // annotationNames and annotationASTs are parallel arrays, so their lengths must match.
      assert annotationNames.length == annotationASTs.length;
      TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
      // The requested result type must unify with Expr. For example, asking this production for a
      // String-typed value fails here before any child is reified.
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:accessBounceDecorate" + " AST.");
      // The AST must supply exactly three children; for instance, two children give "expected 3
      // child(ren), but got 2."
      if (childASTs.length != 3)
        throw new SilverError("Production silver:compiler:definition:core:accessBounceDecorate expected 3 child(ren), but got " + childASTs.length + ".");
      // The production takes no annotations, so any non-empty annotationNames array is rejected.
      String[] expectedAnnotationNames = {};
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:compiler:definition:core:accessBounceDecorate expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      Object c_e = null;
      // Children e and q are reified at Decorated types, matching the @ markers in getTypeUnparse.
      try {
        c_e = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:Expr")), childASTs[0]);
      } catch (SilverException e) {
        // A failing child is reported with the production name, child name, child count and index,
        // here 3 and 0 for e.
        throw new ChildReifyTraceException("silver:compiler:definition:core:accessBounceDecorate", "e", 3, 0, e);
      }
      Object c_q = null;
      try {
        c_q = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur")), childASTs[1]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:accessBounceDecorate", "q", 3, 1, e);
      }
      Object c_target = null;
      try {
        // Target is reified at plain Access, not Decorated, since it is the non-decorable child.
        c_target = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Access"), childASTs[2]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:accessBounceDecorate", "target", 3, 2, e);
      }
      // The origin records the source AST, the rules list and the SET_FROM_REIFICATION_OIT marker.
      return new PaccessBounceDecorate(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_e, c_q, c_target);
    }
    @Override
    public PaccessBounceDecorate constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      // Children are read positionally in the order e, q, target. The annos array is not read
      // because the production has no annotations.
      Object c_e = children[counter];
      counter++;
      Object c_q = children[counter];
      counter++;
      Object c_target = children[counter];
      counter++;
      counter = 0;
      // This path uses the constructor without origin info, so the node gets a null origin.
      return new PaccessBounceDecorate(c_e, c_q, c_target);
    }
    @Override
    public String getName() {
      return "silver:compiler:definition:core:accessBounceDecorate";
    }
    @Override
    public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
      return NExpr.nonterminalton;
    }
    @Override
    public String getTypeUnparse() {
      // The @ before e and q marks the children taken already decorated; target is taken
      // undecorated.
      return "Expr ::= @e::Expr @q::QNameAttrOccur target::Access ";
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
    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }
  @Override
  public RTTIManager.Prodleton<PaccessBounceDecorate> getProdleton() {
    return prodleton;
  }
  public static final NodeFactory<NExpr> factory = new Factory();
  public static final class Factory extends NodeFactory<NExpr> {
    @Override
    public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Unlike constructDirect, the factory gives the node a new construction origin from the
      // supplied context.
      return new PaccessBounceDecorate(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2]);
    }
    @Override
    public final AppTypeRep getType() {
      // Builds the curried type Decorated Expr -> Decorated QNameAttrOccur -> Access -> Expr. It
      // applies a 3-argument function type to each parameter in order and then to the result type.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:Expr"))), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur"))), new BaseTypeRep("silver:compiler:definition:core:Access")), new BaseTypeRep("silver:compiler:definition:core:Expr"));
    }
    @Override
    public final String toString() {
      return "silver:compiler:definition:core:accessBounceDecorate";
    }
  }
}
