/*
 * Defines the FlowDef node for one equation that supplies an inherited attribute to a translation
 * attribute on a child of a production. It holds five children: the production name, the signature
 * name, the translation attribute name, the attribute name, and a list of FlowVertex dependencies.
 * A static initializer installs three production-specific synthesized equations. Two are base
 * values for shared collection attributes that key this node by name, and the third turns each
 * dependency into a flow edge. Instances store their children lazily. The Prodleton and Factory
 * rebuild instances either from reflected ASTs or from positional child arrays.
 */
package silver.compiler.definition.flow.ast;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.StringCatter;
import common.Thunk;

import silver.core.Isilver_core_Functor_List;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.Ppair;

public final class PtransInhEq extends NFlowDef {
  /**
   * These index constants give the child order that getChild, getChildLazy, the constructors,
   * reify and Factory.invoke all use, so they must stay in step with those switch statements and
   * argument lists.
   */
  public static final int i_prod = 0;
  public static final int i_sigName = 1;
  public static final int i_transAttr = 2;
  public static final int i_attr = 3;
  public static final int i_deps = 4;
  public static final String[] childNames = { "prod", "sigName", "transAttr", "attr", "deps" };
  /**
   * Every entry is null, one per child, and the Prodleton hands this array out through
   * getChildTypes.
   */
  public static final String[] childTypes = { null, null, null, null, null };
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_ast_transInhEq;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * This table is static, so every PtransInhEq shares one equation per synthesized attribute,
   * indexed by the slot numbers from Init and sized by NFlowDef.num_syn_attrs.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NFlowDef.num_syn_attrs];

