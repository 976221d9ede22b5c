/*
 * A Silver expression node with two decorated children, an expression e and an attribute
 * occurrence q, which never forwards. It defines three synthesized attributes: its unparse, its
 * type and an error about accessing a translation attribute from an undecorated type. The
 * equations live in static tables shared by every instance and are filled once by
 * initProductionAttributeDefinitions. Instances hold their children lazily and replace each one
 * with its forced DecoratedNode on first access. The Prodleton builds nodes by reflection or
 * directly from child arrays, and the Factory builds them under an origin context.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionTypeRep;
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
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.type.NType;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;
import silver.langutil.PerrFromOrigin;

public  final class PtransUndecoratedAccessErrorHandler extends NExpr {
  
  /**
   * Positions of the children, used to index the child switches and childInheritedAttributes.
   */
  public static final int i_e = 0;
  public static final int i_q = 1;
  public static final String[] childNames = { "e", "q", };
  public static final String[] childTypes = { null, null, };
  /**
   * Sizes every per-local table below, so all of them share this one length.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_transUndecoratedAccessErrorHandler;
  public static final String[] occurs_local = new String[PtransUndecoratedAccessErrorHandler.num_local_attrs];
  /**
   * Indexed by the Expr synthesized-attribute numbers from Init, and shared by all instances; a
   * slot with no equation stays null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  static {
    // Each child's inherited-attribute table is sized by its own nonterminal: Expr for e and
    // QNameAttrOccur for q.
    childInheritedAttributes[i_e] = new Lazy[NExpr.num_inh_attrs];
    childInheritedAttributes[i_q] = new Lazy[NQNameAttrOccur.num_inh_attrs];
  }
  public static final boolean[] localDecorable = new boolean[PtransUndecoratedAccessErrorHandler.num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[PtransUndecoratedAccessErrorHandler.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[PtransUndecoratedAccessErrorHandler.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[PtransUndecoratedAccessErrorHandler.num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[PtransUndecoratedAccessErrorHandler.num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[] { -1, -1, };
  public static final int[] localInhContextTypeVars = new int[PtransUndecoratedAccessErrorHandler.num_local_attrs];
  /**
   * Declared as Object so a child can hold either an unevaluated value or, after the first
   * getChild call, the forced DecoratedNode.
   */
  private Object child_e;
  private Object child_q;
  
  /**
   * The origin and uniqueness flag go to NExpr, and the children are stored as given without
   * forcing them.
   */
  public PtransUndecoratedAccessErrorHandler(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_e, final Object c_q) {
    super(origin, isUniqueInvocation);
    this.child_e = c_e;
    this.child_q = c_q;
  }
  /**
   * The shorter constructors chain down to this one, defaulting isUniqueInvocation to false and
   * the origin to null.
   */
  public PtransUndecoratedAccessErrorHandler(final NOriginInfo origin, final Object c_e, final Object c_q) {
    this(origin, false, c_e, c_q);
  }
  public PtransUndecoratedAccessErrorHandler(final boolean isUniqueInvocation, final Object c_e, final Object c_q) {
    this(null, isUniqueInvocation, c_e, c_q);
  }
  public PtransUndecoratedAccessErrorHandler(final Object c_e, final Object c_q) {
    this(null, c_e, c_q);
  }
  
  public final DecoratedNode getChild_e () {
    // Util.demand forces the stored value, and the cast requires it to be a DecoratedNode or a
    // ClassCastException follows.
    DecoratedNode e = (DecoratedNode)Util.demand(this.child_e);
    // Caches the forced node so later calls skip demanding it again.
    this.child_e = e;
    return e;
  }
  public final DecoratedNode getChild_q () {
    DecoratedNode q = (DecoratedNode)Util.demand(this.child_q);
    this.child_q = q;
    return q;
  }

  /**
   * Both children are decorable, and any index other than 0 or 1 reports false.
   */
  public boolean isChildDecorable(final int index) {
    switch(index) {
    case 0:
      return true;
    case 1:
      return true;
    default: return false;
    }
  }
  /**
   * Forces the child through its getter, whereas getChildLazy returns whatever is stored without
   * forcing it; indexes out of range give null.
   */
  public Object getChild(final int index) {
    switch(index) {
    case 0:
      return this.getChild_e();
    case 1:
      return this.getChild_q();
    default: return null;
    }
  }
  public Object getChildLazy(final int index) {
    switch(index) {
    case 0:
      return this.child_e;
    case 1:
      return this.child_q;
    default: return null;
    }
  }
  /**
   * No child has a decoration site, so every index yields null.
   */
  public Lazy getChildDecSite(final int index) {
    switch(index) {
    default: return null;
    }
  }
  public final int getNumberOfChildren() {
    return 2;
  }

  
  /**
   * The index must be below NExpr.num_syn_attrs, otherwise an ArrayIndexOutOfBoundsException is
   * thrown; a null result means this production has no equation for that attribute.
   */
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  
  /**
   * Rather than rebuilding this node, undecorates the forward parent of the context; if
   * getForwardParent returned null, the undecorate call would throw a NullPointerException.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    DecoratedNode forward = context.getForwardParent();
    return forward.undecorate();
  }

  public boolean hasForward() {
    return false;
  }
  /**
   * Callers must check hasForward, which is false, before calling this, because it throws
   * unconditionally.
   */
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:definition:core:transUndecoratedAccessErrorHandler erroneously claimed to forward");
  }
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }
  public boolean isLocalDecorable(final int key) {
    return localDecorable[key];
  }
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }
  public final int getNumberOfLocalAttrs() {
    return PtransUndecoratedAccessErrorHandler.num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index) {
    return PtransUndecoratedAccessErrorHandler.occurs_local[index];
  }
  public String getName() {
    return "silver:compiler:definition:core:transUndecoratedAccessErrorHandler";
  }
  /**
   * With a redex, the new origin records both this node and the redex; without one, only this
   * node. The copy shares the same child references, which may still be unforced.
   */
  public NExpr duplicate(final Node redex, final ConsCell notes) {
    NOriginInfo oi;
    if (redex != null) oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    else oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    return new PtransUndecoratedAccessErrorHandler(oi, this.child_e, this.child_q);
  }
  /**
   * Keeps the same children and replaces only the origin information.
   */
  public NExpr updateOriginInfo(final NOriginInfo oi) {
    return new PtransUndecoratedAccessErrorHandler(oi, this.child_e, this.child_q);
  }
  /**
   * Returns a new base Expr type representation on each call.
   */
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:core:Expr");
  }
  
  /**
   * Must run before any instance is asked for unparse, typerep or errors, since those slots are
   * null until filled here.
   */
  static void initProductionAttributeDefinitions() {
    // unparse is e's unparse appended to "." followed by q's unparse, using the String semigroup's
    // append. For example, "x" and "foo" give "x.foo". The inner append is wrapped in a Thunk, so
    // it is built only if the outer append demands it.
    PtransUndecoratedAccessErrorHandler.synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), new Thunk<Object>(new Thunk.Evaluable<Object>() {
            public final Object eval() {
                return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new StringCatter("."), context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameAttrOccur) }, null);
                
              }
            }) }, null);
        
      }
      // Reports this equation's position in the grammar source as a Ploc of file, start and end
      // line and column, and character offsets.
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/Expr.sv", Integer.valueOf(616), Integer.valueOf(16), Integer.valueOf(616), Integer.valueOf(45), Integer.valueOf(21094), Integer.valueOf(21123));
        
      }
    };
    
    PtransUndecoratedAccessErrorHandler.synthesizedAttributes[Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // Takes q's typerep, copies it with attrAccessCopy, decorates the copy under this context
        // with no inherited attributes, and returns a copy of its asNtOrDecType attribute.
        return new OriginContext(context.getNode(), null).attrAccessCopy((NType)((Decorable)new OriginContext(context.getNode(), null).attrAccessCopy((NType)context.childDecorated(1).synthesized(Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_QNameAttrOccur))).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_asNtOrDecType__ON__silver_compiler_definition_type_Type));
        
      }
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/Expr.sv", Integer.valueOf(618), Integer.valueOf(16), Integer.valueOf(618), Integer.valueOf(39), Integer.valueOf(21144), Integer.valueOf(21167));
        
      }
    };
    
    // errors is a collection attribute, so the CAerrors holder is created only when the slot is
    // empty; this way any pieces already added to an existing holder are kept.
    if (PtransUndecoratedAccessErrorHandler.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr] == null) {
      PtransUndecoratedAccessErrorHandler.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr);
    }
    ((CollectionAttribute)PtransUndecoratedAccessErrorHandler.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr]).addPiece(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // The piece is a one-element list whose single error is built lazily by PerrFromOrigin
        // against this context.
        return new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {
            public final Object eval() {
              return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context, new Thunk<Object>(new Thunk.Evaluable<Object>() {
                    public final Object eval() {
                        // The message is "Cannot access translation attribute " plus the fullName
                        // of q's attrDcl, decorated with no inherited attributes, plus " from an
                        // undecorated type". The cast requires fullName to be a StringCatter.
                        return new StringCatter(new StringCatter("Cannot access translation attribute "), new StringCatter((StringCatter)((Decorable)context.childDecorated(1).synthesized(Init.silver_compiler_definition_core_attrDcl__ON__silver_compiler_definition_core_QNameAttrOccur)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo), new StringCatter(" from an undecorated type")));
                        
                      }
                  }));
              
            }
          }), ConsCell.nil);
        
      }
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/Expr.sv", Integer.valueOf(620), Integer.valueOf(16), Integer.valueOf(620), Integer.valueOf(123), Integer.valueOf(21186), Integer.valueOf(21293));
        
      }
    });
  }
  
  /**
   * Runtime type information for this production, used for reflection and reification.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PtransUndecoratedAccessErrorHandler> {
    public String getName() {
      return "silver:compiler:definition:core:transUndecoratedAccessErrorHandler";
    }
    public String getTypeUnparse() {
      return "top::Expr ::= @e::Expr @q::QNameAttrOccur ";
    }
    public int getChildCount() {
      return 2;
    }
    public int getAnnoCount() {
      return 0;
    }
    public String[] getChildNames() {
      return PtransUndecoratedAccessErrorHandler.childNames;
    }
    public String[] getChildTypes() {
      return PtransUndecoratedAccessErrorHandler.childTypes;
    }
    public String[] getOccursInh() {
      return PtransUndecoratedAccessErrorHandler.occurs_inh;
    }
    public Lazy[][] getChildInheritedAttributes() {
      return PtransUndecoratedAccessErrorHandler.childInheritedAttributes;
    }
    /**
     * Checks that resultType unifies with Expr, that there are exactly 2 child ASTs and that there
     * are no annotations, throwing SilverError otherwise. It then reifies each child as a
     * decorated type, in order.
     */
    public PtransUndecoratedAccessErrorHandler reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Evaluated only when Java assertions are enabled.
      assert annotationNames.length == annotationASTs.length;
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
      if (!TypeRep.unify(resultType, givenType)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:transUndecoratedAccessErrorHandler AST.");
      if (childASTs.length != 2) throw new SilverError("Production silver:compiler:definition:core:transUndecoratedAccessErrorHandler expected 2 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = new String[] {};
      if (!Arrays.equals (annotationNames, expectedAnnotationNames)) throw new SilverError("Production silver:compiler:definition:core:transUndecoratedAccessErrorHandler expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      Object c_e;
      Object c_q;
      try {
        c_e = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:Expr")), childASTs[0]);
        c_q = null;
      } catch(SilverException e) {
        // Wraps a failure in the first child with the production name, the child name "e", the
        // child count 2 and index 0, so the trace shows where reification failed.
        throw new ChildReifyTraceException("silver:compiler:definition:core:transUndecoratedAccessErrorHandler", "e", 2, 0, e);
      }
      try {
        c_q = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur")), childASTs[1]);
      } catch(SilverException e) {
        // Same wrapping for the second child, at index 1.
        throw new ChildReifyTraceException("silver:compiler:definition:core:transUndecoratedAccessErrorHandler", "q", 2, 1, e);
      }
      // The origin records the source AST and the rules, marked with SET_FROM_REIFICATION_OIT.
      return new PtransUndecoratedAccessErrorHandler(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_e, c_q);
      
    }
    public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
      return NExpr.nonterminalton;
    }
    /**
     * Reads the children positionally, so the array must hold at least 2 elements; annos is
     * ignored and the node gets no origin.
     */
    public PtransUndecoratedAccessErrorHandler constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_e = children[counter];
      counter++;
      final Object c_q = children[counter];
      counter++;
      counter = 0;
      return new PtransUndecoratedAccessErrorHandler(c_e, c_q);
    }
  }
  
  /**
   * Single shared Prodleton returned by getProdleton for every instance.
   */
  public static final RTTIManager.Prodleton<PtransUndecoratedAccessErrorHandler> prodleton = new Prodleton();
  public RTTIManager.Prodleton<PtransUndecoratedAccessErrorHandler> getProdleton() {
    return PtransUndecoratedAccessErrorHandler.prodleton;
  }
  
  /**
   * Shared factory that builds this production from a children array under a given origin context.
   */
  public static final NodeFactory<NExpr> factory = new Factory();
  
  public static final class Factory extends NodeFactory<NExpr> {
    public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The origin comes from makeNewConstructionOrigin(true), children 0 and 1 become e and q,
      // and annotations are ignored.
      return new PtransUndecoratedAccessErrorHandler(originCtx.makeNewConstructionOrigin(true), children[0], children[1]);
      
    }
    public final AppTypeRep getType() {
      // Builds the function type by nested application. A two-argument FunctionTypeRep with no
      // named parameters is applied first to Decorated Expr, then to Decorated QNameAttrOccur, and
      // finally to the result type Expr.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:Expr"))), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur"))), new BaseTypeRep("silver:compiler:definition:core:Expr"));
    }
    public final String toString() {
      return "silver:compiler:definition:core:transUndecoratedAccessErrorHandler";
    }
  }
}
