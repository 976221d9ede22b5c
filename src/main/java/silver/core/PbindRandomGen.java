/*
 * Represents one node of a RandomGen tree with two children: a generator of some type b, and a
 * function from b to a generator of type a. The node is a RandomGen of a. Both children are kept
 * as plain Objects and are forced only when their getters are first called. The nested Prodleton
 * builds nodes from an AST with type checking, or directly from a child array. The nested Factory
 * and the instance getType describe the same signature, which the Prodleton's reify also enforces.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import common.exceptions.TraceException;

import java.util.Arrays;

public final class PbindRandomGen extends NRandomGen {

  /**
   * Index 0 holds _G_1 and index 1 holds _G_0, matching i__G_1 and i__G_0 below. reify,
   * constructDirect and Factory.invoke all read children in this same order.
   */
  public static final String[] childNames = { "_G_1" , "_G_0" };
  public static final String[] childTypes = { null , null };

/* Local attribute tables */

  public static final int num_local_attrs = Init.count_local__ON__silver_core_bindRandomGen;
  public static final String[] occurs_local = new String[PbindRandomGen.num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[NRandomGen.num_syn_attrs];
  /**
   * The outer array has one row per child (two here); each row starts null until something assigns
   * it.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final boolean[] localDecorable = new boolean[PbindRandomGen.num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[PbindRandomGen.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[PbindRandomGen.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[PbindRandomGen.num_local_attrs][];
  public static final int[] childInhContextTypeVars = { -1 , -1 };
  public static final int[] localInhContextTypeVars = new int[PbindRandomGen.num_local_attrs];
 
/* Declaration of children */ 

  private Object child__G_1; 

  /**
   * Util.demand forces the stored value, and the result is written back so later calls reuse it
   * without demanding again. A value that is not an NRandomGen fails the cast with
   * ClassCastException.
   */
  public final NRandomGen getChild__G_1() { 
    NRandomGen result = (NRandomGen)Util.demand(child__G_1);
    child__G_1 = result;
    return result;
  }

  public static final int i__G_1 = 0;

  private Object child__G_0; 

  /**
   * Works like getChild__G_1, but only the raw NodeFactory type is checked at run time, because
   * the generic argument is erased.
   */
  public final NodeFactory<NRandomGen> getChild__G_0() { 
    NodeFactory<NRandomGen> result = (NodeFactory<NRandomGen>)Util.demand(child__G_0);
    child__G_0 = result;
    return result;
  }

  public static final int i__G_0 = 1;

/* Reference to prodleton */
  @Override
  public final RTTIManager.Prodleton<PbindRandomGen> getProdleton() { return prodleton; }
  /**
   * A single shared instance, returned by getProdleton for every node of this class.
   */
  public static final RTTIManager.Prodleton<PbindRandomGen> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PbindRandomGen> {
    public Prodleton() { }

    @Override public final String getName() { return "silver:core:bindRandomGen"; }

    @Override public final RTTIManager.Nonterminalton<NRandomGen> getNonterminalton() { return NRandomGen.nonterminalton; }

    /**
     * This is the production signature: RandomGen<b> and a function from b to RandomGen<a>, giving
     * RandomGen<a>.
     */
    @Override public final String getTypeUnparse() { return "top::RandomGen<a> ::= RandomGen<b> (RandomGen<a> ::= b) "; }

    @Override public final String[] getChildNames() { return PbindRandomGen.childNames; }

    @Override public final String[] getChildTypes() { return PbindRandomGen.childTypes; }

    @Override public final Lazy[][] getChildInheritedAttributes() { return PbindRandomGen.childInheritedAttributes; }

    public final String[] getOccursInh() { return PbindRandomGen.occurs_inh; }

    @Override public final int getChildCount() { return 2; }

    @Override public final int getAnnoCount() { return 0; }

    @Override
    public final PbindRandomGen reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);

      VarTypeRep freshTypeVar_4136 = new VarTypeRep();
      VarTypeRep freshTypeVar_4115 = new VarTypeRep();

      TypeRep givenType = new AppTypeRep(new BaseTypeRep("silver:core:RandomGen"), freshTypeVar_4115);
      if(!TypeRep.unify(resultType, givenType)) { throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:core:bindRandomGen AST."); }

      if(childASTs.length != 2) { throw new SilverError("Production silver:core:bindRandomGen expected 2 child(ren), but got " + childASTs.length + "."); }


      // The list is empty, so any supplied annotation name makes Arrays.equals false and throws.
      String[] expectedAnnotationNames = new String[] {

      };
      if(!Arrays.equals(annotationNames, expectedAnnotationNames)) { throw new SilverError("Production silver:core:bindRandomGen expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + "."); }

      Object _G_1 = null;
      Object _G_0 = null;

      // Child "_G_1"
      try {
        // The same variable b is used here and in the second child's type. The first child's
        // element type must therefore agree with the function's parameter type.
        _G_1 = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("silver:core:RandomGen"), freshTypeVar_4136), childASTs[0]);
      } catch(SilverException e) { throw new ChildReifyTraceException("silver:core:bindRandomGen", "_G_1", 2, 0, e); }
      // Child "_G_0"
      try {
        // FunctionTypeRep(1, ...) is a one-argument function type, applied first to its parameter
        // b and then to its result RandomGen<a>.
        _G_0 = Reflection.reify(rules, new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), freshTypeVar_4136), new AppTypeRep(new BaseTypeRep("silver:core:RandomGen"), freshTypeVar_4115)), childASTs[1]);
      } catch(SilverException e) { throw new ChildReifyTraceException("silver:core:bindRandomGen", "_G_0", 2, 1, e); }

      return new PbindRandomGen(_G_1, _G_0);
    }

    @Override
    public final PbindRandomGen constructDirect(Object[] children, Object[] annos) {

      // Children are taken by position, so children[0] becomes _G_1 and children[1] becomes _G_0.
      // The annos array is not read, and a children array shorter than 2 throws
      // ArrayIndexOutOfBoundsException.
      int counter = 0;
      Object _G_1 = children[counter];
      counter++;
      Object _G_0 = children[counter];
      counter++;

      counter = 0;

      return new PbindRandomGen(_G_1, _G_0);
    }
  }

  @Override
  public final boolean isChildDecorable(int childIndex) {
    // No child of this production is decorable; every index gives false.
    switch(childIndex) {
      default: return false;
    }

  }

  @Override
  public final Object getChild(int index) {
    // Unlike getChildLazy, this forces the child and caches it. Any index other than 0 or 1 gives
    // null.
    switch(index) {
      case i__G_1: return this.getChild__G_1();
      case i__G_0: return this.getChild__G_0();
      default: return null;
    }
  }

  @Override
  public final Object getChildLazy(int index) {
    // Returns the stored value as is, which may still be unevaluated.
    switch(index) {
      case i__G_1: return child__G_1;
      case i__G_0: return child__G_0;
      default: return null;
    }
  }

  @Override
  public final Lazy getChildDecSite(int index) {
    // No child has a decoration site, so every index gives null.
    switch(index) {

      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() { return 2; }

/* Attribute access */

  @Override
  public final Lazy getSynthesized(int index) { return synthesizedAttributes[index]; }

  /**
   * These accessors index the static tables directly, so a key outside the table size throws
   * ArrayIndexOutOfBoundsException.
   */
  @Override
  public final Lazy[] getLocalInheritedAttributes(int key) { return localInheritedAttributes[key]; }

  @Override
  public final Lazy[] getChildInheritedAttributes(int key) { return childInheritedAttributes[key]; }

  @Override
  public final boolean isLocalDecorable(int key) { return localDecorable[key]; }

  @Override
  public final Lazy getLocal(int key) { return localAttributes[key]; }

  @Override
  public final Lazy getLocalDecSite(int key) { return localDecSites[key]; }

  @Override
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }

  @Override
  public final String getNameOfLocalAttr(int index) { return occurs_local[index]; }

  @Override
  public String getName() { return "silver:core:bindRandomGen"; }

  static void initProductionAttributeDefinitions() {}

  /**
   * A shared factory, so this production can be passed around as a function value.
   */
  public static final NodeFactory<NRandomGen> factory = new Factory();

  public static final class Factory extends NodeFactory<NRandomGen> {
    @Override
    public final NRandomGen invoke(OriginContext originCtx, Object[] children, Object[] annotations) {
      // originCtx and annotations are ignored; only the two positional children are passed on.
      return new PbindRandomGen(children[0], children[1]);
    }
    @Override
    public final AppTypeRep getType() {
      // This builds the curried type: FunctionTypeRep(2) is applied to RandomGen<b>, then to the
      // function type b to RandomGen<a>, and then to the result RandomGen<a>. Fresh variables are
      // made on each call, so types from separate calls share no variables.
      VarTypeRep freshTypeVar_4136 = new VarTypeRep();
      VarTypeRep freshTypeVar_4115 = new VarTypeRep();

      return new AppTypeRep(
          new AppTypeRep(
          new AppTypeRep(new FunctionTypeRep(2, new String[0]),
            // RandomGen<b>
            new AppTypeRep(new BaseTypeRep("silver:core:RandomGen"), freshTypeVar_4136)),
          new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]),
            // b
            freshTypeVar_4136),
            // RandomGen<a>
            new AppTypeRep(new BaseTypeRep("silver:core:RandomGen"), freshTypeVar_4115)
          )),

          new AppTypeRep(
          new BaseTypeRep("silver:core:RandomGen"),
          // a
          freshTypeVar_4115
          ));
    }
    @Override
    public final String toString() { return "silver:core:bindRandomGen"; }
  }

  @Override
  public final TypeRep getType() {
    // Both children are forced here. The first unification binds b from the first child's actual
    // type, the second child's type must agree with that b, and the second child's result fixes a.
    // A failed unification throws SilverInternalError, and SilverExceptions raised inside the try
    // are wrapped in a TraceException that names the child.
    VarTypeRep freshTypeVar_4136 = new VarTypeRep();
    VarTypeRep freshTypeVar_4115 = new VarTypeRep();

    try { // Child "_G_1"
      if(!TypeRep.unify(new AppTypeRep(new BaseTypeRep("silver:core:RandomGen"), freshTypeVar_4136), Reflection.getType(getChild__G_1()))) { throw new SilverInternalError("Unification failed."); }
    } catch(SilverException e) { throw new TraceException("While constructing type of child '_G_1' of production 'silver:core:bindRandomGen'", e); }

    try { // Child "_G_0"
      if(!TypeRep.unify(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), freshTypeVar_4136), new AppTypeRep(new BaseTypeRep("silver:core:RandomGen"), freshTypeVar_4115)), Reflection.getType(getChild__G_0()))) { throw new SilverInternalError("Unification failed."); }
    } catch(SilverException e) { throw new TraceException("While constructing type of child '_G_0' of production 'silver:core:bindRandomGen'", e); }

    return new AppTypeRep(new BaseTypeRep("silver:core:RandomGen"), freshTypeVar_4115);
  }
  /**
   * origin and unique are not stored; only the two children are kept, unforced.
   */
  public PbindRandomGen(NOriginInfo origin, boolean unique, Object __child__G_1, Object __child__G_0) {
    child__G_1 = __child__G_1;
    child__G_0 = __child__G_0;
  }


    
  /**
   * Every shorter constructor passes its arguments through to the four-argument one, using false
   * for unique or null for origin.
   */
  public PbindRandomGen(NOriginInfo origin, Object __child__G_1, Object __child__G_0) {
    this(origin, false, __child__G_1, __child__G_0);
  }

  public PbindRandomGen(boolean unique, Object __child__G_1, Object __child__G_0) {
    this(null, unique, __child__G_1, __child__G_0);
  }

    
  public PbindRandomGen(Object __child__G_1, Object __child__G_0) {
    this(null, __child__G_1, __child__G_0);
  }

}
