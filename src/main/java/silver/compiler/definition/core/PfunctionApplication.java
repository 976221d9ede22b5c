/*
 * Models a function-application expression with three decorated children (the function expression,
 * the positional arguments and the annotation arguments) and gives it meaning mainly by
 * forwarding. Unparse and the base of free variables are built directly from the children. A local
 * holds the function's type after its substitution is applied. That local decides whether the node
 * forwards to partial application, curried dispatch application or plain function invocation. The
 * nested Prodleton rebuilds nodes from AST values or raw child arrays, and Factory builds new
 * nodes that record a construction origin.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.PatternLazy;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.env.NNamedSignature;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PdispatchType;
import silver.compiler.definition.type.PperformSubstitution;
import silver.core.Isilver_core_HeytingAlgebra_Boolean;
import silver.core.Isilver_core_Length_List_a0;
import silver.core.Isilver_core_Ord_Integer;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.util.treeset.Isilver_core_Semigroup_silver_util_treeset_Set_a0;

public final class PfunctionApplication extends NExpr {

	
  /**
   * Child indices; getChild, getChildLazy, getChildDecSite, evalForward and reification all rely
   * on the order e, es, anns.
   */
  public static final int i_e = 0;
  public static final int i_es = 1;
  public static final int i_anns = 2;
public static final String[] childNames = { "e", "es", "anns" };

  /**
   * Every entry is null, so no static type string is given for any child here.
   */
  public static final String[] childTypes = { null, null, null };


  /**
   * The count of locals comes from the shared Init table and sizes every per-local array below;
   * the only local defined in this class is the substituted function type.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_functionApplication;
  public static final String[] occurs_local = new String[num_local_attrs];

  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

  /**
   * One inherited-attribute slot array per child, each sized by that child's own nonterminal: Expr
   * for e (the inherited num_inh_attrs), AppExprs for es and AnnoAppExprs for anns.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  static {
    childInheritedAttributes[0] = new Lazy[num_inh_attrs];
    childInheritedAttributes[1] = new Lazy[silver.compiler.definition.core.NAppExprs.num_inh_attrs];
    childInheritedAttributes[2] = new Lazy[silver.compiler.definition.core.NAnnoAppExprs.num_inh_attrs];
  }
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];

  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  /**
   * -1 for every child, meaning no child's inherited attributes are tied to a type variable of a
   * context.
   */
  public static final int[] childInhContextTypeVars = { -1, -1, -1 };

  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Each child field starts as whatever the constructor received and is replaced by the forced
   * DecoratedNode the first time its getter runs.
   */
  private Object child_e;
  private Object child_es;
  private Object child_anns;


/**
 * Main constructor; the others fill in a null origin and/or a false unique-invocation flag and
 * delegate here.
 */
public PfunctionApplication(final NOriginInfo __originInfo, final boolean isUniqueInvocation, final Object child_e, final Object child_es, final Object child_anns) {
    super(__originInfo, isUniqueInvocation);
    this.child_e = child_e;
    this.child_es = child_es;
    this.child_anns = child_anns;
  }
