/*
 * Defines the tree node for an InterfaceItem that holds one child, `val`, a list of `Def` values
 * stored lazily and forced on first read. `initProductionAttributeDefinitions` fills static
 * attribute tables that every instance shares. `isEqual` matches the inherited `compareTo` node
 * against this production and compares both lists. `defs` and `hasDefs` each add a piece to a
 * collection attribute. `Prodleton` rebuilds a node from an AST after checking its type, child
 * count and annotations, and `Factory` builds one directly from a children array; the node never
 * forwards.
 */
package silver.compiler.driver.util;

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

import silver.compiler.definition.env.CAdefs;
import silver.core.Isilver_core_Eq_List_a0;
import silver.core.Isilver_core_Eq_a0;
import silver.core.Isilver_core_HeytingAlgebra_Boolean;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Ploc;

public final class PdefsInterfaceItem extends NInterfaceItem {

  public static final int i_val = 0;

  public static final String[] childNames = { "val", };

  public static final String[] childTypes = { null, };

  /**
   * The size comes from `Init`, and it sizes each per-local array below, so every local index
   * stays below this count.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_driver_util_defsInterfaceItem;

  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * Indexed by the `Init` attribute numbers for InterfaceItem; being static, it is filled once and
   * read by all instances of this production.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NInterfaceItem.num_syn_attrs];

  /**
   * Holds one slot for the single child; `getChildInheritedAttributes` reads it by child index, so
   * only key 0 is in range.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

  public static final boolean[] localDecorable = new boolean[num_local_attrs];

  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

  public static final Lazy[] forwardInheritedAttributes = new Lazy[NInterfaceItem.num_inh_attrs];

  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  /**
   * The -1 marks that the one child has no inherited-context type variable.
   */
  public static final int[] childInhContextTypeVars = { -1, };

  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * The other three constructors all end here, filling in false for uniqueness or null for origin
   * when they are not given.
   */
  public PdefsInterfaceItem(final NOriginInfo origin, final boolean isUniqueInvocation, final Object val) {
    super(isUniqueInvocation);
    this.val = val;
  }

  public PdefsInterfaceItem(final NOriginInfo origin, final Object val) {
    this(origin, false, val);
  }

  public PdefsInterfaceItem(final boolean isUniqueInvocation, final Object val) {
    this(null, isUniqueInvocation, val);
  }

  public PdefsInterfaceItem(final Object val) {
    this(null, val);
  }

  /**
   * Holds either the unevaluated value passed in or, after `getChild_val` runs, the forced list
   * that replaces it.
   */
  private Object val;

  /**
   * `Util.demand` forces the stored value, and writing it back means later reads skip
   * re-evaluation; a non-list value fails the cast with a `ClassCastException`.
   */
  public final ConsCell getChild_val() {
    final ConsCell result = (ConsCell) Util.demand(val);
    val = result;
    return result;
  }

  /**
   * Every index gives false, so no decoration is ever set up for the list child.
   */
  @Override
  public boolean isChildDecorable(int index) {
    switch (index) {
      case i_val: return false;
      default: return false;
    }
  }

  @Override
  public Object getChild(final int index) {
    switch (index) {
      case i_val: return getChild_val();
      default: return null;
    }
  }

