/*
 * Defines the FlowDef node that records a production name together with its nonterminal name, both
 * kept as strings, and shapes how it feeds the collection attributes and flow edges. Children are
 * held as possibly unevaluated values and resolved once on first typed access. Per-production
 * attribute tables are static arrays shared by every instance and filled by
 * initProductionAttributeDefinitions. Prodleton rebuilds instances from reflected ASTs after
 * checking type, child count and annotations, while Factory and constructDirect build them from
 * plain child arrays.
 */
package silver.compiler.definition.flow.ast;

import common.CollectionAttribute;
import common.DecoratedNode;
import common.OriginContext;
import common.RTTIManager;
import common.Util;
import common.Lazy;
import common.exceptions.SilverError;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Ploc;
import silver.core.Ppair;

public final class PprodFlowDef extends NFlowDef {
  /**
   * Child slot indices used by getChild, getChildLazy and the reify error traces: nt is slot 0,
   * prod is slot 1.
   */
  public final static int i_nt = 0;
  public final static int i_prod = 1;
  public final static String[] childTypes = new String[]{null, null};
  public final static String[] childNames = new String[]{"nt", "prod"};
  /**
   * Sizes every local attribute table below, so all of them share the same index space of local
   * attribute keys.
   */
  public final static int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_ast_prodFlowDef;
  public final static String[] occurs_local = new String[num_local_attrs];
  /**
   * Shared by all instances and indexed by the FlowDef synthesized attribute keys from Init; the
   * slots are filled in initProductionAttributeDefinitions.
   */
  public final static Lazy[] synthesizedAttributes = new Lazy[NFlowDef.num_syn_attrs];
  public final static Lazy[][] childInheritedAttributes = new Lazy [2][];
  /**
   * Both entries are -1, one per child.
   */
  public final static int[] childInhContextTypeVars = new int[]{-1,-1};
  public final static boolean[] localDecorable = new boolean[num_local_attrs];
  public final static Lazy[] localAttributes = new Lazy[num_local_attrs];
  public final static Lazy[] localDecSites = new Lazy[num_local_attrs];
  public final static Lazy[][] localInheritedAttributes = new Lazy [num_local_attrs][];
  public final static int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Holds either the raw argument or, after getChild_nt has run once, the resolved StringCatter.
   */
  private Object child_nt;
  private Object child_prod;
  /**
   * Only the two children are stored; origin and isUniqueInvocation are accepted but not kept in
   * any field.
   */
  public PprodFlowDef(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_nt, final Object c_prod) {
    this.child_nt = c_nt;
    this.child_prod = c_prod;
  }
  public PprodFlowDef(final NOriginInfo origin, final Object c_nt, final Object c_prod) {
    this(origin, false, c_nt, c_prod);
  }
  public PprodFlowDef(final boolean isUniqueInvocation, final Object c_nt, final Object c_prod) {
    this(null, isUniqueInvocation, c_nt, c_prod);
  }
  public PprodFlowDef(final Object c_nt, final Object c_prod) {
    this(null, c_nt, c_prod);
  }
  public final common.StringCatter getChild_nt()  {
    // The result of Util.demand is written back into the field, so later calls pass the resolved
    // value to Util.demand rather than the original.
    final common.StringCatter result = (common.StringCatter)common.Util.demand(child_nt);
    child_nt = result;
    return result;
  }
  public final common.StringCatter getChild_prod()  {
    final common.StringCatter result = (common.StringCatter)common.Util.demand(child_prod);
    child_prod = result;
    return result;
  }
  /**
   * Every index, including ones out of range, yields false, since both children are plain strings.
   */
  public boolean isChildDecorable(final int index) {
    switch (index) { 
      case 0: return false;
      case 1: return false;
      default: return false;
    }
  }
  /**
   * Forces the child through its typed getter; an index other than 0 or 1 gives null rather than
   * an exception.
   */
  public Object getChild(final int index) {
    switch (index) { 
      case 0: return getChild_nt();
      case 1: return getChild_prod();
      default: return null;
    }
  }
  /**
   * Returns the stored child without demanding it, which may be an unevaluated value or an already
   * resolved one.
   */
  public Object getChildLazy(final int index) {
    switch (index) { 
      case 0: return child_nt;
      case 1: return child_prod;
      default: return null;
    }
  }
  /**
   * Has no cases, so every index gives null.
   */
  public common.Lazy getChildDecSite(final int index) {
    switch (index) { 
      default: return null;
    }
  }

