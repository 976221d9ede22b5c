/*
 * Represents an interface item whose single child, val, is a list of (String, SharedRefSite)
 * pairs, and wires that list into attribute tables shared by every instance. The static block
 * sizes the per-production tables from Init counts, and initProductionAttributeDefinitions then
 * fills the synthesized slots. These slots are isEqual, which compares this item with the node
 * supplied through the inherited compareTo attribute, plus contributions to the sharedRefs and
 * hasSharedRefs collection attributes. The Prodleton rebuilds an instance from a reflected AST and
 * the Factory builds one from a child array.
 */
package silver.compiler.analysis.uniqueness;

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
import silver.core.Isilver_core_Eq_String;
import silver.core.Isilver_core_Eq_silver_core_Pair_a0_a1;
import silver.core.Isilver_core_HeytingAlgebra_Boolean;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Ploc;

public final class PsharedRefs extends NInterfaceItem {
  
  public static final int i_val = 0;
  public static final String[] childNames = new String[] { "val" };
  public static final String[] childTypes = new String[] { null };
  
  /**
   * Holds either the child as given, possibly a thunk, or the demanded list once getChild_val has
   * run; the field is overwritten on first demand so later reads do not evaluate it again.
   */
  private Object val;
  /**
   * The origin parameter is not passed on; only isUniqueInvocation reaches the superclass, and val
   * is stored as given, forced or not.
   */
  public PsharedRefs(final NOriginInfo origin, final boolean isUniqueInvocation, Object val) {
    super(isUniqueInvocation);
    this.val = val;
  }
  /**
   * Defaults the uniqueness flag to false.
   */
  public PsharedRefs(final NOriginInfo origin, Object val) {
    this(origin, false, val);
  }
  /**
   * Defaults the origin to null.
   */
  public PsharedRefs(final boolean isUniqueInvocation, Object val) {
    this(null, isUniqueInvocation, val);
  }
  public PsharedRefs(Object val) {
    this(null, val);
  }
  public final ConsCell getChild_val() { return (ConsCell)(val = Util.demand(val)); }
  @Override public final int getNumberOfChildren() { return 1; }
  /**
   * The val child is a list rather than a decorable tree, so it takes no inherited attributes;
   * every index, known or not, answers false.
   */
  @Override public boolean isChildDecorable(final int index) {
    switch(index) {
      case i_val: return false;
      default: return false;
    }
  }
  /**
   * getChild forces the child through getChild_val, while getChildLazy returns the stored field
   * without forcing it; any index other than 0 yields null.
   */
  @Override public Object getChild(final int index) {
    switch(index) {
      case i_val: return getChild_val();
      default: return null;
    }
  }
  @Override public Object getChildLazy(final int index) {
    switch(index) {
      case i_val: return this.val;
      default: return null;
    }
  }
  /**
   * No child has a decoration site, so every index returns null.
   */
  @Override public Lazy getChildDecSite(final int index) { switch(index) {
    default: return null;
  }
}
/**
 * The production does not forward, so evalUndecorate returns the node itself and evalForward
 * throws if a caller reaches it despite hasForward answering false.
 */
@Override public boolean hasForward() { return false; }
@Override public Node evalUndecorate(final DecoratedNode context) { return this; }
@Override public Node evalForward(final DecoratedNode context) {
  throw new SilverInternalError("Production silver:compiler:analysis:uniqueness:sharedRefs erroneously claimed to forward");
}
/**
 * These tables are static and shared by every instance; they are allocated by the static block and
 * partly filled by initProductionAttributeDefinitions, and the getters below index them directly
 * by attribute key.
 */
public static final int num_local_attrs;
public static final String[] occurs_local;
public static final Lazy[] synthesizedAttributes;
public static final Lazy[][] childInheritedAttributes;
public static final boolean[] localDecorable;
public static final Lazy[] localAttributes;
public static final Lazy[][] localInheritedAttributes;
public static final Lazy[] localDecSites;
public static final Lazy[] forwardInheritedAttributes;
public static final boolean[] localIsForward;
public final Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
@Override public final boolean getLocalIsForward(final int key) { return localIsForward[key]; }
@Override public final boolean isLocalDecorable(final int key) { return localDecorable[key]; }
@Override public final Lazy getLocal(final int key) { return localAttributes[key]; }
@Override public final Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
public static final int[] childInhContextTypeVars;
public static final int[] localInhContextTypeVars;
@Override public final int getNumberOfLocalAttrs() { return num_local_attrs; }
@Override public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
@Override public String getName() { return "silver:compiler:analysis:uniqueness:sharedRefs"; }
@Override public final TypeRep getType() { return new BaseTypeRep("silver:compiler:driver:util:InterfaceItem"); }
@Override public final Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
@Override public final Lazy getSynthesized(final int key) { return synthesizedAttributes[key]; }
@Override public final Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
  /**
   * Must run after the static block has allocated synthesizedAttributes, because it writes into
   * that array's slots by Init index.
   */
  static void initProductionAttributeDefinitions() {
    // isEqual takes the other item, decorated, from the inherited compareTo attribute and is true
    // only when that item is also a sharedRefs item with an equal list.
    synthesizedAttributes[silver.compiler.driver.util.Init.silver_core_isEqual__ON__silver_compiler_driver_util_InterfaceItem] = 
      new Lazy() {
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
            public final Boolean eval() {
              // The thunk delays reading compareTo until the pattern match below starts, and its
              // decorated node becomes the first scrutinee.
              final Thunk<DecoratedNode> pvMatchExpr = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                public final DecoratedNode eval() {
                  return (DecoratedNode) context.inherited(silver.compiler.driver.util.Init.silver_core_compareTo__ON__silver_compiler_driver_util_InterfaceItem);
              }
            });
            return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
              public final Boolean eval() {
                // A failed match yields false; the error thunk is never forced
                final Thunk<Boolean> pvMatchFail = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                  public final Boolean eval() {
                    return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                      public final Boolean eval() {
                        new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                          public final Boolean eval() {
                            return (Boolean) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:analysis:uniqueness:RootSpec.sv:23:2\n")));
                          
                        }
                      });
                        return false;
                    
                  }
                }).eval();
              
            }
          });
          // Tests the scrutinee's node and, when it is not a sharedRefs production, follows
          // forwards until one matches or a node without a forward is reached.
          return new PatternLazy<DecoratedNode, Boolean>() {
            public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
              while(true) {
                final DecoratedNode pvScrutinee = scrutineeIter;
                final Node n_ = scrutineeIter.getNode();
                if(n_ instanceof silver.compiler.analysis.uniqueness.PsharedRefs) {
                  // Reads the other item's child without forcing it, so that list is evaluated
                  // only when the comparison walks it.
                  final Thunk<ConsCell> pvVal2 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                    public final ConsCell eval() {
                      return (ConsCell) pvScrutinee.childAsIs(0);
                    
                  }
                });
                
                return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                  public final Boolean eval() {
      new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
          public final Boolean eval() {
            return (Boolean) pvMatchFail.eval();
        
      }
    });
    
    return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
      public final Boolean eval() {
        final Thunk<ConsCell> val2 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
          public final ConsCell eval() {
            return (ConsCell) pvVal2.eval();
        
      }
    });
    
    // Conjunction with the constant true leaves the list comparison's result unchanged, so isEqual
    // is exactly that comparison.
    return (Boolean) new Isilver_core_HeytingAlgebra_Boolean().getMember_conj().invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
      public final Object eval() {
        // Compares this node's own child with the other node's list using pair equality built from
        // String equality on the first part and SharedRefSite equality, which looks only at source
        // grammar, on the second. For example, [("x", s1)] against [("x", s2)] is true when s1 and
        // s2 share a source grammar, and lists of different lengths compare false.
        return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Eq_List_a0(new Isilver_core_Eq_silver_core_Pair_a0_a1(new Isilver_core_Eq_String(), new Isilver_core_Eq_silver_compiler_analysis_uniqueness_SharedRefSite())).getMember_eq())).invoke(new OriginContext(context.getNode(), null), new Object[] {context.childAsIsLazy(0), val2}, null);
      
    }
    }), true}, null);
    
    }
  }).eval();
  
      }
    }).eval();
    
  }