// Initialization of synthesized attributes that have production-specific equations.
static void initProductionAttributeDefinitions() {
  // The collection object is created only when the slot is still empty, so an existing collection
  // in that slot is kept and only its base value is replaced below.
  if(synthesizedAttributes[Init.silver_compiler_definition_flow_ast_inhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef] == null) {
    synthesizedAttributes[Init.silver_compiler_definition_flow_ast_inhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = new CAinhTreeContribs(Init.silver_compiler_definition_flow_ast_inhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
  }

  ((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_flow_ast_inhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef]).setBase(
    new Lazy() {
        @Override
        public final NLocation getSourceLocation() {
          // This is the source position reported for this equation.
          return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/flow/ast/Flow.sv", java.lang.Integer.valueOf(324), java.lang.Integer.valueOf(25), java.lang.Integer.valueOf(324), java.lang.Integer.valueOf(96), java.lang.Integer.valueOf(13082), java.lang.Integer.valueOf(13153));
        }
          @Override
          public final Object eval(final DecoratedNode context) {
            final common.OriginContext originCtx = context.originCtx;
        // The base contribution is a one-element list holding a pair of a name key and this node
        // itself.
        return new ConsCell(new Ppair(false,
          new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
            public final Object eval() {
              return
                Pcrossnames.invoke(new common.OriginContext(context.getNode(), null),context.childAsIsLazy(0),new common.Thunk<Object>(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return
                      Pcrossnames.invoke(new common.OriginContext(context.getNode(), null),context.childAsIsLazy(1),new common.Thunk<Object>(new Thunk.Evaluable<Object>() {
                        public final Object eval() {
                          return
                            new StringCatter((StringCatter)context.childAsIs(2),new StringCatter(new StringCatter("."),(StringCatter)context.childAsIs(3)));
                        }
                      }));
                    }
                }));
              }
          }), (NFlowDef)context.undecorate()), ConsCell.nil);} });

  // This uses the same create-if-absent step as above, but for the prodGraphContribs collection.
  if(synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef] == null) {
    synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = new CAprodGraphContribs(Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
  }

  ((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef]).setBase(
    new Lazy() {
        @Override
        public final NLocation getSourceLocation() {
          return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/flow/ast/Flow.sv", java.lang.Integer.valueOf(325), java.lang.Integer.valueOf(27), java.lang.Integer.valueOf(325), java.lang.Integer.valueOf(40), java.lang.Integer.valueOf(13182), java.lang.Integer.valueOf(13195));
        }
          @Override
          public final Object eval(final DecoratedNode context) {
            final common.OriginContext originCtx = context.originCtx;
        // This contribution is keyed only by the prod child, still lazy, and pairs that key with
        // this node in a one-element list.
        return new ConsCell(new Ppair(false, context.childAsIsLazy(0), (NFlowDef)context.undecorate()), ConsCell.nil);} });

  // flowEdges is an ordinary synthesized attribute, so it is assigned directly and not given a
  // collection base.
  synthesizedAttributes[Init.silver_compiler_definition_flow_ast_flowEdges__ON__silver_compiler_definition_flow_ast_FlowDef] =
    new Lazy() {
        @Override
        public final NLocation getSourceLocation() {
          return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/flow/ast/Flow.sv", java.lang.Integer.valueOf(326), java.lang.Integer.valueOf(18), java.lang.Integer.valueOf(326), java.lang.Integer.valueOf(92), java.lang.Integer.valueOf(13215), java.lang.Integer.valueOf(13289));
        }
          @Override
          public final Object eval(final DecoratedNode context) {
            final common.OriginContext originCtx = context.originCtx;
        // This maps over the deps list, which is child 4 and passed lazily, so each dependency d
        // becomes one edge; an empty deps list yields no edges.
        return
          new Isilver_core_Functor_List().getMember_map().invoke(new common.OriginContext(context.getNode(), null),new Object[] {
            (new common.Thunk<Object>(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return
                  Ppair.factory.invokeNamedPartial(new int[] { 1 }, new int[] { 0 }, new Object[] {new PrhsInhVertex(false,
                    context.childAsIsLazy(1),
                    new common.Thunk<Object>(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return
                          new StringCatter((StringCatter)context.childAsIs(2),new StringCatter(new StringCatter("."),(StringCatter)context.childAsIs(3)));
                        }
                    }))
                });
                }
              })),
            context.childAsIsLazy(4)
          }, null);} };

}
  /**
   * There are five rows, one per child; they stay unfilled because no child here is decorable.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[5][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * This holds -1 for each of the five children.
   */
  public static final int[] childInhContextTypeVars = {-1, -1, -1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Each child field starts as whatever the constructor received, possibly an unevaluated thunk,
   * and the getters below overwrite it with the forced value.
   */
  private Object child_prod;
  private Object child_sigName;
  private Object child_transAttr;
  private Object child_attr;
  private Object child_deps;
  /**
   * The child values are stored exactly as given, with no forcing, so construction never evaluates
   * a child.
   */
  public PtransInhEq(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_prod, final Object c_sigName, final Object c_transAttr, final Object c_attr, final Object c_deps) {
    super();
    this.child_prod = c_prod;
    this.child_sigName = c_sigName;
    this.child_transAttr = c_transAttr;
    this.child_attr = c_attr;
    this.child_deps = c_deps;
  }

  /**
   * The shorter constructors all chain down to this one, using false for isUniqueInvocation and
   * null for origin when those are omitted.
   */
  public PtransInhEq(final NOriginInfo origin, final Object c_prod, final Object c_sigName, final Object c_transAttr, final Object c_attr, final Object c_deps) {
    this(origin, false, c_prod, c_sigName, c_transAttr, c_attr, c_deps);
  }


  public PtransInhEq(final boolean isUniqueInvocation, final Object c_prod, final Object c_sigName, final Object c_transAttr, final Object c_attr, final Object c_deps) {
    this(null, isUniqueInvocation, c_prod, c_sigName, c_transAttr, c_attr, c_deps);
  }

  public PtransInhEq(final Object c_prod, final Object c_sigName, final Object c_transAttr, final Object c_attr, final Object c_deps) {
    this(null, c_prod, c_sigName, c_transAttr, c_attr, c_deps);
  }

  /**
   * This forces the child through common.Util.demand and writes the result back to the field, so
   * later calls skip re-evaluation; a non-String value fails at the cast.
   */
  public final StringCatter getChild_prod() {
    final StringCatter result = (StringCatter) common.Util.demand(child_prod);
    child_prod = result;
    return result;
  }
  public final StringCatter getChild_sigName() {
    final StringCatter result = (StringCatter) common.Util.demand(child_sigName);
    child_sigName = result;
    return result;
  }
  public final StringCatter getChild_transAttr() {
    final StringCatter result = (StringCatter) common.Util.demand(child_transAttr);
    child_transAttr = result;
    return result;
  }
  public final StringCatter getChild_attr() {
    final StringCatter result = (StringCatter) common.Util.demand(child_attr);
    child_attr = result;
    return result;
  }
  /**
   * This follows the same force-and-cache pattern, but casts to ConsCell because deps is a list of
   * FlowVertex.
   */
  public final ConsCell getChild_deps() {
    final ConsCell result = (ConsCell) common.Util.demand(child_deps);
    child_deps = result;
    return result;
  }
/**
 * Every index, including out-of-range ones, returns false, since all five children are strings or
 * a list.
 */
@Override
public final boolean isChildDecorable(int i) {
  switch(i) {
    case 0: return false;
    case 1: return false;
    case 2: return false;
    case 3: return false;
    case 4: return false;
    default: return false;
  }
}
/**
 * This returns forced child values; any index outside 0 to 4 yields null and not an exception.
 */
@Override
public final Object getChild(final int i) {
  switch(i) {
    case 0: return this.getChild_prod();
    case 1: return this.getChild_sigName();
    case 2: return this.getChild_transAttr();
    case 3: return this.getChild_attr();
    case 4: return this.getChild_deps();
    default: return null;
  }
}
/**
 * Unlike getChild, this returns the raw field, which can be a thunk if the child has not been
 * demanded yet.
 */
@Override
public final Object getChildLazy(final int i) {
  switch(i) {
    case 0: return this.child_prod;
    case 1: return this.child_sigName;
    case 2: return this.child_transAttr;
    case 3: return this.child_attr;
    case 4: return this.child_deps;
    default: return null;
  }
}
/**
 * There is no per-child decoration site, so this is null for every index.
 */
@Override
public final common.Lazy getChildDecSite(final int i) {
  switch(i) {
    default: return null;
  }
}
  public final int getNumberOfChildren() {
    return 5;
  }

  /**
   * The lookup goes through the shared static table, so the same Lazy equation object serves every
   * instance.
   */
  public common.Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  public final common.Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  public final common.Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  public final boolean isLocalDecorable(final int key) {
    return localDecorable[key];
  }
  public final common.Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  public final common.Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(int i) {
    return occurs_local[i];
  }
  public final String getName() {
    return "silver:compiler:definition:flow:ast:transInhEq";
  }
  public final common.TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef");
  }
  public static final RTTIManager.Prodleton<PtransInhEq> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PtransInhEq> {
    @Override
    public final RTTIManager.Nonterminalton<NFlowDef> getNonterminalton() {
      return NFlowDef.nonterminalton;
    }
    @Override
    public final PtransInhEq reify(final NAST origAST, common.ConsCell rules, common.TypeRep resultType, NAST[] childASTs, java.lang.String annotationNames[], NAST[] annotationASTs) {
      // Each annotation name must have a matching AST, but this only checks when Java assertions
      // are on.
      assert annotationNames.length == annotationASTs.length;
      common.TypeRep givenType;
      givenType = new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef");

      // The requested result type has to unify with FlowDef, or reify fails before it looks at any
      // child.
      if(!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:flow:ast:transInhEq AST.");
      }

      // This rejects any AST whose child count is not exactly five, ahead of any child
      // reification.
      if(childASTs.length != 5) {
        throw new common.exceptions.SilverError("Production silver:compiler:definition:flow:ast:transInhEq expected 5 child(ren), but got " + childASTs.length + ".");
      }
      // The production declares no annotations, so only an empty annotationNames array passes this
      // check.
      String[] expectedAnnotationNames = {  };
      if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:definition:flow:ast:transInhEq expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      // Children are reified in declaration order. Each failure is wrapped with the production
      // name, the child name, the child count of 5 and the child's index, so the error points to
      // the exact child.
      Object c_prod = null, c_sigName = null, c_transAttr = null, c_attr = null, c_deps = null;
      try {
        c_prod = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[0]);
      } catch (common.exceptions.SilverException silver__ex) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:ast:transInhEq", "prod", 5, 0, silver__ex);
      }
      try {
        c_sigName = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[1]);
      } catch (common.exceptions.SilverException silver__ex) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:ast:transInhEq", "sigName", 5, 1, silver__ex);
      }
      try {
        c_transAttr = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[2]);
      } catch (common.exceptions.SilverException silver__ex) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:ast:transInhEq", "transAttr", 5, 2, silver__ex);
      }
      try {
        c_attr = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[3]);
      } catch (common.exceptions.SilverException silver__ex) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:ast:transInhEq", "attr", 5, 3, silver__ex);
      }
      try {
        // deps is reified against the list type [FlowVertex], built as the list constructor
        // applied to FlowVertex.
        c_deps = common.Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex")), childASTs[4]);
      } catch (common.exceptions.SilverException silver__ex) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:ast:transInhEq", "deps", 5, 4, silver__ex);
      }

      // The reified children go into the lazy-storing constructor, so the node is built without
      // forcing them further.
      return new PtransInhEq(c_prod, c_sigName, c_transAttr, c_attr, c_deps);
    }

    @Override
    public final PtransInhEq constructDirect(Object[] children, Object[] annos) {
      // This reads children positionally in the same order as the index constants above, so the
      // array must hold at least five entries.
      int counter = 0; {
        final Object c_prod = children[counter]; counter+=1;
        final Object c_sigName = children[counter]; counter+=1;
        final Object c_transAttr = children[counter]; counter+=1;
        final Object c_attr = children[counter]; counter+=1;
        final Object c_deps = children[counter]; counter+=1;
        counter = 0;
        return new PtransInhEq(c_prod, c_sigName, c_transAttr, c_attr, c_deps);
      }
    }

    @Override
    public final String getName() {
      return "silver:compiler:definition:flow:ast:transInhEq";
    }

    @Override
    public final String getTypeUnparse() {
      // This is the production's signature in source form, and its child order matches childNames.
      return "top::FlowDef ::= prod::String sigName::String transAttr::String attr::String deps::[FlowVertex] ";
    }

    @Override
    public final int getChildCount() {
      return 5;
    }

    @Override
    public final int getAnnoCount() {
      return 0;
    }

    public final java.lang.String[] getOccursInh() {
      return occurs_inh;
    }

    @Override
    public final java.lang.String[] getChildNames() {
      return childNames;
    }

    @Override
    public final java.lang.String[] getChildTypes() {
      return childTypes;
    }

    @Override
    public final common.Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }

  }

@Override
public final RTTIManager.Prodleton<PtransInhEq> getProdleton() { return prodleton; }
  public static final NodeFactory<NFlowDef> factory = new Factory();

  public static final class Factory extends NodeFactory<NFlowDef> {

    @Override
    public final NFlowDef invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Children are passed by position in prod, sigName, transAttr, attr, deps order, matching
      // the index constants.
      return new PtransInhEq(children[0], children[1], children[2], children[3], children[4]);
    }

    @Override
    public final AppTypeRep getType() {
      // This builds the curried type String -> String -> String -> String -> [FlowVertex] ->
      // FlowDef by applying a five-argument function type to each argument type in turn and then
      // to the result type.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[] {  }), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex"))), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef"));
    }

    @Override
    public final String toString() {
      return "silver:compiler:definition:flow:ast:transInhEq";
    }
  }

}
