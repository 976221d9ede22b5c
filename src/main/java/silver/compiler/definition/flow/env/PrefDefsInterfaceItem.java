/*
 * Models an interface item that carries a list of (String, list of String) pairs and exposes it
 * through attributes. The single child `val` is held possibly unevaluated and is forced and cached
 * on first access. The static tables hold attribute definitions shared by every instance;
 * initProductionAttributeDefinitions fills them, and until it runs, attribute lookups return null.
 * Three synthesized attributes are defined: an equality test against the node supplied through the
 * compareTo inherited attribute, a refDefs collection contribution (the child list) and a
 * hasRefDefs contribution (true). Prodleton rebuilds nodes from an AST during reification after
 * checking type, child count and annotations, while Factory builds them directly from a children
 * array.
 */
package silver.compiler.definition.flow.env;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.driver.util.NInterfaceItem;
import silver.core.Isilver_core_Eq_List_a0;
import silver.core.Isilver_core_Eq_String;
import silver.core.Isilver_core_Eq_silver_core_Pair_a0_a1;
import silver.core.Isilver_core_HeytingAlgebra_Boolean;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Ploc;

/**
 * Production of the InterfaceItem nonterminal with one child, no annotations and no forward; its
 * behaviour comes from the static attribute tables rather than from instance state.
 */