// A node that does not forward ends the search; control then falls out of the loop to the match
// failure, which yields false.
if((scrutineeIter.getNode().hasForward()))
  scrutineeIter = scrutineeIter.forward();
else
  break;
}
return (Boolean) pvMatchFail.eval();
}
}.eval(context, (DecoratedNode) pvMatchExpr.eval());
}
}).eval();
}
}).eval();
}

// Gives the source position reported for the isEqual definition.
public final NLocation getSourceLocation() {
  return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/analysis/uniqueness/RootSpec.sv", Integer.valueOf(23), Integer.valueOf(2), Integer.valueOf(23), Integer.valueOf(20), Integer.valueOf(622), Integer.valueOf(640));
}
};
// The collection object is created only when its slot is empty, so an existing collection and the
// pieces already added to it are kept.
if(synthesizedAttributes[Init.silver_compiler_analysis_uniqueness_sharedRefs__ON__silver_compiler_driver_util_InterfaceItem] == null) {
  synthesizedAttributes[Init.silver_compiler_analysis_uniqueness_sharedRefs__ON__silver_compiler_driver_util_InterfaceItem] = new CAsharedRefs(Init.silver_compiler_analysis_uniqueness_sharedRefs__ON__silver_compiler_driver_util_InterfaceItem);
}
((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_analysis_uniqueness_sharedRefs__ON__silver_compiler_driver_util_InterfaceItem]).
  addPiece(
    new Lazy() {
      // This production's piece of sharedRefs is its own val list, taken as-is without decoration.
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.childAsIs(0);
      
    }

    public final NLocation getSourceLocation() {
      return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/analysis/uniqueness/RootSpec.sv", Integer.valueOf(24), Integer.valueOf(20), Integer.valueOf(24), Integer.valueOf(23), Integer.valueOf(661), Integer.valueOf(664));
    }
  });