public PfunctionApplication(final NOriginInfo __origin, final Object child_e, final Object child_es, final Object child_anns) {
    this(__origin, false, child_e, child_es, child_anns);
}
public PfunctionApplication(final boolean isUniqueInvocation, final Object child_e, final Object child_es, final Object child_anns) {
    this(null, isUniqueInvocation, child_e, child_es, child_anns);
}
public PfunctionApplication(final Object child_e, final Object child_es, final Object child_anns) {
    this(null, child_e, child_es, child_anns);
}


  /**
   * Util.demand forces the stored value, and writing the result back caches it, so later calls and
   * getChildLazy see the decorated node instead of re-forcing.
   */
  public final DecoratedNode getChild_e() {
    final DecoratedNode result = (DecoratedNode) Util.demand(this.child_e);
    this.child_e = result;
    return result;
  }
  public final DecoratedNode getChild_es() {
    final DecoratedNode result = (DecoratedNode) Util.demand(this.child_es);
    this.child_es = result;
    return result;
  }
  public final DecoratedNode getChild_anns() {
    final DecoratedNode result = (DecoratedNode) Util.demand(this.child_anns);
    this.child_anns = result;
    return result;
  }



  /**
   * All three children are decorable, matching the @ (decorated reference) markers in the
   * signature from getTypeUnparse; any other index reports false.
   */
  @Override
  public boolean isChildDecorable(final int child) {
    switch(child) {
    case i_e:
      return true;
    case i_es:
      return true;
    case i_anns:
      return true;
      default:
        return false;
    }
  }

  /**
   * Returns the forced child, caching it through the getters; an index outside 0..2 gives null.
   */
  @Override
  public Object getChild(final int child) {
    switch(child) {
    case i_e:
      return this.getChild_e();
    case i_es:
      return this.getChild_es();
    case i_anns:
      return this.getChild_anns();
      default:
        return null;
    }
  }

  /**
   * Unlike getChild this returns the raw field, which may still be unforced or may already be the
   * cached DecoratedNode.
   */
  @Override
  public Object getChildLazy(final int child) {
    switch(child) {
    case i_e:
      return this.child_e;
    case i_es:
      return this.child_es;
    case i_anns:
      return this.child_anns;
      default:
        return null;
    }
  }

  /**
   * Each child is decorated where the forward tree decorates it: the same index is looked up in
   * the forward node. This works because evalForward hands these three children, in this order, to
   * whichever production it forwards to.
   */
  @Override
  public Lazy getChildDecSite(final int child) {
    switch(child) {
    case i_e:
      return new Lazy() {
        @Override
        public Object eval(final DecoratedNode context) {
          return context.forward().childDecorated(i_e);
        }
      };
    case i_es:
      return new Lazy() {
        @Override
        public Object eval(final DecoratedNode context) {
          return context.forward().childDecorated(i_es);
        }
      };
    case i_anns:
      return new Lazy() {
        @Override
        public Object eval(final DecoratedNode context) {
          return context.forward().childDecorated(i_anns);
        }
      };
      default:
        return null;
      }
    }

  @Override
  public final int getNumberOfChildren() {
    return 3;
  }

  @Override
  public Lazy getSynthesized(final int attr) {
    return synthesizedAttributes[attr];
  }

  @Override
  public Lazy[] getLocalInheritedAttributes(final int dcl) {
    return localInheritedAttributes[dcl];
  }

  @Override
  public Lazy[] getChildInheritedAttributes(final int chld) {
    return childInheritedAttributes[chld];
  }

  /**
   * Undecorating yields the forward parent's undecorated node rather than a rebuilt
   * functionApplication.
   */
  @Override
  public common.Node evalUndecorate(final DecoratedNode context) {
    
              return context.getForwardParent().undecorate();
            
  }

  /**
   * Always forwards, so every attribute without an explicit definition here is answered by the
   * forward tree built in evalForward.
   */
  @Override
  public boolean hasForward() {
    return true;
  }

  @Override
  public common.Node evalForward(final DecoratedNode context) {
    // First check: if either the positional arguments or the annotation arguments report
    // isPartial, the forward is a partialApplication. Otherwise the function's type picks between
    // curried dispatch and plain invocation. The chosen factory then gets the three children
    // lazily, and the result is duplicated with this node as redex and a source note.
    return (common.Node)((NExpr)(
        ((Boolean)(new Isilver_core_HeytingAlgebra_Boolean()).getMember_disj()
          .invoke(new common.OriginContext(context.getNode(), null), new Object[] {
            context.childDecoratedSynthesizedLazy(i_es, silver.compiler.definition.core.Init.silver_compiler_definition_core_isPartial__ON__silver_compiler_definition_core_AppExprs), 
            context.childDecoratedSynthesizedLazy(i_anns, silver.compiler.definition.core.Init.silver_compiler_definition_core_isPartial__ON__silver_compiler_definition_core_AnnoAppExprs)
          }, null)).booleanValue() ?
          
          PpartialApplication.factory :
          
        (new Thunk<NodeFactory<NExpr>>(new Thunk.Evaluable<NodeFactory<NExpr>>() {
            public final NodeFactory<NExpr> eval() {
              
          // The scrutinee is the outputType of the local t, that is, the result type of the
          // function's type after substitution, read as an attribute-access copy.
          final Thunk<NType> targetExprTypeT = (new Thunk<NType>(new Thunk.Evaluable<NType>() {
            public final NType eval() {
              return new OriginContext(context.getNode(), null).attrAccessCopy((NType) context.localDecorated(silver.compiler.definition.core.Init.silver_compiler_definition_core_Expr_sv_338_8_t__ON__silver_compiler_definition_core_functionApplication)
                  .synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_outputType__ON__silver_compiler_definition_type_Type));
            }}));
            return (new Thunk<NodeFactory<NExpr>>(new Thunk.Evaluable<NodeFactory<NExpr>>() {
                  public final NodeFactory<NExpr> eval() {
                    
            // Fallback shared by the no-match and failed-guard paths; in every case it ends with
            // the functionInvocation factory.
            final Thunk<NodeFactory<NExpr>> matchFail = 
              (new Thunk<NodeFactory<NExpr>>(new Thunk.Evaluable<NodeFactory<NExpr>>() {
                  public final NodeFactory<NExpr> eval() {
                    return (new Thunk<NodeFactory<NExpr>>(new Thunk.Evaluable<NodeFactory<NExpr>>() {
                      public final NodeFactory<NExpr> eval() {
                        // The error thunk is never forced; unmatched types fall back to functionInvocation.
                        new Thunk<NodeFactory<NExpr>>(new Thunk.Evaluable<NodeFactory<NExpr>>() {
                          public final NodeFactory<NExpr> eval() {
                            return (NodeFactory<NExpr>) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null),
                                new StringCatter("Error: pattern match failed at silver:compiler:definition:core:Expr.sv:343:7\n")));
                          }});
                        return PfunctionInvocation.factory;
                      }})).eval();
                  }}));
            // Walks the decorated type and its forwards looking for a dispatch type; the scrutinee
            // is decorated with no inherited attributes and this node as parent.
            return new PatternLazy<DecoratedNode, NodeFactory<NExpr>>() {
                  public final NodeFactory<NExpr> eval(
                      final DecoratedNode context, 
                      DecoratedNode scrutineeIter) {
              
          // Each loop turn tests one node in the type's forward chain; it returns either on a
          // dispatch-type match or once a node with no forward is reached.
          while (true) {
            final DecoratedNode scrutinee = scrutineeIter;
            final Node scrutineeNode = scrutinee.getNode();
    
          // Only a dispatch type can lead to curried dispatch application; any other type node
          // continues down its forward chain.
          if (scrutineeNode instanceof PdispatchType) {
        final Thunk<NNamedSignature> sig = 
              (new Thunk<NNamedSignature>(new Thunk.Evaluable<NNamedSignature>() {
                public final NNamedSignature eval() {
                  return ((NNamedSignature)scrutinee.childAsIs(0));
                }}));
                return (new Thunk<NodeFactory<NExpr>>(new Thunk.Evaluable<NodeFactory<NExpr>>() {
                  public final NodeFactory<NExpr> eval() {
                    
            // When the size guard fails, control falls through to matchFail and so to
            // functionInvocation.
            final Thunk<NodeFactory<NExpr>> guardFail = 
              (new Thunk<NodeFactory<NExpr>>(new Thunk.Evaluable<NodeFactory<NExpr>>() {
                  public final NodeFactory<NExpr> eval() {
                    return matchFail.eval();
            }}));
                    // Guard: the number of positional arguments (appExprSize) must be strictly
                    // greater than the length of t's inputTypes. Example: with two input types,
                    // three arguments give 3 > 2 and select curriedDispatchApplication, while two
                    // arguments give 2 > 2 false and lead to functionInvocation.
                    return ((Boolean)(new Isilver_core_Ord_Integer()).getMember_gt()
                         .invoke((new OriginContext(context.getNode(), null)), new Object[] {context.childDecoratedSynthesizedLazy(i_es, silver.compiler.definition.core.Init.silver_compiler_definition_core_appExprSize__ON__silver_compiler_definition_core_AppExprs), 
                                 (new Thunk<Object>(new Thunk.Evaluable<Object>() {
        public final Object eval() {
             // Length is taken through the list Length instance over the inputTypes synthesized on
             // the decorated local t, all built lazily inside thunks.
             return ((NodeFactory) Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length()))
             .invoke((new OriginContext(context.getNode(), null)), 
          new Object[] {(new Thunk<Object>(new Thunk.Evaluable<Object>() {
        public final Object eval() {
             return context.localDecorated(silver.compiler.definition.core.Init.silver_compiler_definition_core_Expr_sv_338_8_t__ON__silver_compiler_definition_core_functionApplication)
          .synthesized((silver.compiler.definition.type.Init.silver_compiler_definition_type_inputTypes__ON__silver_compiler_definition_type_Type));
        }}))
            }, null);
        }}))}, null)).booleanValue()
           ?  PcurriedDispatchApplication.factory
           : guardFail.eval();
            }})).eval();
              }
              
              
              // The chain ends without reaching a dispatch type, so the plain functionInvocation
              // fallback is used.
              if (!scrutineeIter.getNode().hasForward()) {
                return matchFail.eval();
              } else {
                // Moves to the forward of the current type node, so a type that forwards to a
                // dispatch type is still matched.
                scrutineeIter = scrutineeIter.forward();
              }
            }
          }
        }.eval(context, targetExprTypeT.eval().decorate(context, (Lazy[]) null, (Lazy) null));
            }})).eval();
            }})).eval()).
          invoke(new common.OriginContext(context.getNode(), null), 
            new Object[] {
              context.childDecoratedLazy(i_e),
              context.childDecoratedLazy(i_es),
              context.childDecoratedLazy(i_anns)
            }, null)).duplicateForForwarding(context.getNode(), "Expr.sv:340:4");
  }

  /**
   * The remaining overrides expose the static per-production tables, indexed by local or attribute
   * number, to the runtime.
   */
  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  @Override
  public boolean getLocalIsForward(final int local) {
    return localIsForward[local];
  }

  @Override
  public boolean isLocalDecorable(final int local) {
    return localDecorable[local];
  }

  @Override
  public Lazy getLocal(final int local) {
    return localAttributes[local];
  }

  @Override
  public Lazy getLocalDecSite(final int local) {
    return localDecSites[local];
  }

  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }

  @Override
  public String getName() {
    return "silver:compiler:definition:core:functionApplication";
  }

  /**
   * A copy keeps the same child fields, possibly already forced, and wraps this node as the
   * origin. With a non-null redex it also records the redex and the notes; otherwise it records
   * only the origin and notes.
   */
  @Override
  public NExpr duplicate(final common.Node redex, final ConsCell origNotes) {
    final NOriginInfo oi;
    
    if (redex != null) {
          oi = new PoriginAndRedexOriginInfo(this, (Node)redex , (ConsCell)origNotes , (Boolean)true, (ConsCell)origNotes, OriginsUtil.SET_AT_NEW_OIT);
        } else {
          oi = new PoriginOriginInfo(this, (Boolean)true, (ConsCell)origNotes, OriginsUtil.SET_AT_NEW_OIT);
        }
        
    return new PfunctionApplication(oi, child_e, child_es, child_anns);
  }

  /**
   * Same children under new origin info, so any child already forced is shared with the new node.
   */
  @Override
  public NExpr updateOriginInfo(final NOriginInfo oi) {
    return new PfunctionApplication(oi,  child_e, child_es, child_anns);
  }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:core:Expr");
  }

  /**
   * Fills the static attribute tables for this production; it must run before any node's
   * attributes are demanded, since getSynthesized and getLocal only read these arrays.
   */
  static void initProductionAttributeDefinitions() { Lazy[] localAttrs = localAttributes;
    
    {
      // unparse nests appends right-to-left: e ++ ("(" ++ (es ++ ("," ++ (anns ++ ")")))).
      // Example: e "f", es "x, y" and anns "" give "f(x, y,)". The right operands are thunks, so
      // they are built only when demanded.
      synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new Lazy() {

        public final Object eval(final DecoratedNode context) {
          common.OriginContext originCtx = context.originCtx;
          return
      new Isilver_core_Semigroup_String().getMember_append()
         .invoke((new common.OriginContext(context.getNode(), null)), new Object[] {context.childDecoratedSynthesizedLazy(PfunctionApplication.i_e, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), 
                 (new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
        public final Object eval() {
             return new Isilver_core_Semigroup_String().getMember_append()
                 .invoke((new common.OriginContext(context.getNode(), null)), new Object[] {(new common.StringCatter("(")), 
                         (new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
        public final Object eval() {
             return new Isilver_core_Semigroup_String().getMember_append()
                 .invoke((new common.OriginContext(context.getNode(), null)), new Object[] {context.childDecoratedSynthesizedLazy(PfunctionApplication.i_es, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AppExprs), 
                         (new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
        public final Object eval() {
             return new Isilver_core_Semigroup_String().getMember_append()
                 .invoke((new common.OriginContext(context.getNode(), null)), new Object[] {(new common.StringCatter(",")), 
                         (new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
        public final Object eval() {
             return new Isilver_core_Semigroup_String().getMember_append()
                 .invoke((new common.OriginContext(context.getNode(), null)), new Object[] {context.childDecoratedSynthesizedLazy(PfunctionApplication.i_anns, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AnnoAppExprs), 
                         (new common.StringCatter(")"))}, null);
        }}))}, null); }}))}, null);
        }}))}, null);
    }}))}, null);

        }
        // Reports the definition's position in the grammar source: start line and column, end line
        // and column, then start and end character offsets.
        public final NLocation getSourceLocation() {
          return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/Expr.sv",
              Integer.valueOf(335), Integer.valueOf(16), Integer.valueOf(335), Integer.valueOf(76),
              Integer.valueOf(11994), Integer.valueOf(12054));
        }
      };
      // freeVars is a collection attribute, so the slot is created only when empty; whichever
      // initializer reaches it first makes the CAfreeVars, and the others add to that same object.
      if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr] == null) {
        synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr] = new CAfreeVars(silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr);
      }
      ((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr]).setBase(new Lazy() {

        public final Object eval(final DecoratedNode context) {
          common.OriginContext originCtx = context.originCtx;
          return
      ((common.NodeFactory) Util.uncheckedCast(new Isilver_core_Semigroup_silver_util_treeset_Set_a0().getMember_append()))
         .invoke((new common.OriginContext(context.getNode(), null)), new Object[] {context.childDecoratedSynthesizedLazy(PfunctionApplication.i_e, silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr), 
                 (new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
        public final Object eval() {
             return ((common.NodeFactory) Util.uncheckedCast(new Isilver_core_Semigroup_silver_util_treeset_Set_a0().getMember_append()))
             .invoke((new common.OriginContext(context.getNode(), null)), 
          new Object[] {context.childDecoratedSynthesizedLazy(PfunctionApplication.i_es, silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_AppExprs), 
                      context.childDecoratedSynthesizedLazy(PfunctionApplication.i_anns, silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_AnnoAppExprs)
        }, null);
        }}))}, null);

        }
        public final NLocation getSourceLocation() {
          return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/Expr.sv",
              Integer.valueOf(336), Integer.valueOf(18), Integer.valueOf(336), Integer.valueOf(60),
              Integer.valueOf(12074), Integer.valueOf(12116));
        }
      });
    }
    
      // Local t: e's typerep with e's upSubst applied, so type variables resolved while checking e
      // are replaced. evalForward reads its outputType and inputTypes from here.
      localAttrs[silver.compiler.definition.core.Init.silver_compiler_definition_core_Expr_sv_338_8_t__ON__silver_compiler_definition_core_functionApplication] = new Lazy() {

        public final Object eval(final DecoratedNode context) {
          common.OriginContext originCtx = context.originCtx;
          return
    PperformSubstitution.invoke((new common.OriginContext(context.getNode(), null)), 
      
      context.childDecoratedSynthesizedLazy(i_e, silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr),
      
      context.childDecoratedSynthesizedLazy(i_e, silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_definition_core_Expr)
      );

        }
        public final NLocation getSourceLocation() {
          return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/Expr.sv",
              Integer.valueOf(338), Integer.valueOf(20), Integer.valueOf(338), Integer.valueOf(61),
              Integer.valueOf(12139), Integer.valueOf(12180));
        }
      };
    
  }

