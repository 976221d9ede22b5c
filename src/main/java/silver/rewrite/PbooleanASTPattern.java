/*
 * Models a rewrite pattern that matches a boolean AST node whose value equals the stored Boolean
 * child b. The child is held lazily, and getChild_b forces it at most once by storing the result
 * back. initProductionAttributeDefinitions fills static per-production tables with two synthesized
 * equations. pp prints b as a text document. substitution decorates the inherited matchWith AST
 * and walks it and its forwards until it meets a boolean AST node, giving just(nil) on an equal
 * value and nothing() otherwise. Prodleton rebuilds the pattern from a reified AST after checking
 * its shape, and Factory builds it from an argument array.
 */
package silver.rewrite;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.TypeRep;
import common.Util;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NMaybe;
import silver.core.NOriginInfo;

public final class PbooleanASTPattern extends NASTPattern {

  /**
   * Index of b in the child-indexed accessors; it matches the case 0 branches of getChild,
   * getChildLazy and isChildDecorable.
   */
  public static final int i_b = 0;

  
  public final static String childNames[] = {"b"};
  public final static String childTypes[] = {null};
  // child names, types

  public final static int num_local_attrs = Init.count_local__ON__silver_rewrite_booleanASTPattern;
  /**
   * These tables are static, so every instance of the production shares them; the accessors below
   * index them with no bounds checks.
   */
  public final static String occurs_local[] = new String [PbooleanASTPattern.num_local_attrs];
  /**
   * Indexed by attribute number; getSynthesized reads this array, so its pp and substitution slots
   * are empty until initProductionAttributeDefinitions has run.
   */
  public final static common.Lazy synthesizedAttributes[] = new common.Lazy[NASTPattern.num_syn_attrs];
  /**
   * One row per child; the row for b is never assigned here, so getChildInheritedAttributes(0)
   * returns null.
   */
  public final static common.Lazy childInheritedAttributes[][] = new common.Lazy[1][];
  public final static boolean localDecorable[] = new boolean[PbooleanASTPattern.num_local_attrs];
  public final static common.Lazy localAttributes[] = new common.Lazy[PbooleanASTPattern.num_local_attrs];
  public final static common.Lazy localDecSites[] = new common.Lazy[PbooleanASTPattern.num_local_attrs];
  public final static common.Lazy localInheritedAttributes[][] = new common.Lazy[PbooleanASTPattern.num_local_attrs][];
  public final static common.Lazy forwardInheritedAttributes[] = new common.Lazy[NASTPattern.num_inh_attrs];
  public final static boolean[] localIsForward = new boolean[PbooleanASTPattern.num_local_attrs];

  
  public final static int[] childInhContextTypeVars = {-1};
  public final static int[] localInhContextTypeVars = new int[PbooleanASTPattern.num_local_attrs];


  /**
   * Holds either an unevaluated thunk or, once getChild_b has run, the forced Boolean itself.
   */
  private Object b;

  /**
   * Every other constructor delegates here, filling in a null origin and/or false; for example new
   * PbooleanASTPattern(x) becomes (null, false, x).
   */
  public PbooleanASTPattern(final NOriginInfo origin, final boolean isUniqueInvocation, final Object a_b) {
    super(origin, isUniqueInvocation);

    this.b = a_b;

  }
  public PbooleanASTPattern(final NOriginInfo origin, final Object a_b) {
    this(origin, false, a_b);

  }
  public PbooleanASTPattern(final boolean isUniqueInvocation, final Object a_b) {
    this((NOriginInfo)null, isUniqueInvocation, a_b);

  }
  public PbooleanASTPattern(final Object a_b) {
    this((NOriginInfo)null, a_b);

  }

  
  

  /**
   * Util.demand forces the stored value, and the cast throws if it is not a Boolean. Writing the
   * result back means later calls skip re-evaluation, and getChildLazy then returns the Boolean
   * instead of the thunk.
   */
  public final java.lang.Boolean getChild_b() {
    final java.lang.Boolean b_i;
    
    b_i = (java.lang.Boolean)common.Util.demand(b);
    b = b_i;
    
    return b_i;
  }

  /**
   * Both branches return false: the only child is a Boolean value, not a node that could be
   * decorated.
   */
  public boolean isChildDecorable(final int i) {
    switch(i) {
    case 0:
      return false;
    default:
      return false;
    }
  }

  public Object getChild(final int i) {
    switch(i) {
    case 0:
      return getChild_b();
    default:
      return null;
    }
  }