  /**
   * Returns the stored value without forcing it, so callers may get either the pending value or
   * the already forced list.
   */
  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      case i_val: return val;
      default: return null;
    }
  }

  /**
   * No child has a decoration site, so every index yields null.
   */
  @Override
  public Lazy getChildDecSite(final int index) {
    switch (index) {
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 1;
  }

  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  /**
   * Nothing here is rewritten during decoration, so undecorating gives back this same node.
   */
  @Override
  public Node evalUndecorate(DecoratedNode context) {
    return this;
  }

  @Override
  public boolean hasForward() {
    return false;
  }

  /**
   * Callers are expected to check `hasForward`, which is always false here, before calling this.
   */
  @Override public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:driver:util:defsInterfaceItem erroneously claimed to forward");
  }

  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }

  public boolean isLocalDecorable(int key) {
    return localDecorable[key];
  }

  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }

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
    return "silver:compiler:driver:util:defsInterfaceItem";
  }

  /**
   * A fresh type object is built on each call rather than cached.
   */
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:driver:util:InterfaceItem");
  }

  /**
   * Must run before any node of this production has an attribute demanded, since the attribute
   * lookups only read these static tables.
   */
  static void initProductionAttributeDefinitions() {
    // isEqual: the compared item must also be a defsInterfaceItem with an equal list of defs
    synthesizedAttributes[Init.silver_core_isEqual__ON__silver_compiler_driver_util_InterfaceItem] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // The match target is the node supplied through the inherited `compareTo` attribute,
        // evaluated only when the match runs.
        return new common.Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {public final Boolean eval(){ final common.Thunk<DecoratedNode> matchExpr = new common.Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {public final DecoratedNode eval(){ return (DecoratedNode) context.inherited(Init.silver_core_compareTo__ON__silver_compiler_driver_util_InterfaceItem);}});
 // `matchFail` reports a pattern-match error through `Perror`, giving the source position, and
 // yields false as its value.
 return (Boolean) new common.Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {public final Boolean eval(){ final common.Thunk<Boolean> matchFail = new common.Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {public final Boolean eval(){ return (Boolean) new common.Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {public final Boolean eval(){ new common.Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {public final Boolean eval(){ return (Boolean) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:driver:util:RootSpec.sv:351:2\n")));}});
 return false;}}).eval();}});
 // The loop tests the scrutinee. If it is not this production but forwards, the loop follows the
 // forward and tries again; otherwise the match fails.
 return (new PatternLazy<DecoratedNode, Boolean>() {public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter){ while(true){ DecoratedNode scrutinee;
 scrutinee = scrutineeIter; Node scrutineeNode = scrutinee.getNode();
 if (scrutineeNode instanceof PdefsInterfaceItem) {
 // The other node's list child is taken as is and wrapped, so it is evaluated only if the
 // comparison needs it.
 final common.Thunk<ConsCell> pvVal2 = new common.Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {public final ConsCell eval(){ return (ConsCell) scrutinee.childAsIs(0);}});

 return (Boolean) new common.Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {public final Boolean eval(){ new common.Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {public final Boolean eval(){ return (Boolean) matchFail.eval();}});
 return (Boolean) new common.Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {public final Boolean eval(){ final common.Thunk<ConsCell> val2 = new common.Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {public final ConsCell eval(){ return (ConsCell) pvVal2.eval();}});
 // Computes conj(listEq, true), which equals listEq. The list equality is built from Def's own
 // `compareTo` and `isEqual` attributes and compares this node's lazy child with the other node's.
 // For example, lists [d1, d2] and [d1, d2] with equal defs give true, while [d1] against [d1, d2]
 // gives false.
 return (Boolean) new Isilver_core_HeytingAlgebra_Boolean().getMember_conj().invoke(new OriginContext(context.getNode(), null), new Object[] {new common.Thunk<Object>(new Thunk.Evaluable<Object>() {public final Object eval(){ return ((NodeFactory) Util.uncheckedCast(new Isilver_core_Eq_List_a0(new Isilver_core_Eq_a0(silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_Def, silver.compiler.definition.env.Init.silver_core_isEqual__ON__silver_compiler_definition_env_Def)).getMember_eq())).invoke(new OriginContext(context.getNode(), null), new Object[] {context.childAsIsLazy(0), val2}, null);}}), true}, null);}}).eval();}}).eval();
 }
 // For example, if the compared node forwards to a defs item, the second pass of the loop matches
 // it.
 if (scrutineeIter.getNode().hasForward()) { scrutineeIter = scrutineeIter.forward(); continue; }
 return (Boolean) matchFail.eval();
 }
          }
          }).eval(context, matchExpr.eval());
 }}).eval();
 }}).eval();
 }

          // Gives the source span used when reporting errors raised from this equation.
          public final NLocation getSourceLocation() {
            return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/driver/util/RootSpec.sv", Integer.valueOf(351), Integer.valueOf(2), Integer.valueOf(351), Integer.valueOf(20), Integer.valueOf(13676), Integer.valueOf(13694));
          }
        };
    // Creates the collection attribute only if it is not already there, so the `addPiece` call
    // below always has a target and any existing collection is kept.
    if(synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_driver_util_InterfaceItem] == null) {
    synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_driver_util_InterfaceItem] = new CAdefs(Init.silver_compiler_definition_env_defs__ON__silver_compiler_driver_util_InterfaceItem);
    }
    ((CollectionAttribute) synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_driver_util_InterfaceItem]).addPiece(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // This production's contribution to `defs` is its own list child, forced but otherwise
        // unchanged.
        return context.childAsIs(0);}


          public final NLocation getSourceLocation() {
            return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/driver/util/RootSpec.sv", Integer.valueOf(352), Integer.valueOf(14), Integer.valueOf(352), Integer.valueOf(17), Integer.valueOf(13709), Integer.valueOf(13712));
          }
        });
    // The same create-if-absent step as for `defs`, applied to the `hasDefs` collection.
    if(synthesizedAttributes[Init.silver_compiler_driver_util_hasDefs__ON__silver_compiler_driver_util_InterfaceItem] == null) {
    synthesizedAttributes[Init.silver_compiler_driver_util_hasDefs__ON__silver_compiler_driver_util_InterfaceItem] = new CAhasDefs(Init.silver_compiler_driver_util_hasDefs__ON__silver_compiler_driver_util_InterfaceItem);
    }
    ((CollectionAttribute) synthesizedAttributes[Init.silver_compiler_driver_util_hasDefs__ON__silver_compiler_driver_util_InterfaceItem]).addPiece(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // Each item of this production adds true to `hasDefs`, whatever its list holds, even an
        // empty one.
        return Boolean.valueOf(true);}


          public final NLocation getSourceLocation() {
            return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/driver/util/RootSpec.sv", Integer.valueOf(353), Integer.valueOf(17), Integer.valueOf(353), Integer.valueOf(21), Integer.valueOf(13731), Integer.valueOf(13735));
          }
        });
  }

  /**
   * A single shared instance serves runtime type queries and reification for this production.
   */
  public static final RTTIManager.Prodleton<PdefsInterfaceItem> prodleton = new Prodleton();

  public static final class Prodleton extends RTTIManager.Prodleton<PdefsInterfaceItem> {

    /**
     * Rebuilds a node from an AST. It first checks the requested result type, then the child
     * count, then the annotation names, and only then reifies the child.
     */
    public PdefsInterfaceItem reify(final NAST origAST, final ConsCell rules,
        final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames,
        final NAST[] annotationASTs) {
      // This check runs only when assertions are enabled.
      assert annotationNames.length == annotationASTs.length;
      final TypeRep givenType = new BaseTypeRep("silver:compiler:driver:util:InterfaceItem");
      // Unification fails when the caller asked for a type other than InterfaceItem, and the error
      // names both types.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " +
            resultType.toString() + ", but found " +
            givenType.toString() + " production silver:compiler:driver:util:defsInterfaceItem AST.");
      }
      // Exactly one child AST is accepted; zero or two children both throw.
      if (childASTs.length != 1) {
        throw new SilverError("Production silver:compiler:driver:util:defsInterfaceItem expected 1 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[] {  };
      // Only an empty name array matches, so any annotation at all is rejected.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:driver:util:defsInterfaceItem expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      Object i_val = null;
      try {
        // The child is reified as a list of `Def`, using the given rules.
        i_val = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:env:Def")), childASTs[0]);
      } catch (final SilverException e) {
        // Wraps the failure with the production name, the child name `val`, the child count 1 and
        // the index 0, so the failing child can be traced.
        throw new ChildReifyTraceException("silver:compiler:driver:util:defsInterfaceItem", "val", 1, 0, e);
      }
      return new PdefsInterfaceItem(i_val);
    }

    /**
     * Takes the single child from position 0 in order; this production declares no annotations.
     */
    @Override public PdefsInterfaceItem constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object i_val = children[counter];
      counter++;
      counter = 0;
      return new PdefsInterfaceItem(i_val);
    }

    public String getName() { return "silver:compiler:driver:util:defsInterfaceItem"; }

    @Override public RTTIManager.Nonterminalton<NInterfaceItem> getNonterminalton() { return NInterfaceItem.nonterminalton; }

    /**
     * Human-readable signature: one list-of-Def child producing an InterfaceItem.
     */
    public String getTypeUnparse() { return "top::InterfaceItem ::= val::[Def] "; }

    @Override public int getChildCount() { return 1; }

    public int getAnnoCount() { return 0; }

    public String[] getOccursInh() { return occurs_inh; }

    public String[] getChildNames() { return childNames; }

    public String[] getChildTypes() { return childTypes; }

    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }

  }

  @Override
  public RTTIManager.Prodleton<PdefsInterfaceItem> getProdleton() { return prodleton; }

  /**
   * Shared factory that lets this production be invoked as a function value.
   */
  public static final NodeFactory<NInterfaceItem> factory = new Factory();

  public static final class Factory extends NodeFactory<NInterfaceItem> {

    /**
     * The child at position 0 is passed through unforced, so it is evaluated only when
     * `getChild_val` is first called.
     */
    public final NInterfaceItem invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PdefsInterfaceItem(children[0]);
    }

    @Override
    public final AppTypeRep getType() {
      // Describes a one-argument function type that takes a list of `Def` and returns an
      // InterfaceItem, with no named parameters.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:env:Def"))), new BaseTypeRep("silver:compiler:driver:util:InterfaceItem"));
    }

    @Override
    public final String toString() {
      return "silver:compiler:driver:util:defsInterfaceItem";
    }

  }
}
