/*
 * Represents one defaultSynEq flow definition: a FlowDef node holding a nonterminal name, an
 * attribute name and a list of flow vertices, and supplying what that definition contributes to
 * flow analysis. Children may arrive unevaluated. Each typed getter forces its child on first
 * access and caches the result. initProductionAttributeDefinitions must run before any synthesized
 * attribute is read, because it fills the shared static table that getSynthesized indexes. The
 * nested Prodleton rebuilds instances from reflected ASTs with type, arity and annotation checks,
 * and Factory builds them from child arrays.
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

public final class PdefaultSynEq extends NFlowDef  {


  /**
   * Child positions shared by getChild, getChildLazy and the context lookups in the attribute
   * equations. They must match the constructor's argument order: nt, attr, deps.
   */
  public static final int i_nt = 0;
  public static final int i_attr = 1;
  public static final int i_deps = 2;

  /**
   * Parallel to the child index constants. childTypes holds null for all three children.
   */
  public static final String[] childNames = new String[] {"nt","attr","deps"};
  public static final String[] childTypes = new String[] {null,null,null};
  /**
   * Local-attribute tables are sized from Init's count for this production, and every array
   * indexed by a local key below has this length.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_ast_defaultSynEq;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Static, so every instance shares it: one slot per FlowDef synthesized attribute, addressed by
   * Init constants. initProductionAttributeDefinitions fills three of these slots.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NFlowDef.num_syn_attrs];
  /**
   * One row per child, indexed by the child constants.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final int[] childInhContextTypeVars = new int[] {-1,-1,-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Each child holds either a value or a thunk until its getter forces it. After that, it holds
   * the forced value.
   */
  private Object child_nt;
  private Object child_attr;
  private Object child_deps;

  /**
   * Stores the children as given, without evaluating them. The other three constructors delegate
   * here, supplying false and null for the arguments they omit.
   */
  public PdefaultSynEq(final NOriginInfo origin, final boolean isUniqueInvocation, final Object nt, final Object attr, final Object deps) {
    super();
    
    this.child_nt = nt;
    this.child_attr = attr;
    this.child_deps = deps;
  }

  /**
   * Constructor that does not mark this as a unique invocation
   */
  public PdefaultSynEq(final NOriginInfo origin, final Object nt, final Object attr, final Object deps) {
    this(origin,false,nt,attr,deps);
  }

  /**
   * Constructor passing origin info of 'null'
   */
  public PdefaultSynEq(final boolean isUniqueInvocation, final Object nt, final Object attr, final Object deps) {
    this(null,isUniqueInvocation,nt,attr,deps);
  }

  /**
   * Constructor passing origin info of 'null', and does not mark this as a unique invocation
   */
  public PdefaultSynEq(final Object nt, final Object attr, final Object deps) {
    this(null,nt,attr,deps);
  }


  /**
   * Util.demand forces a thunk if needed, and writing the result back lets later calls skip
   * evaluation. The cast fails if the forced value is not a StringCatter.
   */
  public final StringCatter getChild_nt() {
    final StringCatter result = (StringCatter) Util.demand(child_nt);
    child_nt = result;
    return result;
  }

  public final StringCatter getChild_attr() {
    final StringCatter result = (StringCatter) Util.demand(child_attr);
    child_attr = result;
    return result;
  }

  /**
   * Same force-and-cache pattern as the string getters, but the result is the ConsCell list of
   * FlowVertex values.
   */
  public final ConsCell getChild_deps() {
    final ConsCell result = (ConsCell) Util.demand(child_deps);
    child_deps = result;
    return result;
  }



  @Override
  public boolean isChildDecorable(final int index) {
    // No child is decorable, since all three are plain values (two strings and a list). Every
    // index, including out-of-range ones, yields false.
    switch (index) {
    
    case 0:
      return false;
    case 1:
      return false;
    case 2:
      return false;
    default: return false;
    }
  }

  @Override
  public Object getChild(final int index) {
    // Forces the child through its getter, so a call here also caches the value. An unknown index
    // yields null rather than an exception.
    switch (index) {
    
    case 0:
      return this.getChild_nt();
    case 1:
      return this.getChild_attr();
    case 2:
      return this.getChild_deps();
    default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    // Returns the stored child without forcing it. This may be a thunk or, once a getter has run,
    // the forced value.
    switch (index) {
    
    case 0:
      return this.child_nt;
    case 1:
      return this.child_attr;
    case 2:
      return this.child_deps;
    default: return null;
    }
  }

  @Override
  public Lazy getChildDecSite(final int index) {
    // No child has a decoration site, so every index yields null.
    switch (index) {
    default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 3;
  }

  /* returns Lazy or CollectionAttribute (subclass) */
  @Override
  public Lazy getSynthesized(final int index) {
    // Reads from the static table, so the result is shared by all instances and is null for an
    // attribute with no equation here. An index outside the table throws.
    return PdefaultSynEq.synthesizedAttributes[index];
  }
  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return PdefaultSynEq.localInheritedAttributes[key];
  }

  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
    return PdefaultSynEq.childInheritedAttributes[key];
  }
  @Override
  public boolean isLocalDecorable(final int key) {
    return PdefaultSynEq.localDecorable[key];
  }

  @Override
  public Lazy getLocal(final int key) {
    return PdefaultSynEq.localAttributes[key];
  }
  @Override
  public Lazy getLocalDecSite(final int key) {
    return PdefaultSynEq.localDecSites[key];
  }

  @Override
  public final int getNumberOfLocalAttrs() {
    return PdefaultSynEq.num_local_attrs;
  }
  @Override
  public final String getNameOfLocalAttr(final int index) {
    return PdefaultSynEq.occurs_local[index];
  }

  public String getName() {
    return "silver:compiler:definition:flow:ast:defaultSynEq";
  }
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef");
  }

  /**
   * Installs this production's equations into the static table. It must run before any node of
   * this production is asked for these attributes.
   */
  static void initProductionAttributeDefinitions() {
  // The collection attribute object is created only if the slot is empty. An object already there,
  // with any contributions it holds, is kept, and only its base is replaced.
  if(PdefaultSynEq.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_defTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef] == null) {
    PdefaultSynEq.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_defTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = new CAdefTreeContribs(Init.silver_compiler_definition_flow_ast_defTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
  }
  ((CollectionAttribute)PdefaultSynEq.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_defTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef]).setBase(new Lazy() {
    public final Object eval(final DecoratedNode context) {
  final OriginContext originCtx = context.originCtx;
          // The base is a one-element list holding a pair. The pair's second part is this node
          // undecorated; its first part is a thunk, so crossnames runs only when that part is
          // demanded.
          return new ConsCell(new Ppair(false, new Thunk(new Thunk.Evaluable<Object>() {
    public final Object eval() {
    // Children are passed lazily, so building the pair does not force nt or attr.
    return Pcrossnames.invoke(new OriginContext(context.getNode(), null), context.childAsIsLazy(PdefaultSynEq.i_nt), context.childAsIsLazy(PdefaultSynEq.i_attr));
    }
  }), (NFlowDef)context.undecorate()), ConsCell.nil);
    }
    
    // Source span of this equation, used when reporting errors raised while evaluating it.
    public final NLocation getSourceLocation() {
      return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/flow/ast/Flow.sv", Integer.valueOf((int)186), Integer.valueOf((int)25), Integer.valueOf((int)186), Integer.valueOf((int)54), Integer.valueOf((int)7651), Integer.valueOf((int)7680));
    }
  });
  if(PdefaultSynEq.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef] == null) {
    PdefaultSynEq.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = new CAprodGraphContribs(Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
  }
  ((CollectionAttribute)PdefaultSynEq.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef]).setBase(new Lazy() {
    public final Object eval(final DecoratedNode context) {
  final OriginContext originCtx = context.originCtx;
          // This production adds nothing of its own to prodGraphContribs, so the base is the empty
          // list.
          return ConsCell.nil;
    }
    
    public final NLocation getSourceLocation() {
      return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/flow/ast/Flow.sv", Integer.valueOf((int)187), Integer.valueOf((int)27), Integer.valueOf((int)187), Integer.valueOf((int)29), Integer.valueOf((int)7709), Integer.valueOf((int)7711));
    }
  });
  // flowEdges is not a collection attribute, so its slot is assigned directly each time this runs,
  // replacing any earlier entry.
  PdefaultSynEq.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_flowEdges__ON__silver_compiler_definition_flow_ast_FlowDef] = new Lazy() {
    public final Object eval(final DecoratedNode context) {
  final OriginContext originCtx = context.originCtx;
          // Maps over deps through the list Functor instance. Each vertex in deps becomes one pair
          // joined with the lhs synthesized vertex for attr. For example, two deps give two edges,
          // and an empty deps gives an empty list.
          return (new silver.core.Isilver_core_Functor_List()).getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
    public final Object eval() {
            // Partially applies the pair constructor with the vertex for attr already supplied,
            // leaving one argument open to be filled by each element of deps.
            return Ppair.factory.invokeNamedPartial(new int[]{1}, new int[]{0}, new Object[]{new PlhsSynVertex(false, context.childAsIsLazy(PdefaultSynEq.i_attr))});
          }
        }), context.childAsIsLazy(PdefaultSynEq.i_deps)}, null);
    }
    
    public final NLocation getSourceLocation() {
      return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/flow/ast/Flow.sv", Integer.valueOf((int)188), Integer.valueOf((int)18), Integer.valueOf((int)188), Integer.valueOf((int)64), Integer.valueOf((int)7777), Integer.valueOf((int)7823));
    }
  };
  }public static final RTTIManager.Prodleton<PdefaultSynEq> prodleton = new Prodleton();

  /**
   * Runtime type information for this production, used to rebuild nodes from ASTs and to describe
   * the production's signature, children and annotations.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PdefaultSynEq> {
	  @Override

	  public PdefaultSynEq reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
              assert annotationNames.length == annotationASTs.length;

	    TypeRep givenType = new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef");
	    // Fails early when the requested result type cannot unify with FlowDef, before any child
	    // is examined.
	    if (!TypeRep.unify(resultType, givenType)) {
		throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:flow:ast:defaultSynEq AST.");
	    }

	    // Arity is checked before childASTs is indexed, so a short array raises a SilverError
	    // rather than an index exception.
	    if (childASTs.length != 3) {
  		throw new SilverError("Production silver:compiler:definition:flow:ast:defaultSynEq expected 3 child(ren), but got " + childASTs.length + ".");
	    }

	    // This production takes no annotations. Any supplied annotation name makes the arrays
	    // differ and is rejected.
	    String[] expectedAnnotationNames = new String[0];
	    if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
		throw new SilverError("Production silver:compiler:definition:flow:ast:defaultSynEq expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
	    }

	    Object nt = null, attr = null, deps = null;

	    // Each child is reified against its declared type. A failure is rethrown with the
	    // production name, child name, child count and index, so the error shows which child
	    // failed.
	    try {
	        nt = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[PdefaultSynEq.i_nt]);
	    } catch (SilverException e) {
		throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:defaultSynEq", "nt", 3, PdefaultSynEq.i_nt, e);
	    }
	    try {
	        attr = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[PdefaultSynEq.i_attr]);
	    } catch (SilverException e) {
		throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:defaultSynEq", "attr", 3, PdefaultSynEq.i_attr, e);
	    }
	    try {
	        // deps is reified as a list of FlowVertex, built as the list type constructor applied
	        // to FlowVertex.
	        deps = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"),new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex")), childASTs[PdefaultSynEq.i_deps]);
	    } catch (SilverException e) {
		throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:defaultSynEq", "deps", 3, PdefaultSynEq.i_deps, e);
	    }


	    // The reified children go through the constructor that passes null origin and no
	    // unique-invocation mark.
	    return new PdefaultSynEq(nt, attr, deps);
	  }
	  @Override
	  public PdefaultSynEq constructDirect(final Object[] children, final Object[] annos) {
	    // Children are read positionally as nt, attr, deps. annos is not read, and a children
	    // array shorter than three throws.
	    int counter = 0;
	    final Object nt = children[counter];
	    counter++;
	    final Object attr = children[counter];
	    counter++;
	    final Object deps = children[counter];
	    counter++;
	    counter = 0;
	    
	    return new PdefaultSynEq(nt, attr, deps);
	  }
	  @Override
	  public String getName() {
	    return "silver:compiler:definition:flow:ast:defaultSynEq";
	  }
	    @Override
	  public RTTIManager.Nonterminalton<NFlowDef> getNonterminalton() {
	    return NFlowDef.nonterminalton;
	  }
	  @Override
	  public String getTypeUnparse() {
	    return "top::FlowDef ::= nt::String attr::String deps::[FlowVertex] " ;
	  }
	  @Override
	  public int getChildCount() {
	    return 3;
	  }
	  @Override
	  public int getAnnoCount() {
	    return 0;
	  }
    /**
     * occurs_inh is not declared in this class, so this reference resolves to an inherited static
     * member.
     */
    public String[] getOccursInh() {
      return PdefaultSynEq.occurs_inh;
    }

    @Override
    public String[] getChildNames() {
      return PdefaultSynEq.childNames;
    }

    @Override
    public String[] getChildTypes() {
      return PdefaultSynEq.childTypes;
    }

    @Override
    public Lazy[][] getChildInheritedAttributes() {
      return PdefaultSynEq.childInheritedAttributes;
    }}
  /**
   * Returns the single static instance, so every node of this production reports the same
   * Prodleton.
   */
  public RTTIManager.Prodleton<PdefaultSynEq> getProdleton() {
    return prodleton;
  }
// Factory for partial applications
public final static NodeFactory<NFlowDef> factory = new Factory();

/**
 * Builds nodes from positional child arrays for partial application. invoke does not use the
 * origin context or the annotations.
 */
public static final class Factory extends NodeFactory<NFlowDef> {
public Factory() {}
public final NFlowDef invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
return new PdefaultSynEq(children[0], children[1], children[2]);
}
public final AppTypeRep getType() {
// Curried function type String, String, [FlowVertex] to FlowDef, nested one application per
// argument with the result type applied last.
return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {}), new BaseTypeRep("String")), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex"))), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef"));
}public final String toString() {return "silver:compiler:definition:flow:ast:defaultSynEq";
}
}
}