// Same create-if-empty step for the hasSharedRefs collection before its piece is added.
if(synthesizedAttributes[Init.silver_compiler_analysis_uniqueness_hasSharedRefs__ON__silver_compiler_driver_util_InterfaceItem] == null) {
  synthesizedAttributes[Init.silver_compiler_analysis_uniqueness_hasSharedRefs__ON__silver_compiler_driver_util_InterfaceItem] = new CAhasSharedRefs(Init.silver_compiler_analysis_uniqueness_hasSharedRefs__ON__silver_compiler_driver_util_InterfaceItem);
}
((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_analysis_uniqueness_hasSharedRefs__ON__silver_compiler_driver_util_InterfaceItem]).
  addPiece(
    new Lazy() {
      // Contributes true whenever the item is a sharedRefs production, even when val is an empty
      // list.
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return true;
      
    }

    public final NLocation getSourceLocation() {
      return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/analysis/uniqueness/RootSpec.sv", Integer.valueOf(25), Integer.valueOf(23), Integer.valueOf(25), Integer.valueOf(27), Integer.valueOf(689), Integer.valueOf(693));
    }
  });
}

static {
  // Local tables are sized by this production's Init count; childInheritedAttributes gets one row
  // for the single child, and the synthesized and forward-inherited tables are sized by the
  // nonterminal's counts.
  num_local_attrs = Init.count_local__ON__silver_compiler_analysis_uniqueness_sharedRefs;
  occurs_local = new String[num_local_attrs];
  synthesizedAttributes = new Lazy[NInterfaceItem.num_syn_attrs];
  childInheritedAttributes = new Lazy[1][];
  localDecorable = new boolean[num_local_attrs];
  localAttributes = new Lazy[num_local_attrs];
  localDecSites = new Lazy[num_local_attrs];
  localInheritedAttributes = new Lazy[num_local_attrs][];
  forwardInheritedAttributes = new Lazy[NInterfaceItem.num_inh_attrs];
  localIsForward = new boolean[num_local_attrs];
  // Holds one entry for the single child.
  childInhContextTypeVars = new int[] { -1 };
  localInhContextTypeVars = new int[num_local_attrs];
}
public static final RTTIManager.Prodleton<PsharedRefs> prodleton = new Prodleton();
public static final class Prodleton extends RTTIManager.Prodleton<PsharedRefs> {
  /**
   * Checks, in order, that the requested type unifies with InterfaceItem, that exactly one child
   * AST is given and that no annotations are present, then reifies that child as a list of
   * (String, SharedRefSite) pairs. For example, two child ASTs fail with the message that 1 child
   * was expected but 2 were given.
   */
  public PsharedRefs reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
    // The two annotation arrays must have equal lengths; this is checked only when assertions are
    // enabled.
    assert(annotationNames.length == annotationASTs.length);
    {
      final TypeRep givenType = new BaseTypeRep("silver:compiler:driver:util:InterfaceItem");
      if(!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:analysis:uniqueness:sharedRefs AST.");
    }
    if(childASTs.length != 1)
      throw new SilverError("Production silver:compiler:analysis:uniqueness:sharedRefs expected 1 child(ren), but got " + childASTs.length + ".");
    if(!Arrays.equals(annotationNames, new String[] {}))
      throw new SilverError("Production silver:compiler:analysis:uniqueness:sharedRefs expected " + Util.namesToString(new String[] {}, "no") + " annotation(s), but got " +  Util.namesToString(annotationNames, "none") + ".");
    Object val = null;
    // A failure while reifying the child is rethrown as a ChildReifyTraceException naming the
    // production and child val, with the child count 1, index 0 and the original exception.
    try {
      val = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:analysis:uniqueness:SharedRefSite"))), childASTs[0]);
    } catch (SilverException e) {
      throw new ChildReifyTraceException("silver:compiler:analysis:uniqueness:sharedRefs", "val", 1, 0, e);
    }
    return new PsharedRefs(val);
  }
  /**
   * Takes children[0] as val without forcing it and ignores annos, since the production has no
   * annotations; counter is reset to 0 after the child is read.
   */
  public PsharedRefs constructDirect(final Object[] children, final Object[] annos) {
    int counter = 0;
    Object val = children[counter]; counter++;
    counter = 0;
    return new PsharedRefs(val);
  }
  public String getName() { return "silver:compiler:analysis:uniqueness:sharedRefs"; }
  public RTTIManager.Nonterminalton<NInterfaceItem> getNonterminalton() { return NInterfaceItem.nonterminalton; }
  public String getTypeUnparse() { return "top::InterfaceItem ::= val::[(String,SharedRefSite)] "; }
  public int getChildCount() { return 1; }
  public int getAnnoCount() { return 0; }
  public String[] getOccursInh() { return PsharedRefs.occurs_inh; }
  public String[] getChildNames() { return PsharedRefs.childNames; }
  public String[] getChildTypes() { return PsharedRefs.childTypes; }
  public Lazy[][] getChildInheritedAttributes() { return PsharedRefs.childInheritedAttributes; }
}
@Override public final RTTIManager.Prodleton<PsharedRefs> getProdleton() { return prodleton; }
public static final NodeFactory<NInterfaceItem> factory = new Factory();
public static final class Factory extends NodeFactory<NInterfaceItem> {
  /**
   * Uses only children[0]; originCtx and annotations are ignored.
   */
  public final NInterfaceItem invoke(final OriginContext originCtx,final Object[] children, final Object[] annotations) { return new PsharedRefs(children[0]); }
  public final AppTypeRep getType() {
    // Describes the factory as a one-argument function from a list of (String, SharedRefSite)
    // pairs to InterfaceItem.
    return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:analysis:uniqueness:SharedRefSite")))), new BaseTypeRep("silver:compiler:driver:util:InterfaceItem"));
  }
  public final String toString() { return "silver:compiler:analysis:uniqueness:sharedRefs"; }
}
        }