  public final int getNumberOfChildren()  {
    return 2;
  }
  /**
   * These accessors index the static tables directly, so a key outside the table size throws
   * ArrayIndexOutOfBoundsException.
   */
  public common.Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  public boolean isLocalDecorable(final int key) {
    return localDecorable[key];
  }
  public common.Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  public common.Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }
  public final int getNumberOfLocalAttrs()  {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  public String getName() {
    return "silver:compiler:definition:flow:ast:prodFlowDef";
  }

  public final common.TypeRep getType()  {
    return new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef");
  }

  static void initProductionAttributeDefinitions() {
    // The collection attribute object is created only when the slot is empty, so an object already
    // placed there is kept and setBase is applied to it.
    if (synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef] == null) { 
      synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = new CAprodTreeContribs(Init.silver_compiler_definition_flow_ast_prodTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
    }
    ((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef]).setBase(new common.Lazy() { public final Object eval(final DecoratedNode context) {
  
        final OriginContext originCtx = context.originCtx;
  // Base value of prodTreeContribs is a one-element list holding a pair of the two children, taken
  // as-is and lazily, so neither string is demanded here.
  return new common.ConsCell(((new Ppair(false , ((Object)(context.childAsIsLazy(0))) , ((Object)(context.childAsIsLazy(1))))))
  , ((common.ConsCell)(common.ConsCell.nil)));
}public final NLocation getSourceLocation() { return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/flow/ast/Flow.sv", Integer.valueOf(140), Integer.valueOf(26), Integer.valueOf(140), Integer.valueOf(38), Integer.valueOf(5885), Integer.valueOf(5897)); }
});
    // The same create-if-empty step is used for prodGraphContribs.
    if (synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef] == null) { 
      synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = new CAprodGraphContribs(Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
    }
    ((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef]).setBase(new common.Lazy() { public final Object eval(final DecoratedNode context) {
  
        final OriginContext originCtx = context.originCtx;
  // Base value of prodGraphContribs is the empty list, so only contributions added to the
  // collection can make it non-empty.
  return ((common.ConsCell)(common.ConsCell.nil));
}public final NLocation getSourceLocation() { return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/flow/ast/Flow.sv", Integer.valueOf(141), Integer.valueOf(27), Integer.valueOf(141), Integer.valueOf(29), Integer.valueOf(5926), Integer.valueOf(5928)); }
});
    // Assigned unconditionally, unlike the two collection slots, so repeated initialization
    // replaces it each time.
    synthesizedAttributes[Init.silver_compiler_definition_flow_ast_flowEdges__ON__silver_compiler_definition_flow_ast_FlowDef] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
  
        final OriginContext originCtx = context.originCtx;
  // Demanding flowEdges on this node calls error with an internal compiler error message, marking
  // this def as not belonging where edges are requested.
  return Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new common.StringCatter("Internal compiler error: this sort of def should not be in a context where edges are requested.")));
}public final NLocation getSourceLocation() { return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/flow/ast/Flow.sv", Integer.valueOf(142), Integer.valueOf(18), Integer.valueOf(142), Integer.valueOf(122), Integer.valueOf(5948), Integer.valueOf(6052)); }
};
  }
  public static final RTTIManager.Prodleton<PprodFlowDef> prodleton = new Prodleton();

  public static final class Prodleton extends RTTIManager.Prodleton<PprodFlowDef> {
    public Prodleton() {}
    public PprodFlowDef reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Annotation names and ASTs are parallel arrays and must have equal lengths.
      assert annotationNames.length == annotationASTs.length;
      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef");
      // The requested result type must unify with FlowDef; for example, asking for a String here
      // fails with a SilverError naming both types.
      if (!common.TypeRep.unify(resultType,  givenType)) {
        throw new SilverError("reify is constructing "+resultType.toString() + ", but found "+givenType.toString() + " production silver:compiler:definition:flow:ast:prodFlowDef AST.");
      }
      if (childASTs.length != 2) {
        throw new SilverError("Production silver:compiler:definition:flow:ast:prodFlowDef expected "+ 2 + " child(ren), but got " + childASTs.length + ".");
      }
      // No annotations are declared, so only an empty annotationNames array passes the equality
      // check below.
      final String[] expectedAnnotationNames = new String[] {};
  
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:definition:flow:ast:prodFlowDef expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") +".");
      }
      Object c_nt = null;
      try {
        // Each child is reified as a String; a failure is rethrown with the production name, child
        // name, child count 2 and the child's index.
        c_nt = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[0]);
      } catch (common.exceptions.SilverException se) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:ast:prodFlowDef", "nt", 2, 0, se);
      }
      Object c_prod = null;
      try {
        c_prod = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[1]);
      } catch (common.exceptions.SilverException se) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:ast:prodFlowDef", "prod", 2, 1, se);
      }
  
      return new PprodFlowDef(c_nt, c_prod);
    }
  
    /**
     * Reads children in order, nt from index 0 and prod from index 1; annos is ignored and the
     * counter is reset before returning.
     */
    public PprodFlowDef constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_nt = children[counter];
      counter = counter + 1;
      final Object c_prod = children[counter];
      counter = counter + 1;
  	  counter = 0;
      return new PprodFlowDef(c_nt, c_prod);
  
  }
    final public String getName() {
      return "silver:compiler:definition:flow:ast:prodFlowDef";
    }
    final public RTTIManager.Nonterminalton<NFlowDef> getNonterminalton() {
      return NFlowDef.nonterminalton;
    }
    final public String getTypeUnparse() {
      return "top::FlowDef ::= nt::String prod::String ";
    }
    public int getChildCount() {
      return 2;
    }
    public int getAnnoCount() {
      return 0;
    }
    /**
     * occurs_inh is not declared in this class and is resolved through the NFlowDef supertype.
     */
    public String[] getOccursInh() {
      return PprodFlowDef.occurs_inh;
    }
    public String[] getChildNames() {
      return PprodFlowDef.childNames;
    }
    public String[] getChildTypes() {
      return PprodFlowDef.childTypes;
    }
    public common.Lazy[][] getChildInheritedAttributes() {
      return PprodFlowDef.childInheritedAttributes;
    }
  }

  public RTTIManager.Prodleton<PprodFlowDef> getProdleton() {
    return prodleton;
  }

  public static final common.NodeFactory<NFlowDef> factory = new Factory();

  public static final class Factory extends common.NodeFactory<NFlowDef> {
    public Factory() {}
    /**
     * originCtx and annotations are ignored; only children 0 and 1 are used, as nt and prod.
     */
    public final NFlowDef invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PprodFlowDef(children[0], children[1]);
    }
    public final common.AppTypeRep getType() {
      // Encodes the constructor's type as a two-argument function applied to String, then String,
      // giving FlowDef, matching the unparse "top::FlowDef ::= nt::String prod::String".
      return new common.AppTypeRep( new common.AppTypeRep( new common.AppTypeRep(new common.FunctionTypeRep(2, new String[]{}), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef"));
    }
    public final String toString() {
      return "silver:compiler:definition:flow:ast:prodFlowDef";
    }
  }
}
