/*
 * Defines the randomGenVal production, a RandomVal node with one child g, a RandomGen. The child
 * is stored as given and forced on first use by getChild_g, which caches the result.
 * initProductionAttributeDefinitions fills the shared static equation tables: the local result
 * runs PrunTokenRandomGen on the inherited randomIn and child g, and randomValue and randomOut
 * read the first and second parts of that pair. Prodleton rebuilds a node from an AST after
 * checking its type, its child count and its annotations, while Factory and constructDirect build
 * one straight from a child array.
 */
package silver.util.random;

import common.AppTypeRep;
import common.ConsCell;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.NRandomGen;
import silver.core.Ploc;

public final class PrandomGenVal extends NRandomVal {

  /**
   * The origin argument is accepted but not kept, and child_g may be an unevaluated value or an
   * already computed RandomGen.
   */
  public PrandomGenVal(NOriginInfo origin, final boolean isUniqueInvocation, final Object child_g) {
    super(isUniqueInvocation);
    this.child_g = child_g;
  }
  public PrandomGenVal(NOriginInfo origin, final Object child_g) {
    this(origin, false, child_g);
  }
  public PrandomGenVal(final boolean isUniqueInvocation, final Object child_g) {
    this(null, isUniqueInvocation, child_g);
  }
  public PrandomGenVal(final Object child_g) {
    this(null, child_g);
  }

  /**
   * Index 0 is child g, matching childNames, childTypes and case 0 in the switch methods below.
   */
  public static final int i_g = 0;
  public static final String[] childNames = {"g"};
  public static final String[] childTypes = {null};

  /**
   * Holds the child as passed until getChild_g first forces it, and the forced NRandomGen
   * afterwards.
   */
  private Object child_g;
  public final NRandomGen getChild_g() {
    // The forced value replaces the stored one, so later calls skip demand; the cast throws
    // ClassCastException if the forced value is not an NRandomGen.
    NRandomGen result = (NRandomGen) common.Util.demand(child_g);
    child_g = result;
    return result;
  }

  @Override
  public final boolean isChildDecorable(final int index) {
    // Both branches return false, so child g is never decorable and no index is either.
    switch (index) {
    case 0:
      return false;
    default:
      return false;
    }
  }

  @Override
  public final Object getChild(final int index) {
    // Index 0 forces and caches the child, and any other index gives null.
    switch (index) {
    case 0:
      return this.getChild_g();
    default:
      return null;
    }
  }

  @Override
  public final Object getChildLazy(final int index) {
    // Returns the stored field without forcing it, so the caller may get either the unevaluated
    // child or the cached NRandomGen, depending on whether getChild_g has already run.
    switch (index) {
    case 0:
      return child_g;
    default:
      return null;
    }
  }