/**
 * Runtime type information for this production, used to rebuild nodes from AST values and to
 * construct them directly from child arrays.
 */
public static final class Prodleton extends RTTIManager.Prodleton<PfunctionApplication> {

  @Override
  public PfunctionApplication reify(final NAST originAST, final ConsCell sub, final TypeRep resultType, final NAST[] children, final String[] annotationNames, final NAST[] annotationValues) {
    TypeRep givenType;
	  Object child_e;
    Object child_es;
    Object child_anns;
    // The two annotation arrays must be parallel, so the same position in each describes one
    // annotation.
    assert (annotationNames.length == annotationValues.length);

    givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
    if (!TypeRep.unify(resultType, givenType))
      throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:functionApplication AST.");
    
    if (children.length != 3)
      throw new SilverError("Production silver:compiler:definition:core:functionApplication expected 3 child(ren), but got " + children.length + ".");
    final String[] expectedAnnotationNames = new String[] {  };
    if (!Arrays.equals(annotationNames, expectedAnnotationNames))
      throw new SilverError("Production silver:compiler:definition:core:functionApplication expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
    
    child_e = null;
      try {
        child_e = (Object)Reflection.reify(sub, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:Expr")), children[PfunctionApplication.i_e]);
      } catch (SilverException ex) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:functionApplication", "e", 3, 0, ex);
      }
      child_es = null;
      try {
        child_es = (Object)Reflection.reify(sub, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:AppExprs")), children[PfunctionApplication.i_es]);
      } catch (SilverException ex) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:functionApplication", "es", 3, 1, ex);
      }
      child_anns = null;
      try {
        child_anns = (Object)Reflection.reify(sub, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:AnnoAppExprs")), children[PfunctionApplication.i_anns]);
      } catch (SilverException ex) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:functionApplication", "anns", 3, 2, ex);
      }
      
    // The origin records the source AST and the substitution and is marked as coming from
    // reification.
    return new PfunctionApplication(
      new PoriginOriginInfo(originAST, (Boolean)true, sub, OriginsUtil.SET_FROM_REIFICATION_OIT)
    , child_e, child_es, child_anns);
  }

  /**
   * Takes the first three entries of children in e, es, anns order and ignores annotations; the
   * node gets no origin info.
   */
  @Override
  public PfunctionApplication constructDirect(final Object[] children, final Object[] annotations) {
    int c = 0;
    final Object child_e = children[c++];
    final Object child_es = children[c++];
    final Object child_anns = children[c++];
    c = 0;
    
    return new PfunctionApplication(child_e, child_es, child_anns);
  }

  @Override
  public String getName() {
    return "silver:compiler:definition:core:functionApplication";
  }

  @Override
  public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
    return NExpr.nonterminalton;
  }

