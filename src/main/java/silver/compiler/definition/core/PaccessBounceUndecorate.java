/*
 * Defines an expression node with three children: a decorated expression e, a decorated
 * attribute-occurrence name q and an undecorated Access target. The node computes nothing of its
 * own and forwards to an accessBouncer node. The forward puts the call getTermThatWasDecorated(e)
 * where e was and passes q and target through lazily, and getChildDecSite places e and q at
 * matching spots inside that forward tree. Children are kept as possibly unevaluated objects, and
 * the getters force and cache them on first access. Undecorating yields the forward parent's
 * undecorated form, and the nested Factory and Prodleton build instances from child arrays or
 * reified ASTs.
 */
package silver.compiler.definition.core;

import common.Node;
import common.OriginsUtil;

import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PaccessBounceUndecorate extends silver.compiler.definition.core.NExpr {

  /**
   * Main constructor: the other three default isUniqueInvocation to false and origin to null;
   * children may be thunks or values and none is forced here.
   */
  public PaccessBounceUndecorate(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_e, final Object c_q, final Object c_target) {
    super(origin, isUniqueInvocation);
    child_e = c_e;
    child_q = c_q;
    child_target = c_target;
  }
  public PaccessBounceUndecorate(final NOriginInfo origin, final Object c_e, final Object c_q, final Object c_target){
    this(origin, false, c_e, c_q, c_target);
  }
  public PaccessBounceUndecorate(final boolean isUniqueInvocation, final Object c_e, final Object c_q, final Object c_target){
    this(null, isUniqueInvocation, c_e, c_q, c_target);
  }
  public PaccessBounceUndecorate(final Object c_e, final Object c_q, final Object c_target){
    this(null, c_e, c_q, c_target);
  }
  /**
   * Child positions used by getChild, getChildLazy, isChildDecorable, getChildDecSite and the
   * static tables; they must match the constructor argument order and the Factory's children
   * array.
   */
  public static final int i_e = 0;
  public static final int i_q = 1;
  public static final int i_target = 2;
  
  private Object child_e;
  /**
   * common.Util.demand forces the stored object, and writing the result back means later calls and
   * getChildLazy see the forced value instead of re-evaluating.
   */
  public final common.DecoratedNode getChild_e() {
    common.DecoratedNode result = (common.DecoratedNode)common.Util.demand(child_e);
    child_e = result;
    return result;
  }
  
  private Object child_q;
  public final common.DecoratedNode getChild_q() {
    common.DecoratedNode result = (common.DecoratedNode)common.Util.demand(child_q);
    child_q = result;
    return result;
  }
  
  private Object child_target;
  /**
   * target is typed as a NodeFactory rather than a DecoratedNode because it is the one child that
   * is not decorated.
   */
  public final common.NodeFactory<silver.compiler.definition.core.NExpr> getChild_target() {
    common.NodeFactory<silver.compiler.definition.core.NExpr> result = (common.NodeFactory<silver.compiler.definition.core.NExpr>)common.Util.demand(child_target);
    child_target = result;
    return result;
  }
  
  public static final java.lang.String[] childNames = new java.lang.String[]{"e","q","target",};
  public static final java.lang.String[] childTypes = new java.lang.String[]{null,null,null,};
  
  /**
   * Every local table below is sized by this count, so a key that is valid for one of them is
   * valid for all of them.
   */
  public static final int num_local_attrs = silver.compiler.definition.core.Init.count_local__ON__silver_compiler_definition_core_accessBounceUndecorate;
  public static final java.lang.String[] occurs_local = new java.lang.String[num_local_attrs];
  
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.definition.core.NExpr.num_syn_attrs];
  
  /**
   * One slot per child: the static block gives arrays only to e and q, and target's slot stays
   * null because the node never decorates it.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
  
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
  
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  
  public static final int[] childInhContextTypeVars = new int[]{ -1, -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  

  static {
    // Grammar silver:compiler:definition:core;
    // Prod silver:compiler:definition:core:accessBounceUndecorate
    childInheritedAttributes[i_e] = new common.Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
    // q's array is sized by QNameAttrOccur's inherited-attribute count, not Expr's, because q has
    // a different nonterminal type.
    childInheritedAttributes[i_q] = new common.Lazy[silver.compiler.definition.core.NQNameAttrOccur.num_inh_attrs];
  }
  
  @Override
  public boolean isChildDecorable(final int index) {
    // Matches the @ markers in the type unparse: e and q are decorated, and target and any
    // out-of-range index are not.
    switch(index) {
      case i_e:
        return true;
      case i_q:
        return true;
      case i_target:
        return false;
      default:
        return false;
    }
  }
  
  @Override
  public common.Lazy getChildDecSite(final int index) {
    switch(index) {
      case i_e:
        // Follows the constructor order used in evalForward: forward child 0 is the application,
        // its child 2 is the oneAppExprs (i_target happens to be 2 and serves only as that
        // position), then presentAppExpr, then the wrapped e.
        return new common.Lazy() {
          @Override
          public Object eval(final common.DecoratedNode context) {
            // e is decorated as the argument inside the forward's application
            return context.forward().childDecorated(0).childDecorated(i_target).childDecorated(0).childDecorated(0);
          }
          
        };
      // q is accessBouncer's second constructor argument, so it is forward child 1, which is the
      // same number as i_q.
      case i_q:
        return new common.Lazy() {
          @Override
          public Object eval(final common.DecoratedNode context) {
            return context.forward().childDecorated(i_q);
          }
          
        };
      // target and unknown indexes have no decoration site.
      default:
        return null;
    }
  }
  
  @Override
  public Object getChild(final int index) {
    switch (index) {
      case i_e:
        return getChild_e();
      case i_q:
        return getChild_q();
      case i_target:
        return getChild_target();
      default: return null;
    }
  }
  
  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      case i_e:
        return child_e;
      case i_q:
        return child_q;
      case i_target:
        return child_target;
      default: return null;
    }
  }
  
  @Override
public final int getNumberOfChildren() { return 3; }
  
  /**
   * The result comes from the node that forwarded here rather than from a node rebuilt out of this
   * node's children.
   */
  @Override
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return context.getForwardParent().undecorate();
  }
  
  @Override
  public boolean hasForward() { return true; }
  @Override
  public common.Node evalForward(final common.DecoratedNode context) {
    // Builds accessBouncer(application(baseExpr(qName "silver:core:getTermThatWasDecorated"), "(",
    // oneAppExprs(presentAppExpr(wrapped e)), ",", emptyAnnoAppExprs, ")"), q, target), which is
    // the call getTermThatWasDecorated(e). Every new node gets a fresh construction origin from
    // this node, q is passed as a lazy decorated child and target as a lazy as-is child, and the
    // finished tree is then duplicated for forwarding with this node passed in.
    return (common.Node)new silver.compiler.definition.core.PaccessBouncer(new common.OriginContext(context.getNode(), (String) null).makeNewConstructionOrigin(true), true, new silver.compiler.definition.core.Papplication(new common.OriginContext(context.getNode(), (String) null).makeNewConstructionOrigin(true), true, new silver.compiler.definition.core.PbaseExpr(new common.OriginContext(context.getNode(), (String) null).makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable() {
        @Override
        public final java.lang.Object eval() {
          // The qName is wrapped in a thunk, so the name node is only built if the base expression
          // demands it.
          return silver.compiler.definition.core.PqName.invoke(
          new common.OriginContext(context.getNode(), (String) null),
          new common.StringCatter("silver:core:getTermThatWasDecorated")
          );
        }
      })), new common.Thunk(new common.Thunk.Evaluable() {
        @Override
        public final java.lang.Object eval() {
          // Token location: fromMaybe takes the parsed location of the ambient origin when there
          // is one and falls back to bogusLoc otherwise, and each alternative is a thunk so only
          // the needed one runs.
          return new silver.compiler.definition.core.TLParen_t(
          new common.StringCatter("("),
          (silver.core.NLocation) common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(
          new common.OriginContext(context.getNode(), (String) null), new common.Thunk<>(new common.Thunk.Evaluable() {
              @Override
              public final java.lang.Object eval() {
                return (java.lang.Object)silver.core.PbogusLoc.invoke(
                new common.OriginContext(context.getNode(), (String) null)
                );
              }
            }), new common.Thunk<>(new common.Thunk.Evaluable() {
              @Override
              public final java.lang.Object eval() {
                return (java.lang.Object)silver.core.PgetParsedOriginLocation.invoke(
                new common.OriginContext(context.getNode(), (String) null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), (String) null).makeNewConstructionOrigin(true), false)
                );
              }
            }
          )))
          );
        }
      }), new silver.compiler.definition.core.PoneAppExprs(new common.OriginContext(context.getNode(), (String) null).makeNewConstructionOrigin(true), true, new silver.compiler.definition.core.PpresentAppExpr(new common.OriginContext(context.getNode(), (String) null).makeNewConstructionOrigin(true), true, 
      new common.Thunk(new common.Thunk.Evaluable() {
        @Override
        public final java.lang.Object eval() {
          // Wraps the already-decorated child e, not its undecorated term, so the argument in the
          // forward is this node's own decoration of e; getChildDecSite for e points back to this
          // same spot.
          return new silver.compiler.definition.core.NExpr.DecorationSiteWrapper(new common.OriginContext(context.getNode(), (String) null).makeNewConstructionOrigin(true), context.childDecorated(i_e)
          );
        }
      }))), new common.Thunk(new common.Thunk.Evaluable() {
        @Override
        public final java.lang.Object eval() {
          // Built like the left-paren token, with the same location fallback.
          return new silver.compiler.definition.core.TComma_t(
          new common.StringCatter(","),
          (silver.core.NLocation) common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(
          new common.OriginContext(context.getNode(), (String) null), new common.Thunk<>(new common.Thunk.Evaluable() {
              @Override
              public final java.lang.Object eval() {
                return (java.lang.Object)silver.core.PbogusLoc.invoke(
                new common.OriginContext(context.getNode(), (String) null)
                );
              }
            }), new common.Thunk<>(new common.Thunk.Evaluable() {
              @Override
              public final java.lang.Object eval() {
                return (java.lang.Object)silver.core.PgetParsedOriginLocation.invoke(
                new common.OriginContext(context.getNode(), (String) null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), (String) null).makeNewConstructionOrigin(true), false)
                );
              }
            }
          )))
          );
        }
      }), new silver.compiler.definition.core.PemptyAnnoAppExprs(new common.OriginContext(context.getNode(), (String) null).makeNewConstructionOrigin(true), false), new common.Thunk(new common.Thunk.Evaluable() {
        @Override
        public final java.lang.Object eval() {
          // Built like the left-paren token, with the same location fallback.
          return new silver.compiler.definition.core.TRParen_t(
          new common.StringCatter(")"),
          (silver.core.NLocation) common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(
          new common.OriginContext(context.getNode(), (String) null), new common.Thunk<>(new common.Thunk.Evaluable() {
              @Override
              public final java.lang.Object eval() {
                return (java.lang.Object)silver.core.PbogusLoc.invoke(
                new common.OriginContext(context.getNode(), (String) null)
                );
              }
            }), new common.Thunk<>(new common.Thunk.Evaluable() {
              @Override
              public final java.lang.Object eval() {
                return (java.lang.Object)silver.core.PgetParsedOriginLocation.invoke(
                new common.OriginContext(context.getNode(), (String) null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), (String) null).makeNewConstructionOrigin(true), false)
                );
              }
            }
          )))
          );
        }
      })), context.childDecoratedLazy(i_q), context.childAsIsLazy(i_target)
      ).duplicateForForwarding(context.getNode(), "Expr.sv:537:14");

  }
  @Override
  public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  /**
   * The table getters from here on index static arrays directly, so a key outside
   * 0..num_local_attrs-1 throws ArrayIndexOutOfBoundsException.
   */
  @Override
  public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
  @Override
  public boolean isLocalDecorable(final int key) { return localDecorable[key]; }
  @Override
  public common.Lazy getLocal(final int key) { return localAttributes[key]; }
  @Override
  public common.Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
  @Override
  public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  @Override
  public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
  @Override
  public common.Lazy getSynthesized(final int key) { return synthesizedAttributes[key]; }
  @Override
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  @Override
  public final java.lang.String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
  @Override
  public String getName() {
    return "silver:compiler:definition:core:accessBounceUndecorate";
  }
  
  @Override
  public silver.compiler.definition.core.NExpr duplicate(final Node redex, final common.ConsCell annotations) {
    final NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, annotations, true, annotations, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, true, annotations, OriginsUtil.SET_AT_NEW_OIT);
    }
    return new silver.compiler.definition.core.PaccessBounceUndecorate(oi, child_e, child_q, child_target);
  }

  @Override
  public silver.compiler.definition.core.NExpr updateOriginInfo(final NOriginInfo oi) {
    // Keeps the same three child objects and replaces only the origin.
    return new silver.compiler.definition.core.PaccessBounceUndecorate(oi, child_e, child_q, child_target);
  }

  @Override
  public final common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:definition:core:Expr"); }
  
  /**
   * Empty: this production adds no attribute equations here, and hasForward returns true.
   */
  static void initProductionAttributeDefinitions() {
  }
  
  public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NExpr> {
    @Override
    public final silver.compiler.definition.core.NExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Children are taken by position 0, 1 and 2, annotations are ignored, and the origin is a
      // new construction origin from originCtx.
      return new silver.compiler.definition.core.PaccessBounceUndecorate(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2]);
    }
    @Override
    public final common.AppTypeRep getType() {
      // Curried type of the production: a three-argument function taking Decorated Expr, Decorated
      // QNameAttrOccur and Access and returning Expr, built as nested applications.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new java.lang.String[]{}), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:Expr"))), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur"))), new common.BaseTypeRep("silver:compiler:definition:core:Access")), new common.BaseTypeRep("silver:compiler:definition:core:Expr"));
    }
    
    @Override
    public final java.lang.String toString() {
      return "silver:compiler:definition:core:accessBounceUndecorate";
    }
  }
  public static final common.NodeFactory<silver.compiler.definition.core.NExpr> factory = new Factory();
  
  public static final class Prodleton extends common.RTTIManager.Prodleton<silver.compiler.definition.core.PaccessBounceUndecorate> {
    public Prodleton() {}
    
    @Override
    public silver.compiler.definition.core.PaccessBounceUndecorate reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] es, final String[] ans, final silver.core.NAST[] aes) {
      // Only checked when Java assertions are enabled.
      assert(ans.length == aes.length);
      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:Expr");
      // For example, a resultType for String cannot unify with Expr, so a SilverError is thrown
      // before any child is reified.
      if(! common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:accessBounceUndecorate AST.");
      }
      
      // Exactly three child ASTs are needed; for example, two would give "expected 3 child(ren),
      // but got 2.".
      if (es.length != 3) {
        throw new common.exceptions.SilverError(
          "Production silver:compiler:definition:core:accessBounceUndecorate expected " +
          3 + " child(ren), but got " + Integer.toString(es.length) + "."
        );
      }
      // The production has no annotations, so any annotation name at all is rejected.
      if (! java.util.Arrays.equals(ans, new String[] {})) {
        throw new common.exceptions.SilverError(
          "Production silver:compiler:definition:core:accessBounceUndecorate expected " +
          common.Util.namesToString( new String[] {}, "no") + " annotation(s), but got " +
          common.Util.namesToString(ans, "none") + "."
        );
      }
      
      Object c_e = null;
      try {
        // Each child is reified against its declared type, with e and q as Decorated types. A
        // failure is rethrown with the production name, child name, child count 3 and index 0, 1
        // or 2, so it can be traced to the exact child.
        c_e = (Object)common.Reflection.reify(
                rules,
                new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:Expr")),
                es[0]
              );
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:accessBounceUndecorate", "e", 3, 0, e);
      }
      
      Object c_q = null;
      try {
        c_q = (Object)common.Reflection.reify(
                rules,
                new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur")),
                es[1]
              );
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:accessBounceUndecorate", "q", 3, 1, e);
      }
      
      Object c_target = null;
      try {
        c_target = (Object)common.Reflection.reify(
                rules,
                new common.BaseTypeRep("silver:compiler:definition:core:Access"),
                es[2]
              );
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:accessBounceUndecorate", "target", 3, 2, e);
      }
      
      // The origin is tagged as coming from reification and keeps the source AST and the rules.
      return new silver.compiler.definition.core.PaccessBounceUndecorate(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_e, c_q, c_target);
    }
    
    @Override
    public silver.compiler.definition.core.PaccessBounceUndecorate constructDirect(final java.lang.Object[] children, final java.lang.Object[] annotations) {
      // Reads children 0 to 2 in order; this path ignores annotations and uses the three-argument
      // constructor, so origin is null and isUniqueInvocation is false.
      int c = 0;
      Object c_e = children[c];
      c++;
      Object c_q = children[c];
      c++;
      Object c_target = children[c];
      c++;
      
      c = 0;
      return new silver.compiler.definition.core.PaccessBounceUndecorate(
        c_e,
        c_q,
        c_target
      );
      
    }
    
    @Override
    public String getName() {
      return "silver:compiler:definition:core:accessBounceUndecorate";
    }
    @Override
    public common.RTTIManager.Nonterminalton<silver.compiler.definition.core.NExpr> getNonterminalton() {
      return silver.compiler.definition.core.NExpr.nonterminalton;
    }
    @Override
    public String getTypeUnparse() {
      // The @ prefix marks the two decorated children, matching isChildDecorable.
      return "Expr ::= @e::Expr @q::QNameAttrOccur target::Access ";
    }
    
    @Override
    public int getChildCount() {
      // Must agree with getNumberOfChildren, the es.length check in reify and the three index
      // constants.
      return 3;
    }
    
    @Override
    public int getAnnoCount() {
      return 0;
    }
    
    public String[] getOccursInh() {
      return occurs_inh;
    }
    
    @Override
    public String[] getChildNames() {
      return PaccessBounceUndecorate.childNames;
    }
    
    @Override
    public String[] getChildTypes() {
      return PaccessBounceUndecorate.childTypes;
    }
    
    @Override
    public common.Lazy[][] getChildInheritedAttributes() {
      return PaccessBounceUndecorate.childInheritedAttributes;
    }
    
  }
  public static final common.RTTIManager.Prodleton<silver.compiler.definition.core.PaccessBounceUndecorate> prodleton = new Prodleton();
  @Override
  public common.RTTIManager.Prodleton<silver.compiler.definition.core.PaccessBounceUndecorate> getProdleton() { return prodleton; }
}
