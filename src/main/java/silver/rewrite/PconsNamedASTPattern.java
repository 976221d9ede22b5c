/*
 * Represents one non-empty link of a list of named AST patterns, holding a head pattern `h` and
 * the rest of the list `t`. Each child is kept lazily and forced on first access. Static tables,
 * indexed by attribute number, hold this production's equations and are filled by
 * `initProductionAttributeDefinitions`, which must run before any node is decorated. `pps`
 * prepends the head's `pp` to the tail's `pps`. `substitution` appends the head's and tail's
 * optional binding lists, and `matchWith` is copied unchanged to both children. `Prodleton`
 * rebuilds nodes from a reflected AST after checking its shape, and `Factory` builds them from a
 * plain child array.
 */
package silver.rewrite;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Apply_silver_core_Maybe;
import silver.core.Isilver_core_Functor_silver_core_Maybe;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PconsNamedASTPattern extends NNamedASTPatterns {
  /**
   * Child slot numbers used by `getChild`, `getChildLazy` and the attribute tables; `h` is slot 0
   * and `t` is slot 1.
   */
  public static final int i_h = 0;
  public static final int i_t = 1;
  public static final String[] childNames = {"h", "t",};
  public static final String[] childTypes = {"silver:rewrite:NamedASTPattern", "silver:rewrite:NamedASTPatterns"};
  public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_consNamedASTPattern;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * One slot per synthesized attribute of the nonterminal; slots this production defines no
   * equation for stay null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * Outer index is the child slot; each inner array is sized by that child's nonterminal
   * inherited-attribute count in the static block below.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];

  static {
    childInheritedAttributes[0] = new Lazy[NNamedASTPattern.num_inh_attrs];
    childInheritedAttributes[1] = new Lazy[NNamedASTPatterns.num_inh_attrs];
  }

  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Both entries are -1, one per child.
   */
  public static final int[] childInhContextTypeVars = new int[]{-1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  public static final RTTIManager.Prodleton<PconsNamedASTPattern> prodleton = new Prodleton();
  /**
   * Holds either an unevaluated thunk or the forced value; the getters below overwrite it with the
   * forced value.
   */
  private Object child_h;
  private Object child_t;

  /**
   * Every other constructor funnels here; a null origin or false uniqueness flag is what the
   * shorter overloads pass.
   */
  public PconsNamedASTPattern(final NOriginInfo origin, final boolean isUniqueInvocation, final Object child_h, final Object child_t) {
    super(origin, isUniqueInvocation);
    this.child_h = child_h;
    this.child_t = child_t;

  }

  public PconsNamedASTPattern(final NOriginInfo origin, final Object child_h, final Object child_t) {
    this(origin, false, child_h, child_t);
    
  }

  public PconsNamedASTPattern(final boolean isUniqueInvocation, final Object child_h, final Object child_t) {
    this(null, isUniqueInvocation, child_h, child_t);
    
  }

  public PconsNamedASTPattern(final Object child_h, final Object child_t) {
    this(null, child_h, child_t);
    
  }

  public final NNamedASTPattern getChild_h() {
    // Forcing then storing back means a later call returns the cached node without re-demanding,
    // and `getChildLazy` then also sees the forced value.
    NNamedASTPattern result = (NNamedASTPattern) Util.demand(child_h);
    child_h = result;
    return result;
    
  }

  public final NNamedASTPatterns getChild_t() {
    NNamedASTPatterns result = (NNamedASTPatterns) Util.demand(child_t);
    child_t = result;
    return result;
    
  }

  /**
   * Both children are nonterminals and so can be decorated; any other index reports false.
   */
  public boolean isChildDecorable(final int i) {
    switch (i) {
      case 0:
        return true;
      case 1:
        return true;
      default:
        return false;
      
    }
    
  }

  /**
   * An index other than 0 or 1 yields null rather than throwing.
   */
  public Object getChild(final int i) {
    switch (i) {
      case 0:
        return getChild_h();
      case 1:
        return getChild_t();
      default:
        return null;
      
    }
    
  }

  /**
   * Returns the raw field, which may still be an unforced thunk if the matching getter has not yet
   * run.
   */
  public Object getChildLazy(final int i) {
    switch (i) {
      case 0:
        return child_h;
      case 1:
        return child_t;
      default:
        return null;
      
    }
    
  }

  /**
   * No child has a decoration site, so every index yields null.
   */
  public Lazy getChildDecSite(final int i) {
    switch (i) {
      default:
        return null;
      
    }
    
  }

  public final int getNumberOfChildren() {
    return 2;
    
  }

  /**
   * No bounds check: an index outside `num_syn_attrs` throws `ArrayIndexOutOfBoundsException`.
   */
  public Lazy getSynthesized(final int i) {
    return synthesizedAttributes[i];
    
  }

  public Lazy[] getLocalInheritedAttributes(int inhIndex) {
    return localInheritedAttributes[inhIndex];
    
  }

  public Lazy[] getChildInheritedAttributes(final int i) {
    return childInheritedAttributes[i];
    
  }

  /**
   * Keeps this node's origin and takes each child's undecorated form lazily from the decorated
   * context, so children are not forced here.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new PconsNamedASTPattern(origin, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1));
    
  }

  /**
   * No forward exists, so `evalForward` must never be reached; it throws if called.
   */
  public boolean hasForward() {
    return false;
    
  }

  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:rewrite:consNamedASTPattern erroneously claimed to forward");
    
  }

  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
    
  }

  public boolean getLocalIsForward(int i) {
    return localIsForward[i];
    
  }

  public boolean isLocalDecorable(int i) {
    return localDecorable[i];
    
  }

  public Lazy getLocal(final int i) {
    return localAttributes[i];
    
  }

  public Lazy getLocalDecSite(final int i) {
    return localDecSites[i];
    
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
    
  }

  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
    
  }

  public String getName() {
    return "silver:rewrite:consNamedASTPattern";
  }

  /**
   * With a forward tree the copy records both this node and the redex as its origin; otherwise
   * only this node. Children are copied with a null forward tree, so only the top copy carries
   * redex information.
   */
  public NNamedASTPatterns duplicate(final Node forwardTree, final ConsCell refs) {
    final NOriginInfo noi;
    if (forwardTree != null) {
      noi = new PoriginAndRedexOriginInfo(this, forwardTree, refs, Boolean.valueOf(true), refs, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      noi = new PoriginOriginInfo(this, Boolean.valueOf(true), refs, OriginsUtil.SET_AT_NEW_OIT);
    }
    
    // Forces both children, so duplicating walks the whole remaining list recursively.
    return new PconsNamedASTPattern(noi, getChild_h().duplicate(null, refs), getChild_t().duplicate(null, refs));
    
  }

  /**
   * Only the origin changes; the child fields are shared as they are, forced or not.
   */
  public NNamedASTPatterns updateOriginInfo(final NOriginInfo noi) {
    return new PconsNamedASTPattern(noi, child_h, child_t);
  }

  public final TypeRep getType() {
    return new BaseTypeRep("silver:rewrite:NamedASTPatterns");
    
  }

  public static final class Prodleton extends RTTIManager.Prodleton<PconsNamedASTPattern> {
    /**
     * Checks run in order: result type, child count, annotations, then head and tail reification.
     * The first failure throws, so later children are never touched after an earlier error.
     */
    public PconsNamedASTPattern reify(final NAST origAST, final ConsCell ruleset, final TypeRep t, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Evaluated only when assertions are enabled at run time.
      assert ( annotationNames.length == annotationASTs.length );
      final TypeRep resultType = new BaseTypeRep("silver:rewrite:NamedASTPatterns");
      // Unification may bind type variables in `t`; if it fails, the requested type cannot hold
      // this list production.
      if (!TypeRep.unify(t, resultType)) {
        throw new SilverError("reify is constructing " + t.toString() + ", but found " + resultType.toString() + " production silver:rewrite:consNamedASTPattern AST.");
      }
      
      if (childASTs.length != 2) {
        throw new SilverError("Production silver:rewrite:consNamedASTPattern expected 2 child(ren), but got " + childASTs.length + ".");
        
      }
      
      final String[] expectedAnnotationNames = new String[] {};
      // The expected array is empty, so any annotation at all makes this fail.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:rewrite:consNamedASTPattern expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
        
      }
      
      Object c_h = null, c_t = null;
      try {
        // A failure in the head is rethrown with child name `h`, arity 2 and index 0, so the trace
        // locates the bad sub-AST.
        c_h = Reflection.reify(ruleset, new BaseTypeRep("silver:rewrite:NamedASTPattern"), childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:rewrite:consNamedASTPattern", "h", 2, 0, e);
      }
      try {
        c_t = Reflection.reify(ruleset, new BaseTypeRep("silver:rewrite:NamedASTPatterns"), childASTs[1]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:rewrite:consNamedASTPattern", "t", 2, 1, e);
      }
      
      // Origin marks the node as produced by reification from `origAST` under the given ruleset.
      PconsNamedASTPattern result = new PconsNamedASTPattern(new PoriginOriginInfo(origAST, Boolean.valueOf(true), ruleset, OriginsUtil.SET_FROM_REIFICATION_OIT), c_h, c_t);
      
      return result;
    }

    /**
     * Annotations are ignored and no origin is set. `children` needs at least two entries, or the
     * second read throws.
     */
    public PconsNamedASTPattern constructDirect(final Object[] children, final Object[] annotations) {
      int i = 0;
      final Object c_h = children[i++];
      final Object c_t = children[i++];
      
      i = 0;
      return new PconsNamedASTPattern(c_h, c_t);
    }

    public String getName() {
      return "silver:rewrite:consNamedASTPattern";
    }

    public RTTIManager.Nonterminalton<NNamedASTPatterns> getNonterminalton() {
      return NNamedASTPatterns.nonterminalton;
    }

    public String getTypeUnparse() {
      return "top::NamedASTPatterns ::= h::NamedASTPattern t::NamedASTPatterns ";
    }

    public int getChildCount() {
      return 2;
    }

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

  public RTTIManager.Prodleton<PconsNamedASTPattern> getProdleton() {
    return prodleton;
  }

  public static final NodeFactory<NNamedASTPatterns> factory = new Factory();

  public static final class Factory extends NodeFactory<NNamedASTPatterns> {
    /**
     * Takes the origin from the calling context and uses `children[0]` as head and `children[1]`
     * as tail, ignoring any extra entries and all annotations.
     */
    public final silver.rewrite.NNamedASTPatterns invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PconsNamedASTPattern(originCtx.makeNewConstructionOrigin(true), children[0], children[1]);
    }

    public final AppTypeRep getType() {
      // Describes a two-argument function from `NamedASTPattern` and `NamedASTPatterns` to
      // `NamedASTPatterns`.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("silver:rewrite:NamedASTPattern")), new BaseTypeRep("silver:rewrite:NamedASTPatterns")), new BaseTypeRep("silver:rewrite:NamedASTPatterns"));
      
    }

    public final String toString() {
      return "silver:rewrite:consNamedASTPattern";
    }

  }

  /**
   * Fills the static equation tables; until it runs, decorating this production finds null
   * entries.
   */
  static void initProductionAttributeDefinitions() {
      
        // Builds the cons cell from two unevaluated child attribute thunks, so neither `pp` nor
        // `pps` is computed until a consumer reaches that element. For a list of `p1` then `p2`,
        // the result is `pp(p1)` followed by the `p2` link's `pps`.
        synthesizedAttributes[silver.rewrite.Init.silver_langutil_pps__ON__silver_rewrite_NamedASTPatterns] = new Lazy() {
          public final Object eval(final DecoratedNode context) {

                                            
            final OriginContext originCtx = context.originCtx;
            return new ConsCell(context.childDecoratedSynthesizedLazy(i_h, silver.rewrite.Init.silver_langutil_pp__ON__silver_rewrite_NamedASTPattern), context.childDecoratedSynthesizedLazy(i_t, silver.rewrite.Init.silver_langutil_pps__ON__silver_rewrite_NamedASTPatterns));
            }
          // Source span of the equation, used when reporting errors raised inside it.
          public final NLocation getSourceLocation() {
            return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/rewrite/ASTPattern.sv", Integer.valueOf(176), Integer.valueOf(12), Integer.valueOf(176), Integer.valueOf(25), Integer.valueOf(4793), Integer.valueOf( 4806 ));
          }
        };
        
      
        // Computes `ap(map(f, h.substitution), t.substitution)` in `Maybe`, where `f` curries
        // `append`. If either side is `nothing`, the result is `nothing`. Otherwise, with head
        // `just([("x",a)])` and tail `just([("y",b)])`, the result is `just([("x",a),("y",b)])`.
        synthesizedAttributes[silver.rewrite.Init.silver_rewrite_substitution__ON__silver_rewrite_NamedASTPatterns] = new Lazy() {
          public final Object eval(final DecoratedNode context) {

                                            
            final OriginContext originCtx = context.originCtx;
            return new Isilver_core_Apply_silver_core_Maybe().getMember_ap().invoke(new OriginContext(context.getNode(), null), new Object[] { new Thunk<Object>( new Thunk.Evaluable<Object>(){

        public final Object eval() {

        // `map` applies the outer lambda to the head's list inside its `Maybe`, yielding a `Maybe`
        // of a one-argument function awaiting the tail's list.
        return new Isilver_core_Functor_silver_core_Maybe().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] { new NodeFactory<NodeFactory<ConsCell>>() {

public final NodeFactory<ConsCell> invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {

// The returned function closes over `children`, so the head list given to the outer call is still
// reachable when the tail list arrives.
return new NodeFactory<ConsCell>() {

public final ConsCell invoke(final OriginContext originCtx, final Object[] iChildren, final Object[] annotations) {

        // List `append` keeps the head's bindings before the tail's, so binding order follows
        // pattern order.
        return (ConsCell)(( (NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(originCtx, new Object[]{ new Thunk<Object>( new Thunk.Evaluable<Object>(){

public final Object eval() {

// The head's binding list, supplied to the outer lambda by `map`.
return Util.demandIndex(children,0);

}

}),new Thunk<Object>( new Thunk.Evaluable<Object>(){

public final Object eval() {

// The tail's binding list, supplied to the inner lambda by `ap`.
return Util.demandIndex(iChildren,0);

}

})}, null));

}

public final TypeRep getType() {

// Type of the inner lambda: binding list to binding list.
return (TypeRep)(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]),new AppTypeRep(new BaseTypeRep("[]"),new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"),new BaseTypeRep("String")),new BaseTypeRep("silver:core:AST")))),new AppTypeRep(new BaseTypeRep("[]"),new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"),new BaseTypeRep("String")),new BaseTypeRep("silver:core:AST")))));

}



public final String toString() {

// Label naming the grammar position of the lambda, shown when the function value is printed.
return "lambda at silver:rewrite:ASTPattern.sv:179:6";

}

} ;

}

public final TypeRep getType() {

// Curried type of the outer lambda: a binding list to a function from binding list to binding
// list.
return (TypeRep)(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]),new AppTypeRep(new BaseTypeRep("[]"),new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"),new BaseTypeRep("String")),new BaseTypeRep("silver:core:AST")))),new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]),new AppTypeRep(new BaseTypeRep("[]"),new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"),new BaseTypeRep("String")),new BaseTypeRep("silver:core:AST")))),new AppTypeRep(new BaseTypeRep("[]"),new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"),new BaseTypeRep("String")),new BaseTypeRep("silver:core:AST"))))));

}



public final String toString() {

return "lambda at silver:rewrite:ASTPattern.sv:179:6";

}

},context.childDecoratedSynthesizedLazy(i_h,silver.rewrite.Init.silver_rewrite_substitution__ON__silver_rewrite_NamedASTPattern)}, null);

        }

}), context.childDecoratedSynthesizedLazy(i_t, silver.rewrite.Init.silver_rewrite_substitution__ON__silver_rewrite_NamedASTPatterns)}, null);
            }
          public final NLocation getSourceLocation() {
            return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/rewrite/ASTPattern.sv", Integer.valueOf(178), Integer.valueOf(4), Integer.valueOf(182), Integer.valueOf(5), Integer.valueOf(4833), Integer.valueOf( 5006 ));
          }
        };
        
      
        // The head receives exactly the `matchWith` value the list received from its parent.
        childInheritedAttributes[i_h][silver.rewrite.Init.silver_rewrite_matchWith__ON__silver_rewrite_NamedASTPattern] = new Lazy() {
          public final Object eval(final DecoratedNode context) {

                                            
            final OriginContext originCtx = context.originCtx;
            return context.inherited(silver.rewrite.Init.silver_rewrite_matchWith__ON__silver_rewrite_NamedASTPatterns);
            }
          public final NLocation getSourceLocation() {
            return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/rewrite/ASTPattern.sv", Integer.valueOf(184), Integer.valueOf(16), Integer.valueOf(184), Integer.valueOf(29), Integer.valueOf(5027), Integer.valueOf( 5040 ));
          }
        };
        
      
        // The tail receives the same value, so every element down the list is matched against what
        // the top of the list was given.
        childInheritedAttributes[i_t][silver.rewrite.Init.silver_rewrite_matchWith__ON__silver_rewrite_NamedASTPatterns] = new Lazy() {
          public final Object eval(final DecoratedNode context) {

                                            
            final OriginContext originCtx = context.originCtx;
            return context.inherited(silver.rewrite.Init.silver_rewrite_matchWith__ON__silver_rewrite_NamedASTPatterns);
            }
          public final NLocation getSourceLocation() {
            return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/rewrite/ASTPattern.sv", Integer.valueOf(185), Integer.valueOf(16), Integer.valueOf(185), Integer.valueOf(29), Integer.valueOf(5058), Integer.valueOf( 5071 ));
          }
        };
        
      
  }

}
