/*
 * Defines one kind of interface item that carries a list of parser specifications as its single
 * child, val, and exposes it through the runtime's node interface. Attribute evaluation is wired
 * into static per-class tables: initProductionAttributeDefinitions must run before any instance is
 * asked for a synthesized attribute, since getSynthesized only reads the synthesizedAttributes
 * slots it fills. Those slots supply equality against another item, a contribution of the child
 * list to the parserSpecs collection, and a true contribution to hasParserSpecs. Prodleton
 * rebuilds instances from ASTs with type, arity and annotation checks, while Factory and
 * constructDirect build them directly from positional children.
 */
package silver.compiler.definition.concrete_syntax;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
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

import silver.compiler.driver.util.NInterfaceItem;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;

/**
 * Production node with one child and no forward; every table below is static, so all instances
 * share the same attribute definitions.
 */
public final class PparserSpecsInterfaceItem extends NInterfaceItem {

  public static final int i_val = 0;
  public static final String[] childNames = {"val"};
  public static final String[] childTypes = {null};
  /**
   * All local-attribute tables below are sized by this count, so index i refers to the same local
   * across occurs_local, localAttributes, localDecSites, localDecorable and localIsForward.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_concrete_syntax_parserSpecsInterfaceItem;
  public static final String[] occurs_local = new String[num_local_attrs];
  
  /**
   * Indexed by the synthesized-attribute ids from the Init classes; slots stay null until
   * initProductionAttributeDefinitions fills them.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One row, matching the single child at index i_val.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[]{-1};
  
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  
  /**
   * Holds either an unevaluated thunk or, once getChild_val has run, the forced list itself.
   */
  private Object val;

  /**
   * isUniqueDecorated goes to the superclass; the other constructors all funnel here, defaulting
   * it to false and the origin to null.
   */
  public PparserSpecsInterfaceItem(final NOriginInfo origin, final boolean isUniqueDecorated, final Object val) {
    super(isUniqueDecorated);
    this.val = val;
  }
  public PparserSpecsInterfaceItem(final NOriginInfo origin, final Object val) { this(origin, false, val); }
  public PparserSpecsInterfaceItem(final boolean isUniqueDecorated, final Object val) { this(null, isUniqueDecorated, val); }
  public PparserSpecsInterfaceItem(final Object val) { this(null, val); }
  
  /**
   * Forces the stored value with Util.demand and writes the result back into val, so later calls
   * and getChildLazy see the evaluated list instead of a thunk to force again. A child that does
   * not evaluate to a ConsCell fails here with ClassCastException.
   */
  public final ConsCell getChild_val() {
    final ConsCell result = (ConsCell) common.Util.demand(val);
    val = result;
    return result;
  }
  @Override
  public boolean isChildDecorable(final int i) {
    switch(i) {
      case 0: return false;
      default: return false;
    }
  }
  @Override
  public Object getChild(final int i) {
    switch(i) {
      case 0: return getChild_val();
    default: return null;
    }
  }
  @Override
  public Object getChildLazy(final int i) {
    switch(i) {
      case 0: return this.val;
    default: return null;
    }
  }
  
