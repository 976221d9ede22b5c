/*
 * Represents a tree node that pairs a random generator of functions with a random generator of
 * arguments. Its type is RandomGen<a> built from RandomGen<(a ::= b)> and RandomGen<b>. Each
 * getter forces its child the first time it is called and then keeps the forced value. Attribute
 * lookups index static tables shared by every instance, sized by the local-attribute count from
 * Init. The nested Prodleton rebuilds a node from an AST or a plain child array after checking
 * types, child count and annotations. The nested Factory builds nodes from a two-element child
 * array and reports the curried constructor type.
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

public final class PapRandomGen extends silver.core.NRandomGen {

  /**
   * Child slot indexes: _G_1, the function generator, is slot 0 and _G_0, the argument generator,
   * is slot 1, matching the order of childNames and of every switch below.
   */
  public static final int i__G_1 = 0;
  public static final int i__G_0 = 1;
  public static final String[] childNames = new String[] {"_G_1", "_G_0"};
  /**
   * No declared type string is recorded for either child; both entries are null.
   */
  public static final String[] childTypes = new String[] {null, null};
  public static final int num_local_attrs = Init.count_local__ON__silver_core_apRandomGen;
  public static final String[] occurs_local = new String[PapRandomGen.num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[NRandomGen.num_syn_attrs];
  /**
   * Indexed by child slot, so it has exactly two rows, and those rows start out null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final boolean[] localDecorable = new boolean[PapRandomGen.num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[PapRandomGen.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[PapRandomGen.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[PapRandomGen.num_local_attrs][];
  public static final int[] childInhContextTypeVars = new int[] {-1, -1};
  public static final int[] localInhContextTypeVars = new int[PapRandomGen.num_local_attrs];

  /**
   * Each field holds the value passed to the constructor until the first getter call, then the
   * forced NRandomGen that replaced it.
   */
  private Object child__G_1;
  private Object child__G_0;

  /**
   * Only the two children are stored; origin and isUniqueInvocation are not kept by this class.
   * The other three constructors all lead here, supplying a null origin and false uniqueness when
   * those are omitted.
   */
  public PapRandomGen(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c__G_1, final Object c__G_0) {
    super();
    this.child__G_1 = c__G_1;
    this.child__G_0 = c__G_0;
  }

  public PapRandomGen(final NOriginInfo origin, final Object c__G_1, final Object c__G_0) {
    this(origin, false, c__G_1, c__G_0);
  }

  public PapRandomGen(final boolean isUniqueInvocation, final Object c__G_1, final Object c__G_0) {
    this(null, isUniqueInvocation, c__G_1, c__G_0);
  }

  public PapRandomGen(final Object c__G_1, final Object c__G_0) {
    this(null, c__G_1, c__G_0);
  }

  /**
   * Forces the stored child with Util.demand, casts it to NRandomGen and writes it back, so later
   * calls and getChildLazy see the forced value instead of the original argument. A child of
   * another type fails here with a ClassCastException.
   */
  public final NRandomGen getChild__G_1() {
    final NRandomGen result = (NRandomGen) Util.demand(this.child__G_1);
      this.child__G_1 = result;
    return result;
  }

  public final NRandomGen getChild__G_0() {
    final NRandomGen result = (NRandomGen) Util.demand(this.child__G_0);
      this.child__G_0 = result;
    return result;
  }

  @Override
  public boolean isChildDecorable(final int index) {
    // Neither child slot, nor any out-of-range index, is decorable.
    switch(index) {
    case 0: return false;
    case 1: return false;
    default: return false;
    }
  }

  @Override
  public Object getChild(final int index) {
    // Forces the child: slot 0 is _G_1, slot 1 is _G_0, and any other index yields null instead of
    // throwing.
    switch(index) {
    case 0: return this.getChild__G_1();
    case 1: return this.getChild__G_0();
    default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    // Returns the stored field without forcing it, so this is the original constructor argument
    // until a getter has run.
    switch(index) {
    case 0: return this.child__G_1;
    case 1: return this.child__G_0;
    default: return null;
    }
  }

  @Override
  public common.Lazy getChildDecSite(final int index) {
    // No child has a decoration site, so every index gives null.
    switch(index) {
    default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 2;
  }

  @Override
  public common.Lazy getSynthesized(final int index) {

    // Reads the shared static table directly, so an index outside NRandomGen.num_syn_attrs throws
    // ArrayIndexOutOfBoundsException rather than returning null.
    return synthesizedAttributes[index];
  }

  @Override
  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    // Like the other local accessors below, this indexes a static table shared by all instances,
    // so it throws on a key outside 0 to num_local_attrs - 1.
    return localInheritedAttributes[key];
  }

  @Override
  public common.Lazy[] getChildInheritedAttributes(final int key) {
    // The key is a child slot, 0 or 1.
    return childInheritedAttributes[key];
  }

  @Override
  public boolean isLocalDecorable(final int key) {
    return localDecorable[key];
  }

  @Override
  public common.Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  @Override
  public common.Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }

  @Override
  public final int getNumberOfLocalAttrs() {
    return PapRandomGen.num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(final int index) {
    return PapRandomGen.occurs_local[index];
  }

  @Override
  public String getName() {
    return "silver:core:apRandomGen";
  }

  @Override
  public final TypeRep getType() {
    // Fresh type variables on each call keep one node's type from constraining another node's
    // type.
    TypeRep _typerep;
    final VarTypeRep inputTypeVar = new VarTypeRep();
    final VarTypeRep outputTypeVar = new VarTypeRep();
    // Match types of top of child _G_1
    try {
      // Unifying _G_1 first binds inputTypeVar and outputTypeVar to the function generator's
      // argument and result types; getChild__G_1 forces the child here. Any SilverException raised
      // is wrapped in a TraceException that names _G_1.
      if (!TypeRep.unify(new AppTypeRep(new BaseTypeRep("silver:core:RandomGen"), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), inputTypeVar), outputTypeVar)), Reflection.getType(getChild__G_1())))
        throw new common.exceptions.SilverInternalError("Unification failed.");
    } catch (common.exceptions.SilverException exn) {
      throw new TraceException("While constructing type of child \'_G_1\' of production \'silver:core:apRandomGen\'", exn);}

    // Match types of top of child _G_0
    try {
      // The argument generator must then agree with the input type already bound. For example, if
      // _G_1 generates functions from Integer to String, _G_0 must be a generator of Integer.
      if (!TypeRep.unify(new AppTypeRep(new BaseTypeRep("silver:core:RandomGen"), inputTypeVar), Reflection.getType(getChild__G_0())))
        throw new common.exceptions.SilverInternalError("Unification failed.");
    } catch (common.exceptions.SilverException exn) {
      throw new TraceException("While constructing type of child \'_G_0\' of production \'silver:core:apRandomGen\'", exn);}

    // The result generates the function's output type, which is RandomGen<String> in that example.
    _typerep = new AppTypeRep(new BaseTypeRep("silver:core:RandomGen"), outputTypeVar);
    // return type
    return _typerep;
  }

  static void initProductionAttributeDefinitions() {
  }

  // Construct the prodleton
  public static final common.RTTIManager.Prodleton<PapRandomGen> prodleton = new Prodleton();

  public static final class Prodleton extends common.RTTIManager.Prodleton<PapRandomGen> {

    @Override
    public PapRandomGen reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Checked only when assertions are enabled.
      assert (annotationNames.length == annotationASTs.length);
      final VarTypeRep inputTypeVar = new VarTypeRep();
      final VarTypeRep outputTypeVar = new VarTypeRep();
      // Check that the type we're constructing matches the expected one
      {
      // Only the outer RandomGen shape is checked here. Unifying with resultType may bind
      // outputTypeVar, which then constrains how child _G_1 is reified.
      final TypeRep _givenType = new AppTypeRep(new BaseTypeRep("silver:core:RandomGen"), outputTypeVar);
      if (!TypeRep.unify(resultType, _givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + _givenType.toString() + " production silver:core:apRandomGen AST.");
      }
      }
      // Check that the number of children matches
      if (childASTs.length != 2) {
          throw new common.exceptions.SilverError("Production silver:core:apRandomGen expected 2 child(ren), but got " + childASTs.length + ".");
      }
      // Check that the annotations match
      {
        // No annotations are accepted, so any non-empty annotationNames fails this exact array
        // comparison.
        final String[] expectedAnnotationNames = new String[] {};
        if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
          throw new common.exceptions.SilverError("Production silver:core:apRandomGen expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
        }
      }
      // Child _G_1
      Object c__G_1 = null;
      try {
        // The type variables are shared with the result check and with child _G_0. The function's
        // input type found here therefore constrains how _G_0 is reified, and its output type must
        // match resultType. Failures are rethrown with the production name, the child name, child
        // count 2 and slot 0.
        c__G_1 = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("silver:core:RandomGen"), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), inputTypeVar), outputTypeVar)), childASTs[0]);
      } catch (common.exceptions.SilverException exn) {
        throw new common.exceptions.ChildReifyTraceException("silver:core:apRandomGen", "_G_1", 2, 0, exn);
      }
      // Child _G_0
      Object c__G_0 = null;
      try {
        // Reified second, after _G_1 may already have bound inputTypeVar.
        c__G_0 = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("silver:core:RandomGen"), inputTypeVar), childASTs[1]);
      } catch (common.exceptions.SilverException exn) {
        throw new common.exceptions.ChildReifyTraceException("silver:core:apRandomGen", "_G_0", 2, 1, exn);
      }

      // Builds the node from the reified children, with no origin information.
      return new PapRandomGen(c__G_1, c__G_0);
    }

    @Override
    public PapRandomGen constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      // Reads the children in slot order, _G_1 then _G_0; the array needs at least two entries,
      // and annos is not read.
      final Object c__G_1 = children[counter];
      counter++;
      final Object c__G_0 = children[counter];
      counter++;

      counter = 0;
      return new PapRandomGen(c__G_1, c__G_0);
    }

    @Override
    public String getName() {
      return "silver:core:apRandomGen";
    }

    @Override
    public common.RTTIManager.Nonterminalton<NRandomGen> getNonterminalton() {
      return NRandomGen.nonterminalton;
    }

    @Override
    public String getTypeUnparse() {
      return "top::RandomGen<a> ::= RandomGen<(a ::= b)> RandomGen<b> ";
    }

    @Override
    public int getChildCount() {
      return 2;
    }

    @Override
    public int getAnnoCount() {
      return 0;
    }

    public String[] getOccursInh() {
      return PapRandomGen.occurs_inh;
    }

    @Override
    public String[] getChildNames() {
      return PapRandomGen.childNames;
    }

    @Override
    public String[] getChildTypes() {
      return PapRandomGen.childTypes;
    }

    @Override
    public common.Lazy[][] getChildInheritedAttributes() {
      return PapRandomGen.childInheritedAttributes;
    }
  }

  @Override
  public common.RTTIManager.Prodleton<PapRandomGen> getProdleton() { return prodleton; }

  public static final common.NodeFactory<NRandomGen> factory = new Factory();

  public static final class Factory extends common.NodeFactory<NRandomGen> {
    public Factory() { super(); }
    @Override
    public final NRandomGen invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // originCtx and annotations are not used; children[0] becomes _G_1 and children[1] becomes
      // _G_0.
      return new PapRandomGen(children[0], children[1]);
    }

    @Override
    public final AppTypeRep getType() {
      final VarTypeRep inputTypeVar = new VarTypeRep();
      final VarTypeRep outputTypeVar = new VarTypeRep();
      // The curried two-argument type RandomGen<(input -> output)> -> RandomGen<input> ->
      // RandomGen<output>, built with fresh variables on every call.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(new BaseTypeRep("silver:core:RandomGen"), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), inputTypeVar), outputTypeVar))), new AppTypeRep(new BaseTypeRep("silver:core:RandomGen"), inputTypeVar)), new AppTypeRep(new BaseTypeRep("silver:core:RandomGen"), outputTypeVar));
    }

    @Override
    public final String toString() {
      return "silver:core:apRandomGen";
    }
  }
}
