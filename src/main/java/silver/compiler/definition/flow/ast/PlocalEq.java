/*
 * Represents one production of the FlowDef nonterminal, a local equation, whose six children are a
 * production name, a field name, a type name, two Boolean flags and a list of FlowVertex
 * dependencies. Children are kept as possibly-unevaluated objects and are forced only when a typed
 * getter asks for them. Attribute definitions live in static tables shared by every instance and
 * indexed by ids from Init; initProductionAttributeDefinitions fills them before they are read.
 * Prodleton rebuilds instances from an AST after checking type, arity and annotations, and both
 * Prodleton.constructDirect and Factory build instances from a plain child array.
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
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.core.Isilver_core_Functor_List;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.Ppair;

/**
 * Node for the local-equation production; each instance holds only its six children, while all
 * attribute equations sit in the static tables below.
 */
public final class PlocalEq extends NFlowDef {
  /**
   * These indices must match the order of childNames, the getChild switches and the
   * childAsIsLazy(0), (1) and (5) calls in the attribute definitions.
   */
  public static final int i_prod = 0;
  public static final int i_fName = 1;
  public static final int i_typeName = 2;
  public static final int i_isNT = 3;
  public static final int i_isFwrd = 4;
  public static final int i_deps = 5;
  public static final String[] childNames = { "prod", "fName", "typeName", "isNT", "isFwrd", "deps" };
  public static final String[] childTypes = { null, null, null, null, null, null };
  /**
   * Every local-attribute table below has this length, so each is indexed by the same
   * Init-assigned local ids.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_ast_localEq;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One row per child index, 0 through 5; getChildInheritedAttributes reads a row by that index.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[6][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * The value is -1 for all six children.
   */
  public static final int[] childInhContextTypeVars = {
    -1, -1, -1, -1, -1, -1
  };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Each child field first holds whatever the constructor received; a typed getter replaces it
   * with the forced value.
   */
  private Object child_prod;
  private Object child_fName;
  private Object child_typeName;
  private Object child_isNT;
  private Object child_isFwrd;
  private Object child_deps;
  /**
   * Stores the six children exactly as given, without forcing any of them, so a thunk passed here
   * stays unevaluated until first demanded.
   */
  public PlocalEq(final NOriginInfo origin, final boolean isUniqueInvocation, Object c_prod, Object c_fName, Object c_typeName, Object c_isNT, Object c_isFwrd, Object c_deps) {
    child_prod = c_prod;
    child_fName = c_fName;
    child_typeName = c_typeName;
    child_isNT = c_isNT;
    child_isFwrd = c_isFwrd;
    child_deps = c_deps;
  }
  /**
   * Delegates with isUniqueInvocation set to false.
   */
  public PlocalEq(final NOriginInfo origin, Object c_prod, Object c_fName, Object c_typeName, Object c_isNT, Object c_isFwrd, Object c_deps) {
    this(origin, false, c_prod, c_fName, c_typeName, c_isNT, c_isFwrd, c_deps);
  }
  /**
   * Delegates with a null origin.
   */
  public PlocalEq(final boolean isUniqueInvocation, Object c_prod, Object c_fName, Object c_typeName, Object c_isNT, Object c_isFwrd, Object c_deps) {
    this(null, isUniqueInvocation, c_prod, c_fName, c_typeName, c_isNT, c_isFwrd, c_deps);
  }
  /**
   * Shortest form: null origin and, through the next overload, isUniqueInvocation false.
   */
  public PlocalEq(Object c_prod, Object c_fName, Object c_typeName, Object c_isNT, Object c_isFwrd, Object c_deps) {
    this(null, c_prod, c_fName, c_typeName, c_isNT, c_isFwrd, c_deps);
  }
  /**
   * Util.demand forces the stored object; writing the result back means a later call, or
   * getChildLazy, sees the value and not the thunk. A non-StringCatter child fails the cast here.
   */
  public final StringCatter getChild_prod() {
    StringCatter result = (StringCatter) Util.demand(child_prod);
    child_prod = result;
    return result;
  }
  public final StringCatter getChild_fName() {
    StringCatter result = (StringCatter) Util.demand(child_fName);
    child_fName = result;
    return result;
  }
  public final StringCatter getChild_typeName() {
    StringCatter result = (StringCatter) Util.demand(child_typeName);
    child_typeName = result;
    return result;
  }
  /**
   * Same force-and-cache pattern, but the child must evaluate to a Boolean.
   */
  public final Boolean getChild_isNT() {
    Boolean result = (Boolean) Util.demand(child_isNT);
    child_isNT = result;
    return result;
  }
  public final Boolean getChild_isFwrd() {
    Boolean result = (Boolean) Util.demand(child_isFwrd);
    child_isFwrd = result;
    return result;
  }
  /**
   * The dependency list is forced to a ConsCell; the list's elements themselves are not forced
   * here.
   */
  public final ConsCell getChild_deps() {
    ConsCell result = (ConsCell) Util.demand(child_deps);
    child_deps = result;
    return result;
  }
  @Override
  public boolean isChildDecorable(final int index) {
    // None of the six children is decorable, and any other index also yields false.
    switch (index) {
    case 0:
      return false;
    case 1:
      return false;
    case 2:
      return false;
    case 3:
      return false;
    case 4:
      return false;
    case 5:
      return false;
    }
    return false;
  }
  @Override
  public Object getChild(final int index) {
    // Forces the child through its typed getter; an index outside 0..5 yields null rather than
    // throwing.
    switch (index) {
    case 0:
      return getChild_prod();
    case 1:
      return getChild_fName();
    case 2:
      return getChild_typeName();
    case 3:
      return getChild_isNT();
    case 4:
      return getChild_isFwrd();
    case 5:
      return getChild_deps();
    }
    return null;
  }
  @Override
  public Object getChildLazy(final int index) {
    // Returns the stored object without forcing it, so the result is a thunk or a value depending
    // on whether a getter has already run.
    switch (index) {
    case 0:
      return child_prod;
    case 1:
      return child_fName;
    case 2:
      return child_typeName;
    case 3:
      return child_isNT;
    case 4:
      return child_isFwrd;
    case 5:
      return child_deps;
    }
    return null;
  }
  @Override
  public Lazy getChildDecSite(final int index) {
    // The switch has no cases, so every index yields null.
    switch (index) {
    }
    return null;
  }
  @Override
  public final int getNumberOfChildren() {
    return 6;
  }
  @Override
  public Lazy getSynthesized(final int index) {
    // Reads the shared static table; an id never assigned by initProductionAttributeDefinitions
    // returns null.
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
  public boolean isLocalDecorable(final int key) { return localDecorable[key]; }

  @Override
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  @Override
  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }

