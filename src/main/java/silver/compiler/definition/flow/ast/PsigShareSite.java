/*
 * Represents one signature-sharing flow fact as a tree node with six children: four Strings (prod,
 * nt, sigName, sourceProd) and two VertexType nodes (source, parent). Children are kept as given,
 * possibly unevaluated, and each typed getter forces its value once and caches it back into its
 * field. Attribute equations are not per-instance: initProductionAttributeDefinitions fills static
 * tables shared by every instance, and the accessor overrides just index into them. Instances come
 * from the constructors, from the Prodleton (reified from an AST or built from a child array) or
 * from the Factory, and the last two both end at the six-argument constructor.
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

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.Ppair;

/**
 * Extends NFlowDef, so getType reports FlowDef; per-production attribute storage lives in the
 * static arrays below rather than in each instance.
 */
public final class PsigShareSite extends NFlowDef {
  /**
   * Child indices; they match the order in childNames, childTypes, the constructors and getChild,
   * so changing one order means changing all of them.
   */
  public static final int i_prod = 0;
  public static final int i_nt = 1;
  public static final int i_sigName = 2;
  public static final int i_sourceProd = 3;
  public static final int i_source = 4;
  public static final int i_parent = 5;
  public static final String[] childNames = {"prod", "nt", "sigName", "sourceProd", "source", "parent" };
  /**
   * Entries are null for the four String children and name the nonterminal type for the two
   * VertexType children.
   */
  public static final String[] childTypes = {null, null, null, null, "silver:compiler:definition:flow:ast:VertexType", "silver:compiler:definition:flow:ast:VertexType" };
  
  /**
   * Each child field holds either a finished value or a pending Lazy/Thunk until its getter first
   * demands it.
   */
  private Object child_prod;
  private Object child_nt;
  private Object child_sigName;
  private Object child_sourceProd;
  private Object child_source;
  private Object child_parent;
  
  /**
   * Stores the six children as given, without forcing any of them, so construction never triggers
   * child evaluation.
   */
  public PsigShareSite(NOriginInfo origin, boolean isUniqueInvocation, Object c_prod, Object c_nt, Object c_sigName, Object c_sourceProd, Object c_source, Object c_parent) {
    super();
    
    
    
    
    
    this.child_prod = c_prod;
    this.child_nt = c_nt;
    this.child_sigName = c_sigName;
    this.child_sourceProd = c_sourceProd;
    this.child_source = c_source;
    this.child_parent = c_parent;
    
  }
  
  /**
   * Convenience constructors: a missing uniqueness flag defaults to false and a missing origin to
   * null.
   */
  public PsigShareSite(NOriginInfo origin, Object c_prod, Object c_nt, Object c_sigName, Object c_sourceProd, Object c_source, Object c_parent) {
    this(origin, false, c_prod, c_nt, c_sigName, c_sourceProd, c_source, c_parent);
  }
  
  public PsigShareSite(boolean isUniqueInvocation, Object c_prod, Object c_nt, Object c_sigName, Object c_sourceProd, Object c_source, Object c_parent) {
    this(null, isUniqueInvocation, c_prod, c_nt, c_sigName, c_sourceProd, c_source, c_parent);
  }
  
  public PsigShareSite(Object c_prod, Object c_nt, Object c_sigName, Object c_sourceProd, Object c_source, Object c_parent) {
    this(null, c_prod, c_nt, c_sigName, c_sourceProd, c_source, c_parent);
  }
  
  /**
   * Util.demand forces a pending child; the result is written back so later calls return the
   * cached String directly. The cast throws ClassCastException if the child evaluates to something
   * other than a StringCatter.
   */
  public final StringCatter getChild_prod() {
    StringCatter result = (StringCatter) Util.demand(child_prod);
    child_prod = result;  // Overwrite the Lazy so we avoid future re-entrancy checks
    return result;
  }
  
  public final StringCatter getChild_nt() {
    StringCatter result = (StringCatter) Util.demand(child_nt);
    child_nt = result;  // Overwrite the Lazy so we avoid future re-entrancy checks
    return result;
  }
  
  public final StringCatter getChild_sigName() {
    StringCatter result = (StringCatter) Util.demand(child_sigName);
    child_sigName = result;  // Overwrite the Lazy so we avoid future re-entrancy checks
    return result;
  }
  
  public final StringCatter getChild_sourceProd() {
    StringCatter result = (StringCatter) Util.demand(child_sourceProd);
    child_sourceProd = result;  // Overwrite the Lazy so we avoid future re-entrancy checks
    return result;
  }
  