  /**
   * Signature text; the @ markers show that all three children are taken as decorated references.
   */
  @Override
  public String getTypeUnparse() {
    String result = "";
    result += "top::Expr ::= @e::Expr @es::AppExprs @anns::AnnoAppExprs ";
    return result;
  }

  @Override public int getChildCount() { return 3; }
  @Override public int getAnnoCount() { return 0; }

  /**
   * Returns the occurs_inh table of the enclosing class's nonterminal, which is not declared in
   * this class.
   */
  public String[] getOccursInh() {
    return PfunctionApplication.occurs_inh;
  }

  @Override
  public String[] getChildNames() {
    return PfunctionApplication.childNames;
  }

  @Override
  public String[] getChildTypes() {
    return PfunctionApplication.childTypes;
  }

  @Override
  public Lazy[][] getChildInheritedAttributes() {
    return PfunctionApplication.childInheritedAttributes;
  }
}

@Override
public RTTIManager.Prodleton<PfunctionApplication> getProdleton() {
  return PfunctionApplication.prodleton;
}

/**
 * Single shared Prodleton instance, returned by getProdleton for every node.
 */
public static final RTTIManager.Prodleton<PfunctionApplication> prodleton = new Prodleton();

/**
 * Shared factory; evalForward uses the equivalent factories of other productions in the same way,
 * with three children and no annotations.
 */
public static final NodeFactory<NExpr> factory = new Factory();
public static final class Factory extends common.NodeFactory<NExpr> {
  
  @Override
  public final NExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
    return new PfunctionApplication(
      originCtx.makeNewConstructionOrigin(true)
    , children[0], children[1], children[2]);
  }
  
  @Override
  public final AppTypeRep getType() {
	// Curried type Decorated Expr -> Decorated AppExprs -> Decorated AnnoAppExprs -> Expr, built
	// as a three-argument function type with no named annotations applied one argument at a time.
	return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {  }), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:Expr"))), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:AppExprs"))), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:AnnoAppExprs"))), new BaseTypeRep("silver:compiler:definition:core:Expr"));
  }
  
  @Override
  public final String toString() {
    return "silver:compiler:definition:core:functionApplication";
  }
}

}