public final class PrefDefsInterfaceItem extends NInterfaceItem {
  /**
   * Index of the `val` child, used by getChild, getChildLazy and childAsIs lookups, and offset by
   * one in reify error reports.
   */
  public final static int i_val = 0;
  public static final String[] childNames = {"val"};
  public static final String[] childTypes = {null};
  /**
   * Local attribute count taken from Init; it sizes every per-local array below, so all local keys
   * must fall in 0..num_local_attrs-1.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_env_refDefsInterfaceItem;
  public static final String[] occurs_local = new String[PrefDefsInterfaceItem.num_local_attrs];
  /**
   * Indexed by the nonterminal's synthesized attribute indices; slots stay null until
   * initProductionAttributeDefinitions assigns them, and getSynthesized hands back that null for
   * any unassigned slot.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NInterfaceItem.num_syn_attrs];
  /**
   * One row for the single child, looked up by getChildInheritedAttributes with the child index as
   * key.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final boolean[] localDecorable = new boolean[PrefDefsInterfaceItem.num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[PrefDefsInterfaceItem.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[PrefDefsInterfaceItem.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[PrefDefsInterfaceItem.num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NInterfaceItem.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[PrefDefsInterfaceItem.num_local_attrs];
  public static final int[] childInhContextTypeVars = {-1};
  public static final int[] localInhContextTypeVars = new int[PrefDefsInterfaceItem.num_local_attrs];
  /**
   * Holds either the value passed to the constructor, which may be a thunk, or, after getChild_val
   * runs, the forced ConsCell that replaced it.
   */
  private Object child_val;
  /**
   * The origin argument is accepted for signature compatibility but is not stored anywhere.
   */
  public PrefDefsInterfaceItem(final NOriginInfo origin, final boolean isUniqueInvocation, final Object val) {
    super(isUniqueInvocation);
    child_val = val;
  }
  public PrefDefsInterfaceItem(final NOriginInfo origin, final Object val) {
    this(origin, false, val);
  }
  public PrefDefsInterfaceItem(final boolean isUniqueInvocation, final Object val) {
    this(null, isUniqueInvocation, val);
  }
  public PrefDefsInterfaceItem(final Object val) {
    this(null, val);
  }
  /**
   * Forces the child through Util.demand and writes the result back, so later calls and
   * getChildLazy see the evaluated list instead of re-running the thunk; the cast throws
   * ClassCastException if the forced value is not a ConsCell.
   */
  public final ConsCell getChild_val() {
    final ConsCell result = (ConsCell) Util.demand(child_val);
    child_val = result;
    return result;
  }
  @Override
  public boolean isChildDecorable(final int index) {
    // Both branches return false, so the child is never decorated, whatever index is asked for.
    switch (index) {
      case 0: return false;
      default: return false;
    }
  }
  @Override
  public Object getChild(final int index) {
    // Forces the child for index 0; any other index yields null rather than throwing.
    switch (index) {
      case 0: return this.getChild_val();
      default: return null;
    }
  }
  @Override
  public Object getChildLazy(final int index) {
    // Returns the stored value without forcing it, so callers may receive either a thunk or the
    // cached list depending on whether getChild_val already ran.
    switch (index) {
      case 0: return child_val;
      default: return null;
    }
  }
  @Override
  public Lazy getChildDecSite(final int index) {
    // No child has a decoration site, so every index returns null.
    switch (index) {
      default: return null;
    }
  }
  @Override
  public final int getNumberOfChildren() {
    return 1;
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
  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    // The node has no separate undecorated form, so undecoration returns the instance itself.
    return this;
  }
  @Override
  public boolean hasForward() {
    return false;
  }
  @Override
  public Node evalForward(final DecoratedNode context) {
    // Since hasForward returns false, callers must check it before asking for a forward; reaching
    // here always throws.
    throw new SilverInternalError("Production silver:compiler:definition:flow:env:refDefsInterfaceItem erroneously claimed to forward");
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
    return PrefDefsInterfaceItem.num_local_attrs;
  }
  @Override
  public final String getNameOfLocalAttr(final int index) {
    return PrefDefsInterfaceItem.occurs_local[index];
  }
  @Override
  public String getName() {
    return "silver:compiler:definition:flow:env:refDefsInterfaceItem";
  }
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:driver:util:InterfaceItem");
  }
  @SuppressWarnings("unchecked")
  static void initProductionAttributeDefinitions() {
    // isEqual compares this node with the decorated node given by compareTo. It matches when that
    // node, or any node reached by following its forwards, is also this production, and then
    // compares the two `val` lists element by element; a chain that ends without a match produces
    // the matchFail result.
    PrefDefsInterfaceItem.synthesizedAttributes[silver.compiler.driver.util.Init.silver_core_isEqual__ON__silver_compiler_driver_util_InterfaceItem] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
          public final Boolean eval() {
            // Wrapped in a thunk so the compareTo inherited attribute is demanded only when the
            // pattern actually runs.
            final Thunk<DecoratedNode> matchExpr = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
              public final DecoratedNode eval() {
                return (DecoratedNode) context.inherited(silver.compiler.driver.util.Init.silver_core_compareTo__ON__silver_compiler_driver_util_InterfaceItem);
              }
            });
            return ((Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
              public final Boolean eval() {
                // The error thunk built here is never evaluated, so a failed match returns false
                // instead of raising the pattern-match error.
                final Thunk<Boolean> matchFail = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                  public final Boolean eval() {
                    return ((Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                      public final Boolean eval() {
                        new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                          public final Boolean eval() {
                            return (Boolean) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:definition:flow:env:RootSpec.sv:43:2\n")));
                          }
                        });
                        return false;
                      }
                    }).eval());
                  }
                });
                return new PatternLazy<DecoratedNode, Boolean>() {
                  @Override
                  public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                    // Each pass tests one node of the forwarding chain; the loop ends by returning
                    // either a match result or the fallback.
                    while (true) {
                      final DecoratedNode scrutinee = scrutineeIter;
                      final Node scrutineeNode = scrutinee.getNode();
                      if (scrutineeNode instanceof PrefDefsInterfaceItem) {
                        // Lazily fetches the other node's child as-is, so it is only computed if
                        // the equality test demands it.
                        final Thunk<ConsCell> pvVal = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                          public final ConsCell eval() {
                            return (ConsCell) scrutinee.childAsIs(PrefDefsInterfaceItem.i_val);
                          }
                        });
                        return ((Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                          public final Boolean eval() {
                            // Constructed but never evaluated, so control always continues to the
                            // comparison below.
                            new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                              public final Boolean eval() {
                                return (Boolean) matchFail.eval();
                              }
                            });
                            return ((Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                              public final Boolean eval() {
                                final Thunk<ConsCell> val = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                  public final ConsCell eval() {
                                    return (ConsCell) pvVal.eval();
                                  }
                                });
                                // Conjunction with the constant true leaves the equality result
                                // unchanged; for example own [("a",["b"])] against other
                                // [("a",["b"])] gives true, while other [("a",["c"])] gives false
                                // because the inner lists differ.
                                return ((Boolean) new Isilver_core_HeytingAlgebra_Boolean().getMember_conj().invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                  public final Object eval() {
                                    // Equality dictionary for List(Pair(String, List(String))),
                                    // applied to this node's child taken lazily and the matched
                                    // node's child.
                                    return ((NodeFactory) Util.uncheckedCast(new Isilver_core_Eq_List_a0(new Isilver_core_Eq_silver_core_Pair_a0_a1(new Isilver_core_Eq_String(), new Isilver_core_Eq_List_a0(new Isilver_core_Eq_String()))).getMember_eq())).invoke(new OriginContext(context.getNode(), null), new Object[]{context.childAsIsLazy(PrefDefsInterfaceItem.i_val), val}, null);
                                  }
                                }), true}, null));
                              }
                            }).eval());
                          }
                        }).eval());
                      }
                      // A non-matching node that forwards is replaced by its forward and retested;
                      // one that does not forward ends the search.
                      if (scrutineeIter.getNode().hasForward()) {
                        scrutineeIter = scrutineeIter.forward();
                      }
                      else {
                        return matchFail.eval();
                      }
                    }
                  }
                }.eval(context, matchExpr.eval());
              }
            }).eval());
          }
        }).eval();
      }
      // Source position attached to this definition for error reporting.
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/flow/env/RootSpec.sv", Integer.valueOf(43), Integer.valueOf(2), Integer.valueOf(43), Integer.valueOf(20), Integer.valueOf(1576), Integer.valueOf(1594));
      }
    };
    // Creates the collection on first contribution so later pieces for refDefs accumulate into the
    // same object.
    if (PrefDefsInterfaceItem.synthesizedAttributes[Init.silver_compiler_definition_flow_env_refDefs__ON__silver_compiler_driver_util_InterfaceItem] == null) {
      PrefDefsInterfaceItem.synthesizedAttributes[Init.silver_compiler_definition_flow_env_refDefs__ON__silver_compiler_driver_util_InterfaceItem] = new CArefDefs(Init.silver_compiler_definition_flow_env_refDefs__ON__silver_compiler_driver_util_InterfaceItem);
    }
    ((CollectionAttribute)PrefDefsInterfaceItem.synthesizedAttributes[Init.silver_compiler_definition_flow_env_refDefs__ON__silver_compiler_driver_util_InterfaceItem]).addPiece(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.childAsIs(PrefDefsInterfaceItem.i_val);
      }
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/flow/env/RootSpec.sv", Integer.valueOf(44), Integer.valueOf(17), Integer.valueOf(44), Integer.valueOf(20), Integer.valueOf(1612), Integer.valueOf(1615));
      }
    });
    // Same create-once pattern as refDefs, for the hasRefDefs collection.
    if (PrefDefsInterfaceItem.synthesizedAttributes[Init.silver_compiler_definition_flow_env_hasRefDefs__ON__silver_compiler_driver_util_InterfaceItem] == null) {
      PrefDefsInterfaceItem.synthesizedAttributes[Init.silver_compiler_definition_flow_env_hasRefDefs__ON__silver_compiler_driver_util_InterfaceItem] = new CAhasRefDefs(Init.silver_compiler_definition_flow_env_hasRefDefs__ON__silver_compiler_driver_util_InterfaceItem);
    }
    ((CollectionAttribute)PrefDefsInterfaceItem.synthesizedAttributes[Init.silver_compiler_definition_flow_env_hasRefDefs__ON__silver_compiler_driver_util_InterfaceItem]).addPiece(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return true;
      }
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/flow/env/RootSpec.sv", Integer.valueOf(45), Integer.valueOf(20), Integer.valueOf(45), Integer.valueOf(24), Integer.valueOf(1637), Integer.valueOf(1641));
      }
    });
  }
  /**
   * Shared reflection descriptor used to reify and inspect this production.
   */
  public static final RTTIManager.Prodleton<PrefDefsInterfaceItem> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PrefDefsInterfaceItem> {
    @SuppressWarnings("unchecked")
    public PrefDefsInterfaceItem reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Only checked when JVM assertions are enabled; otherwise mismatched arrays pass through to
      // the annotation comparison.
      assert annotationNames.length == annotationASTs.length;
      final TypeRep givenType = new BaseTypeRep("silver:compiler:driver:util:InterfaceItem");
      // Rejects a request whose expected result type cannot unify with InterfaceItem before any
      // child is examined.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:flow:env:refDefsInterfaceItem AST.");
      }
      // Exactly one child AST is accepted; zero or two children both throw.
      if (childASTs.length != 1) {
        throw new SilverError("Production silver:compiler:definition:flow:env:refDefsInterfaceItem expected 1 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = {};
      // With an empty expected list, any supplied annotation name makes the arrays differ and
      // throws.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:definition:flow:env:refDefsInterfaceItem expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      Object val = null;
      try {
        // Reifies the child at type [(String,[String])]; any SilverException is wrapped with the
        // production name, child name `val` and its one-based position 1.
        val = (Object) Reflection.<ConsCell>reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")))), childASTs[0]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:flow:env:refDefsInterfaceItem", "val", PrefDefsInterfaceItem.i_val + 1, 0, e);
      }
      // Only the child value is passed; no origin or uniqueness flag is set, so the defaults null
      // and false apply.
      return (PrefDefsInterfaceItem) new PrefDefsInterfaceItem(val);
    }
    /**
     * Takes children[0] as the `val` child and ignores annos; an empty children array throws
     * ArrayIndexOutOfBoundsException.
     */
    public PrefDefsInterfaceItem constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object val = (Object)children[counter];
      ++counter;
      counter = 0;
      return (PrefDefsInterfaceItem) new PrefDefsInterfaceItem(val);
    }
    @Override
    public String getName() {
      return "silver:compiler:definition:flow:env:refDefsInterfaceItem";
    }
    @Override
    public RTTIManager.Nonterminalton<NInterfaceItem> getNonterminalton() {
      return NInterfaceItem.nonterminalton;
    }
    @Override
    public String getTypeUnparse() {
      // Readable signature of the production, matching the element type used in reify and
      // Factory.getType.
      return "top::InterfaceItem ::= val::[(String,[String])] ";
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
      return occurs_inh;
    }
    public String[] getChildNames() {
      return childNames;
    }
    public String[] getChildTypes() {
      return childTypes;
    }
    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }
  public RTTIManager.Prodleton<PrefDefsInterfaceItem> getProdleton() {
    return prodleton;
  }
  /**
   * Factory for building this production from positional arguments.
   */
  public static final NodeFactory<NInterfaceItem> factory = new Factory();
  public static final class Factory extends NodeFactory<NInterfaceItem> {
    public final NInterfaceItem invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Uses only children[0]; the origin context and annotations are ignored, and extra array
      // elements are dropped.
      return new PrefDefsInterfaceItem(children[0]);
    }
    public final AppTypeRep getType() {
      // Function type taking one argument of type [(String,[String])] and returning InterfaceItem,
      // with no annotation names.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))))), new BaseTypeRep("silver:compiler:driver:util:InterfaceItem"));
    }
    public final String toString() {
      return "silver:compiler:definition:flow:env:refDefsInterfaceItem";
    }
  }
}