  @Override
  public final common.Lazy getChildDecSite(final int index) {
    // No child has a decoration site, so every index gives null.
    switch (index) {
    default:
      return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 1;
  }

  /**
   * Every local-attribute table below is sized by this count, and the Init index constants used in
   * initProductionAttributeDefinitions address these tables.
   */
  public final static int num_local_attrs = Init.count_local__ON__silver_util_random_randomGenVal;

  public static final String[] occurs_local = new String[num_local_attrs];
  

  /**
   * Entries are null until initProductionAttributeDefinitions stores the randomValue and randomOut
   * equations.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
  
  @Override
  public common.Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  /**
   * One row for the single child, with its inner array left null here.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
  @Override
  public final common.Lazy[] getChildInheritedAttributes(final int index) {
    return childInheritedAttributes[index];
  }

  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];

  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];

  /**
   * The single entry, -1, belongs to child g.
   */
  public static final int[] childInhContextTypeVars = {-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  @Override
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    // The node has no decorated parts, so undecorating returns it unchanged.
    return this;
  }

  @Override
  public final boolean hasForward() {
    return false;
  }

  @Override
  public final common.Node evalForward(final common.DecoratedNode context) {
    // hasForward returns false, so reaching this method means a caller ignored that answer.
    throw new common.exceptions.SilverInternalError("Production silver:util:random:randomGenVal erroneously claimed to forward");
  }

  @Override
  public final common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  @Override
  public final boolean getLocalIsForward(final int index) {
    return localIsForward[index];
  }

  @Override
  public final boolean isLocalDecorable(final int index) {
    return localDecorable[index];
  }

  @Override
  public final common.Lazy getLocal(final int index) {
    return localAttributes[index];
  }

  @Override
  public final common.Lazy getLocalDecSite(final int index) {
    return localDecSites[index];
  }

  @Override
  public final common.Lazy[] getLocalInheritedAttributes(final int index) {
    return localInheritedAttributes[index];
  }
  
  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  
  @Override
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  public String getName() {
    return "silver:util:random:randomGenVal";
  }

  @SuppressWarnings("unchecked")
  public final common.TypeRep getType() {
    // The fresh variable is unified with the child's actual type, so a child of type
    // RandomGen<Integer> binds it to Integer and the method returns RandomVal<Integer>.
    common.TypeRep freshTypeVar_122044 = new common.VarTypeRep();
    try {
      // Failed unification, or any SilverException thrown while forcing the child, is rethrown
      // with a trace naming child g.
      if (!common.TypeRep.unify(new common.AppTypeRep(new common.BaseTypeRep("silver:core:RandomGen"), freshTypeVar_122044), common.Reflection.getType(this.getChild_g()))) {
        throw new common.exceptions.SilverInternalError("Unification failed.");
      }
    } catch (common.exceptions.SilverException e) {
      throw new common.exceptions.TraceException("While constructing type of child 'g' " + "of production 'silver:util:random:randomGenVal'", e);
    }
    return new common.AppTypeRep(new common.BaseTypeRep("silver:util:random:RandomVal"), freshTypeVar_122044);
  }


  static void initProductionAttributeDefinitions() {
    // The local result calls PrunTokenRandomGen with the inherited randomIn as a lazy value and
    // child 0 as is, and yields a pair that the two equations below take apart.
    localAttributes[Init.silver_util_random_result__ON__silver_util_random_randomGenVal] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        return PrunTokenRandomGen.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_util_random_randomIn__ON__silver_util_random_RandomVal), context.childAsIsLazy(0));
      }
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/util/random/Util.sv", 78, 40, 78, 74, 2614, 2648);
      }
    };
    // randomValue is the first component of the local result pair.
    synthesizedAttributes[Init.silver_util_random_randomValue__ON__silver_util_random_RandomVal] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        return ((silver.core.Afst)context.localAsIs(Init.silver_util_random_result__ON__silver_util_random_randomGenVal)).getAnno_silver_core_fst();
      }
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/util/random/Util.sv", 79, 20, 79, 28, 2670, 2678);
      }
    };
    // randomOut is the second component of the same pair, cast unchecked to the attribute's type.
    synthesizedAttributes[Init.silver_util_random_randomOut__ON__silver_util_random_RandomVal] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        return common.Util.uncheckedCast(((silver.core.Asnd)context.localAsIs(Init.silver_util_random_result__ON__silver_util_random_randomGenVal)).getAnno_silver_core_snd());
      }
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/util/random/Util.sv", 80, 18, 80, 26, 2698, 2706);
      }
    };
  }

  public static final RTTIManager.Prodleton<PrandomGenVal> prodleton = new Prodleton();

  public static final class Prodleton extends RTTIManager.Prodleton<PrandomGenVal> {

    @SuppressWarnings("unchecked")
    public PrandomGenVal reify(final NAST origAST, final ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // The checks run in order: the requested result type must unify with RandomVal<a>, there
      // must be exactly one child, and there must be no annotations.
      assert (annotationNames.length == annotationASTs.length);
      common.TypeRep freshTypeVar_122044 = new common.VarTypeRep();
      common.TypeRep givenType = new common.AppTypeRep(new common.BaseTypeRep("silver:util:random:RandomVal"), freshTypeVar_122044);
      if (!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:util:random:randomGenVal AST.");
      }
      // If this check were skipped, a wrong child count would fail later in the lookup of
      // childASTs[0] with a less clear error.
      if (childASTs.length != 1) {
        throw new common.exceptions.SilverError("Production silver:util:random:randomGenVal expected " + 1 + " child(ren), but got " + childASTs.length + ".");
      }
      String[] expectedAnnotationNames = new String[0];
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:util:random:randomGenVal expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      Object child_g = null;
      try {
        // The child is reified as RandomGen<a> with the same variable a, so its element type must
        // match the one fixed by resultType.
        child_g = common.Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("silver:core:RandomGen"), freshTypeVar_122044), childASTs[0]);
      } catch (common.exceptions.SilverException e) {
        // Wraps the failure with the production name, child name g, a child count of 1 and index
        // 0.
        throw new common.exceptions.ChildReifyTraceException("silver:util:random:randomGenVal",
                "g",
                1,
                0,
                e);
      }

      // Reified nodes are built with no origin information.
      return new PrandomGenVal(child_g);
    }

    @Override
    public PrandomGenVal constructDirect(final Object[] child, final Object[] annotations) {
      // Takes child[0] as child g; the counter is reset without being used again and annotations
      // are ignored.
      int _cnt=0;
      Object child_child_g = child[_cnt];
      _cnt++;

      _cnt=0;
      return new PrandomGenVal(child_child_g);
    }

    public String getName() {
      return "silver:util:random:randomGenVal";
    }

    public RTTIManager.Nonterminalton<NRandomVal> getNonterminalton() {
      return NRandomVal.nonterminalton;
    }

    public String getTypeUnparse() {
      // Signature in source notation, with the node as top and child g.
      return "top::RandomVal<a> ::= g::RandomGen<a> ";
    }

    public int getChildCount() {
      return 1;
    }

    public int getAnnoCount() {
      return 0;
    }

    /**
     * occurs_inh is not declared in this class, so it resolves through the NRandomVal superclass.
     */
    public String[] getOccursInh() {
      return occurs_inh;
    }

    @Override
    public final String[] getChildNames() {
      return childNames;
    }

    @Override
    public final String[] getChildTypes() {
      return childTypes;
    }
    @Override
    public final common.Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }

  }
  public RTTIManager.Prodleton<PrandomGenVal> getProdleton() {
    return prodleton;
  }

  public static final NodeFactory<NRandomVal> factory = new Factory();

  public static final class Factory extends NodeFactory<NRandomVal> {

    /**
     * originCtx and annotations are ignored, and child[0] is stored without being forced.
     */
    public final NRandomVal invoke(final OriginContext originCtx, final Object[] child, final Object[] annotations) {
      return new PrandomGenVal(child[0]);
    }

    @Override
    public final AppTypeRep getType() {
      
      common.TypeRep freshTypeVar_122044 = new common.VarTypeRep();
      // A function type with one parameter, RandomGen<a> to RandomVal<a>, both sharing one fresh
      // variable so the argument and result element types stay linked.
      return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.AppTypeRep(new common.BaseTypeRep("silver:core:RandomGen"), freshTypeVar_122044)), new common.AppTypeRep(new common.BaseTypeRep("silver:util:random:RandomVal"), freshTypeVar_122044));
    }

    @Override
    public final String toString() {
      return "silver:util:random:randomGenVal";
    }

  }

}
