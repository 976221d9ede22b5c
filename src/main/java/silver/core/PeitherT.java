/*
 * Represents the single-constructor value eitherT(x) of type EitherT<e m a>, which wraps a
 * computation x of type m<Either<e a>>. Instances come from the constructors, from the Factory
 * (children by position) or from the Prodleton, which rebuilds one from an AST after checking its
 * type and arity; every path stores only the child. The child stays unevaluated until getChild_x
 * forces it, and getType works out the full EitherT type from the child's runtime type. All
 * instances share the static attribute tables, and run, the only attribute defined here, hands
 * back the child unchanged.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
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

// Production 'silver:core:eitherT'
public final class PeitherT extends NEitherT {
  // Child name constants
  public static final int i_x = 0;
  
  // Constant data for this production
  public static final String[] childNames = {"x"};
  /**
   * The single child has no type name recorded, so reflection consumers see null for x.
   */
  public static final String[] childTypes = {null};
  
  /**
   * The local attribute count comes from Init, and each per-local table below is sized to it, so
   * any local key must be below this count.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_core_eitherT;
  public static final String[] occurs_local = new String[num_local_attrs];
  
  
  /**
   * Indexed by the nonterminal's synthesized-attribute numbers and filled once by
   * initProductionAttributeDefinitions; slots it does not set stay null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NEitherT.num_syn_attrs];
  /**
   * One row for child x, left null here.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final int[] childInhContextTypeVars = {-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  
  // Children
  private Object child_x;
  
  // Constructor for use in generated code
  public PeitherT(NOriginInfo origin, boolean isUniqueInvocation, Object x) {
    // Only the child is stored; x may be a lazy value that getChild_x forces later.
    child_x = x;
  }
  
  /**
   * The shorter constructors fill in false for isUniqueInvocation and null for origin, then reach
   * the three-argument form.
   */
  public PeitherT(NOriginInfo origin, Object x) {
    this(origin, false, x);
  }
  
  public PeitherT(boolean isUniqueInvocation, Object x) {
    this(null, isUniqueInvocation, x);
  }
  
  public PeitherT(Object x) {
    this(null, x);
  }
  
  // Child accessors
  public final Object getChild_x() {
    // Util.demand yields the child's value, and storing it back means later calls skip that step
    // and getChildLazy returns the stored result.
    Object result = Util.demand(child_x);
    child_x = result;
    return result;
  }
  
  public boolean isChildDecorable(int index) {
    switch (index) {
    // The child is never decorable, and any other index also gives false.
    case 0: return false;
    }
    return false;
  }
  
  public Object getChild(int index) {
    switch (index) {
    case 0: return getChild_x();
    }
    // An index out of range gives null rather than throwing.
    return null;
  }
  
  public Object getChildLazy(final int index) {
    switch (index) {
    // Returns the stored child without forcing it: the original lazy value, or its result once
    // getChild_x has run.
    case 0: return child_x;
    }
    return null;
  }
  
  public Lazy getChildDecSite(int index) {
    // No child has a decoration site, so every index yields null.
    switch (index) {
    }
    return null;
  }
  
  
  public final int getNumberOfChildren() {
    return 1;
  }
  
  public Lazy getSynthesized(final int index) {
    // There is no bounds check, so an index outside the synthesized-attribute range throws
    // ArrayIndexOutOfBoundsException.
    return synthesizedAttributes[index];
  }
  
  public Lazy[] getLocalInheritedAttributes(int key) {
    return localInheritedAttributes[key];
  }
  
  public Lazy[] getChildInheritedAttributes(int key) {
    return childInheritedAttributes[key];
  }
  
  
  public boolean isLocalDecorable(int key) {
    return localDecorable[key];
  }
  
  public Lazy getLocal(int key) {
    return localAttributes[key];
  }
  
  public Lazy getLocalDecSite(int key) {
    return localDecSites[key];
  }
  
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(int index) {
    return occurs_local[index];
  }
  
  public String getName() {
    return "silver:core:eitherT";
  }
  
  public final TypeRep getType() {
    // Fresh type variables are bound by unifying the child's actual type with m<Either<e a>>. For
    // example, a child of type [Either<String Integer>] binds m=[], e=String, a=Integer.
    final VarTypeRep typeM = new VarTypeRep();
  final VarTypeRep typeE = new VarTypeRep();
  final VarTypeRep typeA = new VarTypeRep();
  try {
    // Calls getChild_x, so computing the type forces the child; a failed unification is rethrown
    // as a TraceException naming child x.
    if (!TypeRep.unify(new AppTypeRep(typeM, new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Either"), typeE), typeA)), Reflection.getType(getChild_x())))
      throw new SilverInternalError("Unification failed.");
  } catch (SilverException e) {
    throw new TraceException("While constructing type of child '" + childNames[0] + "' of production '" + getName() + "'", e);
  }
  // Arguments are applied in the order e, m, a to match EitherT<e m a>, not in the m-first order
  // of the child type, so the example above gives EitherT<String [] Integer>.
  return new AppTypeRep(new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:EitherT"), typeE), typeM), typeA);
  }
  
  // Attribute initializations
  
  static void initProductionAttributeDefinitions() {
    // run returns child 0 exactly as stored, undecorated, so run applied to eitherT(x) is x
    // itself.
    synthesizedAttributes[Init.silver_core_run__ON__silver_core_EitherT] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx; // production attribute "run" of "silver:core:eitherT" 
        return context.childAsIs(0);
      }
      
      // Reports the source span of the run definition for error messages.
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/core/Either.sv", Integer.valueOf(115) , Integer.valueOf(12) , Integer.valueOf(115) , Integer.valueOf(13) , Integer.valueOf(2868) , Integer.valueOf(2869));
      }
      
    };
    
    
  }
  
  /**
   * A single shared runtime-type descriptor used for reflection and reification of this
   * production.
   */
  public static final RTTIManager.Prodleton<PeitherT> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PeitherT> {
    public Prodleton() { }
    
    public PeitherT reify(final NAST origAST, ConsCell rules, TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      final VarTypeRep typeM = new VarTypeRep();
    final VarTypeRep typeE = new VarTypeRep();
    final VarTypeRep typeA = new VarTypeRep();
    // Unifying resultType with EitherT<e m a> first binds the shared type variables, so the child
    // below is reified against the type the caller asked for.
    final TypeRep givenType = new AppTypeRep(new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:EitherT"), typeE), typeM), typeA);
    if (!TypeRep.unify(resultType, givenType))
      throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production " + getName() + " AST.");
    // Arity and annotation checks run before any child is reified; eitherT takes exactly one child
    // and no annotations, so any annotation name fails.
    if (childASTs.length != 1)
      throw new SilverError("Production " + getName() + " expected 1 child(ren), but got " + childASTs.length + ".");
    final String[] expectedAnnotationNames = new String[0];
    if (!Arrays.equals(annotationNames, expectedAnnotationNames))
      throw new SilverError("Production " + getName() + " expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
    Object x = null;
    try {
      // For a resultType of EitherT<String [] Integer>, the child is reified as [Either<String
      // Integer>].
      x = Reflection.reify(rules, new AppTypeRep(typeM, new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Either"), typeE), typeA)), childASTs[0]);
    }
    catch (SilverException e) {
      // A child failure is wrapped with the production name, child name x, child count 1 and index
      // 0.
      throw new ChildReifyTraceException(getName(), "x", 1, 0, e);
    }return new PeitherT(x);
    }
    
    public PeitherT constructDirect(Object[] children, Object[] annos) {
      // Reads only children[0]; annos is not consulted because eitherT has no annotations.
      int counter = 0;
      Object x = children[counter];
      counter++;
      counter = 0;
      return new PeitherT(x);
    }
    
    public String getName() {
      return "silver:core:eitherT";
    }
    
    public RTTIManager.Nonterminalton<NEitherT> getNonterminalton() {
      return NEitherT.nonterminalton;
    }
    
    public String getTypeUnparse() {
      return "top::EitherT<e m a> ::= x::m<Either<e a>> ";
    }
    
    public int getChildCount() { return 1; }
    public int getAnnoCount() { return 0; }
  
    public String[] getOccursInh() { return occurs_inh; }
    public String[] getChildNames() { return childNames; }
    public String[] getChildTypes() { return childTypes; }
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  
  }
  
  public RTTIManager.Prodleton<PeitherT> getProdleton() {
    return prodleton;
  }
  
  public static final NodeFactory<NEitherT> factory = new Factory();
  
  public static final class Factory extends NodeFactory<NEitherT> {
    public Factory() {}
    
    public final NEitherT invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Builds the node from children[0] alone; originCtx and annotations are not passed on.
      return new PeitherT(children[0]);
    }
    
    public final AppTypeRep getType() {
      final VarTypeRep typeM = new VarTypeRep();
  final VarTypeRep typeE = new VarTypeRep();
  final VarTypeRep typeA = new VarTypeRep();
  // A function type with one positional and no named parameters, from m<Either<e a>> to EitherT<e
  // m a>, with fresh variables on each call.
  return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(typeM, new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Either"), typeE), typeA))), new AppTypeRep(new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:EitherT"), typeE), typeM), typeA));
    }
    
    public final String toString() {
      return "silver:core:eitherT";
    }
  }
}