  @Override
  public common.Lazy getChildDecSite(final int i) {
    switch(i) {
      default: return null;
    }
  }
  @Override
  public final int getNumberOfChildren() {
    return 1;
  }
  @Override
  public common.Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  @Override
  public common.Lazy[] getLocalInheritedAttributes(final int prod) {
    return localInheritedAttributes[prod];
  }
  @Override
  public common.Lazy[] getChildInheritedAttributes(final int prod) {
    return childInheritedAttributes[prod];
  }
  @Override
  public common.Node evalUndecorate(final DecoratedNode context) {
    return this;
  }
  @Override
  public boolean hasForward() {
    return false;
  }
  @Override
  public common.Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:definition:concrete_syntax:parserSpecsInterfaceItem erroneously claimed to forward");
  }
  @Override
  public common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  
  @Override
  public boolean getLocalIsForward(final int index) {
    return localIsForward[index];
  }
  @Override
  public boolean isLocalDecorable(final int index) {
    return localDecorable[index];
  }
  
  @Override
  public common.Lazy getLocal(final int index) {
    return localAttributes[index];
  }
  @Override
  public common.Lazy getLocalDecSite(final int index) {
    return localDecSites[index];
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
  public String getName() {
    return "silver:compiler:definition:concrete_syntax:parserSpecsInterfaceItem";
  }
  @Override
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:driver:util:InterfaceItem");
  }
  
  /**
   * Fills synthesizedAttributes for this production and must run before these attributes are
   * demanded. The isEqual slot is set outright, while the two collection attributes are created on
   * first use and then given a piece.
   */
  static void initProductionAttributeDefinitions() {
    // isEqual reads the other item through the inherited compareTo attribute and is true only when
    // that item is, or forwards to, this same production and the two val lists are equal under the
    // list Eq instance built from ParserSpec's own compareTo and isEqual attributes. For example,
    // two items both holding an empty list compare equal, while one holding [a] against one
    // holding [a, b] does not.
    synthesizedAttributes[silver.compiler.driver.util.Init.silver_core_isEqual__ON__silver_compiler_driver_util_InterfaceItem] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
          @Override
          public final Boolean eval() {
            // The scrutinee is wrapped in a thunk so the inherited compareTo lookup happens only
            // when the match starts.
            Thunk<DecoratedNode> matchExpr = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
              @Override
              public final DecoratedNode eval() {
                return (DecoratedNode)context.inherited(silver.compiler.driver.util.Init.silver_core_compareTo__ON__silver_compiler_driver_util_InterfaceItem);
              }
            });
            return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
              @Override
              public final Boolean eval() {
                // Fallback for a scrutinee that never matches this production; the value it
                // returns is false.
                Thunk<Boolean> matchFail = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                  @Override
                  public final Boolean eval() {
                    return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                      @Override
                      public final Boolean eval() {
                        new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                          @Override
                          public final Boolean eval() {
                            return (Boolean)common.Util.uncheckedCast(silver.core.Perror.invoke(new OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at silver:compiler:definition:concrete_syntax:RootSpec.sv:37:2\n")));
                          }
                        });
                        return (Boolean)false;
                      }
                    }).eval();
                  }
                });
                return new PatternLazy<DecoratedNode, Boolean>() {
                  @Override
                  public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                    // Follow forwards until the scrutinee matches or can no longer forward
                    while (true) {
                      // Captured as final so the nested thunks below see the node from this
                      // iteration, because scrutineeIter is reassigned on each pass of the loop.
                      final DecoratedNode scrutinee = scrutineeIter;
                      final common.Node scrutineeNode = scrutinee.getNode();
                      // The match tests the Java class, so only nodes of this exact production
                      // bind val.
                      if (scrutineeNode instanceof PparserSpecsInterfaceItem) {
                        Thunk<ConsCell> patternVal = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                          @Override
                          public final ConsCell eval() {
                            // childAsIs(0) takes the other item's list without decorating it,
                            // which fits a child that is never decorable.
                            return (ConsCell)scrutinee.childAsIs(0);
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
                                final Thunk<ConsCell> boundVal = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                  @Override
                                  public final ConsCell eval() {
                                    return (ConsCell)patternVal.eval();
                                  }
                                });
                                // conj is applied to the list comparison and the literal true, so
                                // the result equals the list comparison alone.
                                return (Boolean)new silver.core.Isilver_core_HeytingAlgebra_Boolean().getMember_conj().invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                  @Override
                                  public final Object eval() {
                                    // context.childAsIsLazy(0) is this node's own list and
                                    // boundVal is the other item's list, so the arguments run self
                                    // first, then other.
                                    return ((NodeFactory)common.Util.uncheckedCast(
                                      new silver.core.Isilver_core_Eq_List_a0(
                                        new silver.core.Isilver_core_Eq_a0(
                                          Init.silver_core_compareTo__ON__silver_compiler_definition_concrete_syntax_ParserSpec,
                                          Init.silver_core_isEqual__ON__silver_compiler_definition_concrete_syntax_ParserSpec
                                        )
                                      ).getMember_eq()
                                    )).invoke(new OriginContext(context.getNode(), null), new Object[] {context.childAsIsLazy(0), boundVal}, null);
                                  }
                                }), true}, null);
                              }
                            }).eval();
                          }
                        }).eval();
                      }
                      // When the scrutinee is a different production, the loop steps to its
                      // forward and tries again; a node without a forward ends the search through
                      // matchFail. For example, an item that forwards to this production matches
                      // on the second pass.
                      if(!scrutineeIter.getNode().hasForward()) return (Boolean)matchFail.eval();
                      scrutineeIter = scrutineeIter.forward();
                    }
                  }
                }.eval(context, (DecoratedNode)matchExpr.eval());
              }
            }).eval();
          }
        }).eval();
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/concrete_syntax/RootSpec.sv", (Integer)37, (Integer)2, (Integer)37, (Integer)20, (Integer)1191, (Integer)1209);
      }
    };
  
    // The collection attribute is created only when the slot is empty, so an existing
    // CAparserSpecs is reused; the cast and addPiece below rely on the slot being non-null.
    if (synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_parserSpecs__ON__silver_compiler_driver_util_InterfaceItem] == null) {
      synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_parserSpecs__ON__silver_compiler_driver_util_InterfaceItem] = new CAparserSpecs(Init.silver_compiler_definition_concrete_syntax_parserSpecs__ON__silver_compiler_driver_util_InterfaceItem);
  }
    ((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_parserSpecs__ON__silver_compiler_driver_util_InterfaceItem]).addPiece(new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // This production's contribution to parserSpecs is its child list exactly as stored,
        // without decoration.
        return context.childAsIs(0);
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/concrete_syntax/RootSpec.sv", (Integer)38, (Integer)21, (Integer)38, (Integer)24, (Integer)1231, (Integer)1234);
      }
    });
  
    if (synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_hasParserSpecs__ON__silver_compiler_driver_util_InterfaceItem] == null) {
      synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_hasParserSpecs__ON__silver_compiler_driver_util_InterfaceItem] = new CAhasParserSpecs(Init.silver_compiler_definition_concrete_syntax_hasParserSpecs__ON__silver_compiler_driver_util_InterfaceItem);
  }
    ((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_hasParserSpecs__ON__silver_compiler_driver_util_InterfaceItem]).addPiece(new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // Every item built by this production contributes true to hasParserSpecs, even when its
        // list is empty.
        return (Boolean)true;
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/concrete_syntax/RootSpec.sv", (Integer)39, (Integer)24, (Integer)39, (Integer)28, (Integer)1260, (Integer)1264);
      }
    });
  
  }
  
  /**
   * Shared instance that the reflection and runtime type machinery use to describe and rebuild
   * this production.
   */
  public static final RTTIManager.Prodleton<PparserSpecsInterfaceItem> prodleton = new Prodleton();
  
  public static final class Prodleton extends RTTIManager.Prodleton<PparserSpecsInterfaceItem> {
    @Override
    public PparserSpecsInterfaceItem reify(
        final NAST origAST, final ConsCell rules, final TypeRep resultType,
        final NAST[] childASTs, final String[] annotationNames,
        final NAST[] annotationASTs) {
      // The two arrays are paired, so each annotation name must have a matching AST.
      assert annotationNames.length == annotationASTs.length;
      final TypeRep givenType = new BaseTypeRep("silver:compiler:driver:util:InterfaceItem");
      // A request for any result type that cannot unify with InterfaceItem is rejected before any
      // child is examined.
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() +
          ", but found " + givenType.toString() +
          " production silver:compiler:definition:concrete_syntax:parserSpecsInterfaceItem AST.");
      
      // Exactly one child AST is accepted; zero or two children fail with a message giving the
      // count found.
      if (childASTs.length != 1) {
        throw new SilverError(
          "Production silver:compiler:definition:concrete_syntax:parserSpecsInterfaceItem expected " +
            1 + " child(ren), but got " + childASTs.length + ".");
      }
      
      // The production declares no annotations, so only an empty annotationNames array passes
      // Arrays.equals.
      final String[] expectedAnnotationNames = new String[] {};
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:definition:concrete_syntax:parserSpecsInterfaceItem expected " + Util.namesToString(expectedAnnotationNames, "no") +
          " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      
      final Object val;
      try {
        // The child is reified against the type list of ParserSpec; a failure is rethrown naming
        // the child val, the child count 1 and index 0, so the trace points at the bad subtree.
        val = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:concrete_syntax:ParserSpec")), childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:concrete_syntax:parserSpecsInterfaceItem", "val", 1, 0, e);
      }
      return new PparserSpecsInterfaceItem(val);
    }

    @Override
    public PparserSpecsInterfaceItem constructDirect(Object[] children, Object[] annos) {
      // Reads children positionally; annos is ignored because the production has no annotations.
      int counter = 0;
      Object val = children[counter++];
      return new PparserSpecsInterfaceItem(val);
    }
    @Override
    public String getName() {
      return "silver:compiler:definition:concrete_syntax:parserSpecsInterfaceItem";
    }
    @Override
    public RTTIManager.Nonterminalton<NInterfaceItem> getNonterminalton() {
      return NInterfaceItem.nonterminalton;
    }
    @Override
    public String getTypeUnparse() {
      // Signature shown to users: the result is named top, and there is one child, val, of list
      // type.
      return "top::InterfaceItem ::= val::[ParserSpec] ";
    }
    @Override
    public int getChildCount() {
      return 1;
    }
    @Override
    public int getAnnoCount() {
      return 0;
    }
    public String[] getOccursInh() {
      return PparserSpecsInterfaceItem.occurs_inh;
    }
    @Override
    public String[] getChildNames() {
      return PparserSpecsInterfaceItem.childNames;
    }
    @Override
    public String[] getChildTypes() {
      return PparserSpecsInterfaceItem.childTypes;
    }
    @Override
    public Lazy[][] getChildInheritedAttributes() {
      return PparserSpecsInterfaceItem.childInheritedAttributes;
    }
  }
  
  @Override
  public RTTIManager.Prodleton<PparserSpecsInterfaceItem> getProdleton() {
    return prodleton;
  }
  
  public static final NodeFactory<NInterfaceItem> factory = new Factory();
  
  public static final class Factory extends NodeFactory<NInterfaceItem> {
    @Override
    public final NInterfaceItem invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Takes children[0] as the list; originCtx and annotations are not used.
      return new PparserSpecsInterfaceItem(children[0]);
    }
    @Override
    public final AppTypeRep getType() {
      // Describes a function of one argument, a list of ParserSpec, that returns InterfaceItem and
      // has no named parameters.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { }), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:concrete_syntax:ParserSpec"))), new BaseTypeRep("silver:compiler:driver:util:InterfaceItem"));
    }
    @Override
    public final String toString() {
      return "silver:compiler:definition:concrete_syntax:parserSpecsInterfaceItem";
    }
  }
}
