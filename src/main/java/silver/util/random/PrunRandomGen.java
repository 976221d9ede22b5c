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
import common.Util;
import common.VarTypeRep;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NIO;
import silver.core.NIOVal;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.NRandomGen;
import silver.core.Ploc;

/**
 * IO production that runs a RandomGen child r; its IO state and value come from a local built by
 * PrunRandomGenT.
 */
public final class PrunRandomGen extends NIO {


  public static final int i_r = 0;
 
  public static final String[] childNames = {
      "r"};
  /**
   * The only child type is left null, as the child's element type is polymorphic.
   */
  public static final String[] childTypes =
{      null};

  public static final int num_local_attrs = Init.count_local__ON__silver_util_random_runRandomGen;
  /**
   * Metadata reflecting the names of local attributes.
   */
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Metadata containing synthesized attributes, indexed by their ordinal.
   */
  public static final Lazy[] synthesizedAttributes =
      new Lazy[NIO.num_syn_attrs];

  /**
   * Metadata containing child inherited attributes, indexed by child
   *  ordinal, then that child-localized ordinal.
   */
  public static final Lazy[][] childInheritedAttributes; static {Lazy[][] tempci = {
    null          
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
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NIO.num_inh_attrs];
  /**
   * Metadata reflecting what local attributes are forward attributes.
   */
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Metadata reflecting the type variables on context inherited attributes, used when precomputing occurs on types.
   */
  public static final int[] childInhContextTypeVars =     { -1          };
  /**
   * The -1 in childInhContextTypeVars marks that r has no context-inherited type variable.
   */
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  
  /**
   * Holds either a lazy thunk or the forced NRandomGen; getChild_r swaps in the forced value so
   * later reads skip demand.
   */
  private Object r; // Not final: replaced by its demanded value on first access.
        

  public PrunRandomGen(final NOriginInfo origin, final boolean isUniqueInvocation, final Object r) {
    super(isUniqueInvocation);
    
    this.r = r;
  }

  public PrunRandomGen(final NOriginInfo origin, final Object r) {
    this(origin, false, r);
  }

  /* Implicit origin context */
  public PrunRandomGen(final boolean isUniqueInvocation, final Object r) {
    this(null, isUniqueInvocation, r);
  }

  /**
   * Constructs the node with no origin.
   */
  public PrunRandomGen(final Object r) {
    this(null, r);
  }

  /**
   * Forcing and caching are not synchronized; two threads racing here can both demand r, and each
   * ends up storing a result.
   */
  public final NRandomGen getChild_r() {
    final NRandomGen result = (NRandomGen)Util.demand(r);
    this.r = result;
    return result;
  }
          

  
        
  /**
   * Determines if the given child index is decorable or not.
   * @return True if the given child is decorable.
   */
  @Override
  public boolean isChildDecorable(final int index) {
    switch(index) {
    // Child r is not decorable here; it is passed lazily to PrunRandomGenT instead.
    case 0:
      return false;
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
      
      case 0:
        return getChild_r();
      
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
      
      case 0:
        // Returns r as stored, which is a thunk before the first getChild_r and the forced node
        // after it.
        return r;
      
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
    // One child, r; must match childNames, i_r and the Prodleton's getChildCount.
    return 1;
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
    throw new common.exceptions.SilverInternalError("Production silver:util:random:runRandomGen erroneously claimed to forward");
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
    return "silver:util:random:runRandomGen";
  }

  
  /**
   * Returns the type rep of this production.
   */
  @Override
  public final common.TypeRep getType() {
    final common.TypeRep indexSub = new common.VarTypeRep();
    try {
      // The IO element type comes from the child: unifying RandomGen of a fresh variable with r's
      // runtime type binds it, so this forces r.
      if(!common.TypeRep.unify(new common.AppTypeRep(new common.BaseTypeRep("silver:core:RandomGen"), indexSub), common.Reflection.getType(this.getChild_r())))
        throw new common.exceptions.SilverInternalError("Unification failed.");
    } catch(final common.exceptions.SilverException e) {
      // Any unification failure is wrapped with the child name and production so the trace shows
      // where the type error came from.
      throw new common.exceptions.TraceException("While constructing type of child 'r' of production 'silver:util:random:runRandomGen'", e);
    }
    return new common.AppTypeRep(new common.BaseTypeRep("silver:core:IO"), indexSub);
  }

        
  /**
   * Installs the attribute definitions for this production.
   */
  static void initProductionAttributeDefinitions() {
    // The result local delegates to PrunRandomGenT, passing r without forcing it and the context's
    // stateIn lazily, so no work runs until stateOut or stateVal is demanded.
    localAttributes[Init.silver_util_random_RandomMonad_sv_26_8_res__ON__silver_util_random_runRandomGen] =               new common.Lazy() {
                @Override
                public final Object eval(final common.DecoratedNode context) {
                  OriginContext originCtx = context.originCtx;
                  return PrunRandomGenT.invoke(new common.OriginContext(context.getNode(), null), context.childAsIsLazy(0), context.contextInheritedLazy(silver.core.Init.silver_core_stateIn__ON__silver_core_IO));
                }
                
                @Override
                public final NLocation getSourceLocation() { return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/util/random/RandomMonad.sv", Integer.valueOf(26), Integer.valueOf(24), Integer.valueOf(26), Integer.valueOf(53), Integer.valueOf(597), Integer.valueOf(626));}
              };
  
    // stateOut is the io of that IOVal; reading it forces the local once, and stateVal reuses the
    // same value.
    synthesizedAttributes[silver.core.Init.silver_core_stateOut__ON__silver_core_IO] =               new common.Lazy() {
                @Override
                public final Object eval(final common.DecoratedNode context) {
                  OriginContext originCtx = context.originCtx;
                  return ((NIOVal)context.localAsIs(Init.silver_util_random_RandomMonad_sv_26_8_res__ON__silver_util_random_runRandomGen)).synthesized(silver.core.Init.silver_core_io__ON__silver_core_IOVal);
                }
                
                @Override
                public final NLocation getSourceLocation() { return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/util/random/RandomMonad.sv", Integer.valueOf(27), Integer.valueOf(17), Integer.valueOf(27), Integer.valueOf(23), Integer.valueOf(645), Integer.valueOf(651));}
              };
  
    synthesizedAttributes[silver.core.Init.silver_core_stateVal__ON__silver_core_IO] =               new common.Lazy() {
                @Override
                public final Object eval(final common.DecoratedNode context) {
                  OriginContext originCtx = context.originCtx;
                  // The value is copied under an origin context naming this node, so its origins
                  // point here and not at the inner IOVal.
                  return (new common.OriginContext(context.getNode(), null)).attrAccessCopyPoly(((NIOVal)context.localAsIs(Init.silver_util_random_RandomMonad_sv_26_8_res__ON__silver_util_random_runRandomGen)).synthesized(silver.core.Init.silver_core_iovalue__ON__silver_core_IOVal));
                }
                
                @Override
                public final NLocation getSourceLocation() { return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/util/random/RandomMonad.sv", Integer.valueOf(28), Integer.valueOf(17), Integer.valueOf(28), Integer.valueOf(28), Integer.valueOf(670), Integer.valueOf(681));}
              };
    
  }

  
             
  public static final RTTIManager.Prodleton<PrunRandomGen> prodleton = new Prodleton();
  public static final class Prodleton extends common.RTTIManager.Prodleton<PrunRandomGen> {
    @Override
    public PrunRandomGen reify(final NAST origAST, final ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      
      final common.TypeRep indexSubT = new common.VarTypeRep();
      final common.TypeRep s0 = new common.AppTypeRep(new common.BaseTypeRep("silver:core:IO"), indexSubT);
      // Reject early if the requested type is not IO of something, before reifying children.
      if (!TypeRep.unify(resultType, s0)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + s0.toString() + " production silver:util:random:runRandomGen AST.");
      }
      
      if (childASTs.length != 1)
        throw new SilverError("Production silver:util:random:runRandomGen expected 1 child(ren), but got " + childASTs.length + ".");
      
      final String[] expectedAnnotationNames = new String[0];
      if(!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:util:random:runRandomGen expected " + common.Util.namesToString(expectedAnnotationNames, "no")+ " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      
      Object r = null;
       try {
         // The child is reified at RandomGen sharing indexSubT with the result, so its element
         // type must match the IO's element type.
         r = common.Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("silver:core:RandomGen"), indexSubT), childASTs[0]);
       } catch(final SilverException e) {
         // Failures are wrapped with the child name r and its position, 1 child at index 0.
         throw new ChildReifyTraceException("silver:util:random:runRandomGen", "r", 1, 0, e);
       } 
       final PrunRandomGen result = new PrunRandomGen(r);
      
      return result;
    }
        @Override
    public PrunRandomGen constructDirect(final Object[] children, final Object[] annotations) {
      int counter = 0;
// The child is kept lazy; it is forced only through getChild_r.
Object r = children[counter]; // Note: This is the underlying lazy construct.            
        counter++;  
       
      counter = 0;
       return new PrunRandomGen(
                        
                        r
                        
);
              
    }
    
    @Override
    public String getName() { return "silver:util:random:runRandomGen"; }
    @Override
    public common.RTTIManager.Nonterminalton<NIO> getNonterminalton() { return NIO.nonterminalton; }
    @Override
    public String getTypeUnparse() { return "top::IO<a> ::= r::RandomGen<a> "; }
    @Override
    public int getChildCount() { return 1; }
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
  public RTTIManager.Prodleton<PrunRandomGen> getProdleton() { return prodleton; }


    /**
     * Shared factory; invoke builds a node from children[i_r] alone, with no dictionary needed.
     */
    public static final NodeFactory<NIO> factory = new Factory();
    public static final class Factory extends NodeFactory<NIO> {
      @Override
      public final NIO invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
        return new PrunRandomGen(
                        children[i_r]);
      }
      @Override
      public final AppTypeRep getType() {
        final TypeRep indexSub = new VarTypeRep();
        // A one-argument function from RandomGen a to IO a, with the same fresh variable on both
        // sides.
        final TypeRep s0 = new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new BaseTypeRep("silver:core:RandomGen"), indexSub)), new AppTypeRep(new BaseTypeRep("silver:core:IO"), indexSub));
        return (AppTypeRep)s0;
      }

      @Override
      public final String toString() {
        return "silver:util:random:runRandomGen";
      }
    }
      
}