  @Override
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  @Override
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

  @Override
  public String getName() { return "silver:compiler:definition:flow:ast:localEq"; }
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef");
  }
  // Collection attributes are created once and then receive this production's base contribution.
  static void initProductionAttributeDefinitions() {
    // The collection attribute is created only if the slot is still empty, so an object already
    // placed there keeps its identity and only its base contribution is set here.
    if (synthesizedAttributes[Init.silver_compiler_definition_flow_ast_localTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef] == null) {
      synthesizedAttributes[Init.silver_compiler_definition_flow_ast_localTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = new CAlocalTreeContribs(Init.silver_compiler_definition_flow_ast_localTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
    }
    ((CollectionAttribute) synthesizedAttributes[Init.silver_compiler_definition_flow_ast_localTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef]).setBase(new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // The base contribution is a one-element list holding a pair: a Thunk that calls
        // Pcrossnames on the prod and fName children, taken as-is, and this node undecorated. The
        // Thunk defers that call until the pair's first part is demanded.
        return new ConsCell(new Ppair(false, new Thunk(new Thunk.Evaluable<Object>(){
@Override
public final Object eval(){return Pcrossnames.invoke(new OriginContext(context.getNode(),null), context.childAsIsLazy(0), context.childAsIsLazy(1));}}), ((NFlowDef) context.undecorate())), ConsCell.nil);
      }
      @Override
      public final NLocation getSourceLocation() {
        // Gives a fixed source span for this equation; the end and start columns differ by 32 (59
        // − 27), which equals the gap between the last two values (11737 − 11705).
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/flow/ast/Flow.sv",Integer.valueOf(289),Integer.valueOf(27),Integer.valueOf(289),Integer.valueOf(59),Integer.valueOf(11705),Integer.valueOf(11737));
      }
    });
    // Same create-if-absent step as above, for prodGraphContribs.
    if (synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef] == null) {
      synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = new CAprodGraphContribs(Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
    }
    ((CollectionAttribute) synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef]).setBase(new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // Unlike localTreeContribs, the prod child is placed in the pair directly, with no Thunk
        // wrapper, next to the undecorated node; the result is again a one-element list.
        return new ConsCell(new Ppair(false, context.childAsIsLazy(0), ((NFlowDef) context.undecorate())), ConsCell.nil);
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/flow/ast/Flow.sv",Integer.valueOf(290),Integer.valueOf(27),Integer.valueOf(290),Integer.valueOf(40),Integer.valueOf(11766),Integer.valueOf(11779));
      }
    });
    // flowEdges is a plain Lazy and not a collection attribute, so this assignment replaces
    // whatever the slot held.
    synthesizedAttributes[Init.silver_compiler_definition_flow_ast_flowEdges__ON__silver_compiler_definition_flow_ast_FlowDef] =
      new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          // Maps over the deps child (index 5) a partially applied pair constructor whose one
          // supplied argument is a PlocalEqVertex built from fName, so each dependency ends up
          // paired with that vertex. The function is wrapped in a Thunk so it is built only when
          // map demands it.
          return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(),null), new Object[] { new Thunk<Object>(new Thunk.Evaluable<Object>(){
@Override
public final Object eval(){return Ppair.factory.invokeNamedPartial(new int[]{1}, new int[]{0}, new Object[]{new PlocalEqVertex(false, context.childAsIsLazy(1))});}}), context.childAsIsLazy(5) }, null);
        }
        @Override
        public final NLocation getSourceLocation() {
          return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/flow/ast/Flow.sv",Integer.valueOf(291),Integer.valueOf(18),Integer.valueOf(291),Integer.valueOf(66),Integer.valueOf(11799),Integer.valueOf(11847));
        }
      };
  }
  /**
   * Single shared Prodleton; getProdleton returns this same object for every instance.
   */
  public static final RTTIManager.Prodleton<PlocalEq> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PlocalEq> {
    @Override
    public PlocalEq reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Checked only when Java assertions are enabled; otherwise mismatched name and AST arrays
      // pass this point.
      assert(annotationNames.length == annotationASTs.length);
      TypeRep givenType = new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef");
      // The requested result type must unify with FlowDef; for any other type the error names both
      // types.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() +
                ", but found " + givenType.toString() +
                " production silver:compiler:definition:flow:ast:localEq AST.");
      }
      // Exactly six child ASTs are required; for example, five would raise "expected 6 child(ren),
      // but got 5".
      if (childASTs.length != 6)
        throw new SilverError("Production silver:compiler:definition:flow:ast:localEq expected 6 child(ren), but got " + childASTs.length + ".");
      // The expected annotation list is empty, so any annotation name at all makes Arrays.equals
      // fail and throws.
      String[] expectedAnnotationNames=new String[0];
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:compiler:definition:flow:ast:localEq expected " + Util.namesToString(expectedAnnotationNames,"no") + " annotation(s), but got " + Util.namesToString(annotationNames,"none") + ".");
      Object c_prod = null;
      Object c_fName = null;
      Object c_typeName = null;
      Object c_isNT = null;
      Object c_isFwrd = null;
      Object c_deps = null;
      // Each child is reified against its declared type (String for 0–2, Boolean for 3–4, list of
      // FlowVertex for 5). A failure is wrapped with the production name, the child name, the
      // arity 6 and the child index so the error shows which child failed.
      try {
        c_prod = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:localEq", "prod", 6, 0, e);
      }
      try {
        c_fName = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[1]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:localEq", "fName", 6, 1, e);
      }
      try {
        c_typeName = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[2]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:localEq", "typeName", 6, 2, e);
      }
      try {
        c_isNT = Reflection.reify(rules, new BaseTypeRep("Boolean"), childASTs[3]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:localEq", "isNT", 6, 3, e);
      }
      try {
        c_isFwrd = Reflection.reify(rules, new BaseTypeRep("Boolean"), childASTs[4]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:localEq", "isFwrd", 6, 4, e);
      }
      try {
        c_deps = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex")), childASTs[5]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:localEq", "deps", 6, 5, e);
      }
      // Uses the constructor without an origin, so the rebuilt node gets a null origin.
      return new PlocalEq(c_prod, c_fName, c_typeName, c_isNT, c_isFwrd, c_deps);
    }
    @Override
    public PlocalEq constructDirect(final Object[] children, final Object[] annos) {
      // Reads children in declaration order; annos is not read, and an array shorter than six
      // throws ArrayIndexOutOfBoundsException.
      int counter = 0;
      Object c_prod = children[counter];
      ++counter;
      Object c_fName = children[counter];
      ++counter;
      Object c_typeName = children[counter];
      ++counter;
      Object c_isNT = children[counter];
      ++counter;
      Object c_isFwrd = children[counter];
      ++counter;
      Object c_deps = children[counter];
      ++counter;
      counter = 0;
      return new PlocalEq(c_prod, c_fName, c_typeName, c_isNT, c_isFwrd, c_deps);
    }

    @Override
    public String getName() {
      return "silver:compiler:definition:flow:ast:localEq";
    }
    @Override
    public RTTIManager.Nonterminalton<NFlowDef> getNonterminalton() {
      return NFlowDef.nonterminalton;
    }
    @Override
    public String getTypeUnparse() {
      // The unparsed signature lists children in the same order as the index constants.
      return "top::FlowDef ::= prod::String fName::String typeName::String isNT::Boolean isFwrd::Boolean deps::[FlowVertex] ";
    }
    @Override
    public int getChildCount() {
      return 6;
    }
    @Override
    public int getAnnoCount() {
      return 0;
    }
    public String[] getOccursInh() {
      return PlocalEq.occurs_inh;
    }
    @Override
    public String[] getChildNames() {
      return childNames;
    }
    @Override
    public String[] getChildTypes() {
      return childTypes;
    }
    @Override
    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }
  @Override
  public RTTIManager.Prodleton<PlocalEq> getProdleton() {
    return prodleton;
  }
  public static final NodeFactory<NFlowDef> factory = new Factory();
  public static final class Factory extends NodeFactory<NFlowDef> {
    @Override
    public final NFlowDef invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Builds from the first six array entries; originCtx and annotations are not passed on, so
      // the node gets a null origin.
      return new PlocalEq(children[0], children[1], children[2], children[3], children[4], children[5]);
    }
    @Override
    public final AppTypeRep getType() {
      // Curried form of the signature: a six-argument function type applied in turn to String,
      // String, String, Boolean, Boolean and a list of FlowVertex, then to the FlowDef result
      // type.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(6, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("Boolean")), new BaseTypeRep("Boolean")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex"))), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef"));
    }
    @Override
    public final String toString() {
      return "silver:compiler:definition:flow:ast:localEq";
    }
  }
}
