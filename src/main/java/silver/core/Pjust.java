/*
 * Represents the `just` case of Maybe as a node holding one child, which may be stored unevaluated
 * and is forced on first access. The static tables are shared by every instance and are indexed by
 * attribute numbers taken from Init. initProductionAttributeDefinitions fills the synthesized
 * entries: isJust is true, and fromJust is the child. getType infers Maybe<T> from the child's
 * runtime type. The nested Prodleton rebuilds nodes from an AST (reify) or from a child array, and
 * the Factory builds nodes from argument arrays and reports the function type a -> Maybe<a>.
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

public final class Pjust extends NMaybe {

  /**
   * Index of the only child. The switch statements and the fromJust definition's childAsIs call
   * use it.
   */
  public static final int i__G_0 = 0;

  /**
   * Parallel to childTypes; both hold one entry because the production has exactly one child.
   */
  public static final String[] childNames = { "_G_0" };

  public static final String[] childTypes = { null };

  /**
   * Count of local attributes, taken from Init; it sizes every per-local table below.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_core_just;

  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * Sized by num_syn_attrs and indexed by Init attribute numbers. Entries stay null until
   * initProductionAttributeDefinitions assigns them.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

  /**
   * One row per child. No row is filled here, so getChildInheritedAttributes(0) returns null
   * unless other code assigns it.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

  public static final boolean[] localDecorable = new boolean[num_local_attrs];

  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

  /**
   * One entry per child, with -1 for the single child.
   */
  public static final int[] childInhContextTypeVars = { -1};

  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Holds either a ready value or a lazy wrapper; getChild__G_0 replaces it with the demanded
   * result.
   */
  private Object child__G_0;

  /**
   * Only the child is stored; neither origin nor isUniqueInvocation is kept by the instance.
   */
  public Pjust(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c__G_0) {
    this.child__G_0 = c__G_0;
  }

  public Pjust(final NOriginInfo origin, final Object c__G_0) {
    this(origin, false, c__G_0);
  }

  public Pjust(final boolean isUniqueInvocation, final Object c__G_0) {
    this(null, isUniqueInvocation, c__G_0);
  }

  public Pjust(final Object c__G_0) {
    this(null, c__G_0);
  }

  /**
   * Demands the stored value through Util.demand, then writes the result back into the field so
   * later calls and getChildLazy see the evaluated value.
   */
  public final Object getChild__G_0() {
    final Object result = Util.demand(this.child__G_0);
    this.child__G_0 = result;
    return result;
  }

  @Override
  public boolean isChildDecorable(final int index) {
    // Both branches return false, so no index is ever reported as decorable.
    switch (index) {
      case i__G_0: return false;
      default: return false;
    }
  }

  @Override
  public Object getChild(final int index) {
    // Forces the child. Any index other than 0 yields null rather than an exception.
    switch (index) {
      case i__G_0: return this.getChild__G_0();
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    // Returns the field without forcing it, so the value is unevaluated until getChild__G_0 has
    // run once.
    switch (index) {
      case i__G_0: return this.child__G_0;       
      default: return null;
    }
  }

  @Override
  public Lazy getChildDecSite(final int index) {
    // Only the default branch exists, so every index yields null.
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
    // Static lookup shared by all instances. An index outside num_syn_attrs throws
    // ArrayIndexOutOfBoundsException.
    return Pjust.synthesizedAttributes[index];
  }

  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return Pjust.localInheritedAttributes[key];
  }

  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
    return Pjust.childInheritedAttributes[key];
  }

  @Override
  public boolean isLocalDecorable(final int key) {
    return Pjust.localDecorable[key];
  }

  @Override
  public Lazy getLocal(final int key) {
    return Pjust.localAttributes[key];
  }

  @Override
  public Lazy getLocalDecSite(final int key) {
    return Pjust.localDecSites[key];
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
    return "silver:core:just";
  }

  @Override
  public final TypeRep getType() {

    // A fresh type variable is made on each call, so earlier calls leave no bindings behind.
    final VarTypeRep freshTypeVar_213 = new VarTypeRep();
        
    // Unify all child types
    try {
      // Forces the child to read its type. If the child has type T, the variable binds to T and
      // the result reads Maybe<T>. A false unify becomes an internal error, and SilverExceptions
      // are rewrapped with the child and production names.
      if(!TypeRep.unify(freshTypeVar_213, Reflection.getType(getChild__G_0())))
        throw new SilverInternalError("Unification failed.");
    } catch (final SilverException e) {
      throw new TraceException("While constructing type of child '_G_0' of production 'silver:core:just'", e);
    }
            
    return (new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), freshTypeVar_213));
  }

  /**
   * Must run before attributes are read through getSynthesized; until then these two slots return
   * null.
   */
  static final void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.silver_core_isJust__ON__silver_core_Maybe] = (context) -> true;
    // fromJust hands back the child unchanged through the decorated context.
    synthesizedAttributes[Init.silver_core_fromJust__ON__silver_core_Maybe] = (context) -> context.childAsIs(i__G_0);
  }


  public static final RTTIManager.Prodleton<Pjust> prodleton = new Prodleton();

  public static final class Prodleton extends RTTIManager.Prodleton<Pjust> {

    @Override
    public Pjust reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Checked only when the JVM runs with assertions enabled.
      assert(annotationNames.length == annotationASTs.length);
            
      // Fresh type variable for the type parameter
      final VarTypeRep freshTypeVar_213 = new VarTypeRep();



      // Unify the requested result type with the nonterminal type, using fresh type vars for type parameters
      final TypeRep givenType = new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), freshTypeVar_213
      );
      // Unifying the requested type with Maybe<fresh> binds the fresh variable to the requested
      // element type. The child is then reified at that type, so asking for Maybe<Integer> reifies
      // the child as Integer.
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:core:just AST.");

      // Exactly one child AST is accepted; any other count fails before reification starts.
      if (childASTs.length != 1)
        throw new SilverError("Production silver:core:just expected 1 child(ren), but got " + childASTs.length + ".");

            
      // Check the fixed annotations declared on this production match the number of annotations in the AST annotation list
      final String[] expectedAnnotationNames = new String[0];
      // The expected list is empty, so any annotation name in the AST makes this comparison fail.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:core:just expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

            
            
      // Construct the child from its AST
      Object c__G_0 = null;
      try {
        c__G_0 = Reflection.reify(rules, freshTypeVar_213, childASTs[0]);
      }
      catch (final SilverException e) {
        // Wraps the failure with the production name, the child name, the child count 1 and the
        // child position 0.
        throw new ChildReifyTraceException("silver:core:just", "_G_0", 1, 0, e);
      }
            
      return new Pjust(c__G_0);
    }

    @Override
    public Pjust constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      // The counter walks children in order; only position 0 is read for this one-child
      // production.
      final Object c__G_0 = children[counter];
      counter++;
            
      counter = 0;
      return new Pjust(c__G_0);
    }

    @Override
    public String getName() {
      return "silver:core:just";
    }

    @Override
    public RTTIManager.Nonterminalton<NMaybe> getNonterminalton() {
      return NMaybe.nonterminalton;
    }

    @Override
    public String getTypeUnparse () {
      return "top::Maybe<a> ::= a ";
    }

    @Override
    public int getChildCount() {
      return 1;
    }

    @Override
    public int getAnnoCount() {
      return 0;
    }

    public String[] getOccursInh() { return Pjust.occurs_inh; }

    @Override
    public String[] getChildNames() {
      return Pjust.childNames;
    }

    @Override
    public String[] getChildTypes() {
      return Pjust.childTypes;
    }

    @Override
    public Lazy[][] getChildInheritedAttributes() {
      return Pjust.childInheritedAttributes;
    }
  }

  @Override
  public RTTIManager.Prodleton<Pjust> getProdleton() {
    return prodleton;
  }

  public static final NodeFactory<NMaybe> factory = new Factory();

  public static final class Factory extends NodeFactory<NMaybe> {
    @Override
    public final NMaybe invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Builds the node from the first argument alone; the origin context and annotations are not
      // passed on.
      return new Pjust(children[0]);
    }

    @Override
    public final AppTypeRep getType() {
      final VarTypeRep freshTypeVar_213 = new VarTypeRep();
      // Builds a one-argument function type whose argument and result share one variable, giving a
      // -> Maybe<a>.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), freshTypeVar_213), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), freshTypeVar_213));
    }

    @Override
    public final String toString() {
      return "silver:core:just";
    }
  }
   
}
