/*
 * A production statement that holds a decorated QName reference and an expression, and forwards to
 * a PerrorValueDef node built from those same two children. Its errors attribute is a collection
 * whose base is the expression's errors. It adds one piece reporting that ':=' and '<-' only work
 * on collections, naming the QName. The static arrays are per-production attribute tables that
 * initProductionAttributeDefinitions fills and the accessor overrides read by index. Prodleton
 * rebuilds nodes from ASTs for reflection, Factory builds them from an origin context and a child
 * array, and child fields are replaced by their demanded values on first access.
 */
package silver.compiler.modification.collection;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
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

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.NProductionStmt;
import silver.compiler.definition.core.NQName;
import silver.compiler.definition.core.PerrorValueDef;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;
import silver.langutil.PerrFromOrigin;

public final class PerrorCollectionValueDef extends NProductionStmt {

  /**
   * Child positions used by the switch statements below; val is 0 and e is 1, matching the order
   * of childNames, childTypes and the constructor arguments.
   */
  public static final int i_val = 0;
  public static final int i_e = 1;
  public static final String[] childNames = {"val"  ,  "e"};
  /**
   * The entry for val is null while e names Expr; reify supplies val's type separately as a
   * DecoratedTypeRep of QName.
   */
  public static final String[] childTypes = {null,  "silver:compiler:definition:core:Expr"};
  /**
   * Sizes every per-local array below, so any key given to getLocal, isLocalDecorable,
   * getLocalIsForward or getNameOfLocalAttr must be below this count.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_collection_errorCollectionValueDef;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One inherited-attribute row per child, indexed by child position; the static block gives each
   * row the length of its own nonterminal's inherited-attribute count.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[] {-1,-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  
  static {
    
    // Row 0 uses QName's numbering and row 1 uses Expr's, so an index into a row only means
    // something for that child's nonterminal.
    childInheritedAttributes[0] = new Lazy[NQName.num_inh_attrs];
    childInheritedAttributes[1] = new Lazy[NExpr.num_inh_attrs];
  }
  

  // Constructor
  public PerrorCollectionValueDef(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_val, final Object c_e) {
    // Every other constructor ends here; the shorter overloads pass a null origin and false for
    // isUniqueInvocation.
    super(origin, isUniqueInvocation);
    // Children may arrive as thunks or as values; the getters below force them on demand.
    this.child_val = c_val;
    this.child_e = c_e;
    
  }

  public PerrorCollectionValueDef(final NOriginInfo origin, final Object c_val, final Object c_e) {
    this(origin, false, c_val, c_e);
  }

  public PerrorCollectionValueDef(final boolean isUniqueInvocation, final Object c_val, final Object c_e) {
    this(null, isUniqueInvocation, c_val, c_e);
  }
  
  public PerrorCollectionValueDef(final Object c_val, final Object c_e) {
    this(null, c_val, c_e);
  }
  
  // Children  
  private Object child_val;
  private Object child_e;
 
  public final DecoratedNode getChild_val() {
    // Util.demand forces a thunk if one is stored, and writing the result back means later calls,
    // and getChildLazy, see the forced value without evaluating again.
    DecoratedNode result = (DecoratedNode) Util.demand(child_val);
    child_val = result;
    return result;
  }  
  
  public final NExpr getChild_e() {
    NExpr result = (NExpr) Util.demand(child_e);
    child_e = result;
    return result;
  }  
  
  @Override
  public boolean isChildDecorable(int index) {
    switch(index) {
      // Both children report decorable; any other index reports false.
      case i_val: return true;
      case i_e: return true;
      default: return false;
    }
  }

  @Override
  public Object getChild(int index) {
    switch(index) {
      case 0: return getChild_val();
      case 1: return getChild_e();
      // Indices outside 0 and 1 return null rather than throwing.
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(int index) {
    switch(index) {
      case 0: return child_val;
      case 1: return child_e;
      default: return null;
    }
  }

  @Override
  public Lazy getChildDecSite(final int index) {
    switch(index) {
      // Each child's decoration site points at the same-numbered child of the forward, so this
      // node's children are decorated where the forwarded PerrorValueDef decorates them.
      case 0: return new Lazy() { public Object eval(final DecoratedNode context) {
      return context.forward().childDecorated(0);
    }};
      case 1: return new Lazy() { public Object eval(final DecoratedNode context) {
      return context.forward().childDecorated(1);
    }};
      default: return null;
    }
  }


  public final int getNumberOfChildren() {
    return 2;
  }

  // Synthesized
                
  @Override
  public Lazy getSynthesized(int att) {
    
    // Only slots set by initProductionAttributeDefinitions are non-null; any other index returns
    // null.
    return synthesizedAttributes[att];
  }

  @Override
  public Lazy[] getLocalInheritedAttributes(int att) {
    return localInheritedAttributes[att];
  }

  @Override
  public Lazy[] getChildInheritedAttributes(int att) {
    return childInheritedAttributes[att];
  }


  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    // Undecorating goes through the forward parent of the context instead of rebuilding this node
    // from its children.
    return context.getForwardParent().undecorate();
  }

  @Override
  public boolean hasForward() {
    // Always true, so attributes this production does not define are resolved on the node built by
    // evalForward.
    return true;
  }

  @Override
  public Node evalForward(final DecoratedNode context) {
    // Child 0 is handed over lazily as already decorated. Child 1 is wrapped in a
    // DecorationSiteWrapper inside a thunk, so the forward reuses this node's decorated Expr
    // instead of decorating it again. duplicateForForwarding then ties the result to this node,
    // tagged with a source position string.
    return (Node)(new PerrorValueDef(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, context.childDecoratedLazy(0), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
      return new NExpr.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(1));
    }}))).duplicateForForwarding(context.getNode(), "Collection.sv:235:14");
  }

  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  
  @Override
  public boolean getLocalIsForward(int key) {
    return localIsForward[key];
  }

  @Override
  public boolean isLocalDecorable(int key) {
    return localDecorable[key];
  }

  @Override
  public Lazy getLocal(int key) {
    return localAttributes[key];
  }

  @Override
  public Lazy getLocalDecSite(int key) {
    return localDecSites[key];
  }   

  
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(int i) {
    return occurs_local[i];
  }
  

  public String getName() {
    return "silver:compiler:modification:collection:errorCollectionValueDef";
  }

  public NProductionStmt duplicate(final common.Node redex, final common.ConsCell notes) {
    final NOriginInfo oi;
    // With a redex, the new origin records both this node and the redex; without one, it records
    // only this node, and in both cases it carries the given notes.
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    // val is copied as stored, possibly still unforced, while e is forced and duplicated with a
    // null redex and the same notes.
    return new PerrorCollectionValueDef( oi, this.child_val, this.getChild_e().duplicate(null, notes));
  }

  @Override
  public NProductionStmt updateOriginInfo(NOriginInfo oi) {
    // Both child fields are reused unchanged, so only the origin differs from this node.
    return new PerrorCollectionValueDef(oi, this.child_val, this.child_e);
  }

   public final TypeRep getType() {
      return new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
    }

     static void initProductionAttributeDefinitions() {
        
      // The slot is filled only if empty, so the base and any added pieces gather on one shared
      // CAerrors object.
      if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt] == null) {
        synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt] = new CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt);
      }
      ((CollectionAttribute)(synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt]))
        .setBase(new Lazy() { 
          public final Object eval(final DecoratedNode context) {
            final OriginContext originCtx = context.originCtx;
            {
                // The base of the errors collection is the errors attribute of decorated child 1.
                return context.childDecorated(1).synthesized(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr);
            }
          }
          public final NLocation getSourceLocation() {
            return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/collection/Collection.sv", 231, 16, 231, 24, 7924, 7932);
          }
        }
   );
        // Same guard as above; the first block has already filled the slot, so this reaches the
        // same collection.
        if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt] == null) {
        synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt] = new CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt);
      }
      ((CollectionAttribute)(synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt]))
        .addPiece(new Lazy() { 
          public final Object eval(final DecoratedNode context) {
            final OriginContext originCtx = context.originCtx;
            {
                // The piece is a one-element list holding an error from errFromOrigin for this
                // context. Its message joins, through the String semigroup append, a fixed prefix,
                // child 0's name read lazily, and " is not a collection.". For a QName named x it
                // reads "The ':=' and '<-' operators can only be used for collections. x is not a
                // collection.".
                return new common.ConsCell(new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
                return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null),  context, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
                return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {(Object)(new StringCatter("The ':=' and '<-' operators can only be used for collections. ")), (Object)new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
                return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), (Object)(new StringCatter(" is not a collection."))}, null);
              }})}, null);
              }}));
              }}), common.ConsCell.nil);
            }
          }
          public final NLocation getSourceLocation() {
            return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/collection/Collection.sv", 233, 16, 233, 141, 7951, 8076);
          }
        }
   );
        
   }

  public static final class Prodleton extends RTTIManager.Prodleton<PerrorCollectionValueDef> {
    @Override
    public PerrorCollectionValueDef reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Name and AST arrays for annotations must pair up one to one.
      assert annotationNames.length == annotationASTs.length;
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
      // The requested result type must unify with ProductionStmt; otherwise reify fails with a
      // SilverError naming both types.
      if(!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing "+resultType.toString()+", but found "+givenType.toString()+
        " production silver:compiler:modification:collection:errorCollectionValueDef AST." );
      }
      // Exactly two child ASTs are accepted; any other count is rejected before either child is
      // reified.
      if(childASTs.length != 2)
        throw new SilverError("Production silver:compiler:modification:collection:errorCollectionValueDef expected 2 child(ren), but got "+childASTs.length+".");
      final String[] expectedAnnotationNames = new String[] {};
      // This production has no annotations, so any non-empty annotationNames fails here.
      if(!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:compiler:modification:collection:errorCollectionValueDef expected "+Util.namesToString(expectedAnnotationNames, "no")+" annotation(s), but got " +Util.namesToString(annotationNames, "none")+".");
      
      @SuppressWarnings("unused") // in case it's not used
      Object c_val = null;
      @SuppressWarnings("unused") // in case it's not used
      Object c_e = null;
      
      try{
          // Child 0 is reified as a decorated QName and child 1 as a plain Expr. A failure in
          // either is rethrown with the production name, child name, child count 2 and child
          // index.
          c_val = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName")), childASTs[0]);
        } catch (SilverException e) {
          throw new ChildReifyTraceException("silver:compiler:modification:collection:errorCollectionValueDef", "val", 2, 0, e);
        }
      try {
          c_e = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[1]);
        } catch (SilverException e) {
          throw new ChildReifyTraceException("silver:compiler:modification:collection:errorCollectionValueDef", "e", 2, 1, e);
        }
      // The origin records the source AST and rules and is marked as coming from reification.
      return new PerrorCollectionValueDef(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_val, c_e);
    }  

    @Override
    public PerrorCollectionValueDef constructDirect(final Object[] children, final Object[] annotations) {
      // Children are read in order, val then e; annotations are ignored and the node gets no
      // origin.
      int counter = 0;
      final Object c_val = children[counter];
      counter++;
      final Object c_e = children[counter];
      counter++;
      counter = 0;
      return new PerrorCollectionValueDef(c_val, c_e);
    }

    @Override
    public String getName() {
      return "silver:compiler:modification:collection:errorCollectionValueDef";
    }

    @Override
    public RTTIManager.Nonterminalton<NProductionStmt> getNonterminalton() {
      return NProductionStmt.nonterminalton;
    }

    
    @Override
    public String getTypeUnparse() {
      // Printed form of the signature; the @ on val corresponds to the decorated QName type used
      // in reify and in the factory type.
      return "top::ProductionStmt ::= @val::QName e::Expr ";
    }

    public int getChildCount() {
      return 2;
    }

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
    @Override public String[] getChildTypes() {
      return childTypes;
    }

    @Override
    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
      
    }

  @Override
  public RTTIManager.Prodleton<PerrorCollectionValueDef> getProdleton() {
    return prodleton;
  }

  /**
   * Shared singleton returned by getProdleton; factory is the single shared builder for this
   * production.
   */
  public static final RTTIManager.Prodleton<PerrorCollectionValueDef> prodleton = new Prodleton();
  public static final NodeFactory<NProductionStmt> factory = new Factory();

  public static final class Factory extends NodeFactory<NProductionStmt> {

    @Override
    public final NProductionStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The origin comes from the calling context; children[0] and children[1] become val and e,
      // and annotations are ignored.
      return new PerrorCollectionValueDef(originCtx.makeNewConstructionOrigin(true), children[0], children[1]);
    }

    @Override
    public final AppTypeRep getType() {
      // A curried type: a two-argument function type with no named annotations, applied to
      // Decorated QName, then Expr, then the ProductionStmt result.
      return
      
        new AppTypeRep(
        new AppTypeRep(
        new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName"))), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
    }

    @Override
    public final String toString() {
      return "silver:compiler:modification:collection:errorCollectionValueDef";
    }
    
  }

  
    
}
