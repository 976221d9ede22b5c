/*
 * Represents one FlowDef node built from two string children, nt and attr, which are stored
 * unevaluated and forced on first access. initProductionAttributeDefinitions fills the static
 * synthesizedAttributes table that all instances share. It seeds the hostSynTreeContribs
 * collection with a one-element list pairing the nt thunk with the undecorated node, gives
 * prodGraphContribs an empty base, and makes flowEdges raise an error when demanded. The Prodleton
 * rebuilds a node from an AST after checking its type, child count and annotations, and the
 * Factory and constructDirect build it from a plain array of children.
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
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Ploc;
import silver.core.Ppair;

public final class PhostSynFlowDef extends NFlowDef {
  public static final int i_nt = 0;
  public static final int i_attr = 1;
  public static final String[] childNames = {"nt", "attr",};
  public static final String[] childTypes = {null, null,};
  /**
   * Every local-attribute table below is sized by this count from Init, so the tables stay aligned
   * index for index.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_ast_hostSynFlowDef;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One row per child, nt and attr; the rows are left null here because string children receive no
   * inherited attributes in this code.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * Holds -1 for both children, meaning neither child has an inherited-context type variable.
   */
  public static final int[] childInhContextTypeVars = new int[]{
-1,-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Holds either an unevaluated thunk or, once the getter has run, the forced StringCatter that
   * replaced it.
   */
  private Object child_nt;
  private Object child_attr;

  /**
   * origin and isUniqueInvocation are accepted but not stored; only the two children are kept. The
   * shorter constructors pass a null origin and false down to this one.
   */
  public PhostSynFlowDef(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_nt, final Object c_attr) {
    super();
    this.child_nt = c_nt;
    this.child_attr = c_attr;
  }

  public PhostSynFlowDef(final NOriginInfo origin, final Object c_nt, final Object c_attr) {
    this(origin, false, c_nt, c_attr);
  }

  public PhostSynFlowDef(final boolean isUniqueInvocation, final Object c_nt, final Object c_attr) {
    this(null, isUniqueInvocation, c_nt, c_attr);
  }

  public PhostSynFlowDef(final Object c_nt, final Object c_attr) {
    this(null, c_nt, c_attr);
  }

  public final StringCatter getChild_nt() {
    final StringCatter result;
    // Util.demand forces the thunk. Writing the result back means later calls return the cached
    // string instead of evaluating again. A value that is not a StringCatter fails at this cast.
    result = (StringCatter) common.Util.demand(child_nt);
    child_nt = result;
    return result;
  }

  public final StringCatter getChild_attr() {
    final StringCatter result;
    result = (StringCatter) common.Util.demand(child_attr);
    child_attr = result;
    return result;
  }

  @Override
  public boolean isChildDecorable(final int index) {
    switch (index) {
      case 0: return false;
      case 1: return false;
      default: return false;
    }
  }

  @Override
  public Object getChild(final int index) {
    switch (index) {
      case 0: return getChild_nt();
      case 1: return getChild_attr();
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    // Returns the stored object without forcing it. The result is a thunk before the matching
    // getter has run and the cached string after.
    switch (index) {
      case 0: return child_nt;
      case 1: return child_attr;
      default: return null;
    }
  }

  @Override
  public Lazy getChildDecSite(final int index) {
    switch (index) {
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 2;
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
  public String getName() {
    return "silver:compiler:definition:flow:ast:hostSynFlowDef";
  }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef");
  }

  @SuppressWarnings("unchecked")
  static void initProductionAttributeDefinitions() {
    // The collection object is created only if its slot is still empty, so repeated initialisation
    // keeps the same object. setBase below then replaces its base on every call.
    if (synthesizedAttributes[Init.silver_compiler_definition_flow_ast_hostSynTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef] == null)   {
       synthesizedAttributes[Init.silver_compiler_definition_flow_ast_hostSynTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = new CAhostSynTreeContribs(Init.silver_compiler_definition_flow_ast_hostSynTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
     }
    ((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_flow_ast_hostSynTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef]).setBase(new Lazy() {

          public final Object eval(final DecoratedNode context) {
            common.OriginContext originCtx = context.originCtx;
            // Builds a single-element list ending in nil, whose element is a pair. Its false flag
            // comes first, then the nt child still as a lazy value (childAsIsLazy does not force
            // it), then the undecorated form of this node.
            return new common.ConsCell(new silver.core.Ppair(false, context.childAsIsLazy(0), (NFlowDef) context.undecorate()), common.ConsCell.nil);
          }

          public final silver.core.NLocation getSourceLocation() {
            return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/flow/ast/Flow.sv", 170, 29, 170, 40, 7056, 7067);
          }
        });
    if (synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef] == null)   {
       synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = new CAprodGraphContribs(Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
     }
    ((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef]).setBase(new Lazy() {

          public final Object eval(final DecoratedNode context) {
            common.OriginContext originCtx = context.originCtx;
            // The base contribution is the empty list.
            return common.ConsCell.nil;
          }

          public final silver.core.NLocation getSourceLocation() {
            return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/flow/ast/Flow.sv", 171, 27, 171, 29, 7096, 7098);
          }
        });
    // Unlike the two collections above, flowEdges is a plain Lazy assigned directly, so each call
    // of this method overwrites the slot.
    synthesizedAttributes[Init.silver_compiler_definition_flow_ast_flowEdges__ON__silver_compiler_definition_flow_ast_FlowDef] = new Lazy() {

          public final Object eval(final DecoratedNode context) {
            common.OriginContext originCtx = context.originCtx;
            // Demanding flowEdges on this node calls Perror with a message built from the current
            // node's origin. Util.uncheckedCast only adapts the result type for the caller.
            return Util.uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Internal compiler error: this sort of def should not be in a context where edges are requested.")));
          }

          public final silver.core.NLocation getSourceLocation() {
            return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/flow/ast/Flow.sv", 172, 18, 172, 122, 7118, 7222);
          }
        };
    return;
  }

  public static final RTTIManager.Prodleton<PhostSynFlowDef> prodleton = new Prodleton();

  public static final class Prodleton extends RTTIManager.Prodleton<PhostSynFlowDef> {
    @Override
    public PhostSynFlowDef reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // This check runs only when JVM assertions are enabled; otherwise mismatched annotation
      // arrays pass through to the comparison below.
      assert(annotationNames.length == annotationASTs.length);
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef");
      // unify must succeed for the requested type against FlowDef. For example, a request for a
      // String result fails here with a SilverError naming both types.
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:flow:ast:hostSynFlowDef AST.");
      if (childASTs.length != 2)
        throw new SilverError("Production silver:compiler:definition:flow:ast:hostSynFlowDef expected 2 child(ren), but got " + childASTs.length + ".");
      // The production takes no annotations, so Arrays.equals accepts only an empty
      // annotationNames array and rejects any name.
      final String[] expectedAnnotationNames = new String[]{
};
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:compiler:definition:flow:ast:hostSynFlowDef expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

      final Object c_nt;
      try {
        // Each child is reified as String. A failure is rewrapped with the production name, the
        // child name, the total of 2 children and the child's index (0 here, 1 for attr), so the
        // trace shows which child broke.
        c_nt = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:hostSynFlowDef", "nt", 2, 0, e);
      }

      final Object c_attr;
      try {
        c_attr = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[1]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:hostSynFlowDef", "attr", 2, 1, e);
      }

      // The node is built without an origin, through the two-argument constructor.
      return new PhostSynFlowDef(c_nt, c_attr);
    }

    @Override
    public PhostSynFlowDef constructDirect(final Object[] children, final Object[] annos) {
      // Reads children[0] as nt and children[1] as attr in order. annos is ignored, and entries
      // beyond the second are never read.
      int counter = 0;
      final Object c_nt = children[counter];
      ++counter;
      final Object c_attr = children[counter];
      ++counter;
      counter = 0;
      return new PhostSynFlowDef(c_nt, c_attr);
    }

    @Override
    public String getName() {
      return "silver:compiler:definition:flow:ast:hostSynFlowDef";
    }

    @Override
    public RTTIManager.Nonterminalton<NFlowDef> getNonterminalton() {
      return NFlowDef.nonterminalton;
    }

    @Override
    public String getTypeUnparse() {
      return "top::FlowDef ::= nt::String attr::String ";
    }

    @Override
    public int getChildCount() {
      return 2;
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
  public RTTIManager.Prodleton<PhostSynFlowDef> getProdleton() {
    return prodleton;
  }

  public static final NodeFactory<NFlowDef> factory = new Factory();

  public static final class Factory extends NodeFactory<NFlowDef> {
    @Override
    public final NFlowDef invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // originCtx and annotations are ignored; only the first two children are used, in nt, attr
      // order.
      return new PhostSynFlowDef(children[0], children[1]);
    }
    @Override
    public final AppTypeRep getType() {
      // Describes the constructor as a curried type. The arity-2 function type is applied to
      // String, then String, then the FlowDef result, which matches the "nt::String attr::String"
      // signature above.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{
}), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef"));
    }
    @Override
    public final String toString() { return "silver:compiler:definition:flow:ast:hostSynFlowDef"; }
  }
}
