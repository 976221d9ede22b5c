/*
 * Represents a rewrite rule strategy that pairs a pattern with a result expression and evaluates
 * its attributes lazily on demand. When decorated, the inherited term is handed to the pattern
 * child as the value to match against. The pattern's Maybe substitution then decides the outcome:
 * Nothing gives Nothing, and Just gives Just the result child's value. The Prodleton rebuilds a
 * node from reflected ASTs, and the Factory builds one from a function-style call with a fresh
 * construction origin. Attribute equations are shared static tables that
 * initProductionAttributeDefinitions fills in.
 */
package silver.rewrite;

import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.Isilver_core_Functor_silver_core_Maybe;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document;

/**
 * Each instance holds only its two children and origin; attribute equations live in the static
 * tables below and are shared by every instance.
 */
public final class PrewriteRule extends NStrategy {
  public static final int i_pattern = 0;
  public static final int i_result = 1;
  public static final String[] childNames = {"pattern", "result"};
  public static final String[] childTypes = {"silver:rewrite:ASTPattern", "silver:rewrite:ASTExpr"};
  /**
   * Sizes all of the local-attribute tables below, so they stay empty arrays if the count is zero.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_rewriteRule;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by the attribute numbers in Init; entries stay null until
   * initProductionAttributeDefinitions assigns them, and a null slot means this production gives
   * no equation for that attribute.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Both children use -1, meaning neither child's inherited attributes depend on a context type
   * variable.
   */
  public static final int[] childInhContextTypeVars = new int[]{-1, -1};
  public static final int[] localInhContextTypeVars = new int[PrewriteRule.num_local_attrs];
  
  static {
    // Initialise the child inherited attributes arrays
    childInheritedAttributes[0] = new Lazy[NASTPattern.num_inh_attrs];
    // Each child's table is sized by its own nonterminal's inherited-attribute count, so the index
    // used in initProductionAttributeDefinitions must be valid for that nonterminal.
    childInheritedAttributes[1] = new Lazy[NASTExpr.num_inh_attrs];
  }
  
  /**
   * Holds either an unevaluated thunk or the demanded node; the getters below overwrite it with
   * the demanded value.
   */
  private Object child_pattern;
  private Object child_result;
  
  public static final RTTIManager.Prodleton<PrewriteRule> prodleton = new PrewriteRule.Prodleton();
  
  public PrewriteRule(final NOriginInfo __origin, final boolean __isUniqueInvocation, final Object c_pattern, final Object c_result) {
    super(__origin, __isUniqueInvocation);
    child_pattern = c_pattern;
    child_result = c_result;
  }

  public PrewriteRule(final NOriginInfo __origin, final Object c_pattern, final Object c_result) {
    this(__origin, false, c_pattern, c_result);
  }
  public PrewriteRule(final boolean __isUniqueInvocation, final Object c_pattern, final Object c_result) {
    this(null, __isUniqueInvocation, c_pattern, c_result);
  }
  public PrewriteRule(final Object c_pattern, final Object c_result) {
    this(null, c_pattern, c_result);
  }

  
  /**
   * Util.demand forces the stored value, and writing it back into the field means later calls skip
   * re-evaluation.
   */
  public final NASTPattern getChild_pattern() {
    NASTPattern result = (NASTPattern) Util.demand(child_pattern);
    child_pattern = result;
    return result;
  }
  public final NASTExpr getChild_result() {
    NASTExpr result = (NASTExpr) Util.demand(child_result);
    child_result = result;
    return result;
  }

  /**
   * Both children are decorable, so the runtime decorates each with the inherited tables; any
   * other index answers false.
   */
  @Override public boolean isChildDecorable(int c) { 
    switch(c) {
    case i_pattern:
      return true;
    case i_result:
      return true;
    default:
      return false;
  }}
  
  /**
   * Unlike getChildLazy, this forces the child and caches it, and any index other than 0 or 1
   * gives null.
   */
  @Override public Object getChild(int i){
    switch(i) {
    case 0:
      return getChild_pattern();
    case 1:
      return getChild_result();
    default:
      return null;
    }
  }
  
  /**
   * Returns the field as stored, possibly still a thunk, without forcing it.
   */
  @Override public Object getChildLazy(int i){
    switch(i) {
    case 0:
      return child_pattern;
    case 1:
      return child_result;
    default:
      return null;
    }
  }
  
  /**
   * No child has a decoration site, so every index yields null.
   */
  @Override public Lazy getChildDecSite(int i){
    switch(i) {
    default:
      return null;
    }
  }
  
  @Override public final int getNumberOfChildren() {
    return 2;
  }
  
  @Override public Lazy getSynthesized(final int i) {
    return synthesizedAttributes[i];
  }
  
  @Override public Lazy[] getLocalInheritedAttributes(final int i) {
    return localInheritedAttributes[i];
  }
  
  @Override public Lazy[] getChildInheritedAttributes(final int i) {
    return childInheritedAttributes[i];
  }
  
