package silver.util.random;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.TypeRep;
import common.VarTypeRep;
import common.exceptions.SilverError;

import java.util.Arrays;

import silver.core.Afst;
import silver.core.Asnd;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;

/**
 * Production for RandomVal with no children; its only input is the Random dictionary captured at
 * construction, so a runtime cannot rebuild it from an AST (see reify and constructDirect).
 */
public final class PrandomVal extends NRandomVal {


  public static final String[] childNames = {};
  public static final String[] childTypes = new String[0];

  /**
   * Local slots are sized from Init; the result local is installed by index, so this count must
   * cover that index.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_util_random_randomVal;
  /**
   * Metadata reflecting the names of local attributes.
   */
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Metadata containing synthesized attributes, indexed by their ordinal.
   */
  public static final Lazy[] synthesizedAttributes =
      new Lazy[NRandomVal.num_syn_attrs];

  /**
   * Metadata containing child inherited attributes, indexed by child
   *  ordinal, then that child-localized ordinal.
   */
  public static final Lazy[][] childInheritedAttributes; static {Lazy[][] tempci = {
    };
    childInheritedAttributes = tempci;
  }

  
  /**
   * Metadata containing local attributes, indexed by their ordinal.
   */
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * Metadata containing forward inherited attributes.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NRandomVal.num_inh_attrs];
  /**
   * Metadata reflecting what local attributes are forward attributes.
   */
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Metadata reflecting the type variables on context inherited attributes, used when precomputing occurs on types.
   */
  public static final int[] childInhContextTypeVars = { };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  
  /**
   * The Random dictionary for the type variable; the result local reads its randomT member to
   * build the inner node.
   */
  public final CRandom d_silver_util_random_Random_a0;

            

  /**
   * The origin argument is accepted but not stored, so every constructor yields a node without
   * origin information.
   */
  public PrandomVal(final NOriginInfo origin, final boolean isUniqueInvocation, final CRandom d_silver_util_random_Random_a0) {
    super(isUniqueInvocation);
    
    this.d_silver_util_random_Random_a0 = d_silver_util_random_Random_a0;
  }

  public PrandomVal(final NOriginInfo origin, final CRandom d_silver_util_random_Random_a0) {
    this(origin, false, d_silver_util_random_Random_a0);
  }

  /* Implicit origin context */
  public PrandomVal(final boolean isUniqueInvocation, final CRandom d_silver_util_random_Random_a0) {
    this(null, isUniqueInvocation, d_silver_util_random_Random_a0);
  }

  /**
   * Constructs the node with no origin.
   */
  public PrandomVal(final CRandom d_silver_util_random_Random_a0) {
    this(null, d_silver_util_random_Random_a0);
  }

            


  

        
  /**
   * Determines if the given child index is decorable or not.
   * @return True if the given child is decorable.
   */
  @Override
  public boolean isChildDecorable(final int index) {
    // No children exist, so every index falls through to false.
    switch(index) {
    
    
      default: return false;
    }
  }

  /**
   * Method for accessing child terminal
   * @return Null if the given index is not the index of a child terminal
   */
  @Override
  public Object getChild(final int index) {
    switch(index) {
      
      
      default: return null;
    }
  }

  /**
   * Method for accessing child terminals without forcing them.
   * @return Null if the given index is not the index of a child terminal
   */
  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
      
      
      default: return null;
    }
  }

  /**
   * Method for accessing an unique decoration site for a given child.
   * @return Null if the given index is not the index of a decorable child.
   */
  @Override
  public common.Lazy getChildDecSite(final int index) {
    switch(index) {
      
      
      default: return null;
    }
  }

  /**
   * Accessor for the number of children we've got.
   * @return Number of children we have.
   */
  @Override
  public final int getNumberOfChildren() {
    // Zero children; this must agree with childNames, childTypes and the Prodleton's
    // getChildCount.
    return 0;
  }

  /**
   * Method for looking up a synthesized attribute value.
   * 
   * @param index The unique index so assigned within a nonterminal type for the appropriate attribute.
   * @return Appropriate attribute definition.
   */
  @Override
  public common.Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  /**
   * Returns the collection of inherited attributes this production has values for on the given local.
   */
  @Override
  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  /**
   * Returns the collection of inherited attributes this production has values for on the given child index.
   */
  @Override
  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

            
  /**
   * Method for undecorating the node.
   * 
   * @return Actual referenced node of this decorated node instance.
   */
  @Override
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    // A production that does not forward is its own undecorated form.
    return this;
  }

  /**
   * Production does not forward.
   * @return False
   */
  @Override
  public boolean hasForward() {
    return false;
  }

  /**
	 * Error path: we don't forward.
	 * @return never.
	 */
  @Override
  public common.Node evalForward(final common.DecoratedNode context) {
    // Reached only if hasForward and this method disagree, since hasForward always returns false.
    throw new common.exceptions.SilverInternalError("Production silver:util:random:randomVal erroneously claimed to forward");
  }

  /**
   * Returns the collection of forward inherited attributes.
   */
  @Override
  public common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  /**
   * Returns whether the given local is a forward attribute.
   */
  @Override
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }


        
  /**
   * Determines if the given local index is decorable or not.
   * @return True if the given local is decorable.
   */
  @Override
  public boolean isLocalDecorable(final int key) {
    return localDecorable[key];
  }

  /**
   * Method for looking up a local's value.
   *
   * @param key The unique index so assigned within a nonterminal type for the local.
   * @return Appropriate local definition.
   */
  @Override
  public common.Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  /**
   * Method for accessing an unique decoration site for a given local.
   * @return Null if the given index is not the index of a decorable local.
   */
  @Override
  public common.Lazy getLocalDecSite(final int index) {
    return localDecSites[index];
  }


  /** Accessor for the number of local attributes on this nonterminal
   * @return Number of local attributes
   */
  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  /**
   * Method for looking a local's name from its unique index.
   *
   * @param index The unique index so assigned within a nonterminal type for the local.
   * @return String name of the local with that index.
   */
  @Override
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  /**
   * Returns the canonical name of this production. 
   */
  @Override
  public String getName() {
    return "silver:util:random:randomVal";
  }

  
  /**
   * Returns the type rep of this production.
   */
  @Override
  public final common.TypeRep getType() {
    // A fresh type variable on each call, so each query gives RandomVal of an unconstrained
    // element type.
    final common.TypeRep indexSub = new common.VarTypeRep();
    return new common.AppTypeRep(new common.BaseTypeRep("silver:util:random:RandomVal"), indexSub);
  }

        
  /**
   * Installs the attribute definitions for this production.
   */
  static void initProductionAttributeDefinitions() {
    // The result local invokes the dictionary's randomT factory with the context's randomIn value
    // passed lazily, so the generator state is only forced when the result is demanded.
    localAttributes[Init.silver_util_random_result__ON__silver_util_random_randomVal] =               new common.Lazy() {
                @Override
                public final Object eval(final common.DecoratedNode context) {
                  OriginContext originCtx = context.originCtx;
                  // The node is rebuilt with an origin context that names this node, so origins of
                  // the produced value point here.
                  return ((common.NodeFactory) common.Util.uncheckedCast(((PrandomVal)context.getNode()).d_silver_util_random_Random_a0.getMember_randomT())).invoke(new common.OriginContext(context.getNode(), null),
                        new Object[] {   
                                                 context.contextInheritedLazy(Init.silver_util_random_randomIn__ON__silver_util_random_RandomVal)
                    },
                        null);
                }
                
                @Override
                public final NLocation getSourceLocation() { return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/util/random/Util.sv", Integer.valueOf(51), Integer.valueOf(40), Integer.valueOf(51), Integer.valueOf(61), Integer.valueOf(1894), Integer.valueOf(1915));}
              };
  
    // randomValue is the fst annotation of the result pair; reading it forces the result local but
    // not the snd half.
    synthesizedAttributes[Init.silver_util_random_randomValue__ON__silver_util_random_RandomVal] =               new common.Lazy() {
                @Override
                public final Object eval(final common.DecoratedNode context) {
                  OriginContext originCtx = context.originCtx;
                  return ((Afst)context.localAsIs(Init.silver_util_random_result__ON__silver_util_random_randomVal)).getAnno_silver_core_fst();
                }
                
                @Override
                public final NLocation getSourceLocation() { return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/util/random/Util.sv", Integer.valueOf(52), Integer.valueOf(20), Integer.valueOf(52), Integer.valueOf(28), Integer.valueOf(1937), Integer.valueOf(1945));}
              };
  
    // randomOut is the snd annotation of the same result, passing the generator state on; both
    // synthesized attributes share one evaluation of the local.
    synthesizedAttributes[Init.silver_util_random_randomOut__ON__silver_util_random_RandomVal] =               new common.Lazy() {
                @Override
                public final Object eval(final common.DecoratedNode context) {
                  OriginContext originCtx = context.originCtx;
                  return common.Util.uncheckedCast(((Asnd)context.localAsIs(Init.silver_util_random_result__ON__silver_util_random_randomVal)).getAnno_silver_core_snd());
                }
                
                @Override
                public final NLocation getSourceLocation() { return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/util/random/Util.sv", Integer.valueOf(53), Integer.valueOf(18), Integer.valueOf(53), Integer.valueOf(26), Integer.valueOf(1965), Integer.valueOf(1973));}
              };
    
  }

  
             
  /**
   * A single shared Prodleton serves as this production's runtime type information.
   */
  public static final RTTIManager.Prodleton<PrandomVal> prodleton = new Prodleton();
  public static final class Prodleton extends common.RTTIManager.Prodleton<PrandomVal> {
    @Override
    public PrandomVal reify(final NAST origAST, final ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      
      final common.TypeRep indexSubT = new common.VarTypeRep();
      final common.TypeRep s0 = new common.AppTypeRep(new common.BaseTypeRep("silver:util:random:RandomVal"), indexSubT);
      // Unifying against RandomVal of a fresh variable fails when the caller wants another
      // nonterminal, which gives a clearer error than the later checks.
      if (!TypeRep.unify(resultType, s0)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + s0.toString() + " production silver:util:random:randomVal AST.");
      }
      
      // Arity and annotation checks run before the final throw so malformed ASTs report the
      // specific mismatch.
      if (childASTs.length != 0)
        throw new SilverError("Production silver:util:random:randomVal expected 0 child(ren), but got " + childASTs.length + ".");
      
      final String[] expectedAnnotationNames = new String[0];
      if(!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:util:random:randomVal expected " + common.Util.namesToString(expectedAnnotationNames, "no")+ " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      
      // Always throws: reify cannot obtain a Random instance for an unknown type, so the
      // production cannot be rebuilt from an AST.
      throw new SilverError("Can't construct production " + getName() + " because context silver:util:random:Random a cannot be resolved at runtime");
    }
        @Override
    public PrandomVal constructDirect(final Object[] children, final Object[] annotations) {
      // Same rule as reify: building directly without a dictionary always fails.
      int counter = 0;
       throw new SilverError("Can't construct production " + getName() + " because context silver:util:random:Random a cannot be resolved at runtime");
    }
    
    @Override
    public String getName() { return "silver:util:random:randomVal"; }
    @Override
    public common.RTTIManager.Nonterminalton<NRandomVal> getNonterminalton() { return NRandomVal.nonterminalton; }
    /**
     * Random a => in the type shows the dependency on the dictionary field that a runtime cannot
     * supply.
     */
    @Override
    public String getTypeUnparse() { return "Random a => top::RandomVal<a> ::= "; }
    @Override
    public int getChildCount() { return 0; }
    @Override
    public int getAnnoCount() { return 0; }

    public String[] getOccursInh() { return occurs_inh; }

    @Override
    public String[] getChildNames() { return childNames; }
    @Override
    public String[] getChildTypes() { return childTypes; }
    
    @Override
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  };

 
  @Override
  public RTTIManager.Prodleton<PrandomVal> getProdleton() { return prodleton; }


        /**
         * The Factory captures the dictionary up front, so invoke ignores its children and
         * annotations and makes a fresh node on each call.
         */
        public static final class Factory extends NodeFactory<NRandomVal> {
          
          
          
      public final CRandom d_silver_util_random_Random_a0;
    public Factory(final CRandom d_silver_util_random_Random_a0) {
      super();
      
      this.d_silver_util_random_Random_a0 = d_silver_util_random_Random_a0;
    }

      @Override
      public final NRandomVal invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
        return new PrandomVal(d_silver_util_random_Random_a0);
      }
      
      @Override
      public final AppTypeRep getType() {
        final TypeRep indexSub = new VarTypeRep();
        // A function of zero arguments returning RandomVal of a fresh variable, matching invoke's
        // empty argument list.
        final TypeRep s0 = new AppTypeRep(new FunctionTypeRep(0, new String[0]), new AppTypeRep(new BaseTypeRep("silver:util:random:RandomVal"), indexSub));
        return (AppTypeRep)s0;
      }

      @Override
      public final String toString() {
        return "silver:util:random:randomVal";
      }
    }
      
}
