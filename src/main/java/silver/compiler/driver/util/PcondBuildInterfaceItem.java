/*
 * Defines the InterfaceItem variant that holds one value, a list of lists of strings. It adds
 * three behaviours to the shared attribute tables. isEqual compares this item with the node passed
 * in compareTo. condBuild receives the held list as one piece. hasCondBuild receives true. Each
 * instance keeps only its child, so all attribute behaviour lives in static arrays that
 * initProductionAttributeDefinitions fills, and that call must happen before any attribute is
 * read. Prodleton rebuilds the item from an AST and Factory builds it from a child array; both go
 * through the one-argument constructor.
 */
package silver.compiler.driver.util;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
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
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.env.CAcondBuild;
import silver.core.Isilver_core_Eq_List_a0;
import silver.core.Isilver_core_Eq_String;
import silver.core.Isilver_core_HeytingAlgebra_Boolean;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Ploc;

/**
 * Only the child value is stored per instance; all other tables are static and shared by every
 * instance.
 */
public final class PcondBuildInterfaceItem extends NInterfaceItem {
  /**
   * Index of the single child, used by getChild, getChildLazy and childAsIs(0) in the attribute
   * code below.
   */
  public static final int i_val = 0;
  public static final String[] childNames = {"val"};
  /**
   * Null entry because the child is a plain list value, not a nonterminal with a type name to
   * record.
   */
  public static final String[] childTypes = {null};
  /**
   * Sizes every per-local array below, so all of them share one length and are indexed by the same
   * local keys.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_driver_util_condBuildInterfaceItem;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by synthesized-attribute numbers from Init; slots stay null until
   * initProductionAttributeDefinitions assigns them.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One row for the one child; the rows are never filled here because the child takes no inherited
   * attributes.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * -1 marks that the child has no inherited-context type variable.
   */
  public static final int[] childInhContextTypeVars = {-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Holds either an unevaluated thunk or, once getChild_val has run, the forced list itself.
   */
  private Object childVal;
  /**
   * Only the child is kept; isUniqueInvocation goes to the superclass.
   */
  public PcondBuildInterfaceItem(final NOriginInfo origin, final boolean isUniqueInvocation, final Object val) {
    super(isUniqueInvocation);
    this.childVal = val;
    
    
    
  }
  public PcondBuildInterfaceItem(final NOriginInfo origin, final Object val) {
    this(origin, false, val);
    
  }
  public PcondBuildInterfaceItem(final boolean isUniqueInvocation, final Object val) {
    this(null, isUniqueInvocation, val);
    
  }
  public PcondBuildInterfaceItem(final Object val) {
    this(null, val);
    
  }
  /**
   * Util.demand forces the stored value, and writing the result back means later calls skip
   * evaluation. A ClassCastException follows if the forced value is not a ConsCell.
   */
  public final ConsCell getChild_val() {
    final ConsCell result = (ConsCell)Util.demand(childVal);
    childVal = result;
    return result;
    
  }
  /**
   * No index is decorable, since the only child is a list and not a node.
   */
  public boolean isChildDecorable(final int index) {
    return switch(index) {
    default: yield false;
    };
    
  }
  /**
   * Index 0 forces and caches the child through getChild_val; any other index yields null instead
   * of throwing.
   */
  public Object getChild(final int index) {
    return switch(index) {
    case 0: yield getChild_val();
    default: yield null;
    };
    
  }
  /**
   * Returns the stored value unforced: a thunk before the first getChild_val call, the list after
   * it.
   */
  public Object getChildLazy(final int index) {
    return switch(index) {
    case 0: yield childVal;
    default: yield null;
    };
    
  }
  /**
   * No child has a decoration site, so null is returned for every index.
   */
  public Lazy getChildDecSite(final int index) {
    return switch(index) {
    default: yield null;
    };
    
  }
  public final int getNumberOfChildren() {
    return 1;
    
  }
  /**
   * Reads the shared static table, so the result is the same for every instance and is null for an
   * attribute this production never defines.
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
   * The node has no decorated state of its own to strip, so undecorating returns the same
   * instance.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return this;
    
  }
  /**
   * false, which tells callers never to call evalForward; that method throws for this reason.
   */
  public boolean hasForward() {
    return false;
    
  }
  /**
   * Reached only if a caller ignores hasForward, so it reports an internal error rather than
   * returning a node.
   */
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production " + "silver:compiler:driver:util:condBuildInterfaceItem" + " erroneously claimed to forward");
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
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  public String getName() {
    return "silver:compiler:driver:util:condBuildInterfaceItem";
    
  }
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:driver:util:InterfaceItem");
  }
  
