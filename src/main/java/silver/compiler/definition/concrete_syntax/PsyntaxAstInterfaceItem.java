/*
 * Defines one InterfaceItem node whose single child is a list of SyntaxDcl values, and registers
 * its attribute equations in static tables that every instance shares. The constructors store the
 * child as given, and getChild_val forces it the first time it is read.
 * initProductionAttributeDefinitions fills those tables. It sets the isEqual equation and adds a
 * piece to each of the syntaxAst and hasSyntaxAst collection attributes, so it has to run before
 * any of these attributes is demanded on an instance. Prodleton rebuilds a node from a reflected
 * AST or from a plain child array, and Factory builds one when the production is invoked as a
 * function value.
 */
package silver.compiler.definition.concrete_syntax;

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

import silver.compiler.driver.util.NInterfaceItem;
import silver.core.Isilver_core_Eq_List_a0;
import silver.core.Isilver_core_Eq_a0;
import silver.core.Isilver_core_HeytingAlgebra_Boolean;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Ploc;

/**
 * A production of InterfaceItem that never forwards and has exactly one child and no annotations.
 */
public final class PsyntaxAstInterfaceItem extends NInterfaceItem  {

  
  	
  	
  
  
  
  
  
  
  
  
  
	/**
	 * Holds either an unevaluated value or, after getChild_val has run, the ConsCell it produced;
	 * getChildLazy returns whichever is stored at that moment.
	 */
	private Object val;

    /**
     * The other constructors delegate here, passing a null origin and false for isUniqueInvocation
     * when those arguments are left out; val is stored without being evaluated.
     */
    public PsyntaxAstInterfaceItem(final NOriginInfo origin, boolean isUniqueInvocation, Object val) {
      super(isUniqueInvocation);
        
        this.val = val;

      
    }

    public PsyntaxAstInterfaceItem(final NOriginInfo origin, Object val) {
      this(origin, false, val);
    }
    public PsyntaxAstInterfaceItem(boolean isUniqueInvocation, Object val) {
      this(null, isUniqueInvocation, val);
    }
    public PsyntaxAstInterfaceItem(Object val) {
    	this(null, val);
    }
    
    /**
     * Util.demand evaluates val, and writing the result back means later calls skip that work. The
     * cast throws ClassCastException if the demanded value is not a ConsCell.
     */
    public final ConsCell getChild_val() {
      ConsCell result = (ConsCell)Util.demand(val);
        val = result;
      return result;
    }
  
  /**
   * i_val is the child's index, used by the switch methods below and by the child-index checks in
   * reify.
   */
  public static final int i_val = 0;
  public static final String childNames[] = {"val"};
  public static final String childTypes[] = {null};
  /**
   * The local attribute count comes from Init, and it sizes every per-local array declared below.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_concrete_syntax_syntaxAstInterfaceItem;
  public static final String occurs_local[] = new String[num_local_attrs];
  
  /**
   * Indexed by the global synthesized-attribute ids in Init; a slot that
   * initProductionAttributeDefinitions leaves unset stays null.
   */
  public static final Lazy synthesizedAttributes[] = new Lazy[num_syn_attrs];
  /**
   * One row for the one child; the shown code never fills that row, so it stays null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final boolean localDecorable[] = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * The single entry is -1 for the one child.
   */
  public static final int[] childInhContextTypeVars = new int[] {-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  
  @Override
  public boolean isChildDecorable(final int index) {
    // Both branches return false, so the child is never treated as decorable, whatever the index.
    switch(index) {
      case i_val:
        return false;
      default:
        return false;
    }
  }
  
  @Override
  public Object getChild(final int index) {
    // Forces the child through getChild_val; any index other than i_val yields null rather than
    // throwing.
    switch(index) {
      case i_val:
        return this.getChild_val();
      default:
        return null;
    }
  }
  
  @Override
  public Object getChildLazy(final int index) {
    // Unlike getChild, this returns the stored value without forcing it, so it may be an
    // unevaluated value.
    switch(index) {
      case i_val:
        return this.val;
      default:
        return null;
    }
  }

  @Override
  public Lazy getChildDecSite(final int index) {
    // No child has a decoration site; every index yields null.
    switch(index) {
      default:
        return null;
    }
  }
  
  @Override
  public final int getNumberOfChildren() {
    return 1;
  }

  
  @Override
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  
  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    // Undecorating gives back this same node instance.
    return this;
  }
  