  /**
   * Returns whatever b currently holds without forcing it, so callers may get either a thunk or a
   * Boolean.
   */
  public Object getChildLazy(final int i) {
    switch(i) {
    case 0:
      return b;
    
    default:
      return null;
    }
  }

  /**
   * No child has a decoration site, so every index yields null.
   */
  public common.Lazy getChildDecSite(final int i) {
    switch(i) {
    default:
      return null;
    }
  }

  public final int getNumberOfChildren() {
    return 1;
  }

  public common.Lazy getSynthesized(final int i) {
    return synthesizedAttributes[i];
  }

  public common.Lazy[] getLocalInheritedAttributes(final int i) {
    return localInheritedAttributes[i];
  }

  public common.Lazy[] getChildInheritedAttributes(final int i) {
    return childInheritedAttributes[i];
  }

  /**
   * The production does not forward, so undecorating yields this node unchanged.
   */
  public common.Node evalUndecorate(final common.DecoratedNode decoratedNode) {
    return this;
  }

  public boolean hasForward() {
    return false;
  }

  /**
   * hasForward reports false, so callers are expected to check it first; reaching this method
   * throws.
   */
  public common.Node evalForward(final common.DecoratedNode decoratedNode) {
    throw new common.exceptions.SilverInternalError("Production " + getName() + " erroneously claimed to forward");
  }

  public common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  public boolean getLocalIsForward(final int i) {
    return localIsForward[i];
  }

  public boolean isLocalDecorable(final int i) {
    return localDecorable[i];
  }

  public common.Lazy getLocal(final int i) {
    return localAttributes[i];
  }

  public common.Lazy getLocalDecSite(final int i) {
    return localDecSites[i];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }

  public String getName() {
    return "silver:rewrite:booleanASTPattern";
  }

  /**
   * With a non-null with, the new origin records both this node and the redex; otherwise it
   * records only this node. The child b is passed along unforced in both cases.
   */
  public NASTPattern duplicate(common.Node with, ConsCell noTrans) {
    NOriginInfo oi;
    if(with != null) {
      oi = new silver.core.PoriginAndRedexOriginInfo(this, with, noTrans, true, noTrans, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new silver.core.PoriginOriginInfo(this, true, noTrans, OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PbooleanASTPattern(oi, this.b);
  }
  /**
   * Builds a new node that shares this node's b but carries the given origin; this node is not
   * altered.
   */
  public NASTPattern updateOriginInfo(NOriginInfo oi) {
    return new PbooleanASTPattern(oi, this.b);
  }

  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:rewrite:ASTPattern");
  }

  static void initProductionAttributeDefinitions() {
      // pp wraps the toString of child 0 in a lazy text document and passes it through the
      // Document Show instance. The child is read with childAsIsLazy, so it is forced only when
      // the text is needed.
      synthesizedAttributes[Init.silver_langutil_pp__ON__silver_rewrite_ASTPattern] = new common.Lazy() {
  public final Object eval(final common.DecoratedNode context) {
    OriginContext originCtx = context.originCtx;
  
          return new silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.getNode(), null), new Object[] {(new silver.langutil.pp.Ptext(false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                public final Object eval() {
                  return new silver.core.Isilver_core_ConvertiblePrim_Boolean().getMember_toString().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childAsIsLazy(0)},null);
                }
              })))}, null);
        
      }

      // Source span attached to this equation, used when reporting errors raised while evaluating
      // it.
      public final NLocation getSourceLocation() {
        return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/rewrite/ASTPattern.sv", Integer.valueOf(102), Integer.valueOf(11), Integer.valueOf(102), Integer.valueOf(35), Integer.valueOf(2960), Integer.valueOf(2984));
      }
    }