  /**
   * Must run once before any instance is decorated, because getSynthesized reads the slots this
   * method assigns. The collection slots are shared with other code that may add pieces to them
   * too.
   */
  static void initProductionAttributeDefinitions() {
    // isEqual yields true only when the compareTo node is, or forwards to, a
    // condBuildInterfaceItem whose list equals this one. Example: [["a","b"]] against [["a","b"]]
    // gives true; against [["a"]], or against any other production that has no forward, gives
    // false.
    synthesizedAttributes[Init.silver_core_isEqual__ON__silver_compiler_driver_util_InterfaceItem] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>(){
            public final Boolean eval() {
              final Thunk<DecoratedNode> matchExpr = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>(){
                  public final DecoratedNode eval() {
                    // The node to compare against comes from the inherited compareTo attribute, so
                    // isEqual is meaningful only where that attribute was supplied.
                    return (DecoratedNode)context.inherited(Init.silver_core_compareTo__ON__silver_compiler_driver_util_InterfaceItem);
                    
                  }
                });
              return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>(){
                  public final Boolean eval() {
                    // Fallback for a scrutinee that never matches; it evaluates to false.
                    final Thunk<Boolean> matchFail = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>(){
                        public final Boolean eval() {
                          return Util.<Thunk<Boolean>>uncheckedCast(new Thunk<Boolean>(new Thunk.Evaluable<Boolean>(){
                              public final Boolean eval() {
                                new Thunk<Boolean>(new Thunk.Evaluable<Boolean>(){
                                    public final Boolean eval() {
                                      return Util.<Boolean>uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:driver:util:RootSpec.sv:335:2\n")));
                                      
                                    }
                                  }
                                );
                                return false;
                              }
                            }
                          )).eval();
                        }
                      }
                    );
                    // The loop walks the forwarding chain of the scrutinee until it finds this
                    // production or reaches a node that has no forward.
                    return new PatternLazy<DecoratedNode, Boolean>(){
                      public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                        while (true) {
                          final DecoratedNode scrutinee = scrutineeIter;
                          final Node scrutineeNode = scrutinee.getNode();
                          // Matching is done on the runtime class of the undecorated node, so a
                          // node that merely forwards here is matched only after the forward step
                          // below.
                          if(scrutineeNode instanceof PcondBuildInterfaceItem) {
                            final Thunk<ConsCell> pvVal2 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>(){
                                public final ConsCell eval() {
                                  // childAsIs(0) reads the other node's list without forcing it,
                                  // so the comparison decides when that list is evaluated.
                                  return (ConsCell)scrutinee.childAsIs(0);
                                }
                              }
                            );
                            return Util.<Thunk<Boolean>>uncheckedCast(new Thunk<Boolean>(new Thunk.Evaluable<Boolean>(){
                                public final Boolean eval() {
                                  new Thunk<Boolean>(new Thunk.Evaluable<Boolean>(){
                                      public final Boolean eval() {
                                        return Util.<Boolean>uncheckedCast(matchFail.eval());
                                        
                                      }
                                    }
                                  );
                                  return Util.<Thunk<Boolean>>uncheckedCast(new Thunk<Boolean>(new Thunk.Evaluable<Boolean>(){
                                      public final Boolean eval() {
                                        final Thunk<ConsCell> val2 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>(){
                                            public final ConsCell eval() {
                                              return pvVal2.eval();
                                              
                                            }
                                          }
                                        );
                                        // Combines the list equality with the constant true
                                        // through Boolean conj, so the result equals the equality
                                        // test alone.
                                        return Util.<Boolean>uncheckedCast(new Isilver_core_HeytingAlgebra_Boolean().getMember_conj().invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>(){
                                                public final Object eval() {
                                                  // Equality uses the Eq instance for lists built from
                                                  // the Eq instance for String, comparing [[String]]
                                                  // element by element. This node's own child is
                                                  // passed lazily through childAsIsLazy(0).
                                                  return ((NodeFactory)Util.<NodeFactory>uncheckedCast(new Isilver_core_Eq_List_a0(new Isilver_core_Eq_List_a0(new Isilver_core_Eq_String())).getMember_eq())).invoke(new OriginContext(context.getNode(), null), new Object[]{context.childAsIsLazy(0), val2}, null);
                                                }
                                              }
                                            ), true}, null));
                                      }
                                    }
                                  )).eval();
                                }
                              }
                            )).eval();
                          }
                          // Without a forward there is nothing further to try, so the fallback
                          // result false is returned.
                          if(!scrutineeIter.getNode().hasForward()) {
                            return Util.<Boolean>uncheckedCast(matchFail.eval());
                          }
                          // Steps to the forwarded node and retries the class test on the next
                          // pass of the loop.
                          scrutineeIter = scrutineeIter.forward();
                        }
                      }
                    }.eval(context, Util.<DecoratedNode>uncheckedCast(matchExpr.eval()));
                  }
                }
              ).eval();
            }
          }
        ).eval();
      }
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/driver/util/RootSpec.sv", Integer.valueOf(335), Integer.valueOf(2), Integer.valueOf(335), Integer.valueOf(20), Integer.valueOf(13344), Integer.valueOf(13362));
        
      }
    };
    // The collection object is created only if the slot is empty; otherwise the piece is appended
    // to the existing one, so earlier pieces are kept.
    if(synthesizedAttributes[Init.silver_compiler_definition_env_condBuild__ON__silver_compiler_driver_util_InterfaceItem] == null) {
      synthesizedAttributes[Init.silver_compiler_definition_env_condBuild__ON__silver_compiler_driver_util_InterfaceItem] = new CAcondBuild(Init.silver_compiler_definition_env_condBuild__ON__silver_compiler_driver_util_InterfaceItem);
      
    }
    ((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_env_condBuild__ON__silver_compiler_driver_util_InterfaceItem]).addPiece(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // The piece added to condBuild is this node's whole child list, unforced.
        return context.childAsIs(0);
      }
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/driver/util/RootSpec.sv", Integer.valueOf(336), Integer.valueOf(19), Integer.valueOf(336), Integer.valueOf(22), Integer.valueOf(13382), Integer.valueOf(13385));
      }
    });
    // Same create-once rule as condBuild, applied to the hasCondBuild collection.
    if(synthesizedAttributes[Init.silver_compiler_driver_util_hasCondBuild__ON__silver_compiler_driver_util_InterfaceItem] == null) {
      synthesizedAttributes[Init.silver_compiler_driver_util_hasCondBuild__ON__silver_compiler_driver_util_InterfaceItem] = new CAhasCondBuild(Init.silver_compiler_driver_util_hasCondBuild__ON__silver_compiler_driver_util_InterfaceItem);
      
    }
    ((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_driver_util_hasCondBuild__ON__silver_compiler_driver_util_InterfaceItem]).addPiece(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // Every node of this production adds true to hasCondBuild.
        return true;
        
      }
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/driver/util/RootSpec.sv", Integer.valueOf(337), Integer.valueOf(22), Integer.valueOf(337), Integer.valueOf(26), Integer.valueOf(13409), Integer.valueOf(13413));
      }
    });
  }
  
  public static final RTTIManager.Prodleton<PcondBuildInterfaceItem> prodleton = new Prodleton();
  
  public static final class Prodleton extends RTTIManager.Prodleton<PcondBuildInterfaceItem> {
    public Prodleton() {}
    
    /**
     * Rebuilds the production from its AST form. It checks, in this order, the result type, a
     * child count of exactly 1 and an empty annotation list, and throws SilverError on the first
     * mismatch.
     */
    public PcondBuildInterfaceItem reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      final TypeRep givenType = new BaseTypeRep("silver:compiler:driver:util:InterfaceItem");
      // unify must accept InterfaceItem; a request for any other result type fails before the
      // children are looked at.
      if (!TypeRep.unify(resultType, givenType)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:driver:util:condBuildInterfaceItem AST.");
      if (childASTs.length != 1) throw new SilverError("Production silver:compiler:driver:util:condBuildInterfaceItem expected 1 child(ren), but got " + Integer.toString(childASTs.length) + ".");
      final String[] expectedAnnotationNames = new String[0];
      // Arrays.equals against an empty array, so any annotation name at all causes a rejection.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:driver:util:condBuildInterfaceItem expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      Object val = null;
      try {
        // The single child AST is reified with the type [[String]], the same type as childVal.
        val = Reflection.<Object>reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), childASTs[0]);
      } catch (SilverException e) {
        // Wraps the failure with the production name, the child name "val", the child count 1 and
        // the index 0, so the trace shows which child failed.
        throw new ChildReifyTraceException("silver:compiler:driver:util:condBuildInterfaceItem", "val", 1, 0, e);
      }
      return new PcondBuildInterfaceItem(val);
      
    }
    /**
     * Takes only children[0]; annos is ignored because the production has no annotations, and an
     * empty children array throws ArrayIndexOutOfBoundsException.
     */
    public PcondBuildInterfaceItem constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object val = children[counter];
      counter += 1;
      
      // The counter is reset after use and does not affect the result.
      counter = 0;
      return new PcondBuildInterfaceItem(val);
      
    }
    public String getName() {
      return "silver:compiler:driver:util:condBuildInterfaceItem";
      
    }
    /**
     * Links the production to the shared InterfaceItem nonterminal descriptor.
     */
    public RTTIManager.Nonterminalton<NInterfaceItem> getNonterminalton() {
      return NInterfaceItem.nonterminalton;
      
    }
    public String getTypeUnparse() {
      return "top::InterfaceItem ::= val::[[String]] ";
      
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
      return PcondBuildInterfaceItem.childNames;
    }
    public String[] getChildTypes() {
      return PcondBuildInterfaceItem.childTypes;
    }
    public Lazy[][] getChildInheritedAttributes() {
      return PcondBuildInterfaceItem.childInheritedAttributes;
    }
  }
  public RTTIManager.Prodleton<PcondBuildInterfaceItem> getProdleton() {
    return prodleton;
  }
  /**
   * Builds nodes from an already evaluated or lazy child array; like constructDirect, it reads
   * only index 0.
   */
  public static final NodeFactory<NInterfaceItem> factory = new Factory();
  public static final class Factory extends NodeFactory<NInterfaceItem> {
    public Factory() {}
    public final NInterfaceItem invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PcondBuildInterfaceItem(children[0]);
    }
    public final AppTypeRep getType() {
      // Describes a function of one positional argument, with no named parameters, from [[String]]
      // to InterfaceItem.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")))), new BaseTypeRep("silver:compiler:driver:util:InterfaceItem"));
    }
    public final String toString() {
      return "silver:compiler:driver:util:condBuildInterfaceItem";
    }
  }
}