  @Override
  public boolean hasForward() {
    return false;
  }
  
  /**
   * Only reached if a caller ignores hasForward, which always returns false; it then throws
   * SilverInternalError.
   */
  @Override
  public Node evalForward(final DecoratedNode context) {
    
    
    throw new SilverInternalError("Production silver:compiler:definition:concrete_syntax:syntaxAstInterfaceItem erroneously claimed to forward");
  }
  
  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  @Override
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }
  @Override
  public boolean isLocalDecorable(final int key) {
    return localDecorable[key];
  }
  @Override
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  @Override
  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }
  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  @Override
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  
  @Override
  public String getName() { return "silver:compiler:definition:concrete_syntax:syntaxAstInterfaceItem"; }
  @Override
  public final TypeRep getType() { return new BaseTypeRep("silver:compiler:driver:util:InterfaceItem"); }
  
  /**
   * Fills the static attribute tables and is meant to be called once, before instances are
   * decorated. The collection-attribute slots are created only when they are empty, so any pieces
   * already in them are kept.
   */
  static final void initProductionAttributeDefinitions() {
    
    // isEqual compares this node with the node supplied through the inherited compareTo attribute.
    // The result is true only when that node is, or forwards to, this production and its list
    // equals this node's list element by element, using SyntaxDcl equality.
    synthesizedAttributes[silver.compiler.driver.util.Init.silver_core_isEqual__ON__silver_compiler_driver_util_InterfaceItem] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        
        return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
          @Override
          public final Boolean eval() {
            // Reads the node being compared against lazily, so compareTo is demanded only when
            // isEqual is evaluated.
            Thunk<DecoratedNode> matchExpr = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
              @Override
              public final DecoratedNode eval() {
                return ((DecoratedNode) context.inherited(silver.compiler.driver.util.Init.silver_core_compareTo__ON__silver_compiler_driver_util_InterfaceItem));
              }
            });
            return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
              @Override
              public final Boolean eval() {
                // The result when the pattern does not match; it evaluates to false, so a mismatch
                // gives false rather than an exception.
                Thunk<Boolean> matchFail = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                  @Override
                  public final Boolean eval() {
                    return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                      @Override
                      public final Boolean eval() {
                        new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                          @Override
                          public final Boolean eval() {
                            return Util.<Boolean>uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:definition:concrete_syntax:RootSpec.sv:29:2\n")));
                          }
                        });
                        return false;
                      }
                    }).eval();
                    
                  }
                });
                return new PatternLazy<DecoratedNode, Boolean>() {
                  @Override
                   public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                    // Tests the scrutinee and, if it is a different production, follows its
                    // forward and tests again. For example, a node that forwards to a
                    // syntaxAstInterfaceItem matches on the second pass, while a node that does
                    // not forward ends the loop with false.
                    while (true) {
                      final DecoratedNode scrutinee = scrutineeIter;
                      final Node scrutineeNode = scrutinee.getNode();
                      if (scrutineeNode instanceof PsyntaxAstInterfaceItem) {
                        final Thunk<ConsCell> pvVal = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                          @Override
                          public final ConsCell eval() {
                            // childAsIs reads the other node's list without decorating it.
                            return (ConsCell)scrutinee.childAsIs(i_val);
                          }
                        });
                        
                        return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                          @Override
                          public final Boolean eval() {
                            new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                              @Override
                              public final Boolean eval() {
                                return (Boolean)matchFail.eval();
                              }
                            });
                            
                            return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                              @Override
                              public final Boolean eval() {
                                Thunk<ConsCell> matchVal = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                  @Override
                                  public final ConsCell eval() {
                                    return (ConsCell)pvVal.eval();
                                  }
                                });
                                
                                // Computes conj(eq(this.val, other.val), true), which equals the
                                // list comparison alone. For example, two lists whose SyntaxDcl
                                // elements are pairwise equal give true.
                                return (Boolean) new Isilver_core_HeytingAlgebra_Boolean().getMember_conj().invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                  @Override
                                  public final Object eval() {
                                    // Builds list equality from the element equality for
                                    // SyntaxDcl, which is itself looked up through the compareTo
                                    // and isEqual attribute ids.
                                    return ((NodeFactory<Object>) Util.uncheckedCast(new Isilver_core_Eq_List_a0(
                                  
                                  new Isilver_core_Eq_a0(silver.compiler.definition.concrete_syntax.ast.Init.silver_core_compareTo__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxDcl,silver.compiler.definition.concrete_syntax.ast.Init.silver_core_isEqual__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxDcl)).getMember_eq())).invoke(new OriginContext(context.getNode(), null), new Object[] {context.childAsIsLazy(i_val), matchVal}, null);
                                  }
                                  }), true}, null);
                              }
                            }).eval();
                          }
                        }).eval();
                        
                      }
                      // Once neither the production test nor any further forward applies, the
                      // match fails and matchFail's false is returned.
                      if (!scrutineeIter.getNode().hasForward()) return matchFail.eval();
                      scrutineeIter = (DecoratedNode) scrutineeIter.forward();
                    }
                   }
                }.eval(context, (DecoratedNode)matchExpr.eval());
                
              }
            }).eval();
            
          }
        }).eval();
        
      }
    
      
      // Gives the line and column span of this equation in its grammar source file.
      @Override
      public final NLocation getSourceLocation() { return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/concrete_syntax/RootSpec.sv", 29, 2, 29, 20, 1027, 1045); }
    };
    // Creates the syntaxAst collection only if the slot is empty, so a collection that already
    // holds pieces is not replaced and its earlier contributions are not lost.
    if (synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_syntaxAst__ON__silver_compiler_driver_util_InterfaceItem] == null)
      synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_syntaxAst__ON__silver_compiler_driver_util_InterfaceItem] = new CAsyntaxAst(Init.silver_compiler_definition_concrete_syntax_syntaxAst__ON__silver_compiler_driver_util_InterfaceItem);
    ((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_syntaxAst__ON__silver_compiler_driver_util_InterfaceItem]).addPiece(new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        
        // The piece contributed to syntaxAst is this node's list, unchanged and undecorated.
        return context.childAsIs(i_val);
      }
    
      
      @Override
      public final NLocation getSourceLocation() { return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/concrete_syntax/RootSpec.sv", 30, 19, 30, 22, 1065, 1068); }
    });
    // Uses the same create-if-empty guard for hasSyntaxAst, so pieces accumulate in one collection
    // object.
    if (synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_hasSyntaxAst__ON__silver_compiler_driver_util_InterfaceItem] == null)
      synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_hasSyntaxAst__ON__silver_compiler_driver_util_InterfaceItem] = new CAhasSyntaxAst(Init.silver_compiler_definition_concrete_syntax_hasSyntaxAst__ON__silver_compiler_driver_util_InterfaceItem);
    ((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_hasSyntaxAst__ON__silver_compiler_driver_util_InterfaceItem]).addPiece(new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        
        // This production always contributes true to hasSyntaxAst.
        return true;
      }
    
      
      @Override
      public final NLocation getSourceLocation() { return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/concrete_syntax/RootSpec.sv", 31, 22, 31, 26, 1092, 1096); }
    });
    
    
    
    
    
    
    
  }
  /**
   * The shared reflection descriptor, which getProdleton also returns.
   */
  public static final RTTIManager.Prodleton<PsyntaxAstInterfaceItem> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PsyntaxAstInterfaceItem> {
    public Prodleton() {}
    /**
     * Before any work it checks, in order, that the result type unifies with InterfaceItem, that
     * there is exactly one child AST and that there are no annotations. For example, two child
     * ASTs give "expected 1 child(ren), but got 2.".
     */
    public PsyntaxAstInterfaceItem reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Runs only when Java assertions are enabled.
      assert(annotationNames.length == annotationASTs.length);
      
      TypeRep givenType = new BaseTypeRep("silver:compiler:driver:util:InterfaceItem");
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:concrete_syntax:syntaxAstInterfaceItem AST.");
      
      if (childASTs.length != 1)
        throw new SilverError("Production silver:compiler:definition:concrete_syntax:syntaxAstInterfaceItem expected 1 child(ren), but got " + childASTs.length + ".");
      String[] expectedAnnotationNames = new String[]{};
      // The expected list is empty, so any annotation name at all makes this check fail.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:compiler:definition:concrete_syntax:syntaxAstInterfaceItem expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      
      
      Object val = null;
      {
        try {
          // Reifies the child as type [SyntaxDcl]. A failure is rethrown as
          // ChildReifyTraceException naming the child val at index 0 of 1, so the trace shows
          // which child broke.
          val = (Object)Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxDcl")), childASTs[0]);
        } catch (SilverException e) {
          throw new ChildReifyTraceException("silver:compiler:definition:concrete_syntax:syntaxAstInterfaceItem", "val", 1, 0, e);
        }
      }
      
      
      return new PsyntaxAstInterfaceItem(val);
    }
    /**
     * Only children[0] is read; annos is ignored because the production has no annotations.
     */
    public PsyntaxAstInterfaceItem constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      
      Object val = children[counter];
      counter++;
    
      
      counter = 0;
      
      
      return new PsyntaxAstInterfaceItem(val);
    }
    public String getName() { return "silver:compiler:definition:concrete_syntax:syntaxAstInterfaceItem"; }
    public RTTIManager.Nonterminalton<NInterfaceItem> getNonterminalton() { return NInterfaceItem.nonterminalton; }
    /**
     * The production's signature as shown to users: one child val of type [SyntaxDcl] building an
     * InterfaceItem.
     */
    public String getTypeUnparse() { return "top::InterfaceItem ::= val::[SyntaxDcl] "; }
    public int getChildCount() { return 1; }
    public int getAnnoCount() { return 0; }
    public String[] getOccursInh() { return occurs_inh; }
    public String[] getChildNames() { return childNames; }
    public String[] getChildTypes() { return childTypes; }
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
  
  @Override
  public RTTIManager.Prodleton<PsyntaxAstInterfaceItem> getProdleton() { return prodleton; }

  
    
  /**
   * A shared factory that lets this production be applied like a function.
   */
  public static final NodeFactory<NInterfaceItem> factory = new Factory();

public static final class Factory extends NodeFactory<NInterfaceItem> {
	public Factory() {}
	/**
	 * Uses only children[0] and ignores originCtx and annotations; extra children are ignored, and
	 * an empty array throws ArrayIndexOutOfBoundsException.
	 */
	public final NInterfaceItem invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		return new PsyntaxAstInterfaceItem(children[0]);
	}
	public final AppTypeRep getType() {
		// The function type that takes one [SyntaxDcl] argument, has no named parameters and
		// returns InterfaceItem.
		return new AppTypeRep((new AppTypeRep((new FunctionTypeRep(1, new String[] {})), (new AppTypeRep((new BaseTypeRep("[]")), (new BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxDcl")))))), (new BaseTypeRep("silver:compiler:driver:util:InterfaceItem")));
	}
	public final String toString() {
		return "silver:compiler:definition:concrete_syntax:syntaxAstInterfaceItem";
	}
}
}