;
// substitution yields a Maybe of bindings: just(nil) on a match and nothing() otherwise, since a
// boolean literal binds no variables.
synthesizedAttributes[Init.silver_rewrite_substitution__ON__silver_rewrite_ASTPattern] = new common.Lazy() {
  public final Object eval(final common.DecoratedNode context) {
    OriginContext originCtx = context.originCtx;
  
          return new common.Thunk<NMaybe>(new common.Thunk.Evaluable<NMaybe>() { public final NMaybe eval() { 
                      // matchExpr is lazy. It is demanded only when the matcher below runs, and it
                      // is then decorated with the current context and no inherited attributes.
                      final common.Thunk<NAST> matchExpr = new common.Thunk<NAST>(new common.Thunk.Evaluable<NAST>() { public final NAST eval() { return (NAST)new OriginContext(context.getNode(), null).attrAccessCopy((NAST)context.inherited(Init.silver_rewrite_matchWith__ON__silver_rewrite_ASTPattern)); }});
                      
                      return (NMaybe)new common.Thunk<NMaybe>(new common.Thunk.Evaluable<NMaybe>() { public final NMaybe eval() { 
            // The error thunk is built but never demanded; a failed match yields nothing()
            final common.Thunk<NMaybe> matchFail = new common.Thunk<NMaybe>(new common.Thunk.Evaluable<NMaybe>() { public final NMaybe eval() { 
                    return (NMaybe)new common.Thunk<NMaybe>(new common.Thunk.Evaluable<NMaybe>() { public final NMaybe eval() { new common.Thunk<NMaybe>(new common.Thunk.Evaluable<NMaybe>() { public final NMaybe eval() { return (NMaybe)common.Util.uncheckedCast(silver.core.Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:rewrite:ASTPattern.sv:104:4\n")));}});
                    return new silver.core.Pnothing(false); }}).eval();
                  }});
                      
                      // The matcher loops over the scrutinee; each failed node with a forward is
                      // replaced by its forward, and the loop ends by returning.
                      return new common.PatternLazy<common.DecoratedNode, NMaybe>() {
                        public final NMaybe eval(common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
                          // Try the scrutinee and then each of its forwards in turn
                          while (true) {
                            final common.DecoratedNode scrutinee = scrutineeIter;
                            final common.Node scrutineeNode = scrutinee.getNode();
                            // Only a boolean AST node can match. Any other node falls through to
                            // the forward check below.
                            if (scrutineeNode instanceof silver.core.PbooleanAST) {
                            // pvB1 lazily reads the scrutinee's first child as its Boolean value.
                            final common.Thunk<java.lang.Boolean> pvB1 = new common.Thunk<java.lang.Boolean>(new common.Thunk.Evaluable<java.lang.Boolean>() { public final java.lang.Boolean eval() { return (java.lang.Boolean)scrutinee.childAsIs(0); }});
                            
                            return (NMaybe)new common.Thunk<NMaybe>(new common.Thunk.Evaluable<NMaybe>() { public final NMaybe eval() { 
                                final common.Thunk<NMaybe> matchFailInner = new common.Thunk<NMaybe>(new common.Thunk.Evaluable<NMaybe>() { public final NMaybe eval() { return (NMaybe)matchFail.eval(); }});
                                
                                return ((java.lang.Boolean)new common.Thunk<java.lang.Boolean>(new common.Thunk.Evaluable<java.lang.Boolean>() { public final java.lang.Boolean eval() { 
                                          final common.Thunk<java.lang.Boolean> b1 = new common.Thunk<java.lang.Boolean>(new common.Thunk.Evaluable<java.lang.Boolean>() { public final java.lang.Boolean eval() { return (java.lang.Boolean)pvB1.eval(); }});
                                          
                                          // Compares this pattern's child with the scrutinee's
                                          // value via the Boolean Eq instance. Example: pattern
                                          // b=true against a boolean AST holding false gives
                                          // false, so matchFailInner runs and the result is
                                          // nothing().
                                          return (java.lang.Boolean)new silver.core.Isilver_core_Eq_Boolean().getMember_eq().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childAsIsLazy(0), b1},null);
                                        }}).eval()).booleanValue() ? (NMaybe)new common.Thunk<NMaybe>(new common.Thunk.Evaluable<NMaybe>() { public final NMaybe eval() { 
                                         new common.Thunk<java.lang.Boolean>(new common.Thunk.Evaluable<java.lang.Boolean>() { public final java.lang.Boolean eval() { return (java.lang.Boolean)pvB1.eval(); }});
                                        
                                        // A matching literal binds no pattern variables, so the
                                        // substitution is the empty list.
                                        return new silver.core.Pjust(false, ConsCell.nil);
                                      }}).eval() : matchFailInner.eval(); }}).eval();
                            }
                            // A node that is neither a boolean AST nor forwarding ends the search
                            // with matchFail, which yields nothing().
                            if (!scrutineeIter.getNode().hasForward()) {
                              return (NMaybe)matchFail.eval();
                            }
                            // Retrying on the forward lets a node that forwards to a boolean AST
                            // still match.
                            scrutineeIter = (common.DecoratedNode)scrutineeIter.forward();
                          }
                        }
                            }.eval(context, ((NAST)matchExpr.eval()).decorate(context, (common.Lazy[])null, (common.Lazy)null));
              }}).eval();
              }}).eval();
        
      }

      public final NLocation getSourceLocation() {
        return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/rewrite/ASTPattern.sv", Integer.valueOf(104), Integer.valueOf(4), Integer.valueOf(107), Integer.valueOf(7), Integer.valueOf(3011), Integer.valueOf(3107));
      }
    }
;
  }

  public final static RTTIManager.Prodleton<PbooleanASTPattern> prodleton = new Prodleton();
  public final static class Prodleton extends RTTIManager.Prodleton<PbooleanASTPattern> {

    /**
     * Rebuilds the production from a reified AST, failing with a SilverError when the requested
     * type, child count or annotation names do not fit.
     */
    public PbooleanASTPattern reify(final NAST origAST, final ConsCell rules, final TypeRep $reifiedType, final NAST[] childASTs, final String[] annoNames, final NAST[] annotationASTs) {
      // The assert is checked only when assertions are enabled, so mismatched arrays can otherwise
      // reach the annotation check.
      assert(annoNames.length == annotationASTs.length);
      final TypeRep givenType = new BaseTypeRep("silver:rewrite:ASTPattern");
      // The then-branch is empty; only a failed unification of the requested type with ASTPattern
      // matters, and it throws.
      if(TypeRep.unify($reifiedType, givenType)) {
        
      } else {
        throw new common.exceptions.SilverError("reify is constructing " + $reifiedType.toString() + ", but found " + givenType.toString() + " " + "production silver:rewrite:booleanASTPattern AST.");
      }
      // Exactly one child is required. For example, two children gives "...expected 1 child(ren),
      // but got 2."
      if(childASTs.length != 1) {
        throw new common.exceptions.SilverError("Production silver:rewrite:booleanASTPattern expected 1 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[]{};
      // No annotations are accepted, so any non-empty annoNames array fails this comparison.
      if(!Arrays.equals(annoNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:rewrite:booleanASTPattern expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annoNames, "none") + ".");
      }
      
      Object _reified_b = null;
      try {
        // The child is reified as a Boolean, and a failure is rethrown with the production and
        // child name attached so the trace locates it.
        _reified_b = Reflection.reify(rules, new common.BaseTypeRep("Boolean"), childASTs[0]);
      } catch (common.exceptions.SilverException ex) {
        throw new common.exceptions.ChildReifyTraceException("silver:rewrite:booleanASTPattern", "b", 1, 0, ex);
      }
      
      // The origin records the source AST and the rules, marked as set during reification.
      return new PbooleanASTPattern(new silver.core.PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), _reified_b);

    }
    /**
     * Takes children[0] as b and ignores annotationValues; the new node has a null origin.
     */
    public PbooleanASTPattern constructDirect(Object[] children, Object[] annotationValues) {
      int i = 0;

      final Object b = children[i];
      i++;

      i = 0;
      return new PbooleanASTPattern(b);
    }
    public String getName() {
      return "silver:rewrite:booleanASTPattern";
    }
    public RTTIManager.Nonterminalton<NASTPattern> getNonterminalton() {
      return NASTPattern.nonterminalton;
    }
    public String getTypeUnparse() {
      return "top::ASTPattern ::= b::Boolean ";
    }
    public int getChildCount() {
      return 1;
    }
    public int getAnnoCount() {
      return 0;
    }

    public String[] getOccursInh() {
      return occurs_inh;
    }
    public String[] getChildNames() {
      return PbooleanASTPattern.childNames;
    }
    public String[] getChildTypes() {
      return PbooleanASTPattern.childTypes;
    }
    public common.Lazy[][] getChildInheritedAttributes() {
      return PbooleanASTPattern.childInheritedAttributes;
    }
  }

  public RTTIManager.Prodleton<PbooleanASTPattern> getProdleton() {
    return PbooleanASTPattern.prodleton;
  }

  public static final NodeFactory<NASTPattern> factory = new Factory();

  public static final class Factory extends NodeFactory<NASTPattern> {
    public final NASTPattern invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Uses children[0] without a length check, ignores annotations, and takes its origin from
      // the calling context.
      return new PbooleanASTPattern(originCtx.makeNewConstructionOrigin(true), children[0]);
    }
    public final AppTypeRep getType() {
      // Describes the constructor as a function from one Boolean to ASTPattern.
      return new AppTypeRep(new AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.BaseTypeRep("Boolean")), new common.BaseTypeRep("silver:rewrite:ASTPattern"));
    }
    public final String toString() { return "silver:rewrite:booleanASTPattern"; }
  }

}