  /**
   * Keeps this node's origin and takes both children undecorated from the context, still lazily.
   */
  @Override public Node evalUndecorate(DecoratedNode context) {
    return new PrewriteRule(origin, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1));
  }
  
  @Override public boolean hasForward() {
    return false;
  }
  
  /**
   * hasForward answers false, so reaching this method is an internal error rather than a user
   * error.
   */
  @Override public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:rewrite:rewriteRule erroneously claimed to forward");
  }
  
  @Override public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes;
  }
  @Override public boolean getLocalIsForward(int i) { return localIsForward[i];
  }
  
  @Override public boolean isLocalDecorable(int i) { return localDecorable[i]; }
  @Override public Lazy getLocal(final int i) { return localAttributes[i]; }
  @Override public Lazy getLocalDecSite(final int i) { return localDecSites[i]; }
  @Override public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  @Override public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }
  
  @Override public String getName() {
    return "silver:rewrite:rewriteRule";
  }
  
  /**
   * With an oldTree the new origin also records it as the redex; without one it records only this
   * node. Children are duplicated with a null oldTree, so only this top node gets a redex origin.
   */
  @Override public NStrategy duplicate(final Node oldTree, final ConsCell notes) {
	final NOriginInfo oi;
  	if (oldTree != null) 
      oi = new PoriginAndRedexOriginInfo(this, oldTree, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    else 
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    
    return new PrewriteRule(oi, getChild_pattern().duplicate(null,  notes), getChild_result().duplicate(null,  notes));
  }
  
  /**
   * Reuses the raw child fields, so unforced children stay unforced in the copy.
   */
  @Override public NStrategy updateOriginInfo(final NOriginInfo oi) {
    return new PrewriteRule(oi, child_pattern, child_result);
  }

  
  @Override
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:rewrite:Strategy");
  }

  

  /**
   * Must run before any instance is decorated, since until then every equation slot is null.
   */
  static void initProductionAttributeDefinitions() {
    // Pretty-prints as rule(<pattern> -> <result>), nesting cat documents left to right.
    synthesizedAttributes[Init.silver_langutil_pp__ON__silver_rewrite_Strategy] = new Lazy() {
      @Override public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Ptext(false, new StringCatter("rule(")),
            new Thunk(new Thunk.Evaluable<Object>() { @Override public final Object eval() {
                // Wrapped in a Thunk so the pattern child is only decorated and printed if the
                // document is actually rendered.
                return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_pattern, Init.silver_langutil_pp__ON__silver_rewrite_ASTPattern)}, null);
                } })), new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Ptext(false, new StringCatter(" -> ")),
            new Thunk(new Thunk.Evaluable<Object>() { @Override public final Object eval() {
                return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_result, Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr)}, null);
                } })), new silver.langutil.pp.Ptext(false, new StringCatter(")"))));
      }

      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/rewrite/Strategy.sv", 122, 11, 122, 50, 2996, 3035);
      }
    };
    // The pattern receives the strategy's inherited term as the tree it must match, read through
    // attrAccessCopy with an origin context for this node.
    childInheritedAttributes[i_pattern][Init.silver_rewrite_matchWith__ON__silver_rewrite_ASTPattern] = new Lazy() {
      @Override public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return new OriginContext(context.getNode(), null).attrAccessCopy((silver.core.NAST) context.inherited(Init.silver_rewrite_term__ON__silver_rewrite_Strategy));
      }

      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/rewrite/Strategy.sv", 123, 22, 123, 30, 3059, 3067);
      }
    };
    // fromJust is reached only when the result child demands this attribute. The result equation
    // below touches that child only inside the function passed to map, and map calls it only when
    // the substitution is Just.
    childInheritedAttributes[i_result][Init.silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr] = new Lazy() {
      @Override public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return ((silver.core.NMaybe) context.childDecorated(i_pattern).synthesized(Init.silver_rewrite_substitution__ON__silver_rewrite_ASTPattern)).synthesized(silver.core.Init.silver_core_fromJust__ON__silver_core_Maybe);
      }

      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/rewrite/Strategy.sv", 124, 27, 124, 56, 3096, 3125);
      }
    };
    // Maps over the pattern's substitution: a Nothing substitution yields Nothing, and Just
    // bindings yields Just of the result child's value.
    synthesizedAttributes[Init.silver_rewrite_result__ON__silver_rewrite_Strategy] = new Lazy() {
      @Override public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return new Isilver_core_Functor_silver_core_Maybe().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] {new NodeFactory<silver.core.NAST>() {
          @Override
          public final silver.core.NAST invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
            // Ignores its argument, the bindings list, and reads the result child's value, which
            // sees the bindings through substitutionEnv.
            return originCtx.attrAccessCopy((silver.core.NAST) context.childDecorated(i_result).synthesized(Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr));
          }
          @Override
          public final common.TypeRep getType() {
            // Describes the lambda as a one-argument function from a list of String-AST pairs to
            // an AST.
            return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:core:AST")))), new common.BaseTypeRep("silver:core:AST"));
          }
          @Override
          public final String toString() {
            return "lambda at silver:rewrite:Strategy.sv:125:20";
          }
        }, context.childDecoratedSynthesizedLazy(i_pattern, Init.silver_rewrite_substitution__ON__silver_rewrite_ASTPattern)}, null);
      }

      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/rewrite/Strategy.sv", 125, 15, 125, 64, 3142, 3191);
      }
    };
  }

  /**
   * Every instance returns the same static prodleton.
   */
  @Override public RTTIManager.Prodleton<PrewriteRule> getProdleton() {
    return prodleton;
  }

  /**
   * Runtime descriptor used to rebuild this production from a reflected AST or from a raw children
   * array.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PrewriteRule> {
    @Override public PrewriteRule reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // The names and ASTs of annotations are parallel arrays, so their lengths must match.
      assert(annotationNames.length == annotationASTs.length);

      final TypeRep givenType = new common.BaseTypeRep("silver:rewrite:Strategy");
      // Fails when the requested type does not unify with Strategy, before any child is examined.
      if (!TypeRep.unify(resultType, givenType))
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:rewrite:rewriteRule AST.");

      // Exactly two child ASTs are accepted: one pattern, then one result.
      if (childASTs.length != getChildCount())
        throw new common.exceptions.SilverError("Production silver:rewrite:rewriteRule expected " + getChildCount() + " child(ren), but got " + childASTs.length + ".");

      final String[] expectedAnnotationNames = new String[]{};
      // This production takes no annotations, so any annotation name given is an error.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new common.exceptions.SilverError("Production silver:rewrite:rewriteRule expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

      Object c_pattern = null, c_result = null;

      // Reify each child.
      try {
        c_pattern = Reflection.reify(rules, new common.BaseTypeRep("silver:rewrite:ASTPattern"), childASTs[0]);
      } catch(common.exceptions.SilverException e) {
        // Wraps the child's failure with the production name, the child name, the child count and
        // the child's index, so errors in nested reification can be traced.
        throw new common.exceptions.ChildReifyTraceException("silver:rewrite:rewriteRule", "pattern", 2, 0, e);
      }
      try {
        c_result = Reflection.reify(rules, new common.BaseTypeRep("silver:rewrite:ASTExpr"), childASTs[1]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:rewrite:rewriteRule", "result", 2, 1, e);
      }

      // The origin records the source AST and the rules list, marked as set by reification.
      return new PrewriteRule(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_pattern, c_result);
    }

    /**
     * Reads children positionally, pattern first and then result; annos are not read.
     */
    @Override public PrewriteRule constructDirect(final Object[] children, final Object[] annos) {
      int counter;
      counter = 0;
       
      final Object c_pattern = children[counter++]; 

       
      final Object c_result = children[counter++]; 

      counter = 0;
      // Built with a null origin.
      return new PrewriteRule(c_pattern, c_result);
    }

    @Override public String getName() { return "silver:rewrite:rewriteRule"; }
    @Override
    public RTTIManager.Nonterminalton<NStrategy> getNonterminalton() {
      return NStrategy.nonterminalton;
    }
    @Override
    public String getTypeUnparse() {
      return "top::Strategy ::= pattern::ASTPattern result::ASTExpr ";
    }

    @Override public int getChildCount() { return 2; } 

    
    @Override public int getAnnoCount() { return 0; }

    /**
     * Uses the occurs_inh table that the class inherits.
     */
    public String[] getOccursInh() {
      return PrewriteRule.occurs_inh;
    }

    @Override
    public String[] getChildNames() {
      return PrewriteRule.childNames;
    }

    @Override
    public String[] getChildTypes() {
      return PrewriteRule.childTypes;
    }
    
    @Override
    public Lazy[][] getChildInheritedAttributes() {
      return PrewriteRule.childInheritedAttributes;
    }
  }
  
  public static final NodeFactory<NStrategy> factory = new Factory();
  
  public final static class Factory extends NodeFactory<NStrategy> {
    public Factory() { }
    
    @Override
    public final NStrategy invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // The origin comes from originCtx as a new construction origin; children are passed as
      // given, possibly as thunks.
      return new PrewriteRule(originCtx.makeNewConstructionOrigin(true), children[0], children[1]);
    }
    
    @Override
    public final common.AppTypeRep getType() {
      // Curried function type: ASTPattern, then ASTExpr, producing Strategy.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[]{}), new common.BaseTypeRep("silver:rewrite:ASTPattern")), new common.BaseTypeRep("silver:rewrite:ASTExpr")), new common.BaseTypeRep("silver:rewrite:Strategy"));
    }
    
    @Override
    public final String toString() {
      return "silver:rewrite:rewriteRule";
    }
  }

  

}