  /**
   * Same force-and-cache pattern as the String getters, here yielding a VertexType node.
   */
  public final NVertexType getChild_source() {
    NVertexType result = (NVertexType) Util.demand(child_source);
    child_source = result;  // Overwrite the Lazy so we avoid future re-entrancy checks
    return result;
  }
  
  public final NVertexType getChild_parent() {
    NVertexType result = (NVertexType) Util.demand(child_parent);
    child_parent = result;  // Overwrite the Lazy so we avoid future re-entrancy checks
    return result;
  }
  
  @Override
  public boolean isChildDecorable(final int index) {
    switch(index) {
    case 0: return false;
    case 1: return false;
    case 2: return false;
    case 3: return false;
    case 4: return false;
    case 5: return false;
    default: return false;
    }
  }
  
  @Override
  public Object getChild(final int index) {
    switch(index) {
    case 0: return getChild_prod();
    case 1: return getChild_nt();
    case 2: return getChild_sigName();
    case 3: return getChild_sourceProd();
    case 4: return getChild_source();
    case 5: return getChild_parent();
    default: return null;
    }
  }
  
  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
    case 0: return child_prod;
    case 1: return child_nt;
    case 2: return child_sigName;
    case 3: return child_sourceProd;
    case 4: return child_source;
    case 5: return child_parent;
    default: return null;
    }
  }

  
  @Override
  public Lazy getChildDecSite(final int index) {
    switch(index) {
    default: return null;
    }
  }
  
  @Override
  public final int getNumberOfChildren() {
    return 6;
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
  
  /**
   * Table sizes come from Init, so each per-local array below has num_local_attrs entries and is
   * shared by all instances.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_ast_sigShareSite;
  @SuppressWarnings("unchecked")
  public static final Lazy[] synthesizedAttributes = new Lazy[NFlowDef.num_syn_attrs];
  @SuppressWarnings("unchecked")
  public static final Lazy[][] childInheritedAttributes = new Lazy[6][];
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  @SuppressWarnings("unchecked")
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  @SuppressWarnings("unchecked")
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  @SuppressWarnings("unchecked")
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * One entry per child, each -1.
   */
  public static final int[] childInhContextTypeVars = {-1, -1, -1, -1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  
  @Override
  public String getName() {
    return "silver:compiler:definition:flow:ast:sigShareSite";
  }
  
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef");
  }
  
  /**
   * Installs this production's three attribute equations into synthesizedAttributes; until it
   * runs, getSynthesized returns null for these indices because the table starts empty.
   */
  static void initProductionAttributeDefinitions() {
    {
    // prodGraphContribs is a collection attribute: a collection object already in the slot is
    // reused, not replaced, and this production only sets its base value.
    if (synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef] == null) {
      synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = new CAprodGraphContribs(Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
    }((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef]).setBase(
      new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          // Base value is a one-element list pairing the prod child, passed as-is without forcing,
          // with this node in undecorated form.
          return new ConsCell(new Ppair(false, context.childAsIsLazy(0), (NFlowDef) context.undecorate()), ConsCell.nil);
        }

        @Override
        public final NLocation getSourceLocation() {
          return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/flow/ast/Flow.sv",
                                 Integer.valueOf(476), Integer.valueOf(27), Integer.valueOf(476), Integer.valueOf(40),
                                 Integer.valueOf(19564), Integer.valueOf(19577)
          );
        }
      }
    );
    }
    {
    // flowEdges is a plain attribute, assigned outright; this production contributes no edges, so
    // it always evaluates to the empty list.
    synthesizedAttributes[Init.silver_compiler_definition_flow_ast_flowEdges__ON__silver_compiler_definition_flow_ast_FlowDef] = new Lazy() {
          @Override
          public final Object eval(final DecoratedNode context) {
            final OriginContext originCtx = context.originCtx;
            
            return ConsCell.nil;
          }

          @Override
          public final NLocation getSourceLocation() {
            return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/flow/ast/Flow.sv",
                                 Integer.valueOf(477), Integer.valueOf(18), Integer.valueOf(477), Integer.valueOf(20),
                                 Integer.valueOf(19597), Integer.valueOf(19599)
          );
          }
        };
    }
    
    {
    // Same reuse-or-create step as prodGraphContribs, so an existing sigShareContribs collection
    // keeps any other contributions it holds.
    if (synthesizedAttributes[Init.silver_compiler_definition_flow_ast_sigShareContribs__ON__silver_compiler_definition_flow_ast_FlowDef] == null) {
      synthesizedAttributes[Init.silver_compiler_definition_flow_ast_sigShareContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = new CAsigShareContribs(Init.silver_compiler_definition_flow_ast_sigShareContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
    }((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_flow_ast_sigShareContribs__ON__silver_compiler_definition_flow_ast_FlowDef]).setBase(
      new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          // Yields a one-element list: the key is a Thunk that calls Pcrossnames on the prod and
          // sigName children only when demanded, and the value pairs the sourceProd child with the
          // source child, all passed unforced.
          return new ConsCell(new Ppair(false, new Thunk(
        new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            // A fresh OriginContext built from the current node is handed to Pcrossnames when the
            // Thunk is forced.
            return Pcrossnames.invoke(new OriginContext(context.getNode(), null), context.childAsIsLazy(0), context.childAsIsLazy(2));
          }
        }), new Ppair(false, context.childAsIsLazy(3), context.childAsIsLazy(4))), ConsCell.nil);
        }

        @Override
        public final NLocation getSourceLocation() {
          return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/flow/ast/Flow.sv",
                                 Integer.valueOf(478), Integer.valueOf(26), Integer.valueOf(478), Integer.valueOf(75),
                                 Integer.valueOf(19627), Integer.valueOf(19676)
          );
        }
      }
    );
    }
  }
  
  /**
   * Shared runtime descriptor for this production, returned by getProdleton.
   */
  public static final RTTIManager.Prodleton<PsigShareSite> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PsigShareSite> {
    @Override
    public PsigShareSite reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef");
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:flow:ast:sigShareSite AST.");
      }
      if (childASTs.length != 6) {
        throw new SilverError("Production silver:compiler:definition:flow:ast:sigShareSite expected 6 child(ren), but got " + childASTs.length + ".");
      }
      
      final String[] expectedAnnotationNames = new String[] {};
      if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:definition:flow:ast:sigShareSite expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      
      // Children are reified one by one in index order, each against its declared type; the first
      // failure is rethrown as ChildReifyTraceException carrying the child name, the count six and
      // its index, so later children are not attempted.
      Object c_prod = null, c_nt = null, c_sigName = null, c_sourceProd = null, c_source = null, c_parent = null;
      try {
        c_prod = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:sigShareSite", "prod", 6, 0, e);
      }
      try {
        c_nt = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[1]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:sigShareSite", "nt", 6, 1, e);
      }
      try {
        c_sigName = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[2]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:sigShareSite", "sigName", 6, 2, e);
      }
      try {
        c_sourceProd = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[3]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:sigShareSite", "sourceProd", 6, 3, e);
      }
      try {
        c_source = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType"), childASTs[4]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:sigShareSite", "source", 6, 4, e);
      }
      try {
        c_parent = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType"), childASTs[5]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:sigShareSite", "parent", 6, 5, e);
      }
      
      return new PsigShareSite(c_prod, c_nt, c_sigName, c_sourceProd, c_source, c_parent);
    }
    
    @Override
    public PsigShareSite constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      Object c_prod = children[counter];counter++;
      Object c_nt = children[counter];counter++;
      Object c_sigName = children[counter];counter++;
      Object c_sourceProd = children[counter];counter++;
      Object c_source = children[counter];counter++;
      Object c_parent = children[counter];counter++;
      
      counter = 0;
      
      return new PsigShareSite(c_prod, c_nt, c_sigName, c_sourceProd, c_source, c_parent);
    }
    
    @Override
    public String getName() {
      return "silver:compiler:definition:flow:ast:sigShareSite";
    }
    
    @Override
    public RTTIManager.Nonterminalton<NFlowDef> getNonterminalton() {
      return NFlowDef.nonterminalton;
    }
    
    @Override
    public String getTypeUnparse() {
      // Signature text listing the children in the same order as childNames.
      return "top::FlowDef ::= prod::String nt::String sigName::String sourceProd::String source::VertexType parent::VertexType ";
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
      return PsigShareSite.occurs_inh;
    }
    
    @Override
    public String[] getChildNames() {
      return PsigShareSite.childNames;
    }
    
    @Override
    public String[] getChildTypes() {
      return PsigShareSite.childTypes;
    }
    
    @Override
    public Lazy[][] getChildInheritedAttributes() {
      return PsigShareSite.childInheritedAttributes;
    }
  }
  @Override
  public RTTIManager.Prodleton<PsigShareSite> getProdleton() {
    return prodleton;
  }
  
  public static final NodeFactory<NFlowDef> factory = new Factory();
  
  public static final class Factory extends NodeFactory<NFlowDef> {
    @Override
    public final NFlowDef invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PsigShareSite(children[0], children[1], children[2], children[3], children[4], children[5]);
    }
    
    @Override
    public final AppTypeRep getType() {
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(6, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")), new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef"));
    }
    
    @Override
    public final String toString() {
      return "silver:compiler:definition:flow:ast:sigShareSite";
    }
  }
}
